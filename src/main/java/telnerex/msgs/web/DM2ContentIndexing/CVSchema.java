package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSchema
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CVSchemaField> schemaFields = null;

    public CVSchema()
    {
    }

    public List<CVSchemaField> getSchemaFields(boolean init)
    {
        if(init)
        {
            return this.getSchemaFields();
        }
        return this.schemaFields;
    }
    public List<CVSchemaField> getSchemaFields()
    {
        if(this.schemaFields == null)
        {
            this.schemaFields = new ArrayList<CVSchemaField>();
        }
        return this.schemaFields;
    }

    public CVSchema setSchemaFields(List<CVSchemaField> schemaFields)
    {
        this.schemaFields = schemaFields;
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
    public CVSchema setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSchema addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSchema addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("schemaFields");
        return list;
    }

    public interface Fields
    {
        String SCHEMA_FIELDS = "schemaFields";
    }

}
