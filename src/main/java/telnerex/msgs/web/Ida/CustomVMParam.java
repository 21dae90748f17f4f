package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomVMParam
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isList = null;
    protected String name = null;
    protected String key = null;
    protected String value = null;
    protected DataType type = null;

    public CustomVMParam()
    {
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

    public CustomVMParam setIsList(Boolean isList)
    {
        this.isList = isList;
        return this;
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

    public CustomVMParam setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getKey(boolean init)
    {
        if(init)
        {
            return this.getKey();
        }
        return this.key;
    }
    public String getKey()
    {
        if(this.key == null)
        {
            this.key = "";
        }
        return this.key;
    }

    public CustomVMParam setKey(String key)
    {
        this.key = key;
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

    public CustomVMParam setValue(String value)
    {
        this.value = value;
        return this;
    }

    public DataType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public DataType getType()
    {
        return this.type;
    }

    public CustomVMParam setType(DataType type)
    {
        this.type = type;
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
    public CustomVMParam setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomVMParam addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomVMParam addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isList");
        list.add("name");
        list.add("key");
        list.add("value");
        list.add("type");
        return list;
    }

    public interface Fields
    {
        String IS_LIST = "isList";
        String NAME = "name";
        String KEY = "key";
        String VALUE = "value";
        String TYPE = "type";
    }

}
