/*
 * Sends one request that saves several replication pairs of a replication set, then reads back any
 * pair conflicts. getRequestData writes seven set-level items from the
 * ReplicationPairsMessageContainer, then, for each pair, six fields followed by an end item.
 * onResponseReturn walks the reply items. It collects conflict details into the caller's conflicts
 * list, stores the new set timestamp on the same container, and adds an error when the response
 * code is not 1.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.PairConflictDetails;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Message to add, modify and delete multiple replication pairs.
 */
public class MsgSaveReplicationPairs extends AbstractMsgSendData implements FileReplicationMessageConstants {
	
	/**
	 * Source of the request items; the reply handler also writes timeStampAfterSave into it, so
	 * the caller's container is updated.
	 */
	private ReplicationPairsMessageContainer pairsContainer;
	/**
	 * Caller-owned list that receives one PairConflictDetails for each conflict the reply closes
	 * with item 2052.
	 */
	private List conflicts;

	protected MsgSaveReplicationPairs(ReplicationPairsMessageContainer pairsContainer, List conflicts, List errors) {
		super(pairsContainer.getContext(), errors);

		this.pairsContainer = pairsContainer;
		this.conflicts = conflicts;
		
		setMessageId(MSG_SAVE_REPLICATION_PAIRS);
		setMessageName("MSG_SAVE_REPLICATION_PAIRS");
	}

	/**
	 * Sends the request to save the replication pairs of the container.
	 * Conflicts reported in the response are added to the conflicts list.
	 */
	public static final void send(ReplicationPairsMessageContainer pairsContainer, List conflicts, List errors) {
		new MsgSaveReplicationPairs(pairsContainer, conflicts, errors).sendRequest();
	}

	protected byte[] getRequestData() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream ostr = new UTFOuputStream(baos);

		try {
			// Seven items: client id, application type id, replication set, timestamp, auto-detect
			// flag, set flag and verify-before-sync flag.
			int nItems = 7; // Common items

			// Size of each pair (7 items each)
			nItems += pairsContainer.pairs.size() * 7;

			ostr.writeInt(nItems);
			ostr.writeIDItem(CLIENT_ID_ITEM, pairsContainer.clientId); // 4105
            MessageLogger.logIdItem("CLIENT_ID_ITEM", CLIENT_ID_ITEM, pairsContainer.clientId);
			ostr.writeIDItem(4004, pairsContainer.apptypeId);
			ostr.writeIDNameItem(SET_BACKUP_SET_ITEM, pairsContainer.replicationSet); // 8500
            MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM", SET_BACKUP_SET_ITEM, pairsContainer.replicationSet);
			// The set's timestamp as held by the caller; the reply returns a new one under the
			// same item id.
			ostr.writeIDItem(15978, pairsContainer.timeStamp);
            MessageLogger.logIdItem("BACKUPSET_TIMESTAMP_ITEM", 15978, pairsContainer.timeStamp);
            int autoDetectMountPoints = pairsContainer.isAutoDetectMountPoint ? 1 : 0;
			ostr.writeIDItem(FLR_AUTO_DETECT_MOUNT_POINTS_ITEM, autoDetectMountPoints); // 15425
			ostr.writeIDItem(15450, pairsContainer.repsetFlag);
            MessageLogger.logIdItem("FLR_AUTO_DETECT_MOUNT_POINTS_ITEM", FLR_AUTO_DETECT_MOUNT_POINTS_ITEM, autoDetectMountPoints);
			// Booleans go on the wire as 1 or 0.
			ostr.writeIDItem(FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM, (pairsContainer.verifyDataBeforeSync ? 1 : 0)); // 9466
            MessageLogger.logIdItem("FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM", FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM, (pairsContainer.verifyDataBeforeSync ? 1L : 0L));
			
			for (Iterator i = pairsContainer.pairs.iterator(); i.hasNext();) {
				ReplicationPairMessageData pd = (ReplicationPairMessageData) i.next();

				ostr.writeIDItem(OPERATION_ITEM, pd.operation); // 4001
                MessageLogger.logIdItem("OPERATION_ITEM", OPERATION_ITEM, pd.operation);
				ostr.writeIDItem(SUB_CLIENT_SET_ITEM, pd.pairId); // 4009
                MessageLogger.logIdItem("SUB_CLIENT_SET_ITEM", SUB_CLIENT_SET_ITEM, pd.pairId);
				ostr.writeNameItem(FLR_SOURCE_PATH_ITEM, pd.sourcePath); // 15363
                MessageLogger.logNameItem("FLR_SOURCE_PATH_ITEM", FLR_SOURCE_PATH_ITEM, pd.sourcePath);
				ostr.writeNameItem(FLR_APP_LIST_ITEM, pd.appList); // 15369
                MessageLogger.logNameItem("FLR_APP_LIST_ITEM", FLR_APP_LIST_ITEM, pd.appList);
				ostr.writeNameItem(FLR_DESTINATION_PATH_ITEM, pd.destinationPath); // 15364
                MessageLogger.logNameItem("FLR_DESTINATION_PATH_ITEM", FLR_DESTINATION_PATH_ITEM, pd.destinationPath);
				ostr.writeIDItem(FLR_STATE_ITEM, pd.stateSubState.state); // 15365
                MessageLogger.logIdItem("FLR_STATE_ITEM", FLR_STATE_ITEM, pd.stateSubState.state);
				// Closes this pair's group of items, which is the seventh item counted per pair.
				ostr.writeEndItem();
				MessageLogger.logEndItem();
			}
		}
		catch (IOException ioe) {
			{Object[] parms = {ioe};Logger.instance().println(parms);}
		}
		// On an IOException the error is only logged, and the bytes written up to that point are
		// returned.
		return baos.toByteArray();
	}

	@Override
	protected void onResponseReturn(GUIMessageIterator it){
		// Stays 0 if the reply has no response item, and the check after the loop then treats the
		// reply as an error.
		int idCode = 0;
		String name = "";
		// The conflict being filled; items that arrive before the closing 2052 item belong to it.
		PairConflictDetails pcd = new PairConflictDetails();

		try {
			while (it.next()) {
				switch (it.getItemType()) {
					case RESPONSE_ITEM: // 2051
						idCode = it.getResponseID();
						name = it.getString();
						{Object[] parms = {"RESPONSE_ITEM="+RESPONSE_ITEM+", id="+idCode+", name="+name};Logger.instance().println(parms);}
						break;
					case 2052: // end of one conflict
						// Adds the finished conflict and starts a fresh one; fields read after the
						// last 2052 item are never added to the list.
						conflicts.add(pcd);
						pcd = new PairConflictDetails();
						break;

					case SUB_CLIENT_SET_ITEM: // 4009
						pcd.pairId = it.readInt();
                        MessageLogger.logIdItem("SUB_CLIENT_SET_ITEM", SUB_CLIENT_SET_ITEM, pcd.pairId);
						break;

					case FLR_CONFLICT_CLIENT_ITEM: // 15358
						pcd.conflictClient = it.getIdNameItem();
                        MessageLogger.logIdNameItem("FLR_CONFLICT_CLIENT_ITEM", FLR_CONFLICT_CLIENT_ITEM, pcd.conflictClient);
						break;
					case 15359:
						pcd.conflictReplicationSet = it.getIdNameItem();
                        MessageLogger.logIdNameItem("FLR_CONFLICT_CLIENT_ITEM", FLR_CONFLICT_CLIENT_ITEM, pcd.conflictReplicationSet);
						break;
					
					// obtain source path
				    case FLR_SOURCE_PATH_ITEM: // 15363
				    	pcd.sourcePath = it.getString();
                        MessageLogger.logNameItem("FLR_SOURCE_PATH_ITEM", FLR_SOURCE_PATH_ITEM, pcd.sourcePath);
				    	break;
				    // obtain destination path
				    case FLR_DESTINATION_PATH_ITEM: // 15364
				    	pcd.destinationPath  = it.getString();
                        MessageLogger.logNameItem("FLR_DESTINATION_PATH_ITEM", FLR_DESTINATION_PATH_ITEM, pcd.destinationPath);
				    	break;
					case 15366:
						pcd.conflictPairId = it.readInt();
                        MessageLogger.logIdItem("FLR_CONFLICT_ID_ITEM", 15366, pcd.conflictPairId);
						break;
					// obtain conflicting source path
				    case FLR_CONFLICT_SOURCE_PATH_ITEM: // 15367
				    	pcd.conflictSourcePath = it.getString();
                        MessageLogger.logNameItem("FLR_CONFLICT_SOURCE_PATH_ITEM", FLR_CONFLICT_SOURCE_PATH_ITEM, pcd.conflictSourcePath);
				    	break;
				    // obtain conflicting destination path
				    case FLR_CONFLICT_DESTINATION_PATH_ITEM: // 15368
				    	pcd.conflictDestinationPath = it.getString();
                        MessageLogger.logNameItem("FLR_CONFLICT_DESTINATION_PATH_ITEM", FLR_CONFLICT_DESTINATION_PATH_ITEM, pcd.conflictDestinationPath);
				    	break;
				    case FLR_PAIR_CONFLICT_TYPE_ITEM:  // 15419
				    	// The raw conflict type code goes through setConflictType instead of being
				    	// stored in a field directly.
				    	int ct = it.readInt();
                        MessageLogger.logIdItem("FLR_PAIR_CONFLICT_TYPE_ITEM", FLR_PAIR_CONFLICT_TYPE_ITEM, ct);
				    	pcd.setConflictType(ct);
				    	break;
                    case 15978:
                        int timeStamp = it.readInt();
                        {Object[] parms = {"BACKUPSET_TIMESTAMP_ITEM=15978, id="+timeStamp};Logger.instance().println(parms);}
                        // Stores the timestamp the server returns after saving on the shared
                        // container.
                        pairsContainer.timeStampAfterSave = timeStamp;
                        break;

					// Items of any other type are only logged.
					default:
						{Object[] parms = {"Unknown item received: type="+it.getItemType()};Logger.instance().println(parms);} 
				}
			}
		}
		catch (IOException e) {
			// A read failure ends the loop, and the code check and notification below still run.
			e.printStackTrace();
		}

		// Any code other than 1, including the default 0, adds an IdNameItem error that carries
		// the code and the response text.
		if (idCode != 1) {
			errors.add(new IdNameItem(idCode, name));
		}

		// Reached after both a full parse and a read failure, so whoever waits on the response is
		// notified in both cases.
		notifyResponseReceieved();
	}			
}
