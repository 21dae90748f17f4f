package telnerex.components;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * An overlay that shows a wait cursor and takes mouse input while it is visible.
 */
public final class GlassPane extends JComponent
{
	public GlassPane() 
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        enableInputMethods(true);
		// An empty MouseListener is here so that mouse events
		// do not fall through to the components underneath
		addMouseListener(new MouseAdapter() { });
    }
    public void setVisible(boolean b)
	{
		// The cursor is switched before the visibility change so the wait cursor never shows once
		// the pane is hidden.
		if(b) setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		else 
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			repaint();
		}
		super.setVisible(b);
	}
}
