/*
 * Registry restore dialog in which only the context constructor renames the ACL checkbox and gives
 * it mnemonic R; the node constructors leave it as the base class set it.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.FsBrowseBackupSetNode;

public class UnixRegistryRestoreDialog extends RegistryRestoreDialog {
    UnixRegistryRestoreDialog(IContext context) {
        super(context);
        aclsCheck.setText(DialogStringBank.Restore_Permissions.getI18n());
        aclsCheck.setMnemonic('R');
    }

    /**
     * This constructor keeps the base label for aclsCheck.
     */
    public UnixRegistryRestoreDialog(BackupSetNode bkpNode) {
        super(bkpNode);
    }

    public UnixRegistryRestoreDialog(FsBrowseBackupSetNode bkpNode) {
        super(bkpNode);
    }
}
