package telnerex.net;

import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.DataPath;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The data paths of a subclient (or of an instance's log and command line storage policies): one
 * item per data path with its data type, backup type, precedence and flags, and the operation
 * (modify, add, delete) to send for it. On the wire each item is a data path item (8379) of six
 * ints: operation, data path id, data type, backup type, precedence, flags. Whether all data paths
 * are used for full and for other backups travels as two bits of the subclient properties flags.
 */
public class AppToDataPathItems implements Cloneable
{
    public static final int DATA_PATH_ITEM = 8379;

    /** Operations, numbered as the ordinals of telnerex.msgs.Common.OperationType. */
    public static final int OPERATION_MODIFY = 0;
    public static final int OPERATION_ADD = 1;
    public static final int OPERATION_DELETE = 2;

    /** Data types of a data path. */
    public static final int CMD_DATA_PATH_TYPE = 2;
    public static final int LOG_DATA_PATH_TYPE = 4;

    /** Subclient properties flags: use all data paths for full / for non-full backups. */
    public static final long FULL_USE_ALL_FLAG = 0x4L;
    public static final long NON_FULL_USE_ALL_FLAG = 0x8L;

    public static class AppToDataPathItem implements Cloneable
    {
        public int operation;
        public int dataPathId;
        public int dataType;
        public int backupType;
        public int precedence;
        public int flags;

        public AppToDataPathItem(int dataPathId, int dataType, int backupType, int precedence, int flags)
        {
            this.dataPathId = dataPathId;
            this.dataType = dataType;
            this.backupType = backupType;
            this.precedence = precedence;
            this.flags = flags;
        }

        public boolean isLogDataPathType()
        {
            return dataType == LOG_DATA_PATH_TYPE;
        }

        public boolean isCmdDataPathType()
        {
            return dataType == CMD_DATA_PATH_TYPE;
        }

        boolean isSamePath(AppToDataPathItem other)
        {
            return dataPathId == other.dataPathId && dataType == other.dataType && backupType == other.backupType;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new InternalError(e);
            }
        }
    }

    private ArrayList itemList = new ArrayList();
    private boolean fullUseAllFlag;
    private boolean nonFullUseAllFlag;
    private long overrideDataPathFlag;
    private int spId;
    private String clientName;
    private boolean loadedFromServer;
    private Set<Integer> backupTypesModified = new HashSet<Integer>();
    private List<DataPath> dataPath;

    /** Set when the data paths come from the XML properties rather than from data path items. */
    public boolean isXMlBased;
    /** The data paths chosen in the data paths dialog for full and for incremental backups. */
    public Vector selectedDataPath;
    public Vector selectedIncDataPath;
    /** The storage policy's data paths as the dialog showed them. */
    public Vector defaultDataPath;

    public ArrayList getItemList()
    {
        return itemList;
    }

    public void setItemList(ArrayList itemList)
    {
        this.itemList = itemList;
    }

    public void addItem(int dataPathId, int dataType, int backupType, int precedence, int flags)
    {
        itemList.add(new AppToDataPathItem(dataPathId, dataType, backupType, precedence, flags));
    }

    public void addItem(AppToDataPathItem item)
    {
        itemList.add(item);
    }

    /** Adds the data path item the iterator stands on (nothing when it cannot be read). */
    public void addItem(GUIMessageIterator it)
    {
        AppToDataPathItem item = createTemporaryAppToDataPathItem(it);
        if (item != null)
        {
            itemList.add(item);
        }
    }

    /** Reads the data path item the iterator stands on without adding it; null when it cannot be read. */
    public AppToDataPathItem createTemporaryAppToDataPathItem(GUIMessageIterator it)
    {
        try
        {
            int operation = it.readInt();
            AppToDataPathItem item = new AppToDataPathItem(it.readInt(), it.readInt(), it.readInt(), it.readInt(),
                    it.readInt());
            item.operation = operation;
            return item;
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] { "Bad data path item: ", e });
            return null;
        }
    }

    public AppToDataPathItem getFirstItem()
    {
        return itemList.isEmpty() ? null : (AppToDataPathItem) itemList.get(0);
    }

    public AppToDataPathItem findItem(int dataPathId, int backupType, int dataType)
    {
        for (Object o : itemList)
        {
            AppToDataPathItem item = (AppToDataPathItem) o;
            if (item.dataPathId == dataPathId && item.backupType == backupType && item.dataType == dataType)
            {
                return item;
            }
        }
        return null;
    }

    /** Keeps only the items of the given data type. */
    public void filterItemsByDatapathType(int dataType)
    {
        ArrayList kept = new ArrayList();
        for (Object o : itemList)
        {
            if (((AppToDataPathItem) o).dataType == dataType)
            {
                kept.add(o);
            }
        }
        itemList = kept;
    }

    public void clear()
    {
        itemList.clear();
    }

    /** Removes the items of one backup type. */
    public void clear(int backupType)
    {
        for (int i = itemList.size() - 1; i >= 0; i--)
        {
            if (((AppToDataPathItem) itemList.get(i)).backupType == backupType)
            {
                itemList.remove(i);
            }
        }
    }

    public void addBackupTypesModified(int backupType)
    {
        backupTypesModified.add(backupType);
    }

    public boolean getFullUseAllFlag()
    {
        return fullUseAllFlag;
    }

    public void setFullUseAllFlag(boolean fullUseAllFlag)
    {
        this.fullUseAllFlag = fullUseAllFlag;
    }

    public boolean getNonFullUseAllFlag()
    {
        return nonFullUseAllFlag;
    }

    public void setNonFullUseAllFlag(boolean nonFullUseAllFlag)
    {
        this.nonFullUseAllFlag = nonFullUseAllFlag;
    }

    /** The per data type override flags (bit = data type), as DB2 instances keep them. */
    public long getOverrideDataPathFlag()
    {
        return overrideDataPathFlag;
    }

    public void setOverrideDataPathFlag(long overrideDataPathFlag)
    {
        this.overrideDataPathFlag = overrideDataPathFlag;
    }

    public boolean isOverrideDataPathEnabled(int dataType, long flag)
    {
        return (flag & dataType) != 0;
    }

    /** Takes the use-all flags from the subclient properties flags. */
    public void setAllUseFlags(long propertiesFlags)
    {
        fullUseAllFlag = (propertiesFlags & FULL_USE_ALL_FLAG) != 0;
        nonFullUseAllFlag = (propertiesFlags & NON_FULL_USE_ALL_FLAG) != 0;
    }

    /** The subclient properties flags with the use-all bits set as this object holds them. */
    public long updatePropertiesFlag(long propertiesFlags)
    {
        propertiesFlags = fullUseAllFlag ? propertiesFlags | FULL_USE_ALL_FLAG : propertiesFlags & ~FULL_USE_ALL_FLAG;
        return nonFullUseAllFlag ? propertiesFlags | NON_FULL_USE_ALL_FLAG : propertiesFlags & ~NON_FULL_USE_ALL_FLAG;
    }

    /** Writes one data path item per item. */
    public void sendItems(UTFOuputStream out) throws IOException
    {
        for (Object o : itemList)
        {
            AppToDataPathItem item = (AppToDataPathItem) o;
            out.writeInt(DATA_PATH_ITEM);
            out.writeInt(24);
            out.writeInt(item.operation);
            out.writeInt(item.dataPathId);
            out.writeInt(item.dataType);
            out.writeInt(item.backupType);
            out.writeInt(item.precedence);
            out.writeInt(item.flags);
            Logger.instance().println(new Object[] { "DATA_PATH_ITEM op=", item.operation, " id=", item.dataPathId,
                    " dataType=", item.dataType, " backupType=", item.backupType, " precedence=", item.precedence });
        }
    }

    /**
     * The changes that turn the server's data paths into the local ones: local paths the server
     * lacks are added, server paths the local list lacks are deleted, paths in both whose
     * precedence or flags differ are modified. The flags of the local object go along.
     */
    public static AppToDataPathItems getDiffAppToDataPathItems(AppToDataPathItems local, AppToDataPathItems fromServer)
    {
        AppToDataPathItems diff = new AppToDataPathItems();
        diff.fullUseAllFlag = local.fullUseAllFlag;
        diff.nonFullUseAllFlag = local.nonFullUseAllFlag;
        diff.overrideDataPathFlag = local.overrideDataPathFlag;
        diff.spId = local.spId;
        diff.clientName = local.clientName;
        diff.backupTypesModified.addAll(local.backupTypesModified);
        for (Object o : local.itemList)
        {
            AppToDataPathItem item = (AppToDataPathItem) o;
            AppToDataPathItem old = fromServer == null ? null : find(fromServer, item);
            if (old == null || old.precedence != item.precedence || old.flags != item.flags)
            {
                AppToDataPathItem change = (AppToDataPathItem) item.clone();
                change.operation = old == null ? OPERATION_ADD : OPERATION_MODIFY;
                diff.itemList.add(change);
            }
        }
        if (fromServer != null)
        {
            for (Object o : fromServer.itemList)
            {
                AppToDataPathItem item = (AppToDataPathItem) o;
                if (find(local, item) == null)
                {
                    AppToDataPathItem change = (AppToDataPathItem) item.clone();
                    change.operation = OPERATION_DELETE;
                    diff.itemList.add(change);
                }
            }
        }
        return diff;
    }

    private static AppToDataPathItem find(AppToDataPathItems items, AppToDataPathItem item)
    {
        for (Object o : items.itemList)
        {
            if (((AppToDataPathItem) o).isSamePath(item))
            {
                return (AppToDataPathItem) o;
            }
        }
        return null;
    }

    /** The storage policy the data paths belong to. */
    public int getSpId()
    {
        return spId;
    }

    public void setSpId(int spId)
    {
        this.spId = spId;
    }

    public String GetClientName()
    {
        return clientName;
    }

    public void SetClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public boolean getLoadedFromServer()
    {
        return loadedFromServer;
    }

    public boolean isLoadedFromServer()
    {
        return loadedFromServer;
    }

    public void setLoadedFromServer(boolean loadedFromServer)
    {
        this.loadedFromServer = loadedFromServer;
    }

    /** The data paths given by name in the XML properties (isXMlBased). */
    public List<DataPath> getDataPath()
    {
        return dataPath;
    }

    public void setDataPath(List<DataPath> dataPath)
    {
        this.dataPath = dataPath;
    }

    /** A copy whose items are copies too. */
    public Object clone()
    {
        AppToDataPathItems copy;
        try
        {
            copy = (AppToDataPathItems) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e);
        }
        copy.itemList = new ArrayList();
        for (Object item : itemList)
        {
            copy.itemList.add(((AppToDataPathItem) item).clone());
        }
        copy.backupTypesModified = new HashSet<Integer>(backupTypesModified);
        return copy;
    }
}
