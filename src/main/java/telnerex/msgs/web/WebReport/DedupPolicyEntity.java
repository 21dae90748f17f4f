package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupPolicyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyName = null;
    protected List<DedupCopyEntity> copyEntities = null;
    protected Long application = null;
    protected Integer toBeFreedAppBytes = null;
    protected Long dataWritten = null;
    protected Float dedupSaving = null;

    public DedupPolicyEntity()
    {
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

    public DedupPolicyEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public List<DedupCopyEntity> getCopyEntities(boolean init)
    {
        if(init)
        {
            return this.getCopyEntities();
        }
        return this.copyEntities;
    }
    public List<DedupCopyEntity> getCopyEntities()
    {
        if(this.copyEntities == null)
        {
            this.copyEntities = new ArrayList<DedupCopyEntity>();
        }
        return this.copyEntities;
    }

    public DedupPolicyEntity setCopyEntities(List<DedupCopyEntity> copyEntities)
    {
        this.copyEntities = copyEntities;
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

    public DedupPolicyEntity setApplication(Long application)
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

    public DedupPolicyEntity setToBeFreedAppBytes(Integer toBeFreedAppBytes)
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

    public DedupPolicyEntity setDataWritten(Long dataWritten)
    {
        this.dataWritten = dataWritten;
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

    public DedupPolicyEntity setDedupSaving(Float dedupSaving)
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
    public DedupPolicyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupPolicyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupPolicyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyName");
        list.add("copyEntities");
        list.add("application");
        list.add("toBeFreedAppBytes");
        list.add("dataWritten");
        list.add("dedupSaving");
        return list;
    }

    public interface Fields
    {
        String POLICY_NAME = "policyName";
        String COPY_ENTITIES = "copyEntities";
        String APPLICATION = "application";
        String TO_BE_FREED_APP_BYTES = "toBeFreedAppBytes";
        String DATA_WRITTEN = "dataWritten";
        String DEDUP_SAVING = "dedupSaving";
    }

}
