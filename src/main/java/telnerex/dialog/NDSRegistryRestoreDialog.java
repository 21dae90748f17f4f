/*
 * Restores a full NDS tree or rebuilds one from a browse node, reusing the NetWare registry
 * restore dialog and locking its overwrite, ACL and trustee options. Each public constructor
 * stores its node, sets the title and fileFolder text, then calls initDialog, which builds the
 * parent layout before disabling those controls.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.text.MessageFormat;

public class NDSRegistryRestoreDialog extends NWRegistryRestoreDialog
{
	
	NDSRegistryRestoreDialog(IContext context)
	{
		super(context);
	
	}
	protected void initDialog()
	{
		super.initDialog();
		overwriteCheck.setEnabled(false);
		aclsCheck.setEnabled(false);

		// Walks the trustee buttons from last to first so that every one is disabled.
		for(int i=trusteesButtons.length -1; i>= 0 ;i--)
		{
			trusteesButtons[i].setEnabled(false);
		}
		pack();
	}
	
	public NDSRegistryRestoreDialog(BackupSetNode bkNode)
	{
		this((IContext) bkNode.getContext());

		this.bkNode = bkNode ;
	
		String clientName = bkNode.getClientName();
		this.setTitle(MessageFormat.format(DialogStringBank.Full_Tree_Restore_Options_for_10012.getI18n(), new Object [] {clientName}));
		fileFolder = DialogStringBank.object26container.getI18n();
		initDialog();
	}
	
	public NDSRegistryRestoreDialog(FsBrowseBackupSetNode bbkNode)
	{
		 this((IContext) bbkNode.getContext());
				

		 this.bbkNode = bbkNode ;
		
		 // The title names the grandparent of the browse node, not the node itself.
		 String bkSetName = bbkNode.getParent().getParent().toString() ;
		 this.setTitle(MessageFormat.format(DialogStringBank.Full_Tree_Rebuild_Options_for_10012.getI18n(), new Object[] {bkSetName}));
		 fileFolder = DialogStringBank.object26container.getI18n();
		 initDialog() ;
	}
	
	String filesFolders()
	{
		return DialogStringBank.Objects26Containers.getI18n();
	}
}
