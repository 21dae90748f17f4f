/*
 * Turns a server response into subclient template objects and appends each finished template to a
 * list supplied by the caller. The base observer makes the calls; processData walks the message
 * item by item and switches on each numeric item tag. Each case fills the current
 * SubclientTemplate from the item's payload, and most cases also log what they read. An item
 * tagged 2052 closes the current template: it is appended to the list, and a fresh template with
 * the same policy id takes its place. A timestamp item sets a field that belongs to the whole
 * response, which getTimestamp exposes after parsing, and readUserName decrypts one encrypted
 * item.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.components.StringPath;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DiskCleanupFileTypes;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Response observer that parses a list of subclient templates.
 */

public class SubclientTemplatesListObserver extends DataResponseObserver {

    /**
     * This is the same list handed to the base constructor. Templates are appended to it in the
     * order their closing 2052 items arrive, so the caller sees the results through its own
     * reference.
     */
    private List subclientTemplates;
    /**
     * Copied into every template this observer creates, so all templates from one response carry
     * the same policy id.
     */
    private int policyId;
    /**
     * Used only for content filter items (tag 2017 with id 1), where its representative
     * application type decides how a path string becomes a StringPath. A null value throws a
     * NullPointerException there, and the catch clauses in processData do not handle it.
     */
    private FileSystemType fsType;
    /**
     * Holds the value of the last 15978 item, whichever template it arrived in. Later items
     * overwrite earlier ones, and the value stays 0 if none arrives.
     */
    private int timeStamp;

    /**
     * Stores the arguments without checking them; the list must be mutable because processData
     * calls add on it.
     */
    public SubclientTemplatesListObserver(List subclientTemplates, IContext context, int policyId,
            FileSystemType fsType) {
        super(context, subclientTemplates);
        this.subclientTemplates = subclientTemplates;
        this.policyId = policyId;
        this.fsType = fsType;
    }

    /**
     * Nothing is prepared before data arrives; all parsing state is created inside processData.
     */
    @Override
    protected void processBegin(GUIMessageIterator itr) {
    }

    /**
     * Reads every remaining item in one pass. Each case takes the payload through the matching
     * iterator reader and then stores it on the current template, logs it, or drops it. Only tag
     * 2052 completes a template, so fields read after the last 2052 item stay on a local template
     * that this method never adds to the list.
     */
    @Override
    protected void processData(GUIMessageIterator messageIterator) {
        int numberOfItems;

        // The first template exists before any item is read, so fields that arrive ahead of the
        // first 2052 item land on it.
        SubclientTemplate template = new SubclientTemplate();
        template.setSubclientPolicyId(policyId);

        // The announced item count is only logged; the loop below stops when next() returns false,
        // not after this many items.
        numberOfItems = messageIterator.getNoOfItems();

        Object ret[] = new Object[] { "noOfItems=", numberOfItems };
        Logger.instance().println(ret);

        try {
            // The loop also ends when any reader throws an IOException or SecurityException, and
            // templates already appended stay in the list.
            while (messageIterator.next()) {
                int tag = messageIterator.getItemType();
                // Only the encrypted user-name case (2401) uses the item size, to size the buffer
                // it reads into.
                int datalen = messageIterator.getItemSize();
                switch (tag) {

                    case 2052: {
                        // start of the next subclient: store the current one
                        messageIterator.skip(4);

                        // The template must be appended before the reference is replaced, or its
                        // fields would be lost. The replacement starts empty except for the policy
                        // id.
                        subclientTemplates.add(template);
                        template = new SubclientTemplate();
                        template.setSubclientPolicyId(this.policyId);
                        break;
                    }

                    // Sets the id and name of the template itself; a later 2013 item before the
                    // next 2052 overwrites both.
                    case 2013: {
                        IdNameItem diskItem = messageIterator.getIdNameItem();
                        int id = diskItem.getId();
                        String name = diskItem.getName();
                        template.setId(id);
                        template.setName(name);

                        ret = new Object[] { "SubClientName = ", name, " Id = ", id };
                        Logger.instance().println(ret);

                        break;
                    }

                    // Only logged; nothing from this item reaches the template. The same is true
                    // of the 2015 case below.
                    case 1982: {
                        IdIdNameItem diskItem = messageIterator.getIdIdNameItem();
                        ret = new Object[] { "BILLABLE_DEPARTMENT_ITEM  = ", diskItem };
                        Logger.instance().println(ret);
                        break;
                    }

                    // The id/name pair is stored unchanged as the template's storage policy.
                    case 2014: {
                        IdNameItem diskItem = messageIterator.getIdNameItem();
                        ret = new Object[] { "Data Archive Group = " + diskItem };
                        Logger.instance().println(ret);
                        template.setStoragePolicy(diskItem);
                        break;
                    }

                    case 2015: {
                        IdNameItem diskItem = messageIterator.getIdNameItem();
                        ret = new Object[] { "Index Archive Group = " + diskItem };
                        Logger.instance().println(ret);
                        break;
                    }
                    // From here to the 9594 case, each retention integer is stored unchanged
                    // through its setter and then logged, except case 9773, which stores a flag.
                    case 9761: {
                        int readInt = messageIterator.readInt();
                        template.setExtendStoragePolicyRetention(readInt);
                        ret = new Object[] { "EXTENDED_STORAGE_POLICY_RETENTION_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9764: {
                        int readInt = messageIterator.readInt();
                        template.setSubclientPolicyRetention(readInt);
                        ret = new Object[] { "SUBCLIENT_POLICY_RETENTION_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 16046: {
                        int readInt = messageIterator.readInt();
                        template.setPastExpiryDays(readInt);
                        ret = new Object[] { "PAST_EXPIRY_DAYS_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9766: {
                        int readInt = messageIterator.readInt();
                        template.setArchiveRetentionMode(readInt);
                        ret = new Object[] { "ARCHIVE_RETENTION_MODE_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 16210: {
                        int readInt = messageIterator.readInt();
                        template.setRetentionForDelStubsInDays(readInt);
                        ret = new Object[] { "SUB_CLIENT_RETENTION_DAYS_USER_DELETED_STUB = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9762: {
                        int readInt = messageIterator.readInt();
                        template.setSourceDiskRetainItem(readInt);
                        ret = new Object[] { "RETAIN_ON_SOURCE_INDEFINITELY_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9763: {
                        int readInt = messageIterator.readInt();
                        template.setOlderVersion(readInt);
                        ret = new Object[] { "KEEP_OLDER_VERSIONS_FOR_DAYS_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Only the value 1 turns redundancy on; 0, 2 or -1 all store false.
                    case 9773: {
                        int retentionPercent = messageIterator.readInt();
                        template.setEnableRedundancyForDataBackedup(retentionPercent == 1);
                        ret = new Object[] { "ENABLE_REDUNDANCY_FOR_DATA_BACKEDUP_ITEM = " + retentionPercent };
                        Logger.instance().println(ret);
                        break;
                    }
                    // The synthetic full settings come as a version count, followed by day counts
                    // for regular items and for deleted items.
                    case 9583: {
                        int readInt = messageIterator.readInt();
                        template.setNumberOfSynFullVesrion(readInt);
                        ret = new Object[] { "SUB_CLIENT_NUMBER_OF_SYNTH_FULL_VERSIONS_ITEM=" + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9593: {
                        int readInt = messageIterator.readInt();
                        template.setRetentionForOldSynthFullVersionInDays(readInt);
                        ret = new Object[] { "SUB_CLIENT_NUMBER_OF_DAYS_SYNTH_FULL_REGULAR_ITEM=" + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9594: {
                        int readInt = messageIterator.readInt();
                        template.setRetentionForDelItemsInSynthFullVersionInDays(readInt);
                        ret = new Object[] { "SUB_CLIENT_NUMBER_OF_DAYS_SYNTH_FULL_DELETED_ITEM=" + readInt };
                        Logger.instance().println(ret);
                        break;
                    }

                    // Daily, weekly and monthly retain periods are each stored as received and
                    // logged.
                    case 9823: {
                        int readInt = messageIterator.readInt();
                        template.setRetainPerDayPeriod(readInt);
                        ret = new Object[] { "RETAIN_DAILY_VERSION_PERIOD_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9824: {
                        int readInt = messageIterator.readInt();
                        template.setRetainPerWeekPeriod(readInt);
                        ret = new Object[] { "RETAIN_WEEKLY_VERSION_PERIOD_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9825: {
                        int readInt = messageIterator.readInt();
                        template.setRetainPerMonthPeriod(readInt);
                        ret = new Object[] { "RETAIN_MONTHLY_VERSION_PERIOD_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Cases 16079, 16080 and 16096 fill one object obtained from the template's
                    // getter: first id, second id and then name. They can arrive in any order
                    // within a template, but they depend on that getter returning a non-null
                    // object.
                    case 16079: {
                        int readInt = messageIterator.readInt();
                        template.getOnlyBackupFilesCreatedOrModifiedOnAndAfter().setFirstId(readInt);
                        ret = new Object[] { "ONLY_BACKUP_FILES_CREATEDORMODIFIED_ONAND_AFTER_ITEM=" + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 16080: {
                        int readInt = messageIterator.readInt();
                        template.getOnlyBackupFilesCreatedOrModifiedOnAndAfter().setSecondId(readInt);
                        ret = new Object[] { "ONLY_BACKUP_FILES_CREATEDORMODIFIED_ONAND_AFTER_DATE_ITEM=" + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 16096: {
                        String readStr = messageIterator.getUTFString();
                        template.getOnlyBackupFilesCreatedOrModifiedOnAndAfter().setName(readStr);
                        ret = new Object[] { "BACKUP_FILE_TIMEZONE_NAME_ITEM=" + readStr };
                        Logger.instance().println(ret);
                        break;
                    }
                    // These four tags carry an id/name pair that is read and then discarded.
                    case 8046:
                    case 8524:
                    case 8525:
                    case 8526: {
                        // read and ignored
                        messageIterator.getIdNameItem();
                        break;
                    }

                    // Cases 2390 to 2393 keep only the name from the id/name pair, as the command
                    // for the matching pre/post scan or backup step; the id appears only in the
                    // log.
                    case 2390: {
                        IdNameItem itNmItm = messageIterator.getIdNameItem();
                        template.setPreScanProcess(itNmItm.getName());
                        ret = new Object[] { "preIfind=", itNmItm };
                        Logger.instance().println(ret);
                        break;
                    }

                    case 2391: {
                        IdNameItem itemData = messageIterator.getIdNameItem();
                        template.setPostScanProcess(itemData.getName());
                        ret = new Object[] { "postIfind=", itemData };
                        Logger.instance().println(ret);
                        break;
                    }

                    case 2392: {
                        IdNameItem beforeBkpInfo = messageIterator.getIdNameItem();
                        template.setPreBackupProcess(beforeBkpInfo.getName());
                        ret = new Object[] { "preBackup=", beforeBkpInfo };
                        Logger.instance().println(ret);
                        break;
                    }

                    case 2393: {
                        IdNameItem afterBackupInfo = messageIterator.getIdNameItem();
                        template.setPostBackupProcess(afterBackupInfo.getName());
                        ret = new Object[] { "postBackup=", afterBackupInfo };
                        Logger.instance().println(ret);
                        break;
                    }

                    // The id of a filter item selects its kind: 1 is a content path, 2 an
                    // inclusion filter and 3 an exclusion filter. Any other id is logged and
                    // otherwise ignored.
                    case 2017: {
                        IdNameItem idname = messageIterator.getIdNameItem();
                        ret = new Object[] { "SUB_CLIENT_FILTER_ITEM = " + idname };
                        Logger.instance().println(ret);
                        int id = idname.getId();
                        if (id == 1) {
                            // content item
                            StringPath item = StringPath.getStringPath(fsType.getRepresentativeAppType(),
                                    idname.getName(), true);

                            // A null StringPath and the three special paths, compared by their
                            // full string form, are kept out of the content list. For example, an
                            // item naming [OCS] adds nothing, while any other path is added in
                            // arrival order.
                            if ((item != null)
                                && (!"\\[System State]".equals(item.toString()))
                                && (!"\\[System State BCD]".equals(item.toString()))
                                && (!"\\[OCS]".equals(item.toString()))) {
                                template.addContent(item);
                            }
                        }
                        // These are separate if statements, but an id can match only one of them.
                        if (id == 3) {
                            // exclusion item
                            template.addExclusionFilter(idname.getName());
                        }
                        if (id == 2) {
                            // inclusion item
                            template.addInclusionFilter(idname.getName());
                        }
                        break;
                    }
                    // The raw integer is stored unchanged; unlike the cases that compare with 1,
                    // it is not turned into a boolean here.
                    case 9297: {
                        template.setIncludeGlobalFilters(messageIterator.readInt());
                        break;
                    }
                    // The log reads the value back through getBufferSize, so it shows what the
                    // template stored.
                    case 9445: {
                        template.setBufferSize(messageIterator.readInt());
                        ret = new Object[] { "READ_BUFFER_SIZE_ITEM", template.getBufferSize() };
                        Logger.instance().println(ret);
                        break;
                    }
                    // The agent count is logged first and then stored unchanged.
                    case 4165: {
                        int readInt = messageIterator.readInt();
                        ret = new Object[] { "NETWORK_AGENT_SET_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        template.setNetworkAgents(readInt);
                        break;
                    }
                    case 7460: {
                        int readInt = messageIterator.readInt();
                        template.setActivityControll(readInt);
                        ret = new Object[] { "ACTIVITY_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Several settings share one 64-bit flag word, and each setter receives
                    // whether its mask bit is set. For example, a word of 0x2008 sets use VSS
                    // (0x8) and run post scan (0x2000) to true and every other listed flag to
                    // false.
                    case 9055: {
                        long readLong = messageIterator.readLong();

                        template.setUseVSS((readLong & 0x8L) != 0);
                        template.setUseSystemStateVSS((readLong & 0x10000000L) != 0);
                        template.setUseQSnap((readLong & 0x400000L) != 0);
                        template.setEnableAppleDoubleSupport((readLong & 0x10000000000L) != 0);
                        template.setRunPostBackup((readLong & 0x4000L) != 0);
                        template.setRunPostScan((readLong & 0x2000L) != 0);
                        template.setSystemStateSubclient((readLong & 0x80L) != 0);
                        template.setAllowMultipleReaders((readLong & 0x80000L) != 0);
                        template.setDonotCreateStub((readLong & 0x800L) != 0);
                        template.setMigrateReadOnlyFiles((readLong & 0x2000000000000000L) != 0);
                        // This mask is the sign bit, so the flag is true exactly when the word is
                        // negative as a signed long.
                        template.setBkpOnlyFilesToBeArchived((readLong & 0x8000000000000000L) != 0);

                        // The following lines log the received word and some mask constants in
                        // binary for comparison by eye; they do not change the template.
                        ret = new Object[] { "SUBCLIENT_PROPERTIES_FLAGS_ITEM  = ", Long.toBinaryString(readLong) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.USE_SHADOW_COPY  = ",
                                Integer.toBinaryString(8) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.OVERRIDE_GLOBAL_FILTERS  = ",
                                Integer.toBinaryString(64) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.RUN_POST_BACKUP  = ",
                                Integer.toBinaryString(16384) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.RUN_POST_SCAN  = ",
                                Integer.toBinaryString(8192) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.SYSTEM_STATE_SUBCLIENT  = ",
                                Integer.toBinaryString(128) };
                        Logger.instance().println(ret);
                        ret = new Object[] {
                                "GUIMessage.ALLOW_MULTI_STREAM_WITHIN_DRIVE_OR_MOUNTPOINT  = ",
                                Integer.toBinaryString(524288) };
                        Logger.instance().println(ret);
                        ret = new Object[] { "GUIMessageConstants.APPLE_DOUBLE_SUPPORT  = ",
                                Long.toBinaryString(1099511627776L) };
                        Logger.instance().println(ret);

                        break;
                    }
                    // Follows the same pattern as the main flag word, for two extended flags under
                    // masks 0x400 and 0x200000.
                    case 9523: {
                        long readLongExtFlags = messageIterator.readLong();
                        ret = new Object[] { "GUIMessage.SUBCLIENT_PROPERTIES_FLAGS_EXTENDED_ITEM =",
                                readLongExtFlags };
                        Logger.instance().println(ret);
                        template.setDeletePST((readLongExtFlags & 0x400L) != 0);
                        template.setDiskCleanupModified(
                                (readLongExtFlags & 0x200000L) != 0);
                        break;
                    }
                    // The snapshot settings 9291, 9293 and 9299 store the source flag, the proxy
                    // pair and the engine id as received.
                    case 9291: {
                        template.setUseSourceForSnap(messageIterator.readInt());
                        break;
                    }
                    case 9293: {
                        template.setSnapProxyIdName(messageIterator.getIdNameItem());
                        break;
                    }
                    case 9299: {
                        template.setSelectedSnapEngineId(messageIterator.readInt());
                        break;
                    }
                    // Low and high disk space thresholds are stored as received; nothing here
                    // checks their order.
                    case 9051: {
                        template.setLowDiskSpace(messageIterator.readInt());
                        break;
                    }
                    case 9052: {
                        template.setHighDiskSpace(messageIterator.readInt());
                        break;
                    }
                    // The payload is an XML string decoded into an object. A null or empty string
                    // skips decoding, and a decoding exception is printed and swallowed. Only a
                    // decoded DiskCleanupFileTypes instance replaces the template's value; any
                    // other result leaves it unchanged.
                    case 9795: {
                        String xml = messageIterator.getUTFString();
                        ret = new Object[] { "DISK_CLEANUP_FILE_TYPES_XML_ITEM  = " + xml };
                        Logger.instance().println(ret);

                        Object xmlDecoded = null;
                        if (xml != null && xml.length() > 0) {
                            try {
                                xmlDecoded = XMLDecoder.decode(xml);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (xmlDecoded != null && xmlDecoded instanceof DiskCleanupFileTypes)
                            template.setDiskCleanupFileTypes((DiskCleanupFileTypes) xmlDecoded);
                        break;
                    }
                    // The integer is mapped through Compression.getEnumByValue before it is
                    // stored.
                    case 4102: {
                        int whereSet = messageIterator.readInt();

                        ret = new Object[] { "COMPRESSION_WHERE_SET_ITEM = " + whereSet };
                        Logger.instance().println(ret);

                        template.setSoftwareCompressionType(Compression.getEnumByValue(whereSet));
                        break;
                    }
                    // The iterator decrypts this pair before it is stored; its id and name are
                    // then logged on separate lines.
                    case 5513: {
                        IdNameItem userName = messageIterator.getDecryptedIdNameItem();
                        template.setPrePostUserName(userName);

                        ret = new Object[] { "PRE_POST_USER_NAME_ITEM = " + userName.getId() };
                        Logger.instance().println(ret);

                        ret = new Object[] { "PRE_POST_USER_NAME_ITEM = " + userName.getName() };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 4015: {
                        int numberOfDataStreams = messageIterator.readInt();
                        template.setNumberOfDataStreams(numberOfDataStreams);
                        ret = new Object[] { "numberOfDataStreams=" + numberOfDataStreams };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 7501: {
                        // value is read and ignored
                        messageIterator.readInt();
                        break;
                    }
                    // Cases 9519, 9497 and 9658 read booleans directly. Elsewhere, booleans come
                    // from integers through comparisons such as == 1, != 0 or > 0.
                    case 9519: {
                        template.setEnableOnepass(messageIterator.readBool());
                        break;
                    }
                    case 9497: {
                        template.setEnableStubbing(messageIterator.readBool());
                        break;
                    }
                    // The integers for tags 9057 through 9477 go unchanged into their setters,
                    // without logging.
                    case 9057: {
                        template.setMessageSize(messageIterator.readInt());
                        break;
                    }
                    case 15947: {
                        template.setSingleInstancingWhere(messageIterator.readInt());
                        break;
                    }
                    case 9561: {
                        template.setSubclientScanFlags(messageIterator.readInt());
                        break;
                    }
                    case 9606: {
                        template.setUseVssOptions(messageIterator.readInt());
                        break;
                    }
                    case 9477: {
                        template.setMaximumFileSize(messageIterator.readInt());
                        break;
                    }
                    // Two string items and one integer item are consumed without being stored.
                    case 15050:
                    case 15051: {
                        messageIterator.getUTFString();
                        break;
                    }
                    case 15052: {
                        messageIterator.readInt();
                        break;
                    }
                    case 15904: {
                        template.setSnapFailureAction(messageIterator.readInt());
                        break;
                    }
                    case 15971: {
                        template.setNetworkThrottle(messageIterator.readInt());
                        break;
                    }
                    // Only the value 1 marks the policy as an archive plan entity.
                    case 16223: {
                        int readInt = messageIterator.readInt();
                        template.setSubClientPolicyArchivePlanEntity(readInt == 1);
                        ret = new Object[] { "SUB_CLIENT_POLICY_ARCHIVE_PLAN_ENTITY = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Any nonzero value marks the default subclient, so 2 counts as true here,
                    // while case 9773 would store false for it.
                    case 8519: {
                        int readInt = messageIterator.readInt();
                        template.setDefaultSubclient(readInt != 0);
                        ret = new Object[] { "DEFAULT_FLAG_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Only positive values count: -1 stores false here, unlike the != 0 test in
                    // the default flag case.
                    case 8554: {
                        template.setBackupSystemState(messageIterator.readInt() > 0);
                        break;
                    }
                    case 9568: {
                        template.setBackupSystemStateOnFullBackup((messageIterator.readInt() > 0));
                        break;
                    }
                    // The iterator builds the delay object, and toString is called on it for the
                    // log, so a null object throws a NullPointerException that processData does
                    // not catch.
                    case 7990: {
                        EnableSubclientActivityAfterDelay activityAfterDelay = messageIterator
                                .getEnableSubclientActivityAfterDelay();
                        template.setEnableSubclientActivityAfterDelay(activityAfterDelay);
                        ret = new Object[] {
                                "ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM = " + activityAfterDelay.toString() };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 10238: {
                        // offbox backup proxy host for jobs with snapshot and backup copy to tape
                        IdNameItem item = messageIterator.getIdNameItem();
                        template.setSnapProxyForMoveToTapeIdName(item);
                        // The tag number is part of the log line because case 9610 logs the same
                        // text.
                        Object[] args = { "Received PROXY_HOST_NAME_ITEM=" + tag + ", id=" + item.getId() + ", name="
                                + item.getName() };
                        Logger.instance().println(args);
                        break;
                    }
                    // Only 1 enables the proxy; any other value, including 2, disables it.
                    case 10239: {
                        int value = messageIterator.readInt();
                        boolean isEnabled = (value == 1) ? true : false;
                        template.setSnapToTapeProxyEnabled(isEnabled);
                        ret = new Object[] { "NETAPP_SNAP_TO_TAPE_PROXY_FLAG=" + value };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 15907: {
                        template.setSnapEnabledOption(messageIterator.readInt() != 0);
                        break;
                    }
                    case 9610: {
                        // offbox backup proxy host, only logged
                        IdNameItem item = messageIterator.getIdNameItem();
                        Object[] args = { "Received PROXY_HOST_NAME_ITEM=" + tag + ", id=" + item.getId() + ", name="
                                + item.getName() };
                        Logger.instance().println(args);
                        break;
                    }
                    case 9374: {
                        template.setEsxServer(messageIterator.getUTFString());
                        break;
                    }
                    case 9637: {
                        template.setEnableAccessControl(messageIterator.readInt() == 1);
                        break;
                    }

                    // Any nonzero integer turns the backup on.
                    case 9313: {
                        int iOcsBackup = messageIterator.readInt();
                        template.setOcsBackup(iOcsBackup != 0);
                        break;
                    }
                    case 9314: {
                        // The iterator decrypts the string before it reaches the template.
                        String ocsUserName = messageIterator.getDecryptedUTFString();
                        template.setOcsUserName(ocsUserName);
                        break;

                    }
                    case 2401: {
                        // encrypted user name, decoded but not stored
                        byte[] userNameBytes = new byte[datalen];
                        messageIterator.readFully(userNameBytes);
                        readUserName(userNameBytes);
                        break;
                    }
                    // No payload is read for these two tags.
                    case 5750:
                    case 9070: {
                        break;
                    }
                    case 9056: {
                        template.setFileAccessTime(messageIterator.readInt());
                        break;
                    }
                    // The value is only logged; the template is not changed.
                    case 9061: {
                        int readInt = messageIterator.readInt();
                        ret = new Object[] { "FOUR_WAY_ENCRYPTION_FLAG  = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    case 9065: {
                        template.setFileModifyTime(messageIterator.readInt());
                        break;
                    }
                    case 9520: {
                        template.setFileCreateTime(messageIterator.readInt());
                        break;
                    }
                    case 9658: {
                        template.setPreserveFileAccesstimeForUnix(messageIterator.readBool());
                        break;
                    }
                    // Only 1 selects days-based storage policy retention.
                    case 9677: {
                        template.setIsStoragePolicyDaysRetention(messageIterator.readInt() == 1);
                        break;
                    }
                    // Retention days, previous version count and grace value are stored as
                    // received.
                    case 9726: {
                        template.setRetentionDays(messageIterator.readInt());
                        break;
                    }
                    case 9727: {
                        template.setPreviousVersion(messageIterator.readInt());
                        break;
                    }
                    case 9728: {
                        template.setGrace(messageIterator.readInt());
                        break;
                    }
                    // The mode is stored as the raw integer and logged.
                    case 9774: {
                        int readInt = messageIterator.readInt();
                        template.setOlderFileVersionMode(readInt);
                        ret = new Object[] { "OLDER_FILE_VERSION_MODE_ITEM = " + readInt };
                        Logger.instance().println(ret);
                        break;
                    }
                    // Case 9806 becomes a flag only for the value 1; case 9807 stores the thread
                    // count unchanged.
                    case 9806: {
                        template.setEnableFolderLevelMultiThreadingForUnix(messageIterator.readInt() == 1);
                        break;
                    }
                    case 9807: {
                        template.setFolderLevelThreadCountForUnix(messageIterator.readInt());
                        break;
                    }
                    // Stored on the observer rather than the template; see getTimestamp.
                    case 15978: {
                        timeStamp = messageIterator.readInt();
                        break;
                    }
                    // Follows the same pattern: 22020 is a flag that is true only for 1, and 22021
                    // is a raw day count.
                    case 22020: {
                        template.setTrueUpOptionForFS(messageIterator.readInt() == 1);
                        break;
                    }
                    case 22021: {
                        template.setRunTrueUpJobAfterDaysForFS(messageIterator.readInt());
                        break;
                    }
                    // Unknown tags are logged, and no payload is read here.
                    default: {
                        Object[] args = new Object[] { "Unreconized type = " + tag };
                        Logger.instance().println(args);
                        break;
                    }
                }
            }
        } catch (SecurityException secExcp) {
            // Exceptions are logged and not rethrown, so the caller learns nothing beyond what is
            // already in the list.
            Object[] args = new Object[] { secExcp };
            Logger.instance().println(args);
        } catch (IOException ioExcp) {
            Object[] args = new Object[] { ioExcp };
            Logger.instance().println(args);
        }
    }

    /**
     * Decrypts the bytes, drops the first four decrypted bytes and turns the rest into a string
     * through UTF8String.newString. For example, 10 decrypted bytes give a string built from the
     * last 6. The decrypted data must hold at least four bytes; with fewer, the array size is
     * negative and a NegativeArraySizeException is thrown.
     */
    private String readUserName(byte[] userName) throws IOException {
        byte[] decryptedPassword = SecureCryptor.instance().decrypt(userName);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(decryptedPassword));
        int decryptedPasswordLen = decryptedPassword.length;
        // The four skipped bytes are neither checked nor used.
        dis.skip(4);
        byte[] passwordBytes = new byte[decryptedPasswordLen - 4];
        dis.readFully(passwordBytes);

        return UTF8String.newString(passwordBytes);
    }

    /**
     * Returns the last 15978 value seen, or 0 if none arrived; the value is meaningful only after
     * processData has run.
     */
    public int getTimestamp() {
        return timeStamp;
    }
}
