/*
 * Static lookups that find nodes in the navigation tree for one client. Every lookup starts from
 * the client node, which is fetched by id under the ClientsNode instance for the given context.
 * Application lookups then ask that client node for a child, trying a list of application type ids
 * in order, and cast whatever they get. Volume unit and workflow lookups go through the recovery
 * director node and call populate on it first when it has no children. For those lookups the
 * recovery director node must exist, because its result is used without a null check.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

/**
 * Locates nodes with the correct object ids.
 */
public class NodeLocatorUtility
{

	
    // application type ids, tried in order
    private static int[] qrApptypes =
    		{47, 50};

    /**
     * Each array is passed to getApplicationNode, which tries the ids in array order and keeps the
     * first child that exists under the client.
     */
    private static int[] proxyHostAppTypes = { 25, 40 };
    private static int[] proxyImageAppTypes = { 76, 87 };
    private static int[] sdmAppTypes = { 24, 48 };
    
    /**
     * Holds one id, so only one child is ever tried for the recovery director.
     */
    private static int[] recdirAppTypes = { 72 };

    /**
     * private to avoid instantiation
     */
    private NodeLocatorUtility()
    {

    }
    
    /**
     * The cast requires the child with this id under ClientsNode to be a ClientNode; every lookup
     * in this class starts here.
     */
    private static ClientNode getClientNode( IContext context, int clientId )
    {
        return (ClientNode) ClientsNode.instance(getContext(context)).getChildOfId( clientId );
    }

    /**
     * Returns the context unchanged.
     */
    private static IContext getContext( IContext context )
    {
        return context;
    }

    /**
     * Reloads the children of the client in the navigation tree
     * against which the backupset node doing the requests belongs.
     */
    public static void repopulateClientNode(IContext context, int clientId)
    {
        // The busy cursor is set before the possibly slow repopulate and reset after it.
        Utilities.setBusyCursor();
        ClientNode clientNode = getClientNode(context, clientId);
        clientNode.repopulate();
        Utilities.resetBusyCursor();
        return;
    }

    /**
     * gets the Recovery Director application node
     */
    public static RecoveryDirectorApplicationNode getRecoveryDirectorNode(IContext context, int clientId)
    {
        // A null from getApplicationNode passes the cast, so this returns null when the client has
        // no child with id 72.
        RecoveryDirectorApplicationNode recdirNode = (RecoveryDirectorApplicationNode) getApplicationNode(context, clientId, recdirAppTypes);
        return recdirNode;
    }

    
    public static VolumeUnitsNode getVolumeUnitsNode(IContext context, int clientId)
    {
        RecoveryDirectorApplicationNode recdirNode = getRecoveryDirectorNode(context, clientId);

        // Populates only when the node has no children, so repeated calls do not reload a tree
        // that is already filled; the child node is read only after that.
        if (recdirNode.getChildCount() == 0)
        {
            recdirNode.populate();
        }
        VolumeUnitsNode node = recdirNode.getVolumeUnitsNode();
        return node;
    }

    public static WorkflowsNode getWorkflowsNode( IContext context, int clientId )
    {
        RecoveryDirectorApplicationNode recdirNode = getRecoveryDirectorNode(context, clientId);
        
        if(recdirNode.getChildCount()==0){
            recdirNode.populate();
        }
        WorkflowsNode node = recdirNode.getWorkflowsNode();
        return node;
    }

    public static ReplicationApplicationNode getQrAgentNode( IContext context, int clientId )
    {
        // Tries 47 first and falls back to 50 only when no child with 47 exists.
        ReplicationApplicationNode qrAgentNode = (ReplicationApplicationNode) getApplicationNode(context, clientId, qrApptypes);
        return qrAgentNode;
    }

    public static TimeFinderW2KApplicationNode getProxyHostNode( IContext context, int clientId )
    {
        // Proxy host and proxy image lookups return the same node type and differ only in the ids
        // they try.
        TimeFinderW2KApplicationNode proxyHostNode = (TimeFinderW2KApplicationNode) getApplicationNode(context, clientId, proxyHostAppTypes);
        return proxyHostNode;
    }

    public static TimeFinderW2KApplicationNode getProxyImageNode( IContext context, int clientId )
    {
        TimeFinderW2KApplicationNode proxyImageNode = (TimeFinderW2KApplicationNode) getApplicationNode(context, clientId, proxyImageAppTypes);
        return proxyImageNode;
    }

    public static ServerlessApplicationNode getSdmNode( IContext context, int clientId )
    {
        ServerlessApplicationNode sdmNode = (ServerlessApplicationNode) getApplicationNode(context, clientId, sdmAppTypes);
        return sdmNode;
    }

    /**
     * With appTypes {25, 40}, a client child with id 25 is returned without checking 40; if
     * neither exists, node keeps the last null result and null is returned; an empty array also
     * gives null.
     */
    private static CommNetTreeNode getApplicationNode( IContext context, int clientId, int[] appTypes )
    {
        ClientNode clientNode = getClientNode(context, clientId);
        CommNetTreeNode node = null;
        for (int i = 0; i < appTypes.length; i++)
        {
            node = clientNode.getChildOfId(appTypes[i]);
            if (node != null)
            {
                return node;
            }
        }
        // not found
        return node;
    }

    /**
     * locates the VolumeUnitNode which identifies the SVU instance
     */
    public static VolumeUnitNode getVolumeUnitNode(IContext context, int clientId, int volumeUnitId)
    {

        //
        // if no children, load application tree nodes
        //
        VolumeUnitsNode volumeUnitsNode = getVolumeUnitsNode(context, clientId);
        // Checks the logical child count, which is a different count from the getChildCount used
        // on the recovery director node.
        if (volumeUnitsNode.getLogicalChildCount() == 0)
        {
            volumeUnitsNode.reloadChildren();
        }
        // If there is no child with this id, null passes the cast and is returned.
        VolumeUnitNode node = (VolumeUnitNode) volumeUnitsNode.getChildOfId(volumeUnitId);
        return node;
    }

    /**
     * For recovery director children subclients, there is only one in existence.
     * This checks if it is the same subclient as referenced by this data object.
     * This may also be useful for validating data integrity
     */
    public static boolean svuSubclientExists(IContext context, int clientId, int volumeUnitId, int appType, int subclientId)
    {

        // A missing volume unit gives false rather than an exception.
        VolumeUnitNode vu = getVolumeUnitNode(context, clientId, volumeUnitId);
        if (vu == null)
        {
            return false;
        }
        // For example, if the volume unit records subclient 12 for appType and subclientId is 12,
        // the result is true; any other id gives false.
        if (vu.data().getSubclientIdForAppType(appType) == subclientId)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

}
