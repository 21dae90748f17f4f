package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerUserGroupInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserOrGroupDetails userGroup = null;
    protected List<UserOrGroupDetails> users = null;

    public CustomerUserGroupInfo()
    {
    }

    public UserOrGroupDetails getUserGroup(boolean init)
    {
        if(init)
        {
            return this.getUserGroup();
        }
        return this.userGroup;
    }
    public UserOrGroupDetails getUserGroup()
    {
        if(this.userGroup == null)
        {
            this.userGroup = new UserOrGroupDetails();
        }
        return this.userGroup;
    }

    public CustomerUserGroupInfo setUserGroup(UserOrGroupDetails userGroup)
    {
        this.userGroup = userGroup;
        return this;
    }

    public List<UserOrGroupDetails> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserOrGroupDetails> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserOrGroupDetails>();
        }
        return this.users;
    }

    public CustomerUserGroupInfo setUsers(List<UserOrGroupDetails> users)
    {
        this.users = users;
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
    public CustomerUserGroupInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomerUserGroupInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomerUserGroupInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userGroup");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String USER_GROUP = "userGroup";
        String USERS = "users";
    }

}
