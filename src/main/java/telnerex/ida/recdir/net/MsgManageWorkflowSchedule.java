/*
 * Serializes backup tasks, replication backup tasks and schedules into a shared UTFOuputStream,
 * sends the request built from them, and blocks until the server answers. Each inner writer emits
 * a fixed sequence of typed items through write and reports through getNumItems how many top-level
 * items that sequence holds. Subclasses supply the finished payload through getRequestData and the
 * error display through showErrorMessage. sendRequest posts three messages tagged with a
 * per-request queue id and waits on this object's monitor. update receives that queue's messages,
 * records the outcome in result, then sets responseReceived and notifies to release the waiter.
 */
package telnerex.ida.recdir.net;

import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.snrconfig.ImportVssShadowData;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.BackupTaskItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Implements ObserverEx so that sendRequest can register this object on its MessageQueue and have
 * replies delivered to update.
 */
public abstract class MsgManageWorkflowSchedule implements ObserverEx,
	GUIMessageConstants {

    /**
     * Writes the items describing a backup task.
     */
    protected class BackupTaskWriter {

	private UTFOuputStream dataBuffer;

	private BackupTaskItem backupTask;

	/**
	 * Constructor for the BackupTaskWriter object
	 * 
	 * @param backupTask
	 *                the task to write
	 * @param dataBuffer
	 *                the stream to write to
	 */
	public BackupTaskWriter(BackupTaskItem backupTask,
		UTFOuputStream dataBuffer) {
	    this.backupTask = backupTask;
	    this.dataBuffer = dataBuffer;
	}

	/**
	 * Writes the backup task items to the data buffer.
	 * 
	 * @exception IOException
	 *                    if writing fails
	 */
	public void write() throws IOException {
	    // Each id starts at 0 and stays 0 when the matching component of the task is null, so a
	    // missing component goes out as zero rather than failing.
	    int clientId = 0;
	    int appId = 0;
	    int backupSetId = 0;
	    int subClientId = 0;
	    int instanceId = 0;
	    // Options are read once here and written raw into the set item; the log below reads
	    // getOptions again.
	    int options = backupTask.getOptions();
	    
	    if (backupTask.getClient() != null) {
		clientId = backupTask.getClient().getId();
	    }
	    if (backupTask.getApplication() != null) {
		appId = backupTask.getApplication().getId();
	    }
	    if (backupTask.getBackupSet() != null) {
		backupSetId = backupTask.getBackupSet().getId();
	    }
	    if (backupTask.getSubClient() != null) {
		subClientId = backupTask.getSubClient().getId();
	    }

	    // Items reach the stream in call order, which is the wire order; this item puts 0 in its
	    // id slot and carries the extended options in its name slot.
	    dataBuffer.writeIDNameItem(
		    2594, 0, backupTask
		    .getExtendedOptions());

	    if (backupTask.getInstance() != null) {
		instanceId = backupTask.getInstance().getId();
	    }

	    // Booleans travel as ID items holding 1 for true and 0 for false; the same encoding is
	    // used for the virtual mail slot flag below.
	    int id = backupTask.startJobInSuspendedState() ? 1 : 0;

	    dataBuffer.writeIDItem(
		    GUIMessageConstants.TASK_START_SUSPENDED_ITEM, id);

	    Object[] message = { "TASK_START_SUSPENDED_ITEM="
		    + GUIMessageConstants.TASK_START_SUSPENDED_ITEM + ", id="
		    + id };
	    Logger.instance().println(message);

	    boolean useDefaultPriority = backupTask.useDefaultPriority();
	    int newPriority = backupTask.getNewPriority();
	    dataBuffer.writeTaskPriorityItem(useDefaultPriority, newPriority);

	    //Send TM_DESTINATION_ITEM
	    IdIdNameItem destination = backupTask.getExportLocation();
	    // A null export location is replaced by ids 0 and a single-space name, so the destination
	    // item is always written and the item count stays fixed.
	    if (destination == null) {
		destination = new IdIdNameItem(0, 0, " ");		
	    }
	    dataBuffer.writeIDIDNameItem(GUIMessageConstants.TM_DESTINATION_ITEM,
		    destination);

	    message = new Object[] { 
		    "TM_DESTINATION_ITEM="
		    + GUIMessageConstants.TM_DESTINATION_ITEM + ", id1="
		    + Integer.toHexString(destination.getFirstId()) + ", id2="
		    + Integer.toHexString(destination.getSecondId()) + ", name="
		    + destination.getName() };
	    Logger.instance().println(message);

	    //Send TM_POLICY_INTRANSIT_ITEM
	    IdIdNameItem intransit = backupTask.getInTransitLocation();
	    // Same substitution as for the destination, so the in-transit item is always present.
	    if (intransit == null) {
		intransit = new IdIdNameItem(0, 0, " ");		
	    }
	    dataBuffer.writeIDIDNameItem(GUIMessageConstants.TM_POLICY_INTRANSIT_ITEM,
		    intransit);
	    message = new Object[] { 
		    "TM_POLICY_INTRANSIT_ITEM="
		    + GUIMessageConstants.TM_POLICY_INTRANSIT_ITEM + ", id1="
		    + Integer.toHexString(intransit.getFirstId()) + ", id2="
		    + Integer.toHexString(intransit.getSecondId()) + ", name="
		    + intransit.getName() };
	    Logger.instance().println(message);

	    
	    //Send USE_VMS_FOR_MEDIAMOVEMENT_ITEM
	    id = backupTask.useVirtualMailSlots() ? 1 : 0;
	    dataBuffer.writeIDItem(
		    GUIMessageConstants.USE_VMS_FOR_MEDIAMOVEMENT_ITEM, id);
	    message = new Object[] { "USE_VMS_FOR_MEDIAMOVEMENT_ITEM="
		    + GUIMessageConstants.USE_VMS_FOR_MEDIAMOVEMENT_ITEM + ", id="
		    + id };
	    Logger.instance().println(message);

	    //Send TM_MEDIA_STATUS_ITEM
	    int mediaStatus = backupTask.getMediaStatus();
	    dataBuffer.writeIDItem(
		    GUIMessageConstants.TM_MEDIA_STATUS_ITEM, mediaStatus);
	    message = new Object[] { "TM_MEDIA_STATUS_ITEM="
		    + GUIMessageConstants.TM_MEDIA_STATUS_ITEM + ", id="
		    + mediaStatus };
	    Logger.instance().println(message);

	    
	    int domainId = 0;
	    // The set item is written by hand: type, length, then eight ints in a fixed order (user,
	    // options, domain, client, application, instance, backup set, subclient); fields are
	    // positional, so reordering these writes changes their meaning.
	    dataBuffer.writeInt(GUIMessageConstants.BACKUP_TASK_SET_ITEM);
	    // 32 is the byte size of the eight ints that follow, at four bytes each.
	    int size = 32;
	    // The length field counts the pad as well, and writePadding after the last int appends
	    // exactly padLen bytes, so the declared length and the bytes written agree.
	    int padLen = UTFOuputStream.getPaddedLength(size);
	    dataBuffer.writeInt(size + padLen);
	    dataBuffer.writeInt(backupTask.getUserId());
	    dataBuffer.writeInt(options);
	    dataBuffer.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
	    dataBuffer.writeInt(clientId);
	    dataBuffer.writeInt(appId);
	    dataBuffer.writeInt(instanceId);
	    dataBuffer.writeInt(backupSetId);
	    dataBuffer.writeInt(subClientId);
	    dataBuffer.writePadding(padLen);

	    // The isLogging guard means the per-field messages are only built when logging is on.
	    if (Logger.instance().isLogging()) {
		Object[] messageArr = { "BACKUP_TASK_SET_ITEM" };
		Logger.instance().println(messageArr);

		Object[] messageSize = { "Sent Size: ", size };
		Logger.instance().println(messageSize);

		Object[] messageArr1 = { "Sent userId: ", backupTask.getUserId() };
		Logger.instance().println(messageArr1);

		Object[] messageArr2 = { "Sent options: 0x"
			+ (Integer.toHexString(backupTask.getOptions())) };
		Logger.instance().println(messageArr2);

		Object[] messageArr3 = { "Sent domainId: ", CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
		Logger.instance().println(messageArr3);

		Object[] messageArr4 = { "Sent clientId: ", clientId };
		Logger.instance().println(messageArr4);

		Object[] messageArr5 = { "Sent appId: ", appId };
		Logger.instance().println(messageArr5);

		Object[] messageArr6 = { "Sent instanceId: ", instanceId };
		Logger.instance().println(messageArr6);

		Object[] messageArr7 = { "Sent backupSetId: ", backupSetId };
		Logger.instance().println(messageArr7);

		Object[] messageArr8 = { "Sent subClientId: ", subClientId };
		Logger.instance().println(messageArr8);
	    }

	}

	/**
	 * Gets the numItems attribute of the BackupTaskWriter object
	 * 
	 * @return The numItems value
	 */
	public int getNumItems() {
	    // Eight matches the top-level writes in write(): extended options, start suspended,
	    // priority, destination, in-transit, virtual mail slots, media status and the set item.
	    int numItems = 8;
	    return numItems;
	}
    }

    /**
     * Writes the items describing a replication backup task.
     */
    protected class ReplicationBackupTaskWriter {

	private UTFOuputStream dataBuffer;

	private ReplicationBackupTaskItem backupTask;

	/**
	 * Constructor for the ReplicationBackupTaskWriter object
	 * 
	 * @param backupTask
	 *                the task to write
	 * @param dataBuffer
	 *                the stream to write to
	 */
	public ReplicationBackupTaskWriter(ReplicationBackupTaskItem backupTask,
		UTFOuputStream dataBuffer) {
	    this.backupTask = backupTask;
	    this.dataBuffer = dataBuffer;
	}

	/**
	 * Writes the replication backup task items to the data buffer.
	 * 
	 * @exception IOException
	 *                    if writing fails
	 */
	public void write() throws IOException {
	    // Zero defaults mirror BackupTaskWriter; here client, application, backup set and
	    // subclient are read without their own null checks.
	    int clientId = 0;
	    int appId = 0;
	    int backupSetId = 0;
	    int subClientId = 0;
	    int options = 0;
	    int userId = 0;
	    if (backupTask != null) {
		clientId = backupTask.getClient().getId();
		appId = backupTask.getApplication().getId();
		backupSetId = backupTask.getBackupSet().getId();
		subClientId = backupTask.getSubClient().getId();
		options = backupTask.getOptions();
		userId = backupTask.getUserId();

	    }
	    // The priority item is the first item of this sequence.
	    boolean useDefaultPriority = backupTask.useDefaultPriority();
	    int newPriority = backupTask.getNewPriority();
	    dataBuffer.writeTaskPriorityItem(useDefaultPriority, newPriority);

	    // The mount flag goes out as a boolean item, unlike the 1/0 ID items used elsewhere in
	    // this method.
	    dataBuffer.writeBooleanItem(
		    11832, backupTask
		    .isDestinationMounted());

	    // The mapping built by getSourceDestMapByteArray is sent as a name item and logged as
	    // REPLICA_SRC_DEST_MAPPING_ITEM.
	    byte[] byteArray = getSourceDestMapByteArray();
	    dataBuffer.writeNameItem(
		    9076, byteArray);
	    Object[] message = new Object[] { "REPLICA_SRC_DEST_MAPPING_ITEM sent" };
	    Logger.instance().println(message);

	    int id = backupTask.makeShadowTransportable() ? 1 : 0;
	    dataBuffer.writeIDItem(
		    GUIMessageConstants.QR_TRANSPORTABLE_SNAP_ITEM, id);
	    message = new Object[] { "QR_TRANSPORTABLE_SNAP_ITEM="
		    + GUIMessageConstants.QR_TRANSPORTABLE_SNAP_ITEM + ", id="
		    + id };
	    Logger.instance().println(message);

	    // When VSS shadow data exists, this block writes exactly four items (clear read-only, map,
	    // execution host, import flag), matching the four that getNumItems adds.
	    ImportVssShadowData vssShadowData = backupTask.getVssShadowData();
	    if(vssShadowData != null)
	    {
		id = vssShadowData.clearReadOnly ? 1 : 0;
		dataBuffer.writeIDItem(
			GUIMessageConstants.QR_CLEAR_READ_ONLY_FLAG_ITEM, id);	    
		message = new Object[] { "QR_CLEAR_READ_ONLY_FLAG_ITEM="
		+ GUIMessageConstants.QR_CLEAR_READ_ONLY_FLAG_ITEM + ", id="
		+ id };
		Logger.instance().println(message);

		byteArray = vssShadowData.getSrcDestArray();
		dataBuffer.writeNameItem(
			GUIMessageConstants.QR_SRC_DEST_MAP_ITEM, byteArray);
		message = new Object[] { "QR_SRC_DEST_MAP_ITEM="
			+ GUIMessageConstants.QR_SRC_DEST_MAP_ITEM + ", name="
			+ byteArray + ", map=" + vssShadowData.srcDestDataList};
		Logger.instance().println(message);

		// The execution host id comes from getClientID and its name from getName, both on the
		// shadow data's executionHost.
		id = vssShadowData.executionHost.getClientID();
		String name = vssShadowData.executionHost.getName();
		dataBuffer.writeIDNameItem(GUIMessageConstants.QR_IMPORT_VSS_EXEC_HOST_ITEM, 
			id, name);
		message = new Object[] {"QR_IMPORT_VSS_EXEC_HOST_ITEM="
				+ GUIMessageConstants.QR_IMPORT_VSS_EXEC_HOST_ITEM 
				+ ", id=" + id + ", name=" + name };
		Logger.instance().println(message);

		id = vssShadowData.isImportShadow() ? 1 : 0;	
		dataBuffer.writeIDItem(
			GUIMessageConstants.QR_IMPORT_SNAP_ITEM, id);
		message = new Object[] { "QR_IMPORT_SNAP_ITEM="
			+ GUIMessageConstants.QR_IMPORT_SNAP_ITEM + ", id="
			+ id };
		Logger.instance().println(message);
	    }
	    // The activate-snapshot flag is written whether or not shadow data exists.
	    id = backupTask.isActivateSnapshot() ? 1 : 0;	
	    dataBuffer.writeIDItem(
		    GUIMessageConstants.QR_ACTIVATE_SNAP_PHASE_ITEM, id);	    
	    message = new Object[] { "QR_ACTIVATE_SNAP_PHASE_ITEM="
		    + GUIMessageConstants.QR_ACTIVATE_SNAP_PHASE_ITEM + ", id="
		    + id };
	    Logger.instance().println(message);
	    
	    // Uses the same item type as the VSS execution host, so when both conditions hold this
	    // type appears twice in one request.
	    if(isSendEExecHostItem())	// EMC SnapView policies send the workflow mount host
	    {
		IdNameItem eExecHostIdNameItem = backupTask.getWorkflowMountHost();
		dataBuffer.writeIDNameItem(GUIMessageConstants.QR_IMPORT_VSS_EXEC_HOST_ITEM, 
			eExecHostIdNameItem.getId(), eExecHostIdNameItem.getName());
		message = new Object[] { "QR_IMPORT_VSS_EXEC_HOST_ITEM="
				+ GUIMessageConstants.QR_IMPORT_VSS_EXEC_HOST_ITEM + ", id="
				+ eExecHostIdNameItem.getId() + ", name=" + eExecHostIdNameItem.getName() };
		Logger.instance().println(message);
	    }
	    
	    // The length is written as 32, for the eight ints that follow, with no padding; the
	    // instance slot is always 0 here.
	    dataBuffer.writeInt(GUIMessageConstants.BACKUP_TASK_SET_ITEM);
	    dataBuffer.writeInt(32);
	    dataBuffer.writeInt(userId);
	    dataBuffer.writeInt(options);
	    dataBuffer.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
	    dataBuffer.writeInt(clientId);
	    dataBuffer.writeInt(appId);
	    dataBuffer.writeInt(0);
	    dataBuffer.writeInt(backupSetId);
	    dataBuffer.writeInt(subClientId);

	    message = new Object[] { "BACKUP_TASK_SET_ITEM="
		    + GUIMessageConstants.BACKUP_TASK_SET_ITEM + ", options=0x"
		    + (Integer.toHexString(options)) + ", clientId="
		    + clientId + ", appId=" + appId + ", backupSetId="
		    + backupSetId + ", subClientId=" + subClientId };
	    Logger.instance().println(message);
	}
	
	// Fields in the map are separated by byte 21
	private byte[] getSourceDestMapByteArray() throws IOException
	{
	    // Builds a flag followed by fields separated by byte 21: "0" alone means no mapping, "1"
	    // means mapping data follows. Pairs (3, 5, "E:") and (4, 6, "F:") give
	    // "1",21,"3",21,"5",21,"E:",21,"4",21,"6",21,"F:",21; each field, the last one included,
	    // is followed by a separator.
	    byte[] bytes = null;
	    // For a previous incremental update, the already encoded bytes from getSrcDestBytesArr are
	    // copied unchanged after "1" and one separator; this method adds no separators inside or
	    // after them.
	    if(backupTask.areMultipleIncrementalUpdatesApplicable())
	    {
		byte[] hasMultiLink = "1".getBytes();
		byte[] controlByte = new byte[]{21};
		byte[] srcDestBytesArr = backupTask.getMultipleIncrementalUpdateData().getSrcDestBytesArr();
		// The buffer length is the exact sum of the three parts, so the three copy loops fill it
		// with no gaps, advancing the shared index.
		bytes = new byte[hasMultiLink.length + controlByte.length + srcDestBytesArr.length];

		int index = 0;
		for(int i = 0; i < hasMultiLink.length; ++i, ++index)
		{
		    bytes[index] = hasMultiLink[i];
		}

		for (int i = 0; i < controlByte.length; ++i, ++index) {
		    bytes[index] = controlByte[i];
		}

		for (int i = 0; i < srcDestBytesArr.length; ++i, ++index) {
		    bytes[index] = srcDestBytesArr[i];
		}
		Object[] message = { "Sending source destination map of a previous incremental update, map="+new String(bytes) };
		Logger.instance().println(message);
	    }
	    else
	    {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		// A null vector and an empty vector are treated alike and produce the single byte for "0".
		if (backupTask.sourceDestinationPairs == null || backupTask.sourceDestinationPairs.size() == 0) // no replication
		// components
		{
		    byteStream.write("0".getBytes());
		    Object[] message = { "NULL Source Dest map" };
		    Logger.instance().println(message);

		} else {
		    byteStream.write("1".getBytes());
		    Object[] message = { "Source Dest map present, size="+backupTask.sourceDestinationPairs.size() };
		    Logger.instance().println(message);

		    byteStream.write(21);
		    // The raw Vector is cast to Vector of IdIdNameItem; a non-matching element would fail
		    // with ClassCastException inside this loop.
		    for (IdIdNameItem item : (Vector<IdIdNameItem>) (Vector) backupTask.sourceDestinationPairs) {
			// Ids are written as decimal text, not as binary ints, and getBytes uses the platform
			// default charset.
			byteStream.write(Integer.toString(item.getFirstId()).getBytes());
			byteStream.write(21);
			byteStream.write(Integer.toString(item.getSecondId()).getBytes());
			byteStream.write(21);
			byteStream.write(item.getName().getBytes());
			byteStream.write(21);

			message = new Object[] { "first id" + item.getFirstId() + ", second id=" + item.getSecondId() + ", mount point=" + item.getName() };
			Logger.instance().println(message);
		    }
		}
		// Only the pairs branch uses the byte stream; the incremental branch has already filled
		// bytes directly.
		bytes = byteStream.toByteArray();
	    }

	    return bytes;
	}

	/**
	 * Gets the numItems attribute of the ReplicationBackupTaskWriter object
	 * 
	 * @return The numItems value
	 */
	public int getNumItems() {
	    // Six covers priority, mount flag, mapping, transportable, activate and the set item,
	    // which write() emits in every case.
	    int numItems = 6;
	    ImportVssShadowData vssShadowData = backupTask.getVssShadowData();
	    if(vssShadowData != null)
	    {
		numItems += 4;
	    }
	    if(isSendEExecHostItem())	// EMC SnapView policies send the workflow mount host
	    {
		numItems++;
	    }
	    return numItems;
	}
	
	/**
	 * True only when a replication policy exists, it uses the SnapView engine and a workflow mount
	 * host is set. Both write() and getNumItems call this, so the extra host item and the count
	 * stay in step.
	 */
	private boolean isSendEExecHostItem() {
	    ReplicationPolicy qrPolicy = backupTask.getQrPolicy();
	    if(qrPolicy == null)
	    {
		return false;
	    }

	    if(qrPolicy.usesEmcSnapViewEngine())
	    {
		IdNameItem hostItem = backupTask.getWorkflowMountHost();
		if(hostItem != null)
		{
		    return true;
		}
	    }		
	    
	    return false;
	}
    }

    /**
     * Writes the items describing a schedule.
     */
    protected class ScheduleViewWriter {

	private UTFOuputStream dataBuffer;

	private ScheduleViewItem sch;

	/**
	 * Constructor for the ScheduleViewWriter object
	 * 
	 * @param sch
	 *                the schedule to write
	 * @param dataBuffer
	 *                the stream to write to
	 */
	public ScheduleViewWriter(ScheduleViewItem sch, UTFOuputStream dataBuffer) {
	    this.sch = sch;
	    this.dataBuffer = dataBuffer;
	}

	/**
	 * Writes the schedule items to the data buffer.
	 * 
	 * @exception IOException
	 *                    if writing fails
	 */
	public void write() throws IOException {
	    // Send TIME_ZONE_ITEM
	    IdIdNameItem item = sch.getTimeZoneItem();
	    // getTimeZoneItem is called again here rather than reusing item; the logged value and the
	    // written value come from separate calls.
	    dataBuffer.writeIDIDNameItem(2626,
		    sch.getTimeZoneItem());
	    Object[] message = { "TIME_ZONE_ITEM = "
		    + item.toString() };
	    Logger.instance().println(message);

	    // The set item is framed by hand: type, then a length of 84 plus the pad. Padding is
	    // written only at the very end, after the ten values, the advanced options and the
	    // calendar id, so all of these lie inside the declared length.
	    dataBuffer.writeInt(4060);
	    int size = 84;
	    int padLen = UTFOuputStream.getPaddedLength(size);
	    dataBuffer.writeInt(size + padLen);

	    // Eight schedule properties in fixed positional order, followed by the value slots.
	    dataBuffer.writeInt(sch.getId());
	    dataBuffer.writeInt(sch.getMode());
	    dataBuffer.writeInt(sch.getType());
	    dataBuffer.writeInt(sch.getFireIfMissedProperty());
	    dataBuffer.writeInt(sch.getCanBeDeletedProperty());
	    dataBuffer.writeInt(sch.getReadWriteProperty());
	    dataBuffer.writeInt(sch.getIsReportedProperty());
	    dataBuffer.writeInt(sch.getIsSingletonProperty());

	    if (Logger.instance().isLogging()) {
		Object[] messageArr = { "SCHEDULE_VIEW_SET_ITEM" };
		Logger.instance().println(messageArr);

		Object[] messageSize = { "Sent Size: ", size };
		Logger.instance().println(messageSize);

		Object[] messageArr1 = { "Sent id: ", sch.getId() };
		Logger.instance().println(messageArr1);

		Object[] messageArr2 = { "Sent mode: 0x",
			Integer.toHexString(sch.getMode()) };
		Logger.instance().println(messageArr2);

		Object[] messageArr3 = { "Sent type: ", sch.getType() };
		Logger.instance().println(messageArr3);

		Object[] messageArr4 = { "Sent fireIfMissed: ",
			sch.getFireIfMissedProperty() };
		Logger.instance().println(messageArr4);

		Object[] messageArr5 = { "Sent canBeDeleted: ",
			sch.getCanBeDeletedProperty() };
		Logger.instance().println(messageArr5);

		Object[] messageArr6 = { "Sent canBeEdited: ",
			sch.getReadWriteProperty() };
		Logger.instance().println(messageArr6);

		Object[] messageArr7 = { "Sent isReported: ",
			sch.getIsReportedProperty() };
		Logger.instance().println(messageArr7);

		Object[] messageArr8 = { "Sent isSingleton: ",
			sch.getIsSingletonProperty() };
		Logger.instance().println(messageArr8);
	    }
	    // Exactly ten values are always sent, indices 0 through 9, whatever the schedule type.
	    for (int i = 0; i < 10; i++) {
		dataBuffer.writeInt(sch.getValue(i));
		Object[] messageValue = { "Sent value[", i, "]: ",
			sch.getValue(i) };
		Logger.instance().println(messageValue);
	    }
	    // send advanced options
	    sch.getAdvancedOptions().writeToStream(dataBuffer);

	    // send custom calendar
	    dataBuffer.writeInt(sch.getCustomCalendar().getId());
	    // Only the calendar id goes on the wire; its name appears only in the log.
	    Object[] message1 = { "Sent custom calendar: " + ", id=" + sch.getCustomCalendar().getId() + ", name=" + sch.getCustomCalendar().getName() };
	    Logger.instance().println(message1);
	    
	    // Closes the set item with the pad computed from the declared size.
	    dataBuffer.writePadding(padLen);
	}

	/**
	 * Gets the numItems attribute of the ScheduleViewWriter object
	 * 
	 * @return The numItems value
	 */
	public final int getNumItems() {
	    // Two items: the time zone item and the schedule set item.
	    int numItems = 2;

	    return numItems;

	}
    }

    /**
     * Outcome of the request, written by update before it sets responseReceived inside the
     * monitor, and returned by sendRequest.
     */
    private boolean result = false;

    /**
     * Set true by update inside a synchronized block; sendRequest loops on it while waiting on
     * this object's monitor.
     */
    private boolean responseReceived = false;

    /**
     * Supplies the payload of the second message; sendRequest calls it once per request, after the
     * first message has been sent.
     */
    protected abstract byte[] getRequestData();

    /**
     * Sends the request and blocks until the response arrives.
     * 
     * @return true if the server accepted the request
     */
    protected boolean sendRequest() {
	// A new queue per call. This object is registered as its observer before the queue is handed
	// to the network thread, so update is already listening when traffic on the queue starts.
	MessageQueue msgQueue = new MessageQueue(getContext());
	msgQueue.addObserver(this, new Observer[0]);

	CommCellRuntimeContext.instance(getContext()).getNetworkThread()
		.addMessageQueue(msgQueue);

	// The queue id goes into all three messages, which ties them and the reply to this queue.
	int id = msgQueue.getId();
	byte[] data = new byte[0];

	// The first and third messages carry an empty array; only the second carries the request
	// payload, and all three are sent in this order.
	GUIMessage startJobMsg = new GUIMessage(getContext(),
		46, 1141,
		id, data);
	Object[] message = { startJobMsg };
	Logger.instance().println(message);
	startJobMsg.sendSub();

	GUIMessage setRequestMsg = new GUIMessage(getContext(),
		47, 1141,
		id, getRequestData());
	Object[] message1 = { setRequestMsg };
	Logger.instance().println(message1);
	setRequestMsg.sendSub();

	GUIMessage closeIteratorMsg = new GUIMessage(getContext(),
		48, 1141,
		id, data);
	Object[] message2 = { closeIteratorMsg };
	Logger.instance().println(message2);
	closeIteratorMsg.sendSub();

	// The loop re-checks the flag after each wakeup. An interrupt is swallowed, so only
	// responseReceived ends the wait, and update must run on another thread or the wait never
	// returns.
	synchronized (this) {
	    while (!responseReceived) {
		try {
		    this.wait();
		} catch (InterruptedException e) {
		    // no-op
		}
	    }
	}
	// Because update writes result before the synchronized block that sets the flag, and this
	// thread reacquires the same monitor, the value read here is the one update stored.
	return result;
    }

    /**
     * Shows an error returned by the server.
     * 
     * @param message
     *                the error text
     */
    protected abstract void showErrorMessage(String message);

    /**
     * Handles items received for the request.
     * 
     * @param observable
     *                the message queue
     * @param object
     *                the received iterator
     */
    @Override
    public void update(Observable observable, Object object) {
	// The cast expects every notification object to be a GUIMessageIterator; any other type throws
	// ClassCastException here.
	GUIMessageIterator iterator = (GUIMessageIterator) object;
	IdNameItem idNameItem;
	int type = iterator.getType();
	// Only type 9 messages are examined; every other type is ignored.
	switch (type) {
	case 9:
	    try {
		int noOfItems = iterator.getNoOfItems();
		Object[] message0 = { "noOfItems=" + noOfItems };
		Logger.instance().println(message0);

		// Every item is logged with its type and size, but only type 2051 items change state;
		// others are skipped.
		while (iterator.next()) {
		    int groupType = iterator.getItemType();
		    int groupSize = iterator.getItemSize();
		    Object[] message1 = { "Received type=" + groupType + "; size=" + groupSize };
		    Logger.instance().println(message1);
		    if (groupType == 2051) {
			idNameItem = iterator.getIdNameItem();
			// Id 0 means failure: result becomes false and the name is passed to showErrorMessage
			// as the error text. Any other id, for example 7, sets result to true.
			if (idNameItem.getId() == 0) {
			    result = false;
			    showErrorMessage(idNameItem.getName());
			} else {
			    result = true;
			}
			Object[] messageResponse = { "RESPONSE_ITEM=" + groupType + ", id=" + idNameItem.getId() + ", name=" + idNameItem.getName() };
			Logger.instance().println(messageResponse);
			// Each matching item sets the flag and wakes all waiters, so sendRequest returns with
			// the last outcome stored.
			synchronized (this) {
			    responseReceived = true;
			    this.notifyAll();
			}
		    }
		}
	    } catch (IOException x) {
		// On IOException the stack trace is printed and processing of this message stops without
		// setting responseReceived.
		x.printStackTrace();
	    }
	    break;
	default:
	    break;
	}
    }
}
