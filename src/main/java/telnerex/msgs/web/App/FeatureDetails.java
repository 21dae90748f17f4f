package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeatureDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Features featureType = null;
    protected Boolean enable = null;

    public FeatureDetails()
    {
    }

    public Features getFeatureType(boolean init)
    {
        if(init)
        {
            return this.getFeatureType();
        }
        return this.featureType;
    }
    public Features getFeatureType()
    {
        return this.featureType;
    }

    public FeatureDetails setFeatureType(Features featureType)
    {
        this.featureType = featureType;
        return this;
    }

    public Boolean getEnable(boolean init)
    {
        if(init)
        {
            return this.getEnable();
        }
        return this.enable;
    }
    public Boolean getEnable()
    {
        if(this.enable == null)
        {
            this.enable = false;
        }
        return this.enable;
    }

    public FeatureDetails setEnable(Boolean enable)
    {
        this.enable = enable;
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
    public FeatureDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FeatureDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FeatureDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("featureType");
        list.add("enable");
        return list;
    }

    public interface Fields
    {
        String FEATURE_TYPE = "featureType";
        String ENABLE = "enable";
    }

}
