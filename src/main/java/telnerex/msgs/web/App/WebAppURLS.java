package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebAppURLS
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> webAppURL = null;

    public WebAppURLS()
    {
    }

    public List<String> getWebAppURL(boolean init)
    {
        if(init)
        {
            return this.getWebAppURL();
        }
        return this.webAppURL;
    }
    public List<String> getWebAppURL()
    {
        if(this.webAppURL == null)
        {
            this.webAppURL = new ArrayList<String>();
        }
        return this.webAppURL;
    }

    public WebAppURLS setWebAppURL(List<String> webAppURL)
    {
        this.webAppURL = webAppURL;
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
    public WebAppURLS setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WebAppURLS addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WebAppURLS addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("webAppURL");
        return list;
    }

    public interface Fields
    {
        String WEB_APP_URL = "webAppURL";
    }

}
