package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.SubClientEntity;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.IdxMetadata.IdxMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseAdvancedData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String versionGuid = null;
    protected String objectGuid = null;
    protected IdxMetaData browseMetaData = null;
    protected Integer archiveFileId = null;
    protected Long offset = null;
    protected BrowseAdvancedConfig advConfig = null;
    protected Integer backupTime = null;
    protected SubClientEntity subclient = null;
    protected Integer createTime = null;
    protected Integer deletedTime = null;

    public BrowseAdvancedData()
    {
    }

    public String getVersionGuid(boolean init)
    {
        if(init)
        {
            return this.getVersionGuid();
        }
        return this.versionGuid;
    }
    public String getVersionGuid()
    {
        if(this.versionGuid == null)
        {
            this.versionGuid = "";
        }
        return this.versionGuid;
    }

    public BrowseAdvancedData setVersionGuid(String versionGuid)
    {
        this.versionGuid = versionGuid;
        return this;
    }

    public String getObjectGuid(boolean init)
    {
        if(init)
        {
            return this.getObjectGuid();
        }
        return this.objectGuid;
    }
    public String getObjectGuid()
    {
        if(this.objectGuid == null)
        {
            this.objectGuid = "";
        }
        return this.objectGuid;
    }

    public BrowseAdvancedData setObjectGuid(String objectGuid)
    {
        this.objectGuid = objectGuid;
        return this;
    }

    public IdxMetaData getBrowseMetaData(boolean init)
    {
        if(init)
        {
            return this.getBrowseMetaData();
        }
        return this.browseMetaData;
    }
    public IdxMetaData getBrowseMetaData()
    {
        if(this.browseMetaData == null)
        {
            this.browseMetaData = new IdxMetaData();
        }
        return this.browseMetaData;
    }

    public BrowseAdvancedData setBrowseMetaData(IdxMetaData browseMetaData)
    {
        this.browseMetaData = browseMetaData;
        return this;
    }

    public Integer getArchiveFileId(boolean init)
    {
        if(init)
        {
            return this.getArchiveFileId();
        }
        return this.archiveFileId;
    }
    public Integer getArchiveFileId()
    {
        if(this.archiveFileId == null)
        {
            this.archiveFileId = 0;
        }
        return this.archiveFileId;
    }

    public BrowseAdvancedData setArchiveFileId(Integer archiveFileId)
    {
        this.archiveFileId = archiveFileId;
        return this;
    }

    public Long getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Long getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0L;
        }
        return this.offset;
    }

    public BrowseAdvancedData setOffset(Long offset)
    {
        this.offset = offset;
        return this;
    }

    public BrowseAdvancedConfig getAdvConfig(boolean init)
    {
        if(init)
        {
            return this.getAdvConfig();
        }
        return this.advConfig;
    }
    public BrowseAdvancedConfig getAdvConfig()
    {
        if(this.advConfig == null)
        {
            this.advConfig = new BrowseAdvancedConfig();
        }
        return this.advConfig;
    }

    public BrowseAdvancedData setAdvConfig(BrowseAdvancedConfig advConfig)
    {
        this.advConfig = advConfig;
        return this;
    }

    public Integer getBackupTime(boolean init)
    {
        if(init)
        {
            return this.getBackupTime();
        }
        return this.backupTime;
    }
    public Integer getBackupTime()
    {
        if(this.backupTime == null)
        {
            this.backupTime = 0;
        }
        return this.backupTime;
    }

    public BrowseAdvancedData setBackupTime(Integer backupTime)
    {
        this.backupTime = backupTime;
        return this;
    }

    public SubClientEntity getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public SubClientEntity getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }

    public BrowseAdvancedData setSubclient(SubClientEntity subclient)
    {
        this.subclient = subclient;
        return this;
    }

    public Integer getCreateTime(boolean init)
    {
        if(init)
        {
            return this.getCreateTime();
        }
        return this.createTime;
    }
    public Integer getCreateTime()
    {
        if(this.createTime == null)
        {
            this.createTime = 0;
        }
        return this.createTime;
    }

    public BrowseAdvancedData setCreateTime(Integer createTime)
    {
        this.createTime = createTime;
        return this;
    }

    public Integer getDeletedTime(boolean init)
    {
        if(init)
        {
            return this.getDeletedTime();
        }
        return this.deletedTime;
    }
    public Integer getDeletedTime()
    {
        if(this.deletedTime == null)
        {
            this.deletedTime = 0;
        }
        return this.deletedTime;
    }

    public BrowseAdvancedData setDeletedTime(Integer deletedTime)
    {
        this.deletedTime = deletedTime;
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
    public BrowseAdvancedData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseAdvancedData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseAdvancedData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("versionGuid");
        list.add("objectGuid");
        list.add("browseMetaData");
        list.add("archiveFileId");
        list.add("offset");
        list.add("advConfig");
        list.add("backupTime");
        list.add("subclient");
        list.add("createTime");
        list.add("deletedTime");
        return list;
    }

    public interface Fields
    {
        String VERSION_GUID = "versionGuid";
        String OBJECT_GUID = "objectGuid";
        String BROWSE_META_DATA = "browseMetaData";
        String ARCHIVE_FILE_ID = "archiveFileId";
        String OFFSET = "offset";
        String ADV_CONFIG = "advConfig";
        String BACKUP_TIME = "backupTime";
        String SUBCLIENT = "subclient";
        String CREATE_TIME = "createTime";
        String DELETED_TIME = "deletedTime";
    }

}
