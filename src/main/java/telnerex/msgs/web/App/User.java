package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;

    public User()
    {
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

    public User setUser(UserEntity user)
    {
        this.user = user;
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
    public User setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public User addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public User addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
    }

}
