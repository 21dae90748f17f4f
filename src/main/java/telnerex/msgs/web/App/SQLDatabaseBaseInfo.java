package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLDatabaseBaseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String RModel = null;
    protected String dbName = null;

    public SQLDatabaseBaseInfo()
    {
    }

    public String getRModel(boolean init)
    {
        if(init)
        {
            return this.getRModel();
        }
        return this.RModel;
    }
    public String getRModel()
    {
        if(this.RModel == null)
        {
            this.RModel = "";
        }
        return this.RModel;
    }

    public SQLDatabaseBaseInfo setRModel(String RModel)
    {
        this.RModel = RModel;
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

    public SQLDatabaseBaseInfo setDbName(String dbName)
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
    public SQLDatabaseBaseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SQLDatabaseBaseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SQLDatabaseBaseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("RModel");
        list.add("dbName");
        return list;
    }

    public interface Fields
    {
        String R_MODEL = "RModel";
        String DB_NAME = "dbName";
    }

}
