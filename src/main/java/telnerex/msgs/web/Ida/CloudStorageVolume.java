package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudStorageVolume
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String deviceName = null;
    protected Long volumeSize = null;
    protected String volumeTag = null;
    protected AmazonVolConfig amazonVolConfig = null;

    public CloudStorageVolume()
    {
    }

    public String getDeviceName(boolean init)
    {
        if(init)
        {
            return this.getDeviceName();
        }
        return this.deviceName;
    }
    public String getDeviceName()
    {
        if(this.deviceName == null)
        {
            this.deviceName = "";
        }
        return this.deviceName;
    }

    public CloudStorageVolume setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
        return this;
    }

    public Long getVolumeSize(boolean init)
    {
        if(init)
        {
            return this.getVolumeSize();
        }
        return this.volumeSize;
    }
    public Long getVolumeSize()
    {
        if(this.volumeSize == null)
        {
            this.volumeSize = 0L;
        }
        return this.volumeSize;
    }

    public CloudStorageVolume setVolumeSize(Long volumeSize)
    {
        this.volumeSize = volumeSize;
        return this;
    }

    public String getVolumeTag(boolean init)
    {
        if(init)
        {
            return this.getVolumeTag();
        }
        return this.volumeTag;
    }
    public String getVolumeTag()
    {
        if(this.volumeTag == null)
        {
            this.volumeTag = "";
        }
        return this.volumeTag;
    }

    public CloudStorageVolume setVolumeTag(String volumeTag)
    {
        this.volumeTag = volumeTag;
        return this;
    }

    public AmazonVolConfig getAmazonVolConfig(boolean init)
    {
        if(init)
        {
            return this.getAmazonVolConfig();
        }
        return this.amazonVolConfig;
    }
    public AmazonVolConfig getAmazonVolConfig()
    {
        if(this.amazonVolConfig == null)
        {
            this.amazonVolConfig = new AmazonVolConfig();
        }
        return this.amazonVolConfig;
    }

    public CloudStorageVolume setAmazonVolConfig(AmazonVolConfig amazonVolConfig)
    {
        this.amazonVolConfig = amazonVolConfig;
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
    public CloudStorageVolume setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudStorageVolume addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudStorageVolume addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("deviceName");
        list.add("volumeSize");
        list.add("volumeTag");
        list.add("amazonVolConfig");
        return list;
    }

    public interface Fields
    {
        String DEVICE_NAME = "deviceName";
        String VOLUME_SIZE = "volumeSize";
        String VOLUME_TAG = "volumeTag";
        String AMAZON_VOL_CONFIG = "amazonVolConfig";
    }

}
