/*
 * Builds the Oracle-style subclient child nodes of a backup-set tree node, either by fetching
 * subclient records from SubClientDataServiceXml in loadChildren or by parsing the typed binary
 * items of a server message delivered to update. In update, each subclient's properties arrive as
 * a run of items held in local variables, and the item logged as END_ITEM turns them into an
 * OSubClientNode and resets part of that state for the next subclient. The stream field is shared
 * state: string items of one type are appended to it, and getMessage drains it when a subclient
 * ends. The node also trims its task menu, routes the clone menu item to browseAction, and opens
 * the subclient property dialog for a new subclient.
 */
package telnerex.ida.sap;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleSubclientFlagsOption;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.DbSubclientType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OracleSubclientProp;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * Hana BackupSet Class
 */
public class HanaBackupsetNode extends  BackupSetNode {

	/**
	 * Starts as the constructor argument and is overwritten later by loadChildren, from each
	 * subclient's entity, and by update, from the item it logs as BackupSetId, so it holds the
	 * most recently seen value.
	 */
	private int backupSetId;

    /**
     * Creates a backupset node.
     *
     * @param ctx         RunTime Context for this node
     * @param nodeName    node name
     * @param backupSetId backupset id
     */
	public HanaBackupsetNode(IContext ctx, String nodeName, int backupSetId) {
		// The same id goes to the superclass too, so both copies agree until loadChildren or
		// update overwrites the local one.
		super(ctx, nodeName, backupSetId);
		this.backupSetId = backupSetId;
	}

	/**
	 * Starts from the superclass menu list and removes entries by value, which works only because
	 * the list holds the same localized strings; removing an entry that is absent leaves the list
	 * unchanged.
	 */
	@Override
	protected List getAllTasksMenus() {
		List ret = super.getAllTasksMenus();
		// The snapshot-browse entry is dropped only for the system database or a multi-database
		// version 1 instance, while the back-up-all-subclients entry is removed in every case.
		if (isListSnapsNotApplicable()) {
			ret.remove(BackupSetNode.BROWSE_SNAPS_DURING_BACKUP);
		}
		ret.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
		return ret;
	}

	/**
	 * True when either isSystemDB or isMultiDbV1 holds; getAllTasksMenus uses it to decide whether
	 * the snapshot-browse entry stays.
	 */
	private boolean isListSnapsNotApplicable() {
		return isSystemDB() || isMultiDbV1();
	}

	public boolean isSystemDB() {
		// Compares the node's display text exactly and case-sensitively, so a node shown as
		// "systemdb" does not count as the system database.
		return toString().equals("SYSTEMDB");
	}

	public boolean isMultiDbV1() {
		// The instanceof test guards the cast, so a null parent or a parent of another type yields
		// false without calling isHanaVersion1.
		return getParent() instanceof HanaInstanceNode && ((HanaInstanceNode)getParent()).isHanaVersion1();
	}

	/**
	 * @param menuItem menuitem
	 */
	@Override
	public void menuAction(String menuItem) {
		// Matches the clone item by its localized text and opens browsing with the three flags
		// shown; every other item, including the entries kept by getAllTasksMenus, goes to the
		// superclass.
		if (menuItem.equals(StringBank.CREATE_CLONE.getI18n())) {
			browseAction(true, false, true);
		} else {
			super.menuAction(menuItem);
		}
	}

	/**
     * New Action
     */
	@Override
	public void newAction() {
		// A blank subclient node with empty name and id -1 is created with this backup set as its
		// parent, and it takes this node's timeStamp so the dialog works against the same version
		// of the data.
		OSubClientNode node = new OSubClientNode(getContext(), "", -1, this);
		node.setTimeStamp(timeStamp);
		// The dialog opens only when the lock is obtained; otherwise the method returns with
		// nothing shown.
		if (node.getLock()) {
			SubClientPropertyDialogXml.showDialog(SubclientContextFactory
					.getControlContext(ICContext.ContextType.Oracle, SubClientType.REGULAR, node, node.getLock()));
		}
	}

	/**
     * load children
     */
	@Override public void loadChildren() {
		// Fetches every subclient of this entity in one synchronous call with all property levels,
		// so every getter used below reads from the returned records rather than the server.
		CvEntity entity = getEntity();
		List<SubClientInfo> list = SubClientDataServiceXml.getInstance(getContext()).getSubClients(entity,
				ListPropertyLevels.AllProperties);
		for (SubClientInfo subClientInfo: list) {
			// Runs before the name filter, so special subclients also update backupSetId; after
			// the loop it holds the last record's value, and with an empty list it keeps the old
			// one.
			backupSetId = subClientInfo.getSubClientEntity().getBackupsetId();
			// Skip added for Special Node
			if (!subClientInfo.getSubClientEntity().getSubclientName().equals("(command line)")
					&& !subClientInfo.getSubClientEntity().getSubclientName().equals("(Logcommand line)")) {
				// The exact names "(command line)" and "(Logcommand line)" are the only ones
				// filtered out; every other record becomes a visible child node.
				OracleSubclientProp oracleSubclientProp = subClientInfo.getOracleSubclientProp();
				OSubClientNode node = new OSubClientNode(getContext(),
						subClientInfo.getSubClientEntity().getSubclientName(),
						subClientInfo.getSubClientEntity().getSubclientId());
				// The backup mode is an optional enum, so when it is null the node keeps its own
				// default instead of throwing on getEnumValue; the log-option enum below is
				// handled the same way.
				if (oracleSubclientProp.getBackupMode() != null) {
					node.setBackupMode(oracleSubclientProp.getBackupMode().getEnumValue());
				}
				node.setBackupArchiveLog(oracleSubclientProp.getBackupArchiveLog());
				node.setOracleTag(oracleSubclientProp.getOracleTag());
				node.setMergeIncrementals(oracleSubclientProp.getMergeIncImageCopies());
				node.setEnableTableBrowse(oracleSubclientProp.getEnableTableBrowse());
				node.setLightsOutScript(oracleSubclientProp.getLightsOutScript());
				// Boolean properties are stored on the node as 1 or 0, for example an enabled
				// backup becomes activity 1.
				node.setDefaultFlag(subClientInfo.getCommonProperties().getIsDefaultSubclient() ? 1 : 0);
				node.setBackupControllFile(oracleSubclientProp.getBackupControlFile());
				node.setBackupSPFile(oracleSubclientProp.getBackupSPFile());
				// The data storage policy is carried as an id and name pair taken from the data
				// backup policy of the storage device.
				node.setDataArchiveGroup(new IdNameItem(subClientInfo.getCommonProperties().getStorageDevice()
						.getDataBackupStoragePolicy().getStoragePolicyId(), subClientInfo.getCommonProperties()
						.getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName()));
				node.setSubClientPropertiesFlags(subClientInfo.getCommonProperties().getSubClientPropertiesFlag());
				node.setActivityControll(subClientInfo.getCommonProperties().getEnableBackup() ? 1 : 0);
				// Only the department name is known here, so both ids are set to 0.
				node.setDepartment(new IdIdNameItem(0, 0, subClientInfo.getCommonProperties().getBillableDepartment()));
				if (oracleSubclientProp.getBackupArchiveLogOption() != null) {
					node.setBackupLogOption(oracleSubclientProp.getBackupArchiveLogOption().getEnumValue());
				}
				node.setDescription(subClientInfo.getCommonProperties().getDescription());
				node.setUseSourceForSnap(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getSnapToTapeProxyToUseSource() ? 1 : 0);
				node.setSnapEnabledOption(subClientInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
				node.setSelectedSnapEngineId(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getSnapToTapeSelectedEngine().getSnapShotEngineId());
				node.setUseRmanForTapeMovement(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getIsRMANEnableForTapeMovement());
				node.setOracleSposDriverEnabled(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getIsOracleSposDriverEnabled());
				node.setBackupcopyInterface(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getBackupCopyInterface());
				node.setSnapProxyIdName(new IdNameItem(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getSnapToTapeProxyToUse().getClientId(), subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getSnapToTapeProxyToUse().getClientName()));
				node.setSnapIntegrityCheck(subClientInfo.getCommonProperties().getSnapCopyInfo()
						.getCheckProxyForSQLIntegrity());
				node.setSimplifiedArchivingSubclient(oracleSubclientProp.getDataExport());
				node.setSnapImageCopy(oracleSubclientProp.getSnapImageCopy());
				node.setImageCopyDir(oracleSubclientProp.getImageCopyDir());
				node.setDbArchiveSubclientConfigXML(oracleSubclientProp.getArchiveContent());
				node.setDatabaseArchiveOptions(oracleSubclientProp.getArchiveOptions());

				// Only the archive and logical-dump subclient types set a flag; any other type
				// leaves both flags unset on the node.
				if (oracleSubclientProp.getDbSubclientType() == DbSubclientType.ARCHIVE) {
					node.setDBArchiveSubClient(true);
				} else if (oracleSubclientProp.getDbSubclientType() == DbSubclientType.LOGICAL_DUMP) {
					node.setLogicalDumpSubClient(true);
				}

				// The on-demand state comes from this backup set, not from the subclient record,
				// so all children share it.
				node.setOndemandSubclient(isOnDemand());
				node.setMarkedForDelete(subClientInfo.getCommonProperties().getIsSubclientUninstalled());
				// The node is attached before refreshTableView so the refresh happens with it
				// already in the tree.
				addLogicalChild(node);
				node.refreshTableView();
			}
		}
		// Once all children are added, the lock is released, the children are sorted, the inserted
		// rows are announced over the full range 0 to getRowCount(), explorers are notified and
		// the status bar progress is reset; update repeats this sequence for its finishing
		// message.
		releaseLock();
		sortChildren();
		fireTableRowsInserted(0, getRowCount());
		notifyAllExplorers(-1);
		RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	/**
     * Accumulates string item data received from the server.
     */
	protected ByteArrayOutputStream stream = new ByteArrayOutputStream();

	/**
	 * Get the data from the stream after reading all items.
	 * 
	 * @return String
	 */
	protected String getMessage() {
		// Returns null when the stream is null or holds no bytes; otherwise takes all bytes,
		// replaces the stream and decodes them. For example, two string items of 5 and 7 bytes are
		// returned together as one 12-byte decoded string.
		String message = null;
		byte[] data = null;
		if (stream != null && stream.size() != 0) {
			data = stream.toByteArray(); // Get the data.
			stream = new ByteArrayOutputStream(); // Reset the stream.
			message = getMessage(data); // Decode the data.
		}
		return message;
	}

	/**
	 * Decode the message from an array of bytes.
	 * 
	 * @param data
	 *            byte[]
	 * @return String
	 */
	public static String getMessage(byte[] data) {
		// Decodes as UTF-8, which every Java platform supports, so the empty-string fallback after
		// the exception handler is only a default.
		String message = "";
		try {
			message = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Messages longer than 100000 characters are logged as their first 100000 characters plus
		// "..." while the full text is still returned; for example, a 150000-character message
		// logs 100000 characters and returns all 150000. Shorter messages are not logged here.
		try {
			// send large items to log file, only first 100000 characters
			if (message.length() > 100000) {
				Logger.instance().log(Logger.INFO, XMLServerObject.class, "",
						new Object[] { message.substring(0, 100000) + "..." });
			}
		} catch (Exception e) {
			// If the truncated log fails, the raw bytes are logged instead, decoded with the
			// platform default charset rather than UTF-8.
			Logger.instance().log(Logger.INFO, XMLServerObject.class, "", new Object[] { new String(data) });
		}
		return message;
	}

	/**
     * @param obj  observable
     * @param args the GUIMessageIterator holding the server message
     */
	@Override
	public void update(Observable obj, Object args) {
		// The argument is cast without a check, so anything but a GUIMessageIterator throws
		// ClassCastException. Subtype 1024 goes wholly to the superclass, subtype 1010 handles
		// only type 9 and returns, and every other subtype falls through to the type switch below.
		GUIMessageIterator iterator = (GUIMessageIterator) args;
		int type;
		// Process backupset specific message
		if (iterator.getSubType() == 1024) {
			super.update(obj, args);
			return;
		} else if (iterator.getSubType() == 1010) {
			// Under subtype 1010 only message type 9 is parsed; any other type of that subtype is
			// ignored.
			switch (iterator.getType()) {
				case 9:
					try {
						// int no of elements
						iterator.getNoOfItems();
						// read items
						while ((iterator.next())) {
							// itemtype
							type = iterator.getItemType();
							// itemSize
							int itemSize = iterator.getItemSize();
							Object params[] = { "GUIMessage.BACKUP_SET_RETURN type=" + type + "; size=" + itemSize };
							Logger.instance().println(params);
							// For the END_ITEM type, a 4-byte int is read and whatever has built
							// up in stream is drained and thrown away, so leftover string bytes do
							// not leak into a later subclient.
							if (type == 2052) {
								// skip 4 bytes int itemSize
								iterator.readInt();
								// drain the accumulated stream
								getMessage();
								Object params1[] = { "ENDITEM" };
								Logger.instance().println(params1);
							} else if (type == 2012) {
								// Backupset Id
								int id = iterator.readInt();
								// Overwrites backupSetId with the id from the message. The rest of
								// the item is skipped as itemSize minus the 4 bytes already read;
								// for example, an item of size 12 skips 8 bytes.
								backupSetId = id;
								Object param[] = { "BackupSetId = " + id };
								Logger.instance().println(param);
								int sizeRead = itemSize - 4;
								iterator.skip(sizeRead);
							} else {
								Object param[] = { " Unprocess type = " + type };
								Logger.instance().println(param);
								// Every item type not handled above is skipped by its full
								// declared size.
								iterator.skip(itemSize);
							}
						}
					} catch (IOException ioe) {
						Object params[] = { ioe };
						Logger.instance().println(params);
					}
					break;
			}
			return;
		}
		switch (iterator.getType()) {
			case 8: {
				// Message type 8 finishes a load with the same steps as the end of loadChildren,
				// except that explorers are notified before the rows-inserted event.
				releaseLock();
				sortChildren();
				notifyAllExplorers(-1);
				fireTableRowsInserted(0, getRowCount());
				RuntimeContext.instance().getStatusBar().setProgress(0);
				// For subtype 1011, notifyAll is called while holding this node's monitor, which
				// wakes any thread that waits on this node for the load to finish.
				if (iterator.getSubType() == 1011) {
					synchronized (this) {
						notifyAll();
					}
				}
				break;
			}

			// Message type 9 carries one or more subclients as a flat run of typed items. The
			// locals below gather one subclient's properties; the value given here applies
			// whenever the matching item is missing, for example archPerBFS 32, dataFPS 32,
			// compressionWhere 4, networkAgents 2, dataStreams 1, indexStream -1 and throttle -1.
			// Only some locals are reset at END_ITEM, so others keep the previous subclient's
			// value for the next subclient in the same message.
			case 9: {
				// int no of elements
				int noOfItems;
				// this is a message from server
				String subClientName = null;
				int id = -1;
				Object[] params;
				/** VARIABLE DECLARATION FOR SUBCLIENTS PROPERTIES */
				Vector dataItems = new Vector();
				int backupMode = 0;
				int backupDevice = 0;
				boolean bBackupAcrhiveLog = false;
				int archPerBFS = 32;
				boolean deleteLog = false;
				boolean deleteLogAll = false;
				boolean disableSwitchCurrentLog = false;
				boolean useRmanLogBackup = false;
				String oracleTag = "";
				int dataFPS = 32;
				boolean resynCatalog = false;
				boolean bEnableTableBrowse = false;
				boolean startFile = false;
				String startFilePath = "";
				boolean lightsOutScript = false;
				// Starts with a flag value of 0 and is replaced whole, both when its own item
				// arrives and again after each subclient is built.
				OracleSubclientFlagsOption oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);
				boolean backupControlFile = false;
				boolean backupSPFile = false;
				boolean skipReadOnly = false;
				boolean skipOffLine = false;
				boolean skipInaccess = false;
				/**
				 * other properties
				 */
				int maxOpenFiles = 0;
				int maxBackupSetSize = 0;
				int sectionSize = 0;
				int backupSizeType = 0;
				int delayMin = 0;
				int sleepMin = 0;
				int sleepSec = 0;
				int triesMin = 0;
				int triesSec = 0;
				boolean warning = false;
				boolean validate = false;
				/** VARIABLE DECLARATION FOR SUBCLIENTS PROPERTIES END */
				int itemSize;
				IdNameItem idNameItemArchive = null;
				String preBackup = null;
				String postBackup = null;
				String preSnap = null;
				String postSnap = null;
				IdNameItem data = null;
				int bufferSize = 0;
				int delete = 0;
				long setFlags = 0;
				// Collects the data-path items of the current subclient, gets the properties flags
				// at END_ITEM, and is replaced by a new instance after being handed to the node.
				AppToDataPathItems appToData = new AppToDataPathItems();
				int dataStreams = 1;
				int indexStream = -1;
				IdNameItem userName = new IdNameItem(0, UTF8String.emptyString);
				int compressionWhere = 4;
				int compressionType = 0;
				IdIdNameItem billableDept = null;
				int networkAgents = 2;
				// These maps store stream allocations as pairs of Integer ids in arrival order;
				// they are replaced after each subclient because the node keeps the map it was
				// given.
				LinkedHashMap dataMap = new LinkedHashMap();
				LinkedHashMap logMap = new LinkedHashMap();
				int backupLogOption = 0;
				int defaultFlagValue = 0;
				boolean protectedBRA = false;
				int throttle = -1;
				int mySchedulePolicy = 0;
				String userDescription = "";
				int snapToTapeProxyToUseSource = 0;
				int snapFailureAction = 0;
				int isSNAPBackupEnabled = 0;
				int snapToTapeSelectedEngine = 0;
				boolean enableRMANForTapeMovement = false;
				boolean enableOracleSposDriverEnabled = false;
				BackupCopyInterface backupCopyInterface = null;
				IdNameItem snapToTapeProxyToUse = new IdNameItem(0, "");
				List proxyList = new ArrayList();
				List checkForSQLIntegrity = new ArrayList();
				List archiveLogDestList = new ArrayList();
				List deleteLogDestList = new ArrayList();
				List archiveLogSecondaryList = new ArrayList();
				List mapToLogicalDestsList = new ArrayList();
				String flrCommonBaseFolder = "";
				int flrBlockSizeForHash = 0;
				boolean flrDataVerificationBeforeSync = false;
				int flrMinFileSizeForHash = 0;
				boolean flrArchiveLogSecondCopy = false;
				int flrFileReplicationOptionsItem = 0;
				boolean flrUseJournalForDdr = true;
				boolean flrCVFileReplOptNoSnapshotForDdr = true;
				boolean flrUseHardwareSnapshotSystemState = false;
				boolean oracleArchLogsMergeIncImageCopies = false;
				int sub_client_backup_streams_set_item_for_snap_backup = 0;
				boolean proxySqlIntegrY = false;
				boolean simplifiedArchiving = false;
				boolean excludeFromSla = false;
				IdNameItem dbArchiveConfig = new IdNameItem(0, UTF8String.emptyString);
				DatabaseArchiveOptions archiveOptions = null;
				// Holds whatever XMLDecoder returned for the archive-config XML item; it is
				// applied at END_ITEM only if it is a DatabaseArchiveOptions.
				Object object = null;
				try {
					// The item count is logged only; the loop runs until iterator.next() returns
					// false, not by this count.
					noOfItems = iterator.getNoOfItems();
					params = new Object[] { "noOfItems=" + noOfItems };
					Logger.instance().println(params);
					while ((iterator.next())) {
						// itemtype
						type = iterator.getItemType();
						// itemSize
						itemSize = iterator.getItemSize();
						params = new Object[] { "Received type=" + type + "; size=" + itemSize };
						Logger.instance().println(params);
						// END_ITEM closes a subclient: 4 bytes are skipped, then a node is built
						// from every local collected since the previous END_ITEM. If no
						// name-and-id item came first, the name is null and the id is -1.
						if (type == 2052) {
							params = new Object[] { "END_ITEM" };
							Logger.instance().println(params);
							// skip 4 bytes int itemSize
							iterator.skip(4);
							OSubClientNode subClientNode = new OSubClientNode(getContext(),
									subClientName,
									id);
							subClientNode.setDataContent(dataItems);
							subClientNode.setBackupMode(backupMode);
							subClientNode.setBackupDevice(backupDevice);
							subClientNode.setBackupArchiveLog(bBackupAcrhiveLog);
							subClientNode.setArchPerBFS(archPerBFS);
							subClientNode.setDeleteLog(deleteLog);
							subClientNode.setDeleteLogAll(deleteLogAll);
							subClientNode.setDisableSwitchCurrentLog(disableSwitchCurrentLog);
							subClientNode.setUseRmanLogBackup(useRmanLogBackup);
							subClientNode.setOracleTag(oracleTag);
							subClientNode.setDataFPS(dataFPS);
							subClientNode.setResynCatalog(resynCatalog);
							subClientNode.setMergeIncrementals(oracleArchLogsMergeIncImageCopies);
							subClientNode.setEnableTableBrowse(bEnableTableBrowse);
							subClientNode.setStartFile(startFile);
							subClientNode.setStartFilePath(startFilePath);
							subClientNode.setLightsOutScript(lightsOutScript);
							subClientNode.setOracleSubclientFlagsOption(oracleSubclientFlagsOption);
							subClientNode.setMaxOpenFiles(maxOpenFiles);
							subClientNode.setMaxBackupSetSize(maxBackupSetSize);
							subClientNode.setSectionSize(sectionSize);
							subClientNode.setBackupSizeType(backupSizeType);
							subClientNode.setDelayMin(delayMin);
							subClientNode.setSleepMin(sleepMin);
							subClientNode.setSleepSec(sleepSec);
							subClientNode.setTriesMin(triesMin);
							subClientNode.setTriesSec(triesSec);
							subClientNode.setWarning(warning);
							subClientNode.setValidate(validate);
							subClientNode.setDefaultFlag(defaultFlagValue);
							subClientNode.setBufferSize(bufferSize);
							subClientNode.setBackupControllFile(backupControlFile);
							subClientNode.setBackupSPFile(backupSPFile);
							subClientNode.setSkipReadOnly(skipReadOnly);
							subClientNode.setSkipOffLine(skipOffLine);
							subClientNode.setSkipInaccess(skipInaccess);
							subClientNode.setPreBackup(preBackup);
							subClientNode.setPostBackup(postBackup);
							subClientNode.setPreSnap(preSnap);
							// preSnap and postSnap are reset to "" once handed over, so the next
							// subclient without these items gets "" rather than null; preBackup
							// and postBackup are not reset.
							preSnap = "";
							subClientNode.setPostSnap(postSnap);
							postSnap = "";
							subClientNode.setDataArchiveGroup(data);
							subClientNode.setDataStream(dataStreams);
							subClientNode.setSubClientPropertiesFlags(setFlags);
							// The properties flags read from their item are copied into the
							// data-path items before the node receives them, and the holder is
							// then replaced so the node keeps its own instance.
							appToData.setAllUseFlags(setFlags);
							subClientNode.setAppToDataPathItemsFromServer(appToData);
							appToData = new AppToDataPathItems();
							subClientNode.setUserNameItem(userName);
							subClientNode.setCompressionWhere(compressionWhere);
							subClientNode.setSingleInstancingWhere(compressionType);
							subClientNode.setNetworkAgents(networkAgents);
							subClientNode.setNetworkThrottle(throttle);
							subClientNode.setActivityControll(activityControll);
							subClientNode.setEncryptionType(encryptType);
							// encryptType, like activityControll and timeStamp, lives outside this
							// method and is shared with other code, so it is reset here to stop
							// one subclient's value reaching the next.
							encryptType = 0;
							subClientNode.setDataStreamsAllocated(dataMap);
							subClientNode.setLogStreamsAllocated(logMap);
							subClientNode.setDepartment(billableDept);
							subClientNode.setTimeStamp(timeStamp);
							subClientNode.setBackupLogOption(backupLogOption);
							subClientNode.setProtectedBackupRecoveryArea(protectedBRA);
							subClientNode.setIndexStream(indexStream);
							subClientNode.setIndexArchiveGroup(idNameItemArchive);
							subClientNode.setDefaultFlag(defaultFlagValue);
							subClientNode.setMySchedulePolicy(mySchedulePolicy);
							subClientNode.setDescription(userDescription);
							dataMap = new LinkedHashMap();
							logMap = new LinkedHashMap();
							// The proxy hosts are copied into a new list before proxyList is
							// cleared further down; handing over proxyList itself would leave the
							// node with an empty list.
							List proxyHostsCopy = new ArrayList();
							for (int ii = 0; ii < proxyList.size(); ii++) {
								proxyHostsCopy.add(proxyList.get(ii));
							}
							subClientNode.setUseSourceForSnap(snapToTapeProxyToUseSource);
							subClientNode.setSnapFailureAction(snapFailureAction);
							// The snap-enabled int becomes a boolean only when it is positive, so
							// 0 and negative values both mean disabled.
							subClientNode.setSnapEnabledOption(isSNAPBackupEnabled > 0);
							subClientNode.setSelectedSnapEngineId(snapToTapeSelectedEngine);
							subClientNode.setUseRmanForTapeMovement(enableRMANForTapeMovement);
							subClientNode.setOracleSposDriverEnabled(enableOracleSposDriverEnabled);
							// backupCopyInterface stays null unless its item arrived and the enum
							// lookup found a match; in that case the node keeps its existing
							// interface.
							if (backupCopyInterface != null) {
								subClientNode.setBackupcopyInterface(backupCopyInterface);
							}
							subClientNode.setSnapProxyIdName(snapToTapeProxyToUse);
							subClientNode.setSnapProxyHostsIdNames(proxyHostsCopy);
							subClientNode.setNumberofStreamsforSnapBackup(sub_client_backup_streams_set_item_for_snap_backup);
							subClientNode.setCommonBaseFolderForDDRSnap(flrCommonBaseFolder);
							subClientNode.setMinSizeForHash(flrMinFileSizeForHash);
							subClientNode.setBlockSizeForHash(flrBlockSizeForHash);
							subClientNode.setVerifyDataBeforeSync(flrDataVerificationBeforeSync);
							subClientNode.setArchiveLogSecondCopy(flrArchiveLogSecondCopy);
							subClientNode.setFlrReplicationOption(flrFileReplicationOptionsItem);
							subClientNode.setUseJournaling(flrUseJournalForDdr);
							subClientNode.setUseHardwareSnapshot(flrUseHardwareSnapshotSystemState);
							subClientNode.setCreateSnapshot(flrCVFileReplOptNoSnapshotForDdr);
							subClientNode.setSnapIntegrityCheck(proxySqlIntegrY);
							subClientNode.setExcludeFromSLA(excludeFromSla);
							subClientNode.setSimplifiedArchivingSubclient(simplifiedArchiving);
							proxyList.clear();
							// Add archive log destinations
							List archiveLogDestListCopy = new ArrayList();
							for (int ii = 0; ii < archiveLogDestList.size(); ii++) {
								archiveLogDestListCopy.add(archiveLogDestList.get(ii));
							}
							subClientNode.setBackupArchiveLogDestinations(archiveLogDestListCopy);
							archiveLogDestList.clear();
							List deleteLogDestListCopy = new ArrayList();
							for (int ii = 0; ii < deleteLogDestList.size(); ii++) {
								deleteLogDestListCopy.add(deleteLogDestList.get(ii));
							}
							subClientNode.setDeleteArchiveLogDestinations(deleteLogDestListCopy);
							// The string items gathered in stream become the archive configuration
							// XML; with no such items getMessage returns null. Because getMessage
							// has already replaced the stream, the reset below works on an empty
							// stream.
							subClientNode.setDbArchiveSubclientConfigXML(getMessage());
							// Reset the stream for the next subclient.
							stream.reset();
							if (object instanceof DatabaseArchiveOptions) {
								subClientNode.setDatabaseArchiveOptions((DatabaseArchiveOptions)object);
							}
							// The node is marked as a DB-archive subclient only when the
							// subclient-type item set a nonzero id; it is then replaced so the
							// next subclient starts from 0.
							subClientNode.setDBArchiveSubClient(!(dbArchiveConfig.getId() == 0));
							deleteLogDestList.clear();
							billableDept = null;
							activityControll = 0;
							object = null;
							dbArchiveConfig = new IdNameItem(0, UTF8String.emptyString);
							setFlags = 0;
							// Nodes are added as children only for users who are not special users
							// and when the node's display text is not null; the delete marking and
							// table refresh below still happen either way.
							if (!GUIMessage.isSpecialUser()) {
								if (subClientNode.toString() != null) {
									addLogicalChild(subClientNode);
								}
							}
							// A nonzero delete flag marks the node and also records its name in
							// markForDeleteName. delete is not reset here, so it stays set until
							// another delete item with value 0 arrives.
							if (delete != 0) {
								subClientNode.setMarkedForDelete(true);
								markForDeleteName.addElement(subClientName);
							}
							subClientNode.refreshTableView();
							// The content lines and the flag option are replaced rather than
							// cleared, because the node keeps references to the instances it was
							// given.
							dataItems = new Vector();
							// clear flags
							oracleSubclientFlagsOption = new OracleSubclientFlagsOption(0);
						} else if (type == 4315) {
							mySchedulePolicy = iterator.readInt();
							params = new Object[] {
									"MY_SCHEDULE_POLICY_ITEM = " + mySchedulePolicy
							};
							Logger.instance().println(params);
						} else if (type == 8519) {
							// This reads the default-flag value, but the log line prints
							// defaultFlagItem, a separate member, not the value just read.
							defaultFlagValue = iterator.readInt();
							params = new Object[] {
									"DEFAULT_FLAG_ITEM = " + defaultFlagItem
							};
							Logger.instance().println(params);
						} else if (type == 10053) {
							backupLogOption = iterator.readInt();
						} else if (type == 10189) {
							protectedBRA = iterator.readBool();
						} else if (type == 2015) {
							idNameItemArchive = iterator.getIdNameItem();
						} else if (type == 10051) {
							// Each data-stream item adds or overwrites one entry keyed by its
							// first id; the log-stream branch below fills logMap the same way.
							IdIdItem streamItem = iterator.getIdIdItem();
							dataMap.put(new Integer(streamItem.getFirstId()),
									new Integer(streamItem.getSecondId()));
						} else if (type == 10052) {
							IdIdItem streamItem = iterator.getIdIdItem();
							logMap.put(new Integer(streamItem.getFirstId()),
									new Integer(streamItem.getSecondId()));
						} else if (type == 15978) {
							// The timestamp updates the shared field, so it applies to this
							// subclient and to any later node built from it, including nodes
							// created by newAction.
							timeStamp = iterator.readInt();
						} else if (type == 1982) {
							billableDept = iterator.getIdIdNameItem();
							params = new Object[] {
									"BILLABLE_DEPARTMENT_ITEM  = ", billableDept
							};
							Logger.instance().println(params);
						} else if (type == 10044
								|| type == 10054) {
							// Two different item types both write the data stream count; whichever
							// arrives last wins.
							dataStreams = iterator.readInt();
						} else if (type == 10055) {
							indexStream = iterator.readInt();
						} else if (type == 4165) {
							networkAgents = iterator.readInt();
							params = new Object[] {
									"NETWORK_AGENT_SET_ITEM = " + networkAgents
							};
							Logger.instance().println(params);
						} else if (type == 15971) {
							throttle = iterator.readInt();
						} else if (type == 4102) {
							compressionWhere = iterator.readInt();
							params = new Object[] {
									"COMPRESSION_WHERE_SET_ITEM = " + compressionWhere
							};
							Logger.instance().println(params);
						} else if (type == 15947) {
							compressionType = iterator.readInt();
							params = new Object[] {
									"SINGLE_INSTANCING_ITEM = " + compressionType
							};
							Logger.instance().println(params);
						} else if (type == 7460) {
							activityControll = iterator.readInt();
							params = new Object[] {
									"ACTIVITY_ITEM  = " + activityControll
							};
							Logger.instance().println(params);
						} else if (type == 9061) {
							encryptType = iterator.readInt();
							params = new Object[] {
									"FOUR_WAY_ENCRYPTION_FLAG  = " + encryptType
							};
							Logger.instance().println(params);
						} else if (type == 9055) {
							// The properties flags are read as a long, stored on the node and also
							// applied to the data-path items at END_ITEM.
							setFlags = iterator.readLong();
							System.out.println("propertiesFlags = " + setFlags);
						} else if (type == 8379) {
							// The data-path items are read by AppToDataPathItems itself from the
							// iterator, so how far it reads depends on that class.
							appToData.addItem(iterator);
						} else if (type == 7501) {
							// Any nonzero value marks the subclient for deletion, and 0 clears the
							// mark.
							if (iterator.readInt() != 0) {
								delete = 1;
							} else {
								delete = 0;
							}
						} else if (type == 10023) {
							backupMode = iterator.readInt();
						} else if (type == 10024) {
							backupDevice = iterator.readInt();
						} else if (type == 10025) {
							// Like the other int-to-boolean items that follow, 0 means false and
							// any other value means true, for example 2 becomes true.
							if (iterator.readInt() == 0) {
								bBackupAcrhiveLog = false;
							} else {
								bBackupAcrhiveLog = true;
							}
						} else if (type == 10026) {
							archPerBFS = iterator.readInt();
						} else if (type == 10027) {
							if (iterator.readInt() == 0) {
								deleteLog = false;
							} else {
								deleteLog = true;
							}
						} else if (type == 10617) {
							if (iterator.readInt() == 0) {
								deleteLogAll = false;
							} else {
								deleteLogAll = true;
							}
						} else if (type == 10609) {
							if (iterator.readInt() == 0) {
								disableSwitchCurrentLog = false;
							} else {
								disableSwitchCurrentLog = true;
							}
						} else if (type == 10611) {
							if (iterator.readInt() == 0) {
								useRmanLogBackup = false;
							} else {
								useRmanLogBackup = true;
							}
						} else if (type == 10028) {
							// The tag takes the whole item, itemSize bytes, and decodes it with
							// UTF8String.newString.
							byte data1[] = new byte[itemSize];
							iterator.readFully(data1);
							oracleTag = UTF8String.newString(data1);
						} else if (type == 10029) {
							dataFPS = iterator.readInt();
						} else if (type == 10030) {
							if (iterator.readInt() == 0) {
								resynCatalog = false;
							} else {
								resynCatalog = true;
							}
						} else if (type == 10193) {
							// Unlike the nonzero checks, this flag is true only for exactly 1, so
							// 2 becomes false; the table-browse flag below is true for any
							// positive value.
							oracleArchLogsMergeIncImageCopies = (iterator.readInt() == 1);
							params = new Object[] {
									"ORACLE_ARCHLOG_MERGE_INCREMENTALS = ", oracleArchLogsMergeIncImageCopies
							};
							Logger.instance().println(params);
						} else if (type == 10191) {
							bEnableTableBrowse = (iterator.readInt() > 0);
						} else if (type == 10031) {
							if (iterator.readInt() == 0) {
								startFile = false;
							} else {
								startFile = true;
							}
						} else if (type == 10032) {
							byte data1[] = new byte[itemSize];
							iterator.readFully(data1);
							startFilePath = UTF8String.newString(data1);
						} else if (type == 10179) {
							maxOpenFiles = iterator.readInt();
						} else if (type == 10180) {
							maxBackupSetSize = iterator.readInt();
						} else if (type == 10196) {
							sectionSize = iterator.readInt();
						} else if (type == 10197) {
							backupSizeType = iterator.readInt();
						} else if (type == 10181) {
							delayMin = iterator.readInt();
						} else if (type == 10182) {
							sleepMin = iterator.readInt();
						} else if (type == 10183) {
							sleepSec = iterator.readInt();
						} else if (type == 10184) {
							triesSec = iterator.readInt();
						} else if (type == 10186) {
							warning = (iterator.readInt() != 0);
						} else if (type == 10165) {
							validate = (iterator.readInt() != 0);
						} else if (type == 10033) {
							if (iterator.readInt() == 0) {
								lightsOutScript = false;
							} else {
								lightsOutScript = true;
							}
						} else if (type == 10047) {
							int readData = iterator.readInt();
							// The flag option is rebuilt from the raw int each time its item
							// arrives, so only the last one received counts.
							oracleSubclientFlagsOption = new OracleSubclientFlagsOption(readData);
						} else if (type == 10034) {
							if (iterator.readInt() == 0) {
								backupControlFile = false;
							} else {
								backupControlFile = true;
							}
						} else if (type == 10050) {
							if (iterator.readInt() == 0) {
								backupSPFile = false;
							} else {
								backupSPFile = true;
							}
						} else if (type == 10035) {
							if (iterator.readInt() == 0) {
								skipReadOnly = false;
							} else {
								skipReadOnly = true;
							}
						} else if (type == 10036) {
							if (iterator.readInt() == 0) {
								skipOffLine = false;
							} else {
								skipOffLine = true;
							}
						} else if (type == 10037) {
							if (iterator.readInt() == 0) {
								skipInaccess = false;
							} else {
								skipInaccess = true;
							}
						} else if (type == 2014) {
							// The storage policy item is a 4-byte id followed by the name in the
							// remaining itemSize - 4 bytes; for example, size 20 gives an id and a
							// 16-byte name.
							int id1 = iterator.readInt();
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							data = new IdNameItem(id1, UTF8String.newString(data1));
						} else if (type == 16085) {
							// Only the id of dbArchiveConfig changes; at END_ITEM a nonzero id
							// marks the node as a DB-archive subclient.
							dbArchiveConfig.setId(iterator.readInt());
							params = new Object[] {
									"SUBCLIENT_TYPE_ITEM = " + dbArchiveConfig.getId()
							};
							Logger.instance().println(params);
						} else if (type == 16086) {
							// An empty or null XML string skips decoding, and a decode failure
							// only prints the stack trace, leaving object as it was.
							String xmlStr = iterator.getUTFString();
							if (xmlStr != null && xmlStr.length() > 0) {
								try {
									object = XMLDecoder.decode(xmlStr);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
							params = new Object[] {
									"DB_ARCHIVE_CONFIG_XML_ITEM = " + xmlStr
							};
							Logger.instance().println(params);
						} else if (type == 9002) {
							// The full item is read with the flag set to true, but only the length
							// reported by UTF8String.getStringLength is appended to stream, so
							// bytes past that length are dropped.
							byte data1[] = new byte[itemSize];
							iterator.readFully(data1, true);
							int stringLen = UTF8String.getStringLength(data1);
							stream.write(data1, 0, stringLen);
						} else if (type == 9445) {
							bufferSize = iterator.readInt();
						} else if (type == 2392) {
							// skip 4 bytes
							iterator.skip(4);
							// Each of these script and content items skips a 4-byte prefix and
							// then reads itemSize - 4 bytes as text; for example, size 24 gives 20
							// bytes of text.
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							preBackup = UTF8String.newString(data1);
						} else if (type == 2393) {
							// skip 4 bytes
							iterator.skip(4);
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							postBackup = UTF8String.newString(data1);
						} else if (type == 2386) {
							// skip 4 bytes
							iterator.skip(4);
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							preSnap = UTF8String.newString(data1);
						} else if (type == 2387) {
							// skip 4 bytes
							iterator.skip(4);
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							postSnap = UTF8String.newString(data1);
						} else if (type == 2017) {
							// skip 4 bytes
							iterator.skip(4);
							// Content lines pile up in dataItems across several items until
							// END_ITEM hands the vector to the node.
							byte data1[] = new byte[itemSize - 4];
							iterator.readFully(data1);
							dataItems.addElement(UTF8String.newString(data1));
						} else if (type == 5513) {
							// The user item is decrypted by the iterator, and only its id and name
							// are logged.
							userName = iterator.getDecryptedIdNameItem();
							params = new Object[] {
									"PRE_POST_USER_NAME_ITEM = " + userName.getId()
							};
							Logger.instance().println(params);
							params = new Object[] {
									"PRE_POST_USER_NAME_ITEM = " + userName.getName()
							};
							Logger.instance().println(params);
						} else if (type == 2013) {
							// Subclient Id
							id = iterator.readInt();
							// get subclient name
							byte data1[] = new byte[itemSize - 4];
							// The subclient id comes first as a 4-byte int, then the name fills
							// the rest of the item; both are later used to build the node at
							// END_ITEM.
							iterator.readFully(data1);
							subClientName = UTF8String.newString(data1);
							params = new Object[] {
									"SubClientName = " + subClientName + " Id = " + id
							};
							Logger.instance().println(params);
						} else if (type == 2407) {
							userDescription = iterator.getUTFString();
							params = new Object[] {
									"USER_DESCRIPTION_ITEM = " + userDescription
							};
							Logger.instance().println(params);
						} else if (type == 9291) {
							int val = iterator.readInt();
							params = new Object[] {
									"SNAP_TO_TAPE_USE_SOURCE_ITEM=", val
							};
							Logger.instance().println(params);
							snapToTapeProxyToUseSource = val;
						} else if (type == 15904) {
							int val = iterator.readInt();
							params = new Object[] {
									"SNAP_FAILURE_ACTION_ITEM=", val
							};
							Logger.instance().println(params);
							snapFailureAction = val;
						} else if (type == 9293) {
							// The proxy to use is replaced by the received item, so only the last
							// one counts, while proxy host items below are appended to proxyList.
							IdNameItem val = iterator.getIdNameItem();
							params = new Object[] {
									"SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", val
							};
							Logger.instance().println(params);
							snapToTapeProxyToUse = new IdNameItem();
							snapToTapeProxyToUse = val;
						} else if (type == 9292) {
							IdNameItem val = iterator.getIdNameItem();
							params = new Object[] {
									"SNAP_TO_TAPE_PROXY_HOST_ITEM=", val
							};
							Logger.instance().println(params);
							proxyList.add(val);
						} else if (type == 15907) {
							int val = iterator.readInt();
							params = new Object[] {
									"ENABLE_SNAP_BACKUPS_ITEM=", val
							};
							Logger.instance().println(params);
							isSNAPBackupEnabled = val;
						} else if (type == 9299) {
							int val = iterator.readInt();
							params = new Object[] {
									"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", val
							};
							Logger.instance().println(params);
							snapToTapeSelectedEngine = val;
						} else if (type == 16011) {
							int val = iterator.readInt();
							params = new Object[] {
									"ENABLE_RMAN_FOR_TAPE_MOVEMENT=", val
							};
							Logger.instance().println(params);
							enableRMANForTapeMovement = val == 1;
						} else if (type == 16220) {
							int val = iterator.readInt();
							params = new Object[] {
									"ORA_SPOS_DRIVER_ENABLED_ITEM=", val
							};
							Logger.instance().println(params);
							enableOracleSposDriverEnabled = val == 1;
						} else if (type == 10618) {
							int val = iterator.readInt();
							params = new Object[] {
									"ORA_DATA_EXPORT_SUBCLIENT_ITEM=", val
							};
							Logger.instance().println(params);
							simplifiedArchiving = (val == 1);
						} else if (type == 16212) {
							int val = iterator.readInt();
							params = new Object[] {
									"ORA_BACKUP_COPY_INTERFACE_ITEM=", val
							};
							Logger.instance().println(params);
							// The int is mapped through BackupCopyInterface.getEnumByValue, and
							// the result is used at END_ITEM only when it is not null.
							backupCopyInterface = BackupCopyInterface.getEnumByValue(val);
						} else if (type == 10607) {
							String val = iterator.getUTFString();
							params = new Object[] {
									"ORACLE_BACKUP_ARCHIVE_LOG_DESTINATIONS=", val
							};
							Logger.instance().println(params);
							// Empty destination strings are dropped, so only non-empty paths reach
							// the node; the delete-log branch below does the same.
							if (val.length() > 0) {
								archiveLogDestList.add(val);
							}
						} else if (type == 10608) {
							String val = iterator.getUTFString();
							params = new Object[] {
									"ORACLE_DELETE_ARCHIVE_LOG_DESTINATIONS =", val
							};
							Logger.instance().println(params);
							if (val.length() > 0) {
								deleteLogDestList.add(val);
							}
						} else if (type == 22010) {
							int val = iterator.readInt();
							params = new Object[] {
									"SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=", val
							};
							Logger.instance().println(params);
							sub_client_backup_streams_set_item_for_snap_backup = val;
						} else if (type == 15354) {
							String val = iterator.getUTFString();
							params = new Object[] {
									"FLR_COMMON_BASE_FOLDER_ITEM=", val
							};
							Logger.instance().println(params);
							flrCommonBaseFolder = val;
						} else if (type == 9466) {
							flrDataVerificationBeforeSync = (iterator.readInt() == 1);
							params = new Object[] {
									"FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM=",
									flrDataVerificationBeforeSync
							};
							Logger.instance().println(params);
						} else if (type == 15396) {
							flrBlockSizeForHash = iterator.readInt();
							params = new Object[] {
									"HASH_BLOCK_SIZE_ITEM=", flrBlockSizeForHash
							};
							Logger.instance().println(params);
						} else if (type == 15395) {
							flrMinFileSizeForHash = iterator.readInt();
							params = new Object[] {
									"HASH_MIN_FILE_SIZE_ITEM=", flrMinFileSizeForHash
							};
							Logger.instance().println(params);
						} else if (type == 10192) {
							flrArchiveLogSecondCopy = (iterator.readInt() == 1);
							params = new Object[] {
									"ORACLE_ARCHLOG_SECOND_COPY_ITEM=", flrArchiveLogSecondCopy
							};
							Logger.instance().println(params);
						} else if (type == 15356) {
							// Three bits of the replication options are tested: 0x4000 turns
							// journaling off, 0x80000 turns snapshot creation off, and 0x800000
							// turns hardware snapshot on. For example, 0x804000 sets journaling
							// false, leaves snapshot true and sets hardware true. Each bit moves
							// its flag only one way, and these flags are not reset at END_ITEM.
							flrFileReplicationOptionsItem = iterator.readInt();
							// no journal for DDR
							if (((flrFileReplicationOptionsItem & 0x4000)
									== 0x4000)) {
								flrUseJournalForDdr = false;

							}
							// no snapshot
							if (((flrFileReplicationOptionsItem & 0x80000)
									== 0x80000)) {
								flrCVFileReplOptNoSnapshotForDdr = false;
							}
							// use hardware snapshot
							if (((flrFileReplicationOptionsItem & 0x800000)
									== 0x800000)) {
								flrUseHardwareSnapshotSystemState = true;
							}
							params = new Object[] {
									"CV_FILE_REPL_OPT_NO_JOURNAL_FOR_DDR=", flrUseJournalForDdr
							};
							Logger.instance().println(params);
							params = new Object[] {
									"CV_FILE_REPL_NO_SNAPSHOT=", flrCVFileReplOptNoSnapshotForDdr

							};
							Logger.instance().println(params);
							params = new Object[] {
									"FLR_USE_HARDWARE_SNAPSHOT_SYSTEM_STATE=", flrUseHardwareSnapshotSystemState

							};
							Logger.instance().println(params);
						} else if (type == 6614) {
							// Read with readBool, so this item is taken as a boolean, not
							// converted from an int.
							proxySqlIntegrY = iterator.readBool();
							params = new Object[] {
									"SQL_PROXY_USE (SNAP_INTEGRITY_CHECK)=", proxySqlIntegrY
							};
							Logger.instance().println(params);
						} else if (type == 9707) {
							// Exclusion from the SLA holds only for an int of exactly 1.
							excludeFromSla = iterator.readInt() == 1 ? true : false;
							params = new Object[] {
									"EXCLUDE_FROM_SLA = " + excludeFromSla
							};
							Logger.instance().println(params);
						} else {
							// Item types not listed above are skipped by their full declared size.
							iterator.skip(itemSize);
						}
					}
				} catch (IOException ioe) {
					// An IOException ends parsing: subclients already finished by END_ITEM stay
					// added, and the one being parsed is dropped.
					params = new Object[] { ioe };
					Logger.instance().println(params);
				}
				break;
			}
			// Message types other than 8 and 9 need no handling and are ignored.
			default:
				break;
		}
	}

}
