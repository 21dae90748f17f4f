package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchQuery
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVSearchReq searchReq = null;
    protected String queryXml = null;

    public SearchQuery()
    {
    }

    public CVSearchReq getSearchReq(boolean init)
    {
        if(init)
        {
            return this.getSearchReq();
        }
        return this.searchReq;
    }
    public CVSearchReq getSearchReq()
    {
        if(this.searchReq == null)
        {
            this.searchReq = new CVSearchReq();
        }
        return this.searchReq;
    }

    public SearchQuery setSearchReq(CVSearchReq searchReq)
    {
        this.searchReq = searchReq;
        return this;
    }

    public String getQueryXml(boolean init)
    {
        if(init)
        {
            return this.getQueryXml();
        }
        return this.queryXml;
    }
    public String getQueryXml()
    {
        if(this.queryXml == null)
        {
            this.queryXml = "";
        }
        return this.queryXml;
    }

    public SearchQuery setQueryXml(String queryXml)
    {
        this.queryXml = queryXml;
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
    public SearchQuery setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchQuery addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchQuery addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("searchReq");
        list.add("queryXml");
        return list;
    }

    public interface Fields
    {
        String SEARCH_REQ = "searchReq";
        String QUERY_XML = "queryXml";
    }

}
