package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCLookupEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String description = null;
    protected Integer id = null;
    protected Integer attribute = null;
    protected DCEntityType entityType = null;
    protected GenericResp errorDetail = null;
    protected String internalName = null;
    protected DCProperties properties = null;
    protected List<DCLookupEntity> relatedEntity = null;

    public DCLookupEntity()
    {
    }

    public DCLookupEntity(DCLookupEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.name = obj.name;

        this.description = obj.description;

        this.id = obj.id;

        this.attribute = obj.attribute;

        this.entityType = obj.entityType;

        this.errorDetail = obj.errorDetail;

        this.internalName = obj.internalName;

        this.properties = obj.properties;

        if (obj.relatedEntity != null)
        {
            this.relatedEntity = new ArrayList<DCLookupEntity>(obj.relatedEntity.size());
            for (DCLookupEntity elem : obj.relatedEntity)
                this.relatedEntity.add(elem);
        }

    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public DCLookupEntity setName(String name)
    {
        this.name = name;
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

    public DCLookupEntity setDescription(String description)
    {
        this.description = description;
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

    public DCLookupEntity setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public Integer getAttribute(boolean init)
    {
        if(init)
        {
            return this.getAttribute();
        }
        return this.attribute;
    }
    public Integer getAttribute()
    {
        if(this.attribute == null)
        {
            this.attribute = 0;
        }
        return this.attribute;
    }

    public DCLookupEntity setAttribute(Integer attribute)
    {
        this.attribute = attribute;
        return this;
    }

    public DCEntityType getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public DCEntityType getEntityType()
    {
        return this.entityType;
    }

    public DCLookupEntity setEntityType(DCEntityType entityType)
    {
        this.entityType = entityType;
        return this;
    }

    public GenericResp getErrorDetail(boolean init)
    {
        if(init)
        {
            return this.getErrorDetail();
        }
        return this.errorDetail;
    }
    public GenericResp getErrorDetail()
    {
        if(this.errorDetail == null)
        {
            this.errorDetail = new GenericResp();
        }
        return this.errorDetail;
    }

    public DCLookupEntity setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
        return this;
    }

    public String getInternalName(boolean init)
    {
        if(init)
        {
            return this.getInternalName();
        }
        return this.internalName;
    }
    public String getInternalName()
    {
        if(this.internalName == null)
        {
            this.internalName = "";
        }
        return this.internalName;
    }

    public DCLookupEntity setInternalName(String internalName)
    {
        this.internalName = internalName;
        return this;
    }

    public DCProperties getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public DCProperties getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new DCProperties();
        }
        return this.properties;
    }

    public DCLookupEntity setProperties(DCProperties properties)
    {
        this.properties = properties;
        return this;
    }

    public List<DCLookupEntity> getRelatedEntity(boolean init)
    {
        if(init)
        {
            return this.getRelatedEntity();
        }
        return this.relatedEntity;
    }
    public List<DCLookupEntity> getRelatedEntity()
    {
        if(this.relatedEntity == null)
        {
            this.relatedEntity = new ArrayList<DCLookupEntity>();
        }
        return this.relatedEntity;
    }

    public DCLookupEntity setRelatedEntity(List<DCLookupEntity> relatedEntity)
    {
        this.relatedEntity = relatedEntity;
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
    public DCLookupEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCLookupEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCLookupEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("description");
        list.add("id");
        list.add("attribute");
        list.add("entityType");
        list.add("errorDetail");
        list.add("internalName");
        list.add("properties");
        list.add("relatedEntity");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String DESCRIPTION = "description";
        String ID = "id";
        String ATTRIBUTE = "attribute";
        String ENTITY_TYPE = "entityType";
        String ERROR_DETAIL = "errorDetail";
        String INTERNAL_NAME = "internalName";
        String PROPERTIES = "properties";
        String RELATED_ENTITY = "relatedEntity";
    }

}
