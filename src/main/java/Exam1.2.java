import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class Exam1 extends JApplet {
    long interval;
    String header = "";
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1;
    JLabel[] ta2;
    JLabel mssg;

    String[][] data= new String[number_of_questions_1][];
    String[][] data1= new String[number_of_questions_1][];
    String[][] data2= new String[number_of_questions_1][];
    String[] font_family= new String[5];

       int nm1 = 13;
	void renew(){
	    
	    rb = new JRadioButton[nm1];
	    scrollPane = new JScrollPane[nm1 * 2 + 2];
	    chb = new JCheckBox[nm1];
	    ta1 = new JLabel[nm1 + 1];
	    ta2 = new JLabel[nm1 + 1];
		sol_rb = new String[nm1];
	    
	    scrollPane[2 * nm1] = new JScrollPane();
	    scrollPane[1 + 2 * nm1] = new JScrollPane();
	    
	    ta1[nm1] = new JLabel();
	    ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    ta1[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));
	    ta2[nm1] = new JLabel();
	    ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    ta2[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));
	    buttonGroup1 = new ButtonGroup();
	    for (i = 0; i < nm1; i++) {
		scrollPane[i] = new JScrollPane();
		scrollPane[i + nm1] = new JScrollPane();
	    }
	    // Column 4 of the question row must hold an integer, or parseInt throws and the rest of
	    // the setup is skipped. Columns 1 and 2 are the two header texts and column 3 is the
	    // answer key.
	    interval = Integer.parseInt(data[question_number][4]);
	    for (i = 0; i < nm1; i++) {
		rb[i] = new JRadioButton();
		scrollPane[i] = new JScrollPane();
		scrollPane[i + nm1] = new JScrollPane();
		chb[i] = new JCheckBox();
		sol_rb[i]=new String();
		// Checkbox i stands for the answer on shuffled row i, and its letter is (char)(65 + i), so
		// checkbox 0 is 'A' and checkbox 2 is 'C'. The letters are recorded in sol_rb for the row
		// picked with the radio buttons.
		chb[i].addActionListener(new ActionListener() {
			private char ch2;
			int chf;

			public void actionPerformed(ActionEvent e) {
			    // Only the first nm_answ checkboxes are searched for focus. If none has focus, chf
			    // keeps the index from the last event.
			    for (int chi = 0; chi < nm_answ; chi++) {
				if (chb[chi].hasFocus()){chf=chi;};
			    }

			    if (chb[chf].isSelected()) {
				// A letter is appended without checking whether it is already there.
				sol_rb[nm_rb] += (char)(65 + chf);
			    } else{
				// убираем букву снятого флажка из ответа
				String sol_rb_new=""+nm_rb;
				char del=(char)(65 + chf);
				// Index 0 of sol_rb[nm_rb] holds the row number prefix, so the scan starts at 1.
				// The prefix is rebuilt from nm_rb, and every copy of the cleared letter is
				// dropped. For example, "2AC" with C cleared gives "2A".
				for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
				    if (sol_rb[nm_rb].charAt(chi)!= del)
					{ sol_rb_new += sol_rb[nm_rb].charAt(chi);}
				}
				sol_rb[nm_rb]= sol_rb_new;
			    }
			}});

		ta1[i] = new JLabel();
		ta1[i].setBorder(null);
		ta2[i] = new JLabel();
		ta2[i].setBorder(null);
		buttonGroup1.add(rb[i]);

		rb[i].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    // tt keeps the row that was selected before this click, so its checked answers can
			    // be locked before moving to the new row.
			    int tt=nm_rb;
			    for (int j = 0; j < nm1; j++) {
				if (rb[j].isSelected()) {
				    nm_rb = j;
				}
			    }

			    if (!(sol_rb[tt].length() == 0)){
				// The scan starts at 1 to skip the row number prefix. Each letter maps back to a
				// checkbox index ('A' gives 0). Answers already given to the previous row are
				// disabled, so they cannot be picked again for another row.
				for (int chi = 1; chi < sol_rb[tt].length(); chi++) {
				    int chj=(int) sol_rb[tt].charAt(chi)-65;
				    if (chb[chj].isSelected()){
					chb[chj].setEnabled(false);
				    }
				}
			    }
			    // A row seen for the first time gets its own number as the prefix. This keeps the
			    // index-0 rule that the other loops rely on.
			    if ( sol_rb[nm_rb].length() == 0){sol_rb[nm_rb]=""+nm_rb;}
			    // Re-enables only the checkboxes whose letters are stored for the newly selected
			    // row, so that row's earlier choices can be changed.
			    for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
				int chj=(int) sol_rb[nm_rb].charAt(chi)-65;
				chb[chj].setEnabled(true);
			    }
			}
		    });
	    }
	    // nm_answ and nm_1 come from the lengths of the question's rows. The loops below index rb,
	    // ta1, ta2 and chb with them, so neither may exceed nm1 (13).
	    nm_answ = data2[question_number].length;
	    nm_1 = data1[question_number].length;
	    // Everything is hidden and disabled first, so that only the rows of the current question
	    // are shown again below.
	    for (i = 0; i < nm1; i++) {
		rb[i].setEnabled(false);
		rb[i].setVisible(false);
		ta1[i].setVisible(false);
		ta2[i].setVisible(false);
		chb[i].setEnabled(false);
		chb[i].setVisible(false);
		
	    }
	    // When jj is 0, no rows, answers or headers are shown.
	    if (!(jj == 0)) {
		for (i = 0; i < nm_1; i++) {
		    rb[i].setVisible(true);
		    ta1[i].setVisible(true);
		    rb[i].setEnabled(true);
		}
		for (i = 0; i < nm_1; i++) {
		    ta1[i].setText(data1[question_number][i]);
		}
		// If the first left-hand text is "1", row 0 is hidden. one then records whether rows start
		// at index 1 or 2.
		if (("1".equals(ta1[0].getText()))) {
		    rb[0].setVisible(false);
		    ta1[0].setVisible(false);
		    rb[0].setEnabled(false);
		    one = 1;
		} else {
		    one = 2;
		} for (i = 0; i < nm_answ; i++) {
		    ta2[i].setVisible(true);
		    chb[i].setVisible(true);
		    chb[i].setEnabled(true);
		}
		
		ta1[nm1].setText(data[question_number][1]);
		ta2[nm1].setText(data[question_number][2]);
	    }
	    // Row 1 starts selected, and its answer string starts as just its number, "1". nm_rb must
	    // match, because the checkbox listener writes into sol_rb[nm_rb].
	    rb[1].setSelected(true);
	    sol_rb[1]="1"; 
	    nm_rb=1;
	    numb2 = nm_answ; 
	    int[] nmbr = new int[numb2]; 
	    int[] nmbr1 = new int[numb2]; 
	    // nmbr[k] is 1 while original answer k has not yet been placed, and 0 once it has been
	    // placed.
	    for (i = 0; i < numb2; i++){ 
		nmbr[i] = 1; 
	    }
	    // случайная перестановка ответов: nmbr1[i] - исходный номер ответа на месте i
	    for (i = 0; i < nm_answ; i++) {
		e = generateRandom(numb2);
		int j;
		int k;
		// Skips past e unused entries, and the while loop then moves to the next unused one. Each
		// pass therefore takes a distinct original index k, and numb2 counts how many are left.
		// Which indices are reachable depends on the range returned by generateRandom.
		for (j = 0, k = 0; j < e; k++) {
		    if (nmbr[k] == 0) continue;
		    j++; 
	    	} 
	    	while (nmbr[k] == 0) k++; 
	    	nmbr[k] = 0; 
	    	nmbr1[i] = k; 
	    	numb2--; 
		char c1;
	    	for (j = 0, c1 = 'A'; j < k; j++) 
		    c1++;
	    } 

	    // The answer text on shuffled row i is the original answer nmbr1[i].
	    for (i = 0; i < nm_answ; i++) {
		ta2[i].setText(data2[question_number][nmbr1[i]]);
	    }

	    for (i = 0; i < nm_1; i++) {
		ta1[i].setText(data1[question_number][i]);
	    }
	    int max = 0;
	    char ck;//контрольный символ
	    int kk;
	    int pos=0;
	    int k2=0;
	    // A key whose first character is "1" resets solution1 to "1". Otherwise solution1 keeps
	    // whatever value it already had.
	    if (("1".equals(data[question_number][3].substring(0,1)))) {
		solution1="1";
	    }
	    // цифры нумеруются заново, буквы переводятся в перемешанный порядок ответов
	    for (i = 1; i < data[question_number][3].length();i++){
		ck=data[question_number][3].charAt(i);
		if (ck>47&&ck<58){k2++;solution1+=k2;}
		else{
		    kk=ck-65;
		    pos=0;
		    while (!(nmbr1[pos]==kk)){pos++;};
		    solution1+=((char)(65+pos));}
	    }
	    int j=0;
	    for (i = 1; i <= max;i++) {
		for (j = 0; !(i== nmbr[j]); j++);
		solution1 += tfq.getText().charAt(j);
	    }
	    }
	    /**
	     * scrollPane, ta1, ta2, rb and chb are created in renew, so renew must run before this
	     * method. btn must also exist before the layout is built.
	     */
	    void initComponents() {
	    	fam = new JTextField();mssg = new JLabel();
	    mssg.setText(field_qest);
	    e1=5;
	    e2=0;
	    e3=0;
	    e4=15;
	    mssg.setFont(new java.awt.Font(font_family[e1], Font.PLAIN, 16));
	    mssg.setForeground(new java.awt.Color (e2, e3, e4));
	    mssg.setBorder(BorderFactory.createTitledBorder(
		    new LineBorder(new java.awt.Color (e2, e3, e4), 4, true),
		    header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[e1], Font.PLAIN, 20), new java.awt.Color (e2, e3, e4)));
	    // The titled border above was built with the previous header value. This assignment only
	    // affects borders built later.
	    header = "Результат";

	    fam.setText(field_fam);
	    // When jj is not 0, the name field is read-only.
	    if (!(jj == 0)) {
		fam.setEditable(false);
	    }
	    fam.addMouseListener(new MouseAdapter() {
		    public void mousePressed(MouseEvent evt) {
			famMousePressed(evt);
		    }
		});
	    // Slots 0..nm1-1 wrap the left-hand labels and slots nm1..2*nm1-1 wrap the answer labels.
	    // The last two slots wrap the header labels ta1[nm1] and ta2[nm1].
	    scrollPane[2 * nm1].setAutoscrolls(false);
	    scrollPane[1 + 2 * nm1].setAutoscrolls(false);
	    scrollPane[2 * nm1].setViewportView(ta1[nm1]);
	    scrollPane[1 + 2 * nm1].setViewportView(ta2[nm1]);
	    for (i = 0; i < nm1; i++) {
		scrollPane[i].setAutoscrolls(false);
		scrollPane[i + nm1].setAutoscrolls(false);
		scrollPane[i].setViewportView(ta1[i]);
		scrollPane[i + nm1].setViewportView(ta2[i]);
	    }
	    GroupLayout layout = new GroupLayout(getContentPane());
	    getContentPane().setLayout(layout);
	    // Only rows 0 to 11 are placed in the layout. Row 12 of each array is created in renew but
	    // has no place here.
	    layout.setHorizontalGroup(
		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup().addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(fam)
			.addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
			.addGroup(GroupLayout.Alignment.TRAILING,
			    layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addGap(135, 135, 135))
			.addGroup(layout.createSequentialGroup()
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(rb[0]).addComponent(rb[1]).addComponent(rb[2]).addComponent(rb[3])
				.addComponent(rb[4]).addComponent(rb[5]).addComponent(rb[6]).addComponent(rb[7])
				.addComponent(rb[8]).addComponent(rb[9]).addComponent(rb[10]).addComponent(rb[11]))
			    .addPreferredGap(ComponentPlacement.UNRELATED)
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
				.addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
			    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(27, 27, 27)
				    .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[0])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[1])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[2])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[3])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[4])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[5])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[6])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[7])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[8])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[9])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[10])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[11])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addComponent(btn))
			    .addContainerGap()))));
	    // Each row puts its radio button, checkbox and both label panes side by side. The two
	    // header panes sit above row 0.
	    layout.setVerticalGroup(
		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup().addContainerGap()
		    .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addPreferredGap(ComponentPlacement.RELATED).addComponent(mssg)
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[0]).addComponent(chb[0])
			.addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[1]).addComponent(chb[1])
			.addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[2]).addComponent(chb[2])
			.addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[3]).addComponent(chb[3])
			.addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[4]).addComponent(chb[4])
			.addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[5]).addComponent(chb[5])
			.addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[6]).addComponent(chb[6])
			.addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[7]).addComponent(chb[7])
			.addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[8]).addComponent(chb[8])
			.addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[9]).addComponent(chb[9])
			.addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[10]).addComponent(chb[10])
			.addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[11]).addComponent(chb[11])
			.addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));   }
	JTextField fam;
	/**
	 * solution1 holds the rebuilt key from renew. Its text is the start value, and the key may
	 * overwrite it with "1".
	 */
	String solution1 = "0";
	private int one;
       
	JScrollPane[] scrollPane;
         private int question_number;
	private int i;
    private int e;
    private int e1;
	private int jj; 
    private int e2;
    private int e3;
    private int e4;
	private JTextField tfq;
        private int numb2; 
         private ButtonGroup buttonGroup1; 
            /**
             * The row currently chosen with the radio buttons. It indexes sol_rb.
             */
            private int nm_rb=1; 
    	JButton btn;
	    private int nm_answ; 
	private int nm_1; 
	    String field_qest; 
	    /**
	     * One string per row: the row number, then the letters of the answers checked for that
	     * row.
	     */
	    private String[] sol_rb;
}
