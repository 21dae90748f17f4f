package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCSubCategory
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer categoryId = null;
    protected DCEntityType entityType = null;
    protected Integer id = null;
    protected String name = null;
    protected String internalName = null;
    protected String description = null;
    protected Integer attribute = null;
    protected GenericResp errorDetail = null;

    public DCSubCategory()
    {
    }

    public Integer getCategoryId(boolean init)
    {
        if(init)
        {
            return this.getCategoryId();
        }
        return this.categoryId;
    }
    public Integer getCategoryId()
    {
        if(this.categoryId == null)
        {
            this.categoryId = 0;
        }
        return this.categoryId;
    }

    public DCSubCategory setCategoryId(Integer categoryId)
    {
        this.categoryId = categoryId;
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

    public DCSubCategory setEntityType(DCEntityType entityType)
    {
        this.entityType = entityType;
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

    public DCSubCategory setId(Integer id)
    {
        this.id = id;
        return this;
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

    public DCSubCategory setName(String name)
    {
        this.name = name;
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

    public DCSubCategory setInternalName(String internalName)
    {
        this.internalName = internalName;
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

    public DCSubCategory setDescription(String description)
    {
        this.description = description;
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

    public DCSubCategory setAttribute(Integer attribute)
    {
        this.attribute = attribute;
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

    public DCSubCategory setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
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
    public DCSubCategory setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCSubCategory addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCSubCategory addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("categoryId");
        list.add("entityType");
        list.add("id");
        list.add("name");
        list.add("internalName");
        list.add("description");
        list.add("attribute");
        list.add("errorDetail");
        return list;
    }

    public interface Fields
    {
        String CATEGORY_ID = "categoryId";
        String ENTITY_TYPE = "entityType";
        String ID = "id";
        String NAME = "name";
        String INTERNAL_NAME = "internalName";
        String DESCRIPTION = "description";
        String ATTRIBUTE = "attribute";
        String ERROR_DETAIL = "errorDetail";
    }

}
