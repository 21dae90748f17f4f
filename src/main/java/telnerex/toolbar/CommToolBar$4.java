/*
 * Wraps another icon so it reports a fixed 24 by 24 size and paints the wrapped icon scaled to
 * fill that size.
 */
package telnerex.toolbar;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;

final  class CommToolBar$4 implements Icon
{
    final Icon icon;

    CommToolBar$4(Icon icon)
    {
        this.icon = icon;
    }                    
    public int getIconHeight()
    {
        return 24;
    }

    public int getIconWidth()
    {
    	return 24;
    }

    /**
     * Scales the graphics by 24 over the wrapped icon's size before painting, for example by 1.5
     * for a 16-pixel icon; x and y are scaled by the same factor.
     */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        ((Graphics2D)g).scale((double)getIconWidth()/icon.getIconWidth(), (double)getIconHeight()/icon.getIconHeight());
        icon.paintIcon(c, g, x, y);
    }
}
