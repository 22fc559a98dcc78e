/*
 * Checks, on the Osi test, rules that hold across tests: a question left unanswered counts as
 * wrong, five right answers out of ten give the middle grade, and the timer submits an answer by
 * itself. A fourth test checks that a tick made and taken back in another row leaves a right
 * answer right. Each test starts its own window through Student and disposes of it in finally.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

/**
 * The rules that every test rests on, taken on Osi: unanswered questions, the grade bands, the
 * question timer and the ticks of the answers.
 */
class RulesTest {

    @Test
    void unansweredQuestionsCountAsWrong() throws Exception {
        Student student = Student.start("Osi");
        try {
            student.begin("Ivanov");
            // Pressing the button without picking a row or ticking a box submits an empty answer.
            String screen = student.next();
            assertTrue(screen.contains("Ответ неверный"), screen);
            assertTrue(screen.contains("правильных ответов 0"), screen);
            // The loop stops once the content pane holds only the message label, so screen ends as
            // the result screen.
            while (!student.finished()) {
                screen = student.next();
            }
            assertTrue(screen.contains("У Вас ни одного верного ответа"), screen);
            assertTrue(screen.contains("Ваша оценка: неудовлетворительно"), screen);
        } finally {
            student.close();
        }
    }

    @Test
    void halfOfTheQuestionsRightIsSatisfactory() throws Exception {
        Student student = Student.start("Osi");
        try {
            student.begin("Ivanov");
            String screen = "";
            // right counts the presses. The first five questions get their key and the rest get
            // nothing, so with 10 questions exactly five are right.
            for (int right = 0; !student.finished(); right++) {
                if (right < 5) {
                    student.answerRight();
                }
                screen = student.next();
            }
            assertTrue(screen.contains("пять правильных ответов"), screen);
            assertTrue(screen.contains("Ваша оценка: удовлетворительно"), screen);
        } finally {
            student.close();
        }
    }

    @Test
    void theAnswerIsSubmittedWhenTheTimeRunsOut() throws Exception {
        Student student = Student.start("Osi");
        try {
            // The applet's interval field is shortened through reflection before begin shows the
            // first question, so the timer fires while waitFor polls, which gives up after 500
            // tries 20 ms apart.
            Field interval = student.applet.getClass().getDeclaredField("interval");
            interval.setAccessible(true);
            interval.setLong(student.applet, 1000);
            student.begin("Ivanov");
            // Nothing is clicked after begin, so a tally of one answer can only come from the
            // timer.
            Student.waitFor(() -> student.child(JLabel.class).getText().contains("Всего ответов 1"), "the answer to be submitted by itself");
        } finally {
            student.close();
        }
    }

    @Test
    void ticksBelongToTheirRowAndUntickingTakesThemBack() throws Exception {
        Student student = Student.start("Osi");
        try {
            student.begin("Ivanov");
            // Questions whose key begins with 1 are answered right and passed by.
            while (student.key().startsWith("1")) {
                student.answerRight();
                student.next();
            }
            String key = student.key();
            int second = 1;
            // second ends at the key's next digit, where its second row begins. For a key such as
            // 2AB3C it stops at 3, and other is C.
            while (!Character.isDigit(key.charAt(second))) {
                second++;
            }
            // A letter of the second row, ticked and unticked while the first row is picked.
            char other = key.charAt(second + 1);
            student.pickRow(key.charAt(0) - '0');
            student.tick(student.box(other));
            student.tick(student.box(other));
            // answer picks the key's rows and ticks its letters again, so the answer scores right
            // only if the second tick took the first one back.
            student.answer(key);
            String screen = student.next();
            assertTrue(screen.contains("Ответ правильный"), screen);
        } finally {
            student.close();
        }
    }
}
