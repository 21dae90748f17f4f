package telnerex.schedule.restore;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.cloudConnector.CCApplicationNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudConnectorProxyDiscoverReq;
import telnerex.msgs.App.CloudConnectorProxyDiscoverResp;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverReq;
import telnerex.msgs.App.CloudConnectorPseudoDiscoverResp;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MemberServerEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class RestoreDestinationPanel extends BindingPanel
	implements ItemListener, RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {

	private IContext context;

	protected CVTask task = null;
	private int appId= 0;
	protected ListExComboBox destinationCombo = null;

	/*
	 * Vector for destination clients
	 */
	protected Vector destList = null;

	/*
	 * destination combo label
	 */
	protected JSLabel destinationComboLabel;
	
	/*
	 * Instance picker
	 */
	protected SComboBox instanceCombo;
	
	private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
	
	private boolean isMultiRestoreApplicable = false;
	
	private boolean isResubmitOrEditSchedule;
	
	protected Map<String, List> destClientsCache2 = new HashMap<String, List>();
	
	protected VirtaulServerInstanceInfo instanceProperty;
	protected RestoreToVMPanel restoreToVMPanel;
	private boolean isVMConversionToHyperv = false;
	private boolean isVMConversionToAmazon;
	private boolean isVMConversionToOpenstack = false;
	
	/**
	 * Keeps only those of the given clients that the server reports for the proxy package
	 * and vendor chosen from the instance and restore options.
	 * @param clients
	 * @param vendor
	 * @return
	 */
	private Vector filterVSAClients(Vector<ClientNode> clients, VSVendor vendor) {
		Vector<ClientNode> filterClients = new Vector<ClientNode>();
		GetClientsForPackage getClientQuery = new GetClientsForPackage();
		IDAEntity idaType = new IDAEntity();
		idaType.setApplicationId(106);
		getClientQuery.setAppType(idaType);
		PackageEntity pkgInfo = new PackageEntity();
		// The first branch sends package 713 for most vendors, and for VMware when the Unix proxy
		// is off or block-level replication is set. Docker gets 1136. Every other case leaves the
		// package id unset. The OpenStack-conversion flag only blocks the first group of vendors;
		// the Amazon and Azure V2 clauses after it apply whatever that flag is.
		if ((instanceProperty.getVendor() != VSVendor.REDHAT
				&& instanceProperty.getVendor() != VSVendor.NUTANIX
				&& instanceProperty.getVendor() != VSVendor.ORACLE_CLOUD
				&& instanceProperty.getVendor() != VSVendor.VMW
				&& instanceProperty.getVendor() != VSVendor.ORACLE_VM
				&& instanceProperty.getVendor() != VSVendor.OPENSTACK
				&& instanceProperty.getVendor() != VSVendor.FUSIONCOMPUTE
				&& instanceProperty.getVendor() != VSVendor.DOCKER
				&& instanceProperty.getVendor() != VSVendor.AMAZON
				&& instanceProperty.getVendor() != VSVendor.AZURE_V2
				|| instanceProperty.getVendor() == VSVendor.VMW
				&& (!Utilities.isUnixProxyEnabledForVMware()
				|| task.getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()))
				&& !isVMConversionToOpenstack
				|| vendor == VSVendor.AMAZON && !Utilities.isUnixProxyEnabledForAmazon()
				|| vendor == VSVendor.AZURE_V2 && !Utilities.isUnixProxyEnabledForAzure()) {
			pkgInfo.setPackageId(713);
		} else if (instanceProperty.getVendor() == VSVendor.DOCKER) {
			pkgInfo.setPackageId(1136);
		}
		getClientQuery.setPackageInfo(pkgInfo);
		// NONE stays in place when the task has no restore options, so the VMware check below
		// still treats it as a same-vendor destination.
		VSVendor dstVendor = VSVendor.NONE;
		if (task != null && task.getRestoreOptions() != null) {
			dstVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor();
		}
		
		// The vendor comes from the source instance only for virtual machine restores whose
		// instance client is version 11 or newer. A Hyper-V conversion always asks with MICROSOFT,
		// whatever the source vendor is.
		if (!isVMConversionToAmazon && task.getRestoreOptions().getVolumeRstOption() != null
				&& task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
				&& ClientsUtil.getInstance(context).is11OrMoreRecentClient(instanceProperty.getAppId().getClientId())
				&& (instanceProperty.getVendor() == VSVendor.MICROSOFT && dstVendor != VSVendor.AZURE
						|| instanceProperty.getVendor() == VSVendor.XEN_SERVER
						|| instanceProperty.getVendor() == VSVendor.REDHAT
						|| instanceProperty.getVendor() == VSVendor.ORACLE_VM
						|| instanceProperty.getVendor() == VSVendor.DOCKER
						|| isVMConversionToHyperv
						|| instanceProperty.getVendor() == VSVendor.VMW && Utilities.isUnixProxyEnabledForVMware()
						&& (dstVendor == VSVendor.NONE || dstVendor == VSVendor.VMW))) {
			if (isVMConversionToHyperv) {
				getClientQuery.setVendor(VSVendor.MICROSOFT);
			} else {
				getClientQuery.setVendor(instanceProperty.getVendor());
			}
		} else if (vendor != null && vendor == VSVendor.NUTANIX) {
			getClientQuery.setVendor(VSVendor.NUTANIX);
		} else if (vendor != null && vendor != VSVendor.NONE) {
			getClientQuery.setVendor(vendor);
		}
		// disk file restores (VMDK / virtual hard disks) of other vendors query package 713 without a vendor
		boolean isrestoreToLinux = false;
		if (instanceProperty.getVendor() != VSVendor.VMW && instanceProperty.getVendor() != VSVendor.MICROSOFT
				&& task.getRestoreOptions().getVolumeRstOption() != null
				&& (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES
				|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS)) {
			isrestoreToLinux = true;
		}
	// This runs last so that it overrides the package and vendor chosen above. An Amazon
	// conversion or a non-VMware, non-Microsoft disk-file restore always asks for package 713 with
	// no vendor.
	if (isVMConversionToAmazon || isrestoreToLinux) {
			pkgInfo.setPackageId(713);
		getClientQuery.setPackageInfo(pkgInfo);
		getClientQuery.setVendor(null);
	}
		GetClientsForPackage getClientsForPackage = null;
		// call the server object and get the clients accordingly
		try {
			// On RemoteException the response stays null, and the method returns an empty vector
			// rather than null.
			getClientsForPackage = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(
			        getClientQuery);
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}

		if (getClientsForPackage != null) {
			List<ClientEntity> clientsForPackage = getClientsForPackage.getClients();
			// The result follows the server's order, not the order of the given clients. Each
			// server entry adds at most one node, and clients the server does not list are
			// dropped.
			for (ClientEntity pseudoClient : clientsForPackage) {
				for (ClientNode clNode : clients) {
					if (clNode.getEntity().getClientId() == pseudoClient.getClientId()) {
						filterClients.add(clNode);
						break;
					}
				}
			}
		}

		return (filterClients);
	}

	public void enableDestinationCombo(boolean bool) {
		getDestinationCombo().setEnabled(bool);
	}

	public JComboBox getDestinationCombo() {
		return destinationCombo;
	}

	/**
	 * Gets the destinationComboLabel
	 */
	public JLabel getDestinationComboLabel() {
		return destinationComboLabel;
	}

	public void setDestinationCombo() {
		destinationCombo = new ListExComboBox();
		SortedComboBoxModel comboModel = new SortedComboBoxModel(destList);
		destinationCombo.setEditable(false);
		new ListExComboBoxSearchable(destinationCombo);
		destinationCombo.setModel(comboModel);
		// The multi-node renderer is used for multi-restore and when the source application id is
		// 64.
		if (isMultiRestoreApplicable || (task.getSourceAppId().getApplicationId() == 64)) {
			destinationCombo.setRenderer(new DistributedClientUtils.MultiNodeClientComboBoxRenderer(getContext()));
		}
	}

	/**
	 * Sets the destination client list on the destinationCombo
	 */
	public void setDestinationClientList() {
		// A fresh sorted model is built from destList each time, so callers must update destList
		// before calling this.
		SortedComboBoxModel comboModel = new SortedComboBoxModel(destList);
		getDestinationCombo().setModel(comboModel);
		getDestinationCombo().repaint();
	}

	public JComboBox getInstanceCombo() {
		return instanceCombo;
	}

	private void initDestinationComboForDistributedApps() {
		instanceCombo.setEnabled(distributedRestore.isSelected());
		instanceCombo.removeAllItems();
		int clientId = getSelectedDestinatinClient().getId();
		SelfAppIdItem[] idItems = DataService.getInstance(getContext()).getDataService().getInstances(clientId, appId);
		List arrList = new ArrayList();
		// On resubmit or edit, the saved destination instance is preselected. Otherwise the source
		// instance is preselected and written back at once through saveInstance. If no instance id
		// matches, an empty IdNameItem is selected.
		int selectedInstanceId = (isResubmitOrEditSchedule ? task.getRestoreOptions().getDestination()
		        .getDestinationInstance().getInstanceId() : task.getSourceAppId().getInstanceId());
		IdNameItem selectedInstance = new IdNameItem();
		for (SelfAppIdItem instanceIdName : idItems) {
			IdNameItem item = instanceIdName.getIdName();
			arrList.add(item);
			if (item.getId() == selectedInstanceId) {
				selectedInstance = item;
			}
		}
		instanceCombo.addAllItems(arrList.toArray());
		instanceCombo.setSelectedItem(selectedInstance);
		if (!isResubmitOrEditSchedule) {
			saveInstance();
		}
	}

	private void updateDataAccessNodes() {
		if (appId == 64) {
			if (distributedRestore.isSelected()) {
				// This local shadows the appId field. It is the task's source app id object, and
				// the setters below write into it.
				GenericEntity appId = task.getSourceAppId();
				// The saved destination replaces the source ids only when both its client id and
				// its instance id are non-zero. A zero in either keeps the source values.
				if ((task.getRestoreOptions().getDestination().getDestClient().getClientId() == 0)
				        || (task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() == 0)) {
					// user hasnt created destinations.Hence set it with defaults from UI
				} else {
					appId.setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
					appId.setInstanceId(task.getRestoreOptions().getDestination().getDestinationInstance()
					        .getInstanceId());
				}
				CommNetTreeNode dataAccessNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(appId);
				if ((Object) dataAccessNode instanceof DistributedInstanceNode) {
					DistributedClusterType clusterType = ((DistributedInstanceNode) (Object) dataAccessNode)
					        .getInstanceInformation().getDistributedClusterInstance().getClusterType();
					// GlusterFS and Lustre clusters take the instance-level data access nodes.
					// Other cluster types, and a null type, take the default subclient's nodes.
					task.getRestoreOptions().getDistributedAppsRestoreOptions()
					        .setDataAccessNodes(
					                (clusterType != null)
					                        && ((clusterType == DistributedClusterType.GLUSTERFS) || (clusterType == DistributedClusterType.LUSTREFS)) ? ((DistributedInstanceNode) (Object) dataAccessNode)
					                        .getInstanceDataAccessNodes()
					                        : ((DistributedInstanceNode) (Object) dataAccessNode)
					                                .getDefaultSubclientDataAcessNodes());
				}

			}
		}
	}

	protected void setInstanceCombo() {
		if (appId == 64) {
			instanceCombo.setEnabled(distributedRestore.isSelected());
		} else {
			instanceCombo.setEnabled(true);
		}
		instanceCombo.removeAllItems();
		ClientNode destClient = getSelectedDestinatinClient();
		if (destClient != null) {
			int clientId = destClient.getId();
			// When the destination is the backupset's own client, the combo is left disabled and
			// empty. This does not apply to application id 64 or to multi-restore.
			if ((clientId == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())
			        && (appId != 64) && !isMultiRestoreApplicable) {
				instanceCombo.setEnabled(false);
			} else if (isMultiRestoreApplicable) {
				setMultiRestoreInstanceCombo();
			} else {
				SelfAppIdItem[] idItems = DataService.getInstance(getContext()).getDataService().getInstances(clientId,
				        appId);
				List arrList = new ArrayList();
				for (SelfAppIdItem instanceIdName : idItems) {
					IdNameItem item = instanceIdName.getIdName();
					arrList.add(item);
				}
				instanceCombo.addAllItems(arrList.toArray());
			}
		}
	}

	protected void saveInstance() {

		// A null selection clears the destination instance, and this happens even for clients
		// where the combo was left empty.
		IdNameItem selectedInstance = (IdNameItem) getInstanceCombo().getSelectedItem();
		if (selectedInstance != null) {
			task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(selectedInstance.getId());
			task.getRestoreOptions().getDestination().getDestinationInstance()
			        .setInstanceName(selectedInstance.getName());
			ClientNode destClient = getSelectedDestinatinClient();
			if ((destClient != null) && GUIMessage.isFileSystemIDA(appId)) {
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientId(destClient.getId());
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientName(destClient.getName());
				// This local appId shadows the field. Client type 2 maps to 64. Client type 3 maps
				// to 33 when the instance is named "Windows" and to 29 otherwise. Any other type
				// keeps getAppTypeId().
				int clientType = DistributedClientUtils.getClientType(destClient);
				int appId = getAppTypeId();
				if (clientType == 2) {
					appId = 64;
				} else if (clientType == 3) {
					if (selectedInstance.getName().equals("Windows")) {
						appId = 33;
					} else {
						appId = 29;
					}

				}
				task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(appId);
			} else if ((destClient != null) && GUIMessage.isCloudConnectorAppType(appId)) {

				task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(appId);
				task.getRestoreOptions().getDestination().getDestinationInstance().setAppName("Cloud Apps");
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientId(destClient.getId());
				task.getRestoreOptions().getDestination().getDestinationInstance().setClientName(destClient.getName());
			}
		} else {
			task.getRestoreOptions().getDestination().setDestinationInstance(null);
		}
		// The stream count is copied only while the field is enabled, so a disabled field leaves
		// the previous value on the task.
		if (multiStreamRestoreTf != null && multiStreamRestoreTf.isEnabled()) {
			task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamRestoreTf.getIntValue());
		}
		// Multi-node details are saved even when the instance selection was null.
		if (isMultiRestoreApplicable) {
			saveMultiNodeInfo();
		}

	}

	public void setXMLPaths(HashMap xmlStrings) {

	}

	public void setDestionatioLabel(String str) {
		destinationComboLabel.setText(str);
	}

	public JCheckBox restoreToSamePathChk = null;

	/**
	 * @return JCheckBox
	 */
	public JCheckBox getrestoreToSamePathChk() {
		return restoreToSamePathChk;
	}

	/**
	 * handle events
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events are handled. A combo change also fires DESELECTED for the old item,
		// and skipping it keeps the refresh to one per change.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			destClientChanged();
			if (isInstanceApplicable(appId)) {
				setInstanceCombo();
			}
		}

	}

	private Vector getBlockVolumeLevelRestoreClients(int driveId, int volumeType) {
		ClientsNode clNode = ClientsNode.instance(getContext());
		Vector<ClientNode> destClients = clNode.getRestoreClients(volumeType, task.getEntity().getClientId(), 0);
		// A destination must share the source's OS family. Linux and AIX need a 10.0 or newer
		// client, while Solaris and Windows need 11.0 or newer. Any other pairing is dropped. The
		// source client is looked up again for every candidate.
		destClients = new Vector<ClientNode>(destClients.stream().filter(str -> {
			int clOSType = str.getOSType();
			ClientNode srcClient = clNode.getClientForId(task.getEntity().getClientId());
			if ((GUIMessage.isLinuxOS(clOSType) && GUIMessage.isLinuxOS(srcClient.getOSType()))
			        || (GUIMessage.isAixOS(clOSType) && GUIMessage.isAixOS(srcClient.getOSType()))) {
				return str.is100OrMoreRecentClient();
			}
			if ((GUIMessage.isSolarisOS(clOSType) && GUIMessage.isSolarisOS(srcClient.getOSType()))
			        || (GUIMessage.isWindowsOS(clOSType) && GUIMessage.isWindowsOS(srcClient.getOSType()))) {
				return str.is110OrMoreRecentClient();
			}
			return false;
		}).collect(Collectors.toList()));
		return destClients;
	}

	/**
	 * getCloudConnector clients
	 * 
	 * @return Vector
	 */
	private Vector getCloudConnectorClients() {

		// list of proxy clients
		Vector m_vProxyClients = getCloudConnectorProxyClients();
		// Both lists are cached under fixed keys whatever is returned, and either may be null.
		destClientsCache2.put("Cloud_Proxy", m_vProxyClients);
		// list of pseudo clients
		Vector m_vPseudoClients = getCloudConnectorPseudoClients();
		destClientsCache2.put("Cloud_Pseudo", m_vPseudoClients);

		// A restore being edited that is not a restore to Google returns the proxy list. Every
		// other case returns the pseudo-client list.
		if (task.isEditing()
		        && (task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions()
		                .getRestoreToGoogle() == false)) {
			return m_vProxyClients;
		}
		return m_vPseudoClients;
	}

	private Vector getCloudConnectorProxyClients() {
		CloudConnectorProxyDiscoverReq discoverReq = new CloudConnectorProxyDiscoverReq();
		CloudConnectorProxyDiscoverResp resp = null;
		Vector destClients = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		CommNetTreeNode appNode = clNode.getApplicationNodeFromAppIdItem(task.getSourceAppId());
		CloudAppsInstanceType cloudAppsInstType = null;
		if ((Object) appNode instanceof CCApplicationNode) {
			CCApplicationNode cloundAppIdaNode = (CCApplicationNode) (Object) appNode;
			cloudAppsInstType = cloundAppIdaNode.getCloudAppsInstanceType();
		}
		discoverReq.setInstType(cloudAppsInstType);
		try {
			resp = (CloudConnectorProxyDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(
			        discoverReq);
		} catch (RemoteException e) {
			e.printStackTrace();
			Logger.instance().println(new Object[] { e });
			// Returns null on RemoteException and also when the response is null, so callers must
			// handle a null vector.
			return destClients;
		}
		if (resp != null) {
			List<MemberServerEntity> vector = resp.getMemberServers();
			destClients = new Vector(vector.size());
			for (MemberServerEntity memberServer : vector) {
				ClientNode cNode = clNode.getClientForId(memberServer.getPhysicalMemberServer().getClientId());
				if (cNode != null) {
					// This sets the restore application type on the shared ClientNode from the
					// tree, not on a copy local to this list.
					cNode.setRestoreAppTypeId(appId);
					destClients.addElement(cNode);
				}
			}
			Utilities.sort(destClients);
		}
		return (destClients);
	}

	private Vector getCloudConnectorPseudoClients() {
		CloudConnectorPseudoDiscoverReq disReq = new CloudConnectorPseudoDiscoverReq();
		CloudConnectorPseudoDiscoverResp disResp = null;
		Vector destClients = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		CommNetTreeNode appNode = clNode.getApplicationNodeFromAppIdItem(task.getSourceAppId());
		CloudAppsInstanceType cloudAppsInstType = null;
		if ((Object) appNode instanceof CCApplicationNode) {
			CCApplicationNode cloundAppIdaNode = (CCApplicationNode) (Object) appNode;
			cloudAppsInstType = cloundAppIdaNode.getCloudAppsInstanceType();
		}
		disReq.setInstType(cloudAppsInstType);
		try {
			disResp = (CloudConnectorPseudoDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(disReq);
		} catch (RemoteException e) {
			e.printStackTrace();
			Logger.instance().println(new Object[] { e });
			// Like the proxy lookup, this returns null on failure or on a null response.
			return destClients;
		}
		if (disResp != null) {
			List<ClientEntity> pseudoClients = disResp.getPseudoClients();
			destClients = new Vector(pseudoClients.size());
			for (ClientEntity pseudoClient : pseudoClients) {
				ClientNode cNode = clNode.getClientForId(pseudoClient.getClientId());
				if (cNode != null) {
					// Client ids with no node in the tree are skipped silently.
					cNode.setRestoreAppTypeId(appId);
					destClients.addElement(cNode);
				}
			}
			Utilities.sort(destClients);
		}
		return (destClients);
	}

	public Vector getExchangeOnePassClients() {
		Vector<ClientNode> exchangeClients = null;
		GetOnePassMemberServersRequest onePassMemServersReq = new GetOnePassMemberServersRequest();
		onePassMemServersReq.setClientType(ClientType.EXCHANGE_ONEPASS);
		onePassMemServersReq.getProcessingInstructionInfo().setUser(
		        CommCellRuntimeContext.instance(context).getUserEntity());
		onePassMemServersReq.getProcessingInstructionInfo().setLocale(
		        RuntimeContext.instance().getLoggedInLocaleInfo());
		Object response = null;
		GetOnePassMemberServersResponse onePassMemServerResp = null;
		ClientsNode clNode = ClientsNode.instance(getContext());
		try {
			response = XMLServerObject.getInstance(context).requestSPFromServer(onePassMemServersReq);
		} catch (RemoteException e1) {
			Logger.instance().println(new Object[] { e1 });
			e1.printStackTrace();
		}
		// The instanceof check covers both a failed request, where the response is null, and an
		// unexpected response type. In both cases the method returns null.
		if (response instanceof GetOnePassMemberServersResponse) {
			onePassMemServerResp = (GetOnePassMemberServersResponse) response;
		}
		if (onePassMemServerResp != null) {
			List<MemberServer> memServers = onePassMemServerResp.getMemberServers();
			exchangeClients = new Vector<ClientNode>(memServers.size());
			for (MemberServer memServer : memServers) {
				ClientNode cl = clNode.getClientForId(memServer.getClient().getClientId());
				if (cl != null) {

					// Each found client is marked with restore application type 54 on its shared
					// node.
					cl.setRestoreAppTypeId(54);
					exchangeClients.addElement(cl);
				}
			}
			Utilities.sort(exchangeClients);
		}
		return (exchangeClients);
	}

	private JCheckBox restoreToVMCheckBox = null;
	private boolean oldRestoreToVMCheckBoxState = false;
	private JNumericTextField multiStreamRestoreTf = null;

	/**
	 * Disables or re-enables the restore-to-VM controls; the check box state is
	 * remembered while disabled and put back when enabled again.
	 */
	public void disableRestoreToVMPannel(boolean disable) {
		if (disable) {
			// The remembered state is overwritten on every disable call. Two disables in a row
			// therefore remember false, and the next enable unchecks the box.
			oldRestoreToVMCheckBoxState = restoreToVMCheckBox.isSelected();
			restoreToVMCheckBox.setSelected(false);
		} else {
			restoreToVMCheckBox.setSelected(oldRestoreToVMCheckBoxState);
		}
		Utilities.disableComponent(restoreToVMPanel, disable);
		Utilities.disableComponent(restoreToVMCheckBox, disable);
	}
}
