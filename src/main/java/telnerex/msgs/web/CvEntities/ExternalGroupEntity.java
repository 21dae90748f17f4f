package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExternalGroupEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String externalGroupName = null;
    protected Integer groupId = null;
    protected Integer providerId = null;
    protected EntityType _type_ = null;
    protected String providerDomainName = null;
    protected String GUID = null;

    public ExternalGroupEntity()
    {
    }

    public ExternalGroupEntity(ExternalGroupEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.externalGroupName = obj.externalGroupName;

        this.groupId = obj.groupId;

        this.providerId = obj.providerId;

        this._type_ = obj._type_;

        this.providerDomainName = obj.providerDomainName;

        this.GUID = obj.GUID;

    }

    public String getExternalGroupName(boolean init)
    {
        if(init)
        {
            return this.getExternalGroupName();
        }
        return this.externalGroupName;
    }
    public String getExternalGroupName()
    {
        if(this.externalGroupName == null)
        {
            this.externalGroupName = "";
        }
        return this.externalGroupName;
    }

    public ExternalGroupEntity setExternalGroupName(String externalGroupName)
    {
        this.externalGroupName = externalGroupName;
        return this;
    }

    public Integer getGroupId(boolean init)
    {
        if(init)
        {
            return this.getGroupId();
        }
        return this.groupId;
    }
    public Integer getGroupId()
    {
        if(this.groupId == null)
        {
            this.groupId = 0;
        }
        return this.groupId;
    }

    public ExternalGroupEntity setGroupId(Integer groupId)
    {
        this.groupId = groupId;
        return this;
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

    public ExternalGroupEntity setProviderId(Integer providerId)
    {
        this.providerId = providerId;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public ExternalGroupEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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

    public ExternalGroupEntity setProviderDomainName(String providerDomainName)
    {
        this.providerDomainName = providerDomainName;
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

    public ExternalGroupEntity setGUID(String GUID)
    {
        this.GUID = GUID;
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
    public ExternalGroupEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExternalGroupEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExternalGroupEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("externalGroupName");
        list.add("groupId");
        list.add("providerId");
        list.add("_type_");
        list.add("providerDomainName");
        list.add("GUID");
        return list;
    }

    public interface Fields
    {
        String EXTERNAL_GROUP_NAME = "externalGroupName";
        String GROUP_ID = "groupId";
        String PROVIDER_ID = "providerId";
        String _TYPE_ = "_type_";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
        String GUID = "GUID";
    }

}
