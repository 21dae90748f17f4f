package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGroupEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userGroupName = null;
    protected Integer userGroupId = null;
    protected String GUID = null;
    protected EntityType _type_ = null;
    protected String newName = null;

    public UserGroupEntity()
    {
    }

    public UserGroupEntity(UserGroupEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.userGroupName = obj.userGroupName;

        this.userGroupId = obj.userGroupId;

        this.GUID = obj.GUID;

        this._type_ = obj._type_;

        this.newName = obj.newName;

    }

    public String getUserGroupName(boolean init)
    {
        if(init)
        {
            return this.getUserGroupName();
        }
        return this.userGroupName;
    }
    public String getUserGroupName()
    {
        if(this.userGroupName == null)
        {
            this.userGroupName = "";
        }
        return this.userGroupName;
    }

    public UserGroupEntity setUserGroupName(String userGroupName)
    {
        this.userGroupName = userGroupName;
        return this;
    }

    public Integer getUserGroupId(boolean init)
    {
        if(init)
        {
            return this.getUserGroupId();
        }
        return this.userGroupId;
    }
    public Integer getUserGroupId()
    {
        if(this.userGroupId == null)
        {
            this.userGroupId = 0;
        }
        return this.userGroupId;
    }

    public UserGroupEntity setUserGroupId(Integer userGroupId)
    {
        this.userGroupId = userGroupId;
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

    public UserGroupEntity setGUID(String GUID)
    {
        this.GUID = GUID;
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

    public UserGroupEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public String getNewName(boolean init)
    {
        if(init)
        {
            return this.getNewName();
        }
        return this.newName;
    }
    public String getNewName()
    {
        if(this.newName == null)
        {
            this.newName = "";
        }
        return this.newName;
    }

    public UserGroupEntity setNewName(String newName)
    {
        this.newName = newName;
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
    public UserGroupEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserGroupEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserGroupEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroupName");
        list.add("userGroupId");
        list.add("GUID");
        list.add("_type_");
        list.add("newName");
        return list;
    }

    public interface Fields
    {
        String USER_GROUP_NAME = "userGroupName";
        String USER_GROUP_ID = "userGroupId";
        String GUID = "GUID";
        String _TYPE_ = "_type_";
        String NEW_NAME = "newName";
    }

}
