package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlDBInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String databaseId = null;
    protected String databaseName = null;

    public SqlDBInfo()
    {
    }

    public String getDatabaseId(boolean init)
    {
        return this.databaseId;
    }
    public String getDatabaseId()
    {
        return this.databaseId;
    }

    public SqlDBInfo setDatabaseId(String databaseId)
    {
        this.databaseId = databaseId;
        return this;
    }

    public String getDatabaseName(boolean init)
    {
        return this.databaseName;
    }
    public String getDatabaseName()
    {
        return this.databaseName;
    }

    public SqlDBInfo setDatabaseName(String databaseName)
    {
        this.databaseName = databaseName;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseId");
        list.add("databaseName");
        return list;
    }

}
