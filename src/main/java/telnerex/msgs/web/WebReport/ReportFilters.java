package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportFilters
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String columnName = null;
    protected String filterCondition = null;
    protected String filterValue = null;

    public ReportFilters()
    {
    }

    public String getColumnName(boolean init)
    {
        if(init)
        {
            return this.getColumnName();
        }
        return this.columnName;
    }
    public String getColumnName()
    {
        if(this.columnName == null)
        {
            this.columnName = "";
        }
        return this.columnName;
    }

    public ReportFilters setColumnName(String columnName)
    {
        this.columnName = columnName;
        return this;
    }

    public String getFilterCondition(boolean init)
    {
        if(init)
        {
            return this.getFilterCondition();
        }
        return this.filterCondition;
    }
    public String getFilterCondition()
    {
        if(this.filterCondition == null)
        {
            this.filterCondition = "";
        }
        return this.filterCondition;
    }

    public ReportFilters setFilterCondition(String filterCondition)
    {
        this.filterCondition = filterCondition;
        return this;
    }

    public String getFilterValue(boolean init)
    {
        if(init)
        {
            return this.getFilterValue();
        }
        return this.filterValue;
    }
    public String getFilterValue()
    {
        if(this.filterValue == null)
        {
            this.filterValue = "";
        }
        return this.filterValue;
    }

    public ReportFilters setFilterValue(String filterValue)
    {
        this.filterValue = filterValue;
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
    public ReportFilters setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportFilters addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportFilters addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("columnName");
        list.add("filterCondition");
        list.add("filterValue");
        return list;
    }

    public interface Fields
    {
        String COLUMN_NAME = "columnName";
        String FILTER_CONDITION = "filterCondition";
        String FILTER_VALUE = "filterValue";
    }

}
