package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPassword
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected byte[] password = null;
    protected String userName = null;

    public UserPassword()
    {
    }

    public byte[] getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public byte[] getPassword()
    {
        return this.password;
    }

    public UserPassword setPassword(byte[] password)
    {
        this.password = password;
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

    public UserPassword setUserName(String userName)
    {
        this.userName = userName;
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
    public UserPassword setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserPassword addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserPassword addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("password");
        list.add("userName");
        return list;
    }

    public interface Fields
    {
        String PASSWORD = "password";
        String USER_NAME = "userName";
    }

}
