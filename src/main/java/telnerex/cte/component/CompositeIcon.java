package telnerex.cte.component;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An icon with a small mark on it (e.g. a tick or a cross on a node's icon): the mark is drawn
 * over the bottom-right corner of the base icon, and the icon is as large as the base.
 */
public class CompositeIcon extends ImageIcon
{
    public CompositeIcon(Icon base, Icon mark)
    {
        super(compose(base, mark));
    }

    private static BufferedImage compose(Icon base, Icon mark)
    {
        int width = Math.max(1, base != null ? base.getIconWidth() : mark != null ? mark.getIconWidth() : 1);
        int height = Math.max(1, base != null ? base.getIconHeight() : mark != null ? mark.getIconHeight() : 1);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if (base != null)
            base.paintIcon(null, g, 0, 0);
        if (mark != null)
            mark.paintIcon(null, g, width - mark.getIconWidth(), height - mark.getIconHeight());
        g.dispose();
        return image;
    }
}
