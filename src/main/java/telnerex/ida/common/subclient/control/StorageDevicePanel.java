/*
 * Edits a subclient's storage settings: the data and log storage policies, data-transfer options
 * and deduplication, shown as tabs in one tabbed pane. The panel starts with only the saved policy
 * in the data combo box. The full policy list is loaded in the background the first time the popup
 * opens or the create-policy wizard is started. Selecting a policy can show a dialog about
 * converting the next backup, can revert the choice, resets data-path override state and notifies
 * other panels through the composite data. The "Show data paths" buttons open a dialog whose
 * selections are merged into the data-path list of the shared StorageDevicePanelData. The init
 * hooks must run in order (initData, preInit, constructUI, postInit), and updateCVTask copies the
 * edited UI state back into that data.
 */
package telnerex.ida.common.subclient.control;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.commcell.EncryptionPanelStateListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.ezlibconfig.EzlibconfigStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudApplicationStorageDevicePanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPath;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.SubclientApptoDataPath;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.TreeNode;

/**
 * Panel for displaying the Storage Device and the Log Storage Device details.
 */
public class StorageDevicePanel extends SubclientGenericPanel
		implements ActionListener, ItemListener {
	private static final long serialVersionUID = -2718114269757757856L;
	/**
	 * Static, so one value is shared by every instance; setDedupPolicies writes it and decides
	 * whether the saved data model is put back into the data combo box.
	 */
	protected static boolean ddbPolicies = false;
	/**
	 * Shared panel data from the composite; initData sets it, updateCVTask writes to it, and its
	 * fireUpdate flag switches change tracking off while the panel makes its own changes.
	 */
	protected StorageDevicePanelData data;
	protected boolean isEditable;
	protected boolean m_legalHoldFlag = false;
	protected boolean isSiloSubClient = false;
	protected boolean snapEngineDataReplication = false;
	protected boolean converToFull;
	/**
	 * Converted to a boolean in itemStateChanged, true when the change dialog returned 1;
	 * isConverToFull and isDataSPRefTimeMarkedChanged report it.
	 */
	protected boolean m_displayWarning;
	protected boolean showIncrementalPolicy;
	protected boolean showLogIncrementalPolicy;
	private boolean isXmlBased = false;
	private boolean overrideDataPath;

	protected static final String SINGLE_INSTANCING = CommonStringBank.Deduplication.getI18n();
	protected CVTabbedPane m_tabbedPane;
	protected JPanel dataStoragePolicyPanel;
	protected JPanel logStoragePolicyPanel;
	protected ListExComboBox m_dataStoragePolicy, m_logStoragePolicy;
	protected JButton m_logSpShowDataPaths, m_showDataPaths, m_incrshowDataPaths, m_incrLogshowDataPaths;
	protected SoftwareCompressionPanel softCompressionPanel;
	protected SingleInstancingPanel singleInstancingPanel;
	protected JSLabel m_storagePolicyLabel, m_incrementalstoragePolicyLabel, m_incrementalstoragePolicyLabelVal;
	protected JSLabel m_incrementalLogstoragePolicyLabel, m_incrementalLogstoragePolicyLabelVal;
	protected JSLabel m_logPolicyLabel;
	protected MultilineLabel m_logPolicyNote = new MultilineLabel(
			MediamanagementStringBank.NOTE7_.getI18n() +
			CommonStringBank.Changing_DATA_LOG_StoragePolicy_Warning.getI18n());

	protected JCheckBox enableDeduplication;
	protected Object m_logSelectedObject, lastSelected;
	protected DeviceNode m_selectedDevNode, m_logSelectedDevNode;
	/**
	 * Worked value: two when no other value is set.
	 */
	protected int m_numberOfThreads = 2;
	/**
	 * Maps each tab's localized title to its panel; panelmapindex maps the tab position to the
	 * title enum, and addPanelsToTab walks positions 0 to size-1 to add the tabs in order.
	 */
	protected Map<String, JPanel> panelmap;
	protected Map<Integer, Enum<?>> panelmapindex;

	protected IdNameItem m_clientIdNameItem;
	protected CvEntity m_appId = null;
	/**
	 * Data-path association as received from the server; getDiffAppToDataPathsItemsToServer
	 * compares it with the local copy.
	 */
	protected AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	/**
	 * Working copy edited by the data-path dialog and by resetOverrideDataPath; updateDataPath
	 * turns its selections into the saved data-path list.
	 */
	protected AppToDataPathItems appToDataPathItemsLocal = new AppToDataPathItems();
	/**
	 * Holds only the two use-all flags copied from the server values, so a click on OK in the
	 * data-path dialog can tell whether either flag changed.
	 */
	protected AppToDataPathItems appToDataPathItemsDefault = new AppToDataPathItems();//to check for change in appToDataPathItems
	private Vector defaultDataPath;//to check for change in data path warning
	/**
	 * Current entries of the data or log combo box; getMatchingStoragePolicy searches it by id, so
	 * selecting by id works only for policies already in this list.
	 */
	protected Vector m_policyList;
	/**
	 * True until the full policy list has been requested once, either from the popup listener or
	 * from the create-policy button; whichever runs first clears it.
	 */
	protected boolean isFirst = true;

	protected PopupMenuStoragaePolicyListener popupMenuStoragaePolicyListener;

	private EncryptionPanelStateListener encrListener = null;
	/**
	 * Selector passed to shared methods such as setSelectedPolicy and showIncrementalPolicy; any
	 * other value makes those methods do nothing or return null.
	 */
	protected static final int DATA = 1;
	protected static final int LOG = 2;
	protected int subClientId;

	/**
	 * Static one-shot switch: when set, the next showStoragePolicyChangeMessage call returns 1
	 * without showing a dialog and clears it; initData also clears it.
	 */
	protected static boolean ignorePolicyChange;
	protected JButton newStoragePolicyButton;
	protected SortedComboBoxModel m_dataStoragePolicyModel;
	protected Wizard wzd;
    JNumericTextField streamsNTf;
	/**
	 * While true, changing the data policy neither calls setLogStoragepolicy nor shows the
	 * log-policy note.
	 */
	protected boolean overriddenLogSP = true;
	protected boolean m_indexingSubClient = false;
	protected boolean isFileArchivingSupported;

	public StorageDevicePanel(Object context) {
		super(context);
	}

	public StorageDevicePanel(Enum panelName, Object context) {
		super(panelName, context);
	}

	public StorageDevicePanel(ICContext context, Enum panelName) {
		super(context.getContext(), panelName, ((ICommonCompositeData)context.getCompositeData()).getStorageDevicePanelData(),
				(ICommonCompositeData)context.getCompositeData());
	}

	@Override
	public void initData() {
		// Registers this panel for data changes and for view events under its panel name;
		// releaseUIResources undoes both registrations.
		data = compositeData.getStorageDevicePanelData();
		isEditable = compositeData.getGenericData().isEditable();
		this.data.addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
		ignorePolicyChange = false;
	}

	@Override
	public void preInit() {
		m_displayWarning = true;
		showIncrementalPolicy = true;
		showLogIncrementalPolicy = true;
		// Both combo boxes are read-only and get type-ahead search through
		// ListExComboBoxSearchable.
		m_dataStoragePolicy = new ListExComboBox();
		m_logStoragePolicy = new ListExComboBox();
		m_dataStoragePolicy.setEditable(false);
		m_logStoragePolicy.setEditable(false);
		new ListExComboBoxSearchable(m_dataStoragePolicy);
		new ListExComboBoxSearchable(m_logStoragePolicy);

		m_logSpShowDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
		m_showDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
		m_incrshowDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
		m_incrLogshowDataPaths = new JButton(StringBank.SHOWDATAPATH.getI18n());
		m_storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
		m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
		m_incrementalstoragePolicyLabelVal = new JSLabel();
		m_incrementalLogstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
		m_incrementalLogstoragePolicyLabelVal = new JSLabel();
		m_logPolicyLabel = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
		enableDeduplication = new JCheckBox(EzlibconfigStringBank.Deduplication.getI18n());
		panelmap = new HashMap<String, JPanel>(10);
		panelmapindex = new HashMap<Integer, Enum<?>>(10);
		appToDataPathItemsFromServer = new AppToDataPathItems();
		appToDataPathItemsLocal = new AppToDataPathItems();
		newStoragePolicyButton = new JButton(CommonStringBank.Create_Storage_Policy.getI18n());
        //upper limit for the number of streams
        int maxStreams = 400;
        if(isGreenplum()) {
            maxStreams = 32;
        }
        streamsNTf = new JNumericTextField("1", new NumericDocument(1L, maxStreams));
        streamsNTf.setPreferredSize(new Dimension(50, 22));
	}

	@Override
	public void postInit() {
		// Selects the remembered device in the combo box and refreshes the incremental-policy
		// labels before change tracking is switched on, so these calls are not recorded as user
		// edits.
		if(m_selectedDevNode != null) {
			setDefaultsBasedOnSelectedStoragepolicy(m_selectedDevNode);
		}
        this.data.fireUpdate = true;
	}

	@Override
	public void constructUI() {
		// The checkbox created in preInit is replaced here, and singleInstancingPanel receives
		// this instance later in initPanel.
		enableDeduplication = createCheckBox("enableDeduplication");
		enableDeduplication.setText(EzlibconfigStringBank.Deduplication.getI18n());

		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
		ClientNode clientNode = SubClientDataHelper.getClientNode(compositeData.getGenericData().getSubClientNode());
		// A discovered client of this kind is shown read-only.
		if (clientNode != null && clientNode.isEdcDiscoveredClient()) {
			isEditable = false;
		}
		// Uses the client id with an empty name, so setClientIdNameItem enables the data-path
		// buttons but does not copy a client name into the data-path items.
		setClientIdNameItem(new IdNameItem(clientId,""));
		setAppToDataPathsItemsFromServer(data.getAppToDataPathItemsFromServer(compositeData.getGenericData().getHostName()));
		setAppId(CvEntity.getAppIdItem(compositeData.getGenericData().getSubClientNode()));

		// Data replication is true only when snapshots are enabled and the snap engine id equals
		// 15; the same test runs again at the end of this method.
		if(compositeData.getGenericData().isSnapOptionEnabled()){
			setSnapEngineDataReplication(compositeData.getIntelliSnapOperationsPanelData().getSnapEngine().getId() == 15);
		} else {
			setSnapEngineDataReplication(false);
		}

		TreeNode tparent = subClientNode.getParent();
		if (tparent instanceof BackupSetNode) {
			setLegalHoldFlag(((BackupSetNode)tparent).isLegalHoldBKSet());
		}

		// Sets a default before initPanel and setSingleInstancingOption, which read the
		// generate-signature value through getEnumValue.
		if (data.getGenerateSignature() == null) {
			data.setGenerateSignature(DedupOptionLevel.ON_CLIENT);
		}

		// Must run before the single-instancing option is set and before
		// setStorageDevicePanelData, because it creates the tabbed pane, the compression panel and
		// the single-instancing panel.
		initPanel();

		setSingleInstancingOption(data.getGenerateSignature().getEnumValue());

		// The saved policy becomes the first selection; an id of 0 or below leaves the device list
		// empty, so no policy is preselected.
		IdNameItem checkIdName = new IdNameItem(data.getDataBackupStoragePolicy().getStoragePolicyId(),
												data.getDataBackupStoragePolicy().getStoragePolicyName());

		Object selectedIDName = checkIdName;
		Vector devices = new Vector();
		if (checkIdName != null && checkIdName.getId() > 0) {
			devices.add(checkIdName);
		}

		// In a legal-hold backup set, only DeviceNode entries whose policy has legal hold enabled
		// are kept, and the selection is switched to the kept node with the same id.
		if (tparent != null && tparent instanceof BackupSetNode && ((BackupSetNode)tparent).isLegalHoldBKSet()) {
			Vector newdevices = new Vector();
			for (Object o : devices) {
				if (o instanceof DeviceNode) {
					DeviceNode devNode = (DeviceNode)o;
					if (devNode.isLegalHoldforSPEnabled()) {
						newdevices.add(devNode);
					}
				}
			}
			devices = newdevices;

			if (devices != null) {
				for (int i = 0; i < devices.size(); i++) {
					CommNetTreeNode node = (CommNetTreeNode)devices.elementAt(i);
					if (checkIdName != null && (node.getId() == checkIdName.getId())) {
						selectedIDName = node;
					}
				}
			}
		}
		// Builds the data tab and the initial tabs; the data combo box starts with just the
		// selected device.
		setStorageDevicePanelData(devices, selectedIDName, 0, data.getNetworkAgents(), 0, isEditable);
		ddbEnabledActions(compositeData.getGenericData().isDDBSubclient());
		// The change warning is off for on-demand and deduplication-database subclients.
		setDisplayWarning(!SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
				&& !(compositeData.getGenericData().isDDBSubclient()));

		// The throttle value is restored only for Unix application types and only for subclients
		// that are already saved.
		if(GUIMessage.isUnixAppType(applicationId) && !isNewSubClient()) {
			setNetworkThrottle(data.getNetworkThrottle());
		}
        // For Greenplum the stream count is loaded into the field and a note row is added below
        // the data policy controls.
        if(isGreenplum()) {
            streamsNTf.setLong(data.getNumberOfStreams());
            Utils.addRow(
                dataStoragePolicyPanel,
                new JLabel(Utilities.wrapStringInHtml(IdaStringBank.Greenplum_Stream_Note.getI18n(), true)));
        }

        addDummyComponent();

		if(compositeData.getGenericData().isSnapOptionEnabled()){
			setSnapEngineDataReplication(compositeData.getIntelliSnapOperationsPanelData().getSnapEngine().getId() == 15);
		} else {
			setSnapEngineDataReplication(false);
		}

	}

	/**
	* Initializes the panel.
	*/
	protected void initPanel() {
		// Creates a new tabbed pane each time, so any tabs from an earlier call are dropped.
		setLayout(new GridBagLayout());
		m_tabbedPane = new CVTabbedPane();
		isEditable = true;
		if(m_clientIdNameItem == null){
			m_showDataPaths.setEnabled(false);
			m_incrshowDataPaths.setEnabled(false);
			m_incrLogshowDataPaths.setEnabled(false);
		}
		m_indexingSubClient = isIndexingSubClient(compositeData);
		// For application id 64 the parent is not read; otherwise the parent is cast to
		// BackupSetNode to test for a silo backup set.
		isSiloSubClient = applicationId != 64
						&& ((BackupSetNode)compositeData.getGenericData().getSubClientNode().getParent()).isSiloBackupSet();
		// A silo subclient cannot create policies or browse data paths; its data combo box stays
		// enabled only when it is an indexing subclient.
		if(isSiloSubClient) {
			newStoragePolicyButton.setEnabled(false);
			if(m_indexingSubClient) {
				m_dataStoragePolicy.setEnabled(true);
			} else {
				m_dataStoragePolicy.setEnabled(false);
			}
			m_showDataPaths.setEnabled(false);
			m_incrshowDataPaths.setEnabled(false);
			m_incrLogshowDataPaths.setEnabled(false);
		}

		// One listener, actionPerformed, handles all four data-path buttons and the create-policy
		// button, telling them apart by event source.
		m_showDataPaths.addActionListener(this);
		m_logSpShowDataPaths.addActionListener(this);
		m_incrshowDataPaths.addActionListener(this);
		m_incrLogshowDataPaths.addActionListener(this);
		newStoragePolicyButton.addActionListener(this);
		softCompressionPanel = new SoftwareCompressionPanel(getContext(), compositeData);
		softCompressionPanel.init();
		singleInstancingPanel = new SingleInstancingPanel(data, applicationId, enableDeduplication, isV11IseriesClient());
		// Only the data combo box is registered here; initLogSPPanel adds the log combo box
		// listener.
		m_dataStoragePolicy.addItemListener(this);

		// The popup listener triggers the lazy load of the full policy list on the first open.
		popupMenuStoragaePolicyListener = new PopupMenuStoragaePolicyListener();
		m_dataStoragePolicy.addPopupMenuListener(popupMenuStoragaePolicyListener);

		m_dataStoragePolicy.setPreferredSize(new Dimension(300,24));
		GridBagConstraints constraints = new GridBagConstraints();
		add(m_tabbedPane,Utilities.getConstraints(constraints,-1, -1, GridBagConstraints.REMAINDER,1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
	}

    private boolean isIndexingSubClient(ICommonCompositeData compositeData) {
        // Returns false when any link in the chain is null.
        return compositeData != null && compositeData.getGenericData() != null && compositeData.getGenericData().getSubClientNode() != null &&
                compositeData.getGenericData().getSubClientNode().isIndexingBackupSubClient();
    }

	private boolean isV11IseriesClient() {
		// True only for an iSeries client at version 11 or later; this decides the IBMi option of
		// the single-instancing panel and whether updateCVTask saves it.
		return Utilities.isISeriesClient(getContext(), applicationId, clientId)
			&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId);
	}

	/**
	 * Sets the Application to MediaAgent Association information.
	 *
	 * @param appToDataPathItemsFromServer the contents of the Application to MediaAgent Association information.
	 */
	public void setAppToDataPathsItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer) {
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
		// The local copy starts as a clone of the server data, so dialog edits do not change the
		// server copy that the diff is taken against.
		this.appToDataPathItemsLocal = (AppToDataPathItems)this.appToDataPathItemsFromServer.clone();
		// Only the flags are copied to the default object; the data-path dialog's OK branch
		// compares them with the local flags to detect a change.
		this.appToDataPathItemsDefault.setFullUseAllFlag(this.appToDataPathItemsFromServer.getFullUseAllFlag());
		this.appToDataPathItemsDefault.setNonFullUseAllFlag(this.appToDataPathItemsFromServer.getNonFullUseAllFlag());
	}

	/**
	 * Sets the Application to MediaAgent Association information.
	 *
	 * @param appToDataPathItemsLocal the contents of the Application to MediaAgent Association information.
	 */
	public void setAppToDataPathsItemsFromLocal(AppToDataPathItems appToDataPathItemsLocal) {
		this.appToDataPathItemsLocal = appToDataPathItemsLocal;
	}

	public AppToDataPathItems getDiffAppToDataPathsItemsToServer() {
		// Returns the differences of the local association relative to the server one.
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocal, appToDataPathItemsFromServer);
	}

	public void setCompressionText(String s) {
		softCompressionPanel.setCompressionText(s);

	}

	public void showNasSpecificNote(boolean flag) {
		softCompressionPanel.showNasSpecificNote(flag);
	}

	public int getNetworkThrottle() {
		return softCompressionPanel.getNetworkThrottle();
	}

	public void setNetworkThrottle(int n) {
		softCompressionPanel.setNetworkThrottle(n);
	}

	public void enableOrdisableCompression(int index, boolean b) {
		// The third argument is true when the button's index matches the saved compression
		// setting.
		softCompressionPanel.setButtonState(index, b,
				(data.getSoftwareCompression().getEnumValue() == index));

	}
	/**
	 * Adds a filler component to the data storage policy panel.
	 */
	public void addDummyComponent() {
		addDummyComponent(DATA);
	}
	/**
	 * To check if current Subclient is New i.e not saved yet to database
	 */
	public boolean isNewSubClient() {
		// Ids of 0 or below mark a subclient not yet saved.
		return ( ((SubClientNode)compositeData.getGenericData().getSubClientNode()).getId() <= 0 ? true: false );
	}

	public boolean hasNoStoragePolicy() {

           // Shows the error dialog as a side effect, so callers that only want to test for a
           // policy also show the message.
           if(getSelectedDataStoragePolicy() == null && !hasStoragePolicyDefined()) {
                  Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
                   return true;
          }
          return false;

    }

    protected boolean hasStoragePolicyDefined() {
        if(data.getDataBackupStoragePolicy() == null) {
            return false;
        }
        // An id must be above 1 to count; an id of 1 or less is treated as no policy.
        return (data.getDataBackupStoragePolicy().getStoragePolicyId() > 1);
    }

	public void addDummyComponent(int i) {
		GridBagConstraints constraints = new GridBagConstraints();
		if(i == DATA) {
			// Adds an empty label that takes the remaining vertical and horizontal space, which
			// pushes the real controls to the top.
			dataStoragePolicyPanel.add(new JSLabel(),Utilities.getConstraints(constraints, -1, -1,GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0, 0, 0)));
		} else if(i == LOG) {
			logStoragePolicyPanel.add(new JSLabel(),Utilities.getConstraints(constraints, -1, -1,GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0, 0, 0)));
		}
	}

	/**
	 * Sets the Client Name ID Item Type
	 */
	public void setClientIdNameItem(IdNameItem clientIdNameItem) {
		this.m_clientIdNameItem = clientIdNameItem;
		// The three buttons are enabled only when a client is known and the subclient is not in a
		// silo backup set.
		this.m_showDataPaths.setEnabled(m_clientIdNameItem != null && !isSiloSubClient);
		this.m_incrshowDataPaths.setEnabled(m_clientIdNameItem != null && !isSiloSubClient);
		this.m_incrLogshowDataPaths.setEnabled(m_clientIdNameItem != null && !isSiloSubClient);

		// The name is copied into both data-path objects only when it is non-null and non-empty.
		if(m_clientIdNameItem != null && m_clientIdNameItem.getName() != null && 0 != m_clientIdNameItem.getName().length()) {
			appToDataPathItemsFromServer.SetClientName(m_clientIdNameItem.getName());
			appToDataPathItemsLocal.SetClientName(m_clientIdNameItem.getName());
		}
	}

	/**
	 * Gets the Client Name ID Item
	 */
	public IdNameItem geClientIdNameItem() {
		return m_clientIdNameItem;
	}

	public void setDedupPolicies(boolean ddbPolicies) {
		StorageDevicePanel.ddbPolicies = ddbPolicies;
		if (StorageDevicePanel.ddbPolicies) {
			//for new subclient this will be -1 and no policy should be direcly selected
			if (subClientId == -1) {
				m_dataStoragePolicy.setSelectedItem(null);
			}
		} else {
			// Restores the model saved by init or loadStoragePolicies, if one exists.
			if (m_dataStoragePolicyModel != null) {
				m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
			}
		}
	}

	/**
	 * Sets the App Entity Item
	 */
	public void setAppId(CvEntity appId) {
		this.m_appId = appId;
	}


	/**
	 * Gets the App Entity Item
	 */
	public CvEntity getAppId() {
		return m_appId;
	}

	public boolean isSnapEngineDataReplication(){
		return snapEngineDataReplication;
	}

	public void setSnapEngineDataReplication(boolean isDataReplication){
		snapEngineDataReplication = isDataReplication;
	}


	/**
	 * Sets Show Incremental Policy
	 * @param showIncrementalPolicy the incremental policy display value
	 */
	public void setShowIncrementalPolicy(boolean showIncrementalPolicy) {
		this.showIncrementalPolicy = showIncrementalPolicy;
	}


	/**
	 * Sets Show Log Incremental Policy
	 * @param showLogIncrementalPolicy the log incremental policy display value
	 */
	public void setShowLogIncrementalPolicy(boolean showLogIncrementalPolicy) {
		this.showLogIncrementalPolicy = showLogIncrementalPolicy;
	}


	/**
	 * Sets the Storage Device Panel Data.
	 *
	 * @param policies the vector of storage device names.
	 * @param selectedObject the name of the selected storage device.
	 * @param spId the storage policy id# for deciding the selected choice.
	 * @param maId the Media Agent id# for deciding the selected choice.
	 * @param idaId the Ida id# for deciding the selected choice.
	 * @param editable indicates whether the device information is editable or not.
	 */
	public void setStorageDevicePanelData(Vector policies, Object selectedObject, int spId, int maId, int idaId, boolean editable) {

		// A DeviceNode is used as is; an IdNameItem is wrapped and then replaced by the full
		// policy found by its actual id; any other object leaves the earlier selection in place.
		if (selectedObject instanceof DeviceNode) {
			m_selectedDevNode = (DeviceNode) selectedObject;
		} else if (selectedObject instanceof IdNameItem) {
			m_selectedDevNode = new DeviceNode(getContext(),((IdNameItem) selectedObject));
			loadSelectedStoragePolicy();
		}
        setMaxStreams(m_selectedDevNode, DATA);
		
		// Only the selected device goes into the model; the full list is loaded on demand by
		// loadStoragePolicies.
		Vector devices = new Vector();
		if (m_selectedDevNode != null) {
			devices.add(m_selectedDevNode);

		}
		init(devices,spId, maId, idaId, editable, m_selectedDevNode);
	}

	protected void ddbEnabledActions(boolean ddbEnabled) {

		if(ddbEnabled){
			// A deduplication-database subclient always has the Deduplication checkbox cleared;
			// otherwise the saved flag applies.
			enableDeduplication.setSelected(false);
		} else {
			enableDeduplication.setSelected(data.getEnableDeduplication() && !ddbEnabled);
		}
		setDedupPolicies(compositeData.getGenericData().isDDBSubclient());

		// The Deduplication tab is disabled for deduplication-database subclients; nothing happens
		// if no such tab exists.
		enableOrDisableTab(CommonStringBank.Deduplication.getI18n(),!ddbEnabled);

	}


	/**
	 * Enables or disable a panel in  property pane by using panel name.
	 * @param strPanelName Panel name of the panel to be enabled or disabled.
	 * @param bool Whether the panel should be enabled or disabled.
	 */
	public void enableOrDisableTab(String strPanelName, boolean bool) {
		int nIndex = m_tabbedPane.indexOfTab(strPanelName);
		if(nIndex >= 0) {
			m_tabbedPane.setEnabledAt(nIndex,bool);
		}
	}

	public void setLegalHoldFlag(boolean flag)
	{
		this.m_legalHoldFlag = flag;
	}

	public boolean isLegalHoldBKSet()
	{
		return this.m_legalHoldFlag;
	}

	/**
	 * Sets the Log Storage Device Panel Data.
	 *
	 * @param policies the storage policies
	 * @param selectedObject the selected log storage policy
	 * @param editable true if the panel is editable.
	 */
	public void setLogStorageDevicePanelData(Vector policies, Object selectedObject,boolean editable) {
		// The id stays -1 when the selection is neither a DeviceNode nor an IdNameItem, so no
		// device matches it.
		int spLogId = -1;

				if (selectedObject instanceof DeviceNode) {
					spLogId = ((DeviceNode) selectedObject).getId();
				} else if (selectedObject instanceof IdNameItem){
					spLogId = ((IdNameItem) selectedObject).getId();
				}

		m_logSelectedObject = selectedObject;
		// Repopulates the shared devices node before looking the log policy up by id.
		DevicesNode.instance(getContext()).populate();
		
		m_logSelectedDevNode = (DeviceNode)
				DevicesNode.instance(getContext()).getChildOfId(spLogId);

        setMaxStreams(m_logSelectedDevNode, LOG);
						
		Vector devices = new Vector();
		// Keeps only DeviceNode entries; the selected log policy is always kept, while any other
		// policy with flag bit 0x10000 set is left out.
		for (int i=0; i<policies.size(); i++) {
			if (policies.get(i) instanceof DeviceNode) {
				DeviceNode devNode = (DeviceNode) policies.get(i);
				if(spLogId == devNode.getId()) {
					devices.addElement(policies.get(i));
				} else {
					int archGroupFlags = devNode.getArchiveGroupFlags();
					if((archGroupFlags & 0x10000)>0) {
						continue;
					} else {
						devices.addElement(policies.get(i));
					}
				}
			}
		}
		initLogSPPanel(devices,editable);
	}

	/**
	 * Initialize  Log storage policy panel
	 * @param policies the details of panel information including Storage agent details
	 * @param editable true if the panel is editable.
	 *
	 */
	protected void initLogSPPanel(Vector policies, boolean editable) {
		//handle log storage policy selection
		initLogStoragePolicyPanel();
		m_logStoragePolicy.addItemListener(this);

		if (policies != null) {
			// The clone keeps later edits of the caller's vector out of the combo box model.
			m_policyList = (Vector)policies.clone();
		} else {
			m_policyList = new Vector();
		}

		m_logStoragePolicy.setModel(new SortedComboBoxModel(m_policyList));
		// Selects the log policy by id in the new list and records it in m_logSelectedDevNode when
		// found.
		setSelectedPolicy(LOG, m_logSelectedObject);

		if (m_logSelectedDevNode != null){
			showIncrementalPolicy(m_logSelectedDevNode, LOG);
		} else {
			showIncrementalPolicy(null, LOG);
		}
		// Rebuilds every tab in a fixed order: data at 0, log at 1, transfer at 2; addPanelsToTab
		// then appends Deduplication at 3 when licensed.
		clearPanels();
		setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataStoragePolicyPanel, 0);
		setPanelList(StringBank.LOG_STORAGE_POLICY, logStoragePolicyPanel, 1);
		setPanelList(StringBank.DATA_TRANSFER_OPTION, softCompressionPanel, 2);
		addPanelsToTab();
	}
	/**
	 * Adds the panels to the tab.
	 */
	public void addPanelsToTab() {
		// Appends the Deduplication panel at the next free index only when it is not yet
		// registered and block-level deduplication is licensed.
		if ((!panelmap.containsKey(SINGLE_INSTANCING)) && LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) {
			setPanelList(CommonStringBank.Deduplication, singleInstancingPanel, panelmap.size());
		}
		//DDB: For backward compatibility
		if (m_appId != null) {

			// Deduplication is removed for SQL clients older than 8.0 and for a cloud-application
			// panel that reports deduplication as unsupported.
			if ((!ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(m_appId.getClientId())
					&& (GUIMessage.isSqlAppType(m_appId.getApplicationId()) ||
						GUIMessage.isSqlServerAppType(m_appId.getApplicationId())))
					|| (this instanceof CloudApplicationStorageDevicePanel
						&& ((CloudApplicationStorageDevicePanel) this).isDedupNotSupported())) {
				removePanelList(CommonStringBank.Deduplication, singleInstancingPanel);
			}
					
			// Clients older than 9.0 keep the tab but have the deduplication note disabled.
			if (!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(m_appId.getClientId())) {
				if(singleInstancingPanel != null) {
					singleInstancingPanel.disableDeduplicationNote(true);
				}
			}
		}
		// Tabs are added by index 0 to size-1; each index looks up its title enum, then the panel
		// by localized title.
		for (int i = 0; i < panelmapindex.size(); i++) {
			Enum panelName = (Enum) panelmapindex.get(new Integer(i));
			JPanel panel = (JPanel) panelmap.get(EnumUtil.getI18n(panelName));
			m_tabbedPane.addTab(panelName,panel);
		}
		enableDisableSingleInstancing(applicationId);
	}

	/**
	 * Enable Disable singe instancing panel for unsupported apptype.
	 * @param appType
	 */
	public void enableDisableSingleInstancing(int appType) {
		// Runs after the tabs are built, so an unsupported application type has its Deduplication
		// tab removed from both maps and the pane.
		if(!SingleInstancingPanel.isSingleInstancingSupported(appType)) {
			removeSingleInstancingPanel();
		}
	}

	/**
	 * remove single instancing Panel
	 */
	private void removeSingleInstancingPanel() {
		removeTabWithTitle(SINGLE_INSTANCING);
	}

	/**
	 * Remove Tab with specified title
	 * @param title
	 */
	public void removeTabWithTitle(String title) {
		int size = panelmapindex.size();
		// Scans indices up to the size taken before any removal; a matching title is removed from
		// both maps and the pane tab at the same index is removed.
		for (int i = 0; i < size; i++) {
			Enum panelName = (Enum) panelmapindex.get(new Integer(i));
			if ( panelName != null && EnumUtil.getI18n(panelName).equalsIgnoreCase(title) ){
				panelmapindex.remove(new Integer(i));
				if (panelmap.containsKey(EnumUtil.getI18n(panelName))) {
					panelmap.remove(EnumUtil.getI18n(panelName));
					m_tabbedPane.remove(i);
				}
			}
		}
	}

	/**
	 * Returns the data Storage Policy Panel.
	 *
	 * @return the data Storage Panel.
	 */
	public JPanel getDataPolicyPanel() {
		return dataStoragePolicyPanel;

	}
	/**
	 * Returns Log Storage Policy Panel.
	 *
	 * @return log Storage panel.
	 */
	public JPanel getLogPolicyPanel() {
		return logStoragePolicyPanel;

	}

	/**
	 * Sets the data storage policy label.
	 */

	protected void setStoragePolicyTitle() {
		dataStoragePolicyPanel.add(m_storagePolicyLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));
	}

	/**
	 * Sets the log storage policy label.
	 */
	protected void setLogStoragePolicyTitle() {
		logStoragePolicyPanel.add(m_logPolicyLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));
	}

	/**
	 * Sets the panel list.
	 *
	 * @param panelName the panel name.
	 * @param panel the panel.
	 * @param panelIndex the panel index.
	 */
	public void setPanelList(Enum<?> panelName, JPanel panel,int panelIndex) {
		// Registering a title again replaces its panel, and the index key is stored next to it.
		panelmap.put(EnumUtil.getI18n(panelName), panel);
		panelmapindex.put(new Integer(panelIndex), panelName);
	}

	public void removePanelList(Enum<?> panelName, JPanel panel ) {
		panelmap.remove(EnumUtil.getI18n(panelName));
		Integer key;
        // Drops every index entry whose enum equals the given name, after the title entry was
        // removed above.
        for (int id: panelmapindex.keySet()) {
                key=id;
                if(panelmapindex.get(key).equals(panelName)) {
                        panelmapindex.remove(key);
                }
        }
	}

	/**
	 * Display Incremental Policy  at SubClient and Storage Policy for Log Selected Panel
	 * and removes if it is a regular policy
	 * @param device the selected storage policy
	 * @param panel DATA or LOG
	 */
	public void showIncrementalPolicy(DeviceNode device, int panel) {
		// The text and flag start empty and false, so a null device hides or disables the
		// incremental controls.
		String incSP = UTF8String.emptyString;
		boolean value = false;
		if ( device != null){
			IdNameItem incIdNameItem = device.getIncrementalSP();
			// An incremental policy id of 0 means there is none. Worked case: incremental id 12
			// named "Inc1", no encryption listener and not an IBM VTL gives value true and text
			// "Inc1"; with a VTL the text is still "Inc1" but value is false.
			if (incIdNameItem.getId() != 0) {
				if ((encrListener == null) && !device.isIBMVTL()) {
					value = true;
					incSP = incIdNameItem.getName();
				} else{
					value = false;
					incSP = incIdNameItem.getName();
				}
			} else {
				value = false;
				incSP = UTF8String.emptyString;
			}
		}

		// For DB2 the show flag is overwritten with the computed value, so the DATA controls below
		// are shown only when an incremental policy exists.
		if(GUIMessage.isDB2AppType(applicationId)) {
			showIncrementalPolicy=value;
		}

		// With the flag off, the DATA controls are hidden and the data-paths button hidden; the
		// block below then still sets their text and enabled state.
		if( panel ==DATA && !showIncrementalPolicy ) {
			value = false;
			incSP = UTF8String.emptyString;
			m_incrementalstoragePolicyLabelVal.setText(incSP);
			m_incrementalstoragePolicyLabel.setVisible(value);
			m_incrementalstoragePolicyLabelVal.setVisible(value);
			m_incrshowDataPaths.setVisible(false);

		} else if( panel ==LOG && !showLogIncrementalPolicy ) {
			value = false;
			incSP = UTF8String.emptyString;
		}

		if( panel ==DATA ) {
 			// An empty name is shown as N/A rather than as a blank label.
 			if( incSP.equals("")){
 				incSP = StringBank.N_SLASH_A.getI18n();
			}
			m_incrementalstoragePolicyLabelVal.setText(incSP);
			m_incrementalstoragePolicyLabel.setEnabled(value);
			m_incrementalstoragePolicyLabelVal.setEnabled(value);
			m_incrshowDataPaths.setEnabled(value);
			if(GUIMessage.isDB2AppType(applicationId)) {
				 m_incrementalstoragePolicyLabel.setVisible(value);
				 m_incrementalstoragePolicyLabelVal.setVisible(value);
				 m_incrshowDataPaths.setVisible(value);
			}

		} else if( panel ==LOG ){
			// On the log tab the incremental controls are shown or hidden rather than enabled or
			// disabled.
			m_incrementalLogstoragePolicyLabelVal.setText(incSP);
			m_incrementalLogstoragePolicyLabel.setVisible(value);
			m_incrementalLogstoragePolicyLabelVal.setVisible(value);
			m_incrLogshowDataPaths.setVisible(value);
		}
	}

	public void clearPanels() {
		// Clears both maps and the pane together so the index, title and tab lists stay in step
		// before they are rebuilt.
		panelmap.clear();
		panelmapindex.clear();
		m_tabbedPane.removeAll();
	}

	/**
	 * Clears the selection flag of the local data paths.
	 */
	private void clearFlags()
	{
		// Marks every local data path unselected; a null or empty list is left alone.
		List dataPath = appToDataPathItemsLocal.getDataPath();
		if(dataPath != null && dataPath.size() > 0) {
			Iterator dataPathItr = dataPath.iterator();
			while((dataPathItr != null) && dataPathItr.hasNext()) {
				DataPath path = (DataPath)dataPathItr.next();
				path.m_selected = false;
			}
		}
	}

	/**
	 * Sets Matching policy for the supplied storage panel.
	 *
	 * @param i DATA or LOG
	 * @param spId the storage policy id#.
	 */
	public void setSelectedPolicy(int i, int spId) {
		// Only policies in the current list can be found; a missing id clears the combo box
		// selection.
		Object obj  = getMatchingStoragePolicy(spId);

		if(obj != null) {
			if (obj instanceof DeviceNode) {
				setMatchingPolicy(i, ((DeviceNode) obj).getId(), obj);
				if(i == DATA){
					m_selectedDevNode = ((DeviceNode) obj);
				} else if(i == LOG){
					m_logSelectedDevNode = ((DeviceNode) obj);
				}

			} else if (obj instanceof IdNameItem) {
				setMatchingPolicy(i, ((IdNameItem) obj).getId(), obj);
				if(i == DATA){
					// A plain id-name item is wrapped in a new DeviceNode so the remembered
					// selection always has DeviceNode methods.
					m_selectedDevNode = new DeviceNode(getContext(),((IdNameItem) obj));
				} else if(i == LOG){
					m_logSelectedDevNode = new DeviceNode(getContext(),((IdNameItem) obj));
				}
			}
		} else {
			setMatchingPolicy(i, -1, null);
		}
		// Both steps use the data-side device even when the LOG selector was passed.
		setSecurityEnabled(m_selectedDevNode);
		if(m_selectedDevNode != null)
			resetOverrideDataPath(m_selectedDevNode);

	}

	public void setSelectedPolicy(int i, Object obj) {
		int id = -1;
		// A null object clears the selection directly without a list lookup.
		if(obj == null) {
			setMatchingPolicy(i, id, obj);
			return;
		}
		if (obj instanceof DeviceNode) {
			id = ((DeviceNode)obj).getId();
		} else if (obj instanceof IdNameItem) {
			id = ((IdNameItem)obj).getId();
		}
		setSelectedPolicy(i, id);
	}

	protected void setMatchingPolicy(int i, int spId, Object obj) {

		// Non-device objects are looked up again by id so the item set on the combo box comes from
		// the current list.
		if(!(obj instanceof DeviceNode)) {
			obj  = getMatchingStoragePolicy(spId);
		}

		Object[] msg = {"MatchingPolicy : "+((obj==null) ? " devNode ":obj.toString())};
		Logger.instance().println(msg);

		if (i == DATA) {
			m_dataStoragePolicy.setSelectedItem(obj);
		} else if (i == LOG) {
			m_logStoragePolicy.setSelectedItem(obj);
		}
	}
	/**
	 * Finds the storage policy with the specified id in the policy list.
	 *
	 * @param spId the storage policy id#.
	 *
	 * @return the matching storage policy, or null.
	 */
	private Object getMatchingStoragePolicy(int spId) {
		int i;
		// Linear search by id over both DeviceNode and IdNameItem entries; the first match wins.
		for (i=0; i<m_policyList.size(); i++) {
			Object obj = m_policyList.get(i);
			if (obj instanceof DeviceNode) {
				if (spId == ((DeviceNode) obj).getId()) {
					return obj;
				}
			} else if (obj instanceof IdNameItem) {
				if (spId == ((IdNameItem) obj).getId()) {
					return obj;
				}
			}
		}
		return null;
	}


	/**
	 * Returns the selected data storage policy device.
	 *
	 * @return the selected data storage policy device node.
	 */
	public Object getSelectedDataStoragePolicy() {
		return getSelectedStoragePolicy(DATA);
	}
	public Object getSelectedStoragePolicy(int i) {
		if (i == DATA) {
			Object obj = m_dataStoragePolicy.getSelectedItem();
			if (obj == null) {
				return null;
			} else if (obj instanceof DeviceNode) {
				// Ids below 1 count as no selection, which covers the -1 placeholder shown while
				// policies load.
				if (((DeviceNode) obj).getId() < 1) {
					return null;
				}
			} else if (obj instanceof IdNameItem) {
				if (((IdNameItem) obj).getId() < 1) {
					return null;
				}
			}
			return obj;
		}
		else if (i == LOG) {
			// The log selection is returned unchecked, including placeholders.
			return m_logStoragePolicy.getSelectedItem();
		}
		return null;
	}

	public IdNameItem getSelectedDataStoragePolicyIdName() {
		return getSelectedStoragePolicyIdName(DATA);
	}
	public IdNameItem getSelectedStoragePolicyIdName(int i) {
		Object obj = getSelectedStoragePolicy(i);
		if (obj == null) {
			return null;
		} else if (obj instanceof DeviceNode) {
			return ((DeviceNode) obj).getIdNameItem();
		} else if (obj instanceof IdNameItem) {
			return (IdNameItem) obj;
		}
		return null;
	}

	private boolean isSiloPresentOnCopyOfSelectedSp() {
		// A new subclient without a policy gives false; hasNoStoragePolicy also shows its error
		// dialog on the way.
		if (!(compositeData.isNewSubClient() && hasNoStoragePolicy())) {
			if (getSelectedDataStoragePolicy() instanceof DeviceNode) {
				DeviceNode selectedSPDevice = (DeviceNode) getSelectedDataStoragePolicy();
				if (selectedSPDevice != null) {
					return selectedSPDevice.getHasSILOCopiesOnSP();
				}
			}
		}
		return false;
	}

	/**
	 * Initializes the log storage policy panel.
	 *
	 */
	public void initLogStoragePolicyPanel() {
		logStoragePolicyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		setLogStoragePolicyTitle();
		Insets insets = new Insets(5, 20, 10, 0);
		// The log combo box fills the row; the next component ends the row with either the
		// data-paths button or a spacer.
		logStoragePolicyPanel.add(m_logStoragePolicy, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets));

		// With false as argument, SQL application types get a blank spacer instead of the button.
		if(!isDataPathSupported(false)){
			logStoragePolicyPanel.add(new JSLabel("        "), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets = new Insets(5,5, 10, 10)));
		} else {
		    logStoragePolicyPanel.add(m_logSpShowDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets = new Insets(5,5, 10, 10)));
		}
		logStoragePolicyPanel.add(m_incrementalLogstoragePolicyLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets = new Insets(10, 10, 0, 10)));
		logStoragePolicyPanel.add(m_incrementalLogstoragePolicyLabelVal, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets = new Insets(10, 0, 0, 10)));

        if(!isDataPathSupported(false)){
        	logStoragePolicyPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, insets = new Insets(10,5, 10, 10)));
		} else {
			logStoragePolicyPanel.add(m_incrLogshowDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, insets = new Insets(10,5, 10, 10)));
		}
	}

	/**
	 * Determines if the selected application supports data path
	 * @param isSqlApp the value returned for SQL application types
	 */
	protected boolean isDataPathSupported(boolean isSqlApp){
		if(GUIMessage.APPGRP_NotesDb.isIdExists(applicationId)){

		}

		// SQL groups get the caller's argument back; every other application type gets true, so a
		// call with true always reports support.
		if(GUIMessage.APPGRP_SQL.isIdExists(applicationId)
					|| GUIMessage.APPGRP_SqlServerAppType.isIdExists(applicationId) ){
			return isSqlApp;
		} else if( (applicationId == 606)
		|| (applicationId == 603)
		|| (applicationId == 605)){

			return true;
		}
		return true;
	}

	/**
	 * Initializes the Storage Panel.
	 *
	 * @param policies the storage device names.
	 * @param spId the storage policy id#.
	 * @param maId the Media Agent id#.
	 * @param idaId the Ida id#.
	 * @param editable true if the panel is editable.
	 * @param devObj the selected storage device
	 *
	 */
	protected void init(Vector policies, int spId, int maId, int idaId, boolean editable, Object devObj) {
		isEditable = editable;

		// An empty or null list gives a new empty vector; a non-empty list is cloned.
		if (policies != null && policies.size() > 0) {
			m_policyList = (Vector)policies.clone();
		} else {
			m_policyList = new Vector();
		}

		// The model is kept so setDedupPolicies can put it back later.
		m_dataStoragePolicyModel = new SortedComboBoxModel(m_policyList);
		m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);

        initDataStoragePolicyPanel();

		// Order matters: the data panel must exist before it is registered as tab 0.
		defaultPanelAdding();
		addPanelsToTab();		
	}
	
	protected void defaultPanelAdding() {
		// Default order: data at 0, transfer at 1, Deduplication at 2 when licensed;
		// addPanelsToTab then adds these tabs.
		setPanelList(StringBank.DATA_STORAGE_POLICY_1, dataStoragePolicyPanel, 0);
		setPanelList(StringBank.DATA_TRANSFER_OPTION, softCompressionPanel, 1);
		if (LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) {
			setPanelList(CommonStringBank.Deduplication, singleInstancingPanel, 2);
		}
    }

    /**
	 * Initializes the data storage policy panel.
	 *
	 */
	public void initDataStoragePolicyPanel() {
		dataStoragePolicyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		setStoragePolicyTitle();
		
		// For indexing subclients, a warning is shown when the selection moves away from a policy
		// while the list holds more than one entry; the one-entry list before the lazy load does
		// not warn.
		if (m_indexingSubClient) {
			m_dataStoragePolicy.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (m_dataStoragePolicy.getItemCount() > 1 && e.getStateChange() == ItemEvent.DESELECTED) {
						Utilities.showWarningMessage(dataStoragePolicyPanel,
								"Changing storage policy might affect index restores during disaster recovery");
					}
				}
			});
		}

		dataStoragePolicyPanel.add(m_dataStoragePolicy, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 10, 0)));

		// Called with true, so the data-paths button is added next to the data combo box for every
		// application type.
		if(!isDataPathSupported(true)){
		  dataStoragePolicyPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, -1, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,5, 10, 10)));
		} else {
			dataStoragePolicyPanel.add(m_showDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5, 10, 10)));			
		}
		// The note starts hidden; itemStateChanged shows it after a data policy change when the
		// log policy is not overridden.
		LayoutUtils.addRow(dataStoragePolicyPanel, m_logPolicyNote);
		m_logPolicyNote.setVisible(false);
		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabel, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 10)));
		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabelVal, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 10)));

        if(!isDataPathSupported(false)){
        	dataStoragePolicyPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,5, 10, 10)));
		} else {
			dataStoragePolicyPanel.add(m_incrshowDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,5, 10, 10)));
		}
		// The create-policy button is left out for DB2 and Oracle and for restricted users.
		if(!GUIMessage.isDB2AppType(applicationId) && RuntimeContext.isNotResctrictedUser() && (!GUIMessage.isOracleAppType(applicationId))) {
			dataStoragePolicyPanel.add(newStoragePolicyButton,Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(10,20, 10, 10)));
		}
		// isBufferSupported is checked first and is false without an app id, so getClientId is
		// reached only when m_appId is set.
		if(isBufferSupported() 
				&& ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(m_appId.getClientId())){
			softCompressionPanel.showApplicationReadSizeOption();
		}
		if(data.isPstArchivingSubclient()) {
			Utils.addRow(dataStoragePolicyPanel, new JSLabel(
					XChangeStringBank.Note_Exchange_Mailbox_Agent.getI18n()),
					/*is new row*/true);
		}
	}

	/**
	 * Initializes the data storage policy panel default. Does not have the add data path button. Added for migration only
	 *
	 */
	public void initDataStoragePolicyPanel1() {
		// Same layout as initDataStoragePolicyPanel but without the indexing warning and the
		// log-policy note, and the create button is also shown for Oracle.
		dataStoragePolicyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		setStoragePolicyTitle();
		dataStoragePolicyPanel.add(m_dataStoragePolicy, Utilities.getConstraints(constraints, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 10, 0)));
		if(!isDataPathSupported(true)){
		  dataStoragePolicyPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,5, 10, 10)));
		} else {
			dataStoragePolicyPanel.add(m_showDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5, 10, 10)));
		}
		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
		dataStoragePolicyPanel.add(m_incrementalstoragePolicyLabelVal, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 10)));

        if(!isDataPathSupported(false)){
        	dataStoragePolicyPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(10,5, 10, 10)));
		} else {
			dataStoragePolicyPanel.add(m_incrshowDataPaths, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(10,5, 10, 10)));
		}
		if(!GUIMessage.isDB2AppType(applicationId) && RuntimeContext.isNotResctrictedUser()) {
			dataStoragePolicyPanel.add(newStoragePolicyButton,Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(10,20, 10, 10)));
		}
		if(isBufferSupported()
				&& ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(m_appId.getClientId())){
			softCompressionPanel.showApplicationReadSizeOption();
		}

		if(data.isPstArchivingSubclient()) {
			Utils.addRow(dataStoragePolicyPanel, new JSLabel(
					XChangeStringBank.Note_Exchange_Mailbox_Agent.getI18n()),
					/*is new row*/true);
		}
	}

	private boolean isBufferSupported() {
		// Needs a known app id with a non-zero subclient id and an application type in the
		// read-buffer group.
		if ((m_appId != null) && (m_appId.getSubclientId() != 0)) {
			return AppTypes.APPGRP_ReadBuffer_Size_Supported_AppTypes.isIdExists(applicationId);
		}
		return false;
	}


	/**
	 * Returns the compression selected value.
	 *
	 * @return the compression value.
	 */
	public int getSoftwareCompression() {
		return data.getSoftwareCompression().getEnumValue();
	}


	/**
	 * Set max streams based on the storage pool
	 * @param selectedSPNode the selected storage policy
	 * @param panelName DATA or LOG
	 *
	 */
    protected void setMaxStreams(DeviceNode selectedSPNode, int panelName) {
	if(selectedSPNode == null) {
	    return;
	}

    }

	/**
	 * Sets the single instancing option.
	 *
	 * @param value the single instancing option.
	 */
	public void setSingleInstancingOption(int value) {
		singleInstancingPanel.setOption(value);
	}

	/**
	 * Returns the data De-Duplication where option selected value.
	 *
	 * @return the data De-Duplication where option selected value.
	 */
	public int getSingleInstancingWhere() {
		return singleInstancingPanel.getSelectedOption();
	}

	/**
	 * Returns true when one of the data storage policy ref times are marked changed
	 * Needed by backup.
	 *
	 * @return the data storage policy ref time marked changed value.
	 */
	public boolean isDataSPRefTimeMarkedChanged() {
		// DMA application types force the flag to true, and it stays true for later calls.
		if (GUIMessage.isDMA(applicationId)) {
			converToFull = true;
		}
		return converToFull;
	}

	/**
	 * Returns true when one storage policy is marked of Convert To Full Type
	 * @return boolean value.
	 */
	public boolean isConverToFull(int i) {
		IdNameItem item = getSelectedStoragePolicyIdName(i);

		if (item == null) {
			return false;
		}

		// The flag counts only when the current selection differs from the recorded node; an
		// unchanged selection returns false.
		if (i == DATA) {
			if (item.getId() != m_selectedDevNode.getId()) {
				return converToFull;
			}
		}
		else if (i == LOG) {
			if (item.getId() != m_logSelectedDevNode.getId()) {
				return converToFull;
			}
		}
		return false;
	}

	/**
	 * Invoked on any action command.
	 *
	 * @param e the action event
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();
		Object obj = null;

		// The wizard's Finish button is rerouted to this listener with this command; after the
		// wizard finishes, the device list is reloaded later on the event queue.
		if ( e.getActionCommand().equals(CommonStringBank.Finish.getI18n()) ){
			if (wzd != null) {
				wzd.finish();
			}
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					DevicesNode devNode = DevicesNode.instance(getContext());
					Vector devices =null;

					CvEntity appId = getAppId();

					if (appId != null) {
						devices =devNode.getStandardDevices(appId);
					} else {
						devices = devNode.getStandardDevices();
					}
					SortedComboBoxModel tempModel= new SortedComboBoxModel(devices);
					int i;
					Object leafNode = null;
					for (i = 0; i < devices.size(); i++) {
						CommNetTreeNode node = (CommNetTreeNode) devices.elementAt(i);
						// Compares the freshly loaded sorted list with the current model position
						// by position; at the first position that differs or is missing, the
						// device at that position of the loaded list is added and selected, and
						// the method returns.
						if (m_dataStoragePolicyModel.getElementAt(i) == null || ((DeviceNode)tempModel.getElementAt(i)).getId() != ((DeviceNode)m_dataStoragePolicyModel.getElementAt(i)).getId()){
							m_dataStoragePolicyModel.addElement(node);
							m_dataStoragePolicy.setSelectedItem(node);

							return;
						}
					}
					tempModel.removeAllElements();
					devices.clear();
					tempModel = null;
					leafNode = null;
				}});
			return;
		} else if (source == newStoragePolicyButton) {
			// Starts the full policy load first, so the new policy can be compared against a
			// complete model when Finish is pressed.
			if (isFirst) {
				isFirst = false;
				loadStoragePolicies();
			}
			wzd = new Wizard(getContext(), CommonStringBank.Create_Storage_Policy_Wizard.getI18n(), true){

				{ //Initializer block
					// Removes the wizard's own Finish listeners so that only this panel handles
					// Finish.
					ActionListener[] als = finishBtn.getActionListeners();
					int i =0;
					for (Object obj:als) {
						finishBtn.removeActionListener((ActionListener) als[i++]);
					}
					finishBtn.setActionCommand(CommonStringBank.Finish.getI18n());
					finishBtn.addActionListener(StorageDevicePanel.this);
				}
			};
			new AgcController(getContext(), wzd, true);

			return;
		} else if (source == m_showDataPaths || source == m_incrshowDataPaths) {
			obj = m_dataStoragePolicy.getSelectedItem();
		} else if(source == m_logSpShowDataPaths || source == m_incrLogshowDataPaths) {
			obj = m_logStoragePolicy.getSelectedItem();
		}

		// For the four data-path buttons a selection is required; with none an error is shown and
		// nothing else happens.
		if(source == m_showDataPaths || source == m_incrshowDataPaths || source == m_logSpShowDataPaths || source == m_incrLogshowDataPaths) {
			if (obj == null) {
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
				return;
			}

			IdNameItem selectedStoragePolicyItem = null;
			int panel = DATA;
			int actualID = 0;
			if (obj instanceof DeviceNode) {
				// The incremental buttons show the incremental policy of the device and use the
				// LOG panel code; the plain data button also passes the recorded device id as the
				// actual id.
				if (source == m_incrshowDataPaths || source == m_incrLogshowDataPaths) {
					panel = LOG;
					selectedStoragePolicyItem = ((DeviceNode)obj).getIncrementalSP();
				} else {
					selectedStoragePolicyItem = ((DeviceNode)obj).getIdNameItem();
					if (m_selectedDevNode != null) {
						actualID = m_selectedDevNode.getId();
					}
				}
			} else {
				selectedStoragePolicyItem  = (IdNameItem)obj;
				if (source == m_incrshowDataPaths || source == m_incrLogshowDataPaths) {
					// For an id-name item the full device is looked up by id to reach its
					// incremental policy; if it is not found the item itself is used.
					DevicesNode.instance(getContext()).populate();
					DeviceNode actualDevNode = (DeviceNode)
									DevicesNode.instance(getContext()).getChildOfId(selectedStoragePolicyItem.getId());
					if (actualDevNode != null) {
						selectedStoragePolicyItem = actualDevNode.getIncrementalSP();
					}
					panel = LOG;
				}
			}


			appToDataPathItemsLocal.isXMlBased = true;

					// Rebuilds the dialog's local list from the saved paths: the data button skips
					// incremental-policy entries, the incremental data button keeps only those,
					// and the log buttons keep all. Ids are 0, names are copied and each entry is
					// preselected.
					Iterator it = data.getDataPath().iterator();
					List<DataPath> finalDataPaths = new ArrayList<DataPath>();
					while ((it != null) && it.hasNext()) {
						DataPath dp = new DataPath(getContext());
						SubclientApptoDataPath path = (SubclientApptoDataPath) it.next();
						if (source == m_showDataPaths) {
							if (path.getDataPathOfIncSP()){
								continue;
							}
						} else if (source == m_incrshowDataPaths) {
							if (!path.getDataPathOfIncSP()){
								continue;
							}
						}
						dp.m_selected = true;
						dp.m_priority = path.getPriority();
						dp.m_mediaAgentItem = new IdNameItem(0, path.getMediaAgent());
						dp.m_libraryItem = new IdNameItem(0, path.getLibrary());
						dp.m_drivepoolItem = new IdNameItem(0, path.getDrivePool());
						dp.m_scratchPoolItem = new IdNameItem(0, path.getScratchPool());
						finalDataPaths.add(dp);
					}
					appToDataPathItemsLocal.setDataPath(finalDataPaths);
					DataPathsDialog dialog = new DataPathsDialog(
									  selectedStoragePolicyItem,
									 getAppId(), 
									 data.getSoftwareCompression().getEnumValue(),
									 appToDataPathItemsFromServer,
									 appToDataPathItemsLocal,
									 1, panel, actualID, isSnapEngineDataReplication());
					dialog.setVisible(true);


					// The flag is reset so a later dialog read starts false; the override choice
					// and the dialog's default paths are kept for fireDataPathUpdate.
					if (dialog.isOkPressed){
						dialog.isOkPressed = false;
						overrideDataPath = dialog.overrideDataPath;
						defaultDataPath = dialog.defaultDataPath;
						boolean isUpdated = false;
						if((appToDataPathItemsLocal != null) && (appToDataPathItemsDefault != null)){
							// A change of either use-all flag against the server values marks the
							// panel modified, but only while change tracking is on.
							if(((appToDataPathItemsLocal.getFullUseAllFlag() != appToDataPathItemsDefault.getFullUseAllFlag())
							|| (appToDataPathItemsLocal.getNonFullUseAllFlag() != appToDataPathItemsDefault.getNonFullUseAllFlag()))
							&& data.fireUpdate){
								isUpdated = true;
								fireDataChange(true);
							}
						}
						// update the data paths from the dialog selection
						if(appToDataPathItemsLocal != null){
							List list = new ArrayList();
							// Override on: the full-backup entries are replaced by the dialog's
							// selection. Override off: the incremental entries are replaced
							// instead. Either way the new entries are appended to an existing list
							// or become the list.
							if(overrideDataPath){
								if(appToDataPathItemsLocal.selectedDataPath != null && appToDataPathItemsLocal.selectedDataPath.size() > 0){
									remove(false);
									update(appToDataPathItemsLocal.selectedDataPath.iterator(), list, false);
									if(data.getDataPath() != null && data.getDataPath().size() > 0 ){
										if(list != null && list.size() > 0)
											data.getDataPath().addAll(list);
									}else {
										if(list != null && list.size() > 0)
											data.setDataPath(list);
									}
								}
							}
							else {
								if(appToDataPathItemsLocal.selectedIncDataPath != null && appToDataPathItemsLocal.selectedIncDataPath.size() > 0){
									remove(true);
									update(appToDataPathItemsLocal.selectedIncDataPath.iterator(), list, true);
									if(data.getDataPath() != null && data.getDataPath().size() > 0 ){
										if(list != null && list.size() > 0)
											data.getDataPath().addAll(list);
									}else {
										if(list != null && list.size() > 0)
											data.setDataPath(list);
									}
								}
							}
							// Skipped when the flag check already marked a change, so one dialog
							// session fires at most once from that check.
							if(!isUpdated){ //can fire event once for multiple changes in data path / override data path,
											// so checking when data has already changed
								fireDataPathUpdate(isUpdated);
							}
						}
					}
					// The dialog's default list is cleared after use, and defaultDataPath refers
					// to the same vector object.
					if(dialog.defaultDataPath != null) {
					    dialog.defaultDataPath.clear();
					}
		}
	}

	private void fireDataPathUpdate(boolean isUpdated) {
		// A change is fired when the selection size differs from the defaults, or when there were
		// no defaults and the selection is non-empty; the full or incremental selection is used
		// depending on the override choice.
		if(overrideDataPath){
			if((defaultDataPath != null) && (appToDataPathItemsLocal.selectedDataPath != null) 
			&& defaultDataPath.size() != appToDataPathItemsLocal.selectedDataPath.size() && data.fireUpdate){
				isUpdated = true;
				fireDataChange(true);
			}
			if((defaultDataPath == null) && (appToDataPathItemsLocal.selectedDataPath != null) 
			&& (appToDataPathItemsLocal.selectedDataPath.size() > 0) && data.fireUpdate){
				isUpdated = true;
				fireDataChange(true);
			}
		}
		else {					
			if((defaultDataPath != null) && (appToDataPathItemsLocal.selectedIncDataPath != null) 
			&& defaultDataPath.size() != appToDataPathItemsLocal.selectedIncDataPath.size() && data.fireUpdate){
				isUpdated = true;
				fireDataChange(true);
			}
			if((defaultDataPath == null) && (appToDataPathItemsLocal.selectedIncDataPath != null) 
			&& (appToDataPathItemsLocal.selectedIncDataPath.size() > 0) && data.fireUpdate){
				isUpdated = true;
				fireDataChange(true);
			}
		}
		// With no size-based change, the default and selected lists are compared entry by entry.
		if(!isUpdated){
			//no size change has happened					
			compare(defaultDataPath, 
			overrideDataPath ? appToDataPathItemsLocal.selectedDataPath : appToDataPathItemsLocal.selectedIncDataPath);
		}
	}
	
	private void compare(Vector<DataPath> defaultDataP, Vector<DataPath> selectedDP) {
		// Runs only for equal sizes. Each default entry is checked against the selected entries in
		// turn; any pair differing in media agent, library, drive pool or scratch pool name
		// (ignoring case) fires a change and ends the inner loop.
		if((defaultDataP != null) && (selectedDP != null) && (defaultDataP.size() == selectedDP.size())){
			for(DataPath tmpDPDefault :  defaultDataP){
				for(DataPath tmpSelectedDP : selectedDP){
					//compare media agent, library, drive pool and scratch pool
					if(tmpDPDefault.m_mediaAgentItem != null && tmpSelectedDP.m_mediaAgentItem != null 
							&& tmpDPDefault.m_mediaAgentItem.getName().equalsIgnoreCase(tmpSelectedDP.m_mediaAgentItem.getName())
							&& tmpDPDefault.m_libraryItem != null && tmpSelectedDP.m_libraryItem != null
							&& tmpDPDefault.m_libraryItem.getName().equalsIgnoreCase(tmpSelectedDP.m_libraryItem.getName())
							&& tmpDPDefault.m_drivepoolItem != null && tmpSelectedDP.m_drivepoolItem != null
							&& tmpDPDefault.m_drivepoolItem.getName().equalsIgnoreCase(tmpSelectedDP.m_drivepoolItem.getName())
							&& tmpDPDefault.m_scratchPoolItem != null && tmpSelectedDP.m_scratchPoolItem != null
							&& tmpDPDefault.m_scratchPoolItem.getName().equalsIgnoreCase(tmpSelectedDP.m_scratchPoolItem.getName())
					)
						continue;
					else if(data.fireUpdate){
						fireDataChange(true);
						break;
					}	
				}
			}
		}
	}
	
	private DataStoragePolicyChangeListener dataStoragePolicyChangeListener;
	public void setDataStoragePolicyChangeListener(DataStoragePolicyChangeListener listener) {
		this.dataStoragePolicyChangeListener = listener;
	}
	/**
	 * Only one listener is held; setting a new one replaces the old, and null means nobody is
	 * told.
	 */
	private void fireDataStoragePolicyChangedListener(DeviceNode devNode) {
		if(dataStoragePolicyChangeListener != null) {
			dataStoragePolicyChangeListener.dataStoragePolicyChanged(devNode);
		}
	}

	/**
	 * Handles change of selection of storage policy /log storage policy
	 *
	 * @param e the itemevent.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		Object selectedObj = null;
		DeviceNode devNode = null;
		if (source == m_dataStoragePolicy) {
			int ret = -1;
			// The selection is resolved to a DeviceNode; an id-name item is looked up in the
			// repopulated devices node and may come back null.
			selectedObj = m_dataStoragePolicy.getSelectedItem();
			if (selectedObj instanceof DeviceNode) {
				devNode = (DeviceNode) selectedObj;	
			} else if (selectedObj instanceof IdNameItem) {
				DevicesNode.instance(getContext()).populate();
				devNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(((IdNameItem) selectedObj).getId());
			} else {
				devNode = (DeviceNode) selectedObj;
			}
			// The external listener is told on every event, selected or deselected, even with a
			// null device.
			fireDataStoragePolicyChangedListener(devNode);
			boolean sameDevNode = false;
			// Compares by id against the recorded device, so picking the same policy again skips
			// the LREP and stub-rule notices.
			if (devNode != null && m_selectedDevNode != null)	{
				sameDevNode = ((devNode.getId() == m_selectedDevNode.getId()) ? true: false);
			}
			if (e.getStateChange() == ItemEvent.SELECTED && devNode != null && !sameDevNode) {
				// Warns when moving from a policy with replication protocol id 0 to one with a
				// non-zero id, then tells the advanced options view whether the new policy is
				// LREP.
				if((m_selectedDevNode != null) && (m_selectedDevNode.getReplicationProtocolType().getId() == 0) && (devNode.getReplicationProtocolType().getId() != 0)){
					Utilities.showWarningMessage(CommonStringBank.Changing_nonLREP_to_LREP_StoragePolicy_Warning.getI18n());
				}
				if(devNode.getReplicationProtocolType().getId() != 0) {//is LREP policy selected
					compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "LrepSubclient_Selected", Boolean.TRUE);
				} else {
					compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "LrepSubclient_Selected", Boolean.FALSE);
				}
			}
			if(e.getStateChange() == ItemEvent.SELECTED && devNode != null && !sameDevNode) {
				compositeData.fireViewChanged(SubClientFactory.StubRules.name(), "StoragePolicyChangedWithRedundancyCheckSelected", Boolean.TRUE);
			}
			if (e.getStateChange() == ItemEvent.SELECTED ) {
				if (devNode != null) {
					// The dialog path needs the popup setting on and a recorded device with a
					// positive id; otherwise only the incremental labels, security tab and stream
					// limit are refreshed.
					if (Utilities.isPopUpMessageDuringStoragePolicyChange()
							&& (m_selectedDevNode != null) && (m_selectedDevNode.getId() > 0)) {
						if (getDisplayWarning()) {
							if (m_selectedDevNode != null) {
								if ((devNode.getId() != m_selectedDevNode.getId()) && isEditable) {
									String message = Utilities.getChangingStoragePolicyWarning(m_appId,m_clientIdNameItem,devNode,false,compositeData.getGenericData().isTurboSubClient(), false);
									// With file archiving, the warning text is replaced and the
									// dialog shows only the message, so OK returns 0.
									if(isFileArchivingSupported){
										message = FsdmStringBank.Storage_Policy_Change_Warning_File_Archiving.getI18n();	
									}
									boolean isSharepointSiteBkp = BackupTaskUtil.isSharepointSiteCollection(m_appId, getContext());
									// DMA types, application ids 10 and 69, and SharePoint site
									// collections never show the dialog; ret then stays -1 and
									// lastSelected is not updated.
									if ((message.length() > 0) && !GUIMessage.isDMA(applicationId)
											&& applicationId != 10 && applicationId != 69
											&& !isSharepointSiteBkp) {
										ret = showStoragePolicyChangeMessage(getContext(), message, this, compositeData, isFileArchivingSupported);
										// Cancel reverts the combo box later on the event queue
										// and returns before the data is marked modified.
										if(ret < 0){
											SwingUtilities.invokeLater(new Runnable() {
												public void run() {
													setStoragePolicyToPrevious();
												}});
											return;
										}
									}
								}
							}
						}
						// ret 1 means convert or run synthetic full was chosen; 0 and the skipped
						// dialog case of -1 give false.
						converToFull = ret==1? true: false;
						// Passes 1, the value of DATA.
						showIncrementalPolicy(devNode, 1);
						setSecurityEnabled(devNode);
						setMaxStreams(devNode,DATA);
						if (ret >= 0) {
							lastSelected = devNode;
						}
					} else {
						showIncrementalPolicy(devNode, 1);
						setSecurityEnabled(devNode);		
						setMaxStreams(devNode, DATA);
					}
				}
				// Needs a recorded device so the first selection during setup does not reset the
				// data-path override.
				if ( devNode != null && m_selectedDevNode != null && appToDataPathItemsLocal != null){
					resetOverrideDataPath(devNode);
				}
			}
			if (e.getStateChange() == ItemEvent.SELECTED && devNode != null){
				if (!overriddenLogSP) {
					setLogStoragepolicy(devNode);
				}
                m_logPolicyNote.setVisible(!overriddenLogSP && !sameDevNode && (m_appId != null && m_appId.getSubclientId() > 0));
			}
			// A selection while change tracking is on marks the panel modified and drops the saved
			// data paths, which belonged to the earlier policy.
			if( e.getStateChange() == ItemEvent.SELECTED && data.fireUpdate ) {
				isModified = true;
				data.setIsModified(isModified);
				if(data.getDataPath() != null) {
					data.getDataPath().clear();
				}
			}
		} else if (source == m_logStoragePolicy) {
			selectedObj = m_logStoragePolicy.getSelectedItem();
			if (selectedObj instanceof DeviceNode) {
				devNode = (DeviceNode) selectedObj;
			} else if (selectedObj instanceof IdNameItem){
				DevicesNode.instance(getContext()).populate();
				devNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(((IdNameItem) selectedObj).getId());
			} else {
				devNode = (DeviceNode) selectedObj;
			}
			if (e.getStateChange() == ItemEvent.SELECTED && devNode != null) {
				// Passes 2, the value of LOG; a log change does not mark the panel modified here.
				showIncrementalPolicy(devNode, 2);
				setSecurityEnabled(devNode);
				setMaxStreams(devNode,LOG);
			}
		}
	}


	protected void setLogStoragepolicy(DeviceNode devNode) {
		;
	}

	private void setStoragePolicyToPrevious() {

		if (lastSelected != null) {
			// Change tracking and this listener are switched off around the reset, so restoring
			// the old selection neither marks the panel modified nor reopens the warning dialog.
			this.data.fireUpdate = false;
			m_dataStoragePolicy.removeItemListener(this);
			m_dataStoragePolicy.setSelectedItem(lastSelected);
			m_dataStoragePolicy.addItemListener(this);
			this.data.fireUpdate = true;
		} else if (m_selectedDevNode != null) {
			this.data.fireUpdate = false;
			m_dataStoragePolicy.removeItemListener(this);
			m_dataStoragePolicy.setSelectedItem(m_selectedDevNode);
			m_dataStoragePolicy.addItemListener(this);
			this.data.fireUpdate = true;
		}
	}

	/**
	* Reset Data Paths When u Change Policy
	* @param devNode
	*/
	private void resetOverrideDataPath(DeviceNode devNode) {
		if (devNode != null && appToDataPathItemsLocal != null){
			// The first call only records the policy id. Worked case: spId 0 and device 5 gives
			// spId 5 with the full flag unchanged; a later call with device 7 and the flag on sets
			// the flag to (7 == 5), which is false, then spId becomes 7.
			if (appToDataPathItemsLocal.getSpId() == 0){
				appToDataPathItemsLocal.setSpId(devNode.getId());
				
			}
			if (appToDataPathItemsLocal.getFullUseAllFlag()){
				appToDataPathItemsLocal.setFullUseAllFlag(devNode.getId() == appToDataPathItemsLocal.getSpId());
			}
			
			appToDataPathItemsLocal.setSpId(devNode.getId());
		}
	}

	private void setSecurityEnabled(DeviceNode devNode) {
		if (devNode == null) {
			return;
		}
		//refresh the encryption tab when encryption is enabled for the client
		if ( (m_clientIdNameItem != null)	&&
			  ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(m_clientIdNameItem.getId())
			  && controllerServiceProvider != null) {
				controllerServiceProvider.refreshTabState(SubClientFactory.Encryption, false);
		}
	}


	/**
	 * Shows the warning message when there is a change in Log or Data Storage Policy.
	 *
	 * @param context the context
	 * @param compressionStatus the warning message
	 * @param sourceComponent the component
	 * @param data the composite data
	 * @param isMessageOnly true to show only the message without options
	 * @return selected option, -1 if cancelled
	 */
	public static int showStoragePolicyChangeMessage(IContext context,String compressionStatus,Component sourceComponent, ICompositeData data, boolean isMessageOnly) {
		// A pending skip returns 1, the same as choosing to convert, and is used once.
		if(ignorePolicyChange){
			ignorePolicyChange=false;
			return 1;
		}
		JPanel warningMessagePanel = new JPanel(new GridBagLayout());
		// Both pairs are grouped separately; only one pair is shown, chosen by subclient kind
		// below.
		JRadioButton convertToFullJRButton = new JRadioButton(CommonStringBank.Convert_Next_Operation_to_Full6.getI18n(), true);
		JRadioButton runSyntheticFullJButton = new JRadioButton(CommonStringBank.Run_SyntheticFull.getI18n(), true);
		JRadioButton dontrunSyntheticFullJButton = new JRadioButton(CommonStringBank.Dont_run_SyntheticFull.getI18n(), true);
		JRadioButton continueWithoutConversionJRButton = new JRadioButton(CommonStringBank.components_NewStorageDevicePanel_key3.getI18n());
		ButtonGroup group = new ButtonGroup();
		group.add(convertToFullJRButton);
		group.add(continueWithoutConversionJRButton);
		ButtonGroup group1 = new ButtonGroup();
		group1.add(runSyntheticFullJButton);
		group1.add(dontrunSyntheticFullJButton);
		boolean isSubclientTurbo=((ISCompositeData)data).getGenericData().isTurboSubClient();
		boolean isRCBasedCopy =false;
		if (sourceComponent instanceof StorageDevicePanel) {
			// The client id is read only when the source is this panel type; a reference-copy
			// client gets the synthetic-full choices.
			int clientId = ((StorageDevicePanel)sourceComponent).m_clientIdNameItem.getId();
 			IClient client = ClientsUtil.getInstance(data.getContext()).getClient(clientId);
			if (client != null) {
				isRCBasedCopy = client.isReferenceCopyClient();
			}
		}
		// Three layouts: message only; convert-to-full or continue for normal subclients; run or
		// skip synthetic full for turbo or reference-copy subclients, with the mailbox note for
		// PST archiving.
		if (isMessageOnly) {
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/new JSLabel(compressionStatus), /*is new row*/true);
		} else if (!isSubclientTurbo && !isRCBasedCopy){
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/new JSLabel(compressionStatus), /*is new row*/true);
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/convertToFullJRButton, /*is new row*/true);
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/continueWithoutConversionJRButton, /*is new row*/true);
		}else{
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/new JSLabel(compressionStatus), /*is new row*/true);
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/runSyntheticFullJButton, /*is new row*/true);
			Utils.addRow(warningMessagePanel, /*string*/null, /*component*/dontrunSyntheticFullJButton, /*is new row*/true);
			if(((ISCompositeData)data).getStorageDevicePanelData().isPstArchivingSubclient()) {
				Utils.addRow(warningMessagePanel, /*string*/null,
						/*component*/new JSLabel(
								XChangeStringBank.Note_Exchange_Mailbox_Agent.getI18n()),
						/*is new row*/true);
			}
		}
		Utils.fillRemaining(warningMessagePanel);
		PropertyDialog2 dialog = new PropertyDialog2(context,BaseFrame.getInstance(),
		CommonStringBank.Changing_Storage_Policy, true);
		dialog.getContentPane().add(warningMessagePanel);
		dialog.pack();
		dialog.setVisible(true);
		// OK returns 0 for message only, else 1 when the first option of the shown pair is
		// selected and 0 otherwise; any other close returns -1.
		if (dialog.getActionCommand() == PropertyDialog2.OK) {
			if (isMessageOnly) {
				return 0;
			}else if (!isSubclientTurbo && !isRCBasedCopy) {
				return convertToFullJRButton.isSelected()? 1: 0;
			}
			return runSyntheticFullJButton.isSelected()? 1: 0;
		} else {

			return -1;
		}
	}

	/**
	 * Sets whether the storage policy change warning is displayed.
	 *
	 */
	public void setDisplayWarning(boolean value) {
		m_displayWarning = value;
	}

	/**
	 * Returns whether the storage policy change warning is displayed.
	 *
	 */
	public boolean getDisplayWarning() {
		return m_displayWarning;
	}
    
    private boolean isSnapProtectEnabledOnSubclient() {
        return compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled();
    }

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		// A new subclient with no policy (unrestricted users only) is rejected after switching to
		// the storage tab; both branches pick the same tab.
		if(compositeData.isNewSubClient()) {
		   if(RuntimeContext.isNotResctrictedUser() && hasNoStoragePolicy()){

			if(GUIMessage.isSDMLikeIDA(applicationId) ||(applicationId == 48)
					||(applicationId == 41)) {

				selectTab(SubClientFactory.StorageDevice, false);
			} else {
			   selectTab(SubClientFactory.StorageDevice, false);
			}
			return false;
		   }
	    }

		if (compositeData.getGenericData().isDDBSubclient()) {

			// For deduplication-database subclients whose selected policy has silo copies, any
			// answer but the first button blocks saving.
			if (isSiloPresentOnCopyOfSelectedSp()) {
				int reply = Utilities.showYesNoMessage(
				SwingUtilities.windowForComponent(StorageDevicePanel.this),
				CommonStringBank.dialog_SILO_ON_SP.getI18n(), StringBank.WARNING.getI18n());

				if (reply != 0) {
					selectTab(SubClientFactory.StorageDevice,false);
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public void updateCVTask() {
		// Change tracking is off while the selection and options are written, then switched back
		// on at the end.
		data.fireUpdate = false;
		data.setSelectedDataStoragePolicy(getSelectedDataStoragePolicy());
        data.setSingleInstancingWhere(getSingleInstancingWhere());
		if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {
			data.putUpdateCondition("overrideIncrementalDataPath", true);
			data.setDataSPRefTimeChanged(isDataSPRefTimeMarkedChanged());
		}
		IdNameItem selectedIdName = getSelectedDataStoragePolicyIdName();
		if (selectedIdName != null) {
			// A new policy entity is built from the selection but keeps the entity type of the
			// saved one.
			EntityType entityType = data.getDataBackupStoragePolicy().get_type_();
			StoragePolicyEntity spEntity = new StoragePolicyEntity();
			spEntity.setStoragePolicyId(selectedIdName.getId());
			spEntity.setStoragePolicyName(selectedIdName.getName());
			spEntity.set_type_(entityType);
			data.setDataBackupStoragePolicy(spEntity);
		}
		if(softCompressionPanel != null){
			softCompressionPanel.updateCVTask();
		}
		if(singleInstancingPanel != null){
			data.setEnableDeduplication(enableDeduplication.isSelected());
			data.setGenerateSignature(DedupOptionLevel.getEnumByValue(singleInstancingPanel.getSelectedOption()));
			if (isV11IseriesClient()) {
				data.setGenSignatureOnIBMi(singleInstancingPanel.getIBMIOption());
			}
		}
		updateDataPath();
		// Streams are saved only for Greenplum and only when the value changed; the panel is
		// marked modified before the new count is stored.
		if(isGreenplum() && data.getNumberOfStreams() != streamsNTf.getLong()) {
			fireDataChange(true);
			data.setNumberOfStreams(streamsNTf.getLong());
		}
		data.fireUpdate = true;
	}

	protected void updateDataPath() {
		if(appToDataPathItemsLocal != null){
			// The two use-all flags become the saved override flags; the selected paths are merged
			// only when a flag is on.
			data.setOverrideDataPath(appToDataPathItemsLocal.getFullUseAllFlag());
			data.setOverrideIncrementalDataPath(appToDataPathItemsLocal.getNonFullUseAllFlag());
		}
		List<SubclientApptoDataPath> dataPaths = new ArrayList<SubclientApptoDataPath>();		
		// Both flags on: full and incremental selections replace their own entries, collected into
		// one list. One flag on: only that group is replaced.
		if( appToDataPathItemsLocal.getFullUseAllFlag() && appToDataPathItemsLocal.getNonFullUseAllFlag() ) {
			if(appToDataPathItemsLocal.getFullUseAllFlag() && appToDataPathItemsLocal.selectedDataPath != null && appToDataPathItemsLocal.selectedDataPath.size() > 0){
				remove(false);
				update(appToDataPathItemsLocal.selectedDataPath.iterator(), dataPaths, false);
			}
			if(appToDataPathItemsLocal.getNonFullUseAllFlag() && appToDataPathItemsLocal.selectedIncDataPath != null && appToDataPathItemsLocal.selectedIncDataPath.size() > 0){
				remove(true);
				update(appToDataPathItemsLocal.selectedIncDataPath.iterator(), dataPaths, true);
			}
			setData(dataPaths);
		} else if( appToDataPathItemsLocal.getFullUseAllFlag() ) {
			if(appToDataPathItemsLocal.selectedDataPath != null && appToDataPathItemsLocal.selectedDataPath.size() > 0){
				remove(false);
				update(appToDataPathItemsLocal.selectedDataPath.iterator(), dataPaths, false);
				setData(dataPaths);
			}
		} else if( appToDataPathItemsLocal.getNonFullUseAllFlag() ) {
			if(appToDataPathItemsLocal.selectedIncDataPath != null && appToDataPathItemsLocal.selectedIncDataPath.size() > 0){
				remove(true);
				update(appToDataPathItemsLocal.selectedIncDataPath.iterator(), dataPaths, true);
				setData(dataPaths);
			}
		}
		// A disabled incremental-paths button drops incremental entries and clears the incremental
		// override even when its flag is on.
		if(!m_incrshowDataPaths.isEnabled() && appToDataPathItemsLocal.getNonFullUseAllFlag()){
			remove(true);
			data.setOverrideIncrementalDataPath(false);
		}
		// Entries of any group whose flag is off are removed from the saved list.
		if(!appToDataPathItemsLocal.getFullUseAllFlag() && data.getDataPath() != null && data.getDataPath().size() > 0 ){
			remove(false);
		}
		if(!appToDataPathItemsLocal.getNonFullUseAllFlag()){
			remove(true);
		}
	}

	private void setData(List<SubclientApptoDataPath> dataPaths) {
		// A non-empty saved list gets the new entries appended; otherwise the new list replaces it
		// when it has entries, and an empty new list leaves things unchanged.
		if(data.getDataPath() != null && data.getDataPath().size() > 0 ) {
			if(dataPaths != null && dataPaths.size() > 0)
				data.getDataPath().addAll(dataPaths);
		} else {
			if(dataPaths != null && dataPaths.size() > 0)
				data.setDataPath(dataPaths);
		}
	}

	private void update(Iterator entries, List<SubclientApptoDataPath> dataPaths, boolean overridePathFlag) {
		// Each dialog path becomes a saved entry holding only names and priority; null entries are
		// skipped and the group flag marks incremental-policy entries.
		while ((entries != null) && entries.hasNext()) {
			SubclientApptoDataPath adp = null;
			DataPath dp = (DataPath) entries.next();
			if(dp == null) {
				continue;
			}
			adp = new SubclientApptoDataPath();
			adp.setDataPathOfIncSP(overridePathFlag);
			if(dp.m_libraryItem != null)
				adp.setLibrary(dp.m_libraryItem.getName());
			if(dp.m_mediaAgentItem != null)
				adp.setMediaAgent(dp.m_mediaAgentItem.getName());
			if(dp.m_drivepoolItem != null)
				adp.setDrivePool(dp.m_drivepoolItem.getName());
			if(dp.m_scratchPoolItem != null)
				adp.setScratchPool(dp.m_scratchPoolItem.getName());
			adp.setPriority(dp.m_priority);
			dataPaths.add(adp);
		}
	}

	private void remove(boolean overridepath) {
		// True removes incremental-policy entries and false removes full-backup entries, using the
		// iterator so removal during the scan is allowed.
		if(data.getDataPath() != null && data.getDataPath().size() > 0) {
			Iterator entries = data.getDataPath().iterator();
			while(entries != null && entries.hasNext()) {
				SubclientApptoDataPath path = (SubclientApptoDataPath) entries.next();
				if(overridepath) {
					if(path.getDataPathOfIncSP()){
						entries.remove();
					}
				} else {
					if(!path.getDataPathOfIncSP()){
						entries.remove();
					}
				}
			}
		}
	}

	@Override
	public boolean isModified() {
		return data.isModified();
	}

	@Override
	public void releaseUIResources(){
		// Unregisters from the composite by panel name, then drops data-path objects after
		// clearing their lists.
		if (compositeData != null){
			compositeData.removeViewListener(getPanelName().name());
		}
		compositeData = null;
		if (appToDataPathItemsDefault != null) {
			appToDataPathItemsDefault.clear();
			appToDataPathItemsDefault = null;
		}
		if (appToDataPathItemsFromServer != null){
			appToDataPathItemsFromServer.clear();
			appToDataPathItemsFromServer = null;
		}
		if (appToDataPathItemsLocal != null){
			appToDataPathItemsLocal.clear();
			if(appToDataPathItemsLocal.defaultDataPath != null) {
			    appToDataPathItemsLocal.defaultDataPath.clear();
			}
			appToDataPathItemsLocal.defaultDataPath = null;
			if(appToDataPathItemsLocal.selectedDataPath != null) {
			    appToDataPathItemsLocal.selectedDataPath.clear();
			}
			appToDataPathItemsLocal.selectedDataPath = null;
			if(appToDataPathItemsLocal.selectedIncDataPath != null) {
			    appToDataPathItemsLocal.selectedIncDataPath.clear();
			}
			appToDataPathItemsLocal.selectedIncDataPath = null;        
			if(appToDataPathItemsLocal.getDataPath() != null) {
			    appToDataPathItemsLocal.getDataPath().clear();
			}
			appToDataPathItemsLocal.setDataPath(null);
			appToDataPathItemsLocal = null;
		}
		if (defaultDataPath != null){
			defaultDataPath.clear();
			defaultDataPath = null;
		}
		softCompressionPanel = null;
		singleInstancingPanel = null;
		// The combo box listeners are removed here only while the popup listener still exists.
		if (popupMenuStoragaePolicyListener != null) {
			m_dataStoragePolicy.removePopupMenuListener(popupMenuStoragaePolicyListener);
			m_dataStoragePolicy.removeItemListener(this);
		}
		if (data != null) {
			data.removeDataChangeListener(this);
		}
		data = null;
		super.dispose();
	}

	@Override
	public void releaseData(){
		if (data != null){
			data.clear();
		}
	}



	@Override
	public void fireDataChange(boolean changeMode) {
		// False never clears the flag; only setIsModified can reset it.
		if (changeMode) {
			isModified = true;
			data.setIsModified(isModified);
		}
	}

	@Override
	public GenericPanelData getData(){
		return data;
	}

    @Override
    public void updateDataForSubmission(Object composite) {
        // Only modified data is handed to the data handler for submission.
        if (data.isModified()) {
        	((ICommonDataHandler)controllerServiceProvider.getDataHandler()).setStorageDevicePanelData(compositeData, composite);
        }
    }

	@Override
	public void stateChanged(String key, Object value) {
	    // Keys are matched ignoring case; the Boolean and IdNameItem values are cast directly, and
	    // unknown keys are ignored.
	    if ("SnapEngineDataReplication".equalsIgnoreCase(key)) {
            setSnapEngineDataReplication((Boolean) value);
        } else if ("UpdateDataStoragePolicy".equalsIgnoreCase(key)) {
        	data.setSelectedDataStoragePolicy(getSelectedDataStoragePolicy());
        } else if ("SetStoragePolicyClientForProxyHost".equalsIgnoreCase(key)) {
        	setClientIdNameItem((IdNameItem) value);
        } else if("FileArchivingSetWithSPChangeWarningEnabled".equalsIgnoreCase(key)) {
        	isFileArchivingSupported = (Boolean) value;
       }
	}

    @Override
    public GenericTabState.TabState getPanelState() {
        return state;
    }

    @Override
    public void setIsModified(boolean isModified) {
    	this.isModified = isModified;
    	data.setIsModified(isModified);
    }

	@Override
	public Object getUiState(String key, Object value) {
		// Only the selected data policy is exposed; other keys return null.
		if ("GetSelectedDataStoragePolicy".equalsIgnoreCase(key)) {
			return getSelectedDataStoragePolicy();
		}
		return null;
	}


   protected class PopupMenuStoragaePolicyListener implements PopupMenuListener {
		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
			// First open only: a placeholder with id -1 is shown in a fresh model, the popup is
			// hidden and the real load is queued for later on the event queue.
			if (isFirst) {
				isFirst = false;
				Vector policies = new Vector();
				policies.addElement(new DeviceNode(getContext(),new IdNameItem(-1,CommonStringBank.PopulatingTheData.getI18n())));
				m_dataStoragePolicyModel =  new SortedComboBoxModel(policies);
				m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
				m_dataStoragePolicy.hidePopup();
				SwingUtilities.invokeLater(
				() -> loadStoragePolicies());
			}
		}
		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {

		}
		@Override
		public void popupMenuCanceled(PopupMenuEvent event) {
		}
	 }


	public interface DataStoragePolicyChangeListener {
		public void dataStoragePolicyChanged(DeviceNode devNode);
	}

	protected void loadStoragePolicies() {
		SwingWorker policyLoader = new SwingWorker() {
			@Override
			public Object construct() {

				// Keeps DeviceNode entries, except three kinds unless it is the current selection:
				// those with flag bit 0x10000 set and migrated policies; IBM VTL policies are
				// dropped unless the client is an iSeries client.
				Vector retValue = SubClientDataHelper.getDeviceData(compositeData);
				Vector devices = new Vector();
				boolean isISeriesClient = Utilities.isISeriesClient(getContext(),
					compositeData.getApplicationId(), compositeData.getClientId());
				if(retValue != null && retValue.size() > 0) {
					for (int i=0; i<retValue.size(); i++) {
						if(retValue.get(i) instanceof DeviceNode) {
							DeviceNode devNode = (DeviceNode) retValue.get(i);
                            if (m_selectedDevNode != null && m_selectedDevNode.getId() != devNode.getId() && (devNode.getArchiveGroupFlags() & 0x10000) > 0) {
                                continue;
                            } else if (devNode.isMigratedStoragepolicy() && (m_selectedDevNode == null || m_selectedDevNode.getId() != devNode.getId())) {
                                continue;
                            } else if (!isISeriesClient && devNode.isIBMVTL()) {
                                continue;
                            }
							devices.addElement(retValue.get(i));
						}
					}
					if (devices != null && devices.size() > 0) {
						m_policyList = (Vector)devices.clone();
					} else {
						m_policyList = new Vector();
					}
				} else {
					m_policyList = new Vector();
				}
				return m_policyList;
			}
			@Override
			public void finished() {

				// The item and popup listeners are taken off while the model is swapped, so the
				// new model does not count as a user change or start another load.
				Vector policies = (Vector) get();
				m_dataStoragePolicy.removeItemListener(StorageDevicePanel.this);
				m_dataStoragePolicy.removePopupMenuListener(popupMenuStoragaePolicyListener);
				m_dataStoragePolicyModel = new SortedComboBoxModel(policies);
				m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
				// Reselects the remembered device in the new list and refreshes its incremental
				// labels.
				setDefaultsBasedOnSelectedStoragepolicy(m_selectedDevNode);
				m_dataStoragePolicy.addItemListener(StorageDevicePanel.this);
				m_dataStoragePolicy.addPopupMenuListener(popupMenuStoragaePolicyListener);
				m_dataStoragePolicy.revalidate();
				m_dataStoragePolicy.repaint();
				// Opens the popup with the full list, then removes the popup listener later on the
				// event queue so the load runs only once.
				m_dataStoragePolicy.showPopup();
				SwingUtilities.invokeLater(
					() -> {
						if (popupMenuStoragaePolicyListener != null) {
							m_dataStoragePolicy.removePopupMenuListener(popupMenuStoragaePolicyListener);
							popupMenuStoragaePolicyListener = null;
						}
					});

				super.finished();
			}
		};
		policyLoader.start();
	}

	private void loadSelectedStoragePolicy() {
		// Only a positive actual id triggers the lookup; the result can replace the device with
		// null if the id is not found.
		if(m_selectedDevNode.getActualId() > 0) {
			m_selectedDevNode = (DeviceNode)
									DevicesNode.instance(getContext()).getStoragepolicyById(m_selectedDevNode.getActualId());
		}
	}

	public void setDefaultsBasedOnSelectedStoragepolicy(DeviceNode devNode) {
		// A null device clears the combo box selection and the incremental labels.
		if (devNode != null) {
			setSelectedPolicy(DATA, devNode);
		} else {
			m_dataStoragePolicy.setSelectedIndex(-1);
		}
		if (devNode != null) {
			showIncrementalPolicy(devNode,DATA);
		} else {
			showIncrementalPolicy(null, DATA);
		}
		setMaxStreams(devNode, DATA);
	}
	
    private boolean isGreenplum() {
        // True only for application id 64 when the subclient's cluster type is Greenplum; this
        // sets the 32-stream limit, the note and saving of the stream count.
        return applicationId == 64
                && compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.GREENPLUM;
    }
    
    @Override
    public void postInitPanel(){
    }
	
}
