package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartPowerRstSearchReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer backupSetId = null;
    protected Integer appType = null;
    protected Integer searchId = null;
    protected Boolean restoreDeletedFiles = null;
    protected CVTimeRange timeRange = null;
    protected SyncWebFolderEntity shareFolder = null;

    public StartPowerRstSearchReq()
    {
    }

    public Integer getBackupSetId(boolean init)
    {
        if(init)
        {
            return this.getBackupSetId();
        }
        return this.backupSetId;
    }
    public Integer getBackupSetId()
    {
        if(this.backupSetId == null)
        {
            this.backupSetId = 0;
        }
        return this.backupSetId;
    }

    public StartPowerRstSearchReq setBackupSetId(Integer backupSetId)
    {
        this.backupSetId = backupSetId;
        return this;
    }

    public Integer getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public Integer getAppType()
    {
        if(this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public StartPowerRstSearchReq setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getSearchId(boolean init)
    {
        if(init)
        {
            return this.getSearchId();
        }
        return this.searchId;
    }
    public Integer getSearchId()
    {
        if(this.searchId == null)
        {
            this.searchId = 0;
        }
        return this.searchId;
    }

    public StartPowerRstSearchReq setSearchId(Integer searchId)
    {
        this.searchId = searchId;
        return this;
    }

    public Boolean getRestoreDeletedFiles(boolean init)
    {
        if(init)
        {
            return this.getRestoreDeletedFiles();
        }
        return this.restoreDeletedFiles;
    }
    public Boolean getRestoreDeletedFiles()
    {
        if(this.restoreDeletedFiles == null)
        {
            this.restoreDeletedFiles = false;
        }
        return this.restoreDeletedFiles;
    }

    public StartPowerRstSearchReq setRestoreDeletedFiles(Boolean restoreDeletedFiles)
    {
        this.restoreDeletedFiles = restoreDeletedFiles;
        return this;
    }

    public CVTimeRange getTimeRange(boolean init)
    {
        if(init)
        {
            return this.getTimeRange();
        }
        return this.timeRange;
    }
    public CVTimeRange getTimeRange()
    {
        if(this.timeRange == null)
        {
            this.timeRange = new CVTimeRange();
        }
        return this.timeRange;
    }

    public StartPowerRstSearchReq setTimeRange(CVTimeRange timeRange)
    {
        this.timeRange = timeRange;
        return this;
    }

    public SyncWebFolderEntity getShareFolder(boolean init)
    {
        if(init)
        {
            return this.getShareFolder();
        }
        return this.shareFolder;
    }
    public SyncWebFolderEntity getShareFolder()
    {
        if(this.shareFolder == null)
        {
            this.shareFolder = new SyncWebFolderEntity();
        }
        return this.shareFolder;
    }

    public StartPowerRstSearchReq setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public StartPowerRstSearchReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StartPowerRstSearchReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StartPowerRstSearchReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("backupSetId");
        list.add("appType");
        list.add("searchId");
        list.add("restoreDeletedFiles");
        list.add("timeRange");
        list.add("shareFolder");
        return list;
    }

    public interface Fields
    {
        String BACKUP_SET_ID = "backupSetId";
        String APP_TYPE = "appType";
        String SEARCH_ID = "searchId";
        String RESTORE_DELETED_FILES = "restoreDeletedFiles";
        String TIME_RANGE = "timeRange";
        String SHARE_FOLDER = "shareFolder";
    }

}
