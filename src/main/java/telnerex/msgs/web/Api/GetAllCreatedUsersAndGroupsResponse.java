package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllCreatedUsersAndGroupsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserOrGroupDetails> users = null;
    protected List<UserOrGroupDetails> userGroups = null;

    public GetAllCreatedUsersAndGroupsResponse()
    {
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

    public GetAllCreatedUsersAndGroupsResponse setUsers(List<UserOrGroupDetails> users)
    {
        this.users = users;
        return this;
    }

    public List<UserOrGroupDetails> getUserGroups(boolean init)
    {
        if(init)
        {
            return this.getUserGroups();
        }
        return this.userGroups;
    }
    public List<UserOrGroupDetails> getUserGroups()
    {
        if(this.userGroups == null)
        {
            this.userGroups = new ArrayList<UserOrGroupDetails>();
        }
        return this.userGroups;
    }

    public GetAllCreatedUsersAndGroupsResponse setUserGroups(List<UserOrGroupDetails> userGroups)
    {
        this.userGroups = userGroups;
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
    public GetAllCreatedUsersAndGroupsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAllCreatedUsersAndGroupsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAllCreatedUsersAndGroupsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("users");
        list.add("userGroups");
        return list;
    }

    public interface Fields
    {
        String USERS = "users";
        String USER_GROUPS = "userGroups";
    }

}
