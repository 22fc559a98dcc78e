/*
 * Runs a timed exam of multiple-choice and matching questions as a Swing applet. init fills three
 * parallel question tables and fixes an asking order whose first questions cover each topic once,
 * then calls renew and initComponents. renew builds the widgets of the current question, shuffles
 * its answers and rewrites its answer key into the shuffled letters; initComponents lays those
 * widgets out. The first question stays hidden until the name field is pressed, which reveals it
 * and starts a background thread that clicks the answer button when the time limit runs out. Each
 * button click grades the answer, rebuilds the whole window for the next question, and after the
 * last one shows a colored result panel with a grade, all through shared instance fields.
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
import javax.swing.Timer;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * All exam state sits in instance fields that init, the Swing listeners and the timer threads read
 * and write. The per-question widget arrays are replaced wholesale, so any reference kept to an
 * old widget goes stale after the next question.
 */
public class Exam1 extends javax.swing.JApplet {

    boolean notStarted = true;

    /**
     * interval is the current question's time limit in milliseconds, taken from column 4 of its
     * data row. The timer threads read it when they start sleeping.
     */
    long interval, time1, time2;

    Timer timer;

    /**
     * Expected answer of the current question in displayed letters: a row digit followed by its
     * letters, for each row. renew appends to it, so it must be "0" before each renew, and grading
     * rewrites it into sorted form.
     */
    String solution1 = "0";

    /**
     * Placeholder text of the name field. Both famMousePressed and the answer button compare the
     * field against it to learn whether the first question has been revealed; from the second
     * question on it holds the prefixed name instead.
     */
    String field_fam = "В это поле введите свою фамилию. Данный "
    + "экзаменационный тест сдается в аудитории в присутствии преподавателя";

    /**
     * field_qest is the HTML shown in mssg, and header is the title drawn in mssg's border; on the
     * result screen theme becomes part of that title.
     */
    String field_qest, header = "", theme = "Результат сдачи теста";

    /**
     * Row selectors, one per left-hand row. A ButtonGroup keeps only one selected, and that row
     * receives the letters of the checkboxes ticked next.
     */
    JRadioButton[] rb;

    /**
     * Answer checkboxes; box i stands for the shuffled answer shown at position i, whose letter is
     * 'A' + i.
     */
    JCheckBox[] chb;

    /**
     * Left-hand row labels; the extra slot at index nm1 is the left column header.
     */
    JLabel[] ta1;

    /**
     * Right-hand answer labels; the extra slot at index nm1 is the right column header.
     */
    JLabel[] ta2;

    JLabel mssg;
    /**
     * Slots [0, nm1) wrap left labels and [nm1, 2*nm1) wrap answer labels. The last two slots wrap
     * the two headers.
     */
    JScrollPane[] scrollPane;

    /**
     * User's answer, built at grading time from each non-empty row: its digit followed by its
     * sorted letters, in row order.
     */
    String solution = "";
    /**
     * count holds correct answers until the end, when it is replaced by a score out of 108.
     * question_number indexes data and becomes -1 after the last answer. nm_rb is the row whose
     * radio button is selected.
     */
    private int n = 0, ball =0 ,labelMode, count = 0, question_number, numb2, quest_num, nm_rb = 1;

    /**
     * number_of_questions_1 starts as the table capacity and is then reused as a count of
     * questions. nm1 is the number of widget slots per question. number_of_questions is how many
     * questions are asked, and it sizes num1.
     */
    int number_of_questions_1 = 255, numb1 = 20, nm1 = 13, nm2,
    number_of_questions = 20;

    // non-negative random number in the range [0, n)
    static int generateRandom(int n) {
        // The remainder of nextInt by n lies strictly between -n and n, so its absolute value
        // stays below n even for Integer.MIN_VALUE. n must be positive, since % by zero throws
        // ArithmeticException.
        return Math.abs(random.nextInt() % n);
    }

    String potok = " "; // поток

    String disc = "\"Сети\"";

    String test = "\"Экзамен\":</b>";

    /**
     * The three tables share one index. data holds the per-question fields, data1 the left-hand
     * row texts, and data2 the answers in their original order, which key letters refer to as A,
     * B, C and so on.
     */
    String data[][] = new String[number_of_questions_1][];
    String data1[][] = new String[number_of_questions_1][];
    String data2[][] = new String[number_of_questions_1][];

    /**
     * Replaced in init by a six-name array, so indices 0 to 5 are valid afterwards.
     */
    String font_family[] = new String[5];
    /**
     * Order in which question indices are asked; slot jj holds the current question.
     */
    int num1[] = new int[number_of_questions];

    /**
     * Name field. Pressing it reveals the first question; from the second question on it is
     * read-only and shows the prefixed name.
     */
    JTextField fam;

    /**
     * Static, so a single generator serves every call of generateRandom.
     */
    private static Random random = new Random();
    /**
     * i is a shared loop counter used by init, renew, initComponents, famMousePressed and the
     * button handler, so none of them may call another from inside an i loop. jj is the zero-based
     * position in num1 of the current question. red, green and blue color the message panel.
     */
    private int i, rnd, fontIndex, jj, red, green, blue;

    private javax.swing.JTextField tfq;
    /**
     * Recreated on each renew, so the new question's radio buttons exclude only each other.
     */
    private javax.swing.ButtonGroup buttonGroup1;

    JButton btn;

    /**
     * Number of answers of the current question; it sets how many checkboxes are shown and the
     * size of the shuffle.
     */
    private int nm_answ;
    /**
     * Number of left-hand rows of the current question.
     */
    private int nm_1;
    /**
     * Per-row answer under construction: the row digit followed by the letters ticked for that
     * row, for example "1AC". A string of length 1 means the row was visited but got no letters.
     */
    private String sol_rb[];

    /**
     * Called once by the applet container. It loads the question tables, counts them, groups them
     * by topic, fixes the asking order in num1 and builds the window for the first question.
     */
    @Override
    public void init() {
        // Six names are stored, so fontIndex values 0 to 5, including generateRandom(6) on the
        // result screen, stay in range.
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia",
                "Arial Black"};
        // Intro text shown in mssg until the first question is revealed.
        field_qest = "Экзаменационный тест по курсу \"Сети\". Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // Starting at -1 lets each ++quest_num fill slot 0 first; data1 and data2 then reuse the
        // same index without incrementing it.
        quest_num = -1;
        // Вопрос, заголовок слева, заголовок справа, верный ответ, время (мс), тема
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Команда", "Предназначение команды", "0B1C2D3A", "60000", "1"};
        data1[quest_num] = new String[]{"ipconfig", "ping", "arp", "netstat"};
        data2[quest_num] = new String[]{"Получение информации о сетевых подключениях", "Просмотр IP-адреса ПК", "Проверка соединения с удаленным хостом", "Просмотр таблицы соответствия IP-адресов MAC-адресам"};
        // Empty header fields give empty column headers. Here two rows share eight answers, and
        // the key "0AB1CDEFGH" gives row 0 two letters and row 1 six.
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "", "", "0AB1CDEFGH", "60000", "1"};
        data1[quest_num] = new String[]{"Протоколы передачи электронной почты", "Не являются протоколами электронной почты"};
        data2[quest_num] = new String[]{"POP3", "SMTP", "FTP", "ARP", "IP", "HTTP", "UDP", "TCP"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Название протокола", "0A1B2C3D4E5F6G", "60000", "1"};
        data1[quest_num] = new String[]{"FTP", "ARP", "HTTP", "TCP", "POP3", "IP", "UDP"};
        data2[quest_num] = new String[]{"Протокол передачи файлов", "Протокол разрешения адресов", "Протокол передачи гипертекста", "Протокол управления передачей", "Почтовый протокол", "Протокол межсетевого взаимодействия", "Протокол дейтаграмм пользователя"};
        // Answers that no row claims are distractors. The key gives rows 0, 1 and 2 the answers G,
        // F and E, and the other four must stay unticked.
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сетевые устройства", "Уровни OSI", "0G1F2E", "60000", "1"};
        data1[quest_num] = new String[]{"hub", "switch", "router"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Уровни OSI", "Предназначение уровня", "0A1B2C3D4E5F6G", "60000", "1"};
        data1[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data2[quest_num] = new String[]{"Взаимодействие с сетевым приложением", "Представление информации, шифрование, сжатие", "Установление сессии между приложениями", "Обеспечивает передачу между приложениями, <p>сегментирование, надежность доставки", "Обеспечивает передачу между узлами сети, выбор маршрута", "Обеспечивает передачу в пределах сегмента сети, проверку на ошибки", "Передает и принимает биты в виде электрических, оптических импульсов и радио волн"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Название протокола", "0A1B2C3D4E5F6G", "60000", "1"};
        data1[quest_num] = new String[]{"FTP", "ARP", "HTML", "TCP", "SMTP", "IP", "DNS"};
        data2[quest_num] = new String[]{"Протокол передачи файлов", "Протокол разрешения адресов", "Протокол гипертексттовой разметки", "Протокол управления передачей", "Почтовый протокол", "Протокол межсетевого взаимодействия", "Служба доменных имен"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Тип процесса", "Действия", "0A1B", "60000", "1"};
        data1[quest_num] = new String[]{"Инкапсуляция", "Декапсуляция"};
        data2[quest_num] = new String[]{"<html>Процесс передачи данных с верхнего уровня приложений <p>вниз (по стеку протоколов) к физическому уровню. <p>Каждый уровень добавляет заголовок", "<html>Процесс передачи данных с нижнего (физического) уровня  <p>вверх (по стеку протоколов) к  уровню приложений. <p>Каждый уровень удаляет свой заголовок", "<html>Процесс передачи данных с нижнего (физического) уровня  <p>вверх (по стеку протоколов) к  уровню приложений. <p>Каждый уровень добавляет свой заголовок", "<html>Процесс передачи данных с верхнего уровня приложений <p>вниз (по стеку протоколов) к физическому уровню. <p>Каждый уровень удаляет свой заголовок"};
        // A data1 list starting with "1" marks a single-list question. Row 0 is hidden, row 1
        // shows the second text as its label, and the key starts with 1, so every correct letter
        // must be ticked while row 1 is selected.
        data[++quest_num] = new String[]{"Каким термином описывается добавление заголовков к данным,<p> которые передаются с одного уровня модели OSI на другой?", "", "Термин", "1A", "60000", "1"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"инкапсуляция", "кодирование", "шифрование", "сегментация", "демультиплексирование", "мультиплексирование", "декапсуляция"};
        // Time column 170000 ms; the displayed minutes use integer division, so this question
        // shows 2.
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протоколы", "Характеристики протоколов", "0ABC1DEF", "170000", "2"};
        data1[quest_num] = new String[]{"UDP", "TCP"};
        data2[quest_num] = new String[]{"Более быстрый", "Не устанавливает соединение", "Допускает потери передаваемых данных", "Обеспечивает надежную доставку данных", "Устанавливает соединение между двумя удаленными сетевыми приложениями", "<html>Нумерует сегменты и подтверждает их прием квитанцией,<p>а в случае потери организует повторную передачу"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Оптоволокно", "Характеристики", "0ABC1DEF", "60000", "2"};
        data1[quest_num] = new String[]{"Одномодовое", "Многомодовое"};
        data2[quest_num] = new String[]{"Лазер", "Большая протяженность линии", "Малый диаметр волокна", "Светодиод", "Малая протяженность линии", "Большой диаметр волокна"};
        data[++quest_num] = new String[]{"Какие протоколы маршрутизации в метрике маршрута одновременно учитывает пропускную способность линка и задержку интерфейсов?", "", "Протоколы маршрутизации", "1AB", "300000", "3"};
        data1[quest_num] = new String[]{"1", "Выберите протоколы"};
        data2[quest_num] = new String[]{"EIGRP", "IGRP", "RIPv1", "RIPv2", "OSPF"};
        data[++quest_num] = new String[]{"Какие протоколы маршрутизации в качестве метрики маршрута используют число  переходов (хопов)?", "", "Протоколы маршрутизации", "1AB", "300000", "3"};
        data1[quest_num] = new String[]{"1", "Выберите протоколы"};
        data2[quest_num] = new String[]{"RIPv1", "RIPv2", "EIGRP", "IGRP", "OSPF"};
        data[++quest_num] = new String[]{"Какие два правила аналогичны друг другу по смыслу?", "", "Правила", "1AB", "230000", "4"};
        data1[quest_num] = new String[]{"1", "Выберите два соответствующих друг другу правила"};
        data2[quest_num] = new String[]{"<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 255.255.255.255", "<html><font face = 'Courier New'>access-list 1 permit any", "<html><font   face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.255", "<html><font face = 'Courier New'>access-list 1 deny host 172.30.16.29", "<html><font  face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.0", "<html><font  face = 'Courier New'>access-list 1 deny 172.30.16.0 0.0.0.255", "<html><font  face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.255", "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.0", "<html><font  face = 'Courier New'>access-list 1 permit 255.255.255.255 255.255.255.255"};
        data[++quest_num] = new String[]{"Как выглядит правило в расширенном ACL 103,<p>резрешающее доступ по 80 порту от сети 192.168.10.0/24?<p><font color = gray size = -2>Если число слов в правиле меньше 10, то последние (лишние) радиокнопки не выбираем!</font>", "", "", "0A1B2C3D4E5F6G7H8I", "150000", "4"};
        data1[quest_num] = new String[]{"1-е слово правила", "2-е", "3-е", "4-е", "5-е", "6-е", "7-е", "8-е", "9-е", "10-е"};
        data2[quest_num] = new String[]{"<html><font size = +1 face = 'Courier New'>access-list", "<html><font size = +1 face = 'Courier New'>103", "<html><font size = +1 face = 'Courier New'>permit", "<html><font size = +1 face = 'Courier New'>tcp", "<html><font size = +1 face = 'Courier New'>192.168.10.0", "<html><font size = +1 face = 'Courier New'>0.0.0.255", "<html><font size = +1 face = 'Courier New'>any", "<html><font size = +1 face = 'Courier New'>eq", "<html><font size = +1 face = 'Courier New'>80", "<html><font size = +1 face = 'Courier New'>udp"};
        data[++quest_num] = new String[]{"Сопоставьте преимущества VPN с их описаниями", "Описание", "Преимущество VPN", "0A1B2C", "60000", "5"};
        data1[quest_num] = new String[]{"К сети можно легко добавлять дополнительных пользователей", "<html>Пропускную способность при удаленном подключении можно увеличивать <p>при одновременном сокращении числа дорогостоящих каналов WAN<p>и банков модемов", "<html>Для защиты данных и обеспечения доступа используются<p>усовершенствованные протоколы шифрования и аутентификации"};
        data2[quest_num] = new String[]{"Масштабируемость", "Сокращение затрат", "Безопасность", "Совместимость с широкополосной технологией"};
        data[++quest_num] = new String[]{"Характеристики GRE", "", "", "0A1B2C", "120000", "5"};
        data1[quest_num] = new String[]{"Протокол-пассажир", "Несущий протокол", "Транспортный протокол"};
        data2[quest_num] = new String[]{"IPv4, IPv6, другие протоколы", "GRE", "IP"};
        data[++quest_num] = new String[]{"Выберите протоколы, используемые при удаленной аутентификации", "", "Алгоритмы", "1AB", "60000", "5"};
        data1[quest_num] = new String[]{"1", "Выберите нужные пункты"};
        data2[quest_num] = new String[]{"CHAP", "PAP", "DH", "DES", "3DES", "AES", "MD5", "SHA-1"};
        data[++quest_num] = new String[]{"Какие алгоритмы применяются для обмена ключом?", "", "Алгоритмы", "1AB", "60000", "5"};
        data1[quest_num] = new String[]{"1", "Выберите два пункта"};
        data2[quest_num] = new String[]{"RSA", "DH", "3DES", "AES", "MD5", "SHA-1", "DES"};
        // Seven order rows but a key naming only rows 0 to 4. Rows left without letters are
        // dropped at grading, so ticking anything for rows 5 or 6 makes the answer wrong.
        data[++quest_num] = new String[]{"Боб хочет отправить Кларе зашифрованное сообщение.<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>Выберите действия и расположите их в правильном порядке", "Порядок действий", "Действия", "0A1B2C3D4E", "60000", "6"};
        data1[quest_num] = new String[]{"0", "1", "2", "3", "4", "5", "6"};
        data2[quest_num] = new String[]{"Клара генерирует пару ключей", "Клара отправляет открытый ключ", "Боб кодирует сообщение открытым ключом", "Боб отправляет сообщение", "Клара декодирует сообщение закрытым ключом", "Боб генерирует пару ключей", "Боб отправляет открытый ключ", "Клара декодирует сообщение открытым ключом", "Боб кодирует сообщение закрытым ключом"};
        data[++quest_num] = new String[]{"Боб хочет Кларе отправить сообщение c ЭП.<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>Выберите действия и расположите их в правильном порядке", "Порядок действий", "Действия", "0A1B2C3D4E5F", "60000", "6"};
        data1[quest_num] = new String[]{"0", "1", "2", "3", "4", "5", "6"};
        data2[quest_num] = new String[]{"Боб генерирует пару ключей", "Боб вычисляет хеш сообщения", "Боб кодирует хеш сообщения закрытым ключом", "Боб отправляет сообщение с ЭП и открытый ключ", "Клара декодирует ЭП открытым ключом и вычисляет хеш сообщения", "Клара сравнивает хеши", "Клара генерирует пару ключей", "Клара отправляет открытый ключ", "Боб кодирует хеш сообщения открытым ключом", "Клара декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
        // Считаем заполненные вопросы
        number_of_questions_1 = 0;
        // Counts the filled rows up to the first null. This needs fewer filled rows than the table
        // capacity, or the loop reads past the array.
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }

        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        // The handler's checked InterruptedException is logged here, because actionPerformed
        // cannot throw it.
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Exam1.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // Группировка вопросов по темам
        int[] nm = new int[number_of_questions_1];
        // nm[t] stays 1 until topic t has supplied a question, and nmq[q] stays 1 until question q
        // is picked. Both are sized by the question count, so topic numbers must be smaller than
        // it.
        int[] nmq = new int[number_of_questions_1];
        int ynd = 0;
        // ri[t] counts the questions of topic t and r[t] lists their indices; rj will list the
        // topics that have questions.
        int[] ri = new int[number_of_questions_1];
        int[] rj = new int[number_of_questions_1];
        int[][] r = new int[number_of_questions_1][];
        for (i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        // Topic comes from column 5. With the tables above, topics 1 to 6 get 8, 2, 2, 2, 4 and 2
        // questions.
        for (i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            int ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        // Compacts the non-empty topics into rj in ascending order, so here rj starts 1, 2, 3, 4,
        // 5, 6 and ynd = 6.
        for (i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[ynd] = i;
                ynd++;
            }
        }

        // Сначала по одному случайному вопросу из каждой темы
        int ynd1 = ynd;
        // Fills the first ynd slots with one random question from each topic, in random topic
        // order; ynd1 counts topics not yet used. Example: with ynd1 = 6 and rnd = 2, the walk
        // passes two unused topics and takes the third.
        for (i = 0; ynd1 > 0 && i < number_of_questions; i++) {
            rnd = generateRandom(ynd1);
            int j = 0;
            int k = 0;
            // Counts only unused topics (nm == 0 marks a used one) until rnd of them have been
            // passed.
            while (j < rnd) {
                if (nm[rj[k]] == 0) {
                    k++;
                    continue;
                }
                j++;
                k++;
            }
            // Steps over used topics so that k lands on an unused one.
            for (; nm[rj[k]] == 0; k++) {
            }
            nm[rj[k]] = 0;
            // Picks a random question inside the chosen topic and marks it taken in nmq.
            rnd = generateRandom(ri[rj[k]]);
            num1[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            ynd1--;
        }

        // Остальные вопросы - из ещё не выбранных
        number_of_questions_1 -= ynd;
        // Fills the remaining slots with the same skip-used walk over nmq. With 20 questions and
        // 20 slots every question is asked exactly once; only the first six slots are held to
        // distinct topics.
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
        // Starts at position 0. renew must run before initComponents, which lays out the arrays
        // renew creates.
        jj = 0;
        question_number = num1[jj];
        renew();
        initComponents();
    }

	/**
	 * Builds fresh widget arrays and listeners for question_number and hides every slot. It shows
	 * the used slots unless this is the first question, shuffles the answers into ta2 and appends
	 * the translated key to solution1.
	 */
	void renew(){
	    
	    // Thirteen slots each; the extra element at index nm1 of ta1 and ta2 holds the column
	    // headers.
	    rb = new JRadioButton[nm1];
	    scrollPane = new JScrollPane[nm1 * 2 + 2];
	    chb = new JCheckBox[nm1];
	    ta1 = new JLabel[nm1 + 1];
	    ta2 = new JLabel[nm1 + 1];
		sol_rb = new String[nm1];
	    
	    scrollPane[2 * nm1] = new JScrollPane();
	    scrollPane[1 + 2 * nm1] = new JScrollPane();
	    
	    ta1[nm1] = new JLabel();
	    ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
	    ta2[nm1] = new JLabel();
	    ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
	    buttonGroup1 = new ButtonGroup();
	    for (i = 0; i < nm1; i++) {
		scrollPane[i] = new JScrollPane();
		scrollPane[i + nm1] = new JScrollPane();
	    }
	    // Time limit in milliseconds from column 4, read by the timer thread that famMousePressed
	    // or the button handler starts.
	    interval = Integer.parseInt(data[question_number][4]);
	    for (i = 0; i < nm1; i++) {
		rb[i] = new JRadioButton();
		scrollPane[i] = new JScrollPane();
		scrollPane[i + nm1] = new JScrollPane();
		chb[i] = new JCheckBox();
		sol_rb[i]=new String();
		// Each checkbox gets its own listener with its own chf, which keeps its last value (0 at
		// first) if no checkbox holds focus.
		chb[i].addActionListener(new ActionListener() {
			private char ch2;
			int chf;

			public void actionPerformed(ActionEvent e) {
			    // Finds the clicked checkbox by focus, since a mouse click gives it focus; only
			    // the first nm_answ boxes are examined.
			    for (int chi = 0; chi < nm_answ; chi++) {
				if (chb[chi].hasFocus()){chf=chi;};
			    }

			    if (chb[chf].isSelected()) {
				// Appends the answer's displayed letter to the active row. Example: with row 1
				// active, ticking the third answer turns "1" into "1C".
				sol_rb[nm_rb] += (char)(65 + chf);
			    } else{
				// убираем букву снятого флажка из ответа
				String sol_rb_new=""+nm_rb;
				char del=(char)(65 + chf);
				// Copies every letter except the unticked one after the row digit, so "1AC"
				// becomes "1C" when A is unticked.
				for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
				    if (sol_rb[nm_rb].charAt(chi)!= del)
					{ sol_rb_new += sol_rb[nm_rb].charAt(chi);}
				}
				sol_rb[nm_rb]= sol_rb_new;
			    }
			}});

		ta1[i] = new JLabel();
		ta1[i].setBorder(null);
		ta2[i] = new JLabel();
		ta2[i].setBorder(null);
		buttonGroup1.add(rb[i]);

		rb[i].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    // Remembers the row that was active before this click.
			    int tt=nm_rb;
			    for (int j = 0; j < nm1; j++) {
				if (rb[j].isSelected()) {
				    nm_rb = j;
				}
			    }

			    // Disables the ticked checkboxes of the previous row, so an answer already given
			    // to one row cannot be ticked again for another.
			    if (!(sol_rb[tt].length() == 0)){
				for (int chi = 1; chi < sol_rb[tt].length(); chi++) {
				    int chj=sol_rb[tt].charAt(chi)-65;
				    if (chb[chj].isSelected()){
					chb[chj].setEnabled(false);
				    }
				}
			    }
			    // A row visited for the first time starts as its own digit.
			    if ( sol_rb[nm_rb].length() == 0){sol_rb[nm_rb]=""+nm_rb;}
			    // Re-enables the checkboxes this row owns, so its letters can be unticked while it
			    // is active.
			    for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
				int chj=sol_rb[nm_rb].charAt(chi)-65;
				chb[chj].setEnabled(true);
			    }
			}
		    });
	    }
	    nm_answ = data2[question_number].length;
	    nm_1 = data1[question_number].length;
	    // Hides all thirteen slots first, so slots that a shorter question does not use stay
	    // hidden.
	    for (i = 0; i < nm1; i++) {
		rb[i].setEnabled(false);
		rb[i].setVisible(false);
		ta1[i].setVisible(false);
		ta2[i].setVisible(false);
		chb[i].setEnabled(false);
		chb[i].setVisible(false);
		
	    }
	    // For the first question the rows stay hidden until famMousePressed reveals them.
	    if (!(jj == 0)) {
		for (i = 0; i < nm_1; i++) {
		    rb[i].setVisible(true);
		    ta1[i].setVisible(true);
		    rb[i].setEnabled(true);
		}
		for (i = 0; i < nm_1; i++) {
		    ta1[i].setText(data1[question_number][i]);
		}
		// If the first left-hand text is "1", row 0 is hidden. labelMode then records whether rows
		// start at index 1 or 2.
		if (("1".equals(ta1[0].getText()))) {
		    rb[0].setVisible(false);
		    ta1[0].setVisible(false);
		    rb[0].setEnabled(false);
		    labelMode = 1;
		} else {
		    labelMode = 2;
		} for (i = 0; i < nm_answ; i++) {
		    ta2[i].setVisible(true);
		    chb[i].setVisible(true);
		    chb[i].setEnabled(true);
		}
		
		// Column headers come from fields 1 and 2 of the data row.
		ta1[nm1].setText(data[question_number][1]);
		ta2[nm1].setText(data[question_number][2]);
	    }
	    // setSelected does not fire the ActionListener, so row 1 is made active by hand: its
	    // string and nm_rb are set directly.
	    rb[1].setSelected(true);
	    sol_rb[1]="1"; 
	    nm_rb=1;
	    numb2 = nm_answ; 
	    // nmbr marks original answers still unused with 1, and nmbr1[i] will hold the original
	    // index shown at position i.
	    int[] nmbr = new int[numb2]; 
	    int[] nmbr1 = new int[numb2]; 
	    for (i = 0; i < numb2; i++){ 
		nmbr[i] = 1; 
	    }
	    // случайная перестановка ответов: nmbr1[i] - исходный номер ответа на месте i
	    for (i = 0; i < nm_answ; i++) {
		rnd = generateRandom(numb2);
		int j;
		int k;
		// Skips past rnd unused entries, and the while loop then moves to the next unused one. Each
		// pass therefore takes a distinct original index k, and numb2 counts how many are left.
		// Which indices are reachable depends on the range returned by generateRandom.
		for (j = 0, k = 0; j < rnd; k++) {
		    if (nmbr[k] == 0) continue;
		    j++; 
	    	} 
	    	while (nmbr[k] == 0) k++; 
	    	nmbr[k] = 0; 
	    	nmbr1[i] = k; 
	    	numb2--; 
	    } 

	    // Displayed position i shows original answer nmbr1[i], so checkbox i carries letter 'A' +
	    // i for that answer.
	    for (i = 0; i < nm_answ; i++) {
		ta2[i].setText(data2[question_number][nmbr1[i]]);
	    }

	    // Also runs for the first question while its rows are hidden, so famMousePressed can test
	    // ta1[0] for "1".
	    for (i = 0; i < nm_1; i++) {
		ta1[i].setText(data1[question_number][i]);
	    }
	    int max = 0;
	    char ck;//контрольный символ
	    int kk;
	    int pos=0;
	    int k2=0;
	    // A key starting with 1 marks a single-list question; otherwise solution1 keeps its "0".
	    if (("1".equals(data[question_number][3].substring(0,1)))) {
		solution1="1";
	    }
	    // цифры нумеруются заново, буквы переводятся в перемешанный порядок ответов
	    for (i = 1; i < data[question_number][3].length();i++){
		ck=data[question_number][3].charAt(i);
		// Digits are renumbered 1, 2, 3 in order of appearance, so "0A1B2C" still yields rows 0, 1
		// and 2.
		if (ck>47&&ck<58){k2++;solution1+=k2;}
		else{
		    // Maps an original letter to its displayed one. With nmbr1 = {2, 0, 1}, the key "1AB"
		    // becomes "1BC", since original A sits at position 1 and original B at position 2.
		    kk=ck-65;
		    pos=0;
		    while (!(nmbr1[pos]==kk)){pos++;};
		    solution1+=((char)(65+pos));}
	    }
	    int j=0;
	    for (i = 1; i <= max;i++) {
		for (j = 0; !(i== nmbr[j]); j++);
		solution1 += tfq.getText().charAt(j);
	    }
	    }
	    /**
	     * Creates the name field and message label, wraps every label in its scroll pane and lays
	     * out the content pane. Only slots 0 to 11 are added to the layout, so a question can show
	     * at most twelve rows and twelve answers.
	     */
	    void initComponents() {
	    	fam = new JTextField();mssg = new JLabel();
	    mssg.setText(field_qest);
	    // Dark text color and font index 5 for question screens; the result screen picks its own
	    // color.
	    fontIndex=5;
	    red=0;
	    green=0;
	    blue=15;
	    mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 16));
	    mssg.setForeground(new java.awt.Color (red, green, blue));
	    // The border title uses header as it is at this point: empty on the first screen, and the
	    // value set just below on every later one.
	    mssg.setBorder(BorderFactory.createTitledBorder(
		    new LineBorder(new java.awt.Color (red, green, blue), 4, true),
		    header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], Font.PLAIN, 20), new java.awt.Color (red, green, blue)));
	    header = "Результат";

	    fam.setText(field_fam);
	    // From the second question on the field shows the name and cannot be edited.
	    if (!(jj == 0)) {
		fam.setEditable(false);
	    }
	    // A new listener is attached on each rebuild because fam itself is a new field.
	    fam.addMouseListener(new MouseAdapter() {
		    public void mousePressed(MouseEvent evt) {
			famMousePressed(evt);
		    }
		});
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
	    GroupLayout layout = new GroupLayout(getContentPane());
	    getContentPane().setLayout(layout);
	    // Horizontal: the name field and message span the width. Below them three columns hold the
	    // radio buttons, the 555-pixel left panes, and a right column with the 777-pixel header
	    // pane, the checkbox and answer pane pairs, and the button.
	    layout.setHorizontalGroup(
		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup().addContainerGap()
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(fam)
			.addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
			.addGroup(GroupLayout.Alignment.TRAILING,
			    layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addGap(135, 135, 135))
			.addGroup(layout.createSequentialGroup()
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(rb[0]).addComponent(rb[1]).addComponent(rb[2]).addComponent(rb[3])
				.addComponent(rb[4]).addComponent(rb[5]).addComponent(rb[6]).addComponent(rb[7])
				.addComponent(rb[8]).addComponent(rb[9]).addComponent(rb[10]).addComponent(rb[11]))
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
				.addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
			    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addGap(27, 27, 27)
				    .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[0])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[1])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[2])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[3])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[4])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[5])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[6])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[7])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[8])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[9])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[10])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addGroup(layout.createSequentialGroup().addComponent(chb[11])
				    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				    .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
				.addComponent(btn))
			    .addContainerGap()))));
	    // Vertical: name field, message, header row, then twelve rows, each aligning a radio
	    // button, checkbox and both panes; the button shares the last row at height 23.
	    layout.setVerticalGroup(
		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup().addContainerGap()
		    .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addPreferredGap(ComponentPlacement.RELATED).addComponent(mssg)
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[0]).addComponent(chb[0])
			.addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[1]).addComponent(chb[1])
			.addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[2]).addComponent(chb[2])
			.addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[3]).addComponent(chb[3])
			.addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[4]).addComponent(chb[4])
			.addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[5]).addComponent(chb[5])
			.addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[6]).addComponent(chb[6])
			.addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[7]).addComponent(chb[7])
			.addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[8]).addComponent(chb[8])
			.addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[9]).addComponent(chb[9])
			.addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[10]).addComponent(chb[10])
			.addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED)
		    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[11]).addComponent(chb[11])
			.addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
			.addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
		    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));   }

    /**
     * Runs on every press of the name field, including on later questions, when the field is
     * read-only.
     */
    private void famMousePressed(MouseEvent evt) {
        // True only on the first press during the first question, since the text is cleared right
        // after.
        if (jj == 0 && fam.getText().equals(field_fam)) {
            fam.setText("");

            // Mirrors renew's reveal step, which renew skips for the first question.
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

            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
            // qn is captured when the timer is set up; re-checking it on the event thread drops a
            // timeout that arrives after the user has moved on.
            Runnable task1 = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // если вопрос не сменился за отведённое время, ответ отправляется автоматически
            Runnable r1 = new Runnable() {
                public void run() {
                    try {
                        // Threads are never cancelled. Because num1 holds distinct indices, a
                        // changed question_number is how a stale thread knows to do nothing.
                        int numero_local = question_number;
                        Thread.sleep(interval);      // задержка ответа в милисекундах
                        if (question_number == numero_local) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };

            // One background thread per question; it sleeps for the full interval even if the
            // question is answered earlier.
            Thread t1 = new Thread(r1);
            t1.start();
        }
        // Whole minutes by integer division: 60000 ms gives 1, 170000 gives 2 and 300000 gives 5.
        // The cast applies to interval before dividing.
        int min = (int) interval / 1000 / 60;
        String m_txt;

        // Russian noun form for the minute count: one form for 1, another for 2 to 4, and a third
        // for everything else, including 0.
        switch (min) {
        case 1 : m_txt="минуту";
        break;
        case 2 : case 3: case 4 : m_txt="минуты";
        break;
        default: m_txt="минут";

        }
        // On later questions only this part runs, so pressing the name field replaces the
        // statistics text with the bare question and time limit.
        field_qest = "<html>"+ data[question_number][0]

           + "<p><font size = -1 color = black>Ответить Вы должны за "+min+" "+m_txt+"</font>";

       mssg.setText(field_qest);
    }

    /**
     * Grades the current answer, then either rebuilds the window for the next question or, after
     * the last one, shows the result panel. Both a user click and a timer's doClick land here on
     * the event thread.
     */
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        if (jj == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden

        int z;
        String av,s1,a1;
        String sol = "";
        solution = "";
        // Rows holding only their digit were visited without ticking anything, and are dropped so
        // they add nothing to the answer.
        for(int ir=0;ir<nm_1;ir++)
            if (sol_rb[ir].length()==1)
                sol_rb[ir]="";

        // буквы после каждой цифры сортируются, чтобы порядок выбора не влиял на сравнение
        for(int ir=0;ir<nm_1;ir++) {
            if (sol_rb[ir].length()!=0) {
                // The first character is the row digit; only the letters after it are sorted, so
                // "1CA" becomes "1AC".
                sol = ""+ sol_rb[ir].charAt(0);
               av = sol_rb[ir].substring(1);
               char b[]=av.toCharArray();
               Arrays.sort(b);
                av=""+ new String(b);
               sol = sol+av;
            }
        solution = solution + sol;
        sol = "";
        }
        av="";
        s1="";
        char av2;
        // Brings the key into the same form. Letters gathered before each digit are sorted and
        // emitted ahead of it, and the trailing run is sorted after the loop, so "0BA1DC" becomes
        // "0AB1CD".
        for(int ie = 0; ie<solution1.length(); ie++) {
            av2=solution1.charAt(ie);
            a1 = "" + av2;

            if (!(av2>='0'&av2<='9')) av = av + a1;
            else {

               char b1[];
               b1=av.toCharArray();
               Arrays.sort(b1);
               av=""+ new String(b1);
               s1=s1+av+a1;
               av="";
            }
        }
        char b1[]=av.toCharArray();
        Arrays.sort(b1);
        av=""+ new String(b1);
        solution1 = s1+av;
        String s2;
        // Exact match: both strings list rows in ascending order, so the answer is right only when
        // the same rows carry the same letter sets.
        if (solution1.equals(solution)) {
           s2="правильный";
            count++;
        } else {
           s2="неверный";
        }
        // More questions remain: advance, report the result and rebuild the window.
        if (jj < number_of_questions - 1) {

                jj++;
                question_number = num1[jj];
                // The prefix is added once, at the second question; afterwards the field already
                // shows it and is copied as is.
                if (jj==1) {field_fam ="Отвечает "+fam.getText();}
                else { field_fam =fam.getText();}
                interval = Integer.parseInt(data[question_number][4]);
            int min = (int) interval / 1000 / 60;
                String m_txt;

                switch (min) {
                case 1 : m_txt="минуту";
                break;
                case 2 : case 3: case 4 : m_txt="минуты";
                break;
                default: m_txt="минут";

                }
           // jj now equals the number of answers given so far.
           field_qest = "<html><font size = -1 color = black>Ответ "+s2+". Статистика: <br>правильных ответов "+ count +". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> "+
           data[question_number][0] + " <p>"+"<font size = -1 color = black>Ответить Вы должны за "+min+" "+m_txt;
              Runnable task = new Runnable() {
                int qn = question_number; // the question this timer runs for
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            Runnable r2 = new Runnable() {
                public void run() {
                    try {
                        int numero_local = question_number;
                        Thread.sleep(interval);      // задержка ответа в милисекундах
                        // question_number is -1 once the last answer is in, which also makes this
                        // check fail.
                        if (question_number == numero_local && question_number != -1) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };

            if (jj < number_of_questions + 1 && jj >= 1) {

            Thread t2 = new Thread(r2);
            t2.start();
            notStarted = false;
          }


            // renew appends the new key to solution1, so it is reset to "0" first.
            solution1 = "0";


               for (i=0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            chb[i] = new JCheckBox();
            sol_rb[i]=new String();
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);

        }
            // Old components are removed before renew and initComponents build and lay out the new
            // question.
            getContentPane().removeAll();
          renew();
         initComponents();
        } else {



            // Last answer: jj reaches the question count and a result panel replaces the window.
            jj++;

            // -1 matches no question, so every pending timer finds a changed question_number and
            // does nothing.
            question_number = -1;
            int i2;
            char chars[] = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char color_red_a='0',color_red_b='0',color_green_a='0',color_green_b='0',color_blue_a='0',color_blue_b='0';
            // z2 is 3 to 6, so chars[z2] is one of 7, 8, 9, A and chars[z2 + 5] is one of C, D, E,
            // F.
            int z2 = generateRandom(4) + 3;
            fontIndex = generateRandom(6);
            rnd = generateRandom(6);
            red=0;green=0;blue=0;

            // rnd picks which of the RGB channels red, green, blue receive a random value in
            // 150..254; the others stay 0.
            switch (rnd) {
                case 0:{
                            red = generateRandom(105) + 150;
                                color_red_b=chars[z2]; color_red_a=chars[z2 + 5];  }
                            break;
                case 1:{
                            green = generateRandom(105) + 150;
                               color_green_b=chars[z2]; color_green_a=chars[z2 + 5];
                }break;
                case 2:{
                            red = generateRandom(105) + 150;


                            blue = generateRandom(105) + 150;
                           color_blue_b=color_green_b=chars[z2]; color_blue_a=color_green_a=chars[z2 + 5];}break;

                case 3:{
                            green = generateRandom(105) + 150;


                            red = generateRandom(105) + 150;
                                color_blue_b=chars[z2]; color_blue_a=chars[z2 + 5];}
                            break;
                case 4: {
                            blue = generateRandom(105) + 150;


                            color_red_b=color_blue_b=chars[z2]; color_red_a=color_blue_a=chars[z2 + 5];break;}
                default: {

                            blue = generateRandom(105) + 150;

                            green = generateRandom(105) + 150;
                               color_red_b=color_green_b=chars[z2]; color_red_a=color_blue_a=chars[z2 + 5];break;}
            }
            String font1, font2;

            // Each channel's digit is doubled into a six-digit hex color. For case 0 with z2 = 3,
            // font1 is #770000 and font2 is #CC0000; channels left at '0' contribute 00.
            font1 = "<span style=\"color:#" + color_red_b+color_red_b+color_green_b+color_green_b+color_blue_b+ color_blue_b+ "\"" + ">";
            font2 = "<span style=\"color:#" + color_red_a+color_red_a+color_green_a+color_green_a+color_blue_a+ color_blue_a+ "\"" + ">";
            char mark[]={'.',',','-','?','!','\''};

            z=count;
                    int z1=0;
                    // substring(8) drops the first eight characters, which belong to the prefix
                    // put before the name at the second question.
                    header = fam.getText().substring(8) + ". " + theme;
            char c1[] =  header.toCharArray();
            // Room for one space after each of the first count + 1 characters. The header holds ".
            // " plus theme, which is more than count + 1 characters because count is at most
            // number_of_questions, so every slot is filled.
            char c2[] = new char[c1.length +z+ 1];

            // после первых count+1 символов заголовка вставляются пробелы
            for (int ib=0,j = 0; ib<c1.length; ib++) {
                // Example with count 1: "Ab. X" becomes "A b . X", a space after each of the first
                // two characters.
                c2[j++] =  c1[ib];

                    if (z--   >= 0)
                        c2[j++] =  ' ';

            }


            header = new String(c2);

            // c3 holds the first ten header characters, padded with spaces when the header is
            // shorter.
            char c3[] = new char[10];
            for (i2 = 0; i2 < 10; i2++) {
                if (i2 < c1.length) {
                    c3[i2] = c1[i2];
                } else {
                    c3[i2] = ' ';
                }
            }


            // After the spacing loop z equals count minus the header length, since z-- ran once
            // per character. That value is negative here, so z1 stays 0 and mark '.' is chosen.
            while(z>5) {z=z-5;z1++;}


            av = mark[z1] + " ";

           // HTML numeric character entities, one for each decimal digit 0 to 9 after shuffling.
           String[] sp_symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;", "&#9731;", "&#10052;", "&#9733;"};

            Integer[] arr = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            // Arrays.asList returns a view backed by arr, so shuffling the list reorders arr
            // itself.
            java.util.List<Integer> list = Arrays.asList(arr);
            Collections.shuffle(list);



            s1="";

            // Ten pairs: a symbol in font1's color followed by a header character from c3 in
            // font2's color.
            for (i2 = 0; i2 < 10; i2++) {
                s1 = s1 +font1+sp_symb[arr[i2]]+"</span>"+font2+c3[i2]+"</span>";

            }

            z=count;

            while (z>99)z=z/10;

            // The count is encoded as symbols for its tens and units digits at the two ends: with
            // 17 correct, sp_symb[arr[1]] leads and sp_symb[arr[7]] trails.
            s1 = sp_symb[arr[z/10]]+s1+sp_symb[arr[z%10]];

            a1 = "правильных ответов";
            // Russian wording is chosen from the correct-answer count before count is turned into
            // a score; counts over ten are written as digits.
            switch (count) {
                case 0: {
                    a1="У Вас ни одного верного ответа";
                    break;
                }
                case 1: {
                    a1="один правильный ответ";
                    break;
                }
                case 2: {
                    a1="два правильных ответа";
                    break;
                }
                case 3: {



                    a1="три правильных ответа";
                    break;
                }
                case 4: {
                    a1="четыре правильных ответа";
                    break;
                }

                case 5: {
                    a1="пять " + a1;
                    break;
                }
                case 6: {
                    a1="шесть " + a1;
                    break;
                }
                case 7: {
                    a1="семь " + a1;
                    break;
                }
                case 8: {
                    a1="Восемь " + a1;
                    break;
                }
                case 9: {
                    a1="девять " + a1;
                    break;
                }
                case 10: {
                    a1="десять " + a1;
                    break;
                }
                default: {
                    a1="" + count + " " + a1;
                }
            }

           float f;
           // Scales the share of correct answers to 108 and rounds: 9 correct give 49, 10 give 54,
           // 15 give 81, 17 give 92 and 18 give 97.
           f=(float)count/  number_of_questions;
            count=Math.round(f*108.0f);
            String ocenka="отлично";
            // Bands: below 54 unsatisfactory, below 81 satisfactory, below 97 good, otherwise
            // excellent. With 20 questions, 0 to 9 correct fail, 10 to 14 pass, 15 to 17 are good
            // and 18 or more are excellent.
            if (count < 54) {
                ocenka="неудовлетворительно";
            } else if (count < 81) {
                ocenka="удовлетворительно";
            } else if (count < 97) {
                ocenka="хорошо";
            }
            // potok and the chosen mark lead the spaced header in the border title.
            header = potok + av + header;

            field_qest = "<html>Дисциплина: "+disc+".<p>Последний ответ "+s2+".<p><b>Статистика по тесту "+test+"<p>"+a1+".<p>Всего было "+jj+

            " вопросов"
            +"<p><p>"+font1+"Ваша оценка: "+ocenka+"</span><p><p><font size = -1>Проверочная последовательность:</font><p> "+ s1+"<p><font size = -2>Это предварительная версия теста</font></html>";
            // init() gives font_family six names, so fontIndex = 5 is "Arial Black".
            fontIndex=5;
            mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));

            // The foreground and border share the random color, in which one or two channels are
            // 150 to 254.
            mssg.setForeground(new Color(red, green, blue));








            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20), new Color(red, green, blue)));
            mssg.setText(field_qest);
            // The new layout holds only mssg, so the name field and answer button are gone and no
            // further answers can be given.
            getContentPane().removeAll();

            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                            .addGap( 38,  38,  38)
                            .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800,GroupLayout.PREFERRED_SIZE)
                            .addContainerGap(38, Short.MAX_VALUE)));
            layout.setVerticalGroup(
                            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                            .addGap(24, 24, 24)
                            .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addContainerGap(205, Short.MAX_VALUE)));
        }

    }
}
