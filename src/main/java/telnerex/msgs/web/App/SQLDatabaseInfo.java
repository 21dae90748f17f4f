package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLDatabaseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String databaseName = null;

    public SQLDatabaseInfo()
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

    public SQLDatabaseInfo setDatabaseName(String databaseName)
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
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SQLDatabaseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SQLDatabaseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SQLDatabaseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseName");
        return list;
    }

    public interface Fields
    {
        String DATABASE_NAME = "databaseName";
    }

}
