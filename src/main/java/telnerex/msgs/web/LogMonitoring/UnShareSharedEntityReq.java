package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnShareSharedEntityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SearchInfo> searchList = null;

    public UnShareSharedEntityReq()
    {
    }

    public List<SearchInfo> getSearchList(boolean init)
    {
        if(init)
        {
            return this.getSearchList();
        }
        return this.searchList;
    }
    public List<SearchInfo> getSearchList()
    {
        if(this.searchList == null)
        {
            this.searchList = new ArrayList<SearchInfo>();
        }
        return this.searchList;
    }

    public UnShareSharedEntityReq setSearchList(List<SearchInfo> searchList)
    {
        this.searchList = searchList;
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
    public UnShareSharedEntityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UnShareSharedEntityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UnShareSharedEntityReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchList");
        return list;
    }

    public interface Fields
    {
        String SEARCH_LIST = "searchList";
    }

}
