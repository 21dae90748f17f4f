package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One frame between the console and the CommServe.
 * <p>
 * Frame layout (all ints 4 bytes, big-endian):
 * <pre>
 *   int  length    number of data bytes that follow the header
 *   int  type      9 = data, 7/8 = begin/end of a reply, 46/47/48 = begin/body/end of a request
 *   int  subType   the message id (e.g. 1012 domain list, 1024 response)
 *   int  sqn       sequence id: the id of the MessageQueue that waits for the replies
 *   byte data[length]
 * </pre>
 * The data of most frames is a list of items, read with GUIMessageIterator and written with
 * UTFOuputStream: an int item count (the end item included), then per item an int type, an int
 * size and the payload padded with zeros to a multiple of 8, the last item being the end item
 * (END_ITEM, size 0). The console's writers count the padding in the size; the CommServe gives
 * the payload's own length (a key item is read as size bytes), so the next item starts at the
 * size rounded up to a multiple of 8. Strings are UTF-8 with a terminating NUL.
 */
public class GUIMessage implements CommCellAware, GUIMessageConstants
{
    public static final int HEADER_SIZE = 16;

    public static final IdNameItem EC_EMB = new IdNameItem(1, "EMB");
    public static final IdNameItem EC_EMJA = new IdNameItem(2, "EMJA");

    private static int currentDomainId = 0;

    private IContext context;
    private int type;
    private int subType;
    protected int sqn;
    private byte[] data;

    /** A data frame (type 9). */
    public GUIMessage(IContext context, int subType, int sqn, byte[] data)
    {
        this(context, GUIMessageConstants.MSG_DATA, subType, sqn, data);
    }

    public GUIMessage(IContext context, int subType, int sqn, CXByteArrayOutputStream data)
    {
        this(context, subType, sqn, data.toByteArray());
    }

    public GUIMessage(IContext context, int type, int subType, int sqn, byte[] data)
    {
        this.context = context;
        this.type = type;
        this.subType = subType;
        this.sqn = sqn;
        this.data = data == null ? new byte[0] : data;
    }

    public GUIMessage(IContext context, int type, int subType, int sqn, CXByteArrayOutputStream data)
    {
        this(context, type, subType, sqn, data.toByteArray());
    }

    /** Reads one frame; returns null at the end of the stream. */
    public static GUIMessage read(IContext context, DataInputStream in) throws IOException
    {
        int length;
        try
        {
            length = in.readInt();
        }
        catch (EOFException e)
        {
            return null;
        }
        if (length < 0)
        {
            throw new IOException("Invalid frame length " + length);
        }
        int type = in.readInt();
        int subType = in.readInt();
        int sqn = in.readInt();
        byte[] data = new byte[length];
        in.readFully(data);
        return new GUIMessage(context, type, subType, sqn, data);
    }

    /** Writes the frame to out; frames of several threads never interleave. */
    public void sendSub(OutputStream out)
    {
        if (out == null)
        {
            return;
        }
        try
        {
            synchronized (out)
            {
                DataOutputStream dos = out instanceof DataOutputStream ? (DataOutputStream) out : new DataOutputStream(out);
                dos.writeInt(data.length);
                dos.writeInt(type);
                dos.writeInt(subType);
                dos.writeInt(sqn);
                dos.write(data);
                dos.flush();
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            telnerex.cte.util.Logger.instance().println(msg);
        }
    }

    /** Sends the frame on the connection of this message's CommCell. */
    public void sendSub()
    {
        sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
    }

    public void send()
    {
        sendSub();
    }

    public IContext getContext()
    {
        return context;
    }

    public int getType()
    {
        return type;
    }

    public int getSubType()
    {
        return subType;
    }

    public int getSqn()
    {
        return sqn;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data == null ? new byte[0] : data;
    }

    public static int getCurrentDomainId()
    {
        return currentDomainId;
    }

    public static void setCurrentDomainId(int domainId)
    {
        currentDomainId = domainId;
    }

    // Application type classifiers. The ids are those the web console's AppTypesUtil lists, the
    // SQL Server id of SqlMessageConstants, and the ids the console's own callers pass (Sybase 5,
    // virtual server 106, cloud apps 134).

    private static boolean isOneOf(int appType, int... ids)
    {
        for (int id : ids)
        {
            if (id == appType)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean isWindowsFileSystemIDA(int appType)
    {
        return isOneOf(appType, 1, 11, 33, 34, 42, 43);
    }

    /** The app type id as text, e.g. "33". */
    public static boolean isWindowsFileSystemIDA(String appType)
    {
        return isWindowsFileSystemIDA(Integer.parseInt(appType.trim()));
    }

    /** Unix file systems; 64 (the distributed apps agent on Unix) counts as one, as Utilities' checks imply. */
    public static boolean isUnixFileSystem(int appType)
    {
        return isOneOf(appType, 17, 18, 19, 20, 21, 29, 36, 38, 63, 64, 74);
    }

    public static boolean isUnixFileSystem(String appType)
    {
        return isUnixFileSystem(Integer.parseInt(appType.trim()));
    }

    public static boolean isFileSystemIDA(int appType)
    {
        return isWindowsFileSystemIDA(appType) || isUnixFileSystem(appType);
    }

    public static boolean isNasAppType(int appType)
    {
        return appType == 13;
    }

    public static boolean isOracleAppType(int appType)
    {
        return isOneOf(appType, 2, 22, 23, 61, 80);
    }

    public static boolean isDB2AppType(int appType)
    {
        return isOneOf(appType, 37, 62, 103);
    }

    public static boolean isNotesDb(int appType)
    {
        return isOneOf(appType, 6, 51, 59, 77);
    }

    public static boolean isSqlServerAppType(int appType)
    {
        return appType == telnerex.ida.sql.SqlMessageConstants.CV_APPTYPE_MSSQL;
    }

    public static boolean isSybaseAppType(int appType)
    {
        return appType == 5;
    }

    public static boolean isVirtualServerIDA(int appType)
    {
        return appType == 106;
    }

    public static boolean isCloudConnectorAppType(int appType)
    {
        return appType == 134;
    }

    /** Windows file systems by their older name (FileSystemType maps them to the Windows group). */
    public static boolean isW2KFileSystemAppType(int appType)
    {
        return isWindowsFileSystemIDA(appType);
    }

    public static boolean isW2KFileSystemAppType(Integer appType)
    {
        return appType != null && isW2KFileSystemAppType(appType.intValue());
    }

    /**
     * Unix agents whose paths are '/'-separated and case sensitive: the same list as
     * isUnixFileSystem (StringPath and FileSystemType ask the two for the same answer).
     */
    public static boolean isUnixAppType(int appType)
    {
        return isUnixFileSystem(appType);
    }

    /** Notes documents: the ids whose paths StringPath reads as Notes document paths (90 is tested beside it). */
    public static boolean isNotesDoc(int appType)
    {
        return isOneOf(appType, 7, 52, 60);
    }

    public static boolean isNotes(int appType)
    {
        return isNotesDb(appType) || isNotesDoc(appType);
    }

    /** Notes agents on Unix: the Notes ids whose paths StringPath separates with '/'. */
    public static boolean isNotesOnUnix(int appType)
    {
        return isOneOf(appType, 51, 52, 77);
    }

    /** SharePoint documents (46; 89 is one too, as its callers' exceptions for it show). */
    public static boolean isSharePointDoc(int appType)
    {
        return isOneOf(appType, 46, 89);
    }

    /** Exchange public folders: the ids whose paths are public folder paths (XPBStringPath). */
    public static boolean isXPublicFolderAppType(int appType)
    {
        return isOneOf(appType, 35, 44, 55, 82);
    }

    /** The Exchange one-pass archiver. */
    public static boolean isExchangeOnePassAppType(int appType)
    {
        return appType == 137;
    }

    public static boolean isExchangeOnePassAppType(Integer appType)
    {
        return appType != null && isExchangeOnePassAppType(appType.intValue());
    }

    /** The mailbox archiver (the web console's browse tests the same id). */
    public static boolean isArchiver(int appType)
    {
        return appType == 56;
    }

    public static List<Integer> getWindowsFileSystemAppTypes()
    {
        return idList(1, 11, 33, 34, 42, 43);
    }

    public static List<Integer> getLinuxFileSystemAppTypes()
    {
        return idList(17, 18, 19, 20, 21, 29, 36, 38, 63, 64, 74);
    }

    public static List<Integer> getFileSystemAppTypes()
    {
        List<Integer> ids = getWindowsFileSystemAppTypes();
        ids.addAll(getLinuxFileSystemAppTypes());
        return ids;
    }

    private static List<Integer> idList(int... ids)
    {
        List<Integer> list = new ArrayList<Integer>();
        for (int id : ids)
        {
            list.add(id);
        }
        return list;
    }

    // The families below follow the console's help modules per app type id
    // (Utilities.getHelpModuleExtension): dmex-* the data migrators, exmb the Exchange mailbox
    // agents, exdb the Exchange databases, sap, image, proxyhost, serverless, data_replicator,
    // share, filesys-netware. An id that callers test beside a classifier is left out of it.

    /** Data migrators: of Exchange (45, 56, 57, 82) and of file systems (58, 73, 83 Windows, 66 Unix). */
    public static boolean isDMA(int appType)
    {
        return isXchangeDMA(appType) || isFSDMA(appType);
    }

    public static boolean isDMA(Integer appType)
    {
        return appType != null && isDMA(appType.intValue());
    }

    public static boolean isXchangeDMA(int appType)
    {
        return isOneOf(appType, 45, 56, 57, 82);
    }

    public static boolean isFSDMA(int appType)
    {
        return isOneOf(appType, 58, 66, 73, 83);
    }

    public static boolean isFSDMA(Integer appType)
    {
        return appType != null && isFSDMA(appType.intValue());
    }

    /** The Exchange data migrators (as isXchangeDMA). */
    public static boolean isXchangeDataMigrator(int appType)
    {
        return isXchangeDMA(appType);
    }

    /** File system data migrators (HSM) but 73, which callers test beside it. */
    public static boolean isHSMFs(int appType)
    {
        return isOneOf(appType, 58, 66, 83);
    }

    /**
     * The Notes document data migrator: 90, the one id of the Notes document help module that
     * callers test beside isNotesDoc (inferred, no file names it).
     */
    public static boolean isNotesDocDataMigrator(int appType)
    {
        return appType == 90;
    }

    /**
     * The Exchange compliance archivers: the ids of the Exchange archive help module (darch-exti),
     * which the copy and content index lists group with the data migrators (inferred).
     */
    public static boolean isExchangeComplainceArchiver(int appType)
    {
        return isOneOf(appType, 67, 68);
    }

    /** Exchange mailbox agents (5.5 and 2000 and later). */
    public static boolean isExchangeMailboxAppType(int appType)
    {
        return isOneOf(appType, 8, 14, 54);
    }

    /** Exchange 2000 and later mailbox agents (help module exmb2000). */
    public static boolean isW2KXmbLikeAppType(int appType)
    {
        return isOneOf(appType, 14, 54);
    }

    /** Exchange database agents. */
    public static boolean isExchangeDBAppType(int appType)
    {
        return isOneOf(appType, 9, 15, 53);
    }

    public static boolean isXchangeDBAppType(int appType)
    {
        return isExchangeDBAppType(appType);
    }

    public static boolean isSAPApptype(int appType)
    {
        return isOneOf(appType, 61, 79);
    }

    /** SQL Server agents (5, in the same help module, is Sybase). */
    public static boolean isSqlAppType(int appType)
    {
        return isOneOf(appType, 4, 16, 70, 81);
    }

    /** Image level agents. */
    public static boolean isImageIDA(int appType)
    {
        return isOneOf(appType, 65, 75);
    }

    /** Proxy host agents (76 and 87, their image-level kind, are tested beside it). */
    public static boolean isProxyAppType(int appType)
    {
        return isOneOf(appType, 25, 40);
    }

    /** Serverless data managers (48 is tested beside it). */
    public static boolean isSDMLikeIDA(int appType)
    {
        return appType == 24;
    }

    public static boolean isServerlessIda(int appType)
    {
        return isOneOf(appType, 24, 48);
    }

    /** Data replicators. */
    public static boolean isReplicationIDA(int appType)
    {
        return isOneOf(appType, 47, 50, 72);
    }

    /** SharePoint databases (69 is tested beside it). */
    public static boolean isSharePointDB(int appType)
    {
        return appType == 32;
    }

    /** NetWare file systems and Linux OES (86, whose paths use '/'). */
    public static boolean isNetwareOrLinuxOesFileSystem(int appType)
    {
        return isNetwareFileSystem(appType) || isLinuxOESFileSystem(appType);
    }

    public static boolean isNetwareFileSystem(int appType)
    {
        return isOneOf(appType, 12, 71);
    }

    public static boolean isLinuxOESFileSystem(int appType)
    {
        return appType == 86;
    }

    // App groups callers read through GUIMessage. The app type ids are those above; the group
    // numbers are chosen (no file gives them).
    public static final AppGroupDef APPGRP_ORACLE = new AppGroupDef(2, "Oracle", 2, 22, 23, 61, 80);
    public static final AppGroupDef APPGRP_SqlServerAppType = new AppGroupDef(81, "SQL Server", 81);
    public static final AppGroupDef APPGRP_NotesDb = new AppGroupDef(6, "Notes Database", 6, 51, 59, 77);
    public static final AppGroupDef APPGRP_NotesDoc = new AppGroupDef(7, "Notes Document", 7, 52, 60);
    public static final AppGroupDef APPGRP_SQL = new AppGroupDef(4, "SQL Server", 4, 16, 70, 81);
    /** The distributed apps agent (64), whose schedule policies are those of this group. */
    public static final AppGroupDef APPGRP_DISTRIBUTEDAPPS = new AppGroupDef(64, "Distributed Apps", 64);
    /** The database agents: Oracle, SQL Server, DB2, Sybase (5), Informix (3), SAP. */
    public static final AppGroupDef APPGRP_DBS = new AppGroupDef(1000, "Databases", APPGRP_ORACLE, APPGRP_SQL,
        new AppGroupDef(37, "DB2", 37, 62, 103), new AppGroupDef(5, "Sybase", 5), new AppGroupDef(3, "Informix", 3),
        new AppGroupDef(61, "SAP", 61, 79));

    // Operating system classifiers: the CommServe's list of OS ids and their kind (OsTypeMap).

    /** A client's OS id of the Windows kind (ids 1 and below are Windows). */
    public static boolean isWindowsOS(int osId)
    {
        return telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(osId) == telnerex.msgs.EVGui.OSType.OSTYPE_WINDOWS;
    }

    /** A client's OS id of the Unix kind. */
    public static boolean isUnixOS(int osId)
    {
        return telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(osId) == telnerex.msgs.EVGui.OSType.OSTYPE_UNIX;
    }

    /** Linux and the other Unix systems: the Unix kind of the OS list. */
    public static boolean isLinuxUnixOS(int osId)
    {
        return isUnixOS(osId);
    }
}
