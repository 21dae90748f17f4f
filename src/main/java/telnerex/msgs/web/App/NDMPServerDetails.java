package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NDMPServerDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String ndmpServerClientName = null;
    protected String ndmpServerHostName = null;
    protected UserPassword ndmpCredentials = null;

    public NDMPServerDetails()
    {
    }

    public NDMPServerDetails(NDMPServerDetails obj)
    {
        if (obj == null)
        {
            return;
        }

        this.ndmpServerClientName = obj.ndmpServerClientName;

        this.ndmpServerHostName = obj.ndmpServerHostName;

        if (obj.ndmpCredentials != null)
            this.ndmpCredentials = new UserPassword(obj.ndmpCredentials);

    }

    public String getNdmpServerClientName(boolean init)
    {
        if(init)
        {
            return this.getNdmpServerClientName();
        }
        return this.ndmpServerClientName;
    }
    public String getNdmpServerClientName()
    {
        if(this.ndmpServerClientName == null)
        {
            this.ndmpServerClientName = "";
        }
        return this.ndmpServerClientName;
    }

    public NDMPServerDetails setNdmpServerClientName(String ndmpServerClientName)
    {
        this.ndmpServerClientName = ndmpServerClientName;
        return this;
    }

    public String getNdmpServerHostName(boolean init)
    {
        if(init)
        {
            return this.getNdmpServerHostName();
        }
        return this.ndmpServerHostName;
    }
    public String getNdmpServerHostName()
    {
        if(this.ndmpServerHostName == null)
        {
            this.ndmpServerHostName = "";
        }
        return this.ndmpServerHostName;
    }

    public NDMPServerDetails setNdmpServerHostName(String ndmpServerHostName)
    {
        this.ndmpServerHostName = ndmpServerHostName;
        return this;
    }

    public UserPassword getNdmpCredentials(boolean init)
    {
        if(init)
        {
            return this.getNdmpCredentials();
        }
        return this.ndmpCredentials;
    }
    public UserPassword getNdmpCredentials()
    {
        if(this.ndmpCredentials == null)
        {
            this.ndmpCredentials = new UserPassword();
        }
        return this.ndmpCredentials;
    }

    public NDMPServerDetails setNdmpCredentials(UserPassword ndmpCredentials)
    {
        this.ndmpCredentials = ndmpCredentials;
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
    public NDMPServerDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NDMPServerDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NDMPServerDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ndmpServerClientName");
        list.add("ndmpServerHostName");
        list.add("ndmpCredentials");
        return list;
    }

    public interface Fields
    {
        String NDMP_SERVER_CLIENT_NAME = "ndmpServerClientName";
        String NDMP_SERVER_HOST_NAME = "ndmpServerHostName";
        String NDMP_CREDENTIALS = "ndmpCredentials";
    }

}
