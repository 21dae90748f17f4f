package telnerex.cte.component;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A titled border whose title is a component (e.g. the toggle button of a TogglePanel). The inner
 * border (etched when none is given) is drawn through the middle of the title component's height
 * and is left out where the title component stands, so it never paints over it.
 */
public class ComponentTitledBorder implements Border
{
    private final Border border;
    private final JComponent comp;

    public ComponentTitledBorder(JComponent comp)
    {
        this(null, comp);
    }

    public ComponentTitledBorder(Border border, JComponent comp)
    {
        this.border = border == null ? BorderFactory.createEtchedBorder() : border;
        this.comp = comp;
    }

    public boolean isBorderOpaque()
    {
        return false;
    }

    public Insets getBorderInsets(Component c)
    {
        Insets insets = border.getBorderInsets(c);
        Dimension size = comp.getPreferredSize();
        insets.top = Math.max(insets.top, size.height);
        return insets;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        int top = comp.getPreferredSize().height / 2;
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            if (comp.getParent() != null && SwingUtilities.isDescendingFrom(comp, c)) {
                Rectangle r = SwingUtilities.convertRectangle(comp.getParent(), comp.getBounds(), c);
                Shape clip = g2.getClip();
                Area area = new Area(clip != null ? clip : new Rectangle(x, y, width, height));
                area.subtract(new Area(r));
                g2.setClip(area);
            }
            border.paintBorder(c, g2, x, y + top, width, height - top);
        } finally {
            g2.dispose();
        }
    }
}
