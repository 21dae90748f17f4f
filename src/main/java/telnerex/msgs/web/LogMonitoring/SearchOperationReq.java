package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SearchOperation operationType = null;
    protected List<SearchInfo> searchInfo = null;
    protected Boolean includeMySearchesOnly = null;

    public SearchOperationReq()
    {
    }

    public SearchOperation getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public SearchOperation getOperationType()
    {
        return this.operationType;
    }

    public SearchOperationReq setOperationType(SearchOperation operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public List<SearchInfo> getSearchInfo(boolean init)
    {
        if(init)
        {
            return this.getSearchInfo();
        }
        return this.searchInfo;
    }
    public List<SearchInfo> getSearchInfo()
    {
        if(this.searchInfo == null)
        {
            this.searchInfo = new ArrayList<SearchInfo>();
        }
        return this.searchInfo;
    }

    public SearchOperationReq setSearchInfo(List<SearchInfo> searchInfo)
    {
        this.searchInfo = searchInfo;
        return this;
    }

    public Boolean getIncludeMySearchesOnly(boolean init)
    {
        if(init)
        {
            return this.getIncludeMySearchesOnly();
        }
        return this.includeMySearchesOnly;
    }
    public Boolean getIncludeMySearchesOnly()
    {
        if(this.includeMySearchesOnly == null)
        {
            this.includeMySearchesOnly = false;
        }
        return this.includeMySearchesOnly;
    }

    public SearchOperationReq setIncludeMySearchesOnly(Boolean includeMySearchesOnly)
    {
        this.includeMySearchesOnly = includeMySearchesOnly;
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
    public SearchOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operationType");
        list.add("searchInfo");
        list.add("includeMySearchesOnly");
        return list;
    }

    public interface Fields
    {
        String OPERATION_TYPE = "operationType";
        String SEARCH_INFO = "searchInfo";
        String INCLUDE_MY_SEARCHES_ONLY = "includeMySearchesOnly";
    }

}
