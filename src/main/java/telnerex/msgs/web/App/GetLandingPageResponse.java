package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLandingPageResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean shouldRedirect = null;
    protected String redirectUrl = null;

    public GetLandingPageResponse()
    {
    }

    public Boolean getShouldRedirect(boolean init)
    {
        if(init)
        {
            return this.getShouldRedirect();
        }
        return this.shouldRedirect;
    }
    public Boolean getShouldRedirect()
    {
        if(this.shouldRedirect == null)
        {
            this.shouldRedirect = false;
        }
        return this.shouldRedirect;
    }

    public GetLandingPageResponse setShouldRedirect(Boolean shouldRedirect)
    {
        this.shouldRedirect = shouldRedirect;
        return this;
    }

    public String getRedirectUrl(boolean init)
    {
        if(init)
        {
            return this.getRedirectUrl();
        }
        return this.redirectUrl;
    }
    public String getRedirectUrl()
    {
        if(this.redirectUrl == null)
        {
            this.redirectUrl = "";
        }
        return this.redirectUrl;
    }

    public GetLandingPageResponse setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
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
    public GetLandingPageResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetLandingPageResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLandingPageResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shouldRedirect");
        list.add("redirectUrl");
        return list;
    }

    public interface Fields
    {
        String SHOULD_REDIRECT = "shouldRedirect";
        String REDIRECT_URL = "redirectUrl";
    }

}
