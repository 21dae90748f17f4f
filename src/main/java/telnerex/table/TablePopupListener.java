/*
 * Shows the given popup menu over the table whenever a mouse event is the platform's popup
 * trigger. Press, click and release are all checked because platforms differ on which of them
 * triggers.
 */
package telnerex.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 *
 * Listener to show pop up menu on a table
 */

public class TablePopupListener extends MouseAdapter
{
	private JPopupMenu popup;
	private JTable table;

	public TablePopupListener(JPopupMenu popup, JTable table)
	{
		this.popup = popup;
		this.table = table;
	}

	public void mousePressed(MouseEvent e)
	{
		checkPopup(e);
	}

	public void mouseClicked(MouseEvent e)
	{
		checkPopup(e);
	}

	public void mouseReleased(MouseEvent e)
	{
		checkPopup(e);
	}

	private void checkPopup(MouseEvent e)
	{
		if ( e.isPopupTrigger() )
		{
			// Event coordinates are relative to the event's source, so they line up with the table
			// only when this listener is added to the table itself.
			popup.show(table, e.getX(), e.getY());
		}
	}
}
