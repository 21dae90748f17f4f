package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer isSearch = null;
    protected String searchKey = null;

    public SearchInfo()
    {
    }

    public SearchInfo(SearchInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.isSearch = obj.isSearch;

        this.searchKey = obj.searchKey;

    }

    public Integer getIsSearch(boolean init)
    {
        if(init)
        {
            return this.getIsSearch();
        }
        return this.isSearch;
    }
    public Integer getIsSearch()
    {
        if(this.isSearch == null)
        {
            this.isSearch = 0;
        }
        return this.isSearch;
    }

    public SearchInfo setIsSearch(Integer isSearch)
    {
        this.isSearch = isSearch;
        return this;
    }

    public String getSearchKey(boolean init)
    {
        if(init)
        {
            return this.getSearchKey();
        }
        return this.searchKey;
    }
    public String getSearchKey()
    {
        if(this.searchKey == null)
        {
            this.searchKey = "";
        }
        return this.searchKey;
    }

    public SearchInfo setSearchKey(String searchKey)
    {
        this.searchKey = searchKey;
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
    public SearchInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isSearch");
        list.add("searchKey");
        return list;
    }

    public interface Fields
    {
        String IS_SEARCH = "isSearch";
        String SEARCH_KEY = "searchKey";
    }

}
