package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DdlUtilsDatabase
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DdlUtilsTable> table = null;
    protected String name = null;

    public DdlUtilsDatabase()
    {
    }

    public List<DdlUtilsTable> getTable()
    {
        if(this.table == null)
        {
            this.table = new ArrayList<DdlUtilsTable>();
        }
        return this.table;
    }

    public DdlUtilsDatabase setTable(List<DdlUtilsTable> table)
    {
        this.table = table;
        return this;
    }

    public String getName()
    {
        return this.name;
    }

    public DdlUtilsDatabase setName(String name)
    {
        this.name = name;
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
    public DdlUtilsDatabase setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("table");
        list.add("name");
        return list;
    }

    public interface Fields
    {
        String TABLE = "table";
        String NAME = "name";
    }

}
