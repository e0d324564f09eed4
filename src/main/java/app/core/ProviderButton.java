package app.core;

import javax.swing.JButton;

/**
 * A button that shows the name of a sign-in provider.
 */
public class ProviderButton extends JButton {
    public ProviderButton(final String providerName) {
        super(providerName);
    }
}
