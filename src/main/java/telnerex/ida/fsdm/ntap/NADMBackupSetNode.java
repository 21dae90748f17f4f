package telnerex.ida.fsdm.ntap;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Backup set for the NetApp data migrator. It creates NADMSubClientNode children in place of the
 * plain HSM subclient nodes.
 */
public class NADMBackupSetNode extends HSMBackupSetNode {

    /**
     * Constructor
     *
     * @param context BaseFrame Context
     * @param strName Name of Backupset
     * @param id Id of BackupSet
     * @param node Client Node this backupset belongs
     */
    public NADMBackupSetNode(IContext context, String strName, int id, CommNetTreeNode node) {
        super(context,strName,id,node);
    }

    /**
     * Constructor
     *
     * @param context BaseFrame Context
     * @param strName Name of Backupset
     * @param backupSetId Id of Backupset
     */
    public NADMBackupSetNode(IContext context, String strName, int backupSetId) {
        super(context, strName, backupSetId);
    }

    /**
     * Returns appropriate HSMSubclientnode for NetApp
     *
     * @param name name of the subclient
     * @param id id of the subclient
     * @return instance of HSMSubClientNode
     */
 
    protected HSMSubClientNode newHSMSubClientNode(String name, int id) {
        return new NADMSubClientNode(getContext(), id, name);
    }

    /**
     * Do new action
     */
    public void newAction() {

        // The new subclient has id -1 and inherits this backup set's timestamp, so the lock check
        // runs against the current state.
        NADMSubClientNode newSubclientNode = new NADMSubClientNode(-1, "", this,"");
        newSubclientNode.setTimeStamp(getTimeStamp());

        // The property dialog opens only when the lock is obtained. Otherwise the action ends
        // silently.
        if (!newSubclientNode.getLock()) {
            return; // Could not obtain lock
        }

        (new NADMSubClientPropertyDialog(newSubclientNode, true)).setVisible(true);
    }

}
