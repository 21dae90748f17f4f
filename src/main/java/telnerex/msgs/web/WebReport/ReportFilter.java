package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<JobReportFilter> filters = null;

    public ReportFilter()
    {
    }

    public List<JobReportFilter> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<JobReportFilter> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<JobReportFilter>();
        }
        return this.filters;
    }

    public ReportFilter setFilters(List<JobReportFilter> filters)
    {
        this.filters = filters;
        return this;
    }

    public ReportFilter addFilters(JobReportFilter filters)
    {
        this.getFilters().add(filters);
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
    public ReportFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReportFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReportFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filters");
        return list;
    }

    public interface Fields
    {
        String FILTERS = "filters";
    }

}
