package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.LibraryEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyCopyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String isDefault = null;
    protected String isSnapCopy = null;
    protected String storagePolicyCopy = null;
    protected StoragePolicyFlags storagePolicyFlags = null;
    protected DedupeFlags dedupeFlags = null;
    protected MediaAgentEntity mediaAgent = null;
    protected AppParallelDedupConfig DDBPartitionInfo = null;
    protected RetentionRules retentionRules = null;
    protected LibraryEntity library = null;

    public StoragePolicyCopyInfo()
    {
    }

    public StoragePolicyCopyInfo(StoragePolicyCopyInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.isDefault = obj.isDefault;

        this.isSnapCopy = obj.isSnapCopy;

        this.storagePolicyCopy = obj.storagePolicyCopy;

        if (obj.storagePolicyFlags != null)
            this.storagePolicyFlags = new StoragePolicyFlags(obj.storagePolicyFlags);

        this.dedupeFlags = obj.dedupeFlags;

        if (obj.mediaAgent != null)
            this.mediaAgent = new MediaAgentEntity(obj.mediaAgent);

        this.DDBPartitionInfo = obj.DDBPartitionInfo;

        if (obj.retentionRules != null)
            this.retentionRules = new RetentionRules(obj.retentionRules);

        if (obj.library != null)
            this.library = new LibraryEntity(obj.library);

    }

    public String getIsDefault(boolean init)
    {
        if(init)
        {
            return this.getIsDefault();
        }
        return this.isDefault;
    }
    public String getIsDefault()
    {
        if(this.isDefault == null)
        {
            this.isDefault = "";
        }
        return this.isDefault;
    }

    public StoragePolicyCopyInfo setIsDefault(String isDefault)
    {
        this.isDefault = isDefault;
        return this;
    }

    public String getIsSnapCopy(boolean init)
    {
        if(init)
        {
            return this.getIsSnapCopy();
        }
        return this.isSnapCopy;
    }
    public String getIsSnapCopy()
    {
        if(this.isSnapCopy == null)
        {
            this.isSnapCopy = "";
        }
        return this.isSnapCopy;
    }

    public StoragePolicyCopyInfo setIsSnapCopy(String isSnapCopy)
    {
        this.isSnapCopy = isSnapCopy;
        return this;
    }

    public String getStoragePolicyCopy(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyCopy();
        }
        return this.storagePolicyCopy;
    }
    public String getStoragePolicyCopy()
    {
        if(this.storagePolicyCopy == null)
        {
            this.storagePolicyCopy = "";
        }
        return this.storagePolicyCopy;
    }

    public StoragePolicyCopyInfo setStoragePolicyCopy(String storagePolicyCopy)
    {
        this.storagePolicyCopy = storagePolicyCopy;
        return this;
    }

    public StoragePolicyFlags getStoragePolicyFlags(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyFlags();
        }
        return this.storagePolicyFlags;
    }
    public StoragePolicyFlags getStoragePolicyFlags()
    {
        if(this.storagePolicyFlags == null)
        {
            this.storagePolicyFlags = new StoragePolicyFlags();
        }
        return this.storagePolicyFlags;
    }

    public StoragePolicyCopyInfo setStoragePolicyFlags(StoragePolicyFlags storagePolicyFlags)
    {
        this.storagePolicyFlags = storagePolicyFlags;
        return this;
    }

    public DedupeFlags getDedupeFlags(boolean init)
    {
        if(init)
        {
            return this.getDedupeFlags();
        }
        return this.dedupeFlags;
    }
    public DedupeFlags getDedupeFlags()
    {
        if(this.dedupeFlags == null)
        {
            this.dedupeFlags = new DedupeFlags();
        }
        return this.dedupeFlags;
    }

    public StoragePolicyCopyInfo setDedupeFlags(DedupeFlags dedupeFlags)
    {
        this.dedupeFlags = dedupeFlags;
        return this;
    }

    public MediaAgentEntity getMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getMediaAgent();
        }
        return this.mediaAgent;
    }
    public MediaAgentEntity getMediaAgent()
    {
        if(this.mediaAgent == null)
        {
            this.mediaAgent = new MediaAgentEntity();
        }
        return this.mediaAgent;
    }

    public StoragePolicyCopyInfo setMediaAgent(MediaAgentEntity mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public AppParallelDedupConfig getDDBPartitionInfo(boolean init)
    {
        if(init)
        {
            return this.getDDBPartitionInfo();
        }
        return this.DDBPartitionInfo;
    }
    public AppParallelDedupConfig getDDBPartitionInfo()
    {
        if(this.DDBPartitionInfo == null)
        {
            this.DDBPartitionInfo = new AppParallelDedupConfig();
        }
        return this.DDBPartitionInfo;
    }

    public StoragePolicyCopyInfo setDDBPartitionInfo(AppParallelDedupConfig DDBPartitionInfo)
    {
        this.DDBPartitionInfo = DDBPartitionInfo;
        return this;
    }

    public RetentionRules getRetentionRules(boolean init)
    {
        if(init)
        {
            return this.getRetentionRules();
        }
        return this.retentionRules;
    }
    public RetentionRules getRetentionRules()
    {
        if(this.retentionRules == null)
        {
            this.retentionRules = new RetentionRules();
        }
        return this.retentionRules;
    }

    public StoragePolicyCopyInfo setRetentionRules(RetentionRules retentionRules)
    {
        this.retentionRules = retentionRules;
        return this;
    }

    public LibraryEntity getLibrary(boolean init)
    {
        if(init)
        {
            return this.getLibrary();
        }
        return this.library;
    }
    public LibraryEntity getLibrary()
    {
        if(this.library == null)
        {
            this.library = new LibraryEntity();
        }
        return this.library;
    }

    public StoragePolicyCopyInfo setLibrary(LibraryEntity library)
    {
        this.library = library;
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
    public StoragePolicyCopyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoragePolicyCopyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoragePolicyCopyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isDefault");
        list.add("isSnapCopy");
        list.add("storagePolicyCopy");
        list.add("storagePolicyFlags");
        list.add("dedupeFlags");
        list.add("mediaAgent");
        list.add("DDBPartitionInfo");
        list.add("retentionRules");
        list.add("library");
        return list;
    }

    public interface Fields
    {
        String IS_DEFAULT = "isDefault";
        String IS_SNAP_COPY = "isSnapCopy";
        String STORAGE_POLICY_COPY = "storagePolicyCopy";
        String STORAGE_POLICY_FLAGS = "storagePolicyFlags";
        String DEDUPE_FLAGS = "dedupeFlags";
        String MEDIA_AGENT = "mediaAgent";
        String DDB_PARTITION_INFO = "DDBPartitionInfo";
        String RETENTION_RULES = "retentionRules";
        String LIBRARY = "library";
    }

}
