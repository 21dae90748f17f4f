/*
 * Fetches the snapshots for one client, replication set and consistency point, and adds each as a
 * Snapshot to the supplied Snapshots object. The static send calls sendRequest. It registers an
 * observing MessageQueue with the network thread and writes four ints as the body. It then sets
 * return message 11809, sends command 11814 carrying the queue id, and waits for the reply.
 * populateData fills one Snapshot at a time from the reply's items and hands it to the data object
 * at each end item.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.Snapshot;
import telnerex.ida.filerepl.browse.Snapshots;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

/**
 * This is a data structure used for sending a message to CommServe to retrieve all the 
 * consistency point snapshots for a particular replication set and consistency point.
 */
public class MsgGetCPSnapshots extends AbstractMsgGetData implements FileReplicationMessageConstants
{
	/** Our data object */
	private Snapshots data;
		
	/** The constructor */
	private MsgGetCPSnapshots(IContext context, Snapshots data, List errors)
	{
		super(context, errors);
		this.data = data;
	}

	/** Static factory method for generating and sending a message object */
	public static void send(IContext context, Snapshots data, List errors)
	{
		new MsgGetCPSnapshots(context, data, errors).sendRequest();
	}
	
	/**
	 * Sends the snapshot request and waits for the response
	 */
	private void sendRequest()
	{
		MessageQueue queue = new MessageQueue(getContext());
		
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(baos);

		{
			try
			{
				// The body has four ints in a fixed order: domain id, client id, replication set
				// id, consistency point id. The receiver reads them by position, so the order must
				// not change.
				uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
				Object args[] = { "commcell ID=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
				Logger.instance().println(args);

				uos.writeInt(data.getClient().getId());
				Object args2[] = { "clientId=" + data.getClient().getId() };
				Logger.instance().println(args2);

				uos.writeInt(data.getReplicationSet().getId());
				Object args3[] = { "repSetId=" + data.getReplicationSet().getId() };
				Logger.instance().println(args3);

				uos.writeInt(data.getConsistencyPointId());
				Object args4[] = { "consistency Point Id=" + data.getConsistencyPointId() };
				Logger.instance().println(args4);

				setReturnMessageId(11809);
				setReturnMessageName("FLR_SNAPS_RETURN");
				new GUIMessage(getContext(), 11814,
					queue.getId(), baos).send();
				MessageLogger.logMessage(true, "MSG_GET_FLR_SNAPS_CMD",
					11814);
			}
			catch (IOException e)
			{
				Object args[] = { e };
				Logger.instance().println(args);
			}
		}

		waitForResponse();
	}	
	
	/*
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator iter)
	{
		int type;
		// id is shared by the consistency point item (11806) and the snapshot id item (11810).
		// Each case copies it into the Snapshot straight away, so reusing it is harmless.
		int id = -1;
		long longId = 0;
		IdNameItem netPath = null;
		// A Snapshot is created before the first item, so every setter below has a target even for
		// the first record.
		Snapshot snap = new Snapshot();
		try
		{
			while (iter.next())
			{
				type = iter.getItemType();
				iter.getItemSize();
				switch (type)
				{
					case 11806:
						id = iter.readInt();
						MessageLogger.logIdItem("FLR_CP_ID_ITEM", 11806, id);
						snap.setConsistencyPointId(id);
						break;
					case 11812:
						netPath = iter.getIdNameItem();
						MessageLogger.logIdNameItem("FLR_SNAP_MOUNT_PATH_ITEM", 11812, netPath);
						snap.setMountPoint(netPath);
						// Mounted means the mount path name is non-blank after trimming. A name of
						// "  " trims to "" and gives false.
						snap.setMounted(netPath.getName().trim().length() > 0);
						break;
					case 11813:
						netPath = iter.getIdNameItem();
						MessageLogger.logIdNameItem("FLR_SNAP_NET_SHARE_NAME_ITEM", 11813, netPath);
						snap.setNetworkSharePath(netPath);
						// Shared is derived the same way, from the share name being non-blank.
						snap.setNetworkShared(netPath.getName().trim().length() > 0);
						break;
					case 11810:
						id = iter.readInt();
						MessageLogger.logIdItem("FLR_SNAP_ID_ITEM", 11810, id);
						snap.setSnapshotId(id);
						break;
					case 11811:
						String name = iter.getString();
						MessageLogger.logNameItem("FLR_SNAP_NAME_ITEM", 11811, name);
						snap.setName(name);
						break;
					case 11821:
						String volName = iter.getString();
						MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM", 11821, volName);
						snap.setSnapVolumeName(volName);
						break;
					case 2013:
						IdNameItem subClient = iter.getIdNameItem();
						MessageLogger.logIdNameItem("SUB_CLIENT_ITEM", 2013, subClient);
						// Every subclient item adds its id as a pair id, so one snapshot can
						// collect several pairs.
						snap.addPairId(subClient.getId());
						break;
					case 2180:
						longId = iter.readLong();
						MessageLogger.logIdItem("JOB_ID_ITEM", 2180, longId);
						snap.setJobId(longId);
						break;
					// At the end item the filled Snapshot is added. A new one replaces it so the
					// next record does not overwrite the one just stored. Items read after the
					// last end item stay on a Snapshot that is never added.
					case 2052:
						MessageLogger.logEndItem();						
						data.add(snap);
						snap = new Snapshot();
						break;
					case 11833:
						int snapType = iter.readInt();
						snap.setSnapshotType(snapType);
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
