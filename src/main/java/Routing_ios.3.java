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

/**
 * Applet that shows one question at a time on a per-question timer, compares the chosen answers
 * with the stored solution and finally shows a score and a verification sequence.
 */
public class Routing_ios extends JApplet {

    boolean bool = true; // Becomes false once a question timer has been started
    long interval;
    String solution1 = "0";
    String field_fam = "В этом поле введите свою фамилию.";
    String field_qest;
    String header = "";
    String theme = "Результат сдачи теста";
    JRadioButton[] rb; //Radio buttons - one of the answers is correct
    JCheckBox[] chb; //Checkboxes - more than one answer can be correct
    JLabel[] ta1;  //text field of the answer for radio buttons
    JLabel[] ta2; //text field of the answer for checkboxes
    JLabel mssg;
    String solution = "";
    private int one;
    private int count = 0; // Number of correct answers
    private int question_number; //Numbers of all questions
    int nm1 = 13; // Number of possible answer options
    int number_of_questions = 15; // Total number of questios in this particular test
    String potok = "";
    String disc = "\"Сети\"";
    String test = "\"Маршрутизация, IOS\":</b>";
    JTextField fam;
    private int i;
    private int e;
    private int e1;
    private int jj;
    private int e2;
    private int e3;
    private int e4; // for every test a new color is chosen
    JButton btn;
    private int nm_answ; // Number of checkboxes.
    private int nm_1; // Number of radiobuttons
    private String[] sol_rb;

    /**
     * Each row holds the question text at 0, answer texts at 1 and 2, and the time limit in
     * milliseconds at 4.
     */
    String[][] data = new String[number_of_questions_1][]; // All questions from all chapters

    String[] font_family = new String[5]; // Message box  font
    /**
     * Question indices in the order they are asked. The entry at jj is the current question.
     */
    int[] num1 = new int[number_of_questions]; // Random sequence of question numbers

    /**
     * Pressing the name field only starts the test while jj is 0. Later presses just refresh the
     * question text.
     */
    private void famMousePressed(MouseEvent evt) {
        if (jj == 0) { // At the start of the test
            fam.setText("");
            i = 0;
            while (i < nm_1) {//setting specific initial values
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
                i++;
            }
            // If the first answer label is "1", the first radio button is hidden and disabled, and
            // one records which case applies.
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
            Runnable task1 = new Runnable() { //Start the timer for the very first question
                @Override
                public void run() {
                    btn.doClick();
                }
            };
            // The worker remembers the question that was current when it started. After sleeping
            // it submits only if that is still the current question. An answer given in time
            // advances question_number, so the stale timer does nothing.
            Runnable runner1 = new Runnable() {
                @Override
                public void run() {
                    try {
                        ThreadLocal<Integer> counter = new ThreadLocal<>();
                        counter.set(question_number);
                        Thread.sleep(interval);
                        if (question_number == counter.get().intValue()) {
                            EventQueue.invokeLater(task1);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            new Thread(runner1).start();
        }
        // interval is in milliseconds, so 120000 gives 2 minutes.
        int ms = (int) interval / 1000 / 60;// Convert it to minutes
        String minuteWord;
        // Russian word form for the minute count: 1 takes the singular, 2 to 4 the paucal form,
        // everything else the genitive plural.
        switch (ms) {
            case 1:
                minuteWord = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                minuteWord = "минуты";
                break;
            default:
                minuteWord = "минут";
        }
        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за "
                + ms + " " + minuteWord + "</font>";
        mssg.setText(field_qest);
    }

    /**
     * Grades the current answer, then either builds the next question or, after the last one, the
     * result screen.
     */
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        String sol = "";
        solution = "";
        // An entry holding only its leading character has no answer letters, so it is cleared and
        // adds nothing to the solution.
        for (int k = 0; k < nm_1; k++) {
            if (sol_rb[k].length() == 1) {
                sol_rb[k] = "";
            }
        }
// The student's solution has to be converted to the format that used to store the correct solution
        for (int k = 0; k < nm_1; k++) {
            if (sol_rb[k].length() != 0) {
                sol = "" + sol_rb[k].charAt(0); // Add to the module "sol" - correct answer for this radio button
                String original = sol_rb[k].substring(1); // The rest of the letters denote answers checked for this radio button
                // Sort to order the answers in the same manner the solution is stored
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted;
            }
            solution = solution + sol;
            sol = "";
        }

        String original = "";
        sol = "";
        // Normalises the stored solution the same way. Digits separate groups, and the letters
        // between two digits are sorted. For example "0ca1b" becomes "0ac1b".
        for (int k = 0; k < solution1.length(); k++) {
            char ch = solution1.charAt(k);
            if (!((ch >= '0') & (ch <= '9'))) {
                original = original + ch;
            } else {
                char[] chars = original.toCharArray();
                Arrays.sort(chars);
                String sorted = new String(chars);
                sol = sol + sorted + ch;
                original = "";
            }
        }
        char[] chars = original.toCharArray();
        Arrays.sort(chars);
        String sorted = new String(chars);
        solution1 = sol + sorted;

        String resp;
        // Only an exact string match counts as correct.
        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        if (jj < number_of_questions - 1) // There are more questions in this test
        {
            jj++;
            question_number = num1[jj]; // The next question is the next one in the array of randomized questions
            if (jj == 1) {
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // Column 4 holds the new question's time limit in milliseconds.
            interval = Integer.parseInt(data[question_number][4]);
            int ms = (int) interval / 1000 / 60;// Convert it to minutes
            String minuteWord;
            switch (ms) {
                case 1:
                    minuteWord = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    minuteWord = "минуты";
                    break;
                default:
                    minuteWord = "минут";
            }
            field_qest = "<html><font size = -1 color = black>Ответ " + resp //Writes whether the previous question was solved correctly
                    + ". Статистика: <br>правильных ответов " + count + ". Всего ответов " + jj
                    + ". <br>Следующий вопрос:</font><p> " + data[question_number][0]
                    + " <p><font size = -1 color = black>Ответить Вы должны за "
                    + ms + " " + minuteWord;

            Runnable task = new Runnable() {  // Starting the timer for 'question_number'
                @Override
                public void run() {
                    btn.doClick();
                }
            };

            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    try {
                        ThreadLocal<Integer> counter = new ThreadLocal<>();
                        counter.set(question_number);
                        Thread.sleep(interval);
                        // After the last question, question_number is -1, so a timer still
                        // sleeping then does not submit anything.
                        if ((question_number == counter.get().intValue()) & (question_number != -1)) {
                            EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) {
                    }
                }
            };
            if ((jj < number_of_questions + 1) & (jj >= 1)) // set the timer if applicable
            {
                new Thread(runner).start();
                bool = false;
            }

            solution1 = "0"; // reset for the next question
            i = 0;
            // Fresh components replace the old ones, so no selection or text from the previous
            // question carries over.
            while (i < nm1) {// Removing all possible answers and solutions (to be ready for displaying the new question)
                rb[i] = new javax.swing.JRadioButton();
                chb[i] = new javax.swing.JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new javax.swing.JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new javax.swing.JLabel();
                ta2[i].setBorder(null);
                i++;
            }
            // The content pane is rebuilt from scratch for each question. renew must run before
            // initComponents.
            getContentPane().removeAll(); // Remove appearance
            renew(); // Rebuild appearance
            initComponents();
        } else {   // That was the last question, we have to show student's resulting score
            jj++;
            // -1 marks the test as finished for any pending timer thread.
            question_number = -1;
            char[] font_color = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char red1 = '0';
            char green1 = '0';
            char blue1 = '0';
            char red2 = '0';
            char green2 = '0';
            char blue2 = '0';
            // tone is 3 to 6, so tone+5 is at most 11 and stays inside the 12-entry font_color
            // array.
            int tone = generateRandom(4)+3;
            e1 = generateRandom(6); // Font to use
            e = generateRandom(6); //Choose a pseudo-randomized color scheme
            e2 = 0;
            e3 = 0;
            e4 = 0;

            // One or two of the RGB channels get a value from 150 to 254. The others stay 0 and
            // are used for the border and text colour. The hex span colours are built the same way
            // from the darker and lighter tones.
            switch (e) {
                case 0:{e2 = generateRandom(105) + 150; red1 = font_color[tone]; red2 = font_color[tone+5];
                    break;}
                case 1:{e3 = generateRandom(105) + 150; green1 = font_color[tone]; green2 = font_color[tone+5];
                    break;}
                case 2:{e2 = generateRandom(105) + 150; e4 = generateRandom(105) + 150;
                        green1 = font_color[tone]; green2 = font_color[tone+5]; blue1 = font_color[tone]; blue2 = font_color[tone+5];
                        break;}
                case 3:{e3 = generateRandom(105) + 150; e2 = generateRandom(105) + 150; blue1 = font_color[tone]; blue2 = font_color[tone+5];
                        break;}
                case 4:{e4 = generateRandom(105) + 150; red1 = font_color[tone]; red2 = font_color[tone+5]; blue1 = font_color[tone]; blue2 = font_color[tone+5];
                        break;}
                default:{e4 = generateRandom(105) + 150; e3 = generateRandom(105) + 150; red1 = font_color[tone]; red2 = font_color[tone+5]; green1 = font_color[tone]; blue2 = font_color[tone+5];
                        break;}  
            }
            
            // Each hex digit is doubled to form a six-digit CSS colour.
            String font1 = "<span style=\"color:#" + red1 + red1 + green1 + green1 + blue1 + blue1 + "\">";
            String font2 = "<span style=\"color:#" + red2 + red2 + green2 + green2 + blue2 + blue2 + "\">";
            char[] puncturation = {'.', ',', '-', '?', '!', '\''}; //punctuation
            int xc = count;
            int xp = 0;
            header = fam.getText().substring(8) + ". " + theme; // Result header
            char[] chars1 = header.toCharArray();
            int xl = chars1.length;
            // Sized for the header plus one inserted space after each of the first count+1
            // characters.
            char[] chars2 = new char[xl + xc + 1];

            int z = 0;
            for (int j = 0; j < xl; j++) {
                chars2[z++] = chars1[j];
                if (xc-- >= 0) {
                    chars2[z++] = ' ';
                }
            }
            header = new String(chars2);
// First 10 characters of the header, padded with spaces
            char[] chars5 = new char[10];
            for (int j = 0; j< 10; j++ ){
                if (j< xl) {
                    chars5[j] = chars1[j];
                } else {
                    chars5[j] = ' ';
                }
            }
            while (xc > 5) {
                xp++;
                xc = xc - 5;
            }
            String dot = puncturation[xp] + " "; // separating punctuation

            // The symbols are HTML entities. A shuffle of mas gives a random mapping from digit to
            // symbol for this result.
            String[] symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;", "&#9731;", "&#10052;", "&#9733;"};
            Integer[] mas = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            Collections.shuffle(Arrays.asList(mas));
            String symbs = "";
            for (int j = 0; j < 10; j++) {
                symbs = symbs + font1 + symb[mas[j]] + "</span>" + font2 + chars5[j] + "</span>";
            } // 10 signs of the verification sequence

            // The correct-answer count is cut to at most two digits, and its tens and ones digits
            // are encoded with the shuffled mapping at both ends of the sequence. For example, 12
            // puts symb[mas[1]] in front and symb[mas[2]] at the end.
            int v1 = count; // Form the verification string
            while (v1 > 99) {
                v1 = v1 / 10;
            }
            int v2 = v1 / 10;
            v1 = v1 % 10;
            symbs = symb[mas[v2]] + symbs + symb[mas[v1]];

            String scount = "правильных ответов";
            // Russian wording of the count. Above 10 the number is written as digits.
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
            }
            // The count is scaled to a 0 to 108 scale. With 15 questions and 10 correct answers,
            // 10/15*108 gives 72, which is "удовлетворительно". The thresholds are 54, 81 and 97.
            // After this line count holds the scaled value, not the number of correct answers.
            count = Math.round(count / (float) number_of_questions * 108);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                ocenka = "хорошо";
            }
            header = potok + dot + header;
            field_qest = "<html>Дисциплина: " + disc + ".<p>Последний ответ " + resp //show the previous answer and the final score for the entire test
                    + ".<p><b>Статистика по тесту " + test + "<p>" + scount + ".<p>Всего было "
                    + jj + " вопросов<p><p>" + font1 + "Ваша оценка: " + ocenka + "</span><p><p>"
                    + "<font size = -1>Проверочная последовательность:</font><p> " + symbs
                    + "<p><font size = -2>Это предварительная версия теста</font></html>";
            // A fixed font index is used for the result screen, so the random choice made for e1
            // above is overridden here.
            e1 = 5;
            mssg.setFont(new Font(font_family[e1], Font.BOLD, 20));
            mssg.setForeground(new Color(e2, e3, e4));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(e2, e3, e4), 4, true), header, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font(font_family[e1], Font.BOLD, 20), new Color(e2, e3, e4)));

            mssg.setText(field_qest);

// Displaying the appearance below

            getContentPane().removeAll();
            GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);

            layout.setHorizontalGroup(
                    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                    .addGap(38, 38, 38)
                                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, 800, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(38, Short.MAX_VALUE)
                            )
            );
            layout.setVerticalGroup(
                    layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                    .addGap(24, 24, 24)
                                    .addComponent(mssg, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap(205, Short.MAX_VALUE)
                            )
            );
        }
    }
}
