/*
 * Shows an image in a borderless window and draws a blue status string over it. setStatusMessage
 * stores the text and repaints. The text's baseline is recomputed from the window height on every
 * setVisible call.
 */
package telnerex.frame;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JWindow;

public final class SplashScreen extends JWindow {
    // Private variables
    // ////////////////////////////////////////////////////////////////////////

    private static final int X_OFFSET = 30;

    /**
     * Remains 0 until setVisible first runs.
     */
    protected int height;// baseline of the status message

    private ImageIcon gifImage = null;
    private JSLabel gifImageLabel = new JSLabel();

    private String displayMessage = ""; //$NON-NLS-1$

    // Public functions
    // ////////////////////////////////////////////////////////////////////////

    public SplashScreen() {
        init();
    }

    public SplashScreen(ImageIcon gifImg) {
        gifImage = gifImg;
        // The image is set before init, so the label already carries it when it is added to the
        // layout.
        setImage(gifImage);
        init();
    }
    
    public void setImage(ImageIcon gifImg) {
        gifImage = gifImg;
        gifImageLabel.setIcon(gifImage);
    }

    private void init() {
        getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        // Weights of 1.0 let the image label take all of the window's space.
        getContentPane().add(gifImageLabel, Utilities.getConstraints(gbc, 0, 0, 0, 0, 1.0, 1.0, 10, 1));
    }

    public int getImageWidth() {
        return gifImage != null ? gifImage.getIconWidth() : 0;
    }

    public int getImageHeight() {
        return gifImage != null ? gifImage.getIconHeight() : 0;
    }

    public ImageIcon getImage() {
        return gifImage;
    }

    public void setStatusMessage(String message) {
        displayMessage = message;
        repaint();
    }

    public void setVisible(boolean b) {
        super.setVisible(b);
        height = getHeight() - X_OFFSET;
    }

    public void update(Graphics g) {
        // Calls paint directly rather than the default update.
        paint(g);
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(Color.blue);
        g.drawString(displayMessage, X_OFFSET, height);
    }

}
