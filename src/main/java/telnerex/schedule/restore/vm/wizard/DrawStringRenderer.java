package telnerex.schedule.restore.vm.wizard;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws a message inside a rectangle, wrapped at word breaks to the rectangle's width; lines that
 * do not fit the rectangle's height are left out. The graphics color and font are restored after.
 */
public class DrawStringRenderer
{
    private DrawStringRenderer()
    {
    }

    public static void drawString(Graphics2D g2, String text, Font font, Color color, Rectangle clipRect)
    {
        if (text == null || clipRect == null)
            return;

        Color oldColor = g2.getColor();
        Font oldFont = g2.getFont();
        g2.setColor(color);
        if (font != null)
            g2.setFont(font);

        FontMetrics fm = g2.getFontMetrics();
        int y = clipRect.y + fm.getAscent();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" "))
        {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && fm.stringWidth(candidate) > clipRect.width)
            {
                if (y > clipRect.y + clipRect.height)
                    break;
                g2.drawString(line.toString(), clipRect.x, y);
                y += fm.getHeight();
                line.setLength(0);
                line.append(word);
            }
            else
            {
                line.setLength(0);
                line.append(candidate);
            }
        }
        if (line.length() > 0 && y <= clipRect.y + clipRect.height)
            g2.drawString(line.toString(), clipRect.x, y);

        g2.setFont(oldFont);
        g2.setColor(oldColor);
    }
}
