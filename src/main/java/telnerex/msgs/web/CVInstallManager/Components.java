package telnerex.msgs.web.CVInstallManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Components
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Db2 db2 = null;
    protected SQLAgent sqlAgent = null;

    public Components()
    {
    }

    public Db2 getDb2(boolean init)
    {
        if(init)
        {
            return this.getDb2();
        }
        return this.db2;
    }
    public Db2 getDb2()
    {
        if(this.db2 == null)
        {
            this.db2 = new Db2();
        }
        return this.db2;
    }

    public Components setDb2(Db2 db2)
    {
        this.db2 = db2;
        return this;
    }

    public SQLAgent getSqlAgent(boolean init)
    {
        if(init)
        {
            return this.getSqlAgent();
        }
        return this.sqlAgent;
    }
    public SQLAgent getSqlAgent()
    {
        if(this.sqlAgent == null)
        {
            this.sqlAgent = new SQLAgent();
        }
        return this.sqlAgent;
    }

    public Components setSqlAgent(SQLAgent sqlAgent)
    {
        this.sqlAgent = sqlAgent;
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
    public Components setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Components addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Components addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("db2");
        list.add("sqlAgent");
        return list;
    }

    public interface Fields
    {
        String DB2 = "db2";
        String SQL_AGENT = "sqlAgent";
    }

}
