package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventUsers
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CvEventUser> users = null;

    public CvEventUsers()
    {
    }

    public List<CvEventUser> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<CvEventUser> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<CvEventUser>();
        }
        return this.users;
    }

    public CvEventUsers setUsers(List<CvEventUser> users)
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
    public CvEventUsers setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventUsers addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventUsers addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String USERS = "users";
    }

}
