/*
 * Runs a timed Swing test applet. init builds a question bank in three parallel arrays, then draws
 * number_of_questions distinct questions, taking one from each topic first. For the current
 * question, renew and initComponents rebuild the whole form with its answers shuffled. The student
 * picks a group with a radio button and ticks answers for it; the checkbox and radio listeners
 * keep one string per group in sol_rb, while renew stores the expected answer, rewritten for the
 * shuffle, in solution1. Pressing the name field reveals the first question and starts its timer,
 * and each button press, by hand or by timer, grades the answer and then either rebuilds the form
 * for the next question or replaces it with a graded summary. jj counts answered questions and
 * question_number indexes the bank, becoming -1 once the summary is shown.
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
import javax.swing.GroupLayout.Alignment;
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
 * All state is kept in instance fields shared by init, renew, initComponents, the listeners and
 * the timer threads; even the loop counter i is a field, so every loop over i in one method resets
 * it for the others.
 */
public class L1_4 extends JApplet {

    boolean notStarted=true;
    /**
     * interval is the current question's time limit in milliseconds, copied from column 4 of its
     * bank row; the timer threads sleep for it and the minute count shown to the student is
     * derived from it.
     */
    long interval, time1,time2;
    Timer timer;
    /**
     * Expected answer for the current question, in the form btnActionPerformed builds from the
     * ticks: group digit, then letters of the shuffled rows. It must be "0" before renew runs,
     * because renew only overwrites it for single-group keys and otherwise appends to whatever it
     * holds.
     */
    String solution1="0";
    /**
     * The name field starts with this text, and famMousePressed and btnActionPerformed treat an
     * unchanged field at the first question as "test not started". After the first answer it
     * becomes "Отвечает " plus the typed name, which every later form shows and the summary cuts
     * back to the name.
     */
    String field_fam = "В это поле введите свою фамилию.";
    /**
     * HTML text placed in mssg: an intro before the start, then the question with its time limit,
     * and after each answer also the verdict and running statistics.
     */
    String field_qest;
    /**
     * Title drawn on mssg's border. initComponents builds the border before it assigns
     * "Результат", so the first form has an empty title and later forms show that word; the
     * summary replaces it with the spaced name line.
     */
    String header="";
    String theme="Результат сдачи теста";
    /**
     * Radio buttons choose which group the next ticks belong to; the ButtonGroup built in renew
     * keeps only one selected.
     */
    JRadioButton [] rb;
    /**
     * Checkboxes tick answer rows; chb[i] sits beside ta2[i], and its letter in sol_rb and
     * solution1 is 'A'+i.
     */
    JCheckBox [] chb;
    /**
     * ta1[0..nm1-1] hold the group labels from data1 and ta1[nm1] the left column header;
     * ta2[0..nm1-1] hold the shuffled answer texts and ta2[nm1] the right column header.
     */
    JLabel [] ta1;
    JLabel [] ta2;
    JLabel mssg;
    /**
     * Slots 0..nm1-1 wrap the ta1 rows, nm1..2*nm1-1 wrap the ta2 rows, and the last two wrap the
     * column headers ta1[nm1] and ta2[nm1].
     */
    JScrollPane [] scrollPane;
    /**
     * The student's answer, rebuilt from sol_rb on each press of the button and compared with
     * solution1.
     */
    String solution="";
    private int n=0,ball=0;    
    /**
     * count is the number of correct answers until the summary rescales it to a grade;
     * question_number indexes the bank; numb2 is the number of answers not yet placed while
     * shuffling; quest_num is the slot being filled in init; nm_rb is the index of the selected
     * group radio and starts at 1.
     */
    private int labelMode, count=0, question_number, numb2, quest_num, nm_rb=1;    
    /**
     * number_of_questions_1 is first the capacity of the bank arrays below, which field
     * initialisers read in textual order; init later reuses it as the count of filled questions
     * and then of unused ones. number_of_questions is how many questions one test asks, and nm1 is
     * the number of radio, checkbox and label rows built per form.
     */
    int number_of_questions_1=255, numb1=20, nm1=13,nm2; int number_of_questions=10;    
    /**
     * Text pieces for the summary page; test ends with a closing bold tag whose opening tag is in
     * the summary text.
     */
    String potok = " ";    String disc = "\"Сети\""; String test="\"L1&L4\":</b>";

    JTextField fam;
    /**
     * One generator is shared by question drawing, answer shuffling and the summary's colours and
     * symbols.
     */
    private static Random random = new Random();    
    /**
     * jj counts the questions already answered and so is the current question's position in num1;
     * fontIndex selects from font_family; red, green and blue are the colour of mssg's text and
     * border.
     */
    private int i, rnd, fontIndex, jj, red, green, blue;
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    JButton btn;
    /**
     * nm_answ is the current question's answer count, the length of its data2 row, and nm_1 its
     * group count, the length of its data1 row; renew sets both, and they bound every loop over
     * visible rows.
     */
    private int nm_answ, nm_1;
    /**
     * One entry per group: the group's digit followed by the letters of the rows ticked for it,
     * for example "1AC". An empty entry means the group was never selected; a one-character entry
     * means it was selected with nothing ticked.
     */
    private String[] sol_rb;

    /**
     * nextInt() % i lies strictly between -i and i, so its absolute value is in 0..i-1; with i
     * equal to 0 the remainder throws ArithmeticException, so every caller must pass a positive
     * count.
     */
    static int generateRandom(int i) {
        return Math.abs(random.nextInt()%i);
    }
    
    /**
     * One row per question: [0] the question text, which may contain <p> since it is shown inside
     * an <html> label; [1] and [2] the left and right column headers; [3] the answer key; [4] the
     * time limit in milliseconds; [5] the topic number, which must be smaller than the number of
     * filled questions because it indexes rows of the topic table.
     */
    String[][] data = new String[number_of_questions_1][];
    /**
     * Group labels shown beside the radio buttons, one per group. A first entry of "1" marks a
     * single-group question: row 0 is hidden, and row 1, labelled with the second entry, is the
     * only group.
     */
    String[][] data1 = new String[number_of_questions_1][];
    /**
     * Answer texts in their original order; key letter A means entry 0, B means entry 1 and so on,
     * before shuffling.
     */
    String[][] data2 = new String[number_of_questions_1][];
    /**
     * init replaces this five-slot array with six names, so indexes 0..5 are valid for fontIndex.
     */
    String[] font_family=new String[5];
    
    /**
     * Bank indexes of the questions to ask, in asking order; init fills it and jj walks it.
     */
    int[] num1=new int[number_of_questions];
/*------------------------------------------------------------------------------------*/
    public void init() {        
/*------------------------------------------------------------------------------------*/  
        font_family=new String[]{"Courier New", "Helvetica", "Times New Roman", "sans-serif", "Georgia", "Arial Black"};

        field_qest=
        "Тест на знание 1-го и 4-го уровней OSI. "+
        "Вам необходимо ответить на "+number_of_questions+" вопросов.";

        // Each block below increments quest_num before storing, so starting at -1 puts the first
        // question in slot 0 and keeps the three arrays aligned by slot.
        quest_num=-1;           
        /*Вопрос # 1*/            quest_num++;
            // Key "1ABC": the leading 1 marks a single group, and answers A, B and C, the first
            // three entries of the answer row, must be ticked and nothing else. 110000 ms is shown
            // as 1 minute because the minute count uses integer division (110000/1000/60 = 1).
            // Topic 8.
            String[] question={"Выберите правильные утверждения", "", "", "1ABC","110000","8"};
            data[quest_num]=question;
            String[] solutionq={"1","Верные ответы"};
            data1[quest_num]=solutionq;
            String[] ravenstvo={ "Коммутаторы предназначены для создания сети",
                                "HTTP использует протокол TCP",
                                "Маршрутизаторы предназначены для объединения разных сетей",
                                "ARP позволяет по известному MAC адресу получить IP адрес",
                                "TCP используется при передаче голосового трафика",
                                "Протокол FTP основан на UDP",
                                "<html>Концентратор представляет собой специализированный компьютер,<p> "
                                + "имеющий внешнюю и оперативную память и <p> "
                                + "работающий под управлением операционной системы"
                            };             
            data2[quest_num]=ravenstvo;
/*Вопрос # 2*/         ++quest_num;
            String[] question1={"Выберите правильные утверждения", "", "", "1ACDE","110000","8"};
            data[quest_num]=question1;
            String[] solutionq1={"1","Правильные ответы"};
            data1[quest_num]=solutionq1;
            String[] ravenstvo1={ "при передаче голосового трафика используется UDP","Протокол HTTP основан на UDP","FTP использует протокол TCP",
                                "ARP позволяет по известному IP адресу получить MAC адрес",
                                "При передаче в сеть пакет помещается в фрейм",
                                "<html>Концентратор представляет собой специализированный компьютер,<p> "
                                + "имеющий внешнюю и оперативную память и <p> "
                                + "работающий под управлением операционной системы"
                            };            
            data2[quest_num]=ravenstvo1;
/*Вопрос # 3*/         ++quest_num;
            String[] question2={"Сокет – это…", "", "", "1A","110000","7"};
            data[quest_num]=question2;
            String[] solutionq2={"1","Выберите правильный ответ"};
            data1[quest_num]=solutionq2;
            String[] ravenstvo2={ "IP адрес и порт","Адрес 4-го уровня","Адрес 2-го уровня","Сообщение 4-го уровня",
                                "доменный и IP адреса","Сообщение 7-го уровня","IP и MAC адреса","Сообщение 2-го уровня",
                                "Протокол 7-го уровня"
                    };             
            data2[quest_num]=ravenstvo2;
/*Вопрос # 4*/         ++quest_num;
            // Key "0ABC1DEF": group 0, labelled "UDP", must get answers A to C, and group 1,
            // "TCP", answers D to F; each digit opens a group, and the letters after it belong to
            // that group.
            String[] question3={"Выберите правильное соответствие", "Протоколы", "Характеристики протоколов", "0ABC1DEF",
                "170000","7"};
            data[quest_num]=question3;
            String[] solutionclz3={ "UDP" ,"TCP" };
            data1[quest_num]=solutionclz3;
            String[] ravenstvo3={"Более быстрый", "Не устанавливает соединение", "Допускает потери передаваемых данных", 
                                "Обеспечивает надежную доставку данных", "Устанавливает соединение между двумя удаленными сетевыми приложениями",
                                "<html>Нумерует сегменты и подтверждает их прием квитанцией,<p>"
                                + "а в случае потери организует повторную передачу"};    
            data2[quest_num]=ravenstvo3;
/*Вопрос # 5*/         ++quest_num;
            String[] question4={"Выберите правильные утверждения", "", "", "1ABC","110000","7"};
            data[quest_num]=question4;
            String[] solutionq4={ "1", "Выберите правильный ответ" };
            data1[quest_num]=solutionq4;
            String[] ravenstvo4={  "DOS-атаки используют особенности установления TCP-соединения",
                                    "Получатель сегментов управляет размером «скользящего окна»",
                                    "В сокет входят адреса третьего и четвертого уровней OSI",
                                    "На третьем уровне OSI выполняется фрагментация или сборка сообщения",
                    };            
            data2[quest_num]=ravenstvo4;
/*Вопрос # 6*/         ++quest_num;            
            String[] question5={"Выберите правильные утверждения", "", "", "1ABCD","110000","7"};
            data[quest_num]=question5;
            String[] solutionq5={ "1", "Выберите правильный ответ" };
            data1[quest_num]=solutionq5;
            String[] ravenstvo5={  "UDP служит для online трансляции видео в режиме реального времени",
                    "UDP быстрее чем TCP",
                    "Hub не «анализирует» заголовок фрейма",
                    "Общеизвестные порты закреплены за сетевыми протоколами",
                    "<html>Задачей протокола TCP является передача данных <p>между сетевыми приложениями без гарантий доставки"
                    };            
            data2[quest_num]=ravenstvo5;
/*Вопрос # 7*/         ++quest_num;            
            String[] question6={"Выберите правильные утверждения", "", "", "1ABD","110000","8"};
            data[quest_num]=question6;
            String[] solutionq6={"1", "Верные ответы"};
            data1[quest_num]=solutionq6;
            String[] ravenstvo6={ "Коммутаторы предназначены для создания сети",
                            "<html>Маршрутизатор представляет собой специализированный компьютер,<p> "
                            + "имеющий внешнюю и оперативную память и <p> "
                            + "работающий под управлением операционной системы",
                            "TCP используется при передаче голосового трафика",
                            "Маршрутизаторы предназначены для объединения разных сетей",
                            "ARP позволяет по известному доменному адресу получить IP адрес",
                            "Telnet использует протокол UDP",
                            "Протокол POP3 основан на UDP",
                    };             
            data2[quest_num]=ravenstvo6;
/*Вопрос # 8*/         ++quest_num;
            String[] question7={"Какой разъем требуется для подключения кабеля \"витая пара\" к компьютерам?", 
                "","Варианты коннекторов", "1A","110000","1" };
            data[quest_num]=question7;
            String[] solutionq7={ "1", "Выберите один ответ"};
            data1[quest_num]=solutionq7;
            String[] solutionclz7={"RJ-45", "RJ-11", "RJ-25", "RJ-14", "MT-RJ", "LC", " RJ-25", "РТШК-4", "RJ-9",};
            data2[quest_num]=solutionclz7;
/*Вопрос # 9*/         ++quest_num;
            // Key "0A1B2C" pairs the first answer with the first label, the second with the second
            // and the third with the third; the last four answers belong to no group and must stay
            // unticked.
            String[] question8 = {"Выберите принятые схемы обжима витой пары и соответствующие им названия",
                                 "Названия кабелей", "Варианты обжима витой пары", "0A1B2C","60000","1"};
            data[quest_num]=question8;
            String[] solutionclz8={ "rollover" ,"crossover" ,"straight-through" };
            data1[quest_num]=solutionclz8;
            String[] ravenstvo8={ "<html>1-8 2-7 3-6 4-5<p>5-4 6-3 7-2 8-1", /*rollover*/ 
                                  "<html>1-3 2-6 3-1 4-4<p>5-5 6-2 7-7 8-8", /*crossover*/
                                  "<html>1-1 2-2 3-3 4-4<p>5-5 6-6 7-7 8-8",/*straight-through*/
                                  "<html>1-2 2-3 3-4 4-5<p>5-6 6-7 7-8 8-1",
                                  "<html>1-2 2-1 3-4 4-3<p>5-6 6-5 7-8 8-7",
                                  "<html>1-3 2-6 3-1 4-5<p>5-4 6-2 7-8 8-7",
                                  "<html>1-3 2-6 3-1 4-7<p>5-8 6-2 7-4 8-5",
                                  };             
            data2[quest_num]=ravenstvo8;
/*Вопрос # 10*/         ++quest_num;
            // Reassigning the local variables points them at new arrays; the rows stored earlier
            // keep the arrays they were given, so this reuse does not alter earlier questions.
            question = new String[] {"Выберите правильное соответствие","", "", "0AB1CDEF", "120000","1"};
            data[quest_num]=question;
            solutionq7=new String[]{ "Wireless", "Wire"};
            data1[quest_num]=solutionq7;
            solutionclz7=new String[]{ "Bluetooth" ,"Wi-Fi" ,"UTP","Оптоволокно","Коаксиал", "STP"};
            data2[quest_num]=solutionclz7; 
/*Вопрос # 11*/         ++quest_num;
            // Key "0FGH1ABCDE" puts the last three answers in group 0 and the first five in group
            // 1, so each of the eight answers must be ticked, each under its own group.
            question = new String[] {"Выберите правильное соответствие", "Витая пара", "Соединяемые устройства",
                "0FGH1ABCDE", "180000","1"};
            data[quest_num]=question;
            solutionclz7=new String[]{ "Прямой","Кроссовер"};
            data1[quest_num]=solutionclz7;
            solutionclz7=new String[]{"PC-PC", "Hub-Hub", "PC-Router", "Switch-Switch", "Switch-Hub", "Router-Switch", "PC-Switch", "PC-Hub"}; 
            data2[quest_num]=solutionclz7; 
/*Вопрос # 12*/         ++quest_num;

            question = new String[] {"Выберите правильное соответствие", "Оптоволокно",
                "Характеристики", "0ABC1DEF", "60000", "1" };
            data[quest_num]=question;
            solutionq7=new String[]{ "Одномодовое","Многомодовое"};
            data1[quest_num]=solutionq7;
            solutionclz7=new String[]{ "Лазер" ,"Большая протяженность линии","Малый диаметр волокна","Светодиод","Малая протяженность линии",
                "Большой диаметр волокна"}; 
            data2[quest_num]=solutionclz7; 
/*Вопрос # 13*/         ++quest_num;
            question = new String[] {"Выберите правильные утверждения", "", "", "1A","60000","1"};
            data[quest_num]=question;
            solutionq7=new String[]{ "1", "Выберите правильный ответ"};
            data1[quest_num]=solutionq7;
            ravenstvo8=new String[]{ "<html>Простейшая сеть состоит из двух компьютеров,<p> "
                                   + "соединенных кроссоверным кабелем", 
                                   "<html>Полудуплексный тип связи предусматривает <p>передачу данных лишь в одном направлении",
                                   "Wi-Fi применяется в глобальных сетях",
                                   "Витая пара используется лишь для симплексного обмена данными",
                                   "Два коммутатора необходимо соединять прямой витой парой"};             
            data2[quest_num]=ravenstvo8;
/*Вопрос # 14*/        ++quest_num;
            question = new String[] {"Выберите правильные утверждения", "", "", "1ABC","60000","1"};
            data[quest_num]=question;
            solutionq7=new String[]{ "1", "Выберите правильный ответ"};
            data1[quest_num]=solutionq7;
            ravenstvo8=new String[]{ "<html>Полнодуплексный режим означает <p>одновременный приём и передачу данных", 
                                   "<html>Коаксиальный кабель предназначен <p>для полудуплексной передачи данных",
                                   "Wi-Fi применяется в локальных сетях",
                                  "В витой паре невозможен полнодуплексный обмен данными",
                                  "<html>Простейшая сеть состоит из двух компьютеров, <p>соединенных прямой витой парой"};             
            data2[quest_num]=ravenstvo8;
        /*Вопрос # 15*/        ++quest_num;
            // Here the groups are positions in a sequence: the key requires answer A in position
            // one, B in two and C in three. Ticking anything in positions four to six adds further
            // groups to the student's answer, so it no longer matches.
            question = new String[] {"Приложение A устанавливает соединение с B. Какие из ниже перечисленных действий они оба согласно <p>протокола TCP должны при этом выполнить? <p>Выберите действия и расположите их в правильном порядке.","","","0A1B2C","60000","2"};
            data[quest_num]=question;
            solutionq7=new String[]{ "1-е действие", "2-е действие", "3-е действие", "4-е действие", "5-е действие", "6-е действие"};
            data1[quest_num]=solutionq7;
            solutionclz7=new String[]{ "A отправляет сообщение  SYN", "B отправляет сообщение  SYN/ACK", "A отправляет сообщение  ACK",
                               "B отправляет сообщение  ACK", "B отправляет сообщение  SYN", "A отправляет сообщение  SYN/ACK"};
            data2[quest_num]=solutionclz7; 
/*Вопрос # 16*/        ++quest_num;
            // Same sequence form with two positions: A first, B second, all other positions left
            // empty.
            question = new String[] {"Приложение A начинает DOS атаку. B – атакуемое приложение.<p>Какие сообщения пересылаются между ними?<p>Выберите действия и расположите их в правильном порядке","","","0A1B","60000","2"};
            data[quest_num]=question;
            solutionq7=new String[]{ "1-е действие", "2-е действие", "3-е действие", "4-е действие", "5-е действие", "6-е действие"};
            data1[quest_num]=solutionq7;
            solutionclz7=new String[]{ "A отправляет сообщение  SYN", "B отправляет сообщение  SYN/ACK", "A отправляет сообщение  ACK",
                               "B отправляет сообщение  ACK", "B отправляет сообщение  SYN", "A отправляет сообщение  SYN/ACK"};
            data2[quest_num]=solutionclz7; 

  /*-----------------------------------------------------------------------*/    
        /*Подсчёт заполненных вопросов*/
        number_of_questions_1=0;
        while (data[number_of_questions_1]!=null) number_of_questions_1++;
        // The scan above stops at the first null slot, so questions must fill consecutive slots
        // from 0, and at most 254 of the 255 slots may be used; with the blocks above it finds 16.
        System.out.println(number_of_questions_1);

        // The button is created once, and each initComponents places this same instance in the new
        // layout, so its listener is registered only here and stays in place through every
        // rebuild.
        btn=new JButton();
        btn.setText("Переход к следующему вопросу");
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    // btnActionPerformed declares InterruptedException, which is logged here
                    // because actionPerformed cannot throw checked exceptions.
                    btnActionPerformed(evt);
                } catch (InterruptedException ex) {
                    Logger.getLogger(L1_4.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        // ynd becomes the number of distinct topics, and ynd1 the number still unused while
        // drawing.
        int ynd=0, ynd1;
        // nm flags topics by topic number (0 once used); nmq flags questions by bank index (0 once
        // chosen); ri counts questions per topic; rj lists the topic numbers that occur.
        int[] nm= new int[number_of_questions_1];
        int[] nmq= new int[number_of_questions_1];  
        int[] ri= new int[number_of_questions_1];
        int[] rj= new int[number_of_questions_1];
        int[][] r=new int[number_of_questions_1][];
        // Each topic row is as long as the bank, so even a topic holding every question fits.
        for (i=0;i<number_of_questions_1;i++) r[i]=new int[number_of_questions_1];
/******************************************************************************/  
        /*Группировка вопросов по темам (data[i][5])*/
        for (i=0; i<number_of_questions_1;i++){nm[i]=1;nmq[i]=1;                  
            // With the bank above, topic 8 gets slots 0, 1 and 6, topic 7 slots 2 to 5, topic 1
            // slots 7 to 13, and topic 2 slots 14 and 15; ri then holds 3, 4, 7 and 2 at those
            // topic numbers.
            int ind=Integer.parseInt(data[i][5]); r[ind][ri[ind]]=i; ri[ind]++;
        }/***************************************/
/******************************************************************************/       
        /*Количество реальных тем, из которых можно задать вопрос*/
        for (i=0; i<r.length;i++){if (ri[i]!=0) {rj[ynd]=i;ynd++;}}
        // Diagnostic listing of each topic and its question slots on standard output.
        System.out.println();
        for (i=0; i<ynd;i++){                        
            System.out.println("Тема "+rj[i]);
            for(int ind=0;ind<ri[rj[i]]; ind++){
                   System.out.print(" "+r[rj[i]][ind]);}
            System.out.println();
        }
        ynd1=ynd;
        /*****************************************************************************/
        /*Выбор случайной ещё не использованной темы*/
        i=0;
        // First phase: one question from each topic, with topics taken in random order, until the
        // topics run out or number_of_questions are drawn. With four topics here, num1[0..3] get
        // one question each from topics 1, 2, 7 and 8, in some order.
        while(ynd1>0 && i< number_of_questions){
            int j=0;                      
            int k=0;             
            rnd=generateRandom(ynd1);
            // Walks to the rnd-th topic that is still unused, stepping over used ones without
            // counting them. For example, if flags over rj are [used, free, free, free] and rnd=1,
            // the walk stops on the second free topic, which is index 2.
            while (j!=rnd){ 
                if(nm[rj[k]]==0) {k++; continue;}  
                j++;k++;                               
            }
            while (nm[rj[k]]==0) k++;
            // k now indexes the chosen topic in rj; flagging it keeps later walks from landing on
            // it again.
            nm[rj[k]]=0;   
        /*****************************************************************************/       
        /*Выбор вопроса из темы*/
            rnd=generateRandom(ri[rj[k]]);
            // A random member of the topic is asked; clearing its nmq flag keeps the second phase
            // from drawing it again.
            num1[i]=r[rj[k]][rnd];
            nmq[r[rj[k]][rnd]]=0;
            ynd1 -=1;
            i++;
        }
/*---------------------------------------------------*/       
        /*Остальные вопросы выбираются из ещё не использованных*/
        number_of_questions_1-=ynd;
        // The second phase fills the remaining places from questions not yet drawn.
        // number_of_questions_1 was reduced by the topic count, so it equals the unused questions
        // (16-4=12 here) and drops by one per draw; each draw uses the same skip-used walk over
        // nmq. The bank must hold at least number_of_questions questions, or generateRandom
        // receives 0.
        for (i=ynd; i<number_of_questions; i++){
            rnd=generateRandom(number_of_questions_1);
            int j=0;                     
            int k=0;
            while (j!=rnd){ 
                if(nmq[k]==0) {k++; continue;}  
                j++;k++;                               
            }
            while (nmq[k]==0) k++;
            nmq[k]=0;   
            num1[i]=k;
            number_of_questions_1 -=1;          
        }                   
        // Diagnostic print of the drawn order.
        for (i=0; i<number_of_questions;i++)
            System.out.print("    #"+i+", "+ num1[i]);

        // jj=0 marks the first question, whose rows renew leaves hidden until the name field is
        // pressed.
        jj=0;
        question_number=num1[jj];
        

        // renew reads question_number and builds the component arrays that initComponents lays
        // out, so this order is required.
        renew();
        initComponents();        
    };    
    /******************************************************************************/
    void renew(){
       /*Define variables*/
        rb=new JRadioButton[nm1];    
        // renew rebuilds every component array for question_number, sets interval, nm_answ and
        // nm_1, shuffles the answers and derives solution1. The scroll panes number two per row,
        // plus two for the column headers.
        scrollPane=new JScrollPane[2*nm1+2];
        chb=new JCheckBox[nm1];
        ta1=new JLabel[nm1+1];
        ta2=new JLabel[nm1+1];
        sol_rb=new String[nm1]; 
       /*Две надписи вопроса*/
        scrollPane[2*nm1]=new JScrollPane();
        scrollPane[1+2*nm1]=new JScrollPane(); 
        ta1[nm1]=new JLabel();
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
             // fontIndex is still 0 on the first call, before initComponents sets it to 5, so the
             // first question's headers use font_family[0] and later ones font_family[5].
             ta1[nm1].setFont(new Font( font_family[fontIndex], Font.PLAIN, 15  ));
        
        ta2[nm1]=new JLabel();    
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            ta2[nm1].setFont(new Font(font_family[fontIndex], Font.PLAIN, 15 ));
        
        // A new group is made on each rebuild, since the radio buttons themselves are new.
        buttonGroup1 = new ButtonGroup();  
        for (i=0; i<nm1;i++){
            scrollPane[i]=new JScrollPane();
            scrollPane[i+nm1]=new JScrollPane();
        }
       /*Устанавливаем ограничение времени для вопросов*/
        interval=Integer.parseInt(data[question_number][4]);     
        for (i=0; i<nm1;i++){
            rb[i]=new JRadioButton();   
            scrollPane[i]=new JScrollPane();
            scrollPane[i+nm1]=new JScrollPane();      
            chb[i]=new JCheckBox(); 
            sol_rb[i]=new String();   

            // Each checkbox gets its own listener object, so chf is remembered per box.
            chb[i].addActionListener(new ActionListener() {     
                private char ch2; int chf;
                public void actionPerformed(ActionEvent e) {

                    // The box that fired is found by which one holds focus, so this relies on the
                    // clicked box having focus; if none of the first nm_answ boxes does, chf keeps
                    // its previous value.
                    for (int chi=0;chi<nm_answ;chi++) if(chb[chi].hasFocus()) chf=chi;

                    if(chb[chf].isSelected()){ 
                        // Ticking adds the row letter to the selected group: with group 1 current
                        // and "1" stored, ticking row C gives "1C".
                        sol_rb[nm_rb]=sol_rb[nm_rb]+(char) (65+chf);
                    }
                    else{                   
                        // Unticking rebuilds the entry without that letter and keeps the group
                        // digit: "1AC" with A unticked becomes "1C".
                        String sol_rb_new=""+nm_rb;
                        char del=(char) (65+chf);
                        for(int chi=1;chi<sol_rb[nm_rb].length(); chi++)
                             if(sol_rb[nm_rb].charAt(chi)!=del) sol_rb_new=sol_rb_new+sol_rb[nm_rb].charAt(chi);
                        sol_rb[nm_rb]=sol_rb_new;
                    }
                    
                }
            });  
            
            ta1[i]=new JLabel();    
            ta1[i].setBorder(null);
            ta2[i]=new JLabel();    
            ta2[i].setBorder(null);

            buttonGroup1.add(rb[i]);

            // Switching group freezes the ticks of the group being left and reactivates those of
            // the group now selected.
            rb[i].addActionListener(new ActionListener() {
               
                public void actionPerformed(ActionEvent e) {
                    // tt keeps the group being left, before the loop finds the newly selected one.
                    int tt=nm_rb;
                    for (int i=0; i<nm1;i++) if(rb[i].isSelected()) nm_rb=i;    
                    
                    if(sol_rb[tt].length()!=0){
                        for(int i=1; i<sol_rb[tt].length();i++){
                            int chi=sol_rb[tt].charAt(i)-65;
                                // Rows ticked for the group being left are disabled but stay
                                // ticked, so they cannot be unticked or ticked again while another
                                // group is current; unticked rows stay enabled for any group.
                                if(chb[chi].isSelected())chb[chi].setEnabled(false);    
                        }                       
                    }
                    
                    // A group selected for the first time starts as its own digit, which gives the
                    // checkbox listener a prefix to append to.
                    if(sol_rb[nm_rb].length()==0) sol_rb[nm_rb]=""+nm_rb;
                    for(int i=1; i<sol_rb[nm_rb].length();i++){
                        int chi=sol_rb[nm_rb].charAt(i)-65;
                              // Rows already ticked for the newly selected group are enabled again
                              // so they can be unticked.
                              chb[chi].setEnabled(true);	          
                    }
                }
            });
        }
        /*****************************************************************************/
        nm_answ=data2[question_number].length; nm_1=data1[question_number].length;
        /*!!Делаем недоступными первые nm1 ответов на вопрос!!*/
        for (i=0;i<nm1;i++){
            // Every row starts hidden and disabled; only the current question's rows are shown
            // again below.
            rb[i].setEnabled(false); rb[i].setVisible(false);ta1[i].setVisible(false); 
            ta2[i].setVisible(false);     
            chb[i].setEnabled(false); 
            chb[i].setVisible(false); 
            
        }
/*****************************************************************************/      
        /******************************************************************************/
        if(jj!=0) {
            // For the first question this reveal is left to famMousePressed, so nothing is visible
            // until the name field is pressed; for later questions it happens at once.
            for(i=0;i<nm_1;i++) {
                rb[i].setVisible(true); ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            for(i=0;i<nm_1;i++){	
                    ta1[i].setText(data1[question_number][i]);
            }	

            // labelMode records whether the question is single-group (1) or multi-group (2).
            if("1".equals(ta1[0].getText())){
                rb[0].setVisible(false); ta1[0].setVisible(false);
                rb[0].setEnabled(false); labelMode=1;
            }
            else labelMode=2;  
            // Only the first nm_answ rows carry answers; the higher rows stay hidden.
            for(i=0;i<nm_answ;i++) {
                ta2[i].setVisible(true);  
                chb[i].setVisible(true);  
                chb[i].setEnabled(true);
            }            
        	// The column headers come from columns 1 and 2 of the bank row; empty strings leave
        	// them blank.
        	ta1[nm1].setText(data[question_number][1]);
        	ta2[nm1].setText(data[question_number][2]);
        }
        /*****************************************************************************/
    	rb[1].setSelected(true); sol_rb[1]="1"; nm_rb=1;        
    	
        /*Перемешивание ответов: nmbr1[i] - исходный номер ответа, показанного в строке i*/
        int[] nmbr= new int[nm_answ];
        // nmbr marks each original answer not yet placed with 1 and is cleared as that answer is
        // given a row.
        int[] nmbr1= new int[nm_answ];
        for (i=0;i<nm_answ;i++) nmbr[i]=1;
        numb2=nm_answ;       
        for (i=0; i<nm_answ;i++){ int j=0; int k=0;
            rnd=generateRandom(numb2);
            // Same skip-used walk as in question selection. It picks the rnd-th original answer
            // still unplaced, out of the numb2 that remain.
            while (j!=rnd){ 
                if(nmbr[k]==0){k++;continue;}  
                j++;k++;                                 
            }
            while (nmbr[k]==0) k++;
            nmbr[k]=0;
            // Trace with three answers: draws of 2, 0 and 0 give nmbr1 = {2, 0, 1}, so rows A, B
            // and C show original answers 2, 0 and 1.
            nmbr1[i]=k;
            numb2-=1;
        }     
        for (i=0;i<nm_answ;i++) ta2[i].setText(data2[question_number][nmbr1[i]]);   
        // Set here as well so that ta1[0] already holds its label for the first question, where
        // famMousePressed tests it for "1" before revealing the rows.
        for(i=0;i<nm_1;i++){
            ta1[i].setText(data1[question_number][i]);
        }  
        /*Перевод эталонного ответа в буквы перемешанных ответов*/
        int max=0; int k2=0;
        // The key's first digit decides the starting group: "1" for single-group keys; otherwise
        // solution1 keeps the "0" it was reset to.
        if("1".equals(data[question_number][3].substring(0, 1))) solution1="1";
        // Converts the stored key into the form the answer checker compares against. The key
        // letters are original answer indices, and each one is replaced by the letter of the row
        // where that answer now appears after shuffling. The group digits are replaced by a
        // running counter, so only their order counts and not their value. For example, key
        // "0A1B2C" becomes "0x1y2z", where x, y and z are the shuffled row letters.
        for(int i1=1; i1<data[question_number][3].length();i1++){
           // Continuing the trace above with key "0A1B": original answer 0 sits in row B and
           // answer 1 in row C, so solution1 becomes "0B1C". Every key letter must name an
           // existing answer, since the row search has no other stop.
           char ck=data[question_number][3].charAt(i1); 
           if( ck>='0' &ck<='9'){k2++; solution1=solution1+k2;}
           else{int kk=ck-65;  for(i=0;nmbr1[i]!=kk;i++); solution1=solution1+(char)(i+65); }
        }
        
       for (i=1;i<=max;i++){int j;for(j=0;i!=nmbr[j];j++); solution1=solution1+tfq.getText().charAt(j);
       }
    };
    /*****************************************************************************/
    void initComponents() {
            /*Поле ввода фамилии*/         
            fam=  new JTextField();
            /*Само задание*/
            mssg=new JLabel();
            // initComponents builds a new name field and message label and places them, with the
            // components renew built, in a fresh GroupLayout, so it must run after renew; the
            // message shows field_qest as the caller left it.
            mssg.setText(field_qest);
            // fontIndex=5 selects the last entry of font_family; red to blue are the RGB components
            // of the text and border colour.
            fontIndex=5;red=0;green=0;blue=15;
            mssg.setFont(new Font(font_family[fontIndex], Font.PLAIN, 16));
            mssg.setForeground(new java.awt.Color(red,green,blue));
            // The border title takes header's value at this moment.
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder( new Color(red,green,blue), 4, 
                true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
                new Font(font_family[fontIndex], Font.PLAIN, 20), new Color(red,green,blue)));
            /*Надпись header by default*/header = "Результат";
            /*Text in the field_fam by default*/fam.setText(field_fam);
            // After the first question the name can no longer be edited; the field shows
            // field_fam, which by then starts with "Отвечает ".
            if (jj!=0) fam.setEditable(false);
            // A press on the name field starts the test at the first question and refreshes the
            // question text on later ones.
            fam.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent evt) {
                    famMousePressed(evt);       }
            });
            scrollPane[2*nm1].setAutoscrolls(false);
            scrollPane[1+2*nm1].setAutoscrolls(false);
            
            // Each label sits inside its own scroll pane, and the layout places the panes, not the
            // labels.
            scrollPane[2*nm1].setViewportView(ta1[nm1]); 
            scrollPane[1+2*nm1].setViewportView(ta2[nm1]);      
            
            for (i=0;i<nm1;i++){
                scrollPane[i].setAutoscrolls(false);
                scrollPane[i+nm1].setAutoscrolls(false);
                scrollPane[i].setViewportView(ta1[i]); 
                scrollPane[i+nm1].setViewportView(ta2[i]);      
            }
/* Автоматическое создание GUI*/  
    final GroupLayout layout = new GroupLayout(this.getContentPane());
    // Each call installs a new layout on the content pane; btnActionPerformed empties the pane
    // first so that old components do not remain.
    this.getContentPane().setLayout(layout);           
    // GroupLayout requires every component in both the horizontal and the vertical group, so a row
    // added here must also be added to the vertical group below. Horizontally: a column of radio
    // buttons, a 555-wide column of group labels, and a 777-wide column of answer texts, each
    // preceded by its checkbox, with the button last.
    layout.setHorizontalGroup(
      layout.createParallelGroup(Alignment.LEADING)
	.addGroup(layout.createSequentialGroup()
          
          .addContainerGap()
          .addGroup(layout.createParallelGroup(Alignment.LEADING)
            .addComponent(fam)
            .addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
             .addGroup(Alignment.TRAILING, layout.createSequentialGroup() 
                .addGap(0, 0, Short.MAX_VALUE)
                .addGap(135, 135, 135))                          
            .addGroup(layout.createSequentialGroup() 
                .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                     .addComponent(rb[0])
                     .addComponent(rb[1]) .addComponent(rb[2]) .addComponent(rb[3])
                     .addComponent(rb[4]) .addComponent(rb[5]) .addComponent(rb[6])
                     .addComponent(rb[7]) .addComponent(rb[8]) .addComponent(rb[9])
                     .addComponent(rb[10]).addComponent(rb[11])
                )
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(scrollPane[2*nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(scrollPane[10],GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scrollPane[11],GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
                )                       
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                 .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                      .addGap(27, 27, 27)
                      .addComponent(scrollPane[2*nm1+1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[0])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[0+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[1])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[1+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup()
                     .addComponent(chb[2]) 
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[2+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[3]) 
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[3+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[4])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[4+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 ) 
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[5])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[5+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )   
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[6])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[6+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[7])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[7+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[8])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[8+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 ) 
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[9])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[9+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[10])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[10+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 ) 
                 .addGroup(layout.createSequentialGroup() 
                     .addComponent(chb[11])
                     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                     .addComponent(scrollPane[11+nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                 )
                .addComponent(btn) 
          )
        .addContainerGap() 
	)))
    );
    // Vertically: the name field, the message, the header pair, then twelve rows, each aligning
    // rb[i], chb[i] and both panes of row i; the button shares the last row.
    layout.setVerticalGroup(
          layout.createParallelGroup(Alignment.LEADING)
          .addGroup(layout.createSequentialGroup() 
             .addContainerGap()
             .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addComponent(mssg) 
             .addPreferredGap(ComponentPlacement.RELATED)
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
               .addComponent(scrollPane[2*nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, 
                                                                 GroupLayout.PREFERRED_SIZE)
               .addComponent(scrollPane[2*nm1+1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, 
                                                                 GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED)
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                 .addComponent(rb[0]) 
                 .addComponent(chb[0]) 
                 .addComponent(scrollPane[0+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                 .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)) 
             .addPreferredGap(ComponentPlacement.RELATED)
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                 .addComponent(rb[1]) .addComponent(chb[1]) 
                  .addComponent(scrollPane[1+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                 .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)) 
             .addPreferredGap(ComponentPlacement.RELATED)
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                 .addComponent(rb[2]) .addComponent(chb[2]) .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, 
                                                               GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                 .addComponent(scrollPane[2+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))   
             .addPreferredGap(ComponentPlacement.RELATED)
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                 .addComponent(rb[3]) .addComponent(chb[3]) .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, 
                                                               GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE) 
                 .addComponent(scrollPane[3+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[4]) .addComponent(chb[4]) 
                 .addComponent(scrollPane[4+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                 .addComponent(rb[5]) .addComponent(chb[5]) .addComponent(scrollPane[5+nm1], GroupLayout.PREFERRED_SIZE, 
                                                               GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[6]) 
                 .addComponent(chb[6]) 
                 .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[6+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[7]) 
                 .addComponent(chb[7]) 
                 .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[7+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[8]) 
                 .addComponent(chb[8]) 
                 .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[8+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[9]) 
                 .addComponent(chb[9]) 
                 .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[9+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[10]) 
                 .addComponent(chb[10]) 
                 .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[10+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
             .addPreferredGap(ComponentPlacement.RELATED) 
             .addGroup(layout.createParallelGroup(Alignment.LEADING) 
                 .addComponent(rb[11]) 
                 .addComponent(chb[11]) 
                 .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(scrollPane[11+nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                 .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
	     .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	     .addContainerGap()
    ));
} 
            
    /**
     * Only the first press while the field still shows its placeholder starts the test: it clears
     * the field, reveals the first question and starts its timer. Every press, first or later,
     * rewrites mssg with the current question and its limit, which replaces any verdict and
     * statistics shown there.
     */
    private void famMousePressed(MouseEvent evt) {                                          
        if (jj==0 && fam.getText().equals(field_fam)){
            fam.setText("");

            // Same reveal that renew performs for later questions.
            for(i=0;i<nm_1;i++) {
              rb[i].setVisible(true); ta1[i].setVisible(true);
              rb[i].setEnabled(true);
            }
            if("1".equals(ta1[0].getText())){
              rb[0].setVisible(false); ta1[0].setVisible(false);
              rb[0].setEnabled(false); labelMode=1;
            }
            else labelMode=2; 

          for(i=0;i<nm_answ;i++) {
              ta2[i].setVisible(true);  
              chb[i].setVisible(true);  
              chb[i].setEnabled(true); 
          }
          ta1[nm1].setText(data[question_number][1]);
          ta2[nm1].setText(data[question_number][2]);
            
          // The check inside run makes a click that was queued for an earlier question do nothing
          // once the student has moved on.
          Runnable task1 = new Runnable() { //повторное нажатие на кнопку
            int qn = question_number; // вопрос, для которого запущен таймер
            public void run() { if (question_number == qn) btn.doClick(); }
          };

          // Sleeping on a separate thread keeps the event thread free; the click itself is queued
          // back onto the event thread with invokeLater.
          Runnable runner1 = new Runnable() { //отслеживание событий времени
            public void run() {
              try {
                // counter remembers which question was showing when the timer started.
                int counter = question_number;
                Thread.sleep(interval);
                // The click is queued only if no answer was given during the sleep.
                if(question_number == counter) EventQueue.invokeLater(task1);
              }catch (InterruptedException ine) {    }
            }
          };
          // One thread is started for the first question; it ends after its single sleep, whatever
          // the outcome.
          new Thread(runner1).start();
        }
          // Minutes come from integer division: 110000 ms gives 1 ("минуту"), 170000 gives 2
          // ("минуты"), and a limit under 60000 would give 0 ("минут"). The cast applies to
          // interval before the divisions.
          int ms=(int) interval/1000/60; String ms1;
          switch (ms){
          case 1: ms1="минуту"; break;
          case 2: case 3: case 4: ms1="минуты"; break;
          default : ms1="минут";
        }
            
        field_qest="<html>"+data[question_number][0]+ 
        "<p><font size = -1 color = black>" +
          "Ответить Вы должны за "+ms+" " +ms1+ "</font>";
        mssg.setText(field_qest);
    }                                      
    
   /**
    * Grades the current answer, then either rebuilds the form for num1[jj+1] or, after the last
    * question, shows the summary. It runs on manual presses and on the clicks queued by the timer
    * threads.
    */
   private void btnActionPerformed(java.awt.event.ActionEvent evt) throws InterruptedException {                                    
       if(jj==0 && fam.getText().equals(field_fam)) return; // the name field not yet pressed: the first question is still hidden
       String resp;
       String sol=""; solution="";
       // An entry holding only its digit means the group was selected but nothing was ticked;
       // clearing it drops that group from the answer entirely.
       for (int ib=0;ib<nm_1;ib++)if(sol_rb[ib].length()==1)sol_rb[ib]="";
       
       // Builds the answer from each non-empty group, in group order, as its digit followed by its
       // letters sorted: entries {"", "1CA"} give "1AC". Only one character is read as the group
       // marker, so there must be fewer than ten groups.
       for (int ib=0;ib<nm_1;ib++){
           if (sol_rb[ib].length()!=0){
                sol=""+sol_rb[ib].charAt(0);
                String original = sol_rb[ib].substring(1);
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol=sol+sorted;
           }
           solution=solution+sol; sol="";
       }
       String original="";sol="";
       // Sorts the letters between digits in solution1 so the order of ticking does not matter:
       // "0CA1B" becomes "0AC1B". Letters are gathered until a digit, then sorted and written
       // before it; the last run is handled after the loop.
       for(i=0; i<solution1.length();i++){
           char ck=solution1.charAt(i); 
           if( ck<'0' | ck>'9') original=original+ck;
           else{
              char[] chars = original.toCharArray();
              Arrays.sort(chars);
              String sorted = new String(chars);
              sol=sol+sorted+ck;       
              original="";
           }     
       }
       char[] chars = original.toCharArray();
       Arrays.sort(chars);
       String sorted = new String(chars);
       solution1=sol+sorted;
       // Exact comparison: a missing tick, an extra tick or a tick under the wrong group each
       // fail.
       if(solution1.equals(solution)){
           resp="правильный";count++;
       }
       else resp="неверный";
       // More questions remain while jj is below number_of_questions - 1; otherwise this was the
       // last one.
       if(jj<number_of_questions - 1){
           /* Новый вопрос - создание полей */
       jj++; question_number=num1[jj];
           // After the first answer the typed name gets the prefix; later forms copy the field
           // text, which already carries it.
           if (jj==1) field_fam="Отвечает " + fam.getText() ;
           else field_fam = fam.getText();
           
        interval=Integer.parseInt(data[question_number][4]);
        int ms=(int) interval/1000/60; String ms1;
        switch (ms){
        case 1: ms1="минуту"; break;
        case 2: case 3: case 4: ms1="минуты"; break;
        default : ms1="минут";
        }

        // The next form's message shows the verdict, the counts so far and the new question with
        // its limit.
        field_qest="<html><font size = -1 color = black>Ответ" +
                    " "+resp+". Статистика: <br>правильных ответов "+
                    count+". Всего ответов "+ jj +". <br>" +
            "Следующий вопрос:</font><p> "
                        +data[question_number][0]+" <p>"+ 
            "<font size = -1 color = black>" +
            "Ответить Вы должны за "+ms+" " +ms1;

           // Same timer pair as in famMousePressed, armed for the new question.
           Runnable task = new Runnable() { //повторное нажатие на кнопку
              int qn = question_number; // вопрос, для которого запущен таймер
              @Override
                public void run() { if (question_number == qn) btn.doClick(); }
          };
          Runnable runner = new Runnable() { //отслеживание событий времени
            @Override
                public void run() {
                    try {
                        int counter = question_number;
                        Thread.sleep(interval);
                        // Clicks only if the same question is still shown and the summary, marked
                        // by question_number -1, is not.
                        if((question_number == counter) && question_number!=-1)EventQueue.invokeLater(task);
                        Thread.currentThread().interrupt();
                    }catch (InterruptedException ine) { }
                }
            };
        if (jj<number_of_questions + 1 && jj>=1)  {
            new Thread(runner).start();
            notStarted=false;
        }    
       /*создание новых полей*/
        solution1="0";
       for (i=0; i<nm1;i++){
           rb[i]=new JRadioButton();   
           chb[i]=new JCheckBox(); 
           sol_rb[i]=new String();
           ta1[i]=new JLabel();    
           ta1[i].setBorder(null);
           ta2[i]=new JLabel();    
           ta2[i].setBorder(null);
       }
       // Old components are removed before renew and initComponents build and lay out new ones;
       // solution1 was reset to "0" above because renew extends it rather than replacing it for
       // multi-group keys.
       getContentPane().removeAll();         
       renew();initComponents();} 
       /*Выдача результатов*/
       else {
           // jj now equals the number of questions asked; question_number -1 makes every pending
           // timer skip its click.
           jj++;
           question_number=-1;

           char[] symb16={'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
           char s16_1='0',s16_2='0',s16_3='0', s16_11='0',s16_21='0',s16_31='0';
           // sim is 3..6, so sim+5 is 8..11, and both stay inside the twelve hex digits.
           int sim=generateRandom(4)+3;
           // rnd picks one of six colour schemes; each raises one or two of red, green and blue to
           // 150..254 for the border and text, and fills some positions of the two hex colours
           // used by font1 and font2.
           fontIndex=generateRandom(6); rnd=generateRandom(6);
           red=0;green=0;blue=0;
           
           switch(rnd){
               case 0:
                    red=generateRandom(105)+150;
                    s16_1=symb16[sim];s16_11=symb16[sim+5];
                    break;
               case 1:
                    green=generateRandom(105)+150;
                    s16_2=symb16[sim]; s16_21=symb16[sim+5];
                    break;
               case 2:
                    red=generateRandom(105)+150; blue=generateRandom(105)+150;
                    s16_2=symb16[sim]; s16_21=symb16[sim+5];
                    s16_3=symb16[sim]; s16_31=symb16[sim+5];
                    break; 
               case 3:
                    green=generateRandom(105)+150; red=generateRandom(105)+150;
                    s16_3=symb16[sim]; s16_31=symb16[sim+5];
                    break;
               case 4:
                    blue=generateRandom(105)+150;
                    s16_1=symb16[sim]; s16_11=symb16[sim+5];
                    s16_3=symb16[sim]; s16_31=symb16[sim+5];
                    break;
               default:
                    blue=generateRandom(105)+150;  green=generateRandom(105)+150;
                    s16_1=symb16[sim]; s16_11=symb16[sim+5];
                    s16_2=symb16[sim]; s16_31=symb16[sim+5];
           } 
           // Each chosen digit is doubled into a six-digit hex colour: case 0 with sim=3 gives
           // font1 "#770000" and font2 "#CC0000".
           String font1="<span style=\"color:#"+s16_1+s16_1+s16_2+s16_2+s16_3+s16_3+"\">";  
           String font2="<span style=\"color:#"+s16_11+s16_11+s16_21+s16_21+s16_31+s16_31+"\">";
           
           char[] symb={'.',',','-','?','!','\''};int r=count, index=0; 
           // The name field holds "Отвечает " plus the name; dropping the first eight characters
           // leaves a space and the name.
           header = fam.getText().substring(8)+ ". "+ theme;
           
           // chars1 has room for the header plus count+1 extra spaces.
           char[] chars2=header.toCharArray(); int r2=chars2.length; int r1=r2+r+1; char[] chars1=new char[r1];
           
           int i3 = 0;
            for (int i5 = 0; i5 < r2; i5++) {
                chars1[i3++] = chars2[i5];
                // r-- tests the old value, so a space follows each character while that value was
                // 0 or more, spacing out the first count+1 characters. With count=2 the first
                // three characters each get a space. The header always has more characters than
                // that, as theme alone is longer than number_of_questions+1.
                if(r--<0) continue;
                chars1[i3++] = ' ';
            }
            header = new String(chars1);
           
           // The first ten characters of the unspaced header, padded with spaces when it is
           // shorter.
           char[] chars3=new char[10]; 
           for (int i5 = 0; i5 < 10; i5++) {
               if(i5<r2) chars3[i5] = chars2[i5];
               else  chars3[i5] = ' ';
           }
           for(;r>5;r-=5){
               index++;   
           }
           String dot=symb[index]+" ";
           String[] sp_symb = { "&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;",
                                "&#9734;", "&#9731;", "&#10052;", "&#9733;"
            };
           Integer[] array={0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
           // Arrays.asList is backed by the array, so shuffling the list reorders array itself
           // into a random permutation of the ten symbol indexes.
           Collections.shuffle(Arrays.asList(array));
           String symbs="";
           
           for(i=0;i<10; i++){
               // The check sequence alternates a symbol in font1's colour with a header character
               // in font2's colour, using the permuted symbol order.
               symbs=symbs+font1+sp_symb[array[i]]+"</span>"+font2+chars3[i]+"</span>";
           }
           
           int count1=count;
           while (count1>99) count1/=10;
           // The tens and units digits of the correct count pick two more symbols from the same
           // permutation: with count=7, the leading symbol equals the sequence's first one and the
           // trailing symbol its eighth. Counts above 99 are first cut to their leading two
           // digits.
           symbs=sp_symb[array[count1/10]]+symbs+sp_symb[array[count1%10]];
           String scount = "правильных ответов";
           // Russian wording of the count; counts above ten fall back to digits.
           switch(count){case 0: scount="У Вас ни одного верного ответа"; break;
              case 1: scount="один правильный ответ"; break;
              case 2: scount="два правильных ответа"; break;
              case 3: scount="три правильных ответа"; break;
              case 4: scount="четыре правильных ответа"; break;
              case 5: scount="пять "+ scount;break;
              case 6: scount="шесть "+ scount;break;
              case 7: scount="семь "+ scount;break;
              case 8: scount="Восемь "+ scount;break;
              case 9: scount="девять "+ scount;break;
              case 10: scount="десять "+ scount;break;
              default: scount=""+count+" "+ scount;
           }
           // The count is rescaled to 0..108 before grading: with ten questions, 4 correct gives
           // 43 ("неудовлетворительно"), 5 gives 54 and 7 gives 76 ("удовлетворительно"), 8 gives
           // 86 ("хорошо") and 9 gives 97 ("отлично"). After this, count no longer holds the
           // number of correct answers.
           count = Math.round((float)count/number_of_questions*108);
           String ocenka="отлично";
           if (count <54) ocenka="неудовлетворительно"; 
           else if(count <81) ocenka="удовлетворительно"; 
           else if(count <97) ocenka="хорошо";             

           // potok and dot are prefixed to the spaced name line, which becomes the border title.
           header=potok +dot+ header;
           // The summary combines the course name, the last verdict, the count wording, the number
           // of questions asked, the grade in font1's colour and the check sequence.
           field_qest="<html>Дисциплина: "+disc+ "."+
            "<p>Последний ответ "+ resp + 
            ".<p><b>Статистика по тесту "+test+
            "<p>"+scount+
            ".<p>Всего было "+ jj +" вопросов"+
            "<p><p>"+
            font1+"Ваша оценка: "+ ocenka +
            "</span><p><p><font size = -1>Проверочная последовательность:</font><p> "
            +symbs+"<p>"+"<font size = -2>Это предварительная версия теста</font></html>";
           
           // The summary uses font_family[5] in bold.
           fontIndex = 5;
           mssg.setFont(new Font(font_family[fontIndex], Font.BOLD, 20));
           mssg.setForeground(new java.awt.Color(red,green,blue));
           mssg.setBorder(BorderFactory.createTitledBorder(
             new LineBorder( new Color(red,green,blue) , 4, true),
                header, 
                TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, 
             new Font( font_family[fontIndex] , Font.BOLD, 20 ),
             new Color(red,green,blue))
           );
           mssg.setText(field_qest);
           
           // All question components are removed; the summary layout places only mssg, the label
           // built by the last initComponents.
           getContentPane().removeAll();	        

        final GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);

        layout.setHorizontalGroup(
          layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
              .addGap(38, 38, 38)
              .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)
              .addContainerGap(38, Short.MAX_VALUE)
        ));
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGap(24, 24, 24)
            .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(205, Short.MAX_VALUE)
        ));


       }
    }                                     
}
