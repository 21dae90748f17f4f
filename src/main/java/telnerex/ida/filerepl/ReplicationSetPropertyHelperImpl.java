/*
 * Gathers, through the file replication cache and server requests, the lists and flags that the
 * replication set property screens need. Each load method fills a field that its matching getter
 * later returns, so a getter gives null, or a check method fails, until its load method has run.
 * The constructor fixes the source client: when no client node is given, the client id falls back
 * to the CommServe client id, and most client checks then return false. Recovery point answers are
 * cached per client id in a map, so the server is asked at most once for each client.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgCheckConflictingGUIDs;
import telnerex.ida.workstation.WorkstationPoliciesNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.CDRFanInIsAllowRPSetReq;
import telnerex.msgs.EVGui.CDRFanInIsAllowRPSetResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * replication set property helper class to fetch appropriate data from server
 */
public class ReplicationSetPropertyHelperImpl implements CommCellAware
{
	/**
	 * Taken from the cache in the constructor and used for every singleton and server lookup.
	 */
	private IContext context;
	
	/**
	 * list of possible destination hosts
	 */
	private IdNameItem[] destinationHosts;

	/**
	 * Holds the subset of destinationHosts whose client is not Unix, in the same relative order.
	 */
	private IdNameItem[] windowsClientList;

	/**
	 * Holds the filtered destination clients as nodes, in the same order as destinationHosts.
	 */
	private ClientNode[] destinationClientNodes;

	/**
	 * list of replication sets
	 */
	private ReplicationSetData[] replicationSets;

	public IContext getContext() {
		return context;
	}
	
	/**
	 * list of storage policies
	 */
	private IdNameItem[] storagePolicies = null;

	/**
	 * cache to manage data about file replication
	 */
	private FileReplicationCache cache;

	/**
	 * current replication set
	 */
	private ReplicationSetData replicationSet;

	/**
	 * Filled by loadConflictingGUIDsData. isConflictingGUIDs reads it and needs that call first.
	 */
	private ConflictingGUIDsData conflictingGuidsData;
	/**
	 * Filled by loadReplicationPairs. isExistsPairInReplicatingState iterates it and needs that
	 * call first.
	 */
	private ArrayList replicationPairs;

	private ReplicationSetNode replicationSetNode;
	private ClientNode clientNode;
	private int clientId;
	/**
	 * Maps a client id to its recovery point answer. An entry is written even when the request
	 * fails, so a failed lookup is stored as false.
	 */
	private Map<Integer,Boolean> clientIdToAllowRecoveryPointMap = new HashMap<Integer,Boolean>();
	
	/**
	 * Without a client node, the CommServe client id stands in as the source client id.
	 */
	public ReplicationSetPropertyHelperImpl(FileReplicationCache cache, ReplicationSetData replicationSet, ClientNode clientNode)
	{
		this.context = cache.getContext();
		this.context = cache.getContext();
		this.cache = cache;
		this.replicationSet = replicationSet;
		this.clientNode = clientNode;
		if (clientNode != null)
		{
			this.clientId = clientNode.getId();
		}
		else
		{
			this.clientId = WorkstationPoliciesNode.getCommserverClientId();
		}
	}

	/**
	 * Asks the clients node for restore clients of app type 84, restricted to this client id, or
	 * to 0 when the cache's app type is 1090. It keeps only clients whose OS passes the
	 * destination check. All kept clients go into destinationHosts and destinationClientNodes, and
	 * the non-Unix ones also go into windowsClientList.
	 */
	public void loadListOfDestinationHosts(Window parentWnd)
	{
		ClientsNode clientNode = ClientsNode.instance(getContext());
		int appTypeId = 84;
		int clientId = this.clientId;
		if(this.cache.getAppTypeId() == 1090)
		{
			clientId = 0;
		}
		Vector clients = clientNode.getRestoreClients(appTypeId, clientId, new Integer(8));
		List clientsOnlyWithCdrIda = new ArrayList();
		for (Iterator clientIterator = clients.iterator();clientIterator.hasNext();)
		{
			ClientNode client = (ClientNode)clientIterator.next();
			if(FileReplicationApplicationNode.isDestinationClientEnabledForOS(client.getOSType()))
				clientsOnlyWithCdrIda.add(client);
		}
		List list = new ArrayList();
		List list2 = new ArrayList();
		this.destinationClientNodes = (ClientNode[])clientsOnlyWithCdrIda.toArray(new ClientNode[0]);
		for(int i = 0; i < this.destinationClientNodes.length; i++)
		{
			ClientNode client = (ClientNode)clientsOnlyWithCdrIda.get(i);
			if(!GUIMessage.isUnixOS(client.getOSType()))
			{
					list.add(client.getIdNameItem());
			}
			list2.add(client.getIdNameItem());
		}
		
		this.destinationHosts = (IdNameItem[])list2.toArray(new IdNameItem[list2.size()]);
		this.windowsClientList = (IdNameItem[])list.toArray(new IdNameItem[list.size()]);
	}

	public IdNameItem[] getListOfDestinationHosts()
	{
		return this.destinationHosts;
	}

	public IdNameItem[] getwindowsClientList()
	{
		return this.windowsClientList;
	}
	

	/**
	 * Errors reported by the cache are shown to the user before the result is stored, and the
	 * result is stored even if errors occurred.
	 */
	public void loadReplicationSets(Window parentWindow)
	{
		ArrayList serverErrorList = new ArrayList();
		List result = this.cache.getReplicationSets(serverErrorList);
		Utilities.showErrorMessage(parentWindow, serverErrorList);
		this.replicationSets = (ReplicationSetData[])result.toArray(new ReplicationSetData[result.size()]);
	}

	public ReplicationSetData[] getReplicationSets()
	{
			return this.replicationSets;
	}

	/**
	 * gets all the storage policies on the commcell
	 */
	public void loadStoragePolicies()
	{
		Vector policies = DevicesNode.instance(getContext()).getStandardDevices();
		this.storagePolicies = new IdNameItem[policies.size()];
		
		for (int i = 0; i < policies.size(); i++)
		{
			DeviceNode dn = (DeviceNode) policies.get(i);
			this.storagePolicies[i] = dn.getIdNameItem();
		}
	}
	
	/**
	 * @return list of storage policies populated on load method
	 */
	public IdNameItem[] getListOfStoragePolicies()
	{
		return this.storagePolicies;
	}
	
	public ClientNode[] getListOfDestinationClientNodes()
	{
		return this.destinationClientNodes;
	}

	/**
	 * The busy cursor is reset on both paths, so a null client only flashes the cursor and loads
	 * nothing.
	 */
	public void loadContentsOfClient(Object windowRef, ClientNode client)
	{
		Utilities.setBusyCursor(windowRef);
		if (client == null)
		{
			Utilities.resetBusyCursor(windowRef);
			return;
		}
		client.populate();
		Utilities.resetBusyCursor(windowRef);
	}

	public boolean isFileSystemInstalled(ClientNode client)
	{
		return client.isFileSystemAgentExists();
	}
	
	/**
	 * A set whose id is zero or less has no server record, so it is marked as having no
	 * conflicting GUIDs without any request. Otherwise the data object, holding the set and app
	 * type, is sent in a conflict check message.
	 */
	public void loadConflictingGUIDsData(Object source)
	{
		conflictingGuidsData = new ConflictingGUIDsData(getContext());
		conflictingGuidsData.setReplicationSet(replicationSet.getIdName());
		
		conflictingGuidsData.setApptypeId(cache.getAppTypeId());
	
		if (replicationSet.getIdName().getId() <= 0)
		{
			conflictingGuidsData.setConflictingGUIDs(false);
		}
		else
		{
			ArrayList errorList = new ArrayList();
			MsgCheckConflictingGUIDs.send(conflictingGuidsData, errorList);
		}
	}
	
	public boolean isConflictingGUIDs()
	{
		return conflictingGuidsData.isConflictingGUIDs();
	}
	
	/**
	 * Fetches the pairs for the given client id, which may differ from the constructor's client.
	 * Server errors are shown to the user between setting and resetting the busy cursor.
	 */
	public void loadReplicationPairs(Object source, int clientId)
	{
		Utilities.setBusyCursor(source);
		ArrayList serverErrorList = new ArrayList();
		replicationPairs = this.cache.getReplicationPairs(clientId, serverErrorList);
		Utilities.showErrorMessage(source, serverErrorList);
		Utilities.resetBusyCursor(source);
	}

	/**
	 * This method checks whether any replication pair in this set is in replicating state or not
	 * @return true if any replication pair in this set is in replicating state, false otherwise
	 */
	public boolean isExistsPairInReplicatingState()
	{
		for (Iterator rpIter = replicationPairs.iterator(); rpIter.hasNext();)
		{
			ReplicationPairData rbData = (ReplicationPairData)rpIter.next();
			if (rbData.isInReplicatingState())
			{
				return true;
			}
		}
		return false;
	}

	public ArrayList getReplicationPairs()
	{
		return replicationPairs;
	}

	public ReplicationSetNode getReplicationSetNode()
	{
		return replicationSetNode;
	}

	/**
	 * @param replicationSetNode The replicationSetNode to set.
	 */
	public void setReplicationSetNode(ReplicationSetNode replicationSetNode)
	{
		this.replicationSetNode = replicationSetNode;
	}

	public boolean isEncryptionEnabledAtClientLevel()
	{
		if (clientNode != null)
		{
			return clientNode.isEncryptionOn();
		}
		else
		{
			return false;
		}
	}

	public boolean isUnixClient()
	{
		if (clientNode != null)
		{
			return clientNode.isUnixOS();
		}
		else
		{
			return false;
		}
	}

	public boolean isQSnapSupported()
	{
		if (clientNode != null)
		{
			return clientNode.isLicenseConfigured(70);
		}
		else
		{
			return false;
		}
	}
	/**
	 * Unlike the other client checks, this one returns true when there is no client node.
	 */
	public boolean isVSSSupportedOnSourceClient()
	{
		if(clientNode != null)
		{
			return  FileReplicationApplicationNode.isVSSEnabledForOS(clientNode.getOSType());
		}
		return true;
	}
	/**
	 * fetches allow recovery points option from server for client
	 * @param parent
	 * @param clientId
	 */
	public void fetchAllowRecoveryPointsOptionForClient(Component parent,int clientId)
	{
		if(clientIdToAllowRecoveryPointMap.get(clientId)!=null){
			return;
		}
		CDRFanInIsAllowRPSetReq req = new CDRFanInIsAllowRPSetReq();
		req.setClientId(clientId);
		req.setAppTypeId(84);
		boolean isAllowRecoveryPointsOptionSet = false;
		try
		{
			CDRFanInIsAllowRPSetResp resp = (CDRFanInIsAllowRPSetResp) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, parent, null);
			if(resp != null)
				isAllowRecoveryPointsOptionSet = (resp.getIsAllowRPSet() >0);
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
		clientIdToAllowRecoveryPointMap.put(clientId,isAllowRecoveryPointsOptionSet);
	}
	/**
	 * @param client
	 * @return if allow recovery points option is set for client
	 */
	public boolean isAllowRecoveryPointsOptionSetForClient(Component parent,int client)
	{
		fetchAllowRecoveryPointsOptionForClient(parent, client);
		return clientIdToAllowRecoveryPointMap.get(client).booleanValue();
	}
	
	/**
	 * Both IDA checks go by the app type held in the cache, not by the client node.
	 */
	public boolean isWorkstationIda()
	{
		return GUIMessage.isWorkstationAgent(this.cache.getAppTypeId());
	}
	
	public boolean isCDRIda()
	{
		return GUIMessage.isFileReplicationAgent(this.cache.getAppTypeId());
	}
	
	public boolean isWindowsXpClient()
	{
		if(clientNode != null)
		{
			return this.clientNode.isWinXPClient();
		}
		return false;
		
	}
	
	public int getClientId()
	{
		return clientId;
	}
	
}
