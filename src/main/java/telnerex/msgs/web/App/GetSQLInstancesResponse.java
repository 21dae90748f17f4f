package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLInstancesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SQLInstanceDetails> sqlInstance = null;

    public GetSQLInstancesResponse()
    {
    }

    public List<SQLInstanceDetails> getSqlInstance(boolean init)
    {
        if(init)
        {
            return this.getSqlInstance();
        }
        return this.sqlInstance;
    }
    public List<SQLInstanceDetails> getSqlInstance()
    {
        if(this.sqlInstance == null)
        {
            this.sqlInstance = new ArrayList<SQLInstanceDetails>();
        }
        return this.sqlInstance;
    }

    public GetSQLInstancesResponse setSqlInstance(List<SQLInstanceDetails> sqlInstance)
    {
        this.sqlInstance = sqlInstance;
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
    public GetSQLInstancesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLInstancesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLInstancesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlInstance");
        return list;
    }

    public interface Fields
    {
        String SQL_INSTANCE = "sqlInstance";
    }

}
