package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.GetIsSnapAvailable;
import telnerex.snrconfig.ReplicationApplicationNode;

/**
 * Browse tree node standing for an app type (or an instance) of a client in the CommCell browser.
 * Its children are made when it is first populated, from the logical children of the node it
 * stands for: one browse backup set node each, unless a subclass's populateChildren makes its own.
 */
public class BrowseAppTypeNode extends CommNetBrowseTreeNode
{
    private final CommNetTreeNode sourceNode;
    private boolean volumeBrowse;

    public BrowseAppTypeNode(CommNetTreeNode node)
    {
        this(node, false, false);
    }

    /**
     * oracleTableBrowse (browsing tables rather than files) and is7Backup (backups of a version 7
     * agent) matter to the subclasses that make their own children; this node browses alike.
     */
    public BrowseAppTypeNode(CommNetTreeNode node, boolean oracleTableBrowse)
    {
        this(node, oracleTableBrowse, false);
    }

    public BrowseAppTypeNode(CommNetTreeNode node, boolean oracleTableBrowse, boolean is7Backup)
    {
        super(node);
        this.sourceNode = node;
        setTreeIcon(node.getTreeIcon());
    }

    /** Makes the children from the node this one stands for, once. */
    @Override
    public void loadChildren()
    {
        if (isVirgin)
        {
            populateChildren(sourceNode);
        }
        setVirgin(false);
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** One browse backup set node for each logical child of node. */
    protected void populateChildren(CommNetTreeNode node)
    {
        node.populate();
        for (int i = 0; i < node.getRowCount(); i++)
        {
            add(new FsBrowseBackupSetNode(node.getLogicalChildAt(i)));
        }
        sortChildren();
        isVirgin = false;
    }

    public boolean isVolumeBrowse()
    {
        return volumeBrowse;
    }

    public void setVolumeBrowse(boolean volumeBrowse)
    {
        this.volumeBrowse = volumeBrowse;
    }

    /**
     * The snapshot data node of a client's app type, or null when the CommServe reports no
     * snapshots for it. It hangs under the client's replication agent (id 50, else 47).
     */
    public static FileSysSnapAppTypeNode getFileSysSnapNode(IContext context, int clientId, int appId)
    {
        if (!GetIsSnapAvailable.isSnapAvailable(context, clientId, appId))
        {
            return null;
        }
        ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
        ReplicationApplicationNode replApp = null;
        if (clientNode != null)
        {
            replApp = (ReplicationApplicationNode) clientNode.getChildOfId(50);
            if (replApp == null)
            {
                replApp = (ReplicationApplicationNode) clientNode.getChildOfId(47);
            }
        }
        FileSysSnapAppTypeNode snapNode = new FileSysSnapAppTypeNode(context, replApp);
        snapNode.setClientId(clientId);
        snapNode.setId(appId);
        return snapNode;
    }
}
