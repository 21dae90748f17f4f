package telnerex.clientgroup;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.AdvancedClientLevelPanelXML;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.CheckboxListPriorityPanel;
import telnerex.client.ClientNode;
import telnerex.client.ClusterGroupAssociationPanel;
import telnerex.client.KPIsPanel;
import telnerex.client.LogSettingsPanel;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.CVTabbedPane;
import telnerex.components.EntityAuditPanel;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.WorkstationSettingsPanel;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.cloudConnector.OracleStorageClientSPPanel;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.ida.sharepoint.SharePointPseudoClientPanel;
import telnerex.ida.xChange.DagPseudoClientPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.EdgeDriveAssociation;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.IndexServerLanguage;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.VirtualServerInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.ClientConfiguration;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.client.ClientStringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.GUIMessage;
import telnerex.sys.LicenseType;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.ActivityControllerXML;
import telnerex.components.ComponentsStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.NASClusterSetting;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.schedule.restore.RestoreStringBank;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.client.AdvancedSettings;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SetClientPropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.dialog.EditClientNameDialog;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.BLReturnCode;
import telnerex.msgs.App.PasskeyOpType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import java.util.Observable;
import javax.swing.SwingUtilities;
import com.jgoodies.binding.PresentationModel;
import com.jidesoft.combobox.ListExComboBox;
import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.AzureResourceManager;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.NASClusterProperties;
import telnerex.msgs.App.vServer;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.AmazonInstanceInfo;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import com.jidesoft.grid.SortableTreeTableModel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.AddAllVServerReq;
import telnerex.msgs.App.AddAllVServerResp;
import telnerex.msgs.App.DetectVServerReq;
import telnerex.msgs.App.DetectVServerResp;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.ida.objectserver.ObjServerStringBank;
import telnerex.msgs.App.CipherDirectMediaAccess;
import telnerex.msgs.App.CipherRestoreAccess;
import telnerex.msgs.App.CipherTypeDef;
import telnerex.msgs.App.ClientSideDeduplication;
import telnerex.msgs.App.DeDuplicationProperty;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JTextArea;
import telnerex.dialog.EnterPassPhraseDialog;
import telnerex.dialog.ExportPassPhraseDialog;
import telnerex.dialog.ResetPassPhraseDialog;
import telnerex.msgs.App.EncryptionSettings;
import telnerex.msgs.App.OverrideGlobalEncryptionSettings;
import javax.swing.JOptionPane;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.FSTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DataInterfacePairsPanel;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.App.JobThrottleSettings;
import javax.swing.Box;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.App.UpdateDataInterfacePairStatus;
import telnerex.table.MyAbstractTableModel;
import javax.swing.JScrollPane;
import telnerex.components.ListCollector;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.msgs.App.AppTypePatchStatus;
import telnerex.msgs.App.CacheSource;
import telnerex.msgs.App.ForceClientSideDownload;
import telnerex.msgs.App.IsForceClientSideDownloadSetReq;
import telnerex.msgs.App.IsForceClientSideDownloadSetResp;
import telnerex.newreports.NewreportsStringBank;
import telnerex.treenode.ClientsNode;
import java.awt.CardLayout;
import java.util.StringTokenizer;
import telnerex.cte.CteStringBank;
import telnerex.cte.util.Application;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.treenode.TreenodeStringBank;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.util.Arrays;
import java.util.stream.Collectors;
import javax.swing.SpinnerNumberModel;
import telnerex.cte.util.CVTimezone;
import telnerex.features.namechange.NameManagementWizard;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.jobmanager.EntityLabel;
import telnerex.msgs.App.UserCapability;

@SuppressWarnings("serial")
public class ClientPropertyDialogXML extends PDialog implements  TabEnableDisableListener, ObserverEx,  SaveasScriptListener, 
                IDataManager{


    //models
    ClientNode clientNode;
    private final boolean editable;
    private final boolean isNasClientComputer;
    // Used to store the client Name before updating new value
    public String oldClientName;
    // Used to store the client Host before updating new value
    public String oldHostName;
    // Used to store the client CS Host before updating new value
    public String oldCsHostName;
    protected boolean serverResponded;
    public static final int TIME_OUT_PERIOD = 2 * 60 * 1000;

    ClientInfo clientInfo;

    //panels
    private GeneralPanel generalPanel = null;
    private Vector clientInterfaces = null;
    private VersionPanel versionPanel = null;
    private NasClientTypePanel nasClientType = null;
    private JobConfigurationPanel jobConfigurationPanel = null;

    private EncryptionPanel encryptionPanel;

    protected SecurityPanelXML securityPanelXML = null;
    protected SecurityPanelNew securityPanelNew = null;

    private DagPseudoClientPanel _dagPanel;
    private VirtualMachinePropertiesPanel virtualMachinePropertiesPanel;
    private SharePointPseudoClientPanel sharepointPanel ;

    private int whichBrowse;
    private final JCheckBox enableSynFullCB = new JCheckBox(ClientgroupStringBank.Enable_Synthetic_Full.getI18n());
    private ActivityControlPanelXML controlPanel;
    ClientGroupsDialog clientGroupPanel;
    private BackupsetSCPolicyAssociationPanel backupSetSCAssociationPanel;

    private FireWallConfigurationDialog firewallDialog ;
    //whether firewall panel was visited in current dialopg or not
    boolean firewallVisited = false;
    private String preVisitedFwConfig = null;
    private AdvancedClientLevelPanelXML advancedPanel;

    private WorkstationSettingsPanel wbaSettingsPanel;

    boolean isAdvancedOkButtonPressed = false;

    private WebserverUrlsPanelXML webUrlPanel;
    private final Vector<ClientEntity> webServers = new Vector<ClientEntity>();

    AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

    private LogSettingsPanel logSettingsPanel;

    //whether registry panel was visited in current dialopg or not
    boolean registryVisited = false;
    //remeber status before user visits registyr panel, to see if he has done any changes onwards
    String preVisitedRegistryString = null;
    private final int NASNetappOs = 16;
    private DeduplicationPanel dedupPanel;
    private DataLossProtectPanel dataLossProtectPanel;
    //bindings trigger
    private final Trigger trigger = new Trigger();
    private SortedComboBoxModel model = new SortedComboBoxModel();

    private SComboBox mediaAgentsList = new SComboBox(true);

    private ClientAndClientGroupSelectionPanel.SelectionPanel proxyPanel;

    private ClientConfiguration.OpenVMSClientConfigurationPanel openVMSClientConfigurationPanel;

    private boolean isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;

    private boolean isVirtualPseudoClient;
    private boolean isMsSqlPseudoClient;
    private boolean promptSecondPasskeyValidation = false;
    private ClusterGroupAssociationPanel clusterGroupAssociationPanel = null;
    NetworkPropertyDialog networkPropertyDialog = null;

    private static final String[] INVALID_HTML_TAGS = new String[]{"html", "head", "body", "title"};
    /************* Regional Configuration ****************/
    private TimeZonePanel timeZonePanel;
    private JCheckBox timezoneSetByUserChkBox;
    private JPanel timeInfoPanel;
    /****************  Save As Script  ****************/
    private JButton saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n(),
                    ImageManager.getInstance().getIcon("saveAsScript"));
    private JButton networkButton = new JButton(StringBank.NETWORK.getI18n());
    private JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    SetClientPropertiesRequest req;
    //client name changed flag
    boolean isClientNameChanged = false;
    private CheckboxListPriorityPanel cloudConnectorMemberServerPanel;
    private boolean owaEnablerInstalled = false;
    CVTabbedPane advTabbedPane;
    boolean setClusterClientFocused = false;
    EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;
    private OracleStorageClientSPPanel oracleCloudSpPanel;
    private boolean isAddedWithMainTab = false;

    /**
     * @class INDEX_SERVER_LANGUAGE_WRAPPER - IndexServerLanguageWrapper object that will populate the language list.
     *      JComboBox will return a wrapped object, so there needs to be a way to identify the proper IndexServerLanguage.
     */
    public static class IndexServerLanguageWrapper {
        private IndexServerLanguage indexServerLanguage;
        public IndexServerLanguage getIndexServerLanguage() {
            return indexServerLanguage;
        }

        public IndexServerLanguageWrapper(final IndexServerLanguage indexServerLanguage) {
            this.indexServerLanguage = indexServerLanguage;
        }

        /**
         * The combo box shows the localized language name and leaves the enum in the wrapper.
         */
        @Override
        public String toString() {
            return EnumUtil.getI18n(indexServerLanguage);
        }
    }
    /**
     * Characters rejected in client names; the list also contains the space character.
     */
    private static String disAllowed_Chars = "\\|" + "`" + "~" + "!" + "@" + "#" + "$" + "%" + "^" + "&" + "*" + "(" + ")" + "+" + "=" + "<" + ">" + "/" + "?" + ","
                                                     + "[" + "]" + "{" + "}" + ":" + ";" + "'" + "\" ";
    private final static String[] UNIX_TOP_DIRS = new String[] {
        "/",
        "/bin",
        "/boot",
        "/dev",
        "/etc",
        "/etc/skel",
        "/home",
        "/lib",
        "/opt",
        "/proc",
        "/root",
        "/sbin",
        "/tmp",
        "/usr",
        "/usr/doc",
        "/usr/info",
        "/usr/lib",
        "/usr/man",
        "/var"
    };
    /* Edge Drive Adminastration related fields */
    private EdgeSystemDriveTypes systemDriveType = null;
    EntityAuditPanel entityAuditPanel = null;
    private boolean disableJobResultBrowseBtn = false;
    private CloudInfo cloudInfo = null;
    private ExchangeOnePassProxyPanel rolePanel;
    private ExchangeOnePassProxyPanel nodePanel;
    private AnalyzerServerSettingPanel analyzerConfigPanel;
    private EdgeDriveSettingsPanel edgeDriveSettingsPanel;
    private JTextField indexPathField;
    private JSpinner replicationFactortxtField;
    private KPIsPanel kpisPanel;
    private VirtualServerInstance virtualServerInfo;
    /**
     * Panel used to display pseudo client information
     */
    private JPanel pseudoClientInformationPanel = null;
    // Previous value of display name that user is trying to change from client computer PG
    public String oldClientDisplayName = "";
    //client display name changed flag
    private boolean isClientDisplayNameChanged = false;
    /**
     * Client name editing also requires this registry flag, which defaults to false.
     */
    private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);
    private IndexServerPanel indexServerPanel;
    private boolean isClientNameFieldUpdateRequired = true;
    private boolean isDisplayNameFieldUpdateRequired = true;
    private boolean isHostNameNameFieldUpdateRequired = true;
    private boolean isCHostNameNameFieldUpdateRequired = true;
    /**
     * Built empty here. The cloud panel replaces its model with the filtered, sorted language
     * list.
     */
    private JComboBox<IndexServerLanguageWrapper> languageList;
    {
        languageList = new JComboBox<>(new SortedComboBoxModel());
    }

    public ClientPropertyDialogXML(ClientNode c, ClientInfo clientInfo, boolean editable, boolean isNasClientComputer,
                    boolean addLazyLoadingTabs, Vector<Enum> initialTabs) {
        super(c.getContext());
        clientNode =  c;
        this.editable = editable;
        this.isNasClientComputer =  isNasClientComputer;
        // The pseudo client info is dereferenced before any null check, so clientInfo and its
        // pseudo client info must be non-null; c must also be non-null because
        // super(c.getContext()) runs first.
        this.isVirtualPseudoClient = clientInfo.getPseudoClientInfo().getClientType() == ClientType.VIRTUAL_SERVER_CLIENT;
        this.isMsSqlPseudoClient = clientInfo.getPseudoClientInfo().getClientType() == ClientType.MSSQL_AG;
        this.clientInfo = clientInfo;
        this.virtualServerInfo = clientInfo.getPseudoClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo();
        // The rejected-character set is rebuilt per dialog and written to a static field, so the
        // last dialog constructed decides it for every instance. The two forms differ only at the
        // end: pseudo clients whose names may hold spaces drop the trailing space from the set,
        // every other client keeps space as a disallowed character.
        disAllowed_Chars = clientNode != null && clientNode.isPseudoClientWithNamesCanHaveSpaces() ? "\\|" + "`" + "~" + "!" + "@" + "#" + "$" + "%" + "^" + "&" + "*" + "(" + ")" + "+" + "=" + "<" + ">" + "/" + "?" + ","
                                        + "[" + "]" + "{" + "}" + ":" + ";" + "'" + "\"" : "\\|" + "`" + "~" + "!" + "@" + "#" + "$" + "%" + "^" + "&" + "*" + "(" + ")" + "+" + "=" + "<" + ">" + "/" + "?" + ","
                                                     + "[" + "]" + "{" + "}" + ":" + ";" + "'" + "\" ";
        setTitle(getTitle());
        setIconImage(RuntimeContext.instance().getCommCellImage());
        setEditable(editable);
        // Only tabs that getEligibleTabs allows survive; the caller's vector is narrowed in place,
        // so the caller sees the filtered list afterwards. Tabs are then added in the caller's
        // order, not the eligibility order.
        initialTabs.retainAll(getEligibleTabs());
        Iterator itr =  initialTabs.iterator();

        while (itr.hasNext()) {
            Enum enumName = (Enum) itr.next();
            JComponent jc = createPanel(enumName);

            // createPanel may return null for a tab with nothing to show; such tabs are skipped
            // rather than added empty.
            if (jc != null) {
                tabbedPane.addTab(enumName,jc );
            }
        }

        // Edge drive tabs are appended after the requested tabs and only when the feature is
        // enabled. This constructor never sets systemDriveType or userGroupStoragePolicy, so
        // initEdgeDriveTabs runs with whatever those fields hold here.
        if (clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled()) {
            initEdgeDriveTabs();
        }

        setNeedClientAuthentication(clientNode != null && clientNode.isLocked());
        setMinimumSize(new Dimension(400, 400));
        this.pack();
    }
    
    public ClientPropertyDialogXML(ClientNode c, ClientInfo clientInfo, boolean editable, boolean isNasClientComputer, boolean addLazyLoadingTabs) {
        super(c.getContext());
        clientNode =  c;
        this.editable = editable;
        this.isNasClientComputer =  isNasClientComputer;
        this.isVirtualPseudoClient = clientInfo.getPseudoClientInfo().getClientType() == ClientType.VIRTUAL_SERVER_CLIENT;
        this.isMsSqlPseudoClient = clientInfo.getPseudoClientInfo().getClientType() == ClientType.MSSQL_AG;
        this.clientInfo = clientInfo;
        this.virtualServerInfo = clientInfo.getPseudoClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo();
        // The version panel loads its client cache each time its tab becomes selected, so the
        // cache is read on demand instead of when the dialog opens.
        tabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(final ChangeEvent e) {
                JTabbedPane tb = (JTabbedPane) e.getSource();
                Component c = null;
                if (tb != null) {
                    c = tb.getSelectedComponent();
                }

                if (c != null) {
                    if (versionPanel != null) {
                        if (c instanceof VersionPanel) {
                            versionPanel.loadClientCache();
                        }
                    }
                }
            }
        });
        disAllowed_Chars = clientNode != null && clientNode.isPseudoClientWithNamesCanHaveSpaces() ? "\\|" + "`" + "~" + "!" + "@" + "#" + "$" + "%" + "^" + "&" + "*" + "(" + ")" + "+" + "=" + "<" + ">" + "/" + "?" + ","
                + "[" + "]" + "{" + "}" + ":" + ";" + "'" + "\"" : "\\|" + "`" + "~" + "!" + "@" + "#" + "$" + "%" + "^" + "&" + "*" + "(" + ")" + "+" + "=" + "<" + ">" + "/" + "?" + ","
                + "[" + "]" + "{" + "}" + ":" + ";" + "'" + "\" ";
        setNeedClientAuthentication(clientNode != null && clientNode.isLocked());
        // Edge drive tabs need both the edge drive client type and the feature switch; either one
        // alone adds nothing.
        final boolean addTabs = (clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled().booleanValue());
        if (addTabs) {
            // Falls back to the default drive type when the properties or the stored type are
            // absent, so initEdgeDriveTabs always has a type to branch on.
            systemDriveType = EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE;
            if ((clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties(false) != null) && (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getSystemDriveType(false) != null)) {
                systemDriveType = clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getSystemDriveType(false);
            }
            EdgeDriveAssociation driveAssn = clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getEdgeDriveAssociations();
            userGroupStoragePolicy = new EDUserGroupStoragePolicyDefinitions(getContext(), driveAssn, systemDriveType,
                clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getOutlookAddinStoreInfo());
        }

        // initUI must run before initEdgeDriveTabs so the edge drive tabs come after the standard
        // ones; userGroupStoragePolicy is built beforehand because those tabs read its panels.
        initUI(editable, this.isNasClientComputer);

        if (addTabs) {
            initEdgeDriveTabs();
        }
        // The chain assumes every level up to the cloud apps instance exists; the index server,
        // read with false, is the only optional part checked.
        CloudAppsInstance cloudAppsInstance = clientInfo.getPseudoClientInfo().getCloudClonnectorProperties().getInstance().getCloudAppsInstance();

        // The index server tab is added only when the cloud instance already names an index
        // server.
        if (cloudAppsInstance.getGeneralCloudProperties().getIndexServer(false) != null) {
            oracleCloudSpPanel = new OracleStorageClientSPPanel(getContext(), cloudAppsInstance, false);
            initCloudProperties();
        }
    }

    private void initEdgeDriveTabs() {
        // The security tab title depends on the drive type: user groups for Outlook add-in stores
        // and file stores, users and groups for the default drive, a single user for other types.
        // NFS object stores get no security tab, yet every type still gets the storage device tab.
        if ((systemDriveType == EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE) || (systemDriveType == EdgeSystemDriveTypes.FILESTORE)) {
            tabbedPane.addTab(StringBank.Associate_UserGroups.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        } else if (systemDriveType == EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE) {
            tabbedPane.addTab(StringBank.Associate_UsersAndGroups.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        } else if (systemDriveType != EdgeSystemDriveTypes.NFS_OBJECT_STORE) {
            tabbedPane.addTab(StringBank.Associate_User.getI18n(), userGroupStoragePolicy.getSecurityPanel());
        }

        tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), userGroupStoragePolicy.getStorageDevicePanel());
        // Marks that extra tabs were attached beside the main tabs.
        isAddedWithMainTab = true;
    }

    private void initCloudProperties() {
        tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), oracleCloudSpPanel);
        isAddedWithMainTab = true;
    }

    /**
     * Builds the tab keys this client may show, in display order. General and activity control are
     * always present; the groups tab is left out only for edge drive clients while the edge drive
     * feature is on. Advanced tabs are always appended last.
     */
    public List<Enum> getEligibleTabs(){

        List list = new ArrayList();
        list.add(StringBank.GENERAL);
        if (isVersionTabApplicable()) {
            list.add(StringBank.VERSION);
        }
        if (isSecurityTabApplicable()) {
            list.add(StringBank.SECURITY);
        }
        if (clientInfo.getPseudoClientInfo().getClientType() != ClientType.EDGE_DRIVE_CLIENT || !Utilities.isEdgeDriveEnabled()) {
            list.add(ClientgroupStringBank.Groups);
        }
        list.add(StringBank.ACTIVITY_CONTROL);     
        if (isVirtualMachineDetailsTabApplicable()) {
            list.add(StringBank.Virtual_Machine_Protperties);
        }
        list.addAll(getAdvancedTabs());
        return list;
    }
    
    private boolean isVirtualMachineDetailsTabApplicable() {
        // Requires a client node; a missing node means no virtual machine properties tab.
        if (clientNode != null && clientNode.getClient().getVirtualServerDiscoveredClientIgnoreCommCellPackages())  {
            return true;
        }

        return false;
    }
    
    public void disableJobResultBrowseBtn(boolean v)
    {
        disableJobResultBrowseBtn = v;
    }

    private boolean isSecurityTabApplicable() {
        // Dereferences clientNode without a null check, so callers need a node here. The security
        // tab is hidden for the LittleQ OEM and for clients discovered by EDC.
        if (!OEMType.isLittleQOem() && !clientNode.isEdcDiscoveredClient()) {
            return true;
        }
        return false;
    }

    /**
     * Virtual clients always get the version tab, even when one of the later exclusions would also
     * match them. Otherwise any special or pseudo client kind listed, or a NAS client computer,
     * hides it.
     */
    private boolean isVersionTabApplicable(){
        if (clientNode.isVirtual()) {
            return true;
        }

        if (!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() &&
                !isNasClientComputer && !clientNode.isPseudoDAGClient() &&
                !clientNode.isDummyClient() && !clientNode.isHideTabForSpecialClient() &&
                    !clientNode.isPseudoVS() && !clientNode.isPseudoCloudConnectorClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isopenVMSClient()) {
            return true;
        }

        return false;
    }

    /**
     * Needs a recent client (10 or newer per is10OrMoreRecentClient) that is not physical, has VSA
     * installed and is not marked for delete.
     */
    private boolean isPseudoVSClientClient() {
        return ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId()) && !isPhysicalClient() &&
                        clientNode.isVSAInstalled() && !clientNode.isMarkedForDelete();
    }

    /**
     * Like isPseudoVSClientClient, but it tests the pseudo client type for a virtual server
     * instead of the physical check.
     */
    private boolean isIndexingVersionApplicable() {
        return ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())
                    && clientInfo.getPseudoClientInfo().getClientType() == ClientType.VIRTUAL_SERVER_CLIENT &&
                    clientNode.isVSAInstalled() && !clientNode.isMarkedForDelete();
    }

    /**
     * The first group allows clients with software installed, or reference copy clients, or pseudo
     * VS clients. That group also requires the client not to be a DB2 DPF pseudo, dummy, hidden
     * special, VS-discovered or OpenVMS client. Any of the later special client kinds turns the
     * tab on regardless of that first group.
     */
    final boolean isJobConfigTabApplicable() {
        return (!clientNode.isClientMarkedPsuedoDb2DPF() && ((!clientNode.isSoftwareUnInstalled() || clientNode.isRefrenceCopyClient())
                        || isPseudoVSClientClient()) && !clientNode.isDummyClient()
                        && !clientNode.isHideTabForSpecialClient()
                        && !clientNode.isVirtualServerDiscoveredClient()&& !clientNode.isopenVMSClient())
                        || clientNode.isClusterClient()
                        || isPseudoExchangeOnePass()
                        || clientNode.isIBMiOrOpenVMSPseudoClient()
                        || clientNode.isClientMarkedPsuedoSAPHANA()
                        || isVirtualMachineDetailsTabApplicable()
                        || clientNode.isPseudoCloudConnectorClient()
                        ||  (clientNode.isPseudoMSSQLAG());

    }


	/**
	 * Builds the ordered list of extra tab keys for this client. The order of the adds is the
	 * order of the returned list. KPIs is always added, and every other tab depends on client
	 * type, version, license or OS.
	 */
	public List<Enum> getAdvancedTabs() {

		List list = new ArrayList();
		boolean isEdgeClient = false;

		// Edge drive clients count as edge only while edge drive support is enabled. The edge flag
		// hides Advanced, Policies and Deduplication, forces Job Configuration, and allows
		// Selective Sync.
		if (clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT
				&& Utilities.isEdgeDriveEnabled()) {
			isEdgeClient = true;
		}

		if (!isEdgeClient) {
			// Advanced is shown for ordinary clients. It is also shown for a NAS client with snap
			// backup licensed, for a cluster client, or for a DAG or Db2 DPF pseudo client at
			// version 10 or later with snap backup licensed. Dummy, special-hidden and distributed
			// file system clusters are otherwise excluded.
			if (!(clientNode.isDummyClient() || clientNode.isHideTabForSpecialClient()
					|| clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF()
					|| clientNode.getDistributedClusterType() == DistributedClusterType.HADOOP
					|| clientNode.getDistributedClusterType() == DistributedClusterType.GPFS
					|| clientNode.getDistributedClusterType() == DistributedClusterType.GLUSTERFS
					|| clientNode.getDistributedClusterType() == DistributedClusterType.LUSTREFS)
					|| (clientNode.isNasClient() && LicenseType.isSnapBackupPresent())
					|| clientNode.isClusterClient()
					|| ((clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF())
							&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())
							&& LicenseType.isSnapBackupPresent())) {
				list.add(StringBank.ADVANCED_ClientProperties);
			}
		}

		if (clientNode.isPseudoDAGClient()) {
			list.add(XChangeStringBank.Database_memberServers);
		}

		if (clientNode.isPseudoSharePoint()) {
			list.add(StringBank.memberServers);
		}

		if (!isEdgeClient) {
			if (clientNode.isFileSystemAgentExists() || isPseudoVSClientClient()) {
				list.add(ClientgroupStringBank.POLICIES);
			}
		}

		if (isEdgeClient || isJobConfigTabApplicable()) {
			list.add(ClientgroupStringBank.Job_Configuration);
		}

		// IBM i and OpenVMS pseudo clients never get the Encryption, Content Indexing or
		// Workstation tabs.
		if (!clientNode.isIBMiOrOpenVMSPseudoClient()) {
			if (showEncryptionTab())
				list.add(StringBank.ENCRYPTION_1);

			if (showContentIndexTab()) {
				list.add(StringBank.CONTENTINDEXING);

				if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId()) && ClientsUtil
						.getInstance(getContext()).isWBAInstalledOnClient(clientNode)) {
					// The Workstation tab is added only inside the Content Indexing branch, so it
					// never appears without that tab.
					list.add(ClientgroupStringBank.Workstation_Client_Settings);
				}
			}
		}

		// Additional settings and Logging are added together, and only for clients at version 9 or
		// later.
		if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())) {
			if (isAdditionalSettingsSupported()) {
				list.add(ClientgroupStringBank.RegistryKeySettings);
				list.add(ClientgroupStringBank.Logging);
			}
		}
		if (!clientNode.isIBMiOrOpenVMSPseudoClient() && ClientsUtil.getInstance(getContext())
				.is90OrMoreRecentClient(clientNode.getId())) {

			if (!isEdgeClient && showDedupTab()) {
				list.add(ClientgroupStringBank.Deduplication);
			}
		}

		// Cluster group configuration is offered only to cluster clients at version 10 or later
		// that are not also the CommServe.
		if (!clientNode.getIsClientAlsoCommServer() && clientNode.isClusterClient()
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())) {
			list.add(ClientStringBank.ClusterGroupConfiguration);
		}
		if ((isPhysicalClient() || clientNode.isRefrenceCopyClient() || isPseudoExchangeOnePass())
				&& !clientNode.isClusterClient() && !clientNode.isopenVMSClient()) {
			list.add(ClientgroupStringBank.Search_Server_Urls);

		}

		// DLP is limited to personal workstations at version 10 or later running Windows, macOS or
		// Linux, excluding NAS, SRM-only, cloud connector and dummy clients.
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientNode.getId())
				&& !GUIMessage.isNetwareOS(clientNode.getOSType()) && !clientNode.isDummyClient()
				&& !clientNode.isMiniSRMClient() && !clientNode.isSrmNasAgentOnlyInstalled()
				&& !clientNode.isPseudoCloudConnectorClient() && !clientNode.isNasClient()
				&& clientNode.isPersonalWorkStation()
				&& (GUIMessage.isWindowsOS(clientNode.getOSType()) || GUIMessage.isMacOs(clientNode.getOSType())
						|| GUIMessage.isLinuxOS(clientNode.getOSType()))) {
			list.add(ClientgroupStringBank.DLP);
		}
		list.add(ControlpanelStringBank.KPIs);
		// Selective Sync applies only to edge clients whose system drive type is the default edge
		// drive.
		if (isEdgeClient && EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == systemDriveType) {
			list.add(ClientgroupStringBank.SelectiveSync);
		}
		return list;
	}

	public boolean isPseudoExchangeOnePass() {
		return clientNode.isPseudoExchangeOnePass();
	}

	/**
	 * True for ordinary non-NAS, non-dummy and non-SRM clients. VM-discovered clients also qualify
	 * while they are not marked for delete. Netware is excluded on both paths.
	 */
	private boolean showDedupTab() {
		// Dedup tab per client will not be applicable for Netware client.
		if (!GUIMessage.isNetwareOS(clientNode.getOSType()) && !clientNode.isDummyClient()
				&& !clientNode.isMiniSRMClient() && !clientNode.isSrmNasAgentOnlyInstalled()
				&& !clientNode.isNasClient()) {
			return true;
		} else if (!GUIMessage.isNetwareOS(clientNode.getOSType()) && clientNode.isVirtualServerDiscoveredClient()
				&& !clientNode.isMarkedForDelete())
			return true;
		return false;
	}

	/**
	 * A VM-discovered client not marked for delete qualifies even when the first check excludes
	 * it.
	 */
	private boolean showContentIndexTab() {
		// Content Indexing tab per client will not be applicable for DAG,
		// RAC, Exchange and Db2DPF client.
		if (!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF()
				&& !clientNode.isPseudoDAGClient() && !clientNode.isPseudoExchange()
				&& !clientNode.isHideTabForSpecialClient() && !clientNode.isopenVMSClient()
				&& !clientNode.isSrmNasAgentOnlyInstalled() && !clientNode.isClientMarkedPsuedoSAPHANA())
			return true;
		else if ((clientNode.isVirtualServerDiscoveredClient()) && !clientNode.isMarkedForDelete())
			return true;
		return false;
	}

	/**
	 * With encryption licensed, VM-discovered clients are always excluded. Otherwise the client
	 * needs version 5 or later and must be licensed, a VS pseudo client or a reference copy
	 * client.
	 */
	public boolean showEncryptionTab() {

		if (LicenseType.instance(getContext()).isEncryptionLicensed() && clientNode.isVirtualServerDiscoveredClient()) {
			return false;
		}

		if (LicenseType.instance(getContext()).isEncryptionLicensed()
				&& ClientsUtil.getInstance(getContext()).is50OrMoreRecentClient(clientNode.getId())
				&& (isPseudoVSClientClient() || !clientNode.isUnlicensedClient() || clientNode.isRefrenceCopyClient())
				&& !clientNode.isDummyClient() && !clientNode.isMiniSRMClient()
				&& !clientNode.isSrmNasAgentOnlyInstalled()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the component for one tab key. Panels for the same key are reused where a field
	 * caches them.
	 */
	public JComponent createPanel(Enum e) {

		if (e == StringBank.GENERAL) {

			generalPanel = new GeneralPanel(getContext(), clientNode, clientInfo, editable);
			return generalPanel;
		} else if (e == StringBank.VERSION) {

			versionPanel = new VersionPanel(clientNode, clientInfo);
			return versionPanel;
		} else if (e == StringBank.SECURITY) {
			if (Utilities.isNewSecurityEnabled()) {
				// The new security model also gets the security associations and this dialog as a
				// callback. The legacy panel gets only the client security.
				securityPanelNew = new SecurityPanelNew(getContext(), clientNode.getEntity(),
						clientInfo.getClientProps().getSecurityAssociations(),
						clientInfo.getClientProps().getClientSecurity(), this);
				securityPanelNew.setEditable(editable);
				return securityPanelNew;
			} else {
				securityPanelXML = new SecurityPanelXML(getContext(), clientInfo.getClientProps().getClientSecurity(),
						clientNode.getEntity());
				securityPanelXML.setEditable(editable);
				return securityPanelXML;
			}
		} else if (e == StringBank.ACTIVITY_CONTROL) {
			return getActivityControlPanel();
		} else if (e == StringBank.memberServers) {
			if (clientNode.isPseudoSharePoint()) {
				sharepointPanel = new SharePointPseudoClientPanel(getContext(),
						clientInfo.getPseudoClientInfo().getSharepointPseudoClientProperties(),
						SharePointPseudoClientPanel.SPOperation.UPDATE, null);
				return sharepointPanel;
			}
		} else if (e == XChangeStringBank.Database_memberServers) {
			// The DAG panel is built once and reused on later requests.
			if (_dagPanel != null) {
				return _dagPanel;
			}
			ClientEntity entity = new ClientEntity();
			entity.setClientId(clientNode.getId());
			entity.setClientName(clientNode.getClientName());
			entity.set_type_(EntityType.CLIENT_ENTITY);
			_dagPanel = DagPseudoClientPanel.getDAGClientPropertiesPanel(entity, getContext(), this);
			return _dagPanel;
		} else if (e == ControlpanelStringBank.FireWall_ClientGroup) {// firewall
			if (firewallDialog != null) {
				return firewallDialog.getPanel();
			}
			ClientDetail client = new ClientDetail();
			client.setIsClient(true);
			client.setId(clientNode.getActualId());
			client.setName(clientNode.getName());
			// Firewall settings load through a delayed panel. The dialog field is assigned only
			// inside loadData, so the cache check above hits only after a load has run. Until then
			// each call builds a new wrapper.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					firewallDialog = new FireWallConfigurationDialog(clientNode, client,
							clientInfo.getClientProps().getFirewallConfiguration());
					firewallDialog.getPanel().setBorder(null);
					setContentComponent(firewallDialog.getPanel());
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.POLICIES) {
			if (backupSetSCAssociationPanel != null) {
				return backupSetSCAssociationPanel;
			}
			// The cache check returns the inner panel, not this wrapper, once loadData has run. A
			// repeat call before that builds another wrapper.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					backupSetSCAssociationPanel = new BackupsetSCPolicyAssociationPanel(clientNode.getClient(),
							ClientPropertyDialogXML.this.getContext());
					setContentComponent(backupSetSCAssociationPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.Job_Configuration) {
			if (jobConfigurationPanel != null) {
				return jobConfigurationPanel;
			}
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					jobConfigurationPanel = new JobConfigurationPanel(clientNode);
					setContentComponent(jobConfigurationPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == StringBank.ENCRYPTION_1) {
			if (encryptionPanel != null) {
				return encryptionPanel;
			}
			encryptionPanel = new EncryptionPanel(clientNode, clientInfo);
			return encryptionPanel;
		} else if (e == StringBank.ADVANCED_ClientProperties) {
			if (advancedPanel != null) {
				return advancedPanel;
			}
			initializeAdvancedPanel();
			// Only one decoration is applied. DAG and Db2 DPF take precedence over a VM-discovered
			// client marked for delete, which takes precedence over Exchange OnePass.
			if (clientNode.isPseudoDAGClient() || clientNode.isClientMarkedPsuedoDb2DPF())
				advancedPanel.decorateForDAG();
			else if (clientNode.isVirtualServerDiscoveredClient() && clientNode.isMarkedForDelete()) {
				advancedPanel.decorateMarkedForDeleteVMDiscoveredClient();
			} else if (isPseudoExchangeOnePass()) {
				advancedPanel.decorateForExchangeOnePass();
			}
			return advancedPanel;
		} else if (e == StringBank.CONTENTINDEXING) {
			// The Content Indexing tab reuses the advanced panel's CI sub-panel, so the advanced
			// panel is built here if that tab has not been opened yet. Only the DAG decoration is
			// applied on this path, unlike the Advanced tab branch.
			if (advancedPanel == null) {
				initializeAdvancedPanel();
				if (clientNode.isPseudoDAGClient())
					advancedPanel.decorateForDAG();
			}
			return advancedPanel.getCIPanel();

		} else if (e == ClientgroupStringBank.Workstation_Client_Settings) {
			if (wbaSettingsPanel != null) {
				return wbaSettingsPanel;
			}
			wbaSettingsPanel = new WorkstationSettingsPanel(getContext(), clientNode);
			return wbaSettingsPanel;
		} else if (e == ClientgroupStringBank.Search_Server_Urls) {
			if (webUrlPanel != null) {
				return webUrlPanel;
			}
			initializeSearchServerUrls();
			// An empty search server URL panel yields null instead of a panel. The field stays
			// set, so a later call returns the empty panel through the cached branch above.
			if (webUrlPanel.getComponentCount() <= 0) {
				return null;
			}
			return webUrlPanel;
		} else if (e == ClientgroupStringBank.RegistryKeySettings) {
			if (registryPanel != null) {
				return registryPanel;
			}
			// loadData relies on getRegistryKeySettingsPanel assigning registryPanel before it is
			// set as the content.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					getRegistryKeySettingsPanel();
					setContentComponent(registryPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;
		} else if (e == ClientgroupStringBank.Logging) {
			if (logSettingsPanel != null) {
				return logSettingsPanel;
			}
			// loadData relies on getLogSettingsPanel assigning logSettingsPanel before it is set
			// as the content.
			AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
				@Override
				protected void loadData() {
					getLogSettingsPanel();
					setContentComponent(logSettingsPanel);
				}
			};
			panel.loadDataAndRefresh();
			return panel;

		} else if (e == ClientgroupStringBank.Deduplication) {
			if (dedupPanel != null) {
				return dedupPanel;
			}
			dedupPanel = new DeduplicationPanel(clientInfo.getClientProps().getDeDuplicationProperties(), trigger);
			return dedupPanel;
		} else if (e == ClientStringBank.ClusterGroupConfiguration) {
			if (clusterGroupAssociationPanel != null) {
				return clusterGroupAssociationPanel;
			}
			clusterGroupAssociationPanel = new ClusterGroupAssociationPanel(getContext(), clientInfo);
			return clusterGroupAssociationPanel;
		} else if (e == ClientgroupStringBank.DLP) {
			if (dataLossProtectPanel != null) {
				return dataLossProtectPanel;
			}
			// The file system type is Windows for Windows clients and Unix for all others.
			dataLossProtectPanel = new DataLossProtectPanel(clientInfo.getClientProps().getDlpPropertise(), trigger,
					clientNode.isWindowsOS() ? FileSystemType.Windows : FileSystemType.Unix, clientNode);
			return dataLossProtectPanel;
		} else if (e == StringBank.Virtual_Machine_Protperties) {
			// This panel is not cached, so each request builds a fresh one from clientInfo.
			return (new VirtualMachinePropertiesPanel(clientInfo));
		} else if (e == ControlpanelStringBank.KPIs) {
			if (kpisPanel == null) {
				kpisPanel = new KPIsPanel(clientNode, clientInfo.getClientProps().getAdvancedClientProperties());
			}
			return kpisPanel;
		} else if (e == ClientgroupStringBank.SelectiveSync) {
			if (edgeDriveSettingsPanel == null) {
				edgeDriveSettingsPanel = new EdgeDriveSettingsPanel(clientInfo);
			}
			return edgeDriveSettingsPanel;
		}
		// Unmatched tabs get an empty panel. A memberServers request for a client that is not a
		// SharePoint pseudo client also ends here.
		return new JPanel();
	}

    
    class ClientBindingPanel extends BindingPanel implements ClientInfo.Fields {
    	public ClientBindingPanel(ClientInfo info) {
    		super(info);
    		initializeComponents();
    		addListeners();
    	}
    	
    	private void addListeners() {
    	}
    	
    	private void initializeComponents() {
    	}
    }

    private void initUI(boolean editable, boolean isVM)
    {
        setTitle(getTitle());
        setIconImage(RuntimeContext.instance().getCommCellImage());
        
        setEditable(editable);

        // The binding panel is built and not kept; its constructor runs empty init methods.
        new ClientBindingPanel(clientInfo);
        
        generalPanel=new GeneralPanel(getContext(), clientNode,clientInfo,editable);
        tabbedPane.add(StringBank.GENERAL.getI18n(),generalPanel);

        // The vserver tab is inserted at index 1, right after General, and only if no tab with
        // that title exists yet.
        if ( this.nasClientType != null && this.nasClientType.vserverPanel != null && isNASNetappClient() && tabbedPane.indexOfTab(StringBank.vserver.getI18n()) < 0 )
            tabbedPane.insertTab(StringBank.vserver.getI18n(), null, this.nasClientType.vserverPanel, null, 1);
        // OpenVMS and IBM i clients edit a copy-style CreatePseudoClientRequest. Its client type
        // is forced to match the node, and a pending new name is preferred over the current name.
        if ( clientNode.isopenVMSClient() || clientNode.isiSeriesClient() ) {
        	CreatePseudoClientRequest modReq = new CreatePseudoClientRequest();
        	modReq.setClientInfo(clientInfo.getPseudoClientInfo());
        	
        	if ( clientNode.isiSeriesClient() ) {
        		modReq.getClientInfo().setClientType(ClientType.IBM_ISERIES_CLIENT);
        	}else{
        		modReq.getClientInfo().setClientType(ClientType.OPEN_VMS_CLIENT);
        	}
        	
        	if (clientInfo != null )
        	{
        		// Set client 
        		if ((clientInfo.getClient(false) != null) && clientInfo.getClient().getClientEntity(false) != null)
        		{
        			modReq.getEntity().setClientId(clientInfo.getClient().getClientEntity().getClientId());

        			if(clientInfo.getClient().getClientEntity().getNewName(false)!=null){
        				modReq.getEntity().setClientName(clientInfo.getClient().getClientEntity().getNewName());
        			}
        			else{
        				modReq.getEntity().setClientName(clientInfo.getClient().getClientEntity().getClientName());
        			}
        			modReq.getEntity().setHostName(clientInfo.getClient().getClientEntity().getHostName());
        		}
        		
        		// Set OpenVMS properties and IBM i install options (if any)
        		if (clientInfo.getPseudoClientInfo().getOpenVMSProperties(false) != null)
        		{
        			modReq.getClientInfo().setOpenVMSProperties(clientInfo.getPseudoClientInfo().getOpenVMSProperties());
        		}
        		if (clientInfo.getPseudoClientInfo().getIbmiInstallOptions(false) != null)
        		{
        			modReq.getClientInfo().setIbmiInstallOptions(clientInfo.getPseudoClientInfo().getIbmiInstallOptions());
        		}
        	}
        	
            ClientConfiguration configuration = new ClientConfiguration(); 
            openVMSClientConfigurationPanel = configuration.new OpenVMSClientConfigurationPanel(modReq,getContext());
            tabbedPane.add(clientNode.isiSeriesClient() ? StringBank.IBM_iSeries_Client : StringBank.Open_VMS_Client, openVMSClientConfigurationPanel);
            // The proxy tab reads the OpenVMS proxy clients even for IBM i clients, when the
            // console key is enabled.
            if(Utilities.isConsoleKeyEnabled("bEnableMultiProxy"))
            {
            	proxyPanel = new ClientAndClientGroupSelectionPanel.SelectionPanel(clientInfo,getContext(),clientInfo.getPseudoClientInfo().getOpenVMSProperties().getProxyClients(),true);
            	tabbedPane.add(StringBank.ProxyClient,proxyPanel);
            }
        }


        if ( isVersionTabApplicable()  )	{
            versionPanel=new VersionPanel(clientNode,clientInfo);
            tabbedPane.add(StringBank.VERSION.getI18n(),versionPanel);
        }

        // The security panel is always built and set editable, but the tab is added only when
        // isSecurityTabApplicable allows it.
        if(Utilities.isNewSecurityEnabled()){
        	securityPanelNew = new SecurityPanelNew(
        			getContext(),
        			clientNode.getEntity(),
        			clientInfo.getClientProps().getSecurityAssociations(),
        			clientInfo.getClientProps().getClientSecurity(),
        			this
        	);
            securityPanelNew.setEditable(editable);
            if( isSecurityTabApplicable()  )
                addPanel(StringBank.SECURITY,securityPanelNew);
        } else {
	        securityPanelXML = new SecurityPanelXML(
	        		getContext(), 
	        		clientInfo.getClientProps().getClientSecurity(),
	        		clientNode.getEntity()
			);
            securityPanelXML.setEditable(editable);
            if( isSecurityTabApplicable()  )
                addPanel(StringBank.SECURITY,securityPanelXML);
        }

        // The Groups tab is skipped only for an Edge Drive client with Edge Drive enabled whose
        // systemDriveType is not RECORDS_MANAGER.
        boolean edgeDrive = clientInfo.getPseudoClientInfo().getClientType()==telnerex.msgs.App.ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled();
        if(edgeDrive) {
            edgeDrive = edgeDrive && (EdgeSystemDriveTypes.RECORDS_MANAGER != systemDriveType);
        }
        if (!edgeDrive) {
            AbstractDelayedLoadablePanel panel = new AbstractDelayedLoadablePanel() {
                private CatalystAdvClientGroupsDynamicGroupPanel groupsPanel;

                @Override
                protected void loadData() {
                    groupsPanel = new CatalystAdvClientGroupsDynamicGroupPanel(ClientPropertyDialogXML.this.getContext(), clientInfo,
                            ClientPropertyDialogXML.this, ClientPropertyDialogXML.this);
                }

                @Override
                protected void refresh() {
                    setLayout(new BorderLayout());
                    add(groupsPanel, BorderLayout.CENTER);
                }
            };
            panel.loadDataAndRefresh();
            addPanel(ClientgroupStringBank.Groups, panel);
        }

        if(((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false) != null) &&
                (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.SOLRINDEXSERVER
                || clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.CTREESERVER
                || clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() == DistributedClusterType.INDEXSERVERPOOL)) && Utilities.isSolrBackupEnabled()) {
            cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false);
            // The second isSolrBackupEnabled check repeats the outer condition; both must hold,
            // and the node list must be non-empty, before the dialog is fixed at 650x700 and the
            // cloud tabs are added.
            if(cloudInfo != null && cloudInfo.getCloudNodes(false) != null && cloudInfo.getCloudNodes(false).size() > 0 && (cloudInfo.getType() == CloudServerType.AnalyticsEngine || cloudInfo.getType() == CloudServerType.SolrClusterCloud || cloudInfo.getType() == CloudServerType.IndexServerPool) && Utilities.isSolrBackupEnabled()) {
                setMinimumSize(new Dimension(650, 700));
                setMaximumSize(new Dimension(650, 700));
                if (cloudInfo.getType() == CloudServerType.AnalyticsEngine) {
                    // For AnalyticsEngine clouds, any node whose ISENABLED meta value is "false"
                    // has its INDEXLOCATION entry dropped before the role and node panels are
                    // built from cloudInfo, so those panels never see a location for a disabled
                    // node.
                    cloudInfo.getCloudNodes().forEach((forEachNode)-> {
                        // The match compares name first and then calls equals on the value, so a
                        // meta entry named ISENABLED with a null value throws here.
                        if (forEachNode.getNodeMetaInfos().stream().anyMatch((map)-> map.getName().equals(cloudProperties.ISENABLED.toString()) && map.getValue().equals("false"))) {
                            forEachNode.getNodeMetaInfos().removeIf(map -> map.getName().equals(cloudProperties.INDEXLOCATION.toString()));
                        }
                    });
                }
                // Only non-IndexServerPool clouds get a Roles tab, and only once, since rolePanel
                // is checked for null first.
                if (rolePanel == null && (cloudInfo.getType() != CloudServerType.IndexServerPool)) {
                    rolePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, this, true);
                    addPanel(RestoreStringBank.Roles.getI18n(), rolePanel);
                }
                // The last argument is true for every cloud type except SolrClusterCloud.
                nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType(), (cloudInfo.getType() != CloudServerType.SolrClusterCloud));


                addPanel(StringBank.NODES.getI18n(), nodePanel);
            }
        }

        // Compute servers reuse the nodePanel field; when both this block and the Solr block above
        // apply, the Nodes tab is added twice and nodePanel keeps only the later panel.
        if (clientNode.isComputeServerClient()) {
            if ((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false) != null) && Utilities.isComputeServerEnabled()) {
                cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo(false);
                // This fixes the dialog at 600x700, which replaces the 650x700 set above when both
                // blocks run.
                setPreferredSize(new Dimension(600, 700));
                setMinimumSize(new Dimension(600, 700));
                setMaximumSize(new Dimension(600, 700));
                analyzerConfigPanel = new AnalyzerServerSettingPanel(getContext(), cloudInfo);
                nodePanel = new ExchangeOnePassProxyPanel(getContext(), cloudInfo, CloudNodeInfo.class, analyzerConfigPanel);
                addPanel(StringBank.NODES.getI18n(), nodePanel);
            }
        }

        // IndexServerPool clusters get no Activity Control tab, so getActivityControlPanel is not
        // called and controlPanel stays null for them.
        if (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterType() != DistributedClusterType.INDEXSERVERPOOL) {
            tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),getActivityControlPanel());
        }
        
        // The audit panel loads lazily: its data is fetched only when the tab titled Audit is
        // selected. The listener matches by title, so it depends on the tab being added under
        // exactly ComponentsStringBank.Audit.
        if (!clientNode.isComputeServerClient() && !clientNode.isIndexServerClient() && !clientNode.isCtreeServerClient()) {
            entityAuditPanel = new EntityAuditPanel(getContext(), clientNode.getEntity());
            addPanel(ComponentsStringBank.Audit, entityAuditPanel);
            tabbedPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    // getSelectedIndex returns -1 when no tab is selected, and getTitleAt then
                    // throws.
                    int _index = tabbedPane.getSelectedIndex();
                    if (_index < 0)
                        return; // the tabs taken away as the dialog closes
                    String selectedTitle = tabbedPane.getTitleAt(_index);
                    if (selectedTitle.equals(ComponentsStringBank.Audit.getI18n()))
                        {
                            entityAuditPanel.loadDataAndRefresh();
                        }
                }
            });
        }
        // Package 55 counts only when multi-node for standalone is enabled; package 1306 always
        // gives the index server tab.
        if (((Utilities.isMultiNodesSupportedForStandalone() && clientNode.isPackageAvailable(55)) || clientNode.isPackageAvailable(1306))) {
            indexServerPanel = new IndexServerPanel(getContext(), clientNode, clientInfo.getPseudoClientInfo().getIndexServerProperties());
            addPanel(StringBank.Choose_Index_Server, indexServerPanel);
        }
        // The Virtual Machine tab appears only when the VM status has a non-empty GUID.
        if (!clientInfo.getVmStatusInfo().getStrGUID().isEmpty()) {
            virtualMachinePropertiesPanel = new VirtualMachinePropertiesPanel(clientInfo);
            tabbedPane.add(StringBank.Virtual_Machine_Protperties.getI18n(), virtualMachinePropertiesPanel);
        }

        // For a non-editable client, every tab whose title is not in
        // getTabNamesForDeconfiguredClient is disabled. This runs after all tabs are added, so
        // only tabs present at this point are covered.
        if (this.editable ==false)
        {
            List tabnames = getTabNamesForDeconfiguredClient();
            // The loop runs over getComponentCount, which assumes every child of tabbedPane is a
            // tab.
            for(int i=0; i<tabbedPane.getComponentCount(); i++) {
                String name = tabbedPane.getTitleAt(i);
                if(!tabnames.contains(name)) {
                    Utilities.disableComponent(tabbedPane.getComponent(i),true);
                }

                // The Advanced tab component is cast to AdvancedClientLevelPanelXML; any other
                // component under that title throws ClassCastException here.
                if(name.equals(StringBank.ADVANCED_ClientProperties)) {
                    ((AdvancedClientLevelPanelXML)tabbedPane.getComponent(i)).enabledisableCICheckbox(true);
                }
            }
        }
        // The help button is taken out of its parent and added back after the network, advanced
        // and save-as-script buttons, so Help always ends up last.
        JComponent pane = (JComponent)helpButton.getParent();
        pane.setLayout(new FlowLayout());
        pane.remove(helpButton);

        if( !clientNode.isComputeServerClient() && !clientNode.isIndexServerClient()) {

            if (!clientNode.isPseudoAmazonClient())
                buttonPane.add(networkButton);
            buttonPane.add(advancedButton);
        }
        if (isSaveAsScriptApplicable()) {
            buttonPane.add(saveAsScriptButton);
        }
        // The enabled state comes only from the admin-only setting, whether or not the button was
        // added.
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
        buttonPane.add(helpButton);

        buttonPane.doLayout();

        // The script action does something only for OpenVMS and IBM i clients, and saves the
        // configuration panel built earlier under the "pseudoclient" script type.
        saveAsScriptButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        Hashtable<String, Object> propTable =  new Hashtable<String, Object>();
                        Object[] panelList = new Object[1];
                        JTextField copyTo = null;
                        if(clientNode.isopenVMSClient() || clientNode.isiSeriesClient()){
                            propTable.put("client", new ClientEntity(clientNode.getId()) );
                            panelList = new Object[1];
                            panelList[0] =openVMSClientConfigurationPanel;
                            copyTo = new JTextField();
                            copyTo.setName(telnerex.schedule.common.ScriptFields.COPYCLIENTCREATE);
                            saveAsScript("pseudoclient", propTable, panelList, true, copyTo);
                        }
                    }
                }
        );
        // The size after pack is captured once and passed to every AdvancedSettings window opened
        // later.
        pack();

        Dimension dstdSize = this.getSize();

        networkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                NetworkSettings st = new NetworkSettings(getContext(), clientNode.getClientEntity(),clientInfo.getClientProps().getNetProt());
                st.start();
            }
        }
        );

        advancedButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                AdvancedSettings st = new AdvancedSettings(getContext(), clientInfo, clientNode, editable, dstdSize);
                st.start();
            }
        }
        );
    }

    private boolean isSaveAsScriptApplicable() {
        if((clientNode != null) && (clientNode.isClientMarkedPsuedoSAPHANA()))
            return false;
        return true;
    }

    /**
     * A placeholder entry with id 0 and an empty name is added first, so the list starts with that
     * entry ahead of any real servers.
     */
    private void initializeSearchServerUrls() {
        ClientEntity webServer = new ClientEntity();
        webServer.setClientId(0);
        webServer.setClientName("");
        webServers.add(webServer);
        webUrlPanel = new WebserverUrlsPanelXML(this, getContext(), clientInfo.getClientProps(), webServers, clientNode);
        
        // Collecting the clients with the desktop server installed may take some time, so it runs in the background
        SwingWorker worker = new SwingWorker() {
            @Override
            public Object construct() {
                IClient[] clients = DataService.getInstance(clientNode.getContext()).getDataService().getAllClients();
                for (int i = 0; i < clients.length; i++) {
                    IClient client = clients[i];
                    if ((client != null) && client.isDesktopServerInstalled()) {
                        ClientEntity newClient = new ClientEntity() ;
                        newClient.setClientId(client.getId());
                        newClient.setClientName(client.getName());
                        webServers.add(newClient);
                    }
                }
                return null;
            }

            @Override
            public void finished() {
                if (webUrlPanel != null) {
                    webUrlPanel.setWebServerData(webServers);
                }
            }
        };
        worker.start();
    }

    
    /**
     * Members that are neither clients nor client groups are dropped. The unchecked casts mean T
     * must be a supertype of both entity classes, or callers fail when reading elements.
     */
    private <T> List<T> convertMemberServersToClientList(List<MemberServer> clients) {
    		List<T> list = new ArrayList<T>();
	    	for (MemberServer clientMember : clients) {
	    		if  (clientMember.getClient().get_type_() == EntityType.CLIENT_ENTITY) {
			    	ClientEntity clientEnt = new ClientEntity();
			    	clientEnt.setClientId(clientMember.getClient().getClientId());
			    	clientEnt.setClientName(clientMember.getClient().getClientName());
                                list.add((T)clientEnt);
	        	} else if (clientMember.getClient().get_type_() == EntityType.CLIENT_GROUP_ENTITY) {   			    		
	    			ClientGroupEntity clientGrpEnt = new ClientGroupEntity();
	    			clientGrpEnt.setClientGroupId(clientMember.getClient().getClientGroupId());
	    			clientGrpEnt.setClientGroupName(clientMember.getClient().getClientGroupName());			        
                                list.add((T)clientGrpEnt);
	    		}
	    	}    		
	    	return list;
    }

    /**
     * returns tab names which stay enabled when client is deconfigured
     */
    final List<String> getTabNamesForDeconfiguredClient(){
        List list = new ArrayList();
        list.add(StringBank.GENERAL.getI18n());
        list.add(StringBank.ACTIVITY_CONTROL.getI18n());
        list.add(StringBank.GROUPS.getI18n());
        list.add(ClientgroupStringBank.Job_Configuration.getI18n());

        return list;
    }

    public boolean isPhysicalClient()
    {
        if(clientNode.isPseudoSRMClient() || clientNode.isClientMarkedPsuedoDb2DPF() || clientNode.isClientMarkedPsuedoRac() || clientNode.isVirtual() ||
           clientNode.isMarkedForDelete() ||clientNode.isPseudoDAGClient() ||
           clientNode.isNasClient() ||
           clientNode.isPseudoCloudConnectorClient()||clientNode.isSpecialClient()||clientNode.isRefrenceCopyClient() )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private boolean isAdditionalSettingsSupported(){
        if(!clientNode.isNetwareOS() && (isPhysicalClient() ||
              clientNode.isClusterClient()  || clientNode.isDummyClient() || clientNode.isPseudoCloudConnectorClient() ||
              clientNode.isPseudoExchangeOnePass() || clientNode.isPseudoDAGClient() ||
              clientNode.isPseudoExchange() || clientNode.isPseudoSRMClient() ||clientNode.isPseudoVmwareClient() || clientNode.isClientMarkedPsuedoRac()
                || clientNode.isClientMarkedPsuedoSAPHANA() || clientNode.isClientMarkedPsuedoDb2DPF() ||
              clientNode.isNasClient() || clientNode.isEdgeDriveClient())
                && !clientNode.isHideTabForSpecialClient() && !clientNode.isopenVMSClient() ){
            return true;
        }
        else{
            return false;}
    }

    /**
     * Returns true if the client is a NAS NetApp type client.
     *
     * @return  true if client is a NAS NetApp type client.
     */
    @SuppressWarnings("deprecation")
	private boolean isNASNetappClient() {
        // A NetApp client is recognised only by OS id 16.
        return ( clientInfo.getClient().getOsInfo().getOsId() == 16 );
    }

    private boolean isNASNetappvServervFilerClient() {
        if ( clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null &&
             clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null)
            return ( ( clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false)  == NASClusterSetting.VSERVER) ||
                     ( clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false)  == NASClusterSetting.VFILER));
        else
            return false;
    }

    /**
     * This is true only for a vServer or vFiler NAS client with no selected cluster or a selected
     * cluster of id 0.
     */
    private boolean clusterNotCofigured() {
        if ( isNASNetappvServervFilerClient()) {
            if (clientInfo.getPseudoClientInfo().getNasClusterProperties().getSelectedCluster(false) != null &&
                clientInfo.getPseudoClientInfo().getNasClusterProperties().getSelectedCluster(false).getId() != 0)
                return false;
            else
                return true;
        } else
            return false;
    }

    private boolean isPreFiveDotNineVersion() {
        // Version ids below 10 count as pre-5.9.
        if ( clientNode.getVersionID() < 10 )
            return true;
        return false;
    }

    private JPanel getActivityControlPanel() {

        JPanel panel = null;

        ActivityControllerXML controller=clientNode.getControllerXML();

        // Unix and NetWare clients control 3 activities. This changes the shared controller object
        // returned by the node.
        if ( clientNode.isUnixOS() || clientNode.isNetwareOS() )
            controller.activitiesToControl = 3;

        controlPanel=new ActivityControlPanelXML(clientInfo.getClientProps().getClientActivityControl(),controller,true);
        controlPanel.initSoftAppliancePanel(clientNode.getId());
        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);
        return controlPanel;
    }

    private void initializeAdvancedPanel() {
            advancedPanel=new AdvancedClientLevelPanelXML(this.clientInfo,this.clientNode, showProxyForExchange());
            setAlternateCachePartitionOptionsState();
    }

    /**
     * The install check runs on a plain thread. If it throws, the flag stays true, so on Windows
     * the option is enabled by default. advancedPanel is then updated from this thread, not from
     * the event thread.
     */
    private void setAlternateCachePartitionOptionsState() {
        new Thread () {
            public void run () {
                boolean isQSnapOrOFHInstalled = true;
                try {
                    int clientID = clientNode.getId();
                    // Virtual nodes are checked against their physical client's id, but the Unix
                    // CDR check always uses the node's own id.
                    if ( clientNode.isVirtual() )
                        clientID = clientNode.getPhysicalClientIDForVirtualNode();
                    isQSnapOrOFHInstalled = GetIsApptypeInstalledOnClient.isQSnapOrOFHInstalled(getContext(), clientID);
                } catch (Exception ex) {
                    Object [] args = { ex };
                    Logger.instance().println (args);
                    ex.printStackTrace();
                }
                boolean isWindowsMode=clientNode.isWindowsOS();
                advancedPanel.setAlternateCachePartitionState((isQSnapOrOFHInstalled && isWindowsMode)
                        || (clientNode.isUnixOS() && GetIsApptypeInstalledOnClient.isUnixCDRInstalled(getContext(), clientNode.getId())) );
            }
        }.start();

    }

    //implemented by the property tabs that copy their view into the client model
    interface PropertiesImpl
    {
        boolean isValidInput();

        void updateModelFromView(ClientInfo clientInfo);

        void garbageCollect();
    }

    /**
     * Version 8 clients qualify with the OWA enabler or an Exchange database on the client;
     * version 9 and newer clients qualify only with the OWA enabler.
     */
    private boolean showProxyForExchange()
    {
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is80Client(clientNode.getId()))
        {
            if(owaEnablerInstalled)
            {
                return true;
            }
            ClientsUtil.getInstance(getContext());
            if(ClientsUtil.isExchangeDbInstalledOnClient(clientNode))
            {
                return true;
            }
        }
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())
                && owaEnablerInstalled)
        {
            return true;
        }
        return false;
    }

    /**
     * Advanced key info for the client's installed packages is loaded before the panel is built so
     * the panel can list keys for those packages.
     */
    private JPanel getRegistryKeySettingsPanel()
    {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientNode.getId());
        entity.setClientName(clientNode.getName());
        entity.set_type_(EntityType.CLIENT_ENTITY);
        AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(
                AdvancedSettings.getInstance(getContext()).getInstallPackageList(clientNode.getId()),
                AdvancedSettings.ASEntityType.CLIENT);
        registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(clientInfo.getClientProps().getRegistryKeys(),
                entity, getContext(), true).isUnixOs(clientNode.isUnixOS()).build();
        return registryPanel;
    }

    private JPanel getLogSettingsPanel()
    {
        AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(
                AdvancedSettings.getInstance(getContext()).getInstallPackageList(clientNode.getId()),
                AdvancedSettings.ASEntityType.CLIENT);
        logSettingsPanel = new LogSettingsPanel(clientInfo.getClientProps().getRegistryKeys(), getContext());
        return logSettingsPanel;
    }

    /**
     * Registry keys are copied back into clientInfo only if the registry panel was built;
     * otherwise the keys in clientInfo stay as loaded.
     */
    private void upLoadRegistryKeys()
    {
        if(registryPanel != null)
        {
            clientInfo.getClientProps().setRegistryKeys(registryPanel.getRegistryKeys(true));
        }
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event);
    }

    
    public void setClientName(String clientName){
        generalPanel.setClientName(clientName);
        isClientNameFieldUpdateRequired = true;
    }

     
    public void setHostName(String hostName)
    {
        generalPanel.setHostName(hostName);
    }

    public String getHostName()
    {
        return generalPanel.getHostName();
    }

    
    public String getCsHostName()
    {
        return generalPanel.getCsHostName();
    }

    
    public void setCsHostName(String hostName)
    {
        generalPanel.setCsHostName(hostName);
    }

    public String getOldClientName()
    {
        return oldClientName;
    }

    
    public void setOldClientName(String oldClientName)
    {
        this.oldClientName = oldClientName;
    }

    
    public String getOldHostName()
    {
        return oldHostName;
    }

    public void setOldHostName(String oldHostName)
    {
        this.oldHostName = oldHostName;
    }

    
    public String getOldCsHostName()
    {
        return oldCsHostName;
    }

    
    public void setOldCsHostName(String oldCsHostName)
    {
        this.oldCsHostName = oldCsHostName;
    }

    public ClientInfo getClientInfo()
    {
          return clientInfo;
    }



    public void notifyDone()
    {
      serverResponded = true;
    }

   

    public void setUserSpecifiedPassPhrase(String pp)
    {
        if(encryptionPanel!=null)
        encryptionPanel.setUserSpecifiedPassPhrase(pp);
        
    }

    
	/**
	 * Does nothing when the cluster group tab is not present.
	 */
	@Override
	public void updateTab(boolean enableFlag) {
		int idx = tabbedPane.indexOfTab(ClientStringBank.ClusterGroupConfiguration.getI18n());
		if (idx > -1) {
			tabbedPane.setEnabledAt(idx, enableFlag);
		}
	}

   
    public String getDialogClassName(){
      return "ClientPropertyDialog";
    }

    /**
     * inferred: saves the client's properties as a script: a new request that saveAsScriptAction
     * fills with the client's properties, sent from the script dialog once the input is valid. The
     * script type, the entities, the panels and the copy-to field name what the script covers.
     */
    private void saveAsScript(String scriptType, Hashtable<String, Object> propTable, Object[] panelList,
            boolean validate, JTextField copyTo)
    {
        if (validate && !validateUserInput())
        {
            return;
        }
        req = new SetClientPropertiesRequest();
        new telnerex.schedule.common.SaveAsScriptPropertiesDialog(getContext(), req,
                CommonStringBank.SAVE_AS_SCRIPT.getI18n(), this).setVisible(true);
    }

    /**
    *saveAs Script to save the updates done on the client properties.
    */
   public void saveAsScriptAction() throws RemoteException {
	      clientInfo.getClientProps().getClientSecurity().getOwnerCapabilities().setIndividualCapabilitiesOperationType(ListOperationType.OVERWRITE);
	      req.setClientProperties(clientInfo);
      
          Object object = XMLServerObject.sendRquestObject(getContext(),req, new SetClientPropertiesResponse(),false);
         if(object instanceof GenericEntityResponse)
         {
                // A nonzero error code in the response is raised as a remote exception carrying
                // the server's code and message.
                if(((GenericEntityResponse)object).getErrorCode()!=0)
                {
                   throw new CVRemoteExecption((int)((GenericEntityResponse)object).getErrorCode(), ((GenericEntityResponse)object).getErrorString()); 
                }
         }

   }

   
	public boolean validateUserInput()
	{
		return true;
	}

   
	
	public void isEnterPassWardDialogCanceled(boolean b) {
		if(encryptionPanel != null) {
			encryptionPanel.setEnterPassPhrassDialogCanceled(b);
		}  
	}

  
	  /**
	   * Falls back to the name stored in clientInfo when the general panel is null; clientInfo
	   * must still be set, so this fails after dispose.
	   */
	  public String getClientName()
	  {	  
		  if (generalPanel != null)
		  {
			  return generalPanel.getClientName();
		  }
		  else
		  {
			  //generalPanel was disposed. so, return getClientName from data stored in ClientInfo
			  return clientInfo.getClient().getClientEntity().getClientName();
		  }
	  }

	  
	  public String getTitle()
	  {
		  String dialogTitle = ClientgroupStringBank.Client_Computer_Properties.getI18n();
		  String clientName = ClientsUtil.getClientNameEx(clientNode.getClient());
		  Object[] args = {clientName};
		  String text= MessageFormat.format(dialogTitle, args);
		  return text;
	  }

  
	  /**
	   * Looks for the tab first in the advanced tabbed pane, where only the first tab with an
	   * exactly matching title is selected, then also in the main pane.
	   */
	  public void goToTab(String tabName)
	  {
		  if(advTabbedPane!=null)
		  {
			  for(int i=0;i<advTabbedPane.getTabCount();i++)
			  {
				  String temp = advTabbedPane.getTitleAt(i);
				  if(temp.equals(tabName))
				  {
					  advTabbedPane.setSelectedIndex(i);
					  break;
				  }
			  }
		  }
		  super.goToTab(tabName);
  	
	  }

  
	  /**
	   * Clicking the advanced button first ensures the advanced tabs exist before they are
	   * searched.
	   */
	  public void goToTab(String tabName, boolean openAdvanced)
	  {
		  setClusterClientFocused = ClientStringBank.ClusterGroupConfiguration.getI18n().equalsIgnoreCase(tabName);
		  if (openAdvanced){
			  advancedButton.doClick();
		  }
		  goToTab(tabName);
		  super.goToTab(tabName);
	  }

	  /**
	   * Only exact matches count, so a trailing slash or a subdirectory such as "/usr/local" is
	   * not a top-level directory.
	   */
	  public boolean isUnixTopLevelDirectory(String path)
	  {
		  boolean isTopDir = false;
		  String[] topDirs = UNIX_TOP_DIRS;
		  for(String topDir : topDirs)
		  {
			  if(topDir.equals(path))
			  {
				  isTopDir = true;
			  }
		  }
		  return isTopDir;
	  }

  
	/**
	 * The client lock is released first, then panels are released and fields nulled; after this,
	 * methods that read clientInfo or clientNode fail.
	 */
	public void dispose()
	{
		if(clientNode != null)
		{
			clientNode.cancelLock();
		}
		if(generalPanel != null)
		{
			((PropertiesImpl)generalPanel).garbageCollect();
		}
		if(versionPanel != null) 
		{
			((PropertiesImpl)versionPanel).garbageCollect(); 
		}
		if(securityPanelNew != null)
		{
			securityPanelNew.disposeOff();
			securityPanelNew = null;
		}
		if(securityPanelXML != null)
		{
			securityPanelXML.disposeOff();
			securityPanelXML = null;
		}
		clientInfo = null;
		controlPanel = null;
		if(tabbedPane != null)
			tabbedPane.removeAll();
		garbageCollectAllAdvPanels();
		if(dedupPanel != null)
		{
			dedupPanel.dispose();
			dedupPanel = null;
		}
		clientNode = null;
		super.dispose();
	}

    

    public void okButtonActionPerformed(ActionEvent event)
    {
    	//Check for the options given by user are they correct.
        if(!isValidInputValue()) 
        {
    		return;
        }
    	
    	//	Preserve changes made to the model.
        if(!saveChanges())
    	{
    		return;	        	
        }
        
         
        // The storage policy definitions are checked only for edge drive clients whose system
        // drive is not an NFS object store.
        if(clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled() && null != userGroupStoragePolicy && systemDriveType != EdgeSystemDriveTypes.NFS_OBJECT_STORE ) {
        	if(!userGroupStoragePolicy.isUserInputValid()) {
        		return;
        	}
        }
        if(oracleCloudSpPanel != null){
            if(!oracleCloudSpPanel.isUserInputValid()){
                return;
            }
        }
        
        if(null != rolePanel) {
        	if(!rolePanel.isUserInputValid()) {
        		return;
        	}
        }
        
        // The node panel check depends on the role panel, since an added edge or NFS role changes
        // what the node panel accepts.
        if(null != nodePanel && null != rolePanel) {
        	boolean isEdgeSelected = rolePanel.isEdgeRoleAdded() || rolePanel.isNFSRoleAdded();
        	if(!nodePanel.isUserInputValid(isEdgeSelected)) {
        		return;
        	}
        }
       	 
        // The DAG and backup set associations are sent before the main properties request, so they
        // are applied even if that request later fails.
        if(_dagPanel != null)
        {        	
        	ClientEntity client = new ClientEntity();
        	client.set_type_(EntityType.CLIENT_ENTITY);
        	client.setClientId(clientNode.getId());
        	client.setClientName(clientNode.getClientName());
        	_dagPanel.sendDAGClientProperties(client);
        }  
        
        if(backupSetSCAssociationPanel != null) {
        	backupSetSCAssociationPanel.setAssociations();
        }
        
        if (wbaSettingsPanel !=null) {
        	wbaSettingsPanel.saveChanges();
        		
        }
        // Cleared before each send so only a failure reported during this sendRequest call can
        // make the dialog close on error.
        isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
        
        //	Send the request to update properties on server.
    	boolean reqResult;
        reqResult=sendRequest();
        
        // The passkey check runs after sendRequest regardless of its result; while
        // promptSecondPasskeyValidation is set the dialog stays open and the flag is cleared so
        // the next OK press follows the normal path.
        if(promptSecondPasskeyValidation)
        {
        	// validateCompanyPasskey is called before the null test, so securityPanelNew must be
        	// non-null whenever promptSecondPasskeyValidation is true.
        	if(!securityPanelNew.validateCompanyPasskey() && securityPanelNew !=null)
        	{
        		securityPanelNew.resetPassKey();
        	}
        	
        	promptSecondPasskeyValidation = false;
        }
        else
        {
	        // A failed request still closes the dialog when the failure was flagged as one that
	        // allows closing; the flag is reset first so it cannot carry over to a later OK press.
	        if(reqResult ==false  && isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow)
	        {
	        	isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow = false;
	        	super.okButtonActionPerformed(event);
	        }
	        else if (reqResult ==false)
	        {
	            if(Utilities.getRegistryKeyValue("showPasskeyFeature"))
	            {
	                if(securityPanelNew !=null)
	                {
	                    securityPanelNew.resetPassKey();
	                }
	            }
	        }
	        else
	        {
	        	if((clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled()) ) {
	        		
	        		// Make sure clientId and clientName are refreshed.
	        		EDUserGroupStoragePolicyDefinitions.clientEntity.setClientId(clientInfo.getClient().getClientEntity().getClientId());
	        		EDUserGroupStoragePolicyDefinitions.clientEntity.setClientName(clientInfo.getClient().getClientEntity().getClientName());
	        	}
	        	if (clientNode.getClient() != null){
	        		IDataService iDataService = DataService.getInstance(getContext()).getDataService();
	        		Client refreshedClient = clientNode.getClient();
	        		if(refreshedClient != null) {
		        		// The refreshing mark is set before updateClientCache; a client that comes
		        		// back still marked was not refreshed, so its properties are not copied to
		        		// the node and the mark is cleared and logged instead.
		        		refreshedClient.setIRefreshingAfterPropertyModification(true);
		        		refreshedClient = (Client)iDataService.updateClientCache(clientNode.getClient());
		        		if(refreshedClient != null) {
			        		if(!refreshedClient.isRefreshingAfterPropertyModification()) {
			        			clientNode.updateProperties(refreshedClient);
			        		} else {
			        			refreshedClient.setIRefreshingAfterPropertyModification(false);
			        			Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client " + clientNode.getClientName()});
			        		}
		        		}
	        		}
	        	}
	        	else {
	        		Logger.instance().println(Logger.ERROR, new Object[]{"Refresh of properties could not performed for client " + clientNode.getClientName()});
	        	}
	        	
	        	// The dialog closes only after the client cache refresh has been attempted,
	        	// successful or not.
	        	super.okButtonActionPerformed(event);
	        
	        }
        }
    }

    

    /**
     * With skipPanelCheck set, the general, OpenVMS, proxy, version and cloud database credential
     * panels are skipped; the encryption, job, advanced, cluster, web URL and SharePoint checks
     * always run. Each failing check returns at once, usually after switching to the tab that
     * holds the bad value.
     */
    private boolean isUserInputValid(boolean skipPanelCheck)
    {
    	if(!skipPanelCheck) {
	        if(generalPanel != null)
	        {
	            if(!((PropertiesImpl)generalPanel).isValidInput())
	            {
	                return false;
	            }
	        }             	
	
	        if(openVMSClientConfigurationPanel != null)
	        {
	           if(!openVMSClientConfigurationPanel.validateInput()){
	        	   String title;
	        	   // The same panel serves iSeries and OpenVMS clients, and its tab title differs
	        	   // between them.
	        	   if(clientNode.isiSeriesClient())
	        	   {
	        		   title = StringBank.IBM_iSeries_Client.getI18n();
	        	   }
	        	   else
	        	   {
	        		   title = StringBank.Open_VMS_Client.getI18n();
	        	   }
	        	   goToTab(title);
	        	   return false;
	           }
	        }
	        
	        if(proxyPanel != null)
	        {	        	
	           if(!proxyPanel.isUserInputValid()){
	        	   	goToTab(StringBank.ProxyClient.getI18n());
	        	   	return false;
	           }
	        }
	        
	    	if(versionPanel != null)
	        {
	            if(!((PropertiesImpl)versionPanel).isValidInput())
	            {
	            	return false;
	            }
	        }
	    	
	    	if(pseudoClientInformationPanel != null && (pseudoClientInformationPanel instanceof CloudDBCredentialManagerPanel)){
	            if (!((CloudDBCredentialManagerPanel)pseudoClientInformationPanel).isUserInputValid()) {
	            	return false;
	            }
	        }
    	}
        
    	if(encryptionPanel != null)
        {
            if(!encryptionPanel.isValidInput())
            {
                return false;
            }
        }         
        if(jobConfigurationPanel != null)
        {
        	if(!((PropertiesImpl)jobConfigurationPanel).isValidInput())
            {
                return false;
            }
        }
        if(advancedPanel != null) 
        {
                if(!advancedPanel.isUserInputValidForCI())
                {
                	goToTab(StringBank.CONTENTINDEXING.getI18n());
                    return false;
                }
        } 
        if(advancedPanel != null){
	        if(!advancedPanel.isInputValid()){
	        	goToTab(StringBank.ADVANCED_ClientProperties.getI18n());
	        	advancedPanel.requestFocus();
	        	return false;
	        }
        }
        // The cluster group tab is validated only for cluster clients.
        if(clientNode.isClusterClient() && clusterGroupAssociationPanel!=null){
        	if(!clusterGroupAssociationPanel.isInputValid()){
        		goToTab(ClientStringBank.ClusterGroupConfiguration.getI18n());
        		clusterGroupAssociationPanel.requestFocus();
        		return false;
        	}
        }
		if (webUrlPanel != null) {
			if (!webUrlPanel.isUserInputValid()) {
				goToTab(ClientgroupStringBank.Search_Server_Urls.getI18n());
				return false;
			}
		}

		if(sharepointPanel!=null)
		{
			if(!sharepointPanel.isUserInputValid()){
				goToTab(StringBank.memberServers.getI18n());
				return false;
			}
		}
                    
        return true;
    }

    
    public boolean saveChanges()
    {
    	return saveChanges(false);
    }


	//used for encoding/decoding registry information
    class RegistryInnerTemp
    {
        public List<RegistryKeyInfo> list;//list of registry keys
    }

	/**
	 * Copies every open tab into clientInfo; returns false, with the model untouched, if any tab
	 * rejects its input. Tabs that were never opened stay null and are skipped. General, version
	 * and NAS tabs are copied only on intermediate calls (isFinalOkCall false).
	 */
	public boolean saveChanges(boolean isFinalOkCall)//any panel may yield invalid input
	{
        if (isUserInputValid(isFinalOkCall) == false)
            return false;

        //get data from gui components to model class
        if ( isFinalOkCall == false )//for intermediate calls
        {
            if ( generalPanel != null )
			{
				generalPanel.updateModelFromView(clientInfo) ;
			}
            if ( versionPanel != null )
			{
				versionPanel.updateModelFromView(clientInfo);
			}
            if ( nasClientType != null )
            {
                nasClientType.savechanges();
			}
        }

        if ( encryptionPanel != null )
		{
			encryptionPanel.updateModelFromView(clientInfo);
		}
        if ( jobConfigurationPanel != null )
		{
			jobConfigurationPanel.updateModelFromView(clientInfo);
		}
        if ( webUrlPanel != null )
		{
			webUrlPanel.saveChanges();
		}

		if( kpisPanel != null ) {
            kpisPanel.saveChanges();
        }
		if ( sharepointPanel != null ){
            sharepointPanel.saveChanges();
        }

		// Under new security, unchanged associations are nulled so the request does not resend
		// them; the passkey is copied only when the showPasskeyFeature key is set and the panel
		// has one.
		if (Utilities.isNewSecurityEnabled()) {
	           if( securityPanelNew != null ) {
	        	   if( securityPanelNew.hasChanged() ) {
	              securityPanelNew.saveChanges();

	              if( Utilities.getRegistryKeyValue("showPasskeyFeature") && securityPanelNew.getPasskeyInfo() != null )
	            	  clientInfo.getClientProps().setPasskeyInfo(securityPanelNew.getPasskeyInfo());
	        	   }
	        	   else
	        	   {
	        		   //Making security associations null if it has not been changed in the security panel.
	        		   clientInfo.getClientProps().setSecurityAssociations(null);
	        	   }
	           }
		}else{
	           if( securityPanelXML != null ) {
	              securityPanelXML.saveChanges();
	           }
		}
        if ( clusterGroupAssociationPanel != null )
		{
			clusterGroupAssociationPanel.updateWithUserInput();
		}
        if ( clientGroupPanel != null )
		{
			// Client group membership is sent as a full overwrite of the selected groups, not as
			// adds or removals.
			clientInfo.setClientGroupsOperationType(ListOperationType.OVERWRITE);
			clientInfo.setClientGroups(clientGroupPanel.getSelectedClientGroups());
		}
        if ( advancedPanel != null ) //advanced tab, advanced panel
		{
			advancedPanel.updateData();
		}
        if (controlPanel != null) //activity control panel
		{
			controlPanel.saveChanges();
		}
		if ( dedupPanel!= null )
		{
			dedupPanel.saveChanges();
		}

        if ( dataLossProtectPanel != null )
        {
            dataLossProtectPanel.saveChanges();
        }

		if (edgeDriveSettingsPanel != null){
			edgeDriveSettingsPanel.updateData();
		}

		if(nodePanel != null && cloudInfo != null)
		{
			// Index path and replication factor are positional: slot 0 and slot 1 of the cloud
			// meta list. Each is written only when its field is enabled and the slot already
			// exists, so a short list is never grown here.
			if(indexPathField != null && indexPathField.isEnabled() && cloudInfo.getCloudMetaInfos().size() > 0) {
				cloudInfo.getCloudMetaInfos().get(0).setValue(indexPathField.getText().trim());
			}
			if(replicationFactortxtField != null && replicationFactortxtField.isEnabled() && cloudInfo.getCloudMetaInfos().size() > 1) {
				cloudInfo.getCloudMetaInfos().get(1).setValue(replicationFactortxtField.getValue().toString());
			}
            if(languageList != null && languageList.isEnabled() &&languageList.getSelectedItem()!=null) {
                // With exactly three meta entries, slot 2 holds the language and is overwritten in
                // place; slots 0 and 1 are the index path and replication factor written above.
                if(cloudInfo.getCloudMetaInfos().size() == 3 ){
                    // An empty display string for the selected item falls back to English, so the
                    // saved language value is never blank.
                    if (!languageList.getSelectedItem().toString().isEmpty()) {
                        cloudInfo.getCloudMetaInfos().get(2).setValue(String.valueOf(((IndexServerLanguageWrapper) languageList.getSelectedItem()).getIndexServerLanguage().getEnumValue()));
                    } else {
                        cloudInfo.getCloudMetaInfos().get(2).setValue(String.valueOf(IndexServerLanguage.ENGLISH.getEnumValue()));
                    }
            }
                  else if (cloudInfo.getCloudMetaInfos().size() <= 2  ){
                    NameValueMap nameValueMap = new NameValueMap();
                    nameValueMap.setName(cloudProperties.LANGUAGE.toString());
                  if (!languageList.getSelectedItem().toString().isEmpty()){
                    nameValueMap.setValue(String.valueOf(((IndexServerLanguageWrapper)languageList.getSelectedItem()).getIndexServerLanguage().getEnumValue()));
                  }
                  else {
                      nameValueMap.setValue(String.valueOf(IndexServerLanguage.ENGLISH.getEnumValue()));
                  }
                    cloudInfo.getCloudMetaInfos().add(nameValueMap);
                }
            }

            // For an Analytics Engine cloud the meta list on the model's current cloud info is
            // cleared before the cloud info is replaced on the next line.
            if (cloudInfo.getType() == CloudServerType.AnalyticsEngine) {
                //have to null out the cloudMetaInfos for the Analytics dialog to popup correctly again with the correct enricher types selected
                clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudMetaInfos(null);
            }

			// Cloud display name and cloud name are both forced to the client name from the
			// general panel, so generalPanel must be non-null whenever nodePanel and cloudInfo are
			// set.
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(cloudInfo);
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudInfoEntity().setCloudDisplayName(generalPanel.getClientName());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudInfoEntity().setCloudName(generalPanel.getClientName());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
			if(rolePanel != null){
				clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getSolrCloudInfo().setRoles(rolePanel.getSelectedListForRoleBasedInfo());
			}
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setOpType(OperationType.MODIFY);
		}

		if (analyzerConfigPanel != null){
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(analyzerConfigPanel.getCloudData());
			// This reads nodePanel even though only analyzerConfigPanel was checked, and get(0)
			// needs at least one selected cloud node; the first node's client entity is added as a
			// message queue client.
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().setCloudNodes(nodePanel.getSelectedListForCloudNodeInfo());
			clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCaInfo().getMessageQClientList().add(clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo().getCloudNodes().get(0).getNodeClientEntity());
		}
		// Index server properties go out only when the panel exists and reports a change;
		// otherwise they are nulled so nothing is sent for them.
		if(indexServerPanel != null){
			if(indexServerPanel.hasChanged()){
				clientInfo.getPseudoClientInfo().getIndexServerProperties().setNodeMetaInfos(indexServerPanel.getCloudPropList());
			}
			else{
				clientInfo.getPseudoClientInfo().setIndexServerProperties(null);
			}
		} else {
			clientInfo.getPseudoClientInfo().setIndexServerProperties(null);
		}
	        //list of registry keys from registr panel (may not be first tab)
	        String st = null;
	        // The registry tab's keys are serialized to compare with the snapshot taken when the
	        // tab was visited. An encode failure leaves st null, which counts as a change if a
	        // snapshot exists.
	        try
	        {
	        	if ( registryPanel != null )
	            {
	        		RegistryInnerTemp temp = new RegistryInnerTemp();
	            	temp.list = registryPanel.getRegistryKeys(true);
	            	st = XMLEncoder.encode(temp);
	            }
			}
	        catch (Exception ex) {
				ex.printStackTrace();
			}

        //firewall changes handler
        if ( isAdvancedOkButtonPressed == false ){
        	if ( firewallVisited == false ){
                clientInfo.getClientProps().setFirewallConfiguration(null);
                clientInfo.getClientProps().setNetworkThrottle(null);
            }
		}
        isAdvancedOkButtonPressed = false;

        //registry changes/vist handler
        if ( (registryVisited == true) &&
        		(( preVisitedRegistryString != null && st != null && !preVisitedRegistryString.equalsIgnoreCase(st) ) || (preVisitedRegistryString == null && st != null) || (preVisitedRegistryString != null && st == null)) )
        	{//handle this

            //if required, show bring services down notice (only for final ok press)
            if ( (isFinalOkCall == true) )
            {
                if ( registryPanel.isRestartRequiredKeymodified(true) )
                {
                	if(clientNode.getIsClientAlsoCommServer())
                	{
                		Utilities.showInfoMessage(ClientStringBank.CSNeedServiceRestart.getI18n());
                	}
                	else
                	{
                		int ret = Utilities.showYesNoMessage(MessageFormat.format(ClientStringBank.Services_Restart_Warning_Msg.getI18n(), getClientName()),StringBank.Stop_Restart_Services.getI18n());
                		if(ret == 0)//yes
                		{
                			clientInfo.getClientProps().setRestartService(true);
                		}
                		else
                		{
                			clientInfo.getClientProps().setRestartService(false);
                		}
                	}
                }
            }
	        //upload list
	        upLoadRegistryKeys();
        } else {//empty list
			clientInfo.getClientProps().setRegistryKeys(null);
		}

        // Log settings changes, merging with advanced setting changed registry keys
        if ( logSettingsPanel!= null && logSettingsPanel.isLogSettingModified()) {

            // Log-setting keys are merged into whatever registry list survived above, which may be
            // null.
            List<RegistryKeyInfo> list = LogSettingsPanel.MergeAdvanceSettingAndLogSettingRegkeys(clientInfo.getClientProps().getRegistryKeys(), logSettingsPanel.getChangedLogMsgsRegkeys());
            clientInfo.getClientProps().setRegistryKeys(list);
        }

        //update bindings
        trigger.triggerCommit();
        //update client entity
        clientInfo.getClient().getClientEntity().setClientId(this.clientNode.getActualId());

        return true;
	}


    /**
     * method to send client save request to server
     * @return result of sending the request
     */
    private boolean sendRequest()
	{
		//make request
		SetClientPropertiesRequest request = new SetClientPropertiesRequest();

		//client entity
		GenericEntity actualEntity = new GenericEntity();
		actualEntity.setClientId(clientNode.getId());
		actualEntity.setClientName(clientNode.getName());
		actualEntity.set_type_(EntityType.CLIENT_ENTITY);

		//add entity to request to signify that next edit operatons will be be on this entity
		request.getAssociation().getEntity().add(actualEntity);

		// Edge handling runs only for edge drive clients while edge drive is enabled. Audit data
		// is always updated, and the association and store data chosen depend on the system drive
		// type.
		boolean isEdge =false;
		if(clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled()){
			isEdge=true;

		}
		if(isEdge){


			clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setEdgeDriveAssociations(userGroupStoragePolicy.getEdgeDriveAssociation());
			if(EdgeSystemDriveTypes.OUTLOOK_ADDIN_STORE == systemDriveType || EdgeSystemDriveTypes.FILESTORE == systemDriveType ) {
				clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().setOutlookAddinStoreInfo(userGroupStoragePolicy.getOutlookAddinStoreProperties());
			}
			else{
				if(userGroupStoragePolicy.isObjectStoreGroup(systemDriveType))
				{
					if (EdgeSystemDriveTypes.NFS_OBJECT_STORE != systemDriveType){
						userGroupStoragePolicy.updateProxyVersionData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
					}
				}
				else if(EdgeSystemDriveTypes.RECORDS_MANAGER == systemDriveType){
					userGroupStoragePolicy.updateProxyClientData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
				}
			}
			userGroupStoragePolicy.updateAuditData(clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties());
		}

		// The credential manager setting defaults to true. When it is off the virtual server
		// credential is cleared. For Azure managed identity or an Amazon IAM role the selected
		// credential is dropped, since the role takes its place.
		if((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
		{
			if(pseudoClientInformationPanel != null && pseudoClientInformationPanel instanceof CloudDBCredentialManagerPanel){
				CloudDBCredentialManagerPanel	pseudoClientInformationPanel2 =(CloudDBCredentialManagerPanel) pseudoClientInformationPanel;

				if(pseudoClientInformationPanel2.getSelectedCredential() != null){
					virtualServerInfo.setVirtualServerCredentialinfo(pseudoClientInformationPanel2.getSelectedCredential());
				}
				if((virtualServerInfo.getVsInstanceType()==VSVendor.AZURE_V2)
						&& pseudoClientInformationPanel2.getCredentialType()!=null)
				{
					virtualServerInfo.getAzureResourceManager().setUseManagedIdentity(pseudoClientInformationPanel2.getCredentialType()==CredentialType.MICROSOFT_AZURE_VM_ROLE);
					if (virtualServerInfo.getAzureResourceManager().getUseManagedIdentity()==true)
						virtualServerInfo.setVirtualServerCredentialinfo(null);
				} else if ((virtualServerInfo.getVsInstanceType()==VSVendor.AMAZON)
						&& pseudoClientInformationPanel2.getCredentialType()!=null){
					virtualServerInfo.getAmazonInstanceInfo().setUseIamRole(pseudoClientInformationPanel2.getCredentialType()==CredentialType.AMAZON_IAM_ROLE);
					if (virtualServerInfo.getAmazonInstanceInfo().getUseIamRole()==true)
						virtualServerInfo.setVirtualServerCredentialinfo(null);
				}
			}
		}
		else{
			virtualServerInfo.setVirtualServerCredentialinfo(null);
		}

		// Edge and cloud connector pseudo-clients detect a rename here regardless of the general
		// panel's edit permission; the compare ignores case.
		if(isEdge ||clientNode.isPseudoCloudConnectorClient())
		{
	        //got name from gui
	        String tmpName = getClientName();

	        if
	        (
		        (tmpName != null) &&
		        (clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(tmpName) == false)
	        )
	        {
	        	isClientNameChanged = true;

	        	{
					clientInfo.getClient().getClientEntity().setNewName(tmpName);//set new name
	        	}
	        }
		}

		setModifiedState();


                	// Other clients may be renamed only if the bAllowModifyClientName key is set
                	// and the general panel allows the edit.
                	if(!isClientNameChanged && isClientNameChangedAllowed){
                		 if((isClientNameChangedAllowed) && (generalPanel != null) &&
         				(generalPanel.isEditAllowedForClientAndDisplayName()))
                		 {
                		        //got name from gui
                		        String tmpName = getClientName();

                		        if
                		        (
                			        (tmpName != null) &&
                			        (clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(tmpName) == false)
                		        )
                		        {
                		        	isClientNameChanged = true;

                		        	{
                						clientInfo.getClient().getClientEntity().setNewName(tmpName);//set new name
                		        	}
                		        }
                		 }
                	}

		        // A rename is carried on the request entity: old name as clientName, new name as
		        // newName. The model's newName is cleared so the name is not posted twice.
		        if ( isClientNameChanged )
                {

			        	actualEntity.setNewName(clientInfo.getClient().getClientEntity().getNewName());
		                actualEntity.setClientName(clientNode.getName());

		                // reference copy client rename uses the host name
		                if(clientNode.isRefrenceCopyClient())
		                	clientInfo.getClient().getClientEntity().setHostName(clientInfo.getClient().getClientEntity().getNewName());

		                //set null so that it does not get posted in xml
		                clientInfo.getClient().getClientEntity().setNewName(null);
                }

            //check if client display name changed
                if ( isClientDisplayNameChanged == false )
		        {
		        	if
		        	(
		        		(generalPanel != null) &&
		        		(generalPanel.isEditAllowedForClientAndDisplayName())
		        	)
		        	{
			        	String clientDisplayName = generalPanel.getClientDisplayName();

			        	if ( clientInfo.getClient().getClientEntity().getDisplayName().equalsIgnoreCase(clientDisplayName) == false )
			        	{
			        		isClientDisplayNameChanged = true;
			        	}
		        	}
		        }

		        if ( isClientDisplayNameChanged )
		        {
		        	String clientDisplayName  = generalPanel.getClientDisplayName();
		        	actualEntity.setDisplayName(clientDisplayName);

		        	clientInfo.getClient().getClientEntity().setDisplayName(clientDisplayName);
		        	clientInfo.getClient().setDisplayName(clientDisplayName);
		        }


		/**
		 * 		check if host name needs to be changed
		 */
		if((generalPanel != null) &&
				(generalPanel.isEditAllowedForClientAndDisplayName()) &&
				(EditClientNameDialog.isHostApplicable(clientNode) == true))
		{
			String tempHostName = generalPanel.getHostNameText();

			if( !clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(tempHostName))
			{
				clientInfo.getClient().getClientEntity().setHostName(tempHostName);
			}
		}

		/**
		 * 		check if CS host name needs to be changed
		 */
		if((generalPanel != null) &&
				(generalPanel.isEditAllowedForClientAndDisplayName()) &&
				(EditClientNameDialog.isCSHostApplicable(generalPanel.hideCSHostName(), clientNode, 1) == true))
		{
			String tempCSHostName = generalPanel.getCsHostNameText();

			if( !clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(tempCSHostName))
			{
				clientInfo.getClient().getClientEntity().setCommCellName(tempCSHostName);
			}
		}
		/**
		 *    host name, CS host namechange check ends
		 */

		//set list to object
		request.setClientProperties(clientInfo);


		//send request
		return sendRequest(request);
	}

	private boolean sendRequest( SetClientPropertiesRequest setClientProperties )
	{
		this.setBusyCursor();
		boolean success = true;
		Object response;
		response = XMLServerObject.sendRquestObject( this.getContext(), setClientProperties, new SetClientPropertiesResponse(), false );
		if (response instanceof SetClientPropertiesResponse)
		{
			boolean error = false;
			StringBuffer infoBuff = new StringBuffer();
			StringBuffer errorBuff = new StringBuffer();
			// A single response entry with a nonzero code is handled on its own: code 16, the
			// passkey-create case, code 2 and other codes each take a separate path. Any other
			// shape of response falls through to the per-entry loop below.
			if (((SetClientPropertiesResponse) response).getResponse().size() == 1
					&& ((((SetClientPropertiesResponse) response).getResponse().get(0))).getErrorCode() != 0)
			{
				long errID = 0;
				GenericEntityResponse genericEntityResponse = ((SetClientPropertiesResponse) response).getResponse().get(0);
				errID = genericEntityResponse.getErrorCode();

				// On a Yes answer the same request is sent again with the DB-only flag set. The
				// recursive call's result is not returned, so success here stays true whatever the
				// retry reports.
				if (errID == 16)		// server asks whether to update the name change only in the DB
				{
					if (0 == Utilities.showYesNoMessage(BaseFrame.instance(), Utilities.wrapStringInHtml(genericEntityResponse.getErrorString()), StringBank.CONFIRM.getI18n()))
					{
						this.resetCursor();
						setClientProperties.getClientProperties().setUpdateNameChangeOnlyInDBOnFailure(true);
						sendRequest(setClientProperties);
					}
				}
				else if (clientInfo.getClientProps().getPasskeyInfo().getPasskeyOpType() == PasskeyOpType.CREATE
						&& errID == 1
						&& ComponentsStringBank.Invalid_Passkey_Create.getI18n().equals(genericEntityResponse.getErrorString()))
				{
					promptSecondPasskeyValidation = true;
				}
				else if (errID == 2)
				{
					if (genericEntityResponse.getErrorString().length() != 0)
					{
						Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getErrorString()+"\n",true), StringBank.INFORMATION.getI18n());

					}

				}

				else if (errID > 0)
				{
					Utilities.showErrorMessage(Utilities.wrapStringInHtml(genericEntityResponse.getErrorString(),true),StringBank.ERROR_MESSAGE.getI18n());
					success = false;
				}
				// Only the generic error branch clears success, so only that branch records
				// whether the window may still close despite the error.
				if(! success)
				{
					updateFailedwithErrorMessageAndStillCloseThePropertyWindow(genericEntityResponse.getErrorCode(),null);
				}
			}
			else
			{
				// In a multi-entry response, code 2 collects info text, any other positive code
				// collects error text, and code 0 may still carry a warning. Warning code 3 is
				// shown as information and any other nonzero warning as a warning.
				for (GenericEntityResponse genericEntityResponse : ((SetClientPropertiesResponse) response).getResponse())
				{
					if (genericEntityResponse.getErrorCode() == 2)
					{
						if(genericEntityResponse.getErrorString().length()==0 )
						{
							continue;
						}
						infoBuff.append(genericEntityResponse.getErrorString());
						infoBuff.append("\n");
					}
					else if (genericEntityResponse.getErrorCode() > 0)
					{
						error = true;
						errorBuff.append(genericEntityResponse.getErrorString());
						errorBuff.append("\n");
					}

					if (genericEntityResponse.getErrorCode() == 0)
					{
						if (genericEntityResponse.getWarningCode() == 3)
						{
							Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getWarningMessage(),true), StringBank.INFORMATION.getI18n());
						}
						else if (genericEntityResponse.getWarningCode() != 0)
						{
							Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(genericEntityResponse.getWarningMessage(),true));
						}
					}
				}
				// When there is any info text, the collected errors are never shown and success
				// stays true, even if some entries failed.
				if (infoBuff.toString().length()>0)
				{
					Utilities.showInfoMessage(this, Utilities.wrapStringInHtml(infoBuff.toString(),true), StringBank.INFORMATION.getI18n());
				}
				else if (error)
				{
					Utilities.showErrorMessage(Utilities.wrapStringInHtml(errorBuff.toString(),true),StringBank.ERROR_MESSAGE.getI18n());
					success = false;
				}
			}

		}
		else if (response instanceof GenericEntityResponse)
		{
			if(((GenericEntityResponse) response).getErrorCode()>0)
			{
				Utilities.showErrorMessage(((GenericEntityResponse) response).getErrorString());
				success = false;
			}
		}
		this.resetCursor();
		return success;
	}


	/**
	 * Releases every advanced-tab panel and nulls it, so the next use has to build it again. The
	 * cloud connector panel is kept when it sits on the main tab, because the dialog still shows
	 * it there. The SharePoint and registry panels are disposed before removeAll so their own
	 * resources are released first.
	 */
	final void garbageCollectAllAdvPanels(){
		if(encryptionPanel!=null)
		{
			encryptionPanel.removeAll();
			encryptionPanel =null;
		}
		if(jobConfigurationPanel!=null)
		{
			jobConfigurationPanel.removeAll();
			jobConfigurationPanel =null;
		}
		if(webUrlPanel!=null)
		{
			webUrlPanel.removeAll();
			webUrlPanel =null;
		}
		if(wbaSettingsPanel!=null)
		{
			wbaSettingsPanel.removeAll();
			wbaSettingsPanel =null;
		}
		if(clusterGroupAssociationPanel!=null)
		{
			clusterGroupAssociationPanel.removeAll();
			clusterGroupAssociationPanel =null;
		}
		if(advancedPanel!=null)
		{
			advancedPanel.removeAll();
			advancedPanel =null;
		}
		if (!isAddedWithMainTab)
		{
			if (cloudConnectorMemberServerPanel != null)
			{
				cloudConnectorMemberServerPanel.removeAll();
				cloudConnectorMemberServerPanel = null;
			}
		}
		if (_dagPanel != null)
		{
			_dagPanel.removeAll();
			_dagPanel = null;
		}
		if (sharepointPanel != null)
		{
			sharepointPanel.disposeOff();
			sharepointPanel.removeAll();
			sharepointPanel = null;
		}
		if (registryPanel != null)
		{
			registryPanel.dispose();
			registryPanel.removeAll();
			registryPanel = null;
		}
		if (advTabbedPane != null)
		{
			advTabbedPane.removeAll();
			advTabbedPane = null;
		}
		if (kpisPanel != null)
		{
			kpisPanel.removeAll();
			kpisPanel = null;
		}

	}

	/**
		* Handles server responses for the client interface list and for client property updates.
		*/
	public void update(Observable ai_object, Object ai_arg){
		// Subtype 8020 carries the client interface list: type 9 delivers items and type 8 marks
		// the end. Subtype 1024 carries the reply to a client name change.
		GUIMessageIterator lo_it = (GUIMessageIterator) ai_arg;
		int lo_subtype = lo_it.getSubType();
		int    type    = lo_it.getType();
		int lo_nItems, lo_itemType, lo_itemSize;

		if (lo_subtype == 8020)
		{
			if (type == 9)
			{
				try
				{
					lo_nItems = lo_it.getNoOfItems();

					// Every item not of type 2370 is skipped by its size, so the stream stays
					// aligned for the next item.
					for (int i = 0; i < lo_nItems; i++)
					{
						lo_itemType = lo_it.getItemType();
						lo_itemSize = lo_it.getItemSize();

						String [] str = { "Received type="+lo_itemType+"; size="+lo_itemSize };
						Logger.instance().println( str );

						if(lo_itemType == 2370)
						{
							// skip the leading int before the string data
							lo_it.readInt();
							// The item size includes the leading int that was just read. For
							// example, a size of 20 leaves 16 bytes of string data. Any exception
							// stops the loop quietly, and the interfaces read so far are kept.
							byte[] data = new byte[ lo_itemSize - 4 ];
							lo_it.readFully(data);
							clientInterfaces.addElement(UTF8String.newString(data));
						}
						else
						{
							lo_it.skip(lo_itemSize);
						}
					}
				}
				catch (Exception e)
				{
				}
			}
			if (type == 8)
			{
				notifyDone();
			}
		}
		if (lo_subtype == 1024)
		{
			switch(lo_it.getType())
			{
			case 8:
				RuntimeContext.instance().setProgress(0);
				resetFullBusyCursor();
				break;
			case 9:
				try {
					while (lo_it.next())
					{
						lo_itemType = lo_it.getItemType();
						lo_itemSize = lo_it.getItemSize();

						String  [] str = { "Item Type = " + lo_itemType + " Size = " + lo_itemSize };
						Logger.instance().println( str );

						if (lo_itemType == 2051)
						{
							IdNameItem lo_item = ((GUIMessageIterator)ai_arg).getIdNameItem();

							String  [] str01 = { "RESPONSE_ITEM Id = " + lo_item.getId() + " Name = " + lo_item.getName() };
							Logger.instance().println( str01 );

							resetFullBusyCursor();
							// Id 0 means an error whose text is in the name. A positive id with a
							// non-empty name is a question to the user. Anything else is success.
							if (lo_item.getId() == 0)
							{	// Error
								Utilities.showErrorMessage( lo_item.getName() );
							}
							else if (lo_item.getId() > 0 && lo_item.getName().length() > 0)
							{
								// Response Return for Client Name Change
								// We will receive this response here only when remote client name update fails.
								// We will send update DB if user agrees.

								String  [] str02 = { "Response Return for Client Name Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees." };
								Logger.instance().println( str02 );

								if (0 != Utilities.showYesNoMessage(this, lo_item.getName(), StringBank.CONFIRM.getI18n()))
								{
									// 0 is Yes; any other answer restores the old names
									setClientName( getOldClientName());
									setHostName( getOldHostName());
									setCsHostName( getOldCsHostName());
									// The CommCell name is restored to the old client name, not
									// the old CS host name. The saved old values are then cleared,
									// so they cannot be restored a second time.
									CommCellRuntimeContext.instance(this.getContext()).setCommCellName( getOldClientName());

									oldClientName = null;
									oldHostName = null;
									oldCsHostName = null;
								}
								else
								{
									// On Yes, the change is sent again with the current panel
									// values and the flag 0.
									CommCellRuntimeContext.instance(this.getContext()).getGUIServer().changeClientNames( clientNode.getLockHandle(),clientNode.getDomainId(), clientNode.getId(),  generalPanel.getClientName(), getHostName(), getCsHostName(), 0, isNasClientComputer, this );
								}
							} else {
								String [] str02 = { "Success received" };
								Logger.instance().println( str02 );
							}
						}
						else
						{
							String [] str03 = { "Unrecognized item = " + lo_itemType };
							Logger.instance().println( str03 );
							lo_it.discard();
						}
					}
				} catch (Exception ex) {}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Strips html, head, body and title tags in any letter case, then trims, then turns each
	 * newline followed by four spaces into a bare newline. Null or empty input gives an empty
	 * string.
	 */
	private String processHtmlText(String message)
	{
		if(message == null || message.isEmpty())
		{
			return "";
		}
		int i;
		for (i = 0; i < ClientPropertyDialogXML.INVALID_HTML_TAGS.length; i++)
		{
			// Opening and closing forms of each tag are removed separately, so an unmatched tag is
			// removed too.
			message = deleteOccurance(deleteOccurance(message, '<' + ClientPropertyDialogXML.INVALID_HTML_TAGS[i] + '>'), "</" + ClientPropertyDialogXML.INVALID_HTML_TAGS[i] + '>');
		}
		String removeString = "\n    ";
		StringBuffer finalErrorMsg = new StringBuffer(message.trim());
		// The search restarts from the beginning after each replacement, so the inserted newline
		// can join following spaces into a new match. For example, "\n        x" ends as "\nx".
		while (finalErrorMsg.indexOf(removeString) != -1)
		{
			int start = finalErrorMsg.indexOf(removeString);
			finalErrorMsg.delete(start, start + removeString.length());
			finalErrorMsg.insert(start, "\n");
		}
		return finalErrorMsg.toString();
	}

		private JPanel createVMWTypePanel(VSVendor virtualServerType)
	{


		// When the credential-manager console setting is on (it defaults to true), Amazon and
		// Azure V2 get the shared credential panel. Every other vendor, and every case when the
		// setting is off, uses the per-vendor panels below, which return null for unknown vendors.
		if((Boolean)Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
		{
			if(virtualServerType==VSVendor.AMAZON)
			{
				// An access key holding an IAM ARN from any of the three partitions selects the
				// STS role type. The IAM-role flag is checked first and wins over it.
				boolean arnBasedAccess = virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws:iam") || virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-us-gov:iam") || virtualServerInfo.getAmazonInstanceInfo().getAccessKey().contains("arn:aws-cn:iam");
				CredentialType credType = virtualServerInfo.getAmazonInstanceInfo().getUseIamRole() ? CredentialType.AMAZON_IAM_ROLE : arnBasedAccess ? CredentialType.AMAZON_STS_IAM_ROLE : CredentialType.AMAZON_S3;

				return new CloudDBCredentialManagerPanel(this.getContext(),virtualServerType, virtualServerInfo.getVirtualServerCredentialinfo(), true, credType, null,getClientName());
			}
			else if(virtualServerType==VSVendor.AZURE_V2)
			{
				CredentialType credType = virtualServerInfo.getAzureResourceManager().getUseManagedIdentity() ? CredentialType.MICROSOFT_AZURE_VM_ROLE : CredentialType.AZUREACCOUNT;
				return new CloudDBCredentialManagerPanel(this.getContext(),virtualServerType, virtualServerInfo.getVirtualServerCredentialinfo(), true, credType, null,getClientName());
			}
		}
		switch (virtualServerType)
		{
		case AMAZON:
			return new AmazonInstancePanel(virtualServerInfo);
		case AZURE:
			return new AzureInstancePanel(virtualServerInfo);
		case AZURE_V2:
			return new AzureResourceManagerInstancePanel(virtualServerInfo);
		default:
		}
		return null;
	}

	private String deleteOccurance(String line, String str)
	{
		StringBuffer delStr = new StringBuffer(line);
		// Matching ignores case, while the deletion uses the length of str. The loop runs until no
		// match remains.
		for (int n; (n = delStr.toString().toLowerCase().indexOf(str.toLowerCase())) != -1; delStr.delete(n, n + str.length()))
		{
		}
		return delStr.toString();
	}

	@Override
	protected String getHelpIdExtensionForTab(int tabIndex) {
		String title = tabbedPane.getTitleAt(tabIndex);
		String extension = null;
		// Only the General tab of an IBM i client gets its own help id. All other tabs use the
		// inherited one.
		if(title != null && title.equals(StringBank.GENERAL.getI18n()) && clientNode.isiSeriesClient())
		{
			extension =  StringBank.IBMiGeneral.getI18n();
		}
		else 
		{
			extension = super.getHelpIdExtensionForTab(tabIndex);
		}
		
		return extension;
	}

	public String getOldClientDisplayName() {
		return oldClientDisplayName;
	}

	/**
	 * A null value is stored as an empty string, so the getter never returns null.
	 */
	public void setOldClientDisplayName(String oldClientDisplayName) {
		if( oldClientDisplayName == null)
			this.oldClientDisplayName = "";
		else
			this.oldClientDisplayName = oldClientDisplayName;
	}

	public void setClientDisplayName(String oldName) {
		if (generalPanel != null) {
			generalPanel.setClientDisplayName(oldName);
		} else {
			clientInfo.getClient().getClientEntity().setDisplayName(oldName);
		}
	}

	public String getClientDisplayName() {
		if (generalPanel != null) {
			return generalPanel.getClientDisplayName();
		} else {
			return clientInfo.getClient().getClientEntity().getDisplayName();
		}
	}

	@Override
	public void setValue(Object newValue) {
		// The current display name is saved as the old one before the new value is applied, so it
		// can be restored later.
		setOldClientDisplayName(getClientDisplayName());
		setClientDisplayName((String) newValue);
	}

	public Object getValue() {
		return getClientDisplayName();
	}

	/**
	 * With a response, the flag is set only if some entry returns BL_DO_NOT_PROCEED, and it is
	 * never cleared. Without a response, the flag is overwritten from the single error code.
	 */
	private void updateFailedwithErrorMessageAndStillCloseThePropertyWindow(long errorCode , SetClientPropertiesResponse  scp)
	{
		if(scp != null)
		{
			if(scp.getResponse() != null && scp.getResponse().size()>0)
			{
				for (GenericEntityResponse genericEntityResponse : scp.getResponse())
				{
					if(BLReturnCode.BL_DO_NOT_PROCEED.getEnumValue() == genericEntityResponse.getErrorCode())
					{
						this.isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow=true;
						break;
					}
				}
			}
		}
		else
		{
			this.isUpdateFailedwithErrorMessageAndStillCloseThePropertyWindow= (BLReturnCode.BL_DO_NOT_PROCEED.getEnumValue() == errorCode );

		}
	}

	/**
	 * Every check applies only when the general panel exists and allows editing, and returns true
	 * otherwise. Each failure shows a message, then moves focus to the bad field on the event
	 * thread once the dialog has closed, and returns false.
	 */
	public boolean isValidInputValue()
	{
		if(generalPanel != null && generalPanel.isEditAllowedForClientAndDisplayName())
		{
			int nameChanged = 0;
			String cName = this.getClientName();
			String hName =  this.getHostName();
			String csHName = this.getCsHostName();

			// The client name is validated only when the registry key allows changing it
			if(isClientNameChangedAllowed)
			{
				String cN = generalPanel.getClientNameText();

				// Names are limited to 128 characters, and host names below are limited to 255.
				// The length check runs before the character and empty checks.
				if (cN.length() > 128)
				{
					String errMsg = ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_2.getI18n();
					Utilities.showErrorMessage(MessageFormat.format(errMsg, 128));
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
				String disallowedChars = EditClientNameDialog.getDisAllowedChars(clientNode, false);
				// check disallowed characters
				if (Utilities.containChars(cN, disallowedChars))
				{
					String msgStr = ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_1.getI18n();
					Utilities.showErrorMessage(msgStr + disallowedChars + "");
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
				if (cN.compareTo("") == 0)
				{
					String msgStr = "";
					if(this.isNasClientComputer)
					{
						msgStr = CvmmInstStringBank.Please_enter_NDMP_server_name6.getI18n();
					}
					else
					{
						msgStr = generalPanel.isCloudName ? ClientStringBank.CLOUD_VALIDATION_MESSAGE.getI18n() : ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE.getI18n();
					}
					Utilities.showErrorMessage(msgStr + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getClientNameComponent().requestFocusInWindow());
					return false;
				}
			}


			String dN = generalPanel.getClientDisplayName();

			if (dN.length() > 128)
			{
				String msgStr = DialogStringBank.dialog_EditClientNameDialog_key13.getI18n();
				Utilities.showErrorMessage(MessageFormat.format(msgStr, 128));
				SwingUtilities.invokeLater(() -> generalPanel.getDisplayNameComponent().requestFocusInWindow());
				return false;
			}
			if (dN.compareTo("") == 0)
			{
				String msgStr = ClientStringBank.NAME_VALIDATION_MESSAGE.getI18n();
				Utilities.showErrorMessage(msgStr + " ");
				SwingUtilities.invokeLater(() -> generalPanel.getDisplayNameComponent().requestFocusInWindow());
				return false;
			}

			if (EditClientNameDialog.isHostApplicable(clientNode))
			{
				String hN = generalPanel.getHostNameText();
				if (hN.compareTo("") == 0)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key4.getI18n() + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getHostNameComponent().requestFocusInWindow());
					return false;
				}
				if (hN.length() > 255)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key14.getI18n());
					SwingUtilities.invokeLater(() -> generalPanel.getHostNameComponent().requestFocusInWindow());
					return false;
				}
			}
			if (EditClientNameDialog.isCSHostApplicable((this.isNasClientComputer || this.isVirtualPseudoClient || this.isMsSqlPseudoClient), clientNode, 1))
			{
				String CSHN = generalPanel.getCsHostNameText();
				if (CSHN.compareTo("") == 0)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key5.getI18n() + " ");
					SwingUtilities.invokeLater(() -> generalPanel.getCsHostNameComponent().requestFocusInWindow());
					return false;
				}
				if (CSHN.length() > 255)
				{
					Utilities.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key15.getI18n());
					SwingUtilities.invokeLater(() -> generalPanel.getCsHostNameComponent().requestFocusInWindow());
					return false;
				}
			}

			// The comparison ignores case, so a change only in letter case does not count as a
			// rename and raises none of the confirmations below.
			nameChanged = ((clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(cName)
							&& clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(hName)
							&& clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(csHName))) ? 0 : 1;

			if (nameChanged != 0)
			{
				if (clientNode.isPersonalWorkStation())
				{
					// In these warnings, answer 1 is No, which cancels validation. The last
					// confirmation accepts only 0, which is Yes.
					if (Utilities.showYesNoMessage(ClientgroupStringBank.Name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
					{
						return false;
					}
				}
				if(!generalPanel.isEdgeDrive())
				{
					if (clientNode.isClusterClient() && clientNode.isWindowsOS())
					{
						if (Utilities.showYesNoMessage(StringBank.cluster_name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
						{
							return false;
						}
					}
				}
			}
			// The null check on clientNode comes after clientNode has already been used above.
			if ((nameChanged != 0) && (this.isNasClientComputer || (EditClientNameDialog.isHostApplicable(clientNode) && clientNode != null && !clientNode.isPseudoVS())))
			{
				if (0 != Utilities.showYesNoMessage(this, DialogStringBank.dialog_EditClientNameDialog_key16.getI18n(), StringBank.CONFIRM.getI18n()))
				{
					return false; // if user selects no from confirmation dialog
				}
			}
		}
		return true;
	}

    /**
     * Copies edited name fields into the dialog; each flag is cleared around its setter so the
     * update is not written back to the field it came from, then set again.
     */
    final void setModifiedState(){

        if((this.generalPanel.isEditAllowedForClientAndDisplayName())){

            isDisplayNameFieldUpdateRequired = false; 
            setClientDisplayName(this.generalPanel.getDisplayNameText());
            isDisplayNameFieldUpdateRequired = true; 

            // The client name is copied only when the registry setting read at construction allows
            // renaming.
            if(isClientNameChangedAllowed){
                isClientNameFieldUpdateRequired = false; 
                setClientName(this.generalPanel.getClientNameText());
                isClientNameFieldUpdateRequired = true; 
            }
            if( (generalPanel != null) && this.generalPanel.isEditAllowedForClientAndDisplayName() 
                    && EditClientNameDialog.isHostApplicable(clientNode)){
                String hname = this.generalPanel.getHostNameText();
                // The host name is set only when it differs from the stored one, ignoring case, so
                // a change in letter case alone is not saved.
                if(!clientInfo.getClient().getClientEntity().getHostName().equalsIgnoreCase(hname)){
                    isHostNameNameFieldUpdateRequired = false;
                    this.setHostName(this.generalPanel.getHostName());
                    isHostNameNameFieldUpdateRequired = true;
                }
            }
            if( (generalPanel != null) && this.generalPanel.isEditAllowedForClientAndDisplayName() 
                    && EditClientNameDialog.isCSHostApplicable(this.generalPanel.hideCSHostName(), clientNode, 1) ){
                String cshname = this.generalPanel.getCsHostNameText();
                // The CommServe host name is compared with the stored CommCell name, ignoring
                // case, and set only when it differs.
                if(!clientInfo.getClient().getClientEntity().getCommCellName().equalsIgnoreCase(cshname)){
                    isCHostNameNameFieldUpdateRequired = false;
                    this.setCsHostName(this.generalPanel.getCsHostName());
                    isCHostNameNameFieldUpdateRequired = true;
                }
            }
        }        
    }

    public class NameFieldValidator implements ControlledTextField.IValidator{

        int fieldType = 0;

        public NameFieldValidator( int fieldType){
            super();
            this.fieldType = fieldType;
        }

        @Override
        public boolean isValid(Object ref) {
            // Field type 1 is the client name field.
            if(ref != null && fieldType == 1){
                String disAllowedChars = EditClientNameDialog.getDisAllowedChars(ClientPropertyDialogXML.this.clientNode, false);
                if (Utilities.containChars(ref.toString(), disAllowedChars)) {
                    // The message lists the disallowed characters after the localized text and
                    // returns focus to the client name field so the user can correct it.
                    String message = ClientPropertyDialogXML.this.generalPanel.isCloudName ? ClientStringBank.CLOUD_VALIDATION_MESSAGE_1.getI18n(): ClientStringBank.CLIENTIDENTIFIER_VALIDATION_MESSAGE_1.getI18n();
                    Utilities.showErrorMessage(message + disAllowedChars + ""); 
                    ClientPropertyDialogXML.this.generalPanel.getClientNameComponent().requestFocusInWindow();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Refreshes the general panel's tooltips whenever an editable name field loses focus, so they
     * follow the text the user just typed.
     */
    private class TextFieldFocusAdapter extends FocusAdapter {
        public void focusLost(FocusEvent e) {
            ClientPropertyDialogXML.this.generalPanel.setToolTips();
        }
    }


    /**
     * Instance panel for Azure Resource Manager
     */
    class AzureResourceManagerInstancePanel extends BindingPanel implements UserPassword.Fields, AzureResourceManager.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;
        /**
         * This panel keeps its own context rather than delegating to the dialog as the other
         * instance panels do.
         */
        private IContext context = ASSIGNED;
        public AzureResourceManagerInstancePanel(VirtualServerInstance instance) {
            super(instance.getAzureResourceManager());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AZURE_V2)));

            // Credentials are a nested model inside the Azure Resource Manager bean, while
            // subscription and tenant ids bind to the outer model.
            PresentationModel model = new PresentationModel(this.model.getModel("credentials"));

            JTextField cmdUserName = UIFactory.createTextField(model.getModel("userName"));
            JTextField cmdPassword = UIFactory.createCVPasswordField(model.getModel("password"));
            JTextField textFieldSubscrptionId = UIFactory.createTextField(this.model.getModel("subscriptionId"));
            JTextField tenantId = UIFactory.createTextField(this.model.getModel("tenantId"));

            // A saved application id means a password is stored, so the field shows a fixed mask
            // instead of the stored value.
            if(cmdUserName.getText()!=null && cmdUserName.getText().trim().length()>0){
                cmdPassword.setText("*************");
            }

            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.SubscriptionId.getI18n()), textFieldSubscrptionId, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Tenant_Id.getI18n()), tenantId, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Application_Id.getI18n()), cmdUserName, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Application_Password.getI18n()), cmdPassword, true);

            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return this.context;
        }
    }

    /**
     * Instance panel for Azure
     */
    class AzureInstancePanel extends BindingPanel implements UserPassword.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;

        public AzureInstancePanel(VirtualServerInstance instance) {
            super(instance.getAzure().getCredentials());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AZURE)));

            JTextField cmdUserName = UIFactory.createTextField(this.model.getModel("userName"));
            JTextField cmdPassword = UIFactory.createCVPasswordField(this.model.getModel("password"));
            if(cmdUserName.getText()!=null && cmdUserName.getText().trim().length()>0){
                cmdPassword.setText("*************");
            }

            // Classic Azure reuses the user name and password fields for subscription id and
            // thumbprint.
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.SubscriptionId.getI18n()), cmdUserName, true);
            LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Thumbprint.getI18n()), cmdPassword, true);
            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return ClientPropertyDialogXML.this.getContext();
        }
    }

    class AmazonInstancePanel extends BindingPanel implements AmazonInstanceInfo.Fields, CommCellAware {
        private static final long serialVersionUID = 1L;

        public AmazonInstancePanel(VirtualServerInstance instance) {
            super(instance.getAmazonInstanceInfo());
            this.initGUI();
        }

        private void initGUI() {
            setBorder(new TitledBorder(EnumUtil.getI18n(VSVendor.AMAZON)));

            JTextField textFieldAccessKey = UIFactory.createTextField(this.model.getModel("accessKey"));
            JTextField textFieldSecretkey = UIFactory.createCVPasswordField(this.model.getModel("secretkey"));
            // A saved access key means a secret key exists, so the secret field shows a fixed
            // mask.
            if(textFieldAccessKey.getText()!=null && textFieldAccessKey.getText().trim().length()>0){
                textFieldSecretkey.setText("*************");
            }

            LayoutUtils.addRow(this, new JSLabel(this.getLabel("accessKey")), textFieldAccessKey, true);
            LayoutUtils.addRow(this, new JSLabel(this.getLabel("secretkey")), textFieldSecretkey, true);

            LayoutUtils.fillRemaining(this);
        }

        @Override
        public IContext getContext() {
            return ClientPropertyDialogXML.this.getContext();
        }
    }

    /**
     * Panel for NAS clients.
     *
     */
    class NasClientTypePanel extends TogglePanel {
        private vServertablemodel tableModelvserver= null;
        private vServertablemodel tableModeldetectVserver= null;
        private NTable vservertable;
        private NTable detectvservertable;

        private JPanel vserverPanel = new JPanel(new GridBagLayout());

        private JRadioButton vserverRb = new JRadioButton();
        private JRadioButton clusterRb = new JRadioButton();

        private SortedComboBoxModel clusterListmodel = new SortedComboBoxModel();
        private ListExComboBox clusterList = new ListExComboBox(clusterListmodel);
        private JCheckBox clusterSettingsCbox = null;
        private String unassigned = StringBank.PhysicalFileServer.getI18n()+"/"+StringBank.clusterInterface.getI18n();

        private JLabel selectLbl = new JLabel();
        List<vServer> vserverlist = null;
        JButton addSelectedVserver = new JButton();
        JPanel detectaddpanel = new JPanel(new GridBagLayout());
        JPanel associatedvServerpanel = new JPanel(new GridBagLayout());
        private JCheckBox selectmediaBtn  = new JCheckBox(ClientgroupStringBank.select_media_agent.getI18n());
        TogglePanel mediaAgent = new TogglePanel(selectmediaBtn);
        /**
         * Constructor : Create new instance of NasClientTypePanel.
         *
         */
        public NasClientTypePanel(JCheckBox clusterSettingsCbox) {
            // Set this cluster setting check box to select client to be NAS Cluster or Netapp cluster.

            super(clusterSettingsCbox);
            final JCheckBox clusterSettingsCboxLocal = clusterSettingsCbox;

            this.clusterSettingsCbox = clusterSettingsCbox;
            boolean isCdotFiler = clientNode.getOSVersion().contains("Cluster-Mode");
            boolean is7MFiler = clientNode.getOSVersion().contains("7-Mode");



            // Ensures NAS cluster properties exist before the later calls read them without the
            // false flag; a new object starts as OTHER so the client begins as not clustered.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false) == null){
                NASClusterProperties nasClusterProperties = new NASClusterProperties();
                nasClusterProperties.setClusterSetting(NASClusterSetting.OTHER);
                clientInfo.getPseudoClientInfo().setNasClusterProperties(nasClusterProperties);
            }
            vserverRb.setText(StringBank.vserver.getI18n());
            // A 7-Mode OS string or a FILER/VFILER setting labels the cluster option as a physical
            // file server; this check runs before the Cluster-Mode check, so a FILER setting on a
            // Cluster-Mode filer still gets the file server label.
            if(is7MFiler || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.FILER)|| (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.VFILER)){
                clusterRb.setText(StringBank.PhysicalFileServer.getI18n());
                selectLbl.setText(StringBank.SelectPhysicalFileServer.getI18n());
            }else if(isCdotFiler || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.CLUSTER)
                    || (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.VSERVER)){
                clusterRb.setText(StringBank.clusterInterface.getI18n());
                selectLbl.setText(StringBank.SelectClusterClient.getI18n());
            }else{
                // When neither the OS string nor the stored setting decides the kind, the label
                // joins both names, and isclusterorvserver() treats this combined label like the
                // cluster interface.
                clusterRb.setText(unassigned);
                selectLbl.setText(StringBank.SELECT_1.getI18n()+" "+clusterRb.getText());
            }
            clusterSettingsCbox.setText(StringBank.ClientType.getI18n());

            // Set the Button Group.
            ButtonGroup bg = new ButtonGroup();
            bg.add(vserverRb);
            bg.add(clusterRb);

            // Radio and check box state come from the stored setting only when one is present; the
            // check box is ticked only for a real cluster kind that is also configured.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null) {

                this.clusterRb.setSelected(isNASNetappClusterFilerClient());
                this.vserverRb.setSelected(isNASNetappvServervFilerClient());
                this.clusterSettingsCbox.setSelected(clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() != NASClusterSetting.OTHER
                        && !clusterNotCofigured());
            }
            // OTHER still preselects the cluster option, so one radio button is always chosen when
            // the check box is ticked later.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterSetting() == NASClusterSetting.OTHER)
                clusterRb.setSelected(true);

            clusterList.setMinimumSize(new Dimension(150,22));
            clusterList.setPreferredSize(new Dimension(285,22));
            clusterList.setEditable(false);

            // Enable/disable the Cluster settings according to the NAS client check box.
            clusterSettingsCbox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clearing the check box resets the setting to OTHER and drops the vserver
                    // tab, so no stale vserver list stays visible.
                    if(!clusterSettingsCbox.isSelected()){
                        clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.OTHER);
                        removeVserverTab();
                    }else{
                        if(clusterRb.isSelected()){
                            createVserver();
                            clusterList.setEnabled(false);

                        }else if(vserverRb.isSelected()){
                            // The vserver option maps to VSERVER for a cluster interface or an
                            // unassigned client and to VFILER for a physical file server.
                            if(isclusterorvserver())
                                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VSERVER);
                            else
                                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VFILER);
                            removeVserverTab();
                            clusterList.setEnabled(true);
                        }
                    }
                }
            });

            clusterList.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                }
            });

            // Enable the Cluster list if it is vserver and associated cluster name must need to be selected.
            vserverRb.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if(vserverRb.isSelected() ){
                        if(isclusterorvserver())
                            clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VSERVER);
                        else
                            clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.VFILER);
                        removeVserverTab();
                        clusterList.setEnabled(true);
                    }
                }

            });

            // Show the vserver tab when the cluster option is selected.
            clusterRb.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if(clusterRb.isSelected()){
                        if(clusterSettingsCboxLocal.isSelected()){
                            createVserver();
                            clusterList.setEnabled(false);
                        }
                    }
                }
            });
            // A stored cluster list fills the combo box and selects the stored cluster;
            // getSelectedCluster() is read without the false flag here and its id and name are
            // used directly.
            if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterList(false) != null){
                for(IdName sb:clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterList(false)){
                    clusterListmodel.addElement(new IdNameItem(sb.getId(), sb.getName()));
                }
                IdName sb = clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster();
                clusterListmodel.setSelectedItem(new IdNameItem(sb.getId(), sb.getName()));
            }else if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null){
                if((clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster(false) != null) 
                        && (clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster().getName() != null)){
                    IdName sb = clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getSelectedCluster();
                    clusterListmodel.addElement(new IdNameItem(sb.getId(), sb.getName()));
                    clusterListmodel.setSelectedItem(new IdNameItem(sb.getId(), sb.getName()));
                }
            }


            LayoutUtils.addRowLeftAlign(this,null,clusterRb, 18, false, 0, 0);
            LayoutUtils.addRowLeftAlign(this,null,vserverRb, 18, false, 0, 0);
            LayoutUtils.addRow(this, new JComponent[]{selectLbl, clusterList}, 50, false);

            // On open, a ticked vserver client can pick its cluster and shows no vserver tab.
            if(vserverRb.isSelected() && clusterSettingsCbox.isSelected()){
                clusterList.setEnabled(true);
                removeVserverTab();
            }
            // An unticked client or a ticked cluster client cannot pick a cluster, so an empty
            // unassigned entry with id 0 is added and selected; only a ticked cluster client gets
            // a vserver panel built from the stored vserver list.
            if(!clusterSettingsCbox.isSelected() || (clusterRb.isSelected() && clusterSettingsCbox.isSelected()) ){
                if(clusterRb.isSelected() && clusterSettingsCbox.isSelected())
                    vserverPanel = vserverPanel(clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerList());
                else
                    vserverPanel = null;
                clusterList.setEnabled(false);
                IdNameItem unassigned = new IdNameItem(0,"");
                clusterListmodel.addElement(unassigned);
                clusterListmodel.setSelectedItem(unassigned);
            }else{
                // A ticked vserver client gets no panel here; createVserver() builds one later if
                // the cluster option is chosen.
                vserverPanel = null;
            }
        }
        private boolean isclusterorvserver(){
            // True for the cluster interface label and for the combined unassigned label, so an
            // undetermined filer is saved as CLUSTER/VSERVER rather than FILER/VFILER.
            return (clusterRb.getText().equals(StringBank.clusterInterface.getI18n()) || (clusterRb.getText().equals(unassigned)));
        }

        private boolean iscluster(){ 
            return (clusterRb.getText().equals(StringBank.clusterInterface.getI18n()));
        }
        /**
         * Stores CLUSTER or FILER to match the label, builds the vserver panel once, and inserts
         * the vserver tab at index 1 only if it is not already there, so repeated clicks never add
         * a second tab.
         */
        private void createVserver(){
            if(isclusterorvserver())
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.CLUSTER);
            else
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setClusterSetting(NASClusterSetting.FILER);
            if(vserverPanel == null){
                vserverPanel = vserverPanel(clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerList());
                vserverPanel.revalidate();
                vserverPanel.repaint();
            }
            if(tabbedPane.indexOfTab(StringBank.vserver.getI18n()) == -1)
                tabbedPane.insertTab(StringBank.vserver.getI18n(),null,vserverPanel,null, 1);
        }

        /**
         * A ticked vserver client must have a real cluster selected; the empty-name unassigned
         * entry is refused with a message naming the cluster option's label.
         */
        private boolean isValidInput(){ 

            if((vserverRb.isSelected()) && clusterSettingsCbox.isSelected()){
                // Assumes the selected item is an IdNameItem; the combo box model is only ever
                // filled with IdNameItem entries in this panel.
                if(((IdNameItem)clusterListmodel.getSelectedItem()).getName().equals(""))  {
                    Utilities.showErrorMessage(StringBank.pleaseselectCluster.getI18n()+clusterRb.getText());
                    return false;
                }
            }
            return true;
        }

        /**
         * The selection is written back only when cluster properties and a cluster list are
         * present; otherwise the stored selected cluster is left as it was.
         */
        private void savechanges(){

            if((clientInfo.getPseudoClientInfo().getNasClusterProperties() != null) 
                    && (clientInfo.getPseudoClientInfo().getNasClusterProperties().getClusterList() != null)){
                IdNameItem sb = (IdNameItem)clusterListmodel.getSelectedItem();
                IdName clust = new IdName();
                clust.setId(sb.getId());
                clust.setName(sb.getName());
                clientInfo.getPseudoClientInfo().getNasClusterProperties().setSelectedCluster(clust);
            }
        }
        /**
         * Checks every level with the false flag, so a missing pseudo client, missing properties
         * or an unset setting all give false instead of creating empty objects.
         */
        private boolean isNASNetappClusterFilerClient(){
            boolean isNasNetappCluster= false;

            if(clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null && 
                    clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) != null){

                // Counts only CLUSTER and FILER, the kinds that own vservers or vfilers.
                if(clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) == NASClusterSetting.CLUSTER ||
                        clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getClusterSetting(false) == NASClusterSetting.FILER){
                    isNasNetappCluster = true;
                }

            }
            return isNasNetappCluster;
        }
        /**
         * The tab is found by its localized title, so this works only when the same StringBank
         * text was used on insert.
         */
        private void removeVserverTab(){
            if(tabbedPane.indexOfTab(StringBank.vserver.getI18n()) != -1){
                tabbedPane.removeTabAt(tabbedPane.indexOfTab(StringBank.vserver.getI18n()));
            }
        }

    
    /**
     * Media agents are loaded only when the model is empty, so reopening the panel reuses the list
     * filled the first time.
     */
    private JComponent createMediaAgentList() {

        if (model.getSize() == 0) {
            MediaAgentsNode.instance(getContext()).populate();
            Vector childVector = MediaAgentsNode.instance(getContext()).getChildVector();

            model.addAll(childVector);
            mediaAgentsList.setModel(model);
            mediaAgentsList.setPreferredSize(new Dimension(250, 24));
        }
        return mediaAgentsList;
    }

   
    /**
     * Builds the associated-vServer table from data, which the add action later appends to,
     * together with the detect-and-add section. The add button starts disabled until a detect
     * finds something to add.
     */
    public JPanel vserverPanel(final List<vServer> data)
    { 
    	if (vserverPanel == null) {
            vserverPanel = new JPanel(new GridBagLayout());
    	}
    	detectaddpanel.setBorder(new TitledBorder(StringBank.DetectandAddvServers.getI18n()));
    	associatedvServerpanel.setBorder(new TitledBorder(StringBank.assoicatedvServers.getI18n()));
    	final JButton button = new JButton();
    	button.setText(StringBank.detectVserver.getI18n());
        //Binding the table

        if(data.size()!=0)
        {
        // An empty list gets the no-argument model rather than a model wrapping the list.
        tableModelvserver = new vServertablemodel(data,false);
        }
        else
        	tableModelvserver = new vServertablemodel();

        tableModeldetectVserver = new vServertablemodel();
        tableModeldetectVserver.isEditable = true;
        detectvservertable = new NTable(tableModeldetectVserver);
        detectvservertable.setMinimumSize(new Dimension (850,220));
        detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
        detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
        vservertable = new NTable(tableModelvserver);
        vservertable.setMinimumSize(new Dimension (850,120));
        tableModeldetectVserver.fireTableDataChanged();
        updateHeader(vservertable);
        updateHeader(detectvservertable);
        addSelectedVserver.setText(StringBank.AddSelectedVserver.getI18n());
        addSelectedVserver.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

                final AddAllVServerReq req = new AddAllVServerReq();
                IdName clientid = new IdName();
                clientid.setId(clientNode.getId());
                clientid.setName(clientNode.getName());
                req.setClientId(clientid);
                // The copy starts equal to vserverlist and shrinks in step with it: index counts
                // only entries kept, so remove(index) drops the entry at the same position the
                // loop is visiting. Example: flags [false, true, false] remove copy[0], keep the
                // old second entry at index 0, then remove copy[1], leaving one entry.
                List<vServer> selectedvserverlist = new ArrayList<vServer>(vserverlist);
                int index = 0;
                for (vServer vserver:vserverlist) {
                    // In the detect table the IntelliSnap flag holds the row's checkbox, so only
                    // checked rows are sent. The flag is cleared on the sent entries before the
                    // request, and those entries are the same objects held in vserverlist.
                    if (!vserver.getIsIntelliSnapEnabled()) {
                		selectedvserverlist.remove(index);
                		continue;	
                    }
                    selectedvserverlist.get(index).setVServerOpType(OperationType.ADD);
                    selectedvserverlist.get(index).setIsIntelliSnapEnabled(false);
                    index ++;
                }
                  
                req.setVServerList(selectedvserverlist);
                // The empty check comes after setVServerList, so with no checked row the request
                // is built but never sent.
                if (selectedvserverlist.isEmpty()) {
                    Utilities.showErrorMessage(StringBank.PleaseselectvServertoadd.getI18n());
                    return;
                }
                try {

					final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);

					if (resp instanceof AddAllVServerResp) {
                        boolean vservercreation = false;
                        List<vServer> user_notpermittedlist = new ArrayList<vServer>();
                        AddAllVServerResp res = (AddAllVServerResp)resp;
                        if(res==null || res.getVServerList() == null || res.getVServerList().isEmpty()){
                            
                        }
                        else{
                            for (vServer vserver : res.getVServerList()) {
                            	// In the add response the IntelliSnap flag marks a vServer that
                            	// was actually added; any other returned entry is reported at the
                            	// end as one the user may not add.
                            	if (vserver.getIsIntelliSnapEnabled()) { 
                            		vservercreation = true; 
                            		data.add(vserver);
                            		// The first pass removes the detected row only when its client
                            		// id is 0 or matches the added one; only if that matched is
                            		// every remaining row with the same vServer id also removed,
                            		// so duplicates of an added vServer under other clients leave
                            		// the detect table together.
                            		if (vserverlist.removeIf(val -> (val.getVServerId().getId() == vserver.getVServerId().getId() && (val.getClientId().getId() == 0 || val.getClientId().getId() == vserver.getClientId().getId()) ))) {
                            			vserverlist.removeIf(val -> (val.getVServerId().getId() == vserver.getVServerId().getId()));
                            		}
                            		
                            	}
                            	else
                            		user_notpermittedlist.add(vserver);
                            }
                            // Both tables get new models only when at least one vServer was added.
                            // The column widths and header renderers belong to the column model,
                            // so they are set again after each setModel.
                            if (vservercreation) {
		                        tableModelvserver = new vServertablemodel(data,false);
		                        tableModelvserver.fireTableDataChanged();
		                        vservertable.setModel(tableModelvserver);
		                       
		                        tableModeldetectVserver = new vServertablemodel(vserverlist,true);
		                        tableModeldetectVserver.fireTableDataChanged();
		                        detectvservertable.setModel(tableModeldetectVserver);
		                        detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
		                        detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
		                        updateHeader(vservertable);
		                        updateHeader(detectvservertable);
                            }
                        }
                        
                        // The error code is read from res after the null check above, so a null
                        // res would fail here rather than in that check.
                        if(res.getErrorCode() == 0){
                            if(user_notpermittedlist == null || user_notpermittedlist.isEmpty()){
                                Utilities.showInfoMessage(StringBank.Vserveraddedsuccessfully.getI18n(),getTitle());
                            }
                            else{
                                // Names are appended one after another with no separator between
                                // entries.
                                String messageString = StringBank.Unabletoadd.getI18n();
                                for(vServer vserver : user_notpermittedlist){
                                    messageString += StringBank.vserver.getI18n() +" "+vserver.getVServerId().getName()+" "+StringBank.CLIENT.getI18n()+" "+vserver.getClientId().getName();
                                }
                                Utilities.showErrorMessage(messageString);
                            }
                        }
                        else{
                            Utilities.showErrorMessage(res.getErrorMessage());
                        }
                        
					} else if (resp instanceof GenericEntityResponse) {
						// getErrorCode(false) may return null, so it is tested for null before the
						// compare with 0.
						if (((GenericEntityResponse)resp).getErrorCode(false) != null && ((GenericEntityResponse)resp).getErrorCode(false) != 0 )
						Utilities.showErrorMessage(((GenericEntityResponse) resp).getErrorString());
					}

				} catch(RemoteException ex){
                    Utilities.showErrorMessage(ex.getMessage());
                }
			}
        });
        addSelectedVserver.setEnabled(false);
    	button.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
            	
            	final DetectVServerReq req = new DetectVServerReq();
                IdName clientid = new IdName();
                clientid.setId(clientNode.getId());
                clientid.setName(clientNode.getName());
                req.setClientId(clientid);
                MediaAgentEntity mediaAgent = new MediaAgentEntity();
                mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
                
                // With the checkbox cleared or nothing chosen, the request carries media agent id
                // 0 and a null name. A selected item that is neither a MediaAgentNode nor an
                // IdNameItem leaves the id and name unset.
                if (selectmediaBtn.isSelected() && mediaAgentsList.getSelectedItem() != null) {
                  
                 
                 if (mediaAgentsList.getSelectedItem() instanceof MediaAgentNode ) {
                	 
                	MediaAgentNode mnode = (MediaAgentNode) mediaAgentsList.getSelectedItem();
                	mediaAgent.setMediaAgentId(mnode.getId());
                	mediaAgent.setMediaAgentName(mnode.getName());
                } 
                else if (mediaAgentsList.getSelectedItem() instanceof IdNameItem) {
                     IdNameItem item = (IdNameItem) mediaAgentsList.getSelectedItem();
                     mediaAgent.setMediaAgentId(item.getId());
                     mediaAgent.setMediaAgentName(item.getName());
                }
                }
                else {
                	 mediaAgent.setMediaAgentId(0);
                	 mediaAgent.setMediaAgentName(null);
                	
                }
                req.setDetectMediaAgent(mediaAgent);
        
                try{
                    setBusyCursor();
                    final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
                    // The cursor is reset only when requestServer returns; on RemoteException it
                    // stays busy.
                    resetCursor();
                    if(resp instanceof DetectVServerResp){
                    	if (((DetectVServerResp)resp).getErrorCode() != 0) {
                    		Utilities.showErrorMessage(((DetectVServerResp)resp).getErrorMessage());
                    	} else {
                    		// The detect list keeps only entries whose IntelliSnap flag is false.
                    		// The remaining flags then serve as the row checkboxes, all starting
                    		// unchecked. Filtering walks a copy so the live list can be changed
                    		// during the loop.
                    		vserverlist = ((DetectVServerResp)resp).getVServerList();
                    		if (vserverlist != null) {
                    			List<vServer> temp = new ArrayList<> ();
                    			temp.addAll(vserverlist);
                    			for (vServer vserver:temp) {
                    				if (vserver.getIsIntelliSnapEnabled()) 
                    					vserverlist.remove(vserver);
                    				
                    			}
                                // The add button is enabled only when some vServer is left to add;
                                // a null list leaves both the button and the table unchanged.
                                if(vserverlist.isEmpty()){
                                    Utilities.showErrorMessage(StringBank.NovServersavailabletoadd.getI18n());
                                    addSelectedVserver.setEnabled(false);
                                }
                                else{
                                    addSelectedVserver.setEnabled(true);
                                }
                                tableModeldetectVserver = new vServertablemodel(vserverlist,true);
                                tableModeldetectVserver.fireTableDataChanged();
                                detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
                                detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
                                detectvservertable.setModel(tableModeldetectVserver);
                                updateHeader(detectvservertable);
                    		}
                    	}
                    } else if (resp instanceof GenericEntityResponse) {
						if (((GenericEntityResponse)resp).getErrorCode(false) != null && ((GenericEntityResponse)resp).getErrorCode(false) != 0 )
						Utilities.showErrorMessage(((GenericEntityResponse) resp).getErrorString());
					}

                } catch(RemoteException ex){
                    Utilities.showErrorMessage(ex.getMessage());
                    ex.printStackTrace();
                }
            }
        });
        vservertable.setNumberOfRowsVisible(5);
        detectvservertable.setNumberOfRowsVisible(10);
        LayoutUtils.addRow(associatedvServerpanel, vservertable, true);
        LayoutUtils.addRow(vserverPanel, associatedvServerpanel, true);
        LayoutUtils.addRow(detectaddpanel,button,false);
        LayoutUtils.addRow(detectaddpanel, detectvservertable, true);
        LayoutUtils.addRow(detectaddpanel, addSelectedVserver, false);
        LayoutUtils.addRow(vserverPanel, detectaddpanel, true);
        LayoutUtils.fillRemaining(vserverPanel);
        return vserverPanel;

    }

	
	
	/**
	 * The editable (detect) table must have at least four columns and the read-only table three,
	 * or getColumn throws. Setting the sortable option to 0 on the table model is applied on every
	 * call, including after each model swap.
	 */
	void updateHeader(final NTable commvaulttable) 
    {
        final TableColumn columnOne = commvaulttable.getTable().getColumnModel().getColumn(0);
        final TableColumn columnTwo = commvaulttable.getTable().getColumnModel().getColumn(1);
        final TableColumn columnthree = commvaulttable.getTable().getColumnModel().getColumn(2);
        
        if(((vServertablemodel)commvaulttable.getModel()).isEditable){
            TableColumn columnfour = commvaulttable.getTable().getColumnModel().getColumn(3);
            columnOne.setHeaderRenderer(new CheckBoxHeader(new MyItemListener()));
            columnTwo.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
            columnthree.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
            columnfour.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
        }
        else
        {
        	columnOne.setHeaderRenderer(new NasClientTypePanel.labelheader());
        	columnTwo.setHeaderRenderer(new NasClientTypePanel.labelheader());
        	columnthree.setHeaderRenderer(new NasClientTypePanel.labelheader());
        }
        
        commvaulttable.getTable().getTableHeader().setBorder(UIManager.getBorder(BorderFactory.createRaisedBevelBorder()));
		((SortableTreeTableModel) commvaulttable.getTable().getModel())
				.setSortableOption(0, 0);
    }

	
	/**
	 * A checkbox drawn in a header cell that ticks or clears every row's select cell through
	 * MyItemListener. A header has no live components, so clicks come from a mouse listener on the
	 * JTableHeader.
	 */
	class CheckBoxHeader extends JCheckBox implements TableCellRenderer, MouseListener 
	{
        protected CheckBoxHeader rendererComponent;
        protected int column;
        protected JTable table;
        protected boolean mousePressed = false;
        public CheckBoxHeader (ItemListener itemListener) {
            rendererComponent = this;
            rendererComponent.addItemListener(itemListener);
        }
        public Component getTableCellRendererComponent(JTable table, Object objectInstance, boolean isSelected, boolean isF, int row, int col) {
            JTableHeader header = table.getTableHeader();
                if (table != null && header != null) {
                    // Runs on every header repaint, so the same listener is added to the header
                    // each time the header is drawn.
                    header.addMouseListener(rendererComponent);
            }
            rendererComponent.setText("");
            return rendererComponent;
        }
        protected void setColumn(int column) {
            this.column = column;
        }
        public int getColumn() {
            return column;
        }
        /**
         * Only a click that follows a press on this header counts, and only a single click on the
         * view column stored in this.column. setColumn is never called here, so that field stays
         * 0, which is the select column.
         */
        protected void handleClickEvent(MouseEvent e) {
            if (mousePressed) 
            {
                mousePressed = false;
                JTableHeader header = (JTableHeader)(e.getSource());
                    JTable tableView = header.getTable();
                    TableColumnModel columnModel = tableView.getColumnModel();
                    int viewColumn = columnModel.getColumnIndexAtX(e.getX());
                    int column = tableView.convertColumnIndexToModel(viewColumn);

                if (viewColumn == this.column && e.getClickCount() == 1 && column != -1) {
                    doClick();
                }
            }
        }
        public void mouseClicked(MouseEvent e) {
            handleClickEvent(e);
            ((JTableHeader)e.getSource()).repaint();
        }
        public void mousePressed(MouseEvent e) {
            mousePressed = true;
        }
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
    }

	
	class labelheaderEdit extends JLabel implements TableCellRenderer 
    {
        public Component getTableCellRendererComponent(
			JTable table, Object value,
            boolean isselected, boolean hasFocus, int row, int col)
        {
        	// Column order of the editable table: 0 select, 1 vServer name, 2 client name, 3 host
        	// name.
        	if(col==1)
        		setText(StringBank.vServeName.getI18n());
        	
        	else if(col==2)
        		setText(StringBank.CLIENT_NAME.getI18n());
        	else if(col==0)
        		setText(StringBank.SELECT_1.getI18n());
        	else if(col==3)
        		setText(StringBank.HOST_NAME_1.getI18n());
        return this;
        }
    }

	
	class labelheader extends JLabel implements TableCellRenderer 
    {
       public labelheader()
        {
        	setPreferredSize(new Dimension(20, 20));
        }
		public Component getTableCellRendererComponent(
			JTable table, Object value,
            boolean isselected, boolean hasFocus, int row, int col)
        {
        	// Column order of the read-only table: 0 vServer name, 1 client name, 2 host name.
        	if(col==0)
        		setText(StringBank.vServeName.getI18n()); 
        else		if(col==1)
        		setText(StringBank.CLIENT_NAME.getI18n());	
        else	if(col==2)
        		setText(StringBank.HOST_NAME_1.getI18n());
        	
        return this;
        }
    }

	
	class MyItemListener implements ItemListener 
	{
        public void itemStateChanged(ItemEvent e) {
            Object source = e.getSource();
            // doClick on the header checkbox fires this listener; every row's column 0 then gets
            // the new checked state, so a header tick selects all detected vServers for the add.
            if (!(source instanceof AbstractButton)) return;          
            boolean checked = e.getStateChange() == ItemEvent.SELECTED;
            int rows=detectvservertable.getTable().getRowCount();
            for(int x = 0; x < rows; x++) {
            	detectvservertable.getModel().setValueAt(new Boolean(checked), x, 0);  
            }    
        }
    }
    }

    
    private class DeduplicationPanel extends BindingPanel implements
	        DeDuplicationProperty.Fields {
	    DeDuplicationProperty deDuplicationProperty = new DeDuplicationProperty();

	    final JRadioButton Usespsetting = new JRadioButton(ClientgroupStringBank.UseStoragePolicySettings.getI18n());
	    final JRadioButton performClientSideDedup = new JRadioButton(ClientgroupStringBank.PerformClientSideDeduplication.getI18n());
	    final JRadioButton disableClientSideDedup = new JRadioButton(ClientgroupStringBank.DisableClientSideDeduplication.getI18n());
	    
		/**
		 * Releases the shared outer combo model, not a model owned by this panel, so disposing
		 * this panel affects everything else bound to that model.
		 */
		@Override public void dispose() {
		   model.release();
		   removeAll();
		}
		
		public DeduplicationPanel(DeDuplicationProperty deDuplicationProp, Trigger trigger) {
		    super(deDuplicationProp, trigger);
		    deDuplicationProperty = deDuplicationProp;
		    initAndLayout();
		}
		
		private  JNumericTextField createNumericTfForBufferSize() {
			    // Range is 1024 to 32768 KB. This helper is not called from initAndLayout, so no
			    // buffer-size field is shown on this panel.
			    JNumericTextField cacheBufSizeText = UIFactory.createNumericTF(model.getModel("cacheBufferSize"), 1024, 32768, StringBank.KB.getI18n());
			    cacheBufSizeText.setIncrementalValue(2);
			    cacheBufSizeText.setIncrementalMode(1);
			    return cacheBufSizeText;
		}
			
		private JNumericTextField2 createNumericTfForMaxCacheSize() {
		    // Long-valued field limited to 1024 to 131072 MB. The fixed preferred size keeps the
		    // field from collapsing inside the GridBag row that has no constraints.
		    JNumericTextField2 maxCacheDbSize = UIFactory.createLongNumericTF(model.getModel("maxCacheDb"),
		        1024L, 131072L, StringBank.MB.getI18n());
		    maxCacheDbSize.setIncrementalValue(2);
		    maxCacheDbSize.setIncrementalMode(1);
		    maxCacheDbSize.setPreferredSize(new Dimension(70, 20));
		    return maxCacheDbSize;
		}

		private void initAndLayout() {
		    setBorder(BorderFactory.createTitledBorder(
		        ClientgroupStringBank.deDuplicationOptions.getI18n()));
		    
		    JPanel maxCachePanel = new JPanel(new GridBagLayout());
		    maxCachePanel.add(new JSLabel(ClientgroupStringBank.MaxCacheDbSize.getI18n()));
		    maxCachePanel.add(createNumericTfForMaxCacheSize());
		    
		    JPanel panel = new JPanel(new GridBagLayout());
		    panel.setBorder(BorderFactory.createTitledBorder(
		        ClientgroupStringBank.clientSideDeduplication.getI18n()));
		    JCheckBox useClientCacheCh = createCheckBox("enableClientSideDiskCache");
		    
		    ButtonGroup group = new ButtonGroup();
		    // Exactly one of the three radios matches the loaded enum. The ButtonGroup is filled
		    // after these calls, so setting more than one is not resolved by the group.
		    this.Usespsetting.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.USE_SPSETTINGS);
		    
		    this.performClientSideDedup.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.ON_CLIENT);
		    
		    TogglePanel togglePanel=new TogglePanel(this.performClientSideDedup);
		    togglePanel.setDoNotShowBorder(true);
		    
		    this.disableClientSideDedup.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.OFF);
		    
		    group.add(Usespsetting);
		    group.add(performClientSideDedup);
		    group.add(disableClientSideDedup);
		    
		    LayoutUtils.addRow(panel, new JComponent[] { this.Usespsetting }, true);
		    LayoutUtils.addRow(panel, new JComponent[] { this.performClientSideDedup }, true);
		    LayoutUtils.addRow(togglePanel, new JComponent[] { useClientCacheCh }, false);
		    
		    
		    // Initial enable state mirrors the listeners below: the cache checkbox needs
		    // client-side dedup, and its dependents need both dedup and the cache.
		    useClientCacheCh.setEnabled(this.performClientSideDedup.isSelected());
		    LayoutUtils.addRow(togglePanel,new JComponent[] { maxCachePanel }, 40, false);
		    
		    Utilities.disableComponent(maxCachePanel, !this.performClientSideDedup.isSelected()
		        || !useClientCacheCh.isSelected());
		    JCheckBox enableHighLatencyCB = createCheckBox("enableHighLatencyOptimization");
		    // The high latency option is only laid out and enabled for clients that pass
		    // is10OrMoreRecentClient. Otherwise the checkbox is still created and bound, and the
		    // listeners still touch it, but it never appears on screen.
		    if (ClientsUtil.getInstance(ClientPropertyDialogXML.this.getContext())
		            .is10OrMoreRecentClient(ClientPropertyDialogXML.this.clientNode.getId())) {
		        LayoutUtils.addRow(togglePanel, new JComponent[] { enableHighLatencyCB }, 30, false);
		        enableHighLatencyCB.setEnabled(this.performClientSideDedup.isSelected()
		            && useClientCacheCh.isSelected());
		    }
		    this.performClientSideDedup.addActionListener(new ActionListener() {
		            public void actionPerformed(ActionEvent ev) {
		            // Only acts when this radio becomes selected; picking another radio in the
		            // group does not run this, so the cache controls keep whatever enabled state
		            // they last had.
		            if (performClientSideDedup.isSelected()) {
		                // Always true inside this branch, so the cache checkbox is enabled and the
		                // two dependents follow the cache checkbox alone.
		                boolean b = performClientSideDedup.isSelected();
		                        
		                Utilities.disableComponent(useClientCacheCh,!b);
		                Utilities.disableComponent(enableHighLatencyCB,!b 
		                    || !useClientCacheCh.isSelected());
		                Utilities.disableComponent(maxCachePanel,!b 
		                    || !useClientCacheCh.isSelected());
		                }
		            }
		        });
		        // Keeps the max cache panel and high latency checkbox in step with the cache
		        // checkbox's bound value. It checks only that value, not whether client-side dedup
		        // is selected.
		        model.getModel("enableClientSideDiskCache")
		             .addValueChangeListener(new PropertyChangeListener() {
		            public void propertyChange(PropertyChangeEvent ev) {
		                if (ev.getPropertyName ().equals("value")) {
		                    Object obj = ev.getNewValue();
		                    // Values that are not Boolean, such as null, are ignored and leave the
		                    // enable state unchanged.
		                    if (obj instanceof Boolean) {
		                        boolean b = (Boolean)obj;
		                        Utilities.disableComponent(maxCachePanel, !b);
		                        Utilities.disableComponent(enableHighLatencyCB, !b);
		                    }
		                }
		            }
		        });
		        LayoutUtils.addRow(panel, togglePanel, false);
		    
		        // The explicit "disable" choice is offered only to clients that pass
		        // is10OrMoreRecentClient. On other clients a loaded OFF value leaves no visible
		        // radio selected.
		        if (ClientsUtil.getInstance(ClientPropertyDialogXML.this.getContext())
		            .is10OrMoreRecentClient(ClientPropertyDialogXML.this.clientNode.getId())) {
		            LayoutUtils.addRow(panel, new JComponent[] { this.disableClientSideDedup }, false);
		    }
		    
		    LayoutUtils.addRow(this, panel, false);
		    if(!ClientPropertyDialogXML.this.clientNode.isRefrenceCopyClient()){
		        JCheckBox chEnableVariableContentAlignment = createCheckBox("enableVariableContentAlignment");
		        
		        // Snapshot of the bound value right after binding, taken before any listener
		        // exists; both warning branches depend on this baseline.
		        boolean orgEnableVariableContentAlignmentval = 
		            chEnableVariableContentAlignment.isSelected();
		        
		        // Warn whenever the setting is changed away from its loaded value
		        chEnableVariableContentAlignment.addActionListener(new ActionListener() {
		                public void actionPerformed(ActionEvent ev) {
		                if ((orgEnableVariableContentAlignmentval != 
		                    chEnableVariableContentAlignment.isSelected()) 
		                    && chEnableVariableContentAlignment.isSelected()) {
		                    Utilities.showWarningMessage(
		                        ObjServerStringBank.Select_enable_vca.getI18n());
		                }
		                else if ((orgEnableVariableContentAlignmentval != 
		                    chEnableVariableContentAlignment.isSelected())
		                    && !chEnableVariableContentAlignment.isSelected()) 
		                    {
		                    Utilities.showWarningMessage(
		                        ObjServerStringBank.DeSelect_enable_vca.getI18n());
		                    }
		                }
		                            
		           });
		        LayoutUtils.addRow(this, chEnableVariableContentAlignment, false);
		    }
		    LayoutUtils.fillRemaining(this);
		    
		    // Runs after every listener and initial enable state is set up, so the NDMP override
		    // wins last. The option is unselected and locked, but the group may be left with
		    // nothing selected if it was the loaded choice.
		    if (ClientPropertyDialogXML.this.clientNode.isNDMPAgentInstalledOnClient()) {
		        this.performClientSideDedup.setSelected(false);
		        this.performClientSideDedup.setEnabled(false);
		    }
		}
		    
		/**
		 * Maps the selected radio to the enum. ON_CLIENT is the fallback when neither other radio
		 * is selected, which includes the case where nothing is selected at all.
		 */
		public void saveChanges() {
		    ClientSideDeduplication c = null;
		    if (Usespsetting.isSelected()) {
		        c = ClientSideDeduplication.USE_SPSETTINGS;
		    }
		    else if (disableClientSideDedup.isSelected()) {
		        c = ClientSideDeduplication.OFF;
		    }
		    else {
		        c = ClientSideDeduplication.ON_CLIENT;
		        // The boolean flag is set to true only here; it is never cleared for the other two
		        // choices.
		        deDuplicationProperty.setPerformClientSideDeduplication(true);
		    }
		    deDuplicationProperty.setClientSideDeduplication(c);
		}
	}

		
    
    /**
     * Encryption tab. It starts with "do not encrypt" selected and an empty user pass-phrase.
     */
    private class EncryptionPanel extends JPanel implements PropertiesImpl, ItemListener {

        /**
         * Combo entry pairing a display name with a CipherTypeDef enum value. toString supplies
         * the text the combo shows.
         */
        public class CipherTypeCode {
        protected String cipherType;
        protected int cipherCode;
        public CipherTypeCode() {
            cipherType = new String("");
            cipherCode = 0;
        }
        public CipherTypeCode(String s, int code) {
            cipherType = new String(s);
            cipherCode = code;
        }
        // Overriding the ToString
        public String toString() {
            return cipherType;
        }
        }
    
        private final JRadioButton clientEncryptionRB = new JRadioButton(
            ClientgroupStringBank.ClientEncryptionSettings
                .getI18n());
        private final JRadioButton useSpSettingsRB =  new JRadioButton(
            ClientgroupStringBank.UseStoragePolicySettings
                .getI18n());
        private final JRadioButton viaPassPhraseRB =  new JRadioButton(
            ClientgroupStringBank.Via_Pass15Phrase
                .getI18n());
        private final JRadioButton viaMediaPasswordRB =  new JRadioButton(
            ClientgroupStringBank.Via_Media_Password
                .getI18n());
        private final JRadioButton regularRB =  new JRadioButton(
            ClientgroupStringBank.Regular
                .getI18n());
        private final JRadioButton withPassPhraseRB =  new JRadioButton(
            ClientgroupStringBank.With_a_Pass15Phrase
                .getI18n());
        private final JRadioButton noEncryptionRB =  new JRadioButton(
            ClientgroupStringBank.doNotEncypt
                .getI18n(), true);
        private final JRadioButton noAccessRB =  new JRadioButton(
            ClientgroupStringBank.No_Access.getI18n());
    
        private final JSLabel passPhraseLabel =  new JSLabel(
            ClientgroupStringBank.Pass15Phrase7
                .getI18n()+"                       ");
        private final JButton  resetBt =         new JButton(
            StringBank.RESET_1.getI18n());
        private final JButton  exportBt =        new JButton(
            StringBank.EXPORT_1.getI18n());
        
        private final JSLabel  directMediaLabel = new JSLabel(
            ClientgroupStringBank.Direct_Media_Access_3Media_Explorer4
            .getI18n());
    
        private final JPanel restoreAccessPanel = new JPanel(new GridBagLayout());
        private final JPanel cipherPanel = new JPanel(new GridBagLayout());
        private final SortedComboBoxModel cipherComboModel = new SortedComboBoxModel();
        private SComboBox cipherCmbBox =  new SComboBox(cipherComboModel);
        private final SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
        private final SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);
        private final JPanel  directMediaAccessPanel = new JPanel(new GridBagLayout());
        private final JPanel  passPhasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        private final JTextArea one1 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key43.getI18n());
        private final JTextArea one =  new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key44.getI18n());
        private final JTextArea one2 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key45.getI18n());
        private final JTextArea one3 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key46.getI18n());
        private final JTextArea one4 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key47.getI18n());
    
        /**
         * Cipher codes taken from CipherTypeDef; they are compared against the stored cipher type
         * to find the preselected entry.
         */
        public final int  OLDBLOWFISH =    CipherTypeDef.OLD_BLOWFISH.getEnumValue();
        public int BLOWFISH =              CipherTypeDef.BLOWFISH.getEnumValue();
        public int AES =                   CipherTypeDef.AES.getEnumValue();
        public int SERPENT =               CipherTypeDef.SERPENT.getEnumValue();
        public int TWOFISH =               CipherTypeDef.TWOFISH.getEnumValue();
        public int DES3 =                  CipherTypeDef.DES3.getEnumValue();
        public int GOST =                  CipherTypeDef.GOST.getEnumValue();
        
        private String userSpecifiedPassPhrase = new String("");
        private ClientInfo clientInfo;
        // has canceled Enter Pass Word Dialog
        private boolean isEnterPassWardDialogCanceled = false;
        private JPanel clientSideEncryptionSettingsPanel;
    
        /**
         * Builds the encryption tab from the loaded client properties. Control state must be set
         * from clientInfo before the item listeners are attached at the end, so that
         * initialization does not fire them.
         */
        public EncryptionPanel(ClientNode mClientNode, ClientInfo mClientInfo) {
            
            clientInfo = mClientInfo;
            setLayout(new GridBagLayout());
            MultilineLabel noteLbl=null;
            // When global encryption settings cannot be overridden, a note is shown and the whole
            // tab is disabled at the end, with only the note re-enabled.
            if(!canOverrideGlobalEncryptionSettings()){
            noteLbl = new MultilineLabel(
            ClientgroupStringBank.NoteForDetectedForAdminConsoleEncryption.getI18n());
            
            LayoutUtils.addRow(this, noteLbl );
            }
            ButtonGroup group, group1 ;
           
            group = new ButtonGroup();
            group.add(regularRB);
            group.add(withPassPhraseRB);
        
            group1 = new ButtonGroup();
            group1.add(viaMediaPasswordRB);
            group1.add(viaPassPhraseRB);
            group1.add(noAccessRB);
        
            int enumVal=mClientInfo.getClientProps().getCipherType().getEnumValue();
            Integer encryKeyLen=new Integer(
                mClientInfo.getClientProps().getEncryptKeyLength());
        
            // NetWare clients get BlowFish only. GOST is added only for clients that pass
            // is10OrMoreRecentClient.
            if (GUIMessage.isNetwareOS(mClientNode.getOSType())) {		
                cipherComboModel.addElement(new CipherTypeCode("BlowFish",BLOWFISH));
            } 
            else {
                cipherComboModel.addElement(new CipherTypeCode("BlowFish",BLOWFISH));		
                cipherComboModel.addElement(new CipherTypeCode("AES (Rijndael)",AES));
                cipherComboModel.addElement(new CipherTypeCode("Serpent",SERPENT));
                cipherComboModel.addElement(new CipherTypeCode("TwoFish",TWOFISH));
                cipherComboModel.addElement(new CipherTypeCode("3-DES",DES3));
                if(ClientsUtil.getInstance(getContext())
                        .is10OrMoreRecentClient(mClientNode.getId())) {
                    cipherComboModel.addElement(new CipherTypeCode("GOST",GOST));
                }
            }
            
            CipherTypeCode cipherObj = new CipherTypeCode();
            // If the stored cipher is not in the list, for example OLD_BLOWFISH or GOST on an
            // older client, nothing is selected and the combo keeps its default.
            for(int i=0;i < cipherComboModel.getSize();i++) {	
                cipherObj = (CipherTypeCode)cipherComboModel.getElementAt(i);
                if(cipherObj.cipherCode == enumVal) {	
                    cipherCmbBox.setSelectedItem(cipherObj);
                            
                }	
            }
            // GOST and 3-DES have fixed key lengths of 256 and 192, so the combo is locked to that
            // single value. Other ciphers offer 128, plus 256 when not on NetWare, and select the
            // stored length. If the stored length is not offered, the selection may not match it.
            if(enumVal == GOST){
                keyLenCmbBox.setEnabled(false);	
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("256"));
                keyLenCmbBox.setSelectedItem(new Integer("256"));
            }
            else if(enumVal == DES3){
                keyLenCmbBox.setEnabled(false);	
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("192"));
                keyLenCmbBox.setSelectedItem(new Integer("192"));	
                
            }
            else{
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("128"));
                if(!GUIMessage.isNetwareOS(mClientNode.getOSType())) {		
                    keyLenComboModel.addElement(new Integer("256"));
                }
                keyLenCmbBox.setEnabled(true);
                keyLenCmbBox.setSelectedItem(encryKeyLen);
            }
            clientSideEncryptionSettingsPanel = new JPanel(new GridBagLayout());
            
            addListenersForEncryptionTab();
    
            ButtonGroup group2 = new ButtonGroup();
            group2.add(useSpSettingsRB);
            group2.add(clientEncryptionRB);
            group2.add(noEncryptionRB);
          
            cipherPanel.setBorder(new TitledBorder(ClientgroupStringBank.Data_Encryption_Algorithm.getI18n()));
            GridBagConstraints cipherPanelgbc = new GridBagConstraints();
            cipherPanelgbc.weightx=1.0;
            cipherPanelgbc.anchor = GridBagConstraints.WEST;
            cipherPanelgbc.insets = new java.awt.Insets(2, 5, 2, 5);
            cipherPanel.add(new JSLabel(ClientgroupStringBank.Cipher7.getI18n()), cipherPanelgbc);
            cipherPanel.add(cipherCmbBox, cipherPanelgbc);
            cipherPanel.add(new JSLabel("       "), cipherPanelgbc);
            cipherPanel.add(new JSLabel("       "), cipherPanelgbc);
            cipherPanel.add(new JSLabel(ClientgroupStringBank.Key_Length7.getI18n()), cipherPanelgbc);
            cipherPanel.add(keyLenCmbBox, cipherPanelgbc);
            // Cipher and key-length choices appear only for clients that pass
            // is70OrMoreRecentClient; older clients get the remaining panels without them.
            if(ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(mClientNode.getId()))
            {
                LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  cipherPanel,true);
            }
            
            restoreAccessPanel.setBorder(new TitledBorder(ClientgroupStringBank.Restore_Access.getI18n()));
            GridBagConstraints restoreAccessPanelgbc1 = new GridBagConstraints();
            restoreAccessPanelgbc1.anchor = GridBagConstraints.WEST;
            restoreAccessPanelgbc1.insets = new java.awt.Insets(2, 5, 2, 15);
            GridBagConstraints restoreAccessPanelgbc2 = new GridBagConstraints();
            restoreAccessPanelgbc2.gridwidth = GridBagConstraints.REMAINDER;
            restoreAccessPanelgbc2.weightx=1.0;
            restoreAccessPanelgbc2.anchor = GridBagConstraints.WEST;
            restoreAccessPanelgbc2.insets = new java.awt.Insets(2, 5, 2, 5);
            restoreAccessPanel.add(regularRB, restoreAccessPanelgbc1);
            // Read-only text areas are styled like the panel so they read as multi-line labels.
            one1.setEditable(false);one1.setBackground(restoreAccessPanel.getBackground());one1.setFont(restoreAccessPanel.getFont());
            restoreAccessPanel.add(one1, restoreAccessPanelgbc2);
            restoreAccessPanel.add(withPassPhraseRB, restoreAccessPanelgbc1);
            one.setEditable(false);one.setBackground(restoreAccessPanel.getBackground());one.setFont(restoreAccessPanel.getFont());
            restoreAccessPanel.add(one, restoreAccessPanelgbc2);
            
            // Changing the reused constraints makes enableSynFullCB take its own indented row
            // below the two radio rows.
            restoreAccessPanelgbc1.gridwidth = GridBagConstraints.REMAINDER;
            restoreAccessPanelgbc1.insets = new java.awt.Insets(2, 20, 2, 15);
            restoreAccessPanel.add(enableSynFullCB, restoreAccessPanelgbc1);
            
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  restoreAccessPanel,true);
            
            directMediaAccessPanel.setBorder(new TitledBorder(ClientgroupStringBank.Direct_Media_Access_3External_Restore_Tools.getI18n()));
            GridBagConstraints directMediaAccessPanelgbc1 = new GridBagConstraints();
            directMediaAccessPanelgbc1.anchor = GridBagConstraints.WEST;
            directMediaAccessPanelgbc1.insets = new java.awt.Insets(2, 5, 2, 15);
            GridBagConstraints directMediaAccessPanelgbc2 = new GridBagConstraints();
            directMediaAccessPanelgbc2.gridwidth = GridBagConstraints.REMAINDER;
            directMediaAccessPanelgbc2.weightx=1.0;
            directMediaAccessPanelgbc2.anchor = GridBagConstraints.WEST;
            directMediaAccessPanelgbc2.insets = new java.awt.Insets(2, 5, 2, 5);
            directMediaAccessPanel.add(viaMediaPasswordRB, directMediaAccessPanelgbc1);
            one2.setEditable(false);one2.setBackground(directMediaAccessPanel.getBackground());one2.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one2, directMediaAccessPanelgbc2);
            directMediaAccessPanel.add(viaPassPhraseRB, directMediaAccessPanelgbc1);
            one3.setEditable(false);one3.setBackground(directMediaAccessPanel.getBackground());one3.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one3, directMediaAccessPanelgbc2);
            directMediaAccessPanel.add(noAccessRB, directMediaAccessPanelgbc1);
            one4.setEditable(false);one4.setBackground(directMediaAccessPanel.getBackground());one4.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one4, directMediaAccessPanelgbc2);
    
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  directMediaAccessPanel,true);
    
            passPhasePanel.add(passPhraseLabel);
            passPhasePanel.add(resetBt);	
            passPhasePanel.add(exportBt);
            
            addEncryptionListenerForNAS();
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  passPhasePanel,true);
    
            // The restore access panel is shown only when the stored flag is WithPassPhase.
            if(clientInfo.getClientProps().getRestoreAccessFlag() != 
                CipherRestoreAccess.WithPassPhase) {
                restoreAccessPanel.setVisible(false);
            }
    
                // Without a pass-phrase media access flag, the pass-phrase option, its text and
                // the reset/export controls are hidden. The remaining radio is then selected from
                // the flag: None selects no access, and anything else selects media password.
                if(clientInfo.getClientProps().getDirectMediaAccessFlag() != 
                    CipherDirectMediaAccess.ViaPassPhrase) {
                    passPhasePanel.setVisible(false);
                    viaPassPhraseRB.setVisible(false);
                    one3.setVisible(false);
                    if(clientInfo.getClientProps().getDirectMediaAccessFlag() == 
                        CipherDirectMediaAccess.None) {
                        noAccessRB.setSelected(true);
                    }
                    else {
                        viaMediaPasswordRB.setSelected(true);
                    }
                }
            
    
            LayoutUtils.addRow(this, this.useSpSettingsRB, false);		
            LayoutUtils.addRow(this, new TitledComponent(this.clientEncryptionRB,
                clientSideEncryptionSettingsPanel,true), false);	
            LayoutUtils.addRow(this, noEncryptionRB, false);
            if (mClientNode.getClientType() == ClientType.NAS) {
                LayoutUtils.addRow(this, new JSLabel(
                    ClientgroupStringBank.SoftwareEncryptionNas_Notes.getI18n() ));
            }
            LayoutUtils.fillRemaining(this);
    
            // Encryption details are applied before the item listeners are registered, so the
            // initial selection does not trigger them.
            setEncryptionDetails();
            noEncryptionRB.addItemListener(this);
            useSpSettingsRB.addItemListener(this);
            if(!canOverrideGlobalEncryptionSettings())
            {
                Utilities.disableComponent(this,true);
                if(noteLbl != null)
                    noteLbl.setEnabled(true);
            }
        }
        

		private boolean canOverrideGlobalEncryptionSettings() {
			OverrideGlobalEncryptionSettings enableEncSettingsFlag = null;
			if ((clientInfo != null)
					&& (clientInfo.getClientProps() != null)) {
				enableEncSettingsFlag = clientInfo.getClientProps()
						.getOverrideGlobalEncryptionSettings(false);
			}
			// Overriding is allowed only when the flag is missing or NOT_SET; any explicit value
			// blocks it.
			if ((enableEncSettingsFlag != null)
					&& (enableEncSettingsFlag != OverrideGlobalEncryptionSettings.NOT_SET)) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * Reads clientInfo.getClientProps() without a null check, so clientInfo and its props must
		 * be set before this is called.
		 */
		private void setEncryptionDetails() {
			clientEncryptionRB.setSelected(clientInfo.getClientProps()
					.getEncryptionSettings() == EncryptionSettings.ON_CLIENT);
			useSpSettingsRB
					.setSelected(clientInfo.getClientProps()
							.getEncryptionSettings() == EncryptionSettings.USE_SPSETTINGS);
			noEncryptionRB.setSelected(clientInfo.getClientProps()
					.getEncryptionSettings() == EncryptionSettings.OFF);
			enabledOrDisableEncryptionPanel(clientEncryptionRB.isSelected());
			// Restore access 0 selects regular access and disables synthetic full, 1 selects pass
			// phrase access; any other value only writes a log entry and leaves the radio buttons
			// as they were.
			if (clientInfo.getClientProps().getRestoreAccessFlag()
					.getEnumValue() == 0) {
				regularRB.setSelected(true);
				enableSynFullCB.setEnabled(false);
			} else if (clientInfo.getClientProps().getRestoreAccessFlag()
					.getEnumValue() == 1) {
				withPassPhraseRB.setSelected(true);
			} else {
				Object[] os = new Object[] { "Should not come here : we have not received RestoreAccess option from GUIServer " };
				Logger.instance().println(os);
			}
			if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.Regular) {
				viaMediaPasswordRB.setSelected(true);
			} else if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase) {
				viaPassPhraseRB.setSelected(true);
			} else if (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.None) {
				noAccessRB.setSelected(true);
			} else {
				Object[] os = new Object[] { "Should not come here : we have not received DrToolAccess option from GUIServer " };
				Logger.instance().println(os);
			}
			enableSynFullCB.setSelected(clientInfo.getClientProps()
					.getRestoreAccessSynFull());
			// Both cipher values that use a fixed key length, DES3 and GOST, disable the key
			// length box; the cipher listener fills that box with the single fixed value.
			if ((clientEncryptionRB.isSelected())) {
				cipherPanel.setEnabled(true);
				cipherCmbBox.setEnabled(true);
				// Casts the selected item without a null check, so the cipher combo must already
				// hold a selection when this runs.
				if (((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == DES3
						|| ((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == GOST) {
					keyLenCmbBox.setEnabled(false);
				} else {
					keyLenCmbBox.setEnabled(true);
				}
			} else {
				cipherPanel.setEnabled(false);
				cipherPanel.setEnabled(false);
				cipherCmbBox.setEnabled(false);
				keyLenCmbBox.setEnabled(false);
			}
			if (((clientEncryptionRB.isSelected()) && ((withPassPhraseRB
					.isSelected()) || (viaPassPhraseRB.isSelected())))) {
				passPhasePanel.setEnabled(true);
				passPhraseLabel.setEnabled(true);
				resetBt.setEnabled(true);
				exportBt.setEnabled(true);
			} else {
				passPhasePanel.setEnabled(false);
				passPhraseLabel.setEnabled(false);
				resetBt.setEnabled(false);
				exportBt.setEnabled(false);
			}
		}

		private void addListenersForEncryptionTab() {
			/**
			 * Client encryption Radio Button Listener
			 */
			clientEncryptionRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (event.getStateChange() == ItemEvent.SELECTED) {
						enabledOrDisableEncryptionPanel(true);
					} else if (event.getStateChange() == ItemEvent.DESELECTED) {
						enabledOrDisableEncryptionPanel(false);
					}
				}
			});

			/**
			 * Via pass phrase Radio Button Listener
			 */
			viaPassPhraseRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (viaPassPhraseRB.isSelected()) {
						// The pass phrase controls are enabled only when the saved settings
						// already use a pass phrase, since reset and export work on an existing
						// one.
						if ((clientInfo.getClientProps()
								.getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
								|| (clientInfo.getClientProps()
										.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)) {
							passPhasePanel.setEnabled(true);
							passPhraseLabel.setEnabled(true);
							resetBt.setEnabled(true);
							exportBt.setEnabled(true);
						}

					} else {
						// The pass phrase controls are turned off only when neither pass phrase
						// option remains selected, because the two listeners share these controls.
						if (!withPassPhraseRB.isSelected()) {
							passPhasePanel.setEnabled(false);
							passPhraseLabel.setEnabled(false);
							resetBt.setEnabled(false);
							exportBt.setEnabled(false);
						}

					}

				}
			});

			/**
			 * Via Media Password Access Radio Button Listeners
			 */
			viaMediaPasswordRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (viaMediaPasswordRB.isSelected()) {
						// Media password access forces regular restore access and blocks the pass
						// phrase restore option and synthetic full.
						regularRB.setSelected(true);
						withPassPhraseRB.setEnabled(false);
						one.setEnabled(false);
						enableSynFullCB.setEnabled(false);
					} else {
						withPassPhraseRB.setEnabled(true);
						one.setEnabled(true);
					}
				}
			});

			/**
			 * With Pass Phrase Access Radio Button Listener
			 * 
			 */
			withPassPhraseRB.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					if (withPassPhraseRB.isSelected()) {
						// Warns only when the restore access saved on the server is not already
						// pass phrase based.
						if ((clientInfo.getClientProps()
								.getRestoreAccessFlag() != CipherRestoreAccess.WithPassPhase)) {
							Utilities
									.showWarningMessage(ClientgroupStringBank.PASS_PHRASE_ENCRYPTION.getI18n());
						}

						if ((clientInfo.getClientProps()
								.getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
								|| (clientInfo.getClientProps()
										.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)) {

							passPhasePanel.setEnabled(true);
							passPhraseLabel.setEnabled(true);
							resetBt.setEnabled(true);
							exportBt.setEnabled(true);
							enableSynFullCB.setSelected(true);

						}

						// Synthetic full is turned on by default whenever pass phrase restore
						// access is chosen while client encryption is selected.
						if (clientEncryptionRB.isSelected()) {

							enableSynFullCB.setEnabled(true);
							enableSynFullCB.setSelected(true);
						}

					} else {
						if (!viaPassPhraseRB.isSelected()) {
							passPhasePanel.setEnabled(false);
							passPhraseLabel.setEnabled(false);
							resetBt.setEnabled(false);
							exportBt.setEnabled(false);
						}

						// Leaving pass phrase restore access always clears and disables synthetic
						// full.
						enableSynFullCB.setEnabled(false);
						enableSynFullCB.setSelected(false);
					}
				}
			});

			/**
			 * Cipher Listener
			 */

			ItemListener cipherListener = new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent event) {
					// The listener runs on both selection and deselection; on each event the key
					// length list is rebuilt from the cipher of the changed item.
					CipherTypeCode ctc = (CipherTypeCode) event.getItem();
					if (ctc.cipherCode == GOST) {
						keyLenComboModel.removeAllElements();
						// GOST allows only a 256 key length and DES3 only 192, so the box is
						// locked to that single entry.
						keyLenComboModel.addElement(new Integer("256"));
						keyLenCmbBox.setSelectedItem(new Integer("256"));
						keyLenCmbBox.setEnabled(false);
					} else if (ctc.cipherCode == DES3) {
						keyLenComboModel.removeAllElements();
						keyLenComboModel.addElement(new Integer("192"));
						keyLenCmbBox.setSelectedItem(new Integer("192"));
						keyLenCmbBox.setEnabled(false);
					} else {
						// For other ciphers no entry is selected after the rebuild, so the key
						// length can stay null until the user picks one.
						keyLenComboModel.removeAllElements();
						keyLenComboModel.addElement(new Integer("128"));
						keyLenComboModel.addElement(new Integer("256"));
						keyLenCmbBox.setEnabled(true);
					}
				}
			};

			cipherCmbBox.addItemListener(cipherListener);

			/**
			 * Enable Syn Full Listener
			 */
			enableSynFullCB.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					if (enableSynFullCB.isSelected()) {
						String warningSYNFULL = new String(
								ClientgroupStringBank.dialog_ClientPropertyDialog_key71
										.getI18n());
						Utilities.showMessage(BaseFrame.instance(),
								warningSYNFULL, ClientgroupStringBank.Client_Encryption7_Warning
										.getI18n(), JOptionPane.WARNING_MESSAGE);

					} else {
						String warningSYNFULL = new String(
								ClientgroupStringBank.dialog_ClientPropertyDialog_key72
										.getI18n());
						Utilities.showMessage(BaseFrame.instance(),
								warningSYNFULL, ClientgroupStringBank.Client_Encryption7_Warning
										.getI18n(), JOptionPane.WARNING_MESSAGE);

					}
				}
			});

			/**
			 * Reset ActionListener
			 */
			resetBt.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					resetAction();
				}
			});

			/**
			 * Export Action Listener
			 */

			exportBt.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					exportAction();
				}
			});

		}

		private void resetAction() {
			ResetPassPhraseDialog resetPassPhraseDialog = new ResetPassPhraseDialog(
					ClientPropertyDialogXML.this, clientNode);
			resetPassPhraseDialog.setVisible(true);
		}

		private void exportAction() {
			ExportPassPhraseDialog exportPassPhraseDialog = new ExportPassPhraseDialog(
					ClientPropertyDialogXML.this, clientNode);
			exportPassPhraseDialog.setVisible(true);
		}

		private void addEncryptionListenerForNAS() {
			final String ENCRYPTION_WARNING_FOR_NAS = ClientgroupStringBank.dialog_ClientPropertyDialog_key89
					.getI18n();
			clientEncryptionRB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// The warning is shown only for NAS clients, and only when the button ends up
					// selected.
					if (isNasClientComputer
							&& clientEncryptionRB.isSelected()) {
						Utilities.showWarningMessage(clientEncryptionRB,
								ENCRYPTION_WARNING_FOR_NAS);
					}
				}
			});

			useSpSettingsRB.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					if (isNasClientComputer
							&& useSpSettingsRB.isSelected()) {
						Utilities.showWarningMessage(useSpSettingsRB,
								ENCRYPTION_WARNING_FOR_NAS);
					}
				}
			});
		}

		public void enabledOrDisableEncryptionPanel(boolean enable) {
			restoreAccessPanel.setEnabled(enable);
			regularRB.setEnabled(enable);
			cipherPanel.setEnabled(enable);
			cipherCmbBox.setEnabled(enable);
			if (enable) {
				if (((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == DES3
						|| ((CipherTypeCode) cipherCmbBox.getSelectedItem()).cipherCode == GOST) {
					keyLenCmbBox.setEnabled(false);
				} else {
					keyLenCmbBox.setEnabled(true);
				}
			} else {
				keyLenCmbBox.setEnabled(enable);
			}
			// While media password access is selected, the pass phrase restore option stays
			// disabled whatever enable is.
			if (!viaMediaPasswordRB.isSelected()) {
				withPassPhraseRB.setEnabled(enable);
				one.setEnabled(enable);

				// Synthetic full is enabled only alongside pass phrase restore access, but it is
				// always disabled when the panel is disabled.
				if ((enable && withPassPhraseRB.isSelected())
						|| (!enable)) {
					enableSynFullCB.setEnabled(enable);
				}
			}
			directMediaAccessPanel.setEnabled(enable);
			viaMediaPasswordRB.setEnabled(enable);
			viaPassPhraseRB.setEnabled(enable);
			noAccessRB.setEnabled(enable);
			// The pass phrase controls are changed only when a pass phrase option is selected;
			// otherwise their current state is left unchanged.
			if ((withPassPhraseRB.isSelected())
					|| (viaPassPhraseRB.isSelected())) {
				passPhasePanel.setEnabled(enable);
				passPhraseLabel.setEnabled(enable);
				resetBt.setEnabled(enable);
				exportBt.setEnabled(enable);
			}

			one1.setEnabled(enable);
			one2.setEnabled(enable);
			one3.setEnabled(enable);
			one4.setEnabled(enable);

		}

		/**
		 * Shows the pass phrase dialog when client encryption is in use and
		 * the selected access switches to pass phrase based or regular access,
		 * or when synthetic full is newly enabled with pass phrase based
		 * restore access.
		 */
		private void askForPassPhraseIfRequired() {
			boolean isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli = false;
			boolean isExitingOptionpassPhraseBasedAccess = false;
			boolean isExitingOptionRegularAccess = false;
			boolean isCurrentSelectionPassPhraseAccess = false;
			boolean isCurrentSelectionRegularAccess = false;
			// True only when synthetic full goes from off to on while the saved restore access
			// already uses a pass phrase; the saved value, not the current radio selection, is
			// checked.
			if (!clientInfo.getClientProps()
					.getRestoreAccessSynFull()
					&& enableSynFullCB.isSelected()
					&& clientInfo.getClientProps()
							.getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase) {
				isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli = true;
			}

			// The "existing" flags come from the ClientInfo as loaded, while the "current" flags
			// come from the radio buttons, so a prompt appears only for a change away from what
			// was saved.
			if ((clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)
					|| (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)) {
				isExitingOptionpassPhraseBasedAccess = true;
			}

			if ((clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.Regular)
					|| (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.Regular)) {
				isExitingOptionRegularAccess = true;
			}

			if ((withPassPhraseRB.isSelected())
					|| (viaPassPhraseRB.isSelected())) {
				isCurrentSelectionPassPhraseAccess = true;
			}

			// Newly enabling synthetic full also counts as a change toward regular access, so it
			// can trigger the prompt even when the radio selections are unchanged.
			if ((regularRB.isSelected())
					|| (viaMediaPasswordRB.isSelected())
					|| (!clientInfo.getClientProps()
							.getRestoreAccessSynFull() && enableSynFullCB
							.isSelected())) {
				isCurrentSelectionRegularAccess = true;
			}

			// The prompt is considered when client encryption is selected now or was saved as on,
			// so switching encryption off still allows a prompt when the access options change.
			if ((clientEncryptionRB.isSelected())
					|| (clientInfo.getClientProps()
							.getEncryptionSettings() == EncryptionSettings.ON_CLIENT)) {
				if (((isCurrentSelectionPassPhraseAccess) && (!isExitingOptionpassPhraseBasedAccess))
						|| ((isCurrentSelectionRegularAccess) && (!isExitingOptionRegularAccess))
						|| (isCurrentSelectionForClientEncryptiontSynFullAndSrcIsCli)) {
					// When both conditions hold, the regular-access check runs last and wins, so
					// mode 2 overrides mode 1; mode 1 also covers the case where only synthetic
					// full was newly enabled.
					int dialogMode = 1;
					if ((isCurrentSelectionPassPhraseAccess)
							&& (!isExitingOptionpassPhraseBasedAccess)) {
						dialogMode = 1;
					}
					if ((isCurrentSelectionRegularAccess)
							&& (!isExitingOptionRegularAccess)) {
						dialogMode = 2;
					}
					EnterPassPhraseDialog dialog = new EnterPassPhraseDialog(
							ClientPropertyDialogXML.this, dialogMode);
					dialog.setVisible(true);
				}
			}
		}

		public void updateModelFromView(ClientInfo clientInfo) {
			// Runs before the model is written so it compares against the values still held in the
			// ClientInfo from the server; moving it after the setters would hide every change.
			askForPassPhraseIfRequired();
			clientInfo
					.getClientProps()
					.setEncryptionSettings(
							clientEncryptionRB.isSelected() ? EncryptionSettings.ON_CLIENT
									: (useSpSettingsRB.isSelected() ? EncryptionSettings.USE_SPSETTINGS
											: EncryptionSettings.OFF));
			clientInfo.getClientProps().setRestoreAccessSynFull(
					enableSynFullCB.isSelected());
			// Any restore access other than with a pass phrase is saved as Regular.
			if (withPassPhraseRB.isSelected()) {
				clientInfo.getClientProps().setRestoreAccessFlag(
						CipherRestoreAccess.WithPassPhase);
			} else {
				clientInfo.getClientProps().setRestoreAccessFlag(
						CipherRestoreAccess.Regular);
			}

			if (viaMediaPasswordRB.isSelected()) {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.Regular);
			} else if (viaPassPhraseRB.isSelected()) {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.ViaPassPhrase);
			} else {
				clientInfo.getClientProps().setDirectMediaAccessFlag(
						CipherDirectMediaAccess.None);
			}

			// The pass phrase is written on every save; while nothing has been entered it stays
			// the empty string it was initialised with.
			clientInfo.getClientProps().setPassPhrase(
					userSpecifiedPassPhrase.getBytes());

			CipherTypeCode ctc = null;
			Integer keyLength = 128;
			// Cipher and key length are read from the combo boxes only for a client reported as
			// 7.0 or newer; otherwise the cipher falls back to OldBlowFish with a 128 key length.
			if (ClientsUtil
					.getInstance(getContext())
					.is70OrMoreRecentClient(clientNode.getId())) {
				ctc = ((CipherTypeCode) cipherCmbBox.getSelectedItem());
				keyLength = ((Integer) keyLenCmbBox.getSelectedItem());
			}
			if (ctc == null)
				ctc = new CipherTypeCode("OldBlowFish", OLDBLOWFISH);
			// A null selection in the key length box leaves the stored key length as it was,
			// rather than writing null.
			if (keyLength != null)
				clientInfo.getClientProps().setEncryptKeyLength(keyLength);
			clientInfo.getClientProps().setCipherType(
					(CipherTypeDef) EnumUtil.getEnum(CipherTypeDef.class,
							ctc.cipherCode));
		}

		/**
		 * After this, methods that read cipherCmbBox, such as enabledOrDisableEncryptionPanel,
		 * would throw NullPointerException.
		 */
		public void garbageCollect() {
			cipherCmbBox = null;
		}

		public boolean isValidInput() {
			// The flag resets on read, so a cancelled pass phrase dialog blocks only the next
			// validation.
			if (isEnterPassWardDialogCanceled) {
				isEnterPassWardDialogCanceled = false;
				return false;
			}
			return true;
		}

		
		 
		// This function is used to set 
		// The userSpecified pass word for Enabling Encryption
		 
		public void setUserSpecifiedPassPhrase(String userSpecifiedPassPhrase)
		{
			this.userSpecifiedPassPhrase = userSpecifiedPassPhrase;
		}

		
		// This function is used for setting 
		// The canceled flag (isEnterPassWardDialogCanceled)
		 
		public void setEnterPassPhrassDialogCanceled(boolean passPhrassEntered)
		{
			// The parameter is stored as the cancel flag, so passing true records that the
			// pass-phrase dialog was canceled.
			this.isEnterPassWardDialogCanceled = passPhrassEntered;
		}

		
		 
		// Turning encryption off while a pass-phrase is in use asks the user which option to fall back to
		public void itemStateChanged(ItemEvent event)
		{
			// Reacts only when "do not encrypt" or "use storage policy settings" becomes selected,
			// and only while restore access or direct media access is pass-phrase based.
			// Deselection events and the other radio buttons are ignored.
			if
			    (
			        (     
			                (event.getSource() == noEncryptionRB) 
			                || 
			                (event.getSource() == useSpSettingsRB)
			        )
			        && 
			        (event.getStateChange() == ItemEvent.SELECTED)
			        && 
			        (
			            (clientInfo.getClientProps().getRestoreAccessFlag() == CipherRestoreAccess.WithPassPhase)
			            ||
			            (clientInfo.getClientProps().getDirectMediaAccessFlag() == CipherDirectMediaAccess.ViaPassPhrase)
			        )
			    )
			{
				// Yes selects the via-media-password option and no selects client encryption
				// settings. In both cases a different radio button ends up selected instead of the
				// one just chosen.
				if(Utilities.showYesNoMessage(ClientgroupStringBank.PassPhraseInfoMsg.getI18n(), StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
                {
                    viaMediaPasswordRB.setSelected(true);
                }
                else 
                {
                    clientEncryptionRB.setSelected(true);
                }
			}
		}
    }

	
	/**
	 * Panel for the job configuration settings of a client
	 */
	public class JobConfigurationPanel extends JPanel 
			implements 
			ActionListener,
			PropertiesImpl,
			BrowseString
	{
		/**
		 * Retention in days, limited by the document to 0 through 10000.
		 */
		private final JNumericTextField pruneJobResTF =
			new JNumericTextField ("", new NumericDocument(0, 10000));
		private FSTextField dirPathTextField = null ;
		private final JCheckBox jobThrottle =
			new JCheckBox(ClientgroupStringBank.EnableJobThrottle.getI18n());
		JCheckBox queueJobsConflictingJobsbCb = new JCheckBox(JobmanagerStringBank.Queue_jobs_if_other_conflicting_jobs_are_active.getI18n());
		private final JCheckBox excludeImmediateJobs =
			new JCheckBox(ClientgroupStringBank.ExcludeImmediateJobs.getI18n());
		/**
		 * Data and log throttle thresholds accept 1 through 1000 and default to 1.
		 */
		private final JNumericTextField dataThreshold =
			new JNumericTextField("1", new NumericDocument(1, 1000)) ;
		private final JNumericTextField logThreshold = 
			new JNumericTextField("1", new NumericDocument(1, 1000)) ;
		/**
		 * Job priority accepts 0 through 9 and defaults to 5.
		 */
		private final JNumericTextField jobPriorityNtf =
			new JNumericTextField("5", new NumericDocument(0, 9));
		/**
		 * Disk capacity pruning threshold is a percentage from 0 through 100.
		 */
		private final JNumericTextField diskCapacityNtf =
			new JNumericTextField("", new NumericDocument(0, 100));
		/**
		 * Accepts 1 up to Integer.MAX_VALUE. The stored value set in the constructor replaces the
		 * initial text.
		 */
		private final JNumericTextField jobResultThresholdTF = 
			new JNumericTextField("dsdsgds", new NumericDocument(1, Integer.MAX_VALUE));
		private final UserPasswordActionListener myUserPassObj =
			new UserPasswordActionListener();
		private final JButton changeUserButton = 
			new JButton(ClientgroupStringBank.User_Name26Password.getI18n());
		private final JButton jobResDirectoryBrowseBT = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		private ClientNode clientNode = null;
		/**
		 * Evaluated while the panel is being built, before the constructor body runs, so the outer
		 * clientInfo must already be set when a JobConfigurationPanel is created. It is true only
		 * for an edge drive client when edge drive is also enabled.
		 */
		boolean isEdgeDrive = clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT
				&& Utilities.isEdgeDriveEnabled();
		private EnableAllDataInterfacePairsPanel panel;

                // Max. streams Options
                private JCheckBox maxParDataTransChkBox = new JCheckBox(
			DialogStringBank.dialog_MAgentDetailDialog_key66.getI18n());
		private JNumericTextField numParallelOpsField = new JNumericTextField("0", 3, new NumericDocument(0,400));
                // 3 because it has 3 digit number only (valid up to 400)

		public JobConfigurationPanel(ClientNode clientNode) {
			this.clientNode = clientNode;
			setLayout(new GridBagLayout());
			JPanel panel = new JPanel(new GridBagLayout());

			

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.weightx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 20);

			JPanel jobResultsDirectorypanel = new JPanel(new GridBagLayout());

			JSLabel pruneJobResByDays = new JSLabel(ClientgroupStringBank.Prune_job_results_after_7.getI18n());
			JSLabel daysLabel = new JSLabel(StringBank.DAYS2.getI18n());
			JSLabel pruneJobResByDiskCapacity =
				new JSLabel(ClientgroupStringBank.Prune_job_results_when_disk_capacity_reaches7.getI18n());
			final JSLabel jobPriorityLbl = new JSLabel(ClientgroupStringBank.Job_priority_3015947.getI18n());
			JSLabel pcntLabel = new JSLabel("%");
			JSLabel jobResultsDirectoryLabel = new JSLabel(ClientgroupStringBank.Job_Results_Directory7.getI18n());
                        
			// The kind of path field depends on the client OS: one choice for NetWare, another for
			// Unix, and a third for all others.
			dirPathTextField = FSTextField.getTextField(GUIMessage.isNetwareOS(clientNode.getOSType()) ?
										   12 : (clientNode.isUnixOS() ? 29 :1));
			
		
		
			jobPriorityNtf.setColumns(4);
			jobPriorityLbl.setDisplayedMnemonic('J');
			jobPriorityLbl.setLabelFor(jobPriorityNtf);
			pruneJobResByDiskCapacity.setDisplayedMnemonic('R');
			pruneJobResByDiskCapacity.setLabelFor(diskCapacityNtf);
			jobResultsDirectoryLabel.setDisplayedMnemonic('O');
			jobResultsDirectoryLabel.setLabelFor(dirPathTextField);
			dirPathTextField.setColumns(34);
			jobResDirectoryBrowseBT.setMnemonic('B');
			jobResDirectoryBrowseBT.addActionListener(this);

			// Input fields and the browse button follow the dialog's editable flag.
			pruneJobResTF.setEnabled(editable);
			jobPriorityNtf.setEnabled(editable);
			diskCapacityNtf.setEnabled(editable);
			jobResDirectoryBrowseBT.setEnabled(editable);
			pruneJobResTF.setEnabled(editable);
			dirPathTextField.setEnabled(editable);
			jobResultThresholdTF.setEditable(editable);
			jobPriorityNtf.setText(String.valueOf(clientInfo.getClientProps().getJobPriority()));
			dirPathTextField.setText(clientInfo.getClient().getJobResulsDir().getPath());
			jobResultThresholdTF.setInt(clientInfo.getClientProps().getJobResultsThresholdMB());
			diskCapacityNtf.setText(String.valueOf(clientInfo.getClientProps().getJobResultsDiskCapThreshold()));
			pruneJobResTF.setText(String.valueOf(clientInfo.getClientProps().getJobResultsRetentionDays()));
			
                        numParallelOpsField.setEnabled(false);

			// The box is checked here, before its listener is attached below, so this initial
			// selection does not reset the field to 100. Line 280 then loads the stored value. For
			// example, a stored max streams of 50 gives a checked box and a field showing 50.
			if (clientInfo.getClientProps().getMaxStreams() > 0)	
			{
				maxParDataTransChkBox.setSelected(true);
				numParallelOpsField.setEnabled(true);
			}
			maxParDataTransChkBox.addItemListener(new ItemListener()
			{
				// A user toggle replaces whatever count was typed: checking puts in 100 and
				// unchecking puts in 0. The field stays enabled only while the box is checked.
				public void itemStateChanged(ItemEvent e)
				{
					if(maxParDataTransChkBox.isSelected())
						numParallelOpsField.setInt(100);
					else
						numParallelOpsField.setInt(0);

					numParallelOpsField.setEnabled(maxParDataTransChkBox.isSelected());
				}
			});

			// Must come after the listener setup so the stored stream count wins. A count of 0
			// leaves the box unchecked and the field disabled.
			numParallelOpsField.setInt(clientInfo.getClientProps().getMaxStreams());
			JobThrottleSettings js = clientInfo.getClientProps().getJobThrottleSettings();
			
			
			// The throttle settings store flags as integers, and only 1 counts as on.
			jobThrottle.setSelected(
				js.getIsJobThrottleEnabled() == 1 ? true : false);
			excludeImmediateJobs.setSelected(
				js.getExcludeImmidiateJobs() == 1 ? true : false);
			dataThreshold.setText(String.valueOf(js.getDataThreshold()));
			logThreshold.setText(String.valueOf(js.getLogThreshold()));
			queueJobsConflictingJobsbCb.setSelected(
				clientInfo.getClientProps().getQueueJobsIfOtherConflictingJobsAreActive());
			// The full priority, queueing and throttle layout is used unless this is an edge drive
			// client, or a dummy client while the virtual machine details tab applies. Those cases
			// get only the plain priority row in the else branch.
			if(!isEdgeDrive &&(!isVirtualMachineDetailsTabApplicable() || clientNode == null || !clientNode.isDummyClient()))
			{
				// All non vm until non dummy client
				JPanel priorityPanel = new JPanel(new GridBagLayout());			
				GridBagConstraints c = new GridBagConstraints();
				c.weightx = 0.0;
				c.anchor = GridBagConstraints.WEST;
				c.insets = new Insets(0, 0, 0, 0);
				priorityPanel.add(jobPriorityLbl, c);
				c.weightx = 1;
				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				// The field's left inset differs by OS so that it lines up with the rows below for
				// that platform.
				if(clientNode.isWindowsOS() || clientNode.getOSType() == 62)
					c.insets = new Insets(0, 175, 0, 0);
				else
					c.insets = new Insets(0, 152, 0, 0);
				priorityPanel.add(jobPriorityNtf, c);
		
				LayoutUtils.addRow(panel, priorityPanel);

                                // The queue-on-conflicting-jobs option is not offered for an MSSQL
                                // availability group pseudo client.
                                if(!clientNode.isPseudoMSSQLAG())
                                	LayoutUtils.addRow(panel, new JComponent[] { queueJobsConflictingJobsbCb }, 12, 0);

				TogglePanel jobThrottleTogglePanel = new TogglePanel(jobThrottle);

				JPanel exclude = new JPanel(new FlowLayout(FlowLayout.LEFT));
				exclude.add(excludeImmediateJobs);
				exclude.add(new JLabel("    "));
				exclude.add(new JLabel(ClientgroupStringBank.DataThreshold.getI18n()));
				exclude.add(dataThreshold);
				exclude.add(new JLabel("    "));
				exclude.add(new JLabel(ClientgroupStringBank.LogThreshold.getI18n()));
				exclude.add(logThreshold);
				LayoutUtils.addRow(jobThrottleTogglePanel, exclude);

				if(clientNode.isNasClient())
				{
					panel.setBorder(null);
				}
				
				// The throttle section is added only when throttling is supported. IBM i and
				// OpenVMS pseudo clients get it placed on the panel itself.
				if(isJobThrottleSupport())
					LayoutUtils.addRow(panel, jobThrottleTogglePanel, true);
				if(clientNode.isIBMiOrOpenVMSPseudoClient())
					LayoutUtils.addRow(this, jobThrottleTogglePanel);
		
				// When throttling is not enabled at the CommServe (flag other than 1), the whole
				// section stays visible but cannot be changed.
				if (js.getIsJobThrottleEnabledAtCS() != 1) {
					jobThrottle.setEnabled(false);
					Utilities.disableComponent(jobThrottleTogglePanel, true);
				}
			}
			else // edge drive or dummy client
			{
				LayoutUtils.addRow(panel, jobPriorityLbl, jobPriorityNtf);
			}
							
			// Priority is hidden for this OEM and for MSSQL availability group pseudo clients,
			// even though its row was already laid out.
			if(OEMType.isLittleQOem() || clientNode.isPseudoMSSQLAG())
			{
				jobPriorityLbl.setVisible(false);
				jobPriorityNtf.setVisible(false);
			}

			// Database pseudo clients and cloud connector clients skip the job results section and
			// use the layout in the else branch further down.
			if(!isPseudoDbclient() && !clientNode.isPseudoCloudConnectorClient())
			{
			if(!isEdgeDrive &&(!isVirtualMachineDetailsTabApplicable() || clientNode != null &&
			                                                                   !clientNode.isDummyClient()&& !clientNode.isPseudoMSSQLAG()))
			{
			// not isDummyClient
			if (!clientNode.isNasClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isIBMiOrOpenVMSPseudoClient()) {
				JPanel jobResPruningPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				jobResPruningPanel.add(pruneJobResByDays);
				jobResPruningPanel.add(Box.createHorizontalStrut(122)); // NOI18N
				jobResPruningPanel.add(pruneJobResTF);
				pruneJobResTF.setColumns(8);
				pruneJobResByDays.setDisplayedMnemonic('P');
				pruneJobResByDays.setLabelFor(pruneJobResTF);

				jobResPruningPanel.add(Box.createHorizontalStrut(4)); // NOI18N
				jobResPruningPanel.add(daysLabel);

                        	JPanel jobResPruningDiskCapacityPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
                        	jobResPruningDiskCapacityPanel.add(pruneJobResByDiskCapacity);
                        	jobResPruningDiskCapacityPanel.add(Box.createHorizontalStrut(18)); // NOI18N
                        	jobResPruningDiskCapacityPanel.add(diskCapacityNtf);
                        	diskCapacityNtf.setColumns(6);
                       		jobResPruningDiskCapacityPanel.add(pcntLabel);
				
				// Windows, and OS type 62, get the impersonation user row and button. Other
				// platforms only get a differently titled border.
				if (clientNode.isWindowsOS() || (clientNode.getOSType() == 62))
				{
					jobResultsDirectorypanel.setBorder(new TitledBorder(new String(
						ClientgroupStringBank.Job_Results_Directory_for_Windows_Clients.getI18n()
						)));
					JSLabel impersonatedUserLabel = new JSLabel (
						StringBank.IMPERSONATE_USER_COLON.getI18n());
					String userName = 
						new String(clientInfo.getClient().getJobResulsDir().getUserAccount().getUserName());
					myUserPassObj.setUser(userName);
					myUserPassObj.setHelpIdForAcctDialog("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeUserAccount");
					
					changeUserButton.addActionListener(myUserPassObj);
					LayoutUtils.addRow
		    				(	
		    					jobResultsDirectorypanel,
		    					impersonatedUserLabel, 
		    					myUserPassObj.getUserAccountLabel(),
		    					true
		    				);
					LayoutUtils.addRow
		    				(
		    					jobResultsDirectorypanel, 
		    					null,
		    					changeUserButton,
		    					GridBagConstraints.EAST
		    				);                             
					// Without advanced file system options on a physical client, the path can be
					// neither browsed nor typed.
					if(clientNode.getClient() != null && isPhysicalClient() && !clientNode.getClient().isAdvancedFSOptionsInstalled())
					{
						jobResDirectoryBrowseBT.setEnabled(false);
						dirPathTextField.setEditable(false); 
					}
					// Exchange OnePass pseudo clients do not show the impersonation controls.
					if(isPseudoExchangeOnePass())
					{
					    impersonatedUserLabel.setVisible(false);
					    myUserPassObj.getUserAccountLabel().setVisible(false); 
					    changeUserButton.setVisible(false); 
					}
				}
				else 
				{
					jobResultsDirectorypanel.setBorder(new TitledBorder(new String(
						ClientgroupStringBank.Job_Results_Directory_for_Linux_Clients.getI18n()
						)));
				}
				boolean isClusterClient = clientNode.isClusterClient();
				LayoutUtils.addRow(
					jobResultsDirectorypanel,
					jobResultsDirectoryLabel,
					dirPathTextField,
					true
					);
				// When browsing is turned off for this dialog, an explanatory message is shown.
				// Cluster clients get the cluster creation message instead of the browse button.
				if (disableJobResultBrowseBtn) {
					jobResDirectoryBrowseBT.setEnabled(false);
					if(isClusterClient) {
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null,
							new JLabel(ClientgroupStringBank.Job_Results_Message_Cluster_Client_Creation.getI18n()), 
							GridBagConstraints.WEST
							);
					} else {
						JPanel decSecBtnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
						decSecBtnPanel.add(new JLabel(ClientgroupStringBank.Job_Results_Message.getI18n()));
						decSecBtnPanel.add(Box.createHorizontalStrut(20));
						decSecBtnPanel.add(jobResDirectoryBrowseBT);
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							decSecBtnPanel, 
							GridBagConstraints.EAST
							);
					}
				} else {                         
					// Cluster clients get a cluster-specific note beside the browse button.
					if(isClusterClient) {
						JPanel decSecBtnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
						decSecBtnPanel.add(new JLabel(ClientgroupStringBank.Job_Results_Message_Cluster_Client.getI18n()));
						decSecBtnPanel.add(Box.createHorizontalStrut(20));
						decSecBtnPanel.add(jobResDirectoryBrowseBT);
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							decSecBtnPanel, 
							GridBagConstraints.EAST
							);
					} else {
						LayoutUtils.addRow(
							jobResultsDirectorypanel, 
							null, 
							jobResDirectoryBrowseBT, 
							GridBagConstraints.EAST
							);
					}
				}
				// Exchange OnePass hides the browse button and shows an error note instead.
				if(isPseudoExchangeOnePass())
				{
					jobResDirectoryBrowseBT.setVisible(false);
					LayoutUtils.addRow
					    (	jobResultsDirectorypanel, 
						new JComponent[]
						{
                                                   new JSLabel(),
						   new JSLabel(XChangeStringBank.Job_Results_Error_OnePass.getI18n())
						},
						5, 
						true,
						3
					   );
				}

				LayoutUtils.addRow(jobResultsDirectorypanel, jobResPruningPanel);
				// The disk capacity pruning row appears only when the client qualifies for it. The
				// day-based pruning row is always added.
				if(isPruneAfterDiskCapacityOptionEligible())
					LayoutUtils.addRow(jobResultsDirectorypanel, jobResPruningDiskCapacityPanel);
                                // low space threshold row is not shown for exchange one pass
				if(!isPseudoExchangeOnePass())
				{
					JPanel lowSpaceThrPanel = new JPanel(new GridBagLayout());
					GridBagConstraints c = new GridBagConstraints();
					c.weightx = 0.0;
					c.anchor = GridBagConstraints.WEST;
					c.insets = new Insets(0, 0, 0, 0);
					lowSpaceThrPanel.add(new JSLabel(ClientgroupStringBank.Low_space_threshold_on_job_results_folder_3MB4.getI18n()), c);
					c.weightx = 1;
					c.gridx = 1;
					c.gridwidth = GridBagConstraints.REMAINDER;
					c.insets = new Insets(0, 15, 0, 0);
					
					lowSpaceThrPanel.add(jobResultThresholdTF, c);
						
					LayoutUtils.addRow(jobResultsDirectorypanel,lowSpaceThrPanel);
				}
				LayoutUtils.addRow
					(
						panel,
						jobResultsDirectorypanel,
						true
					);
			} // end of if (!clientNode.isNasClient() && !clientNode.isRefrenceCopyClient()
			add(panel,
				Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST, 1,
					new Insets(5, 10, 0, 15))
				);

			numParallelOpsField.setColumns(7);
			LayoutUtils
						.addRow(
							this,
							new JComponent[]
							{
								maxParDataTransChkBox,
								numParallelOpsField
							},
							15,
					1);
	
			this.panel = new EnableAllDataInterfacePairsPanel(clientInfo.getClientProps());
    	    telnerex.cte.component.Utilities.addRowWithoutInsets(this, null,
            	this.panel, true);

			int proxyId = 0;
			// If clientInfo is null the proxy id stays 0 when it is passed to the data interface
			// pairs panel.
			if (clientInfo != null) {
				proxyId = clientInfo.getPseudoClientInfo().getOpenVMSProperties().getProxyClient().getClientId();
			}

		DataInterfacePairsPanel dipAdvTransportRottage = new DataInterfacePairsPanel(getContext(), clientNode.getId(), proxyId);
		add(dipAdvTransportRottage, Utilities.getConstraints(gridBagConstraints, -1, -1, 0,
					1, 1, 0, GridBagConstraints.WEST, 1,
					new Insets(5, 10, 0, 15)));
		LayoutUtils.fillRemaining(this,dipAdvTransportRottage);
		
		
		JPanel decSecBtnPanel = new JPanel(new GridBagLayout());
		add(
			decSecBtnPanel,
			Utilities.getConstraints(
			gridBagConstraints, 0, 2, 0, 1, 1, 0,
			GridBagConstraints.WEST,
			1,
			new Insets(25, 3, 10, 5)
			)
		);
		GridBagConstraints  gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		// DAG pseudo clients hide the job results, data interface and transport panels, except for
		// Exchange OnePass, which keeps them.
		if (clientNode.isPseudoDAGClient() == true) {
			if(isPseudoExchangeOnePass()) 
			{
			   // Do Nothing
			}				
			else
			{
				jobResultsDirectorypanel.setVisible(false);	
			    	this.panel.setVisible(false);
				dipAdvTransportRottage.setVisible(false);
			}
		}
		// Adds the button panel a second time only for clients that are neither Unix nor NetWare
		// and that have bit 1 set in the client flag.
		if(!GUIMessage.isUnixOS(clientNode.getOSType()) && !GUIMessage.isNetwareOS(clientNode.getOSType()) &&
		   (clientNode.getClientFlag()&1) > 0) 
		    		add(
					decSecBtnPanel,
					Utilities.getConstraints(
					gridBagConstraints, -1, -1, 0, 1, 1, 0,
					GridBagConstraints.WEST,
					1,
					new Insets(25, 3, 10, 5)
					)
					);
			add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
					-1, -1, 0, 1, 1, 1, GridBagConstraints.WEST,
					1, new Insets(0, 0, 0, 0)));

			}
			else {
				// Virtual machine dummy and edge drive clients that pass the outer check get only
				// the basic panel, stretched to fill the space.
				add(panel,
					Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1, 0,
						GridBagConstraints.WEST, 1,
						new Insets(5, 10, 0, 15))
					);
				LayoutUtils.fillRemaining(panel);
				LayoutUtils.fillRemaining(this);
			}
			}
		else {
			// Database and cloud connector pseudo clients put the parallel stream row inside the
			// main panel, which then fills the tab.
			LayoutUtils.fillRemaining(panel);
			LayoutUtils
						.addRow(
							panel,
							new JComponent[]
							{
								maxParDataTransChkBox,
								numParallelOpsField
							},
							15,
							1);
			LayoutUtils.addRow(this, panel);
			LayoutUtils.fillRemaining(this);
		}
	}

	      private boolean isPruneAfterDiskCapacityOptionEligible()
	      {
	    	  
	    	  if(clientNode!=null && (clientNode.isWindowsOS() ||
	    			  clientNode.isUnixOS() || clientNode.isNasClient()
	    			  	|| clientNode.isNetworkShareClient(clientNode.getId()) 
	    			  	|| (clientNode.getClient() !=null && 
	    			  		clientNode.getClient().isPseudoDistributedClient())))
	    		  		
	    	  {
	    		  return false;
	    	  }
	    	  
	    	  
	    	return true;

	      }

	      private boolean isJobThrottleSupport()
	      {
	    	  if( (!clientNode.isCommCellPackageAbsent() || 
	    			  clientNode.isNasClient() || isPseudoDbclient() ||
	                   clientNode.isPseudoExchangeOnePass()) ||  	 
	    		  	clientNode.isPseudoMSSQLAG() || clientNode.isClusterClient() )
	    		  
	    	  {
	    		  
	    		  return true;
	    	  }
	    	  else if(clientNode.is110OrMoreRecentClient() && isPseudoVSClientClient() )
				{
					return true;
				}
	    	  return false;
	      }

	      /**
	       * Returns true if the client is marked as pseudo RAC or pseudo SAP HANA.
	       * @return boolean
	       */
	      private boolean isPseudoDbclient() {
			  return clientNode != null && (clientNode.isClientMarkedPsuedoRac()  
					|| clientNode.isClientMarkedPsuedoSAPHANA()  );
			 
		  }

		public void actionPerformed(ActionEvent actionEvent) {

		// Browse button for selecting job results directory

			if (actionEvent.getSource() == jobResDirectoryBrowseBT) {
			  whichBrowse = 1; //To browse for job results directory

			  String str = ClientgroupStringBank.
			          Browse_for_Job_Results_Directory.getI18n();

			  clientNode.clientBrowse(str, this,true,false);
			}

		}

	      
    public void updateModelFromView(ClientInfo c)
	      {
	    	// Clears any data interface pair on the outgoing model first, so only the bulk
	    	// enable/disable status set later by the nested panel is sent.
	    	c.getClientProps().setDataInterfacePair(null);
    	  // An unchecked box writes 0 streams rather than leaving the previous value in the model.
    	  if(maxParDataTransChkBox.isSelected())
	    	  {
	    		  int maxStrems = numParallelOpsField.getInt();
	    		  c.getClientProps().setMaxStreams(maxStrems);
	      		}
	    	  else
	    	  {
	    		  c.getClientProps().setMaxStreams(0);
	    	  }
	  		 c.getClientProps().setJobPriority(jobPriorityNtf.getIntValue());
	    	  if(!isEdgeDrive)
	    	  {
	    		  c.getClientProps().getJobThrottleSettings().setIsJobThrottleEnabled(jobThrottle.isSelected()?1:0);
	    		  c.getClientProps().getJobThrottleSettings().setExcludeImmidiateJobs(excludeImmediateJobs.isSelected()?1:0);
	    		  c.getClientProps().getJobThrottleSettings().setDataThreshold(dataThreshold.getIntValue());
	    		  c.getClientProps().getJobThrottleSettings().setLogThreshold(logThreshold.getIntValue());
	    		  c.getClientProps().setQueueJobsIfOtherConflictingJobsAreActive(
	    				  queueJobsConflictingJobsbCb.isSelected());
	    	  }
	    	 // Pseudo RAC, pseudo SAP HANA and cloud connector clients stop here: job results
	    	 // retention, disk threshold, account, directory and the data interface pair panel are
	    	 // not written for them.
	    	 if(isPseudoDbclient() || clientNode.isPseudoCloudConnectorClient())
	    	 {
	    		 return;
	    	 }
	    	  if(!isEdgeDrive){
	    		  c.getClientProps().setJobResultsRetentionDays(pruneJobResTF.getInt());
	    		  c.getClientProps().
	    	  		setJobResultsDiskCapThreshold(diskCapacityNtf.getIntValue());
	    	  // Account fields are written only after the Change Account button was pressed and
	    	  // the dialog not cancelled; getPass() is null when "no user" was chosen, so
	    	  // getBytes() would then throw.
	    	  if(myUserPassObj.isUserChanged())
	    	  {
	    	    c.getClient().getJobResulsDir().getUserAccount().
	    	    	setUserName(myUserPassObj.getUser());
	    	    c.getClient().getJobResulsDir().getUserAccount().
	    	    	setPassword(myUserPassObj.getPass().getBytes());
	    	  }

	    	  String path = dirPathTextField.getText();
	    	  // On Unix, a top-level directory such as "/" or "/opt" gets "jobResults" appended,
	    	  // giving "/jobResults" or "/opt/jobResults", so results never go straight into a
	    	  // top-level directory.
	    	  if(clientNode.isUnixOS() && isUnixTopLevelDirectory(path))
		    	  {
		    		  if(path.endsWith("/"))
		    		  {
		    			  path = path+"jobResults";
		    		  }
		    		  else
		    		  {
		    			  path = path+"/jobResults";
		    		  }
		    	  }
	    	  c.getClient().getJobResulsDir().setPath(path);

	    	  c.getClientProps().setJobResultsThresholdMB(jobResultThresholdTF.getIntValue());
	    	  }
	    	  if(panel != null){	    		  
	    		  panel.updateModelFromView();
	    	  }
	    	}



	      
	      public void garbageCollect() 
	      {
	    	  clientNode=null;
	    	  dirPathTextField=null;

	      }

	       public boolean isValidInput()
	       {
	    	   
	    	   // A checked max-streams box must carry a positive count; the field itself allows 0
	    	   // to 400.
	    	   if(maxParDataTransChkBox != null &&  maxParDataTransChkBox.isSelected())
	    	   {
	    		  int maxStrems = numParallelOpsField.getIntValue();
	    		  if(maxStrems <=0)
	    		  {
	    			   Utilities.showErrorMessage(this,
	    					   StringBank.Maximum_Number_Of_Parallel_Data_Transfer_OperationsMessage.
	    					   getI18n());
	    			  return false;
	    		  }	    		  
	    	   }
	    	   
	    	   // These client kinds, and those with the virtual machine details tab, skip job
	    	   // results directory and data interface pair checks, matching the early return in
	    	   // updateModelFromView.
	    	   if(isEdgeDrive || isPseudoDbclient() || clientNode.isPseudoCloudConnectorClient() 
	    			   || isVirtualMachineDetailsTabApplicable()){	    	   
	    		   return true;
	    	   }
	    	   
	    	   if(panel != null && !panel.isUserInputValid()){
	    		   return false;
	    	   }	    	  
	    	   
	    	   /**
	    		* this is the case where a path is entered and it's 
	    		* not validated using a browse.
	    		*/
	    	  if(dirPathTextField.getText().trim().length()!=0
	    	    &&dirPathTextField.getValidPath()==null)
	    	  {
	    	  	Utilities.showErrorMessage(this,
	    	  	  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
	    	  	goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
	    	  	dirPathTextField.requestFocus();
	    	  	return false;
	    	  
	    	  }
	    	  else if ((clientInfo.getClientProps().getIsVirtualClient(false) != null &&
	    			  clientInfo.getClientProps().getIsVirtualClient(false)) ||
	    			  clientInfo.
	    	  		getClusterClientProperties().
	    	  			getClusterGroupAssociation().size() > 0 &&
	    	  			ClientsUtil.getInstance(getContext()).
	    	  				is10OrMoreRecentClient(clientNode.getId()))
	    	  {
	    		/*
	    		 * Virtual and cluster clients require a job results directory
	    		 */
	    		  
	    		  if(dirPathTextField.getText().trim().length()==0){
	    			  Utilities.showErrorMessage(this,
		    		  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
		    	  	goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
		    	  	dirPathTextField.requestFocus();
		    	  	return false;
	    		  }
	    	  }	    	  
	    	  else if(isPseudoExchangeOnePass() && dirPathTextField!=null &&
	    	  	dirPathTextField.getText().trim().length()!=0 && 
	    	   (dirPathTextField.getValidPath()==null ||
	    	  	 !dirPathTextField.getText().startsWith("\\\\")))
	    	  {
	    	  	Utilities.showErrorMessage(this,
	    	  	  ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
	    	  	return false;
	    	  }
	    	  
	    	  
	    	 return true;

	       }

		public void setSrcPath(Object path) 
		{
		  // whichBrowse is a field of the outer dialog, set to 1 by the job results Browse button,
		  // so callbacks from other browses leave this text field alone.
		  if(whichBrowse==1) //For job results directory
		    {
		        dirPathTextField.setText(path.toString());
		    }

		}

	    /**
	     * Adds a checkbox that, when ticked, sends ENABLE_ALL or DISABLE_ALL for every data
	     * interface pair of the client.
	     */
	    class EnableAllDataInterfacePairsPanel extends BindingPanel 
	    			implements ClientProps.Fields{
	    	private ClientProps clientProps;	    	
	    	private JCheckBox dataInterfaceStatusCB = new JCheckBox(ClientgroupStringBank.
	    			ModifyStatusForAllDips.getI18n());
	    	private SComboBox diStatusCombo;
			public EnableAllDataInterfacePairsPanel(ClientProps clientProps) {
				super(clientProps);
				this.clientProps = clientProps;				
				initLayout();		
			}
			private void initLayout() {			
				Vector<String> data = new Vector<String>();
				// Index 0 is an empty entry so nothing is chosen by default; validation rejects it
				// while the checkbox is ticked.
				data.add("");
				data.add(getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(),UpdateDataInterfacePairStatus.ENABLE_ALL.name()));
				data.add(getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(),UpdateDataInterfacePairStatus.DISABLE_ALL.name()));
				diStatusCombo = new SComboBox(data);
				diStatusCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
				diStatusCombo.setEnabled(false);
				diStatusCombo.setSelectedIndex(0);
				// enable combo box while the check box is selected
				dataInterfaceStatusCB.addItemListener(new ItemListener() {							
					public void itemStateChanged(ItemEvent e) {
						diStatusCombo.setEnabled(dataInterfaceStatusCB.isSelected());						
					}
				});
				telnerex.cte.component.Utilities.addRowWithoutInsets(this, dataInterfaceStatusCB, 
						diStatusCombo, true);
				
			}
			
			/**
			 * update model from view
			 */
			private void updateModelFromView() {
				// Writes to the outer dialog's clientInfo, not to the ClientInfo passed to the
				// enclosing updateModelFromView.
				clientInfo.getClientProps().setDataInterfacePair(null);
				if(dataInterfaceStatusCB.isSelected()){					
					// Matches on the localized label text, so the combo entries and these
					// comparisons must come from the same getLabel calls.
					if(diStatusCombo.getSelectedItem().equals(
							getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(), UpdateDataInterfacePairStatus.ENABLE_ALL.name()))){
						clientInfo.getClientProps().getAdvancedClientProperties().setUpdateAllDataInterfacePairStatus(UpdateDataInterfacePairStatus.ENABLE_ALL);						
					}else if(diStatusCombo.getSelectedItem().equals(
							getLabel(UpdateDataInterfacePairStatus.class.getSimpleName(), UpdateDataInterfacePairStatus.DISABLE_ALL.name()))){
						clientInfo.getClientProps().getAdvancedClientProperties().setUpdateAllDataInterfacePairStatus(UpdateDataInterfacePairStatus.DISABLE_ALL);
					}
				}
			}
			
			/**
			 * return true if it is valid data else false
			 */
			public boolean isUserInputValid() {			
				// A null selection passes this check and falls through to the binding panel's own
				// validation.
				if(dataInterfaceStatusCB.isSelected()){
					Object object = diStatusCombo.getSelectedItem();
					if(object != null && object.toString().trim().length() == 0){
						Utilities.showErrorMessage(ClientgroupStringBank.PleaseSelectStatusForDip.getI18n());
						goToTab(ClientgroupStringBank.Job_Configuration.getI18n());
						diStatusCombo.requestFocus();
						return false;
					}
				}				
				return super.isUserInputValid();
			}		
	    }
	}

	
	  /**
	   * "Change Account" listener
	   */

	  public class UserPasswordActionListener
	      implements ActionListener
	  {

	  	private final JSLabel userAccountLabelValue = new JSLabel("");

	  	/**
	  	 * Set before the account dialog opens and reset only on cancel, so choosing "no user"
	  	 * still counts as a change with null user and password.
	  	 */
	  	private boolean userChangedFlg = false;
	  	private String user = null;
	  	private String pass = null;

	    private String m_helpIdForAcctDialog = null;

	  	public String getUser()
	  	{
	  		return user;
	  	}

	  	public String getPass()
	  	{
	  		return pass;
	  	}

	  	public UserPasswordActionListener(String name)
	  	{
	  		super();
	  		// Copies the name, so a null name throws here.
	  		this.user = new String(name);
	  		this.pass = new String();
	  	}

	  	public UserPasswordActionListener()
	  	{
	  		super();
	  		this.user = new String();
	  		this.pass = new String();
	  	}


	  	public void actionPerformed(ActionEvent actionEvent)
	  	{
	  		userChangedFlg = true;
	  		changeNTUserAction();
	  	}

	  	public void setUser(String user)
	  	{
	  		this.user = user;
	  		userAccountLabelValue.setText(user);
	  	}

	  	/**
	  	 * "Change Account" for this component
	  	 *
	  	 */
	  	public void changeNTUserAction()
	    {
	      ChangeBackupAccountDialog accountDialog =
	        		new ChangeBackupAccountDialog(getContext(),user,1)
	        {
	          public String getDialogClassName()
	          {
	    	          return "ClientChangeUserAccountDialog";

	          }
	        };

	      // Forces the user option and hides it, so this dialog only sets a user account.
	      accountDialog.userOption.setSelected(true);
	      accountDialog.userOption.setVisible(false);

	      accountDialog.setVisible(true);

	      if(accountDialog.isCancelled())
	      {
	        userChangedFlg=false;
	        return;
	      }

	      if(accountDialog.isNoUserOptionSelected())
	      {
	        // Choosing "no user" clears the account to null rather than to empty strings.
	        user=null;
	        userAccountLabelValue.setText(UTF8String.emptyString);
	        pass=null;

	      }
	      else
	      {
	        user=accountDialog.getUserName();
	        userAccountLabelValue.setText(accountDialog.getUserName());
	        pass=accountDialog.getPassword();


	      }

	    }

	    public void setHelpIdForAcctDialog(String m_helpIdForAcctDialog)
	    {
	      this.m_helpIdForAcctDialog = m_helpIdForAcctDialog;
	    }

	    public String getHelpIdForAcctDialog()
	    {
	      return m_helpIdForAcctDialog;
	    }

	  	public boolean isUserChanged()
	  	{
	  		return userChangedFlg;
	  	}

	  	public JSLabel getUserAccountLabel()
	  	{
	  		return this.userAccountLabelValue;

	  	}

	  }

	  //	=============================================================
	  //	class VersionPanel()
	  //	=============================================================
	  private class VersionPanel
	      extends JPanel
	      implements ActionListener, BrowseString, PropertiesImpl
	  {
		  
		  private final JPanel cacheSourcePanel = new JPanel(new GridBagLayout());
		  private final JRadioButton commServeRB    = 
			  new JRadioButton(StringBank.COMMSERVE_1.getI18n(),true);

		  private final JRadioButton updateAgentRB   =
			  new JRadioButton(ClientgroupStringBank.Software_Cache.getI18n());
		  private SComboBox updateAgentCombo; 
		  private final JSLabel patchListLB    = new JSLabel();
		  private final JSLabel releaseNameLB    = new JSLabel();
		  private final JSLabel QinetixInstallDirVal   = new JSLabel("");
		  
		  private final JSLabel storeUpdatesLb   =
			  new JSLabel(ClientgroupStringBank.Store_Updates_Locally7.getI18n());
		  private NTable updateStatusTable;
		  private SList patchesList = new SList(new SortedListModel(false));
		  private final JButton patchBrowseBt  =
			  new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
		  private final String  INVALID_PATCH_INSTALL_PATH  =
			  ClientgroupStringBank.Invalid_Patch_Install_Path.getI18n();
		  private boolean needToShowPatchInfoPanel = false;
		  private FSTextField patchInstallPath = null;
		  private final String INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();
		  private final JSLabel lbBaselineStatusValue = new JSLabel();
		  private ClientInfo clientInfo;
		  private ClientNode clientNode;
		  boolean isFirstCacheRequest = true;
		  SortedComboBoxModel sCombomodel = new SortedComboBoxModel();
		private JRadioButton forceClientSideDownloadYes;
		private JRadioButton forceClientSideDownloadNo;
		private JRadioButton forceClientSideDownloadDefault;

		  public VersionPanel(ClientNode clientNode,ClientInfo clientInfo)
		  {
		    super();
		    this.clientNode = clientNode;
		    this.clientInfo = clientInfo;
		    setLayout(new GridBagLayout());
		    initNeedToShowPatchInfoPanel();
		    // The install directory row is left out for NAS clients and versions older than 5.9.
		    if(! clientNode.isNasClient() && ! ClientPropertyDialogXML.this.isPreFiveDotNineVersion()) 
		    {
		    QinetixInstallDirVal.setText(clientInfo.getClient().getInstallDirectory());
		    LayoutUtils.addRow(this,new JSLabel(INSTALL_DIRECTORY),QinetixInstallDirVal);
		    }
		 LayoutUtils.addRow(this, getVersionInfoPanel());
		 LayoutUtils.fillRemaining(this, getUpdateStatusPanel());

		   // Rows are added in display order; the patch info row follows the status panel, then
		   // the force client-side download options, with fillRemainingRows last.
		   if(isPatchInfoPanelShown())
		 {
		     LayoutUtils.addRow(this,getUpdateInfoPanel());
		   }

		   initForceClientSideDownloadPanel(this);
		   LayoutUtils.fillRemainingRows(this);

		 // Values are filled in after all rows exist, because the labels and lists they set are
		 // already placed.
		 setVersionProperties();
		 
		  }

		private JPanel getUpdateStatusPanel()
		{
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel masterPanel = new JPanel(new GridBagLayout());
			TitledBorder border = new TitledBorder(
					ClientgroupStringBank.Update_status.getI18n());
			masterPanel.setBorder(border);

			JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,4));
			statusPanel.add(new JSLabel(ClientgroupStringBank.Update_Status7.getI18n()));
			statusPanel.add(lbBaselineStatusValue);

			LayoutUtils.addRow(masterPanel, statusPanel,true);

			JSLabel lbBaselineStatusInfo = 
				new JSLabel(ClientgroupStringBank.Note_Update_Status_Compared_To_Client_Version.getI18n());

			Object[] oArr = { ClientgroupStringBank.Package.getI18n(), 
					StringBank.STATUS.getI18n(), StringBank.UPDATES.getI18n() };
			MyAbstractTableModel myModel = new MyAbstractTableModel(
					oArr, 0);
			Class[] colsArr = { String.class, String.class, String.class};
			myModel.setColumnClassArray(colsArr);

			updateStatusTable = new NTable(myModel);
			updateStatusTable.getTable().getTableHeader().setReorderingAllowed(false);
			updateStatusTable.setMinimumSize(new Dimension(300,75));
			updateStatusTable.setPreferredSize(new Dimension(375,75));

			LayoutUtils.fillRemaining(masterPanel,updateStatusTable);

			/**display lbBaselineStatusInfo when BaselineStatus has been compared
			 *  to Client version
			 */

			if(this.clientInfo.getClient().
					getVersionInfo().getIsBaselineComparedToClient() == 1)
			{
				LayoutUtils.addRow(masterPanel, lbBaselineStatusInfo,true);
			}

			return masterPanel;
		}

		private JPanel getVersionInfoPanel()
		{
		    // VERSION INFORMATION PANEL
		    GridBagConstraints gbc = new GridBagConstraints();
		    JPanel versionInfoPanel = new JPanel(new GridBagLayout());
		    TitledBorder titledBorder =
		        new TitledBorder(ClientgroupStringBank.Version_information.getI18n());
		    versionInfoPanel.setBorder(titledBorder);

		    JPanel masterPanelTmp = new JPanel(new GridBagLayout());

		    LayoutUtils.addRow(masterPanelTmp,
		        new JSLabel(StringBank.VERSION2.getI18n()),patchListLB,true);

		    String releaseName = clientInfo.getClient().getVersionInfo().getReleaseName();

		    // The release name row is added only when the name is non-blank; the label is filled
		    // in elsewhere.
		    if(releaseName != null && releaseName.trim().length() > 0)
		    	LayoutUtils.addRow(masterPanelTmp,
		    			new JSLabel(ClientgroupStringBank.ReleaseName.getI18n()),releaseNameLB,true);

		    // Version number

		    versionInfoPanel.add(masterPanelTmp,
		    		Utilities.getConstraints(gbc,0,0,0,1,1.0,0.0,GridBagConstraints.WEST,
		        GridBagConstraints.HORIZONTAL, new Insets(0,10,5,0)));

		    // scroll panel containing installed patches
		    JScrollPane patchListScrollPane = new JScrollPane(patchesList);
		    patchListScrollPane.setPreferredSize(new Dimension(300, 70));

		    versionInfoPanel.add(patchListScrollPane,
		        Utilities.getConstraints(gbc,0,1,0,1,1.0,0.0,GridBagConstraints.WEST,
		        GridBagConstraints.BOTH, new Insets(5,10,5,10)));

		    return versionInfoPanel;

		}
		

        private JPanel getUpdateInfoPanel() {
            JPanel updateInfoPanel = new JPanel(new GridBagLayout());
            updateInfoPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));
            // The FSTextField type code follows the client OS: 12 for NetWare, 29 for Unix, 1
            // otherwise.
            patchInstallPath = FSTextField
                    .getTextField(GUIMessage.isNetwareOS(clientNode.getOSType()) ? 12
                            : clientNode.isUnixOS() ? 29 : 1);
            patchInstallPath.setErrorString(INVALID_PATCH_INSTALL_PATH);
            
            patchInstallPath.setColumns(35);
            ButtonGroup cs=new ButtonGroup();
            cs.add(commServeRB);
            cs.add(updateAgentRB);
            commServeRB.addActionListener(this);
            updateAgentRB.addActionListener(this);
            updateAgentCombo = new SComboBox();
            updateAgentCombo.setMinimumSize(new Dimension(150, 22));
            updateAgentCombo.setPreferredSize(new Dimension(150, 22));
            updateAgentCombo.setModel(sCombomodel);
            
            cacheSourcePanel.setBorder(new TitledBorder(ClientgroupStringBank.Cache_Source7.getI18n()));
            LayoutUtils.addRow(cacheSourcePanel, commServeRB, false);
            LayoutUtils.addRow(cacheSourcePanel, new JComponent[] { updateAgentRB, updateAgentCombo }, 15, 0);
            LayoutUtils.fillRemaining(cacheSourcePanel);

            // Cache source controls are disabled for clients below version id 12; likewise
            // updateModelFromView writes cache source and agent only above version id 12, so
            // version 12 clients can change neither.
            if (clientNode.getVersionID() < 12) {
                cacheSourcePanel.setEnabled(false);
                commServeRB.setEnabled(false);
                updateAgentRB.setEnabled(false);
                updateAgentCombo.setEnabled(false);
            }

            LayoutUtils.addRow(updateInfoPanel, cacheSourcePanel);
            LayoutUtils.addRow(updateInfoPanel, new JComponent[] { storeUpdatesLb, patchInstallPath, patchBrowseBt },
                    false);
            
           patchBrowseBt.setMnemonic('C');
            patchBrowseBt.addActionListener(this);
            // On NetWare, a stored update location makes the path row read-only.
            if (clientInfo.getClientProps().getAutoUpdateLocation().length() > 0 && clientNode.isNetwareOS()) {
                storeUpdatesLb.setEnabled(false);
                patchInstallPath.setEnabled(false);
                patchBrowseBt.setEnabled(false);
            }
            
            LayoutUtils.fillRemaining(updateInfoPanel);

            if (clientNode.isVirtual()) {
                Utilities.disableComponent(updateInfoPanel, true);
            }

            return updateInfoPanel;
        }

        private void initForceClientSideDownloadPanel(JPanel updateInfoPanel) {
        	String[] versionNum = null;
        	// The converted version is split on dots, so "11.28" gives major 11 and minor 28; a
        	// string with no dot leaves only one element and reading the second one throws.
        	versionNum = clientNode.getVersion() != null ? Utilities.convertVersion(clientNode.getVersion()).split("\\.")
					: null;
        	
        	int majiorReleaseVersion = 0; 
        	int minorReleaseVersion = 0;
        	// A non-numeric first or second part makes Integer.parseInt throw
        	// NumberFormatException, which nothing here catches.
        	if(versionNum != null && versionNum[0] != null)
        		majiorReleaseVersion = Integer.parseInt(versionNum[0]);
        	if(versionNum != null && versionNum[1] != null)
        		minorReleaseVersion = Integer.parseInt(versionNum[1]);
            // The option panel is built only when this node's id is not 2 and the version string
            // parses to a major of at least 11 and a minor of at least 25; both are checked
            // separately, so a later major with a lower minor (for example 12.3) is skipped.
            if (clientNode.getId() != 2 && majiorReleaseVersion >= 11 && minorReleaseVersion >= 25) {
                IsForceClientSideDownloadSetReq fcsdReq = new IsForceClientSideDownloadSetReq();
                // The query is sent with client id 0 and option 1 rather than this node's id.
                fcsdReq.setClientId(0);
                fcsdReq.setOption(1);
                IsForceClientSideDownloadSetResp fcsdRes = new IsForceClientSideDownloadSetResp();
                try {
                    fcsdRes = (IsForceClientSideDownloadSetResp) XMLServerObject.getInstance(getContext())
                            .requestSPFromServer(fcsdReq);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // If the request throws, the response keeps its freshly built default; only an
                // explicit 0 from the server hides the panel, and any other value falls through to
                // building it.
                if (fcsdRes != null) {
                    if (fcsdRes.getShowForceClientSideDownload() == 0) {
                    	return;
                    }
                }

                JPanel fcsdownPanel = new JPanel(new GridBagLayout());
                fcsdownPanel.setBorder(new TitledBorder(ClientgroupStringBank.Force_Client_Side_Download.getI18n()));
                ButtonGroup fcsdRB = new ButtonGroup();

                forceClientSideDownloadYes = new JRadioButton(StringBank.YES.getI18n());
                forceClientSideDownloadNo = new JRadioButton(StringBank.NO.getI18n());
                forceClientSideDownloadDefault = new JRadioButton(ClientgroupStringBank.Force_Client_Side_Download_Inherit_From_Group.getI18n());

                forceClientSideDownloadYes.addActionListener(this);
                forceClientSideDownloadNo.addActionListener(this);
                forceClientSideDownloadDefault.addActionListener(this);

                fcsdRB.add(forceClientSideDownloadYes);
                fcsdRB.add(forceClientSideDownloadNo);
                fcsdRB.add(forceClientSideDownloadDefault);

                // A null or DEFAULT stored value selects the inherit choice, so exactly one button
                // in the group starts selected.
                if (clientInfo.getClientProps().getForceClientSideDownload() != null
                        && clientInfo.getClientProps().getForceClientSideDownload() != ForceClientSideDownload.DEFAULT) {
                    if (clientInfo.getClientProps().getForceClientSideDownload() == ForceClientSideDownload.NO) {
                        forceClientSideDownloadNo.setSelected(true);
                    } else if (clientInfo.getClientProps().getForceClientSideDownload() == ForceClientSideDownload.YES) {
                        forceClientSideDownloadYes.setSelected(true);
                    }
                } else {
                    forceClientSideDownloadDefault.setSelected(true);
                }

                LayoutUtils.addRow(fcsdownPanel, forceClientSideDownloadYes, forceClientSideDownloadNo,
                        forceClientSideDownloadDefault, true);

                LayoutUtils.addRow(updateInfoPanel, fcsdownPanel, true);
            }
        }

        private void loadClientCache() {
            // The cache agent list is fetched at most once per panel; the flag is cleared before
            // the worker starts, so a failed or empty fetch is not retried.
            if (isFirstCacheRequest) {
                isFirstCacheRequest = false;
                SwingWorker worker = new SwingWorker() {
                    @Override
                    public Object construct() {
                        // construct runs off the event thread; the list is written to the model
                        // and combo only in finished, which runs back on the event thread.
                        return ClientsUtil.getClientRCs(getContext(), clientNode.getClient().getVersionId(),
                                clientNode.getClient().getId());
                    }

                    @Override
                    public void finished() {
                        List list = (List) get();
                        // A null or empty result leaves the combo and the stored agent list as
                        // they were, and the current agent is not reselected.
                        if (list != null && !list.isEmpty()) {
                            clientInfo.getClientProps().setUpdateCacheAgentList(list);
                            if (sCombomodel != null) {
                                // The combo is emptied before refilling so a repeated load cannot
                                // leave duplicate entries.
                                if (sCombomodel.getSize() > 0) {
                                    sCombomodel.removeAllElements();
                                }
                                sCombomodel.addAll(list.toArray());
                            }
                            setUpdateAgentProperties();
                        }
                    }
                };
                worker.start();
            }
        }

        /**
         * Clients below version id 15 are never treated as a remote software cache, whatever the
         * stored flag says.
         */
        private boolean isClientRemoteSoftwareCache() {
            if (clientNode.getVersionID() < 15) {
                return false;
            }
            return clientInfo.getClientProps().getIsRemoteCacheEnabled();
        }

        private void setVersionProperties() {
            // get galaxy version
            String version = clientInfo.getClient().getVersionInfo().getGalaxyRelease().getReleaseString().replace(" R2", "")
                    .replace(".0", "");
            patchListLB.setText(version + "." + Utilities.parseSPNumberFromPatches(clientInfo.getClient().getVersionInfo().getVersion()));

            String releaseName = clientInfo.getClient().getVersionInfo().getReleaseName();
            if (releaseName != null && releaseName.trim().length() > 0) {
                releaseNameLB.setText(clientInfo.getClient().getVersionInfo().getReleaseName());
            }

            try {
                StringTokenizer tokenizer = new StringTokenizer(
                        Utilities.getAdditionalUpdatesFromVersionString(clientInfo.getClient().getVersionInfo().getVersion()), ",");
                SortedListModel model = (SortedListModel) patchesList.getModel();
                String token = null;
                while (tokenizer.hasMoreTokens()) {
                    token = tokenizer.nextToken();
                    model.addElement(token);
                }

                // A placeholder entry is shown when no additional updates are listed, so the list
                // is never blank.
                if (model.getSize() == 0) {
                    model.addElement(StringBank.NO_PATCHES.getI18n());
                }
            } catch (Exception ex) {
                patchListLB.setText(StringBank.N_SLASH_A.getI18n());
            }
            lbBaselineStatusValue.setText(EnumUtil.getI18n(clientInfo.getClient().getVersionInfo().getUpdateStatus()));
            List<AppTypePatchStatus> appTypePatchStatus = (List<AppTypePatchStatus>) (List) clientInfo.getClient()
                    .getVersionInfo().getPatchStatus();
            for (AppTypePatchStatus eatch : appTypePatchStatus) {
                // Any package with this exact name marks the outer dialog as having the OWA
                // enabler installed; the flag is only ever set here, never cleared.
                if (eatch.getPackageInfo().getPackageName().equals("OWA Proxy Enabler")) {
                    owaEnablerInstalled = true;
                }
                // Baseline updates are rewritten against the trimmed version only for delta
                // service pack rows that have updates, and the rewrite is stored back into the
                // status object.
                if (eatch.getIsBaseLineDeltaSP() == 1 && !eatch.getBaselineUpdates().isEmpty()) {
                    eatch.setBaselineUpdates(Utilities.convertClientBaselineUpdates(eatch.getBaselineUpdates(), version));
                }
                ((MyAbstractTableModel) updateStatusTable.getModel()).addRow(getVectorForAppPriority(eatch));
            }
            if (patchInstallPath != null) {
                patchInstallPath.setText(clientInfo.getClientProps().getAutoUpdateLocation());
            }

            updateAgentRB.setSelected(clientInfo.getClientProps().getCacheSource() == CacheSource.UPDATEAGENT);
        }

        void setUpdateAgentProperties() {
            if (updateAgentCombo != null) {
                // When no agent is stored and the client is itself a remote cache, the client's
                // own entity is selected as its cache agent.
                ClientEntity cacheAgent = clientInfo.getClientProps().getUpdateCacheAgent(false);
                if (cacheAgent == null && isClientRemoteSoftwareCache()) {
                    cacheAgent = clientInfo.getClient().getClientEntity();
                }

                // Only a positive client id counts as a real agent; the host name is cleared
                // before selection, presumably so the entity matches the combo entries.
                if (cacheAgent != null && (cacheAgent.getClientId() > 0)) {
                    cacheAgent.setHostName(null);
                    updateAgentCombo.setSelectedItem(cacheAgent);
                    // The combo stays read-only for a remote cache client even when an agent is
                    // chosen.
                    updateAgentCombo.setEnabled(isClientRemoteSoftwareCache() ? false : true);
                } else {
                    updateAgentCombo.setEnabled(false);
                }
            }
        }

        private Vector getVectorForAppPriority(AppTypePatchStatus appPv) {
            Vector data = new Vector(3);
            data.addElement(appPv.getPackageInfo().getPackageName());
            data.addElement(EnumUtil.getI18n(appPv.getBaselineStatus()));
            data.addElement(appPv.getBaselineUpdates());
            return data;
        }

        private void initNeedToShowPatchInfoPanel() {
            // patch information is shown only for real, recent clients other than the default domain
            needToShowPatchInfoPanel = !clientNode.isNasClient() && !clientNode.isClientMarkedPsuedoRac()
                    && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoDAGClient()
                    && !clientNode.isPseudoCloudConnectorClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isDummyClient()
                    && !clientNode.isClusterClient() && (clientNode.getId() != CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
                    && ClientsNode.instance(getContext()).is50OrMoreRecentClient(clientNode.getId());
        }

        private boolean isPatchInfoPanelShown() {
            return needToShowPatchInfoPanel;
        }

        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == patchBrowseBt) {
                // 2 marks a browse for the update location
                whichBrowse = 2;
                String title = ClientgroupStringBank.Browse_for_Update15Location_Path.getI18n();
                clientNode.clientBrowse(title, this, true, false);
            } else if (ae.getSource() == commServeRB || ae.getSource() == updateAgentRB) {
                // The agent combo is editable only when the update agent choice is selected and
                // the client is not a remote cache.
                if (!isClientRemoteSoftwareCache() && !commServeRB.isSelected()) {
                    updateAgentCombo.setEnabled(true);
                } else {
                    updateAgentCombo.setEnabled(false);
                }
            }
        }

        /**
         * The browse result is used only when it came from the update location browse started
         * above.
         */
        public void setSrcPath(Object data) {
            if (whichBrowse == 2) {
                patchInstallPath.setText(data.toString());
            }
        }

        /**
         * Dropping references here means no other panel method may be called afterward; most of
         * them dereference clientNode or clientInfo.
         */
        public void garbageCollect() {
            clientInfo = null;
            clientNode = null;
            updateAgentCombo = null;
            patchesList = null;
        }

        public void updateModelFromView(ClientInfo cInfo) {
            // Update location and cache settings are written back only when the patch panel was
            // shown, so hidden values are never sent.
            if (isPatchInfoPanelShown()) {
                cInfo.getClientProps().setAutoUpdateLocation(patchInstallPath.getText());
                if (clientNode.getVersionID() > 12) {
                    // add/modify update agent
                    if (updateAgentRB.isSelected()) {
                        // The selected combo item is cast to ClientEntity, so the combo must hold
                        // only ClientEntity items or null.
                        cInfo.getClientProps().setUpdateCacheAgent((ClientEntity) updateAgentCombo.getSelectedItem());
                    } else {
                        cInfo.getClientProps().setUpdateCacheAgent(null);
                    }
                    // add/modify cache source type
                    cInfo.getClientProps().setCacheSource(commServeRB.isSelected() ? CacheSource.COMMSERVE : CacheSource.UPDATEAGENT);
                }
            }
            // The three force-download buttons exist only when the panel was built; when all are
            // null the stored setting on cInfo is left untouched.
            if (forceClientSideDownloadYes != null && forceClientSideDownloadYes.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.YES);
            } else if (forceClientSideDownloadNo != null && forceClientSideDownloadNo.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.NO);
            } else if (forceClientSideDownloadDefault != null && forceClientSideDownloadDefault.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.DEFAULT);
            }
        }

        /**
         * An empty update location shows an error, switches to the Version tab and focuses the
         * field; an unparseable path blocks saving without a message, except on virtual clients.
         */
        public boolean isValidInput() {
            if (isPatchInfoPanelShown() && patchInstallPath.isVisible()) {
                String cmdLineLoc = patchInstallPath.getText();
                if (cmdLineLoc == null || cmdLineLoc.length() == 0) {
                    Utilities.showErrorMessage(this, ClientgroupStringBank.dialog_ClientPropertyDialog_key69.getI18n());
                    goToTab(StringBank.VERSION.getI18n());
                    patchInstallPath.requestFocus();
                    return false;
                } else {
                    if (!clientNode.isVirtualClient() && patchInstallPath.getPath() == null) {
                        return false;
                    }
                }
            }

            return true;
        }
	  }

    /**
     * General tab of the client property dialog.
     */
    private class GeneralPanel extends JPanel implements ActionListener, PropertiesImpl, ListCollectorListener {
        private static final long serialVersionUID = -1750271870369087543L;
    
        private final JSLabel clientIdValueLB = new JSLabel();
        private final JSLabel clientComputerIdLB = new JSLabel(StringBank.CLIENT_ID_1.getI18n());
        private final JSLabel clientNameValueLB = new JSLabel();
        private JSLabel clientComputerLB = new JSLabel(ClientStringBank.CLIENT_IDENTIFIER.getI18n());
        private DescriptionPanel descriptionPanel = new DescriptionPanel();
        private JSLabel clientDisplayNameLB = new JSLabel(StringBank.NAME_1.getI18n());
        private final JSLabel clientDisplayNameValueLB = new JSLabel();
        private final JSLabel hostNameValueLB = new JSLabel();
        private final JSLabel mountPathLB = new JSLabel();
        private final JSLabel vServerNameValueLB = new JSLabel();
        private final JSLabel proxyClientValueLB = new JSLabel();
        private final JSLabel osVersionValueLB = new JSLabel();
        private final JSLabel platformValueLB = new JSLabel();
        private JSLabel fileServerNameLB;
        private final JSLabel fileServerNameValueLB = new JSLabel();
        private final JSLabel m_nasProxyMediaAgentLabel = new JSLabel(ClientgroupStringBank.Proxy_MediaAgent7.getI18n());
        private final SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();
        private final JSLabel timeZoneValueLB = new JSLabel("");
        private final JSLabel clockSkewValueLB = new JSLabel("");
        private final JSLabel csHostNameValueLB = new JSLabel("");
        private final JSLabel lblActiveNodeValLB = new JSLabel();
        private final JSLabel physicalVirtualValueLB = new JSLabel();
        final JSLabel DAGPseudoClientValLB = new JSLabel();
        private final JButton editDisplayNameBt = new Utilities.NonDefaultButton(StringBank.EDIT_DISPLAY_NAME.getI18n());
        private final JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
        private ListCollector m_nasMediaAgentListListener = null;
        private IdNameItem m_nasProxyMediaAgent = null;

        private IContext context;
        private ClientInfo clientInfo;
        private boolean isPhysical;
        private JTextField clientNameTxtField;

        JTextArea descriptionTextArea = new JTextArea(3, 30);

        String html = NewreportsStringBank.HTML.getI18n();
        String text = ClientgroupStringBank.TEXT.getI18n();

        JRadioButton htmlButton = new JRadioButton(html);
        JRadioButton textButton = new JRadioButton(text);

        CardLayout cardLayout = new CardLayout(0, 0);
        JPanel cardPanel = new JPanel(cardLayout);
        private CloudInfo cloudInfo = null;

        private JTextField clientNameValueTF = new NameTextField(128.0);
        private JTextField hostNameTF = new ControlledTextField("", " ");
        private JTextField csHostNameTF = new ControlledTextField("", " ");
        private JTextField clientDisplayNameTF = new NameTextField(128.0);
        public boolean isCloudName = false;

     

		/**
		 * The order of add calls decides the layout, because rows with gridy RELATIVE or -1 are
		 * placed after the rows added before them. The clientNode flags decide which rows are
		 * shown at all.
		 */
		public GeneralPanel(IContext context, ClientNode clientNode, ClientInfo clientInfo, boolean isAdmin) {
			super(new GridBagLayout());

			this.context = context;
			this.clientInfo = clientInfo;
			JPanel clientNamePanel = new JPanel(new GridBagLayout());

			// Compute, index, ctree and index server pool clients label their name as a cloud
			// name. The label is swapped before it is added further down, so the cloud wording is
			// the one shown.
			if (clientNode.isComputeServerClient() || clientNode.isIndexServerClient()
					|| clientNode.isCtreeServerClient() || clientNode.isIndexServerPoolClient()) {

				clientNamePanel.setBorder(new TitledBorder(TreenodeStringBank.cloudName.getI18n()));

				clientComputerLB = new JSLabel(LMStringBank.Cloud_Name.getI18n());
				isCloudName = true;

			} else {
				clientNamePanel.setBorder(new TitledBorder(StringBank.CLIENT_NAME.getI18n()));
			}

			JPanel osVersionPlatformPanel = new JPanel(new GridBagLayout());
			osVersionPlatformPanel.setBorder(new TitledBorder(ClientgroupStringBank.Client_Information.getI18n()));

			timeInfoPanel = new JPanel(new GridBagLayout());
			timeInfoPanel.setBorder(new TitledBorder(ClientgroupStringBank.Time_Information.getI18n()));

			boolean isClientAnID = Utilities.isClientIdEnabledFromClientComputers();

			GridBagConstraints constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.WEST;

			// When the client ID row is shown, the bottom inset drops from 5 to 2 so the extra row
			// does not stretch the panel.
			constraints.insets = isClientAnID ? new Insets(8, 15, 2, 10) : new Insets(8, 15, 5, 10);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			// REMAINDER makes each value the last cell in its row. The next label added with the
			// constraints object therefore starts a new row.
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

			gridBagConstraints.weightx = 1.0;

			gridBagConstraints.anchor = GridBagConstraints.WEST;

			gridBagConstraints.insets = isClientAnID ? new Insets(8, 15, 2, 20) : new Insets(8, 15, 5, 20);

			// This alias points to the same object as gridBagConstraints, not a copy. Later
			// changes to fill, insets and anchor affect both names, which is why the insets and
			// anchor are put back after the edit buttons are added.
			final GridBagConstraints gbc = gridBagConstraints;
			final TextFieldFocusAdapter tFCA = new TextFieldFocusAdapter();
			boolean displayClientNameColumn = false;

			// Edge drive and cloud connector pseudo clients get a plain text field for the name,
			// with no display name, host name or client name column.
			if (isEdgeDrive() || clientNode.isPseudoCloudConnectorClient()) {
				clientNameTxtField = new JTextField();

				if (isClientAnID) {
					LayoutUtils.addRow(clientNamePanel, clientComputerIdLB, clientIdValueLB, true);
				}

				LayoutUtils.addRow(clientNamePanel, clientComputerLB, clientNameTxtField, true);

				// Proxy rows are added only when both the drive type and the storage policy helper
				// are set. NFS object stores never get a proxy version row.
				if (systemDriveType != null && userGroupStoragePolicy != null) {
					if (userGroupStoragePolicy.isObjectStoreGroup(systemDriveType)) {
						if (!(EdgeSystemDriveTypes.NFS_OBJECT_STORE == systemDriveType)) {
							LayoutUtils.addRow(clientNamePanel, userGroupStoragePolicy.getProxyVersionPanel(
									clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()), true);
						}
					} else if (EdgeSystemDriveTypes.RECORDS_MANAGER == systemDriveType) {
						LayoutUtils.addRow(clientNamePanel, userGroupStoragePolicy.getProxyClientPanel(
								clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()), true);
					}
				}

			} else {
				if (isClientAnID) {
					clientNamePanel.add(clientComputerIdLB, constraints);
					clientNamePanel.add(clientIdValueLB, gridBagConstraints);
				}
				// Fields are 300 pixels wide. Their height grows from 22 to 30 once the user font
				// size goes above 13.
				getClientNameComponent()
						.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				if (getHostNameComponent() instanceof JTextField) {

					getHostNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				if (getDisplayNameComponent() instanceof JTextField) {
					getDisplayNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				if (getCsHostNameComponent() instanceof JTextField) {

					getCsHostNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				getClientNameComponent().addFocusListener(tFCA);
				getDisplayNameComponent().addFocusListener(tFCA);
				// The client name row is added later, after the host name rows, so that the
				// display name comes first.
				displayClientNameColumn = true;
				LayoutUtils.addRow(clientNamePanel, clientDisplayNameLB, getDisplayNameComponent(), true);
			}

			JSLabel clientHostNameLB = new JSLabel(StringBank.HOST_NAME_2.getI18n());

			JSLabel vServerNameLB = new JSLabel(StringBank.virtualFileServerName.getI18n());

			if (clientNode.isHostnameSupported() && !clientNode.isIndexServerClient()
					&& !clientNode.isComputeServerClient() && !clientNode.isNutanixClient()
					&& !clientNode.isANFClient()) {

				LayoutUtils.addRow(clientNamePanel, clientHostNameLB, getHostNameComponent(), true);
				getHostNameComponent().addFocusListener(tFCA);
			}

			// Only NAS clients with a version ID below 11 show the proxy MediaAgent picker.
			if (isNasClientComputer && clientNode.getVersionID() < 11) {
				clientNamePanel.add(m_nasProxyMediaAgentLabel, constraints);

				clientNamePanel.add(m_nasProxyMediaAgentListCombo, gridBagConstraints);
			}

			JSLabel csHostNameLB = new JSLabel(ClientgroupStringBank.CommServeOrGatewayHostname.getI18n());

			// The CommServe or gateway host name row is shown only for ordinary clients. Every
			// pseudo, cluster, index server, openVMS and older-version client is excluded.
			if (!isNasClientComputer && !clientNode.isopenVMSClient() && !isPreFiveDotNineVersion()
					&& !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF()
					&& !clientNode.isPseudoDAGClient() && !clientNode.isPseudoVS()
					&& !clientNode.isPseudoCloudConnectorClient() && !clientNode.isRefrenceCopyClient()
					&& !clientNode.isIndexServerClient() && !isVirtualPseudoClient && !isMsSqlPseudoClient
					&& !clientNode.isClientMarkedPsuedoSAPHANA() && !clientNode.isClusterClient()) {
				LayoutUtils.addRow(clientNamePanel, csHostNameLB, getCsHostNameComponent(), true);
				getCsHostNameComponent().addFocusListener(tFCA);
			}

			if (displayClientNameColumn) {
				LayoutUtils.addRow(clientNamePanel, clientComputerLB, getClientNameComponent(), true);
			}

			if (isNASNetappClient() && vserverName() != null) {

				clientNamePanel.add(vServerNameLB, constraints);
				clientNamePanel.add(vServerNameValueLB, gridBagConstraints);
			}

			// A client counts as physical only when it is not virtual and is not a RAC, DB2 DPF or
			// cloud connector pseudo client.
			isPhysical = !clientNode.isVirtual() && !clientNode.isClientMarkedPsuedoRac()
					&& !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoCloudConnectorClient();

			// Cluster clients are always treated as virtual, even when none of the other virtual
			// conditions hold.
			boolean isVirtual = (clientNode.isVirtual() && !clientNode.isClientMarkedPsuedoRac()
					&& !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoDAGClient()
					&& !clientNode.isPseudoCloudConnectorClient()) || clientNode.isClusterClient();

			if (isVirtual) {
				physicalVirtualValueLB.setText(ClientgroupStringBank.Cluster.getI18n());
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Physical26Cluster.getI18n()), constraints);
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Cluster.getI18n()), gridBagConstraints);

				// The active node row appears only when the cluster has at least one configured
				// agent. A null or empty agent list hides it.
				if (clientInfo.getClusterClientProperties().getConfiguredAgents(false) != null
						&& clientInfo.getClusterClientProperties().getConfiguredAgents(false).size() > 0) {
					clientNamePanel.add(new JSLabel(ClientgroupStringBank.Active_Physical_Node7.getI18n()), constraints);

					clientNamePanel.add(lblActiveNodeValLB, gridBagConstraints);
				}
			} else if (clientInfo.getClientProps().getIsCommCellPackageAbsent()) {

			} else {
				// Shows whether the client is physical or virtual.
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Physical26Virtual7.getI18n()), constraints);

				clientNamePanel.add(physicalVirtualValueLB, gridBagConstraints);

				if (!isPhysical) {
					clientNamePanel.add(new JSLabel(ClientgroupStringBank.Active_Physical_Node7.getI18n()), constraints);
					clientNamePanel.add(lblActiveNodeValLB, gridBagConstraints);
				}
			}

			// The DAG pseudo client row is shown only for a name that is neither null nor empty.
			if (clientInfo.getClientProps().getDAGpseudoClient().getClientName() != null
					&& !clientInfo.getClientProps().getDAGpseudoClient().getClientName().isEmpty()) {
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.DAGPseudoClient.getI18n()), constraints);

				clientNamePanel.add(DAGPseudoClientValLB, gridBagConstraints);

			}

			// This relies on clientNameTxtField having been created in the edge drive branch
			// above. For any other path the field is still null at this point.
			if (clientNode.isNFSObjectStoreClient()) {
				clientNameTxtField.setEnabled(false);

				LayoutUtils.addRow(clientNamePanel, new JSLabel(StringBank.MOUNT_PATH_2.getI18n()), mountPathLB, true);
				LayoutUtils.fillRemaining(clientNamePanel);
			}

			// The edit buttons sit right-aligned with their own insets. Both gbc and
			// gridBagConstraints are restored after the buttons are added.
			gbc.fill = GridBagConstraints.NONE;
			Insets origianlInsets = gbc.insets;
			gbc.insets = new Insets(1, 0, 10, 20);
			gbc.anchor = GridBagConstraints.EAST;

			// Show edit display name and edit
			if (isEditAllowedForClientAndDisplayName()) {
				JPanel editButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				editButtonPanel.add(editDisplayNameBt);

				editButtonPanel.add(editBt);

				clientNamePanel.add(editButtonPanel, gbc);

				editDisplayNameBt.setVisible(false); // default to hide

				// The current names are recorded so that later edits can be compared with them.
				setOldClientName(getClientName());
				setOldHostName(getHostName());
				setOldCsHostName(getCsHostName());
			} else {
				clientNamePanel.add(editBt, gbc);
			}

			editBt.setVisible(false); // default to hide
			editBt.setMnemonic('E');
			editBt.addActionListener(this);

			editDisplayNameBt.setMnemonic('D');
			editDisplayNameBt.addActionListener(this);

			// When the client is also the CommServe, the edit button becomes a name change button
			// with mnemonic N and is always visible.
			if (clientNode.getIsClientAlsoCommServer()) {
				editBt.setText(StringBank.NameChange.getI18n());
				editBt.setMnemonic('N');
				editBt.setVisible(true);
			}

			gbc.insets = origianlInsets;
			gbc.anchor = GridBagConstraints.WEST;

			JSLabel clientOSLB = new JSLabel(ClientgroupStringBank.OS7.getI18n());

			// The OS label is left out for non-NDMP filer clients, but the OS value is still
			// added.
			if (!ClientsUtil.getInstance(getContext()).isNonNdmpFilerClient(clientNode.getId())) {

				osVersionPlatformPanel.add(clientOSLB, constraints);
			}
			osVersionPlatformPanel.add(osVersionValueLB, gridBagConstraints);

			if (!isNasClientComputer) {
				osVersionPlatformPanel.add(new JSLabel(StringBank.PLATFORM_COLON.getI18n()), constraints);

				osVersionPlatformPanel.add(platformValueLB, gridBagConstraints);
			}
			if (clientNode.isNutanixClient() || isNasClientComputer) {
				// NAS clients that are not Nutanix get the manage array caption. Nutanix clients
				// get the file server caption.
				fileServerNameLB = new JSLabel((isNasClientComputer && !clientNode.isNutanixClient())
						? CvmmInstStringBank.Manage_Array.getI18n() : IdaStringBank.FILESERVER_NAME.getI18n());

				osVersionPlatformPanel.add(fileServerNameLB, constraints);

				osVersionPlatformPanel.add(fileServerNameValueLB, gridBagConstraints);
				// When array management is enabled, the file server value is drawn like a link,
				// and clicking it opens the filer picker.
				if (true == Utilities.showArrayManagementOnJavaGUI()) {
					fileServerNameValueLB.setForeground(Color.BLUE);
					fileServerNameValueLB.addMouseListener(new MouseAdapter() {
						Font original;

						@Override
						public void mouseEntered(MouseEvent e) {

							// The font is saved on enter so that exit can put it back. Exit
							// assumes that enter ran first.
							original = e.getComponent().getFont();

							e.getComponent().setFont(original.deriveFont(original.getAttributes()));
							fileServerNameValueLB.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}

						@Override
						public void mouseExited(MouseEvent e) {
							e.getComponent().setFont(original);
							fileServerNameValueLB.setCursor(Cursor.getDefaultCursor());
						}

						@Override
						public void mouseClicked(MouseEvent e) {

							FilerUserNameMangementXML mwlt;

							if (isNasClientComputer && !clientNode.isNutanixClient()) {
								mwlt = new FilerUserNameMangementXML(getContext(), true, clientNode.getId(),
										MMSMAssocType.MMSM_AT_CLIENT);
							} else {
								mwlt = new FilerUserNameMangementXML(getContext());
							}
							mwlt.setVisible(true);
							// NAS clients that are not Nutanix read the associated filer element,
							// and other clients read the selected filter element. If the user
							// cancels and the element is null, the client keeps its current file
							// server.
							FilerElement elem = (isNasClientComputer && !clientNode.isNutanixClient())
									? mwlt.getSelectedAssociatedFilerElement() : mwlt.getSelectedFilterElement();

							if (elem != null) {
								ArrayEntity fileServerEntity = new ArrayEntity();
								// The control ID, a long, is narrowed to the int array ID. The
								// array ID string becomes the array name and the displayed text.
								fileServerEntity.setArrayId((int) elem.getControlId());
								fileServerEntity.setArrayName(elem.getArrayId());
								clientInfo.getPseudoClientInfo().setFileServerInfo(fileServerEntity);
								fileServerNameValueLB.setText(elem.getArrayId());
							}

						}
					});
				}
			}

			if (isNasClientComputer && !clientNode.isNutanixClient()) {
				VendorType nasVendorType = VendorType.NONE;

				// The vendor stays NONE unless every link in the chain from client to NAS
				// properties is non-null.
				if (clientNode.getClient() != null && clientNode.getClient().getPsudoClientInfo() != null && clientNode
						.getClient().getPsudoClientInfo().getNasClientProperties() != null) {
					nasVendorType = clientNode.getClient().getPsudoClientInfo().getNasClientProperties()
							.getVendorType();
				}

				// File server rows are hidden only when the vendor is known and IntelliSnap is not
				// supported for it.
				if (nasVendorType != VendorType.NONE
						&& !ClientsUtil.getInstance(getContext()).isIntelliSnapSupportedForNASVendor(clientNode.getId())) {
					fileServerNameLB.setVisible(false);
					fileServerNameValueLB.setVisible(false);
				} else {
					fileServerNameLB.setVisible(true);
					fileServerNameValueLB.setVisible(true);
				}
			}

			if (RuntimeContext.showBilling()) {
				osVersionPlatformPanel.add(new JSLabel(ClientgroupStringBank.Billing_Department.getI18n()),
						constraints);

				osVersionPlatformPanel.add(new JSLabel(clientNode.getDepartmentString()), gridBagConstraints);
			}

			// Time Information Panel
			JSLabel timeZoneLB = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());

			JSLabel clockSkewLbl = new JSLabel(ClientgroupStringBank.Clock_skew_with_CommServe7.getI18n());

			// A CommServe client shows a read-only time zone. Other clients get an editable time
			// zone panel with an override check box.
			if (clientNode.getIsClientAlsoCommServer()) {
				timeInfoPanel.add(timeZoneLB, constraints);
				timeInfoPanel.add(timeZoneValueLB, gridBagConstraints);
			} else {
				timeZonePanel = new TimeZonePanel(true);
				timezoneSetByUserChkBox = new JCheckBox(StringBank.Override.getI18n());
				JPanel timeZoneParentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				timeZoneParentPanel.setBorder(BorderFactory.createTitledBorder(""));
				flipTimeZonePanel(timeZoneParentPanel, timeZoneLB, clientInfo.getClient().getTimezoneSetByUser());
				timeInfoPanel.add(timeZoneParentPanel, gridBagConstraints);
				timeZonePanel.setSelectedTimeZone(
						Application.instance().getTimzone(clientInfo.getClient().getTimeZone().getTimeZoneID()));
				timezoneSetByUserChkBox.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// The time zone panel is rebuilt each time the override box changes. The
						// panel is revalidated and repainted so the swapped contents appear.
						timeZoneParentPanel.removeAll();
						flipTimeZonePanel(timeZoneParentPanel, timeZoneLB,
								timezoneSetByUserChkBox.isSelected());
						timeInfoPanel.revalidate();
						timeInfoPanel.repaint();

					}
				});
			}

			// Clock skew against the CommServe only makes sense for non-CommServe, non-NAS
			// clients.
			if (!clientNode.getIsClientAlsoCommServer() && !isNasClientComputer) {
				timeInfoPanel.add(clockSkewLbl, constraints);

				timeInfoPanel.add(clockSkewValueLB, gridBagConstraints);
			}

			GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();

			add(clientNamePanel, Utilities.getConstraints(gridBagConstraints_1, 0, 0, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));

			boolean isContentStore = ClientsUtil.getInstance(getContext())
					.isContentStoreLogicalClient(clientNode.getId());

			// For pseudo and content store clients, the OS panel is added only when an indexing
			// version applies. It is cleared first so that only pseudo client details remain.
			if (clientNode.isClientMarkedPsuedoRac() || clientNode.isClientMarkedPsuedoDb2DPF() || isContentStore
					|| clientNode.isPseudoDAGClient() || (clientNode.isPseudoVS() && !isNasClientComputer)
					|| clientNode.isPseudoCloudConnectorClient() || clientNode.isRefrenceCopyClient()) {
				if (isIndexingVersionApplicable()) {
					osVersionPlatformPanel.removeAll();
					setPseudoClientOSVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					setIndexVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					add(osVersionPlatformPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
				}
			} else {
				if (isIndexingVersionApplicable()) {
					setPseudoClientOSVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					setIndexVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
				}
				add(osVersionPlatformPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 1, 0, 1, 1.0,
						0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			// Because && binds tighter than ||, a DEFAULT_EDGE_DRIVE type adds the auditing panel
			// even when isEdgeDrive is false. In that case the time panel moves down to row 3.
			if (isEdgeDrive() && EdgeSystemDriveTypes.EDGE_CONTENT_STORE == systemDriveType
					|| EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == systemDriveType) {
				add(userGroupStoragePolicy.getAuditngPanel(
						clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()),
						Utilities.getConstraints(gridBagConstraints_1, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL, new Insets(8, 10, 0, 8)));
				add(timeInfoPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 3, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			} else {
				add(timeInfoPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 2, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			if (virtualServerInfo != null && virtualServerInfo.getVsInstanceType(false) != null) {
				VSVendor type = virtualServerInfo.getVsInstanceType(false);
				if (type == VSVendor.AZURE || type == VSVendor.AZURE_V2 || type == VSVendor.AMAZON) {
					pseudoClientInformationPanel = createVMWTypePanel(type);
					// gridy -1 is RELATIVE, which places this panel below everything added before
					// it.
					add(pseudoClientInformationPanel, Utilities.getConstraints(gridBagConstraints_1, 0, -1, 0, 1, 1.0,
							0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
				}
			}
			// The member server panel needs agent 124 and a non-null member server name.
			if (clientNode.isAgentExists(124)
					&& clientNode.getContentStoreMemberServer() != null) {
				JPanel memberInfo = new JPanel(new GridBagLayout());
				memberInfo.setBorder(BorderFactory.createTitledBorder(StringBank.Member_Server.getI18n()));
				memberInfo.add(new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), constraints);
				memberInfo.add(new JSLabel(clientNode.getContentStoreMemberServer()), gridBagConstraints);
				add(memberInfo, Utilities.getConstraints(gridBagConstraints_1, 0, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			if (isNASNetappClient()) {
				JCheckBox chkbox = new JCheckBox();
				nasClientType = new NasClientTypePanel(chkbox);
				LayoutUtils.addRow(this, nasClientType);
			}

			// The cloud panel appears only when the cluster has cloud info, is a Solr, ctree or
			// pool type, and Solr backup is enabled.
			if ((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig()
					.getCloudInfo(false) != null
					&& (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
							.getClusterType() == DistributedClusterType.SOLRINDEXSERVER
							|| clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
									.getClusterType() == DistributedClusterType.CTREESERVER
							|| clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
									.getClusterType() == DistributedClusterType.INDEXSERVERPOOL))
					&& Utilities.isSolrBackupEnabled()) {
				cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
						.getClusterConfig().getCloudInfo(false);
				if (cloudInfo != null && cloudInfo.getCloudNodes(false) != null
						&& cloudInfo.getCloudNodes(false).size() > 0 && cloudInfo.getType() != null) {
					JPanel cloudPanel = new JPanel(new GridBagLayout());
					if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
						cloudPanel.setBorder(
								new TitledBorder(MediamanagementStringBank.Index_Server_Information.getI18n()));

						if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
							LayoutUtils.addRow(cloudPanel, new JComponent[] {
									new JLabel(TreenodeStringBank.cloudName.getI18n()),
									new JLabel(cloudInfo.getSolrCloudInfo().getCloudPoolInfo().getCloudName()) },
									true);
						}

						// The metadata list holds the index path at index 0 and the replication
						// factor at index 1. An optional third entry holds the language enum
						// value.
						if (cloudInfo.getCloudMetaInfos().size() >= 2) {
							JSLabel languageLBL = new JSLabel(CloudConnectorStringBank.Language.getI18n());
							JSLabel secondaryLanguageLBL = new JSLabel(
									CloudConnectorStringBank.Additional_Language.getI18n());
							languageList.setPreferredSize(new Dimension(225, 20));
							SortedComboBoxModel languageModel = new SortedComboBoxModel();
							languageModel.addElement("");
							// English is the fixed primary language and is shown as its own label.
							// Korean is never offered. The empty entry added first means no
							// additional language.
							List<IndexServerLanguageWrapper> list = Arrays.asList(IndexServerLanguage.values())
									.stream().filter(lang -> !lang.equals(IndexServerLanguage.KOREAN)
											&& !lang.equals(IndexServerLanguage.ENGLISH))
									.map(lang -> new IndexServerLanguageWrapper(lang))
									.collect(Collectors.toList());
							languageModel.addAll(list.toArray());
							languageList.setModel(languageModel);

							indexPathField = new JTextField(
									cloudInfo.getCloudMetaInfos().get(0).getValue());
							LayoutUtils.addRow(cloudPanel,
									new JComponent[] { new JLabel(DialogStringBank.Index_Directory.getI18n()), indexPathField },
									true);

							// The index path stays editable only while the cloud status is FAIL or
							// PENDING, or while the path is NA or empty.
							if (cloudInfo.getStatus() != OperationStatus.FAIL
									&& cloudInfo.getStatus() != OperationStatus.PENDING
									&& !cloudInfo.getCloudMetaInfos().get(0).getValue()
											.equalsIgnoreCase(StringBank.NA.getI18n())
									&& !cloudInfo.getCloudMetaInfos().get(0).getValue()
											.equalsIgnoreCase("")) {
								indexPathField.setEditable(false);
								indexPathField.setEnabled(false);
							} else {
								indexPathField.setEditable(true);
							}

							// The replication factor ranges from 0 to 10 in steps of 1 and cannot
							// be typed in. An empty stored value means 0 and stays editable. Any
							// other value must parse as an int or the constructor throws.
							SpinnerNumberModel spinnerModel = new SpinnerNumberModel(0, 0, 10, 1);
							replicationFactortxtField = new JSpinner(spinnerModel);
							((JSpinner.DefaultEditor) replicationFactortxtField.getEditor()).getTextField()
									.setEditable(false);

							if (cloudInfo.getCloudMetaInfos().get(1).getValue().equalsIgnoreCase("")) {
								replicationFactortxtField.setValue(0);
								replicationFactortxtField.setEnabled(true);
							} else {
								replicationFactortxtField.setValue(Integer.parseInt(
										cloudInfo.getCloudMetaInfos().get(1).getValue()));
								replicationFactortxtField.setEnabled(false);
							}

							if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
								LayoutUtils.addRow(cloudPanel,
										new JComponent[] {
												new JLabel(MediamanagementStringBank.Replication_Factor_Label.getI18n()),
												replicationFactortxtField },
										true);
								LayoutUtils.addRow(cloudPanel, new JComponent[] { languageLBL,
										new JSLabel(EnumUtil.getI18n(IndexServerLanguage.ENGLISH)) }, true);

								LayoutUtils.addRow(cloudPanel,
										new JComponent[] { secondaryLanguageLBL, languageList }, true);
								// A third entry that differs from English selects the matching
								// wrapper. If no wrapper matches, get() throws, for example for
								// Korean. An English value selects the blank first item.
								if (cloudInfo.getCloudMetaInfos().size() == 3) {
									if (Integer.valueOf(cloudInfo.getCloudMetaInfos().get(2).getValue())
											.intValue() != IndexServerLanguage.ENGLISH.getEnumValue()) {
										languageList.setSelectedItem(list.stream()
												.filter(
														lang -> lang.getIndexServerLanguage().getEnumValue() == Integer
																.parseInt(cloudInfo.getCloudMetaInfos().get(2)
																		.getValue()))
												.findFirst().get());
									} else {
										languageList.setSelectedIndex(0);
									}
								}
								// The language can only be changed while the cloud status is FAIL
								// or PENDING.
								if (cloudInfo.getStatus() == OperationStatus.FAIL
										|| cloudInfo.getStatus() == OperationStatus.PENDING) {
									languageList.setEnabled(true);
								} else {
									languageList.setEnabled(false);
								}
							}
						}
					} else if (cloudInfo.getType() == CloudServerType.IndexServerPool) {
						cloudPanel.setBorder(
								new TitledBorder(MediamanagementStringBank.Index_Server_Pool_Information.getI18n()));

						LayoutUtils.addRow(cloudPanel, new JComponent[] {
								new JLabel(MediamanagementStringBank.HAC_Cluster_Name_Label.getI18n()),
								new JLabel(cloudInfo.getSolrCloudPoolInfo().getZookerEntity().getClientGroupName()) },
								true);
					}

					LayoutUtils.addRow(this, cloudPanel);

				}
			}

			JPanel descriptionParentPnl = new JPanel(new BorderLayout(0, 5));

			descriptionParentPnl.setBorder(new TitledBorder(CteStringBank.Description.getI18n()));

			JPanel radioPnl = new JPanel(new BorderLayout(0, 5));

			JScrollPane textScrollPane = new JScrollPane(descriptionTextArea);
			JPanel descriptionPanel1 = new JPanel(new BorderLayout(0, 2));
			descriptionPanel1.add(radioPnl, BorderLayout.NORTH);
			textButton.addActionListener(this);
			htmlButton.addActionListener(this);
			ButtonGroup bg = new ButtonGroup();
			bg.add(textButton);
			bg.add(htmlButton);
			textButton.setSelected(true);
			radioPnl.add(textButton, BorderLayout.WEST);
			radioPnl.add(htmlButton, BorderLayout.EAST);
			descriptionPanel1.add(radioPnl, BorderLayout.WEST);
			// The card names reuse the radio button captions, so each button can show its card by
			// name. Text is the starting card.
			cardPanel.add(textScrollPane, text);
			cardPanel.add(new JScrollPane(descriptionPanel.getTextArea()), html);
			cardLayout.show(cardPanel, text);

			descriptionParentPnl.add(descriptionPanel1, BorderLayout.NORTH);
			descriptionParentPnl.add(cardPanel, BorderLayout.CENTER);

			// Only the description row has a vertical weight of 1.0, so it takes up any spare
			// height.
			add(descriptionParentPnl,
					new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
							GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(6, 10, 0, 6), 0, 0));

			// Edit buttons are enabled for admins only. EDC-discovered and remote restore clients
			// are always disabled, and clients marked for delete are always enabled, even for
			// non-admins.
			editBt.setEnabled(isAdmin);

			editDisplayNameBt.setEnabled(isAdmin);

			if (clientNode.isEdcDiscoveredClient() || clientNode.isRemoteCommcellClientForRestore()) {
				editBt.setEnabled(false);
				editDisplayNameBt.setEnabled(false);
			} else if (clientNode.isMarkedForDelete()) {
				editBt.setEnabled(true);
				editDisplayNameBt.setEnabled(true);
			}

			// Values are loaded only after every row exists, so all the labels can be filled in.
			setGeneralProperties(clientInfo);
		}

        /**
         * This is true only when a client type is present, it is the edge drive type, and edge
         * drive support is enabled. A null clientInfo or null type gives false.
         */
        private boolean isEdgeDrive() {
            final boolean isSetupChange = (clientInfo != null && clientInfo.getPseudoClientInfo().getClientType() != null) ? clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled().booleanValue() : false;
            return isSetupChange;
        }

        /**
         * Each getX/setX/getXText trio must use the same condition, so text is read back from the
         * same component it was written to. Changing one condition alone makes the read return the
         * other, empty component.
         */
        private JComponent getClientNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) ? clientNameValueTF : clientNameValueLB;
        }

        private JComponent getHostNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) ? hostNameTF : hostNameValueLB;
        }

        private JComponent getCsHostNameComponent() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) ? csHostNameTF : csHostNameValueLB;
        }

        private JComponent getDisplayNameComponent() {
            return isEditAllowedForClientAndDisplayName() ? clientDisplayNameTF : clientDisplayNameValueLB;
        }

        private String getClientNameText() {
            return (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) ? clientNameValueTF.getText() : clientNameValueLB.getText();
        }

        private String getHostNameText() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) ? hostNameTF.getText() : hostNameValueLB.getText();
        }

        private String getCsHostNameText() {
            return (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) ? csHostNameTF.getText() : csHostNameValueLB.getText();
        }

        private String getDisplayNameText() {
            return isEditAllowedForClientAndDisplayName() ? clientDisplayNameTF.getText() : clientDisplayNameValueLB.getText();
        }

        private void setClientNameText(final String value) {
            if (isEditAllowedForClientAndDisplayName() && isClientNameChangedAllowed) {
                clientNameValueTF.setText(value);
            } else
                clientNameValueLB.setText(value);
        }

        private void setHostNameText(String value) {
            if (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isHostApplicable(clientNode)) {
                hostNameTF.setText(value);
            } else
                hostNameValueLB.setText(value);
        }

        private void setCsHostNameText(String agentCommServeHostname) {
            if (isEditAllowedForClientAndDisplayName() && EditClientNameDialog.isCSHostApplicable(hideCSHostName(), clientNode, 1)) {
                csHostNameTF.setText(agentCommServeHostname);
            } else
                csHostNameValueLB.setText(agentCommServeHostname);
        }

        private void setDisplayNameText(String displayName) {
            if (isEditAllowedForClientAndDisplayName()) {
                clientDisplayNameTF.setText(displayName);
            } else
                clientDisplayNameValueLB.setText(displayName);
        }

        /**
         * Editing is refused for pre-5.9 clients, DB2 DPF pseudo clients, cloud connector pseudo
         * clients, edge drive clients and clients that are also the CommServe. Every getter and
         * setter below branches on this, so any change here moves all four name fields between
         * text field and label together.
         */
        private boolean isEditAllowedForClientAndDisplayName() {
            return !(isPreFiveDotNineVersion() || clientNode.isClientMarkedPsuedoDb2DPF() || clientNode.isPseudoCloudConnectorClient() || isEdgeDrive() || clientNode.getIsClientAlsoCommServer());
        }

        private void setIndexVersion(JPanel generalLeftGroupPane, GridBagConstraints genLeftPanelLabelCompt, GridBagConstraints genLeftPanelValueCompt) {
            generalLeftGroupPane.add(new JSLabel(ClientStringBank.Indexingversion.getI18n()), genLeftPanelLabelCompt);
            // Indexing version falls back to V1 when the node has no client.
            generalLeftGroupPane.add(new JSLabel(clientNode.getClient() != null ? ((clientInfo.getClientProps().getIsIndexingV2VSA()) ? ClientStringBank.V2.getI18n() : ClientStringBank.V1.getI18n()) : ClientStringBank.V1.getI18n()), genLeftPanelValueCompt);

        }

        private void setPseudoClientOSVersion(JPanel generalLeftGroupPane, GridBagConstraints genLeftPanelLabelCompt, GridBagConstraints genLeftPanelValueCompt) {
            // The version row is skipped entirely when the management version is empty.
            if (clientNode.getManagementVersion().isEmpty())
                return;
            generalLeftGroupPane.add(new JSLabel(StringBank.VERSION2.getI18n()), genLeftPanelLabelCompt);
            generalLeftGroupPane.add(new JSLabel(clientNode.getManagementVersion()), genLeftPanelValueCompt);
        }

        /**
         * The user-set checkbox is added first in both layouts. Only the component after it
         * changes: the editable panel, or the read-only label and value.
         */
        private void flipTimeZonePanel(JPanel generalTimeZoneGroupPane, JLabel timeZoneLabel, boolean isUserSet) {
            if (isUserSet) {
                generalTimeZoneGroupPane.add(timezoneSetByUserChkBox);
                generalTimeZoneGroupPane.add(timeZonePanel);
            } else {
                generalTimeZoneGroupPane.add(timezoneSetByUserChkBox);
                generalTimeZoneGroupPane.add(timeZoneLabel);
                generalTimeZoneGroupPane.add(timeZoneValueLB);
            }
        }

        /**
         * Each nested level is checked for null before the vserver name is read; if any level is
         * missing, null is returned.
         */
        public String vserverName() {
            if (clientInfo.getPseudoClientInfo(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false) != null && clientInfo.getPseudoClientInfo().getNasClusterProperties(false).getVServerName(false) != null)
                return clientInfo.getPseudoClientInfo().getNasClusterProperties().getVServerName();
            return null;
        }

        private void setGeneralProperties(final ClientInfo clientInfo) {
            final telnerex.msgs.App.Client client = clientInfo.getClient();

            // The NAS proxy MediaAgent list is loaded only for NAS clients whose version ID is
            // below 11.
            if (clientNode.isNasClient() && clientNode.getVersionID() < 11) {
                m_nasMediaAgentListListener = new ListCollector(getContext(), 2048, 2, this);

                // The prototype value fixes the combo width from this sample text rather than from
                // the loaded entries.
                m_nasProxyMediaAgentListCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

                m_nasProxyMediaAgent = clientNode.getNasProxyMediaAgent();
                getProxyMAListForNas();

            }

            String activeNodeName = clientNode.getActiveNode() == null ? "" : clientNode.getActiveNode().getName();
            lblActiveNodeValLB.setText(activeNodeName);

            setClientNameText(client.getClientEntity().getClientName());

            setDisplayNameText(clientNode.getClient().getDisplayName());

            ((NameTextField) clientNameValueTF).setIValidator(new NameFieldValidator(1));
            clientIdValueLB.setText(client.getClientEntity().getClientId() + "");
            if (clientNameTxtField != null)
                clientNameTxtField.setText(client.getClientEntity().getClientName());
            setHostNameText(client.getClientEntity().getHostName());

            setToolTips();

            if (isNASNetappClient()) {
                if (vserverName() != null)
                    vServerNameValueLB.setText(vserverName());
            }

            if (ClientsUtil.getInstance(getContext()).isNonNdmpFilerClient(clientNode.getId()))
                osVersionValueLB.setText(IdaStringBank.NON_NDMP_FILER.getI18n());
            else if (clientNode.isNutanixClient())
                osVersionValueLB.setText(IdasStringBank.Content_option_File_Server.getI18n());
            else
                osVersionValueLB.setText(client.getOsInfo().getOsDisplayInfo().getOSName()); // Update OS Type

            platformValueLB.setText(client.getOsInfo().getOsDisplayInfo().getProcessorType());

            // For NAS computers and Nutanix clients, an empty or blank array name is replaced with
            // "not available". Other clients may show an empty label.
            fileServerNameValueLB.setText(clientInfo.getPseudoClientInfo().getFileServerInfo().getArrayName());

            if ((isNasClientComputer || clientNode.isNutanixClient()) && fileServerNameValueLB.getText().trim().isEmpty()) {
                fileServerNameValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
            }

            physicalVirtualValueLB.setText(getPhysicalVirtualValue(client.getOsInfo().getVersion()));

            // The DAG label is set only for a non-empty name; otherwise it keeps whatever text it
            // already had.
            if (clientInfo.getClientProps().getDAGpseudoClient().getClientName() != null && !clientInfo.getClientProps().getDAGpseudoClient().getClientName().isEmpty()) {
                DAGPseudoClientValLB.setText(clientInfo.getClientProps().getDAGpseudoClient().getClientName());
            }
            String nfsShareName = getNFSShareName(clientInfo);
            if (nfsShareName != null) {
                mountPathLB.setText(nfsShareName);
            }
            // A null or empty time zone name shows "not available".
            if (client.getTimeZone().getTimeZoneName() != null && !client.getTimeZone().getTimeZoneName().isEmpty()) {
                timeZoneValueLB.setText(client.getTimeZone().getTimeZoneName());
            } else {
                timeZoneValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
            }

            // The time zone panel and the checkbox are optional and updated only when they were
            // created.
            if (timeZonePanel != null) {
                timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(clientInfo.getClient().getTimeZone().getTimeZoneID()));
            }

            if (timezoneSetByUserChkBox != null) {
                timezoneSetByUserChkBox.setSelected(clientInfo.getClient().getTimezoneSetByUser());
            }

            clockSkewValueLB.setText(getDisplaySkew(client.getClockSkewInSeconds()));

            setCsHostNameText(client.getClientEntity().getCommCellName());
            if (clientInfo.getClientProps().getIsDescriptionInHTMLFormat()) {
                htmlButton.setSelected(true);
                cardLayout.show(cardPanel, html);
            } else {
                textButton.setSelected(true);
                cardLayout.show(cardPanel, text);
            }

            // HTML mode is set on the description panel before its text is loaded.
            descriptionPanel.setHtml(true);
            descriptionPanel.getTextArea().setText(client.getClientDescription());
            descriptionTextArea.setText(client.getClientDescription());

        }

        /**
         * Names longer than 40 characters also get a tooltip with the full value, on whichever
         * component is currently shown.
         */
        private void setToolTips() {
            if (getHostNameText().length() > 40) {
                getHostNameComponent().setToolTipText(getHostNameText());
            }

            if (getCsHostNameText().length() > 40) {
                getCsHostNameComponent().setToolTipText(getCsHostNameText());
            }

            if (getDisplayNameText().length() > 40) {
                getDisplayNameComponent().setToolTipText(getDisplayNameText());
            }

            if (getClientNameText().length() > 40) {
                getClientNameComponent().setToolTipText(getClientNameText());
            }
        }

        /**
         * Formats a clock skew as hours, minutes and seconds, using the magnitude, then appends a
         * direction. For example, -3725 becomes 3725, which splits into 62 minutes and 5 seconds,
         * then into 1 hour and 2 minutes, giving "1 Hr 2 Min 5 Sec" plus the "behind" text. Zero
         * hours and zero minutes are left out, but seconds are always shown, so 0 yields only "0
         * Sec" with no direction text.
         */
        private String getDisplaySkew(int iSeconds) {
            int result = iSeconds;
            if (result < 0) {
                result = result * -1;
            }

            int seconds = result;
            int minutes = 0;
            int hours = 0;
            // Splitting happens only from 60 upward, so values 0 to 59 stay entirely in seconds.
            if (result > 59) {
                seconds = result % 60;
                minutes = result / 60;
            }

            // Minutes can exceed 59 only after the split above, and are carried into hours the
            // same way.
            if (minutes > 59) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }

            String returnString = new String("");
            if (hours != 0) {
                Integer hourInt = new Integer(hours);
                returnString = returnString + hourInt.toString() + " " + ClientgroupStringBank.Hr3s45.getI18n();
            }

            if (minutes != 0) {
                Integer minuteInt = new Integer(minutes);
                returnString = returnString + minuteInt.toString() + " " + ClientgroupStringBank.Min3s45.getI18n();
            }

            Integer secondsInt = new Integer(seconds);
            returnString = returnString + secondsInt.toString() + " " + ClientgroupStringBank.Sec3s4.getI18n();

            // The direction is taken from the original signed value, because result has already
            // been made positive.
            if (iSeconds < 0) {
                returnString = returnString + ClientgroupStringBank.behind_CommServe.getI18n();
            } else if (iSeconds > 0) {
                returnString = returnString + ClientgroupStringBank.ahead_of_CommServe.getI18n();
            }

            return returnString;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The edit button's action command selects between the name management wizard and the
            // classic rename dialog.
            if (e.getSource() == editBt) {
                if (e.getActionCommand().equalsIgnoreCase(StringBank.NameChange.getI18n())) {
                    new NameManagementWizard(context, ClientPropertyDialogXML.this);
                } else {
                    // For workstations, and for Windows cluster clients that are not edge drive
                    // setups, a warning is shown first, and the rename is dropped when the answer
                    // is 1.
                    if (clientNode.isPersonalWorkStation() && Utilities.showYesNoMessage(ClientgroupStringBank.Name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
                        return;
                    final boolean isSetupChange = (clientInfo.getPseudoClientInfo().getClientType() != null) ? clientInfo.getPseudoClientInfo().getClientType() == ClientType.EDGE_DRIVE_CLIENT && Utilities.isEdgeDriveEnabled() : false;
                    if (!isSetupChange && clientNode.isClusterClient() && clientNode.isWindowsOS()) {
                        if (Utilities.showYesNoMessage(StringBank.cluster_name_change_update_warning_message.getI18n(), StringBank.WARNING.getI18n(), 1) == 1)
                            return;
                    }
                    new EditClientNameDialog(ClientPropertyDialogXML.this, clientNode, hideCSHostName()).setVisible(true);
                }
            } else if (e.getSource() == editDisplayNameBt)
                new EditClientNameDialog(ClientPropertyDialogXML.this, clientNode).setVisible(true);
            else if (e.getSource() instanceof JRadioButton) {
                cardLayout.show(cardPanel, e.getActionCommand());
                if (e.getActionCommand().equals(text)) {
                    String htmlText = descriptionPanel.getPlainText();
                    descriptionTextArea.setText(htmlText);
                } else if (e.getActionCommand().equals(html)) {
                    String text = descriptionTextArea.getText();
                    descriptionPanel.resetDescription("");
                    descriptionPanel.getTextArea().setText(text);
                }
            }
        }

        /**
         * The CommServe host name is hidden for virtual, MS SQL, NAS and DAG pseudo clients. The
         * result feeds both the CS host field choice and the rename dialog.
         */
        private boolean hideCSHostName() {
            return isVirtualPseudoClient
                    || isMsSqlPseudoClient
                    || clientNode.isNasClient()
                    || clientNode.isPseudoDAGClient();
        }

        /**
         * Writes the description in the format of the selected radio button. HTML text passes
         * through processHtmlText, while plain text is stored as typed. If neither button is
         * selected, the description is left unchanged.
         */
        @Override
        public void updateModelFromView(final ClientInfo clientInfo) {
            if (textButton.isSelected()) {
                clientInfo.getClient().setClientDescription(descriptionTextArea.getText());
                clientInfo.getClientProps().setIsDescriptionInHTMLFormat(false);
            } else if (htmlButton.isSelected()) {
                String text = descriptionPanel.getTextArea().getText();
                clientInfo.getClient().setClientDescription(processHtmlText(text));
                clientInfo.getClientProps().setIsDescriptionInHTMLFormat(true);
            }
            // The time zone itself is replaced only when the user-set box is ticked and the panel
            // returns a CVTimezone. The user-set flag is written whenever the checkbox exists, so
            // unticking it clears the flag but keeps the previous zone.
            if (null != timezoneSetByUserChkBox) {
                if ((null != timeZonePanel) 
                        && timezoneSetByUserChkBox.isSelected() 
                        && (Object) timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
                    CVTimezone cvTimezone = (CVTimezone) (Object) timeZonePanel.getSelectedTimeZone();
                    CVTimeZone t = new CVTimeZone();
                    t.setTimeZoneID(cvTimezone.getTZId());
                    t.setTimeZoneName(cvTimezone.getTimeZoneStdName());
                    t.set_type_(EntityType.TIME_ZONE);
                    clientInfo.getClient().setTimeZone(t);
                }
                clientInfo.getClient().setTimezoneSetByUser(timezoneSetByUserChkBox.isSelected());
            }
        }

        /**
         * Drops references so the panel can be collected. The description panel is detached from
         * its parent and nulled only if it is still attached; otherwise the field is kept.
         */
        @Override
        public void garbageCollect() {
            m_nasMediaAgentListListener = null;
            m_nasProxyMediaAgent = null;
            clientInfo = null;
            if (descriptionPanel != null && descriptionPanel.getParent() != null) {
                descriptionPanel.getParent().remove(descriptionPanel);
                descriptionPanel = null;
            }

        }

        /**
         * The client name is checked only when the separate name field exists. Cloud engine rules
         * apply only when the cloud info has at least one node and its type is Analytics Engine,
         * Solr cluster or Content Analyzer.
         */
        @Override
        public boolean isValidInput() {
            if (clientNameTxtField != null) {
                boolean isCloudEngine = false;
                if (cloudInfo != null && cloudInfo.getCloudNodes(false) != null && cloudInfo.getCloudNodes(false).size() > 0 && (cloudInfo.getType() == CloudServerType.AnalyticsEngine || cloudInfo.getType() == CloudServerType.SolrClusterCloud || cloudInfo.getType() == CloudServerType.ContentAnalyzer)) {
                    isCloudEngine = true;
                }
                if (ClientsUtil.getInstance(context).isValidClientName(clientNameTxtField.getText().trim(), isCloudEngine, disAllowed_Chars, true) == false) {
                    clientNameTxtField.requestFocus();
                    return false;
                }
            }
            // A failing NAS type panel moves the dialog to the General tab, so the invalid input
            // is visible.
            if (nasClientType != null && !nasClientType.isValidInput()) {
                goToTab(StringBank.GENERAL.getI18n());
                return false;
            }
            return true;
        }

        /**
         * The separate name field takes priority over the label or field chosen by
         * getClientNameText. A null text gives an empty string, and the result is always trimmed.
         */
        public String getClientName() {
            if (clientNameTxtField != null) {
	            if(clientNameTxtField.getText() != null) {
	                return clientNameTxtField.getText().trim();
	            }
	            else {
	                return "";
	            }
            } else {
                return getClientNameText().trim();
            }
        }

        /**
         * Requests the media agent list for the NAS proxy combo.
         */
        @SuppressWarnings({"boxing", "unchecked"})
        public void getProxyMAListForNas()
        {
            GUIMMServer
                    .instance(getContext())
                    .getMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, m_nasMediaAgentListListener);
        }

        /**
         * Clients with a version starting with "5." show an unavailable text. For any other
         * version, or a null one, the value is Physical or Virtual.
         */
        private String getPhysicalVirtualValue(String version) {
            String retValue = null;
            if (version != null) {
                if (version.startsWith("5.")) {
                    retValue = ClientgroupStringBank.Unavailable_for_this_this_client_version.getI18n();
                }
                else {
                    retValue = this.isPhysical ? ClientgroupStringBank.Physical.getI18n() : ClientgroupStringBank.Virtual.getI18n();
                }
            } else {
                retValue = this.isPhysical ? ClientgroupStringBank.Physical.getI18n() : ClientgroupStringBank.Virtual.getI18n();
            }
            return retValue;
        }

        /**
         * When End of data is received this will be called
         */
        @SuppressWarnings("unchecked")
        public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
            if (!listCollector.isErrorReceived()) {
                if (listCollector.equals(m_nasMediaAgentListListener)) {
                    // Elements are added to the existing model without clearing it first, so a
                    // second request appends the list again.
                    final ArrayList<IdNameItem> list = listCollector.getListNames();
                    final SortedComboBoxModel model = (SortedComboBoxModel)m_nasProxyMediaAgentListCombo.getModel();

                    IdNameItem isChanged = null;
                    IdNameItem mediaAgent = null;
                    for (int i = 0; i < list.size(); i++) {
                        mediaAgent = list.get(i);
                        // The earlier selection is looked up by equality in the fresh list so the
                        // combo can select the matching instance. If nothing matches, isChanged
                        // stays null and the selection is cleared.
                        if ((m_nasProxyMediaAgent != null) && (m_nasProxyMediaAgent.equals(mediaAgent))) {
                            isChanged = mediaAgent;
                        }
                        model.addElement(mediaAgent);
                    }

                    m_nasProxyMediaAgentListCombo.setSelectedItem(isChanged);
                }

            } else if (!listCollector.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(listCollector.getErrorText(), StringBank.ERROR.getI18n());
            }
        }

        public void setClientName(String clientName) {
            // The text field is written only while the update flag is set, so the field is not
            // rewritten while it is the source of the change. The entity is updated in either
            // case.
            if (isClientNameFieldUpdateRequired) {
                setClientNameText(clientName);
            }
            // The name is compared without regard to case, so a change in case alone is not
            // treated as a rename and no new name is stored. The entity's current name is kept,
            // and only the new name is set.
            if (!clientInfo.getClient().getClientEntity().getClientName().equalsIgnoreCase(clientName)) {
                isClientNameChanged = true;
                clientInfo.getClient().getClientEntity().setNewName(clientName);
            } else {
                isClientNameChanged = false; 
            }

        }

        public String getCsHostName() {
            return getCsHostNameText();
        }

        public void setCsHostName(String csHostName) {

            // The field is written only when the flag allows it, but the CommCell name on the
            // entity is always set.
            if (isCHostNameNameFieldUpdateRequired) {
                setCsHostNameText(csHostName);
            }
            clientInfo.getClient().getClientEntity().setCommCellName(csHostName);

        }

        public String getHostName() {
            return getHostNameText();
        }

        public void setproxy(String nameText)
        {
            proxyClientValueLB.setText(nameText);
        }

        public void setHostName(String hostName) {

            // The field is written only when the flag allows it, but the host name on the entity
            // is always set.
            if (isHostNameNameFieldUpdateRequired) {
                setHostNameText(hostName);
            }
            clientInfo.getClient().getClientEntity().setHostName(hostName);
        }

        /**
         * Returns "/" followed by the user name of the first user capability, but only for an NFS
         * object store edge drive. For example, a user named "alice" gives "/alice". It returns
         * null when any part is absent or the capability list is empty.
         */
        private String getNFSShareName(ClientInfo clientInfo) {
            // The calls that pass false are used here as presence checks before the no-argument
            // getters are called.
            if ((clientInfo.getPseudoClientInfo(false) != null)
                    && (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties(false) != null)
                    && (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getSystemDriveType() == EdgeSystemDriveTypes.NFS_OBJECT_STORE)) {
                if (clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getEdgeDriveAssociations(false) != null) {
                    EdgeDriveAssociation edgeDriveAssociations = clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties().getEdgeDriveAssociations();
                    if ((edgeDriveAssociations.getUserCapabilities().size() > 0)
                            && (((UserCapability) edgeDriveAssociations.getUserCapabilities().get(0)).getUser() != null)) {
                        return "/" + ((UserCapability) edgeDriveAssociations.getUserCapabilities().get(0)).getUser().getUserName();
                    }
                }
            }
            return null;
        }

        /**
         * When the display field exists, this returns its trimmed text, or an empty string if the
         * text is null. The client name field is used only when the display field is null.
         */
        public String getClientDisplayName() {
            if (null != clientDisplayNameTF) {
                if (null != getDisplayNameText()) {
                    return getDisplayNameText().trim();
                } else {
                    return "";
                }
            } else {
                return getClientNameText().trim();
            }
        }

        public void setClientDisplayName(String clientDisplayName) {

            // The field is written only when the flag allows it. A display name that differs only
            // in case is not counted as a change.
            if (isDisplayNameFieldUpdateRequired) {
                setDisplayNameText(clientDisplayName);
            }
            if (!clientInfo.getClient().getClientEntity().getDisplayName().equalsIgnoreCase(clientDisplayName)) {
                isClientDisplayNameChanged = true; 
                // The new name is written both to the client entity and to the client, so the two
                // copies stay the same.
                clientInfo.getClient().getClientEntity().setDisplayName(clientDisplayName);
                clientInfo.getClient().setDisplayName(clientDisplayName);
            } else {
                isClientDisplayNameChanged = false; 
            }

        }
    }

    private class VirtualMachinePropertiesPanel extends JPanel implements PropertiesImpl {

        private static final long serialVersionUID = -6352571472330303789L;

        private JPanel vmDetailsPanel;

        private final JSLabel vmUuidLb = new JSLabel(StringBank.VM_Uuid.getI18n());
        private final JSLabel vmUuidValueLb = new JSLabel();

        private final JSLabel vmHostLb = new JSLabel(StringBank.VM_Host.getI18n());
        private final JSLabel vmHostValueLb = new JSLabel();

        private final JSLabel vmHostVersionLb = new JSLabel(StringBank.VM_Host_Version.getI18n());
        private final JSLabel vmHostVersionValueLb = new JSLabel();

        private final JSLabel vmHardwareVersionLb = new JSLabel(StringBank.VM_Hardware_Version.getI18n());
        private final JSLabel vmHardwareVersionValueLb = new JSLabel();

        private final JSLabel vmVendorLb = new JSLabel(StringBank.VM_Vendor.getI18n());
        private final JSLabel vmVendorValueLb = new JSLabel();

        private final JSLabel vmVirtualizationClientNameLb = new JSLabel(StringBank.VM_Virtualization_Client_Name.getI18n());
        private final JSLabel vmVirtualizationClientNameValueLb = new JSLabel();

        private final JSLabel vmNameLb = new JSLabel(StringBank.VM_Name.getI18n());
        private final JSLabel vmNameValueLb = new JSLabel();

        private final JSLabel vmSubclientNameLb = new JSLabel(StringBank.VM_Subclient_Name.getI18n());
        private final JSLabel vmSubclientNameValueLb = new JSLabel();

        private final JSLabel vmBackupsetNameLb = new JSLabel(StringBank.VM_Backupset_Name.getI18n());
        private final JSLabel vmBackupsetNameValueLb = new JSLabel();

        private ClientInfo clientInfo;

        private EntityLabel virtualClientName;
        private EntityLabel backupsetName;
        private EntityLabel subclientName;
        private EntityLabel vmName;

        /**
         * The EntityLabels are built before constructUI, which places them and reads their text.
         * loadData runs last and fills the labels in place.
         */
        public VirtualMachinePropertiesPanel(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            virtualClientName = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.CLIENT_ENTITY, false));
            backupsetName = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.BACKUPSET_ENTITY, false));
            subclientName = new EntityLabel(getContext(), true, EntityType.SUBCLIENT_ENTITY, null, getNewEntity(
                    clientInfo, EntityType.SUBCLIENT_ENTITY, false));
            vmName = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY, null, getNewEntity(clientInfo,
                    EntityType.CLIENT_ENTITY, true));
            constructUI();
            loadData();
        }

        /**
         * Builds the entity behind an EntityLabel, filling only the fields its type needs. A
         * client entity stops after the id and name, a backupset entity also gets backupset,
         * instance and application fields, and a subclient entity also gets subclient fields.
         */
        private GenericEntity getNewEntity(ClientInfo clientInfo, EntityType entityType, boolean vm) {
            GenericEntity clientEntity = new GenericEntity();
            clientEntity.set_type_(entityType);
            // With vm true the entity is the VM client itself, identified by its id and display
            // name. With vm false it is the pseudo client from the VM status info.
            if (vm) {
                clientEntity.setClientId(clientInfo.getClient().getClientEntity().getClientId());
                clientEntity.setClientName(clientInfo.getClient().getClientEntity().getDisplayName());
            } else {
                clientEntity.setClientId(clientInfo.getVmStatusInfo().getPseudoClient().getClientId());
                clientEntity.setClientName(clientInfo.getVmStatusInfo().getPseudoClient().getClientName());
            }
            if (entityType == EntityType.CLIENT_ENTITY) {
                return clientEntity;
            }
            clientEntity.setBackupsetName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName());
            clientEntity.setBackupsetId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetId());
            clientEntity.setInstanceName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getInstanceName());
            clientEntity.setInstanceId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getInstanceId());
            clientEntity.setApplicationId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getApplicationId());
            clientEntity.setApplicationGUID(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getApplicationGUID(
                    false));
            if (entityType == EntityType.BACKUPSET_ENTITY) {
                return clientEntity;
            }
            clientEntity.setSubclientName(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName());
            clientEntity.setSubclientId(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientId());
            if (entityType == EntityType.SUBCLIENT_ENTITY) {
                return clientEntity;
            }
            return clientEntity;

        }

        private void constructUI() {

            setLayout(new GridBagLayout());
            vmDetailsPanel = new JPanel(new GridBagLayout());
            vmDetailsPanel.setBorder(new TitledBorder(StringBank.Virtual_Machine_Protperties.getI18n()));
            GridBagConstraints panelValueGC = new GridBagConstraints();
            panelValueGC.anchor = GridBagConstraints.WEST;
            panelValueGC.insets = new Insets(5, 15, 5, 10);
            GridBagConstraints panelGC = new GridBagConstraints();
            panelGC.gridwidth = GridBagConstraints.REMAINDER;
            panelGC.weightx = 1.0;
            panelGC.anchor = GridBagConstraints.WEST;
            panelGC.insets = new Insets(5, 5, 5, 20);

            vmDetailsPanel.add(vmNameLb, panelValueGC);

            // This runs in constructUI, which the constructor calls before loadData, so both
            // labels are still empty here and no tooltip is set by this check.
            if ((vmNameValueLb.getText().length()) > 40 || (vmName.getText().length() > 40)) {
                vmNameValueLb.setToolTipText(vmNameValueLb.getText());
                vmName.setToolTipText(vmName.getText());
            }
            // An empty pseudo client name means no linked entity, so the plain label with the
            // not-available text is shown instead of the EntityLabel. loadData fills whichever of
            // the two is chosen here, so both checks must use the same test.
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("") ? vmNameValueLb : vmName,
                    panelGC);

            vmDetailsPanel.add(vmVendorLb, panelValueGC);

            if (vmVendorValueLb.getText().length() > 40) {
                vmVendorValueLb.setToolTipText(vmVendorValueLb.getText());
            }
            vmDetailsPanel.add(vmVendorValueLb, panelGC);

            vmDetailsPanel.add(vmUuidLb, panelValueGC);

            if (vmUuidValueLb.getText().length() > 40) {
                vmUuidValueLb.setToolTipText(vmUuidValueLb.getText());
            }
            vmDetailsPanel.add(vmUuidValueLb, panelGC);

            // Hardware version, host and host version rows exist only for VMware. loadData uses
            // the same test to decide whether to fill them.
            if ((clientInfo.getVmStatusInfo().getVendor() != null)
                    && (clientInfo.getVmStatusInfo().getVendor() == VSVendor.VMW)) {
                vmDetailsPanel.add(vmHardwareVersionLb, panelValueGC);

                if (vmHardwareVersionValueLb.getText().length() > 40) {
                    vmHardwareVersionValueLb.setToolTipText(vmHardwareVersionValueLb.getText());
                }
                vmDetailsPanel.add(vmHardwareVersionValueLb, panelGC);

                vmDetailsPanel.add(vmHostLb, panelValueGC);

                if (vmHostValueLb.getText().length() > 40) {
                    vmHostValueLb.setToolTipText(vmHostValueLb.getText());
                }
                vmDetailsPanel.add(vmHostValueLb, panelGC);

                vmDetailsPanel.add(vmHostVersionLb, panelValueGC);

                if (vmHostVersionValueLb.getText().length() > 40) {
                    vmHostVersionValueLb.setToolTipText(vmHostVersionValueLb.getText());
                }
                vmDetailsPanel.add(vmHostVersionValueLb, panelGC);

            }

            vmDetailsPanel.add(vmVirtualizationClientNameLb, panelValueGC);
            // The first test is for length above zero, not above 40 as in the other rows, so a
            // non-empty plain label always gets a tooltip.
            if ((vmVirtualizationClientNameValueLb.getText().length() > 0) || (virtualClientName.getText().length() > 40)) {
                vmVirtualizationClientNameValueLb.setToolTipText(vmVirtualizationClientNameValueLb.getText());
                virtualClientName.setToolTipText(virtualClientName.getText());
            }
            vmDetailsPanel.add(clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("") ? vmVirtualizationClientNameValueLb : virtualClientName, panelGC);

            vmDetailsPanel.add(vmBackupsetNameLb, panelValueGC);
            if ((vmBackupsetNameValueLb.getText().length() > 40) || (backupsetName.getText().length() > 40)) {
                vmBackupsetNameValueLb.setToolTipText(vmBackupsetNameValueLb.getText());
                backupsetName.setToolTipText(backupsetName.getText());
            }
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName().equals("") ? vmBackupsetNameValueLb : backupsetName,
                    panelGC);

            vmDetailsPanel.add(vmSubclientNameLb, panelValueGC);

            if ((vmSubclientNameValueLb.getText().length() > 40) || (subclientName.getText().length() > 40)) {
                vmSubclientNameValueLb.setToolTipText(vmSubclientNameValueLb.getText());
                subclientName.setToolTipText(subclientName.getText());
            }
            vmDetailsPanel.add(
                    clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName().equals("") ? vmSubclientNameValueLb : subclientName,
                    panelGC);

            GridBagConstraints all = new GridBagConstraints();
            add(vmDetailsPanel, Utilities.getConstraints(all, 0, 0, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
        }

        private void loadData() {
            if (clientInfo != null) {
                if (clientInfo.getVmStatusInfo().getPseudoClient().getClientName().equals("")) {
                    vmVirtualizationClientNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    virtualClientName.setText(clientInfo.getVmStatusInfo().getPseudoClient().getClientName());
                }

                // Here, an empty string rather than null marks a missing value, and each such
                // value is replaced by the not-available text.
                if (clientInfo.getVmStatusInfo().getName().equals("")) {
                    vmNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmName.setText(clientInfo.getVmStatusInfo().getName());
                }

                if (clientInfo.getVmStatusInfo().getStrGUID().equals("")) {
                    vmUuidValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmUuidValueLb.setText(clientInfo.getVmStatusInfo().getStrGUID());
                }
                // Vendor is the one value checked for null, because it is an enum rather than a
                // string.
                if (clientInfo.getVmStatusInfo().getVendor() == null) {
                    vmVendorValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    vmVendorValueLb.setText(EnumUtil.getI18n(clientInfo.getVmStatusInfo().getVendor()));
                }
                if ((clientInfo.getVmStatusInfo().getVendor() != null)
                        && (clientInfo.getVmStatusInfo().getVendor() == VSVendor.VMW)) {
                    if (clientInfo.getVmStatusInfo().getVmHardwareVer().equals("")) {
                        vmHardwareVersionValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHardwareVersionValueLb.setText(clientInfo.getVmStatusInfo().getVmHardwareVer());
                    }
                    if (clientInfo.getVmStatusInfo().getVmHost().equals("")) {
                        vmHostValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHostValueLb.setText(clientInfo.getVmStatusInfo().getVmHost());
                    }
                    if (clientInfo.getVmStatusInfo().getVmHostVersion().equals("")) {
                        vmHostVersionValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                    } else {
                        vmHostVersionValueLb.setText(clientInfo.getVmStatusInfo().getVmHostVersion());
                    }

                }

                if (clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName().equals("")) {
                    vmBackupsetNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    backupsetName.setText(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getBackupsetName());
                }

                if (clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName().equals("")) {
                    vmSubclientNameValueLb.setText(StringBank.NOT_AVAILABLE_1.getI18n());
                } else {
                    subclientName.setText(clientInfo.getVmStatusInfo().getVsaSubClientEntity().getSubclientName());
                }
            }
        }

        /**
         * This panel is read-only, so input is always valid and nothing is copied back to the
         * model.
         */
        @Override
        public boolean isValidInput() {
            return true;
        }

        @Override
        public void updateModelFromView(ClientInfo data) {
        }

        @Override
        public void garbageCollect() {
        }
    }
}
