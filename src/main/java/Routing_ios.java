/*
 * Runs a timed quiz on IP routing and router commands as a Swing applet, then shows a graded
 * result page. init() fills three parallel question tables, counts them, and draws
 * number_of_questions distinct question indices into num1, taking one question per topic before
 * the rest. For each question, renew() shuffles the answer items into checkbox rows and rewrites
 * the stored key into solution1 for that shuffle, and initComponents() lays the new widgets out
 * again. The radio and checkbox listeners record the ticks for each row in sol_rb.
 * btnActionPerformed normalizes both answer strings, compares them, and either moves jj to the
 * next question or builds the score screen after the last one. The name field must be pressed
 * before the first question appears, and a background thread for each question presses the button
 * when its time limit runs out if that question is still on screen.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

public class Routing_ios extends JApplet {

    boolean notStarted = true;
    /**
     * Time limit of the question on screen, in milliseconds, parsed from column 4 of its data row.
     * The countdown threads sleep for this long, and the minute text shown to the student is
     * derived from it. For example, "300000" is shown as 5 minutes.
     */
    long interval;
    long time1;
    long time2;
    Timer timer;
    /**
     * Expected answer for the question on screen. renew() builds it from the key with each letter
     * remapped to its shuffled position, and btnActionPerformed sorts the letters within each row
     * before comparing and keeps the sorted form.
     */
    String solution1 = "0";
    /**
     * Prompt shown in the name field until the test starts. famMousePressed and btnActionPerformed
     * compare the field's text with this value to tell whether the test has begun. From the second
     * question on, it holds the prefixed name, which initComponents copies back into the new
     * field.
     */
    String field_fam = "В это поле введите свою фамилию.";
    /**
     * HTML text of the main message label. initComponents copies it into a new mssg each time it
     * runs, so every step sets it before the layout is rebuilt.
     */
    String field_qest;
    /**
     * Title of the message border. It is still empty when the first border is built and is set to
     * a fixed word only afterwards, so only the later layouts show that word. The result screen
     * replaces it with a spaced form of the name and theme behind a punctuation mark.
     */
    String header = "";
    String theme = "Результат сдачи теста";
    JRadioButton[] rb;
    JCheckBox[] chb;
    /**
     * ta1 holds the row labels on the left and ta2 the answer items on the right. Index nm1 of
     * each array holds that column's heading.
     */
    JLabel[] ta1, ta2;
    JLabel mssg;
    /**
     * The label of row i sits in scrollPane[i] and the label of item i in scrollPane[i + nm1]. The
     * two headings sit in slots 2 * nm1 and 2 * nm1 + 1.
     */
    JScrollPane[] scrollPane;
    /**
     * The student's answer for the question on screen, in key format: for each row that has ticks,
     * in ascending row order, the row digit followed by the sorted letters.
     */
    String solution = "";
    /**
     * count tallies correct answers and is rescaled to a 0-108 mark on the result screen.
     * labelMode records whether slot 0 was hidden as a placeholder (1) or shown as a real row (2).
     */
    private int n = 0, ball = 0, labelMode, count = 0;
    /**
     * question_number indexes data for the question on screen and is set to -1 once the result
     * screen is built. numb2 is the number of display positions still free while renew() shuffles
     * the items.
     */
    private int question_number, numb2, quest_num;
    /**
     * Row whose radio button is selected. A ticked checkbox is recorded in sol_rb[nm_rb], and
     * renew() resets this to 1 for each question.
     */
    private int nm_rb = 1;
    /**
     * First the capacity of the three question tables. init() then recounts it to the number of
     * filled entries and later uses it as the count of questions not yet drawn.
     */
    int number_of_questions_1 = 255;
    int numb1 = 20;
    /**
     * Number of row and item slots built for each question. The layout places slots 0 to 11, so a
     * question's row labels and items must each fit within twelve.
     */
    int nm1 = 13;
    int nm2;
    /**
     * Questions per test. It sets the size of num1, the number of answers graded, and the divisor
     * used for the final mark.
     */
    int number_of_questions = 15;
    /**
     * Text pieces for the result page: potok is placed in front of the header, disc names the
     * subject, and test follows the statistics heading and closes its bold tag.
     */
    String potok = "";
    String disc = "\"Сети\"";
    String test = "\"Маршрутизация, IOS\":</b>";
    JTextField fam;
    /**
     * Shared source for every random choice: the question draw, the item shuffle, and the result
     * colors and symbols order.
     */
    private static java.util.Random random = new java.util.Random();
    /**
     * i is a field used as the loop counter by init(), renew(), initComponents() and
     * famMousePressed, so a loop over i must not call one of those methods. jj is the 0-based
     * position of the current question in num1. fontIndex and red, green, blue style the message
     * label.
     */
    private int i, rnd, fontIndex, jj, red, green, blue;
    private JTextField tfq;
    /**
     * Groups the radio buttons so that selecting one row clears the others. renew() makes a new
     * group on every call.
     */
    private ButtonGroup buttonGroup1;
    JButton btn;
    /**
     * nm_answ is the number of answer items (length of data2) and nm_1 the number of row labels
     * (length of data1) for the question on screen.
     */
    private int nm_answ;
    private int nm_1;
    /**
     * One answer string per row. Character 0 is the row number, written when the row is first
     * selected, and the rest are letters of the checkbox positions ticked while that row was
     * active. A row whose string holds only its number counts as unanswered.
     */
    private String[] sol_rb;

    /**
     * Returns a value in 0..r-1. The remainder of nextInt() by r lies in -(r-1)..r-1, and Math.abs
     * folds it into range. r must be positive; for 0 the remainder throws ArithmeticException.
     */
    static int generateRandom(int r) {
        return Math.abs(random.nextInt() % r);
    }
    /**
     * data[q] is {question HTML, left heading, right heading, answer key, time limit in ms, topic
     * number}. data1[q] holds the row labels, and data2[q] holds the items that become checkboxes.
     * Slots that are never filled stay null, and that null is how init() finds the end of the
     * table.
     */
    String[][] data = new String[number_of_questions_1][],
            data1 = new String[number_of_questions_1][], data2 = new String[number_of_questions_1][];
    String[] font_family = new String[5];
    /**
     * Indices into data of the questions to ask, in order. jj walks this array.
     */
    int[] num1 = new int[number_of_questions];

    @Override
    public void init() {
        // Six entries, so every fontIndex value from generateRandom(6) stays in range.
        font_family = new String[6];
        font_family[0] = "Courier New";
        font_family[1] = "Helvetica";
        font_family[2] = "Times New Roman";
        font_family[3] = "sans-serif";
        font_family[4] = "Georgia";
        font_family[5] = "Arial Black";
        // Opening text of the message label, shown until the name field is pressed.
        field_qest = "Тест по маршрутизации пакетов (3-й уровень OSI). Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // num is pre-incremented before each row, so the first question lands at index 0, and
        // data1[num] and data2[num] refer to the row just written.
        int num = -1;
        // Single-group question. data1 starts with the placeholder "1", so only row 1 is shown,
        // and key "1A" means row 1 with the first item listed here. "300000" allows five minutes,
        // and the last column puts it in topic 1.
        data[++num] = new String[]{
            "На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/1</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.10 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#bandwidth 1024</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит интерфейс маршрутизатора?",
            "", "Маршруты", "1A", "300000", "1"};
        data1[num] = new String[]{"1", "Выберите запись"};
        // Items that begin with <html> render their font markup in the checkbox label. The &#32;
        // references keep runs of spaces that HTML would otherwise collapse.
        data2[num] = new String[]{
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>",
            "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};

        // Mapping question with an eleven-minute limit ("660000") in topic 10. Its rows are
        // interface names and its items are destination addresses.
        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 210.0.0.1 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>R    10.0.0.0/8 [120/1] via 210.0.0.1, 00:00:24, Serial0/0/0</font><p> <font  face = 'Courier New'>R    172.16.0.0/16 [120/1] via 210.0.0.1, 00:00:24, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.17.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.17.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>R    172.18.0.0/16 [120/1] via 220.0.0.1, 00:00:24, FastEthernet0/1</font><p> <font  face = 'Courier New'>R    200.0.0.0/24 [120/1] via 210.0.0.1, 00:00:09, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 220.0.0.1, 00:00:24, FastEthernet0/1</font><p> <font  face = 'Courier New'>C    210.0.0.0/24 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C    220.0.0.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R*   0.0.0.0/0 [120/1] via 210.0.0.1, 00:00:09, Serial0/0/0</font>",
            "Интерфейс", "IP destination пакета", "0AD1B2C", "660000", "10"};
        // A mapping question: data1 gives the target column and data2 the items to place. The key
        // in data[num][3] pairs indices of the data1 entries with letters that name data2 entries.
        data1[num] = new String[]{"Serial0/0/0", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.16.0.99", "172.17.0.99", "172.18.0.99", "33.33.33.33"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 200.0.0.1 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>R    10.0.0.0/8 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>R    172.16.0.0/16 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>R    172.17.0.0/16 [120/1] via 220.0.0.2, 00:00:05, FastEthernet0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.18.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.18.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>C    200.0.0.0/24 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>R    210.0.0.0/24 [120/1] via 220.0.0.2, 00:00:05, FastEthernet0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>C    220.0.0.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R*   0.0.0.0/0 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "0AD1B2C", "660000", "10"};
        // Same key as the previous entry over a different routing table. Row 3 again has no items
        // in the key and must stay empty.
        data1[num] = new String[]{"Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.16.0.99", "172.18.0.99", "172.17.0.99", "33.33.33.33"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 0.0.0.0 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;172.16.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.16.0.0 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R    172.17.0.0/16 [120/1] via 210.0.0.2, 00:00:06, Serial0/0/0</font><p> <font  face = 'Courier New'>R    172.18.0.0/16 [120/1] via 200.0.0.2, 00:00:23, Serial0/0/1</font><p> <font  face = 'Courier New'>C    200.0.0.0/24 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C    210.0.0.0/24 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>R    220.0.0.0/24 [120/1] via 210.0.0.2, 00:00:06, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 200.0.0.2, 00:00:23, Serial0/0/1</font><p> <font  face = 'Courier New'>S*   0.0.0.0/0 is directly connected, FastEthernet0/0</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C3D", "660000", "10"};
        // Five rows and four items. Key "0A1B2C3D" gives one item to each of rows 0 to 3 and none
        // to row 4.
        data1[num] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.17.0.99", "172.18.0.99", "33.33.33.33", "172.16.0.99"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, Serial0/2</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:27, Serial0/0</font><p> <font  face = 'Courier New'>R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:21, Serial0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>C       192.168.4.20 is directly connected, Serial0/1</font><p> <font  face = 'Courier New'>C       192.168.4.24 is directly connected, Serial0/0</font><p> <font  face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.0.0.2</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C", "660000", "10"};
        // Only three items. Key "0A1B2C" fills rows 0, 1 and 2 and leaves row 3 empty.
        data1[num] = new String[]{"Serial0/0", "Serial0/1", "Serial0/2", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.30.1.1", "172.30.100.2", "192.168.1.2"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, Serial0/2</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:27, Serial0/0</font><p> <font  face = 'Courier New'>R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:20, Serial0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>C       192.168.4.20 is directly connected, Serial0/1</font><p> <font  face = 'Courier New'>C       192.168.4.24 is directly connected, Serial0/0</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C", "660000", "10"};
        // The row labels are in a different order than in the previous entry, so the same key
        // "0A1B2C" now sends item A to row 0, the text "пакет будет уничтожен".
        data1[num] = new String[]{"пакет будет уничтожен", "Serial0/0", "Serial0/1", "Serial0/2"};
        data2[num] = new String[]{"192.168.1.2", "172.30.1.1", "172.30.100.2"};

        data[++num] = new String[]{
            "Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.1 255.255.255.0</font><p> <font  face = 'Courier New'>&#32;clock rate 64000</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?",
            "", "Команды конфигурирования интерфейса", "1AB", "300000", "11"};
        // Multi-select question. Key "1AB" asks for exactly the first two listed commands. Because
        // answers are compared as whole strings, an extra or a missing tick fails the question.
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.2 255.255.255.0",
            "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#shutdown", "R2(config-if)#clock rate 64000"};

        data[++num] = new String[]{
            "Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.2 255.255.255.0</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?",
            "", "Команды конфигурирования интерфейса", "1ABC", "300000", "11"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        // Key "1ABC": the first three commands in this list are the right ones. renew() shuffles
        // only the display, so the order here decides which letters count.
        data2[num] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#clock rate 64000",
            "R2(config-if)#ip address 192.168.2.2 255.255.255.0", "R2(config-if)#shutdown"};

        data[++num] = new String[]{
            "Укажите правильные соответствия",
            "Типы протоколов маршрутизации",
            "Протоколы",
            "0AB1CDE", "300000", "12"};
        // Two rows. Key "0AB1CDE" sends the first two items to row 0 and the other three to row 1.
        data1[num] = new String[]{"Полноклассовые", "Бесклассовые"};
        data2[num] = new String[]{"RIPv1", "IGRP", "RIPv2", "EIGRP", "OSPF"};

        data[++num] = new String[]{
            "Укажите правильные соответствия",
            "Типы протоколов маршрутизации",
            "Протоколы",
            "0ABC1D2E", "300000", "12"};
        data1[num] = new String[]{"Дистанционно-векторные", "Гибридные", "Состояния линков"};
        // Three rows. Key "0ABC1D2E" sends three items to row 0 and one each to rows 1 and 2.
        data2[num] = new String[]{"RIPv1", "IGRP", "RIPv2", "EIGRP", "OSPF"};

        data[++num] = new String[]{
            "Какие протоколы маршрутизации в метрике маршрута одновременно учитывает пропускную способность линка и задержку интерфейсов?",
            "", "Протоколы маршрутизации", "1AB", "300000", "12"};
        // Single-group questions in topic 12 follow the same format with their own keys. The time
        // column varies per question: "60000" in the next entry allows one minute.
        data1[num] = new String[]{"1", "Выберите протоколы"};
        data2[num] = new String[]{"EIGRP", "IGRP", "RIPv1", "RIPv2", "OSPF"};

        data[++num] = new String[]{
            "Выберите протоколы, передающие маску подсети в  маршрутной информации",
            "", "Протоколы маршрутизации", "1ABC", "60000", "12"};
        data1[num] = new String[]{"1", "Протоколы"};
        data2[num] = new String[]{"OSPF", "EIGRP", "RIP v2", "RIP v1", "IGRP"};

        data[++num] = new String[]{
            "Какие протоколы маршрутизации в качестве метрики маршрута используют число  переходов (хопов)?",
            "", "Протоколы маршрутизации", "1AB", "300000", "12"};
        data1[num] = new String[]{"1", "Выберите протоколы"};
        data2[num] = new String[]{"RIPv1", "RIPv2", "EIGRP", "IGRP", "OSPF"};

        data[++num] = new String[]{
            "Какой протокол  в качестве метрики маршрута использует лишь пропускную способность линка?",
            "", "Протоколы маршрутизации", "1A", "300000", "12"};
        data1[num] = new String[]{"1", "Выберите протоколы"};
        data2[num] = new String[]{"OSPF", "RIPv1", "RIPv2", "EIGRP", "IGRP"};

        data[++num] = new String[]{
            "На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.6 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#clock rate 64000</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит указанный интерфейс маршрутизатора?",
            "", "Маршруты", "1A", "300000", "1"};
        // Same routing entries as the first question in a different order. The key still names the
        // first entry listed, here the Serial0/0/0 route.
        data1[num] = new String[]{"1", "Выберите запись"};
        data2[num] = new String[]{
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>",
            "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};

        data[++num] = new String[]{
            "Хосты X и Y присоединены к коммутатору, коммутатор, в свою очередь, - к маршрутизатору.<p>Хосты настроены следующим образом:<p>Хост X:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.97/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Хост Y:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.99/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Связь для хостов X и Y ограничена только локальной сетью. Что является причиной этого?",
            "", "Варианты ответов", "1A", "560000", "11"};
        // Six options, one of them right. "560000" ms is 9.33 minutes, shown as 9 because the
        // minute count is truncated.
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"В качестве адреса шлюза был выбран широковещательный адрес", "Хосты X и Y принадлежат к разным сетям",
            "Хосту Y присвоен адрес широковещательной рассылки", "Хосту X присвоен сетевой адрес", "Хосту X присвоен адрес широковещательной рассылки",
            "Хосту Y присвоен сетевой адрес"};

        data[++num] = new String[]{
            "С хоста X не достижим хост Y:<p> <font color = blue size = -1 face = 'Courier New' >PC>ping 172.16.14.2</font><p> <font color = blue size = -1 face = 'Courier New' >Pinging 172.16.14.2 with 32 bytes of data:</font><p><font color = blue size = -1 face = 'Courier New' >Request timed out.</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Ping statistics for 172.16.14.2:</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;Packets: Sent = 4, Received = 0, Lost = 4 (100% loss),</font><p>Локальный шлюз при этом доступен:<p> <font color = blue size = -1 face = 'Courier New' >PC>ping 172.16.13.1</font><p> <font color = blue size = -1 face = 'Courier New' >Pinging 172.16.13.1 with 32 bytes of data:</font><p><font color = blue size = -1 face = 'Courier New' >Reply from 172.16.13.1: bytes=32 time=125ms TTL=255</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New' >Ping statistics for 172.16.13.1:</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;&#32;&#32;Packets: Sent = 4, Received = 4, Lost = 0 (0% loss),</font><p><font color = blue size = -1 face = 'Courier New' >Approximate round trip times in milli-seconds:</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;&#32;&#32;Minimum = 62ms, Maximum = 125ms, Average = 78ms</font><p>Для проверки конфигурации хоста A, техник выполнил команду ipconfig:<p> <font color = blue size = -1 face = 'Courier New'>PC>ipconfig</font><p> <font color = blue size = -1 face = 'Courier New'>IP Address......................: 172.16.13.2</font><p><font color = blue size = -1 face = 'Courier New'>Subnet Mask.....................: 255.255.255.0</font><p> <font color = blue size = -1 face = 'Courier New'>Default Gateway.................: 172.16.13.254</font><p>Какова вероятная причина проблемы?",
            "", "Варианты ответов", "1A", "300000", "11"};
        // Single-answer diagnostic question with five options and key "1A".
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Шлюз по умолчанию на хосте настроен неправильно", "Возможно, кабель неисправен",
            "IP адрес на хосте настроен неправильно", "Маска подсети на хосте неправильно настроена",
            "Сетевая плата неверно настроена"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       10.0.0.0 is directly connected, Serial0/2</font><p> <font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.20 is directly connected, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.24 is directly connected, Serial0/0</font><p><font color = blue size = -1 face = 'Courier New' >S*   0.0.0.0/0 [1/0] via 10.0.0.2</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABCD1EF", "300000", "13"};
        // Five rows of metric values. Key "0ABCD1EF" sends the first four routes to row "0" and
        // the last two to row "1".
        data1[num] = new String[]{"0", "1", "24", "30", "120"};
        data2[num] = new String[]{
            "S*   0.0.0.0/0 [1/0] via 10.0.0.2",
            "C       10.0.0.0 is directly connected, Serial0/2",
            "C       192.168.4.20 is directly connected, Serial0/1",
            "C       192.168.4.24 is directly connected, Serial0/0",
            "R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1",
            "R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       10.0.0.0 is directly connected, Serial0/2</font><p> <font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.20 is directly connected, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.24 is directly connected, Serial0/0</font><p><font color = blue size = -1 face = 'Courier New' >S*   0.0.0.0/0 [1/0] via 10.0.0.2</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0ABC1D7EF", "300000", "14"};
        // Key "0ABC1D7EF" skips rows 2 to 6: row 7 is data1[7] = "120". Each row number in a key
        // is one character, so a key can address only rows 0 to 9.
        data1[num] = new String[]{"0", "1", "24", "30", "90", "100", "110", "120"};
        data2[num] = new String[]{
            "C       10.0.0.0 is directly connected, Serial0/2",
            "C       192.168.4.20 is directly connected, Serial0/1",
            "C       192.168.4.24 is directly connected, Serial0/0",
            "S*   0.0.0.0/0 [1/0] via 10.0.0.2",
            "R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1",
            "R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.10.10.6 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New'>C       10.10.10.4 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C    172.16.0.0/16 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.10.10.6</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABC", "300000", "13"};
        // Only row 0 is used. Key "0ABC" puts all three routes under "0", so the other seven rows
        // must stay empty.
        data1[num] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[num] = new String[]{
            "C       10.10.10.4 is directly connected, Serial0/0/0",
            "C    172.16.0.0/16 is directly connected, FastEthernet0/0",
            "S*   0.0.0.0/0 [1/0] via 10.10.10.6"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.10.10.6 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New'>C       10.10.10.4 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C    172.16.0.0/16 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.10.10.6</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0AB1C", "300000", "14"};
        // Key "0AB1C" sends both connected routes to "0" and the static default route to "1".
        data1[num] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[num] = new String[]{
            "C       10.10.10.4 is directly connected, Serial0/0/0",
            "C    172.16.0.0/16 is directly connected, FastEthernet0/0",
            "S*   0.0.0.0/0 [1/0] via 10.10.10.6"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is not set</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;172.16.0.0/16 is variably subnetted, 4 subnets, 3 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.0.0/16 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.1.0/24 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:20, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.3.0/30 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>D    192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABC7DE8F", "300000", "13"};
        // Nine rows. Key "0ABC7DE8F" sends the three connected routes to "0", the next two to row
        // 7 ("2172416") and the last one to row 8 ("2681856").
        data1[num] = new String[]{"0", "1", "16", "24", "30", "90", "120", "2172416", "2681856"};
        data2[num] = new String[]{
            "C       172.16.1.0/24 is directly connected, FastEthernet0/0",
            "C       172.16.3.0/30 is directly connected, Serial0/0/0",
            "C       192.168.10.4/30 is directly connected, Serial0/0/1",
            "D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:40, Serial0/0/0",
            "D       192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:40, Serial0/0/1",
            "D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:40, Serial0/0/1"};

        data[++num] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is not set</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;172.16.0.0/16 is variably subnetted, 4 subnets, 3 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.0.0/16 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.1.0/24 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:20, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.3.0/30 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>D    192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0ABC4DEF", "300000", "14"};
        // Key "0ABC4DEF": row 4 is "90", and it takes the three D routes listed after the
        // connected ones.
        data1[num] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[num] = new String[]{
            "C       172.16.1.0/24 is directly connected, FastEthernet0/0",
            "C       172.16.3.0/30 is directly connected, Serial0/0/0",
            "C       192.168.10.4/30 is directly connected, Serial0/0/1",
            "D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:40, Serial0/0/0",
            "D       192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:40, Serial0/0/1",
            "D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:40, Serial0/0/1"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>RouterLAB#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 10.3.3.2 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/8 is variably subnetted, 4 subnets, 2 masks</font><p> <font  face = 'Courier New'>C       10.1.1.0/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>O       10.2.2.0/30 [110/128] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>C       10.3.3.0/30 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C       10.3.3.2/32 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C    192.168.10.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>C    192.168.11.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>O    192.168.20.0/24 [110/129] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>O    192.168.30.0/24 [110/65] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>O*E2 0.0.0.0/0 [110/1] via 10.3.3.2, 00:04:46, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "0A1BC2D", "660000", "10"};
        // Key "0A1BC2D": the second and third items share row 1, which is why a row may hold
        // several letters.
        data1[num] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"10.1.1.2", "192.168.20.254", "209.165.200.225", "192.168.10.10"};

        // Eight one-to-one pairs. Key "0A1B2C3D4E5F6G7H" matches row k with the k-th item before
        // shuffling, and the next entry uses the same pattern.
        data[++num] = new String[]{
            "Укажите правильные соответствия",
            "Команды ОС IOS Cisco",
            "Предназначение команд",
            "0A1B2C3D4E5F6G7H", "300000", "15"};
        data1[num] = new String[]{
            "Router#copy running-config startup-config",
            "Router#show ip interface brief",
            "Router#show ip route",
            "Router#traceroute 10.1.1.2",
            "Router#copy startup-config running-config",
            "Router#show startup-config",
            "Router#show running-config",
            "Router#configure terminal"};
        data2[num] = new String[]{"Сохранение текущей конфигурации",
            "Проверка состояния интерфейсов маршрутизатора",
            "Просмотр таблицы маршрутизации",
            "Проверка маршрута",
            "Загрузка конфигурации из NVRAM в RAM",
            "Просмотр сохраненной конфигурации",
            "Просмотр текущей конфигурации",
            "Команда входа в режим глобального конфигурирования"
        };

        data[++num] = new String[]{
            "Укажите правильные соответствия",
            "Команды ОС IOS Cisco",
            "Предназначение команд",
            "0A1B2C3D4E5F6G7H", "300000", "15"};
        data1[num] = new String[]{
            "Router#copy running-config startup-config",
            "Router>enable",
            "Router#show ip route",
            "Router#traceroute 10.1.1.2",
            "Router#copy startup-config running-config",
            "Router#show startup-config",
            "Router#show running-config",
            "Router#configure terminal"};
        data2[num] = new String[]{"Копирование конфигурации из RAM в NVRAM",
            "Команда перехода в привилегированный режим",
            "Просмотр таблицы маршрутизации",
            "Проверка маршрута",
            "Загрузка конфигурации из NVRAM в RAM",
            "Просмотр сохраненной конфигурации",
            "Просмотр текущей конфигурации",
            "Команда входа в режим глобального конфигурирования"
        };

        data[++num] = new String[]{
            "В начале строки маршрута, выведенной командой <font color = blue face = 'Courier New' >show ip route</font>, имеется символ, <p>обозначающий источник получения данного маршрута. Дайте расшифровку",
            "Символ",
            "Источник получения маршрута",
            "0A1B2C3D4E5F", "300000", "13"};
        data1[num] = new String[]{"C", "S", "I", "R", "D", "O"};
        // The second item begins with <html> so its embedded font tag renders. Items without that
        // prefix are shown as plain text.
        data2[num] = new String[]{"Непосредственно присоединенная сеть",
            "<html>Маршрут сформирован командой <font color = blue face = 'Courier New' >ip route</font>",
            "Маршрут сформирован протоколом IGRP",
            "Маршрут сформирован протоколом RIP",
            "Маршрут сформирован протоколом EIGRP",
            "Маршрут сформирован протоколом OSPF"
        };

        // Key "3A4B" uses only rows 3 and 4, so ticks for rows 0 to 2 fail the question.
        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.0.0/16 [90/2172416] via 192.168.10.9, 00:33:06, Serial0/0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/2172416] via 192.168.10.5, 00:33:03, Serial0/0/0</font><p> <font  face = 'Courier New'>C    192.168.1.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p> <font  face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:33:12, Null0</font><p> <font  face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C       192.168.10.8/30 is directly connected, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "3A4B", "660000", "10"};
        data1[num] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.16.1.1", "192.168.10.13"};

        data[++num] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.0.0/16 [90/2172416] via 192.168.10.9, 00:33:06, Serial0/0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/2172416] via 192.168.10.5, 00:33:03, Serial0/0/0</font><p> <font  face = 'Courier New'>C    192.168.1.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p> <font  face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:33:12, Null0</font><p> <font  face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C       192.168.10.8/30 is directly connected, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "3A4B", "660000", "10"};
        data1[num] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
        data2[num] = new String[]{"172.16.2.1", "10.1.1.3"};

        // Ordering question with three numbered rows and five items. Two of the items belong to no
        // row, and key "0A1B2C" puts the first three in order.
        data[++num] = new String[]{
            "Укажите порядок действий при выборе маршрута для пакета,поступившего на порт маршрутизатора<p>",
            "Порядок действий",
            "Действия",
            "0A1B2C", "300000", "16"};
        data1[num] = new String[]{"№1", "№2", "№3"};
        data2[num] = new String[]{"Из заголовка пакета считывается адрес хоста-получателя",
            "Целевой адрес побитно перемножается с маской проверяемого маршрута",
            "Вычисленный адрес сети сравнивается с адресом проверяемого маршрута",
            "Из заголовка пакета считывается адрес хоста-отправителя",
            "Адрес хоста-отправителя побитно перемножается с маской проверяемого маршрута"
        };

        data[++num] = new String[]{
            "Какие действия должен выполнить хост, чтобы выяснить находятся ли<p>он сам и получатель его пакета в одной и той же сети?<p><p>IPs - адрес отправителя, IPd - адрес получателя,<p>nIPs - адрес сети отправителя, nIPd - адрес получателя, default gateway - основной шлюз.",
            "", "Действия", "1ABC", "300000", "16"};
        data1[num] = new String[]{"1", "Выберите три действия"};
        // Key "1ABC" needs exactly three ticks out of these seven items.
        data2[num] = new String[]{"IPd перемножается с маской собственной сети",
            "IPs перемножается с маской собственной сети",
            "nIPd и nIPs сравниваются",
            "default gateway перемножается с маской собственной сети",
            "IPd перемножается с маской сети получателя",
            "IPs перемножается с маской сети получателя",
            "default gateway перемножается с маской сети получателя"
        };

        data[++num] = new String[]{
            "Какое действие предпримет  маршрутизатор, если в его таблице<p>будет обнаружено несколько подходящих маршрутов для пакета?",
            "", "Варианты ответов", "1A", "60000", "2"};
        // "60000" ms is one minute, so the time line uses the singular form picked by the switch
        // on minutes.
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Будет применено правило наидлиннейшей маски",
            "Будет применено правило \"load balancing\"",
            "<html>Пакет будет уничтожен с отправкой соответствующего<p>ICMP-сообщения отправителю пакета",
            "Пакет будет отправлен по первому маршруту",
            "<html>Для отправки пакета будет использован маршрут по умолчанию,<p>если таковой в таблице существует",
            "Пакет будет передан на все интерфейсы маршрутизатора",
            "Пакет будет отправлен по последнему маршруту",
            "Будет выбран маршрут, у которого длина маски будет наименьшей"
        };

        data[++num] = new String[]{
            "Какое действие предпримет  маршрутизатор, если в его таблице<p>будет обнаружено несколько равнозначных маршрутов для пакета?",
            "", "Варианты ответов", "1A", "60000", "2"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Будет применено правило \"load balancing\"",
            "Будет применено правило наидлиннейшей маски",
            "<html>Пакет будет уничтожен с отправкой соответствующего<p>ICMP-сообщения отправителю пакета",
            "Пакет будет отправлен по первому маршруту",
            "<html>Для отправки пакета будет использован маршрут по умолчанию,<p>если таковой в таблице существует",
            "Пакет будет передан на все интерфейсы маршрутизатора",
            "Пакет будет отправлен по последнему маршруту",
            "Будет выбран маршрут, у которого длина маски будет наименьшей"
        };

        // The question text builds an HTML table by concatenation. Key "1A" names the first of the
        // nine routes listed below.
        data[++num] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN12</td><td>192.168.12.0/24</td></tr>"
            + "<tr><td>VLAN13</td><td>192.168.13.0/24</td></tr>"
            + "<tr><td>VLAN14</td><td>192.168.14.0/24</td></tr>"
            + "<tr><td>VLAN15</td><td>192.168.15.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[num] = new String[]{
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>"
        };

        data[++num] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN8</td><td>192.168.8.0/24</td></tr>"
            + "<tr><td>VLAN9</td><td>192.168.9.0/24</td></tr>"
            + "<tr><td>VLAN10</td><td>192.168.10.0/24</td></tr>"
            + "<tr><td>VLAN11</td><td>192.168.11.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[num] = new String[]{
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>"
        };

        data[++num] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN4</td><td>192.168.4.0/24</td></tr>"
            + "<tr><td>VLAN5</td><td>192.168.5.0/24</td></tr>"
            + "<tr><td>VLAN6</td><td>192.168.6.0/24</td></tr>"
            + "<tr><td>VLAN7</td><td>192.168.7.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[num] = new String[]{"1", "Выберите правильный маршрут"};
        // Ten items, the most any question here has, which still fits the twelve checkbox rows of
        // the layout.
        data2[num] = new String[]{
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.2</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.255.0 10.0.0.1</font>",
            "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>"
        };

        data[++num] = new String[]{
            "Сеть 192.168.1.0/24 предложено разбить на две равные<p>по размерам подсети. Какие адреса и маски получат эти подсети?",
            "", "Варианты ответов", "1ABCD", "60000", "2"};
        data1[num] = new String[]{"1", "Выберите все верные ответы"};
        // Key "1ABCD": four of the ten items must be ticked.
        data2[num] = new String[]{"192.168.1.0/25", "192.168.1.128/25",
            "192.168.1.0 255.255.255.128", "192.168.1.128 255.255.255.128",
            "192.168.2.0/25",
            "192.168.2.0 255.255.255.128",
            "192.168.1.128/24",
            "192.168.1.128 255.255.255.0",
            "192.168.1.2/25",
            "192.168.1.2 255.255.255.128"
        };

        data[++num] = new String[]{
            "Сеть 172.16.0.0/16 предложено разбить на четыре равные<p>по размерам подсети. Какой адрес и маску получит последняя подсеть?",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"172.16.192.0/18",
            "172.16.192.0 255.255.192.0",
            "172.16.3.0/18",
            "172.16.3.0 255.255.3.0",
            "172.16.2.0/18",
            "172.16.64.0/18",
            "192.168.1.128/24",
            "172.16.128.0/18",
            "172.16.128.0 255.255.192.0"
        };

        data[++num] = new String[]{
            "Сеть 10.0.0.0/8 предложено разбить на 256 равных по размерам<p>подсетей. Какой адрес и маску получит последняя подсеть?",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[num] = new String[]{"1", "Выберите два ответа"};
        data2[num] = new String[]{"10.255.0.0/16", "10.255.0.0 255.255.0.0",
            "10.254.0.0/16", "10.254.0.0 255.255.0.0",
            "10.255.0.0/8", "10.255.0.0 255.0.0.0",
            "10.0.254.0/24", "10.0.254.0 255.255.255.0", "10.255.255.0 255.255.255.0"};

        // Last filled entry. The slot after it stays null, which ends the count below.
        data[++num] = new String[]{
            "Хосту назначен IP адрес 192.168.121.37/26.<p>Вычислите адрес сети и широковещательный адрес.",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[num] = new String[]{"1", "Укажите верные ответы"};
        data2[num] = new String[]{"192.168.121.0", "192.168.121.63",
            "192.168.121.36", "192.168.121.127",
            "192.168.121.16", "192.168.121.31",
            "192.168.121.20", "192.168.121.15",
            "192.168.121.32"
        };

        // Recounts the filled entries by stopping at the first null slot. data has 255 slots, so
        // the table must hold fewer than that for a null to exist. With the entries above, the
        // count is 40.
        number_of_questions_1 = 0;
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }
        // Diagnostic output to standard output. The topic listing and the drawn indices below are
        // printed the same way.
        System.out.println(number_of_questions_1);
        btn = new javax.swing.JButton();
        btn.setText("Переход к следующему вопросу");
        // The listener forwards to btnActionPerformed. The countdown tasks also reach it through
        // btn.doClick(), and the InterruptedException it declares is only logged.
        btn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Routing_ios.class.getName()).log(Level.SEVERE, null,
                            ex);
                }
            }
        });

        // nm[t] stays 1 while topic t has not supplied a question, and nmq[q] stays 1 while
        // question q is free. Both are sized by the question count, so every topic number in
        // column 5 must be smaller than that count.
        int[] nm = new int[number_of_questions_1], nmq = new int[number_of_questions_1];
        int ynd = 0;
        // ri[t] counts the questions of topic t, r[t] lists them, and rj collects the topic
        // numbers that have at least one question.
        int[] ri = new int[number_of_questions_1], rj = new int[number_of_questions_1];
        int r[][] = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // Topic number from column 5. For example, "12" appends the question to r[12]. A
            // non-numeric value throws NumberFormatException here.
            int g = Integer.parseInt(data[i][5]);
            r[g][ri[g]] = i; //индекс вопроса по номеру темы
            ri[g]++;
        }


        // Scans the topics in ascending order, so rj is sorted and ynd ends as the number of
        // non-empty topics. With the data above that is 10: topics 1, 2, 3 and 10 to 16.
        for (i = 0; i < r.length; i++) {
            if (ri[i] == 0) {
                continue;
            }
            rj[ynd] = i;
            ynd++;  //ynd - количество тем
        }
        System.out.println();
        // Prints each topic with the indices of its questions.
        for (i = 0; i < ynd; i++) {
            System.out.println("Тема " + rj[i]);
            for (int p = 0; p < ri[rj[i]]; p++) {
                System.out.print(" " + r[rj[i]][p]);
            }
            System.out.println();
        }
        // ynd1 counts the topics not yet drawn. The loop takes one question from each topic in
        // random topic order and stops early if number_of_questions positions fill first.
        int ynd1 = ynd;
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) //по одному вопросу из каждой темы
        {
            // Picks the rnd-th topic among those not yet used, where rnd is in 0..ynd1-1.
            rnd = generateRandom(ynd1);
            int j = 0, k = 0;
            // Steps k over rj, counting only unused topics, until rnd of them have been passed. For
            // rnd = 0 the loop body never runs.
            for (; j < rnd; k++) {
                if (nm[rj[k]] == 0) {
                    continue;
                }
                j++;
            }
            // Moves k past any used topics, so it rests on the rnd-th unused one. The skipping is
            // needed because used topics stay in rj.
            while (nm[rj[k]] == 0) {
                k++;
            }
            nm[rj[k]] = 0; //тема больше не выбирается
            // Draws one question of that topic and marks it taken in nmq, so the second loop
            // cannot pick it again.
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            ynd1--;
        }

        // Leaves the number of questions still free: 40 - 10 = 30 with the data above. This
        // assumes the first loop drew from every topic, which holds while ynd <=
        // number_of_questions.
        number_of_questions_1 = number_of_questions_1 - ynd;
        // Fills positions ynd to number_of_questions - 1, which is five positions with 10 topics
        // and 15 questions. The free count drops with each pick, so the table must hold at least
        // number_of_questions entries or generateRandom would get 0.
        for (i = ynd; i < number_of_questions; i++) //формирование остальной части массива вопросов
        {
            // Picks the rnd-th free question by the same skip-count method, scanning nmq instead of
            // topics.
            rnd = generateRandom(number_of_questions_1);
            int j = 0, k = 0;
            for (; j < rnd; k++) {
                if (nmq[k] == 0) {
                    continue;
                }
                j++;
            }
            // Example: with nmq = {0,1,0,1} and rnd = 1, the for loop passes question 0, counts
            // question 1 and stops at k = 2, and this loop then moves k to 3. Question 3 is the
            // second free one.
            while (nmq[k] == 0) {
                k++;
            }
            nmq[k] = 0;
            num1[i] = k;
            number_of_questions_1--;
        }

        // Prints the draw as position and question index pairs.
        for (i = 0; i < number_of_questions; i++) {
            System.out.print("    #" + i + ", " + num1[i]);
        }

        // Starts at position 0. renew() sees jj == 0 and leaves the first question hidden, so it
        // appears only after the name field is pressed.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }

    // метод для перестроения виджетов страницы
     void renew() {
        // инициализировать компоненты в массивах
        rb = new JRadioButton[nm1];
        // 2 * nm1 + 2 slots: row labels first, then item labels, then the two headings.
        scrollPane = new JScrollPane[nm1 * 2 + 2];
        chb = new JCheckBox[nm1];
        // массив надписей групп
        ta1 = new JLabel[nm1 + 1];
        // массив надписей вариантов ответа
        ta2 = new JLabel[nm1 + 1];
        // New answer strings for every build, so ticks from the previous question never carry
        // over.
        sol_rb = new String[nm1];// массив для хранения данных об ответах на проверку
        scrollPane[2 * nm1] = new JScrollPane();
        scrollPane[1 + 2 * nm1] = new JScrollPane();
        ta1[nm1] = new JLabel(); // вопрос
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // fontIndex is 0 on the first call, its field default, and 5 on later calls because
        // initComponents sets it.
        ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1] = new JLabel(); // вопрос
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        buttonGroup1 = new ButtonGroup();// создать группу кнопок для объединения
        i = 0;
        while (i < nm1) { // создать панели прокрутки для надписей
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();
            i = i + 1;
        }
        // Time limit for this question. famMousePressed relies on this value for the first
        // question, and btnActionPerformed parses the same column before later builds.
        interval = Integer.parseInt(data[question_number][4]);
        // создаем новые кнопки для поля ответов на вопрос с прокруткой
        i = 0;
        while (i < nm1) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();

            chb[i] = new JCheckBox();
            sol_rb[i] = new String();// пустое решение для кнопки
//  слушатель для чекбокса, на котором нажали
            chb[i].addActionListener(new ActionListener() {
                // Position of the checkbox being handled. It belongs to this listener instance, so
                // if no checkbox reports focus it keeps the value from the previous event, or 0 at
                // first.
                int chf; // номер нажатого чекбокса
                @Override
                public void actionPerformed(ActionEvent e) {
                    String sol_rb_new;
                    int chi;
                    // Finds the clicked checkbox by focus, scanning only the nm_answ checkboxes in
                    // use.
                    for (chi = 0; chi < nm_answ;
                    // поиск какой чекбокс по № нажат
                    chi++) if (chb[chi].hasFocus()) chf = chi;
                    if (chb[chf].isSelected()) // если chf -й чекбокс установлен
// дописать в строку ответов букву chf-ого чекбокса (A, B, C ...)
                        sol_rb[nm_rb] = sol_rb[nm_rb] + (char) ('A' + chf);
                    else {
// если chf -й чекбокс снят, вычеркнуть в строке ответов символ из chf-ого чекбокса
                        sol_rb_new = "" + nm_rb;
                        char del = (char) ('A' + chf);
                        for (chi = 1; chi < sol_rb[nm_rb].length(); chi++)
                            if (sol_rb[nm_rb].charAt(chi) != del) sol_rb_new = sol_rb_new + sol_rb[nm_rb].charAt(chi);
                        sol_rb[nm_rb] = sol_rb_new;
                    }
                }
            });
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);
            buttonGroup1.add(rb[i]); // добавить в группу кнопок
// создаем слушатель для радиокнопки, на которой нажали
            rb[i].addActionListener(new ActionListener() {
                // Switching rows changes which checkboxes can be edited. Boxes ticked for the row
                // being left are disabled, so they stay assigned to it, and boxes already ticked
                // for the newly selected row are enabled again. Boxes ticked for no row remain
                // enabled for any row.
                public void actionPerformed(ActionEvent e) {
                    int tt = 0; // временное значение nm_rb используется для обработки
                    // сохраненного решения при переключении с предыдущей радиокнопки на
                    // текущую
                    int chi;
                    // tt keeps the row being left. It must be read before the scan below
                    // overwrites nm_rb.
                    tt = nm_rb;
                    for (int idx = 0; idx < nm1; idx++) if (rb[idx].isSelected()) nm_rb = idx;
                    // заблокировать отмеченные чекбоксы, записанные в строке ответов для
                    // кнопки с номером tt
                    if (sol_rb[tt].length() != 0) // если решение для старой кнопки не
// пустое
                        for (int idx = 1; idx < sol_rb[tt].length(); idx++) {
                            // Index 0 is the row number, so the letters start at index 1, and each
                            // letter minus 'A' gives a checkbox position; for example, 'C' maps to
                            // checkbox 2.
                            chi = sol_rb[tt].charAt(idx) - 'A';
                            if (chb[chi].isSelected()) chb[chi].setEnabled(false);
                        }
                    // A row selected for the first time gets its number as character 0, so later
                    // ticks have a row to belong to.
                    if (sol_rb[nm_rb].length() == 0)
                        /*
                         * если решение для текущей радиокнопки пустое, то зафиксировать в
                         * этом решении еще номер этой кнопки (первый символ в строке ответа
                         * будет номером этой кнопки)
                         */
                        sol_rb[nm_rb] = "" + nm_rb;
// разблокировать для текущей кнопки те чекбоксы, которые
//  отметили прежде
                    for (int idx = 1; idx < sol_rb[nm_rb].length(); idx++)
// используем код символа для перевода в порядковый номер чекбокса
                        chb[sol_rb[nm_rb].charAt(idx) - 'A'].setEnabled(true);
                }
            });
            i = i + 1;
        }
        // Both counts come from the question this build shows. They bound the listeners' scans,
        // the visible slots and the shuffle.
        nm_answ = data2[question_number].length; // кол-во вариантов ответов
        nm_1 = data1[question_number].length; // кол-во вариантов для группировки
        // Hides and disables every slot first, so slots beyond this question's rows and items stay
        // hidden.
        for (i = 0; i < nm1; i++) { // данные кнопок и надписей
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }

        // On the first build this block is skipped, and famMousePressed performs the same steps
        // when the name field is pressed.
        if (jj != 0) { // если флаг jj -тумблер не равен 0, то установить параметры видимости
// и доступность надписей варинтов ответов на вопросы и самих вопросов
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true); // включить показ элементов
            }
            int idx = 0;
            while (idx < nm_1) {
                ta1[idx].setText(data1[question_number][idx]);
                idx++;
            }
            // A first group label of exactly "1" means slot 0 is a placeholder and not an answer
            // group, so its button and label are hidden; labelMode records which case applies.
            if ("1".equals(ta1[0].getText())) { // если первая кнопка - номер для решения
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else labelMode = 2;
            i = 0;
            while (i < nm_answ) { // данные кнопок и надписей
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
                i = i + 1;
            }
// тексты формулировки задания
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
        }
        // Row 1 is active by default, and its answer string holds just its number. Single-group
        // questions use row 1 as their only row. Mapping questions also start on row 1, so row 0
        // must be clicked before ticking for it.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        nm_rb = 1;
        numb2 = nm_answ; // размер набора для перемешивания

        // nmbr[k] stays 1 while display position k is free, and nmbr1[i] receives the original
        // item index shown at position i.
        int nmbr[] = new int[numb2]; // маcсив для генерации случайных чисел
        int nmbr1[] = new int[numb2]; // маcсив для случайных чисел
        for (i = 0; i < numb2; i++) nmbr[i] = 1; // заполнили массив
        i = 0;
        // The loop draws a random permutation without repeats: the rnd-th free slot, counted from
        // 0, is the next pick.
        while (i < nm_answ) {
            // выбираем случайный номер среди ещё не использованных вариантов
            rnd = generateRandom(numb2);
            int j = 0;
            int k = 0;
            // This loop steps k past rnd free slots and skips used ones on the way; the loop after
            // it moves k onto the next free slot. Example: with nmbr = {0,1,1} and rnd = 1, k ends
            // at 2.
            while (j < rnd) {
                if (nmbr[k] == 0) k++;
                else {
                    j++;
                    k++;
                }
            }
            while (nmbr[k] == 0) k++;
            // Marks the pick as taken and records it. numb2 shrinks, so the next draw ranges over
            // the remaining free slots.
            nmbr[k] = 0;
            nmbr1[i] = k;
            numb2--;
            i++;
        }
        // Display position idx shows original item nmbr1[idx]. For example, nmbr1 = {2,0,1} shows
        // item C first, then A, then B.
        for (int idx = 0; idx < nm_answ; idx++) {
// варианты после перемешивания в массиве nmbr1
            ta2[idx].setText(data2[question_number][nmbr1[idx]]);
        }
        // Row labels are not shuffled, so their positions match the row digits in the key.
        for (int idx = 0; idx < nm_1; idx++) {
            ta1[idx].setText(data1[question_number][idx]);
        }
// решение задачи в соответствии с перемешанными вариантами
        int max = 0;
        // Column 3 holds the stored solution. Its first character is the first row digit.
        solution1 = data[question_number][3].substring(0, 1);
        // Digits in the stored solution keep the row numbers they name; letters are translated
        // into their shuffled positions.
        for (int idx = 1; idx < data[question_number][3].length(); idx++) {
            // Characters are read one at a time, so each row number in a key is a single digit,
            // and a letter must be 'A' or later.
            char ck = data[question_number][3].charAt(idx);
            if (ck >= '0' && ck <= '9') { // если код символа из строки ответов бд
// попал в диапазон кодов цифр
                solution1 = solution1 + ck;
            } else { // если код символа из строки ответов бд не цифра
// поиск символа и замена на результат в решении
                int kk = ck - 'A';
                // The search ends because nmbr1 is a permutation of 0..nm_answ-1. Each key letter
                // must therefore name an existing item, or pos runs past the array.
                int pos; // порядковый номер для символа ответа для вывода в решении
                pos = 0;
                while (nmbr1[pos] != kk) pos++;
                // Example: key "1AB" with nmbr1 = {2,0,1} puts A (item 0) at position 1 and B
                // (item 1) at position 2, so solution1 becomes "1BC", the checkboxes the student
                // must tick.
                solution1 = solution1 + (char) ('A' + pos);
            }
        }
        for (i = 1; i <= max; i++) {
            int j = 0;
            while (i != nmbr[j]) j++;
            solution1 = solution1 + tfq.getText().charAt(j);
        }
    }

     void initComponents() {
        // Creates a new name field and message label on every call. The previous ones leave the
        // screen because btnActionPerformed clears the content pane before rebuilding.
        fam = new JTextField();// поле ввода фамилии
        mssg = new JLabel(); // вывод решения
        mssg.setText(field_qest);
        // init() stores six font names in font_family, so index 5 is "Arial Black".
        fontIndex = 5;
// цвет надписи
        red = 0;
        green = 0;
        blue = 15;
        mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(red, green, blue));
        // Builds the titled border with the current header. header changes only after this step,
        // so the first screen has an empty title and the later ones show "Результат".
        mssg.setBorder(
                BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(
                                new java.awt.Color(red, green, blue), 4, true), header,
                        javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font(font_family[fontIndex], Font.PLAIN, 20),
                        new java.awt.Color(red, green, blue)));
header =
    "Результат";
        // From the second question on, field_fam holds the prefixed name, so the field keeps
        // showing who is answering.
        fam.setText(
field_fam);
        // The name can be typed only before the first answer. Afterwards the field is read-only
        // but still passes presses to famMousePressed.
        if (jj != 0) fam.setEditable(false);
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });
        // настроить области с прокруткой и поместить в них надписи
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
        // Horizontal layout: the name field and message span the width, followed by three columns.
        // These are radio buttons 0 to 11, row labels 555 pixels wide under the left heading, and
        // checkboxes with item labels 777 pixels wide under the right heading, with the button at
        // the end of that column.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(fam)
                                .addComponent(mssg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        Short.MAX_VALUE)
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addGap(135, 135, 135))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
// кнопки группы
// радиокнопок
                                                .addComponent(rb[0]).addComponent(rb[1]).addComponent(rb[2])
                                                .addComponent(rb[3]).addComponent(rb[4]).addComponent(rb[5])
                                                .addComponent(rb[6]).addComponent(rb[7]).addComponent(rb[8])
                                                .addComponent(rb[9]).addComponent(rb[10]).addComponent(rb[11]))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
// панели со строками
// ответов групп
                                                .addComponent(
                                                        scrollPane[2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addGap(27, 27, 27)
                                                        .addComponent(
                                                                scrollPane[1 + 2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[0])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[0 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[1])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[1 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[2])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[2 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[3])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[3 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[4])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[4 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[5])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[5 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[6])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[6 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[7])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[7 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[8])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[8 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[9])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[9 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[10])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[10 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[11])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(scrollPane[11 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addComponent(btn))
                                        .addContainerGap()))));
        // Vertical layout: the name field, the message and the heading pair, then one line per
        // slot from 0 to 11. Each line aligns a radio button, a checkbox and both labels, and the
        // button shares the line of slot 11.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup().addContainerGap().addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(mssg)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(scrollPane[2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1 + 2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[0]).addComponent(chb[0])
                        .addComponent(scrollPane[0 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[1]).addComponent(chb[1])
                        .addComponent(scrollPane[1 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[2]).addComponent(chb[2])
                        .addComponent(scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[2 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[3]).addComponent(chb[3])
                        .addComponent(scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[3 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[4]).addComponent(chb[4])
                        .addComponent(scrollPane[4 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[5]).addComponent(chb[5])
                        .addComponent(scrollPane[5 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[6]).addComponent(chb[6])
                        .addComponent(scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[6 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[7]).addComponent(chb[7])
                        .addComponent(scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[7 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[8]).addComponent(chb[8])
                        .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[8 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[9]).addComponent(chb[9])
                        .addComponent(scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[9 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[10]).addComponent(chb[10])
                        .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[10 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[11]).addComponent(chb[11])
                        .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[11 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
    }

    /**
     * Starts the test on the first press of the name field. It clears the prompt, reveals the
     * first question's rows, items and headings the way renew() does for later questions, and
     * starts that question's countdown. Every press, later ones included, then replaces the
     * message with the current question and its time limit.
     */
    private void famMousePressed(MouseEvent evt) {
        // Both checks are needed: jj stays 0 for the whole first question, but the text stops
        // matching once it is cleared, so a second press cannot start a second countdown.
        if (jj == 0 && fam.getText().equals(field_fam)) { // At the start of the test
            fam.setText("");
            i = 0;
            while (i < nm_1) {//setting specific initial values
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
                i++;
            }
            // If the first answer label is "1", the first radio button is hidden and disabled, and
            // labelMode records which case applies.
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }
            i = 0;
            while (i < nm_answ) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
                i++;
            }

            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
            // task1 captures the question number when it is created. It clicks the button only if
            // that question is still on screen when the event thread runs it, so an answer given
            // in the meantime is not followed by a second advance.
            Runnable task1 = new Runnable() { //Start the timer for the very first question
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            Runnable runner1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The thread reads question_number before sleeping and checks it again
                        // afterwards. It then hands the click to the event thread with
                        // invokeLater, so Swing components are touched only on that thread.
                        int counter = question_number;
                        Thread.sleep(interval);
                        if (question_number == counter) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            // The countdown runs on its own thread, so the sleep does not block the event thread.
            new Thread(runner1).start();
        }
        // The cast applies to interval before the divisions, and integer division truncates:
        // 300000 gives 5, 560000 gives 9 and 59999 gives 0.
        int ms = (int) interval / 1000 / 60;// Convert it to minutes
        String minuteWord;
        // Picks the Russian form of "minute" for 1, for 2 to 4, and for any other count.
        switch (ms) {
            case 1:
                minuteWord = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                minuteWord = "минуты";
                break;
            default:
                minuteWord = "минут";
        }
        // On the first press this replaces the opening text. On later presses it replaces the
        // feedback line with just the question and its time.
        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за "
                + ms + " " + minuteWord + "</font>";
        mssg.setText(field_qest);
    }

    /**
     * Grades the current answer and moves on. It returns at once until the name field has been
     * pressed. Otherwise it builds the student's answer from sol_rb, normalizes solution1 the same
     * way and counts a match. It then either sets up the next question from num1 or, after the
     * last one, builds the result screen.
     */
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        if (jj == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String sol = "";
        solution = "";
        // Rows that were selected but got no ticks hold only their number. Clearing them makes
        // them count as unanswered, which matches keys that leave such rows out.
        for (int k = 0; k < nm_1; k++) {
            if (sol_rb[k].length() == 1) {
                sol_rb[k] = "";
            }
        }
// The student's solution has to be converted to the format that used to store the correct solution
        for (int k = 0; k < nm_1; k++) {
            if (sol_rb[k].length() != 0) {
                sol = "" + sol_rb[k].charAt(0); // Add to the module "sol" - correct answer for this radio button
                String original = sol_rb[k].substring(1); // The rest of the letters denote answers checked for this radio button
                // Sort to order the answers in the same manner the solution is stored
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted;
            }
            // Rows left empty add nothing, because sol is reset after every row.
            solution = solution + sol;
            sol = "";
        }

        String original = "";
        sol = "";
        // Sorts each run of letters in solution1 and appends it before the next digit, then sorts
        // the trailing run after the loop. For example, "1CB" becomes "1BC" and "0DA1B" becomes
        // "0AD1B".
        for (int k = 0; k < solution1.length(); k++) {
            char ch = solution1.charAt(k);
            if (!((ch >= '0') & (ch <= '9'))) {
                original = original + ch;
            } else {
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted + ch;
                original = "";
            }
        }
        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1 = sol + sorted;

        String resp;
        // Only an exact string match scores, so a partly right answer counts as wrong.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        // Positions 0 to number_of_questions - 2 lead to another question. Answering the question
        // at position 14 of 15 ends the test.
        if (jj < number_of_questions - 1) // There are more questions in this test
        {
            jj++;
            question_number = num1[jj]; // The next question is the next one in the array of randomized questions
            if (jj == 1) {
                // At the first advance the typed name gets a prefix. initComponents copies
                // field_fam into the new name field, so from then on the field text already holds
                // the prefix and is carried over unchanged.
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // Time limit of the next question, read before its countdown thread starts.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int) interval / 1000 / 60;// Convert it to minutes
            String minuteWord;
            switch (ms) {
                case 1:
                    minuteWord = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    minuteWord = "минуты";
                    break;
                default:
                    minuteWord = "минут";
            }
            // The message reports whether the last answer was right and the number of correct
            // answers out of jj. It then shows the next question with its time limit.
            field_qest = "<html><font size = -1 color = black>Ответ " + resp //Writes whether the previous question was solved correctly
                    + ". Статистика: <br>правильных ответов " + count + ". Всего ответов " + jj
                    + ". <br>Следующий вопрос:</font><p> " + data[question_number][0]
                    + " <p><font size = -1 color = black>Ответить Вы должны за "
                    + ms + " " + minuteWord;

            // Each task checks the question it was created for, so a timer left over from an
            // earlier question cannot advance the current one. This works because num1 holds
            // distinct indices.
            Runnable task = new Runnable() {  // Starting the timer for 'question_number'
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };

            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        // -1 marks the result screen, so a thread that wakes after the test has
                        // ended does nothing.
                        if ((question_number == counter) & (question_number != -1)) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) {
                    }
                }
            };
            // jj has just been incremented and is below number_of_questions here, so a countdown
            // starts for every question after the first.
            if ((jj < number_of_questions + 1) & (jj >= 1)) // set the timer if applicable
            {
                new Thread(runner).start();
                notStarted = false;
            }

            solution1 = "0"; // reset for the next question
            i = 0;
            // Drops every row, item and answer string of the previous question, so none of them
            // carries over into the next build.
            while (i < nm1) {// Removing all possible answers and solutions (to be ready for displaying the new question)
                rb[i] = new javax.swing.JRadioButton();
                chb[i] = new javax.swing.JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new javax.swing.JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new javax.swing.JLabel();
                ta2[i].setBorder(null);
                i++;
            }
            // Order matters. The pane is emptied before initComponents installs a new GroupLayout,
            // and renew() must run first because initComponents places the arrays that renew()
            // fills.
            getContentPane().removeAll(); // Remove appearance
            renew(); // Rebuild appearance
            initComponents();
        } else {   // That was the last question, we have to show student's resulting score
            // jj ends at number_of_questions, which the result text reports as the number of
            // questions asked.
            jj++;
            // From here on the pending countdown threads and tasks find a different question
            // number and do nothing.
            question_number = -1;
            // A colour channel that is not chosen below keeps '0'. The chosen channels take digits
            // from hex.
            char[] hex = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char red1 = '0';
            char green1 = '0';
            char blue1 = '0';
            char red2 = '0';
            char green2 = '0';
            char blue2 = '0';
            // tone is 3 to 6, so tone+5 is at most 11 and stays inside the 12-entry hex
            // array.
            int tone = generateRandom(4)+3;
            fontIndex = generateRandom(6); // Font to use
            rnd = generateRandom(6); //Choose a pseudo-randomized color scheme
            red = 0;
            green = 0;
            blue = 0;

            // Six schemes choose which of red, green and blue get a random value from 150 to 254
            // for the border and text, and which get nonzero digits in the two span colours. For
            // example, rnd 0 with tone 3 gives red in 150..254, font1 "#770000" and font2
            // "#CC0000".
            switch (rnd) {
                case 0:{red = generateRandom(105) + 150; red1 = hex[tone]; red2 = hex[tone+5];
                    break;}
                case 1:{green = generateRandom(105) + 150; green1 = hex[tone]; green2 = hex[tone+5];
                    break;}
                case 2:{red = generateRandom(105) + 150; blue = generateRandom(105) + 150;
                        green1 = hex[tone]; green2 = hex[tone+5]; blue1 = hex[tone]; blue2 = hex[tone+5];
                        break;}
                case 3:{green = generateRandom(105) + 150; red = generateRandom(105) + 150; blue1 = hex[tone]; blue2 = hex[tone+5];
                        break;}
                case 4:{blue = generateRandom(105) + 150; red1 = hex[tone]; red2 = hex[tone+5]; blue1 = hex[tone]; blue2 = hex[tone+5];
                        break;}
                default:{blue = generateRandom(105) + 150; green = generateRandom(105) + 150; red1 = hex[tone]; red2 = hex[tone+5]; green1 = hex[tone]; blue2 = hex[tone+5];
                        break;}  
            }
            
            // Each channel digit is written twice to form a six-digit CSS colour.
            String font1 = "<span style=\"color:#" + red1 + red1 + green1 + green1 + blue1 + blue1 + "\">";
            String font2 = "<span style=\"color:#" + red2 + red2 + green2 + green2 + blue2 + blue2 + "\">";
            char[] punctuation = {'.', ',', '-', '?', '!', '\''};
            // xc starts at count. Each pass of the loop below decrements it, whether or not it
            // adds a space, so the first count + 1 characters of the header each get a trailing
            // space. For example, header "AB. T" with count 1 becomes "A B . T".
            int xc = count;
            int xp = 0;
            // fam shows field_fam here. substring(8) drops its first eight characters, the letters
            // of the prefix added at the first advance, so header starts with the space and the
            // name.
            header = fam.getText().substring(8) + ". " + theme; // Result header
            char[] chars1 = header.toCharArray();
            int xl = chars1.length;
            // xl + count + 1 slots hold the header plus one space for each of its first count + 1
            // characters.
            char[] chars2 = new char[xl + xc + 1];

            int z = 0;
            for (int j = 0; j < xl; j++) {
                chars2[z++] = chars1[j];
                if (xc-- >= 0) {
                    chars2[z++] = ' ';
                }
            }
            header = new String(chars2);
// First 10 characters of the header, padded with spaces
            char[] chars5 = new char[10];
            for (int j = 0; j< 10; j++ ){
                if (j< xl) {
                    chars5[j] = chars1[j];
                } else {
                    chars5[j] = ' ';
                }
            }
            // After the loop above, xc equals count minus the header length. With a header longer
            // than count it is negative, so xp stays 0 and the mark is '.'. For example, count 12
            // with a 30-character header gives xc = -18.
            while (xc > 5) {
                xp++;
                xc = xc - 5;
            }
            // One of the six marks followed by a space, placed in front of the header below.
            String dot = punctuation[xp] + " "; // separating punctuation

            // Ten HTML character references for symbols. Shuffling the list from Arrays.asList
            // reorders mas itself, because that list writes through to the array.
            String[] symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;", "&#9731;", "&#10052;", "&#9733;"};
            Integer[] mas = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            Collections.shuffle(Arrays.asList(mas));
            String symbs = "";
            // Each of the ten positions pairs symbol mas[j] in font1's colour with header
            // character j in font2's colour.
            for (int j = 0; j < 10; j++) {
                symbs = symbs + font1 + symb[mas[j]] + "</span>" + font2 + chars5[j] + "</span>";
            } // 10 signs of the verification sequence

            // Encodes count in the two outer symbols. count is reduced to two digits, v2 becomes
            // the tens digit and v1 the units digit, and each is shown as the symbol at that
            // position of the ten-symbol sequence. For example, count 12 puts symb[mas[1]], the
            // symbol at position 1, in front and symb[mas[2]] at the end.
            int v1 = count; // Form the verification string
            while (v1 > 99) {
                v1 = v1 / 10;
            }
            int v2 = v1 / 10;
            v1 = v1 % 10;
            symbs = symb[mas[v2]] + symbs + symb[mas[v1]];

            String scount = "правильных ответов";
            // Builds the phrase for the number of right answers, with Russian number words for 0
            // to 10 and digits above that. It has to run before count is rescaled below.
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
            // Rescales count to a 0-108 mark and grades it against the limits 54, 81 and 97. For
            // example, 10 of 15 gives 72, the second grade; 13 gives 93.6, rounded to 94, the
            // third; 14 gives 100.8, rounded to 101, the top grade.
            count = Math.round(count / (float) number_of_questions * 108);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            // potok is empty, so the header starts with the chosen mark and a space.
            header = potok + dot + header;
            // The result text reports the last answer, the phrase for the number of right answers,
            // jj as the number of questions, the grade in font1's colour, and the check sequence.
            field_qest = "<html>Дисциплина: " + disc + ".<p>Последний ответ " + resp //show the previous answer and the final score for the entire test
                    + ".<p><b>Статистика по тесту " + test + "<p>" + scount + ".<p>Всего было "
                    + jj + " вопросов<p><p>" + font1 + "Ваша оценка: " + ocenka + "</span><p><p>"
                    + "<font size = -1>Проверочная последовательность:</font><p> " + symbs
                    + "<p><font size = -2>Это предварительная версия теста</font></html>";
            // A fixed font index is used for the result screen, so the random choice made for
            // fontIndex above is overridden here.
            fontIndex = 5;
            mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));
            mssg.setForeground(new Color(red, green, blue));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20), new Color(red, green, blue)));

            mssg.setText(field_qest);

// Displaying the appearance below

            getContentPane().removeAll();
            GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);

            layout.setHorizontalGroup(
                    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                    .addGap(38, 38, 38)
                                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, 800, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(38, Short.MAX_VALUE)
                            )
            );
            layout.setVerticalGroup(
                    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                    .addGap(24, 24, 24)
                                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(205, Short.MAX_VALUE)
                            )
            );
        }
    }
}
