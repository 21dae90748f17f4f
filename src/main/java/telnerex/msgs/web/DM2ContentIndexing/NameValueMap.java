package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameValueMap
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String value = null;
    protected List<String> values = null;

    public NameValueMap()
    {
    }

    public NameValueMap(NameValueMap obj)
    {
        if (obj == null)
        {
            return;
        }

        this.name = obj.name;

        this.value = obj.value;

        if (obj.values != null)
        {
            this.values = new ArrayList<String>(obj.values.size());
            for (String elem : obj.values)
                this.values.add(elem);
        }

    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public NameValueMap setName(String name)
    {
        this.name = name;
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

    public NameValueMap setValue(String value)
    {
        this.value = value;
        return this;
    }

    public List<String> getValues(boolean init)
    {
        if(init)
        {
            return this.getValues();
        }
        return this.values;
    }
    public List<String> getValues()
    {
        if(this.values == null)
        {
            this.values = new ArrayList<String>();
        }
        return this.values;
    }

    public NameValueMap setValues(List<String> values)
    {
        this.values = values;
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
    public NameValueMap setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NameValueMap addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NameValueMap addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("value");
        list.add("values");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String VALUE = "value";
        String VALUES = "values";
    }

}
