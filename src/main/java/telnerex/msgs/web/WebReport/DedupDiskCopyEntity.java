package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupDiskCopyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String policyName = null;
    protected String copyName = null;
    protected Long application = null;
    protected Integer toBeFreedAppBytes = null;
    protected Long dataWritten = null;
    protected Float dedupSaving = null;
    protected Long dataMovedToSilo = null;
    protected Long dataToBeMovedToSilo = null;

    public DedupDiskCopyEntity()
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

    public DedupDiskCopyEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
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

    public DedupDiskCopyEntity setCopyName(String copyName)
    {
        this.copyName = copyName;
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

    public DedupDiskCopyEntity setApplication(Long application)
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

    public DedupDiskCopyEntity setToBeFreedAppBytes(Integer toBeFreedAppBytes)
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

    public DedupDiskCopyEntity setDataWritten(Long dataWritten)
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

    public DedupDiskCopyEntity setDedupSaving(Float dedupSaving)
    {
        this.dedupSaving = dedupSaving;
        return this;
    }

    public Long getDataMovedToSilo(boolean init)
    {
        if(init)
        {
            return this.getDataMovedToSilo();
        }
        return this.dataMovedToSilo;
    }
    public Long getDataMovedToSilo()
    {
        if(this.dataMovedToSilo == null)
        {
            this.dataMovedToSilo = 0L;
        }
        return this.dataMovedToSilo;
    }

    public DedupDiskCopyEntity setDataMovedToSilo(Long dataMovedToSilo)
    {
        this.dataMovedToSilo = dataMovedToSilo;
        return this;
    }

    public Long getDataToBeMovedToSilo(boolean init)
    {
        if(init)
        {
            return this.getDataToBeMovedToSilo();
        }
        return this.dataToBeMovedToSilo;
    }
    public Long getDataToBeMovedToSilo()
    {
        if(this.dataToBeMovedToSilo == null)
        {
            this.dataToBeMovedToSilo = 0L;
        }
        return this.dataToBeMovedToSilo;
    }

    public DedupDiskCopyEntity setDataToBeMovedToSilo(Long dataToBeMovedToSilo)
    {
        this.dataToBeMovedToSilo = dataToBeMovedToSilo;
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
    public DedupDiskCopyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupDiskCopyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupDiskCopyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policyName");
        list.add("copyName");
        list.add("application");
        list.add("toBeFreedAppBytes");
        list.add("dataWritten");
        list.add("dedupSaving");
        list.add("dataMovedToSilo");
        list.add("dataToBeMovedToSilo");
        return list;
    }

    public interface Fields
    {
        String POLICY_NAME = "policyName";
        String COPY_NAME = "copyName";
        String APPLICATION = "application";
        String TO_BE_FREED_APP_BYTES = "toBeFreedAppBytes";
        String DATA_WRITTEN = "dataWritten";
        String DEDUP_SAVING = "dedupSaving";
        String DATA_MOVED_TO_SILO = "dataMovedToSilo";
        String DATA_TO_BE_MOVED_TO_SILO = "dataToBeMovedToSilo";
    }

}
