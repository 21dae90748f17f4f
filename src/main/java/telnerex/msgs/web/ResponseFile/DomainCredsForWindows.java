package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomainCredsForWindows
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ResponseFileUserCredentials domainCreds = null;
    protected Boolean isClientInDomain = null;

    public DomainCredsForWindows()
    {
    }

    public ResponseFileUserCredentials getDomainCreds(boolean init)
    {
        if(init)
        {
            return this.getDomainCreds();
        }
        return this.domainCreds;
    }
    public ResponseFileUserCredentials getDomainCreds()
    {
        if(this.domainCreds == null)
        {
            this.domainCreds = new ResponseFileUserCredentials();
        }
        return this.domainCreds;
    }

    public DomainCredsForWindows setDomainCreds(ResponseFileUserCredentials domainCreds)
    {
        this.domainCreds = domainCreds;
        return this;
    }

    public Boolean getIsClientInDomain(boolean init)
    {
        if(init)
        {
            return this.getIsClientInDomain();
        }
        return this.isClientInDomain;
    }
    public Boolean getIsClientInDomain()
    {
        if(this.isClientInDomain == null)
        {
            this.isClientInDomain = false;
        }
        return this.isClientInDomain;
    }

    public DomainCredsForWindows setIsClientInDomain(Boolean isClientInDomain)
    {
        this.isClientInDomain = isClientInDomain;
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
    public DomainCredsForWindows setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DomainCredsForWindows addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DomainCredsForWindows addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("domainCreds");
        list.add("isClientInDomain");
        return list;
    }

    public interface Fields
    {
        String DOMAIN_CREDS = "domainCreds";
        String IS_CLIENT_IN_DOMAIN = "isClientInDomain";
    }

}
