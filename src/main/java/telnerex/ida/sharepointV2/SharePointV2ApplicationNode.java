/*
 * Shows one backup set of a client as a tree node, loads its sub-clients from the GUI server and
 * serves its context menu and dialogs. The constructor fixes the node's ids and may start a
 * background lookup that fills the instance and backup set ids into appId. loadFromServer asks the
 * server for sub-clients with this node as observer, and update() routes each reply by subtype.
 * Item records go into a ReceivedSubClientData accumulator, and each end item turns one record
 * into a SharePointV2SubClientNode. sharePointDBVersion is shared by parsing, menus and dialogs
 * and must be set before they run.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ComparisonStrings;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.BackupSetPropertyDialog;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.SharepointBrowseType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class SharePointV2ApplicationNode extends ClientApplicationTypeNode implements ObserverEx {

    /**
     * This is the whole menu for a special user, and getPopupStrings returns this one static array
     * itself, so a caller that changed it would change the menu for every later call.
     */
    private static final String[] POPUP_STRINGS_SPECIAL_USER = {
        StringBank.BROWSE_BACKUP_DATA.getI18n(),
    };
    /**
     * Filled in only by the background lookup in populateBackupsetId, from the first instance the
     * data service returns.
     */
    private int instanceId = 0;
    /**
     * Stays 0 until the background lookup finishes; while it and the entity's backup set id are
     * both 0, each populateBackupsetId call starts another lookup.
     */
    private int backupSetId = 0;
    private String serverName = "";
    /**
     * Returned by getContentList; the shown code neither fills it nor replaces it, so callers
     * receive this same list object.
     */
    private ArrayList contentList = new ArrayList();
    /**
     * Starts as null, unlike the other string settings here, which start empty.
     */
    private String siteAccount = null;
    private String adminGroupAccount = "";
    /**
     * backupAction adds 32768 to this level before passing it to the backup dialog, so the default
     * of 1 goes out as 32769.
     */
    private int backupLevel = 1;
    private boolean forceTopManagerRelease = false;
    private boolean sqlDbsHostedRemotely = false;
    private String indexBackupRestorePath = "";
    /**
     * Has no default and is filled only through setSharePointDBVersion. Its id selects V2 (20) or
     * V3 (21) behaviour, the browse agent version, and menu entries, and several readers use it
     * without a null check.
     */
    private IdNameItem sharePointDBVersion;
    /**
     * While true, the Reconfigure entry is left out of every menu variant that offers it.
     */
    boolean donotReconfigure = true;

    /**
     * Collects the items of the sub-client record being parsed; after each end item it is replaced
     * with a new instance.
     */
    private ReceivedSubClientData receivedSubClientData = new ReceivedSubClientData();
    /**
     * The entity this node stands for. getEntity hands out copies of it, but the background lookup
     * writes the instance and backup set ids into this object directly.
     */
    private CvEntity appId;
    /**
     * Set once in the constructor to the same value as Id and returned by getActualId.
     */
    int actualId = 0;
    boolean enableForArchiving = false;
    boolean enableTier1Archiving = false;
    /**
     * Chooses the on-demand variant of the context menu.
     */
    private boolean onDemand;

    /**
     * When the entity already carries a backup set id, it replaces the passed id. actualId and Id
     * then always agree.
     */
    public SharePointV2ApplicationNode(IContext dc, CvEntity app, String name, int id) {
        // The ids are fixed before populateBackupsetId runs, because that method decides from
        // appId whether a lookup is needed.
        super(dc, name, false);
        Id = id;
        appId = app;
        // For example, passing id 3 with an entity whose backup set id is 7 leaves both Id and
        // actualId at 7; with an entity id of 0 both stay 3.
        if (app.getBackupsetId() > 0) {
            actualId = app.getBackupsetId();
            Id = actualId;
        } else {
            actualId = Id;
        }
        // Properties and column names are set up only after the ids are settled, so both see the
        // final Id.
        populateBackupsetId();
        updateProperties();
        createColumnNames();
    }



    @Override
    public int getActualId() {
        // Holds the id settled in the constructor, which is the entity's backup set id whenever
        // that was positive.
        return actualId;
    }

    /**
     * The three headers are added in this order, so they form the sub-client table's first three
     * columns: name, storage policy and description.
     */
    private void createColumnNames() {
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
    }

    /**
     * This returns the first child flagged as default, or null when none is.
     */
    public SharePointV2SubClientNode getDefaultSubClient() {
        // Children are loaded first, so the scan sees the server's sub-clients and not an empty
        // list.
        populate();
        SharePointV2SubClientNode returnValue = null;
        // Each row child is cast to SharePointV2SubClientNode, so a child of any other type would
        // throw ClassCastException here.
        for (int i = 0; i < this.getRowCount(); i++) {
            SharePointV2SubClientNode sub =
                (SharePointV2SubClientNode)
                (SharePointV2SubClientNode)this.getLogicalChildAt(i);
            if (sub.isDefault()) {
                returnValue = sub;
                break;
            }
        }
        return returnValue;
    }
    public void setServerName(String n) {
        // Also written by the parameter reply handler when the server name item arrives.
        serverName = n;
    }

    public String getServerName() {
        return serverName;
    }

    public String getName() {
        // The name is the node's display string, so it changes with whatever toString returns.
        return toString();
    }


    public boolean getCreateIndex() {

        // Reports indexing as on whatever the node's state.
        return true;
    }

    /**
     * Sub-clients are loaded from the server when the children are requested.
     */
    @Override
    public void loadChildren() {
        // Children come straight from a server request; the reply is applied later in update(),
        // not before this returns.
        loadFromServer();
    }

    /**
     * This may start the asynchronous backup set lookup, so the ids passed here can be 0 on a
     * first load.
     */
    public void loadFromServer() {
        // Starts the backup set lookup if needed; the request below reads appId's current ids,
        // which may still be 0 on the first call.
        populateBackupsetId();
        // The flag value 536870912 is passed to the server unchanged. Replies arrive through
        // update(), with this node as the observer.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(
            0,
            536870912,
            getEntity().getClientId(),
            this.appId.getApplicationId(),
            this.appId.getInstanceId(),
            this.appId.getBackupsetId(),
            this);
    }

    /**
     * Reads only the backupSetId field and appId, so two nodes for the same backup set each run
     * their own lookup.
     */
    private void populateBackupsetId() {
        // The backup set is resolved only when neither this node nor the entity already knows it.
        // The lookup runs on a background thread, so backupSetId and appId may still be 0 for a
        // moment after the constructor returns.
        if (backupSetId <= 0 && appId.getBackupsetId() <= 0) {
            new Thread() {
                @Override
                public void run() {
                    // The client and application ids are read from getEntity, which returns copies
                    // of appId, so this lookup writes into appId only through the setters below.
                    SelfAppIdItem[] instances = DataService.getInstance(getContext()).getDataService().getInstances(SharePointV2ApplicationNode.this.getEntity().getClientId(), SharePointV2ApplicationNode.this.getEntity().getApplicationId());
                    // The first instance and the first backup set are taken; an empty result array
                    // throws inside the thread.
                    instanceId = instances[0].getInstanceId();
                    // The instance id is stored in appId before the backup set query, so later
                    // getEntity copies carry it too.
                    appId.setInstanceId(instanceId);

                    // The backup sets are asked for under the instance found just above.
                    SelfAppIdItem[] items = DataService.getInstance(getContext()).getDataService().getBackupSets(SharePointV2ApplicationNode.this.getEntity().getClientId(), SharePointV2ApplicationNode.this.getEntity().getApplicationId(), instanceId);
                    appId.setBackupsetId(items[0].getBackupsetId());
                    // Once this is positive, the guard in populateBackupsetId stops any further
                    // lookups for this node.
                    backupSetId = items[0].getBackupsetId();
                }
            }.start();
        }
    }

    private int getClientId() {
        // Reads the client id from the parent node's entity rather than from appId, and is the id
        // used for version checks, locking and content handling.
        return getParentNode().getEntity().getClientId();
    }


    public void update(Observable observed, Object obj) {
        // Every notification is cast to GUIMessageIterator, so an observable that passes any other
        // object throws ClassCastException here.
        GUIMessageIterator in_msg = (GUIMessageIterator)obj;
        // The message subtype selects the handler: 1008 is application parameters, 1011 is the
        // sub-client list and 1024 is operation responses. Any other subtype is ignored.
        if (in_msg.getSubType() == 1008) {
            // The application reply sets serverName from its server name item.
            updateFromApplicationReturn(in_msg);
            // Application parameters are also forwarded to the superclass extractor after the
            // server name is taken.
            extractParams(observed, obj);
        } else if (in_msg.getSubType() == 1011) {
            updateFromSubClientReturn(in_msg);
        } else if (in_msg.getSubType() == 1024) {
            updateFromResponseReturn(in_msg);
        }
    }

    private void updateFromApplicationReturn(GUIMessageIterator in_msg) {
        // Message type 7 is ignored, 8 ends the reply and 9 carries items; any other type is only
        // logged.
        int type = in_msg.getType();
        switch (type) {
            case 7: {
                break;
            }
            case 8: {
                // Type 8 marks the end of the reply, so the busy cursor and progress bar are reset
                // here.
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            }
            case 9: {
                try {
                    // The announced item count is the denominator for the progress bar in the loop
                    // below.
                    int totItems = in_msg.getNoOfItems();
                    Logger.instance().println("Number of items=" + totItems);
                    int i = 0;
                    // next() advances the iterator to the following item; the reply's item type
                    // and size are then read for it.
                    while (in_msg.next() == true) {
                        int item_type = in_msg.getItemType();
                        int item_size = in_msg.getItemSize();

                        switch (item_type) {
                            // Only the id and name item is handled; its name becomes this node's
                            // server name and its id is only logged.
                            case 9012: {
                                IdNameItem object = in_msg.getIdNameItem();
                                Logger.instance().println("XDB_SERVER_NAME_ITEM=9012, id=" + object.getId() + ", name=" + object.getName());
                                setServerName(object.getName());
                                break;
                            }
                            default: {
                                // Other items are logged but not discarded, unlike in the
                                // sub-client handler.
                                Logger.instance().println("Unknown item type=" + item_type + ", size=" + item_size);
                                break;
                            }
                        }
                        // The count i is used before it is incremented, so with 4 items the bar
                        // shows 0, 25, 50 and 75 and never 100; the end-of-reply message then
                        // resets it to 0.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * i) / totItems);
                        i++;
                    }
                } catch (IOException e) {
                    // Items applied before the read error stay applied; the rest of this reply is
                    // dropped.
                    Logger.instance().println(e);
                }
                break;
            }
            default: {
                Logger.instance().println("Unknown message of type=" + type);
                break;
            }

        }
    }

    private void updateFromSubClientReturn(GUIMessageIterator in_msg) {
        // Message types follow the same pattern as the application reply: 7 ignored, 8 end, 9
        // items, anything else logged.
        int type = in_msg.getType();
        switch (type) {
            case 7: {
                break;
            }
            case 8: {
                // Only at end of reply are children sorted, explorers refreshed and the lock
                // released. The count shown reflects all records received.
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // Sorting waits for the end message, so children added during type 9 messages
                // appear in arrival order until then.
                sortChildren();
                notifyAllExplorers(-1);
                releaseLock();
                int count = getLogicalChildCount();
                if (count > 0) {
                    RuntimeContext.instance().getStatusBar().setStatusMessage(count + " " + StringBank.OBJECTS_1.getI18n());
                }
                break;
            }
            case 9: {
                try {
                    // The announced item count spans the whole message, which may hold several
                    // sub-client records, each closed by its own end item.
                    int totItems = in_msg.getNoOfItems();
                    Logger.instance().println("Number of items=" + totItems);
                    IdNameItem stagingDirectory_item = null;
                    int defaultFlag_item = 0;
                    String name = "";
                    int i = 0;
                    // Proxy hosts for the current record are gathered here rather than in the
                    // accumulator, and moved into it when the end item arrives.
                    List c = new ArrayList();
                    List listSnapProxyHostIds = new ArrayList();
                    IdNameItem snapProxyIdName = new IdNameItem(0,"");

                    // Each item sets one field of the accumulator; nothing is built until the end
                    // item 2052 appears.
                    while (in_msg.next()) {

                        int itemType = in_msg.getItemType();
                        int itemSize = in_msg.getItemSize();

                        switch (itemType) {

                            // Supplies the id and name the new node is built with; a record
                            // without it yields a node with id 0 and an empty name.
                            case 2013: {
                                IdNameItem item = in_msg.getIdNameItem();
                                receivedSubClientData.subClientId = item.getId();
                                receivedSubClientData.subClientName = item.getName();
                                Logger.instance().println("SUB_CLIENT_ITEM = ", item);
                                break;
                            }
                            case 4315: {
                                // Read as a bare integer, not as an id and name item.
                                receivedSubClientData.mySchedulePolicy = in_msg.readInt();
                                Logger.instance().println("MY_SCHEDULE_POLICY_ITEM  = ", receivedSubClientData.mySchedulePolicy);
                                break;
                            }

                            case 1982: {
                                // The department is read as an IdIdNameItem and passed to the node
                                // unchanged.
                                receivedSubClientData.department = in_msg.getIdIdNameItem();
                                Logger.instance().println("BILLABLE_DEPARTMENT_ITEM = ", receivedSubClientData.department);
                                break;
                            }
                            case 2014: {
                                receivedSubClientData.dataArchiveGroup = in_msg.getIdNameItem();
                                Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM = ", receivedSubClientData.dataArchiveGroup);
                                break;
                            }
                            case 2015: {
                                receivedSubClientData.indexArchiveGroup = in_msg.getIdNameItem();
                                Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM = ", receivedSubClientData.indexArchiveGroup);
                                break;
                            }
                            case 2392: {
                                IdNameItem item = in_msg.getIdNameItem();
                                // Only the name part of the pre-backup item is kept; its id is
                                // logged and dropped.
                                receivedSubClientData.preBackup = item.getName();
                                Logger.instance().println("SUB_CLIENT_PREBACKUP_ITEM = ", item);
                                break;
                            }
                            case 2393: {
                                IdNameItem postBackupItem = in_msg.getIdNameItem();
                                // As with pre-backup, only the name part is kept.
                                receivedSubClientData.postBackup = postBackupItem.getName();
                                Logger.instance().println("SUB_CLIENT_POSTBACKUP_ITEM = ", postBackupItem);
                                break;
                            }
                            case 5513: {
                                // The user item is read through the decrypting reader, unlike the
                                // other id and name items here.
                                receivedSubClientData.prepostUser =  in_msg.getDecryptedIdNameItem();
                                Logger.instance().println("PRE_POST_USER_NAME_ITEM = ", receivedSubClientData.prepostUser);
                                break;
                            }
                            case 8525: {
                                IdNameItem lastIncreBackup = in_msg.getIdNameItem();

                                // Only the id part is kept as the time value; the name is logged
                                // and dropped.
                                receivedSubClientData.lastIncreBackup = lastIncreBackup.getId();
                                Logger.instance().println("LAST_INCRE_BACKUP_TIME_ITEM = ", lastIncreBackup);
                                break;
                            }
                            case 8524: {
                                IdNameItem lastFullBackup = in_msg.getIdNameItem();
                                receivedSubClientData.lastFullBackup = lastFullBackup.getId();
                                Logger.instance().println("LAST_FULL_BACKUP_TIME_ITEM = ", lastFullBackup);
                                break;
                            }
                            case 8526: {
                                IdNameItem lastDiffBackup = in_msg.getIdNameItem();
                                receivedSubClientData.lastDiffBackup = lastDiffBackup.getId();
                                Logger.instance().println("LAST_DIFF_BACKUP_TIME_ITEM = ", lastDiffBackup);
                                break;
                            }
                            case 8511: {
                                IdNameItem installedDate = in_msg.getIdNameItem();
                                // Only the id part is kept; a record without this item leaves 0.
                                receivedSubClientData.installedDate = installedDate.getId();
                                Logger.instance().println("INSTALLED_DATE_ITEM = ", installedDate);
                                break;
                            }
                            case 8519: {
                                IdNameItem defaultFlag = in_msg.getIdNameItem();
                                // The id of this item is what reaches the node as its default
                                // flag; the name is only logged.
                                receivedSubClientData.defaultFlag = defaultFlag.getId();
                                Logger.instance().println("DEFAULT_FLAG_ITEM = id=" + defaultFlag.getId() + ", name=" + defaultFlag);
                                break;
                            }
                            case 8539: {
                                IdNameItem clientContentItem = in_msg.getIdNameItem();
                                Logger.instance().println("SUB_CLIENT_CONTENT_ITEM = ", clientContentItem);
                                // Content items are kept only for clients older than version 10.
                                // Newer clients deliver content as XML through filter type 21 of
                                // item 2017.
                                if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())) {
                                    // Each content item becomes a content element built from the
                                    // item's name and is appended to this record's contents.
                                    receivedSubClientData.contents.add(new SharePointV2ContentElement(clientContentItem.getName()));
                                }
                                break;
                            }
                            // The filter subtype decides how the following string is read. Include
                            // and exclude paths are wildcard StringPaths; type 21 is raw XML
                            // content. Any other subtype reads nothing more here.
                            case 2017: {
                                // The filter subtype is read first, and only three subtypes read a
                                // string after it.
                                int filtertype = in_msg.readInt();
                                Logger.instance().println("SUB_CLIENT_FILTER_ITEM= " + "id=" + filtertype + ", name=" + name);
                                // 2 = include filter, 3 = exclude filter, 21 = XML content
                                if (filtertype == 2) {
                                    String file = in_msg.getUTFString();
                                    // The path is parsed with this node's application id and
                                    // marked as a wildcard pattern before it is stored.
                                    StringPath sp = StringPath.getStringPath(this.appId.getApplicationId(), file, false);
                                    sp.setWildCard(true);
                                    receivedSubClientData.includeFilters.add(sp);
                                }
                                if (filtertype == 3) {
                                    String file = in_msg.getUTFString();

                                    StringPath sp = StringPath.getStringPath(this.appId.getApplicationId(), file, false);
                                    sp.setWildCard(true);
                                    receivedSubClientData.excludeFilters.add(sp);
                                }

                                if (filtertype == 21) {
                                    String contents = in_msg.getUTFString();
                                    Logger.instance().println("CV_XML_CONTENT = ", contents);
                                    // The XML string goes into the same contents list as content
                                    // elements, so a record's contents may mix
                                    // SharePointV2ContentElement objects and Strings.
                                    receivedSubClientData.contents.add(contents);
                                }
                                break;
                            }
                            case 8543: {
                                IdNameItem mdb = in_msg.getIdNameItem();
                                // Only the id part of the item is kept.
                                receivedSubClientData.mdbDsa = mdb.getId();
                                Logger.instance().println("MDB_DSA_ITEM = ", mdb);
                                break;
                            }
                            case 4015: {
                                // A record without this item keeps the default of -1.
                                receivedSubClientData.backupStream = in_msg.readInt();
                                Logger.instance().println("SUB_CLIENT_BACKUP_STREAMS_SET_ITEM = ", receivedSubClientData.backupStream);
                                break;
                            }
                            case 4102: {
                                // A record without this item keeps the default of 4.
                                receivedSubClientData.compression_where_item = in_msg.readInt();
                                Logger.instance().println("COMPRESSION_WHERE_SET_ITEM = " + receivedSubClientData.compression_where_item);
                                break;
                            }
                            case 15947: {
                                // A record without this item keeps the default of 1.
                                receivedSubClientData.singleInstancingWhere = in_msg.readInt();
                                Logger.instance().println("SINGLE_INSTANCING_ITEM = " + receivedSubClientData.singleInstancingWhere);
                                break;
                            }
                            case 4165: {
                                // A record without this item keeps the default of 2.
                                receivedSubClientData.networkAgents = in_msg.readInt();
                                Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + receivedSubClientData.networkAgents);
                                break;
                            }
                            // Only the throttle value is stored, but the log line prints the
                            // network agents value under the agents label.
                            case 15971: {
                                receivedSubClientData.networkThrottle = in_msg.readInt();
                                Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + receivedSubClientData.networkAgents);
                                break;
                            }
                            case 7460: {
                                // A record without this item keeps the default of 1.
                                receivedSubClientData.activityControll = in_msg.readInt();
                                Logger.instance().println("ACTIVITY_ITEM  = " + receivedSubClientData.activityControll);
                                break;
                            }

                            case 9055: {
                                // The properties flags are 64 bits wide, so they are read as a
                                // long; bits of this value also drive the multi-stream setting and
                                // the data path use flags at the end item.
                                receivedSubClientData.propertiesFlag = in_msg.readLong();
                                Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x" + Long.toHexString(receivedSubClientData.propertiesFlag));
                                break;
                            }
                            case 8379: {
                                // The item is read by the collection itself from the message, so
                                // several 8379 items in one record add up in one collection.
                                receivedSubClientData.appToDataPathItemsFromServer.addItem(in_msg);
                                break;
                            }
                            case 2052: {
                                Logger.instance().println("END_ITEM");
                                // The end item builds the node from whatever the accumulator
                                // holds, so items the server left out arrive as the accumulator's
                                // defaults.
                                SharePointV2SubClientNode sub = new SharePointV2SubClientNode(getContext(), receivedSubClientData.subClientId, receivedSubClientData.subClientName);
                                sub.setArchiveGroup(receivedSubClientData.dataArchiveGroup);
                                sub.setIndexArchiveGroup(receivedSubClientData.indexArchiveGroup);
                                sub.setPostBackup(receivedSubClientData.postBackup);
                                sub.setPreBackup(receivedSubClientData.preBackup);
                                sub.setLastFullBackup(receivedSubClientData.lastFullBackup);
                                sub.setRetentionCycle(receivedSubClientData.retentionCycle);
                                sub.setRetentionTime(receivedSubClientData.retentionTime);
                                sub.setInstalledDate(receivedSubClientData.installedDate);
                                // The node gets the record's own contents list object, not a copy.
                                sub.setContentList(receivedSubClientData.contents);
                                // Filter lists are handed over as objects too, which is why the
                                // accumulator is replaced rather than cleared.
                                sub.setIncludeFilters(receivedSubClientData.includeFilters);
                                sub.setExcludeFilters(receivedSubClientData.excludeFilters);

                                //setting the default flag
                                sub.setDefaultFlag(receivedSubClientData.defaultFlag);
                                // Receives the decrypted user item, or the empty default item if
                                // none was sent.
                                sub.setUserNameItem(receivedSubClientData.prepostUser);

                                sub.setMdbDsa(receivedSubClientData.mdbDsa);
                                // Compression, single instancing, agents and throttle come
                                // straight from the record or its defaults.
                                sub.setCompressionWhere(receivedSubClientData.compression_where_item);
                                sub.setSingleInstancingWhere(receivedSubClientData.singleInstancingWhere);
                                sub.setNetworkAgents(receivedSubClientData.networkAgents);
                                sub.setNetworkThrottle(receivedSubClientData.networkThrottle);
                                sub.setBufferSize(receivedSubClientData.bufferSize);
                                sub.setActivityControll(receivedSubClientData.activityControll);
                                sub.setSubClientPropertiesFlag(receivedSubClientData.propertiesFlag);
                                // The use flags on the data path items are derived from the
                                // properties flag, so item 9055 must precede the end item for this
                                // to take effect.
                                receivedSubClientData.appToDataPathItemsFromServer.
                                    setAllUseFlags(receivedSubClientData.propertiesFlag);
                                sub.setAppToDataPathItemsFromServer(receivedSubClientData.appToDataPathItemsFromServer);
                                sub.setDepartment(receivedSubClientData.department);
                                // Defaults to 2 when the record has no encryption item.
                                sub.setEncryptionType(receivedSubClientData.encryptType);

                                // A nonzero differential backup time takes precedence; otherwise
                                // the incremental time is used, which may itself be 0 if neither
                                // item was sent.
                                if (receivedSubClientData.lastDiffBackup > 0) {
                                    sub.setLastProvisionedBackup(receivedSubClientData.lastDiffBackup);
                                } else {
                                    sub.setLastProvisionedBackup(receivedSubClientData.lastIncreBackup);
                                }
                                sub.setBackupStream(receivedSubClientData.backupStream);
                                sub.setMySchedulePolicy(receivedSubClientData.mySchedulePolicy);
                                // An empty string when no description item was sent.
                                sub.setDescription(receivedSubClientData.description);

                                // Special users never get sub-clients added as children, although
                                // the node is still fully populated below.
                                if (!GUIMessage.isSpecialUser()) {
                                    this.addLogicalChild(sub);
                                }

                                // This assumes sharePointDBVersion was set before sub-clients
                                // load; it has no default and is dereferenced directly.
                                sub.setSharePointDBVersion(sharePointDBVersion.getId());
                                // Set from the control state item, false when that item is absent.
                                sub.setMarkedForDelete(receivedSubClientData.isMarkedForDelete);
                                sub.setMessageRetentionModifiedTime(receivedSubClientData.messageRetentionModifiedTime);
                                sub.setMessageRetentionCreatedTime(receivedSubClientData.createdTimeOlderThanDays);
                                sub.setMessageMinimumSize(receivedSubClientData.messageMinimumSize);

                                // The document-management values come from the string and integer
                                // items 15948 to 15951 and 16078, or their defaults.
                                sub.setDmDocumentNumVersions(receivedSubClientData.dmNumVersions);
                                sub.setDmDocumentOwners(receivedSubClientData.dmDocOwners);
                                sub.setDmDocumentSiteGroups(receivedSubClientData.dmDocSiteGroups);
                                sub.setDmDocumentTypes(receivedSubClientData.dmDocumentTypes);
                                sub.setDmDocumentPatterns(receivedSubClientData.dmDocumentPatterns);

                                // Defaults to 365 when no stub retention item arrived.
                                sub.setStubRetentionTime(receivedSubClientData.stubRetentionTime);

                                // This runs after all the document-management setters above, so
                                // the node already holds this record's values when it updates its
                                // migration rules.
                                sub.updateMigrationRulesForSharepointDM();

                                // Proxy hosts collected in c are copied into a fresh list before c
                                // is cleared, so this sub-client keeps its hosts and the next
                                // record starts with none.
                                List listClients = new ArrayList();

                                // An element-by-element copy, so clearing c afterwards leaves the
                                // node's list intact.
                                for (int j = 0; j < c.size(); j++) {
                                    listClients.add(c.get(j));
                                }

                                receivedSubClientData.snapProxyHostsIdNames = listClients;
                                c.clear();

                                // The extended flags are 0 unless item 9523 was sent.
                                sub.setSubClientExtendedPropertyFlag(receivedSubClientData.subClientExtendedPropertyFlag);
                                sub.setVdiTimeOut(receivedSubClientData.vdiTimeOut);
                                sub.setSqlServerClient(receivedSubClientData.sqlServerClient);
                                sub.setRbsStoreClient(receivedSubClientData.rbsStoreClient);
                                // Stream count defaults to 2 unless item 6007 was sent.
                                sub.setM_dataStreams(receivedSubClientData.m_dataStreams);
                                sub.setUseSourceForSnap(receivedSubClientData.useSourceForSnap);
                                sub.setSnapProxyHostsIdNames(receivedSubClientData.snapProxyHostsIdNames);
                                // The node receives the record's own item object, which items 9293
                                // updated in place.
                                sub.setSnapProxyIdName(receivedSubClientData.snapProxyIdName);
                                sub.setNetappSnapToTapeProxyIdName(receivedSubClientData.netappSnapToTapeProxyIdName);
                                sub.setSnapToTapeProxyEnabled(receivedSubClientData.netappSnapToTapeProxyFlag);
                                // False unless item 15907 carried a positive value.
                                sub.setSnapEnabledOption(receivedSubClientData.m_snapEnabled);
                                sub.setSelectedSnapEngineId(receivedSubClientData.m_snapEngine);
                                // The shown items never set this field, so it reaches the node as
                                // its default of 0.
                                sub.setNumberofStreamsforSnapBackup(receivedSubClientData.numberofStreamsforSnapBackup);

                                // Hash minimum size and block size are passed as the integers the
                                // server sent, 0 when absent.
                                sub.setMinSizeForHash(receivedSubClientData.minSizeForHash);
                                sub.setBlockSizeForHash(receivedSubClientData.blockSizeForHash);
                                sub.setSqlServerName(receivedSubClientData.sqlServerName);
                                sub.setProxyForSqlIntegrity(receivedSubClientData.proxyForSqlIntegrity);
                                // The SQL credential flag, user name and password come from items
                                // 6615 to 6617; user and password stay null if absent.
                                sub.setSqlCredentials(receivedSubClientData.sqlCredentials);
                                sub.setSqlUserName(receivedSubClientData.sqlUserName);
                                sub.setUseProxyForSqlIntegrity(receivedSubClientData.useProxyForSqlIntegrity);
                                sub.setSqlPassword(receivedSubClientData.sqlPassword);
                                sub.setRetentionForDelItemsInSynthFullVersionInDays(receivedSubClientData.noOfSynthFullVerCarryFwdDeletedDays);
                                // False unless item 9707 carried exactly 1.
                                sub.setExcludeFromSLA(receivedSubClientData.excludeFromSLA);
                                // Multi-stream snap backup is derived from bit 0x80000 of the
                                // properties flag. For example, a flag of 0x80001 enables it and
                                // 0x00001 does not.
                                boolean multistreamEnableFlag = (receivedSubClientData.propertiesFlag & 0x80000L) == 0x80000L;
                                sub.setAllowMultiStreamsforSnapBackup(multistreamEnableFlag);
                                // The node's table view is refreshed once all its values are set.
                                sub.refreshTableView();
                                // The accumulator is replaced, not cleared, so each node keeps its
                                // own contents and filter lists. Clearing in place would empty the
                                // lists the previous node still references.
                                receivedSubClientData = new ReceivedSubClientData();
                                // The end item is discarded so the iterator moves past it before
                                // the next record begins.
                                in_msg.discard();
                                break;

                            }
                            case 9291: {
                                // Read as a plain integer and passed on unchanged.
                                int flag = in_msg.readInt();
                                Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM=", flag);
                                receivedSubClientData.useSourceForSnap = flag;
                                break;
                            }
                            case 9292: {
                                IdNameItem proxy = in_msg.getIdNameItem();
                                // Each proxy host item appends one entry, so a record can carry
                                // several hosts; they reach the node only at the end item.
                                c.add(proxy);
                                Logger.instance().println("SNAP_TO_TAPE_PROXY_HOST_ITEM=", proxy.getId());
                                break;
                            }
                            case 9293: {
                                IdNameItem proxyToUse = in_msg.getIdNameItem();
                                Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", proxyToUse);
                                // The local snapProxyIdName copy is written but never read; the
                                // record's own copy is what reaches the node.
                                snapProxyIdName.setId(proxyToUse.getId());
                                snapProxyIdName.setName(proxyToUse.getName());
                                // The record's item is changed in place rather than replaced;
                                // since each record has a fresh accumulator, each node still gets
                                // its own item.
                                receivedSubClientData.snapProxyIdName.setId(proxyToUse.getId());
                                receivedSubClientData.snapProxyIdName.setName(proxyToUse.getName());
                                break;
                            }
                            case 10238: {
                                IdNameItem proxyToUse = in_msg.getIdNameItem();
                                Logger.instance().println("NETAPP_SNAP_TO_TAPE_PROXY_ITEM=", proxyToUse);
                                snapProxyIdName.setId(proxyToUse.getId());
                                snapProxyIdName.setName(proxyToUse.getName());
                                // Fills the separate snap-to-tape proxy item of the record, again
                                // in place.
                                receivedSubClientData.netappSnapToTapeProxyIdName.setId(proxyToUse.getId());
                                receivedSubClientData.netappSnapToTapeProxyIdName.setName(proxyToUse.getName());
                                break;
                            }
                            case 15907: {
                                int flag = in_msg.readInt();
                                Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM=", flag);
                                // Any positive value enables snap backups. A zero or negative
                                // value disables them.
                                receivedSubClientData.m_snapEnabled = flag > 0 ? true : false;
                                break;
                            }
                            case 10239: {
                                int flag = in_msg.readInt();
                                // Only exactly 1 enables the proxy flag; 2 or -1 leave it false.
                                receivedSubClientData.netappSnapToTapeProxyFlag = (flag == 1);
                                // The raw flag is logged after the boolean is derived from it.
                                Logger.instance().println("NETAPP_SNAP_TO_TAPE_PROXY_FLAG=" + flag);
                                break;
                            }
                            case 9299: {
                                int flag = in_msg.readInt();
                                Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", flag);
                                // The engine id is passed to the node as received.
                                receivedSubClientData.m_snapEngine = flag;
                                break;
                            }
                            case 2407: {
                                // The description is read as a UTF string, while the
                                // document-management strings below use getString.
                                receivedSubClientData.description = in_msg.getUTFString();
                                Logger.instance().println("USER_DESCRIPTION_ITEM = ", receivedSubClientData.description);
                                break;
                            }
                            case 9445: {
                                // A record without this item keeps a buffer size of 0.
                                receivedSubClientData.bufferSize = in_msg.readInt();
                                Logger.instance().println("READ_BUFFER_SIZE_ITEM", receivedSubClientData.bufferSize);
                                break;
                            }
                            case 9057: {
                                // A record without this item keeps the default of 1024.
                                receivedSubClientData.messageMinimumSize = in_msg.readInt();
                                Logger.instance().println(" MSG_MINIMUM_SIZE_ITEM = " + receivedSubClientData.messageMinimumSize);
                                break;
                            }
                            case 9065: {
                                // No log line; a record without this item keeps the default of
                                // 1024.
                                receivedSubClientData.messageRetentionModifiedTime = in_msg.readInt();
                                break;
                            }
                            case 9520: {
                                // No log line; a record without this item keeps 0.
                                receivedSubClientData.createdTimeOlderThanDays = in_msg.readInt();
                                break;
                            }
                            case 6007: {
                                int flag = in_msg.readInt();
                                Logger.instance().println("SQL_BACKUP_STREAMS_COUNT_ITEM=", flag);
                                // Overrides the default stream count of 2.
                                receivedSubClientData.m_dataStreams = flag;
                                break;
                            }
                            case 15951: {
                                // Document-management values are stored without logging, as
                                // integer or plain strings.
                                receivedSubClientData.dmNumVersions = in_msg.readInt();
                                break;
                            }
                            case 15948: {
                                receivedSubClientData.dmDocOwners = in_msg.getString();
                                break;
                            }
                            case 15949: {
                                receivedSubClientData.dmDocSiteGroups = in_msg.getString();
                                break;
                            }
                            case 15950: {
                                receivedSubClientData.dmDocumentTypes = in_msg.getString();
                                break;
                            }
                            case 16078: {
                                receivedSubClientData.dmDocumentPatterns = in_msg.getString();
                                break;
                            }
                            case 9058: {
                                // Overrides the default of 365.
                                receivedSubClientData.stubRetentionTime = in_msg.readInt();
                                Logger.instance().println(" Stub Retention time = " + receivedSubClientData.stubRetentionTime);
                                break;
                            }
                            case 7501: {
                                int controlStateItem = in_msg.readInt();
                                Logger.instance().println("CONTROL_STATE_ITEM = ", controlStateItem);
                                // Any nonzero control state marks the sub-client for delete.
                                if (controlStateItem == 0) {
                                    receivedSubClientData.isMarkedForDelete = false;
                                } else {
                                    receivedSubClientData.isMarkedForDelete =  true;
                                }
                                break;
                            }

                            case 9061: {
                                // Overrides the default encryption type of 2.
                                receivedSubClientData.encryptType = in_msg.readInt();
                                Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = " + receivedSubClientData.encryptType);
                                break;
                            }
                            case 15395: {
                                // The value is stored as received; the conversion, if any, is left
                                // to the node.
                                int minimumFileSizeForHashingInMB = in_msg.readInt();
                                receivedSubClientData.minSizeForHash = minimumFileSizeForHashingInMB;
                                Logger.instance().println("HASH_MIN_FILE_SIZE_ITEM=", minimumFileSizeForHashingInMB);
                                break;
                            }
                            case 15396: {
                                int blockSizeForHashingInKB = in_msg.readInt();
                                receivedSubClientData.blockSizeForHash = blockSizeForHashingInKB;
                                Logger.instance().println("HASH_BLOCK_SIZE_ITEM=", blockSizeForHashingInKB);
                                break;
                            }
                            case 6122: {
                                // A record without this item keeps 0.
                                receivedSubClientData.vdiTimeOut = in_msg.readInt();
                                Logger.instance().println("SQL_VDI_TIMEOUT = ", receivedSubClientData.vdiTimeOut);
                                break;
                            }
                            case 16077: {
                                IdNameItem sqlServerClient = in_msg.getIdNameItem();
                                Logger.instance().println("SHAREPOINT_SQL_CLIENT_ITEM id = " + sqlServerClient.getId() + " Name = " + sqlServerClient.getName());
                                // Stays null unless this item arrives.
                                receivedSubClientData.sqlServerClient = sqlServerClient;
                                break;
                            }
                            case 16094: {
                                IdNameItem rbsStoreClient = in_msg.getIdNameItem();
                                Logger.instance().println("SHAREPOINT_RBS_STORE_CLIENT id = " + rbsStoreClient.getId() + " Name = " + rbsStoreClient.getName());
                                // Stays null unless this item arrives.
                                receivedSubClientData.rbsStoreClient= rbsStoreClient;
                                break;
                            }
                            case 9523: {
                                long subClientPropertyFlagExtended = in_msg.readLong();
                                // The extended flags are also 64 bits wide and read as a long.
                                Logger.instance().println("GUIMessage.SUBCLIENT_PROPERTIES_FLAGS_EXTENDED_ITEM =", subClientPropertyFlagExtended);
                                receivedSubClientData.subClientExtendedPropertyFlag = subClientPropertyFlagExtended;
                                break;
                            }
                            case 6608: {
                            	// Read with getString and stored without logging.
                            	receivedSubClientData.sqlServerName = in_msg.getString() ;
                                break;
                            }
                            case 6614: {
                                // Only exactly 1 sets the flag; 0, 2 or -1 leave it false.
                                boolean useProxyForSqlIntegrity = in_msg.readInt() == 1;
                                receivedSubClientData.proxyForSqlIntegrity = useProxyForSqlIntegrity;
                                break;
                            }
                            case 6615: {
                                // Only exactly 1 means credentials are set.
                                boolean sqlCredentialsFlag = in_msg.readInt() == 1;
                                receivedSubClientData.sqlCredentials =  sqlCredentialsFlag;
                                break;
                            }
                            case 6616: {
                                receivedSubClientData.sqlUserName =  in_msg.getString();
                                break;
                            }
                            case 6617: {
                                // The password is read through the decrypting reader before it is
                                // stored.
                                receivedSubClientData.sqlPassword =  in_msg.getDecriptedPassword();
                                break;
                            }
                            case 6618: {
                                // Stored as an id and name item; null unless this item arrives.
                                receivedSubClientData.useProxyForSqlIntegrity = in_msg.getIdNameItem();
                                break;
                            }
                            case 9594: {
                                // A record without this item keeps 0.
                                receivedSubClientData.noOfSynthFullVerCarryFwdDeletedDays = in_msg.readInt();
                                Logger.instance().println("SUB_CLIENT_NUMBER_OF_DAYS_SYNTH_FULL_DELETED_ITEM = " + receivedSubClientData.noOfSynthFullVerCarryFwdDeletedDays);
                                break;
                            }
                            case 9707: {
                                // Only exactly 1 sets the exclusion.
                                receivedSubClientData.excludeFromSLA= (in_msg.readInt() == 1);
                                Logger.instance().println("EXCLUDE_FROM_SLA  = ", receivedSubClientData.excludeFromSLA);
                                break;
                            }
                            // The timestamp belongs to this application node, not to the
                            // sub-client being built.
                            case 15978: {
                                setTimeStamp(in_msg.readInt());
                                break;
                            }
                            // Unknown items are discarded so the iterator can advance past their
                            // payload.
                            default: {
                                // The item's size is logged with its type so an unknown payload
                                // can be identified.
                                Logger.instance().println("Unknown item type=" + itemType + ", size=" + itemSize);
                                in_msg.discard();
                                break;
                            }
                        }
                        // Progress is i out of the announced item count, e.g. 50 of 200 items
                        // gives 25. The count comes from the message, so zero would divide by
                        // zero.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * i) / totItems);
                        i++;
                    }

                } catch (IOException e) {
                    Logger.instance().println(e);
                }
                break;
            }
            default: {
                Logger.instance().println("Unknown message of type=" + type);
                break;
            }

        }
    }

    private void updateFromResponseReturn(GUIMessageIterator in_msg) {
        // Message types 7 ignored, 8 end of reply, 9 items; other types are only logged.
        int type = in_msg.getType();
        switch (type) {
            case 7: {
                break;
            }
            case 8: {
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            }
            case 9: {
                try {
                    // The count drives the progress bar in the same way as in the other reply
                    // handlers.
                    int totItems = in_msg.getNoOfItems();
                    Logger.instance().println("Number of items=" + totItems);
                    int i = 0;
                    // Each response item is handled on its own, so several response items lead to
                    // several refreshes.
                    while (in_msg.next()) {
                        int itemType = in_msg.getItemType();
                        int itemSize = in_msg.getItemSize();

                        switch (itemType) {
                            // A response item always triggers a refresh, whether or not it
                            // reported an error.
                            case 2051: {
                                IdNameItem response = in_msg.getIdNameItem();
                                Logger.instance().println("RESPONSE_ITEM = ", response);
                                // id 0 means the operation failed; the name carries the message
                                if (response.getId() == 0) {
                                    Utilities.showErrorMessage(response.getName());
                                }
                                // The refresh runs after the error dialog, so the tree is reloaded
                                // once the user has dismissed it.
                                gumRefresh();
                                break;
                            }
                            default: {
                                Logger.instance().println("Unknown item type=" + itemType + ", size=" + itemSize);
                                // Unknown items are discarded so that next() moves past their
                                // payload.
                                in_msg.discard();
                                break;
                            }
                        }
                        // Progress is i of the announced count, as in the other handlers.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * i) / totItems);
                        i++;
                    }
                } catch (IOException e) {
                    Logger.instance().println(e);
                }
                break;
            }
            default: {
                Logger.instance().println("Unknown message of type=" + type);
                break;
            }

        }
    }

    /**
     * Holds the fields of the sub-client record currently being parsed. Its defaults are what a
     * node receives for items the server omits.
     */
    private static class ReceivedSubClientData {

        /**
         * With no sub-client item, the node is built with id 0 and an empty name.
         */
        int subClientId = 0;
        String subClientName = UTF8String.emptyString;
        IdNameItem dataArchiveGroup = null;
        IdNameItem indexArchiveGroup = null;
        String preBackup = UTF8String.emptyString;
        String postBackup = UTF8String.emptyString;
        /**
         * A non-null empty item, so the node receives a usable user item even when the server sent
         * none.
         */
        IdNameItem prepostUser = new IdNameItem(0, "");
        int lastFullBackup = 0;
        int lastDiffBackup = 0;
        int lastIncreBackup = 0;
        int retentionCycle = 0;
        int retentionTime = 0;
        int installedDate = 0;
        int defaultFlag = 0;
        int mdbDsa = 0;
        boolean isMarkedForDelete = false;
        /**
         * Untyped because it can hold both content elements and XML strings.
         */
        ArrayList contents = new ArrayList();
        /**
         * -1 is the stream value the node receives when no stream item is sent.
         */
        int backupStream = -1;
        /**
         * Default compression value for records without item 4102.
         */
        int compression_where_item = 4;
        int singleInstancingWhere = 1;
        int activityControll = 1;
        /**
         * Default encryption type for records without item 9061.
         */
        int encryptType = 2;

        /**
         * 0 means no property bit is set, which also leaves multi-stream snap backup off.
         */
        long propertiesFlag = 0;
        /**
         * A fresh collection per record, so data path items never carry over from one sub-client
         * to the next.
         */
        AppToDataPathItems appToDataPathItemsFromServer =
            new AppToDataPathItems();
        int networkAgents = 2;
        IdIdNameItem department = null;
        /**
         * Public with the implicit default of 0 until item 15971 arrives.
         */
        public int networkThrottle;
        public int mySchedulePolicy;
        String description = "";
        int bufferSize = 0;
        /**
         * Fresh per record and handed to the node as is.
         */
        List<StringPath> includeFilters = new ArrayList<>();
        List<StringPath> excludeFilters = new ArrayList<>();
        /**
         * Default retention value for records without item 9065.
         */
        int messageRetentionModifiedTime = 1024;
        int createdTimeOlderThanDays = 0;
        int dmNumVersions = 0;
        String dmDocOwners = "";
        String dmDocSiteGroups = "";
        String dmDocumentTypes = "";
        String dmDocumentPatterns = "";
        /**
         * Default minimum message size for records without item 9057.
         */
        int messageMinimumSize = 1024;
        /**
         * Default stub retention for records without item 9058.
         */
        int stubRetentionTime = 365;

        public int useSourceForSnap = 0;
        /**
         * Created here so that item 9293 can update it in place instead of replacing it.
         */
        public IdNameItem snapProxyIdName = new IdNameItem(0, "");
        /**
         * Updated in place by item 10238 in the same way.
         */
        public IdNameItem netappSnapToTapeProxyIdName = new IdNameItem(0, "");
        public boolean netappSnapToTapeProxyFlag = false;
        /**
         * Null until the end item assigns the copy of collected proxy hosts.
         */
        public List snapProxyHostsIdNames;
        public int m_snapEngine = 0;
        public boolean m_snapEnabled = false;
        public boolean m_clientLevelSnapEnabled = false;
        public int numberofStreamsforSnapBackup = 0;
        private boolean isSqlAnalysisServer = false;
        public String bkpStagingDirectoryPath = null;
        public String commBaseFolderForDDRSnap = "";
        public int minSizeForHash = 0;
        public int blockSizeForHash = 0;
        public String sqlServerName = "";
        public boolean proxyForSqlIntegrity = false;
        public boolean sqlCredentials = false;
        /**
         * User name and password stay null unless items 6616 and 6617 arrive.
         */
        public String sqlUserName = null;
        public String sqlPassword = null;
        public IdNameItem useProxyForSqlIntegrity;
        /**
         * Default stream count for records without item 6607 or 6007.
         */
        public int m_dataStreams = 2;
        int vdiTimeOut=0;
        IdNameItem sqlServerClient = null;
        IdNameItem rbsStoreClient = null;
        public long subClientExtendedPropertyFlag;
        int noOfSynthFullVerCarryFwdDeletedDays = 0;
        public boolean excludeFromSLA;

    }

    /**
     * Version id 21 is V3 and 20 is V2; any other id is neither. Both checks dereference
     * sharePointDBVersion, so it must be non-null.
     */
    public boolean isVersionV3() {
        if (this.sharePointDBVersion.getId() == 20) {
            return false;
        } else if (this.sharePointDBVersion.getId() == 21) {
            return true;
        } else {
            return false;
        }
    }

     /**
      * Only id 20 gives true; 21 and every other id give false.
      */
     public boolean isVersionV2() {
        if (this.sharePointDBVersion.getId() == 20) {
            return true;
        } else {
            return false;
        }
    }

    public void browseAction(boolean offline) {
        // Sub-clients are loaded before the dialog opens.
        populate();
        BrowseOptionDialogBeta browseTypeDialog = new BrowseOptionDialogBeta(this, true, offline);
        browseTypeDialog.setAppID(this.getEntity().getApplicationId());
        // The version is checked for null first, so a missing version skips option 70 instead of
        // throwing.
        if (getSharePointDBVersion() != null) {
            if (isVersionV2()) {
                browseTypeDialog.setExtendedOption(70, true);
            }
        }
        // Online browsing turns the offline components off, unlike offlineBrowseAction.
        browseTypeDialog.setOfflineBrowseComponents(false);
        // The dialog is built and shown on the caller's thread.
        browseTypeDialog.setVisible(true);

    }

    public IdNameItem getSharePointDBVersion() {
        return sharePointDBVersion;
    }

    public void setSharePointDBVersion(IdNameItem sharePointDBVersion) {
        this.sharePointDBVersion = sharePointDBVersion;
    }

    @Override
    public CvEntity getEntity() {
        // A copy is returned, so callers cannot alter appId through it.
        return appId.getCopy();
    }

    public boolean isOnDemand() {
        // Read by getPopupStrings and copied onto the backup set node in createDialog.
        return onDemand;
    }

    public void setOnDemand(boolean onDemand) {
        this.onDemand = onDemand;
    }

    public boolean isDonotReconfigure() {
        return donotReconfigure;
    }

    public void setDonotReconfigure(boolean donotReconfigure) {
        this.donotReconfigure = donotReconfigure;
    }

    /**
     * When there is no application parent, the license is treated as available.
     */
    public boolean isRemoteBrowseLicenseAvailable() {
        // A parent of any other type would throw ClassCastException here.
        ApplicationNode appNode = (ApplicationNode)getParent();
        if (appNode == null) {
            return true;
        }
        return appNode.isRemoteBrowseLicenseAvailable();
    }

    /**
     * This summarizes the backup set identified by this node's id. Server errors are shown to the
     * user, but the response is still returned.
     */
    public Object loadSummary() {
        GenericEntity entity = new GenericEntity();
        // The client id comes from getClientID, while the application id comes from the appId
        // copy.
        entity.setClientId(getClientID());
        entity.setApplicationId(getEntity().getApplicationId());
        // getId is the Id the constructor settled, which is the entity's backup set id whenever
        // that was positive.
        entity.setBackupsetId(getId());
        entity.set_type_(EntityType.BACKUPSET_ENTITY);
        // summaryRequest is shared, so each call overwrites the entity the previous call set.
        summaryRequest.setEntity(entity);
        Object jaxb = null;
        try {
            jaxb = XMLServerObject.getInstance(getContext()).requestServer(summaryRequest);
            // The bean is stored even when the server returns null.
            setXmlSummaryBean(jaxb);
            if (jaxb != null) {
                if (jaxb instanceof GenericResponse) {
                    // Only the first entity response is checked for an error code; an empty
                    // response list shows nothing.
                    if (((GenericResponse)jaxb).getResponse() != null &&
                        ((GenericResponse)jaxb).getResponse().size() > 0) {
                        GenericEntityResponse entityResponse =
                            (GenericEntityResponse)((GenericResponse)jaxb).getResponse().get(0);
                        if (entityResponse.getErrorCode() != 0) {
                            Utilities.showErrorMessage(BaseFrame.instance(), entityResponse.getErrorString());
                        }
                    }
                }
            }
        } catch (RemoteException e) {
            // After a remote failure, jaxb is still null, so null is returned.
            Utilities.showErrorMessage(e.getMessage());
        }
        return jaxb;
    }

    public void menuAction(String str) {
        // The label is compared against localized strings, so the labels built by getPopupStrings
        // must match these exactly.
        if (str.equals(Utilities.PROPERTIES)) {
            propertyAction();
        } else if (str.equals(StringBank.NEW_SUBCLIENT.getI18n())) {
            newAction();
        } else if (str.equals(StringBank.CONFIGURE.getI18n())) {
            configureAction();
        } else if (UserPreferences.instance().isOldScheduler() && str.equals(StringBank.BACKUP.getI18n())) {
            backupAction();
        } else if (UserPreferences.instance().isOldScheduler() && str.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())) {
            backupAction();
        } else if (str.equals(StringBank.BROWSE.getI18n()) || str.equals(StringBank.RESTORE.getI18n()) ||
                   str.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n())) {
            // browse, restore and browse-and-recover all open the browse dialog
            browseAction(true);
        } else if (str.equals(RemotebrowseStringBank.Offline_Browse.getI18n())) {
            // Offline browse passes true so the dialog shows its reports browse button.
            offlineBrowseAction(true);
        } else {

            super.menuAction(str);
        }
    }
     /**
     * Opens the offline browse dialog.
     */
    private void offlineBrowseAction(boolean viewReportsBrowseButton) {
        populate();
        boolean is11OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
        // The client node is looked up by the entity's client id and may be null if the client is
        // unknown.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // The name reads "LT", but the value is true when the client is equal to or higher than
        // 5a, and false when the client is unknown.
        boolean isLT5aClient = (clientNode != null) ? clientNode.isEqualOrHigherThanVersion("5a") : false;
        BrowseOptionDialogBeta browseTypeDialog;
        // Offline mining browse applies only to application id 78 on a client of version 11 or
        // later that is also at least 5a.
        if(getEntity().getApplicationId() == 78 && is11OrMoreRecentClient && isLT5aClient)
        {// offline mining browse
          browseTypeDialog = new BrowseOptionDialogBeta(this, true, viewReportsBrowseButton, SharepointBrowseType.OfflineMining);
        }
        else
        {
        browseTypeDialog = new BrowseOptionDialogBeta(this, true, viewReportsBrowseButton);
        }
        browseTypeDialog.setAppID(this.getEntity().getApplicationId());
        if (getSharePointDBVersion() != null) {
            // For example, a db version id of 22 passes 0, 25 passes 2013 and 19 keeps -1.
            int appID = -1;
            // The agent version passed to the dialog is 2013 for db version ids of 23 and above, 0
            // for ids 20 to 22, and -1 below 20.
            if (sharePointDBVersion.getId() >= 23) {
                 appID = 2013;
            }
            else if (sharePointDBVersion.getId() >= 20) {
                appID = 0;
            }
            // Set only when a version is known; with no version the dialog keeps its own default.
            browseTypeDialog.setSharePointAgentVersion(appID);
            if (isVersionV2()) {
                browseTypeDialog.setExtendedOption(70, true);
            }
        }
        // The offline components are turned on, unlike in browseAction.
        browseTypeDialog.setOfflineBrowseComponents(true);
        browseTypeDialog.setVisible(true);

    }

    /**
     * Configuration runs on a new thread because populate() and the dialog setup would otherwise
     * block the caller.
     */
    private void configureAction() {
        new Thread() {

            public void run() {
                // The dialog is created and shown on this background thread, not on the thread
                // that handled the menu.
                configureActionInNewThread();
            }

        }.start();
    }

    private void configureActionInNewThread() {
        // Children are loaded first so the configuration dialog sees the current sub-clients.
        populate();
        GetDoNotBackupSubclient getDoNotBackupSubclient = new GetDoNotBackupSubclient(this.getEntity());
        // The dialog receives this node's lock and the db version id, so the version must be set
        // before configuring.
        new  SharePointV2ConfigurationDialog(this, getDoNotBackupSubclient, this.getLock(), sharePointDBVersion.getId()).setVisible(true);
    }

    public ArrayList getContentList() {
        return contentList;
    }

    protected void newAction() {

        SharePointV2SubClientNode sharePointSubClientNode =
            new SharePointV2SubClientNode(-1, "", this);
        // The new sub-client dialog opens only when the client lock is obtained; a failed lock
        // silently does nothing.
        if (!sharePointSubClientNode.getLock()) {
            return;
        }
        // The db version id is passed without a null check, so the version must already be set.
        new SharePointV2SubClientPropertyDialog(sharePointSubClientNode,
                                                true,
                                                getSharePointDBVersion().getId()).setVisible(true);
    }

    protected void backupAction() {
        CvEntity entity = getEntity();
        // A trailing space is appended to the question text before it is shown.
        String message = IdaStringBank.Do_you_want_to_backup_All_of_the_subclients9.getI18n() + " ";
        // Only a Yes answer opens the backup options; any other answer does nothing.
        if (Utilities.showYesNoMessage(BaseFrame.instance(), message, StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(), 3) ==
            JOptionPane.YES_OPTION) {
            // The title is formatted with this node's display name.
            String title = MessageFormat.format(StringBank.BACKUP_OPTIONS_2.getI18n(), this.toString());
            // Client, application, instance and backup set all come from one copy of appId, and
            // the sub-client item with id 0 stands for all sub-clients.
            BackupTypeOptionDialog dialog =
                new BackupTypeOptionDialog(getContext(),
                                           title,
                                           this.backupLevel + 32768,
                                           entity.getClientIdNameItem(),
                                           entity.getAppTypeIdNameItem(),
                                           entity.getInstanceIdNameItem(),
                                           entity.getBackupSetIdNameItem(),
                                           new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()), getUseSnapShotWriter());

            dialog.setVisible(true);
        }
    }

    protected void propertyAction() {
        JDialog dlg = null;
        boolean doUnlock = false;
        // Every path that leaves this method resets the busy cursor, either before returning on
        // cancel or before the dialog is shown.
        BaseFrame.instance().setFullBusyCursor();
        super.getAppTypeParams(this);

        // The items gathered for this node are given to the controller before any dialog is
        // created.
        getController().setItemsToSend(this.getItemsToSend());
        ClientNode clientNode = null;
        ClientsNode clientsNode = ClientsNode.instance(getContext());
        clientNode = clientsNode.getClientForId(getEntity().getClientId());
        // The dialog opens without a lock when the node is marked for delete and the client
        // package is absent. This dereferences clientNode, so the client must be known.
        boolean setActionFailed = this.isMarkedForDelete() && clientNode.isCommCellPackageAbsent();

        if (setActionFailed) {
            // The dialog is opened read-only in the sense that no lock is requested and none is
            // released afterwards.
            dlg = createDialog(false);
        } else {
            CommNetTreeNode parent = (CommNetTreeNode)getParent();
            // The lock request names the parent's id and this node's id.
            if (getLock(2009,
                        parent.getId(),
                        2230,
                        getId(),
                        0,
                        0)) {
                doUnlock = true;
                dlg = createDialog(true);
            } else {
                doUnlock = false;
                // If the lock fails, the user may cancel or continue with the dialog opened
                // without locking.
                int result =
                    Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
                // Only Cancel aborts; OK continues with an unlocked dialog.
                if (result == JOptionPane.CANCEL_OPTION) {//cancel
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
                dlg = createDialog(false);
            }
        }

        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);
        // The lock is released only when this method took it, after the modal dialog closes.
        if (doUnlock == true) {
            // Releases with the one-argument cancelLock, a different overload from the no-argument
            // cancelLock below.
            cancelLock(0);
        }
    }

    private JDialog createDialog(boolean lock) {
        CvEntity entity = null;
        XPBBackupSetNode b = null;

        // Under an XPB application parent, a backup set node is built and shown with the generic
        // dialog. Otherwise the SharePoint application dialog is used.
        if (this.getParent() instanceof XPBApplicationNode) {
            // One copy of the entity supplies both the name and the id of the backup set node.
            entity = getEntity();

            b = new XPBBackupSetNode(getContext(),
                                     entity.getBackupSetIdNameItem().getName(),
                                     entity.getBackupsetId());
            b.setDescription(this.getDescription());
            // The boolean default flag is converted to 1 or 0 for the backup set node.
            b.setDefaultFlag(this.getDefaultFlag() ? 1 : 0);
            b.setVirgin(false);
            // The backup set node is placed under this node's parent, not under this node.
            b.setParent(getParentNode());
            b.setOnDemand(isOnDemand());

            Properties prop = new Properties();
            // Properties is a Hashtable, so a null db version here would throw
            // NullPointerException.
            prop.put(StringBank.TYPE_1.getI18n(), getSharePointDBVersion());
            return new BackupSetPropertyDialog(b, prop, lock);

        } else {
            // Under any other parent, this node itself is edited with the lock state passed
            // through.
            return new SharePointV2ApplicationPropertyDialog((SharePointV2ApplicationNode)this, lock);

        }
    }

    /**
     * This locks the whole client rather than this node, and stores the client's handle in this
     * node's lock.
     */
    public boolean getLock() {
        // The client node is used without a null check, so the client must be known to
        // ClientsNode.
        ClientNode node = ClientsNode.instance(getContext()).getClientForId(getClientId());
        boolean done = node.lockClient();
        if (done) {
            // The handle is copied only when the client lock succeeded, so a failed attempt leaves
            // the previous handle in place.
            lock.setLockHandle(node.getLockHandle());
        }
        return done;
    }

    @Override
    public void cancelLock() {
        // Cancels through the GUI server with this node, rather than releasing the client lock
        // taken in getLock.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public String[] getPopupStrings() {
        // Both client version checks use the parent's client id.
        boolean isVersion10OrMoreRecent = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId());
        boolean isVersion11OrMoreRecent = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
        // With RBS enabled on a version 10 or later client, the browse and restore entries are
        // replaced by null in the menus below.
        boolean rbsEnabled=isVersion10OrMoreRecent && Utilities.isSharepointRBSEnabled();
        // This dereferences the db version, so a menu request before the version is set throws.
        boolean isVersion21 = ((this.getSharePointDBVersion()).getId() == 21) ? true : false;

        // With restricted right-click options, only the minimal menus are returned before any
        // other rule applies.
        if (RuntimeContext.isRightClickMenuOptionsRestricted()) {
            // The restricted menus offer browse for deleted and on-demand sets and backup for the
            // others.
            if (this.isMarkedForDelete()) {
                return new String[]{
                    StringBank.ALL_TASKS.getI18n() + "->",
                    (rbsEnabled) ? null : StringBank.BROWSE_BACKUP_DATA.getI18n(),
                };

            } else if (this.isOnDemand()) {
                return new String[]{
                    StringBank.ALL_TASKS.getI18n() + "->",
                    (rbsEnabled) ? null : StringBank.BROWSE_BACKUP_DATA.getI18n(),
                };
            } else {
                return new String[]{
                    StringBank.ALL_TASKS.getI18n() + "->",
                    StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
                };
            }
        }
        // Special users get the fixed one-entry menu, checked only after the restricted case.
        if (GUIMessage.isSpecialUser()) {
            return POPUP_STRINGS_SPECIAL_USER;
        }

        // A set marked for delete gets this variant even when it is also on demand, since this
        // check comes first.
        if (this.isMarkedForDelete()) {
            return new String[]{
                StringBank.ALL_TASKS.getI18n() + "->",
                (rbsEnabled) ? null : StringBank.BROWSE_BACKUP_DATA.getI18n(),
                Utilities.getFindMediaMenuString(),
                StringBank.DELETE.getI18n(),
                (this.isDonotReconfigure()) ? null : Utilities.RECONFIGURE,
                ((!isVersion21 && isVersion11OrMoreRecent) ?
                RemotebrowseStringBank.Offline_Browse.getI18n() : null),
                "<-",
                StringBank.VIEW_1.getI18n() + "->",
                StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                StringBank.VIEW_RESTORE_HISTORY.getI18n(),
                "<-",
                StringBank.PROPERTIES.getI18n(),
            };
        } else if (this.isOnDemand()) {
            // The on-demand menu adds operation windows and schedules but offers no backup or new
            // sub-client entries.
            return new String[]{
                StringBank.ALL_TASKS.getI18n() + "->",
                (rbsEnabled) ? null : StringBank.BROWSE_BACKUP_DATA.getI18n(),
                Utilities.getFindMediaMenuString(),
                StringBank.DELETE.getI18n(),
                (this.isDonotReconfigure()) ? null : Utilities.RECONFIGURE,
                Utilities.getOperationWindowsMenu(),
                "<-",
                StringBank.VIEW_1.getI18n() + "->",
                StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                StringBank.VIEW_RESTORE_HISTORY.getI18n(),
                StringBank.VIEW_SCHEDULES.getI18n(),
                "<-",
                StringBank.PROPERTIES.getI18n(),
            };
        }
        // The "->" and "<-" entries open and close submenus, and an empty string is a separator.
        // Delete appears only when a backup set exists; otherwise the clean client entry replaces
        // it.
        return new String[]{
            StringBank.ALL_TASKS.getI18n() + "->",
            StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
            Utilities.getFindMediaMenuString(),
            (rbsEnabled) ? null : StringBank.RESTORE.getI18n(),
            ((isVersion11OrMoreRecent && Utilities.isFindForFarmEnabled())?StringBank.FIND.getI18n():null),
            (!((isRemoteBrowseLicenseAvailable() && isVersion10OrMoreRecent && !isVersion21))?null:RemotebrowseStringBank.Offline_Browse.getI18n()),
            (isVersion10OrMoreRecent) ? null : StringBank.CONFIGURE.getI18n(),
            StringBank.NEW_SUBCLIENT.getI18n(),
            //<hr>
            "",
            (this.getBackupSetId() > 0) ? StringBank.DELETE.getI18n() :
            Utilities.CLEANCLIENT,
            (this.getBackupSetId() > 0 && !this.isDonotReconfigure()) ? Utilities.RECONFIGURE :null,
            Utilities.getOperationWindowsMenu(),
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            StringBank.VIEW_RESTORE_HISTORY.getI18n(),
            StringBank.VIEW_SCHEDULES.getI18n(),
            "<-",
            StringBank.PROPERTIES.getI18n(),
        };
    }

    /**
     *
     * @return ArrayList of {content, subclient id/name} pairs for all sub-clients
     */
    public ArrayList getChildData() {
        // Loads children first, then flattens their contents.
        populate();
        ArrayList data = new ArrayList();
        for (int i = 0; i < this.getRowCount(); i++) {
            SharePointV2SubClientNode sub =
                (SharePointV2SubClientNode)
                (SharePointV2SubClientNode)this.getLogicalChildAt(i);
            // The list may mix content elements and XML strings; only elements are checked for the
            // BM data type, so strings pass through unchanged.
            ArrayList child = sub.getContentList();
            ArrayList data2 = new ArrayList();
            for (Object obj : child) {
                // BM version databases are not offered as content.
                if (obj instanceof SharePointV2ContentElement &&
                    ((SharePointV2ContentElement)obj).getDataType().equals(ComparisonStrings.SPDB_DataType_BM)) {
                    continue;
                }
                // For example, a sub-client with three elements of which one is BM contributes two
                // pairs, each carrying the sub-client's id and name item.
                data2.add(new Object[]{ // content together with its parent subclient
                          obj,
                          sub.getIdNameItem(),
                });
            }
            // Pairs are appended sub-client by sub-client, in row order.
            data.addAll(data2);
        }
        return data;
    }

    /**
     * @param name String
     * @return SharePointV2SubClientNode  : whose name is equal to the input name.
     */
    public SharePointV2SubClientNode getSubClientOfName(String name) {
        // Unlike getDefaultSubClient, this does not call populate, so it only searches children
        // already loaded.
        SharePointV2SubClientNode returnValue = null;
        for (int i = 0; i < this.getRowCount(); i++) {
            SharePointV2SubClientNode sub =
                (SharePointV2SubClientNode)this.getLogicalChildAt(i);
            // The match is an exact, case-sensitive comparison with the display name; the first
            // match wins and null means none.
            if (sub.toString().equals(name)) {
                returnValue = sub;
                break;
            }
        }
        return returnValue;
    }

    public String getSiteAccount() {
        // May return null until a value has been set.
        return siteAccount;
    }

    public void setSiteAccount(String siteAccount) {
        this.siteAccount = siteAccount;
    }

    public int getBackupLevel() {
        // The level that backupAction offsets by 32768.
        return backupLevel;
    }

    public void setBackupLevel(int backupLevel) {
        this.backupLevel = backupLevel;
    }

    public boolean isForceTopManagerRelease() {
        // Stored here and returned as given; the shown code does not read it otherwise.
        return forceTopManagerRelease;
    }

    public void setForceTopManagerRelease(boolean forceTopManagerRelease) {
        this.forceTopManagerRelease = forceTopManagerRelease;
    }

    public String getAdminGroupAccount() {
        return adminGroupAccount;
    }

    public void setAdminGroupAccount(String adminGroupAccount) {
        this.adminGroupAccount = adminGroupAccount;
    }

    public boolean isSqlDbsHostedRemotely() {
        // Stored here and returned as given; the shown code does not read it otherwise.
        return sqlDbsHostedRemotely;
    }

    public void setSqlDbsHostedRemotely(boolean sqlDbsHostedRemotely) {
        this.sqlDbsHostedRemotely = sqlDbsHostedRemotely;
    }

    public String getIndexBackupRestorePath() {
        // Starts empty and is returned as given.
        return indexBackupRestorePath;
    }

    public void setIndexBackupRestorePath(String indexBackupRestorePath) {
        this.indexBackupRestorePath = indexBackupRestorePath;
    }
}
