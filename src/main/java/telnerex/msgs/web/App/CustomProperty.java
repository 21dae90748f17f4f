package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomProperty
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String propertyName = null;
    protected String propertyValue = null;
    protected Integer propertyId = null;
    protected String defaultValue = null;
    protected CustomPropDataType dataType = null;
    protected String description = null;
    protected SecurityAssociationForEntityList securityAssociations = null;

    public CustomProperty()
    {
    }

    public String getPropertyName(boolean init)
    {
        if(init)
        {
            return this.getPropertyName();
        }
        return this.propertyName;
    }
    public String getPropertyName()
    {
        if(this.propertyName == null)
        {
            this.propertyName = "";
        }
        return this.propertyName;
    }

    public CustomProperty setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
        return this;
    }

    public String getPropertyValue(boolean init)
    {
        if(init)
        {
            return this.getPropertyValue();
        }
        return this.propertyValue;
    }
    public String getPropertyValue()
    {
        if(this.propertyValue == null)
        {
            this.propertyValue = "";
        }
        return this.propertyValue;
    }

    public CustomProperty setPropertyValue(String propertyValue)
    {
        this.propertyValue = propertyValue;
        return this;
    }

    public Integer getPropertyId(boolean init)
    {
        if(init)
        {
            return this.getPropertyId();
        }
        return this.propertyId;
    }
    public Integer getPropertyId()
    {
        if(this.propertyId == null)
        {
            this.propertyId = 0;
        }
        return this.propertyId;
    }

    public CustomProperty setPropertyId(Integer propertyId)
    {
        this.propertyId = propertyId;
        return this;
    }

    public String getDefaultValue(boolean init)
    {
        if(init)
        {
            return this.getDefaultValue();
        }
        return this.defaultValue;
    }
    public String getDefaultValue()
    {
        if(this.defaultValue == null)
        {
            this.defaultValue = "";
        }
        return this.defaultValue;
    }

    public CustomProperty setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
        return this;
    }

    public CustomPropDataType getDataType(boolean init)
    {
        if(init)
        {
            return this.getDataType();
        }
        return this.dataType;
    }
    public CustomPropDataType getDataType()
    {
        return this.dataType;
    }

    public CustomProperty setDataType(CustomPropDataType dataType)
    {
        this.dataType = dataType;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public CustomProperty setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public SecurityAssociationForEntityList getSecurityAssociations(boolean init)
    {
        if(init)
        {
            return this.getSecurityAssociations();
        }
        return this.securityAssociations;
    }
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(this.securityAssociations == null)
        {
            this.securityAssociations = new SecurityAssociationForEntityList();
        }
        return this.securityAssociations;
    }

    public CustomProperty setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        this.securityAssociations = securityAssociations;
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
    public CustomProperty setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomProperty addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomProperty addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propertyName");
        list.add("propertyValue");
        list.add("propertyId");
        list.add("defaultValue");
        list.add("dataType");
        list.add("description");
        list.add("securityAssociations");
        return list;
    }

    public interface Fields
    {
        String PROPERTY_NAME = "propertyName";
        String PROPERTY_VALUE = "propertyValue";
        String PROPERTY_ID = "propertyId";
        String DEFAULT_VALUE = "defaultValue";
        String DATA_TYPE = "dataType";
        String DESCRIPTION = "description";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
    }

}
