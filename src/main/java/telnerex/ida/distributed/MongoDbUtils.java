/*
 * Static helpers for restoring a MongoDB distributed cluster. They fetch MongoDB clients from
 * DistributedClientUtils, fill each entity's host name from the ClientsNode registry, and look
 * clients up by id, host name or client name. getMongoDBDataAccessNodes groups the configured
 * servers into replica sets. setShardData turns the selected shard browse nodes into destination
 * shard entries on a restore task, and getClientsFromIpAddress asks the server which clients own a
 * list of IP addresses. Host-name matching in setShardData and updateMongoDbNodes depends on
 * setHostName having run first, which getMongoDBClients does before returning. The class holds no
 * state.
 */
package telnerex.ida.distributed;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.DistributedOperationType;
import telnerex.msgs.App.GetClientsForIPAddressRequest;
import telnerex.msgs.App.GetClientsForIPAddressResponse;
import telnerex.msgs.App.MongoDBDataAccessNodes;
import telnerex.msgs.App.MongoDBDestShard;
import telnerex.msgs.App.MongoDBServer;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.IdxMetadata.MongoDBShardInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.stream.Collectors;

public class MongoDbUtils
{
	/**
	 * Only static members are used, so instances are never created.
	 */
	private MongoDbUtils()
	{
	}

	/**
	 * Builds one access-node entry per distinct non-empty replica-set name, holding that set's
	 * servers in config order. Example: servers A(rs0), B(rs1), C(rs0), D("") give [rs0:[A,C],
	 * rs1:[B]]. D is dropped, and the TreeMap returns sets in name order. The result is an empty
	 * list when the cluster config lists no servers.
	 */
	public static List<MongoDBDataAccessNodes> getMongoDBDataAccessNodes(int clientId)
	{
		DistributedClusterInstance distributedInstanceProp = DistributedClientUtils.getDistributedInstanceProp(DistributedClusterType.MONGODB, DistributedOperationType.LIST_NODES, clientId);
		List<MongoDBDataAccessNodes> mDBDataAccessNodesList = new ArrayList<MongoDBDataAccessNodes>();
		if (distributedInstanceProp.getClusterConfig().getMdbConfig().getMdbServerList().size() > 0)
		{
			Map<String, List<MongoDBServer>> repSetNameMap = new TreeMap<String, List<MongoDBServer>>();

			for (MongoDBServer mongoDBServer : distributedInstanceProp.getClusterConfig().getMdbConfig().getMdbServerList())
			{
				// Servers with an empty replica-set name belong to no set and are left out of the
				// result.
				if (!mongoDBServer.getRepsetName().isEmpty())
				{
					// The first server of a set creates its list, and later servers of the same
					// set are appended to it.
					repSetNameMap.putIfAbsent(mongoDBServer.getRepsetName(), new ArrayList<MongoDBServer>());
					repSetNameMap.get(mongoDBServer.getRepsetName()).add(mongoDBServer);
				}
			}

			for (Map.Entry<String, List<MongoDBServer>> repsetNameEntry : repSetNameMap.entrySet())
			{
				MongoDBDataAccessNodes mongoDBDataAccessNodes = new MongoDBDataAccessNodes();
				mongoDBDataAccessNodes.setRepsetname(repsetNameEntry.getKey());
				mongoDBDataAccessNodes.setRepsetClient(repsetNameEntry.getValue());
				mDBDataAccessNodesList.add(mongoDBDataAccessNodes);
			}
		}

		return mDBDataAccessNodesList;
	}

	/**
	 * Replaces the task's MongoDB restore destination shard list with one entry per selected shard
	 * child. Each shard is restored under its own name onto its secondary host, port and data
	 * directory, and the same values are used for the backup fields. Nothing happens when either
	 * argument is null.
	 */
	public static void setShardData(CVTask task, MongoDBInstanceBrowseNode mongoDBInstanceBrowseNode)
	{
		if (task == null || mongoDBInstanceBrowseNode == null)
		{
			return;
		}

		List<MongoDBDestShard> destMongodbShardList = new ArrayList<MongoDBDestShard>();

		// The client list is fetched once and reused by every host-name lookup in the loop.
		List<ClientEntity> mongoClientEntityList = MongoDbUtils.getMongoDBClients(task.getContext());

		@SuppressWarnings("unchecked")
		Vector<CommNetBrowseTreeNode> selectedChildren = (Vector<CommNetBrowseTreeNode>) mongoDBInstanceBrowseNode.getSelectedChildren();

		if (selectedChildren != null)
		{
			for (CommNetBrowseTreeNode node : selectedChildren)
			{
				if (node instanceof MongoDBShardBrowseNode)
				{
					MongoDBShardInfo mongoDBShardInfo = ((MongoDBShardBrowseNode) node).getSharedInfo();

					MongoDBDestShard destMongoDBShard = new MongoDBDestShard();

					destMongoDBShard.setSrcShardName(mongoDBShardInfo.getShardName());
					destMongoDBShard.setDestShardName(mongoDBShardInfo.getShardName());
					destMongoDBShard.setDestHostName(mongoDBShardInfo.getSecondaryMongoHost());
					destMongoDBShard.setBkpHostName(mongoDBShardInfo.getSecondaryMongoHost());

					// The entity starts with only the shard's secondary client id. A non-positive
					// id is replaced by a client matched on the secondary host name, or kept as-is
					// when nothing matches.
					ClientEntity clientEntity = new ClientEntity();
					clientEntity.setClientId(mongoDBShardInfo.getSecondaryClientId());

					if (mongoDBShardInfo.getSecondaryClientId() <= 0)
					{
						ClientEntity secondarClientEntity = MongoDbUtils.getClientFromHostName(mongoDBShardInfo.getSecondaryMongoHost(), mongoClientEntityList);

						if (secondarClientEntity != null)
						{
							clientEntity = secondarClientEntity;
						}
					}
					else
					{
						// With a positive id, only the client name is filled from the registry,
						// and the host name stays unset on this entity.
						ClientNode clientForId = ClientsNode.instance(task.getContext()).getClientForId(mongoDBShardInfo.getSecondaryClientId());

						if (clientForId != null)
						{
							clientEntity.setClientName(clientForId.getClientName());
						}
					}

					// One entity object is shared by the target and the backup secondary, so
					// changing one changes both.
					destMongoDBShard.setTarget(clientEntity);
					destMongoDBShard.setBkpSecondary(clientEntity);

					destMongoDBShard.setDestPortNumber(mongoDBShardInfo.getSecondaryPort());
					destMongoDBShard.setBkpPortNumber(mongoDBShardInfo.getSecondaryPort());

					destMongoDBShard.setDestDataDir(mongoDBShardInfo.getSecondaryDataPathDir());
					destMongoDBShard.setBkpDataDir(mongoDBShardInfo.getSecondaryDataPathDir());

					destMongoDBShard.setAFileId(mongoDBShardInfo.getAFileNumber());

					destMongodbShardList.add(destMongoDBShard);

				}
			}
		}
		// This is assigned even when nothing was selected, so an empty list replaces any earlier
		// destination shards.
		task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions().setDestShardList(destMongodbShardList);
	}

	/**
	 * Returns data-access-node clients. False is passed for the empty-entry flag, so the list
	 * never starts with a blank entry, whatever addEmptyEntry is.
	 */
	public static List<ClientEntity> getMongoDBClients(IContext ctx, boolean addEmptyEntry)
	{
		return getMongoDBClients(ctx, false, DistributedClientReqType.DATA_ACCESS_NODE);
	}

	/**
	 * Same as the data-access variant but requests restore clients, also without a blank entry.
	 */
	public static List<ClientEntity> getMongoDBClientsForRestore(IContext ctx, boolean addEmptyEntry)
	{
		return getMongoDBClients(ctx, false, DistributedClientReqType.RESTORE_CLIENTS);
	}

	/**
	 * Fills host names before merging, then sorts the whole list by client name ignoring case, so
	 * "alpha" comes before "Beta". Any blank entry added first takes part in that sort too.
	 */
	public static List<ClientEntity> getMongoDBClients(IContext ctx, boolean addEmptyEntry, DistributedClientReqType reqType)
	{
		List<ClientEntity> mongoDbClientList = new ArrayList<ClientEntity>();
		if (addEmptyEntry)
		{
			mongoDbClientList.add(new ClientEntity());
		}
		List<ClientEntity> distributedClients = DistributedClientUtils.getDistributedClients(DistributedClusterType.MONGODB, reqType);

		MongoDbUtils.setHostName(ctx, distributedClients);

		mongoDbClientList.addAll(distributedClients);
		Collections.sort(mongoDbClientList, Comparator.comparing(ClientEntity::getClientName, String.CASE_INSENSITIVE_ORDER));
		return mongoDbClientList;
	}

	/**
	 * This is the default lookup used by the other helpers: data-access-node clients with host
	 * names filled and no blank entry.
	 */
	public static List<ClientEntity> getMongoDBClients(IContext ctx)
	{
		return MongoDbUtils.getMongoDBClients(ctx, false);
	}

	/**
	 * Updates the entities in place. Ids unknown to the registry keep whatever host name they
	 * already had, and a null list is a no-op.
	 */
	public static void setHostName(IContext ctx, List<ClientEntity> clientEntityList)
	{
		if (clientEntityList == null)
		{
			return;
		}
		for (ClientEntity clientEntity : clientEntityList)
		{
			ClientNode clientNode = ClientsNode.instance(ctx).getClientForId(clientEntity.getClientId());
			if (clientNode != null)
			{
				clientEntity.setHostName(clientNode.getClient().getHostName());
			}
		}
	}

	/**
	 * Concatenates installed clients for two package ids without removing duplicates, fills host
	 * names, then sorts case-sensitively, so "Beta" precedes "alpha".
	 */
	public static Vector<ClientEntity> getMongoDbMasterClientsVector(IContext ctx)
	{
		final List<ClientEntity> clients = new ArrayList<ClientEntity>();
		clients.addAll(ClientsUtil.getInstalledClientListForPackageId(ctx, 1281));
		clients.addAll(ClientsUtil.getInstalledClientListForPackageId(ctx, 381));

		MongoDbUtils.setHostName(ctx, clients);
		Vector<ClientEntity> clientVector = new Vector<ClientEntity>();
		clientVector.addAll(clients);
		Collections.sort(clientVector, Comparator.comparing(ClientEntity::getClientName));
		return clientVector;
	}

	/**
	 * Copies the default client list into a Vector and re-sorts it case-sensitively by client
	 * name.
	 */
	public static Vector<ClientEntity> getMongoDBClientsVector(IContext ctx)
	{
		Vector<ClientEntity> mongoDBClientsVector = new Vector<ClientEntity>();

		mongoDBClientsVector.addAll(MongoDbUtils.getMongoDBClients(ctx));

		Collections.sort(mongoDBClientsVector, Comparator.comparing(ClientEntity::getClientName));

		return mongoDBClientsVector;
	}

	/**
	 * Returns the first entity whose host name or client name equals hostName ignoring case. It
	 * returns null for a null or empty hostName or when nothing matches.
	 */
	public static ClientEntity getClientFromHostName(String hostName, List<ClientEntity> clientEntityList)
	{
		if (hostName == null || hostName.isEmpty())
		{
			return null;
		}
		for (ClientEntity clientEntity : clientEntityList)
		{
			if (clientEntity.getHostName().equalsIgnoreCase(hostName) || clientEntity.getClientName().equalsIgnoreCase(hostName))
			{
				return clientEntity;
			}
		}
		return null;
	}

	/**
	 * Sets each backup server's client to a MongoDB client whose host name or client name exactly
	 * equals the server's host name. If several match, the last one in the sorted list wins.
	 * Servers with no match keep their current client, and a null list is ignored.
	 */
	public static void updateMongoDbNodes(IContext ctx, List<MongoDBServer> backupNodes)
	{
		if (backupNodes == null)
		{
			return;
		}

		List<String> hostNameList = backupNodes.stream().map(MongoDBServer::getHostName).collect(Collectors.toList());
		List<ClientEntity> clients = getMongoDBClients(ctx);
		for (MongoDBServer mongoDBServer : backupNodes)
		{
			for (ClientEntity clientEntity : clients)
			{
				if (mongoDBServer.getHostName().equals(clientEntity.getHostName()) || mongoDBServer.getHostName().equals(clientEntity.getClientName()))
				{
					mongoDBServer.setClient(clientEntity);
				}
			}
		}
	}

	/**
	 * Sends the IP list to the server in one request. On RemoteException an error message is shown
	 * and an empty list is returned.
	 */
	public static List<ClientEntity> getClientsFromIpAddress(IContext ctx, List<String> IpAddressListparam)
	{
		List<ClientEntity> clients = new ArrayList<ClientEntity>();
		GetClientsForIPAddressRequest getClientsForIPAddreessRequest = new GetClientsForIPAddressRequest();

		GetClientsForIPAddressResponse getClientsForIPAddreessResponse = null;

		getClientsForIPAddreessRequest.setIpAddress(IpAddressListparam);

		try
		{
			getClientsForIPAddreessResponse = (GetClientsForIPAddressResponse) XMLServerObject.getInstance(ctx).requestSPFromServer(getClientsForIPAddreessRequest);

			clients = getClientsForIPAddreessResponse.getClients();

		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(IdaStringBank.Failed_to_Get_Clients_For_IPAddress.getI18n());
			e.printStackTrace();
		}
		return clients;
	}

	/**
	 * Linear search for the first entity with the given id. It returns null for a non-positive id,
	 * a null or empty list, or no match.
	 */
	public static ClientEntity getClientFromClientId(int clientId, List<ClientEntity> clientEntityList)
	{
		if (clientId <= 0 || clientEntityList == null || clientEntityList.isEmpty())
		{
			return null;
		}
		for (ClientEntity clientEntity : clientEntityList)
		{
			if (clientEntity.getClientId() == clientId)
			{
				return clientEntity;
			}
		}
		return null;
	}
}
