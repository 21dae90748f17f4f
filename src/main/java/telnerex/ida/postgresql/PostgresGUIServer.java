/*
 * Builds binary item messages that create or update a PostgreSQL instance and set PostgreSQL
 * subclient properties, and writes them to the shared GUI server socket. Each public operation
 * registers a new MessageQueue with the network thread, with the caller's Observer attached. It
 * uses the queue id as the session number for every message it sends, and brackets the payload
 * between sendCDRBeginMessage and sendCDREndMessage. Payload items are written through a
 * UTFOuputStream into an in-memory CXByteArrayOutputStream, closed with writeItemCount, wrapped in
 * a GUIMessage and sent on the inherited socketOutputStream. Subclient updates send a header
 * message and then the database contents in chunks of at most 25. The same is then done for every
 * other subclient in the database map.
 */
package telnerex.ida.postgresql;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.IDatabase;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

@Singleton
public class PostgresGUIServer extends GUIServer
{
    /**
     * Reuses the socket already opened by the runtime context's GUI server, so every message from
     * this class goes over that same connection.
     */
    private PostgresGUIServer(IContext context) throws IOException
    {
        super(context, CommCellRuntimeContext.instance(context).getGUIServer().getSocket());
    }
    
    /**
     * Synchronized on the class, so concurrent first callers pass through the factory call one at
     * a time.
     */
    public synchronized static PostgresGUIServer instance(IContext context)
    {
        return (PostgresGUIServer)CommCellFactory.instance(context).<PostgresGUIServer>createInstance(PostgresGUIServer.class);
    }
    
    /**
     * Sends a create request for a new instance: a begin message, one GUIMessage holding all
     * instance items, then an end message, all tagged with one session number.
     */
    public void createInstanceMessage(PostgreSQLInstanceData instanceData, Observer observer) throws IOException
    {
        // A fresh queue per request keeps replies for this create separate from other requests;
        // the caller's observer is attached before the queue is handed to the network thread.
        final MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(observer, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        
        // The queue id doubles as the session number passed to the begin, payload and end
        // messages, which ties all three to this queue.
        int httpSession = messageQueue.getId();
        
        // Kept equal to the literal 45 passed to the begin and end calls; the payload GUIMessage
        // below uses this variable, so all three carry the same type.
        int type = 45;
        
 // The begin message goes out before any payload bytes are built, and the end call after the try
 // block pairs with it.
 sendCDRBeginMessage(45, httpSession);
     
        // Items accumulate in memory here; nothing reaches the socket until the GUIMessage is
        // built from the finished buffer.
        CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
        UTFOuputStream utfStream = new UTFOuputStream(byteStream);
           
        // The create request sends operation 1 and passes 0 as the instance id in the property
        // header; setInstancePropertyMessage sends 3 and the stored instance id instead.
        try
        {
            //header item of type database agent
            utfStream.writeIDNameItem(8529, 9014, UTF8String.emptyString);            
            //create operation
            utfStream.writeIDItem(4001, 1);
            //sending client , application, and instance information details  
            utfStream.writeInstancePropertyHeaderItem(instanceData.getAppId().getClientId(), instanceData.getAppId().getApplicationId(), 0);
            
            //new naming scheme 
            utfStream.writeNameItem(4006,instanceData.getAppId().getInstanceIdNameItem().getName());
            // Logger.println takes an Object array, so each logged value is first wrapped in a
            // one-element or two-element array.
            Object[] args = {"INSTANCE_NAME_SET_ITEM = " + instanceData.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(args);
            
            // Name Item 
            utfStream.writeIDNameItem(2011, instanceData.getAppId().getInstanceIdNameItem());
            // The ID-name item carries both the id and the name of the instance, while the
            // preceding name item carries the name alone.
            Object args1F[] = {"INSTANCE_ITEM id = " + instanceData.getAppId().getInstanceIdNameItem().getId() + " Name = " + instanceData.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(args1F);
            
            //Setting PostgreSQL server host name 
            utfStream.writeNameItem(14301, instanceData.getServerName());
            // Only the create request sends the server host name; the update request below does
            // not include this item.
            Object[] args2Fa = {"POSTGRES_SERVER_NAME_ITEM=" + instanceData.getServerName()};
            Logger.instance().println(args2Fa);
            
            //Setting PostgreSQL admin user Id
            utfStream.writeSecureNameItem(14302, instanceData.getpsUserId().getName());
            Object[] args2A = {"POSTGRES_PS_USER_ITEM = " + instanceData.getpsUserId().getName()};
            Logger.instance().println(args2A);
                      
           //Setting PostgreSQL admin user's password
           if ( instanceData.getPsPassword() != null) {
            // The password item is written only when a password is set, so a null password leaves
            // the item out of the message rather than sending an empty one.
            utfStream.writePasswordItem(14303, instanceData.getPsPassword());
            Object[] args2F = {"POSTGRES_PS_PASSWORD_ITEM set"};
            Logger.instance().println(args2F);
           }
            
           // Setting Binary File 
            utfStream.writeNameItem(14311,instanceData.getBinaryDir());
            // The binary directory is sent as returned, while the update request calls toString()
            // on it first.
            Object[] args3Fa = {"POSTGRES_BINARY_FILE_PATH_ITEM= " + instanceData.getBinaryDir()};
            Logger.instance().println(args3Fa);
            
            //Setting Data File  
            utfStream.writeNameItem(14312,instanceData.getLibDir());
            Object[] args3Fb = {"POSTGRES_DATA_FILE_PATH_ITEM = " + instanceData.getLibDir()};
            Logger.instance().println(args3Fb);
            
          //Setting Archive log file
            utfStream.writeNameItem(14313, instanceData.getArchiveLogDir().toString());
            // toString() is called on the archive log directory, so a null value throws
            // NullPointerException here, which the IOException handler does not catch.
            Object[] args3G = {"POSTGRES_ARCHIVE_LOG_INDEX_FILE_ITEM = " + instanceData.getArchiveLogDir().toString()};
            Logger.instance().println(args3G);           
            
        //Setting PostgreSQL Maintenance Server Database 
            utfStream.writeNameItem(14314, instanceData.getMaintainenceDB());
            Object[] args4A = {"POSTGRES_MAINTAINCE_DB = " + instanceData.getMaintainenceDB()};
            Logger.instance().println(args4A); 
            
	//Setting PostgreSQL connection port number
            utfStream.writeNameItem(14307, "" + instanceData.getPortNumber());
            // The port travels as a decimal string built by concatenation, for example a port of
            // 5432 becomes the name item "5432".
            Object[] args4 = {"POSTGRES_PORT_ITEM", instanceData.getPortNumber()};
            Logger.instance().println(args4);
            
	//Setting PostgreSQL Archive Log Storage policy 
            utfStream.writeIDNameItem(4012, instanceData.getLogBackupStoragePolicy());
            // The log backup storage policy is written under item 4012 twice: first with its id
            // and name, then as its bare id.
            utfStream.writeIDItem(4012, instanceData.getLogBackupStoragePolicy().getId());
            Object args4E[] = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + instanceData.getLogBackupStoragePolicy().getId()};
            Logger.instance().println(args4E);
            
        //Setting Archive Log Description
            utfStream.writeNameItem(2407, instanceData.getDescription());
                         
            //Archive log delete  property
            utfStream.writeIDItem(14316, instanceData.isArchiveDelete() ? 1 : 0);
            // Booleans are encoded as integer items, 1 for true and 0 for false; the same
            // convention is used for every flag in this class.
            Object[] args5 = {"POSTGRES_ARCHIVE_DELETE_ITEM = " + instanceData.isArchiveDelete()};
            Logger.instance().println(args5);
            
            
            //end item
            utfStream.writeEndItem();
            
            // The UNC user and password items are written after the end item, and each only when
            // its value is non-null.
            String uncUserName = instanceData.getUncUserName();
            if (null != uncUserName)
            {
            	   utfStream.writeSecureNameItem(14317, uncUserName);
            	   Object[] args5B = {"POSTGRES_UNC_USER = " + instanceData.getUncUserName()};
                   Logger.instance().println(args5B);
            }
                                                
            String uncPassword = instanceData.getUncPassword();
            if (null != uncPassword)
            {
            	utfStream.writePasswordItem(14318, uncPassword);
            }
            
            // writeItemCount is called once, after the last item is written and before the bytes
            // are taken from the buffer.
            Object[] args6 = {"END_ITEM"};
            Logger.instance().println(args6);
            utfStream.writeItemCount();
                        
            // 47 and the request type 45 are passed with the session so the payload matches the
            // surrounding begin and end messages; sendSub writes it to the shared socket stream.
            GUIMessage message = new GUIMessage(getContext(), 47, type, httpSession, byteStream.toByteArray());
            message.sendSub(socketOutputStream);
        }
        catch (IOException e)
        {
            // A write failure is logged and swallowed, so execution still reaches the end message
            // and the request is closed either way.
            Object[] args = {e};
            Logger.instance().println(args);
        }
        // Runs whether or not the payload was sent, so a begin message is always followed by an
        // end message for the same session.
        sendCDREndMessage(45, httpSession);
    }
    
    /**
     * Sends an update of an existing instance's properties using the same begin, payload and end
     * sequence as createInstanceMessage, plus a separate XML buffer for the standby options.
     */
    public void setInstancePropertyMessage(PostgreSQLInstanceData instanceData, Observer observer)
    {
        // As in the create request, a dedicated queue is registered first so its id can serve as
        // the session number for every message below.
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(observer, new Observer[0]);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        
        int httpSession = messageQueue.getId();
        
        int type = 45;
        
        // The begin message precedes the item buffer and the XML buffer sent inside the try block.
        sendCDRBeginMessage(45, httpSession);
        
      CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
        UTFOuputStream utfStream = new UTFOuputStream(byteStream);
        
        // Operation 3 and the real instance id in the property header make this an update of the
        // instance already identified by getAppId().
        try
        {
            //header item of type database agent
            utfStream.writeIDNameItem(8529, 9014, UTF8String.emptyString);
            
            //update operation
            utfStream.writeIDItem(4001, 3);
            
            //sending client , application, instance information details
            utfStream.writeInstancePropertyHeaderItem(instanceData.getAppId().getClientId(), instanceData.getAppId().getApplicationId(), instanceData.getAppId().getInstanceId());
            
            //new naming scheme 
            utfStream.writeNameItem(4006,instanceData.getAppId().getInstanceIdNameItem().getName());
            Object[] args = {"INSTANCE_NAME_SET_ITEM = " + instanceData.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(args);
            
            // Name Item 
            utfStream.writeIDNameItem(2011, instanceData.getAppId().getInstanceIdNameItem());
            Object args1F[] = {"INSTANCE_ITEM id = " + instanceData.getAppId().getInstanceIdNameItem().getId() + " Name = " + instanceData.getAppId().getInstanceIdNameItem().getName()};
            Logger.instance().println(args1F);
            
            //Setting PostgreSQL admin user Id
            utfStream.writeSecureNameItem(14302, instanceData.getpsUserId().getName());
            // Same item ids as the create request for the admin user and password; only the log
            // labels differ.
            Object[] args2A = {"POSTGRES_SA_USER_ITEM = " + instanceData.getpsUserId().getName()};
            Logger.instance().println(args2A);
                      
           //Setting PostgreSQL admin user's password
           if ( instanceData.getPsPassword() != null) {
            utfStream.writePasswordItem(14303, instanceData.getPsPassword());
            Object[] args2F = {"POSTGRES_SA_PASSWORD_ITEM set"};
            Logger.instance().println(args2F);
           }
            
           // Setting Binary File 
            utfStream.writeNameItem(14311,instanceData.getBinaryDir().toString());
            Object[] args3Fa = {"POSTGRES_BINARY_FILE_PATH_ITEM= " + instanceData.getBinaryDir().toString()};
            Logger.instance().println(args3Fa);
            
            //Setting Data File  
            utfStream.writeNameItem(14312,instanceData.getLibDir());
            Object[] args3Fb = {"POSTGRES_DATA_FILE_PATH_ITEM = " + instanceData.getLibDir()};
            Logger.instance().println(args3Fb);
            
          //Setting Archive log file
            utfStream.writeNameItem(14313, instanceData.getArchiveLogDir().toString());
            Object[] args3G = {"POSTGRES_ARCHIVE_LOG_INDEX_FILE_ITEM = " + instanceData.getArchiveLogDir().toString()};
            Logger.instance().println(args3G);           
            
          //Setting PostgreSQL Maintenance Server Database 
            utfStream.writeNameItem(14314, instanceData.getMaintainenceDB());
            Object[] args4A = {"POSTGRES_MAINTAINCE_DB = " + instanceData.getMaintainenceDB()};
            Logger.instance().println(args4A); 
            
	//Setting PostgreSQL connection port number
            utfStream.writeNameItem(14307, "" + instanceData.getPortNumber());
            Object[] args4 = {"POSTGRES_PORT_ITEM", instanceData.getPortNumber()};
            Logger.instance().println(args4);
            
	//Setting PostgreSQL Archive Log Storage policy 
            utfStream.writeIDNameItem(4012, instanceData.getStoragePolicyId());
            Object args4E[] = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + instanceData.getStoragePolicyId()};
            Logger.instance().println(args4E);
            
                               
          //Setting Archive Log Description
            utfStream.writeNameItem(2407, instanceData.getDescription());
            // The description is logged here as a two-element array of label and value.
            Object[] args5A = {"GUIMessage.USER_DESCRIPTION_ITEM", instanceData.getDescription()};
            Logger.instance().println(args5A);
            
            //Archive log delete  property
             utfStream.writeIDItem(14316, instanceData.isArchiveDelete() ? 1 : 0);
             Object[] args5 = {"POSTGRES_ARCHIVE_DELETE_ITEM = " + instanceData.isArchiveDelete()};
             Logger.instance().println(args5);
            
             // Optional UNC credentials are appended only when non-null; the password itself is
             // never logged.
             String uncUserName = instanceData.getUncUserName();
             if (null != uncUserName)
             {
             	   utfStream.writeSecureNameItem(14317, uncUserName);
             	   Object[] args5B = {"POSTGRES_UNC_USER = " + instanceData.getUncUserName()};
                 	Logger.instance().println(args5B);
             }
                                                
                                                
             String uncPassword = instanceData.getUncPassword();
             if (null != uncPassword)
              {
            	    utfStream.writePasswordItem(14318, uncPassword);
               }
                                                
                                                   
                //Standby instance flag                                               
               utfStream.writeIDItem(14319, instanceData.isStanbyInstance() ? 1 : 0);
               Object[] args6A = {"POSTGRES_IS_STANDBY_INSTANCE" , instanceData.isStanbyInstance()};
               Logger.instance().println(args6A); 
                                          
              //Setting standby option here                                                      
                 String option = Utilities.serialiseToXML(instanceData.getStandByoptions());
                 
                 // The standby options are serialized to XML and handed to XMLServerObject through
                 // their own stream pair, not utfStream, so they travel with the same session and
                 // type but outside the item buffer built here.
                 CXByteArrayOutputStream xmlbyteStream = new CXByteArrayOutputStream();
                 UTFOuputStream xmlutfStream = new UTFOuputStream(xmlbyteStream);
                 XMLServerObject.sendXMLBuffer(getContext(), httpSession, xmlbyteStream, xmlutfStream, type, 14324, option, true);
                 
                 Object[] args7 = {"Sent POSTGRES_STANDBY_OPTIONS : " , option};
                 Logger.instance().println(args7);

                     //end item
                 utfStream.writeEndItem();
                 Object[] args8 = {"END_ITEM"};
                 Logger.instance().println(args8);
                 utfStream.writeItemCount();
            // Sent only after the XML buffer call, using the same type and session as the begin
            // message.
            GUIMessage messageRes = new GUIMessage(getContext(), 47, type, httpSession, byteStream.toByteArray());
            messageRes.sendSub(socketOutputStream);
        }
        catch (IOException e)
        {
            // As in the create request, an IOException is logged and does not stop the end message
            // that follows.
            Object[] args = {e};
            Logger.instance().println(args);
        }
        // Closes the session opened by the begin message, even when the try block failed.
        sendCDREndMessage(45, httpSession);
    }
    	
	/**
	 * Writes one subclient's property header as a single GUIMessage on the given session; the
	 * caller must already have sent the begin message for that session.
	 */
	public void sendSubClientHeader(final DbSubClientData subclientData, int httpSession, Observer operationMonitor)
	{
		CXByteArrayOutputStream mbyteStream = new CXByteArrayOutputStream();
		UTFOuputStream mutfStream = new UTFOuputStream(mbyteStream);
		try
		{
			// A positive subclient id means the subclient exists and gets operation 3; any other
			// id gets 1. For example, id 12 gives 3, while -1 or 0 gives 1.
			int operation = subclientData.getAppId().getSubclientId() > 0 ? 3 : 1;
		
			// Header item for this message; the remaining items identify the domain, client,
			// application, instance and backup set before any properties.
			mutfStream.writeIDNameItem(8529, 8004, "String");
			mutfStream.writeIDItem(4001, operation);
			Object args0A[] = {"OPERATION_ITEM = " , operation};
			Logger.instance().println(args0A); 
			
			mutfStream.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object args1H[] = {"DOMAIN_SET_ITEM = " , CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
			Logger.instance().println(args1H);
						
			mutfStream.writeIDItem(4003, subclientData.getAppId().getClientId());
			Object args2A[] = {"CLIENT_SET_ITEM = " , subclientData.getAppId().getClientId()};
			Logger.instance().println(args2A);
			
			mutfStream.writeIDItem(4004, subclientData.getAppId().getApplicationId());
			Object args1I[] = {"APP_TYPE_SET_ITEM = " , subclientData.getAppId().getApplicationId()};
			Logger.instance().println(args1I);
			
			mutfStream.writeIDItem(4005, subclientData.getAppId().getInstanceId());
			Object args1J[] = {"INSTANCE_SET_ITEM = " , subclientData.getAppId().getInstanceId()};
			Logger.instance().println(args1J);
                  
			mutfStream.writeIDItem(4007, subclientData.getAppId().getBackupsetId());
			Object args2B[] = {"BACKUP_SET_SET_ITEM = " , subclientData.getAppId().getBackupsetId()};
			Logger.instance().println(args2B); 
			
			// The subclient's timestamp travels with the header alongside the identifying ids.
			mutfStream.writeIDItem(15978, subclientData.getTimeStamp());
			
			// An id of exactly -1 identifies the subclient by name alone. Any other id, including
			// 0, is sent as an id, and a rename item follows only when isNewName() is true.
			if(subclientData.getAppId().getSubclientId() == -1)
			{
				mutfStream.writeNameItem(4010, subclientData.getAppId().getSubclientIdNameItem().getName());
				Object args3A[] = {"SUB_CLIENT_NAME_SET_ITEM = " , subclientData.getAppId().getSubclientIdNameItem().getName()};
				Logger.instance().println(args3A);
			}
			else
			{
				mutfStream.writeIDItem(4009, subclientData.getAppId().getSubclientId());
				Object args3B[] = {"SUB_CLIENT_SET_ITEM = " , subclientData.getAppId().getSubclientId()};
				Logger.instance().println(args3B);
				
				if(subclientData.isNewName())
				{
					mutfStream.writeIDNameItem(8527, subclientData.getAppId().getSubclientIdNameItem());
					Object args3C[] = {"SUB_CLIENT_CHANGE_NAME_SET_ITEM id = ", subclientData.getAppId().getSubclientId() , " Name = " , subclientData.getAppId().getSubclientIdNameItem().getName()};
					Logger.instance().println(args3C);
				}
			}

			// operation is always 1 or 3 here, so this block runs for both new and existing
			// subclients.
			if(operation != 2)
			{
				
				// Data path items are optional; when the subclient has none, nothing is written
				// for them.
				AppToDataPathItems dataPathItems = subclientData.getAppToDataPathItemsToServer();
				if(null != dataPathItems)
				{
					dataPathItems.sendItems(mutfStream);
				}
				
                // Bit 0x8000000000L of the properties flag decides how storage policies are sent.
                // For example, flags 0x8000000001 keep that bit after masking, so the data archive
                // group is sent as 1 instead of a policy id.
                if( (subclientData.getPropertiesFlag() & 0x8000000000L) == 0x8000000000L ) {
                    mutfStream.writeIDItem(4011, 1);
                    Object[] archiveGroup_tmp_1 = { "SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM (LOG SUBCLIENT No Storage Policy  )=1 " };
                    Logger.instance().println(archiveGroup_tmp_1);
                }
                else {
                    mutfStream.writeIDItem(4011, subclientData.getDataStoragePolicyId().getId());
                    Object args3D[] = { "SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = " , subclientData.getDataStoragePolicyId().getId() };
                    Logger.instance().println( args3D );
                }
                // The policy-change time flag is sent only when the pop-up utility setting is on
                // and the bit above is clear.
                if ( Utilities.isPopUpMessageDuringStoragePolicyChange() && (subclientData.getPropertiesFlag() & 0x8000000000L) != 0x8000000000L) {
                    mutfStream.writeIDItem(15967, subclientData.isSprefTimeChnaged() ? 1 : 0);
                }
                
                //If subclient is not logical subclient, then passing the index archive id, else passing the identification
                //number value as 1, which will mean no storage policy to be set for the subclient
                
                if( (subclientData.getPropertiesFlag() & 0x8000000000L) == 0x8000000000L ) {
                    mutfStream.writeIDItem(4012, 1);
                    final Object[] archiveGroup_tmp = { "SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM (Log Subclient No storage Policy)= " + 1 };
                    Logger.instance().println(archiveGroup_tmp);
                }
                else {
                    mutfStream.writeIDItem(4012, subclientData.getIndexStoragePolicyId().getId());
                    Object args3E[] = { "SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " , subclientData.getIndexStoragePolicyId().getId() };
                    Logger.instance().println( args3E );
                }
                // The read buffer size is sent for every subclient, whether or not the bit is set.
                mutfStream.writeIDItem(9445, subclientData.getBufferSize());
                Object args3F[] = {"READ_BUFFER_SIZE_ITEM" , subclientData.getBufferSize()};
                Logger.instance().println(args3F); 
                            
				// The whole flag word is sent as a long item, so the receiver also sees the bit
				// that selected the branches above.
				mutfStream.writeLongIDItem(9055, subclientData.getPropertiesFlag());
				Object args3G[] = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM = " + subclientData.getPropertiesFlag()};
				Logger.instance().println(args3G);
				
				// A Logical subclient do not have the following attributes, so no need to send it.				
                if( (subclientData.getPropertiesFlag() & 0x8000000000L) != 0x8000000000L ) { 
                    mutfStream.writeIDItem(4165, subclientData.getNumberOfPipeLineThreads());
                    Object args3L[] = { "NETWORK_AGENT_SET_ITEM = " + subclientData.getNumberOfPipeLineThreads() };
                    Logger.instance().println( args3L );
                    
                    mutfStream.writeIDItem(15971, subclientData.getNetworkThrottle());
                    
                    
                    mutfStream.writeIDItem(4102, subclientData.getCompressionWhere());
                    Object args3N[] = { "COMPRESSION_WHERE_SET_ITEM = " , subclientData.getCompressionWhere() };
                    Logger.instance().println( args3N );                   
                    
                    mutfStream.writeIDItem(15947, subclientData.getSingleInstancingWhere());
                    Object args3NN[] = { "SINGLE_INSTANCING_ITEM = " , subclientData.getSingleInstancingWhere() };
                    Logger.instance().println( args3NN );                   
                    
                }
				
				mutfStream.writeIDItem(7460, subclientData.getActivityControll());
				Object args3O[] = { "ACTIVITY_ITEM  = " , subclientData.getActivityControll() };
                Logger.instance().println( args3O );                   
				
				mutfStream.writeIDItem(9061, subclientData.getEncryptionType());
				Object args3P[] = { "FOUR_WAY_ENCRYPTION_FLAG  = " , subclientData.getEncryptionType() };
                Logger.instance().println( args3P );                   
                
				// Pre-backup and post-backup commands are sent as ID-name items with id 0 and the
				// command string as the name.
				mutfStream.writeIDNameItem(4136, 0 , subclientData.getPreBackupCommand());
				Object args3Q[] = {"SUB_CLIENT_PREBACKUP_SET_ITEM  = " , subclientData.getPreBackupCommand() };
                Logger.instance().println( args3Q );                   
                
				mutfStream.writeIDNameItem(4137, 0 , subclientData.getPostBackupCommand());
				Object args3R[] = {"SUB_CLIENT_POSTBACKUP_SET_ITEM  = " , subclientData.getPostBackupCommand() };
                Logger.instance().println( args3R );                   
				// Pre-snap and post-snap commands are written only for snap-enabled subclients,
				// while the enable flag itself is always sent further down.
				if(subclientData.isSnapEnabled())
				{
					mutfStream.writeIDNameItem(2386, 0, subclientData.getPreSnapCommand());
					Object args3S[] = {"SUB_CLIENT_PRESNAP_ITEM  = " ,  subclientData.getPreSnapCommand() };
	                Logger.instance().println( args3S );                   
					mutfStream.writeIDNameItem(2387, 0 , subclientData.getPostSnapCommand());
					Object args3T[] = {"SUB_CLIENT_POSTSNAP_ITEM  = " ,  subclientData.getPostSnapCommand() };
	                Logger.instance().println( args3T );                   
				}			
				// Data and log stream counts are sent as separate items, each as returned by its
				// getter.
				mutfStream.writeIDItem(14320, subclientData.getDataBackupStreams());
                Object args3X[] = {"POSTGRESQL_DATA_BACKUP_STREAMS_ITEM  = " , subclientData.getDataBackupStreams()};
                Logger.instance().println( args3X ); 
                
                mutfStream.writeIDItem(14321, subclientData.getLogBackupStreams());
                Object args3XX[] = {"POSTGRESQL_LOG_BACKUP_STREAMS_ITEM  = " , subclientData.getLogBackupStreams()};
                Logger.instance().println( args3XX );
                
                
                // The PostgreSQL property flags are sent as a long item, like the subclient
                // properties flag above.
                mutfStream.writeLongIDItem(14323, subclientData.getPostgresPropertyFlags());
                Object args3XXX[] = {"POSTGRESQL_COLLECT_OBJECT_LIST = " , subclientData.getPostgresPropertyFlags()};
                Logger.instance().println( args3XXX );
                
				mutfStream.writeNameItem(2407, subclientData.getDescription());
				Object args3W[] = {"USER_DESCRIPTION_ITEM = " ,  subclientData.getDescription() };
                Logger.instance().println( args3W );                   
				// The pre/post command user is sent as a secure ID-name item; only its id is
				// logged, not its name.
				mutfStream.writeSecureIDNameItem(5513, subclientData.getUserNameItem().getId() , subclientData.getUserNameItem().getName());
				Object args3Y[] = {"SUB_CLIENT_PRE_POST_USERNAME_ID_SET_ITEM  = " ,  subclientData.getUserNameItem().getId() };
                Logger.instance().println( args3Y );                   
                
				// Unlike the instance password items, this password item is written without a null
				// check.
				mutfStream.writePasswordItem(5514, subclientData.getPrepostPassword());		
											
				
				mutfStream.writeIDItem(9291, subclientData.getUseSourceForSnap());	
				Object args3Z[] = {"SNAP_TO_TAPE_USE_SOURCE_ITEM = " , subclientData.getUseSourceForSnap() };
                Logger.instance().println( args3Z );                   
				
				mutfStream.writeIDNameItem(9293, subclientData.getSnapProxyIdName()); 
				Object args3ZZ[] = {"SNAP_TO_TAPE_PROXY_TO_USE_ITEM = " , subclientData.getSnapProxyIdName() };
                Logger.instance().println( args3ZZ );                   
	

				// The snap flag is encoded as 1 or 0, and the selected snap engine follows it.
				mutfStream.writeIDItem(15907, subclientData.isSnapEnabled() ? 1:0);
				Object args3ZO[] = {"ENABLE_SNAP_BACKUPS_ITEM = " , (subclientData.isSnapEnabled() ? 1:0) };
                Logger.instance().println( args3ZO );                   
				
				mutfStream.writeIDItem(9299, subclientData.getSnapEngine());
				Object args3ZOO[] = {"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM = " , subclientData.getSnapEngine() };
                Logger.instance().println( args3ZOO );                   
				
				mutfStream.writeIDItem(9707, subclientData.isExcludeFromSLA() ?1:0);
				Object args3ZS[] = {"EXCLUDE_FROM_SLA = " , subclientData.isExcludeFromSLA()};
                Logger.instance().println( args3ZS );					
				
				// Pre-log and post-log commands use the same id-0 ID-name form as the backup
				// commands, followed by a 1/0 flag from isRunPostLogForAllAttempt().
				mutfStream.writeIDNameItem(9771, 0, subclientData.getPreLogCommand() );
				Object args3ZT[] = {"SUB_CLIENT_PRELOG_SET_ITEM  = " , subclientData.getPreLogCommand() };
                Logger.instance().println( args3ZT );                   
                mutfStream.writeIDNameItem(9772, 0, subclientData.getPostLogCommand());    
                Object args3ZTT[] = {"SUB_CLIENT_POSTLOG_SET_ITEM  = " , subclientData.getPostLogCommand() };
                Logger.instance().println( args3ZTT );                   
                mutfStream.writeIDItem(9782, subclientData.isRunPostLogForAllAttempt() ? 1:0);
                Object args3ZTTT[] = {"SUB_CLIENT_RUN_POSTLOG_FOR_ALL  = " , subclientData.isRunPostLogForAllAttempt() };
                Logger.instance().println( args3ZTTT );                   
                
                // for file system subclient only
                if (subclientData.isFSSubclient()) {
                    mutfStream.writeIDItem(10194, subclientData.isBlockLevel() ? 1 : 0);
                    Object args3ZX[] = { "USE_BLOCK_LEVEL_BACKUPS = " , subclientData.isBlockLevel() };
                    Logger.instance().println( args3ZX );
                }

            }
			// Finalizes the header buffer once, after every conditional item has been written.
			mutfStream.writeItemCount();

			// Uses message code 47 and type 45, the same type the caller passed to
			// sendCDRBeginMessage.
			new GUIMessage(getContext(),
					47,
					45,
					httpSession,
					mbyteStream.toByteArray()).sendSub(socketOutputStream);
		}
		catch (IOException e)
		{
		    // Failures are printed rather than thrown, so the caller goes on to send contents even
		    // if the header failed.
		    e.printStackTrace();
		}

	}
	
	/**
	 * Drains the subclient's contents set in chunks of up to 25 databases per message, calling
	 * itself until the set is empty; the final chunk ends with a commit item.
	 */
	public void sendSubClientContents(final DbSubClientData subclientData, int httpSession, Observer operationMonitor) throws IOException
	{
		Set contents = subclientData.getContents();
		// A null set sends nothing, not even a commit item, while an empty set still sends a
		// message holding only the commit.
		if(null == contents)
		{
			return;
		}
		
		int nBufferSize = 25;
        // The chunk size is the smaller of 25 and the number of databases left, for example 25
        // when 60 remain and 10 when 10 remain.
        int MAX_SEND_CONTENT_ITEMS = (contents.size() > nBufferSize) ? nBufferSize : contents.size();  
		CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
		UTFOuputStream utfStream = new UTFOuputStream(byteStream);
            
        //Write the count of the number of contents items; the last chunk also carries the commit item
		int count = (contents.size() <= MAX_SEND_CONTENT_ITEMS) ? MAX_SEND_CONTENT_ITEMS + 1 : MAX_SEND_CONTENT_ITEMS;
		// The count is written as a leading int before the items, not through writeItemCount as in
		// the header messages.
		utfStream.writeInt(count);
        Iterator iterator = contents.iterator();
        // Stops after count items or when the set runs out. On the last chunk the iterator ends
        // one short of count, leaving room for the commit item.
        for (int itemCount = 0; iterator.hasNext() && itemCount < count; itemCount++)
        {
            IDatabase contentItem = (IDatabase)iterator.next();
			// Every element must be a PostgresDatabase, or the cast throws ClassCastException and
			// the remaining items are not sent.
			utfStream.writePostgreSQLDatabaseItem((PostgresDatabase )contentItem);
        	Object args2Fs[] = {"Database =" + contentItem.getName()};
			Logger.instance().println(args2Fs);	            
            // Removing each sent item from the caller's set is what moves the next recursive call
            // forward; after the method returns, the set is empty.
            iterator.remove();
        }
        
        // The commit item is added only when this chunk emptied the set, so exactly one commit
        // goes out per subclient.
        if(contents.size() == 0)
        {	
            utfStream.writeIDItem(4014, 0);
        	Object args2Fd[] = {"SUB_CLIENT_COMMIT_ITEM"};
			Logger.instance().println(args2Fd);	
        } 

		new GUIMessage(getContext(), 47, 45, httpSession, byteStream).sendSub(socketOutputStream);
		
		// The recursion depth follows the number of chunks: 25 databases take one call, and 50
		// take two, the second carrying 25 items plus the commit.
		if (!contents.isEmpty()) {
			sendSubClientContents (subclientData, httpSession, operationMonitor);	
		}
	}
	

	/**
	 * Sends the header and contents of the subclient, then the header and contents
	 * of every other subclient in its database map, all within one message queue.
	 */
	public void setSubClientPropertyMessage(DbSubClientData subclientData, Observer operationMonitor) throws IOException
	{
		// One queue and session cover the main subclient and every subclient in its database map,
		// so they all share a single begin and end pair.
		final MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(operationMonitor, new Observer[0]);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);

		int httpSession = messageQueue.getId();
		sendCDRBeginMessage(45, httpSession);
		
		//First Send the Header item of type POSTGRES subclient
		sendSubClientHeader(subclientData, httpSession, operationMonitor);  
		
        //Send the subclient content item
		sendSubClientContents(subclientData, httpSession, operationMonitor);  
				
		// Keys are DbSubClientData objects, and each value is the set of databases to install as
		// that subclient's contents.
		Map dbSubClientMap = subclientData.getDatabaseMap();
		
		//send the map subclient created for each database
		if(null != dbSubClientMap)
		{
			for(Object elem : dbSubClientMap.keySet())
			{
				DbSubClientData dbSubClientData = (DbSubClientData)elem; 
				//Skip the subclient itself, as we have already sent it
				if(dbSubClientData.getAppId().getSubclientId() == subclientData.getAppId().getSubclientId())
				{
					continue;
				}
						
				// Replaces the entry's contents with the mapped set, which sendSubClientContents
				// then empties as it sends.
				dbSubClientData.setContents((Set)dbSubClientMap.get(dbSubClientData));
				sendSubClientHeader(dbSubClientData, httpSession, operationMonitor);  
				sendSubClientContents(dbSubClientData, httpSession, operationMonitor);  
			}
			//clear the map
			subclientData.getDatabaseMap().clear();
			subclientData.setDatabaseMap(null);
		}
		// An IOException from a contents send propagates before this line, in which case no end
		// message is sent for the session.
		sendCDREndMessage(45, httpSession);
	}
	
} // class PostgresGUIServer
