package telnerex.cte.component;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Two icons drawn side by side, the second gap pixels right of the first, each centred
 * vertically (e.g. a message icon followed by an attachment mark).
 */
public class CompoundIcon implements Icon
{
    private final Icon first;
    private final Icon second;
    private final int gap;

    public CompoundIcon(Icon first, Icon second, int gap)
    {
        this.first = first;
        this.second = second;
        this.gap = gap;
    }

    public int getIconWidth()
    {
        if (first == null || second == null)
            return first != null ? first.getIconWidth() : second != null ? second.getIconWidth() : 0;
        return first.getIconWidth() + gap + second.getIconWidth();
    }

    public int getIconHeight()
    {
        return Math.max(first != null ? first.getIconHeight() : 0, second != null ? second.getIconHeight() : 0);
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        int height = getIconHeight();
        if (first != null) {
            first.paintIcon(c, g, x, y + (height - first.getIconHeight()) / 2);
            x += first.getIconWidth() + gap;
        }
        if (second != null)
            second.paintIcon(c, g, x, y + (height - second.getIconHeight()) / 2);
    }
}
