package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalFlag
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AdditionalFlagType flagType = null;
    protected String key = null;
    protected String value = null;

    public AdditionalFlag()
    {
    }

    public AdditionalFlagType getFlagType(boolean init)
    {
        if(init)
        {
            return this.getFlagType();
        }
        return this.flagType;
    }
    public AdditionalFlagType getFlagType()
    {
        return this.flagType;
    }

    public AdditionalFlag setFlagType(AdditionalFlagType flagType)
    {
        this.flagType = flagType;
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

    public AdditionalFlag setKey(String key)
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

    public AdditionalFlag setValue(String value)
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
    public AdditionalFlag setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdditionalFlag addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdditionalFlag addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("flagType");
        list.add("key");
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String FLAG_TYPE = "flagType";
        String KEY = "key";
        String VALUE = "value";
    }

}
