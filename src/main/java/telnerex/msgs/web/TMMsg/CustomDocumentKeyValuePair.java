package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomDocumentKeyValuePair
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String key = null;
    protected String value = null;

    public CustomDocumentKeyValuePair()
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

    public CustomDocumentKeyValuePair setKey(String key)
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

    public CustomDocumentKeyValuePair setValue(String value)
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
    public CustomDocumentKeyValuePair setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomDocumentKeyValuePair addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomDocumentKeyValuePair addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("key");
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String KEY = "key";
        String VALUE = "value";
    }

}
