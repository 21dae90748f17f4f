package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomProviderType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer providerTypeId = null;
    protected List<CustomProviderAttribute> attributes = null;

    public CustomProviderType()
    {
    }

    public CustomProviderType(CustomProviderType obj)
    {
        if (obj == null)
        {
            return;
        }

        this.providerTypeId = obj.providerTypeId;

        if (obj.attributes != null)
        {
            this.attributes = new ArrayList<CustomProviderAttribute>(obj.attributes.size());
            for (CustomProviderAttribute elem : obj.attributes)
                this.attributes.add(elem);
        }

    }

    public Integer getProviderTypeId(boolean init)
    {
        if(init)
        {
            return this.getProviderTypeId();
        }
        return this.providerTypeId;
    }
    public Integer getProviderTypeId()
    {
        if(this.providerTypeId == null)
        {
            this.providerTypeId = 0;
        }
        return this.providerTypeId;
    }

    public CustomProviderType setProviderTypeId(Integer providerTypeId)
    {
        this.providerTypeId = providerTypeId;
        return this;
    }

    public List<CustomProviderAttribute> getAttributes(boolean init)
    {
        if(init)
        {
            return this.getAttributes();
        }
        return this.attributes;
    }
    public List<CustomProviderAttribute> getAttributes()
    {
        if(this.attributes == null)
        {
            this.attributes = new ArrayList<CustomProviderAttribute>();
        }
        return this.attributes;
    }

    public CustomProviderType setAttributes(List<CustomProviderAttribute> attributes)
    {
        this.attributes = attributes;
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
    public CustomProviderType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomProviderType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomProviderType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("providerTypeId");
        list.add("attributes");
        return list;
    }

    public interface Fields
    {
        String PROVIDER_TYPE_ID = "providerTypeId";
        String ATTRIBUTES = "attributes";
    }

}
