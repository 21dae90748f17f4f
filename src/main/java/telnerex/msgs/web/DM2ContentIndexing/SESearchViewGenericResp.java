package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SESearchViewGenericResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SESearchView> searchViewList = null;
    protected Error error = null;

    public SESearchViewGenericResp()
    {
    }

    public List<SESearchView> getSearchViewList(boolean init)
    {
        if(init)
        {
            return this.getSearchViewList();
        }
        return this.searchViewList;
    }
    public List<SESearchView> getSearchViewList()
    {
        if(this.searchViewList == null)
        {
            this.searchViewList = new ArrayList<SESearchView>();
        }
        return this.searchViewList;
    }

    public SESearchViewGenericResp setSearchViewList(List<SESearchView> searchViewList)
    {
        this.searchViewList = searchViewList;
        return this;
    }

    public Error getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public Error getError()
    {
        return this.error;
    }

    public SESearchViewGenericResp setError(Error error)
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
    public SESearchViewGenericResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SESearchViewGenericResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SESearchViewGenericResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchViewList");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String SEARCH_VIEW_LIST = "searchViewList";
        String ERROR = "error";
    }

}
