package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PermissionUserInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareUserType userType = null;
    protected String email = null;
    protected UserEntity user = null;
    protected UserGroupEntity userGroup = null;
    protected ExternalGroupEntity externalGroup = null;

    public PermissionUserInfo()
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

    public PermissionUserInfo setUserType(ShareUserType userType)
    {
        this.userType = userType;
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

    public PermissionUserInfo setEmail(String email)
    {
        this.email = email;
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

    public PermissionUserInfo setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public UserGroupEntity getUserGroup(boolean init)
    {
        if(init)
        {
            return this.getUserGroup();
        }
        return this.userGroup;
    }
    public UserGroupEntity getUserGroup()
    {
        if(this.userGroup == null)
        {
            this.userGroup = new UserGroupEntity();
        }
        return this.userGroup;
    }

    public PermissionUserInfo setUserGroup(UserGroupEntity userGroup)
    {
        this.userGroup = userGroup;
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

    public PermissionUserInfo setExternalGroup(ExternalGroupEntity externalGroup)
    {
        this.externalGroup = externalGroup;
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
    public PermissionUserInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PermissionUserInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PermissionUserInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userType");
        list.add("email");
        list.add("user");
        list.add("userGroup");
        list.add("externalGroup");
        return list;
    }

    public interface Fields
    {
        String USER_TYPE = "userType";
        String EMAIL = "email";
        String USER = "user";
        String USER_GROUP = "userGroup";
        String EXTERNAL_GROUP = "externalGroup";
    }

}
