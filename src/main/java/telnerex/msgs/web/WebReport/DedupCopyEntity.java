package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupCopyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String copyName = null;
    protected Float capacityMeter = null;
    protected Float performanceMeter = null;
    protected Long application = null;
    protected Long dataWritten = null;
    protected String primaryRecords = null;
    protected String averageQITime = null;
    protected List<DedupStoreEntity> storeEntities = null;
    protected Long toBeFreedAppBytes = null;
    protected String policyName = null;
    protected List<DedupStoreSummary> storeSummary = null;
    protected Float dedupSaving = null;
    protected Long dataMovedToSilo = null;
    protected Long dataToBeMovedToSilo = null;

    public DedupCopyEntity()
    {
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

    public DedupCopyEntity setCopyName(String copyName)
    {
        this.copyName = copyName;
        return this;
    }

    public Float getCapacityMeter(boolean init)
    {
        if(init)
        {
            return this.getCapacityMeter();
        }
        return this.capacityMeter;
    }
    public Float getCapacityMeter()
    {
        if(this.capacityMeter == null)
        {
            this.capacityMeter = 0.0f;
        }
        return this.capacityMeter;
    }

    public DedupCopyEntity setCapacityMeter(Float capacityMeter)
    {
        this.capacityMeter = capacityMeter;
        return this;
    }

    public Float getPerformanceMeter(boolean init)
    {
        if(init)
        {
            return this.getPerformanceMeter();
        }
        return this.performanceMeter;
    }
    public Float getPerformanceMeter()
    {
        if(this.performanceMeter == null)
        {
            this.performanceMeter = 0.0f;
        }
        return this.performanceMeter;
    }

    public DedupCopyEntity setPerformanceMeter(Float performanceMeter)
    {
        this.performanceMeter = performanceMeter;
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

    public DedupCopyEntity setApplication(Long application)
    {
        this.application = application;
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

    public DedupCopyEntity setDataWritten(Long dataWritten)
    {
        this.dataWritten = dataWritten;
        return this;
    }

    public String getPrimaryRecords(boolean init)
    {
        if(init)
        {
            return this.getPrimaryRecords();
        }
        return this.primaryRecords;
    }
    public String getPrimaryRecords()
    {
        if(this.primaryRecords == null)
        {
            this.primaryRecords = "";
        }
        return this.primaryRecords;
    }

    public DedupCopyEntity setPrimaryRecords(String primaryRecords)
    {
        this.primaryRecords = primaryRecords;
        return this;
    }

    public String getAverageQITime(boolean init)
    {
        if(init)
        {
            return this.getAverageQITime();
        }
        return this.averageQITime;
    }
    public String getAverageQITime()
    {
        if(this.averageQITime == null)
        {
            this.averageQITime = "";
        }
        return this.averageQITime;
    }

    public DedupCopyEntity setAverageQITime(String averageQITime)
    {
        this.averageQITime = averageQITime;
        return this;
    }

    public List<DedupStoreEntity> getStoreEntities(boolean init)
    {
        if(init)
        {
            return this.getStoreEntities();
        }
        return this.storeEntities;
    }
    public List<DedupStoreEntity> getStoreEntities()
    {
        if(this.storeEntities == null)
        {
            this.storeEntities = new ArrayList<DedupStoreEntity>();
        }
        return this.storeEntities;
    }

    public DedupCopyEntity setStoreEntities(List<DedupStoreEntity> storeEntities)
    {
        this.storeEntities = storeEntities;
        return this;
    }

    public Long getToBeFreedAppBytes(boolean init)
    {
        if(init)
        {
            return this.getToBeFreedAppBytes();
        }
        return this.toBeFreedAppBytes;
    }
    public Long getToBeFreedAppBytes()
    {
        if(this.toBeFreedAppBytes == null)
        {
            this.toBeFreedAppBytes = 0L;
        }
        return this.toBeFreedAppBytes;
    }

    public DedupCopyEntity setToBeFreedAppBytes(Long toBeFreedAppBytes)
    {
        this.toBeFreedAppBytes = toBeFreedAppBytes;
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

    public DedupCopyEntity setPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    public List<DedupStoreSummary> getStoreSummary(boolean init)
    {
        if(init)
        {
            return this.getStoreSummary();
        }
        return this.storeSummary;
    }
    public List<DedupStoreSummary> getStoreSummary()
    {
        if(this.storeSummary == null)
        {
            this.storeSummary = new ArrayList<DedupStoreSummary>();
        }
        return this.storeSummary;
    }

    public DedupCopyEntity setStoreSummary(List<DedupStoreSummary> storeSummary)
    {
        this.storeSummary = storeSummary;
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

    public DedupCopyEntity setDedupSaving(Float dedupSaving)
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

    public DedupCopyEntity setDataMovedToSilo(Long dataMovedToSilo)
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

    public DedupCopyEntity setDataToBeMovedToSilo(Long dataToBeMovedToSilo)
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
    public DedupCopyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupCopyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupCopyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("copyName");
        list.add("capacityMeter");
        list.add("performanceMeter");
        list.add("application");
        list.add("dataWritten");
        list.add("primaryRecords");
        list.add("averageQITime");
        list.add("storeEntities");
        list.add("toBeFreedAppBytes");
        list.add("policyName");
        list.add("storeSummary");
        list.add("dedupSaving");
        list.add("dataMovedToSilo");
        list.add("dataToBeMovedToSilo");
        return list;
    }

    public interface Fields
    {
        String COPY_NAME = "copyName";
        String CAPACITY_METER = "capacityMeter";
        String PERFORMANCE_METER = "performanceMeter";
        String APPLICATION = "application";
        String DATA_WRITTEN = "dataWritten";
        String PRIMARY_RECORDS = "primaryRecords";
        String AVERAGE_QI_TIME = "averageQITime";
        String STORE_ENTITIES = "storeEntities";
        String TO_BE_FREED_APP_BYTES = "toBeFreedAppBytes";
        String POLICY_NAME = "policyName";
        String STORE_SUMMARY = "storeSummary";
        String DEDUP_SAVING = "dedupSaving";
        String DATA_MOVED_TO_SILO = "dataMovedToSilo";
        String DATA_TO_BE_MOVED_TO_SILO = "dataToBeMovedToSilo";
    }

}
