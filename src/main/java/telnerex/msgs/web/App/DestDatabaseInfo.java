package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestDatabaseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dbCredentials = null;
    protected String dbName = null;

    public DestDatabaseInfo()
    {
    }

    public String getDbCredentials(boolean init)
    {
        if(init)
        {
            return this.getDbCredentials();
        }
        return this.dbCredentials;
    }
    public String getDbCredentials()
    {
        if(this.dbCredentials == null)
        {
            this.dbCredentials = "";
        }
        return this.dbCredentials;
    }

    public DestDatabaseInfo setDbCredentials(String dbCredentials)
    {
        this.dbCredentials = dbCredentials;
        return this;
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

    public DestDatabaseInfo setDbName(String dbName)
    {
        this.dbName = dbName;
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
    public DestDatabaseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DestDatabaseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DestDatabaseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dbCredentials");
        list.add("dbName");
        return list;
    }

    public interface Fields
    {
        String DB_CREDENTIALS = "dbCredentials";
        String DB_NAME = "dbName";
    }

}
