package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.net.CvEntity;

/**
 * Builds the browse-tree version of a Documentum app-type node from its backup-tree node, with one
 * DocumentumBrowseInstanceNode per backup instance plus a snap node when one exists. getSeparator
 * uses "/" for Unix, and getEntity prefers the backup node's entity.
 */
public class DocumentumBrowseAppTypeNode extends BrowseAppTypeNode {

    private CvEntity appIdItem;
	private boolean oracleTableBrowse;
	private boolean isUnix;

	public DocumentumBrowseAppTypeNode(CommNetTreeNode backupNode, boolean isUnix) {
		super(backupNode);
		
		appIdItem = backupNode.getEntity();
		this.isUnix = isUnix;
	}

	/**
	 * Populates this node with a browse node for each instance of the given node.
	 */
	protected void populateChildren(CommNetTreeNode backupNode)
	{
		backupNode.populate();
		for (int i = 0; i < backupNode.getRowCount(); i++)
		{
			int subClientId = 0;
			// Only a NewApplicationNode supplies a Documentum subclient id; any other backup node
			// gives 0.
			if (backupNode instanceof NewApplicationNode)
			{
				subClientId = ((NewApplicationNode)backupNode).getDocumentumSubclientId();
			}
			
			CommNetTreeNode instanceNode = (CommNetTreeNode)(backupNode.getLogicalChildAt(i));
			DocumentumBrowseInstanceNode browseInstanceNode = new DocumentumBrowseInstanceNode((InstanceNode)instanceNode, subClientId);
			if (backupNode instanceof NewApplicationNode)
			{
				
				browseInstanceNode.subClientIdForBrowse = subClientId;
			}
			add(browseInstanceNode);			
		}
		sortChildren();
		
		// Marks the node as populated once children are added.
		isVirgin = false;

		//Additional Adjustments needed for Snap Browses.
		int clientId = ((ClientNode) (backupNode.getParent())).getId();
		// Adds the file-system snap node for the same client and app id, if one is found.
		FileSysSnapAppTypeNode snapNode = getFileSysSnapNode(this.getContext(), clientId, backupNode.getId());
		if (snapNode != null) {
			addTreeNodeChildOnly(snapNode);
		}
	}
	public String getSeparator () {
		if (isUnix)
			return "/";
		return super.getSeparator();
	}
	public CvEntity getEntity(){
    	if (appIdItem == null)
    		return super.getEntity();
    	return appIdItem;
    }    
	
	
}
