/*
 * Builds the body of a request asking the CommServ to delete a share, using the same message 11818
 * as creation but with operation 2. getRequestData writes a count, five fixed items, four more
 * snapshot items for ONTAP shares, and an end item. Compared with creation, it leaves out the
 * remark, maximum connections and writable items, and sends the mount point only for ONTAP shares.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.browse.CreateShareData;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Sends a message to the CommServ so it can delete a FLR share.
 * 
 * @see CreateShareData
 * 
 */
public class MsgDeleteFLRShare extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	private CreateShareData data;
	
	private MsgDeleteFLRShare(IContext context, CreateShareData data, List msgs)
	{
		super(context, msgs);
		this.data = data;
		// The same id as MsgCreateFLRShare; the OPERATION_ITEM value of 2 makes this request a
		// delete.
		setMessageId(11818);
		setMessageName("MSG_MANAGE_FLR_SNAP_NET_SHARE_CMD");
	}

	public static final void send(IContext context, CreateShareData data, List msgs)
	{
		new MsgDeleteFLRShare(context, data, msgs).sendRequest();	
	}

	protected byte[] getRequestData()
	{
		ByteArrayOutputStream bOut		= new ByteArrayOutputStream();
		UTFOuputStream out		= new UTFOuputStream(bOut);
		
		try
		{			
			// The count includes the end item: five items plus the end item make 6, or 10 with the
			// ONTAP items.
			int numItems	= 6;
			
			if (data.isOntap()) numItems += 4;
			
			out.writeInt(numItems);
			
			// Operation type:
			out.writeIDItem(OPERATION_ITEM,	2);
			MessageLogger.logIdItem("OPERATION_ITEM", OPERATION_ITEM, 2L);

			
			// UserAccountIdItem
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			
			// Client
			out.writeIDNameItem(SAN_VOLUME_HOST_ITEM, data.getDestinationClient());
			MessageLogger.logIdNameItem("SAN_VOLUME_HOST_ITEM", SAN_VOLUME_HOST_ITEM,  data.getDestinationClient());
			
			// Share name
			out.writeIDNameItem(FLR_SNAP_NET_SHARE_NAME_ITEM, data.getShareName());
			MessageLogger.logIdNameItem("FLR_SNAP_NET_SHARE_NAME_ITEM", FLR_SNAP_NET_SHARE_NAME_ITEM, data.getShareName());
			
			// Snapshot Type:
			out.writeIDItem(FLR_SNAP_TYPE_ITEM,	data.getSnapshotType());
			MessageLogger.logIdItem("FLR_SNAP_TYPE_ITEM", FLR_SNAP_TYPE_ITEM, data.getSnapshotType());

			
			// These four items must stay in step with the extra 4 added to numItems above.
			if (data.isOntap())
			{
				// Mount Point
				out.writeIDNameItem(FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());
				MessageLogger.logIdNameItem("FLR_SNAP_MOUNT_PATH_ITEM", FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());
					
				// Snapshot name
				out.writeNameItem(FLR_SNAP_NAME_ITEM, data.getSnapshotName());
				MessageLogger.logNameItem("FLR_SNAP_NAME_ITEM", FLR_SNAP_NAME_ITEM, data.getSnapshotName());
				
				// Snapshot id
				out.writeIDItem(FLR_SNAP_ID_ITEM, data.getSnapshotId());
				MessageLogger.logIdItem("FLR_SNAP_ID_ITEM", FLR_SNAP_ID_ITEM, data.getSnapshotId());
				
				// Snapshot volume
				out.writeNameItem(FLR_SNAP_VOL_NAME_ITEM, data.getSnapVolumeName());				
				MessageLogger.logNameItem("FLR_SNAP_VOL_NAME_ITEM", FLR_SNAP_VOL_NAME_ITEM, data.getSnapVolumeName());
			} // if isOntap()

			out.writeEndItem();
			MessageLogger.logEndItem();
		}	
		catch (IOException e)
		{
			// An IOException is only logged, and any partial body is still returned.
			Object[] args = {e};
	      	Logger.instance().println(args);
		}
		
		return bOut.toByteArray();	
	}	
}
