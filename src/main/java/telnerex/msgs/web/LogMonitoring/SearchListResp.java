package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer totalSearchs = null;
    protected List<SearchInfo> searchInfoList = null;
    protected GenericEntityResponse error = null;

    public SearchListResp()
    {
    }

    public Integer getTotalSearchs(boolean init)
    {
        if(init)
        {
            return this.getTotalSearchs();
        }
        return this.totalSearchs;
    }
    public Integer getTotalSearchs()
    {
        if(this.totalSearchs == null)
        {
            this.totalSearchs = 0;
        }
        return this.totalSearchs;
    }

    public SearchListResp setTotalSearchs(Integer totalSearchs)
    {
        this.totalSearchs = totalSearchs;
        return this;
    }

    public List<SearchInfo> getSearchInfoList(boolean init)
    {
        if(init)
        {
            return this.getSearchInfoList();
        }
        return this.searchInfoList;
    }
    public List<SearchInfo> getSearchInfoList()
    {
        if(this.searchInfoList == null)
        {
            this.searchInfoList = new ArrayList<SearchInfo>();
        }
        return this.searchInfoList;
    }

    public SearchListResp setSearchInfoList(List<SearchInfo> searchInfoList)
    {
        this.searchInfoList = searchInfoList;
        return this;
    }

    public GenericEntityResponse getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericEntityResponse getError()
    {
        if(this.error == null)
        {
            this.error = new GenericEntityResponse();
        }
        return this.error;
    }

    public SearchListResp setError(GenericEntityResponse error)
    {
        this.error = error;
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
    public SearchListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("totalSearchs");
        list.add("searchInfoList");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String TOTAL_SEARCHS = "totalSearchs";
        String SEARCH_INFO_LIST = "searchInfoList";
        String ERROR = "error";
    }

}
