package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Security.UserGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateAs
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected User user = null;
    protected UserGroup userGroup = null;

    public CreateAs()
    {
    }

    public User getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public User getUser()
    {
        if(this.user == null)
        {
            this.user = new User();
        }
        return this.user;
    }

    public CreateAs setUser(User user)
    {
        this.user = user;
        return this;
    }

    public UserGroup getUserGroup(boolean init)
    {
        if(init)
        {
            return this.getUserGroup();
        }
        return this.userGroup;
    }
    public UserGroup getUserGroup()
    {
        if(this.userGroup == null)
        {
            this.userGroup = new UserGroup();
        }
        return this.userGroup;
    }

    public CreateAs setUserGroup(UserGroup userGroup)
    {
        this.userGroup = userGroup;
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
    public CreateAs setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateAs addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateAs addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("userGroup");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String USER_GROUP = "userGroup";
    }

}
