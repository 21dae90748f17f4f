/*
 * Overlay that shows a wait cursor while visible; its empty mouse listener makes it receive mouse
 * events itself, so clicks do not reach the components beneath it.
 */
package telnerex.cte.component;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

public final class GlassPane extends JComponent
{
    /**
     * Set only by the internal-frame constructor.
     */
    Container layeredPane = null;
    /* For attaching the glass pane to an internal frame.
     */
    public GlassPane(JInternalFrame internalFrame)
    {
        layeredPane = internalFrame.getLayeredPane();
        this.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableInputMethods(true);
        addMouseListener(new MouseAdapter() {});
    }

    public GlassPane()
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableInputMethods(true);
        addMouseListener(new MouseAdapter() {});

    }

    /**
     * Hiding restores the default cursor and repaints before the visibility change.
     */
    public void setVisible(boolean b) 
    {
        if ( b) {
            this.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        else {
            this.setCursor( Cursor.getDefaultCursor());
            repaint();
        }
        
        super.setVisible(b);
    }
}
