package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
The RecdirUtility is a helper class to perform specific
queries for recdir objects, such as finding the installed agents
of a client and the recovery director application node.
*/
public class RecdirUtility implements CommCellAware
{
    private IContext context;
	private int clientId;
	private List availableIdas;
	private Map appTypeToNameMap;
	private ClientNode clientNode;
	/**
	 * The id pairs below must stay in step with the ids refreshed in refreshIdaNodes.
	 */
	private int[] qrApptypes = { 47, 50 };
	private int[] proxyHostAppTypes = { 25, 40 };
	private int[] proxyImageAppTypes = { 76, 87 };
	private int[] sdmAppTypes = { 24, 48 };


    public IContext getContext()
    {
        return context;
    }

	public RecdirUtility( IContext context, int clientId )
	{
	    this.context = context;
		this.clientId = clientId;
	}

	/**
	Collects the agents of the client that are recovery director members.
	*/
	private synchronized List getAvailableIdas()
	{
		// Filled once per instance and never rebuilt. A new RecdirUtility is needed to see agents
		// added later. Synchronized so that concurrent callers build the list only once.
		if (availableIdas == null)
		{
			availableIdas = new ArrayList();

			if ( appTypeToNameMap == null )
				appTypeToNameMap = new HashMap();

			ClientNode client = getClientNode();

			// Populates only when the client has no children, so an already loaded client is not
			// reloaded.
			if (client.getChildCount() == 0)
				client.populate();

			// app type ids that belong to recovery director
			Set qrIdasFound = RecoveryDirectorApplicationNode.getMemberIdas();

			// check child of the client and iterate thru each
			int end = client.getChildCount();
			for (int i=0; i<end; i++)
			{
				CommNetTreeNode node = (CommNetTreeNode)client.getChildAt(i);
				// Nodes marked for delete are skipped, so an agent being removed is never offered.
				if (node.isMarkedForDelete() == false)
				{
					if ( qrIdasFound.contains(new Integer(node.getId())) )
					{
						availableIdas.add(node.getIdNameItem());
						int id = node.getIdNameItem().getId();
						String name = node.getIdNameItem().getName();
						appTypeToNameMap.put( new Integer(id), name );
					}
				}
			}
		}

		return availableIdas;
	}

	/**
	 * The first agent in client child order that matches wins, whatever its position in
	 * possibleApps. Returns null when none match.
	 */
	private IdNameItem getAvailableIda( int[] possibleApps )
	{
		IdNameItem ida = null;
		List idas = getAvailableIdas();
		Iterator iter = idas.iterator();
		while ( iter.hasNext() )
		{
			ida = (IdNameItem)iter.next();
			for ( int i=0; i<possibleApps.length; i++ )
			{
				if (ida.getId() == possibleApps[i])
					return ida;
			}
		}

		return null;
	}

	public IdNameItem getQrIdaAppType()
	{
		return getAvailableIda( qrApptypes );
	}

	public IdNameItem getProxyHostIdaAppType()
	{
		return getAvailableIda( proxyHostAppTypes );
	}

	public IdNameItem getProxyHostForImageIdaAppType()
	{
		return getAvailableIda( proxyImageAppTypes );
	}

	public IdNameItem getSdmIdaAppType()
	{
		return getAvailableIda( sdmAppTypes );
	}

	/**
	@return    RecoveryDirectorApplicationNode
	*/
	public RecoveryDirectorApplicationNode getRecoveryDirectorApplicationNode()
	{
		RecoveryDirectorApplicationNode recdir = null;

		ClientNode client = getClientNode();

		// lightweight populate if there are no apps for this client
		if (client.getChildCount() == 0)
		{
			client.populate();
		}

		// check child of the client and iterate thru each
		int end = client.getChildCount();

		for (int i=0; i<end; i++)
		{
			CommNetTreeNode node = (CommNetTreeNode)client.getChildAt(i);
			// 72 is the recovery director app type
			if (node.getId() == 72)
			{
				recdir = (RecoveryDirectorApplicationNode) node;
				break; //made optimal by preventing scanning thru remaining children
			}
		}


		return recdir;
	}

	/**
	 * The client node is looked up once per instance and reused afterwards.
	 */
	public synchronized ClientNode getClientNode()
	{
		if ( clientNode == null )
		{
			ClientsNode clientsNode = ClientsNode.instance( getContext() );
			clientNode = (ClientNode)clientsNode.getChildOfId( clientId );
		}

		return clientNode;
	}

	/**
	 * Refreshes every agent type listed in the arrays above. The proxy helper handles both the
	 * host and the image pairs.
	 */
	public static void refreshIdaNodes( IContext context, int clientId )
	{
		RDQrSubClientHelper.refreshApplicationNode(context, clientId, 47);
		RDQrSubClientHelper.refreshApplicationNode(context, clientId, 50);
		RDProxyHostSubClientHelper.refreshApplicationNode(context, clientId, 25);
		RDProxyHostSubClientHelper.refreshApplicationNode(context, clientId, 40);
		RDProxyHostSubClientHelper.refreshApplicationNode(context, clientId, 76);
		RDProxyHostSubClientHelper.refreshApplicationNode(context, clientId, 87);
		RDSdmSubClientHelper.refreshBackupSetNode(context, clientId, 24);
		RDSdmSubClientHelper.refreshBackupSetNode(context, clientId, 48);
	}

}
