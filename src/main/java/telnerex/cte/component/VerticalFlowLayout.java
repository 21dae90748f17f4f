package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Lays the visible components out in one column, top to bottom, vgap apart and hgap in from the
 * sides. The alignment places the column's block at the TOP (0), MIDDLE (1) or BOTTOM (2) of the
 * container. With hfill each component takes the full width; with vfill the last one takes the
 * height that is left.
 */
public class VerticalFlowLayout extends FlowLayout
{
    public static final int TOP = 0;
    public static final int MIDDLE = 1;
    public static final int BOTTOM = 2;

    private boolean hfill;
    private boolean vfill;

    public VerticalFlowLayout()
    {
        this(TOP, 5, 5, true, false);
    }

    public VerticalFlowLayout(int align)
    {
        this(align, 5, 5, true, false);
    }

    public VerticalFlowLayout(int align, int hgap, int vgap, boolean hfill, boolean vfill)
    {
        setAlignment(align);
        setHgap(hgap);
        setVgap(vgap);
        this.hfill = hfill;
        this.vfill = vfill;
    }

    @Override
    public Dimension preferredLayoutSize(Container target)
    {
        return layoutSize(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target)
    {
        return layoutSize(target, false);
    }

    private Dimension layoutSize(Container target, boolean preferred)
    {
        synchronized (target.getTreeLock()) {
            Dimension size = new Dimension(0, 0);
            int shown = 0;
            for (Component c : target.getComponents()) {
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
                size.width = Math.max(size.width, d.width);
                size.height += d.height;
                shown++;
            }
            if (shown > 1) {
                size.height += (shown - 1) * getVgap();
            }
            Insets insets = target.getInsets();
            size.width += insets.left + insets.right + 2 * getHgap();
            size.height += insets.top + insets.bottom + 2 * getVgap();
            return size;
        }
    }

    @Override
    public void layoutContainer(Container target)
    {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            int width = target.getWidth() - insets.left - insets.right - 2 * getHgap();
            int height = target.getHeight() - insets.top - insets.bottom - 2 * getVgap();
            Component[] components = target.getComponents();
            int used = 0;
            int last = -1;
            for (int i = 0; i < components.length; i++) {
                if (components[i].isVisible()) {
                    used += (used > 0 || last >= 0 ? getVgap() : 0) + components[i].getPreferredSize().height;
                    last = i;
                }
            }
            int y = insets.top + getVgap();
            if (!vfill && getAlignment() == MIDDLE) {
                y += Math.max(0, (height - used) / 2);
            } else if (!vfill && getAlignment() == BOTTOM) {
                y += Math.max(0, height - used);
            }
            for (int i = 0; i <= last; i++) {
                Component c = components[i];
                if (!c.isVisible()) {
                    continue;
                }
                Dimension d = c.getPreferredSize();
                int w = hfill ? width : Math.min(d.width, width);
                int h = d.height;
                if (vfill && i == last) {
                    h = Math.max(h, insets.top + getVgap() + height - y);
                }
                c.setBounds(insets.left + getHgap(), y, w, h);
                y += h + getVgap();
            }
        }
    }
}
