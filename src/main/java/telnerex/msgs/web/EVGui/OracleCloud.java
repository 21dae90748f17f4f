package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleCloud
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword credentials = null;
    protected String serverName = null;

    public OracleCloud()
    {
    }

    public UserPassword getCredentials(boolean init)
    {
        if(init)
        {
            return this.getCredentials();
        }
        return this.credentials;
    }
    public UserPassword getCredentials()
    {
        if(this.credentials == null)
        {
            this.credentials = new UserPassword();
        }
        return this.credentials;
    }

    public OracleCloud setCredentials(UserPassword credentials)
    {
        this.credentials = credentials;
        return this;
    }

    public String getServerName(boolean init)
    {
        if(init)
        {
            return this.getServerName();
        }
        return this.serverName;
    }
    public String getServerName()
    {
        if(this.serverName == null)
        {
            this.serverName = "";
        }
        return this.serverName;
    }

    public OracleCloud setServerName(String serverName)
    {
        this.serverName = serverName;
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
    public OracleCloud setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleCloud addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleCloud addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("credentials");
        list.add("serverName");
        return list;
    }

    public interface Fields
    {
        String CREDENTIALS = "credentials";
        String SERVER_NAME = "serverName";
    }

}
