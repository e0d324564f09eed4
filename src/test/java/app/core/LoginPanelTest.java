/*
 * Checks AlignLayout directly and through the login panel's button row. Children sit side by side
 * from the left inset, each at its preferred width and stretched over the inner height. The
 * preferred size adds the insets to the children's sizes.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class LoginPanelTest {
    @Test
    void providerButtonFillsTheRowFromTheLeftInsideTheInsets() {
        LoginPanel loginPanel = new LoginPanel();
        ButtonPanel buttonPanel = assertInstanceOf(ButtonPanel.class, loginPanel.getComponent(0));
        // The empty border gives insets of top 3, left 5, bottom 7 and right 11. So the button
        // starts at (5, 3), its height loses 3 + 7 = 10, and the preferred width gains 5 + 11 =
        // 16.
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(3, 5, 7, 11));
        Component button = assertInstanceOf(ProviderButton.class, buttonPanel.getComponent(0));
        Dimension preferred = button.getPreferredSize();

        loginPanel.setSize(400, 100);
        // The outer panel is laid out first so that the button panel has its size before its own
        // layout runs.
        loginPanel.doLayout();
        buttonPanel.doLayout();

        assertEquals(new Rectangle(5, 3, preferred.width, buttonPanel.getHeight() - 10), button.getBounds());
        assertEquals(new Dimension(preferred.width + 16, preferred.height + 10), buttonPanel.getPreferredSize());
    }

    @Test
    void rowIsAsWideAsAllChildrenAndAsHighAsTheTallest() {
        JPanel row = new JPanel(new AlignLayout(AlignLayout.Orientation.HORIZONTAL, AlignLayout.Alignment.LEFT, AlignLayout.Fill.FILL));
        JPanel first = new JPanel();
        first.setPreferredSize(new Dimension(30, 20));
        JPanel second = new JPanel();
        second.setPreferredSize(new Dimension(40, 50));
        row.add(first);
        row.add(second);
        row.setSize(200, 60);
        row.doLayout();

        // The width is 30 + 40 = 70 and the height is the taller child's 50. The minimum size
        // equals the preferred size.
        assertEquals(new Dimension(70, 50), row.getPreferredSize());
        assertEquals(new Dimension(70, 50), row.getMinimumSize());
        // With no insets, each child is as high as the row's 60, and the second child starts where
        // the first ends, at x = 30.
        assertEquals(new Rectangle(0, 0, 30, 60), first.getBounds());
        assertEquals(new Rectangle(30, 0, 40, 60), second.getBounds());
    }
}
