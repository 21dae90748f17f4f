package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSchemaField
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String fieldName = null;
    protected String type = null;
    protected Boolean indexed = null;
    protected Boolean stored = null;
    protected Boolean multiValued = null;
    protected Boolean skipdelete = null;

    public CVSchemaField()
    {
    }

    public String getFieldName(boolean init)
    {
        if(init)
        {
            return this.getFieldName();
        }
        return this.fieldName;
    }
    public String getFieldName()
    {
        if(this.fieldName == null)
        {
            this.fieldName = "";
        }
        return this.fieldName;
    }

    public CVSchemaField setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
        return this;
    }

    public String getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public String getType()
    {
        if(this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }

    public CVSchemaField setType(String type)
    {
        this.type = type;
        return this;
    }

    public Boolean getIndexed(boolean init)
    {
        if(init)
        {
            return this.getIndexed();
        }
        return this.indexed;
    }
    public Boolean getIndexed()
    {
        if(this.indexed == null)
        {
            this.indexed = false;
        }
        return this.indexed;
    }

    public CVSchemaField setIndexed(Boolean indexed)
    {
        this.indexed = indexed;
        return this;
    }

    public Boolean getStored(boolean init)
    {
        if(init)
        {
            return this.getStored();
        }
        return this.stored;
    }
    public Boolean getStored()
    {
        if(this.stored == null)
        {
            this.stored = false;
        }
        return this.stored;
    }

    public CVSchemaField setStored(Boolean stored)
    {
        this.stored = stored;
        return this;
    }

    public Boolean getMultiValued(boolean init)
    {
        if(init)
        {
            return this.getMultiValued();
        }
        return this.multiValued;
    }
    public Boolean getMultiValued()
    {
        if(this.multiValued == null)
        {
            this.multiValued = false;
        }
        return this.multiValued;
    }

    public CVSchemaField setMultiValued(Boolean multiValued)
    {
        this.multiValued = multiValued;
        return this;
    }

    public Boolean getSkipdelete(boolean init)
    {
        if(init)
        {
            return this.getSkipdelete();
        }
        return this.skipdelete;
    }
    public Boolean getSkipdelete()
    {
        if(this.skipdelete == null)
        {
            this.skipdelete = false;
        }
        return this.skipdelete;
    }

    public CVSchemaField setSkipdelete(Boolean skipdelete)
    {
        this.skipdelete = skipdelete;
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
    public CVSchemaField setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVSchemaField addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVSchemaField addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fieldName");
        list.add("type");
        list.add("indexed");
        list.add("stored");
        list.add("multiValued");
        list.add("skipdelete");
        return list;
    }

    public interface Fields
    {
        String FIELD_NAME = "fieldName";
        String TYPE = "type";
        String INDEXED = "indexed";
        String STORED = "stored";
        String MULTI_VALUED = "multiValued";
        String SKIPDELETE = "skipdelete";
    }

}
