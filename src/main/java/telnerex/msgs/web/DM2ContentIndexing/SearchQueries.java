package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchQueries
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SearchQuery> searchQueryList = null;

    public SearchQueries()
    {
    }

    public List<SearchQuery> getSearchQueryList(boolean init)
    {
        if(init)
        {
            return this.getSearchQueryList();
        }
        return this.searchQueryList;
    }
    public List<SearchQuery> getSearchQueryList()
    {
        if(this.searchQueryList == null)
        {
            this.searchQueryList = new ArrayList<SearchQuery>();
        }
        return this.searchQueryList;
    }

    public SearchQueries setSearchQueryList(List<SearchQuery> searchQueryList)
    {
        this.searchQueryList = searchQueryList;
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
    public SearchQueries setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchQueries addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchQueries addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchQueryList");
        return list;
    }

    public interface Fields
    {
        String SEARCH_QUERY_LIST = "searchQueryList";
    }

}
