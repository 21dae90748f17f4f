package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperatingUser
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String userName = null;
    protected String userEmail = null;

    public OperatingUser()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public OperatingUser setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public OperatingUser setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public String getUserEmail(boolean init)
    {
        if(init)
        {
            return this.getUserEmail();
        }
        return this.userEmail;
    }
    public String getUserEmail()
    {
        if(this.userEmail == null)
        {
            this.userEmail = "";
        }
        return this.userEmail;
    }

    public OperatingUser setUserEmail(String userEmail)
    {
        this.userEmail = userEmail;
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
    public OperatingUser setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OperatingUser addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OperatingUser addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("userName");
        list.add("userEmail");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String USER_NAME = "userName";
        String USER_EMAIL = "userEmail";
    }

}
