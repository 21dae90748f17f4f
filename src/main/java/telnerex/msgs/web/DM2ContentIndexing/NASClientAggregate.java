package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientAggregate
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer aggregateId = null;
    protected String aggregateName = null;
    protected Integer clientId = null;
    protected Integer freeSpaceMB = null;
    protected Integer totalSpaceMB = null;
    protected Integer usedSpaceMB = null;
    protected Integer volumeCount = null;

    public NASClientAggregate()
    {
    }

    public Integer getAggregateId(boolean init)
    {
        if(init)
        {
            return this.getAggregateId();
        }
        return this.aggregateId;
    }
    public Integer getAggregateId()
    {
        if(this.aggregateId == null)
        {
            this.aggregateId = 0;
        }
        return this.aggregateId;
    }

    public NASClientAggregate setAggregateId(Integer aggregateId)
    {
        this.aggregateId = aggregateId;
        return this;
    }

    public String getAggregateName(boolean init)
    {
        if(init)
        {
            return this.getAggregateName();
        }
        return this.aggregateName;
    }
    public String getAggregateName()
    {
        if(this.aggregateName == null)
        {
            this.aggregateName = "";
        }
        return this.aggregateName;
    }

    public NASClientAggregate setAggregateName(String aggregateName)
    {
        this.aggregateName = aggregateName;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public NASClientAggregate setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getFreeSpaceMB(boolean init)
    {
        if(init)
        {
            return this.getFreeSpaceMB();
        }
        return this.freeSpaceMB;
    }
    public Integer getFreeSpaceMB()
    {
        if(this.freeSpaceMB == null)
        {
            this.freeSpaceMB = 0;
        }
        return this.freeSpaceMB;
    }

    public NASClientAggregate setFreeSpaceMB(Integer freeSpaceMB)
    {
        this.freeSpaceMB = freeSpaceMB;
        return this;
    }

    public Integer getTotalSpaceMB(boolean init)
    {
        if(init)
        {
            return this.getTotalSpaceMB();
        }
        return this.totalSpaceMB;
    }
    public Integer getTotalSpaceMB()
    {
        if(this.totalSpaceMB == null)
        {
            this.totalSpaceMB = 0;
        }
        return this.totalSpaceMB;
    }

    public NASClientAggregate setTotalSpaceMB(Integer totalSpaceMB)
    {
        this.totalSpaceMB = totalSpaceMB;
        return this;
    }

    public Integer getUsedSpaceMB(boolean init)
    {
        if(init)
        {
            return this.getUsedSpaceMB();
        }
        return this.usedSpaceMB;
    }
    public Integer getUsedSpaceMB()
    {
        if(this.usedSpaceMB == null)
        {
            this.usedSpaceMB = 0;
        }
        return this.usedSpaceMB;
    }

    public NASClientAggregate setUsedSpaceMB(Integer usedSpaceMB)
    {
        this.usedSpaceMB = usedSpaceMB;
        return this;
    }

    public Integer getVolumeCount(boolean init)
    {
        if(init)
        {
            return this.getVolumeCount();
        }
        return this.volumeCount;
    }
    public Integer getVolumeCount()
    {
        if(this.volumeCount == null)
        {
            this.volumeCount = 0;
        }
        return this.volumeCount;
    }

    public NASClientAggregate setVolumeCount(Integer volumeCount)
    {
        this.volumeCount = volumeCount;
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
    public NASClientAggregate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientAggregate addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientAggregate addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("aggregateId");
        list.add("aggregateName");
        list.add("clientId");
        list.add("freeSpaceMB");
        list.add("totalSpaceMB");
        list.add("usedSpaceMB");
        list.add("volumeCount");
        return list;
    }

    public interface Fields
    {
        String AGGREGATE_ID = "aggregateId";
        String AGGREGATE_NAME = "aggregateName";
        String CLIENT_ID = "clientId";
        String FREE_SPACE_MB = "freeSpaceMB";
        String TOTAL_SPACE_MB = "totalSpaceMB";
        String USED_SPACE_MB = "usedSpaceMB";
        String VOLUME_COUNT = "volumeCount";
    }

}
