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

public class Exam1 extends javax.swing.JApplet {

    boolean bool = true;

    long interval, time1, time2;

    Timer timer;

    String solution1 = "0";

    String field_fam = "В это поле введите свою фамилию. Данный "
    + "экзаменационный тест сдается в аудитории в присутствии преподавателя";

    String field_qest, header = "", theme = "Результат сдачи теста";

    JRadioButton[] rb;

    JCheckBox[] chb;

    JLabel[] ta1;

    JLabel[] ta2;

    JLabel mssg;
    JScrollPane[] scrollPane;

    String solution = "";
    private int n = 0, ball =0 ,one, count = 0, question_number, numb2, quest_num, nm_rb = 1;

    int number_of_questions_1 = 255, numb1 = 20, nm1 = 13, nm2,
    number_of_questions = 20;

    // non-negative random number in the range [0, n)
    static int generateRandom(int n) {
        // Math.abs of the remainder: nextInt() may be negative, so the remainder lies in (-n, n)
        // and abs maps it into [0, n). Throws ArithmeticException when n is 0.
        return Math.abs(random.nextInt() % n);
    }

    String potok = " "; // поток

    String disc = "\"Сети\"";

    String test = "\"Экзамен\":</b>";

    /**
     * The 255 outer slots are fixed when the applet is built; inner arrays start null and must be
     * assigned before use.
     */
    String data[][] = new String[number_of_questions_1][];
    String data1[][] = new String[number_of_questions_1][];
    String data2[][] = new String[number_of_questions_1][];

    String font_family[] = new String[5];
    /**
     * Sized from number_of_questions at construction, so later changes to that field do not resize
     * it.
     */
    int num1[] = new int[number_of_questions];

    JTextField fam;

    /**
     * Static and shared by every instance, so generateRandom draws from one sequence.
     */
    private static Random random = new Random();
    private int i, e, e1, jj, e2, e3, e4;

    private javax.swing.JTextField tfq;
    private javax.swing.ButtonGroup buttonGroup1;

    JButton btn;

    private int nm_answ;
    private int nm_1;
    private String sol_rb[];

}
