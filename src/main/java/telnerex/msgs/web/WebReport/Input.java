package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Input
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected Boolean required = null;
    protected String defaultValue = null;

    public Input()
    {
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

    public Input setName(String name)
    {
        this.name = name;
        return this;
    }

    public Boolean getRequired(boolean init)
    {
        if(init)
        {
            return this.getRequired();
        }
        return this.required;
    }
    public Boolean getRequired()
    {
        if(this.required == null)
        {
            this.required = false;
        }
        return this.required;
    }

    public Input setRequired(Boolean required)
    {
        this.required = required;
        return this;
    }

    public String getDefaultValue(boolean init)
    {
        if(init)
        {
            return this.getDefaultValue();
        }
        return this.defaultValue;
    }
    public String getDefaultValue()
    {
        if(this.defaultValue == null)
        {
            this.defaultValue = "";
        }
        return this.defaultValue;
    }

    public Input setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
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
    public Input setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Input addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Input addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("required");
        list.add("defaultValue");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String REQUIRED = "required";
        String DEFAULT_VALUE = "defaultValue";
    }

}
