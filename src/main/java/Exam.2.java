import java.awt.event.MouseEvent;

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

public class Exam extends JApplet {

	private int one;
	private int question_number;
	private int numb2;
	private int nm_rb = 1;
	
	int nm1 = 13;
	long interval;
	
	private int i; 		// для циклов
	private int e;
	private int e1; 	// font family number 
	private int jj; 
	private int e2; 	// for RGB R
	private int e3; 	// for RGB G
	private int e4; 	// for RGB B
	private JTextField tfq;
	String field_qest;
	String header = "";
	JRadioButton []rb;
	JCheckBox[] chb;
	JLabel [] ta1;
	JLabel [] ta2;
	JLabel mssg;
	JScrollPane [] scrollPane;
	private ButtonGroup buttonGroup1;
	private int nm_answ;
	private int nm_1;
	private String[] sol_rb;
	String solution1 = "0";
	
	String [][] data = new String  [number_of_questions_1][];
	String [][] data1 = new String [number_of_questions_1][];
	String [][] data2 = new String [number_of_questions_1][];
	String [] font_family = new String[5];
	
	/**
	 * Rebuilds every widget for the current question_number and resets the answer state. Scroll
	 * panes are indexed as follows: 0..nm1-1 hold the left-column labels ta1, nm1..2*nm1-1 hold
	 * the right-column labels ta2, and 2*nm1 and 2*nm1+1 hold the two header labels ta1[nm1] and
	 * ta2[nm1]. initComponents lays out rows 0..11 by fixed index, so nm1 must stay at least 12.
	 */
	void renew() {
		rb = new JRadioButton[nm1];
        scrollPane = new JScrollPane[nm1*2+2];
	    chb = new JCheckBox[nm1];
	    // Both label arrays get one extra slot, because index nm1 is used for the column header
	    // and not for a row.
	    ta1 = new JLabel[nm1+1];
	    ta2 = new JLabel[nm1+1];
	    sol_rb = new String[nm1];
	    
	    scrollPane[2*nm1] = new JScrollPane(); 
	    scrollPane[1+2*nm1] = new JScrollPane();
	    ta1[nm1] = new JLabel(); 
        ta1[nm1].setBorder(javax.swing.BorderFactory.
        		createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        ta1[nm1].setFont(new java.awt.Font(font_family[e1], 0, 15));
        ta2[nm1] = new JLabel(); 
        ta2[nm1].setBorder(javax.swing.BorderFactory.
        		createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        ta2[nm1].setFont(new java.awt.Font(font_family[e1], 0, 15));
        
        buttonGroup1 = new ButtonGroup ();
        	        
		for(i = 0; i<nm1; i++) {scrollPane[i] = new JScrollPane(); scrollPane[i+nm1] = new JScrollPane();}
		// Field 4 of the question record must be a plain integer, or parseInt throws before any
		// listener is attached.
		interval = Integer.parseInt(data[question_number][4]);
		
		for(i = 0; i<nm1; i++) {
			rb[i] = new JRadioButton();
			scrollPane[i] = new JScrollPane(); scrollPane[i+nm1] = new JScrollPane();
			chb [i] = new JCheckBox();
			sol_rb[i] = new String();
			
			// Each entry of sol_rb is the digit of a left-column choice followed by the letters of
			// the checkboxes linked to it. For example, "2AC" means choice 2 is linked to answers
			// A and C. The loops over it start at 1 so the leading digit is skipped.
			chb [i].addActionListener(new java.awt.event.ActionListener() {
				private char ch2;
				// Every checkbox listener keeps its own copy of chf. If no checkbox among the
				// first nm_answ has focus, the value from this listener's previous event is
				// reused.
				int chf; // index of the last focused checkbox, kept between events
		        public void actionPerformed(java.awt.event.ActionEvent e) {
		        		for(int chi = 0; chi<nm_answ; chi++) if(chb[chi].hasFocus())  
		        			chf = chi;    		        
		        		// Ticking appends the letter (65 is 'A', so chf 2 gives 'C'). Unticking
		        		// rebuilds the string with that letter removed and keeps the nm_rb prefix.
		        		if(chb[chf].isSelected()) sol_rb[nm_rb] = sol_rb[nm_rb]+(char)(65+chf); else{
		        			String sol_rb_new = ""+nm_rb;
		        			char del = (char)(65+chf);
		        			for(int chi = 1; chi<sol_rb[nm_rb].length(); chi++)
		        				if(sol_rb[nm_rb].charAt(chi)!=del) { 
		        					sol_rb_new+=sol_rb[nm_rb].charAt(chi); 
		        				} 
		        			sol_rb[nm_rb] = sol_rb_new;
		        		}	        		
		        }
			});
			ta1[i] = new JLabel(); 
	        ta1[i].setBorder(null);
	        ta2[i] = new JLabel(); 
	        ta2[i].setBorder(null);
			buttonGroup1.add(rb[i]);
			// On switching the left-column choice, tt holds the choice being left. Checkboxes
			// already ticked for it are disabled, so they cannot be linked to the newly selected
			// choice as well. The new choice's own letters are then re-enabled.
			rb[i].addActionListener(new java.awt.event.ActionListener() { public
		     void actionPerformed(java.awt.event.ActionEvent e) {
		    	 int tt = nm_rb;
		    	 for(int i = 0; i<nm1; i++) if(rb[i].isSelected()) nm_rb = i;
//		conditions for enabling and checking checkboxes		
		    	 if(sol_rb[tt].length()!=0) for(int i = 1; i<sol_rb[tt].length(); i++){
		    		 int chi = sol_rb[tt].charAt(i)-65;  
		    		 if(chb[chi].isSelected()) chb[chi].setEnabled(false);
		    	 }
		    	 // An empty entry is started with its own index as prefix, so the letter loops and
		    	 // the checkbox listener always find the leading digit.
		    	 if(sol_rb[nm_rb].length()==0) sol_rb[nm_rb] = ""+nm_rb;		    
		    	     
		    	 for(int i = 1; i<sol_rb[nm_rb].length(); i++) chb[sol_rb[nm_rb].charAt(i)-65].setEnabled(true);
		      }
		    });
		}
		// nm_answ is the number of right-column answers and nm_1 the number of left-column items
		// for this question. Both must be at most nm1.
		nm_answ = data2[question_number].length;
		nm_1 = data1[question_number].length;
	    // Every row starts hidden and disabled. Only the rows that the question actually uses are
	    // shown again below.
	    for(i=0; i<nm1; i++) {
	    rb[i].setEnabled(false);
	    rb[i].setVisible(false);
	  	ta1[i].setVisible(false);
	  	ta2[i].setVisible(false);
	  	chb[i].setEnabled(false); 
	  	chb[i].setVisible(false);
	  	}
	  	// Rows are filled and shown only when jj is non-zero. Otherwise they all stay hidden.
	  	if(jj!=0) {
	  	    
	  	 
	  	for(i=0; i<nm_1; i++) {rb[i].setVisible(true); ta1[i].setVisible(true); rb[i].setEnabled(true);}
	  		for(int i = 0; i<nm_1; i++) {
			    ta1[i].setText(data1[question_number][i]);
			}
	  	// A left-column text of exactly "1" marks row 0 as unused. That row is hidden and one
	  	// becomes 1; otherwise one is 2.
	  	if("1".equals(ta1[0].getText())) {rb[0].setVisible(false);ta1[0].setVisible(false);rb[0].setEnabled(false);one=1;} else {one=2;}
	  	for(i=0; i<nm_answ; i++) {ta2[i].setVisible(true); chb[i].setVisible(true); chb[i].setEnabled(true);}
	  			ta1[nm1].setText(data[question_number][1]);
	  			ta2[nm1].setText(data[question_number][2]);	  			 
	  	} 
	  	// Choice 1 starts selected with an empty link list "1", matching the nm_rb start value of
	  	// 1. This requires nm1 to be at least 2.
	  	rb[1].setSelected(true); sol_rb[1] = "1"; nm_rb = 1;
	  	 
		numb2 = nm_answ;
		// Shuffles the answers. nmbr[k] is 1 while original answer k is still unused. nmbr1[i]
		// receives the original index that is shown at position i.
		int [] nmbr = new int [numb2]; // block for random determination of the variants of answers, concerning each question
		int [] nmbr1 = new int [numb2];
		for(i=0; i<numb2; i++) nmbr [i] = 1;
		
		for(i=0; i<nm_answ; i++) {
				// Skips e unused slots, then moves on to the next unused one. For example, with
				// nmbr = {1,0,1} and e = 1, slot 0 is skipped, slot 1 is passed because it is
				// used, and k ends at 2. numb2 then shrinks, so each later draw is made from the
				// remaining pool.
				e = generateRandom(numb2);
			int j = 0; 
			int k = 0;			
			while(!(j==e)) {if(nmbr[k] == 0) {k++;} else { j++; k++;}			}
			while(nmbr[k]==0) {k++;}
			nmbr[k] = 0;
			nmbr1[i] = k;
			numb2--;
			char c1 = 'A';
			for(int i = 0; i<k; i++) c1++;
			
		}
			// The right column is shown in shuffled order. The left column keeps its stored order.
			for(int i = 0; i<nm_answ; i++) ta2[i].setText(data2[question_number][nmbr1[i]]);
			for(int i = 0; i<nm_1; i++) ta1[i].setText(data1[question_number][i]);
			
 		int max = 0;
		int k2 = 0;
		// correct answers, with answer letters mapped to the shuffled order
		if("1".equals(data[question_number][3].substring(0, 1))) solution1 = "1"; 
		for(int i = 1; i<data[question_number][3].length(); i++) {
			char ck = data[question_number][3].charAt(i); int kk;
			// Each stored digit is replaced by a running count 1, 2, 3 and so on, so the digits
			// that come out are renumbered in order of appearance and do not keep their stored
			// values.
			if((ck>='0') && (ck<='9')) {
				k2++;
				solution1+=k2;
			} else {
				// Each stored letter names an original answer. It is rewritten as the letter of
				// the position where that answer now appears. For example, with nmbr1 = {2,0,1}, a
				// stored 'A' becomes 'B' and a stored 'C' becomes 'A'. The search loop relies on
				// the letter naming an answer that exists, because it has no bound of its own.
				kk = ck - 65;
				int i1;
				for(i1 = 0; nmbr1[i1]!=kk; i1++);
				solution1+=(char)(65+i1);
			}
			
		}
			for(i = 1; i<=max; i++) {int j = 0; while(!(i==nmbr[j])) j++;
				solution1 = solution1+tfq.getText().charAt(j); 				
				}
			}
	JTextField fam;
	JButton btn;
	
	/**
	 * Builds the message area and the two-column grid. renew must already have run, since this
	 * method reads the scroll pane, label, radio button and checkbox arrays that renew creates.
	 */
	void initComponents() {    	

        fam = new JTextField();
        mssg = new JLabel();
        
        mssg.setText(field_qest);
        // Fixed style settings: e1 selects the font_family entry, and e2, e3 and e4 give the red,
        // green and blue parts of the message colour.
        e1 = 5;
        e2 = 0;
		e3 = 0;
		e4 = 15;

        mssg.setFont(new java.awt.Font(font_family[e1], 0, 16)); // NOI18N
        mssg.setForeground(new java.awt.Color(e2,e3,e4));
        // The titled border takes the value that header has at this point. Assigning header
        // afterwards does not change the border that has already been built.
        mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(e2,e3,e4), 4, true),
        		header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
        		new java.awt.Font(font_family[e1], 0, 20), new java.awt.Color(e2,e3,e4)));
        header = "Результат";
        fam.setText(field_fam);
        // The field is made read-only in the same jj case in which renew fills the rows.
        if(jj!=0) fam.setEditable(false);
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mousePressed(MouseEvent evt) { famMousePressed(evt); }
		});
        
        // Each label sits in its own scroll pane. Autoscrolling is switched off, so the pane does
        // not scroll on its own while the mouse is dragged over it.
        scrollPane [2*nm1].setAutoscrolls(false); scrollPane [1+2*nm1].setAutoscrolls(false);
        scrollPane [2*nm1].setViewportView(ta1[nm1]); scrollPane [1+2*nm1].setViewportView(ta2[nm1]); 
        for(i = 0; i<nm1; i++) {
        		scrollPane [i].setAutoscrolls(false);scrollPane [i+nm1].setAutoscrolls(false);
        	    scrollPane [i].setViewportView(ta1[i]);scrollPane [i+nm1].setViewportView(ta2[i]); 
    	}

        // Horizontal layout: the radio buttons form one column, the left labels a column 555 wide,
        // and each checkbox with its right label a column 777 wide. Only rows 0..11 are added, so
        // any extra rows are not part of the layout.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
        		
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                		.addContainerGap()
                		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(fam)
                        .addComponent(mssg, GroupLayout.PREFERRED_SIZE,
                        		GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                        .addGroup(
                        		GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                            .addGap(135, 135, 135))
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(rb[0])
                                .addComponent(rb[1])
                                .addComponent(rb[2])
                                .addComponent(rb[3])
                                .addComponent(rb[4])
                                .addComponent(rb[5])
                                .addComponent(rb[6])
                                .addComponent(rb[7])
                                .addComponent(rb[8])
                                .addComponent(rb[9])
                                .addComponent(rb[10])
                                .addComponent(rb[11])
                                )                           
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                             
                                .addComponent(scrollPane[2*nm1], GroupLayout.PREFERRED_SIZE,
                		555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE,
                 555, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING,false)
                               
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(27, 27, 27)
                               	.addComponent(scrollPane[1+2*nm1], GroupLayout.PREFERRED_SIZE, 
                		 		777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[0])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[0+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[1])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[1+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[2])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[2+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[3])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[3+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[4])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[4+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[5])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[5+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[6])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[6+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[7])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[7+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[8])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[8+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[9])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[9+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[10])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[10+nm1], GroupLayout.PREFERRED_SIZE, 
                                 777, GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(chb[11])
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrollPane[11+nm1], GroupLayout.PREFERRED_SIZE, 
                 777, GroupLayout.PREFERRED_SIZE))
                                .addComponent(btn))
                            .addContainerGap()))
        ));

        // Vertical layout: the fam field, then the message, then the header pair, then one
        // parallel group per row. Each group aligns a radio button, a checkbox and the two labels
        // with the same index. The button shares the last row.
        layout.setVerticalGroup(
        		
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(mssg)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                       
                        .addComponent(scrollPane[2*nm1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1+2*nm1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                  
                       .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                       .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    	   .addComponent(rb[0])
                           .addComponent(chb[0])
                           .addComponent(scrollPane[0+nm1], GroupLayout.PREFERRED_SIZE, 
    		   			GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                           .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, 
                           	GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                           .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[1])
                        .addComponent(chb[1])
                        .addComponent(scrollPane[1+nm1], GroupLayout.PREFERRED_SIZE , 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    	.addComponent(rb[2])
                        .addComponent(chb[2])
                        .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[2+nm1], GroupLayout.PREFERRED_SIZE , 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[3])
                        .addComponent(chb[3])
                        .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[3+nm1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[4])
                        .addComponent(chb[4])
                        .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE,
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                        .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE,
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[5])
                        .addComponent(chb[5])
                        .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[6])
                        .addComponent(chb[6])
                        .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[6+nm1], GroupLayout.PREFERRED_SIZE,  
        					GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[7])
                        .addComponent(chb[7])
                        .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[7+nm1], GroupLayout.PREFERRED_SIZE,  
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[8])
                        .addComponent(chb[8])
                        .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[8+nm1], GroupLayout.PREFERRED_SIZE,  
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[9])
                        .addComponent(chb[9])
                        .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[9+nm1], GroupLayout.PREFERRED_SIZE,  
      				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[10])
                        .addComponent(chb[10])
                        .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)    
                        .addComponent(scrollPane[10+nm1], GroupLayout.PREFERRED_SIZE,  
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rb[11])
                        .addComponent(chb[11])
                        .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)    
                        .addComponent(scrollPane[11+nm1], GroupLayout.PREFERRED_SIZE, 
        				GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                       .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, 
Short.MAX_VALUE)
                    .addContainerGap())
        );
    }
}
