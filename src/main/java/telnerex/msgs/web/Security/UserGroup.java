package telnerex.msgs.web.Security;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer userGroupId = null;
    protected String userGroupName = null;
    protected EntityType _type_ = null;

    public UserGroup()
    {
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

    public UserGroup setUserGroupId(Integer userGroupId)
    {
        this.userGroupId = userGroupId;
        return this;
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

    public UserGroup setUserGroupName(String userGroupName)
    {
        this.userGroupName = userGroupName;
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

    public UserGroup set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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
    public UserGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroupId");
        list.add("userGroupName");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String USER_GROUP_ID = "userGroupId";
        String USER_GROUP_NAME = "userGroupName";
        String _TYPE_ = "_type_";
    }

}
