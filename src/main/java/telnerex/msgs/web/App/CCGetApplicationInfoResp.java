package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCGetApplicationInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse error = null;
    protected List<OAuthApplication> oauthApplications = null;

    public CCGetApplicationInfoResp()
    {
    }

    public GenericEntityResponse getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericEntityResponse getError()
    {
        if(this.error == null)
        {
            this.error = new GenericEntityResponse();
        }
        return this.error;
    }

    public CCGetApplicationInfoResp setError(GenericEntityResponse error)
    {
        this.error = error;
        return this;
    }

    public List<OAuthApplication> getOauthApplications(boolean init)
    {
        if(init)
        {
            return this.getOauthApplications();
        }
        return this.oauthApplications;
    }
    public List<OAuthApplication> getOauthApplications()
    {
        if(this.oauthApplications == null)
        {
            this.oauthApplications = new ArrayList<OAuthApplication>();
        }
        return this.oauthApplications;
    }

    public CCGetApplicationInfoResp setOauthApplications(List<OAuthApplication> oauthApplications)
    {
        this.oauthApplications = oauthApplications;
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
    public CCGetApplicationInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCGetApplicationInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCGetApplicationInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("oauthApplications");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String OAUTH_APPLICATIONS = "oauthApplications";
    }

}
