package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLDatabasesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SQLDatabaseBaseInfo> sqlDatabase = null;

    public GetSQLDatabasesResponse()
    {
    }

    public List<SQLDatabaseBaseInfo> getSqlDatabase(boolean init)
    {
        if(init)
        {
            return this.getSqlDatabase();
        }
        return this.sqlDatabase;
    }
    public List<SQLDatabaseBaseInfo> getSqlDatabase()
    {
        if(this.sqlDatabase == null)
        {
            this.sqlDatabase = new ArrayList<SQLDatabaseBaseInfo>();
        }
        return this.sqlDatabase;
    }

    public GetSQLDatabasesResponse setSqlDatabase(List<SQLDatabaseBaseInfo> sqlDatabase)
    {
        this.sqlDatabase = sqlDatabase;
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
    public GetSQLDatabasesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLDatabasesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLDatabasesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlDatabase");
        return list;
    }

    public interface Fields
    {
        String SQL_DATABASE = "sqlDatabase";
    }

}
