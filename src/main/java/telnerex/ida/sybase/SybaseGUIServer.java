/*
 * Builds binary request messages for Sybase subclient saves, browse requests and restores, and
 * writes them on the socket shared with the main GUI server. Each public call creates a
 * MessageQueue holding the caller's Observer, registers it with the network thread, and puts that
 * queue's id on every message it sends. Subclient saves and restores are framed by
 * sendCDRBeginMessage and sendCDREndMessage: a header message goes first, then the database list
 * follows in capped chunks that remove entries from the caller's collection and recurse until it
 * is empty. Browse calls send one MSG_SYBASE_BROWSE message whose leading count must match the
 * items written after it.
 */
package telnerex.ida.sybase;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.DbSubClientData;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

@Singleton
public class SybaseGUIServer extends GUIServer {
	// ^^^^^^^^^^^^^^^^^^ CONSTANT DEFINITIONS ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
    public static final int     MSG_SYBASE_BROWSE          =    179;
    public static final int     SYBASE_BROWSE_RETURN       =    180;
    public static final int     SYBASE_BROWSE_TIME_ITEM    =  14029;
	// VVVVVVVVVVVVVVVVVVVVVVVVVVVV MESSAGE DEFINITIONS VVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVVV

    public static final int GET_DATABASES = 1;
    public static final int GET_INSTANCES = 2;
    public static final int GET_DB_CHAIN = 3;
    public static final int GET_DB_DEVICES = 4;
    public static final int GET_INST_DB_STATUS = 5;
	
	/**
	 * Private, so instances come only through instance(). It reuses the socket of the GUIServer
	 * held by the runtime context, so this class and that server send over the same connection.
	 */
	private SybaseGUIServer( IContext derivedContext ) throws IOException {
		super( derivedContext, CommCellRuntimeContext.instance( derivedContext ).getGUIServer().getSocket() );
	}
	
	protected void setGUIServer() {
	}
	
	// ============================ PUBLIC STATIC METHODS ====================================
	public static synchronized SybaseGUIServer instance( IContext derivedContext ) {
		// Creation is delegated to the context's CommCellFactory with an empty argument array. The
		// method is synchronized, so concurrent first calls pass through the factory one at a
		// time.
		return (SybaseGUIServer) CommCellFactory.instance( derivedContext ).
			createInstance( SybaseGUIServer.class, new Object[]{ } );
	}
	// ####################### PUBLIC INTERFACE METHODS #####################################
	public void sendSubClientHeader( DbSubClientData adata, int amessageQueueId, Observer brower ) {
		// Writes every subclient property into one buffer and sends it as a single message.
		// writeItemCount runs only after every optional item has been decided, so the count
		// matches what was written. An IOException is logged and swallowed, so
		// setSubClientPropertyMessage still goes on to send the contents and the end message.
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			// A positive subclient id means an existing subclient and gives operation 3. Zero or a
			// negative id gives 1, which creates a new subclient.
			int operType = adata.getAppId().getSubclientId() > 0? 
					3:
					1; //create new subclient
			stream.writeIDNameItem(8529, 8004, "String");
			stream.writeIDItem( 4001, operType );
			Logger.instance().println("OPERATION_ITEM = ", operType);
			stream.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID );
			Logger.instance().println("DOMAIN_SET_ITEM = ", CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			stream.writeIDItem( 4003, adata.getAppId().getClientId());
			Logger.instance().println("CLIENT_SET_ITEM = ", adata.getAppId().getClientId());
			stream.writeIDItem( 4004, adata.getAppId().getApplicationId());
			Logger.instance().println("APP_TYPE_SET_ITEM = ", adata.getAppId().getApplicationId());
			stream.writeIDItem( 4005, adata.getAppId().getInstanceId());
			Logger.instance().println("INSTANCE_SET_ITEM = ", adata.getAppId().getInstanceId());
			stream.writeIDItem( 4007, adata.getAppId().getBackupsetId());
			Logger.instance().println("BACKUP_SET_SET_ITEM = ", adata.getAppId().getBackupsetId());
			stream.writeIDItem( 15978, adata.getTimeStamp());
			// An id of -1 means the subclient has no id yet, so it is named by the 4010 item.
			// Otherwise it is identified by id (4009), plus an id-name item when its name was
			// changed.
			if( adata.getAppId().getSubclientId() == -1 ) {
				stream.writeNameItem( 4010, adata.getAppId().getSubclientIdNameItem().getName());
				Logger.instance().println("SUB_CLIENT_NAME_SET_ITEM = ", adata.getAppId().getSubclientIdNameItem().getName());
			} else {
				stream.writeIDItem(4009, adata.getAppId().getSubclientId());
				Logger.instance().println("SUB_CLIENT_SET_ITEM = ", adata.getAppId().getSubclientId());
				if( adata.isNewName( ) ) {
					stream.writeIDNameItem(8527, adata.getAppId().getSubclientIdNameItem());
					Logger.instance().println("SUB_CLIENT_CHANGE_NAME_SET_ITEM id = ", adata.getAppId().getSubclientId(),
							" Name = ", adata.getAppId().getSubclientIdNameItem().getName() );
				}
			}
						
			if( operType != 2 ) {
				// Data path items, when present, are written ahead of the storage policies. A null
				// result simply sends none.
				AppToDataPathItems adp = adata.getAppToDataPathItemsToServer();
				if( adp != null ) {
					adp.sendItems( stream );
				}
				stream.writeIDItem(
									4011, 
									adata.getDataStoragePolicyId().getId() );
				Logger.instance().println("SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = ", adata.getDataStoragePolicyId().getId());
				// The 15967 flag is written only when the storage-policy change pop-up setting is
				// on, so the number of items varies with that setting.
				if( Utilities.isPopUpMessageDuringStoragePolicyChange() )
					stream.writeIDItem(
										15967, 
										adata.isSprefTimeChnaged() ? 1 : 0);
				stream.writeIDItem(
									4012,
									adata.getIndexStoragePolicyId().getId());
				Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = ", adata.getIndexStoragePolicyId().getId());
				stream.writeNameItem(2407, adata.getDescription() );
				Logger.instance().println("USER_DESCRIPTION_ITEM = " + adata.getDescription());
				stream.writeLongIDItem(9055, adata.getPropertiesFlag());
				Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM = " + adata.getPropertiesFlag());
				stream.writeIDItem(4165, adata.getNumberOfPipeLineThreads());
				Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + adata.getNumberOfPipeLineThreads());
				stream.writeIDItem(15971, adata.getNetworkThrottle());

				stream.writeIDItem(14021, adata.getLogBackupStreams());
				Logger.instance().println("SYBASE_LOG_BACKUP_STREAMS_ITEM  = " + adata.getLogBackupStreams());

				stream.writeIDItem(14020, adata.getDataBackupStreams());
				Logger.instance().println( "SYBASE_DATA_BACKUP_STREAMS_ITEM = ", adata.getDataBackupStreams() );
				
				stream.writeIDItem( 4102, adata.getCompressionWhere() );
				Logger.instance().println( "COMPRESSION_WHERE_SET_ITEM = ", adata.getCompressionWhere() );
			
				stream.writeIDItem(15947, adata.getSingleInstancingWhere());
				Logger.instance().println("SINGLE_INSTANCING_ITEM = ", adata.getSingleInstancingWhere());
	
				stream.writeIDItem(7460, adata.getActivityControll());
				Logger.instance().println("ACTIVITY_ITEM  = ", adata.getActivityControll());
			
				stream.writeIDItem(9707, adata.isExcludeFromSLA()? 1: 0);
				Logger.instance().println("EXCLUDE_FROM_SLA  = ", adata.isExcludeFromSLA());

				stream.writeIDItem(9061, adata.getEncryptionType());
				Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = ", adata.getEncryptionType());
			
				stream.writeIDNameItem(4136, 0, adata.getPreBackupCommand() );
				Logger.instance().println("SUB_CLIENT_PREBACKUP_SET_ITEM  = ", adata.getPreBackupCommand());
				stream.writeIDNameItem(4137, 0, adata.getPostBackupCommand());
				Logger.instance().println("SUB_CLIENT_POSTBACKUP_SET_ITEM  = ", adata.getPostBackupCommand());
				
				stream.writeIDItem(9445, adata.getBufferSize());
				Logger.instance().println("READ_BUFFER_SIZE_ITEM", adata.getBufferSize());
				
				stream.writeIDItem(9291, adata.getUseSourceForSnap() );
				Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM = ", adata.getUseSourceForSnap());
				
				stream.writeIDNameItem(9293, adata.getSnapProxyIdName() );
				Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM = ", adata.getSnapProxyIdName() );			
		
				stream.writeIDItem(15907, adata.isSnapEnabled()? 1: 0);
				Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM = ", adata.isSnapEnabled()? 1: 0 );			
				
				stream.writeIDItem(9299, adata.getSnapEngine());
				Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM = ", adata.getSnapEngine() );
				
				// The auxiliary-server snap options go only for Sybase data that actually has snap
				// options. Both checks are needed, since getSybaseSnapOption can return null.
				if( adata.isSybase() && adata.getSybaseSnapOption() != null ) {
					stream.writeIDItem(14041, 
							adata.getSybaseSnapOption().isUseDumpBasedBackupCopy()? 1: 0 );
					Logger.instance().println("SYBASE_USE_DUMP_BASED_BACKUP_COPY = ", 
							adata.getSybaseSnapOption().isUseDumpBasedBackupCopy() );
					
					stream.writeIDItem(14036, 
							adata.getSybaseSnapOption().isUseConfiguredServer()? 1: 0 );
					Logger.instance().println("SYBASE_USE_CONFIGURED_INSTANCE = ", 
							adata.getSybaseSnapOption().isUseConfiguredServer()  );
					
					stream.writeIDIDNameItem(14045, 
										adata.getSybaseSnapOption().getInstanceName());
					Logger.instance().println("SYBASE_INSTANCE_FOR_BACKUPCOPY = ", "[ " +
							adata.getSybaseSnapOption().getInstanceName().getFirstId() + ", " +
							adata.getSybaseSnapOption().getInstanceName().getSecondId() + ", " +
							adata.getSybaseSnapOption().getInstanceName().getName() + " ]");
					
					stream.writeIDItem(14031, 
							adata.getSybaseSnapOption().isCreateServer() ? 1: 0);
					Logger.instance().println("SYBASE_CREATE_AUXILIARY_SERVER = ", 
							adata.getSybaseSnapOption().isCreateServer() );
					
					stream.writeNameItem( 14032, 
									adata.getSybaseSnapOption().getAuxiliaryHomePath());
					Logger.instance().println("SYBASE_AUXILIARY_HOME_PATH = ", 
							adata.getSybaseSnapOption().getAuxiliaryHomePath());
			
					stream.writeNameItem( 14039, adata.getSybaseSnapOption().getOCS());
					Logger.instance().println("SYBASE_AUXILIARY_OCS = ", adata.getSybaseSnapOption().getOCS());
									
					stream.writeNameItem( 14040, adata.getSybaseSnapOption().getASE());
					Logger.instance().println("SYBASE_AUXILIARY_ASE = ", adata.getSybaseSnapOption().getASE());
					
					// the OS user goes in a different item for Unix and Windows proxies
					stream.writeNameItem( adata.getSybaseSnapOption().isUnixProxy()? 
							14038: 14043, 
							adata.getSybaseSnapOption().getSybaseOSUser() );
					Logger.instance().println("SYBASE_AUXILIARY_USER = ", 
							adata.getSybaseSnapOption().getSybaseOSUser());
					
					// The OS password is sent only for a non-Unix proxy, and only when one was
					// entered.
					if( adata.getSybaseSnapOption().getSybasePassWord() != null && 
							!adata.getSybaseSnapOption().isUnixProxy() ) {
						stream.writePasswordItem( 14042, 
											adata.getSybaseSnapOption().getSybasePassWord());
					}
				}
				// The block-level flag is written for Sybase data only.
				if( adata.isSybase() ) {
					stream.writeIDItem(10194, adata.isBlockLevel() ? 1 : 0);
					Logger.instance().println("USE_BLOCK_LEVEL_BACKUPS = ", adata.isBlockLevel());
				}
				
				// Pre- and post-snap commands are sent only when snap backups are enabled.
				if( adata.isSnapEnabled() ) {
					stream.writeIDNameItem(2386, 0, adata.getPreSnapCommand() );
					Logger.instance().println("SUB_CLIENT_PRESNAP_ITEM  = ", adata.getPreSnapCommand());
					stream.writeIDNameItem(2387, 0, adata.getPostSnapCommand());
					Logger.instance().println("SUB_CLIENT_POSTSNAP_ITEM  = ", adata.getPostSnapCommand());
				}
				
				// getUserNameItem() must return a non-null item, because it is used here without a
				// check. The user goes as a secure id-name item and its password follows.
				stream.writeSecureIDNameItem(5513,
						adata.getUserNameItem().getId(),
						adata.getUserNameItem().getName() );
				Logger.instance().println("SUB_CLIENT_PRE_POST_USERNAME_ID_SET_ITEM  = ",
						adata.getUserNameItem().getId());
	            stream.writePasswordItem( 5514,
	            		adata.getPrepostPassword() );  
			}
			stream.writeItemCount();
			// Sent as message 45 on the caller's queue id, so it joins the sequence opened by
			// sendCDRBeginMessage(45, ...).
			new GUIMessage( getContext(), 
					47,
					45,
					amessageQueueId, 
					bigBuffer.toByteArray() ).sendSub( socketOutputStream );
		}
		catch( IOException e ) {
			Logger.instance().println(e );
		}
	}
	
	public void sendSubClientContents( DbSubClientData adata, int amessageQueueId, Observer brower )
		throws IOException {
		// Sends the subclient's database set in chunks of at most 25. Each sent entry is removed
		// from the set itself, so getContents() is empty once the call returns normally. A null
		// set sends nothing.
		Set set = adata.getContents();
		if( set == null ) {
			return;
		}
		final int MAX_ITEMS = 25;
		int numberOfItems = set.size() > MAX_ITEMS? MAX_ITEMS: set.size();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		// When the set holds fewer than 25 entries, this is the last chunk, and the leading count
		// adds one for the commit item. With 60 databases the chunks are 25, then 25, then 10
		// databases plus the commit item, counted as 11.
		int itemsToSend = (set.size() < MAX_ITEMS? numberOfItems + 1: numberOfItems);
		stream.writeInt( itemsToSend );
		for( Iterator iterator = set.iterator(); 
			iterator.hasNext() && numberOfItems-- > 0; ) {
			
            SybaseDatabase ldata = (SybaseDatabase) iterator.next();
            stream.writeSybaseDatabaseItem(ldata);
			Logger.instance().println("Database =" + ldata.getName( ) );
            // Removing the entry is what moves the recursion forward, since each call starts again
            // from the set's remaining entries.
            iterator.remove();
        }
        // The commit item marks the final chunk for this subclient.
        if (set.size() == 0) {
            stream.writeIDItem(4014, 0);
            Logger.instance().println("SUB_CLIENT_COMMIT_ITEM");
        }
        new GUIMessage(getContext(), 47, 
                	45, 
        			amessageQueueId, bigBuffer).sendSub(socketOutputStream );
        // Recurses on the same queue id until every entry has been sent.
        if( !set.isEmpty( ) ) {
            sendSubClientContents( adata, amessageQueueId, brower );
        }
	}
	
	public void setSubClientPropertyMessage( DbSubClientData data, Observer brower )
			throws IOException {
		
		// Every message of one save shares this queue id and sits between begin and end messages
		// of type 45. The header and contents of each subclient are therefore sent as one
		// sequence.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().
					addMessageQueue( messageQueue );
		int messageQueueId = messageQueue.getId();
	    sendCDRBeginMessage( 45, messageQueueId );
	    sendSubClientHeader( data, messageQueueId, brower );
	    sendSubClientContents( data, messageQueueId, brower );
	    // The database map pairs other subclients (the keys) with the database sets they should
	    // receive. The entry for the subclient being saved is skipped, because its contents were
	    // already sent above.
	    Map map = data.getDatabaseMap( );
	    if( map != null ) {
	    	Set set = map.keySet( );
	    	if( set != null ) {
	    		for( Iterator iterator = set.iterator(); iterator.hasNext( ); ) {
	    			DbSubClientData subdata = (DbSubClientData) iterator.next( );
	    			if( subdata.getAppId( ).getSubclientId( ) == data.getAppId( ).getSubclientId( ) ) {
	    				continue;
	    			}
	    			// Each key's set is installed as its contents so that sendSubClientContents
	    			// can consume it.
	    			subdata.setContents( (Set) map.get( subdata ) );
	    		    sendSubClientHeader( subdata, messageQueueId, brower );
	    		    sendSubClientContents( subdata, messageQueueId, brower );
	    		}
	    		// Clearing waits until the loop ends, because changing a standard Map while
	    		// iterating its key set throws ConcurrentModificationException. The map is then
	    		// detached from data.
	    		data.getDatabaseMap( ).clear( );
		    	data.setDatabaseMap( null );
	    	}
	    }
	    sendCDREndMessage( 45, messageQueueId );
	}
	
	public void getBackedUpDatabaseList( CvEntity entity, int clientId, int instanceId, 
					int appId, Observer brower )
		throws IOException {
		// The count of 4 covers the entity, the SYBASE_BROWSE_TIME_ITEM pair, item 4155 and the
		// end item. clientId and instanceId fill the pair, and appId goes in 4155. No 4001
		// operation item is written, and a failed write is logged while the partly built buffer is
		// still sent.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().
					addMessageQueue( messageQueue );
 		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			int numberOfElements = 4;
			stream.writeInt( numberOfElements );
			Logger.instance().println("Number of elements = " + numberOfElements );
			entity.writeToStream(stream);
			stream.writeIDIDItem(SYBASE_BROWSE_TIME_ITEM, clientId, instanceId );
			stream.writeIDItem(4155, appId);
			stream.writeEndItem();
		}
		catch( IOException e ) {
			Logger.instance().println(e );
		}
		new GUIMessage( getContext(), 
				47,
				MSG_SYBASE_BROWSE,
				messageQueueId, 
				bigBuffer ).sendSub( socketOutputStream );	
	}
	
	public void restore(SybaseRstTask item, boolean newWay, Observer listener)
	throws IOException {
		// newWay selects the item-based format in restore(item, listener). The other branch builds
		// a fixed-count message of type 1060.
		if (newWay) {
			restore(item, listener);
		} else {	
			MessageQueue messageQueue = new MessageQueue(getContext());
			messageQueue.addObserver(listener);
			CommCellRuntimeContext.instance(getContext())
					.getNetworkThread().addMessageQueue(messageQueue);
			int messageQueueId = messageQueue.getId();
			CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
			UTFOuputStream stream = new UTFOuputStream(bigBuffer);
			sendCDRBeginMessage(1060,
						messageQueueId);
			try {
				int numberOfElements = 6;
				stream.writeInt(numberOfElements);
				// Alert, descriptions, time zone and schedule block are written only for a
				// scheduled task.
				if (item.getSchedule() != null) {
					ScheduleViewItem ldata = item.getSchedule();
					stream.writeLongIDNameItem(19001, new LongIdNameItem(item.getAlertId(),
								""));
					stream.writeNameItem(2333, item.getTaskDesc());
					stream.writeNameItem(2407, item.getDescription());
					stream.writeIDIDNameItem(2626,
								ldata.getTimeZoneItem());
					Logger.instance().println(
							"Sent TIME_ZONE_ITEM=" + ldata.getTimeZoneItem());
					stream.writeInt(4060);
					// The schedule block's declared size is the 84-byte base (4 + 20 * 4) plus the
					// amount getPaddedLength returns for it. writePadding emits that same amount
					// after the fields, so the two values must stay in step.
					int length = 4 + 20 * 4;
						int newLength = UTFOuputStream.getPaddedLength(length);
					stream.writeInt(length + newLength);
					stream.writeInt(ldata.getId());
					stream.writeInt(ldata.getMode());
					stream.writeInt(ldata.getType());
					stream.writeInt(ldata.getFireIfMissedProperty());
					stream.writeInt(ldata.getCanBeDeletedProperty());
					stream.writeInt(ldata.getReadWriteProperty());
					stream.writeInt(ldata.getIsReportedProperty());
					stream.writeInt(ldata.getIsSingletonProperty());
					// All ten schedule values are sent in index order, each one also logged.
					for (int i = 0; i < 10; i++) {
						stream.writeInt(ldata.getValue(i));
					Logger.instance().println( "Sent value[", i, "]: ", ldata.getValue(i));
					}
					ldata.getAdvancedOptions().writeToStream(stream);
					stream.writeInt(ldata.getCustomCalendar().getId());
		Logger.instance().println("Sent custom calendar: , id=" + ldata.getCustomCalendar().getId() +
					", name=" + ldata.getCustomCalendar().getName() );
					stream.writePadding( newLength );
				}
				stream.writeEndItem();
				new GUIMessage( getContext(),
						47,
						1060, messageQueueId,
						bigBuffer ).sendSub( socketOutputStream );
			} catch (IOException e) {
			Logger.instance().println(e);
			}
			sendCDREndMessage( 1060, messageQueueId );
		}
	}
	
	public void restore( SybaseRstTask item, Observer listener )
		throws IOException {
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(listener);
		CommCellRuntimeContext.instance(getContext())
				.getNetworkThread().addMessageQueue(messageQueue);
		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
        UTFOuputStream stream = new UTFOuputStream(bigBuffer);
		// A scheduled restore is sent as message type 1060 and an immediate one as type 6. The
		// same type is used for the begin message, the body, the database chunks and the end
		// message.
		int mess = item.getSchedule() != null ? 1060
					: 6;
		sendCDRBeginMessage( mess, messageQueueId );
		try {
			// Optional values are written only when set: pre/post commands, user and password when
			// non-null, a point in time other than 0, and an encryption pass that is non-null and
			// non-empty.
			SybaseRestoreOptionData opt = item.getRestoreOptionData();
			BrowseRequestHeaderItem brh = opt.getBrowseRequestHeaderItem();
			stream.writeIDItem(8061, opt.drivePoolId);
			Logger.instance().println("DRIVE_POOL_ITEM = ", opt.drivePoolId);
			stream.writeLongIDNameItem(19001,
						new LongIdNameItem(item.getAlertId(), ""));
			stream.writeIDItem(2597, opt.m_mediaAgentId);
			stream.writeIDItem(2590, item.startJobInSuspendedState() ? 1: 0);
			stream.writeIDNameItem(2011, opt.m_destinationServerId);
			stream.writeTaskPriorityItem(item.useDefaultPriority(), item.getNewPriority());
			stream.writeBrowseRequestHeaderItem( brh );
			if( opt.m_preItem != null ) {
				stream.writeIDNameItem(2328, opt.m_preItem);
			}
			if( opt.m_postItem != null ) {
				stream.writeIDNameItem(2329, opt.m_postItem);
			}
			if( opt.m_prepostUser != null ) {
				stream.writeSecureIDNameItem(
								5513, 
								opt.m_prepostUser.getId(), opt.m_prepostUser.getName() );
			}
			if( opt.m_prepostPassword != null ) {
				stream.writePasswordItem( 
								5514,
								opt.m_prepostPassword );
			}
			if( opt.m_pointInTime != 0 ) {
				stream.writeIDItem( 
								14027, 
								opt.m_pointInTime );
			}
			if( opt.m_encryptionPass != null && opt.m_encryptionPass.length( ) > 0 ) {
				stream.writeNameItem( 
								2585, 
								opt.m_encryptionPass );
			}
			stream.writeIDNameItem(
							2594,
							0,
							new String( opt.m_extendedOptions ) );
			if( item.getSchedule() != null ) {
				ScheduleViewItem ldata = item.getSchedule();
				stream.writeNameItem(2333, item.getTaskDesc());
				stream.writeIDIDNameItem(2626, ldata.getTimeZoneItem());
				Logger.instance().println("Sent TIME_ZONE_ITEM=" + ldata.getTimeZoneItem());
				stream.writeScheduleViewItem(ldata);
			}
			// Structure 3321 repeats the browse request header fields in the order of the native
			// struct given in the trailing comments, followed by the current user id and a 0.
			stream.writeStructure(new MessageStruct(3321,
						new Object[] {
							new Long(brh.option),                   // time_t           option;
							new Integer(brh.commCellId),            // int              commCellId;
							new Integer(brh.appTypeId),             // int              appTypeId;
							new Integer(brh.sourceClientId),        // int              sourceClientId;
							new Integer(brh.backupSetId),           // int              backupSetId;
							new Integer(brh.destClientId),          // int              destClientId;
							new Integer(brh.refTime),               // time_t           refTime;
							new Integer(brh.fromTime),              // time_t           fromTime;
							new Integer(brh.instanceId),            // int              instanceId;
							new Integer(CommCellRuntimeContext.CURRENT_USER_ID), // int userId
							new Integer(0)
						}
			));
		stream.writeCopyPrecedence(0, opt.m_copyPrecedence);
		// The retry item pairs the retry duration in minutes with the retry count.
		stream.writeIDIDItem(2358, 
				new IdIdItem(item.getJobRetryOptions().getRetryDurationMinutes(),
				item.getJobRetryOptions().getRetryNumber()));
				
		// Each device of each selected database becomes one 14028 item of the form
		// subclientId:deviceString, so a subclient id of 12 gives "12:" followed by the device's
		// string. Databases without devices add nothing.
		if( opt.m_databaseList != null && opt.m_databaseList.size( ) > 0 ) {
			int len = opt.m_databaseList.size( );
			for( int i = 0; i < len; ++i ) {
				SybaseDatabase ldata = (SybaseDatabase) opt.m_databaseList.get( i );
				if( ldata.m_devicesList != null && ldata.m_devicesList.size( ) > 0 ) {
					int length = ldata.m_devicesList.size( );
					for( int j = 0; j < length; ++j ) {
						SybaseDatabaseDevice data = (SybaseDatabaseDevice) ldata.m_devicesList.get( j );
						String str = Integer.toString( ldata.m_associatedSubClientId.getId( ) ) + 
								":" + data.getStringFormat( );
						stream.writeIDNameItem(14028, 0, str );
						Logger.instance().println("SYBASE_RENAME_DEVICES_ITEM = " + str );
					}
				}
			}
		}
		// The end item goes in this first message when no database list follows, or for an
		// instance restore. Otherwise the last chunk sent by sendRestoreBigBuffer carries it.
		if( opt.m_databaseList == null || opt.m_databaseList.size( ) == 0 || 
				opt.m_instanceRestore ) {
			stream.writeEndItem( );
		}
		// The count is fixed here, before the database list is streamed in further messages of the
		// same type.
		stream.writeItemCount();
		new GUIMessage( getContext(),
				47, mess, messageQueueId,
				bigBuffer ).sendSub( socketOutputStream );
		// This removes entries from opt.m_databaseList, so the restore options hold no databases
		// afterwards.
		sendRestoreBigBuffer( mess, opt.m_databaseList, 2321, 
				messageQueueId, opt.m_selectedDatabaseChain );
	} 
		catch (IOException e) {
			Logger.instance().println(e);
		}
		// The end message is sent even after a logged IOException, closing the sequence opened
		// above.
		sendCDREndMessage( mess, messageQueueId );
	}

	// sends the database list in chunks, the last chunk carries the end item
	private void  sendRestoreBigBuffer( int messageType, Vector list, 
			int itemType, int messageQueueId, DatabaseChainObject chainObject ) 
		throws IOException {
		// A null or empty list ends the recursion. After the last chunk is sent, one more call
		// returns here.
		if( list == null || list.size( ) <= 0 ) {
			return;
		}
		final int MAX_ITEMS = 50;
		int numberOfItems = list.size( ) > MAX_ITEMS ? MAX_ITEMS : list.size( ); 
		// A list shorter than 50 is the last chunk, and its count includes the end item. 120
		// databases go as 50, then 50, then 20 entries counted as 21.
		int size = ( list.size( ) < MAX_ITEMS ) ? numberOfItems + 1 : numberOfItems;
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream( );
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		stream.writeInt( size );
		Logger.instance().println("no Of Items = ", size );
		for( int i = 0; i < numberOfItems; ++i ) {
			try {
				if( itemType == 2321 ) {
					// Each entry is taken from the front of the list and encoded as
					// subclientId:databaseId:databaseName, with :logId appended when a chain
					// object is given. For example, subclient 12, database 5 named pubs and log 40
					// give 12:5:pubs:40.
					SybaseDatabase service = (SybaseDatabase) list.remove( 0 );
					StringBuilder sb = new StringBuilder( );
					sb.append( Integer.toString( service.m_associatedSubClientId.getId( ) ) ).
						append( ":" ).append( Integer.toString( service.m_databaseId.getId( ) ) ).
						append( ":" ).append( service.m_databaseId.getName( ) );
					if( chainObject != null ) {
						sb.append( ":" ).append( Integer.toString( chainObject.m_logId.getId( ) ) );
					}
					String string = sb.toString( );
					Logger.instance().println("itemNo = ", itemType, ";\tString = ", string );
					stream.writePadNameItem( itemType, string.toString( ) );
				}
			} catch( Exception e ) {
				break;
			}
		}
		if( list.size( ) == 0 ) {
			stream.writeEndItem( );
			Logger.instance().println("END_ITEM");
		}
		new GUIMessage( getContext( ),
				47,messageType, messageQueueId,
				bigBuffer ).sendSub( socketOutputStream );
		sendRestoreBigBuffer( messageType, list, itemType, messageQueueId, chainObject );
	}
	
	public void getDatabaseChain( CvEntity entity, int appId, int instanceId, 
					int clientId, SybaseDatabase db, Observer brower )
		throws IOException {
		// Six items are written: the entity, appId and instanceId as the SYBASE_BROWSE_TIME_ITEM
		// pair, clientId in 4155, the database, operation GET_DB_CHAIN and the end item. Here
		// appId fills the first slot of the pair, where getBackedUpDatabaseList puts clientId.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
 		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			int numberOfItems = 6;
			stream.writeInt( numberOfItems );
			Logger.instance().println("Number of elements = " + numberOfItems );
			entity.writeToStream(stream);
			stream.writeIDIDItem( SYBASE_BROWSE_TIME_ITEM, appId, instanceId );
			stream.writeIDItem(4155, clientId);
			stream.writeSybaseDatabaseItem(db);
			stream.writeIDItem(4001, GET_DB_CHAIN);
			stream.writeEndItem( );
		}
		catch( IOException e ) {
			Logger.instance( ).println(e );
		}
		new GUIMessage( getContext(), 
				47,
				MSG_SYBASE_BROWSE,
				messageQueueId, 
				bigBuffer ).sendSub( socketOutputStream );	
		
	}
	
	public void getDestinationServers( CvEntity entity, int appId, int instanceId, 
					int clientId, int jobId, Observer brower )
		throws IOException {
		// Five items are written: the entity, the appId and instanceId pair, clientId in 4155,
		// operation GET_INSTANCES and the end item.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().
					addMessageQueue( messageQueue );
		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			int numberOfItems = 5;
			stream.writeInt( numberOfItems );
			Logger.instance().println("Number of elements = " + numberOfItems );
			entity.writeToStream(stream);
			stream.writeIDIDItem( SYBASE_BROWSE_TIME_ITEM, appId, instanceId );
			stream.writeIDItem(4155, clientId);
			stream.writeIDItem(4001, GET_INSTANCES);
			stream.writeEndItem( );
		}
		catch( IOException e ) {
			Logger.instance().println(e );
		}
		new GUIMessage( getContext(), 
				47,
				MSG_SYBASE_BROWSE,
				messageQueueId, 
				bigBuffer ).sendSub( socketOutputStream );	
	}
	
	public void getDatabaseDevices( CvEntity entity, int clientId, int instanceId, 
					int appId, Vector list, Observer brower )
		throws IOException {
		// The count grows by one per database, so three databases give 5 + 3 = 8. A null list
		// sends only the five fixed items, in the same order as in getBackedUpDatabaseList plus
		// operation GET_DB_DEVICES.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
 		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			int numberOfItems = 5;
			if( list != null ) {
				numberOfItems += list.size( );
			}
			stream.writeInt( numberOfItems );
			Logger.instance().println("Number of elements = " + numberOfItems );
			entity.writeToStream(stream);
			stream.writeIDIDItem( SYBASE_BROWSE_TIME_ITEM, clientId, instanceId );
			stream.writeIDItem(4155, appId);
			if( list != null ) {
				int length = list.size( );
				for( int i = 0; i < length; ++i ) {
					stream.writeSybaseDatabaseItem( (SybaseDatabase) list.get( i ) );
				}
			}
			stream.writeIDItem(4001, GET_DB_DEVICES);
			stream.writeEndItem( );
		}
		catch( IOException e ) {
			Logger.instance().println(e );
		}
		new GUIMessage( getContext(), 
				47,
				MSG_SYBASE_BROWSE,
				messageQueueId, 
				bigBuffer ).sendSub( socketOutputStream );	
	}
	
	public void getDatabaseStatus( CvEntity entity, SybaseDatabase api, Observer brower )
		throws IOException {
		// With no database, the three items are the entity, operation GET_INST_DB_STATUS and the
		// end item. A non-null database adds its item before the operation, making four.
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(brower);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
 		int messageQueueId = messageQueue.getId();
		CXByteArrayOutputStream bigBuffer = new CXByteArrayOutputStream();
		UTFOuputStream stream = new UTFOuputStream( bigBuffer );
		try {
			int numberOfItems = 3;
			if( api != null ) {
				++numberOfItems;
			}
			stream.writeInt( numberOfItems );
			Logger.instance().println("Number of elements = " + numberOfItems );
			entity.writeToStream(stream);
			if( api != null ) {
				stream.writeSybaseDatabaseItem( (SybaseDatabase) api );
			}
			stream.writeIDItem(4001, GET_INST_DB_STATUS);
			stream.writeEndItem( );
		}
		catch( IOException e ) {
			Logger.instance().println(e );
		}
		new GUIMessage( getContext(), 
				47,
				MSG_SYBASE_BROWSE,
				messageQueueId, 
				bigBuffer ).sendSub( socketOutputStream );	
	}
}
