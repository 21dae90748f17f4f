package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Parameter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected List<String> values = null;
    protected DataType dataType = null;
    protected Boolean isList = null;
    protected Boolean readOnly = null;
    protected Boolean required = null;

    public Parameter()
    {
    }

    public Parameter(Parameter obj)
    {
        if (obj == null)
        {
            return;
        }

        this.name = obj.name;

        if (obj.values != null)
        {
            this.values = new ArrayList<String>(obj.values.size());
            for (String elem : obj.values)
                this.values.add(elem);
        }

        this.dataType = obj.dataType;

        this.isList = obj.isList;

        this.readOnly = obj.readOnly;

        this.required = obj.required;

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

    public Parameter setName(String name)
    {
        this.name = name;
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

    public Parameter setValues(List<String> values)
    {
        this.values = values;
        return this;
    }

    public DataType getDataType(boolean init)
    {
        if(init)
        {
            return this.getDataType();
        }
        return this.dataType;
    }
    public DataType getDataType()
    {
        return this.dataType;
    }

    public Parameter setDataType(DataType dataType)
    {
        this.dataType = dataType;
        return this;
    }

    public Boolean getIsList(boolean init)
    {
        if(init)
        {
            return this.getIsList();
        }
        return this.isList;
    }
    public Boolean getIsList()
    {
        if(this.isList == null)
        {
            this.isList = false;
        }
        return this.isList;
    }

    public Parameter setIsList(Boolean isList)
    {
        this.isList = isList;
        return this;
    }

    public Boolean getReadOnly(boolean init)
    {
        if(init)
        {
            return this.getReadOnly();
        }
        return this.readOnly;
    }
    public Boolean getReadOnly()
    {
        if(this.readOnly == null)
        {
            this.readOnly = false;
        }
        return this.readOnly;
    }

    public Parameter setReadOnly(Boolean readOnly)
    {
        this.readOnly = readOnly;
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

    public Parameter setRequired(Boolean required)
    {
        this.required = required;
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
    public Parameter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Parameter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Parameter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("values");
        list.add("dataType");
        list.add("isList");
        list.add("readOnly");
        list.add("required");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String VALUES = "values";
        String DATA_TYPE = "dataType";
        String IS_LIST = "isList";
        String READ_ONLY = "readOnly";
        String REQUIRED = "required";
    }

}
