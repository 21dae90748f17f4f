package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMSubClientEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMSubClientEntity> children = null;
    protected VSObjType type = null;
    protected String displayName = null;
    protected String name = null;
    protected String value = null;
    protected Boolean allOrAnyChildren = null;
    protected Boolean equalsOrNotEquals = null;

    public VMSubClientEntity()
    {
    }

    public List<VMSubClientEntity> getChildren(boolean init)
    {
        if(init)
        {
            return this.getChildren();
        }
        return this.children;
    }
    public List<VMSubClientEntity> getChildren()
    {
        if(this.children == null)
        {
            this.children = new ArrayList<VMSubClientEntity>();
        }
        return this.children;
    }

    public VMSubClientEntity setChildren(List<VMSubClientEntity> children)
    {
        this.children = children;
        return this;
    }

    public VSObjType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public VSObjType getType()
    {
        return this.type;
    }

    public VMSubClientEntity setType(VSObjType type)
    {
        this.type = type;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public VMSubClientEntity setDisplayName(String displayName)
    {
        this.displayName = displayName;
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

    public VMSubClientEntity setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public String getValue()
    {
        if(this.value == null)
        {
            this.value = "";
        }
        return this.value;
    }

    public VMSubClientEntity setValue(String value)
    {
        this.value = value;
        return this;
    }

    public Boolean getAllOrAnyChildren(boolean init)
    {
        if(init)
        {
            return this.getAllOrAnyChildren();
        }
        return this.allOrAnyChildren;
    }
    public Boolean getAllOrAnyChildren()
    {
        if(this.allOrAnyChildren == null)
        {
            this.allOrAnyChildren = false;
        }
        return this.allOrAnyChildren;
    }

    public VMSubClientEntity setAllOrAnyChildren(Boolean allOrAnyChildren)
    {
        this.allOrAnyChildren = allOrAnyChildren;
        return this;
    }

    public Boolean getEqualsOrNotEquals(boolean init)
    {
        if(init)
        {
            return this.getEqualsOrNotEquals();
        }
        return this.equalsOrNotEquals;
    }
    public Boolean getEqualsOrNotEquals()
    {
        if(this.equalsOrNotEquals == null)
        {
            this.equalsOrNotEquals = false;
        }
        return this.equalsOrNotEquals;
    }

    public VMSubClientEntity setEqualsOrNotEquals(Boolean equalsOrNotEquals)
    {
        this.equalsOrNotEquals = equalsOrNotEquals;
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
    public VMSubClientEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMSubClientEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMSubClientEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("children");
        list.add("type");
        list.add("displayName");
        list.add("name");
        list.add("value");
        list.add("allOrAnyChildren");
        list.add("equalsOrNotEquals");
        return list;
    }

    public interface Fields
    {
        String CHILDREN = "children";
        String TYPE = "type";
        String DISPLAY_NAME = "displayName";
        String NAME = "name";
        String VALUE = "value";
        String ALL_OR_ANY_CHILDREN = "allOrAnyChildren";
        String EQUALS_OR_NOT_EQUALS = "equalsOrNotEquals";
    }

}
