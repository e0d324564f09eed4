package core;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import app.core.LoginPanel;

/**
 * Opens the launcher's window, holding the sign-in panel, on the Swing event thread.
 */
public final class Launcher {
    private Launcher() { }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame();
            // Closing the window ends the program.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setContentPane(new LoginPanel());
            frame.pack();
            frame.setVisible(true);
        });
    }
}
