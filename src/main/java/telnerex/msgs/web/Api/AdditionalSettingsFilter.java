package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSettingsFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RelativePathKeyFilter> relativePathFilter = null;

    public AdditionalSettingsFilter()
    {
    }

    public List<RelativePathKeyFilter> getRelativePathFilter(boolean init)
    {
        if(init)
        {
            return this.getRelativePathFilter();
        }
        return this.relativePathFilter;
    }
    public List<RelativePathKeyFilter> getRelativePathFilter()
    {
        if(this.relativePathFilter == null)
        {
            this.relativePathFilter = new ArrayList<RelativePathKeyFilter>();
        }
        return this.relativePathFilter;
    }

    public AdditionalSettingsFilter setRelativePathFilter(List<RelativePathKeyFilter> relativePathFilter)
    {
        this.relativePathFilter = relativePathFilter;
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
    public AdditionalSettingsFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdditionalSettingsFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdditionalSettingsFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("relativePathFilter");
        return list;
    }

    public interface Fields
    {
        String RELATIVE_PATH_FILTER = "relativePathFilter";
    }

}
