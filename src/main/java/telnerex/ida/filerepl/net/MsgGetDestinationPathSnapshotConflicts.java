/*
 * Sends a replication set id and its destination paths to the CommServer, and records for each
 * path the client and replication set that use it. The constructor fixes the expected return
 * message 11826. sendRequest registers an observing MessageQueue with the network thread, sends
 * command 11827 as three sub-messages on the same queue id, and waits for the reply. The first and
 * last sub-messages are empty and only the middle one carries the body from getRequestData.
 * populateData gathers the fields of one record until its end item, stores them against the path,
 * and resets them.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.DestinationPathSnapshotConflicts;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * This is the class for sending the destination paths of a replication set and populating
 * the clients and replication sets that use those paths
 */
public class MsgGetDestinationPathSnapshotConflicts extends AbstractMsgGetData implements FileReplicationMessageConstants
{
	/** Our data object */
	private DestinationPathSnapshotConflicts data;

	/** Constructor */
	private MsgGetDestinationPathSnapshotConflicts(IContext context, DestinationPathSnapshotConflicts data, List errors)
	{
		super(context, errors);
		this.data = data;
		setReturnMessageId(11826);
		setReturnMessageName("FLR_VOLUME_REP_SET_RETURN");
	}
	
	/** static factory method to generate and send a message */
	public static void send(IContext context, DestinationPathSnapshotConflicts data, List errors)
	{
		new MsgGetDestinationPathSnapshotConflicts(context, data, errors).sendRequest();
	}	
		
	/**
	 * Sends the request in three sub messages and waits for the response
	 */
	private void sendRequest()
	{
		MessageQueue queue = new MessageQueue(getContext());
		
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
			.addMessageQueue(queue);

		int qId = queue.getId();
		// This local byte array hides the data field, so getRequestData reaches the field
		// explicitly through this.data.
		byte[] data = null;
		data = new byte[0];
		{
			(new GUIMessage(getContext(), 0x2e, 11827,
				qId, data)).sendSub();
			// Only the 0x2f sub-message carries the encoded paths. The 0x2e and 0x30 ones go out
			// with empty bodies, in that order, around it.
			data = getRequestData();
			(new GUIMessage(getContext(), 0x2f, 11827,
				qId, data)).sendSub();
			data = new byte[0];
			(new GUIMessage(getContext(), 0x30, 11827,
				qId, data)).sendSub();
		}
		MessageLogger.logMessage(true, "MSG_FIND_VOLUME_REP_SET_CMD",
			11827);
		waitForResponse();
	}

	/**
	 * Builds the request body with the replication set and its destination paths
	 */
	protected byte[] getRequestData()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream data = new UTFOuputStream(baos);

		{
			try
			{
				// The leading count is the number of items that follow: domain id, set id, one per
				// path, and the end item. With 2 paths that is 3 + 2 = 5.
				data.writeInt(3 + this.data.size());
				data.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
				data.writeIDItem(11808, this.data.getReplicationSetId());
				MessageLogger.logIdItem("FLR_REP_SET_ID", 11808, this.data.getReplicationSetId());
				for (int i = 0; i < this.data.size(); i++)
				{
					data.writeNameItem(11821, this.data.getDestinationPathAt(i));
					MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM", 11821, this.data.getDestinationPathAt(i));
				}
				data.writeEndItem();
				MessageLogger.logEndItem();
			}
			catch (IOException e)
			{
				Object args[] = { e };
				Logger.instance().println(args);
			}
		}
		return baos.toByteArray();
	}

	/*
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator iter)
	{
		int type;
		String destinationPath = "";
		IdNameItem client = null;
		String repsetName = "";
		// These defaults (-1, "", null) are what a record gets for any field it does not include.
		int replsetId = -1;
		try
		{
			while (iter.next())
			{
				type = iter.getItemType();
				switch (type)
				{
					case 11821:
						destinationPath = iter.getString();
						MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM", 11821, destinationPath);
						break;
					case 11795:
						client = iter.getIdNameItem();
						MessageLogger.logIdNameItem("QR_CLIENT_ID_NAME_ITEM", 11795, client);
						break;						
					case 4007:
						replsetId = iter.readInt();
						MessageLogger.logIdItem("BACKUP_SET_SET_ITEM", 4007, replsetId);
						break;						
					case 4008:
						repsetName = iter.getString();
						MessageLogger.logNameItem("BACKUP_SET_NAME_SET_ITEM", 4008, repsetName);
						break;
					case 2052:
						// The set's id and name arrive as separate items and are joined into one
						// IdNameItem here.
						this.data.addClientAndRepSetForPath(destinationPath, client, new IdNameItem(replsetId, repsetName));
						// Resetting after each record keeps one path's client or set from carrying
						// over to the next record.
						destinationPath = "";
						client = null;
						repsetName = "";
						replsetId = -1;
						break;							
					default:
						Object args[] = { "Unknown Item." + type };
						Logger.instance().println(args);
				}
			}
		}
		catch (IOException e)
		{
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}
}
