import java.awt.Color;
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
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;

public class Ip_IOS extends JApplet {
    long interval;
    String solution1="0";

    String field_fam="В это поле введите свою фамилию.";
    String field_qest;
    String header="";
    JRadioButton [] rb;
    JCheckBox[] chb;
    JLabel[] ta1;
    JLabel[] ta2;

    JLabel mssg;
    JScrollPane [] scrollPane;
    private int one;
    private int question_number;
    private int numb2;
    private int nm_rb = 1;
    int nm1=13;
    JTextField fam;
    private int i;

    private int e;
    private int e1;
    private int jj;
    private int e2;
    private int e3;
    private int e4;
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    JButton btn;

    private int nm_answ, nm_1;
    private String[] sol_rb;

    String[][] data = new String[number_of_questions_1][];
    String[][] data1 = new String[number_of_questions_1][];
    String[][] data2 = new String[number_of_questions_1][];
    String[] font_family = new String[5];

    /**
     * This builds every control for question_number from data, data1 and data2. It has to run
     * before initComponents, which places these arrays in the layout.
     */
    void renew() {
        // Each row has two scroll panes: scrollPane[i] for the left text and scrollPane[i+nm1] for
        // the right. The two slots past 2*nm1 hold the column headers.
        rb =new JRadioButton[nm1]; scrollPane =new JScrollPane[nm1 *2+2];
        chb =new JCheckBox[nm1];
        ta1=new JLabel[nm1+1]; ta2=new JLabel[nm1+1];
        sol_rb=new String[nm1];
        scrollPane[2*nm1]=new JScrollPane(); scrollPane[1+2*nm1]=new JScrollPane();
        // Slot nm1 of ta1 and ta2 holds the header labels, outside the per-row range 0..nm1-1.
        ta1[nm1]=new JLabel(); ta1[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta1[nm1].setFont(new Font(font_family[e1], 0, 15));
        ta2[nm1]=new JLabel(); ta2[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta2[nm1].setFont(new Font(font_family[e1], 0, 15));
        // The radio buttons share one group, so exactly one row is selected at a time.
        buttonGroup1=new ButtonGroup(); for (i=0; i<nm1; i++) {
            scrollPane[i]=new JScrollPane(); scrollPane[i+nm1]=new JScrollPane(); 
        } // end of for (i=0; i<nm1; i++)
        // The time limit is read from column 4 of the question row. Text that is not a whole
        // number there makes parseInt throw NumberFormatException.
        interval=Integer.parseInt(data[question_number][4]);
        for (i=0; i<nm1; i++) {
           rb[i]=new JRadioButton(); scrollPane[i]=new JScrollPane(); scrollPane[i+nm1]=new JScrollPane(); 
           chb[i]=new JCheckBox(); sol_rb[i]=new String();
           // sol_rb[row] holds the row number followed by the letters of the answers checked for that row
           chb[i].addActionListener(new ActionListener() { int chf; public void actionPerformed(ActionEvent e) {
              // This listener edits the answer string of the row currently chosen by the radio
              // buttons (nm_rb), not a row tied to this checkbox.
              char del = 0; int chi;
              for (chi=0; chi<nm_answ; chi++) {
                 // The checkbox that holds keyboard focus is taken as the one just clicked. chf is
                 // kept between calls, so if no checkbox in the first nm_answ has focus, the index
                 // from the previous event is reused.
                 if (chb[chi].hasFocus()) {chf= chi; }
              } // end of for (chi=0; chi<nm_answ; chi++)
              if (chb[chf].isSelected()) {
                 // Checking a box appends its letter to the current row's string. For example, row
                 // 1 with boxes 0 and 2 checked gives "1AC".
                 sol_rb[nm_rb]+=(char)('A'+chf);
              } else {
                 // Unchecking a box rebuilds the string from the row number, then copies every
                 // later character except this box's letter. For example, "1AC" with box 0
                 // unchecked becomes "1C".
                 String sol_rb_new=""+nm_rb; del=(char)('A'+chf);
                 // The loop starts at 1 so the leading row number is never compared with the
                 // letter.
                 for (chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
                    if (sol_rb[nm_rb].charAt(chi) != del) {
                       sol_rb_new+=sol_rb[nm_rb].charAt(chi);
                    }
                 } // end of for (chi = 1; chi < sol_rb[nm_rb].length(); chi++)
                 sol_rb[nm_rb] = sol_rb_new;
              } // end of if (chb[chf].isSelected())
           } }); ta1[i]=new JLabel(); ta1[i].setBorder(null);
           ta2[i]=new JLabel(); ta2[i].setBorder(null);
           buttonGroup1.add(rb[i]); rb[i].addActionListener(new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                 // tt keeps the row that was selected before this click, so its checked answers
                 // can be locked once nm_rb moves to the new row.
                 int tt=nm_rb; int i1; for (i1=0; i1<nm1; i1++) {
                    if (rb[i1].isSelected()) {
                       nm_rb=i1;
                    } // end of if (rb[i1].isSelected())
                 } // end of for (i1=0; i1<nm1; i1++)
                 // An empty string means the previous row was never visited, so there is nothing
                 // to lock.
                 if (sol_rb[tt].length()!=0) {
                    for (i1 = 1; i1 < sol_rb[tt].length(); i1++) {
                       // Each character after the row number is a letter from 'A'. Subtracting 'A'
                       // gives the checkbox index: 'C' maps to 2.
                       int chi = sol_rb[tt].charAt(i1) - 'A';
                       // Only boxes that are still checked get disabled, so an answer already
                       // given to one row cannot be checked again for another row.
                       if (chb[chi].isSelected()) {
                          chb[chi].setEnabled(false);
                       }
                    } // end of for (i1 = 1; i1 < sol_rb[tt].length(); i1++)
                 } // end of if (sol_rb[tt].length()!=0)
                 // A row seen for the first time starts as just its number, so the letter loops
                 // below can rely on index 0 being the prefix.
                 if (sol_rb[nm_rb].length()==0) sol_rb[nm_rb]=""+nm_rb;  
                 // The boxes belonging to the newly selected row are enabled again, so the user
                 // can uncheck them while on that row.
                 for (i1 = 1; i1 < sol_rb[nm_rb].length(); i1++) {
                    chb[sol_rb[nm_rb].charAt(i1) - 'A'].setEnabled(true);
                 } // end of for (i1 = 1; i1 < sol_rb[nm_rb].length(); i1++)
              } // end of public void actionPerformed(ActionEvent e)
           });
        } nm_answ=data2[question_number].length; nm_1=data1[question_number].length;
        // Здесь из массива данных читаем нужное число левой и правой части:
        for (i=0; i<nm1; i++) { rb[i].setEnabled(false); rb[i].setVisible(false); 
           ta1[i].setVisible(false); ta2[i].setVisible(false); chb[i].setEnabled(false); 
           chb[i].setVisible(false); 
        } if (jj!=0) {
           for (i=0; i<nm_1; i++) {
              rb[i].setVisible(true);
              ta1[i].setVisible(true); rb[i].setEnabled(true);
           } // end of for (i=0; i<nm_1; i++)
           for (i=0; i<nm_1; i++) {
              ta1[i].setText(data1[question_number][i]);
           } // end of for (i=0; i<nm_1; i++)
           // A left cell of exactly "1" in row 0 hides that row and sets one to 1. Any other text
           // sets one to 2.
           if ("1".equals(ta1[0].getText())) {
              rb[0].setVisible(false); ta1[0].setVisible(false); rb[0].setEnabled(false);
              one=1;
           } else {
              one=2;
           } for (i=0; i<nm_answ; i++) {
              ta2[i].setVisible(true); chb[i].setVisible(true); chb[i].setEnabled(true);
           }
           // The header labels take columns 1 and 2 of the question row.
           ta1[nm1].setText(data[question_number][1]); ta2[nm1].setText(data[question_number][2]);
        } // end of if (jj!=0)

        // Row 1 starts selected, with its answer string already holding the prefix "1", to match
        // nm_rb.
        rb[1].setSelected(true); sol_rb[1]="1"; nm_rb=1; numb2=nm_answ;
        // nmbr and nmbr1 are sized to the answer count. With zero answers the shuffle loop does
        // nothing.
        int [] nmbr=new int[numb2]; int [] nmbr1=new int[numb2];
        for (i=0; i<numb2; i++) {
           nmbr[i]=1;
        } // shuffle the order of the answers
        // This draws nm_answ distinct indices in random order. nmbr marks which data indices are
        // still free (1 = free), and numb2 counts how many are left.
        for (i=0; i<nm_answ; i++) {
           // The walk skips used slots and stops after passing e free ones. For example,
           // nmbr=[0,1,1] and e=1: k moves past slot 0 (used) and slot 1 (free, j=1), then stops
           // at 2.
           e=generateRandom(numb2); int j=0, k=0; while (j<e) {
              if (nmbr[k]==0) {
                 k++;
              } else {
                 j++; k++;
              } // end of if (nmbr[k]==0)
           } while (nmbr[k]==0) k++; nmbr[k]=0; nmbr1[i]=k; numb2--; char c1='A'; for (int i1=0; i1<k; i1++) c1++;
        } // end of for (i=0; i<nm_answ; i++)
        // nmbr1[p] is the data index shown at position p, so the right-hand texts appear shuffled
        // while the left-hand texts keep their order.
        for (int i1=0; i1<nm_answ; i1++) ta2[i1].setText(data2[question_number][nmbr1[i1]]);
        for (int i1=0; i1<nm_1; i1++) ta1[i1].setText(data1[question_number][i1]);
        // A leading '1' in the answer key restarts solution1 as "1". Otherwise it stays at its
        // current value.
        int max=0, k2=0; if ("1".equals(data[question_number][3].substring(0,1))) solution1="1";
        for (int i1=1; i1<data[question_number][3].length(); i1++) {
           // Each digit in the key is replaced by a running count 1, 2, 3..., not by the digit
           // itself.
           char ck=data[question_number][3].charAt(i1); if (ck>='0' && ck<='9') {
              k2++; solution1+=k2;
           } else {
              // A letter names an answer by its data index. It is turned into the letter of the
              // position where that answer is now shown. For example, with nmbr1=[2,0,1], key 'A'
              // (index 0) is shown at position 1 and becomes 'B'.
              int kk=ck-'A'; int k3; for (k3=0; nmbr1[k3]!=kk; k3++) ; solution1+=(char)('A'+k3);
           } // end of else
        } for (i=1; i<=max; i++) { int j; for (j=0; i!=nmbr[j]; j++) {} solution1+=tfq.getText().charAt(j); }

    }

    /**
     * This places the controls on the form. It uses the arrays built by renew, so it must be
     * called after renew.
     */
    void initComponents() { fam=new JTextField(); mssg= new JLabel(); mssg.setText(field_qest);
        // Здесь я расставляю шрифты, рамки и заголовки на форме.
        e1 = 5; e2=0; e3=0; e4=15; mssg.setFont(new Font(font_family[e1], 0, 16));
        mssg.setForeground(new Color(e2, e3, e4));
        // The titled border takes header as it is now. The assignment just below changes header
        // only for later calls.
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(e2, e3, e4), 4, true), header, 0, 0, new Font(font_family[e1], 0, 20), new Color(e2, e3, e4)));

        header="Результат";
        // The name field becomes read-only when jj is nonzero.
        fam.setText(field_fam); if (jj!=0) fam.setEditable(false);
        fam.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                famMousePressed(evt);
            }
        }); // end of addMouseListener(new MouseAdapter()
        // The two header panes sit at 2*nm1 and 2*nm1+1, matching the slots made in renew.
        scrollPane[2*nm1].setAutoscrolls(false); scrollPane[1+2*nm1].setAutoscrolls(false);
        scrollPane[2*nm1].setViewportView(ta1[nm1]); scrollPane[1+2*nm1].setViewportView(ta2[nm1]);
        // Each scroll pane wraps the label of its row. Left labels go in 0..nm1-1, right labels in
        // nm1..2*nm1-1.
        for (i=0; i<nm1; i++) {
           scrollPane[i].setAutoscrolls(false); scrollPane[i+nm1].setAutoscrolls(false);
           scrollPane[i].setViewportView(ta1[i]); scrollPane[i+nm1].setViewportView(ta2[i]);
        } GroupLayout layout= new GroupLayout(getContentPane());
        // The horizontal layout names rows 0 to 11 directly. nm1 must therefore be at least 12,
        // and with nm1=13 row 12 is created but never placed.
        getContentPane().setLayout(layout); layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
                    .addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(fam)
                    .addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addGap(0x87, 0x87, 0x87
                            ))
                    .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(rb[0])
                                    .addComponent(rb[1]).addComponent(rb[2]).addComponent(
                                            rb[3]).addComponent(rb[4]).addComponent(
                                            rb[5]).addComponent(rb[6]).addComponent(
                                            rb[7]).addComponent(rb[8]).addComponent(
                                            rb[9]).addComponent(rb[10]).addComponent(
                                            rb[11])
                            )
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 0x22b,
                                            GroupLayout.PREFERRED_SIZE)
                            )
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                            .addGap(0x1b, 0x1b, 0x1b)
                                            .addComponent(scrollPane[1 + 2 * nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[0])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[0 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[1])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[1 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[2])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[2 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[3])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[3 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[4])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[4 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[5])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[5 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[6])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[6 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[7])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[7 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[8])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[8 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[9])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[9 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[10])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[10 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addGroup(layout.createSequentialGroup().addComponent(chb[11])
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                                    -1, Short.MAX_VALUE).addComponent(scrollPane[11 + nm1],
                                                    GroupLayout.PREFERRED_SIZE, 0x309,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                                    .addComponent(btn)
                            )
                            .addContainerGap()
                    )
                    ))
        );
        // The vertical layout puts each row's radio button, checkbox and both text panes on one
        // line. The button shares the last row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mssg)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[1 + 2 * nm1],
                                        GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[0])
                                .addComponent(chb[0])
                                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[1])
                                .addComponent(chb[1])
                                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[2])
                                .addComponent(chb[2])
                                .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[3])
                                .addComponent(chb[3])
                                .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[4])
                                .addComponent(chb[4])
                                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[5])
                                .addComponent(chb[5])
                                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[6])
                                .addComponent(chb[6])
                                .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[7])
                                .addComponent(chb[7])
                                .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[8])
                                .addComponent(chb[8])
                                .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[9])
                                .addComponent(chb[9])
                                .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[10])
                                .addComponent(chb[10])
                                .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[11])
                                .addComponent(chb[11])
                                .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(btn,GroupLayout.PREFERRED_SIZE, 0x17,
                                        GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addContainerGap())
        );
    }
}
