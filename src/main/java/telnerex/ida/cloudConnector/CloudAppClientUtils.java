/*
 * Helpers for cloud-app clients and instances, most of which locate an instance node in the shared
 * client tree from ClientsNode and read its type, proxy server or properties, falling back to
 * UNKNOWN or null. The path-style and separator choices come from getCloudInstanceType, so they
 * depend on that node having loaded. Other methods ask the server for proxy servers, access nodes
 * and pseudo clients, and getCompatibleCloudTypes widens one storage type to the whole storage
 * family. cloudBrowseXMLAction ties these together: it reads browse properties and the proxy for
 * an instance and opens an XML browse dialog in write mode.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.Api.CloudAppsAccessNode;
import telnerex.msgs.Api.GetCloudAppsAccessNodesReq;
import telnerex.msgs.Api.GetCloudAppsAccessNodesResp;
import telnerex.msgs.App.CloudAppsBrowseProperties;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudConnectorProxyDiscoverReq;
import telnerex.msgs.App.CloudConnectorProxyDiscoverResp;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverReq;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverResp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SalesforceSyncDatabase;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MemberServerEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CloudAppClientUtils
{
	/**
	 * Callback that receives every document change, whether text was inserted, removed or had its
	 * attributes changed.
	 */
	public static interface DocumentUpdater
	{
		public void updateDocument(DocumentEvent e);
	}
	
	/**
	 * Adds an anonymous listener that sends all three DocumentListener callbacks to the same
	 * updater, so a caller handles any edit with one method.
	 */
	public static void bindDocumentUpdater(Document document,final DocumentUpdater updater) {
		document.addDocumentListener(new DocumentListener()
		{

			@Override
			public void removeUpdate(DocumentEvent e)
			{
				updater.updateDocument(e);	
			}

			@Override
			public void insertUpdate(DocumentEvent e)
			{
				updater.updateDocument(e);
			}

			@Override
			public void changedUpdate(DocumentEvent e)
			{
				updater.updateDocument(e);
				
			}
		});
	}
	
	/**
	 * Builds an untyped Vector of client nodes for the given instance type, taking client ids from
	 * a different source for AMAZON_RDS than for the other types.
	 */
	public static Vector getCloudAppClients(IContext context,
			CloudAppsInstanceType type)
	{
		Vector result = new Vector();

		if (type == CloudAppsInstanceType.AMAZON_RDS)
		{
			HashMap<Integer, Integer> salesforceClmgrMap = new HashMap<Integer, Integer>();
			// Fills the map keyed by client id, and only the keys are used below, so the order of
			// the result follows HashMap key order.
			ClientsUtil.getInstance(context).GetVSAConfiguredClients("301",
					salesforceClmgrMap);
			

			for (int id : salesforceClmgrMap.keySet())
			{
				ClientNode node = ClientsNode.instance(context)
						.getClientForId(id);

				// Ids that have no node in the client tree are skipped rather than added as null.
				if (node != null)
					result.add(node);
			}
		}
		else
		{
			// For types other than AMAZON_RDS, clients come from the data service query with 134,
			// and every one that resolves to a client node is added.
			List<SelfAppIdItem> clientItems = java.util.Arrays.asList(DataService.getInstance(context)
					.getDataService().getClients(134));

			for (SelfAppIdItem appIdItem : clientItems)
			{
				ClientNode clientNode = ClientsNode.instance(context)
						.getClientForId(appIdItem.getClientId());

				if (clientNode != null)
				{
					if (type == CloudAppsInstanceType.AMAZON_RDS)
					{
				
						if (getCloudInstanceType(clientNode)==type)
						{
							result.add(clientNode);
						}
					}
					else
					{
						result.add(clientNode);
					}
				}			
			}
		}
		
		return result;
	}



	
	/**
	 * Forces the client and then each child to load before inspecting them, and returns the type
	 * held by the first child whose first child is a CCDummyInstanceNode. If no child qualifies,
	 * the result is UNKNOWN.
	 */
	public static CloudAppsInstanceType getCloudInstanceType(ClientNode client)
	{
		client.populate();
		for(CommNetTreeNode child : client.getChildren())
		{
			child.populate();
			if(child.getChildCount() > 0 && child.getChildAt(0) instanceof CCDummyInstanceNode)
			{
				return ((CCDummyInstanceNode)child.getChildAt(0)).getCloudInstanceType();
			}
		}
		return CloudAppsInstanceType.UNKNOWN;
	}
	/**
	 * Asks the server for proxy servers of the given instance type and wraps each member server's
	 * physical client id in a fresh ClientEntity. Only the client id is copied. A RemoteException
	 * is printed and yields an empty list.
	 */
	public static List<ClientEntity> getProxyServers(
			IContext context, CloudAppsInstanceType type)
	{
		CloudConnectorProxyDiscoverReq req = new CloudConnectorProxyDiscoverReq();
		req.setInstType(type);

		CloudConnectorProxyDiscoverResp resp = null;
		try
		{
			resp = (CloudConnectorProxyDiscoverResp) XMLServerObject
					.getInstance(context).requestServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			return new ArrayList<ClientEntity>();
		}

		List<ClientEntity> proxyServersList = new ArrayList<ClientEntity>();
		for (MemberServerEntity entity : resp.getMemberServers())
		{
			ClientEntity proxy = new ClientEntity();
			proxy.setClientId(entity.getPhysicalMemberServer().getClientId());
			proxyServersList.add(proxy);
		}

		return proxyServersList;
	}

	
	/**
	 * Wraps the ids in a CvEntity so the lookup goes through the entity overload below.
	 */
	public static CloudAppsInstanceType getCloudInstanceType(IContext context,
			int clientId, int instanceId)
	{
		CvEntity item = new CvEntity(context);
		item.setClientId(clientId);
		item.setInstanceId(instanceId);
		
		
		return getCloudInstanceType(context,item);
	}

	/**
	 * Builds a tree path of client, app type 134 and instance, with the three lower levels set to
	 * 0, and asks the client tree for its node. The type comes only from a CCDummyInstanceNode.
	 * Any other node, a null entity or an exception logged by message all give UNKNOWN.
	 */
	public static CloudAppsInstanceType getCloudInstanceType(IContext context, CvEntity entity)
	{
		if (entity == null)
			return CloudAppsInstanceType.UNKNOWN;
		
		
		try
		{
			CvEntity entityItem = new CvEntity(context, new IdNameItem(entity.getClientId(), ""), new IdNameItem(
					134, ""), new IdNameItem(entity.getInstanceId(),
							""), new IdNameItem(0, ""), new IdNameItem(0, ""), new IdNameItem(0, ""));

			CommNetTreeNode instance = ClientsNode.instance(context)
					.getTreeNodeOfAppIdItem(entityItem);

			if (instance != null && instance instanceof CCDummyInstanceNode)
			{
				return ((CCDummyInstanceNode) instance).getCloudInstanceType();
			}
		}
		catch (Exception e)
		{
			Logger.instance().println(e.getMessage());
		}
		
		return CloudAppsInstanceType.UNKNOWN;
	}
	
	/**
	 * Instance id 0 returns true at once, with no tree lookup. Otherwise only storage-type
	 * instances support XML browse.
	 */
	public static boolean isXmlBrowseSupported(IContext context,int clientId,int instanceId)
	{
		
			if (instanceId == 0)
				return true;
			
			CloudAppsInstanceType type = getCloudInstanceType(context, clientId, instanceId);
			
			return CloudAppFactory.isCloudAppStorageInstance(type);

	
	}
	
	/**
	 * UNKNOWN counts too, which the lookups also return when the node is missing or an exception
	 * was logged.
	 */
	public static boolean isUseCustomSeperator(IContext context,int clientId,int instanceId)
	{
		CloudAppsInstanceType type = getCloudInstanceType(context, clientId, instanceId);
		
		return CloudAppFactory.isCloudAppStorageInstance(type) ||	type	==	CloudAppsInstanceType.UNKNOWN;
	}
	
	/**
	 * Returns "/" for storage instances and for UNKNOWN, and null for any other known type.
	 */
	public static String getSourcePath(IContext context,int clientId, int instanceId)
	{
		CloudAppsInstanceType type = getCloudInstanceType(context, clientId, instanceId);
		
		if(CloudAppFactory.isCloudAppStorageInstance(type)|| type==CloudAppsInstanceType.UNKNOWN)
		{
			return "/";
		}
		
		return null;
	}
	
	/**
	 * Gives exactly the same value as getSourcePath, so the separator is "/" or null under the
	 * same rules.
	 */
	public static String getSeparator(IContext context,int clientId, int instanceId)
	{
		return getSourcePath(context,clientId,instanceId);
	}
	
	/**
	 * The app type check runs first, so any app type other than 134 returns false without a tree
	 * lookup.
	 */
	public static boolean isSalesforceCloudAppInstance(IContext context,int clientId,int appTypeId,int instanceId)
	{
		return appTypeId == 134 && getCloudInstanceType(context, clientId, instanceId) == CloudAppsInstanceType.SALESFORCE;
	}
	
	/**
	 * Reads client, application and instance ids from the entity, and the entity must be non-null.
	 */
	public static boolean isSalesforceCloudAppInstance(IContext context,CvEntity entity)
	{
		return isSalesforceCloudAppInstance(context,entity.getClientId(),entity.getApplicationId(),entity.getInstanceId());
	}
	
	/**
	 * Walks client, app 134 and instance through getChildOfId and returns a proxy only for a
	 * SalesforceInstanceNode. Any exception along the walk is logged by message and gives null.
	 */
	public static  ClientEntity getSalesforceProxyServer(IContext context,int clientId,int instanceId)
	{
		try
		{
			ClientsNode root = ClientsNode.instance(context);
			
			CommNetTreeNode clientTreeNode = root.getChildOfId(clientId);
			CommNetTreeNode appNode = clientTreeNode.getChildOfId(134);
			CommNetTreeNode instanceNode = appNode.getChildOfId(instanceId);
			if(instanceNode  instanceof SalesforceInstanceNode)
			{
				return ((SalesforceInstanceNode)instanceNode).getProxyServer();
			}
			
			return null;
			
		}
		catch(Exception e)
		{
			Logger.instance().println(e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Same walk as getSalesforceProxyServer, but it also reads the proxy from a
	 * CCDummyInstanceNode, so generic cloud instances get a proxy too.
	 */
	public static  ClientEntity getInstanceProxyServer(IContext context,int clientId,int instanceId)
	{
		try
		{
			ClientsNode root = ClientsNode.instance(context);
			
			CommNetTreeNode clientTreeNode = root.getChildOfId(clientId);
			CommNetTreeNode node = clientTreeNode.getChildOfId(134);
			CommNetTreeNode instanceNode = node.getChildOfId(instanceId);
			if(instanceNode  instanceof SalesforceInstanceNode)
			{
				return ((SalesforceInstanceNode)instanceNode).getProxyServer();
			}
			else if(instanceNode instanceof CCDummyInstanceNode)
			{
				return ((CCDummyInstanceNode)instanceNode).getProxyServer();
			}
			
			return null;
			
		}
		catch(Exception e)
		{
			Logger.instance().println(e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Looks up the instance node by client, app 134 and instance. It returns that node's cloud
	 * instance properties, or null when the node is not a CCDummyInstanceNode.
	 */
	public static CloudAppsInstance getInstanceProps(IContext context,int clientId,int instanceId)
	{
		SelfAppIdItem item = new SelfAppIdItem(context,clientId,134,instanceId,0,0,new IdNameItem(clientId,""));
		
		CommNetTreeNode treeNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(item);
			
			if(treeNode instanceof CCDummyInstanceNode)
			{
				return ((CCDummyInstanceNode) treeNode)
						.getInstanceInfo()
						.getCloudAppsInstance();
			}
			
			return null;
	}
	
	/**
	 * Never returns null. When the node is not a CCDummyInstanceNode, the caller gets an empty
	 * CloudAppsBrowseProperties.
	 */
	public static CloudAppsBrowseProperties getCloudAppsBrowseProperties(IContext context,int clientId,int instanceId)
	{
		CloudAppsBrowseProperties properties =  new CloudAppsBrowseProperties();
		
		SelfAppIdItem item = new SelfAppIdItem(context,clientId,134,instanceId,0,0,new IdNameItem(clientId,""));
		
		CommNetTreeNode treeNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(item);
		
			if(treeNode instanceof CCDummyInstanceNode)
			{
				InstanceInformation instanceInfo = ((CCDummyInstanceNode) treeNode).getInstanceInfo();
				// Both the cloud-app properties and the instance come from the same
				// InstanceInformation, so they always describe one node.
				properties.setCloudAppInstanceProps(instanceInfo.getCloudAppsInstance());
						
				properties.setInstance(instanceInfo.getInstance());
			}
		
		return properties;
	}
	
	/**
	 * A plain prefix test, so "/Objects/Account" matches. The path must be non-null.
	 */
	public static boolean isSalesforceObjectPath(String path)
	{
		return path.startsWith("/Objects");
	}
	
	public static boolean isSalesforceFilePath(String path)
	{
		return path.startsWith("/Files");
	}
	
	public static boolean isSalesforceMetadataPath(String path)
	{
		return path.startsWith("/Metadata");
	}
	
	/**
	 * Asks the server, through requestSPFromServer rather than requestServer, for Salesforce
	 * access nodes of app type 134, with client groups and clients both included. It returns each
	 * node's entity, or an empty list on RemoteException.
	 */
	public static List<GenericEntity> getSalesforceProxyServers(IContext context)
	{
		GetCloudAppsAccessNodesReq req = new GetCloudAppsAccessNodesReq();
		req.setInstanceType(CloudAppsInstanceType.SALESFORCE);
		req.setAppTypeId(134);
		req.setExcludeClientGroups(false);
		req.setExcludeClients(false);
		GetCloudAppsAccessNodesResp resp = null;
		try
		{
			resp = (GetCloudAppsAccessNodesResp) XMLServerObject
					.getInstance(context).requestSPFromServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			return new ArrayList<GenericEntity>();
		}

		List<GenericEntity> proxyServersList = new ArrayList<GenericEntity>();
		for (CloudAppsAccessNode entity : resp.getAccessNodes())
		{
			proxyServersList.add(entity.getEntity());
		}

		return proxyServersList;
	}
	
	
	
	/**
	 * Two databases match only when type, host, instance and name all agree. Host, instance and
	 * name are compared with equals on db1's values, so those must be non-null.
	 */
	public static boolean isSalesforceSyncDatabaseSame(SalesforceSyncDatabase db1,
			SalesforceSyncDatabase db2) {
		
		
		if( db1.getDbType() != db2.getDbType() || 
				db1.getDbHost().equals(db2.getDbHost()) == false || 
				db1.getDbInstance().equals(db2.getDbInstance()) == false ||  
				db1.getDbName().equals(db2.getDbName()) == false)
		{
			return false;
		}
		else
		{
			
			return true;
		}
	}
	
	
	/**
	 * True for exactly the five ORACLE_ types listed. OCI_DATABASE is handled separately by
	 * isOracleCloudInfraType.
	 */
	public static boolean isOracleCloudType(CloudAppsInstanceType instancetype) {
		if (instancetype == CloudAppsInstanceType.ORACLE_DATABASE
				||  instancetype == CloudAppsInstanceType.ORACLE_JAVA
				||  instancetype == CloudAppsInstanceType.ORACLE_SOA
				||  instancetype == CloudAppsInstanceType.ORACLE_MYSQL
				||  instancetype == CloudAppsInstanceType.ORACLE_APPLICATION_CONTAINER)
		{
			return true;
		}
		else 
		{
			return false;
		}
    }
	
	
	public static boolean isOracleCloudInfraType(CloudAppsInstanceType instancetype)
	{
		if(instancetype == CloudAppsInstanceType.OCI_DATABASE )
			return true;
		else
			return false;
	}

/**
 * Marks a new restore task as a metadata restore when any selected or filtered item is under /Metadata.
 * 
 * @param task Cloudtask
 */
	public static void setDefaultForSalesforce(CVTask task)
	{
		
		// Tasks being edited are left as they are, so the default is applied only when a task is
		// created.
		if (!task.isEditing())
		{
			
			boolean isMetadataRestore = false;
			// Source and filter items are merged so that a /Metadata path in either list counts.
			// Each item is matched through its toString value.
			List salesforceItemsList = new ArrayList();										
			salesforceItemsList.addAll(task.getRestoreOptions().getFileOption().getSourceItem());
			salesforceItemsList.addAll(task.getRestoreOptions().getFileOption().getFilterItem());
			
			for(Object item:salesforceItemsList)
			{
				if (item.toString().startsWith("/Metadata"))
				{
					isMetadataRestore = true;
					break;
				}
			}
			
			// The flag is only ever set to true here, never cleared.
			if(isMetadataRestore)
			{
				task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().setIsMetadataRestore(true);
			}
			
		
		}
		
	}
	
	public static boolean isGitType(CloudAppsInstanceType instatncetype) {
		
		return (instatncetype == CloudAppsInstanceType.GIT_HUB || instatncetype == CloudAppsInstanceType.AZURE_DEVOPS);
		
	}
	
	/**
	 * True for the two git types and the six database and table types listed. Every other type,
	 * UNKNOWN included, returns false.
	 */
	public static boolean isInstanceTypeNotSupported(CloudAppsInstanceType instatncetype)
	{
		if(isGitType(instatncetype) || instatncetype == CloudAppsInstanceType.AMAZON_DYNAMODB ||instatncetype==CloudAppsInstanceType.AMAZON_REDSHIFT 
		|| instatncetype==CloudAppsInstanceType.AMAZON_DOCUMENTDB || instatncetype==CloudAppsInstanceType.AZURE_TABLE_STORAGE || instatncetype == CloudAppsInstanceType.AZURE_COSMOS_DB_TABLE_API || instatncetype==CloudAppsInstanceType.GCP_SPANNER)
			return true;
		else 
			return false;
	}
	
	/**
	 * Collects pseudo-client nodes for every compatible type into a HashSet, so nodes that several
	 * types return appear once, then sorts the Vector. Each node returned has had its restore app
	 * type set to 134 by getClientNode.
	 */
	public static Vector<ClientNode> getCompatibleCloudConnectorPseudoClients(IContext context, CloudAppsInstanceType instanceType) {
	    Vector<ClientNode> result = new Vector<>();

	    EnumSet<CloudAppsInstanceType> compatibleTypes = getCompatibleCloudTypes(instanceType);
	    Set<ClientNode> clientNodes = new HashSet<>();
	    for (CloudAppsInstanceType type : compatibleTypes) {
	        List<ClientNode> subClientNodes = getCloudConnectorPseudoClients(context, type);
	        clientNodes.addAll(subClientNodes);            
	    }
	    result.addAll(clientNodes);
	    telnerex.components.Utilities.sort(result);
	    return result;
	}
	
	/**
	 * Same union as the node version but over ClientEntity values, and the result is unsorted, in
	 * HashSet order.
	 */
	public static List<ClientEntity> getCompatibleCloudConnectorPseudoClientEntities(IContext context, CloudAppsInstanceType instanceType) {
	    EnumSet<CloudAppsInstanceType> compatibleTypes = getCompatibleCloudTypes(instanceType);
	    Set<ClientEntity> clientEntities = new HashSet<>();
	    for (CloudAppsInstanceType type : compatibleTypes) {
	        List<ClientEntity> subClientNodes = getCloudConnectorPseudoClientsEntities(context, type);
	        clientEntities.addAll(subClientNodes);            
	    }
    	    return new ArrayList<>(clientEntities);
	}
	
	/**
	 * Storage types are treated as interchangeable. For example, AZURE_BLOB gives all four of
	 * AMAZON_S3, AZURE_BLOB, AZURE_DATA_LAKE and GOOGLE_CLOUD, while SALESFORCE gives only itself.
	 */
	private static EnumSet<CloudAppsInstanceType> getCompatibleCloudTypes(CloudAppsInstanceType cloudType)
    {
        EnumSet<CloudAppsInstanceType> bigData = EnumSet.of(CloudAppsInstanceType.AMAZON_S3,
                CloudAppsInstanceType.AZURE_BLOB,
                CloudAppsInstanceType.AZURE_DATA_LAKE,
                CloudAppsInstanceType.GOOGLE_CLOUD);
        if (bigData.contains(cloudType))
            return bigData;
        return EnumSet.of(cloudType);
    }

	
	/**
	 * Changes the node held in the shared client tree by setting its restore app type to 134, so
	 * the change is visible to every other user of that node.
	 */
	private static ClientNode getClientNode(IContext context, int clientId)
	{
		ClientNode client =	ClientsNode.instance(context).getClientForId(clientId);
		client.setRestoreAppTypeId(134);
		return client;
	
	}
	
public static List<ClientEntity> getCloudConnectorPseudoClientsEntities(IContext context,
			
			CloudAppsInstanceType cloudInstanceType)
	{



		// The empty list is returned both on a RemoteException, which is printed and logged, and
		// when the response or its pseudo-client list is null.
		List<ClientEntity> pseudoClients =  new ArrayList() ;
		CloudConnectorPseudoDiscoverReq req = new CloudConnectorPseudoDiscoverReq();
		req.setInstType(cloudInstanceType);
		CloudConnectorPseudoDiscoverResp resp = null;
		try
		{
			resp = (CloudConnectorPseudoDiscoverResp) XMLServerObject
					.getInstance(context).requestServer(req);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			Logger.instance().println(e);
			return pseudoClients;
		}
		

		if(resp == null || resp.getPseudoClients() == null)
			return pseudoClients;
		
		// The server's list is returned as it comes from the response.
		pseudoClients =  resp.getPseudoClients();
		return pseudoClients;
	}


	/**
	 * Maps each pseudo-client entity to its tree node through getClientNode, which also sets the
	 * restore app type on that node. An id with no node would fail inside getClientNode.
	 */
	public static List<ClientNode> getCloudConnectorPseudoClients(
			IContext context,
			CloudAppsInstanceType cloudInstanceType) {
		
		return getCloudConnectorPseudoClientsEntities(context,cloudInstanceType).stream().map(client -> {
			return getClientNode(context,client.getClientId());
		}).collect(Collectors.toList());
	}
	
	public static String	DUMMY_PASSWORD	=	"######";
	
	public static void cloudBrowseXMLAction(ClientNode client, int instanceId,
			RestoreDestinationPanel destProvider) {
		
		// This check must come before the title is built, because the title uses
		// client.toString().
		if (client == null) {
			
			Utilities
					.showErrorMessage(
							destProvider,
							RestoreStringBank.Please_select_destination_client.getI18n());
			
			return;
		}
		
		String title = MessageFormat
				.format(RestoreStringBank.Browsing_for_destination_folder_on_10012
						.getI18n(), client.toString());
		
		// A non-positive instance id stops the browse before any tree lookup or dialog is created.
		if(instanceId <= 0)
		{
			Utilities.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
			return;
		}
		
		
		
		// Browse properties and the proxy server are both read from the instance node and handed
		// to the XmlRequestGenerator, which the dialog uses for its requests.
		CloudAppsBrowseProperties inst = CloudAppClientUtils.getCloudAppsBrowseProperties(client.getContext(),client.getId(),instanceId);
		
		ClientEntity proxy = CloudAppClientUtils.getInstanceProxyServer(client.getContext(), client.getId(), instanceId);
		int options = 1025;
		
		ClientBrowseDialogXML xmlBrowse = new  ClientBrowseDialogXML(false,
				destProvider,
				client, 0,
				options,
				instanceId, 0, title, 
				false,
				134,
				0, false,false,true,new XmlRequestGenerator(inst,proxy));
		
		
		
		// Write mode is enabled so that the user picks a destination folder rather than only
		// viewing content.
		xmlBrowse.enableWriteMode();

		xmlBrowse.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer customRenderer = new LaptopFoldersTreeRenderer();
		
		xmlBrowse.getExplorer().getTree().getTree().setCellRenderer(customRenderer);

		// Shown last, once the renderer and write mode are in place.
		xmlBrowse.setVisible(true);
	}
}
