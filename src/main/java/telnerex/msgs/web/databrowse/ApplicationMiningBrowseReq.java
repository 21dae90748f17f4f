package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationMiningBrowseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ExMiningBrowseReq exMiningReq = null;
    protected ExMiningRestoreReq exRestoreReq = null;
    protected InstanceEntity instance = null;
    protected String database = null;
    protected DBObjectLevelReq sqlMiningReq = null;
    protected SpBrowseReq spBrowseReq = null;

    public ApplicationMiningBrowseReq()
    {
    }

    public ExMiningBrowseReq getExMiningReq(boolean init)
    {
        if(init)
        {
            return this.getExMiningReq();
        }
        return this.exMiningReq;
    }
    public ExMiningBrowseReq getExMiningReq()
    {
        if(this.exMiningReq == null)
        {
            this.exMiningReq = new ExMiningBrowseReq();
        }
        return this.exMiningReq;
    }

    public ApplicationMiningBrowseReq setExMiningReq(ExMiningBrowseReq exMiningReq)
    {
        this.exMiningReq = exMiningReq;
        return this;
    }

    public ExMiningRestoreReq getExRestoreReq(boolean init)
    {
        if(init)
        {
            return this.getExRestoreReq();
        }
        return this.exRestoreReq;
    }
    public ExMiningRestoreReq getExRestoreReq()
    {
        if(this.exRestoreReq == null)
        {
            this.exRestoreReq = new ExMiningRestoreReq();
        }
        return this.exRestoreReq;
    }

    public ApplicationMiningBrowseReq setExRestoreReq(ExMiningRestoreReq exRestoreReq)
    {
        this.exRestoreReq = exRestoreReq;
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

    public ApplicationMiningBrowseReq setInstance(InstanceEntity instance)
    {
        this.instance = instance;
        return this;
    }

    public String getDatabase(boolean init)
    {
        if(init)
        {
            return this.getDatabase();
        }
        return this.database;
    }
    public String getDatabase()
    {
        if(this.database == null)
        {
            this.database = "";
        }
        return this.database;
    }

    public ApplicationMiningBrowseReq setDatabase(String database)
    {
        this.database = database;
        return this;
    }

    public DBObjectLevelReq getSqlMiningReq(boolean init)
    {
        if(init)
        {
            return this.getSqlMiningReq();
        }
        return this.sqlMiningReq;
    }
    public DBObjectLevelReq getSqlMiningReq()
    {
        if(this.sqlMiningReq == null)
        {
            this.sqlMiningReq = new DBObjectLevelReq();
        }
        return this.sqlMiningReq;
    }

    public ApplicationMiningBrowseReq setSqlMiningReq(DBObjectLevelReq sqlMiningReq)
    {
        this.sqlMiningReq = sqlMiningReq;
        return this;
    }

    public SpBrowseReq getSpBrowseReq(boolean init)
    {
        if(init)
        {
            return this.getSpBrowseReq();
        }
        return this.spBrowseReq;
    }
    public SpBrowseReq getSpBrowseReq()
    {
        if(this.spBrowseReq == null)
        {
            this.spBrowseReq = new SpBrowseReq();
        }
        return this.spBrowseReq;
    }

    public ApplicationMiningBrowseReq setSpBrowseReq(SpBrowseReq spBrowseReq)
    {
        this.spBrowseReq = spBrowseReq;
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
    public ApplicationMiningBrowseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationMiningBrowseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationMiningBrowseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("exMiningReq");
        list.add("exRestoreReq");
        list.add("instance");
        list.add("database");
        list.add("sqlMiningReq");
        list.add("spBrowseReq");
        return list;
    }

    public interface Fields
    {
        String EX_MINING_REQ = "exMiningReq";
        String EX_RESTORE_REQ = "exRestoreReq";
        String INSTANCE = "instance";
        String DATABASE = "database";
        String SQL_MINING_REQ = "sqlMiningReq";
        String SP_BROWSE_REQ = "spBrowseReq";
    }

}
