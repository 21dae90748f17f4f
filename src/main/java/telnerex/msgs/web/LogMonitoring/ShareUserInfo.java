package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareUserInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareUserType userType = null;
    protected UserEntity user = null;
    protected UserGroupEntity group = null;
    protected ExternalGroupEntity externalGroup = null;
    protected SharePermission permission = null;
    protected ShareUserStatus userStatus = null;
    protected String email = null;

    public ShareUserInfo()
    {
    }

    public ShareUserType getUserType(boolean init)
    {
        if(init)
        {
            return this.getUserType();
        }
        return this.userType;
    }
    public ShareUserType getUserType()
    {
        return this.userType;
    }

    public ShareUserInfo setUserType(ShareUserType userType)
    {
        this.userType = userType;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public ShareUserInfo setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public UserGroupEntity getGroup(boolean init)
    {
        if(init)
        {
            return this.getGroup();
        }
        return this.group;
    }
    public UserGroupEntity getGroup()
    {
        if(this.group == null)
        {
            this.group = new UserGroupEntity();
        }
        return this.group;
    }

    public ShareUserInfo setGroup(UserGroupEntity group)
    {
        this.group = group;
        return this;
    }

    public ExternalGroupEntity getExternalGroup(boolean init)
    {
        if(init)
        {
            return this.getExternalGroup();
        }
        return this.externalGroup;
    }
    public ExternalGroupEntity getExternalGroup()
    {
        if(this.externalGroup == null)
        {
            this.externalGroup = new ExternalGroupEntity();
        }
        return this.externalGroup;
    }

    public ShareUserInfo setExternalGroup(ExternalGroupEntity externalGroup)
    {
        this.externalGroup = externalGroup;
        return this;
    }

    public SharePermission getPermission(boolean init)
    {
        if(init)
        {
            return this.getPermission();
        }
        return this.permission;
    }
    public SharePermission getPermission()
    {
        return this.permission;
    }

    public ShareUserInfo setPermission(SharePermission permission)
    {
        this.permission = permission;
        return this;
    }

    public ShareUserStatus getUserStatus(boolean init)
    {
        if(init)
        {
            return this.getUserStatus();
        }
        return this.userStatus;
    }
    public ShareUserStatus getUserStatus()
    {
        return this.userStatus;
    }

    public ShareUserInfo setUserStatus(ShareUserStatus userStatus)
    {
        this.userStatus = userStatus;
        return this;
    }

    public String getEmail(boolean init)
    {
        if(init)
        {
            return this.getEmail();
        }
        return this.email;
    }
    public String getEmail()
    {
        if(this.email == null)
        {
            this.email = "";
        }
        return this.email;
    }

    public ShareUserInfo setEmail(String email)
    {
        this.email = email;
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
    public ShareUserInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareUserInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareUserInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userType");
        list.add("user");
        list.add("group");
        list.add("externalGroup");
        list.add("permission");
        list.add("userStatus");
        list.add("email");
        return list;
    }

    public interface Fields
    {
        String USER_TYPE = "userType";
        String USER = "user";
        String GROUP = "group";
        String EXTERNAL_GROUP = "externalGroup";
        String PERMISSION = "permission";
        String USER_STATUS = "userStatus";
        String EMAIL = "email";
    }

}
