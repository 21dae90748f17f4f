/*
 * Provides the tree node for a cloud app backup set. It opens the property dialog through
 * CloudAppBackupsetFactory, creates new subclient nodes typed as Salesforce under a lock, and
 * removes Salesforce-specific entries from the All Tasks menu. The instance info comes from the
 * parent node, and only when that parent is a CCDummyInstanceNode.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.List;

import javax.swing.JDialog;

public class CloudAppBackupsetNode extends BackupSetNode {

	public CloudAppBackupsetNode(IContext context, String strName, int id) {
		super(context, strName, id);
	}

	public CloudAppBackupsetNode(IContext context, String strName, int id,
			CommNetTreeNode parentNode) {
		super(context, strName, id, parentNode);
	}

	@Override
	public JDialog createPropertyDialog(boolean editable) {
		// Passes new BackupSetInfo and InstanceInformation objects built from this node's data
		// into the factory, which always yields the Salesforce factory.
		return CloudAppBackupsetPropertyDialog.getDialog(
				CloudAppBackupsetFactory.createFactory(getContext(),
						new BackupSetInfo(getBackupsetInfo()),
						new InstanceInformation(getInstanceInfo())));
	}

	/**
	 * Returns null unless the parent is a CCDummyInstanceNode.
	 */
	public InstanceInformation getInstanceInfo() {
		InstanceInformation instanceInfo = null;
		if (getParent() instanceof CCDummyInstanceNode) {
			instanceInfo = ((CCDummyInstanceNode) getParent()).getInstanceInfo();
		}
		return instanceInfo;
	}
	
	@Override
	public void newAction() {
		// The empty name and id -1 mark a subclient that does not yet exist; timestamp 0 and this
		// backup set's id complete the new node.
		CloudAppSubclientNode newNode = new CloudAppSubclientNode(getContext(), "", -1, this); //$NON-NLS-1$
		newNode.setTimeStamp(0);
		newNode.setBackupSetId(getId());
		newNode.setCloudAppsInstanceType(CloudAppsInstanceType.SALESFORCE);

		// The dialog is shown only when the lock is obtained, and cancelLock runs after showDialog
		// returns.
		if (newNode.getLock()) {
			SubClientPropertyDialogXml
					.showDialog(SubclientContextFactory.getControlContext(
							ICContext.ContextType.CloudApps, SubClientType.REGULAR,
							newNode, newNode.getLock()));
			newNode.cancelLock(); 
		}
	}
	
	@Override
	protected List getAllTasksMenus() {
		List<String> menuList = super.getAllTasksMenus();		
		// For Salesforce, New Subclient stays only when multi-subclient support is enabled. Backup
		// All Subclients, Restore and the empty-string entry are always removed.
		if(getBackupsetInfo().getCloudAppsBackupset().getInstanceType() == CloudAppsInstanceType.SALESFORCE){
			if(!Utilities.isSalesforceMultiSubclientsEnabled()){
				menuList.remove(StringBank.NEW_SUBCLIENT.getI18n());
			}
			menuList.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
			menuList.remove(StringBank.RESTORE.getI18n());
			menuList.remove(""); 
		}
		return menuList;
	}
	
	/**
	 * Child subclient nodes are always typed Salesforce, whatever the backup set's actual instance
	 * type.
	 */
	protected SubClientNode newSubClientNode(String name, int iId){
		SubClientNode subclientNode = new CloudAppSubclientNode(getContext(), name, iId);
		subclientNode.setCloudAppsInstanceType(CloudAppsInstanceType.SALESFORCE);
		return subclientNode;
	}
}
