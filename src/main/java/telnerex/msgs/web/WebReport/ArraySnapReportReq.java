package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArraySnapReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType groupBy = null;
    protected ReportTable tableFilter = null;
    protected List<ReportFilters> filters = null;
    protected Long lastUpdateTime = null;
    protected Long reqModeFlags = null;
    protected MediaReportFilter arrayFilter = null;
    protected StoragePolicyCopyFilter copyFilter = null;
    protected MediaReportFilter hostFilter = null;
    protected Long startTime = null;
    protected Long endTime = null;
    protected Boolean includeAllSubclients = null;
    protected SubclientFilter subclientFilter = null;

    public ArraySnapReportReq()
    {
    }

    public EntityType getGroupBy(boolean init)
    {
        if(init)
        {
            return this.getGroupBy();
        }
        return this.groupBy;
    }
    public EntityType getGroupBy()
    {
        return this.groupBy;
    }

    public ArraySnapReportReq setGroupBy(EntityType groupBy)
    {
        this.groupBy = groupBy;
        return this;
    }

    public ReportTable getTableFilter(boolean init)
    {
        if(init)
        {
            return this.getTableFilter();
        }
        return this.tableFilter;
    }
    public ReportTable getTableFilter()
    {
        return this.tableFilter;
    }

    public ArraySnapReportReq setTableFilter(ReportTable tableFilter)
    {
        this.tableFilter = tableFilter;
        return this;
    }

    public List<ReportFilters> getFilters(boolean init)
    {
        if(init)
        {
            return this.getFilters();
        }
        return this.filters;
    }
    public List<ReportFilters> getFilters()
    {
        if(this.filters == null)
        {
            this.filters = new ArrayList<ReportFilters>();
        }
        return this.filters;
    }

    public ArraySnapReportReq setFilters(List<ReportFilters> filters)
    {
        this.filters = filters;
        return this;
    }

    public Long getLastUpdateTime(boolean init)
    {
        if(init)
        {
            return this.getLastUpdateTime();
        }
        return this.lastUpdateTime;
    }
    public Long getLastUpdateTime()
    {
        if(this.lastUpdateTime == null)
        {
            this.lastUpdateTime = 0L;
        }
        return this.lastUpdateTime;
    }

    public ArraySnapReportReq setLastUpdateTime(Long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public Long getReqModeFlags(boolean init)
    {
        if(init)
        {
            return this.getReqModeFlags();
        }
        return this.reqModeFlags;
    }
    public Long getReqModeFlags()
    {
        if(this.reqModeFlags == null)
        {
            this.reqModeFlags = 0L;
        }
        return this.reqModeFlags;
    }

    public ArraySnapReportReq setReqModeFlags(Long reqModeFlags)
    {
        this.reqModeFlags = reqModeFlags;
        return this;
    }

    public MediaReportFilter getArrayFilter(boolean init)
    {
        if(init)
        {
            return this.getArrayFilter();
        }
        return this.arrayFilter;
    }
    public MediaReportFilter getArrayFilter()
    {
        if(this.arrayFilter == null)
        {
            this.arrayFilter = new MediaReportFilter();
        }
        return this.arrayFilter;
    }

    public ArraySnapReportReq setArrayFilter(MediaReportFilter arrayFilter)
    {
        this.arrayFilter = arrayFilter;
        return this;
    }

    public StoragePolicyCopyFilter getCopyFilter(boolean init)
    {
        if(init)
        {
            return this.getCopyFilter();
        }
        return this.copyFilter;
    }
    public StoragePolicyCopyFilter getCopyFilter()
    {
        if(this.copyFilter == null)
        {
            this.copyFilter = new StoragePolicyCopyFilter();
        }
        return this.copyFilter;
    }

    public ArraySnapReportReq setCopyFilter(StoragePolicyCopyFilter copyFilter)
    {
        this.copyFilter = copyFilter;
        return this;
    }

    public MediaReportFilter getHostFilter(boolean init)
    {
        if(init)
        {
            return this.getHostFilter();
        }
        return this.hostFilter;
    }
    public MediaReportFilter getHostFilter()
    {
        if(this.hostFilter == null)
        {
            this.hostFilter = new MediaReportFilter();
        }
        return this.hostFilter;
    }

    public ArraySnapReportReq setHostFilter(MediaReportFilter hostFilter)
    {
        this.hostFilter = hostFilter;
        return this;
    }

    public Long getStartTime(boolean init)
    {
        if(init)
        {
            return this.getStartTime();
        }
        return this.startTime;
    }
    public Long getStartTime()
    {
        if(this.startTime == null)
        {
            this.startTime = 0L;
        }
        return this.startTime;
    }

    public ArraySnapReportReq setStartTime(Long startTime)
    {
        this.startTime = startTime;
        return this;
    }

    public Long getEndTime(boolean init)
    {
        if(init)
        {
            return this.getEndTime();
        }
        return this.endTime;
    }
    public Long getEndTime()
    {
        if(this.endTime == null)
        {
            this.endTime = 0L;
        }
        return this.endTime;
    }

    public ArraySnapReportReq setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public Boolean getIncludeAllSubclients(boolean init)
    {
        if(init)
        {
            return this.getIncludeAllSubclients();
        }
        return this.includeAllSubclients;
    }
    public Boolean getIncludeAllSubclients()
    {
        if(this.includeAllSubclients == null)
        {
            this.includeAllSubclients = false;
        }
        return this.includeAllSubclients;
    }

    public ArraySnapReportReq setIncludeAllSubclients(Boolean includeAllSubclients)
    {
        this.includeAllSubclients = includeAllSubclients;
        return this;
    }

    public SubclientFilter getSubclientFilter(boolean init)
    {
        if(init)
        {
            return this.getSubclientFilter();
        }
        return this.subclientFilter;
    }
    public SubclientFilter getSubclientFilter()
    {
        if(this.subclientFilter == null)
        {
            this.subclientFilter = new SubclientFilter();
        }
        return this.subclientFilter;
    }

    public ArraySnapReportReq setSubclientFilter(SubclientFilter subclientFilter)
    {
        this.subclientFilter = subclientFilter;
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
    public ArraySnapReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ArraySnapReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ArraySnapReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupBy");
        list.add("tableFilter");
        list.add("filters");
        list.add("lastUpdateTime");
        list.add("reqModeFlags");
        list.add("arrayFilter");
        list.add("copyFilter");
        list.add("hostFilter");
        list.add("startTime");
        list.add("endTime");
        list.add("includeAllSubclients");
        list.add("subclientFilter");
        return list;
    }

    public interface Fields
    {
        String GROUP_BY = "groupBy";
        String TABLE_FILTER = "tableFilter";
        String FILTERS = "filters";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String REQ_MODE_FLAGS = "reqModeFlags";
        String ARRAY_FILTER = "arrayFilter";
        String COPY_FILTER = "copyFilter";
        String HOST_FILTER = "hostFilter";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String INCLUDE_ALL_SUBCLIENTS = "includeAllSubclients";
        String SUBCLIENT_FILTER = "subclientFilter";
    }

}
