package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchProcessingInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer pageSize = null;
    protected Long resultOffset = null;
    protected List<SearchParameters> queryParams = null;

    public SearchProcessingInfo()
    {
    }

    public Integer getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Integer getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0;
        }
        return this.pageSize;
    }

    public SearchProcessingInfo setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public Long getResultOffset(boolean init)
    {
        if(init)
        {
            return this.getResultOffset();
        }
        return this.resultOffset;
    }
    public Long getResultOffset()
    {
        if(this.resultOffset == null)
        {
            this.resultOffset = 0L;
        }
        return this.resultOffset;
    }

    public SearchProcessingInfo setResultOffset(Long resultOffset)
    {
        this.resultOffset = resultOffset;
        return this;
    }

    public List<SearchParameters> getQueryParams(boolean init)
    {
        if(init)
        {
            return this.getQueryParams();
        }
        return this.queryParams;
    }
    public List<SearchParameters> getQueryParams()
    {
        if(this.queryParams == null)
        {
            this.queryParams = new ArrayList<SearchParameters>();
        }
        return this.queryParams;
    }

    public SearchProcessingInfo setQueryParams(List<SearchParameters> queryParams)
    {
        this.queryParams = queryParams;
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
    public SearchProcessingInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchProcessingInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchProcessingInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageSize");
        list.add("resultOffset");
        list.add("queryParams");
        return list;
    }

    public interface Fields
    {
        String PAGE_SIZE = "pageSize";
        String RESULT_OFFSET = "resultOffset";
        String QUERY_PARAMS = "queryParams";
    }

}
