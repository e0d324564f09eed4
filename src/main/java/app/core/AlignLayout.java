package app.core;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the children out in one row from the left edge inside the insets, each at its preferred
 * width and stretched to the full inner height.
 */
public class AlignLayout implements LayoutManager {
    public enum Orientation { HORIZONTAL }

    public enum Alignment { LEFT }

    public enum Fill { FILL }

    /**
     * Each enum holds a single constant, so every layout built here is a horizontal row from the
     * left that fills the height.
     */
    public AlignLayout(final Orientation orientation, final Alignment alignment, final Fill fill) {
    }

    @Override
    public void addLayoutComponent(final String name, final Component component) {
    }

    @Override
    public void removeLayoutComponent(final Component component) {
    }

    @Override
    public Dimension preferredLayoutSize(final Container parent) {
        final Insets insets = parent.getInsets();
        int width = 0;
        int height = 0;
        for (final Component child : parent.getComponents()) {
            final Dimension size = child.getPreferredSize();
            width += size.width;
            height = Math.max(height, size.height);
        }
        return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
    }

    @Override
    public Dimension minimumLayoutSize(final Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public void layoutContainer(final Container parent) {
        final Insets insets = parent.getInsets();
        final int height = parent.getHeight() - insets.top - insets.bottom;
        int x = insets.left;
        for (final Component child : parent.getComponents()) {
            final int width = child.getPreferredSize().width;
            child.setBounds(x, insets.top, width, height);
            x += width;
        }
    }
}
