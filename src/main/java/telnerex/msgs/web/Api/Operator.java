package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Operator
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected UserGroupEntity userGroup = null;

    public Operator()
    {
    }

    public Operator(Operator obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.user != null)
            this.user = new UserEntity(obj.user);

        if (obj.userGroup != null)
            this.userGroup = new UserGroupEntity(obj.userGroup);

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

    public Operator setUser(UserEntity user)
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

    public Operator setUserGroup(UserGroupEntity userGroup)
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
    public Operator setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Operator addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Operator addMetaInfo( String name, String val )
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
