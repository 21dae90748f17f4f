package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Domain
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String domainName = null;
    protected Integer serviceType = null;
    protected Boolean isCS = null;
    protected Integer id = null;
    protected Integer resourceId = null;
    protected Integer flags = null;
    protected Boolean enabled = null;
    protected Boolean secureLDAP = null;

    public Domain()
    {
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

    public Domain setDomainName(String domainName)
    {
        this.domainName = domainName;
        return this;
    }

    public Integer getServiceType(boolean init)
    {
        if(init)
        {
            return this.getServiceType();
        }
        return this.serviceType;
    }
    public Integer getServiceType()
    {
        if(this.serviceType == null)
        {
            this.serviceType = 0;
        }
        return this.serviceType;
    }

    public Domain setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
        return this;
    }

    public Boolean getIsCS(boolean init)
    {
        if(init)
        {
            return this.getIsCS();
        }
        return this.isCS;
    }
    public Boolean getIsCS()
    {
        if(this.isCS == null)
        {
            this.isCS = false;
        }
        return this.isCS;
    }

    public Domain setIsCS(Boolean isCS)
    {
        this.isCS = isCS;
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

    public Domain setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public Integer getResourceId(boolean init)
    {
        if(init)
        {
            return this.getResourceId();
        }
        return this.resourceId;
    }
    public Integer getResourceId()
    {
        if(this.resourceId == null)
        {
            this.resourceId = 0;
        }
        return this.resourceId;
    }

    public Domain setResourceId(Integer resourceId)
    {
        this.resourceId = resourceId;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public Domain setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public Boolean getEnabled(boolean init)
    {
        if(init)
        {
            return this.getEnabled();
        }
        return this.enabled;
    }
    public Boolean getEnabled()
    {
        if(this.enabled == null)
        {
            this.enabled = false;
        }
        return this.enabled;
    }

    public Domain setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public Boolean getSecureLDAP(boolean init)
    {
        if(init)
        {
            return this.getSecureLDAP();
        }
        return this.secureLDAP;
    }
    public Boolean getSecureLDAP()
    {
        if(this.secureLDAP == null)
        {
            this.secureLDAP = false;
        }
        return this.secureLDAP;
    }

    public Domain setSecureLDAP(Boolean secureLDAP)
    {
        this.secureLDAP = secureLDAP;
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
    public Domain setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Domain addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Domain addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("domainName");
        list.add("serviceType");
        list.add("isCS");
        list.add("id");
        list.add("resourceId");
        list.add("flags");
        list.add("enabled");
        list.add("secureLDAP");
        return list;
    }

    public interface Fields
    {
        String DOMAIN_NAME = "domainName";
        String SERVICE_TYPE = "serviceType";
        String IS_CS = "isCS";
        String ID = "id";
        String RESOURCE_ID = "resourceId";
        String FLAGS = "flags";
        String ENABLED = "enabled";
        String SECURE_LDAP = "secureLDAP";
    }

}
