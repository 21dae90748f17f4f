/*
 * Builds the request, message id 11815, that asks for a replication snapshot to be mounted. It
 * writes an item count, then operation 1, the default domain id, the destination client, snapshot
 * name, mount point, snapshot id and volume name, and ends with an end item. Sending goes through
 * the inherited sendRequest.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.MountSnapshotData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgMountFLRSnapshot extends AbstractMsgSendData implements
		FileReplicationMessageConstants {

	private MountSnapshotData data;

	private MsgMountFLRSnapshot(MountSnapshotData data,
	        List messageObservers) {
		super(data.getContext(), messageObservers);
		this.data = data;
		setMessageId(11815);
		setMessageName("MSG_MANAGE_FLR_SNAP_MOUNT_CMD");
	}

	public static final void send(MountSnapshotData data,			
	        List messagebservers) {
		new MsgMountFLRSnapshot(data, messagebservers).sendRequest();

	}

	protected byte[] getRequestData() {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		UTFOuputStream msmofi_stream = new UTFOuputStream(bos);
		try {
			// 8 equals the items written below: seven data items plus the end item.
			msmofi_stream.writeInt(8);
			msmofi_stream.writeIDItem(4001, 1);
			MessageLogger.logIdItem("OPERATION_ITEM", 4001, 1);

			// The one item written without a matching log line.
			msmofi_stream.writeIDItem(4106,
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			
			msmofi_stream.writeIDNameItem(11602, data.getDestinationClient());
			MessageLogger.logIdNameItem("SAN_VOLUME_HOST_ITEM",
					11602,data.getDestinationClient());
			
			msmofi_stream.writeNameItem(11811, data.getSnapshotName());
			MessageLogger.logNameItem("FLR_SNAP_NAME_ITEM",
					11811,data.getSnapshotName());
						
			msmofi_stream.writeIDNameItem(11812, data.getMountPoint());			
			MessageLogger.logIdNameItem("FLR_SNAP_MOUNT_PATH_ITEM",
					11812,data.getMountPoint());

			msmofi_stream.writeIDItem(11810, data.getSnapshotId());
			MessageLogger.logIdItem("FLR_SNAP_ID_ITEM",
					11810,data.getSnapshotId());

			msmofi_stream.writeNameItem(11821, data.getSnapVolumeName());
			MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM",
					11821,data.getSnapVolumeName());			

			msmofi_stream.writeEndItem();
			MessageLogger.logEndItem();
		} catch (IOException e) {
			// A write failure is only logged; the partly filled buffer is still returned as the
			// request.
			Logger.instance().println(e);
		}
		return bos.toByteArray();
	}
}
