package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userGuid = null;
    protected Domain domain = null;

    public User()
    {
    }

    public String getUserGuid(boolean init)
    {
        if(init)
        {
            return this.getUserGuid();
        }
        return this.userGuid;
    }
    public String getUserGuid()
    {
        if(this.userGuid == null)
        {
            this.userGuid = "";
        }
        return this.userGuid;
    }

    public User setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
    }

    public Domain getDomain(boolean init)
    {
        if(init)
        {
            return this.getDomain();
        }
        return this.domain;
    }
    public Domain getDomain()
    {
        if(this.domain == null)
        {
            this.domain = new Domain();
        }
        return this.domain;
    }

    public User setDomain(Domain domain)
    {
        this.domain = domain;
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
        list.add("userGuid");
        list.add("domain");
        return list;
    }

    public interface Fields
    {
        String USER_GUID = "userGuid";
        String DOMAIN = "domain";
    }

}
