package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchURLInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String browserURL = null;
    protected Boolean isImplicitSearch = null;

    public SearchURLInfo()
    {
    }

    public String getBrowserURL(boolean init)
    {
        if(init)
        {
            return this.getBrowserURL();
        }
        return this.browserURL;
    }
    public String getBrowserURL()
    {
        if(this.browserURL == null)
        {
            this.browserURL = "";
        }
        return this.browserURL;
    }

    public SearchURLInfo setBrowserURL(String browserURL)
    {
        this.browserURL = browserURL;
        return this;
    }

    public Boolean getIsImplicitSearch(boolean init)
    {
        if(init)
        {
            return this.getIsImplicitSearch();
        }
        return this.isImplicitSearch;
    }
    public Boolean getIsImplicitSearch()
    {
        if(this.isImplicitSearch == null)
        {
            this.isImplicitSearch = false;
        }
        return this.isImplicitSearch;
    }

    public SearchURLInfo setIsImplicitSearch(Boolean isImplicitSearch)
    {
        this.isImplicitSearch = isImplicitSearch;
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
    public SearchURLInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SearchURLInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SearchURLInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browserURL");
        list.add("isImplicitSearch");
        return list;
    }

    public interface Fields
    {
        String BROWSER_URL = "browserURL";
        String IS_IMPLICIT_SEARCH = "isImplicitSearch";
    }

}
