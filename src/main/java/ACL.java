/*
 * Runs a timed quiz on access-list rules as a Swing applet. init fills a question bank, draws one
 * question per topic and then random extra ones into questionOrder, and builds the first screen
 * through renew and initComponents; that question's rows stay hidden until the name field is
 * pressed, which also starts its timer. Each question shows rule radio buttons on the left and
 * shuffled option check boxes on the right, and listeners record per rule which rows are checked.
 * btnActionPerformed, clicked by the user or by a timer thread, scores that record and then
 * rebuilds the pane for the next question or shows a final report.
 */
import java.awt.EventQueue;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Answers are encoded as strings: a rule digit followed by the letters of the displayed rows
 * checked under it, 'A' being row 0, with the rules joined in row order, e.g. "0C1A2B". The
 * expected answer is built in the same form from the question's key and the shuffled row order, so
 * the two can be compared with equals.
 */
public class ACL extends javax.swing.JApplet {
    boolean notStarted = true;
    /**
     * Time allowed for the current question in milliseconds, parsed from element 4 of its
     * questions entry; the timer threads sleep this long before they click the button.
     */
    long timeLimit;
    long t1,t2;
    javax.swing.Timer timer;
    /**
     * Expected answer in the encoding compared by btnActionPerformed. renew writes its leading
     * character only when the key starts with '1', so it must hold "0" before renew runs; the
     * initializer covers the first question and btnActionPerformed resets it for later ones.
     */
    String expectedAnswer="0";
    /**
     * Prompt shown in the name field. famMousePressed and btnActionPerformed compare the field's
     * text with this value to tell whether the user has started; after the first answer it is
     * replaced by the respondent line that each rebuilt name field shows.
     */
    String field_fam="В это поле введите свою фамилию и номер своей группы.";
    /**
     * Text for messageLabel; initComponents reads it when it builds the label, so it must be set
     * before that call.
     */
    String field_qest;
    /**
     * Title of messageLabel's border. initComponents uses it and only afterwards sets the result
     * word, so the first border has an empty title and later ones carry that word; the final
     * report builds its own title here.
     */
    String header ="";
    String theme="Результат сдачи теста";
    /**
     * One radio button per rule row, all in buttonGroup1 so only one rule is selected at a time;
     * renew makes a new set for each question.
     */
    javax.swing.JRadioButton radioButtons[];
    /**
     * One check box per displayed option row; checking a box adds that row's letter to the
     * selected rule's entry in ruleSolutions.
     */
    javax.swing.JCheckBox checkBoxes[];
    /**
     * Left-column labels for rule rows; the extra entry at index maxRules holds the left column
     * header.
     */
    javax.swing.JLabel leftLabels[];
    /**
     * Right-column labels for the shuffled options; the extra entry at index maxRules holds the
     * right column header.
     */
    javax.swing.JLabel rightLabels[];
    javax.swing.JLabel messageLabel;
    /**
     * Scroll panes that wrap the labels: indices 0 to maxRules-1 hold the left labels, maxRules to
     * 2*maxRules-1 the right labels, and the last two the column headers.
     */
    javax.swing.JScrollPane scrollPanes[];
    /**
     * The user's answer, rebuilt by btnActionPerformed from ruleSolutions in the same encoding as
     * expectedAnswer.
     */
    String userAnswer="";
    private int total=0;
    private int points=0;
    private int labelMode; //1 - the first rule label is hidden, 2 - it is shown
    /**
     * Number of correct answers so far; at the end of the quiz it is overwritten by the score on a
     * 0 to 108 scale, so it no longer holds the count after that.
     */
    private int count=0;
    /**
     * Bank index of the question on screen, or -1 once the quiz has ended; both timer threads
     * compare against it before clicking.
     */
    private int question_number;
    /**
     * Options still unplaced while renew shuffles the right column.
     */
    private int remainingChoices;
    private int quest_num; 
    /**
     * Row index of the rule whose options the check boxes currently edit; every new question
     * starts with row 1.
     */
    private int selectedRule=1;
    /**
     * Used three ways: as the capacity of the bank arrays below, since field initializers run
     * before init; then as the number of filled bank entries counted in init; then as the number
     * of still unused questions while extra questions are drawn.
     */
    int number_of_questions_1=500;
    int maxAnswers=20;
    /**
     * Size of the per-row component arrays. initComponents places only rows 0 to 11, so a question
     * can show at most 12 rules and 12 options.
     */
    int maxRules=13;
    int extraCount;
    /**
     * Number of questions asked in one run; it also sizes questionOrder and divides the final
     * score.
     */
    int number_of_questions=10;
    /**
     * Prefix of the final report's border title.
     */
    String potok=" ";
    String disc="\"Сети\"";
    String test= "\"Листы доступа\":</b>";
    
    /**
     * Name field; initComponents makes a new one for each question, showing field_fam.
     */
    javax.swing.JTextField famField;  

    //Random number generator as function
    private static Random random = new Random();   
    /**
     * Returns a value in 0..bound-1. The remainder of nextInt() lies in -(bound-1)..bound-1, and
     * abs folds it to non-negative. bound must be greater than 0.
     */
    static int generateRandom(int bound) {
        return Math.abs(random.nextInt()%bound);
    }
    /**
     * Question bank; entries must be filled from index 0 without gaps, because init counts them up
     * to the first null, and there can be at most 500 of them.
     */
    String[][] questions=new String[number_of_questions_1][];
    /**
     * Left-column labels per question. A first label equal to "1" makes renew and famMousePressed
     * hide row 0, so the question is answered on row 1 alone.
     */
    String[][] ruleLabels=new String[number_of_questions_1][];
    /**
     * Option texts per question, in the order the answer key's letters refer to: 'A' is element 0.
     * renew shows them in a shuffled order.
     */
    String[][] optionTexts=new String[number_of_questions_1][];
    
    /**
     * Bank indices of the questions in the order they are asked. init fills it with distinct
     * indices, which is what lets the timers tell questions apart by index.
     */
    int [] questionOrder=new int [number_of_questions];
    /**
     * Shared loop counter used by loops in every method; each loop sets it first, so its value
     * carries no meaning between loops.
     */
    private int loopIndex;
    private int randomIndex;
    /**
     * Index into font_family. renew reads it for the header labels, where it is still 0 on the
     * first call; initComponents sets it to 5 before its own use.
     */
    private int fontIndex;
    /**
     * Position in questionOrder of the question on screen; 0 means the first question, whose rows
     * stay hidden until the name field is pressed.
     */
    private int questionPos;
    /**
     * Replaced in init by an array of six names; index 5 is the one used for the message label and
     * the report.
     */
    String[] font_family=new String[5];
    /**
     * Colour components for messageLabel's text and border: a dark blue in initComponents and
     * random bright values in the final report.
     */
    private int red;
    private int green;
    private int blue;
    private javax.swing.JTextField answerField;
  /**
   * Applet entry point: fills the bank, chooses the question order, then builds the first screen.
   * Field initializers have already sized the bank arrays.
   */
  @Override
    public void init() {                    
        // Six names, indexed 0 to 5 by fontIndex and by the random font pick in the report.
        font_family= new String[]{"Courier New","Helvetica","Times New Roman","sans-serif","Georgia","Arial Black"};                       
        //We assign the questions to the questions array
        //Topic 0; Задание 1
        //q-ion String, labels for 1st column, labels for 2nd column, answer, max time, topic
        field_qest="Вам необходимо ответить на "+number_of_questions+" вопросов.";
        // num is advanced before each store, so the first question lands at index 0. Each
        // ruleLabels and optionTexts entry must be assigned right after its questions entry so
        // that it shares that index.
        int num=-1;
        // Key "0A1B2C": the leading digit opens rule row 0 and each later digit opens the next
        // rule; the letters between them are the options that rule must hold, 'A' being the first
        // entry of optionTexts. So rule 0 takes option A, the next rule B and the third C, with
        // 150000 ms allowed.
        questions[++num]= new String[]{
        "Настройте стандартный список доступа в соответствии с заданным набором условий:"+
                "<ul><li>Должен быть запрещен трафик из сети 172.16.3.0/24"+
                "</li><p><li>Трафик должен быть разрешен от хоста 172.16.3.2"+
                "</li><p><li>Любой другой трафик должен быть разрешен"+

                "</li></ul><p>Выберите соответствующие правила и укажите "+
                "порядок размещения их в ACL."+

                "<p><font color = gray size = -2><b>Предупреждение!</b> Некоторые из предлагаемых правил содержат ошибки.</font>"+
        "<p><font color = gray size = -2>Если число правил в ACL меньше 5, то последние (лишние) радиокнопки не выбираем!</font>",
        "","<html><h3>"+"Правила</h3>"+
                "<p><font size = -1>Некоторые правила имеют ошибки!</font>"
                ,"0A1B2C","150000","0"};
        // Five rule rows, so up to five rules can be given; rows left without options add nothing
        // to the answer and so match a key with fewer rules.
        ruleLabels[num] = new String[] {"1-е правило","2-е правило",
            "3-е правило","4-е правило", "5-е правило"};
        // Ten options for a key that uses only A, B and C; for a correct answer the other seven
        // must stay unchecked.
        optionTexts[num]= new String[]{
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit host 172.16.3.2",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 172.16.3.0 0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit any",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit deny",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny any",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 172.16.3.0 255.255.255.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.3.0 255.255.255.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 172.16.3.2 0.0.0.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 0.0.0.0 0.0.0.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 172.16.3.0 0.0.0.0"
        };
        //Topic 0; Задание 2 
        questions[++num]= new String[]{
        "В каком порядке следует вводить в ACL нижеследующие правила?"
                ,
         "","Правила", "0A1B2C","60000","0"};
        // Three rules and three options, so in a correct answer each option goes to exactly one
        // rule.
        ruleLabels[num] = new String[] {"1-е правило","2-е правило","3-е правило"};
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.3.0 0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 deny 172.16.0.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit any",        
        };
        //Topic 0; Задание 3 
        questions[++num]= new String[]{
        "В каком порядке следует вводить в ACL нижеследующие правила?"
                ,
         "","Правила", "0A1B2C","60000","0"};
        // Same layout as the previous question: key "0A1B2C" over three options.
        ruleLabels[num]= new String[] {"1-е правило","2-е правило","3-е правило"};
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 3 permit 10.0.0.9 0.0.0.0"
        , "<html><font size = +1 face = 'Courier New'>access-list 3 deny 10.0.0.0 0.0.0.255",
          "<html><font size = +1 face = 'Courier New'>access-list 3 permit any"};
        //Topic 0; Задание 4 
        questions[++num]= new String[]{
        "В каком порядке следует вводить в ACL нижеследующие правила?"
                ,
         "","Правила", "0A1B2C3D","60000","0"};
        // Four rows and the key "0A1B2C3D": each of the four options goes to its own rule, in bank
        // order.
        ruleLabels[num] = new String[] {"1-е правило","2-е правило","3-е правило","4-е правило"};
        
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 2 deny host 172.16.1.1"
        , "<html><font size = +1 face = 'Courier New'>access-list 2 permit 172.16.1.0 0.0.0.255",
          "<html><font size = +1 face = 'Courier New'>access-list 2 deny 172.16.1.1 0.0.255.255",
          "<html><font size = +1 face = 'Courier New'>access-list 2 permit 172.16.1.1 0.255.255.255"
        };
        //Topic 3; Задание 5 
        questions[++num]= new String[]{
        "Отметьте правильные утверждения"
                ,
         "","","1ABC","60000","3"};
        // First label "1" selects single-rule mode: row 0 is hidden and the user ticks statements
        // under row 1, whose label is empty here. Key "1ABC" means options A, B and C must all be
        // ticked and no others.
        ruleLabels[num] = new String[] {"1",""};        
        optionTexts[num]= new String[]{"Расширенный ACL размещается как можно ближе к сети source"
        , "Стандартный ACL размещается как можно ближе к сети destination",
          "Номер стандартного ACL выбирается из диапазона от 1 до 99",
          "На интерфейсе маршрутизатора можно разместить сколько угодно списков доступа",
          "<html>Стандартный ACL позволяет  фильтровать трафик,"+
                  "<p>на основе используемых номеров портов" 
        };
        //Topic 3; Задание 6 
        questions[++num]= new String[]{
        "Отметьте правильные утверждения"
                ,
         "","","1AB","60000","3"};
        // Single-rule mode again; key "1AB" asks for exactly the first two statements.
        ruleLabels[num] = new String[] {"1",""};        
        optionTexts[num]= new String[]{
                "<html>Расширенный ACL позволяет  фильтровать трафик,"+
                  "<p>на основе используемых номеров портов",
                "На интерфейсе маршрутизатора можно разместить два списка доступа",
                  "Расширенный ACL размещается как можно ближе к сети destination",
          "Номер расширенного ACL выбирается из диапазона от 1 до 99",
        "Стандартный ACL размещается как можно ближе к сети source"
        };
        //Topic 3; Задание 7 
        questions[++num]= new String[]{
        "Отметьте правильные утверждения"
                , "","","1ABC","60000","3"};
        // Single-rule mode; key "1ABC" asks for the first three statements and none of the last
        // two.
        ruleLabels[num] = new String[] {"1",""};                
        optionTexts[num]= new String[]{
                "<html>В ACL вместо конкретного адреса хоста типа <font size = +1 face = 'Courier New'>192.168.5.12 0.0.0.0</font>"+
                  "<p>можно указывать <font size = +1 face = 'Courier New'>host 192.168.5.12",
                "<html>В ACL вместо <font size = +1 face = 'Courier New'>0.0.0.0 255.255.255.255</font> можно указывать <font size = +1 face = 'Courier New'>any",
          "Номер расширенного ACL выбирается из диапазона от 100 до 199",
          "Расширенный ACL размещается как можно ближе к сети destination",
        "Стандартный ACL размещается как можно ближе к сети source"
        };
        //Topic 1; Задание 8 
        questions[++num]= new String[]{
        "Какое правило позволит пропустить трафик от хостов,"+
                "<p>чьи адреса лежат в интервале от 172.16.240.1 до 172.16.255.254?"
                ,
         "","Правила", "1A","230000","1"};
        // Key "1A": only the first option must be ticked under row 1; the second label is shown as
        // that row's caption.
        ruleLabels[num] = new String[] {"1","Выберите правило"};        
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.15.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.7.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.224.0 0.0.31.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.192.0 0.0.63.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"
        };
        //Topic 1; Задание 9 
        questions[++num]= new String[]{
           "Какое правило позволит пропустить трафик от хостов,"+
                "<p>чьи адреса лежат в интервале от 172.16.248.1 до 172.16.255.254?"
                ,
         "","Правила", "1A","230000","1"};
        // Key "1A" over eleven options; renew's shuffle hides which row holds the first one.
        ruleLabels[num] = new String[] {"1","Выберите правило"};        
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.7.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.240.0 0.0.15.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.224.0 0.0.31.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.192.0 0.0.63.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"
        };
        //Topic 1; Задание 10 
        questions[++num]= new String[]{
           "Какое правило позволит пропустить трафик от хостов,"+
                "<p>чьи адреса лежат в интервале от 172.30.16.0 до 172.30.31.0?"
                ,
         "","Правила", "1A","230000","1"};
        // Key "1A": only the first of the eleven options is correct.
        ruleLabels[num] = new String[] {"1","Выберите правило"};        
        optionTexts[num]= new String[]{"<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 0.0.15.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.31.0 0.0.15.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 255.255.240.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.31.0 255.255.240.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.0.0 255.255.0.0",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.255.0 0.0.255.255",
        "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.16.0 0.0.31.255",
          "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.30.32.0 0.0.7.255",
          "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.128.0 0.0.127.255",
          "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.248.0 0.0.0.255",
          "<html><font size = +1 face = 'Courier New'>access-list 10 permit 172.16.252.0 0.0.3.255"
        };
        // Задание 11 
        questions[++num]= new String[]{
           "Какие два правила аналогичны друг другу по смыслу?"
                ,
         "","Правила","1AB","230000","2"};
        // Key "1AB": the two equivalent rules are the first two options, and both must be ticked
        // under row 1.
        ruleLabels[num] = new String[]{"1","Выберите два соответствующих друг другу правила"} ;        
        optionTexts[num]= new String[]{
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 255.255.255.255",
        "<html><font face = 'Courier New'>access-list 1 permit any",
        "<html><font   face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.255",
        "<html><font face = 'Courier New'>access-list 1 deny host 172.30.16.29",
        "<html><font  face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.0",
        "<html><font  face = 'Courier New'>access-list 1 deny 172.30.16.0 0.0.0.255",
        "<html><font  face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.0",
        "<html><font  face = 'Courier New'>access-list 1 permit 255.255.255.255 255.255.255.255"        
        };
        // Задание 12 
        questions[++num]= new String[]{
           "Какие два правила аналогичны друг другу по смыслу?"
                ,
         "","Правила","1AB","230000","2"};
        // Key "1AB" again, naming the first two options of this entry.
        ruleLabels[num] = new String[]{"1","Выберите два правила"} ;        
        optionTexts[num]= new String[]{
        "<html><font  face = 'Courier New'>access-list 1 deny host 172.30.16.29",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.29 0.0.0.0",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 any",
        "<html><font face = 'Courier New'>access-list 1 permit any",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.255",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.0",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.0 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.0"
        };
        // Задание 13 
        questions[++num]= new String[]{
           "Какие два правила аналогичны друг другу по смыслу?"
                ,
         "","Правила","1AB","230000","2"};
        // Key "1AB" again, naming the first two options of this entry.
        ruleLabels[num] = new String[]{"1","Выберите два правила"} ;        
        optionTexts[num]= new String[]{
        "<html><font face = 'Courier New'>access-list 1 permit host 10.0.0.10",
        "<html><font face = 'Courier New'>access-list 1 permit 10.0.0.10 0.0.0.0",
        "<html><font face = 'Courier New'>access-list 1 permit 10.0.0.10 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit any",
        "<html><font  face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.255",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.29 255.255.255.0",
        "<html><font face = 'Courier New'>access-list 1 deny 172.30.16.0 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.255",
        "<html><font face = 'Courier New'>access-list 1 permit 0.0.0.0 0.0.0.0"
        };
        //Topic 4; Задание 14 
        questions[++num]= new String[]{
           "Как выглядит правило в расширенном ACL 103,"+
           "<p>резрешающее доступ по 80 порту от сети 192.168.10.0/24?"+
        "<p><font color = gray size = -2>Если число слов в правиле меньше 10, то последние (лишние) радиокнопки не выбираем!</font>"
        ,
         "","","0A1B2C3D4E5F6G7H8I","150000","4"};
        ruleLabels[num] = new String[] {"1-е слово правила","2-е","3-е","4-е","5-е","6-е",
            "7-е","8-е", "9-е", "10-е"};
        optionTexts[num] = new String[] {"<html><font size = +1 face = 'Courier New'>access-list"
        , "<html><font size = +1 face = 'Courier New'>103", "<html><font size = +1 face = 'Courier New'>permit",
        "<html><font size = +1 face = 'Courier New'>tcp","<html><font size = +1 face = 'Courier New'>192.168.10.0"
         ,"<html><font size = +1 face = 'Courier New'>0.0.0.255","<html><font size = +1 face = 'Courier New'>any",
        "<html><font size = +1 face = 'Courier New'>eq","<html><font size = +1 face = 'Courier New'>80",
        "<html><font size = +1 face = 'Courier New'>udp"};
        //Задание 15 
        questions[++num]= new String[]{
           "Как выглядит правило в расширенном ACL 103,"+
           "<p>резрешающее установленные tcp соединения к сети 192.168.10.0/24?"+
        "<p><font color = gray size = -2>Если число слов в правиле меньше 10, то последние (лишние) радиокнопки не выбираем!</font>"
        ,
         "","","0A1B2C3D4E5F6G7H","150000","4"};
        ruleLabels[num] = new String[] {"1-е слово правила","2-е","3-е","4-е","5-е","6-е", 
            "7-е","8-е","9-е","10-е"};
        optionTexts[num]= new String[] {"<html><font size = +1 face = 'Courier New'>access-list"
        , "<html><font size = +1 face = 'Courier New'>103", "<html><font size = +1 face = 'Courier New'>permit",
        "<html><font size = +1 face = 'Courier New'>tcp", "<html><font size = +1 face = 'Courier New'>any",
        "<html><font size = +1 face = 'Courier New'>192.168.10.0","<html><font size = +1 face = 'Courier New'>0.0.0.255",
        "<html><font size = +1 face = 'Courier New'>established","<html><font size = +1 face = 'Courier New'>deny",
        "<html><font size = +1 face = 'Courier New'>ip"};
        //Задание 16 
        questions[++num]= new String[]{
           "На маршрутизаторе создан ACL 103 для фильтрации трафика, входящего со стороны интерфейса fa 0/1."+
           "<p>Какую команду следует ввести на интерфейсе fa 0/1 для размещения на нем указанного списка?"+
        "<p><font color = gray size = -2>Если число слов в команде меньше 7, то последние (лишние) радиокнопки не выбираем!</font>"
        ,
         "","","0A1B2C3D","150000","5"};
        // Seven word rows and nine options; key "0A1B2C3D" uses the first four options for the
        // first four rows.
        ruleLabels[num] = new String[] {"1-е слово","2-е","3-е","4-е","5-е","6-е",  "7-е"};
        optionTexts[num]= new String[] {"<html><font size = +1 face = 'Courier New'>ip"
        , "<html><font size = +1 face = 'Courier New'>access-group", "<html><font size = +1 face = 'Courier New'>103",
        "<html><font size = +1 face = 'Courier New'>in","<html><font size = +1 face = 'Courier New'>access-list"
        ,"<html><font size = +1 face = 'Courier New'>permit","<html><font size = +1 face = 'Courier New'>any",
        "<html><font size = +1 face = 'Courier New'>out","<html><font size = +1 face = 'Courier New'>access-class"};
        //Задание 17 
        questions[++num]= new String[]{
           "Как выглядит правило в стандартном ACL 1,"+
           "<p>резрешающее трафик с узла 172.30.16.29?"+
        "<p><font color = gray size = -2>Если число слов в правиле меньше 10, то последние (лишние) радиокнопки не выбираем!</font>"
        ,
         "","","0A1B2C3D4E","150000","5"};
        // Key "0A1B2C3D4E": five words on rows 0 to 4, the other five rows empty.
        ruleLabels[num] = new String[] {"1-е слово правила","2-е","3-е","4-е","5-е","6-е",
            "7-е","8-е","9-е","10-е"};
        optionTexts[num] = new String[] {"<html><font size = +1 face = 'Courier New'>access-list"
        , "<html><font size = +1 face = 'Courier New'>1", "<html><font size = +1 face = 'Courier New'>permit",
        "<html><font size = +1 face = 'Courier New'>host", "<html><font size = +1 face = 'Courier New'>172.30.16.29"
         ,"<html><font size = +1 face = 'Courier New'>any","<html><font size = +1 face = 'Courier New'>deny",
        "<html><font size = +1 face = 'Courier New'>0.0.0.255","<html><font size = +1 face = 'Courier New'>255.255.255.255",
        "<html><font size = +1 face = 'Courier New'>ip"};
        
        //Задание 18 
        questions[++num]= new String[]{
           "На маршрутизаторе были применены следующие команды:"+
                   "<p><font color = blue face = 'Courier New'>R1(config)#ip access-list standard NO_ACCESS</font>"+
                   "<p><font color = blue face = 'Courier New'>R1(config-std-nacl)#deny host 192.168.11.10</font>"+
                   "<p><font color = blue face = 'Courier New'>R1(config-std-nacl)#permit 192.168.11.0 0.0.0.255</font>"+
                   "<p><font color = blue face = 'Courier New'>R1(config-std-nacl)#interface fa0/0</font>"+
                   "<p><font color = blue face = 'Courier New'>R1(config-if)#ip access-group NO_ACCESS out</font>"+
                   "<p>Какие утверждения справедливы для данного именнованного ACL?"
        ,
         ""
        ,"Отметьте правильные на Ваш взгляд утверждения",                
         "1ABC","150000","6"};
        // Single-rule mode; key "1ABC" asks for the first three of the ten statements.
        ruleLabels[num] = new String[] {"1",""};        
        optionTexts[num]= new String[]{
        "Запрещен исходящий из интерфейса fa0/0 трафик от узла 192.168.11.10"
                , "Разрешен исходящий из интерфейса fa0/0 трафик из сети 192.168.11.0/24",
          "Любой другой исходящий из интерфейса fa0/0 трафик запрещен",

          "Запрещен входящий в интерфейс fa0/0 трафик от узла 192.168.11.10"
                , "Разрешен входящий в интерфейс fa0/0 трафик из сети 192.168.11.0/24",
          "Любой другой входящий в интерфейс fa0/0 трафик запрещен",

          "Любой другой проходящий через интерфейс fa0/0 трафик разрешен",

          "Запрещен исходящий из интерфейса fa0/0 трафик из сети 192.168.11.0/24",
          "Запрещен входящий в интерфейс fa0/0 трафик из сети 192.168.11.0/24",
                "Разрешен трафик от узла 192.168.11.10"
        };
        
        //Задание 19 
        questions[++num]= new String[]{
           "Администратор сети на маршрутизаторе последовательно ввел следующие команды:"+
                   "<p><font color = blue face = 'Courier New'>Router(config)#access-list 2 permit 172.16.1.0 0.0.0.255</font>"+
                   "<p><font color = blue face = 'Courier New'>Router(config)#access-list 2 deny host 172.16.1.1</font>"+
                   "<p><font color = blue face = 'Courier New'>Router(config)#interface fa0/0</font>"+
                   "<p><font color = blue face = 'Courier New'>Router(config-if)#ip access-group 2 in</font>"+
                   "<p>Какие утверждения справедливы для данного ACL?"
        ,
         ""
        ,"Отметьте правильные на Ваш взгляд утверждения",
        "1AB","150000","6"};
        // Single-rule mode; key "1AB" asks for the first two of the nine statements.
        ruleLabels[num] = new String[] {"1",""};
        optionTexts[num]= new String[]{
        "Разрешен входящий в интерфейс fa0/0 трафик из сети 172.16.1.0/24",
                "Любой другой входящий в интерфейс fa0/0 трафик запрещен",
          "Запрещен входящий в интерфейс fa0/0 трафик от узла 172.16.1.1",

          "Запрещен исходящий из интерфейса fa0/0 трафик от узла 172.16.1.1"
                , "Разрешен исходящий из интерфейса fa0/0 трафик из сети 172.16.1.0/24",
          "Любой другой исходящий из интерфейса fa0/0 трафик запрещен",

          "Любой другой проходящий через интерфейс fa0/0 трафик разрешен",

          "Запрещен исходящий из интерфейса fa0/0 трафик из сети 172.16.1.0/24",
          "Запрещен входящий в интерфейс fa0/0 трафик из сети 172.16.1.0/24"
        };
        
        //etc. do not forget to assign the next set of questions to questions[++num]
        
        //counting the assigned questions
            for(number_of_questions_1=0;questions[number_of_questions_1]!=null;++number_of_questions_1);
            // number_of_questions_1 now holds the count of filled slots, found by scanning to the
            // first null; from here on it is the bank size, 19 for this bank, and every
            // per-question array below is sized by it.
            System.out.println(number_of_questions_1);        
        
        // btn is created once here and kept for the whole run; each rebuild adds this same button,
        // with this listener, to the new layout.
        btn = new javax.swing.JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    // InterruptedException from btnActionPerformed is logged rather than passed
                    // on, since actionPerformed cannot throw it.
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(ACL.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });        
        
        //Assigning the questions
        int questions_ID[];
        // Number of distinct topics found; also the count of entries used in topics_IDs.
        int topicCount=0;
        // Per-topic bookkeeping: topicQuestions[t] lists the bank indices of topic t,
        // topicSizes[t] their count, and topics_IDs the topic numbers that have any question.
        // Topic numbers index these arrays, so each must be below the bank size.
        int topicSizes[]=new int[number_of_questions_1];
        int topics_IDs[]=new int[number_of_questions_1];
        int topicQuestions[][]=new int[number_of_questions_1][];
        int topic_free[];
        for(loopIndex=0;loopIndex<number_of_questions_1;++loopIndex) topicQuestions[loopIndex]=new int[number_of_questions_1];
        topic_free= new int[number_of_questions_1];
        questions_ID= new int[number_of_questions_1];
        
        for(loopIndex=0;loopIndex<number_of_questions_1;++loopIndex){
            topic_free[loopIndex]=1;//1 means topic_free, 0 means used
            questions_ID[loopIndex]=1;//1 means question is free, 0 means used
            //we compile the lists of questions related to each topic
            int topic=Integer.parseInt(questions[loopIndex][5]);                                    
            // A non-numeric topic makes the parse above throw NumberFormatException. Each topic's
            // list grows in bank order, e.g. topic 3 ends up as 4, 5, 6.
            topicQuestions[topic][topicSizes[topic]]=loopIndex;
            ++  topicSizes[topic];
        }
        // Collects non-empty topics in ascending order; this bank has topics 0 to 6, so topicCount
        // becomes 7.
        for(loopIndex=0;loopIndex<topicQuestions.length;++loopIndex)if(topicSizes[loopIndex]!=0)topics_IDs[topicCount++]=loopIndex;
        
        //output start point
        System.out.println();
        // Diagnostic listing of each topic's questions on standard output.
        for(loopIndex=0;loopIndex<topicCount;++loopIndex)
        {
            System.out.println("Тема "+topics_IDs[loopIndex]);
            for(int kk=0;kk<topicSizes[topics_IDs[loopIndex]];++kk)
                System.out.print(" "+topicQuestions[topics_IDs[loopIndex]][kk]);
            System.out.println();
        }        
        //output end point
        
        int topicsLeft=topicCount;
        //choose randomly one question in a topic
        for(loopIndex=0;topicsLeft>0&&loopIndex<number_of_questions;)
        {
            // Picks the k-th topic among those still free, k in 0..topicsLeft-1. The for
            // loop counts free entries and steps over used ones; the while loop then skips any
            // used entries still ahead. For example, with topic_free = 0,1,0,1 and k = 1, pos
            // ends at 3.
            randomIndex=generateRandom(topicsLeft);            
            int passed=0,pos=0;
            for(;passed<randomIndex;)
            {if(topic_free[topics_IDs[pos]]==0)++pos;
            else{++passed;++pos;}
            }//we access the topic_free[topics_IDs[pos]]
            while(topic_free[topics_IDs[pos]]==0)++pos;            
            // Marking the topic used makes later draws step over it, so no topic gives two
            // questions in this phase.
            topic_free[topics_IDs[pos]]=0;//we set the topic as used            
            //we choose a random question of the chosen topic
            randomIndex=generateRandom(topicSizes[topics_IDs[pos]]);
            questionOrder[loopIndex]=topicQuestions[topics_IDs[pos]][randomIndex];
            questions_ID[topicQuestions[topics_IDs[pos]][randomIndex]]=0;//this question is used
            --topicsLeft;++loopIndex;            
        }
        //Now we choose the remaining questions from all the questions that remained unused
        // The free-question count drops by one per topic. This assumes phase one took one question
        // from every topic, which holds only while the number of topics does not exceed
        // number_of_questions.
        number_of_questions_1-=topicCount;
        // Phase two fills positions topicCount to number_of_questions-1 from all unused questions;
        // for this bank that is 3 more, positions 7 to 9, out of the 12 left.
        for(loopIndex=topicCount;loopIndex<number_of_questions;)
        {              
            // Same k-th-free selection as for topics, now over questions_ID. If the bank held
            // fewer questions than the quiz asks, the bound would reach 0 and the modulo in
            // generateRandom would throw ArithmeticException.
            randomIndex=generateRandom(number_of_questions_1);
            
            int passed=0,
                    pos=0;
            for(;passed<randomIndex;)
            {if(questions_ID[pos]==0)++pos;
            else{++passed;++pos;}                
            }
            while(questions_ID[pos]==0)++pos;//looking for free questions, an analogue to topics_free for topics
            questions_ID[pos]=0;
            questionOrder[loopIndex]=pos;
            --number_of_questions_1;++loopIndex;                
        }
        // Diagnostic listing of position and bank index for each asked question.
        for(loopIndex=0;loopIndex<number_of_questions;++loopIndex)
        {
            System.out.print("    #"+loopIndex+", "+questionOrder[loopIndex]);
        }
        
        // The first question's screen is built now, but with questionPos 0 its rows stay hidden
        // until the name field is pressed.
        question_number=questionOrder[questionPos=0];
        
        //assigning the graphical part and questions information
        renew();  
        initComponents();
    }
    /**
     * Builds fresh components for question question_number and fills them: rule labels on the
     * left, the options on the right in a new random order, and expectedAnswer translated to that
     * order. It also reads the time limit and resets the rule selection to row 1. Rows are made
     * visible only when questionPos is not 0; for the first question famMousePressed does it. The
     * caller must call initComponents next to place the new components.
     */
    void renew(){
        radioButtons = new javax.swing.JRadioButton[maxRules];
        // 2*maxRules label panes plus two for the column headers, laid out as described at the
        // field.
        scrollPanes = new javax.swing.JScrollPane[maxRules*2+2];
        checkBoxes = new javax.swing.JCheckBox[maxRules];
        leftLabels = new javax.swing.JLabel[maxRules+1]; //the last labels hold the column headers
        rightLabels= new javax.swing.JLabel[maxRules+1];
        // One entry per rule row: the row index as text followed by the letters of the rows
        // checked for it, e.g. "1AC"; an entry stays empty until its row is first selected.
        ruleSolutions= new String[maxRules];
        
        scrollPanes[2*maxRules]=new javax.swing.JScrollPane();
        scrollPanes[2*maxRules+1]=new javax.swing.JScrollPane();
        
        // Header labels get a bevel border and the current fontIndex font, unlike the borderless
        // row labels.
        leftLabels[maxRules] = new javax.swing.JLabel();            
            leftLabels[maxRules].setBorder(javax.swing.BorderFactory.createBevelBorder(0));
            leftLabels[maxRules].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15)); // NOI18N            

            rightLabels[maxRules] = new javax.swing.JLabel();                
            rightLabels[maxRules].setBorder(javax.swing.BorderFactory.createBevelBorder(0));
            rightLabels[maxRules].setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 15)); // NOI18N            

        // A new group per question, so only the current radio buttons exclude each other.
        buttonGroup1 = new javax.swing.ButtonGroup();
        for(loopIndex=0;loopIndex<maxRules;           )
        {
            scrollPanes[loopIndex]=new javax.swing.JScrollPane();                        
            scrollPanes[loopIndex+maxRules]=new javax.swing.JScrollPane();            
            ++loopIndex;
        }
        
        //Here we assign the time limit
        timeLimit=Integer.parseInt(questions[question_number][4]);
        for(loopIndex=0;loopIndex<maxRules;){
        radioButtons[loopIndex] = new javax.swing.JRadioButton();
        scrollPanes[loopIndex] = new javax.swing.JScrollPane();
        scrollPanes[loopIndex+maxRules] = new javax.swing.JScrollPane();
        checkBoxes[loopIndex] = new javax.swing.JCheckBox();
        ruleSolutions[loopIndex]=new String();
        // Updates the selected rule's entry when a box changes. The box is found by focus rather
        // than by the event source; if none of the first answerCount boxes has focus, focusIndex
        // keeps its previous value, which starts at 0 in each box's own listener.
        checkBoxes[loopIndex].addActionListener(new java.awt.event.ActionListener() {
            char lastChar;
            int focusIndex;
        public void actionPerformed(java.awt.event.ActionEvent e) {            
            for(int chi=0;chi<answerCount;++chi)
                if(checkBoxes[chi].hasFocus())
                    focusIndex=chi;
            if(checkBoxes[focusIndex].isSelected()){
                // Appends the row's letter, e.g. row 2 adds 'C'. Letters keep click order here and
                // are sorted only when the answer is checked.
                ruleSolutions[selectedRule]=ruleSolutions[selectedRule]+(char)(65+focusIndex);
            }
            else{
                // Rebuilds the entry without the cleared letter: the rule number is written again
                // and every later character except that letter is copied, e.g. "1AC" with row 2
                // cleared becomes "1A".
                String sol_rb_new=""+selectedRule;
                char del=(char)(65+focusIndex);
                for(int chi=1;chi<ruleSolutions[selectedRule].length();++chi){
                    if(ruleSolutions[selectedRule].charAt(chi)!=del) sol_rb_new=sol_rb_new+ruleSolutions[selectedRule].charAt(chi);
                }
                ruleSolutions[selectedRule]=sol_rb_new;
            }    
        }
        });
        leftLabels[loopIndex] = new javax.swing.JLabel();            
            leftLabels[loopIndex].setBorder(null);

            rightLabels[loopIndex] = new javax.swing.JLabel();                
            rightLabels[loopIndex].setBorder(null);

        buttonGroup1.add(radioButtons[loopIndex]);        
        // On a rule change, locks the boxes checked for the old rule and unlocks those of the new
        // one, so a checked option can be changed only while its own rule is selected.
        radioButtons[loopIndex].addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {            
                // pr is the rule that was selected before this click.
                int pr=selectedRule;
                for(int cd=0;cd<maxRules;++cd)
                    if(radioButtons[cd].isSelected())
                        selectedRule=cd;
                //disabling the check boxes from the prev choice
                if(ruleSolutions[pr].length()!=0)
                        for(int chi2=1;chi2<ruleSolutions[pr].length();++chi2){
                            // Boxes checked for the previous rule are disabled, so an option
                            // already given to one rule cannot be cleared from another; unchecked
                            // boxes stay enabled and can be given to the new rule.
                            int pOptIndex=ruleSolutions[pr].charAt(chi2)-65;
                            if(checkBoxes[pOptIndex].isSelected())checkBoxes[pOptIndex].setEnabled(false);
                        }            
                // A rule's entry is seeded with its row index the first time the row is selected;
                // rows never selected stay empty.
                if(ruleSolutions[selectedRule].length()==0){                    
                    ruleSolutions[selectedRule]=""+selectedRule;}
                // Re-enables this rule's own boxes so its choices can be cleared again. Example:
                // rule 1 holds "1A"; switching to rule 2 disables box A, and switching back to
                // rule 1 enables it.
                for(int chi2=1;chi2<ruleSolutions[selectedRule].length();++chi2)
                    checkBoxes[ruleSolutions[selectedRule].charAt(chi2)-65].setEnabled(true);
            }
            });
        ++loopIndex;
        }
        // Rows this question needs; both must be at most 12, the number of rows initComponents
        // places.
        answerCount=optionTexts[question_number].length;
        ruleCount=ruleLabels[question_number].length;        
        //We turn off all the radio-buttons, check-boxes and labels; turned off elements will not be automatic focus-points
        for(loopIndex=0;loopIndex<maxRules;){
            radioButtons[loopIndex].setEnabled(false);
            radioButtons[loopIndex].setVisible(false);
            leftLabels[loopIndex].setVisible(false);
            rightLabels[loopIndex].setVisible(false);
            checkBoxes[loopIndex].setEnabled(false);
            checkBoxes[loopIndex].setVisible(false);
            ++loopIndex;
        }
        // Skipped for the first question: famMousePressed reveals its rows after the name field is
        // pressed.
        if(questionPos!=0){
            for(loopIndex=0;loopIndex<ruleCount;){
            radioButtons[loopIndex].setVisible(true);
            leftLabels[loopIndex].setVisible(true);
            radioButtons[loopIndex].setEnabled(true);
            ++loopIndex;
            }
            for(int rules=0;rules<ruleCount;++rules)leftLabels[rules].setText(ruleLabels[question_number][rules]);
            
            // A first label of "1" marks a single-rule question: row 0 is hidden and row 1,
            // selected below, carries the whole answer.
            if("1".equals(leftLabels[0].getText())){
                radioButtons[0].setVisible(false);
                leftLabels[0].setVisible(false);
                radioButtons[0].setEnabled(false);
                labelMode=1;
            }
            else labelMode=2;
            for(loopIndex=0;loopIndex<answerCount;){
                rightLabels[loopIndex].setVisible(true);
                checkBoxes[loopIndex].setVisible(true);
                checkBoxes[loopIndex].setEnabled(true);

                ++loopIndex;
            }
            
            //assigning the column headers
            leftLabels[maxRules].setText(questions[question_number][1]);
            rightLabels[maxRules].setText(questions[question_number][2]);
        }
        // Row 1 starts selected with its entry seeded, so single-rule questions can be answered
        // without touching a radio button; in ordering questions row 0 must be selected by hand to
        // fill the first rule.
        radioButtons[1].setSelected(true);
        ruleSolutions[1]="1";
        selectedRule=1;    
        
        // Draws a random permutation: rightPositions[r] is the option shown on row r, and each
        // step takes the k-th still-free option as init does. Example with 3 options: draws 1,
        // then 1 among {0, 2}, then 0, giving rightPositions = 1, 2, 0.
        remainingChoices=answerCount;
        int choicePositions[]=new int[remainingChoices];
        int rightPositions[]=new int[remainingChoices];        
        for(loopIndex=0;loopIndex<remainingChoices;){choicePositions[loopIndex]=1;++loopIndex;}        
        //assigning right-column labels in random order
        for(loopIndex=0;loopIndex<answerCount;){
            randomIndex=generateRandom(remainingChoices);
            //Interactively(using a loop) find the next free position by excluding the 'not free' positions
            int passed=0,pos=0;
            for(;passed<randomIndex;)
            {if(choicePositions[pos]==0)++pos;
            else{++passed;++pos;}                
            }
            while(choicePositions[pos]==0)++pos;            
            choicePositions[pos]=0;
            rightPositions[loopIndex]=pos;            
            remainingChoices--;
        ++loopIndex;
        }
        //Assigning texts to the rightLabels
        for(int loopIndex=0;loopIndex<answerCount;)
        {            
            // Row r shows optionTexts entry rightPositions[r], so the display order differs from
            // the order the key refers to.
            rightLabels[loopIndex].setText(optionTexts[question_number][rightPositions[loopIndex]]);
        ++loopIndex;
        }
        //assigning left-column labels
        for(loopIndex=0;loopIndex<ruleCount;)
        {            
            // Left labels stay in bank order; only the right column is shuffled.
            leftLabels[loopIndex].setText(ruleLabels[question_number][loopIndex]);
        ++loopIndex;
        }
        
        //Calculating the expected ans
        int max=0;                
        int ruleNum=0;
        // Only the key's first character is checked; for any other first character expectedAnswer
        // keeps the "0" it already holds.
        if("1".equals(questions[question_number][3].substring(0,1))) expectedAnswer="1";//first character is a choice char or number
        // Translates the key into displayed rows. A letter names an option by its bank position
        // and becomes the letter of the row now showing it; a digit is not copied but replaced by
        // the next rule number 1, 2, and so on. Example: key "0A1B2C" with rightPositions = 1, 2,
        // 0 puts option 0 on row 2, option 1 on row 0 and option 2 on row 1, so expectedAnswer =
        // "0C1A2B".
        for(int index=1;index<questions[question_number][3].length();++index){
            char ck=questions[question_number][3].charAt(index);
            if(!(ck>='0'&ck<='9')){
                int opti=ck-65;
                // Linear search for the row showing option opti; a key letter naming no option
                // runs past the end of rightPositions and throws ArrayIndexOutOfBoundsException.
                for(loopIndex=0;rightPositions[loopIndex]!=opti;++loopIndex);                
                expectedAnswer=expectedAnswer+(char)(65+loopIndex);
            }
            else{
            ++ruleNum;
            expectedAnswer=expectedAnswer+ruleNum;               
            }
        }
        for(loopIndex=1;loopIndex<=max;++loopIndex)
        {
            int j;
            for(j=0;loopIndex!=choicePositions[j];++j);
            expectedAnswer=expectedAnswer +answerField.getText().charAt(j);
        }        
    }
    
    /**
     * Creates the name field and message label, then places them with the column headers, the rule
     * and option rows and btn in a new GroupLayout on the content pane. It relies on renew having
     * created the row components for the current question and on btn existing. It runs once per
     * question, each time with fresh components; btnActionPerformed clears the content pane before
     * calling it again.
     */
    void initComponents() {
        
        // A new name field each time; its text comes from field_fam, which carries the respondent
        // line from question to question.
        famField = new javax.swing.JTextField();        
        
        messageLabel = new javax.swing.JLabel();           
            messageLabel.setText(field_qest);
            // Font index 5 and a dark blue used for both the label text and its border.
            fontIndex=5;
            red=0;green=0;blue=15;
            messageLabel.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 16)); // NOI18N
            messageLabel.setForeground(new java.awt.Color(red,green,blue));
            // The border title uses header before the next line changes it, so the title set there
            // first appears when the label is built for the next question.
            messageLabel.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true),header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.PLAIN, 20), new java.awt.Color(red, green, blue)));
            header ="Результат";
            famField.setText(field_fam);
            // Only the first question's field can be typed in; later fields show the respondent
            // line read-only.
            if(questionPos!=0)
              famField.setEditable(false);
        // Every new field gets this listener, so presses on later questions also reach
        // famMousePressed.
        famField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });

        // The last two panes hold the column headers and sit in the header row of the layout.
        scrollPanes[2*maxRules].setAutoscrolls(false);
        scrollPanes[2*maxRules+1].setAutoscrolls(false);
        scrollPanes[2*maxRules].setViewportView(leftLabels[maxRules]);
        scrollPanes[2*maxRules+1].setViewportView(rightLabels[maxRules]);
        
        // Each row label is wrapped in its pane; the pane, not the label, is what the layout
        // places.
        for(loopIndex=0;loopIndex<maxRules;){
        scrollPanes[loopIndex].setAutoscrolls(false);
        scrollPanes[loopIndex+maxRules].setAutoscrolls(false);        
        scrollPanes[loopIndex].setViewportView(leftLabels[loopIndex]);
        scrollPanes[loopIndex+maxRules].setViewportView(rightLabels[loopIndex]);
        ++loopIndex;
        }
        // Horizontally: radio buttons in one column, left panes 555 wide, then each check box next
        // to its 777-wide right pane, with btn below. Only indices 0 to 11 of the row arrays are
        // added, so the components at index 12 are created but never shown.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(famField)
                    .addComponent(messageLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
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
                            .addComponent(scrollPanes[2*maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[0], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[1], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[2], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[3], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[4], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[5], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[6], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[7], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[8], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[9], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)                            
                            .addComponent(scrollPanes[10], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(scrollPanes[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555, javax.swing.GroupLayout.PREFERRED_SIZE)
                            )
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGap(27, 27, 27)
                                .addComponent(scrollPanes[2*maxRules+1], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))                            
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[0])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[0+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[1])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[1+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[2])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[2+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[3])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[3+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[4])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[4+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[5])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[5+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[6])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[6+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[7])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[7+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[8])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[8+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[9])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[9+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[10])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[10+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))                            
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(checkBoxes[11])
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(scrollPanes[11+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, 777, javax.swing.GroupLayout.PREFERRED_SIZE))                                         
                            .addComponent(btn))
                        .addContainerGap())))
        );
        // Vertically: the name field, the message label, the header row, then twelve rows each
        // holding a radio button, check box and both panes; btn shares the last row.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(famField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(messageLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPanes[2*maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[2*maxRules+1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[0])
                    .addComponent(checkBoxes[0])
                    .addComponent(scrollPanes[0+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[0], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[1])
                    .addComponent(checkBoxes[1])
                    .addComponent(scrollPanes[1+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[1], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[2])
                    .addComponent(checkBoxes[2])
                    .addComponent(scrollPanes[2], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[2+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[3])
                    .addComponent(checkBoxes[3])
                    .addComponent(scrollPanes[3], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[3+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[4])
                    .addComponent(checkBoxes[4])
                    .addComponent(scrollPanes[4+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[4], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[5])
                    .addComponent(checkBoxes[5])
                    .addComponent(scrollPanes[5+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[5], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[6])
                    .addComponent(checkBoxes[6])
                    .addComponent(scrollPanes[6], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[6+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[7])
                    .addComponent(checkBoxes[7])
                    .addComponent(scrollPanes[7], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[7+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[8])
                    .addComponent(checkBoxes[8])
                    .addComponent(scrollPanes[8], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[8+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[9])
                    .addComponent(checkBoxes[9])
                    .addComponent(scrollPanes[9], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[9+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[10])
                    .addComponent(checkBoxes[10])
                    .addComponent(scrollPanes[10], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[10+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtons[11])
                    .addComponent(checkBoxes[11])
                    .addComponent(scrollPanes[11], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPanes[11+maxRules], javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn,javax.swing.GroupLayout.PREFERRED_SIZE,23,javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)                
                .addContainerGap())          
        );       
    }

    
    /**
     * On the first question, the first press on the name field while it still shows the prompt
     * clears it, reveals the rows and headers, and starts the question's timer. Every press, first
     * or not, then replaces the message with the current question and its time limit in minutes.
     */
    private void famMousePressed(java.awt.event.MouseEvent evt) {
        
        if(questionPos==0 && famField.getText().equals(field_fam)){ 
        famField.setText("");
        
        // Same reveal that renew does for later questions; answerCount and ruleCount were set by
        // renew for the first question.
        for(loopIndex=0;loopIndex<ruleCount;){
            radioButtons[loopIndex].setVisible(true);
            leftLabels[loopIndex].setVisible(true);
            radioButtons[loopIndex].setEnabled(true);
            ++loopIndex;
        }
        
        //controlling if primary rules should be numbered
        if("1".equals(leftLabels[0].getText())){
            radioButtons[0].setVisible(false);
            leftLabels[0].setVisible(false);
            radioButtons[0].setEnabled(false);
            labelMode=1;
        }
        else labelMode=2;
        for(loopIndex=0;loopIndex<answerCount;){
            rightLabels[loopIndex].setVisible(true);
            checkBoxes[loopIndex].setVisible(true);
            checkBoxes[loopIndex].setEnabled(true);
            
            ++loopIndex;
        }
        
        //assigning the column headers
        leftLabels[maxRules].setText(questions[question_number][1]);
        rightLabels[maxRules].setText(questions[question_number][2]);
        
        //time counter        
        Runnable task1 = new Runnable(){int qn=question_number; public void run(){if(question_number==qn) btn.doClick();}};
        // Sleeps for the time limit on its own thread so the interface stays responsive; an
        // interrupt ends it without clicking.
        Runnable runner1 = new Runnable(){
            public void run(){ try{                
                    // qn holds question_number as it was at start.
                    int qn = question_number;
                    Thread.sleep(timeLimit);
                    if(question_number==qn){
                        EventQueue.invokeLater(task1);
                    }
                }catch(InterruptedException e){}
                }            
            };
        Thread time1= new Thread(runner1);
        time1.start();
        }
        
        // The cast applies to timeLimit before the divisions, and only whole minutes are kept:
        // 150000 ms gives 2 and the word for 2 to 4, 60000 gives 1, and 230000 gives 3 with the
        // extra 50 seconds dropped.
        int ms=(int)timeLimit/1000/60;
        String ms1;
        switch(ms){
            case 1: ms1 ="минуту";break;case 2:case 3:case 4: ms1="минуты";break;default:ms1="минут";
        }
        // Rebuilt on every press, so a press on a later question also replaces the feedback text
        // with the bare question.
        field_qest="<html>"+questions[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за "+ms+" "+ms1+"</font>";
        messageLabel.setText(field_qest);
    }
    /**
     * Per-rule answer entries built by the listeners in renew, in the format described where renew
     * creates them.
     */
    private String []ruleSolutions;
    /**
     * Scores the current answer, then either builds the next question's screen with a new timer
     * or, after the last question, replaces the pane with a report of the count, a grade and a
     * coloured check sequence. Runs for user clicks and for timer clicks alike.
     */
    private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {
        if(questionPos==0 && famField.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
        String ruleSolution="";
        userAnswer="";        
        // An entry holding only its rule digit means the rule was selected but nothing was
        // checked; it is cleared so it adds nothing, e.g. "2" becomes "". This lets unused rows
        // match a key with fewer rules.
        for(int ib=0;ib<ruleCount;++ib)if(ruleSolutions[ib].length()==1) ruleSolutions[ib]="";        
        for(int ib=0;ib<ruleCount;++ib)
        {
            if(ruleSolutions[ib].length()!=0){
                // Only charAt(0) is kept as the rule number, and the letters are sorted so click
                // order does not matter, e.g. "1CA" becomes "1AC".
                ruleSolution=""+ruleSolutions[ib].charAt(0);                
                String original=ruleSolutions[ib].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);                
                ruleSolution=ruleSolution+sorted;
            }
            // Rules are joined in row order, e.g. rows 0 and 1 holding "0C" and "1A" give "0C1A".
            userAnswer=userAnswer+ruleSolution;
            ruleSolution="";
        }
        String original="";        
        ruleSolution="";
        // Sorts each rule's letters in expectedAnswer the same way, so the two strings are equal
        // whenever the same rows are checked under the same rules. Letters are collected until a
        // digit, which writes them sorted ahead of itself; the rest is written after the loop.
        // Example "1BA" becomes "1AB".
        for(int ib=0;ib<expectedAnswer.length();++ib)
        {
            char ck=expectedAnswer.charAt(ib);
            if(!(ck>='0'&ck<='9'))
                original=original+ck;
            else{
            char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);                
                ruleSolution=ruleSolution+sorted+ck;
                original="";
            }
        }
        char[] chars = original.toCharArray();
          Arrays.sort(chars);
          String sorted = new String(chars);                
          expectedAnswer=ruleSolution+sorted;
        String resp;
            // An exact string match is needed: one missing or extra letter or rule counts the
            // answer as wrong.
            if(expectedAnswer.equals(userAnswer)){resp="правильный";++count;}else {resp="неверный";}        
            // Not the last question yet: move on and rebuild the screen; after the last one the
            // else branch shows the report.
            if(questionPos<number_of_questions-1){                
            questionPos++;
            question_number=questionOrder[questionPos];
            // After the first answer the typed name gets a prefix once; later questions copy that
            // text unchanged, and the report strips the prefix again.
            if(questionPos==1)  field_fam="Отвечает "+famField.getText();else  field_fam=famField.getText();
            // Time limit of the next question, used by both the message and the new timer.
            timeLimit=Integer.parseInt(questions[question_number][4]);
                    int ms=(int)timeLimit/1000/60;
                    String ms1;
                    switch(ms){
                        case 1: ms1 ="минуту";break;case 2:case 3:case 4: ms1="минуты";break;default:ms1="минут";
                    }
            // Feedback on the last answer plus the next question; the total equals questionPos
            // because it was just incremented.
            field_qest="<html><font size = -1 color = black>Ответ "+resp+". Статистика: <br>правильных ответов "+count+". Всего ответов "+questionPos+". <br>"+"Следующий вопрос:</font><p> "
                        +questions[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за "+ms+" "+ms1;
                    // Same timer scheme as in famMousePressed; the extra check against -1 keeps it
                    // from firing once the quiz has ended.
                    Runnable task = new Runnable(){int qn=question_number; public void run(){if(question_number==qn) btn.doClick();}};
                    Runnable runner = new Runnable(){
                        public void run(){ try{
                                //method of storing local variable
                                int qn = question_number;
                                Thread.sleep(timeLimit);
                                if(question_number==qn&question_number!=-1)
                                    EventQueue.invokeLater(task);
                                Thread.currentThread().interrupt();
                                }catch(InterruptedException e){}
                            }            
                    };
                    Thread time= new Thread(runner);
                    if(questionPos<number_of_questions+1&questionPos>=1){
                        time.start();
                        notStarted=false;
                    }                    
            //we recreate the radio-buttons, check-boxes and labels
            expectedAnswer="0";
            for(loopIndex=0;loopIndex<maxRules;){                
                radioButtons[loopIndex] = new javax.swing.JRadioButton();                                
                checkBoxes[loopIndex] = new javax.swing.JCheckBox();
                ruleSolutions[loopIndex]=new String();
                leftLabels[loopIndex] = new javax.swing.JLabel();
                leftLabels[loopIndex].setBorder(null);                
                rightLabels[loopIndex] = new javax.swing.JLabel();
                rightLabels[loopIndex].setBorder(null);
                ++loopIndex;
            }
            // The old components are removed before renew and initComponents build and add a new
            // set.
            getContentPane().removeAll();
            renew();
            initComponents();
        }
        else {
            // questionPos becomes number_of_questions, which the report shows as the total asked.
            questionPos=questionPos+1;
            // -1 matches no pending timer's question, so a timer still sleeping never clicks after
            // the end.
            question_number=-1;
            //random colours of the final report
            char sp[]={ '4','5','6','7','8','9','A', 'B', 'C','D', 'E', 'F'};
            char colR1='0', colG1='0', colB1='0';
            char colR2='0',colG2='0',colB2='0';
            // tmpD is 3 to 6, so sp[tmpD] is one of '7' to 'A' and sp[tmpD+5] one of 'C' to 'F'.
            int tmpD=generateRandom(4)+3;
            fontIndex=generateRandom(6);
            randomIndex=generateRandom(6);
            red=0;green=0;blue=0;
            // The case picks which channels of the label colour get a random value from 150 to 254
            // and which channels of the two span colours get the hex digits above.
            switch(randomIndex){case 0: red=generateRandom(105)+150; colR1=sp[tmpD];colR2=sp[tmpD+5];
                break;case 1:green=generateRandom(105)+150; colG1=sp[tmpD]; colG2=sp[tmpD+5];
                break;case 2:red=generateRandom(105)+150;blue=generateRandom(105)+150;
                colG1=sp[tmpD];colG2=sp[tmpD+5];colB1=sp[tmpD];colB2=sp[tmpD+5];
                break;case 3:green=generateRandom(105)+150;red=generateRandom(105)+150;
                colB1=sp[tmpD];colB2=sp[tmpD+5];
                break;case 4:blue=generateRandom(105)+150; colR1=sp[tmpD];colR2=sp[tmpD+5];
                colB1=sp[tmpD];colB2=sp[tmpD+5];
                break;default: blue=generateRandom(105)+150;green=generateRandom(105)+150;
                colR1=sp[tmpD]; colR2=sp[tmpD+5];colG1=sp[tmpD];colB2=sp[tmpD+5];
                break;
            }
            // Doubled digits form #RRGGBB, e.g. colR1 = '7' with green and blue left at '0' gives
            // "#770000".
            String font_strt="<span style=\"color:#"+colR1+colR1+colG1+colG1+colB1+colB1+"\">",font_end="<span style=\"color:#"+colR2+colR2+colG2+colG2+colB2+colB2+"\">";            
            char punctuation[]={'.',',','-','?','!','\''};
            int j=0,tot=count;        
            // substring(8) drops the eight letters of the prefix added at the first answer and
            // keeps the space after them; a text shorter than 8 characters would throw
            // StringIndexOutOfBoundsException.
            header=famField.getText().substring(8)+". "+theme;
            chars=header.toCharArray();
            // A space follows each of the first count+1 characters, because tot-- is tested once
            // per character. Example: header "abcd" with count 1 gives "a b cd", which exactly
            // fills the h_len+count+1 = 6 slots.
            int h_len=chars.length,points2=h_len+tot+1;
            char chars2[]=new char[points2];
            for(int idx=0,idx2=0;idx<h_len;++idx){
                chars2[idx2++]=chars[idx];
                if(tot-- >=0)
                chars2[idx2++]=' ';
            }
            header=new String(chars2);
            // First ten characters of the plain header, padded with spaces, one for each symbol of
            // the check sequence.
            char table[]=new char[10];
            for(int idx=0;idx<10;++idx){
                if(idx<h_len) table[idx]=chars[idx];
                else table[idx]=' ';
            }
            // tot was decremented once per header character, so here it equals count minus h_len.
            // Example: count 7 with a 30-character header gives -23, the loop does not run, j
            // stays 0 and the separator is ". ".
            while(tot>5){++j;tot-=5;}
            String dot=punctuation[j]+" ",h2=dot;
            // Ten HTML character references, one for each digit position of the check sequence.
            String fig[]={"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
            Integer[] szSp={0,1,2,3,4,5,6,7,8,9};
            List<Integer> rsps;
            rsps=Arrays.asList(szSp);
            // Arrays.asList returns a view backed by szSp, so shuffling the list permutes szSp
            // itself, which the loops below read.
            Collections.shuffle(rsps);
            String hstr="";
            // Each step adds a symbol in the first span colour and a header character in the
            // second, following the shuffled order.
            for(int idx=0;idx<10;++idx){
                hstr=hstr+font_strt+fig[szSp[idx]]+"</span>"+font_end+table[idx]+"</span>";
            }
            tot=count;
            // Cuts the count to at most two digits; a quiz of 10 questions never goes above 10
            // anyway.
            while(tot>99){
                tot/=10;
            }
            // The symbol put before the sequence is the one at position tens within it and the
            // symbol after is at position ones. Example: count 7 puts fig[szSp[0]], the first
            // symbol of the sequence, in front and fig[szSp[7]], the eighth, at the end.
            hstr=fig[szSp[tot/10]]+hstr+fig[szSp[tot%10]];
            String scount="правильных ответов";
            // Spelled-out count for 0 to 10 with the matching word form; other counts fall back to
            // digits.
            switch(count){case 0:scount="У Вас ни одного верного ответа";break;case 1: scount="один правильный ответ";break;case 2: scount="два правильных ответа";break;
            case 3: scount="три правильных ответа";break;
            case 4: scount="четыре правильных ответа";
            break;case 5: scount="пять "+scount;break;case 6: scount="шесть "+scount;break;case 7: scount="семь "+scount;break;
            case 8: scount="Восемь "+scount;break;
            case 9: scount="девять "+scount;break;
            case 10: scount="десять "+scount;break;
            default: scount=""+count+" "+scount; break;
            }       
            // Scales the count to 0 to 108 and maps it to a grade: below 54, below 81, below 97,
            // or at least 97. Examples with 10 questions: 5 correct gives 54, the second grade; 8
            // gives 86, the third; 9 gives 97, the top one.
            count=Math.round(((float)count/number_of_questions)*108);
            String ocenka="отлично";            
            if(count<54) ocenka="неудовлетворительно";
            else if(count<81) ocenka="удовлетворительно";
            else if(count<97)ocenka="хорошо";
            // Final border title: the prefix, the separator chosen above, then the spaced header.
            header=potok+h2+header;
            // The report reuses font_strt for the grade line, so the grade appears in the first
            // span colour.
            field_qest="<html>Дисциплина: "+disc+"."+"<p>"+"Последний ответ "+resp+"."+"<p>"+"<b>Статистика по тесту "+test+"<p>"+scount+"."+"<p>"+"Всего было "+questionPos+" вопросов<p><p>"+
                    font_strt+"Ваша оценка: "+ocenka+"</span><p><p><font size = -1>Проверочная последовательность:</font><p> "+hstr+"</html>";
            fontIndex=5;
            // Bold 20-point font at index 5, replacing the random font index picked above.
            messageLabel.setFont(new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20));            
            messageLabel.setForeground(new java.awt.Color(red, green, blue));
            messageLabel.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(red, green, blue), 4, true),header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[fontIndex], java.awt.Font.BOLD, 20), new java.awt.Color(red, green, blue)));
            messageLabel.setText(field_qest);
            // The report replaces every question component with the message label alone, so btn
            // and the name field are gone after the last answer.
            getContentPane().removeAll();
            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(messageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 800, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(38, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(24, 24, 24)
                    .addComponent(messageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
            );
        }
    }
    /**
     * Created once in init and reused by every rebuild; the timer threads click it through
     * doClick.
     */
    javax.swing.JButton btn;
    /**
     * Rebuilt by renew for each question, so it groups only that question's radio buttons.
     */
    private javax.swing.ButtonGroup buttonGroup1;
  /**
   * Number of options of the current question, set by renew; the check box listener scans only
   * these boxes.
   */
  private int answerCount;
  /**
   * Number of rule rows of the current question, set by renew; btnActionPerformed reads only these
   * entries of ruleSolutions.
   */
  private int ruleCount;
}
