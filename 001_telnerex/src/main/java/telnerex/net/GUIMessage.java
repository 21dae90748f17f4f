package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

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
}
