/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.style;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

/**
 * Diagonal stripes: lines of the given width at the given angle (degrees), the given gap apart,
 * in the foreground colour (grey by default) over the background colour (clear by default).
 */
public class StripePaint implements java.awt.Paint
{
    private final double angle;
    private final double gap;
    private final double lineWidth;
    private Color foreground = new Color(0, 0, 0, 96);
    private Color background;
    private TexturePaint texture;

    public StripePaint(double angle, double gap, double lineWidth)
    {
        this.angle = angle;
        this.gap = gap;
        this.lineWidth = lineWidth;
    }

    public void setForeground(Color foreground)
    {
        this.foreground = foreground;
        texture = null;
    }

    public void setBackground(Color background)
    {
        this.background = background;
        texture = null;
    }

    private TexturePaint texture()
    {
        if (texture == null) {
            int size = (int) Math.max(2, Math.ceil(gap));
            BufferedImage tile = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = tile.createGraphics();
            if (background != null) {
                g.setColor(background);
                g.fillRect(0, 0, size, size);
            }
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(foreground);
            g.setStroke(new BasicStroke((float) lineWidth));
            g.rotate(Math.toRadians(-angle), size / 2.0, size / 2.0);
            g.drawLine(-size, size / 2, 2 * size, size / 2);
            g.dispose();
            texture = new TexturePaint(tile, new Rectangle(0, 0, size, size));
        }
        return texture;
    }

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform, RenderingHints hints)
    {
        return texture().createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    public int getTransparency()
    {
        return texture().getTransparency();
    }
}
