package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientLUN
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer freeSpaceBytes = null;
    protected Integer lunId = null;
    protected String lunName = null;
    protected String properties = null;
    protected Integer totalSpaceBytes = null;
    protected Integer usedSpaceBytes = null;
    protected Integer volumeId = null;

    public NASClientLUN()
    {
    }

    public Integer getFreeSpaceBytes(boolean init)
    {
        if(init)
        {
            return this.getFreeSpaceBytes();
        }
        return this.freeSpaceBytes;
    }
    public Integer getFreeSpaceBytes()
    {
        if(this.freeSpaceBytes == null)
        {
            this.freeSpaceBytes = 0;
        }
        return this.freeSpaceBytes;
    }

    public NASClientLUN setFreeSpaceBytes(Integer freeSpaceBytes)
    {
        this.freeSpaceBytes = freeSpaceBytes;
        return this;
    }

    public Integer getLunId(boolean init)
    {
        if(init)
        {
            return this.getLunId();
        }
        return this.lunId;
    }
    public Integer getLunId()
    {
        if(this.lunId == null)
        {
            this.lunId = 0;
        }
        return this.lunId;
    }

    public NASClientLUN setLunId(Integer lunId)
    {
        this.lunId = lunId;
        return this;
    }

    public String getLunName(boolean init)
    {
        if(init)
        {
            return this.getLunName();
        }
        return this.lunName;
    }
    public String getLunName()
    {
        if(this.lunName == null)
        {
            this.lunName = "";
        }
        return this.lunName;
    }

    public NASClientLUN setLunName(String lunName)
    {
        this.lunName = lunName;
        return this;
    }

    public String getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public String getProperties()
    {
        if(this.properties == null)
        {
            this.properties = "";
        }
        return this.properties;
    }

    public NASClientLUN setProperties(String properties)
    {
        this.properties = properties;
        return this;
    }

    public Integer getTotalSpaceBytes(boolean init)
    {
        if(init)
        {
            return this.getTotalSpaceBytes();
        }
        return this.totalSpaceBytes;
    }
    public Integer getTotalSpaceBytes()
    {
        if(this.totalSpaceBytes == null)
        {
            this.totalSpaceBytes = 0;
        }
        return this.totalSpaceBytes;
    }

    public NASClientLUN setTotalSpaceBytes(Integer totalSpaceBytes)
    {
        this.totalSpaceBytes = totalSpaceBytes;
        return this;
    }

    public Integer getUsedSpaceBytes(boolean init)
    {
        if(init)
        {
            return this.getUsedSpaceBytes();
        }
        return this.usedSpaceBytes;
    }
    public Integer getUsedSpaceBytes()
    {
        if(this.usedSpaceBytes == null)
        {
            this.usedSpaceBytes = 0;
        }
        return this.usedSpaceBytes;
    }

    public NASClientLUN setUsedSpaceBytes(Integer usedSpaceBytes)
    {
        this.usedSpaceBytes = usedSpaceBytes;
        return this;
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

    public NASClientLUN setVolumeId(Integer volumeId)
    {
        this.volumeId = volumeId;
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
    public NASClientLUN setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientLUN addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientLUN addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("freeSpaceBytes");
        list.add("lunId");
        list.add("lunName");
        list.add("properties");
        list.add("totalSpaceBytes");
        list.add("usedSpaceBytes");
        list.add("volumeId");
        return list;
    }

    public interface Fields
    {
        String FREE_SPACE_BYTES = "freeSpaceBytes";
        String LUN_ID = "lunId";
        String LUN_NAME = "lunName";
        String PROPERTIES = "properties";
        String TOTAL_SPACE_BYTES = "totalSpaceBytes";
        String USED_SPACE_BYTES = "usedSpaceBytes";
        String VOLUME_ID = "volumeId";
    }

}
