package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityControllerXML;
import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.vmw.VMNode;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GetAgentPropertiesRequest;
import telnerex.msgs.App.GetAgentPropertiesResponse;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.commcell.operationwindow.OperationWindowDialog;
import telnerex.components.StringBank;
import telnerex.features.supersearch.Util;
import telnerex.ida.NDS.NDSApplicationNode;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.netwareFS.NWApplicationNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.TTApplicationNode;
import telnerex.ida.db2.DB2ApplicationNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.mySql.MySqlApplicationData;
import telnerex.ida.mySql.MySqlApplicationNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.postgresql.PostgreSQLApplicationData;
import telnerex.ida.postgresql.PostgreSQLApplicationNode;
import telnerex.ida.sap.SAPApplicationNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlIDAObject;
import telnerex.ida.sybase.SybaseApplicationData;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Tree node of one client of the CommCell. The client's data is held in a {@link Client}; the
 * node's children are the agents (application types) installed on the client.
 */
public class ClientNode extends CommNetTreeNode
{
    // Application type ids of the file system agents a client browses with.
    /** The menu command that completes the registration of a client (or MediaAgent). */
    public static final String COMPLETE_REGISTRATION = ClientStringBank.Complete_Registration.getI18n();

    /**
     * The end user restores that a browse can be opened for: none, or the clients that a virtual
     * server discovered.
     */
    public enum EndUserRestoreOperation
    {
        NONE,
        VIRTUAL_SERVER_DISCOVERED_CLIENTS
    }

    /** The release id of each major version as a client reports it, e.g. "11.0" (the releases of GalaxyRelease). */
    public static final Map<String, Integer> VER_MAP = new HashMap<String, Integer>();

    static
    {
        for (GalaxyRelease.Release release : GalaxyRelease.Release.values())
        {
            VER_MAP.put(release.name().substring("REL_".length()).replace('_', '.'), release.getEnumValue());
        }
    }

    private static final int WINDOWS_FILE_SYSTEM_APP = 33;
    private static final int UNIX_FILE_SYSTEM_APP = 29;
    private static final int NDS_APP = 10;
    private static final int INFORMIX_APP = 3;

    protected Client client;

    private ClientInfo clientInfo;
    private ActivityController controller;
    private ActivityControllerXML controllerXML;
    private GenericXMLClientProperty xmlClientProperty = new GenericXMLClientProperty();
    private VMStatusInfo vmStatusInfo;
    private VMNode vmNode;
    private IdNameItem proxyForExchange = new IdNameItem(0, "");
    private IdNameItem commserveCacheItem;
    private IdNameItem proxyContentIndexingClient;
    private Vector appPatchStatusItems = new Vector();
    private Vector<IdNameItem> updateAgentsCacheItems = new Vector<IdNameItem>();
    private List clusterClients = new ArrayList();
    private DistributedClusterType distributedClusterType;

    private boolean isClientAlsoCommServer;
    private boolean pseudoRac;
    private boolean noValidIdasPresent;
    private int status;
    private int restoreAppTypeId;
    private int domainId;
    private int cvdPort;
    private int evmgrcPort;
    private int encryptRestoreAccess;
    private int encryptDrToolAccess;
    private int cacheLowWaterMark;
    private int cacheAgingThreshold;
    private int jobResultsThreshold;
    public int m_storePatchLocally = 1;
    private int webServerId;
    public String clientCsHostName = "";
    private String oldClientName = "";
    private String oldHostName = "";
    private String oldCsHostName = "";
    private IdNameItem globalZoneHost;
    private String defaultInterface = "";
    private String dirPath = "";
    public String m_patchDownloadDirectory = "";
    /** The client's name, as getClientName gives it (read by callers as a field). */
    public String clientName;
    public String timeZoneStr = "";
    /** The client's clock ahead of (positive) or behind (negative) the CommServe's, in seconds. */
    public int serverClockSkew;
    public String installDir = "";
    private String baselineStatus = "";
    private String clientOwners = "";
    private String contentStoreMemberServer;
    private String url = "";
    private String username = "";
    private String password = "";
    private String webUrl = "";
    private String webClientForWebServer = "";
    private String adminUrl = "";
    private String endUserUrl = "";
    private String complianceUrl = "";
    private boolean enableOnlineSearching;

    public ClientNode(IContext context, String name, int id)
    {
        this(context, name, name, id);
    }

    public ClientNode(IContext context, String name, String displayName, int id)
    {
        this(context, name, id, new Client(context, name, id));
        client.setDisplayName(displayName);
    }

    public ClientNode(IContext context, String name, int id, Client client)
    {
        super(context, name, true);
        Id = id;
        this.client = client;
        this.clientName = name;
        setColumnValues();
        // the controller of the client's activity control tab (backup and restore)
        controllerXML = new ActivityControllerXML(3, true, true, this, new Vector(), 7452, context);
        GenericEntity controlled = new GenericEntity();
        controlled.setClientId(id);
        controllerXML.setEntity(controlled);
    }

    public ClientNode(IContext context, ClientEntity entity)
    {
        this(context, entity.getClientName(), entity.getDisplayName(), entity.getClientId());
        client.setHostName(entity.getHostName());
    }

    public Client getClient()
    {
        return client;
    }

    /**
     * Takes over the data of a client read again from the server.
     */
    public void updateProperties(Client client)
    {
        this.client = client;
        Id = client.getId();
        if (parent != null)
            parent.renameChild(this, client.getName());
        else
            setUserObject(client.getName());
        setMarkedForDelete(client.isMarkedForDelete());
        setColumnValues();
        notifyAllExplorers(-1);
    }

    /**
     * The client's row in the client lists' tables (AbstractClientGroupNode's columns): name, OS,
     * platform, product version, update status, description, the id where the lists show it, host
     * name, VM name and VM UUID.
     */
    private void setColumnValues()
    {
        properties.clear();
        properties.add(client.getDisplayName() != null && !client.getDisplayName().isEmpty() ? client.getDisplayName()
                : client.getName());
        properties.add(text(client.getOsVersion()));
        properties.add(text(client.getPlatform()));
        properties.add(text(client.getVersion()));
        properties.add(client.getPatchStatusItem() != null ? text(client.getPatchStatusItem().getName()) : "");
        properties.add(text(client.getDescription()));
        if (Utilities.isClientIdEnabledFromClientComputers())
        {
            properties.add(Integer.valueOf(client.getId()));
        }
        properties.add(text(client.getHostName()));
        properties.add(text(client.getVmName()));
        properties.add(text(client.getUuid()));
    }

    private static String text(String value)
    {
        return value == null ? "" : value;
    }

    /**
     * The client entity: the root of the entities of all nodes below this one.
     */
    public CvEntity getEntity()
    {
        // the client group the client is shown under, none under the client computers
        IdNameItem group = getParent() instanceof telnerex.clientgroup.GroupNode
                ? ((CommNetTreeNode) getParent()).getIdNameItem() : new IdNameItem(0, "");
        CvEntity entity = new CvEntity(getContext(), getIdNameItem(), null, null, null, null, group);
        entity.set_type_(EntityType.CLIENT_ENTITY);
        return entity;
    }

    /**
     * Gets the summary of this client (App_SummaryRequest for its entity), as a group node does for
     * its group.
     */
    @Override
    public Object loadSummary()
    {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getId());
        entity.set_type_(EntityType.CLIENT_ENTITY);
        summaryRequest.setEntity(entity);
        return super.loadSummary();
    }

    public ClientEntity getClientEntity()
    {
        ClientEntity entity = new ClientEntity();
        entity.setClientId(getId());
        entity.setClientName(getClientName());
        entity.setHostName(getHostName());
        entity.setDisplayName(getDisplayName());
        return entity;
    }

    /**
     * The agents of the client are asked from the server; one child per agent.
     */
    public void loadFromServer()
    {
        GetAgentPropertiesRequest request = new GetAgentPropertiesRequest();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getId());
        entity.set_type_(EntityType.APPTYPE_ENTITY);
        request.getAssociation().getEntity().add(entity);
        try
        {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            if (response instanceof GetAgentPropertiesResponse)
            {
                // The node is loading (its children were removed first): the ids added so far are
                // kept here, as getChildOfId would wait for this load to end.
                java.util.Set<Integer> added = new java.util.HashSet<Integer>();
                for (IDAInfo info : ((GetAgentPropertiesResponse) response).getAgentProperties())
                {
                    int appTypeId = info.getIdaEntity().getApplicationId();
                    if (added.add(appTypeId))
                        addSorted(newApplicationNode(appTypeId, info.getIdaEntity().getAppName()));
                }
            }
        }
        catch (Exception e)
        {
            Logger.instance().println(Logger.ERROR, new Object[] { e });
        }
        isVirgin = false;
        releaseLock();
    }

    /**
     * The node of an agent of the client: the file system agents (Windows, Unix, NetWare and Linux
     * OES, NDS, image level, serverless) have nodes of their own kind, the others the common one.
     */
    protected ApplicationNode newApplicationNode(int appTypeId, String name)
    {
        if (GUIMessage.isWindowsFileSystemIDA(appTypeId))
            return new TTApplicationNode(getContext(), name, appTypeId);
        if (GUIMessage.isUnixFileSystem(appTypeId))
            return new UnixApplicationNode(getContext(), appTypeId, name);
        if (GUIMessage.isNetwareOrLinuxOesFileSystem(appTypeId))
            return new NWApplicationNode(getContext(), appTypeId, name);
        if (appTypeId == NDS_APP)
            return new NDSApplicationNode(getContext(), name);
        if (GUIMessage.isImageIDA(appTypeId))
            return new ImageFSApplicationNode(getContext(), name, appTypeId);
        if (GUIMessage.isServerlessIda(appTypeId))
            return new ServerlessApplicationNode(getContext(), name, appTypeId);
        ApplicationNode agent = newAgentNode(appTypeId, name);
        return agent != null ? agent : new ApplicationNode(getContext(), name, appTypeId);
    }

    /**
     * The node of an agent of its own kind other than a file system's: the database agents (Oracle
     * with RAC, SAP for Oracle and SAP HANA, SAP for MaxDB, SQL Server, DB2 and DB2 DPF, Sybase,
     * Informix, MySQL, PostgreSQL); null for the others.
     */
    private ApplicationNode newAgentNode(int appTypeId, String name)
    {
        if (GUIMessage.isOracleAppType(appTypeId) || GUIMessage.isSapHANAGroup(appTypeId))
            return new OApplicationNode(getContext(), appTypeId, name);
        if (GUIMessage.isSAPApptype(appTypeId))
            return new SAPApplicationNode(getContext(), appTypeId, name);
        if (GUIMessage.isSqlServerAppType(appTypeId))
        {
            SelfAppIdItem agent = new SelfAppIdItem(getContext(), getId(), appTypeId, 0, 0, 0,
                    new IdNameItem(appTypeId, name));
            agent.setClientIdNameItem(getIdNameItem());
            agent.setAppTypeIdNameItem(new IdNameItem(appTypeId, name));
            SqlIDAObject ida = new SqlIDAObject();
            ida.m_appIdItem = agent;
            return new CVSqlApplicationNode(getContext(), ida);
        }
        if (AppTypes.APPGRP_SQL.isIdExists(appTypeId))
            return new SqlApplicationNode(getContext(), appTypeId, name);
        if (GUIMessage.isDB2AppType(appTypeId))
            return new DB2ApplicationNode(getContext(), name, appTypeId);
        if (GUIMessage.isSybaseAppType(appTypeId))
            return new SybaseApplicationNode(getContext(), applicationData(new SybaseApplicationData(), appTypeId, name));
        if (GUIMessage.isMySqlAppType(appTypeId))
            return new MySqlApplicationNode(getContext(), (MySqlApplicationData) applicationData(new MySqlApplicationData(),
                    appTypeId, name));
        if (AppTypes.APPGRP_POSTGRES.isIdExists(appTypeId))
            return new PostgreSQLApplicationNode(getContext(), (PostgreSQLApplicationData) applicationData(
                    new PostgreSQLApplicationData(), appTypeId, name));
        if (appTypeId == INFORMIX_APP)
            return new InfApplicationNode(getContext(), appTypeId, name);
        if (GUIMessage.isVirtualServerIDA(appTypeId))
            return new telnerex.ida.idas.vmw.VSApplicationNode(getContext(), name, appTypeId);
        return null;
    }

    /** The data of an agent whose node takes it (Sybase, MySQL, PostgreSQL): the agent's entity, named. */
    private SybaseApplicationData applicationData(SybaseApplicationData data, int appTypeId, String name)
    {
        CvEntity agent = new CvEntity(getContext(), getId(), appTypeId, 0, 0, 0);
        agent.setClientIdNameItem(getIdNameItem());
        agent.setAppTypeIdNameItem(new IdNameItem(appTypeId, name));
        data.setAppId(agent);
        data.setIsUnixOS(isUnixOS());
        return data;
    }

    /**
     * The client's menu: All Tasks (find, the operation window, de-configure; re-configure for a
     * de-configured client), View (its job history and schedules) and properties.
     */
    public String[] getPopupStrings()
    {
        if (RuntimeContext.isRightClickMenuOptionsRestricted() || GUIMessage.isSpecialUser())
            return new String[0];
        List<String> l = new ArrayList<String>();
        l.add(StringBank.ALL_TASKS.getI18n() + "->");
        l.add(Util.isCIFindMenu(this));
        if (isMarkedForDelete())
            l.add(Utilities.RECONFIGURE);
        else
        {
            l.add(Utilities.getOperationWindowsMenu());
            l.add(Utilities.CLEANCLIENT);
        }
        l.add("<-");
        l.add(StringBank.VIEW_1.getI18n() + "->");
        l.add(StringBank.VIEW_JOB_HISTORY_1.getI18n());
        l.add(Utilities.SCHEDULES);
        l.add("<-");
        l.add(Utilities.PROPERTIES);
        return l.toArray(new String[l.size()]);
    }

    public void menuAction(String command)
    {
        if (command.equals(Utilities.PROPERTIES))
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    propertyAction(null);
                }
            });
        else if (command.equals(StringBank.VIEW_JOB_HISTORY_1.getI18n()))
            new JobHistoryFilterDialog(this, getId(), 0, 0, 0, 0).setVisible(true);
        else if (command.equals(Utilities.CLEANCLIENT) || command.equals(Utilities.RECONFIGURE))
            Utilities.cleanClient(getContext(), getClientName(), getClientName(), getId(), 4, 0, 0,
                    command.equals(Utilities.CLEANCLIENT) ? 1 : 0);
        else if (command.equals(Utilities.getOperationWindowsMenu()))
            new OperationWindowDialog(getEntity()).setVisible(true);
        else
            super.menuAction(command);
    }

    /**
     * The full properties of the client, read from the server; null when the server answers none.
     */
    public ClientInfo loadClientProperties()
    {
        GetClientPropertiesRequest request = new GetClientPropertiesRequest();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getId());
        request.getAssociation().getEntity().add(entity);
        Object ret = XMLServerObject.sendRquestObject(getContext(), request, new GetClientPropertiesResponse(), false);
        if (ret instanceof GetClientPropertiesResponse
                && ((GetClientPropertiesResponse) ret).getClientProperties().size() > 0)
        {
            clientInfo = (ClientInfo) ((GetClientPropertiesResponse) ret).getClientProperties().get(0);
        }
        return clientInfo;
    }

    /**
     * Reads the client's properties into this node.
     */
    public void getSelfProperty()
    {
        ClientInfo info = loadClientProperties();
        if (info != null && info.getVmStatusInfo() != null)
            vmStatusInfo = info.getVmStatusInfo();
    }

    public boolean lockClient()
    {
        return lock.getLock(this);
    }

    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public void updateStatus(int status)
    {
        this.status = status;
        client.setActivityStatus(status);
        notifyAllExplorers(-1);
    }

    public void refreshAfterStateChange(ClientNode node, boolean reloadChildren, boolean reloadProperties)
    {
        if (reloadProperties)
            node.getSelfProperty();
        if (reloadChildren)
            node.reloadChildren();
        node.notifyAllExplorers(-1);
    }

    public CommNetTreeNode getChildOfClass(Class clazz)
    {
        populate();
        for (Enumeration e = children(); e.hasMoreElements();)
        {
            Object child = e.nextElement();
            if (clazz.isInstance(child))
                return (CommNetTreeNode) child;
        }
        return null;
    }

    /**
     * Whether an agent of the given application type is installed, i.e. is a child of this node.
     */
    public boolean isAgentExists(int appTypeId)
    {
        return getChildOfId(appTypeId) != null;
    }

    public boolean isPackageAvailable(int packageId)
    {
        return client.getInstalledAgentsList().contains(String.valueOf(packageId));
    }

    public boolean isLicenseConfigured(int appTypeId)
    {
        IdNameItem[] licenses = client.getConfiguredLicenses();
        if (licenses == null)
            return false;
        for (IdNameItem license : licenses)
            if (license.getId() == appTypeId)
                return true;
        return false;
    }

    public boolean isFileSystemAgentExists()
    {
        return isAgentExists(WINDOWS_FILE_SYSTEM_APP) || isAgentExists(UNIX_FILE_SYSTEM_APP);
    }

    public boolean isVSAInstalled()
    {
        return isAgentExists(106);
    }

    public boolean isNDMPAgentInstalledOnClient()
    {
        return isAgentExists(13);
    }

    public boolean isContainsCDRAgent()
    {
        return isAgentExists(59);
    }

    public boolean isContainsSharepointDoc()
    {
        return isAgentExists(78);
    }

    public boolean isDCInstalled()
    {
        return isAgentExists(84);
    }

    public int getFileSysAppId()
    {
        return isAgentExists(WINDOWS_FILE_SYSTEM_APP) ? WINDOWS_FILE_SYSTEM_APP : 0;
    }

    public int getUnixApp()
    {
        return UNIX_FILE_SYSTEM_APP;
    }

    public int getBrowseAppType()
    {
        return isUnixOS() ? getUnixApp() : WINDOWS_FILE_SYSTEM_APP;
    }

    public ApplicationNode getApplicationNode(int appTypeId)
    {
        return (ApplicationNode) getChildOfId(appTypeId);
    }

    /**
     * Opens the browse of the client's file system for the caller.
     */
    public void clientBrowse(String title, Object caller, boolean showFiles, boolean multiSelect)
    {
        telnerex.client.clientbrowse.ClientBrowseDialog.showDialog(getContext(), this, title, caller, showFiles,
                multiSelect);
    }

    public void propertyAction(Vector<Enum> tabsToShow)
    {
        ClientInfo info = loadClientProperties();
        if (info == null)
            return;
        // no tabs named: the dialog with all its tabs
        ClientPropertyDialogXML dialog = tabsToShow == null
                ? new ClientPropertyDialogXML(this, info, true, isNasClient(), false)
                : new ClientPropertyDialogXML(this, info, true, isNasClient(), false, tabsToShow);
        dialog.setVisible(true);
    }

    public void deConfigureApptypeLicense(int appTypeId, String reason)
    {
        // releases the license of one agent of this client, not the client's
        ReleaseLicenseReq req = new ReleaseLicenseReq();
        req.setClientEntity(ClientsUtil.getClientEntity(getId(), getClientName(), ""));
        LicInfo lic = new LicInfo();
        lic.setAppType(appTypeId);
        lic.setLicenseType(0);
        lic.setLicenseName(reason);
        Vector<LicInfo> licenses = new Vector<LicInfo>();
        licenses.add(lic);
        req.setLicenseTypes(licenses);
        req.setIsClientLevelOperation(false);
        XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), "");
        reloadChildren();
    }

    public void resetInstallPackageInfoList()
    {
        client.setInstalledAgentsList("");
    }

    // -- name, version and type --------------------------------------------------------

    public String getName()
    {
        return client.getName();
    }

    /**
     * Enabling IntelliSnap on a client enables it for all its agents: the names of the client's
     * agents that do not support that (SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported),
     * or "" when there are none.
     */
    public String validateClientIntellisnapEnabling(IClient client)
    {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++)
        {
            if (getChildAt(i) instanceof ApplicationNode)
            {
                ApplicationNode app = (ApplicationNode) getChildAt(i);
                if (!SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported(app.getId()))
                {
                    names.append(names.length() > 0 ? ", " : "").append(app.getName());
                }
            }
        }
        return names.toString();
    }

    /** Sets up a newly registered client as a roaming client (one that reaches the CommServe through its gateway). */
    public static void configureRoamingClient(IContext context, int clientId)
    {
        CommCellRuntimeContext.instance(context).getGUIServer().configureRoamingClient(clientId);
    }

    /** The Oracle browse type of this client: 1 Windows, 2 Unix (the Oracle dialogs' CV_DEFAULT_APPTYPE_OS_*). */
    public int getOracleClientBrowseAppTypeId(int appTypeId)
    {
        return isWindowsOS() ? 1 : 2;
    }

    public String getClientName()
    {
        return client.getName();
    }

    public void setClientName(String name)
    {
        client.setName(name);
        clientName = name;
        setUserObject(name);
    }

    public String getDisplayName()
    {
        return client.getDisplayName();
    }

    public String getClientHostName()
    {
        return client.getHostName();
    }

    public String getHostName()
    {
        return client.getHostName();
    }

    public void setHostName(String hostName)
    {
        client.setHostName(hostName);
    }

    public int getOSType()
    {
        return client.getOsType();
    }

    public void setOSType(int osType)
    {
        client.setOsType(osType);
    }

    public String getOSVersion()
    {
        return client.getOsVersion();
    }

    public String getPlatform()
    {
        return client.getPlatform();
    }

    public String getVersion()
    {
        return client.getVersion();
    }

    public int getVersionID()
    {
        return client.getVersionId();
    }

    public String getManagementVersion()
    {
        return client.getManagementVersion();
    }

    public int getPriority()
    {
        return client.getPriority();
    }

    public int getClientFlag()
    {
        return client.getClientFlag();
    }

    public void setClientFlag(int flag)
    {
        client.setClientFlag(flag);
    }

    public ClientType getClientType()
    {
        if (client.getPsudoClientInfo() == null)
            return null;
        return client.getPsudoClientInfo().getClientType();
    }

    public DistributedClusterType getDistributedClusterType()
    {
        return distributedClusterType;
    }

    public String getClientVersionForSharePoint()
    {
        return getVersion();
    }

    /**
     * Compares the service pack of the client's version ("11.0.0(BUILD80)", "SP12", ...) with the
     * given one.
     */
    public boolean isSPLevelhigherThan(String servicePack)
    {
        return servicePackOf(getVersion()) > Integer.parseInt(servicePack.trim());
    }

    public boolean isEqualOrHigherThanVersion(String version)
    {
        return servicePackOf(getVersion()) >= servicePackOf(version);
    }

    private static int servicePackOf(String version)
    {
        if (version == null)
            return 0;
        // "SP12" or "11.12.0": the service pack follows "SP", else it is the second number
        String digits = version.matches(".*SP\\d+.*") ? version.replaceAll(".*SP(\\d+).*", "$1")
                : version.replaceAll("^\\d+\\.(\\d+).*", "$1");
        try
        {
            return Integer.parseInt(digits.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public boolean is100OrMoreRecentClient()
    {
        return ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getId());
    }

    public boolean is110OrMoreRecentClient()
    {
        return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getId());
    }

    public boolean isVirtualAnd70OrRecentClient()
    {
        return isVirtual() && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(getId());
    }

    // -- operating system ---------------------------------------------------------------

    public boolean isUnixOS()
    {
        return GUIMessage.isUnixOS(getOSType());
    }

    public boolean isWindowsOS()
    {
        return GUIMessage.isWindowsOS(getOSType());
    }

    public boolean isNetwareOS()
    {
        return GUIMessage.isNetwareOS(getOSType());
    }

    public boolean isMacOS()
    {
        return GUIMessage.isMacOs(getOSType());
    }

    public boolean isNAS_OS()
    {
        return GUIMessage.isNasOS(getOSType());
    }

    public boolean isNasClient()
    {
        return client.isNasClient();
    }

    public boolean isWinXPClient()
    {
        return isWindowsOS() && getOSVersion() != null && getOSVersion().contains("XP");
    }

    public boolean isDotNetOS()
    {
        return isWindowsOS() && !isWinXPClient();
    }

    public boolean isWinFs()
    {
        return isAgentExists(WINDOWS_FILE_SYSTEM_APP);
    }

    public boolean isUnixFs()
    {
        return isAgentExists(UNIX_FILE_SYSTEM_APP);
    }

    public boolean isUnixQSnapClient()
    {
        return isUnixOS() && client.isQsnapInstalled() > 0;
    }

    public boolean isCXBFUnixClient()
    {
        return isUnixQSnapClient();
    }

    // -- NAS filers ----------------------------------------------------------------------

    private VendorType getNasVendor()
    {
        if (client.getPsudoClientInfo() == null || client.getPsudoClientInfo().getNasClientProperties() == null)
            return VendorType.NONE;
        return client.getPsudoClientInfo().getNasClientProperties().getVendorType();
    }

    public boolean isEMCNAS()
    {
        return getNasVendor() == VendorType.EMC_Celerra;
    }

    public boolean isCenteraNAS()
    {
        return getNasVendor() == VendorType.EMC_Centera;
    }

    public boolean isChameleon()
    {
        return getNasVendor() == VendorType.ONStor;
    }

    public boolean isBLUEARC_FILER_OS()
    {
        return getNasVendor() == VendorType.BlueArc;
    }

    public boolean isHITACHI_FILER_OS()
    {
        return getNasVendor() == VendorType.Hitachi;
    }

    public boolean isDinoStorNAS()
    {
        return getNasVendor() == VendorType.DinoStor;
    }

    public boolean isGENERIC_FILER_OS()
    {
        return getNasVendor() == VendorType.Generic_NDMP_Server;
    }

    public boolean isANFClient()
    {
        return getNasVendor() == VendorType.AzureNetAppFiles;
    }

    public boolean isNutanixClient()
    {
        return client.isPseudoNutanix() || getNasVendor() == VendorType.Nutanix;
    }

    public boolean isNetworkShareClient(int clientId)
    {
        return client.isNonNdmpFilerClient() || getClientType() == ClientType.NON_NDMP_CLIENT;
    }

    public NDMPCapabilities getNDMPCapabilities()
    {
        return new NDMPCapabilities(client.getCapabilities());
    }

    // -- kinds of clients ----------------------------------------------------------------

    public boolean isCommCellPackageAbsent()
    {
        return client.isCommCellPackageAbsent();
    }

    public boolean isPseudoDAGClient()
    {
        return client.isClientMarkedPsuedoDAG();
    }

    public boolean isClientMarkedPsuedoDb2DPF()
    {
        return client.isClientMarkedPsuedoDPF();
    }

    public void setClientMarkedPsuedoDb2DPF(boolean pseudo)
    {
        client.setClientMarkedPsuedoDPF(pseudo);
    }

    public boolean isClientMarkedPsuedoRac()
    {
        return client.isClientMarkedPsuedoRac();
    }

    public void setClientMarkedPsuedoRac(boolean pseudo)
    {
        client.setClientMarkedPsuedoRac(pseudo);
    }

    public boolean isClientMarkedPsuedoSAPHANA()
    {
        return client.isPseudoSAPHANA();
    }

    public boolean isClientMarkedPseudoMSSQLAG()
    {
        return client.isPseudoMSSQLAG();
    }

    public boolean isPseudoMSSQLAG()
    {
        return client.isPseudoMSSQLAG();
    }

    public boolean isRefrenceCopyClient()
    {
        return client.isReferenceCopyClient();
    }

    public boolean isPseudoCloudConnectorClient()
    {
        return client.isPseudoCloudConnectorClient();
    }

    public boolean isPseudoVmwareClient()
    {
        return client.isPseudoVmwareClient();
    }

    public boolean isPseudoSRMClient()
    {
        return client.isPseudoSRMClient();
    }

    public boolean isPseudoVS()
    {
        return client.isPseudoVS();
    }

    public boolean isPseudoSharePoint()
    {
        return client.isPseudoSharePoint();
    }

    public boolean isPseudoExchange()
    {
        return client.isPseudoExchange();
    }

    public boolean isPseudoExchangeOnePass()
    {
        return client.isPseudoExchangeOnePass();
    }

    public boolean isPseudoDistributedClient()
    {
        return client.isPseudoDistributedClient();
    }

    public boolean isPsuedoClient()
    {
        return client.isPsuedoClient();
    }

    public boolean isPseudoAmazonClient()
    {
        return client.getVendor() == VSVendor.AMAZON;
    }

    public boolean isOffice365Client()
    {
        return getClientType() == ClientType.OFFICE_365_CLIENT;
    }

    public boolean isCloudDBClient()
    {
        return client.getClientAppType() == ClientAppType.CLOUDDB;
    }

    public boolean isPgCluster()
    {
        return client.isPgCluster();
    }

    public boolean isopenVMSClient()
    {
        return client.isOpenVMSClient();
    }

    public boolean isiSeriesClient()
    {
        return client.isiSeriesClient();
    }

    public boolean isIBMiOrOpenVMSPseudoClient()
    {
        return isCommCellPackageAbsent() && (isiSeriesClient() || isopenVMSClient());
    }

    public boolean isPseudoClientWithNamesCanHaveSpaces()
    {
        return isPseudoCloudConnectorClient() || isOffice365Client() || isPseudoVmwareClient();
    }

    public boolean isClusterClient()
    {
        return getClientType() == ClientType.WINDOWS_CLUSTER_CLIENT || getClientType() == ClientType.UNIX_CLUSTER_CLIENT;
    }

    public boolean isVirtual()
    {
        return client.getPhysicalClientForVirtualNode() != null;
    }

    public boolean isVirtualClient()
    {
        return isVirtual();
    }

    public int getPhysicalClientIDForVirtualNode()
    {
        IdNameItem physical = client.getPhysicalClientForVirtualNode();
        return physical == null ? 0 : physical.getId();
    }

    public boolean isDummyClient()
    {
        return client.isDummyClientForFirewallSetup();
    }

    public boolean isHideTabForSpecialClient()
    {
        return isMiniSRMClient() || isEdcDiscoveredClient() || isVirtualServerDiscoveredClient();
    }

    public boolean isSpecialClient()
    {
        return isLogicalClient() || isHideTabForSpecialClient();
    }

    public boolean isSoftwareUnInstalled()
    {
        return client.isRestoreOnly();
    }

    public boolean isPreconfiguredClient()
    {
        return client.isUnLicensedWithoutSoftware();
    }

    public boolean isSrmNasAgentOnlyInstalled()
    {
        return isPseudoSRMClient() && isNasClient();
    }

    public boolean isLogicalClient()
    {
        return client.isLogicalClient();
    }

    public boolean isUnlicensedClient()
    {
        return client.isUnlicensedClient();
    }

    public boolean isMiniSRMClient()
    {
        return client.isMiniSRMClient();
    }

    public boolean isEdcDiscoveredClient()
    {
        return client.isEdcDiscoveredClient();
    }

    public boolean isEdgeDriveClient()
    {
        return client.isEdgeDriveClient();
    }

    public boolean isVirtualServerDiscoveredClient()
    {
        return client.isVirtualServerDiscoveredClient();
    }

    public boolean isPersonalWorkStation()
    {
        return client.isPersonalWorkstation();
    }

    public boolean isCaseManagerClient()
    {
        return client.isCaseManagerClient();
    }

    public boolean isComputeServerClient()
    {
        return client.isComputeServerClient();
    }

    public boolean isIndexServerClient()
    {
        return client.isIndexServerClient();
    }

    public boolean isIndexServerPoolClient()
    {
        return client.isIndexServerPoolClient();
    }

    public boolean isCtreeServerClient()
    {
        return client.isCtreeServerClient();
    }

    public boolean isNFSObjectStoreClient()
    {
        return client.isNFSObjectStoreClient();
    }

    public boolean isRemoteCommcellClientForRestore()
    {
        return client.isRemoteCommcellClientForRestore();
    }

    public boolean isAddInClient()
    {
        return client.isAddInClient();
    }

    public boolean isLocked()
    {
        return client.isLocked();
    }

    public boolean isDesktopServerInstalled()
    {
        return client.isDesktopServerInstalled();
    }

    public boolean isClientAlsoMediaAgent()
    {
        return client.isMediaAgent();
    }

    public boolean getIsClientAlsoCommServer()
    {
        return isClientAlsoCommServer || client.isCommServer();
    }

    public void setIsClientAlsoCommServer(boolean isCommServer)
    {
        isClientAlsoCommServer = isCommServer;
    }

    public boolean isHostnameSupported()
    {
        return !isLogicalClient();
    }

    public boolean isCheckReadinessSupported()
    {
        return !isLogicalClient() && !isMarkedForDelete();
    }

    public void setNoValidIdasPresent(boolean noValidIdas)
    {
        client.setNoValidIdasPresent(noValidIdas);
    }

    public int getFirstCloudDBClientId()
    {
        return getId();
    }

    public int getFirstAzureClientId()
    {
        return getId();
    }

    // -- encryption ----------------------------------------------------------------------

    public boolean isEncryptionOn()
    {
        return client.getEncryptFlag() != 0;
    }

    public boolean isSynthFullOptionOn()
    {
        return (client.getClientFlag() & 0x2) != 0;
    }

    public IdIdItem getEncTypeKeyLen()
    {
        return client.getEncTypeKeyLen();
    }

    public int getEncryptRestoreAccess()
    {
        return encryptRestoreAccess;
    }

    public int getEncryptDrToolAccess()
    {
        return encryptDrToolAccess;
    }

    // -- other properties --------------------------------------------------------------

    public IdNameItem getActiveNode()
    {
        return client.getActiveNode();
    }

    public String getAlternateCachePartition()
    {
        return client.getAlternateCachePartition();
    }

    public int getCollectDelegateInfo()
    {
        return client.getCollectDelegateInfo();
    }

    public int getDoNotSingleinstanceEmail()
    {
        return client.getDoNotSingleinstanceEmail();
    }

    public IdNameItem[] getConfiguredLicenses()
    {
        return client.getConfiguredLicenses();
    }

    public int getContentIndexingRecurrenceIntervalInHours()
    {
        return client.getContentIndexingRecurrenceIntervalInHours();
    }

    public int getEnableContentIndexing()
    {
        return client.getEnableContentIndexing();
    }

    public int getEnableSnapBackups()
    {
        return client.getEnableSnapBackups();
    }

    public int getFileLevelAnalytics()
    {
        return client.getFileLevelAnalytics();
    }

    public String getJobResUserName()
    {
        return client.getJobResUserName();
    }

    public IdNameItem getNasProxyMediaAgent()
    {
        return client.getNasProxyMediaAgent();
    }

    public ActivityController getController()
    {
        return controller;
    }

    public ActivityControllerXML getControllerXML()
    {
        return controllerXML;
    }

    public GenericXMLClientProperty getXmlClientProperty()
    {
        return xmlClientProperty;
    }

    public VMStatusInfo getVMStatusInfo()
    {
        return vmStatusInfo;
    }

    public void setVMNode(VMNode vmNode)
    {
        this.vmNode = vmNode;
    }

    public List getClusterClients()
    {
        return clusterClients;
    }

    public Vector getAppPatchStatusItem()
    {
        return appPatchStatusItems;
    }

    public Vector<IdNameItem> getUpdateAgentsCacheItem()
    {
        return updateAgentsCacheItems;
    }

    public IdNameItem getCommserveCacheItem()
    {
        return commserveCacheItem;
    }

    public IdNameItem getProxyContentIndexingClient()
    {
        return proxyContentIndexingClient;
    }

    public IdNameItem getProxyForExchange()
    {
        return proxyForExchange;
    }

    public void setProxyForExchange(IdNameItem proxy)
    {
        proxyForExchange = proxy;
    }

    public String getContentStoreMemberServer()
    {
        return contentStoreMemberServer;
    }

    public int getRestoreAppTypeId()
    {
        return restoreAppTypeId;
    }

    public void setRestoreAppTypeId(int appTypeId)
    {
        restoreAppTypeId = appTypeId;
    }

    public int getDomainId()
    {
        return domainId;
    }

    public int getCvdPort()
    {
        return cvdPort;
    }

    public int getEvmgrcPort()
    {
        return evmgrcPort;
    }

    public int getCacheLowWaterMark()
    {
        return cacheLowWaterMark;
    }

    public int getCacheAgingThreshold()
    {
        return cacheAgingThreshold;
    }

    public int geJobResultsThreshold()
    {
        return jobResultsThreshold;
    }

    public int getStorePatchLocally()
    {
        return m_storePatchLocally;
    }

    public String getPatchDownloadDirectory()
    {
        return m_patchDownloadDirectory;
    }

    public String getBaselineStatus()
    {
        return baselineStatus;
    }

    public String getClientOwners()
    {
        return clientOwners;
    }

    public String getDefaultInterface()
    {
        return defaultInterface;
    }

    public String getDirPath()
    {
        return dirPath;
    }

    public IdNameItem getGlobalZoneHost()
    {
        return globalZoneHost;
    }

    public void setGlobalZoneHost(IdNameItem host)
    {
        globalZoneHost = host;
    }

    public void setAlternateCachePartition(String partition)
    {
        client.setAlternateCachePartition(partition);
    }

    public void setContentIndexingRecurrenceIntervalInHours(int hours)
    {
        client.setContentIndexingRecurrenceIntervalInHours(hours);
    }

    public void setDoNotSingleinstanceEmail(int value)
    {
        client.setDoNotSingleinstanceEmail(value);
    }

    public void setCollectDelegateInfo(int value)
    {
        client.setCollectDelegateInfo(value);
    }

    public void setOldClientName(String name)
    {
        oldClientName = name;
    }

    public void setOldHostName(String name)
    {
        oldHostName = name;
    }

    public void setOldCsHostName(String name)
    {
        oldCsHostName = name;
    }

    public void setClientCsHostName(String name)
    {
        clientCsHostName = name;
    }

    public boolean isEnableOnlineSearching()
    {
        return enableOnlineSearching;
    }

    public String getUrl()
    {
        return url;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    public int getWebServerId()
    {
        return webServerId;
    }

    public String getWebUrl()
    {
        return webUrl;
    }

    public String getWebClientForWebServer()
    {
        return webClientForWebServer;
    }

    public String getAdminUrl()
    {
        return adminUrl;
    }

    public String getEndUserUrl()
    {
        return endUserUrl;
    }

    public String getComplianceUrl()
    {
        return complianceUrl;
    }

    public boolean isPackageInstalled(int packageId)
    {
        return isPackageAvailable(packageId);
    }

    public boolean isHACClusterClient()
    {
        return client.isHACClusterClient();
    }

    public boolean isGrcMigratedClient()
    {
        return client.isGrcMigratedClient();
    }

    public void setClientHostName(String hostName)
    {
        client.setHostName(hostName);
    }

    public void setVersionID(int versionId)
    {
        client.setVersionId(versionId);
    }

    public boolean isLessThan90Client()
    {
        return !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getId());
    }

    public boolean isSolarisOS()
    {
        return GUIMessage.isSolarisOS(getOSType());
    }

    public int getSnapBackupsMaInstalled()
    {
        return client.getSnapMa_installed();
    }

    public boolean isIndexingV2PgClient()
    {
        return client.isIndexingV2();
    }

    public boolean isBrowseSupported()
    {
        return !isLogicalClient() || isNasClient();
    }

    /**
     * Asks the server to stop and restart the services of the client.
     */
    public void sendRestartRequest()
    {
        ClientInfo info = loadClientProperties();
        if (info == null)
            return;
        info.getClientProps().setRestartService(true);
        SetClientPropertiesRequest request = new SetClientPropertiesRequest();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getId());
        entity.setClientName(getClientName());
        entity.set_type_(EntityType.CLIENT_ENTITY);
        request.getAssociation().getEntity().add(entity);
        request.setClientProperties(info);
        XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, BaseFrame.instance(), "");
    }

    /**
     * The name of the operating system as shown: "SunOS" stands for Solaris.
     */
    public static String hardCodeSUNOS(String osName)
    {
        if (osName != null && osName.trim().equalsIgnoreCase("SunOS"))
            return "Solaris";
        return osName;
    }
}
