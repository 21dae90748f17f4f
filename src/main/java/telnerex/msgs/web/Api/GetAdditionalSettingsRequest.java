package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdditionalSettingsRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AdditionalSettingsFilter filter = null;

    public GetAdditionalSettingsRequest()
    {
    }

    public AdditionalSettingsFilter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public AdditionalSettingsFilter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new AdditionalSettingsFilter();
        }
        return this.filter;
    }

    public GetAdditionalSettingsRequest setFilter(AdditionalSettingsFilter filter)
    {
        this.filter = filter;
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
    public GetAdditionalSettingsRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAdditionalSettingsRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAdditionalSettingsRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filter");
        return list;
    }

    public interface Fields
    {
        String FILTER = "filter";
    }

}
