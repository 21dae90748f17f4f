package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCUserEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String guid = null;
    protected Integer id = null;
    protected String name = null;
    protected Boolean isUserGroup = null;
    protected Integer type = null;

    public DCUserEntity()
    {
    }

    public DCUserEntity(DCUserEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.guid = obj.guid;

        this.id = obj.id;

        this.name = obj.name;

        this.isUserGroup = obj.isUserGroup;

        this.type = obj.type;

    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public DCUserEntity setGuid(String guid)
    {
        this.guid = guid;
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

    public DCUserEntity setId(Integer id)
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

    public DCUserEntity setName(String name)
    {
        this.name = name;
        return this;
    }

    public Boolean getIsUserGroup(boolean init)
    {
        if(init)
        {
            return this.getIsUserGroup();
        }
        return this.isUserGroup;
    }
    public Boolean getIsUserGroup()
    {
        if(this.isUserGroup == null)
        {
            this.isUserGroup = false;
        }
        return this.isUserGroup;
    }

    public DCUserEntity setIsUserGroup(Boolean isUserGroup)
    {
        this.isUserGroup = isUserGroup;
        return this;
    }

    public Integer getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Integer getType()
    {
        if(this.type == null)
        {
            this.type = 0;
        }
        return this.type;
    }

    public DCUserEntity setType(Integer type)
    {
        this.type = type;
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
    public DCUserEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DCUserEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DCUserEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("guid");
        list.add("id");
        list.add("name");
        list.add("isUserGroup");
        list.add("type");
        return list;
    }

    public interface Fields
    {
        String GUID = "guid";
        String ID = "id";
        String NAME = "name";
        String IS_USER_GROUP = "isUserGroup";
        String TYPE = "type";
    }

}
