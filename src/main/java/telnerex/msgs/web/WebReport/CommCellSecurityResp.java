package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellSecurityResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<UserGroupEntity> inheritedusergroups = null;
    protected List<UserEntity> inheritedusers = null;
    protected List<UserGroupEntity> usergroups = null;
    protected List<UserEntity> users = null;

    public CommCellSecurityResp()
    {
    }

    public List<UserGroupEntity> getInheritedusergroups(boolean init)
    {
        if(init)
        {
            return this.getInheritedusergroups();
        }
        return this.inheritedusergroups;
    }
    public List<UserGroupEntity> getInheritedusergroups()
    {
        if(this.inheritedusergroups == null)
        {
            this.inheritedusergroups = new ArrayList<UserGroupEntity>();
        }
        return this.inheritedusergroups;
    }

    public CommCellSecurityResp setInheritedusergroups(List<UserGroupEntity> inheritedusergroups)
    {
        this.inheritedusergroups = inheritedusergroups;
        return this;
    }

    public List<UserEntity> getInheritedusers(boolean init)
    {
        if(init)
        {
            return this.getInheritedusers();
        }
        return this.inheritedusers;
    }
    public List<UserEntity> getInheritedusers()
    {
        if(this.inheritedusers == null)
        {
            this.inheritedusers = new ArrayList<UserEntity>();
        }
        return this.inheritedusers;
    }

    public CommCellSecurityResp setInheritedusers(List<UserEntity> inheritedusers)
    {
        this.inheritedusers = inheritedusers;
        return this;
    }

    public List<UserGroupEntity> getUsergroups(boolean init)
    {
        if(init)
        {
            return this.getUsergroups();
        }
        return this.usergroups;
    }
    public List<UserGroupEntity> getUsergroups()
    {
        if(this.usergroups == null)
        {
            this.usergroups = new ArrayList<UserGroupEntity>();
        }
        return this.usergroups;
    }

    public CommCellSecurityResp setUsergroups(List<UserGroupEntity> usergroups)
    {
        this.usergroups = usergroups;
        return this;
    }

    public List<UserEntity> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserEntity> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserEntity>();
        }
        return this.users;
    }

    public CommCellSecurityResp setUsers(List<UserEntity> users)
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
    public CommCellSecurityResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellSecurityResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellSecurityResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inheritedusergroups");
        list.add("inheritedusers");
        list.add("usergroups");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String INHERITEDUSERGROUPS = "inheritedusergroups";
        String INHERITEDUSERS = "inheritedusers";
        String USERGROUPS = "usergroups";
        String USERS = "users";
    }

}
