package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DdlUtilsConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DdlUtilsDatabase> database = null;

    public DdlUtilsConfig()
    {
    }

    public List<DdlUtilsDatabase> getDatabase(boolean init)
    {
        if(init)
        {
            return this.getDatabase();
        }
        return this.database;
    }
    public List<DdlUtilsDatabase> getDatabase()
    {
        if(this.database == null)
        {
            this.database = new ArrayList<DdlUtilsDatabase>();
        }
        return this.database;
    }

    public DdlUtilsConfig setDatabase(List<DdlUtilsDatabase> database)
    {
        this.database = database;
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
    public DdlUtilsConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DdlUtilsConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DdlUtilsConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("database");
        return list;
    }

    public interface Fields
    {
        String DATABASE = "database";
    }

}
