package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DBObjectLevelRsp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SchemaTableMapping> schemaTablesMap = null;

    public DBObjectLevelRsp()
    {
    }

    public List<SchemaTableMapping> getSchemaTablesMap(boolean init)
    {
        if(init)
        {
            return this.getSchemaTablesMap();
        }
        return this.schemaTablesMap;
    }
    public List<SchemaTableMapping> getSchemaTablesMap()
    {
        if(this.schemaTablesMap == null)
        {
            this.schemaTablesMap = new ArrayList<SchemaTableMapping>();
        }
        return this.schemaTablesMap;
    }

    public DBObjectLevelRsp setSchemaTablesMap(List<SchemaTableMapping> schemaTablesMap)
    {
        this.schemaTablesMap = schemaTablesMap;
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
    public DBObjectLevelRsp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DBObjectLevelRsp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DBObjectLevelRsp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("schemaTablesMap");
        return list;
    }

    public interface Fields
    {
        String SCHEMA_TABLES_MAP = "schemaTablesMap";
    }

}
