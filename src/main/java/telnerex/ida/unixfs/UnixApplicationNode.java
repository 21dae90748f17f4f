/*
 * Represents the Unix file system application type under a client in the tree. It creates Unix
 * backup set nodes and opens the new-backup-set dialog, and it reports "/" as the path separator
 * with case-sensitive names.
 */
package telnerex.ida.unixfs;

import telnerex.CX;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.NewBackupsetDialogXML;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.BackupSetNode;

public class UnixApplicationNode extends ClientApplicationTypeNode {

	public UnixApplicationNode(IContext context, int ida_id, String name) {
		super(context, name, ida_id);
		super.Id = ida_id;
	}

	/**
	 * Creates an unsaved backup set with an empty name and id -1. A pending archive-set request is
	 * applied once and then cleared. The protocol flag picks the XML dialog, and the dialog opens
	 * only if the lock is obtained.
	 */
	public void newAction() {
		BackupSetNode subclient = new UnixBackupSetNode(getContext(), "", -1,
				super.isNasTurboArchiveSet, this);
		if (isNewArchiveSet) {
			subclient.setFileArchivingSupported(true);
			isNewArchiveSet = false;
		}
		if (CX.ConsoleParams.isnewprotocol) {
			if (subclient.getLock()) {
				new NewBackupsetDialogXML(subclient).setVisible(true);
			}
		} else {
			if (subclient.getLock()) {
				new NewBackupSetDialog(subclient).setVisible(true);
			}
		}
	}

	protected BackupSetNode newBackupSetNode(IContext context, String name, int ida_id){
		return new UnixBackupSetNode(context, name, ida_id);
	}
	@Override
	public String getSeparator() {

		return "/";
	}
	
	public int getOrder() {
		return 0;
	}

	public boolean isCaseSensitive() {

		return true;
	}
}
