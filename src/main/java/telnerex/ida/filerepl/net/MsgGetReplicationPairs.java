/*
 * Fetches the replication pairs of one replication set for a client and app type and stores them
 * in a caller-supplied ReplicationPairsMessageContainer. send creates the message and runs
 * sendRequest, which registers an observed message queue with the network thread, writes four int
 * parameters, sets the expected reply id, sends request 15361 and calls waitForResponse.
 * populateData walks the reply as a flat stream of typed items: a sub-client item starts a new
 * pair, and the path, state, volume, application list, sync type and user items that follow fill
 * in that most recent pair. A few item types set container-wide flags instead. The client id given
 * at construction also decides, through ClientsUtil, where a pair's destination volume value comes
 * from.
 */
package telnerex.ida.filerepl.net;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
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

public class MsgGetReplicationPairs extends AbstractMsgGetData implements FileReplicationMessageConstants
{	
	private int clientId;
	private int apptypeId;
	private int replicationSetId;
	private int unixTime;
	/**
	 * Shared with the caller: populateData appends pairs to its list and sets its flags and
	 * timestamp directly.
	 */
	private ReplicationPairsMessageContainer pairsContainer;
	
	/**
	 * Only stores its arguments; building and sending the request happens in sendRequest.
	 */
	protected MsgGetReplicationPairs(
			IContext context, 
			int clientId, 
			int apptypeId,
			int replicationSetId,
			int unixTime,
			ReplicationPairsMessageContainer pairsContainer,
			List replyMessages) 
	{
		super(context, replyMessages);
		
		this.clientId = clientId;
		this.apptypeId = apptypeId;
		this.replicationSetId = replicationSetId;
		this.unixTime = unixTime;
		this.pairsContainer = pairsContainer;
	}
	
	public static final void send(
			IContext context, 
			int clientId,
			int apptypeId,
			int replicationSetId,
			int unixTime,
			ReplicationPairsMessageContainer pairsContainer,
			List replyMessages)
	{
		MsgGetReplicationPairs msg = new MsgGetReplicationPairs(
				context, 
				clientId, 
				apptypeId,
				replicationSetId, 
				unixTime,
				pairsContainer,
				replyMessages);
		msg.sendRequest();
	}
	
	private void sendRequest()
	{
		MessageQueue mq = new MessageQueue(getContext());
		mq.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).
			getNetworkThread().addMessageQueue(mq);
		
		//MSG_GET_REPLICATION_PAIRS
		CXByteArrayOutputStream out = new CXByteArrayOutputStream();
		UTFOuputStream uout = new UTFOuputStream(out);
		try
		{
			// Parameter order on the wire: client id, app type id, replication set id, then
			// unixTime.
			uout.writeInt(clientId);
			Logger.instance().println("clientId=" + clientId);
			uout.writeInt(apptypeId);
			Logger.instance().println("apptypeId=" + apptypeId);
			uout.writeInt(replicationSetId);
			Logger.instance().println("replicationSetId=" + replicationSetId);
			uout.writeInt(unixTime);
			Logger.instance().println("unixTime=" + unixTime);

			
			setReturnMessageId(15362);  //MSG_RET_REPLICATION_PAIRS
			setReturnMessageName("MSG_RET_REPLICATION_PAIRS");
			GUIMessage msg = new GUIMessage(
					getContext(),
					15361,  //MSG_GET_REPLICATION_PAIRS
					mq.getId(), 
					out);
			msg.send();
			MessageLogger.logMessage(true,"MSG_GET_REPLICATION_PAIRS", 15361);
		}
		catch(IOException e)
		{
			Logger.instance().println(e);
		}
		// Called even when writing the request failed and the IOException was only logged.
		waitForResponse();
	}

	protected void populateData(GUIMessageIterator iter)
	{
		// Holds the pair most recently started by a 2013 item; every per-pair case writes into it,
		// so those items must come after a sub-client item in the reply.
		ReplicationPairMessageData pair = null;
		try
		{
			while(iter.next())
			{
				IdNameItem item = null;
				
				int itemType = iter.getItemType();
				iter.getItemSize();
				
				switch(itemType)
				{
					//2052 END_ITEM
					case 2052:
					{			
						// The end marker has nothing to read; the loop goes on until iter.next()
						// returns false.
						Logger.instance().println("END_ITEM");
						
						break;
					}
					
//9466 FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM
				case 9466:
					{
						int verificationType = iter.readInt();
						// Only the value 1 turns verification on; for example 0 or 2 gives false.
						pairsContainer.verifyDataBeforeSync = (verificationType==1);
						
						MessageLogger.logIdItem("FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM", 9466, verificationType);
						
						break;
					}

					//2013 C_SUB_CLIENT_ITEM
					case 2013:{
						
						// Each sub-client item creates a new pair keyed by the item's id and adds
						// it to the container at once, so the items that follow fill that pair in
						// place.
						item = iter.getIdNameItem();
						MessageLogger.logIdNameItem("SUB_CLIENT_ITEM", 2013, item);
						pair = new ReplicationPairMessageData();
						pair.pairId = item.getId();
						pairsContainer.pairs.add(pair);
						break;
					}
					//15363	 in_SourcePath 
					case 15363:
					{
						pair.sourcePath = iter.getString();
						
						MessageLogger.logNameItem("FLR_SOURCE_PATH_ITEM", 15363, pair.sourcePath);
						
						break;
					}
					//15364  in_DestPath
					case 15364:
					{
						pair.destinationPath = iter.getString();
						
						MessageLogger.logNameItem("FLR_DESTINATION_PATH_ITEM", 15364, pair.destinationPath);
						
						ClientsUtil cUtil = ClientsUtil.getInstance(getContext());
						// For Unix clients the destination path is also used as the destination
						// volume value, and the 15430 case then leaves it as is.
						if(cUtil.isUnixClient(this.clientId))
						{
							pair.destinationVolumeGuiid = pair.destinationPath;
						}
						break;
					}
					
					//15365 in_ReplicationPairState
					case 15365:
					{
						pair.stateSubState.state = iter.readInt();
						
						MessageLogger.logIdItem("FLR_STATE_ITEM", 15365, pair.stateSubState.state);
						
						break;
					}
					//15430  in_DestinationVolumeGuidedName / in_DestinationVolumeName
					case 15430:
					{						
						ClientsUtil cUtil = ClientsUtil.getInstance(getContext());
						// For non-Unix clients the volume value is read from this item; for Unix
						// clients no string is read here and the log shows the path copied in the
						// 15364 case.
						if(!cUtil.isUnixClient(this.clientId))
						{
							pair.destinationVolumeGuiid = iter.getString();
						}
						
						MessageLogger.logNameItem("FLR_DESTINATION_VOLUME_GUID_ITEM", 15430, pair.destinationVolumeGuiid);
						
						break;
					}
					
					//15369 in_ApplicationList
					case 15369:
					{
						pair.appList = iter.getString();
						
						MessageLogger.logNameItem("FLR_APP_LIST_ITEM", 15369, pair.appList);
						
						break;
					}
					
					//15437 in_ReplicationPairSubState
					case 15437:
					{
						pair.stateSubState.substate = iter.readInt();
						
						MessageLogger.logIdItem("FLR_SUB_STATE_ITEM", 15437, pair.stateSubState.substate);
						
						break;
					}
					
					//15425 in_DoNotAutoDetectMountPoints
					case 15425:
					{
						int autoDetectMP = iter.readInt();
						// Value 1 sets isAutoDetectMountPoint to true, any other value to false;
						// it is a container field, not a per-pair one.
						pairsContainer.isAutoDetectMountPoint = (autoDetectMP==1); 						
						
						MessageLogger.logIdItem("FLR_AUTO_DETECT_MOUNT_POINTS_ITEM", 15425, autoDetectMP);
						
						break;
					}
					
					//15451 in_OutOfBandSyncFlag
					case 15451:
					{
						pair.outOfBandSyncType = iter.readInt();
					
						MessageLogger.logIdItem("CDR_SYNC_TYPE_ITEM", 15451, pair.outOfBandSyncType);
				
						break;
					}
					
					//15426 in_UserIDAddedPair
					case 15426:
					{
						pair.userIdWhoCreatedPair = iter.readInt();
						
						MessageLogger.logIdItem("FLR_USER_ADDED_PAIR_ITEM", 15426, pair.userIdWhoCreatedPair);
						
						break;
					}

				//15450 CDR_ENGAGE_VSS_FLAG
					case 15450:
					{
						// Stored on the container rather than the pair, so if several such items
						// arrive the last one wins.
						pairsContainer.repsetFlag = iter.readInt();
						MessageLogger.logIdItem("CDR_ENGAGE_VSS_FLAG_ITEM", 15450, pairsContainer.repsetFlag);
						break;
					}

					//15978 in_uTimeStamp
					case 15978:
					{
						int uTimestamp = iter.readInt();
						
						MessageLogger.logIdItem("BACKUPSET_TIMESTAMP_ITEM", 15978, uTimestamp);

						// Container-wide timestamp; as with repsetFlag, a later item of this type
						// overwrites it.
						pairsContainer.timeStamp = uTimestamp;
				
						break;
					}
					
					default : 
					{
					  // Unrecognized item types are logged and otherwise skipped.
					  Logger.instance().println("Unknown Item." + itemType);
					  break;
					}
				}
			}
		}
		catch(IOException e)
		{
			// On a read error parsing stops; pairs already added remain in the container, possibly
			// with some fields still unset.
			Logger.instance().println(e);
			e.printStackTrace();
		}
	}	
}
