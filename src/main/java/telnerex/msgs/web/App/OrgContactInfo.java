package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrgContactInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String email = null;
    protected String fullName = null;
    protected UserEntity user = null;

    public OrgContactInfo()
    {
    }

    public OrgContactInfo(OrgContactInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.email = obj.email;

        this.fullName = obj.fullName;

        this.user = obj.user;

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

    public OrgContactInfo setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public String getFullName(boolean init)
    {
        if(init)
        {
            return this.getFullName();
        }
        return this.fullName;
    }
    public String getFullName()
    {
        if(this.fullName == null)
        {
            this.fullName = "";
        }
        return this.fullName;
    }

    public OrgContactInfo setFullName(String fullName)
    {
        this.fullName = fullName;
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

    public OrgContactInfo setUser(UserEntity user)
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
    public OrgContactInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OrgContactInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OrgContactInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("email");
        list.add("fullName");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String EMAIL = "email";
        String FULL_NAME = "fullName";
        String USER = "user";
    }

}
