import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Takes a test as a student does: starts it through AppletFrame, clicks the name field and types
 * a name, then for each question clicks rows and check boxes with a Robot and presses the button.
 * Right answers come from the stored key of the question on screen (column 3 of its row in the
 * bank) and the texts that the labels show.
 */
class Student {

    final JApplet applet;
    final Robot robot;

    private Student(JApplet applet) throws Exception {
        this.applet = applet;
        robot = new Robot();
        // Each Robot event is followed by a 20 ms pause.
        robot.setAutoDelay(20);
    }

    /** Starts the test through AppletFrame and finds its applet in the window. */
    static Student start(String test) throws Exception {
        // main returns after start(), so the window is already shown. Frames of earlier tests can
        // still be listed, so only a showing frame whose applet has this class name is taken.
        AppletFrame.main(new String[]{test});
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && frame instanceof JFrame
                    && ((JFrame) frame).getContentPane().getComponentCount() > 0
                    && ((JFrame) frame).getContentPane().getComponent(0) instanceof JApplet) {
                JApplet applet = (JApplet) ((JFrame) frame).getContentPane().getComponent(0);
                if (applet.getClass().getName().equals(test)) {
                    Student student = new Student(applet);
                    // Queued layout and painting finish before the first click reads positions.
                    student.robot.waitForIdle();
                    return student;
                }
            }
        }
        throw new AssertionError("no window of " + test);
    }

    /** Answers every question right and returns the message after each answer. */
    static List<String> takeRight(String test) throws Exception {
        Student student = start(test);
        try {
            student.begin("Ivanov");
            List<String> screens = new ArrayList<>();
            while (!student.finished()) {
                student.answerRight();
                screens.add(student.next());
            }
            return screens;
        } finally {
            student.close();
        }
    }

    void close() {
        // dispose() fires no window-closing event, so the EXIT_ON_CLOSE that AppletFrame sets does
        // not end the test run.
        SwingUtilities.getWindowAncestor(applet).dispose();
    }

    /** Clicks the name field, which shows the first question, and types the name. */
    void begin(String name) throws Exception {
        JTextField fam = onEdt(() -> child(JTextField.class));
        click(fam);
        // Keys are sent only once the field is empty and holds the focus, so they land in it.
        waitFor(() -> fam.getText().isEmpty() && fam.hasFocus(), "the name field to clear");
        // Robot key codes for A to Z equal the upper-case letters, so the name must be Latin
        // letters. The field may show either case, so it is compared ignoring case.
        for (char c : name.toUpperCase().toCharArray()) {
            robot.keyPress(c);
            robot.keyRelease(c);
        }
        waitFor(() -> fam.getText().equalsIgnoreCase(name), "the name to be typed");
    }

    /** Picks the rows and ticks the answers that the key of the question on screen names. */
    void answerRight() throws Exception {
        answer(key());
    }

    /** The stored key of the question on screen. */
    String key() throws Exception {
        return onEdt(() -> bank("data", "questions")[questionNumber()][3]);
    }

    /**
     * Answers as the key given: each digit picks that row, each letter ticks the check box beside
     * the label that shows that answer of the bank.
     */
    void answer(String key) throws Exception {
        for (char c : key.toCharArray()) {
            if (Character.isDigit(c)) {
                // A digit is a direct index into the radio button array: 1 picks index 1.
                pickRow(c - '0');
            } else {
                tick(box(c));
            }
        }
    }

    void pickRow(int digit) throws Exception {
        JRadioButton row = onEdt(() -> field(JRadioButton[].class)[digit]);
        click(row);
        waitFor(row::isSelected, "the row to be picked");
    }

    /** The check box beside the label that shows the answer of that letter. */
    JCheckBox box(char letter) throws Exception {
        // Letter A is column 0 of this question's answer texts, B is column 1, and so on.
        String text = onEdt(() -> bank("data2", "answers", "optionTexts")[questionNumber()][letter - 'A']);
        // The check box array is indexed like the label array, so the label's index picks the box
        // beside it.
        return onEdt(() -> field(JCheckBox[].class))[shownAt(text)];
    }

    /** Clicks a check box and waits until it holds the focus and has changed. */
    void tick(JCheckBox box) throws Exception {
        boolean was = onEdt(box::isSelected);
        Point p = onEdt(() -> centre(box));
        robot.mouseMove(p.x, p.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // The button is held down until the box holds the focus, then released.
        waitFor(box::hasFocus, "the check box to hold the focus");
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Compared with the state before the press, so the same call both ticks and unticks.
        waitFor(() -> box.isSelected() != was, "the check box to change");
    }

    /** Presses the button and returns the message of the screen that follows. */
    String next() throws Exception {
        JButton btn = onEdt(() -> child(JButton.class));
        JLabel before = onEdt(() -> child(JLabel.class));
        String old = onEdt(before::getText);
        click(btn);
        // The next screen either changes the label's text or removes the label from the pane.
        waitFor(() -> !before.getText().equals(old) || before.getParent() == null, "the next screen");
        robot.waitForIdle();
        return message();
    }

    String message() throws Exception {
        return onEdt(() -> child(JLabel.class).getText());
    }

    /** The result screen holds the message alone. */
    boolean finished() throws Exception {
        // The result screen holds one component, while a question screen holds more.
        return onEdt(() -> applet.getContentPane().getComponentCount() == 1);
    }

    int questionNumber() throws Exception {
        Field field = applet.getClass().getDeclaredField("question_number");
        field.setAccessible(true);
        return field.getInt(applet);
    }

    /** The index of the answer label that shows the text. */
    private int shownAt(String text) throws Exception {
        // The label array has a different name in different tests; the first field in
        // getDeclaredFields order with one of these names is used.
        JLabel[] labels = onEdt(() -> field(JLabel[].class, "ta2", "rightLabels", "textRight", "right", "answerLabels"));
        for (int i = 0; i < labels.length; i++) {
            // Only labels on screen are matched, so a hidden label with the same text is passed
            // over.
            if (labels[i].isShowing() && text.equals(labels[i].getText())) {
                return i;
            }
        }
        throw new AssertionError("no label shows " + text);
    }

    String[][] bank(String... names) throws Exception {
        return field(String[][].class, names);
    }

    /** The value of the applet's field of that type, the one of the names where several are. */
    <T> T field(Class<T> type, String... names) throws Exception {
        for (Field field : applet.getClass().getDeclaredFields()) {
            // With no names, the first field of the type in getDeclaredFields order is taken.
            boolean named = names.length == 0 || List.of(names).contains(field.getName());
            if (field.getType() == type && named) {
                field.setAccessible(true);
                return type.cast(field.get(applet));
            }
        }
        throw new AssertionError("no field of " + type.getSimpleName());
    }

    /** The component of that type that stands in the content pane itself. */
    <T extends Component> T child(Class<T> type) {
        Container pane = applet.getContentPane();
        for (Component c : pane.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    void click(Component c) throws Exception {
        Point p = onEdt(() -> centre(c));
        robot.mouseMove(p.x, p.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
    }

    private static Point centre(Component c) {
        Point p = c.getLocationOnScreen();
        // The x offset is capped at 8 pixels from the left edge, so a wide check box or radio
        // button is hit near its left end. For example, 200 by 20 gives (8, 10).
        p.translate(Math.min(c.getWidth() / 2, 8), c.getHeight() / 2);
        return p;
    }

    static void waitFor(Callable<Boolean> condition, String what) throws Exception {
        // 500 tries 20 ms apart give about 10 seconds before failing.
        for (int i = 0; i < 500; i++) {
            if (onEdt(condition)) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("waited in vain for " + what);
    }

    static <T> T onEdt(Callable<T> read) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // Swing state is read on the event thread. An exception thrown there is carried back and
        // rethrown on the caller's thread. invokeAndWait throws if called from the event thread
        // itself.
        SwingUtilities.invokeAndWait(() -> {
            try {
                value.set(read.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return value.get();
    }
}
