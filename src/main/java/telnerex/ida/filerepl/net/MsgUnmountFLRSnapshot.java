/*
 * Builds a dismount request for a file replication snapshot mount from MountSnapshotData, and send
 * transmits it as soon as it is created. The payload is a count of 7, followed by operation code
 * 2, the default domain id, the destination host, the mount path, the snapshot volume name, the
 * snapshot id and an end marker.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.MountSnapshotData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Message sent to the commcell to unmount a file replication snapshot.
 */
public class MsgUnmountFLRSnapshot extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	private MountSnapshotData data;

	/** Constructor */
	private MsgUnmountFLRSnapshot(IContext context, MountSnapshotData data,
			List observerList)
	{
		super(context, observerList);
		this.data = data;
		setMessageId(11815);
		setMessageName("MSG_MANAGE_FLR_SNAP_MOUNT_CMD");
	}

	/** Sends this message over the network **/
	public static void send(IContext cx, MountSnapshotData data,
			List observerList)
	{
		new MsgUnmountFLRSnapshot(cx, data, observerList).sendRequest();
	}

	/** Required message data **/
	protected byte[] getRequestData()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(bout);

		try
		{
			// The seven items are the six written below plus the end marker, so adding an item
			// means raising this number.
			out.writeInt(7); // standard elements

			// operation 2 = dismount
			out.writeIDItem(OPERATION_ITEM, 2);
			MessageLogger.logIdItem("OPERATION_ITEM", OPERATION_ITEM, 2L);

			// The domain id comes from the runtime context constant, not from data.
			out.writeIDItem(4106,
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			out.writeIDNameItem(SAN_VOLUME_HOST_ITEM, data.getDestinationClient());
			MessageLogger.logIdNameItem("SAN_VOLUME_HOST_ITEM", SAN_VOLUME_HOST_ITEM, data.getDestinationClient());

			out.writeIDNameItem(FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());
			MessageLogger.logIdNameItem("FLR_SNAP_MOUNT_PATH_ITEM",
					FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());

			out.writeNameItem(FLR_SNAP_VOL_NAME_ITEM, data.getSnapVolumeName());
			MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM", FLR_SNAP_VOL_NAME_ITEM, data.getSnapVolumeName());
			
			out.writeIDItem(FLR_SNAP_ID_ITEM, data.getSnapshotId());
			MessageLogger.logIdItem("FLR_SNAP_ID_ITEM", FLR_SNAP_ID_ITEM, data.getSnapshotId());
			
			out.writeEndItem();
			MessageLogger.logEndItem();

		}
		catch (IOException e)
		{
			// The exception is only logged, so the caller receives whatever bytes were buffered
			// before the failure.
			Logger.instance().println(e);

		}
		return bout.toByteArray();
	}

}
