package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacetInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<StringParameter> stringParameter = null;
    protected List<DateParameter> dateParameter = null;
    protected List<RangeParameter> rangeParameter = null;
    protected String name = null;
    protected Integer count = null;
    protected Integer offset = null;
    protected String displayName = null;

    public FacetInfo()
    {
    }

    public List<StringParameter> getStringParameter(boolean init)
    {
        if(init)
        {
            return this.getStringParameter();
        }
        return this.stringParameter;
    }
    public List<StringParameter> getStringParameter()
    {
        if(this.stringParameter == null)
        {
            this.stringParameter = new ArrayList<StringParameter>();
        }
        return this.stringParameter;
    }

    public FacetInfo setStringParameter(List<StringParameter> stringParameter)
    {
        this.stringParameter = stringParameter;
        return this;
    }

    public List<DateParameter> getDateParameter(boolean init)
    {
        if(init)
        {
            return this.getDateParameter();
        }
        return this.dateParameter;
    }
    public List<DateParameter> getDateParameter()
    {
        if(this.dateParameter == null)
        {
            this.dateParameter = new ArrayList<DateParameter>();
        }
        return this.dateParameter;
    }

    public FacetInfo setDateParameter(List<DateParameter> dateParameter)
    {
        this.dateParameter = dateParameter;
        return this;
    }

    public List<RangeParameter> getRangeParameter(boolean init)
    {
        if(init)
        {
            return this.getRangeParameter();
        }
        return this.rangeParameter;
    }
    public List<RangeParameter> getRangeParameter()
    {
        if(this.rangeParameter == null)
        {
            this.rangeParameter = new ArrayList<RangeParameter>();
        }
        return this.rangeParameter;
    }

    public FacetInfo setRangeParameter(List<RangeParameter> rangeParameter)
    {
        this.rangeParameter = rangeParameter;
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

    public FacetInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public Integer getCount(boolean init)
    {
        if(init)
        {
            return this.getCount();
        }
        return this.count;
    }
    public Integer getCount()
    {
        if(this.count == null)
        {
            this.count = 0;
        }
        return this.count;
    }

    public FacetInfo setCount(Integer count)
    {
        this.count = count;
        return this;
    }

    public Integer getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Integer getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0;
        }
        return this.offset;
    }

    public FacetInfo setOffset(Integer offset)
    {
        this.offset = offset;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public FacetInfo setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public FacetInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FacetInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FacetInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("stringParameter");
        list.add("dateParameter");
        list.add("rangeParameter");
        list.add("name");
        list.add("count");
        list.add("offset");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String STRING_PARAMETER = "stringParameter";
        String DATE_PARAMETER = "dateParameter";
        String RANGE_PARAMETER = "rangeParameter";
        String NAME = "name";
        String COUNT = "count";
        String OFFSET = "offset";
        String DISPLAY_NAME = "displayName";
    }

}
