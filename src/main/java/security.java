/*
 * Runs a timed quiz as a Swing applet: each question asks the student to assign shuffled answer
 * texts to numbered steps, and the reply is graded by comparing two encoded strings. init stores
 * the question tables, draws one question from each theme and then random further questions into
 * questionOrder, and calls renew and initComponents for the first one. renew builds the row
 * widgets, shuffles the answers and rewrites the stored correct answer in terms of the displayed
 * letters; initComponents lays the widgets out. Pressing the name field reveals the first question
 * and starts its timer. Each button press, or a timer expiry that clicks the button, grades the
 * reply in btnActionPerformed and then rebuilds the screen for the next question or, after the
 * last one, shows a result page. Fields such as jj, question_number, selections, solution1 and
 * count carry the state between these methods.
 */
import java.awt.EventQueue;
import java.util.Arrays;
import java.util.Collections;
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

/**
 * All quiz state lives in fields of this one applet instance; renew and btnActionPerformed replace
 * the Swing components for every question, so a field such as radios or fam refers to a different
 * object after each answered question.
 */
public class security extends JApplet {

    //служебные переменные
    boolean notStarted = true;
    /**
     * Milliseconds allowed for the current question, parsed from column 4 of its data row; the
     * timer threads read it when they start sleeping, so it must be set before a thread is
     * started.
     */
    long interval;
    long time1, time2;
    javax.swing.Timer timer;
    /**
     * Holds a step digit followed by the display letters assigned to that step, repeated. renew
     * builds it from column 3 of data and btnActionPerformed sorts each letter group, so it must
     * be reset to "0" before renew runs for the next question.
     */
    String solution1 = "0"; // правильный ответ на текущий вопрос
    /**
     * Prompt shown in the name field. While the field's text still equals it on the first
     * question, famMousePressed reveals the question and btnActionPerformed ignores button
     * presses. After the first answer it is replaced by "Отвечает " plus the entered name.
     */
    String field_fam = "В это поле введите свою фамилию и номер своей группы.";
    /**
     * HTML text placed in mssg: the question with its time limit, the per-answer statistics, or
     * finally the result page.
     */
    String field_qest;
    /**
     * Title of mssg's titled border; initComponents reads it before setting it to "Результат", and
     * the final branch of btnActionPerformed rebuilds it from the group, a punctuation mark and
     * the spaced-out name.
     */
    String header = "";
    /**
     * Appended after the student's name to form the result-page title.
     */
    String theme = "Результат сдачи теста";
    /**
     * One radio per step row; all join buttonGroup1 so one step is current at a time, and its
     * index is the key into selections.
     */
    JRadioButton[] radios;
    /**
     * One checkbox per displayed answer; checkbox i stands for letter 'A'+i in selections and in
     * solution1.
     */
    JCheckBox[] checks;
    /**
     * Rows 0 to maxItems-1 hold the step labels and the shuffled answer texts; index maxItems
     * holds the left and right column headers.
     */
    JLabel[] textLeft, textRight;
    JLabel mssg;
    /**
     * Slots 0 to maxItems-1 wrap textLeft rows, slots maxItems to 2*maxItems-1 wrap textRight
     * rows, and the last two wrap the two column headers.
     */
    JScrollPane[] scrolls;
    /**
     * Built in btnActionPerformed as each non-empty step digit followed by its letters in sorted
     * order, for example "1B2AD".
     */
    String solution = ""; // ответ ученика - чтобы сравнить с правильным ответом
    private int spare=0;
    private int score = 0;
    private int labelMode;
    /**
     * In the final branch of btnActionPerformed it is rescaled to a 0 to 108 mark, so after that
     * it no longer counts answers.
     */
    private int count=0; // Сколько правильных ответов
    /**
     * Index into data of the question on screen; set to -1 after the last answer so that pending
     * timers, which compare it to the question they were started for, click nothing.
     */
    private int question_number;  // Номер вопроса
    /**
     * Counts down during the answer shuffle in renew as answers are placed.
     */
    private int remaining; // Число ещё не размещённых ответов
    private int questionIndex;
    /**
     * renew resets it to 1; the checkbox listener appends to or removes from the selections entry
     * at this index.
     */
    private int selectedRadio = 1; // Значение выбранной радио-кнопки
    /**
     * Still 500 when the data arrays below are created, since field initializers run in textual
     * order; init then sets it to the real question count and later reuses it as the number of
     * questions not yet picked.
     */
    int number_of_questions_1 = 500; // Общее количество вопросов
    int rowLimit = 20;
    /**
     * Sizes the component arrays, but the layout in initComponents places only indices 0 to 11, so
     * a question shows at most twelve steps and twelve answers.
     */
    int maxItems = 13; // Макисмальное число элементов (метки + кнопки + чекбаксы)
    int spareCount;
//   параметры теста и группы, для вывода в протокол
    int number_of_questions = 5; // Количество вопросов
    /**
     * Group, discipline and test strings are used only to build the result page and its title.
     */
    String potok = "Группа \" \""; // поток
    String disc = "\"Сети\""; // дисциплина
    String test = "\"Информационная безопасность\":</b>";
// поле для фамилии
    JTextField fam;
    /**
     * One generator shared by every call to generateRandom.
     */
    private static Random random = new Random();
    /**
     * Loop counter shared as a field by init, renew, initComponents, famMousePressed and
     * btnActionPerformed; each loop finishes before the next method that uses it is called.
     */
    private int idx;
    /**
     * Last random pick, reused for theme, question, answer and colour choices.
     */
    private int pick;
    /**
     * Index into font_family; initComponents and the result page set it to 5, the last of the six
     * names.
     */
    private int fontIndex;
    /**
     * Position in questionOrder of the question on screen, which is also the number of questions
     * already answered.
     */
    private int jj;
    /**
     * Colour channels for mssg's text and border: 0, 0, 15 on question screens, random on the
     * result page.
     */
    private int red;
    private int green;
    private int blue;
    private JTextField tfq;
    /**
     * Reduces nextInt() modulo n, which gives a value in -(n-1)..n-1, then takes its absolute
     * value, so the result lies in 0..n-1; for example -17 % 5 is -2, giving 2. n must be
     * positive, since zero throws ArithmeticException.
     */
    static int generateRandom(int n) { // функция генерации псевдослучайных целых чисел от 0 до n-1
        return Math.abs(random.nextInt() % n);
    }
  // массив вопросов и правильных ответов
    String[][] data = new String[number_of_questions_1][];
    /**
     * Left-column step labels for each question; their count becomes itemCount, the number of step
     * radios.
     */
    String[][] data1 = new String[number_of_questions_1][];
    /**
     * Answer texts in their stored order; letter 'A'+i in column 3 of data refers to entry i, and
     * entries that no letter mentions act as distractors.
     */
    String[][] data2 = new String[number_of_questions_1][];
// массив названий шрифта для вывода вопросов и результатов
    String[] font_family = new String[5];
    /**
     * Sized with the value number_of_questions has at construction; holds the data indices of the
     * questions in the order they are asked.
     */
    int[] questionOrder = new int[number_of_questions];
   
    
    
    /**
     * Fills the question tables, draws the question order, creates the button and builds the first
     * screen; renew must precede initComponents because the layout uses the components that renew
     * creates.
     */
    @Override
    public void init() {
        font_family = new String[] {"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia", "Arial Black"};
        field_qest="Вам необходимо ответить на "+number_of_questions+" вопросов.";
//   вопросы теста
//   data: {вопрос, заголовок левого столбца, заголовок правого столбца, правильный ответ, время на ответ в мс, номер темы}
        idx=-1;
        // Column 3, for example "0A1B2C3D4E", gives step 0 answer A, step 1 answer B and so on,
        // where A is data2 entry 0; here entries 5 to 8 are distractors. Column 4 is the time
        // limit, 60000 ms or one minute, and column 5 is the theme number.
        data[++idx] = new String[]{"Клара хочет отправить Бобу зашифрованное сообщение."+
            "<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+ 
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E",
           "60000","1"};
        // Seven step labels give seven step rows, but the answer uses only steps 0 to 4, so a
        // correct reply leaves steps 5 and 6 empty.
        data1[idx] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx] = new  String[]{"Боб генерирует пару ключей","Боб отправляет открытый ключ","Клара кодирует сообщение открытым ключом",
        "Клара отправляет сообщение","Боб декодирует сообщение закрытым ключом",
        "Клара генерирует пару ключей","Клара отправляет открытый ключ",
        "Клара кодирует сообщение закрытым ключом","Боб декодирует сообщение открытым ключом"};
       
        data[idx+1] = new String[]{"Боб хочет отправить Кларе зашифрованное сообщение."+
            "<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?"+
            "<p>Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E",
           "60000","1"};
        data1[idx+1] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+1] = new  String[]{"Клара генерирует пару ключей","Клара отправляет открытый ключ","Боб кодирует сообщение открытым ключом",
        "Боб отправляет сообщение","Клара декодирует сообщение закрытым ключом","Боб генерирует пару ключей",
        "Боб отправляет открытый ключ","Клара декодирует сообщение открытым ключом","Боб кодирует сообщение закрытым ключом"};
     
        // Theme 2 questions use six steps, so their answers run to letter F.
        data[idx+2] = new String[]{"Клара хочет Бобу отправить сообщение c ЭП."+
            "<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E5F",
           "60000","2"};
        data1[idx+2] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+2] = new  String[]{"Клара генерирует пару ключей","Клара вычисляет хеш сообщения",
        "Клара кодирует хеш сообщения закрытым ключом",
        "Клара отправляет сообщение с ЭП  и открытый ключ","Боб декодирует ЭП открытым ключом и вычисляет хеш сообщения",
        "Боб сравнивает хеши","Боб генерирует пару ключей","Боб отправляет открытый ключ","Клара кодирует хеш сообщения открытым ключом",
        "Боб декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
     

        data[idx+3] = new String[]{"Боб хочет Кларе отправить сообщение c ЭП."+
            "<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E5F",
           "60000","2"};
        data1[idx+3] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+3] = new  String[]{"Боб генерирует пару ключей",
        "Боб вычисляет хеш сообщения",
        "Боб кодирует хеш сообщения закрытым ключом",
        "Боб отправляет сообщение с ЭП и открытый ключ","Клара декодирует ЭП открытым ключом и вычисляет хеш сообщения",
        "Клара сравнивает хеши","Клара генерирует пару ключей","Клара отправляет открытый ключ",
        "Боб кодирует хеш сообщения открытым ключом","Клара декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
        
        
        data[idx+4] = new String[]{" Боб хочет отправить Кларе зашифрованное сообщение"+
            ".<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+ 
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E",
           "60000","1"};
        data1[idx+4] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+4] = new  String[]{" Клара генерирует пару ключей"," Клара отправляет открытый ключ"," Боб кодирует сообщение открытым ключом"," Боб отправляет сообщение"," Клара декодирует сообщение закрытым ключом"," Боб генерирует пару ключей"," Боб отправляет открытый ключ"," Боб кодирует сообщение закрытым ключом"," Клара декодирует сообщение открытым ключом"};

        data[idx+5] = new String[]{" Клара хочет отправить Кларе зашифрованное сообщение"+
            ".<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+ 
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E",
           "60000","1"};
        data1[idx+5] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+5] = new  String[]{" Боб генерирует пару ключей"," Боб отправляет открытый ключ"," Клара кодирует сообщение открытым ключом"," Клара отправляет сообщение"," Боб декодирует сообщение закрытым ключом"," Клара генерирует пару ключей"," Клара отправляет открытый ключ"," Боб декодирует сообщение открытым ключом"," Клара кодирует сообщение закрытым ключом"};

        data[idx+6] = new String[]{" Боб хочет Кларе отправить сообщение c ЭП"+
            ".<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+ 
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E5F",
           "60000","2"};
        data1[idx+6] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+6] = new  String[]{" Боб генерирует пару ключей"," Боб вычисляет хеш сообщения"," Боб кодирует хеш сообщения закрытым ключом"," Боб отправляет сообщение с ЭП  и открытый ключ"," Клара декодирует ЭП открытым ключом и вычисляет хеш сообщения"," Клара сравнивает хеши"," Клара генерирует пару ключей"," Клара отправляет открытый ключ"," Боб кодирует хеш сообщения открытым ключом"," Клара декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
        
        data[idx+7] = new String[]{" Клара хочет Бобу отправить сообщение c ЭП"+
            ".<p>Какие из ниже перечисленных действий они оба должны при этом выполнить?<p>"+ 
            "Выберите действия и расположите их в правильном порядке","Порядок действий","Действия","0A1B2C3D4E5F",
           "60000","2"};
        data1[idx+7] = new String[]{"0","1","2","3","4","5","6"};
        data2[idx+7] = new  String[]{" Клара генерирует пару ключей"," Клара вычисляет хеш сообщения"," Клара кодирует хеш сообщения закрытым ключом"," Клара отправляет сообщение с ЭП и открытый ключ"," Боб декодирует ЭП открытым ключом и вычисляет хеш сообщения"," Боб сравнивает хеши"," Боб генерирует пару ключей"," Боб отправляет открытый ключ"," Клара кодирует хеш сообщения открытым ключом"," Боб декодирует ЭП сообщения закрытым ключом и вычисляет хеш сообщения"};
        

   // подсчёт числа вопросов
        number_of_questions_1=0;
        // Stops at the first null row, giving 8 for the rows filled above.
        while (data[ number_of_questions_1] != null) {
            number_of_questions_1++;
        }
        
    

        System.out.println(number_of_questions_1);
        // Created once; initComponents lays out this same button on every question screen, so its
        // listener is attached only here.
        btn = new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    // btnActionPerformed is declared to throw InterruptedException, so the checked
                    // exception is caught and logged here.
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(security.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        // флаги: 1 - тема (nm) или вопрос (nmq) ещё не использованы
        int[] nm = new int[number_of_questions_1];
        int[] nmq = new int[number_of_questions_1];
      
        int ynd=0;  // Number of themes
        int[] ri = new int[number_of_questions_1]; // Number of questions in theme
        int[] rj = new int[number_of_questions_1];    // Numbers of the themes present
   
        // Each row gets room for every question, so a single theme can hold all of them.
        int[][] r = new int[number_of_questions_1][]; // Questions belonging to class i
        
        for (idx = 0; idx < number_of_questions_1; idx++) {
            r[idx] = new int[number_of_questions_1];
        }
        
        for (idx = 0; idx < number_of_questions_1; idx++) {
            nm[idx] = 1; // question number is idx, 1 - question has not been used yet
            nmq[idx] = 1;
            // index indicates the theme
            int ind = Integer.parseInt(data[idx][5]);
            // After this loop r[1] lists questions 0, 1, 4, 5 and r[2] lists 2, 3, 6, 7, with
            // ri[1] and ri[2] both 4.
            r[ind][ri[ind]] = idx; // idx is the number of a question with index ind
            ri[ind]++; 
        }
        
        
        // Collects the theme numbers that have questions into rj, in ascending order; here rj
        // starts 1, 2 and ynd becomes 2.
        for (idx = 0; idx < r.length; idx++) {
            if (ri[idx] != 0) {
                rj[ynd] = idx;
                ynd++;
            }
        }
        
        System.out.println();
        
        // Prints each theme and its question indices to the console.
        for (idx = 0; idx < ynd; idx++) {
            System.out.println("Тема " + rj[idx]);
            for (int ind = 0; ind < ri[rj[idx]]; ind++) {
                System.out.print(" " + r[rj[idx]][ind]);
            }
            System.out.println();
        }
        
   // генерация случайной последовательности номеров вопроса: сначала по одному вопросу из каждой темы
        int ynd1 = ynd; // число ещё не использованных тем
        // Asks one question per theme first, and stops early if there are more themes than
        // questions to ask.
        for (idx = 0; ynd1 > 0 && idx < number_of_questions; idx++) {

            // выбор темы
            pick = generateRandom(ynd1);
    
            int j = 0;
            int k = 0;
        
            // Walks rj, skipping used themes and counting unused ones until pick of them have been
            // passed. For example, with themes 1 and 2 unused and pick 1, theme 1 is counted, k
            // ends at 1 and theme 2 is chosen.
            while (j < pick) {
                if (nm[rj[k]] == 0) {
                    k++;
                }
                else {
                    j++;
                    k++;
                }
            }
        
            // Skips any used themes so that k lands on the pick-th unused one.
            while (nm[rj[k]] == 0) {
                k++;
            }   // k указывает на выбранную тему
            // Marks the theme used, draws one of its questions at random and marks that question
            // used in nmq, so the second phase cannot draw it again.
            nm[rj[k]] = 0;
            pick = generateRandom(ri[rj[k]]);
            questionOrder[idx] = r[rj[k]][pick];
            nmq[r[rj[k]][pick]] = 0;
            ynd1 -= 1;
        }
        
        

// продолжение процесса генерации случайных номеров вопросов

        number_of_questions_1 -= ynd; // Оcтаток вопросов для генерации

    

        // Fills the remaining positions from all unused questions regardless of theme; the count
        // of unused questions was just reduced by ynd, here from 8 to 6, and it drops by one per
        // pick.
        for (idx = ynd; idx < number_of_questions; idx++) {

            // Same selection walk as for themes, but over nmq: k ends on the pick-th question not
            // yet drawn, so questionOrder never repeats a question.
            pick = generateRandom(number_of_questions_1);
            int j = 0;
            int k = 0;
            while (j < pick) {
                if (nmq[k] == 0) {
                    k++;
                }
                else {
                    j++;
                    k++;
                } 
            }
            while (nmq[k] == 0) {
                k++;
            }  //  k - номер выбранного вопроса
            nmq[k] = 0;
            questionOrder[idx] = k;
            number_of_questions_1 -= 1;

        }
        // вывод последовательности вопросов в лог
        for (idx = 0; idx < number_of_questions; idx++) {
            // Logs the chosen order as position and data index pairs.
            System.out.print("    #" + idx + ", " + questionOrder[idx]);
        }
// первый вопрос
        jj = 0;
        // jj 0 selects the first entry of questionOrder; renew keeps its widgets hidden until the
        // name field is pressed.
        question_number =   questionOrder[jj];
 
    renew();


    initComponents();
      
   }

    /**
     * Rebuilds every row widget, hooks up the step and answer listeners, shuffles the answers of
     * question_number into display order and rewrites solution1 in terms of the displayed letters.
     * It reads question_number and jj, so both must be set first, and it leaves the components
     * unplaced until initComponents lays them out.
     */
    void renew() {
// создание объектов, заполняемых данными
        radios = new JRadioButton[maxItems];
        // 2*maxItems+2 panes: one per left row, one per right row, plus the two header panes.
        scrolls = new JScrollPane[maxItems * 2 + 2];
        checks = new JCheckBox[maxItems];
        textLeft = new JLabel[maxItems + 1];
        textRight = new JLabel[maxItems + 1];
        // Each entry is a step digit followed by the letters of the answers checked for that step,
        // for example "2AC"; an empty string means the step was never made current.
        selections = new String[maxItems]; // forming the right order of the student's answer
        scrolls[2 * maxItems] = new JScrollPane();
        scrolls[1 + 2 * maxItems] = new JScrollPane();

        textLeft[maxItems] = new JLabel();
        textLeft[maxItems].setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED)); // header of the left column
        textLeft[maxItems].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));
        textRight[maxItems] = new JLabel();
        textRight[maxItems].setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED)); // header of the right column
        textRight[maxItems].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15));
        
        buttonGroup1 = new javax.swing.ButtonGroup();

        for (idx = 0; idx < maxItems; idx++) {
            scrolls[idx] = new JScrollPane();
            scrolls[idx + maxItems] = new JScrollPane();
        }
        // Time limit of this question, read later by the timer threads.
        interval = Integer.parseInt(data[question_number][4]);
/// making labels for radio-buttons, text-areas, check-boxes
        for (idx = 0; idx < maxItems; idx++) {
            radios[idx] = new javax.swing.JRadioButton();
            scrolls[idx] = new JScrollPane();
            scrolls[idx + maxItems] = new JScrollPane();
            checks[idx] = new javax.swing.JCheckBox();
            selections[idx] = new String();
            // Keeps the current step's entry in selections in line with the checkbox: checking
            // appends its letter, unchecking removes it.
            checks[idx].addActionListener(new java.awt.event.ActionListener() {
                private char ch2;
                int chf;
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Finds which checkbox fired by looking for the one holding keyboard focus; if
                    // none of the first answerCount boxes has it, chf keeps its previous value,
                    // which starts at 0.
                    for (int chi = 0; chi < answerCount; chi++) {
                        if (checks[chi].hasFocus()) {
                            chf = chi;
                        }
                    }
                    if (checks[chf].isSelected()) {
                        // For example, with step 2 current and selections[2] equal to "2A",
                        // checking box 2 gives "2AC".
                        selections[selectedRadio] = selections[selectedRadio] + (char) (65 + chf);
                    } else {
                        // Rebuilds the entry from the step digit and every letter after it except
                        // the unchecked one, so "2AC" becomes "2A" when box 2 is cleared.
                        String sol_rb_new = "" + selectedRadio;
                        char del = (char) (65 + chf);
                        for (int chi = 1; chi < selections[selectedRadio].length(); chi++) {
                            if (selections[selectedRadio].charAt(chi) != del) {
                                sol_rb_new = sol_rb_new + selections[selectedRadio].charAt(chi);
                            }
                        }
                        selections[selectedRadio] = sol_rb_new;
                    }
                }
            });
            textLeft[idx] = new JLabel();
            textLeft[idx].setBorder(null);
            textRight[idx] = new JLabel();
            textRight[idx].setBorder(null);
            buttonGroup1.add(radios[idx]);
            
            // Switching step locks the answers of the step being left and unlocks those of the new
            // one, so a checked answer cannot be claimed by a second step.
            radios[idx].addActionListener(new java.awt.event.ActionListener() {
                
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Remembers the step being left before the loop finds the newly selected
                    // radio.
                    int tt = selectedRadio;
                    int i1;
                    for (i1 = 0; i1 < maxItems; i1++) {
                        if (radios[i1].isSelected()) {
                            selectedRadio = i1;
                        }
                    }
           
                    // Disables every still-checked answer of the step being left; its letters
                    // start after the leading step digit, at index 1, and 'A' is 65.
                    if (selections[tt].length() != 0) {
                        for (i1 = 1; i1 < selections[tt].length(); i1++) {
                            int chi = selections[tt].charAt(i1) - 65;
                            if (checks[chi].isSelected()) {
                                checks[chi].setEnabled(false);
                            }
                        }
                    }
                    // A step made current for the first time gets its own digit as the entry
                    // prefix.
                    if (selections[selectedRadio].length() == 0) {
                        selections[selectedRadio] = "" + selectedRadio;
                    }
                    // Re-enables the answers already checked for the new step so they can be
                    // unchecked.
                    for (i1 = 1; i1 < selections[selectedRadio].length(); i1++) {
                        checks[selections[selectedRadio].charAt(i1) - 65].setEnabled(true);
                    }
                }
            });
        }
//
// number of answers to the choosen question
//
        answerCount = data2[question_number].length; // the number of answers to the question;
        // Together with answerCount from data2, this decides how many rows of each column are
        // shown.
        itemCount = data1[question_number].length; // the number of items to the question
        // Starts with every row hidden and disabled, so rows beyond this question's counts stay
        // out of view.
        for (idx = 0; idx < maxItems; idx++) {
            radios[idx].setEnabled(false);
            radios[idx].setVisible(false);
            textLeft[idx].setVisible(false);
            textRight[idx].setVisible(false);
            checks[idx].setEnabled(false);
            checks[idx].setVisible(false);
        }

        // From the second question on, the rows are shown at once; for the first question,
        // famMousePressed shows them when the name field is pressed.
        if (jj != 0) {
            for (idx = 0; idx < itemCount; idx++) {
                radios[idx].setVisible(true);
                textLeft[idx].setVisible(true);
                radios[idx].setEnabled(true);
            }
            for (int i1 = 0; i1 < itemCount; i1++) {
                textLeft[i1].setText(data1[question_number][i1]);
            }
            // A first left label of "1" hides radio 0 and sets labelMode to 1. Otherwise labelMode
            // is 2.
            if ("1".equals(textLeft[0].getText())) {
                radios[0].setVisible(false);
                textLeft[0].setVisible(false);
                radios[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }

            // One visible, enabled checkbox and label per answer.
            for (idx = 0; idx < answerCount; idx++) {
                textRight[idx].setVisible(true);
                checks[idx].setVisible(true);
                checks[idx].setEnabled(true);
            }
            textLeft[maxItems].setText(data[question_number][1]); // header of the left column
            textRight[maxItems].setText(data[question_number][2]); // header of the right column
        }
// начальное состояние - основной RadioButton нажат
        radios[1].setSelected(true);
        // Step 1 starts as current with an empty answer list, matching the selected radio; the
        // other steps start as empty strings.
        selections[1] = "1";
        selectedRadio = 1;
        //
        //  ***** ANSWERS
        //
        remaining = answerCount; // число ещё не размещённых ответов
        // nmbr marks answers not yet placed; nmbr1 receives the shuffled order, where entry i is
        // the stored index of the answer shown in row i.
        int[] nmbr = new int[remaining];
        int[] nmbr1 = new int[remaining];
        for (idx = 0; idx < remaining; idx++) {
            nmbr[idx] = 1;
        }
        // Draws a random permutation: each pass picks the pick-th answer still unplaced, so every
        // stored answer lands in exactly one row.
        for (idx = 0; idx < answerCount; idx++) {
            //  Назначение следующей цифры в случайной последовательности 
            pick = generateRandom(remaining);
    
            int j = 0;
            int k = 0;
        
            // Same walk as in init. For example, with nmbr 1, 0, 1, 1 and pick 1, index 0 is
            // counted, index 1 is skipped and k stops at 2.
            while (j < pick) {
                if (nmbr[k] == 0) {
                    k++;
                }
                else {
                    j++;
                    k++;
                }
            }
        
            while (nmbr[k] == 0) {
                k++;
            }   // k - номер выбранного ответа
            nmbr[k] = 0;
            nmbr1[idx] = k;
            remaining -= 1;

        }
//   тексты ответов в перемешанном порядке
        for (int i1 = 0; i1 < answerCount; i1++) {
            // Row i1 shows stored answer nmbr1[i1], so checkbox i1, letter 'A'+i1, stands for that
            // answer.
            textRight[i1].setText(data2[question_number][nmbr1[i1]]);

        }

        // Sets the step labels for every question, including the first, whose rows are still
        // hidden; famMousePressed tests the label of row 0.
        for (int i1 = 0; i1 < itemCount; i1++) {
            textLeft[i1].setText(data1[question_number][i1]);

        }

        int max = 0;
        int k2 = 0;
        // A leading '1' in column 3 makes the expected answer start with step 1; otherwise
        // solution1 keeps the "0" it was reset to.
        if ("1".equals(data[question_number][3].substring(0, 1))) {
            solution1 = "1";
        }

        // перевод правильного ответа в буквы перемешанных ответов
        for (int i1 = 1; i1 < data[question_number][3].length(); i1++) {
            // Rebuilds the rest of column 3 one character at a time.
            char ck = data[question_number][3].charAt(i1);
            // Digits are not copied: each one is replaced by a running count, so the step numbers
            // after the first become 1, 2, 3 in order.
            if (ck >= '0' & ck <= '9') {
                k2++;
                solution1 = solution1 + k2;
            } else {
                // A letter names a stored answer; the search finds the row that shows it and
                // appends that row's letter. For example, with nmbr1 starting 3, 0 and column 3
                // "0A1B...", A is stored answer 0, shown in row 1, so "B" is appended.
                int kk = ck  - 65; 
                int i2;
                // The search ends because nmbr1 is a permutation of 0..answerCount-1 and so holds
                // every stored index that the answer names.
                for (i2 = 0; nmbr1[i2] != kk; i2++);
                solution1 = solution1 + (char) (65 + i2);
            }
        }

        for (idx = 1; idx <= max; idx++) {
            int j;
            for (j = 0; idx != nmbr[j]; j++);
            solution1 = solution1 + tfq.getText().charAt(j);
        }
        
    }

    /**
     * Creates the name field and message label, wraps the row labels made by renew in their scroll
     * panes and places everything with a GroupLayout on the content pane; it must run after renew,
     * whose arrays it reads.
     */
    void initComponents() {

        fam = new javax.swing.JTextField();
        mssg = new JLabel();

        mssg.setText(field_qest); // в этом поле показыватьтема и вопрос
        // Question screens use the last font name and a very dark blue.
        fontIndex=5;red=0;green=0;blue=15; 
        mssg.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(red,green,blue));
        // The border is built from header before the next line changes it, so the first screen has
        // an empty title and later question screens show "Результат".
        mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red,green,blue), 4, true),header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 20), new java.awt.Color(red,green,blue)));
        header="Результат";
        fam.setText(field_fam);
        // From the second question on, the name cannot be edited.
        if (jj!=0) fam.setEditable(false);
        
// нажатие на поле фамилии запускает тест
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
                
            }
        });

        // The last two panes hold the column headers, which sit above the rows.
        scrolls[2 * maxItems].setAutoscrolls(false);
        scrolls[1 + 2 * maxItems].setAutoscrolls(false);
        scrolls[2 * maxItems].setViewportView(textLeft[maxItems]);
        scrolls[1 + 2 * maxItems].setViewportView(textRight[maxItems]);

        // Pairs each row label with its pane: left rows in panes 0 to maxItems-1, right rows
        // maxItems places later.
        for (idx = 0; idx < maxItems; idx++) {
            scrolls[idx].setAutoscrolls(false);
            scrolls[idx + maxItems].setAutoscrolls(false);

            scrolls[idx].setViewportView(textLeft[idx]);
            scrolls[idx + maxItems].setViewportView(textRight[idx]);
        }

        // Only rows 0 to 11 of the radios, checkboxes and panes are added, so row 12 is never
        // shown; left panes are 555 wide and right panes 777.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Columns from the left: radios, step labels under their header, then checkboxes with
        // answer texts under theirs, with the button at the bottom of the right column.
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
                                .addComponent(radios[0])
                                .addComponent(radios[1])
                                .addComponent(radios[2])
                                .addComponent(radios[3])
                                .addComponent(radios[4])
                                .addComponent(radios[5])
                                .addComponent(radios[6])
                                .addComponent(radios[7])
                                .addComponent(radios[8])
                                .addComponent(radios[9])
                                .addComponent(radios[10])
                                .addComponent(radios[11]))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(scrolls[2 * maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[0], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[1], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[2], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[3], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[4], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[5], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[6], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[7], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[8], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[9], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[10], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrolls[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                    .addGap(27, 27, 27)
                                    .addComponent(scrolls[1 + 2 * maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[0])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[0 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[1])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[1 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[2])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[2 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[3])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[3 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[4])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[4 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[5])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[5 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[6])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[6 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[7])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[7 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[8])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[8 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[9])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[9 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[10])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[10 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(checks[11])
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scrolls[11 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addComponent(btn))
                            .addContainerGap())))
        );
        // Rows from the top: name field, message, the two headers, then twelve rows that each
        // align a radio, a checkbox, a step label and an answer text; the button shares the last
        // row.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(mssg)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(scrolls[2 * maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[1 + 2 * maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[0])
                        .addComponent(checks[0])
                        .addComponent(scrolls[0 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[0], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[1])
                        .addComponent(checks[1])
                        .addComponent(scrolls[1 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[2])
                        .addComponent(checks[2])
                        .addComponent(scrolls[2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[2 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[3])
                        .addComponent(checks[3])
                        .addComponent(scrolls[3], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[3 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[4])
                        .addComponent(checks[4])
                        .addComponent(scrolls[4 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[4], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[5])
                        .addComponent(checks[5])
                        .addComponent(scrolls[5 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[5], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[6])
                        .addComponent(checks[6])
                        .addComponent(scrolls[6], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[6 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[7])
                        .addComponent(checks[7])
                        .addComponent(scrolls[7], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[7 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[8])
                        .addComponent(checks[8])
                        .addComponent(scrolls[8], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[8 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[9])
                        .addComponent(checks[9])
                        .addComponent(scrolls[9], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[9 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[10])
                        .addComponent(checks[10])
                        .addComponent(scrolls[10], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[10 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(radios[11])
                        .addComponent(checks[11])
                        .addComponent(scrolls[11], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrolls[11 + maxItems], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }


    /**
     * Starts the test on the first press of the name field and, on every press, shows the current
     * question with its time limit in mssg.
     */
    private void famMousePressed(java.awt.event.MouseEvent evt) {
        // Acts only while the first question is still hidden behind the prompt, so later presses
        // neither reveal the rows again nor start another timer.
        if (jj == 0 && fam.getText().equals(field_fam)) {
            fam.setText("");
            // Same reveal that renew performs for later questions.
            for (idx = 0; idx < itemCount; idx++) {
                radios[idx].setVisible(true);
                textLeft[idx].setVisible(true);
                radios[idx].setEnabled(true);
            }
            if ("1".equals(textLeft[0].getText())) {
                radios[0].setVisible(false);
                textLeft[0].setVisible(false);
                radios[0].setEnabled(false);
                labelMode = 1;
            } else {
                labelMode = 2;
            }

            for (idx = 0; idx < answerCount; idx++) {
                textRight[idx].setVisible(true);
                checks[idx].setVisible(true);
                checks[idx].setEnabled(true);
            }
            
            textLeft[maxItems].setText(data[question_number][1]); // header of the left column
            textRight[maxItems].setText(data[question_number][2]); // header of the right column
// таймер для ограничения времени ответа
            Runnable task1 = new Runnable() {
                // The question this timer belongs to, captured when the task is created.
                int qn = question_number; // the question this timer runs for
                @Override
                public void run() {
                    // Clicks only if the student has not moved on, so a late timer cannot skip a
                    // question.
                    if (question_number == qn) btn.doClick();
                }
            };
            Runnable runner1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Captures the question before sleeping; after interval ms the click is
                        // queued on the event thread only if that question is still on screen.
                        int counter = question_number; 
                        Thread.sleep(interval);
                        if (question_number == counter ) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException e) {
                    }
                }
            };
            // A separate thread does the sleeping, so the event thread stays free while the time
            // runs.
            new Thread(runner1).start();
        }
        String minute;
        // Whole minutes of the time limit; 60000 ms gives 1.
        int minutes = (int) interval / 1000 / 60;
        // Picks the Russian form of "minute" for the count: 1 takes one form, 2 to 4 another, and
        // every other value the default form.
        switch (minutes) {
            case 1:
                minute = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                minute = "минуты";
                break;
            default:
                minute = "минут";
        }
            field_qest= "<html>"+data[question_number][0]+
                    "<p><font size = -1 color = black>Ответить Вы должны за " + minutes + " " + minute + "</font>";
            // Runs on every press, so pressing the name field later replaces any statistics line
            // with the bare question.
            mssg.setText(field_qest);
        
    } 

    /**
     * Grades the current answer, then either sets up the next question, with a new timer and a
     * rebuilt screen, or builds the result page after the last one; it is reached through the
     * button and through timer clicks.
     */
    private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {
        // No timer is running before that press, so only a direct click can arrive here at that
        // point.
        if (jj == 0 && fam.getText().equals(field_fam)) return; // поле фамилии ещё не нажато: первый вопрос скрыт
        // определение правильности ответа
        String sol = "";
        solution = "";
        // A step whose entry is just its digit has no answers and is dropped, so it is treated
        // like a step never used.
        for (int ib = 0; ib < itemCount; ib++) {
            if (selections[ib].length() == 1) {
                selections[ib] = "";
            }
        }
        // Builds the reply as each non-empty step's digit plus its letters sorted, in step order:
        // entries "", "1B" and "2DA" give "1B2AD". Sorting makes the order in which boxes were
        // checked irrelevant.
        for (int ib = 0; ib < itemCount; ib++) {
            if (selections[ib].length() != 0) {
                sol = "" + selections[ib].charAt(0);
                String original = selections[ib].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted;
            }
            solution = solution + sol;
            sol = "";
        }
        // Normalizes solution1 the same way: the letters gathered since the last digit are sorted
        // and written before the next digit, so "0B1DA2C" becomes "0B1AD2C".
        String original = "";
        sol = "";
        for (int ib = 0; ib < solution1.length(); ib++) {
            char ck = solution1.charAt(ib);
            if (!(ck >= '0' & ck <= '9')) {
                original = original + ck;
            } else {
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted + ck;
                original = "";
            }
        }
        // Sorts the letters after the final digit, which the loop never flushes.
        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1 = sol + sorted;
        String resp;
        // Only an exact match, covering every step and every letter, counts as correct.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }
        // Not yet the last question: advance and rebuild.
        if (jj < number_of_questions-1) {
            // jj now counts the answered questions and points at the next entry of questionOrder.
            jj++;
            question_number = questionOrder[jj];
            // The first answer prefixes the typed name; later the field already holds the prefix,
            // so its text is kept as is.
            if (jj == 1) {
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // Time limit of the next question, set before the timer thread reads it.
            interval = Integer.parseInt(data[ question_number][4]);
            String minute;
            int minutes = (int) interval / 1000 / 60;
            switch (minutes) {
                case 1:
                    minute = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    minute = "минуты";
                    break;
                default:
                    minute = "минут";
            }
            // Shows the verdict on the last answer, the running totals and the next question with
            // its limit.
            field_qest= "<html><font size = -1 color = black>Ответ "+resp+
            ". Статистика: <br>правильных ответов "+count+". Всего ответов "+
            jj+". <br>Следующий вопрос:</font><p> "+
            data[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за "+minutes + " " + minute;

            // Clicks the button only while the question it was made for is still current.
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
                        // The -1 value marks the test as finished, so no click is queued then.
                        if (question_number == counter && question_number != -1) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                        
                    } catch (InterruptedException e) {
                    }
                }

            };
            
            // Starts the timer for the question just chosen.
            if (jj < number_of_questions+1&jj>=1){
               
                new Thread(runner).start();
                notStarted = false;
            }
                    
            // renew only appends to solution1, or sets it to "1" for answers that start with step
            // 1, so the "0" default is restored first.
            solution1 = "0";
            // Fresh row widgets and empty selections for the next question.
            for (idx = 0; idx < maxItems; idx++) { 
                radios[idx] = new JRadioButton();
                checks[idx] = new JCheckBox();
                selections[idx] = new String();
                textLeft[idx] = new JLabel();
                textLeft[idx].setBorder(null);
                textRight[idx] = new JLabel();
                textRight[idx].setBorder(null);
            }
            // Removes the old components before initComponents adds the new ones under a new
            // GroupLayout.
            this.getContentPane().removeAll();
            
            renew();

            initComponents();
            
        } else { 
            // Last question answered: build the result page.
            int sim;
            jj++;
            // jj now equals number_of_questions, the total shown on the page; -1 makes every
            // pending timer do nothing.
            question_number=-1;
            // Hex digits for the HTML span colours: index sim gives one of '7', '8', '9', 'A', and
            // sim+5 gives one of 'C' to 'F'.
            char[] symb16 = {'4','5','6','7','8','9','A','B','C','D','E','F'};
            char s16_1='0', s16_2='0', s16_3='0', s16_11='0', s16_21='0', s16_31='0';
            // sim is 3 to 6, so sim+5 stays within the twelve entries.
            sim=generateRandom(4)+3;
            // pick 0 to 5 chooses which channels of the border colour and which hex digit
            // positions are lit.
            fontIndex=generateRandom(6);
            pick=generateRandom(6); // color of the header
        
            red=0;
            green=0;
            blue=0;
            switch (pick) {
                case 0:
                    // Lit channels get 150 to 254; the rest stay 0.
                    red=generateRandom(105)+150;
                    s16_1=symb16[sim];
                    s16_11=symb16[sim+5];
                    break;
                case 1:
                    green=generateRandom(105)+150;
                    s16_2=symb16[sim];
                    s16_21=symb16[sim+5];
                    break;
                case 2: 
                    red=generateRandom(105)+150;
                    blue=generateRandom(105)+150;
                    s16_2=symb16[sim];
                    s16_21=symb16[sim+5];
                    s16_3=symb16[sim];
                    s16_31=symb16[sim+5];
                    break;
                case 3: 
                    green=generateRandom(105)+150;
                    red=generateRandom(105)+150;
                    s16_3=symb16[sim];
                    s16_31=symb16[sim+5];
                    break;
                case 4:
                    blue=generateRandom(105)+150;
                    s16_1=symb16[sim];
                    s16_11=symb16[sim+5];
                    s16_3=symb16[sim];
                    s16_31=symb16[sim+5];
                    break;      
                default: 
                    blue=generateRandom(105)+150;
                    green=generateRandom(105)+150;
                    s16_1=symb16[sim];
                    s16_11=symb16[sim+5];
                    s16_2=symb16[sim];
                    s16_31=symb16[sim+5];

            };
           // Each chosen digit is doubled per channel: pick 0 with sim 3 gives #770000 here and
           // #CC0000 in font2.
           String   font1 = "<span style=\"color:#"+s16_1+s16_1+s16_2+s16_2+s16_3+s16_3+"\">";
           String   font2 = "<span style=\"color:#"+s16_11+s16_11+s16_21+s16_21+s16_31+s16_31+"\">";
        
           // Punctuation marks, one of which separates the group from the name in the title.
           char[] symb = {'.',',','-','?','!','\''};
           // r starts at count and is decremented once per title character in the spacing loop.
           int r=count;
           int index=0;
        
            // Drops the first eight characters of the name field, the word of the "Отвечает "
            // prefix, and keeps the space and the name.
            header=fam.getText().substring(8)+". "+theme;
            char[] chars2 = header.toCharArray();
            int r2 = chars2.length;
            // Room for the title plus count+1 inserted spaces.
            int r1 = r2+r+1;
            char[] chars1 = new char[r1];
            int i3=0;
            // Copies the title and puts a space after each of its first count+1 characters; for
            // example, title "XYZW" with count 1 becomes "X Y ZW".
            for (int i5=0; i5<r2; i5++){
                    
                chars1[i3++]=chars2[i5]; 
                 if (r-- >= 0) chars1[i3++]=' ';
            }
            header = new String(chars1); 
            // First ten characters of the unspaced title, padded with spaces, for the check
            // sequence.
            char [] chars3 = new char[10];
            for (int i5=0; i5<10; i5++){
                    
                if (i5<r2) chars3[i5]=chars2[i5];
                else chars3[i5]=' ';
            }
            // After the spacing loop r is count minus the title length, for example 5 - 20 = -15,
            // which leaves index 0 and the mark '.'; each further 5 above 5 moves one mark along.
            while (r>5){
                r-=5;
                index++;
            } 
            String dot = ""+symb[index]+" ";
        
            // Ten HTML character references used as symbols.
            String[] sp_symb = {"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
          Integer[] array = {0,1,2,3,4,5,6,7,8,9};
          // Arrays.asList is a view of the array, so shuffling it permutes array itself.
          Collections.shuffle(Arrays.asList(array));
          String symbs = "";
          // Alternates the ten shuffled symbols, in font1's colour, with the ten title characters
          // in font2's colour.
          for (int i5=0; i5<10; i5++){
               symbs=symbs+font1+sp_symb[array[i5]]+"</span>"+font2+chars3[i5]+"</span>";
                
          }
          // Reduces the count to at most two digits.
          int count1 = count;
          while (count1>99){
              count1/=10;
          }
          // The prefix is the symbol shown in slot count1/10 and the suffix the one in slot
          // count1%10, so the two digits of the count can be read back by locating those symbols
          // among the ten slots; count 3 puts the slot-0 symbol in front and the slot-3 symbol at
          // the end.
          symbs=sp_symb[array[count1/10]]+symbs+sp_symb[array[count1%10]];
          
   
            // Russian wording for the number of correct answers; counts above ten fall back to the
            // number itself.
            String scount="правильных ответов";
            switch (count) {
                case 0: 
                    scount="У Вас ни одного верного ответа";
                    break;
                case 1: 
                    scount="один правильный ответ";
                    break;
                case 2: 
                    scount="два правильных ответа";
                    break;
                case 3: 
                    scount="три правильных ответа";
                    break;
                case 4: 
                    scount="четыре правильных ответа";
                    break;
                case 5: 
                    scount="пять "+scount;
                    break;
                case 6: 
                    scount="шесть "+scount;
                    break;
                case 7: 
                    scount="семь "+scount;
                    break;
                case 8: 
                    scount="Восемь "+scount;
                    break;
                case 9: 
                    scount="девять "+scount;
                    break;
                case 10: 
                    scount="десять "+scount;
                    break;
                default:
                    scount=""+count+" "+scount;
                    break;
            }
          // Rescales to 0..108; with five questions, 0 to 5 correct answers give 0, 22, 43, 65, 86
          // and 108.
          count = Math.round((float)count/number_of_questions*108);
          String ocenka;
          ocenka="отлично";
          // Grade bands: below 54 fail, below 81 satisfactory, below 97 good, otherwise excellent;
          // with five questions these are 0 to 2, 3, 4 and 5 correct answers.
          if (count<54) {
              ocenka="неудовлетворительно";
          } else {
              if (count<81) {
                  ocenka="удовлетворительно";
              } else {
                  if (count<97) {
                      ocenka="хорошо";
                  }
              }
          };
            
            // The group string, the punctuation mark and the spaced name form the border title.
            header=potok+dot+header;
            // jj already counts every asked question here.
            field_qest= "<html>Дисциплина: "+disc
                +".<p>Последний ответ "+resp+".<p><b>Статистика по тесту "+
                test
                +"<p>"+scount
               +".<p>Всего было "+jj+" вопросов<p><p>"+
                font1+"Ваша оценка: "+ocenka+"</span><p><p>"+
                "<font size = -1>Проверочная последовательность:</font><p> "+
                symbs+"</html>";
       
            // The result page uses bold 20-point text in the last font name and the random colour.
            fontIndex=5;
            mssg.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20));
                mssg.setForeground(new java.awt.Color(red,green,blue));
            mssg.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red,green,blue), 4, true), header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20), new java.awt.Color(red,green,blue)));
            mssg.setText(field_qest);
            // Only the message label remains on the result page; the button and the name field are
            // gone, so nothing more can be answered.
            this.getContentPane().removeAll();

            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this.getContentPane());
            this.getContentPane().setLayout(layout);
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
     * Number of answers of the current question, taken from data2; bounds the shown checkboxes and
     * the focus search.
     */
    private int answerCount;
    /**
     * Number of steps of the current question, taken from data1; bounds the shown radios and the
     * grading loops.
     */
    private int itemCount;
    /**
     * Keeps one step radio selected; recreated by every call to renew.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Per-step answer entries, indexed like radios.
     */
    private String[] selections;
    /**
     * The single next-question button, also clicked by the timers.
     */
    JButton btn;

}
