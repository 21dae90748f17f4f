package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriberCompany
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer providerId = null;
    protected String GUID = null;
    protected String providerDomainName = null;

    public SubscriberCompany()
    {
    }

    public Integer getProviderId(boolean init)
    {
        if(init)
        {
            return this.getProviderId();
        }
        return this.providerId;
    }
    public Integer getProviderId()
    {
        if(this.providerId == null)
        {
            this.providerId = 0;
        }
        return this.providerId;
    }

    public SubscriberCompany setProviderId(Integer providerId)
    {
        this.providerId = providerId;
        return this;
    }

    public String getGUID(boolean init)
    {
        if(init)
        {
            return this.getGUID();
        }
        return this.GUID;
    }
    public String getGUID()
    {
        if(this.GUID == null)
        {
            this.GUID = "";
        }
        return this.GUID;
    }

    public SubscriberCompany setGUID(String GUID)
    {
        this.GUID = GUID;
        return this;
    }

    public String getProviderDomainName(boolean init)
    {
        if(init)
        {
            return this.getProviderDomainName();
        }
        return this.providerDomainName;
    }
    public String getProviderDomainName()
    {
        if(this.providerDomainName == null)
        {
            this.providerDomainName = "";
        }
        return this.providerDomainName;
    }

    public SubscriberCompany setProviderDomainName(String providerDomainName)
    {
        this.providerDomainName = providerDomainName;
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
    public SubscriberCompany setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubscriberCompany addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubscriberCompany addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("providerId");
        list.add("GUID");
        list.add("providerDomainName");
        return list;
    }

    public interface Fields
    {
        String PROVIDER_ID = "providerId";
        String GUID = "GUID";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
    }

}
