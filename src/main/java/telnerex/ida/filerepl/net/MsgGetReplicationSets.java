/*
 * Asks the server for the replication sets of one client and app type, then parses the reply into
 * ReplicationSetData objects that are appended to the caller's list. The static send builds an
 * instance and calls sendRequest. sendRequest registers a MessageQueue with the network thread,
 * writes the two ids, records the expected return message and sends the request tagged with the
 * queue id. It then calls waitForResponse. populateData walks the reply items, filling one
 * ReplicationSetData plus two filter lists until item 2052 closes that set and starts the next
 * one.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ReplicationSetData;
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
import java.util.ArrayList;
import java.util.List;

public class MsgGetReplicationSets extends AbstractMsgGetData implements FileReplicationMessageConstants {

	private int clientId;
	private int apptypeId;
	/**
	 * Caller-owned list; populateData appends each completed set to it rather than to a list owned
	 * by this object.
	 */
	private List replicationSets;

	public MsgGetReplicationSets(IContext context, int clientId, int apptypeId,
	        List replicationSets, List observers) {
		super(context, observers);

		this.clientId = clientId;
		this.apptypeId = apptypeId;
		this.replicationSets = replicationSets;
	}

	/**
	 * One-shot entry point: the instance exists only for this call, and the method returns after
	 * sendRequest has reached waitForResponse.
	 */
	public static void send(IContext context, int clientId, int apptypeId,
	        List replicationSets, List observers) {
		new MsgGetReplicationSets(context, clientId, apptypeId,
		        replicationSets, observers).sendRequest();
	}

	private void sendRequest() {
		// The queue is created, observed by this object and handed to the network thread before
		// anything is sent, and its id travels in the request, so a reply can be routed back here.
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
		        .addMessageQueue(queue);

		CXByteArrayOutputStream requestDataStream = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(requestDataStream);
		// The request payload is exactly two ints, clientId followed by apptypeId, in that order.
		try {
			out.writeInt(clientId);
			Logger.instance().println("clientId=" + clientId);

			out.writeInt(apptypeId);
			Logger.instance().println("apptypeId=" + apptypeId);

			// The expected return id and name are recorded before the request goes out, so they
			// are already set when a reply can first arrive.
			setReturnMessageId(15352);
			setReturnMessageName("MSG_RET_REPLICATION_SETS");

			new GUIMessage(getContext(), 15351, queue
			        .getId(), requestDataStream).send();

			MessageLogger.logMessage(true, "MSG_GET_REPLICATION_SETS",
			        15351);

		} catch (IOException e) {
			Logger.instance().println(e);
		}
		// Reached even when writing or sending threw, because the IOException above is only
		// logged.
		waitForResponse();

	}

	/**
	 * The state in rd, excludeFilters and includeFilters carries across loop iterations. Each item
	 * sets one part of the current set, and only item 2052 commits it. Items that arrive after the
	 * last 2052 build an rd that is never added to replicationSets.
	 */
	protected void populateData(final GUIMessageIterator messageIterator) {
		ReplicationSetData rd = new ReplicationSetData();
		List excludeFilters = new ArrayList(), includeFilters = new ArrayList();
		String filterString = null, preBackupCommand = null;
		int filterId = 0;
		try {
			while (messageIterator.next()) {
				final int itemType = messageIterator.getItemType();
				// The size is read and discarded; each case below reads its value with the reader
				// that matches its type.
				messageIterator.getItemSize();

				switch (itemType) {
				case 8500:

					IdNameItem repsetItem = messageIterator.getIdNameItem();
					rd.setId(repsetItem.getId());
					rd.setName(repsetItem.getName());
					MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM",
					        8500, repsetItem);
					break;
				case 15429:
					IdNameItem filterItem = messageIterator.getIdNameItem();
					MessageLogger.logIdNameItem("FLR_FILTER_ITEM",
					        15429, filterItem);
					// Whitespace-only names are skipped. Id 3 goes to the exclude list, id 2 to
					// the include list, and any other id is ignored; e.g. id 2 with name
					// "C:\\data" is included, while id 2 with "  " is dropped.
					if (filterItem.getName().trim().length() > 0) {
						if (filterItem.getId() == 3)
							excludeFilters.add(filterItem.getName());
						else if (filterItem.getId() == 2) {
							includeFilters.add(filterItem.getName());
						}
					}
					break;
				case 15355:
					int fileReplicationFlagsItem = messageIterator.readInt();
					MessageLogger.logIdItemAsHex(
					        "FLR_FILE_REPLICATION_FLAGS_ITEM",
					        15355,
					        fileReplicationFlagsItem);
					// Only bit 1 is tested: flags 3 gives true, flags 2 gives false.
					if ((fileReplicationFlagsItem & 1) != 0)
						rd.setUseCommonBaseFolder(true);
					else
						rd.setUseCommonBaseFolder(false);
					Logger.instance().println(
					        "useCommonBaseFolder="
					                + rd.isUseCommonBaseFolder());
					break;
				case 15354:
					String commonBaseFolder = messageIterator.getString();
					MessageLogger.logNameItem("FLR_COMMON_BASE_FOLDER_ITEM",
					        15354, commonBaseFolder);
					rd.setCommonBaseFolder(commonBaseFolder);
					break;
				case 15353:
					IdNameItem destinationHost = messageIterator.getIdNameItem();
					MessageLogger.logIdNameItem("FLR_DESTINATION_HOST_ID_ITEM",
					        15353, destinationHost);
					rd.setDestinationHost(destinationHost);
					break;
				case 15356:
					int replicationOptions = messageIterator.readInt();
					MessageLogger.logIdItemAsHex(
					        "FLR_REPLICATION_OPTIONS_ITEM",
					        15356, replicationOptions);
					initFileReplicationOptions(rd, replicationOptions);
					break;
				case 15450:
					int replicationOptions1 = messageIterator.readInt();
					MessageLogger.logIdItemAsHex(
					        "FLR_REPLICATION_OPTIONS_ITEM",
					        15356, replicationOptions1);
					// Tests bit 2 only: 6 gives true, 4 gives false.
					rd.setEngageActiveDirVSSWriter((replicationOptions1 & 2) == 2 ? true : false);
					break;
				case 15357:
					int resyncOptions = messageIterator.readInt();
					MessageLogger.logIdItemAsHex("FLR_RESYNC_OPTIONS_ITEM",
					        15357, resyncOptions);
					initResyncOptions(rd, resyncOptions);
					break;
				case 15409:
					int consistencyPoints = messageIterator.readInt();
					MessageLogger.logIdItem("FLR_BACKUP_CONSIST_POINTS_ITEM",
					        15409, consistencyPoints);
					// Only the exact value 1 means true; 2 or 0 both give false.
					rd.setBackupConsistencyPoints(consistencyPoints == 1);
					break;
				case 15407:
					String cifsShareName = messageIterator.getString();
					MessageLogger.logNameItem("FLR_CIFS_SHARE_NAME_ITEM",
					        15407, cifsShareName);
					rd.setCifsShareName(cifsShareName);
					break;
				case 15412:
					int maxConsistencyPoints = messageIterator.readInt();
					MessageLogger.logIdItem("FLR_MAX_CONSIST_POINTS_ITEM",
					        15412, maxConsistencyPoints);
					rd.setMaxNumOfConsistencyPoints(maxConsistencyPoints);
					break;
				case 15406:
					String baseMountPath = messageIterator.getString();
					MessageLogger.logNameItem("FLR_BASE_MOUNT_PATH_ITEM",
					        15406, baseMountPath);
					rd.setBaseMountPath(baseMountPath);
					break;
				case 15411:
					IdNameItem backupSet = messageIterator.getIdNameItem();
					MessageLogger.logIdNameItem(
					        "FLR_CONSIST_POINTS_BACKUPSET_ITEM",
					        15411, backupSet);
					rd.setConsistencyPointsBackupSet(backupSet);
					break;
				case 2407:
					rd.setDescription(messageIterator.getUTFString());
					break;
				case 9297:
					rd.setGlobalFilterStateItem(messageIterator.readInt());
					break;
				case 9055:
					rd
					        .setRepsetPropertiesFlags(messageIterator
					                .readLong());
					break;
				case 15395:
					rd
					        .setMinimumFileSizeForHashComparisons(messageIterator
					                .readInt());
					break;

				case 15396:
					rd.setBlockSizeForHashing(messageIterator.readInt());
					break;

				case 15451:
					rd.setOutOfBandSyncType(messageIterator.readInt());
					break;
				case 4136:
					IdNameItem repsetItem1 = messageIterator.getIdNameItem();
					MessageLogger.logIdNameItem(
					        "SUB_CLIENT_PREBACKUP_SET_ITEM",
					        4136, repsetItem1);
					rd.setPreBackupCommand(repsetItem1.getName());
					break;
				case 4137:
					IdNameItem repsetItem2 = messageIterator.getIdNameItem();
					MessageLogger.logIdNameItem(
					        "SUB_CLIENT_POSTBACKUP_SET_ITEM",
					        4137, repsetItem2);
					rd.setPostBackupCommand(repsetItem2.getName());
					break;
				case 4011:
					int storagePolicyId = messageIterator.readInt();
					MessageLogger.logIdItem(
					        "SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM",
					        4011, storagePolicyId);
					rd.setStoragePolicyId(storagePolicyId);
					break;
				case 5513:
					// The decrypted name is kept on rd but replaced by a placeholder in the log,
					// so it never reaches the log output.
					IdNameItem userName = messageIterator
					        .getDecryptedIdNameItem();
					Logger.instance().println(
					        "PRE_POST_USER_NAME_ITEM=5513"
					                + ", value=" + "NotPrinting");
					rd.setPrePostUserName(userName);
					break;
				case 2401:
					IdNameItem useName = messageIterator
					        .getDecryptedIdNameItem();
					// The id is logged, but the decrypted name is not.
					Logger.instance().println(
					        "USER_NAME_ITEM=2401" + ", id="
					                + useName.getId() + ", name="
					                + "NotPrinting");
					rd.setUserName(useName);
					break;
				case 15543:
					rd.setRepSetReadOnly(messageIterator.readBool());
					break;
				case 15545:
					rd.setCatalogData(messageIterator.readBool());
					break;
				case 15544:
					rd.setRepSetAssocValid(messageIterator.readBool());
					break;
				case 15972:
					// Any positive value counts as default; 0 and negatives do not.
					rd.setDefaultRepSet(messageIterator.readInt() > 0);
					break;
				case 15978:
					int timestamp = messageIterator.readInt();
					MessageLogger.logIdItem("BACKUPSET_TIMESTAMP_ITEM",
					        15978, timestamp);
					rd.setTimeStamp(timestamp);
					break;
				case 2052:
					// end of one replication set: store it and start a new one
					rd.setExcludeFilters((String[]) excludeFilters
					        .toArray(new String[0]));
					rd.setIncludeFilters((String[]) includeFilters
					        .toArray(new String[0]));
					rd.setWorkstationBackupPolicy(apptypeId == 1090);
					replicationSets.add(rd);
					rd = new ReplicationSetData();
					excludeFilters = new ArrayList();
					includeFilters = new ArrayList();
					break;
				default:
					Logger.instance().println("Unknown Item." + itemType);
				}
			}
		} catch (IOException e) {
			Logger.instance().println(e);
			e.printStackTrace();
		}
	}

	/**
	 * Maps bits 16 to 19 of the resync word to four booleans, each tested on its own; e.g. 0x30000
	 * turns on automatic resync and orphan handling and leaves log-orphans and delete-orphans off.
	 */
	private void initResyncOptions(ReplicationSetData rd, int resyncOptions) {
		rd.setAutomaticResync(isFlagON(resyncOptions,
		        65536));
		rd.setOrphanHandlingEnabled(isFlagON(resyncOptions,
		        131072));
		rd.setLogOrphanFilenames(isFlagON(resyncOptions,
		        262144));
		rd.setDeleteOrphans(isFlagON(resyncOptions, 524288));
		Logger.instance().println("automatic resync=" + rd.isAutomaticResync());
		Logger.instance().println(
		        "orphan handling enabled=" + rd.isOrphanHandlingEnabled());
		Logger.instance().println(
		        "log orphan filenames=" + rd.isLogOrphanFilenames());
		Logger.instance().println("delete orphans=" + rd.isDeleteOrphans());
	}

	/**
	 * Turns each single-bit mask into a boolean on rd, then derives the replication mode,
	 * snapshot, journal and options flag, which depend on several bits together.
	 */
	private void initFileReplicationOptions(ReplicationSetData rd,
	        int replicationOptions) {
		rd.setSmartInitialFileTransfer(isFlagON(replicationOptions,
		        1));
		rd.setReplicateDataInRemoteStorage(isFlagON(replicationOptions,
		        2));
		rd
		        .setCompressionOn(isFlagON(replicationOptions,
		                4));
		rd.setExchangeDBShutDownMode(isFlagON(replicationOptions,
		        4096));
		rd
		        .setEncryptionOn(isFlagON(replicationOptions,
		                8));
		rd.setFollowMountPoints(isFlagON(replicationOptions,
		        16));
		rd.setIncludeAcls(isFlagON(replicationOptions,
		        32));
		rd.setAllowConsistencyPoints(isFlagON(replicationOptions,
		        64));
		rd.setAutoMountSnapshots(isFlagON(replicationOptions,
		        128));
		rd.setUseQsnap(isFlagON(replicationOptions, 256));
		rd.setUseLVM(isFlagON(replicationOptions, 1024));
		rd.setBackupSystemState(isFlagON(replicationOptions,
		        4194304));
		rd.setUseVSS(isFlagON(replicationOptions, 512));
		rd.setUseONTAP(isFlagON(replicationOptions, 2048));
		rd.setUseOntapSnap(isFlagON(replicationOptions,
				2097152));
		rd.setCRCEnabled(isFlagON(replicationOptions,
				262144));
		// The mode starts as CDR. Bit 65536 takes precedence over bit 131072; e.g. 0x30000 gives
		// DDR, 0x20000 gives WORKSTATION, and neither bit leaves CDR.
		ReplicationSetData.ReplicationMode replicationMode = ReplicationSetData.ReplicationMode.CDR;
		if (isFlagON(replicationOptions, 65536))
			replicationMode = ReplicationSetData.ReplicationMode.DDR;
		else if (isFlagON(replicationOptions, 131072))
			replicationMode = ReplicationSetData.ReplicationMode.WORKSTATION;
		else if (isFlagON(replicationOptions, 131072))
			replicationMode = ReplicationSetData.ReplicationMode.CDR;
		rd.setReplicationMode(replicationMode);
		// When bit 8192 is set, create-snapshot and journal are forced true whatever bits 524288
		// and 16384 say. Otherwise those two bits decide them; e.g. 8192 alone gives both true,
		// and 16384 alone gives journal only.
		rd.setSDRMode(isFlagON(replicationOptions,8192));
		if(rd.isSDRMode()) {
			rd.setCreateSnapShotSelected(true);
			rd.setUseJournal(true);
		}else {
			rd.setCreateSnapShotSelected(isFlagON(replicationOptions,524288));
			rd.setUseJournal(isFlagON(replicationOptions,16384));
		}
		// Only bit 1048576 is carried into the long options flag; all other bits are dropped, so
		// 0x100010 yields 1048576 and 0x10 yields 0.
		long fop=0;
		if(isFlagON(replicationOptions,1048576))
			fop=1048576L;
		rd.setReplicationOptionsFlag(fop);
		// Logs whatever name rd holds at this point, which is set only if item 8500 came earlier
		// in this set.
		Logger.instance().println("REPSET NAME: " + rd.getName());
		Logger.instance().println(
		        "smart file transfer=" + rd.isSmartInitialFileTransfer());
		Logger.instance().println(
		        "replicate data in remote storage="
		                + rd.isReplicateDataInRemoteStorage());
		Logger.instance().println("compression on=" + rd.isCompressionOn());
		Logger.instance().println("encryption on=" + rd.isEncryptionOn());
		Logger.instance().println("CRC enabled=" + rd.isCRCEnabled());
		Logger.instance().println(
		        "follow mount points=" + rd.isFollowMountPoints());
		Logger.instance().println("include ACLS=" + rd.isIncludeAcls());
		Logger.instance().println(
		        "allow consistency points=" + rd.isAllowConsistencyPoints());
		Logger.instance().println(
		        "auto-mount snapshots=" + rd.isAutoMountSnapshots());
		Logger.instance().println("use QSnap=" + rd.isUseQsnap());
		Logger.instance().println("use LVM=" + rd.isUseLVM());
		Logger.instance().println("use VSS=" + rd.isUseVSS());
		Logger.instance().println("use ONTAP=" + rd.isUseONTAP());
		Logger.instance()
		        .println("Replication Mode=" + rd.getReplicationMode());
		Logger.instance().println("SDR Mode="
				+ rd.isSDRMode());
		Logger.instance().println("No Snapshot Option="
				+ rd.isCreateSnapShotSelected());
		Logger.instance().println("Backup System State="
				+ rd.isBackupSystemState());

	}

	/**
	 * True only when every bit of checkFlag is set in flag; with the single-bit masks used here,
	 * flag 5 and check 4 gives true, and flag 5 and check 2 gives false.
	 */
	private boolean isFlagON(int flag, int checkFlag) {
		return (flag & checkFlag) == checkFlag;
	}
}
