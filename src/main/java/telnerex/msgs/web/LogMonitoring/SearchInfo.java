package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.stream.XMLStreamReader;

public class SearchInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected XMLStreamReader urlInfo = null;
    protected Long searchId = null;
    protected String dashInfo = null;

    public SearchInfo()
    {
    }

    public XMLStreamReader getUrlInfo(boolean init)
    {
        if(init)
        {
            return this.getUrlInfo();
        }
        return this.urlInfo;
    }
    public XMLStreamReader getUrlInfo()
    {
        return this.urlInfo;
    }

    public SearchInfo setUrlInfo(XMLStreamReader urlInfo)
    {
        this.urlInfo = urlInfo;
        return this;
    }

    public Long getSearchId(boolean init)
    {
        if(init)
        {
            return this.getSearchId();
        }
        return this.searchId;
    }
    public Long getSearchId()
    {
        if(this.searchId == null)
        {
            this.searchId = 0L;
        }
        return this.searchId;
    }

    public SearchInfo setSearchId(Long searchId)
    {
        this.searchId = searchId;
        return this;
    }

    public String getDashInfo(boolean init)
    {
        if(init)
        {
            return this.getDashInfo();
        }
        return this.dashInfo;
    }
    public String getDashInfo()
    {
        if(this.dashInfo == null)
        {
            this.dashInfo = "";
        }
        return this.dashInfo;
    }

    public SearchInfo setDashInfo(String dashInfo)
    {
        this.dashInfo = dashInfo;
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
    public SearchInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("urlInfo");
        list.add("searchId");
        list.add("dashInfo");
        return list;
    }

    public interface Fields
    {
        String URL_INFO = "urlInfo";
        String SEARCH_ID = "searchId";
        String DASH_INFO = "dashInfo";
    }

}
