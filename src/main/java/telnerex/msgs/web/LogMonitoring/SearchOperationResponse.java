package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchOperationResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SearchInfo searchInfo = null;
    protected GenericEntityResponse entityResponse = null;

    public SearchOperationResponse()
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

    public SearchOperationResponse setSearchInfo(SearchInfo searchInfo)
    {
        this.searchInfo = searchInfo;
        return this;
    }

    public GenericEntityResponse getEntityResponse(boolean init)
    {
        if(init)
        {
            return this.getEntityResponse();
        }
        return this.entityResponse;
    }
    public GenericEntityResponse getEntityResponse()
    {
        if(this.entityResponse == null)
        {
            this.entityResponse = new GenericEntityResponse();
        }
        return this.entityResponse;
    }

    public SearchOperationResponse setEntityResponse(GenericEntityResponse entityResponse)
    {
        this.entityResponse = entityResponse;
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
    public SearchOperationResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchOperationResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchOperationResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchInfo");
        list.add("entityResponse");
        return list;
    }

    public interface Fields
    {
        String SEARCH_INFO = "searchInfo";
        String ENTITY_RESPONSE = "entityResponse";
    }

}
