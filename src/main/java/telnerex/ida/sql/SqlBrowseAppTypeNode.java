/*
 * Mirrors a SQL application node in the browse tree. populateChildren first loads the real
 * application node, wraps each SqlInstanceNode in a SqlBrowseInstanceNode and sorts them. After
 * that it may add a snapshot node, when the client reports snapshots, and a recovery-points node,
 * when a file replication node was given. The entity is taken from the application node at
 * construction time.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.appbrowse.RecoveryPointsAppBrowseNode;
import telnerex.net.CvEntity;
import telnerex.net.GetIsSnapAvailable;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

public class SqlBrowseAppTypeNode extends BrowseAppTypeNode
{
    public SqlBrowseAppTypeNode(SqlApplicationNode appNode ,FileReplicationApplicationNode fileReplicationApplicationNode)
    {
        super(appNode);
        this.fileReplicationApplicationNode = fileReplicationApplicationNode;
        appIdItem = appNode.getEntity();
    }

    private FileReplicationApplicationNode fileReplicationApplicationNode;

    @Override
    protected void populateChildren(CommNetTreeNode appNode) {
        appNode.populate();
        for(int i = 0; i < appNode.getRowCount(); i++){
            // Each logical child is cast to SqlInstanceNode, so the application node must hold
            // only instance nodes.
            SqlInstanceNode instanceNode = (SqlInstanceNode)appNode.getLogicalChildAt(i);
            add(new SqlBrowseInstanceNode(getContext(), instanceNode.getIdNameItem(), appNode.getId()));
        }
        // Sorting covers only the instance nodes; the snap and recovery-point nodes are added
        // afterwards without being sorted.
        sortChildren();
        isVirgin = false;
        if(GetIsSnapAvailable.isSnapAvailable(appNode.getContext(),((ClientNode)appNode.getParent()).getId(), getId()))
        {
            SqlSnapAppTypeNode sqlSnapAppTypeNode = newXdbSnapAppTypeNode(((ClientNode)appNode.getParent()).getId());
            sqlSnapAppTypeNode.setClientId(((ClientNode)appNode.getParent()).getId());
            sqlSnapAppTypeNode.setId(getId());
            addTreeNodeChildOnly(sqlSnapAppTypeNode);
        }
        if (fileReplicationApplicationNode != null) {
            addTreeNodeChildOnly(new RecoveryPointsAppBrowseNode(fileReplicationApplicationNode, appNode.getId()));
        }

    }

    /**
     * Looks up the client node by id and then its child with id 47, casting that child to
     * ReplicationApplicationNode.
     */
    protected SqlSnapAppTypeNode newXdbSnapAppTypeNode(int clientId){
        return new SqlSnapAppTypeNode((ReplicationApplicationNode)ClientsNode.instance(getContext()).
                getChildOfId(clientId).getChildOfId(47));
    }

    @Override
    public String getSourcePath() {
        return toString();
    }

    private CvEntity appIdItem;
    @Override
    public CvEntity getEntity() {
        // Falls back to the superclass entity when the application node had none.
        if(appIdItem == null){
            return super.getEntity();
        }
        return appIdItem;
    }
}
