/*
 * Turns a replication set into a save request for the commcell, using operation 1 when adding a
 * set and 3 when updating one. The static send builds the message and sends it at once, and
 * getRequestData writes a leading item count followed by the items in a fixed order. The option
 * bit masks come from getFlags, getReplicationOptions and getResyncOptions. The count is computed
 * up front from the same conditions that later decide which credential pairs and filters get
 * written, so the count expression and the write sequence must change together. Option states are
 * logged as they are computed, while user names and passwords are logged only as placeholders.
 */
package telnerex.ida.filerepl.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/** 
 * Message sent to the commcell when a replication set is added or changed.
 */
public class MsgSaveReplicationSet extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	/**
	 * Written near the head of the payload as plain id items, with no further processing.
	 */
	private int clientId;
	private int apptypeId;
	/**
	 * Read for nearly every item in the payload and dereferenced without a null check, so it must
	 * be set before any request data is built.
	 */
	private ReplicationSetData data;
	/**
	 * Selects the code written to OPERATION_ITEM: true sends 1 and false sends 3.
	 */
	private boolean addNew;

	/** Constructor */
	public MsgSaveReplicationSet( 
			IContext context, 
			int clientId,
			int apptypeId,
			ReplicationSetData data,
			boolean addNew,
			List observerList
	)
	{
		super( context, observerList );
		this.clientId = clientId;
		this.apptypeId = apptypeId;
		this.data = data;
		this.addNew = addNew;
		setMessageId( 15350 );
		setMessageName( "MSG_SAVE_REPLICATION_SET" );
	}
	/** Sends this message over the network **/
	public static final void send(
			IContext cx, 
			int clientId,
			int apptypeId,
			ReplicationSetData data,
			boolean addNew,
			List observerList
	)
	{
		// Creates a single-use message and sends it immediately; the caller gets no handle to the
		// instance.
		new MsgSaveReplicationSet( cx, clientId, apptypeId, data, addNew, observerList ).sendRequest();
	}
	/** Required message data **/
	protected byte[] getRequestData()
	{
		// Items are buffered in memory and returned as one byte array once the end marker has been
		// written.
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream( bout );

		try 
		{
			// The count is 22 fixed items plus 5 more, plus 2 for each credential pair whose
			// password is present, plus one per include filter, plus the exclude count from
			// getExcludeFiltersLength. For example, a non-default set with no passwords, no
			// include filters and no exclude filters gives 22+1+5 = 28. Adding or removing an
			// unconditional write below means editing this expression.
			out.writeInt(22						//standard elements
					+ (data.getPrePostPassword() != null ? 2 : 0)
					+ getExcludeFiltersLength() //exclude filter items
					+ data.getIncludeFilters().length //include filter items
					+ (data.getPassword() != null ? 2 : 0)  
					+ (1)
					+ (1)
					+ (1)
					+ (1)
					+ (1)
			);

			//client id
			out.writeIDItem( CLIENT_ID_ITEM, clientId );
			MessageLogger.logIdItem( "CLIENT_ID_ITEM", CLIENT_ID_ITEM, clientId );
			//apptypeid
			out.writeIDItem( 4004, apptypeId );
			//name
			out.writeIDNameItem( SET_BACKUP_SET_ITEM, data.getIdName() );
			MessageLogger.logIdNameItem( "SET_BACKUP_SET_ITEM", SET_BACKUP_SET_ITEM, data.getIdName() );
			//default flag
			out.writeIDItem( 15972, data.isDefaultRepSet() ? 1 : 0 );
			//operation
			int op = addNew ? 1 : 3; //1=add, 3=update
			out.writeIDItem( OPERATION_ITEM, op );
			MessageLogger.logIdItem( "OPERATION_ITEM", OPERATION_ITEM, op );

			//Host
			out.writeIDNameItem( FLR_DESTINATION_HOST_ID_ITEM, data.getDestinationHost() );
			MessageLogger.logIdNameItem( "FLR_DESTINATION_HOST_ID_ITEM", FLR_DESTINATION_HOST_ID_ITEM, data.getDestinationHost() );

			//Base folder
			out.writeNameItem( FLR_COMMON_BASE_FOLDER_ITEM, data.getCommonBaseFolder() );
			MessageLogger.logNameItem( "FLR_COMMON_BASE_FOLDER_ITEM", FLR_COMMON_BASE_FOLDER_ITEM, data.getCommonBaseFolder() );
			
			//Use Common Base Folder flag
			int replset_options = getFlags();
			// Bit 1 comes from getFlags when the common base folder is in use, and the value is
			// logged in hex.
			out.writeIDItem( FLR_FILE_REPLICATION_FLAGS_ITEM, replset_options );
			MessageLogger.logIdItemAsHex( "FLR_FILE_REPLICATION_FLAGS_ITEM", FLR_FILE_REPLICATION_FLAGS_ITEM, replset_options );

			//Backup consistency points
			int backupConsistencyPoints = data.isBackupConsistencyPoints() ? 1 : 0;
			out.writeIDItem( FLR_BACKUP_CONSIST_POINTS_ITEM, backupConsistencyPoints );
			MessageLogger.logIdItem( "FLR_BACKUP_CONSIST_POINTS_ITEM", FLR_BACKUP_CONSIST_POINTS_ITEM, backupConsistencyPoints );

			//Storage policy
			out.writeIDItem( SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM, data.getStoragePolicyId() );
			MessageLogger.logIdItem( "SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM", SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM, data.getStoragePolicyId() );

			// The conversion flag is written only when this global setting is on; otherwise the
			// item is left out entirely.
			if( Utilities.isPopUpMessageDuringStoragePolicyChange() )
			{
				//Convert to Full if policy has changed
				int convertToFull = data.isConvertToFull() ? 1 : 0;
				out.writeIDItem( RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM, convertToFull );
				MessageLogger.logIdItem( "RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM", RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM, convertToFull );
			}

			//Pre and post process
			IdNameItem item = new IdNameItem( 0, data.getPreBackupCommand() );
			// Both commands are always sent, each wrapped with id 0, whatever their text is.
			out.writeIDNameItem( SUB_CLIENT_PREBACKUP_SET_ITEM, item );
			MessageLogger.logIdNameItem( "SUB_CLIENT_PREBACKUP_SET_ITEM", SUB_CLIENT_PREBACKUP_SET_ITEM, item );
			
			item = new IdNameItem( 0, data.getPostBackupCommand() );
			out.writeIDNameItem( SUB_CLIENT_POSTBACKUP_SET_ITEM, item );
			MessageLogger.logIdNameItem( "SUB_CLIENT_POSTBACKUP_SET_ITEM", SUB_CLIENT_POSTBACKUP_SET_ITEM, item );
			// The user name and password go out as a pair only when a password is set, which
			// matches the +2 in the count. In that case getPrePostUserName must be non-null. The
			// log prints placeholders instead of the values.
			if( data.getPrePostPassword() != null )
			{
				out.writeSecureIDNameItem( PRE_POST_USER_NAME_ITEM, data.getPrePostUserName().getId(), data.getPrePostUserName().getName() );
				Logger.instance().println( "PRE_POST_USER_NAME_ITEM=" + PRE_POST_USER_NAME_ITEM + ", value=NotShown" );
				out.writePasswordItem( PRE_POST_PASSWORD_ITEM, data.getPrePostPassword() );
				Logger.instance().println( "PRE_POST_PASSWORD_ITEM=" + PRE_POST_PASSWORD_ITEM + ", value=NotShown" );
			}

			//Options
			int options = getReplicationOptions();
			// The mask built by getReplicationOptions is sent as one id item and logged in hex.
			out.writeIDItem( FLR_REPLICATION_OPTIONS_ITEM, options );
			MessageLogger.logIdItemAsHex( "FLR_REPLICATION_OPTIONS_ITEM", FLR_REPLICATION_OPTIONS_ITEM, options );

			//CDR_ENGAGE_VSS_FLAG
			int CDROption = 0x00000001;
			// Bit 0x1 is always set and engaging the Active Directory VSS writer adds 0x2, so the
			// value is either 0x1 or 0x3.
			if(data.isEngageActiveDirVSSWriter())
			{
				CDROption = (CDROption | 0x00000002);
			}			
			out.writeIDItem( CDR_ENGAGE_VSS_FLAG_ITEM, CDROption );
			MessageLogger.logIdItemAsHex( "CDR_ENGAGE_VSS_FLAG_ITEM", CDR_ENGAGE_VSS_FLAG_ITEM, CDROption );

			//Resync
			options = getResyncOptions();
			out.writeIDItem( FLR_RESYNC_OPTIONS_ITEM, options );
			MessageLogger.logIdItemAsHex( "FLR_RESYNC_OPTIONS_ITEM", FLR_RESYNC_OPTIONS_ITEM, options );

			out.writeNameItem(FLR_BASE_MOUNT_PATH_ITEM, data.getBaseMountPath());
			MessageLogger.logNameItem( "FLR_BASE_MOUNT_PATH_ITEM", FLR_BASE_MOUNT_PATH_ITEM, data.getBaseMountPath() );

			out.writeNameItem(FLR_CIFS_SHARE_NAME_ITEM, data.getCifsShareName());
			MessageLogger.logNameItem( "FLR_CIFS_SHARE_NAME_ITEM", FLR_CIFS_SHARE_NAME_ITEM, data.getCifsShareName() );
			
			//Max consistency points
			out.writeIDItem( FLR_MAX_CONSIST_POINTS_ITEM, data.getMaxNumOfConsistencyPoints() );
			MessageLogger.logIdItem( "FLR_MAX_CONSIST_POINTS_ITEM", FLR_MAX_CONSIST_POINTS_ITEM, data.getMaxNumOfConsistencyPoints() );
			//File hashing
			out.writeIDItem( 15395, data.getMinimumFileSizeForHashComparisons() );
			out.writeIDItem( 15396, data.getBlockSizeForHashing() );

			//Replication set properties flags
			out.writeLongIDItem( 9055, data.getRepsetPropertiesFlags() );		

			//Credentials
			if( data.getPassword() != null )
			{
				// This follows the same pairing rule as the pre/post credentials, matching the +2
				// in the count. The log shows the user id but hides both the name and the
				// password.
				out.writeSecureIDNameItem( USER_NAME_ITEM, data.getUserName().getId(), data.getUserName().getName() );
				Logger.instance().println( "USER_NAME_ITEM=" + USER_NAME_ITEM + ", id=" + data.getUserName().getId() + ", Name=NotPrinting" );
				out.writePasswordItem( USER_NEW_PASSWORD_ITEM, data.getPassword() );
				Logger.instance().println( "USER_NEW_PASSWORD_ITEM=" + USER_NEW_PASSWORD_ITEM + ", name=NotPrinting" );
			}

			//Filters
			for( int i = 0; i < data.getExcludeFilters().length; i++ )
			{
				// Exclude filters go out as FLR_FILTER_ITEM with id 3 and include filters below
				// use id 2, so the same item type carries both and only the id separates them.
				writeExcludeFilterItem( out, data.getExcludeFilters()[i] );
			}
			// A non-default set with no exclude filters still sends one exclude item with an empty
			// name. getExcludeFiltersLength applies the same test, which keeps the count in step.
			if( data.getExcludeFilters().length == 0 && !data.isDefaultRepSet() )
			{
				//no exclude filters on a non-default set, so send an empty name
				writeExcludeFilterItem( out, "" );
			}
			for( int i = 0; i < data.getIncludeFilters().length; i++ )
			{
				IdNameItem nameItem = new IdNameItem( 2, data.getIncludeFilters()[i] );
				out.writeIDNameItem( FLR_FILTER_ITEM, nameItem );
				MessageLogger.logIdNameItem( "FLR_FILTER_ITEM", FLR_FILTER_ITEM, nameItem );
			}
			int notifyClientOfPropertyChange = data.notifyClientOfPropertyChange() ? 1 : 0;
			out.writeIDItem( FLR_NOTIFY_CLIENT_ITEM, notifyClientOfPropertyChange );
			MessageLogger.logIdItem( "FLR_NOTIFY_CLIENT_ITEM", FLR_NOTIFY_CLIENT_ITEM, notifyClientOfPropertyChange );

			//Description
			out.writeNameItem( 2407, data.getDescription() );
			
			out.writeIDItem( 9297, data.getGlobalFilterStateItem() );
			
			//Catalog data for full system restore
			int isCatalogDataOn=data.isCatalogData() ? 1:0;
			out.writeIDItem( 15545, isCatalogDataOn );
			MessageLogger.logIdItem( "FLR_OPT_CATALOG_DATA_FULL_SYS_RESTORE_ITEM", 15545, isCatalogDataOn );
			
			// The end marker closes the item list after the last data item.
			out.writeEndItem();
			MessageLogger.logEndItem();
		} 
		catch(IOException e)
		{
			// The exception is logged and not rethrown, so the caller still receives the bytes
			// buffered so far.
			Logger.instance().println( e );
		}
		return bout.toByteArray();
	}
	/** Write a single exclude filter item **/
	private void writeExcludeFilterItem( UTFOuputStream out, String filterName ) throws IOException
	{
		// Id 3 marks the item as an exclude filter, and the text is sent as given, including the
		// empty string used for non-default sets.
		IdNameItem nameItem = new IdNameItem( 3, filterName );
		out.writeIDNameItem( FLR_FILTER_ITEM, nameItem );
		MessageLogger.logIdNameItem( "FLR_FILTER_ITEM", FLR_FILTER_ITEM, nameItem );
	}
	/** How many exclude filter items to write **/
	private int getExcludeFiltersLength()
	{
		// This mirrors the write loop and its empty-name fallback. Zero filters on a non-default
		// set counts as 1, zero on a default set counts as 0, and otherwise the array length is
		// used.
		int len = data.getExcludeFilters().length;
		if( len == 0 && !data.isDefaultRepSet() ) 
		{
			len = 1;
		}
		return len;
	}
	private int getResyncOptions()
	{
		// Four independent resync bits are set, all above the low 16 bits. For example, automatic
		// resync and delete orphans on with the other two off gives 0x00010000 | 0x00080000 =
		// 0x00090000.
		int options = 0;
		
		if( data.isAutomaticResync() )
			options |= 0x00010000;
		if( data.isOrphanHandlingEnabled() )
			options |= 0x00020000;
		if( data.isLogOrphanFilenames() )
			options |= 0x00040000;
		if( data.isDeleteOrphans() )
			options |= 0x00080000;
		
		Logger.instance().println( "automatic resync=" + data.isAutomaticResync() );
		Logger.instance().println( "orphan handling enabled=" + data.isOrphanHandlingEnabled() );
		Logger.instance().println( "log orphan filenames=" + data.isLogOrphanFilenames() );
		Logger.instance().println( "delete orphans=" + data.isDeleteOrphans() );
		
		return options;
	}
	/** 
	* Get options as a bit mask. 
	*/
	private int getReplicationOptions() 
	{
		// Independent feature bits are ORed in first. The snapshot engine, replication mode and
		// SDR steps below then add bits whose choice depends on more than one setting.
		int options = 0;
		if( data.isSmartInitialFileTransfer() )
			options |= 0x00000001;
		if( data.isReplicateDataInRemoteStorage() )
			options |= 0x00000002;
		if( data.isCompressionOn() )
			options |= 0x00000004;
		if( data.isEncryptionOn() )
			options |= 0x00000008;
		if( data.isCRCEnabled() )
			options |= 0x00040000;
		if( data.isFollowMountPoints() )
			options |= 0x00000010;
		if( data.isIncludeAcls() )
			options |= 0x00000020;
		if( data.isAllowConsistencyPoints() )
			options |= 0x00000040;
		if( data.isAutoMountSnapshots() )
			options |= 0x00000080;
		if( data.isUseOntapSnap() )
			options |= 0x00200000;
		if( data.isBackupSystemState() )
			options |= 0x00400000;

		// Exactly one snapshot-engine bit is chosen, and the first true test wins: QSnap gives
		// 0x100, otherwise LVM gives 0x400, otherwise ONTAP gives 0x800, and otherwise 0x200. For
		// example, QSnap and LVM both on gives only 0x100.
		if( data.isUseQsnap() )
			options |= 0x00000100;
		else if( data.isUseLVM() ) 
			options |= 0x00000400;
		else if( data.isUseONTAP() ) 
			options |= 0x00000800;
		else
			options |= 0x00000200;

		if( data.isExchangeDBShutDownMode() )
			options |= 0x00001000;
		
		// Any mode not listed falls back to the same 0x8000 bit as CDR.
		switch( data.getReplicationMode() )
		{
		case CDR:	
			options |= 0x00008000;
			break;

		case DDR:
			options |= 0x00010000;
			break;

		case WORKSTATION:
			options |= 0x00020000;
			break;
			
		default:
			options |= 0x00008000;
		}
		
		//For SDR following flags needs to be set.
		if( data.isSDRMode() )
		{
			// SDR adds 0x2000 and 0x10000 on top of the mode bit, and with CDR mode the 0x8000 bit
			// is then cleared. For example, CDR mode with the 0x200 engine bit and nothing else
			// goes 0x8200 → 0x1A200 → 0x12200. With DDR, 0x10000 is already set, so only 0x2000 is
			// new.
			options = (0x00002000 | 0x00010000 | options ); 


			//Remove CDR flag if SDR is enabled with CDR replication mode selected.
			if( data.getReplicationMode() == ReplicationSetData.ReplicationMode.CDR )
			{
				options &= ~(0x00008000);
			}
		}				
		if( data.isCreateSnapShotSelected() )
			options |= 0x00080000;
		if( data.isUseJournal() )
			options |= 0x00004000;
			
		// Extra flags from data are ORed in last. They can add any bit, including 0x8000 after the
		// SDR step cleared it, but they can never clear a computed bit.
		options |= data.getReplicationOptionsFlag();
		
		Logger.instance().println( "REPSET NAME: " + data.getName() );		
		Logger.instance().println( "smart file transfer=" + data.isSmartInitialFileTransfer() );
		Logger.instance().println( "replicate data in remote storage=" + data.isReplicateDataInRemoteStorage() );
		Logger.instance().println( "compression on=" + data.isCompressionOn() );
		Logger.instance().println( "encryption on=" + data.isEncryptionOn() );
		Logger.instance().println( "CRC enabled=" + data.isCRCEnabled() );
		Logger.instance().println( "follow mount points=" + data.isFollowMountPoints() );
		Logger.instance().println( "include ACLS=" + data.isIncludeAcls() );
		Logger.instance().println( "allow consistency points=" + data.isAllowConsistencyPoints() );
		Logger.instance().println( "auto-mount snapshots=" + data.isAutoMountSnapshots() );
		Logger.instance().println( "use QSnap=" + data.isUseQsnap() );
		Logger.instance().println( "use VSS=" + data.isUseVSS() );
		Logger.instance().println( "use LVM=" + data.isUseLVM() );
		Logger.instance().println( "Replication Mode=" + data.getReplicationMode() );
		Logger.instance().println( "MsgSaveReplicationSet: use ONTAP=" + data.isUseONTAP() );
		Logger.instance().println( "SDR Mode=" + data.isSDRMode() ); 
		Logger.instance().println( "Create Snapshot Option=" + data.isCreateSnapShotSelected() );
		Logger.instance().println( "Use Journalling Snapshot Option=" + data.isUseJournal() );
		Logger.instance().println( "Backup System State=" + data.isBackupSystemState() );
						
		return options;
	}
	/** Use Common Base Folder flag */
	private int getFlags()
	{
		// Only bit 1 is ever set here; every other bit stays 0.
		int replset_options = 0;

		if( data.isUseCommonBaseFolder() )
		{
			replset_options |= 1;
		}
		Logger.instance().println( "useCommonBaseFolder=" + data.isUseCommonBaseFolder() );

		return replset_options;
	}
}
