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
import javax.swing.border.TitledBorder;

public class Cisco extends JApplet {
    
    boolean bool = true; 
    long interval;
    String solution1 = "0";
    String field_fam = "В это поле введите свою фамилию.";
    String field_qest;
    
    String header = ""; 
    String theme = "Результат сдачи теста";
    JRadioButton rb[];
    JCheckBox chb[];
    JLabel ta1[];
    JLabel ta2[];
    JLabel mssg;

    String solution = "";
    private int one;
    private int count = 0; // Счетчик правильных ответов
    private int question_number;
    int nm1 = 13;
    int number_of_questions = 20; // Число вопросов
    String potok = " ";
    String disc = "\"Сети\"";
    String test = "\"Cisco\":</b>";
    JTextField fam;

    private int i;
    private int e;
    private int e1;
    private int jj;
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
    
    
    /**
     * Only the first press (jj == 0) clears the field, shows the options and starts the first
     * question's timer; later presses only reset the message text.
     */
    private void famMousePressed(MouseEvent evt) {
        if (jj == 0) {
            fam.setText("");
            i = 0;
            while (i < nm_1) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
                i++;
            }
            // A first label of "1" hides the first radio button, and one records which case
            // applies.
            if ("1".equals(ta1[0].getText())) {
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                one = 1;
            } else {
                one = 2;
            }
            i = 0;
            while (i < nm_answ) {
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
                i++;
            }
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
            Runnable task1 = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                @Override
                public void run() {
                    btn.doClick(); //Кликаем на кнопку через интервал
                }
            };
            Runnable runner1 = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                @Override
                public void run() {
                    try {
                        // Each timer thread saves the question number current at its start; after
                        // sleeping it clicks the button only if that number is unchanged, so an
                        // early answer cancels the pending timeout.
                        ThreadLocal <Integer> counter = new ThreadLocal<>(); // Запоминаем номер вопроса на момент запуска таймера
                        counter.set(question_number);
                        Thread.sleep(interval);
                        if (question_number == counter.get()) EventQueue.invokeLater(task1);
                    } catch (InterruptedException  ex) {
                    }
                }
            };
            Thread thread = new Thread(runner1); // Создаем новый Thread, ему делегируем таск по таймеру
            thread.start();// Запускает новый Thread на исполнение.        
        }            
        // interval is in milliseconds and the division truncates: 180000 gives 3, shown as
        // "минуты"; under 60000 gives 0, "минут".
        int ms = (int)interval/1000/60;
        String ms1;
        switch(ms) {
        case 1: ms1 = "минуту"; break; 
        case 2: case 3: case 4: ms1 = "минуты";
        break;
        default: ms1 = "минут";
        } ;
        field_qest = "<html>"+data[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за " + ms + " " +ms1+ "</font>";
        mssg.setText(field_qest);
                
    }
    
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        String otvet = "";
        String resp;
        solution = "";
        for (int ib = 0 ; ib < nm_1; ib++) {
            // A one-character entry counts as no selection and is emptied, so it adds nothing to
            // the answer string.
            if (sol_rb[ib].length()==1) sol_rb[ib] = "";
        } 
        // Первый символ каждой группы оставляем, остальные сортируем
        for (int ib = 0 ; ib < nm_1; ib++) {            
            if (sol_rb[ib].length()!=0) {
               	otvet = otvet + sol_rb[ib].charAt(0);
               	String s = sol_rb[ib].substring(1);
                char[]  sort_ch = s.toCharArray();
                Arrays.sort(sort_ch);
                String sorted = new String(sort_ch);
                otvet = otvet + sorted;
                    
            }
            solution = solution+otvet;
            otvet = "";
       }
       // Сортируем символы между цифрами
       String s = "";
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
        // The trailing run after the last digit still needs sorting, since the loop sorts only
        // runs that end at a digit.
        char[] sort_ch = s.toCharArray();
        Arrays.sort(sort_ch);
        String sorted = new String(sort_ch);
        solution1 = otvet + sorted;
        // The answer is right only if both normalised strings match character for character.
        if (solution1.equals(solution)) { 
            resp = "правильный"; 
            count++; 
        }
        else resp = "неверный";
        // While questions remain, advance to the next one in num1 order; the last answer goes to
        // the results branch.
        if (jj < number_of_questions - 1) {
            jj++;
            question_number = num1[jj];
            if (jj==1) {
               field_fam = "Отвечает " + fam.getText(); 
            }
            else { field_fam = fam.getText(); }
            // Column 4 of each question holds its time limit in milliseconds.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int)interval/1000/60;
            String ms1;
            switch(ms) {
            case 1: ms1 = "минуту"; break; 
            case 2: case 3: case 4: ms1 = "минуты";
            break;
            default: ms1 = "минут";
            } ;
            field_qest = "<html><font size = -1 color = black>Ответ "+resp+". Статистика: <br>правильных ответов "+count+ ". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> " +data[question_number][0]+ " <p><font size = -1 color = black>Ответить Вы должны за " + ms + " " +ms1;
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    btn.doClick();
                }
            };
            Runnable runner = new Runnable() { // Создаем анонимный класс для задачи по таймеру
                @Override
                public void run() {
                    try {
                        // Same guard as the first timer; the saved number is compared after the
                        // sleep, so a timer for an answered question does nothing.
                        ThreadLocal <Integer> counter = new ThreadLocal<>();
                        counter.set(question_number);
                        Thread.sleep(interval);
                        // After the last question, question_number is set to -1, so no timer can
                        // click the button once the results are shown.
                        if ((question_number == counter.get()) & (question_number != -1)) EventQueue.invokeLater(task);
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException  ex) {
                        
                    }
                }
            };
            // This holds for every jj reached here, so each new question starts its own timer.
            if (jj < number_of_questions + 1 & jj >=1)  {
                Thread thread = new Thread(runner);
                thread.start();
                bool = false;
            }
            // The collected answer starts again from "0" for the next question.
            solution1 = "0";
         
            // The controls are replaced with new objects before the whole screen is rebuilt for
            // the next question.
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
            getContentPane().removeAll(); //удаляем все компоненты с экрана, и задаём заново
            renew();              
            initComponents();          
        }
        else {
            jj++;
            question_number = -1;
            char[] symb16 = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};            
            char s16_1, s16_11, s16_2, s16_21, s16_3, s16_31;
            s16_1 = s16_11 = s16_2 = s16_21 = s16_3 = s16_31 = '0';
            // sim is 3..6, so sim+5 is 8..11 and both stay within the 12 hex symbols; with sim 3
            // the two digits are '7' and 'C'.
            int sim = generateRandom(4)+3;
            e1 = generateRandom(6);
            e = generateRandom(6);
            e2 = 0;
            e3 = 0;
            e4 = 0;
            // Each case sets one or two of the RGB parts to 150..254; the rest stay 0.
            switch(e) {
                case 0: e2 = generateRandom(105)+150; s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; break;
                case 1: e3 = generateRandom(105)+150; s16_2 = symb16[sim]; s16_21 = symb16[sim+5]; break;
                case 2: e2 = generateRandom(105)+150; e4 = generateRandom(105)+150; 
                        s16_2 = symb16[sim]; s16_21 = symb16[sim+5]; 
                        s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; 
                break;
                case 3: e3 = generateRandom(105)+150; e2 = generateRandom(105)+150; s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; break;
                case 4: e4 = generateRandom(105)+150; 
                         s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; 
                         s16_3 = symb16[sim]; s16_31 = symb16[sim+5]; 
                break;
                default: e4 = generateRandom(105)+150; e3 = generateRandom(105)+150; 
                         s16_1 = symb16[sim]; s16_11 = symb16[sim+5]; 
                         s16_2 = symb16[sim]; s16_31 = symb16[sim+5]; 
            }
            // Every symbol is doubled to form a six-digit hex colour; for example '7' and '0' can
            // give #7700...
            String font1 = "<span style=\"color:#"+s16_1+s16_1+s16_2+s16_2+s16_3+s16_3+"\">"; //Подготавливаем первый цвет для форматированного html-текста
            String font2 = "<span style=\"color:#"+s16_11+s16_11+s16_21+s16_21+s16_31+s16_31+"\">"; //Подготавливаем второй цвет
            char[]  symb = {'.', ',', '-', '?', '!', '\''};
            int ik = count;
            int index = 0;
            // The name field must hold more than 8 characters, or substring throws.
            header = fam.getText().substring(8); 
            header = header + ". " + theme;
            char[] ch = header.toCharArray();
            int len = ch.length;
            // Room for one extra space after each of the first count+1 characters.
            char[] ch1 = new char[len+ik+1];
            int ic = 0;
            for (int i1 = 0; i1 < len; i1++) {
                ch1[ic++] = ch[i1];
                // Spaces go after characters only while ik is not negative, so the spacing depends
                // on the number of correct answers.
                if (ik-- >= 0) {ch1[ic++] = ' ';}
            }
            header = new String(ch1);
            char[] disp = new char[10];
            for (int i1 = 0; i1 < 10; i1++) {
                if (i1 < len) disp[i1] = ch[i1];
                else disp[i1] = ' ';
            }
            // Each full step of 5 above 5 moves to the next punctuation mark.
            while (ik > 5) {
                ik -= 5;
                index++;
            }
            String dot = symb[index]+" ";
            final String[] sp_symb = {"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
            final Integer [] array = new Integer[] {0,1,2,3,4,5,6,7,8,9};
            // The shuffled order picks which symbols appear, so the sequence differs on every run.
            Collections.shuffle(Arrays.asList(array));          
            String symb_sp = ""; // Строка для вывода в текстовое поле с цветами
            for (int i1 = 0; i1 < 10; i1++) {
                symb_sp = symb_sp+ font1+sp_symb[array[i1]] +"</span>"+ font2 +disp[i1] +"</span>";
            } 
            // Keep the two leading digits of the count: 123 gives 12, and symbols array[1] and
            // array[2] frame the sequence; under 10 the first index is 0.
            int ire = count;
            while (ire > 99) {
                ire /= 10;
            } // Оставляем две старшие цифры числа правильных ответов
            symb_sp = sp_symb[array[ire/10]] + symb_sp + sp_symb[array[ire%10]];
            String ready = "правильных ответов";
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
            // Scale the score to 0..108 relative to the number of questions: 15 of 20 gives 81,
            // "хорошо". This replaces count, so the correct-answer total must be used before this
            // line.
            count = Math.round((float)count/number_of_questions*108);  
            String ocenka = "отлично";
            // The limits 54, 81 and 97 are 50%, 75% and about 90% of 108.
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            header = potok + dot + header;  
            field_qest = "<html>Дисциплина: "+disc+".<p>Последний ответ "+resp+".<p><b>Статистика по тесту "+test+"<p>" + ready + ".<p>Всего было " + jj + " вопросов<p><p>"
                    + font1 + "Ваша оценка: "+ ocenka +"</span><p><p><font size = -1>Проверочная последовательность:</font><p> " + symb_sp + "<p><font size = -2>Это предварительная версия теста</font></html>";
            // The result is always drawn with font_family[5].
            e1 = 5;
            mssg.setFont (new Font(font_family[e1], Font.BOLD, 20));
            mssg.setForeground (new Color(e2,e3,e4));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(e2,e3,e4), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[e1], Font.BOLD, 20),new Color(e2,e3,e4)));
            mssg.setText(field_qest);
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
