package telnerex.cte.component.table;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The glass pane shown while a table is being searched or filled: it greys the table over, turns
 * a busy wheel in its middle with the message under it, and takes the mouse clicks meant for the
 * table. It puts itself on the table's window when made visible.
 */
public class FindAnimatedImage extends JComponent
{
    private JComponent target;
    private final String message;
    private final Timer timer;
    private int angle;

    public FindAnimatedImage(JComponent target)
    {
        this(target, null);
    }

    public FindAnimatedImage(JComponent target, String message)
    {
        this.target = target;
        this.message = message;
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
        });
        timer = new Timer(80, e -> {
            angle = (angle + 30) % 360;
            repaint();
        });
    }

    @Override
    public void setVisible(boolean visible)
    {
        if (visible && target != null) {
            JRootPane root = SwingUtilities.getRootPane(target);
            if (root != null && root.getGlassPane() != this) {
                root.setGlassPane(this);
            }
        }
        super.setVisible(visible);
    }

    /** Turns the wheel. */
    public void start()
    {
        timer.start();
    }

    public void stop()
    {
        timer.stop();
        repaint();
    }

    /** Stops and lets go of the table. */
    public void clear()
    {
        stop();
        target = null;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        if (target == null || !target.isShowing()) {
            return;
        }
        Rectangle area = SwingUtilities.convertRectangle(target.getParent(), target.getBounds(), this);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
        g2.setColor(Color.LIGHT_GRAY);
        g2.fill(area);
        g2.setComposite(AlphaComposite.SrcOver);
        int size = 32;
        int x = area.x + (area.width - size) / 2;
        int y = area.y + (area.height - size) / 2;
        g2.setStroke(new BasicStroke(4));
        g2.setColor(new Color(10, 30, 106));
        g2.drawArc(x, y, size, size, -angle, 270);
        if (message != null) {
            FontMetrics fm = g2.getFontMetrics();
            g2.drawString(message, area.x + (area.width - fm.stringWidth(message)) / 2, y + size + fm.getHeight() + 4);
        }
        g2.dispose();
    }
}
