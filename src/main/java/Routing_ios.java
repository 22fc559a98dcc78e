import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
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
 * Applet that runs a timed test: init() builds a fixed bank of questions, groups them by topic,
 * and draws a random set of number_of_questions questions into num1.
 */
public class Routing_ios extends JApplet {

    boolean bool = true;
    long interval;
    long time1;
    long time2;
    Timer timer;
    String solution1 = "0";
    String field_fam = "В это поле введите свою фамилию.";
    String field_qest;
    String header = "";
    String theme = "Результат сдачи теста";
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1, ta2;
    JLabel mssg;
    JScrollPane[] scrollPane;
    String solution = "";
    private int n = 0, ball = 0, one, count = 0;
    private int question_number, numb2, quest_num;
    private int nm_rb = 1;
    /**
     * Capacity of the question arrays. init() later overwrites it with the real question count,
     * and then with the count of questions still free to draw.
     */
    int number_of_questions_1 = 255;
    int numb1 = 20;
    int nm1 = 13;
    int nm2;
    /**
     * Number of questions handed to one student. It sizes num1, so it must not exceed the number
     * of questions in the bank.
     */
    int number_of_questions = 15;
    String potok = "";
    String disc = "\"Сети\"";
    String test = "\"Маршрутизация, IOS\":</b>";
    JTextField fam;
    private static java.util.Random random = new java.util.Random();
    private int i, e, e1, jj, e2, e3, e4;
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    JButton btn;
    private int nm_answ;
    private int nm_1;
    private String[] sol_rb;

    /**
     * Returns a value in 0..r-1 for r > 0. The remainder is taken before Math.abs, so a negative
     * nextInt() still lands in range; r of zero throws ArithmeticException.
     */
    static int generateRandom(int r) {
        return Math.abs(random.nextInt() % r);
    }
    /**
     * Parallel tables indexed by question. data holds the prompt, two column headings, an answer
     * key, a time value in milliseconds and a topic number; data1 and data2 hold the two option
     * lists.
     */
    String[][] data = new String[number_of_questions_1][],
            data1 = new String[number_of_questions_1][], data2 = new String[number_of_questions_1][];
    String[] font_family = new String[5];
    /**
     * Indices into data of the questions drawn for this run, in the order they are asked.
     */
    int[] num1 = new int[number_of_questions];

    @Override
    public void init() {
        // Replaces the five-slot array from the field initializer, because six font names are
        // stored.
        font_family = new String[6];
        font_family[0] = "Courier New";
        font_family[1] = "Helvetica";
        font_family[2] = "Times New Roman";
        font_family[3] = "sans-serif";
        font_family[4] = "Georgia";
        font_family[5] = "Arial Black";
        field_qest = "Тест по маршрутизации пакетов (3-й уровень OSI). Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // Pre-increment means the first question goes to index 0, and each new block writes the
        // next free slot.
        int bb = -1;
        // Each data row has six fields, read by position. Index 5 is the topic number, parsed as
        // an int when questions are grouped. It must stay below the bank size, because it indexes
        // r and ri.
        data[++bb] = new String[]{
            "На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/1</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.10 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#bandwidth 1024</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит интерфейс маршрутизатора?",
            "", "Маршруты", "1A", "300000", "1"};
        // Rows whose data1 starts with "1" are paired here with single-column option lists in
        // data2.
        data1[bb] = new String[]{"1", "Выберите запись"};
        data2[bb] = new String[]{
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>",
            "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 210.0.0.1 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>R    10.0.0.0/8 [120/1] via 210.0.0.1, 00:00:24, Serial0/0/0</font><p> <font  face = 'Courier New'>R    172.16.0.0/16 [120/1] via 210.0.0.1, 00:00:24, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.17.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.17.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>R    172.18.0.0/16 [120/1] via 220.0.0.1, 00:00:24, FastEthernet0/1</font><p> <font  face = 'Courier New'>R    200.0.0.0/24 [120/1] via 210.0.0.1, 00:00:09, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 220.0.0.1, 00:00:24, FastEthernet0/1</font><p> <font  face = 'Courier New'>C    210.0.0.0/24 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C    220.0.0.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R*   0.0.0.0/0 [120/1] via 210.0.0.1, 00:00:09, Serial0/0/0</font>",
            "Интерфейс", "IP destination пакета", "0AD1B2C", "660000", "10"};
        // A mapping question: data1 gives the target column and data2 the items to place. The key
        // in data[bb][3] pairs indices of the data1 entries with letters that name data2 entries.
        data1[bb] = new String[]{"Serial0/0/0", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"172.16.0.99", "172.17.0.99", "172.18.0.99", "33.33.33.33"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 200.0.0.1 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>R    10.0.0.0/8 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>R    172.16.0.0/16 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>R    172.17.0.0/16 [120/1] via 220.0.0.2, 00:00:05, FastEthernet0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.18.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.18.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>C    200.0.0.0/24 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>R    210.0.0.0/24 [120/1] via 220.0.0.2, 00:00:05, FastEthernet0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font><p> <font  face = 'Courier New'>C    220.0.0.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R*   0.0.0.0/0 [120/1] via 200.0.0.1, 00:00:06, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "0AD1B2C", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"172.16.0.99", "172.18.0.99", "172.17.0.99", "33.33.33.33"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 0.0.0.0 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;172.16.0.0/24 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       172.16.0.0 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>R    172.17.0.0/16 [120/1] via 210.0.0.2, 00:00:06, Serial0/0/0</font><p> <font  face = 'Courier New'>R    172.18.0.0/16 [120/1] via 200.0.0.2, 00:00:23, Serial0/0/1</font><p> <font  face = 'Courier New'>C    200.0.0.0/24 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C    210.0.0.0/24 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>R    220.0.0.0/24 [120/1] via 210.0.0.2, 00:00:06, Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[120/1] via 200.0.0.2, 00:00:23, Serial0/0/1</font><p> <font  face = 'Courier New'>S*   0.0.0.0/0 is directly connected, FastEthernet0/0</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C3D", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"172.17.0.99", "172.18.0.99", "33.33.33.33", "172.16.0.99"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, Serial0/2</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:27, Serial0/0</font><p> <font  face = 'Courier New'>R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:21, Serial0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>C       192.168.4.20 is directly connected, Serial0/1</font><p> <font  face = 'Courier New'>C       192.168.4.24 is directly connected, Serial0/0</font><p> <font  face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.0.0.2</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0", "Serial0/1", "Serial0/2", "пакет будет уничтожен"};
        // data2 can be shorter than data1. Here three addresses are matched against four
        // interfaces, so an interface may go unused.
        data2[bb] = new String[]{"172.30.1.1", "172.30.100.2", "192.168.1.2"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p> <font  face = 'Courier New'>C       10.0.0.0 is directly connected, Serial0/2</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:27, Serial0/0</font><p> <font  face = 'Courier New'>R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:20, Serial0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p> <font  face = 'Courier New'>C       192.168.4.20 is directly connected, Serial0/1</font><p> <font  face = 'Courier New'>C       192.168.4.24 is directly connected, Serial0/0</font>",
            "Интерфейс", "IP destination пакета", "0A1B2C", "660000", "10"};
        data1[bb] = new String[]{"пакет будет уничтожен", "Serial0/0", "Serial0/1", "Serial0/2"};
        data2[bb] = new String[]{"192.168.1.2", "172.30.1.1", "172.30.100.2"};

        data[++bb] = new String[]{
            "Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.1 255.255.255.0</font><p> <font  face = 'Courier New'>&#32;clock rate 64000</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?",
            "", "Команды конфигурирования интерфейса", "1AB", "300000", "11"};
        data1[bb] = new String[]{"1", "Выберите необходимые команды"};
        data2[bb] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.2 255.255.255.0",
            "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#shutdown", "R2(config-if)#clock rate 64000"};

        data[++bb] = new String[]{
            "Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.2 255.255.255.0</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?",
            "", "Команды конфигурирования интерфейса", "1ABC", "300000", "11"};
        data1[bb] = new String[]{"1", "Выберите необходимые команды"};
        data2[bb] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#clock rate 64000",
            "R2(config-if)#ip address 192.168.2.2 255.255.255.0", "R2(config-if)#shutdown"};

        data[++bb] = new String[]{
            "Укажите правильные соответствия",
            "Типы протоколов маршрутизации",
            "Протоколы",
            "0AB1CDE", "300000", "12"};
        data1[bb] = new String[]{"Полноклассовые", "Бесклассовые"};
        data2[bb] = new String[]{"RIPv1", "IGRP", "RIPv2", "EIGRP", "OSPF"};

        data[++bb] = new String[]{
            "Укажите правильные соответствия",
            "Типы протоколов маршрутизации",
            "Протоколы",
            "0ABC1D2E", "300000", "12"};
        data1[bb] = new String[]{"Дистанционно-векторные", "Гибридные", "Состояния линков"};
        data2[bb] = new String[]{"RIPv1", "IGRP", "RIPv2", "EIGRP", "OSPF"};

        data[++bb] = new String[]{
            "Какие протоколы маршрутизации в метрике маршрута одновременно учитывает пропускную способность линка и задержку интерфейсов?",
            "", "Протоколы маршрутизации", "1AB", "300000", "12"};
        data1[bb] = new String[]{"1", "Выберите протоколы"};
        data2[bb] = new String[]{"EIGRP", "IGRP", "RIPv1", "RIPv2", "OSPF"};

        // The time field differs per question. Here it is 60000 where most rows use 300000.
        data[++bb] = new String[]{
            "Выберите протоколы, передающие маску подсети в  маршрутной информации",
            "", "Протоколы маршрутизации", "1ABC", "60000", "12"};
        data1[bb] = new String[]{"1", "Протоколы"};
        data2[bb] = new String[]{"OSPF", "EIGRP", "RIP v2", "RIP v1", "IGRP"};

        data[++bb] = new String[]{
            "Какие протоколы маршрутизации в качестве метрики маршрута используют число  переходов (хопов)?",
            "", "Протоколы маршрутизации", "1AB", "300000", "12"};
        data1[bb] = new String[]{"1", "Выберите протоколы"};
        data2[bb] = new String[]{"RIPv1", "RIPv2", "EIGRP", "IGRP", "OSPF"};

        data[++bb] = new String[]{
            "Какой протокол  в качестве метрики маршрута использует лишь пропускную способность линка?",
            "", "Протоколы маршрутизации", "1A", "300000", "12"};
        data1[bb] = new String[]{"1", "Выберите протоколы"};
        data2[bb] = new String[]{"OSPF", "RIPv1", "RIPv2", "EIGRP", "IGRP"};

        data[++bb] = new String[]{
            "На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.6 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#clock rate 64000</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит указанный интерфейс маршрутизатора?",
            "", "Маршруты", "1A", "300000", "1"};
        data1[bb] = new String[]{"1", "Выберите запись"};
        data2[bb] = new String[]{
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>",
            "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>",
            "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>",
            "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};

        data[++bb] = new String[]{
            "Хосты X и Y присоединены к коммутатору, коммутатор, в свою очередь, - к маршрутизатору.<p>Хосты настроены следующим образом:<p>Хост X:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.97/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Хост Y:<p> IP Address - <font color = blue face = 'Courier New' >10.10.10.99/28</font><p> Default Gateway - <font color = blue face = 'Courier New' >10.10.10.111/28</font><p>Связь для хостов X и Y ограничена только локальной сетью. Что является причиной этого?",
            "", "Варианты ответов", "1A", "560000", "11"};
        data1[bb] = new String[]{"1", "Выберите правильный ответ"};
        data2[bb] = new String[]{"В качестве адреса шлюза был выбран широковещательный адрес", "Хосты X и Y принадлежат к разным сетям",
            "Хосту Y присвоен адрес широковещательной рассылки", "Хосту X присвоен сетевой адрес", "Хосту X присвоен адрес широковещательной рассылки",
            "Хосту Y присвоен сетевой адрес"};

        data[++bb] = new String[]{
            "С хоста X не достижим хост Y:<p> <font color = blue size = -1 face = 'Courier New' >PC>ping 172.16.14.2</font><p> <font color = blue size = -1 face = 'Courier New' >Pinging 172.16.14.2 with 32 bytes of data:</font><p><font color = blue size = -1 face = 'Courier New' >Request timed out.</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Ping statistics for 172.16.14.2:</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;Packets: Sent = 4, Received = 0, Lost = 4 (100% loss),</font><p>Локальный шлюз при этом доступен:<p> <font color = blue size = -1 face = 'Courier New' >PC>ping 172.16.13.1</font><p> <font color = blue size = -1 face = 'Courier New' >Pinging 172.16.13.1 with 32 bytes of data:</font><p><font color = blue size = -1 face = 'Courier New' >Reply from 172.16.13.1: bytes=32 time=125ms TTL=255</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New' >Ping statistics for 172.16.13.1:</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;&#32;&#32;Packets: Sent = 4, Received = 4, Lost = 0 (0% loss),</font><p><font color = blue size = -1 face = 'Courier New' >Approximate round trip times in milli-seconds:</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;&#32;&#32;Minimum = 62ms, Maximum = 125ms, Average = 78ms</font><p>Для проверки конфигурации хоста A, техник выполнил команду ipconfig:<p> <font color = blue size = -1 face = 'Courier New'>PC>ipconfig</font><p> <font color = blue size = -1 face = 'Courier New'>IP Address......................: 172.16.13.2</font><p><font color = blue size = -1 face = 'Courier New'>Subnet Mask.....................: 255.255.255.0</font><p> <font color = blue size = -1 face = 'Courier New'>Default Gateway.................: 172.16.13.254</font><p>Какова вероятная причина проблемы?",
            "", "Варианты ответов", "1A", "300000", "11"};
        data1[bb] = new String[]{"1", "Выберите правильный ответ"};
        data2[bb] = new String[]{"Шлюз по умолчанию на хосте настроен неправильно", "Возможно, кабель неисправен",
            "IP адрес на хосте настроен неправильно", "Маска подсети на хосте неправильно настроена",
            "Сетевая плата неверно настроена"};

        // The key can skip data1 indices. In this row, index 7 of data1 has no pairing.
        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       10.0.0.0 is directly connected, Serial0/2</font><p> <font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.20 is directly connected, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.24 is directly connected, Serial0/0</font><p><font color = blue size = -1 face = 'Courier New' >S*   0.0.0.0/0 [1/0] via 10.0.0.2</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABCD1EF", "300000", "13"};
        data1[bb] = new String[]{"0", "1", "24", "30", "120"};
        data2[bb] = new String[]{
            "S*   0.0.0.0/0 [1/0] via 10.0.0.2",
            "C       10.0.0.0 is directly connected, Serial0/2",
            "C       192.168.4.20 is directly connected, Serial0/1",
            "C       192.168.4.24 is directly connected, Serial0/0",
            "R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1",
            "R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0"};

        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.0.0.2 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       10.0.0.0 is directly connected, Serial0/2</font><p> <font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;172.30.0.0/24 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >&#32;&#32;&#32;192.168.4.0/30 is subnetted, 2 subnets</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.20 is directly connected, Serial0/1</font><p><font color = blue size = -1 face = 'Courier New' >C       192.168.4.24 is directly connected, Serial0/0</font><p><font color = blue size = -1 face = 'Courier New' >S*   0.0.0.0/0 [1/0] via 10.0.0.2</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0ABC1D7EF", "300000", "14"};
        data1[bb] = new String[]{"0", "1", "24", "30", "90", "100", "110", "120"};
        data2[bb] = new String[]{
            "C       10.0.0.0 is directly connected, Serial0/2",
            "C       192.168.4.20 is directly connected, Serial0/1",
            "C       192.168.4.24 is directly connected, Serial0/0",
            "S*   0.0.0.0/0 [1/0] via 10.0.0.2",
            "R       172.30.100.0 [120/1] via 192.168.4.22, 00:00:17, Serial0/1",
            "R       172.30.1.0 [120/1] via 192.168.4.26, 00:00:00, Serial0/0"};

        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.10.10.6 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New'>C       10.10.10.4 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C    172.16.0.0/16 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.10.10.6</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABC", "300000", "13"};
        data1[bb] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[bb] = new String[]{
            "C       10.10.10.4 is directly connected, Serial0/0/0",
            "C    172.16.0.0/16 is directly connected, FastEthernet0/0",
            "S*   0.0.0.0/0 [1/0] via 10.10.10.6"};

        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is 10.10.10.6 to network 0.0.0.0</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;10.0.0.0/30 is subnetted, 1 subnets</font><p><font color = blue size = -1 face = 'Courier New'>C       10.10.10.4 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C    172.16.0.0/16 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>S*   0.0.0.0/0 [1/0] via 10.10.10.6</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0AB1C", "300000", "14"};
        data1[bb] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[bb] = new String[]{
            "C       10.10.10.4 is directly connected, Serial0/0/0",
            "C    172.16.0.0/16 is directly connected, FastEthernet0/0",
            "S*   0.0.0.0/0 [1/0] via 10.10.10.6"};

        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is not set</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;172.16.0.0/16 is variably subnetted, 4 subnets, 3 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.0.0/16 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.1.0/24 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:20, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.3.0/30 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>D    192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p>Чему равны метрики маршрутов?",
            "Метрики", "Маршруты", "0ABC7DE8F", "300000", "13"};
        data1[bb] = new String[]{"0", "1", "16", "24", "30", "90", "120", "2172416", "2681856"};
        data2[bb] = new String[]{
            "C       172.16.1.0/24 is directly connected, FastEthernet0/0",
            "C       172.16.3.0/30 is directly connected, Serial0/0/0",
            "C       192.168.10.4/30 is directly connected, Serial0/0/1",
            "D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:40, Serial0/0/0",
            "D       192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:40, Serial0/0/1",
            "D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:40, Serial0/0/1"};

        data[++bb] = new String[]{"Таблица маршрутизации выглядит следующим образом:<p> <font color = blue size = -1 face = 'Courier New' >R1#sh ip ro</font><p> <font color = blue size = -1 face = 'Courier New' >...</font><p><font color = blue size = -1 face = 'Courier New'>Gateway of last resort is not set</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;172.16.0.0/16 is variably subnetted, 4 subnets, 3 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.0.0/16 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.1.0/24 is directly connected, FastEthernet0/0</font><p><font color = blue size = -1 face = 'Courier New'>D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:20, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>C       172.16.3.0/30 is directly connected, Serial0/0/0</font><p><font color = blue size = -1 face = 'Courier New'>D    192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:00:20, Null0</font><p><font color = blue size = -1 face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/1</font><p><font color = blue size = -1 face = 'Courier New'>D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:20, Serial0/0/1</font><p>Чему равны административные дистанции маршрутов?",
            "Административные дистанции", "Маршруты", "0ABC4DEF", "300000", "14"};
        data1[bb] = new String[]{"0", "1", "16", "30", "90", "100", "110", "120"};
        data2[bb] = new String[]{
            "C       172.16.1.0/24 is directly connected, FastEthernet0/0",
            "C       172.16.3.0/30 is directly connected, Serial0/0/0",
            "C       192.168.10.4/30 is directly connected, Serial0/0/1",
            "D       172.16.2.0/24 [90/2172416] via 172.16.3.2, 00:00:40, Serial0/0/0",
            "D       192.168.1.0/24 [90/2172416] via 192.168.10.6, 00:00:40, Serial0/0/1",
            "D       192.168.10.8/30 [90/2681856] via 192.168.10.6, 00:00:40, Serial0/0/1"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>RouterLAB#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is 10.3.3.2 to network 0.0.0.0</font><p><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;10.0.0.0/8 is variably subnetted, 4 subnets, 2 masks</font><p> <font  face = 'Courier New'>C       10.1.1.0/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>O       10.2.2.0/30 [110/128] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>C       10.3.3.0/30 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C       10.3.3.2/32 is directly connected, Serial0/0/1</font><p> <font  face = 'Courier New'>C    192.168.10.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>C    192.168.11.0/24 is directly connected, FastEthernet0/1</font><p> <font  face = 'Courier New'>O    192.168.20.0/24 [110/129] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>O    192.168.30.0/24 [110/65] via 10.3.3.2, 00:04:46, Serial0/0/1</font><p> <font  face = 'Courier New'>O*E2 0.0.0.0/0 [110/1] via 10.3.3.2, 00:04:46, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "0A1BC2D", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "FastEthernet0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"10.1.1.2", "192.168.20.254", "209.165.200.225", "192.168.10.10"};

        data[++bb] = new String[]{
            "Укажите правильные соответствия",
            "Команды ОС IOS Cisco",
            "Предназначение команд",
            "0A1B2C3D4E5F6G7H", "300000", "15"};
        data1[bb] = new String[]{
            "Router#copy running-config startup-config",
            "Router#show ip interface brief",
            "Router#show ip route",
            "Router#traceroute 10.1.1.2",
            "Router#copy startup-config running-config",
            "Router#show startup-config",
            "Router#show running-config",
            "Router#configure terminal"};
        data2[bb] = new String[]{"Сохранение текущей конфигурации",
            "Проверка состояния интерфейсов маршрутизатора",
            "Просмотр таблицы маршрутизации",
            "Проверка маршрута",
            "Загрузка конфигурации из NVRAM в RAM",
            "Просмотр сохраненной конфигурации",
            "Просмотр текущей конфигурации",
            "Команда входа в режим глобального конфигурирования"
        };

        data[++bb] = new String[]{
            "Укажите правильные соответствия",
            "Команды ОС IOS Cisco",
            "Предназначение команд",
            "0A1B2C3D4E5F6G7H", "300000", "15"};
        data1[bb] = new String[]{
            "Router#copy running-config startup-config",
            "Router>enable",
            "Router#show ip route",
            "Router#traceroute 10.1.1.2",
            "Router#copy startup-config running-config",
            "Router#show startup-config",
            "Router#show running-config",
            "Router#configure terminal"};
        data2[bb] = new String[]{"Копирование конфигурации из RAM в NVRAM",
            "Команда перехода в привилегированный режим",
            "Просмотр таблицы маршрутизации",
            "Проверка маршрута",
            "Загрузка конфигурации из NVRAM в RAM",
            "Просмотр сохраненной конфигурации",
            "Просмотр текущей конфигурации",
            "Команда входа в режим глобального конфигурирования"
        };

        data[++bb] = new String[]{
            "В начале строки маршрута, выведенной командой <font color = blue face = 'Courier New' >show ip route</font>, имеется символ, <p>обозначающий источник получения данного маршрута. Дайте расшифровку",
            "Символ",
            "Источник получения маршрута",
            "0A1B2C3D4E5F", "300000", "13"};
        data1[bb] = new String[]{"C", "S", "I", "R", "D", "O"};
        data2[bb] = new String[]{"Непосредственно присоединенная сеть",
            "<html>Маршрут сформирован командой <font color = blue face = 'Courier New' >ip route</font>",
            "Маршрут сформирован протоколом IGRP",
            "Маршрут сформирован протоколом RIP",
            "Маршрут сформирован протоколом EIGRP",
            "Маршрут сформирован протоколом OSPF"
        };

        // A key may begin at any data1 index. Here only indices 3 and 4 are used.
        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.0.0/16 [90/2172416] via 192.168.10.9, 00:33:06, Serial0/0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/2172416] via 192.168.10.5, 00:33:03, Serial0/0/0</font><p> <font  face = 'Courier New'>C    192.168.1.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p> <font  face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:33:12, Null0</font><p> <font  face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C       192.168.10.8/30 is directly connected, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "3A4B", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"172.16.1.1", "192.168.10.13"};

        data[++bb] = new String[]{
            "Выберите интерфейсы маршрутизатора, на которые будут переданы пакеты с указанными целевыми адресами<p><p> <font  face = 'Courier New'>Router#show ip route</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>Gateway of last resort is not set</font><p><p> <font  face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.0.0/16 [90/2172416] via 192.168.10.9, 00:33:06, Serial0/0/1</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/2172416] via 192.168.10.5, 00:33:03, Serial0/0/0</font><p> <font  face = 'Courier New'>C    192.168.1.0/24 is directly connected, FastEthernet0/0</font><p> <font  face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;192.168.10.0/24 is variably subnetted, 3 subnets, 2 masks</font><p> <font  face = 'Courier New'>D       192.168.10.0/24 is a summary, 00:33:12, Null0</font><p> <font  face = 'Courier New'>C       192.168.10.4/30 is directly connected, Serial0/0/0</font><p> <font  face = 'Courier New'>C       192.168.10.8/30 is directly connected, Serial0/0/1</font>",
            "Интерфейс", "IP destination пакета", "3A4B", "660000", "10"};
        data1[bb] = new String[]{"Serial0/0/0", "Serial0/0/1", "FastEthernet0/0", "Serial0/0/0 или Serial0/0/1", "пакет будет уничтожен"};
        data2[bb] = new String[]{"172.16.2.1", "10.1.1.3"};

        data[++bb] = new String[]{
            "Укажите порядок действий при выборе маршрута для пакета,поступившего на порт маршрутизатора<p>",
            "Порядок действий",
            "Действия",
            "0A1B2C", "300000", "16"};
        data1[bb] = new String[]{"№1", "№2", "№3"};
        data2[bb] = new String[]{"Из заголовка пакета считывается адрес хоста-получателя",
            "Целевой адрес побитно перемножается с маской проверяемого маршрута",
            "Вычисленный адрес сети сравнивается с адресом проверяемого маршрута",
            "Из заголовка пакета считывается адрес хоста-отправителя",
            "Адрес хоста-отправителя побитно перемножается с маской проверяемого маршрута"
        };

        data[++bb] = new String[]{
            "Какие действия должен выполнить хост, чтобы выяснить находятся ли<p>он сам и получатель его пакета в одной и той же сети?<p><p>IPs - адрес отправителя, IPd - адрес получателя,<p>nIPs - адрес сети отправителя, nIPd - адрес получателя, default gateway - основной шлюз.",
            "", "Действия", "1ABC", "300000", "16"};
        data1[bb] = new String[]{"1", "Выберите три действия"};
        data2[bb] = new String[]{"IPd перемножается с маской собственной сети",
            "IPs перемножается с маской собственной сети",
            "nIPd и nIPs сравниваются",
            "default gateway перемножается с маской собственной сети",
            "IPd перемножается с маской сети получателя",
            "IPs перемножается с маской сети получателя",
            "default gateway перемножается с маской сети получателя"
        };

        data[++bb] = new String[]{
            "Какое действие предпримет  маршрутизатор, если в его таблице<p>будет обнаружено несколько подходящих маршрутов для пакета?",
            "", "Варианты ответов", "1A", "60000", "2"};
        data1[bb] = new String[]{"1", "Выберите правильный ответ"};
        data2[bb] = new String[]{"Будет применено правило наидлиннейшей маски",
            "Будет применено правило \"load balancing\"",
            "<html>Пакет будет уничтожен с отправкой соответствующего<p>ICMP-сообщения отправителю пакета",
            "Пакет будет отправлен по первому маршруту",
            "<html>Для отправки пакета будет использован маршрут по умолчанию,<p>если таковой в таблице существует",
            "Пакет будет передан на все интерфейсы маршрутизатора",
            "Пакет будет отправлен по последнему маршруту",
            "Будет выбран маршрут, у которого длина маски будет наименьшей"
        };

        data[++bb] = new String[]{
            "Какое действие предпримет  маршрутизатор, если в его таблице<p>будет обнаружено несколько равнозначных маршрутов для пакета?",
            "", "Варианты ответов", "1A", "60000", "2"};
        data1[bb] = new String[]{"1", "Выберите правильный ответ"};
        data2[bb] = new String[]{"Будет применено правило \"load balancing\"",
            "Будет применено правило наидлиннейшей маски",
            "<html>Пакет будет уничтожен с отправкой соответствующего<p>ICMP-сообщения отправителю пакета",
            "Пакет будет отправлен по первому маршруту",
            "<html>Для отправки пакета будет использован маршрут по умолчанию,<p>если таковой в таблице существует",
            "Пакет будет передан на все интерфейсы маршрутизатора",
            "Пакет будет отправлен по последнему маршруту",
            "Будет выбран маршрут, у которого длина маски будет наименьшей"
        };

        data[++bb] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN12</td><td>192.168.12.0/24</td></tr>"
            + "<tr><td>VLAN13</td><td>192.168.13.0/24</td></tr>"
            + "<tr><td>VLAN14</td><td>192.168.14.0/24</td></tr>"
            + "<tr><td>VLAN15</td><td>192.168.15.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[bb] = new String[]{"1", "Выберите правильный маршрут"};
        data2[bb] = new String[]{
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

        data[++bb] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN8</td><td>192.168.8.0/24</td></tr>"
            + "<tr><td>VLAN9</td><td>192.168.9.0/24</td></tr>"
            + "<tr><td>VLAN10</td><td>192.168.10.0/24</td></tr>"
            + "<tr><td>VLAN11</td><td>192.168.11.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[bb] = new String[]{"1", "Выберите правильный маршрут"};
        data2[bb] = new String[]{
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

        data[++bb] = new String[]{
            "Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:"
            + "<table border = 1 align = 'center'><tr><td>VLAN4</td><td>192.168.4.0/24</td></tr>"
            + "<tr><td>VLAN5</td><td>192.168.5.0/24</td></tr>"
            + "<tr><td>VLAN6</td><td>192.168.6.0/24</td></tr>"
            + "<tr><td>VLAN7</td><td>192.168.7.0/24</td></tr></table>"
            + "Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?",
            "", "Маршруты", "1A", "300000", "3"};
        data1[bb] = new String[]{"1", "Выберите правильный маршрут"};
        data2[bb] = new String[]{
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

        data[++bb] = new String[]{
            "Сеть 192.168.1.0/24 предложено разбить на две равные<p>по размерам подсети. Какие адреса и маски получат эти подсети?",
            "", "Варианты ответов", "1ABCD", "60000", "2"};
        data1[bb] = new String[]{"1", "Выберите все верные ответы"};
        data2[bb] = new String[]{"192.168.1.0/25", "192.168.1.128/25",
            "192.168.1.0 255.255.255.128", "192.168.1.128 255.255.255.128",
            "192.168.2.0/25",
            "192.168.2.0 255.255.255.128",
            "192.168.1.128/24",
            "192.168.1.128 255.255.255.0",
            "192.168.1.2/25",
            "192.168.1.2 255.255.255.128"
        };

        data[++bb] = new String[]{
            "Сеть 172.16.0.0/16 предложено разбить на четыре равные<p>по размерам подсети. Какой адрес и маску получит последняя подсеть?",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[bb] = new String[]{"1", "Выберите два ответа"};
        data2[bb] = new String[]{"172.16.192.0/18",
            "172.16.192.0 255.255.192.0",
            "172.16.3.0/18",
            "172.16.3.0 255.255.3.0",
            "172.16.2.0/18",
            "172.16.64.0/18",
            "192.168.1.128/24",
            "172.16.128.0/18",
            "172.16.128.0 255.255.192.0"
        };

        data[++bb] = new String[]{
            "Сеть 10.0.0.0/8 предложено разбить на 256 равных по размерам<p>подсетей. Какой адрес и маску получит последняя подсеть?",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[bb] = new String[]{"1", "Выберите два ответа"};
        data2[bb] = new String[]{"10.255.0.0/16", "10.255.0.0 255.255.0.0",
            "10.254.0.0/16", "10.254.0.0 255.255.0.0",
            "10.255.0.0/8", "10.255.0.0 255.0.0.0",
            "10.0.254.0/24", "10.0.254.0 255.255.255.0", "10.255.255.0 255.255.255.0"};

        data[++bb] = new String[]{
            "Хосту назначен IP адрес 192.168.121.37/26.<p>Вычислите адрес сети и широковещательный адрес.",
            "", "Варианты ответов", "1AB", "60000", "2"};
        data1[bb] = new String[]{"1", "Укажите верные ответы"};
        data2[bb] = new String[]{"192.168.121.0", "192.168.121.63",
            "192.168.121.36", "192.168.121.127",
            "192.168.121.16", "192.168.121.31",
            "192.168.121.20", "192.168.121.15",
            "192.168.121.32"
        };

        // Counts the filled rows by scanning for the first null slot. This relies on questions
        // being stored contiguously from index 0, and on the bank having fewer rows than the 255
        // slots, or the scan runs past the end.
        number_of_questions_1 = 0;
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }
        // Prints the number of questions found, as a debug aid.
        System.out.println(number_of_questions_1);
        btn = new javax.swing.JButton();
        btn.setText("Переход к следующему вопросу");
        // The listener forwards to btnActionPerformed. An InterruptedException from it is logged
        // and is not rethrown.
        btn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Exam1.class.getName()).log(Level.SEVERE, null,
                            ex);
                }
            }
        });

        // nm marks topics still available (1) or already used (0). nmq does the same per question.
        // Both start at 1 for every question.
        int[] nm = new int[number_of_questions_1], nmq = new int[number_of_questions_1];
        int ynd = 0;
        // ri[g] counts questions in topic g. rj lists the non-empty topic numbers, kept dense. r
        // is allocated at full size on both axes because a topic number is used directly as a row
        // index.
        int[] ri = new int[number_of_questions_1], rj = new int[number_of_questions_1];
        int r[][] = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            int g = Integer.parseInt(data[i][5]);
            // Appends question i to the row for its topic. ri[g] is the next free column in that
            // row.
            r[g][ri[g]] = i; //индекс вопроса по номеру темы
            ri[g]++;
        }

        for (i = 0; i < r.length; i++) {
            for (int p = 0; p < ri[i]; p++) {
            }
        }

        // Compacts the non-empty topics into rj, so rj[0..ynd-1] are the topic numbers that have
        // at least one question.
        for (i = 0; i < r.length; i++) {
            if (ri[i] == 0) {
                continue;
            }
            rj[ynd] = i;
            ynd++;  //ynd - количество тем
        }
        System.out.println();
        // Debug print of each topic and the indices of its questions.
        for (i = 0; i < ynd; i++) {
            System.out.println("Тема " + rj[i]);
            for (int p = 0; p < ri[rj[i]]; p++) {
                System.out.print(" " + r[rj[i]][p]);
            }
            System.out.println();
        }
        // First pass: draw one question from each topic, visiting topics in random order, until
        // the topics run out or the test is full. With 9 topics and 15 slots, slots 0..8 get one
        // question per topic.
        int ynd1 = ynd;
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) //по одному вопросу из каждой темы
        {
            // Picks the e-th topic among those not yet used, where e is in 0..ynd1-1.
            e = generateRandom(ynd1);
            int j = 0, k = 0;
            // Steps k over rj, counting only unused topics, until e of them have been passed. For
            // e = 0 the loop body never runs.
            for (; j < e; k++) {
                if (nm[rj[k]] == 0) {
                    continue;
                }
                j++;
            }
            // Moves k past any used topics, so it rests on the e-th unused one. The skipping is
            // needed because used topics stay in rj.
            while (nm[rj[k]] == 0) {
                k++;
            }
            nm[rj[k]] = 0; //тема больше не выбирается
            e = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][e];
            // Marks the chosen question as taken, so the second pass cannot pick it again.
            nmq[r[rj[k]][e]] = 0;
            ynd1--;
        }

        for (i = 0; i < ynd; i++) {
        }
        // Questions still free after the first pass. This assumes the first pass drew exactly ynd
        // questions, one per topic, which holds only when ynd <= number_of_questions.
        number_of_questions_1 = number_of_questions_1 - ynd;
        // Second pass: fill the remaining slots from every question not yet taken, regardless of
        // topic. It starts at ynd, the first slot the first pass left empty.
        for (i = ynd; i < number_of_questions; i++) //формирование остальной части массива вопросов
        {
            // Picks the e-th free question by the same skip-count method, scanning nmq instead of
            // topics.
            e = generateRandom(number_of_questions_1);
            int j = 0, k = 0;
            for (; j < e; k++) {
                if (nmq[k] == 0) {
                    continue;
                }
                j++;
            }
            while (nmq[k] == 0) {
                k++;
            }
            nmq[k] = 0;
            num1[i] = k;
            // Keeps the count equal to the number of entries still 1 in nmq, so generateRandom's
            // bound stays valid. There must be enough free questions to fill every slot, or k runs
            // off the end of nmq.
            number_of_questions_1--;
        }

        // Debug print of the drawn sequence: slot number, then question index.
        for (i = 0; i < number_of_questions; i++) {
            System.out.print("    #" + i + ", " + num1[i]);
        }

        // Starts at the first drawn question. renew() is called before initComponents().
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }
}
