import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Stands in for the browser that hosted the test applets: creates the applet class named by the
 * argument, calls init(), shows it in a window and calls start(). Closing the window ends the
 * program.
 */
public class AppletFrame {

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java AppletFrame ACL|Append|Cisco|Crc_Hamming|Exam|Exam1|Ip_IOS|L1_4|Osi|Routing|Routing_ios|VPN|security");
            System.exit(2);
        }
        // The argument is a bare class name; a class that is not a JApplet, or has no public
        // no-argument constructor, fails here.
        JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.init();
        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(applet);
        frame.setSize(1420, 1000);
        frame.setVisible(true);
        // start() runs only after init() and once the window is visible.
        applet.start();
    }
}
