package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.SecureCryptor;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

/**
 * Reads the items of a frame (layout in GUIMessage). A list of frames (the parts of one push) is
 * read as one run of items. next() moves to the next item and returns false at the closing end item; the
 * read methods read from the current item and throw IOException past its end.
 */
public class GUIMessageIterator implements CommCellAware, GUIMessageConstants
{
    private final IContext context;
    private final List<GUIMessage> messages;
    private int msgIndex = -1;
    private byte[] data;
    private int noOfItems;
    private int pos;
    private int itemStart;
    private int itemEnd;
    private int nextItem;
    private int itemType;
    private int itemSize;
    private int currentItemNo;
    private Level logLevel;

    public GUIMessageIterator(GUIMessage message)
    {
        this(message.getContext(), Collections.singletonList(message));
    }

    public GUIMessageIterator(IContext context, List<GUIMessage> messages)
    {
        this.context = context;
        this.messages = messages;
        openNextMessage();
    }

    /**
     * Reads items that were saved without their frame: skips offset bytes of in, then takes
     * length bytes (-1: the rest) holding noOfItems items (the count is not among them). Until
     * next() is called the whole run is the current item, of type itemType, so that a single
     * item's payload can be read at once.
     */
    /** Items read from a stream (a saved reply); a stream that cannot be read raises UncheckedIOException. */
    public GUIMessageIterator(IContext context, DataInputStream in, int length, int noOfItems, int offset, int itemType)
    {
        this.context = context;
        byte[] bytes;
        try
        {
            in.skipBytes(offset);
            if (length < 0)
            {
                bytes = in.readAllBytes();
            }
            else
            {
                bytes = new byte[length];
                in.readFully(bytes);
            }
        }
        catch (IOException e)
        {
            throw new java.io.UncheckedIOException(e);
        }
        this.messages = Collections.singletonList(new GUIMessage(context, MSG_DATA, 0, 0, bytes));
        this.msgIndex = 0;
        this.data = bytes;
        this.noOfItems = noOfItems;
        this.itemType = itemType;
        this.itemSize = bytes.length;
        this.itemEnd = bytes.length;
    }

    private boolean openNextMessage()
    {
        if (msgIndex + 1 >= messages.size())
        {
            return false;
        }
        data = messages.get(++msgIndex).getData();
        noOfItems = data.length >= 4 ? getInt(data, 0) : 0;
        pos = itemStart = itemEnd = nextItem = Math.min(4, data.length);
        return true;
    }

    private static int getInt(byte[] b, int off)
    {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    /** Moves to the next item; false at the frame's closing end item or when no item is left. */
    public boolean next() throws IOException
    {
        while (true)
        {
            if (nextItem + 8 <= data.length)
            {
                itemType = getInt(data, nextItem);
                itemSize = getInt(data, nextItem + 4);
                itemStart = nextItem + 8;
                if (itemSize < 0 || itemStart + itemSize > data.length)
                {
                    itemSize = data.length - itemStart;
                }
                itemEnd = itemStart + itemSize;
                nextItem = Math.min(itemStart + (itemSize + 7) / 8 * 8, data.length);
                pos = itemStart;
                if (logLevel != null)
                {
                    Object[] msg = {"item=" + itemType + ", size=" + itemSize};
                    telnerex.cte.util.Logger.instance().println(logLevel, msg);
                }
                // An end item inside a frame closes one record of a list (callers read it as such);
                // only the frame's last item ends the frame.
                if (itemType != GUIMessageConstants.END_ITEM || nextItem + 8 <= data.length)
                {
                    currentItemNo++;
                    return true;
                }
            }
            if (!openNextMessage())
            {
                return false;
            }
        }
    }

    /** True if an item other than the end item follows the current one. */
    public boolean hasNext()
    {
        if (nextItem + 8 <= data.length)
        {
            return getInt(data, nextItem) != GUIMessageConstants.END_ITEM;
        }
        return msgIndex + 1 < messages.size();
    }

    private void need(int n) throws IOException
    {
        if (n < 0 || pos + n > itemEnd)
        {
            throw new IOException("Read past the end of item " + itemType + " (size " + itemSize + ")");
        }
    }

    public int readInt() throws IOException
    {
        need(4);
        int v = getInt(data, pos);
        pos += 4;
        return v;
    }

    public long readLong() throws IOException
    {
        long hi = readInt() & 0xffffffffL;
        return (hi << 32) | (readInt() & 0xffffffffL);
    }

    /** A boolean travels as an int, non-zero meaning true. */
    public boolean readBool() throws IOException
    {
        return readInt() != 0;
    }

    public void readFully(byte[] b) throws IOException
    {
        need(b.length);
        System.arraycopy(data, pos, b, 0, b.length);
        pos += b.length;
    }

    /**
     * Skips n bytes of the current item, or what is left of it when that is less: a reader that has
     * already taken an item and skips it again by its size stays at the item's end.
     */
    public void skip(int n) throws IOException
    {
        need(0);
        pos = Math.min(pos + Math.max(n, 0), itemEnd);
    }

    /** Skips what is left of the current item. */
    public void discard()
    {
        pos = itemEnd;
    }

    /** The NUL-terminated UTF-8 string at the read position (up to the item's end). */
    public String getUTFString() throws IOException
    {
        need(0);
        int end = pos;
        while (end < itemEnd && data[end] != 0)
        {
            end++;
        }
        String s = new String(data, pos, end - pos, StandardCharsets.UTF_8);
        pos = Math.min(end + 1, itemEnd);
        return s;
    }

    /** A fixed field of length bytes holding a text, decoded as UTF-8 up to its first NUL (the padding). */
    public String getUTFString(int length) throws IOException
    {
        need(length);
        int end = pos;
        while (end < pos + length && data[end] != 0)
        {
            end++;
        }
        String s = new String(data, pos, end - pos, StandardCharsets.UTF_8);
        pos += length;
        return s;
    }

    public String getString() throws IOException
    {
        return getUTFString();
    }

    /** The text, sealed with the session key when encrypted (getDecryptedUTFString). */
    public String getString(boolean encrypted) throws IOException
    {
        return encrypted ? getDecryptedUTFString() : getUTFString();
    }

    /** A fixed field of length bytes holding a NUL-terminated text. */
    public String getString(int length) throws IOException
    {
        String s = getUTFString(length);
        int nul = s.indexOf('\0');
        return nul < 0 ? s : s.substring(0, nul);
    }

    /** The id and text, the text sealed with the session key when encrypted (getDecryptedIdNameItem). */
    public IdNameItem getIdNameItem(boolean encrypted) throws IOException
    {
        return encrypted ? getDecryptedIdNameItem() : getIdNameItem();
    }

    /**
     * Reads b.length bytes, or with toItemEnd only what is left of the item when that is less (the
     * rest of b stays zero).
     */
    public void readFully(byte[] b, boolean toItemEnd) throws IOException
    {
        if (!toItemEnd)
        {
            readFully(b);
            return;
        }
        int n = Math.max(0, Math.min(b.length, itemEnd - pos));
        System.arraycopy(data, pos, b, 0, n);
        pos += n;
    }

    public IdNameItem getIdNameItem() throws IOException
    {
        int id = readInt();
        return new IdNameItem(id, getUTFString());
    }

    public LongIdNameItem getLongIdNameItem() throws IOException
    {
        long id = readLong();
        return new LongIdNameItem(id, getUTFString());
    }

    public LongLongNameItem getLongLongNameItem() throws IOException
    {
        long id1 = readLong();
        long id2 = readLong();
        return new LongLongNameItem(id1, id2, getUTFString());
    }

    public IdIdItem getIdIdItem() throws IOException
    {
        int id1 = readInt();
        return new IdIdItem(id1, readInt());
    }

    public IdIdNameItem getIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new IdIdNameItem(id1, id2, getUTFString());
    }

    public SortedIdIdNameItem getSortedIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new SortedIdIdNameItem(id1, id2, getUTFString());
    }

    public SortedMediaIdIdNameItem getSortedMediaIdIdNameItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new SortedMediaIdIdNameItem(id1, id2, getUTFString());
    }

    public IdIdIdItem getIdIdIdItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        return new IdIdIdItem(id1, id2, readInt());
    }

    public EqualIdNameItem getEqualIdNameItem() throws IOException
    {
        int id = readInt();
        return new EqualIdNameItem(id, getUTFString());
    }

    /** Four ints: operation type, enable-after-delay flag, time zone, enable time. */
    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay() throws IOException
    {
        EnableSubclientActivityAfterDelay item = new EnableSubclientActivityAfterDelay();
        item.cvOpType = readInt();
        item.enableAfterDelay = readInt();
        item.timeZone = readInt();
        item.enableTime = readInt();
        return item;
    }

    /** The app id item (6996, written by CvEntity.writeToStream): the domain id, then the five ids. */
    public CvEntity getAppIdItem() throws IOException
    {
        readInt();
        int clientId = readInt();
        int appTypeId = readInt();
        int instanceId = readInt();
        int backupsetId = readInt();
        return new CvEntity(context, clientId, appTypeId, instanceId, backupsetId, readInt());
    }

    /** A browse item (file and folder items 2001, 2004, ...), see getBrowseItem(BrowseItem, boolean). */
    public BrowseItem getBrowseItem() throws IOException
    {
        BrowseItem item = new BrowseItem();
        getBrowseItem(item, true);
        return item;
    }

    public NetworkBrowseItem getNetworkBrowseItem() throws IOException
    {
        NetworkBrowseItem item = new NetworkBrowseItem();
        getBrowseItem(item, true);
        return item;
    }

    /**
     * Reads a browse item into item: the NUL-terminated path of the object, then the XML of the
     * browse item message (name, display name, size, times, flags, agent, job, the agent's meta
     * data). readMetaData false leaves the meta data out (for callers that need names only).
     */
    public void getBrowseItem(BrowseItem item, boolean readMetaData) throws IOException
    {
        item.setPath(getUTFString());
        telnerex.msgs.databrowse.BrowseItem msg;
        try
        {
            msg = (telnerex.msgs.databrowse.BrowseItem) XMLDecoder.decode(getUTFString());
        }
        catch (Exception e)
        {
            throw new IOException("Bad browse item: " + e, e);
        }
        item.setName(msg.getName());
        item.setDisplayName(msg.getDisplayName());
        item.setSize(msg.getSize());
        item.setModificationTime(msg.getModificationTime());
        item.setBackupTime(msg.getBackupTime());
        item.setReferenceTime(msg.getReferenceTime());
        item.setAppid(msg.getAppid());
        item.setBackupJobId(msg.getBackupJobId());
        item.setFlags(msg.getFlags());
        if (readMetaData)
        {
            item.setBrowseMetaData(msg.getBrowseMetaData(false));
        }
    }

    // SQL Server content items (15260 database, 15265 file group, 15264 file). Layout, for the
    // writers UTFOuputStream.writeSqlDatabaseItem/writeSqlFileGroupItem/writeSqlFileItem to
    // mirror when the SQL classes are in the build: the ints, then the long sizes, then the
    // NUL-terminated texts, in the order read here.

    /** A SQL Server database: id, creation time, type, status, options, file version, recovery model, subclient id; size; name, creation time text, owner, version, subclient name. */
    public telnerex.ida.sql.SqlDatabaseObject getSqlDatabaseItem() throws IOException
    {
        telnerex.ida.sql.SqlDatabaseObject db = new telnerex.ida.sql.SqlDatabaseObject();
        int id = readInt();
        db.m_creationTimeInt = readInt();
        db.m_databaseType = readInt();
        db.m_status = readInt();
        db.m_options = readInt();
        db.fileVersion = readInt();
        db.recoveryModel = readInt();
        int subclientId = readInt();
        db.m_databaseSize = readLong();
        db.m_databaseId = new IdNameItem(id, getUTFString());
        db.m_creationTime = getUTFString();
        db.m_owner = getUTFString();
        db.m_version = getUTFString();
        db.m_associatedSubClientId = new IdNameItem(subclientId, getUTFString());
        return db;
    }

    /**
     * A SQL Server database in the later layout (15273): the database item (getSqlDatabaseItem),
     * then whether the content was auto-discovered (an int, 1 yes) and the database's source path.
     */
    public telnerex.ida.sql.SqlDatabaseObject getSqlDatabaseItemV11() throws IOException
    {
        telnerex.ida.sql.SqlDatabaseObject db = getSqlDatabaseItem();
        db.setContentAutoDiscovered(readInt() == 1);
        db.setSourcePath(getUTFString());
        return db;
    }

    /**
     * A media prediction item (2104): the flag bits, media id, media agent id, copy precedence,
     * storage policy, copy, subclient and container ids; the data size; the barcode, export
     * location, library and unique id texts, then the storage policy, copy, subclient and
     * container names.
     */
    public telnerex.components.MediaPredictionReturnData getTPredictionItem() throws IOException
    {
        telnerex.components.MediaPredictionReturnData md = new telnerex.components.MediaPredictionReturnData();
        md.flag = readInt();
        md.mediaId = readInt();
        md.mediagent = readInt();
        md.copyPrecedence = readInt();
        int storagePolicyId = readInt();
        int copyId = readInt();
        int subclientId = readInt();
        int containerId = readInt();
        md.dataSize = readLong();
        md.barcode = getUTFString();
        String exportLocation = getUTFString();
        md.exportLocation = md.new BooleanNameIcon(md.inLibrary(),
            md.inLibrary() ? telnerex.components.MediaPredictionReturnData.IN_LIBRARY : exportLocation);
        md.library = getUTFString();
        md.uniqueId = getUTFString();
        md.storagePolicy = new IdNameItem(storagePolicyId, getUTFString());
        md.copy = new IdNameItem(copyId, getUTFString());
        md.subclient = new IdNameItem(subclientId, getUTFString());
        md.container = new IdNameItem(containerId, getUTFString());
        return md;
    }

    /** A file group of a database: its id, the subclient id; its name, the subclient name. */
    public telnerex.ida.sql.SqlFileGroupObject getFileGroupObject() throws IOException
    {
        telnerex.ida.sql.SqlFileGroupObject group = new telnerex.ida.sql.SqlFileGroupObject();
        int id = readInt();
        int subclientId = readInt();
        group.fileGroupId = new IdNameItem(id, getUTFString());
        group.associateSubclient = new IdNameItem(subclientId, getUTFString());
        return group;
    }

    /** A database file: its id, size, maximum size, system flags, file group id, subclient id; its name, logical name, file group name, subclient name. */
    public telnerex.ida.sql.SqlFileGroupObject.SqlDbFileObject getSqlDbFileObject() throws IOException
    {
        telnerex.ida.sql.SqlFileGroupObject.SqlDbFileObject file = new telnerex.ida.sql.SqlFileGroupObject.SqlDbFileObject();
        int id = readInt();
        file.fileSize = readInt();
        file.fileMaxSize = readInt();
        file.systemDbFlags = readInt();
        int fileGroupId = readInt();
        int subclientId = readInt();
        file.fileId = new IdNameItem(id, getUTFString());
        file.logicalFileName = getUTFString();
        file.fileGroupId = new IdNameItem(fileGroupId, getUTFString());
        file.associateSubclient = new IdNameItem(subclientId, getUTFString());
        return file;
    }

    /**
     * A Sybase database (item 14022; the writer writeSybaseDatabaseItem mirrors it): id, creation
     * time, system flags, status, status 2, options, options 2, recovery order, subclient id;
     * size; name, creation time text, owner, version, subclient name.
     */
    public telnerex.ida.sybase.SybaseDatabase getSybaseDatabase() throws IOException
    {
        telnerex.ida.sybase.SybaseDatabase db = new telnerex.ida.sybase.SybaseDatabase();
        int id = readInt();
        db.m_creationTimeInt = readInt();
        db.m_systemFlags = readInt();
        db.m_status = readInt();
        db.m_status2 = readInt();
        db.m_options = readInt();
        db.m_options2 = readInt();
        db.m_dbRecoveryOrder = readInt();
        int subclientId = readInt();
        db.m_databaseSize = readLong();
        db.m_databaseId = new IdNameItem(id, getUTFString());
        db.m_creationTime = getUTFString();
        db.m_owner = getUTFString();
        db.m_version = getUTFString();
        db.m_associatedSubClientId = new IdNameItem(subclientId, getUTFString());
        return db;
    }

    /**
     * A shelf library (item 8180): id, type, enabled, soft state, broken, attributes, install
     * time, number of media; the alias name.
     */
    public ShelfLibraryItem getShelfLibraryItem() throws IOException
    {
        ShelfLibraryItem item = new ShelfLibraryItem();
        item.libraryId = readInt();
        item.libraryType = readInt();
        item.libraryEnabled = readInt();
        item.librarySoftState = readInt();
        item.libraryBroken = readInt();
        item.libraryAttributes = readInt();
        item.installTime = readInt();
        item.numTotalMedia = readInt();
        item.aliasName = getUTFString();
        return item;
    }

    /**
     * A device controller of a library (item 9146): id, MediaAgent client id, read/write access,
     * maximum writers, enabled, active, accessible, the MediaAgent's service pack; the MediaAgent's
     * name, the path, the user.
     */
    public DeviceControllerPathItem getDeviceControllerPathItem() throws IOException
    {
        DeviceControllerPathItem item = new DeviceControllerPathItem();
        item.deviceControllerId = readInt();
        item.MAClientId = readInt();
        item.readWriteAccess = readInt();
        item.maxWriter = readInt();
        item.deviceControllerEnabled = readInt();
        item.deviceControllerActive = readInt();
        item.deviceaccessible = readInt();
        item.servicePack = readInt();
        item.MAClientName = getUTFString();
        item.deviceControllerPath = getUTFString();
        item.deviceControllerUser = getUTFString();
        return item;
    }

    /** A PostgreSQL database (item 14322): creation time, subclient id; size; name, subclient name. */
    public telnerex.ida.postgresql.PostgresDatabase getPostgresDatabase() throws IOException
    {
        telnerex.ida.postgresql.PostgresDatabase db = new telnerex.ida.postgresql.PostgresDatabase();
        db.setCreationTime(readInt());
        int subclientId = readInt();
        db.setDataBaseSize(readLong());
        db.setDataBaseName(getUTFString());
        db.setAssociatedSubclient(new IdNameItem(subclientId, getUTFString()));
        return db;
    }

    /** A Sybase IQ dbspace (item 14238): field, size, subclient id; dbspace name, path, segment type, subclient name. */
    public telnerex.ida.sybase.SybaseIQDatabase getSybaseIQDatabase() throws IOException
    {
        telnerex.ida.sybase.SybaseIQDatabase db = new telnerex.ida.sybase.SybaseIQDatabase();
        db.setField(readInt());
        db.setDbSize(readInt());
        int subclientId = readInt();
        db.setDbSpaceName(getUTFString());
        db.setPath(getUTFString());
        db.setSegmentType(getUTFString());
        db.setAssociatedSubclient(new IdNameItem(subclientId, getUTFString()));
        return db;
    }

    /** A MySQL database (item 14222): id, creation time, system flags, options, options 2, subclient id; size; name, creation time text, owner, version, subclient name. */
    public telnerex.ida.mySql.MySqlDatabase getMySqlDatabase() throws IOException
    {
        telnerex.ida.mySql.MySqlDatabase db = new telnerex.ida.mySql.MySqlDatabase();
        int id = readInt();
        db.m_creationTimeInt = readInt();
        db.m_systemFlags = readInt();
        db.m_options = readInt();
        db.m_options2 = readInt();
        int subclientId = readInt();
        db.m_databaseSize = readLong();
        db.m_databaseId = new IdNameItem(id, getUTFString());
        db.m_creationTime = getUTFString();
        db.m_owner = getUTFString();
        db.m_version = getUTFString();
        db.m_associatedSubClientId = new IdNameItem(subclientId, getUTFString());
        return db;
    }

    /** A file (device) of a SQL Server database (item 15269): database id, device id; size; database name, device name, physical name, logical name (CHOSEN). */
    public telnerex.schedule.restore.sql.SqlDatabaseDevice getSqlServerDatabaseDevice() throws IOException
    {
        telnerex.schedule.restore.sql.SqlDatabaseDevice device = new telnerex.schedule.restore.sql.SqlDatabaseDevice();
        int databaseId = readInt();
        int deviceId = readInt();
        device.m_size = readLong();
        device.m_databaseId = new IdNameItem(databaseId, getUTFString());
        device.m_deviceId = new IdNameItem(deviceId, getUTFString());
        device.m_physicalName = getUTFString();
        device.m_logicalName = getUTFString();
        return device;
    }

    // The job controller's header items: the fields of each JobControllerHeaderItems class in the
    // order it declares them (ints and longs big-endian, texts NUL-terminated), as the stream item
    // (JobDetailStreamHeaderNewItem) reads itself.

    public telnerex.jobmanager.JobControllerHeaderItems.JobSummaryHeaderNewItem getJobSummaryHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobSummaryHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobSummaryHeaderNewItem();
        item.eightByteAlignment = readLong();
        item.priority = readInt();
        item.jobId = readLong();
        item.elapsedTime = getUTFString();
        item.updateTimeStamp = readInt();
        item.attemptStartTime = readInt();
        item.name = getUTFString();
        item.startTime = readInt();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailAdminHeaderNewItem getJobDetailAdminHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailAdminHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailAdminHeaderNewItem();
        item.jobID = readLong();
        item.jobType = readInt();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupHeaderNewItem getJobDetailBackupHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupHeaderNewItem();
        item.eightByteAlignment = readLong();
        item.jobId = readLong();
        item.filesTotal = readLong();
        item.filesCopied = readLong();
        item.foldersCopied = readLong();
        item.filesError = readLong();
        item.bytesUncompressed = readLong();
        item.bytesCompressed = readLong();
        item.currentBytesUncompressed = readLong();
        item.currentBytesCompressed = readLong();
        item.percentDone = readInt();
        item.numberOfStreams = readInt();
        item.numberOfAttempts = readInt();
        item.backupLevel = readInt();
        item.clientStartTime = readInt();
        item.transferSize = readLong();
        item.elapsedTime = getUTFString();
        item.backpack = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem getJobDetailIndexRstHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailIndexRstHeaderNewItem();
        item.jobId = readLong();
        item.startTime = readInt();
        item.name = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem getJobDetailArchivePruneHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailArchivePruneHeaderNewItem();
        item.jobId = readLong();
        item.state = readInt();
        item.forecast = readInt();
        item.startTime = readInt();
        item.name = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem getJobDetailDRBackupHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailDRBackupHeaderNewItem();
        item.jobId = readLong();
        item.state = readInt();
        item.level = readInt();
        item.setCnt = readInt();
        item.notused = readInt();
        item.startTime = readInt();
        item.name = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailRestoreHeaderNewItem getJobDetailRestoreHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailRestoreHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailRestoreHeaderNewItem();
        item.eightByteAlignment = readLong();
        item.jobId = readLong();
        item.numSuccess = readLong();
        item.totalSuccess = readLong();
        item.totalFailures = readLong();
        item.totalSkipped = readLong();
        item.bytesCompressed = readLong();
        item.totalBytesCompressed = readLong();
        item.bytesUncompressed = readLong();
        item.totalBytesUncompressed = readLong();
        item.totalFilesToXfer = readLong();
        item.srcClientId = readInt();
        item.destClientId = readInt();
        item.percentDone = readInt();
        item.numberOfAttempts = readInt();
        item.elapsedTime = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem getJobDetailCommonAdminHeaderNewItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailCommonAdminHeaderNewItem();
        item.jobId = readLong();
        item.updateTimeStamp = readInt();
        item.attemptStartTime = readInt();
        item.startTime = readInt();
        item.name = getUTFString();
        item.elapsedTime = getUTFString();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupFailuresItem getJobDetailBackupFailuresItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupFailuresItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailBackupFailuresItem();
        item.scanFileFailures = readInt();
        item.scanFolderFailures = readInt();
        item.backupFileFailures = readInt();
        item.backupFolderFailures = readInt();
        return item;
    }

    public telnerex.jobmanager.JobControllerHeaderItems.JobDetailContentIdxCountersItem getJobDetailContentIdxCountersItem() throws IOException
    {
        telnerex.jobmanager.JobControllerHeaderItems.JobDetailContentIdxCountersItem item = new telnerex.jobmanager.JobControllerHeaderItems.JobDetailContentIdxCountersItem();
        item.ciFilesIndexed = readInt();
        item.ciFilesFailedToIndex = readInt();
        item.ciFilesSkippedForIndex = readInt();
        item.dummy = readInt();
        item.ciCntIdxDbSize = readLong();
        return item;
    }

    // More items, each laid out as the readers above lay theirs: the ints, then the longs, then
    // the NUL-terminated texts, in the order the item's class declares its fields (CHOSEN).

    /** A package's patch status: the two ids, then the two names. */
    public AppPatchStatusItem getAppPatchStatusItem() throws IOException
    {
        int id1 = readInt();
        int id2 = readInt();
        String name1 = getUTFString();
        return new AppPatchStatusItem(id1, name1, id2, getUTFString());
    }

    /** A media export request's state (item of the export view). */
    public ExportViewItem getExportViewItem() throws IOException
    {
        ExportViewItem item = new ExportViewItem();
        item.MMRequestId = readInt();
        item.srcSlotElementAddress = readInt();
        item.MMHostId = readInt();
        item.MediaId = readInt();
        item.LibCtrlId = readInt();
        item.PhaseId = readInt();
        item.MediaBarCode = getUTFString();
        item.CurrentPhaseName = getUTFString();
        item.ExportLocationName = getUTFString();
        item.MAHostName = getUTFString();
        item.srcSlotName = getUTFString();
        item.ErrorString = getUTFString();
        return item;
    }

    /** A Sybase log of a database's chain: the log id, its time, its type; its name. */
    public telnerex.ida.sybase.DatabaseChainObject getSybaseDatabaseChain() throws IOException
    {
        telnerex.ida.sybase.DatabaseChainObject chain = new telnerex.ida.sybase.DatabaseChainObject();
        int logId = readInt();
        chain.m_unixTime = readInt();
        chain.m_type = readInt();
        chain.m_logId = new IdNameItem(logId, getUTFString());
        return chain;
    }

    /** A device of a Sybase database: database id, device id, system database; size; database and device names, physical name, old device name, target database. */
    public telnerex.ida.sybase.SybaseDatabaseDevice getSybaseDatabaseDevice() throws IOException
    {
        telnerex.ida.sybase.SybaseDatabaseDevice device = new telnerex.ida.sybase.SybaseDatabaseDevice();
        int databaseId = readInt();
        int deviceId = readInt();
        device.m_isSystemDatabase = readBool();
        device.m_size = readLong();
        device.m_databaseId = new IdNameItem(databaseId, getUTFString());
        device.m_deviceId = new IdNameItem(deviceId, getUTFString());
        device.m_physicalName = getUTFString();
        device.m_oldDeviceName = getUTFString();
        device.m_targetDatabase = getUTFString();
        return device;
    }

    /** A file of a SQL Server database, as getSqlServerDatabaseDevice reads it. */
    public telnerex.ida.sql.SqlDatabaseDevice getSqlDatabaseDevice() throws IOException
    {
        telnerex.ida.sql.SqlDatabaseDevice device = new telnerex.ida.sql.SqlDatabaseDevice();
        int databaseId = readInt();
        int deviceId = readInt();
        device.m_size = readLong();
        device.m_databaseId = new IdNameItem(databaseId, getUTFString());
        device.m_deviceId = new IdNameItem(deviceId, getUTFString());
        device.m_physicalName = getUTFString();
        device.m_logicalName = getUTFString();
        return device;
    }

    /** An attempt of a replication job (15444): attempt, start, end, elapsed, throughput, abort reason; files, files transferred, data transferred, data to transfer; the failure reason. */
    public telnerex.ida.filerepl.monitor.CDRAttempt getCDRAttemptItem() throws IOException
    {
        telnerex.ida.filerepl.monitor.CDRAttempt attempt = new telnerex.ida.filerepl.monitor.CDRAttempt();
        attempt.setAttempt(readInt());
        attempt.setStartTime(readInt());
        attempt.setEndTime(readInt());
        attempt.setElapsedTime(readInt());
        attempt.setThroughput(readInt());
        attempt.setAbortReason(readInt());
        attempt.setNumberOfFilesTransferred(readLong());
        attempt.setFilesTransferred(readLong());
        attempt.setDataTransferred(readLong());
        attempt.setDataToTransfer(readLong());
        attempt.setFailureReason(getUTFString());
        return attempt;
    }

    /** The mining application of a subclient: client, app type, instance, backup set and subclient ids. */
    public MiningApplicationInfoItem getMiningApplicationInfoItem() throws IOException
    {
        MiningApplicationInfoItem item = new MiningApplicationInfoItem();
        item.clientId = readInt();
        item.appTypeId = readInt();
        item.instanceId = readInt();
        item.backupSetId = readInt();
        item.subClientId = readInt();
        return item;
    }

    /** A message that the item carries as XML (XMLServerObject.getMessage), as the expected type or null. */
    private <T> T getXmlItem(Class<T> type) throws IOException
    {
        Object message = XMLServerObject.getMessage(getUTFString());
        return type.isInstance(message) ? type.cast(message) : null;
    }

    /** A deduplication engine of a MediaAgent (item 9623), carried as XML. */
    public telnerex.msgs.EVGui.DDBEngineInfo getMediaAgentDDBItem() throws IOException
    {
        return getXmlItem(telnerex.msgs.EVGui.DDBEngineInfo.class);
    }

    /** The cloud storage behind a mount path (item 9861), carried as XML. */
    public telnerex.msgs.App.MetallicStorageInfo getMetallicStorageInfo() throws IOException
    {
        return getXmlItem(telnerex.msgs.App.MetallicStorageInfo.class);
    }

    /** A media type's expiration limits, as MediaExpirationItem.toStruct writes them. */
    public MediaExpirationItem getMediaExpirationItem() throws IOException
    {
        MediaExpirationItem item = new MediaExpirationItem();
        int typeId = readInt();
        item.setValues(new Integer[] { readInt(), readInt(), readInt(), readInt(), readInt() });
        item.mediaType = new IdNameItem(typeId, getUTFString());
        return item;
    }

    /** A drive type's cleaning counters, as UTFOuputStream.writeDriveCleanUpItem writes them. */
    public DriveCleanUpItem getDriveCleanUpItem() throws IOException
    {
        DriveCleanUpItem item = new DriveCleanUpItem();
        item.numMountsSinceClean = readInt();
        item.numMountsLifeTime = readInt();
        item.numSoftErrsSinceClean = readInt();
        item.numSoftErrsLifeTime = readInt();
        item.numHardErrsSinceClean = readInt();
        item.numHardErrsLifeTime = readInt();
        item.numReadsSinceClean = readInt();
        item.numReadsLifeTime = readInt();
        item.numWritesSinceClean = readInt();
        item.numWritesLifeTime = readInt();
        item.numHrsUsedSinceClean = readInt();
        item.numHrsUsedLifeTime = readInt();
        item.cleaningDurationSec = readInt();
        item.driveType = getIdNameItem();
        return item;
    }

    /** A library type's error counters, as UTFOuputStream.writeLibraryCleanUpItem writes them. */
    public LibraryCleanUpItem getLibraryCleanUpItem() throws IOException
    {
        LibraryCleanUpItem item = new LibraryCleanUpItem();
        item.m_numberOfSoftErrorSinceClean = readInt();
        item.m_numberOfSoftErrorLifeTime = readInt();
        item.m_numberOfHardErrorSinceClean = readInt();
        item.m_numberOfHardErrorLifeTime = readInt();
        item.m_libraryType = getIdNameItem();
        return item;
    }

    /** A configuration parameter: its subsystem, value, minimum and maximum, then its id string, name and description. */
    public MMConfigurationItem getMMConfigurationItem() throws IOException
    {
        MMConfigurationItem item = new MMConfigurationItem();
        item.sysId = readInt();
        item.paramValue = readInt();
        item.paramMin = readInt();
        item.paramMax = readInt();
        item.paramIDString = getUTFString();
        item.paramName = getUTFString();
        item.paramDescription = getUTFString();
        return item;
    }

    /** A barcode pattern, as UTFOuputStream.writeBarcodePatternItem writes it. */
    public BarcodePatternItem getBarcodePatternItem() throws IOException
    {
        BarcodePatternItem item = new BarcodePatternItem();
        item.operationId = readInt();
        item.patternId = readInt();
        item.patternType = readInt();
        item.patternName = getUTFString();
        item.patternParamBeginsWith = getUTFString();
        item.patternParamEndsWith = getUTFString();
        item.patternParamContains = getUTFString();
        item.patternParamExcludes = getUTFString();
        item.patternParamRangeFrom = getUTFString();
        item.patternParamRangeTo = getUTFString();
        item.patternParamExcludeRangeFrom = getUTFString();
        item.patternParamExcludeRangeTo = getUTFString();
        item.stdAlnMediaLabel = getUTFString();
        return item;
    }

    /**
     * A schedule (item 2332) in the layout of the set item ScheduleViewItem.writeToStream writes:
     * the eight properties, the ten values, the two advanced option ids, the custom calendar id.
     */
    public telnerex.oldschedule.ScheduleViewItem getScheduleViewItem() throws IOException
    {
        telnerex.oldschedule.ScheduleViewItem item = new telnerex.oldschedule.ScheduleViewItem();
        item.setProperties(readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt(), readInt());
        for (int i = 0; i < item.values.length; i++)
        {
            item.values[i] = readInt();
        }
        item.getAdvancedOptions().setFirstId(readInt());
        item.getAdvancedOptions().setSecondId(readInt());
        item.setCustomCalendar(new IdNameItem(readInt(), ""));
        return item;
    }

    /** A slot of a library's slot view (item 8197): slot, medium, element address, occupied, slot type, drive; slot name, barcode, drive name. */
    public SlotViewItem getSlotViewItem() throws IOException
    {
        SlotViewItem item = new SlotViewItem();
        item.SlotId = readInt();
        item.MediaId = readInt();
        item.SlotElementAddress = readInt();
        item.IsOccupied = readInt();
        item.SlotType = readInt();
        item.DriveId = readInt();
        item.SlotName = getUTFString();
        item.MediaBarCode = getUTFString();
        item.DriveName = getUTFString();
        return item;
    }

    /** A medium's error counters: soft and hard errors of side A, then of side B. */
    public MediaErrorCounterItem getMediaErrorCounterItem() throws IOException
    {
        return new MediaErrorCounterItem(readInt(), readInt(), readInt(), readInt());
    }

    /** A storage policy copy that uses a MediaAgent (item 9157): primary, default data path, dedupe store host; policy and copy names. */
    public MediaAgentAssociatedAGCItem getMediaAgentAssociatedAgcItem() throws IOException
    {
        MediaAgentAssociatedAGCItem item = new MediaAgentAssociatedAGCItem();
        item.isPrimaryCopy = readInt();
        item.isMADefaultDatapathInCopy = readInt();
        item.isMADedupeStoreHost = readInt();
        item.archGroupName = getUTFString();
        item.copyName = getUTFString();
        return item;
    }

    /** A spare media group (item 8182): its id, then its name. */
    public SpareGroupItem getSpareGroupItem() throws IOException
    {
        SpareGroupItem item = new SpareGroupItem();
        item.id = readInt();
        item.name = getUTFString();
        return item;
    }

    /** The id of a response item (2051); its text follows, read with getString. */
    public int getResponseID() throws IOException
    {
        return readInt();
    }

    /** The rest of the item is a CryptoPacket sealed with the session key; returns its text. */
    public String getDecryptedUTFString() throws IOException
    {
        byte[] packet = new byte[itemEnd - pos];
        readFully(packet);
        byte[] plain = SecureCryptor.instance().decrypt(packet);
        int len = 0;
        while (len < plain.length && plain[len] != 0)
        {
            len++;
        }
        return new String(plain, 0, len, StandardCharsets.UTF_8);
    }

    public String getDecriptedPassword() throws IOException
    {
        return getDecryptedUTFString();
    }

    public IdNameItem getDecryptedIdNameItem() throws IOException
    {
        int id = readInt();
        return new IdNameItem(id, getDecryptedUTFString());
    }

    public int getItemType()
    {
        return itemType;
    }

    public int getItemSize()
    {
        return itemSize;
    }

    /** The current item's size (as getItemSize). */
    public int getSize()
    {
        return itemSize;
    }

    /** Logs each item that next() reaches at the given level (null: none). */
    public void setLogger(Level level)
    {
        this.logLevel = level;
    }

    /** The bytes of the current frame after the current item. */
    public int getRemainingBytesLen()
    {
        return data.length - nextItem;
    }

    /** An id and a UTF-8 name (as getIdNameItem). */
    public IdNameItem getIdUtf8NameItem() throws IOException
    {
        return getIdNameItem();
    }

    public int getUnreadSize()
    {
        return itemEnd - pos;
    }

    public int getNoOfItems()
    {
        return noOfItems;
    }

    public int getCurrentItemNo()
    {
        return currentItemNo;
    }

    public GUIMessage getGUIMessage()
    {
        return messages.get(Math.max(msgIndex, 0));
    }

    public int getType()
    {
        return getGUIMessage().getType();
    }

    public int getSubType()
    {
        return getGUIMessage().getSubType();
    }

    public int getSqn()
    {
        return getGUIMessage().getSqn();
    }

    public byte[] getData()
    {
        return data;
    }

    public IContext getContext()
    {
        return context;
    }
}
