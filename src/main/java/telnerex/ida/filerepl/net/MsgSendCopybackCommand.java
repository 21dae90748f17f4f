/*
 * Builds a restore request that copies paths from a replication destination client to a copy-to
 * client, then handles the reply. getRequestData writes a count of 4 plus one per path pair, then
 * a browse request header, the task extended options, the recovery point and one delimited name
 * item for each included pair. update dispatches replies by subtype. On the job-id reply, the
 * message removes itself from the network thread's command queue and reports the response as
 * received.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.CopybackPath;
import telnerex.ida.filerepl.browse.CopybackPaths;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Observable;

/**
 * Sends restore name pairs to the commcell.
 */
public class MsgSendCopybackCommand extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	private CopybackPaths data;
	/**
	 * A single 0x15 character joins the two paths of a pair into one string, so each pair travels
	 * as one name item.
	 */
	private static final String DELIMITER = new String( new char[] { 0x15 } ); //delimits source file from dest file in a pair

	/** Constructor */
	private MsgSendCopybackCommand( IContext cx, CopybackPaths data, List observerList )
	{
		super( cx, observerList );
		this.data = data;
		setMessageId( 6 );
		setMessageName( "MSG_RESTORE" );
	}

	/** Send message */
	public static void send( IContext cx, CopybackPaths data, List observerList )
	{
		new MsgSendCopybackCommand( cx, data, observerList ).sendRequest();
	}

	/** Required data **/
	protected byte[] getRequestData()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream( bout );

		try
		{
			CopybackPath[] res_pairs = data.getIncludedPaths();
			// The count covers the four fixed items (header, extended options, recovery point and
			// end marker) plus one item per pair; with 3 pairs it is 7.
			out.writeInt( 4 + res_pairs.length );

			//required
			BrowseRequestHeaderItem browseRequestHeaderItem = new BrowseRequestHeaderItem();
			// The replication destination client is the source of the copy and the copy-to client
			// is the target, while backupSetId carries the replication set id.
			browseRequestHeaderItem.sourceClientId = data.getDestClient().getId();
			browseRequestHeaderItem.destClientId = data.getCopyToClient().getId();
			browseRequestHeaderItem.appTypeId = data.getApptypeId();
			browseRequestHeaderItem.backupSetId = data.getReplicationSet().getId();
			browseRequestHeaderItem.option = 0;

			if( data.isUnconditionalOverwrite() )
			{
				// Bit 64 of the header option requests unconditional overwrite; without it the
				// option stays 0.
				browseRequestHeaderItem.option |= 64;
			}

			out.writeBrowseRequestHeaderItem( browseRequestHeaderItem );
			Logger.instance().println(
					"BrowseRequestHeaderItem=  sourceClientId=" + browseRequestHeaderItem.sourceClientId + ", destClientId="
							+ browseRequestHeaderItem.destClientId + ", appTypeId=" + browseRequestHeaderItem.appTypeId
							+ ", replication set id=" + browseRequestHeaderItem.backupSetId + ", option=0x"
							+ Long.toHexString( browseRequestHeaderItem.option ) );

			// Extended option 25 is set after the header has been written and is then sent in the
			// following 2594 item with id 0.
			browseRequestHeaderItem.setExtendedOption( 25, true );

			out.writeIDNameItem( 2594, 0, browseRequestHeaderItem.getExtendedOptions() );
			MessageLogger.logIdNameItem( "TASK_EXTENDED_OPTIONS", 2594, new IdNameItem( 0, browseRequestHeaderItem
					.getExtendedOptions() ) );

			//recovery point
			out.writeIDItem( FLR_RECOVERY_POINT_ITEM, data.getRecoveryPointId() );
			MessageLogger.logIdItem( "FLR_RECOVERY_POINT_ITEM", FLR_RECOVERY_POINT_ITEM, data.getRecoveryPointId() );

			//name value pairs
			for( int i = 0; i < res_pairs.length; i++ )
			{
				// Each pair becomes destPath, then the 0x15 character, then copyToPath; for
				// example "a" and "b" become "a", 0x15, "b" in one item.
				out.writePadNameItem( 2321, res_pairs[i].getDestPath() + DELIMITER + res_pairs[i].getCopyToPath() );
				Logger.instance().println(
						"Pair number " + i + ", src path=" + res_pairs[i].getDestPath() + ", dest path="
								+ res_pairs[i].getCopyToPath() );
			}
			out.writeEndItem();
			MessageLogger.logEndItem();
		}
		catch( IOException e )
		{
			Logger.instance().println( e );
		}
		return bout.toByteArray();
	}

	/** Update **/
	public void update( Observable obs, Object arg )
	{
		// The argument is cast without a check, so observers must pass a GUIMessageIterator.
		// Subtype 1024 goes to onResponseReturn and 1040 to onJobIdReturn, and any other subtype
		// is only logged.
		GUIMessageIterator it = (GUIMessageIterator) arg;
		switch( it.getSubType() )
		{
		case 1024:
			MessageLogger.logMessage( false, "RESPONSE_RETURN", 1024 );
			onResponseReturn( it );
			break;
		case 1040:
			MessageLogger.logMessage( false, "JOB_ID_RETURN", 1040 );
			onJobIdReturn( it );
			break;
		default:
			Logger.instance().println( "Unexpected response received: subType=" + it.getSubType() );
		}
	}

	/** Received the job id from the commcell. Remove it from the jobs queue immediately. */
	private void onJobIdReturn( GUIMessageIterator it )
	{
		try
		{
			// Every item is read. Each 2180 item's long id is logged and triggers command-queue
			// cleanup for this instance, while other item types are logged and skipped.
			while( it.next() )
			{
				int itemType = it.getItemType();
				switch( itemType )
				{
				case 2180:
					long id = it.readLong();
					Logger.instance().println( "JOB_ID_ITEM=2180, id=" + id );

					CommCellRuntimeContext.instance( getContext() ).getNetworkThread().commandQueueCleanup( this );
					break;
				default:
					Logger.instance().println( "Unknown item type =" + itemType );
				}
			}
		}
		catch( IOException e )
		{
		}
		// This runs whether or not reading failed, because the IOException above is swallowed, so
		// the response is reported as received even after a read failure.
		notifyResponseReceieved();
	}
}
