/*
 * Active Directory subclient node that keeps one content path as an ADPath inside a content tree.
 * It also opens the subclient property dialog, taking a lock first when it can.
 */
package telnerex.ida.activeDirectory;

import telnerex.client.ClientNode;
import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.tree.DefaultMutableTreeNode;

public class ADSubClientNode extends SubClientNode {

	public ADSubClientNode(IContext context,String name, int id) {
		this(context, name, id, null,null);
	}

	public ADSubClientNode(IContext context,String name, int id, CommNetTreeNode policy, String version) {
		super(context, name ,id, policy, version);
	}

	public void setOneContent(String contentPath) {
		// Content is reset from BackupSetNode on every call, so a null or empty path leaves it
		// with no entry.
		content = BackupSetNode.getContentNode();
		if(contentPath == null || contentPath.length() == 0) return;
		ADPath p = new ADPath(contentPath, getSeparator(), getOrder(), true);
		((DefaultMutableTreeNode)(DefaultMutableTreeNode)content.getChildAt(2)).add(new DefaultMutableTreeNode(p));
	}

	protected void propertyAction() {
		boolean lockactive = false;
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
		// When the node is marked for delete and the client lacks the package, the dialog opens
		// with false and no lock is attempted.
		if((this.isMarkedForDelete()) && client.isCommCellPackageAbsent()){
			new ADSubClientPropertyDialog(this, false).setVisible(true);
		}
		else {
			// If the lock fails, the user is warned; a result of 2 aborts, otherwise the dialog
			// opens without the lock.
			if(getLock(2009, getClientId(), 2230, getAppId(),
					2012, ((CommNetTreeNode)getParent()).getId())) {
				lockactive = true;
			}
			else {
				lockactive = false;
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
					return;
			}
			new ADSubClientPropertyDialog(this, lockactive).setVisible(true);
		}
		// The lock is released only if it was acquired, after setVisible returns.
		if(lockactive)
			cancelLock(0);
	}
}
