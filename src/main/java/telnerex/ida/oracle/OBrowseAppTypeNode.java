/*
 * Builds the Oracle browse level for one application type under a client. The constructor picks
 * the path separator from the client's browse app-type id, clears the children and rebuilds them
 * from the backing tree node. Each logical child of that node is wrapped in a browse instance node
 * whose class is chosen by the constructor flags. After the children are sorted, a snap
 * application-type node is added if the server reports snaps for this client and application.
 * getEntity returns the backing node's entity, falling back to the inherited one when it is null.
 */
package telnerex.ida.oracle;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;
import telnerex.net.CvEntity;
import telnerex.net.GetIsSnapAvailable;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

public class OBrowseAppTypeNode extends BrowseAppTypeNode
{
	/**
	 * Default value; the constructor changes it only when the browse app type is 1, so any other
	 * value keeps "/".
	 */
	String separator2 = "/";

	CommNetTreeNode m_appTypeNode;

	private FileReplicationApplicationNode flrAppNode;

	/**
	 * The constructor always overwrites this with the value the parent client node reports for
	 * this id.
	 */
	int m_browseAppType = 1;  // default windows utf8
	
        private boolean oracleTableBrowse;
        
        private CvEntity appIdItem;
        
        private boolean archiveView = false;
        
        private boolean logicalDumpView ;
        
        private boolean volumeBrowse;

	public OBrowseAppTypeNode(CommNetTreeNode appTypeNode, FileReplicationApplicationNode flrAppNode, 
                boolean oracleTableBrowse, boolean archiveView, boolean logicalDumpView, boolean isVolumeBrowse)
	{
                super(appTypeNode);
            	// Captured before the fields are set so that getEntity can prefer the backing
            	// node's entity.
            	appIdItem = (CvEntity) appTypeNode.getEntity();
                
		this.flrAppNode = flrAppNode;
		this.m_appTypeNode = appTypeNode;
                this.oracleTableBrowse = oracleTableBrowse;
                this.archiveView = archiveView;
                this.logicalDumpView = logicalDumpView;
                this.volumeBrowse = isVolumeBrowse;
		// The backing node's parent must be a ClientNode, or this cast throws ClassCastException.
		m_browseAppType = ((ClientNode)appTypeNode.getParent()).getOracleClientBrowseAppTypeId(getId());
		if (m_browseAppType == 2) // UNIX_ISO     "/"
			separator2 = "/";
		else if (m_browseAppType == 1) // WINDOWS_UTF-8  "\"
			separator2 = "\\";

		// Clearing first means populateChildren starts from an empty child list.
		removeAll();
		populateChildren(appTypeNode);
	}
	
	protected void populateChildren(CommNetTreeNode node)
	{
		// The backing node is populated first so that getRowCount and getLogicalChildAt see its
		// current children.
		node.populate();
		for (int i = 0; i < node.getRowCount(); i++)
		{
                        CommNetTreeNode bkNode = node.getLogicalChildAt(i);
                        FsBrowseBackupSetNode bsnode = createBrowseInstanceNode(bkNode);
			add(bsnode);
		}
		sortChildren();
		isVirgin = false; // for all tree nodes that populate there children on oneshot, we need to keep virgin  = false
		
		/* Adding Snap Node */
		int clientId = ((ClientNode) node.getParent()).getId();
	        // The snap node is added after sortChildren, so the sort does not place it among the
	        // instance nodes.
	        if (isSnapAvailable(node.getContext(), clientId, getId())) {

	            OSnapAppTypeNode snapAppNode = this.newOSnapAppTypeNode(clientId);
	            snapAppNode.setClientId(((ClientNode) node.getParent()).getId());
	            snapAppNode.setId(node.getId());
	            addTreeNodeChildOnly(snapAppNode);
	        }
	}

        
        private FsBrowseBackupSetNode createBrowseInstanceNode(CommNetTreeNode bkNode) {
            FsBrowseBackupSetNode node = null;
            // The checks run in a fixed order: with volumeBrowse and oracleTableBrowse both true,
            // the result is an OVolumeBrowseInstanceNode. Archive and logical-dump views share
            // DBArchiveBrowseNode, and the logicalDumpView flag tells them apart.
            if(volumeBrowse){
                node = new OVolumeBrowseInstanceNode(bkNode);
            }else
            if(oracleTableBrowse){
                node = new OracleTableBrowseInstanceNode(bkNode);
            }else if(archiveView || logicalDumpView){
                node =  new DBArchiveBrowseNode(bkNode, logicalDumpView);
            }else {
                node = new OBrowseInstanceNode(bkNode);                
            }
            return node;
        }

        private boolean isSnapAvailable(IContext context, int clientId, int appId) {

            Object[] msgs = {"OBrowseAppTypeNode.isSnapAvailable(): clientId=" + clientId + ", appId=" + appId};
            Logger.instance().println(msgs);

            if (GetIsSnapAvailable.isSnapAvailable(context, clientId, appId)) {
                return true;
            }
            return false;
        }

        private OSnapAppTypeNode newOSnapAppTypeNode(int clientId) {
            // Finds the client in the shared clients node, then its replication application child
            // with id 50, falling back to id 47; replApp may still be null when passed on.
            ClientNode clientNode = (ClientNode) (ClientsNode.instance(getContext()).getChildOfId(clientId));
            ReplicationApplicationNode replApp = (ReplicationApplicationNode) clientNode.getChildOfId(50);
            if (replApp == null) {
                replApp = (ReplicationApplicationNode) clientNode.getChildOfId(47);
            }

            return new OSnapAppTypeNode(replApp);
        }

	public int getOracleClientBrowseAppTypeId()
	{
		return m_browseAppType;
	}


	public String getSeparator() 
	{
		return separator2;
	}

     @Override
        public CvEntity getEntity() {
            if(appIdItem == null){
                return super.getEntity();
            }
            return appIdItem;
        }
}
