package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvFeatureList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvFeatureIds> featureList = null;

    public MMSProvFeatureList()
    {
    }

    public List<MMSProvFeatureIds> getFeatureList(boolean init)
    {
        if(init)
        {
            return this.getFeatureList();
        }
        return this.featureList;
    }
    public List<MMSProvFeatureIds> getFeatureList()
    {
        if(this.featureList == null)
        {
            this.featureList = new ArrayList<MMSProvFeatureIds>();
        }
        return this.featureList;
    }

    public MMSProvFeatureList setFeatureList(List<MMSProvFeatureIds> featureList)
    {
        this.featureList = featureList;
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
    public MMSProvFeatureList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvFeatureList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvFeatureList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("featureList");
        return list;
    }

    public interface Fields
    {
        String FEATURE_LIST = "featureList";
    }

}
