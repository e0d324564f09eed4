package app.core;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The sign-in panel: shows the provider buttons through a ButtonPanel.
 */
public class LoginPanel extends JPanel {
    public LoginPanel() {
        super(new BorderLayout());
        add(new ButtonPanel(this, new ProviderButton("Microsoft")));
    }
}
