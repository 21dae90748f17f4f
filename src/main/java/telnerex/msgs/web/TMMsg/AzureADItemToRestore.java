package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureADItemToRestore
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isQuery = null;
    protected String searchFilters = null;

    public AzureADItemToRestore()
    {
    }

    public Boolean getIsQuery(boolean init)
    {
        if(init)
        {
            return this.getIsQuery();
        }
        return this.isQuery;
    }
    public Boolean getIsQuery()
    {
        if(this.isQuery == null)
        {
            this.isQuery = false;
        }
        return this.isQuery;
    }

    public AzureADItemToRestore setIsQuery(Boolean isQuery)
    {
        this.isQuery = isQuery;
        return this;
    }

    public String getSearchFilters(boolean init)
    {
        if(init)
        {
            return this.getSearchFilters();
        }
        return this.searchFilters;
    }
    public String getSearchFilters()
    {
        if(this.searchFilters == null)
        {
            this.searchFilters = "";
        }
        return this.searchFilters;
    }

    public AzureADItemToRestore setSearchFilters(String searchFilters)
    {
        this.searchFilters = searchFilters;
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
    public AzureADItemToRestore setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AzureADItemToRestore addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AzureADItemToRestore addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isQuery");
        list.add("searchFilters");
        return list;
    }

    public interface Fields
    {
        String IS_QUERY = "isQuery";
        String SEARCH_FILTERS = "searchFilters";
    }

}
