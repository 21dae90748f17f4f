package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCGFiltersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SCGFilter> filters = null;

    public SCGFiltersResp()
    {
    }

    public List<SCGFilter> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<SCGFilter> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<SCGFilter>();
        }
        return this.filters;
    }

    public SCGFiltersResp setFilters(List<SCGFilter> filters)
    {
        this.filters = filters;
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
    public SCGFiltersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCGFiltersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCGFiltersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filters");
        return list;
    }

    public interface Fields
    {
        String FILTERS = "filters";
    }

}
