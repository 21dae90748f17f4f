package telnerex.table;

import telnerex.cte.component.table.NTable;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.TableModel;

/**
 * Table used in the XmbRestore dialog. <br>
 * It displays a popup menu with a restore item for a single selected row
 * and a restore all item for multiple selected rows.
 */
public class NTableForXmbRestore extends NTable
{
    /**
     * two item to choose for restore option selecting.
     */
    JMenuItem restoreItem_;
    /**
     * Both items must be set before the first popup, or menu.add receives null.
     */
    JMenuItem restoreAllItem_;
    
    public NTableForXmbRestore(TableModel model) {
        super(model);
    }

    public void popupAction(java.awt.event.MouseEvent evt)
    {
        JPopupMenu menu = new JPopupMenu();
        menu.add(restoreItem_);
        menu.add(restoreAllItem_);
        // Exactly one selected row enables Restore. Zero or several rows enable Restore All.
        if ( table.getSelectedRowCount() == 1 )
        {
            restoreAllItem_.setEnabled(false);
            restoreItem_.setEnabled(true);
        }
        else
        {
            restoreItem_.setEnabled(false);
            restoreAllItem_.setEnabled(true);
        }
        menu.show(evt.getComponent(), evt.getX(), evt.getY());
    }
    
    /**
     * set the restore item shown in the popup menu.
     * @param item
     */
    public void addRestoreMenuItem(JMenuItem item)
    {
        restoreItem_ = item;
    }
    
    public void addRestoreAllMenuItem(JMenuItem item)
    {
        restoreAllItem_ = item;
    }
}
