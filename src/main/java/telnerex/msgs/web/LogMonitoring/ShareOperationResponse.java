package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareOperationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SearchInfo searchInfo = null;
    protected SharedEntityOpResponse sharedResp = null;

    public ShareOperationResponse()
    {
    }

    public SearchInfo getSearchInfo(boolean init)
    {
        if(init)
        {
            return this.getSearchInfo();
        }
        return this.searchInfo;
    }
    public SearchInfo getSearchInfo()
    {
        if(this.searchInfo == null)
        {
            this.searchInfo = new SearchInfo();
        }
        return this.searchInfo;
    }

    public ShareOperationResponse setSearchInfo(SearchInfo searchInfo)
    {
        this.searchInfo = searchInfo;
        return this;
    }

    public SharedEntityOpResponse getSharedResp(boolean init)
    {
        if(init)
        {
            return this.getSharedResp();
        }
        return this.sharedResp;
    }
    public SharedEntityOpResponse getSharedResp()
    {
        if(this.sharedResp == null)
        {
            this.sharedResp = new SharedEntityOpResponse();
        }
        return this.sharedResp;
    }

    public ShareOperationResponse setSharedResp(SharedEntityOpResponse sharedResp)
    {
        this.sharedResp = sharedResp;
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
    public ShareOperationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareOperationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareOperationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchInfo");
        list.add("sharedResp");
        return list;
    }

    public interface Fields
    {
        String SEARCH_INFO = "searchInfo";
        String SHARED_RESP = "sharedResp";
    }

}
