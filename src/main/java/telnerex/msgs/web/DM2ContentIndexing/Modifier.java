package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Modifier
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ValueDataType valDataType = null;
    protected String field = null;
    protected String value = null;

    public Modifier()
    {
    }

    public ValueDataType getValDataType(boolean init)
    {
        if(init)
        {
            return this.getValDataType();
        }
        return this.valDataType;
    }
    public ValueDataType getValDataType()
    {
        return this.valDataType;
    }

    public Modifier setValDataType(ValueDataType valDataType)
    {
        this.valDataType = valDataType;
        return this;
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

    public Modifier setField(String field)
    {
        this.field = field;
        return this;
    }

    public String getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public String getValue()
    {
        if(this.value == null)
        {
            this.value = "";
        }
        return this.value;
    }

    public Modifier setValue(String value)
    {
        this.value = value;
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
    public Modifier setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Modifier addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Modifier addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("valDataType");
        list.add("field");
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String VAL_DATA_TYPE = "valDataType";
        String FIELD = "field";
        String VALUE = "value";
    }

}
