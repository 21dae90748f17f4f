package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBObjectLevelReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity sourceClient = null;
    protected SourceInstance sourceInstance = null;
    protected String sourceDB = null;
    protected String user = null;
    protected String password = null;

    public DBObjectLevelReq()
    {
    }

    public ClientEntity getSourceClient(boolean init)
    {
        if(init)
        {
            return this.getSourceClient();
        }
        return this.sourceClient;
    }
    public ClientEntity getSourceClient()
    {
        if(this.sourceClient == null)
        {
            this.sourceClient = new ClientEntity();
        }
        return this.sourceClient;
    }

    public DBObjectLevelReq setSourceClient(ClientEntity sourceClient)
    {
        this.sourceClient = sourceClient;
        return this;
    }

    public SourceInstance getSourceInstance(boolean init)
    {
        if(init)
        {
            return this.getSourceInstance();
        }
        return this.sourceInstance;
    }
    public SourceInstance getSourceInstance()
    {
        if(this.sourceInstance == null)
        {
            this.sourceInstance = new SourceInstance();
        }
        return this.sourceInstance;
    }

    public DBObjectLevelReq setSourceInstance(SourceInstance sourceInstance)
    {
        this.sourceInstance = sourceInstance;
        return this;
    }

    public String getSourceDB(boolean init)
    {
        if(init)
        {
            return this.getSourceDB();
        }
        return this.sourceDB;
    }
    public String getSourceDB()
    {
        if(this.sourceDB == null)
        {
            this.sourceDB = "";
        }
        return this.sourceDB;
    }

    public DBObjectLevelReq setSourceDB(String sourceDB)
    {
        this.sourceDB = sourceDB;
        return this;
    }

    public String getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public String getUser()
    {
        if(this.user == null)
        {
            this.user = "";
        }
        return this.user;
    }

    public DBObjectLevelReq setUser(String user)
    {
        this.user = user;
        return this;
    }

    public String getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public String getPassword()
    {
        if(this.password == null)
        {
            this.password = "";
        }
        return this.password;
    }

    public DBObjectLevelReq setPassword(String password)
    {
        this.password = password;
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
    public DBObjectLevelReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBObjectLevelReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBObjectLevelReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceClient");
        list.add("sourceInstance");
        list.add("sourceDB");
        list.add("user");
        list.add("password");
        return list;
    }

    public interface Fields
    {
        String SOURCE_CLIENT = "sourceClient";
        String SOURCE_INSTANCE = "sourceInstance";
        String SOURCE_DB = "sourceDB";
        String USER = "user";
        String PASSWORD = "password";
    }

}
