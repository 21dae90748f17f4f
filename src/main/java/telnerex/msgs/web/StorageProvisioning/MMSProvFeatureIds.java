package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvFeatureIds
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer featureId = null;

    public MMSProvFeatureIds()
    {
    }

    public Integer getFeatureId(boolean init)
    {
        if(init)
        {
            return this.getFeatureId();
        }
        return this.featureId;
    }
    public Integer getFeatureId()
    {
        if(this.featureId == null)
        {
            this.featureId = 0;
        }
        return this.featureId;
    }

    public MMSProvFeatureIds setFeatureId(Integer featureId)
    {
        this.featureId = featureId;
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
    public MMSProvFeatureIds setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvFeatureIds addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvFeatureIds addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("featureId");
        return list;
    }

    public interface Fields
    {
        String FEATURE_ID = "featureId";
    }

}
