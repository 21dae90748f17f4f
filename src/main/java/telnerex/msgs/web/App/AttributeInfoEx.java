package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeInfoEx
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String value = null;
    protected Integer valueType = null;

    public AttributeInfoEx()
    {
    }

    public AttributeInfoEx(AttributeInfoEx obj)
    {
        if (obj == null)
        {
            return;
        }

        this.value = obj.value;

        this.valueType = obj.valueType;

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

    public AttributeInfoEx setValue(String value)
    {
        this.value = value;
        return this;
    }

    public Integer getValueType(boolean init)
    {
        if(init)
        {
            return this.getValueType();
        }
        return this.valueType;
    }
    public Integer getValueType()
    {
        if(this.valueType == null)
        {
            this.valueType = 0;
        }
        return this.valueType;
    }

    public AttributeInfoEx setValueType(Integer valueType)
    {
        this.valueType = valueType;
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
    public AttributeInfoEx setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AttributeInfoEx addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AttributeInfoEx addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("value");
        list.add("valueType");
        return list;
    }

    public interface Fields
    {
        String VALUE = "value";
        String VALUE_TYPE = "valueType";
    }

}
