package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.CVDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SLAReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SLA_Category category = null;
    protected SLA_Status status = null;
    protected SLA_Type type = null;
    protected String agentType = null;
    protected List<String> clientGroupFilter = null;
    protected Integer countFullJobsOnly = null;
    protected Integer days = null;
    protected CVDate startDate = null;
    protected CVDate endDate = null;
    protected Integer countScheduledJobs = null;
    protected List<ReportFilters> filters = null;
    protected Integer pageNo = null;
    protected SortDirection sortDirection = null;
    protected SLA_OrderBy orderBy = null;

    public SLAReportReq()
    {
    }

    public SLA_Category getCategory(boolean init)
    {
        if(init)
        {
            return this.getCategory();
        }
        return this.category;
    }
    public SLA_Category getCategory()
    {
        return this.category;
    }

    public SLAReportReq setCategory(SLA_Category category)
    {
        this.category = category;
        return this;
    }

    public SLA_Status getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public SLA_Status getStatus()
    {
        return this.status;
    }

    public SLAReportReq setStatus(SLA_Status status)
    {
        this.status = status;
        return this;
    }

    public SLA_Type getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public SLA_Type getType()
    {
        return this.type;
    }

    public SLAReportReq setType(SLA_Type type)
    {
        this.type = type;
        return this;
    }

    public String getAgentType(boolean init)
    {
        if(init)
        {
            return this.getAgentType();
        }
        return this.agentType;
    }
    public String getAgentType()
    {
        if(this.agentType == null)
        {
            this.agentType = "";
        }
        return this.agentType;
    }

    public SLAReportReq setAgentType(String agentType)
    {
        this.agentType = agentType;
        return this;
    }

    public List<String> getClientGroupFilter(boolean init)
    {
        if(init)
        {
            return this.getClientGroupFilter();
        }
        return this.clientGroupFilter;
    }
    public List<String> getClientGroupFilter()
    {
        if(this.clientGroupFilter == null)
        {
            this.clientGroupFilter = new ArrayList<String>();
        }
        return this.clientGroupFilter;
    }

    public SLAReportReq setClientGroupFilter(List<String> clientGroupFilter)
    {
        this.clientGroupFilter = clientGroupFilter;
        return this;
    }

    public Integer getCountFullJobsOnly(boolean init)
    {
        if(init)
        {
            return this.getCountFullJobsOnly();
        }
        return this.countFullJobsOnly;
    }
    public Integer getCountFullJobsOnly()
    {
        if(this.countFullJobsOnly == null)
        {
            this.countFullJobsOnly = 0;
        }
        return this.countFullJobsOnly;
    }

    public SLAReportReq setCountFullJobsOnly(Integer countFullJobsOnly)
    {
        this.countFullJobsOnly = countFullJobsOnly;
        return this;
    }

    public Integer getDays(boolean init)
    {
        if(init)
        {
            return this.getDays();
        }
        return this.days;
    }
    public Integer getDays()
    {
        if(this.days == null)
        {
            this.days = 0;
        }
        return this.days;
    }

    public SLAReportReq setDays(Integer days)
    {
        this.days = days;
        return this;
    }

    public CVDate getStartDate(boolean init)
    {
        if(init)
        {
            return this.getStartDate();
        }
        return this.startDate;
    }
    public CVDate getStartDate()
    {
        if(this.startDate == null)
        {
            this.startDate = new CVDate();
        }
        return this.startDate;
    }

    public SLAReportReq setStartDate(CVDate startDate)
    {
        this.startDate = startDate;
        return this;
    }

    public CVDate getEndDate(boolean init)
    {
        if(init)
        {
            return this.getEndDate();
        }
        return this.endDate;
    }
    public CVDate getEndDate()
    {
        if(this.endDate == null)
        {
            this.endDate = new CVDate();
        }
        return this.endDate;
    }

    public SLAReportReq setEndDate(CVDate endDate)
    {
        this.endDate = endDate;
        return this;
    }

    public Integer getCountScheduledJobs(boolean init)
    {
        if(init)
        {
            return this.getCountScheduledJobs();
        }
        return this.countScheduledJobs;
    }
    public Integer getCountScheduledJobs()
    {
        if(this.countScheduledJobs == null)
        {
            this.countScheduledJobs = 0;
        }
        return this.countScheduledJobs;
    }

    public SLAReportReq setCountScheduledJobs(Integer countScheduledJobs)
    {
        this.countScheduledJobs = countScheduledJobs;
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

    public SLAReportReq setFilters(List<ReportFilters> filters)
    {
        this.filters = filters;
        return this;
    }

    public Integer getPageNo(boolean init)
    {
        if(init)
        {
            return this.getPageNo();
        }
        return this.pageNo;
    }
    public Integer getPageNo()
    {
        if(this.pageNo == null)
        {
            this.pageNo = 0;
        }
        return this.pageNo;
    }

    public SLAReportReq setPageNo(Integer pageNo)
    {
        this.pageNo = pageNo;
        return this;
    }

    public SortDirection getSortDirection(boolean init)
    {
        if(init)
        {
            return this.getSortDirection();
        }
        return this.sortDirection;
    }
    public SortDirection getSortDirection()
    {
        return this.sortDirection;
    }

    public SLAReportReq setSortDirection(SortDirection sortDirection)
    {
        this.sortDirection = sortDirection;
        return this;
    }

    public SLA_OrderBy getOrderBy(boolean init)
    {
        if(init)
        {
            return this.getOrderBy();
        }
        return this.orderBy;
    }
    public SLA_OrderBy getOrderBy()
    {
        return this.orderBy;
    }

    public SLAReportReq setOrderBy(SLA_OrderBy orderBy)
    {
        this.orderBy = orderBy;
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
    public SLAReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SLAReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SLAReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("category");
        list.add("status");
        list.add("type");
        list.add("agentType");
        list.add("clientGroupFilter");
        list.add("countFullJobsOnly");
        list.add("days");
        list.add("startDate");
        list.add("endDate");
        list.add("countScheduledJobs");
        list.add("filters");
        list.add("pageNo");
        list.add("sortDirection");
        list.add("orderBy");
        return list;
    }

    public interface Fields
    {
        String CATEGORY = "category";
        String STATUS = "status";
        String TYPE = "type";
        String AGENT_TYPE = "agentType";
        String CLIENT_GROUP_FILTER = "clientGroupFilter";
        String COUNT_FULL_JOBS_ONLY = "countFullJobsOnly";
        String DAYS = "days";
        String START_DATE = "startDate";
        String END_DATE = "endDate";
        String COUNT_SCHEDULED_JOBS = "countScheduledJobs";
        String FILTERS = "filters";
        String PAGE_NO = "pageNo";
        String SORT_DIRECTION = "sortDirection";
        String ORDER_BY = "orderBy";
    }

}
