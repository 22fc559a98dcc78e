/*
 * Runs a timed quiz as a Swing applet that mixes single-group multiple choice with matching
 * questions. init fills three parallel tables of question rows, picks number_of_questions distinct
 * rows (one per topic first, then any), and shows the first one through renew and initComponents.
 * Each answer is a string made of a group digit followed by option letters. Checkbox and radio
 * listeners build the student's string per group in sol_rb, while renew derives the expected
 * solution1 from the row's key, remapped through a random shuffle of the options. The name field
 * reveals the first question and starts its timer; the button, or a timer that finds the same
 * question still shown, grades the answer and then either rebuilds the pane for the next row or,
 * after the last, shows a colored result screen with a grade. Fields such as questionPos,
 * question_number, nm_rb, interval and solution1 are shared by these methods, so renew must run
 * before initComponents, and solution1 must be reset before each renew.
 */
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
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

/**
 * Extends JApplet, so the host calls init once. Everything after that is driven by Swing events
 * and by the timer threads this class starts.
 */
public class Osi extends JApplet {

    
    boolean notStarted = true;    
    
    /**
     * interval holds the answer time of the current row, parsed from field 4. It is both the sleep
     * length of each timer thread and the source of the minute count shown to the student; 60000
     * is shown as 1 minute.
     */
    long interval, time1, time2;
    Timer timer;
    /**
     * Expected answer for the current question, as a group digit followed by option letters. renew
     * appends to it, so before each renew it must hold "0", or be replaced by "1" inside renew;
     * that is why the button handler resets it.
     */
    String solution1 = "0";
    /**
     * Prompt shown in the name field. famMousePressed and btnActionPerformed compare the field
     * text with it to tell whether the student has started. After the first answer it is replaced
     * by the name line shown on later screens.
     */
    String field_fam = "В это поле введите свою фамилию.";
    /**
     * field_qest is the HTML text put into mssg. header is the title of mssg's border; it is empty
     * on the first screen because initComponents reads it before setting it.
     */
    String field_qest ,header="";
    /**
     * Appended after the student's name in the border title of the result screen.
     */
    String  theme="Результат сдачи теста";
    /**
     * One radio button per left-column option. The selected button is the group, nm_rb, under
     * which checkbox clicks are recorded.
     */
    JRadioButton rb[];
    /**
     * One checkbox per right-column answer, in shown (shuffled) order. Checking box x adds the
     * letter 'A'+x to the current group's string.
     */
    JCheckBox chb[];

    /**
     * ta1[0..nm1-1] show the left-column texts and ta1[nm1] shows the left column header; ta2 does
     * the same for the right column.
     */
    JLabel ta1[];
    JLabel ta2[];
    /**
     * Label above the rows. It shows the question title and the previous answer's verdict and, at
     * the end, the whole result screen.
     */
    JLabel mssg; 
    /**
     * Order: 0..nm1-1 wrap the ta1 rows, nm1..2*nm1-1 wrap the ta2 rows, and 2*nm1 and 2*nm1+1
     * wrap the two header labels.
     */
    JScrollPane scrollPane[];
    /**
     * Student's answer, built by btnActionPerformed from sol_rb in the same form as solution1 so
     * the two can be compared with equals.
     */
    String solution="";
    /**
     * count is the number of correct answers so far, until the final screen rescales it for the
     * grade. questionPos is the index in num1 of the shown question and question_number is its row
     * in data. nm_rb is the selected group. i and j are fields reused as loop counters by several
     * methods, so no method may rely on their value across a call to another.
     */
    private int total = 0, ball = 0, i, labelMode, count = 0, question_number, j, numb2, quest_num, nm_rb = 1;
    /**
     * number_of_questions_1 first sizes the data tables and is then recounted in init to the
     * number of filled rows. nm1 is the number of row slots renew creates. number_of_questions is
     * how many distinct rows one run asks.
     */
    int number_of_questions_1=255,numb1 = 20, nm1=13, nm2, number_of_questions=10;
    /**
     * potok prefixes the result title. disc and test are inserted into the result HTML; test
     * carries the closing bold tag that matches the <b> placed before it there.
     */
    String potok=" ",disc="\"Сети\"",test="\"Структура сетей. Модель OSI\":</b>";
    /**
     * Name field. Its text also becomes part of the later screens' name line and, after cutting a
     * fixed prefix, of the final title.
     */
    JTextField fam;

    /**
     * Shared by generateRandom and so by every random choice: topic and row selection, the option
     * shuffle and the result colors.
     */
    static private Random random = new Random();
    /**
     * rnd is a scratch value reused by each random walk. fontIndex picks from font_family. red,
     * green and blue set mssg's text and border color.
     */
    private int rnd, fontIndex, questionPos, red, green, blue;
    private JTextField tfq;
    /**
     * Recreated by each renew, so only the current screen's radio buttons exclude each other.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Created once in init together with its listener. initComponents places this same instance on
     * every question screen, and the timers click it.
     */
    JButton btn;
    /**
     * answerCount is the length of the current row's data2 (right column) and optionCount that of
     * data1 (left column). Together they bound the rows that are shown, the listeners' loops and
     * the grading loop.
     */
    private int answerCount, optionCount;
    /**
     * Per-group answer strings, indexed like rb: the group digit first, then the letters of the
     * checkboxes checked for that group, e.g. "2AD". An empty string means the group was never
     * selected.
     */
    private String sol_rb[];

    /**
     * Returns a value from 0 to sup-1. The remainder of nextInt by sup lies strictly between -sup
     * and sup, and abs folds the negative half; for sup 6, a draw of -13 gives -1 and then 1. A
     * sup of 0 throws ArithmeticException.
     */
    static int generateRandom(int sup) {
        return Math.abs(random.nextInt() % sup);
    }


    /**
     * Parallel tables indexed by row. data holds title, left header, right header, answer key,
     * answer time in ms and topic number. data1 holds the left column, or "1" plus a sub-prompt
     * for a single-group question. data2 holds the options in key order, so letter A is
     * data2[row][0]. All three are sized 255, because number_of_questions_1 is declared and
     * initialized first.
     */
    String[][] data = new String[number_of_questions_1][],data1 = new String[number_of_questions_1][],data2 = new String[number_of_questions_1][];

      /**
       * Replaced in init by an array whose six entries fontIndex values 0 to 5 select. renew reads
       * it before initComponents first sets fontIndex, so the first header labels use entry 0.
       */
      String[] font_family=new String[5];
    /**
     * Rows chosen for this run, in asking order, filled by init. The entries are distinct because
     * each pick clears that row's questionFree flag.
     */
    int[] num1 = new int[number_of_questions];

    /**
     * Builds the bank, picks the run's rows and shows the first question. renew must come before
     * initComponents, because the layout adds the components that renew creates.
     */
    @Override
    public void init() {
        font_family=new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia", "Arial Black"};
        // Intro text shown in mssg until the name field is pressed.
        field_qest = "Тест по структуре сетей и модели OSI. Вам необходимо ответить на "+number_of_questions+" вопросов.";
        // quest_num starts at -1, so each ++quest_num below appends the next row at 0, 1, 2 and so
        // on; data1 and data2 reuse the same index.
        quest_num = -1;
        // A key starting with "1" is a single group whose letters are the correct options. Here
        // only A, the first data2 entry, is correct.
        data[++quest_num] = new String[]{"Вопрос по классификации сетей", "", "Типы сетей", "1A", "60000", "11"};
        // A data1 starting with "1" marks a single-group question. renew hides radio 0 and its
        // label, leaving radio 1 with the sub-prompt as the only group.
        data1[quest_num] = new String[]{"1", "стохастический метод доступа применяется в сети с ..."};
        data2[quest_num] = new String[]{"топологией \"Шина\"", "топологией \"Кольцо\"", "топологией \"Звезда\""};
        data[++quest_num] = new String[]{"Вопрос по классификации сетей", "", "Типы сетей", "1AB", "60000", "11"};
        data1[quest_num] = new String[]{"1", "Детерминированные методы доступа применяются в сетях с ..."};
        data2[quest_num] = new String[]{"топологией \"Звезда\"", "топологией \"Кольцо\"", "топологией \"Шина\""};
        data[++quest_num] = new String[]{"Выберите правильные утверждения", "", "Утверждения", "1ABC", "60000", "11"};
        data1[quest_num] = new String[]{"1", ""};
        data2[quest_num] = new String[]{"<html>POP - это место расположения оборудования провайдера,<p>к которому возможно подключение клиентов",
            "<html>Последняя миля — это канал, соединяющий клиентское оборудование<p>с узлом доступа (POP) провайдера",
            "PIX связаны между собой магистральными каналами связи",
            "<html>Точка присутствия представляет собой транспортную систему,<p>связывающую между собой сети провайдеров, что дает возможность<p>установления коммуникации между любыми двумя провайдерами",
            "<html>Backbone служит для соединения клиентского оборудования<p>с узлом доступа (POP) провайдера"};
        data[++quest_num] = new String[]{"Выберите правильные утверждения", "", "Утверждения", "1ABC", "60000", "11"};
        data1[quest_num] = new String[]{"1", ""};
        data2[quest_num] = new String[]{"Основой backbone-каналов служит оптоволоконный кабель",
            "<html>Последняя миля — это канал, соединяющий клиентское<p>оборудование с узлом доступа (POP) провайдера",
            "<html>Точка обмена трафиком представляет собой сетевую инфраструктуру,<p>связывающую между собой сети провайдеров",
            "POP связаны между собой магистральными каналами связи",
            "<html>PIX - это место расположения оборудования провайдера,<p>к которому возможно подключение клиентов"};
        data[++quest_num] = new String[]{"Выберите правильные утверждения", "", "Утверждения", "1AB", "60000", "11"};
        data1[quest_num] = new String[]{"1", ""};
        data2[quest_num] = new String[]{"<html>Последняя миля — это канал, соединяющий клиентское<p>оборудование с узлом доступа (POP) провайдера",
            "<html>PIX представляет собой оборудование, предназначенное<p>для передачи трафика между сетями провайдеров",
            "POP связаны между собой магистральными каналами связи",
            "Основой backbone-каналов служит витая пара",
            "<html>PIX - это место расположения оборудования провайдера,<p>к которому возможно подключение клиентов"};
        data[++quest_num] = new String[]{"Выберите правильные утверждения", "", "Утверждения", "1ABC", "60000", "11"};
        data1[quest_num] = new String[]{"1", ""};
        data2[quest_num] = new String[]{"<html>POP - это место расположения оборудования провайдера,<p>к которому возможно подключение клиентов",
            "<html>Последняя миля — это канал, соединяющий клиентское<p>оборудование с узлом доступа (POP) провайдера",
            "PIX связаны между собой магистральными каналами связи",
            "<html>Точка присутствия представляет собой транспортную<p>систему, связывающую между собой<p><html>сети провайдеров, что дает возможность установления<p>коммуникации между любыми двумя провайдерами",
            "<html>Для создания магистральных каналов связи<p>применяются коаксиальные кабели"};
        // Multi-group key: "0A1B2C..." pairs left option 0 with data2 A, option 1 with B, and so
        // on. The digits only open groups, because renew renumbers them in order.
        data[++quest_num] = new String[]{"Уровни OSI. Укажите правильное соответствие", "Номер уровня", "Название уровня", "0A1B2C3D4E5F6G", "60000", "1"};
        data1[quest_num] = new String[]{"7-й уровень", "6-й уровень", "5-й уровень", "4-й уровень", "3-й уровень", "2-й уровень", "1-й уровень"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        // Not every data2 entry has to be used; here only E, F and G appear, so the other shown
        // options must stay unchecked for a correct answer.
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сетевые устройства", "Уровни OSI", "0G1E2F", "60000", "6"};
        data1[quest_num] = new String[]{"концентраторы", "маршрутизаторы", "коммутаторы"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сообщения", "Уровни OSI", "0D1E2F3G", "60000", "1"};
        data1[quest_num] = new String[]{"сегмент", "пакет ", "кадр", "поток битов"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Адреса", "Уровни OSI", "0A1D2F3E", "60000", "1"};
        data1[quest_num] = new String[]{"доменное имя", "порт", "MAC", "IP-адрес"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Команда", "Предназначение команды", "0B1C2D3A", "60000", "3"};
        data1[quest_num] = new String[]{"ipconfig", "ping", "arp", "netstat"};
        data2[quest_num] = new String[]{"Получение информации о сетевых подключениях", "Просмотр IP-адреса ПК", "Проверка соединения с удаленным хостом",
            "Просмотр таблицы соответствия IP-адресов MAC-адресам"};
        // A group may hold several letters. Their order inside a group does not matter, because
        // both sides are sorted before comparison.
        data[++quest_num] = new String[]{"Укажите соответствие уровней модели OSI уровням стека протоколов TCP/IP", "Уровни TCP/IP", "Уровни OSI", "0GH1EF2D3ABC", "60000", "3"};
        data1[quest_num] = new String[]{"Уровень доступа к среде передачи", "Межсетевой", "Транспортный", "Уровень приложений"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "подуровень LLC канального уровня","подуровень MAC канального уровня","физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протоколы", "Уровни OSI", "0E1D2B3A", "60000", "5"};
        data1[quest_num] = new String[]{"IP", "TCP", "JPEG", "FTP"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        // Empty header strings leave both header labels blank for this row.
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "", "", "0AB1CDEFGH", "60000", "4"};
        data1[quest_num] = new String[]{"Протоколы передачи электронной почты", "Не являются протоколами электронной почты"};
        data2[quest_num] = new String[]{"POP3", "SMTP", "FTP", "ARP", "IP", "HTTP", "UDP", "TCP"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Название протокола", "0A1B2C3D4E5F6G", "60000", "4"};
        data1[quest_num] = new String[]{"FTP", "ARP", "HTTP", "TCP", "POP3", "IP", "UDP"};
        data2[quest_num] = new String[]{"Протокол передачи файлов", "Протокол разрешения адресов", "Протокол передачи гипертекста", "Протокол управления передачей", "Почтовый протокол", "Протокол межсетевого взаимодействия", "Протокол дейтаграмм пользователя"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Термин", "Уровни OSI", "0ABCDEF1GH", "60000","5"};
        data1[quest_num] = new String[]{"software", "hardware"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "подуровень LLC канального уровня", "подуровень MAC канального уровня", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Сетевые устройства", "Уровни OSI", "0G1F2E", "60000","6"};
        data1[quest_num] = new String[]{"hub", "switch", "router"};
        data2[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Уровни OSI", "Предназначение уровня", "0A1B2C3D4E5F6G","60000", "6"};
        data1[quest_num] = new String[]{"приложений", "представления", "сеансовый", "транспортный", "сетевой", "канальный", "физический"};
        data2[quest_num] = new String[]{"Взаимодействие с сетевым приложением", "Представление информации, шифрование, сжатие", "Установление сессии между приложениями", "Обеспечивает передачу между приложениями, <p>сегментирование, надежность доставки",
            "Обеспечивает передачу между узлами сети, выбор маршрута", "Обеспечивает передачу в пределах сегмента сети, проверку на ошибки", "Передает и принимает биты в виде электрических, оптических импульсов и радио волн"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Название протокола", "0A1B2C3D4E5F6G","60000", "4"};
        data1[quest_num] = new String[]{"FTP", "ARP", "HTML", "TCP", "SMTP", "IP", "DNS"};
        data2[quest_num] = new String[]{"Протокол передачи файлов", "Протокол разрешения адресов", "Протокол гипертексттовой разметки", "Протокол управления передачей", "Почтовый протокол", "Протокол межсетевого взаимодействия","Служба доменных имен"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Тип рассылки", "Название рассылки", "0A1B2C", "60000","10"};
        data1[quest_num] = new String[]{"unicast", "multicast", "broadcast"};
        data2[quest_num] = new String[]{"одноадресная", "групповая", "широковещательная"};
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Тип процесса", "Действия", "0A1B", "60000","9"};
        data1[quest_num] = new String[]{"Инкапсуляция", "Декапсуляция"};

        data2[quest_num] = new String[]{"<html>Процесс передачи данных с верхнего уровня приложений <p>вниз (по стеку протоколов) к физическому уровню. <p>Каждый уровень добавляет заголовок",
            "<html>Процесс передачи данных с нижнего (физического) уровня  <p>вверх (по стеку протоколов) к  уровню приложений. <p>Каждый уровень удаляет свой заголовок",
            "<html>Процесс передачи данных с нижнего (физического) уровня  <p>вверх (по стеку протоколов) к  уровню приложений. <p>Каждый уровень добавляет свой заголовок",
            "<html>Процесс передачи данных с верхнего уровня приложений <p>вниз (по стеку протоколов) к физическому уровню. <p>Каждый уровень удаляет свой заголовок"
        };
        data[++quest_num] = new String[]{"Выберите правильное соответствие", "Протокол", "Предназначение протоколов", "0A1B", "60000","10"};
        data1[quest_num] = new String[]{"ARP", "DNS"};
        data2[quest_num] = new String[]{"позволяет по известному IP адресу получить MAC адрес",
            "позволяет по известному доменному адресу получить IP адрес",
            "позволяет по IP адресу получить доменный адрес",
            "позволяет по известному доменному адресу получить MAC адрес",
            "позволяет по известному MAC адресу получить доменный адрес",
            "позволяет по известному MAC адресу получить IP адрес"};
        // Single-group rows list the correct option first in data2. The per-screen shuffle moves
        // it, and renew maps A to wherever it lands.
        data[++quest_num] = new String[]{"Какой уровень выполняет фрагментирование и дефрагментирование сообщений?", "", "Название уровня", "1A", "60000", "9"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"транспортный", "приложений", "представления", "сеансовый", "сетевой", "канальный", "физический"};
        data[++quest_num] = new String[]{"Trailer добавляется на ...", "", "Название уровня", "1A", "60000", "9"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"канальном уровне", "уровне приложений", "уровне представления", "сеансовом уровне", "транспортном уровне", "сетевом уровне", "физическом уровне"};
        // The <p> inside a title works because field_qest wraps the title in label text that
        // starts with <html>.
        data[++quest_num] = new String[]{"Каким термином описывается добавление заголовков к данным,<p> которые передаются с одного уровня модели OSI на другой?",
            "", "Термин", "1A", "60000", "9"};
        data1[quest_num] = new String[]{"1", "Выберите правильный ответ"};
        data2[quest_num] = new String[]{"инкапсуляция", "кодирование", "шифрование", "сегментация", "демультиплексирование", "мультиплексирование", "декапсуляция"};
        // Recount the filled rows. The loop stops at the first null row, so rows must be
        // contiguous from 0 and at least one table slot must stay empty.
        number_of_questions_1 = 0;
        while (data[number_of_questions_1] != null) {
            number_of_questions_1++;
        }
        // Diagnostic output to standard out; the topic lists and chosen rows below are printed the
        // same way.
        System.out.println(number_of_questions_1);
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        // The listener wraps btnActionPerformed because that method declares InterruptedException,
        // which actionPerformed cannot throw; such an exception is only logged.
        btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                try {
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Osi.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
                });

        // Work arrays for the draw. topicFree and questionFree are 1 until a topic or row is used.
        // questionAmount counts rows per topic, topicNumber lists the topic numbers that are in
        // use, and topicNumQuestion holds the rows of each topic. All are sized by the row count,
        // so every topic number must be below it.
        int[] topicFree = new int[number_of_questions_1];
        int[] questionFree = new int[number_of_questions_1];
        int topicAmount = 0;
        int[] questionAmount = new int[number_of_questions_1];
        int[] topicNumber = new int[number_of_questions_1];
        int topic;
        int[][] topicNumQuestion = new int[number_of_questions_1][];
        for (int p=0;p<number_of_questions_1;p++) topicNumQuestion[p] = new int[number_of_questions_1];
        // группировка вопросов по темам (поле 5 описания вопроса)
        for (i = 0; i < number_of_questions_1; i++) {
            // Every topic and row starts free; the loop also resets flags for topic numbers that
            // are not used, which is harmless.
            topicFree[i] = 1;
            questionFree[i] = 1;
            // topicNumQuestion[topic] lists the rows of that topic in data order, and
            // questionAmount[topic] is its length.
            topic = Integer.parseInt(data[i][5]);
            topicNumQuestion[topic][questionAmount[topic]] = i;
            questionAmount[topic]++;
        }
        // Collect the topic numbers in use, in ascending order. With the bank above this gives 1,
        // 3, 4, 5, 6, 9, 10 and 11, so topicAmount is 8.
        for (i = 0; i < topicNumQuestion.length; i++) {
            if (questionAmount[i] != 0) {
                topicNumber[topicAmount] = i;
                topicAmount++;
            }
        }

        System.out.println();
        for (i = 0; i < topicAmount; i++) {
            System.out.println("Тема " + topicNumber[i]);
            for (j = 0; j < questionAmount[topicNumber[i]]; j++) {
                System.out.print(" " + topicNumQuestion[topicNumber[i]][j]);
            }
            System.out.println();
        }

        // r counts the topics still free, which is the range for the next draw.
        int r = topicAmount;

        // сначала по одному случайному вопросу из каждой темы
        for (i = 0; r > 0 && i < number_of_questions; i++) {
            // Pick the rnd-th still-free topic. The walk advances k over topicNumber, counting
            // only free entries until rnd of them are passed, then skips used ones. Example with
            // flags [used, free, free] and rnd 1: k0 is used so k becomes 1; k1 is free, so m
            // becomes 1 and k becomes 2; the walk stops and the topic at k2 is taken.
            rnd = generateRandom(r);
            int k = 0, m = 0;
            while (m < rnd) {
                if (topicFree[topicNumber[k]] == 0) {
                    k++;
                } else {
                    m++;
                    k++;
                }
            }

            while (topicFree[topicNumber[k]] == 0) {
                k++;
            }
            topicFree[topicNumber[k]] = 0;
            // Then draw a random row within that topic. Marking it in questionFree keeps the
            // second pass from choosing it again.
            rnd = generateRandom(questionAmount[topicNumber[k]]);
            num1[i] = topicNumQuestion[topicNumber[k]][rnd];
            questionFree[topicNumQuestion[topicNumber[k]][rnd]] = 0;

            r--;
        }
        // остальные вопросы выбираются случайно из ещё не выбранных
        number_of_questions_1-=topicAmount;
          // Second pass: fill the remaining slots from index i on with random unused rows, using
          // the same free-entry walk over questionFree. Each pick lowers the free count.
          for (j=i;j<number_of_questions;j++)
        {
            rnd = generateRandom(number_of_questions_1);
            int k = 0, m = 0;
            while (m < rnd) {
                if (questionFree[k] == 0) {
                    k++;
                } else {
                    m++;
                    k++;
                }
            }

            while (questionFree[k] == 0) {
                k++;
            }
            questionFree[k] = 0;
            num1[j] = k;
            number_of_questions_1--;
        }

        for (i = 0; i < number_of_questions; i++) {
            System.out.print("    #" + i + ", " + num1[i]);
        }
        
                    // The first screen shows num1[0].
                    questionPos = 0;
        question_number = num1[questionPos];

        renew();
        initComponents();
    }
    /**
     * Rebuilds all row components for question_number and hides them, then shows them again unless
     * this is the first question. It shuffles the answer options and derives solution1 from the
     * key. It reads and writes shared fields (i, nm_rb, sol_rb, solution1, interval), so callers
     * must set question_number and reset solution1 first.
     */
    void renew() {
        rb = new JRadioButton[nm1];
        scrollPane = new JScrollPane[nm1*2+2];        
        chb = new JCheckBox[nm1];
        ta1 = new JLabel[nm1+1];
        ta2 = new JLabel[nm1+1];
        sol_rb = new String[nm1];
        // The two extra panes hold the column headers, which get a raised bevel and the font
        // selected by fontIndex.
        scrollPane[2*nm1] = new JScrollPane();
        scrollPane[1+2*nm1] = new JScrollPane();        
        ta1[nm1] = new JLabel();
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ta1[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        ta2[nm1] = new JLabel();
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
 
        buttonGroup1 = new javax.swing.ButtonGroup(); 
        for (i = 0; i < nm1; i++) {
           scrollPane[i] = new JScrollPane();
           scrollPane[i+nm1] = new JScrollPane();
        }
               // The timer threads take their sleep length from field 4 of the row.
               interval = Integer.parseInt(data[question_number][4]);        

        // Per slot: a fresh radio button, checkbox, pair of labels and empty sol_rb entry, so
        // nothing from the previous question survives.
        for (i = 0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i+nm1] = new JScrollPane();
            chb[i] = new JCheckBox();
            sol_rb[i] = new String();

            // The loop counter i is a field, so it cannot identify the box that fired; the box is
            // found by which one has focus, and x keeps its last value if none has. Checking a box
            // appends its letter to the current group's string. Unchecking rebuilds the string
            // from the group digit plus every other letter; e.g. "2AD" becomes "2D" when box 0 is
            // unchecked.
            chb[i].addActionListener(new java.awt.event.ActionListener() {
                private char lastChar;
                int x;
  
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    for (int k = 0; k < answerCount; k++) {
                        if (chb[k].hasFocus()) {
                            x = k;
                        }
                    }

                    if (chb[x].isSelected()) {
                        sol_rb[nm_rb] = sol_rb[nm_rb] + (char) (x + 65);
                    } else {
                        String pom = "" + nm_rb;
                        char s = (char) (65 + x);
                        for (int q = 1; q < sol_rb[nm_rb].length(); q++) {
                            if (sol_rb[nm_rb].charAt(q) != s) {
                                pom = pom + sol_rb[nm_rb].charAt(q);
                            }
                        }
                        sol_rb[nm_rb] = pom;
                    }
                }

            });
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);

            buttonGroup1.add(rb[i]);
            // On a group switch, the boxes checked for the previous group stay checked but are
            // disabled, so one option cannot be given to two groups. The new group's string is
            // started with its digit if empty, and its own boxes are enabled so they can be
            // unchecked. Example: group 0 holds "0B"; selecting radio 2 disables box 1 and sets
            // sol_rb[2] to "2".
            rb[i].addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    int nmrb = nm_rb;
                    for (int q = 0; q < nm1; q++) {
                        if (rb[q].isSelected()) {
                            nm_rb = q;
                        }
                    }
                    if (sol_rb[nmrb].length() != 0) {
                        for (int r = 1; r < sol_rb[nmrb].length(); r++) {
                            int kr = sol_rb[nmrb].charAt(r) - 65;
                            if (chb[kr].isSelected()) {
                                chb[kr].setEnabled(false);
                            }
                        }
                    }

                    if (sol_rb[nm_rb].length() == 0) {
                        sol_rb[nm_rb] = "" + nm_rb;
                    }

                    for (int z = 1; z < sol_rb[nm_rb].length(); z++) {
                        chb[sol_rb[nm_rb].charAt(z) - 65].setEnabled(true);
                    }
                }
            });

        }
        // Row counts of the new question; both must stay within the slots that the layout places.
        answerCount = data2[question_number].length;
        optionCount = data1[question_number].length;


    // Start with every slot hidden and disabled; only the rows this question uses are shown again
    // below.
    for (i = 0; i < nm1; i++) {
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);

        }
    // The first question stays hidden here. famMousePressed shows it in the same way once the name
    // field is pressed, so the two blocks must be kept in step.
    if(questionPos!=0){
    for (i = 0; i < optionCount; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            for (int q = 0; q < optionCount; q++) {

                    ta1[q].setText(data1[question_number][q]);

            }

            // labelMode 1 is a single-group question whose data1[0] is "1", so radio 0 and its
            // label are hidden.
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }

            for (i = 0; i < answerCount; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }

            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
    }

    // Group 1 is preselected. setSelected fires no action event, so the radio listener does not
    // run, and sol_rb[1] and nm_rb are set by hand. For a single-group question this is the only
    // group; on a multi-group question the student starts on option 1.
    rb[1].setSelected(true);
             sol_rb[1]= "1";

        nm_rb = 1;

        // случайная перестановка вариантов ответа
        numb2 = answerCount;
        int[] num2 = new int[numb2];
        int[] num3 = new int[numb2];

        for (i = 0; i < numb2; i++) {
            num2[i] = 1;
        }
        for (i = 0; i < answerCount; i++) {
            rnd = generateRandom(numb2);
            int k = 0, m = 0;                    
            while (m < rnd) {
                    if (num2[k] == 0) {
                        k++;
                    } else {
                        m++;
                        k++;
                    }
                }

                while (num2[k] == 0) {
                    k++;
                }
                num2[k] = 0;
                num3[i] = k;
                numb2--;
        }
        for (i = 0; i < answerCount; i++) {
             ta2[i].setText(data2[question_number][num3[i]]);
        }

        // Set without condition, so that the first question's labels already hold their text when
        // famMousePressed tests ta1[0] for "1".
        for (int q = 0; q < optionCount; q++) {
                        ta1[q].setText(data1[question_number][q]);
        }
 

        // правильный ответ пересчитывается под перемешанный порядок вариантов
        int x = 0, t = 0;
        int ld = 0;
        // Map the key to shown positions. A key starting with "1" replaces solution1; otherwise
        // the "0" it already holds stands for group 0. Each letter becomes the letter of the
        // position where that option landed, and each later digit becomes the next group number.
        // Example: key "0A1B" with num3 [1, 0] gives "0B1A".
        if(data[question_number][3].substring(0,1).equals("1"))    solution1="1";
        for (int r = 1; r < data[question_number][3].length(); r++) {
            char c = data[question_number][3].charAt(r);
            if (!(c >= '0' & c <= '9')) {
                // t is the original option index, with A as 0. The search for it in num3 relies on
                // every key letter naming an existing data2 entry.
                t = c - 65;                
                int z = 0;
                while (num3[z] != t) z++;
             
                solution1 = solution1 + (char)(z+65);
            } else {
                // Key digits are not copied; ld renumbers groups as 1, 2, 3 and so on in order,
                // which equals the key digits as they are written in sequence.
                ld++;                
                solution1 = solution1 + ld;
            }

        }

        for (int d = 1; d <= x; d++) {

            for (i = 0; d != num2[i]; i++);
               solution1 = solution1+tfq.getText().charAt(i);
        }
    }

    /**
     * Creates the name field and the message label and lays out the components made by renew. It
     * runs after each renew, on an emptied content pane. Only rows 0 to 11 are placed, so at most
     * 12 left and 12 right rows can appear.
     */
    void initComponents() {
        
        fam= new javax.swing.JTextField();
        mssg= new javax.swing.JLabel();
        mssg.setText(field_qest);
              // Index 5 selects the last font_family entry for mssg and for the next renew's
              // headers.
              fontIndex = 5;

        red=0;
        green=0;
        blue=15;
        mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(red,green,blue));
        // The border is built before header changes, so the first screen's border title is empty
        // and each later question screen gets the value set next.
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(red,green,blue),4,true),header,javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font( font_family[fontIndex], Font.PLAIN, 20), new java.awt.Color(red,green,blue)));        
        header="Результат";
        // Holds the prompt on the first screen and the student's name line afterwards; the field
        // is read-only from the second question on.
        fam.setText(field_fam);
        if(questionPos != 0){
        fam.setEditable(false);           
        }
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });
        

        // Each label goes into its own scroll pane, and the layout places the panes, not the
        // labels.
        scrollPane[nm1*2].setAutoscrolls(false);
        scrollPane[1+2*nm1].setAutoscrolls(false);
        scrollPane[2*nm1].setViewportView(ta1[nm1]);
        scrollPane[1+2*nm1].setViewportView(ta2[nm1]);
        for (int p = 0; p < nm1; p++) {
            scrollPane[p].setAutoscrolls(false);
            scrollPane[p+nm1].setAutoscrolls(false);            
            scrollPane[p].setViewportView(ta1[p]);
            scrollPane[p+nm1].setViewportView(ta2[p]);            
        }
        // Horizontal: the radio column, then the left panes at 555 wide with the left header above
        // them, then the right header and the checkbox-plus-pane rows at 777 wide, ending with
        // btn.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(fam)
                    .addComponent(mssg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGap(135, 135, 135)
                     )
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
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
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                     .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane[2*nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    )
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                     .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                       .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, 
                               layout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addComponent(scrollPane[1+2*nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))

                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[0])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[0+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))

                    .addGroup(layout.createSequentialGroup()
                        .addComponent(chb[1])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[1+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[2])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[2+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(chb[3])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[3+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[4])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[4+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[5])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[5+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[6])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[6+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[7])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[7+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[8])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[8+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[9])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[9+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[10])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[10+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                    .addComponent(chb[11])
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(scrollPane[11+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                    
                        .addComponent(btn)
                    )
                .addContainerGap()))));
        // Vertical: name field, message, the two headers side by side, then one parallel row per
        // index holding rb, chb and both panes; the last row also carries btn at height 23.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mssg)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane[2*nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(scrollPane[1+2*nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))

                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[0])
                    .addComponent(chb[0])
                            
                    .addComponent(scrollPane[0+nm1],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[1])
                    .addComponent(chb[1])
                    .addComponent(scrollPane[1+nm1],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[2])
                    .addComponent(chb[2])
                    .addComponent(scrollPane[2],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[2+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[3])
                    .addComponent(chb[3])
                    .addComponent(scrollPane[3],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE,javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[3+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[4])
                    .addComponent(chb[4])
                    .addComponent(scrollPane[4+nm1],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[5])
                    .addComponent(chb[5])
                    .addComponent(scrollPane[5+nm1],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[6])
                    .addComponent(chb[6])
                    .addComponent(scrollPane[6],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[6+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[7])
                    .addComponent(chb[7])
                    .addComponent(scrollPane[7],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[7+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[8])
                    .addComponent(chb[8])
                    .addComponent(scrollPane[8],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[8+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[9])
                    .addComponent(chb[9])
                    .addComponent(scrollPane[9],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[9+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[10])
                    .addComponent(chb[10])
                    .addComponent(scrollPane[10],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[10+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        )
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(rb[11])
                    .addComponent(chb[11])
                     .addComponent(scrollPane[11],  javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[11+nm1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())

        );
    }

    /**
     * On the first press, while the name field still shows the prompt, clears the field, shows the
     * first question's rows as renew does for later ones, and starts that question's timer. On
     * every press it then rewrites mssg with the title and time limit.
     */
    private void famMousePressed(MouseEvent evt) {                             
        if (questionPos == 0 && fam.getText().equals(field_fam)) {
            fam.setText("");
            for (i = 0; i < optionCount; i++) {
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
            
            for (i = 0; i < answerCount; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }

            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);

          // task1 runs on the event thread and checks question_number again, because the student
          // may move on between the timer's check and task1's turn there. qn is captured when
          // famMousePressed runs.
          Runnable task1 = new Runnable () {
          int qn = question_number; // the question this timer runs for
          public void run () {
            if (question_number == qn) btn.doClick();
          }
        };

        // по истечении времени ответ отправляется автоматически, если вопрос не сменился
        Runnable runner1 = new Runnable () {
          public void run () {
            try {
              // a keeps the question number seen when the timer started. Because questions are
              // distinct, a changed number means the student has already moved on.
              int a = question_number;
              Thread.sleep (interval);
              if(question_number==a)
              EventQueue.invokeLater (task1);
            }
            catch (InterruptedException ie) {
            }
          }
        };
       // The timer sleeps on its own thread, so the event thread stays responsive; an interruption
       // ends it without a click.
       new Thread (runner1).start ();
        }
        // Whole minutes of the limit; 60000 ms gives 1 and the singular word. 2 to 4 take one
        // plural form, and every other value, including 0, takes the other.
        int ms=(int)interval/1000/60;
        String ms1="";
        switch(ms)
        {
            case 1:ms1="минуту";break;
            case 2:case 3:case 4:ms1="минуты";break;
            default:ms1="минут";
        }
                       
        // Runs on every press, so on a later question a press replaces the verdict line from
        // btnActionPerformed with just the title and time.
        field_qest="<html>"+data[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за "+ms+" "+ms1+"</font>";

        mssg.setText(field_qest);

    }                            
    /**
     * Grades the shown question by comparing the student's group string with solution1. It then
     * either builds the next question's screen and timer or, after number_of_questions answers,
     * replaces the pane with the result screen. The timers also reach it through btn.doClick.
     */
    private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {
        if (questionPos == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String sol = "";
        solution = "";
        // Groups holding only their digit had nothing checked, so they are dropped and do not
        // appear in the student's string.
        for (int k = 0; k < optionCount; k++) {
                if (sol_rb[k].length() == 1) {
                    sol_rb[k] = "";
                }
            }

        // Concatenate the groups in index order, each as its digit plus sorted letters. Example:
        // sol_rb "0D", "", "2CA" gives "0D2AC".
        for (int m = 0; m < optionCount; m++) {
                if (sol_rb[m].length() != 0) {
                    sol = "" + sol_rb[m].charAt(0);

                    String orig = sol_rb[m].substring(1);

                    char[] string = orig.toCharArray();
                    Arrays.sort(string);
                    orig = new String(string);

                    sol = sol + orig;
                }
                solution = solution + sol;
                sol="";
            }

        // буквы внутри каждой группы правильного ответа сортируются для сравнения
        String sb="";
 // solution1 is normalized the same way: letters collected since the last digit are sorted when
 // the next digit or the end is reached, so "0BA1C" becomes "0AB1C".
 sol = "";
        for (int k = 0; k < solution1.length(); k++) {
            char c = solution1.charAt(k);            
            if (!(c >= '0' & c <= '9')) {
                sb=sb+c;
            } else {
                String orig = sb;
                char[] string = orig.toCharArray();
                Arrays.sort(string);
                orig = new String(string);                 
                sol = sol + orig+c;
                sb = "";
            }            
        } 
                String orig = sb;
                char[] string = orig.toCharArray();
                Arrays.sort(string);
                orig = new String(string);                 
        solution1=sol+orig;
        
        String resp="неверный";
        // Exact string match: a missing, extra or wrongly grouped letter makes the whole answer
        // wrong, with no partial credit.
        if (solution1.equals(solution)) {
            resp="правильный";
                count++;
        }

        if (questionPos < number_of_questions - 1) {
            questionPos++;
            question_number = num1[questionPos];

            // After the first answer, a prefix word and a space are put before the typed name.
            // Later screens keep the text as it is.
            if (questionPos == 1) {
                field_fam = "Отвечает "+fam.getText();
            } else {
                field_fam = fam.getText();
            }
             // The new row's limit feeds both the timer below and the minute text.
             interval = Integer.parseInt(data[question_number][4]);  
       int ms=(int)interval/1000/60;
        String ms1="";
        switch(ms)
        {
            case 1:ms1="минуту";break;
            case 2:case 3:case 4:ms1="минуты";break;
            default:ms1="минут";
        }
              // Message for the next screen: the verdict on the answer just graded, the correct
              // count, the answers so far (questionPos after the increment), and the next title
              // with its time.
              field_qest = "<html><font size = -1 color = black>Ответ " + resp + ". Статистика: <br>правильных ответов " + count + ". Всего ответов "+questionPos+". <br>Следующий вопрос:</font><p> " + data[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за "+ms+" "+ms1;
            // Same two-step check as in famMousePressed; the captured qn is the next question's
            // row, so the click happens only while that row is still shown.
            Runnable task = new Runnable () {
          int qn = question_number; // the question this timer runs for
          public void run () {
            if (question_number == qn) btn.doClick();
          }
        };

        Runnable runner = new Runnable () {
          public void run () {
            try {
              int a = question_number;
              Thread.sleep (interval);
              // question_number is -1 once the result screen is shown, so a timer left over from
              // the last question never clicks.
              if(question_number==a&&question_number!=-1)
              {
              EventQueue.invokeLater (task);}
              Thread.currentThread().interrupt();
            }
            catch (InterruptedException ie) {
            }
          }
        };
// Within this branch questionPos already lies between 1 and number_of_questions - 1, so every new
// question gets a timer thread.
if(questionPos<number_of_questions+1&questionPos>=1){
        new Thread (runner).start ();
        notStarted=false;}
           // Reset before renew, which keeps this "0" as group 0 for multi-group keys and appends
           // to it.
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

            // Empty the pane and rebuild: renew makes the new components and initComponents lays
            // them out with a fresh GroupLayout.
            getContentPane().removeAll();
            renew();
this.initComponents();
        } else {
            // questionPos becomes number_of_questions, so the result text reports that many
            // questions.
            questionPos++;            
            // -1 matches no row, which stops every pending timer and task.
            question_number = -1;
            

            // q is 3 to 6, so q+5 stays within cc. rnd picks which of red, green and blue get a
            // random value from 150 to 254 (the others stay 0), and which characters fill the two
            // span color strings.
            char cc[] = new char[]{'4','5','6','7','8','9','A','B','C','D','E','F'};
            char fa = '0',ga= '0', ba = '0',fb = '0',gb = '0', bb ='0';
            int q=generateRandom(4)+3;
            fontIndex=generateRandom(6);
            rnd=generateRandom(6);
            red=0;
            green=0;
            blue=0;
            switch (rnd){
                case 0:red=generateRandom(105)+150;
                       fa=cc[q];fb=cc[q+5];break;
                case 1:green=generateRandom(105)+150;
                       ga=cc[q];gb=cc[q+5];break;
                case 2:red=generateRandom(105)+150;
                blue=generateRandom(105)+150;  
                       ga=cc[q];gb=cc[q+5];ba=cc[q];bb=cc[q+5]; break;
                case 3:green=generateRandom(105)+150;
                       red=generateRandom(105)+150;  
                       ba=cc[q];bb=cc[q+5];
                       break;
                case 4:blue=generateRandom(105)+150;   
                    fa=cc[q];fb=cc[q+5];
                       ba=cc[q];bb=cc[q+5]; break;
                default:blue=generateRandom(105)+150;   green=generateRandom(105)+150;
                    fa=cc[q];fb=cc[q+5];
                       ga=cc[q];bb=cc[q+5];break;
            }
            // Each span color writes each channel's character twice; channels left at '0' give
            // "00".
            String span="<span style=\"color:#"+fa+fa+ga+ga+ba+ba+"\">",span2;
            span2="<span style=\"color:#"+fb+fb+gb+gb+bb+bb+"\">";
            char[] znSmall = new char[]{'.',',','-','?','!','\''};
            int rr=count;
            int x=0;
            // On this path the field text starts with the prefix added after the first answer.
            // substring(8) removes it all except its trailing space, so the title begins with a
            // space before the name.
            header = fam.getText().substring(8) + ". " + theme;
            char[] s1=header.toCharArray();
            int qq=header.length();
            int sk = 0;
            // после первых символов заголовка вставляются пробелы, их число зависит от числа верных ответов
            char[] s3=new char[qq+rr+1];
            for (int w=0;w<qq;w++)
            {
                s3[sk]=s1[w];sk++;
      
                if (rr-- >= 0) {
                 s3[sk]=' ';sk++;}
            }                
            header=new String(s3);

            // The first 10 characters of the unspaced title, padded with spaces; itog interleaves
            // them with symbols.
            char[] s6=new char[10];
            for (int w=0;w<10;w++)
            {
                if(w<qq)s6[w]=s1[w]; else s6[w]=' ';
            }
            // x counts the steps of 5 in what the spacing above left of rr, as in the other tests.
            while (rr > 5) {
                rr -= 5;
                x++;
            }
            // After the spacing loop, rr equals count minus the title length, because it is
            // decremented once per character. For any title at least as long as count it is 0 or
            // less, so x stays 0 and zn is znSmall[0] plus a space.
            String zn = znSmall[x] + " ";
            // anim holds 10 HTML character references. animins is shuffled in place, because
            // Arrays.asList is backed by the array; this gives a random permutation of 0 to 9.
            String[] anim = new String[]{"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;", "&#9731;", "&#10052;", "&#9733;"};
            Integer[] animins = new Integer[]{0,1,2,3,4,5,6,7,8,9};
            Collections.shuffle(Arrays.asList(animins));

            String itog="";
            // itog alternates a symbol in the first span color with a title character in the
            // second.
            for (int w=0;w<10;w++){itog=itog+span+anim[animins[w]]+"</span>"+span2+s6[w]+"</span>";}
            // rr is cut to at most two digits; its tens and units pick the symbols placed before
            // and after itog through the same permutation. Example: count 7 puts anim[animins[0]]
            // in front and anim[animins[7]] at the end.
            rr = count;
            while (rr > 99) {
                rr = rr / 10;}
            itog=anim[animins[rr/10]]+itog+anim[animins[rr%10]];
            String slov="правильных ответов";
                // Word form of the correct count, chosen before count is overwritten by the grade
                // scale below.
                switch (count)
                    {
                        case 0:  slov="У Вас ни одного верного ответа"; break;
                        case 1:  slov="один правильный ответ";break;
                        case 2:  slov="два правильных ответа";break;
                        case 3:  slov="три правильных ответа";break;
                        case 4:  slov="четыре правильных ответа";break;
                        case 5:  slov="пять "+slov; break;
                        case 6:  slov="шесть "+slov; break;
                        case 7:  slov="семь "+slov; break;
                        case 8:  slov="Восемь "+slov; break;
                        case 9:  slov="девять "+slov; break;
                        case 10: slov="десять "+slov; break;
                        default: slov= "" + count + " " + slov;break;
                    }
            // Scale to 0..108 and round. With 10 questions: 5 correct gives 54, just passing; 7
            // gives 75.6, rounded to 76, below 81 so still the lower pass; 8 gives 86; 9 gives
            // 97.2, rounded to 97, which reaches "отлично".
            count = Math.round((float)count / number_of_questions * 108);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";                
            }
            // The title gets potok and the punctuation chosen by x in front.
            header =potok+zn +header;
            field_qest = "<html>Дисциплина: " + disc + "." + "<p>Последний ответ "+resp+"." + "<p><b>Статистика по тесту " + test +"<p>"+ slov + ".<p>Всего было " + questionPos + " вопросов<p><p>" + span + "Ваша оценка: " + ocenka +"</span><p><p><font size = -1>Проверочная последовательность:</font><p> " +itog+ "<p><font size = -2>Это предварительная версия теста</font></html>"; 
            // The result screen uses bold 20-point text, in the color picked above for both the
            // label and its border.
            fontIndex=5;
                        mssg.setFont(new java.awt.Font(font_family[fontIndex], Font.BOLD, 20));
            mssg.setForeground(new java.awt.Color(red,green,blue));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(red,green,blue),4,true),header,javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.DEFAULT_POSITION,new java.awt.Font( font_family[fontIndex], Font.BOLD, 20), new java.awt.Color(red,green,blue)));  
            mssg.setText(field_qest);
            // The pane is emptied and then holds only mssg, so the question rows and btn disappear
            // and no further answer can be given.
            getContentPane().removeAll();
            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, 800, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(38, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(24, 24, 24)
                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
            );
        }
    }                                   
                     
}
