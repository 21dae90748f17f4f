package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLClientInstanceRsp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SqlClientInfo> sqlClient = null;

    public GetSQLClientInstanceRsp()
    {
    }

    public List<SqlClientInfo> getSqlClient(boolean init)
    {
        if(init)
        {
            return this.getSqlClient();
        }
        return this.sqlClient;
    }
    public List<SqlClientInfo> getSqlClient()
    {
        if(this.sqlClient == null)
        {
            this.sqlClient = new ArrayList<SqlClientInfo>();
        }
        return this.sqlClient;
    }

    public GetSQLClientInstanceRsp setSqlClient(List<SqlClientInfo> sqlClient)
    {
        this.sqlClient = sqlClient;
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
    public GetSQLClientInstanceRsp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLClientInstanceRsp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLClientInstanceRsp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sqlClient");
        return list;
    }

    public interface Fields
    {
        String SQL_CLIENT = "sqlClient";
    }

}
