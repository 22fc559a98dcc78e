import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class Ip_IOS extends JApplet {
private int nm_answ, nm_1;

    String potok = " ";

    String field_qest;
    JTextField fam;
    private String[] sol_rb;
    boolean bool = true;
    long interval;

    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1, ta2;
    JLabel mssg;
    String field_fam = "В это поле введите свою фамилию.";

    JButton btn;
    String solution = "", solution1 = "0";

    String disc = "\"Сети\"";
    String test = "\"VLSM&CIDR&IOS\":</b>";
    String header = "";
    String theme = "Результат сдачи теста";

    private int count = 0;
    private int question_number;
    private int i;
    private int e;
    private int e1;
    private int jj;
    private int e2;
    private int e3;
    private int e4;
    String[] font_family = new String[5];

    @SuppressWarnings("SleepWhileInLoop")
    private void famMousePressed(MouseEvent evt) {
                    // The first timer starts only while jj is 0; later timers are started from the
                    // button handler.
                    if (jj == 0) {
                    fam.setText("");

                    for (i = 0; i < nm_1; i++) {

                        rb[i].setVisible(true);
                        ta1[i].setVisible(true);
                        rb[i].setEnabled(true);
                    }

                    // If the first label reads "1", the first radio button and its label are
                    // hidden, and one records whether it is shown.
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

                    // The label at index nm1 shows columns 1 and 2 of the current question's row.
                    ta1[nm1].setText(data[question_number][1]);
                    ta2[nm1].setText(data[question_number][2]);
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    btn.doClick();
                }
            };
            // answers automatically once the time for the current question has run out
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The ThreadLocal is set and read on this timer thread only, so it keeps
                        // the question number as it was when the timer started.
                        ThreadLocal<Integer> counter = new ThreadLocal<>();
                        counter.set(question_number);
                        Thread.sleep(interval);
                        // If the question changed during the sleep (the button was pressed by
                        // hand), the stale timer does nothing and the next question keeps its own
                        // time.
                        if (question_number == counter.get()) {
                            EventQueue.invokeLater(task);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            new Thread(runner).start();
            }

        String ms = "";
        // interval is in milliseconds and the division truncates, so 90000 shows as 1 minute and
        // anything under 60000 shows as 0.
        int ms1 = (int) interval / 1000 / 60;
        // The word form follows the count: 1 takes "минуту", 2 to 4 take "минуты", and every other
        // number, including 0, takes "минут".
        switch (ms1) {
            case 1:
                ms = "минуту";
                break;
            case 2:
            case 3:
            case 4:
                ms = "минуты";
                break;
            default:
                ms = "минут";
        }

        field_qest = "<html>" + data[question_number][0] + "<p><font size = -1 color = black>Ответить Вы должны за "
            + ms1 + " " + ms + "</font>";
        mssg.setText(field_qest);
    }


    @SuppressWarnings("SleepWhileInLoop")
    private void btnActionPerformed(ActionEvent evt) throws InterruptedException {
        String sol = "";
        String resp;
        solution = "";
        for (int ib = 0; ib < nm_1; ib++) {
        // A one-character entry counts as no answer and adds nothing to the compared string.
        if (sol_rb[ib].length() == 1) sol_rb[ib] = "";
        }
        // each given answer: its first character, then the rest sorted
        for (int ib = 0; ib < nm_1; ib++) {
            if (sol_rb[ib].length() != 0) {
                sol = "" + sol_rb[ib].charAt(0);
                String rest = sol_rb[ib].substring(1);
                char[] c1 = rest.toCharArray();
                Arrays.sort(c1);
                sol += new String(c1);
            }
            solution += sol;
            sol = "";
        }
        // the expected answer: the letters between the digits are sorted the same way
        String original = "";
        sol = "";
        // Letters collected before each digit are sorted and then the digit is appended, so
        // "2ba3dc" becomes "2ab3cd", the same form as the given answer.
        for (int ib = 0; ib < solution1.length(); ib++) {
            char ck = solution1.charAt(ib);
            boolean ck0 = ck >= '0';
            boolean ck9 = ck <= '9';
            if (!(ck0 & ck9)) original += ck; else {
                char[] c1 = original.toCharArray();
                Arrays.sort(c1);
                sol = sol + new String(c1) + ck;
                original = "";
            }
        }
        // Letters after the last digit are sorted here, because the loop only flushes them when it
        // meets a digit.
        char[] c1 = original.toCharArray();
        Arrays.sort(c1);
        sol += new String(c1);
        solution1 = sol;

        if (solution1.equals(solution)) {
            resp = "правильный";
            count++;
        } else {
            resp = "неверный";
        }

        if (jj < number_of_questions - 1) {
            jj++;
            question_number = num1[jj];
            if (jj == 1) {
                // The prefix is added only on the first pass; later passes copy the field
                // unchanged, so the prefix is kept.
                field_fam = "Отвечает " + fam.getText();
            } else {
                field_fam = fam.getText();
            }
            // Column 4 of the question row holds its time limit in milliseconds.
            interval = Integer.parseInt(data[question_number][4]);
            String ms = "";
            int ms1 = (int) interval / 1000 / 60;
            switch (ms1) {
                case 1:
                    ms = "минуту";
                    break;
                case 2:
                case 3:
                case 4:
                    ms = "минуты";
                    break;
                default:
                    ms = "минут";
            }
            field_qest = "<html><font size = -1 color = black>Ответ " + resp + ". Статистика: <br>правильных ответов "
                + count + ". Всего ответов " + jj + ". <br>Следующий вопрос:</font><p> "
                + data[question_number][0] + " <p><font size = -1 color = black>Ответить Вы должны за " + ms1 + " " + ms;
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    btn.doClick();
                }
            };
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        ThreadLocal <Integer>counter = new ThreadLocal<>();
                        counter.set (question_number);
                        Thread.sleep(interval);
                        // question_number is set to -1 once the results screen is shown, so a
                        // timer that is still sleeping does not press the button on it.
                        if (question_number == counter.get() && question_number != -1) {
                                EventQueue.invokeLater(task);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) {
                    }
                }
            };
            if ((jj < number_of_questions +1) && (jj >=1)) {
                    new Thread(r).start();
                    bool = false;
            }
            // The expected answer goes back to "0" so the next question starts without the
            // previous one's selections.
            solution1 = "0";

            // Fresh controls are created before the content pane is cleared and rebuilt, so the
            // next question starts with nothing selected.
            for (i = 0; i < nm1; i++) {
                rb[i] = new JRadioButton();
                chb[i] = new JCheckBox();
                sol_rb[i] = new String();
                ta1[i] = new JLabel();
                ta1[i].setBorder(null);
                ta2[i] = new JLabel();
                ta2[i].setBorder(null);
            }
            getContentPane().removeAll();
            renew();
            initComponents();
        } else {
            // jj is still incremented here, so the results show the total number of questions
            // asked.
            jj++;
            question_number = -1;
            char[] hex = {'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            char R1 = '0', G1 = '0', B1 = '0', R2 = '0', G2 = '0', B2 = '0';
            // c starts at 3 and hex[c + 5] must stay within the 12 entries, so c can be at most 6.
            int c = generateRandom(4);
            c += 3;
            e1 = generateRandom(6);
            e = generateRandom(6);
            e2 = 0;
            e3 = 0;
            e4 = 0;
            // Only the channels picked here get the lighter digit; the others stay '0'.
            switch (e) {
                case 0: {
                    // e2, e3 and e4 become the RGB components of the results text and border; each
                    // picked one is 150 or more, and the others stay 0.
                    e2 = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    break;
                } case 1: {
                    e3 = generateRandom(105) + 150;
                    G1 = hex[c];
                    G2 = hex[c + 5];
                    break;
                } case 2: {
                    e2 = generateRandom(105) + 150;
                    e4 = generateRandom(105) + 150;
                    G1 = hex[c];
                    G2 = hex[c + 5];
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } case 3: {
                    e3 = generateRandom(105) + 150;
                    e2 = generateRandom(105) + 150;
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } case 4: {
                    e4 = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    B1 = hex[c];
                    B2 = hex[c + 5];
                    break;
                } default: {
                    e4 = generateRandom(105) + 150;
                    e3 = generateRandom(105) + 150;
                    R1 = hex[c];
                    R2 = hex[c + 5];
                    G1 = hex[c];
                    B2 = hex[c + 5];
                }
            }
            // Each hex digit is doubled, so a digit such as '7' gives the channel value 77.
            String font1 = "<span style=\"color:#" + R1 +R1+ G1 +G1+B1 +B1+ "\">";
            String font2 = "<span style=\"color:#" + R2 +R2+ G2 +G2+B2 +B2+ "\">";
            char[] symb = { '.', ',', '-', '?', '!', '\'' };
            int ii = 0;
            int spaces = count;
            // The first 8 characters are dropped from the name field, which by now starts with the
            // "Отвечает " prefix; a shorter text would throw.
            header = fam.getText().substring(8) +". "+ theme;
            char[] hd = {' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
            char[] src = header.toCharArray();
            int a1 = src.length;
            // one space after each of the first (correct answers + 1) characters of the header
            char[] b1 = new char[a1 + spaces + 1];
            int a2 = 0;
            for(int bi = 0; bi< a1; bi++){
                b1[a2++] = src[bi];
                if (spaces-- >= 0) b1[a2++] = ' ';
            }
            header = new String (b1);
            // hd holds the first 10 header characters; a shorter header leaves the remaining
            // entries as spaces.
            for(int bi = 0; bi< 10; bi++){
                if (bi < a1)
                hd[bi] = src[bi];
            }

            while(spaces > 5) {spaces = spaces - 5; ii++;};
            String dot = symb[ii] + " ";

            String[] sp_symb = {"&#10034;", "&#10023;", "&#10022;", "&#10042;", "&#10031;", "&#10026;", "&#9734;",  "&#9731;", "&#10052;", "&#9733;"};
            Integer[] I = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            Collections.shuffle(Arrays.asList(I));
            String symbs ="";

                for (int i = 0; i < 10; i++) {
                         symbs = symbs + font1 + sp_symb[I[i]] + "</span>"+font2+hd[i]+"</span>";
                }
                // the first two digits of the number of correct answers frame the sequence
                int hu = count;
                while (hu > 99) hu = hu/10;
                symbs = sp_symb[I[hu/10]]+symbs+sp_symb[I[hu%10]];
            String scount = "правильных ответов";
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
            // The correct count is scaled to 0..108 and overwrites count, which is why scount is
            // built first; for example, 10 of 15 gives 72, which is "удовлетворительно".
            count = Math.round((float) count / number_of_questions * 108.0f);
            String ocenka = "отлично";
            if (count < 54) {
                ocenka = "неудовлетворительно";
            } else if (count < 81) {
                ocenka = "удовлетворительно";
            } else if (count < 97) {
                    ocenka = "хорошо";
            }
            header = potok+dot + header;

            field_qest = "<html>Дисциплина: " + disc + ".<p>Последний ответ "+ resp+".<p><b>Статистика по тесту "
                    + test + "<p>" + scount + ".<p>Всего было " + jj
                    + " вопросов<p><p>"+ font1 +"Ваша оценка: " + ocenka + "</span><p><p><font size = -1>Проверочная последовательность:</font><p> "
                    + symbs + "<p><font size = -2>Это предварительная версия теста</font></html>";

            e1 = 5;

            mssg.setFont(new Font(font_family[e1], Font.BOLD, 20));
            mssg.setForeground(new Color(e2, e3, e4));
            mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(e2, e3, e4), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(font_family[e1], Font.BOLD, 20), new Color(e2, e3, e4)));
            mssg.setText(field_qest);
            getContentPane().removeAll();
            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(38, 38, 38)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(38, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(24, 24, 24)
                    .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE))
            );
        }
    }
    int nm1 = 13;
    private int one;


    String[][] data = new String[number_of_questions_1][];
    int number_of_questions = 15;
    /**
     * num1 maps each position in the quiz to a row of data.
     */
    int[] num1 = new int[number_of_questions];
}
