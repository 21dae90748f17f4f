/*
 * Builds the browse-tree level for a Notes document instance. The constructor narrows the columns
 * to a single backup-set column, populates the given instance node, wraps each of its logical
 * children in a browse backup-set node, adds them and sorts them. The app type id comes from the
 * parent node, so this node must be attached to a parent before getAppTypeId is called.
 */
package telnerex.ida.notes.doc;

import telnerex.components.StringBank;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class NotesDocBrowseInstanceNode extends XmbBrowseAppTypeNode {
	
	public NotesDocBrowseInstanceNode(NotesDocInstanceNode lnInstanceNode) {
		super(lnInstanceNode, false);
        
		// default behaviour
		columnNames.removeAllElements();
        columnNames.addElement(StringBank.BACKUP_SET.getI18n());

        NotesDocInstanceNode XmInstanceBrowseNode = lnInstanceNode;

        XmInstanceBrowseNode.populate();

        NotesDocBrowseBackupSetNode XmBrowseBackupSetNode;
        NotesDocBackupSetNode backupSetNode;
        for (int i = 0; i < XmInstanceBrowseNode.getRowCount(); i++) {
            // The cast requires every logical child of the instance to be a NotesDocBackupSetNode;
            // any other type throws ClassCastException here.
            backupSetNode = (NotesDocBackupSetNode)XmInstanceBrowseNode.getLogicalChildAt(i);
            XmBrowseBackupSetNode = new NotesDocBrowseBackupSetNode(backupSetNode);
            this.add(XmBrowseBackupSetNode);
        }

		sortChildren();
	}

    /**
     * the app type id is the id of the parent node
     * @return
     */
    public int getAppTypeId() {
        return ((CommNetTreeNode) this.getParent()).getId();
    }
	
    public int getInstanceId() {

        return this.getId();
    }
}
