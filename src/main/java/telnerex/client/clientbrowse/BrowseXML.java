/*
 * Browses folders on a client machine by sending XML requests to the server, fills the current
 * tree node with the returned entries, and can also ask the server to create a folder.
 * loadFromServer calls doMachineBrowse, which builds its request with generateBrowseRequest and
 * sends it; createNewFolder follows the same path through generateCreateFolderRequest. Both
 * request builders read the client id and app type from the node's ClientRootNode. If that root
 * has a request generator, the generator finishes the request. Otherwise app types 64 and 134 add
 * distributed or cloud properties, which may point the request at a different client. The
 * sourcePath field supplies the path of every request.
 */
package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.CloudAppsBrowseProperties;
import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.DistributedAppsBrowseProperties;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.MachineBrowseFileType;
import telnerex.msgs.App.MachineBrowseItem;
import telnerex.msgs.App.MachineBrowseReq;
import telnerex.msgs.App.MachineBrowseResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class BrowseXML {
	IContext                 context;
	CommNetTreeNode          currentNode;
	/**
	 * Path placed on both browse and create-folder requests; setSourcePath changes what any later
	 * request targets.
	 */
	String                   sourcePath;
	/**
	 * Turns each returned browse item into the tree node added under currentNode.
	 */
	ChildNodeGeneratorXML    generator;

	BrowseXML(IContext context, CommNetTreeNode currentNode, String sourcePath, ChildNodeGeneratorXML generator) {
		this.context = context;
		this.currentNode = currentNode;
		this.sourcePath = sourcePath;
		this.generator = generator;
	}

	/*
	 * Loads the child nodes of the current node from the server
	 */
	public void loadFromServer() {
		// With no client root there is nothing to browse, and the existing children are left
		// untouched because the return comes before they are removed.
		if(currentNode.getClientRootNode() == null) {
			return;
		}
		// Old children are cleared first so a reload replaces rather than appends; if the browse
		// fails or returns nothing, the node is left empty.
		currentNode.removeAllChildren();
		List<MachineBrowseItem> browse  = doMachineBrowse();
		if(browse != null && browse.size() > 0) {
			for (MachineBrowseItem info : browse) {
				// An item is added as a real child only when its file type plus the THRESHOLD enum
				// value equals the DIRECTORY_NODE enum value; every other item goes in as a
				// logical child.
				if(info.getFileType() + MachineBrowseFileType.THRESHOLD.getEnumValue() ==
						            MachineBrowseFileType.DIRECTORY_NODE.getEnumValue()) {
					currentNode.add(generator.getChildNode(info));
				} else {	// add as logical node
					currentNode.addLogicalChild(generator.getChildNode(info));
				}
			}
		}
	}

	/*
	 * MachineBrowse request sent to the server
	 */
	public List<MachineBrowseItem> doMachineBrowse() {
		MachineBrowseReq req = generateBrowseRequest();
		// A null request means property setup failed and already showed an error, so an empty list
		// is returned and nothing is sent.
		if(req == null) return new ArrayList<>();
		Object objResp = null;
		try {
			// A RemoteException is only printed; objResp stays null and the method falls through
			// to the empty list.
			objResp = XMLServerObject.getInstance(getContext()).sendXMLRequestToServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if (objResp != null && objResp instanceof MachineBrowseResp) {
			return ((MachineBrowseResp) objResp).getBrowseItems();
		} else {
			// A GenericResp in place of a browse response is treated as an error reply: its
			// message is shown and an empty list is returned.
			if (objResp != null && objResp instanceof GenericResp) {
				Utilities.showErrorMessage(((GenericResp) objResp).getErrorMessage());
			}
		}
		return new ArrayList<>();
	}

	public MachineBrowseReq generateBrowseRequest() {
		CommNetTreeRootNode rootNode = currentNode.getClientRootNode();
		// These defaults of 0 and empty text stay in the request when the root is not a
		// ClientRootNode.
		int clientId   = 0;
		int appTypeId  = 0;
		String clientName = "";
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			clientId   = clientRootNode.getClientId();
			appTypeId  = clientRootNode.getAppTypeId();
			clientName = clientRootNode.getClientNode().getName();
		}
		MachineBrowseReq req = new MachineBrowseReq();
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientId);
		req.setClientEntity(clientEntity);
		req.setPath(getSourcePath());
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			// A root-supplied generator takes over completely: it receives the request with client
			// id and path already set, its result is returned, and the app-type branches below are
			// skipped.
			if(clientRootNode.getReqGen()!=null) return clientRootNode.getReqGen().generateBrowseRequest(req);
		}
		// App type 64 gets distributed-apps properties and 134 gets cloud-apps properties; any
		// other type sends only the client id and path. A false result from either setter makes
		// the whole request null.
		if(appTypeId == 64) {
			if(!setDistributedAppsProperties(clientEntity,req.getDistAppsProperties(true))){
				return null;
			}
		}else if(appTypeId == 134) {
			if(!setCloudAppsProperties(clientEntity,req.getCloudAppsProperties(true))){
				return null;
			}
		}
		return req;
	}

	/*
	 * Create Folder request sent to the server
	 */
	public boolean createNewFolder() {
		CreateFolderRequest req = generateCreateFolderRequest();
		if(req == null) return false;

		Object objResp = null;
		// Success starts true and only a GenericResp with a non-zero error code clears it, so a
		// RemoteException or null response still counts as success and triggers a reload.
		boolean success = true;
		try {
			objResp = XMLServerObject.getInstance(getContext()).sendXMLRequestToServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if (objResp != null && (objResp instanceof GenericResp) && ((GenericResp) objResp).getErrorCode() != 0) {
			Utilities.showErrorMessage(((GenericResp) objResp).getErrorMessage());
			success = false;
		}
		// The children are reloaded so the new folder appears under the current node.
		if(success) currentNode.reloadChildren();
		return success;
	}

	/**
	 * Builds the create-folder request the same way generateBrowseRequest builds the browse
	 * request, including delegating to the root's generator and the app-type 64/134 branches.
	 */
	public CreateFolderRequest generateCreateFolderRequest() {
		CommNetTreeRootNode rootNode = currentNode.getClientRootNode();
		int clientId   = 0;
		int appTypeId  = 0;
		String clientName = "";
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			clientId   = clientRootNode.getClientId();
			appTypeId  = clientRootNode.getAppTypeId();
			clientName = clientRootNode.getClientNode().getName();
		}
		CreateFolderRequest req = new CreateFolderRequest();
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientId);
		req.setClientEntity(clientEntity);
		req.setPath(getSourcePath());
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			if(clientRootNode.getReqGen()!=null) return clientRootNode.getReqGen().generateCreateFolderRequest(req);
		}
		if(appTypeId == 64) {
			if(!setDistributedAppsProperties(clientEntity,req.getDistAppsProperties(true))){
				return null;
			}
		}else if(appTypeId == 134) {
			if(!setCloudAppsProperties(clientEntity,req.getCloudAppsProperties(true))){
				return null;
			}
		}
		return req;
	}
	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}
	public IContext getContext() {
		return context;
	}

	public CommNetTreeNode getCurrentNode() {
		return currentNode;
	}

	/**
	 * Fills the subclient and cluster type in distAppProp. When the tree node for this client's
	 * instance is a DistributedInstanceNode, it also repoints clientEntity from the original
	 * client to the node that serves the browse. It returns false after showing an error when the
	 * needed node is missing.
	 */
	private boolean setDistributedAppsProperties(ClientEntity clientEntity, DistributedAppsBrowseProperties distAppProp) {
		int clientId   = 0;
		int appTypeId  = 0;
		String clientName = "";
		CommNetTreeRootNode rootNode = currentNode.getClientRootNode();
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			clientId   = clientRootNode.getClientId();
			appTypeId  = clientRootNode.getAppTypeId();
			clientName = clientRootNode.getClientNode().getName();
		}
		// Instance id is passed as 0 here, so the cluster type is looked up on an item without an
		// instance.
		SelfAppIdItem appIdItem = new SelfAppIdItem(getContext(),clientId,appTypeId,0,0,0,new IdNameItem(clientId,clientName));
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		subClientEntity.setClientId(clientId);
		subClientEntity.setApplicationId(appTypeId);
		subClientEntity.setInstanceId(rootNode.getInstanceId());
		subClientEntity.setBackupsetId(rootNode.getBackupSetId());
		subClientEntity.setSubclientId(rootNode.getSubClientIdForBrowse());
		distAppProp.setClusterType(DistributedClientUtils.getclusterTypeFromAppItem(appIdItem));
		distAppProp.setSubclient(subClientEntity);

		// The instance id is set only after the cluster type lookup, so the tree search below
		// finds the instance node itself.
		appIdItem.setInstanceId(rootNode.getInstanceId());
		CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(appIdItem);
		if(node instanceof DistributedInstanceNode) {
			ClientNode masterNode = ((DistributedInstanceNode)node).getMasterNode();
			DistributedClusterType clusterType = ((DistributedInstanceNode)node).getInstanceInformation().
						getDistributedClusterInstance().getClusterType();
			// Cluster types other than GLUSTERFS and LUSTREFS are browsed through a master node,
			// so a missing master stops the request with an error.
			if(masterNode == null && clusterType != null && 
					(clusterType != DistributedClusterType.GLUSTERFS && 
						clusterType != DistributedClusterType.LUSTREFS)) {
				Utilities.showErrorMessage(IdaStringBank.Master_Node_Error.getI18n());
				return false;
			}
			// GLUSTERFS and LUSTREFS are browsed through a data access node; for example, with
			// nodes [A, B] the request targets A.
			if (clusterType != null && (clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS)) {
				List<ClientEntity> dataAccessNodes = ((DistributedInstanceNode)node).getInstanceDataAccessNodes().getDataAccessNodes();
				if(dataAccessNodes == null || dataAccessNodes.size() <= 0) {
					Utilities.showErrorMessage(IdaStringBank.Data_Access_nodes_Error.getI18n());
					return false;
				}
				// add only one data access node information.
				ClientEntity clientEntityDAN = dataAccessNodes.get(0);
				clientEntity.setClientId(clientEntityDAN.getClientId());
				clientEntity.setClientName(clientEntityDAN.getClientName());
			}else {
				clientEntity.setClientId(masterNode.getId());
				clientEntity.setClientName(masterNode.getName());
			}
		}
		return true;
	}
	/**
	 * Looks up the tree node for this client's instance, this time with the instance id included.
	 * For a CCDummyInstanceNode it copies the cloud instance properties and the instance entity,
	 * and redirects clientEntity to the proxy server. It shows an error and returns false when no
	 * proxy is set. For any other node type it returns true and leaves the request unchanged.
	 */
	private boolean setCloudAppsProperties(ClientEntity clientEntity, CloudAppsBrowseProperties cloudAppProp) {
		int clientId   = 0;
		int appTypeId  = 0;
		String clientName = "";
		CommNetTreeRootNode rootNode = currentNode.getClientRootNode();
		if(rootNode instanceof ClientRootNode) {
			ClientRootNode clientRootNode = (ClientRootNode)rootNode;
			clientId   = clientRootNode.getClientId();
			appTypeId  = clientRootNode.getAppTypeId();
			clientName = clientRootNode.getClientNode().getName();
		}
		SelfAppIdItem appIdItem = new SelfAppIdItem(getContext(),clientId,appTypeId,rootNode.getInstanceId(),0,0,new IdNameItem(clientId,clientName));
		CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(appIdItem);
		if(node instanceof CCDummyInstanceNode) {
			cloudAppProp.setCloudAppInstanceProps(((CCDummyInstanceNode)node).getInstanceInfo().getCloudAppsInstance());
			InstanceEntity instanceEntity = ((CCDummyInstanceNode)node).getInstanceInfo().getInstance();
			// The instance is set only when present; otherwise this method leaves it unset.
			if(instanceEntity != null) {
				cloudAppProp.setInstance(instanceEntity);
			}
			ClientEntity clientProxy = ((CCDummyInstanceNode)node).getProxyServer();
			if(clientProxy == null) {
				Utilities.showErrorMessage(CloudConnectorStringBank.Proxy_Empty_Error.getI18n());
				return false;
			}
			clientEntity.setClientId(clientProxy.getClientId());
			clientEntity.setClientName(clientProxy.getClientName());
		}
		return true;
	}
}
