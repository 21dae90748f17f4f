package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreAllReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String searchRequest = null;
    protected UserInfo userInfo = null;

    public RestoreAllReq()
    {
    }

    public String getSearchRequest(boolean init)
    {
        if(init)
        {
            return this.getSearchRequest();
        }
        return this.searchRequest;
    }
    public String getSearchRequest()
    {
        if(this.searchRequest == null)
        {
            this.searchRequest = "";
        }
        return this.searchRequest;
    }

    public RestoreAllReq setSearchRequest(String searchRequest)
    {
        this.searchRequest = searchRequest;
        return this;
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

    public RestoreAllReq setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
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
    public RestoreAllReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreAllReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreAllReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchRequest");
        list.add("userInfo");
        return list;
    }

    public interface Fields
    {
        String SEARCH_REQUEST = "searchRequest";
        String USER_INFO = "userInfo";
    }

}
