/*
 * Builds and manages the tree node for a PostgreSQL application on a client, creating one
 * PostgreSQLInstanceNode child per server instance and offering the node's right-click menu and
 * actions. Children arrive by two routes: loadFromServer maps each InstanceInformation in an
 * instance-properties response through getInstanceData, while update receives GUIMessageIterator
 * messages and processInstanceReturnMessage assembles each instance from a stream of typed items
 * up to an end item. Both routes finish the same way, by releasing the lock, sorting children,
 * notifying explorers and resetting status bar progress. Creating a server first takes the parent
 * client's lock, and the properties action takes its own lock and cancels it after the dialog
 * returns.
 */
package telnerex.ida.postgresql;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.DbAutoDiscoverble;
import telnerex.ida.sybase.SybaseApplicationPropertyDialog;
import telnerex.msgs.App.DBStandbyOptions;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;

import java.util.Observable;

import javax.swing.SwingUtilities;

/**
 * The node keeps a single PostgreSQLApplicationData, and every instance child it builds takes its
 * client id, application id and Unix flag from that object.
 */
public class PostgreSQLApplicationNode extends ClientApplicationTypeNode implements DbAutoDiscoverble
{
    /**
     * Source of the client and application ids and names and the OS flag used by every child;
     * setApplicationData replaces it without rebuilding existing children.
     */
    private PostgreSQLApplicationData applicationData;
    /**
     * Updated in place with the id and name of each backup set item read by
     * processBackupSetReturnMessage, so after a message it holds the last one received.
     */
    private IdNameItem m_backupSetItem;
    /**
     * Optional; when null, a successful response only triggers the background refresh and no close
     * callback runs.
     */
    private PostGresSQLListener postGreslistener;

    /**
     * Menu for the normal case, where entries ending in "->" and the "<-" entries pair up around
     * groups and "" entries sit between others; getPopupStrings may strip DISCOVER_INSTANCE and
     * the new-server entry from it depending on the client.
     */
    private static final String POPUP_STRINGS_DEFAULT[] =
    {
        StringBank.ALL_TASKS.getI18n() + "->",
        Utilities.getFindMediaMenuString(), "",
        DISCOVER_INSTANCE,
        PostgresqlStringBank.NewPostgresqlServer.getI18n(),
        Utilities.CLEANCLIENT, "",
        Utilities.getOperationWindowsMenu(), "<-",
        StringBank.VIEW_1.getI18n() + "->",
        StringBank.VIEW_BACKUP_HISTORY.getI18n(),
        StringBank.VIEW_RESTORE_HISTORY.getI18n(),
        StringBank.VIEW_SCHEDULES.getI18n(),
        "<-", StringBank.PROPERTIES.getI18n()
    };

    /**
     * Empty, so special users get no entries from this node.
     */
    private static final String POPUP_STRINGS_SPECIAL_USER[] = new String[0];

    /**
     * Used when the node is marked for delete on a LittleQ OEM: only new server, delete and
     * reconfigure inside the group, plus properties.
     */
    private static final String POPUP_STRINGS_MARKED_DELETE_LITTLE_QR[] =
    {
        StringBank.ALL_TASKS.getI18n() + "->",
        PostgresqlStringBank.NewPostgresqlServer.getI18n(),
        StringBank.DELETE.getI18n(), Utilities.RECONFIGURE,
        "<-", StringBank.PROPERTIES.getI18n()
    };

    /**
     * Marked-for-delete menu for other OEMs, adding find media and the backup and restore history
     * views but no schedules, discovery or client cleanup.
     */
    private static final String POPUP_STRINGS_MARKED_FOR_DELETE[] =
    {
        StringBank.ALL_TASKS.getI18n() + "->",
        Utilities.getFindMediaMenuString(),
        PostgresqlStringBank.NewPostgresqlServer.getI18n(),
        StringBank.DELETE.getI18n(), Utilities.RECONFIGURE, "", "<-",
        StringBank.VIEW_1.getI18n() + "->",
        StringBank.VIEW_BACKUP_HISTORY.getI18n(),
        StringBank.VIEW_RESTORE_HISTORY.getI18n(), "", "<-",
        StringBank.PROPERTIES.getI18n()
    };

    /**
     * LittleQ menu with an empty task group followed by properties.
     */
    private static final String POPUP_STRINGS_LITTLE_QR[] =
    {
        StringBank.ALL_TASKS.getI18n() + "->", "<-",
        StringBank.PROPERTIES.getI18n()
    };

    /**
     * The name shown and the node id both come from appData, so appData must not be null here.
     */
    public PostgreSQLApplicationNode(IContext context, PostgreSQLApplicationData appData)
    {
        super(context, appData.toString(), appData.getAppId().getApplicationId());
        // Assigned before updateProperties runs, so the node's data is in place by the time that
        // call executes.
        applicationData = appData;
        updateProperties();
    }

    protected String getColumnName()
    {
        return StringBank.INSTANCE.getI18n();
    }

    public PostgreSQLApplicationData getApplicationData()
    {
        return applicationData;
    }

    public void setApplicationData(PostgreSQLApplicationData appData)
    {
        applicationData = appData;
    }

    /**
     * Returns the empty string while no data is set, letting the node be rendered before
     * setApplicationData is called.
     */
    public String toString()
    {
        if (applicationData != null)
            return applicationData.toString();
        else
            return UTF8String.emptyString;
    }

    /**
     * Delegates cleanup to the data object; applicationData must be non-null at this point.
     */
    public void dispose()
    {
        applicationData.dispose();
    }

    /**
     * Chosen from the application's OS flag; for example a Unix client yields "/" and a Windows
     * client yields "\\", which the archive log StringPath objects built below use as their
     * separator.
     */
    public String getSeparator()
    {
        if (applicationData.getIsUnixOS())
            return "/";
        else
            return "\\";
    }

    /**
     * The client id comes from the application's own app id, not from the parent node.
     */
    private int getClientId()
    {
        return applicationData.getAppId().getClientId();
    }

    /**
     * Building the app id here amounts to populating the children.
     */
    public void initializeAppId()
    {
        /**
         * Populate the child nodes
         */
        populate();
    }

    /**
     * Children are loaded synchronously from the server response.
     */
    public void loadChildren()
    {
        loadFromServer();
    }

    /**
     * Static so it can be called without a node; fields that depend on this node's state (app id,
     * Unix flag, archive log directory) are left unset and the caller fills them in. Both the
     * generic instance part and the PostGreSQL-specific part of the message are read, so inst must
     * carry both.
     */
    public static PostgreSQLInstanceData getInstanceData(InstanceInformation inst)
    {
        PostgreSQLInstanceData instanceData = new PostgreSQLInstanceData();

        PostGreSQLInstance pgSQLInst = inst.getPostGreSQLInstance();
        instanceData.setInstanceId(new IdNameItem(inst.getInstance().getInstanceId(),
                                   inst.getInstance().getInstanceName()));
        instanceData.setBinaryDir(pgSQLInst.getBinaryDirectory());
        instanceData.setLibDir(pgSQLInst.getLibDirectory());

        instanceData.setMaintainenceDB(pgSQLInst.getMaintainenceDB());

        // Only the user name is carried across; the id part is always 0.
        instanceData.setpsUserId(new IdNameItem(0, pgSQLInst.getSAUser().getUserName()));
        instanceData.setStoragePolicyId(
            new IdNameItem(pgSQLInst.getLogStoragePolicy().getStoragePolicyId(),
                           pgSQLInst.getLogStoragePolicy().getStoragePolicyName()));
        instanceData.setPortNumber(pgSQLInst.getPort());
        instanceData.setArchiveDelete(pgSQLInst.getArchiveDelete());
        instanceData.setUncUserName(pgSQLInst.getUNCUser().getUserName());
        instanceData.setDescription(inst.getDescription());
        instanceData.setLastLogNumber(pgSQLInst.getLastLogNumber());

        // The whole message is kept as well as the individual fields copied out of it above.
        instanceData.setInstanceInformation(inst);
        instanceData.setMarkedForDelete(inst.getIsDeleted());
        instanceData.setVersion(inst.getVersion());
        instanceData.setStanbyInstance(pgSQLInst.getIsStandBy());
        instanceData.setStandByoptions(pgSQLInst.getStandbyOptions());
        instanceData.setActivityControl(inst.getInstanceActivityControl());
        instanceData.setClusterSettings(pgSQLInst.getClusterSettings());
        instanceData.setUseClientCloudCredentials(pgSQLInst.getUseClientCloudCredentials());

        return instanceData;
    }

    /**
     * Builds the identity for an instance child from this node's client and application ids and
     * names, putting instanceId.copy() in both the instance slot and the last slot and empty 0-id
     * items in the two slots between them.
     */
    private SelfAppIdItem getInstanceAppId(IdNameItem instanceId)
    {
        SelfAppIdItem nodeAppId = new SelfAppIdItem(
            getContext(),
            new IdNameItem(applicationData.getAppId().getClientId(),
                           applicationData.getAppId().getClientName()),
            new IdNameItem(applicationData.getAppId().getApplicationId(),
                           applicationData.getAppId().getAppName()),
            instanceId.copy(),
            new IdNameItem(0, UTF8String.emptyString),
            new IdNameItem(0, UTF8String.emptyString), instanceId.copy());

        // Entity type 4 is the same value the streamed path sets on its instance app ids, so nodes
        // built either way carry the same kind of identity.
        nodeAppId.setEntityType(4);
        return nodeAppId;
    }

    /**
     * Synchronous load: requests basic instance properties for this client and node, turns each
     * returned instance into a PostgreSQLInstanceNode, then finishes with the same lock release,
     * sort, notify and progress reset as the end-of-list message in processInstanceReturnMessage.
     */
    public void loadFromServer()
    {
        GetInstancePropertiesResponse instancePropertesResp = InstanceNodeList(ListPropertyLevels.BasicProperties, getClientId(), Id);
        if (instancePropertesResp != null)
        {
            for (int i = 0; i < instancePropertesResp.getInstanceProperties().size(); i++)
            {
                InstanceInformation inst = (InstanceInformation) instancePropertesResp.getInstanceProperties().get(i);
                PostgreSQLInstanceData instanceData = getInstanceData(inst);
                // getInstanceData cannot set these because they depend on this node, so they are
                // added here before the child node is created from the data.
                instanceData.setAppId(getInstanceAppId(instanceData.getInstanceId()));
                instanceData.setUnixOS(applicationData.getIsUnixOS());
                // The raw archive log directory string is wrapped with this node's separator, so
                // on a Unix client the path is split on "/".
                instanceData.setArchiveLogDir(new StringPath(inst.getPostGreSQLInstance().getArchiveLogDirectory(), getSeparator(), 0, true));

                // The billable department's two ids arrive as longs and are narrowed to int for
                // IdIdNameItem.
                PostgreSQLInstanceNode instanceNode = new PostgreSQLInstanceNode(getContext(), instanceData);
                (instanceNode).setDepartment(new IdIdNameItem((int) inst.getBillableDepartment().getId1(),
                                                              (int) inst.getBillableDepartment().getId2(), inst.getBillableDepartment().getName()));
                (instanceNode).setDescription(inst.getDescription());
                add(instanceNode);
            }
        }
        // Runs even when the response is null, so the lock is released and explorers are refreshed
        // whether or not any instances came back.
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.instance().getStatusBar().setProgress(0);
    }

    /**
     * Locks at client level: the parent must be a ClientNode, its lockClient result is returned
     * unchanged, and on success its lock handle is copied into this node's lock so a later release
     * uses the same handle.
     */
    public boolean getLock()
    {
        ClientNode ourParent = (ClientNode) getParent();
        boolean lockResult = ourParent.lockClient();
        if (lockResult)
        {
            lock.setLockHandle(ourParent.getLockHandle());
        }
        return lockResult;
    }

    /**
     * Hands this node to the GUI server's cancelLock for the current context.
     */
    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    /**
     * Picks exactly one base menu by precedence: special user first, then marked-for-delete (with
     * a LittleQ variant), then LittleQ, then the default, with discovery dropped when
     * autodiscovery is not supported for this client. Later filters then strip more entries; for
     * example a PostgreSQL cluster client loses both discovery and the new-server entry, whichever
     * base menu was chosen.
     */
    public String[] getPopupStrings()
    {
        String[] popupStrings = new String[0];
        if (GUIMessage.isSpecialUser())
        {
            popupStrings = POPUP_STRINGS_SPECIAL_USER;
        }
        else if (isMarkedForDelete())
        {
            if (OEMType.isLittleQOem())
            {
                popupStrings = POPUP_STRINGS_MARKED_DELETE_LITTLE_QR;
            }
            else
            {
                popupStrings = POPUP_STRINGS_MARKED_FOR_DELETE;
            }
        }
        else if (OEMType.isLittleQOem())
        {
            popupStrings = POPUP_STRINGS_LITTLE_QR;
        }
        else if (!isAutodiscoverInstanceSupported(getContext(), getClientId(), 125))
        {
            popupStrings = removeOptionFromMenuStrings(POPUP_STRINGS_DEFAULT, DISCOVER_INSTANCE);
        }
        else
        {
            popupStrings = POPUP_STRINGS_DEFAULT;
        }

        // Pseudo Amazon clients never offer instance discovery, even when autodiscovery is
        // supported.
        if ((popupStrings != null) && (RDSUtils.isPseudoAmazonClient(getContext(), getClientId())))
        {
            popupStrings = removeOptionFromMenuStrings(popupStrings, DISCOVER_INSTANCE);
        }
        // Cluster clients lose both discovery and the option to add a server by hand.
        if(isDBClusterClient(getContext(), getClientId()))
        {
        	popupStrings = removeOptionFromMenuStrings(popupStrings, DISCOVER_INSTANCE);
        	popupStrings = removeOptionFromMenuStrings(popupStrings, PostgresqlStringBank.NewPostgresqlServer.getI18n());
        }
        return popupStrings;
    }
    
    /**
     * Returns false when the client id is not found among the clients, so an unknown client is
     * treated as not a cluster.
     */
    static public boolean isDBClusterClient(IContext context, int clientId)
    {
	boolean ret = false;
	ClientsNode clientsNode = ClientsNode.instance(context);
	ClientNode clientNode = clientsNode.getClientForId(clientId);
	if(clientNode!=null)
	{
	    ret = clientNode.isPgCluster(); 
	}
	return ret;
    }

    /**
     * Commands are compared against the same localized strings used to build the menu, so both
     * must come from the same string bank; commands not matched here, such as cleanup or history
     * views, fall through to the superclass.
     */
    public void menuAction(String command)
    {
        if (command.equals(PostgresqlStringBank.NewPostgresqlServer.getI18n()))
            newAction();
        else if (command.equals(StringBank.PROPERTIES.getI18n()))
            propertyAction1();
        else if (command.equals(DISCOVER_INSTANCE))
            discoverInstance(getClientId(), applicationData.getAppId().getApplicationId(), this);
        else
            super.menuAction(command);

    }
    
    /**
     * Opens the application property dialog under a busy cursor. The busy cursor must be reset on
     * every exit, including the early return when the user declines after a lock failure.
     */
    public void propertyAction()
    {
        SybaseApplicationPropertyDialog propertyDialog = null;
        BaseFrame.instance().setFullBusyCursor();

	// The app type parameters and items to send are prepared before the dialog is built.
	super.getAppTypeParams(this);
        getController().setItemsToSend(getItemsToSend());

        ClientNode clientNode = (ClientNode) ((ClientsNode) ClientsNode.instance(getContext())).getClientForId(getEntity().getClientId());


        // A deleted application on a client without the CommCell package gets the dialog opened
        // with false and no lock attempt.
        if (isMarkedForDelete() && (clientNode.isCommCellPackageAbsent()))
        {
            propertyDialog = new SybaseApplicationPropertyDialog(this, false);
        }
        else
        {
            // gotLock is a field, so the cancel step at the end sees the result of this attempt;
            // on the branch above it keeps whatever value it already had.
            gotLock = getLock(2009,
                              applicationData.getAppId().getClientId(),
                              2230, getId(), 0, 0);
            if (!gotLock)
            {
                int opt = Utilities.showOKCancelMessage(getLockErrorMessage(),
                                                        StringBank.WARNING.getI18n(), 1);
                // A return of 2 from the message box aborts without opening the dialog; any other
                // answer continues and opens the dialog with TRUE even though no lock is held.
                if (opt == 2)
                {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }
            propertyDialog = new SybaseApplicationPropertyDialog(this, Boolean.TRUE);
        }

        BaseFrame.instance().resetFullBusyCursor();
        propertyDialog.setVisible(true);
        // The lock is cancelled only if it was acquired, after setVisible returns.
        if (gotLock)
            cancelLock(0);
    }
    
    /**
     * Does nothing when the client lock cannot be taken. On success the create dialog is built and
     * shown later on the Swing event thread, and releasing the lock is left to code outside this
     * method.
     */
    public void newAction()
    {
        if (getLock())
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    PostgreSQLCreateInstanceDialog dlg = null;
                    dlg = new PostgreSQLCreateInstanceDialog(BaseFrame.instance(), PostgreSQLApplicationNode.this, true);

                    dlg.setVisible(true);
                }
            });
        }
    }

    /**
     * Observer callback: arg must be a GUIMessageIterator or the cast fails. Messages are routed
     * by subtype, and subtypes other than the four listed are ignored.
     */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator itr = (GUIMessageIterator) arg;
        switch (itr.getSubType())
        {
        case 1008: // application entity
            processApplicationReturnMessage(itr);
            // extractParams must run before the getters below, because it is what fills the
            // version, installed date and activity status copied into applicationData.
            extractParams(o, arg); // Extract the global parameters into
                                   // members
                                   // We have extracted Version and installed
                                   // date
                                   // save them so that the other nodes get them
            applicationData.setVersion(getVersion());
            applicationData.setInstalledDate(getInstalledDate());
            // set the activity control
            applicationData.setActivityControl(getCurrentActivityStatus());
            break;

        case 1009: // instance entity
            processInstanceReturnMessage(itr);
            break;
        case 1010: // backup set entity
            processBackupSetReturnMessage(itr);
            break;
        case 1024: // response
            processResponseReturnMessage(itr);
            break;
        }
    }

    public void processApplicationReturnMessage(GUIMessageIterator iter)
    {
        int type = iter.getType();
        switch (type)
        {
        default:
            break;
        }
    }

    /**
     * Streamed load: type 8 marks the end of the list and finishes the load, and type 9 carries
     * items for one or more instances. Other types are ignored.
     */
    public void processInstanceReturnMessage(GUIMessageIterator iter)
    {
        int iItemIndex = 0;
        int iItems = 0;

        switch (iter.getType())
        {
        // Same finishing steps as loadFromServer: release the lock, sort children, notify
        // explorers and reset progress.
        case 8: // Should return when there are no more
                // items
            releaseLock();
            sortChildren();
            notifyAllExplorers(-1);
            RuntimeContext.instance().getStatusBar().setProgress(0);
            break;

        case 9: // These are the list of PostgreSQL
                // instances
            try
            {
                iItems = iter.getNoOfItems();
                int iItemType, iItemLen;

                // These locals collect item values across the whole message. Only dept and
                // lastLogNumber (and the standby buffer when it held data) are reset after each
                // end item, so any other field a later instance omits keeps the previous
                // instance's value.
                String binaryFilePath = new String();
                String dataFilePath = new String();
                String archiveLogIndexPath = new String();
                String psUser = new String();
                String uncUser = new String();
                String portItem = "";
                String releaseStr = new String();
                String maintainenceDB = new String();
                long flags = 0;
                int cacheId = 0;
                int timeStamp = 0;
                int controlSet = 0;
                boolean archiveDelete = false;
                boolean isStandBy = false;

                IdNameItem instanceIdItem = null;
                IdNameItem archiveGrpItem = null;

                IdIdNameItem dept = null;
                String description = new String();
                String lastLogNumber = new String();
                StringBuffer standByOptionsBuffer = new StringBuffer();

                String listItems[] =
                { "Number of items=" + iItems }; // NO I18N

                Logger.instance().println(listItems);

                // Each item is identified by its type and read with the matching reader. Item
                // types not listed are neither read nor discarded by this loop.
                while (iter.next())
                {
                    iItemType = iter.getItemType();
                    iItemLen = iter.getItemSize();

                    if (iItemType == 2011)
                    {
                        instanceIdItem = iter.getIdNameItem();
                        String listItem[] =
                        { "POSTGRES_SERVER_NAME_ITEM Id = " + instanceIdItem.getId() + " Name = "
                          + instanceIdItem.toString() };
                        Logger.instance().println(listItem);
                    }
                    else if (iItemType == 14311)
                    {
                        binaryFilePath = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_BINARY_FILE_PATH_ITEM= " + binaryFilePath }; // NO
                                                                                 // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14312)
                    {
                        dataFilePath = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_DATA_FILE_PATH_ITEM = " + dataFilePath }; // NO
                                                                              // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14313)
                    {
                        archiveLogIndexPath = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_ARCHIVE_LOG_INDEX_FILE_ITEM = " + archiveLogIndexPath }; // NO
                                                                                             // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14307)
                    {
                        portItem = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_PORT_ITEM=" + portItem }; // NO
                                                              // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14316)
                    {
                        int delete = iter.readInt();
                        // Only the value 1 turns archive delete on; 0, 2 or any other value leaves
                        // it off.
                        archiveDelete = (delete == 1) ? true : false;
                        String listItem[] =
                        { "POSTGRES_ARCHIVE_DELETE_ITEM=" + delete }; // NO
                                                                      // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14302)
                    {
                        // User names arrive encrypted and are decrypted by the iterator as they
                        // are read.
                        psUser = iter.getDecryptedUTFString();
                        String listItem[] =
                        { "POSTGRES_PS_USER_ITEM = " + psUser }; // NO
                                                                 // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14304)
                    {
                        // The Unix user is only logged and is not stored on the instance data.
                        String unixUser = iter.getDecryptedUTFString();
                        String listItem[] =
                        { "POSTGRES_UNIX_USER_ITEM = " + unixUser }; // NO
                                                                     // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14008)
                    {
                        releaseStr = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_INSTANCE_VERSION = " + releaseStr }; // NO
                                                                         // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 14314)
                    {
                        maintainenceDB = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_MAINTAINCE_DB = " + maintainenceDB }; // NO
                                                                          // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 4012)
                    {
                        archiveGrpItem = iter.getIdNameItem();
                        String listItem[] =
                        { "SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + archiveGrpItem.getName() }; // NO
                                                                                                     // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 10045) // index cache id, read and ignored
                    {
                        cacheId = iter.readInt();
                    }
                    else if (iItemType == 14310)
                    {
                        flags = iter.readInt();
                        String listItem[] =
                        { "POSTGRES_INSTANCE_FLAGS_ITEM = " + flags }; // NO
                                                                       // I18N
                        Logger.instance().println(listItem);

                    }

                    else if (iItemType == 1982)
                    {
                        dept = iter.getIdIdNameItem();
                        Object listItem[] =
                        { "BILLABLE_DEPARTMENT_ITEM  = ", dept }; // NO
                                                                  // I18N
                        Logger.instance().println(listItem);

                    }
                    else if (iItemType == 2407) // description
                    {
                        description = iter.getUTFString();
                    }
                    else if (iItemType == 15978) // time stamp
                    {
                        timeStamp = iter.readInt();
                    }
                    else if (iItemType == 7501)
                    {
                        controlSet = iter.readInt();
                        String listItem[] =
                        { "CONTROL_SET_ITEM = " + controlSet }; // NO
                                                                // I18N
                        Logger.instance().println(listItem);
                    }
                    else if (iItemType == 14317)
                    {
                        uncUser = iter.getDecryptedUTFString();
                        String listItem[] =
                        { "POSTGRES_UNC_USER = " + uncUser }; // NO
                                                              // I18N
                        Logger.instance().println(listItem);
                    }
                    else if (iItemType == 14319)
                    {
                        // Any positive value marks the instance as a standby.
                        isStandBy = iter.readInt() > 0;

                        String listItem[] =
                        { "POSTGRES_IS_STANDBY_INSTANCE = " + isStandBy }; // NO
                                                                           // I18N
                        Logger.instance().println(listItem);
                    }
                    else if (iItemType == 14324)
                    {

                        // Standby options come as raw bytes of the item's full size and are
                        // appended, so several such items before one end item join into a single
                        // XML string.
                        byte[] bytes = new byte[iter.getItemSize()];
                        String listItem[] =
                        { "Recieved POSTGRES_STANDBY_OPTIONS" };
                        Logger.instance().println(listItem);
                        iter.readFully(bytes);
                        standByOptionsBuffer.append(UTF8String.newString(bytes));

                    }
                    else if (iItemType == 14325)
                    {
                        lastLogNumber = iter.getUTFString();
                        String listItem[] =
                        { "POSTGRES_LAST_LOG_NUMBER " + lastLogNumber };
                        Logger.instance().println(listItem);
                    }

                    else if (iItemType == 2052)
                    {
                        // End of the ListEntry
                        iter.discard(); // discard the END IItem
                        // Add a node to the Postgres Instance Dir node with the
                        // data collected
                        String listItem[] =
                        { "END_ITEM" }; // NO
                                        // I18N
                        Logger.instance().println(listItem);
                        // The end item closes one instance: everything collected so far becomes a
                        // PostgreSQLInstanceData and a child node. instanceIdItem must have been
                        // received before this point, because it is used directly.
                        PostgreSQLInstanceData postgresSQlInstanceData = new PostgreSQLInstanceData();
                        // Names and paths are trimmed here, but the maintenance database, port and
                        // UNC user are stored exactly as received.
                        instanceIdItem.setName(instanceIdItem.getName().trim());
                        postgresSQlInstanceData.setInstanceId(instanceIdItem);
                        postgresSQlInstanceData.setBinaryDir(binaryFilePath.trim());
                        postgresSQlInstanceData.setLibDir(dataFilePath.trim());
                        postgresSQlInstanceData.setMaintainenceDB(maintainenceDB);
                        postgresSQlInstanceData.setArchiveLogDir(new StringPath(archiveLogIndexPath.trim(), getSeparator(), 0, true));
                        postgresSQlInstanceData.setpsUserId(new IdNameItem(0, (psUser).trim()));
                        // The storage policy item is stored by reference, not copied into a new
                        // IdNameItem.
                        postgresSQlInstanceData.setStoragePolicyId(archiveGrpItem);
                        postgresSQlInstanceData.setUnixOS(applicationData.getIsUnixOS());
                        postgresSQlInstanceData.setPortNumber(portItem);
                        postgresSQlInstanceData.setArchiveDelete(archiveDelete);
                        postgresSQlInstanceData.setUncUserName(uncUser);
                        postgresSQlInstanceData.setDescription(description);
                        postgresSQlInstanceData.setLastLogNumber(lastLogNumber);
                        // Same identity layout as getInstanceAppId, using the instance id in both
                        // the instance slot and the last slot.
                        SelfAppIdItem nodeAppId = new SelfAppIdItem(
                            getContext(),
                            new IdNameItem(applicationData.getAppId().getClientId(),
                                           applicationData.getAppId().getClientName()),
                            new IdNameItem(applicationData.getAppId().getApplicationId(),
                                           applicationData.getAppId().getAppName()),
                            postgresSQlInstanceData.getInstanceId().copy(),
                            new IdNameItem(0, UTF8String.emptyString),
                            new IdNameItem(0, UTF8String.emptyString),
                            postgresSQlInstanceData.getInstanceId().copy());

                        nodeAppId.setEntityType(4);

                        postgresSQlInstanceData.setAppId(nodeAppId);
                        // Any nonzero control set value marks the instance for delete; for example
                        // 0 keeps it active and 1 marks it.
                        postgresSQlInstanceData.setMarkedForDelete((controlSet == 0) ? false : true);
                        postgresSQlInstanceData.setVersion(releaseStr);
                        postgresSQlInstanceData.setStanbyInstance(isStandBy);
                        DBStandbyOptions standByOptions = null;
                        // Decoding runs only when standby XML was received. A decode failure is
                        // logged and leaves the options null, so the node is still created.
                        if (standByOptionsBuffer.toString().length() > 0)
                        {
                            try
                            {
                                standByOptions = (DBStandbyOptions) XMLDecoder.decode(standByOptionsBuffer.toString());
                            }
                            catch (Exception ee)
                            {
                                String listItem1[] =
                                { "Exception while decoding DBStandbyOptions" };
                                Logger.instance().println(Logger.ERROR, listItem1);
                                ee.printStackTrace();
                            }

                            // Cleared after use so the next instance's standby XML does not get
                            // appended to this one's.
                            standByOptionsBuffer.setLength(0);
                        }

                        postgresSQlInstanceData.setStandByoptions(standByOptions);
                        PostgreSQLInstanceNode PostgreSQLInstanceNode = new PostgreSQLInstanceNode(getContext(), postgresSQlInstanceData);

                        (PostgreSQLInstanceNode).setDepartment(dept);
                        (PostgreSQLInstanceNode).setTimeStamp(timeStamp);
                        (PostgreSQLInstanceNode).setDescription(description);
                        add(PostgreSQLInstanceNode);
                        // Only these two are reset, so a later instance without a department or
                        // last log number item gets null and "" rather than the previous
                        // instance's value.
                        dept = null;
                        lastLogNumber = "";
                    }

                }
                // Progress is computed as a percentage of the message's item count, for example
                // index 0 of 4 items gives 0.
                RuntimeContext.instance().getStatusBar().setProgress((100 * iItemIndex) / iItems);
                iItemIndex++;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Handles backup set messages: type 8 resets the cursor and progress, and type 9 reads backup
     * set items. Any exception while reading is swallowed without logging.
     */
    public void processBackupSetReturnMessage(GUIMessageIterator iter)
    {
        int iItemIndex = 0, iItems = 0;
        switch (iter.getType())
        {
        case 8: // Should return when there are no more
                // items
            BaseFrame.instance().resetCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            break;

        case 9:
            try
            {
                iItems = iter.getNoOfItems();
                int iItemType, iItemLen;
                String listItems[] =
                { "Number of items=" + iItems }; // NO I18N
                Logger.instance().println(listItems);

                while (iter.next())
                {
                    iItemType = iter.getItemType();
                    iItemLen = iter.getItemSize();

                    if (iItemType == 2012)
                    {
                        // The id and name are copied onto the existing m_backupSetItem rather than
                        // replacing the reference.
                        IdNameItem backupSet = iter.getIdNameItem();
                        m_backupSetItem.setId(backupSet.getId());
                        m_backupSetItem.setName(backupSet.getName());
                        String listItem[] =
                        { "BACKUP_SET_ITEM Id = " + backupSet.getId() + " Name = " + backupSet.getName() }; // NO
                                                                                                            // I18N
                        Logger.instance().println(listItem);
                    }
                    else if (iItemType == 2052) // end item
                    {
                        // The end item carries nothing needed here and is only discarded.
                        iter.discard();
                    }
                    // Progress advances once per item, so with 4 items it reports 0, 25, 50 and 75
                    // percent as the loop runs.
                    RuntimeContext.instance().getStatusBar().setProgress((100 * iItemIndex) / iItems);
                    iItemIndex++;
                }
            }
            catch (Exception e)
            {
            }

        }
    }

    /**
     * Handles server response messages of type 9; each response item reports success when its id
     * is 1 and otherwise carries an error text in its name. Items of any other type are discarded.
     */
    public void processResponseReturnMessage(GUIMessageIterator iter)
    {
        int iItems = 0;
        switch (iter.getType())
        {

        case 9:
            try
            {
                iItems = iter.getNoOfItems();
                if (iter.getSubType() == 1024)
                {
                    int iItemType, iItemLen;

                    while (iter.next())
                    {
                        iItemType = iter.getItemType();
                        iItemLen = iter.getItemSize();
                        if (iItemType == 2051)
                        {
                            IdNameItem idnm = iter.getIdNameItem();
                            String listItem[] =
                            { "RESPONSE_ITEM id = " + idnm.getId() + " Name = " + idnm.getName() }; // NO
                                                                                                   // I18N
                            Logger.instance().println(listItem);
                            // A failure shows the response name as the error message, and the
                            // listener is not notified.
                            if (idnm.getId() != 1)
                            {
                                Utilities.showErrorMessage(BaseFrame.instance(), idnm.getName());
                            }
                            else
                            {
                                // On success the listener, if one is set, closes its dialog first,
                                // and only then is the refresh started.
                                if (postGreslistener != null)
                                {
                                    postGreslistener.performCloseOperationOnSuccess();
                                }
                                // gumRefresh runs on a new thread, so this message handler returns
                                // without waiting for it.
                                new Thread(new Runnable()
                                {
                                    public void run()
                                    {
                                        gumRefresh();
                                    }
                                }).start();
                            }
                        }
                        else
                        {
                            iter.discard();
                        }
                    }
                }
            }
            catch (Exception e)
            {
            }

        }
    }

    /**
     * Only one listener is held; setting a new one replaces the previous one, and passing null
     * turns the close callback off.
     */
    public void setPostGresListener(PostGresSQLListener listener)
    {
        postGreslistener = listener;
    }

}
