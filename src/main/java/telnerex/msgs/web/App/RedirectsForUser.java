package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedirectsForUser
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected CommcellUrlpair lastUsedIdpUrl = null;
    protected List<CommcellUrlpair> availableRedirects = null;
    protected CommcellUrlpair globalidp = null;
    protected Integer isCommcellRedirectEnabledOnAnyApp = null;
    protected Integer isRouterCommcellConfigureAsGlobalIDP = null;
    protected CommcellUrlpair SAMLAppUrlPair = null;

    public RedirectsForUser()
    {
    }

    public RedirectsForUser(RedirectsForUser obj)
    {
        if (obj == null)
        {
            return;
        }

        this.error = obj.error;

        this.lastUsedIdpUrl = obj.lastUsedIdpUrl;

        if (obj.availableRedirects != null)
        {
            this.availableRedirects = new ArrayList<CommcellUrlpair>(obj.availableRedirects.size());
            for (CommcellUrlpair elem : obj.availableRedirects)
                this.availableRedirects.add(new CommcellUrlpair(elem));
        }

        if (obj.globalidp != null)
            this.globalidp = new CommcellUrlpair(obj.globalidp);

        this.isCommcellRedirectEnabledOnAnyApp = obj.isCommcellRedirectEnabledOnAnyApp;

        this.isRouterCommcellConfigureAsGlobalIDP = obj.isRouterCommcellConfigureAsGlobalIDP;

        if (obj.SAMLAppUrlPair != null)
            this.SAMLAppUrlPair = new CommcellUrlpair(obj.SAMLAppUrlPair);

    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public RedirectsForUser setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public CommcellUrlpair getLastUsedIdpUrl(boolean init)
    {
        if(init)
        {
            return this.getLastUsedIdpUrl();
        }
        return this.lastUsedIdpUrl;
    }
    public CommcellUrlpair getLastUsedIdpUrl()
    {
        if(this.lastUsedIdpUrl == null)
        {
            this.lastUsedIdpUrl = new CommcellUrlpair();
        }
        return this.lastUsedIdpUrl;
    }

    public RedirectsForUser setLastUsedIdpUrl(CommcellUrlpair lastUsedIdpUrl)
    {
        this.lastUsedIdpUrl = lastUsedIdpUrl;
        return this;
    }

    public List<CommcellUrlpair> getAvailableRedirects(boolean init)
    {
        if(init)
        {
            return this.getAvailableRedirects();
        }
        return this.availableRedirects;
    }
    public List<CommcellUrlpair> getAvailableRedirects()
    {
        if(this.availableRedirects == null)
        {
            this.availableRedirects = new ArrayList<CommcellUrlpair>();
        }
        return this.availableRedirects;
    }

    public RedirectsForUser setAvailableRedirects(List<CommcellUrlpair> availableRedirects)
    {
        this.availableRedirects = availableRedirects;
        return this;
    }

    public CommcellUrlpair getGlobalidp(boolean init)
    {
        if(init)
        {
            return this.getGlobalidp();
        }
        return this.globalidp;
    }
    public CommcellUrlpair getGlobalidp()
    {
        if(this.globalidp == null)
        {
            this.globalidp = new CommcellUrlpair();
        }
        return this.globalidp;
    }

    public RedirectsForUser setGlobalidp(CommcellUrlpair globalidp)
    {
        this.globalidp = globalidp;
        return this;
    }

    public Integer getIsCommcellRedirectEnabledOnAnyApp(boolean init)
    {
        if(init)
        {
            return this.getIsCommcellRedirectEnabledOnAnyApp();
        }
        return this.isCommcellRedirectEnabledOnAnyApp;
    }
    public Integer getIsCommcellRedirectEnabledOnAnyApp()
    {
        if(this.isCommcellRedirectEnabledOnAnyApp == null)
        {
            this.isCommcellRedirectEnabledOnAnyApp = 0;
        }
        return this.isCommcellRedirectEnabledOnAnyApp;
    }

    public RedirectsForUser setIsCommcellRedirectEnabledOnAnyApp(Integer isCommcellRedirectEnabledOnAnyApp)
    {
        this.isCommcellRedirectEnabledOnAnyApp = isCommcellRedirectEnabledOnAnyApp;
        return this;
    }

    public Integer getIsRouterCommcellConfigureAsGlobalIDP(boolean init)
    {
        if(init)
        {
            return this.getIsRouterCommcellConfigureAsGlobalIDP();
        }
        return this.isRouterCommcellConfigureAsGlobalIDP;
    }
    public Integer getIsRouterCommcellConfigureAsGlobalIDP()
    {
        if(this.isRouterCommcellConfigureAsGlobalIDP == null)
        {
            this.isRouterCommcellConfigureAsGlobalIDP = 0;
        }
        return this.isRouterCommcellConfigureAsGlobalIDP;
    }

    public RedirectsForUser setIsRouterCommcellConfigureAsGlobalIDP(Integer isRouterCommcellConfigureAsGlobalIDP)
    {
        this.isRouterCommcellConfigureAsGlobalIDP = isRouterCommcellConfigureAsGlobalIDP;
        return this;
    }

    public CommcellUrlpair getSAMLAppUrlPair(boolean init)
    {
        if(init)
        {
            return this.getSAMLAppUrlPair();
        }
        return this.SAMLAppUrlPair;
    }
    public CommcellUrlpair getSAMLAppUrlPair()
    {
        if(this.SAMLAppUrlPair == null)
        {
            this.SAMLAppUrlPair = new CommcellUrlpair();
        }
        return this.SAMLAppUrlPair;
    }

    public RedirectsForUser setSAMLAppUrlPair(CommcellUrlpair SAMLAppUrlPair)
    {
        this.SAMLAppUrlPair = SAMLAppUrlPair;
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
    public RedirectsForUser setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RedirectsForUser addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RedirectsForUser addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("lastUsedIdpUrl");
        list.add("availableRedirects");
        list.add("globalidp");
        list.add("isCommcellRedirectEnabledOnAnyApp");
        list.add("isRouterCommcellConfigureAsGlobalIDP");
        list.add("SAMLAppUrlPair");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String LAST_USED_IDP_URL = "lastUsedIdpUrl";
        String AVAILABLE_REDIRECTS = "availableRedirects";
        String GLOBALIDP = "globalidp";
        String IS_COMMCELL_REDIRECT_ENABLED_ON_ANY_APP = "isCommcellRedirectEnabledOnAnyApp";
        String IS_ROUTER_COMMCELL_CONFIGURE_AS_GLOBAL_IDP = "isRouterCommcellConfigureAsGlobalIDP";
        String SAML_APP_URL_PAIR = "SAMLAppUrlPair";
    }

}
