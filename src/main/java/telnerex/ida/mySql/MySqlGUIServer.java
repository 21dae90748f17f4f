package telnerex.ida.mySql;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.net.AppToDataPathItems;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.IdIdItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.MessageStruct;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Observer;
import java.util.Vector;

/**
 * GUIServer for the MySql iDA. Sends instance, subclient, browse and restore requests to the CommCell.
 */

@Singleton
public class MySqlGUIServer
    extends GUIServer
{

    public static final int MSG_SYBASE_BROWSE = 179;
    public static final int SYBASE_BROWSE_RETURN = 180;
    public static final int SYBASE_BROWSE_TIME_ITEM = 14029;

    public static final int GET_DATABASES = 1;
    public static final int GET_INSTANCES = 2;
    public static final int GET_DB_CHAIN = 3;
    public static final int GET_DB_DEVICES = 4;
    public static final int GET_INST_DB_STATUS = 5;

    /**
     * Constructor for a <code>MySqlGUIServer</code> object.
     * 
     * @param inContext the context.
     * @throws IOException when the socket of the context's GUIServer cannot be obtained.
     */
    private MySqlGUIServer(IContext inContext)
        throws IOException
    {
        // use the socket of the GUIServer that is present in the context
        super(inContext, CommCellRuntimeContext.instance(inContext).getGUIServer().getSocket());
    }

    /**
     * Left empty so that creating this server does not replace the context's main GUIServer.
     */
    @Override
    protected void setGUIServer()
    {
        // leave this empty, as we don't want to change the base
        // guiServer object for the client
    }

    /*
     * Returns the GUIServer instance for the current context
     */
    public synchronized static MySqlGUIServer instance(final IContext inContext)
    {
        // The factory returns one shared instance per context. synchronized keeps two threads from
        // creating it at the same time.
        return (MySqlGUIServer)CommCellFactory.instance(inContext).createInstance(MySqlGUIServer.class);
    }

    /**
     * Send the GUIMessage to tell the CommCell that we have added a MySql instance.
     * 
     * @param instanceData instance data.
     * @param o return observer for the response from the CommCell.
     * @throws IOException when sending the begin or end message fails.
     */
    public void createInstanceMessage(MySqlInstanceData instanceData, Observer o)
        throws IOException
    {

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();
        int msgId = 45;

        // The end message below is sent even when building the buffer fails, because the catch
        // only logs. A failed build therefore leaves an empty operation in place of an open one.
        this.sendCDRBeginMessage(msgId, queueId);

        // Create the big buffer with the instance data
        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        try
        {
            // operation item
            dos.writeIDNameItem(8529, 9014, UTF8String.emptyString);

            // operation item type
            dos.writeIDItem(4001, 1);

            // write the app id
            dos.writeInstancePropertyHeaderItem(instanceData.getAppId().getClientId(), instanceData.getAppId().getApplicationId(), 0);

            // instance name
            dos.writeNameItem(4006, instanceData.getAppId().getInstanceIdNameItem().getName());
            Logger.instance().println("INSTANCE_NAME_SET_ITEM = " + instanceData.getAppId().getInstanceIdNameItem().getName());

            // instance item
            dos.writeIDNameItem(2011, instanceData.getAppId().getInstanceIdNameItem());
            Logger.instance().println(
                "INSTANCE_ITEM" + " id = " + instanceData.getAppId().getInstanceIdNameItem().getId() + " Name = " + instanceData.getAppId().getInstanceIdNameItem().getName());

            // SA
            dos.writeSecureNameItem(14203, instanceData.getSaUserId().getName());
            Logger.instance().println("MySql_SA_USER_ITEM = " + instanceData.getSaUserId().getName());

            // The SA password item is left out when no password is set. Its absence is not the
            // same as an empty password.
            if (instanceData.getSaPassword() != null)
            dos.writePasswordItem(14204, instanceData.getSaPassword());

            // User
            dos.writeSecureNameItem((instanceData.getIsUnixOS() ? 14205 : 14206), 
                instanceData.getUserName().getName());

            // Windows user password, not sent for UNIX
            if (instanceData.getIsUnixOS() || instanceData.getPassword() == null) {
                // do nothing;
            }
            else {
                dos.writePasswordItem(14207, instanceData.getPassword());
            }

            // Binary Path
            dos.writeNameItem(14211, instanceData.getBinaryDir().toString());
            Logger.instance().println("MySql_BINARY_FILE_PATH_ITEM= " + instanceData.getBinaryDir().toString());
            
            // Data Path
                dos.writeNameItem(14212, instanceData.getDataDir().toString());
                Logger.instance().println("MySql_DATA_FILE_PATH_ITEM = " + instanceData.getDataDir().toString());

            // Archive Log Path
            if (MySqlInstanceData.isArchiveLogIndexApplicable(this.getContext(), instanceData.getAppId().getClientId())) {
                dos.writeNameItem(14213, 
                    instanceData.getArchiveLogIndexFile() == null ? "" : instanceData.getArchiveLogIndexFile().toString());
                Logger.instance().println("MySql_ARCHIVE_LOG_INDEX_FILE_ITEM = " + 
                    (instanceData.getArchiveLogIndexFile() == null ? "" : instanceData.getArchiveLogIndexFile().toString()));
            }

            // Config File Path
            dos.writeNameItem(14214, instanceData.getMySqlConfigFilePath().toString());
            Logger.instance().println("MySql_CONFIG_FILE_PATH_ITEM = " + instanceData.getMySqlConfigFilePath().toString());
            
            // Socket File Path, or the port on Windows
            if (instanceData.getIsUnixOS()){
                dos.writeNameItem(14215, instanceData.getMySqlsocketFilePath().toString());
                Logger.instance().println("MySql_SOCKET_FILE_PATH_ITEM = " + instanceData.getMySqlsocketFilePath().toString());
            } else {
                dos.writeNameItem(14215, instanceData.getPort());
                Logger.instance().println("MySql_SOCKET_FILE_PATH_ITEM = " + instanceData.getPort());
            }
                

            // Log Backup Storage Policy
            dos.writeIDItem(4012, instanceData.getLogBackupStoragePolicy().getId());
            Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + instanceData.getLogBackupStoragePolicy().getId());

            // Instance Flags
            dos.writeIDItem(14210, instanceData.getInstanceOptions());
            Logger.instance().println("MySql_INSTANCE_FLAGS_ITEM = " + instanceData.getInstanceOptions());
            
            // Proxy and SSL Items
            if (ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(instanceData.getAppId().getClientId())) {
                dos.writeIDItem(14242, (instanceData.isProxyBackup() ? 1 : 0));
                dos.writeIDNameItem(14243, instanceData.getProxyServerName());
                dos.writeIDItem(14245, instanceData.isUseSSL() ? 1 : 0);
                dos.writeIDItem(14248, (instanceData.isRunLogBackupsOnProxy() ? 1 : 0));
            }

            // CommandLine and XtraBackup Items
            if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(instanceData.getAppId().getClientId())) {
                dos.writeIDItem(14250, instanceData.getCommandStoragePolicy().getId());
                Logger.instance().println("MYSQL_COMMANDLINE_BACKUP_POLICY = " + instanceData.getCommandStoragePolicy().getId());

                dos.writeIDItem(14251, instanceData.isEnableXtraBackup() ? 1 : 0);
                Logger.instance().println("MYSQL_XTRA_BACKUP_ITEM = " + instanceData.isEnableXtraBackup() );
                
                dos.writeNameItem(14252, instanceData.getXtraBackupBinPath());
                Logger.instance().println("MYSQL_XTRA_BACKUP_BIN_PATH_ITEM = " + instanceData.getXtraBackupBinPath() );
            }
            
            // End Item
            dos.writeEndItem();
            Logger.instance().println("END_ITEM");
            // The item count is written after the end item, so it covers every item in the buffer.
            dos.writeItemCount();
            GUIMessage message = new GUIMessage(this.getContext(), 47, msgId, queueId, xbuf.toByteArray());
            message.sendSub(this.socketOutputStream);
        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }

        this.sendCDREndMessage(msgId, queueId);

    }

    /**
     * Send the GUIMessage to tell the CommCell that we have changed the properties of a MySql instance.
     * 
     * @param instanceData instance data.
     * @param o return observer for the response from the CommCell.
     */
    public void setInstancePropertyMessage(MySqlInstanceData instanceData, Observer o)
        throws IOException
    {

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();
        int msgId = 45;

        this.sendCDRBeginMessage(msgId, queueId);

        // Create the big buffer with the instance data
        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        try
        {
            // operation item
            dos.writeIDNameItem(8529, 9014, UTF8String.emptyString);

            // op type
            dos.writeIDItem(4001, 3);

            // app id
            dos.writeInstancePropertyHeaderItem(instanceData.getAppId().getClientId(), instanceData.getAppId().getApplicationId(), instanceData.getAppId().getInstanceId());

            // instance name
            dos.writeNameItem(4006, instanceData.getAppId().getInstanceIdNameItem().getName());
            Logger.instance().println("INSTANCE_NAME_SET_ITEM  = " + instanceData.getAppId().getInstanceIdNameItem().getName());

            // instance item
            dos.writeIDNameItem(2011, instanceData.getAppId().getInstanceIdNameItem());
            Logger.instance().println(
                "INSTANCE_ITEM" + " id = " + instanceData.getAppId().getInstanceIdNameItem().getId() + " Name = " + instanceData.getAppId().getInstanceIdNameItem().getName());

            // User Name
            dos.writeSecureNameItem((instanceData.getIsUnixOS() ? 14205 : 14206), 
                instanceData.getUserName().getName());
            Logger.instance().println("MySql_UNIX_USER_ITEM = " + instanceData.getUserName().getName());

            // user password
            if (instanceData.getPassword() != null) {
                if (!instanceData.getIsUnixOS()) {
                    dos.writePasswordItem(14207, instanceData.getPassword());
                }
            }

            // Instance Flags
            dos.writeIDItem(14210, instanceData.getInstanceOptions());
            Logger.instance().println("MySql_INSTANCE_FLAGS_ITEM = " + instanceData.getInstanceOptions());

            // Sa Name
            dos.writeSecureNameItem(14203, instanceData.getSaUserId().getName());
            Logger.instance().println("MySql_SA_USER_ITEM = " + instanceData.getSaUserId().getName());

            // Sa password
            if (instanceData.getSaPassword() != null)
                dos.writePasswordItem(14204, instanceData.getSaPassword());

            // Binary Path
            dos.writeNameItem(14211, instanceData.getBinaryDir().toString());
            Logger.instance().println("MySql_BINARY_FILE_PATH_ITEM= " + instanceData.getBinaryDir().toString());

            // Data Path
            dos.writeNameItem(14212, instanceData.getDataDir().toString());
            Logger.instance().println("MySql_DATA_FILE_PATH_ITEM = " + instanceData.getDataDir().toString());
                    
            // Archive Log Path
            if (MySqlInstanceData.isArchiveLogIndexApplicable(this.getContext(), instanceData.getAppId().getClientId())) {
                dos.writeNameItem(14213, 
                    instanceData.getArchiveLogIndexFile() == null ? "" : instanceData.getArchiveLogIndexFile().toString());
                Logger.instance().println("MySql_ARCHIVE_LOG_INDEX_FILE_ITEM = " + 
                    (instanceData.getArchiveLogIndexFile() == null ? "" : instanceData.getArchiveLogIndexFile().toString()));
            }

            // Config File Path
            dos.writeNameItem(14214, instanceData.getMySqlConfigFilePath().toString());
            Logger.instance().println("MySql_CONFIG_FILE_PATH_ITEM = " + instanceData.getMySqlConfigFilePath().toString());
            
            // Socket File Path, or the port on Windows
            
            if (instanceData.getIsUnixOS()){
                dos.writeNameItem(14215, instanceData.getMySqlsocketFilePath().toString());
                Logger.instance().println("MySql_SOCKET_FILE_PATH_ITEM = " + instanceData.getMySqlsocketFilePath().toString());
            } else {
                dos.writeNameItem(14215, instanceData.getPort());
                Logger.instance().println("MySql_SOCKET_FILE_PATH_ITEM = " + instanceData.getPort());
            }
                
            // Log Backup Storage Policy
            dos.writeIDItem(4012, instanceData.getLogBackupStoragePolicy().getId());
            Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + instanceData.getLogBackupStoragePolicy().getId());

            // Log Backup Streams
            dos.writeIDItem(10045, instanceData.getIndexStream());
            Logger.instance().println("LOG_BACKUP_STREAMS_ITEM = " + instanceData.getIndexStream());

            // User Description
            dos.writeNameItem(2407, instanceData.getDescription());
            Logger.instance().println("USER_DESCRIPTION_ITEM = " + instanceData.getDescription());

            // Proxy and SSL Items
            if (ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(instanceData.getAppId().getClientId())) {
                dos.writeIDItem(14242, (instanceData.isProxyBackup() ? 1 : 0));
                Logger.instance().println("MySql_PROXY_BACKUP_ITEM = " + ((instanceData.isProxyBackup()) ? 1 : 0));

                // Unlike the create message, a null proxy server is skipped here instead of being
                // written.
                if (instanceData.getProxyServerName() != null) {
                    dos.writeIDNameItem(14243, instanceData.getProxyServerName());
                    Logger.instance().println("MySql_PROXY_SERVER_NAME_ITEM" + " id = ", instanceData.getProxyServerName().getId(), " Name = ", instanceData.getProxyServerName().getName());
                }

                dos.writeIDItem(14245, instanceData.isUseSSL() ? 1 : 0);
                Logger.instance().println("MySql_USESSL_ITEM" + ((instanceData.isUseSSL()) ? 1 : 0));

                dos.writeIDItem(14248, (instanceData.isRunLogBackupsOnProxy() ? 1 : 0));
                Logger.instance().println("MySql_RUN_LOG_BACKUPS_ON_PROXY_ITEM" + ((instanceData.isRunLogBackupsOnProxy()) ? 1 : 0));
            }

            // CommandLine and XtraBackup Items
            if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(instanceData.getAppId().getClientId())) {
                dos.writeIDItem(14250, instanceData.getCommandStoragePolicy().getId());
                Logger.instance().println("MYSQL_COMMANDLINE_BACKUP_POLICY = " + instanceData.getCommandStoragePolicy().getId());
                
                dos.writeIDItem(14251, instanceData.isEnableXtraBackup() ? 1 : 0);
                Logger.instance().println("MYSQL_XTRA_BACKUP_ITEM = " + instanceData.isEnableXtraBackup() );

                dos.writeNameItem(14252, instanceData.getXtraBackupBinPath());
                Logger.instance().println("MYSQL_XTRA_BACKUP_BIN_PATH_ITEM = " + instanceData.getXtraBackupBinPath() );
            }

            // End Item
            dos.writeEndItem();
            Logger.instance().println("END_ITEM");
            dos.writeItemCount();

            GUIMessage message = new GUIMessage(this.getContext(), 47, msgId, queueId, xbuf.toByteArray());
            message.sendSub(this.socketOutputStream);
        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }

        this.sendCDREndMessage(msgId, queueId);

    }

    /**
     * Send the sub client header
     * 
     * @param inSub the sub client to send
     * @param queueId the queue id for the operation
     * @param o the observer which will receive messages back from the CommCell
     */
    public void sendSubClientHeader(MySqlsubClientData inSub, int queueId, Observer o)
    {
        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        try
        {
            // if the subclient id is greater than 0 we are setting else we are
            // adding
            int operation;
            // A subclient id above 0 means an existing subclient, which is updated with operation
            // 3. Any other id, including 0 and -1, creates a new one with operation 1.
            if (inSub.getAppId().getSubclientId() > 0)
            {
                operation = 3;
            }
            else
            {
                operation = 1;
            }

            // operation item
            dos.writeIDNameItem(8529, 8004, "String");

            // operation item type
            dos.writeIDItem(4001, operation);
            Logger.instance().println("OPERATION_ITEM = ", operation);

            // domain set item
            dos.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Logger.instance().println("DOMAIN_SET_ITEM = ", CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            // client set item
            dos.writeIDItem(4003, inSub.getAppId().getClientId());
            Logger.instance().println("CLIENT_SET_ITEM = ", inSub.getAppId().getClientId());

            // app type set item
            dos.writeIDItem(4004, inSub.getAppId().getApplicationId());
            Logger.instance().println("APP_TYPE_SET_ITEM = ", inSub.getAppId().getApplicationId());

            // instance set item
            dos.writeIDItem(4005, inSub.getAppId().getInstanceId());
            Logger.instance().println("INSTANCE_SET_ITEM = ", inSub.getAppId().getInstanceId());

            // backup set set item
            dos.writeIDItem(4007, inSub.getAppId().getBackupsetId());
            Logger.instance().println("BACKUP_SET_SET_ITEM = ", inSub.getAppId().getBackupsetId());
            
            // Timestamp 
            dos.writeIDItem(15978, inSub.getTimeStamp());
            
            
            // Check to see if I should set the subclientName or else set Sub client Id
            if (inSub.getAppId().getSubclientId() == -1) 
            {
                // sub client set items
                dos.writeNameItem(4010, inSub.getAppId().getSubclientIdNameItem().getName());
                Logger.instance().println("SUB_CLIENT_NAME_SET_ITEM = ", inSub.getAppId().getSubclientIdNameItem().getName());
            }
            else 
            {
                // sub client set item
                dos.writeIDItem(4009, inSub.getAppId().getSubclientId());
                Logger.instance().println("SUB_CLIENT_SET_ITEM = ", inSub.getAppId().getSubclientId());

                if (inSub.m_newName) 
                {
                    // name set item
                    dos.writeIDNameItem(8527, inSub.getAppId().getSubclientIdNameItem());
                    Logger.instance().println("SUB_CLIENT_CHANGE_NAME_SET_ITEM" + " id = ", inSub.getAppId().getSubclientId(), " Name = ", inSub.getAppId().getSubclientIdNameItem().getName());
                }
            }

            // operation is only ever 1 or 3 here, so this block always runs.
            if (operation != 2)
            {
                
                // app to data path items
                AppToDataPathItems atdi = inSub.getAppToDataPathItemsToServer();
                if (atdi != null)
                    atdi.sendItems(dos);

                // Data Archive Group Set
                if ((inSub.getPropertiesFlag() & 0x8000000000L) == 0x8000000000L)
                {
                    dos.writeIDItem(4011, 1);
                    Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM (LOG SUBCLIENT No Storage Policy  )=1 " );
                }
                else
                {
                    dos.writeIDItem(4011, inSub.getDataStoragePolicy().getId());
                    Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = ", inSub.getDataStoragePolicy().getId());
                }
                
                // send macro switch set which states if the pop up message has to be shown or not
                if(Utilities.isPopUpMessageDuringStoragePolicyChange() 
                    && ((inSub.getPropertiesFlag() & 0x8000000000L) != 0x8000000000L) )
                    dos.writeIDItem(15967, (inSub.isSPRefTimeChanged()) ? 1 : 0);

                // index archive group set item
                if ((inSub.getPropertiesFlag() & 0x8000000000L) ==  0x8000000000L)
                {
                    dos.writeIDItem(4012, 1);
                    Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM (Log Subclient No storage Policy)= 1");
                }
                else
                {
                    dos.writeIDItem(4012, inSub.getIndexStoragePolicy().getId());
                    Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = ", inSub.getIndexStoragePolicy().getId());

                }
                // property flags Item
                dos.writeLongIDItem(9055, inSub.getPropertiesFlag());
                Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM = " + inSub.getPropertiesFlag());
               
                // Sends all properties except when Log Subclient
                 if(!((inSub.getPropertiesFlag() & 0x8000000000L) ==  0x8000000000L))
                {
                    dos.writeIDItem(4165, inSub.getNumberOfPipeLineThreads());
                    Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + inSub.getNumberOfPipeLineThreads());

                    dos.writeIDItem(15971, inSub.getNetworkThrottle());

                    // sub client log backup streams
                    dos.writeIDItem(14221, inSub.getLogBackupStreams());
                    Logger.instance().println("SMYSQL_LOG_BACKUP_STREAMS_ITEM  = " + inSub.getLogBackupStreams() );
                         
                    dos.writeIDItem(14220, inSub.getDataBackupStreams());
                    Logger.instance().println("MYSQL_DATA_BACKUP_STREAMS_ITEM = " , inSub.getDataBackupStreams());

                    // compression where
                    dos.writeIDItem(4102, inSub.getCompressionWhere());
                    Logger.instance().println("COMPRESSION_WHERE_SET_ITEM = ", inSub.getCompressionWhere());

                    // single instancing
                    dos.writeIDItem(15947, inSub.getSingleInstancingWhere());
                    Logger.instance().println("SINGLE_INSTANCING_ITEM = ", inSub.getSingleInstancingWhere());

                }
                // Activity Control
                dos.writeIDItem(7460, inSub.getActivityControll());
                Logger.instance().println("ACTIVITY_ITEM  = ", inSub.getActivityControll());

                 // Encryption type
                dos.writeIDItem(9061, inSub.getEncryptionType());
                Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = ", inSub.getEncryptionType());
                
                
                // Pre-backup command
                dos.writeIDNameItem(4136, 0, inSub.getPreBackupCommand());
                Logger.instance().println("SUB_CLIENT_PREBACKUP_SET_ITEM  = ", inSub.getPreBackupCommand());

                // Post-backup command
                dos.writeIDNameItem(4137, 0, inSub.getPostBackupCommand());
                Logger.instance().println("SUB_CLIENT_POSTBACKUP_SET_ITEM  = ", inSub.getPostBackupCommand());

                // Pre-snap command
                dos.writeIDNameItem(2386, 0, inSub.getPreSnapCommand());
                Logger.instance().println("SUB_CLIENT_PRESNAP_ITEM  = ", inSub.getPreSnapCommand());

                // Post-snap command
                dos.writeIDNameItem(2387, 0, inSub.getPostSnapCommand());
                Logger.instance().println("SUB_CLIENT_POSTSNAP_ITEM  = ", inSub.getPostSnapCommand());

                // Descritption
                dos.writeNameItem(2407, inSub.getDescription());
                Logger.instance().println("USER_DESCRIPTION_ITEM = ", inSub.getDescription());
                
                 //Buffer Size Item
                dos.writeIDItem(9445, inSub.getBufferSize());
                Logger.instance().println("READ_BUFFER_SIZE_ITEM", inSub.getBufferSize());
                                   
                // Impersonate user item
                if (inSub.getImpersonateUser().getId() != -1) 
                {
                    dos.writeSecureIDNameItem(5513, inSub.getImpersonateUser().getId(), inSub.getImpersonateUser().getName());
                    Logger.instance().println("PRE_POST_USER_NAME_ITEM Id= ", inSub.getImpersonateUser().getId());
                
                    // Impersonate password item
                    dos.writePasswordItem(5514, inSub.getImpersonatePassword());
                }
    
                // get snap to tape items from the snap_to tape data
                dos.writeIDItem(9291, inSub.getUseSourceForSnap());
                Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM = ", inSub.getUseSourceForSnap());
    
                dos.writeIDNameItem(9293, inSub.getSnapProxyIdName());
                Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM = ", inSub.getSnapProxyIdName());
                
                // Snap backups enabled
                dos.writeIDItem(15907, inSub.isSnapEnabled() ? 1 : 0);
                Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM = ", inSub.isSnapEnabled() ? 1 : 0);
                
                // Snap engine id
                dos.writeIDItem(9299, inSub.getSnapEngine());
                Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM = ", inSub.getSnapEngine());
                
                // use block level bakups
                dos.writeIDItem(10194, inSub.isBlockLevel() ? 1 : 0);
                Logger.instance().println("USE_BLOCK_LEVEL_BACKUPS = ", inSub.isBlockLevel());
 
                // Commandline backup items
                dos.writeIDItem(14253, inSub.isFullInstanceXtraBackup() ? 1 : 0);
                Logger.instance().println("MySQL_Full_Instance_XtraBackup_ITEM = ", inSub.isFullInstanceXtraBackup());
                
                dos.writeIDItem(14254, inSub.isUseClusterBackup() ? 1 : 0);
                Logger.instance().println("MYSQL_USE_CLUSTER_BACKUP_ITEM = ", inSub.isUseClusterBackup());
            }

            // Failover item
            dos.writeIDItem(14247, inSub.isFailOver() ? 1 : 0);
            
            // Should Sub Client be use proxy for backup?
            dos.writeIDItem(14246, inSub.isUseProxyBackup() ? 1 : 0);
            
            // Item APPLICATION_EXCLUDE_IN_SLA
            dos.writeIDItem(9707, inSub.isExcludeFromSLA() ? 1 : 0);
            
            // Item count
            dos.writeItemCount();

            // send the big buffer out
            GUIMessage message = new GUIMessage(this.getContext(), 47, 45, queueId, xbuf.toByteArray());
            message.sendSub(this.socketOutputStream);

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }
    }

    /**
     * This method is responsible for sending out the contents of a subclient to the CommCell
     * 
     * @param inSub the sub client to send out to the CommCell
     * @param queueId the queue Id to use when sending to the CommCell
     * @param o the observer which will watch for any messages coming back from the CommCell
     */
    public void sendSubClientContents(MySqlsubClientData inSub, int queueId, Observer o)
        throws IOException
    {

        Vector dbV = inSub.getDatabaseVector();

        // null check
        if (dbV == null)
        {
            return;
        }
        // Each message carries at most 25 database items. Lowering this changes how many recursive
        // sends a large subclient needs, and the exact-25 case below depends on it.
        int MAX_DBS = 25;

        // sendingBig is true only when exactly 25 databases remain, so a second call is forced
        // even though this batch empties the vector. That call sees an empty vector and sends only
        // the commit item, with a count of 1. With 50 databases the calls send 25, then 25, then a
        // commit-only message.
        boolean sendingBig = (MAX_DBS == dbV.size());

        int numberOfDbs;

        // set the number of databases based on what is left in the vector
        if (dbV.size() > MAX_DBS)
        {
            numberOfDbs = MAX_DBS;
        }
        else
        {
            numberOfDbs = dbV.size();
        }

        // write out the databases to the server
        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);

        int numItems = numberOfDbs;

        // check to see if we will be sending a commit
        if (dbV.size() < MAX_DBS)
        {
            numItems++;
        }

        dos.writeInt(numItems);

        for (int i = 0; i < numberOfDbs; ++i)
        {
            // Always takes index 0 and removes it after writing, so the vector is used up as it is
            // sent. After this method returns, the caller's subclient no longer holds its database
            // list.
            MySqlDatabase mdi = (MySqlDatabase)dbV.get(0);

            // write the database item.
            dos.writeMySqlDatabaseItem(mdi);

            // now that we have sent it remove it from the vector
            dbV.remove(0);

        }

        // check and see if we need to send the commit item
        if ((dbV.size() == 0) && (!sendingBig))
        {
            // send the commit item
            dos.writeIDItem(4014, 0);
            Logger.instance().println("SUB_CLIENT_COMMIT_ITEM");
        }

        GUIMessage message = new GUIMessage(this.getContext(), 47, 45, queueId, xbuf);
        message.sendSub(this.socketOutputStream);

        // Recurses while databases remain, or once more after an exact batch of 25, so every
        // subclient's contents end with a commit item.
        if (!(dbV.isEmpty()) || sendingBig)
        {
            // recursive call if there are more databases to send over
            this.sendSubClientContents(inSub, queueId, o);
        }
    }

    /**
     * Send the GUIMessage to tell the CommCell that we have added or changed a CV MySql sub client.
     * 
     * @param subClientData sub client to send over
     * @param o return observer for the response from the CommCell.
     */
    public void setSubClientPropertyMessage(MySqlsubClientData subClientData, Observer o)
        throws IOException
    {

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();
        int msgId = 45;

        // The begin and end messages wrap every header and contents message of this operation. The
        // end message is still sent after the buffer write fails, but an exception thrown out of
        // the contents send skips it.
        this.sendCDRBeginMessage(msgId, queueId);

        // send the header of the subclient
        this.sendSubClientHeader(subClientData, queueId, o);

        // send the contents of the subclient
        this.sendSubClientContents(subClientData, queueId, o);

        // check to see if we have any other databases which were unchecked in
        // the ui.
        HashMap subMap = subClientData.m_databaseMap;

        // With no map, only the main subclient is sent.
        if (subMap != null)
        {

            // set those other sub clients
            Object[] subArray = subMap.keySet().toArray();

            for (int a = 0; a < subArray.length; ++a)
            {
                MySqlsubClientData sub = (MySqlsubClientData)subArray[a];
                // ignore the subclient which we have already sent
                if (sub.getAppId().getSubclientId() == subClientData.getAppId().getSubclientId())
                    continue;

                // set the database vector for the new subclient
                sub.setDatabaseVector((Vector)subMap.get(sub));

                // send the sub client header
                this.sendSubClientHeader(sub, queueId, o);
                this.sendSubClientContents(sub, queueId, o);

            }

            // clear the map as we don't need it anymore
            subClientData.m_databaseMap.clear();
            subClientData.m_databaseMap = null;

        }

        this.sendCDREndMessage(msgId, queueId);

    }

    /**
     * Returns items backed up if any for the chaindbItem (id and name item).
     * 
     * @param chainDBItem chain db name to get result for.
     * @param browseTime browse request time item.
     * @param time2 additional time item if needed.
     * @param request browse request type.
     * @param result observer to be notified when data is ready.
     * @throws IOException during send error.
     */
    public void getBackedUpDatabaseList(CvEntity chainDBItem, int browseTime, int time2, int request, Observer result)
        throws IOException
    {

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(result);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        try
        {
            // send number of items
            int numItem = 4;
            dos.writeInt(numItem);
            Logger.instance().println("Number of elements = " + numItem);

            // send chain db name
            chainDBItem.writeToStream(dos);

            // send time1
            dos.writeIDIDItem(SYBASE_BROWSE_TIME_ITEM, browseTime, time2);

            // send request type
            dos.writeIDItem(4155, request);
            dos.writeEndItem();

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }
        // The message is sent even when writing failed, with whatever the buffer holds at that
        // point.
        GUIMessage message = new GUIMessage(this.getContext(), 47, MSG_SYBASE_BROWSE, queueId, xbuf);
        message.sendSub(this.socketOutputStream);

    }

    /**
     * This method is called form the restore dialog It sends the info needed to perform the restore of a MySql iDA
     * 
     * @param rstTask the restore data to be sent automatically sets the current users id as the id of the one starting the job
     * @param schedule when set, the restore is sent through {@link #restore(MySqlRstTask, Observer)}
     * @param o the observer which will watch for any messages coming back from the CommCell
     */
    public void restore(MySqlRstTask rstTask, boolean schedule, Observer o)
        throws IOException
    {
        // A scheduled restore goes through the full restore builder, which chooses message 1060
        // because a schedule is present.
        if (schedule)
        {
            this.restore(rstTask, o);
            return;
        }

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        int msgId = 1060;
        this.sendCDRBeginMessage(msgId, queueId);
        
        try
        {

            // The count of 5 is fixed, whether or not the schedule block below adds items.
            int numItems = 5;

            dos.writeInt(numItems);

            if (rstTask.getSchedule() != null)
            {
                ScheduleViewItem sub = rstTask.getSchedule();

                // Add the alertId
                dos.writeLongIDNameItem(19001, new LongIdNameItem(rstTask.getAlertId(), ""));

                // Add the schedule details
                dos.writeNameItem(2333, rstTask.getTaskDesc());

                // time zone
                dos.writeIDIDNameItem(2626, sub.getTimeZoneItem());
                Logger.instance().println("Sent TIME_ZONE_ITEM=" + sub.getTimeZoneItem());

                // schedule view item
                dos.writeInt(4060);

                // 84 bytes is the fixed body of the schedule view item. It is padded to the
                // stream's alignment, and the same padding is written after the body.
                int size = 84;

                int padding = UTFOuputStream.getPaddedLength(size);

                // write the size including padded data
                size += padding;
                dos.writeInt(size);

                dos.writeInt(sub.getId());
                dos.writeInt(sub.getMode());
                dos.writeInt(sub.getType());
                dos.writeInt(sub.getFireIfMissedProperty());
                dos.writeInt(sub.getCanBeDeletedProperty());
                dos.writeInt(sub.getReadWriteProperty());
                dos.writeInt(sub.getIsReportedProperty());
                dos.writeInt(sub.getIsSingletonProperty());
                // write the 10 schedule values
                for (int valueIndex = 0; valueIndex < 10; ++valueIndex)
                {
                    dos.writeInt(sub.getValue(valueIndex));
                    Logger.instance().println("Sent value[", valueIndex, "]: ", sub.getValue(valueIndex));
                }

                // write the advanced options
                sub.getAdvancedOptions().writeToStream(dos);

                // write the custom calendar options
                dos.writeInt(sub.getCustomCalendar().getId());

                Logger.instance().println("Sent custom calendar: " + ", id=" + sub.getCustomCalendar().getId() + ", name=" + sub.getCustomCalendar().getName());
                dos.writePadding(padding);

            }

            dos.writeEndItem();

            GUIMessage message = new GUIMessage(this.getContext(), 47, msgId, queueId, xbuf);
            message.sendSub(this.socketOutputStream);

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }

        this.sendCDREndMessage(msgId, queueId);

    }

    /**
     * This method is called form the restore dialog It sends the info needed to perform the restore of a MySql iDA
     * 
     * @param rstTask the restore data to be sent automatically sets the current users id as the id of the one starting the job
     * @param o the observer which will watch for any messages coming back from the CommCell
     */
    public void restore(MySqlRstTask rstTask, Observer o)
        throws IOException
    {

        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);
        // Message 6 runs an immediate restore, and 1060 is used when a schedule is attached.
        int msgId = (rstTask.getSchedule() == null) ? 6 
                    : 1060;
        this.sendCDRBeginMessage(msgId, queueId);
        
        try
        {
            MySqlRestoreOptionData restoreOptions = rstTask.getRestoreOptionData();

            BrowseRequestHeaderItem bi = restoreOptions.getBrowseRequestHeaderItem();

            // send drive pool id send even if it is 0
            dos.writeIDItem(8061, restoreOptions.drivePoolId);
            Logger.instance().println("DRIVE_POOL_ITEM = ", restoreOptions.drivePoolId);
            
            // Add the alertId
            dos.writeLongIDNameItem(19001, new LongIdNameItem(rstTask.getAlertId(), ""));

            // send the media agent id
            dos.writeIDItem(2597, restoreOptions.m_mediaAgentId);

            // Add the suspendOnStart item
            dos.writeIDItem(2590, (rstTask.startJobInSuspendedState()) ? 1 : 0);

            if (restoreOptions.m_destinationServerId != null)
            {
                dos.writeIDNameItem(2011, restoreOptions.m_destinationServerId);
            }

            // send the job priority and use default priority
            dos.writeTaskPriorityItem(rstTask.useDefaultPriority(), rstTask.getNewPriority());

            dos.writeBrowseRequestHeaderItem(bi);

            if (restoreOptions.m_preItem != null)
            {
                dos.writeIDNameItem(2328, restoreOptions.m_preItem);
            }

            // A point in time of 0 means none is sent.
            if (restoreOptions.m_pointInTime != 0)
            {
                // send the point in time to recover to
                dos.writeIDItem(14027, restoreOptions.m_pointInTime);
            }

            if ((restoreOptions.m_encryptionPass != null) && (restoreOptions.m_encryptionPass.length() > 0))
            {
                // send the encryption key for this instance
                dos.writeNameItem(2585, restoreOptions.m_encryptionPass);
            }

            // m_extendedOptions
            dos.writeIDNameItem(2594, 0, new String(restoreOptions.m_extendedOptions));

            if (rstTask.getSchedule() != null)
            {
                ScheduleViewItem sub = rstTask.getSchedule();

                // Add the schedule details
                dos.writeNameItem(2333, rstTask.getTaskDesc());

                // time zone
                dos.writeIDIDNameItem(2626, sub.getTimeZoneItem());
                Logger.instance().println("Sent TIME_ZONE_ITEM=" + sub.getTimeZoneItem());

                dos.writeScheduleViewItem(sub);
            }

            // write the big buffer header
            MessageStruct bigBufferHeader = new MessageStruct(3321, new Object[] {
                new Long(bi.option),
                new Integer(bi.commCellId),
                new Integer(bi.appTypeId),
                new Integer(bi.sourceClientId),
                new Integer(bi.backupSetId),
                new Integer(bi.destClientId),
                new Integer(bi.refTime),
                new Integer(bi.fromTime),
                new Integer(bi.instanceId),
                new Integer(CommCellRuntimeContext.CURRENT_USER_ID),
                new Integer(0) });

            dos.writeStructure(bigBufferHeader);

            dos.writeCopyPrecedence(0, restoreOptions.m_copyPrecedence);

            // write the job retry options
            int[] args = { rstTask.getJobRetryOptions().getRetryDurationMinutes(), rstTask.getJobRetryOptions().getRetryNumber() };
            dos.writeIDIDItem(2358, new IdIdItem(args[0], args[1]));

            // send the "/" for the instance restore type
            if (restoreOptions.m_instanceRestore)
            {
                // write "/" as the source item
                dos.writePadNameItem(2321, "/");
                Logger.instance().println("GUIMessage.RESTORE_SOURCE_ITEM=/");
            }

            // send databases
            if ((restoreOptions.m_databaseList != null) && (restoreOptions.m_databaseList.size() > 0))
            {
                // write the databases out
                int dbListSize = restoreOptions.m_databaseList.size();
                for (int a = 0; a < dbListSize; ++a)
                {
                    MySqlDatabase dbItem = (MySqlDatabase)restoreOptions.m_databaseList.get(a);
                    dos.writePadNameItem(2321, dbItem.prefixBySlashToString());
                    Logger.instance().println("GUIMessage.RESTORE_SOURCE_ITEM=" + dbItem.prefixBySlashToString());
                }
            }

            // send the end item
            dos.writeEndItem();

            // The count is written after the end item and covers every item in the buffer.
            dos.writeItemCount();

            // send the message
            GUIMessage message = new GUIMessage(this.getContext(), 47, msgId, queueId, xbuf);
            message.sendSub(this.socketOutputStream);

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }

        this.sendCDREndMessage(msgId, queueId);

    }

    /**
     * Sends the restore bigbuffer to the server
     * 
     * @param msgId the msg id of the struct to send (either big buffer header or big buffer)
     * @param data a vector of the databases to send
     * @param itemNo the item num for each item
     * @param queueId the queue id for those observing information from the CommCell
     * @param parentChain the parent Chain Obj (if needed, can be null)
     */
    private void sendRestoreBigBuffer(int msgId, Vector data, int itemNo, int queueId, DatabaseChainObject parentChain)
        throws IOException
    {
        // check to see if we have anything to do
        if ((data == null) || (data.size() <= 0))
        {
            return;
        }

        // we will be sending 50 databases or less depending on how many
        // are left to send
        int MAX_IN_BIG_BUF = 50;

        int numInBuf;

        // set the number of databases based on what is left in the vector
        if (data.size() > MAX_IN_BIG_BUF)
        {
            numInBuf = MAX_IN_BIG_BUF;
        }
        else
        {
            numInBuf = data.size();
        }

        // write the number of items to send
        int numItemsToSend = numInBuf;

        // The count gets one extra slot for the end item only when fewer than 50 entries remain.
        // That matches the end item written below when the vector empties.
        if (data.size() < MAX_IN_BIG_BUF)
        {
            ++numItemsToSend;
        }
        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);

        // build our big buffer message
        dos.writeInt(numItemsToSend);

        Logger.instance().println("no Of Items = ", numItemsToSend);

        // write all the database data
        for (int i = 0; i < numInBuf; ++i)
        {
            try
            {
                // Only item number 2321 writes entries. Any other value still counts numInBuf
                // items and removes nothing, so the vector never shrinks and the recursion below
                // never stops.
                if (itemNo == 2321)
                {
                    MySqlDatabase dbItem = (MySqlDatabase)data.remove(0);
                    StringBuffer str = new StringBuffer();
                    // Each entry is built as "subclientId:databaseId:databaseName", with ":logId"
                    // added when a parent chain is given. For example, subclient 7, database 12
                    // named "sales" and log 3 give "7:12:sales:3".
                    str.append(Integer.toString(dbItem.m_associatedSubClientId.getId())).append(":");
                    str.append(Integer.toString(dbItem.m_databaseId.getId())).append(":");
                    str.append(dbItem.m_databaseId.getName());

                    if (parentChain != null)
                    {
                        str.append(":");
                        str.append(Integer.toString(parentChain.m_logId.getId()));
                    }

                    Logger.instance().println("itemNo = ", itemNo, ";\tString = ", str.toString());
                    dos.writePadNameItem(itemNo, str.toString());
                }

            }
            catch (Exception e)
            {
                // Any failure ends the batch early. The item count written above then no longer
                // matches the items actually written.
                break;
            }

        }
        // The end item is written only in the message that sends the last entries.
        if (data.size() == 0)
        {
            dos.writeEndItem();
            Logger.instance().println("END_ITEM");
        }

        GUIMessage message = new GUIMessage(this.getContext(), 47, msgId, queueId, xbuf);
        message.sendSub(this.socketOutputStream);

        // send the rest of the databases
        this.sendRestoreBigBuffer(msgId, data, itemNo, queueId, parentChain);

    }

    /**
     * Browses the database chain and returns the result in the observer
     * 
     * @param sourceClient the source client to browse from
     * @param browseTime time stamp of the database to browse.
     * @param time2 additional time stamp info when required.
     * @param requestType browse request type.
     * @param masterDb master database obj.
     * @param o the observer which will watch for any messages coming back from the CommCell
     */
    public void getDatabaseChain(CvEntity sourceClient, int browseTime, int time2, int requestType, MySqlDatabase masterDb, Observer o)
        throws IOException
    {
        // Set up the observer
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);

        try
        {
            // The six counted items are the client, the time, the request type, the master
            // database, the operation and the end item.
            int numItem = 6;
            dos.writeInt(numItem);
            Logger.instance().println("Number of elements = " + numItem);

            // send client item
            sourceClient.writeToStream(dos);

            // send time1
            dos.writeIDIDItem(SYBASE_BROWSE_TIME_ITEM, browseTime, time2);

            // send request type
            dos.writeIDItem(4155, requestType);

            // send the master database
            dos.writeMySqlDatabaseItem(masterDb);

            // send operation type
            dos.writeIDItem(4001, GET_DB_CHAIN);
            dos.writeEndItem();

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }
        GUIMessage message = new GUIMessage(this.getContext(), 47, MSG_SYBASE_BROWSE, queueId, xbuf);
        message.sendSub(this.socketOutputStream);

    }

    /**
     * This method browses the destination servers to be used for restore databases.
     * 
     * @param sourceClientItem source client to browse from
     * @param browseTimeItem browse time value.
     * @param browseTimeItem2 second browse time value.
     * @param requestType browse request type.
     * @param objectLength not sent
     * @param o observer which hold result.
     * @throws IOException for network send error.
     */
    public void getDestinationServers(CvEntity sourceClientItem, int browseTimeItem, int browseTimeItem2, int requestType, int objectLength, Observer o)
        throws IOException
    {
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);

        try
        {
            // The five counted items are the client, the time, the request type, the operation and
            // the end item. objectLength is not sent.
            int numItem = 5;
            dos.writeInt(numItem);
            Logger.instance().println("Number of elements = " + numItem);

            // send client item
            sourceClientItem.writeToStream(dos);

            // write time1
            dos.writeIDIDItem(SYBASE_BROWSE_TIME_ITEM, browseTimeItem, browseTimeItem2);

            // write request type
            dos.writeIDItem(4155, requestType);

            // operation: get destination servers
            dos.writeIDItem(4001, 2);

            dos.writeEndItem();

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }
        GUIMessage guiMessage = new GUIMessage(this.getContext(), 47, MSG_SYBASE_BROWSE, queueId, xbuf);
        guiMessage.sendSub(this.socketOutputStream);

    }

 
    
    /**
     * Returns the physical locations backed for the databases defined in the vector.
     * 
     * @param sourceClientItem dat source client to browse from
     * @param browseTimeItem browse time value.
     * @param browseTimeItem2 second browse time value.
     * @param requestType browse request type.
     * @param dbVec vector of databases to browse for.
     * @param o observer which hold result.
     * @throws IOException for network send error.
     */
    public void getDatabaseDevices(CvEntity sourceClientItem, int browseTimeItem, int browseTimeItem2, int requestType, 
        Vector dbVec, Observer o)
        throws IOException
    {
        MessageQueue messageQueue = new MessageQueue(this.getContext());
        messageQueue.addObserver(o);
        CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue);

        int queueId = messageQueue.getId();

        CXByteArrayOutputStream xbuf = new CXByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(xbuf);

        try
        {
            // send number of items
            int numItem = 5;

            // The count grows by one for each database written, on top of the five fixed items.
            if (dbVec != null)
                numItem += dbVec.size();

            dos.writeInt(numItem);
            Logger.instance().println("Number of elements = " + numItem);

            // send client item
            sourceClientItem.writeToStream(dos);

            // write time1
            dos.writeIDIDItem(SYBASE_BROWSE_TIME_ITEM, browseTimeItem, browseTimeItem2);

            // write request type
            dos.writeIDItem(4155, requestType);

            // write the database vector
            if (dbVec != null)
            {
                int dbVecSize = dbVec.size();

                for (int a = 0; a < dbVecSize; ++a)
                {
                    MySqlDatabase dbItem = (MySqlDatabase)dbVec.get(a);
                    // send the database
                    dos.writeMySqlDatabaseItem(dbItem);
                }
            }
            // send operation type
            dos.writeIDItem(4001, GET_DB_DEVICES);

            dos.writeEndItem();

        }
        catch (java.io.IOException e)
        {
            Logger.instance().println(e);
        }
        GUIMessage guiMessage = new GUIMessage(this.getContext(), 47, MSG_SYBASE_BROWSE, queueId, xbuf);
        guiMessage.sendSub(this.socketOutputStream);

    }
}
