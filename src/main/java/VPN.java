/*
 * Runs a timed quiz as a Swing applet. init builds a question bank and draws number_of_questions
 * distinct questions, one from each topic first. renew and initComponents then build and lay out
 * the widgets for the current question. The first question stays hidden until famMousePressed runs
 * on a click in the name field, which also starts its timer. Each press of btn, by the user or by
 * a timer thread through doClick, reaches btnActionPerformed, which grades the row strings in
 * sol_rb against solution1 and then builds the next screen or the final result. question_number,
 * question_number_rnd, count and solution1 carry state across these calls.
 */
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * All state lives in instance fields shared by the event thread and the timer threads. The timer
 * threads only read question_number and interval, and hand the click back to the event thread
 * through EventQueue.invokeLater.
 */
public class VPN extends JApplet {
    boolean notStarted = true;
    /**
     * Time limit of the current question in milliseconds, parsed from column 4 of its data row.
     * The timer threads sleep for it, and the prompt shows it as whole minutes, so 120000 appears
     * as 2.
     */
    long interval;
    long time1;
    long time2;
    Timer timer;
    /**
     * solution1 holds the expected answer once renew has rewritten it to the shuffled letters, and
     * it must read "0" before renew runs. field_fam is both the first prompt in the name field
     * and, from the second question on, the text the field is refilled with; the first-question
     * checks compare the field against it.
     */
    String solution1 = "0", field_fam = "В это поле введите свою фамилию и номер своей группы.", field_qest, header = "", theme = "Результат сдачи теста";
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1, ta2;
    JLabel mssg;
    JScrollPane[] scrollPane;
    String solution = "";
    /**
     * count is the number of correct answers until the final screen overwrites it with a scaled
     * score. question_number indexes data, data1 and data2, and selectedRow is the row whose
     * answer string the check boxes edit. selectedRow starts at 1 because single-row questions
     * hide row 0.
     */
    private int n = 0, ball = 0, labelMode, count = 0, question_number, numb2, quest_num, selectedRow = 1;
    /**
     * number_of_questions_1 first sizes the bank arrays. init then reuses it as the real question
     * count and later as the number of questions not yet picked. rowCount bounds the rows and
     * options one question can have, and number_of_questions is how many questions a run asks.
     */
    int number_of_questions_1 = 500, numb1 = 20, rowCount = 13, nm2, number_of_questions = 15;
    /**
     * Fragments with HTML quoting and markup that the final screen puts into its border title and
     * result text.
     */
    String potok = "Группа \" \"", disc = "\"Сети\"", test = "\"VPN\":</b>";
    JTextField fam;
    private static Random random = new Random();

    /**
     * Returns a value from 0 to length - 1. The remainder of nextInt() lies strictly between
     * -length and length, and abs folds the negative remainders into that range. length must be
     * positive, because zero makes % throw ArithmeticException.
     */
    static int generateRandom(int length) {
        return Math.abs(random.nextInt() % length);
    }

    /**
     * Three parallel arrays indexed by question. data[i] holds the prompt, the two column
     * headings, the answer key, the time limit in milliseconds and the topic number. data1[i]
     * holds the row labels, or "1" plus a hint for a single-row question. data2[i] holds the
     * options in key order, so option 0 is letter A.
     */
    String[][] data = new String[number_of_questions_1][], data1 = new String[number_of_questions_1][], data2 = new String[number_of_questions_1][];
    /**
     * init replaces this with a six-name array, so fontIndex values 0 to 5 are valid only after
     * init has run.
     */
    String[] font_family = new String[5];
    /**
     * Indices into data for each question asked, in asking order; init fills it and
     * question_number_rnd walks it.
     */
    int[] questionOrder = new int[number_of_questions];

    @Override
    public void init() {
        font_family = new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia", "Arial Black"};
        field_qest = "Вам необходимо ответить на " + number_of_questions + " вопросов.";
        // num is pre-incremented for each question, so the first entry lands at index 0, and data1
        // and data2 reuse the same num to stay aligned with data.
        int num = -1;
        // The key "1ABC" starts with '1', which marks a single-row question whose answer is
        // options A, B and C, the first three entries of data2. A key starting with '0' is a
        // matching key in which each later digit opens the next row.
        data[++num] = new String[]{"Какие устройства могут играть роль шлюза VPN?", "", "Сетевые устройства", "1ABC", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите три устройства"};
        data2[num] = new String[]{"Маршрутизатор", "Межсетевой экран", "Устройство адаптивной защиты Cisco ASA", "Коммутатор", "Концентратор", "Мост", "Модем", "Контроллер"};
        data[++num] = new String[]{"Какой из вариантов не относится к преимуществам сети VPN?", "", "", "1A", "60000", "1"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Высокая отказоустойчивость", "Сокращение затрат", "Масштабируемость", "Совместимость с широкополосной технологией", "Безопасность"};
        // In "0A1B2C" row 0 takes option A, row 1 takes B and row 2 takes C. The fourth option
        // appears in no row, so it serves only as a distractor.
        data[++num] = new String[]{"Сопоставьте преимущества VPN с их описаниями", "Описание", "Преимущество VPN", "0A1B2C", "60000", "1"};
        data1[num] = new String[]{"К сети можно легко добавлять дополнительных пользователей", "<html>Пропускную способность при удаленном подключении можно увеличивать <p>при одновременном сокращении числа дорогостоящих каналов WAN<p>и банков модемов", "<html>Для защиты данных и обеспечения доступа используются<p>усовершенствованные протоколы шифрования и аутентификации"};
        data2[num] = new String[]{"Масштабируемость", "Сокращение затрат", "Безопасность", "Совместимость с широкополосной технологией"};
        data[++num] = new String[]{"Укажите два основных типа VPN сетей", "", "", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Site-to-site", "Remote access", "GRE", "Frame Relay", "GPON", "ADSL", "Point-to-Point"};
        // A row may take several options: row 0 expects A and B, and row 1 expects C, D and E.
        // btnActionPerformed sorts each row's letters, so the order of ticking does not matter.
        data[++num] = new String[]{"Типы VPN и их возможности", "Тип VPN", "Утверждение о VPN", "0AB1CDE", "120000", "1"};
        data1[num] = new String[]{"Межузловые сети VPN", "Сети удалённого доступа"};
        data2[num] = new String[]{"Статическая настройка VPN", "Служит для подключения сетей филиалов друг к другу", "Динамическая настройка VPN для подключения к сети", "<html>Тип сети VPN, используемый для большинства удаленных сотрудников и <p>мобильных пользователей", "Поддерживается сервером VPN для клиентского входа на границе сети"};
        data[++num] = new String[]{"Характеристики GRE", "", "", "0A1B2C", "120000", "1"};
        data1[num] = new String[]{"Протокол-пассажир", "Несущий протокол", "Транспортный протокол"};
        data2[num] = new String[]{"IPv4, IPv6, другие протоколы", "GRE", "IP"};
        data[++num] = new String[]{"Структура сообщения, передаваемого по туннелю GRE. Расположите данные в правильном порядке", "Поля сообщения", "Заголовки и данные", "0A1B2C3D4E", "120000", "1"};
        data1[num] = new String[]{"Первое поле", "Второе поле", "Третье поле", "Четвертое поле", "Последнее поле"};
        data2[num] = new String[]{"Заголовок протокола-транспорта", "GRE", "Заголовок протокола-пассажира", "Заголовок TCP/UDP", "Данные"};
        data[++num] = new String[]{"Сопоставьте сервисы безопасности IPsec и выполняемые ими функции", "Сервисы безопасности IPsec", "Функции сервисов", "0A1B2CD3E", "120000", "1"};
        data1[num] = new String[]{"Конфиденциальность", "Целостность данных", "Аутентификация", "Защита от повторов"};
        data2[num] = new String[]{"Шифрование данных", "<html>Проверка отсутствия изменений в шифрованной части пакета, <p>в заголовке или в теле данных пакета", "Проверка источника полученных данных", "Защита от спуфинга", "Проверка полученных пакетов на уникальность"};
        data[++num] = new String[]{"Укажите особенности симметричных алгоритмов шифрования", "", "Характеристики", "1ABC", "60000", "1"};
        data1[num] = new String[]{"1", "Отберите 3 пункта"};
        data2[num] = new String[]{"используется криптография на основе симметричных ключей", "при шифровании и расшифровке используется один и тот же ключ", "обычно используется для шифрования содержимого сообщения",
                "используется криптография с открытым ключом", "при шифровании и расшифровке используются разные ключи", "<html>обычно применяется при управлении цифровыми <p>сертификатами и ключами"};
        data[++num] = new String[]{"Укажите особенности асимметричных алгоритмов шифрования", "", "Характеристики", "1ABC", "60000", "1"};
        data1[num] = new String[]{"1", "Отберите 3 пункта"};
        data2[num] = new String[]{"используется криптография с открытым ключом", "при шифровании и расшифровке используются разные ключи", "обычно применяется при управлении цифровыми сертификатами и ключами",
                "используется криптография на основе симметричных ключей", "при шифровании и расшифровке используется один и тот же ключ", "обычно используется для шифрования содержимого сообщения"};
        data[++num] = new String[]{"Какие алгоритмы применяют симметричный общий секретный ключ?", "", "Алгоритмы", "1ABC", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите нужные пункты"};
        data2[num] = new String[]{"DES", "3DES", "AES", "MD5", "SHA-1", "RSA"};
        data[++num] = new String[]{"Какой алгоритм применяется для обмена ключом?", "", "Алгоритмы", "1A", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите нужные пункты"};
        data2[num] = new String[]{"DH", "DES", "3DES", "AES", "MD5", "SHA-1"};
        data[++num] = new String[]{"Выберите протоколы, используемые при удаленной аутентификации", "", "Алгоритмы", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите нужные пункты"};
        data2[num] = new String[]{"CHAP", "PAP", "DH", "DES", "3DES", "AES", "MD5", "SHA-1"};
        data[++num] = new String[]{"Какие алгоритмы применяются для обмена ключом?", "", "Алгоритмы", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите два пункта"};
        data2[num] = new String[]{"RSA", "DH", "3DES", "AES", "MD5", "SHA-1", "DES"};
        data[++num] = new String[]{"Выберите алгоритмы хеширования", "", "Алгоритмы", "1AB", "60000", "1"};
        data1[num] = new String[]{"1", "Выберите нужные пункты"};
        data2[num] = new String[]{"MD5", "SHA-1", "DES", "3DES", "AES", "RSA"};
        data[++num] = new String[]{"Выберите термины или концепции, относящиеся к симметричным алгоритмам шифрования", "", "Термин/концепция шифрования", "1ABCD", "60000", "1"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"DES", "AES", "3DES", "В процессах шифрования и рашифровки применяется один и тот же ключ", "RSA", "Применяются цифровые сертификаты и управление ключами", "В процессах шифрования и рашифровки используются разные ключи", "<html>Используется способ шифрования/рашифровки с открытым<p>и закрытым ключами"};
        data[++num] = new String[]{"Выберите термины или концепции, относящиеся к асимметричным алгоритмам шифрования", "", "Термин/концепция шифрования", "1ABCD", "60000", "1"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"RSA", "Применяются цифровые сертификаты и управление ключами", "В процессах шифрования и рашифровки используются разные ключи", "<html>Используется способ шифрования/рашифровки с открытым и<p>закрытым ключами", "DES", "AES", "3DES", "<html>В процессах шифрования и рашифровки применяется один и <p>тот же ключ"};
        data[++num] = new String[]{"Распределите этапы процедуры аутентификации IPsec в правильном порядке, чтобы показать процесс обеспечения целостности данных и проверки подлинности", "Этапы определения подлинности", "Действия", "0A1B2C3D", "60000", "1"};
        data1[num] = new String[]{"Шаг 1", "Шаг 2", "Шаг 3", "Шаг 4"};
        data2[num] = new String[]{"<html>Отправитель создает хеш-код сообщения и отправляет его<p> вместе с сообщением", "Получатель разделяет сообщение и полученный хеш-код",
                "<html>Получатель создает хеш-код из полученного сообщения и<p> сравнивает его с исходным хеш-кодом", "Если хеш-коды совпадают, то подлинность сообщения проверена"};
        data[++num] = new String[]{"Сопоставьте все термины по обеспечению целостности данных и аутентификации с описаниями", "Термины", "Описания", "0A1B2C3D4E", "60000", "1"};
        data1[num] = new String[]{"PSK", "IKE", "SHA", "RSA", "MD5"};
        data2[num] = new String[]{"<html>Предварительно установленный, общий секретный ключ,<p> используемый в симметричных каналах VPN", "<html>Стандартный метод обмена ключами, используемый для обспечения <p>защищенной связи с аутентификацией через VPN по Интернету",
                "<html>Алгоритм HMAC, который использует 160-битовый секретный <p>ключ для проверки подлинности передаваемых данных",
                "<html>Процесс обмена цифровыми сертификатами, используемый для проверки<p>подлинности пользователей в случае применения сетей VPN",
                "<html>Алгоритм HMAC, который использует 128-битовый секретный <p>ключ для проверки подлинности передаваемых данных"};
        // Prompts and options may carry HTML fragments, which render only inside text that starts
        // with <html>. The 240000 limit is shown as 4 minutes, with the plural form chosen by the
        // switch on ms.
        data[++num] = new String[]{"Определение параметров безопасности IPsec. <p>Классифицируйте все параметры протокола IPsec как безопасные или небезопасные настройки данного протокола", "Уровень безопасности", "Параметр IPsec", "0ABCDEF1GHIJ", "240000", "2"};
        data1[num] = new String[]{"Безопасный", "Небезопасный"};
        data2[num] = new String[]{"SHA-512 (целостность данных)", "AES (шифрование)", "DH24 (обмен ключами)", "SHA-1 (целостность данных)", "DSA-1024 (аутентификация)", "DSA-2048 (аутентификация)", "DES (шифрование)", "DH1 (обмен ключами)", "MD-5 (целостность данных)", "DH16 (обмен ключами)"};
        data[++num] = new String[]{"Сравнение IPsec и SSL", "Тип удаленного подключения", "Характеристики", "0ABCDE1FGHIJ", "240000", "2"};
        data1[num] = new String[]{"SSL", "IPsec"};
        data2[num] = new String[]{"<html>Возможность доступа к удаленному приложению и ресурсу:<p><font color = blue face = 'Courier New'>Веб-приложения, обмен файлами, электронная почта</font>", "<html>Стойкость шифрования:<p><font color = blue face = 'Courier New'>При длине ключа от 40 до 256 битов -<p> средняя и высокая</font>",
                "<html>Строгость аутентификации:<p><font color = blue face = 'Courier New'>Односторонняя или двусторонняя -<p> средняя</font>", "<html>Сложность подключения:<p><font color = blue face = 'Courier New'>Требуется только браузер -<p> низкая</font>",
                "<html>Варианты подключения:<p><font color = blue face = 'Courier New'>Может подключиться любое устройство</font>",
                "<html>Возможность доступа к удаленному приложению и ресурсу:<p><font color = blue face = 'Courier New'>Все приложения на основе IP</font>", "<html>Стойкость шифрования:<p><font color = blue face = 'Courier New'>При длине ключа от 56 до 256 битов -<p> высокая</font>",
                "<html>Строгость аутентификации:<p><font color = blue face = 'Courier New'>Двусторонняя с применением общих секретных<p>ключей или цифровых сертификатов -<p> высокая</font>",
                "<html>Сложность подключения:<p><font color = blue face = 'Courier New'>Может показаться сложным для некоторых <p>недостаточно технически подготовленных пользователей -<p> средняя</font>",
                "<html>Варианты подключения:<p><font color = blue face = 'Courier New'>Могут подключаться только конкретные устройства<p>с конкретными настройками</font>"};
        // Fill-in questions reuse the single-row format with key "1A". Topic 3 groups them, so the
        // first pass in init puts at least one of them into every run.
        data[++num] = new String[]{"Подставьте подходящее слово взамен пропущенного:<p> <font  face = 'Courier New'>Сети VPN на основе ...... предлагают такие функции, </font><p> <font  face = 'Courier New'>как простое установление связи с настольных систем, </font><p> <font  face = 'Courier New'>не находящихся под управлением компании,  минимальное </font><p><font  face = 'Courier New'>сопровождение ПО настольных компьютеров или его полное отсутствие и веб-порталы,</font><p><font  face = 'Courier New'>настраивающиеся под пользователя при его входе в систему</font>", "", "Варианты", "1A", "60000", "3"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"SSL", "AES", "3DES", "DES", "Frame Relay", "RSA", "IPsec", "GRE", "Cisco ASA"};
        data[++num] = new String[]{"Подставьте  подходящие слова взамен пропущенных:<p> <font  face = 'Courier New'>Существуют два основных способа развёртывания сетей VPN</font><p> <font  face = 'Courier New'>для создания удалённого доступа: </font><p> <font  face = 'Courier New'>&diams; .... </font><p><font  face = 'Courier New'>&diams; .... </font>", "", "Варианты", "1AB", "60000", "3"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Secure Sockets Layer", "IPsec", "3DES", "DES", "AES", "RSA", "GRE", "Frame Relay"};
        data[++num] = new String[]{"Подставьте подходящее слово взамен пропущенного:<p> <font  face = 'Courier New'>Cisco IOS ...... VPN — это технология, позволяющая предоставить удалённый </font><p> <font  face = 'Courier New'>доступ посредством веб-браузера и встроенных в него средств шифрования</font>", "", "Варианты", "1A", "60000", "3"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"SSL", "AES", "3DES", "DES", "Frame Relay", "RSA", "IPsec", "GRE", "Cisco ASA"};
        data[++num] = new String[]{"Подставьте подходящее слово взамен пропущенного:<p> <font  face = 'Courier New'>Cisco IOS ...... VPN — это технология, позволяющая предоставить удалённый </font><p> <font  face = 'Courier New'>доступ  с помощью клиентского ПО Cisco AnyConnect Secure Mobility Client.</font>", "", "Варианты", "1A", "60000", "3"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"Easy", "SSL", "AES", "3DES", "DES", "RSA", "IPsec", "GRE", "Cisco ASA"};
        data[++num] = new String[]{"Подставьте подходящие слова взамен пропущенных:<p> <font face = 'Courier New'>Cisco Easy VPN в режиме Server позволяет мобильным и удалённым сотрудникам, </font><p><font  face = 'Courier New'>применяющим </font><font color = red face = 'Courier New'>Вставка</font><font color = black face = 'Courier New'>, создавать защищённые туннели IPsec для доступа к внутренней сети в центральном офисе</font>", "", "Варианты", "1AB", "60000", "2"};
        data1[num] = new String[]{"1", "<html><font color = red face = 'Courier New'>Вставка</font>"};
        data2[num] = new String[]{"VPN Client на своих компьютерах", "<html>Cisco Easy VPN в режиме Remote на граничном маршрутизаторе", "веб-браузеры на своих компьютерах", "<html>ПО Cisco AnyConnect Secure Mobility Client<p>на своих компьютерах"};
        data[++num] = new String[]{"Перечислите компоненты Cisco Easy VPN", "", "Варианты", "1ABC", "60000", "2"};
        data1[num] = new String[]{"1", ""};
        data2[num] = new String[]{"<html>Маршрутизатор Cisco IOS или межсетевой экран<p>Cisco ASA Firewall, работающий как сервер VPN<p>в межфилиальных сетях VPN или сетях VPN удалённого доступа",
                "<html>Маршрутизатор Cisco IOS или межсетевой экран<p>Cisco ASA Firewall, работающий как удалённый клиент VPN", "<html>Клиент Cisco VPN Client —<p>приложение, которое поддерживается пользовательским ПК и <p>используется для доступа к серверу Cisco VPN",
                "Веб-браузеры на компьютерах удаленных или мобильных сотрудников", "<html>ПО Cisco AnyConnect Secure Mobility Client<p> на компьютерах удаленных или мобильных сотрудников"};
        // Counts the questions by stopping at the first null slot of data, so the arrays must stay
        // larger than the bank. From here on, number_of_questions_1 is that count, not the
        // capacity.
        for (number_of_questions_1 = 0; data[number_of_questions_1] != null; number_of_questions_1++) {
        }
        System.out.println(number_of_questions_1);
        // btn must exist before renew and initComponents run, because initComponents places it and
        // the timer runnables click it.
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    // btnActionPerformed declares InterruptedException, and actionPerformed cannot
                    // throw it, so the listener catches and logs it.
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(VPN.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // nm flags topics not yet used by the first pass, and nmq flags questions not yet picked,
        // with 1 meaning available. Both are sized by the question count and nm is indexed by
        // topic number, so every topic number must be smaller than the number of questions.
        int[] nm = new int[number_of_questions_1], nmq = new int[number_of_questions_1];
        int n = 0, ind;
        // r[t] lists the question indices of topic t and ri[t] holds how many there are. rj
        // gathers the topic numbers in use, in ascending order, and n ends as the number of
        // topics. This local n hides the field of the same name.
        int[] ri = new int[number_of_questions_1], rj = new int[number_of_questions_1];
        int[][] r = new int[number_of_questions_1][];
        for (int i = 0; i < number_of_questions_1; i++) {
            r[i] = new int[number_of_questions_1];
        }
        // Group question indices by topic (column 5 of each question)
        for (int i = 0; i < number_of_questions_1; i++) {
            nm[i] = 1;
            nmq[i] = 1;
            // Column 5 must parse as an integer, otherwise NumberFormatException aborts init.
            ind = Integer.parseInt(data[i][5]);
            r[ind][ri[ind]] = i;
            ri[ind]++;
        }
        // Keeps every topic number that has questions. With topics 1, 2 and 3 in the bank, rj
        // becomes {1, 2, 3} and n is 3.
        for (int i = 0; i < r.length; i++) {
            if (ri[i] != 0) {
                rj[n] = i;
                n++;
            }
        }
        System.out.println("");
        // Prints each topic and its question indices to standard output; the selection below does
        // not read anything printed here.
        for (int i = 0; i < n; i++) {
            System.out.println("Тема " + rj[i]);
            for (int j = 0; j < ri[rj[i]]; j++) {
                System.out.print(" " + r[rj[i]][j]);
            }
            System.out.println("");
        }
        // q counts the topics not yet drawn. The first pass stops when q reaches zero or when
        // number_of_questions slots are filled.
        int q = n;

        // One random question from each topic first
        for (int i = 0; q > 0 && i < number_of_questions; i++) {
            // rnd picks which unused topic to take, counted in rj order. The for loop skips used
            // topics and moves k past rnd unused ones, then the while lands on the next unused
            // one. With rj = {1, 2, 3}, topic 1 used and rnd = 1, k passes index 1 (topic 2) and
            // stops at index 2, which is topic 3.
            rnd = generateRandom(q);
            int k = 0;
            for (int j = 0; j < rnd; j++) {
                while (nm[rj[k]] == 0) {
                    k++;
                }
                k++;
            }
            while (nm[rj[k]] == 0) {
                k++;

            }
            // Marking the topic in nm and the question in nmq keeps the second pass from picking
            // this question again, so questionOrder holds distinct indices.
            nm[rj[k]] = 0;
            rnd = generateRandom(ri[rj[k]]);
            questionOrder[i] = r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]] = 0;
            q--;
        }
        // When n is at most number_of_questions, the first pass took n questions, so
        // number_of_questions_1 now counts the questions still free.
        number_of_questions_1 -= n;
        // Fill the rest with random unused questions
        for (int i = n; i < number_of_questions; i++) {
            // The same walk as for topics, run over nmq. With questions 0 and 2 taken and rnd = 1,
            // k passes free index 1 and stops at 3, the second free index.
            rnd = generateRandom(number_of_questions_1);
            int j = 0, k = 0;
            for (j = 0; j < rnd; j++) {
                while (nmq[k] == 0) {
                    k++;
                }
                k++;
            }
            while (nmq[k] == 0) {
                k++;

            }
            nmq[k] = 0;
            questionOrder[i] = k;
            // Lowering the free count keeps the next rnd below the number of unused questions, so
            // the walk never runs past the last free index.
            number_of_questions_1--;
        }
        for (int i = 0; i < number_of_questions; i++) {
            System.out.print("    #" + i + ", " + questionOrder[i]);
        }
        // The run starts at position 0 of questionOrder. renew must come before initComponents,
        // because the layout uses the widgets that renew creates.
        question_number_rnd = 0;
        question_number = questionOrder[question_number_rnd];
        renew();
        initComponents();
    }
    /**
     * Position of the current question in questionOrder. 0 marks the first question, whose widgets
     * stay hidden until the name field is clicked. It exceeds number_of_questions - 1 only on the
     * final screen.
     */
    private int question_number_rnd;

    /**
     * Builds fresh widgets for question_number, fills its rows and its options in shuffled order,
     * and rewrites its key into solution1 using the shuffled letters. The ta1 and ta2 arrays hold
     * one extra label each, at index rowCount, for the two column headings.
     */
    void renew() {
        rb = new JRadioButton[rowCount];
        // Slots 0 to rowCount - 1 wrap the row labels, slots rowCount to 2*rowCount - 1 wrap the
        // option labels, and the last two wrap the heading labels. initComponents relies on this
        // arrangement.
        scrollPane = new JScrollPane[rowCount * 2 + 2];
        chb = new JCheckBox[rowCount];
        ta1 = new JLabel[rowCount + 1];
        ta2 = new JLabel[rowCount + 1];
        sol_rb = new String[rowCount];
        scrollPane[2 * rowCount] = new JScrollPane();
        scrollPane[1 + 2 * rowCount] = new JScrollPane();
        ta1[rowCount] = new JLabel();
        ta1[rowCount].setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // fontIndex is still 0 on the first call, because initComponents sets it to 5 only
        // afterwards. The headings of the first question therefore use the first font name, and
        // later headings use the sixth.
        ta1[rowCount].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));
        ta2[rowCount] = new JLabel();
        ta2[rowCount].setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        ta2[rowCount].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));
        buttonGroup1 = new javax.swing.ButtonGroup();
        for (int i = 0; i < rowCount; i++) {
            scrollPane[i] = new JScrollPane();
            scrollPane[i + rowCount] = new JScrollPane();
        }
        // Read here so that famMousePressed has the limit of the first question when it starts
        // that question's timer.
        interval = Integer.parseInt(data[question_number][4]);
        for (int i = 0; i < rowCount; i++) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + rowCount] = new JScrollPane();
            chb[i] = new JCheckBox();
            sol_rb[i] = new String();
            // Each box edits the answer string of the active row: the row digit followed by the
            // letters of its checked boxes, with A for box 0. The clicked box is found as the one
            // holding focus. Unticking rebuilds the string from the digit and every other letter,
            // so "1AC" minus C gives "1A".
            chb[i].addActionListener(new ActionListener() {

                private char ch2;
                int chf;

                @Override
                public void actionPerformed(ActionEvent e) {
                    for (int chi = 0; chi < answerCount; chi++) {
                        if (chb[chi].hasFocus()) {
                            chf = chi;
                        }
                    }
                    if (chb[chf].isSelected()) {
                        sol_rb[selectedRow] = sol_rb[selectedRow] + (char) (65 + chf);

                    } else {
                        String sol_rb_new = "" + selectedRow;
                        ch2 = (char) (65 + chf);
                        for (int chi = 1; chi < sol_rb[selectedRow].length(); chi++) {
                            if (sol_rb[selectedRow].charAt(chi) != ch2) {

                                sol_rb_new = sol_rb_new + sol_rb[selectedRow].charAt(chi);
                            }
                        }
                        sol_rb[selectedRow] = sol_rb_new;
                    }

                }
            });
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);

            buttonGroup1.add(rb[i]);
            // Switching rows disables the checked boxes listed in the previous row's string, so an
            // option cannot be toggled from a row it does not belong to. It then enables the boxes
            // listed in the new row's string. A row with no string yet gets just its digit, so an
            // untouched row 2 reads "2".
            rb[i].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    int i, prevRow = selectedRow;
                    for (i = 0; i < rowCount; i++) {
                        if (rb[i].isSelected()) {
                            selectedRow = i;
                        }
                    }
                    if (sol_rb[prevRow].length() != 0) {
                        for (i = 1; i < sol_rb[prevRow].length(); i++) {
                            // Subtracting 65, the code of 'A', turns a letter back into a box
                            // index, so 'C' gives box 2.
                            int chi = sol_rb[prevRow].charAt(i) - 65;
                            if (chb[chi].isSelected()) {
                                chb[chi].setEnabled(false);
                            }
                        }
                    }
                    if (sol_rb[selectedRow].length() == 0) {
                        sol_rb[selectedRow] = "" + selectedRow;
                    }
                    for (i = 1; i < sol_rb[selectedRow].length(); i++) {
                        chb[(sol_rb[selectedRow].charAt(i) - 65)].setEnabled(true);
                    }
                }
            });
        }
        // The option and row counts come from data2 and data1, so a question may have at most
        // rowCount of each. The layout places only the first twelve.
        answerCount = data2[question_number].length;
        labelCount = data1[question_number].length;
        // Everything is hidden and disabled first, so widgets beyond this question's counts stay
        // invisible.
        for (int i = 0; i < rowCount; i++) {
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }

        // On the first question the rows stay hidden here. famMousePressed reveals them once the
        // name field is clicked, so the time limit starts only at that point.
        if (question_number_rnd != 0) {

            for (int i = 0; i < labelCount; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }

            for (int i = 0; i < labelCount; i++) {
                ta1[i].setText(data1[question_number][i]);
            }

            // A first label of "1" marks a single-row question. Row 0 is hidden, and the hint in
            // data1[1] labels row 1, which is the row the answer string uses.
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }

            for (int i = 0; i < answerCount; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }
            ta1[rowCount].setText(data[question_number][1]);
            ta2[rowCount].setText(data[question_number][2]);
        }
        // Row 1 starts selected with its digit already in sol_rb, so on a single-row question the
        // user only ticks boxes. On a matching question, row 0 has to be chosen with its radio
        // button before letters can be given to it.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        selectedRow = 1;
        // nmbr flags the original options not yet placed, and nmbr1[i] records which original
        // option is shown at position i. numb2 counts the unplaced options, so rnd always falls
        // among them.
        int numb2 = answerCount, nmbr1[] = new int[answerCount], nmbr[] = new int[numb2];
        int a;
        for (int i = 0; i < numb2; i++) {
            nmbr[i] = 1;
        }
        // Shuffle the answer order: nmbr1[i] is the original index shown at position i
        for (int i = 0; i < answerCount; i++) {
            // Uses the same skip-and-count walk as init. With three options and rnd = 2 at the
            // first step, k ends at 2, so original option C is shown first.
            rnd = generateRandom(numb2);

            int j = 0, k = 0;
            for (j = 0; j < rnd; j++) {
                while (nmbr[k] == 0) {
                    k++;
                }
                k++;
            }
            while (nmbr[k] == 0) {
                k++;
            }
            nmbr[k] = 0;
            nmbr1[i] = k;
            numb2--;
            a = 65;
            for (int s = 0; s < k; s++) {
                a++;
            }
        }

        for (int i = 0; i < answerCount; i++) {
            ta2[i].setText(data2[question_number][nmbr1[i]]);

        }
        for (int i = 0; i < labelCount; i++) {
            ta1[i].setText(data1[question_number][i]);
        }
        int max = 0;
        int y = 0;
        // Translate the answer key: digits mark rows, letters are remapped to the shuffled positions
        if ("1".equals(data[question_number][3].substring(0, 1))) {
            solution1 = "1";
        }
        // Digits are renumbered 1, 2, 3 in order rather than copied. Each letter is replaced by
        // the letter of the position where its option is shown: if nmbr1 is {2, 0, 1}, original A
        // is shown second, so key "0A" becomes "0B".
        for (int i = 1; i < data[question_number][3].length(); i++) {
            char ck = data[question_number][3].charAt(i);
            if (ck >= '0' & ck <= '9') {

                y++;
                solution1 = solution1 + y;
            } else {
                int m = 0, b = ck - 65;
                while (nmbr1[m] != b) {
                    m++;
                }
                solution1 = solution1 + (char) (65 + m);
            }
        }
        for (int i = 1; i <= max; i++) {
            int j = 0;
            while (i != nmbr[j]) {
                j += 1;
            }
            solution1 = solution1 + (tfq.getText().charAt(j));
        }
        System.out.println("/n/nsolution1 " + solution1);
    }

    /**
     * Creates the name field and the message label, puts each label in its scroll pane, and builds
     * a GroupLayout on the content pane. It reads the arrays from renew, so it must follow renew,
     * and callers clear the pane before calling it. Each call makes a new fam, so the name carries
     * over only through field_fam.
     */
    void initComponents() {

        fam = new JTextField();
        mssg = new JLabel();

        mssg.setText(field_qest);
        // fontIndex stays at 5 from here on, and later renew calls use that value for the heading
        // labels.
        fontIndex = 5;
        red = 0;
        green = 0;
        blue = 15;
        mssg.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(red, green, blue));
        // The border title reads header before the next line changes it. The first screen
        // therefore gets an empty title, and every later screen gets the new value.
        mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true),
                header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 20),
                new java.awt.Color(red, green, blue)));
        header = "Результат";
        fam.setText(field_fam);
        // After the first question the field only shows the stored name, so editing it is blocked.
        if (question_number_rnd != 0) {
            fam.setEditable(false);
        }
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });

        // The pane widths are fixed in the layout, so a long label scrolls inside its pane instead
        // of widening its column.
        scrollPane[2 * rowCount].setAutoscrolls(false);
        scrollPane[1 + 2 * rowCount].setAutoscrolls(false);
        scrollPane[2 * rowCount].setViewportView(ta1[rowCount]);
        scrollPane[1 + 2 * rowCount].setViewportView(ta2[rowCount]);
        for (int i = 0; i < rowCount; i++) {
            scrollPane[i].setAutoscrolls(false);
            scrollPane[i + rowCount].setAutoscrolls(false);
            scrollPane[i].setViewportView(ta1[i]);
            scrollPane[i + rowCount].setViewportView(ta2[i]);
        }

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Under the name field and the message there are three columns: the radio buttons, the row
        // labels 555 pixels wide, and the check boxes with their option labels 777 pixels wide
        // plus the button. Only indices 0 to 11 are placed.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(fam)
                                .addComponent(mssg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addGap(135, 135, 135))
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
                                                .addComponent(rb[11]))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(scrollPane[2 * rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                                                .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addGap(27, 27, 27)
                                                        .addComponent(scrollPane[1 + 2 * rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[0])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[0 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[1])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[1 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[2])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[2 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[3])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[3 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[4])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[4 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[5])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[5 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[6])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[6 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[7])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[7 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[8])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[8 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[9])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[9 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[10])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[10 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(chb[11])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(scrollPane[11 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addComponent(btn))
                                        .addContainerGap())))
        );
        // Each line holds rb[i], chb[i], row label i and option label i. Row i and option i share
        // a line only by position; the key, not the layout, links rows to options. The button sits
        // on the twelfth line.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mssg)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(scrollPane[2 * rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[1 + 2 * rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[0])
                                .addComponent(chb[0])
                                .addComponent(scrollPane[0 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[1])
                                .addComponent(chb[1])
                                .addComponent(scrollPane[1 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[2])
                                .addComponent(chb[2])
                                .addComponent(scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[2 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[3])
                                .addComponent(chb[3])
                                .addComponent(scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[3 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[4])
                                .addComponent(chb[4])
                                .addComponent(scrollPane[4 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[5])
                                .addComponent(chb[5])
                                .addComponent(scrollPane[5 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[6])
                                .addComponent(chb[6])
                                .addComponent(scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[6 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[7])
                                .addComponent(chb[7])
                                .addComponent(scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[7 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[8])
                                .addComponent(chb[8])
                                .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[8 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[9])
                                .addComponent(chb[9])
                                .addComponent(scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[9 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[10])
                                .addComponent(chb[10])
                                .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[10 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(rb[11])
                                .addComponent(chb[11])
                                .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane[11 + rowCount], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
        );
    }

    /**
     * Runs on every press in the name field. On the first question, while the prompt is still
     * shown, it clears the field, reveals the question's rows and options as renew does for later
     * questions, and starts the timer. On any press it rewrites mssg with the current prompt and
     * limit, which on later screens replaces the statistics line.
     */
    private void famMousePressed(java.awt.event.MouseEvent evt) {
        if (question_number_rnd == 0 && fam.getText().equals(field_fam)) {
            fam.setText("");
            for (int i = 0; i < labelCount; i++) {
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
            for (int i = 0; i < answerCount; i++) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }
            ta1[rowCount].setText(data[question_number][1]);
            ta2[rowCount].setText(data[question_number][2]);

            // The thread below sleeps for the limit. If the same question is still current, task1
            // clicks btn on the event thread, so the answer is graded as it stands. task1 checks
            // again because the user may move on after the thread's check but before the queued
            // click runs.
            Runnable task1 = new Runnable() {
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    if (question_number == qn) btn.doClick();
                }
            };
            // Auto-advance when the time for the question runs out
            Runnable runner1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        if (question_number == counter) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            new Thread(runner1).start();
        }
        // The cast applies to interval before the divisions, and integer division floors, so both
        // 60000 and 90000 give 1. The switch picks the Russian plural form for one, for two to
        // four, and for any other count.
        int ms = (int) interval / 1000 / 60;String ms1;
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
        // The <html> prefix makes the label render the markup inside the question's own text.
        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>"
                + "Ответить Вы должны за " + ms + " " + ms1 + "</font>";
        mssg.setText(field_qest);
    }

    /**
     * Grades the current answer, then builds the next question or, after the last one, draws the
     * final screen. It runs on the event thread for user clicks and for timer clicks alike.
     */
    private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {
        if (question_number_rnd == 0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String sol = "";
        solution = "";
        // A string of length 1 is only the row digit: the row was visited but left empty. Clearing
        // it keeps the row out of the answer, so an empty row cannot match a key that lists that
        // row.
        for (int answerIdx = 0; answerIdx < labelCount; answerIdx++) {
            if (sol_rb[answerIdx].length() == 1) {
                sol_rb[answerIdx] = "";
            }
        }
        // The answer is the rows in index order, each written as its digit and its sorted letters.
        // With row 0 as "0CA" and row 1 as "1B", the answer is "0AC1B".
        for (int answerIdx = 0; answerIdx < labelCount; answerIdx++) {

            if (sol_rb[answerIdx].length() != 0) {
                sol = ("" + sol_rb[answerIdx].charAt(0));
                String original = (sol_rb[answerIdx].substring(1));
                char chars[] = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted;
            }
            solution = solution + sol;
            sol = "";

        }
        String original = "";
        sol = "";
        // Sort the letters within each row of the expected answer
        for (int ib = 0; ib < solution1.length(); ib++) {
            char ck = solution1.charAt(ib);
            if (!(ck >= '0' & ck <= '9')) {

                original = original + ck;

            } else {
                char chars[] = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);

                sol = sol + sorted + ck;
                original = "";
            }
        }
        char chars[] = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1 = sol + sorted;
        String resp;
        // Only an exact string match counts. A missing or extra letter in any row makes the whole
        // question wrong.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        // Positions 0 to number_of_questions - 2 move on to another question; the last press goes
        // to the final screen.
        if (question_number_rnd < number_of_questions - 1) {
            question_number_rnd++;
            question_number = questionOrder[question_number_rnd];
            // The name gets a prefix once, after the first question. The fields recreated for
            // later questions already hold that prefixed text and copy it unchanged.
            if (question_number_rnd == 1) {
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // The new limit is stored before the timer starts, because the runner sleeps for
            // whatever interval holds when it runs.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int) interval / 1000 / 60;String ms1;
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
            // After the increment, question_number_rnd equals the number of questions answered so
            // far, which the statistics line shows.
            field_qest = "<html><font size = -1 color = black>" + "Ответ " + resp
                    + ". Статистика: <br>правильных ответов " + count
                    + ". Всего ответов " + question_number_rnd
                    + ". <br>Следующий вопрос:</font><p> " + data[question_number][0] + " <p><font size = -1 color = black>"
                    + "Ответить Вы должны за " + ms + " " + ms1;

            // Each timer remembers the question it was started for. question_number values are
            // distinct within a run, so a match means the user has not moved on. The runner also
            // skips the click when question_number is -1, the marker set on the final screen.
            Runnable task = new Runnable() {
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
                        if (question_number == counter && question_number != -1) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) {
                    }
                }
            };
            if (question_number_rnd < number_of_questions + 1 && question_number_rnd >= 1) {
                new Thread(runner).start();
                notStarted = false;
            }
            // renew appends to solution1, so it is reset first. Without the reset, the new key
            // would begin with the old one.
            solution1 = "0";
            for (int i = 0; i < rowCount; i++) {
                rb[i] = new JRadioButton();
                chb[i] = new JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new JLabel();
                ta2[i].setBorder(null);

            }
            // Clearing the pane first leaves only the widgets of the new screen in it when renew
            // and initComponents build them.
            getContentPane().removeAll();
            renew();
            initComponents();
        } else {
            question_number_rnd++;
            // No question has index -1, so every pending timer skips its click once this is set.
            question_number = -1;
            char symb16[] = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char s16_1 = '0', s16_2 = '0', s16_3 = '0', s16_11 = '0', s16_21 = '0', s16_31 = '0';
            // sim is 3 to 6, so symb16[sim] and symb16[sim + 5] stay within the twelve entries,
            // with the second always five places after the first.
            int sim = generateRandom(4) + 3;
            fontIndex = generateRandom(6);
            // rnd picks which colour channels of mssg are drawn from 150 to 254, and the others
            // stay 0. The s16 characters separately build two HTML colours for the check sequence;
            // any character that a case leaves unset keeps '0'.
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
            // Each character is written twice, so three characters make a six-digit hex colour.
            // font1 styles the symbols and the grade, and font2 styles the name characters.
            String font1 = "<span style=\"color:#" + s16_1 + s16_1 + s16_2 + s16_2 + s16_3 + s16_3 + "\">";
            String font2 = "<span style=\"color:#" + s16_11 + s16_11 + s16_21 + s16_21 + s16_31 + s16_31 + "\">";
            char symb[] = new char[6];
            symb[0] = '.';
            symb[1] = ',';
            symb[2] = '-';
            symb[3] = '?';
            symb[4] = '!';
            symb[5] = '\'';

            // q starts as the correct count. The header gets one space after each of its first q +
            // 1 characters, which is why b2 has b1 + q + 1 slots. With q = 2, "Ab. X" becomes "A b
            // .  X".
            int q = count;
            int s = 0;
            // The field holds the eight-letter prefix, then a space, then the name. substring(8)
            // drops the eight letters and keeps the space before the name.
            header = fam.getText().substring(8) + ". " + theme;
            char b[] = (header).toCharArray();
            int b1 = b.length;
            char b2[] = new char[b1 + q + 1];
            // Spread the header out with spaces, one per correct answer
            for (int i = 0, k = 0; k < b.length; k++, i++) {
                b2[i] = b[k];
                if (q-- >= 0) {
                    b2[i + 1] = (char) 32;
                    i++;
                }
            }
            header = (new String(b2)).toString();

            // b3 takes the first ten characters of the unspaced header, padded with spaces, to
            // alternate with the ten symbols below.
            char b3[] = new char[10];
            for (int k = 0; k < 10; k++) {
                if (k < b1) {
                    b3[k] = b[k];
                } else {
                    b3[k] = 32;
                }
            }

            // The spacing test decrements q on every character, so q here equals the correct count
            // minus the header length. s counts how many steps of five keep q above 5, and it
            // selects the punctuation mark in dot.
            for (q = q; q > 5; q -= 5) {
                s++;
            }
            String dot = symb[s] + " ";
            String[] sp_symb = new String[10];
            sp_symb[0] = "&#10034;";
            sp_symb[1] = "&#10023;";
            sp_symb[2] = "&#10022;";
            sp_symb[3] = "&#10042;";
            sp_symb[4] = "&#10031;";
            sp_symb[5] = "&#10026;";
            sp_symb[6] = "&#9734;";
            sp_symb[7] = "&#9731;";
            sp_symb[8] = "&#10052;";
            sp_symb[9] = "&#9733;";
            // Shuffling the list view permutes array itself, because Arrays.asList is backed by
            // the array. array[k] then names the symbol placed at position k of the sequence.
            Integer[] array = new Integer[10];
            for (int i = 0; i < 10; i++) {
                array[i] = i;
            }

            java.util.Collections.shuffle(java.util.Arrays.asList(array));
            String symbs = "";
            // Builds ten pairs, each a symbol in the font1 colour followed by one header character
            // in the font2 colour.
            for (int k = 0; k < 10; k++) {
                symbs = symbs + font1 + sp_symb[array[k]] + "</span>" + font2 + b3[k] + "</span>";
            }
            // Divides count by ten until it is at most 99. The symbols at array[q / 10] and
            // array[q % 10] then frame the sequence. With 12 correct, the leading symbol is the
            // one at position 1 of the sequence and the trailing symbol the one at position 2, so
            // the count can be read back from the sequence.
            for (q = count; q > 99; q /= 10) {
                ;
            }
            symbs = sp_symb[array[q / 10]] + symbs + sp_symb[array[q % 10]];
            String scount = "правильных ответов";
            // Picks a Russian phrase for the correct count. Counts of five to ten prepend a number
            // word to the shared plural phrase, and counts above ten are written as digits.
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
            // count becomes a score from 0 to 108 by proportion and rounding, and no longer holds
            // the number correct. With 15 questions, 12 correct gives 86.4, rounded to 86, which
            // lies from 81 to 96 and gets the second-best grade. 7 correct gives 50, which is
            // below 54 and gets the lowest grade.
            count = Math.round((float)count / number_of_questions * 108);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            // header gains the group text and the punctuation mark in front, and it becomes the
            // title of mssg's border below.
            header = potok + dot + header;
            field_qest = "<html>" + "Дисциплина: " + disc + ".<p>Последний ответ "
                    + resp + ".<p><b>Статистика по тесту " + test + "<p>"
                    + scount + ".<p>Всего было " + question_number_rnd + " вопросов<p><p>" + font1
                    + "Ваша оценка: " + ocenka + "</span><p><p><font size = -1>Проверочная последовательность:</font><p> " + symbs + "</html>";
            // mssg is restyled in bold with the random channel values chosen above.
            fontIndex = 5;
            mssg.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20));
            mssg.setForeground(new java.awt.Color(red, green, blue));
            mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true),
                    header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20), new java.awt.Color(red, green, blue)));
            mssg.setText(field_qest);
            // The question widgets are removed and the new layout holds only mssg, so this screen
            // has no button and ends the run.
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
    /**
     * Scratch slot for generateRandom results, shared by init, renew and the final screen.
     */
    private int rnd;
    /**
     * One answer string per row: the row digit followed by the letters of its ticked boxes, or
     * empty for a row never selected.
     */
    private String sol_rb[];
    JButton btn;
    /**
     * Groups the row radio buttons so that only one row is active at a time; renew creates a new
     * group for each question.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * answerCount and labelCount are the option and row counts of the current question; fontIndex,
     * red, green and blue style mssg.
     */
    private int answerCount, labelCount, fontIndex, red, green, blue;
    private javax.swing.JTextField tfq;
}
