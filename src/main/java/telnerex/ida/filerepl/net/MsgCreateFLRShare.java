/*
 * Builds the body of a request asking the CommServ to create a share, using message 11818.
 * getRequestData writes an item count, then a fixed sequence of id, name and id-name items from
 * the CreateShareData, then an end item. ONTAP shares add four extra snapshot items. Each written
 * item is echoed to MessageLogger except the user account item.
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
 * Sends a message to the CommServ so it can create a FLR share.
 * 
 * @see CreateShareData
 * 
 */
public class MsgCreateFLRShare extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	private CreateShareData data;
	
	private MsgCreateFLRShare(IContext context, CreateShareData data, List msgs)
	{
		super(context, msgs);
		this.data = data;		
		// Shares message id 11818 with MsgDeleteFLRShare; the value 1 in OPERATION_ITEM marks this
		// request as a create, where the delete sends 2.
		setMessageId(11818);
		setMessageName("MSG_MANAGE_FLR_SNAP_NET_SHARE_CMD");
	}

	public static final void send(IContext context, CreateShareData data, List msgs)
	{
		new MsgCreateFLRShare(context, data, msgs).sendRequest();	
	}

	protected byte[] getRequestData()
	{
		ByteArrayOutputStream bOut		= new ByteArrayOutputStream();
		UTFOuputStream out		= new UTFOuputStream(bOut);
		try
		{			
			// The count includes the end item: eight items plus the end item make 9.
			int numItems	= 9;
			
			// Must match the four items written in the ONTAP block below, giving 13 in all.
			if (data.isOntap()) numItems += 4;
			
			out.writeInt(numItems);
			
			// Operation type
			out.writeIDItem(OPERATION_ITEM, 1);
			MessageLogger.logIdItem("OPERATION_ITEM", OPERATION_ITEM, 1L);
			
			// UserAccountIdItem
			out.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
						
			// Client
			out.writeIDNameItem(SAN_VOLUME_HOST_ITEM, data.getDestinationClient());
			MessageLogger.logIdNameItem("SAN_VOLUME_HOST_ITEM", SAN_VOLUME_HOST_ITEM,  data.getDestinationClient());
			
			// Share Remark
			out.writeNameItem(FLR_SNAP_SHARE_REMARK_ITEM, data.getShareRemark());
			MessageLogger.logNameItem("FLR_SNAP_SHARE_REMARK_ITEM", FLR_SNAP_SHARE_REMARK_ITEM, data.getShareRemark());
			
			// Mount Point
			out.writeIDNameItem(FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());	
			MessageLogger.logIdNameItem("FLR_SNAP_MOUNT_PATH_ITEM", FLR_SNAP_MOUNT_PATH_ITEM, data.getMountPoint());
			
			// Share name
			out.writeIDNameItem(FLR_SNAP_NET_SHARE_NAME_ITEM, data.getShareName());
			MessageLogger.logIdNameItem("FLR_SNAP_NET_SHARE_NAME_ITEM", FLR_SNAP_NET_SHARE_NAME_ITEM, data.getShareName());
			
			// Maximum connections
			out.writeIDItem(FLR_SNAP_SHARE_MAX_CONNECTIONS_ITEM, data.getMaxShareConnections());	
			MessageLogger.logIdItem("FLR_SNAP_SHARE_MAX_CONNECTIONS_ITEM", FLR_SNAP_SHARE_MAX_CONNECTIONS_ITEM, data.getMaxShareConnections());
		
			// Snapshot Type
			out.writeIDItem(FLR_SNAP_TYPE_ITEM, data.getSnapshotType());	
			MessageLogger.logIdItem("FLR_SNAP_TYPE_ITEM", FLR_SNAP_TYPE_ITEM, data.getSnapshotType());
							
			if (data.isOntap())
			{				
				// writable
				out.writeIDItem(FLR_CREATE_WRITEABLE_ITEM, data.getWriteable());	
				MessageLogger.logIdItem("FLR_CREATE_WRITEABLE_ITEM", FLR_CREATE_WRITEABLE_ITEM, data.getWriteable());
				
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

			// The end item is counted in numItems, so it must always be written.
			out.writeEndItem();
			MessageLogger.logEndItem();
		}
		catch (IOException e)
		{
			// An IOException is only logged, and whatever bytes were already written are still
			// returned.
			Object[] args = {e};
	      	Logger.instance().println(args);
		}
		
		return bOut.toByteArray();	
	}	
}
