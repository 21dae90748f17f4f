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

public class ContentPanel extends SubclientGenericPanel implements ActionListener, IMiningSelectionListener, ExBrowseString,
	ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface
{

	/**
	 * This listener receives the account chosen in the OCS account dialog. It copies the name and
	 * password into both the panel fields and the content data, so each setter leaves the two in
	 * step.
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

		public String getSiteAccount()
		{
			// It always returns an empty string. No current account is offered to the dialog.
			return "";
		}
	}

	private static final long serialVersionUID = -7402603202047404471L;
	protected ContentPanelData data;

	protected JTextArea multipleContentTextArea;
	protected JScrollPane mainScrollPane;

	protected SortedListModel contentListModel;
	protected SortedListModel originallistModel;

	protected SList contentList;
	protected SList localContentList;

	protected SComboBox proxyCombo;

	protected JButton deleteBtn;
	protected JButton browseContentButton;
	protected JButton symbolicLinkDiscover;
	protected JButton addContentButton;
	protected JButton editContentButton;
	protected JButton uncUserBt;
	protected JButton meditechBt;
	protected JButton alternateAddBt;
	protected JButton alternateEditBt;
	private JRadioButton subclientContent;
	private JRadioButton customSubclientContent;
	private boolean isCustomSubclientContent = true;

	protected JCheckBox symbolicLinkCb;
	protected JCheckBox m_backupSystemStateCb;
	protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb;
	protected JCheckBox optimizeIndexFoxIncrementalBackupCb;
	protected JCheckBox discoverMachineInformation;
	protected JCheckBox bkp_files_qualify_for_archivingCb;
	protected JCheckBox enableAppleDoubleSupportCb;
	protected JCheckBox backupOCS;
	protected JCheckBox wildCards;
	protected JCheckBox checkBox;
	protected JCheckBox backupAsObjects;
	protected JCheckBox enableOpenvmsBackupDate;

	protected TogglePanel checkBoxPanel;
	protected TogglePanel ocsUserNamePanel;
	protected JSLabel userNameLabel;
	protected JSLabel cOfS;
	protected JSLabel eNewC;
	protected JSLabel headerLabel;

	protected FSTextField txtContent = null;

	protected MiningInfoSelectionPanel miningInfoSelectionPanel;

	// data member for storing mining data
	protected MiningInfoSelectionPanel.MiningData miningData = null;

	protected CVTabbedPane tabbedPane;

	protected DiscoverSymbolicLinkResp res;

	protected OCSUserNameListener changeAccount;

	protected CalendarTogglePanel calenderTogglePanel;

	protected int hideBackupSystemStateOnFullOptionForBrowseRecovery;
	protected int retListModel = -1;
	protected String ntUser = "";
	protected String ocsUserName;
	protected String ocsPassword;
	protected String password = null;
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

	protected boolean isCaseSensitive = false;

	protected boolean isISeriesClient = false;

    /**
     * Separator used by the UI to show paths on the client
     */
	public static String SEPARATOR = "\\";

	protected Vector<StringPath> uncPaths;
	protected JPanel contentPanel = new JPanel();

	protected TreeNode parentNode;

	protected PDialog dialog;

	protected BrowseInformation browseInformation;

	private boolean defaultContentforWindowsPresent = false;

	private ISeriesContentPanel iSeriesContentPanel;

	private boolean isMediTechBackupset = false;

	private JCheckBox useGPFSSnapShot;
	
	private JCheckBox collectACL;
	
	private boolean isDistributedWinFS = false;

	IDataService dataService;
    IClient client = null;

	private boolean isImpersonateUser;

	private Object userCredential;

	private boolean isESPJobBasedWithArchiveRulesSelected = false;
	private boolean isArchiveRulesSelected = false;
	private boolean disableNsAutoMount = false;
	private boolean newSubclientContentFormat = false;
	private boolean bShowBackupSystemStateWithFullOption = true;

	SubClientNode subclientNode = null;
	
	List<ClientEntity> proxyClientListNasNetworkShare;

	private UncChangeSiteAccountDialog accountDialog = null;

	private boolean isFileArchivingSupported;

	private JSLabel noteContentWithFQDNLb;

	private boolean isGreenplum = false;

	private JCheckBox followMountPointCb;

	private JSLabel followMountPointLb;

	private SComboBox followMountPointCBx;

	private JSLabel followMountPointNoteLb;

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
	 * The panel data and composite data both come from the context's composite data, which must be
	 * an ISCompositeData or the cast fails.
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

		// The flag needs all four conditions: the one-pass retention setting must be present and
		// true, backup retention must be off, and archiving must be on. The null check comes first
		// because unboxing a null Boolean would throw.
		isESPJobBasedWithArchiveRulesSelected = getCompositeData().getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass() != null
				&& getCompositeData().getRetentionPanelData().isExtendStoragePolicyRetentionEnableOnePass()
				&& !(getCompositeData().getRetentionPanelData().isBackupRetention())
				&& getCompositeData().getRulesPanelData().isEnableArchiving();
		isArchiveRulesSelected =  (getCompositeData().getRulesPanelData().isEnableArchiving());
		isFileArchivingSupported = SubClientDataHelper.isFileArchivingSupported(getCompositeData().getGenericData().getSubClientNode());

		dataService = DataService.getInstance(getContext()).getDataService();
		if(dataService != null) {
		    client = dataService.getClient(clientId);
		    if(client != null && GUIMessage.isWindowsFileSystemIDA(applicationId) 
		    		&&  ((Client)client).isIndexingV2()) {
		    	// This only applies to Windows file system clients on indexing V2. A new subclient
		    	// starts with the option hidden; an existing one shows it only if it already has
		    	// system state on full backup only.
		    	bShowBackupSystemStateWithFullOption = compositeData.isNewSubClient() ? false : data.getBackupSystemStateOnFullBackupOnly();
		    }
		}
		if(Utilities.isUserCredentialsEnabled())
		{
			CredentialEntity credentialEntity = data.getCredentialEntity();
			// A missing credential entity or a credential id of 0 both mean impersonating a user.
			// Only a nonzero id produces a stored credential item, which keeps its id and name.
			isImpersonateUser = (credentialEntity == null || credentialEntity.getCredentialId() == 0);
			if(!isImpersonateUser) {
				userCredential = new IdNameItem(credentialEntity.getCredentialId(), credentialEntity.getCredentialName());
			}
		} else {
			// With user credentials disabled, impersonation is always assumed and no credential
			// item is built.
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
			CommNetTreeNode parent = SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode());
			if(parent instanceof BackupSetNode)
			{
				// The NAS turbo branch needs both a NAS turbo backupset and a client at version 10
				// or later. Otherwise the backupset falls through to the file archiving check.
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
				        // Clients that are not indexing V2, or whose client lookup failed, always
				        // get the backupset base path.
				        data.setDefaultPath(StringPath.getStringPath(applicationId, ((BackupSetNode)parent).getBasePath(), true));
				    }
				}
				else
				{
					if(isFileArchivingSupported)
					{
						// When file archiving is supported, no default path is written. The data
						// is only marked modified so the empty content still counts as a change.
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
				if(((DistributedInstanceNode)parent).getInstanceVendor() == DistributedClusterType.GREENPLUM)
				{
					// Greenplum gets the fixed "All Databases" entry. The flag set here later
					// hides the browse button in postInit.
					data.setDefaultPath(new StringPath("All Databases", "All Databases"));
					isGreenplum = true;
				} else if(((DistributedInstanceNode)parent).getInstanceVendor() == DistributedClusterType.LUSTREFS) {
				    data.setDefaultPath(new StringPath("",""));
				}
				else
				{
					// Other distributed vendors use the instance separator as their root path.
					data.setDefaultPath(StringPath.getStringPath(applicationId, ((DistributedInstanceNode)parent).getSeparator(), true));
				}
			}
		}


		// Subclients under a subclient policy fill the local content paths instead of the regular
		// content paths. Both branches finish with the setAllStringPath call.
		if(SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
		{
			data.setLocalContentStringPath(applicationId);
		} else
		{
			data.setStringPath(applicationId);
		}
		data.setAllStringPath();

		isEditable = compositeData.getGenericData().isEditable();

		// This panel is registered as a listener on the data and on the composite view under its
		// panel name. Running initData twice would register it twice.
		data.addDataChangeListener(this);
		compositeData.addViewListener(this.getPanelName().name(), this);

		// A distributed WinFS instance is recognised only when the application id is 64 and the
		// subclient's parent is a distributed instance of vendor WINFS.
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
		mainScrollPane = new JScrollPane();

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

		// Created before postInit so the OCS account dialog can report the chosen user through it.
		changeAccount = new OCSUserNameListener();

		contentPanel = new JPanel();
		useGPFSSnapShot = new JCheckBox(StringBank.USE_GPFS_Snapshot.getI18n());
		
		// The names passed to createCheckBox identify each option, separate from the localized
		// text set on the next line.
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

	@Override
	public void postInit()
	{
		// Updates start firing only now, after the components are built. Earlier changes made
		// during setup do not raise events.
		data.fireUpdate = true;
		setEditable(compositeData.getGenericData().isEditable());

		if(compositeData.getGenericData().isEditable())
		{
			// The default browse state comes first. The later checks can force the button on, hide
			// it or disable it, so their order decides the final state.
			browseContentButton.setEnabled(getBrowseBtnState());

			// allow browse content for NAS Server to choose auto mount path
			if (SubClientDataHelper.isNSAutoMountEnabled(compositeData.getGenericData().getSubClientNode()) &&
				ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
			{
				// NS auto mount on a client at version 10 or later enables browse even when
				// getBrowseBtnState returned false, so that an auto mount path can be chosen.
				browseContentButton.setEnabled(true);
			}

            // This turns auto mount on for the node itself, for ANF clients or for NAS turbo
            // backupsets with empty content. The size check is skipped when the list model is
            // null.
            if (ClientsUtil.getInstance(getContext()).isANFClient(clientId) ||
            (contentListModel != null && contentListModel.size() == 0 && SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))) {
                compositeData.getGenericData().getSubClientNode().setNSAutoMountEnabled(true);
            }
            
            
            if(SubClientDataHelper.isIbmSPNode(getCompositeData()) ) {
                browseContentButton.setVisible(false);

            }
		}
		
		// Policy restrictions are applied after the editable-dependent setup. Controls enabled
		// above can therefore be disabled again here.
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
			// Only a new subclient gets the archiving checkbox checked and system state cleared,
			// in both the checkbox and the data. An existing subclient keeps its saved values, but
			// the checkbox is still locked.
			if(compositeData.isNewSubClient()) {
				bkp_files_qualify_for_archivingCb.setSelected(true);
				// uncheck backup system state
				if(m_backupSystemStateCb!= null) {
					m_backupSystemStateCb.setSelected(false);
				}
				data.setBackupSystemState(false);
			}
			bkp_files_qualify_for_archivingCb.setEnabled(false);
		}

		// This runs last so that Greenplum hides browse even if an earlier step enabled it.
		if(isGreenplum) {		
			browseContentButton.setVisible(false);
		}
	}

}
