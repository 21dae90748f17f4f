package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppTypeFilterList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> appTypeFilter = null;

    public AppTypeFilterList()
    {
    }

    public List<GenericEntity> getAppTypeFilter(boolean init)
    {
        if(init)
        {
            return this.getAppTypeFilter();
        }
        return this.appTypeFilter;
    }
    public List<GenericEntity> getAppTypeFilter()
    {
        if(this.appTypeFilter == null)
        {
            this.appTypeFilter = new ArrayList<GenericEntity>();
        }
        return this.appTypeFilter;
    }

    public AppTypeFilterList setAppTypeFilter(List<GenericEntity> appTypeFilter)
    {
        this.appTypeFilter = appTypeFilter;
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
    public AppTypeFilterList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppTypeFilterList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppTypeFilterList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appTypeFilter");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE_FILTER = "appTypeFilter";
    }

}
