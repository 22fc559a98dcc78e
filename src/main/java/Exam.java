import java.util.Random;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Applet-based exam test: timing, question and answer storage, and form widgets,
 * plus a static helper that produces random non-negative integers.
 */
public class Exam extends JApplet {
 boolean bool = true;
 
 
 long  interval, time1, time2;
 Timer timer;

 String solution1="0", field_fam="В это поле введите свою фамилию. Данный экзаменационный тест " +
     					"сдается в аудитории в присутствии преподавателя";
 String field_qest;
 String header="",  theme="Результат сдачи теста";
 JRadioButton[] rb;
 JCheckBox chb[];  
 JLabel ta1[], ta2[], mssg;
 JScrollPane scrollPane[];
 String solution="";
 private int n=0, ball=0, one, count=0, question_number, numb2, quest_num, nm_1, nm_rb=1;
 int number_of_questions_1=500, numb1=20, nm1=13, nm2;
 int number_of_questions=24;
 String  potok="", disc="", test="\"Экзамен\":</b>";
 private int i;
 private int e, e1, jj, e2, e3, e4;
 JTextField fam;
 private JTextField tfq;
 private ButtonGroup buttonGroup1;
 JButton  btn;
 private static Random random = new Random();
 /**
  * Returns a value from 0 to size-1, because the remainder's magnitude is always below size.
  * Math.abs cannot overflow here. A size of zero throws ArithmeticException, and a negative size
  * gives 0 to |size|-1.
  */
 static int generateRandom(int size) {
      // nextInt may return negative numbers, so the remainder is made non-negative
      return Math.abs(random.nextInt()%size);
    }
 /**
  * These rows are sized from number_of_questions_1 (500), so that field must stay declared above
  * this line.
  */
 String[][] data=new String[number_of_questions_1][],  data1=new String[number_of_questions_1][], data2=new String[number_of_questions_1][];
 String[] font_family=new String[5];
 /**
  * Holds 24 entries, fixed at construction; changing number_of_questions later does not resize it.
  */
 int[] num1 = new int[number_of_questions];
 private int nm_answ;

 private String[] sol_rb;
 }
