/*
 * Takes each test of the bank from start to end through Student, answering every question with its
 * stored key. The tests then check the number of screens, the running tally on the last question
 * screen and the result screen. allRightResult holds the checks that all tests share and returns
 * the result text, and allRight adds the check for the top grade. Append's test checks the wording
 * of the count instead. One further test checks that the button does nothing before the name field
 * is clicked, and that clicking the name field again keeps the name.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Each job: a student who knows the bank takes the test and every answer is scored right. */
class JobTest {

    /** Answers every question right and returns the result screen. */
    static String allRightResult(String test, int questions) throws Exception {
        // takeRight records the message after each press of the button, so the list holds one
        // screen per question and the result screen comes last.
        List<String> screens = Student.takeRight(test);
        assertEquals(questions, screens.size(), "questions asked");
        // With 10 questions, index 8 is the screen after the ninth answer and should report 9
        // right of 9 answered, while index 9 is the result screen after the tenth answer.
        String last = screens.get(questions - 2), result = screens.get(questions - 1);
        int before = questions - 1;
        assertTrue(last.contains("правильных ответов " + before + ". Всего ответов " + before), last);
        assertTrue(result.contains("Последний ответ правильный"), result);
        assertTrue(result.contains("Всего было " + questions + " вопросов"), result);
        return result;
    }

    static void allRight(String test, int questions) throws Exception {
        String result = allRightResult(test, questions);
        assertTrue(result.contains("Ваша оценка: отлично"), result);
    }

    @Test
    void acl() throws Exception {
        allRight("ACL", 10);
    }

    @Test
    void crcHamming() throws Exception {
        allRight("Crc_Hamming", 10);
    }

    @Test
    void l1And4() throws Exception {
        allRight("L1_4", 10);
    }

    @Test
    void osi() throws Exception {
        allRight("Osi", 10);
    }

    @Test
    void vpn() throws Exception {
        allRight("VPN", 15);
    }

    /** The test begins at the name field alone, and a second press there keeps the typed name. */
    @Test
    void vpnBeginsAtTheNameFieldOnce() throws Exception {
        Student student = Student.start("VPN");
        try {
            String prompt = student.message();
            // A press of the button before the name field has been clicked must leave the prompt
            // as it was.
            student.click(Student.onEdt(() -> student.child(JButton.class)));
            assertEquals(prompt, student.message(), "the button before the name field");
            student.begin("Ivanov");
            JTextField fam = Student.onEdt(() -> student.child(JTextField.class));
            // The first click, inside begin, clears the field. This second click must not clear
            // it.
            student.click(fam);
            assertTrue(Student.onEdt(fam::getText).equalsIgnoreCase("Ivanov"), "the name after a second press");
            // One right answer after the second click must give a tally of one of one, so that
            // click neither moved nor restarted the test.
            student.answerRight();
            String screen = student.next();
            assertTrue(screen.contains("правильных ответов 1. Всего ответов 1"), screen);
        } finally {
            // Disposing the window lets the next Student.start find only its own showing frame.
            student.close();
        }
    }

    @Test
    void security() throws Exception {
        allRight("security", 5);
    }

    @Test
    void routing() throws Exception {
        allRight("Routing", 10);
    }

    @Test
    void routingIos() throws Exception {
        allRight("Routing_ios", 15);
    }

    @Test
    void exam() throws Exception {
        allRight("Exam", 24);
    }

    @Test
    void exam1() throws Exception {
        allRight("Exam1", 20);
    }

    @Test
    void cisco() throws Exception {
        allRight("Cisco", 20);
    }

    @Test
    void ipIos() throws Exception {
        allRight("Ip_IOS", 15);
    }

    @Test
    void append() throws Exception {
        // Append's result screen names the count of right answers and gives no grade.
        String result = allRightResult("Append", 10);
        assertTrue(result.contains("десять правильных ответов"), result);
    }
}
