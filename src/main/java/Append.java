/*
 * Runs a timed quiz as a Swing applet, with single-list questions and matching questions. init
 * fills a pool of questions and draws questionCount of them: one from each theme first, then the
 * rest at random from what is left. renew rebuilds the controls for the current question, shuffles
 * its answers and turns its key into the expected string solution1; the radio-button and checkbox
 * listeners record the user's choices per row in solRadio. The first question stays hidden until
 * the name field is clicked, and famMousePressed then reveals it and starts a timer thread.
 * btnActionPerformed runs from the button or from a timer that runs out: it compares the
 * normalized user and expected strings, counts correct answers, and either rebuilds the screen for
 * the next question or replaces it with a results panel. All state lives in shared fields, so each
 * question needs renew to run before initComponents.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.Timer;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The applet keeps all quiz state in instance fields that init, renew, initComponents, the
 * listeners and the timer threads read and write; no method passes quiz data as a parameter or
 * return value.
 */
public class Append  extends javax.swing.JApplet {
    boolean notStarted = true;
    /**
     * Time limit of the current question in milliseconds, parsed from column 4 of its row. Timer
     * threads read it when they start sleeping, so it must be set before a thread is started.
     */
    long interval; 
    long time1;
    long time2;
    Timer timer;
    /**
     * Expected answer, in the same shape as the user's string: a row digit followed by the
     * displayed letters of the answers that belong to that row. renew appends to it, so it must be
     * reset to "0" before each renew; the key's first character may replace it with "1".
     */
    String solution1 = "0";
    /**
     * Text shown in the name field before it is clicked. famMousePressed and btnActionPerformed
     * compare the field with it to tell whether the first question has been revealed; after the
     * first answer it holds the prefixed name, so each new name field keeps it.
     */
    String field_fam = "В это поле введите свою фамилию";
    String field_qest;
    /**
     * Title of the message label's border: empty on the first screen, then set by initComponents,
     * and finally rebuilt from the name and the score on the results screen.
     */
    String header="";
    String theme="Результат сдачи теста";
    JRadioButton radioButtons[];
    JCheckBox checkBoxes[];
    /**
     * Indexes below maxOptions are the label rows of the options (left) and of the shuffled
     * answers (right); index maxOptions holds the two column headings.
     */
    JLabel[] optionLabels, answerLabels;
    JLabel mssg;
    /**
     * Slots 0 to maxOptions-1 wrap option labels, slots maxOptions to 2*maxOptions-1 wrap answer
     * labels, and the last two wrap the column headings; with maxOptions 13 that is 28 panes.
     */
    JScrollPane scrollPane[];
    /**
     * User's answer, assembled by btnActionPerformed from solRadio and compared with solution1.
     */
    String solution="";
    private int n = 0;
    private int ball = 0;
    private int first;
    /**
     * Number of questions answered correctly so far; the results screen puts it into words and
     * uses it to space out the header.
     */
    private int count=0;
    /**
     * Pool index of the question on screen, or -1 once the results are shown. Drawn questions are
     * distinct, so a timer that remembers this value can tell whether its question has already
     * been answered.
     */
    private int question_number;
    private int answersLeft; 
    private int qnm;
    /**
     * Row whose radio button is selected; checkbox clicks add or remove letters in
     * solRadio[selected_rb]. It is reset to 1 because row 1 is selected by default on every
     * question.
     */
    private int selected_rb = 1;
    byte maxQuestions = 20;
    /**
     * Capacity of every per-row array; the layout places rows 0 to 11 of it.
     */
    byte maxOptions = 13;
    byte nm2;
    /**
     * poolSize starts as the array capacity, becomes the real number of questions in init, and
     * then counts the questions not yet drawn. questionCount is how many questions are asked and
     * sizes questionOrder. Both are bytes, so pool indexes must stay below 128.
     */
    byte poolSize = 127, questionCount=10;
    /**
     * potok, disc, themes and test are only pasted into the HTML of the intro and results screens.
     */
    String potok = "Группа \"71-1\"";
    String disc="\"ПОКС\" <p>";
    String themes = "Использованы материалы с сайта http://ciscotips.ru/ <p>http://ru.wikipedia.org/wiki/HTTP <p>1) Введение в сети<p>2) Протокол HTTP";
    String test ="\"Дополнительные вопросы\":</b>";
    /**
     * Name field; initComponents creates a new one for each question and restores its text from
     * field_fam.
     */
    javax.swing.JTextField fam; //поле фамилии
    
    /**
     * One generator is shared by every random draw: the question order, the answer shuffle and the
     * results colours.
     */
    static private Random random = new Random();
    /**
     * idx is a field used as the loop counter in init, renew, initComponents and both handlers.
     * Every loop resets it, and btnActionPerformed finishes its own loops before it calls renew.
     */
    private int idx, rand, fontIndex, q_cnt;
    /**
     * Colour channels for the message label: a dark blue during the quiz, a random bright colour
     * on the results screen.
     */
    private int red, green, blue;
    private javax.swing.JTextField tfq;
    private javax.swing.ButtonGroup buttonGroup1;
    JButton btn;
    /**
     * Number of answers of the current question. It is how many checkboxes and right-hand labels
     * are shown and how many positions the shuffle fills.
     */
    private int answerCount;
    private int nm_1; //количество опций (radiobutton) текущего вопроса
    /**
     * Each entry starts with its row index as text, followed by the letters A, B… of the checked
     * displayed answers, for example "2AC". An entry holding only the digit means the row was
     * visited but nothing was checked, and btnActionPerformed discards it.
     */
    private String[] solRadio; //сами решения хранятся здесь

    /**
     * Returns a value in 0..bound-1: the remainder of nextInt by bound lies strictly between
     * -bound and bound, and Math.abs folds the negatives onto the positive side. A bound of zero
     * throws ArithmeticException, so callers must never draw from an empty set.
     */
    static int generateRandom(int bound) {
        return Math.abs(random.nextInt() % bound);
    }
    /**
     * These arrays are sized with the initial poolSize of 127 before init runs. Row i of questions
     * is {question text, left column heading, right column heading, answer key, time limit in ms,
     * theme number}; options[i] and answers[i] hold the left and right column texts of the same
     * question.
     */
    String[][] questions = new String[poolSize][];
    String[][] options = new String[poolSize][];  
    String[][] answers = new String[poolSize][];
    String[ ] font_family = new String[5];
    /**
     * Pool indexes of the questions in the order they are asked, filled by init.
     */
    byte[] questionOrder = new byte[questionCount];
    
 
    @Override    //Инициализация
    public void init(){
    // Replaces the five-slot array with six names; initComponents uses index 5, and
    // generateRandom(6) stays within range.
    font_family=new String[]{"Courier New", "Helvetica", "Times New Roman",  "sans-serif" ,"Georgia", "Arial Black"};
    field_qest="<html>Вам необходимо ответить на " + questionCount+" вопросов. "+themes+"";
    // num is pre-incremented before each row, so the first question lands at index 0 and the
    // options and answers of that row reuse num.
    int num = -1;
    // For a single-list question, options is {"1", prompt}: the "1" row is hidden and row 1
    // carries the prompt. The key starts with "1" followed by the letters of the correct answers
    // in their original order, so "1A" means only the first answer is right.
    questions[++num] = new String[]{"Вопрос по классификации сетей", "", "Типы сетей", "1A", "60000", "1"};
    options[num] = new String[]{"1", "стохастический метод доступа применяется в сети с ..."};
    answers[num] = new String[]{"топологией \"Шина\"", "топологией \"Кольцо\"", "топологией \"Звезда\""};
    // Matching questions list one option per row; the key "0A1B2C" pairs row 0 with original
    // answer A, row 1 with B and row 2 with C.
    questions[++num] = new String[]{"Выберите правильное соответствие", "Тип рассылки", "Название рассылки", "0A1B2C", "60000", "1"};
    options[num] = new String[]{"unicast", "multicast", "broadcast"};
    answers[num] = new String[]{"одноадресная", "групповая", "широковещательная"};
    questions[++num] = new String[]{"Сопоставьте типы сетей и их описания", "Тип сети", "Описание", "0A1B2C", "60000", "1"};
    options[num] = new String[]{"LAN", "WAN", "MAN"};
    answers[num] = new String[]{"Локальная сеть в пределах здания или кампуса", "Глобальная сеть, объединяющая сети на больших расстояниях", "Городская сеть в пределах города"};
    questions[++num] = new String[]{"Какая топология сети предполагает подключение всех узлов к одному центральному устройству?", "", "Топологии", "1A", "60000", "1"};
    options[num] = new String[]{"1", "Выберите правильный ответ"};
    answers[num] = new String[]{"Звезда", "Шина", "Кольцо", "Полносвязная", "Дерево"};
    // "1ABC" marks the first three answers as correct and the other three as wrong.
    questions[++num] = new String[]{"Какие устройства являются промежуточными (сетевыми) устройствами?", "", "Устройства", "1ABC", "60000", "1"};
    options[num] = new String[]{"1", "Выберите все верные ответы"};
    answers[num] = new String[]{"Коммутатор", "Маршрутизатор", "Точка беспроводного доступа", "Рабочая станция", "Сетевой принтер", "Сервер"};
    questions[++num] = new String[]{"Сопоставьте среды передачи данных и способы передачи сигнала", "Среда передачи", "Сигнал", "0A1B2C", "60000", "1"};
    options[num] = new String[]{"Медный кабель", "Оптоволоконный кабель", "Беспроводная среда"};
    answers[num] = new String[]{"Электрические импульсы", "Световые импульсы", "Электромагнитные (радио) волны"};
    questions[++num] = new String[]{"Какое устройство соединяет разные IP-сети и выбирает маршрут для пакетов?", "", "Устройства", "1A", "60000", "1"};
    options[num] = new String[]{"1", "Выберите правильный ответ"};
    answers[num] = new String[]{"Маршрутизатор", "Концентратор", "Коммутатор", "Повторитель", "Сетевой адаптер"};
    // The last column puts this question and those below it in theme 2, and the ones above in
    // theme 1; the draw in init takes one question from each of these themes first.
    questions[++num] = new String[]{"Какой порт по умолчанию использует протокол HTTP?", "", "Порты", "1A", "60000", "2"};
    options[num] = new String[]{"1", "Выберите правильный ответ"};
    answers[num] = new String[]{"80", "21", "25", "53", "443", "8080"};
    questions[++num] = new String[]{"Сопоставьте коды состояния HTTP и их значения", "Код состояния", "Значение", "0A1B2C3D", "60000", "2"};
    options[num] = new String[]{"200", "301", "404", "500"};
    answers[num] = new String[]{"OK — запрос выполнен успешно", "Moved Permanently — ресурс перемещён навсегда", "Not Found — ресурс не найден", "Internal Server Error — внутренняя ошибка сервера"};
    questions[++num] = new String[]{"Сопоставьте методы HTTP и их назначение", "Метод", "Назначение", "0A1B2C3D", "60000", "2"};
    options[num] = new String[]{"GET", "POST", "HEAD", "DELETE"};
    answers[num] = new String[]{"Получение ресурса", "Передача данных на сервер для обработки", "Получение только заголовков ответа", "Удаление ресурса"};
    questions[++num] = new String[]{"Поверх какого протокола транспортного уровня работает протокол HTTP?", "", "Протоколы", "1A", "60000", "2"};
    options[num] = new String[]{"1", "Выберите правильный ответ"};
    answers[num] = new String[]{"TCP", "UDP", "ICMP", "ARP", "IP"};
    questions[++num] = new String[]{"Какие утверждения о протоколе HTTP верны?", "", "Утверждения", "1AB", "60000", "2"};
    options[num] = new String[]{"1", "Выберите все верные ответы"};
    answers[num] = new String[]{"HTTP — протокол прикладного уровня", "HTTP не сохраняет состояние между запросами", "HTTP шифрует передаваемые данные", "HTTP работает на транспортном уровне модели OSI", "Ответ сервера HTTP не содержит заголовков"};
    questions[++num] = new String[]{"Какой заголовок обязателен в каждом запросе HTTP/1.1?", "", "Заголовки", "1A", "60000", "2"};
    options[num] = new String[]{"1", "Выберите правильный ответ"};
    answers[num] = new String[]{"Host", "User-Agent", "Accept", "Cookie", "Content-Length"};
    questions[++num] = new String[]{"Сопоставьте классы кодов состояния HTTP и их смысл", "Класс кодов", "Смысл", "0A1B2C3D4E", "60000", "2"};
    options[num] = new String[]{"1xx", "2xx", "3xx", "4xx", "5xx"};
    answers[num] = new String[]{"Информационные", "Успешное выполнение", "Перенаправление", "Ошибка клиента", "Ошибка сервера"};
    // num is the index of the last row filled above, so poolSize becomes the number of rows.
    poolSize = (byte) (num + 1); // переназначение poolSize
    System.out.println(poolSize);
        
        // One button serves every question; its listener carries over between questions because
        // initComponents adds this same btn to each new layout.
        btn=new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                try {
                    // btnActionPerformed declares InterruptedException, so the listener logs that
                    // exception instead of passing it on.
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(Append.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        
        
        // Arrays indexed by theme number use the pool size as their length, so every theme number
        // in column 5 must be below poolSize. theme_tracking and question_tracking hold 1 for a
        // theme or question still available and 0 once it is used.
        byte[] theme_tracking = new byte[poolSize];
        byte[] question_tracking = new byte[poolSize];
        byte themeCount=0;
        byte[] cur_theme = new byte[poolSize];
        byte[] theme_values = new byte[poolSize];
        // theme_questions[t] lists the pool indexes of the questions in theme t, and cur_theme[t]
        // is how many there are.
        byte[][] theme_questions = new byte[poolSize][];
       for(idx = 0; idx<poolSize; idx++)
        theme_questions[idx] = new byte[poolSize];
       // Buckets each question under its theme: with the pool above, theme_questions[1] gets
       // indexes 0 to 6 and theme_questions[2] gets 7 to 13.
       for(idx = 0; idx<poolSize; idx++)
       {
            theme_tracking[idx] = 1;
            question_tracking[idx] = 1;
            
            byte b = (byte) Integer.parseInt(questions[idx][5]);
            theme_questions[b][cur_theme[b]] = (byte) idx;
            cur_theme[b]++;
       }
      
        for(idx = 0; idx < theme_questions.length; idx++)
            for(byte j = 0; j < cur_theme[idx]; j++) 
                ;
        // Collects the theme numbers that have questions, in ascending order, so theme_values
        // starts {1, 2} here and themeCount is 2.
        for(idx = 0; idx < theme_questions.length; idx++)
            if(cur_theme[idx] != 0)
            theme_values[themeCount++] = (byte) idx;
        
        System.out.println();
        // Prints each theme with its question indexes to standard output.
        for(idx = 0; idx < themeCount; idx++)
        {
            System.out.println("Тема "+theme_values[idx]);
             for(byte j = 0; j < cur_theme[theme_values[idx]]; j++) 
        System.out.print(" "+ theme_questions[theme_values[idx]][j]);
            System.out.println();
        }
            
        // First pass: takes one random question from each theme, choosing the themes themselves in
        // random order, so every theme is represented while questionCount allows.
        byte themes_left = themeCount;       
        for(idx=0; themes_left>0 && idx<questionCount; idx++) //ДОБАВЛЯЕМ ПЕРВЫЕ В КАЖДОМ БЛОКЕ
        {
            // Picks the rand-th unused theme. The for loop walks j past rand unused entries
            // (continue still runs j++), then the while loop skips used ones. With tracking
            // {1,0,1} and rand 1, the loop exits with j at 1, and the while loop moves j to 2, the
            // second unused theme.
            rand = generateRandom(themes_left);
            byte i1 = 0, j = 0;
            for (; i1<rand; j++)
            {
                if (theme_tracking[theme_values[j]]==0) continue; 
                i1++;
            }
            
            while (theme_tracking[theme_values[j]]==0) j++;

            // Marks the theme as used so later rounds cannot pick it again.
            theme_tracking[theme_values[j]] = 0;
            // Random question within that theme; it is also cleared in question_tracking so the
            // second pass cannot draw it again.
            rand = generateRandom(cur_theme[theme_values[j]]);
            questionOrder[idx] = theme_questions[theme_values[j]][rand];
            question_tracking[theme_questions[theme_values[j]][rand]]=0;//deleting from general array
            // themes_left counts the themes still unmarked and is the bound for the next draw.
            themes_left--;
        }   
        // Each theme gave up one question, so poolSize now counts the questions still marked 1: 14
        // - 2 = 12 here.
        poolSize=(byte) (poolSize-themeCount);
        
        
    // Second pass: fills the remaining slots of questionOrder with questions drawn from everything
    // left, using the same walk to the rand-th unused entry; 8 more draws take poolSize from 12
    // down to 4.
    for(idx=themeCount; idx<questionCount; idx++) //ДОБАВЛЯЕМ ОСТАЛЬНЫЕ В КАЖДОМ БЛОКЕ
        {
            rand = generateRandom(poolSize);//rand - случайное число в пределах размера массива пула вопросов
            byte i1 = 0, j = 0;
            for (; i1<rand; j++) //перебираем весь список, начиная с первого, до тех пор, пока наш случайный индекс 
            //не будет меньше числа единиц в массиве question-tracking
            {
                if (question_tracking[j]==0) continue; 
                i1++;
            }
            while (question_tracking[j]==0) j++;
            
            // Clearing the question and decrementing poolSize together keep poolSize equal to the
            // number of 1s, which the next generateRandom bound relies on.
            question_tracking[j]=0;
            // j is a byte, which holds any pool index because the pool stays under 128.
            questionOrder[idx] = j;
            poolSize--;
        }    
        // q_cnt counts the questions already answered; the first question asked is
        // questionOrder[0].
        q_cnt = 0;
        question_number = questionOrder[q_cnt];
        // renew must run before initComponents: it creates the buttons, checkboxes, labels and
        // scroll panes that initComponents lays out.
        renew();
        initComponents();
     }
    /**
     * Rebuilds every control for question_number, shows its rows unless it is the first question
     * not yet revealed, shuffles its answers and derives solution1 from its key. It is called by
     * init and by btnActionPerformed, each time just before initComponents.
     */
    void renew()
    {
        // Fresh arrays and components for each question, so no listener or selection from the
        // previous question carries over.
        radioButtons = new JRadioButton[maxOptions];
        scrollPane = new JScrollPane[2*maxOptions+2];
        checkBoxes = new JCheckBox[maxOptions];
        optionLabels = new JLabel[maxOptions+1];
        answerLabels = new JLabel[maxOptions+1];
        
        solRadio= new String[maxOptions]; 
        
        // The last two panes and labels are the column headings; they get a bevelled border and
        // the 15-point font.
        scrollPane[2*maxOptions] = new JScrollPane();
        scrollPane[1+2*maxOptions] = new JScrollPane();
        optionLabels[maxOptions] = new JLabel();
        optionLabels[maxOptions].setBorder(BorderFactory.createBevelBorder(0));
        // On the first call fontIndex is still 0. initComponents sets it to 5 only afterwards.
        optionLabels[maxOptions].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
        
        answerLabels[maxOptions] = new JLabel();
        answerLabels[maxOptions].setBorder(BorderFactory.createBevelBorder(0));
        answerLabels[maxOptions].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15));
      
        // A new group, so the radio buttons of this question exclude only each other.
        buttonGroup1 = new javax.swing.ButtonGroup();
        for(idx=0; idx<maxOptions; idx++)
        {
            scrollPane[idx] = new JScrollPane();
            scrollPane[idx+maxOptions] = new JScrollPane();
        }
        // Time limit for this question; Integer.parseInt throws NumberFormatException if the
        // column is not a number.
        interval = Integer.parseInt(questions[question_number][4]);
        for(idx=0; idx<maxOptions; idx++)
        {
            radioButtons[idx] = new JRadioButton();
            scrollPane[idx] = new JScrollPane();
            scrollPane[idx+maxOptions] = new JScrollPane();
            checkBoxes[idx] = new JCheckBox();
            //собирает выборки по каждой строке (строка - radiobutton)
            solRadio[idx] = new String();
            // Adds or removes the clicked answer's letter in the entry of the current row. The
            // clicked box is taken to be the one among the shown answers that has focus; if none
            // has it, chFocus keeps its previous value, starting at 0.
            checkBoxes[idx].addActionListener(new ActionListener() {
                private char lastCh;
                int chFocus;

                @Override
                public void actionPerformed(ActionEvent e) {
                    for (int i = 0; i < answerCount; i++) {
                        if (checkBoxes[i].hasFocus()) {
                            chFocus = i;
                        }
                    }

                    if (checkBoxes[chFocus].isSelected()) //если checkbox выбран, то записывам его и селект
                    {
                        // Letter A is position 0, B is position 1, and so on: with row 2 selected
                        // and its entry "2A", checking position 2 gives "2AC".
                        solRadio[selected_rb] = solRadio[selected_rb] + (char) (65 + chFocus);
                    } else {
                        // Rebuilds the entry without the unchecked letter, keeping the row digit
                        // at position 0: unchecking A in "2AC" gives "2C".
                        String sol_rb_new = "" + selected_rb;
                        char del = (char) (65 + chFocus);
                        for (int i = 1; i < solRadio[selected_rb].length(); i++) {
                            if (solRadio[selected_rb].charAt(i) != del) {
                                sol_rb_new += solRadio[selected_rb].charAt(i);
                            }
                        }
                        solRadio[selected_rb] = sol_rb_new;
                    }
                }
            });
            optionLabels[idx] = new JLabel();
            optionLabels[idx].setBorder(null);
            
            answerLabels[idx] = new JLabel();
            answerLabels[idx].setBorder(null);
            buttonGroup1.add(radioButtons[idx]);
            // Switches the row that checkbox clicks apply to. Answers already checked for the row
            // being left are disabled so they cannot be given to another row, and the new row's
            // own answers are enabled again so they can be unchecked.
            radioButtons[idx].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // k is the row being left; the loop then finds the newly selected row, which
                    // the button group makes the only selected one.
                    int k = selected_rb;
                    for (byte j = 0; j < maxOptions; j++) {
                        if (radioButtons[j].isSelected()) {
                            selected_rb = j;//здесь фиксируем какой выбран селект по гуппе относительно формы
                        }

                    }
                    // Each character after the row digit is a letter, so charAt(j) - 65 gives its
                    // checkbox position.
                    if (solRadio[k].length() != 0) {
                        for (byte j = 1; j < solRadio[k].length(); j++) {
                            int ind_ch = solRadio[k].charAt(j) - 65;
                            if (checkBoxes[ind_ch].isSelected()) {
                                checkBoxes[ind_ch].setEnabled(false); //disable
                            }
                        }
                    }
                    // A row visited for the first time gets its index as text, the prefix that its
                    // letters follow.
                    if (solRadio[selected_rb].length() == 0) {
                        solRadio[selected_rb] = selected_rb + "";
                    }

                    for (byte j = 1; j < solRadio[selected_rb].length(); j++) {
                        checkBoxes[solRadio[selected_rb].charAt(j) - 65].setEnabled(true); //set
                    }
                }
            });            
        }
        
        // answerCount and nm_1 are the row counts of the right and left columns for this question.
        answerCount=answers[question_number].length;
        nm_1=options[question_number].length;
        
        // Hides every row first, so rows left over from a longer previous question stay hidden.
        for(idx=0;idx<maxOptions; idx++)
        {
           radioButtons[idx].setEnabled(false);
           radioButtons[idx].setVisible(false); //видимо, невидимо
           optionLabels[idx].setVisible( false);
           answerLabels[idx].setVisible(false);
           checkBoxes[idx].setEnabled(false);
           checkBoxes[idx].setVisible(false);
        }
        // From the second question on, the rows are shown at once; on the first question they stay
        // hidden until a click in the name field makes famMousePressed reveal them.
        if (q_cnt != 0) {
            for (idx = 0; idx < nm_1; idx++) {
                radioButtons[idx].setVisible(true);
                optionLabels[idx].setVisible(true);
                radioButtons[idx].setEnabled(true); //включилось
            }
            // The labels need their text before the "1" check below, which reads optionLabels[0].
            for (byte i = 0; i < nm_1; i++) {
                optionLabels[i].setText((options[question_number])[i]);
                
            }
            //предусмотрено, что первый вариант в некоторых вопросах является фиктивным для отработки метода
            if ("1".equals(optionLabels[0].getText())) {
                // Option "1" marks the dummy row 0 of a single-list question; hiding it leaves row
                // 1, selected by default, as the only choice.
                radioButtons[0].setVisible(false);
                optionLabels[0].setVisible(false); //невизибл
                radioButtons[0].setEnabled(false); //невизибл
                first = 1;
            } else {
                first = 2;
            }

            // Shows only as many checkboxes as the question has answers.
            for (idx = 0; idx < answerCount; idx++) {
                answerLabels[idx].setVisible(true);
                checkBoxes[idx].setVisible(true);
                checkBoxes[idx].setEnabled(true); //включилось


            }
            // Column headings come from columns 1 and 2 of the row; single-list questions have an
            // empty left heading.
            optionLabels[maxOptions].setText(questions[question_number][1]); //в новый вариант главного селекта кладем вопрос
            answerLabels[maxOptions].setText(questions[question_number][2]); //а в ответ - первый ответ
        }
        
        // Row 1 starts selected. setSelected fires no action event, so the radio listener does not
        // run, and its entry and selected_rb are set here directly.
        radioButtons[1].setSelected(true); //по умолчанию первый установлен
        solRadio[1] = "1";
        selected_rb = 1;
      
        // Shuffles the answers: each round picks the rand-th position still marked 1 in perm, the
        // same walk as in init, and records it in sol_perm. Displayed position i then shows
        // original answer sol_perm[i]; for example, sol_perm {2,0,1} shows C, A, B.
        answersLeft=answerCount;
        byte perm[]=new byte[answersLeft]; //вектор перестановок
        byte sol_perm[]=new byte[answersLeft]; //соответственно дадим ему и решение  
        for(idx=0; idx<answersLeft; idx++)
            perm[idx]=1;
        for(idx=0; idx<answerCount; idx++)
        {
            rand = generateRandom(answersLeft); //случайно выбираем один из ответов
            byte i1 = 0, j = 0;
            for (; i1<rand; j++)
            {
                if (perm[j]==0) continue; 
                i1++;
            }
            while (perm[j]==0) j++;
            perm[j]=0;
            sol_perm[idx]=j;
            answersLeft--;
        } 
        for(byte i = 0; i<answerCount; i++)
        {
            answerLabels[i].setText(answers[question_number][sol_perm[i]]);
        }
        // Option texts are set here for every question, the first included, so famMousePressed can
        // later test optionLabels[0] for the dummy "1".
        for(byte i = 0; i<nm_1; i++)
        {
            optionLabels[i].setText(options[question_number][i]);
        }

        int max = 0;
        int idx1 = 0;
        // The key's first character chooses the starting row digit: "1" for single-list questions;
        // otherwise solution1 keeps the "0" it was reset to.
        if ("1".equals(questions[question_number][3].substring(0, 1))) {//считываем из решения первый символ
            solution1 = "1"; //если во вьюхе есть первый вариант, то в решении он 1
            
        }
        char ch;
        // Translates the rest of the key into displayed letters. Each letter is an original answer
        // index and is looked up in sol_perm to find where that answer is shown; each digit
        // becomes a running count 1, 2, and so on. With key "0A1B2C" and sol_perm {2,0,1}, the
        // result is "0B", "0B1", "0B1C", "0B1C2", then "0B1C2A".
        for (byte j = 1; j < questions[question_number][3].length(); j++) { //считываем всю строку из решения
            ch = questions[question_number][3].charAt(j);
            if (!(ch >= '0' && ch <= '9')) { //если это не цифра
                int i1 = ch - 65;
                byte k = 0;
                // Every key letter must name an existing answer, or this search runs past the end
                // of sol_perm.
                while (sol_perm[k] != i1) {
                    k++;
                }
                solution1 = solution1 + (char) (65 + k); //сохранили ответ
            } else {
                idx1++;
                solution1 = solution1 + idx1; 
            }
        }
        for (idx = 1; idx <= max; idx++)
        {
           byte j;
           for(j=0; idx != perm[j]; j++);
           solution1 = solution1 + tfq.getText().charAt(j); 
        }
    }
    
    
    
    /**
     * Builds the name field and the message label, then lays out the components that renew
     * created. It reads q_cnt, field_fam and field_qest, so these must be updated before it is
     * called.
     */
    void initComponents() 
    {
        // A new name field for each question; its text is restored from field_fam, which
        // btnActionPerformed copies from the previous field.
        fam = new javax.swing.JTextField();
        mssg = new JLabel();
        mssg.setText(field_qest);
        fontIndex=5;
        red=0;
        green=0;
        blue=15;
        mssg.setFont(new Font(font_family[fontIndex], Font.PLAIN, 16));
        mssg.setForeground(new Color(red, green, blue));
        // The border title uses header as it stands before the next line, so the first screen has
        // an empty title and later screens show the word set below.
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.PLAIN, 20), new Color(red, green, blue)));
        header="Результат";
        fam.setText(field_fam);
        // After the first question the name can no longer be edited.
        if (q_cnt!=0) fam.setEditable(false);
        // Clicks are forwarded to famMousePressed, which reveals the first question and refreshes
        // the prompt.
        fam.addMouseListener(new MouseAdapter() 
        {
          public void mousePressed(MouseEvent evt)
          {
            famMousePressed(evt);
          }
        });
        // The heading panes sit at the top of the left and right columns.
        scrollPane[2*maxOptions].setAutoscrolls(false);
        scrollPane[1+2*maxOptions].setAutoscrolls(false);
        scrollPane[2*maxOptions].setViewportView(optionLabels[maxOptions]);
        scrollPane[1+2*maxOptions].setViewportView(answerLabels[maxOptions]);
        
        
        
        // Pane i shows option label i and pane i+maxOptions shows answer label i, matching the
        // slot plan of scrollPane.
        for(idx=0;idx<maxOptions;idx++)
        {
            scrollPane[idx].setAutoscrolls(false);
            scrollPane[idx+maxOptions].setAutoscrolls(false);
            scrollPane[idx].setViewportView(optionLabels[idx]);
            scrollPane[idx+maxOptions].setViewportView(answerLabels[idx]);
        }
               
        // The layout is rebuilt on the content pane each time; btnActionPerformed empties the pane
        // before this runs.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: the name field and the message span the width, then three columns stand
        // side by side: the radio buttons, the option panes (555 wide, with the left heading on
        // top), and the checkbox-and-answer rows with the right heading and the button.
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
                            .addComponent(radioButtons[0])
                            .addComponent(radioButtons[1])
                            .addComponent(radioButtons[2])
                            .addComponent(radioButtons[3])
                            .addComponent(radioButtons[4])
                            .addComponent(radioButtons[5])
                            .addComponent(radioButtons[6])
                            .addComponent(radioButtons[7])
                            .addComponent(radioButtons[8])
                            .addComponent(radioButtons[9])
                            .addComponent(radioButtons[10])
                            .addComponent(radioButtons[11])
                        )
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(scrollPane[2*maxOptions], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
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
                        .addGroup(layout.createParallelGroup(Alignment.LEADING,false)
                            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(27, 27, 27)
                                .addComponent(scrollPane[1 + 2*maxOptions], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[0])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[0+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[1])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[1+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[2])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[2+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[3])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[3+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[4])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[4+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[5])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[5+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[6])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[6+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[7])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[7+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[8])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[8+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[9])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[9+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[10])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[10+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[11])
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPane[11+maxOptions], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE))
                            .addComponent(btn))
                        .addContainerGap())))
        );
        // Vertically: the name field, the message and the two headings, then one band per row
        // holding its radio button, its checkbox and both panes; the button shares the band of row
        // 11 with a height of 23.
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mssg)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(scrollPane[2 * maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                    .addComponent(scrollPane[1 + 2 * maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[0])
                    .addComponent(checkBoxes[0])
                    .addComponent(scrollPane[0 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                     
                    .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)) 
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[1])
                    .addComponent(checkBoxes[1])
                    .addComponent(scrollPane[1 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[2])
                    .addComponent(checkBoxes[2])
                    .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[2 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[3])
                    .addComponent(checkBoxes[3])
                    .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[3 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[4])
                    .addComponent(checkBoxes[4])
                    .addComponent(scrollPane[4 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[5])
                    .addComponent(checkBoxes[5])
                    .addComponent(scrollPane[5 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[6])
                    .addComponent(checkBoxes[6])
                    .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[6 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[7])
                    .addComponent(checkBoxes[7])
                    .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[7 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[8])
                    .addComponent(checkBoxes[8])
                    .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[8 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[9])
                    .addComponent(checkBoxes[9])
                    .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[9 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[10])
                    .addComponent(checkBoxes[10])
                    .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[10 + maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(radioButtons[11])
                    .addComponent(checkBoxes[11])
                    .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[11+maxOptions], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    } 
            
    /**
     * The first click on the name field on question 0 reveals the rows and starts the timer. On
     * every click it refreshes the prompt with the time limit.
     */
    private void famMousePressed(MouseEvent evt)
    {
        // первый клик на нулевом вопросе (в поле ещё подсказка): очищаем поле, показываем варианты и запускаем отсчет времени
        if(q_cnt == 0 && fam.getText().equals(field_fam))  
        {
            // Clears the prompt so the user can type; the rest repeats the reveal step that renew
            // skipped for the first question.
            fam.setText("");
            for (idx = 0; idx < nm_1; idx++) {
                radioButtons[idx].setVisible(true);
                optionLabels[idx].setVisible(true);
                radioButtons[idx].setEnabled(true); //включилось
            }
            if ("1".equals(optionLabels[0].getText())) {
                radioButtons[0].setVisible(false);
                optionLabels[0].setVisible(false); //невизибл
                radioButtons[0].setEnabled(false); //невизибл
                first = 1;
            } else {
                first = 2;
            }

            for (idx = 0; idx < answerCount; idx++) {
                answerLabels[idx].setVisible(true);
                checkBoxes[idx].setVisible(true);
                checkBoxes[idx].setEnabled(true); //включилось
            }
            
            // Column headings, as renew sets them for later questions.
            optionLabels[maxOptions].setText(questions[question_number][1]); //в новый вариант главного селекта кладем вопрос
            answerLabels[maxOptions].setText(questions[question_number][2]); //а в ответ - первый ответ
            
            // Task run on the event thread: it clicks the button only if the question is still the
            // one it was created for, so an answer given in time is not submitted a second time.
            Runnable task1 = new Runnable() { // Создадим задачу,  
                int qn = question_number; // вопрос, для которого запущен таймер
 
                public void run() { // которая занимается только тем,  
                    if (question_number == qn) btn.doClick(); // что "нажимает" кнопку  
                }
            };
            
            
          // Background thread that sleeps for the time limit and then hands task1 to the event
          // queue, so the button click happens on the event thread and not on this thread.
          Runnable runner1 = new Runnable() {
                public void run() {
                    try {
                        int numq = question_number;
                        Thread.sleep(interval);
                          if (question_number == numq) //использовать поток отсчета времени для 0го вопроса
                        //если текущий = старт, и нет нового клика - нажатие на кнопку
                        {
                            EventQueue.invokeLater(task1);
                        }                            
                    } catch (InterruptedException e) {
                        
                   }
                }
            };
            // One thread per question; it is not joined or stored, and it ends after its single
            // sleep.
            Thread th = new Thread(runner1);
            th.start();
        }
        
  
        // Whole minutes of the limit; 60000 ms gives 1. The cast applies to interval before the
        // divisions.
        int ms = (int) interval / 1000 / 60;
        String ms1;
        // Russian noun form for the count: 1 takes one form, 2 to 4 a second, and every other
        // value, 0 included, the third.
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
        // The prompt shows the question text and the limit; a click on a later question replaces
        // the statistics that btnActionPerformed shows with this shorter text.
        field_qest = "<html>"+ questions[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за " + ms + " " + ms1+"</font>";

        mssg.setText(field_qest);
    }
    
    
    /**
     * Grades the current answer and moves on. It is called by the button and, through doClick, by
     * timer tasks. Both answer strings are normalized, so the order of letters within a row does
     * not matter.
     */
    private void btnActionPerformed(java.awt.event.ActionEvent evt)  throws InterruptedException {           
        // A press before the name field has been clicked is ignored.
        if (q_cnt == 0 && fam.getText().equals(field_fam)) return; // поле фамилии ещё не нажато: первый вопрос скрыт
        String sol="";
        solution="";
            // Entries holding only their row digit had no answer checked; they are emptied so they
            // add nothing to the comparison.
            for (int bi=0; bi<nm_1; bi++)
            {
                if(solRadio[bi].length()==1) 
                {
                    solRadio[bi]="";
                }
            }
        // Joins the remaining entries in row order, each with its letters sorted: rows "1CA" and
        // "2B" give "1AC2B".
        for (int bi=0; bi<nm_1; bi++)
        {
             if(solRadio[bi].length()!=0)
            {    
                
                sol = ""+solRadio[bi].charAt(0);
                String original = solRadio[bi].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol=sol+sorted;
            }
            solution = solution+sol;
            sol = "";
        }
        // Regroups solution1 the same way: letters are gathered until the next digit, sorted, and
        // emitted before that digit, so each run of letters stays after the digit it followed.
        // "0C1A2B" stays "0C1A2B", and "1CA" becomes "1AC".
        String original="";
        sol="";
        
        for(int i1=0; i1 < solution1.length(); ++i1)
        {
            
            char ck = solution1.charAt(i1);
            if(ck >= '0' && ck <= '9')
            { 
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol=sol+sorted+ck;
                original = "";
            }
            else
                original+=ck;
        }
    // Letters after the last digit are sorted and appended here.
    char[] chars = original.toCharArray();
    Arrays.sort(chars);
    String sorted = new String(chars);
    solution1=sol+sorted;
      
      String resp="";
        // The answer counts only on an exact match, so a row with one wrong or missing letter
        // makes the whole question wrong.
        if(solution1.equals(solution)) 
        {
            resp="правильный";
            count++;
        }
        else
        {
            resp="неверный";
        }  

        // Any question but the last: advance and rebuild; the else branch shows the results.
        if (q_cnt<questionCount-1) //для всех вопросов, кроме последнего
        {       
            q_cnt=q_cnt+1;
            question_number=questionOrder[q_cnt];
            // Stores the name with a prefix when leaving the first question; the results header
            // later cuts this prefix off with substring(8).
            if (q_cnt==1) field_fam="Отвечает "+fam.getText();
            else field_fam = fam.getText();

            // Limit of the next question, read before the message and the timer use it.
            interval = Integer.parseInt(questions[question_number][4]);
            int ms = (int) interval/1000/60; String ms1;
            switch (ms)
            {
               case 1: ms1="минуту"; break;  
               case 2: case 3: case 4: ms1="минуты";break;  
               default: ms1="минут";  
            }  
            // Message for the next screen: the verdict on the last answer, the running score and
            // the next question with its limit.
            field_qest = "<html><font size = -1 color = black>Ответ " + resp+". Статистика: <br>правильных ответов "+ count+". Всего ответов "+q_cnt+". <br>Следующий вопрос:</font><p> " + questions[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за " + ms + " " + ms1;
            // Timer for the new question, built the same way as in famMousePressed: the task and
            // the thread each compare question_number with the value they captured.
            Runnable task = new Runnable() { // Создадим задачу,  
                int qn = question_number; // вопрос, для которого запущен таймер
                public void run() { // которая занимается только тем,  
                    if (question_number == qn) btn.doClick(); // что "нажимает" кнопку  
                }
            };
            Runnable runner = new Runnable() {
                public void run() {
                    try {
                        int numq = question_number;
                        Thread.sleep(interval);
                        // question_number is -1 after the last answer, so a timer still sleeping
                        // at that point does nothing.
                        if(question_number == numq && question_number != -1)
                        {   
                            EventQueue.invokeLater(task);
                        } 
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException e) {
                        
                   }
                }
            };
            if(q_cnt<questionCount+1 &&q_cnt>=1)
            {
                Thread th = new Thread(runner);
                th.start();
                notStarted = false;
            }
            // renew appends to solution1, so it must start from "0" for the next key.
            solution1 = "0";
      
            // Fresh components and empty entries for every row; renew then creates them once more
            // with its own listeners.
            for(idx = 0; idx<maxOptions;  idx++)
            {
                radioButtons[idx] = new JRadioButton();
                checkBoxes[idx] = new JCheckBox();
                solRadio[idx] = new String();

                optionLabels[idx] = new JLabel();
                optionLabels[idx].setBorder(null);
            
                answerLabels[idx] = new JLabel();
                answerLabels[idx].setBorder(null);
            }

            // Removes the previous question's components before initComponents installs a new
            // layout.
            getContentPane().removeAll();
 
            renew();
            initComponents();
        }
        else
        {
            q_cnt=q_cnt+1; 
            // -1 matches no pool index, so every pending timer finds its question gone.
            question_number = -1;
            fontIndex=generateRandom(6);
            rand = generateRandom(4);
            red=0;
            green=0;
            blue=0;
            // One channel, or red and blue together, gets a value in 150..254 and the rest stay 0,
            // giving the colour of the results text and border.
            switch(rand)
            {
                case 0: red = generateRandom(105)+150;  break;
                case 1: green = generateRandom(105)+150; break;
                case 2: blue = generateRandom(105)+150; break;
                default: blue = generateRandom(105)+150; red = generateRandom(105)+150; break;
            }    
            // count1 sets the header's punctuation and spacing: above 5 correct answers it is
            // count-5 with "! ", otherwise it is count itself with ". ".
            int count1 = count-5;
            String dot; 
            if (count1<=0) 
            {
                count1=count;
                dot=". ";
            }
            else dot="! ";
            
            // substring(8) drops the first eight characters of the name field, the prefix word
            // added on question 1, leaving a space before the name.
            header=(fam.getText().substring(8)+". " + theme);
            char[] chars2 = header.toCharArray(); 
            int len1 = chars2.length, len2 = count1;
            // Inserts a space after each of the first count1+1 characters of the header, and the
            // array is sized for exactly that many spaces. For count 7, count1 is 2 and the first
            // three characters are spaced out.
            char spaces[] = new char[len1+len2+1];
            int i1=0, i2=0;
            while(i1<len1) //после первых символов заголовка вставляем пробелы
            {
                spaces[i2++] = chars2[i1++]; 
                // len2-- compares the old value, so spaces are added while it is still 0 or more.
                if (len2--<0) continue; 
                spaces[i2++] = ' ';
            }
            header = new String(spaces);                
            
            String scount = "правильных ответов";
            // Russian wording of the score; values above 10 fall back to the number itself.
            switch(count)
            {
                case 0: scount="У Вас ни одного верного ответа"; break;
                case 1: scount="один правильный ответ"; break;
                case 2: scount="два правильных ответа"; break;
                case 3: scount="три правильных ответа"; break;
                case 4: scount="четыре правильных ответа"; break;
                case 5: scount="пять "+ scount; break;
                case 6: scount="шесть "+ scount; break;
                case 7: scount="семь "+ scount; break;
                case 8: scount="Восемь "+ scount; break;
                case 9: scount="девять "+ scount; break;
                case 10: scount="десять "+ scount+"!"; break; 
                default: scount=""+count+" "+scount;
            }
            // Final header: the group, the punctuation, then the spaced name and theme.
            header=potok+dot + header; 
            // Results HTML: the discipline, the verdict on the last answer, the score in words and
            // the number of questions asked.
            field_qest = "<html>Дисциплина: "+disc+".<p>"
            +"Последний ответ "+resp+"."
            +"<p><b>Статистика по тесту "+test
            +"<p>"+scount+"."
            +"<p>Всего было "+q_cnt+" вопросов<p><p><font size = -2>Сделайте скриншот этой формы (alt+prt sc) и</font><p><font size = -2>отправьте на мой e-mail (teacher@mail.example)</font>"
            +"<p><p><font size = -2>Распечатывать не следует!</font><p>"
            + "&#10026; "+"<font size = -2>"+scount+"</font>"+" &#10026;"
            +"<p><font size = -2>Это предварительная версия теста</font></html>";
            fontIndex=5;
            mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));            
            mssg.setForeground(new Color(red, green, blue));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(red, green, blue), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[fontIndex], Font.BOLD, 20), new Color(red, green, blue)));
            
            mssg.setText(field_qest);
            // Only the message label stays; the question controls and the button are removed and
            // not added back, so no further answers can be given.
            getContentPane().removeAll();
            
            
            // Places the label with a 38-pixel left gap, at most 800 pixels wide, and 24 pixels
            // below the top.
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
                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, 
                            javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
                    );
        }
    }
}
