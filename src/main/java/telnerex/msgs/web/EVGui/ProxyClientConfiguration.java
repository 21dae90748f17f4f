package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProxyClientConfiguration
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean useProxyAuthentication = null;
    protected UserPassword proxyCredentials = null;

    public ProxyClientConfiguration()
    {
    }

    public Boolean getUseProxyAuthentication(boolean init)
    {
        if(init)
        {
            return this.getUseProxyAuthentication();
        }
        return this.useProxyAuthentication;
    }
    public Boolean getUseProxyAuthentication()
    {
        if(this.useProxyAuthentication == null)
        {
            this.useProxyAuthentication = false;
        }
        return this.useProxyAuthentication;
    }

    public ProxyClientConfiguration setUseProxyAuthentication(Boolean useProxyAuthentication)
    {
        this.useProxyAuthentication = useProxyAuthentication;
        return this;
    }

    public UserPassword getProxyCredentials(boolean init)
    {
        if(init)
        {
            return this.getProxyCredentials();
        }
        return this.proxyCredentials;
    }
    public UserPassword getProxyCredentials()
    {
        if(this.proxyCredentials == null)
        {
            this.proxyCredentials = new UserPassword();
        }
        return this.proxyCredentials;
    }

    public ProxyClientConfiguration setProxyCredentials(UserPassword proxyCredentials)
    {
        this.proxyCredentials = proxyCredentials;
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
    public ProxyClientConfiguration setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProxyClientConfiguration addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProxyClientConfiguration addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("useProxyAuthentication");
        list.add("proxyCredentials");
        return list;
    }

    public interface Fields
    {
        String USE_PROXY_AUTHENTICATION = "useProxyAuthentication";
        String PROXY_CREDENTIALS = "proxyCredentials";
    }

}
