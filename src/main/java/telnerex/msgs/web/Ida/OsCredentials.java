package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OsCredentials
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected byte[] password = null;
    protected UserPassword user = null;

    public OsCredentials()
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
        if(this.password == null)
        {
            this.password = new byte[0];
        }
        return this.password;
    }

    public OsCredentials setPassword(byte[] password)
    {
        this.password = password;
        return this;
    }

    public UserPassword getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserPassword getUser()
    {
        if(this.user == null)
        {
            this.user = new UserPassword();
        }
        return this.user;
    }

    public OsCredentials setUser(UserPassword user)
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
    public OsCredentials setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OsCredentials addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OsCredentials addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("password");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String PASSWORD = "password";
        String USER = "user";
    }

}
