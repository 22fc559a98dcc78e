/*
 * Runs a timed test on subnetting, route summarisation and router interface addressing as a Swing
 * applet. init fills the question tables and draws fifteen distinct questions, one from each theme
 * first. It then hands the first question to renew, which builds fresh widgets, shuffles the
 * answers and rewrites the answer key into solution1, and to initComponents, which lays those
 * widgets out. The first press of the name field reveals the first question and starts its timer.
 * After that, each button press or expired timer calls btnActionPerformed, which compares the
 * ticks gathered in sol_rb with solution1 and either rebuilds the screen for the next question or
 * shows a results panel. The event thread and the timer threads share question_number and
 * interval.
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
import javax.swing.GroupLayout.Alignment;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Keeps the whole test session in instance fields. jj and question_number tell where the test is,
 * sol_rb and solution1 hold the given and expected answers for the screen on show, and count
 * tallies correct answers until the results screen rescales it.
 */
public class Ip_IOS extends JApplet {
    /**
     * Time limit of the current question in milliseconds, parsed from column 4 of its data row.
     * The timer threads sleep for this long, and the message converts it to whole minutes.
     */
    long interval;
    /**
     * Expected answer for the screen: row digits, each followed by the letters of the display
     * positions that belong to that row. renew appends to it, and btnActionPerformed sorts it in
     * place before comparing.
     */
    String solution1="0";

    /**
     * Prompt first shown in the name field. famMousePressed and btnActionPerformed compare the
     * field text with it to tell whether the user has begun. After the first answer it holds the
     * prefixed name that later screens show read-only.
     */
    String field_fam="В это поле введите свою фамилию.";
    /**
     * HTML text for the message label. It is rebuilt with the question, its time limit and the
     * running statistics before each initComponents call, which copies it into mssg.
     */
    String field_qest;
    /**
     * Border title of the message label. initComponents reads it before assigning "Результат", so
     * the opening screen has an empty title and later screens show that word.
     */
    String header="";
    /**
     * One radio button per left-hand row; the selected one decides which row the checkboxes are
     * filling.
     */
    JRadioButton [] rb;
    /**
     * One checkbox per displayed answer position; ticking box i adds letter 'A'+i to the selected
     * row's entry in sol_rb.
     */
    JCheckBox[] chb;
    /**
     * Row texts; index nm1 holds the left column header.
     */
    JLabel[] ta1;
    /**
     * Answer texts in shuffled order; index nm1 holds the right column header.
     */
    JLabel[] ta2;

    /**
     * Label that carries the instructions, the current question with statistics and finally the
     * results. initComponents creates a new one each time it runs.
     */
    JLabel mssg;
    /**
     * Holds 2*nm1+2 panes. Slots 0 to nm1-1 wrap the ta1 rows, nm1 to 2*nm1-1 wrap the ta2
     * answers, and 2*nm1 and 2*nm1+1 wrap the two column headers.
     */
    JScrollPane [] scrollPane;
    /**
     * Becomes 1 when the first row is the hidden "1" placeholder and 2 when every row is shown.
     */
    private int labelMode;
    /**
     * Index into data, data1 and data2 of the question on screen. It is set to -1 once the results
     * are shown, so a timer still sleeping finds a different value and posts nothing.
     */
    private int question_number;
    /**
     * Number of answer positions still free while renew shuffles; it drops by one per placed
     * answer.
     */
    private int numb2;
    /**
     * Row whose sol_rb entry the checkbox listeners edit. renew resets it to 1 together with
     * selecting rb[1].
     */
    private int nm_rb = 1;
    /**
     * Capacity of the row and answer arrays. initComponents places only indices 0 to 11 in its
     * layout.
     */
    int nm1=13;
    /**
     * Name field. Its first press reveals the first question, and its text later supplies the name
     * in the results header.
     */
    JTextField fam;
    /**
     * Loop counter shared by init, renew, initComponents, famMousePressed and btnActionPerformed.
     * Each loop that uses it assigns it first.
     */
    private int i;

    /**
     * Last random pick. It is reused by the selection loops in init, the shuffle in renew and the
     * colour choice on the results screen.
     */
    private int rnd;
    /**
     * Index into font_family. It is 0 until initComponents sets it to 5, so the column headers
     * built by the first renew use the first family and later ones the sixth.
     */
    private int fontIndex;
    /**
     * Zero-based position in the test; num1[jj] gives the question. At 0 renew leaves the rows
     * hidden for the name-field press. After the last answer it equals number_of_questions and is
     * shown as the total.
     */
    private int jj;
    /**
     * Colour components for the message text and border. They are 0, 0, 15 during the test and
     * random on the results screen.
     */
    private int red;
    private int green;
    private int blue;
    private JTextField tfq;
    /**
     * Groups the radio buttons so that only one row is selected at a time. renew makes a new group
     * for each question, so old buttons do not join it.
     */
    private ButtonGroup buttonGroup1;
    /**
     * Advances the test. init creates it once and every layout adds the same object, so its single
     * listener serves all questions.
     */
    JButton btn;

    /**
     * nm_answ is the number of answers of the current question (data2 length) and nm_1 the number
     * of rows (data1 length). The reveal, scoring and checkbox loops stop at these.
     */
    private int nm_answ, nm_1;
    /**
     * Per-row answer string: the row number as text, then the letters of the ticked positions,
     * e.g. "1AC" for row 1 with positions 0 and 2 ticked. An empty string means the row was never
     * selected.
     */
    private String[] sol_rb;

    /**
     * Size of the question tables. init then overwrites it, first with the number of filled
     * entries and later with the number still unpicked.
     */
    int number_of_questions_1 = 255;
    private static Random random = new Random();

    /**
     * Returns a value from 0 to n-1. nextInt() % n lies strictly between -n and n, and abs folds
     * negative remainders into the same range. n must be positive, since % by 0 throws
     * ArithmeticException.
     */
    static int generateRandom(int n) {
        return Math.abs(random.nextInt() % n);
    }

    /**
     * Indexed by question. data2[q] holds the answer texts in stored order, where stored index 0
     * is letter A in the key. data1[q] holds the rows, and a first cell of "1" marks a single-row
     * question.
     */
    String[][] data = new String[number_of_questions_1][];
    String[][] data1 = new String[number_of_questions_1][];
    String[][] data2 = new String[number_of_questions_1][];
    /**
     * Replaced in init by a six-entry list of font families, from which fontIndex selects.
     */
    String[] font_family = new String[5];

    /**
     * Prefix placed before the results header, ahead of the punctuation mark taken from symb.
     */
    String potok = " ";
    /**
     * Set false when btnActionPerformed starts a timer.
     */
    boolean notStarted = true;
    /**
     * Answer given on the current screen. It is rebuilt from sol_rb on each button press in the
     * same digit-then-sorted-letters form as solution1.
     */
    String solution = "";

    /**
     * Discipline and test names inserted into the final message.
     */
    String disc = "\"Сети\"";
    String test = "\"VLSM&CIDR&IOS\":</b>";
    String theme = "Результат сдачи теста";

    /**
     * Number of correct answers. On the results screen it is overwritten by the score on a 0 to
     * 108 scale.
     */
    private int count = 0;
    int number_of_questions = 15;
    /**
     * Question indices in the order they are asked; its length, number_of_questions, fixes how
     * many questions the test has.
     */
    int[] num1 = new int[number_of_questions];

    @Override
    public void init() {
        // Six families; initComponents and the results screen use index 5, the last.
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia",
                "Arial Black"};
        // Opening message; the count comes from number_of_questions, so it matches the length of
        // num1.
        field_qest = "Тест по VLSM, CIDR и адресации в ОС IOS. Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // The pre-increment makes the first question index 0. Each data1 and data2 line reuses the
        // num just set, so the three tables stay aligned.
        int num = -1;
        // Вопрос, заголовок слева, заголовок справа, верный ответ, время (мс), тема
        data[++num] = new String[]{"Сеть 192.168.1.0/24 предложено разбить на две равные<p>по размерам подсети. Какие адреса и маски получат эти подсети?", "", "Варианты ответов", "1ABCD", "60000", "1"};
        // Cell "1" is the placeholder row 0, hidden on screen; the second cell is row 1, the
        // instruction shown beside the preselected radio button.
        data1[num] = new String[]{"1", "Выберите все верные ответы"};
        data2[num] = new String[]{"192.168.1.0/25", "192.168.1.128/25", "192.168.1.0 255.255.255.128", "192.168.1.128 255.255.255.128", "192.168.2.0/25", "192.168.2.0 255.255.255.128", "192.168.1.128/24", "192.168.1.128 255.255.255.0", "192.168.1.2/25", "192.168.1.2 255.255.255.128"};
        data[++num] = new String[]{"Сеть 172.16.0.0/16 предложено разбить на четыре равные<p>по размерам подсети. Какой адрес и маску получит последняя подсеть?", "", "Варианты ответов", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"172.16.192.0/18", "172.16.192.0 255.255.192.0", "172.16.3.0/18", "172.16.3.0 255.255.3.0", "172.16.2.0/18", "172.16.64.0/18", "192.168.1.128/24", "172.16.128.0/18", "172.16.128.0 255.255.192.0"};
        data[++num] = new String[]{"Сеть 10.0.0.0/8 предложено разбить на 256 равных по размерам<p>подсетей. Какой адрес и маску получит последняя подсеть?", "", "Варианты ответов", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"10.255.0.0/16", "10.255.0.0 255.255.0.0", "10.254.0.0/16", "10.254.0.0 255.255.0.0", "10.255.0.0/8", "10.255.0.0 255.0.0.0", "10.0.254.0/24", "10.0.254.0 255.255.255.0", "10.255.255.0 255.255.255.0"};
        data[++num] = new String[]{"Хосту назначен IP адрес 192.168.121.37/26.<p>Вычислите адрес сети и широковещательный адрес.", "", "Варианты ответов", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Укажите верные ответы"};
        data2[num] = new String[]{"192.168.121.0", "192.168.121.63", "192.168.121.36", "192.168.121.127", "192.168.121.16", "192.168.121.31", "192.168.121.20", "192.168.121.15", "192.168.121.32"};
        // The limit 560000 ms is shown as 9 minutes, because 560000 / 1000 / 60 truncates to 9.
        data[++num] = new String[]{"Хосты X и Y присоединены к коммутатору, коммутатор, в свою очередь, - к маршрутизатору.<p>Хосты настроены следующим образом:<p>Хост X:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.97/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Хост Y:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.99/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Связь для хостов X и Y ограничена только локальной сетью. Что является причиной этого?", "", "Варианты ответов", "1A", "560000", "1"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"В качестве адреса шлюза был выбран широковещательный адрес", "Хосты X и Y принадлежат к разным сетям", "Хосту Y присвоен адрес широковещательной рассылки", "Хосту X присвоен сетевой адрес", "Хосту X присвоен адрес широковещательной рассылки", "Хосту Y присвоен сетевой адрес"};
        data[++num] = new String[]{"Сеть 192.168.10.0/24 делится на подсети переменной длины (VLSM).<p>Какую маску должна получить подсеть на 50 узлов,<p>чтобы в ней осталось как можно меньше неиспользуемых адресов?", "", "Варианты ответов", "1AB", "120000", "1"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"/26", "255.255.255.192", "/25", "255.255.255.128", "/27", "255.255.255.224", "/24"};
        // Matching question. Key "0A1B2C3D" pairs row 0 with stored answer A, row 1 with B and so
        // on. data1 lists four real rows instead of the "1" placeholder, so every row and its
        // radio button are shown.
        data[++num] = new String[]{"Сеть делится на подсети переменной длины (VLSM). Укажите для каждой подсети наибольший префикс, при котором в ней хватит адресов для всех узлов", "Число узлов в подсети", "Префикс", "0A1B2C3D", "120000", "1"};
        data1[num] = new String[]{"2 узла (канал точка-точка)", "25 узлов", "60 узлов", "100 узлов"};
        data2[num] = new String[]{"/30", "/27", "/26", "/25", "/28", "/29", "/24"};
        data[++num] = new String[]{"Хосту назначен IP адрес 172.16.45.200/21.<p>Вычислите адрес сети и широковещательный адрес.", "", "Варианты ответов", "1AB", "120000", "1"};
        data1[num] = new String[]{"1", "Укажите верные ответы"};
        data2[num] = new String[]{"172.16.40.0", "172.16.47.255", "172.16.45.0", "172.16.45.255", "172.16.32.0", "172.16.48.255", "172.16.44.0", "172.16.47.0"};
        // Theme "2"; init groups questions by this last column and draws one from each theme
        // first.
        data[++num] = new String[]{"Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:<table border = 1 align = 'center'><tr><td>VLAN12</td><td>192.168.12.0/24</td></tr><tr><td>VLAN13</td><td>192.168.13.0/24</td></tr><tr><td>VLAN14</td><td>192.168.14.0/24</td></tr><tr><td>VLAN15</td><td>192.168.15.0/24</td></tr></table>Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?", "", "Маршруты", "1A", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>"};
        data[++num] = new String[]{"Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:<table border = 1 align = 'center'><tr><td>VLAN8</td><td>192.168.8.0/24</td></tr><tr><td>VLAN9</td><td>192.168.9.0/24</td></tr><tr><td>VLAN10</td><td>192.168.10.0/24</td></tr><tr><td>VLAN11</td><td>192.168.11.0/24</td></tr></table>Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?", "", "Маршруты", "1A", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>"};
        data[++num] = new String[]{"Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:<table border = 1 align = 'center'><tr><td>VLAN4</td><td>192.168.4.0/24</td></tr><tr><td>VLAN5</td><td>192.168.5.0/24</td></tr><tr><td>VLAN6</td><td>192.168.6.0/24</td></tr><tr><td>VLAN7</td><td>192.168.7.0/24</td></tr></table>Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?", "", "Маршруты", "1A", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>"};
        data[++num] = new String[]{"Каким одним маршрутом можно объединить сети с 172.16.16.0/24 по 172.16.31.0/24 так, чтобы в него не попали другие сети?", "", "Варианты ответов", "1AB", "120000", "2"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"172.16.16.0/20", "172.16.16.0 255.255.240.0", "172.16.16.0/21", "172.16.16.0 255.255.248.0", "172.16.0.0/19", "172.16.0.0/16", "172.16.31.0/20"};
        data[++num] = new String[]{"Какие сети входят в суммарный маршрут 10.1.4.0/22?", "", "Сети", "1ABCD", "120000", "2"};
        data1[num] = new String[]{"1", "Выберите все верные ответы"};
        data2[num] = new String[]{"10.1.4.0/24", "10.1.5.0/24", "10.1.6.0/24", "10.1.7.0/24", "10.1.3.0/24", "10.1.8.0/24", "10.1.0.0/24"};
        // Answer texts that begin with <html> are rendered as HTML by JLabel, so the spacing
        // entities and line break lay out the routing-table lines.
        data[++num] = new String[]{"На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/1</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.10 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#bandwidth 1024</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит интерфейс маршрутизатора?", "", "Маршруты", "1A", "300000", "3"};
        data1[num] = new String[]{"1", "Выберите запись"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>", "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};
        data[++num] = new String[]{"На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.6 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#clock rate 64000</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит указанный интерфейс маршрутизатора?", "", "Маршруты", "1A", "300000", "3"};
        data1[num] = new String[]{"1", "Выберите запись"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>", "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};
        data[++num] = new String[]{"Интерфейсу FastEthernet0/0 маршрутизатора нужно назначить последний адрес узла подсети 192.168.5.64/27. Какую команду следует ввести?", "", "Команды", "1A", "120000", "3"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Router(config-if)#ip address 192.168.5.94 255.255.255.224", "Router(config-if)#ip address 192.168.5.95 255.255.255.224", "Router(config-if)#ip address 192.168.5.94 255.255.255.240", "Router(config-if)#ip address 192.168.5.65 255.255.255.224", "Router(config-if)#ip address 192.168.5.94/27", "Router(config)#ip address 192.168.5.94 255.255.255.224"};
        data[++num] = new String[]{"На маршрутизаторе были даны следующие команды:<p><font color = blue face = 'Courier New'>R1(config)#interface FastEthernet0/1</font><p><font color = blue face = 'Courier New'>R1(config-if)#ip address 10.20.30.129 255.255.255.192</font><p><font color = blue face = 'Courier New'>R1(config-if)#no shutdown</font><p>Какая запись появится в таблице маршрутизации?", "", "Маршруты", "1A", "120000", "3"};
        data1[num] = new String[]{"1", "Выберите запись"};
        data2[num] = new String[]{"C 10.20.30.128/26 is directly connected, FastEthernet0/1", "C 10.20.30.0/26 is directly connected, FastEthernet0/1", "C 10.20.30.128/25 is directly connected, FastEthernet0/1", "C 10.20.30.129/26 is directly connected, FastEthernet0/1", "C 10.20.30.192/26 is directly connected, FastEthernet0/1", "S 10.20.30.128/26 is directly connected, FastEthernet0/1"};
        // Считаем заполненные вопросы
        number_of_questions_1 = 0;
        // Counts rows up to the first null entry. The table is filled from index 0 without gaps,
        // so this yields the number of questions, 17 here.
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }

        // Created here rather than in initComponents, so the same button and listener survive each
        // rebuild of the screen.
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // btnActionPerformed declares InterruptedException, which the listener logs
                // because actionPerformed cannot throw it.
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Ip_IOS.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Группировка вопросов по темам
        int[] nm = new int[number_of_questions_1];
        // nm[t] stays 1 while theme t has not supplied a question, and nmq[q] stays 1 while
        // question q is unpicked. r[t] lists the questions of theme t, ri[t] counts them, and rj
        // lists the ynd themes that have any.
        int[] nmq = new int[number_of_questions_1];
        int ynd = 0;
        int[] ri = new int[number_of_questions_1];
        int[] rj = new int[number_of_questions_1];
        // r has one row per question index, so every theme number must be smaller than the
        // question count; themes 1 to 3 fit.
        int[][] r = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // The theme number from column 5 is used directly as the row of r. For example the
            // first question has theme 1, so r[1][0] becomes 0 and ri[1] becomes 1.
            int ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        // Collects the non-empty themes in increasing order. With themes 1, 2 and 3 in use, rj
        // starts 1, 2, 3 and ynd is 3.
        for (i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[ynd] = i;
                ynd++;
            }
        }

        // Сначала по одному случайному вопросу из каждой темы
        int ynd1 = ynd;
        // Each pass picks a still-unused theme at random and then a random question within it. The
        // first ynd entries of num1 therefore cover each theme once, in random order.
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) {
            rnd = generateRandom(ynd1);
            int j = 0;
            int k = 0;
            // Walks rj, skipping used themes, until rnd unused ones have been passed. For example,
            // with theme 1 used, themes 2 and 3 free and rnd=1, k passes theme 1, counts theme 2
            // and stops at k=2.
            while (j < rnd) {
                if (nm[rj[k]] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            // Skips used themes sitting at k, so k lands on the chosen unused one even when rnd is
            // 0.
            for (; nm[rj[k]] == 0; k++) {
            }
            nm[rj[k]] = 0;
            // Random question of that theme. Marking it in nmq keeps the second loop from picking
            // it again.
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            ynd1--;
        }

        // Остальные вопросы - из ещё не выбранных
        number_of_questions_1 -= ynd;
        // Starts at ynd because the first loop filled num1[0] to num1[ynd-1].
        for (i = ynd; i < number_of_questions; i++) {
            // The same skip-used walk over nmq yields the rnd-th unpicked question, so num1 never
            // holds a question twice.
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
        // Starts at the first position. With jj at 0 the rows stay hidden until the name field is
        // pressed.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }

    /**
     * Rebuilds every widget array for question_number, attaches listeners to the new widgets,
     * shuffles the answers and extends solution1 for that shuffle. Callers must reset solution1
     * first and run initComponents afterwards to place the widgets.
     */
    void renew() {
        // New arrays on each call; the previous question's widgets are dropped, not cleared.
        rb =new JRadioButton[nm1]; scrollPane =new JScrollPane[nm1 *2+2];
        chb =new JCheckBox[nm1];
        ta1=new JLabel[nm1+1]; ta2=new JLabel[nm1+1];
        sol_rb=new String[nm1];
        scrollPane[2*nm1]=new JScrollPane(); scrollPane[1+2*nm1]=new JScrollPane();
        // Column headers get a bevel border and 15-point text in font_family[fontIndex].
        ta1[nm1]=new JLabel(); ta1[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1]=new JLabel(); ta2[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        // A new ButtonGroup, so radio buttons from earlier questions are not grouped with these.
        buttonGroup1=new ButtonGroup(); for (i=0; i<nm1; i++) {
            scrollPane[i]=new JScrollPane(); scrollPane[i+nm1]=new JScrollPane(); 
        } // end of for (i=0; i<nm1; i++)
        // Time limit of this question; the first timer, started in famMousePressed, reads it.
        interval=Integer.parseInt(data[question_number][4]);
        for (i=0; i<nm1; i++) {
           rb[i]=new JRadioButton(); scrollPane[i]=new JScrollPane(); scrollPane[i+nm1]=new JScrollPane(); 
           chb[i]=new JCheckBox(); sol_rb[i]=new String();
           // sol_rb[row] holds the row number followed by the letters of the answers checked for that row
           chb[i].addActionListener(new ActionListener() { int chf; public void actionPerformed(ActionEvent e) {
              char del = 0; int chi;
              for (chi=0; chi<nm_answ; chi++) {
                 if (chb[chi].hasFocus()) {chf= chi; }
              } // end of for (chi=0; chi<nm_answ; chi++)
              // Ticking appends the position's letter to the selected row, e.g. "1A" plus position
              // 2 gives "1AC".
              if (chb[chf].isSelected()) {
                 sol_rb[nm_rb]+=(char)('A'+chf);
              } else {
                 // Unticking rebuilds the string from nm_rb and every letter but this one, e.g.
                 // "1AC" without C gives "1A". The loop starts after the first character, the row
                 // number.
                 String sol_rb_new=""+nm_rb; del=(char)('A'+chf);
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
                 // tt is the row being left, and the loop sets nm_rb to the row now selected.
                 int tt=nm_rb; int i1; for (i1=0; i1<nm1; i1++) {
                    if (rb[i1].isSelected()) {
                       nm_rb=i1;
                    } // end of if (rb[i1].isSelected())
                 } // end of for (i1=0; i1<nm1; i1++)
                 // Ticked boxes of the row being left are disabled. An answer already assigned to
                 // one row therefore cannot be ticked again while another row is selected.
                 if (sol_rb[tt].length()!=0) {
                    for (i1 = 1; i1 < sol_rb[tt].length(); i1++) {
                       int chi = sol_rb[tt].charAt(i1) - 'A';
                       if (chb[chi].isSelected()) {
                          chb[chi].setEnabled(false);
                       }
                    } // end of for (i1 = 1; i1 < sol_rb[tt].length(); i1++)
                 } // end of if (sol_rb[tt].length()!=0)
                 // A row selected for the first time gets just its number, which
                 // btnActionPerformed later treats as no answer.
                 if (sol_rb[nm_rb].length()==0) sol_rb[nm_rb]=""+nm_rb;  
                 // Re-enables the boxes this row ticked earlier, so they can be unticked again.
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
           // From the second question on, rows and answers are revealed here; for the first one
           // famMousePressed does it.
           for (i=0; i<nm_1; i++) {
              rb[i].setVisible(true);
              ta1[i].setVisible(true); rb[i].setEnabled(true);
           } // end of for (i=0; i<nm_1; i++)
           for (i=0; i<nm_1; i++) {
              ta1[i].setText(data1[question_number][i]);
           } // end of for (i=0; i<nm_1; i++)
           // A left cell of exactly "1" in row 0 hides that row and sets labelMode to 1. Any other
           // text sets labelMode to 2.
           if ("1".equals(ta1[0].getText())) {
              rb[0].setVisible(false); ta1[0].setVisible(false); rb[0].setEnabled(false);
              labelMode=1;
           } else {
              labelMode=2;
           } for (i=0; i<nm_answ; i++) {
              ta2[i].setVisible(true); chb[i].setVisible(true); chb[i].setEnabled(true);
           }
           // Fills the two column headers from columns 1 and 2 of the data row.
           ta1[nm1].setText(data[question_number][1]); ta2[nm1].setText(data[question_number][2]);
        } // end of if (jj!=0)

        // Preselects row 1 and seeds its answer string. setSelected fires no ActionEvent, so the
        // radio listener does not run, and sol_rb[1] and nm_rb are set directly. In single-row
        // questions row 1 is the only visible row.
        rb[1].setSelected(true); sol_rb[1]="1"; nm_rb=1; numb2=nm_answ;
        // nmbr[k] is 1 while stored answer k is not yet placed, and nmbr1[i] receives the stored
        // index shown at position i.
        int [] nmbr=new int[numb2]; int [] nmbr1=new int[numb2];
        for (i=0; i<numb2; i++) {
           nmbr[i]=1;
        } // shuffle the order of the answers
        for (i=0; i<nm_answ; i++) {
           // The walk skips used slots and stops after passing rnd free ones. For example,
           // nmbr=[0,1,1] and rnd=1: k moves past slot 0 (used) and slot 1 (free, j=1), then stops
           // at 2.
           rnd=generateRandom(numb2); int j=0, k=0; while (j<rnd) {
              if (nmbr[k]==0) {
                 k++;
              } else {
                 j++; k++;
              } // end of if (nmbr[k]==0)
           } while (nmbr[k]==0) k++; nmbr[k]=0; nmbr1[i]=k; numb2--;
        } // end of for (i=0; i<nm_answ; i++)
        // Position i shows stored answer nmbr1[i]; for example nmbr1 = [2,0,1] puts stored answer
        // C first.
        for (int i1=0; i1<nm_answ; i1++) ta2[i1].setText(data2[question_number][nmbr1[i1]]);
        for (int i1=0; i1<nm_1; i1++) ta1[i1].setText(data1[question_number][i1]);
        // A key beginning with 1 sets solution1 to "1"; otherwise it keeps the "0" it was reset
        // to.
        int max=0, k2=0; if ("1".equals(data[question_number][3].substring(0,1))) solution1="1";
        // Digits after the first are renumbered 1, 2, 3 in order, and each letter is mapped to the
        // position where its stored answer landed. Example: key "1AB" with nmbr1 = [2,0,1] turns A
        // into B and B into C, so solution1 becomes "1BC".
        for (int i1=1; i1<data[question_number][3].length(); i1++) {
           char ck=data[question_number][3].charAt(i1); if (ck>='0' && ck<='9') {
              k2++; solution1+=k2;
           } else {
              // The search for the display position holding stored answer kk ends, because the
              // shuffle places every stored index exactly once.
              int kk=ck-'A'; int k3; for (k3=0; nmbr1[k3]!=kk; k3++) ; solution1+=(char)('A'+k3);
           } // end of else
        } for (i=1; i<=max; i++) { int j; for (j=0; i!=nmbr[j]; j++) {} solution1+=tfq.getText().charAt(j); }

    }

    /**
     * Creates a new name field and message label, then places them, the button and the widgets
     * renew built in a GroupLayout on the content pane. It reads field_qest, field_fam and header,
     * so callers set those first, and btnActionPerformed empties the content pane before calling
     * it.
     */
    void initComponents() { fam=new JTextField(); mssg= new JLabel(); mssg.setText(field_qest);
        // Здесь я расставляю шрифты, рамки и заголовки на форме.
        fontIndex = 5; red=0; green=0; blue=15; mssg.setFont(new Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new Color(red, green, blue));
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.PLAIN, 20), new Color(red, green, blue)));

        header="Результат";
        // From the second question on, the field shows field_fam read-only, so the name stays
        // fixed for the rest of the test.
        fam.setText(field_fam); if (jj!=0) fam.setEditable(false);
        fam.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                famMousePressed(evt);
            }
        }); // end of addMouseListener(new MouseAdapter()
        // The header panes get the header labels; the loop below pairs each row pane with ta1[i]
        // and each answer pane with ta2[i].
        scrollPane[2*nm1].setAutoscrolls(false); scrollPane[1+2*nm1].setAutoscrolls(false);
        scrollPane[2*nm1].setViewportView(ta1[nm1]); scrollPane[1+2*nm1].setViewportView(ta2[nm1]);
        for (i=0; i<nm1; i++) {
           scrollPane[i].setAutoscrolls(false); scrollPane[i+nm1].setAutoscrolls(false);
           scrollPane[i].setViewportView(ta1[i]); scrollPane[i+nm1].setViewportView(ta2[i]);
        } GroupLayout layout= new GroupLayout(getContentPane());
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
        // Vertically, the name field, the message and the header pair come first. Then twelve
        // lines each align rb[i], chb[i], row i and answer i, so row i and answer i share a line;
        // the button sits in the last one.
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

    /**
     * Handles a press in the name field. On the first question, while the field still shows the
     * prompt, it clears the field, reveals rows and answers, fills the headers and starts the
     * first timer. On every press it then rewrites the message with the current question and its
     * limit in minutes.
     */
    @SuppressWarnings("SleepWhileInLoop")
    private void famMousePressed(MouseEvent evt) {
                    // jj == 0 limits the reveal to the first question, and the prompt check limits
                    // it to a field not yet cleared.
                    if (jj == 0 && fam.getText().equals(field_fam)) {
                    fam.setText("");

                    for (i = 0; i < nm_1; i++) {

                        rb[i].setVisible(true);
                        ta1[i].setVisible(true);
                        rb[i].setEnabled(true);
                    }

                    // If the first label reads "1", the first radio button and its label are
                    // hidden, and labelMode records whether it is shown.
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

                    ta1[nm1].setText(data[question_number][1]);
                    ta2[nm1].setText(data[question_number][2]);
            // task runs on the event thread and clicks the button only if the same question is
            // still shown. The user may answer between the thread's own check and the moment the
            // task runs.
            Runnable task = new Runnable() {
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // answers automatically once the time for the current question has run out
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    try {
                        // counter keeps the question number as it was when the timer started.
                        int counter = question_number;
                        // Sleeps on its own thread so the event thread stays free. If the user
                        // answers first, question_number changes and nothing is posted.
                        Thread.sleep(interval);
                        if (question_number == counter) {
                            EventQueue.invokeLater(task);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            new Thread(runner).start();
            }

        // Word for minutes that agrees with the count: 1 gives "минуту", 2 to 4 give "минуты", and
        // any other count, including 0, gives "минут".
        String ms = "";
        // The cast binds to interval before integer division truncates; for example 120000 ms
        // gives 2 and 300000 ms gives 5.
        int ms1 = (int) interval / 1000 / 60;
        switch (ms1) {
            case 1:
                ms = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                ms = "минуты";
                break;
            default:
                ms = "минут";
        }

        // The message becomes the question text plus the limit line.
        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за "
            + ms1 + " " + ms + "</font>";
        mssg.setText(field_qest);
    }


    /**
     * Scores the current screen, then moves to the next question or shows the results. The button
     * and the timers (through doClick posted with invokeLater) both call it on the event thread.
     */
    @SuppressWarnings("SleepWhileInLoop")
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        if (jj == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String sol = "";
        String resp;
        solution = "";
        // A row holding only its number had nothing ticked, so it becomes empty and adds nothing
        // to solution.
        for (int ib = 0; ib < nm_1; ib++) {
        if (sol_rb[ib].length() == 1) sol_rb[ib] = "";
        }
        // each given answer: its first character, then the rest sorted
        for (int ib = 0; ib < nm_1; ib++) {
            if (sol_rb[ib].length() != 0) {
                sol = "" + sol_rb[ib].charAt(0);
                String rest = sol_rb[ib].substring(1);
                char[] c1 = rest.toCharArray();
                Arrays.sort(c1);
                sol += new String(c1);
            }
            solution += sol;
            sol = "";
        }
        // the expected answer: the letters between the digits are sorted the same way
        String original = "";
        sol = "";
        // Sorts each run of letters and flushes it at the next digit: "1CB" becomes "1BC", while
        // "0B1A" stays "0B1A". Sorting both sides makes the order of ticking irrelevant.
        for (int ib = 0; ib < solution1.length(); ib++) {
            char ck = solution1.charAt(ib);
            if (!(ck >= '0' & ck <= '9')) original += ck; else {
                char[] c1 = original.toCharArray();
                Arrays.sort(c1);
                sol = sol + new String(c1) + ck;
                original = "";
            }
        }
        // Letters after the last digit are flushed here.
        char[] c1 = original.toCharArray();
        Arrays.sort(c1);
        sol += new String(c1);
        solution1 = sol;

        // Exact string match: one letter too many or too few in any row makes the whole answer
        // wrong.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        // More questions remain, so advance and rebuild. The answer at position
        // number_of_questions - 1 goes to the results branch.
        if (jj < number_of_questions - 1) {
            jj++;
            question_number = num1[jj];
            // After the first answer the name gets the "Отвечает " prefix. Later calls copy the
            // field, which initComponents filled from field_fam, so the prefix is added once.
            if (jj == 1) {
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // Read here, before renew, because the minute count and the new timer both need it.
            interval = Integer.parseInt(data[question_number][4]);
            String ms = "";
            int ms1 = (int) interval / 1000 / 60;
            switch (ms1) {
                case 1:
                    ms = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    ms = "минуты";
                    break;
                default:
                    ms = "минут";
            }
            // Combines the verdict, correct and total answers so far, the next question and its
            // limit in minutes.
            field_qest = "<html><font size = -1 color = black>Ответ " + resp + ". Статистика: <br>правильных ответов "
                + count + ". Всего ответов " + jj + ". <br>Следующий вопрос:</font><p> "
                + data[question_number][0] + " <p><font size = -1 color = black>Ответить Вы должны за " + ms1 + " " + ms;
            Runnable task = new Runnable() {
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // Timer for the next question, started before the screen is rebuilt. question_number
            // and interval are already updated when it reads them.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        if (question_number == counter && question_number != -1) {
                                EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) {
                    }
                }
            };
            if ((jj < number_of_questions +1) && (jj >=1)) {
                    new Thread(r).start();
                    notStarted = false;
            }
            // Must be reset before renew, which appends to it for keys that do not begin with 1; a
            // leftover key would otherwise be prefixed to the new one.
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
            // Removes the old widgets; renew and initComponents then add the new ones, and the
            // same button is added back.
            getContentPane().removeAll();
            renew();
            initComponents();
        } else {
            // Results branch: jj becomes the number of questions asked, and question_number -1
            // keeps any pending timer from clicking.
            jj++;
            question_number = -1;
            char[] hex = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char R1 = '0', G1 = '0', B1 = '0', R2 = '0', G2 = '0', B2 = '0';
            // c is 3 to 6, so hex[c + 5] reaches index 11 at most, the table's last entry.
            int c = generateRandom(4);
            c += 3;
            fontIndex = generateRandom(6);
            rnd = generateRandom(6);
            red = 0;
            green = 0;
            blue = 0;
            // Each case raises one or two of red, green and blue for the Color and sets some hex
            // digit pairs for the HTML spans. Which digits a case sets differs from which
            // components it raises.
            switch (rnd) {
                case 0: {
                    // red, green and blue become the RGB components of the results text and border;
                    // each picked one is 150 or more, and the others stay 0.
                    red = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    break;
                } case 1: {
                    green = generateRandom(105) + 150;
                    G1 = hex[c];
                    G2 = hex[c + 5];
                    break;
                } case 2: {
                    red = generateRandom(105) + 150;
                    blue = generateRandom(105) + 150;
                    G1 = hex[c];
                    G2 = hex[c + 5];
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } case 3: {
                    green = generateRandom(105) + 150;
                    red = generateRandom(105) + 150;
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } case 4: {
                    blue = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } default: {
                    blue = generateRandom(105) + 150;
                    green = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    G1 = hex[c];
                    B2 = hex[c + 5];
                }
            }
            // Each digit is doubled into a six-digit CSS colour; a digit d for R1 with G1 and B1
            // at '0' gives #dd0000.
            String font1 = "<span style=\"color:#" + R1 +R1+ G1 +G1+B1 +B1+ "\">";
            String font2 = "<span style=\"color:#" + R2 +R2+ G2 +G2+B2 +B2+ "\">";
            char[] symb = { '.', ',', '-', '?', '!', '\'' };
            int ii = 0;
            int spaces = count;
            // Here the field reads "Отвечает " plus the name. Dropping the first eight characters
            // leaves a space and the name, e.g. " X. Результат сдачи теста".
            header = fam.getText().substring(8) +". "+ theme;
            char[] hd = {' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
            char[] src = header.toCharArray();
            int a1 = src.length;
            // one space after each of the first (correct answers + 1) characters of the header
            char[] b1 = new char[a1 + spaces + 1];
            int a2 = 0;
            // spaces-- compares before it decrements, so count+1 characters get a space. For
            // example count 2 and "ABCD" give "A B C D", filling all 4+2+1 slots. After the loop,
            // spaces equals count minus the header length.
            for(int bi = 0; bi< a1; bi++){
                b1[a2++] = src[bi];
                if (spaces-- >= 0) b1[a2++] = ' ';
            }
            header = new String (b1);
            // hd keeps the first ten characters of the unspaced header, with the space padding
            // kept where the header is shorter.
            for(int bi = 0; bi< 10; bi++){
                if (bi < a1)
                hd[bi] = src[bi];
            }

            while(spaces > 5) {spaces = spaces - 5; ii++;};
            String dot = symb[ii] + " ";

            String[] sp_symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;",  "&#9731;", "&#10052;", "&#9733;"};
            Integer[] array = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            // Arrays.asList is backed by array, so shuffling the list reorders array itself into a
            // random permutation of 0 to 9.
            Collections.shuffle(Arrays.asList(array));
            String symbs ="";

                // Interleaves ten symbols in the first colour with the ten header characters in
                // the second colour.
                for (int i = 0; i < 10; i++) {
                         symbs = symbs + font1 + sp_symb[array[i]] + "</span>"+font2+hd[i]+"</span>";
                }
                // the first two digits of the number of correct answers frame the sequence
                int hu = count;
                while (hu > 99) hu = hu/10;
                // For example count 12 puts array[1] before and array[2] after; count 7 gives
                // array[0] and array[7].
                symbs = sp_symb[array[hu/10]]+symbs+sp_symb[array[hu%10]];
            String scount = "правильных ответов";
            // Counts 0 to 4 need their own word forms, 5 to 10 put a number word before the
            // genitive plural, and larger counts use digits.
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
            }
            // Rescales to 0 to 108 over number_of_questions and rounds. With 15 questions, 7
            // correct gives 50 (unsatisfactory), 8 gives 58, 12 gives 86 (good) and 14 gives 101
            // (excellent). After this, count no longer holds the raw number.
            count = Math.round((float) count / number_of_questions * 108.0f);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                    ocenka = "хорошо";
            }
            header = potok+dot + header;

            // scount and jj give the correct and total answers, font1 colours the grade, and symbs
            // is appended as the check sequence.
            field_qest = "<html>Дисциплина: " + disc + ".<p>Последний ответ "+ resp+".<p><b>Статистика по тесту "
                    + test + "<p>" + scount + ".<p>Всего было " + jj
                    + " вопросов<p><p>"+ font1 +"Ваша оценка: " + ocenka + "</span><p><p><font size = -1>Проверочная последовательность:</font><p> "
                    + symbs + "<p><font size = -2>Это предварительная версия теста</font></html>";

            // Returns to the sixth family for the results label, replacing the random pick above.
            fontIndex = 5;

            mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));
            mssg.setForeground(new Color(red, green, blue));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20), new Color(red, green, blue)));
            mssg.setText(field_qest);
            // Replaces the question screen with the message label alone, preferred width 800,
            // inset 38 from the left and 24 from the top.
            getContentPane().removeAll();
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(38, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(24, 24, 24)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
            );
        }
    }
}
