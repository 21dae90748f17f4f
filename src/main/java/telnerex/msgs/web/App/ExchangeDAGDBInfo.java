package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDAGDBInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String databaseName = null;
    protected String server = null;

    public ExchangeDAGDBInfo()
    {
    }

    public String getDatabaseName(boolean init)
    {
        if(init)
        {
            return this.getDatabaseName();
        }
        return this.databaseName;
    }
    public String getDatabaseName()
    {
        if(this.databaseName == null)
        {
            this.databaseName = "";
        }
        return this.databaseName;
    }

    public ExchangeDAGDBInfo setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
        return this;
    }

    public String getServer(boolean init)
    {
        if(init)
        {
            return this.getServer();
        }
        return this.server;
    }
    public String getServer()
    {
        if(this.server == null)
        {
            this.server = "";
        }
        return this.server;
    }

    public ExchangeDAGDBInfo setServer(String server)
    {
        this.server = server;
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
    public ExchangeDAGDBInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeDAGDBInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeDAGDBInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseName");
        list.add("server");
        return list;
    }

    public interface Fields
    {
        String DATABASE_NAME = "databaseName";
        String SERVER = "server";
    }

}
