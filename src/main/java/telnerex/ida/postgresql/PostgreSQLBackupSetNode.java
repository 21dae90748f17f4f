/*
 * Loads a backup set's subclients from the GUI server, turns each reply into child subclient
 * nodes, and builds the right-click menu and its actions for the backup set. loadFromServer sends
 * the request with this node as observer, and replies come back through update, which sends
 * subtype 1011 to the subclient parser and subtype 1024 to the response handler. The parser
 * collects item values within a message and, at each 2052 item, packs them into a DbSubClientData
 * and adds a DbSubClientNode child. A later type 8 message finishes the load by sorting children,
 * releasing the lock and waking threads waiting on this node. Instances are made through the
 * nested builder, whose file-system, Unix and entity settings decide which menus appear and how
 * new subclients are set up, while the timeStamp field is written by server replies or
 * setTimeStamp and copied into every subclient node created afterwards.
 */
package telnerex.ida.postgresql;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.services.DbSubClientPropertyDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents Postgresql backupset Node
 *
 */
public class PostgreSQLBackupSetNode extends BackupSetNode implements ObserverEx {
    /**
     * Set once from the builder; when true, getPopupStrings takes its file-system branch, and
     * every subclient built by this node is marked as file-system and not content-configurable.
     */
    private final boolean isFSBackupSet;
    /**
     * Holds the result of getCopy on the builder's entity; its client, application and instance
     * ids drive the server request and the menu checks, and its backup set name is what toString
     * returns.
     */
    private final CvEntity appEntity;
    /**
     * Handed to every DbSubClientData this node builds, both in the parser and in newAction.
     */
    private final boolean isUnixOs;
    /**
     * Not final: a timestamp item in a server reply or a call to setTimeStamp overwrites it, and
     * each subclient node created afterwards copies the current value.
     */
    private int timeStamp;

    public boolean isFSBackupSet() {
        return isFSBackupSet;
    }

    /**
     * Reads the builder's private fields directly; the builder's appEntity must be set, because
     * its name and id are dereferenced in the super call, so a builder without one fails here with
     * a NullPointerException.
     */
    public PostgreSQLBackupSetNode(IContext context, PostgresBackupSetNodeBuilder nodeBuilder) {
        super(context, nodeBuilder.appEntity.getBackupsetName(), nodeBuilder.appEntity.getBackupsetId());
        this.isFSBackupSet = nodeBuilder.isFsBackupSet;
        this.appEntity = nodeBuilder.appEntity.getCopy();
        this.isUnixOs = nodeBuilder.isUnixOs;
    }

    private boolean isUnixOs() {
        return isUnixOs;
    }

    /** The backup set's subclients come as the items of the subclient list (update, 1011). */
    @Override
    public void loadFromServer() {
        // Asynchronous: this node is passed as the observer, so the subclient list arrives later
        // through update rather than as a return value; the two leading arguments are fixed, the
        // ids come from the stored entity, and the backup set id is this node's own id.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 536870912, appEntity.getClientId(),
                appEntity.getApplicationId(), appEntity.getInstanceId(), getId(), this);
    }

    /**
     * The argument must be a GUIMessageIterator or the cast throws; subtype 1011 goes to the
     * subclient parser, 1024 to the response handler, and any other subtype is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        GUIMessageIterator gumItr = (GUIMessageIterator) arg;
        if (gumItr.getSubType() == 1011) { // for subclient
            this.processSubClientReturnMessage(gumItr);
        } else if (gumItr.getSubType() == 1024) {
            processResponseReturnMessage(gumItr);
        }
    }

    /**
     * Handles only type 9 messages; in each 2051 item an id of 1 triggers gumRefresh and any other
     * id shows the item's name as an error text, and in both cases the message's sequence number
     * is removed from the network thread's outstanding list; unknown items are logged with their
     * size and discarded.
     */
    private void processResponseReturnMessage(GUIMessageIterator gumItr) {
        switch (gumItr.getType()) {
            case 9:
                try {
                    int noOfItems = gumItr.getNoOfItems(), ntype;
                    Logger.instance().println("Number of items=" + noOfItems);
                    while (gumItr.next()) {
                        ntype = gumItr.getItemType();
                        int size = gumItr.getItemSize();
                        switch (ntype) {
                            case 2051:
                                IdNameItem msg = gumItr.getIdNameItem();
                                Logger.instance().println("RESPONSE_ITEM=2051, id=" + msg.getId() + ", name=" + msg.getName());
                                if (msg.getId() != 1) {
                                    Utilities.showErrorMessage(msg.getName());
                                } else {
                                    gumRefresh();
                                }
                                CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(gumItr.getSqn());
                                break;
                            default:
                                Logger.instance().println("Unknown item type=" + ntype + ", size=" + size);
                                gumItr.discard();
                        }
                    }
                } catch (Exception e) { }
                break;
        }
    }

    /**
     * Type 9 messages carry subclient items and may each add children; type 8 closes the load, and
     * other types are ignored.
     */
    private void processSubClientReturnMessage(GUIMessageIterator gumItr) {
        switch (gumItr.getType()) {
            case 8: {
                // Closing steps: reset the busy cursor, sort the children added by earlier type 9
                // messages, notify all explorers with -1, release the node's lock and set the
                // progress bar back to 0.
                BaseFrame.instance().resetCursor();
                sortChildren();
                this.notifyAllExplorers(-1);
                releaseLock();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // update sends only subtype 1011 here, so this check holds on every call and
                // waiting threads are always woken; notifyAll needs this node's monitor, which is
                // why it sits in a synchronized block.
                if (gumItr.getSubType() == 1011) {
                    synchronized (this) {
                        notifyAll(); // wake threads waiting for the end of the subclient data
                    }
                }
            }
            break;
            case 9: {
                try {
                    DbSubClientData subClientData;
                    DbSubClientNode subClientNode;
                    // noOfItems is read once before the loop and is the divisor for the progress
                    // bar below.
                    int noOfItems = gumItr.getNoOfItems(), ntype, size;
                    Logger.instance().println("Number of items=" + noOfItems);
                    // These locals gather one subclient's values; items may fill them in any order
                    // until the 2052 item builds the node. Starting values when an item is absent:
                    // activity and encryption 0, network agents 2, compression where 4, network
                    // throttle -1, log streams 1, and a snap proxy item with id 0 and an empty
                    // name.
                    int activity = 0, crypto = 0, nwagents = 2, cwhere = 4;
                    long genericProperties = 0;
                    int diskBufferSize = 0;
                    int tmpCounter = 0, networkRestrict = -1;
                    int dataBackupStreams = 0, oracleSubclientNumberOfStreams = 1;
                    int singleInstancingWhere = 0;
                    IdNameItem userNameItem = null, subclientItem = null, archItem = null, dataArchiveItem = null,
                            preItem = null, postItem = null, preSnapItem = null, postSnapItem = null,
                            prelogItem = null, postlogItem = null;
                    IdNameItem defaultFlagItem = null;
                    IdNameItem installedDateItem = null;
                    AppToDataPathItems appToDataPathItems = new AppToDataPathItems();
                    IdIdNameItem billableDepartment = null;
                    String userDescription = "";
                    long propertiesFlags = 0;
                    PostgresDatabase postgresDB = null;
                    int runPostLogForAll = 0;
                    // A TreeSet without a comparator keeps the databases in their natural order,
                    // so the elements must be Comparable, and two databases that compare as equal
                    // are kept only once.
                    Set<telnerex.ida.common.services.IDatabase> dbContent = new TreeSet<>();
                    int nUseSourceForSnap = 0;
                    int nEnableSnapEngineItem = 0;
                    int nSelectedEngineItem = 0;
                    IdNameItem objSnapProxyIdNameItem = new IdNameItem(0, "");
                    List<IdNameItem> listSnapProxyHosts = new ArrayList<>();

                    boolean blockLevel = false;
                    boolean excludeFromSla = false;
                    // Items arrive as one flat stream where only 2052 items separate subclients,
                    // so every value item must come before the 2052 item of its own subclient.
                    while (gumItr.next()) {
                        ntype = gumItr.getItemType();
                        size = gumItr.getItemSize();
                        if (ntype == 7460) {
                            activity = gumItr.readInt();
                            Logger.instance().println("ACTIVITY_ITEM  = " + activity);
                        } else if (ntype == 9061) {
                            crypto = gumItr.readInt();
                            Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = " + crypto);
                        } else if (ntype == 4165) {
                            nwagents = gumItr.readInt();
                            Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + nwagents);
                        } else if (ntype == 9445) {
                            diskBufferSize = gumItr.readInt();
                        } else if (ntype == 15971) {
                            networkRestrict = gumItr.readInt();
                        } else if (ntype == 4102) {
                            cwhere = gumItr.readInt();
                            Logger.instance().println("COMPRESSION_WHERE_SET_ITEM = " + cwhere);
                        } else if (ntype == 15947) {
                            singleInstancingWhere = gumItr.readInt();
                            Logger.instance().println("SINGLE_INSTANCING_ITEM = " + singleInstancingWhere);
                        } else if (ntype == 9055) {
                            propertiesFlags = gumItr.readLong();
                            Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x" + Long.toHexString(propertiesFlags));
                        } else if (ntype == 8379) {
                            appToDataPathItems.addItem(gumItr);
                        } else if (ntype == 7501) {
                            int activityControl = gumItr.readInt();
                            Logger.instance().println("CONTROL_STATE_ITEM = ", activityControl);
                        } else if (ntype == 15978) {
                            // Writes the node's field rather than a local, so the value outlives
                            // this message and is also returned by getTimeStamp.
                            timeStamp = gumItr.readInt();
                        } else if (ntype == 5513) {
                            userNameItem = gumItr.getDecryptedIdNameItem();
                            Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + userNameItem.getId());
                            Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + userNameItem.getName());
                        } else if (ntype == 2013) {
                            subclientItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_ITEM id = " + subclientItem.getId() + " Name =  " + subclientItem.getName());
                        } else if (ntype == 2015) {
                            archItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = " + archItem.getId() + " Name =  " + archItem.getName());
                        } else if (ntype == 2014) {
                            dataArchiveItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = " + dataArchiveItem.getId() + " Name =  " + dataArchiveItem.getName());
                        } else if (ntype == 2392) {
                            preItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_PREBACKUP_ITEM id = " + preItem.getId() + " Name =  " + preItem.getName());
                        } else if (ntype == 2393) {
                            postItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_POSTBACKUP_ITEM id = " + postItem.getId() + " Name =  " + postItem.getName());
                        } else if (ntype == 2386) {
                            preSnapItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_PRESNAP_ITEM id = " + preSnapItem.getId() + " Name =  " + preSnapItem.getName());
                        } else if (ntype == 2387) {
                            postSnapItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_POSTSNAP_ITEM id = " + postSnapItem.getId() + " Name =  " + postSnapItem.getName());
                        }  else if (ntype == 14322) {
                            // Each database is bound to the subclient item read so far in the
                            // current block, so the subclient item must come before its database
                            // items; right after a 2052 item the subclient item is null until the
                            // next one arrives.
                            postgresDB = gumItr.getPostgresDatabase();
                            postgresDB.setAssociatedSubclient(subclientItem);
                            dbContent.add(postgresDB);
                            Logger.instance().println("POSTGRESQL_DATABASE_ITEM = " + postgresDB.toString());
                        } else if (ntype == 8511) {
                            installedDateItem = gumItr.getIdNameItem();
                            Logger.instance().println("INSTALLED_DATE_ITEM id = " + installedDateItem.getId() + " Name =  " + installedDateItem.getName());
                        } else if (ntype == 14320) {
                            dataBackupStreams = gumItr.readInt();
                            Logger.instance().println("POSTGRESQL_DATA_BACKUP_STREAMS_ITEM  = " + dataBackupStreams);
                        } else if (ntype == 8519) {
                            defaultFlagItem = gumItr.getIdNameItem();
                            Logger.instance().println("DEFAULT_FLAG_ITEM id = " + defaultFlagItem.getId() + " Name =  " + defaultFlagItem.getName());
                        } else if (ntype == 1982) {
                            billableDepartment = gumItr.getIdIdNameItem();
                            Logger.instance().println("BILLABLE_DEPARTMENT_ITEM  = ", billableDepartment);
                        } else if (ntype == 2407) {
                            userDescription = gumItr.getUTFString();
                            Logger.instance().println("USER_DESCRIPTION_ITEM  = ", userDescription);
                        } else if (ntype == 14323) {
                            genericProperties = gumItr.readLong();
                            Logger.instance().println("POSTGRESQL_PROPERTY_FLAGS  = ", genericProperties);
                        } else if (ntype == 9292) {
                            IdNameItem nameItem = gumItr.getIdNameItem();
                            Logger.instance().println("SNAP_TO_TAPE_PROXY_HOST_ITEM=", nameItem);
                            // Each proxy host item appends to the one list that is handed to the
                            // subclient data when a node is built.
                            listSnapProxyHosts.add(nameItem);
                        } else if (ntype == 9293) {
                            IdNameItem nameItem = gumItr.getIdNameItem();
                            Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", nameItem);
                            objSnapProxyIdNameItem = new IdNameItem();
                            objSnapProxyIdNameItem = nameItem;
                        } else if (ntype == 9291) {
                            int useSource = gumItr.readInt();
                            Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM=", useSource);
                            nUseSourceForSnap = useSource;
                        } else if (ntype == 15907) {
                            int enableSnapFlag = gumItr.readInt();
                            Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM=", enableSnapFlag);
                            nEnableSnapEngineItem = enableSnapFlag;
                        } else if (ntype == 9299) {
                            int selectedEngineFlag = gumItr.readInt();
                            Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", selectedEngineFlag);
                            nSelectedEngineItem = selectedEngineFlag;
                        } else if (ntype == 10194) {
                            int blockLevelFlag = gumItr.readInt();
                            Logger.instance().println("USE_BLOCK_LEVEL_BACKUPS=", blockLevelFlag);
                            // Only a value of exactly 1 turns block-level backups on; 0, 2 or any
                            // other value leaves it false.
                            blockLevel = blockLevelFlag == 1;
                        } else if (ntype == 9707) {
                            int excludeFromSlaFlag = gumItr.readInt();
                            Logger.instance().println("EXCLUDE_FROM_SLA=", excludeFromSlaFlag);
                            // As with block level, only exactly 1 sets the exclusion; any other
                            // value leaves it false.
                            excludeFromSla = excludeFromSlaFlag == 1;
                        } else if (ntype == 9769) {
                            prelogItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_PRELOG_ITEM =  " + prelogItem.getName());
                        } else if (ntype == 9770) {
                            postlogItem = gumItr.getIdNameItem();
                            Logger.instance().println("SUB_CLIENT_POSTLOG_ITEM =  " + postlogItem.getName());
                        } else if (ntype == 9782) {
                            int runPostLogForAllFlag = gumItr.readInt();
                            Logger.instance().println("SUB_CLIENT_RUN_POSTLOG_FOR_ALL=", runPostLogForAllFlag);
                            runPostLogForAll = runPostLogForAllFlag;
                        } else if (ntype == 2052) {
                            // end of one subclient's items: build its node
                            gumItr.discard();
                            // The archive, data archive, pre and post backup, default flag and
                            // subclient items are dereferenced without null checks, so a block
                            // lacking any of them throws; the catch below logs it and the loop
                            // stops, leaving later subclients of this message unbuilt. Pre and
                            // post log and snap commands are set only when present.
                            subClientData = new DbSubClientData();
                            subClientData.setActivityControll(activity);
                            subClientData.setSingleInstancingWhere(singleInstancingWhere);
                            subClientData.setDataBackupStreams(dataBackupStreams);
                            subClientData.setContents(dbContent);
                            subClientData.setEncryptionType(crypto);
                            subClientData.setBufferSize(diskBufferSize);
                            subClientData.setUserNameItem(userNameItem);
                            subClientData.setIndexStoragePolicyId(archItem.copy());
                            subClientData.setDataStoragePolicyId(dataArchiveItem.copy());
                            subClientData.setUnixOs(isUnixOs());
                            subClientData.setLogBackupStreams(oracleSubclientNumberOfStreams);
                            subClientData.setNumberOfPipeLineThreads(nwagents);
                            subClientData.setNetworkThrottle(networkRestrict);
                            subClientData.setCompressionWhere(cwhere);
                            subClientData.setPostBackupCommand(postItem.getName());
                            subClientData.setPreBackupCommand(preItem.getName());
                            if (prelogItem != null) {
                                subClientData.setPreLogCommand(prelogItem.getName());
                            }
                            if (postlogItem != null) {
                                subClientData.setPostLogCommand(postlogItem.getName());
                            }
                            if (preSnapItem != null) {
                            	subClientData.setPreSnapCommand(preSnapItem.getName());
                            }
                            if (postSnapItem != null) {
                            	subClientData.setPostSnapCommand(postSnapItem.getName());
                            }
                            // Any positive value enables the option, unlike block level, which
                            // needs exactly 1.
                            subClientData.setRunPostLogForAllAttempt(runPostLogForAll > 0);

                            subClientData.setDefaultFlag(defaultFlagItem.getId());
                            subClientData.setPropertiesFlag(propertiesFlags);
                            subClientData.setPostgresPropertyFlags(genericProperties);
                            // The properties flags read for this subclient are applied to the data
                            // path items before those items are stored on the data.
                            appToDataPathItems.setAllUseFlags(propertiesFlags);
                            subClientData.setAppToDataPathItemsFromServer(appToDataPathItems);
                            // The app id combines the ids and names of client, application,
                            // instance and backup set from this node's backup set entity
                            // (getEntity, not appEntity) with two copies of the subclient item.
                            SelfAppIdItem appid = new SelfAppIdItem(this.getContext(),
                                    new IdNameItem(this.getEntity().getClientId(), this.getEntity().getClientName()),
                                    new IdNameItem(this.getEntity().getApplicationId(), this.getEntity().getAppName()),
                                    new IdNameItem(this.getEntity().getInstanceId(), this.getEntity().getInstanceName()),
                                    new IdNameItem(this.getEntity().getBackupsetId(), this.getEntity().getBackupsetName()),
                                    subclientItem.copy(), subclientItem.copy());
                            appid.setEntityType(6);
                            subClientData.setAppId(appid);
                            subClientData.setTimeStamp(this.timeStamp);
                            subClientData.setDescription(userDescription);
                            if (this.isFSBackupSet)
                                subClientData.setContentsCofigurable(false);
                            subClientData.setFSSubclient(this.isFSBackupSet);
                            // Any positive value enables snap; for example 2 enables snap here,
                            // while 2 would leave block level off.
                            subClientData.setSnapEnabled(nEnableSnapEngineItem > 0 ? true : false);
                            subClientData.setSnapProxyHostsIdNames(listSnapProxyHosts);
                            subClientData.setSnapEngine(nSelectedEngineItem);
                            subClientData.setUseSourceForSnap(nUseSourceForSnap);
                            subClientData.setSnapProxyIdName(objSnapProxyIdNameItem);
                            subClientData.setBlockLevel(blockLevel);
                            subClientData.setExcludeFromSLA(excludeFromSla);

                            // The node gets the same timestamp and default flag as its data, plus
                            // the billable department, which is stored only on the node.
                            subClientNode = new DbSubClientNode(getContext(), subClientData);
                            subClientNode.setTimeStamp(timeStamp);
                            subClientNode.setDefaultFlag(defaultFlagItem.getId());
                            subClientNode.setDepartment(billableDepartment);
                            // Added as a logical child only; sorting and explorer notification
                            // wait for the closing type 8 message.
                            addLogicalChild(subClientNode);
                            // Clears the values listed here so the next block cannot pick up this
                            // subclient's identity, storage policies, commands or streams.
                            activity = 0;
                            crypto = 0;
                            nwagents = 2;
                            cwhere = 4;
                            propertiesFlags = 0;
                            userNameItem = null;
                            subclientItem = null;
                            archItem = null;
                            dataArchiveItem = null;
                            preItem = null;
                            postItem = null;
                            preSnapItem = null;
                            postSnapItem = null;
                            defaultFlagItem = null;
                            installedDateItem = null;
                            billableDepartment = null;
                            dataBackupStreams = 0;
                            oracleSubclientNumberOfStreams = 0;
                            prelogItem = null;
                            postlogItem = null;
                            runPostLogForAll = 0;
                            dbContent.clear();
                        } else {
                            // Unknown item types are logged and discarded, and they still count
                            // toward the progress bar.
                            Logger.instance().println(" Unreconized type = " + ntype);
                            gumItr.discard();
                        }
                        // Uses the count before the increment: with 40 items the first item shows
                        // 0, the 21st shows (100*20)/40 = 50 and the last shows 3900/40 = 97 by
                        // integer division; the closing type 8 message resets it to 0.
                        RuntimeContext.instance().getStatusBar().setProgress((100 * tmpCounter) / noOfItems);
                        tmpCounter++;
                    }
                } catch (Exception e) {
                    // Logged only; any remaining items of this message are not processed.
                    Logger.instance().println(e);
                }
            }
            break;
        }
    }

    /**
     * Prepares a new subclient node: its data gets a copy of the backup set entity whose subclient
     * item has id -1 and an empty name, plus the same Unix and file-system settings the parser
     * applies. The node is parented to this backup set without being added as a logical child, and
     * the property dialog opens, with true as its second argument, only if getLock returns true.
     */
    @Override
    public void newAction() {
        DbSubClientData data = new DbSubClientData();
        CvEntity entity;
        DbSubClientNode subClient;
        entity = this.getEntity().getCopy();
        entity.setSubclientIdNameItem(new IdNameItem(-1, UTF8String.emptyString));
        data.setAppId(entity);
        data.setUnixOs(isUnixOs());
        if (this.isFSBackupSet)
            data.setContentsCofigurable(false);
        subClient = new DbSubClientNode(getContext(), data);
        subClient.setTimeStamp(this.timeStamp);
        subClient.setParent(this);
        if (subClient.getLock()) {
            new DbSubClientPropertyDialog(subClient, true).setVisible(true);
        }
    }

    /**
     * Fluent builder: each setter stores one value and returns the builder so calls chain, and
     * build passes the builder itself to the node constructor. Booleans left unset stay false;
     * appEntity has no default and must be set before build.
     */
    public static class PostgresBackupSetNodeBuilder {
        private IContext context;
        private boolean isFsBackupSet;
        private CvEntity appEntity;
        private boolean isUnixOs;

        /**
         * The context is fixed here and passed unchanged to the node in build.
         */
        public PostgresBackupSetNodeBuilder(IContext context) {
            this.context = context;
        }

        public PostgresBackupSetNodeBuilder fsBackupSet(boolean fsBackupSet) {
            this.isFsBackupSet = fsBackupSet;
            return this;
        }

        public PostgresBackupSetNodeBuilder appEntity(CvEntity appEntity) {
            this.appEntity = appEntity;
            return this;
        }

        public PostgresBackupSetNodeBuilder unixOs(boolean unixOsType) {
            this.isUnixOs = unixOsType;
            return this;
        }

        public PostgreSQLBackupSetNode build() {
            PostgreSQLBackupSetNode backupSetNode = new PostgreSQLBackupSetNode(context, this);
            return backupSetNode;
        }

    }

    /**
     * These arrays are built once when the class loads, so their labels are the localized strings
     * of that moment; menuAction matches clicks against getI18n results, and "->", "<-" and empty
     * entries are part of each array's layout.
     */
    private static final String[] POPUP_STRINGS_SPECIAL_USER = {StringBank.ALL_TASKS.getI18n() + "->", "", StringBank.RESTORE.getI18n(), "<-"};
    private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.BROWSE_AND_RECOVER_2.getI18n(), StringBank.DELETE.getI18n(), "<-", StringBank.PROPERTIES.getI18n()};
    private static final String[] POPUP_STRINGS_MARKED_FOR_DELETE = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuString(), "", StringBank.DELETE.getI18n(), "", "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", "", StringBank.PROPERTIES.getI18n()};
    private static final String[] POPUP_STRINGS_LITTLE_QR = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.BROWSE_AND_RECOVER_2.getI18n(), Utilities.getOperationWindowsMenu(), "<-", StringBank.PROPERTIES.getI18n()};
    private static final String[] POPUP_STRINGS_DEFAULT_SYNC = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n(), StringBank.REPLICATION.getI18n() + "->", StringBank.REPLICATION_CONFIG.getI18n(), "<-", Utilities.getFindMediaMenuString(), Utilities.getOperationWindowsMenu(), StringBank.NEW_SUBCLIENT.getI18n(), "", StringBank.restore_to_disk.getI18n(), "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(), "<-", "", StringBank.PROPERTIES.getI18n()};
    private static final String[] POPUP_STRINGS_DEFAULT = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuString(), Utilities.getOperationWindowsMenu(), StringBank.NEW_SUBCLIENT.getI18n(), "", StringBank.restore_to_disk.getI18n(), "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(), "<-", "", StringBank.PROPERTIES.getI18n()};

    /**
     * Precedence: special users get a fixed array, then marked-for-delete backup sets, then the
     * default branch. Only the marked-for-delete branch for a non-file-system set returns a shared
     * static array as is; the other branches work on an ArrayList copy.
     */
    @Override
    public String[] getPopupStrings() {
        // return appropriate popup value for postgresql
        String[] popupStrings = null;
        boolean isRestoreToDiskSupported = false;
        if (GUIMessage.isSpecialUser())
            return PostgreSQLBackupSetNode.POPUP_STRINGS_SPECIAL_USER;
        if (this.isMarkedForDelete()) {
            if (this.isFSBackupSet()) {
                // Copied into an ArrayList because Arrays.asList is fixed-size and add would
                // throw; the copy also leaves the static array unchanged.
                List<String> allItems = new ArrayList<>(Arrays.asList(PostgreSQLBackupSetNode.POPUP_STRINGS_MARKED_FOR_DELETE));
                // Only the first child is checked: if it is a DbSubClientNode with snap enabled
                // and cloning applies, Create Clone is inserted at index 1, right after the All
                // Tasks header.
                if (getChildrens().size() > 0) {
                    CommNetTreeNode subClientNode = (CommNetTreeNode) getChildrens().get(0);
                    if (subClientNode instanceof DbSubClientNode && ((DbSubClientNode) subClientNode).getSubClientData().isSnapEnabled()) {
                        if (Utilities.isCloneApplicable(getContext(), appEntity.getClientId(), appEntity.getApplicationId())) {
                            allItems.add(1, StringBank.CREATE_CLONE.getI18n());
                        }
                    }
                }
                popupStrings = allItems.toArray(new String[0]);
            } else {
                popupStrings = PostgreSQLBackupSetNode.POPUP_STRINGS_MARKED_FOR_DELETE;
            }
        } else {
            popupStrings = null;
            // Every unmarked backup set starts from the default list; for a set that is not
            // file-system, only restore to disk is removed below.
            List<String> allItems = new ArrayList<>(Arrays.asList(PostgreSQLBackupSetNode.POPUP_STRINGS_DEFAULT));
            if (this.isFSBackupSet()) {
                // Snap and sync entries need a client for which is11OrMoreRecentClient is true and
                // at least one child, and the first child decides between them.
                if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(appEntity.getClientId()) && getChildrens().size() > 0) {
                    CommNetTreeNode subClientNode = (CommNetTreeNode) getChildrens().get(0);
                    if (subClientNode instanceof DbSubClientNode && ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(appEntity.getClientId()) && ((DbSubClientNode) subClientNode).getSubClientData().isSnapEnabled()) {
                        if (true == Utilities.showArrayManagementOnJavaGUI()) {
                            // Both inserts use index 1, so when both apply the list begins All
                            // Tasks, Create Clone, List Snaps, Restore.
                            allItems.add(1, TreenodeStringBank.List_Snaps.getI18n());
                            if (Utilities.isCloneApplicable(getContext(), appEntity.getClientId(), appEntity.getApplicationId())) {
                                allItems.add(1, StringBank.CREATE_CLONE.getI18n());
                            }
                        }
                    } else if (Utilities.isDbLiveSyncSupported(this.getContext(), getClientId(), getAppTypeId())) {
                        // Replaces the whole list with the sync variant, which adds the
                        // replication entries; it is reached only when the snap condition fails.
                        allItems = new ArrayList<>(Arrays.asList(PostgreSQLBackupSetNode.POPUP_STRINGS_DEFAULT_SYNC));
                    }
                }
                // New Subclient is kept only when this console key is enabled.
                if (!Utilities.isConsoleKeyEnabled("bEnablePostgresSubclientCreation")) {
                    allItems.remove(StringBank.NEW_SUBCLIENT.getI18n());
                }
                // List.remove(Object) drops only the first empty string, so any later empty
                // entries remain.
                allItems.remove("");
                // Restore to disk is kept only for a file-system backup set whose client passes
                // is11OrMoreRecentClient and whose app type is in the restore-to-disk group; every
                // other case removes it below.
                if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.getClientId()) && GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(this.getAppTypeId())) {
                    isRestoreToDiskSupported = true;
                } else {
                    isRestoreToDiskSupported = false;
                }
            }
            if (!isRestoreToDiskSupported) {
                allItems.remove(StringBank.restore_to_disk.getI18n());
            }
            popupStrings = allItems.toArray(new String[0]);
        }
        return popupStrings;
    }

    /**
     * Reads the name from the stored entity copy.
     */
    @Override
    public String toString() {
        return this.appEntity.getBackupsetName();
    }

    /**
     * Delegates to the inherited overload with the backup set entity type; the parser builds each
     * subclient's app id from this result.
     */
    @Override
    public CvEntity getEntity() {
        return getEntity(EntityType.BACKUPSET_ENTITY);
    }

    /**
     * Same field the parser writes from server replies, so a later load can replace a value set
     * through setTimeStamp.
     */
    @Override
    public int getTimeStamp() {

        return this.timeStamp;
    }

    @Override
    public void setTimeStamp(int timeStamp) {

        this.timeStamp = timeStamp;
    }

    /**
     * Labels are matched by their localized text: Create Clone opens the browse dialog with the
     * first and third flags set, restore to disk runs with this node's client, app type, instance
     * and backup set ids, and any other label goes to the superclass.
     */
    @Override
    public void menuAction(String menuString) {

        if (menuString.equals(StringBank.CREATE_CLONE.getI18n())) {
            browseAction(true, false, true);
        } else if (menuString.equals(StringBank.restore_to_disk.getI18n())) {
            executeRestoreToDisk(getClientId(), getAppTypeId(), getInstanceId(), getBackupSetId());
        } else {
            super.menuAction(menuString);
        }

    }

    /**
     * The second flag is not given to the constructor, which always gets false in that place; it
     * enables the browse chart and, when true, runs the OK action directly without showing the
     * dialog, while when false the dialog is shown only if isShowBrowseForVMWare returns true.
     * With the first flag set, the first child's id-name item becomes the subclient to browse, and
     * with no children none is set; for example Create Clone passes true, false, true, so the
     * first subclient is selected.
     */
    @Override
    public void browseAction(boolean blparam1, boolean blparam2, boolean blparam3) {
        BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(blparam1, false, this, blparam3);
        dialog.setAppID(getAppTypeId());
        dialog.setEnableBrowseChart(blparam2);
        if (blparam1) {
            List<?> subClientNodeList = getChildrens();
            if (subClientNodeList.size() > 0) {
                CommNetTreeNode subClientNode = (CommNetTreeNode) subClientNodeList.get(0);
                dialog.setSubClientIdForBrowse(subClientNode.getIdNameItem());
            }
        }
        if (blparam2) {
            dialog.okButtonActionPerformed((ActionEvent) null);
        } else {
            if (dialog.isShowBrowseForVMWare()) {
                dialog.setVisible(true);
            }
        }

    }

    /**
     * Searches the dialog root's logical children for the first browse node whose backup set id
     * equals this node's, sets the task operation type on that node's root when it is a
     * ClientRootNode2, and runs a RestoreAction with the command "Replication". If the root is not
     * a PostgresBrowseInstanceNode or no child matches, nothing runs.
     */
    public void replicationAction(boolean blparam1,boolean blparam2,TaskOperationType  eTaskOperationType) {
        BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(false, false, this,blparam2);
        dialog.setAppID(getAppTypeId());
        dialog.setShowDialog(true);
        CommNetTreeNode root = dialog.getRoot();
        if(root instanceof PostgresBrowseInstanceNode){
            int count = root.getLogicalChildCount();
            for (int i = 0; i < count; i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) root.getLogicalChildAt(i);
                if (node.getBackupSetId() == this.getBackupSetId()) {
                    if(node.getRoot() instanceof ClientRootNode2)
                        ((ClientRootNode2)node.getRoot()).setTaskOperationType(eTaskOperationType);
                    (new RestoreAction(node)).actionPerformed(new ActionEvent(new Object(), 0, "Replication"));
                    return;
                }
            }
        }
    }
}
