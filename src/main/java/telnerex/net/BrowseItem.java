package telnerex.net;

import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.databrowse.BrowseAdvancedData;
import telnerex.msgs.databrowse.BrowseMetaData;
import telnerex.msgs.databrowse.BrowseItemFlags;

/**
 * One object of a browse (a file, folder, mailbox item, database, ...): its name and path, its
 * size and times, its flags and the agent's meta data about it. Read with
 * GUIMessageIterator.getBrowseItem.
 */
public class BrowseItem
{
    private String name = "";
    private String displayName = "";
    private String path = "";
    private String displayPath;
    private long size;
    private int modificationTime;
    private int backupTime;
    private int referenceTime;
    private int version;
    private int appid;
    private long backupJobId;
    private BrowseItemFlags flags = new BrowseItemFlags();
    private BrowseMetaData browseMetaData;
    private CommCellEntity sourceCommServer;
    private BrowseAdvancedData advancedData = new BrowseAdvancedData();
    /** The media prediction bits (MediaPredictionReturnData.BIT_*) of an item that a media prediction lists. */
    public int flag;

    public String getName()
    {
        return name;
    }

    /** displayName true gives the display name (else the name), false the name as received. */
    public String getName(boolean displayName)
    {
        return displayName ? getDisplayName() : name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The display name, else the name. */
    public String getDisplayName()
    {
        return displayName == null || displayName.length() == 0 ? name : displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getDisplayPath()
    {
        return displayPath == null || displayPath.length() == 0 ? path : displayPath;
    }

    /** checkNull false gives the display path as received (null when none came). */
    public String getDisplayPath(boolean checkNull)
    {
        return checkNull ? getDisplayPath() : displayPath;
    }

    public void setDisplayPath(String displayPath)
    {
        this.displayPath = displayPath;
    }

    public long getSize()
    {
        return size;
    }

    public void setSize(long size)
    {
        this.size = size;
    }

    /** The size as the XML messages carry it, in decimal text (empty = 0). */
    public void setSize(String size)
    {
        this.size = size == null || size.trim().length() == 0 ? 0 : Long.parseLong(size.trim());
    }

    public int getModificationTime()
    {
        return modificationTime;
    }

    public void setModificationTime(int modificationTime)
    {
        this.modificationTime = modificationTime;
    }

    public int getBackupTime()
    {
        return backupTime;
    }

    public void setBackupTime(int backupTime)
    {
        this.backupTime = backupTime;
    }

    public int getReferenceTime()
    {
        return referenceTime;
    }

    public void setReferenceTime(int referenceTime)
    {
        this.referenceTime = referenceTime;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public int getAppid()
    {
        return appid;
    }

    public void setAppid(int appid)
    {
        this.appid = appid;
    }

    public long getBackupJobId()
    {
        return backupJobId;
    }

    public void setBackupJobId(long backupJobId)
    {
        this.backupJobId = backupJobId;
    }

    public BrowseItemFlags getFlags()
    {
        return flags;
    }

    public void setFlags(BrowseItemFlags flags)
    {
        this.flags = flags;
    }

    public BrowseMetaData getBrowseMetaData()
    {
        if (browseMetaData == null)
        {
            browseMetaData = new BrowseMetaData();
        }
        return browseMetaData;
    }

    /** checkNull false gives the meta data as received (null when none came). */
    public BrowseMetaData getBrowseMetaData(boolean checkNull)
    {
        return checkNull ? getBrowseMetaData() : browseMetaData;
    }

    /** The CommCell the object was backed up in (null for this CommCell). */
    public CommCellEntity getSourceCommServer()
    {
        return sourceCommServer;
    }

    public void setSourceCommServer(CommCellEntity sourceCommServer)
    {
        this.sourceCommServer = sourceCommServer;
    }

    public void setBrowseMetaData(BrowseMetaData browseMetaData)
    {
        this.browseMetaData = browseMetaData;
    }

    public BrowseAdvancedData getAdvancedData()
    {
        return advancedData;
    }

    public void setAdvancedData(BrowseAdvancedData advancedData)
    {
        this.advancedData = advancedData;
    }

    public String toString()
    {
        return getDisplayName();
    }
}
