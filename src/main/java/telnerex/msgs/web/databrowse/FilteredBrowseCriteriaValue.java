package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilteredBrowseCriteriaValue
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DataOperator dataOperator = null;
    protected FilteredBrowseField field = null;
    protected List<String> values = null;
    protected DataUnits dataUnits = null;

    public FilteredBrowseCriteriaValue()
    {
    }

    public DataOperator getDataOperator(boolean init)
    {
        if(init)
        {
            return this.getDataOperator();
        }
        return this.dataOperator;
    }
    public DataOperator getDataOperator()
    {
        return this.dataOperator;
    }

    public FilteredBrowseCriteriaValue setDataOperator(DataOperator dataOperator)
    {
        this.dataOperator = dataOperator;
        return this;
    }

    public FilteredBrowseField getField(boolean init)
    {
        if(init)
        {
            return this.getField();
        }
        return this.field;
    }
    public FilteredBrowseField getField()
    {
        return this.field;
    }

    public FilteredBrowseCriteriaValue setField(FilteredBrowseField field)
    {
        this.field = field;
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

    public FilteredBrowseCriteriaValue setValues(List<String> values)
    {
        this.values = values;
        return this;
    }

    public DataUnits getDataUnits(boolean init)
    {
        if(init)
        {
            return this.getDataUnits();
        }
        return this.dataUnits;
    }
    public DataUnits getDataUnits()
    {
        return this.dataUnits;
    }

    public FilteredBrowseCriteriaValue setDataUnits(DataUnits dataUnits)
    {
        this.dataUnits = dataUnits;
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
    public FilteredBrowseCriteriaValue setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FilteredBrowseCriteriaValue addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FilteredBrowseCriteriaValue addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataOperator");
        list.add("field");
        list.add("values");
        list.add("dataUnits");
        return list;
    }

    public interface Fields
    {
        String DATA_OPERATOR = "dataOperator";
        String FIELD = "field";
        String VALUES = "values";
        String DATA_UNITS = "dataUnits";
    }

}
