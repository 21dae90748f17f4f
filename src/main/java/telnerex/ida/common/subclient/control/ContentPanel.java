package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.tree.TreeNode;
import telnerex.client.ClientNode;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.backup.BackupStringBank;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.FollowMountPointsMode;
import telnerex.msgs.App.SubclientSymbolicLinkContent;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import telnerex.components.ADPath;
import telnerex.components.SimpleUserNamePasswordDialog;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.treenode.ClientsNode;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Date;
import java.util.TimeZone;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.TFUncStringPath;
import telnerex.cte.component.BasicJDialog;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkReq;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.XMLServerObject;
import java.awt.Frame;
import java.rmi.RemoteException;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.UncStringPath;
import telnerex.ida.cloudConnector.CloudAppFactory;
import java.util.Iterator;
import java.util.StringTokenizer;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SelectMountPointPresenter;
import telnerex.wcsubclients.WCPath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import java.util.HashSet;
import java.util.Set;
import javax.swing.JOptionPane;
import telnerex.client.ClientStringBank;
import telnerex.ida.common.subclient.SubClientDataHandler;
import telnerex.ida.unixfs.IBMiConstants;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.sys.LicenseType;
import telnerex.bizdata.GenericPanelData;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.App.SCAN_OPTIONS;

public class ContentPanel extends SubclientGenericPanel implements ActionListener, IMiningSelectionListener, ExBrowseString,
	ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface
{

	/**
	 * Receives the OCS account from the SimpleUserNamePasswordDialog opened by the Edit button of
	 * getOCSUserNamePanel. It keeps the user-name label, the ocsUserName and ocsPassword fields
	 * and ContentPanelData in step. isUserInputValid later treats a selected backupOCS box with an
	 * empty ocsUserName as an error. The UNC account goes through the panel's own setAccount and
	 * setPassword instead, so the two credential sets live in separate fields.
	 */
	private class OCSUserNameListener implements ChangeSiteAccountInterface
	{
		@Override
		public void setAccount(String account)
		{
			ocsUserName = account;
			userNameLabel.setText(ocsUserName);

			data.setOcsUserName(account);
		}
		public void setPassword(String pwd)
		{
			ocsPassword = pwd;

			data.setOcsPassWord(pwd);
		}

		/**
		 * No preset account is offered through this listener; getOCSUserNamePanel hands the dialog
		 * data.getOcsUserName() directly instead.
		 */
		public String getSiteAccount()
		{
			return "";
		}
	}

	private static final long serialVersionUID = -7402603202047404471L;
	//UI Data Type - Mandatory
	protected ContentPanelData data;

	//GUI elements controlled by ContentPanel
	protected JTextArea multipleContentTextArea;
	/**
	 * Scroll pane around contentList used only by the proxy-host layout of setTFContentPane; the
	 * regular layout in constructUI wraps the same list in a local JScrollPane instead.
	 */
	protected JScrollPane mainScrollPane;

	/**
	 * Live model of the StringPath entries shown in contentList. preInit creates it as a
	 * ContentListModel, which several methods cast to. intContentData fills it, addContentAction
	 * and deleteContentAction change it, and updateContentListModel converts it back into data.
	 * setOriginalContents replaces the instance with a new one, so code should read this field
	 * again rather than keep an older reference.
	 */
	protected SortedListModel contentListModel;
	/**
	 * Holds the stored paths unchanged for application 41, whose visible entries in
	 * contentListModel are rebuilt as ADPath objects. intContentData and addContentAction add to
	 * both models for that id, so the raw form is kept next to the displayed one.
	 */
	protected SortedListModel originallistModel;

	/**
	 * View over contentListModel; its current selection is what Delete, Edit and the edit dialog
	 * act on. For subclient-policy subclients, the selection listener added in constructUI gates
	 * Delete and Edit on whether every selected entry is local content.
	 */
	protected SList contentList;
	protected SList localContentList;

	/**
	 * Backup host selector that only setTFContentPane creates. It stays null in the other layouts,
	 * which is why getProxyHost and the updateProxy event test it before use.
	 */
	protected SComboBox proxyCombo;

	/**
	 * The content buttons are created in preInit as NonDefaultButtons and all route to
	 * actionPerformed, which tells them apart by comparing the event source with these fields.
	 * Replacing one of these fields after its listener is added would leave the listener's events
	 * unmatched.
	 */
	protected JButton deleteBtn;
	protected JButton browseContentButton;
	protected JButton symbolicLinkDiscover;
	protected JButton addContentButton;
	protected JButton editContentButton;
	protected JButton uncUserBt;
	/**
	 * Added to the button column only when isMediTechBackupset holds, and opens
	 * MeditechConfigDialog. updateMeditechContents disables the other content buttons once systems
	 * are configured.
	 */
	protected JButton meditechBt;
	/**
	 * Add and Edit of the proxy-host layout. They open TFStringPathInputDialog through
	 * emcAddAction and emcEditAction, instead of the multi-line dialog used by addContentButton
	 * and editContentButton.
	 */
	protected JButton alternateAddBt;
	protected JButton alternateEditBt;
	/**
	 * Radio pair built in constructUI only when isISeriesClient holds. subclientContent means the
	 * selections of iSeriesContentPanel are the content; customSubclientContent means the editable
	 * path list is. For other clients both stay null.
	 */
	private JRadioButton subclientContent;
	private JRadioButton customSubclientContent;
	private boolean isCustomSubclientContent = true;

	/**
	 * Created with the data key symbolicLinkSupport through the inherited createCheckBox. Its item
	 * listener in constructUI enables the Discover button and either merges discovered link
	 * entries into the list or rebuilds the list without them.
	 */
	protected JCheckBox symbolicLinkCb;
	/**
	 * System-state pair: the second box is enabled only while the first is selected. The first
	 * box's listener in constructUI clears both when another subclient under the same parent
	 * already backs up system state, and disablePropsFromPolicy disables both for policy
	 * subclients.
	 */
	protected JCheckBox m_backupSystemStateCb;
	protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb;
	protected JCheckBox optimizeIndexFoxIncrementalBackupCb;
	/**
	 * Created once in constructUI with its initial state taken from the advanced-options data's
	 * catalogAdditional flag. actionPerformed and updateCVTask write its state to that
	 * advanced-options data rather than to this panel's data.
	 */
	protected JCheckBox discoverMachineInformation;
	/**
	 * Disabled wherever file archiving is supported (postInit, stateChanged). Elsewhere it is
	 * enabled only while the rules tab exists and archiving rules are on. The
	 * ESPJobBasedWitharchiveRulesSelected event may also tick or clear it for new subclients.
	 */
	protected JCheckBox bkp_files_qualify_for_archivingCb;
	protected JCheckBox enableAppleDoubleSupportCb;
	/**
	 * Created only for W2K file system ids. Its listener lets at most one subclient under the same
	 * parent have this box selected, and it warns when unticking leaves none.
	 */
	protected JCheckBox backupOCS;
	/**
	 * Shown in the multi-line path dialog for some client types. addMultipleContent unticks it
	 * each time the dialog is built, and processData copies its state into isWildCardsAllowed.
	 */
	protected JCheckBox wildCards;
	/**
	 * Toggle of the "only back up files on or after" row built in addOnlyBackupFilesCheckBox. It
	 * stays null when that row is not offered, so the methods that use it check for null.
	 */
	protected JCheckBox checkBox;
	protected JCheckBox backupAsObjects;
	protected JCheckBox enableOpenvmsBackupDate;

	/**
	 * Wraps calenderTogglePanel. hideCheckBoxPanel and showCheckBoxPanel disable or restore it
	 * when snapshot protection is selected or cleared.
	 */
	protected TogglePanel checkBoxPanel;
	protected TogglePanel ocsUserNamePanel;
	/**
	 * Shows the OCS user name; OCSUserNameListener updates it when the credential dialog returns.
	 */
	protected JSLabel userNameLabel;
	// Content Of SubClient
	protected JSLabel cOfS;
	// Enter New Content
	protected JSLabel eNewC;
	/**
	 * Header of the multi-line path dialog. processData switches its text to a correction prompt
	 * when some lines cannot be parsed, and addMultipleContent resets it on the next build.
	 */
	protected JSLabel headerLabel;

	/**
	 * Single-path input field built by newTextField in constructUI. isUserInputValid offers to add
	 * any text left in it through addContent, and disablePropsFromPolicy disables it for policy
	 * subclients.
	 */
	protected FSTextField txtContent = null;

	/**
	 * Created only when the client passes is90Client and mining applies to the app type; it calls
	 * back getMiningData for its initial values.
	 */
	protected MiningInfoSelectionPanel miningInfoSelectionPanel;

	// data member for storing mining data
	protected MiningInfoSelectionPanel.MiningData miningData = null;

	protected CVTabbedPane tabbedPane;

	/**
	 * Last symbolic-link discovery result. constructUI seeds it from the stored
	 * SubclientSymbolicLinkContent list, and discoverSymbolicLinksAction replaces it with the
	 * server reply. deleteSymbolicLinksBasedOnContentDeletion drops entries of deleted paths, and
	 * updateContentListModel hands it to data.
	 */
	protected DiscoverSymbolicLinkResp res;

	protected OCSUserNameListener changeAccount;

	/**
	 * Date and time-zone panel for the "on or after" option. It is null unless
	 * addOnlyBackupFilesCheckBox built it, so updateCVTask, isUserInputValid and the show and hide
	 * helpers check it first.
	 */
	protected CalendarTogglePanel calenderTogglePanel;

	/**
	 * 1 when the browse-recovery options ask to hide the "system state on full backup only" box,
	 * else 0. It is set at the start of constructUI and read when the system-state row is built.
	 */
	protected int hideBackupSystemStateOnFullOptionForBrowseRecovery;
	/**
	 * Selects what browse results are for: -1 before any browse, 0 set by browseContentAction and
	 * 7 set by browseContentTFAction. setSrcPath adds a path only for 0; for any other value it
	 * adds nothing and reports success. setSrcPaths and checkForRoot also give the values 1 and 2
	 * their own warnings.
	 */
	protected int retListModel = -1;
	// UNC and OCS credentials
	protected String ntUser = "";
	/**
	 * OCS account name; isUserInputValid reports an error when backupOCS is selected and this is
	 * null or empty.
	 */
	protected String ocsUserName;
	protected String ocsPassword;
	/**
	 * UNC password given by the account dialog through setPassword. deleteContentAction resets it
	 * to an empty string when the last UNC-NT_ entry is removed, and getPassword maps null to "".
	 */
	protected String password = null;
	/**
	 * Set only when constructUI actually placed discoverMachineInformation, so updateCVTask copies
	 * that box's state only in that case.
	 */
	private boolean isDiscoverMachineInformationAdded = false;

	/**
	 * Boolean indicating whether to display UNC fields in the subclient GUI panel.
	 */

	protected boolean isUNCpath = false;

	/**
	 * This enables or disables wildchar pieces UI for Subclient Content panel
	 */
	protected boolean isWildCardsAllowed = false;

	/**
	 * This defines if the panel is editable
	 */
	private boolean isEditable = false;

	/**
	 * Taken from the subclient node in constructUI. It is passed to all containment checks in this
	 * class (WCPath.couldContain, ContentValidator.checkAddition,
	 * SubClientDataHelper.isSubFolder), so case handling of paths follows the node.
	 */
	protected boolean isCaseSensitive = false;

	/**
	 * True for isISeriesClient clients or isIbmSPNode nodes. It switches constructUI to the
	 * radio-button layout and leaves out the enableAppleDoubleSupportCb row.
	 */
	protected boolean isISeriesClient = false;

    /**
     * Separator used by the UI to show paths on the client
     */
	public static String SEPARATOR = "\\";

	/**
	 * Paths from the last processData batch when isUNCpath was set. uncAction removes them from
	 * the list again if the account dialog is cancelled on a NAS turbo backupset.
	 */
	protected Vector<StringPath> uncPaths;
	/**
	 * Initialised here and again in preInit. setTFContentPane builds its proxy-host layout into
	 * it, and uncAction revalidates and repaints it.
	 */
	protected JPanel contentPanel = new JPanel();

	/**
	 * Holds the subclient's parent while getBrowseClientNode checks for a NAS turbo backupset.
	 */
	protected TreeNode parentNode;

	/**
	 * Multi-line path dialog from addMultipleContent. processData disposes it only when every line
	 * parsed; otherwise it stays open with the rejected lines.
	 */
	protected PDialog dialog;

	/**
	 * Created on the first browse and reused. browseContentAction resets its level to CONTENT and
	 * its on-screen location each time, and the NAS turbo branch also sets the auto-mount flag on
	 * it.
	 */
	protected BrowseInformation browseInformation;

	/**
	 * Recorded at the end of constructUI. isUserInputValid compares it with the current list to
	 * notice that the root path was removed from a default Windows subclient while system state
	 * stays selected.
	 */
	private boolean defaultContentforWindowsPresent = false;

	/**
	 * Selection panel of the isISeriesClient layout. It is non-null exactly when that layout was
	 * built, which is how disablePropsFromPolicy and updateContentListModel detect that layout.
	 */
	private ISeriesContentPanel iSeriesContentPanel;

	private boolean isMediTechBackupset = false;

	/**
	 * Offered only for application 64 under a GPFS distributed instance. isUserInputValid rejects
	 * it together with archiving, and updateCVTask stores it for GPFS nodes.
	 */
	private JCheckBox useGPFSSnapShot;
	
	/**
	 * Cloud ACL box, created only when isCloudACLApplicable holds.
	 */
	private JCheckBox collectACL;
	
	/**
	 * Set in initData when application 64 sits under a WINFS distributed instance. newTextField
	 * then uses the id-33 text field, and constructUI adds the user button.
	 */
	private boolean isDistributedWinFS = false;

	IDataService dataService;
    /**
     * Looked up by clientId in initData and may stay null. Each use in this class checks it for
     * null before casting to Client for the indexing V2 test.
     */
    IClient client = null;

	/**
	 * True when user credentials are disabled or the stored credential is missing or has id 0;
	 * UserCredentialInfo lets the account dialog read and change it.
	 */
	private boolean isImpersonateUser;

	/**
	 * Stored credential as an IdNameItem, or null; updateCVTask writes its id back, using 0 when
	 * it is null.
	 */
	private Object userCredential;

	/**
	 * True when extended one-pass retention, no backup retention and archiving are all on. It is
	 * set in initData and refreshed by the ESPJobBasedWitharchiveRulesSelected event, which ticks
	 * or clears the archiving box of new subclients.
	 */
	private boolean isESPJobBasedWithArchiveRulesSelected = false;
	private boolean isArchiveRulesSelected = false;
	/**
	 * Set when a typed path turns NS auto-mount off for this subclient.
	 * isAutomountEnabledOnSubclient then reports false even while the node helper still reports
	 * auto-mount enabled.
	 */
	private boolean disableNsAutoMount = false;
	/**
	 * Records that the first path of a new or default NAS subclient used the auto-mount format.
	 * Later paths in another format are then refused, instead of turning auto-mount off.
	 */
	private boolean newSubclientContentFormat = false;
	/**
	 * Whether the system-state row gets its "full backup only" companion box. It is true by
	 * default, changed in initData for Windows indexing V2 clients, and read again when system
	 * state is ticked.
	 */
	private boolean bShowBackupSystemStateWithFullOption = true;

	SubClientNode subclientNode = null;
	
	/**
	 * Data-access nodes for NAS network shares. They are fetched the first time an auto-mount
	 * browse or client-group lookup needs them, then reused.
	 */
	List<ClientEntity> proxyClientListNasNetworkShare;

	/**
	 * Created on the first uncAction and reused afterwards; getAccountDialog and setAccountDialog
	 * expose it.
	 */
	private UncChangeSiteAccountDialog accountDialog = null;

	private boolean isFileArchivingSupported;

	/**
	 * Note asking for fully qualified names, shown at the top of the content pane for the two
	 * client app types checked in constructUI.
	 */
	private JSLabel noteContentWithFQDNLb;

	/**
	 * Set when the parent distributed instance is the vendor given the "All Databases" default
	 * path; postInit then hides Browse.
	 */
	private boolean isGreenplum = false;

	/**
	 * The follow-mount-point controls are alternatives. constructUI builds the combo, label and
	 * note when the stored mode is FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE, and the check box
	 * otherwise; updateFollowMountPointOption reads whichever exists.
	 */
	private JCheckBox followMountPointCb;

	private JSLabel followMountPointLb;

	private SComboBox followMountPointCBx;

	private JSLabel followMountPointNoteLb;

	/**
	 * Set by the setBlockLevelBackupTicked event; while it is true, updateFollowMountPointOption
	 * leaves the stored mode alone.
	 */
	private boolean isBlockLevelSelected;

	/**
     * Constructor creating the panel in the given context
     *
     * @param context	Context of the panel
     */
	public ContentPanel (Object context) {
		super(context);
	}
	public ContentPanel (Enum panelName, Object context) {
		super(panelName, context);
	}

	/**
	 * Pulls both the content data and the composite data out of the ICContext so the superclass
	 * receives them at construction time.
	 */
	public ContentPanel(ICContext context, Enum panelName) {
		super(context.getContext(), panelName, ((ISCompositeData)context.getCompositeData()).getContentPanelData(),
			(ISCompositeData)context.getCompositeData());
	}


	/*
	 * Initialize common data members
	 */
	@Override
	public void initData()
	{
		subclientNode = getCompositeData().getGenericData().getSubClientNode();
		data = getCompositeData().getContentPanelData();

		// Combines retention and rules data. The null check keeps an unset one-pass flag from
		// being unboxed, so null counts as off.
		isESPJobBasedWithArchiveRulesSelected = getCompositeData().getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass() != null
				&& getCompositeData().getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass()
				&& !(getCompositeData().getRetentionPanelData().isBackupRetention())
				&& getCompositeData().getRulesPanelData().isEnableArchiving();
		isArchiveRulesSelected =  (getCompositeData().getRulesPanelData().isEnableArchiving());
		isFileArchivingSupported = SubClientDataHelper.isFileArchivingSupported(getCompositeData().getGenericData().getSubClientNode());

		// Without a data service, client stays null, and each later client test takes its branch
		// for a missing client.
		dataService = DataService.getInstance(getContext()).getDataService();
		if(dataService != null) {
		    client = dataService.getClient(clientId);
		    if(client != null && GUIMessage.isWindowsFileSystemIDA(applicationId) 
		    		&&  ((Client)client).isIndexingV2()) {
		    	// For Windows file system indexing V2 clients, a new subclient does not get the
		    	// "full backup only" box, and an existing one gets it only when its stored flag is
		    	// set. For example, an existing subclient with the flag off ends up with only
		    	// m_backupSystemStateCb in constructUI.
		    	bShowBackupSystemStateWithFullOption = compositeData.isNewSubClient() ? false : data.getBackupSystemStateOnFullBackupOnly();
		    }
		}
		// With credential support on, a missing credential or id 0 means impersonation, and a real
		// id becomes an IdNameItem that the account dialog can show and updateCVTask writes back.
		// With support off, impersonation is assumed.
		if(Utilities.isUserCredentialsEnabled())
		{
			CredentialEntity credentialEntity = data.getCredentialEntity();
			isImpersonateUser = (credentialEntity == null || credentialEntity.getCredentialId() == 0);
			if(!isImpersonateUser) {
				userCredential = new IdNameItem(credentialEntity.getCredentialId(), credentialEntity.getCredentialName());
			}
		} else {
			isImpersonateUser = true;
		}

		// Meditech backupset detection
		if(GUIMessage.isWindowsFileSystemIDA(applicationId))
		{
			isMediTechBackupset = GUIMessage.isMeditechBackupset(getIContext(),  compositeData.getGenericData().getSubClientNode());
		}

		// set the default path
		if(data.isEmptyContent() && compositeData.getGenericData().isDefault() && !compositeData.getGenericData().isDecoupled())
		{
			// Runs only for an empty, default, non-decoupled subclient: the parent node decides
			// which default path, if any, the data receives.
			CommNetTreeNode parent = SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode());
			if(parent instanceof BackupSetNode)
			{
				// NAS turbo backupsets on clients passing is10OrMoreRecentClient. Indexing V2
				// clients get an empty default path unless the OS-type rule below sends them to
				// the backupset base path, and other clients get the base path.
				if ((SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))
				    && (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)))
				{
				    if (client != null && ((Client) client).isIndexingV2()) {

				        // OS type 16 needs multinode backup enabled for an empty default path
				        if(client.getOsType() != 16 ||
				                (client.getOsType() == 16
				                && Utilities.isMultinodeBackupForNetappEnabled())) {
				            data.setDefaultPath(new StringPath("","")); 
				        }
				        else {
				            data.setDefaultPath(StringPath.getStringPath(applicationId, ((BackupSetNode) parent).getBasePath(), true));
				        }
                    }
				    else {
				        data.setDefaultPath(StringPath.getStringPath(applicationId, ((BackupSetNode)parent).getBasePath(), true));
				    }
				}
				else
				{
					// Other backupsets: where file archiving is supported, no default path is set
					// and the data is only marked modified; otherwise the backupset base path
					// becomes the default.
					if(isFileArchivingSupported)
					{
						data.setIsModified(true);
					}
					else
					{
						data.setDefaultPath(StringPath.getStringPath(applicationId, ((BackupSetNode)parent).getBasePath(), true));
					}
			    }
			}
			// for distributed instances
			if(parent instanceof DistributedInstanceNode)
			{
				// Distributed instances: one vendor gets "All Databases" and sets isGreenplum,
				// LUSTREFS gets an empty path, and the others use the instance separator as the
				// default path.
				if(((DistributedInstanceNode)parent).getInstanceVendor() == DistributedClusterType.GREENPLUM)
				{
					data.setDefaultPath(new StringPath("All Databases", "All Databases"));
					isGreenplum = true;
				} else if(((DistributedInstanceNode)parent).getInstanceVendor() == DistributedClusterType.LUSTREFS) {
				    data.setDefaultPath(new StringPath("",""));
				}
				else
				{
					data.setDefaultPath(StringPath.getStringPath(applicationId, ((DistributedInstanceNode)parent).getSeparator(), true));
				}
			}
		}


		// Policy subclients load their paths as local content and others as ordinary content.
		// setAllStringPath runs after either, and getAllStringPath later feeds intContentData and
		// the renderer setup.
		if(SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
		{
			data.setLocalContentStringPath(applicationId);
		} else
		{
			data.setStringPath(applicationId);
		}
		data.setAllStringPath();

		isEditable = compositeData.getGenericData().isEditable();

		// Registers for data changes and for view events addressed by this panel's name;
		// releaseUIResources removes both registrations.
		data.addDataChangeListener(this);
		compositeData.addViewListener(this.getPanelName().name(), this);

		// Application 64 under a WINFS distributed instance is treated as distributed Windows FS,
		// which changes the text field and adds the user button.
		if(applicationId == 64) {
		    CommNetTreeNode parentNode = compositeData.getGenericData().getSubClientNode().getParentNode();
		    if(parentNode instanceof DistributedInstanceNode 
		            && (((DistributedInstanceNode)parentNode).getInstanceVendor() == DistributedClusterType.WINFS) ) {
		        isDistributedWinFS = true;
		    }
		}
	}

	/*
	 *  Instantiate various components
	 */
	@Override
	public void preInit()
	{
		// Creates the widgets shared by every layout. constructUI wires and places them and
		// postInit toggles them, so this must run before both.
		mainScrollPane = new JScrollPane();

		// The model must be a ContentListModel because addSymbolicContents, clearContent,
		// setOriginalContents and validateContentListModelForUnixFs cast it to that type.
		contentListModel = new ContentListModel();
		originallistModel = new SortedListModel();
		contentList = new SList(contentListModel);
		localContentList = new SList();
		deleteBtn = new Utilities.NonDefaultButton();
		browseContentButton = new Utilities.NonDefaultButton();
		symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
		addContentButton = new Utilities.NonDefaultButton();
		editContentButton = new Utilities.NonDefaultButton();
		uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());

		meditechBt = new Utilities.NonDefaultButton(CommonStringBank.Meditech.getI18n());
		alternateAddBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
		alternateEditBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
		wildCards = new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n());

		userNameLabel = new JSLabel();
		cOfS = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
		eNewC = new JSLabel();
		headerLabel = new JSLabel();
		tabbedPane = new CVTabbedPane();

		changeAccount = new OCSUserNameListener();

		contentPanel = new JPanel();
		useGPFSSnapShot = new JCheckBox(StringBank.USE_GPFS_Snapshot.getI18n());
		
		// These boxes are created through the inherited createCheckBox with data keys; their
		// visible text is set separately afterwards.
		enableAppleDoubleSupportCb = createCheckBox("appleDoubleSupport");
		enableAppleDoubleSupportCb.setText(CommonStringBank.Enable_Apple_Double_Support.getI18n());
		
		bkp_files_qualify_for_archivingCb = createCheckBox("backupFilesForQualifyArchive");
		bkp_files_qualify_for_archivingCb.setText(CommonStringBank.Only_backup_files_that_qualify_for_archiving.getI18n());
		
		symbolicLinkCb = createCheckBox("symbolicLinkSupport");
		symbolicLinkCb.setText(CommonStringBank.IncludeSymbolicLinks.getI18n());
		
		m_backupSystemStateCb = createCheckBox("backupSystemState");
		m_backupSystemStateCb.setText(CommonStringBank.Backup_System_State.getI18n());
		
		m_backupSystemStateOnFullBackupOnlyCb = createCheckBox("backupSystemStateOnFullBackupOnly");
		m_backupSystemStateOnFullBackupOnlyCb.setText(CommonStringBank.Backup_System_State_Full_Backup.getI18n());	
		
		noteContentWithFQDNLb = new JSLabel(CommonStringBank.Content_should_have_FQDN_Nutanix_Qumulo.getI18n());
	}

	/**
	 * Runs once the layout exists. It turns data updates on and applies editability, then
	 * overrides button states case by case in order, so later rules win: NS auto-mount browse, IBM
	 * SP hiding, policy lock, edge or AD app-aware lock, Meditech lock, the archiving-box rule and
	 * the hidden Browse for the "All Databases" vendor.
	 */
	@Override
	public void postInit()
	{
		// fireUpdate gates the fireDataChange calls made by listeners. updateCVTask turns it off
		// while copying state into data and turns it on again at the end.
		data.fireUpdate = true;
		setEditable(compositeData.getGenericData().isEditable());

		if(compositeData.getGenericData().isEditable())
		{
			// getBrowseBtnState is false for object or content store ids and for wildcard
			// backupsets.
			browseContentButton.setEnabled(getBrowseBtnState());

			// allow browse content for NAS Server to choose auto mount path
			if (SubClientDataHelper.isNSAutoMountEnabled(compositeData.getGenericData().getSubClientNode()) &&
				ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
			{
				browseContentButton.setEnabled(true);
			}

            // An ANF client, or a NAS turbo backupset whose list is still empty, turns NS
            // auto-mount on in the subclient node itself. processData and
            // isAutomountEnabledOnSubclient read that setting later.
            if (ClientsUtil.getInstance(getContext()).isANFClient(clientId) ||
            (contentListModel != null && contentListModel.size() == 0 && SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))) {
                compositeData.getGenericData().getSubClientNode().setNSAutoMountEnabled(true);
            }
            
            
            if(SubClientDataHelper.isIbmSPNode(getCompositeData()) ) {
                browseContentButton.setVisible(false);

            }
		}
		
		disablePropsFromPolicy();

		// disabling for edge or AD app-aware Subclient
		if(compositeData.getGenericData().isEdgeSubClient() || data.isAdAppAwareSubclient())
		{
			addContentButton.setEnabled(false);
			editContentButton.setEnabled(false);
			deleteBtn.setEnabled(false);
			browseContentButton.setEnabled(false);
		}

		// update components for Meditech backupset
		updateMeditechContents();

		// backup files that qualify for archiving is always on where file archiving is supported
		if(SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode()))
		{
			if(compositeData.isNewSubClient()) {
				bkp_files_qualify_for_archivingCb.setSelected(true);
				// uncheck backup system state
				if(m_backupSystemStateCb!= null) {
					m_backupSystemStateCb.setSelected(false);
				}
				// Both the box and the stored value are cleared, so a new archiving subclient
				// starts without system state even if the box is not touched again.
				data.setBackupSystemState(false);
			}
			bkp_files_qualify_for_archivingCb.setEnabled(false);
		}

		if(isGreenplum) {		
			browseContentButton.setVisible(false);
		}
	}


    /**
     * Combo item pairing a FollowMountPointsMode with its display name. equals and hashCode use
     * the name text only, which lets constructUI select the existing follow-schedule entry by
     * passing a fresh instance with the same localized name.
     */
    private static class FollowMountPointsModeData{
        public FollowMountPointsMode id;
        public String name;

        public FollowMountPointsModeData(final FollowMountPointsMode id, final String name){
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString(){
            return name == null ? "": name;
        }

        @Override
        public int hashCode(){
            // A non-empty name hashes by its text, matching equals; an empty name falls back to
            // the object's identity hash.
            if (toString()!=null && ! toString().isEmpty())
                return toString().hashCode();
            return super.hashCode();
        }

        @Override
        public boolean equals(Object obj){
            if (!(obj instanceof FollowMountPointsModeData))
                return false;
            FollowMountPointsModeData dataOther = (FollowMountPointsModeData) obj;
            return toString().equals(dataOther.toString());
        }
    }

    @Override
    public void constructUI() {

        // Read once per build; any stored value other than 1 is treated as 0.
        hideBackupSystemStateOnFullOptionForBrowseRecovery = CommCellRuntimeContext.instance(
                getContext()).getBrowseRecoveryOptions().getHideBackupSystemStateOnFullOption() == 1 ? 1 : 0;

        // SEPARATOR is static, so this assignment is visible to every ContentPanel instance. The
        // trimmed node separator is what the root-path comparisons in intContentData,
        // addContentAction, checkDependency, processData and deleteContentAction use.
        SEPARATOR = compositeData.getGenericData().getSubClientNode().getSeparator().trim();
        isCaseSensitive = compositeData.getGenericData().getSubClientNode().isCaseSensitive();
        // isISeriesClient clients and IBM SP nodes share the radio-button layout built below.
        isISeriesClient = (Utilities.isISeriesClient(getContext(), applicationId, clientId) || SubClientDataHelper
                .isIbmSPNode(getCompositeData()));

        //set the content list renderer
        if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
        {
            // For policy subclients, the renderer gets the plain path strings of the stored
            // content, with null entries skipped; the Logger call only writes a trace marker.
            Object[] tracelogs = new Object[]{"1"};
            Logger.instance().println(tracelogs);
            java.util.ArrayList<String> preScannedPaths = new ArrayList<>();
            java.util.List actData = data.getAllStringPath();
            if (null != actData && actData.size() > 0) {
                for (int i = 0; i < actData.size(); i++) {
                    StringPath volOp = (StringPath) actData.get(i);
                    if (volOp != null) {
                        preScannedPaths.add(volOp.getPath());
                    }
                }
            }
            contentList.setCellRenderer(new StringPathListCellRenderer(applicationId, preScannedPaths));
        }
        else
        {
            contentList.setCellRenderer(new StringPathListCellRenderer(applicationId));
        }

        // Only policy subclients are gated here. Delete and Edit stay enabled while every selected
        // StringPath is local content and turn off as soon as one is not; for example, one local
        // plus one policy path disables both. An empty selection leaves them enabled, and edge
        // subclients keep them off.
        contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if(SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
                    int[] selectedIndices =  contentList.getSelectedIndices();
                    boolean isDeleteEnbled = true;
                    for(int i=0; i < selectedIndices.length ; i++){
                        if(contentList.getModel() != null
                                && contentList.getModel().getElementAt(selectedIndices[i]) instanceof StringPath){
                            StringPath stringPath = (StringPath)contentList.getModel().getElementAt(selectedIndices[i]);
                            if(stringPath != null && !stringPath.isLocalContent()) {
                                isDeleteEnbled = false;
                                break;
                            }
                        }
                    }
                    if(!compositeData.getGenericData().isEdgeSubClient()) {
                        deleteBtn.setEnabled(isDeleteEnbled);
                        editContentButton.setEnabled(isDeleteEnbled);
                    }
                    else {
                        deleteBtn.setEnabled(false);
                        editContentButton.setEnabled(false);
                    }
                }
            }
        });

        txtContent = newTextField();

        // Application 0x5b swaps in a field whose paths use the backslash separator and which
        // accepts only text matching the pattern in validatePath; its prompt text is also changed
        // further down.
        if(applicationId == 0x5b){
            txtContent = new FSTextField() {
                private static final long serialVersionUID = 4615972423937721944L;

                protected StringPath newStringPath(String path) {
                    return new StringPath(path, "\\", 1, true);
                }
                public boolean validatePath(String path, String value) {
                    return path.matches("\\\\\\\\[-\\d\\w]+(\\\\[a-zA-Z][:][\\\\]?)?");
                }
            };

        }

        // Fills contentListModel from the stored paths before the layout reads its size or first
        // entry.
        intContentData();

        // add content panel
        JPanel contentPane = new JPanel();
        JScrollPane contentSP = new JScrollPane();
        java.util.List<JComponent> pnContentButtonsList = new ArrayList<>();


        // Three layouts: SDM-like ids and 48 go to setContentPane, which is empty in this class;
        // isTimeFinder backupsets and 0x6a get the proxy-host pane; all others get the full pane
        // built below.
        if (! GUIMessage.isSDMLikeIDA(applicationId) && applicationId != 48) {
            if (SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()) || (0x6a == applicationId)) { 
                setTFContentPane();
            }
            else {

                contentPane.setLayout(new GridBagLayout());

                ClientNode clientNode = SubClientDataHelper.getClientNode(compositeData.getGenericData().getSubClientNode());

                 // The FQDN note is shown only for the two client app types tested here.
                 if(clientNode!=null && clientNode.getClient()!=null && (clientNode.getClient().getClientAppType() == ClientAppType.NUTANIX_AFS ||
                         clientNode.getClient().getClientAppType() == ClientAppType.QUMULO))
                    Utils.addRow(contentPane,noteContentWithFQDNLb);


                if (isISeriesClient) {

                    JPanel panelForRadioBtnPane = new JPanel();
                    panelForRadioBtnPane.setLayout(new BoxLayout(panelForRadioBtnPane, BoxLayout.Y_AXIS));

                    subclientContent = new JRadioButton(StringBank.SubclientContentForIseries.getI18n());
                    customSubclientContent = new JRadioButton(StringBank.CustomSubclientContent.getI18n());
                    // Mirrors the stored custom flag into the IBM custom-content setting before
                    // choosing which radio button starts selected.
                    data.setIBMCustomContent(data.isCustomSubclientFlag());
                    if (data.isCustomSubclientFlag()) {
                        customSubclientContent.setSelected(true);
                    } else {
                        subclientContent.setSelected(true);
                    }

                    backupAsObjects = new JCheckBox(StringBank.Backup_As_Objects.getI18n());

                    // Ticking the box while the sync panel's save-while-active option is
                    // SyncLib_Sync asks the user. Yes (0) switches that panel to Lib_Sync, turns
                    // off sync-all-libraries and refreshes it; any other answer unticks the box.
                    // addSyncLib always ends as the opposite of the final box state.
                    backupAsObjects.addActionListener(e -> {
                        fireDataChange(true);
                        if (backupAsObjects.isSelected() && getCompositeData().getSyncPanelData().getSaveWhileActiveOption().equals(StringBank.SyncLib_Sync.getI18n())) {
                            int option = Utilities.showYesNoMessage(StringBank.Backup_As_Object_Warning.getI18n(), "");
                            if (option == 0) {
                                getCompositeData().getSyncPanelData().setSaveWhileActiveOption(StringBank.Lib_Sync.getI18n());
                                getCompositeData().getSyncPanelData().setSyncAllLibForBackup(false);
                                getCompositeData().getSyncPanelData().fireUpdate(true);
                            } else {
                                backupAsObjects.setSelected(false);
                            }
                        }
                        data.setAddSyncLib(!backupAsObjects.isSelected());
                    });

                    backupAsObjects.setSelected(data.isBackupAsObjects());

                    enableDisableBackupAsObjects();

                    iSeriesContentPanel = new ISeriesContentPanel(getCompositeData());
                    iSeriesContentPanel.setComboState(data.getCustomSubclientContentFlag());
                    iSeriesContentPanel.removeContent(contentListModel);

                    ButtonGroup group = new ButtonGroup();
                    group.add(subclientContent);
                    group.add(customSubclientContent);

                    // Non-default subclients get both radio buttons, with the selection panel
                    // indented under the first. Default subclients get the selection panel alone
                    // and no custom list.
                    if (!compositeData.getGenericData().isDefault()) {
                        JPanel panelForSubclientContentRadioBtn = new JPanel();
                        panelForSubclientContentRadioBtn.setLayout(new BoxLayout(panelForSubclientContentRadioBtn, BoxLayout.X_AXIS));
                        panelForSubclientContentRadioBtn.add(subclientContent);
                        panelForSubclientContentRadioBtn.add(Box.createHorizontalGlue());

                        JPanel panelForIseriesContentComboTree = new JPanel();
                        panelForIseriesContentComboTree.setLayout(new BoxLayout(panelForIseriesContentComboTree, BoxLayout.X_AXIS));

                        panelForRadioBtnPane.add(panelForSubclientContentRadioBtn);
                        panelForIseriesContentComboTree.add(Box.createHorizontalStrut(20));
                        panelForRadioBtnPane.add(panelForIseriesContentComboTree);
                        panelForIseriesContentComboTree.add(iSeriesContentPanel);
                        Utils.addRow(contentPane, panelForRadioBtnPane);
                    }
                    else {
                        Utils.addRow(contentPane, iSeriesContentPanel);
                    }
                }

                javax.swing.JComponent sideToSideGlue = null;
                GridBagConstraints sideToSideGlueLayout = new java.awt.GridBagConstraints();
                sideToSideGlueLayout.gridwidth = java.awt.GridBagConstraints.REMAINDER;
                sideToSideGlueLayout.weightx = 1.0;
                sideToSideGlueLayout.fill = java.awt.GridBagConstraints.HORIZONTAL;
                sideToSideGlueLayout.anchor = java.awt.GridBagConstraints.WEST;
                sideToSideGlueLayout.insets = new Insets(15, 15, 0, 20);
                // The "contents of subclient" label is left out for application 38 unless this is
                // a default isISeriesClient subclient.
                if(38 != applicationId  || (isISeriesClient && compositeData.getGenericData().isDefault()))
                    contentPane.add(cOfS, sideToSideGlueLayout);

                // update components
                contentList.setVisibleRowCount(4);
                localContentList.setVisibleRowCount(4);
                contentSP.getViewport().add(contentList);
                contentSP.setPreferredSize(new Dimension(200, 200));
                deleteBtn.setText(StringBank.DELETE.getI18n());
                deleteBtn.addActionListener(this);
                browseContentButton.setText(StringBank.BROWSE.getI18n());
                browseContentButton.addActionListener(this);
                browseContentButton.setEnabled(getBrowseBtnState());

                // For NAS turbo backupsets on newer clients, Browse starts off. It comes back only
                // for application 29 with indexing V2 that passes the OS-type and multinode rule.
                if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    browseContentButton.setEnabled(false);
                    if((client != null && ((Client) client).isIndexingV2() && ((client.getOsType() != 16 || client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) && compositeData.getApplicationId() == 29) {
                        browseContentButton.setEnabled(true);
                    }
                }
                // Ticking merges discovered link entries from res into the list; unticking
                // rebuilds the model without link entries.
                symbolicLinkCb.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent itemEvent) {
                        boolean state = itemEvent.getStateChange() == ItemEvent.SELECTED;
                        symbolicLinkDiscover.setEnabled(state);
                        if(state)
                            addSymbolicContents();
                        else
                            setOriginalContents();
                    }
                });
                addContentButton.setText(CommonStringBank.Add_Paths.getI18n());
                addContentButton.addActionListener(this);
                editContentButton.setText(CommonStringBank.Edit_Paths.getI18n());
                editContentButton.addActionListener(this);

                pnContentButtonsList.add(deleteBtn);
                pnContentButtonsList.add(browseContentButton);
                pnContentButtonsList.add(addContentButton);
                // Edit is offered only on clients passing is10OrMoreRecentClient.
                if(ClientsUtil.getInstance(	getContext()).is10OrMoreRecentClient(clientId)){
                    pnContentButtonsList.add(editContentButton);
                }
                // Unix file systems on clients passing is90OrMoreRecentClient get symbolic-link
                // discovery. Stored link lists are converted into a DiscoverSymbolicLinkResp, so
                // the same addSymbolicContents path used after a live discovery shows them when
                // the box is already ticked.
                if (GUIMessage.isUnixFileSystem(applicationId) &&
                        ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) {
                    symbolicLinkDiscover.setToolTipText(StringBank.symbolicLinkDiscovery.getI18n());
                    symbolicLinkDiscover.addActionListener(this);
                    symbolicLinkDiscover.setMnemonic('i');
                    symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
                    List<SubclientSymbolicLinkContent> symLinkCont = data.getSymbolicLinkContentList();
                    if(symLinkCont != null) {
                        List<SymbolicLinkContent> symbolicLinkContentList = new ArrayList();
                        for(SubclientSymbolicLinkContent linkContent:symLinkCont) {
                            SymbolicLinkContent symbolicLinkContent = new SymbolicLinkContent();
                            symbolicLinkContent.setPath(linkContent.getPath());
                            symbolicLinkContent.setSymbolicLinks(linkContent.getSymbolicLinks());
                            symbolicLinkContentList.add(symbolicLinkContent);
                        }
                        res = new DiscoverSymbolicLinkResp();
                        res.setContents(symbolicLinkContentList);
                        if(symbolicLinkCb.isSelected())
                            addSymbolicContents();
                    }
                }
                if(isMediTechBackupset) {
                    meditechBt.addActionListener(this);
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(meditechBt);
                }
                // The user button appears for id 1, W2K file systems, Unix file systems with
                // impersonation enabled (not id 64), content-index and NAS ids, and distributed
                // Windows FS. It starts enabled when a credential exists or the stored user is
                // null or non-empty, and Unix file systems enable it regardless. For example, an
                // empty stored user with no credential on Windows starts disabled.
                if (1 == applicationId || GUIMessage.isW2KFileSystemAppType(applicationId) ||
                        (GUIMessage.isUnixFileSystem(applicationId) &&
                                Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(),clientId) && applicationId != 64)
                        || GUIMessage.isContentIndexAppType(applicationId) || GUIMessage.isNasAppType(applicationId) || isDistributedWinFS) {
                    // add the right side user button
                    ntUser = data.getUserId();
                    uncUserBt.addActionListener(this);
                    if (userCredential != null)
                        uncUserBt.setEnabled(true);
                    else
                        uncUserBt.setEnabled(ntUser == null || ntUser.length() != 0);
                    final JButton temp = uncUserBt;
                    if (GUIMessage.isUnixFileSystem(applicationId))
                        uncUserBt.setEnabled(true);
                    // Four empty labels take slots in the button list ahead of the user button
                    // before the list is handed to Utils.addRow.
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(temp);
                }
                if (78 == applicationId ||
                        GUIMessage.isXPublicFolderAppType(applicationId))
                    pnContentButtonsList.add(new JLabel());

                if(isISeriesClient) {
                    if (!compositeData.getGenericData().isDefault()) {

                        JPanel panelForUC = new JPanel();
                        panelForUC.setLayout(new BoxLayout(panelForUC, BoxLayout.X_AXIS));

                        JPanel contentPaneForCustomSubclientButton = new JPanel();
                        contentPaneForCustomSubclientButton.setLayout(new BoxLayout(contentPaneForCustomSubclientButton, BoxLayout.X_AXIS));

                        JPanel panelForUCOfSCText = new JPanel();
                        panelForUCOfSCText.setLayout(new BoxLayout(panelForUCOfSCText, BoxLayout.X_AXIS));

                        JPanel empty = new JPanel(new GridBagLayout());
                        Utils.addRow(empty, customSubclientContent, backupAsObjects, 13, 17, 0, 0, 0, true);
                        Utils.addRow(contentPane, empty);
                        panelForUC.add(Box.createHorizontalStrut(25));
                        panelForUC.add(cOfS);
                        Utils.addRow(contentPane, panelForUC);
                        contentPaneForCustomSubclientButton.add(Box.createHorizontalStrut(25));
                        contentPaneForCustomSubclientButton.add(contentSP);
                        Utils.addRow(contentPane, contentPaneForCustomSubclientButton, pnContentButtonsList.toArray(new JComponent[0]));

                        JLabel noteForCustonContent = new JLabel(StringBank.ISeriesContentMessage.getI18n());
                        panelForUCOfSCText.add(Box.createHorizontalStrut(25));
                        panelForUCOfSCText.add(noteForCustonContent);
                        Utils.addRow(contentPane, panelForUCOfSCText);

                        // Initial state: with the selection option chosen, setCustomContentState
                        // disables the custom list and its buttons. With custom content chosen,
                        // the buttons follow the custom radio, and the selection panel is disabled
                        // and its selections cleared.
                        if (subclientContent.isSelected()) {
                            setCustomContentState(iSeriesContentPanel, contentPaneForCustomSubclientButton, subclientContent.isSelected(), pnContentButtonsList);
                        }
                        else {
                            if (pnContentButtonsList != null) {
                                for (int i = 0; i < pnContentButtonsList.size(); i++) {
                                    Object comp = pnContentButtonsList.get(i);
                                    if (comp != null && comp instanceof JComponent)
                                        ((JComponent) comp).setEnabled(customSubclientContent.isSelected());
                                }
                            }
                            data.setAddSyncLib(!backupAsObjects.isSelected());
                            iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                            iSeriesContentPanel.selectComponents(false);
                            Utilities.disableComponent(contentPaneForCustomSubclientButton, subclientContent.isSelected());
                        }

                        // Switching to the selection option also clears the list selection and
                        // empties the custom path list, so typed custom paths are discarded.
                        subclientContent.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                setCustomContentState(iSeriesContentPanel, contentPaneForCustomSubclientButton, subclientContent.isSelected(), pnContentButtonsList);
                                if (contentList != null)
                                    contentList.clearSelection();
                                clearContent();
                            }
                        });

                        // Switching to custom content enables the list buttons and records the IBM
                        // custom-content flag. It also disables and clears the selection panel and
                        // recomputes backupAsObjects and addSyncLib.
                        customSubclientContent.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                if (pnContentButtonsList != null) {
                                    for (int i = 0; i < pnContentButtonsList.size(); i++) {
                                        Object comp = pnContentButtonsList.get(i);
                                        if (comp != null && comp instanceof JComponent)
                                            ((JComponent) comp).setEnabled(customSubclientContent.isSelected());
                                    }
                                }
                                data.setIBMCustomContent(customSubclientContent.isSelected());
                                iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                                iSeriesContentPanel.selectComponents(false);
                                enableDisableBackupAsObjects();
                                data.setAddSyncLib(!backupAsObjects.isSelected());
                                Utilities.disableComponent(contentPaneForCustomSubclientButton, subclientContent.isSelected());
                            }
                        });
                    }
                    else {
                        // Default subclients of this layout show no custom list, so the label is
                        // hidden and sync-lib is turned off.
                        cOfS.setVisible(false);
                        data.setAddSyncLib(false);
                    }
                }
                else {
                    Utils.addRow(contentPane, contentSP, pnContentButtonsList.toArray(new JComponent[0]));
                }

                // input path panel
                StringPath strPath = newStringPath("");
                // Application 0x5b gets a different prompt text, matching its replaced text field.
                eNewC.setText(CommonStringBank.Enter_new_content.getI18n());
                if (applicationId == 0x5b) {
                    eNewC.setText(CommonStringBank.dialog_SubClientPropertyDialog_key196.getI18n());
                }
                String wildcard = "";
                if (strPath.isSupportsWildCard() && 
                    applicationId != 0x5b
                    && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(clientId) && !compositeData.getGenericData().isDefault()) {
                        wildcard = "<html>" + "<font color='#ff000000'>*</font>"
                            + CommonStringBank.dialog_SubClientPropertyDialog_wildcards1.getI18n() + "</html>";
                }
                // The box is created on the first build only. The added flag is reset on each
                // build, so updateCVTask copies the box only if this build placed it.
                isDiscoverMachineInformationAdded = false;
                if (discoverMachineInformation == null) {
                    discoverMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n(),
                            getCompositeData().getAdvancedOptionsPanelData().getCatalogAdditional());
                    discoverMachineInformation.addActionListener(this);
                }
                if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    discoverMachineInformation.setText(CommonStringBank.SRM_Data_Collection.getI18n());
                }
                // Only clients failing is10OrMoreRecentClient, with the file-system advanced
                // option installed, show the storage-info box; ids matched by isSharePointDoc and
                // ids 82 and 35 are excluded.
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) == false
                        && GUIMessage.isFileSystemLikeIDA(applicationId)
                        && SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId) && !GUIMessage.isSharePointDoc(applicationId) && applicationId != 82 && applicationId != 35) {
                    Utils.addRow(contentPane, null, discoverMachineInformation);
                    isDiscoverMachineInformationAdded = true;
                }

                // Adds the "on or after" date row when SubClientDataHelper allows it for this
                // client and app; this runs before the archiving box block further down.
                addOnlyBackupFilesCheckBox(contentPane);

                // Offered only where file archiving is not supported but system state is. Newer
                // clients get either a toggle panel with the "full backup only" box and its note,
                // or the plain box, depending on bShowBackupSystemStateWithFullOption; older
                // clients get the plain box. An update condition is registered for each key shown.
                if (!SubClientDataHelper
                        .isFileArchivingSupported(compositeData.getGenericData().getSubClientNode())
                        && SubClientDataHelper.isSystemStateBackupSupported(compositeData
                        .getGenericData().getSubClientNode())) {
                    final JSLabel noteMessageLB = new JSLabel(CommonStringBank.Backup_System_State_Full_Backup_note.getI18n());
                    if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                        if(bShowBackupSystemStateWithFullOption) {
                            TogglePanel backupSystemStatePanel = new TogglePanel(m_backupSystemStateCb);
                            LayoutUtils.addRow(backupSystemStatePanel, m_backupSystemStateOnFullBackupOnlyCb);
                            LayoutUtils.addRow(backupSystemStatePanel, noteMessageLB);
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
                            Utils.addRow(contentPane, backupSystemStatePanel, true);
                            data.putUpdateCondition("backupSystemState", true);
                            data.putUpdateCondition("backupSystemStateOnFullBackupOnly", true);
                        } else {
                            Utils.addRow(contentPane, m_backupSystemStateCb, true);
                            data.putUpdateCondition("backupSystemState", true);
                        }
                    }
                    else {
                        Utils.addRow(contentPane, null,  m_backupSystemStateCb);
                        data.putUpdateCondition("backupSystemState", true);
                    }
                    if(m_backupSystemStateCb.isSelected()) {
                        m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
                    } else {
                        m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
                    }
                    // Hidden when the browse-recovery option read at the start of constructUI asks
                    // for it; its enabled state is still managed.
                    if(hideBackupSystemStateOnFullOptionForBrowseRecovery == 1) {
                        m_backupSystemStateOnFullBackupOnlyCb.setVisible(false);
                    } else {
                        m_backupSystemStateOnFullBackupOnlyCb.setVisible(true);
                    }

                    m_backupSystemStateOnFullBackupOnlyCb.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent event) {
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
                            if(data.fireUpdate) {
                                fireDataChange(true);
                            }
                        }
                    });

                    // Ticking fails if another subclient under the same parent already has system
                    // state: an error names that subclient and the boxes are reset. Unticking
                    // warns when no other subclient has it. On a default subclient the General
                    // panel is told whether to disable its system-state warning. The "full backup
                    // only" box is re-ticked along with system state only when that option is
                    // shown.
                    m_backupSystemStateCb.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e) {
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected() && m_backupSystemStateCb.isSelected());
                            if(compositeData.getGenericData().getSubClientNode().isDefault()) {
                                compositeData.fireViewChanged(SubClientFactory.General.name(),
                                        "disableSystemStateWarning", !m_backupSystemStateCb.isSelected());
                            }
                            m_backupSystemStateOnFullBackupOnlyCb.setEnabled(m_backupSystemStateCb.isSelected());
                            m_backupSystemStateOnFullBackupOnlyCb.setSelected(bShowBackupSystemStateWithFullOption && m_backupSystemStateCb.isSelected());
                            SubClientNode sysStSubclient = SubClientDataHelper.getSubClientWithSystemState(SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                    compositeData.getGenericData().getSubClientNode());
                            if (m_backupSystemStateCb.isSelected())
                            {
                                if (sysStSubclient!=null) {
                                    Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key195.getI18n(), sysStSubclient));
                                    m_backupSystemStateCb.setSelected(false);
                                    m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
                                    m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
                                }
                            }
                            else if(sysStSubclient==null){
                                Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key205.getI18n());
                            }
                        }
                    });
                }

                // Applies to NAS turbo backupsets and rules-tab subclients on newer clients. The
                // box is placed for NAS turbo, or when the advanced option is installed, but its
                // listener and enable rule are set up in either case.
                if((SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
                        || (SubClientDataHelper.isRulesTabSupported(compositeData.getGenericData().getSubClientNode(), getCompositeData()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))) {

                    if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
                        Utils.addRow(contentPane, bkp_files_qualify_for_archivingCb,true);
                    }
                    else if (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId)) {
                        Utils.addRow(contentPane, bkp_files_qualify_for_archivingCb,true);
                    }

                    bkp_files_qualify_for_archivingCb.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent event) {
                            if (bkp_files_qualify_for_archivingCb.isSelected()) {
                                Utilities.showWarningMessage(FsdmStringBank.only_backupfiles_warning.getI18n());
                            }
                        }
                    });


                    // Without native archiving, the box follows the rules tab: it is enabled only
                    // while the tab exists and archiving rules are on, and is otherwise cleared
                    // and disabled.
                    if(!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode())) {
                        if(isRulesTabIsCreated())
                           bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);
                        else {
                            bkp_files_qualify_for_archivingCb.setSelected(false);
                            bkp_files_qualify_for_archivingCb.setEnabled(false);
                        }
                    }
                }

                // enableAppleDoubleSupportCb is offered for non-Mac Unix file-system clients
                // passing is80OrMoreRecentClient, excluding application 64 and isISeriesClient
                // clients.
                if(clientNode != null && GUIMessage.isUnixFileSystem(applicationId) &&
                        !ClientsUtil.getInstance(getContext()).isMacClient(clientNode.getId()) && applicationId != 64 && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId()) && !isISeriesClient) {
                    Utils.addRow(contentPane, null, enableAppleDoubleSupportCb);
                }

                // The symbolic-link row is shown for Unix file systems or UXFS distributed nodes
                // that are not OpenVMS, on clients passing is90OrMoreRecentClient.
                if((GUIMessage.isUnixFileSystem(applicationId) || compositeData.getGenericData()
                        .getSubClientNode().getType() == DistributedClusterType.UXFS) && !GUIMessage.isOpenVMS(applicationId)
                        && ClientsUtil.getInstance( getContext() ).is90OrMoreRecentClient( clientNode.getId() )) {
                    Utils.addRow(contentPane, symbolicLinkCb, symbolicLinkDiscover);
                }
                if(63 == applicationId || GUIMessage.isOpenVMS(applicationId)) {
                    enableAppleDoubleSupportCb.setEnabled(false);
                }
                if(Utilities.isOpenVmsClient(getContext(),  applicationId, clientId)) {
                    enableOpenvmsBackupDate = createCheckBox("openvmsBackupDate");
                    enableOpenvmsBackupDate.setText(StringBank.OPENVMS_BACKUP_DATE.getI18n());
                    Utils.addRow(contentPane, null,  enableOpenvmsBackupDate);
                }
                // W2K file systems get the OCS box. Its panel is placed only when the application
                // node, two levels above the subclient, has OCS enabled and the client passes
                // is80OrMoreRecentClient.
                if (GUIMessage.isW2KFileSystemAppType(applicationId)) {
                    backupOCS = createCheckBox("ocsEnabled");
                    backupOCS.setText(CommonStringBank.Backup_Office_Communications_Server.getI18n());
                    backupOCS.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            //check if it is allowed
                            if(backupOCS.isSelected()==true) {
                                SubClientNode sc = SubClientDataHelper.getSubClientWithOCSEnabled(
                                        SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                        compositeData.getGenericData().getSubClientNode());
                                if(sc!=null) {
                                    Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key207.getI18n(), sc));
                                    backupOCS.setSelected(false);
                                }
                            }
                            else {
                                SubClientNode sc = SubClientDataHelper.getSubClientWithOCSEnabled(
                                        SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                        compositeData.getGenericData().getSubClientNode());
                                if(sc==null) {
                                    Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key208.getI18n());
                                }
                            }
                        }

                    });

                    ocsUserNamePanel = new TogglePanel(backupOCS,getOCSUserNamePanel());
                    //Check if CommCell has OCS enabled
                    if(((ApplicationNode)compositeData.getGenericData()
                            .getSubClientNode().getParent().getParent()).isOCSEnabled()
                            && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientId))
                        Utils.addRow(contentPane, ocsUserNamePanel);
                }
                // The mining panel goes into tabbedPane, and fillRemaining pads the content pane
                // below the rows added so far.
                if (ClientsUtil.getInstance(getContext()).is90Client(clientId) && SubClientDataHelper.isMiningApplicableForAppType(applicationId)) {
                    miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
                    tabbedPane.add(StringBank.MINING_ARCHIVE_1, miningInfoSelectionPanel);
                    Utils.fillRemaining(contentPane);
                }

                final ClientNode clientNode1 = SubClientDataHelper.getClientNode(getContext(),clientId);

                int cdrFlag = 0;

                if( clientNode1 != null && clientNode1.isContainsCDRAgent() ){
                    cdrFlag = 1;
                }

                setMnemonic();

                if (isISeriesClient && compositeData.getGenericData().isDefault()) {
                    LayoutUtils.fillRemaining(contentPane);
                }

                // The GPFS snapshot box's listener only marks the panel modified; updateCVTask
                // copies the value into data.
                if (64 == applicationId && compositeData.getGenericData()
                    .getSubClientNode().getType() == DistributedClusterType.GPFS) {
                    useGPFSSnapShot.setSelected(data.isUseGPFSSnapshot());
                    useGPFSSnapShot.addActionListener(e -> {
                        if (data.fireUpdate) {
                            fireDataChange(true);
                        }
                    });
                    Utils.addRow(contentPane, useGPFSSnapShot);
                }

                // Only the cloud instance types checked in isCloudACLApplicable get the ACL box.
                if (isCloudACLApplicable()) {
                    collectACL = createCheckBox("collectACL");
                    collectACL.setText(CloudConnectorStringBank.Collect_Acl.getI18n());
                    collectACL.setToolTipText(CloudConnectorStringBank.Collect_Acl_Tip.getI18n());
                    Utils.addRow(contentPane, collectACL);
                    LayoutUtils.fillRemaining(contentPane);
                }

                // Where follow-mount-point is supported, a stored follow-schedule mode gets the
                // three-way combo, and any other stored mode gets a simple check box.
                if (isSubclientLevelfollowMountPointSupported()){
                    if (data.getFollowMountPointMode() == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE){
                        followMountPointLb = new JSLabel(BackupStringBank.Follow_Mount_Points.getI18n());

                        followMountPointCBx = new SComboBox(getFollowMountPointsModeComboModel());
                        followMountPointCBx.addActionListener(this);

                        followMountPointNoteLb = new JSLabel(getNoteString(CommonStringBank.Follow_Mount_Points_Follow_Schedule_Disabling.getI18n()));

                        final JPanel followMountPointPnl = new JPanel(new GridBagLayout());
                        LayoutUtils.addRow(followMountPointPnl, new JComponent[]{followMountPointLb, followMountPointCBx}, 0, false);
                        LayoutUtils.addRow(followMountPointPnl, new JComponent[]{followMountPointNoteLb}, 0, true);

                        LayoutUtils.addRow(contentPane, followMountPointPnl);

                        // The fresh item equals the combo's follow-schedule entry by name, so this
                        // selects the existing entry.
                        FollowMountPointsModeData inheritFollowMountPointsMode =
                                new FollowMountPointsModeData(FollowMountPointsMode.FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE, CommonStringBank.Inherit_From_Schedule.getI18n());
                        followMountPointCBx.setSelectedItem(inheritFollowMountPointsMode);
                    } else {
                        followMountPointCb = new JCheckBox(BackupStringBank.Follow_Mount_Points.getI18n());
                        followMountPointCb.addActionListener(this);

                        LayoutUtils.addRow(contentPane, followMountPointCb, true);

                        // New subclients start ticked; existing ones are ticked only when the
                        // stored mode is FOLLOW_MOUNT_POINTS_ON.
                        followMountPointCb.setSelected(
                                data.getFollowMountPointMode() == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON ||
                                        getCompositeData().isNewSubClient());
                    }
                }

                Utils.addRow(this, contentPane, true, true);
                Utils.fillRemaining(this);

                // Locks the buttons of subclients that have a snapshot volume unit id.
                disableContentPanelForRecoveryDirector();

            }
        } else {
            setContentPane(contentPane);
        }
        // Recorded after intContentData, so isUserInputValid can tell whether the root entry was
        // present at build time.
        defaultContentforWindowsPresent = isDefaultContentforWindowsSet();
    }

    /**
     * True only when a controller is present and reports the rules tab (whose name depends on the
     * client) as created.
     */
    private boolean isRulesTabIsCreated() {
        if (controllerServiceProvider != null) {
            return controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true);
        }
        return false;
    }

    /**
     * Proxy-host layout for isTimeFinder backupsets and 0x6a: a host combo, the content list, and
     * Add, Edit and Delete buttons. Application 106 lists VS proxy hosts for this client, while
     * other ids list proxy hosts by application. All three buttons dispatch through
     * actionPerformed.
     */
    protected void setTFContentPane()
    {
        if(applicationId == 106)
        {
            proxyCombo = new SComboBox(ClientsNode.instance(getContext()).getVSProxyHosts(applicationId, clientId));
        }
        else
            proxyCombo = new SComboBox(ClientsNode.instance(getContext()).getProxyHosts(applicationId));

        // The stored host is matched to a combo item by toString. An id of 0 or less, or no match,
        // leaves a null selection, which isUserInputValid reports for isTimeFinder subclients.
        IdNameItem proxyHost = data.getProxyHost();
        Object temp = null;

        if(proxyHost.getId() > 0)
            for (int i = 0; i < proxyCombo.getItemCount(); i++)
            {
                Object item = proxyCombo.getItemAt(i);
                if(item.toString().equals(proxyHost.toString()))
                {
                    temp = item;
                    break;
                }
            }
        proxyCombo.setSelectedItem(temp);

        contentPanel.removeAll();
        JSLabel selectProxyLabel = new JSLabel(CommonStringBank.Backup_Host7.getI18n());
        selectProxyLabel.setDisplayedMnemonic('P');
        selectProxyLabel.setLabelFor(proxyCombo);

        deleteBtn.setText(StringBank.DELETE.getI18n());
        alternateAddBt.setMnemonic('A');
        alternateEditBt.setMnemonic('E');
        deleteBtn.setMnemonic('D');

        mainScrollPane.setPreferredSize(new Dimension(260, 200));
        mainScrollPane.getViewport().add(contentList);
        contentList.setVisibleRowCount(4);
        contentPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(20,20,0, 10);
        contentPanel.add(selectProxyLabel,gc);

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.weightx = 1;
        gc2.anchor = GridBagConstraints.WEST;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(20,10,0, 20);
        contentPanel.add(proxyCombo, gc2);

        GridBagConstraints cosGC = new GridBagConstraints();
        cosGC.gridwidth = GridBagConstraints.REMAINDER;
        cosGC.weightx = 1;
        cosGC.fill = GridBagConstraints.HORIZONTAL;
        cosGC.anchor = GridBagConstraints.WEST;
        cosGC.insets = new Insets(15,20,0, 20);
        contentPanel.add(cOfS, cosGC);

        //Add mainScrollPane
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.gridwidth = GridBagConstraints.REMAINDER;
        gc4.weightx = 1;
        gc4.weighty = 1;
        gc4.fill = GridBagConstraints.BOTH;
        gc4.anchor = GridBagConstraints.WEST;
        gc4.insets = new Insets(1,20,0,20);
        contentPanel.add(mainScrollPane, gc4);

        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(alternateAddBt);
        buttonPanel.add(alternateEditBt);
        buttonPanel.add(deleteBtn);

        GridBagConstraints buttonGC = new GridBagConstraints();
        buttonGC.gridwidth = GridBagConstraints.REMAINDER;
        buttonGC.weightx = 1;
        buttonGC.fill = GridBagConstraints.HORIZONTAL;
        buttonGC.anchor = GridBagConstraints.WEST;
        buttonGC.insets = new Insets(10,20,0,20);
        contentPanel.add(buttonPanel, buttonGC);


        alternateAddBt.addActionListener(this);
        alternateEditBt.addActionListener(this);
        deleteBtn.addActionListener(this);
        proxyCombo.setEnabled(isEditable);

        // Edit starts disabled whatever isEditable says; the selection listener below enables it
        // once a row is selected in an editable panel.
        alternateAddBt.setEnabled(isEditable);

        alternateEditBt.setEnabled(isEditable);
        alternateEditBt.setEnabled(false);
        // Ignores adjusting events and subclients with a snapshot volume unit id, whose buttons
        // disableContentPanelForRecoveryDirector keeps off.
        contentList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e)
            {
                if(e.getValueIsAdjusting())
                    return;

               if(compositeData.getGenericData().getSnapshotVolumeUnitId()>0)
                    return;


                if(isEditable)
                {
                    if(contentList.getSelectedIndex()>-1)
                    {
                        alternateEditBt.setEnabled(true);
                    }
                    else
                        alternateEditBt.setEnabled(false);
                }
                else
                    alternateEditBt.setEnabled(false);
            }
        });

        // A new host choice is forwarded to the storage device panel.
        proxyCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                setStoragePolicyClientForProxyHost();
            }
        });

        //add label and contentPanel
        Utils.addRow(this, contentPanel, true, true);

        Utils.fillRemaining(this);
    }

    /**
     * Sends the storage device panel the client for the storage policy: the selected proxy host
     * for isTimeFinder backupsets, otherwise this subclient's client. A missing selection also
     * falls back to this client.
     */
    protected void setStoragePolicyClientForProxyHost(){
        //In case of timefinder, the client of the selected access node is sent to the storage policy
        //instead of the client for which the subclient is created.
        IdNameItem ini = new IdNameItem(clientId,"");
        if(SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()))
        {
            IdNameItem item = getProxyHost();
            if(item !=null)
                ini = item;
        }
        compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "SetStoragePolicyClientForProxyHost",ini);
    }


    /**
     * Empty hook for the SDM-like and id-48 layout; constructUI passes it an empty panel.
     */
    protected void setContentPane(JPanel panel)
    {
    }

    /**
     * A null or non-CommNetTreeNode selection ends in the catch and yields null.
     */
    private IdNameItem getProxyHost() {
        if (proxyCombo != null) {
            try {
                return ((CommNetTreeNode)proxyCombo.getSelectedItem()).getIdNameItem();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    private void setMnemonic() {
        browseContentButton.setMnemonic('B');
        addContentButton.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        symbolicLinkCb.setMnemonic('S');
        enableAppleDoubleSupportCb.setMnemonic('P');

    }

    /**
     * Loads the stored paths plus any subclient-policy paths into the list, adjusting how some
     * entries display. The policy paths are appended to the list object returned by
     * data.getAllStringPath before iteration.
     */
    private void intContentData()
    {
        List contents = data.getAllStringPath();
        if(null != data.getSubclientPolicyPath() && data.getSubclientPolicyPath().size()>0)
            contents.addAll(data.getSubclientPolicyPath());
        int size = 0;
        if (contents != null && contents.size() > 0) {
            size = contents.size();
            // A default subclient whose only entry is the separator root keeps Delete and Discover
            // disabled, because the root is its default content.
            if (compositeData.getGenericData().isDefault() && contents.size() == 1) {
                StringPath path = (StringPath) contents.get(0);
                if (SEPARATOR.equals(path.toString())) {
                    deleteBtn.setEnabled(false);
                    symbolicLinkDiscover.setEnabled(false);
                }
            }
        }

        boolean is10OrMoreSharepointCLient = SubClientDataHelper.is10OrMoreSharepointCLient(getContext(), applicationId, clientId);
        for (int i = 0; i < size; i++) {
            StringPath path = (StringPath) contents.get(i);
            Object strPath = path;

            // Application 41 keeps the raw entry in originallistModel and shows an ADPath built
            // from it, with cvgx commas turned into commas.
            if(applicationId == 41)
            {
                originallistModel.addElement(strPath);
                contentListModel.addElement(new ADPath(ADPath.replacecvgxCommaWithComma(strPath.toString()), ",", 1, true));
            }
            else
            {
                if(GUIMessage.isFileSystemIDA(applicationId))
                {
                    if (strPath instanceof StringPath) {
                        StringPath switchToWindowsDisplay = (StringPath) strPath;

                        if(null != switchToWindowsDisplay.getPath() && switchToWindowsDisplay.getPath().trim().length() > 0)
                        {
                            // Known user folders are displayed without their leading separator
                            boolean isInNavMap = switchToWindowsDisplay.getPath().substring(1).equals(StringBank.MUSIC.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.PICTURES.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DESKTOP.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DOCUMENTS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(IdaStringBank.DOWNLOADS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.VIDEOS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.HOME.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DROPBOX.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.OneDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.iCloudDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.GoogleDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.EDGEDRIVE.getI18n());

                            // For example, if the localized Desktop name is "Desktop", a stored
                            // "\Desktop" is shown as "Desktop".
                            if(isInNavMap)
                                switchToWindowsDisplay.setString(switchToWindowsDisplay.getPath().substring(1));
                        }
                    }
                }
                else if(GUIMessage.isSharePointDoc(applicationId))
                {
                    // For ids matched by isSharePointDoc, clients passing the is10OrMore check
                    // have each entry passed through fetchContentFromXMLandUpdateMap before it is
                    // added.
                    boolean is100SharepointSiteCollecBackupset = SubClientDataHelper.is100SharepointSiteCollecBackupset(getContext(),
                                                                    compositeData.getGenericData().getSubClientNode(), clientId, applicationId);
                    if(is10OrMoreSharepointCLient)
                        strPath = fetchContentFromXMLandUpdateMap(strPath);

                    // "All Folders" is displayed as "All Sites" for site collection backupsets
                    if (path instanceof StringPath
                            && path.toString().equals(StringBank.ALL_FOLDERS.getI18n())
                            && is10OrMoreSharepointCLient && is100SharepointSiteCollecBackupset)
                    {
                        path.setString(DialogStringBank.All_Sites.getI18n());
                    }
                }
                contentListModel.addElement(strPath);
            }
        }
    }


    /**
     * Protected conversion hook called by intContentData for isSharePointDoc ids on newer clients;
     * this class's version returns null.
     */
    protected Object fetchContentFromXMLandUpdateMap(Object pathVal)
    {
        return null;
    }

    /**
     * Uses the application id of the subclient entity rather than the applicationId field, with
     * false passed to StringPath.getStringPath.
     */
    private StringPath newStringPath(String sp)
    {
        return StringPath.getStringPath(compositeData.getGenericData().getSubClientEntity().getApplicationId(), sp, false);
    }

    /**
     * Browse starts off for object or content store ids and for wildcard backupsets.
     */
    private boolean getBrowseBtnState() {
        if (GUIMessage.isObjStoreOrContentStore(applicationId)
                || SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode())) {
            return false;
        }
        return true;
    }

    /**
     * Row for the OCS account: a label with the stored name and an Edit button. The button opens
     * SimpleUserNamePasswordDialog with changeAccount as its receiver, so the result lands in
     * OCSUserNameListener.
     */
    private JPanel getOCSUserNamePanel(){
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setPreferredSize(new Dimension(60,25));
        JButton editButton = new JButton(StringBank.EDIT.getI18n());
        editButton.setPreferredSize(new Dimension(60,10));
        editButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                SimpleUserNamePasswordDialog dlg = new SimpleUserNamePasswordDialog(getContext(),Utilities.getActiveWindow(),data.getOcsUserName(), changeAccount);
                dlg.setTitle(CommonStringBank.Office_Communications_Server_Credentials.getI18n());
                dlg.setVisible(true);
            }
        });
        userNameLabel.setText(data.getOcsUserName());
        ocsUserName = data.getOcsUserName();
        panel.add(new JSLabel(StringBank.USER_NAME.getI18n() + "  "), BorderLayout.WEST);

        panel.add(userNameLabel, BorderLayout.CENTER);
        panel.add(editButton, BorderLayout.EAST);
        return panel;
    }


    /**
     * Adds the "only back up files on or after" row when allowed. The stored date is in seconds,
     * and 0 means unset; for example, a stored 86400 becomes a Date of 86400000 ms. Date and zone
     * changes only mark the panel modified, and updateCVTask reads the final values. The row
     * starts hidden or disabled when snapshot protection is on.
     */
    public void addOnlyBackupFilesCheckBox(JPanel parentPanel)
    {
        if (addOnlyBackupFilesOnAndAfter())
        {
            checkBox = new JCheckBox(IdaStringBank.Only_Backup_Files_On_After.getI18n());
            checkBox.addActionListener(this);
            Date date = null;
            if(data.getBackupFilesOnOrAfterDate() != null && data.getBackupFilesOnOrAfterDate().getTime() != 0)
                date = new Date(data.getBackupFilesOnOrAfterDate().getTime() * 1000L);

            String timeZoneID = data.getBackupFileTimeZoneName();

            calenderTogglePanel = new CalendarTogglePanel(checkBox, date, timeZoneID);
            calenderTogglePanel.addDateChooserActionListener(this);
            calenderTogglePanel.addTimZoneListener(new ChangeTimeZoneInterface()
            {
                public void setTimeZone(TimeZone tz)
                {
                    if(data.fireUpdate)
                        fireDataChange(true);
                }
            });
            checkBoxPanel = new TogglePanel(checkBox);
            // Same archiving-box rule as in constructUI, applied here as well because this row is
            // built before that block runs.
            if(!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode()))
            {
                if(isRulesTabIsCreated())
                    bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);
                else
                {
                    bkp_files_qualify_for_archivingCb.setSelected(false);
                    bkp_files_qualify_for_archivingCb.setEnabled(false);
                }
            }


            checkBoxPanel.setLayout(new BorderLayout());
            checkBoxPanel.add(calenderTogglePanel);
            calenderTogglePanel.selectCheckBox(data.getBackupFilesOnOrAfter());
            Utils.addRow(parentPanel, null, checkBoxPanel, true);

            if(compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled())
                hideCheckBoxPanel();
            else
                showCheckBoxPanel();
        }
    }


    private boolean addOnlyBackupFilesOnAndAfter() {
        return SubClientDataHelper.addOnlyBackupFilesOnAndAfter(getContext(), clientId, applicationId);
    }

    /**
     * For each discovery entry whose path is in the list, the entry is taken out, given the
     * discovered links (minus the path itself) as "/"-separated StringPaths flagged as links, and
     * added back. Entries whose path is no longer listed are skipped. An empty or missing result
     * does nothing.
     */
    private void addSymbolicContents() {
        if (res == null || res.getContents().size() == 0) {
            return;
        }
        List<SymbolicLinkContent> listSymbolicContent = res.getContents();
        for (SymbolicLinkContent sc : listSymbolicContent) {
            StringPath contentPath = ((ContentListModel) contentListModel).findStringPath(sc.getPath());
            List<String> listSymb = sc.getSymbolicLinks();
            Vector<StringPath> listStringPath = new Vector<StringPath>();
            for (String str : listSymb) {
                if (sc.getPath().equals(str)) {
                    continue;
                }

                StringPath newAdstringPath = new StringPath(str, "/", 1, false);
                newAdstringPath.setSymbolicLink(true);
                listStringPath.add(newAdstringPath);
            }
            if (contentPath != null) {
                contentListModel.removeElement(contentPath);
                contentPath.setDiscoveredPaths(listStringPath);
                contentListModel.addElement(contentPath);
            }
        }
        validateContentListModelForUnixFs();
    }

    /**
     * Empties the model and the derived paths kept by ContentListModel, then refreshes the list
     * view.
     */
    private void clearContent() {
        if (contentListModel != null) {
            contentListModel.clear();
            if (contentListModel instanceof ContentListModel) {
                ((ContentListModel) contentListModel).clearcomputedPaths();
            }
        }

        if (contentList != null) {
            contentList.revalidate();
            contentList.repaint();
        }
    }

    /**
     * Builds a new ContentListModel holding only entries not flagged as symbolic links, sets its
     * Unix flag from the app type, and installs it as both the field and the list model. Code
     * holding the old model instance no longer sees changes.
     */
    private void setOriginalContents() {
        SortedListModel listModel = new ContentListModel();
        ((ContentListModel) listModel).setUnix((GUIMessage.isUnixAppType(applicationId)));
        ContentListModel contentListModel =
                ((ContentListModel) (this.contentListModel));
        for (int i = 0; i < contentListModel.getSize(); i++) {
            if (!((StringPath) contentListModel.getElementAt(i)).isSymbolicLink()) {
                listModel.addElement(contentListModel.getElementAt(i));
            }
        }
        this.contentListModel = (ContentListModel) (listModel);
        contentList.setModel(this.contentListModel);
        contentList.invalidate();
        contentList.validate();
    }

	
	/**
	 * Events from the date control, the "on or after" box and the storage-info box only mark the
	 * panel modified (when fireUpdate is set). The first two return at once, while the
	 * storage-info box falls through the checks below without a match. Other sources are
	 * dispatched below by event source, except "...", which is matched by action command.
	 */
	public void actionPerformed(ActionEvent e) {
		if ((calenderTogglePanel == null)
				|| (e.getSource() != calenderTogglePanel.getDateControl())) {
			if (e.getSource() == checkBox) {
				if (data.fireUpdate) {
					this.fireDataChange(true);
				}
				return;
			} else {
				if (e.getSource() == discoverMachineInformation) {
					if (data.fireUpdate) {
						this.fireDataChange(true);
						getCompositeData().getAdvancedOptionsPanelData()
								.setIsModified(true);
						getCompositeData().getAdvancedOptionsPanelData()
								.setCatalogAdditional(
										discoverMachineInformation.isSelected());
					}

				}
			}
		} else {
			if (data.fireUpdate) {
				this.fireDataChange(true);
			}
			return;
		}

		// The selected entries are joined with newlines and preloaded into the text area.
		// processData with replace true then deletes the entries selected at that time before
		// adding the parsed ones.
		if (e.getSource() == editContentButton) {
			Object[] objs = contentList.getSelectedValues();
			if (objs.length == 0) {
				return;
			}
			String text = "";
			for (int i = 0; i < objs.length; i++) {
				text += objs[i].toString();
				if (i < objs.length - 1) {
					text += "\n";
				}
			}
			multipleContentTextArea = new JTextArea();
			multipleContentTextArea.setText(text);
			addMultipleContent(new Dimension(300, 120), new Dimension(375, 120),
					true);
		} else if (e.getSource() == addContentButton) {
			addMultipleContent(new Dimension(300, 120), new Dimension(375, 120),
					false);
		} else if (e.getActionCommand().equals("...")) {
			browseContentTFAction();
		} else if (e.getSource() == alternateAddBt) {
			emcAddAction();
		} else if (e.getSource() == alternateEditBt) {
			emcEditAction();
		} else if (e.getSource() == uncUserBt) {
			uncAction();
		} else if (e.getSource() == deleteBtn) {
			deleteContentAction();
		} else if (e.getSource() == browseContentButton) {
			browseContentAction();
		} else if (e.getSource() == symbolicLinkDiscover) {
			discoverSymbolicLinksAction();
		}else if(e.getSource() == meditechBt){
			meditechConfigAction();
		}else if (e.getSource() == followMountPointCb || e.getSource() == followMountPointCBx) {
			if (data.fireUpdate) {
				fireDataChange(true);
			}
		}
	}

	private void meditechConfigAction() {
		new MeditechConfigDialog(getContext(), data, this).setVisible(true);
	}

	public void notifyParent(Object o) {
	}

	/**
	 * Edits one TFUncStringPath: when the dialog returns a path, the selected entry is deleted and
	 * the new one added. The conflict-path dialog is shown either way, and other entry types are
	 * ignored.
	 */
	private void emcEditAction() {
		Object o = contentList.getSelectedValue();
		if (o instanceof TFUncStringPath) {
			TFUncStringPath v = (TFUncStringPath)o;
			if (v == null) {
				return;
			}
			String t = MessageFormat.format(CommonStringBank.Edit_content_for_subclient_10012.getI18n(), 
					compositeData.getGenericData().getSubClientEntity().getSubclientName());			
			TFStringPathInputDialog mid  = new TFStringPathInputDialog(getContext(), t, v.toString(), 
					v.getDrive(), this, this.applicationId, data.getProxyHost().getId());

			StringPath path = mid.getPath();
			if (path != null) {
				deleteContentAction();
				addContentAction(path);
			}
			SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
		}
	}

	/**
	 * Needs a stored proxy host, whose id goes to the dialog. Whether the client is a CXBF Unix
	 * client is read from the node above the application node.
	 */
	private void emcAddAction() {
		
		if(data.getProxyHost() == null){
			Utilities.showErrorMessage(this, CommonStringBank.Backup_Host_is_missing6.getI18n());
			return;
		}
		String t = MessageFormat.format(CommonStringBank.Add_content_for_subclient_10012.getI18n(), 
				compositeData.getGenericData().getSubClientEntity().getSubclientName());		
		boolean isUnix = ((ClientNode)compositeData.getGenericData().getSubClientNode().getApplicationNode().getParent()).isCXBFUnixClient();
		TFStringPathInputDialog mid  = new TFStringPathInputDialog(getContext(), t, null, 
				null, this, this.applicationId,data.getProxyHost().getId(),isUnix );
		
		StringPath path = mid.getPath();
		if (path != null) {
			addContentAction(path);
		}
		SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this),getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
	}

	/**
	 * Multi-line path dialog. Edit mode keeps the text area preloaded by actionPerformed, while
	 * add mode starts a new blank one. OK with blank add text closes without processing; any other
	 * OK goes to processData, which either closes the dialog or leaves it open with the rejected
	 * lines. After setVisible returns, the conflict dialog and any pending UNC account step run.
	 */
	private void addMultipleContent(Dimension scrollPaneMin,
			Dimension scrollPanePerfered,
			boolean editMode) {
		if (!editMode) {
			multipleContentTextArea = new JTextArea();
		}
		JScrollPane scrollPane = new JScrollPane(multipleContentTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		GridBagLayout gridBagLayout = new GridBagLayout();
		String title = CommonStringBank.Add_Multiple_Contents.getI18n();
		if (editMode) {
			title = CommonStringBank.Edit_Multiple_Contents.getI18n();
		}
		// UXFS distributed nodes, and NAS turbo indexing V2 subclients (application 29, auto-mount
		// off, OS rule), show a warning before the dialog opens.
		if (applicationId == 64 
				&& compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.UXFS) {
			Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
		}
                
                if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && !SubClientDataHelper.isNSAutoMountEnabled(compositeData.getGenericData().getSubClientNode())
                && applicationId == 29 &&
                 client != null && ((Client)client).isIndexingV2() &&
                (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
	         Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
                }
		dialog = new PDialog(getContext(), (Frame) (SwingUtilities.getAncestorOfClass(java.awt.Frame.class, this)), title, true) {
			public void okButtonActionPerformed(ActionEvent e) {
				if (!editMode && multipleContentTextArea.getText().trim().length() == 0) {
					//empty content path, do not process
					super.setVisible(false);
					if (disposable) {
						dispose();
					}
				} else {
					processData(editMode);
				}
			}

			public String getDialogClassName() {
				if (editMode) {
					return CommonStringBank.Edit_Multiple_Contents.name();
				}
				
				return CommonStringBank.Add_Multiple_Contents.name();
			}
		};

                

		JSeparator separator = new JSeparator();
		separator.setMinimumSize(new Dimension(10, 2));
		separator.setPreferredSize(new Dimension(10, 2));

		JPanel panel = new JPanel(gridBagLayout);
		JPanel scrollPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, scrollPanel);
		dialog.add(panel);

		scrollPane.setMinimumSize(scrollPaneMin);
		scrollPane.setPreferredSize(scrollPanePerfered);

		GridBagConstraints grid = new GridBagConstraints();

                headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
		scrollPanel.add(headerLabel,
				Utilities.getConstraints(grid, 0, 1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(5, 10, 5, 10)));
		scrollPanel.add(scrollPane,
				Utilities.getConstraints(grid, 0, 2, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(5, 10, 5, 10)));
        // Wildcard box: Windows FS ids show it unless the client passes is10OrMoreRecentClient.
        // Otherwise it is hidden for Unix OS clients passing that check, for application 64, and
        // for NAS turbo on newer clients apart from application 29 without the indexing V2 rule,
        // which follows the wildcard-backupset test. All remaining cases show it unless the
        // backupset is a wildcard backupset.
        boolean showWildCards = true;
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){
                showWildCards = false;
                }
            } else {
                if (clientNode.isUnixOS() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    showWildCards = false;
                }else if(64 == applicationId) {
                    showWildCards = false;
                } else if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())
                        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)){ 
                     if (applicationId == 29 && client != null && ((Client)client).isIndexingV2() &&
                        (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
                            showWildCards = false;
                     }
                    else if (applicationId == 29) {
                        showWildCards = !SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode());
                        }
                    else {
                        showWildCards = false;
                    }
                }else {
                showWildCards = !SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode());
                }

        }
        
        if( showWildCards ) {
			scrollPanel.add(wildCards,
					Utilities.getConstraints(grid, 0, 3, 0, 1, 1.0, 0.0,
							GridBagConstraints.WEST, GridBagConstraints.BOTH,
							new Insets(5, 10, 5, 10)));
		}
		scrollPanel.add(separator, Utilities.getConstraints(grid, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
		// Reset on every build, so an earlier choice does not carry over into a new dialog.
		wildCards.setSelected(false);

		dialog.setResizable(false);		
		dialog.pack();
		multipleContentTextArea.requestFocus();
                multipleContentTextArea.setColumns(1024);
		dialog.setVisible(true);
		
		// OK or Cancel triggers the conflict check. If the batch set isUNCpath (ids other than
		// 12), the account dialog opens at once and the flag is cleared.
		if(dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL){
			SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog) SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
			if(applicationId != 12){
				if(isUNCpath ){
					uncUserBt.setEnabled(true);
					uncAction();
					isUNCpath = false;
				}
			}
		}
	}

	/**
	 * Sends the list's non-link paths for discovery, addressed to the master client for
	 * application 64; nothing happens when there is no master client. An empty path list sends
	 * nothing. On reply, the list is rebuilt without link entries and the new links are merged in.
	 * A RemoteException is shown as an error, and the list is left as it was.
	 */
	private void discoverSymbolicLinksAction() {
		DiscoverSymbolicLinkReq req = new DiscoverSymbolicLinkReq();		
		int discoverClientId = clientId;
		if (compositeData.getApplicationId() == 64) {
			ClientNode node = SubClientDataHelper.getMasterClientNode(compositeData);
			if (node == null) {
				return;
			}
			discoverClientId = node.getId();
		}
		req.setClient(ClientsUtil.getClientEntity(discoverClientId, "", ""));
		req.setPath(getUnDiscoveredPaths());
		if (req.getPath().size() == 0) {
			return;
		}
		XMLServerObject instance = XMLServerObject.getInstance(getContext());
		try {
			res = (DiscoverSymbolicLinkResp) instance.requestServer(req);
			setOriginalContents();
			addSymbolicContents();			
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
	}

	/**
	 * Collects toString of every entry not flagged as a symbolic link, in model order; the array
	 * is used only for its length.
	 */
	private List<String> getUnDiscoveredPaths() {
		String[] paths = new String[contentListModel.size()];
		List<String> l = new ArrayList<String>();

		for (int i = 0; i < paths.length; i++) {
			StringPath path = (StringPath)contentListModel.get(i);
			if (!path.isSymbolicLink()) {
				l.add(((StringPath)contentListModel.get(i)).toString());
			}
		}
		return l;
	}

	
	/**
	 * Browse for new content: retListModel 0 makes setSrcPath add the picks. The client comes from
	 * the multinode lookup when auto-mount is on, else from getBrowseClientNode, and null there
	 * ends the browse. The dialog type depends on the case: distributed for 64, XML browse for 134
	 * where supported, NAS auto-mount or plain dialog for NAS turbo on newer clients, and
	 * otherwise the plain ClientBrowseDialog.
	 */
	private void browseContentAction() {
		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
		retListModel = 0;

		ClientNode node = null;
		if (isAutomountEnabledOnSubclient(subClientNode)) {
			node = getClientNodeForBrowseMulitnode(subClientNode);
		} else {
			node = getBrowseClientNode(retListModel);
			if (node == null) {
				return;
			}
		}

                Object[] message = new Object[1];
		message[0] = "subClientNode.getAppId() = " + this.applicationId;
		Logger.instance().println(message);
		
		String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),
				subClientNode.toString());
		
		// application 93 is browsed as application 1
		int appIds = this.applicationId;
		if(appIds == 93){
			appIds = 1;
		}
		
		ClientBrowseDialog dialog = null;
		
		if(browseInformation == null){
			browseInformation = new BrowseInformation();			
			//set browse information
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}else{
			//set browse information
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}
                browseInformation.locationOnScreen = browseContentButton.getLocationOnScreen();
		if (this.applicationId == 64) {
			if (subClientNode.getType() == DistributedClusterType.UXFS) {
				Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
			}
			dialog = SubClientDataHelper.getDistributedBrowseDialog(this, node, compositeData, title);
			if(dialog == null) return;
		} else if (this.applicationId == 134 && CloudAppClientUtils
				.isXmlBrowseSupported(getContext(), node.getId(), subClientNode.getInstanceId())) {
			dialog = SubClientDataHelper.getXMLBrowseDialog(this, node, subClientNode, title);
			if(dialog == null) return;
                }          
                else if (SubClientDataHelper.isNasTurboBackupset(subClientNode) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
					browseInformation.setIsNSAutoMountBrowse(subClientNode.isNSAutoMountEnabled());
					if (isAutomountEnabledOnSubclient(subClientNode)) {
						// The proxy list is fetched once, as WINFS for browse id 33 and UXFS
						// otherwise.
						if (proxyClientListNasNetworkShare == null){
							proxyClientListNasNetworkShare =  DistributedClientUtils
									.getDistributedClients(
											(appIds == 33 ? DistributedClusterType.WINFS
													: DistributedClusterType.UXFS), 
											DistributedClientReqType.DATA_ACCESS_NODE);
						}
                                                dialog = SubClientDataHelper.getNSAutoMountBrowseDialog(getContext(), this, node, subClientNode, title,
                                                appIds, browseInformation, compositeData, this, proxyClientListNasNetworkShare);
                                        } else {        
                                           if (this.applicationId == 29 && client != null && ((Client)client).isIndexingV2() &&
                                               (client.getOsType() != 16 ||(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) {
	                                          Utilities.showWarningMessage(this, IdaStringBank.Content_Warning.getI18n());
                                           }
                					dialog = new ClientBrowseDialog(true,
									this, node, 0, 1025,
									subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(),
									title, false, appIds, false, true, browseInformation);
                                        }
                                } else {
                                    browseInformation.locationOnScreen = browseContentButton.getLocationOnScreen();
			dialog = new ClientBrowseDialog(true,
						this, node, 0, 1025,
						subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(),
						title, false, appIds, false, true, browseInformation);                            
                                        
                                }
		
		if(dialog == null) return;
		// The default renderer is replaced at once by LaptopFoldersTreeRenderer, which is the one
		// in effect when the dialog shows.
		dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
		dialog.getExplorer().getTree().getTree().setCellRenderer(renderer);
		dialog.setVisible(true);
	}

    //Add content typed on the MultipleContentDialog.
    protected void processData(boolean replace) {
        // Each line becomes a StringPath through a fresh FSTextField; StringTokenizer skips empty
        // lines. Lines that yield no path are gathered for correction. Several validation failures
        // show an error and return at once, leaving the dialog open and adding nothing from this
        // batch.
        isWildCardsAllowed = wildCards.isSelected();
        Object[] selectedContents = contentList.getSelectedValues();
        StringTokenizer tk = new StringTokenizer(multipleContentTextArea.getText(), "\n");
        Vector<StringPath> contentVector = new Vector<StringPath>();
        Vector<String> invalidPathVector = new Vector<String>();
        boolean showWildCardAlert = false;

        boolean isLinuxOsWithWildcardsSupported = false;
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
        
        // Unix OS clients passing is10OrMoreRecentClient with wildcard-capable app types use the
        // escape-aware scan below to set the wildcard flag.
        if ( GUIMessage.isWildCardSupportedUnixAppType(applicationId) && clientNode.isUnixOS() &&
                 ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) ) {
            isLinuxOsWithWildcardsSupported = true;
        }

        while (tk.hasMoreTokens()) {
            FSTextField tf = newTextField();
            String content = (String) tk.nextToken();
            tf.setText(content);
            boolean isIndexServerPseudoPathToBlock = false;
            // Localized user-folder names and text wrapped in % count as pseudo paths; the
            // index-server form starts with a backslash before the first %.
            boolean isDrivePseudoPathToBlock = (
            (tf.getText().trim().equals(StringBank.MUSIC.getI18n()))
                    || (tf.getText().trim().equals(StringBank.PICTURES.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DESKTOP.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DOCUMENTS.getI18n()))
                    || (tf.getText().trim().equals(StringBank.VIDEOS.getI18n()))
                    || (tf.getText().trim().equals(IdaStringBank.DOWNLOADS.getI18n())) 
                    || (tf.getText().trim().equals(StringBank.HOME.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DROPBOX.getI18n()))
                    || (tf.getText().trim().equals(StringBank.OneDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.iCloudDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.GoogleDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.EDGEDRIVE.getI18n()))
            );
            if (tf.getText().startsWith("%") && tf.getText().endsWith("%")) {
                isDrivePseudoPathToBlock = true;
            }
            
            if (clientNode != null && clientNode.getClient().isIndexServerClient() && tf.getText().startsWith("\\%") && tf.getText().endsWith("%")) {
                isIndexServerPseudoPathToBlock = true;
            }
            
            StringPath sp = null;
            // Pseudo paths (e.g. %...%) are kept unresolved in both branches below.

            if (((isWildCardSupported() || compositeData.getGenericData().isDefault()) && StringPath.hasWildCard(content))) {

                // Lines with wildcard characters come here when wildcards are supported or the
                // subclient is default; all other lines take the else branch.
                if (isDrivePseudoPathToBlock || isIndexServerPseudoPathToBlock) {
                    sp = newStringPath(tf.getText().trim());
                } else {
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                        // For Windows FS ids, a wildcard character in the text turns wildcard
                        // handling on even while the box is unticked.
                        isWildCardsAllowed = wildCards.isSelected() || StringPath.hasWildCardCharacter(content);
                    }
                    // Content-file references of isISeriesClient clients are kept as typed.
                    if (isISeriesClient && tf.getText().startsWith("<ContentFile>/")) {
                        sp = newStringPath(tf.getText().trim());
                    } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode)) {
                        // Filer patterns ending in "!" or "!*" are refused, e.g. "/vol/data!".
                        if (isInvalidWildCardPattern(tf.getText().trim())) {
                            Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                            return;
                        }
                        if (GUIMessage.isUnixAppType(applicationId)) {
                            boolean isNsAutoMountEnabled = subclientNode.isNSAutoMountEnabled();
                            boolean isANFClient = ClientsUtil.getInstance(getContext()).isANFClient(subclientNode.getClientId());
                            boolean isValidNSAutoMountPath = isANFClient ? SubClientDataHelper.isANFMountPathValid(tf.getText()) : SubClientDataHelper.isNSAutoMountPathValid(tf.getText());
                            // The first path of a new or default subclient with an empty list
                            // fixes the format. A valid auto-mount path with auto-mount on fixes
                            // the new format; an invalid one with auto-mount on and no format
                            // fixed turns auto-mount off. After that, a valid auto-mount path with
                            // auto-mount off, or an invalid one once the new format is fixed, is
                            // refused.
                            if ((getCompositeData().isNewSubClient() || subclientNode.isDefault()) && (contentListModel.size() == 0)) {
                                if (isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    subclientNode.setNSAutoMountEnabled(true);
                                    disableNsAutoMount = false;
                                    newSubclientContentFormat = true;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && !newSubclientContentFormat) {
                                    subclientNode.setNSAutoMountEnabled(false);
                                    disableNsAutoMount = true;
                                    newSubclientContentFormat = false;
                                }
                                if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                    return;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && newSubclientContentFormat) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                    return;
                                }
                            } else {
                                // Later paths must match the current mode: with auto-mount off,
                                // auto-mount paths are refused, and with it on, other paths are
                                // refused.
                                if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                    return;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                    return;
                                }
                            }
                            // An auto-mount path is normalised by the ANF or NS helper; otherwise
                            // the parsed path turns auto-mount off for this subclient.
                            if (isAutomountEnabledOnSubclient(subclientNode) && isValidNSAutoMountPath) {
                                sp = isANFClient ? SubClientDataHelper.getANFMountPathValid(tf.getText()) : SubClientDataHelper.getValidUnixNSAutoMountPath(tf.getText());
                                if (sp == null) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                }
                            } else {
                                sp = tf.getPath();
                                if (sp != null) {
                                    subclientNode.setNSAutoMountEnabled(false);
                                    disableNsAutoMount = true;
                                }
                            }
                        } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                            // only UNC paths are accepted for filers, except on the default subclient
                            if (!tf.getText().trim().startsWith("\\\\") && !(subclientNode.isDefault())) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                            sp = tf.getPath();
                        }
                    } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                        // On Windows FS clients passing is10OrMoreRecentClient, the wildcard flag
                        // of the resulting path is cleared here.
                        sp = getPathForWindows(tf);
                        if (sp != null) {
                            sp.setWildCard(false);
                        }
                    } else {
                        sp = tf.getPath();
                    }
                    // The wildcard-backupset warning is raised for this batch unless the line
                    // starts with \\?.
                    showWildCardAlert = true;
                    if (content.startsWith("\\\\?")) {
                        showWildCardAlert = false;
                    }
                }

                if (isLinuxOsWithWildcardsSupported) {
                    boolean isContentContainingWildCardChars = false;
                    
                    //If the content contains the wildcards then set the isContentContainingWildCardChars to true
                    if(isWildCardChar(content.charAt(0))) {
                        isContentContainingWildCardChars = true;
                    }
                    
                    for(int index = 1; index < content.length(); index++) {
                        if(isWildCardChar(content.charAt(index)) && content.charAt(index-1) != '\\') {
                            isContentContainingWildCardChars = true;
                            break;
                        } 
                    }

                    if (!isContentContainingWildCardChars) {
                        sp = newStringPath(content);
                    }

                    if (sp != null) {
                        sp.setWildCard(isContentContainingWildCardChars);
                    }

                    isWildCardsAllowed = isContentContainingWildCardChars;
                }

            } else {
                // Plain lines, and wildcard lines where wildcards are not supported.
                if (isDrivePseudoPathToBlock || isIndexServerPseudoPathToBlock) {
                    sp = newStringPath(tf.getText().trim());
                } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode)) {
                    // dnsName is this client's name; Windows filer paths must be UNC paths and
                    // either start with it or match it.
                    String dnsName = "";
                    if (clientNode != null) {
                        dnsName = clientNode.getClient().getName();
                    }
                    if (GUIMessage.isW2KFileSystemAppType(applicationId)) {
                        String slashDnsName = new String("\\\\" + dnsName + "\\");

                        // Paths under \\dnsName\ or equal to \\dnsName are taken directly as UNC.
                        // Others must start with \\ unless the subclient is default.
                        if (!tf.getText().trim().startsWith(slashDnsName) && !tf.getText().trim().equals("\\\\" + dnsName)) {

                            // only UNC paths are accepted for filers, except on the default subclient
                            if (!tf.getText().trim().startsWith("\\\\") && !(subclientNode.isDefault())) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                            // The default subclient's root "\" becomes a UNC path and sets
                            // isUNCpath, so the account dialog follows.
                            if (subclientNode.isDefault() && (tf.getText().trim().equals("\\"))) {
                                sp = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                                isUNCpath = true;
                            } else {
                                sp = tf.getValidPath();
                            }
                            String netAppAddress = dnsName;
                            //check if the path is UNC and belongs to this filer.
                            boolean isFilerUncPath = false;
                            if (sp != null) {
                                isFilerUncPath = sp.toString().toLowerCase().startsWith("\\\\" + netAppAddress.toLowerCase() + "\\") || sp.toString().toLowerCase().equals("\\\\" + netAppAddress.toLowerCase());
                            }
                            // The bare filer name gains a trailing backslash, so "\\filer" becomes
                            // "\\filer\".
                            if (sp != null && sp.toString().equals("\\\\" + netAppAddress)) {
                                sp = new StringPath("\\\\" + netAppAddress + "\\", "\\\\" + netAppAddress + "\\");
                            }
                        } else {
                            sp = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                        }
                    } else if (GUIMessage.isUnixAppType(applicationId)) {
                        boolean isNsAutoMountEnabled = subclientNode.isNSAutoMountEnabled();
                        boolean isANFClient = ClientsUtil.getInstance(getContext()).isANFClient(subclientNode.getClientId());
                        boolean isValidNSAutoMountPath = isANFClient ? SubClientDataHelper.isANFMountPathValid(tf.getText()) : SubClientDataHelper.isNSAutoMountPathValid(tf.getText());
                        if ((getCompositeData().isNewSubClient() || subclientNode.isDefault()) && (contentListModel.size() == 0)) {
                            if (isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                subclientNode.setNSAutoMountEnabled(true);
                                disableNsAutoMount = false;
                                newSubclientContentFormat = true;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && !newSubclientContentFormat) {
                                subclientNode.setNSAutoMountEnabled(false);
                                disableNsAutoMount = true;
                                newSubclientContentFormat = false;
                            }
                            if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                return;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && newSubclientContentFormat) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                return;
                            }
                        } else {
                            if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                return;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                return;
                            }
                        }
                        // The root separator is refused on non-default subclients.
                        if (tf.getText().trim().equals(SEPARATOR) && !subclientNode.isDefault()) {
                            Utilities.showErrorMessage(this, FsdmStringBank.Default_Content_Error_Note.getI18n());
                            return;
                        }
                        if (isAutomountEnabledOnSubclient(subclientNode) && isValidNSAutoMountPath) {
                            sp = isANFClient ? SubClientDataHelper.getANFMountPathValid(tf.getText()) : SubClientDataHelper.getValidUnixNSAutoMountPath(tf.getText());
                            if (sp == null) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                        } else {
                            sp = tf.getPath();
                            if (sp != null) {
                                subclientNode.setNSAutoMountEnabled(false);
                                disableNsAutoMount = true;
                            }
                        }
                    }
                } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    sp = getPathForWindows(tf);
                    if (sp != null) {
                        sp.setWildCard(false);
                    }
                } else {
                    sp = tf.getPath();
                }
            }
            
            // Drops results starting with three backslashes, and for application 93 any starting
            // with two; such lines end up in the invalid list.
            if (sp != null && applicationId == 93 && sp.toString().startsWith("\\\\") ||
            		sp != null && sp.toString().startsWith("\\\\\\")) {
            	sp = null;
            }
            
            if (sp != null && sp.toString().length() != 0) {
                if (StringPath.hasWildCard(content) && AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    sp.setWildCard(false);
                } else if(isLinuxOsWithWildcardsSupported == false) {
                    sp.setWildCard(isWildCardsAllowed && sp.lastPartIsWildCard());
                }
                
                // Policy subclients mark typed paths as local content, so the delete gating allows
                // removing them later.
                boolean islocalContent = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());

                if(islocalContent) {
                    sp.setLocalContent(true);
                }
                contentVector.add(sp);
            } else if (sp == null && !invalidPathVector.contains(tf.getText())) {
                invalidPathVector.add(tf.getText());
            }
        }

        if ( showWildCardAlert && SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode()) ) {
            Utilities.showWarningMessage(CommonStringBank.Wildcard_confirmation.getI18n());
        }

        // Edit mode removes the entries that were selected when processData began, before adding
        // the new ones.
        if (replace == true) {
            deleteContentAction(selectedContents);
        }

        // Each successful add marks the panel modified when fireUpdate is on.
        Iterator it = contentVector.iterator();
        while (it.hasNext()) {
            boolean addSuccess = addContentAction((StringPath) it.next());
            if (addSuccess && data.fireUpdate) {
                fireDataChange(true);
            }
        }

        // Remembered so that a cancelled account dialog can take this batch out again.
        if (isUNCpath) {
            uncPaths = new Vector<StringPath>(contentVector);
        }

        // Valid lines of the batch are already added, so the text area keeps only the rejected
        // ones under a correction header, and the dialog stays open.
        if (invalidPathVector.size() > 0) {
            StringBuilder errorPaths = new StringBuilder();
            Iterator itr = invalidPathVector.iterator();
            while (itr.hasNext()) {
                String invalidPath = (String) itr.next();
                errorPaths.append(invalidPath);
                errorPaths.append("\n");
            }
            String errorMessage = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();
            headerLabel.setText(errorMessage);
            multipleContentTextArea.setText(errorPaths.toString());

        } else {
            dialog.dispose();
            invalidPathVector.removeAllElements();
            contentVector.removeAllElements();
        }


    }

//  method to prevent subsequent single addition of content if multiple content is already added in the list.
    private boolean isExistingSubclient(SubClientNode newSubclientNode){

        boolean isExistingSubclient = false;
        int listElements = contentListModel.size();

        if(listElements > 0 ){
            isExistingSubclient = true;
        }

        return isExistingSubclient;

    }

    // Differentiate between distributed/non distributed client deployment.
    private FSTextField newTextField() {
        // Distributed Windows FS uses the id-33 field, cloud storage instances the id-29 field,
        // and everything else its own application id.
        return isDistributedWinFS
                                ? FSTextField.getTextField(33)
                                : (CloudAppFactory.isCloudAppStorageInstance(CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(), compositeData.getInstanceId())))
                                    ? FSTextField.getTextField(29)
                                    : FSTextField.getTextField(applicationId);
    }

    //disable ContentPanel for Recovery Director
    private void disableContentPanelForRecoveryDirector() {
        // A positive snapshot volume unit id locks the proxy-layout buttons and Delete.
        long guid = compositeData.getGenericData().getSnapshotVolumeUnitId();
        if (guid > 0) {
            if (alternateAddBt != null)
                alternateAddBt.setEnabled(false);
            if (alternateEditBt != null)
                alternateEditBt.setEnabled(false);
            if (deleteBtn != null)
                deleteBtn.setEnabled(false);
        }
    }

//Action state method to implement IBrowseString Interface.
    @Override
    public void browseContentAction(BrowseString browseContainer, boolean isSnapshotContext, int appId, BasicJDialog uiRequester) {
        // Callback from TFStringPathInputDialog. For app ids other than 76 and 87 it opens a
        // browse dialog that fills browseContainer; for those two it shows the mount-point picker.
        // The snapshot flag picks -1 or -2 for getBrowseClientNode, and a null client ends the
        // call.
        ClientNode browseClient = null;
        // -1: snapshot viewing node, -2: no snapshot viewing node
        if ( isSnapshotContext ) {
            browseClient = getBrowseClientNode(-1);
        } else {
            browseClient = getBrowseClientNode(-2);
        }
        if (browseClient == null) {
            return;
        }
        if (appId != 76 && appId != 87) {
            Object[] args = {"subClientNode.getAppId() = " + this.applicationId};
            Logger.instance().println(args);
            String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), compositeData.getGenericData().getSubClientNode().toString());
            boolean useRestoreMethod = false;
            int selectionType = 0;
            int selFlags = 1025;
            int instanceId = compositeData.getGenericData().getSubClientNode().getDefaultInstanceId();
            int commcellId = 0;
            boolean isSubClientContentFlag = this.applicationId == 76;
            int browseAppId = this.applicationId;
            if (browseAppId == 93) {
                browseAppId = 1;
            }

            new ClientBrowseDialog(useRestoreMethod, browseContainer, browseClient, selectionType,
                    selFlags, instanceId,
                    commcellId, title, isSubClientContentFlag, browseAppId).setVisible(true);
            return;
        }
        // fetch the mount points
        browseMountPointAction(browseContainer, browseClient, uiRequester);
    }

	/**
	 * On OK, the chosen mount point becomes the container's source path; cancelling leaves it
	 * unchanged.
	 */
	private void browseMountPointAction(BrowseString bs, ClientNode selCln, BasicJDialog dlg)
	{
		MountPointsCache cache = new MountPointsCache(selCln.getContext());
		IdNameItem cInfo = selCln.getIdNameItem();
		RegularSNRHostsCache snrCache = SNRHostsCache.getRegularCache(getContext());
		SelectMountPointPresenter presenter = new SelectMountPointPresenter(getContext(), cInfo, dlg, snrCache, cache);
		presenter.showDialog();
		if (presenter.isOkClicked())
		{
			bs.setSrcPath(presenter.getSelectedMountPoint());
		}
	}

	
	/**
	 * Root as content is allowed only for the default subclient of a GLUSTERFS distributed
	 * instance or a NAS turbo default subclient; addContentAction refuses it elsewhere.
	 */
	private boolean isSeparatorAsPathSupported(SubClientNode n) {
		boolean addSeparator = false;
		CommNetTreeNode parent = (CommNetTreeNode) SubClientDataHelper.getParent(n);
		if(parent instanceof DistributedInstanceNode) {
			if (n.isDefault() && ((DistributedInstanceNode) parent)
					.getInstanceVendor() == DistributedClusterType.GLUSTERFS)
				addSeparator = true;
		} else if(SubClientDataHelper.isNASTurboDefaultSubclient(n)) {
			addSeparator = true;
		}
		return addSeparator;
	}

	/**
	 * Single point where a path joins the list; it returns false when nothing was added.
	 * processData and setSrcPaths mark the panel modified on true, while the other callers do not.
	 * Checks run in order: null, root, the validator for SDM-like, 48, isTimeFinder and 106,
	 * overlap with the list, and NAS turbo rules. Then the entry is added and the cell width and
	 * buttons are updated.
	 */
	private boolean addContentAction(StringPath s)
    {
        if (s == null)
        {
            return false;
        }

        Object[] logObj = {"string = " + s.toString() + "  path = " + s.getPath()};
        Logger.instance().println(logObj);
		
        String path = s.getPath();

        SubClientNode n = compositeData.getGenericData().getSubClientNode();

        // A root path is refused silently unless isSeparatorAsPathSupported holds; for example,
        // "/" on a non-default Unix subclient returns false.
        if (path.equals(SEPARATOR) && !isSeparatorAsPathSupported(n))
        {
            return false;
        }

        CommNetTreeNode parent = (CommNetTreeNode) n.getParent();

        StringPath externalS;

        String separator = n.getSeparator();
        logObj = new Object[] {"Separator = " + separator};
        Logger.instance().println(logObj);

        // Rebuilt with the subclient's application id for comparison, keeping the caller's
        // wildcard flag; s itself is what gets added.
        externalS = newStringPath(path);
        externalS.setWildCard(s.isWildCard());

        // Check the content is valid for this sub client
        if (GUIMessage.isSDMLikeIDA(applicationId) || applicationId == 48
                || SubClientDataHelper.isTimeFinder(n)
                 || 106 == applicationId)
        {
            // These ids are checked only through ContentValidator, against a snapshot array of the
            // current list.
            StringPath[] originalPaths = new StringPath[contentListModel.size()];
            for (int i = 0; i < originalPaths.length; i++)
            {
                originalPaths[i] = (StringPath)contentListModel.get(i);
            }
			
			
            if (!ContentValidator.checkAddition(originalPaths, externalS, isCaseSensitive))
            {
                return false;
            }
        }
        WCPath wcPathNew = new WCPath(externalS.isWildCard());
        wcPathNew.parse(externalS.toString());
        // With entries present: if the first is the root (or \MB for XPB), the user may replace
        // everything; otherwise each entry is compared with the new path.
        if (contentListModel.getSize() != 0)
        {
            /*
             *  only 1 content path is allowed for XPB subclients
             */
            String systemState = SEPARATOR;
            if (n instanceof XPBSubClientNode)
            {
                systemState = "\\MB";
            }

            if (!((StringPath)contentListModel.get(0)).getPath().equals(systemState))
            {
                int totalCount = contentListModel.getSize();
                logObj = new Object[] {"ContentListModel: totalCount = " + totalCount};
                Logger.instance().println(logObj);
				
                int offset = 0;
		        WCPath wcPathOld;
                StringPath old;
                // For file-system ids, a new path that an existing entry could contain is refused
                // with a warning naming both; other ids refuse only an exact duplicate. offset
                // counts existing entries the new path could contain. Overlap in that direction is
                // left for checkContentsOverlap at validation.
                for (int i = 0; i < totalCount; i++)
                {
                    old = (StringPath)contentListModel.getElementAt(i - offset);
                    if(old.getPath().equals(""))
						continue;
					
					wcPathOld = new WCPath(old.isWildCard());
					wcPathOld.parse(old.toString());

                    if (!GUIMessage.isSDMLikeIDA(n.getAppId()) && (n.getAppId() != 48
                            || !SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode())
                            && 106 != applicationId))
                    {
				        if (GUIMessage.isFileSystemIDA(n.getAppId()))	{
					// if current content is ancestor of existing content then return
							if (wcPathOld.couldContain(wcPathNew, isCaseSensitive))	{

							String newPath = externalS.toString();
							String originalPath = old.toString();
				
							String contentAddError = CommonStringBank.components_ContentValidator_key8.getI18n();
                    		contentAddError =  MessageFormat.format(contentAddError, newPath, originalPath );

                    		Utilities.showWarningMessage(ContentPanel.this, contentAddError);
							return false;
							}
						}	
						else	{
							if (wcPathOld.getPath().equals(wcPathNew.getPath()))
							{
								return false;
							}
						}

                    }
                    else if (wcPathOld.couldContain(wcPathNew, isCaseSensitive))
                    {
                        return false;
                    }
                    if (wcPathNew.couldContain(wcPathOld, isCaseSensitive))
                    {
                        offset++;
                    }
                }
            }
            else
            {
                // Yes (0) clears the list before the add; any other answer aborts.
                int res = Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n());
                if (!(res == 0))
                {
                    return false;
                }
                else
                {
                    // user accepted, so delete old contents
                    contentListModel.removeAllElements();
                }
            }
        }
        // UNC-style paths added while the user button is off set isUNCpath, so addMultipleContent
        // opens the account dialog afterwards.
        if (path.startsWith("UNC-NT_") && !uncUserBt.isEnabled())
        {
            isUNCpath = true;
        }
        
        if (path.startsWith("\\\\") && !uncUserBt.isEnabled())
        {
            isUNCpath = true;
        }

//		On add content for NAS Turbo, enable the "Change Account" button
        if (SubClientDataHelper.isNasTurboBackupset(n))
        {
            // With auto-mount on, the path is first converted to its UNC form. Then a root path is
            // refused on non-default subclients, and the user button is enabled.
            if (n.isNSAutoMountEnabled()) {
        		s = SubClientDataHelper.getValidUNCPathForNSAutoMount(s, n.getAppId());
            }
			
            if(!n.isDefault() && (s.getPath().trim().equals("\\") || s.getPath().trim().equals("/")))
            {
            	Utilities.showErrorMessage(ContentPanel.this,FsdmStringBank.Default_Content_Error_Note.getI18n());
            	return false;
            }
                
            uncUserBt.setEnabled(true);
        }

		// Application 41 keeps originallistModel in step; other ids refresh the derived Unix paths
		// after the add.
		if (n.getAppId() == 41) 
		{
			originallistModel.addElement(s);
			contentListModel.addElement(s);
		}
		else 
		{
			contentListModel.addElement(s);
  	        // For Unix apps, make sure we have the latest content model list
	        validateContentListModelForUnixFs();
			
		}
        // Widens the fixed cell width to the path label's preferred width plus 10, never narrowing
        // it; for example, a 240-pixel label with a current width of 200 sets 250.
        int currentWidth =  contentList.getFixedCellWidth();
        JSLabel pathLb = new JSLabel(s.toString());
        int desiredWidth = pathLb.getPreferredSize().width + 10;
        if (desiredWidth > currentWidth)
        {
            contentList.setFixedCellWidth(desiredWidth);
        }

//		enable the "Delete Content" button only if there are items in the content path list.
        if (contentListModel.size() > 0 || compositeData.getGenericData().isDefault() &&
                !((StringPath)contentListModel.get(0)).getPath().equals(SEPARATOR))
        {
            deleteBtn.setEnabled(true);
            editContentButton.setEnabled(true);
            symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
        }

        return true;
    }

    // Returns the FSTextField's path when the text holds no valid wildcard character and no wildcard.
    // Else a new path is built from the text field's text.
    private StringPath getPathForWindows(FSTextField fld)
    {
        String inputPath = fld.getText().trim();
        StringPath path = null;

        if (!SubClientDataHelper.isValidWindowsWildCardChar(inputPath) && !StringPath.hasWildCard(inputPath))
        {
            path = fld.getPath();
        }
        else
        {
            path = newStringPath(fld.getText().trim());
        }

        return path;
    }

    // Checks if c matches one of the wildcard values (*, ?, [ , ] )
    private boolean isWildCardChar(char c)
    {
        return ((c == '*') || (c == '?') || (c == '[') ||
                (c == ']'));
    }

    // Checks if str ends with ! or !*, both of which state an invalid wild card pattern
    private boolean isInvalidWildCardPattern(String str)
    {
        return (str.endsWith("!*") || str.endsWith("!"));
    }

    /**
     * Decides which processData branch lines with wildcard characters take: true for Windows FS
     * ids, wildcard backupsets and wildcard-capable Unix app types.
     */
    private boolean isWildCardSupported()
    {
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) ||
                SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode()) ||
				GUIMessage.isWildCardSupportedUnixAppType(applicationId))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	
	
    /**
     * Opens the UNC account dialog unless the client has secure install enabled. The dialog is
     * created once and reused. It gets a UserCredentialInfo over this panel when credentials are
     * enabled, and it reports back through setAccount and setPassword. Windows NAS turbo
     * subclients allow blank impersonation details.
     */
    public void uncAction()
    {	
		if(ClientsNode.instance(getContext()).getClientForId(compositeData.getGenericData().getSubClientNode().getClientId()).
						loadClientProperties().getClientProps().getIsSecureInstallEnabled())
		{
			Utilities.showErrorMessage(CommonStringBank.secure_install_enabled.getI18n());
			return ;
		}
        if (accountDialog == null)
        {
            accountDialog = new UncChangeSiteAccountDialog(getContext(), this, 1);
        }
        if(Utilities.isUserCredentialsEnabled())
        {
			accountDialog.setUserCredentialInfo(new UserCredentialInfo());
        }

        // Blank password support
        if (GUIMessage.isWindowsFileSystemIDA(applicationId) &&
                SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))
        {
            accountDialog.setCheckForBlankImpersonationDetailsFlag(true);
        }

        accountDialog.setVisible(true);

        /*
         * if dialog is cancelled, and the sub client is nas, then you have to delete the contentpaths which were added when the account dialog was invoked.
         * This is being done so that the current subclient is not in an invalid state
         */
        if (accountDialog.getActionCommand() == BasicJDialog.CANCEL && SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) )
        {
            // need to delete all the identified paths back.
            if (uncPaths != null)
            {
                for (int i = uncPaths.size() - 1; i >= 0; --i)
                {
                    contentListModel.removeElement(uncPaths.get(i));
                }
            }
        }

        contentPanel.validate();
        contentPanel.repaint(10);
    }

    /**
     * Browse for the proxy layout: retListModel 7, so setSrcPath adds nothing from this dialog.
     * Browse id 93 maps to 1, as in the other browse paths.
     */
    private void browseContentTFAction()
    {
        retListModel = 7;
        ClientNode selCln = getBrowseClientNode(0);
        if (selCln == null)
        {
            return;
        }

        Object[] logObj = {"subClientNode.getAppId() = " + compositeData.getApplicationId()};
        Logger.instance().println(logObj);
        String title = StringBank.BROWSING_CONTENT_1.getI18n();
        title = MessageFormat.format(title, compositeData.getGenericData().getSubClientNode().toString());
        int appType = compositeData.getApplicationId();
        appType = (appType == 93) ? 1 : appType;
				
        ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, selCln,
                            0, 1025,
                            compositeData.getGenericData().getSubClientNode().getDefaultInstanceId(),
                            compositeData.getGenericData().getSubClientEntity().getBackupsetId(),
                                                    title, false, appType);
        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.setVisible(true);
    }

	
	/**
	 * Deletes whatever is currently selected in contentList.
	 */
	private void deleteContentAction()
    {
        deleteContentAction(contentList.getSelectedValues());    
    }   

	// delFilterOpt 0 cleans the exclude filters, 1 cleans the include filters
	private void cleanDelete(StringPath selectedPath, int delFilterOpt)
   	{
       	// cleaning up filters along with deleting content
    	StringPath filter;
       	// In both passes, removing an item inside the index loop shifts later items left, so
       	// tmpCount is subtracted to reach the next unvisited one. For example, with filters [A, B,
       	// C] and A removed at j=0, tmpCount becomes 1 and j=1 reads index 0, which is B.
       	List filterList;			
					
        // Option 0 walks the exclude filters and, for each one removed, runs option 1 on it, so
        // include filters under that exclude go too; option 1 only removes.
        if (delFilterOpt == 0)
					{
	       	filterList =  getCompositeData().getFiltersPanelData().getExcludeStringPath();
	
	  		int filterCount = 0;
    		int tmpCount;
	  	
    		if ( filterList != null && (filterCount = filterList.size()) > 0 )
    		{
        			tmpCount = 0;
        		for (int j=0; j < filterCount; j++)
        		{
					Object next = filterList.get(j - tmpCount);
					if( next instanceof StringPath )
					{
            			filter = ( StringPath ) next;				
					
            			if (SubClientDataHelper.isSubFolder(selectedPath, filter.getPath(), isCaseSensitive))
            			{
	       				filterList.remove(filter);
						
            				getCompositeData().getFiltersPanelData().setIsModified(true);
                 					
            				tmpCount++;
            			// once the filter has been deleted, delete all the filters under it
            				cleanDelete(filter, 1);  
	       		}
        			}
			}
    	}
				
		}
				else if (delFilterOpt == 1)
				{
		       	filterList =  getCompositeData().getFiltersPanelData().getIncludeStringPath();		

           	int optIncCount=0;
  		int tmpCount;
  		
    		if (  filterList != null &&  (optIncCount = filterList.size()) > 0 )
    		{
        			tmpCount = 0;
        		for (int j=0; j < optIncCount; j++)
        		{
					Object next = filterList.get(j - tmpCount);
					if( next instanceof StringPath )
					{
            			filter = ( StringPath ) next;				
										
            	    		if(SubClientDataHelper.isSubFolder(selectedPath, filter.getPath(), isCaseSensitive))
            	    		{
            	    			filterList.remove(filter);
            				getCompositeData().getFiltersPanelData().setIsModified(true);			
						
            				tmpCount++;
            			} 
   			}
				}
    		}
				     		
		}
    }

 
	/**
	 * Removes each path and its filters, through the Filters panel when that tab exists, else
	 * locally through cleanDelete. It then restores the root on an emptied default subclient,
	 * rechecks the UNC button, prunes the discovery results, refreshes the derived Unix paths and
	 * marks the panel modified.
	 */
	private void deleteContentAction(Object[] paths)
	{
		if (paths == null)
		{
			return;
		}

		for (int u = 0; u < paths.length; u++)
		{
			contentListModel.removeElement((StringPath)paths[u]);	
			
			boolean isAdvancedFilterTabCreated = false;			

			if(controllerServiceProvider != null )
			{			
				isAdvancedFilterTabCreated = controllerServiceProvider.isTabCreated(GenericFactory.Tab.Filters.getName(), true);
			}
		
			if(isAdvancedFilterTabCreated)
			{
				compositeData.fireViewChanged(SubClientFactory.Filters.name(),"DeleteFilter",(StringPath)paths[u]);
			}
			else
			{
			// clean the Filters list; call a local method "cleanDelete()" to clean up the filter list
				cleanDelete ((StringPath)paths[u], 0);
	 		}
		}

		if (contentListModel.size() == 0 && !compositeData.getGenericData().isDefault())
		{
			deleteBtn.setEnabled(false);
			editContentButton.setEnabled(false);
			symbolicLinkDiscover.setEnabled(false);
		}
		// An emptied default subclient that is not isTimeFinder gets the separator root back,
		// except NAS turbo indexing V2 clients passing the OS rule and LUSTREFS instances; Delete
		// is disabled either way.
		if (contentListModel.size() == 0)
		{
            boolean addSeparator = true;
            if (!SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()) &&
                    compositeData.getGenericData().isDefault())
			{
                CommNetTreeNode parent = (CommNetTreeNode)SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode());
                if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {      
                	if(client != null && ((Client)client).isIndexingV2() && 
                			(client.getOsType() != 16 || (client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))
                			){
                		addSeparator = false;
                	}
                }
                else if (parent instanceof DistributedInstanceNode) {
        			if (((DistributedInstanceNode) parent).getInstanceVendor() == DistributedClusterType.LUSTREFS)
						addSeparator = false;
        		}
				if(addSeparator)
					contentListModel.addElement(newStringPath(SEPARATOR));
			}
			deleteBtn.setEnabled(false);
		}       
       // When the Change Site Account Button is enabled, check if any UNC contents are still present
		if (uncUserBt.isEnabled() && !GUIMessage.isUnixFileSystem(applicationId))
		{
			// If no UNC-NT_ entry remains, the user button is disabled and the stored UNC user and
			// password are cleared.
			boolean isUncContentPresent = false;
			StringPath enumPath = null;
			for (int n=0; n < contentListModel.size();n++ )
			 {  
				enumPath = (StringPath)contentListModel.elementAt(n);
				
				String value = enumPath.getPath();
				 if (value.startsWith("UNC-NT_")) {
					 isUncContentPresent = true;
					break;
					}
			 }	
			 if (!isUncContentPresent)
			 {	
				uncUserBt.setEnabled(false);
					// To clear the password when all the UNC content are deleted.
				password = ""; 
			   ntUser = "";	
			 }
		}
		deleteSymbolicLinksBasedOnContentDeletion(paths);
        validateContentListModelForUnixFs();
		if (data.fireUpdate)
		{
			fireDataChange(true);
		}
	}	

	
	private void deleteSymbolicLinksBasedOnContentDeletion(Object[] paths) {
		if(res == null) {
			return;
		}
		// A new response is built instead of editing res in place. It keeps entries whose path
		// matches none of the deleted entries' strings.
		DiscoverSymbolicLinkResp nextRes = new DiscoverSymbolicLinkResp();
		List<SymbolicLinkContent> contents = res.getContents();
		for(SymbolicLinkContent content : contents) {
			// keep only the links whose path is not one of the deleted contents
			boolean deleted = false;
			for (int u = 0; u < paths.length; u++) {
				if(content.getPath().equals(((StringPath) paths[u]).toString())) {
					deleted = true;
					break;
				}
			}
			if (!deleted) {
				nextRes.getContents().add(content);
			}
		}
		res = nextRes;
	}

    
    /**
     * Chooses the client to browse. For application 600 it is the node three levels up. For NAS
     * turbo on newer clients it is either the multinode data-access node (application 29 with
     * indexing V2 and the OS rule) or the primary NAS proxy. For HADOOP under 64 it is the nearest
     * ClientNode ancestor; otherwise the subclient's parent's parent's parent.
     */
    private ClientNode getBrowseClientNode(int appType)
    {

        	SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
            if ( compositeData.getApplicationId() == 600)
            {
            	return (ClientNode)(ClientNode) subClientNode.getParent().getParent().getParent();
            }
            else if(SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) 
            		&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
            {
                if(client!=null && ((Client)client).isIndexingV2() && compositeData.getApplicationId() == 29 &&
                        (client.getOsType() != 16 ||  (client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))){
                    return getClientNodeForBrowseMulitnode(subClientNode);
                }
                else{                
		            parentNode = subClientNode.getParent();
		            	if((parentNode instanceof BackupSetNode) && parentNode != null &&
		            			((BackupSetNode)parentNode).isNasTurboBackupset()) {
		            		//get primary proxy id from treenode for Nas 
		            		int primaryProxyNasId=0;
		            		// The primary proxy is read from the application node's IDA info
		            		// first. When that is absent, the General panel is asked through
		            		// NasProxyAgentIdName and its answer read at once; an id of 0 falls
		            		// through to the default node.
		            		CommNetTreeNode applicationNode=subClientNode.getApplicationNode();
		            		if(applicationNode instanceof ApplicationNode) {
		            			IDAInfo idaInfo=((ApplicationNode)applicationNode).getIdaInfo();
		            			if(idaInfo != null) {
		            				ClientEntity ce = idaInfo.getTurboNasProperties().getPrimaryClient();
		            				if(ce != null && ce.getClientId() != 0) {
		            		              return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(ce.getClientId()));
		            				}
		            			}
		            		}
		            		if(primaryProxyNasId==0) {
		            			// No primary nas proxy id on the tree node, so fetch it through the General view
		            			compositeData.fireViewChanged(SubClientFactory.General.name(), "NasProxyAgentIdName", null);	        		
		            			IdNameItem primaryProxyObj=(IdNameItem)(compositeData.getGeneralPanelData().getNasProxyAgentIdName());
		            			if(primaryProxyObj instanceof IdNameItem && primaryProxyObj.getId()!=0) {
		            				primaryProxyNasId=primaryProxyObj.getId();
		            				return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(primaryProxyNasId));
		            			}
		            		}
		            	}
                }
            }
            if (compositeData.getApplicationId() == 64 && subClientNode.getType() == DistributedClusterType.HADOOP) {
            	return (ClientNode) SapHanaUtils.getParentOfClass(subClientNode, ClientNode.class);
            }
            return (ClientNode)(ClientNode) subClientNode.getParent().getParent().getParent();
    }

    
    /**
     * Uses the first data-access node from this dialog's backup configuration, else from the
     * application node's IDA info. With neither, it shows an error unless auto-mount is on, and
     * returns null.
     */
    private ClientNode getClientNodeForBrowseMulitnode(SubClientNode node){
        List<GenericEntity> backupDataAccessNodes = getCompositeData().getBackupConfigurationPanelData().getBackupConfigurationPanelData().getBackupDataAccessNodes();    	
		boolean isNSAutoMountEnabled = isAutomountEnabledOnSubclient(node);
        if(backupDataAccessNodes != null && backupDataAccessNodes.size() > 0 && backupDataAccessNodes.get(0) != null){
        	return getClientNodeFromFirstDANSelected(backupDataAccessNodes.get(0), isNSAutoMountEnabled);
        }
        
        CommNetTreeNode applicationNode=node.getApplicationNode();
        if(applicationNode instanceof ApplicationNode) {
            IDAInfo idaInfo=((ApplicationNode)applicationNode).getIdaInfo();
            if(idaInfo != null){
            	backupDataAccessNodes =	idaInfo.getBackupConfiguration().getBackupDataAccessNodes();
                if(backupDataAccessNodes != null && backupDataAccessNodes.size() > 0 &&
                		backupDataAccessNodes.get(0) != null){
        			return getClientNodeFromFirstDANSelected(backupDataAccessNodes.get(0), isNSAutoMountEnabled);
        		}
            }
        }
        // Nothing is selected: don't show the error when auto-mount is enabled
        if(!isNSAutoMountEnabled){
        	Utilities.showErrorMessage(this,  IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
        }
        return null;
    }

    
    /**
     * A client entity gives that client. A client group shows an error without auto-mount; with
     * auto-mount, the first group member that is also a distributed data-access node is used.
     * Other entity types show an error only when the client id is 0 and auto-mount is off. Returns
     * null when nothing matched.
     */
    private ClientNode getClientNodeFromFirstDANSelected(GenericEntity daNode, boolean isNSAutoMountEnabled){
    	ClientNode clientNode = null;
    	if(daNode.get_type_() == EntityType.CLIENT_ENTITY && daNode.getClientId() != 0) {
			IdNameItem item = new IdNameItem(daNode.getClientId(),daNode.getClientName());
			return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(item.getId()));
    	}else if((daNode.get_type_() == EntityType.CLIENT_GROUP_ENTITY)) {
    		if(!isNSAutoMountEnabled){
    			Utilities.showErrorMessage(this, IdaStringBank.Select_Client_First_Node_Error.getI18n());
    		}else if(dataService != null){
    			IClient[] clientsUnderList = dataService.getClientsForGroup(daNode.getClientGroupId());
    			if(proxyClientListNasNetworkShare == null){
    				proxyClientListNasNetworkShare = DistributedClientUtils
    		                .getDistributedClients(applicationId == 33 ? DistributedClusterType.WINFS : DistributedClusterType.UXFS, DistributedClientReqType.DATA_ACCESS_NODE);
    			}
    			if(clientsUnderList != null && clientsUnderList.length > 0 && proxyClientListNasNetworkShare != null){
    				Set<Integer> set = new HashSet<Integer>();
    				for(ClientEntity ce: proxyClientListNasNetworkShare){
    					if(!set.contains(ce.getClientId()))
    						set.add(ce.getClientId());
    				}
    				IClient myClient = null;
    				for(int i=0;i<clientsUnderList.length;i++){
    					if(clientsUnderList[i] != null){
    						if(set.contains(clientsUnderList[i].getId())){
    							myClient = clientsUnderList[i];
    							break;
    						}
    					}
    				}
    				if(myClient != null){
    					IdNameItem item = new IdNameItem(myClient.getId(),myClient.getName());
    					return ((ClientNode)ClientsNode.instance(getContext()).getChildOfId(item.getId()));
    				}
    			}
    		}
    	}else{
    		// Nothing is selected: don't show the error when auto-mount is enabled
			if(daNode.getClientId() == 0 && !isNSAutoMountEnabled){
            	Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
			}
    	}
    	return clientNode;
    }

    
    /**
     * The node's auto-mount setting, forced to false once a typed path has set disableNsAutoMount.
     */
    public boolean isAutomountEnabledOnSubclient(SubClientNode node){
        return SubClientDataHelper.isNSAutoMountEnabled(node) && !disableNsAutoMount;
    }

    
    /**
     * Built once from the subclient node and cached. Two single-bit masks of the properties flags
     * give isMiningSelected and isProxySelected. The type is fixed to SQLSERVER, so the SQL fields
     * are filled, and the second optionName assignment is the one kept.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData = new MiningInfoSelectionPanel.MiningData();
 
            SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
            miningData.minableType = MiningInfoSelectionPanel.MiningData.SQLSERVER;

            
            miningData.proxyClientId = subClientNode.getProxyMiningClientId();
            miningData.clientId = subClientNode.getMiningClientId();
            miningData.subclientId = subClientNode.getMiningSubClientId();
            miningData.instanceId = subClientNode.getMiningInstanceId();
            miningData.backupSetId = subClientNode.getMiningBackupSetId();
            miningData.agentType = subClientNode.getMiningAgentId();
            miningData.isMiningSelected = ((subClientNode.getSubClientPropertiesFlags() & 0x100000000000000L) == 0x100000000000000L);
            miningData.isProxySelected = ((subClientNode.getSubClientPropertiesFlags() & 0x200000000000000L) == 0x200000000000000L);
            miningData.selfappId = subClientNode.getAppTypeId();
            ClientNode thisclientNode =  ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
            miningData.selfClientId = thisclientNode.getId();
            miningData.optionName = StringBank.snapMiningOptions2.getI18n();
            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
            if(miningData.minableType == MiningInfoSelectionPanel.MiningData.SQLSERVER){
              miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
              miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
              miningData.sqlInstanceName = subClientNode.getSqlInstanceNameForOffileMining();
              miningData.userNameForSql = subClientNode.getUserNameForSqlOffliineMining();
            }
        
        }
        return miningData;
    }

    /**
     * For Unix file systems, recomputes ContentListModel's derived paths and sets the model again
     * so the list redraws; other ids are left alone.
     */
    private void validateContentListModelForUnixFs() {
        if (GUIMessage.isUnixFileSystem(applicationId)) {
            ((ContentListModel) contentListModel).computePaths();
            contentList.setModel((ContentListModel) contentListModel);
            contentList.revalidate();
            contentList.repaint();
        }
    }

    
    public IContext getIContext() {
    	return this.getContext();
    }

    
    /**
     * BrowseString callback for one picked path; null is ignored. The conflict dialog shows only
     * when setSrcPath reports true, which also happens when nothing was added because retListModel
     * is not 0.
     */
    @Override
    public void setSrcPath(Object obj) {
        if (obj == null) {
            return;
        }

        if (setSrcPath((StringPath) obj, true ))
            SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog)SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
    }

    
    /**
     * Only retListModel 0 adds, marking the path local for policy subclients; any other value adds
     * nothing and returns true.
     */
    private boolean setSrcPath(StringPath obj, boolean showConflictWarning) {
        boolean isAdded = true;
        
        obj.toString();
        obj.getPath();

        switch( retListModel ) {
            case 0:
                if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()) ) {
                    ((StringPath) obj).setLocalContent(true);
                }
                isAdded = addContentAction( (StringPath)obj);
                break;
            default:
                break;
        }
        
        return isAdded;
    }

    
    
    /**
     * Tells whether newPathText lies under the content; application 91 gives false. For list model
     * 0 it returns true at once when the first entry is the root (the break inside try leaves the
     * switch), when any entry is a moniker, or when an entry could contain the path; an empty list
     * makes elementAt throw, which is printed, and the scan continues. Otherwise, for the first
     * path, the user is asked, and No throws PathNotSobfolderException. Model 2 is always
     * dependent.
     */
    protected boolean checkDependency(String newPathText, int whichListModel, boolean isFirstPath ) throws PathNotSobfolderException {
        boolean is_Dependent = false;
        StringPath newPath;

        if (applicationId == 91){
            return is_Dependent;
        }


        switch (whichListModel) {

            case 0:
                
                try{
                    newPath = (StringPath)contentListModel.elementAt(0);
                    if( newPath.getPath().equals(SEPARATOR) ){
                        is_Dependent = true;
                        break; // short cut
                    } 
                } catch (Exception ex){
                    ex.printStackTrace();
                }

                WCPath newContentPath = new WCPath(true);
                newContentPath.parse(newPathText, true);

                for(int i = 0;i < contentListModel.size();i++)
                {
                    StringPath addedPath = (StringPath)contentListModel.get(i);
                    
                    // Moniker paths are treated as dependent
                    if (MonikerUtils.isMonikerString(addedPath.getPath())) {
                        return true;
                    }
                    
                    WCPath addedWCPath = new WCPath(addedPath.isWildCard());
                    addedWCPath.parse(addedPath.getPath());

                    if( addedWCPath.couldContain(newContentPath, isCaseSensitive)){
                        is_Dependent = true;
                        break; // short cut
                    }
                }

                if ((!is_Dependent) && (isFirstPath)) {
                    // The new path is not a sub folder of any content path: ask the user before adding it

                    String message =   MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(), newPathText);
                    String title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();

                    if(Utilities.showYesNoMessage(this, message, title) != 0){
                        throw new PathNotSobfolderException();
                    }
                    is_Dependent = true;
                }

                break;

            case 2:
                is_Dependent = true;
                break;

            default:
                break;
        }
        return is_Dependent;
    }

    /**
     * A lone root picked while retListModel is 1 is refused with the cannot-exclude-root error.
     */
    private boolean checkForRoot(Vector newPaths){
        if(((newPaths.size() == 1) && (retListModel == 1) 
                && (((StringPath)newPaths.elementAt(0)).getPath().equals(SEPARATOR))))
        {
            String message = CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n();
            Utilities.showErrorMessage(this, message);
            return false;
        }
        return true;
    }

    
    /**
     * Compares toString of each shown entry with path, exactly and case-sensitively.
     */
    public boolean isPathExistInContents(String path){
    	for(int i=0;i<contentList.getModel().getSize();i++){
    		if( (contentList.getModel().getElementAt(i).toString()).equals(path)){
    			return true;
    		}
    	}
    	return false;
    }

    
    /**
     * Adds browse picks one at a time. The first failure while retListModel is 1 or 2 shows that
     * mode's warning and stops, while failures with 0 are silent. Each success marks the panel
     * modified, and the conflict dialog follows. A lone root with retListModel 1 is refused before
     * anything is added.
     */
    public void setSrcPaths(Vector newPaths) {
    	if (newPaths == null || newPaths.size() == 0) {
    		return;
    	}
    	
        if(checkForRoot(newPaths) == false)
            return;

        for (int i = 0; i < newPaths.size(); i++ ){
            if ( setSrcPath((StringPath) newPaths.elementAt(i), false) == false){
                String message = null;
                switch (retListModel){
                    case 1:
                        message = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
                        break;
                    case 2:
                        message =   CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
                        break;
                    default:
                        break;
                }
                if (message != null) {
                    Utilities.showWarningMessage(this, message);
                    break;// Stop adding paths now. 
                }
            }
            else if (data.fireUpdate) {
                fireDataChange(true);
            }
        }
        
        SubClientDataHelper.showConflictPathsDialog(getContext(), (PDialog)SwingUtilities.getWindowAncestor(this), getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
    }

    
    /**
     * Receives the UNC account chosen in UncChangeSiteAccountDialog, which uncAction creates with
     * this panel as its receiver.
     */
    @Override
    public void setAccount(String ntUserName) {
        ntUser = ntUserName;
        data.setUserId(ntUser);
    }

    public void setPassword(String passwd) {
        password = passwd;
        data.setPassWord(password);
    }

    public String getSiteAccount() {
        return ntUser;
    }

    
    /**
     * This string accessor and the three like it below return "" in this class.
     */
    public String getContentWithWildCardFlag(int itemNumber) {
        return "";
    }

    
    /**
     * Adds the single-field path. UNC-NT_ paths first run the account flow and give up when no
     * user was entered. With wildcards allowed and no wildcard in the last part, the user must
     * confirm. The wildcard flag is set before addContentAction, whose result is not passed back.
     */
    private boolean addContent() {    	
        StringPath txt = txtContent.getPath();
        
        if (txt != null) {
            String orignbroSrcPath = txt.getPath();
            if (orignbroSrcPath.startsWith("UNC-NT_")) {
                handleUncContent();
                if (ntUser.length() == 0) {
                    uncUserBt.setEnabled(false);
                    return false;
                }
            }
            
            if (isWildCardsAllowed) {
                if (!txt.lastPartIsWildCard()) {
                	int confirmOption = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(this),
                            CommonStringBank.dialog_SubClientPropertyDialog_key177.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION);
                	if (confirmOption != JOptionPane.YES_OPTION)  {         		
                		return false;
                	}
                }
            }
                                
            txt.setWildCard(isWildCardsAllowed && txt.lastPartIsWildCard());
            addContentAction(txt);                
            return true;
        }

        return false;
    }

    
    /**
     * For id 1, W2K file system and content-index ids, enabling and clicking the user button runs
     * uncAction at once through actionPerformed. If the button is already enabled, an info message
     * is shown instead.
     */
    protected void handleUncContent() {
        if ((applicationId == 1)
              || GUIMessage.isW2KFileSystemAppType(applicationId)
              || GUIMessage.isContentIndexAppType(applicationId)) {
           if (!uncUserBt.isEnabled()) {
                uncUserBt.setEnabled(true);
                uncUserBt.doClick();
           }
           else{
              Utilities.showInfoMessage(CommonStringBank.dialog_SubClientPropertyDialog_key15.getI18n(),StringBank.WARNING.getI18n());
           }
           return;
        }
    }

    
    public String getLocalContentWithWildCardFlag(int itemNumber) {
        return "";
    }

    
    public String getContent( int itemNumber ) {
        return "";
    }

    
    public String getLocalContent( int itemNumber ) {
         return "";
    }

    
    /**
     * Returns the live model; setOriginalContents may replace it later.
     */
    public SortedListModel getContentListModel()
    {
        return(contentListModel);
    }


  
      
    /**
     * Two passes. The first seeds a working array with entry 0 and offers later entries one by one
     * to ContentValidator.checkAddition, reporting overlap on the first rejection. The second
     * compares every pair with WCPath.couldContain, skipping empty paths: if j could contain i it
     * reports overlap, and if i could contain j it removes j from the list before reporting.
     * isUserInputValid uses the result to warn.
     */
    public boolean checkContentsOverlap() {
        StringPath[] testElements = new StringPath[contentListModel.size()];
        StringPath[] newContentElements = new StringPath[contentListModel.size()];
        int index = 0;
        for(int i = 0; i < contentListModel.size(); i++) {
            if( i == 0) {
                newContentElements[i] = (StringPath) contentListModel.get(i);
            } else {
                StringPath p = new StringPath( "" ,""); 
                newContentElements[i] = p;
            }
        }
        for (int i = 0; i < testElements.length-1; i++) {
            testElements[i] = (StringPath) contentListModel.get(i+1);
            if( testElements[i].equals("")) {
                continue;
            } else if( !ContentValidator.checkAddition(newContentElements, testElements[i], isCaseSensitive) ){
                return true;
            }
           
            newContentElements[++index] = testElements[i];
        }
        
        int count = contentListModel.getSize();
        Object[]log = {"ContentListModel: totalCount = " + count};
        Logger.instance().println(log);
        for( int i = 0; i < count; i++ ) {
            StringPath iElementAt = (StringPath)contentListModel.getElementAt(i);
            if( iElementAt.getPath().equals( "" ) ) continue;
            for( int j = i+1; j < count; j++ ) {
                StringPath jElementAt = (StringPath)contentListModel.getElementAt(j);
                if( jElementAt.getPath().equals( "" ) ) continue;
                WCPath wcp1 = new WCPath(jElementAt.isWildCard());
                wcp1.parse(jElementAt.toString());
                WCPath wcp2 = new WCPath(iElementAt.isWildCard());
                wcp2.parse(iElementAt.toString());
                if (wcp1.couldContain(wcp2, isCaseSensitive)) return true;
                if (wcp2.couldContain(wcp1, isCaseSensitive)) {
                    contentListModel.removeElement(jElementAt);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Here enable means the selection option is chosen. The selection panel follows enable, the
     * custom list panel is passed to Utilities.disableComponent with it, the listed buttons get
     * the opposite state, and addSyncLib becomes !enable.
     */
    private void setCustomContentState(ISeriesContentPanel iSeriesContentPanel,
            JPanel contentPanel, boolean enable, List<JComponent> exculdeComponent) 
    {
        iSeriesContentPanel.enableDisableComponents(enable);
        Utilities.disableComponent(contentPanel, enable);
        enableDisableBackupAsObjects();
        data.setAddSyncLib(!enable);
        if(exculdeComponent != null)
        {
            for(int i=0;i<exculdeComponent.size();i++)
            {
                Object object = exculdeComponent.get(i);
                if(object != null && object instanceof JComponent)
                {
                    ((JComponent)object).setEnabled(!enable);
                }
            }
        }
    }    

    private void disablePropsFromPolicy() 
    {
    	//options are read-only when the subclient comes from a subclient policy
		if( SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
		{
			m_backupSystemStateCb.setEnabled(false);
			m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
            enableAppleDoubleSupportCb.setEnabled(false);
			if( backupOCS != null)
				backupOCS.setEnabled(false);
			if( ocsUserNamePanel != null)
				ocsUserNamePanel.setEnable(false);		    
			txtContent.setEnabled(false);
			bkp_files_qualify_for_archivingCb.setEnabled(false);
		}
		//for IBMi the content buttons are only enabled for custom content
		if( iSeriesContentPanel != null && !customSubclientContent.isSelected())
		{
            addContentButton.setEnabled(false);
            browseContentButton.setEnabled(false);
            editContentButton.setEnabled(false);
            deleteBtn.setEnabled(false);
		}
    }

    /** Copies the panel state into the content data
      */
	@Override
	public void updateCVTask()
	{	    
		// Data updates are off during the copy so listener callbacks do not mark the panel
		// modified; data.fireUpdate is set back to true at the end.
		data.fireUpdate = false;
		compositeData.getGenericData().fireUpdate = false;
		if( calenderTogglePanel != null)
		{
		    data.setBackupFilesOnOrAfter(calenderTogglePanel.isCheckBoxSelected());
		    // The date is stored as seconds in the chosen time zone together with the zone id,
		    // matching how addOnlyBackupFilesCheckBox reads it back.
		    final int timeZoneCurVal =  calenderTogglePanel == null ? -1 : calenderTogglePanel.getCurrentTimeZoneDateSec();
		    final String tzID = calenderTogglePanel == null ? "" : calenderTogglePanel.getSelectedTimeZoneID();
		
		    CVDate backupFilesOnOrAfterDate = new CVDate();
		    backupFilesOnOrAfterDate.setTime(timeZoneCurVal);
		    data.setBackupFilesOnOrAfterDate(backupFilesOnOrAfterDate);
		    data.setBackupFileTimeZoneName(tzID);
		}
		if(isDiscoverMachineInformationAdded)
		{
			getCompositeData().getAdvancedOptionsPanelData().setIsModified(true);
			getCompositeData().getAdvancedOptionsPanelData().setCatalogAdditional(discoverMachineInformation.isSelected());
		}
	    updateContentListModel();
		
		 //Check for symbokicLinks added
		if( data.getSymbolicLinkSupport() )
		{
			// With link support on, data is asked to strip link paths from the plain path list
			// that updateContentListModel has just written.
			data.removeSymbolicLinkPath(data.getStringPath());
		}
        
        if(compositeData.getGenericData().getSubClientNode().getType() == DistributedClusterType.GPFS)
        {
            getCompositeData().getContentPanelData().setUseGPFSSnapshot(useGPFSSnapShot.isSelected());
        }

        // A credential id of 0 records that no stored credential is used.
        CredentialEntity credentialEntity = new CredentialEntity();
        if(this.userCredential != null)
        {
            credentialEntity.setCredentialId(((IdNameItem)this.userCredential).getId());
        }
        else
        {
            credentialEntity.setCredentialId(0);
        }
        data.setCredentialEntity(credentialEntity);
            
        updateFollowMountPointOption();
		data.fireUpdate = true;
	}

	/**
	 * Writes the list into data three ways through SubClientDataHandler (all paths, plain paths,
	 * and local or link paths), together with the policy paths. With the selection option chosen,
	 * the same three are rebuilt from the selection panel's picks. The custom flags and
	 * backupAsObjects (false while disabled) are then stored. This is also reached through the
	 * updateContentList event.
	 */
	private void updateContentListModel()
	{
        data.addSymbolicContents(res,data.getSymbolicLinkSupport());
        data.setAllStringPath(SubClientDataHandler.getConvertedPath(contentListModel,data.getSubclientPolicyPath(), false, false, applicationId));
        data.setStringPath(SubClientDataHandler.getConvertedPath(contentListModel,data.getSubclientPolicyPath(), true, true, applicationId));
        data.setLocalStringPath(SubClientDataHandler.getConvertedSymbolicOrLocalPath(contentListModel, false));
        
        if(iSeriesContentPanel != null)
        {
            if(subclientContent != null && subclientContent.isSelected())
            {
                SortedListModel sortedListModel = new SortedListModel(true);
                ArrayList selectedContentList = iSeriesContentPanel.getSelectedContentList();
                if(selectedContentList != null && selectedContentList.size() > 0)
                {
                    for(int i=0; i<selectedContentList.size(); i++)
                    {
                        String item = (String)selectedContentList.get(i);
                        sortedListModel.addElement(StringPath.getStringPath(applicationId, item, false));
                    }
                }
                data.setAllStringPath(SubClientDataHandler.getConvertedPath(sortedListModel,data.getSubclientPolicyPath(), false, false, applicationId));
                data.setStringPath(SubClientDataHandler.getConvertedPath(sortedListModel,data.getSubclientPolicyPath(), true, true, applicationId));
                data.setLocalStringPath(SubClientDataHandler.getConvertedSymbolicOrLocalPath(sortedListModel, false));
            }
            
            data.setCustomSubclientFlag(customSubclientContent.isSelected());
            data.setCustomSubclientContentFlag(iSeriesContentPanel.getISeriesSubClientContentpropertiesFlags());
            if (backupAsObjects.isEnabled()) {
        	data.setBackupAsObjects(backupAsObjects.isSelected());
            }
            else {
        	data.setBackupAsObjects(false);
            }
            
            data.fireUpdate(iSeriesContentPanel.isModified());
        }
        // A Meditech backupset with systems configured marks the advanced options data modified;
        // updateMeditechContents set its block-level value.
        if(isMediTechBackupset && data.getMeditechSystems() != null && data.getMeditechSystems().size() >0)
       	{
        	getCompositeData().getAdvancedOptionsPanelData().setIsModified(true);
        	
       	}

    
	}

	

    /**
     * Hard stops return false at once: a GPFS snapshot with archiving, a declined overlap prompt,
     * a declined after-date warning, or a failed add of leftover field text. Other problems are
     * collected with addError and make the result false at the end. OK_OPTION and YES_OPTION are
     * both 0, so the yes/no answers compare correctly.
     */
    @Override
    public boolean isUserInputValid()
    {
        createValidationResult();
        
        boolean success = true;
        
        if(useGPFSSnapShot!= null && useGPFSSnapShot.isSelected() && 
                getCompositeData().getRulesPanelData() != null && getCompositeData().getRulesPanelData().isEnableArchiving())
        {
            addError(ClientStringBank.Archving__GPFS_ERROR_MSG.getI18n());
            selectTab(SubClientFactory.Content, false);
            return false;
        }        
        // Overlap is checked only for ids outside the ContentValidator group of addContentAction;
        // checkContentsOverlap may remove an entry while checking.
        if(!GUIMessage.isSDMLikeIDA(applicationId) && applicationId != 48 && 
        			!SubClientDataHelper.isTimeFinder( compositeData.getGenericData().getSubClientNode()) && 
        				106 != applicationId)
        {
        if( checkContentsOverlap() )
        {
                selectTab( SubClientFactory.Content, false );
                if (Utilities.showYesNoMessage(CommonStringBank.subclientDialog_overlappingContent.getI18n(),
            	      StringBank.WARNING.getI18n()) != JOptionPane.OK_OPTION)    
            	 	return false;
        }
        }
        if ((calenderTogglePanel!=null) && calenderTogglePanel.isSelectedDateGreater())
        {
            //switch the dialog to the Content tab before warning
            if (controllerServiceProvider != null)
            {
                controllerServiceProvider.selectTab(false, SubClientFactory.Content);
            }
            if ( Utilities.showModalWarningMessage( Utilities.wrapStringInHtml( IdaStringBank.BackupFiles_AfterDate_Info_Message_1.getI18n() ) ) != JOptionPane.OK_OPTION )
            {
                return false;
            }
        }
        
        // Text left in the single-path field is offered as content. Declining carries on with
        // validation, while a failed add stops it.
        if(txtContent.getText().trim().length() > 0 )
        {        	
        	selectTab(GenericFactory.Tab.Content, false);        	
        	String message = MessageFormat.format(CommonStringBank.Do_you_want_to_add_1100121_as_content9.getI18n(), txtContent.getText());
        	int retCode = Utilities.showYesNoMessage(SwingUtilities.getWindowAncestor(ContentPanel.this), message, 
        			StringBank.WARNING.getI18n());
        	if(retCode == JOptionPane.OK_OPTION) {
        		if(addContent() == false)
        			return false;
        	}
        }
       
        if(GUIMessage.isW2KFileSystemAppType(applicationId))
        {
            if(backupOCS != null && backupOCS.isSelected() &&
               (ocsUserName == null || ocsUserName.equals("")))
            {
                addError( CommonStringBank.dialog_SubClientPropertyDialog_key215.getI18n());
                success = false;
            }
        }
	    int totalRowCount = contentListModel.size();
        // check if the content panel has any data to backup or no
	    if (getParent().isVisible() && totalRowCount == 0)
	    {
	        // An empty list is an error only when the parent is visible and none of the exemptions
	        // hold (id 106, on-demand, object or content store, reference copy, the selection
	        // option, mining). Even then, selected system state or OCS, or the LicenseType check,
	        // avoid the error.
	        if(
	                applicationId != 106
	                && !SubClientDataHelper.isOnDemand( compositeData.getGenericData().getSubClientNode())
	                && !GUIMessage.isObjStoreOrContentStore(applicationId)
	                && !compositeData.getGenericData().isRefCopyBackup()
                    && (subclientContent == null || !subclientContent.isSelected())
	                && ((miningData == null || !miningData.isMiningSelected))
	        	   )
	        	{
	             if (m_backupSystemStateCb.isSelected() != true && (backupOCS == null || !backupOCS.isSelected())
	                 && !LicenseType.isOnlyNetApp() )  
	             {
    	        	addError(StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
    	        	selectTab( SubClientFactory.Content, false);    	        		            
    	        	success = false;  
	             }
	        	}
	    }
        if(SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()))
        {
            if(getProxyHost() == null)
            {
                addError( CommonStringBank.Please_select_the_Backup_Host6.getI18n());
                selectTab(SubClientFactory.Content, false);
                success = false;        
            }
        }

        if (!compositeData.getGenericData().isDefault() && iSeriesContentPanel!=null && subclientContent != null && subclientContent.isSelected() && iSeriesContentPanel.getISeriesSubClientContentpropertiesFlags() == 0){
            addError( StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            selectTab(SubClientFactory.Content, false);

            success = false;
            }
        // If the root path was present at build time but is gone while system state stays ticked,
        // the user may untick system state; answering No keeps it, and validation still passes.
        if(defaultContentforWindowsPresent &&  m_backupSystemStateCb.isSelected() && !isDefaultContentforWindowsSet())
        {
        	           
        	if (JOptionPane.showOptionDialog(this, CommonStringBank.Disable_Sys_State_Popup.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE, null, Utilities.getExternalizedOptions(JOptionPane.YES_NO_OPTION),StringBank.NO.getI18n()) == JOptionPane.YES_OPTION)
        	{
        		m_backupSystemStateCb.setSelected(false);
                m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
        	}
        }        
        if(Utilities.isISeriesClient(getIContext(), applicationId, clientId))
        {
            if(!validateContentsForIBMi())
            {
                success = false;
            }
        }
         return success;
    }

    /** 
     * Validate the content for IBMi Client
     * @return false if an item is security data, a member file or a configuration object
     */
    private boolean validateContentsForIBMi()
    {
        // Stops at the first offending item, with a single error for its kind.
        for (int i = 0; i < contentListModel.size(); i++)
        {
            String contentItem = contentListModel.get(i).toString();
            if(IBMiConstants.isSecurityData(contentItem))
            {
                addError(IdaStringBank.IBMi_Security_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
            else if(IBMiConstants.isMemberFile(contentItem))
            {
                addError(IdaStringBank.IBMi_Member_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
            else if(IBMiConstants.isConfigurationObject(contentItem))
            {
                addError(IdaStringBank.IBMi_Config_Content_Error.getI18n());
                selectTab( SubClientFactory.Content, false ); 
                return false;
            }
        }
        return true;
    }

    /** To check whether the content of the default Windows subclient includes "\" 
     * @return True - if Contentlistmodel contains "\" as Content else false
     */
    protected boolean isDefaultContentforWindowsSet() {
    	if(GUIMessage.isWindowsFileSystemIDA(applicationId) && 
    			compositeData.getGenericData().getSubClientNode().isDefault())
    	{
    		for(int i=0;i<contentListModel.size();i++)
    			if(contentListModel.get(i).toString().equals("\\"))
    				return true;
    	}
		return false;
	}

	@Override
	public boolean isModified() {
        return data.isModified();
    }

    /**
     * Removes the data and view listener registrations before dropping references, then disposes
     * the panel; nothing here may be used afterwards.
     */
    @Override
    public void releaseUIResources() {
        if (data != null) {
            data.removeDataChangeListener(this);
        }
        data = null;
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        multipleContentTextArea = null;
        contentListModel = null;
        originallistModel = null;
        contentList = null;
        localContentList = null;
        deleteBtn = null;
        browseContentButton = null;
        symbolicLinkDiscover = null;
        addContentButton = null;
        editContentButton = null;
        uncUserBt = null;
        symbolicLinkCb = null;
        m_backupSystemStateCb = null;
        m_backupSystemStateOnFullBackupOnlyCb = null;
        optimizeIndexFoxIncrementalBackupCb = null;
        discoverMachineInformation =  null;
        bkp_files_qualify_for_archivingCb = null;
        enableAppleDoubleSupportCb = null;
        backupOCS = null;
        wildCards = null;
        ocsUserNamePanel = null;
        userNameLabel = null;
        cOfS = null;
        eNewC = null;
        headerLabel = null;
        txtContent = null;
        miningInfoSelectionPanel =  null;
        miningData = null;
        tabbedPane = null ;
        res = null;
        changeAccount = null;
        calenderTogglePanel = null;
        ntUser = null;
        ocsUserName = null;
        ocsPassword = null;
        password =  null;
        uncPaths = null;
        contentPanel = null;
        parentNode = null;
        dialog = null;
        browseInformation = null;
        proxyCombo = null;
        alternateAddBt = null;
        alternateEditBt = null;
        mainScrollPane = null;
        useGPFSSnapShot = null;
        enableOpenvmsBackupDate = null;
        super.dispose();
    }


    /**
     * Clears the shared content data; unlike releaseUIResources, it leaves the widgets in place.
     */
    @Override
    public void releaseData() {
        if (data != null) {
            data.clear();
        }
    }

	/**
	 * Only ever sets modified; a false argument is ignored here, and setIsModified is the way to
	 * clear it.
	 */
	@Override
	public void fireDataChange(boolean isModified)
	{
	    if(isModified)
	    {
	        this.isModified = isModified;
	        data.setIsModified(isModified);
	    }
	}

    
    @Override
    public GenericPanelData getData() 
    {
    	return data ;
    }

    
    /**
     * Only a modified panel hands its data to the controller, through the IFSDataHandler.
     */
    @Override
    public void updateDataForSubmission(Object controller) 
    {
    	if(data.isModified())
    	{
    		((IFSDataHandler)controllerServiceProvider.getDataHandler()).setContentPanelData(getCompositeData(),controller);
    	}
    }

    /**
     * Applies editability to the content buttons and field. When editable, an empty stored list
     * disables Delete, Edit and Discover, and Discover then follows the symbolic-link box.
     */
    public void setEditable(boolean b) 
    {
        addContentButton.setEnabled(b);
        deleteBtn.setEnabled(b);
        editContentButton.setEnabled(b);
        symbolicLinkDiscover.setEnabled(b);
        browseContentButton.setEnabled(b);
        txtContent.setEditable(b);
        
        if(b)
        {
        	List < StringPath > includeList = data.getAllStringPath();
            if(includeList== null || includeList.size() ==0)
            {
                deleteBtn.setEnabled(false);
                symbolicLinkDiscover.setEnabled(false);
                editContentButton.setEnabled(false);
            }
            if(symbolicLinkDiscover!=null)
            {
            	symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
            }
        }
    }

    
    /**
     * Handles events from other panels by case-insensitive name; the boolean events expect a
     * Boolean payload. Whatever the event, subclients with native archiving get the archiving box
     * disabled again at the end.
     */
    @Override
    public void stateChanged(String eventName, Object object) 
    {
    	
        if ("updateContentList".equalsIgnoreCase(eventName)) 
        {
            updateContentListModel();
        } 
        else
        if ("updateProxy".equalsIgnoreCase(eventName))
        {
            if (proxyCombo != null)
            {
                data.setProxyHost(getProxyHost());
            }
        }  
        else
        if ("snap_Protect_Selected".equalsIgnoreCase(eventName))
        {
            hideCheckBoxPanel();
        }
        else
        if ("snap_Protect_Not_Selected".equalsIgnoreCase(eventName))
        {
            showCheckBoxPanel();
        }
        else
        if ("BkpFilesQualifyForArchivingCbEnable".equalsIgnoreCase(eventName)) 
        {
        	isArchiveRulesSelected = (boolean) object;
            bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);                            
        }
        else if ("iBMScanSelected".equalsIgnoreCase(eventName) || "iBMScanNotSelected".equalsIgnoreCase(eventName))
        {
            enableDisableBackupAsObjects();
        }
        else if ("storagePloicyChanged".equalsIgnoreCase(eventName))
        {
            enableDisableBackupAsObjects();
            
            fireDataChange(true);
        }
        else if ("ESPJobBasedWitharchiveRulesSelected".equalsIgnoreCase(eventName)) 
        {
        	// Only new subclients without native archiving have the box ticked or cleared to
        	// match.
        	isESPJobBasedWithArchiveRulesSelected = (boolean) object;
        	
        	if (!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode())) {
        		if (getCompositeData().isNewSubClient()) { //only works for newsc
	        		if (isESPJobBasedWithArchiveRulesSelected)
	        			bkp_files_qualify_for_archivingCb.setSelected(true);        					        			
	        		else
	        			bkp_files_qualify_for_archivingCb.setSelected(false);        					        			
    			}
        	}
        }
        else if("setBlockLevelBackupTicked".equalsIgnoreCase(eventName)) {
        	isBlockLevelSelected = (boolean) object;
        }
        
        if (SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode()))
        	bkp_files_qualify_for_archivingCb.setEnabled(false);

    }

    
    /**
     * Disabled and cleared for IBM VTL, when custom content is not chosen, or with the optimal
     * scan option; otherwise enabled with the stored value. addSyncLib is set to the opposite of
     * the box. Relies on the widgets from constructUI's isISeriesClient block.
     */
    public void enableDisableBackupAsObjects()
    {
        if(SubClientDataHelper.isIBMVTL(compositeData) || !customSubclientContent.isSelected() ||
                getCompositeData().getAdvancedOptionsPanelData().getScanOption() == SCAN_OPTIONS.OPTIMAL_SCAN)
        {
            backupAsObjects.setEnabled(false);
            backupAsObjects.setSelected(false);
        }
        else
        {
            backupAsObjects.setEnabled(true);
            backupAsObjects.setSelected(data.isBackupAsObjects());
        }

        data.setAddSyncLib(!backupAsObjects.isSelected());
    }

    /**
     * Disables the toggle and hides the row only if it is unticked, then resets the calendar panel
     * and disables the wrapper; showCheckBoxPanel reverses these through undoChanged.
     */
    private void hideCheckBoxPanel()
    {
        if(calenderTogglePanel == null){
            return;
        }
        if (checkBox != null)
        {
            checkBox.setEnabled(false);
        }
        if (calenderTogglePanel != null && !calenderTogglePanel.isCheckBoxSelected() && checkBoxPanel != null)
        {
            checkBoxPanel.setVisible(false);
        }
        calenderTogglePanel.reset();
        if (checkBoxPanel != null)
        {
            checkBoxPanel.setEnabled(false);
        }
    }

    private void showCheckBoxPanel()
    {
        if(calenderTogglePanel == null){
            return;
        }

        if (checkBox != null)
        {
            checkBox.setEnabled(true);
        }
        calenderTogglePanel.undoChanged();
        if (checkBoxPanel != null)
        {
            checkBoxPanel.setEnabled(true);
            checkBoxPanel.setVisible(true);
        }
    }

    /**
     * DDB and reference-copy subclients see the tab visible but disabled; others get the inherited
     * state.
     */
    @Override
    public GenericTabState.TabState getPanelState() 
    {
    	boolean isDdb = compositeData.getGeneralPanelData().isDDBSubclient(compositeData.getGenericData()) ;
    	boolean isRefCopyEnabled = compositeData.getGeneralPanelData().isRefCopySubclient(compositeData.getGenericData()) ;
    	if (isDdb || isRefCopyEnabled)
    		return GenericTabState.TabState.VisibleAndDisabled;

    	return state;
    }

    @Override
    public void setIsModified(boolean isModified)
    {
    	this.isModified = isModified;
    	this.data.setIsModified(isModified);
    }

    @Override
    public Object getUiState(String item_id, Object value) 
    {
        return null;
    }

    
    
    /**
     * Configured Meditech systems replace the list with a single pseudo path, disable the content
     * buttons and set block-level backups to 1. An empty system list clears the list, re-enables
     * the buttons and sets 0. Null systems leave everything as it is.
     */
    public void updateMeditechContents()
    {
    	if(isMediTechBackupset)
    	{
    		if(data.getMeditechSystems() == null)
    		{
    			return;
    		}
    		boolean isEnabled = true;
    		if(data.getMeditechSystems().size() > 0)
    		{
    			isEnabled = false;
    			contentListModel.clear();
    			contentListModel.addElement(new StringPath("%Meditech%" , "%Meditech%"));
    		}
    		else
    		{
    			contentListModel.clear();
    		}
    		getCompositeData().getAdvancedOptionsPanelData().setUseBlockLevelBackups(isEnabled ? 0 : 1);
    		addContentButton.setEnabled(isEnabled);
    		editContentButton.setEnabled(isEnabled);
    		deleteBtn.setEnabled(isEnabled);
    		browseContentButton.setEnabled(isEnabled);
    		contentList.invalidate();
    		contentList.repaint();
    	}
    }

    
    public boolean isImpersonateUser() {
        return isImpersonateUser;
    }

    
    public Object getUserCredential() {
        return userCredential;
    }

    
    public String getNtUser()
    {
    	return ntUser ;
    }

    
    public String getPassword()
    {
    	if(password==null){
    		return "" ;
    	}else{
    		return password ;
    	}
    }

    
    @Override
    public void postInitPanel()
    {
    }

    
    public ISCompositeData getCompositeData()
    {
    	return (ISCompositeData)compositeData;
    }

    
    /**
     * Adapter giving the account dialog live access to isImpersonateUser and userCredential; its
     * setters mark the panel modified. The credential type is WINDOWSACCOUNT for Windows FS ids
     * and null otherwise, and pre/post impersonation values are neither stored nor returned.
     */
    private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo   {
        
        public boolean isImpersonateUser() {
            return ContentPanel.this.isImpersonateUser;
        }

        public void setImpersonateUser(boolean value) {
            ContentPanel.this.isImpersonateUser = value;
            ContentPanel.this.setIsModified(true);
        }

        @Override
        public Object getUserCredential() {
            return ContentPanel.this.userCredential;
        }

        @Override
        public void setUserCredential(Object cred) {
            ContentPanel.this.userCredential = cred;
            ContentPanel.this.setIsModified(true);
        }

        public PrePostImpersonationType getPrePostImpersonationType() {
            return null;
        }

        public void setPrePostImpersonationType(PrePostImpersonationType value) {

        }

        @Override
        public CredentialType getCredentialType() {
            if (GUIMessage.isWindowsFileSystemIDA(ContentPanel.this.applicationId)) {
                return CredentialType.WINDOWSACCOUNT;
            }
            return null;
        }

        @Override
        public void setCredentialType(CredentialType credentialType) {

        }

    }

    public UncChangeSiteAccountDialog getAccountDialog() {
		return accountDialog;
	}

	public void setAccountDialog(UncChangeSiteAccountDialog accountDialog) {
		this.accountDialog = accountDialog;
	}

	/**
	 * Only the three cloud instance types listed, for application 134, qualify.
	 */
	private boolean isCloudACLApplicable() {
    	if (applicationId == 134) {
    		CloudAppsInstanceType type = CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(), compositeData.getInstanceId());
    		return type == CloudAppsInstanceType.AMAZON_S3 || type == CloudAppsInstanceType.ALIBABA_OSS || type == CloudAppsInstanceType.GOOGLE_CLOUD;
    	} else {
    		return false;
    	}
    }

	
	private boolean isSubclientLevelfollowMountPointSupported() {    	  
		// Not supported with block-level backups, NAS turbo backupsets, OpenVMS or iSeries clients
		if(GUIMessage.isFileSystemIDA(applicationId) &&
				!getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups() &&
				Utilities.isSubclientFollowMountOptionsEnabled() &&
				!SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) &&
				applicationId != 64 &&
				!GUIMessage.isOpenVMS(applicationId) &&
				!Utilities.isISeriesClient(getIContext(), applicationId, clientId))
			return true;
		else
			return false;
	}

	
	/**
	 * One entry per enum constant; constants other than ON and OFF get the inherit-from-schedule
	 * label.
	 */
	private SortedComboBoxModel getFollowMountPointsModeComboModel() {
    	SortedComboBoxModel mod = new SortedComboBoxModel();
    	String name="";
    	for(FollowMountPointsMode character : FollowMountPointsMode.values()) {
    		if (character == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON) {
    			name = CommonStringBank.ON.getI18n();
    		}else if(character == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_OFF){
    			name = CommonStringBank.OFF.getI18n();
    		} else {
    			name = CommonStringBank.Inherit_From_Schedule.getI18n();
    		}
    		mod.addElement(new FollowMountPointsModeData(character, name));
    	}
    	return mod;
    }

    
    /**
     * Prefixes the message with a coloured asterisk inside HTML, as used for the follow-schedule
     * note.
     */
    private String getNoteString(String msg)
    {
    	return "<html><font color='#ff000000'>*</font>"+msg+"</html>";
    }

    
    /**
     * Skipped while block-level backup is ticked. Otherwise the combo's selected mode, or the
     * check box as ON or OFF, is stored.
     */
    private void updateFollowMountPointOption() {
    	if(isBlockLevelSelected) {
    		return;
    	}
    	if(followMountPointCBx!= null && followMountPointCBx.getSelectedItem() instanceof FollowMountPointsModeData) {
    		FollowMountPointsModeData followMountPointsModeData = (FollowMountPointsModeData)followMountPointCBx.getSelectedItem();
    		data.setFollowMountPointMode(followMountPointsModeData.id);
    	}else if(followMountPointCb != null) {
    		FollowMountPointsMode value = followMountPointCb.isSelected()?FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON : FollowMountPointsMode.FOLLOW_MOUNT_POINTS_OFF;
    		data.setFollowMountPointMode(value);
    	}
    }
}
