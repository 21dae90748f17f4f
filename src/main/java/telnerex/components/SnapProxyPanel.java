/*
 * Builds the Swing panel that edits snapshot-backup settings for one backup source: a subclient, a
 * Notes DB subclient, an Oracle instance, an HSM subclient, block-level data or a Sybase IQ
 * subclient. Each constructor stores its source and runs its own init and layout pair. That pair
 * reads saved values into the controls, fetches the snap engine list from the server during layout
 * and fetches proxy hosts lazily when a proxy combo popup first opens. While the user edits,
 * actionPerformed and itemStateChanged keep dependent controls in step with the snap box, the
 * engine, RMAN and image-copy choices. The caller then runs validateData and calls the update
 * method that matches the source (updateData, updateDataForNotesDb, updateHSMData,
 * updateDataInsatncelevel, updateSnapData or updateDataForBlockLevel) to write the controls back.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.OSubClientPropertyDialog;
import telnerex.dialog.PDialog;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.BlockLevelSnapData;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.control.RegionMappingPanel;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWSnapProxyPanel;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.sap.HanaInstanceNode;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.ida.sybase.SybaseSnapPanel;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.RDSSubclient;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostReqFlags;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.TreeNode;

/**
 * Snap-backup settings panel. Each constructor fills one source (subclient, Notes DB, Oracle
 * instance, HSM, block-level data or Sybase IQ) and leaves the others null. getClientId,
 * getApptypeId and getContext pick whichever source is set.
 */
public final class SnapProxyPanel extends JPanel implements ActionListener,
		NewStorageDevicePanel.LREPBlockLevelListener, ItemListener,
		BrowseString {

	/**
	 * Each init method creates this box rather than the field initializer, so every constructor
	 * must build it before its layout step, which enables or ticks it from the selected proxy.
	 */
	private JCheckBox useSource;
	/**
	 * Created only by the block-level constructor, and only when the block-level data reports the
	 * Sybase panel as applicable. ValidateSnap and updateDataForBlockLevel consult it when it is
	 * set.
	 */
	private SybaseSnapPanel sybaseSnapPanel = null;

	/**
	 * The Sybase IQ node and its data are set only by the DbSubClientNode constructor. getContext
	 * falls back to the node, while getClientId and getApptypeId read the data.
	 */
	private DbSubClientNode sybaseIQNode;
	private DbSubClientData sybaseIQSubClientData;
	/**
	 * Each init method builds this combo and gives it its first item, which is usually the saved
	 * proxy. The fetch methods later replace its items with the full host list.
	 */
	private SComboBox proxyForSnapClients;
	/**
	 * Built by the subclient, Notes DB and block-level init paths only. The HSM, Sybase IQ and
	 * instance panels leave it null, so only the update methods of the first three paths read it.
	 */
	private SComboBox proxyForMoveToTape;

	/**
	 * Hidden by decorateVSSnapNote. performVSSoftwareSnapSelectionAction shows it while engine 48
	 * is selected.
	 */
	private JTextArea vsSoftwareSnapSelectionNote = new JTextArea(
			ComponentsStringBank.VSSoftwareSnapSelectionNote.getI18n());
	/**
	 * Saved by updateData and updateDataForNotesDb. setProxyOptionsEnabled(false) unticks and
	 * disables it, and for Amazon an unticked box also clears the saved snap proxy.
	 */
	private JCheckBox chkUseProxyForMoveToTape = new JCheckBox(
			ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());
	/**
	 * This box and the raw device map box below are loaded and saved only when the VMware flag is
	 * set. Unticking snap or choosing VSA_SNAP_ENGINE clears both through actionPerformed and
	 * showRDMSnapOptions.
	 */
	private JCheckBox chkIncludeIndependentDisks = new JCheckBox(
			ComponentsStringBank.Include_Indepenent_Disks.getI18n());
	private JCheckBox chkIncludeRawDeviceMaps = new JCheckBox(
			ComponentsStringBank.Include_Raw_Device_Maps.getI18n());

	/**
	 * This box and the label below stay visible only while
	 * isVSAVMCollectFileDetailsForSnapSupported holds. Unticking snap also unticks the box.
	 */
	private JCheckBox chkVSAVMCollectFileDetailsForSnap = new JCheckBox(
			ComponentsStringBank.VSA_Subclient_Enable_Collect_File_Details_For_Snap_Copy
					.getI18n());

	private JLabel lblVSAVMCollectFileDetailsForSnap = new JLabel(
			ComponentsStringBank.VSA_Subclient_Enable_Collect_File_Details_For_Snap_Note1
					.getI18n());

	// Shows the Early Release link
	private boolean showEarlyReleaseOption = false;

	/**
	 * Placed in the HSM layout instead of the proxy combo when the VMware or Amazon flag is set.
	 */
	private JTextField esxServer = new JTextField(25);

	/**
	 * Only its oracleRACPhysicalClients list is read here. It adds RAC physical nodes to the proxy
	 * and RMAN lists and picks the client id for RAC proxy requests.
	 */
	private SnapProxyDTO data;

	private SubClientNode subClientNode = null;

	private OInstanceNode instanceNode = null;

	private HSMSubClientNode hsmSubclientNode = null;

	private NotesDBSubClientNode notesDBSubClientNode = null;

	/**
	 * Master switch of the panel. Each layout wraps it in a TogglePanel that holds the dependent
	 * rows, and this class listens to it through both actionPerformed and itemStateChanged.
	 */
	private JCheckBox snapCheck = new JCheckBox(
			ComponentsStringBank.Snap_Protect.getI18n());

	/**
	 * Created only by the subclient and HSM init paths, so updateData and updateHSMData can read
	 * it without a null check, but no other path can.
	 */
	private JCheckBox useRmanCb;
	private JCheckBox useVSS;

	/**
	 * Created only in layoutPanel for Oracle subclients on version 10 or later clients.
	 * getSnapIntegrityCheck and updateData treat null as not checked.
	 */
	private JCheckBox snapIntegrityChkBox;

	/**
	 * Index 0 holds the placeholder with id 0 once sendRequestForSnapEngines has run.
	 * getSnapEngine returns the id of the selected item.
	 */
	private SComboBox snapEnginesList = new SComboBox(false);
	/**
	 * Loaded for DB2 subclients in loadViewFromModel, and shown by layoutPanel only for DB2 on AIX
	 * or Linux clients that pass is110OrMoreRecentClient.
	 */
	private JCheckBox useACSInterfaceCb;

	/**
	 * Enabled only while snap is ticked and the engine is not Native. Pressing it opens
	 * FilerUserNameMangementXML for the current subclient id.
	 */
	private JButton filerButton = new JButton(
			ComponentsStringBank.Manage_Array.getI18n());
	FilerUserNameMangementXML filerInfo = null;

	private JCheckBox allowMultipleStreamsCB = new JCheckBox(
			StringBank.ALLOW_MULTI_READER.getI18n());
	/**
	 * NumericDocument bounds the stream count to 1 through 24. initDataStreamsListener warns when
	 * the value reaches 11.
	 */
	private JNumericTextField txtNumberOfDataStreams = new JNumericTextField(
			"1", 3, new NumericDocument(1, 24));

	private static final String LBL_NUM_OF_DATA_STREAMS = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY
			.getI18n();

	private JButton catlogBrowseBt;
	private telnerex.cte.component.FSTextField catalogTf;
	/**
	 * Browse source id handed to BrowseAction. setSrcPath matches it to route the chosen path into
	 * catalogTf.
	 */
	private final int BROWSE_CATALOG_DUMP_PATH = 1;
	/**
	 * Set by BrowseAction just before the browse dialog opens, so the later setSrcPath callback
	 * knows which field to fill.
	 */
	private int sourceIdForBrowse = 0;
	/**
	 * Only the subclient and Notes DB constructors set it. addDDRSnapEngineOptions treats null
	 * like a Unix client, and the layouts use it for the Windows and OS checks.
	 */
	private ClientNode clNode;
	/**
	 * Holds the proxy model that was in place before the RMAN-capable list was swapped in. It is
	 * restored when RMAN is unticked or when an engine other than 15 is chosen.
	 */
	private ComboBoxModel lastProxyList;
	/**
	 * Updated on every engine change in actionPerformed.
	 */
	private int lastSnapEngineSelected;
	/**
	 * Built once by getProxyListForRman and reused on every later RMAN swap.
	 */
	private List proxyListForRman;
	private JSLabel useProxyLbl = new JSLabel(
			ComponentsStringBank.Use_Proxy.getI18n());
	private JSLabel useProxyForSnapCopyLbl = new JSLabel(
			ComponentsStringBank.Use_Proxy_For_Snap_Copy.getI18n());

	private JSLabel esx_serverLbl = new JSLabel(
			ComponentsStringBank.ESX_SERVER.getI18n());

	private boolean isVMwareVendor = false;
	private boolean isHyperVVendor = false;
	private boolean isAmazonVendor = false;
	/**
	 * True when block-level backup is on but the snap box is unticked. updateData and
	 * updateDataForBlockLevel then save snap as on with the Native engine and blank proxies. It is
	 * recomputed when the snap box is toggled and in setBlockLevelBackupTicked.
	 */
	private boolean isBlockLevelBackupforcingSnap = false;
	private boolean isBlockLevelBackupTicked = false;
	private boolean isNativeRegKeySet = true;

	private static final String dash = "-";

	/**
	 * Engines 10 and 11 are dropped from the engine list by sendRequestForSnapEngines.
	 */
	private static final int CDR_ENGINE_ID_11 = 11;
	private static final int CDR_ENGINE_ID_9 = 9;
	private static final int CDR_ENGINE_ID_10 = 10;
	/**
	 * Id of the Native snap engine. Choosing it disables the filer button and, for block-level
	 * data, blanks the proxy.
	 */
	private static final int NATIVE = 1;
	/**
	 * When this engine is selected, isRDMSnapOptionsSupported turns false and the VMware disk
	 * options are cleared and disabled.
	 */
	public final int VSA_SNAP_ENGINE = 58;

	/**
	 * This box, the journaling box and the hardware snapshot box are shown only when engine 15 is
	 * selected, through enableDDRSnapShotRelatedComponents.
	 */
	private JCheckBox createSnapShot = new JCheckBox(
			ComponentsStringBank.Create_Snapshot.getI18n(), true);
	private JCheckBox useJournalling = new JCheckBox(
			ComponentsStringBank.Use_Journaling.getI18n(), true);
	private JCheckBox useHardwareSnapCB = new JCheckBox(
			ComponentsStringBank.Use_hardware_snapshot.getI18n(), true);

	/**
	 * Created only for Unix file system subclients on version 10 or later clients.
	 * isDeleteSnapshotAfterBackup reports false and updateData skips it when it is null.
	 */
	private JCheckBox deleteSnapShort;
	private TogglePanel togglePanel;

	/**
	 * The image-copy box, path field, label and browse button are laid out only when
	 * isSnapImageCopyApplicable holds. validateData requires a non-empty, valid path whenever the
	 * box is ticked.
	 */
	private JCheckBox snapImageCopyCb = new JCheckBox(
			OracleStringBank.Use_Rman_Image_Copy.getI18n());
	private telnerex.cte.component.FSTextField snapImageCopyLocationTf = telnerex.cte.component.FSTextField
			.getTextField(false);
	private JSLabel snapImageCopyLocationLb = new JSLabel(
			StringBank.PATH_1.getI18n());
	private JButton snapImageCopyBrowseCb = new JButton(
			StringBank.BROWSE.getI18n());

	private JSLabel minimumSizeForHashLb = new JSLabel(
			ComponentsStringBank.Minimum_size_of_file_for_using_hash_comparisons7
					.getI18n());
	private JSLabel numberOfDataReadersLb = new JSLabel(
			LBL_NUM_OF_DATA_STREAMS);
	private JSLabel blockSizeForHashLb = new JSLabel(
			ComponentsStringBank.Block_size_to_use_for_hashing7.getI18n());
	private JSLabel minimumSizeForHashUnitsLb = new JSLabel(
			StringBank.KB.getI18n());
	private JSLabel blockSizeForHashUnitsLb = new JSLabel(
			StringBank.KB.getI18n());

	/**
	 * Defaults to 256 KB. Like the block size field below, NumericDocument limits the value to 64
	 * through Integer.MAX_VALUE.
	 */
	private JNumericTextField minimumSizeForHashTf = new JNumericTextField(
			Integer.toString(256),
			new NumericDocument(64L, 2147483647L));
	/**
	 * Defaults to 64 KB, which is also the lowest value the document accepts.
	 */
	private JNumericTextField blockSizeForHashTf = new JNumericTextField(
			Integer.toString(64),
			new NumericDocument(64L, 2147483647L));

	/**
	 * Built only for VMware subclients in initComponents. Loading, saving and VMware validation
	 * are delegated to it when it is set.
	 */
	private VMWSnapProxyPanel vmwSnapConfig;
	private VirtaulServerInstanceInfo virtualServerInstanceInfo;
	/**
	 * The NetApp and Amazon names are compared case-insensitively with server engine names.
	 * Fujitsu is matched with a case-sensitive contains, and the Nutanix name serves every cloud
	 * vendor other than Amazon.
	 */
	private final String NETAPP = "NetApp";
	private final String Fujitsu = "Fujitsu";
	private final String AmazonSnap = "Amazon AWS";
	private final String AmazonSnap_new = "Amazon Web Services";
	private final String NutanixSnap = "Virtual Server Agent Snap";
	/**
	 * The last engine named NetApp on a client that is not Isilon. It is preselected under
	 * NetApp-only licensing and lifts the Hyper-V proxy requirement in validateData.
	 */
	private IdNameItem netAppItem;

	/**
	 * Set as the snap box action command on the instance-level panel.
	 */
	public static final String SNAP_PROTECT = ComponentsStringBank.Snap_Protect
			.getI18n();

	/**
	 * Created only when isSnapImageCopyApplicable holds. Other paths see null, so its callers
	 * guard on it.
	 */
	private BackupCopyInterfacePanel backupCopyPanel;

	/**
	 * Slot PROXY_INDEX holds the regular block-level proxies and slot SYBASE_COPY_INDEX holds
	 * same-OS clients for Sybase dump backup copy. An empty slot means that list has not been
	 * fetched yet.
	 */
	private List<List<IdNameItem>> proxyListCollection = new ArrayList<List<IdNameItem>>();
	private static final int PROXY_INDEX = 0;
	private static final int SYBASE_COPY_INDEX = 1;

	private JSLabel availableSnapEngineLb = new JSLabel(
			StringBank.AVAILABLE_SNAP_ENGINES.getI18n());

	/**
	 * Its label depends on the OEM type. It is visible only while isOracleSposApplicable holds,
	 * and choosing RMAN or volume copy unticks it.
	 */
	private JCheckBox oracleSposDriver = new JCheckBox();

	/**
	 * Set from the storage policy through dataStoragePolicyChangedForLREP. isOracleSposApplicable
	 * requires it.
	 */
	private boolean lrepStoragePolicySelected = false;

	private boolean isNutanixVendor = false;
	
	private boolean isAzureVendor = false;

	private boolean isAzureStackVendor = false;
	
	private boolean isOpenstack = false;
	private boolean isXenServer = false;
	/**
	 * Only an OSubClientPropertyDialog parent receives the image-copy callback.
	 */
	private PDialog parentDialog;	
	private boolean isHanaSystemDB = false;
	
	/**
	 * Created only for Amazon subclients. updateData copies its cross-account choices into the RDS
	 * subclient info, and validateData checks its input.
	 */
	protected RegionMappingPanel regionMappingPanel = null;

	/*
	 * Retention attributes for VMware
	 */
	private JCheckBox retentionCb = null;
	/**
	 * The spinner and its model are built in loadViewFromModel, so they stay null on every path
	 * other than the subclient path. The 1 to 30 range comes from the model.
	 */
	private JSpinner snapsToRetainSpinner = null;
	private SpinnerNumberModel snapsToRetainSpinnerModel = null;
	private  JLabel lblVSARetentionForSnap = new JLabel(ComponentsStringBank.VSA_Subclient_Retention_For_Snap_Note1.getI18n());
	

	/**
	 * Convenience constructor with no parent dialog. The Oracle image-copy callback into the
	 * parent dialog is then skipped.
	 */
	public SnapProxyPanel(SnapProxyDTO data, SubClientNode node) {
		this(data, node, null);
	}
	/**
	 * Order matters here. The parent checks and the vendor flags must be set before initPanel,
	 * because initComponents and layoutPanel branch on instanceNode, isHanaSystemDB and the vendor
	 * flags.
	 */
	public SnapProxyPanel(SnapProxyDTO data, SubClientNode node, PDialog parentDialog) {
		super(new GridBagLayout());
		this.data = data;
		this.subClientNode = node;
		this.parentDialog = parentDialog;

		// Only an Oracle instance parent sets instanceNode. The RMAN and VSS rows in layoutPanel
		// depend on it.
		if (subClientNode.getParent() instanceof OInstanceNode) {
			this.instanceNode = (OInstanceNode) subClientNode.getParent();
		} else
			this.instanceNode = null;

		// A HANA SYSTEMDB backupset has the snap option forced off and locked. loadViewFromModel
		// also treats it as unlicensed.
		if (subClientNode.getParent() instanceof HanaBackupsetNode) {
			// The backupset name is compared exactly, so only a parent whose toString is precisely
			// "SYSTEMDB" is locked.
			if (subClientNode.getParent().toString().equals("SYSTEMDB")) {
				isHanaSystemDB = true;
				snapCheck.setSelected(false);
				snapCheck.setEnabled(false);
			}
		}

		// Vendor flags are set only for app id 106 subclients that carry instance info. At most
		// one flag is set, except that Azure Stack also sets the Azure flag.
		if (subClientNode.getAppId() == 106
				&& subClientNode.getVSInstanceInfo() != null) {
			VirtaulServerInstanceInfo vsInfo = subClientNode
					.getVSInstanceInfo();
			if (vsInfo.getVendor() == VSVendor.VMW) {
				isVMwareVendor = true;
			} else if (vsInfo.getVendor() == VSVendor.MICROSOFT) {
				isHyperVVendor = true;
			} else if (vsInfo.getVendor() == VSVendor.AMAZON) {
				isAmazonVendor = true;
			} else if (vsInfo.getVendor() == VSVendor.NUTANIX) {
				isNutanixVendor = true;
			} else if(vsInfo.getVendor() == VSVendor.AZURE || vsInfo.getVendor() == VSVendor.AZURE_V2 || vsInfo.getVendor() == VSVendor.AZURE_STACK){
				isAzureVendor = true;
				if(vsInfo.getVendor() == VSVendor.AZURE_STACK){
					isAzureStackVendor = true;
				}
			} 
			else if(vsInfo.getVendor()==VSVendor.OPENSTACK){
				isOpenstack=true;
			}
			else if(vsInfo.getVendor()==VSVendor.XEN_SERVER)
			{
				isXenServer = true;
			}
		}

		// clNode must be resolved before initPanel. layoutPanel reads it for the OS checks.
		clNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
				subClientNode.getClientId());
		// Builds and lays out every control. It also fetches the engine list, so the getSnapEngine
		// call just below reads a filled list.
		initPanel();

		// If snap is not already possible on the client, the cached install package info is reset.
		// This applies only when auto-enabling IntelliSnap is supported and the client is version
		// 10 or later.
		if (!(((blocklevelData != null && getSnapEngine() == NATIVE)) || clNode
				.getEnableSnapBackups() == 1)) {
			if (SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported(
					getApptypeId())
					&& ClientsUtil.getInstance(getContext())
							.is10OrMoreRecentClient(clNode.getId())
					&& !LicenseType.isOnlyNetApp()) {

				clNode.resetInstallPackageInfoList();
			}
		}

	}

	/**
	 * Notes DB path. clNode is resolved from the Notes client, and initComponentsForNotesDB loads
	 * saved values before the layout fetches the engines.
	 */
	public SnapProxyPanel(SnapProxyDTO data, NotesDBSubClientNode node) {
		super(new GridBagLayout());
		this.data = data;
		notesDBSubClientNode = node;

		clNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
				notesDBSubClientNode.getClient().getId());
		initComponentsForNotesDB();
		layoutPanelForNotesDB();
	}

	/**
	 * Instance-level path. With subClientNode null, getClientId, getApptypeId and getContext all
	 * fall through to instanceNode. clNode stays unset.
	 */
	public SnapProxyPanel(SnapProxyDTO data, OInstanceNode instanceNode) {
		super(new GridBagLayout());

		this.data = data;
		this.instanceNode = instanceNode;
		this.subClientNode = null;

		initComponentsForInstLevelprops();
		layoutPanelForInstanceLevel();
	}

	/**
	 * HSM path. clNode stays unset, and instanceNode is null, so the RMAN and VSS branch in
	 * layoutHSMPanel that reads clNode is skipped.
	 */
	public SnapProxyPanel(SnapProxyDTO data, HSMSubClientNode hsmSubClientNode) {
		super(new GridBagLayout());
		this.data = data;
		this.instanceNode = null;
		this.hsmSubclientNode = hsmSubClientNode;
		initHSMPanel();
	}

	/**
	 * Both proxy list slots are reserved up front. The PROXY_INDEX and SYBASE_COPY_INDEX lookups
	 * rely on the list holding at least two entries.
	 */
	public SnapProxyPanel(SnapProxyDTO data, BlockLevelSnapData blocklevelData) {
		super(new GridBagLayout());
		this.data = data;
		this.blocklevelData = blocklevelData;
		proxyListCollection.add(new ArrayList());
		proxyListCollection.add(new ArrayList());
		initComponentsForBlockLevel();
	}

	/**
	 * Swaps in a new data object and then writes the current control state into it, so whatever
	 * the controls hold overwrites the matching fields of the new object.
	 */
	public void setAndUpdateBlockLevelData(BlockLevelSnapData data) {
		this.blocklevelData = data;
		updateDataForBlockLevel();
	}

	private void initHSMPanel() {
		initHSMComponents();
		layoutHSMPanel();
	}

	/**
	 * Lays out the HSM rows inside the snap toggle panel. The engine request must run before
	 * setSelectedSnapEngine, because that method only searches items that are already in the list.
	 */
	private void layoutHSMPanel() {

		GridbagHelper.addGapOnTop(this);

		TogglePanel panel = new TogglePanel(snapCheck);
		Utils.addRow(this, null, (JComponent) panel, true);

		sendRequestForSnapEngines();
		LayoutUtils.addRow(panel, availableSnapEngineLb, snapEnginesList);
		if (hsmSubclientNode != null)
			setSelectedSnapEngine(hsmSubclientNode.getSnapEnagine());
		Utils.addRow(panel, null, filerButton, 13,
				false, 5, 10);
		filerButton.setEnabled(false);
		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		// The ESX server field takes the place of the proxy combo for VMware or Amazon. Both flags
		// are set only by the subclient constructor, so on the HSM path the proxy combo row is
		// used.
		if (isVMwareVendor || isAmazonVendor)
			Utils.addRow(panel, esx_serverLbl, esxServer,
					10, false, 5, 20);
		else
			Utils.addRow(panel, useProxyLbl, proxyForSnapClients,
					10, false, 5, 20);
		Utils.addRow(panel, null, useSource);
		if (instanceNode != null) {
			if (instanceNode.isUseRmanForTapeMovement())
				useRmanCb.setEnabled(false);
			Utils.addRow(panel, null, useRmanCb,
					17, false, 5, 10);
			if (clNode.isWindowsOS())
				Utils.addRow(panel, null, useVSS,
						17, false, 5, 10);
		}

		// useSource stays disabled until a proxy with a non-empty name is selected. The blank item
		// at id 0 counts as no proxy.
		if (proxyForSnapClients.getSelectedItem() == null
				|| ((IdNameItem) proxyForSnapClients.getSelectedItem())
						.getName().isEmpty()) {
			useSource.setEnabled(false);
		} else {
			useSource.setSelected(hsmSubclientNode.getUseSourceForSnap() == 1);
		}

		// The filer button follows the saved engine, not the combo selection: Native keeps it
		// disabled and any other engine enables it.
		if (snapCheck.isSelected()) {
			if (hsmSubclientNode.getSnapEnagine() == NATIVE)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
		}

		GridbagHelper.addPanelStretched(this, new JPanel());

	}

	private void initHSMComponents() {

		// The combo starts with only the saved proxy. The listener below swaps in the full host
		// list the first time the popup opens.
		proxyForSnapClients = new SComboBox();
		// The proxy list is fetched lazily on first popup. A size of 1 or less means only the
		// preloaded saved proxy is present.
		PopupMenuListener popupMenuListener = new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				if (hsmSubclientNode.getSnapProxyHostsIdNames().size() <= 1) {
					GetProxyHostReq req = new GetProxyHostReq();
					List idNameList = new ArrayList();

					req.setAppType(hsmSubclientNode.getAppId());
					req.setClientId(hsmSubclientNode.getClientId());
					Object responseObj = null;
					try {
						responseObj = (Object) XMLServerObject.getInstance(
								getContext()).requestServer(req);
					} catch (RemoteException e) {
						Utilities.showErrorMessage(e.getMessage());
						return;
					}
					if (responseObj instanceof GetProxyHostResp) {
						if (((GetProxyHostResp) responseObj).getProxyHost()
								.size() > 0) {
							// A blank item (id 0) is prepended so "no proxy" can be chosen. The
							// host list is read at the same index as the proxy list, so the two
							// must be the same length.
							idNameList.add(new IdNameItem(0, ""));
							for (int i = 0; i < ((GetProxyHostResp) responseObj)
									.getProxyHost().size(); i++) {
								telnerex.msgs.EVGui.IdName idNames = ((GetProxyHostResp) responseObj)
										.getProxyHost().get(i);
								GenericEntity entity = (GenericEntity) ((GetProxyHostResp) responseObj)
										.getHostList().get(i);

								String name = entity.getDisplayName();

								IdNameItem idNameItem = new IdNameItem(
										idNames.getId(), name + " ("
												+ idNames.getName() + ")");

								idNameList.add(idNameItem);

							}
						}
						
						// The items are replaced and the saved proxy reselected. Storing the list
						// on the node makes the size test above skip later fetches.
						proxyForSnapClients.removeAllItems();
						
						proxyForSnapClients.addAllItems(idNameList.toArray());


						proxyForSnapClients
								.setSelectedItem(hsmSubclientNode
										.getSnapProxyIdName());
						hsmSubclientNode.setSnapProxyHostsIdNames(idNameList);
					} else {
						// This replaces the field with a new combo box that is not in the layout,
						// so the visible combo keeps its old items.
						proxyForSnapClients = new SComboBox(
								new IdNameItem[] { new IdNameItem(0, "") });
					}
				}
			}

			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}
		};
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);
		// The saved proxy is put at index 0 so the combo shows it without a server round trip.
		proxyForSnapClients.insertItemAt(hsmSubclientNode.getSnapProxyIdName(),
				0);
		proxyForSnapClients
				.setSelectedItem(hsmSubclientNode.getSnapProxyIdName());

		useRmanCb = new JCheckBox(
				ComponentsStringBank.UseRMANforTapeMovement.getI18n());

		String s = StringBank.USE_VSS_1.getI18n();
		if (GUIMessage.isOracleAppType(hsmSubclientNode.getAppTypeId())) {
			s = StringBank.USE_ORACLE_VSS.getI18n();
		}
		useVSS = new JCheckBox(s);
		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());
		// The box is ticked from the saved value before the listeners are added below, so this
		// initial state triggers no handler.
		snapCheck.setSelected(hsmSubclientNode.isSnapOptionEnabled());

		// The listeners are added after the combos are filled. The setSelectedItem calls above
		// therefore do not run actionPerformed.
		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);
		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);

	}

	/**
	 * Sybase IQ path. The context comes from the node, and the client, app and snap values come
	 * from the data object.
	 */
	public SnapProxyPanel(DbSubClientNode node, DbSubClientData data) {
		super(new GridBagLayout());
		this.sybaseIQNode = node;
		this.sybaseIQSubClientData = data;
		initForSybaseIQ();
		layoutForSybaseIQ();
	}

	/**
	 * Unlike the other layouts, these rows go straight onto this panel with no snap toggle panel
	 * around them.
	 */
	private void layoutForSybaseIQ() {

		GridbagHelper.addGapOnTop(this);

		sendRequestForSnapEngines();
		LayoutUtils.addRow(this, availableSnapEngineLb, snapEnginesList);
		setSelectedSnapEngine(sybaseIQSubClientData.getSnapEngine());
		Utils.addRow(this, null, filerButton, 13,
				false, 5, 10);
		filerButton.setEnabled(false);
		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		Utils.addRow(this, useProxyLbl, proxyForSnapClients,
				10, false, 5, 20);
		Utils.addRow(this, null, useSource);

		// The catalog dump path row is filled from the saved data. BrowseAction can later replace
		// it through setSrcPath.
		catalogTf.setText(sybaseIQSubClientData.getCatalogDumpPath());
		LayoutUtils.fillHorizontal(catalogTf);
		Utils.addRow(
				this,
				new JComponent[] {
						new JLabel(SybaseStringBank.CatalogDumpPathColon
								.getI18n()), catalogTf, catlogBrowseBt }, true);

		if (proxyForSnapClients.getSelectedItem() == null
				|| ((IdNameItem) proxyForSnapClients.getSelectedItem())
						.getName().isEmpty()) {
			useSource.setEnabled(false);
		} else {
			useSource
					.setSelected(sybaseIQSubClientData.getUseSourceForSnap() == 1);
		}

		if (snapCheck.isSelected()) {
			if (sybaseIQSubClientData.getSnapEngine() == NATIVE)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
		}

		GridbagHelper.addPanelStretched(this, new JPanel());

	}

	private void initForSybaseIQ() {

		proxyForSnapClients = new SComboBox();
		PopupMenuListener popupMenuListener = new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				// The same lazy fetch as the HSM path, except that the client and app ids come
				// from the data's app id and the fetched list is cached on the data object.
				if (sybaseIQSubClientData.getSnapProxyHostsIdNames().size() <= 1) {
					GetProxyHostReq req = new GetProxyHostReq();
					List idNameList = new ArrayList();

					req.setClientId(sybaseIQSubClientData.getAppId().getClientId());
					req.setAppType(sybaseIQSubClientData.getAppId()
							.getApplicationId());

					Object responseObj = null;
					try {
						responseObj = (Object) XMLServerObject.getInstance(
								getContext()).requestServer(req);
					} catch (RemoteException e) {
						Utilities.showErrorMessage(e.getMessage());
						return;
					}
					if (responseObj instanceof GetProxyHostResp) {
						if (((GetProxyHostResp) responseObj).getProxyHost()
								.size() > 0) {
							idNameList.add(new IdNameItem(0, ""));
							for (int i = 0; i < ((GetProxyHostResp) responseObj)
									.getProxyHost().size(); i++) {
								telnerex.msgs.EVGui.IdName idNames = ((GetProxyHostResp) responseObj)
										.getProxyHost().get(i);
								GenericEntity entity = (GenericEntity) ((GetProxyHostResp) responseObj)
										.getHostList().get(i);

								String name = entity.getDisplayName();
								IdNameItem idNameItem = new IdNameItem(
										idNames.getId(), name + " ("
												+ idNames.getName() + ")");

								idNameList.add(idNameItem);
							}
						}
						proxyForSnapClients.removeAllItems();
						
						proxyForSnapClients.addAllItems(idNameList.toArray());
						
						proxyForSnapClients
								.setSelectedItem(sybaseIQSubClientData
										.getSnapProxyIdName());
						sybaseIQSubClientData.setSnapProxyHostsIdNames(idNameList);
					} else {
						proxyForSnapClients = new SComboBox(
								new IdNameItem[] { new IdNameItem(0, "") });
					}
				}
			}

			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}
		};
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);
		proxyForSnapClients
				.insertItemAt(sybaseIQSubClientData.getSnapProxyIdName(), 0);
		proxyForSnapClients.setSelectedItem(sybaseIQSubClientData
				.getSnapProxyIdName());

		// The browse action carries BROWSE_CATALOG_DUMP_PATH, so setSrcPath writes the chosen
		// folder into catalogTf.
		catlogBrowseBt = new JButton(
				new BrowseAction(
						SybaseStringBank.browseforcatalaogDumpPath.getI18n(),
						BROWSE_CATALOG_DUMP_PATH));
		catalogTf = new telnerex.cte.component.FSTextField();
		catalogTf.setColumns(30);
		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());
		// Snap is ticked from the saved data before the listeners attach, so this initial state
		// runs no handler.
		snapCheck.setSelected(sybaseIQSubClientData.isSnapEnabled());

		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);
		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
		snapCheck.addItemListener(this);

	}

	/**
	 * Warns once when the stream count crosses from 10 or below to 11. The message is delayed by 1
	 * s on a separate thread, so it is raised after the keystroke has been handled.
	 */
	private void initDataStreamsListener() {
		// For example, with 10 in the field, typing a 1 so that it reads 11 passes the test and
		// raises the warning. Removal events are ignored, so deleting digits never warns, and a
		// later change that stays at 11 does not warn again because the last valid value is then
		// 11.
		txtNumberOfDataStreams.getTextField().getDocument()
				.addDocumentListener(new DocumentListener() {
					public void changedUpdate(DocumentEvent e) {
						checkValue(e);
					}

					private void checkValue(DocumentEvent e) {
						if (e.getDocument() instanceof NumericDocument
								&& ((NumericDocument) e.getDocument())
										.getLastKnownValidValue() <= 10
								&& txtNumberOfDataStreams.getInt() == 11) {
							new Thread() {
								@Override
								public void run() {
									try {
										sleep(1000);
									} catch (Exception e) {
									}
									Utilities
											.showWarningMessage(
													txtNumberOfDataStreams,
													CommonStringBank.dialog_SubClientPropertyDialog_key182
															.getI18n());
								}
							}.start();
						}
					}

					public void insertUpdate(DocumentEvent e) {
						checkValue(e);
					}

					public void removeUpdate(DocumentEvent e) {
					}
				});
	}

	/**
	 * Opens the client browse dialog for the Sybase IQ client. The chosen path comes back through
	 * setSrcPath, and sourceIdForBrowse routes it to the right field.
	 */
	private class BrowseAction extends AbstractAction {
		/**
		 * The title labels the browse dialog. browseSourceId is copied into sourceIdForBrowse when
		 * the action fires.
		 */
		private String title;
		private int browseSourceId;
		/**
		 * Left false, so the dialog is not limited to folders.
		 */
		boolean folderOnly = false;

		public BrowseAction(String title, int browseSourceId) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = browseSourceId;
		}

		public void actionPerformed(ActionEvent ae) {

			// Set before the dialog opens, because the dialog calls back into setSrcPath and that
			// method switches on this value.
			sourceIdForBrowse = browseSourceId;
			ClientNode clientNode = (ClientNode) ClientsNode.instance(
					getContext()).getChildOfId(
					sybaseIQSubClientData.getAppId().getClientId());
			// The last argument picks the browse type by OS: 19 for Unix, 1 otherwise.
			new ClientBrowseDialog(
					false,
					SnapProxyPanel.this,
					clientNode,
					0,
					1025,
					0,
					title,
					folderOnly,
					(sybaseIQSubClientData.isUnixOs() ? 19 : 1)
			).setVisible(true);
		}

	}

	/**
	 * Builds the controls and loads saved values first, then lays them out. layoutPanel reads the
	 * state that initComponents sets.
	 */
	private void initPanel() {
		initComponents();
		layoutPanel();
	}

	private void initComponentsForNotesDB() {
		// One listener serves both combos, so opening either popup fills both lists.
		// sendRequestForProxyHostsNotesDB returns at once after the first successful fetch.
		PopupMenuListener popupMenuListener = new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				sendRequestForProxyHostsNotesDB();
			}

			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}
		};

		proxyForSnapClients = new SComboBox();
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);

		proxyForMoveToTape = new SComboBox();
		proxyForMoveToTape.addPopupMenuListener(popupMenuListener);

		IdNameItem idItem = notesDBSubClientNode.getSnapProxyIdName();
		// A saved proxy is shown only when its id is positive. The to-tape proxy below is shown
		// whenever it is not null.
		if (idItem != null && idItem.getId() > 0) {
			proxyForSnapClients.insertItemAt(idItem, 0);
			proxyForSnapClients.setSelectedItem(idItem);
		}

		IdNameItem toTapeProxyIdItem = notesDBSubClientNode
				.getSnapToTapeProxyIdName();
		if (toTapeProxyIdItem != null) {
			proxyForMoveToTape.insertItemAt(toTapeProxyIdItem, 0);
			proxyForMoveToTape.setSelectedItem(toTapeProxyIdItem);
		}

		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());

		// Loads the snap, licence and to-tape state before the listeners attach, so the load runs
		// no handlers.
		loadViewFromModelForNotesDB();

		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);

		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
		snapCheck.addItemListener(this);

		// Keeps the create snapshot box in step with journaling while engine 15 is selected.
		useJournalling.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				enableOrDisableCreateSnapShot();
			}
		});
	}

	/**
	 * Lays out the Notes DB rows. The engine list is fetched before the saved engine is selected,
	 * and the NetApp engine then replaces it under NetApp-only snap licensing.
	 */
	private void layoutPanelForNotesDB() {

		GridbagHelper.addGapOnTop(this);

		TogglePanel panel = new TogglePanel(snapCheck);

		Utils.addRow(this, null, (JComponent) panel, true);

		sendRequestForSnapEngines();
		LayoutUtils.addRow(panel, availableSnapEngineLb, snapEnginesList, true);
		Utils.addRow(panel, null, decorateVSSnapNote(), true);
		if (notesDBSubClientNode != null)
			setSelectedSnapEngine(notesDBSubClientNode.getSnapEngine());
		if (netAppItem != null && LicenseType.isNetAppSnapPresent()
				&& !LicenseType.isSnapBackupPresent())
			snapEnginesList.setSelectedItem(netAppItem);
		Utils.addRow(panel, null, filerButton, 13);
		filerButton.setEnabled(false);
		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		if (isVMwareVendor) {
			Utils.addRow(panel, vmwSnapConfig, true);
		}

		// For Notes DB, subClientNode, instanceNode and hsmSubclientNode are all null, so
		// isNASClient returns false and the snap-to-tape proxy panel is added.
		if (!isNASClient() && instanceNode == null) {

			TogglePanel proxyToTapePanel = new TogglePanel(
					chkUseProxyForMoveToTape);

			Utils.addRow(proxyToTapePanel, new JSLabel(
					ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape,
					true);
			Utils.addRow(panel, proxyToTapePanel, true);

		}
		
		
		
		if(notesDBSubClientNode.getAppTypeId() != 106){
		}
		// The filer button follows the saved engine: Native disables it and any other engine
		// enables it.
		if (snapCheck.isSelected()) {
			if (notesDBSubClientNode.getSnapEngine() == NATIVE)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
		}

		txtNumberOfDataStreams.setColumns(10);
		initDataStreamsListener();

		// Engine 15 shows the journaling and hash-size controls and hides use source.
		enableDDRSnapShotRelatedComponents((notesDBSubClientNode
				.getSnapEngine() == 15));

		addDDRSnapEngineOptions(panel);
		GridbagHelper.addPanelStretched(this, new JPanel());

		if (proxyForSnapClients.getSelectedItem() == null
				|| ((IdNameItem) proxyForSnapClients.getSelectedItem())
						.getName().isEmpty()) {
			useSource.setEnabled(false);
		} else {
			useSource
					.setSelected(notesDBSubClientNode.getUseSourceForSnap() == 1);
		}
		// Runs last, after the proxy and use source state are set, so its early returns leave that
		// state as it is.
		performVSSoftwareSnapSelectionAction();
	}

	private void initComponents() {

		// Opening either combo popup calls sendRequestForProxyHosts, which fills both combos and
		// then caches the hosts in proxyHosts.
		PopupMenuListener popupMenuListener = new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				sendRequestForProxyHosts();
			}

			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}
		};

		proxyForSnapClients = new SComboBox();
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);

		proxyForMoveToTape = new SComboBox();
		proxyForMoveToTape.addPopupMenuListener(popupMenuListener);

		// The saved proxy appears only when its id is positive. The to-tape proxy appears whenever
		// it is not null, even with id 0.
		IdNameItem idItem = subClientNode.getSnapProxyIdName();
		if (idItem != null && idItem.getId() > 0) {
			proxyForSnapClients.insertItemAt(idItem, 0);
			proxyForSnapClients.setSelectedItem(idItem);
		}

		IdNameItem toTapeProxyIdItem = subClientNode.getSnapToTapeProxyIdName();
		if (toTapeProxyIdItem != null) {
			proxyForMoveToTape.insertItemAt(toTapeProxyIdItem, 0);
			proxyForMoveToTape.setSelectedItem(toTapeProxyIdItem);
		}

		useRmanCb = new JCheckBox(
				ComponentsStringBank.UseRMANforTapeMovement.getI18n());
		// Oracle app types get the Oracle wording for the VSS box.
		String vssLabel = StringBank.USE_VSS_1.getI18n();
		if (GUIMessage.isOracleAppType(subClientNode.getAppId())) {
			vssLabel = StringBank.USE_ORACLE_VSS.getI18n();
		}
		useVSS = new JCheckBox(vssLabel);
		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());

		// useVSS reads bit 0x2000000000000 of the subclient property flags.
		if (instanceNode != null) {
			// Use RMAN for tape movement is checked when set at instance
			// level; otherwise the subclient level value is used
			if (instanceNode.isUseRmanForTapeMovement())
				useRmanCb.setSelected(true);
			else
				useRmanCb.setSelected(subClientNode.isUseRmanForTapeMovement());

			useVSS.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x2000000000000L) != 0L);
		}
		// Built here because loadViewFromModel, a few lines below, calls its updateView.
		if (isVMwareVendor)
			vmwSnapConfig = new VMWSnapProxyPanel(subClientNode,
					virtualServerInstanceInfo);

		useACSInterfaceCb = new JCheckBox(
				ComponentsStringBank.Use_ACS_Interface.getI18n());

		// Loads the saved values before any listener is attached, so setting the boxes here
		// triggers neither actionPerformed nor itemStateChanged.
		loadViewFromModel();

		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);

		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
		snapCheck.addItemListener(this);
		useRmanCb.addItemListener(this);

		// Only the label depends on the OEM type. The ticked state comes from the subclient.
		if (OEMType.isNetAppOemType()) {
			oracleSposDriver
					.setText(DialogStringBank.Use_Block_level_backup_NetAppOem
							.getI18n());
		} else {
			oracleSposDriver
					.setText(DialogStringBank.Use_Block_level_backup_IntelliSnapAppOem
							.getI18n());
		}

		oracleSposDriver.setSelected(subClientNode.isOracleSposDriverEnabled());
		oracleSposDriver.addItemListener(this);

		useJournalling.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				enableOrDisableCreateSnapShot();
			}
		});

		// A backupset with a subclient policy of positive id locks the snap box.
		if (isAssociatedWithScPolicy()) {
			snapCheck.setEnabled(false);
			this.setEnabled(false);
		}
		// The image-copy values are loaded here even when layoutPanel later leaves the image-copy
		// row out.
		snapImageCopyCb.setSelected(subClientNode.isSnapImageCopy());
		snapImageCopyLocationTf.setText(subClientNode.getImageCopyDir());

		// Amazon subclients get the region mapping panel. layoutPanel adds it at the end, and
		// updateData saves its choices.
		if(isAmazonVendor) {
			regionMappingPanel = new RegionMappingPanel(subClientNode, 1);
		}
	}

	/**
	 * Returns false when the subclient has no HANA instance ancestor.
	 */
	private boolean isHanaMultiTenantAndVersion1() {
		HanaInstanceNode hanaInstance = (HanaInstanceNode) SapHanaUtils
				.getParentOfClass(subClientNode, HanaInstanceNode.class);
		if (hanaInstance != null)
			return hanaInstance.isMultiTenant()
					&& hanaInstance.isHanaVersion1();
		return false;

	}

	/**
	 * New subclients (id 0 or less) default the snap option from the license: on for NetApp-only
	 * snap or Fujitsu OEM. Existing subclients keep their saved value.
	 */
	private void loadViewFromModel() {

		boolean defaultSetting = true;
		if (subClientNode.getId() > 0) {
			defaultSetting = subClientNode.isSnapOptionEnabled();
		} else {
			defaultSetting = (LicenseType.isNetAppSnapPresent() && !LicenseType
					.isSnapBackupPresent()) || OEMType.isFujitsuOem();
		}

		// Worked case: block-level ticked, engine 1 and the registry flag false gives forcing
		// true, so the box starts unticked even with defaultSetting true.
		isBlockLevelBackupTicked = subClientNode.isUseBlockLevelBackups();
		if (isBlockLevelBackupTicked) {
			// Block-level backup with no engine (0) or Native (1) forces snap unless the native
			// registry flag is set. In that case the box starts unticked and updateData saves snap
			// as on with the Native engine.
			isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked
					&& (subClientNode.getSnapEngine() == 0 || subClientNode
							.getSnapEngine() == 1) && !isNativeRegKeySet;
			snapCheck.setSelected(defaultSetting && !isBlockLevelBackupforcingSnap);
		} else
			snapCheck.setSelected(defaultSetting);

		// A state of 0 means the snap license allows enabling. NetApp-only licensing leaves it at
		// 1, which disables the box unless one of the overrides below applies.
		int snapLicenseState = 1;
		if (LicenseType.isSnapBackupPresent()) {
			snapLicenseState = 0;
		} else if (LicenseType.isNetAppSnapPresent()) {
			snapLicenseState = 1;
		}
		// HANA (135) ignores the licence result. For example, a SYSTEMDB backupset gives 1, which
		// keeps the box disabled, and a single-tenant instance gives 0.
		if (subClientNode.getAppId() == 135) {
			snapLicenseState = (isHanaSystemDB || isHanaMultiTenantAndVersion1()) ? 1
					: 0;
		}

		// NAS subclient backup with IntelliSnap license
		boolean allowNasWithIntellisnap = false;
		// Under NetApp snap licensing, a NAS subclient with app id 13 keeps the snap box enabled
		// whatever the licence state is.
		if (LicenseType.isNetAppSnapPresent() && isNASClient()) {
			allowNasWithIntellisnap = (subClientNode.getAppId() == 13) ? true
					: false;
		}
		
		// The enterprise capacity check comes first, then the NAS case, then the licence state.
		// The first one that matches decides the enabled state.
		if (LicenseType.isOnlyNetApp()
				&& LicenseType.instance(getContext())
						.isDataProtectionEnterpriseCapacityLicensed()) {
			snapCheck.setEnabled(true);
		} else if (allowNasWithIntellisnap) {
			snapCheck.setEnabled(true);
		} else {
			snapCheck.setEnabled(snapLicenseState == 0);
		}

		//VSA app-aware backup does not have IntelliSnap option
		if(subClientNode.getAppId() == 106 && subClientNode.isTurboSubClient()){
			snapCheck.setEnabled(false);
		}

		// Under NetApp-only licensing, a Windows file system subclient may snap only if it is new
		// and no sibling backs up system state, or if it already backs up system state with snap
		// on. An enterprise capacity license overrides this.
		if (LicenseType.isOnlyNetApp()) {
			ClientNode clientNode = subClientNode.getClientNode();
			if (clientNode != null) {
				if (clientNode.isWindowsOS()
						&& GUIMessage.isFileSystemIDA(subClientNode.getAppId())) {
					boolean sysStateCondition = false;
					CommNetTreeNode parentNode = (CommNetTreeNode) subClientNode
							.getParent();
					// This local shadows the field. From here on, subClientNode is the sibling
					// with system state, and this.subClientNode is the panel's own subclient.
					SubClientNode subClientNode = getSubClientWithSystemState(parentNode);
					// For example, an existing subclient that backs up system state with snap
					// ticked stays enabled, and a new subclient stays enabled only when no sibling
					// backs up system state.
					if (this.subClientNode.getId() > 0) {
						if (this.subClientNode.getBackupSystemState() > 0
								&& snapCheck.isSelected()) {
							sysStateCondition = true;
						}
					} else if (subClientNode == null) {
						sysStateCondition = true;
					}

					snapCheck.setEnabled(sysStateCondition);
				}
				// The enterprise capacity license always enables the snap option.

				if (LicenseType.instance(getContext())
						.isDataProtectionEnterpriseCapacityLicensed()) {
					snapCheck.setEnabled(true);
				}
			}
		}

		// The remaining rows are loaded from the subclient in one pass.
		chkUseProxyForMoveToTape
				.setSelected(subClientNode.isSnapToTapeProxyEnabled());
		allowMultipleStreamsCB.setSelected(subClientNode
				.isAllowMultiStreamsforSnapBackupFlagSet());
		txtNumberOfDataStreams.setInt(subClientNode
				.getNumberofStreamsforSnapBackup());
		minimumSizeForHashTf.setInt(subClientNode.getMinSizeForHash());
		blockSizeForHashTf.setInt(subClientNode.getBlockSizeForHash());
		useJournalling.setSelected(subClientNode.isUseJournal());
		createSnapShot.setSelected(subClientNode.isCreateSnapShotSet());
		useHardwareSnapCB.setSelected(subClientNode.isUseHardwareSnapshot());

		if (vmwSnapConfig != null)
			vmwSnapConfig.updateView();

		// DB2 keeps the ACS choice on its own subclient data, not on the generic node.
		if (useACSInterfaceCb != null
				&& subClientNode instanceof DB2SubClientNode) {
			DB2SubClientData db2SubClientData = ((DB2SubClientNode) subClientNode)
					.getDB2SubClientData();
			useACSInterfaceCb.setSelected(db2SubClientData.isUseACSInterface());
		}
		
		if (isVMwareVendor) {
			chkIncludeIndependentDisks.setSelected(subClientNode.isIncludeIndependentDisksSet());
			chkIncludeRawDeviceMaps.setSelected(subClientNode.isIncludeRawDeviceMapsSet());
		}
		
		// The label is hidden only in the unsupported case. When supported, it keeps its default
		// visibility.
		if(isVSAVMCollectFileDetailsForSnapSupported()){
			chkVSAVMCollectFileDetailsForSnap.setVisible(true);
		}else {
			chkVSAVMCollectFileDetailsForSnap.setVisible(false);
			lblVSAVMCollectFileDetailsForSnap.setVisible(false);
			
		}
		
		// Snap retention defaults to 3 copies when the server value is missing or 0. The spinner
		// allows 1 to 30.
		int snapCopiesToRetain = 3;
		boolean retentionOverride = false;
		if (subClientNode.getVirtualServerSubclientProp() != null && subClientNode.getVirtualServerSubclientProp().getVirtualServerRetention() != null) {
			if (subClientNode.getVirtualServerSubclientProp().getVirtualServerRetention().getSnapCopiesToRetain() > 0) {
				snapCopiesToRetain = subClientNode.getVirtualServerSubclientProp().getVirtualServerRetention().getSnapCopiesToRetain();
			}
			retentionOverride = subClientNode.getVirtualServerSubclientProp().getVirtualServerRetention().getRetentionOverride();
		}
		// The retention box and spinner are created here rather than in the field initializers.
		// That is why every other method checks retentionCb and the spinner for null.
		retentionCb = new JCheckBox(IdasStringBank.Retention_Override.getI18n());
		retentionCb.setSelected(retentionOverride);
		snapsToRetainSpinnerModel = new SpinnerNumberModel(snapCopiesToRetain, 1, 30, 1);
		snapsToRetainSpinner = new JSpinner(snapsToRetainSpinnerModel);
		snapsToRetainSpinner.setEnabled(retentionCb.isSelected());
		// The spinner is editable only while the override box is ticked.
		retentionCb.addActionListener(event -> snapsToRetainSpinner.setEnabled(retentionCb.isSelected()));
	
		
		
		
	}
	
	/**
	 * Returns false only if the box is null. Otherwise it reports the box state.
	 */
	public boolean isVSAVMCollectFileDetailsForSnapSelected() {
		if (chkVSAVMCollectFileDetailsForSnap == null)
			return false;

		return chkVSAVMCollectFileDetailsForSnap.isSelected();
	}

	
	public void setVSAVMCollectFileDetailsForSnapValue(boolean value) {
		
		if (chkVSAVMCollectFileDetailsForSnap == null)
			return;

		 chkVSAVMCollectFileDetailsForSnap.setSelected(value);
		
	}
	
	/**
	 * Makes the spinner editable again to match the override box when snap is ticked. It does
	 * nothing when retention is not supported.
	 */
	public void setVSARetentionSnapValue() {
		if(!isRetentionForSnapSupported())
			return;
		snapsToRetainSpinner.setEnabled(retentionCb.isSelected());
	}
	/**
	 * True only for an Oracle app type on a version 11 or later client, without RMAN tape movement
	 * at instance level, on Linux or AIX. For example, a Linux client with RMAN set on the
	 * instance gives false.
	 */
	private boolean isOracleBlocklevelApplicable() {
		int useRman = 0;
		if (instanceNode != null && instanceNode.isUseRmanForTapeMovement())
			useRman = 1;

		int ost = getOSType();
		boolean isUnix = (GUIMessage.isLinuxOS(ost) || GUIMessage.isAixOS(ost)) ? true
				: false;
		boolean isWin = GUIMessage.isWindowsOS(ost);

		if (GUIMessage.isOracleAppType(getApptypeId())
				&& ClientsUtil.getInstance(getContext())
						.is11OrMoreRecentClient(getClientId())
				&& useRman == 0 && !isWin && isUnix)
			return true;
		else
			return false;
	}

	/**
	 * Oracle on version 11 or later clients running Windows, Linux or AIX.
	 */
	private boolean isSnapImageCopyApplicable() {
		int ost = getOSType();
		boolean isUnix = (GUIMessage.isLinuxOS(ost) || GUIMessage.isAixOS(ost)) ? true
				: false;
		boolean isWin = GUIMessage.isWindowsOS(ost);

		if (GUIMessage.isOracleAppType(getApptypeId())
				&& ClientsUtil.getInstance(getContext())
						.is11OrMoreRecentClient(getClientId())
				&& (isWin || isUnix))
			return true;
		else
			return false;
	}

	/**
	 * Returns 0 for an unknown client. For RAC (80), the OS comes from getRacOS instead of the
	 * subclient's own client.
	 */
	private int getOSType() {
		ClientNode clnode = (ClientNode) ClientsNode.instance(getContext())
				.getClientForId(getClientId());

		if (clnode == null)
			return 0;

		int ost = clnode.getOSType();
		if (getApptypeId() == 80) {
			ost = getRacOS();
		}

		return ost;
	}

	/**
	 * For Oracle RAC (app id 80), the OS is taken from the client of the first RAC instance. It
	 * returns 0 when there is none.
	 */
	private int getRacOS() {
		int clientOs = 0;
		if (subClientNode == null)
			return clientOs;

		if (getApptypeId() == 80) {
			int instanceId = subClientNode.getInstanceId();
			// The RAC instances are looked up by client, app and instance id, and only the first
			// one is used.
			List oracleList = OracleRACUtils.getRACInstances(getContext(),
					getClientId(), getApptypeId(), instanceId);

			if (oracleList.size() > 0
					&& oracleList.get(0) != null) {
				OracleInstance inst = (OracleInstance) oracleList.get(0);
				Client client = (Client) DataService.getInstance(getContext())
						.getDataService().getClient(inst.getClient().getId());

				if (client != null)
					clientOs = client.getOsType();
			}
		}

		return clientOs;
	}

	/**
	 * Needs everything isOracleBlocklevelApplicable needs, plus Linux and a selected LREP policy.
	 * For example, an AIX client passes the first check but fails here.
	 */
	private boolean isOracleSposApplicable() {

		if (isOracleBlocklevelApplicable() == false)
			return false;

		ClientNode clnode = (ClientNode) ClientsNode.instance(getContext())
				.getClientForId(getClientId());
		if (clnode != null
				&& GUIMessage.isLinuxOS(clnode.getOSType())
				&& isLrepStoragePolicySelected())
			return true;
		else
			return false;
	}

	/**
	 * Kept in step with the storage policy choice by dataStoragePolicyChangedForLREP.
	 */
	public boolean isLrepStoragePolicySelected() {
		// this gives the flag whether LREP storage policy is selected or not.
		return lrepStoragePolicySelected;
	}

	public void setLrepStoragePolicySelected(boolean lrepStoragePolicySelected) {
		this.lrepStoragePolicySelected = lrepStoragePolicySelected;
	}

	/**
	 * Returns the first sibling subclient, other than this one, that backs up system state, or
	 * null if there is none.
	 */
	private SubClientNode getSubClientWithSystemState(CommNetTreeNode parent) {
		SubClientNode subClient = null;
		// Every logical child of the parent is cast to SubClientNode. The panel's own subclient is
		// skipped by reference.
		for (int i = 0; i < parent.getLogicalChildCount(); i++) {
			SubClientNode tmpSubClient = (SubClientNode) parent
					.getLogicalChildAt(i);
			if ((tmpSubClient != subClientNode)
					&& (tmpSubClient.getBackupSystemState() > 0)) {
				subClient = tmpSubClient;
				break;
			}
		}
		return subClient;
	}

	/**
	 * Follows loadViewFromModel for Notes DB, except that the IntelliSnap OEM also defaults a new
	 * subclient to snap on. The HANA, block-level and NetApp-only sibling rules do not apply here.
	 */
	private void loadViewFromModelForNotesDB() {

		boolean defaultSetting = true;
		if (notesDBSubClientNode.getId() > 0) {
			defaultSetting = notesDBSubClientNode.isSnapOptionEnabled();
		} else {
			defaultSetting = (LicenseType.isNetAppSnapPresent() && !LicenseType
					.isSnapBackupPresent())
					|| OEMType.isIntelliSnapOem() || OEMType.isFujitsuOem();
		}
		snapCheck.setSelected(defaultSetting);

		int snapLicenseState = 1;
		if (LicenseType.isSnapBackupPresent()) {
			snapLicenseState = 0;
		} else if (LicenseType.isNetAppSnapPresent()) {
			snapLicenseState = 1;
		}

		// NAS subclient backup with IntelliSnap license
		boolean allowNasWithIntellisnap = false;
		if (LicenseType.isNetAppSnapPresent() && isNASClient()) {
			allowNasWithIntellisnap = (notesDBSubClientNode.getAppTypeId() == 13) ? true
					: false;
		}
		if (LicenseType.isOnlyNetApp()
				&& LicenseType.instance(getContext())
						.isDataProtectionEnterpriseCapacityLicensed()) {
			snapCheck.setEnabled(true);
		} else if (allowNasWithIntellisnap) {
			snapCheck.setEnabled(true);
		} else {
			snapCheck.setEnabled(snapLicenseState == 0);
		}

		chkUseProxyForMoveToTape.setSelected(notesDBSubClientNode
				.isSnapToTapeProxyEnabled());

		if (vmwSnapConfig != null)
			vmwSnapConfig.updateView();

	}

	/**
	 * True when the parent is a backupset whose subclient policy has a positive id.
	 */
	private boolean isAssociatedWithScPolicy() {
		CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();

		if (parent instanceof BackupSetNode) {
			IdNameItem idItem = ((BackupSetNode) parent)
					.getSubclientPolicy();
			if (idItem != null && idItem.getId() > 0)
				return true;
		}
		return false;
	}

	/**
	 * The instance combo is built from the instance's cached host list and gets no popup listener,
	 * so it never refetches hosts. The saved proxy is matched by id rather than by object.
	 */
	private void initComponentsForInstLevelprops() {
		proxyForSnapClients = new SComboBox(instanceNode
				.getInstLevelSnapProxyHostsIdNames().toArray());
		for (int i = 0; i < instanceNode
				.getInstLevelSnapProxyHostsIdNames().toArray().length; i++) {
			IdNameItem idx = (IdNameItem) instanceNode
					.getInstLevelSnapProxyHostsIdNames().toArray()[i];
			if ((instanceNode.getInstLevelSnapProxyIdName().getId() == idx
					.getId()))
				proxyForSnapClients.setSelectedItem(idx);
		}
		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());

		// The instance-level snap, multi-stream and stream count values are loaded before the
		// listeners attach.
		snapCheck.setSelected(instanceNode.isInstLevelSnapEnabled());
		allowMultipleStreamsCB.setSelected(instanceNode
				.isInstLevelAllowMultiStreamsforSnapBackupFlagSet());
		txtNumberOfDataStreams.setInt(instanceNode
				.getInstLevelNumberofStreamsforSnapBackup());

		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);

		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
		snapCheck.addItemListener(this);

	}

	private void layoutPanel() {

		GridbagHelper.addGapOnTop(this);

		TogglePanel panel = new TogglePanel(snapCheck);
		Utils.addRow(this, null, (JComponent) panel, true);
		// deleteSnapShort is created only here, so isDeleteSnapshotAfterBackup and updateData see
		// null on every other path.
		if (GUIMessage.isUnixFileSystem(subClientNode.getAppId())
				&& (ClientsUtil.getInstance(getContext())
						.is10OrMoreRecentClient(subClientNode.getClientId()))) {
			// Delete snapshot after backup is offered for Unix file systems
			// on V10 clients and later.
			deleteSnapShort = new JCheckBox(
					ComponentsStringBank.Delete_Snapshort.getI18n());
		}

		// Fills the engine list. It must run before the saved engine is selected on the next
		// lines.
		sendRequestForSnapEngines();
		LayoutUtils.addRow(panel, availableSnapEngineLb, snapEnginesList, true);
		Utils.addRow(panel, null, decorateVSSnapNote(), true);

		if (subClientNode != null) {
			setSelectedSnapEngine(subClientNode.getSnapEngine());
		}

		// Under NetApp-only snap licensing, NetApp is preselected over the saved engine, except
		// for virtual server subclients.
		if (netAppItem != null && LicenseType.isNetAppSnapPresent()
				&& !LicenseType.isSnapBackupPresent()
				&& subClientNode.getAppId() != 106) {
			snapEnginesList.setSelectedItem(netAppItem);
		}
		Utils.addRow(panel, null, filerButton, 13);

		filerButton.setEnabled(false);

		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		// The VMware panel replaces the proxy row. Amazon, Nutanix, Azure, OpenStack and NAS
		// subclients get no proxy row at all.
		if (isVMwareVendor && vmwSnapConfig != null) {
			Utils.addRow(panel, vmwSnapConfig, true);
		} else if (!(isAmazonVendor || isNutanixVendor|| isAzureVendor|| isOpenstack) && !isNASClient()) {
			Utils.addRow(panel, useProxyLbl, proxyForSnapClients, true);
		}

		// The snap-to-tape proxy panel is left out for NAS, for subclients under an Oracle
		// instance and for DB2.
		if (!isNASClient() && instanceNode == null
				&& !GUIMessage.isDB2AppType(subClientNode.getAppTypeId())) {

			togglePanel = new TogglePanel(chkUseProxyForMoveToTape);

			Utils.addRow(togglePanel, new JSLabel(
					ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape,
					true);
			Utils.addRow(panel, togglePanel, true);
			
			if (isVMwareVendor) {
				Utils.addRow(panel, null, chkIncludeRawDeviceMaps, true);
				Utils.addRow(panel, null, chkIncludeIndependentDisks, true);
				// Registered on the engine list, so the disk options are rechecked after every
				// engine change.
				addEngineListListener(e -> showRDMSnapOptions(isRDMSnapOptionsSupported()));
			}
			
			if(isVSAVMCollectFileDetailsForSnapSupported()) {
				Utils.addRow(panel, null, chkVSAVMCollectFileDetailsForSnap, true);
				Utils.addRow(panel, new JComponent[]{lblVSAVMCollectFileDetailsForSnap}, 35, 4);
			}			
			
				// The retention rows are added on this path even when unsupported.
				// showRetentionSettings then hides them, and the engine listener below shows or
				// hides them again on each change.
				Utils.addRow(panel, GridbagHelper.createHorizontalBox(retentionCb, snapsToRetainSpinner) , false);
				Utils.addRow(panel, new JComponent[] { lblVSARetentionForSnap }, 35 , 4);
				showRetentionSettings(isRetentionForSnapSupported());
				addEngineListListener(e -> {
					if(isRetentionForSnapSupported()) {
						showRetentionSettings(true);
					} else {
						showRetentionSettings(false);
						if(retentionCb!= null) {
							retentionCb.setSelected(false);
						}
					}
				});
		}
		
		// The use source row is left out for app id 106 and for NAS.
		if (subClientNode.getAppId() != 106
				&& !isNASClient())
			Utils.addRow(panel, null, useSource);

		// The condition reduces to: instanceNode and subClientNode are both set, and the app id is
		// neither 61 nor 135. Only then are the RMAN and VSS rows considered.
		if (!(instanceNode == null || subClientNode == null || (subClientNode
				.getAppId() == 61 || subClientNode
				.getAppId() == 135))) {

			// The RMAN row appears only when image copy does not apply, because image copy offers
			// RMAN through the backup copy panel instead.
			if(!isSnapImageCopyApplicable()){
				Utils.addRow(panel, null, useRmanCb,
					17, false, 5, 10);}

			if (clNode.isWindowsOS()) {
				Utils.addRow(panel, null, useVSS,
						17, false, 5, 10);
			}
		}
		txtNumberOfDataStreams.setColumns(10);
		initDataStreamsListener();

		// Once RMAN tape movement is on, the proxy list is swapped for RMAN-capable clients. The
		// old model is kept in lastProxyList so it can be restored when RMAN is unticked.
		if (useRmanCb != null && useRmanCb.isSelected()) {
			getProxyListForRman();
			lastProxyList = proxyForSnapClients.getModel();
			proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman
					.toArray()));
			// The RMAN list holds new IdNameItem objects, so the saved proxy is found again by id
			// rather than by reference.
			for (Object object : proxyListForRman) {
				if (object instanceof IdNameItem) {
					IdNameItem idNameItem = (IdNameItem) object;
					if (subClientNode.getSnapProxyIdName().getId() == idNameItem
							.getId())
						proxyForSnapClients.setSelectedItem(object);
				}
			}
		}
		enableDDRSnapShotRelatedComponents((subClientNode.getSnapEngine() == 15));

		addDDRSnapEngineOptions(panel);

		// The ACS row is shown only for DB2 on AIX or Linux when the client passes
		// is110OrMoreRecentClient.
		if (GUIMessage.isDB2AppType(subClientNode.getAppId())
				&& (GUIMessage.isAixOS(clNode.getOSType()) || GUIMessage
						.isLinuxOS(clNode.getOSType()))
				&& clNode.is110OrMoreRecentClient()) {
			LayoutUtils.addRow(panel, null, useACSInterfaceCb);
		}

		// The stretch filler is added only without image copy. The image-copy branch fills the
		// remaining space with fillRemaining.
		if (!isSnapImageCopyApplicable())
			GridbagHelper.addPanelStretched(this, new JPanel());

		// A RAC or instance-level RMAN setting locks the RMAN box, and VSS can be changed only on
		// Windows clients.
		if (instanceNode != null) {
			if (instanceNode.isUseRmanForTapeMovement())
				useRmanCb.setEnabled(false);
			useVSS.setEnabled(clNode.isWindowsOS());
		}

		if (subClientNode != null && GUIMessage.isOracleAppType(subClientNode.getAppId())
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
            snapIntegrityChkBox = new JCheckBox(OracleStringBank.Enable_Snap_Integrity_Check.getI18n());
        	Utils.addRow(panel, snapIntegrityChkBox, true);
        	snapIntegrityChkBox.setSelected(((OSubClientNode)subClientNode).isSnapIntegrityCheck());
        }
		
		// The saved use source value shows only when a named proxy is selected.
		if (proxyForSnapClients.getSelectedItem() == null
				|| ((IdNameItem) proxyForSnapClients.getSelectedItem())
						.getName().isEmpty()) {
			useSource.setEnabled(false);
		} else {
			useSource.setSelected(subClientNode.getUseSourceForSnap() == 1);
		}

		// With block-level backup ticked, the Native engine has no proxy options.
		if (snapCheck.isSelected()) {
			setProxyOptionsEnabled(subClientNode.getSnapEngine() != NATIVE
					|| !isBlockLevelBackupTicked);
		}

		// The filer button follows the saved engine: Native disables it and any other engine
		// enables it.
		if (snapCheck.isSelected()) {
			if (subClientNode.getSnapEngine() == NATIVE)
				filerButton.setEnabled(false);
			else
				filerButton.setEnabled(true);
		}

		performVSSoftwareSnapSelectionAction();

		// The driver box is always added but shown only when applicable.
		// dataStoragePolicyChangedForLREP rechecks it when the storage policy changes.
		oracleSposDriver.setVisible(this.isOracleSposApplicable());
		LayoutUtils.addRow(panel, oracleSposDriver, true);

		if (this.isSnapImageCopyApplicable()) {
			snapImageCopyBrowseCb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {

					// For RAC (80), the user first picks the node to browse, and that node
					// replaces the subclient's client id.
					int cid = getClientId();

					if (getApptypeId() == 80) {
						ClientSelectionForBrowseDialog clientSelect = null;
						clientSelect = new ClientSelectionForBrowseDialog(
								getContext(), getApptypeId(),
								subClientNode.getInstanceId());
						clientSelect.setVisible(true);

						cid = clientSelect.getSelectedClient();
					}

					ClientNode clnode = (ClientNode) ClientsNode.instance(
							getContext()).getChildOfId(cid);
					// The chosen path goes straight into the image-copy field through an inline
					// BrowsePath, not through setSrcPath.
					new ClientBrowseDialog(
							false,
							new BrowsePath() {
								@Override
								public void setSrcPath(Object obj) {
									snapImageCopyLocationTf.setText(((StringPath) obj)
											.getPath());
								}
							},
							clnode, 0, 1025, 0, StringBank.BROWSE.getI18n(),
							true, getApptypeId()).setVisible(true);
				}
			});

			// The toggle panel ties the path row to the image-copy box, so the path controls
			// follow its ticked state.
			TogglePanel tp = new TogglePanel(snapImageCopyCb);
			LayoutUtils.fillHorizontal(snapImageCopyLocationTf);
			LayoutUtils.setTopInset(snapImageCopyBrowseCb, 8);
			LayoutUtils.addRow(tp, new JComponent[] { snapImageCopyLocationLb,
					snapImageCopyLocationTf, snapImageCopyBrowseCb }, false);
			LayoutUtils.addRow(panel, tp, true);
			snapImageCopyCb.addItemListener(this);
		}

		if (this.isSnapImageCopyApplicable()) {
			// A subclient with no saved interface starts on file system.
			BackupCopyInterface v = subClientNode.getBackupcopyInterface() == null ? BackupCopyInterface.FILE_SYSTEM
					: subClientNode.getBackupcopyInterface();
			backupCopyPanel = new BackupCopyInterfacePanel(v);
			LayoutUtils.addRow(panel, backupCopyPanel, true);
			// Both radio buttons report to itemStateChanged. There, RMAN swaps in the RMAN proxy
			// list and volume copy unticks the driver box.
			backupCopyPanel.getRmanRb().addItemListener(this);
			backupCopyPanel.getVolumnCopyRb().addItemListener(this);
			LayoutUtils.fillRemaining(this);
			// Applies the initial image-copy state to the radio buttons and to any Oracle parent
			// dialog.
			this.handleSnapImageCopyEvent(snapImageCopyCb.isSelected());

		}

		if (instanceNode != null
				&& instanceNode.isUseRmanForTapeMovement()) {
			useRmanCb.setEnabled(false);
		}
		// The spinner becomes editable again to match the override box once the full layout has
		// run.
		if(isRetentionForSnapSupported())
			snapsToRetainSpinner.setEnabled(retentionCb.isSelected());

		/*
		 * RDM options are enabled only when snap is selected.
		 */
		if (isVMwareVendor) {
			// Sets the disk options from the current engine and snap state on first display.
			showRDMSnapOptions(isRDMSnapOptionsSupported());
		}

		if (showEarlyReleaseOption || isOpenstack) {

			LayoutUtils.addRow(this, LinkPanel.getEarlyReleaseLinkPanel());

		}
		// The region mapping panel is added last, so it sits below every other snap option.
		if(regionMappingPanel != null) {
			LayoutUtils.addRowWithoutInsets(panel, regionMappingPanel, true);
		}
	}
	
	/**
	 * Styles the shared note as wrapped, read-only, transparent text and starts it hidden. It
	 * returns the field itself so each layout can place it.
	 */
	public JTextArea decorateVSSnapNote() {

		vsSoftwareSnapSelectionNote.setWrapStyleWord(true);
		vsSoftwareSnapSelectionNote.setLineWrap(true);
		vsSoftwareSnapSelectionNote.setEnabled(false);
		vsSoftwareSnapSelectionNote.setOpaque(false);
		vsSoftwareSnapSelectionNote.setVisible(false);
		return vsSoftwareSnapSelectionNote;
	}

	/**
	 * Shows the VS software snap note when the no-proxy engine is selected
	 * and updates the state of the proxy, use source and snap to tape
	 * controls according to the selected snap engine.
	 */
	public void performVSSoftwareSnapSelectionAction() {

		// Applies only to file system, SQL and Exchange DB subclients when VSA app-aware is
		// enabled. Engine 48 takes no proxy, so it clears and locks the proxy, use-source and
		// snap-to-tape controls.
		if (subClientNode == null || !Utilities.isVSAAppAwareEnabled()) {
			return; 
		}

		if (!(GUIMessage.isFileSystemIDA(subClientNode.getAppId())
				|| GUIMessage.isSqlAppType(subClientNode.getAppId()) 
				|| GUIMessage.isExchangeDBAppType(subClientNode.getAppId()))) {
			return;
		}

		if (snapEnginesList != null
				&& snapEnginesList.getSelectedItem() instanceof IdNameItem) {

			if (((IdNameItem) snapEnginesList.getSelectedItem()).getId() == 48) {
				if (proxyForSnapClients != null) {
					proxyForSnapClients.setEnabled(false);
					useProxyLbl.setEnabled(false);

					if (subClientNode.getSnapProxyIdName() != null) {
						// With one item or fewer, only the saved proxy is present, so a blank is
						// inserted at index 0 and selected. A fetched list already starts with the
						// blank, so index 0 is selected directly.
						if (proxyForSnapClients.getModel().getSize() <= 1) {
							proxyForSnapClients.insertItemAt(new IdNameItem(0,
									""), 0);
							proxyForSnapClients.setSelectedIndex(0);
						} else
							proxyForSnapClients.setSelectedIndex(0);
					}
				}
				if (useSource != null) {
					useSource.setSelected(false);
					useSource.setEnabled(false);
				}
				if (vsSoftwareSnapSelectionNote != null) {
					vsSoftwareSnapSelectionNote.setVisible(true);
				}
				if (chkUseProxyForMoveToTape != null) {
					chkUseProxyForMoveToTape.setSelected(false);
					chkUseProxyForMoveToTape.setEnabled(false);
					if (proxyForMoveToTape != null) {
						IdNameItem item = new IdNameItem(0, "");
						if (proxyForMoveToTape.getModel().getSize() <= 1)
							proxyForMoveToTape.insertItemAt(item, 0);
						proxyForMoveToTape.setSelectedItem(item);
					}
				}

			} else {
				// The proxy and use source controls are enabled again only while snap is ticked.
				// The saved proxy and saved use source value are then restored.
				if (proxyForSnapClients != null && isSnapCheckEnabled()) {
					proxyForSnapClients.setEnabled(true);
					useProxyLbl.setEnabled(true);

					if (subClientNode.getSnapProxyIdName() != null) {
						proxyForSnapClients.setSelectedItem(subClientNode
								.getSnapProxyIdName());
					}
				}
				if (useSource != null && isSnapCheckEnabled()) {
					useSource.setSelected(subClientNode.getUseSourceForSnap() == 1);
					useSource.setEnabled(true);
				}
				if (vsSoftwareSnapSelectionNote != null) {
					vsSoftwareSnapSelectionNote.setVisible(false);
				}

				// The snap-to-tape box gets its saved value back and is enabled again. The to-tape
				// combo is reselected only for a saved proxy of positive id.
				if (chkUseProxyForMoveToTape != null) {
					chkUseProxyForMoveToTape.setSelected(subClientNode
							.isSnapToTapeProxyEnabled());
					chkUseProxyForMoveToTape.setEnabled(true);
					if (proxyForMoveToTape != null) {
						IdNameItem idItem = subClientNode
								.getSnapToTapeProxyIdName();
						if (idItem != null && idItem.getId() > 0) {
							proxyForMoveToTape.setSelectedItem(idItem);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null unless the VMware panel was built on the subclient path.
	 */
	public VMWSnapProxyPanel getVMWSnapConfig() {
		return vmwSnapConfig;
	}

	private JPanel getNumberOfReadersComp() {
		JPanel p = new JPanel(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.insets = new Insets(5, 0, 5, 0);
		gc.weightx = 2;
		gc.anchor = GridBagConstraints.WEST;
		p.add(numberOfDataReadersLb, gc);

		gc = new GridBagConstraints();
		gc.gridx = 1;
		gc.gridy = 0;
		gc.insets = new Insets(5, 5, 5, 28);
		p.add(txtNumberOfDataStreams, gc);

		return p;
	}

	/**
	 * One grid shared by addDDRSnapEngineOptions, which fills it, and
	 * enableDDRSnapShotRelatedComponents, which shows or hides it as a whole.
	 */
	private JPanel gr = new JPanel(new GridBagLayout());

	private void addDDRSnapEngineOptions(JPanel panel) {
		minimumSizeForHashTf.setColumns(10);
		blockSizeForHashTf.setColumns(10);

		// The journaling and create snapshot rows are added only for Unix clients, or when clNode
		// is unset. Their visibility still follows engine 15.
		if (clNode == null || clNode.isUnixOS()) {
			LayoutUtils.addRow(panel, useJournalling);
			LayoutUtils.addRow(panel, createSnapShot);
		}

		// Builds a grid of two rows and three columns: label, field and KB unit, first for the
		// minimum hash size and then for the hash block size.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 0;
		gc.insets = new Insets(5, 0, 5, 0);
		gc.weightx = 2;
		gc.anchor = GridBagConstraints.WEST;
		gr.add(minimumSizeForHashLb, gc);

		gc = new GridBagConstraints();
		gc.gridx = 1;
		gc.gridy = 0;
		gc.insets = new Insets(5, 5, 5, 5);
		gr.add(minimumSizeForHashTf, gc);

		gc = new GridBagConstraints();
		gc.gridx = 2;
		gc.gridy = 0;
		gc.insets = new Insets(5, 5, 5, 5);
		gr.add(minimumSizeForHashUnitsLb, gc);

		gc = new GridBagConstraints();
		gc.gridx = 0;
		gc.gridy = 1;
		gc.insets = new Insets(7, 0, 7, 0);
		gc.weightx = 2;
		gc.anchor = GridBagConstraints.WEST;
		gr.add(blockSizeForHashLb, gc);

		gc = new GridBagConstraints();
		gc.gridx = 1;
		gc.gridy = 1;
		gc.insets = new Insets(7, 5, 7, 5);
		gr.add(blockSizeForHashTf, gc);

		gc = new GridBagConstraints();
		gc.gridx = 2;
		gc.gridy = 1;
		gc.insets = new Insets(7, 5, 7, 5);
		gr.add(blockSizeForHashUnitsLb, gc);
		Utils.addRow(panel, gr);
	}

	/**
	 * Lays out the instance-level rows: the engine list, filer button, proxy, use source and
	 * multi-stream box.
	 */
	private void layoutPanelForInstanceLevel() {

		GridbagHelper.addGapOnTop(this);

		TogglePanel panel = new TogglePanel(snapCheck);
		// The action command lets other listeners on the box recognise it by SNAP_PROTECT.
		snapCheck.setActionCommand(SNAP_PROTECT);
		Utils.addRow(this, null, (JComponent) panel, true);

		sendRequestForSnapEngines();
		LayoutUtils.addRow(panel, availableSnapEngineLb, snapEnginesList);

		if (instanceNode != null)
			setSelectedSnapEngine(instanceNode.getInstLevelSnapEngine());

		Utils.addRow(panel, null, filerButton, 13,
				false, 5, 10);

		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		Utils.addRow(panel, useProxyLbl, proxyForSnapClients,
				10, false, 5, 20);

		Utils.addRow(panel, null, useSource);

		if (instanceNode != null) {

			if (snapCheck.isSelected()) {
				if (instanceNode.getInstLevelSnapEngine() == NATIVE)
					filerButton.setEnabled(false);
				else
					filerButton.setEnabled(true);
			}

		}

		LayoutUtils.addRow(panel, allowMultipleStreamsCB);
		initDataStreamsListener();

		// Here the first entry counts as no proxy, not an entry with an empty name.
		if (proxyForSnapClients.getSelectedIndex() == 0) {
			useSource.setEnabled(false);
		} else {
			if (instanceNode != null) {
				useSource.setSelected(instanceNode
						.getInstLevelUseSourceForSnap() == 1);
			}
		}

	}

	public boolean isModified() {
		return false;
	}

	public boolean isInputValid() {
		return true;
	}

	/**
	 * Writes the Sybase IQ controls into its data. The proxy is saved only when one is selected.
	 */
	public void updateSnapData() {
		if (snapCheck != null) {
			sybaseIQSubClientData.setSnapEnabled(true);
			sybaseIQSubClientData.setSnapEngine(getSnapEngine());
			sybaseIQSubClientData.setUseSourceForSnap(useSource.isSelected() ? 1
					: 0);
			sybaseIQSubClientData.setCatalogDumpPath(catalogTf.getText());
			if (proxyForSnapClients.getSelectedItem() != null)
				sybaseIQSubClientData
						.setSnapProxyIdName((IdNameItem) proxyForSnapClients
								.getSelectedItem());
		}
	}

	/**
	 * Requires the subclient path, because it reads subClientNode, useRmanCb, proxyForMoveToTape
	 * and chkUseProxyForMoveToTape without null checks.
	 */
	public void updateData() {
		if (snapCheck != null) {
			// When block-level backup forces snap while the box is unticked, snap is saved as on
			// with the Native engine and blank proxies.
			int snapEngine = getSnapEngine();
			subClientNode.setSnapEnabledOption(snapCheck.isSelected()
					|| isBlockLevelBackupforcingSnap);

			if (snapCheck.isSelected() == false && isBlockLevelBackupforcingSnap == true) {
				snapEngine = NATIVE;
				setProxyOptionsEnabled(false);
			}
			subClientNode.setSelectedSnapEngineId(snapEngine);
			subClientNode.setUseSourceForSnap(useSource.isSelected() ? 1 : 0);
			if (isBlockLevelBackupforcingSnap) {
				IdNameItem nullIdNameItem = new IdNameItem();
				subClientNode.setSnapToTapeProxyIdName(nullIdNameItem);
				subClientNode.setSnapProxyIdName(nullIdNameItem);
			} else {
				// With nothing selected, the saved snap proxy keeps its old value. The to-tape
				// proxy is written even when it is null.
				if (proxyForSnapClients.getSelectedItem() != null)
					subClientNode
							.setSnapProxyIdName((IdNameItem) proxyForSnapClients
									.getSelectedItem());
				subClientNode
						.setSnapToTapeProxyIdName((IdNameItem) proxyForMoveToTape
								.getSelectedItem());
			}
			
			// For Amazon, the snap proxy is cleared whenever snap-to-tape proxy is off.
			if (isAmazonVendor && !chkUseProxyForMoveToTape.isSelected()) {
				IdNameItem emptyIdNameItem = new IdNameItem();
				subClientNode.setSnapProxyIdName(emptyIdNameItem); // clears any previously set proxy
			}
			
			subClientNode
					.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape
							.isSelected());
			subClientNode.setUseRmanForTapeMovement(useRmanCb.isSelected());
			if (backupCopyPanel != null)
				subClientNode.setBackupcopyInterface(backupCopyPanel
						.getBackupInterface());
			subClientNode
					.setAllowMultiStreamsforSnapBackup(allowMultipleStreamsCB
							.isSelected());
			// Saves the stream count even when multiple streams are unticked.
			subClientNode.setNumberofStreamsforSnapBackup(txtNumberOfDataStreams
					.getInt());
			subClientNode.setMinSizeForHash(minimumSizeForHashTf.getInt());
			subClientNode.setBlockSizeForHash(blockSizeForHashTf.getInt());
			subClientNode.setUseJournaling(useJournalling.isSelected());
			subClientNode.setCreateSnapshot(createSnapShot.isSelected());
			subClientNode.setUseHardwareSnapshot(useHardwareSnapCB
					.isSelected());
			subClientNode.setOracleSposDriverEnabled(oracleSposDriver
					.isSelected());
			if (subClientNode != null && GUIMessage.isOracleAppType(subClientNode.getAppId())
	        		&& snapIntegrityChkBox != null)
            	((OSubClientNode)subClientNode).setSnapIntegrityCheck(snapIntegrityChkBox.isSelected());
			
			if (deleteSnapShort != null) {
				subClientNode.setDeleteSnapshotAfterBackup(deleteSnapShort
						.isSelected());
			}
			
			if (vmwSnapConfig != null)
				vmwSnapConfig.updateData();

			if (useACSInterfaceCb != null
					&& subClientNode instanceof DB2SubClientNode) {
				((DB2SubClientNode) subClientNode).getDB2SubClientData()
						.setUseACSInterface(useACSInterfaceCb.isSelected());
			}

			subClientNode.setSnapImageCopy(snapImageCopyCb.isSelected());
			subClientNode.setImageCopyDir(snapImageCopyLocationTf.getText());
			
			if (isVMwareVendor) {
				subClientNode.setIncludeRawDeviceMaps(chkIncludeRawDeviceMaps.isSelected());
				subClientNode.setIncludeIndependentDisks(chkIncludeIndependentDisks.isSelected());
			}
			// Cross account settings of the RDS subclient

			if(regionMappingPanel != null) {
				RDSSubclient rdsSc = subClientNode.getRdsScInfo();
				if(regionMappingPanel.isCrossAccountSelected()) {
					rdsSc.setDestinationAccount(regionMappingPanel.getCrossAccountDetails());
					rdsSc.setIsCrossAccountEnabled(regionMappingPanel.isCrossAccountCopySelected());
					rdsSc.setIsCrossAccountCopyEnabled(regionMappingPanel.isCrossAccountFullCopySelected());			
				} else {
						rdsSc.setIsCrossAccountEnabled(false);
						rdsSc.setIsCrossAccountCopyEnabled(false);
					}
			}
		}
	}

	/**
	 * Writes the Notes DB controls back. Unlike updateData, it has no block-level forcing and no
	 * RMAN or VMware disk options.
	 */
	public void updateDataForNotesDb() {
		if (snapCheck != null) {
			notesDBSubClientNode.setSnapEnabledOption(snapCheck.isSelected());
			notesDBSubClientNode.setSelectedSnapEngineId(getSnapEngine());
			notesDBSubClientNode.setUseSourceForSnap(useSource.isSelected() ? 1
					: 0);
			if (proxyForSnapClients.getSelectedItem() != null)
				notesDBSubClientNode
						.setSnapProxyIdName((IdNameItem) proxyForSnapClients
								.getSelectedItem());
			notesDBSubClientNode
					.setSnapToTapeProxyIdName((IdNameItem) proxyForMoveToTape
							.getSelectedItem());

			notesDBSubClientNode
					.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape
							.isSelected());
			if (vmwSnapConfig != null)
				vmwSnapConfig.updateData();

		}
	}

	/**
	 * Writes the HSM controls back. useRmanCb is created by initHSMComponents, so reading it here
	 * is valid on this path.
	 */
	public void updateHSMData() {
		if (snapCheck != null) {
			hsmSubclientNode.setSnapEnabledOption(snapCheck.isSelected());
			hsmSubclientNode.setSelectedSnapEngineId(getSnapEngine());
			hsmSubclientNode.setUseSourceForSnap(useSource.isSelected() ? 1
					: 0);
			if (proxyForSnapClients.getSelectedItem() != null) {
				hsmSubclientNode
						.setSnapProxyIdName((IdNameItem) proxyForSnapClients
								.getSelectedItem());
			}

			hsmSubclientNode.setUseRmanForTapeMovement(useRmanCb.isSelected());
		}
	}

	/**
	 * Writes the instance-level controls into the instance node. The proxy is saved only when one
	 * is selected.
	 */
	public void updateDataInsatncelevel() {
		if (snapCheck != null) {

			instanceNode.setInstLevelSnapEnabled(snapCheck.isSelected());
			instanceNode.setInstLevelSnapEngine(getSnapEngine());

			instanceNode.setInstLevelUseSourceForSnap(useSource.isSelected() ? 1
					: 0);

			if (proxyForSnapClients.getSelectedItem() != null)
				instanceNode
						.setInstLevelSnapProxyIdName((IdNameItem) proxyForSnapClients
								.getSelectedItem());
			instanceNode
					.setInstLevelAllowMultiStreamsforSnapBackup(allowMultipleStreamsCB
							.isSelected());
			instanceNode
					.setInstLevelNumberofStreamsforSnapBackup(txtNumberOfDataStreams
							.getInt());
		}
	}

	/**
	 * Checks the sources in a fixed order and returns -1 when none is set. On the subclient path
	 * the subclient wins even when instanceNode is also set.
	 */
	private int getClientId() {
		int cid = -1;
		if (subClientNode != null)
			cid = subClientNode.getClientId();
		else if (notesDBSubClientNode != null)
			cid = notesDBSubClientNode.getClient().getId();
		else if (blocklevelData != null)
			cid = blocklevelData.getClientId();
		else if (sybaseIQSubClientData != null)
			cid = sybaseIQSubClientData.getAppId().getClientId();
		else if (instanceNode != null)
			cid = instanceNode.getClientId();
		else if (hsmSubclientNode != null)
			cid = hsmSubclientNode.getClientId();
		return cid;
	}

	/**
	 * Uses the same order as getClientId and returns -1 when no source is set.
	 */
	private int getApptypeId() {
		int apptype = -1;
		if (subClientNode != null)
			apptype = subClientNode.getAppId();
		else if (notesDBSubClientNode != null)
			apptype = notesDBSubClientNode.getAppTypeId();
		else if (blocklevelData != null)
			apptype = blocklevelData.getAppTypeId();
		else if (sybaseIQSubClientData != null)
			apptype = sybaseIQSubClientData.getAppTypeId();
		else if (instanceNode != null)
			apptype = instanceNode.getAppTypeId();
		else if (hsmSubclientNode != null)
			apptype = hsmSubclientNode.getAppTypeId();
		return apptype;
	}

	/**
	 * For example, under NetApp-only licensing it returns false. A file system subclient with
	 * block-level backup returns true, and so does a MySQL subclient on a Unix client.
	 */
	private boolean isAddNativeSnapengineByDefault() {
		int clientId = getClientId();
		int appTypeId = getApptypeId();
		if (LicenseType.isOnlyNetApp()) {
			return false;
		} else {
			return (GUIMessage.isFileSystemIDA(appTypeId) && subClientNode
					.isUseBlockLevelBackups())
					|| (ClientsUtil.getInstance(getContext()).isUnixClient(
							clientId) && (125 == appTypeId
							|| GUIMessage.isMySqlAppType(appTypeId)
							|| GUIMessage.isSybaseAppType(appTypeId)
							|| GUIMessage.isOracleAppType(appTypeId) || GUIMessage
								.isDB2AppType(appTypeId)));

		}
	}

	public void sendRequestForSnapEngines() {
		// The request carries the client and app ids, plus the subclient and instance ids when a
		// subclient is set.
		GetSnapShotEngineReq req = new GetSnapShotEngineReq();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(getClientId());
		subClientEntity.setApplicationId(getApptypeId());
		if (subClientNode != null) {
			subClientEntity.setSubclientId(subClientNode.getId());
			subClientEntity.setInstanceId(subClientNode.getInstanceId());
		}
		req.setSubClientInfo(subClientEntity);

		Object responseObject = null;
		try {
			responseObject = (Object) XMLServerObject.getInstance(getContext())
					.requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}

		boolean isNasClient = false;
		boolean nativeSnapEngineAdded = false;
		boolean isNdmpIntelliSnapSupportedForNDMP = false;
		int clientId = getClientId();
		if (responseObject instanceof GetSnapShotEngineResp) {

			// The NAS flags are computed once per response and then drive the filtering of every
			// engine in the loop.
			isNasClient = ClientsUtil.getInstance(getContext()).isNasClient(
					clientId);
			isNdmpIntelliSnapSupportedForNDMP = (isNasClient && ClientsUtil
					.getInstance(getContext())
					.isIntelliSnapSupportedForNDMPSubclient(clientId));
			// Index 0 is always the "select an engine" placeholder with id 0, which validateData
			// rejects. Engine 15 goes straight to index 1, and the rest are added in name order
			// after it.
			snapEnginesList.insertItemAt(
					new IdNameItem(0, ComponentsStringBank.Please_select_a_snap_engine.getI18n()),
					0);
			// The comparator orders by name, ignoring case. Two engines whose names differ only in
			// case count as equal, so only the first one is kept.
			SortedSet<IdNameItem> snapEngineSortedSet = new TreeSet<IdNameItem>(
					IdNameItemComparator.CASE_INSENSITIVE_ORDER);
			for (int i = 0; i < ((GetSnapShotEngineResp) responseObject)
					.getSnapShotEngine().size(); i++) {
				IdName idName = ((GetSnapShotEngineResp) responseObject)
						.getSnapShotEngine().get(i);
				// Records whether the server sent Native, so it is not added a second time below.
				if (idName.getId() == NATIVE) {
					nativeSnapEngineAdded = true;
				}
				IdNameItem idNameItem = new IdNameItem(idName.getId(),
						idName.getName());

				// If several engines are named NetApp, the last one wins. Isilon clients never set
				// it.
				String name = idName.getName();
				if (NETAPP.equalsIgnoreCase(name)
						&& !ClientsUtil.getInstance(getContext()).isIsilon(
								clientId)) {
					netAppItem = idNameItem;
				}

				// Engines 10 and 11 are never listed. Engine 15 needs a client at version 9.0 or
				// later, is never listed for Notes DB, and is left out for NAS clients.
				if ((idNameItem.getId() != CDR_ENGINE_ID_11)
						&& (idNameItem.getId() != CDR_ENGINE_ID_10)
						&& ((idNameItem.getId() != 15) || ClientsUtil
								.getInstance(getContext())
								.is90OrMoreRecentClient(clientId))
						&& ((idNameItem.getId() != 15)
								|| notesDBSubClientNode == null || !GUIMessage.isNotesDb(notesDBSubClientNode.getAppTypeId()))) {
					if (idName.getId() == 15) {
						// Engine 15 goes straight to index 1, but not for NAS clients or for an
						// NAS FC client in a turbo backupset.
						if (!(isNASClient() || (isNasFC() && isNasTurboBackupset())))
							snapEnginesList.insertItemAt(idNameItem, 1);
					} else {
						// NAS clients get an engine only when it matches their array type, and
						// only when NDMP IntelliSnap is supported.
						if (isNasClient) {
							if (isNdmpIntelliSnapSupportedForNDMP) {
								if (idNameItem.getId() == 27
										&& ClientsUtil
												.getInstance(getContext())
												.isIsilon(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								} else if (idNameItem.getId() == 3
										&& ClientsUtil
												.getInstance(getContext())
												.isNetAppClient(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								} else if (idNameItem.getId() == 19
										&& ClientsUtil
												.getInstance(getContext())
												.isCelerraClient(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								} else if (idNameItem.getId() == 39
										&& ClientsUtil
												.getInstance(getContext())
												.isHuawei(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								}
								else if (idNameItem.getId() == 67
										&& ClientsUtil
												.getInstance(getContext())
												.isBlueArc(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								}
								else if (idNameItem.getId() == 65
										&& ClientsUtil
												.getInstance(getContext())
												.isEmcUnityClient(clientId)) {
									snapEngineSortedSet.add(idNameItem);
								}
							}
						} else {
							snapEngineSortedSet.add(idNameItem);
						}
					}
				}
			}

			// Native is added under the name "Native" when the server left it out and
			// isAddNativeSnapengineByDefault holds.
			if (nativeSnapEngineAdded == false
					&& isAddNativeSnapengineByDefault()) {
				snapEngineSortedSet.add(new IdNameItem(NATIVE, "Native"));
			}

			// The Fujitsu OEM clears the whole list, placeholder and engine 15 included, and then
			// keeps only engines whose names contain "Fujitsu". For example, an engine named
			// "NetApp" is dropped.
			if (OEMType.isFujitsuOem()) {
				snapEnginesList.removeAllItems();

				Iterator<IdNameItem> engineItr = snapEngineSortedSet.iterator();
				while (engineItr.hasNext()) {
					IdNameItem idNameItem = engineItr.next();
					String name = idNameItem.getName();
					if(name.contains(Fujitsu)){
						snapEnginesList.addItem(idNameItem);
					}
				}
			} else {
				// The sorted engines go after the placeholder, and after engine 15 when it was
				// inserted.
				snapEnginesList.addAllItems(snapEngineSortedSet.toArray(new IdNameItem[0]));
			}

			// Cloud vendors keep a single vendor engine, selected and hidden. If no name matches,
			// the list is left empty.
			if (isAmazonVendor || isNutanixVendor || isAzureVendor || isOpenstack) {
				snapEnginesList.setVisible(false);
				filerButton.setVisible(false);
				availableSnapEngineLb.setVisible(false);

				snapEnginesList.removeAllItems();
				Iterator<IdNameItem> engineItr = snapEngineSortedSet.iterator();
				while (engineItr.hasNext()) {
					IdNameItem idNameItem = engineItr.next();
					String name = idNameItem.getName();
					boolean isVendorEngine;
					if (isAmazonVendor) {
						isVendorEngine = name.equalsIgnoreCase(AmazonSnap)
								|| name.equalsIgnoreCase(AmazonSnap_new);
					} else {
						// Every cloud vendor other than Amazon, meaning Nutanix, Azure and
						// OpenStack, is matched against the same engine name.
						isVendorEngine = name.equalsIgnoreCase(NutanixSnap);
					}
					if (isVendorEngine) {
						snapEnginesList.addItem(idNameItem);
						// The first matching engine is kept and selected, and the loop stops
						// there.
						snapEnginesList.setSelectedIndex(0);
						break;
					}
				}
			}
		}
	}

	/**
	 * True when the subclient's client reports OS type 16. Without a subclient it returns false.
	 */
	public boolean isNasFC() {
		if (subClientNode == null)
			return false;

		ClientNode node = subClientNode.getClientNode();
		if (node != null) {
			Client client = node.getClient();
			if (client != null && (client.getOsType() == 16))
				return true;
		}
		return false;
	}

	/**
	 * True when the subclient's parent is a backupset marked as an NAS turbo backupset.
	 */
	public boolean isNasTurboBackupset() {
		boolean isTurbo = false;
		if (subClientNode == null)
			return false;

		TreeNode turboNode = (TreeNode) subClientNode.getParent();
		if (turboNode instanceof BackupSetNode && turboNode != null)
			isTurbo = ((BackupSetNode) turboNode).isNasTurboBackupset();
		return isTurbo;
	}

	/**
	 * If several entries share the id, the last match wins. No match leaves the selection
	 * unchanged.
	 */
	public void setSelectedSnapEngine(int snapEngineId) {
		for (int i = 0; i < snapEnginesList.getItemCount(); i++) {
			if (((IdNameItem) snapEnginesList.getItemAt(i)).getId() == snapEngineId) {
				snapEnginesList.setSelectedIndex(i);
			}
		}
	}

	/**
	 * Returns 0 when nothing is selected, which is the same id as the placeholder.
	 */
	public int getSnapEngine() {
		if (snapEnginesList.getSelectedItem() != null)
			return ((IdNameItem) snapEnginesList.getSelectedItem()).getId();
		return 0;
	}

	/**
	 * Returns null when no proxy is selected.
	 */
	public IdNameItem getSelectedProxyHost() {
		return (IdNameItem) proxyForSnapClients.getSelectedItem();
	}

	/**
	 * Reports whether the box is ticked, not whether it is enabled.
	 */
	public boolean isSnapCheckEnabled() {
		if (snapCheck != null) {
			return snapCheck.isSelected();
		} else
			return false;
	}

	public void selectSnapCheck(boolean isEnable) {
		if (snapCheck != null) {
			snapCheck.setSelected(isEnable);
		}
	}

	/**
	 * Needs backupCopyPanel, which exists only when image copy applies. Ticked image copy shows
	 * and selects volume copy and disables file system and RMAN. Unticked, volume copy stays
	 * visible only when Oracle block-level applies, and it is hidden otherwise.
	 */
	public void handleSnapImageCopyEvent(boolean isEnable) {
		if (isEnable) {
			backupCopyPanel.resetVolumnCopyState(true, true, false);
		} else {
			if (isOracleBlocklevelApplicable()) {
				backupCopyPanel.resetVolumnCopyState(true,
						backupCopyPanel.getVolumnCopyRb().isSelected(),
						this.snapCheck.isEnabled()
								&& backupCopyPanel.isEnabled());
			} else {
				backupCopyPanel.resetVolumnCopyState(false, false,
						this.snapCheck.isEnabled()
								&& backupCopyPanel.isEnabled());
			}
		}

		if (parentDialog instanceof OSubClientPropertyDialog) {
			((OSubClientPropertyDialog) parentDialog)
					.handleSnapImageCopyEvent(isEnable);
		}
	}

	public void itemStateChanged(ItemEvent e) {

		// Runs first on every event, so the RMAN box stays locked whenever the instance sets RMAN
		// tape movement.
		if (instanceNode != null
				&& instanceNode.isUseRmanForTapeMovement())
			useRmanCb.setEnabled(false);

		Object obj = e.getSource();

		if (obj == useRmanCb
				|| (backupCopyPanel != null && obj == backupCopyPanel
						.getRmanRb())) {
			if (subClientNode == null) {
				// nothing to update without a subclient
			} else {
				// Selecting either RMAN control unticks the block-level driver box.
				if (e.getStateChange() == ItemEvent.SELECTED)
					oracleSposDriver.setSelected(false);
				// Turning RMAN on saves the current proxy model and shows the RMAN-capable list.
				// Turning it off restores the saved model, if there is one.
				if (((obj == useRmanCb && useRmanCb.isSelected()) || (backupCopyPanel != null
						&& obj == backupCopyPanel.getRmanRb() && backupCopyPanel
						.getRmanRb().isSelected()))) {
					getProxyListForRman();
					lastProxyList = proxyForSnapClients.getModel();
					proxyForSnapClients
							.setModel(new SortedComboBoxModel(proxyListForRman
									.toArray()));
				} else {
					if (lastProxyList != null) {
						proxyForSnapClients.setModel(lastProxyList);
					}
				}
			}
		} else if (backupCopyPanel != null && obj == backupCopyPanel.getVolumnCopyRb()) {
			if (e.getStateChange() == ItemEvent.SELECTED)
				oracleSposDriver.setSelected(false);

		} else if (obj == oracleSposDriver) {
			// Ticking the driver box moves the backup copy interface back to file system.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				if (backupCopyPanel != null)
					backupCopyPanel
							.setBackupInterface(BackupCopyInterface.FILE_SYSTEM);
			}
		} else if (obj == snapImageCopyCb) {
			handleSnapImageCopyEvent(e.getStateChange() == ItemEvent.SELECTED);
		}
	}

	/**
	 * For Oracle, a candidate qualifies when its client version is equal to or newer than the
	 * subclient's client version. For other app types every candidate qualifies.
	 */
	private boolean isGreaterVersionClient(int clientID) {
		if (GUIMessage.isOracleAppType(subClientNode.getAppId())) {

			if (ClientsUtil.getInstance(getContext()).getClientVersion(
					subClientNode.getClientId()) <= ClientsUtil.getInstance(
					getContext()).getClientVersion(clientID)) {
				return true;
			} else {
				return false;
			}

		} else {
			return true;
		}

	}

	/**
	 * The RMAN proxy list is built once and cached. Only clients at least as new as the
	 * subclient's client qualify for Oracle, and RAC (80) also adds the physical nodes not yet
	 * listed.
	 */
	private void getProxyListForRman() {
		if (proxyListForRman == null) {
			proxyListForRman = new ArrayList();
			proxyListForRman.add(new IdNameItem(0, ""));

			GetRestoreClients restoreClients = GetRestoreClients
					.instance(getContext());
			Vector clientsFromCS = null;
			// The restore clients are looked up by the subclient's application id and instance
			// name.
			clientsFromCS = restoreClients.getRestoreClients(0, subClientNode
					.getEntity().getApplicationId(), subClientNode.getEntity()
					.getInstanceName(), 0);

			if (clientsFromCS != null) {

				for (Object object : clientsFromCS) {
					if (object instanceof IdIdNameItem) {
						IdIdNameItem idIdNameItem = (IdIdNameItem) object;
						if (isGreaterVersionClient(idIdNameItem.getSecondId())) {
							proxyListForRman.add(new IdNameItem(idIdNameItem
									.getSecondId(), idIdNameItem.getName()));
						}
					}
				}
				if (subClientNode.getAppId() == 80) {
					for (int i = 0; i < data.oracleRACPhysicalClients.size(); i++) {
						// The RAC node check uses contains, so IdNameItem equality decides what
						// counts as already listed.
						if (proxyListForRman
								.contains(data.oracleRACPhysicalClients.get(i)) == false) {
							if (isGreaterVersionClient(data.oracleRACPhysicalClients
									.get(i).getId())) {
								proxyListForRman
										.add(data.oracleRACPhysicalClients
												.get(i));
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Builds the list once: a blank item, then every client from getClients(5) whose OS counts as
	 * the same as the source client's OS. When the source client is unknown, that OS is -1.
	 */
	public void getProxyListForSybaseDumpBackupCopy() {

		if (proxyListCollection.get(SYBASE_COPY_INDEX).size() > 0) {
			return;
		}

		List idList = new ArrayList();

		idList.add(new IdNameItem(0, ""));

		SelfAppIdItem[] allClients = DataService.getInstance(getContext())
				.getDataService().getClients(5);
		IClient client = ClientsUtil.getInstance(getContext()).getClient(
				getClientId());
		int os = -1;
		if (client != null)
			os = client.getOsType();

		for (SelfAppIdItem selfAppIdItem : allClients) {
			client = ClientsUtil.getInstance(getContext()).getClient(
					selfAppIdItem.getClientId());
			if (client != null
					&& GUIMessage.isSourceandDestinationOSSame(os,
							client.getOsType()))
				idList.add(new IdNameItem(client.getId(), client.getName()));
		}
		proxyListCollection.add(SYBASE_COPY_INDEX, idList);
	}

	/**
	 * The client id is looked up in a different order from getClientId: Notes DB first, then
	 * block-level, HSM, instance and subclient, each used only when its id is not 0.
	 */
	public boolean ValidateSnap() {
		IDataService dataService = (IDataService) DataService.getInstance(
				getContext()).getDataService();
		IClient client = null;
		int clnodeId = 0;
		if (notesDBSubClientNode != null
				&& notesDBSubClientNode.getClient().getId() != 0) {
			clnodeId = notesDBSubClientNode.getClient().getId();
		} else if (blocklevelData != null && blocklevelData.getClientId() != 0) {
			clnodeId = blocklevelData.getClientId();
		} else if (hsmSubclientNode != null
				&& hsmSubclientNode.getClientId() != 0) {
			clnodeId = hsmSubclientNode.getClientId();
		} else if (instanceNode != null && instanceNode.getClientId() != 0) {
			clnodeId = instanceNode.getClientId();
		} else if (subClientNode != null && subClientNode.getClientId() != 0) {
			clnodeId = subClientNode.getClientId();
		}
		if (clnodeId != 0)
			client = dataService.getClient(clnodeId);

		// The check applies only when snap is ticked on a version 10 or later client that does not
		// yet have snap backups enabled, outside NetApp-only licensing.
		if (snapCheck.isSelected()) {
			if (client != null
					&& ClientsUtil.getInstance(getContext())
							.is10OrMoreRecentClient(clnodeId)
					&& !LicenseType.isOnlyNetApp()
					&& client.getEnableSnapBackups() != 1) {
				// Native block-level snap skips the check that the client has IntelliSnap enabled.
				boolean nativeFlag = ((blocklevelData != null && getSnapEngine() == NATIVE)) ? true
						: false;
				if (!nativeFlag) {
					// Without auto-enable support, the user is told to enable IntelliSnap on the
					// client first, and validation fails.
					if (!SubClientDataHelper
							.isAutoEnablingIntellisnapOnClientSupported(getApptypeId())) {

						Utilities
								.showErrorMessage(ComponentsStringBank.Intellisnap_warning_Subclient.getI18n());
						return false;
					}
					// With auto-enable support, the client node reports any reason it cannot be
					// enabled. An empty message means validation can go on.
					String errorMessage = clNode
							.validateClientIntellisnapEnabling(client);
					if (errorMessage.length() > 0) {
						Utilities.showErrorMessage(errorMessage);
						return false;
					}
				}

			}
		}
		// The Sybase panel gets the last say, but only on the block-level path where it exists.
		if (sybaseSnapPanel != null && sybaseSnapPanel.isValidInput() == false)
			return false;

		return true;
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == snapCheck) {
			if (snapCheck.isSelected()) {

				IDataService dataService = (IDataService) DataService
						.getInstance(getContext()).getDataService();
				IClient client = null;
				// The client id comes from clNode, so this branch needs the subclient or Notes DB
				// path, where clNode is set.
				int clnodeId = clNode.getId();
				if (dataService != null)
					client = dataService.getClient(clnodeId);

				if (client != null
						&& ClientsUtil.getInstance(getContext())
								.is10OrMoreRecentClient(clnodeId)
						&& !LicenseType.isOnlyNetApp()
						&& client.getEnableSnapBackups() != 1) {

					boolean nativeFlag = ((blocklevelData != null && getSnapEngine() == NATIVE)) ? true
							: false;
					if (!nativeFlag) {
						if (SubClientDataHelper
								.isAutoEnablingIntellisnapOnClientSupported(getApptypeId())) {

							// Asks whether to enable IntelliSnap on the client. The box stays
							// ticked only if the user answers Yes.
							int result = Utilities
									.showYesNoMessage(
											ComponentsStringBank.AutoEnable_IntelliSnap_Confirmtion
													.getI18n(),
											ComponentsStringBank.AutoEnable_IntelliSnap_Confirmtion_Title
													.getI18n());
							// Any answer other than Yes (0) unticks snap and stops, so the warning
							// and retention updates below are skipped.
							if (result != 0) {
								snapCheck.setSelected(false);
								return;
							}
						}
					}

				}
			}

			Utilities.showWarningMessage(ComponentsStringBank.components_SnapProxyPanel_key7.getI18n());
			// Ticking snap ends block-level forcing. Unticking it brings forcing back whenever
			// block-level is ticked, and clears both VMware disk options.
			if (snapCheck.isSelected())
				isBlockLevelBackupforcingSnap = false;
			else {
				isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked;
				if (chkIncludeRawDeviceMaps != null)
					chkIncludeRawDeviceMaps.setSelected(false);
				if (chkIncludeIndependentDisks != null)
					chkIncludeIndependentDisks.setSelected(false);
			}
			
			if(!snapCheck.isSelected() && isVSAVMCollectFileDetailsForSnapSupported())
				setVSAVMCollectFileDetailsForSnapValue(false);

			if(snapCheck.isSelected())
				setVSARetentionSnapValue();
			if(!snapCheck.isSelected() && retentionCb!= null) {
				retentionCb.setSelected(false);	
			}
			
		} else if (ae.getSource() == snapEnginesList) {
			// isSybaseIQ is true for subclients in the SAP HANA group, and it is treated like
			// block-level data below.
			boolean isSybaseIQ = (subClientNode != null && GUIMessage
					.isSapHANAGroup(subClientNode.getAppId())) ? true : false;
			// Native disables the filer button. For file system block-level backups it also
			// disables the proxy options.
			if (getSnapEngine() == NATIVE) {
				filerButton.setEnabled(false);
				if (subClientNode != null
						&& GUIMessage.isFileSystemIDA(subClientNode
								.getAppId()) && isBlockLevelBackupTicked) {
					setProxyOptionsEnabled(false);
				}
				// For block-level data or the HANA group, Native forces a blank proxy. The blank
				// is added to the model first if it is missing.
				if ((blocklevelData != null || isSybaseIQ)) {
					proxyForSnapClients.setEnabled(false);
					IdNameItem item = new IdNameItem(0, "");
					if (((DefaultComboBoxModel) proxyForSnapClients.getModel())
							.getIndexOf(item) == -1) {
						proxyForSnapClients.insertItemAt(item, 0);
					}
					proxyForSnapClients.setSelectedItem(item);
				}
			} else {
				filerButton.setEnabled(true);
				setProxyOptionsEnabled(true);
				if ((blocklevelData != null || isSybaseIQ)) {
					proxyForSnapClients.setEnabled(true);
				}
			}

			// Leaving engine 15 restores any saved proxy model and resets the proxy label.
			if (getSnapEngine() != 15) {
				if (lastProxyList != null) {
					proxyForSnapClients.setModel(lastProxyList);
				}
				useProxyLbl.setText(ComponentsStringBank.Use_Proxy.getI18n());
			}

			enableDDRSnapShotRelatedComponents((getSnapEngine() == 15));

			lastSnapEngineSelected = getSnapEngine();
			
			performVSSoftwareSnapSelectionAction();
		} else if (ae.getSource() == filerButton) {
			// The filer dialog gets the subclient id from the first source that is set, or 0.
			int subClientId = 0;
			if (subClientNode != null)
				subClientId = subClientNode.getId();
			else if (notesDBSubClientNode != null)
				subClientId = notesDBSubClientNode.getId();
			else if (blocklevelData != null) {
				subClientId = blocklevelData.getAppId().getSubclientId();
			}
			filerInfo = new FilerUserNameMangementXML(getContext(),
					isNASClient(), subClientId);
			filerInfo.setVisible(true);
		} else if (ae.getSource() == proxyForSnapClients) {

			// Index 0 is the blank entry in most fetched lists, so use source is offered only for
			// a later entry.
			if (proxyForSnapClients.getSelectedIndex() == 0) {
				useSource.setEnabled(false);
			} else
				useSource.setEnabled(true);

			// The Sybase server list is reloaded for the chosen proxy. If the proxy combo is
			// disabled or blank, the source client is used instead.
			if (blocklevelData != null && sybaseSnapPanel != null) {
				int clientId = proxyForSnapClients.isEnabled()
						&& proxyForSnapClients.getSelectedIndex() >= 0
						&& !proxyForSnapClients.getSelectedItem().toString()
								.isEmpty() ? ((IdNameItem) proxyForSnapClients
						.getSelectedItem()).getId() : blocklevelData.getAppId()
						.getClientId();
				sybaseSnapPanel.loadSybaseServerForClient(clientId);
			}
		} else if (ae.getSource() == snapCheck) {
			if (snapCheck.isSelected()) {
				if (proxyForSnapClients.getSelectedIndex() == 0) {
					useSource.setEnabled(false);
				} else
					useSource.setEnabled(true);

				if (getSnapEngine() == NATIVE)
					filerButton.setEnabled(false);
				else
					filerButton.setEnabled(true);
			}

		}
		// depends on the snap to tape proxy host check box
		else if (ae.getSource() == chkUseProxyForMoveToTape) {
			// Unticking snap-to-tape selects the first to-tape entry, which is the blank entry in
			// the fetched lists.
			if (chkUseProxyForMoveToTape.isSelected() == false) {
				if (proxyForMoveToTape != null
						&& proxyForMoveToTape.getModel().getSize() > 0)
					proxyForMoveToTape.setSelectedIndex(0);
			}
		}
	}

	/**
	 * Like the three instance-level getters below, it returns a neutral default when no instance
	 * is set: 0, false, 0 or a blank item.
	 */
	public int getInstLevelUseSourceForSnap() {
		int a = 0;
		if (instanceNode != null)
			a = instanceNode.getInstLevelUseSourceForSnap();
		return a;
	}

	public boolean isInstLevelSnapEnabled() {
		boolean a = false;

		if (instanceNode != null)
			a = instanceNode.isInstLevelSnapEnabled();

		return a;
	}

	public int getInstLevelSnapEngine() {
		int a = 0;
		if (instanceNode != null)
			a = instanceNode.getInstLevelSnapEngine();
		return a;
	}

	public IdNameItem getInstLevelSnapProxyIdName() {
		IdNameItem a = new IdNameItem(0, "");
		if (instanceNode != null)
			a = instanceNode.getInstLevelSnapProxyIdName();
		return a;
	}

	public IContext getContext() {
		if (subClientNode != null)
			return subClientNode.getContext();
		if (sybaseIQNode != null)
			return sybaseIQNode.getContext();
		if (hsmSubclientNode != null)
			return hsmSubclientNode.getContext();
		if (notesDBSubClientNode != null)
			return notesDBSubClientNode.getContext();
		if (blocklevelData != null)
			return blocklevelData.getContext();
		// Falls through to instanceNode, which must be set when all other sources are null.
		return instanceNode.getContext();
	}

	/**
	 * The chosen path goes to the field that belongs to the current browse source. Unknown source
	 * ids are ignored.
	 */
	public void setSrcPath(Object obj) {

		String path = obj.toString();
		if (path == null)
			return;
		switch (sourceIdForBrowse) {
		case BROWSE_CATALOG_DUMP_PATH:
			catalogTf.setText(path);
			break;
		}
	}

	/**
	 * Checks run in order and stop at the first failure: client IntelliSnap state, engine choice,
	 * CDR agent, VMware or Hyper-V proxy, image-copy path and region mapping.
	 */
	public boolean validateData() {

		if(!ValidateSnap()) {
			return false;
		}

		if (snapCheck.isSelected()
				&& snapEnginesList.getSelectedItem() instanceof IdNameItem) {
			IdNameItem snapEngine = (IdNameItem) snapEnginesList
					.getSelectedItem();
			// The placeholder at index 0 has id 0, so leaving it selected fails here.
			if (snapEngine.getId() <= 0) {
				Utilities
						.showErrorMessage(ComponentsStringBank.Please_select_a_valid_snap_engine.getI18n());
				return false;
			}

			// Engine 15 needs the CDR agent on the client. The error message names the engine.
			if ((snapEngine.getId() == 15)
					&& (!clNode.isContainsCDRAgent())) {
				Utilities
						.showErrorMessage(MessageFormat
								.format(ComponentsStringBank.CDR_needs_to_be_installed.getI18n(),
										snapEngine.getName()));
				return false;
			}

		}

		// A visible VMware panel decides the result on its own, so the image-copy and region
		// checks below are not reached.
		if (snapCheck.isSelected() && vmwSnapConfig != null
				&& vmwSnapConfig.isVisible() == true) {
			return vmwSnapConfig.isVMDiskLevelMountPanelValid();
		} else if (snapCheck.isSelected() && isHyperVVendor) {
			// A Hyper-V snap needs a real proxy (not index 0) unless the engine is NetApp.
			if (proxyHosts.size() <= 0) {
				sendRequestForProxyHosts();
			}
			if ((proxyForSnapClients.getSelectedIndex() == 0)
					&& ((IdNameItem) snapEnginesList.getSelectedItem() != netAppItem)) {
				Utilities.showErrorMessage(ComponentsStringBank.Select_a_valid_Proxy_for_HyperV.getI18n());
				return false;
			}
		}

		// A path starting with "+" is accepted without further checks. Any other path is validated
		// with "\\" as the separator on Windows and the field's own separator elsewhere.
		if (snapImageCopyCb.isSelected()) {
			if (snapImageCopyLocationTf.getText().trim().isEmpty()) {
				Utilities.showErrorMessage(OracleStringBank.Image_Copy_Location_Empty.getI18n());
				return false;
			} else if (snapImageCopyLocationTf.getText().startsWith("+")
					|| snapImageCopyLocationTf.validatePath(
							snapImageCopyLocationTf.getText(),
							GUIMessage.isWindowsOS(getOSType()) ? "\\"
									: snapImageCopyLocationTf.getSeparator()))
				;
			else {
				Utilities.showErrorMessage(OracleStringBank.Image_Copy_Location_Invalid.getI18n());
				return false;
			}
		}
		if (regionMappingPanel != null
				&& !regionMappingPanel.validateUserInput()) {
			return false;
		}

		return true;
	}

	/**
	 * The engine 15 controls are shown only for engine 15, and use source is hidden in that case.
	 * Create snapshot can be changed only while journaling is unticked.
	 */
	private void enableDDRSnapShotRelatedComponents(boolean enable) {
		useJournalling.setEnabled(enable);
		createSnapShot.setEnabled(enable && !useJournalling.isSelected());

		JComponent comp[] = { minimumSizeForHashLb, blockSizeForHashLb,
				minimumSizeForHashUnitsLb, minimumSizeForHashUnitsLb,
				blockSizeForHashUnitsLb, minimumSizeForHashTf,
				minimumSizeForHashTf, blockSizeForHashTf, blockSizeForHashTf,
				useJournalling, createSnapShot, useHardwareSnapCB };

		gr.setVisible(enable);
		for (JComponent c : comp)
			if (c != null)
				c.setVisible(enable);

		useSource.setVisible(!enable);
	}

	/**
	 * For engine 15, ticking journaling also ticks create snapshot and locks it. Unticking
	 * journaling unticks create snapshot and lets the user change it.
	 */
	private void enableOrDisableCreateSnapShot() {
		if (getSnapEngine() == 15) {
			useJournalling.setEnabled(true);
			createSnapShot.setEnabled(!useJournalling.isSelected());
			createSnapShot.setSelected(useJournalling.isSelected());
		}

	}

	/**
	 * Asks the server for all properties of one instance and returns the entry with a matching
	 * instance id, or null. Any failure is logged and also gives null.
	 */
	private InstanceInformation getInstanceInformation(int clientId,
			int appId, int instanceId) {
		
		InstanceInformation retInfo = null;
		try {
			GetInstancePropertiesRequest gipReq = new GetInstancePropertiesRequest();
			ListOptions loReq = new ListOptions();
			loReq.setPropertyLevel(ListPropertyLevels.AllProperties);
			gipReq.setFilterOptions(loReq);

			GenericEntity clientEntity = new GenericEntity();
			clientEntity.setClientId(clientId);
			clientEntity.setApplicationId(appId);
			clientEntity.setInstanceId(instanceId);
			clientEntity.set_type_(EntityType.INSTANCE_ENTITY);

			ArrayList entityList = new ArrayList();
			entityList.add(clientEntity);

			Associations assoc = new Associations();
			assoc.setEntity(entityList);

			gipReq.setAssociation(assoc);

			GetInstancePropertiesResponse resp = (GetInstancePropertiesResponse) XMLServerObject
					.getInstance(getContext()).requestServer(gipReq);

			if (resp.getInstanceProperties(false) != null) {
				for (InstanceInformation instanceInfo : resp.getInstanceProperties()) {
					if (instanceInfo.getInstance().getInstanceId() == instanceId) {
						retInfo = instanceInfo;
						break;
					}
				}
			}

		} catch (Exception e) {
			Logger.instance().println(e.getMessage());
		}
		return retInfo;
	}

	/**
	 * Proxy hosts are fetched only once, since a non-empty proxyHosts returns early. HANA (135)
	 * and Amazon/Nutanix virtual server subclients use separate sources.
	 */
	public void sendRequestForProxyHosts() {
		if (proxyHosts.size() > 0) {
			return;
		}
		
		if(subClientNode.getAppId()== 135)
		{
			setSapHanaProxyList();
			return;
		}

		// Amazon and Nutanix virtual server subclients take their proxies from the package-client
		// request. An empty result leaves both combos empty and proxyHosts empty, so the next
		// popup tries again.
		if (GUIMessage.isVirtualServerIDA(subClientNode.getAppId())
				&& (isAmazonVendor || isNutanixVendor)) {

			proxyForSnapClients.removeAllItems();
			proxyForMoveToTape.removeAllItems();

			proxyHosts = getVSABackupCopyProxies();

			if (proxyHosts.isEmpty()) {
				return;
			}

			proxyForSnapClients.addAllItems(proxyHosts.toArray());
			proxyForMoveToTape.addAllItems(proxyHosts.toArray());

			proxyForSnapClients.setSelectedItem(subClientNode
					.getSnapProxyIdName());
			proxyForMoveToTape.setSelectedItem(subClientNode
					.getSnapToTapeProxyIdName());
			return;
		}

		GetProxyHostReq req = new GetProxyHostReq();
		req.setClientId(subClientNode.getClientId());
		req.setAppType(subClientNode.getAppId());

		/* Include Unix proxies for VMware when they are enabled */
		if(subClientNode.getAppId() == 106
				&& isVMwareVendor
				&& Utilities.isUnixProxyEnabledForVMware()
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
			req.setFlag(GetProxyHostReqFlags.VSA_VMWARE_INCLUDE_UNIX_PROXY_BACKUP);
		}

		// For RAC (80), the request uses the first physical node when there is one. Other virtual
		// server, Oracle and SAP subclients use their own client.
		if (subClientNode.getAppId() == 106
				|| (GUIMessage.isOracleAppType(subClientNode.getAppId()))
				|| (GUIMessage.isSAPApptype(subClientNode.getAppId()))) {
			if (subClientNode.getAppId() == 80) {
				if (data.oracleRACPhysicalClients.size() > 0) {
					req.setClientId(data.oracleRACPhysicalClients.get(0).getId());
				} else
					req.setClientId(subClientNode.getClientId());
			} else
				req.setClientId(subClientNode.getClientId());
		}

		Object responseObj = null;
		try {
			responseObj = (Object) XMLServerObject.getInstance(getContext())
					.requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (responseObj instanceof GetProxyHostResp) {
			if (((GetProxyHostResp) responseObj).getProxyHost().size() > 0) {

				// The blank entry goes first so index 0 means no proxy, and RAC nodes not already
				// listed are appended after the server hosts.
				proxyHosts.add(new IdNameItem(0, ""));

				for (int i = 0; i < ((GetProxyHostResp) responseObj)
						.getProxyHost().size(); i++) {
					telnerex.msgs.EVGui.IdName idNames = ((GetProxyHostResp) responseObj)
							.getProxyHost().get(i);
					GenericEntity entity = (GenericEntity) ((GetProxyHostResp) responseObj)
							.getHostList().get(i);

					String name = entity.getDisplayName();

					IdNameItem idNameItem = new IdNameItem(idNames.getId(),
							name + " (" + idNames.getName() + ")");

					proxyHosts.add(idNameItem);

				}
				if (subClientNode.getAppId() == 80) {
					for (int i = 0; i < data.oracleRACPhysicalClients.size(); i++) {
						if (proxyHosts
								.contains(data.oracleRACPhysicalClients.get(i)) == false) {
							proxyHosts
									.add(data.oracleRACPhysicalClients.get(i));
						}

					}
				}

				if (subClientNode != null && GUIMessage
						.isFileSystemIDA(subClientNode.getAppId())) {
					// File system proxies are limited to clients at version 10 or later.
					proxyHosts = getFilteredProxyListForBlockLevel(proxyHosts);
					if (proxyHosts.size() == 0) {
						proxyForSnapClients = new SComboBox(
								new IdNameItem[] { new IdNameItem(0, "") });
					}
				}
				if (GUIMessage.isVirtualServerIDA(subClientNode.getAppId())
						&& (isAmazonVendor || isNutanixVendor)) {
					proxyHosts = getVSABackupCopyProxies();
				}
				// Both combos get the same list. The saved proxies are then reselected, which
				// works by equality because the items are new objects.
				proxyForSnapClients.removeAllItems();
				proxyForMoveToTape.removeAllItems();
				proxyForSnapClients.addAllItems(proxyHosts.toArray());
				proxyForMoveToTape.addAllItems(proxyHosts.toArray());

				proxyForSnapClients.setSelectedItem(subClientNode
						.getSnapProxyIdName());
				proxyForMoveToTape.setSelectedItem(subClientNode
						.getSnapToTapeProxyIdName());
			} else {
				proxyForSnapClients = new SComboBox(
						new IdNameItem[] { new IdNameItem(0, "") });
			}
		}
		// RMAN is checked after every fetch, so a freshly fetched list is replaced right away with
		// the RMAN-capable list while RMAN is chosen.
		if (useRmanCb != null && useRmanCb.isSelected()
				|| (backupCopyPanel != null
						&& backupCopyPanel.getRmanRb() != null && backupCopyPanel
						.getRmanRb().isSelected())) {
			getProxyListForRman();
			lastProxyList = proxyForSnapClients.getModel();
			proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman
					.toArray()));
		}

	}

	/**
	 * Asks the server for clients of package app 106. The vendor is set for Nutanix, or for VMware
	 * with Unix proxies. Failures are printed and give an empty list.
	 */
	private List<IdNameItem> getVSABackupCopyProxies() {
		List<IdNameItem> proxyLst = new ArrayList<IdNameItem>();
		try {
			GetClientsForPackage getClientsForPkgReq = new GetClientsForPackage();
			IDAEntity idaEntity = new IDAEntity();
			idaEntity.setApplicationId(106);
			getClientsForPkgReq.setAppType(idaEntity);
			PackageEntity packageEntity = new PackageEntity();

			if (isNutanixVendor) {
				getClientsForPkgReq.setVendor(VSVendor.NUTANIX);
			}else if(isVMwareVendor && Utilities.isUnixProxyEnabledForVMware()){
				getClientsForPkgReq.setVendor(VSVendor.VMW);
			}

			getClientsForPkgReq.setPackageInfo(packageEntity);

			GetClientsForPackage getClientsForPkgResp = null;

			getClientsForPkgResp = (GetClientsForPackage) XMLServerObject
					.getInstance(getContext()).requestSPFromServer(getClientsForPkgReq);

			if (getClientsForPkgResp != null) {
				List<ClientEntity> idNames = getClientsForPkgResp.getClients();

				for (ClientEntity entity : idNames) {
					proxyLst.add(new IdNameItem(entity.getClientId(), entity
							.getClientName()));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return proxyLst;
	}
	/**
	 * Fills the shared host list from the Linux media agents. Each agent is compared with the HANA
	 * instance's physical clients through ClientEntity equality, so that check depends on how
	 * ClientEntity defines equality.
	 */
	private void setSapHanaProxyList()
	{
		MediaAgentsNode.instance(getContext()).populate();
		Enumeration<CommNetTreeNode> children = MediaAgentsNode
				.instance(getContext()).getLogicalChildren();
		HanaInstanceNode instNode=(HanaInstanceNode) SapHanaUtils.getParentOfClass(subClientNode, HanaInstanceNode.class);
		List<ClientEntity> clientEntity=new Vector();
		if(instNode!=null)
		{
			clientEntity=instNode.getPhysicalClients();
		}
		while (children.hasMoreElements()) 
		{
			
			MediaAgentNode maNode = (MediaAgentNode) children.nextElement();
			ClientEntity tempEntity=new ClientEntity();
			tempEntity.setClientId(maNode.getId());
			tempEntity.setClientName(maNode.getName());
			
			// HANA proxies are Linux media agents that are not the instance's own physical nodes.
			// The blank item goes last here.
			if (GUIMessage.isLinuxOS(maNode.getOSType().getId()) && !clientEntity.contains(tempEntity))

				proxyHosts.add(new IdNameItem(maNode.getId(), maNode
                        .getName()));

		}
        // Here the blank entry comes last, so index 0 is a real host. The index 0 checks in
        // actionPerformed then treat that host as no proxy.
        proxyHosts.add(new IdNameItem(0, ""));
        proxyForSnapClients.removeAllItems();
		proxyForMoveToTape.removeAllItems();
		proxyForSnapClients.addAllItems(proxyHosts.toArray());
		proxyForMoveToTape.addAllItems(proxyHosts.toArray());

		proxyForSnapClients.setSelectedItem(subClientNode
				.getSnapProxyIdName());
		proxyForMoveToTape.setSelectedItem(subClientNode
				.getSnapToTapeProxyIdName());
		
	
		
	}

	/**
	 * Keeps only the items whose id passes the version 10 check. The blank entry stays only if id
	 * 0 passes that check too.
	 */
	private List getFilteredProxyListForBlockLevel(List proxyHosts) {
		List<IdNameItem> newList = new ArrayList<IdNameItem>();
		for (Object object : proxyHosts) {
			IdNameItem item = (IdNameItem) object;
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
					item.getId())) {
				newList.add(item);
			}

		}
		return newList;
	}

	/**
	 * Same flow as the main proxy request, using the Notes client and app type. There is no RAC,
	 * HANA or VSA branch.
	 */
	public void sendRequestForProxyHostsNotesDB() {
		if (proxyHosts.size() > 0) {
			return;
		}

		GetProxyHostReq req = new GetProxyHostReq();
		req.setClientId(notesDBSubClientNode.getClient().getId());
		req.setAppType(notesDBSubClientNode.getAppTypeId());

		Object responseObj = null;
		try {
			responseObj = (Object) XMLServerObject.getInstance(getContext())
					.requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (responseObj instanceof GetProxyHostResp) {
			if (((GetProxyHostResp) responseObj).getProxyHost().size() > 0) {

				proxyHosts.add(new IdNameItem(0, ""));

				for (int i = 0; i < ((GetProxyHostResp) responseObj)
						.getProxyHost().size(); i++) {
					telnerex.msgs.EVGui.IdName idNames = ((GetProxyHostResp) responseObj)
							.getProxyHost().get(i);
					GenericEntity entity = (GenericEntity) ((GetProxyHostResp) responseObj)
							.getHostList().get(i);

					String name = entity.getDisplayName();

					IdNameItem idNameItem = new IdNameItem(idNames.getId(),
							name + " (" + idNames.getName() + ")");

					proxyHosts.add(idNameItem);

				}
				proxyForSnapClients.removeAllItems();
				proxyForMoveToTape.removeAllItems();
				
				proxyForSnapClients.addAllItems(proxyHosts.toArray());
				proxyForMoveToTape.addAllItems(proxyHosts.toArray());

				proxyForSnapClients.setSelectedItem(notesDBSubClientNode
						.getSnapProxyIdName());
				proxyForMoveToTape.setSelectedItem(notesDBSubClientNode
						.getSnapToTapeProxyIdName());
			} else {
				proxyForSnapClients = new SComboBox(
						new IdNameItem[] { new IdNameItem(0, "") });
			}
		}

	}

	/**
	 * Shared cache of fetched proxies. A non-empty list makes every later proxy fetch return at
	 * once.
	 */
	public List proxyHosts = new ArrayList();

	/**
	 * Declared last, but like any field it is null until a constructor assigns it. On the
	 * subclient path it stays null, so the block-level checks elsewhere evaluate false.
	 */
	private BlockLevelSnapData blocklevelData;

	/**
	 * The Notes DB, block-level and Sybase IQ paths always report false here.
	 */
	private boolean isNASClient() {
		if (subClientNode != null)
			return GUIMessage.isNasAppType(subClientNode.getAppId());
		else if (instanceNode != null)
			return GUIMessage.isNasAppType(instanceNode.getAppTypeId());
		else if (hsmSubclientNode != null)
			return GUIMessage.isNasAppType(hsmSubclientNode.getAppTypeId());
		else
			return false;
	}

	/**
	 * Each of the registration methods below ignores a null control.
	 */
	public void addSnapCheckItemListener(ItemListener listener) {
		if (snapCheck != null)
			snapCheck.addItemListener(listener);
	}

	public void addUseVssItemListener(ItemListener listener) {
		if (useVSS != null)
			useVSS.addItemListener(listener);
	}

	public void addUseProxyItemListener(ItemListener listener) {
		if (chkUseProxyForMoveToTape != null)
			chkUseProxyForMoveToTape.addItemListener(listener);
	}

	public void addEngineListListener(ActionListener listener) {
		if (snapEnginesList != null)
			snapEnginesList.addActionListener(listener);
	}

	/**
	 * VSS can be enabled only while snap is ticked, whatever the caller asks for.
	 */
	public void enableUseVss(boolean isTrue) {
		if (useVSS != null) {
			useVSS.setEnabled(isTrue && snapCheck.isSelected());
		}
	}

	public void selectUseVss(boolean isSelect) {
		if (useVSS != null)
			useVSS.setSelected(isSelect);
	}

	public boolean isUseVSS() {
		if (useVSS != null)
			return useVSS.isSelected();
		else
			return false;
	}

	public boolean isDeleteSnapshotAfterBackup() {
		boolean isDel = false;
		if (deleteSnapShort != null) {
			isDel = deleteSnapShort.isSelected();
		}
		return isDel;
	}

	/**
	 * Unticking snap while block-level backup is on makes block-level force Native snap.
	 */
	public void setBlockLevelBackupTicked(boolean val) {
		isBlockLevelBackupTicked = val;
		isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked
				&& !(boolean) snapCheck.isSelected();
		// With Native selected and snap ticked, ticking block-level disables the proxy options and
		// unticking it enables them again.
		if (this.getSnapEngine() == NATIVE  && (boolean) snapCheck.isSelected()) {
			this.setProxyOptionsEnabled(!isBlockLevelBackupTicked);
		}
	}
	
	public boolean getSnapIntegrityCheck() {
		return snapIntegrityChkBox!=null?snapIntegrityChkBox.isSelected():false;
	}

	/**
	 * Disabling also unticks snap-to-tape, so a disabled panel never saves a to-tape proxy choice.
	 */
	public void setProxyOptionsEnabled(boolean enableFlag) {
		if (enableFlag == false) {
			chkUseProxyForMoveToTape.setSelected(false);
		}
		chkUseProxyForMoveToTape.setEnabled(enableFlag);
		proxyForSnapClients.setEnabled(enableFlag);
		useProxyLbl.setEnabled(enableFlag);

		// use source needs an enabled, non-blank proxy selection.
		if (enableFlag == false
				|| (proxyForSnapClients.getSelectedIndex() == -1)
				|| proxyForSnapClients.getSelectedItem().toString().isEmpty())
			useSource.setEnabled(false);
		else
			useSource.setEnabled(true);
	}

	/**
	 * The list starts with the blank entry. On a remote error the blank-only list is stored, so
	 * the size check at the top returns early next time and no retry is made.
	 */
	private void getProxyHostsForBlockLevel() {
		if (proxyListCollection.get(PROXY_INDEX).size() > 0) {
			return;
		}
		GetProxyHostReq req;
		List idNameList = new ArrayList();
		idNameList.add(new IdNameItem(0, ""));

		req = new GetProxyHostReq();
		req.setClientId(blocklevelData.getClientId());
		req.setAppType(blocklevelData.getAppTypeId());

		Object responseObj = null;
		try {
			responseObj = (Object) XMLServerObject.getInstance(getContext())
					.requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			proxyListCollection.add(PROXY_INDEX, idNameList);
			return;
		}
		if (responseObj instanceof GetProxyHostResp
				&& ((GetProxyHostResp) responseObj).getProxyHost().size() > 0) {
			for (int i = 0; i < ((GetProxyHostResp) responseObj).getProxyHost()
					.size(); i++) {
				telnerex.msgs.EVGui.IdName idNames = ((GetProxyHostResp) responseObj)
						.getProxyHost().get(i);
				GenericEntity entity = (GenericEntity) ((GetProxyHostResp) responseObj)
						.getHostList().get(i);

				String name = entity.getDisplayName();
				IdNameItem idNameItem = new IdNameItem(idNames.getId(), name
						+ " (" + idNames.getName() + ")");

				idNameList.add(idNameItem);
			}
		}
		// This inserts at index 0 rather than replacing it, so later lookups at PROXY_INDEX see
		// this list.
		proxyListCollection.add(PROXY_INDEX, idNameList);
	}

	/**
	 * Builds and lays out the block-level panel in one method. The proxy combos start with either
	 * a blank entry for Native or the saved proxy, and get the full list on first popup.
	 */
	public void initComponentsForBlockLevel() {

		PopupMenuListener popupMenuListener = new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
				// isDB2Dump is true when the block-level data's Sybase option uses dump-based
				// backup copy. It picks which proxyListCollection slot fills the combos.
				boolean isDB2Dump = (blocklevelData != null && blocklevelData
						.getSybaseSnapOption() != null) ? blocklevelData
						.getSybaseSnapOption().isUseDumpBasedBackupCopy()
						: false;
				// Each list is fetched only once. A non-empty list returns early.
				if ((isDB2Dump && proxyListCollection.get(SYBASE_COPY_INDEX)
						.size() > 0)
						|| proxyListCollection.get(PROXY_INDEX).size() > 0)
					return;

				List idNameList = new ArrayList();
				if (isDB2Dump) {
					getProxyListForSybaseDumpBackupCopy();
					idNameList = proxyListCollection.get(SYBASE_COPY_INDEX);
				} else {
					getProxyHostsForBlockLevel();
					idNameList = proxyListCollection.get(PROXY_INDEX);
				}
 
				proxyForSnapClients.removeAllItems();
				proxyForMoveToTape.removeAllItems();
				
				proxyForSnapClients.addAllItems(idNameList.toArray());
				proxyForMoveToTape.addAllItems(idNameList.toArray());

				proxyForSnapClients.setSelectedItem(blocklevelData
						.getSnapProxyIdName());

			}

			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
			}
		};
		proxyForSnapClients = new SComboBox();
		proxyForSnapClients.addPopupMenuListener(popupMenuListener);

		proxyForMoveToTape = new SComboBox();
		proxyForMoveToTape.addPopupMenuListener(popupMenuListener);
		List idNameList = null;
		IdNameItem idItem = null;

		// Native starts with the blank proxy selected. The blank entry is added to the model only
		// when missing.
		if (blocklevelData.getSnapEngine() == NATIVE) {
			idItem = new IdNameItem(0, "");
			if (((DefaultComboBoxModel) proxyForSnapClients.getModel())
					.getIndexOf(idItem) == -1) {
				proxyForSnapClients.insertItemAt(idItem, 0);
			}
			proxyForSnapClients.setSelectedItem(idItem);
		} else {
			idItem = blocklevelData.getSnapProxyIdName();
			if (idItem != null && idItem.getId() > 0) {
				proxyForSnapClients.insertItemAt(idItem, 0);
				proxyForSnapClients.setSelectedItem(idItem);
			}
		}

		// The block-level constructor never sets notesDBSubClientNode, so on this path no to-tape
		// proxy is preselected.
		if (notesDBSubClientNode != null)
			idItem = notesDBSubClientNode.getSnapToTapeProxyIdName();
		else
			idItem = null;
		if (idItem != null) {
			proxyForMoveToTape.insertItemAt(idItem, 0);
			proxyForMoveToTape.setSelectedItem(idItem);
		}

		useSource = new JCheckBox(
				ComponentsStringBank.Use_source_if_proxy_is_unreachable
						.getI18n());

		// Loads the snap and block-level state before the listeners attach, so the load runs no
		// handlers.
		loadViewFromModelForBlockLevel();

		proxyForSnapClients.addActionListener(this);
		snapEnginesList.addActionListener(this);

		filerButton.addActionListener(this);
		snapCheck.addActionListener(this);
		snapCheck.addItemListener(this);

		useJournalling.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				enableOrDisableCreateSnapShot();
			}
		});

		GridbagHelper.addGapOnTop(this);

		TogglePanel panel = new TogglePanel(snapCheck);

		Utils.addRow(this, null, (JComponent) panel, true);

		sendRequestForSnapEngines();
		LayoutUtils.addRow(panel, availableSnapEngineLb, snapEnginesList, true);

		setSelectedSnapEngine(blocklevelData.getSnapEngine());

		// Under NetApp-only snap licensing, NetApp replaces the saved engine unless the client is
		// Isilon.
		if (netAppItem != null && LicenseType.isNetAppSnapPresent()
				&& !LicenseType.isSnapBackupPresent()
				&& !ClientsUtil.getInstance(getContext()).isIsilon(blocklevelData.getClientId()))
			snapEnginesList.setSelectedItem(netAppItem);

		Utils.addRow(panel, null, filerButton, 13);

		filerButton.setEnabled(false);

		proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
		Utils.addRow(panel, useProxyLbl, proxyForSnapClients, true);

		Utils.addRow(panel, null, useSource);

		txtNumberOfDataStreams.setColumns(10);
		initDataStreamsListener();

		enableDDRSnapShotRelatedComponents((blocklevelData.getSnapEngine() == 15));

		addDDRSnapEngineOptions(panel);

		GridbagHelper.addPanelStretched(this, new JPanel());

		if (proxyForSnapClients.getSelectedItem() == null
				|| ((IdNameItem) proxyForSnapClients.getSelectedItem())
						.getName().isEmpty()) {
			useSource.setEnabled(false);
		} else {
			useSource.setSelected(blocklevelData.getUseSourceForSnap() == 1);
		}

		// With snap ticked, Native selects the blank proxy and disables the proxy combo and the
		// filer button.
		boolean isNative = (blocklevelData.getSnapEngine() == NATIVE) ? true
				: false;

		if (this.snapCheck.isSelected()) {
			if (isNative)
				proxyForSnapClients.setSelectedIndex(0);
			this.filerButton.setEnabled(!isNative);
			this.proxyForSnapClients.setEnabled(!isNative);
		}

		if (blocklevelData.isSybaseSnapPanelApplicable()) {

			// The Sybase panel loads servers for the selected named proxy, or for the source
			// client when the proxy is blank.
			int clientId = (proxyForSnapClients.getSelectedIndex() >= 0
					&& !proxyForSnapClients.getSelectedItem().toString()
							.isEmpty() ? ((IdNameItem) proxyForSnapClients
					.getSelectedItem()).getId() : blocklevelData.getAppId()
					.getClientId());

			sybaseSnapPanel = new SybaseSnapPanel(getContext(),
					blocklevelData, clientId);

			// With dump backup copy on, the combo switches to the same-OS client list and keeps
			// the current proxy selected if that list contains it.
			if (blocklevelData.getSybaseSnapOption().isUseDumpBasedBackupCopy()
					|| sybaseSnapPanel.getDumpBakupCopyCheckBox().isSelected()) {
				Object obj = proxyForSnapClients.getSelectedItem();
				getProxyListForSybaseDumpBackupCopy();
				proxyForSnapClients.removeAllItems();
				proxyForSnapClients
						.addAllItems(proxyListCollection.get(SYBASE_COPY_INDEX)
								.toArray());
				proxyForSnapClients.setSelectedItem(obj);
			}

			// Toggling dump backup copy swaps the combo between the same-OS list and the regular
			// proxy list, and keeps the current selection where it can.
			sybaseSnapPanel.getDumpBakupCopyCheckBox().addActionListener(
					new ActionListener() {

						public void actionPerformed(ActionEvent ae) {
							List idNameList = new ArrayList();
							Object obj = proxyForSnapClients.getSelectedItem();
							if (sybaseSnapPanel.getDumpBakupCopyCheckBox()
									.isSelected()) {
								getProxyListForSybaseDumpBackupCopy();
								idNameList = proxyListCollection
										.get(SYBASE_COPY_INDEX);
							} else {
								getProxyHostsForBlockLevel();
								idNameList = proxyListCollection.get(PROXY_INDEX);
							}

							proxyForSnapClients.removeAllItems();
							proxyForSnapClients.addAllItems(idNameList.toArray());
							proxyForSnapClients.setSelectedItem(obj);

						}
					});

			Utils.addRow(panel, sybaseSnapPanel, true);

			// These lines run again after the Sybase panel is added, so both controls end up
			// enabled only with snap ticked and a non-Native engine.
			this.filerButton.setEnabled(snapCheck.isSelected() && !isNative);
			this.proxyForSnapClients.setEnabled(snapCheck.isSelected()
					&& !isNative);
		}
	}

	/**
	 * Mirrors loadViewFromModel for block-level data. isNewSubclient decides between the saved
	 * snap value and the licence default.
	 */
	private void loadViewFromModelForBlockLevel() {

		if (blocklevelData == null)
			return;

		boolean defaultSetting = true;
		if (!blocklevelData.isNewSubclient()) {
			defaultSetting = blocklevelData.isSnapEnabled();
		} else {
			defaultSetting = (LicenseType.isNetAppSnapPresent() && !LicenseType
					.isSnapBackupPresent()) || OEMType.isFujitsuOem();
		}
		snapCheck.setSelected(defaultSetting);

		int snapLicenseState = 1;
		if (LicenseType.isSnapBackupPresent()) {
			snapLicenseState = 0;
		} else if (LicenseType.isNetAppSnapPresent()) {
			snapLicenseState = 1;
		}
		if (LicenseType.isOnlyNetApp()
				&& LicenseType.instance(getContext())
						.isDataProtectionEnterpriseCapacityLicensed()) {
			snapCheck.setEnabled(true);
		} else {
			snapCheck.setEnabled(snapLicenseState == 0);
		}

		isBlockLevelBackupTicked = blocklevelData.isBlockLevel();

		if (isBlockLevelBackupTicked) {
			boolean v = blocklevelData.getSnapEngine() == NATIVE
					|| blocklevelData.getSnapEngine() == 0 ? true : false;

			// Same forcing rule as loadViewFromModel: block-level with engine 0 or Native forces
			// snap unless the native registry flag is set.
			isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked && v
					&& !isNativeRegKeySet;
			snapCheck.setSelected(defaultSetting && !isBlockLevelBackupforcingSnap);
		} else
			snapCheck.setSelected(defaultSetting);

	}

	/**
	 * Writes everything once, then, for block-level data, writes snap, engine, use source and
	 * proxy again so the forcing rule takes effect.
	 */
	public void updateDataForBlockLevel() {
		if (blocklevelData != null && snapCheck != null) {

			blocklevelData.setSnapEnabled(snapCheck.isSelected());
			blocklevelData.setSnapEngine(getSnapEngine());
			blocklevelData.setUseSourceForSnap(useSource.isSelected() ? 1 : 0);
			if (proxyForSnapClients.getSelectedItem() != null)
				blocklevelData
						.setSnapProxyIdName((IdNameItem) proxyForSnapClients
								.getSelectedItem());
			// For Sybase snap option panel
			if (sybaseSnapPanel != null)
				blocklevelData.setSybaseSnapOption(sybaseSnapPanel
						.getSybaseSnapOptions());
			if (blocklevelData.isBlockLevel()) {
				blocklevelData.setSnapEnabled(snapCheck.isSelected()
						|| isBlockLevelBackupforcingSnap);

				int snapEngine = getSnapEngine();
				if (snapCheck.isSelected() == false
						&& isBlockLevelBackupforcingSnap == true) {
					snapEngine = NATIVE;
					setProxyOptionsEnabled(false);
				}
				blocklevelData.setSnapEngine(snapEngine);
				blocklevelData.setUseSourceForSnap(useSource.isSelected() ? 1
						: 0);

				// Forcing saves an empty proxy item. Otherwise the selected proxy is kept, if
				// there is one.
				if (isBlockLevelBackupforcingSnap) {
					IdNameItem nullIdNameItem = new IdNameItem();
					blocklevelData.setSnapProxyIdName(nullIdNameItem);
				} else if (proxyForSnapClients.getSelectedItem() != null)
					blocklevelData
							.setSnapProxyIdName((IdNameItem) proxyForSnapClients
									.getSelectedItem());

			}
		}
	}

	/**
	 * Groups file system, RMAN and volume copy so that only one can be chosen. The outer panel
	 * reads the choice through getBackupInterface.
	 */
	public class BackupCopyInterfacePanel extends JPanel {
		private BackupCopyInterface type;
		private JRadioButton fsRb = new JRadioButton(
				OracleStringBank.BackupCopy_FS.getI18n());
		private JRadioButton rmanRb = new JRadioButton(
				OracleStringBank.BackupCopy_RMAN.getI18n());
		private JRadioButton volumecopyRb = new JRadioButton(
				OracleStringBank.BackupCopy_VOL.getI18n());

		BackupCopyInterfacePanel(BackupCopyInterface ivs) {

			type = ivs;
			ButtonGroup bg = new ButtonGroup();
			bg.add(fsRb);
			bg.add(rmanRb);
			bg.add(volumecopyRb);
			this.setLayout(new GridBagLayout());
			setBackupInterface(ivs);
			this.setBorder(BorderFactory
					.createTitledBorder(OracleStringBank.BackupCopy_Interface
							.getI18n()));

			LayoutUtils.addRow(this, fsRb);
			LayoutUtils.addRow(this, rmanRb);
			LayoutUtils.addRow(this, volumecopyRb);
		}

		/**
		 * Any value other than RMAN or VOLUME_COPY selects file system.
		 */
		public void setBackupInterface(BackupCopyInterface bci) {
			switch (bci) {
			case RMAN:
				rmanRb.setSelected(true);
				break;
			case VOLUME_COPY:
				volumecopyRb.setSelected(true);
				break;
			default:
				fsRb.setSelected(true);
				break;
			}
		}

		/**
		 * Hiding volume copy while it is selected moves the selection to file system.
		 */
		public void resetVolumnCopyState(boolean isVisible,
				boolean isVolumeSelected, boolean enabled) {
			volumecopyRb.setVisible(isVisible);
			if (isVolumeSelected)
				volumecopyRb.setSelected(true);
			else if (volumecopyRb.isSelected())
				fsRb.setSelected(true);

			fsRb.setEnabled(enabled);
			rmanRb.setEnabled(enabled);
		}

		/**
		 * The buttons are checked in order, RMAN first. When neither RMAN nor volume copy is
		 * selected, the result is file system.
		 */
		public BackupCopyInterface getBackupInterface() {
			if (rmanRb.isSelected())
				return BackupCopyInterface.RMAN;
			if (volumecopyRb.isSelected())
				return BackupCopyInterface.VOLUME_COPY;
			else
				return BackupCopyInterface.FILE_SYSTEM;
		}

		public JRadioButton getRmanRb() {
			return rmanRb;
		}

		public JRadioButton getVolumnCopyRb() {
			return volumecopyRb;
		}
	}

	// Registers a listener for the volume copy radio button
	public void addVolumnCopyListener(ItemListener listener) {
		if (backupCopyPanel != null)
			backupCopyPanel.getVolumnCopyRb().addItemListener(listener);
	}

	/**
	 * Returns null when the backup copy panel was not built, which is when image copy does not
	 * apply.
	 */
	public BackupCopyInterface getBackupcopyInterface() {
		if (backupCopyPanel != null)
			return backupCopyPanel.getBackupInterface();
		else
			return null;
	}

	/**
	 * An LREP policy is one whose replication protocol id is not 0. When the driver box stops
	 * applying it is unticked, and when it starts applying again it gets the saved subclient value
	 * back.
	 */
	public void dataStoragePolicyChangedForLREP(DeviceNode node) {
		boolean orgOracleSposStatus = isOracleSposApplicable();
		this.setLrepStoragePolicySelected(node != null
				&& node.getReplicationProtocolType().getId() != 0);
		this.oracleSposDriver.setVisible(this.isOracleSposApplicable());
		if (!isOracleSposApplicable()) {
			this.oracleSposDriver.setSelected(false);
		} else if ((orgOracleSposStatus == false)) {
			this.oracleSposDriver.setSelected(subClientNode
					.isOracleSposDriverEnabled());
		}
	}

	/**
	 * Without a region mapping panel, the caller gets a listener that ignores every change.
	 */
	public NewStorageDevicePanel.DataStoragePolicyChangeListener getDataStoragePolicyChangeListener() {
		if(regionMappingPanel != null) {
			return regionMappingPanel.getDataStoragePolicyChangeListener();
		}
		else {
			return (node) -> {};
		}
	}

	/**
	 * Sends region mapping changes only when the panel exists, that is, for Amazon subclients.
	 */
	public void submitRegionMap() {
		if (regionMappingPanel != null)
			regionMappingPanel.submitChanges();

	}


	/**
	 * Retention needs a version 11 or later client and the VMware flag. The engine check currently
	 * accepts every engine.
	 */
	private boolean isRetentionForSnapSupported() {
		if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId())) {
			return false;
		}
		if(isVMwareVendor && isVSARetentionSupportedForEngine())
			return true;

		return false;
	}

	private boolean isVSARetentionSupportedForEngine() {
		return true;
	}

	/**
	 * Shows or hides the retention box, spinner and note together, skipping any that are null.
	 */
	public void showRetentionSettings(boolean bool) {
		if (retentionCb != null) {
			retentionCb.setVisible(bool);
		}
		if (snapsToRetainSpinner != null) {
			snapsToRetainSpinner.setVisible(bool);
		}

		if(lblVSARetentionForSnap != null) {
			lblVSARetentionForSnap.setVisible(bool); 
		}
	}

	/**
	 * Reports false when retention is unsupported, even if the box is ticked.
	 */
	public boolean isVMWSnapRetentionOverride() {
		if(isRetentionForSnapSupported() && retentionCb != null) {
			return retentionCb.isSelected();
		}
		return false;
	}

	/**
	 * Returns 0 when retention is unsupported. Otherwise it returns the spinner value, which is
	 * between 1 and 30.
	 */
	public int getVMWSnapRetentionCopies() {
		if(isRetentionForSnapSupported() && snapsToRetainSpinnerModel != null) {
			return snapsToRetainSpinnerModel.getNumber().intValue();
		}
		return 0;
	}
	
	/**
	 * Checks run in order: indexing V2 VSA clients and the collect-metadata job option rule it out
	 * first, then clients older than version 11. Only VMware or Hyper-V subclients pass.
	 */
	public boolean isVSAVMCollectFileDetailsForSnapSupported() {
		if(ClientsUtil.getInstance(getContext()).isIndexingV2VSA(subClientNode.getClientId())) {
			return false;
		}
		
		if(Utilities.isVSAShowCollectMetadaJobOption()) {
			return false;
		}
		
		if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId())) {
			return false;
		}
		
		
		if(isVMwareVendor || isHyperVVendor)
			return true;
		
		
		return false;
	}

	/**
	 * True only on the block-level path with the Native engine selected.
	 */
	public boolean isBlocklevelNativeSnapEngine() {
		 return ( (blocklevelData != null) && (getSnapEngine() == NATIVE)) ;
	}
	
	/**
	 * The disk options apply while snap is ticked and the engine is anything other than
	 * VSA_SNAP_ENGINE.
	 */
	private boolean isRDMSnapOptionsSupported(){
		 return (getSnapEngine() != VSA_SNAP_ENGINE) && isSnapCheckEnabled();
	}
	
	/**
	 * Disabling the disk options also unticks them, so a disabled box never saves a ticked value.
	 */
	public void showRDMSnapOptions(boolean enable){
		
		if(!enable){
			if(chkIncludeRawDeviceMaps != null)
				chkIncludeRawDeviceMaps.setSelected(false);
			if(chkIncludeIndependentDisks != null)
				chkIncludeIndependentDisks.setSelected(false);
		}
		
		if(chkIncludeRawDeviceMaps != null)
			chkIncludeRawDeviceMaps.setEnabled(enable);
		if(chkIncludeIndependentDisks != null)
			chkIncludeIndependentDisks.setEnabled(enable);
	}

}
