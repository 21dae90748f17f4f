package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLBrowseResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp genericerror = null;
    protected List<SQLDatabaseInfo> sqlDatabase = null;

    public SQLBrowseResponse()
    {
    }

    public GenericResp getGenericerror(boolean init)
    {
        if(init)
        {
            return this.getGenericerror();
        }
        return this.genericerror;
    }
    public GenericResp getGenericerror()
    {
        if(this.genericerror == null)
        {
            this.genericerror = new GenericResp();
        }
        return this.genericerror;
    }

    public SQLBrowseResponse setGenericerror(GenericResp genericerror)
    {
        this.genericerror = genericerror;
        return this;
    }

    public List<SQLDatabaseInfo> getSqlDatabase(boolean init)
    {
        if(init)
        {
            return this.getSqlDatabase();
        }
        return this.sqlDatabase;
    }
    public List<SQLDatabaseInfo> getSqlDatabase()
    {
        if(this.sqlDatabase == null)
        {
            this.sqlDatabase = new ArrayList<SQLDatabaseInfo>();
        }
        return this.sqlDatabase;
    }

    public SQLBrowseResponse setSqlDatabase(List<SQLDatabaseInfo> sqlDatabase)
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
    public SQLBrowseResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SQLBrowseResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SQLBrowseResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("genericerror");
        list.add("sqlDatabase");
        return list;
    }

    public interface Fields
    {
        String GENERICERROR = "genericerror";
        String SQL_DATABASE = "sqlDatabase";
    }

}
