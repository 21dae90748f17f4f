package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateShareForRecentSearchReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CreateSharedEntityReq createShare = null;
    protected SearchOperationReq createSearch = null;

    public CreateShareForRecentSearchReq()
    {
    }

    public CreateSharedEntityReq getCreateShare(boolean init)
    {
        if(init)
        {
            return this.getCreateShare();
        }
        return this.createShare;
    }
    public CreateSharedEntityReq getCreateShare()
    {
        if(this.createShare == null)
        {
            this.createShare = new CreateSharedEntityReq();
        }
        return this.createShare;
    }

    public CreateShareForRecentSearchReq setCreateShare(CreateSharedEntityReq createShare)
    {
        this.createShare = createShare;
        return this;
    }

    public SearchOperationReq getCreateSearch(boolean init)
    {
        if(init)
        {
            return this.getCreateSearch();
        }
        return this.createSearch;
    }
    public SearchOperationReq getCreateSearch()
    {
        if(this.createSearch == null)
        {
            this.createSearch = new SearchOperationReq();
        }
        return this.createSearch;
    }

    public CreateShareForRecentSearchReq setCreateSearch(SearchOperationReq createSearch)
    {
        this.createSearch = createSearch;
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
    public CreateShareForRecentSearchReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateShareForRecentSearchReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateShareForRecentSearchReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("createShare");
        list.add("createSearch");
        return list;
    }

    public interface Fields
    {
        String CREATE_SHARE = "createShare";
        String CREATE_SEARCH = "createSearch";
    }

}
