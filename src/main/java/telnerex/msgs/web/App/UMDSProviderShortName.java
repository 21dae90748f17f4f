package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMDSProviderShortName
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String domainName = null;
    protected Integer id = null;

    public UMDSProviderShortName()
    {
    }

    public UMDSProviderShortName(UMDSProviderShortName obj)
    {
        if (obj == null)
        {
            return;
        }

        this.domainName = obj.domainName;

        this.id = obj.id;

    }

    public String getDomainName(boolean init)
    {
        if(init)
        {
            return this.getDomainName();
        }
        return this.domainName;
    }
    public String getDomainName()
    {
        if(this.domainName == null)
        {
            this.domainName = "";
        }
        return this.domainName;
    }

    public UMDSProviderShortName setDomainName(String domainName)
    {
        this.domainName = domainName;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public UMDSProviderShortName setId(Integer id)
    {
        this.id = id;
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
    public UMDSProviderShortName setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UMDSProviderShortName addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UMDSProviderShortName addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("domainName");
        list.add("id");
        return list;
    }

    public interface Fields
    {
        String DOMAIN_NAME = "domainName";
        String ID = "id";
    }

}
