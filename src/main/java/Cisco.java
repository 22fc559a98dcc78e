/*
 * Runs a timed quiz applet on router and switch commands. init fills the question tables, draws
 * the question order into num1 (one question per theme first, then the rest at random), and builds
 * the first screen through renew and initComponents. Each question shows radio options on the left
 * and shuffled checkbox options on the right. The listeners record in sol_rb which checkbox
 * letters were ticked while each radio option was selected. Pressing the name field reveals the
 * first question and starts its timer; the button, or a timer clicking it, compares that record
 * with the key remapped to the shuffled order and then rebuilds the screen for the next question.
 * After the last question the screen is replaced by a graded summary.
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * All state lives in instance fields shared by init, renew, initComponents, the press handler and
 * the listeners. jj and question_number track the current step. Every move to a new question
 * recreates the component arrays, so components kept from an earlier question are no longer on
 * screen.
 */
public class Cisco extends JApplet {

    long interval; // Время, отведённое на тестирование
    String solution1 = "0"; // Ключ правильных ответов
    /**
     * Prompt shown in the name field. famMousePressed and btnActionPerformed compare the field
     * text with it to tell whether the first question has been revealed. From the second question
     * on it holds the line shown in the then read-only field.
     */
    String field_fam = "В это поле введите свою фамилию.";
    /**
     * Text of the message label: first the intro, then each question with its time limit and,
     * after an answer, the running statistics, and finally the HTML summary.
     */
    String field_qest;
    /**
     * Title of the message border. It is empty on the first build and set just after that border
     * is created, so only rebuilt screens show it; the summary replaces it with the result header.
     */
    String header = "";
    /**
     * rb and ta1 are the radio options and their texts, chb and ta2 the checkbox options and their
     * texts; ta1 and ta2 have one extra slot at index nm1 that holds the two column headers.
     */
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1, ta2;
    JLabel mssg;
    /**
     * Slots 0 to nm1-1 wrap the ta1 rows, nm1 to 2*nm1-1 wrap the ta2 rows, and 2*nm1 and 2*nm1+1
     * wrap the two headers.
     */
    JScrollPane[] scrollPane;
    private int labelMode; // 1 - первый переключатель скрыт, иначе 2
    /**
     * Set to -1 once the test ends, so every timer that is still waiting finds a mismatch and does
     * nothing.
     */
    private int question_number; // Индекс текущего вопроса
    private int numb2; // Количество ещё не выбранных вариантов при перемешивании
    /**
     * Checkbox clicks are credited to sol_rb[nm_rb]; renew resets it to 1 because radio 1 starts
     * selected on every question.
     */
    private int nm_rb = 1; // Номер выбранного переключателя одиночного выбора (с 0)
    int nm1 = 13; // Количество строк вариантов ответа
    JTextField fam;
    /**
     * Field reused as the loop counter by init, renew, initComponents and both handlers, so its
     * value after any of those calls carries no meaning.
     */
    private int i;
    /**
     * Latest random draw; reused by init, renew and the summary's colour choice.
     */
    private int rnd;
    private int fontIndex; // Индекс шрифта в font_family
    /**
     * Position in the test, from 0: num1[jj] is the question on screen. At 0 the first question
     * stays hidden until the name field is pressed; jj reaches number_of_questions once the
     * summary is shown.
     */
    private int jj;
    /**
     * initComponents resets these to (0, 0, 15) on every build; only the summary draws them at
     * random.
     */
    private int red, green, blue; // Составляющие цвета сообщения
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    /**
     * Created once in init and added again to each new layout, so its listener carries over every
     * rebuild.
     */
    JButton btn;
    /**
     * nm_answ and nm_1 come from the lengths of the question's data2 and data1 rows and bound
     * every loop over visible rows, including the listeners' searches.
     */
    private int nm_answ; // Количество вариантов ответа с множественным выбором в данном вопросе
    private int nm_1; // Количество вариантов ответа с одиночным выбором в данном вопросе
    // Для каждого переключателя одиночного выбора: строка, начинающаяся с его номера,
    // за которым следуют буквы отмеченных флажков множественного выбора
    private String[] sol_rb;

    /**
     * init then overwrites this with the number of filled questions and later counts it down as
     * the number of questions not yet drawn.
     */
    int number_of_questions_1 = 255; // Вместимость массивов вопросов
    /**
     * One generator shared by every draw in the class.
     */
    private static Random random = new Random();

    // Случайное число от 0 до n-1
    static int generateRandom(int n) {
        // nextInt() % n lies between -(n-1) and n-1, and its sign follows the dividend, so the
        // absolute value falls in 0..n-1. n must be positive: n = 0 throws ArithmeticException
        // from the remainder.
        return Math.abs(random.nextInt() % n);
    }

    // Данные вопросов: [1], [2] - заголовки, [3] - ключ ответа, [4] - время на тестирование
    String[][] data = new String[number_of_questions_1][];
    // Тексты вариантов ответа с одиночным выбором
    String[][] data1 = new String[number_of_questions_1][];
    // Тексты вариантов ответа с множественным выбором
    String[][] data2 = new String[number_of_questions_1][];
    /**
     * Replaced in init by a six-name array, so valid indexes are 0 to 5.
     */
    String[] font_family = new String[5]; // Используемые шрифты

    
    /**
     * Cleared when the button starts a question timer.
     */
    boolean notStarted = true; 
    /**
     * Appended after the name in the summary's border title.
     */
    String theme = "Результат сдачи теста";

    /**
     * The user's answer as built by the button handler. For each radio option with ticked boxes it
     * holds the option's digit followed by its sorted letters, in option order; it is compared
     * with the normalised solution1.
     */
    String solution = "";
    /**
     * The summary overwrites this with the score scaled to 0..108.
     */
    private int count = 0; // Счетчик правильных ответов
    /**
     * Number of questions asked in one run; it also sizes num1 and scales the final score. The
     * pool must hold at least this many questions, since init draws them without repetition.
     */
    int number_of_questions = 20; // Число вопросов
    /**
     * potok, disc and test are fragments of the final HTML summary; test ends with a closing bold
     * tag that matches the opening one written before it.
     */
    String potok = " ";
    String disc = "\"Сети\"";
    String test = "\"Cisco\":</b>";
    /**
     * num1[k] is the data index of the k-th question asked; init fills it with distinct indexes.
     */
    int[] num1 = new int[number_of_questions];

    @Override
    public void init() {
        // Six names, indexes 0 to 5. renew reads slot fontIndex for the column headers, and
        // initComponents and the summary use slot 5.
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia",
                "Arial Black"};
        // Shown in the message label until the name field is pressed.
        field_qest = "Тест по командам ОС IOS Cisco. Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // Starts at -1 so the pre-increment in each data[++num] gives indexes 0, 1, 2 and so on;
        // each data1[num] and data2[num] pair below shares that index.
        int num = -1;
        // Вопрос, заголовок слева, заголовок справа, верный ответ, время (мс), тема
        data[++num] = new String[]{"Укажите правильные соответствия", "Команды ОС IOS Cisco", "Предназначение команд", "0A1B2C3D4E5F6G7H", "300000", "1"};
        data1[num] = new String[]{"Router#copy running-config startup-config", "Router#show ip interface brief", "Router#show ip route", "Router#traceroute 10.1.1.2", "Router#copy startup-config running-config", "Router#show startup-config", "Router#show running-config", "Router#configure terminal"};
        data2[num] = new String[]{"Сохранение текущей конфигурации", "Проверка состояния интерфейсов маршрутизатора", "Просмотр таблицы маршрутизации", "Проверка маршрута", "Загрузка конфигурации из NVRAM в RAM", "Просмотр сохраненной конфигурации", "Просмотр текущей конфигурации", "Команда входа в режим глобального конфигурирования"};
        data[++num] = new String[]{"Укажите правильные соответствия", "Команды ОС IOS Cisco", "Предназначение команд", "0A1B2C3D4E5F6G7H", "300000", "1"};
        data1[num] = new String[]{"Router#copy running-config startup-config", "Router>enable", "Router#show ip route", "Router#traceroute 10.1.1.2", "Router#copy startup-config running-config", "Router#show startup-config", "Router#show running-config", "Router#configure terminal"};
        data2[num] = new String[]{"Копирование конфигурации из RAM в NVRAM", "Команда перехода в привилегированный режим", "Просмотр таблицы маршрутизации", "Проверка маршрута", "Загрузка конфигурации из NVRAM в RAM", "Просмотр сохраненной конфигурации", "Просмотр текущей конфигурации", "Команда входа в режим глобального конфигурирования"};
        data[++num] = new String[]{"Укажите правильное соответствие", "Приглашение командной строки", "Режим", "0A1B2C3D", "60000", "1"};
        data1[num] = new String[]{"Router>", "Router#", "Router(config)#", "Router(config-if)#"};
        data2[num] = new String[]{"Пользовательский режим", "Привилегированный режим", "Режим глобального конфигурирования", "Режим конфигурирования интерфейса"};
        // When data1 begins with "1", only option 1 is shown, labelled with the second entry,
        // because the first radio is hidden. A key such as 1A then means option 1 with data2 entry
        // A.
        data[++num] = new String[]{"Какая команда задает пароль входа в привилегированный режим, который хранится в конфигурации в зашифрованном виде?", "", "Команды", "1A", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Router(config)#enable secret cisco", "Router(config)#enable password cisco", "Router(config-line)#password cisco", "Router#enable cisco", "Router(config)#service password-encryption"};
        data[++num] = new String[]{"Укажите правильное соответствие", "Команды", "Выводимые сведения", "0A1B2C3D", "60000", "1"};
        data1[num] = new String[]{"Switch#show vlan brief", "Switch#show mac address-table", "Switch#show interfaces trunk", "Switch#show ip interface brief"};
        data2[num] = new String[]{"Список VLAN и назначенных им портов", "Таблица MAC-адресов коммутатора", "Порты, работающие в режиме транка", "Краткие сведения об IP-адресах и состоянии интерфейсов"};
        data[++num] = new String[]{"Какие команды необходимо ввести, чтобы защитить паролем вход с консоли?", "", "Команды", "1ABC", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"Router(config)#line console 0", "Router(config-line)#password cisco", "Router(config-line)#login", "Router(config)#line vty 0 4", "Router(config)#enable password cisco", "Router(config-line)#transport input telnet"};
        // Question text goes into a label string that starts with <html>, so tags such as <p> and
        // <font> here are rendered; the sixth field puts the question in theme 2.
        data[++num] = new String[]{"Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.1 255.255.255.0</font><p> <font  face = 'Courier New'>&#32;clock rate 64000</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?", "", "Команды конфигурирования интерфейса", "1AB", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.2 255.255.255.0", "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#shutdown", "R2(config-if)#clock rate 64000"};
        data[++num] = new String[]{"Маршрутизаторы R1 и R2 соединены последовательным (serial) кабелем. На R1 интерфейс настроен следующим образом:<p><p> <font  face = 'Courier New'>R1#sh runn</font><p> <font  face = 'Courier New'>...</font><p> <font  face = 'Courier New'>interface Serial0/0/0</font><p> <font  face = 'Courier New'>&#32;ip address 192.168.2.2 255.255.255.0</font><p><p> Какие команды необходимо выполнить на соответствующем интерфейсе маршрутизатора R2?", "", "Команды конфигурирования интерфейса", "1ABC", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"R2(config-if)#no shutdown", "R2(config-if)#ip address 192.168.2.1 255.255.255.0", "R2(config-if)#clock rate 64000", "R2(config-if)#ip address 192.168.2.2 255.255.255.0", "R2(config-if)#shutdown"};
        data[++num] = new String[]{"На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/1</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.10 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#bandwidth 1024</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит интерфейс маршрутизатора?", "", "Маршруты", "1A", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите запись"};
        // Option texts that begin with <html> are rendered as HTML by their labels.
        data2[num] = new String[]{"<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>", "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};
        data[++num] = new String[]{"На маршрутизаторе были даны следующие команды:<p> <font color = blue size = -1 face = 'Courier New' >R3(config)#interface Serial0/0/0</font><p> <font color = blue size = -1 face = 'Courier New' >R3(config-if)#ip address 192.168.10.6 255.255.255.252</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#clock rate 64000</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#no shutdown</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#ip summary-address eigrp 1 192.168.0.0 255.255.252.0 5</font><p><font color = blue size = -1 face = 'Courier New'>R3(config-if)#exit</font><p>Какая запись в таблице маршрутизации соответствует сети,<p>которой принадлежит указанный интерфейс маршрутизатора?", "", "Маршруты", "1A", "300000", "2"};
        data1[num] = new String[]{"1", "Выберите запись"};
        data2[num] = new String[]{"<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.4 is directly connected, Serial0/0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.10.8 is directly connected, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.2.0/24 [90/3014400] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;172.16.3.0/30 [90/41024000] via 192.168.10.5, 00:03:53, Serial0/0/0</font><p><font face = 'Courier New'>&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;&#32;[90/41024000] via 192.168.10.9, 00:03:50, Serial0/0/1</font>", "<html><font face = 'Courier New'>D&#32;&#32;&#32;&#32;&#32;192.168.0.0/22 is a summary, 00:03:58, Null0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.1.0/24 is directly connected, FastEthernet0/0</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.2.0/24 is directly connected, Loopback1</font>", "<html><font face = 'Courier New'>C&#32;&#32;&#32;&#32;&#32;192.168.3.0/24 is directly connected, Loopback2</font>", "<html><font face = 'Courier New'>D*EX 0.0.0.0/0 [170/4291840] via 192.168.10.9, 00:03:50, Serial0/0/1</font>"};
        data[++num] = new String[]{"Какая команда назначает интерфейсу маршрутизатора адрес 192.168.1.1/24?", "", "Команды", "1A", "60000", "2"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Router(config-if)#ip address 192.168.1.1 255.255.255.0", "Router(config-if)#ip address 192.168.1.1/24", "Router(config-if)#ip address 192.168.1.0 255.255.255.0", "Router(config)#ip address 192.168.1.1 255.255.255.0", "Router(config-if)#ip route 192.168.1.1 255.255.255.0"};
        data[++num] = new String[]{"В начале строки маршрута, выведенной командой <font color = blue face = 'Courier New' >show ip route</font>, имеется символ, <p>обозначающий источник получения данного маршрута. Дайте расшифровку", "Символ", "Источник получения маршрута", "0A1B2C3D4E5F", "300000", "3"};
        data1[num] = new String[]{"C", "S", "I", "R", "D", "O"};
        data2[num] = new String[]{"Непосредственно присоединенная сеть", "<html>Маршрут сформирован командой <font color = blue face = 'Courier New' >ip route</font>", "Маршрут сформирован протоколом IGRP", "Маршрут сформирован протоколом RIP", "Маршрут сформирован протоколом EIGRP", "Маршрут сформирован протоколом OSPF"};
        // Here the radio options are word positions and the checkboxes are words. 0A1B2C3D pairs
        // the first four positions with the first four words in data2 order; the remaining
        // positions get no letters.
        data[++num] = new String[]{"На маршрутизаторе создан ACL 103 для фильтрации трафика, входящего со стороны интерфейса fa 0/1.<p>Какую команду следует ввести на интерфейсе fa 0/1 для размещения на нем указанного списка?<p><font color = gray size = -2>Если число слов в команде меньше 7, то последние (лишние) радиокнопки не выбираем!</font>", "", "", "0A1B2C3D", "150000", "4"};
        data1[num] = new String[]{"1-е слово", "2-е", "3-е", "4-е", "5-е", "6-е", "7-е"};
        data2[num] = new String[]{"<html><font size = +1 face = 'Courier New'>ip", "<html><font size = +1 face = 'Courier New'>access-group", "<html><font size = +1 face = 'Courier New'>103", "<html><font size = +1 face = 'Courier New'>in", "<html><font size = +1 face = 'Courier New'>access-list", "<html><font size = +1 face = 'Courier New'>permit", "<html><font size = +1 face = 'Courier New'>any", "<html><font size = +1 face = 'Courier New'>out", "<html><font size = +1 face = 'Courier New'>access-class"};
        data[++num] = new String[]{"На маршрутизаторе были применены следующие команды:<p><font color = blue face = 'Courier New'>R1(config)#ip access-list standard NO_ACCESS</font><p><font color = blue face = 'Courier New'>R1(config-std-nacl)#deny host 192.168.11.10</font><p><font color = blue face = 'Courier New'>R1(config-std-nacl)#permit 192.168.11.0 0.0.0.255</font><p><font color = blue face = 'Courier New'>R1(config-std-nacl)#interface fa0/0</font><p><font color = blue face = 'Courier New'>R1(config-if)#ip access-group NO_ACCESS out</font><p>Какие утверждения справедливы для данного именнованного ACL?", "", "Отметьте правильные на Ваш взгляд утверждения", "1ABC", "150000", "4"};
        // An empty second label leaves option 1 selectable but untitled; for key 1ABC only the
        // ticked letters matter.
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Запрещен исходящий из интерфейса fa0/0 трафик от узла 192.168.11.10", "Разрешен исходящий из интерфейса fa0/0 трафик из сети 192.168.11.0/24", "Любой другой исходящий из интерфейса fa0/0 трафик запрещен", "Запрещен входящий в интерфейс fa0/0 трафик от узла 192.168.11.10", "Разрешен входящий в интерфейс fa0/0 трафик из сети 192.168.11.0/24", "Любой другой входящий в интерфейс fa0/0 трафик запрещен", "Любой другой проходящий через интерфейс fa0/0 трафик разрешен", "Запрещен исходящий из интерфейса fa0/0 трафик из сети 192.168.11.0/24", "Запрещен входящий в интерфейс fa0/0 трафик из сети 192.168.11.0/24", "Разрешен трафик от узла 192.168.11.10"};
        data[++num] = new String[]{"Администратор сети на маршрутизаторе последовательно ввел следующие команды:<p><font color = blue face = 'Courier New'>Router(config)#access-list 2 permit 172.16.1.0 0.0.0.255</font><p><font color = blue face = 'Courier New'>Router(config)#access-list 2 deny host 172.16.1.1</font><p><font color = blue face = 'Courier New'>Router(config)#interface fa0/0</font><p><font color = blue face = 'Courier New'>Router(config-if)#ip access-group 2 in</font><p>Какие утверждения справедливы для данного ACL?", "", "Отметьте правильные на Ваш взгляд утверждения", "1AB", "150000", "4"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Разрешен входящий в интерфейс fa0/0 трафик из сети 172.16.1.0/24", "Любой другой входящий в интерфейс fa0/0 трафик запрещен", "Запрещен входящий в интерфейс fa0/0 трафик от узла 172.16.1.1", "Запрещен исходящий из интерфейса fa0/0 трафик от узла 172.16.1.1", "Разрешен исходящий из интерфейса fa0/0 трафик из сети 172.16.1.0/24", "Любой другой исходящий из интерфейса fa0/0 трафик запрещен", "Любой другой проходящий через интерфейс fa0/0 трафик разрешен", "Запрещен исходящий из интерфейса fa0/0 трафик из сети 172.16.1.0/24", "Запрещен входящий в интерфейс fa0/0 трафик из сети 172.16.1.0/24"};
        data[++num] = new String[]{"Какие команды создают на коммутаторе VLAN 10 с именем SALES?", "", "Команды", "1AB", "60000", "5"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"Switch(config)#vlan 10", "Switch(config-vlan)#name SALES", "Switch(config)#interface vlan 10", "Switch(config-if)#switchport access vlan 10", "Switch(config-vlan)#vlan name SALES"};
        data[++num] = new String[]{"Какие команды назначают порт FastEthernet0/5 коммутатора в VLAN 10 в режиме доступа?", "", "Команды", "1ABC", "60000", "5"};
        data1[num] = new String[]{"1", "Выберите необходимые команды"};
        data2[num] = new String[]{"Switch(config)#interface FastEthernet0/5", "Switch(config-if)#switchport mode access", "Switch(config-if)#switchport access vlan 10", "Switch(config-if)#switchport mode trunk", "Switch(config-if)#switchport trunk allowed vlan 10", "Switch(config-if)#ip address 10.0.0.10 255.255.255.0"};
        data[++num] = new String[]{"Какая команда переводит порт коммутатора в режим транка?", "", "Команды", "1A", "60000", "5"};
        data1[num] = new String[]{"1", "Выберите правильный ответ"};
        data2[num] = new String[]{"Switch(config-if)#switchport mode trunk", "Switch(config-if)#switchport mode access", "Switch(config-if)#switchport access vlan 1", "Switch(config-if)#switchport trunk native vlan 1", "Switch(config-if)#no switchport"};
        data[++num] = new String[]{"Подставьте подходящее слово взамен пропущенного:<p> <font  face = 'Courier New'>Cisco IOS ...... VPN — это технология, позволяющая предоставить удалённый </font><p> <font  face = 'Courier New'>доступ посредством веб-браузера и встроенных в него средств шифрования</font>", "", "Варианты", "1A", "60000", "6"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"SSL", "AES", "3DES", "DES", "Frame Relay", "RSA", "IPsec", "GRE", "Cisco ASA"};
        data[++num] = new String[]{"Перечислите компоненты Cisco Easy VPN", "", "Варианты", "1ABC", "60000", "6"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"<html>Маршрутизатор Cisco IOS или межсетевой экран<p>Cisco ASA Firewall, работающий как сервер VPN<p>в межфилиальных сетях VPN или сетях VPN удалённого доступа", "<html>Маршрутизатор Cisco IOS или межсетевой экран<p>Cisco ASA Firewall, работающий как удалённый клиент VPN", "<html>Клиент Cisco VPN Client —<p>приложение, которое поддерживается пользовательским ПК и <p>используется для доступа к серверу Cisco VPN", "Веб-браузеры на компьютерах удаленных или мобильных сотрудников", "<html>ПО Cisco AnyConnect Secure Mobility Client<p> на компьютерах удаленных или мобильных сотрудников"};
        // Считаем заполненные вопросы
        number_of_questions_1 = 0;
        // Counts the leading non-null rows. The loop depends on the slot after the last question
        // being null, so the questions must not fill every slot of the capacity.
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }

        // The button exists before renew and initComponents run, so initComponents can place the
        // same instance on each new layout.
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    // btnActionPerformed declares InterruptedException, so the listener has to
                    // catch it here; it is logged and not passed on.
                    Logger.getLogger(Cisco.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Группировка вопросов по темам
        int[] nm = new int[number_of_questions_1];
        // nm flags themes still unused in the first pass, and nmq flags questions not yet drawn;
        // the loop below sets both to 1 for every index.
        int[] nmq = new int[number_of_questions_1];
        // Becomes the number of themes that own at least one question.
        int ynd = 0;
        // ri[t] counts the questions in theme t, r[t] lists their data indexes, and rj lists the
        // theme numbers in ascending order.
        int[] ri = new int[number_of_questions_1];
        int[] rj = new int[number_of_questions_1];
        // r has one row per filled question, so every theme number in data[i][5] must be below the
        // question count (20 here) or the indexing throws.
        int[][] r = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // The theme is the sixth field, read as a decimal integer. The question's index is
            // appended to that theme's list, so each list keeps data order.
            int ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        // Packs the theme numbers with a non-empty list into rj. With themes 1 to 6 in use, rj
        // starts 1, 2, 3, 4, 5, 6 and ynd is 6.
        for (i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[ynd] = i;
                ynd++;
            }
        }

        // Сначала по одному случайному вопросу из каждой темы
        int ynd1 = ynd;
        // First pass: one question from each theme, with the themes in random order, so the first
        // ynd questions of every run cover all themes. The pass stops early if number_of_questions
        // is smaller than ynd.
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) {
            rnd = generateRandom(ynd1);
            int j = 0;
            int k = 0;
            // Walks rj, skipping used themes, until rnd unused ones have been passed; the empty
            // loop below then lands on the next unused one. If only themes 1, 3 and 4 are unused
            // and rnd = 1, the walk passes theme 1 and stops on theme 3.
            while (j < rnd) {
                if (nm[rj[k]] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            // Skips any used themes right after the walk, so k ends on an unused theme.
            for (; nm[rj[k]] == 0; k++) {
            }
            nm[rj[k]] = 0;
            // A random member of the chosen theme becomes the next question, and nmq marks it so
            // the second pass cannot draw it again.
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            // Each pass removes one theme from the count, which keeps generateRandom's bound equal
            // to the number of unused themes.
            ynd1--;
        }

        // Остальные вопросы - из ещё не выбранных
        number_of_questions_1 -= ynd;
        // number_of_questions_1 now counts the undrawn questions (20 − 6 = 14 here). Each step
        // takes the rnd-th undrawn index in the same way as above: nmq {0,1,1,0,1} with rnd = 1
        // gives index 2. The count must stay positive for generateRandom, which is why the pool
        // must be at least as large as number_of_questions.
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
            // The question index itself is recorded, since nmq is indexed by question.
            num1[i] = k;
            number_of_questions_1--;
        }
        // Starts at the first drawn question. renew must run before initComponents, because
        // initComponents reads the arrays that renew creates.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }

    /**
     * Creates fresh component arrays and listeners for question_number, fills the labels, shuffles
     * the checkbox texts and appends the answer key in display letters to solution1. It expects
     * solution1 to be "0" on entry and leaves the components unplaced, so initComponents must run
     * next. The option rows are shown here only when jj is not 0; for the first question
     * famMousePressed shows them.
     */
    void renew() {
        rb = new JRadioButton[nm1]; // Переключатели одиночного выбора
        scrollPane = new JScrollPane[nm1 * 2 + 2]; // + 2 на заголовки к заданию
        chb = new JCheckBox[nm1]; // Флажки множественного выбора
        // One extra label in each column, at index nm1, holds the column header.
        ta1 = new JLabel[nm1 + 1];
        ta2 = new JLabel[nm1 + 1];
        // Entries start empty; an entry gets its digit when its radio is first selected.
        sol_rb = new String[nm1];
        // Заголовки к заданию
        scrollPane[2 * nm1] = new JScrollPane();
        scrollPane[1 + 2 * nm1] = new JScrollPane();

        ta1[nm1] = new JLabel();
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(0));
        // The header font comes from the current fontIndex: 0 on the very first call, 5 once
        // initComponents has run.
        ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1] = new JLabel();
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));

        buttonGroup1 = new ButtonGroup();
        for (i = 0; i < nm1; i++) {
            scrollPane[i] = new JScrollPane(); // Тексты для одиночного выбора
            scrollPane[i + nm1] = new JScrollPane(); // Тексты для множественного выбора
        }
        // Time limit in milliseconds, from the fifth field; each timer thread reads this field
        // when it starts sleeping.
        interval = Integer.parseInt(data[question_number][4]);
        for (i = 0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();

            chb[i] = new JCheckBox();
            sol_rb[i] = new String();
            // Each checkbox gets its own listener instance, but the handler finds the clicked box
            // by focus among the first nm_answ boxes rather than by its own index. If none has
            // focus, chf keeps its previous value, 0 at first.
            chb[i].addActionListener(new ActionListener() // Обработчик флажков множественного выбора
            {
                int chf;
                private char ch2;

                public void actionPerformed(ActionEvent e) {
                    // Определяем, какой флажок нажат
                    for (int chi = 0; chi < nm_answ; chi++) {
                        if (chb[chi].hasFocus()) {
                            chf = chi;
                        }
                    }
                    if (chb[chf].isSelected()) {
                        // The letter is the display position, for example 'A' + 2 = 'C' for the
                        // third box. These are the same letters renew writes into solution1.
                        sol_rb[nm_rb] += ((char) ('A' + chf)); // Дописываем букву отмеченного флажка
                    } else // Флажок снят - удаляем его букву из строки
                    {
                        // Rebuilds the entry from its digit and every letter except the removed
                        // one: with sol_rb[2] = "2AC", unticking C leaves "2A".
                        String sol_rb_new = nm_rb + "";
                        char del = (char) ('A' + chf);
                        for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) // Сразу после цифры
                        {
                            if (sol_rb[nm_rb].charAt(chi) != del) {
                                sol_rb_new += sol_rb[nm_rb].charAt(chi);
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
            // Each option keeps its own ticked letters in sol_rb, and only the selected option's
            // ticked boxes stay enabled, so one box cannot serve two options. With option 0
            // holding "0B", choosing option 1 disables box B and creates "1", and ticking D then
            // gives "1D". Going back to 0 disables D and enables B again.
            rb[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int boxIndex = 0;
                    // Captured before the search below changes nm_rb, so the previous option's
                    // boxes can be disabled.
                    int prevOption = nm_rb;
                    // The local i shadows the field i, so this loop leaves the shared counter
                    // untouched.
                    for (int i = 0; i < nm1; i++) {
                        if (rb[i].isSelected()) {
                            nm_rb = i;
                        }
                    }
                    // Отмеченные флажки прежнего выбора делаем недоступными
                    if (sol_rb[prevOption].length() != 0) {
                        // Starts at 1 to skip the option digit; only boxes that are still ticked
                        // are disabled.
                        for (int chi = 1; chi < sol_rb[prevOption].length(); chi++) {
                            boxIndex = sol_rb[prevOption].charAt(chi) - 'A';
                            if (chb[boxIndex].isSelected()) {
                                chb[boxIndex].setEnabled(false);
                            }
                        }
                    }
                    // The first visit gives the option its digit, so later ticks build strings
                    // like "3AB".
                    if (sol_rb[nm_rb].length() == 0) {
                        sol_rb[nm_rb] = nm_rb + "";
                    }
                    // Делаем доступными флажки нового выбора
                    for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
                        // Re-enables the boxes this option ticked earlier so they can be unticked.
                        chb[sol_rb[nm_rb].charAt(chi) - 'A'].setEnabled(true);
                    }
                }
            });
        }
        // Both counts must not exceed nm1, because the arrays above hold nm1 rows.
        nm_answ = data2[question_number].length;
        nm_1 = data1[question_number].length;
        // Скрываем все поля
        for (i = 0; i < nm1; i++) {
            // Every row starts hidden and disabled; afterwards only the first nm_1 radio rows and
            // nm_answ checkbox rows are shown.
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }

        // Questions after the first are shown at once. For jj == 0 the options stay hidden until
        // the name field is pressed.
        if (0 != jj) {
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            for (int i1 = 0; i1 < nm_1; i1++) {
                ta1[i1].setText(data1[question_number][i1]);
            }
            // Первый вариант с текстом "1" скрывается
            if ("1".equals(ta1[0].getText())) {
                // A first label of "1" hides the first radio, leaving option 1 as the only one
                // that can be selected.
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }
            // Shows and enables exactly as many checkbox rows as the question has data2 entries.
            for (i = 0; i < nm_answ; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true); // Отображаем варианты множественного выбора и делаем их активными
            }
            // The two header labels get the second and third fields of the question row.
            ta1[nm1].setText(data[question_number][1]);  // Заголовок для одиночного выбора
            ta2[nm1].setText(data[question_number][2]);  // Заголовок для множественного выбора
        }
        // Radio 1 starts selected, with its entry already set to "1", so ticks made before any
        // radio click count for option 1. Keys of questions whose first label is "1" start with 1
        // for this reason.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        nm_rb = 1;
        // pool marks unused original indexes (1 means free), and pickedMap[i] records which
        // original data2 entry appears in display row i; numb2 counts the free entries that
        // remain.
        numb2 = nm_answ;
        int[] pool = new int[numb2];
        int[] pickedMap = new int[numb2];
        // Все варианты пока не выбраны
        for (i = 0; i < numb2; i++) {
            pool[i] = 1;
        }
        // Перемешиваем варианты множественного выбора
        for (i = 0; i < nm_answ; i++) {
            // rnd is used as a count of free entries to skip.
            rnd = generateRandom(numb2);
            int nn = 0;
            int j;
            // Walks past rnd free entries, and the next loop then moves on to the next free one.
            // With pool {0,1,1} and rnd = 1, the walk stops at j = 2, which is the second free
            // index.
            for (j = 0; nn < rnd; j++) {
                if (pool[j] != 0) {
                    ++nn;
                }
            }
            // Moves from where the walk stopped to the next free index, which becomes row i's
            // entry. Marking it as used keeps each entry to one row.
            for (; pool[j] == 0; j++) ;
            pool[j] = 0;
            pickedMap[i] = j;
            numb2--;
        }
        // Display row i shows original entry pickedMap[i]; with pickedMap {2,0,1,3} the first row
        // shows the third data2 text.
        for (int i1 = 0; i1 < nm_answ; i1++) {
            ta2[i1].setText(data2[question_number][pickedMap[i1]]); // Надписи флажков в перемешанном порядке
        }
        // Radio labels are not shuffled, so the key's digits need no remapping beyond renumbering.
        for (int i1 = 0; i1 < nm_1; i1++) {
            ta1[i1].setText(data1[question_number][i1]); // Надписи переключателей всегда в одном порядке
        }
        // Пересчитываем ключ ответа с учётом перемешивания
        int max = 0;
        int n3 = 0;
        if ("1".equals(data[question_number][3].substring(0, 1))) {
            solution1 = "1";
        }
        // Starts at 1 because the first character was handled above. The later digits are
        // renumbered in order, so a key keeps its meaning only if its digits already run 1, 2, 3
        // and so on, as in 0A1B2C3D.
        for (int i1 = 1; i1 < data[question_number][3].length(); i1++) {
            char ck = data[question_number][3].charAt(i1);
            if (ck >= '0' && ck <= '9') {
                solution1 = solution1 + ++n3;
            } else {
                int n2;
                // Inverse lookup that finds the display row n2 holding original entry ck − 'A'.
                // With pickedMap {2,0,1,3}, key 0A1B2C3D becomes 0B1C2A3D. Every key letter must
                // name an existing data2 entry, or the search runs past the end of the array.
                for (n2 = 0; pickedMap[n2] != (ck - 'A'); n2++) ;
                solution1 = solution1 + (char) ('A' + n2);
            }
        }
        for (i = 1; i <= max; i++) {
            int i1;
            for (i1 = 0; i != pool[i1]; i1++) {
            }
            solution1 = solution1 + tfq.getText().charAt(i1);
        }
    }

    /**
     * Creates the name field and message label and arranges them, together with renew's arrays and
     * the button, in a new GroupLayout on the content pane. It must follow renew, because it reads
     * rb, chb and scrollPane. Only rows 0 to 11 are placed in the layout.
     */
    void initComponents() {
        fam = new JTextField();
        mssg = new JLabel();
        mssg.setText(field_qest);
        // fontIndex indexes font_family. The font name is whatever that slot holds.
        fontIndex = 5;
        red = 0;
        green = 0;
        blue = 15;

        // Message style: font slot 5 at 16 pt, colour (0, 0, 15), and a 4-pixel rounded line
        // border titled with the current value of header.
        mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(red, green, blue));
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], Font.PLAIN, 20), new java.awt.Color(red, green, blue)));
        // Set after the border is built, so the first screen has an empty title and every rebuilt
        // screen shows this one.
        header = "Результат";
        // field_fam is the prompt on the first question and the answerer line after it; from the
        // second question on the field is read-only.
        fam.setText(field_fam);
        if (0 != jj) {
            fam.setEditable(false);
        }
        // Every new field gets its own listener; a press either reveals the first question or
        // rewrites the message with the current question.
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });

        // Each label sits in its own scroll pane: first the two headers, then each row pair.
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

        // Horizontal: the name field and the message span the width. Below them are three columns:
        // the radios, the left labels at 555 pixels, and the checkbox rows with the right labels
        // at 777 pixels, with the button at the end of that column.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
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
                                                                        .addComponent(rb[11])
                                                        )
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
                                                                        .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
                                                        )
                                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addGroup(GroupLayout.Alignment.TRAILING,
                                                                                layout.createSequentialGroup().addGap(27, 27, 27)
                                                                                        .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                                                                        )
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[0]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[1]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[2]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[3]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[4]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[5]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[6]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[7]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[8]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[9]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[10]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[11]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addComponent(btn)
                                                        )
                                                        .addContainerGap()
                                                )
                                )
                                )
                );

        // Vertical: the field, the message and the header pair, then twelve rows, each aligning
        // radio i, checkbox i and both labels, with the button on the last row at 23 pixels high.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(mssg)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[0])
                                                .addComponent(chb[0])
                                                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[1])
                                                .addComponent(chb[1])
                                                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[2])
                                                .addComponent(chb[2])
                                                .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[3])
                                                .addComponent(chb[3])
                                                .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[4])
                                                .addComponent(chb[4])
                                                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[5])
                                                .addComponent(chb[5])
                                                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[6])
                                                .addComponent(chb[6])
                                                .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[7])
                                                .addComponent(chb[7])
                                                .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[8])
                                                .addComponent(chb[8])
                                                .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[9])
                                                .addComponent(chb[9])
                                                .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[10])
                                                .addComponent(chb[10])
                                                .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[11])
                                                .addComponent(chb[11])
                                                .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()
                                )
                );
    }
    
    
    /**
     * Only the first press (jj == 0, the prompt still in the field) clears it, shows the options
     * and starts the first question's timer; later presses only reset the message text.
     */
    private void famMousePressed(MouseEvent evt) {
        // Clearing the text makes the check fail on later presses, so the reveal and the timer
        // happen once.
        if (jj == 0 && fam.getText().equals(field_fam)) {
            fam.setText("");
            i = 0;
            while (i < nm_1) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
                i++;
            }
            // A first label of "1" hides the first radio button, and labelMode records which case
            // applies.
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
            // Headers are filled here for the first question, because renew skipped them while jj
            // was 0.
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
            // Two-stage timer. runner1 sleeps interval milliseconds on its own thread and, if the
            // question has not changed, queues task1 on the event thread. task1 checks again just
            // before clicking, which covers an answer given between the two checks.
            // question_number identifies the step because init never draws a question twice.
            Runnable task1 = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                int qn = question_number; // вопрос, для которого запущен таймер
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick(); //Кликаем на кнопку через интервал
                }
            };
            Runnable runner1 = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                @Override
                public void run() {
                    try {
                        int counter = question_number; // Запоминаем номер вопроса на момент запуска таймера
                        Thread.sleep(interval);
                        // Swing components are touched only from the event thread, so the click is
                        // queued rather than made from the worker.
                        if (question_number == counter) EventQueue.invokeLater(task1);
                    } catch (InterruptedException  ex) {
                    }
                }
            };
            Thread thread = new Thread(runner1); // Создаем новый Thread, ему делегируем таск по таймеру
            thread.start();// Запускает новый Thread на исполнение.        
        }            
        // Whole minutes, truncated: 300000 ms gives 5 ("минут"), 60000 gives 1 ("минуту"), and
        // 150000 gives 2 ("минуты"). The switch picks the Russian form for 1, for 2 to 4, and for
        // other counts.
        int ms = (int)interval/1000/60;
        String ms1;
        switch(ms) {
        case 1: ms1 = "минуту"; break; 
        case 2: case 3: case 4: ms1 = "минуты";
        break;
        default: ms1 = "минут";
        } ;
        // The question text can carry its own tags, which render because the string starts with
        // <html>; this text replaces any statistics line the button had put there.
        field_qest = "<html>"+data[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за " + ms + " " +ms1+ "</font>";
        mssg.setText(field_qest);
                
    }
    
    /**
     * Grades the current answer, then either moves to the next question and rebuilds the screen,
     * or, after the last one, shows the summary. It is called through the button, either by the
     * user or by the timer tasks' doClick on the event thread.
     */
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        if (jj == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String otvet = "";
        String resp;
        solution = "";
        // An entry of length 1 holds only its digit (a radio chosen without ticks) and is cleared
        // so that it adds nothing to the answer.
        for (int ib = 0 ; ib < nm_1; ib++) {
            if (sol_rb[ib].length()==1) sol_rb[ib] = "";
        } 
        // Первый символ каждой группы оставляем, остальные сортируем
        for (int ib = 0 ; ib < nm_1; ib++) {            
            // Letters are sorted so tick order does not matter: entries {"0B", "", "2CA"} give the
            // solution "0B2AC".
            if (sol_rb[ib].length()!=0) {
               	otvet = otvet + sol_rb[ib].charAt(0);
               	String s = sol_rb[ib].substring(1);
                char[]  sort_ch = s.toCharArray();
                Arrays.sort(sort_ch);
                String sorted = new String(sort_ch);
                otvet = otvet + sorted;
                    
            }
            // Empty entries append nothing, so unanswered options simply drop out.
            solution = solution+otvet;
            otvet = "";
       }
       // Сортируем символы между цифрами
       String s = "";
       // The key is normalised the same way: letters gathered since the last digit are sorted and
       // written before the next digit, and the tail after the final digit is sorted below. Key
       // "0B1CA2D" becomes "0B1AC2D".
       otvet = "";
       for (int ib = 0 ; ib < solution1.length(); ib++) {
           char ck = solution1.charAt(ib);
           if (((ck >= '0')&(ck <= '9')) == false) {
               s = s+ck;
           }
           else {
               char[] sort_ch = s.toCharArray();
               Arrays.sort(sort_ch);
               String sorted = new String(sort_ch);
               otvet = otvet + sorted+ck;
               s = "";
           }  
        }
        // Sorts the letters after the last digit, which the loop never flushes.
        char[] sort_ch = s.toCharArray();
        Arrays.sort(sort_ch);
        String sorted = new String(sort_ch);
        solution1 = otvet + sorted;
        // A single differing or missing option makes the whole answer wrong; no partial credit is
        // given.
        if (solution1.equals(solution)) { 
            resp = "правильный"; 
            count++; 
        }
        else resp = "неверный";
        // Branch for every question except the last; afterwards jj indexes the question being
        // shown.
        if (jj < number_of_questions - 1) {
            jj++;
            question_number = num1[jj];
            // After the first answer the typed name gets the prefix "Отвечает "; later the field
            // already carries it, so its text is kept.
            if (jj==1) {
               field_fam = "Отвечает " + fam.getText(); 
            }
            else { field_fam = fam.getText(); }
            // interval is read here before the timer thread starts; renew reads the same value
            // again.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int)interval/1000/60;
            String ms1;
            switch(ms) {
            case 1: ms1 = "минуту"; break; 
            case 2: case 3: case 4: ms1 = "минуты";
            break;
            default: ms1 = "минут";
            } ;
            // jj now equals the number of answers given, shown together with the number of correct
            // ones.
            field_qest = "<html><font size = -1 color = black>Ответ "+resp+". Статистика: <br>правильных ответов "+count+ ". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> " +data[question_number][0]+ " <p><font size = -1 color = black>Ответить Вы должны за " + ms + " " +ms1;
            // qn freezes the new question's index when the task is created, so a click queued late
            // is dropped once the test has moved on.
            Runnable task = new Runnable() {
                int qn = question_number; // вопрос, для которого запущен таймер
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // Same two-stage timer as for the first question; the worker also stops once
            // question_number is -1 after the summary.
            Runnable runner = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                @Override
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        // counter is read when the thread starts, so the click is queued only if
                        // no answer was given during the whole interval.
                        if ((question_number == counter) & (question_number != -1)) EventQueue.invokeLater(task);
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException  ex) {
                        
                    }
                }
            };
            // jj here lies between 1 and number_of_questions − 1, so this always starts the timer.
            if (jj < number_of_questions + 1 & jj >=1)  {
                Thread thread = new Thread(runner);
                thread.start();
                notStarted = false;
            }
            // renew appends to solution1, so it has to start again from "0"; the comparison above
            // has already overwritten it with the sorted key.
            solution1 = "0";
         
            i = 0;
            while (i < nm1) {
                rb[i] = new JRadioButton();
                chb[i] = new JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new JLabel();
                ta2[i].setBorder(null);
                i++;
            } 
            // The old components are removed before renew and initComponents create the new ones
            // and lay them out in a fresh GroupLayout.
            getContentPane().removeAll(); //удаляем все компоненты с экрана, и задаём заново
            renew();              
            initComponents();          
        }
        else {
            // jj ends at number_of_questions, the total shown in the summary. question_number = -1
            // makes every waiting timer fail its check.
            jj++;
            question_number = -1;
            // Hex digits for the summary's HTML colours. sim is 3 to 6, so symb16[sim] is one of 7
            // to A and symb16[sim + 5] is one of C to F.
            char[] symb16 = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};            
            char s16_1, s16_11, s16_2, s16_21, s16_3, s16_31;
            s16_1 = s16_11 = s16_2 = s16_21 = s16_3 = s16_31 = '0';
            int sim = generateRandom(4)+3;
            fontIndex = generateRandom(6);
            rnd = generateRandom(6);
            red = 0;
            green = 0;
            blue = 0;
            // Each case sets one or two of mssg's colour channels to 150–254 and chooses which hex
            // pairs of font1 and font2 get digits; pairs left at '0' stay 00.
            switch(rnd) {
                case 0: red = generateRandom(105)+150; s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; break;
                case 1: green = generateRandom(105)+150; s16_2 = symb16[sim]; s16_21 = symb16[sim+5]; break;
                case 2: red = generateRandom(105)+150; blue = generateRandom(105)+150; 
                        s16_2 = symb16[sim]; s16_21 = symb16[sim+5]; 
                        s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; 
                break;
                case 3: green = generateRandom(105)+150; red = generateRandom(105)+150; s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; break;
                case 4: blue = generateRandom(105)+150; 
                         s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; 
                         s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; 
                break;
                default: blue = generateRandom(105)+150; green = generateRandom(105)+150; 
                         s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; 
                         s16_2 = symb16[sim]; s16_31 = symb16[sim+5]; 
            }
            // Example: case 0 with sim = 3 gives font1 #770000 and font2 #CC0000.
            String font1 = "<span style=\"color:#"+s16_1+s16_1+s16_2+s16_2+s16_3+s16_3+"\">"; //Подготавливаем первый цвет для форматированного html-текста
            String font2 = "<span style=\"color:#"+s16_11+s16_11+s16_21+s16_21+s16_31+s16_31+"\">"; //Подготавливаем второй цвет
            char[]  symb = {'.', ',', '-', '?', '!', '\''};
            // ik counts down from count and puts a space after each of the first count + 1 header
            // characters. With header "abcd" and count 1 the result is "a b cd", which fills the
            // len + count + 1 array exactly.
            int ik = count;
            int index = 0;
            // At this point the field reads "Отвечает " followed by the name. That word has eight
            // letters, so substring(8) keeps the space and the name.
            header = fam.getText().substring(8); 
            header = header + ". " + theme;
            char[] ch = header.toCharArray();
            int len = ch.length;
            char[] ch1 = new char[len+ik+1];
            int ic = 0;
            for (int i1 = 0; i1 < len; i1++) {
                ch1[ic++] = ch[i1];
                if (ik-- >= 0) {ch1[ic++] = ' ';}
            }
            header = new String(ch1);
            // disp holds the first ten characters of the header before spacing, padded with
            // spaces, one for each symbol pair below.
            char[] disp = new char[10];
            for (int i1 = 0; i1 < 10; i1++) {
                if (i1 < len) disp[i1] = ch[i1];
                else disp[i1] = ' ';
            }
            // After the spacing loop ik equals count minus the header length. Each step of 5 above
            // 5 moves index to the next mark in symb; the chosen mark leads the title.
            while (ik > 5) {
                ik -= 5;
                index++;
            }
            String dot = symb[index]+" ";
            // Ten decorative HTML character references.
            final String[] sp_symb = {"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
            final Integer [] array = new Integer[] {0,1,2,3,4,5,6,7,8,9};
            // Arrays.asList is backed by array, so shuffling the list reorders array itself and
            // gives a random symbol order for each run.
            Collections.shuffle(Arrays.asList(array));          
            String symb_sp = ""; // Строка для вывода в текстовое поле с цветами
            // Body of the check line: position i1 shows symbol array[i1] in the font1 colour and
            // disp[i1] in the font2 colour.
            for (int i1 = 0; i1 < 10; i1++) {
                symb_sp = symb_sp+ font1+sp_symb[array[i1]] +"</span>"+ font2 +disp[i1] +"</span>";
            } 
            // ire keeps the two leading digits of count, so 123 becomes 12. The symbol before the
            // body equals the one at body position ire / 10 and the symbol after it equals
            // position ire % 10. Count 17 therefore puts the body's second symbol first and its
            // eighth last.
            int ire = count;
            while (ire > 99) {
                ire /= 10;
            } // Оставляем две старшие цифры числа правильных ответов
            symb_sp = sp_symb[array[ire/10]] + symb_sp + sp_symb[array[ire%10]];
            String ready = "правильных ответов";
            // Russian count phrase: words for 0 to 10, digits above that.
            switch (count) {
                case 0 :  ready = "У Вас ни одного верного ответа"; break;
                case 1:   ready = "один правильный ответ";break;
                case 2:   ready = "два правильных ответа";break;
                case 3:   ready = "три правильных ответа";break;
                case 4:   ready = "четыре правильных ответа";break;
                case 5:   ready = "пять "+ready; break;
                case 6:   ready = "шесть "+ready; break;
                case 7:   ready = "семь "+ready; break;
                case 8:   ready = "Восемь "+ready; break;
                case 9:   ready = "девять "+ready; break;
                case 10: ready = "десять "+ready; break;
                default: ready = ""+count+" "+ready;
             }
            // count is overwritten with the score on a 0–108 scale. With 20 questions, 15 correct
            // gives 81 (хорошо), 10 gives 54 (удовлетворительно), 18 gives 97 (отлично) and 9
            // gives 49 (неудовлетворительно).
            count = Math.round((float)count/number_of_questions*108);  
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            // Final title: potok, then the chosen mark and a space, then the spaced header.
            header = potok + dot + header;  
            // Summary HTML: the discipline, the last verdict, the count phrase, the total number
            // of questions, the grade in the font1 colour and the check line.
            field_qest = "<html>Дисциплина: "+disc+".<p>Последний ответ "+resp+".<p><b>Статистика по тесту "+test+"<p>" + ready + ".<p>Всего было " + jj + " вопросов<p><p>"
                    + font1 + "Ваша оценка: "+ ocenka +"</span><p><p><font size = -1>Проверочная последовательность:</font><p> " + symb_sp + "<p><font size = -2>Это предварительная версия теста</font></html>";
            fontIndex = 5;
            mssg.setFont (new Font(font_family[fontIndex], Font.BOLD, 20));
            mssg.setForeground (new Color(red,green,blue));
            // The summary uses font slot 5, bold at 20 pt, with the random colour for the text,
            // border and title.
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red,green,blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20),new Color(red,green,blue)));
            mssg.setText(field_qest);
            // The question screen is dropped, and a new layout holds only the message label, 38
            // pixels from the left and 24 from the top.
            getContentPane().removeAll();
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)         
                    .addContainerGap(38, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
            );
        }    
    }
}
