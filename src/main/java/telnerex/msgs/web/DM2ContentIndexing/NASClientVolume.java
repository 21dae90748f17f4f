package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientVolume
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer volumeId = null;
    protected String volumeName = null;
    protected Integer aggregateId = null;
    protected Integer clientId = null;
    protected Integer freeSpaceMB = null;
    protected Integer totalSpaceMB = null;
    protected Integer usedSpaceMB = null;
    protected Integer reserveField1 = null;

    public NASClientVolume()
    {
    }

    public Integer getVolumeId(boolean init)
    {
        if(init)
        {
            return this.getVolumeId();
        }
        return this.volumeId;
    }
    public Integer getVolumeId()
    {
        if(this.volumeId == null)
        {
            this.volumeId = 0;
        }
        return this.volumeId;
    }

    public NASClientVolume setVolumeId(Integer volumeId)
    {
        this.volumeId = volumeId;
        return this;
    }

    public String getVolumeName(boolean init)
    {
        if(init)
        {
            return this.getVolumeName();
        }
        return this.volumeName;
    }
    public String getVolumeName()
    {
        if(this.volumeName == null)
        {
            this.volumeName = "";
        }
        return this.volumeName;
    }

    public NASClientVolume setVolumeName(String volumeName)
    {
        this.volumeName = volumeName;
        return this;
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

    public NASClientVolume setAggregateId(Integer aggregateId)
    {
        this.aggregateId = aggregateId;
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

    public NASClientVolume setClientId(Integer clientId)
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

    public NASClientVolume setFreeSpaceMB(Integer freeSpaceMB)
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

    public NASClientVolume setTotalSpaceMB(Integer totalSpaceMB)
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

    public NASClientVolume setUsedSpaceMB(Integer usedSpaceMB)
    {
        this.usedSpaceMB = usedSpaceMB;
        return this;
    }

    public Integer getReserveField1(boolean init)
    {
        if(init)
        {
            return this.getReserveField1();
        }
        return this.reserveField1;
    }
    public Integer getReserveField1()
    {
        if(this.reserveField1 == null)
        {
            this.reserveField1 = 0;
        }
        return this.reserveField1;
    }

    public NASClientVolume setReserveField1(Integer reserveField1)
    {
        this.reserveField1 = reserveField1;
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
    public NASClientVolume setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientVolume addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientVolume addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("volumeId");
        list.add("volumeName");
        list.add("aggregateId");
        list.add("clientId");
        list.add("freeSpaceMB");
        list.add("totalSpaceMB");
        list.add("usedSpaceMB");
        list.add("reserveField1");
        return list;
    }

    public interface Fields
    {
        String VOLUME_ID = "volumeId";
        String VOLUME_NAME = "volumeName";
        String AGGREGATE_ID = "aggregateId";
        String CLIENT_ID = "clientId";
        String FREE_SPACE_MB = "freeSpaceMB";
        String TOTAL_SPACE_MB = "totalSpaceMB";
        String USED_SPACE_MB = "usedSpaceMB";
        String RESERVE_FIELD1 = "reserveField1";
    }

}
