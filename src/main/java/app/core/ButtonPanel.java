/*
 * Builds a transparent Swing panel that shows the given provider button in a single horizontal,
 * left-aligned row.
 */
package app.core;

import javax.swing.JPanel;

public class ButtonPanel extends JPanel {

    private final LoginPanel loginPanel;

    private final ProviderButton microsoftButton;

    public ButtonPanel(final LoginPanel loginPanel, final ProviderButton microsoftButton) {
        super();
        this.loginPanel = loginPanel;
        this.microsoftButton = microsoftButton;
        // Not opaque, so the parent's background shows through behind the button.
        setOpaque(false);
        setLayout(new AlignLayout(AlignLayout.Orientation.HORIZONTAL, AlignLayout.Alignment.LEFT, AlignLayout.Fill.FILL));
        add(microsoftButton);
    }
}
