package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmazonVolConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AmazonVolumeType volumeType = null;
    protected Integer iopsLimit = null;

    public AmazonVolConfig()
    {
    }

    public AmazonVolumeType getVolumeType(boolean init)
    {
        return this.volumeType;
    }
    public AmazonVolumeType getVolumeType()
    {
        return this.volumeType;
    }

    public AmazonVolConfig setVolumeType(AmazonVolumeType volumeType)
    {
        this.volumeType = volumeType;
        return this;
    }

    public Integer getIopsLimit(boolean init)
    {
        return this.iopsLimit;
    }
    public Integer getIopsLimit()
    {
        return this.iopsLimit;
    }

    public AmazonVolConfig setIopsLimit(Integer iopsLimit)
    {
        this.iopsLimit = iopsLimit;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("volumeType");
        list.add("iopsLimit");
        return list;
    }

}
