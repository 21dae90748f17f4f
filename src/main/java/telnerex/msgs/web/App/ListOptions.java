package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean allEntities = null;
    protected ListPropertyLevels propertyLevel = null;
    protected CapabilityOperationType capabilityFlags = null;
    protected List<GenericEntity> childrenEntity = null;

    public ListOptions()
    {
    }

    public Boolean getAllEntities(boolean init)
    {
        if(init)
        {
            return this.getAllEntities();
        }
        return this.allEntities;
    }
    public Boolean getAllEntities()
    {
        if(this.allEntities == null)
        {
            this.allEntities = false;
        }
        return this.allEntities;
    }

    public ListOptions setAllEntities(Boolean allEntities)
    {
        this.allEntities = allEntities;
        return this;
    }

    public ListPropertyLevels getPropertyLevel(boolean init)
    {
        if(init)
        {
            return this.getPropertyLevel();
        }
        return this.propertyLevel;
    }
    public ListPropertyLevels getPropertyLevel()
    {
        return this.propertyLevel;
    }

    public ListOptions setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        this.propertyLevel = propertyLevel;
        return this;
    }

    public CapabilityOperationType getCapabilityFlags(boolean init)
    {
        if(init)
        {
            return this.getCapabilityFlags();
        }
        return this.capabilityFlags;
    }
    public CapabilityOperationType getCapabilityFlags()
    {
        return this.capabilityFlags;
    }

    public ListOptions setCapabilityFlags(CapabilityOperationType capabilityFlags)
    {
        this.capabilityFlags = capabilityFlags;
        return this;
    }

    public List<GenericEntity> getChildrenEntity(boolean init)
    {
        if(init)
        {
            return this.getChildrenEntity();
        }
        return this.childrenEntity;
    }
    public List<GenericEntity> getChildrenEntity()
    {
        if(this.childrenEntity == null)
        {
            this.childrenEntity = new ArrayList<GenericEntity>();
        }
        return this.childrenEntity;
    }

    public ListOptions setChildrenEntity(List<GenericEntity> childrenEntity)
    {
        this.childrenEntity = childrenEntity;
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
    public ListOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ListOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ListOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("allEntities");
        list.add("propertyLevel");
        list.add("capabilityFlags");
        list.add("childrenEntity");
        return list;
    }

    public interface Fields
    {
        String ALL_ENTITIES = "allEntities";
        String PROPERTY_LEVEL = "propertyLevel";
        String CAPABILITY_FLAGS = "capabilityFlags";
        String CHILDREN_ENTITY = "childrenEntity";
    }

}
