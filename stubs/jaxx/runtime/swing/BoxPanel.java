/*
 * Stand-in for the UI runtime's box panels, which this repository lacks: the layout that VBox and
 * HBox share. The children stand in a row along one axis, at their preferred sizes; the
 * alignments, SwingConstants values, place the row within the panel and each child across it.
 */
package jaxx.runtime.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

abstract class BoxPanel extends JPanel implements LayoutManager {

    private final boolean vertical;
    private int horizontalAlignment = SwingConstants.CENTER;
    private int verticalAlignment = SwingConstants.CENTER;

    BoxPanel(boolean vertical) {
        this.vertical = vertical;
        setLayout(this);
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        revalidate();
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
        revalidate();
    }

    @Override
    public void addLayoutComponent(String name, Component component) {
    }

    @Override
    public void removeLayoutComponent(Component component) {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        int along = 0;
        int across = 0;
        for (Component child : parent.getComponents()) {
            Dimension size = child.getPreferredSize();
            along += vertical ? size.height : size.width;
            across = Math.max(across, vertical ? size.width : size.height);
        }
        Insets insets = parent.getInsets();
        return vertical ? new Dimension(across + insets.left + insets.right, along + insets.top + insets.bottom)
                : new Dimension(along + insets.left + insets.right, across + insets.top + insets.bottom);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        int width = parent.getWidth() - insets.left - insets.right;
        int height = parent.getHeight() - insets.top - insets.bottom;
        Dimension wanted = preferredLayoutSize(parent);
        int position = vertical
                ? insets.top + offset(verticalAlignment, parent.getHeight() - wanted.height)
                : insets.left + offset(horizontalAlignment, parent.getWidth() - wanted.width);
        for (Component child : parent.getComponents()) {
            Dimension size = child.getPreferredSize();
            if (vertical) {
                int childWidth = Math.min(size.width, width);
                child.setBounds(insets.left + offset(horizontalAlignment, width - childWidth), position,
                        childWidth, size.height);
                position += size.height;
            } else {
                int childHeight = Math.min(size.height, height);
                child.setBounds(position, insets.top + offset(verticalAlignment, height - childHeight),
                        size.width, childHeight);
                position += size.width;
            }
        }
    }

    /** Where a part sits in the room left over: at the start, the centre or the end. */
    private static int offset(int alignment, int room) {
        switch (alignment) {
            case SwingConstants.CENTER:
                return Math.max(0, room / 2);
            case SwingConstants.TOP:
            case SwingConstants.LEFT:
            case SwingConstants.LEADING:
                return 0;
            default:
                return Math.max(0, room);
        }
    }
}
