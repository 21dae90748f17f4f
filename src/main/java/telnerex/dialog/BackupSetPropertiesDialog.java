/*
 * Lets a user view and change one backup set: loadInfo fills the shared backupsetInfo before any
 * panel exists, and the UIFactory controls on the general tab edit its sub-objects in place. Extra
 * tabs are added depending on the node: security, Office 365 credentials and Azure apps, the index
 * server, and storage devices. init then sets each control's state from the loaded values. On OK,
 * makeMin checks the name, sibling name conflicts, Office 365 input together with a server
 * permission browse, storage policies for type 135 and the parallel dump panel;
 * okButtonActionPerformed then copies security, panel values, Office 365 fields, the subclient
 * policy and index choices into backupsetInfo and sends it. saveAsScriptAction sends the same
 * object through setBackupsetReq, and dispose releases the node's lock on every close.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.UserPasswordDialog;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.wizard.AddAzureAppDialog;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation;
import telnerex.ida.oraclerac.RACMsgConstants;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sap.HanaStorageDevicePanel;
import telnerex.ida.sap.SapHanaBackupsetGeneralPanel;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.AzureAdAppStatus;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CommonBackupSetProps;
import telnerex.msgs.App.DB2BackupSetProps;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.ExchangeBackupSetProps;
import telnerex.msgs.App.FSBackupSetProps;
import telnerex.msgs.App.FileReplicationBackupSetProps;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.HealthCareAppType;
import telnerex.msgs.App.LotusNotesBackupSetProps;
import telnerex.msgs.App.Office365AzureAdApp;
import telnerex.msgs.App.SetBackupsetPropertiesRequest;
import telnerex.msgs.App.SetBackupsetPropertiesResponse;
import telnerex.msgs.App.SpOffice365BackupSetProp;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.CVSPCompatibilityItemResult;
import telnerex.msgs.databrowse.PermissionsType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.scp.SubclientPolicyNode;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Modal properties dialog for one backup set. It loads the set's properties from the server once
 * at construction, builds tabs that depend on the app type and client version, and sends the
 * edited BackupSetInfo back when OK is pressed.
 */
public class BackupSetPropertiesDialog extends PDialog
        implements
        BackupSetInfo.Fields,
        FSBackupSetProps.Fields,
        FileReplicationBackupSetProps.Fields,
        LotusNotesBackupSetProps.Fields,
        CommonBackupSetProps.Fields,
        ExchangeBackupSetProps.Fields,
        DB2BackupSetProps.Fields,
        BackupSetEntity.Fields,
        CommCellAware, SaveasScriptListener
{
    private static final long serialVersionUID = 1L;
    /**
     * Package ids checked by isDriverForArchiverPresent; either one being installed counts as the
     * archiver driver being present.
     */
    private static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551;
    private static final int N_UNIX_PACKAGE_CDR_DRIVER = 1113;
    /**
     * Resolved once when the class loads, and used as the label of the replication set row that
     * createGeneralPanel adds when the FS set has a nonzero FLR replication set id.
     */
    private static final String REPLICATION_SET = StringBank.REPLICATION_SET_2.getI18n();
    /**
     * Holds a GridBagLayout panel, or for app type 135 a SapHanaBackupsetGeneralPanel; makeMin and
     * updateHanaOptions cast it to that class for that type, so it must not be replaced by another
     * panel class there.
     */
    protected JPanel generalPanel;
    /**
     * Stays null unless the constructor decides index V2 applies; okButtonActionPerformed skips
     * all index server and index storage policy updates while it is null.
     */
    protected JPanel indexPanel = null;
    /**
     * Built once by createOffice365Panel, which returns this cached panel on any later call.
     */
    protected JPanel office365Panel = null;
    /**
     * Cache for createOffice365UserPanel; the null check there also keeps the two column headers
     * from being added to fields twice.
     */
    protected JPanel office365Users = null;
    protected JPanel office365Apps = null;
    /**
     * Created with the dialog and never replaced, so it is non-null even when no index tab exists;
     * createIndexPanel fills it with qualifying index server names and, when no server is set, a
     * leading Not Assigned entry.
     */
    protected JComboBox<String> malist = new JComboBox<String>();
    /**
     * Created only when the index settings list eligible backup storage policies; while it is null
     * the save path leaves the index backup storage policy untouched.
     */
    protected JComboBox<String> splist = null;
    /**
     * Filled by createIndexPanel from the qualifying servers; the combo renderer looks names up
     * here to show display names, so duplicate client names keep the last id put.
     */
    private HashMap<String, Integer> indexServerClientNameToId = new HashMap<String, Integer>();
    /**
     * Only one of the two security panels is created, chosen by Utilities.isNewSecurityEnabled;
     * the OK and save-as-script paths test the same flag before touching either one.
     */
    private SecurityPanelXML securityPanel;
    private SecurityPanelNew securityPanelNew;
    /**
     * Bound to userDescription of the common backup set; it is created in both the type 135 branch
     * and the normal branch of createGeneralPanel because init calls setEditable on it.
     */
    protected DescriptionPanel descriptionPanel;
    /**
     * The node being edited; it supplies the context, entity, ids and names for every server
     * request, and dispose releases its lock.
     */
    BackupSetNode bkNode = null;
    /**
     * Holds the server's copy after loadInfo. If that load fails or returns nothing, it stays an
     * empty BackupSetInfo.
     */
    BackupSetInfo    backupsetInfo           = new BackupSetInfo();
    private JSLabel                 clientNameLabel;
    private JSLabel                 clientNameVal;
    private JSLabel                 iDataAgentLabel;
    private JSLabel                 appTypeNameVal;
    private JSLabel                 contentIndexLabel;
    /**
     * The billing label and value are added to the general tab only when
     * RuntimeContext.showBilling is true.
     */
    private JSLabel                 billingDepartmentLabel;
    private JSLabel                 billingDepartmentVal;


    /**
     * Bound to isDefaultBackupSet; init disables it once it is selected, and initMeditech ties
     * enableMeditech to its state.
     */
    private JCheckBox               defaultSetCB;
    /**
     * Created only when the server reports archiving enabled, and left null otherwise;
     * createGeneralPanel checks for null before adding it.
     */
    private JCheckBox               ckEnableFileArchiving;
    /**
     * Bound to useArchiveBit of the FS set. Depending on type and client version it is placed in
     * boPanel, straight into generalPanel, or nowhere, and init sets both its visibility and its
     * selection.
     */
    protected JCheckBox             archiveBackupBitCB;
    protected JCheckBox             imageBackupSet;
    
    JCheckBox                decompressData;

    /**
     * These three buttons share group, so only one scan method can be selected, though they are
     * bound to different properties: useChangeJournal and useDCserviceForScan on the FS set, and
     * isUSeDCForBackup on the common set.
     */
    private JRadioButton 			  useChangeJournalRB;
    private JRadioButton 			  useDataClassificationRB;
    private JRadioButton 			  m_selectOptionsRB;
    /**
     * Bound to preserveFileAccessTimes; several layouts enable it only while classic file scan is
     * selected.
     */
    private JCheckBox               resetFileAccessTimeCB;
    /**
     * Bound to newBackupSetName of the common set; init overwrites its text with the node's name,
     * and makeMin validates it against the reserved name, its text rules and the sibling names.
     */
    protected NameTextField indexFieldTxt;
    private Properties              props;
    /**
     * Keeps the constructor argument unchanged. createGeneralPanel reads this field, so its
     * scan-option listeners follow the caller's flag even for clients where the constructor passes
     * false on to init.
     */
    private boolean                 editable;
    /**
     * Set from the client node two levels above the set; together with isCaseManagerClient it
     * triggers showEditInfo and suppresses the save-as-script button.
     */
    private boolean  				isOffice365V2 = false;
    private boolean  				isCaseManagerClient = false;
    /**
     * Not bound through UIFactory; the listener added in initMeditech writes customApplicationType
     * on the FS set directly, as MEDITECH or NONE.
     */
    private JCheckBox               enableMeditech;

    /**
     * Holds the Backup Options controls; createGeneralPanel adds it to generalPanel, and
     * addOrRemoveBackupOptionsPanel may remove it again afterwards.
     */
    protected JPanel boPanel;
    
    private ButtonGroup group;
    /**
     * Used only by the save-as-script path: the constructor fills its script client, and
     * saveAsScriptAction puts backupsetInfo into it before sending.
     */
    private SetBackupsetPropertiesRequest setBackupsetReq = new SetBackupsetPropertiesRequest();
    /**
     * Starts with a single entry for the current policy or a None placeholder; the popup listener
     * in createGeneralPanel swaps in the full model on the first open.
     */
    JComboBox subClientPolicyCB = new JComboBox();
    /**
     * Set on the first popup of the subclient policy combo so the full policy list is fetched only
     * once per dialog.
     */
    private boolean isSubClientPolicyLoaded = false;
    
    /**
     * These Office 365 fields stay null unless createOffice365Panel runs; init,
     * isOffice365InputValid and the save paths reach them only under the same client-version,
     * SharePoint and Office 365 test that the constructor uses.
     */
    private JTextField   office365UserNameTf = null;
    private JPasswordField  office365PwdTf = null;
    private JTextField   azureAccountNameTf = null;
    private JPasswordField  azureAccountKeyTf = null;
    private JTextField   tenantAdminSiteUrlTf = null;
    /**
     * Created with the dialog; its state decides which of the Azure app and Office 365 users tabs
     * is enabled, and whether the app table is required and saved.
     */
    private JCheckBox enableModernAuthenticationChk = new JCheckBox (XChangeStringBank.Use_Modern_Authentication.getI18n());
    
    /**
     * Set only for app type 135, by createHanaStorageDevice, which also assigns the two panels
     * below.
     */
    private  NewStorageDevicePanel storageDevicePanel;
	/**
	 * Null for other types; makeMin and updateHanaOptions test for null before reading the
	 * selected storage policy.
	 */
	private  HanaStorageDevicePanel cmdSPPanel;
	private  HanaStorageDevicePanel logSPPanel;

    /**
     * Button labels for the table of additional Office 365 accounts.
     */
    public static final String ADD = StringBank.ADD.getI18n();
    public static final String DELETE = StringBank.DELETE.getI18n();
    public static final String EDIT = StringBank.EDIT.getI18n();
    /**
     * table and model display the data Vector of additional Office 365 credentials.
     */
    NTable table;
    NTableModel model;
    /**
     * Column headers; both go into fields when the users panel is built.
     */
    String uname = StringBank.USER_NAME_1.getI18n();
    String password = StringBank.PASSWORD2.getI18n();
    private JButton[] buttons;
    /**
     * Header names for the users table, filled once by createOffice365UserPanel.
     */
    Vector<String> fields = new Vector<String>();
    /**
     * Additional Office 365 credentials (UserPassword rows). The Office 365 users tab and the save
     * paths both share this one Vector.
     */
    Vector data;
    /**
     * Outcome of the last verifyOffice365Credentials call, reset at its start; true means the user
     * must act before saving.
     */
    private boolean isAssignRequired = false;
    /**
     * Text shown when isAssignRequired is true: the joined action lines, the first browse error,
     * or an unknown-error text.
     */
    private String 	displayMessage = null;
    /**
     * Created by createOffice365AppsPanel; isOffice365InputValid and saveAzureAppConfigChanges
     * read its live row list, so they need that panel to have been built.
     */
    AzureAppsContentsTableModel accountTableModel;
    /**
     * Final and created with the dialog, so createOffice365Panel can place it before
     * createOffice365AppsPanel fills it.
     */
    final JPanel azureAppsPanel = new JPanel();
    JButton addBtn = new JButton(StringBank.ADD.getI18n());
    final JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
    final JButton editBn = new JButton(StringBank.EDIT.getI18n());
    /**
     * Built in createOffice365AppsPanel; the button and mouse listeners read its selected view
     * row.
     */
    NTable accountTable = null;
    private String g_AzureDirectoryId="";
    /**
     * Placeholder shown in password fields when a secret already exists. The save paths send a new
     * secret only when the field text differs from this value.
     */
    private final String dummyPassword = "dummyPassword"; 
    /**
     * Non-null only for a type 125 PostgreSQLBackupSetNode that is not an FS set and whose client
     * shows parallel dump options; OK and makeMin skip it otherwise.
     */
    private PostgresParallelDumpOptionsPanel pgPanel;
    
    /**
     * Shown next to pgPanel; its state is written to enableGlobalObjectsBkp only on OK, not by the
     * save-as-script path.
     */
    private JCheckBox backupGlobalObjectsCb = new JCheckBox(PostgresqlStringBank.Backup_Global_Objects.getI18n());

    /**
     * Same as the three-argument form with no extra properties.
     */
    public BackupSetPropertiesDialog(BackupSetNode node, boolean editable)
    {
        this(node, null, editable);
    }

    /**
     * exProps is not stored; the props field stays null, so no extra property rows are added to
     * the general panel.
     */
    public BackupSetPropertiesDialog(BackupSetNode bkSetNode, Properties exProps, boolean editable)
    {
        // The title is Archive Set Properties when the node supports file archiving or the app
        // type is DMA, and Backup Set Properties otherwise; setTitle(bkSetNode) may replace it
        // later. The last argument makes the dialog modal.
        super(bkSetNode.getContext(), BaseFrame.instance(),
                !bkSetNode.isFileArchivingSupported() && !GUIMessage.isDMA(bkSetNode.getAppTypeId()) ? DialogStringBank.Backup_Set_Properties
                        .getI18n() : DialogStringBank.Archive_Set_Properties.getI18n(), true);
        // Must be assigned before loadInfo, which reads every id and name for its request from it,
        // and before getContext and getCvEntity are used, since both delegate to it.
        bkNode = bkSetNode;

        this.editable = editable;
        // Must run before any panel is built, because every panel binds to backupsetInfo.
        loadInfo();

		// The client node is expected two levels above the set; under any other hierarchy all
		// client flags stay false and editing follows the caller.
		if (bkSetNode.getParent() != null && bkSetNode.getParent().getParent() != null && bkSetNode.getParent().getParent() instanceof ClientNode) {
			isOffice365V2 = ((ClientNode)bkSetNode.getParent().getParent()).isOffice365Client();
			isCaseManagerClient = ((ClientNode)bkSetNode.getParent().getParent()).isCaseManagerClient();
			if (((ClientNode)bkSetNode.getParent().getParent()).isEdcDiscoveredClient() || isOffice365V2 || isCaseManagerClient) {
				// This assigns the parameter, not the field, so it only affects the setEditable
				// and init calls below. this.editable keeps the value that was passed in.
				editable = false;
			}
			if (isOffice365V2 || isCaseManagerClient) {
				showEditInfo();
			}
		}

        // This is the node overload defined below, not the String setter; it changes the title
        // only for content index, type 82 or on-demand sets.
        setTitle(bkSetNode);

        // Must come before the security panel and init(), which use components created here.
        createGeneralPanel();
        
        if (Utilities.isNewSecurityEnabled()) {
			// Receives the stored associations and security; saveChanges later writes edits back,
			// and the OK path nulls the associations when nothing changed.
			securityPanelNew = new SecurityPanelNew(getContext(), getCvEntity(), 
				backupsetInfo.getSecurityAssociations(), backupsetInfo.getBackupsetSecurity(), this);
			securityPanelNew.setEditable(editable);
        } else {
			securityPanel = new SecurityPanelXML(getContext(), backupsetInfo.getBackupsetSecurity());
			securityPanel.setEditable(editable);
        }
        
        // General is added before any other tab here, which help id 0 and goToTab(0) in makeMin
        // rely on.
        tabbedPane.add(StringBank.GENERAL, generalPanel);
        //adding office 365 panel for sharepoint document backup
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(bkNode.getClientId()) && 
        		GUIMessage.isSharePointDoc(bkNode.getAppTypeId()) && 
        		RestoreTaskUtil.isSharePointOffice365(bkNode.getEntity(), getContext()))
        {
            // This client-version, SharePoint and Office 365 test recurs in init, makeMin and
            // okButtonActionPerformed, and guards every access to the Office 365 text fields, so
            // it must stay the same in all four places. These panels are built before init so that
            // init can load the stored tenant URL, user name and Azure account into the text
            // fields this call creates.
            tabbedPane.add(StringBank.Office365, createOffice365Panel());
            tabbedPane.add(StringBank.Office365_Users, createOffice365UserPanel());
            tabbedPane.add(IdasStringBank.Azure_App_Detail.getI18n(), createOffice365AppsPanel());
            
            // The tab enablement set here mirrors the listener on enableModernAuthenticationChk:
            // the Azure app tab is on only with modern auth, and the users tab only without it.
            if (tabbedPane != null) {
    			// Tabs are looked up by title; -1 means the tab was not added, and the index is
    			// then skipped.
    			int indexOfTab = tabbedPane.indexOfTab(IdasStringBank.Azure_App_Detail.getI18n());
    			int indexOfTab1 = tabbedPane.indexOfTab(StringBank.Office365_Users.getI18n());     			

    			if (indexOfTab != -1) {
    				tabbedPane.setEnabledAt(indexOfTab, enableModernAuthenticationChk.isSelected());
    			}
    			
    			if (indexOfTab1 != -1) {
    				tabbedPane.setEnabledAt(indexOfTab1, !enableModernAuthenticationChk.isSelected());
    			}
    		}
        }

        // App type 135 also gets the security tab, besides file-system-like agents.
        if (GUIMessage.isFileSystemLikeIDA(this.bkNode.getAppTypeId()) || (this.bkNode.getAppTypeId() == 135))
        {
            // Adds whichever panel was created above under the same flag; for types outside this
            // test that panel is built but never shown, and OK still saves it.
            if (Utilities.isNewSecurityEnabled()) {
    			tabbedPane.add(StringBank.SECURITY, securityPanelNew);
            } else {
            	tabbedPane.add(StringBank.SECURITY, securityPanel);
            }
        }

        // Index V2 applies to file system sets on an indexing V2 client, or to NAS sets when
        // ClientsUtil reports indexing V2 NAS for the client; the settings check below can still
        // turn it off.
        boolean isEnableIndexV2 = false;
        if (GUIMessage.isFileSystemIDA(this.bkNode.getAppTypeId())
                && this.bkNode.getClientNode().getClient().isIndexingV2())
        {
            isEnableIndexV2 = true;
        }
        else if (GUIMessage.isNasAppType(this.bkNode.getAppTypeId())
                && ClientsUtil.getInstance(getContext()).isIndexingV2NAS(
                        this.bkNode.getClientNode().getClient().getId()))
        {
            isEnableIndexV2 = true;
        }
        // Index V2 needs index settings from the server; without them, createIndexPanel would
        // fail.
        if (backupsetInfo.getIndexSettings(false) == null)
        {
            isEnableIndexV2 = false;
        }
        if (isEnableIndexV2)
        {
            // Fills the indexPanel field as a side effect, so its return value is not needed here.
            createIndexPanel();
            tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
        }
        
        if (this.bkNode.getAppTypeId() == 135)
        {
    		// Also creates cmdSPPanel and logSPPanel, which must exist before makeMin and
    		// updateHanaOptions read their selected policies.
    		storageDevicePanel = createHanaStorageDevice();
            tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
        }
        
        // Uses the local editable, which was forced to false above for clients flagged by
        // isEdcDiscoveredClient, isOffice365Client or isCaseManagerClient.
        setEditable(editable);

        // init needs the controls from createGeneralPanel and the Office 365 fields, and receives
        // the same possibly forced flag.
        init(editable);
        // Must follow init: for type 58 under a non-LOCAL_DM HSM instance it disables
        // useDataClassificationRB after init has set that button's state, and it may remove the
        // boPanel that createGeneralPanel added.
        addOrRemoveBackupOptionsPanel();
        
        // moduleExtension becomes part of both help ids below.
        String moduleExtension = Utilities.getHelpModuleExtension(bkSetNode.getAppTypeId());
        
		//set the help module topic.
		createHelpBroker(Utilities.getHelpModuleTitle(bkSetNode.getAppTypeId()));
		
        // Tab indexes 0 and 1 are assumed to be General and Security. When other tabs come first,
        // the help ids will not match.
        addIDForTab(0, "english-en-us-"+moduleExtension+"-NO_TOCHEADINGS.txt-BackupSetProperty");
        addIDForTab(1, "english-en-us-"+moduleExtension+"-NO_TOCHEADINGS.txt-BackupSetProperty(Security)");
        
        // The script's client is not part of the backup set properties, so set it on the request explicitly.
        ClientEntity client = new ClientEntity();
        // The script request is sent without makeMin, so its client id and name are taken from the
        // loaded entity rather than from the node.
        client.setClientId(backupsetInfo.getBackupSetEntity().getClientId());
        client.setClientName(backupsetInfo.getBackupSetEntity().getClientName());
        client.setHostName("");
        // The host name is set to an empty string and only id and name are filled.
        setBackupsetReq.getProcessingInstructionInfo().getScript().setClient(client);
        
        if (! isOffice365V2 && ! isCaseManagerClient) {
        	setSaveAsScriptButton(setBackupsetReq, this);
        }
        // pack sizes the dialog to the tabs built above, so it must run after every tab is added
        // and before the dialog is centered on the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Applies mnemonics, editability and visibility rules to the general panel controls. It
     * assumes createGeneralPanel has already created them, so it must not run for app type 135
     * before those fields exist.
     */
    protected void init(boolean editable)
    {
        // Mnemonics are set even on controls that the layout for this type never adds.
        contentIndexLabel.setDisplayedMnemonic('B');
        contentIndexLabel.setLabelFor(indexFieldTxt);
        defaultSetCB.setMnemonic('M');

        resetFileAccessTimeCB.setMnemonic('P');

        useChangeJournalRB.setMnemonic('U');
        m_selectOptionsRB.setMnemonic('S');

        archiveBackupBitCB.setMnemonic('C');

        useDataClassificationRB.setMnemonic('D');

        // Editability follows the parameter; the rules below may still disable or hide individual
        // controls.
        indexFieldTxt.setEnabled(editable);
        defaultSetCB.setEnabled(editable);
        archiveBackupBitCB.setEnabled(editable);
        resetFileAccessTimeCB.setEnabled(editable);
        useChangeJournalRB.setEnabled(editable);
        m_selectOptionsRB.setEnabled(editable);
        descriptionPanel.setEditable(editable);
        // For file archiving sets the default checkbox is always hidden; for other sets only
        // on-demand sets hide it.
        if (bkNode.isFileArchivingSupported())
        {
            defaultSetCB.setVisible(false);
        }
        else
        {
            // on-demand backup sets cannot be made the default
            defaultSetCB.setVisible(!backupsetInfo.getCommonBackupSet().getOnDemandBackupset());
        }
        
        
        // Hidden for type 10, SDM-like types, 48 and 41, as decided by isArchiveBkpApplicable.
        archiveBackupBitCB.setVisible(isArchiveBkpApplicable());

        if (bkNode.getAppTypeId() == 58)
        {
            remove(resetFileAccessTimeCB);
        }
        // For type 64 on a cluster whose type is DistributedClusterType.HADOOP, the name cannot be
        // edited and the default checkbox is hidden.
        if (bkNode.getAppTypeId() == 64
                && DistributedClientUtils.getClusterType(getContext(), bkNode.getClientId()) == DistributedClusterType.HADOOP)
        {
            indexFieldTxt.setEnabled(false);
            defaultSetCB.setVisible(false);
        }

        // Runs unless the type is 78 on a client that is between 8.0 and 11. In that case an
        // already-default set stays editable.
        if (78 != bkNode.getAppTypeId()
                || ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(bkNode.getClientId())
                || !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId()))
        {
            // A set that is already the default cannot be un-defaulted here.
            if( defaultSetCB.isSelected())
                defaultSetCB.setEnabled(false);
            // The outer test always holds for type 58, so a type 58 set hides the default checkbox
            // whatever its client version.
            if (bkNode.getAppTypeId() == 58)
            {
                defaultSetCB.setVisible(false);
            }
        }

        // A nonzero FLR replication set id forces classic scan and locks the scan choice.
        if( backupsetInfo.getFsBackupSet().getFLRrepSetId() != 0){
            useChangeJournalRB.setSelected(false);
            m_selectOptionsRB.setSelected(true);
            useChangeJournalRB.setEnabled(false);
            m_selectOptionsRB.setEnabled(false);
        }
        // Example: type 91 is always disabled; any other type needs a client at 7.0 or newer.
        useDataClassificationRB.setEnabled(bkNode.getAppTypeId() != 91 
        		&& ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(bkNode.getClientId()));
        // The name field shows the node's name, not the server's value.
        indexFieldTxt.setText(bkNode.toString());
        // For type 66 the checkbox is forced off, whatever value is stored.
        if(66 != bkNode.getAppTypeId()) {
        	archiveBackupBitCB.setSelected(backupsetInfo.getFsBackupSet().getUseArchiveBit());
        } else {
        	archiveBackupBitCB.setSelected(false);
        }
        // Loads the stored Office 365 values only when the set already carries SharePoint and
        // Office 365 properties; otherwise the fields stay empty.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(bkNode.getClientId()) && 
        		GUIMessage.isSharePointDoc(bkNode.getAppTypeId()) && 
				RestoreTaskUtil.isSharePointOffice365(bkNode.getEntity(), getContext())
				&& backupsetInfo.getSharepointBackupSet(false) != null && backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp(false) != null) {
			SpOffice365BackupSetProp spOffice365BackupSetProp = backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp(false);			
			tenantAdminSiteUrlTf.setText(spOffice365BackupSetProp.getTenantUrlItem(false));
       	 	
			if (spOffice365BackupSetProp.getOffice365Credentials(false) != null) {				    
       	 	    office365UserNameTf.setText(spOffice365BackupSetProp.getOffice365Credentials(false).getUserName(false));
       	 	    if (spOffice365BackupSetProp.getOffice365Credentials(false).getUserName(false) != null && spOffice365BackupSetProp.getOffice365Credentials(false).getUserName(false).trim().length() > 0) {
       	 	    	// Existing secrets are never loaded into the field; the placeholder only marks
       	 	    	// that one exists.
       	 	    	office365PwdTf.setText(dummyPassword);
       	 	    }
      	 	}
       	 		
			// The Azure account name is shown as stored; its key field gets the placeholder only
			// when a non-empty account exists.
			azureAccountNameTf.setText(spOffice365BackupSetProp.getAzureUserAccount(false));
     	 	
			if (spOffice365BackupSetProp.getAzureUserAccount(false) != null && !spOffice365BackupSetProp.getAzureUserAccount().isEmpty()) {
		    	azureAccountKeyTf.setText(dummyPassword);
		 	}
       	}
    }

    /**
     * Removes the Backup Options panel from the general tab for the listed and non-file-system
     * Unix app types. App type 58 under a non-LOCAL_DM HSM instance keeps it, but with data
     * classification disabled.
     */
    private void addOrRemoveBackupOptionsPanel()
    {
        // Example: type 41 sets removeOptions; type 58 under an HSMInstanceNode whose instance
        // type is not LOCAL_DM clears it; a Unix app type that is not a Unix file system sets it
        // again whatever came before.
        int appType = bkNode.getAppTypeId();
        boolean removeOptions = false;

        // Remove the BackupOptions panel from the general page
        if ((appType == 10
                || (appType == 41 || appType == 35
                        || appType == 44 || appType == 55
                        || appType == 82 || (appType == 83))))
        {
            removeOptions = true;
        }

        // This overrides removeOptions from the list above, but the Unix check that follows can
        // still set it back to true.
        if (appType == 58 && (bkNode.getParent() instanceof HSMInstanceNode)
                && (((HSMInstanceNode) bkNode.getParent()).getProperty()).getInstanceType() != HSMInstanceType.LOCAL_DM)
        {
            removeOptions = false;
            useDataClassificationRB.setEnabled(false);
        }
        // Runs after the HSM case, so for such Unix types it wins over that case.
        if (!GUIMessage.isUnixFileSystem(appType) && GUIMessage.isUnixAppType(appType))
        {
            removeOptions = true;
        }
        // Type 58 loses the preserve access-time option from boPanel even when the panel itself
        // stays.
        if (appType == 58)
        {
            boPanel.remove(resetFileAccessTimeCB);
        }
        // Removes from generalPanel; for type 135 that is the SapHanaBackupsetGeneralPanel, to
        // which boPanel was never added.
        if (removeOptions)
            generalPanel.remove(boPanel);
    }

    /**
     * Replaces the title set in the constructor only for content index, type 82 and on-demand
     * sets. Otherwise the superclass title stays.
     */
    private void setTitle(BackupSetNode bkSetNode)
    {

        // Tested first, so a content index set gets its own title even when it is also on-demand.
        if (GUIMessage.isContentIndexAppType(bkSetNode.getAppTypeId()))
        {
            setTitle(DialogStringBank.Content_Index_Set_Properties.getI18n());
        }
        else if (82 == bkSetNode.getAppTypeId())
        {
            // Type 82 shows Properties of followed by the node name.
            setTitle(DialogStringBank.Properties_of.getI18n() + " " + bkSetNode.toString());
        }
        
        else if (bkSetNode.isOnDemand())
        {
            setTitle(DialogStringBank.On_Demand_Backup_Set_Properties.getI18n());
        }
    }
    
    /**
     * Asks the server for the client's package list and returns true if either archiver driver
     * package is installed. Any failure or null response returns false.
     */
    public boolean isDriverForArchiverPresent()
    {
    	// Without a client node no request is sent.
    	ClientNode cNode = bkNode.getClientNode();
    	if (cNode == null)
    		return false;
    	
    	try
    	{
	    	InstallPackageListReq req = new InstallPackageListReq();
			req.setRequestForUninstall(false);
			// The OS type of the request follows the client node.
			if(cNode.isUnixOS())
				req.setInstallOSType(InstallOSType.UNIX);
			else
				req.setInstallOSType(InstallOSType.WINDOWS);
			ClientEntity clientEntity = new ClientEntity();
	        clientEntity.setClientId(bkNode.getClientId());
	        req.setClientEntity(clientEntity);
	        // Asks for the packages of physical nodes as well.
	        req.setIncludePackagesOfPhysicalNodes(true);
	        // This overrides the false set above, so the request is sent with requestForUninstall
	        // true.
	        req.setRequestForUninstall(true);
	        InstallPackageListResp response = ((InstallPackageListResp)XMLServerObject.getInstance(getContext()).requestServer(req));
            if(response != null)
            {
                List<InstallPackageInfo> installPackageInfoList = (List<InstallPackageInfo>) (List) response.getInstallPackageInfo();
                for(int i = 0; i < installPackageInfoList.size(); i++)
                {
                	// Both ids are checked whatever the OS, and a listed package that is not
                	// marked installed does not count. Example: id 1113 with installed false keeps
                	// the loop scanning.
                	if(installPackageInfoList.get(i).getIsPackageAlreadyInstalled() && 
                		((installPackageInfoList.get(i).getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA) ||
                			(installPackageInfoList.get(i).getPackageId() == N_UNIX_PACKAGE_CDR_DRIVER)))
                	{
                		return true; // driver for archiver is installed
                	}
                }
                return false; // driver for archiver not installed
            }
            else
            {
            	return false; // driver for archiver not installed
            }
    	}
    	catch(Exception e)
    	{
    		// Any exception, including a failed cast of the response, is printed and ends in
    		// false.
    		e.printStackTrace();
    	}
		return false; // return false by default
    }
    
    /**
     * Checks the Office 365 tab before saving. It shows the first error found and returns false.
     */
    private boolean isOffice365InputValid()
    {
    	// The site account check applies only when the parent node is an XPBApplicationNode.
    	if((bkNode.getParent() instanceof XPBApplicationNode)){
        	String username = ((XPBApplicationNode)bkNode.getParent()).getSiteAccount();
        	
        	// A null site account passes; only an empty one is rejected.
        	if(username != null && username.isEmpty()) {
            	 Utilities.showErrorMessage(DialogStringBank.Please_enter_valid_user_name.getI18n());
                 return false;
        	}
    	}

        // A user name of only spaces fails through the trimmed length.
        if(office365UserNameTf.getText() ==null || ((office365UserNameTf.getText()).trim().length() == 0) || office365UserNameTf.getText().isEmpty() )
        {
            Utilities.showErrorMessage(this,StringBank.Enter_OFFICE365_User.getI18n());
            return false;
        }
        
        // The placeholder set by init counts as a password, so a stored password passes without
        // retyping.
        if ( office365UserNameTf.getText() != null && !office365UserNameTf.getText().isEmpty()
            && office365PwdTf.getPassword() != null && office365PwdTf.getPassword().length == 0) {
           
        	 Utilities.showErrorMessage(this,StringBank.Enter_OFFICE365_Password.getI18n());
             return false;
        }
        
        // With modern auth on, the Azure app table must hold at least one row; accountTableModel
        // must exist at this point.
        if (enableModernAuthenticationChk.isSelected() && accountTableModel.getAzureAppsList().size() == 0) {
        	Utilities.showErrorMessage(this, XChangeStringBank.Error_Add_AtLeast_One_AzureApp.getI18n());
			return false;
        }
        
        // The key is required only when an account name is given. Example: account filled and key
        // empty fails; both empty passes.
        if(azureAccountNameTf.getText() != null && !azureAccountNameTf.getText().isEmpty() 
        		&& azureAccountKeyTf.getPassword() != null && azureAccountKeyTf.getPassword().length == 0)
        {
        	Utilities.showErrorMessage(this, StringBank.Enter_AZURE_Account_Key.getI18n());
        	return false;
        }
        
        // The tenant URL is required whenever its field was created, and only spaces count as
        // empty.
        if(tenantAdminSiteUrlTf != null && (tenantAdminSiteUrlTf.getText() == null || tenantAdminSiteUrlTf.getText().isEmpty() || (tenantAdminSiteUrlTf.getText()).trim().length() == 0))
        {
            Utilities.showErrorMessage(this,StringBank.Enter_Tenant_URL.getI18n());
            return false;
        }
        
		return true;
    }
    
    /**
     * Copies the Office 365 fields into backupsetInfo, then runs a SharePoint permission browse.
     * Returns true when the user must act: an action-required result, a browse error, or no
     * response. The text to show is left in displayMessage. Note that true means failure here.
     */
    private boolean verifyOffice365Credentials() {
    	//building the user credentials to be sent to server
    	UserPassword userPwd = new UserPassword();
    	// The user name is sent as typed, without trimming.
    	userPwd.setUserName(office365UserNameTf.getText());
    	String pwd = new String(office365PwdTf.getPassword());
    	// The placeholder is never sent, so the stored password is kept.
    	if(!pwd.equals(dummyPassword)) {
    		// The bytes come from String.getBytes, which uses the platform default charset.
    		userPwd.setPassword(pwd.getBytes());
    	}
    	// These writes change backupsetInfo before the server check, so they remain even when the
    	// check fails and the dialog stays open.
    	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setOffice365Credentials(userPwd);
    	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setIsModernAuthEnabled(enableModernAuthenticationChk.isSelected());
		
    	if (backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getIsModernAuthEnabled()) {
    		// With modern auth on, the table's apps replace the stored list before the browse.
    		saveAzureAppConfigChanges();
		}    	
    	
    	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAdditionalCredentials().setAdditionalOffice365Credentials(data);
    	// The account name is lowercased before it is stored.
    	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureUserAccount(azureAccountNameTf.getText().toLowerCase());
    	pwd = new String(azureAccountKeyTf.getPassword());
    	if(!pwd.equals(dummyPassword)) {
    		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureAccountKey(pwd.getBytes());
    	}
    	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setTenantUrlItem(tenantAdminSiteUrlTf.getText());
    	
    	if (backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getIsModernAuthEnabled()) {
    		// With modern auth, the additional credentials set just above are cleared again.
    		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAdditionalCredentials().setAdditionalOffice365Credentials(null);
		}    	
    	
    	BrowseResponse browseResp=null;
		BrowseRequest browseReq = new BrowseRequest();
		// Reset on every call so that a previous result does not carry over.
		displayMessage="";
		isAssignRequired = false;
    	browseReq.setOpType(BrowseOperation.Browse);
		browseReq.setEntity(getCvEntity());		
		// The browse asks for application mining with fixed app type, permission type and agent
		// version values, and carries the Office 365 properties just built.
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(78);
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.getEnumByValue(0));
		browseReq.getAdvOptions().getAdvConfig().getApplicationMining().setAgentVersion(2013);
		if (backupsetInfo != null){
			// Sends the same object filled above, so the server checks the edited credentials
			// rather than the stored ones.
			browseReq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpOffice365BackupSetProp(backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp());
		}
		try
		{
			browseResp = (BrowseResponse)XMLServerObject.getInstance(getContext()).requestServer(browseReq);
			
		} catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		
		if(browseResp != null)
		{
			BrowseResponseType respType=browseResp.getRespType();
		       
			// Only an End response is searched. The first result that has user action lines sets
			// the message, with the lines joined by newlines; for example, lines a and b become
			// one message with a line break between them.
			if(respType==BrowseResponseType.End)
			{	
				if(browseResp.getBrowseResult().getAdvConfig().getApplicationMining(false) != null)
				{
					ApplicationMining spMining=browseResp.getBrowseResult().getAdvConfig().getApplicationMining();
					if(spMining.getBrowseResp(false) != null && spMining.getBrowseResp().getSpBrowseResp(false) != null 
							&& spMining.getBrowseResp().getSpBrowseResp().getPermissionsResults(false) != null)
					{
						List<CVSPCompatibilityItemResult> permResult = (List<CVSPCompatibilityItemResult>) (List) spMining.getBrowseResp().getSpBrowseResp().getPermissionsResults().getCompatibilityItemResults();
						for (CVSPCompatibilityItemResult compRes : permResult)
						{
							if (compRes.getSUserActionRequired(false) != null) 
							{
								isAssignRequired = true;
								displayMessage = String.join("\n", (List<String>) compRes.getSUserActionRequired());
								break;
							}
						}
					}
					
				}	
			}
			
			else if(respType==BrowseResponseType.Error)
			{	
				// An Error response without messages leaves isAssignRequired false.
				if (browseResp.getMessages(false) != null)
				{
					isAssignRequired = true;
					// Only the first error message is shown.
					displayMessage = ((BrowseError) browseResp.getMessages().get(0)).getErrorMessage();
				}
			}
		}
		
		else
		{
			// No response at all counts as needing user action, with a generic message.
			isAssignRequired = true;
			displayMessage = StringBank.UnknownError.getI18n();
		}

		return isAssignRequired;
		
    }

    /**
     * Validates the input, saves security and type-specific options, writes the Office 365 fields
     * again, applies the subclient policy and index choices, and sends the properties. The dialog
     * closes only when the first response entity reports error code 0.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // makeMin also runs the Office 365 server check, which has already written the Office 365
        // fields into backupsetInfo.
        if (! makeMin()) {
            return; // verification failed
        }

        if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew.hasChanged()) {
				securityPanelNew.saveChanges();
			} else {
				// A null association list tells the server to leave security unchanged.
				backupsetInfo.setSecurityAssociations(null);
			}
		} else {
			securityPanel.saveChanges();
		}
        
        // updateHanaOptions relies on makeMin having checked that both storage policies are
        // chosen.
        if (bkNode.getAppTypeId() == 135) {
        	updateHanaOptions();
        }
        
        if (pgPanel != null)
        {
        	pgPanel.updateCVTask();
        	// The global objects flag is written only here, after pgPanel copies its own fields.
        	backupsetInfo.getPostGresBackupSetProps().setEnableGlobalObjectsBkp(backupGlobalObjectsCb.isSelected());
        }
        
        // Rewrites the Office 365 properties after makeMin, and these are the values sent; unlike
        // verifyOffice365Credentials, this block leaves the additional credentials set to data
        // when modern auth is on.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(bkNode.getClientId()) && 
        		GUIMessage.isSharePointDoc(bkNode.getAppTypeId())&& 
				RestoreTaskUtil.isSharePointOffice365(bkNode.getEntity(), getContext())) {
        	//building the user credentials to be sent to server
        	UserPassword userPwd = new UserPassword();
        	userPwd.setUserName(office365UserNameTf.getText());
        	String pwd = new String(office365PwdTf.getPassword());
        	if(!pwd.equals(dummyPassword)) {
        		userPwd.setPassword(pwd.getBytes());
        	}
        	
        	// Modern auth starts false and is set true only with the checkbox, so the stored flag
        	// matches the box.
        	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setIsModernAuthEnabled(false);
        	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setOffice365Credentials(userPwd);
        	
        	if (enableModernAuthenticationChk.isSelected()) {
        		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setIsModernAuthEnabled(true);
        		saveAzureAppConfigChanges();
			}    	

        	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureUserAccount(azureAccountNameTf.getText().toLowerCase());
        	pwd = new String(azureAccountKeyTf.getPassword());
        	if(!pwd.equals(dummyPassword)) {
        		backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setAzureAccountKey(pwd.getBytes());
        	}
        	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().setTenantUrlItem(tenantAdminSiteUrlTf.getText());
        	backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAdditionalCredentials().setAdditionalOffice365Credentials(data);
        }
        SetBackupsetPropertiesResponse response = null;
        try
        {
            {
                GetBackupsetPropertiesResponse getResponse = new GetBackupsetPropertiesResponse();
                // setting the association of the subclient policy 
                Object item = subClientPolicyCB.getSelectedItem();
                // The "None" entry is either a String or the placeholder entity with id -1; both
                // clear the association to 0.
                if (item instanceof SubclientPolicyEntity && ((SubclientPolicyEntity)item).getSubclientPolicyId() > 0) {
                	SubclientPolicyEntity scPolicy = (SubclientPolicyEntity)item;
                	backupsetInfo.getCommonBackupSet().setAssociatedsubclientPolicy(scPolicy.getSubclientPolicyId());
                	backupsetInfo.getCommonBackupSet().setAssociatedsubclientPolicyName(scPolicy.getSubclientPolicyName());
                } else {
                	//Dissociate from the policy, i.e, associate with none.
                	backupsetInfo.getCommonBackupSet().setAssociatedsubclientPolicy(0);
                }
                
                if (indexPanel != null)
                {
                    if (malist != null)
                    {
                        // The cast holds because malist is filled only with strings.
                        String selectedItem = (String) malist.getSelectedItem();
                        // Reduces to: a real server name is selected (not the Not Assigned entry).
                        // A set server is written again even when it has not changed.
                        if (selectedItem != null
                                && !selectedItem.equals(StringBank.Index_Server_Not_Assigned
                                        .getI18n())
                                && ((isIndexServerSet() && !((backupsetInfo.getIndexSettings()
                                        .getCurrentIndexServer().getClientName().equals(
                                                malist.getSelectedItem()))) || (!(malist
                                        .getSelectedItem()
                                        .equals(StringBank.Index_Server_Not_Assigned.getI18n()))))))
                        {
                            backupsetInfo.getIndexSettings(true).getCurrentIndexServer(true)
                                    .setClientName((String) malist.getSelectedItem());
                        }
                    }
                    // splist is tested first because shouldUpdateBackupSP reads its selection.
                    if ((splist != null) && shouldUpdateBackupSP())
                    {
                        // The "all storage policies" entry is saved as id 0 with an empty name.
                        if (splist.getSelectedItem().equals(
                                StringBank.All_Storage_Policies.getI18n()))
                        {
                            backupsetInfo.getIndexSettings(true).getCurrentIndexBackupSP(true)
                                    .setStoragePolicyId(0);
                            backupsetInfo.getIndexSettings(true).getCurrentIndexBackupSP(true)
                                    .setStoragePolicyName("");
                        }
                        else
                        {
                            // For a named policy only the name is written; the id already in the
                            // current entry is left as it was.
                            backupsetInfo.getIndexSettings(true).getCurrentIndexBackupSP(true)
                                    .setStoragePolicyName((String) splist.getSelectedItem());
                        }
                    }
                }
                // A raw one-element list, because the request carries a list of properties.
                List list = new ArrayList();
                list.add(backupsetInfo);
                getResponse.setBackupsetProperties(list);
                // The request object is a GetBackupsetPropertiesResponse carrying the edited
                // properties.
                response = (SetBackupsetPropertiesResponse) XMLServerObject.getInstance(getContext())
                        .requestServer(getResponse);
            }
        }
        catch (RemoteException e1)
        {
            e1.printStackTrace();
        }
        
        // If the request threw, response is still null and this line throws NullPointerException.
        GenericEntityResponse entity = (GenericEntityResponse)response.getResponse().get(0);

        // dispose releases the lock before the node refreshes; with any other code the error
        // string is shown and the dialog stays open for another try.
        if (entity.getErrorCode() == 0)
        {
            dispose();
            bkNode.gumRefresh();
        } else
        	Utilities.showErrorMessage(entity.getErrorString());
    }
    
    /**
     * Replaces the server app list with the table rows. The list is cleared only when the table is
     * non-empty, so an empty table leaves the earlier apps in place.
     */
    public void saveAzureAppConfigChanges() {
    	// The live Vector from the table model, so the rows added, edited or deleted in the tab
    	// are what get saved.
    	List<AzureAppNode> list = accountTableModel.getAzureAppsList();
		if (list.size() > 0){
			backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAzureAppList().setAzureApps(null);
		}
		
		for (AzureAppNode wizard : list)
		{				
			// Example: two table rows give two apps with only the id and key copied; a row's
			// appStatus is not carried over.
			Office365AzureAdApp azureApp = new Office365AzureAdApp();
			azureApp.setAzureAppId(wizard.getAzureAppId());
			azureApp.setAzureAppKeyValue(wizard.getAzureAppKeyValue());
			backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAzureAppList().getAzureApps().add(azureApp);
		}
    }

    private boolean isIndexBackupSPSet()
    {
        // Id 0 counts as unset, matching the id 0 that the save path writes for all storage
        // policies.
        return ((backupsetInfo.getIndexSettings() != null)
                && (backupsetInfo.getIndexSettings().getCurrentIndexBackupSP() != null) && (backupsetInfo
                .getIndexSettings().getCurrentIndexBackupSP().getStoragePolicyId() != 0));
    }

    /**
     * True when the selected index backup storage policy differs from the current one; an unset
     * current one counts as "all storage policies". Requires splist to be non-null.
     */
    private boolean shouldUpdateBackupSP()
    {
        // Example: current policy named P with P selected gives false; no policy set with the all
        // entry selected also gives false; any other pair gives true.
        String currentBSPName = StringBank.All_Storage_Policies.getI18n();
        if (isIndexBackupSPSet())
        {
            currentBSPName = backupsetInfo.getIndexSettings().getCurrentIndexBackupSP()
                    .getStoragePolicyName();
        }

        return !(currentBSPName.equals((String) splist.getSelectedItem()));
    }

    private boolean isIndexServerSet()
    {
        // An entry with an empty client name counts as no server; the client name itself must not
        // be null.
        return ((backupsetInfo.getIndexSettings() != null)
                && (backupsetInfo.getIndexSettings().getCurrentIndexServer() != null) && (backupsetInfo
                .getIndexSettings().getCurrentIndexServer().getClientName().length() != 0));
    }

    /**
     * Validates all user input. Returns false after showing the first problem, moving to the
     * relevant tab for HANA errors. Office 365 validation also performs the server permission
     * check.
     */
    public boolean makeMin()
    {
        // This name is reserved and is compared case-sensitively.
        if (indexFieldTxt.getText().equals("EZBackups"))
        {
            String errorMsg = DialogStringBank.Backup_Set_cannot_have_the_reserved_name_221001222.getI18n();
            errorMsg = MessageFormat.format(errorMsg, "EZBackups");
            Utilities.showErrorMessage(this,errorMsg);
            return false;
        }
        
        // The message depends on which rule failed last; unknown rules get the general
        // invalid-name text.
        if (!indexFieldTxt.isValidText())
        {
            if (indexFieldTxt.getLastRuleIdentifier().equals("NameRule"))
            {
                Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            }
            else if (indexFieldTxt.getLastRuleIdentifier().equals("NoSpaceRule"))
            {
                Utilities.showErrorMessage(this,StringBank.NO_LEADING_1.getI18n());
            }
            else
            {
                Utilities.showErrorMessage(this,StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            }
            return false;
        }
        
        String newBkSetNm = indexFieldTxt.getText();
        
        // The parent is cast to CommNetTreeNode; a null parent skips the conflict check.
        CommNetTreeNode parentNode = (CommNetTreeNode)bkNode.getParent();
        if (parentNode != null)
        {
            // Example: renaming to a sibling's name with another actual id fails; keeping the
            // current name finds this node and passes.
            CommNetTreeNode child = (CommNetTreeNode)parentNode.getChildOfName(newBkSetNm);
            // The same node, or one with the same actual id, is not counted as a conflict.
            if (child != null && child.getActualId() != bkNode.getActualId() && !(child == bkNode)) {
                Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_backup_set6.getI18n());
                return false;
            }
        }
        // The Office 365 checks run before the type 135 and parallel dump checks; a true result
        // from verifyOffice365Credentials means stop, and its message is shown here.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(bkNode.getClientId()) && 
        		GUIMessage.isSharePointDoc(bkNode.getAppTypeId())&& 
				RestoreTaskUtil.isSharePointOffice365(bkNode.getEntity(), getContext())) {
        	
        	if(!isOffice365InputValid()) {
        		return false;
        	} else {
        		if(verifyOffice365Credentials()) {
            	    Utilities.showErrorMessage(this, displayMessage);
                	return false;
                	}
        	}
        }
        if (bkNode.getAppTypeId() == 135) {
        	// The general panel checks its own fields; on failure the General tab is selected and
        	// no message is shown here.
        	boolean isValidInput = ((SapHanaBackupsetGeneralPanel)generalPanel).isUserInputValid();
        	if (!isValidInput) {
        		goToTab(0);
        		return false;
        	}
        	
        	if (cmdSPPanel != null && cmdSPPanel.getStoragePolicy() == null) {
				Utilities.showErrorMessage(this, SqlStringBank.You_need_to_select_data_storage_policy6.getI18n());
				// Tab 2 is the storage device tab for type 135: General, Security, then Storage
				// Device. This assumes no index tab is present.
				goToTab(2);
				return false;
			}
			
			if (logSPPanel != null && logSPPanel.getStoragePolicy() == null) {
				Utilities.showErrorMessage(this, SqlStringBank.You_need_to_select_the_log_storage_policy6.getI18n());
				goToTab(2);
				return false;
			}
        }
        
        // pgPanel reports its own errors, and no tab switch happens here.
        if (pgPanel != null && !pgPanel.isUserInputValid()) {
        	return false;
        }
        
        return true;
	}

    @Override
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        // Cancel discards all edits: bound controls changed only this dialog's backupsetInfo,
        // which is dropped with the dialog.
        dispose();
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent e)
    {
        super.helpButtonActionPerformed(e);
    }

    @Override
    public void dispose()
    {
        // Releases the node's edit lock on every close path, including OK and Cancel.
        bkNode.cancelLock();
        super.dispose();
    }

    /**
     * Always reports the dialog as modified.
     */
    protected boolean isModified()
    {
        return true;
    }

    @Override
    public String getDialogClassName()
    {
        String className = "BackupSetPropertyDialog";
        // Only type 93 uses the content indexing name.
        if (bkNode.getAppTypeId() == 93)
        {
            className = "ContentIndexingBackupSetPropertyDialog";
        }
        return className;
    }

    @Override
    public IContext getContext() {
        // The context comes from the node, so it is the same one used for every server request
        // here.
        return bkNode.getContext();
    }


    @Override
    public CvEntity getCvEntity()
    {
        // The node's entity is used by the security panels and the permission browse.
        return bkNode.getEntity();
    }

    private boolean isArchiveBkpApplicable()
    {
        boolean isUnixAppType = (bkNode.getAppTypeId() == 10);
        boolean isDataManAppType = (GUIMessage.isSDMLikeIDA(bkNode.getAppTypeId()));
        boolean isEDBApp = (bkNode.getAppTypeId() == 48);
        boolean isDMA = (bkNode.getAppTypeId() == 41);
        
        boolean isDisablePropertiesForNames = (
        		isUnixAppType 
        		|| isDataManAppType
        		|| isEDBApp
        		|| isDMA);

        // Example: type 48 gives false, so init hides the archive bit checkbox; a type outside
        // these four gives true.
        return !isDisablePropertiesForNames;
    }

    private String getBackSetLabel()
    {
        // Archive set label for type 82 or for file archiving nodes; a content index type
        // overrides either.
        String backSet = (82 == bkNode.getAppTypeId() || bkNode
                .isFileArchivingSupported()) ? DialogStringBank.Archive_set7.getI18n()
                : StringBank.BACKUP_SET2.getI18n();
        if (GUIMessage.isContentIndexAppType(bkNode.getAppTypeId()))
            backSet = DialogStringBank.Content_Index_Set7.getI18n();
        return backSet;
    }

    /**
     * Fetches the single backup set's properties. On error, it shows a message and keeps the empty
     * default info.
     */
    private void loadInfo()
    {
        GetBackupsetPropertiesRequest getRequest = new GetBackupsetPropertiesRequest();
        Associations aObj = new Associations();
        GenericEntity entity = new GenericEntity();
        // The entity names one backup set by the client, app and backup set ids and names taken
        // from the node.
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        entity.setClientId(this.bkNode.getClientId());
        entity.setClientName(this.bkNode.getClientName());
        entity.setApplicationId(this.bkNode.getAppTypeId());
        entity.setAppName(this.bkNode.getAppTypeName());
        entity.setBackupsetId(this.bkNode.getBackupSetId());
        entity.setBackupsetName(this.bkNode.getName());
        List list = new ArrayList();
        list.add(entity);
        aObj.setEntity(list);
        getRequest.setAssociation(aObj);
        GetBackupsetPropertiesResponse getResponse = new GetBackupsetPropertiesResponse();
        try {
			XMLServerObject.getInstance(getContext());
			// A preallocated response object is passed in, and the returned object replaces it.
			getResponse = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(getContext(),
					getRequest, getResponse, false);
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
        // Only the first returned entry is used; an empty list keeps the empty default.
        if(getResponse.getBackupsetProperties().size() > 0)
        	backupsetInfo = (BackupSetInfo) getResponse.getBackupsetProperties().get(0);
    }

    private JPanel createGeneralPanel()
    {
        // Built as a plain GridBagLayout panel; type 135 replaces it further down.
        generalPanel = new JPanel(new GridBagLayout());
        clientNameLabel = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        clientNameVal = new JSLabel(this.bkNode.getClientName());
        iDataAgentLabel = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        appTypeNameVal = new JSLabel(this.bkNode.getAppTypeName());
        // The label text depends on the type, through getBackSetLabel.
        contentIndexLabel = new JSLabel(getBackSetLabel());
        // The UIFactory controls are bound by property name to backupsetInfo sub-objects, so their
        // edits go straight into the saved request.
        indexFieldTxt = UIFactory.createNameTextField(backupsetInfo.getCommonBackupSet(), "newBackupSetName", 128.0, "");
        resetFileAccessTimeCB = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(), "preserveFileAccessTimes",
                DialogStringBank.Preserve_File_Access_Time.getI18n());
        billingDepartmentLabel = new JSLabel(DialogStringBank.Billing_Department.getI18n());
        billingDepartmentVal = new JSLabel(this.bkNode.getDepartmentString());
        archiveBackupBitCB = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(), "useArchiveBit",
                DialogStringBank.Check_archive_bit_during_backups.getI18n());
        defaultSetCB = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "isDefaultBackupSet", "");
        group = new ButtonGroup();
        useChangeJournalRB = UIFactory.createRadioButton(backupsetInfo.getFsBackupSet(), group, "useChangeJournal",
                DialogStringBank.Use_Change_Journal.getI18n());
        m_selectOptionsRB = UIFactory.createRadioButton(backupsetInfo.getFsBackupSet(), group, "useDCserviceForScan",
                DialogStringBank.Use_Classic_File_Scan.getI18n());
        useDataClassificationRB = UIFactory.createRadioButton(backupsetInfo.getCommonBackupSet(), group,
                "isUSeDCForBackup", DialogStringBank.Use_Data_Classification.getI18n());
        imageBackupSet = UIFactory.createCheckBox(backupsetInfo.getFsBackupSet(), "netAppImageBackup",
                DialogStringBank.Image_Backup_Set.getI18n());
        decompressData = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "decompressData",
                DialogStringBank.Decompress_Data_before_Backup.getI18n());
        enableMeditech = new JCheckBox(CommonStringBank.Enable_Meditech.getI18n());

        // A null value is treated as disabled, and the checkbox is not created.
        Boolean archivingEnabled = backupsetInfo.getCommonBackupSet().getIsArchivingEnabled(false);
        if (archivingEnabled != null && archivingEnabled)
        {
            ckEnableFileArchiving = UIFactory.createCheckBox(backupsetInfo.getCommonBackupSet(), "isArchivingEnabled",
                    Dialog2StringBank.FileArchiving.getI18n());
        }

        // SAP HANA backup sets use their own general panel
        if (this.bkNode.getAppTypeId() == 135)
        {
            // HANA replaces the panel entirely. The general panel fields are still created above
            // so that init() can use them.
            generalPanel = new SapHanaBackupsetGeneralPanel(getContext(), backupsetInfo);
            // The type 135 panel gets only the description row; none of the rows after this return
            // are added.
            descriptionPanel = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
            LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);
            LayoutUtils.addRow(generalPanel, new JSLabel(), true, true);
            return generalPanel;
        }

        // Rows go in display order: client, optional billing, agent, name, then optional extra
        // properties.
        LayoutUtils.addRow(generalPanel, new JComponent[] { clientNameLabel, clientNameVal }, false);
        if (RuntimeContext.showBilling())
        {
            LayoutUtils.addRow(generalPanel, new JComponent[] { billingDepartmentLabel, billingDepartmentVal }, false);
        }
        LayoutUtils.addRow(generalPanel, new JComponent[] { iDataAgentLabel, appTypeNameVal }, false);
        LayoutUtils.addRow(generalPanel, new JComponent[] { contentIndexLabel, indexFieldTxt }, true);
        if (props != null)
        {
            for (Object key : props.keySet())
            {
                LayoutUtils.addRow(generalPanel,
                        new JComponent[] { new JSLabel(key.toString()), new JSLabel(props.get(key).toString()) }, false);
            }
        }

        // An edge drive client needs both the client flag and the global edge drive switch; such a
        // client gets neither the on-demand row nor the default checkbox.
        boolean isEdgeDriveClient = this.bkNode.getParent() != null && this.bkNode.getParent().getParent() != null
                && this.bkNode.getParent().getParent() instanceof ClientNode
                && ((ClientNode) this.bkNode.getParent().getParent()).isEdgeDriveClient()
                && Utilities.isEdgeDriveEnabled().booleanValue();

        // Example: a file system set on a fidelity-licensed, non edge drive client shows whether
        // it is on-demand; a SharePoint set also needs a 9.0 client for the same row.
        if ((GUIMessage.isFileSystemIDA(this.bkNode.getAppTypeId())
                || (ClientsUtil.getInstance(getContext()).is90Client(this.bkNode.getClientId())
                        && GUIMessage.isSharePointDoc(this.bkNode.getAppTypeId())))
                && LicenseType.instance(getContext()).isFidelityLicensed() && !isEdgeDriveClient)
        {
            String onDemand = backupsetInfo.getCommonBackupSet().getOnDemandBackupset()
                    ? DialogStringBank.yes.getI18n() : DialogStringBank.no.getI18n();
            LayoutUtils.addRow(generalPanel,
                    new JComponent[] { new JSLabel(DialogStringBank.On_Demand7.getI18n()), new JSLabel(onDemand) }, false);
        }

        // A nonzero FLR replication set id adds a read-only row with the node's replication set
        // name.
        if (backupsetInfo.getFsBackupSet().getFLRrepSetId() != 0)
        {
            LayoutUtils.addRow(generalPanel,
                    new JComponent[] { new JSLabel(REPLICATION_SET),
                            new JSLabel(this.bkNode.getFlrReplicationSet().getName()) }, false);
        }

        // Types 93 and 125 and edge drive clients never get the default checkbox, and type 78 gets
        // it only on 11 or newer clients, though init still sets its state.
        if (!isEdgeDriveClient && 93 != this.bkNode.getAppTypeId() && 125 != this.bkNode.getAppTypeId())
        {
            if (82 == this.bkNode.getAppTypeId())
            {
                defaultSetCB.setText(DialogStringBank.Make_this_the_default_Archive_Set.getI18n());
            }
            else
            {
                defaultSetCB.setText(DialogStringBank.Make_this_the_default_backup_set.getI18n());
            }
            if (78 != this.bkNode.getAppTypeId() || (78 == this.bkNode.getAppTypeId()
                    && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.bkNode.getClientId())))
            {
                LayoutUtils.addRow(generalPanel, defaultSetCB, false);
            }
        }

        // File archiving is shown only when it is enabled, and only as read-only; it cannot be
        // turned off here.
        if (ckEnableFileArchiving != null && ckEnableFileArchiving.isSelected())
        {
            LayoutUtils.addRow(generalPanel, ckEnableFileArchiving, false);
            ckEnableFileArchiving.setEnabled(false);
        }

        LayoutUtils.addRow(generalPanel, imageBackupSet, false);
        // Added to the layout but never shown.
        imageBackupSet.setVisible(false);

        if (!this.bkNode.isFileArchivingSupported() && Utilities.isSubClientPolicySupported(this.bkNode.getAppTypeId()))
        {
            // Ids of 0 or below mean no policy, and the None placeholder is then the only entry.
            int associatedPolicyId = backupsetInfo.getCommonBackupSet().getAssociatedsubclientPolicy();
            SubclientPolicyEntity currentPolicy = new SubclientPolicyEntity();
            // Id -1 marks the "None" placeholder; the save path maps any id that is not positive
            // to no association.
            currentPolicy.setSubclientPolicyId(-1);
            currentPolicy.setSubclientPolicyName(StringBank.NONE_LT_1.getI18n());
            if (associatedPolicyId > 0)
            {
                currentPolicy.setSubclientPolicyId(associatedPolicyId);
                currentPolicy.setSubclientPolicyName(backupsetInfo.getCommonBackupSet().getAssociatedsubclientPolicyName());
            }
            // The single-entry model shows the current choice without a server call; the full list
            // waits for the first popup.
            subClientPolicyCB.setModel(new SortedComboBoxModel(new SubclientPolicyEntity[] { currentPolicy }));
            LayoutUtils.addRow(generalPanel, new JSLabel(DialogStringBank.Subclient_Policy7.getI18n()),
                    subClientPolicyCB, true);
            // A set with user-defined subclients and no policy cannot take one.
            if (associatedPolicyId <= 0 && this.bkNode.hasUserDefinedSubclients())
            {
                subClientPolicyCB.setEnabled(false);
                LayoutUtils.addRow(generalPanel,
                        new JLabel(DialogStringBank.Backup_Set_User_Defined_SubClients_Msg.getI18n()));
            }

            // the full list of subclient policies is loaded the first time the combo box opens
            subClientPolicyCB.addPopupMenuListener(new PopupMenuListener() {
                @Override
                public void popupMenuWillBecomeVisible(PopupMenuEvent e)
                {
                    // The flag is set before the fetch, so the list is requested at most once even
                    // if the popup opens again.
                    if (isSubClientPolicyLoaded)
                        return;
                    isSubClientPolicyLoaded = true;
                    List policies = SubclientPoliciesNode.getInstance(getContext())
                            .getSubclientPolicies(bkNode.getClientNode().getClient());
                    int currentPolicyId = backupsetInfo.getCommonBackupSet().getAssociatedsubclientPolicy();
                    SubclientPolicyEntity selectedPolicy = null;
                    // The last policy with the current id wins; none matches when the set has no
                    // policy.
                    for (SubclientPolicyEntity policy : (List<SubclientPolicyEntity>) (List) policies)
                    {
                        if (policy.getSubclientPolicyId() == currentPolicyId)
                        {
                            selectedPolicy = policy;
                        }
                    }
                    SortedComboBoxModel policyModel = new SortedComboBoxModel(policies.toArray());
                    // With user-defined subclients, only the current policy is offered, plus None.
                    // If the current id is not in the fetched list, that single entry is null.
                    if (currentPolicyId > 0 && bkNode.hasUserDefinedSubclients())
                    {
                        policyModel = new SortedComboBoxModel(new SubclientPolicyEntity[] { selectedPolicy });
                    }
                    subClientPolicyCB.setModel(policyModel);
                    // "None" is inserted as a String at index 0, not as an entity.
                    subClientPolicyCB.insertItemAt(StringBank.NONE_LT_1.getI18n(), 0);
                    if (selectedPolicy != null)
                    {
                        subClientPolicyCB.setSelectedItem(selectedPolicy);
                    }
                    else
                    {
                        // With no match, the None entry at index 0 is selected.
                        subClientPolicyCB.setSelectedIndex(0);
                    }
                }

                @Override
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
                {
                }

                @Override
                public void popupMenuCanceled(PopupMenuEvent e)
                {
                }
            });
        }

        // The enableMeditech row is added only for Windows file system sets on 11 or newer clients
        // that are not already the default set.
        if (GUIMessage.isWindowsFileSystemIDA(this.bkNode.getAppTypeId())
                && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.bkNode.getClientId())
                && !backupsetInfo.getCommonBackupSet().getIsDefaultBackupSet())
        {
            initMeditech();
        }

        // Filled by the type and version rules below; an empty panel gets no border but is still
        // added.
        boPanel = new JPanel(new GridBagLayout());
        // The Backup Options layout rules depend on app type and client version. Types in this
        // list get no options, SharePoint gets the panel removed, and Unix file systems get only
        // the preserve access-time option.
        if (74 != this.bkNode.getAppTypeId() && 66 != this.bkNode.getAppTypeId()
                && 48 != this.bkNode.getAppTypeId() && 35 != this.bkNode.getAppTypeId()
                && 44 != this.bkNode.getAppTypeId() && 55 != this.bkNode.getAppTypeId()
                && 82 != this.bkNode.getAppTypeId() && 93 != this.bkNode.getAppTypeId()
                && !GUIMessage.isSharePointDoc(this.bkNode.getAppTypeId()))
        {
            // For type 58 on a client older than 10.0, the archive bit checkbox goes straight into
            // generalPanel instead of the options panel.
            if (ClientsUtil.getInstance(getContext()).isLessThan100Client(this.bkNode.getClientId())
                    && this.bkNode.getAppTypeId() == 58)
            {
                LayoutUtils.addRow(generalPanel, archiveBackupBitCB, false);
            }
            // Type 1 on a client older than 10.0 gets only the preserve access-time and archive
            // bit options.
            if (ClientsUtil.getInstance(getContext()).isLessThan100Client(this.bkNode.getClientId())
                    && this.bkNode.getAppTypeId() == 1)
            {
                LayoutUtils.addRow(boPanel, new JComponent[] { resetFileAccessTimeCB }, 30, false);
                LayoutUtils.addRow(boPanel, new JComponent[] { archiveBackupBitCB }, 30, false);
            }
            else if ((ClientsUtil.getInstance(getContext()).isLessThan100Client(this.bkNode.getClientId())
                    && GUIMessage.isW2KFileSystemAppType(this.bkNode.getAppTypeId()))
                    || this.bkNode.getAppTypeId() == 91)
            {
                LayoutUtils.addRow(boPanel, useChangeJournalRB, true);
                LayoutUtils.addRow(boPanel, m_selectOptionsRB, true);

                // These listeners are added only when the dialog field is true, not the value
                // passed to init.
                if (editable)
                {
                    m_selectOptionsRB.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e)
                        {
                            // Archive bit and access-time options apply only to classic file scan.
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
                }

                LayoutUtils.addRow(boPanel, new JComponent[] { resetFileAccessTimeCB }, 30, false);

                // Type 91 shows no archive bit option.
                if (this.bkNode.getAppTypeId() != 91)
                {
                    LayoutUtils.addRow(boPanel, new JComponent[] { archiveBackupBitCB }, 30, false);
                }

                if (editable)
                {
                    // Any property change on the journal button, not only its selection, reruns
                    // the enablement.
                    useChangeJournalRB.addPropertyChangeListener(new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e)
                        {
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
                }

                LayoutUtils.addRow(boPanel, useDataClassificationRB, false);

                if (editable)
                {
                    useDataClassificationRB.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e)
                        {
                            archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());
                            resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
                        }
                    });
                }
            }
            else if ((ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(this.bkNode.getClientId())
                    && ClientsUtil.getInstance(getContext()).isLessThan100Client(this.bkNode.getClientId())
                    && GUIMessage.isEZUnixAppType(this.bkNode.getAppTypeId()))
                    || (ClientsUtil.getInstance(getContext()).isLessThan100Client(this.bkNode.getClientId())
                            && 58 == this.bkNode.getAppTypeId()))
            {
                LayoutUtils.addRow(boPanel, m_selectOptionsRB, true);
                LayoutUtils.addRow(boPanel, new JComponent[] { resetFileAccessTimeCB }, 30, true);

                // Type 63 forces classic scan and shows no data classification option.
                if (this.bkNode.getAppTypeId() == 63)
                {
                    m_selectOptionsRB.setSelected(true);
                }
                else
                {
                    LayoutUtils.addRow(boPanel, new JComponent[] { useDataClassificationRB }, true);
                }
                // The initial state matches the current scan choice before any listener fires.
                resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());

                // Registered whatever the editable flag is.
                m_selectOptionsRB.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e)
                    {
                        if (m_selectOptionsRB.isSelected()) {
                            resetFileAccessTimeCB.setEnabled(true);
                        } else {
                            resetFileAccessTimeCB.setEnabled(false);
                            // Leaving classic scan also clears the preserve access-time option.
                            resetFileAccessTimeCB.setSelected(false);
                        }
                    }
                });
            }
            else if (isArchiveBitSupported(this.bkNode))
            {
                // Fallback for the other versions and types: archive bit only when
                // isArchiveBitSupported allows it.
                LayoutUtils.addRow(boPanel, new JComponent[] { archiveBackupBitCB }, 30, false);
            }
        }
        else if (GUIMessage.isSharePointDoc(this.bkNode.getAppTypeId()))
        {
            generalPanel.remove(boPanel);
        }
        else if (GUIMessage.isUnixFileSystem(this.bkNode.getAppTypeId()))
        {
            // Reached only for the listed types; a Unix file system among them shows only the
            // preserve access-time option.
            LayoutUtils.addRow(boPanel, resetFileAccessTimeCB, false);
        }

        // The border is set only when something was added.
        if (boPanel.getComponentCount() > 0)
        {
            boPanel.setBorder(new TitledBorder(StringBank.BACKUP_OPTIONS_1.getI18n()));
        }

        if (this.bkNode.getAppTypeId() == 125 && (Object) this.bkNode instanceof PostgreSQLBackupSetNode)
        {
            PostgreSQLBackupSetNode pgNode = (PostgreSQLBackupSetNode) (Object) this.bkNode;
            JSLabel infoLabel = new JSLabel();
            infoLabel.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
            // The info text differs for a set based on the file system and for a database set.
            if (pgNode.isFSBackupSet())
            {
                infoLabel.setText(DialogStringBank.POSTGRES_DEFAULT_FSBACKUPSET_INFO.getI18n());
            }
            else
            {
                infoLabel.setText(DialogStringBank.POSTGRES_BACKUPSET_INFO.getI18n());
            }
            LayoutUtils.addRow(generalPanel, infoLabel);

            if (!pgNode.isFSBackupSet() && IdaUtils.isShowPgParallelDumpOptions(getContext(), this.bkNode.getClientId()))
            {
                // The panel gets generalPanel and backupsetInfo and adds its own rows there; its
                // values are copied back by updateCVTask on OK.
                pgPanel = new PostgresParallelDumpOptionsPanel(getContext(), generalPanel, backupsetInfo);
                backupGlobalObjectsCb.setSelected(backupsetInfo.getPostGresBackupSetProps().getEnableGlobalObjectsBkp());
                LayoutUtils.addRow(generalPanel, backupGlobalObjectsCb, false);
            }
            LayoutUtils.addRow(generalPanel, new JSLabel(" "));
        }

        // The options panel goes after all type-specific rows, and the description fills the
        // bottom.
        LayoutUtils.addRow(generalPanel, boPanel, true, false);
        descriptionPanel = UIFactory.createDescriptionUI(backupsetInfo.getCommonBackupSet(), "userDescription");
        LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);
        LayoutUtils.addRow(generalPanel, new JSLabel(" "), true, true);

        return generalPanel;
    }
    
    private void initMeditech(){
    	
    	// The row is added at the current end of generalPanel, before the options panel.
    	LayoutUtils.addRow(generalPanel, enableMeditech);
    	// The checkbox's initial value is captured so that un-defaulting can restore it.
    	boolean selected = backupsetInfo.getFsBackupSet().getCustomApplicationType() == HealthCareAppType.MEDITECH;
    	// Set before the listener exists, so loading does not write customApplicationType.
    	enableMeditech.setSelected(selected);
    	enableMeditech.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
		
				if(e.getStateChange() == ItemEvent.SELECTED) {
					backupsetInfo.getFsBackupSet().setCustomApplicationType(HealthCareAppType.MEDITECH);
				}
				else {
					backupsetInfo.getFsBackupSet().setCustomApplicationType(HealthCareAppType.NONE);
				}
			}
		});

    	 // A default backup set cannot be a Meditech set.
    	 defaultSetCB.addItemListener(new  ItemListener() {
			
		
			@Override
			public void itemStateChanged(ItemEvent e)
			{
			
				// Example: ticking default clears enableMeditech, whose listener then writes NONE,
				// and locks it; unticking restores the value loaded at the start and unlocks it.
				if(e.getStateChange() == ItemEvent.SELECTED) {
					enableMeditech.setSelected(false);
					enableMeditech.setEnabled(false);
				}
				else {

					enableMeditech.setSelected(selected);
					enableMeditech.setEnabled(true);
				}
				
			}
		});
    	
    }
    
    /**
     * Builds the index server tab once. It requires index settings to be non-null, which the
     * constructor checks.
     */
    private JPanel createIndexPanel()
    {
        // Returns the existing panel on a second call, so the combos are filled only once.
        if (indexPanel != null)
            return indexPanel;

        indexPanel = new JPanel(new GridBagLayout());
        String path = backupsetInfo.getIndexSettings().getIndexPath();
        // A missing or empty path shows the not-available text.
        if ((path == null) || (path.isEmpty()))
        {
            path = StringBank.NOT_AVAILABLE_1.getI18n();
        }
        JSLabel ilpath = new JSLabel(path);
        // Fixes the preferred width at 100 while keeping the current preferred height, so a long
        // path does not set the row width.
        ilpath.setPreferredSize( new Dimension(100, ilpath.getPreferredSize().height));
        LayoutUtils.addRow(indexPanel, new JSLabel(CommonStringBank.Index_Path.getI18n()), ilpath, true);
        JLabel label3 = new JLabel(StringBank.Choose_Index_Server.getI18n());

        // Maps display names back to client ids for the renderer. Client names are assumed to be
        // unique.
        this.indexServerClientNameToId.clear();
        // Each qualifying server is added by name, and its id is recorded for the renderer.
        for (ClientEntity clientEntity : (List<ClientEntity>) (List) backupsetInfo.getIndexSettings().getQualifyingIndexServers())
        {
            malist.addItem(clientEntity.getClientName());
            indexServerClientNameToId.put(clientEntity.getClientName(), clientEntity.getClientId());
        }
        if (!(isIndexServerSet()))
        {
            // The Not Assigned entry is added only when no server is set, and the save path
            // ignores it.
            malist.insertItemAt(StringBank.Index_Server_Not_Assigned.getI18n(), 0);
            malist.setSelectedIndex(0);
        }
        else
        {
            // Selects the stored server by its client name.
            malist.setSelectedItem(backupsetInfo.getIndexSettings().getCurrentIndexServer()
                    .getClientName());
        }

        malist.setRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 2998878871624027726L;

            private DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();
            
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus)
            {
                JLabel listCellRendererComponent = (JLabel) defaultRenderer
                        .getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // Only string entries get the display name; the Not Assigned entry has no id and
                // shows as is.
                if (value instanceof String)
                {
                    String clientName = (String) value;
                    Integer clientId = indexServerClientNameToId.get(clientName);
                    // Ids of 0 or below, and names not in the map, show the raw client name.
                    if (clientId != null && clientId > 0)
                    {
                        String displayName = Utilities.getClientDisplayName(getContext(), new IdNameItem(clientId, clientName));
                        listCellRendererComponent.setText(displayName);
                    } else
                    {
                        listCellRendererComponent.setText(clientName);
                    }
                    return listCellRendererComponent;
                }
                // Non-String values return the bare renderer instead of the configured component.
                return defaultRenderer;
            }
        });

        LayoutUtils.addRow(indexPanel, label3, malist, true);

        // The storage policy combo exists only when eligible policies are listed, and its first
        // entry is all storage policies.
        if ((backupsetInfo.getIndexSettings().getEligibleIndexBackupSP() != null)
                && (!backupsetInfo.getIndexSettings().getEligibleIndexBackupSP().isEmpty()))
        {
            splist = new JComboBox<String>();
            splist.addItem(StringBank.All_Storage_Policies.getI18n());
            for (StoragePolicyEntity spObj : (List<StoragePolicyEntity>) (List) backupsetInfo.getIndexSettings()
                    .getEligibleIndexBackupSP())
            {
                splist.addItem(spObj.getStoragePolicyName());
            }
            // Unlike isIndexBackupSPSet, the current entry's name is used here even when its id is
            // 0.
            String currentBSPName = StringBank.All_Storage_Policies.getI18n();
            if (backupsetInfo.getIndexSettings().getCurrentIndexBackupSP() != null)
                currentBSPName = backupsetInfo.getIndexSettings().getCurrentIndexBackupSP()
                        .getStoragePolicyName();
            // On a non-editable JComboBox, a name that is not in the list leaves the first entry
            // selected.
            splist.setSelectedItem(currentBSPName);
            JLabel label4 = new JLabel(StringBank.Choose_Index_Backup_Storage_Policy.getI18n());
            LayoutUtils.addRow(indexPanel, new JComponent[] { label4, splist }, 0, false);
        }
        LayoutUtils.fillRemaining(indexPanel);

        return indexPanel;
    }
    
    /**
     * Builds the Azure app table from the stored apps. It expects the Office 365 SharePoint
     * properties to be present.
     */
    protected JPanel createOffice365AppsPanel(){    
        
        azureAppsPanel.setLayout(new GridBagLayout());

        //construct the data model
        Vector headerNames = new Vector();
        headerNames.addElement(XChangeStringBank.Azure_App_Id.getI18n());
        
		// The model starts empty, and the stored apps are added next.
		accountTableModel = new AzureAppsContentsTableModel(headerNames, new Vector());
		
		// Unused local variable that hides the field of the same name.
		Vector data = new Vector();
		
		// Requires the Office 365 properties to exist; each stored app becomes one table row.
		List<Office365AzureAdApp> list  = (List<Office365AzureAdApp>) (List) backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp(false).getAzureAppList().getAzureApps();
		for(final Office365AzureAdApp app : list ) {
			AzureAppNode wizard = new AzureAppNode(app);
			accountTableModel.addRow(wizard);
		}
		
		// addRow fires no event, so one refresh follows the loop.
		accountTableModel.fireTableDataChanged();

        //add button listener
        addBtn.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.add(addBtn);
        btnPanel.add(deleteBtn);
        btnPanel.add(editBn);
        addBtn.addActionListener(new ActionListener() {
    		public void actionPerformed(java.awt.event.ActionEvent evt)
            {
    			addAction();
                
            }
        });
        
        editBn.addActionListener(new ActionListener() {
    		public void actionPerformed(java.awt.event.ActionEvent evt)
            {
    			// The view row index is used directly as the data index.
    			int viewRowIdx = accountTable.getSelectedRowIndexFromView();
    			if ( viewRowIdx != -1 ){
    				final AzureAppNode  node = accountTableModel.getSelectedRowAt(viewRowIdx);
    				editAction(node, viewRowIdx);
    			}
            }
        });

        //delete button listener
        deleteBtn.addActionListener(new ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
				final int viewRowIdx = accountTable.getSelectedRowIndexFromView();
				if ( viewRowIdx != -1 ) {
					// Deletes the selected view row from the model; saving later reads only the
					// remaining rows.
					accountTableModel.removeRow(viewRowIdx);
				}
            }
        });

        //user selection listener for the Azure app table
        accountTable = new NTable(accountTableModel);

        accountTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if (e.getValueIsAdjusting())
                {
                    return;
                }
                // Delete and Edit are enabled only while a row is selected.
                if (accountTable.getUnsortedSelectedRow() < 0) {
                    deleteBtn.setEnabled(false);
                    editBn.setEnabled(false);
                } else {
                    deleteBtn.setEnabled(true);
                    editBn.setEnabled(true);
                }
            }
        });

        accountTable.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent e) {
                // Only a double click opens the editor.
                if (e.getClickCount() != 2)
                    return;
                int viewRowIdx = accountTable.getSelectedRowIndexFromView();
                if ( viewRowIdx != -1 ){
                	final AzureAppNode  node = accountTableModel.getSelectedRowAt(viewRowIdx);
				    editAction(node, viewRowIdx);
                } 
            }
        });
        
        // Both stay disabled until the first selection.
        deleteBtn.setEnabled(false);
        editBn.setEnabled(false);
        
		Utils.addRow(azureAppsPanel, accountTable);
		Utils.addRow(azureAppsPanel, btnPanel);
		LayoutUtils.fillRemaining(azureAppsPanel);
			
		
		return azureAppsPanel;
    
    }
    
    private void addAction(){
    	// Opens the app dialog in create mode on a new empty app; a row is added only if OK was
    	// pressed.
    	final AddAzureAppDialog wizard = new AddAzureAppDialog(
                getContext(),
                ExchangeOnePassClientCreation.ExchangeClientOperation.CREATE_CLIENT, 
                new Office365AzureAdApp(),
                bkNode.getAppTypeId());
        
        wizard.setTitle(IdasStringBank.Azure_App_Detail.getI18n());
        wizard.setVisible(true); 
        if ( wizard.isOkButtonClicked() ){
            final AzureAppNode node = new AzureAppNode(wizard.getOffice365App());
            accountTableModel.addRow(node);
			accountTableModel.fireTableDataChanged();
			wizard.dispose();
        }
    }
    
    private void editAction(final AzureAppNode appNode, int viewRowIdx){
    	
    	// Works on a copy, so cancelling the dialog leaves the row unchanged.
    	final Office365AzureAdApp app = new Office365AzureAdApp();
		app.setAzureAppId(appNode.getAzureAppId());
		app.setAzureAppKeyValue(appNode.getAzureAppKeyValue());
		
		
    	final AddAzureAppDialog wizard = new AddAzureAppDialog(
    			getContext(),
    			ExchangeOnePassClientCreation.ExchangeClientOperation.UPDATE, 
    			app,
    			bkNode.getAppTypeId());
    	
    	wizard.setTitle(IdasStringBank.Azure_App_Detail.getI18n());
        wizard.setVisible(true);
        if ( wizard.isOkButtonClicked() ){
        	byte[] updatedAppKey = wizard.getOffice365App().getAzureAppKeyValue(); 
        	// This compares arrays by identity, so it is always true for a non-null key. Any edit
        	// with a key replaces the row.
        	if ((updatedAppKey != null) && !(updatedAppKey.equals(dummyPassword.getBytes())))
        	{
				final AzureAppNode  node = new AzureAppNode(wizard.getOffice365App());
				// Replaces the whole row object; this model's setValueAt ignores the column.
				accountTableModel.setValueAt(node, viewRowIdx, 0 );
				accountTableModel.fireTableDataChanged();	
        	}
        	wizard.dispose();
        }
    	
    	
    }
         
    /**
     * Builds the additional Office 365 accounts table over the shared data Vector. The password
     * column is always masked.
     */
    protected JPanel createOffice365UserPanel(){
    	if(office365Users!=null){
    		return office365Users;
    	}
    	office365Users = new JPanel(new GridBagLayout());
    	
    	fields.add(uname);
        fields.add(password);
        
        // A new Vector replaces data, and this same instance is used by the model, the save paths
        // and the add and delete listeners.
        data = new Vector();
        model = new NTableModel(fields, data) 
     {
            public Object getValueAt(int row, int column)
            {
            	// Every row is a UserPassword.
            	UserPassword obj = (UserPassword) this.data.elementAt(row);
                switch (column)
                {
              
                case 0: // Name Column
                {
                    return obj.getUserName();
                }
                case 1:{
                	return "******";
                }
                default:
                    return super.getValueAt(row, column);
                }
            }
     };
     
     table = new NTable(model);
     // Copies the stored additional credentials into data; the list must not be null.
     List list  = backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getAdditionalCredentials().getAdditionalOffice365Credentials();
     if(list.size() > 0){
    	 for (int i =0; i<list.size(); i++) {
    		 data.addElement(list.get(i));
        }
    	 model.fireTableDataChanged();
     }
     
     //Panel containing the Add,Delete,Edit buttons
     JButton addBn = new JButton(ADD);
     JButton deleteBn = new JButton(DELETE);
     JButton editBn = new JButton(EDIT);
     buttons = new JButton[]{addBn,deleteBn,editBn};

     JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

     char[] MneChar = new char[]{'A','D','E'};
     for (int i = 0; i < buttons.length; i++)
     {
         btnPanel.add(buttons[i]);
         // The dialog itself is also registered on each button, alongside the specific listener
         // added below.
         buttons[i].addActionListener(this);
         buttons[i].setMnemonic(MneChar[i]);
     }
     
     //add button listener
     addBn.addActionListener(new ActionListener(){
 		public void actionPerformed(java.awt.event.ActionEvent evt){
 			UserPassword userAccount = new UserPassword();
 			new UserPasswordDialog(getContext(), StringBank.Add_Office365.getI18n(),userAccount).setVisible(true);
 			// A null or empty user name adds nothing; otherwise the name is trimmed and the
 			// account is appended.
 			if(userAccount.getUserName(false)!=null && !(userAccount.getUserName().equals(""))){
 				userAccount.setUserName(userAccount.getUserName().trim());
 				data.add(userAccount);
 				model.fireTableDataChanged();
 			}
 		}
     });

     //delete button listener
     deleteBn.addActionListener(new ActionListener(){
         public void actionPerformed(java.awt.event.ActionEvent evt){
             int[] rows = table.getSelectedRowIndexesFromView();
             // Removes rows from highest to lowest index so earlier removals do not shift later
             // ones. View indexes are used directly as data indexes.
             for(int i=rows.length-1; i>=0;i--){
            	 data.remove(rows[i]);
             }
             model.fireTableDataChanged();
         }
     });
     
     //edit button listener
     editBn.addActionListener(new ActionListener(){
 		public void actionPerformed(java.awt.event.ActionEvent evt){
 			int selected = table.getSelectedRowIndexFromView();
 			// With no row selected, the index is -1 and elementAt throws.
 			UserPassword  userAccount = (UserPassword)data.elementAt(selected);
 			// The dialog edits the row object in place, and the table is refreshed afterwards.
 			new UserPasswordDialog(getContext(), StringBank.Edit_Office365.getI18n(), userAccount).setVisible(true);
 			model.fireTableDataChanged();
	    	}
     });
     if(table.getSelectedRowIndexFromView() == -1){
     }
     Utils.addRow(office365Users, table);
     Utils.addRow(office365Users, btnPanel);
     LayoutUtils.fillRemaining(office365Users);

     return office365Users;
    } 
    
    /**
     * create Office 365 credentials panel
     */

    private JPanel createOffice365Panel(){
        if (office365Panel != null)
            return office365Panel;        
        office365Panel = new JPanel(new GridBagLayout()); 
        office365UserNameTf = new JTextField();
        office365PwdTf = new JPasswordField();
        azureAccountNameTf = new JTextField();
        azureAccountKeyTf = new JPasswordField();
        tenantAdminSiteUrlTf = new JTextField();
    
        office365Panel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(office365Panel, enableModernAuthenticationChk, true);
        // The initial checkbox state comes from the stored modern auth flag; the constructor then
        // enables the tabs to match.
        enableModernAuthenticationChk.setSelected(backupsetInfo.getSharepointBackupSet().getSpOffice365BackupSetProp().getIsModernAuthEnabled());

        JPanel loginCredentialsPanel = new JPanel(new GridBagLayout());
        loginCredentialsPanel.setBorder(BorderFactory.createTitledBorder(StringBank.LoginCredential.getI18n()));        
        
        JPanel azureCredentialsPanel = new JPanel(new GridBagLayout());
        azureCredentialsPanel.setBorder(BorderFactory.createTitledBorder(StringBank.AzureCredential.getI18n()));
        
        // On each click it keeps the Azure app tab enabled only with modern auth, and the users
        // tab only without it.
        enableModernAuthenticationChk.addActionListener(new ActionListener() {			 
			  @Override
			  public void actionPerformed(ActionEvent e) {
				if (tabbedPane != null) {
					int indexOfTab = tabbedPane.indexOfTab(IdasStringBank.Azure_App_Detail.getI18n());
					int indexOfTab1 = tabbedPane.indexOfTab(StringBank.Office365_Users.getI18n()); 
					
					if (indexOfTab != -1) {
						tabbedPane.setEnabledAt(indexOfTab, enableModernAuthenticationChk.isSelected());
					}
					
					if (indexOfTab1 != -1) {
						tabbedPane.setEnabledAt(indexOfTab1, !enableModernAuthenticationChk.isSelected());
					}
				}
			  }
		});
        
        // init fills the password field with the placeholder when a user name is stored.
        LayoutUtils.addRow(loginCredentialsPanel, new JComponent[] {new JSLabel(StringBank.USER_NAME.getI18n()), office365UserNameTf}, true);
        LayoutUtils.addRow(loginCredentialsPanel, new JComponent[] {new JSLabel(StringBank.PASSWORD.getI18n()), office365PwdTf}, true);
            
        LayoutUtils.addRow(office365Panel, loginCredentialsPanel, true);
        // This places the same azureAppsPanel component here as well as in its own tab. Swing
        // allows a component only one parent, so the last add wins.
        LayoutUtils.addRow(office365Panel, azureAppsPanel, true);
        LayoutUtils.addRow(office365Panel, new JComponent[] {new JSLabel(StringBank.Tenant_Admin_Site_URL.getI18n()), tenantAdminSiteUrlTf}, true);
           
        LayoutUtils.addRow(azureCredentialsPanel, new JComponent[] {new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()), azureAccountNameTf}, true);
        LayoutUtils.addRow(azureCredentialsPanel, new JComponent[] {new JSLabel(StringBank.Account_Key.getI18n()), azureAccountKeyTf}, true);
 
        LayoutUtils.addRow(office365Panel, azureCredentialsPanel, true);
        LayoutUtils.fillRemaining(office365Panel);
    
        return office365Panel;
    }

    private List<IdNameItem> getSCPolicies()
    {
    	SubclientPoliciesNode scp = SubclientPoliciesNode.getInstance(this.getContext());
        scp.populate();
        Vector nodes = scp.getChildVector();
        List<IdNameItem> items = new ArrayList<IdNameItem>();
        for (SubclientPolicyNode node : (Vector<SubclientPolicyNode>) nodes)
        {
            IdNameItem item = new IdNameItem();
            item.setId(node.getId());
            item.setName(String.valueOf((Object) node.getUserObject()));
            items.add(item);
        }
        return items;
    }

    private boolean isArchiveBitSupported(BackupSetNode node)
    {

        // Archive bit is offered on clients older than 10.0 for types other than 13 and 125. On
        // 10.0 or newer clients, Windows/Unix file systems and type 58 are also excluded.
        return ((ClientsUtil.getInstance(getContext()).isLessThan100Client(node.getClientId()) && node.getAppTypeId() != 13 && 125 != node.getAppTypeId())
                || (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(node.getClientId()) && node.getAppTypeId() != 13 && 125 != node.getAppTypeId() &&  !isWindowsOrUnixFileSystem() &&
                		node.getAppTypeId() != 58));
    }
    
    private boolean isWindowsOrUnixFileSystem()
    {
        // True for W2K file system types, type 1 and Unix file systems.
        return (GUIMessage.isW2KFileSystemAppType(bkNode.getAppTypeId())
                || bkNode.getAppTypeId() == 1
                || GUIMessage.isUnixFileSystem(bkNode.getAppTypeId()));
    }
    
	/**
	 * Sends the current backupsetInfo as a script request without running makeMin. A nonzero error
	 * code is thrown as CVRemoteExecption.
	 */
	public void saveAsScriptAction() throws RemoteException {
		// Same security handling as the OK path, so an unchanged new-style panel sends null
		// associations.
		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew.hasChanged()) {
				securityPanelNew.saveChanges();
			} else {
				backupsetInfo.setSecurityAssociations(null);
			}
		} else {
			securityPanel.saveChanges();
		}

		GenericEntityResponse getResponse = null;
		// The shared backupsetInfo goes out as it is, including any values written by earlier
		// validation.
		setBackupsetReq.setBackupsetProperties(backupsetInfo);
		getResponse = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).sendXMLRequestToServer(
				(Object) setBackupsetReq);

		// Any nonzero code becomes a CVRemoteExecption carrying the server's code and text.
		if (getResponse.getErrorCode() != 0) {
			throw new CVRemoteExecption((int) getResponse.getErrorCode(), getResponse.getErrorString());
		}
	}

	@Override
	public boolean validateUserInput() {
		// The same checks as OK, including the Office 365 server browse.
		return makeMin();
	}
	
	/**
	 * Builds the HANA storage tab with data and log storage policy panels. The deduplication and
	 * data transfer tabs are removed.
	 */
	public NewStorageDevicePanel createHanaStorageDevice() 
	{
		CvEntity bkpSetEntity = bkNode.getEntity();
		// The constructor also assigns the returned panel to this same field.
		storageDevicePanel = new NewStorageDevicePanel(this);
		
		StorageDevice storageDevice = backupsetInfo.getSapHanaBackupset().getSaphanaStorageDevice();
		// Both panels start from the storage policies held in the set's stored storage device.
		cmdSPPanel = new HanaStorageDevicePanel(getContext(), RACMsgConstants.CMD_LINE_SP_LABEL, storageDevice.getCommandLineStoragePolicy(), bkpSetEntity,
				1, false);
		cmdSPPanel.setThresholdLabel(StringBank.DATA_THRESHOLD_STREAMS.getI18n());
		
		logSPPanel = new HanaStorageDevicePanel(getContext(), RACMsgConstants.LOG_SP_LABEL, storageDevice.getLogBackupStoragePolicy(), bkpSetEntity,
				1, false);
		logSPPanel.setThresholdLabel(StringBank.LOG_THRESHOLD_STREAMS.getI18n());
		
		// The command line panel goes at position 0 and the log panel at 1.
		storageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP, cmdSPPanel, 0);
		storageDevicePanel.setPanelList(StringBank.LOG_BACKUP, logSPPanel, 1);

		// Tabs are built from the panel list, so setPanelList must come first, and the two
		// removals below work on the built tabs.
		storageDevicePanel.addPanelsToTab();
		
		storageDevicePanel.removeTabWithTitle(CommonStringBank.Deduplication.getI18n());
		storageDevicePanel.removeTabWithTitle(StringBank.DATA_TRANSFER_OPTION.getI18n());
		
		return storageDevicePanel;
	}
	
	/**
	 * Copies the HANA general options and the selected storage policies into backupsetInfo.
	 * makeMin has already ensured that both policies are non-null.
	 */
	private void updateHanaOptions() {
		// Returns without change for other types or for a different general panel.
		if (this.bkNode.getAppTypeId() != 135 || ! (generalPanel instanceof SapHanaBackupsetGeneralPanel))
			return;

		if (cmdSPPanel == null || logSPPanel == null)
			return;

		((SapHanaBackupsetGeneralPanel) generalPanel).updateCVTask();

		StorageDevice storageDevice = backupsetInfo.getSapHanaBackupset().getSaphanaStorageDevice();

		IdNameItem item = cmdSPPanel.getStoragePolicy();
		// Both name and id are copied, unlike the index storage policy save.
		storageDevice.getCommandLineStoragePolicy().setStoragePolicyName(item.getName());
		storageDevice.getCommandLineStoragePolicy().setStoragePolicyId(item.getId());

		item = logSPPanel.getStoragePolicy();
		storageDevice.getLogBackupStoragePolicy().setStoragePolicyName(item.getName());
		storageDevice.getLogBackupStoragePolicy().setStoragePolicyId(item.getId());
	}
	
	
	
	/**
	 * Table model over a Vector of AzureAppNode rows, with one column for the app id.
	 */
	public class AzureAppsContentsTableModel extends NTableModel
    {
		public AzureAppsContentsTableModel(Vector headerNames, Vector data)
        {
            super(headerNames, data);
        }

        public Vector getData(){
            return data;    
        }
        
        /**
         * The unchecked return exposes the live data Vector, so saveAzureAppConfigChanges reads
         * the current rows.
         */
        public List<AzureAppNode> getAzureAppsList(){            
            return data;
        }
        
        /**
         * With the single header name from createOffice365AppsPanel this gives one column.
         */
        public int getColumnCount()
        {
            if (columnNames != null)
            {
                return this.columnNames.size();
            }
            else
            {
                return 0;
            }
        }
        
        public int getRowCount()
        {
            return data.size();
        }

        public Object getValueAt(int row, int column)
        {
        	AzureAppNode obj = (AzureAppNode) data.elementAt(row);
            switch (column)
            {
          
            case 0: // Name Column
            {
                return obj.getAzureAppId();
            }

            default:
                return super.getValueAt(row, column);
            }
        }
        
        public void setValueAt(Object value, int row, int col)
        {
            // Replaces the row object whatever the column, then refreshes the whole table.
            data.setElementAt((AzureAppNode) value, row);
            fireTableDataChanged();
        }
        
        /**
         * Does not fire an event; callers must call fireTableDataChanged.
         */
        public void addRow(AzureAppNode node){
            data.addElement(node);
        }
        
        public void addRowNFresh(AzureAppNode node){
            data.addElement(node);
            // Example: after adding to a three-row table, row index 3 alone is reported as
            // inserted.
            fireTableRowsInserted(data.size()-1, data.size()-1);
        }
        
        public AzureAppNode getSelectedRowAt(int index){
            // Vector.elementAt throws for an index outside the data.
            return (AzureAppNode)data.elementAt(index);
        }
        
        public Class getColumnClass(int c)
        {
            return Object.class;
        }
    }
	
	/**
	 * A table row holding one Azure app's id and key. azureAppObj and string are never set from
	 * the app.
	 */
	public class AzureAppNode
	{
		/**
		 * Empty by default, and changed only through setString.
		 */
		protected String string = UTF8String.emptyString;
		String azureAppId;
	 	byte[]  azureAppKeyValue;
	 	/**
	 	 * The constructor does not set appStatus.
	 	 */
	 	AzureAdAppStatus appStatus;
	 	
	 	//Getter for azureAppObj
	    public Office365AzureAdApp getAzureAppObj() {
			return azureAppObj;
		}

	    //Setter for azureAppObj
		public void setAzureAppObj(Office365AzureAdApp azureAppObj) {
			this.azureAppObj = azureAppObj;
		}

		private Office365AzureAdApp azureAppObj;
	 	
		/**
		 * Copies the id and the key reference; the key array is shared with the given app, not
		 * copied.
		 */
		public AzureAppNode(final Office365AzureAdApp gui) {			
			this.azureAppId = gui.getAzureAppId();
			this.azureAppKeyValue	= gui.getAzureAppKeyValue();
		}
		
		public byte[] getAzureAppKeyValue() {
			return azureAppKeyValue;
		}
	
		public void setAzureAppKeyValue(byte[] azureAppKeyValue) {
			this.azureAppKeyValue = azureAppKeyValue;
		}
		
		public String toString()
	    {
	        return string;
	    }
	    /**
	     * Indicates whether some other object is "equal to" this one.
	     * 
	     * @param o
	     *            The object to be checked against
	     * @return true if the objects are equal, false otherwise.
	     */
		public boolean equals(Object o)
	    {
	        // Compares toString values, which stay empty unless setString is called, so all nodes
	        // compare equal by default. hashCode is not overridden.
	        return toString().equals(o.toString());
	    }

	    public String getString() {
			return string;
		}

		public void setString(String string) {
			this.string = string;
		}
		
		public String getAzureAppId() {
			return azureAppId;
		}
	
		public void setAzureAppId(String azureAppId) {
			this.azureAppId = azureAppId;
		}
	}
}
