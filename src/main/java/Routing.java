/*
 * Runs a timed matching quiz as a Swing applet: init fills a bank of routing questions, each
 * pairing left-column interfaces with right-column packet addresses, and draws a random sequence
 * with first one question per group. renew builds the row widgets for the current question,
 * shuffles the right items and derives the expected answer string, and initComponents then lays
 * those widgets out. The student picks a row with a radio button and ticks the right items that
 * belong to it, while the listeners keep a per-row string of the row digit followed by item
 * letters. Pressing the button, or a timer thread after the question's time limit, grades by
 * comparing letter-sorted strings and moves on. After the last question the content pane is
 * replaced by a results message with a grade and a coloured check sequence.
 */
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Holds all quiz state in instance fields shared by init, renew, initComponents, the Swing
 * listeners and the timer threads, so question and question_number must be set before renew runs,
 * and renew must run before initComponents.
 */
public class Routing extends JApplet {
    

/**
 * Prompt shown in the name field; btnActionPerformed and famMousePressed compare the field's text
 * with it to tell whether the student has started, and from question 1 on it holds the name text
 * so each new screen's field shows it.
 */
String field_fam="В это поле введите свою фамилию.";
/**
 * Text of the message label: the intro before the start, then HTML with the question, the previous
 * result and the time limit, and at the end the results page.
 */
String field_qest;

/**
 * Title of the message border; initComponents draws the border with it and only then sets it to
 * the result word, so the first screen has an empty title and every later question screen shows
 * that word.
 */
String header="";
String theme="Результат сдачи теста";

/**
 * Row selectors for the left column, all in one ButtonGroup so exactly one row is current; the
 * selected index becomes nm_rb.
 */
JRadioButton[] radioButtons;
/**
 * One box per right-hand item in display order; ticking box j adds the letter 'A'+j to the answer
 * string of the current row.
 */
JCheckBox[] checkBoxes;

/**
 * One label per row; index maxAnswers holds the column heading taken from field 1 of the question
 * record.
 */
JLabel[] left;
/**
 * One label per right-hand item; index maxAnswers holds the heading from field 2 of the question
 * record.
 */
JLabel[] right;
JLabel mssg;
/**
 * Panes 0 to maxAnswers-1 wrap the left labels, maxAnswers to 2*maxAnswers-1 the right labels, and
 * the last two the headings.
 */
JScrollPane[] scrollPane;
/**
 * Expected answer of the current question; renew derives it from the answer code, and
 * btnActionPerformed sorts the letters inside each row group before comparing.
 */
String solution1="0";
/**
 * Student answer built by btnActionPerformed from sol_rb in ascending row order.
 */
String solution="";

// Переменная для подсчета очков
private int count=0;
/**
 * Index into data of the question on screen; it becomes -1 after the last answer, which lets
 * pending timer threads see that their question is gone.
 */
private int question_number;
/**
 * Position in the drawn sequence num1, counted from 0; it equals number_of_questions once the
 * results are shown.
 */
private int question; 
private int quest_num;
/**
 * Row currently chosen by a radio button; renew resets it to 1 because it preselects row 1.
 */
private int nm_rb=1;
/**
 * Capacity of the bank arrays before init runs; init then counts the filled records into it and
 * spends it down while drawing questions.
 */
int number_of_questions_1=255;
    int  numb1=20;
/**
 * Time limit of the current question in milliseconds, read from field 4 of its record; the timer
 * threads sleep this long.
 */
long interval;
long time1;
long time2;

	/**
	 * Size of every per-row array; the layout places rows 0 to 11 only, so a question with more
	 * than twelve left or right items has rows that never appear.
	 */
	int maxAnswers=13; 
	int  nm2;
	/**
	 * Length of the test: num1 has this many entries and the final grade divides by it.
	 */
	int number_of_questions=10;

	/**
	 * Prefix put in front of the results title.
	 */
	String potok="";

	Timer timer;
        boolean notStarted=true;
        
    /**
     * HTML fragments placed in the results page; test ends with the closing tag of the bold text
     * opened before it.
     */
    String disc="\"Сети\"";
    String test="\"Маршрутизация\":</b>";
    
/**
 * One shared generator for question draws, shuffles and colours.
 */
private static Random random = new Random();
/**
 * Scratch random index reused by init, renew and the results code.
 */
private int r1;
private int pos;
/**
 * Index into font_family, which init fills with six names, so valid values are 0 to 5.
 */
private int fontIndex;
/**
 * Colour of the message text and border: initComponents sets a dark blue, the results screen a
 * random light tone.
 */
private int red, green, blue;
/**
 * Number of right items not yet placed during renew's shuffle.
 */
private int remaining;
/**
 * Number of right-hand items of the current question; the checkbox listener searches only these
 * boxes.
 */
private int nm_answ;
/**
 * Number of left-hand rows of the current question; grading reads only this many sol_rb entries.
 */
private int leftCount;
/**
 * Per-row answer strings: the row number as a digit followed by the letters of the boxes ticked
 * for it, such as "3AB"; an empty string means the row was never selected.
 */
private String[] sol_rb;
/**
 * Makes the radio buttons exclusive; renew creates a new group with each new set of buttons.
 */
private javax.swing.ButtonGroup buttonGroup1;
private JTextField tfq;

    /**
     * Name field; its first press reveals the first question, and its text later supplies the name
     * in the results title.
     */
    JTextField fam;

    // случайное число от 0 до n-1
    static int generateRandom(int n) {
        // Math.abs turns the negative remainders of nextInt into positive ones; an n of zero makes
        // % throw ArithmeticException, so every caller must pass a positive count.
        return Math.abs(random.nextInt() % n);
    }
    
    /**
     * Rebuilds the per-row widgets and their listeners for question_number, shows the rows only
     * when question is not 0, shuffles the right items into nmbr1 and derives solution1. It reads
     * data, data1, data2 and font_family, so init must fill them first.
     */
    void renew(){

        radioButtons= new JRadioButton[maxAnswers];
        scrollPane=new JScrollPane[maxAnswers*2+2];
        checkBoxes= new JCheckBox[maxAnswers];
        left= new JLabel[maxAnswers+1];
        right= new JLabel[maxAnswers+1];
        sol_rb=new String[maxAnswers];     

        // The two extra panes and labels at the end carry the column headings, in a raised border
        // and size 15 font.
        scrollPane[maxAnswers*2]=new JScrollPane();
        scrollPane[1+maxAnswers*2]=new JScrollPane();
        left[maxAnswers]=new JLabel();
        left[maxAnswers].setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        left[maxAnswers].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));

        right[maxAnswers]=new JLabel();
        right[maxAnswers].setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        right[maxAnswers].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));

        buttonGroup1 = new javax.swing.ButtonGroup();
        for(int j=0;j<maxAnswers;j++){
            scrollPane[j]=new JScrollPane();
            scrollPane[j+maxAnswers]=new JScrollPane();
        }

        // Time limit of this question; famMousePressed uses it for the first timer and
        // btnActionPerformed reads it again for later questions.
        interval=Integer.parseInt(data[question_number][4]);

        for(int j=0;j<maxAnswers;j++){
            radioButtons[j]= new JRadioButton();     
            scrollPane[j]=new JScrollPane();
            scrollPane[j+maxAnswers]=new JScrollPane();
            checkBoxes[j] = new JCheckBox();
            // Every row starts without an answer string; a row gets its digit when it is first
            // selected.
            sol_rb[j]="";

            // Each box finds its own index by focus, since the box just clicked holds the focus,
            // and then edits the answer string of the current row nm_rb.
            checkBoxes[j].addActionListener(new java.awt.event.ActionListener() {
                int chf;
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only the first nm_answ boxes are visible, so only they are searched; chf
                    // keeps its last value, 0 at first, when none has focus.
                    for(int ch=0;ch<nm_answ;ch++){
                        if(checkBoxes[ch].hasFocus()) chf=ch;                        
                    }
                    // Ticking appends the letter: box 1 ticked while row 3 is current turns "3"
                    // into "3B".
                    if(checkBoxes[chf].isSelected()) 
                        sol_rb[nm_rb]+=(char)('A'+chf);
                    else{
                        // Unticking rebuilds the string from the row digit plus every other
                        // letter, so "3AB" with box 0 cleared becomes "3B"; the copy starts at
                        // index 1 because index 0 holds the digit.
                        String sol_rb_new=""+nm_rb;
                        char del=(char)('A'+chf);
                        for(int ch=1;ch<sol_rb[nm_rb].length();ch++){
                            if(sol_rb[nm_rb].charAt(ch)!=del) sol_rb_new+=sol_rb[nm_rb].charAt(ch);
                        }
                        sol_rb[nm_rb]=sol_rb_new;
                    }
                }
            });

            
            left[j]=new JLabel();
            left[j].setBorder(null);
            right[j]=new JLabel(); 
            right[j].setBorder(null);
 
            buttonGroup1.add(radioButtons[j]);
            // Switching rows freezes the previous row's ticked boxes by disabling them, so an item
            // already given to one row cannot be ticked for another, and then enables only the
            // boxes listed in the new row's string.
            radioButtons[j].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // tt keeps the row that was current before this click.
                    int tt=nm_rb;

                    for (int i = 0; i < maxAnswers; i++) {
                        if (radioButtons[i].isSelected()) {
                            nm_rb = i;
                        }
                    }                        



// Letters start at index 1 because index 0 is the row digit; each letter minus 'A' gives the box
// index.
if(sol_rb[tt].length()!=0)
for(int ch=1;ch<sol_rb[tt].length();ch++){
int chi=sol_rb[tt].charAt(ch)-'A';
if(checkBoxes[chi].isSelected()){
    checkBoxes[chi].setEnabled(false);
}
}

// A row selected for the first time gets its digit as the start of its answer string.
if (sol_rb[nm_rb].length()==0) 
    sol_rb[nm_rb]=""+nm_rb; 
for(int ch=1;ch<sol_rb[nm_rb].length();ch++)
checkBoxes[sol_rb[nm_rb].charAt(ch)-'A'].setEnabled(true);

                    
                    
                }
            });
        
        }
       
       
       // The lengths of the two item arrays set how many rows each column shows for this question.
       nm_answ=data2[question_number].length;
       leftCount=data1[question_number].length;


        // Everything starts hidden; at question 0 the rows stay hidden until famMousePressed shows
        // them on the first press of the name field.
        for(int j=0;j<maxAnswers;j++){
            radioButtons[j].setEnabled(false);
            radioButtons[j].setVisible(false);
            left[j].setVisible(false);
            right[j].setVisible(false);
            checkBoxes[j].setEnabled(false);
            checkBoxes[j].setVisible(false);

        }


        // Later questions show their rows at once, since the student is already past the name
        // step.
        if(question!=0){
        for (int j = 0; j < leftCount; j++)
        {
            radioButtons[j].setVisible(true);
            left[j].setVisible(true);
            radioButtons[j].setEnabled(true);
        }
        
        for(int j=0;j<leftCount;j++) 
            left[j].setText("" + data1[question_number][j]);
           
        // A left list whose first item is the text "1" hides row 0, and labelMode records which
        // case applies.
        if("1".equals(left[0].getText()))
        {
            radioButtons[0].setVisible(false);
            left[0].setVisible(false);
            radioButtons[0].setEnabled(false);
            labelMode=1;
        }
        else
            labelMode=2;

        // Each right item gets a visible, enabled box beside it.
        for(int j=0;j<nm_answ;j++){           
            right[j].setVisible(true);
            checkBoxes[j].setVisible(true);
            checkBoxes[j].setEnabled(true);
        }
           
       // Column headings come from fields 1 and 2 of the question record.
       left[maxAnswers].setText("" + data[question_number][1]);
       right[maxAnswers].setText("" + data[question_number][2]); 
         
        }

        // nmbr1[i] will hold the data2 index shown at display position i.
        int nmbr1[]=new int[nm_answ];
        

        // Row 1 starts selected with its answer string "1", matching nm_rb, so ticking a box
        // before any radio click edits row 1.
        radioButtons[1].setSelected(true);
        sol_rb[1]="1";
        nm_rb=1;
        remaining=nm_answ;
        
        // nmbr marks with 1 each data2 index not yet placed.
        int nmbr[]=new int[remaining];
        for(int j=0;j<remaining;j++)
            nmbr[j]=1;
        
    // Each pass picks the r1-th free index: the first loop counts r1 free slots while skipping
    // used ones, the second skips used slots to land on a free one. With nmbr {0,1,1} and r1 of 1,
    // k passes used slot 0, counts slot 1 and stops at slot 2.
    for (int i = 0; i < nm_answ; i++) {
        r1 = generateRandom(remaining) ;
        int j=0, k=0;
        while(j<r1) {
            if (nmbr[k] == 0) {k++; continue;}
            else {
                j++;k++;
            }             
        }
        while(nmbr[k] == 0) k++;

        // Marking the slot used and lowering remaining keep the next draw within the free slots.
        nmbr[k] = 0;
        nmbr1[i]=k;
        
        remaining--;
        
    }

    
    
    // Display position i shows the drawn item, which is why checkbox letters refer to display
    // positions and not to data2 order.
    for (int i = 0; i < nm_answ; i++) {
right[i].setText(""+data2[question_number][nmbr1[i]]);         
    }
    
    // Left labels are filled here in every case, including question 0 where the rows are still
    // hidden.
    for (int j = 0; j < leftCount; j++)
    {
        left[j].setText("" + data1[question_number][j]);
    }

    
    
// Формируем ответ. Проверим символы
    int  max= 0;
    int kk;
    // Builds the expected answer in the same form as the student's answer. A digit stays the
    // number of the row it names. A letter is remapped from its data2 index to its shuffled
    // display position. For example, with the code "3A4B" and nmbr1 = {1,0}, the result is "3B4A".
    solution1=data[question_number][3].substring(0,1);
    for(int i1=1;i1<data[question_number][3].length();i1++){
        char ck=data[question_number][3].charAt(i1);
        if(ck>='0'&ck<='9'){
            solution1+=ck;
        }
        else{
            kk=ck-'A';
                int i2;
                // Finds the display position that shows data2 item kk; the loop has no bound, so
                // every letter in the code must name an existing right item.
                for(i2=0;nmbr1[i2]!=kk;i2++);        
                solution1+=(char)('A'+i2);
        }
    }

    
    
    for(int j=1;j<=max;j++){
        int j1=0;
        for(;j!=nmbr[j1];j1++);
        solution1+=tfq.getText().charAt(j1);
     System.out.println("\nsolution1 "+ solution1);
    }
    
    } // renew()
        String[][] data = new String[number_of_questions_1][]; // двумерный массив данных вопросов и ответов к ним
        /**
         * Left-column items per question, shown in the radio rows in stored order; rows are
         * numbered from 0 in the answer code.
         */
        String[][] data1 = new String[number_of_questions_1][];
        /**
         * Right-column items per question, shown shuffled beside the check boxes; their stored
         * order gives the letters used in the answer code.
         */
        String[][] data2 = new String[number_of_questions_1][];
        String[] font_family= new String[5];
        /**
         * Indices into data of the questions drawn for this test, in the order they are asked.
         */
        int[] num1=new int[number_of_questions];
  /**
   * Fills the question bank, counts it, creates the button, draws num1 and prepares the first
   * question.
   */
  @Override
  public void init()
  {
      // Six names replace the five-slot array, so fontIndex may run from 0 to 5.
      font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia", "Arial Black"};
      
        field_qest = "Тест по маршрутизации пакетов (3-й уровень OSI). Вам необходимо ответить на "+number_of_questions+" вопросов.";

// i is raised before each record, so records fill data from index 0 upward with no gaps, which the
// count below relies on.
int i=-1;
String text = "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами"
+"<p>"
+"<p> <font  face = 'Courier New'>Router#show ip route</font>"
+"<p> <font  face = 'Courier New'>...</font>"
+"<p> <font  face = 'Courier New'>Gateway of last resort is not set</font>"
+"<p>"
+"<p> <font  face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.0.0/16 [90/2172416] via 192.168.10.9, 00:33:06, Serial0/0/1</font>"
+"<p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/2172416] via 192.168.10.5, 00:33:03, Serial0/0/0</font>"
+"<p> <font  face = 'Courier New'>C    192.168.1.0/24 is directly connected, FastEthernet0/0</font>"
+"<p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font>"
+"<p> <font  face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:33:12, Null0</font>"
+"<p> <font  face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/0</font>"
+"<p> <font  face = 'Courier New'>C       192.168.10.8/30 is directly connected, Serial0/0/1</font>";
        String title1 = "Интерфейс";
        String title2 = "IP destination пакета";

// data[i]: текст вопроса, заголовок левого столбца, заголовок правого столбца, код ответа, время на ответ (мс), группа вопроса
data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.1.1", "192.168.10.13"};

data[++i] = new String[]{text, title1, title2, "3A4B", "660000", "10"};
data1[i] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
data2[i] = new String[]{"172.16.2.1", "10.1.1.3"};



// The bank is counted by walking to the first null record, so the 255-slot capacity must exceed
// the number of records.
number_of_questions_1=0;
while(data[number_of_questions_1]!=null) number_of_questions_1++;
System.out.println(number_of_questions_1);


       
// The button is made before renew and initComponents because the layout places it and the timer
// tasks press it.
btn = new javax.swing.JButton();
btn.setText("Переход к следующему вопросу");
btn.addActionListener(new java.awt.event.ActionListener() {
    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // An InterruptedException from the handler is only logged.
            btnActionPerformed(evt);
        } catch (InterruptedException ex) {
            Logger.getLogger(Routing.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
});

// nm flags each group as not yet used and nmq each question as not yet drawn; 1 means free and 0
// taken.
int nm[] = new int[number_of_questions_1];//группа ещё не выбрана
int nmq[] = new int[number_of_questions_1];//вопрос ещё не выбран
int ynd=0;
// ri[g] counts the questions in group g and r[g] lists their indices; the group number is used as
// an index, so it must be below the bank size.
int ri[] = new int[number_of_questions_1];//число вопросов с данным индексом дисциплины
int rj[] = new int[number_of_questions_1];//индексы непустых групп
int r[][] = new int[number_of_questions_1][];
for(pos=0;pos<number_of_questions_1;pos++)
    r[pos]=new int[number_of_questions_1];

// Buckets each question by its group field: sixteen records all in group 10 give ri[10] = 16 and
// r[10] = {0, ..., 15}.
for(pos=0;pos<number_of_questions_1;pos++){
    nm[pos]=1;
    nmq[pos]=1;
    int ind=Integer.parseInt(data[pos][5]);
    r[ind][ri[ind]]=pos;
    ri[ind]++;
}

// rj gathers the non-empty groups in ascending order and ynd counts them.
for(pos=0;pos<r.length;pos++)
    if(ri[pos]!=0){
        rj[ynd]=pos;
ynd++;
    }

System.out.println();
for(pos=0;pos<ynd;pos++){

for(int ind=0;ind<ri[rj[pos]];ind++)
System.out.print(" "+r[rj[pos]][ind]);
System.out.println();
}



int ynd1=ynd;
    // First pass: one question from each group, groups taken in random order by the same
    // r1-th-free-slot walk as in renew, until the groups or the test length run out.
    for (pos = 0;ynd1>0 && pos < number_of_questions; pos++) {
        r1 = generateRandom(ynd1);
        int j = 0;
        int k = 0;
        while (j < r1) {
            if (nm[rj[k]] == 0) {
                k++;
            } else {j++;k++;}
        }

        while (nm[rj[k]] == 0) {k++;}

        nm[rj[k]] = 0;
        // A random member of the chosen group; every group in rj has ri above zero, so the draw
        // gets a positive count.
        r1 = generateRandom(ri[rj[k]]);
        num1[pos] = r[rj[k]][r1]; // номер выбранного вопроса
        // The question is marked taken so the second pass cannot draw it again.
        nmq[r[rj[k]][r1]] = 0;
 ynd1--;
    }

// Subtracting ynd leaves the count of untaken questions when the first pass took ynd of them; with
// sixteen records in one group the first pass takes 1 and the second draws 9 from the other 15.
number_of_questions_1-=ynd;
for (pos = ynd; pos < number_of_questions; pos++) {
        // Any untaken question, whatever its group; the bank needs at least number_of_questions
        // records, or this count reaches zero and generateRandom throws.
        r1 = generateRandom(number_of_questions_1);
        int j = 0;
        int k = 0;
        while (j < r1) {
            if (nmq[k] == 0) {
                k++;
            } else {j++;k++;}
        }
        while (nmq[k] == 0) {k++;}

        nmq[k] = 0;
        num1[pos] = k;
        number_of_questions_1--;
    }
    for (pos = 0; pos < number_of_questions; pos++) {
        System.out.print("    #" + pos + ", " + num1[pos]);
    }


// The first question is prepared but, with question at 0, its rows stay hidden until the name
// field is pressed.
question=0;
question_number=num1[question];
renew(); 
initComponents();

    } // init()
  /**
   * Holds 1 when row 0 is hidden and 2 when it is shown.
   */
  private int labelMode;

    /**
     * Creates the name field and message label and builds a GroupLayout over the widgets renew
     * made: headings, then rows 0 to 11 of radio button and left label beside check box and right
     * label, with the button on row 11. It only wraps existing labels in the panes, so it must
     * follow renew.
     */
    void initComponents() {

    fam = new JTextField();
    mssg = new JLabel();
    mssg.setText(field_qest);
    // Question screens use font 5 and the dark blue (0, 0, 15); the results screen replaces both.
    fontIndex=5;
    red=0;
    green=0;
    blue=15;
    mssg.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 16));
    mssg.setForeground(new java.awt.Color(red, green, blue));
    mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(
              new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true), 
              header,
              javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 20),
              new java.awt.Color(red, green, blue)));
    // Set after the border is drawn, so it shows on the next call, not this one.
    header="Результат";

        // field_fam carries the name between screens because each call makes a new text field.
        fam.setText(field_fam);
        // After the first question the name can no longer be changed.
        if(question!=0)
        fam.setEditable(false);
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });
        
     
// Heading labels go into the last two panes; the row labels go into the first 2*maxAnswers panes,
// left ones first, then right ones.
scrollPane[maxAnswers*2].setAutoscrolls(false);
scrollPane[1+maxAnswers*2].setAutoscrolls(false);
scrollPane[maxAnswers*2].setViewportView(left[maxAnswers]);
scrollPane[1+maxAnswers*2].setViewportView(right[maxAnswers]);

for(int j=0;j<maxAnswers;j++){
    scrollPane[j].setAutoscrolls(false);
    scrollPane[j+maxAnswers].setAutoscrolls(false);
    scrollPane[j].setViewportView(left[j]);
    scrollPane[j+maxAnswers].setViewportView(right[j]);
}

javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
getContentPane().setLayout(layout);
// Three columns side by side: radio buttons, then left panes 555 wide under the left heading, then
// check box plus right pane 777 wide under the right heading, with the button at the bottom of
// that column.
layout.setHorizontalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup()
.addContainerGap()
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(fam)
            .addComponent(mssg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addGap(135, 135, 135))
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[0])
                    .addComponent(radioButtons[1])
                    .addComponent(radioButtons[2])
                    .addComponent(radioButtons[3])
                    .addComponent(radioButtons[4])
                    .addComponent(radioButtons[5])
                    .addComponent(radioButtons[6])
                    .addComponent(radioButtons[7])
                    .addComponent(radioButtons[8])
                    .addComponent(radioButtons[9])
                    .addComponent(radioButtons[10])
                    .addComponent(radioButtons[11])
                    ).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)

                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane[maxAnswers*2], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE))

                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(27, 27, 27)
.addComponent(scrollPane[1+maxAnswers*2], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[0])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[0+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[1])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[1+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[2])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[2+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[3])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[3+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[4])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[4+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[5])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[5+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))

                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[6])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[6+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[7])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[7+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))

                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[8])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[8+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[9])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[9+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[10])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[10+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup().addComponent(checkBoxes[11])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[11+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(btn)
                    ).addContainerGap()
                )
            )
        )
);

// Each row aligns its radio button, check box and both label panes in one parallel group, so row
// j's left and right items line up; the button shares row 11.
layout.setVerticalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup().addContainerGap()
        .addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mssg)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane[maxAnswers*2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[1+maxAnswers*2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[0])
            .addComponent(checkBoxes[0])
            .addComponent(scrollPane[0+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[1])
            .addComponent(checkBoxes[1])
            .addComponent(scrollPane[1+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[2])
            .addComponent(checkBoxes[2])
            .addComponent(scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[2+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[3])
            .addComponent(checkBoxes[3])
            .addComponent(scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[3+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[4])
            .addComponent(checkBoxes[4])
            .addComponent(scrollPane[4+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )



        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[5])
            .addComponent(checkBoxes[5])
            .addComponent(scrollPane[5+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[6])
            .addComponent(checkBoxes[6])
            .addComponent(scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[6+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[7])
            .addComponent(checkBoxes[7])
            .addComponent(scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[7+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[8])
            .addComponent(checkBoxes[8])
            .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[8+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[9])
            .addComponent(checkBoxes[9])
            .addComponent(scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[9+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )

        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[10])
            .addComponent(checkBoxes[10])
            .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[10+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(radioButtons[11])
            .addComponent(checkBoxes[11])
            .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scrollPane[11+maxAnswers], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap()
    )
);
    }

        private int ball;
        private int n=0;


/**
 * On the first press while the prompt is still shown, clears it, reveals the first question's rows
 * as renew does for later questions, and starts its timer; every press then writes the question
 * text and time limit into the message.
 */
private void famMousePressed(java.awt.event.MouseEvent evt) {
    if(question==0 && fam.getText().equals(field_fam)){
    fam.setText("");
        for (int j = 0; j < leftCount; j++)
        {
            radioButtons[j].setVisible(true);
            left[j].setVisible(true);
            radioButtons[j].setEnabled(true);
        }
        if("1".equals(left[0].getText()))
        {
            radioButtons[0].setVisible(false);             
            left[0].setVisible(false);
            radioButtons[0].setEnabled(false);
            labelMode=1;
        }
        else labelMode=2;       
        for(int j=0;j<nm_answ;j++){
            right[j].setVisible(true);
            checkBoxes[j].setVisible(true);
            checkBoxes[j].setEnabled(true);
        }
        left[maxAnswers].setText("" + data[question_number][1]);
        right[maxAnswers].setText("" + data[question_number][2]); 
    
    // The task checks question_number again on the event thread, since the student may answer
    // between the sleep ending and the task running; only a still-current question is submitted
    // automatically.
    Runnable task1 = new java.lang.Runnable() {  int qn = question_number; // the question this timer runs for
      @Override public void run(){  if (question_number == qn) btn.doClick(); }  };
    // The sleeper runs on its own thread so the wait does not block the applet's event thread.
    Runnable runner1 = new java.lang.Runnable() { public void run() {
        try {
          int h = question_number;
          java.lang.Thread.sleep(interval);
          if(question_number==h){
              java.awt.EventQueue.invokeLater(task1);
          }
        }
        catch (InterruptedException ex) {
        } }};
    new Thread(runner1).start();
    }
String ms2="";
// Whole minutes of the limit pick the Russian noun form: 1 takes one form, 2 to 4 another, every
// other value a third; 660000 ms gives 11 and the third form.
int ms=(int)interval/1000/60;
    switch (ms){
        case 1: ms2="минуту";break;
        case 2:
        case 3:
        case 4: ms2="минуты";break;
        default: ms2="минут";break;
    }
    field_qest="<html>"+ data[question_number][0]
            +"<p><font size = -1 color = black>Ответить Вы должны за "+ms+" "+ms2+"</font>";
    mssg.setText(field_qest);
}

/**
 * Advance button, pressed both by the student and by the timer tasks.
 */
javax.swing.JButton btn;

  /**
   * Grades the current answer, then either prepares the next question in num1 or, after the last
   * one, replaces the whole screen with the results.
   */
  private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {
        if(question==0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
      
        String resp;
        String sol="";                    
        solution="";
        // A row holding only its digit was selected but got no items, so it is dropped like a row
        // never selected; row 1 starts as "1" and is dropped this way when left empty.
        for(int i=0;i<leftCount;i++)
            if(sol_rb[i].length()==1) sol_rb[i]="";
        // Rows are joined in ascending order with their letters sorted: "3B" in row 3 and "4A" in
        // row 4 give "3B4A".
        for(int i=0;i<leftCount;i++){
            if(sol_rb[i].length()!=0){
                sol="" + sol_rb[i].charAt(0);
                String original = sol_rb[i].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol+=sorted;
            }
    solution+=sol;
    sol="";
        }
String original = "";
sol="";
        char ck;
// solution1 gets the same letter sorting: letters gather until the next digit and are written
// sorted before it, so "3BA4C" becomes "3AB4C". Digit order stays as written, so the answer code
// must list its rows in ascending order to match.
for(int i=0;i<solution1.length();i++){
    ck=solution1.charAt(i);  
    if (!(ck>='0' & ck<='9')){
original+=ck;
    }
    else{

        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        sol+=sorted+ck;
original="";
    }
}
        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1=sol+sorted;
        
    
        // Only an exact match of the whole string scores; a partly right answer counts as wrong.
        if(solution1.equals(solution)){
            resp="правильный";
            count++;
        }
        else{
            resp="неверный";
        }
	if (question < number_of_questions-1) {
            question++;
            question_number = num1[question];
	    // The name text gets a prefix word once, on the move to question 1, and is copied
	    // unchanged afterwards; the results title later cuts its first eight characters.
	    if (question == 1)
                field_fam = "Отвечает " + fam.getText();
            else
                field_fam = fam.getText();

        // Time limit of the next question, used for its timer and its message.
        interval=Integer.parseInt(data[question_number][4]);
        
        int ms=(int)interval/1000/60;
        int ms1=ms;
        String ms2="";
        switch (ms){
            case 1: ms2="минуту";break;
            case 2:
            case 3:
            case 4: ms2="минуты";break;
            default: ms2="минут";break;
        }
    	field_qest = "<html><font size = -1 color = black>Ответ "+ resp +". Статистика: <br>"
        +"правильных ответов " + count + ". Всего ответов " + question + ". "+ "<br>"
        +"Следующий вопрос:</font><p> " + data[question_number][0]
    	+" <p><font size = -1 color = black>Ответить Вы должны за "+ms1+" "+ms2;
    
    // Same two-stage timer as in famMousePressed; question_number becomes -1 only on the results
    // screen, so a sleeper that wakes after it finds no current question.
    Runnable task = new java.lang.Runnable() {  int qn = question_number; // the question this timer runs for
      @Override public void run(){  if (question_number == qn) btn.doClick(); }  };
    Runnable runner = new java.lang.Runnable() { public void run() {
        try {
          int h = question_number;
          java.lang.Thread.sleep(interval);
          if(question_number==h && question_number!=-1)
              java.awt.EventQueue.invokeLater(task);
java.lang.Thread.currentThread().interrupt();
        }
        catch (InterruptedException ex) {
        } }};
    if(question<number_of_questions+1&&question>=1){
        
        new Thread(runner).start();
        notStarted=false;
    }
    
        // renew overwrites solution1 with the next question's expected answer.
        solution1="0";
        for(int j=0;j<maxAnswers;j++){
            radioButtons[j] = new JRadioButton();
            checkBoxes[j] = new JCheckBox();
            sol_rb[j]="";

            left[j]=new JLabel();
            left[j].setBorder(null);
            right[j]=new JLabel(); 
            right[j].setBorder(null);
        }
// The old widgets are removed so the content pane holds only those that renew and initComponents
// build for the next question.
getContentPane().removeAll();


renew();
initComponents();


        }

else {
    
// question moves past the last index and question_number becomes -1, so any sleeping timer finds
// its question gone and does nothing.
question++;
question_number=-1;// Окончание сдачи теста

// sim is 3 to 6 and sim+5 is 8 to 11, both within the twelve entries; each colour case writes one
// of these pairs into the hex digits of the two span colours and picks channel values of 150 to
// 254 for the label colour.
char symb16[]={'4','5','6','7','8','9','A','B','C','D','E','F'};
char s16_1='0';
char s16_2='0';
char s16_3='0';
char s16_11='0';
char s16_21='0';
char s16_31='0';

int sim=generateRandom(4)+3;
fontIndex=generateRandom(6);

r1=generateRandom(6);

red=0;
green=0;
blue=0;
switch (r1){
    case 0:
        red=generateRandom(0x69)+0x96;
s16_1=symb16[sim];s16_11=symb16[sim+5];
        break;
    case 1:
        green=generateRandom(0x69)+0x96;
s16_2=symb16[sim];s16_21=symb16[sim+5];
        break;
    case 2:
        red=generateRandom(0x69)+0x96;
        blue=generateRandom(0x69)+0x96;
s16_2=symb16[sim];s16_21=symb16[sim+5];
s16_3=symb16[sim];s16_31=symb16[sim+5];
        break;
    case 3:
        green=generateRandom(0x69)+0x96;
        red=generateRandom(0x69)+0x96;
s16_3=symb16[sim];s16_31=symb16[sim+5];
        break;
    case 4:
        blue=generateRandom(0x69)+0x96;
s16_1=symb16[sim];s16_11=symb16[sim+5];
s16_3=symb16[sim];s16_31=symb16[sim+5];
        break;
        default:
        blue=generateRandom(0x69)+0x96;
        green=generateRandom(0x69)+0x96;
s16_1=symb16[sim];s16_11=symb16[sim+5];
        s16_2=symb16[sim];
        s16_31=symb16[sim+5];
    break;
}

// Each pair of equal digits forms one channel of a six-digit CSS colour, and unset channels stay
// '0': case 0 with sim 5 gives "#990000" and "#EE0000".
String font="<span style=\"color:#"+s16_1+s16_1+s16_2+s16_2+s16_3+s16_3+"\">";
String font1="<span style=\"color:#"+s16_11+s16_11+s16_21+s16_21+s16_31+s16_31+"\">";

char desc1[]={'.',',','-','?','!','\''};
int r=count;
int r9=0;
String symb1="";

// Drops the first eight characters of the name field, the prefix word set at question 1, keeping
// the space and the name.
header=fam.getText().substring(8)+". "+theme;
char[] chars2=header.toCharArray();
int l=chars2.length;
// Room for every header character plus up to count+1 spaces.
char[] chars1=new char[l+r+1];

// после каждого символа вставляется пробел, пока не исчерпан счётчик r
int j1=0;
// The postfix decrement runs on every pass, so a space follows the first count+1 characters and r
// ends at count minus the header length; count 3 and a 12-character header space out the first
// four characters and leave r at -9.
for(int j=0;j<l;j++){
    chars1[j1++]=chars2[j];
    if(r-- >= 0) chars1[j1++]=' ';
}
header=new String(chars1);
// The first ten header characters, padded with spaces, go into the check sequence.
chars1=new char[10];
    for(int j=0;j<10;j++){
        if(j<l) chars1[j]=chars2[j];
        else chars1[j]=' ';
    }
// r9 counts the steps of 5 by which r lies above 5 and picks the punctuation mark; with r at -9 it
// stays 0 and the mark is '.'.
while(r>5){ r-=5;r9++;}

symb1+=desc1[r9]+" ";

String[] sp_symb={"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
// Shuffling the index list gives a random order of the ten symbols for this run.
Integer[] aa = {0,1,2,3,4,5,6,7,8,9};
Collections.shuffle(Arrays.asList(aa));
String symb="";
// Symbols and header characters alternate, each in its own span colour.
for(int j=0;j<10;j++){
    symb+=font+sp_symb[aa[j]]+"</span>"+font1+chars1[j]+"</span>";
}
// The tens and units digits of count choose the symbols placed before and after; count 7 uses
// aa[0] and aa[7], and counts above 99 are divided down to two digits first.
int k=count;
while(k>99) k/=10;
symb=sp_symb[aa[k/10]]+symb+sp_symb[aa[k%10]];

String scount="правильных ответов";
// Writes the number as a word up to ten and as digits above that.
switch (count) {
    case 0: scount="У Вас ни одного верного ответа"; break;
    case 1: scount="один "+"правильный ответ";break;
    case 2: scount="два "+"правильных ответа";break;
    case 3: scount="три "+"правильных ответа";break;
    case 4: scount="четыре "+"правильных ответа";break;
    case 5: scount="пять " + scount; break;
    case 6: scount="шесть " + scount; break;
    case 7: scount="семь " + scount; break;
    case 8: scount="Восемь " + scount; break;
    case 9: scount="девять " + scount; break;
    case 10: scount="десять " + scount; break;
    default: scount=""+count+" "+scount;break;
}
// count is rescaled to 0 to 108 before grading: below 54 fails, below 81 and below 97 give the two
// middle grades, and 97 or more the top; with 10 questions, 9 correct gives 97.2, rounded to 97,
// and 5 correct gives exactly 54.
count = Math.round((float) count / (float) number_of_questions * 108);
String ocenka="отлично";
if(count<54) ocenka="неудовлетворительно";
else if(count<81) ocenka="удовлетворительно";
else if(count<97) ocenka="хорошо";

header=potok+symb1+header;
field_qest = "<html>Дисциплина: "+disc+".<p>Последний ответ "+resp+".<p>"
+"<b>Статистика по тесту "+ test +"<p>"
+ scount +".<p>"+"Всего было "+question+" вопросов<p><p>"
+ font +"Ваша оценка: "+ocenka+"</span><p><p>"+"<font size = -1>"
+"Проверочная последовательность:</font><p> " +symb+"</html>";

mssg.setText(field_qest);

// The results always use font 5, bold at size 20, for both text and border title.
fontIndex=5;
java.awt.Font resultFont=new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20);
mssg.setFont(resultFont);
    mssg.setForeground(new java.awt.Color(red, green, blue));
    mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(
              new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true), 
              header,
              javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.DEFAULT_POSITION,resultFont,
              new java.awt.Color(red, green, blue)));

// The results layout holds only the message label, so every quiz widget is removed first.
getContentPane().removeAll();

javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
getContentPane().setLayout(layout);
// Message label up to 800 wide with 38-pixel margins on both sides.
layout.setHorizontalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    
    .addGroup(layout.createSequentialGroup()
        .addGap(38, 38, 38).addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, 800, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(38, Short.MAX_VALUE))
    );
// A 24-pixel gap above the label and at least 205 below it.
layout.setVerticalGroup(
    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
    .addGroup(layout.createSequentialGroup()
        .addGap(24, 24, 24).addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(205, Short.MAX_VALUE))
    );


 } // end else
        
    }

}
