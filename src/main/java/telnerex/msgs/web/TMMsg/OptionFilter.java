package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OptionFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long optionId = null;
    protected String value = null;

    public OptionFilter()
    {
    }

    public Long getOptionId(boolean init)
    {
        if(init)
        {
            return this.getOptionId();
        }
        return this.optionId;
    }
    public Long getOptionId()
    {
        if(this.optionId == null)
        {
            this.optionId = 0L;
        }
        return this.optionId;
    }

    public OptionFilter setOptionId(Long optionId)
    {
        this.optionId = optionId;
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

    public OptionFilter setValue(String value)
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
    public OptionFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OptionFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OptionFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("optionId");
        list.add("value");
        return list;
    }

    public interface Fields
    {
        String OPTION_ID = "optionId";
        String VALUE = "value";
    }

}
