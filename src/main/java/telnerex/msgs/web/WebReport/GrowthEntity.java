package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long value = null;
    protected Long date = null;

    public GrowthEntity()
    {
    }

    public Long getValue(boolean init)
    {
        if(init)
        {
            return this.getValue();
        }
        return this.value;
    }
    public Long getValue()
    {
        if(this.value == null)
        {
            this.value = 0L;
        }
        return this.value;
    }

    public GrowthEntity setValue(Long value)
    {
        this.value = value;
        return this;
    }

    public Long getDate(boolean init)
    {
        if(init)
        {
            return this.getDate();
        }
        return this.date;
    }
    public Long getDate()
    {
        if(this.date == null)
        {
            this.date = 0L;
        }
        return this.date;
    }

    public GrowthEntity setDate(Long date)
    {
        this.date = date;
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
    public GrowthEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GrowthEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GrowthEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("value");
        list.add("date");
        return list;
    }

    public interface Fields
    {
        String VALUE = "value";
        String DATE = "date";
    }

}
