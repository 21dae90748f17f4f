package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemaTableMapping
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String schema = null;
    protected List<String> table = null;

    public SchemaTableMapping()
    {
    }

    public String getSchema(boolean init)
    {
        if(init)
        {
            return this.getSchema();
        }
        return this.schema;
    }
    public String getSchema()
    {
        if(this.schema == null)
        {
            this.schema = "";
        }
        return this.schema;
    }

    public SchemaTableMapping setSchema(String schema)
    {
        this.schema = schema;
        return this;
    }

    public List<String> getTable(boolean init)
    {
        if(init)
        {
            return this.getTable();
        }
        return this.table;
    }
    public List<String> getTable()
    {
        if(this.table == null)
        {
            this.table = new ArrayList<String>();
        }
        return this.table;
    }

    public SchemaTableMapping setTable(List<String> table)
    {
        this.table = table;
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
    public SchemaTableMapping setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SchemaTableMapping addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SchemaTableMapping addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("schema");
        list.add("table");
        return list;
    }

    public interface Fields
    {
        String SCHEMA = "schema";
        String TABLE = "table";
    }

}
