/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.chart.util;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/** Writes a chart (any component) as a picture. */
public class ChartUtils
{
    /** Paints the component at its size (its preferred size when it has none) into a PNG file. */
    public static void writePngToFile(JComponent component, File file) throws IOException
    {
        Dimension size = component.getWidth() > 0 && component.getHeight() > 0 ? component.getSize() : component.getPreferredSize();
        if (component.getWidth() <= 0 || component.getHeight() <= 0) {
            component.setSize(size);
            component.doLayout();
        }
        BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        component.print(g);
        g.dispose();
        ImageIO.write(image, "png", file);
    }
}
