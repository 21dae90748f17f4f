/*
 * Button that paints its own vertical gradient background under a look and feel named Windows.
 * When mouseOver is set, it also draws an outline and a translucent tint on top; with any other
 * look and feel it paints normally. The mouse flags change only through their setters, which do
 * not repaint, so a new state shows at the next repaint.
 */
package telnerex.cte.component;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A GradientButton. The idea of this class is to paint a button in a fancy gradient
 * if the app's LookAndFeel is Windows.
 *
 */
public class GradientButton extends JButton {

    private boolean mouseOver;
    private boolean mousePressed;

    /**
     * Creates a button with a gradient background
     */
    public GradientButton() {
        super();
        // Non-opaque, so the look and feel's update step does not fill the background over the
        // gradient painted first.
        this.setOpaque(false);

    }

    /**
     * Creates a button with a gradient background.
     *
     * @param icon Icon for the button
     */
    public GradientButton(Icon icon) {
        super(icon);
        this.setOpaque(false);
    }

    /**
     * Creates a button with a gradient background.
     *
     */
    public GradientButton(String text) {
        super(text);
        this.setOpaque(false);
    }

    /**
     * Creates a button with a gradient background.
     *
     */
    public GradientButton(Action action) {
        super(action);
        this.setOpaque(false);
    }

    /**
     * Creates a button with a gradient background.
     *
     */
    public GradientButton(String text, Icon icon) {
        super(text, icon);
        this.setOpaque(false);
    }


    /**
    * Paints the gradient background if the look and feel is Windows
    */
    public void paintComponent(Graphics g) {
        if (! UIManager.getLookAndFeel().getName().equalsIgnoreCase("Windows")) {
            super.paintComponent(g);
            return;
        }

        Graphics2D g2 = (Graphics2D) g;

        GradientPaint paint1;

        Paint savePaint = g2.getPaint();

        paint1 = new GradientPaint(0.0f, 0.0f, new Color(245, 244, 242),
                                   0.0f, getHeight(), new Color(213, 210, 202));

        g2.setPaint(paint1);
        // Paint the background of the button
        g2.fillRect(0, 0, getWidth(), getHeight());

        // The superclass paints text, icon and border on top of the gradient.
        super.paintComponent(g);

        final int ALPHA = 40;
        int alpha = ALPHA;
        g2.setPaint(savePaint);

        // pressed state only darkens the highlight drawn while the mouse is over
        if (mousePressed) {
            // The tint alpha goes from 40 to 80 when pressed, but the tint is only drawn while
            // mouseOver is also set.
            alpha = 2 * ALPHA;
        }

        if (mouseOver) {
            g2.setColor(new Color(12, 12, 160));
            // Width and height minus one keep the outline inside the component's bounds.
            g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            g2.setColor(new Color(12, 12, 160, alpha));
            g2.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }

    public void setMouseOver(boolean mouseOver) {
	    this.mouseOver = mouseOver;
    }

    public void setMousePressed(boolean mousePressed) {
	    this.mousePressed = mousePressed;
    }
}
