package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.HostToOSMap;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.SnapFailureActionPanel;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Property dialog for one subclient node. The constructor builds every tab, and which tabs appear
 * depends on app id, client version, licensing and subclient flags. Tab order matters, because the
 * help ids added near the end are numbered in the same sequence.
 */
public class SubClientPropertyDialog extends PDialog
	implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface,
	TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
	IMiningSelectionListener, ItemListener
{	
	protected JCheckBox m_backupSystemStateCb=new JCheckBox(CommonStringBank.Backup_System_State.getI18n());
	protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb=new JCheckBox(CommonStringBank.Backup_System_State_Full_Backup.getI18n());
	protected JLabel disableSystemStateWarningLb= new JLabel(CommonStringBank.Enable_Backup_System_State_Warning.getI18n());
	private int x;
	private JCheckBox bkp_files_qualify_for_archivingCb=new JCheckBox(CommonStringBank.Only_backup_files_that_qualify_for_archiving.getI18n());
	
	private JCheckBox enableAppleDoubleSupportCb= new JCheckBox(CommonStringBank.Enable_Apple_Double_Support.getI18n());
	private JCheckBox symbolicLinkCb = new JCheckBox(CommonStringBank.IncludeSymbolicLinks.getI18n());
	private JButton symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
	
	private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
	protected JCheckBox isDDBCb = new JCheckBox(StringBank.DDB_Subclient.getI18n());
	
	protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
	
	protected PrePostUserPanel impersonationPanel = null;
	JSLabel runAsLb;
	JSLabel impersonationModeLb;
	JButton changeUserButton;
	protected JCheckBox enableOnepassCB;
	
	protected SubclientActivityControlPanel m_activityControllPanel;
	protected EncryptionPanel m_encryptionPanel;
	
	protected JCheckBox useDirectDbAccessCh = new JCheckBox(CommonStringBank.Use_direct_database_access.getI18n());
	
	protected JCheckBox archiveSiteCollecCh = new JCheckBox(FsdmStringBank.Enable_Archive_for_Site_Collection.getI18n());
	private JCheckBox cbIncludePolicyFilters;
	protected SecurityPanel securityPanel;
	protected SecurityPanelNew securityPanelNew;
	protected SnapProxyPanel snapProxyPanel;
	private SnapFailureActionPanel snapFailureActionPanel;
	private int	storageDeviceTabId = 5;
	JCheckBox backupOCS=new JCheckBox();
	TogglePanel ocsUserNamePanel;

	private boolean isEdcDiscoveredClient;
	private boolean isOffice365V2 = false;
	private MiningInfoSelectionPanel miningInfoSelectionPanel;
	protected JCheckBox discoverMachineInformation = null;

	private boolean isEarlyReleaseFeature = false;
	private boolean is11orMoreSharepointDoc = false;
	private boolean is11orMoreClient = false;
	private boolean is11orMoreSharepointSiteCollec = false;
	protected boolean isDirectDipSelected = false;

	JPanel panelRetention;
	
	private ISeriesContentPanel iSeriesContentPanel;	 
	private JRadioButton subclientContent;
	private JRadioButton customSubclientContent;
	private boolean isISeriesClient = false;	
	private static boolean preSelectRulesPanel = false;
	private JRadioButton foreverRetainDataRb=new JRadioButton(FsdmStringBank.Never.getI18n(),true);
	private JRadioButton retainDataAfterRb= new JRadioButton(CteStringBank.After.getI18n());
	private JRadioButton deleteImmeRb= new JRadioButton(XChangeStringBank.Delete_Immediately.getI18n());
	int lastEnteredRetentionValue = 0;
	
	private static boolean preSelectStorageDeviceTab = false;
	protected	TreeNode  parentNode;

	protected static String separator = "\\";
	protected static boolean isCaseSensitive = false;
	protected VirtaulServerInstanceInfo vsInstanceInfo = null;
	protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
	protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;
	protected JPanel advanceOptionsPanel;
	protected JPanel synthFullOptionPanel;
	SubClientType subClientType;
	protected JCheckBox deletePstFilesChk = new JCheckBox(WfsStringBank.Delete_Protected_PSTs.getI18n());
	public JPanel pruneArchivedItemsPanel = new JPanel(new GridBagLayout());
	private ItemListener snapArchRulesItemlistener;

	protected SubClientNode subClientNode = null;
	protected boolean isEditable = false;
	protected NameTextField subClientNameTF = new NameTextField(128.0, "");
	protected JPanel contentPanel = new JPanel();
	JScrollPane JScrollPane1 = new JScrollPane();
	protected SortedListModel contentListModel = new ContentListModel();
	protected SList contentList = new SList(contentListModel);
	protected JButton addContentButton = new Utilities.NonDefaultButton();
	protected JButton editContentButton = new Utilities.NonDefaultButton();
	protected JButton deleteBtn = new Utilities.NonDefaultButton();

	public SubClientPropertyDialog(SubClientNode aNode,boolean isEditable, SubClientType subClientType)
	{
		super(aNode.getContext());
		subClientNode=aNode;
		this.subClientType = subClientType;
		// Set to 1 only when the console's hide-system-state-on-full option equals 1, otherwise 0.
		// Only the visibility of the full-backup-only checkbox reads it.
		x = CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getHideBackupSystemStateOnFullOption() == 1?1:0;
		
		// Walks three levels up and only acts when that ancestor is a ClientNode. Shallower trees
		// keep both flags false.
		if (aNode.getParent() != null && aNode.getParent().getParent() != null && aNode.getParent().getParent().getParent() != null && aNode.getParent().getParent().getParent() instanceof  ClientNode)
		{
			isEdcDiscoveredClient = ((ClientNode)aNode.getParent().getParent().getParent()).isEdcDiscoveredClient();
			isOffice365V2 = ((ClientNode)aNode.getParent().getParent().getParent()).isOffice365Client();	
			if (isEdcDiscoveredClient || isOffice365V2) {
				// This assigns the constructor parameter, not the field. The override still takes
				// effect because the field is copied from the parameter later, so that copy must
				// stay after this block.
				isEditable = false;
			}
		}
		if(true == isOffice365V2) {
			showEditInfo();
		}
		
		// For app id 106 the instance info is fetched remotely. On a RemoteException it stays
		// null, and the pre/post snap checks further down treat null as "no vendor".
		if (subClientNode != null && subClientNode.getAppId() == 106)
		{
			try {
				vsInstanceInfo = VMWIDAContext.getInstanceProperty(getCvEntity());
				subClientNode.setVSInstanceInfo(vsInstanceInfo);
			} catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
		isISeriesClient = Utilities.isISeriesClient(getContext(), subClientNode.getAppTypeId(), subClientNode.getClientId());		 		

		newspPanel = createStorageDevicePanel();
		advanceOptionsPanel = new JPanel(new GridBagLayout());
		synthFullOptionPanel = new JPanel(new GridBagLayout());
		// Paired with resetCursor inside the storage runnable near the end. An exception before
		// that point leaves the busy cursor on.
		setBusyCursor();
		useDirectDbAccessCh.addActionListener(this);
		is11orMoreClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aNode.getClientId());
		is11orMoreSharepointDoc = RestoreTaskUtil.isSharepointDoc(aNode.getEntity(),getContext()) && is11orMoreClient;
		if(is11orMoreSharepointDoc) {
			// Bit 37 (0x2000000000) of the properties flags marks direct database access for this
			// subclient.
			isDirectDipSelected = (subClientNode.getSubClientPropertiesFlags() & 0x2000000000L) > 0L;
		}
		// && binds tighter than ||. The checkbox shows for clients below the 100 check, or for 11+
		// SharePoint documents that have the direct bit set.
		if(ClientsUtil.getInstance(getContext()).isLessThan100Client(aNode.getClientId()) || is11orMoreSharepointDoc && isDirectDipSelected)
		{	
			useDirectDbAccessCh.setVisible(true);
		}
		is11orMoreSharepointSiteCollec = RestoreTaskUtil.is11SharepointSiteCollection(aNode.getEntity(),getContext());
		// The console setting is cast to Boolean with a default of false. The archive option
		// appears only for non-default site-collection subclients. Otherwise it is hidden and
		// forced off, so a stale selection cannot be saved.
		if(is11orMoreSharepointSiteCollec && (!isDefault() && (Boolean) Utilities.getConsoleSettingKeyValue("bEnableArchiveAndDeleteSiteCollection", false))) {
			archiveSiteCollecCh.setVisible(true);
		}else {
			archiveSiteCollecCh.setSelected(false);
			archiveSiteCollecCh.setVisible(false);
		}
		boolean isSharepointAgent = ( (RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(), getContext())
				|| RestoreTaskUtil.isSharepointDoc(aNode.getEntity(), getContext())) );
		ClientNode clientForId = ClientsNode.instance (getContext()).getClientForId(aNode.getClientId());
		// An unknown client id counts as older than 12, which hides the SharePoint retention tab.
		boolean is12orMoreClient = clientForId != null ? clientForId.isEqualOrHigherThanVersion("12"): false;
		boolean showSPRetention = Utilities.showSPRetentionTab() && (isSharepointAgent == true) && is11orMoreClient && is12orMoreClient;
		if (showSPRetention) {
			createSPRetentionPane();
		}
		
		if(hasSubclientPolicy())
		{
			contentList.getSelectedValues();
			// The content tree is deep-cloned so reading it here cannot change the node's own
			// tree.
			DefaultMutableTreeNode contentNodes = Utils.deepClone(subClientNode.getContent());
			Object[] aa = {"1"};
			Logger.instance().println(aa);
			// Assumes the content tree has at least three children. The third holds the local
			// paths, and each child carries a StringPath user object. A shorter tree throws here.
			DefaultMutableTreeNode localPathNode = (DefaultMutableTreeNode) contentNodes.getChildAt(2);

			int localPathNodeCount = localPathNode.getChildCount();
			List<String> content = new ArrayList<String>();
			for (int i=0; i<localPathNodeCount; i++)
			{
				DefaultMutableTreeNode dmt = (DefaultMutableTreeNode) localPathNode.getChildAt(i);
				StringPath sp = (StringPath) dmt.getUserObject();
				content.add(sp.getPath());
			}

			// The renderer receives the local paths so policy-supplied entries can be shown
			// differently from local ones.
			contentList.setCellRenderer(new StringPathListCellRenderer(getAppTypeId(),content ));
		}
		else
		{
			contentList.setCellRenderer(new StringPathListCellRenderer(getAppTypeId()));
		}
		// Only reacts when a subclient policy applies. Delete and Edit stay enabled only while
		// every selected entry is local content. Any selected non-local StringPath disables both.
		// An empty selection leaves them enabled.
		contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e)
			{
				if (hasSubclientPolicy())
				{
					int[] indices = contentList.getSelectedIndices();
					boolean disableContentBtns = true;
					for (int i = 0; i < indices.length; i++) {
						Object obj =null;
						if(contentList.getModel() != null){
							obj = contentList.getModel().getElementAt(indices[i]);
						}
						if (obj instanceof StringPath)
						{
							StringPath sp = (StringPath) contentList.getModel().getElementAt(indices[i]);
							if (sp != null && !sp.isLocalContent())
							{
								disableContentBtns = false;
								break;
							}
						}
					}
					boolean isEdgeDriveClient = false;
					IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
					if(client != null)
					{
						isEdgeDriveClient = client.isEdgeDriveClient();
					}
					// Edge Drive clients never get delete or edit, whatever is selected.
					if(isEdgeDriveClient)
					{
						deleteBtn.setEnabled(false);
						editContentButton.setEnabled(false);
					}
					else
					{
						deleteBtn.setEnabled(disableContentBtns);
						editContentButton.setEnabled(disableContentBtns);
					}
				}		
			}
			
		});
		
		this.isEditable = isEditable;
		// separator and isCaseSensitive are static, so they are shared by every open instance of
		// this dialog. The most recently constructed one wins.
		separator = subClientNode.getSeparator().trim();
		isCaseSensitive = subClientNode.isCaseSensitive();

		txtContent = newTextField();
		if (91 == subClientNode.getAppId())
		{
			// App id 91 uses its own field: paths are built with a backslash separator and checked
			// against a UNC-like pattern.
			txtContent = new FSTextField(){

				@Override
				protected StringPath newStringPath(String path) {
					return new StringPath(path,"\\",1,true);
				}

				@Override
				public boolean validatePath(String path, String item) {
					// Accepts \\name, optionally followed by \X: with an optional trailing
					// backslash. For example, "\\host-1" and "\\host-1\C:\" pass, while
					// "\\host-1\C" fails because the colon is missing.
					return path.matches("\\\\\\\\[-\\d\\w]+(\\\\[a-zA-Z][:][\\\\]?)?");
				}				
			};
		}
		txtPreScan = newTextField();
		txtPostBackup = newTextField();
		txtPostScan = newTextField();
		txtPreBackup = newTextField();
		txtPreSnap = newTextField();
		txtPostSnap = newTextField();
		txtlibSyncCheckPoint=newTextField();

		// Must run before init() so that the components init() builds see the final editable
		// state.
		setEditable(this.isEditable);

		HostToOSMap.reInit(aNode.getContext());
		((ContentListModel) contentListModel).setUnix(GUIMessage.isUnixAppType(subClientNode.getAppId()));

		// init() runs after the text fields above exist and after the list model knows whether
		// paths are Unix style.
		init();
		ClientNode clientNode = subClientNode.getClientNode();

		String setTitle;
		// An empty backup set name means the node is not yet saved, so the general pane gets the
		// "new backup set" caption instead.
		if (subClientNode.getBackupSetName().length() != 0)
			setTitle = subClientNode.getBackupSetName();
		else
			setTitle = CommonStringBank.New_backup_set.getI18n();



		setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), subClientNode.toString()));
		setGenaralPane(setTitle);
		subClientNameTF.setFocusAccelerator('L');
		// The null layout is replaced by a GridBagLayout in the standard content branch below. The
		// SDM-like and app id 48 path keeps it.
		contentPanel.setLayout(null);	
		
		if (isISeriesClient)
		{
			JPanel panel = new JPanel();
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			subclientContent = new JRadioButton(StringBank.SubclientContent.getI18n());
			customSubclientContent= new JRadioButton(StringBank.CustomSubclientContent.getI18n());
			
			// Exactly one of the two content modes is selected initially, driven by the node's
			// custom-content flag. The ButtonGroup keeps them exclusive afterwards.
			if (subClientNode.isCustomSubclientContent())
			{
				customSubclientContent.setSelected(true);
			}
			else
			{
				subclientContent.setSelected(true);
			}
			ButtonGroup group = new ButtonGroup();
			group.add(subclientContent);
			group.add(customSubclientContent);

			iSeriesContentPanel = new ISeriesContentPanel(isDefault());
			iSeriesContentPanel.setComboState(subClientNode.getISeriesSubClientContentPropertiesFlags());
			iSeriesContentPanel.removeContent(contentListModel);
			
			// Non-default iSeries subclients get a selectable "subclient content" row with the
			// iSeries panel indented 20 pixels beneath it. Default subclients get only the iSeries
			// panel, with no radio choice.
			if (!isDefault())
			{
				JPanel subclientPanel = new JPanel();
				subclientPanel.setLayout(new BoxLayout(subclientPanel, BoxLayout.X_AXIS));
				subclientPanel.add(subclientContent);
				subclientPanel.add(Box.createHorizontalGlue());
					
				JPanel iSeriesPanel = new JPanel();
				iSeriesPanel.setLayout(new BoxLayout(iSeriesPanel, BoxLayout.X_AXIS));
				panel.add(subclientPanel);

				iSeriesPanel.add(Box.createHorizontalStrut(20));
				panel.add(iSeriesPanel);

				iSeriesPanel.add(iSeriesContentPanel);				

				Utils.addRow(contentPanel, panel);
			}
			else
			{
				Utils.addRow(contentPanel, iSeriesContentPanel);
			}
		}
		
		// Fixes the width at 550 and keeps whatever height the current children ask for.
		contentPanel.setPreferredSize(new Dimension(550, contentPanel.getPreferredSize().height));

		
		// The content tab is omitted for on-demand, FLR replication sets, reference copy, DDB
		// subclients and app id 88. The help-id block at the end has to skip Content under
		// matching conditions to stay aligned.
		if( !this.isOnDemand() && !isAssociatedWithFlrRepSet() && (!isRefCopySubclient()) &&(subClientNode.getAppId() != 88) && (!isDDBSubclient()))
		{
			if(is100SharepointSiteCollecBackupset()) {
				tabbedPane.add(StringBank.SITECOLLECTION_CONTENT, contentPanel );
			}else {
				tabbedPane.add(StringBank.CONTENT, contentPanel );
			}
		}
		
		java.util.List<Integer> appTypes = new ArrayList<Integer>();
		appTypes.add(subClientNode.getAppTypeId());
		if (GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId())) {
			appTypes.addAll(GUIMessage.getWindowsFileSystemAppTypes());
		} else {
			appTypes.addAll(GUIMessage.getLinuxFileSystemAppTypes());
		}
		
		filterBaseWrapperPanelEx = new FilterBaseWrapperPanelEx(this,getContext(),FilteredSearchGroup.file,appTypes,subClientNode.getId(), GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppTypeId()), subClientNode);
		
		CommNetTreeNode commNetTreeNode = ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
		ClientNode en = (ClientNode)commNetTreeNode;		
		// The reference copy tab is offered for reference-copy backups or unsaved subclients (id
		// <= 0), but never for the DDB type. The dialog is widened by 250 pixels to fit it.
		if ( ( subClientNode.isRefCopyBackup() || subClientNode.getId() <= 0 ) && (SubClientType.DDB != subClientType))
		{
			if ( en.isRefrenceCopyClient() || isNonRefCopyClientRCSC() )
			{
				tabbedPane.setPreferredSize( new Dimension( 750, tabbedPane.getPreferredSize().height + 250));
				tabbedPane.add( StringBank.Reference_Cp_contents.getI18n(),filterBaseWrapperPanelEx );
			}
		}

		CvEntity entityForIdaType = new CvEntity(this.getContext(), aNode.getClientId() ,aNode.getAppId(),0,0,0);
		ClientsNode.instance(this.getContext()).getTreeNodeOfAppIdItem(entityForIdaType);
		
		RulesInformation rulesInfo = subClientNode.getRulesInfo();
		// The on-demand flag is pushed into the rules info before RulesPanel is built from it.
		rulesInfo.setIsOnDemand(isOnDemand());

		// Reads as: 9.0+ client AND (HSM, OR ((file system OR NAS) AND rules supported AND not
		// reference copy)).
		if ( ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(aNode.getClientId())
				&& (	GUIMessage.isHSMFs(subClientNode.getAppId()) || 
						(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) || GUIMessage.isNasAppType(subClientNode.getAppId()))
						&& isRulesTabSupported(aNode) && (!isRefCopySubclient())) )
		{			
			// Stubbing disabled on the node means all rules start disabled.
			rulesInfo.setDisableAllRules(!subClientNode.isEnableStubbing());

			if(!isOnDemand())
			{	
				rulesPanel = new RulesPanel( rulesInfo, CvEntity.getAppIdItem(subClientNode), getContext(), subClientNode.isExplorerBasedRecall(), pruneArchivedItemsPanel, foreverRetainDataRb );
				rulesPanel.setTurboSubclient(subClientNode.isTurboSubClient());
	
				rulesPanel.setOnepassPreserveaccesstime(subClientNode.isEnableOnePassPreserveAccesstime());
				
				if(!isAccessTimeRuleShown(aNode))
				{	
					rulesPanel.disableAccessTimeRules();
				}
				if ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aNode.getClientId()))
				{
					tabbedPane.add( TabNames.STUB_RULES, rulesPanel );
				}
				else
				{
					tabbedPane.add(TabNames.RULES, rulesPanel);
				}
				// The static flag selects the rules tab once and is then cleared. It therefore
				// affects only the next dialog constructed after it is set.
				if (preSelectRulesPanel)
				{
					tabbedPane.setSelectedComponent(rulesPanel);
					preSelectRulesPanel = false;
				}
				if( (isNasTurboBackupset()|| isRulesTabSupported(subClientNode)) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				{
					// Keeps the retention choice consistent with archiving.
					// lastEnteredRetentionValue remembers the user's pick: 0 = delete immediately,
					// 1 = after, 2 = never.
					rulesPanel.addEnableArchivingItemListener( new ItemListener(){
						public void itemStateChanged(ItemEvent e) {
							boolean isEnableArchivingSelected = rulesPanel.isEnableArchivingSelected();
							bkp_files_qualify_for_archivingCb.setEnabled(isEnableArchivingSelected);
							boolean is10OFSCLient = is10OFSCLient();
							// Bit 21 (0x200000) clear in the extended flags means archive-age
							// retention is in effect. Only then is retention adjusted.
							boolean isArchiveAgeRetEnable = ((subClientNode.getSubClientExtendedPropertyFlag() & 0x200000L) == 0L);
							if( !isEnableArchivingSelected){
								bkp_files_qualify_for_archivingCb.setSelected(false);
								if(is10OFSCLient && isArchiveAgeRetEnable){
									// Turning archiving off restores the remembered choice, but
									// only if "After" is still the current choice. A remembered 1
									// leaves "After" in place.
									if(retainDataAfterRb.isSelected()){
										if(lastEnteredRetentionValue == 0){
											deleteImmeRb.setSelected(true);
										}else if(lastEnteredRetentionValue == 2){
											foreverRetainDataRb.setSelected(true);
										}
									}
								}
							}
							// Turning archiving on records the current choice and then forces
							// "After". Switching it off again can then put the original choice
							// back.
							if(isEnableArchivingSelected && is10OFSCLient && isArchiveAgeRetEnable ){
								if(deleteImmeRb.isSelected()){									
									lastEnteredRetentionValue = 0;
								}else if(retainDataAfterRb.isSelected()){
									lastEnteredRetentionValue = 1;
								}else if(foreverRetainDataRb.isSelected()){
									lastEnteredRetentionValue = 2;
								}
								retainDataAfterRb.setSelected(true);
								
							}
						}

					});
					// Bit 0 of the scan flags enables the data-collection query option. Without it
					// that option is cleared and the archive-rule option is forced on.
					if((subClientNode.getSubclientScanFlags() & 1 )==1){
						rulesPanel.dcQueryRb.setEnabled(true);
					}else{
						rulesPanel.dcQueryRb.setSelected(false);
						rulesPanel.dcQueryRb.setEnabled(false);
						rulesPanel.archiveRuleRb.setSelected(true);
					}
				}
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) &&  (!subClientNode.isTurboSubClient()))
					rulesPanel.setDefaultForFileSizeHighWaterMark();
				
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				{
				rulesPanel.enableOrDisablePrunePanel();
				}
				
				// enableOnepassCB is null unless created elsewhere first. The rules tab is
				// disabled rather than removed, so it keeps its position.
				if(enableOnepassCB!=null && !enableOnepassCB.isSelected())
				{					
					if ( ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
					{
						int rulestabPosition = tabbedPane.indexOfTab(TabNames.STUB_RULES);
						if(rulestabPosition >-1)
							tabbedPane.setEnabledAt(rulestabPosition, false);						
					}
					else if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()))
					{
						int rulestabPosition = tabbedPane.indexOfTab( TabNames.RULES );
						if(rulestabPosition >-1)
							tabbedPane.setEnabledAt(rulestabPosition, false);
					}								
				}
				// Reads as: (not NAS turbo AND 10+ AND no FS advanced option) OR DDB type OR DDB
				// subclient OR (NAS turbo on Unix). The panel is removed only after its listeners
				// are wired, so those listeners still exist when the tab is gone.
				if((!isNasTurboBackupset()) && 
					ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && (!isFSadvancedOptionInstalledOnFileSystemAgent())
					|| subClientType==SubClientType.DDB || isDDBSubclient() || (isNasTurboBackupset() && GUIMessage.isUnixAppType(getAppTypeId())))
				{					
					tabbedPane.remove(rulesPanel);				
				}	
			}

		}
		if(isRetentionTabApplicable())
		{
			panelRetention = initRetainDataPanel(FsdmStringBank.Retention_Border.getI18n());

			tabbedPane.add(FsdmStringBank.Retention.getI18n() ,panelRetention);
			// When archiver retention is honored, the whole retention panel is shown but disabled.
			if(subClientNode.isHonorArchiverRet() && (null != panelRetention))
                Utilities.disableComponent(panelRetention, true);
		}

		// SDM-like agents and app id 48 reuse contentPanel as the dialog's content pane, not as a
		// tab.
		if ( GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || (subClientNode.getAppId() == 48) ) 
		{
			setContentPane(contentPanel);
		}
		else
		{
			if (!isTimeFinder() && (106 != getAppTypeId()) )
			{
			contentPanel.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = null;

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
            // && binds tighter than ||. The label is added unless the app id is 38, except for
            // default iSeries subclients.
            if ( subClientNode.getAppId() != 38 || isISeriesClient && isDefault())
            {
                contentPanel.add(cOfS, gridBagConstraints);
            }

			contentList.setVisibleRowCount(4);
			localContentList.setVisibleRowCount(4);
			JScrollPane1.getViewport().add(contentList);

			deleteBtn.setText(StringBank.DELETE.getI18n());
			deleteBtn.addActionListener(this);
			
			browseContentButton.setText(StringBank.BROWSE.getI18n());			
			browseContentButton.addActionListener(this);
			boolean isEdgeDriveClient = false;
			IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
			if(client != null)
			{
				isEdgeDriveClient = client.isEdgeDriveClient();
			}
			if(isEdgeDriveClient)
			{
				addContentButton.setEnabled(false);
				editContentButton.setEnabled(false);
				deleteBtn.setEnabled(false);
				browseContentButton.setEnabled(false);
			}
			else
			{
				browseContentButton.setEnabled(getBrowseBtnState());
			}
			if (isNasTurboBackupset() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{
				browseContentButton.setEnabled(false);
				eBrowseButton.setEnabled(false);
				eeBrowseButton.setEnabled(false);
			}
			
			symbolicLinkCb.addItemListener(new ItemListener(){			
				public void itemStateChanged(ItemEvent e) {
					boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
					symbolicLinkDiscover.setEnabled(selected);
					if (selected) {
						addSymbolicContents();
					} else {
						setOriginalContents();
					}
				}			
			});
			// The item listener is attached before this call. Loading a set flag therefore fires
			// it and expands symbolic link contents at once. Bit 51 (0x8000000000000) holds the
			// stored setting. An unset flag fires nothing.
			symbolicLinkCb.setSelected((subClientNode.getSubClientPropertiesFlags()& 0x8000000000000L)== 0x8000000000000L);
			
			addContentButton.setText(CommonStringBank.Add_Paths.getI18n());
			addContentButton.addActionListener(this);
			editContentButton.setText(CommonStringBank.Edit_Paths.getI18n());
			editContentButton.addActionListener(this);
			java.util.List<JComponent> comps = new ArrayList<JComponent>();
			comps.add(deleteBtn);
			comps.add(browseContentButton);
			comps.add(addContentButton);
			// The Edit button is offered only for 10+ clients.
			if ( ClientsUtil.getInstance( getContext() ).is10OrMoreRecentClient( subClientNode.getClientId() ) ) {
				comps.add(editContentButton);
			}			
			
			if(GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()))
			{
				symbolicLinkDiscover.setToolTipText(StringBank.symbolicLinkDiscovery.getI18n());
				symbolicLinkDiscover.addActionListener(this);
				symbolicLinkDiscover.setMnemonic('i');
				symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
			}
			if(subClientNode.getAppId() == 1 || GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) || (GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(), subClientNode.getClientId())) || GUIMessage.isContentIndexAppType(subClientNode.getAppId()) || (GUIMessage.isNasAppType(subClientNode.getAppId())) )
			{
				ntUser = subClientNode.ntUser;
				uncUserBt.addActionListener(this);
				
				// An empty ntUser disables the user button. NAS turbo default subclients and Unix
				// file systems re-enable it regardless.
				boolean aVal = (ntUser.length() != 0);
				uncUserBt.setEnabled(aVal);
				JButton pullRightButton = uncUserBt;
				if(isNasTurboBackupset() && isDefault() || GUIMessage.isUnixFileSystem(subClientNode.getAppId()) )
				{
					uncUserBt.setEnabled(true);
				}

				// Four empty labels take slots in the button column, so the user button sits apart
				// from the path buttons.
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(new JLabel());
				comps.add(pullRightButton);
			}
			// App id 78 and public folder types get one extra spacer slot.
			if ((subClientNode.getAppId() == 78 || GUIMessage.isXPublicFolderAppType(subClientNode.getAppId())))
			{
				comps.add(new JLabel());
			}
            if (isISeriesClient)
            {
                 createIseriesSyncTab();
                 if(! isDefault())
                 {
                	 final JPanel contentPanelPane = new JPanel();
                	 // Final copies so the anonymous listeners below can use them.
                	 final java.util.List<JComponent> buttonsList = comps;
                	 contentPanelPane.setLayout(new BoxLayout(contentPanelPane, BoxLayout.X_AXIS));
            
                     JPanel Ipanel = new JPanel();
                     Ipanel.setLayout(new BoxLayout(Ipanel,BoxLayout.X_AXIS));
                     
                     JPanel yapnal = new JPanel();
                     yapnal.setLayout(new BoxLayout(yapnal,BoxLayout.X_AXIS));
                     
                    Utils.addRow(contentPanel, customSubclientContent);
                    Ipanel.add(Box.createHorizontalStrut(25));
                    Ipanel.add(cOfS);       
                    Utils.addRow(contentPanel, Ipanel);
                    
                    contentPanelPane.add(Box.createHorizontalStrut(25));
                    contentPanelPane.add(JScrollPane1);
                    Utils.addRow(contentPanel, contentPanelPane, comps.toArray(new JComponent[0]) );
            
                    JLabel msgLabel = new JLabel(StringBank.ISeriesContentMessage.getI18n());
                    yapnal.add(Box.createHorizontalStrut(25));
                    yapnal.add(msgLabel);
                    Utils.addRow(contentPanel, yapnal);
                    
                    if(subclientContent.isSelected())
                    {
                    	setCustomContentState(iSeriesContentPanel, contentPanelPane, subclientContent.isSelected(), comps);	
                    }
                    else
                    {
                        // Custom content selected: the path buttons follow that radio button, and
                        // the iSeries panel is disabled and cleared.
                        if(comps != null)
                        {
                            int compLen = comps.size();
                            for(int c = 0; c < compLen; ++c)
                            {
                                Object obj = comps.get(c);
                                if(obj != null && obj instanceof JComponent)
                                {
                                    ((JComponent)obj).setEnabled(customSubclientContent.isSelected());
                                }
                            }            	                    	 
                        }
                    	iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                    	iSeriesContentPanel.selectComponents(false);
                    	Utilities.disableComponent(contentPanelPane, subclientContent.isSelected());
                    }
                    subclientContent.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							setCustomContentState(iSeriesContentPanel, contentPanelPane, subclientContent.isSelected(), buttonsList);
							if (contentList != null)
							{
								contentList.clearSelection();
							}
							// Switching back to standard subclient content clears the selection
							// and the custom paths.
							clearContent();
						}
                    });
                    customSubclientContent.addActionListener(new ActionListener()					
					{
						public void actionPerformed(ActionEvent e)
						{							
							// Choosing custom content resets the iSeries content flags to 0 before
							// the controls are re-enabled.
							subClientNode.setISeriesSubClientContentPropertiesFlags(0L);
							if(buttonsList != null)
	                        {
	                            int compLen = buttonsList.size();
	                            for(int c = 0; c < compLen; ++c)
	                            {
	                                Object obj = buttonsList.get(c);
	                                if(obj != null && obj instanceof JComponent)
	                                {
	                                    ((JComponent)obj).setEnabled(customSubclientContent.isSelected());
	                                }
	                            }            	                    	 
	                        }							
	        				iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
	                    	iSeriesContentPanel.selectComponents(false);
	                    	Utilities.disableComponent(contentPanelPane, subclientContent.isSelected());							
						}
						
                    });
                 }
                 else
                 {
                     this.cOfS.setVisible(false);
                 }
            }      
            else
    		Utils.addRow(contentPanel, JScrollPane1, comps.toArray(new JComponent[0]) );            

			// An empty path is built only to ask whether this agent's paths support wildcards.
			StringPath path = newStringPath("");

			if (path.isSupportsWildCard() && subClientNode.getAppId() != 91
					&& ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId())
					&& !isDefault())
			{
				// The red asterisk links the content label to the wildcard note added at the
				// bottom of the panel. Both are shown only for non-default subclients of 5.9+
				// clients, and never for app id 91.
				this.cOfS.setText("<html>"+StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n()+"<font color='#ff000000'>*</font></html>");
			}

			eNewC.setText(CommonStringBank.Enter_new_content.getI18n());
			if (subClientNode.getAppId() == 91)
			{
				eNewC.setText(CommonStringBank.dialog_SubClientPropertyDialog_key196.getI18n());
			}

			String command_str = "";
			if (path.isSupportsWildCard() && subClientNode.getAppId() != 91
					&& ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(subClientNode.getClientId())
					&& !subClientNode.isDefault())
			{
				command_str = "<html><font color='#ff000000'>*</font>"+CommonStringBank.dialog_SubClientPropertyDialog_wildcards1.getI18n()+"</html>";
			}

			// Created here only if nothing has created it already. It starts checked when the SRM
			// data-collection flag is positive.
			if (discoverMachineInformation == null)
			{
				discoverMachineInformation = new JCheckBox(
						CommonStringBank.collect_Storage_Info.getI18n(), subClientNode.getSRMDCFlag() > 0);
			}
			// With snap-to-tape proxy enabled, data collection is forced off and locked.
			if(subClientNode.isSnapToTapeProxyEnabled())
			{
				discoverMachineInformation.setSelected(false);
				discoverMachineInformation.setEnabled(false);
			}
			if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId()))
			{
				discoverMachineInformation.setText(CommonStringBank.SRM_Data_Collection.getI18n());
			}

			if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId())
					&& GUIMessage.isFileSystemLikeIDA(getAppTypeId())
					&& isFSadvancedOptionInstalledOnFileSystemAgent()
					&& !GUIMessage.isSharePointDoc(getAppTypeId()) && getAppTypeId()!=82 &&
					getAppTypeId()!=35)
			{
				Utils.addRow(contentPanel, null, discoverMachineInformation);
			}
			
			final TogglePanel backupSystemStateTogglePanel = new TogglePanel(m_backupSystemStateCb);
			LayoutUtils.addRow(backupSystemStateTogglePanel,
							m_backupSystemStateOnFullBackupOnlyCb);

			final JSLabel noteMessageLB =new JSLabel(CommonStringBank.Backup_System_State_Full_Backup_note.getI18n());
			LayoutUtils.addRow(backupSystemStateTogglePanel,noteMessageLB);
			m_backupSystemStateOnFullBackupOnlyCb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
				}
			});
			addOnlyBackupFilesCheckBox(contentPanel);
			if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && !isOnDemand() && !isAssociatedWithFlrRepSet()
					&& (clientNode != null && !clientNode.isVirtual() && !isWildCardBackupset()) && !isNasTurboBackupset())
			{
				if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient( subClientNode.getClientId()))
				{	
					if(isFSadvancedOptionInstalledOnFileSystemAgent())
					{	
						Utils.addRow(contentPanel, backupSystemStateTogglePanel, true );

					}				
				}
				else
				{
					Utils.addRow(contentPanel, null, m_backupSystemStateCb );
				}
				// The full-only checkbox is usable only while system state backup is selected.
				m_backupSystemStateCb.setSelected(subClientNode.getBackupSystemState() > 0);
				m_backupSystemStateOnFullBackupOnlyCb.setSelected(subClientNode.getBackupSystemStateOnFullBackupOnly() > 0);
				if (m_backupSystemStateCb.isSelected())
					m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
				else
					m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
				if (x == 1) {
					m_backupSystemStateOnFullBackupOnlyCb.setVisible(false);
				} else {
					m_backupSystemStateOnFullBackupOnlyCb.setVisible(true);
				}
				// Only one subclient under the same application node may back up system state.
				// Selecting it when another subclient already has it shows an error and reverts
				// both boxes. On 11+ clients, selecting it also checks full-only by default.
				m_backupSystemStateCb.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected() && m_backupSystemStateCb.isSelected());
						if (m_backupSystemStateCb.isSelected()) {
							CommNetTreeNode appNode = (CommNetTreeNode) subClientNode.getParent();
							m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
							if (ClientsUtil.getInstance (getContext ()).is11OrMoreRecentClient (subClientNode.getClientId ())) {
								m_backupSystemStateOnFullBackupOnlyCb.setSelected (true);
							}

							SubClientNode systemStateSubClient = getSubClientWithSystemState(appNode);
							if (null != systemStateSubClient) {
								Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key195.getI18n(),systemStateSubClient));
								m_backupSystemStateCb.setSelected(false);
								m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
								m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
							}
							disableSystemStateWarningLb.setVisible(false);		
						} else {
							CommNetTreeNode appNode = (CommNetTreeNode) subClientNode.getParent();
							m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
							m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
							// Clearing it when no other subclient holds system state warns the
							// user. On the default subclient it also shows the inline warning
							// label.
							SubClientNode systemStateSubClient = getSubClientWithSystemState(appNode);
							if(systemStateSubClient == null)
							{
								Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key205.getI18n());
								if(isDefault()){
									disableSystemStateWarningLb.setVisible(true);
								}
							}							
						}
					}
				});
				
				// Clients before 7.0 running Vista lose both checkboxes even after they were
				// added.
				if (!ClientsUtil.getInstance( getContext() ).is70OrMoreRecentClient( subClientNode.getClientId() ) && 
					ClientsUtil.getInstance( getContext() ).isVistaClient( subClientNode.getClientId() ) )
				{
					contentPanel.remove(m_backupSystemStateCb);
					contentPanel.remove(m_backupSystemStateOnFullBackupOnlyCb);		
				}
			}
			// Brings the note in line with the loaded state, because the listeners only run on
			// clicks.
			noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
			if( (isNasTurboBackupset() || isRulesTabSupported(subClientNode)) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{
				if(isNasTurboBackupset()){
					Utils.addRow(contentPanel, bkp_files_qualify_for_archivingCb, true);
				}
				else if (isFSadvancedOptionInstalledOnFileSystemAgent()){
					Utils.addRow(contentPanel, bkp_files_qualify_for_archivingCb, true);
				}
				bkp_files_qualify_for_archivingCb.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent arg0) {
						if(bkp_files_qualify_for_archivingCb.isSelected())
							Utilities.showWarningMessage(FsdmStringBank.only_backupfiles_warning.getI18n());
					}

				});
				// Bit 63 is the sign bit of the long, so the test is != 0 rather than > 0.
				bkp_files_qualify_for_archivingCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x8000000000000000L)!=0L);
				// Enabled only while archiving is enabled in the rules panel. Without a rules
				// panel it is forced off and locked.
				if(rulesPanel!=null)
				bkp_files_qualify_for_archivingCb.setEnabled(rulesPanel.isEnableArchivingSelected());
				else {
					bkp_files_qualify_for_archivingCb.setSelected(false);
					bkp_files_qualify_for_archivingCb.setEnabled(false);
				}
			}

			if ((clientNode != null) && (ClientsUtil.getInstance(getContext()).isUnixClient(clientNode.getId()))
					&& (!ClientsUtil.getInstance(getContext()).isMacClient(clientNode.getId()))
					&& ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId())  && !isISeriesClient)
			{
				Utils.addRow(contentPanel, null, enableAppleDoubleSupportCb);
			}
			if (GUIMessage.isUnixFileSystem(subClientNode.getAppId()) && !GUIMessage.isOpenVMS(getAppTypeId())
					&& ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()))
			{
				Utils.addRow(contentPanel, symbolicLinkCb, symbolicLinkDiscover);
			}
			if( (63 == getAppTypeId()) || (GUIMessage.isOpenVMS(getAppTypeId())))
			{
				enableAppleDoubleSupportCb.setEnabled(false);
			}
			
			if (GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()))
			{
				// Replaces the field's initial checkbox. Anything holding the old instance will
				// not see this one.
				backupOCS=new JCheckBox(CommonStringBank.Backup_Office_Communications_Server.getI18n());
				backupOCS.setSelected(subClientNode.isOcsEnabled());
				backupOCS.addActionListener(new ActionListener()
				{
					// At most one subclient under the parent may have OCS enabled. A conflicting
					// selection is reverted with an error. Clearing it when no other subclient has
					// OCS shows a warning.
					public void actionPerformed(ActionEvent ae)
					{
						if(backupOCS.isSelected())
						{
							CommNetTreeNode node = (CommNetTreeNode) subClientNode.getParent();
							SubClientNode ocsEnabledNode = getSubClientWithOCSEnabled(node);
							if (null != ocsEnabledNode){
								Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key207.getI18n(),ocsEnabledNode));
								backupOCS.setSelected(false);
							}	
						}	
						else
						{
							CommNetTreeNode node = (CommNetTreeNode) subClientNode.getParent();
							SubClientNode ocsEnabledNode = getSubClientWithOCSEnabled(node);
							if(ocsEnabledNode == null)
							{
								Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key208.getI18n());
							}
						}
						
					}	
				});
				ocsUserNamePanel=new TogglePanel(backupOCS,getOCSUserNamePanel());
				// Assumes the grandparent is an ApplicationNode. The row shows only when OCS is
				// enabled there and the client is 8.0+.
				if(( (ApplicationNode)  subClientNode.getParent().getParent()).isOCSEnabled() && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId()))
					Utils.addRow(contentPanel, ocsUserNamePanel);
			}
			
			if (ClientsUtil.getInstance(getContext()).is90Client(subClientNode.getClientId()) && isMiningApplicableForAppType(subClientNode.getAppId())) 
			{
				miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);				
				tabbedPane.add(StringBank.MINING_ARCHIVE_1, miningInfoSelectionPanel);				
				Utils.fillRemaining(contentPanel);
			}
			// Re-read here because the pre/post section below uses en for the OpenVMS check.
			en = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getClientId());
			boolean isCDR =false;
			if(en != null && en.isContainsCDRAgent())
			{
				isCDR = true;
			}
                
						JSLabel maintainContentLabel = new JSLabel(command_str, SwingConstants.RIGHT);
						Utils.addRowRightAlign(contentPanel, null, maintainContentLabel, true);
		}
		else
		{
			setTFContentPane();
		}
		}
		if (isISeriesClient && isDefault())
		{
            LayoutUtils.fillRemaining(contentPanel);
        }

		filterPanel.setLayout(new GridBagLayout());
		// The filters tab is skipped for SDM-like agents, app ids 48, 76, 87 and 41, on-demand,
		// FLR replication sets, reference copy and DDB subclients.
		if(!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && subClientNode.getAppId() != 48 && subClientNode.getAppId() != 76 && 
				subClientNode.getAppId() != 87 && subClientNode.getAppId() != 41 && !isOnDemand() && !isAssociatedWithFlrRepSet() &&  !isRefCopySubclient() && (!isDDBSubclient()))
		tabbedPane.add(
			StringBank.FILTERS_1,
			filterPanel);
		
		// Stays null unless the file-system or app id 106 branch runs. The null check before the
		// filters list covers the other case.
		GridBagConstraints gridBagConstraints = null;
		// Final so the anonymous listeners can capture it.
		final int appId = subClientNode.getAppId();
		if(GUIMessage.isFileSystemIDA(appId) || (106 == appId))
		{
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			cbIncludePolicyFilters = new JCheckBox(
					CommonStringBank.Include_Policy_Filters.getI18n());
			if(hasSubclientPolicy())
			{
				// Including policy filters merges them in and locks the CommCell filter combo.
				// Excluding them removes those filters and unlocks the combo.
				cbIncludePolicyFilters.addItemListener( new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						if (e.getStateChange() == ItemEvent.SELECTED)
						{
							addPolicyFilters();
							initIncludeGlobalFiltersCb();
							includeCommcellFiltersCombo.setEnabled(false);
						}
						else
						{
							removePolicyFilters();
							includeCommcellFiltersCombo.setEnabled(true);
						}
					}
				});
				// Attached before setSelected, so a stored true immediately adds the policy
				// filters. The checkbox is hidden for decoupled subclients.
				cbIncludePolicyFilters.setSelected(subClientNode.includePolicyFilters());
				cbIncludePolicyFilters.setVisible(!subClientNode.isDecoupled());
				filterPanel.add(cbIncludePolicyFilters, gridBagConstraints);
			}	
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(15, 10, 5, 20);
			JPanel pa=new JPanel();
			pa.add(new JSLabel(CommonStringBank.Include_Global_Filters.getI18n()));
			pa.add(includeCommcellFiltersCombo);
			filterPanel.add(pa, gridBagConstraints);
		}
		includeCommcellFiltersCombo.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e)
					{
						includeOrExcludeCommCellFilters();
					}
		});
		eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());
		filtersContentPanel.setLayout(new GridBagLayout());
		Utils.addRow(filtersContentPanel,null,eLabel);
		
		excludeFiltersList.setVisibleRowCount(4);
		eScrollPane.getViewport().add(excludeFiltersList);
		eScrollPane.setPreferredSize(new Dimension(100, 50));
		excludeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
		excludeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				// Intermediate drag events are ignored. Edit and Delete apply only when the
				// selection is a StringPath.
				if(e.getValueIsAdjusting()){
					return;
				}
				if(!(excludeFiltersList.getSelectedValue() instanceof StringPath)){ 
					eEditButton.setEnabled(false);
					eDeleteButton.setEnabled(false);
				}else{
					eEditButton.setEnabled(true);
					eDeleteButton.setEnabled(true);
				}
			}
		});
		
		eAddButton.setText(StringBank.ADD.getI18n());
		eAddButton.addActionListener(this);
		eBrowseButton.setText(StringBank.BROWSE.getI18n());
		eBrowseButton.addActionListener(this);
		eDeleteButton.setText(StringBank.DELETE.getI18n());
		eDeleteButton.addActionListener(this);
		eDeleteButton.setEnabled(false);
		eEditButton.setText(StringBank.EDIT.getI18n());
		eEditButton.addActionListener(this);
		eEditButton.setEnabled(false);
		
		includeFiltersList.setVisibleRowCount(4);
		eeScrollPane.getViewport().add(includeFiltersList);
		includeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		includeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
		includeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e){
				if(e.getValueIsAdjusting()){
					return;
				}
				if(!(includeFiltersList.getSelectedValue() instanceof StringPath)){ 
					eeEditButton.setEnabled(false);
					eeDeleteButton.setEnabled(false);
				}else{
					eeEditButton.setEnabled(true);
					eeDeleteButton.setEnabled(true);
				}
			}
		});
		// App types 35, 82 and 78 have no Edit button. Type 106 has no Browse button. The same
		// split is repeated for the exception list.
		if ((getAppTypeId() == 35) || (getAppTypeId() == 82) || getAppTypeId() == 78)
		{
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,eBrowseButton,
					eDeleteButton });
		}
		else if (getAppTypeId() == 106) {
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,
					eDeleteButton, eEditButton });
		}
		else
			Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton,eBrowseButton,
					eDeleteButton, eEditButton });

		if (gridBagConstraints == null)
		{
			gridBagConstraints = new GridBagConstraints();
		}
		// Reuses whatever constraints object is left over. The exception panel below is added with
		// these same settings, including weighty 1.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 0, 10, 0);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		filterPanel.add(filtersContentPanel, gridBagConstraints);
		
		// App type 10 gets no exception-to-filters section.
		if ((getAppTypeId() != 10))
		{
			if (isPatternsSupportedForExceptCase()) {
				eeLabel.setText(StringBank.EXCEPT_FOR_FILES_FOLDERS_PATTRENS.getI18n());
			} else {
				eeLabel.setText(StringBank.EXCEPT_FOR_THESE_1.getI18n());
			}
		
			exceptionToFiltersPanel.setLayout(new GridBagLayout());
			Utils.addRow(exceptionToFiltersPanel, null, eeLabel);
			if ((getAppTypeId() == 35) || (getAppTypeId() == 82) || getAppTypeId() == 78) {
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,eeBrowseButton,
						eeDeleteButton });
			} else if (getAppTypeId() == 106) {
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,
						eeDeleteButton, eeEditButton});
			} else
				Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton,eeBrowseButton,
					eeDeleteButton, eeEditButton});
			
			filterPanel.add(exceptionToFiltersPanel, gridBagConstraints);
			
			eeAddButton.setText(StringBank.ADD.getI18n());
			eeAddButton.addActionListener(this);
			eeBrowseButton.setText(StringBank.BROWSE.getI18n());
			eeBrowseButton.addActionListener(this);
			eeDeleteButton.setText(StringBank.DELETE.getI18n());
			eeDeleteButton.addActionListener(this);
			eeDeleteButton.setEnabled(false);
			eeEditButton.setText(StringBank.EDIT.getI18n());
			eeEditButton.addActionListener(this);
			eeEditButton.setEnabled(false);
		}
		if ( GUIMessage.isSnapBackupSupported( getAppTypeId() ) )
		{
			final String informationTxt = "<html><font color='#ff000000'>*</font>" + CommonStringBank.Data_replicator_snap_engine_warning.getI18n() + "</html>";
			JSLabel infoLabel = new JSLabel(informationTxt, SwingConstants.RIGHT);
			Utils.addRowRightAlign(filterPanel, null, infoLabel, true);
			Utils.addRow( filterPanel, new JSLabel() );
		}

		JPanel41.setLayout(new GridBagLayout());

		if ( appId != 106 )
		{
			JLabel41.setText(CommonStringBank.PreScan_process7.getI18n());
			JLabel41.setLabelFor(txtPreScan);
			JLabel41.setDisplayedMnemonic('P');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
			JPanel41.add(JLabel41, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPreScan, gridBagConstraints);

			preScanBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preScanBrowseButton, gridBagConstraints);

			JLabel42.setText(CommonStringBank.PostScan_process7.getI18n());
			JLabel42.setLabelFor(txtPostScan);
			JLabel42.setDisplayedMnemonic('S');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			JPanel41.add(JLabel42, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPostScan, gridBagConstraints);

			postScanBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postScanBrowseButton, gridBagConstraints);
		}
		if(!GUIMessage.isVirtualServerIDA(getAppTypeId()))
		{
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(runPostScan,gridBagConstraints);
		}
		JLabel43.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			JLabel43.setText(CommonStringBank.Pre15Archive7.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			JLabel43.setText(CommonStringBank.PreContentIndex_process7.getI18n());
		}

		JLabel43.setLabelFor(txtPreBackup);
		JLabel43.setDisplayedMnemonic('U');
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(15, 20, 0, 20);
		JPanel41.add(JLabel43, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 20, 0, 10);
		JPanel41.add(txtPreBackup, gridBagConstraints);

		preBackupBrowseButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 10, 0, 20);
		JPanel41.add(preBackupBrowseButton, gridBagConstraints);

		JLabel44.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			JLabel44.setText(CommonStringBank.Post15Archive7.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			JLabel44.setText(CommonStringBank.PostContentIndex_process7.getI18n());
		}
		JLabel44.setLabelFor(txtPostBackup);
		JLabel44.setDisplayedMnemonic('A');
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(JLabel44, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 20, 0, 10);
		JPanel41.add(txtPostBackup, gridBagConstraints);

		postBackupBrowseButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(1, 10, 0, 20);
		JPanel41.add(postBackupBrowseButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets = new Insets(10, 20, 0, 20);
		JPanel41.add(runPostBackup, gridBagConstraints);
		if ( GUIMessage.isDMA(getAppTypeId()) )
		{
			runPostBackup.setText(CommonStringBank.Run_Post_Archive_Process_for_all_attempts6.getI18n());
		}
		if (getAppTypeId() == 93)
		{
			runPostBackup.setText(CommonStringBank.Run_Post_ContentIndex_Process_for_all_attempts.getI18n());
		}

		IDataService ds = DataService.getInstance( getContext() ).getDataService();
		// Pre/post snap rows need a saved client, snap pre/post support, no app id 78, no NAS
		// turbo set, and snap backups enabled on the client or a NetApp snap license. They are
		// never shown for Xen, Amazon, OpenStack or Alibaba vendors. A null vsInstanceInfo passes
		// all vendor checks.
		if(subClientNode.getClientId() != 0 && 
		 	  (subClientNode.getEntity().getApplicationId() != 78) && 
		  		   GUIMessage.isPrePostSnapSupported(subClientNode.getEntity().getApplicationId()) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.XEN_SERVER)) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.AMAZON)) &&
		  !((vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.OPENSTACK) || (vsInstanceInfo != null) && (vsInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD)) &&
		  		   (ds.getClient(subClientNode.getClientId()).getEnableSnapBackups()== 1 || LicenseType.isNetAppSnapPresent()) && (!isNasTurboBackupset()))
		{
			ButtonGroup preSnapRBG = new ButtonGroup();
			preSnapRBG.add(preSnapOnSourceRB);
			preSnapRBG.add(preSnapOnProxyRB);
			
			ButtonGroup postSnapRBG = new ButtonGroup();
			postSnapRBG.add(postSnapOnSourceRB);
			postSnapRBG.add(postSnapOnProxyRB);
			
			JLabel45.setText(CommonStringBank.PreSnap_Process7.getI18n());
			JLabel45.setLabelFor(txtPreSnap);
			JLabel45.setDisplayedMnemonic('R');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 20);
			JPanel41.add(JLabel45, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPreSnap, gridBagConstraints);

			preSnapBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preSnapBrowseButton, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(preSnapOnSourceRB, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(preSnapOnProxyRB, gridBagConstraints);
		
			JLabel46.setText(CommonStringBank.PostSnap_Process7.getI18n());
			JLabel46.setLabelFor(txtPostSnap);
			JLabel46.setDisplayedMnemonic('O');
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(10, 20, 0, 20);
			JPanel41.add(JLabel46, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(txtPostSnap, gridBagConstraints);

			postSnapBrowseButton.addActionListener(this);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postSnapBrowseButton, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(1, 20, 0, 10);
			JPanel41.add(postSnapOnSourceRB, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(1, 10, 0, 20);
			JPanel41.add(postSnapOnProxyRB, gridBagConstraints);
			
			// App id 106 keeps the snap scripts but hides the source/proxy choice.
			if (subClientNode.getEntity().getApplicationId() == 106){
				preSnapOnProxyRB.setVisible(false);
				preSnapOnSourceRB.setVisible(false);
				postSnapOnProxyRB.setVisible(false);
				postSnapOnSourceRB.setVisible(false);
			}
		}
		
		impersonationPanel = new PrePostUserPanel(getContext(),subClientNode.getUserNameItem());
		
		ClientApplicationTypeNode appTypeNode = (ClientApplicationTypeNode) subClientNode.getApplicationNode();
		
		runAsLb = impersonationPanel.getRunAsLabel();

		impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
		changeUserButton = impersonationPanel.getChangeUserButton();
		
		if(Utilities.isPrePostImpersonationSupported(appTypeNode.getId())) {
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(15, 20, 0, 10);
			JPanel41.add(runAsLb, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(15, 10, 0, 10);
			JPanel41.add(impersonationModeLb, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(15, 10, 0, 20);
			JPanel41.add(changeUserButton, gridBagConstraints);
		}
		
		// The glue label takes up all spare space so the rows stay packed at the top.
		JSLabel glueLabel = new JSLabel(" ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(1, 1, 1, 1);
		JPanel41.add(glueLabel, gridBagConstraints);
		
		if (GUIMessage.isOpenVMS(getAppTypeId()) && en != null 
        	&& en.isopenVMSClient() ) {
			preBackupBrowseButton.setEnabled(false);
			postBackupBrowseButton.setEnabled(false);
			preScanBrowseButton.setEnabled(false);
			postScanBrowseButton.setEnabled(false);
			preSnapBrowseButton.setEnabled(false);
			postSnapBrowseButton.setEnabled(false);
			libSyncCheckPointBrowseButton.setEnabled(false);
		}
		// True only for non-default Unix file-system backup sets with impersonation enabled. The
		// pre/post tab is then left out.
		final boolean unixDirectory = (GUIMessage.isUnixFileSystem(getAppTypeId()) && !isDefaultBackupSet() && Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(), subClientNode.getClientId()) ? true
				: false);
		if(!isDDBSubclient() 
				&& !(ClientsUtil.getInstance(getContext()).getClient(aNode.getClientId()).isReferenceCopyClient())
				&& !isNonRefCopyClientRCSC() && !unixDirectory){
		tabbedPane.add(StringBank.PRE_POST_PROCESS, JPanel41);}
		boolean isEdgeDriveClient = false;
		IClient client = ClientsUtil.getInstance(getContext()).getClient(subClientNode.getClientId());
		if(client != null)
		{
			isEdgeDriveClient = client.isEdgeDriveClient();
		}
		if(isEdgeDriveClient)
		{
			int prePostProcessTabPosition = tabbedPane.indexOfTab(TabNames.PRE_POST_PROCESS);
			// Only positions greater than 0 are disabled. A tab at index 0 is never touched.
			if(prePostProcessTabPosition > 0)
			{
				tabbedPane.setEnabledAt(prePostProcessTabPosition, false);	
			}
		}

		// These app ids pass the exclude-from-SLA setting as the third argument. All others pass
		// the enable-after-delay setting.
		if ((subClientNode.getAppId() == 128)
			|| (subClientNode.getAppId() == 82)
			|| (subClientNode.getAppId() == 35)
			|| (subClientNode.getAppId() == 75))
		{
			this.m_activityControllPanel =
				new SubclientActivityControlPanel(
					CvEntity.getAppIdItem(subClientNode),
					subClientNode.getActivityControll(),
					subClientNode.getExcludeFromSLA());
		}
		else
		{
			this.m_activityControllPanel =
				new SubclientActivityControlPanel(
					CvEntity.getAppIdItem(subClientNode),
					subClientNode.getActivityControll(),
				    subClientNode.getEnableSubclientActivityAfterDelay());
		}
		m_encryptionPanel = 
			new EncryptionPanel(
				CvEntity.getAppIdItem(subClientNode), 
				subClientNode.getEncryptionType());

		storagePolicyPanel.setLayout(new GridBagLayout());
		
		if(Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(this.getContext(), subClientNode.getEntity(),this);
		}
		else
		{
			securityPanel = new SecurityPanel(subClientNode);
		}
		
		if ((GUIMessage.isFileSystemLikeIDA(getAppTypeId())) && (!GUIMessage.isProxyAppType(getAppTypeId())) && (!GUIMessage.isImageIDA(getAppTypeId())) && !(GUIMessage.isServerlessIda(getAppTypeId())) && (!isEdcDiscoveredClient))
		{
			if(Utilities.isNewSecurityEnabled())
			{
				tabbedPane.add(StringBank.SECURITY, securityPanelNew);				
			}
			else
			{
				tabbedPane.add(StringBank.SECURITY, securityPanel);
			}
		}
		if (getAppTypeId() != 600)
		{
			tabbedPane.add(StringBank.STORAGE_DEVICE,newspPanel);
			if (preSelectStorageDeviceTab)
			{
				tabbedPane.setSelectedComponent(newspPanel);
				preSelectStorageDeviceTab = false;
			}
		}
		if(!isEdcDiscoveredClient){
		tabbedPane.add( StringBank.ACTIVITY_CONTROL, m_activityControllPanel);}
		
		if( LicenseType.instance(getContext()).isEncryptionLicensed() ) {
			tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
			setEncryptionPanelAdded(true);
			if( !ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getClientId()) ) {
				// Looked up by the localized title, since that is how the tab was added.
				final int encryptPanelTabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(encryptPanelTabIndex, false);				
			}
			
			// For app ids 24, 48 and NAS, encryption is removed again. The flag is reset so no
			// help id is assigned to it.
			if (subClientNode.getAppId() == 24 || GUIMessage.isNasAppType(subClientNode.getAppId()) || subClientNode.getAppId() == 48)
			{
				tabbedPane.remove(m_encryptionPanel);	
				setEncryptionPanelAdded(false);
			}	
		}		
		if(Utilities.showArrayManagementOnJavaGUI() == true) {
			RuntimeContext.instance();
			if( RuntimeContext.isNotResctrictedUser() &&
				GUIMessage.isSnapBackupSupported(subClientNode.getAppId()) &&
				ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId()) && 
				ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId()))				
			{	
				final IDataService snapDataService = DataService.getInstance( getContext() ).getDataService();		 		
				// Snap backups need a saved client, either a virtual server or not a
				// reference-copy-style subclient, and client snap enablement or a NetApp snap
				// license.
				final boolean enableSnapBackup = ( (subClientNode.getClientId() != 0) && ( (GUIMessage.isVirtualServerIDA( getAppTypeId()))|| (!isNonRefCopyClientRCSC()) ) &&
		 				( snapDataService.getClient(subClientNode.getClientId()).getEnableSnapBackups() == 1 || LicenseType.isNetAppSnapPresent() ) );
				
				if(enableSnapBackup)
				{
					if(!isDDBSubclient())
					{
						if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && GUIMessage.isFileSystemLikeIDA(getAppTypeId())){
							if(isFSadvancedOptionInstalledOnFileSystemAgent()){
								snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
								if(!subClientNode.isTurboSubClient())
									tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);							
							}else if(isNasTurboBackupset()){
								snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
								if(!subClientNode.isTurboSubClient()&& isNasFC())
									tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);							
							}							
						}
						else if(!(GUIMessage.isFileSystemIDA(subClientNode.getAppId()) && (isRulesTabSupported(aNode))) || subClientNode.getAppId() == 106)
						{
							snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), subClientNode);
							tabbedPane.add(CommonStringBank.Snap_Backups, snapProxyPanel);	
						}										
					}
					if(snapProxyPanel != null) {
						snapProxyPanel.addSnapCheckItemListener(new ItemListener(){
							// While snap is on, Delete PSTs is locked off and its previous value
							// is kept. The value is restored when snap is turned off.
							private boolean deletePstOlderValue ;
							public void itemStateChanged(ItemEvent e) {
								if(e.getStateChange()==ItemEvent.SELECTED){
									deletePstOlderValue = deletePstFilesChk.isSelected();
									deletePstFilesChk.setEnabled(false);
									if(deletePstFilesChk.isSelected())
										deletePstFilesChk.setSelected(false);
								}else{
									deletePstFilesChk.setEnabled(true);
									deletePstFilesChk.setSelected(deletePstOlderValue);
								}
	
							}
						});
                        snapProxyPanel.addUseProxyItemListener(new ItemListener() {
                            // Remembers data collection across proxy use in the same way as above,
                            // and skips everything if the checkbox was never created.
                            private boolean discoverMachineInformationOld;

                            @Override
                            public void itemStateChanged(ItemEvent e) {
                                if (discoverMachineInformation != null) {
                                    if(e.getStateChange() == ItemEvent.SELECTED) {
                                        discoverMachineInformationOld = discoverMachineInformation.isSelected();
                                        discoverMachineInformation.setEnabled(false);
                                        if (discoverMachineInformation.isSelected()) {
                                            discoverMachineInformation.setSelected(false);
                                        }
                                    } else {
                                        discoverMachineInformation.setEnabled(true);
                                        discoverMachineInformation.setSelected(discoverMachineInformationOld);
                                    }
                                }
                            }
                        });
						if(snapArchRulesItemlistener != null)
						{
							if(snapProxyPanel.isSnapCheckEnabled()){
								// Sends a synthetic SELECTED event so the archive-rules listener
								// matches the current snap state before it is registered for real
								// changes.
								snapArchRulesItemlistener.itemStateChanged(new ItemEvent(new JCheckBox(), ItemEvent.ITEM_STATE_CHANGED, snapProxyPanel, ItemEvent.SELECTED));
							}
							snapProxyPanel.addSnapCheckItemListener(snapArchRulesItemlistener);
						}	
					}
				}
				deletePstFilesChk.setEnabled(!isSnapCheckEnabled() && !hasSubclientPolicy()); 
				if( GUIMessage.isWindowsFileSystemIDA(subClientNode.getAppId()) && subClientNode.getClientId() !=0 && !isDDBSubclient() && !isRefCopySubclient())					
				{
					snapFailureActionPanel = new SnapFailureActionPanel(subClientNode.getSnapFailureAction());
					// Unsaved subclients (id <= 0) start with failure option 3.
					if(subClientNode.getId()<=0)snapFailureActionPanel.setOption(3);
					if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
						tabbedPane.add(StringBank.OFH_FAILURE_ACTIONS, snapFailureActionPanel);
						int OFH_FailurePositioin = tabbedPane.indexOfTab(StringBank.OFH_FAILURE_ACTIONS.getI18n());
						if(OFH_FailurePositioin > 0){
							tabbedPane.setEnabledAt(OFH_FailurePositioin, useVssCb.isSelected());				
						}}
				}
			}
		}
		
		if(subClientNode != null && GUIMessage.isFileSystemIDA(subClientNode.getAppId()))
		{
			if(subClientNode.isUseBlockLevelBackups())
			{
				// Block-level backups drop the retention and stub-rules tabs. Only positions
				// greater than 0 are removed.
				final int retentionPanelTabIndex = tabbedPane.indexOfTab(StringBank.RETENTION.getI18n());
				if(retentionPanelTabIndex > 0) {
					tabbedPane.remove(retentionPanelTabIndex);				
				}
				final int rulesPanelTabIndex = tabbedPane.indexOfTab(TabNames.STUB_RULES);
				if(rulesPanelTabIndex > 0) {
					tabbedPane.remove(rulesPanelTabIndex);				
				}
			}
		}
		
		if(isUseNascatalogTabApplicable())
		{
			addUsecatalogTab();
		}
		if(isVMManagementTabApplicable())
		{
			createVMManagementTab();
		}
		if(!GUIMessage.isUnixImageLevelLikeIDA(subClientNode.getAppId()) && !isDDBSubclient() && !isRefCopySubclient() &&  !GUIMessage.isXPublicFolderAppType(subClientNode.getAppId()))
		{	
			if(GUIMessage.isSharePointDoc( appId ) )
			{
			  if(is100SharepointDocumentBackupset() || RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(),getContext())) 
				{
					tabbedPane.addTab(StringBank.ADVANCED_OPTIONS2, advanceOptionsPanel, isEarlyReleaseFeature);
					if(spRetentionPanel != null)
					{
						tabbedPane.addTab(StringBank.RETENTION, spRetentionPanel, isEarlyReleaseFeature);
					}
				}
			}
			else if(appId != 41) {
		    tabbedPane.addTab(StringBank.ADVANCED_OPTIONS2, advanceOptionsPanel, isEarlyReleaseFeature);	
			}
		}
		
		if(GUIMessage.isSynthFullVersionSupported() && (GUIMessage.isFileSystemIDA(getAppTypeId())) && (!isDDBSubclient()))
		{
		}
		
		storagePolicyLb.setText(StringBank.STORAGE_POLICY2.getI18n());

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(20, 20, 0, 20);
		storagePolicyPanel.add(storagePolicyLb, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(4, 35, 0, 20);
		storagePolicyPanel.add(storagePolicyCombo, gridBagConstraints1);


		advanceBut.setText(StringBank.ADVANCED.getI18n());
		advanceBut.addActionListener(this);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(4, 10, 0, 20);

		storagePolicyPanel.add(advanceBut, gridBagConstraints1);

		JPanel specialSettingPane = new JPanel();
		specialSettingPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(15, 20, 0, 20);
		JSLabel hiddenLabel = new JSLabel(" ");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
		storagePolicyPanel.add(hiddenLabel, gridBagConstraints1);

		

		String dir= Utilities.getHelpModuleExtension(subClientNode.getAppId());
		createHelpBroker(Utilities.getHelpModuleTitle(subClientNode.getAppId()));
		// Help ids are assigned in tab order by a running counter. Any tab added or removed above
		// must be matched here, or later tabs get the wrong help.
		int tabId = 0;
			
		addIDForTab(tabId++, "english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(General)");
		if(subClientNode.getAppId() != 88)
		{
		if(!isOnDemand() && !isAssociatedWithFlrRepSet())
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
		}
		
		if(!isOnDemand() &&  subClientNode.getAppId() != 76 &&
			subClientNode.getAppId() != 87 && !isAssociatedWithFlrRepSet())
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
		}
		
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
		
		}
		if ((GUIMessage.isFileSystemLikeIDA(getAppTypeId())) && (!GUIMessage.isProxyAppType(getAppTypeId())) && (!GUIMessage.isImageIDA(getAppTypeId())) && !(GUIMessage.isServerlessIda(getAppTypeId())))
		{
			addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
		}
		// Recorded so the storage sub-tab listener can swap the help id for this slot.
		setStorageDeviceTabId(tabId);
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
		
		addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
	    if(isEncryptionPanelAdded()){
		  addIDForTab(tabId++,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
		}
		
	    enableHelpKey(0);
	    
	    final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
	    storPolTP.addChangeListener(new ChangeListener(){

			public void stateChanged(ChangeEvent e) {
				int storagePolicyTabId = getStorageDeviceTabId();
				// Inner tab 1 maps to pipeline configuration help. Every other index maps to the
				// storage help.
				switch(storPolTP.getSelectedIndex()){
				case 0:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				case 1:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
					break;
				default:
					addIDForTab(storagePolicyTabId,"english-en-us-"+dir+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					break;
				}
				enableHelpKey(storagePolicyTabId);
			}
	    });
			
		// Run synchronously on the constructor's thread. It is a Runnable only to group the
		// storage setup.
		Runnable runnable = new Runnable()
		{
			public void run()
			{

				Vector deviceVec = DevicesNode.instance(getContext()).getStandardDevices(subClientNode.getEntity());

				// App type 600 also lists SRM devices, although its storage tab is never added.
				if(getAppTypeId() == 600)
				{
					Vector srmDevices = DevicesNode.instance(getContext()).getSRMDevices();
					for(int i = 0; i < srmDevices.size(); i++)
					{
						deviceVec.add(srmDevices.get(i));
					}
				}
				if(isEdcDiscoveredClient)
				{
					Vector allDevices = DevicesNode.instance(getContext()).getAllDevices();
					Iterator iter = allDevices.iterator();
					while(iter.hasNext())
					{
						DeviceNode dev = (DeviceNode) iter.next();
						// Storage policies are matched to the subclient's policy by name, ignoring
						// case.
						if(dev.getName().equalsIgnoreCase(subClientNode.getDataStoragePolicyName()))
						{
							deviceVec.add(dev);
						}
					}
				}
				// Legal hold backup sets only offer storage policies with legal hold enabled
				if (parentNode!=null && parentNode instanceof BackupSetNode && ((BackupSetNode)parentNode).isLegalHoldBKSet() )
				{
					Vector legalHoldDeviceVec=new Vector();
					Iterator iterval = deviceVec.iterator();
					while (iterval.hasNext())
					{
						Object obj = iterval.next();
						if(obj instanceof DeviceNode)
						{
							DeviceNode dev = (DeviceNode)obj;
							if(dev.isLegalHoldforSPEnabled())
								legalHoldDeviceVec.add(dev);
						}
									
					}
					// Legal hold backup sets keep only devices with legal hold enabled.
					// Non-DeviceNode entries are dropped.
					deviceVec=legalHoldDeviceVec;
				}
				IdNameItem dedupeIdNameItem = null;
				CommNetTreeNode index = null;
	    		// Any failure leaves the archive group null, so no policy is preselected.
	    		try {
	    			dedupeIdNameItem = subClientNode.getDataArchiveGroup();
	    		} catch (Exception e)
	    		{
	    		}
	    		// index stays null when no device id matches the archive group, and the combo is
	    		// then set with no selection.
	    		Vector stvec = new Vector(deviceVec.size());
	        	for(int i = 0; i < deviceVec.size(); i++) {
					CommNetTreeNode device = (CommNetTreeNode)deviceVec.elementAt(i);
					if ((dedupeIdNameItem!= null) && (device.getId() == dedupeIdNameItem.getId()))
		    			index = device;
					stvec.add(device);
				}

				storagePolicyCM = new SortedComboBoxModel(stvec);
				Object[] aa = {"5"};
				Logger.instance().println(aa);
			
				storagePolicyCM.setSelectedItem(index);
				SComboBox1addActionListener();
				
				newspPanel.setStorageDevicePanelData(deviceVec, index, subClientNode.getCompressionWhere(), subClientNode.getNetworkAgents(), subClientNode.getNetworkThrottle(), SubClientPropertyDialog.this.isEditable);
				newspPanel.setDisplayWarning(!isOnDemand() && !isDDBSubclient());			
				// Buffer size is loaded only when the id is not -1.
				if(subClientNode.getId()!=-1)
					newspPanel.setBufferSize(subClientNode.getBufferSize());
				newspPanel.enableNetworkAgent(true);
				if(GUIMessage.isUnixAppType(getAppTypeId())) {
					newspPanel.setNetworkAgentAttributesForUnix();
					// Saved subclients reload network agents and throttle after the Unix
					// attributes, which would otherwise overwrite them.
					if(!isNewSubClient()){
						newspPanel.setNetworkAgent(subClientNode.getNetworkAgents());
						newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
					}					
				}

				int spVersion = 0;

				if (subClientNode.getParent().getParent() instanceof XPBApplicationNode)
				{
					spVersion = ((XPBApplicationNode) subClientNode.getParent().getParent()).getSharepointVersion();
				}

				// A backup streams panel is added for 11+ SharePoint documents other than version
				// 21, and for SharePoint Office 365.
				if(((is11orMoreSharepointDoc && spVersion != 21) || RestoreTaskUtil.isSharePointOffice365(aNode.getEntity(),getContext())))
				{
					GridBagConstraints gridBagCons2 = new GridBagConstraints();
					JPanel panel = getBackupStreamsPanel();					
					newspPanel.getDataPolicyPanel().add(panel,
							Utilities.getConstraints(gridBagCons2,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));
				}
				newspPanel.addDummyComponent();
				if (subClientNode.isSnapOptionEnabled())
				{
					// Data replication is flagged only when snap is enabled and the snap engine is
					// 15.
					newspPanel.setSnapEngineDataReplication((subClientNode.getSnapEngine() == 15)?true:false);
				}else
				{
					newspPanel.setSnapEngineDataReplication(false);
				}
				resetCursor();
				if(isDDBSubclient())
				{
					// doClick fires the checkbox listeners as if clicked. Disabling afterwards
					// stops the user from undoing it.
					isDDBCb.doClick();
					isDDBCb.setEnabled(false);					
				}
				
				ClientNode clientNode = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
				// A subclient id of 0 on a reference copy client is also treated as reference
				// copy.
				if( isRefCopySubclient() || ((subClientNode.getSubclientId()== 0) && clientNode != null && clientNode.isRefrenceCopyClient()))
				{
					isRefCopyCb.doClick();
					isRefCopyCb.setEnabled(false);
					
					getReferenceCopyContents();
				}
			}
        	
        };
		runnable.run();
		
		// Runs after every tab exists, so policy-driven disabling reaches all of them.
		if (hasSubclientPolicy() )
		{
			disablePropsFromPolicy();
			
		}
		disableContentPanelForRecoveryDirector();
		ClientNode client1 = (ClientNode)ClientsNode.instance( getContext() ).getChildOfId( subClientNode.getClientId() );
		if(client1 != null  && client1.isCXBFUnixClient())
			{
			initConfigureCxbfDeviceContent();
		}

		hideRulesOrSnapTabBasedonSelections();
		// Packed last so the size covers every tab added above.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
}
