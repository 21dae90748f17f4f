/*
 * Draws a fixed 16x16 close cross in black. Each diagonal is three lines side by side, between
 * pixels 4 and 11. The graphics are translated to the icon origin first and translated back
 * afterwards.
 */
package telnerex.alert;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class CloseIcon implements Icon {

    private int width  = 16;
    private int height = 16;

    public void paintIcon(Component component, Graphics g, int x, int y) {
        g.translate(x, y);
        g.setColor(Color.BLACK);
        g.drawLine(4, 4, 11, 11);
        g.drawLine(4, 5, 10, 11);
        g.drawLine(5, 4, 11, 10);
        g.drawLine(11, 4, 4, 11);
        g.drawLine(11, 5, 5, 11);
        g.drawLine(10, 4, 4, 10);
        g.translate(-x, -y);
    }

    public int getIconWidth() {
        return this.width;
    }

    public int getIconHeight() {
        return this.height;
    }
}
