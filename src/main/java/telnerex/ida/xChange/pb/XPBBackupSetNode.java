/*
 * Backup-set node that sits under `XPBApplicationNode`. New subclients created here inherit the
 * set's timestamp. The All Tasks menu is trimmed by SharePoint backup set type, client version and
 * license. The license check is delegated to the parent application node.
 */
package telnerex.ida.xChange.pb;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.List;

public class XPBBackupSetNode extends BackupSetNode {

    public XPBBackupSetNode(IContext context_, String displayName, int id)
    {
        super(context_, displayName, id);
    }
    public XPBBackupSetNode(IContext context_, String displayName, int id, CommNetTreeNode parentNode)
    {
        super(context_, displayName, id, parentNode);
    }

    public String getBasePath() {
        // The Java literal yields the path \MB, a single backslash followed by MB.
        return "\\MB";
    }

    public void newAction() {
        // The subclient starts with id -1 and this set's timestamp, and its dialog opens only if
        // the lock is granted.
        XPBSubClientNode sub = new XPBSubClientNode(this.getContext(), "", -1, this, "");
        sub.setTimeStamp(this.timeStamp);
        if (sub.getLock()) {
            new XPBSubClientPropertyDialog(sub).setVisible(true);
        }
    }
    protected SubClientNode newSubClientNode(String diaplayName, int id)
    {
        // Copies the timestamp exactly as `newAction` does, so subclients built by the base class
        // match those created by hand.
        SubClientNode sub = new XPBSubClientNode(this.getContext(), diaplayName, id);
        sub.setTimeStamp(this.timeStamp);
        return sub;
    }

    public int getDefaultInstanceId() {
        // The parent must be an `XPBApplicationNode`; a different parent type throws
        // `ClassCastException`.
        return ((XPBApplicationNode)this.getParent()).getInstanceId();
    }
    
    @Override
	protected List getAllTasksMenus()
	{
		List allTist = super.getAllTasksMenus();
		// Full IDA Restore is removed for every set type. `List.remove` drops the first match and
		// ignores absent labels, so the returned list must be mutable.
		allTist.remove(StringBank.FULL_IDA_RESTORE.getI18n());
		// Everything else applies only to app type 78 with backup set info present.
		if (getAppTypeId() == 78 && (getBackupsetInfo() != null))
		{
			SharepointBackupSetType backupsetType = super.getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType();

			/*
			 * If it is SharePoint Site Collection backup set, then disable FIND
			 * menu.
			 */
			if (backupsetType == SharepointBackupSetType.SITE_COLLECTION)
			{
				allTist.remove(StringBank.FIND.getI18n());
			}
			/*
			 * If it is SharePoint Document backup set, then disable Restore menu.
			 */
			if (backupsetType == SharepointBackupSetType.DOCUMENT)
			{
				allTist.remove(StringBank.RESTORE.getI18n());
			}
			boolean is11OrMoreRecentClient = ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(getClientId());
			ClientNode cli= ClientsNode.instance(this.getContext()).getClientForId(this.getEntity().getClientId());
			boolean versionCheck=(cli!=null?cli.isEqualOrHigherThanVersion("9"):false);
			// All three checks must pass. In that case an OFFICE365 set has Restore replaced by
			// the migration entry.
			if (is11OrMoreRecentClient && versionCheck
					&& isRemoteBrowseLicenseAvailable()) {
				// Office 365 backup sets offer migration instead of restore
				if (backupsetType == SharepointBackupSetType.OFFICE365) {
					allTist.remove(StringBank.RESTORE.getI18n());
					allTist.add(RemotebrowseStringBank.Office365_Migration.getI18n());
				}
			}
			
			// An Office 365 client loses these four entries whatever the set type. The migration
			// entry added earlier is not among them, so it stays.
			if(cli != null && cli.isOffice365Client())
			{
				allTist.remove(StringBank.RESTORE.getI18n());
				allTist.remove(StringBank.FIND.getI18n());				
				allTist.remove(StringBank.NEW_SUBCLIENT.getI18n());
				allTist.remove(StringBank.ERASE_BACKUP_DATA_1.getI18n());
			}
		}
		return allTist;
	}

	public boolean isRemoteBrowseLicenseAvailable() {
		XPBApplicationNode app = (XPBApplicationNode) getParent();
		// Without a parent, the license is reported as available.
		return (app == null) ? true : app.isRemoteBrowseLicenseAvailable();
	}
}
