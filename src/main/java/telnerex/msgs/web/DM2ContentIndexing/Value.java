package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Value
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isRange = null;
    protected List<String> values = null;

    public Value()
    {
    }

    public Boolean getIsRange(boolean init)
    {
        if(init)
        {
            return this.getIsRange();
        }
        return this.isRange;
    }
    public Boolean getIsRange()
    {
        if(this.isRange == null)
        {
            this.isRange = false;
        }
        return this.isRange;
    }

    public Value setIsRange(Boolean isRange)
    {
        this.isRange = isRange;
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

    public Value setValues(List<String> values)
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
    public Value setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Value addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Value addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isRange");
        list.add("values");
        return list;
    }

    public interface Fields
    {
        String IS_RANGE = "isRange";
        String VALUES = "values";
    }

}
