package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogMonitoringSearchOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SearchInfoOption search = null;
    protected String nonGalaxyMailIds = null;

    public LogMonitoringSearchOption()
    {
    }

    public SearchInfoOption getSearch(boolean init)
    {
        if(init)
        {
            return this.getSearch();
        }
        return this.search;
    }
    public SearchInfoOption getSearch()
    {
        if(this.search == null)
        {
            this.search = new SearchInfoOption();
        }
        return this.search;
    }

    public LogMonitoringSearchOption setSearch(SearchInfoOption search)
    {
        this.search = search;
        return this;
    }

    public String getNonGalaxyMailIds(boolean init)
    {
        if(init)
        {
            return this.getNonGalaxyMailIds();
        }
        return this.nonGalaxyMailIds;
    }
    public String getNonGalaxyMailIds()
    {
        if(this.nonGalaxyMailIds == null)
        {
            this.nonGalaxyMailIds = "";
        }
        return this.nonGalaxyMailIds;
    }

    public LogMonitoringSearchOption setNonGalaxyMailIds(String nonGalaxyMailIds)
    {
        this.nonGalaxyMailIds = nonGalaxyMailIds;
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
    public LogMonitoringSearchOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LogMonitoringSearchOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LogMonitoringSearchOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("search");
        list.add("nonGalaxyMailIds");
        return list;
    }

    public interface Fields
    {
        String SEARCH = "search";
        String NON_GALAXY_MAIL_IDS = "nonGalaxyMailIds";
    }

}
