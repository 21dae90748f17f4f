/*
 * Swing dialog that takes a name for a ZooKeeper cluster and a list of its nodes, checks them, and
 * then either sends a creation request (ADD) or a property change request (MODIFY) to the server.
 * The node list is read from the pseudo client info of zkCluster, the same ClientInfo object that
 * is handed to ZooKeeperNodesPanel. The OK handler sets a status message and calls save, which
 * runs isUserInputValid before it builds any request. On success save refreshes the related tree
 * nodes, and the dialog closes only when save returns true.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IdNameEntity;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ZooKeeperPropertiesDialog extends PDialog 
{
	/**
	 * Cluster being created or edited: its client entity name fills the name field, its client id
	 * drives the refresh after saving, and its cloud nodes are the list that is validated and
	 * sent.
	 */
	private ClientInfo zkCluster = null;
	private final IContext context;
	ZooKeeperNodesPanel nodesPanel;
	/**
	 * Only ADD and MODIFY lead to a request; with any other value save sends nothing and returns
	 * false.
	 */
	OperationType opType = null ;

	/**
	 * Soft limit: with one or two nodes the user is only asked to confirm, and may still continue.
	 */
	public static final int MINIMUM_RECOMMENDED_NODES_IN_ZKCLUSTER = 3 ;

	private JPanel clusterPropertiesPanel = new JPanel();
	private JLabel clusterNameLabel = new JLabel(IdaStringBank.Cluster_Name.getI18n());
	private JTextField clusterNameTf = new JTextField(35);
	/**
	 * Tree node refreshed after a successful save; it may be null.
	 */
	private CommNetTreeNode source;
	private final DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * Keys looked up in each node's meta info name-value list; a value of "0" under any of them
	 * means the port was not entered.
	 */
	protected static String ZK_DATA_PORT = "zkDataPort";
	protected static String ZK_LISTENER_PORT = "zkListenerPort";
	protected static String ZK_ELECTION_PORT = "zkElectionPort";


	/**
	 * Fields are assigned before init because init reads zkCluster, which must already hold a
	 * client entity.
	 */
	public ZooKeeperPropertiesDialog(final IContext context, ClientInfo zkCluster, OperationType opType, CommNetTreeNode source) {
		super(context);
		this.zkCluster = zkCluster;
		this.context = context;
		this.opType = opType;
		this.source = source;
		init();
	}

	private void init() {
		JPanel displayPanel = new JPanel();
		this.clusterPropertiesPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10,0));
		clusterPropertiesPanel.add(this.clusterNameLabel);
		clusterPropertiesPanel.add(this.clusterNameTf);
		this.add(clusterPropertiesPanel);
		clusterPropertiesPanel.setVisible(true);

		clusterNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		nodesPanel = new ZooKeeperNodesPanel(zkCluster, context);

		clusterNameTf.setText(zkCluster.getClient().getClientEntity().getClientName());

		// Row 0 holds the name row and row 1 the nodes panel, both aligned to the line start with
		// a 15 pixel top gap.
		displayPanel.setLayout(new GridBagLayout());
		GridBagConstraints con = new GridBagConstraints();  
		con.gridx = 0;  
		con.gridy = 0;                  
		con.insets = new Insets(15, 5, 5, 5);  
		con.anchor = GridBagConstraints.LINE_START;

		displayPanel.add(clusterPropertiesPanel,con);

		con.gridx = 0;  
		con.gridy = 1;  
		con.insets = new Insets(15, 5, 5, 5);  
		displayPanel.add(nodesPanel,con);
		this.add(displayPanel);
		this.setTitle(StringBank.create_hac_client.getI18n());
		this.pack();
	}

	/**
	 * Checks run in order and stop at the first failure, which shows its own message: non-empty
	 * name, at most 128 characters, no disallowed characters, at least one node, confirmation
	 * below the recommended count, and nonzero ports on every node.
	 */
	public boolean isUserInputValid(){
		// Trimming first means a name of only spaces counts as empty, and the length limit applies
		// to the trimmed text.
		String tfClusterName = clusterNameTf.getText().trim();

		if(tfClusterName == null || tfClusterName.trim().equals("")) {
			Utilities.showErrorMessage(this, ClientgroupStringBank.Please_Enter_Cluster_Name.getI18n());
			return false ;
		}else if (tfClusterName.length() > 128) {
			Utilities.showErrorMessage(MessageFormat.format(
					ClientgroupStringBank.Zk_Cluster_Name_Cannot_Be_Longer_Than.getI18n(), 128));
			return false;
		}
		else if (Utilities.containChars(tfClusterName, EditClientNameDialog.disAllowed_Chars)) {
			Utilities.showErrorMessage(MessageFormat.format(
					ClientgroupStringBank.Zk_Cluster_Name_Cannot_Have_Following_Chars.getI18n(), EditClientNameDialog.disAllowed_Chars));
			clusterNameTf.requestFocus();
			return false;
		}
		
		List<CloudNodeInfo> nodeList = zkCluster.getPseudoClientInfo().getDistributedClusterInstanceProperties().
				getClusterConfig().getCloudInfo().getCloudNodes();

		if(nodeList.size() == 0) {
			Utilities.showErrorMessage(ClientgroupStringBank.Please_select_atleast_one_node.getI18n());
			return false;
		}

		// Ask for confirmation when fewer than the recommended number of nodes are selected
		if (nodeList.size() < ZooKeeperPropertiesDialog.MINIMUM_RECOMMENDED_NODES_IN_ZKCLUSTER) {
			String message = MessageFormat.format(
					ClientgroupStringBank.Confirm_create_cluster_with_less_nodes.getI18n(), nodeList.size(), ZooKeeperPropertiesDialog.MINIMUM_RECOMMENDED_NODES_IN_ZKCLUSTER);
			String optionMessage = StringBank.WARNING.getI18n();
			String createNewServer = StringBank.CONTINUE_1.getI18n();
			String cancel = StringBank.CANCEL.getI18n();
			Object[] options = { createNewServer, cancel};
			// Options are indexed in array order, so 0 is Continue (also the default) and 1 is
			// Cancel; Cancel or closing the dialog returns false.
			int warningMessage = JOptionPane.showOptionDialog(this, message, optionMessage, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, createNewServer);

			// 1 is the index of the cancel option
			if(warningMessage == JOptionPane.CLOSED_OPTION ||
					warningMessage == 1) {
				return false;
			}
		}
		
		// A node fails only when one of the three port keys is present with value "0"; a key
		// missing from its meta info does not fail it. The first failing node ends the check.
		for (int i = 0; i < nodeList.size(); i++) {
			CloudNodeInfo node = nodeList.get(i);
			List<NameValueMap> nvMaps = node.getNodeMetaInfos();
			boolean isValid = true;
			for (NameValueMap nvMap : nvMaps ) {
				if (nvMap.getName().equals(ZK_LISTENER_PORT) && nvMap.getValue().equals("0")  ||
						nvMap.getName().equals(ZK_DATA_PORT) && nvMap.getValue().equals("0") ||
						nvMap.getName().equals(ZK_ELECTION_PORT) && nvMap.getValue().equals("0") ) {
					isValid =false;
					break;
				}
			}
			if (!isValid) {
				// The client display name is looked up only for the message; if no client node
				// matches the id, the message shows an empty name.
				ClientNode clientNode = ClientsNode.instance(context).getClientForId(node.getNodeClientEntity().getClientId());
				String clientDispName = ""; 
				if (clientNode != null) {
					clientDispName = clientNode.getClientName();
				}

				Utilities.showErrorMessage(this, MessageFormat.format(ClientgroupStringBank.Please_enter_all_the_properties_for_client.getI18n(),
						clientDispName));
				return false;
			}
		}

		return true ;
	}

	/**
	 * Validation runs again on every call, so a failed or cancelled check returns false before any
	 * request is built.
	 */
	public boolean save() {
		boolean isSuccess = false;

		if(opType == OperationType.ADD) {

			if(!isUserInputValid()){
				return false ;
			} else {

				// New cluster request: client type DISTRIBUTED_IDA, cluster type SOLRINDEXSERVER
				// and a ZooKeeper cloud whose display name and cloud name are both the trimmed
				// field text.
				CreatePseudoClientRequest createZkClusterRequest = new CreatePseudoClientRequest();
				createZkClusterRequest.getClientInfo().setClientType(ClientType.DISTRIBUTED_IDA);
				createZkClusterRequest.getClientInfo().getDistributedClusterInstanceProperties().setClusterType(DistributedClusterType.SOLRINDEXSERVER);
				CloudInfo cloudInfo = new CloudInfo();
				cloudInfo.setOpType(OperationType.ADD);
				cloudInfo.setConfigureNodes(true);
				cloudInfo.setType(CloudServerType.ZooKeeper);
				cloudInfo.getCloudInfoEntity().setCloudDisplayName(clusterNameTf.getText().trim());
				cloudInfo.getCloudInfoEntity().setCloudName(clusterNameTf.getText().trim());
				cloudInfo.getCloudInfoEntity().set_type_(EntityType.SEARCH_CLOUD_ENTITY);
				
				List<CloudNodeInfo> nodeList = zkCluster.getPseudoClientInfo().getDistributedClusterInstanceProperties().
						getClusterConfig().getCloudInfo().getCloudNodes();
				
				// Build zkServerInfo
				int serverNum = 1 ;
				// Each node adds "server.N=host:dataPort:electionPort;" in list order. For
				// example, h1 with ports 10 and 20 followed by h2 with 11 and 21 gives
				// "server.1=h1:10:20;server.2=h2:11:21;". A missing port key leaves that field
				// empty, as in "h1::20".
				StringBuffer serverInfo = new StringBuffer();
				for (CloudNodeInfo node : nodeList) {
					String hostName = node.getNodeClientEntity().getHostName();
					String zkDataPort = "";
					String zkElectionPort = "";
					for (NameValueMap nvMap : (List<NameValueMap>) node.getNodeMetaInfos() ) {
						if (nvMap.getName().equals(ZK_DATA_PORT)) {
							zkDataPort = nvMap.getValue();
						}
						if (nvMap.getName().equals(ZK_ELECTION_PORT)) {
							zkElectionPort = nvMap.getValue();						
						}
					}
					serverInfo.append("server.").append(serverNum++).append("=").append(hostName).append(":").append(zkDataPort).append(":").append(zkElectionPort).append(";");
				}
				
				// Finally populate info about zkServers	
				int zkServerId = 1 ;
				// Second pass over the nodes: every zkServerInfo entry gets the full string built
				// above, and zkServerId values count up from 1 for each entry found. They
				// therefore match the server.N numbers only when every node has exactly one
				// zkServerId entry.
				for ( int index = 0; index < nodeList.size(); index++) {
					nodeList.get(index).setStatus(OperationStatus.NONE);
					nodeList.get(index).getNodeClientEntity().set_type_(EntityType.CLIENT_ENTITY);

					List<NameValueMap> newNodeMetaInfoList = nodeList.get(index).getNodeMetaInfos();
					for ( NameValueMap nv : newNodeMetaInfoList) {
						if (nv.getName().equals("zkServerId")) {
							nv.setValue(""+(zkServerId++));
						}
						if (nv.getName().equals("zkServerInfo")) {
							nv.setValue(serverInfo.toString());
						}
					}
				}

				
				
				// The node list edited above is attached to the new cloud info, and the result of
				// the creation request becomes isSuccess.
				cloudInfo.setCloudNodes(nodeList);
				createZkClusterRequest.getClientInfo().getDistributedClusterInstanceProperties().
				getClusterConfig().setCloudInfo(cloudInfo);
				isSuccess = ClientsUtil.sendNewHacClientCreationRequest(createZkClusterRequest,getContext());

			}
		}
		// A modify request carries only the cloud id and the new names; the node list is not sent.
		if(opType == OperationType.MODIFY) {
			if(!isUserInputValid()) {
				return false ;
			} else {

				// Update new name if any
				String newClientName =  clusterNameTf.getText().trim() ;
				// A new name is set only when the trimmed text differs from the current client
				// name.
				if(!newClientName.equals(zkCluster.getClient().getClientEntity().getClientName())) {
					zkCluster.getClient().getClientEntity().setNewName(newClientName);
				}

				// send XML 
				SetClientPropertiesRequest setClientProperties = new SetClientPropertiesRequest();
				//Populate any properties
				CloudInfo cloudInfo = new CloudInfo();
				cloudInfo.setOpType(OperationType.MODIFY);
				cloudInfo.setType(CloudServerType.ZooKeeper);
				cloudInfo.getCloudInfoEntity().set_type_(EntityType.SEARCH_CLOUD_ENTITY);
				// The existing cloud id is copied so the request refers to the current cluster.
				cloudInfo.getCloudInfoEntity().setCloudId(zkCluster.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().
						getCloudInfo().getCloudInfoEntity().getCloudId());
				cloudInfo.getCloudInfoEntity().setCloudDisplayName(clusterNameTf.getText().trim());
				cloudInfo.getCloudInfoEntity().setCloudName(clusterNameTf.getText().trim());

				setClientProperties.getClientProperties().getPseudoClientInfo().getDistributedClusterInstanceProperties()
				.getClusterConfig().setCloudInfo(cloudInfo);
				Object modifyObj = XMLServerObject.sendRquestObject(getContext(), setClientProperties, new SetClientPropertiesResponse(), false);
				// Any reply that is not a SetClientPropertiesResponse leaves isSuccess false. An
				// empty response list counts as success, and only the first entry is checked.
				if(modifyObj instanceof SetClientPropertiesResponse) {
					if (((SetClientPropertiesResponse)modifyObj).getResponse().size() > 0) {
						GenericEntityResponse response = (GenericEntityResponse) ((SetClientPropertiesResponse)modifyObj).getResponse().get(0);
						// Returning here skips the tree refresh and the status bar reset at the
						// end of save.
						if (response.getErrorCode() > 0) {
							Utilities.showErrorMessage(this, response.getErrorString());
							return false ;
						}
						// A warning is shown but does not stop the save from succeeding.
						if (response.getWarningCode() > 0) {
							Utilities.showErrorMessage(this, response.getWarningMessage());
						}
					}
					isSuccess = true ;

				}
			}
		}
		// After a success, refreshes the ZooKeeper clusters node, this cluster's node under
		// clients, the client groups for its id, and the source node if one was given.
		if(isSuccess) {
			ZooKeeperClustersNode nodes = ZooKeeperClustersNode.instance(context);
			nodes.refresh();

			CommNetTreeNode node = ClientsNode.instance(context).getChildOfId(zkCluster.getClient().getClientEntity().getClientId());
			if (node != null) {
				node.gumRefresh();
			}
			
			ClientGroupsNode.instance(getContext()).refreshNodes(zkCluster.getClient().getClientEntity().getClientId(), false);
			
			if (source != null) {
				source.refresh(null);
			}
			
		}

		// Clears the in-progress message set by okButtonActionPerformed on every path that reaches
		// this point.
		RuntimeContext.instance().getStatusBar().resetStatusMessage();
		return isSuccess;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// The status message is shown before the request. If save returns false the dialog stays
		// open so the input can be corrected.
		RuntimeContext
		.instance()
		.getStatusBar()
		.setStatusMessage(
				StringBank.ClientCreationIsInProgress
				.getI18n());
		if (save()) {
			super.okButtonActionPerformed(e);
		}
	}	

	/**
	 * A null list gives an empty vector. The raw cast lets the list be read as IdNameEntity, and
	 * the loop's implicit cast fails for any element that is not one.
	 */
	public Vector<IdNameEntity> getIdNameEntityList(List<ClientEntity> clientEntities) {
		Vector<IdNameEntity> clients = new Vector<IdNameEntity>();
		if(clientEntities != null) {
			for(IdNameEntity clientEntity : (List<IdNameEntity>) (List) clientEntities) {
				clients.add(clientEntity);
			}
		}
		return clients;
	}

	/**
	 * Children of both singleton nodes are loaded before copying, so the result lists the client
	 * nodes first, followed by the ZooKeeper cluster nodes.
	 */
	public List<CommNetTreeNode> getAllClientGroupsAndZkClusters() {
		List<CommNetTreeNode> list = new ArrayList<CommNetTreeNode>();
		ClientsNode clientsNode = ClientsNode.instance(context);
		ZooKeeperClustersNode zkClustersNode = ZooKeeperClustersNode.instance(context);
		clientsNode.loadChildren();
		zkClustersNode.loadChildren();
		list.addAll(clientsNode.getChildrens());
		list.addAll(zkClustersNode.getChildrens());
		return list;
	}


	public ClientInfo getZkCluster() {
		return zkCluster;
	}

}
