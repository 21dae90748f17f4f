package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateUserRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserInfo> users = null;
    protected UserType userType = null;
    protected Boolean createDefaultClientGroup = null;

    public CreateUserRequest()
    {
    }

    public CreateUserRequest(CreateUserRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.users != null)
        {
            this.users = new ArrayList<UserInfo>(obj.users.size());
            for (UserInfo elem : obj.users)
                this.users.add(new UserInfo(elem));
        }

        this.userType = obj.userType;

        this.createDefaultClientGroup = obj.createDefaultClientGroup;

    }

    public List<UserInfo> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserInfo> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserInfo>();
        }
        return this.users;
    }

    public CreateUserRequest setUsers(List<UserInfo> users)
    {
        this.users = users;
        return this;
    }

    public UserType getUserType(boolean init)
    {
        if(init)
        {
            return this.getUserType();
        }
        return this.userType;
    }
    public UserType getUserType()
    {
        return this.userType;
    }

    public CreateUserRequest setUserType(UserType userType)
    {
        this.userType = userType;
        return this;
    }

    public Boolean getCreateDefaultClientGroup(boolean init)
    {
        if(init)
        {
            return this.getCreateDefaultClientGroup();
        }
        return this.createDefaultClientGroup;
    }
    public Boolean getCreateDefaultClientGroup()
    {
        if(this.createDefaultClientGroup == null)
        {
            this.createDefaultClientGroup = false;
        }
        return this.createDefaultClientGroup;
    }

    public CreateUserRequest setCreateDefaultClientGroup(Boolean createDefaultClientGroup)
    {
        this.createDefaultClientGroup = createDefaultClientGroup;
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
    public CreateUserRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateUserRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateUserRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("users");
        list.add("userType");
        list.add("createDefaultClientGroup");
        return list;
    }

    public interface Fields
    {
        String USERS = "users";
        String USER_TYPE = "userType";
        String CREATE_DEFAULT_CLIENT_GROUP = "createDefaultClientGroup";
    }

}
