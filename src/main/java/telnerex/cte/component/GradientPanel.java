package telnerex.cte.component;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Panel for headers and footers that paints its background as a gradient from left to right,
 * by default from the look and feel's shadow colour to its panel colour.
 */
public class GradientPanel extends JPanel
{
    private Color startColor;
    private Color endColor;

    public GradientPanel()
    {
        this(new FlowLayout());
    }

    public GradientPanel(LayoutManager layout)
    {
        this(layout, UIManager.getColor("controlShadow"), UIManager.getColor("Panel.background"));
    }

    public GradientPanel(Color startColor, Color endColor)
    {
        this(new FlowLayout(), startColor, endColor);
    }

    private GradientPanel(LayoutManager layout, Color startColor, Color endColor)
    {
        super(layout);
        this.startColor = startColor != null ? startColor : Color.LIGHT_GRAY;
        this.endColor = endColor != null ? endColor : Color.WHITE;
        // The gradient is the background; the panel paints no flat fill over it.
        setOpaque(false);
    }

    protected void paintComponent(Graphics g)
    {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setPaint(new GradientPaint(0, 0, startColor, getWidth(), 0, endColor));
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
        super.paintComponent(g);
    }
}
