/*
 * Represents one SQL instance as a node in the console tree. It loads the instance's subclients
 * from the IDA service into child nodes and into the instance object's database and file/filegroup
 * lists. It also builds the node's right-click menu and turns each chosen menu string into a
 * dialog, wizard or server request. Menus are flat string lists: an entry ending in "->" opens a
 * submenu, "<-" closes it, an empty string is a separator, and null marks a hidden item that
 * addMenuItems drops. menuAction matches the chosen string against the same localized constants
 * used to build those menus, so a label added to one side must also be handled on the other. The
 * instance object is the shared state: its app id item, timestamp, subclient vectors and instance
 * flags feed both the menus and every new subclient built here.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.ParagraphText;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.FeatureFactory;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.IdaUtils;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.services.BackupsetObject;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.subclient.IMSSQLCContext;
import telnerex.ida.common.subclient.SqlServerSubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.db.DataMaskingDialog;
import telnerex.ida.db.DataMaskingMonitor;
import telnerex.ida.migration.MigrationWizard;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetSQLClientInstanceReq;
import telnerex.msgs.App.GetSQLClientInstanceRsp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SQLClientType;
import telnerex.msgs.App.SqlClientInfo;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.BrowseRecoveryPoints;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Tree node for a single SQL instance. Its logical children are CVSqlSubclientNode objects, and it
 * serves paragraph text for the table view by delegating to those children by index.
 */
public class CVSqlInstanceNode extends CommNetTreeNode implements ParagraphText {
    /**
     * Threshold for isSQLVersion10orMore, compared against the leading number of the version name
     * before its first dot.
     */
    public static final int VER10 = 10;
    private static String defaultString = StringBank.EXPLORE.getI18n();
    protected static final String RECOVER_SQL_SERVER = SqlStringBank.Recover_SQL_Server.getI18n();
    /**
     * Looked up in the All Tasks list by getPopupStrings so that separators can be placed around
     * it.
     */
    protected static final String NEW_DATAABSES = SqlStringBank.New_Databases.getI18n();
    /**
     * Label that replaces CREATE_CLONE in the popup; menuAction also recognises it and routes it
     * to browseAction with the clone flag set.
     */
    static final String CLONE = JobmanagerStringBank.Instant_Clone.getI18n();
    /**
     * Only the two-argument constructor assigns this; the three-argument constructor leaves it
     * null.
     */
    SQLIDAService m_idaService = null;
    SqlInstanceObject m_instanceObject;
    /**
     * Fetched from the service in the constructor and again on each non-empty reload; a copy of it
     * is always the first element of the database subclient list built in loadFromServer.
     */
    SqlSubclientObject doNotBackupSubclient = null;
    /**
     * Set by menuAction just before browseAction, true only for the CLONE command, so it records
     * the kind of the last browse requested.
     */
    private boolean isClone = false;

    /**
     * Full constructor: it resolves the SQL IDA service, reads the instance's backup sets and
     * treats the first one as the default. The list must hold at least one entry, because get(0)
     * throws on an empty list.
     */
    public CVSqlInstanceNode(IContext ctx, SqlInstanceObject instanceObject) {
        super(ctx, instanceObject.getAppIdItem().getId(), instanceObject.getAppIdItem().getName(), false);
        m_idaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);
        m_instanceObject = instanceObject;
        List backupsets = m_idaService.getBackupsets(m_instanceObject.m_appIdItem, false, true);
        BackupsetObject defaultBackupSet = (BackupsetObject) backupsets.get(0);
        // The entity type is set before the copy is taken below, so the do-not-backup lookup
        // receives an instance-typed item.
        m_instanceObject.m_appIdItem.set_type_(EntityType.INSTANCE_ENTITY);
        // Stores the default backup set's id/name pair in slot 6 of the instance's app id item.
        // That makes getBackupSetIdNameItem usable later, for example by backupAction.
        m_instanceObject.m_appIdItem.setIdNameItem(6,
                defaultBackupSet.getAppIdItem().getBackupSetIdNameItem());
        // get 'do_not_backup_subclient' option object
        doNotBackupSubclient = m_idaService.getDoNotBackupsubclient((SelfAppIdItem) m_instanceObject.m_appIdItem.getCopy());
        // Seeds the instance timestamp from the do-not-backup object; new subclients built later
        // copy this value.
        m_instanceObject.m_timeStamp = doNotBackupSubclient.m_timeStamp;
        setMarkedForDelete(instanceObject.m_markedForDelete);
        // init must run after m_instanceObject is assigned, because updateProperties reads the
        // version from it.
        init();
    }

    /**
     * Lightweight constructor that makes no server calls. The service, the default backup set and
     * the do-not-backup subclient are not loaded, and the timestamp keeps whatever the instance
     * object already holds. The isModded value is not read.
     */
    public CVSqlInstanceNode(IContext ctx, SqlInstanceObject instanceObject, boolean isModded) {
        super(ctx, instanceObject.getAppIdItem().getId(), instanceObject.getAppIdItem().getName(), false);

        m_instanceObject = instanceObject;
        m_instanceObject.m_appIdItem.set_type_(EntityType.INSTANCE_ENTITY);
        setMarkedForDelete(instanceObject.m_markedForDelete);
        init();
    }

    /**
     * Picks the tree icon in three steps. It starts from the plain instance icon. If the first
     * BACKUP entry in the activity-control options is disabled, it overlays the backup-disabled
     * marker. A marked-for-delete instance then overrides both with the offline icon.
     */
    public Icon getTreeIcon() {
        String name = "sqlInstanceIcon";
        ImageIcon icon = ImageManager.getInstance().getIcon(name);
        List<ActivityControlOptions> acList = m_instanceObject.activityControl.getActivityControlOptions();
        for (ActivityControlOptions option : acList) {
            if (option.getActivityType() != EntityActivityType.BACKUP) {
                continue;
            }
            if (!option.getEnableActivityType()) {
                icon = ImageManager.getInstance().getOverlayedImage(name, "backup_activity_disabled",
                        true);
            }
            // Stops at the first BACKUP option, whether or not it was disabled, so any later
            // BACKUP entries are ignored.
            break;
        }
        if (isMarkedForDelete()) {
            icon = ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon");
        }
        return icon;
    }

    /**
     * Defines three standard table columns and one advanced column for the subclient list, then
     * fills the property values.
     */
    private void init() {
    	columnNames.add(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.add(StringBank.TYPE.getI18n());
        columnNames.add(StringBank.STORAGE_POLICY.getI18n());
        addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
        updateProperties();
    }

    public SqlInstanceObject getInstanceObject() {
        return m_instanceObject;
    }

    /**
     * Rebuilds the two property values, display name then version, and tells every explorer view
     * to refresh, passing -1.
     */
    public void updateProperties() {
        properties.clear();
        properties.addElement(toString());
        properties.addElement(getVersion());
        notifyAllExplorers(-1);
    }

    public String getVersion() {
        return m_instanceObject.m_version.getName();
    }

    /**
     * Parses the major version from the version name. For example, "10.50.1600" is cut to "10" and
     * gives true, while "9.00" gives 9 and false. A name with no dot is parsed whole. A name that
     * is not numeric, or that starts with a dot, leaves iVer at 0 and gives false.
     */
    public boolean isSQLVersion10orMore() {
    	String sVer = getVersion();
    	if(sVer.indexOf(".") >0) {
    		sVer = sVer.substring(0, sVer.indexOf("."));
    	}
    	int iVer = 0;
    	try {
    		iVer = Integer.parseInt(sVer);
    	}
    	catch (NumberFormatException ex) {
    		// do nothing	
    	}
    	return iVer >= VER10;
    }
    
    public String getInstalledDate() {
        return m_instanceObject.m_installedDate;
    }

    public SelfAppIdItem getSelfAppIdItem() {
        return m_instanceObject.getAppIdItem();
    }

    public CvEntity getEntity() {
        return m_instanceObject.getAppIdItem();
    }

    public IdNameItem getClient() {
        return m_instanceObject.getAppIdItem().getClientIdNameItem();
    }

    public int getClientId() {
        return m_instanceObject.getAppIdItem().getClientId();
    }

    /**
     * Always returns the constant 81, the same value used to look up the IDA service in the
     * constructor. getAppTypeId reads the entity instead.
     */
    public int getApplicationId() {
        return 81;
    }

    /**
     * Returns an empty string rather than null when no department is set.
     */
    public String getDepartmentString() {
        if (m_instanceObject.m_department != null) {
            return m_instanceObject.m_department.toString();
        }
        return "";
    }

    public IdIdNameItem getDepartment() {
        return m_instanceObject.m_department;
    }

    /**
     * Drops every child node before reloading, so loadFromServer can add subclient nodes without
     * finding duplicates.
     */
    public synchronized void refresh(Object userObject) {
        this.removeAll();
        this.reloadChildren();
    }

    public boolean getVSSOption() {
        return m_instanceObject.m_useVSSOption;
    }

    /**
     * Rebuilds the subclient data only when the service reports that backup sets are unsupported.
     * A null or empty result leaves the existing vectors and children as they are. Whatever the
     * outcome, the lock is released and the status and progress are reset at the end.
     */
    public void loadFromServer() {
        if (!m_idaService.isBackupSetSupported()) {
            XmlSummaryItemHandler xmlItemHander = new XmlSummaryItemHandler();
            Vector subclients = m_idaService.getSubClients(m_instanceObject.getAppIdItem(), true, true, xmlItemHander);
            this.setXmlSummaryItemHandler(xmlItemHander);
            if (subclients == null || subclients.size() <= 0) {
                // do nothing
            }
            else {
                if (m_instanceObject.m_databaseSubclients == null) {
                    m_instanceObject.m_databaseSubclients = new Vector();
                }
                if (m_instanceObject.m_ffgSubclients == null) {
                    m_instanceObject.m_ffgSubclients = new Vector();
                }
                // Both vectors are emptied before refilling, so repeated loads do not accumulate
                // entries; the do-not-backup copy is then re-added as the first database entry.
                m_instanceObject.m_databaseSubclients.removeAllElements();
                m_instanceObject.m_ffgSubclients.removeAllElements();
                // get 'do_not_backup_subclient' option object
                doNotBackupSubclient = m_idaService.getDoNotBackupsubclient((SelfAppIdItem) m_instanceObject.m_appIdItem
                        .getCopy());
                m_instanceObject.m_databaseSubclients.addElement(doNotBackupSubclient.getCopy());
                int saListLen = subclients.size();
                for (int i = 0; i < saListLen; i++) {
                    SqlSubclientObject saObj = (SqlSubclientObject) subclients.get(i);
                    saObj.getAppIdItem().set_type_(EntityType.SUBCLIENT_ENTITY);
                    // Overwritten for each subclient, so the instance ends up with the timestamp
                    // of the last subclient in the list.
                    m_instanceObject.m_timeStamp = saObj.m_timeStamp;
                    // Sorts by type. Type 2 goes to the file/filegroup list. Type 3 goes into
                    // neither list but still gets a child node. Any other value is forced to 1 and
                    // goes to the database list. For example, types [2,5,3] give one
                    // file/filegroup entry, database entries for do-not-backup plus the second
                    // subclient (now type 1), and three child nodes.
                    if (saObj.m_subclientType == 2) {
                        m_instanceObject.m_ffgSubclients.add(saObj.getCopy());
                    }
                    else if (saObj.m_subclientType != 3) {
                        // The type is coerced before getCopy, so the stored copy and the node
                        // below both see 1.
                        saObj.m_subclientType = 1;
                        m_instanceObject.m_databaseSubclients.add(saObj.getCopy());
                    }
                    // add subclient node to instance
                    CVSqlSubclientNode saNode = new CVSqlSubclientNode(getContext(), saObj);
                    saNode.setMarkedForDelete(saObj.m_markedForDelete);
                    // set subclient type
                    if (saObj.m_subclientType == 2) {
                        saNode.setSqlSubclientType(SqlSubClientType.FILE_FILEGROUP);
                    }
                    else if (saObj.m_subclientType == 1) {
                        saNode.setSqlSubclientType(SqlSubClientType.DATABASE);
                    }
                    this.addLogicalChild(saNode);
                }
                // sort tree children
                this.sortChildren();
            }
        }

        releaseLock();
        this.notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }
    
    /**
     * Loads children at most once. Nothing happens while allPopulate is false. The node loads only
     * when it is still virgin and not already loading, and isLoading is set first so that a second
     * call during the load is a no-op.
     */
    public synchronized void populate() {
        if (!allPopulate)
            return;
        RuntimeContext.setRequestStatusMessage();
        if (!isVirgin && !isLoading) {
            // do nothing
        }
        else {
            if (!isLoading) {
                isLoading = true;
                loadChildren();
            }
        }
        RuntimeContext.resetStatusMessage();
    }

    protected boolean isDeleteMenuExists() {
        return true;
    }
    
    /**
     * Builds the All Tasks items. Special users get a fixed list of three items. For everyone
     * else, hidden items are null placeholders so the array keeps a fixed shape. The replication
     * pair is wrapped in "->"/"<-" to form a nested submenu.
     */
    protected List getAllTasksMenus() {
        if (GUIMessage.isSpecialUser()) {
            return new ArrayList(Arrays.asList(new String[] { StringBank.RESTORE.getI18n(),
                    BackupSetNode.getCloneEnvMenu(getClientId(), getContext()),
                    BackupSetNode.getBrowseSnapsMenu(getClientId(), getContext()) }));
        }
        ClientNode configuredNode = getClientNode();

        // The fixed array is wrapped in a new ArrayList because getPopupStrings later inserts
        // separators into it and addMenuItems removes nulls, and the list from Arrays.asList
        // cannot grow or shrink.
        List alTaskItem = new ArrayList(
                Arrays.asList(new String[] {

                        isMarkedForDelete() ? null : StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
                        StringBank.RESTORE.getI18n(),
                        isReplicationSupported() ? getReplicationString() + "->" : null,
                        isReplicationSupported() ? getReplicateVMString() : null,
                        isReplicationSupported() ? "<-" : null,

                        (isSQLAWSInstance() || isSQLAzureInstance() || isSQLUnix()) ? null : BackupSetNode
                                .getCloneEnvMenu(this.getClientId(), this.getContext()),
                        (isSQLAWSInstance() || isSQLAzureInstance() || isSQLUnix()) ? null : BackupSetNode
                                .getBrowseSnapsMenu(this.getClientId(), this.getContext()),

                        (configuredNode.is110OrMoreRecentClient() && !isSQLUnix() && !isSQLAWSInstance()
                                && !isSQLAzureInstance() && !this.getInstanceObject().isSqlAnalysiServer()) ? DatabrowseStringBank.ListRecoveryPoints
                                .getI18n() : null,
                        getMigrateToCloudMenu(),
                        IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(), isMarkedForDelete()),
                        isDeleteMenuExists() ? StringBank.DELETE.getI18n() : null,
                        (((CommNetTreeNode) getParent()).isMarkedForDelete() && this.isMarkedForDelete()) ? null : Utilities
                                .getFindMediaMenuString(), Utilities.getOperationWindowsMenu() }));

        // The data masking submenu is added only for an 11-or-later client of the SQL Server app
        // type running Windows, and only when the instance is a database engine.
        if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(this.getClientId()) && GUIMessage.isSqlServerAppType((this.getAppTypeId()))
                && isSQLWindows() && this.getInstanceObject() != null
                && this.getInstanceObject().isSqlDatabaseEngine()) {
            alTaskItem.add(IdaStringBank.Data_Masking.getI18n() + "->");
            alTaskItem.add(StringBank.CONFIGURE_POLICY.getI18n());
            alTaskItem.add(IdaStringBank.Manage_Policies.getI18n());
            // adding run menu item
            alTaskItem.add(IdaStringBank.Run.getI18n());
            alTaskItem.add("<-");
        }

        return alTaskItem;
    }

    /**
     * Asks the server for the SQL client records of this client and instance. A RemoteException is
     * printed and, like a null response, yields null, so callers must handle null.
     */
    protected List<SqlClientInfo> getAGClientInfo() {
        GetSQLClientInstanceReq req = new GetSQLClientInstanceReq();
        req.setClientId(this.getClientId());
        req.setInstanceid(this.getEntity().getInstanceId());
        GetSQLClientInstanceRsp rsp = null;
        try {
            rsp = (GetSQLClientInstanceRsp) XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        if (rsp != null) {
            return rsp.getSqlClient();
        } else {
            return null;
        }
    }

    /**
     * Replication needs all of the following: the entity's application id equal to 81, an
     * 11-or-later client, and client version "9" or higher (or, for a pseudo AG client, an AG
     * version of at least 9). It must also not be a cloud or analysis-server instance.
     */
    protected boolean isReplicationSupported() {
        ClientNode configuredNode = ClientsNode.instance(this.getContext()).getClientForId(this.getClientId());
        // Stays 0 for clients that are not pseudo AG, so the AG version test can only pass for
        // pseudo AG clients.
        Integer version = 0;
        if (configuredNode.isPseudoMSSQLAG()) {
            List<SqlClientInfo> clientInfoList = getAGClientInfo();
            if (clientInfoList != null && clientInfoList.size() > 0) {
                SqlClientInfo info = (SqlClientInfo) clientInfoList.get(0);
                String spName = info.getSpVersion();
                if (spName != null && spName.length() > 0) {
                    // Only the text before the first space is parsed; for example, "12 x" yields
                    // 12. A prefix that is not numeric makes Integer.valueOf throw
                    // NumberFormatException out of this method.
                    String strSPVer = spName;
                    int indx = spName.indexOf(" ");
                    if (indx > 0) {
                        strSPVer = spName.substring(0, indx);
                    }
                    version = Integer.valueOf(strSPVer);

                }

            }
        }
        return this.getAppTypeId() == 81 && ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(this.getClientId())
                && ((configuredNode.isEqualOrHigherThanVersion("9")) || (configuredNode.isPseudoMSSQLAG() && (version.intValue() >= 9)))
                && !isSQLAWSInstance() && !isSQLAzureInstance() && !this.getInstanceObject().isSqlAnalysiServer();

    }

    protected String getReplicationString() {
        return StringBank.REPLICATION.getI18n();
    }

    protected String getReplicateVMString() {
        return StringBank.REPLICATION_CONFIG.getI18n();
    }

    public boolean isMarkedForDelete() {
        return m_instanceObject.m_markedForDelete;
    }

    /**
     * Returns null to hide the item; addMenuItems drops it. The item is offered only for an
     * 11.0-or-later client that is not logical, on an instance that is neither cloud, Unix nor
     * analysis server.
     */
    public String getMigrateToCloudMenu() {
        ClientNode configuredNode = getClientNode();
        if (configuredNode != null && configuredNode.is110OrMoreRecentClient() && !configuredNode.isLogicalClient()
                && !isSQLAzureInstance() && !isSQLUnix() && !isSQLAWSInstance()
                && !this.getInstanceObject().isSqlAnalysiServer())
            return IdaStringBank.MIGRATE_TO_CLOUD.getI18n();
        else
            return null;
    }

    /**
     * Returns null for special users, which makes addMenuItems skip the whole View submenu rather
     * than showing an empty one.
     */
    protected List getViewsMenu() {
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        return new ArrayList(Arrays.asList(new String[] { Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_RESTORE_HISTORY,
                isMarkedForDelete() ? null : StringBank.VIEW_SCHEDULES.getI18n() }));
    }

    /**
     * The Database item is always offered to non-special users. File/Filegroup also requires an
     * instance that is not 7.x, AG or cloud, and the bEnableCreateFFGSubclient console key.
     */
    protected List getNewSubclientMenu() {
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        return new ArrayList(Arrays.asList(new String[] {
                StringBank.DATABASE.getI18n(),
                (isSql70() || isMSSQLAG() || isSQLAzureInstance() || isSQLAWSInstance()) ? null : (Utilities
                        .isConsoleKeyEnabled("bEnableCreateFFGSubclient") ? SqlStringBank.File26File_Group
                        .getI18n() : null) }));
    }

    protected boolean isMSSQLAG() {
        // Check if this is MSSQL AG client.
        ClientNode configuredNode = ClientsNode.instance(this.getContext()).getClientForId(this.getClientId());
        // Uses isClientMarkedPseudoMSSQLAG, while isSQLUnix and isReplicationSupported test
        // isPseudoMSSQLAG.
        if (configuredNode != null && configuredNode.isClientMarkedPseudoMSSQLAG()) {
            return true;
        }

        return false;
    }

    /**
     * For a pseudo AG client, this makes a server round trip. It returns false as soon as any
     * member has a non-null client type other than MSSQL_AG and an OS of "Windows", matched
     * ignoring case. Otherwise it returns true, including for an empty list. A null list gives
     * false. Other clients are judged by their Unix OS flag.
     */
    public boolean isSQLUnix() {
        ClientNode configuredNode = ClientsNode.instance(this.getContext()).getClientForId(this.getClientId());
        if (configuredNode.isPseudoMSSQLAG()) {
            List<SqlClientInfo> clientInfoList = getAGClientInfo();
            if (clientInfoList == null)
                return false;
            for (SqlClientInfo info : clientInfoList) {
                if (info.getCType() != null && info.getOsType() != null
                        && info.getCType() != SQLClientType.MSSQL_AG
                        && info.getOsType().equalsIgnoreCase("Windows")) {
                    return false;
                }
            }
            return true;
        }
        if (configuredNode != null && configuredNode.isUnixOS()) {
            return true;
        }
        return false;
    }

    public boolean isSQLWindows() {
        ClientNode configuredNode = ClientsNode.instance(this.getContext()).getClientForId(this.getClientId());
        if (configuredNode != null && configuredNode.isWindowsOS()) {
            return true;
        } else
            return false;
    }

    /**
     * True only when the client is 11.0 or later and also passes isEqualOrHigherThanVersion("4");
     * a client that cannot be found gives false.
     */
    protected boolean is110SP4OrMoreRecentClient() {
        ClientNode configuredNode = ClientsNode.instance(this.getContext()).getClientForId(this.getClientId());
        if (configuredNode != null) {
            return (configuredNode.is110OrMoreRecentClient() && configuredNode.isEqualOrHigherThanVersion("4"));
        } else
            return false;
    }

    /**
     * Matches any version name beginning with "7.", such as "7.00".
     */
    protected boolean isSql70() {
        return m_instanceObject.m_version.getName().startsWith("7.");
    }

    /**
     * Returned as-is and appended last by getPopupStrings; for special users that appended value
     * is null.
     */
    protected String getPropertyMenu() {
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        return Utilities.PROPERTIES;
    }

    /**
     * In restricted right-click mode, a flat three-entry list is returned without using
     * addMenuItems. Otherwise the popup is assembled as All Tasks, View, New Subclient, optionally
     * New Archive Subclient, then Properties. Clone and List Snaps are adjusted afterwards on the
     * flattened list, so contains/remove also see items inside submenus.
     */
    public String[] getPopupStrings() {
        if (RuntimeContext.isRightClickMenuOptionsRestricted()
                && GUIMessage.isSqlServerAppType(getApplicationId())) {
            return new String[] { StringBank.ALL_TASKS.getI18n() + "->",
                    isMarkedForDelete() ? null : StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
                    StringBank.RESTORE.getI18n() };
        }

        ArrayList list = new ArrayList();
        List allTasks = getAllTasksMenus();

        if (allTasks != null) {
            // When Backup All Subclients is the first task and other items follow, a separator is
            // inserted right after it.
            if (allTasks.indexOf(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) == 0 && allTasks.size() > 1) {
                allTasks.add(1, "");
            }
            // Puts separators on both sides of NEW_DATAABSES unless it is first or last. Inserting
            // after it first keeps indx valid for the second insert. For example, at index 3 of 8
            // items, "" goes to 4 and then to 3, leaving the item at 4 between two separators.
            int indx = allTasks.indexOf(NEW_DATAABSES);
            if (indx > 0 && indx != (allTasks.size() - 1)) {
                allTasks.add(indx + 1, "");
                allTasks.add(indx, "");

            }
        }

        if (allTasks != null) {
            // Appends Restore to Disk when the application group supports it; otherwise an empty
            // string is appended, which acts as a trailing separator.
            allTasks.add(GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getApplicationId()) ? StringBank.restore_to_disk
                    .getI18n() : "");
        }
        addMenuItems(list, allTasks, StringBank.ALL_TASKS.getI18n());

        addMenuItems(list, getViewsMenu(), StringBank.VIEW_1.getI18n());
        
        //Remove List Snaps from Instances when it is SQL Unix or any cloud SQL.
        if ((isSQLAzureInstance() || isSQLAWSInstance() || isSQLUnix())
                && list.contains(TreenodeStringBank.List_Snaps.getI18n())) {
            list.remove(TreenodeStringBank.List_Snaps.getI18n());
        }
       // Replace Create Clone with Instant Clone.
        if(list.contains(StringBank.CREATE_CLONE.getI18n())){
        	list.remove(StringBank.CREATE_CLONE.getI18n());
        	list.add(CLONE);
        }
        
        // Analysis-server instances get New Subclient as a single item instead of a submenu, and
        // lose List Snaps and the clone item. menuAction handles that single item by creating a
        // database-type subclient.
        if (this.getInstanceObject().isSqlAnalysiServer()) {
            list.add(StringBank.NEW_SUBCLIENT.getI18n());
            if (list.contains(TreenodeStringBank.List_Snaps.getI18n())) {
                list.remove(TreenodeStringBank.List_Snaps.getI18n());
            }
            if (list.contains(CLONE))
                list.remove(CLONE);
        } else {
            addMenuItems(list, getNewSubclientMenu(), StringBank.NEW_SUBCLIENT.getI18n());
        }

        // The archive subclient item needs the bAllowDBArchiveCreation console setting (default
        // false), an 11.0 SP4-or-later client and a plain on-premises Windows database instance.
        if (((Boolean) Utilities.getConsoleSettingKeyValue("bAllowDBArchiveCreation", false)).booleanValue() && is110SP4OrMoreRecentClient()
                && !this.getInstanceObject().isSqlAnalysiServer() && !isSQLUnix() && !isMSSQLAG()
                && !isSQLAzureInstance() && !isSQLAWSInstance()) {
            list.add(StringBank.NEW_ARCHIVE_SUBCLIENT.getI18n());
            allTasks.add("");
        }

        list.add(getPropertyMenu());
        return (String[]) ((String[]) list.toArray(new String[list.size()]));
    }

    /**
     * Removes nulls from retVal in place, which changes the caller's list, and then wraps what
     * remains in a submenu. For example, [A, null, B] with key K adds "K->", A, B, "<-". A list
     * that is null or holds only nulls adds nothing. Empty strings are kept as separators.
     */
    private void addMenuItems(List op, List retVal, String parentKey) {
        if (retVal == null) {
            return;
        }
        Iterator it = retVal.iterator();
        while (it.hasNext()) {
            if (it.next() == null) {
                it.remove();
            }
        }
        if (retVal.size() < 1) {
            return;
        }
        op.add(parentKey + "->");
        op.addAll(retVal);
        op.add("<-");
    }

    private void createNewSubclient(int SubTyp) {
        createNewSubclient(false, SubTyp);
    }

    /**
     * Builds an unsaved subclient from a copy of the instance's app id item. Slot 7 and the
     * id/name are reset to -1 with an empty name, and the entity type is set to 6. The node gets
     * this instance as its parent but is not added as a child.
     */
    private void createNewSubclient(boolean demand, int SubTyp) {
        SqlSubclientObject saObj = new SqlSubclientObject();
        SelfAppIdItem appItem = (SelfAppIdItem) m_instanceObject.getAppIdItem().getCopy();
        saObj.m_appIdItem = appItem;
        saObj.m_timeStamp = m_instanceObject.m_timeStamp;
        saObj.m_subclientType = SubTyp;

        appItem.setIdNameItem(7, new IdNameItem(-1, ""));
        appItem.setIdName(new IdNameItem(-1, ""));
        appItem.setEntityType(6);
        saObj.isOnDemand = demand;
        saObj.m_appIdItem.set_type_(EntityType.SUBCLIENT_ENTITY);
        saObj.m_appIdItem.setAppName(getAppTypeName());
        CVSqlSubclientNode saNode = new CVSqlSubclientNode(getContext(), saObj);
        saNode.setParent(this);
        Vector subClients;
        // The copy of the file/filegroup list is chosen for type 2 and the database list for every
        // other type; it is only used by the legacy dialog branch below.
        if (SubTyp == 2) {
            subClients = m_instanceObject.getFFGSubclientsCopy();
        }
        else {
            subClients = m_instanceObject.getDatabaseSubclientsCopy();
        }
        // Database and file/filegroup subclients on instances that are neither analysis server nor
        // Azure open the XML property dialog. This context is built with the new node's lock
        // result. Type 3, analysis-server and Azure cases use the legacy
        // CVSqlSubclientPropertyDialog with the sibling list.
        if (!this.m_instanceObject.isSqlAnalysiServer()
                && !this.m_instanceObject.isSqlAzureInstance()
                && (SubTyp == 1 || SubTyp == 2)) {
            IMSSQLCContext ctx = (IMSSQLCContext) SubclientContextFactory.getControlContext(
                    ICContext.ContextType.SqlServer, SubClientType.REGULAR, saNode, saNode.getLock());
            // Any type other than 1 reaching this point is 2, so file/filegroup is the default and
            // only type 1 switches it to database.
            SqlSubClientType subClientType = SqlSubClientType.FILE_FILEGROUP;
            if (SubTyp == 1) {
                subClientType = SqlSubClientType.DATABASE;
            }
            ctx.setSqlSubClientType(subClientType);
            SqlServerSubClientPropertyDialogXml.showDialog(ctx);
        }
        else {
      
            new CVSqlSubclientPropertyDialog(saNode, subClients, true).setVisible(true);
        }

    }
    
    /**
     * Opens the data masking monitor feature for this instance, built from the same client,
     * application and instance fields as getGenericEntity.
     */
    private void dataMaskingMonitorAction(){
    	DataMaskingMonitor DM = new DataMaskingMonitor(this.getContext(),this.getGenericEntity());
    	FeatureFactory.getFactory().showFeature(DM.createFeature(), false);
    }
    
    /**
     * Lets the user pick a browse target. Only a CVSqlBrowseInstanceNode result is accepted: its
     * root is flagged as a stand-alone data masking job and a restore action is then run on it.
     * Any other result does nothing.
     */
    private void dataMaskingRunAction(){
    	
    	BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(false, false, this, false);
        browseOptionDialog.setAppID(getAppTypeId());
        browseOptionDialog.setShowDialog(true);
        CommNetTreeNode dataMaskingNode = browseOptionDialog.getRoot();
        if (dataMaskingNode instanceof CVSqlBrowseInstanceNode) {
         CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)dataMaskingNode;
         ClientRootNode2 rootNode = (ClientRootNode2) node.getRoot();
         rootNode.setDataMaskingStandAloneJob(true);
         RestoreAction action = new RestoreAction(node);
         action.actionPerformed(null);
        }
    }
    
    /**
     * Copies client, application and instance ids and names from the entity; unlike the entity
     * built in SendDeleteReq, no entity type is set.
     */
    public GenericEntity getGenericEntity(){
    	GenericEntity entity = new GenericEntity();
    	entity.setClientId(this.getEntity().getClientId());
    	entity.setClientName(this.getEntity().getClientName());
    	entity.setApplicationId(this.getEntity().getApplicationId());
    	entity.setAppName(this.getEntity().getAppName());
    	entity.setInstanceId(this.getEntity().getInstanceId());
    	entity.setInstanceName(this.getEntity().getInstanceName());
    	return entity;
    }
     
    public void dataMaskingAction(){
    	// Starts the dialog with a new, empty DBDMPolicy.
    	DataMaskingDialog DM = new DataMaskingDialog(this.getContext(),this.getGenericEntity(), new DBDMPolicy());
    	DM.setVisible(true);
    	
    }
    
    /**
     * Dispatches by exact string comparison with the localized labels, so the first matching
     * branch wins and anything unmatched goes to the parent class. New On Demand Subclient creates
     * a database-type subclient with the on-demand flag set.
     */
    public void menuAction(String cmd) {
        if (cmd.equals(SqlStringBank.New_On_Demand_Subclient.getI18n())) {
            this.createNewSubclient(true, 1);
        }
        else if (cmd.equals(StringBank.DATABASE.getI18n())) {
            this.createNewSubclient(1);
        }
        else if (cmd.equals(SqlStringBank.File26File_Group.getI18n())) {
            this.createNewSubclient(2);
        }
        else if (cmd.equals(Utilities.EXPLORE)) {
            exploreAction();
        }
        else if (cmd.equals(Utilities.PROPERTIES)) {
            propertyAction();
        }
        else if (cmd.equals(StringBank.NEW_SUBCLIENT.getI18n())) {
            if (this.getInstanceObject().isSqlAnalysiServer())
                this.createNewSubclient(1);
            else
                newAction();
        } else if (cmd.equals(StringBank.NEW_ARCHIVE_SUBCLIENT.getI18n())) {
            executeNewDBArchiveSubclientActionInNewThread();
        } else if (UserPreferences.instance().isOldScheduler()
                && ((cmd.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()) || cmd
                        .equals(StringBank.BACKUP_SQL_SERVER_1.getI18n())))) {
            backupAction();
        }
        else if (cmd.equals(StringBank.BROWSE.getI18n()) || cmd.equals(StringBank.BROWSE_BACKUP_DATA.getI18n())
                || cmd.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n())
                || cmd.equals(StringBank.BROWSE_SQL_INSTANCE_1.getI18n())
                || cmd.equals(StringBank.RESTORE.getI18n()) 
                || cmd.equals(CLONE)) {
        	if(cmd.equals(CLONE)){
        		isClone = true;
        	}
        	else
    		{
        		isClone = false;
    		}
            // All browse, restore and clone labels share one path; only CLONE sets the clone flag,
            // and advanced browse is always requested.
            browseAction(isClone, true);
        } 
        else if (cmd.equals(BackupSetNode.BROWSE_SNAPS_DURING_BACKUP)) {
            // Snapshot browsing is started for this entity with all four numeric arguments set to
            // 0 and the default domain id.
            BackupSetNode.BrowseSnaps browseSnaps = new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            browseSnaps.actionPerformed(null);
        }
        else if (cmd.equals(SqlStringBank.Restore_Sybase_Server.getI18n())) {
            restoreAction();
        }
        else if (cmd.equals(StringBank.DELETE.getI18n())) {
            deleteAction();
        }
        else if (cmd.equals(Utilities.VIEW_BACKUP_HISTORY)) {
            viewBackupHistoryAction();
        }
        else if (cmd.equals(Utilities.VIEW_RESTORE_HISTORY)) {
            viewRestoreHistoryAction();
        }
        else if (cmd.equals(StringBank.restore_to_disk.getI18n())) {
            executeRestoreToDisk(this.getClientId(), this.getApplicationId(), this.getInstanceId(), this
                    .getBackupSetId());
        }

        else if (cmd.equals(IdaStringBank.MIGRATE_TO_CLOUD.getI18n())) {
            new MigrationWizard(null, this);
        }
        
        else if (cmd.equals(Utilities.VIEW_SCHEDULES)) {
            scheduledJobAction();
        }   
        else if (cmd.equals(StringBank.REPLICATION_CONFIG.getI18n()))
        {
          replicationAction(false,false,TaskOperationType.SITE_REPLICATION);
        }
        else if(cmd.equals(DatabrowseStringBank.ListRecoveryPoints.getI18n())){
        	new BrowseRecoveryPoints(this.getContext(), this.getEntity(), this).actionPerformed(null);
        }
        else if (cmd.equals(StringBank.CONFIGURE_POLICY.getI18n()))
        {
          dataMaskingAction();
        }
        else if (cmd.equals(IdaStringBank.Manage_Policies.getI18n()))
        {
          dataMaskingMonitorAction();
        }
        else if (cmd.equals(IdaStringBank.Run.getI18n()))
        {
          dataMaskingRunAction();
        }
        else if(cmd.equals(StringBank.DECONFIGURE.getI18n())) {
        	deconfigureAction();	
        }
        else if(cmd.equals(ComponentsStringBank.ReConfigure.getI18n())) {
        	reconfigureAction();
        }
        else {
            super.menuAction(cmd);
        }
    }

    protected void reconfigureAction() {
        IdaUtils.reconfigureInstance(getContext(), getEntity(), this);
    }

    protected void deconfigureAction() {
        IdaUtils.deconfigureInstance(getContext(), getEntity(), this);
    }

    /**
     * Returns the application id from the entity, falling back to the parent node's id.
     */

    public int getAppTypeId() {
        // Without a parent and without an entity, 0 is returned.
        CvEntity entity = this.getEntity();
        if (entity != null) {
            return entity.getApplicationId();
        }
        else {
            if (this.getParent() == null) {
                return 0;
            }
            else {
                return ((CommNetTreeNode) (CommNetTreeNode) this.getParent()).getId();
            }
        }
    }

    /***
     * This Method Returns Application Name
     */

    private String getAppTypeName() {
        // Returns null when neither this node nor its parent has an entity; createNewSubclient
        // stores this value as the new subclient's app name.
        CvEntity entity = this.getEntity();
        if (entity != null) {
            return entity.getAppName();
        }
        else {
            if (this.getParent() == null) {
                return null;
            }
            else if ((((CommNetTreeNode) (CommNetTreeNode) this.getParent()).getEntity() != null)) {
                return ((CommNetTreeNode) (CommNetTreeNode) this.getParent()).getEntity().getAppName();
            }
            else {
                return null;
            }
        }

    }

    /**
     * Same browse-and-run pattern as the data masking run, except that the chosen root receives
     * the given task operation type and the action event carries the command "Replication". The
     * isReplicationBackupJob argument is not read.
     */
    public void replicationAction(boolean isReplicationBackupJob, boolean isFromToolBar, TaskOperationType taskType) {
        BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(false, false, this, isFromToolBar);
        browseOptionDialog.setAppID(getAppTypeId());
        browseOptionDialog.setShowDialog(true);
        CommNetTreeNode replicationNode = browseOptionDialog.getRoot();
        if (replicationNode instanceof CVSqlBrowseInstanceNode) {
            ClientRootNode2 rootNode = (ClientRootNode2) replicationNode.getRoot();
            rootNode.setTaskOperationType(taskType);
            RestoreAction action = new RestoreAction((CVSqlBrowseInstanceNode) replicationNode);
            action.actionPerformed(new ActionEvent(new Object(), 0, "Replication"));
        }
    }

    public void viewBackupHistoryAction() {
        viewBackupHistoryActionInNewThread();
    }

    public void viewBackupHistoryActionInNewThread() {
        // The history filter dialog is built and shown on a shared pool thread rather than the
        // caller's thread, with this node's Id as the instance id and both trailing arguments 0.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                (new BackupJobHistoryFilterDialog(CVSqlInstanceNode.this, CVSqlInstanceNode.this.m_instanceObject
                        .getAppIdItem().getClientId(), CVSqlInstanceNode.this.m_instanceObject.getAppIdItem()
                        .getApplicationId(), CVSqlInstanceNode.this.Id, 0, 0)).setVisible(true);
            }
        });
    }

    public void viewRestoreHistoryAction() {
        viewRestoreHistoryActionInNewThread();
    }

    /**
     * Locks the owning client node, found among the clients by client id, and on success copies
     * its lock handle into this node's lock. Callers such as deleteAction and newAction stop when
     * this returns false.
     */
    public boolean getLock() {
        ClientsNode clientsNode = ClientsNode.instance(getContext());
        ClientNode clientNode = (ClientNode) clientsNode.getChildOfId(m_instanceObject.getAppIdItem().getClientId());
        boolean isLocked = clientNode.lockClient();
        if (isLocked) {
            this.lock.setLockHandle(clientNode.getLockHandle());
        }
        return isLocked;
    }

    public void cancelLock() {
        CommCellRuntimeContext runtime = CommCellRuntimeContext.instance(getContext());
        runtime.getGUIServer().cancelLock(this);
    }

    /**
     * Runs on a shared pool thread and creates a type 3 subclient, which always goes to the legacy
     * property dialog.
     */
    public void executeNewDBArchiveSubclientActionInNewThread() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                createNewSubclient(3);
            }
        });
    }

    /**
     * Deletion runs in three stages. An instance not yet marked for delete must first be locked.
     * The user must then confirm, where 0 from the yes/no box means yes. Finally the user must
     * type the confirmation text.
     */
    protected void deleteAction() {

        if ((!this.isMarkedForDelete()) && (!getLock())) {
            return;
        }

        int result = Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), toString()),
                StringBank.CONFIRM_DELETE.getI18n());

        if (result != 0) {
            return;
        }

        String text = StringBank.THIS_OPERATION_1.getI18n();
        String sValidateText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        text = MessageFormat.format(text, toString(), sValidateText);
        String input = UTF8String.emptyString;
        // Repeats until the typed text equals the expected phrase, ignoring case and surrounding
        // spaces. A wrong entry shows an error and resets input, which keeps the loop going.
        // Cancel returns null and leaves without sending anything.
        while (input.length() == 0) {
            input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), text,
                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
            if (input == null) {// click on "cancel" in the dialog box
                return;
            } else if (input.length() == 0
                    || !input.trim().equalsIgnoreCase(sValidateText)) {
                Utilities
                        .showErrorMessage(SqlStringBank.The_input_string_is_incorrect6__Please_retype6
                                .getI18n());
                input = UTF8String.emptyString;
            } else {
                SendDeleteReq(new IdNameItem(this.getClientId(), this.getClient().toString()), new IdNameItem(this
                        .getApplicationId(), this.parent.toString()), this.getIdNameItem());
                break;
            }
        }
    }

    // Sends the delete request for this instance
    private void SendDeleteReq(IdNameItem clientItem, IdNameItem appItem, IdNameItem instanceItem) {
        // The request entity is built from this node's own id, name, parent name and client; the
        // three parameters are not read.
        XMLServerObject server = XMLServerObject.getInstance(this.getContext());
        DeleteInstanceRequest delreq = new DeleteInstanceRequest();
        GenericEntity generic = new GenericEntity();
        generic.setInstanceId(this.Id);
        generic.setInstanceName(this.toString());
        generic.setApplicationId(this.getApplicationId());
        generic.setAppName(this.parent.toString());
        generic.setClientId(this.getClientId());
        generic.setClientName(this.getClient().toString());
        generic.set_type_(EntityType.INSTANCE_ENTITY);

        ArrayList all_entries = new ArrayList();
        all_entries.add(generic);

        Associations association = new Associations();
        association.setEntity(all_entries);
        delreq.setAssociation(association);
        List subclientList = new ArrayList();
        subclientList.add(generic);
        // Stops without sending the delete when the archive-job check returns false for this
        // instance entity.
        if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(this.getContext(),
                subclientList, null)) {
            return; // boolean check for Archive Jobs running for subclient
        }
        try {
            Object obj = server.requestServer(delreq);

           if ((obj instanceof DeleteInstanceResponse)) {
               ArrayList<GenericEntityResponse> rspList = (ArrayList<GenericEntityResponse>)
            		   ((DeleteInstanceResponse) obj).getResponse();

                Iterator<GenericEntityResponse> ite = rspList.iterator();
               // Only the first response entry is examined. An error code above 0 shows the
               // message and schedules the refresh on the Swing event thread; success refreshes
               // directly.
               if (ite.hasNext()) {
                   GenericEntityResponse oneResponse = ite.next();
                    if (oneResponse.getErrorCode() > 0) {
                        Utilities.showErrorMessage(oneResponse.getErrorString());
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                            	CVSqlInstanceNode.this.gumRefresh();
                           }
                        });
                       return;
                    }
                   gumRefresh();
                }
            } else if (obj instanceof GenericEntityResponse) {
                GenericEntityResponse rsp = (GenericEntityResponse) obj;
                if (rsp.getErrorCode() > 0) {
                   Utilities.showErrorMessage(rsp.getErrorString());
                    obj = null;
                }
            }
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    public void viewRestoreHistoryActionInNewThread() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                (new RestoreJobHistoryFilterDialog(CVSqlInstanceNode.this, CVSqlInstanceNode.this.m_instanceObject
                        .getAppIdItem().getClientId(), CVSqlInstanceNode.this.m_instanceObject.getAppIdItem()
                        .getApplicationId(), CVSqlInstanceNode.this.Id, 0, 0)).setVisible(true);
            }
        });
    }

    /**
     * A busy cursor is shown while the dialog is prepared. An instance marked for delete opens
     * without a lock. Otherwise a lock is requested; if refused, the user is asked, and a return
     * of 2 aborts, while any other answer opens the dialog without the lock.
     */
    public void propertyAction() {
        boolean handleReceived = false;
        BaseFrame.instance().setFullBusyCursor();
        InstanceInformation instanceInfo = new InstanceInformation();
        instanceInfo.setInstance(this.GetInstanceEntity());
        MsSqlInstancePropertyDialog dlg = null;

        if (isMarkedForDelete()) {
            dlg = new MsSqlInstancePropertyDialog(this.getContext(),
                    instanceInfo, handleReceived);
        } else {
            if (getLock(2009, 2, 2230, 81, 2011, getId())) {
                handleReceived = true;
            } else {
                handleReceived = false;
                if (Utilities.showOKCancelMessage(getLockErrorMessage(),
                        StringBank.WARNING.getI18n(), 1) == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }
            dlg = new MsSqlInstancePropertyDialog(this.getContext(),
                    instanceInfo, handleReceived, this);
        }
        // The busy cursor is reset before the dialog is shown, so it does not stay while the
        // dialog is open.
        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);
        // Only a lock actually obtained is cancelled after the dialog returns.
        if (handleReceived) {
            this.cancelLock(0);
        }
    }

    /**
     * Builds the instance entity describing this node.
     */

    private InstanceEntity GetInstanceEntity() {
        // Carries the same identifying fields as the entity in SendDeleteReq, typed as an instance
        // entity.
        InstanceEntity entity = new InstanceEntity();
        entity.setInstanceId(this.Id);
        entity.setInstanceName(this.toString());
        entity.setApplicationId(this.getApplicationId());
        entity.setAppName(this.parent.toString());
        entity.setClientId(this.getClientId());
        entity.setClientName(this.getClient().toString());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        return entity;
    }

    /**
     * Creates a database subclient through the legacy dialog. The dialog opens only if the new
     * node's lock succeeds. It receives a clone of the database subclient list with the new object
     * appended, so the instance's own list is not modified.
     */
    public void newAction() {
        SqlSubclientObject saObj = new SqlSubclientObject();
        saObj.m_timeStamp = m_instanceObject.m_timeStamp;
        SelfAppIdItem appItem = (SelfAppIdItem) m_instanceObject.getAppIdItem().getCopy();
        // Slot 7 is reset to -1 with an empty name, as in createNewSubclient, but the entity type,
        // subclient type and app name are left unset here.
        appItem.setIdNameItem(7, new IdNameItem(-1, UTF8String.emptyString));
        saObj.m_appIdItem = appItem;
        CVSqlSubclientNode saNode = new CVSqlSubclientNode(getContext(), saObj);

        saNode.setParent(this);
        if (saNode.getLock()) {
            Vector subClients = (Vector) m_instanceObject.m_databaseSubclients.clone();
            subClients.addElement(saObj);

            new CVSqlSubclientPropertyDialog(saNode, subClients, true).setVisible(true);
        }
    }

    public void backupAction() {
        // An information message is shown first; then the backup type dialog opens with backup
        // type id 0, instance flag 1, the instance's client, app type, instance and backup set
        // items, and the snapshot choice from the VSS option.
        Utilities.showInfoMessage(SqlStringBank.ida_sql_CVSqlInstanceNode_key7.getI18n(),
                StringBank.INFORMATION.getI18n());
        String title = SqlStringBank.Backup_options_for_instance_10012.getI18n();
        title = MessageFormat.format(title, toString());
        IdNameItem backupType = new IdNameItem();
        int instanceIdInt = 1;
        backupType.setId(0);
        new BackupTypeOptionDialog(getContext(), title, instanceIdInt, m_instanceObject.getAppIdItem()
                .getClientIdNameItem(), m_instanceObject.getAppIdItem().getAppTypeIdNameItem(), m_instanceObject
                .getAppIdItem().getInstanceIdNameItem(), m_instanceObject.getAppIdItem().getBackupSetIdNameItem(),
                new IdNameItem(0, UTF8String.emptyString), backupType, this.isUsingSnapShot()).setVisible(true);
    }

    public void restoreAction() {

    }

    /**
     * Reads the same flag as getVSSOption.
     */
    public boolean isUsingSnapShot() {
        return m_instanceObject.m_useVSSOption;
    }

    public String getParagraphText(int _index) {
        // Returns null for an index past the last logical child; for example, with 3 children,
        // index 3 gives 2 < 3 and null. The cast below requires every logical child to be a
        // subclient node.
        if ((getLogicalChildCount() - 1) < _index) {
            return null;
        }
        CVSqlSubclientNode subclientNode = (CVSqlSubclientNode) getLogicalChildAt(_index);
        return subclientNode.getParagraphText();
    }

    public String getDescription() {
        return m_instanceObject.description;
    }

    public void browseAction(boolean isClone ,boolean advanceBrowse) {
        // The advanced-browse flag is passed in two argument positions of the dialog.
        BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(isClone, advanceBrowse,
                this, advanceBrowse);
        dialog.setAppID(this.m_instanceObject.getAppIdItem().getApplicationId());
        // Cloud instances, Azure or AWS, get the cloud flag so the browse dialog can adapt.
        if ((isSQLAzureInstance() || isSQLAWSInstance())) {
            dialog.setIsSQLCloudInstance(true);
        }
        dialog.setVisible(true);
    }

    /**
     * return true if this is azure instance from the Instance Object
     */
    public boolean isSQLAzureInstance(){
        // A null instance object gives false instead of an exception; the AWS and analysis-server
        // checks follow the same rule.
        if ( this.m_instanceObject != null )
            return m_instanceObject.isSqlAzureInstance();
        return false;
    }

    /**
     * return true if this is aws instance from the Instance Object
     */
    public boolean isSQLAWSInstance(){
        if ( this.m_instanceObject != null )
            return m_instanceObject.isSqlAwsInstance();
        return false;
    }
    /**
     * return true if this is SQL analyis server instance from the Instance Object
     */
    public boolean isSQLAnalysisServer(){
        if ( this.m_instanceObject != null )
            return m_instanceObject.isSqlAnalysiServer();
        return false;
    }
}
