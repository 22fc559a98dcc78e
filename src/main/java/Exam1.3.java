import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class Exam1 extends JApplet {
    boolean bool = true;
    long interval;              // время на ответ в миллисекундах
    String solution1 = "0";     // правильный ответ на текущий вопрос
    String field_qest;          // вопрос в формате HTML
    String header = "";
    String theme = "Результат сдачи теста";
    JRadioButton rb[];
    JCheckBox chb[];
    JLabel ta1[];
    JLabel ta2[];
    JLabel mssg;
    String solution = "";       // ответ, собранный из выбора пользователя
    private int one;
    private int count = 0;      // число правильных ответов
    private int question_number;
    int nm1 = 13;
    int number_of_questions = 20;
    String potok = " ";
    String disc = "\"Сети\"";
    String test = "\"Экзамен\":</b>";
    JTextField fam;
    private int i;
    private int e;
    private int e1;             // номер шрифта
    private int jj;             // сколько показанно вопросов
    private int e2;
    private int e3;
    private int e4;
    JButton btn;
    private int nm_answ;
    private int nm_1;
    private String[] sol_rb;

    String[][] data = new String[number_of_questions_1][];
    String[] font_family = new String[5];
    int[] num1 = new int[number_of_questions];

    private void famMousePressed(MouseEvent evt) {
        if (jj == 0) {
            fam.setText("");

            for (i = 0; i < nm_1; i++) {

              rb[i].setVisible(true);
              ta1[i].setVisible(true);
              rb[i].setEnabled(true);
            }
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                one = 1;
            } else {
                one = 2;
            }
            for (i = 0; i < nm_answ; i++) {

              ta2[i].setVisible(true);
              chb[i].setVisible(true);
              chb[i].setEnabled(true);
            }

            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
            Runnable task1 = new Runnable() {
                public void run() {
                    btn.doClick();
                }
            };
            // если вопрос не сменился за отведённое время, ответ отправляется автоматически
            Runnable r1 = new Runnable() {
                public void run() {
                    try {
                        ThreadLocal<Integer> numero_local;
                        numero_local = new ThreadLocal<Integer>();
                        numero_local.set(question_number);
                        Thread.sleep(interval);      // задержка ответа в милисекундах
                        // The thread captures question_number when it starts and compares it after
                        // the sleep; if the button was pressed meanwhile, the number has changed
                        // and no automatic submit happens.
                        if (question_number == numero_local.get()) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };

            Thread t1 = new Thread(r1);
            t1.start();
        }
        int min = (int) interval / 1000 / 60;
        String m_txt;

        switch (min) {
        case 1 : m_txt="минуту";
        break;
        case 2 : case 3: case 4 : m_txt="минуты";
        break;
        default: m_txt="минут";

        }
        field_qest = "<html>"+ data[question_number][0]

           + "<p><font size = -1 color = black>Ответить Вы должны за "+min+" "+m_txt+"</font>";

       mssg.setText(field_qest);
    }

    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {

        int z;
        String av,s1,a1;
        String sol = "";
        solution = "";
        // A radio entry holding only its digit (length 1) means no option was chosen for that
        // group, so it is cleared and adds nothing to the answer string.
        for(int ir=0;ir<nm_1;ir++)
            if (sol_rb[ir].length()==1)
                sol_rb[ir]="";

        // буквы после каждой цифры сортируются, чтобы порядок выбора не влиял на сравнение
        for(int ir=0;ir<nm_1;ir++) {
            // Each non-empty entry is a digit followed by letters; only the letters are sorted, so
            // "3ca" and "3ac" both become "3ac".
            if (sol_rb[ir].length()!=0) {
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
        // The stored answer is normalized the same way: letters gathered since the last digit are
        // sorted and written before that digit. For "ba1dc2" this gives "ab1" then "cd2", so
        // "ab1cd2".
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
        // Letters after the final digit have no closing digit, so they are sorted and appended
        // here.
        char b1[]=av.toCharArray();
        Arrays.sort(b1);
        av=""+ new String(b1);
        solution1 = s1+av;
        String s2;
        if (solution1.equals(solution)) {
           s2="правильный";
            count++;
        } else {
           s2="неверный";
        }
        // While questions remain, the next index is taken from the shuffled order in num1; on the
        // last one the else branch builds the results screen.
        if (jj < number_of_questions - 1) {

                jj++;
                question_number = num1[jj];
                if (jj==1) {field_fam ="Отвечает "+fam.getText();}
                else { field_fam =fam.getText();}
                // The time limit in milliseconds is read from the fifth field of the question's
                // row; a non-numeric value makes parseInt throw.
                interval = Integer.parseInt(data[question_number][4]);
            // The minute count drives the Russian plural: 1 takes "минуту", 2–4 take "минуты",
            // everything else takes "минут", 0 included.
            int min = (int) interval / 1000 / 60;
                String m_txt;

                switch (min) {
                case 1 : m_txt="минуту";
                break;
                case 2 : case 3: case 4 : m_txt="минуты";
                break;
                default: m_txt="минут";

                }
           field_qest = "<html><font size = -1 color = black>Ответ "+s2+". Статистика: <br>правильных ответов "+ count +". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> "+
           data[question_number][0] + " <p>"+"<font size = -1 color = black>Ответить Вы должны за "+min+" "+m_txt;
              Runnable task = new Runnable() {
                public void run() {
                    btn.doClick();
                }
            };
            Runnable r2 = new Runnable() {
                public void run() {
                    try {
                        ThreadLocal<Integer> numero_local;
                        numero_local = new ThreadLocal<Integer>();
                        numero_local.set(question_number);
                        Thread.sleep(interval);      // задержка ответа в милисекундах
                        // question_number is set to -1 once the last question is answered, so a
                        // timer still sleeping from the final question cannot press the button on
                        // the results screen.
                        if (question_number == numero_local.get() && question_number != -1) {
                            // btn.doClick touches Swing components, so it is posted to the event
                            // dispatch thread instead of being called from the timer thread.
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            };

            // Because jj has just been incremented and is below number_of_questions here, this
            // condition always holds, so every new question starts its own timer.
            if (jj < number_of_questions + 1 && jj >= 1) {

            Thread t2 = new Thread(r2);
            t2.start();
            bool = false;
          }


            solution1 = "0";


               // Fresh components are created for every question, and initComponents lays out a
               // new screen after removeAll.
               for (i=0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            chb[i] = new JCheckBox();
            sol_rb[i]=new String();
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);

        }
            getContentPane().removeAll();
          renew();
         initComponents();
        } else {



            jj++;

            question_number = -1;
            int i2;
            char chars[] = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char color_red_a='0',color_red_b='0',color_green_a='0',color_green_b='0',color_blue_a='0',color_blue_b='0';
            // z2 ranges over 3..6, so z2 + 5 is at most 11, the last index of chars; the second
            // colour digit is always five steps lighter than the first.
            int z2 = generateRandom(4) + 3;
            e1 = generateRandom(6);
            e = generateRandom(6);
            e2=0;e3=0;e4=0;

            // e picks which of the RGB channels e2, e3, e4 receive a random value in 150..254; the
            // others stay 0.
            switch (e) {
                case 0:{
                            e2 = generateRandom(105) + 150;
                                color_red_b=chars[z2]; color_red_a=chars[z2 + 5];  }
                            break;
                case 1:{
                            e3 = generateRandom(105) + 150;
                               color_green_b=chars[z2]; color_green_a=chars[z2 + 5];
                }break;
                case 2:{
                            e2 = generateRandom(105) + 150;


                            e4 = generateRandom(105) + 150;
                           color_blue_b=color_green_b=chars[z2]; color_blue_a=color_green_a=chars[z2 + 5];}break;

                case 3:{
                            e3 = generateRandom(105) + 150;


                            e2 = generateRandom(105) + 150;
                                color_blue_b=chars[z2]; color_blue_a=chars[z2 + 5];}
                            break;
                case 4: {
                            e4 = generateRandom(105) + 150;


                            color_red_b=color_blue_b=chars[z2]; color_red_a=color_blue_a=chars[z2 + 5];break;}
                default: {

                            e4 = generateRandom(105) + 150;

                            e3 = generateRandom(105) + 150;
                               color_red_b=color_green_b=chars[z2]; color_red_a=color_blue_a=chars[z2 + 5];break;}
            }
            String font1, font2;

            font1 = "<span style=\"color:#" + color_red_b+color_red_b+color_green_b+color_green_b+color_blue_b+ color_blue_b+ "\"" + ">";
            font2 = "<span style=\"color:#" + color_red_a+color_red_a+color_green_a+color_green_a+color_blue_a+ color_blue_a+ "\"" + ">";
            char mark[]={'.',',','-','?','!','\''};

            z=count;
                    int z1=0;
                    // substring(8) drops the first eight characters of the field, which by now
                    // holds the text "Отвечает " plus the name; shorter text throws.
                    header = fam.getText().substring(8) + ". " + theme;
            char c1[] =  header.toCharArray();
            // c2 has room for count+1 extra spaces. z-- >= 0 holds count+1 times, so a space
            // follows each of the first count+1 characters, or every character if the header is
            // shorter, leaving unused slots as '\0'.
            char c2[] = new char[c1.length +z+ 1];

            // после первых count+1 символов заголовка вставляются пробелы
            for (int ib=0,j = 0; ib<c1.length; ib++) {
                c2[j++] =  c1[ib];

                    if (z--   >= 0)
                        c2[j++] =  ' ';

            }


            header = new String(c2);

            // The first ten header characters, padded with spaces, are mixed with symbols into the
            // check sequence.
            char c3[] = new char[10];
            for (i2 = 0; i2 < 10; i2++) {
                if (i2 < c1.length) {
                    c3[i2] = c1[i2];
                } else {
                    c3[i2] = ' ';
                }
            }


            // z is left by the spacing loop as count+1-length, or -1 if the header is longer than
            // count+1 characters. Each step of 5 moves one place along mark: z = 12 gives z1 = 2
            // and '-'. z1 above 5, for z over 30, goes past the end of mark.
            while(z>5) {z=z-5;z1++;}


            av = mark[z1] + " ";

           String[] sp_symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;", "&#9731;", "&#10052;", "&#9733;"};

            // Arrays.asList wraps arr, so shuffling the list also reorders arr itself.
            Integer[] arr = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            java.util.List<Integer> list = Arrays.asList(arr);
            Collections.shuffle(list);



            s1="";

            for (i2 = 0; i2 < 10; i2++) {
                s1 = s1 +font1+sp_symb[arr[i2]]+"</span>"+font2+c3[i2]+"</span>";

            }

            z=count;

            while (z>99)z=z/10;

            s1 = sp_symb[arr[z/10]]+s1+sp_symb[arr[z%10]];

            a1 = "правильных ответов";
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

           // The fraction of correct answers is scaled to 0..108 and count is overwritten with
           // that value: 15 of 20 gives 0.75 * 108 = 81, which is "хорошо". Thresholds are 54, 81
           // and 97.
           float f;
           f=(float)count/  number_of_questions;
            count=Math.round(f*108.0f);
            String ocenka="отлично";
            if (count < 54) {
                ocenka="неудовлетворительно";
            } else if (count < 81) {
                ocenka="удовлетворительно";
            } else if (count < 97) {
                ocenka="хорошо";
            }
            header = potok + av + header;

            field_qest = "<html>Дисциплина: "+disc+".<p>Последний ответ "+s2+".<p><b>Статистика по тесту "+test+"<p>"+a1+".<p>Всего было "+jj+

            " вопросов"
            +"<p><p>"+font1+"Ваша оценка: "+ocenka+"</span><p><p><font size = -1>Проверочная последовательность:</font><p> "+ s1+"<p><font size = -2>Это предварительная версия теста</font></html>";
            // e1 = 5 is past the last index of the five-element font_family, so this font lookup
            // throws.
            e1=5;
            mssg.setFont(new Font(font_family[e1], 1, 20));

            // The colour uses the channel values chosen above; each is 0 or 150..254, inside
            // Color's 0..255 range.
            mssg.setForeground(new Color(e2, e3, e4));








            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(e2, e3, e4), 4, true), header, 0, 0, new Font(font_family[e1], 1, 20), new Color(e2, e3, e4)));
            mssg.setText(field_qest);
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
