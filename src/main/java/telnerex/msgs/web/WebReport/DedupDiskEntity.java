package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupDiskEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mountPathName = null;
    protected Long application = null;
    protected Integer toBeFreedAppBytes = null;
    protected Long dataWritten = null;
    protected List<DedupDiskCopyEntity> diskCopyEntities = null;
    protected String mediaAgent = null;
    protected Long freeSpaceMB = null;
    protected Float dedupSaving = null;

    public DedupDiskEntity()
    {
    }

    public String getMountPathName(boolean init)
    {
        if(init)
        {
            return this.getMountPathName();
        }
        return this.mountPathName;
    }
    public String getMountPathName()
    {
        if(this.mountPathName == null)
        {
            this.mountPathName = "";
        }
        return this.mountPathName;
    }

    public DedupDiskEntity setMountPathName(String mountPathName)
    {
        this.mountPathName = mountPathName;
        return this;
    }

    public Long getApplication(boolean init)
    {
        if(init)
        {
            return this.getApplication();
        }
        return this.application;
    }
    public Long getApplication()
    {
        if(this.application == null)
        {
            this.application = 0L;
        }
        return this.application;
    }

    public DedupDiskEntity setApplication(Long application)
    {
        this.application = application;
        return this;
    }

    public Integer getToBeFreedAppBytes(boolean init)
    {
        if(init)
        {
            return this.getToBeFreedAppBytes();
        }
        return this.toBeFreedAppBytes;
    }
    public Integer getToBeFreedAppBytes()
    {
        if(this.toBeFreedAppBytes == null)
        {
            this.toBeFreedAppBytes = 0;
        }
        return this.toBeFreedAppBytes;
    }

    public DedupDiskEntity setToBeFreedAppBytes(Integer toBeFreedAppBytes)
    {
        this.toBeFreedAppBytes = toBeFreedAppBytes;
        return this;
    }

    public Long getDataWritten(boolean init)
    {
        if(init)
        {
            return this.getDataWritten();
        }
        return this.dataWritten;
    }
    public Long getDataWritten()
    {
        if(this.dataWritten == null)
        {
            this.dataWritten = 0L;
        }
        return this.dataWritten;
    }

    public DedupDiskEntity setDataWritten(Long dataWritten)
    {
        this.dataWritten = dataWritten;
        return this;
    }

    public List<DedupDiskCopyEntity> getDiskCopyEntities(boolean init)
    {
        if(init)
        {
            return this.getDiskCopyEntities();
        }
        return this.diskCopyEntities;
    }
    public List<DedupDiskCopyEntity> getDiskCopyEntities()
    {
        if(this.diskCopyEntities == null)
        {
            this.diskCopyEntities = new ArrayList<DedupDiskCopyEntity>();
        }
        return this.diskCopyEntities;
    }

    public DedupDiskEntity setDiskCopyEntities(List<DedupDiskCopyEntity> diskCopyEntities)
    {
        this.diskCopyEntities = diskCopyEntities;
        return this;
    }

    public String getMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getMediaAgent();
        }
        return this.mediaAgent;
    }
    public String getMediaAgent()
    {
        if(this.mediaAgent == null)
        {
            this.mediaAgent = "";
        }
        return this.mediaAgent;
    }

    public DedupDiskEntity setMediaAgent(String mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public Long getFreeSpaceMB(boolean init)
    {
        if(init)
        {
            return this.getFreeSpaceMB();
        }
        return this.freeSpaceMB;
    }
    public Long getFreeSpaceMB()
    {
        if(this.freeSpaceMB == null)
        {
            this.freeSpaceMB = 0L;
        }
        return this.freeSpaceMB;
    }

    public DedupDiskEntity setFreeSpaceMB(Long freeSpaceMB)
    {
        this.freeSpaceMB = freeSpaceMB;
        return this;
    }

    public Float getDedupSaving(boolean init)
    {
        if(init)
        {
            return this.getDedupSaving();
        }
        return this.dedupSaving;
    }
    public Float getDedupSaving()
    {
        if(this.dedupSaving == null)
        {
            this.dedupSaving = 0.0f;
        }
        return this.dedupSaving;
    }

    public DedupDiskEntity setDedupSaving(Float dedupSaving)
    {
        this.dedupSaving = dedupSaving;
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
    public DedupDiskEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupDiskEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupDiskEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mountPathName");
        list.add("application");
        list.add("toBeFreedAppBytes");
        list.add("dataWritten");
        list.add("diskCopyEntities");
        list.add("mediaAgent");
        list.add("freeSpaceMB");
        list.add("dedupSaving");
        return list;
    }

    public interface Fields
    {
        String MOUNT_PATH_NAME = "mountPathName";
        String APPLICATION = "application";
        String TO_BE_FREED_APP_BYTES = "toBeFreedAppBytes";
        String DATA_WRITTEN = "dataWritten";
        String DISK_COPY_ENTITIES = "diskCopyEntities";
        String MEDIA_AGENT = "mediaAgent";
        String FREE_SPACE_MB = "freeSpaceMB";
        String DEDUP_SAVING = "dedupSaving";
    }

}
