/*
 * Drives the storage device panel of a file system subclient. constructUI builds the deduplication
 * check box, picks the client (or a TimeFinder proxy), loads the saved storage policy and hands
 * the list to the parent through setStorageDevicePanelData; postInit then applies i Series and
 * subclient-policy enablement. When the user picks another storage policy, itemStateChanged
 * resolves it to a DeviceNode, starts a background fetch of performance parameters and re-runs the
 * i Series handling. For i Series clients an IBM VTL policy forces deduplication, compression,
 * encryption, network throttle and folder-level multithreading off, and the values first seen are
 * kept in fields so a non-VTL policy can restore them. Other panels learn of a policy change
 * through fireViewChanged events on the shared composite data.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.GetPerfParamsReq;
import telnerex.msgs.App.GetPerfParamsResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class 	FSStorageDevicePanel extends StorageDevicePanel {

	private static final long	serialVersionUID				= 9064398893567702987L;
	// preItem state change
	private ENCSubClientFlag	savedEncrption;
	/**
	 * These saved fields stay null until enableDisableAdvancedOptions first runs and are captured
	 * only once, so a later restore returns the value held before any IBM VTL policy was applied.
	 */
	private Integer				savedNetworkThorttle;
	private Boolean				savedValueForEnableFolderLevelMultiThread;
	private Boolean				savedValueForEnableDeduplication;

	public FSStorageDevicePanel(ICContext context, Enum panelName){
		super(context, panelName);
		// Null means no deduplication value has been captured yet; enableDisableDeduplicationPanel
		// reads it from the data on first use.
		savedValueForEnableDeduplication = null;
	}

	
	/**
	 * for i series clients on create subclient operation, reset data for performance panel
	 * 
	 * @see telnerex.ida.common.subclient.control.StorageDevicePanel#postInit()
	 */
	public void postInit() {
		super.postInit();

		// Only a new subclient clears the retrieved flag, so its performance data counts as not
		// yet fetched.
		if (isNewSubClient()) {
			// reset performance data
			getCompositeData().getPerformancePanelData().setIsPerformanceDataRetrieved(false);
		}

		// dont comment this line, which is for performance
		handleStoragePolicyChangeISeries();

		boolean v2DataIndexing = SubClientDataHelper.isV2IndexingSupportedSubclient(getCompositeData());
		boolean fileArchivingSupported = SubClientDataHelper.isFileArchivingSupported(getCompositeData().getSubClientNode());
		// True when retention is not backup-based, one-pass extended storage policy retention is
		// explicitly on (null counts as off) and archiver retention is set.
		boolean isArchiveV1Subclient = !((ISCompositeData) compositeData).getRetentionPanelData().isBackupRetention()
				&& ((ISCompositeData) compositeData).getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass() != null
				&& ((ISCompositeData) compositeData).getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass().booleanValue() 
				&& ((ISCompositeData) compositeData).getRetentionPanelData().isArchiverRetention(); 
		// File archiving is marked supported only with V2 indexing plus either client-side support
		// or such an archive retention setup; otherwise the inherited flag is left as it was.
		if (v2DataIndexing && (fileArchivingSupported || isArchiveV1Subclient ) ) {
			isFileArchivingSupported = true;
		}

		boolean	isSubclientPolicy = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());
		// With a subclient policy the deduplication check box is disabled and the single
		// instancing options are adjusted; nothing happens if either component was never created.
		if (singleInstancingPanel !=null && enableDeduplication !=null) {
			singleInstancingPanel.enableDisableOptions(isSubclientPolicy);
			enableDeduplication.setEnabled(!isSubclientPolicy);
		}

	}
	
	public void constructUI() {
		enableDeduplication = createCheckBox("enableDeduplication");
		enableDeduplication.setText(EzlibconfigStringBank.Deduplication.getI18n());
		// If the client is EDC discovered client, the subclient will be
		// non-editable, non-deletable
		SubClientNode scNode = compositeData.getGenericData().getSubClientNode();
		ClientNode clientNode = SubClientDataHelper.getClientNode(compositeData.getGenericData().getSubClientNode());
		if (clientNode != null) {
			// EDC discovered clients make the panel read-only through isEditable, which is later
			// passed to setStorageDevicePanelData.
			if (clientNode.isEdcDiscoveredClient()) {
				isEditable = false;
			}
		}

		// The subclient's own client id is the default; for TimeFinder subclients the content
		// panel is first asked to update the proxy and, if one is set, the proxy host is used
		// instead.
		IdNameItem clientIdNameItem = new IdNameItem(clientId, "");
		if(SubClientDataHelper.isTimeFinder(scNode)){
			compositeData.fireViewChanged(SubClientFactory.Content.name(), "updateProxy", null);
			IdNameItem proxy = getCompositeData().getContentPanelData().getProxyHost();
			if(proxy!=null){
				clientIdNameItem = proxy; 
			}
		}

		setClientIdNameItem(clientIdNameItem);

		setAppToDataPathsItemsFromServer(data.getAppToDataPathItemsFromServer(compositeData.getGenericData().getHostName()));

		setAppId(CvEntity.getAppIdItem(compositeData.getGenericData().getSubClientNode()));

		if (compositeData.getGenericData().isSnapOptionEnabled()) {
			// Data replication is flagged only when snapshots are enabled and the snap engine id
			// equals 15.
			setSnapEngineDataReplication((compositeData.getIntelliSnapOperationsPanelData().getSnapEngine().getId()) == 15);
		} else {
			setSnapEngineDataReplication(false);
		}

		TreeNode p = scNode.getParent();
		if (p instanceof BackupSetNode) {
			BackupSetNode bkSetNode = (BackupSetNode) p;
			setLegalHoldFlag(bkSetNode.isLegalHoldBKSet());
		}

		// Signature generation defaults to on-client when unset, so the getEnumValue call after
		// initPanel does not meet a null.
		if (data.getGenerateSignature() == null) {
			data.setGenerateSignature(DedupOptionLevel.ON_CLIENT);
		}
		initPanel();

		setSingleInstancingOption(data.getGenerateSignature().getEnumValue());

		// Set the data for the data backup storage policy
		IdNameItem storagePolicyItem = new IdNameItem(data.getDataBackupStoragePolicy().getStoragePolicyId(), data.getDataBackupStoragePolicy()
				.getStoragePolicyName());
		Object selectedObject = storagePolicyItem;
		Vector deviceVector = new Vector();
		// The list holds only the saved policy, and only when its id is positive; an id of 0 or
		// less leaves it empty.
		if (storagePolicyItem != null && storagePolicyItem.getId() > 0) {
			deviceVector.add(storagePolicyItem);
		}

		// For a legal hold backup set only DeviceNode entries with legal hold enabled are kept,
		// and the selection switches to the kept node whose id matches the saved policy.
		if (p != null && p instanceof BackupSetNode && ((BackupSetNode) p).isLegalHoldBKSet()) {
			Vector<DeviceNode> legalHoldDeviceVector = new Vector<DeviceNode>();
			for (Object o : deviceVector) {
				if (o instanceof DeviceNode && ((DeviceNode) o).isLegalHoldforSPEnabled()) {
					legalHoldDeviceVector.add((DeviceNode) o);
				}
			}

			deviceVector = legalHoldDeviceVector;

			if (deviceVector != null) {
				for (int i = 0; i < deviceVector.size(); i++) {
					CommNetTreeNode cNode = (CommNetTreeNode) deviceVector.elementAt(i);
					if (storagePolicyItem != null && cNode.getId() == storagePolicyItem.getId()) {
						selectedObject = cNode;
					}
				}
			}
		}
		

		setStorageDevicePanelData(deviceVector, selectedObject, 0, data.getNetworkAgents(), 0, isEditable);

		ddbEnabledActions(compositeData.getGenericData().isDDBSubclient());
		// The warning is shown unless the subclient is on-demand or a DDB subclient.
		setDisplayWarning(!(SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode()) || compositeData
				.getGenericData().isDDBSubclient()));

		// Network throttle is loaded only for existing subclients of a Unix application type.
		if (GUIMessage.isUnixAppType(applicationId) && (!isNewSubClient())) {
			setNetworkThrottle(data.getNetworkThrottle());

		}

		addDummyComponent();
	}

	@Override
	public void setDefaultsBasedOnSelectedStoragepolicy(DeviceNode deviceNode){
		super.setDefaultsBasedOnSelectedStoragepolicy(deviceNode);
		// Any non-zero replication protocol id marks the advanced options data as having an LREP
		// policy selected; a null node clears the flag.
		if(deviceNode !=null && deviceNode.getReplicationProtocolType().getId()!=0){
			getCompositeData().getAdvancedOptionsPanelData().setLrepStoragePolicySelected(true);
		}else{
			getCompositeData().getAdvancedOptionsPanelData().setLrepStoragePolicySelected(false);
		}
	}
	protected ISCompositeData getCompositeData(){
		return (ISCompositeData) compositeData;
	}
	
	/*
	 * @see telnerex.ida.common.subclient.control.StorageDevicePanel#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		// The parent handles the event first; the rest acts only on the storage policy combo box.
		super.itemStateChanged(e);
		DeviceNode spNode = null;
		if (source == m_dataStoragePolicy) {
			// storage policy changed.
			Object item = m_dataStoragePolicy.getSelectedItem();
			if (item instanceof DeviceNode) {
				spNode = (DeviceNode) item;
			} else if (item instanceof IdNameItem) {
				// A plain IdNameItem is looked up by id in the shared devices tree to get the full
				// DeviceNode; a null result skips the work below.
				spNode = DevicesNode.instance(getContext()).getStoragepolicyById(((IdNameItem) item).getId());
			} else {
				spNode = (DeviceNode) item;
			}
			// Only SELECTED events count, so the DESELECTED event for the previous item does not
			// start a second fetch; application id 600 skips the performance reset.
			if (e.getStateChange() == ItemEvent.SELECTED && spNode!=null) {
				if(applicationId != 600){
					// performance options
					resestPerformanceData(spNode);
				}
				// i series op... enable disable show data paths
				handleStoragePolicyChangeISeries();
			}
		}
	}

	
	public boolean isIBMVTL(){
		boolean isIBMVtLib= false;
		Object item = m_dataStoragePolicy.getSelectedItem();

		if(item instanceof DeviceNode){
			isIBMVtLib = ((DeviceNode)item).isIBMVTL();
		}
		return isIBMVtLib;
	}
	public void enableDisableShowDataPaths() {
		// Show data paths needs a client, must not be a silo subclient and must not use an IBM VTL
		// policy.
		boolean isEnable = ((m_clientIdNameItem != null)
				&& (!isSiloSubClient) && !isIBMVTL());
		m_showDataPaths.setEnabled(isEnable);
	}
	public void enableDisableIncrShowDataPaths() {
		DeviceNode spNode = null;
		Object item = m_dataStoragePolicy.getSelectedItem();
		if (item instanceof DeviceNode) {
			spNode = (DeviceNode) item;
		}

		// A selection that is not a DeviceNode passes null to showIncrementalPolicy.
		showIncrementalPolicy(spNode, 1);
	}

	public void enableDisableDeduplicationPanel() {

		// The check box value is captured once, before any VTL override, so switching back from a
		// VTL policy restores the original choice.
		if (savedValueForEnableDeduplication ==null) {
			savedValueForEnableDeduplication = data.getEnableDeduplication();
		}

		if (compositeData.getGenericData().isDDBSubclient() || isIBMVTL()) {
			// deduplication is turned off for DDB subclients and IBM VTL
			enableDeduplication.setSelected(false);
			enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), false);
		} else {
			enableDeduplication.setSelected(savedValueForEnableDeduplication);
			enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), true);
		}
	}
	
	public void enableDisableDataTransferPanel() {
		// Can be reached from handleStoragePolicyChangeISeries before the compression panel
		// exists, and then does nothing.
		if (softCompressionPanel ==null) {
			// softCompressionPanel is not yet initialized
			return;
		}

		if (isIBMVTL()) {
			softCompressionPanel.setCompressionOption(Compression.OFF.getEnumValue());
			enableOrDisableTab(StringBank.DATA_TRANSFER_OPTION.getI18n(), false);
		} else {
			softCompressionPanel.setCompressionOption(data.getSoftwareCompression().getEnumValue());
			enableOrDisableTab(StringBank.DATA_TRANSFER_OPTION.getI18n(), true);
		}
	}

	private void handleStoragePolicyChangeISeries() {
		// Runs only for i Series clients. Only a DeviceNode selection rewrites the stored policy
		// id and name; the Content, Filters and Performance panels each get a storagePloicyChanged
		// event carrying the raw selected item.
		if (Utilities.isISeriesClient(getContext(),getCompositeData().getApplicationId(),getCompositeData().getClientId())) {
			enableDisableShowDataPaths();
			enableDisableIncrShowDataPaths();
			enableDisableDeduplicationPanel();
			enableDisableDataTransferPanel();

			// fire the property change event: so that filters panel can both observe and update appropriately
			Object item = m_dataStoragePolicy.getSelectedItem();
			DeviceNode spNode;
			if (item instanceof DeviceNode) {
				spNode = (DeviceNode) item;

				data.getDataBackupStoragePolicy().setStoragePolicyId(spNode.getId());
				data.getDataBackupStoragePolicy().setStoragePolicyName(spNode.getName());
			}
			getCompositeData().fireViewChanged(SubClientFactory.Content.name(), "storagePloicyChanged", item);
			getCompositeData().fireViewChanged(SubClientFactory.Filters.name(), "storagePloicyChanged", item);
			getCompositeData().fireViewChanged(SubClientFactory.Performance.name(), "storagePloicyChanged", item);

			enableDisableAdvancedOptions();
		}
	}
	
	private void enableDisableAdvancedOptions() {
		// Each saved value is read once; with an IBM VTL policy encryption becomes ENC_NONE,
		// throttle 0 and folder-level multithreading off, and a later non-VTL policy puts the
		// saved values back.
		if (savedEncrption ==null) {
			savedEncrption = getCompositeData().getEncryptionPanelData().getEncryptionFlag();
		}
		if (savedNetworkThorttle ==null) {
			savedNetworkThorttle = getCompositeData().getPerformancePanelData().getNetworkThrottle();
		}
		if (savedValueForEnableFolderLevelMultiThread ==null) {
			savedValueForEnableFolderLevelMultiThread =getCompositeData().getPerformancePanelData().isEnableFolderLevelMultiThread();
		}
		if (isIBMVTL()) {
			getCompositeData().getEncryptionPanelData().setEncryptionFlag(ENCSubClientFlag.ENC_NONE);
			getCompositeData().getEncryptionPanelData().setIsModified(true);
			getCompositeData().getPerformancePanelData().setNetworkThrottle(0);
			getCompositeData().getPerformancePanelData().setEnableFolderLevelMultiThread(false);
			getCompositeData().getPerformancePanelData().setIsModified(true);
		} else {
			// reset it back
			getCompositeData().getEncryptionPanelData().setEncryptionFlag(savedEncrption);
			getCompositeData().getPerformancePanelData().setNetworkThrottle(savedNetworkThorttle);
			getCompositeData().getPerformancePanelData().setEnableFolderLevelMultiThread(savedValueForEnableFolderLevelMultiThread);
		}
	}

	private void resestPerformanceData(DeviceNode spNode) {
		// Returns without work when storage device performance is disabled or no policy is given.
		if (!Utilities.isStorgaeDevicePerformanceEnabled()) {
			return;
		}
		if (spNode == null) {
			return;
		}

		// The server request runs on a new thread so the UI stays responsive; each call starts its
		// own thread, and error dialogs are posted back to the event thread through invokeLater.
		Thread t = new Thread() {
			public void run() {
				try{
					// reset performance data with Default values for Performance data
					getCompositeData().getPerformancePanelData().resetData(null);
					getCompositeData().getPerformancePanelData().setIsModified(true);
					getCompositeData().getPerformancePanelData().setIsPerformanceDataRetrieved(false);


					GetPerfParamsReq req = new GetPerfParamsReq();
					req.setClientId(clientId);
					req.setStoragePolicyId(spNode.getId());
					Logger.instance().println("Populating Performance data for Storage Policy: "+spNode.getName());
					Object result = XMLServerObject.getInstance(context).requestServer(req);
					// A null or unexpected response shows the same error as an exception does.
					if (result == null || !(result instanceof GetPerfParamsResp)) {
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnableToFetchPerformanceDataForTheNewStorageDevice.getI18n()+" "
										+ spNode.getName());
							}
						});
					} else {
						GetPerfParamsResp responseMsg = (GetPerfParamsResp) result;
						// Save the performance Parameters to GUI
						getCompositeData().getPerformancePanelData().resetData(responseMsg.getPerformanceMode());
						getCompositeData().getPerformancePanelData().setIsModified(true);
						getCompositeData().getPerformancePanelData().setIsPerformanceDataRetrieved(true);
						// The Performance panel is told of the new mode only after the data has
						// been updated.
						getCompositeData().fireViewChanged(SubClientFactory.Performance.name(),"storagePloicyChanged",responseMsg.getPerformanceMode());
						Logger.instance().println("Populated Performance data for Storage Policy: "+spNode.getName());
					}
				} catch (final Exception ex) {
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							Utilities.showErrorMessage(BaseFrame.instance(), StringBank.UnableToFetchPerformanceDataForTheNewStorageDevice.getI18n()+" "
									+ spNode.getName());
						}
					});
					ex.printStackTrace();
				}
			}
		};
		t.start();

	}
}
