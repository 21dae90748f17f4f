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

@SuppressWarnings("serial")
public class ClientPropertyDialogXML extends PDialog implements  TabEnableDisableListener, ObserverEx,  SaveasScriptListener, 
                IDataManager{


    ClientNode clientNode;
    private final boolean editable;
    private final boolean isNasClientComputer;
    public String oldClientName;
    public String oldHostName;
    public String oldCsHostName;
    protected boolean serverResponded;
    public static final int TIME_OUT_PERIOD = 2 * 60 * 1000;

    ClientInfo clientInfo;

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
    boolean firewallVisited = false;
    private String preVisitedFwConfig = null;
    private AdvancedClientLevelPanelXML advancedPanel;

    private WorkstationSettingsPanel wbaSettingsPanel;

    boolean isAdvancedOkButtonPressed = false;

    private WebserverUrlsPanelXML webUrlPanel;
    private final Vector<ClientEntity> webServers = new Vector<ClientEntity>();

    AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;

    private LogSettingsPanel logSettingsPanel;

    boolean registryVisited = false;
    String preVisitedRegistryString = null;
    private final int NASNetappOs = 16;
    private DeduplicationPanel dedupPanel;
    private DataLossProtectPanel dataLossProtectPanel;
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
    boolean isClientNameChanged = false;
    private CheckboxListPriorityPanel cloudConnectorMemberServerPanel;
    private boolean owaEnablerInstalled = false;
    CVTabbedPane advTabbedPane;
    boolean setClusterClientFocused = false;
    EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;
    private OracleStorageClientSPPanel oracleCloudSpPanel;
    private boolean isAddedWithMainTab = false;

    public static class IndexServerLanguageWrapper {
        private IndexServerLanguage indexServerLanguage;
        public IndexServerLanguage getIndexServerLanguage() {
            return indexServerLanguage;
        }

        public IndexServerLanguageWrapper(final IndexServerLanguage indexServerLanguage) {
            this.indexServerLanguage = indexServerLanguage;
        }

        @Override
        public String toString() {
            return EnumUtil.getI18n(indexServerLanguage);
        }
    }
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
    private JPanel pseudoClientInformationPanel = null;
    public String oldClientDisplayName = "";
    private boolean isClientDisplayNameChanged = false;
    private boolean isClientNameChangedAllowed = Utilities.getRegistryKeyValue("bAllowModifyClientName", false);
    private IndexServerPanel indexServerPanel;
    private boolean isClientNameFieldUpdateRequired = true;
    private boolean isDisplayNameFieldUpdateRequired = true;
    private boolean isHostNameNameFieldUpdateRequired = true;
    private boolean isCHostNameNameFieldUpdateRequired = true;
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

}
