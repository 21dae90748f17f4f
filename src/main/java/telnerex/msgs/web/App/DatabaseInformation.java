package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatabaseInformation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dbName = null;
    protected InstanceEntity instance = null;
    protected UserPassword dbCredentials = null;

    public DatabaseInformation()
    {
    }

    public String getDbName(boolean init)
    {
        if(init)
        {
            return this.getDbName();
        }
        return this.dbName;
    }
    public String getDbName()
    {
        if(this.dbName == null)
        {
            this.dbName = "";
        }
        return this.dbName;
    }

    public DatabaseInformation setDbName(String dbName)
    {
        this.dbName = dbName;
        return this;
    }

    public InstanceEntity getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceEntity getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public DatabaseInformation setInstance(InstanceEntity instance)
    {
        this.instance = instance;
        return this;
    }

    public UserPassword getDbCredentials(boolean init)
    {
        if(init)
        {
            return this.getDbCredentials();
        }
        return this.dbCredentials;
    }
    public UserPassword getDbCredentials()
    {
        if(this.dbCredentials == null)
        {
            this.dbCredentials = new UserPassword();
        }
        return this.dbCredentials;
    }

    public DatabaseInformation setDbCredentials(UserPassword dbCredentials)
    {
        this.dbCredentials = dbCredentials;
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
    public DatabaseInformation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DatabaseInformation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DatabaseInformation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dbName");
        list.add("instance");
        list.add("dbCredentials");
        return list;
    }

    public interface Fields
    {
        String DB_NAME = "dbName";
        String INSTANCE = "instance";
        String DB_CREDENTIALS = "dbCredentials";
    }

}
