/*
 * Builds and sends Sybase IQ instance and subclient property requests to the GUI server, on the
 * socket already held by the runtime context's GUI server. Each public request method registers
 * the caller's observer on a new MessageQueue and hands that queue to the network thread. The
 * queue's id is then used in a begin message, one or more tagged-item bodies and an end message.
 * Each body is written item by item into a UTFOuputStream over an in-memory buffer, finished with
 * writeItemCount, and wrapped in a GUIMessage sent on socketOutputStream. A subclient save sends a
 * header body and then that subclient's database contents, and repeats both for every other
 * database held in the subclient's map.
 */
package telnerex.ida.sybase;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

@Singleton
public class SybaseIQGUIServer extends GUIServer {

    public SybaseIQGUIServer(IContext context)
            throws IOException {
        // Takes the socket from the GUI server held by the runtime context, so this server writes
        // on that same connection.
        super(context, CommCellRuntimeContext.instance(context).getGUIServer().getSocket());
    }

    public static synchronized SybaseIQGUIServer instance(IContext context) {
        return (SybaseIQGUIServer) CommCellFactory.instance(context).createInstance(SybaseIQGUIServer.class, new Object[0]);
    }

    /**
     * Sends a create-instance request with the operation item set to 1 and an instance header
     * whose instance id is 0. getSybaseIqHomePath, getCatDbSpacePath, getSaUserId,
     * getStoragePolicy and getUserId are dereferenced directly, so a null from any of them throws
     * a NullPointerException, which is not caught here. An IOException while building or sending
     * the body is logged.
     */
    public void createInstanceMessage(SybaseIQInstanceData oApp, Observer oObserver) {
        // The queue carries the caller's observer and is registered with the network thread before
        // any message goes out, so its id can be used in the begin, body and end messages.
        MessageQueue oMessageQueue = new MessageQueue(getContext());
        oMessageQueue.addObserver(oObserver, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(oMessageQueue);
        int iQueueId = oMessageQueue.getId();
        int iRequestType = 45;
        // The literal 45 equals iRequestType, so the begin message, the body and the end message
        // all share one request type and one queue id.
        sendCDRBeginMessage(45, iQueueId);

        CXByteArrayOutputStream ostm = new CXByteArrayOutputStream();
        UTFOuputStream utfos = new UTFOuputStream(ostm);
        try {
            // This leading item is written with an empty name; setInstancePropertyMessage writes
            // the same leading item.
            utfos.writeIDNameItem(8529, 9014, UTF8String.emptyString);
            utfos.writeIDItem(4001, 1);

            // The header carries the client and application ids with instance id 0; the update
            // path passes the instance's real id in this position.
            utfos.writeInstancePropertyHeaderItem(
                    oApp.getAppId().getClientId(), oApp.getAppId().getApplicationId(), 0);

            // Here the instance goes as an id-and-name item, whereas the update path writes only
            // its name under 4006.
            utfos.writeIDNameItem(2011, oApp.getAppId().getInstanceIdNameItem());
            Object[] arr = {"INSTANCE_ITEM id = " + oApp.getAppId().getInstanceIdNameItem().getId() + " Name = " + oApp.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(arr);
            utfos.writeNameItem(14301, oApp.getServerName());
            Object[] arr6 = {"SYBASEIQ_SERVER_NAME_ITEM=" + oApp.getServerName()};
            Logger.instance().println(arr6);
            utfos.writeNameItem(14229, oApp.getSybaseIqHomePath().toString());
            Object[] arr1 = {"SYBASEIQ_HOME_ITEM=" + oApp.getSybaseIqHomePath()};
            Logger.instance().println(arr1);
            utfos.writeNameItem(14231, oApp.getAsiqHomePath());
            Object[] arr2 = {"SYBASEIQ_ASIQ_ITEM=" + oApp.getAsiqHomePath()};
            Logger.instance().println(arr2);
            utfos.writeNameItem(14230, oApp.getOcsHomePath());
            Object[] arr3 = {"SYBASEIQ_OCS_ITEM=" + oApp.getOcsHomePath()};
            Logger.instance().println(arr3);
            utfos.writeNameItem(14232, oApp.getCatDbSpacePath().toString());
            Object[] arr4 = {"SYBASEIQ_CATDBSPACE_FULL_PATH_ITEM=" + oApp.getCatDbSpacePath().toString()};
            Logger.instance().println(arr4);
            // User names go through writeSecureNameItem, unlike the path items above.
            utfos.writeSecureNameItem(14302, oApp.getSaUserId().getName());
            Object[] arr5 = {"SYBASEIQ_SA_USER_ITEM = " + oApp.getSaUserId().getName()};
            Logger.instance().println(arr5);
            // The password item is left out when no SA password is set, and only a fixed label is
            // logged, never the password text.
            if (oApp.getSaPassword() != null) {
                utfos.writePasswordItem(14303, oApp.getSaPassword());
                Object[] arr2a = {"SYBASEIQ_SA_PASSWORD_ITEM"};
                Logger.instance().println(arr2a);
            }
            utfos.writeIDItem(4012, oApp.getStoragePolicy().getId());
            Object[] arr3a = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + oApp.getStoragePolicy().getId()};
            Logger.instance().println(arr3a);
            // Unix hosts send the user under 14304 and never get a password item. Other hosts use
            // 14206 and add password item 14207 when a password is set.
            utfos.writeSecureNameItem(oApp.isUnixOS() ? 14304 : 14206, oApp.getUserId().getName());
            Object[] arr7 = {"SYBASE_UNIX_USER_ITEM = " + oApp.getUserId().getName()};
            Logger.instance().println(arr7);
            if (!oApp.isUnixOS() && oApp.getPassword() != null) {
                utfos.writePasswordItem(14207, oApp.getPassword());
            }

            utfos.writeEndItem();
            Object[] arr5a = {"END_ITEM"};
            Logger.instance().println(arr5a);
            // writeItemCount is called last, once every item, including the end item, is in the
            // buffer.
            utfos.writeItemCount();

            // The body is sent as type 47 with the same request type and queue id as the begin
            // message.
            GUIMessage oMessage = new GUIMessage(getContext(), 47, iRequestType, iQueueId, ostm.toByteArray());
            oMessage.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args = new Object[1];
            args[0] = ex;
            Logger.instance().println(args);
        }
        // This call sits outside the try, so the end message still follows when building or
        // sending the body failed.
        sendCDREndMessage(45, iQueueId);
    }

    /**
     * Sends an update for an existing instance. The operation comes from the caller, and the
     * header carries the instance's real id. Unlike the create path, it sends the instance name
     * under 4006 and a description, and it omits the server name and storage policy items. An
     * IOException is printed as a stack trace.
     */
    public void setInstancePropertyMessage(SybaseIQInstanceData oApp, Observer oObserver, int operation) {
        MessageQueue oMessageQueue = new MessageQueue(getContext());
        oMessageQueue.addObserver(oObserver, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(oMessageQueue);
        int iQueueId = oMessageQueue.getId();
        int iRequestType = 45;
        sendCDRBeginMessage(45, iQueueId);

        CXByteArrayOutputStream ostm = new CXByteArrayOutputStream();
        UTFOuputStream utfos = new UTFOuputStream(ostm);
        try {
            utfos.writeIDNameItem(8529, 9014, UTF8String.emptyString);
            utfos.writeIDItem(4001, operation);
            utfos.writeInstancePropertyHeaderItem(
                    oApp.getAppId().getClientId(),
                    oApp.getAppId().getApplicationId(),
                    oApp.getAppId().getInstanceIdNameItem().getId());
            utfos.writeNameItem(4006, oApp.getAppId().getInstanceIdNameItem().getName());

            Object[] arr = {"INSTANCE_ITEM id = " + oApp.getAppId().getInstanceIdNameItem().getId() + " Name = " + oApp.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(arr);

            utfos.writeNameItem(14229, oApp.getSybaseIqHomePath().toString());
            Object[] arr1 = {"SYBASEIQ_HOME_ITEM=" + oApp.getSybaseIqHomePath()};
            Logger.instance().println(arr1);
            utfos.writeNameItem(14231, oApp.getAsiqHomePath());
            Object[] arr2 = {"SYBASEIQ_ASIQ_ITEM=" + oApp.getAsiqHomePath()};
            Logger.instance().println(arr2);
            utfos.writeNameItem(14230, oApp.getOcsHomePath());
            Object[] arr3 = {"SYBASEIQ_OCS_ITEM=" + oApp.getOcsHomePath()};
            Logger.instance().println(arr3);
            utfos.writeNameItem(14232, oApp.getCatDbSpacePath().toString());
            Object[] arr4 = {"SYBASEIQ_CATDBSPACE_FULL_PATH_ITEM=" + oApp.getCatDbSpacePath().toString()};
            Logger.instance().println(arr4);
            utfos.writeSecureNameItem(14302, oApp.getSaUserId().getName());
            Object[] arr5 = {"SYBASEIQ_SA_USER_ITEM = " + oApp.getSaUserId().getName()};
            Logger.instance().println(arr5);
            if (oApp.getSaPassword() != null) {
                utfos.writePasswordItem(14303, oApp.getSaPassword());
                Object[] arr2a = {"SYBASEIQ_SA_PASSWORD_ITEM"};
                Logger.instance().println(arr2a);
            }

            // The description goes as a plain name item; only the label is logged, not the text.
            utfos.writeNameItem(2407, oApp.getDescription());
            Object[] arr6 = {"USER_DESCRIPTION_ITEM"};
            Logger.instance().println(arr6);

            utfos.writeSecureNameItem(oApp.isUnixOS() ? 14304 : 14206, oApp.getUserId().getName());
            Object[] arr7 = {"SYBASE_UNIX_USER_ITEM = " + oApp.getUserId().getName()};
            Logger.instance().println(arr7);
            if (!oApp.isUnixOS() && oApp.getPassword() != null) {
                utfos.writePasswordItem(14207, oApp.getPassword());
            }

            utfos.writeEndItem();
            Object[] arr8 = {"END_ITEM"};
            Logger.instance().println(arr8);
            utfos.writeItemCount();

            GUIMessage oMessage = new GUIMessage(getContext(), 47, iRequestType, iQueueId, ostm.toByteArray());
            oMessage.sendSub(socketOutputStream);
            sendCDREndMessage(45, iQueueId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a subclient and every other database subclient in its map inside one begin/end pair
     * that shares one queue id. Each map key is a DbSubClientData, and its value is the Set of
     * contents to send for it. The key whose subclient id equals the primary's is skipped, since
     * the primary was already sent above. An IOException from sendSubClientContents propagates to
     * the caller before the end message is sent.
     */
    public void setSubClientPropertyMessage(DbSubClientData application, Observer oObserver) throws IOException {
        MessageQueue oMessageQueue = new MessageQueue(getContext());
        oMessageQueue.addObserver(oObserver, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(oMessageQueue);
        int iQueueId = oMessageQueue.getId();
        sendCDRBeginMessage(45, iQueueId);
        sendSubClientHeader(application, iQueueId, oObserver);
        sendSubClientContents(application, iQueueId, oObserver);
        //Need to send subclient properties for other databases in one go.
        Map m = application.getDatabaseMap();
        if (m != null) {
            for (Iterator it = m.keySet().iterator(); it.hasNext();) {
                DbSubClientData key = (DbSubClientData) it.next();
                if (key.getAppId().getSubclientId()
                        == application.getAppId().getSubclientId()) {
                    continue;
                }
                // The map's set is attached to the key because sendSubClientContents reads
                // getContents and removes each entry it sends.
                key.setContents((Set) m.get(key));

                sendSubClientHeader(key, iQueueId, oObserver);
                sendSubClientContents(key, iQueueId, oObserver);
            }

            // Once the map is cleared and set to null, a repeated call sends only the primary
            // subclient.
            application.getDatabaseMap().clear();
            application.setDatabaseMap(null);
        }
        sendCDREndMessage(45, iQueueId);
    }

    /**
     * Writes one subclient's header and properties as a single body message; oObserver is not
     * used. operation is 3 for a positive subclient id and 1 otherwise. For example, id 12 gives 3
     * and SUB_CLIENT_SET_ITEM 12. Id -1 gives 1 and sends the subclient name instead of an id. Id
     * 0 also gives 1, but it takes the id branch and writes id 0. An IOException is logged and not
     * rethrown.
     */
    public void sendSubClientHeader(DbSubClientData subClientInfo, int iQueueId, Observer oObserver) {
        CXByteArrayOutputStream ostm = new CXByteArrayOutputStream();
        UTFOuputStream utfos = new UTFOuputStream(ostm);
        try {
            int operation = subClientInfo.getAppId().getSubclientId() > 0 ? 3 : 1;
            utfos.writeIDNameItem(8529, 8004, "String");
            utfos.writeIDItem(4001, operation);
            Object[] arr1 = {"OPERATION_ITEM = ", operation};
            Logger.instance().println(arr1);
            utfos.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Object[] arr2 = {"DOMAIN_SET_ITEM = ", Integer.valueOf(CommCellRuntimeContext.DEFAULT_DOMAIN_ID)};
            Logger.instance().println(arr2);
            utfos.writeIDItem(4003, subClientInfo.getAppId().getClientId());
            Object[] arr3 = {"CLIENT_SET_ITEM = ", Integer.valueOf(subClientInfo.getAppId().getClientId())};
            Logger.instance().println(arr3);
            utfos.writeIDItem(4004, subClientInfo.getAppId().getApplicationId());
            Object[] arr4 = {"APP_TYPE_SET_ITEM = ", subClientInfo.getAppId().getApplicationId()};
            Logger.instance().println(arr4);
            utfos.writeIDItem(4005, subClientInfo.getAppId().getInstanceId());
            Object[] arr5 = {"INSTANCE_SET_ITEM = ", subClientInfo.getAppId().getInstanceId()};
            Logger.instance().println(arr5);

            utfos.writeIDItem(4007, subClientInfo.getAppId().getBackupsetId());
            Object[] arr6 = {"BACKUP_SET_SET_ITEM = ", subClientInfo.getAppId().getBackupsetId()};
            Logger.instance().println(arr6);
            // The timestamp item is written without a log line.
            utfos.writeIDItem(15978, subClientInfo.getTimeStamp());
            if (subClientInfo.getAppId().getSubclientId() == -1) {
                utfos.writeNameItem(4010, subClientInfo.getAppId().getSubclientIdNameItem().getName());
                Object[] arr7 = {"SUB_CLIENT_NAME_SET_ITEM = ", subClientInfo.getAppId().getSubclientIdNameItem().getName()};
                Logger.instance().println(arr7);
            } else {
                utfos.writeIDItem(4009, subClientInfo.getAppId().getSubclientId());
                Object[] arr12 = {"SUB_CLIENT_SET_ITEM = ", subClientInfo.getAppId().getSubclientId()};
                Logger.instance().println(arr12);

                // The rename item is sent only for an id-based subclient whose isNewName is set.
                if (subClientInfo.isNewName()) {
                    utfos.writeIDNameItem(8527, subClientInfo.getAppId().getSubclientIdNameItem());
                    Object[] arr8 = {"SUB_CLIENT_CHANGE_NAME_SET_ITEM id = ", subClientInfo.getAppId().getSubclientId(),
                            " Name = ", subClientInfo.getAppId().getSubclientIdNameItem().getName()};
                    Logger.instance().println(arr8);
                }
            }
            if (operation != 2) {
                // Data-path items are written only when getAppToDataPathItemsToServer returns an
                // object; sendItems writes them into this same stream.
                AppToDataPathItems appToDataPathItems = subClientInfo.getAppToDataPathItemsToServer();
                if (appToDataPathItems != null) {
                    appToDataPathItems.sendItems(utfos);
                }

                // Bit 0x8000000000 (bit 39) of the properties flag marks what the log labels call
                // a log subclient with no storage policy. For such a subclient, both archive group
                // items get 1 instead of policy ids. The pop-up item is left out, and so are the
                // pipeline, throttle, compression and single-instancing items. For example, flag
                // 0x8000000001 has the bit set and 0x7FFFFFFFFF does not.
                if ((subClientInfo.getPropertiesFlag() & 0x8000000000L) == 0x8000000000L) {
                    utfos.writeIDItem(4011, 1);
                    Object[] arr9 = {"SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM (LOG SUBCLIENT No Storage Policy  )=1 "};
                    Logger.instance().println(arr9);
                } else {
                    utfos.writeIDItem(4011, subClientInfo.getDataStoragePolicyId().getId());
                    Object[] arr9 = {"SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = ", subClientInfo.getDataStoragePolicyId().getId()};
                    Logger.instance().println(arr9);
                }
                // Item 15967 is sent only when the pop-up-on-storage-policy-change setting from
                // Utilities is on and the flag bit is clear. It carries 1 if the time changed and
                // 0 otherwise.
                if (Utilities.isPopUpMessageDuringStoragePolicyChange()
                        && (subClientInfo.getPropertiesFlag() & 0x8000000000L)
                        != 0x8000000000L) {
                    utfos.writeIDItem(15967, subClientInfo.isSprefTimeChnaged() ? 1 : 0);
                }
                if ((subClientInfo.getPropertiesFlag() & 0x8000000000L) == 0x8000000000L) {
                    utfos.writeIDItem(4012, 1);
                    Object[] arr10 = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM (Log Subclient No storage Policy)= 1"};
                    Logger.instance().println(arr10);
                } else {
                    utfos.writeIDItem(4012, subClientInfo.getIndexStoragePolicyId().getId());
                    Object[] arr10 = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = ", subClientInfo.getIndexStoragePolicyId().getId()};
                    Logger.instance().println(arr10);
                }
                // The whole flag goes as a long item because the tested bit lies above the int
                // range.
                utfos.writeLongIDItem(9055, subClientInfo.getPropertiesFlag());
                Object[] arr10a = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM = " + subClientInfo.getPropertiesFlag()};
                Logger.instance().println(arr10a);
                if ((subClientInfo.getPropertiesFlag() & 0x8000000000L)
                        != 0x8000000000L) {
                    utfos.writeIDItem(4165, subClientInfo.getNumberOfPipeLineThreads());
                    Object[] arr10b = {"NETWORK_AGENT_SET_ITEM = " + subClientInfo.getNumberOfPipeLineThreads()};
                    Logger.instance().println(arr10b);

                    utfos.writeIDItem(15971, subClientInfo.getNetworkThrottle());

                    utfos.writeIDItem(4102, subClientInfo.getCompressionWhere());
                    Object[] arr11 = {"COMPRESSION_WHERE_SET_ITEM = ", subClientInfo.getCompressionWhere()};
                    Logger.instance().println(arr11);

                    utfos.writeIDItem(15947, subClientInfo.getSingleInstancingWhere());
                    Object[] arr12 = {"SINGLE_INSTANCING_ITEM = ", subClientInfo.getSingleInstancingWhere()};
                    Logger.instance().println(arr12);
                }
                utfos.writeIDItem(7460, subClientInfo.getActivityControll());
                Object[] arr13 = {"ACTIVITY_ITEM  = ", subClientInfo.getActivityControll()};
                Logger.instance().println(arr13);

                utfos.writeIDItem(9061, subClientInfo.getEncryptionType());
                Object[] arr14 = {"FOUR_WAY_ENCRYPTION_FLAG  = ", subClientInfo.getEncryptionType()};
                Logger.instance().println(arr14);

                utfos.writeIDNameItem(4136, 0, subClientInfo.getPreBackupCommand());
                Object[] arr15 = {"SUB_CLIENT_PREBACKUP_SET_ITEM  = ", subClientInfo.getPreBackupCommand()};
                Logger.instance().println(arr15);
                utfos.writeIDNameItem(4137, 0, subClientInfo.getPostBackupCommand());
                Object[] arr16 = {"SUB_CLIENT_POSTBACKUP_SET_ITEM  = ", subClientInfo.getPostBackupCommand()};
                Logger.instance().println(arr16);

                //Call snapshot engine writer
                utfos.writeIDItem(9291, subClientInfo.getUseSourceForSnap());
                utfos.writeIDNameItem(9293, subClientInfo.getSnapProxyIdName());
                utfos.writeIDItem(15907, 1);
                utfos.writeIDItem(9299, subClientInfo.getSnapEngine());
                utfos.writeNameItem(14236, subClientInfo.getCatalogDumpPath());
                utfos.writeNameItem(2407, subClientInfo.getDescription());

                Object[] arr17 = {"USER_DESCRIPTION_ITEM = ", subClientInfo.getDescription()};
                Logger.instance().println(arr17);
            }
            // The item count is written after all header items, whichever branches ran.
            utfos.writeItemCount();

            // Request type 45 is written here as a literal; it matches the begin and end messages
            // sent by setSubClientPropertyMessage.
            GUIMessage oMessage = new GUIMessage(getContext(), 47, 45, iQueueId, ostm.toByteArray());
            oMessage.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args = new Object[1];
            args[0] = ex;
            Logger.instance().println(args);
        }
    }

    /**
     * Sends the subclient's database contents followed by a commit item.
     */
    public void sendSubClientContents(DbSubClientData subClientInfo, int iQueueId, Observer oObserver)
            throws IOException {
        Set contents = subClientInfo.getContents();
        if (contents != null
                && contents.size() > 0) {
            // The leading count is capped at 25. Size 3 writes 4, size 24 writes 25, and any size
            // of 25 or more writes 25.
            final int MaxChunkSize = 25;
            int currContentSize = contents.size() > MaxChunkSize ? MaxChunkSize : contents.size();
            CXByteArrayOutputStream ostm = new CXByteArrayOutputStream();
            UTFOuputStream utfos = new UTFOuputStream(ostm);
            if (contents.size() < MaxChunkSize) {
                utfos.writeInt(currContentSize + 1);
            } else {
                utfos.writeInt(currContentSize);
            }
            // Each database is written and then removed through the iterator, which empties the
            // set, so the set must support Iterator.remove.
            for (Iterator it = contents.iterator(); it.hasNext();) {
                SybaseIQDatabase db = (SybaseIQDatabase) it.next();
                utfos.writeSybaseIQDatabaseItem(db);
                it.remove();
            }
            utfos.writeIDItem(4014, 0);
            Object[] arr10 = {"SUB_CLIENT_COMMIT_ITEM"};
            Logger.instance().println(arr10);

            // This message is built from the stream object itself rather than from a byte array,
            // unlike the header messages.
            GUIMessage oMessage = new GUIMessage(getContext(), 47, 45, iQueueId, ostm);
            oMessage.sendSub(socketOutputStream);
            // Recursion ends because the loop above has emptied the set, so the nested call finds
            // no contents and returns without sending anything. If the set is null or empty on the
            // first call, nothing is sent, not even a commit item.
            sendSubClientContents(subClientInfo, iQueueId, oObserver);
        }
    }
}
