/*
 * Runs a timed multiple-choice quiz as a Swing applet. init fills three parallel question tables
 * and draws number_of_questions distinct questions, taking one from each theme first. It then
 * calls renew and initComponents to build the first screen. renew rebuilds the answer widgets for
 * question_number, shuffles the options and derives solution1, the expected answer in displayed
 * letters. initComponents recreates the name field and message label and lays everything out. The
 * first question stays hidden until the name field is first pressed, which reveals it and starts a
 * timer that clicks the button when the limit runs out; btnActionPerformed scores each answer and
 * either loads the next question or draws the result screen, all through shared fields such as jj,
 * question_number and sol_rb.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.Timer;
import javax.swing.border.LineBorder;

public class Crc_Hamming extends JApplet {

    boolean notStarted = true;
    /**
     * Time limit in milliseconds for the current question, parsed from data[q][4]; timer threads
     * read this field when they start sleeping, so it has to be set before each timer thread
     * starts.
     */
    long interval;
    long time1;
    long time2;
    Timer timer;

    /**
     * Built by renew in displayed letters and rewritten with sorted letters by btnActionPerformed;
     * it must be "0" again before each call to renew.
     */
    String solution1 = "0"; // правильный ответ на текущий вопрос
    String field_fam = "В это поле введите свою фамилию."; // - фамилия
    String field_qest; // - текст вопроса
    String header = "";
    String theme = "Результат сдачи теста";
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1;
    JLabel[] ta2;
    JLabel mssg; // - само сообщение
    JScrollPane[] scrollPane;
    /**
     * The user's answer as rebuilt by btnActionPerformed: each answered row adds its row digit
     * followed by its ticked letters in sorted order, for example "1AB".
     */
    String solution = "";

    private int n = 0;
    private int ball = 0;
    private int labelMode;
    /**
     * On the result screen this count is replaced by a score scaled to 0..108, so it holds the raw
     * count only while questions run.
     */
    private int count = 0; // - число правильных ответов
    /**
     * Set to -1 on the result screen so that no pending timer still matches it.
     */
    private int question_number; // - индекс текущего вопроса в data
    /**
     * Count of options not yet placed during renew's shuffle; it drops by one per draw and bounds
     * each generateRandom call.
     */
    private int numb2;
    private int quest_num;
    /**
     * Index of the row that checkbox ticks are written to; renew resets it to 1 for every
     * question.
     */
    private int nm_rb = 1; // - выбранная строка
    /**
     * Starts as the capacity of the three question tables, then init reuses it as the number of
     * filled questions and finally as the count of questions not yet drawn.
     */
    int number_of_questions_1 = 255;
    int numb1 = 20;
    /**
     * Also sizes rb, chb and sol_rb, while ta1, ta2 and scrollPane get extra slots beyond it for
     * the two header labels.
     */
    int nm1 = 13; // - число строк вариантов ответов
    int nm2;
    /**
     * Questions asked per run; it sizes num1 and is the divisor of the final score.
     */
    int number_of_questions = 10;
    /**
     * Put in front of the result-screen border title together with the punctuation mark chosen
     * there.
     */
    String potok = " ";
    /**
     * disc and test are pasted into the HTML text of the result screen.
     */
    String disc = "\"Сети\"";
    String test = "\"CRC&Hamming\":</b>";
    JTextField fam;
    /**
     * Shared by every draw through generateRandom; it is created without an explicit seed, so each
     * run picks different questions and orders.
     */
    private static Random random = new Random();
    /**
     * Loop counter kept as a field and shared by init, renew, initComponents, famMousePressed and
     * btnActionPerformed; the listeners use their own local counters, so they do not disturb it.
     */
    private int i;
    private int rnd;
    /**
     * Index into font_family; renew reads it for the header labels, and initComponents sets it to
     * 5.
     */
    private int fontIndex;
    /**
     * 0 means the first question, which stays hidden until the name field is pressed; it reaches
     * number_of_questions on the result screen.
     */
    private int jj; // - номер заданного вопроса по порядку
    /**
     * red, green and blue are the colour channels of the message label; initComponents sets 0, 0,
     * 15 and the result screen draws new values.
     */
    private int red;
    private int green;
    private int blue;
    private JTextField tfq;
    /**
     * Makes the row radio buttons mutually exclusive; renew builds a new group for each question,
     * so the previous buttons are not part of it.
     */
    private ButtonGroup buttonGroup1;
    /**
     * Submits the current answer; the timer threads also press it through doClick when time runs
     * out.
     */
    JButton btn;
    private int nm_answ; // Количество вариантов ответов на вопрос
    private int nm_1; // Количество строк с текстом на вопрос
    /**
     * Index r holds the digit of r followed by the ticked letters in tick order, for example
     * "1CA"; an entry of length 1 means the row was selected but nothing is ticked.
     */
    private String[] sol_rb; // Ответы по строкам: номер строки и буквы отмеченных вариантов

    /**
     * Math.abs of the remainder keeps the result in 0..n-1 even for negative nextInt values: -7 %
     * 3 is -1, which gives 1. n must be positive, since a zero divisor throws ArithmeticException.
     */
    static int generateRandom(int n) {
        return Math.abs(random.nextInt() % n);
    } // - генерация случайного числа от 0 до n-1

    // Вопрос, заголовок слева, заголовок справа, верный ответ, время (мс), тема
    String[][] data = new String[number_of_questions_1][];
    /**
     * Row labels of each question, indexed like data; a first label of "1" makes renew hide row 0
     * and use row 1 alone.
     */
    String[][] data1 = new String[number_of_questions_1][];
    /**
     * Option texts of each question in their original order. The letters in data[q][3] refer to
     * this order, with A as the first entry, before renew shuffles them for display.
     */
    String[][] data2 = new String[number_of_questions_1][];
    /**
     * init replaces this array with six names, so indices 0..5 are valid once init has run.
     */
    String[] font_family = new String[5];
    /**
     * Indices into data of the questions to ask, in asking order; the entries are distinct because
     * init marks every drawn question in nmq.
     */
    int[] num1 = new int[number_of_questions];

    /**
     * Fills the question tables, draws the questions for this run and builds the first screen;
     * renew has to run before initComponents because the layout uses the arrays renew creates.
     */
    @Override
    public void init() {
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia",
                "Arial Black"};
        field_qest = "Тест на знание корректирующих кодов. Вам необходимо ответить на "
                + number_of_questions + " вопросов.";
        // num starts at -1 so the first num++ yields slot 0; each block then fills data, data1 and
        // data2 at the same index.
        int num = -1;

        num++;
        // In this entry "1A" means row 1 with option A, the first string of the data2 entry.
        // 820000 ms is shown as 13 whole minutes, and 6 is the theme id used for grouping.
        data[num] = new String[]{"Закодируйте число<font color = blue face = 'Courier New'>2<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0010010", "0001100", "0001011", "1011001", "1011110", "1101010", "1110011",
                "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>3<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0010101", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>4<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0100001", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>5<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0100110", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>6<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0111000", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>7<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0111111", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>8<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1000000", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>9<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1000111", "0010010", "0001100", "0001011", "1011001", "1011110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>B<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1011110", "0010010", "0001100", "0001011", "1011001", "1010110", "1101010",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>C<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1101010", "1011110", "0010010", "0001100", "0001011", "1011001", "1111110",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>D<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1101101", "1011111", "0010010", "0001100", "0001011", "1011001", "1011110",
                "1110011", "1110100"};
        num++;
        data[num] = new String[]{"Закодируйте число <font color = blue face = 'Courier New'>E<sub>16</sub></font> кодом Хэмминга",
                "", "Варианты ответов", "1A", "820000", "6"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1110011", "1011110", "0010010", "0001100", "0001011", "1011001", "1111110",
                "1101010", "1110100"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1110100<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"F", "A", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1111011<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"E", "F", "A", "B", "C", "D", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>0101101<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"D", "F", "A", "B", "C", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1001010<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"C", "F", "A", "B", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1011010<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"B", "F", "A", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1011001<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"A", "F", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>1001011<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"0", "A", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>0101100<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"1", "F", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>0110010<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"2", "F", "A", "B", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>0010111<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"3", "A", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Допуская, что в коде Хэмминга <font color = blue face = 'Courier New'>0000001<sub>2</sub></font><p>МОЖЕТ быть одиночная ошибка, с помощью регистра ошибок (РОШ) найдите ее<p>позицию и исправьте. Определите какая шестнадцатеричная цифра была в этом коде зашифрована",
                "", "Варианты ответов", "1A", "820000", "7"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"4", "A", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        // Theme 8 entries allow 960000 ms, which the minute formula shows as 16 minutes.
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>10001111001<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>11001<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"3", "A", "B", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>10000001000<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>11001<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"B", "3", "A", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>01111110111<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10111<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"E", "B", "3", "A", "C", "D", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>01110000110<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10110<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"6", "B", "3", "A", "C", "D", "E", "9", "8", "7", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>01001100101<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10101<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"B", "3", "A", "C", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>10110011010<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10100<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"C", "B", "3", "A", "D", "E", "9", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>10111101011<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>11001<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"8", "B", "3", "A", "C", "D", "E", "9", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>11101001111<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>11001<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"9", "B", "3", "A", "C", "D", "E", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>10001111001<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10011<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"9", "B", "3", "A", "C", "D", "E", "8", "7", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>11010101100<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10011<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"7", "B", "3", "A", "C", "D", "E", "9", "8", "6", "5"};
        num++;
        data[num] = new String[]{"Вычислить CRC (циклический избыточный код) для сообщения<p><font color = blue face = 'Courier New'>11100111110<sub>2</sub></font><p>, используя полином <font color = blue face = 'Courier New'>10001<sub>2</sub></font><p>и представить его в виде шестнадцатеричной цифры. ",
                "", "Варианты ответов", "1A", "960000", "8"};
        data1[num] = new String[]{"1", "Ваше решение"};
        data2[num] = new String[]{"A", "B", "3", "C", "D", "E", "9", "8", "7", "6", "5"};

        // Считаем заполненные вопросы
        number_of_questions_1 = 0;
        // Counting stops at the first null slot, so filled entries must be contiguous from 0 and
        // at least one of the 255 slots must stay null; with the blocks here the count is 34.
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }
        System.out.println(number_of_questions_1);

        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        // The listener only forwards to btnActionPerformed and logs its declared
        // InterruptedException instead of passing it on.
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Crc_Hamming.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Группировка вопросов по темам
        int[] nm = new int[number_of_questions_1];
        // nm, declared just before, flags each theme id that is still unused, and nmq flags each
        // question that is still undrawn; both start at 1, and a draw sets the entry to 0.
        int[] nmq = new int[number_of_questions_1];
        int ynd = 0;
        int[] ri = new int[number_of_questions_1];
        int[] rj = new int[number_of_questions_1];
        // r[t] lists the question indices of theme t, and ri[t] says how many there are. Theme ids
        // index these arrays directly, so each id in data[q][5] must be below the number of filled
        // questions; ids 6, 7 and 8 fit the 34 questions.
        int[][] r = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // Parsing throws NumberFormatException if a theme field is not an integer.
            int ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        // rj gathers the theme ids that have questions, in ascending order, and ynd counts them;
        // here rj begins 6, 7, 8 and ynd is 3.
        for (i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[ynd] = i;
                ynd++;
            }
        }
        System.out.println();
        // Prints each theme with its question indices to standard output.
        for (i = 0; i < ynd; i++) {
            System.out.println("Тема " + rj[i]);
            for (int ind = 0; ind < ri[rj[i]]; ind++) {
                System.out.print(" " + r[rj[i]][ind]);
            }
            System.out.println();
        }

        // Сначала по одному случайному вопросу из каждой темы
        int ynd1 = ynd;
        // First pass: one question per theme, in random theme order, until the themes run out or
        // number_of_questions slots are filled; with 3 themes, num1[0..2] each get one question
        // from a different theme.
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) {
            // rnd is the rank among themes not yet used, 0..ynd1-1. Because ynd1 drops by one each
            // pass, every remaining theme is equally likely.
            rnd = generateRandom(ynd1);
            int j = 0;
            int k = 0;
            // This walks rj, counting only themes still marked 1 in nm, until rnd of them have been
            // passed. For example, with nm marks 0,1,1 over three themes and rnd = 1, k stops at 2.
            while (j < rnd) {
                if (nm[rj[k]] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            // This skips any used themes sitting at k, so k lands on the rnd-th unused theme and
            // not on one already taken.
            for (; nm[rj[k]] == 0; k++) {
            }
            // The theme is marked so later draws skip it. A random member of the theme is then
            // taken and flagged in nmq, so the second pass cannot draw it again.
            nm[rj[k]] = 0;
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            ynd1--;
        }

        // Остальные вопросы - из ещё не выбранных
        number_of_questions_1 -= ynd;
        // Second pass: number_of_questions_1, just lowered by ynd, counts the undrawn questions
        // when every theme gave one. Each draw uses the same skip walk over nmq. With 34 questions
        // and 3 themes, 31 remain, 7 more are drawn and 24 are left.
        for (i = ynd; i < number_of_questions; i++) {
            rnd = generateRandom(number_of_questions_1);
            int j = 0;
            int k = 0;
            while (j < rnd) {
                if (nmq[k] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            for (; nmq[k] == 0; k++) {
            }
            nmq[k] = 0;
            num1[i] = k;
            number_of_questions_1--;
        }
        // Prints the chosen question order to standard output.
        for (i = 0; i < number_of_questions; i++) {
            System.out.print("    #" + i + ", " + num1[i]);
        }
        // renew must come before initComponents, which lays out the widgets renew creates.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }

    /**
     * Builds fresh widgets for question_number: radio-button rows labelled from data1, option
     * checkboxes labelled from data2 in shuffled order, and two header labels at index nm1. It
     * also resets the row selection and computes solution1, the expected answer in displayed
     * letters. On the first question the widgets stay hidden, and famMousePressed reveals them.
     */
    void renew() {
        //Инициализация массивов
        rb = new JRadioButton[nm1];
        scrollPane = new JScrollPane[nm1 * 2 + 2]; // +2 - для дополнительного вопросика
        chb = new JCheckBox[nm1];
        ta1 = new JLabel[nm1 + 1]; // +1 - для дополнительного вопросика
        ta2 = new JLabel[nm1 + 1]; // +1 - для дополнительного вопросика
        sol_rb = new String[nm1];
        // The two extra panes at 2*nm1 and 2*nm1+1 wrap the header labels ta1[nm1] and ta2[nm1];
        // panes 0..nm1-1 wrap row labels and panes nm1..2*nm1-1 wrap option labels.
        scrollPane[2 * nm1] = new JScrollPane();
        scrollPane[1 + 2 * nm1] = new JScrollPane();

        ta1[nm1] = new JLabel();
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(0));
        // On the first call fontIndex is still 0, so the headers use font_family[0]. After
        // initComponents runs, fontIndex is 5 and later questions use font_family[5].
        ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1] = new JLabel();
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));

        buttonGroup1 = new ButtonGroup();

        for (i = 0; i < nm1; i++) {
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();
        }

        // The limit comes from the question's fifth field, for example "820000"; a value that is
        // not a number throws NumberFormatException.
        interval = Integer.parseInt(data[question_number][4]);

        for (i = 0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();
            chb[i] = new JCheckBox();
            sol_rb[i] = new String();
            // Отметка варианта дописывает его букву к ответу выбранной строки, снятие - удаляет
            chb[i].addActionListener(new ActionListener() {
                private char ch2;
                int chf;

                public void actionPerformed(ActionEvent e) {
                    // Each checkbox has its own listener, so chf is found by scanning for the box
                    // that has focus; if none has focus, chf keeps its previous value, which
                    // starts at 0.
                    for (int chi = 0; chi < nm_answ; chi++) {
                        if (chb[chi].hasFocus()) {
                            chf = chi;
                        }
                    }
                    if (chb[chf].isSelected()) {
                        // Ticking appends the letter to the current row, so ticking C and then A
                        // on row 1 turns "1" into "1CA"; the order is fixed later by sorting.
                        sol_rb[nm_rb] = sol_rb[nm_rb] + (char) ('A' + chf);
                    } else {
                        // Unticking rebuilds the entry from the row digit plus every other letter,
                        // so unticking A from "1CA" gives "1C".
                        String sol_rb_new = "" + nm_rb;
                        char del = (char) ('A' + chf);
                        for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
                            if (sol_rb[nm_rb].charAt(chi) != del) {
                                sol_rb_new = sol_rb_new + sol_rb[nm_rb].charAt(chi);
                            }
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

            // Смена строки: отмеченные варианты прежней строки блокируются, текущей - разблокируются
            rb[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // tt keeps the previously active row so that its ticks can be locked before
                    // the new row takes over.
                    int tt = nm_rb;
                    int i1;
                    for (i1 = 0; i1 < nm1; i1++) {
                        if (rb[i1].isSelected()) {
                            nm_rb = i1;
                        }
                    }
                    // Boxes ticked for the old row are disabled but left ticked, because the same
                    // checkboxes serve every row and must not change while another row is active.
                    if (sol_rb[tt].length() != 0) {
                        for (i1 = 1; i1 < sol_rb[tt].length(); i1++) {
                            // Subtracting 65, the code of 'A', turns a letter back into a checkbox
                            // index, so 'C' gives 2.
                            int chi = sol_rb[tt].charAt(i1) - 65;
                            if (chb[chi].isSelected()) {
                                chb[chi].setEnabled(false);
                            }
                        }
                    }
                    // A newly chosen row gets its digit as a prefix, so later ticks append after
                    // it.
                    if (sol_rb[nm_rb].length() == 0) {
                        sol_rb[nm_rb] = "" + nm_rb;
                    }
                    // Boxes recorded for the new row are enabled again so that they can be
                    // unticked.
                    for (i1 = 1; i1 < sol_rb[nm_rb].length(); i1++) {
                        chb[sol_rb[nm_rb].charAt(i1) - 65].setEnabled(true);
                    }
                }
            });
        }

        nm_answ = data2[question_number].length; // Считываем число ответов на вопрос
        // nm_1 is the number of row labels; only rows below it are shown and scored.
        nm_1 = data1[question_number].length;

        // Everything starts hidden; for jj == 0 it stays hidden until famMousePressed shows it.
        for (i = 0; i < nm1; i++) {
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }
        // From the second question on, rows, options and headers are shown at once because the
        // name field has already been used.
        if (jj != 0) {
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            for (int i1 = 0; i1 < nm_1; i1++) {
                ta1[i1].setText(data1[question_number][i1]);
            }
            // A row label of "1" means the question has a single answer row. Row 0 is then hidden
            // and answers go to row 1, which is why labelMode is 1 rather than 2.
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }
            // Only the first nm_answ checkboxes are used, so a question can have at most nm1
            // options before indexing fails.
            for (i = 0; i < nm_answ; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
        }

        // setSelected does not fire the radio button's ActionListener, so the row-1 prefix and
        // nm_rb are set here directly.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        nm_rb = 1;

        //Перетасовка вариантов ответов
        numb2 = nm_answ;
        // nmbr flags the original options that are still free, and nmbr1[p] will name the original
        // option shown at position p.
        int[] nmbr = new int[numb2];
        int[] nmbr1 = new int[numb2];
        for (i = 0; i < numb2; i++) {
            nmbr[i] = 1;
        }
        for (i = 0; i < nm_answ; i++) {
            rnd = generateRandom(numb2);
            int j = 0;
            int k = 0;
            // This uses the same walk as the question pick: it passes rnd free slots and then skips
            // taken ones. k is the rnd-th still-free original index.
            while (j < rnd) {
                if (nmbr[k] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            for (; nmbr[k] == 0; k++) {
            }
            nmbr[k] = 0;
            // With three options, draws of 2, 0 and 0 give nmbr1 = {2, 0, 1}: position A shows
            // original option 2 and position B shows original option A.
            nmbr1[i] = k;
            numb2--;
        }

        for (int i1 = 0; i1 < nm_answ; i1++) {
            // Option labels follow the shuffled order, so the letter of a checkbox is its display
            // position, not its original index.
            ta2[i1].setText(data2[question_number][nmbr1[i1]]);
        }
        for (int i1 = 0; i1 < nm_1; i1++) {
            ta1[i1].setText(data1[question_number][i1]);
        }
        int max = 0;
        int k2 = 0;

        // solution1 - это правильный ответ с учётом перетасовки
        if ("1".equals(data[question_number][3].substring(0, 1))) {
            solution1 = "1";
        }
        // For later characters, a digit appends the running count k2 rather than the digit itself,
        // and a letter is mapped to its shuffled position. With "1A" and nmbr1 = {2, 0, 1},
        // original A sits at position 1, so solution1 becomes "1B".
        for (int i1 = 1; i1 < data[question_number][3].length(); i1++) {
            char ck = data[question_number][3].charAt(i1);
            if (ck >= '0' && ck <= '9') {
                k2++;
                solution1 = solution1 + k2;
            } else {
                int kk = ck - 65;
                int i2;
                // Finds the display position of original option kk; the letter must name an
                // existing option, or the scan runs past the end of nmbr1.
                for (i2 = 0; nmbr1[i2] != kk; i2++) {
                }
                solution1 = solution1 + (char) (65 + i2);
            }
        }
        for (i = 1; i <= max; i++) {
            int j;
            for (j = 0; i != nmbr[j]; j++) {
            }
            solution1 = solution1 + tfq.getText().charAt(j);
        }
    }

    /**
     * Recreates the name field and message label and lays out every widget renew made in a
     * GroupLayout on the content pane; it runs after renew for each question. The name field shows
     * field_fam and can be edited only on the first question.
     */
    void initComponents() {
        fam = new JTextField();
        mssg = new JLabel();
        mssg.setText(field_qest);
        fontIndex = 5;
        red = 0;
        green = 0;
        blue = 15;
        mssg.setFont(new Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new Color(red, green, blue));
        // header is still empty on the first call, so that border has no title; it is set to
        // "Результат" only after the border is built, so later calls show that title.
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                new Font(font_family[fontIndex], Font.PLAIN, 20), new Color(red, green, blue)));
        header = "Результат";
        fam.setText(field_fam);
        // From the second question on, the field only displays the name, so it cannot be changed
        // mid-test.
        if (jj != 0) {
            fam.setEditable(false);
        }
        // Presses go to famMousePressed, which is what reveals the first question.
        fam.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                famMousePressed(evt);
            }
        });

        scrollPane[2 * nm1].setAutoscrolls(false);
        scrollPane[1 + 2 * nm1].setAutoscrolls(false);

        scrollPane[2 * nm1].setViewportView(ta1[nm1]); //Расписываем поля полос прокруток
        scrollPane[1 + 2 * nm1].setViewportView(ta2[nm1]);

        for (i = 0; i < nm1; i++) {
            scrollPane[i].setAutoscrolls(false);
            scrollPane[i + nm1].setAutoscrolls(false);

            scrollPane[i].setViewportView(ta1[i]); //Расписываем поля полос прокруток
            scrollPane[i + nm1].setViewportView(ta2[i]);
        }

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the name field and message span the top. Below them sit a column of radio
        // buttons for rows 0..11 and a column of 555-wide row-label panes topped by the left
        // header. A last column pairs each checkbox with its option pane, is topped by the right
        // header and ends with the button.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(fam)
                .addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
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
                .addComponent(rb[11]))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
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
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[0])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[1])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[2])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[3])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[4])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[5])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[6])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[7])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[8])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[9])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[10])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(chb[11])
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                .addComponent(btn))
                .addContainerGap()))));
        // Vertically: the name field, the message, the two headers side by side, and then rows
        // 0..11, each aligning its radio button, checkbox and both panes; the button shares row 11
        // at a fixed height of 23.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mssg)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[0])
                .addComponent(chb[0])
                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[1])
                .addComponent(chb[1])
                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[2])
                .addComponent(chb[2])
                .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[3])
                .addComponent(chb[3])
                .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[4])
                .addComponent(chb[4])
                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[5])
                .addComponent(chb[5])
                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[6])
                .addComponent(chb[6])
                .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[7])
                .addComponent(chb[7])
                .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[8])
                .addComponent(chb[8])
                .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[9])
                .addComponent(chb[9])
                .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[10])
                .addComponent(chb[10])
                .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(rb[11])
                .addComponent(chb[11])
                .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
    }

    /**
     * Handles presses on the name field: the first press on the first question, while the prompt
     * is still shown, reveals that question and starts its timer, and every press rewrites the
     * message with the question text and its time limit.
     */
    private void famMousePressed(MouseEvent evt) {

        if (jj == 0 && fam.getText().equals(field_fam)) {
            // Only the first press, while the field still shows its prompt, clears it and starts
            // the timer; a later press keeps the typed name.
            fam.setText(""); // Чистим поле при первом клике на него

            // renew kept these widgets hidden because jj was 0; this repeats its reveal step,
            // including the single-row check.
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }
            for (i = 0; i < nm_answ; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }

            ta1[nm1].setText(data[question_number][1]); //Заносим первый вопрос
            ta2[nm1].setText(data[question_number][2]);

            // task1 runs on the event thread and clicks the button only if the question has not
            // changed since the task was created, so a late timer cannot submit a later question.
            Runnable task1 = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };

            // По истечении времени на вопрос ответ отправляется автоматически
            Runnable runner1 = new Runnable() {
                public void run() {
                    try {
                        // counter is read when the thread starts; after sleeping interval ms, the
                        // click is posted only if the same question is still current.
                        int counter = question_number;
                        Thread.sleep(interval);
                        if (question_number == counter) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException e) {
                    }
                }
            };
            // One thread runs per question, and it is not stopped when the user answers early; the
            // question checks make it do nothing in that case.
            new Thread(runner1).start();
        }

        //Начало вывода текста по вопросу
        int ms = (int) interval / 1000 / 60;
        String ms1;
        // Picks the Russian plural form for the minute count; any value outside 1..4, including 13
        // and 16, takes the default.
        switch (ms) {
            case 1:
                ms1 = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                ms1 = "минуты";
                break;
            default:
                ms1 = "минут";
                break;
        }
        // field_qest is HTML so the label renders the question's tags; mssg is updated directly
        // because initComponents does not run again here.
        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за "
                + ms + " " + ms1 + "</font>";
        mssg.setText(field_qest);
    }

    //Обрабатываем нажатие на кнопку
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        if (jj == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        // Scores the current answer by comparing the normalized user string with solution1. It
        // then either loads question num1[jj+1] with a new timer or, after the last question,
        // builds the result screen. The timers reach it through invokeLater and doClick, so it
        // runs on the event thread.
        String sol = "";
        solution = "";
        for (int ib = 0; ib < nm_1; ib++) { // Подготовка оценки правильности
            // A row entry of length 1 holds only its digit, so a selected row with no ticks is
            // cleared and adds nothing.
            if (sol_rb[ib].length() == 1) {
                sol_rb[ib] = "";
            }
        }
        // Each remaining row adds its digit and its letters in sorted order, so "1CA" becomes
        // "1AC" and the order of ticking does not matter.
        for (int ib = 0; ib < nm_1; ib++) {
            if (sol_rb[ib].length() != 0) {
                sol = "" + sol_rb[ib].charAt(0);
                String original = sol_rb[ib].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted;
            }
            solution = solution + sol; //Строка ответа суммируется построчно, буквы строки отсортированы
            sol = "";
        }

        // Правильный ответ приводим к тому же виду: буквы между цифрами сортируются
        String original = "";
        sol = "";
        // Each run of letters is sorted and written before the digit that ends it, and letters
        // after the last digit are added sorted at the end; "1BA" gives "1", then "AB", so "1AB".
        for (int ib = 0; ib < solution1.length(); ib++) {
            char ck = solution1.charAt(ib);
            if (!(ck >= '0' && ck <= '9')) {
                original = original + ck;
            } else {
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted + ck;
                original = "";
            }
        }
        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1 = sol + sorted;

        String resp;
        // The comparison is exact string equality, so a missing, extra or wrong letter or row
        // makes the answer wrong.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        if (jj < number_of_questions - 1) { // - Если это был не последний вопрос
            jj++;
            question_number = num1[jj];
            // After the first answer the field text gets a word prefix; later questions keep the
            // text as it is, so the prefix is added once, and the result screen removes it with
            // substring(8).
            if (jj == 1) {
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }

            // The next limit has to be set before the timer thread starts, since that thread reads
            // interval.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int) interval / 1000 / 60;
            String ms1;
            switch (ms) {
                case 1:
                    ms1 = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    ms1 = "минуты";
                    break;
                default:
                    ms1 = "минут";
                    break;
            }
            // The message reports the previous verdict and the running counts before the next
            // question, and initComponents puts it into the new label.
            field_qest = "<html><font size = -1 color = black>Ответ " + resp
                    + ". Статистика: <br>правильных ответов " + count + ". Всего ответов " + jj
                    + ". <br>Следующий вопрос:</font><p> " + data[question_number][0]
                    + " <p><font size = -1 color = black>Ответить Вы должны за " + ms + " " + ms1;

            // This is the same two-stage timer as in famMousePressed: the thread checks the
            // question after sleeping, and task checks it again on the event thread before
            // clicking.
            Runnable task = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };

            Runnable runner = new Runnable() {
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        // Nothing is posted once the user has moved on or the result screen has
                        // set question_number to -1.
                        if (question_number == counter && question_number != -1) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException e) {
                    }
                }
            };

            if (jj < number_of_questions + 1 && jj >= 1) {
                new Thread(runner).start();
                notStarted = false;
            }
            // renew overwrites solution1 only when the answer code starts with "1" and otherwise
            // appends to it, so it is reset first.
            solution1 = "0";
            for (i = 0; i < nm1; i++) {
                rb[i] = new JRadioButton();
                chb[i] = new JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new JLabel();
                ta2[i].setBorder(null);
            }
            // The old question's components are removed before renew and initComponents create and
            // add the new set.
            getContentPane().removeAll();
            renew();
            initComponents();
        } else {
            // Итоговый экран
            jj++;
            // jj now equals number_of_questions, and setting question_number to -1 makes the check
            // of every pending timer fail.
            question_number = -1;
            // symb16 supplies hex digits for the two span colours; sim + 5 stays within its 12
            // entries because sim is at most 6.
            char[] symb16 = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char s16_1 = '0';
            char s16_2 = '0';
            char s16_3 = '0';
            char s16_11 = '0';
            char s16_21 = '0';
            char s16_31 = '0';
            // sim is drawn from 3..6. In each case branch, red, green and blue get values in
            // 150..254, and the channels not set stay 0.
            int sim = generateRandom(4) + 3;
            // fontIndex is drawn from 0..5 to match the six font_family entries. It is reset to 5
            // before the font is used below.
            fontIndex = generateRandom(6);
            // rnd picks which colour channels get values and which hex digits of the span colours
            // are filled; channels that are not chosen stay 0, and digits that are not chosen stay
            // '0'.
            rnd = generateRandom(6);
            red = 0;
            green = 0;
            blue = 0;
            switch (rnd) {
                case 0:
                    red = generateRandom(105) + 150;
                    s16_1 = symb16[sim];
                    s16_11 = symb16[sim + 5];
                    break;
                case 1:
                    green = generateRandom(105) + 150;
                    s16_2 = symb16[sim];
                    s16_21 = symb16[sim + 5];
                    break;
                case 2:
                    red = generateRandom(105) + 150;
                    blue = generateRandom(105) + 150;
                    s16_2 = symb16[sim];
                    s16_21 = symb16[sim + 5];
                    s16_3 = symb16[sim];
                    s16_31 = symb16[sim + 5];
                    break;
                case 3:
                    green = generateRandom(105) + 150;
                    red = generateRandom(105) + 150;
                    s16_3 = symb16[sim];
                    s16_31 = symb16[sim + 5];
                    break;
                case 4:
                    blue = generateRandom(105) + 150;
                    s16_1 = symb16[sim];
                    s16_11 = symb16[sim + 5];
                    s16_3 = symb16[sim];
                    s16_31 = symb16[sim + 5];
                    break;
                default:
                    blue = generateRandom(105) + 150;
                    green = generateRandom(105) + 150;
                    s16_1 = symb16[sim];
                    s16_11 = symb16[sim + 5];
                    s16_2 = symb16[sim];
                    s16_31 = symb16[sim + 5];
                    break;
            }
            // Each digit is doubled to form a six-digit hex colour: with case 0 and sim = 3, s16_1
            // is '7' and s16_11 is 'C', giving #770000 and #CC0000.
            String font1 = "<span style=\"color:#" + s16_1 + s16_1 + s16_2 + s16_2 + s16_3 + s16_3 + "\">";
            String font2 = "<span style=\"color:#" + s16_11 + s16_11 + s16_21 + s16_21 + s16_31 + s16_31 + "\">";
            char[] symb = {'.', ',', '-', '?', '!', '\''};
            // r starts as the number of correct answers and is used up by the spacing loop below.
            int r = count;
            int index = 0;
            // Drops the first eight characters of the name field, the word added after the first
            // answer, so the title begins with the space and the name.
            header = fam.getText().substring(8) + ". " + theme;

            // В заголовок вставляются пробелы по числу правильных ответов
            char[] chars2 = header.toCharArray();
            int r2 = chars2.length;
            // A space goes after each of the first count + 1 characters: with count 2 and header
            // "abcd", r1 is 7 and the result is "a b c d".
            int r1 = r2 + r + 1;
            char[] chars1 = new char[r1];
            int i3 = 0;
            for (int i5 = 0; i5 < r2; i5++) {
                chars1[i3++] = chars2[i5];
                if (r-- >= 0) {
                    chars1[i3++] = ' ';
                }
            }
            header = new String(chars1);
            // chars3 keeps the first ten characters of the unspaced header, padded with spaces,
            // for the check sequence.
            char[] chars3 = new char[10];
            for (int i5 = 0; i5 < 10; i5++) {
                if (i5 < r2) {
                    chars3[i5] = chars2[i5];
                } else {
                    chars3[i5] = ' ';
                }
            }
            // After the spacing loop r equals count minus the header length, so index stays 0
            // unless count exceeds that length by more than 5; index selects the mark from symb.
            for (; r > 5; r -= 5) {
                index++;
            }
            String dot = symb[index] + " ";
            String[] sp_symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;",
                    "&#9731;", "&#10052;", "&#9733;"};
            // array becomes a random permutation of 0..9, because Arrays.asList writes through to
            // the array that Collections.shuffle reorders.
            Integer[] array = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            Collections.shuffle(Arrays.asList(array));

            // Проверочная последовательность: символы вперемешку с началом заголовка
            String symbs = "";
            // Ten pairs follow, each a permuted symbol in the first colour and one character of
            // chars3 in the second.
            for (int i5 = 0; i5 < 10; i5++) {
                symbs = symbs + font1 + sp_symb[array[i5].intValue()] + "</span>" + font2 + chars3[i5] + "</span>";
            }
            int count1;
            // count1 drops to at most two digits, and its tens and units digits pick symbols
            // through the same permutation; count 7 adds sp_symb[array[0]] before and
            // sp_symb[array[7]] after.
            for (count1 = count; count1 > 99; count1 /= 10) {
            }
            symbs = sp_symb[array[count1 / 10].intValue()] + symbs + sp_symb[array[count1 % 10].intValue()];

            // scount must be built from the raw count before count is rescaled below.
            String scount = "правильных ответов";
            switch (count) {
                case 0:
                    scount = "У Вас ни одного верного ответа";
                    break;
                case 1:
                    scount = "один правильный ответ";
                    break;
                case 2:
                    scount = "два правильных ответа";
                    break;
                case 3:
                    scount = "три правильных ответа";
                    break;
                case 4:
                    scount = "четыре правильных ответа";
                    break;
                case 5:
                    scount = "пять " + scount;
                    break;
                case 6:
                    scount = "шесть " + scount;
                    break;
                case 7:
                    scount = "семь " + scount;
                    break;
                case 8:
                    scount = "Восемь " + scount;
                    break;
                case 9:
                    scount = "девять " + scount;
                    break;
                case 10:
                    scount = "десять " + scount;
                    break;
                default:
                    scount = "" + count + " " + scount;
                    break;
            }
            // count becomes a rounded score out of 108 split at 54, 81 and 97: 8 of 10 gives 86.4,
            // so 86 and хорошо, while 9 of 10 gives 97.2, so 97, which is not below 97 and stays
            // отлично.
            count = Math.round((float) count / number_of_questions * 108.0F);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            // The border title puts potok and the chosen mark in front of the spaced name.
            header = potok + dot + header;
            // The summary joins the discipline, the last verdict, the count in words, the grade in
            // the first span colour and the check sequence into one HTML text.
            field_qest = "<html>Дисциплина: " + disc + ".<p>Последний ответ " + resp
                    + ".<p><b>Статистика по тесту " + test + "<p>" + scount + ".<p>Всего было " + jj
                    + " вопросов<p><p>" + font1 + "Ваша оценка: " + ocenka
                    + "</span><p><p><font size = -1>Проверочная последовательность:</font><p> " + symbs
                    + "<p><font size = -2>Это предварительная версия теста</font></html>";
            // fontIndex is set back to 5 before use, so the random draw above never reaches the
            // font.
            fontIndex = 5;
            mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));
            mssg.setForeground(new Color(red, green, blue));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20), new Color(red, green, blue)));
            mssg.setText(field_qest);
            // The result screen replaces all question widgets with the message label alone, placed
            // with fixed gaps of 38 and 24.
            getContentPane().removeAll();
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(38, Short.MAX_VALUE)));
            layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                    .addGap(24, 24, 24)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE)));
        }
    }
}
