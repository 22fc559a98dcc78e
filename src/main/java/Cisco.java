import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Applet that shows one test question: single-choice radio buttons on the left, multiple-choice
 * check boxes on the right, and a header label above each column. For each radio button it records
 * which check boxes were ticked while that button was selected.
 */
public class Cisco extends JApplet {

    long interval; // Время, отведённое на тестирование
    String solution1 = "0"; // Ключ правильных ответов
    String field_fam = "В это поле введите свою фамилию.";
    String field_qest;
    String header = "";
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1, ta2;
    JLabel mssg;
    JScrollPane[] scrollPane;
    private int one; // 1 - первый переключатель скрыт, иначе 2
    private int question_number; // Индекс текущего вопроса
    private int numb2; // Количество ещё не выбранных вариантов при перемешивании
    private int nm_rb = 1; // Номер выбранного переключателя одиночного выбора (с 0)
    int nm1 = 13; // Количество строк вариантов ответа
    JTextField fam;
    private int i;
    private int e;
    private int e1; // Индекс шрифта в font_family
    private int jj;
    private int e2, e3, e4; // Составляющие цвета сообщения
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    JButton btn;
    private int nm_answ; // Количество вариантов ответа с множественным выбором в данном вопросе
    private int nm_1; // Количество вариантов ответа с одиночным выбором в данном вопросе
    // Для каждого переключателя одиночного выбора: строка, начинающаяся с его номера,
    // за которым следуют буквы отмеченных флажков множественного выбора
    private String[] sol_rb;

    // Данные вопросов: [1], [2] - заголовки, [3] - ключ ответа, [4] - время на тестирование
    String[][] data = new String[number_of_questions_1][];
    // Тексты вариантов ответа с одиночным выбором
    String[][] data1 = new String[number_of_questions_1][];
    // Тексты вариантов ответа с множественным выбором
    String[][] data2 = new String[number_of_questions_1][];
    String[] font_family = new String[5]; // Используемые шрифты

    /**
     * Rebuilds all answer controls for the question at question_number. It must run before
     * initComponents, because that method reads the scroll panes, labels, radio buttons and check
     * boxes created here. It also reads data, data1 and data2 for the current question, so those
     * rows must already be filled.
     */
    void renew() {
        rb = new JRadioButton[nm1]; // Переключатели одиночного выбора
        // The first nm1 panes hold single-choice texts and the next nm1 hold multiple-choice
        // texts. The last two, at indices 2*nm1 and 2*nm1+1, hold the two column headers.
        scrollPane = new JScrollPane[nm1 * 2 + 2]; // + 2 на заголовки к заданию
        chb = new JCheckBox[nm1]; // Флажки множественного выбора
        // The labels have one extra slot each: index nm1 is the column header and not an answer
        // text.
        ta1 = new JLabel[nm1 + 1];
        ta2 = new JLabel[nm1 + 1];
        sol_rb = new String[nm1];
        // Заголовки к заданию
        scrollPane[2 * nm1] = new JScrollPane();
        scrollPane[1 + 2 * nm1] = new JScrollPane();

        ta1[nm1] = new JLabel();
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta1[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));
        ta2[nm1] = new JLabel();
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(0));
        ta2[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));

        buttonGroup1 = new ButtonGroup();
        for (i = 0; i < nm1; i++) {
            scrollPane[i] = new JScrollPane(); // Тексты для одиночного выбора
            scrollPane[i + nm1] = new JScrollPane(); // Тексты для множественного выбора
        }
        // Element 4 of the question row must be a decimal integer. Integer.parseInt throws
        // NumberFormatException on anything else, including an empty string.
        interval = Integer.parseInt(data[question_number][4]);
        for (i = 0; i < nm1; i++) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();

            chb[i] = new JCheckBox();
            sol_rb[i] = new String();
            chb[i].addActionListener(new ActionListener() // Обработчик флажков множественного выбора
            {
                // This is a field of the listener, so it keeps the last index found. If no box in
                // the range has focus, the previous value is reused.
                int chf;
                private char ch2;

                public void actionPerformed(ActionEvent e) {
                    // Определяем, какой флажок нажат
                    for (int chi = 0; chi < nm_answ; chi++) {
                        if (chb[chi].hasFocus()) {
                            chf = chi;
                        }
                    }
                    if (chb[chf].isSelected()) {
                        // Appends the box letter to the record of the selected radio button. For
                        // example, with radio 1 selected, ticking box 2 turns "1" into "1C".
                        sol_rb[nm_rb] += ((char) ('A' + chf)); // Дописываем букву отмеченного флажка
                    } else // Флажок снят - удаляем его букву из строки
                    {
                        // The record is rebuilt starting from the radio number, and the loop then
                        // copies every other character except the removed letter.
                        String sol_rb_new = nm_rb + "";
                        char del = (char) ('A' + chf);
                        // Starts at 1 so the leading number character is not compared with the
                        // letter.
                        for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) // Сразу после цифры
                        {
                            if (sol_rb[nm_rb].charAt(chi) != del) {
                                sol_rb_new += sol_rb[nm_rb].charAt(chi);
                            }
                        }
                        sol_rb[nm_rb] = sol_rb_new;
                    }
                }
            });
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);
            buttonGroup1.add(rb[i]);
            rb[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int TmpOption = 0;
                    // The previous selection is saved before the scan below overwrites nm_rb.
                    int prevOption = nm_rb;
                    for (int i = 0; i < nm1; i++) {
                        if (rb[i].isSelected()) {
                            nm_rb = i;
                        }
                    }
                    // Отмеченные флажки прежнего выбора делаем недоступными
                    if (sol_rb[prevOption].length() != 0) {
                        for (int chi = 1; chi < sol_rb[prevOption].length(); chi++) {
                            // A letter minus 'A' gives the box index, so 'C' becomes 2.
                            TmpOption = sol_rb[prevOption].charAt(chi) - 'A';
                            if (chb[TmpOption].isSelected()) {
                                chb[TmpOption].setEnabled(false);
                            }
                        }
                    }
                    // On the first visit to an option, its record is started with just its number,
                    // so the letter loops below have nothing to enable.
                    if (sol_rb[nm_rb].length() == 0) {
                        sol_rb[nm_rb] = nm_rb + "";
                    }
                    // Делаем доступными флажки нового выбора
                    for (int chi = 1; chi < sol_rb[nm_rb].length(); chi++) {
                        // Unlocks the boxes this option ticked earlier, so they can be edited
                        // again.
                        chb[sol_rb[nm_rb].charAt(chi) - 'A'].setEnabled(true);
                    }
                }
            });
        }
        // Both counts come from the question data and must not exceed nm1. Otherwise the rb, chb
        // and label arrays are indexed past their end.
        nm_answ = data2[question_number].length;
        nm_1 = data1[question_number].length;
        // Скрываем все поля
        for (i = 0; i < nm1; i++) {
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }

        // Nothing is shown or labelled when jj is 0.
        if (0 != jj) {
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true);
            }
            for (int i1 = 0; i1 < nm_1; i1++) {
                ta1[i1].setText(data1[question_number][i1]);
            }
            // Первый вариант с текстом "1" скрывается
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
                chb[i].setEnabled(true); // Отображаем варианты множественного выбора и делаем их активными
            }
            ta1[nm1].setText(data[question_number][1]);  // Заголовок для одиночного выбора
            ta2[nm1].setText(data[question_number][2]);  // Заголовок для множественного выбора
        }
        // Option 1, not 0, is the default selection, so its record is reset to "1" and nm_rb is
        // set to match. There must be at least two radio buttons.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        nm_rb = 1;
        numb2 = nm_answ;
        // pool marks which original indices are still free (1 = free). pickedMap[i] becomes the
        // original index shown at position i.
        int[] pool = new int[numb2];
        int[] pickedMap = new int[numb2];
        // Все варианты пока не выбраны
        for (i = 0; i < numb2; i++) {
            pool[i] = 1;
        }
        // Перемешиваем варианты множественного выбора
        for (i = 0; i < nm_answ; i++) {
            // e is used as a count of free entries to skip.
            e = generateRandom(numb2);
            int nn = 0;
            int j;
            // Walks past e free entries, and the next loop then moves on to the next free one.
            // With pool {0,1,1} and e = 1, the walk stops at j = 2, which is the second free
            // index.
            for (j = 0; nn < e; j++) {
                if (pool[j] != 0) {
                    ++nn;
                }
            }
            for (; pool[j] == 0; j++) ;
            pool[j] = 0;
            pickedMap[i] = j;
            // One fewer free entry remains for the next draw.
            numb2--;
            char ch2 = 'A';
            for (int k = 0; k < j; k++) {
                ch2++;
            } // Определяем букву, соответствующую выбранному элементу
        }
        // Position i1 on screen shows original option pickedMap[i1].
        for (int i1 = 0; i1 < nm_answ; i1++) {
            ta2[i1].setText(data2[question_number][pickedMap[i1]]); // Надписи флажков в перемешанном порядке
        }
        // Single-choice texts are reset here in original order. This also restores row 0's text,
        // which was read above.
        for (int i1 = 0; i1 < nm_1; i1++) {
            ta1[i1].setText(data1[question_number][i1]); // Надписи переключателей всегда в одном порядке
        }
        // Пересчитываем ключ ответа с учётом перемешивания
        int max = 0;
        int n3 = 0;
        // solution1 is only set to "1" here and never cleared in this method, so its starting
        // value comes from earlier state.
        if ("1".equals(data[question_number][3].substring(0, 1))) {
            solution1 = "1";
        }
        for (int i1 = 1; i1 < data[question_number][3].length(); i1++) {
            char ck = data[question_number][3].charAt(i1);
            // Digits are not copied as they are. They are renumbered 1, 2, 3 in the order they
            // appear.
            if (ck >= '0' && ck <= '9') {
                solution1 = solution1 + ++n3;
            } else {
                int n2;
                // Finds the screen position that shows the original letter. With pickedMap
                // {2,0,1}, key letter 'A' (original 0) appears at position 1, so 'B' is written.
                // Every key letter must be one of the first nm_answ letters, or the search runs
                // past pickedMap.
                for (n2 = 0; pickedMap[n2] != (ck - 'A'); n2++) ;
                solution1 = solution1 + (char) ('A' + n2);
            }
        }
        for (i = 1; i <= max; i++) {
            int i1;
            for (i1 = 0; i != pool[i1]; i1++) {
            }
            solution1 = solution1 + tfq.getText().charAt(i1);
        }
    }

    /**
     * Builds the component tree. It requires renew to have run and btn to be created beforehand,
     * because the layout adds btn directly.
     */
    void initComponents() {
        fam = new JTextField();
        mssg = new JLabel();
        mssg.setText(field_qest);
        // e1 indexes font_family. The font name is whatever that slot holds.
        e1 = 5;
        e2 = 0;
        e3 = 0;
        e4 = 15;

        mssg.setFont(new java.awt.Font(font_family[e1], 0, 16));
        mssg.setForeground(new java.awt.Color(e2, e3, e4));
        // The border title is fixed with the value header has at this moment. The assignment on
        // the next line changes only the field, not this border.
        mssg.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(e2, e3, e4), 4, true), header, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font(font_family[e1], 0, 20), new java.awt.Color(e2, e3, e4)));
        header = "Результат";
        fam.setText(field_fam);
        // When jj is not 0, the surname field is read-only, but it still receives mouse presses.
        if (0 != jj) {
            fam.setEditable(false);
        }
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });

        // The two header panes are placed above both answer columns.
        scrollPane[2 * nm1].setAutoscrolls(false);
        scrollPane[1 + 2 * nm1].setAutoscrolls(false);
        scrollPane[2 * nm1].setViewportView(ta1[nm1]);
        scrollPane[1 + 2 * nm1].setViewportView(ta2[nm1]);

        // Each answer label is wrapped in its own scroll pane with matching indices: pane i holds
        // ta1[i], and pane i + nm1 holds ta2[i].
        for (i = 0; i < nm1; i++) {
            scrollPane[i].setAutoscrolls(false);
            scrollPane[i + nm1].setAutoscrolls(false);
            scrollPane[i].setViewportView(ta1[i]);
            scrollPane[i + nm1].setViewportView(ta2[i]);
        }

        // Only rows 0 to 11 are placed in the layout. Components at index 12 exist but are not
        // added here, so a question with more than 12 options would not show its last row.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontal layout: radio buttons, then single-choice panes 555 px wide, then a
        // stretchable gap, then check boxes with their panes 777 px wide, and finally the button.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(fam)
                                                .addComponent(mssg, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addGap(0, 0, Short.MAX_VALUE)
                                                        .addGap(135, 135, 135))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                        .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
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
                                                                        .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, 555, GroupLayout.PREFERRED_SIZE)
                                                        )
                                                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addGroup(GroupLayout.Alignment.TRAILING,
                                                                                layout.createSequentialGroup().addGap(27, 27, 27)
                                                                                        .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE)
                                                                        )
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[0]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[1]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[2]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[3]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[4]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[5]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[6]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[7]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[8]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[9]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[10]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addGroup(layout.createSequentialGroup().addComponent(chb[11]).addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, 777, GroupLayout.PREFERRED_SIZE))
                                                                        .addComponent(btn)
                                                        )
                                                        .addContainerGap()
                                                )
                                )
                                )
                );

        // Vertical layout: the surname field, the message, the two headers side by side, then one
        // line per row holding that row's radio button, check box and both text panes. The button
        // shares the line of row 11.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(fam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(mssg)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(scrollPane[2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[1 + 2 * nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[0])
                                                .addComponent(chb[0])
                                                .addComponent(scrollPane[0 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[0], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[1])
                                                .addComponent(chb[1])
                                                .addComponent(scrollPane[1 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[2])
                                                .addComponent(chb[2])
                                                .addComponent(scrollPane[2], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[2 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[3])
                                                .addComponent(chb[3])
                                                .addComponent(scrollPane[3], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[3 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[4])
                                                .addComponent(chb[4])
                                                .addComponent(scrollPane[4 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[4], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[5])
                                                .addComponent(chb[5])
                                                .addComponent(scrollPane[5 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[5], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[6])
                                                .addComponent(chb[6])
                                                .addComponent(scrollPane[6], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[6 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[7])
                                                .addComponent(chb[7])
                                                .addComponent(scrollPane[7], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[7 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[8])
                                                .addComponent(chb[8])
                                                .addComponent(scrollPane[8], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[8 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[9])
                                                .addComponent(chb[9])
                                                .addComponent(scrollPane[9], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[9 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[10])
                                                .addComponent(chb[10])
                                                .addComponent(scrollPane[10], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[10 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(rb[11])
                                                .addComponent(chb[11])
                                                .addComponent(scrollPane[11], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[11 + nm1], GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                )
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap()
                                )
                );
    }
}
