package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupLibraryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String libraryName = null;
    protected Long application = null;
    protected Integer toBeFreedAppBytes = null;
    protected Long dataWritten = null;
    protected List<DedupDiskEntity> diskEntities = null;
    protected Float dedupSaving = null;
    protected Long freeSpaceMB = null;

    public DedupLibraryEntity()
    {
    }

    public String getLibraryName(boolean init)
    {
        if(init)
        {
            return this.getLibraryName();
        }
        return this.libraryName;
    }
    public String getLibraryName()
    {
        if(this.libraryName == null)
        {
            this.libraryName = "";
        }
        return this.libraryName;
    }

    public DedupLibraryEntity setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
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

    public DedupLibraryEntity setApplication(Long application)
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

    public DedupLibraryEntity setToBeFreedAppBytes(Integer toBeFreedAppBytes)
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

    public DedupLibraryEntity setDataWritten(Long dataWritten)
    {
        this.dataWritten = dataWritten;
        return this;
    }

    public List<DedupDiskEntity> getDiskEntities(boolean init)
    {
        if(init)
        {
            return this.getDiskEntities();
        }
        return this.diskEntities;
    }
    public List<DedupDiskEntity> getDiskEntities()
    {
        if(this.diskEntities == null)
        {
            this.diskEntities = new ArrayList<DedupDiskEntity>();
        }
        return this.diskEntities;
    }

    public DedupLibraryEntity setDiskEntities(List<DedupDiskEntity> diskEntities)
    {
        this.diskEntities = diskEntities;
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

    public DedupLibraryEntity setDedupSaving(Float dedupSaving)
    {
        this.dedupSaving = dedupSaving;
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

    public DedupLibraryEntity setFreeSpaceMB(Long freeSpaceMB)
    {
        this.freeSpaceMB = freeSpaceMB;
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
    public DedupLibraryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupLibraryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupLibraryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("libraryName");
        list.add("application");
        list.add("toBeFreedAppBytes");
        list.add("dataWritten");
        list.add("diskEntities");
        list.add("dedupSaving");
        list.add("freeSpaceMB");
        return list;
    }

    public interface Fields
    {
        String LIBRARY_NAME = "libraryName";
        String APPLICATION = "application";
        String TO_BE_FREED_APP_BYTES = "toBeFreedAppBytes";
        String DATA_WRITTEN = "dataWritten";
        String DISK_ENTITIES = "diskEntities";
        String DEDUP_SAVING = "dedupSaving";
        String FREE_SPACE_MB = "freeSpaceMB";
    }

}
