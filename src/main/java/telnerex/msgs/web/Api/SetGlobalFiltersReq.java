package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.FilterList;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetGlobalFiltersReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FilterList windowsGlobalFilters = null;
    protected FilterList unixGlobalFilters = null;
    protected Boolean useGlobalFilterOnAllSubclients = null;

    public SetGlobalFiltersReq()
    {
    }

    public FilterList getWindowsGlobalFilters(boolean init)
    {
        if(init)
        {
            return this.getWindowsGlobalFilters();
        }
        return this.windowsGlobalFilters;
    }
    public FilterList getWindowsGlobalFilters()
    {
        if(this.windowsGlobalFilters == null)
        {
            this.windowsGlobalFilters = new FilterList();
        }
        return this.windowsGlobalFilters;
    }

    public SetGlobalFiltersReq setWindowsGlobalFilters(FilterList windowsGlobalFilters)
    {
        this.windowsGlobalFilters = windowsGlobalFilters;
        return this;
    }

    public FilterList getUnixGlobalFilters(boolean init)
    {
        if(init)
        {
            return this.getUnixGlobalFilters();
        }
        return this.unixGlobalFilters;
    }
    public FilterList getUnixGlobalFilters()
    {
        if(this.unixGlobalFilters == null)
        {
            this.unixGlobalFilters = new FilterList();
        }
        return this.unixGlobalFilters;
    }

    public SetGlobalFiltersReq setUnixGlobalFilters(FilterList unixGlobalFilters)
    {
        this.unixGlobalFilters = unixGlobalFilters;
        return this;
    }

    public Boolean getUseGlobalFilterOnAllSubclients(boolean init)
    {
        if(init)
        {
            return this.getUseGlobalFilterOnAllSubclients();
        }
        return this.useGlobalFilterOnAllSubclients;
    }
    public Boolean getUseGlobalFilterOnAllSubclients()
    {
        if(this.useGlobalFilterOnAllSubclients == null)
        {
            this.useGlobalFilterOnAllSubclients = false;
        }
        return this.useGlobalFilterOnAllSubclients;
    }

    public SetGlobalFiltersReq setUseGlobalFilterOnAllSubclients(Boolean useGlobalFilterOnAllSubclients)
    {
        this.useGlobalFilterOnAllSubclients = useGlobalFilterOnAllSubclients;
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
    public SetGlobalFiltersReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetGlobalFiltersReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetGlobalFiltersReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("windowsGlobalFilters");
        list.add("unixGlobalFilters");
        list.add("useGlobalFilterOnAllSubclients");
        return list;
    }

    public interface Fields
    {
        String WINDOWS_GLOBAL_FILTERS = "windowsGlobalFilters";
        String UNIX_GLOBAL_FILTERS = "unixGlobalFilters";
        String USE_GLOBAL_FILTER_ON_ALL_SUBCLIENTS = "useGlobalFilterOnAllSubclients";
    }

}
