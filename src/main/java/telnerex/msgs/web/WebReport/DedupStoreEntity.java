package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupStoreEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long primaryRecords = null;
    protected String partitionPath = null;
    protected Long averageQITime = null;
    protected List<GrowthEntity> avgQITimeGrowthList = null;
    protected List<GrowthEntity> capacityGrowthList = null;
    protected String mediaAgent = null;
    protected Integer partitionNo = null;
    protected Long dedupDBSizeMB = null;
    protected Long freeDiskSpaceMB = null;
    protected Long estimatedPruningSize = null;
    protected Long secondaryRecords = null;
    protected Float averageQITimeMeter = null;
    protected Float primaryRecordsMeter = null;
    protected Float secondaryRecordsMeter = null;

    public DedupStoreEntity()
    {
    }

    public Long getPrimaryRecords(boolean init)
    {
        if(init)
        {
            return this.getPrimaryRecords();
        }
        return this.primaryRecords;
    }
    public Long getPrimaryRecords()
    {
        if(this.primaryRecords == null)
        {
            this.primaryRecords = 0L;
        }
        return this.primaryRecords;
    }

    public DedupStoreEntity setPrimaryRecords(Long primaryRecords)
    {
        this.primaryRecords = primaryRecords;
        return this;
    }

    public String getPartitionPath(boolean init)
    {
        if(init)
        {
            return this.getPartitionPath();
        }
        return this.partitionPath;
    }
    public String getPartitionPath()
    {
        if(this.partitionPath == null)
        {
            this.partitionPath = "";
        }
        return this.partitionPath;
    }

    public DedupStoreEntity setPartitionPath(String partitionPath)
    {
        this.partitionPath = partitionPath;
        return this;
    }

    public Long getAverageQITime(boolean init)
    {
        if(init)
        {
            return this.getAverageQITime();
        }
        return this.averageQITime;
    }
    public Long getAverageQITime()
    {
        if(this.averageQITime == null)
        {
            this.averageQITime = 0L;
        }
        return this.averageQITime;
    }

    public DedupStoreEntity setAverageQITime(Long averageQITime)
    {
        this.averageQITime = averageQITime;
        return this;
    }

    public List<GrowthEntity> getAvgQITimeGrowthList(boolean init)
    {
        if(init)
        {
            return this.getAvgQITimeGrowthList();
        }
        return this.avgQITimeGrowthList;
    }
    public List<GrowthEntity> getAvgQITimeGrowthList()
    {
        if(this.avgQITimeGrowthList == null)
        {
            this.avgQITimeGrowthList = new ArrayList<GrowthEntity>();
        }
        return this.avgQITimeGrowthList;
    }

    public DedupStoreEntity setAvgQITimeGrowthList(List<GrowthEntity> avgQITimeGrowthList)
    {
        this.avgQITimeGrowthList = avgQITimeGrowthList;
        return this;
    }

    public List<GrowthEntity> getCapacityGrowthList(boolean init)
    {
        if(init)
        {
            return this.getCapacityGrowthList();
        }
        return this.capacityGrowthList;
    }
    public List<GrowthEntity> getCapacityGrowthList()
    {
        if(this.capacityGrowthList == null)
        {
            this.capacityGrowthList = new ArrayList<GrowthEntity>();
        }
        return this.capacityGrowthList;
    }

    public DedupStoreEntity setCapacityGrowthList(List<GrowthEntity> capacityGrowthList)
    {
        this.capacityGrowthList = capacityGrowthList;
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

    public DedupStoreEntity setMediaAgent(String mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public Integer getPartitionNo(boolean init)
    {
        if(init)
        {
            return this.getPartitionNo();
        }
        return this.partitionNo;
    }
    public Integer getPartitionNo()
    {
        if(this.partitionNo == null)
        {
            this.partitionNo = 0;
        }
        return this.partitionNo;
    }

    public DedupStoreEntity setPartitionNo(Integer partitionNo)
    {
        this.partitionNo = partitionNo;
        return this;
    }

    public Long getDedupDBSizeMB(boolean init)
    {
        if(init)
        {
            return this.getDedupDBSizeMB();
        }
        return this.dedupDBSizeMB;
    }
    public Long getDedupDBSizeMB()
    {
        if(this.dedupDBSizeMB == null)
        {
            this.dedupDBSizeMB = 0L;
        }
        return this.dedupDBSizeMB;
    }

    public DedupStoreEntity setDedupDBSizeMB(Long dedupDBSizeMB)
    {
        this.dedupDBSizeMB = dedupDBSizeMB;
        return this;
    }

    public Long getFreeDiskSpaceMB(boolean init)
    {
        if(init)
        {
            return this.getFreeDiskSpaceMB();
        }
        return this.freeDiskSpaceMB;
    }
    public Long getFreeDiskSpaceMB()
    {
        if(this.freeDiskSpaceMB == null)
        {
            this.freeDiskSpaceMB = 0L;
        }
        return this.freeDiskSpaceMB;
    }

    public DedupStoreEntity setFreeDiskSpaceMB(Long freeDiskSpaceMB)
    {
        this.freeDiskSpaceMB = freeDiskSpaceMB;
        return this;
    }

    public Long getEstimatedPruningSize(boolean init)
    {
        if(init)
        {
            return this.getEstimatedPruningSize();
        }
        return this.estimatedPruningSize;
    }
    public Long getEstimatedPruningSize()
    {
        if(this.estimatedPruningSize == null)
        {
            this.estimatedPruningSize = 0L;
        }
        return this.estimatedPruningSize;
    }

    public DedupStoreEntity setEstimatedPruningSize(Long estimatedPruningSize)
    {
        this.estimatedPruningSize = estimatedPruningSize;
        return this;
    }

    public Long getSecondaryRecords(boolean init)
    {
        if(init)
        {
            return this.getSecondaryRecords();
        }
        return this.secondaryRecords;
    }
    public Long getSecondaryRecords()
    {
        if(this.secondaryRecords == null)
        {
            this.secondaryRecords = 0L;
        }
        return this.secondaryRecords;
    }

    public DedupStoreEntity setSecondaryRecords(Long secondaryRecords)
    {
        this.secondaryRecords = secondaryRecords;
        return this;
    }

    public Float getAverageQITimeMeter(boolean init)
    {
        if(init)
        {
            return this.getAverageQITimeMeter();
        }
        return this.averageQITimeMeter;
    }
    public Float getAverageQITimeMeter()
    {
        if(this.averageQITimeMeter == null)
        {
            this.averageQITimeMeter = 0.0f;
        }
        return this.averageQITimeMeter;
    }

    public DedupStoreEntity setAverageQITimeMeter(Float averageQITimeMeter)
    {
        this.averageQITimeMeter = averageQITimeMeter;
        return this;
    }

    public Float getPrimaryRecordsMeter(boolean init)
    {
        if(init)
        {
            return this.getPrimaryRecordsMeter();
        }
        return this.primaryRecordsMeter;
    }
    public Float getPrimaryRecordsMeter()
    {
        if(this.primaryRecordsMeter == null)
        {
            this.primaryRecordsMeter = 0.0f;
        }
        return this.primaryRecordsMeter;
    }

    public DedupStoreEntity setPrimaryRecordsMeter(Float primaryRecordsMeter)
    {
        this.primaryRecordsMeter = primaryRecordsMeter;
        return this;
    }

    public Float getSecondaryRecordsMeter(boolean init)
    {
        if(init)
        {
            return this.getSecondaryRecordsMeter();
        }
        return this.secondaryRecordsMeter;
    }
    public Float getSecondaryRecordsMeter()
    {
        if(this.secondaryRecordsMeter == null)
        {
            this.secondaryRecordsMeter = 0.0f;
        }
        return this.secondaryRecordsMeter;
    }

    public DedupStoreEntity setSecondaryRecordsMeter(Float secondaryRecordsMeter)
    {
        this.secondaryRecordsMeter = secondaryRecordsMeter;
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
    public DedupStoreEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupStoreEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupStoreEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("primaryRecords");
        list.add("partitionPath");
        list.add("averageQITime");
        list.add("avgQITimeGrowthList");
        list.add("capacityGrowthList");
        list.add("mediaAgent");
        list.add("partitionNo");
        list.add("dedupDBSizeMB");
        list.add("freeDiskSpaceMB");
        list.add("estimatedPruningSize");
        list.add("secondaryRecords");
        list.add("averageQITimeMeter");
        list.add("primaryRecordsMeter");
        list.add("secondaryRecordsMeter");
        return list;
    }

    public interface Fields
    {
        String PRIMARY_RECORDS = "primaryRecords";
        String PARTITION_PATH = "partitionPath";
        String AVERAGE_QI_TIME = "averageQITime";
        String AVG_QI_TIME_GROWTH_LIST = "avgQITimeGrowthList";
        String CAPACITY_GROWTH_LIST = "capacityGrowthList";
        String MEDIA_AGENT = "mediaAgent";
        String PARTITION_NO = "partitionNo";
        String DEDUP_DB_SIZE_MB = "dedupDBSizeMB";
        String FREE_DISK_SPACE_MB = "freeDiskSpaceMB";
        String ESTIMATED_PRUNING_SIZE = "estimatedPruningSize";
        String SECONDARY_RECORDS = "secondaryRecords";
        String AVERAGE_QI_TIME_METER = "averageQITimeMeter";
        String PRIMARY_RECORDS_METER = "primaryRecordsMeter";
        String SECONDARY_RECORDS_METER = "secondaryRecordsMeter";
    }

}
