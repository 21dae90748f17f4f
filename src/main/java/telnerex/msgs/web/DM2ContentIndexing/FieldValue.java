package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldValue
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String field = null;
    protected String displayFieldName = null;
    protected IRBooleanOperator intraFieldOp = null;
    protected Value fieldValues = null;

    public FieldValue()
    {
    }

    public FieldValue(FieldValue obj)
    {
        if (obj == null)
        {
            return;
        }

        this.field = obj.field;

        this.displayFieldName = obj.displayFieldName;

        this.intraFieldOp = obj.intraFieldOp;

        this.fieldValues = obj.fieldValues;

    }

    public String getField(boolean init)
    {
        if(init)
        {
            return this.getField();
        }
        return this.field;
    }
    public String getField()
    {
        if(this.field == null)
        {
            this.field = "";
        }
        return this.field;
    }

    public FieldValue setField(String field)
    {
        this.field = field;
        return this;
    }

    public String getDisplayFieldName(boolean init)
    {
        if(init)
        {
            return this.getDisplayFieldName();
        }
        return this.displayFieldName;
    }
    public String getDisplayFieldName()
    {
        if(this.displayFieldName == null)
        {
            this.displayFieldName = "";
        }
        return this.displayFieldName;
    }

    public FieldValue setDisplayFieldName(String displayFieldName)
    {
        this.displayFieldName = displayFieldName;
        return this;
    }

    public IRBooleanOperator getIntraFieldOp(boolean init)
    {
        if(init)
        {
            return this.getIntraFieldOp();
        }
        return this.intraFieldOp;
    }
    public IRBooleanOperator getIntraFieldOp()
    {
        return this.intraFieldOp;
    }

    public FieldValue setIntraFieldOp(IRBooleanOperator intraFieldOp)
    {
        this.intraFieldOp = intraFieldOp;
        return this;
    }

    public Value getFieldValues(boolean init)
    {
        if(init)
        {
            return this.getFieldValues();
        }
        return this.fieldValues;
    }
    public Value getFieldValues()
    {
        if(this.fieldValues == null)
        {
            this.fieldValues = new Value();
        }
        return this.fieldValues;
    }

    public FieldValue setFieldValues(Value fieldValues)
    {
        this.fieldValues = fieldValues;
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
    public FieldValue setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FieldValue addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FieldValue addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("field");
        list.add("displayFieldName");
        list.add("intraFieldOp");
        list.add("fieldValues");
        return list;
    }

    public interface Fields
    {
        String FIELD = "field";
        String DISPLAY_FIELD_NAME = "displayFieldName";
        String INTRA_FIELD_OP = "intraFieldOp";
        String FIELD_VALUES = "fieldValues";
    }

}
