package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSchemaTableMappingResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SchemaTableMapping> schemaTableMapping = null;

    public GetSchemaTableMappingResp()
    {
    }

    public List<SchemaTableMapping> getSchemaTableMapping(boolean init)
    {
        if(init)
        {
            return this.getSchemaTableMapping();
        }
        return this.schemaTableMapping;
    }
    public List<SchemaTableMapping> getSchemaTableMapping()
    {
        if(this.schemaTableMapping == null)
        {
            this.schemaTableMapping = new ArrayList<SchemaTableMapping>();
        }
        return this.schemaTableMapping;
    }

    public GetSchemaTableMappingResp setSchemaTableMapping(List<SchemaTableMapping> schemaTableMapping)
    {
        this.schemaTableMapping = schemaTableMapping;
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
    public GetSchemaTableMappingResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSchemaTableMappingResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSchemaTableMappingResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("schemaTableMapping");
        return list;
    }

    public interface Fields
    {
        String SCHEMA_TABLE_MAPPING = "schemaTableMapping";
    }

}
