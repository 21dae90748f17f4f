package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageSummaryEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long dataOnMediaMB = null;
    protected Long freeSpaceMB = null;
    protected Integer storageType = null;
    protected String policyName = null;
    protected Integer mountPathId = null;
    protected Long numberOfMedia = null;
    protected String libraryName = null;
    protected String copyName = null;

    public StorageSummaryEntity()
    {
    }

    public Long getDataOnMediaMB(boolean init)
    {
        if(init)
        {
            return this.getDataOnMediaMB();
        }
        return this.dataOnMediaMB;
    }
    public Long getDataOnMediaMB()
    {
        if(this.dataOnMediaMB == null)
        {
            this.dataOnMediaMB = 0L;
        }
        return this.dataOnMediaMB;
    }

    public StorageSummaryEntity setDataOnMediaMB(Long dataOnMediaMB)
    {
        this.dataOnMediaMB = dataOnMediaMB;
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

    public StorageSummaryEntity setFreeSpaceMB(Long freeSpaceMB)
    {
        this.freeSpaceMB = freeSpaceMB;
        return this;
    }

    public Integer getStorageType(boolean init)
    {
        if(init)
        {
            return this.getStorageType();
        }
        return this.storageType;
    }
    public Integer getStorageType()
    {
        if(this.storageType == null)
        {
            this.storageType = 0;
        }
        return this.storageType;
    }

    public StorageSummaryEntity setStorageType(Integer storageType)
    {
        this.storageType = storageType;
        return this;
    }

    public String getPolicyName(boolean init)
    {
        if(init)
        {
            return this.getPolicyName();
        }
        return this.policyName;
    }
    public String getPolicyName()
    {
        if(this.policyName == null)
        {
            this.policyName = "";
        }
        return this.policyName;
    }

    public StorageSummaryEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public Integer getMountPathId(boolean init)
    {
        if(init)
        {
            return this.getMountPathId();
        }
        return this.mountPathId;
    }
    public Integer getMountPathId()
    {
        if(this.mountPathId == null)
        {
            this.mountPathId = 0;
        }
        return this.mountPathId;
    }

    public StorageSummaryEntity setMountPathId(Integer mountPathId)
    {
        this.mountPathId = mountPathId;
        return this;
    }

    public Long getNumberOfMedia(boolean init)
    {
        if(init)
        {
            return this.getNumberOfMedia();
        }
        return this.numberOfMedia;
    }
    public Long getNumberOfMedia()
    {
        if(this.numberOfMedia == null)
        {
            this.numberOfMedia = 0L;
        }
        return this.numberOfMedia;
    }

    public StorageSummaryEntity setNumberOfMedia(Long numberOfMedia)
    {
        this.numberOfMedia = numberOfMedia;
        return this;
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

    public StorageSummaryEntity setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
        return this;
    }

    public String getCopyName(boolean init)
    {
        if(init)
        {
            return this.getCopyName();
        }
        return this.copyName;
    }
    public String getCopyName()
    {
        if(this.copyName == null)
        {
            this.copyName = "";
        }
        return this.copyName;
    }

    public StorageSummaryEntity setCopyName(String copyName)
    {
        this.copyName = copyName;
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
    public StorageSummaryEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageSummaryEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageSummaryEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataOnMediaMB");
        list.add("freeSpaceMB");
        list.add("storageType");
        list.add("policyName");
        list.add("mountPathId");
        list.add("numberOfMedia");
        list.add("libraryName");
        list.add("copyName");
        return list;
    }

    public interface Fields
    {
        String DATA_ON_MEDIA_MB = "dataOnMediaMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String STORAGE_TYPE = "storageType";
        String POLICY_NAME = "policyName";
        String MOUNT_PATH_ID = "mountPathId";
        String NUMBER_OF_MEDIA = "numberOfMedia";
        String LIBRARY_NAME = "libraryName";
        String COPY_NAME = "copyName";
    }

}
