package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationTask
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String key = null;
    protected String value = null;
    protected List<OperationTask> parameters = null;

    public OperationTask()
    {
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

    public OperationTask setKey(String key)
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

    public OperationTask setValue(String value)
    {
        this.value = value;
        return this;
    }


    public List<OperationTask> getParameters(boolean init)
    {
        if(init)
        {
            return this.getParameters();
        }
        return this.parameters;
    }
    public List<OperationTask> getParameters()
    {
        if(this.parameters == null)
        {
            this.parameters = new ArrayList<OperationTask>();
        }
        return this.parameters;
    }

    public OperationTask setParameters(List<OperationTask> parameters)
    {
        this.parameters = parameters;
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
    public OperationTask setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OperationTask addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OperationTask addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("key");
        list.add("value");
        list.add("parameters");
        return list;
    }

    public interface Fields
    {
        String PARAMETERS = "parameters";
        String KEY = "key";
        String VALUE = "value";
    }

}
