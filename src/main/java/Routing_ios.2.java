import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
import javax.swing.border.BevelBorder;

public class Routing_ios extends JApplet {
    long interval;
    String solution1 = "0";                 // будущая строка с решением
    String field_fam = "\u0412 \u044d\u0442\u043e \u043f\u043e\u043b\u0435 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0432\u043e\u044e \u0444\u0430\u043c\u0438\u043b\u0438\u044e.";
    String field_qest;

    String header = "";
    JRadioButton[] rb;      // массив радиокнопок групп
    JCheckBox[] chb;        // массив чекбоксов ответов
    JLabel[] ta1;           // массив надписей групп
    JLabel[] ta2;           // массив надписей ответов
    JLabel mssg; // вывод решения , заголовок страницы
    JScrollPane[] scrollPane;
    private int one;
    private int question_number; // номер вопроса

    private int numb2; // размер генерируемого набора случайных чисел
    private int nm_rb = 1; // номер выбранной радиокнопки
    int nm1 = 13; // максимальное кол-во объектов
    JTextField fam;// поле фамилии
    private int i;
    private int e;        // переменная для генерации случайного числа
    private int e1; // выбор шрифта для надписей на странице
    private int jj;         // флаг для включения/отключения возможного набора ответов к вопросам
    private int e2;     // компоненты цвета надписи
    private int e3;
    private int e4;
    private JTextField tfq;
    private ButtonGroup buttonGroup1;
    JButton btn;
    private int nm_answ;    // кол-во вариантов ответов
    private int nm_1;       // кол-во вариантов значений в группировке 1

    private String[] sol_rb; // массив для регистрации ответов чекбоксов каждой кнопки-метода

    // массив для хранения и редактирования данных, считанных из исходного текста
    String[][] data = new String[number_of_questions_1][];
    String[][] data1 = new String[number_of_questions_1][];
    String[][] data2 = new String[number_of_questions_1][];
    // для хранения гарнитур шрифтов
    String font_family[] = new String[5];

    // метод для перестроения виджетов страницы
     void renew() {
        // инициализировать компоненты в массивах
        rb = new JRadioButton[nm1];
        scrollPane = new JScrollPane[nm1 * 2 + 2];
        chb = new JCheckBox[nm1];
        // массив надписей групп
        ta1 = new JLabel[nm1 + 1];
        // массив надписей вариантов ответа
        ta2 = new JLabel[nm1 + 1];
        sol_rb = new String[nm1];// массив для хранения данных об ответах на проверку
        scrollPane[2 * nm1] = new JScrollPane();
        scrollPane[1 + 2 * nm1] = new JScrollPane();
        ta1[nm1] = new JLabel(); // вопрос
        ta1[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ta1[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));
        ta2[nm1] = new JLabel(); // вопрос
        ta2[nm1].setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        ta2[nm1].setFont(new Font(font_family[e1], Font.PLAIN, 15));
        buttonGroup1 = new ButtonGroup();// создать группу кнопок для объединения
        i = 0;
        while (i < nm1) { // создать панели прокрутки для надписей
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();
            i = i + 1;
        }
        // interval is parsed from column 4 of the question row; a non-numeric value there throws
        // NumberFormatException before any button or checkbox below is created.
        interval = Integer.parseInt(data[question_number][4]);
        // создаем новые кнопки для поля ответов на вопрос с прокруткой
        i = 0;
        // The scroll panes made in the loop above are replaced here, so only the second set is
        // ever placed into the layout by initComponents.
        while (i < nm1) {
            rb[i] = new JRadioButton();
            scrollPane[i] = new JScrollPane();
            scrollPane[i + nm1] = new JScrollPane();

            chb[i] = new JCheckBox();
            sol_rb[i] = new String();// пустое решение для кнопки
//  слушатель для чекбокса, на котором нажали
            chb[i].addActionListener(new ActionListener() {
                // chf is a field of the listener, so when no checkbox in the first nm_answ slots
                // has focus it keeps the index found on the previous click, or 0 on the first one.
                int chf; // номер нажатого чекбокса
                @Override
                public void actionPerformed(ActionEvent e) {
                    String sol_rb_new;
                    int chi;
                    // Only the first nm_answ checkboxes are searched, because renew makes only
                    // those visible and enabled when jj is nonzero.
                    for (chi = 0; chi < nm_answ;
                    // поиск какой чекбокс по № нажат
                    chi++) if (chb[chi].hasFocus()) chf = chi;
                    // An answer string holds the radio button number as its first character and
                    // then one letter per ticked checkbox, for example "3AC" when button 3 has
                    // checkboxes 0 and 2 ticked.
                    if (chb[chf].isSelected()) // если chf -й чекбокс установлен
// дописать в строку ответов букву chf-ого чекбокса (A, B, C ...)
                        sol_rb[nm_rb] = sol_rb[nm_rb] + (char) ('A' + chf);
                    else {
// если chf -й чекбокс снят, вычеркнуть в строке ответов символ из chf-ого чекбокса
                        sol_rb_new = "" + nm_rb;
                        // Unticking removes every copy of this letter, so ticking a box twice
                        // without unticking it in between still clears it in one step.
                        char del = (char) ('A' + chf);
                        // The scan starts at position 1 so the leading button number is skipped
                        // and never compared with the letter.
                        for (chi = 1; chi < sol_rb[nm_rb].length(); chi++)
                            if (sol_rb[nm_rb].charAt(chi) != del) sol_rb_new = sol_rb_new + sol_rb[nm_rb].charAt(chi);
                        sol_rb[nm_rb] = sol_rb_new;
                    }
                }
            });
            ta1[i] = new JLabel();
            ta1[i].setBorder(null);
            ta2[i] = new JLabel();
            ta2[i].setBorder(null);
            buttonGroup1.add(rb[i]); // добавить в группу кнопок
// создаем слушатель для радиокнопки, на которой нажали
            rb[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int tt = 0; // временное значение nm_rb используется для обработки
                    // сохраненного решения при переключении с предыдущей радиокнопки на
                    // текущую
                    int chi;
                    // tt keeps the button that was selected before this click, so its answers can
                    // be locked before nm_rb moves to the new button.
                    tt = nm_rb;
                    // The ButtonGroup allows only one selected button, so this loop leaves nm_rb
                    // at the single selected index; if none is selected, nm_rb keeps its old
                    // value.
                    for (int idx = 0; idx < nm1; idx++) if (rb[idx].isSelected()) nm_rb = idx;
                    // заблокировать отмеченные чекбоксы, записанные в строке ответов для
                    // кнопки с номером tt
                    if (sol_rb[tt].length() != 0) // если решение для старой кнопки не
// пустое
                        for (int idx = 1; idx < sol_rb[tt].length(); idx++) {
                            chi = (int) sol_rb[tt].charAt(idx) - (int) 'A';
                            // A checkbox that the previous button ticked is disabled, so while
                            // another button is active it cannot be unticked and the previous
                            // button's answers stay unchanged.
                            if (chb[chi].isSelected()) chb[chi].setEnabled(false);
                        }
                    // An empty string means this button has not been visited yet; writing its
                    // number first keeps the "number, then letters" layout that both listeners
                    // depend on.
                    if (sol_rb[nm_rb].length() == 0)
                        /*
                         * если решение для текущей радиокнопки пустое, то зафиксировать в
                         * этом решении еще номер этой кнопки (первый символ в строке ответа
                         * будет номером этой кнопки)
                         */
                        sol_rb[nm_rb] = "" + nm_rb;
// разблокировать для текущей кнопки те чекбоксы, которые
//  отметили прежде
                    for (int idx = 1; idx < sol_rb[nm_rb].length(); idx++)
// используем код символа для перевода в порядковый номер чекбокса
                        chb[(int) sol_rb[nm_rb].charAt(idx) - (int) 'A'].setEnabled(true);
                }
            });
            i = i + 1;
        }
        // The answer count comes from the length of the data2 row and the group count from the
        // data1 row; both are used below as indices into arrays of size nm1, so neither row may be
        // longer than nm1.
        nm_answ = data2[question_number].length; // кол-во вариантов ответов
        nm_1 = data1[question_number].length; // кол-во вариантов для группировки
        // Every control is hidden and disabled first, so items left over from a longer previous
        // question never stay on the page.
        for (i = 0; i < nm1; i++) { // данные кнопок и надписей
            rb[i].setEnabled(false);
            rb[i].setVisible(false);
            ta1[i].setVisible(false);
            ta2[i].setVisible(false);
            chb[i].setEnabled(false);
            chb[i].setVisible(false);
        }

        // When jj is 0 all rows stay hidden, yet the shuffle and the solution string below are
        // still built.
        if (jj != 0) { // если флаг jj -тумблер не равен 0, то установить параметры видимости
// и доступность надписей варинтов ответов на вопросы и самих вопросов
            for (i = 0; i < nm_1; i++) {
                rb[i].setVisible(true);
                ta1[i].setVisible(true);
                rb[i].setEnabled(true); // включить показ элементов
            }
            int idx = 0;
            while (idx < nm_1) {
                ta1[idx].setText(data1[question_number][idx]);
                idx++;
            }
            // A first group label of exactly "1" means slot 0 is a placeholder and not an answer
            // group, so its button and label are hidden; one records which case applies.
            if ("1".equals(ta1[0].getText())) { // если первая кнопка - номер для решения
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                one = 1;
            } else one = 2;
            i = 0;
            while (i < nm_answ) { // данные кнопок и надписей
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
                i = i + 1;
            }
// тексты формулировки задания
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);
        }
        // Button 1 always starts selected with its answer string set to "1", so the first checkbox
        // clicks are recorded for button 1 even before the user chooses a button.
        rb[1].setSelected(true);
        sol_rb[1] = "1";
        nm_rb = 1;
        // numb2 counts the options still unused and goes down by one with every pick, so the
        // random bound shrinks as the draw goes on.
        numb2 = nm_answ; // размер набора для перемешивания

        int nmbr[] = new int[numb2]; // маcсив для генерации случайных чисел
        int nmbr1[] = new int[numb2]; // маcсив для случайных чисел
        // A 1 in nmbr marks an option that is still free and a 0 marks one already drawn.
        for (i = 0; i < numb2; i++) nmbr[i] = 1; // заполнили массив
        i = 0;
        // The loop draws a random permutation without repeats: the e-th free slot, counted from 0,
        // is the next pick.
        while (i < nm_answ) {
            // выбираем случайный номер среди ещё не использованных вариантов
            e = generateRandom(numb2);
            int j = 0;
            int k = 0;
            // This loop steps k past e free slots and skips used ones on the way; the loop after
            // it moves k onto the next free slot. Example: with nmbr = {0,1,1} and e = 1, k ends
            // at 2.
            while (j < e) {
                if (nmbr[k] == 0) k++;
                else {
                    j++;
                    k++;
                }
            }
            while (nmbr[k] == 0) k++;
            nmbr[k] = 0;
            // nmbr1[i] = k means the option shown at position i is original option k of the data2
            // row.
            nmbr1[i] = k;
            numb2--;
            // c1 is set to the letter for k but is never read afterwards.
            char c1 = 'A';
            for (int idx = 0; idx < k; idx++) { c1++; }
            i++;
        }
        // The answer labels are filled in shuffled order, so the letter a user ticks refers to the
        // displayed position and not to the original order.
        for (int idx = 0; idx < nm_answ; idx++) {
// варианты после перемешивания в массиве nmbr1
            ta2[idx].setText(data2[question_number][nmbr1[idx]]);
        }
        // Group labels are not shuffled; they keep the order of the data1 row.
        for (int idx = 0; idx < nm_1; idx++) {
            ta1[idx].setText(data1[question_number][idx]);
        }
// решение задачи в соответствии с перемешанными вариантами
        int max = 0;
        int k2 = 0; // счётчик цифр в решении
        // Column 3 holds the stored solution. Its first character is checked for "1", and when it
        // is not "1", solution1 keeps its value from before this call.
        if ("1".equals(data[question_number][3].substring(0, 1))) {
// если первый символ в решении из бд равен "1"
            solution1 = "1";
        }
        // Digits in the stored solution are replaced by a running count 1, 2, 3… whatever their
        // value; letters are translated into their shuffled positions.
        for (int idx = 1; idx < data[question_number][3].length(); idx++) {
            char ck = data[question_number][3].charAt(idx);
            if (ck >= '0' && ck <= '9') { // если код символа из строки ответов бд
// попал в диапазон кодов цифр
                k2++;
                solution1 = solution1 + k2;
            } else { // если код символа из строки ответов бд не цифра
// поиск символа и замена на результат в решении
                int kk = (int) ck - (int) 'A';
                int pos; // порядковый номер для символа ответа для вывода в решении
                pos = 0;
                while (nmbr1[pos] != (int) kk) pos++;
                solution1 = solution1 + (char) ('A' + pos);
            }
        }
        // max is 0 here, so this loop body never runs.
        for (i = 1; i <= max; i++) {
            int j = 0;
            while (i != nmbr[j]) j++;
            solution1 = solution1 + tfq.getText().charAt(j);
        }
    }

     /**
      * This must run after renew, because it places the scroll panes, labels, buttons and
      * checkboxes that renew creates; btn and font_family must also be set beforehand.
      */
     void initComponents() {
        fam = new JTextField();// поле ввода фамилии
        mssg = new JLabel(); // вывод решения
        mssg.setText(field_qest);
        // font_family has five entries, indices 0 to 4, so index 5 is out of range and throws as
        // soon as the Font is built below.
        e1 = 5;
// цвет надписи
        e2 = 0;
        e3 = 0;
        e4 = 15;
        mssg.setFont(new java.awt.Font(font_family[e1], Font.PLAIN, 16));
        mssg.setForeground(new java.awt.Color(e2, e3, e4));
        mssg.setBorder(
                BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(
                                new java.awt.Color(e2, e3, e4), 4, true), header,
                        javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font(font_family[e1], Font.PLAIN, 20),
                        new java.awt.Color(e2, e3, e4)));
// header is assigned after the titled border has been built, so the border uses the value header
// had before this line.
header =
    "Результат";
        fam.setText(
field_fam);
        // When jj is nonzero, the field showing field_fam cannot be edited.
        if (jj != 0) fam.setEditable(false);
        fam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                famMousePressed(evt);
            }
        });
        // настроить области с прокруткой и поместить в них надписи
        scrollPane[2 * nm1].setAutoscrolls(false);
        scrollPane[1 + 2 * nm1].setAutoscrolls(false);

        // The two panes at indices 2*nm1 and 2*nm1+1 hold the question texts; panes 0 to nm1-1
        // hold group labels and panes nm1 to 2*nm1-1 hold answer labels.
        scrollPane[2 * nm1].setViewportView(ta1[nm1]);
        scrollPane[1 + 2 * nm1].setViewportView(ta2[nm1]);
        for (i = 0; i < nm1; i++) {
            scrollPane[i].setAutoscrolls(false);
            scrollPane[i + nm1].setAutoscrolls(false);
            scrollPane[i].setViewportView(ta1[i]);
            scrollPane[i + nm1].setViewportView(ta2[i]);
        }
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Only slots 0 to 11 are laid out, although nm1 is 13, so button, checkbox and pane 12 are
        // never added to the page.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(fam)
                                .addComponent(mssg, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE,
                                        Short.MAX_VALUE)
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addGap(135, 135, 135))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
// кнопки группы
// радиокнопок
                                                .addComponent(rb[0]).addComponent(rb[1]).addComponent(rb[2])
                                                .addComponent(rb[3]).addComponent(rb[4]).addComponent(rb[5])
                                                .addComponent(rb[6]).addComponent(rb[7]).addComponent(rb[8])
                                                .addComponent(rb[9]).addComponent(rb[10]).addComponent(rb[11]))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
// панели со строками
// ответов групп
                                                .addComponent(
                                                        scrollPane[2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                .addComponent(
                                                        scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE, 555,
                                                        javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addGap(27, 27, 27)
                                                        .addComponent(
                                                                scrollPane[1 + 2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[0])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[0 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[1])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[1 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[2])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[2 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[3])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[3 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[4])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[4 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[5])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[5 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[6])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[6 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[7])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[7 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[8])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[8 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[9])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[9 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[10])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                scrollPane[10 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE, 777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addGroup(layout.createSequentialGroup().addComponent(chb[11])
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1,
                                                                Short.MAX_VALUE)
                                                        .addComponent(scrollPane[11 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                777,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                .addComponent(btn))
                                        .addContainerGap()))));
        // The vertical layout puts rb[i], chb[i] and both panes of row i into one parallel group,
        // so each group sits in line with its answer; btn shares the last row.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout
                .createSequentialGroup().addContainerGap().addComponent(fam, javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(mssg)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(scrollPane[2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1 + 2 * nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[0]).addComponent(chb[0])
                        .addComponent(scrollPane[0 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[0], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[1]).addComponent(chb[1])
                        .addComponent(scrollPane[1 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[2]).addComponent(chb[2])
                        .addComponent(scrollPane[2], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[2 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[3]).addComponent(chb[3])
                        .addComponent(scrollPane[3], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[3 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[4]).addComponent(chb[4])
                        .addComponent(scrollPane[4 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[4], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[5]).addComponent(chb[5])
                        .addComponent(scrollPane[5 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[5], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[6]).addComponent(chb[6])
                        .addComponent(scrollPane[6], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[6 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[7]).addComponent(chb[7])
                        .addComponent(scrollPane[7], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[7 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[8]).addComponent(chb[8])
                        .addComponent(scrollPane[8], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[8 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[9]).addComponent(chb[9])
                        .addComponent(scrollPane[9], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[9 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[10]).addComponent(chb[10])
                        .addComponent(scrollPane[10], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[10 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(rb[11]).addComponent(chb[11])
                        .addComponent(scrollPane[11], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scrollPane[11 + nm1], javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btn, javax.swing.GroupLayout.PREFERRED_SIZE, 23,
                                javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
    }
}
