package telnerex.net;

import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.SecureCryptor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the items of a frame (layout in GUIMessage): each item is an int type, an int size and
 * the payload padded with zeros to a multiple of 8, the size counting the padding. Callers write
 * the leading item count themselves with writeInt, or call writeItemCount at the end.
 */
public class UTFOuputStream extends DataOutputStream
{
    private int itemCount;

    public UTFOuputStream(OutputStream out)
    {
        super(out);
    }

    /** Number of zero bytes that bring length up to a multiple of 8. */
    public static int getPaddedLength(int length)
    {
        return (8 - length % 8) % 8;
    }

    /** The bytes with a terminating NUL, padded with zeros to a multiple of 8. */
    public static byte[] getPadStringTo8(byte[] bytes)
    {
        byte[] out = new byte[bytes.length + 1 + getPaddedLength(bytes.length + 1)];
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        return out;
    }

    public void writePadding(int count) throws IOException
    {
        write(new byte[count]);
    }

    private void writeItem(int type, byte[] payload) throws IOException
    {
        int padding = getPaddedLength(payload.length);
        writeInt(type);
        writeInt(payload.length + padding);
        write(payload);
        writePadding(padding);
        itemCount++;
    }

    private static byte[] join(byte[] head, byte[] tail)
    {
        byte[] b = new byte[head.length + tail.length];
        System.arraycopy(head, 0, b, 0, head.length);
        System.arraycopy(tail, 0, b, head.length, tail.length);
        return b;
    }

    private static byte[] ints(int... values)
    {
        byte[] b = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                b[i * 4 + j] = (byte) (values[i] >>> (24 - 8 * j));
            }
        }
        return b;
    }

    private static byte[] utf(String s, boolean nulTerminated)
    {
        byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        return nulTerminated ? join(b, new byte[1]) : b;
    }

    /** The text sealed with the session key, as a CryptoPacket (IV and cipher data, each with its length). */
    private static byte[] seal(String s) throws IOException
    {
        CryptoPacket p = SecureCryptor.instance().encrypt(utf(s, true));
        return join(join(ints(p.getIV().length), p.getIV()), join(ints(p.getCipherData().length), p.getCipherData()));
    }

    public void writeIDItem(int type, int id) throws IOException
    {
        writeItem(type, ints(id));
    }

    public void writeLongIDItem(int type, long id) throws IOException
    {
        writeItem(type, ints((int) (id >>> 32), (int) id));
    }

    public void writeIDIDItem(int type, int id1, int id2) throws IOException
    {
        writeItem(type, ints(id1, id2));
    }

    public void writeIDIDItem(int type, IdIdItem item) throws IOException
    {
        writeIDIDItem(type, item.getFirstId(), item.getSecondId());
    }

    public void writeIDIDIDItem(int type, int id1, int id2, int id3) throws IOException
    {
        writeItem(type, ints(id1, id2, id3));
    }

    public void writeIDIDIDItem(int type, IdIdIdItem item) throws IOException
    {
        writeIDIDIDItem(type, item.getFirstId(), item.getSecondId(), item.getThirdId());
    }

    /** An item of the given ints, in order. */
    public void writeIntsItem(int type, int... values) throws IOException
    {
        writeItem(type, ints(values));
    }

    public void writeIDNameItem(int type, int id, String name) throws IOException
    {
        writeIDNameItem(type, id, name, true);
    }

    /** nulTerminated false sends the name without its terminating NUL. */
    public void writeIDNameItem(int type, int id, String name, boolean nulTerminated) throws IOException
    {
        writeItem(type, join(ints(id), utf(name, nulTerminated)));
    }

    public void writeIDNameItem(int type, IdNameItem item) throws IOException
    {
        writeIDNameItem(type, item.getId(), item.getName());
    }

    public void writeIDIDNameItem(int type, int id1, int id2, String name) throws IOException
    {
        writeItem(type, join(ints(id1, id2), utf(name, true)));
    }

    public void writeIDIDNameItem(int type, telnerex.cte.net.IdIdNameItem item) throws IOException
    {
        writeIDIDNameItem(type, item.getFirstId(), item.getSecondId(), item.getName());
    }

    /** A 64-bit id and its name (read back with GUIMessageIterator.getLongIdNameItem). */
    public void writeLongIDNameItem(int type, LongIdNameItem item) throws IOException
    {
        long id = item.getId();
        writeItem(type, join(ints((int) (id >>> 32), (int) id), utf(item.getName(), true)));
    }

    public void writeNameItem(int type, String name) throws IOException
    {
        writeItem(type, utf(name, true));
    }

    /** The name NUL-terminated and padded to 8 bytes (as every item is). */
    public void writePadNameItem(int type, String name) throws IOException
    {
        writeNameItem(type, name);
    }

    /**
     * One side of a data interface pair (8336 for A, 8337 for B): the domain id (0), the
     * computer's id, the pair's status, the computer's group id (0 for a computer), then the
     * interface name (read back by LoadInterfacePairsRequest).
     */
    public void writePipelineInterfaceItem(int type, int hostId, int status, String interfaceName, int groupId)
        throws IOException
    {
        writeItem(type, join(ints(0, hostId, status, groupId), utf(interfaceName, true)));
    }

    /** Text already in bytes, NUL-terminated as writeNameItem(int, String) writes it. */
    public void writeNameItem(int type, byte[] bytes) throws IOException
    {
        writeNameItem(type, bytes, true);
    }

    /** Raw bytes as the payload; nulTerminated appends a NUL. */
    public void writeNameItem(int type, byte[] bytes, boolean nulTerminated) throws IOException
    {
        writeItem(type, nulTerminated ? join(bytes, new byte[1]) : bytes);
    }

    /** Read back with GUIMessageIterator.getEnableSubclientActivityAfterDelay. */
    public void writeEnableSubclientActivityAfterDelayItem(EnableSubclientActivityAfterDelay item) throws IOException
    {
        writeItem(GUIMessageConstants.ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM,
            ints(item.cvOpType, item.enableAfterDelay, item.timeZone, item.enableTime));
    }

    public void writeGUIOptionsItem(int options) throws IOException
    {
        writeIDItem(GUIMessageConstants.GUI_OPTIONS_ITEM, options);
    }

    /** The password sealed with the session key (read back with getDecriptedPassword). */
    public void writePasswordItem(int type, String password) throws IOException
    {
        writeItem(type, seal(password));
    }

    public void writeSecureNameItem(int type, String name) throws IOException
    {
        writeItem(type, seal(name));
    }

    public void writeSecureIDNameItem(int type, int id, String name) throws IOException
    {
        writeItem(type, join(ints(id), seal(name)));
    }

    /** The client, app type and instance a request about an instance's properties names. */
    public void writeInstancePropertyHeaderItem(int clientId, int appTypeId, int instanceId) throws IOException
    {
        writeInstancePropertyHeaderItem(clientId, appTypeId, instanceId, 0);
    }

    /** The same with the backup set (0 none). */
    public void writeInstancePropertyHeaderItem(int clientId, int appTypeId, int instanceId, int backupSetId)
        throws IOException
    {
        writeItem(GUIMessageConstants.INSTANCE_PROPERTY_HEADER_ITEM, ints(clientId, appTypeId, instanceId, backupSetId));
    }

    /** Whether the task runs at the default priority (1) and the priority it runs at otherwise. */
    public void writeTaskPriorityItem(boolean useDefaultPriority, int priority) throws IOException
    {
        writeItem(GUIMessageConstants.TASK_PRIORITY_ITEM, ints(useDefaultPriority ? 1 : 0, priority));
    }

    /** The copy to restore from: the storage policy's copy id (0 any) and its precedence. */
    public void writeCopyPrecedence(int copyId, int precedence) throws IOException
    {
        writeItem(GUIMessageConstants.COPY_PRECEDENCE_ITEM, ints(copyId, precedence));
    }

    /** An item of ints followed by a name. */
    public void writeNIDNameItem(int type, int[] ids, String name) throws IOException
    {
        writeItem(type, join(ints(ids), utf(name, true)));
    }

    /** An item holding the text of an XML document. */
    public void writeXMLNameItem(int type, String xml) throws IOException
    {
        writeNameItem(type, xml);
    }

    /** A NUL-terminated UTF-8 text outside any item (bodies written field by field). */
    public void writeString(String text) throws IOException
    {
        write(utf(text, true));
    }

    /** A flag as an item of one int, 1 or 0. */
    public void writeBooleanItem(int type, boolean value) throws IOException
    {
        writeIDItem(type, value ? 1 : 0);
    }

    /** A file or filegroup of a SQL database: the database id, the file's id and its name. */
    public void writeFFGItem(IdIdNameItem item) throws IOException
    {
        writeIDIDNameItem(telnerex.ida.sql.SqlMessageConstants.SQL_FFG_DB_ITEM, item.getFirstId(), item.getSecondId(), item.getName());
    }

    /** The account an agent of one app type uses: the app type, then the user and password sealed. */
    public void writeAppTypeCredentialsItem(int appTypeId, String userName, String password) throws IOException
    {
        writeItem(GUIMessageConstants.APPTYPE_CREDENTIALS_ITEM, join(ints(appTypeId), join(seal(userName), seal(password))));
    }

    /** The counters of a drive type's cleaning rule, in the order of DriveCleanUpItem's fields, then the type. */
    public void writeDriveCleanUpItem(DriveCleanUpItem item) throws IOException
    {
        IdNameItem type = item.driveType == null ? new IdNameItem(0, "") : item.driveType;
        writeItem(GUIMessageConstants.DRIVE_CLEANUP_ITEM, join(ints(item.numMountsSinceClean, item.numMountsLifeTime,
            item.numSoftErrsSinceClean, item.numSoftErrsLifeTime, item.numHardErrsSinceClean, item.numHardErrsLifeTime,
            item.numReadsSinceClean, item.numReadsLifeTime, item.numWritesSinceClean, item.numWritesLifeTime,
            item.numHrsUsedSinceClean, item.numHrsUsedLifeTime, item.cleaningDurationSec, type.getId()),
            utf(type.getName(), true)));
    }

    /** The error counters of a library type's cleaning rule, then the type. */
    public void writeLibraryCleanUpItem(LibraryCleanUpItem item) throws IOException
    {
        IdNameItem type = item.m_libraryType == null ? new IdNameItem(0, "") : item.m_libraryType;
        writeItem(GUIMessageConstants.LIBRARY_CLEANUP_ITEM, join(ints(item.m_numberOfSoftErrorSinceClean,
            item.m_numberOfSoftErrorLifeTime, item.m_numberOfHardErrorSinceClean, item.m_numberOfHardErrorLifeTime,
            type.getId()), utf(type.getName(), true)));
    }

    /** A barcode pattern: operation, id and type, then its name and parameters, each NUL-terminated. */
    public void writeBarcodePatternItem(BarcodePatternItem item) throws IOException
    {
        byte[] texts = new byte[0];
        String[] fields = {item.patternName, item.patternParamBeginsWith, item.patternParamEndsWith,
            item.patternParamContains, item.patternParamExcludes, item.patternParamRangeFrom, item.patternParamRangeTo,
            item.patternParamExcludeRangeFrom, item.patternParamExcludeRangeTo, item.stdAlnMediaLabel};
        for (String field : fields)
        {
            texts = join(texts, utf(field, true));
        }
        writeItem(GUIMessageConstants.BARCODE_PATTERN_ITEM, join(ints(item.operationId, item.patternId, item.patternType), texts));
    }

    /**
     * The app id item (6996) of an entity, as CvEntity.writeToStream writes it: the CommCell id,
     * then the client, app type, instance, backup set and subclient ids.
     */
    public void writeAppIdItem(telnerex.msgs.CvEntities.GenericEntity entity) throws IOException
    {
        writeItem(APP_ID_ITEM, ints(entity.getCommCellId(), entity.getClientId(), entity.getApplicationId(),
            entity.getInstanceId(), entity.getBackupsetId(), entity.getSubclientId()));
    }

    /** The item type of the app id item (CvEntity.APP_ID_ITEM). */
    private static final int APP_ID_ITEM = 6996;

    /** What has been written so far. */
    public byte[] getBuffer() throws IOException
    {
        flush();
        return toByteArray();
    }

    /** The items of the database agents' contents, each written as its object makes it (MessageStruct.Source). */
    public void writeSqlDatabaseItem(MessageStruct.Source database) throws IOException
    {
        writeStructure(database.toStruct());
    }

    public void writeSqlFileGroupItem(MessageStruct.Source fileGroup) throws IOException
    {
        writeStructure(fileGroup.toStruct());
    }

    public void writeSqlFileItem(MessageStruct.Source file) throws IOException
    {
        writeStructure(file.toStruct());
    }

    public void writeSybaseDatabaseItem(MessageStruct.Source database) throws IOException
    {
        writeStructure(database.toStruct());
    }

    public void writeSybaseIQDatabaseItem(MessageStruct.Source dbSpace) throws IOException
    {
        writeStructure(dbSpace.toStruct());
    }

    public void writeMySqlDatabaseItem(MessageStruct.Source database) throws IOException
    {
        writeStructure(database.toStruct());
    }

    public void writePostgreSQLDatabaseItem(MessageStruct.Source database) throws IOException
    {
        writeStructure(database.toStruct());
    }

    public void writeMediaExpirationItem(MessageStruct.Source expiration) throws IOException
    {
        writeStructure(expiration.toStruct());
    }

    public void writeBrowseRequestHeaderItem(MessageStruct.Source header) throws IOException
    {
        writeStructure(header.toStruct());
    }

    /** An object that writes its own items (a schedule, an app id). */
    public interface Writable
    {
        void writeToStream(UTFOuputStream out) throws IOException;
    }

    public void writeScheduleViewItem(Writable schedule) throws IOException
    {
        schedule.writeToStream(this);
    }

    /** A schedule (its ids as MessageStruct.Source gives them) associated with or dissociated from a subclient policy. */
    public void writeSchAssocItem(MessageStruct.Source schedule, int subclientPolicyId) throws IOException
    {
        writeSchedulePolicyItem(GUIMessageConstants.SCH_ASSOC_ITEM, schedule, subclientPolicyId);
    }

    public void writeSchDeAssocItem(MessageStruct.Source schedule, int subclientPolicyId) throws IOException
    {
        writeSchedulePolicyItem(GUIMessageConstants.SCH_DEASSOC_ITEM, schedule, subclientPolicyId);
    }

    private void writeSchedulePolicyItem(int type, MessageStruct.Source schedule, int subclientPolicyId) throws IOException
    {
        Object[] ids = schedule.toStruct().getFields();
        Object[] fields = new Object[ids.length + 1];
        fields[0] = subclientPolicyId;
        System.arraycopy(ids, 0, fields, 1, ids.length);
        writeStructure(new MessageStruct(type, fields));
    }

    /** One item holding the structure's fields (see MessageStruct). */
    public void writeStructure(MessageStruct struct) throws IOException
    {
        writeItem(struct.getItemType(), struct.getPayload());
    }

    public void writeEndItem() throws IOException
    {
        writeInt(GUIMessageConstants.END_ITEM);
        writeInt(0);
        itemCount++;
    }

    /**
     * Puts the number of items written so far in front of them, for bodies written without a
     * leading count.
     */
    public void writeItemCount() throws IOException
    {
        flush();
        if (out instanceof ByteArrayOutputStream)
        {
            ByteArrayOutputStream buf = (ByteArrayOutputStream) out;
            byte[] body = buf.toByteArray();
            buf.reset();
            buf.write(ints(itemCount));
            buf.write(body);
        }
    }

    public byte[] toByteArray()
    {
        return out instanceof ByteArrayOutputStream ? ((ByteArrayOutputStream) out).toByteArray() : new byte[0];
    }
}
