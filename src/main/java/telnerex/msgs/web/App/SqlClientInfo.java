package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> sqlInstance = null;

    public SqlClientInfo()
    {
    }

    public SqlClientInfo(SqlClientInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.sqlInstance != null)
        {
            this.sqlInstance = new ArrayList<String>(obj.sqlInstance.size());
            for (String elem : obj.sqlInstance)
                this.sqlInstance.add(elem);
        }

    }

    public List<String> getSqlInstance(boolean init)
    {
        if(init)
        {
            return this.getSqlInstance();
        }
        return this.sqlInstance;
    }
    public List<String> getSqlInstance()
    {
        if(this.sqlInstance == null)
        {
            this.sqlInstance = new ArrayList<String>();
        }
        return this.sqlInstance;
    }

    public SqlClientInfo setSqlInstance(List<String> sqlInstance)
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
    public SqlClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SqlClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SqlClientInfo addMetaInfo( String name, String val )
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
