/*
 * Builds the browse-view counterpart of an `XPBApplicationNode`, converting each child of the
 * application into a browse node. The constructor fills the children at once, and
 * `populateChildren` does nothing, so later population adds nothing. The column list is reduced to
 * a single backup-set column.
 */
package telnerex.ida.xChange.pb;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.sharepointV2.SharePointDBBrowseAppTypeNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class XPBBrowseAppTypeNode extends BrowseAppTypeNode {

    /**
     * Copied from the application node once at construction; later changes there are not seen
     * here.
     */
    int instanceId;
    private CvEntity appIdItem;
    private RemoteBrowse remoteBrowse;

    public XPBBrowseAppTypeNode(XPBApplicationNode xpbAppNode, RemoteBrowse rb) {
		super(xpbAppNode);
		super.Id = xpbAppNode.getId();
		this.instanceId = xpbAppNode.getInstanceId();
		appIdItem = xpbAppNode.getEntity();
		// `remoteBrowse` and `appIdItem` must be assigned before `populateChildren2`, because it
		// reads both.
		remoteBrowse=rb;
		populateChildren2(xpbAppNode);
		columnNames.removeAllElements();
		columnNames.addElement(StringBank.BACKUP_SET.getI18n());

	}
	/**
	 * Does nothing; children are added only by `populateChildren2` from the constructor.
	 */
	protected void populateChildren(CommNetTreeNode popNode) {
	}

	protected void populateChildren2(CommNetTreeNode popNode) {
		// Populates the application node first, so its rows can be read as logical children.
		popNode.populate();
		for (int i = 0; i < popNode.getRowCount(); i++)
		{
			CommNetTreeNode childNode = popNode.getLogicalChildAt(i);
			
			if(childNode instanceof SharePointV2ApplicationNode)
			{
				SharePointV2ApplicationNode spNode=(SharePointV2ApplicationNode)childNode;
				boolean is10OrMoreRecentClient = ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.appIdItem.getClientId());
				// With a remote browse and a client at version 10 or later, a SharePoint V2 child
				// becomes a document-type browse set. Otherwise it becomes a DB browse node.
				if(remoteBrowse!=null && is10OrMoreRecentClient)
				{
					SharepointBackupSetType backupsetType = SharepointBackupSetType.DOCUMENT;
					add(new XPBBrowseBackupSetNode(getContext(),spNode.getBackupSetId(),spNode.toString(),backupsetType, appIdItem.getClientId()));
				}
				else
				{
					SharePointDBBrowseAppTypeNode dbBrowseAppTypeNode=new SharePointDBBrowseAppTypeNode(childNode, spNode.getBackupSetId());
					dbBrowseAppTypeNode.setSharePointDBVersion(spNode.getSharePointDBVersion());
					// Looks up the subclient by the id in this node's entity, which is `appIdItem`
					// when that is set. The RBS clients are copied only when the match is a
					// `SharePointV2SubClientNode`.
					CommNetTreeNode subClientNode=popNode.getChildOfId(this.getEntity().getSubclientId());
					if(subClientNode instanceof SharePointV2SubClientNode)
					{
						dbBrowseAppTypeNode.setRBSSqlClient(((SharePointV2SubClientNode)subClientNode).getSqlServerClient());
						dbBrowseAppTypeNode.setRBSFSClient(((SharePointV2SubClientNode)subClientNode).getRbsStoreClient());
					}
					add(dbBrowseAppTypeNode);
				}
			}
            else
            {
                // The set type stays null unless the child is an `XPBBackupSetNode` with backup
                // set info.
                SharepointBackupSetType backupsetType = null;
                if (childNode instanceof XPBBackupSetNode) {
                    XPBBackupSetNode b = (XPBBackupSetNode) childNode;
                    BackupSetInfo bsInfo = b.getBackupsetInfo();
                    if (bsInfo != null) {
                        backupsetType = bsInfo.getSharepointBackupSet()
                                .getSharepointBackupSetType();
                    }
                }
                add(new XPBBrowseBackupSetNode(getContext(), childNode.getId(),
                        childNode.toString(), backupsetType, appIdItem.getClientId()));
            }
		}//end of for loop
		// Children are sorted once, and `isVirgin` is cleared to mark the node as populated.
		sortChildren();
		isVirgin = false;
	}



	public int getAppTypeId()
    {
        // This equals the application id, because the constructor copied that id into `Id`.
        return getId();
    }

    public int getInstanceId() {return instanceId;}

    public CvEntity getEntity() {
		// The base entity is used only when no application entity was captured.
		if (appIdItem == null)
			return super.getEntity();
		return appIdItem;
	}
}
