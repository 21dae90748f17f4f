package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageReplicationEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long wfJobId = null;
    protected IdName chainedRep = null;
    protected IdName forkedRep = null;
    protected Integer srId = null;
    protected String replicationName = null;
    protected SRFiler srcFiler = null;
    protected SRFiler destFiler = null;
    protected String replicationScheduledAt = null;
    protected Boolean isParent = null;
    protected Boolean scheduledTaskId = null;
    protected String description = null;
    protected Integer forceSync = null;
    protected MediaAgentEntity srcMediaAgent = null;
    protected MediaAgentEntity destMediaAgent = null;
    protected StoragePolicyEntity storagePolicy = null;
    protected ClientEntity srcClient = null;
    protected ClientEntity destClient = null;
    protected StoragePolicyCopyEntity storagePolicyCopy = null;
    protected UserEntity createdBy = null;

    public StorageReplicationEntity()
    {
    }

    public Long getWfJobId(boolean init)
    {
        if(init)
        {
            return this.getWfJobId();
        }
        return this.wfJobId;
    }
    public Long getWfJobId()
    {
        if(this.wfJobId == null)
        {
            this.wfJobId = 0L;
        }
        return this.wfJobId;
    }

    public StorageReplicationEntity setWfJobId(Long wfJobId)
    {
        this.wfJobId = wfJobId;
        return this;
    }

    public IdName getChainedRep(boolean init)
    {
        if(init)
        {
            return this.getChainedRep();
        }
        return this.chainedRep;
    }
    public IdName getChainedRep()
    {
        if(this.chainedRep == null)
        {
            this.chainedRep = new IdName();
        }
        return this.chainedRep;
    }

    public StorageReplicationEntity setChainedRep(IdName chainedRep)
    {
        this.chainedRep = chainedRep;
        return this;
    }

    public IdName getForkedRep(boolean init)
    {
        if(init)
        {
            return this.getForkedRep();
        }
        return this.forkedRep;
    }
    public IdName getForkedRep()
    {
        if(this.forkedRep == null)
        {
            this.forkedRep = new IdName();
        }
        return this.forkedRep;
    }

    public StorageReplicationEntity setForkedRep(IdName forkedRep)
    {
        this.forkedRep = forkedRep;
        return this;
    }

    public Integer getSrId(boolean init)
    {
        if(init)
        {
            return this.getSrId();
        }
        return this.srId;
    }
    public Integer getSrId()
    {
        if(this.srId == null)
        {
            this.srId = 0;
        }
        return this.srId;
    }

    public StorageReplicationEntity setSrId(Integer srId)
    {
        this.srId = srId;
        return this;
    }

    public String getReplicationName(boolean init)
    {
        if(init)
        {
            return this.getReplicationName();
        }
        return this.replicationName;
    }
    public String getReplicationName()
    {
        if(this.replicationName == null)
        {
            this.replicationName = "";
        }
        return this.replicationName;
    }

    public StorageReplicationEntity setReplicationName(String replicationName)
    {
        this.replicationName = replicationName;
        return this;
    }

    public SRFiler getSrcFiler(boolean init)
    {
        if(init)
        {
            return this.getSrcFiler();
        }
        return this.srcFiler;
    }
    public SRFiler getSrcFiler()
    {
        if(this.srcFiler == null)
        {
            this.srcFiler = new SRFiler();
        }
        return this.srcFiler;
    }

    public StorageReplicationEntity setSrcFiler(SRFiler srcFiler)
    {
        this.srcFiler = srcFiler;
        return this;
    }

    public SRFiler getDestFiler(boolean init)
    {
        if(init)
        {
            return this.getDestFiler();
        }
        return this.destFiler;
    }
    public SRFiler getDestFiler()
    {
        if(this.destFiler == null)
        {
            this.destFiler = new SRFiler();
        }
        return this.destFiler;
    }

    public StorageReplicationEntity setDestFiler(SRFiler destFiler)
    {
        this.destFiler = destFiler;
        return this;
    }

    public String getReplicationScheduledAt(boolean init)
    {
        if(init)
        {
            return this.getReplicationScheduledAt();
        }
        return this.replicationScheduledAt;
    }
    public String getReplicationScheduledAt()
    {
        if(this.replicationScheduledAt == null)
        {
            this.replicationScheduledAt = "";
        }
        return this.replicationScheduledAt;
    }

    public StorageReplicationEntity setReplicationScheduledAt(String replicationScheduledAt)
    {
        this.replicationScheduledAt = replicationScheduledAt;
        return this;
    }

    public Boolean getIsParent(boolean init)
    {
        if(init)
        {
            return this.getIsParent();
        }
        return this.isParent;
    }
    public Boolean getIsParent()
    {
        if(this.isParent == null)
        {
            this.isParent = false;
        }
        return this.isParent;
    }

    public StorageReplicationEntity setIsParent(Boolean isParent)
    {
        this.isParent = isParent;
        return this;
    }

    public Boolean getScheduledTaskId(boolean init)
    {
        if(init)
        {
            return this.getScheduledTaskId();
        }
        return this.scheduledTaskId;
    }
    public Boolean getScheduledTaskId()
    {
        if(this.scheduledTaskId == null)
        {
            this.scheduledTaskId = false;
        }
        return this.scheduledTaskId;
    }

    public StorageReplicationEntity setScheduledTaskId(Boolean scheduledTaskId)
    {
        this.scheduledTaskId = scheduledTaskId;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public StorageReplicationEntity setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Integer getForceSync(boolean init)
    {
        if(init)
        {
            return this.getForceSync();
        }
        return this.forceSync;
    }
    public Integer getForceSync()
    {
        if(this.forceSync == null)
        {
            this.forceSync = 0;
        }
        return this.forceSync;
    }

    public StorageReplicationEntity setForceSync(Integer forceSync)
    {
        this.forceSync = forceSync;
        return this;
    }

    public MediaAgentEntity getSrcMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getSrcMediaAgent();
        }
        return this.srcMediaAgent;
    }
    public MediaAgentEntity getSrcMediaAgent()
    {
        if(this.srcMediaAgent == null)
        {
            this.srcMediaAgent = new MediaAgentEntity();
        }
        return this.srcMediaAgent;
    }

    public StorageReplicationEntity setSrcMediaAgent(MediaAgentEntity srcMediaAgent)
    {
        this.srcMediaAgent = srcMediaAgent;
        return this;
    }

    public MediaAgentEntity getDestMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getDestMediaAgent();
        }
        return this.destMediaAgent;
    }
    public MediaAgentEntity getDestMediaAgent()
    {
        if(this.destMediaAgent == null)
        {
            this.destMediaAgent = new MediaAgentEntity();
        }
        return this.destMediaAgent;
    }

    public StorageReplicationEntity setDestMediaAgent(MediaAgentEntity destMediaAgent)
    {
        this.destMediaAgent = destMediaAgent;
        return this;
    }

    public StoragePolicyEntity getStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicy();
        }
        return this.storagePolicy;
    }
    public StoragePolicyEntity getStoragePolicy()
    {
        if(this.storagePolicy == null)
        {
            this.storagePolicy = new StoragePolicyEntity();
        }
        return this.storagePolicy;
    }

    public StorageReplicationEntity setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        this.storagePolicy = storagePolicy;
        return this;
    }

    public ClientEntity getSrcClient(boolean init)
    {
        if(init)
        {
            return this.getSrcClient();
        }
        return this.srcClient;
    }
    public ClientEntity getSrcClient()
    {
        if(this.srcClient == null)
        {
            this.srcClient = new ClientEntity();
        }
        return this.srcClient;
    }

    public StorageReplicationEntity setSrcClient(ClientEntity srcClient)
    {
        this.srcClient = srcClient;
        return this;
    }

    public ClientEntity getDestClient(boolean init)
    {
        if(init)
        {
            return this.getDestClient();
        }
        return this.destClient;
    }
    public ClientEntity getDestClient()
    {
        if(this.destClient == null)
        {
            this.destClient = new ClientEntity();
        }
        return this.destClient;
    }

    public StorageReplicationEntity setDestClient(ClientEntity destClient)
    {
        this.destClient = destClient;
        return this;
    }

    public StoragePolicyCopyEntity getStoragePolicyCopy(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyCopy();
        }
        return this.storagePolicyCopy;
    }
    public StoragePolicyCopyEntity getStoragePolicyCopy()
    {
        if(this.storagePolicyCopy == null)
        {
            this.storagePolicyCopy = new StoragePolicyCopyEntity();
        }
        return this.storagePolicyCopy;
    }

    public StorageReplicationEntity setStoragePolicyCopy(StoragePolicyCopyEntity storagePolicyCopy)
    {
        this.storagePolicyCopy = storagePolicyCopy;
        return this;
    }

    public UserEntity getCreatedBy(boolean init)
    {
        if(init)
        {
            return this.getCreatedBy();
        }
        return this.createdBy;
    }
    public UserEntity getCreatedBy()
    {
        if(this.createdBy == null)
        {
            this.createdBy = new UserEntity();
        }
        return this.createdBy;
    }

    public StorageReplicationEntity setCreatedBy(UserEntity createdBy)
    {
        this.createdBy = createdBy;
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
    public StorageReplicationEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageReplicationEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageReplicationEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("wfJobId");
        list.add("chainedRep");
        list.add("forkedRep");
        list.add("srId");
        list.add("replicationName");
        list.add("srcFiler");
        list.add("destFiler");
        list.add("replicationScheduledAt");
        list.add("isParent");
        list.add("scheduledTaskId");
        list.add("description");
        list.add("forceSync");
        list.add("srcMediaAgent");
        list.add("destMediaAgent");
        list.add("storagePolicy");
        list.add("srcClient");
        list.add("destClient");
        list.add("storagePolicyCopy");
        list.add("createdBy");
        return list;
    }

    public interface Fields
    {
        String WF_JOB_ID = "wfJobId";
        String CHAINED_REP = "chainedRep";
        String FORKED_REP = "forkedRep";
        String SR_ID = "srId";
        String REPLICATION_NAME = "replicationName";
        String SRC_FILER = "srcFiler";
        String DEST_FILER = "destFiler";
        String REPLICATION_SCHEDULED_AT = "replicationScheduledAt";
        String IS_PARENT = "isParent";
        String SCHEDULED_TASK_ID = "scheduledTaskId";
        String DESCRIPTION = "description";
        String FORCE_SYNC = "forceSync";
        String SRC_MEDIA_AGENT = "srcMediaAgent";
        String DEST_MEDIA_AGENT = "destMediaAgent";
        String STORAGE_POLICY = "storagePolicy";
        String SRC_CLIENT = "srcClient";
        String DEST_CLIENT = "destClient";
        String STORAGE_POLICY_COPY = "storagePolicyCopy";
        String CREATED_BY = "createdBy";
    }

}
