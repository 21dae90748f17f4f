/*
 * Mouse listener for a JTable that makes EntityLabel cell values act like links. Every handler
 * casts the event source to JTable and reads the cell value under the pointer. An EntityLabel
 * there gets the hand cursor on entry and receives clicks; any other value gets the default
 * cursor. No motion listener is involved, so the cursor reflects only the cell where the pointer
 * entered the table.
 */
package telnerex.mediamanagement;

import telnerex.jobmanager.EntityLabel;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

/**
 * Shows a hand cursor over EntityLabel cells of a JTable and forwards clicks to them.
 */
public class EntityLabelTableMouseListener implements MouseListener
{
    public void mouseEntered ( MouseEvent e )
    {
        // Runs once when the pointer enters the table, so moving to another cell afterwards does
        // not change the cursor.
        Object obj = getObjectAtPoint( e );
        JTable table = (JTable)e.getSource();
        if ( obj instanceof EntityLabel )
            table.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
        else
            table.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }
    public void mouseExited ( MouseEvent e )
    {
        JTable table = (JTable)e.getSource();
        table.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }

    /**
     * The click is passed to the label unchanged, so the label sees the table's own event and
     * coordinates.
     */
    public void mouseClicked( MouseEvent e )
    {
        Object obj = getObjectAtPoint( e );
        if ( obj instanceof EntityLabel )
            ((EntityLabel)obj).mouseClicked(e);
    }

    private Object getObjectAtPoint ( MouseEvent e )
    {
        JTable table = (JTable)e.getSource();
        int column = table.columnAtPoint( e.getPoint() );
        int row = table.rowAtPoint( e.getPoint() );
        return table.getValueAt( row, column );
    }

    /**
     * Press and release are ignored; the label acts only on a completed click.
     */
    public void mousePressed ( MouseEvent e ) {}
    public void mouseReleased( MouseEvent e ) {}

}
