package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContainerItemOpearationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserInfo userInfo = null;
    protected SearchQueries searchQueries = null;

    public ContainerItemOpearationReq()
    {
    }

    public UserInfo getUserInfo(boolean init)
    {
        if(init)
        {
            return this.getUserInfo();
        }
        return this.userInfo;
    }
    public UserInfo getUserInfo()
    {
        if(this.userInfo == null)
        {
            this.userInfo = new UserInfo();
        }
        return this.userInfo;
    }

    public ContainerItemOpearationReq setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
        return this;
    }

    public SearchQueries getSearchQueries(boolean init)
    {
        if(init)
        {
            return this.getSearchQueries();
        }
        return this.searchQueries;
    }
    public SearchQueries getSearchQueries()
    {
        if(this.searchQueries == null)
        {
            this.searchQueries = new SearchQueries();
        }
        return this.searchQueries;
    }

    public ContainerItemOpearationReq setSearchQueries(SearchQueries searchQueries)
    {
        this.searchQueries = searchQueries;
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
    public ContainerItemOpearationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ContainerItemOpearationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ContainerItemOpearationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userInfo");
        list.add("searchQueries");
        return list;
    }

    public interface Fields
    {
        String USER_INFO = "userInfo";
        String SEARCH_QUERIES = "searchQueries";
    }

}
