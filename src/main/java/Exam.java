/*
 * Runs a timed multiple-choice exam as a Swing applet: init loads a fixed question bank into
 * parallel arrays, draws a random question order with one question from each theme first, and
 * builds the first screen through renew and initComponents. renew fills the row radio buttons and
 * the shuffled answer checkboxes for question_number and derives the expected answer string
 * solution1, while listeners on those widgets build the student's answer in sol_rb. Pressing the
 * name field reveals the first question and starts its timer. btnActionPerformed then grades each
 * answer, advances jj through num1 and rebuilds the whole content pane, or after the last question
 * shows a score screen. Timer threads sleep off each question's limit and press the button on the
 * event thread only if question_number has not changed meanwhile.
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
import javax.swing.LayoutStyle;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

/**
 * Applet-based exam test: timing, question and answer storage, and form widgets,
 * plus a static helper that produces random non-negative integers.
 */
public class Exam extends JApplet {
 boolean notStarted = true;
 
 
 /**
  * interval is the current question's time limit in milliseconds, parsed from column 4 of its data
  * row; both kinds of timer thread sleep for this long before trying to press the button.
  */
 long  interval, time1, time2;
 Timer timer;

 /**
  * solution1 holds the expected answer of the current question in the same row-digit-plus-letters
  * form that btnActionPerformed builds from the widgets. renew appends to it when the answer code
  * starts with 0, so callers reset it to "0" first. field_fam is the name-field text: first an
  * instruction, whose presence both handlers test to tell that the exam has not begun, and
  * afterwards the "Отвечает" line with the surname.
  */
 String solution1="0", field_fam="В это поле введите свою фамилию. Данный экзаменационный тест " +
     					"сдается в аудитории в присутствии преподавателя";
 /**
  * field_qest is the HTML shown in mssg: the intro, then each question with its time limit and the
  * previous verdict, and finally the score report.
  */
 String field_qest;
 /**
  * header is the title drawn on mssg's border; theme is appended after the surname in the final
  * title.
  */
 String header="",  theme="Результат сдачи теста";
 /**
  * rb holds one radio button per row (the left column) and chb one checkbox per answer option (the
  * right column). ta1 and ta2 are their labels, with slot nm1 of each used as a column heading,
  * and scrollPane wraps every label.
  */
 JRadioButton[] rb;
 JCheckBox chb[];  
 JLabel ta1[], ta2[], mssg;
 JScrollPane scrollPane[];
 /**
  * solution is the student's answer, rebuilt from sol_rb on each button press and compared with
  * solution1.
  */
 String solution="";
 /**
  * count is the number of correct answers until the final screen rescales it to a mark out of 108.
  * question_number indexes data for the question on screen and becomes -1 once the exam ends, nm_1
  * is that question's row count, nm_rb the row whose radio button is selected, and numb2 the
  * shrinking pool while options are shuffled.
  */
 private int n=0, ball=0, labelMode, count=0, question_number, numb2, quest_num, nm_1, nm_rb=1;
 /**
  * number_of_questions_1 starts as the bank capacity and sizes the data arrays; init then replaces
  * it with the number of loaded questions. nm1 is the number of row and option slots built for
  * each screen.
  */
 int number_of_questions_1=500, numb1=20, nm1=13, nm2;
 /**
  * number_of_questions is how many questions one sitting asks and the length of num1; the draw in
  * init needs at least that many loaded questions, or a pool of zero reaches generateRandom.
  */
 int number_of_questions=24;
 /**
  * potok, disc and test are spliced into the final report and its title.
  */
 String  potok="", disc="", test="\"Экзамен\":</b>";
 /**
  * i is a loop index shared by init, renew, initComponents, famMousePressed and the button
  * handler; the listeners declare their own.
  */
 private int i;
 /**
  * rnd holds the latest random draw, fontIndex selects an entry of font_family, jj is the
  * zero-based position of the current question in num1, and red, green and blue are the message
  * colour parts.
  */
 private int rnd, fontIndex, jj, red, green, blue;
 JTextField fam;
 private JTextField tfq;
 private ButtonGroup buttonGroup1;
 JButton  btn;
 /**
  * One generator serves every draw: question order, option shuffles and the final colours.
  */
 private static Random random = new Random();
 /**
  * Returns a value from 0 to size - 1: the remainder of a signed int lies strictly between -size
  * and size, so its absolute value fits the range (nextInt -7 with size 4 gives -3, then 3). A
  * size of zero throws ArithmeticException, so every pool must be non-empty when drawn from.
  */
 static int generateRandom(int size) {
      // nextInt may return negative numbers, so the remainder is made non-negative
      return Math.abs(random.nextInt()%size);
    }
 /**
  * Parallel tables indexed by question number, 500 slots each: data holds the per-question
  * settings, data1 the row labels and data2 the answer options. Slots after the last loaded
  * question stay null, which init relies on to count them.
  */
 String[][] data=new String[number_of_questions_1][],  data1=new String[number_of_questions_1][], data2=new String[number_of_questions_1][];
 /**
  * Replaced in init by a list of six names; index 5 is the entry initComponents and the report
  * screen use.
  */
 String[] font_family=new String[5];
 /**
  * num1 lists, in order of asking, the data index of each question in this sitting; jj walks
  * through it.
  */
 int[] num1 = new int[number_of_questions];
 /**
  * nm_answ is the number of answer options of the current question, which is also how many
  * checkboxes are shown and how many labels are shuffled.
  */
 private int nm_answ;

 /**
  * sol_rb[k] is row k's answer: its row index as text followed by the letters of the checkboxes
  * ticked for that row, 'A' being the first displayed option. An empty string means the row has
  * not been visited, and a lone digit means it was visited with nothing ticked.
  */
 private String[] sol_rb;

    /**
     * Loads the bank, counts it, wires the button, draws the question order and builds the first
     * screen. The order matters: renew reads question_number and solution1, and initComponents
     * lays out the arrays renew has just created.
     */
    @Override
    public void init() {
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia",
                "Arial Black"};
        // Intro shown until the student presses the name field.
        field_qest = "Экзаменационный тест по курсу \"Сети\". Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // Starts at -1 because every entry below stores with ++quest_num, so the first question
        // lands in slot 0.
        quest_num = -1;
        // Вопрос, заголовок слева, заголовок справа, верный ответ, время (мс), тема
        data[++quest_num] = new String[]{"Уровни OSI. Укажите правильное соответствие", "Номер уровня", "Название уровня", "0A1B2C3D4E5F6G", "60000", "1"};
        // In the answer code a digit is a row index into data1, and each letter after it is an
        // option of that row in data2 order, A being data2[0]; here row 0 takes option A, row 1
        // option B and so on. renew only checks whether the first character is 1; any other first
        // character is treated as row 0.
        data1[quest_num] = new String[]{"7-й уровень", "6-й уровень", "5-й уровень", "4-й уровень", "3-й уровень", "2-й уровень", "1-й уровень"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сетевые устройства", "Уровни OSI", "0G1E2F", "60000", "1"};
        data1[quest_num] = new String[]{"концентраторы", "маршрутизаторы", "коммутаторы"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сообщения", "Уровни OSI", "0D1E2F3G", "60000", "1"};
        data1[quest_num] = new String[]{"сегмент", "пакет ", "кадр", "поток битов"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Адреса", "Уровни OSI", "0A1D2F3E", "60000", "1"};
        data1[quest_num] = new String[]{"доменное имя", "порт", "MAC", "IP-адрес"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протоколы", "Уровни OSI", "0E1D2B3A", "60000", "1"};
        data1[quest_num] = new String[]{"IP", "TCP", "JPEG", "FTP"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Тип рассылки", "Название рассылки", "0A1B2C", "60000", "1"};
        data1[quest_num] = new String[]{"unicast", "multicast", "broadcast"};
        data2[quest_num] = new String[]{"одноадресная", "групповая", "широковещательная"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Предназначение протоколов", "0A1B", "60000", "1"};
        data1[quest_num] = new String[]{"ARP", "DNS"};
        data2[quest_num] = new String[]{"позволяет по известному IP адресу получить MAC адрес", "позволяет по известному доменному адресу получить IP адрес", "позволяет по IP адресу получить доменный адрес", "позволяет по известному доменному адресу получить MAC адрес", "позволяет по известному MAC адресу получить доменный адрес", "позволяет по известному MAC адресу получить IP адрес"};
        // Single-choice form: a row-0 label of exactly "1" makes renew hide row 0, row 1 shows the
        // prompt stored second in data1, and code "1A" means option A ticked on row 1. The 110000
        // ms limit is shown as one minute because minutes are rounded down.
        data[++quest_num] = new String[]{"Сокет – это…", "", "", "1A", "110000", "2"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"IP адрес и порт", "Адрес 4-го уровня", "Адрес 2-го уровня", "Сообщение 4-го уровня", "доменный и IP адреса", "Сообщение 7-го уровня", "IP и MAC адреса", "Сообщение 2-го уровня", "Протокол 7-го уровня"};
        data[++quest_num] = new String[]{"Какой разъем требуется для подключения кабеля \"витая пара\" к компьютерам?", "", "Варианты коннекторов", "1A", "110000", "2"};
        data1[quest_num] = new String[]{"1", "Выберите один ответ"};
        data2[quest_num] = new String[]{"RJ-45", "RJ-11", "RJ-25", "RJ-14", "MT-RJ", "LC", " RJ-25", "РТШК-4", "RJ-9"};
        // Option text that starts with <html> is rendered by Swing as HTML, so <p> breaks it over
        // two lines.
        data[++quest_num] = new String[]{"Выберите принятые схемы обжима витой пары и соответствующие им названия", "Названия кабелей", "Варианты обжима витой пары", "0A1B2C", "60000", "2"};
        data1[quest_num] = new String[]{"rollover", "crossover", "straight-through"};
        data2[quest_num] = new String[]{"<html>1-8 2-7 3-6 4-5<p>5-4 6-3 7-2 8-1", "<html>1-3 2-6 3-1 4-4<p>5-5 6-2 7-7 8-8", "<html>1-1 2-2 3-3 4-4<p>5-5 6-6 7-7 8-8", "<html>1-2 2-3 3-4 4-5<p>5-6 6-7 7-8 8-1", "<html>1-2 2-1 3-4 4-3<p>5-6 6-5 7-8 8-7", "<html>1-3 2-6 3-1 4-5<p>5-4 6-2 7-8 8-7", "<html>1-3 2-6 3-1 4-7<p>5-8 6-2 7-4 8-5"};
        data[++quest_num] = new String[]{"Какой протокол  в качестве метрики маршрута использует лишь пропускную способность линка?", "", "Протоколы маршрутизации", "1A", "300000", "3"};
        data1[quest_num] = new String[]{"1", "Выберите протоколы"};
        data2[quest_num] = new String[]{"OSPF", "RIPv1", "RIPv2", "EIGRP", "IGRP"};
        data[++quest_num] = new String[]{"Укажите порядок действий при выборе маршрута для пакета,поступившего на порт маршрутизатора<p>", "Порядок действий", "Действия", "0A1B2C", "300000", "3"};
        data1[quest_num] = new String[]{"№1", "№2", "№3"};
        data2[quest_num] = new String[]{"Из заголовка пакета считывается адрес хоста-получателя", "Целевой адрес побитно перемножается с маской проверяемого маршрута", "Вычисленный адрес сети сравнивается с адресом проверяемого маршрута", "Из заголовка пакета считывается адрес хоста-отправителя", "Адрес хоста-отправителя побитно перемножается с маской проверяемого маршрута"};
        data[++quest_num] = new String[]{"Какое действие предпримет  маршрутизатор, если в его таблице<p>будет обнаружено несколько подходящих маршрутов для пакета?", "", "Варианты ответов", "1A", "60000", "3"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"Будет применено правило наидлиннейшей маски", "Будет применено правило \"load balancing\"", "<html>Пакет будет уничтожен с отправкой соответствующего<p>ICMP-сообщения отправителю пакета", "Пакет будет отправлен по первому маршруту", "<html>Для отправки пакета будет использован маршрут по умолчанию,<p>если таковой в таблице существует", "Пакет будет передан на все интерфейсы маршрутизатора", "Пакет будет отправлен по последнему маршруту", "Будет выбран маршрут, у которого длина маски будет наименьшей"};
        data[++quest_num] = new String[]{"Корпоративная сеть включает два маршрутизатора R1 и R2. На линке, соединяющем<p>маршрутизаторы между собой, использованы адреса: 10.0.0.1 (R1) и 10.0.0.2 (R2). К R2 подкючены подсети четырех<p>подразделений компании:<table border = 1 align = 'center'><tr><td>VLAN12</td><td>192.168.12.0/24</td></tr><tr><td>VLAN13</td><td>192.168.13.0/24</td></tr><tr><td>VLAN14</td><td>192.168.14.0/24</td></tr><tr><td>VLAN15</td><td>192.168.15.0/24</td></tr></table>Какой один маршрут позволит с R1 обеспечить доступ ко всем четырем подсетям?", "", "Маршруты", "1A", "300000", "3"};
        data1[quest_num] = new String[]{"1", "Выберите правильный маршрут"};
        data2[quest_num] = new String[]{"<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.2</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.8.0 255.255.252.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.0.0 255.255.248.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.12.0 255.255.255.0 10.0.0.1</font>", "<html><font face = 'Courier New'>R1(config)#ip route 192.168.4.0 255.255.255.0 10.0.0.2</font>"};
        data[++quest_num] = new String[]{"Какое правило позволит пропустить трафик от хостов,<p>чьи адреса лежат в интервале от 172.16.240.1 до 172.16.255.254?", "", "Правила", "1A", "230000", "4"};
        data1[quest_num] = new String[]{"1", "Выберите правило"};
        data2[quest_num] = new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.15.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.0.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.7.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.224.0 0.0.31.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.192.0 0.0.63.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"};
        data[++quest_num] = new String[]{"Какое правило позволит пропустить трафик от хостов,<p>чьи адреса лежат в интервале от 172.16.248.1 до 172.16.255.254?", "", "Правила", "1A", "230000", "4"};
        data1[quest_num] = new String[]{"1", "Выберите правило"};
        data2[quest_num] = new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.7.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.15.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.0.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.224.0 0.0.31.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.192.0 0.0.63.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.0.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"};
        data[++quest_num] = new String[]{"Какое правило позволит пропустить трафик от хостов,<p>чьи адреса лежат в интервале от 172.30.16.0 до 172.30.31.0?", "", "Правила", "1A", "230000", "4"};
        data1[quest_num] = new String[]{"1", "Выберите правило"};
        data2[quest_num] = new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 0.0.15.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.31.0 0.0.15.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 255.255.240.0", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.31.0 255.255.240.0", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 0.0.31.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.32.0 0.0.7.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.0.255", "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"};
        // Ten rows, one per word of the rule, but the code fills only rows 0 to 4; a tick on any
        // of rows 5 to 9 adds to the student's string and makes it differ from the expected one.
        data[++quest_num] = new String[]{"Как выглядит правило в стандартном ACL 1,<p>резрешающее трафик с узла 172.30.16.29?<p><font color = gray size = -2>Если число слов в правиле меньше 10, то последние (лишние) радиокнопки не выбираем!</font>", "", "", "0A1B2C3D4E", "150000", "4"};
        data1[quest_num] = new String[]{"1-е слово правила", "2-е", "3-е", "4-е", "5-е", "6-е", "7-е", "8-е", "9-е", "10-е"};
        data2[quest_num] = new String[]{"<html><font size = +1 face = 'Courier New'>access-list", "<html><font size = +1 face = 'Courier New'>1", "<html><font size = +1 face = 'Courier New'>permit", "<html><font size = +1 face = 'Courier New'>host", "<html><font size = +1 face = 'Courier New'>172.30.16.29", "<html><font size = +1 face = 'Courier New'>any", "<html><font size = +1 face = 'Courier New'>deny", "<html><font size = +1 face = 'Courier New'>0.0.0.255", "<html><font size = +1 face = 'Courier New'>255.255.255.255", "<html><font size = +1 face = 'Courier New'>ip"};
        // Two letters after one digit mean both options must be ticked on that row; their order
        // does not matter because grading sorts the letters of each row. The empty data1 prompt
        // leaves row 1 without text.
        data[++quest_num] = new String[]{"Укажите два основных типа VPN сетей", "", "", "1AB", "60000", "5"};
        data1[quest_num] = new String[]{"1", ""};
        data2[quest_num] = new String[]{"Site-to-site", "Remote access", "GRE", "Frame Relay", "GPON", "ADSL", "Point-to-Point"};
        data[++quest_num] = new String[]{"Какие алгоритмы применяют симметричный общий секретный ключ?", "", "Алгоритмы", "1ABC", "60000", "5"};
        data1[quest_num] = new String[]{"1", "Выберите нужные пункты"};
        data2[quest_num] = new String[]{"DES", "3DES", "AES", "MD5", "SHA-1", "RSA"};
        data[++quest_num] = new String[]{"Какой алгоритм применяется для обмена ключом?", "", "Алгоритмы", "1A", "60000", "5"};
        data1[quest_num] = new String[]{"1", "Выберите нужные пункты"};
        data2[quest_num] = new String[]{"DH", "DES", "3DES", "AES", "MD5", "SHA-1"};
        data[++quest_num] = new String[]{"Выберите алгоритмы хеширования", "", "Алгоритмы", "1AB", "60000", "5"};
        data1[quest_num] = new String[]{"1", "Выберите нужные пункты"};
        data2[quest_num] = new String[]{"MD5", "SHA-1", "DES", "3DES", "AES", "RSA"};
        // Seven labelled rows while the answer uses only rows 0 to 4, so rows 5 and 6 must stay
        // empty; options F onward appear in no row of the answer.
        data[++quest_num] = new String[]{"Клара хочет отправить Бобу зашифрованное сообщение.<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>Выберите действия и расположите их в правильном порядке", "Порядок действий", "Действия", "0A1B2C3D4E", "60000", "6"};
        data1[quest_num] = new String[]{"0", "1", "2", "3", "4", "5", "6"};
        data2[quest_num] = new String[]{"Боб генерирует пару ключей", "Боб отправляет открытый ключ", "Клара кодирует сообщение открытым ключом", "Клара отправляет сообщение", "Боб декодирует сообщение закрытым ключом", "Клара генерирует пару ключей", "Клара отправляет открытый ключ", "Клара кодирует сообщение закрытым ключом", "Боб декодирует сообщение открытым ключом"};
        data[++quest_num] = new String[]{"Клара хочет Бобу отправить сообщение c ЭП.<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>Выберите действия и расположите их в правильном порядке", "Порядок действий", "Действия", "0A1B2C3D4E5F", "60000", "6"};
        data1[quest_num] = new String[]{"0", "1", "2", "3", "4", "5", "6"};
        data2[quest_num] = new String[]{"Клара генерирует пару ключей", "Клара вычисляет хеш сообщения", "Клара кодирует хеш сообщения закрытым ключом", "Клара отправляет сообщение с ЭП  и открытый ключ", "Боб декодирует ЭП открытым ключом и вычисляет хеш сообщения", "Боб сравнивает хеши", "Боб генерирует пару ключей", "Боб отправляет открытый ключ", "Клара кодирует хеш сообщения открытым ключом", "Боб декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
        // Считаем заполненные вопросы
        number_of_questions_1 = 0;
        // Counts the leading non-null slots and stops at the first gap, so questions must be
        // stored without holes and fewer than 500 of them, or the scan runs past the array.
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }

        // The button both submits an answer and, through the timer threads, fires on timeout; its
        // handler does the grading and the screen change.
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        // An InterruptedException from the handler is only logged.
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Exam.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Группировка вопросов по темам
        int[] nm = new int[number_of_questions_1];
        // nm is indexed by theme number and nmq by question index; 1 means not yet drawn and 0
        // drawn. Both, like r, are sized by the question count, so every theme number must be
        // smaller than it.
        int[] nmq = new int[number_of_questions_1];
        int ynd = 0;
        int[] ri = new int[number_of_questions_1];
        int[] rj = new int[number_of_questions_1];
        // r[t] lists the question indices of theme t in bank order, with ri[t] entries used; rj
        // then packs the themes that have any questions, ynd of them.
        int[][] r = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // Column 5 is the theme number; with this bank themes 1 to 6 occur, giving ynd = 6.
            int ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        for (i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[ynd] = i;
                ynd++;
            }
        }

        // Сначала по одному случайному вопросу из каждой темы
        int ynd1 = ynd;
        // First pass: draws each theme once in random order and one random question from it, so
        // the first ynd questions asked cover every theme.
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) {
            rnd = generateRandom(ynd1);
            int j = 0;
            int k = 0;
            // Walks to the rnd-th theme still undrawn, counting from zero: drawn themes are passed
            // over without being counted.
            while (j < rnd) {
                if (nm[rj[k]] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            // The walk can stop on a drawn theme, so this moves k on to the next undrawn one.
            for (; nm[rj[k]] == 0; k++) {
            }
            nm[rj[k]] = 0;
            // A random question within the chosen theme; nmq marks it so the second pass cannot
            // draw it again.
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            ynd1--;
        }

        // Остальные вопросы - из ещё не выбранных
        number_of_questions_1 -= ynd;
        // Second pass fills the remaining places from all undrawn questions; each draw shrinks the
        // pool by one, so num1 never repeats a question.
        for (i = ynd; i < number_of_questions; i++) {
            rnd = generateRandom(number_of_questions_1);
            int j = 0;
            int k = 0;
            // With nmq = {0,1,1} and rnd = 1, k passes index 0 uncounted, counts index 1 and stops
            // at 2, which is undrawn and is taken.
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
        // The first question's widgets are built now but stay hidden until famMousePressed shows
        // them, because jj is 0.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }
 
	
	/**
	 * Rebuilds all row and option widgets for question_number, wires their listeners, shows rows
	 * and options once past the first question, shuffles the options and appends the expected
	 * answer, in shuffled letters, to solution1. Each call replaces the widget arrays, so
	 * initComponents must follow to lay out the new ones.
	 */
	void renew() {
		// Every array has nm1 = 13 slots; scrollPane 0 to 12 wrap the row labels, 13 to 25 the
		// option labels, and 26 and 27 the column headings held in ta1[nm1] and ta2[nm1].
		rb = new JRadioButton[nm1];
        scrollPane = new JScrollPane[nm1*2+2];
	    chb = new JCheckBox[nm1];
	    ta1 = new JLabel[nm1+1];
	    ta2 = new JLabel[nm1+1];
	    sol_rb = new String[nm1];
	    
	    scrollPane[2*nm1] = new JScrollPane(); 
	    scrollPane[1+2*nm1] = new JScrollPane();
	    ta1[nm1] = new JLabel(); 
        ta1[nm1].setBorder(javax.swing.BorderFactory.
        		createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // On the call from init fontIndex is still 0, because initComponents has not yet set it to
        // 5, so the first question's headings use the first font_family name.
        ta1[nm1].setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1] = new JLabel(); 
        ta2[nm1].setBorder(javax.swing.BorderFactory.
        		createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        ta2[nm1].setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 15));
        
        // All row radio buttons share this group, so at most one row is selected at a time.
        buttonGroup1 = new ButtonGroup ();
        	        
		for(i = 0; i<nm1; i++) {scrollPane[i] = new JScrollPane(); scrollPane[i+nm1] = new JScrollPane();}
		// Time limit for this question; the timer threads read this field.
		interval = Integer.parseInt(data[question_number][4]);
		
		for(i = 0; i<nm1; i++) {
			rb[i] = new JRadioButton();
			scrollPane[i] = new JScrollPane(); scrollPane[i+nm1] = new JScrollPane();
			chb [i] = new JCheckBox();
			sol_rb[i] = new String();
			
			// Checkbox listener: it edits the string of the selected row nm_rb, so a tick belongs
			// to whichever row is active when it is made.
			chb [i].addActionListener(new java.awt.event.ActionListener() {
				private char ch2;
				int chf; // index of the last focused checkbox, kept between events
		        public void actionPerformed(java.awt.event.ActionEvent e) {
		        		// The checkbox is found by focus rather than from the event; if none has
		        		// focus, chf keeps its previous value.
		        		for(int chi = 0; chi<nm_answ; chi++) if(chb[chi].hasFocus())  
		        			chf = chi;    		        
		        		// Ticking appends the option's letter; unticking rebuilds the string from
		        		// the row digit plus every other letter. For row 2 holding "2", ticking
		        		// the third option gives "2C" and unticking it gives "2" again.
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
			// Radio listener: switching rows locks the options ticked for the previous row and
			// unlocks those of the new row, so an option ticked for one row cannot be claimed
			// again from another.
			rb[i].addActionListener(new java.awt.event.ActionListener() { public
		     void actionPerformed(java.awt.event.ActionEvent e) {
		    	 // tt keeps the row that was active before this click.
		    	 int tt = nm_rb;
		    	 for(int i = 0; i<nm1; i++) if(rb[i].isSelected()) nm_rb = i;
//		conditions for enabling and checking checkboxes		
		    	 if(sol_rb[tt].length()!=0) for(int i = 1; i<sol_rb[tt].length(); i++){
		    		 // Characters after the row digit are letters; subtracting 65 turns 'A' back
		    		 // into checkbox index 0.
		    		 int chi = sol_rb[tt].charAt(i)-65;  
		    		 if(chb[chi].isSelected()) chb[chi].setEnabled(false);
		    	 }
		    	 // A row visited for the first time gets its index as the leading character, which
		    	 // the grading reads as the row number.
		    	 if(sol_rb[nm_rb].length()==0) sol_rb[nm_rb] = ""+nm_rb;		    
		    	     
		    	 for(int i = 1; i<sol_rb[nm_rb].length(); i++) chb[sol_rb[nm_rb].charAt(i)-65].setEnabled(true);
		      }
		    });
		}
		// These counts decide how many rows and options are shown; only the first twelve slots are
		// placed on screen by initComponents.
		nm_answ = data2[question_number].length;
		nm_1 = data1[question_number].length;
	    // Everything starts hidden and disabled, then only the slots this question uses are turned
	    // back on.
	    for(i=0; i<nm1; i++) {
	    rb[i].setEnabled(false);
	    rb[i].setVisible(false);
	  	ta1[i].setVisible(false);
	  	ta2[i].setVisible(false);
	  	chb[i].setEnabled(false); 
	  	chb[i].setVisible(false);
	  	}
	  	// From the second question on, rows and options are revealed here; for the first,
	  	// famMousePressed does it when the name field is pressed.
	  	if(jj!=0) {
	  	    
	  	 
	  	for(i=0; i<nm_1; i++) {rb[i].setVisible(true); ta1[i].setVisible(true); rb[i].setEnabled(true);}
	  		for(int i = 0; i<nm_1; i++) {
			    ta1[i].setText(data1[question_number][i]);
			}
	  	// A left-column text of exactly "1" marks row 0 as unused. That row is hidden and labelMode
	  	// becomes 1; otherwise labelMode is 2.
	  	if("1".equals(ta1[0].getText())) {rb[0].setVisible(false);ta1[0].setVisible(false);rb[0].setEnabled(false);labelMode=1;} else {labelMode=2;}
	  	for(i=0; i<nm_answ; i++) {ta2[i].setVisible(true); chb[i].setVisible(true); chb[i].setEnabled(true);}
	  			ta1[nm1].setText(data[question_number][1]);
	  			ta2[nm1].setText(data[question_number][2]);	  			 
	  	} 
	  	// Row 1 starts selected with sol_rb[1] already "1", so a first tick without any row click
	  	// lands on row 1; in single-choice questions this is the visible row, since row 0 is
	  	// hidden.
	  	rb[1].setSelected(true); sol_rb[1] = "1"; nm_rb = 1;
	  	 
		numb2 = nm_answ;
		int [] nmbr = new int [numb2]; // block for random determination of the variants of answers, concerning each question
		int [] nmbr1 = new int [numb2];
		for(i=0; i<numb2; i++) nmbr [i] = 1;
		
		for(i=0; i<nm_answ; i++) {
				// Skips rnd unused slots, then moves on to the next unused one. For example, with
				// nmbr = {1,0,1} and rnd = 1, slot 0 is skipped, slot 1 is passed because it is
				// used, and k ends at 2. numb2 then shrinks, so each later draw is made from the
				// remaining pool.
				rnd = generateRandom(numb2);
			int j = 0; 
			int k = 0;			
			while(!(j==rnd)) {if(nmbr[k] == 0) {k++;} else { j++; k++;}			}
			while(nmbr[k]==0) {k++;}
			nmbr[k] = 0;
			// nmbr1[i] is the data2 index shown at position i, so after the loop nmbr1 is a random
			// permutation of all options.
			nmbr1[i] = k;
			numb2--;
			
		}
			// Labels take the options in shuffled order, so the letters the student ticks refer to
			// display positions, not data2 order.
			for(int i = 0; i<nm_answ; i++) ta2[i].setText(data2[question_number][nmbr1[i]]);
			for(int i = 0; i<nm_1; i++) ta1[i].setText(data1[question_number][i]);
			
 		int max = 0;
		int k2 = 0;
		// correct answers, with answer letters mapped to the shuffled order
		if("1".equals(data[question_number][3].substring(0, 1))) solution1 = "1"; 
		// A leading 1 replaced solution1 above, while any other first character keeps the "0" it
		// was reset to; the rest is read from index 1. Each later digit is written as a running
		// count, so "0A1B2C" yields row digits 0, 1, 2 whatever the stored digits were.
		for(int i = 1; i<data[question_number][3].length(); i++) {
			char ck = data[question_number][3].charAt(i); int kk;
			if((ck>='0') && (ck<='9')) {
				k2++;
				solution1+=k2;
			} else {
				// A letter names an original data2 index; the search finds where the shuffle put
				// it and writes that position's letter. With nmbr1 = {1,0}, code "0A1B" becomes
				// "0B1A".
				kk = ck - 65;
				int i1;
				// The search ends because nmbr1 contains every data2 index, provided the code's
				// letters stay below nm_answ.
				for(i1 = 0; nmbr1[i1]!=kk; i1++);
				solution1+=(char)(65+i1);
			}
			
		}
			for(i = 1; i<=max; i++) {int j = 0; while(!(i==nmbr[j])) j++;
				solution1 = solution1+tfq.getText().charAt(j); 				
				}
			}
	
	/**
	 * Creates the name field and message label, styles the message, and places every widget with a
	 * GroupLayout on the content pane. It reads the arrays built by the latest renew, and both
	 * callers invoke it right after renew.
	 */
	void initComponents() {    	

        fam = new JTextField();
        mssg = new JLabel();
        
        mssg.setText(field_qest);
        // Fixed style settings: fontIndex selects the font_family entry, and red, green and blue
        // give the parts of the message colour.
        fontIndex = 5;
        red = 0;
		green = 0;
		blue = 15;

        mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 16)); // NOI18N
        mssg.setForeground(new java.awt.Color(red,green,blue));
        // The border takes header as it is at this point: empty on the first call, "Результат" on
        // later ones, because header is assigned only below.
        mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red,green,blue), 4, true),
        		header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
        		new java.awt.Font(font_family[fontIndex], Font.PLAIN, 20), new java.awt.Color(red,green,blue)));
        header = "Результат";
        // fam shows field_fam: the instruction before the exam starts, and "Отвечает" with the
        // surname afterwards; from the second question on it is read-only.
        fam.setText(field_fam);
        if(jj!=0) fam.setEditable(false);
        // The press handler is wired on every screen, but only the press on the first screen
        // starts the exam.
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mousePressed(MouseEvent evt) { famMousePressed(evt); }
		});
        
        // Slot pairs: scrollPane[i] shows row label i and scrollPane[i+nm1] option label i; the
        // last two show the column headings.
        scrollPane [2*nm1].setAutoscrolls(false); scrollPane [1+2*nm1].setAutoscrolls(false);
        scrollPane [2*nm1].setViewportView(ta1[nm1]); scrollPane [1+2*nm1].setViewportView(ta2[nm1]); 
        for(i = 0; i<nm1; i++) {
        		scrollPane [i].setAutoscrolls(false);scrollPane [i+nm1].setAutoscrolls(false);
        	    scrollPane [i].setViewportView(ta1[i]);scrollPane [i+nm1].setViewportView(ta2[i]); 
    	}

        // Horizontal layout: the radio buttons form one column and the row labels (555 wide) the
        // next, then each checkbox with its option label (777 wide), with the headings on top and
        // the button below. Only slots 0 to 11 are placed, so a question can show at most twelve
        // rows and twelve options.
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

        // Vertical layout: name field, message and the heading pair, then one band per slot
        // aligning radio button, checkbox and both labels, with the button in the last band.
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
 
    /**
     * Starts the exam: on the first screen, while the instruction is still in the name field, it
     * clears the field, reveals the first question's rows and options and starts its timer. Every
     * press also rewrites the message with the question text and its time limit, which on later
     * screens replaces the shown verdict and statistics.
     */
    private void famMousePressed(MouseEvent evt) {                                   
        if(jj==0 && fam.getText().equals(field_fam)){
            fam.setText(""); 
            for(i=0;i<nm_1;i++){
                rb[i].setVisible(true);
                ta1[i].setVisible(true);     
                rb[i].setEnabled(true);
            }
            // Same rule as in renew: a row-0 label of "1" hides that row.
            if("1".equals(ta1[0].getText())){      
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode=1;
            }else{
                labelMode=2;
            } 
            for(i=0;i<nm_answ;i++){
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }        
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);  
            // Runs on the event thread and checks question_number again there, so a click queued
            // just before an answer was submitted does nothing.
            final Runnable doClick = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // presses the button when the time for the current question has run out
            Runnable exe = new Runnable() {
                public void run() {
                    try {
                        // Sleeping on its own thread keeps the event thread free; qn records the
                        // question so a timer that outlives its question does not press the button
                        // for the next one.
                        int qn = question_number;
                        Thread.sleep(interval);
                        if (question_number == qn) {
                            EventQueue.invokeLater(doClick);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            // A new thread is started for each question; older ones are not stopped but find
            // question_number changed when they wake.
            new Thread(exe).start();
        }
       
        // The cast applies to interval before the divisions, giving whole minutes rounded down:
        // 150000 ms gives 2 and "минуты", 300000 gives 5 and "минут", 110000 gives 1.
        int minutes=(int)interval/1000/60;
        String donor;
        // Picks the Russian noun form for the count; values outside 1 to 4, including 0, fall to
        // the default.
        switch (minutes) {                  
            case 1:donor="минуту";break;
            case 2:donor="минуты";break;
            case 3:donor="минуты";break;
            case 4:donor="минуты";break;
            default:donor="минут";
        } 
        field_qest="<html>"+data[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за "+minutes+" "+donor+"</font>";
        mssg.setText(field_qest);
    }     
    /**
     * Grades the shown question, then either moves to the next one and rebuilds the screen, or
     * after the last shows the report. It is reached both by the student's press and by a timer's
     * doClick.
     */
    private void btnActionPerformed(ActionEvent evt)throws InterruptedException {                                    
        if(jj==0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String string1="";
        int k;
        String str;
        solution ="";
        // A row whose string is only its digit was visited without a tick, so it is dropped rather
        // than counted as an answer.
        for(k=0;k<nm_1;k++){
            if(sol_rb[k].length()==1){ sol_rb[k]="";}
        } 
        // Each answered row contributes its digit and its letters sorted, in row order: sol_rb =
        // {"", "1CA"} gives "1AC". Sorting makes the order of ticking irrelevant.
        for(k=0;k<nm_1;k++){
            if(sol_rb[k].length()!=0){
                char z=sol_rb[k].charAt(0);
                str=sol_rb[k].substring(1);
                char[] buferschik=str.toCharArray();
                Arrays.sort(buferschik);
                String stroka=new String(buferschik);
                string1=string1+z+stroka;
            }    
            solution=solution+string1;
            string1="";
        }  
        // the letters between the digits of the expected answer are sorted the same way
        String letters="";
        string1="";
        // Letters met before a digit belong to the previous row and are sorted in place before
        // that digit is written: "0B1CA" becomes "0B1AC" once the trailing letters below are
        // sorted too.
        for(k=0;k<solution1.length();k++){
            char l=solution1.charAt(k);
            if(!((l>='0')&(l<='9'))){
                letters=letters+l;          
            }else{
                char[] buferschik=letters.toCharArray();
                Arrays.sort(buferschik);
                String stroka=new String(buferschik);
                string1=string1+stroka+l;
                letters="";
            }
        }
        
        char[] buferschik=letters.toCharArray();
        Arrays.sort(buferschik);
        String stroka=new String(buferschik);
        solution1=string1+stroka;
    
        String v; 		
       
        // Exact string match: every row and every letter must agree, with no partial credit.
        if(solution1.equals(solution)){v="правильный";count++;}else{v="неверный";}
         
        // Not yet the last question: advance jj and build the next screen.
        if(jj<number_of_questions-1){
            jj++;
            question_number=num1[jj];
            // The typed surname is read only on this first change; later screens show field_fam
            // itself, so it is copied over unchanged.
            if(jj==1){
                field_fam="Отвечает "+fam.getText();
            }else{
                field_fam=fam.getText();   
            }              
            interval=Integer.parseInt(data[question_number][4]);
            int minutes=(int)interval/1000/60;String donor;
            switch (minutes) {                  
                case 1:donor="минуту";break;
                case 2:donor="минуты";break;
                case 3:donor="минуты";break;
                case 4:donor="минуты";break;
                default:donor="минут";
            }
            // Message for the next screen: verdict on the answer just graded, running totals, then
            // the new question and its limit.
            field_qest="<html><font size = -1 color = black>Ответ "+v+". Статистика: <br>правильных ответов "+count+". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> "+data[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за "+minutes+" "+donor;           
             
            // qn is fixed when this runnable is built, after question_number has moved to the new
            // question.
            final Runnable doClick = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // presses the button when the time for the current question has run out
            Runnable exe = new Runnable() {
                public void run() {
                    try {                            
                        int qn = question_number;
                        Thread.sleep(interval);
                        // Also skips the click once the exam has ended and question_number is -1.
                        if(question_number==qn&&question_number!=-1){
                            EventQueue.invokeLater(doClick);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) { }
                }
            };   
                // Within this branch jj lies between 1 and number_of_questions - 1, so a timer is
                // started for every new question.
                if(jj<number_of_questions+1 && jj>=1){new Thread(exe).start();notStarted=false;}
                    
                    // renew appends to solution1 for codes starting with 0, so it is reset first.
                    solution1="0";
                for(i=0;i<nm1;i++){                   
                    rb[i]= new JRadioButton();
                    chb[i]= new JCheckBox(); 
                    sol_rb[i]=new String();
                    ta1[i]=new JLabel();           
                    ta1[i].setBorder(null);
                    ta2[i]=new JLabel();
                    ta2[i].setBorder(null);                            
                }
                // The old widgets are removed so that the layout built by initComponents holds
                // only the fresh ones.
                getContentPane().removeAll(); 
                renew();
                initComponents();
        }else{
            // Last question answered: build the report screen.
            jj=jj+1;
            // -1 matches no question, so any timer still sleeping finds a mismatch and does not
            // press.
            question_number =-1;   
            char[] shest={'4','5','6','7','8','9','A','B','C','D','E','F'};
            char yar1='0',yar2='0',yar3='0',son1='0',son2='0',son3='0';
            // sim is 3 to 6, so sim + 5 is 8 to 11 and stays inside the twelve-entry shest.
            int sim=generateRandom(4);
            sim=sim+3;    
            fontIndex=generateRandom(6);
            rnd=generateRandom(6);
            red=0; green=0; blue=0;
                  
                // rnd picks one of six colour schemes; each raises one or two of red, green and
                // blue to 150 to 254, since generateRandom(105) yields 0 to 104.
                switch (rnd) {
                    case 0:   
                        red = generateRandom(105); 
                        red = red + 150;
                        yar1=shest[sim];son1=shest[sim+5];
                        break;
                    case 1:
                        green = generateRandom(105); 
                        green = green + 150;                       
                        yar2=shest[sim];son2=shest[sim+5];
                        break;
                    case 2:
                        red = generateRandom(105);
                        red = red + 150;
                        blue = generateRandom(105);
                        blue = blue + 150;
                        yar2=shest[sim];son2=shest[sim+5];                       
                        yar3=shest[sim];son3=shest[sim+5];
                        break;
                    case 3:
                        green = generateRandom(105);
                        green = green + 150;
                        red = generateRandom(105);
                        red = red + 150;                        
                        yar3=shest[sim];son3=shest[sim+5];
                        break;
                    case 4:
                        blue = generateRandom(105);
                        blue = blue + 150;
                        yar1=shest[sim];son1=shest[sim+5];  
                        yar3=shest[sim];son3=shest[sim+5]; 
                        break;
                    default:
                        blue = generateRandom(105);blue = blue + 150;
                        green = generateRandom(105);green = green + 150;
                        yar1=shest[sim];son1=shest[sim+5];  
                        yar2=shest[sim];son3=shest[sim+5];  
                }
        // kom0 and kom1 open spans whose six-digit colour doubles each chosen digit; digits left
        // at '0' keep that part dark.
        String kom0="<span style=\"color:#"+yar1+yar1+yar2+yar2+yar3+yar3+"\">";
        String kom1="<span style=\"color:#"+son1+son1+son2+son2+son3+son3+"\">";
        char[] punct={'.',',','-','?','!',(char)39};
        // s starts as the number of correct answers and is used up by the spacing below.
        int s=count;int q=0;
         // fam shows "Отвечает " plus the surname; substring(8) drops that eight-letter word and
         // keeps the space before the surname.
         header=(fam.getText()).substring(8)+". "+theme;
        char[] headerChars=header.toCharArray();
        int len=headerChars.length;
        char[] buferschik1=new char[len+s+1];
        int pos=0;
        // the header letters are spread apart by as many spaces as there were correct answers
        for(int m=0;m<len;m++){          
            // The first count + 1 characters each get a space after them: header "AB" with count 0
            // gives "A B", filling all len + count + 1 places.
            buferschik1[pos++]=headerChars[m];
            if(s>=0){
                buferschik1[pos++]=' ';
            }
            s=s-1;
        }        
        header=new String(buferschik1);
        // The first ten characters of the unspaced header, padded with spaces when it is shorter,
        // go into the check sequence.
        char[] buferschik2=new char[10];
        for(int m=0;m<10;m++){
            if(m<len){
                buferschik2[m]=headerChars[m];
            }else{
                buferschik2[m]=' ';
            }
        }
        // After the loop s is count minus the header length; q counts the fives taken while s
        // exceeds 5 and picks the punctuation mark, so s = 12 gives q = 2 and punct[2].
        while(s>5){q++;s=s-5;}
        String dot=punct[q]+" ";
       
        // Ten HTML character references used as symbols in the check sequence.
        final String []asterisk={"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
        Integer[] buf = {0,1,2,3,4,5,6,7,8,9};
        // buf becomes a random permutation of 0 to 9; Arrays.asList is backed by the array, so the
        // shuffle writes through to buf.
        Collections.shuffle(Arrays.asList(buf));
        // check sequence: shuffled symbols mixed with the first letters of the header
        String kom2=""; 
        // Position m shows symbol asterisk[buf[m]] in the kom0 colour, then header character m in
        // the kom1 colour.
        for(int m=0;m<10;m++){
            kom2=kom2+kom0+asterisk[buf[m]]+"</span>"+kom1+buferschik2[m]+"</span>";
        }
        // Shrinks the count to at most two digits by dropping trailing ones: 105 becomes 10.
        int count1=count;
        while(count1>99){
            count1=count1/10;
        }
        // The symbol placed first is the one shown at position count1 / 10 of the sequence and the
        // one placed last the one at position count1 % 10; count 17 gives asterisk[buf[1]] and
        // asterisk[buf[7]].
        kom2=asterisk[buf[count1/10]]+kom2+asterisk[buf[count1%10]];
        String kom1q="правильных ответов";
        // Russian wording for the number of correct answers; counts above 10 fall to the numeral
        // form.
        switch (count) {
            case 0:kom1q="У Вас ни одного верного ответа";break;
            case 1:kom1q="один правильный ответ";break;
            case 2:kom1q="два правильных ответа";break;
            case 3:kom1q="три правильных ответа";break;
            case 4 :kom1q="четыре правильных ответа";break; 
            case 5 :kom1q="пять "+kom1q ;break; 
            case 6 :kom1q="шесть "+kom1q;break;            
            case 7 :kom1q="семь "+kom1q;break;
case 8 :kom1q="Восемь "+kom1q;break;
case 9 :kom1q="девять "+kom1q;break;
case 10 :kom1q="десять "+kom1q;break;  
default:kom1q=""+count+" "+kom1q;
        }
        // count is rescaled to a mark from 0 to 108 and no longer counts answers: 18 of 24 gives
        // round(0.75 * 108) = 81.
        count=Math.round((count/(float)number_of_questions)*108);
        String kom1s="отлично";
        // Bands on that scale: below 54 unsatisfactory, below 81 satisfactory, below 97 good,
        // otherwise excellent; 81 therefore lands in the good band.
        if(count<54){kom1s ="неудовлетворительно";}else{if(count<81){kom1s ="удовлетворительно";}else{if(count<97){kom1s ="хорошо";}}}
        // The title is potok, then the punctuation mark chosen above, then the spaced surname and
        // theme.
        header=potok+dot+header;
        // Report text: discipline, last verdict, wording of the correct count, the number of
        // questions asked (jj, now equal to number_of_questions), the mark in the kom0 colour and
        // the check sequence.
        field_qest="<html>Дисциплина: "+disc+".<p>Последний ответ "+v+".<p><b>Статистика по тесту "+test+"<p>"+kom1q+".<p>Всего было "+jj+" вопросов<p><p>"+kom0+"Ваша оценка: "+ kom1s +"</span><p><p><font size = -1>Проверочная последовательность:</font><p> "+kom2+"<p><font size = -2>Это предварительная версия теста</font></html>";
         // The font is always fixed to index 5, which overrides the random fontIndex chosen above.
         fontIndex=5;
        mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20)); 
        // The colour drawn above is applied to the text, the border line and the title.
        mssg.setForeground(new Color(red , green , blue));
        mssg.setBorder(BorderFactory.createTitledBorder(
                        new LineBorder(new Color(red , green , blue), 4, true), 
                          header, 
                          javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                          javax.swing.border.TitledBorder.DEFAULT_POSITION, 
                          new Font(font_family[fontIndex], Font.BOLD, 20), 
                          new Color(red , green , blue)));
        mssg.setText(field_qest); 
        // The report screen keeps only mssg; the button and the name field are no longer on
        // screen.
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
