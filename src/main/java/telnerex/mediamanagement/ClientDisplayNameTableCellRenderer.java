/*
 * Table cell renderer that replaces a client value with the name from
 * Utilities.getClientDisplayName before the default rendering; it accepts either IdNameItem or
 * LongIdNameItem values.
 */
package telnerex.mediamanagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * <p>Description: This class is used to render the table cell with client display name</p>
 */

public class ClientDisplayNameTableCellRenderer extends DefaultTableCellRenderer
{
    /**
     * The CommCellAware.ASSIGNED default is replaced by the argument of the only constructor.
     */
    private IContext context = CommCellAware.ASSIGNED;

    //Constructor method
    public ClientDisplayNameTableCellRenderer(IContext context)
    {
        this.context = context;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column)
    {
        IdNameItem clientItem = null;
        if (value != null)
        {
            if(value instanceof IdNameItem)
                clientItem = (IdNameItem) value;
            else if(value instanceof LongIdNameItem)
                    clientItem  = new IdNameItem((int)((LongIdNameItem) value).getId(),((LongIdNameItem) value).getName());
            value = Utilities.getClientDisplayName(context, clientItem);
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
        else
        {
            // A null cell skips the name lookup and goes to the default renderer unchanged.
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}
