package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.JOptionPane;

/**
 * FastraxXdbSubClientNode class
 *
 *
 * This class is a SubClient node for the Fastrax IDA
 *
 */
public class FastraxXdbSubClientNode extends XdbSubClientNode {

    //This allows for a default popup in which no changes are neccesary
    private static String[] popupStrings = {
            StringBank.BACKUP.getI18n(),
            Utilities.getFindMediaMenuStringForSubClient(),
            "",
            StringBank.VIEW_SCHEDULES.getI18n(),
            StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            Utilities.getOperationWindowsMenu(),
            StringBank.PROPERTIES.getI18n() };

    /**
     * Constructor for a subclient node for a dialog panel
     */
    public FastraxXdbSubClientNode(IContext context, int id, String subClientName) {
        super(context, id, subClientName);
    }

    /**
     * Constructor for a subclient node
     */
    public FastraxXdbSubClientNode(int id, String subClientName, CommNetTreeNode anOb) {
        super(id, subClientName, anOb);
    }

    /**
     * Update the property vector used in the SubClient tree panel
     */
    protected void updatePropertiesVector()
    {
        // The row order is name, data storage policy, then index storage policy; the subclient
        // tree panel reads these values by position.
        properties.clear();
        properties.addElement(toString());
        properties.addElement(getArchiveGroup().getName());
        properties.addElement(getIndexArchiveGroup().getName());
    }

    /**
     * Opens the property dialog, which stays read-only if the lock fails and the user chooses to
     * go on anyway.
     */
    protected void propertyAction() {

        boolean locked;

        // lock the subclient together with its parent levels
        locked = getLock(2009, ((CommNetTreeNode) getParent().getParent()).getId(), 2230,
                ((CommNetTreeNode) getParent()).getId(), 2013, getId());

        if (!locked) {
            if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }

        FastraxXdbSubClientPropertyDialog dlg = new FastraxXdbSubClientPropertyDialog(this, locked);
        dlg.setVisible(true);
        // The lock is released only when this call obtained it.
        if (locked) {
            cancelLock(0);
        }
    }


    /**
     * A subclient marked for delete offers only history and properties, and Delete only when it is
     * not the default subclient.
     */
    public String [] getPopupStrings(){


        if (isMarkedForDelete())
        {
            if (isDefault()) {
            return new String[]{StringBank.VIEW_BACKUP_HISTORY.getI18n(),StringBank.PROPERTIES.getI18n()};
            } else {
            return new String[]{StringBank.DELETE.getI18n(),StringBank.VIEW_BACKUP_HISTORY.getI18n(),StringBank.PROPERTIES.getI18n()};
            }
        }
        return popupStrings;
    }
}
