package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuditTrailReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EntityType groupBy = null;
    protected EntityType distribution = null;
    protected Boolean criticalLevel = null;
    protected Boolean highLevel = null;
    protected Boolean mediumLevel = null;
    protected Boolean lowLevel = null;
    protected String searchString = null;
    protected Long lastUpdateTime = null;
    protected Boolean includeAudit = null;
    protected Boolean includeEvent = null;
    protected List<String> users = null;
    protected ReportFilter reportFilter = null;
    protected TimeFrameType timeFrameType = null;
    protected Long startTime = null;
    protected Long endTime = null;
    protected Integer numberOfPeriods = null;
    protected RelTimeFreq frequency = null;
    protected Boolean includeAllEntities = null;
    protected SubclientFilter reportEntities = null;

    public AuditTrailReportReq()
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

    public AuditTrailReportReq setGroupBy(EntityType groupBy)
    {
        this.groupBy = groupBy;
        return this;
    }

    public EntityType getDistribution(boolean init)
    {
        if(init)
        {
            return this.getDistribution();
        }
        return this.distribution;
    }
    public EntityType getDistribution()
    {
        return this.distribution;
    }

    public AuditTrailReportReq setDistribution(EntityType distribution)
    {
        this.distribution = distribution;
        return this;
    }

    public Boolean getCriticalLevel(boolean init)
    {
        if(init)
        {
            return this.getCriticalLevel();
        }
        return this.criticalLevel;
    }
    public Boolean getCriticalLevel()
    {
        if(this.criticalLevel == null)
        {
            this.criticalLevel = false;
        }
        return this.criticalLevel;
    }

    public AuditTrailReportReq setCriticalLevel(Boolean criticalLevel)
    {
        this.criticalLevel = criticalLevel;
        return this;
    }

    public Boolean getHighLevel(boolean init)
    {
        if(init)
        {
            return this.getHighLevel();
        }
        return this.highLevel;
    }
    public Boolean getHighLevel()
    {
        if(this.highLevel == null)
        {
            this.highLevel = false;
        }
        return this.highLevel;
    }

    public AuditTrailReportReq setHighLevel(Boolean highLevel)
    {
        this.highLevel = highLevel;
        return this;
    }

    public Boolean getMediumLevel(boolean init)
    {
        if(init)
        {
            return this.getMediumLevel();
        }
        return this.mediumLevel;
    }
    public Boolean getMediumLevel()
    {
        if(this.mediumLevel == null)
        {
            this.mediumLevel = false;
        }
        return this.mediumLevel;
    }

    public AuditTrailReportReq setMediumLevel(Boolean mediumLevel)
    {
        this.mediumLevel = mediumLevel;
        return this;
    }

    public Boolean getLowLevel(boolean init)
    {
        if(init)
        {
            return this.getLowLevel();
        }
        return this.lowLevel;
    }
    public Boolean getLowLevel()
    {
        if(this.lowLevel == null)
        {
            this.lowLevel = false;
        }
        return this.lowLevel;
    }

    public AuditTrailReportReq setLowLevel(Boolean lowLevel)
    {
        this.lowLevel = lowLevel;
        return this;
    }

    public String getSearchString(boolean init)
    {
        if(init)
        {
            return this.getSearchString();
        }
        return this.searchString;
    }
    public String getSearchString()
    {
        if(this.searchString == null)
        {
            this.searchString = "";
        }
        return this.searchString;
    }

    public AuditTrailReportReq setSearchString(String searchString)
    {
        this.searchString = searchString;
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

    public AuditTrailReportReq setLastUpdateTime(Long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public Boolean getIncludeAudit(boolean init)
    {
        if(init)
        {
            return this.getIncludeAudit();
        }
        return this.includeAudit;
    }
    public Boolean getIncludeAudit()
    {
        if(this.includeAudit == null)
        {
            this.includeAudit = false;
        }
        return this.includeAudit;
    }

    public AuditTrailReportReq setIncludeAudit(Boolean includeAudit)
    {
        this.includeAudit = includeAudit;
        return this;
    }

    public Boolean getIncludeEvent(boolean init)
    {
        if(init)
        {
            return this.getIncludeEvent();
        }
        return this.includeEvent;
    }
    public Boolean getIncludeEvent()
    {
        if(this.includeEvent == null)
        {
            this.includeEvent = false;
        }
        return this.includeEvent;
    }

    public AuditTrailReportReq setIncludeEvent(Boolean includeEvent)
    {
        this.includeEvent = includeEvent;
        return this;
    }

    public List<String> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<String> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<String>();
        }
        return this.users;
    }

    public AuditTrailReportReq setUsers(List<String> users)
    {
        this.users = users;
        return this;
    }

    public ReportFilter getReportFilter(boolean init)
    {
        if(init)
        {
            return this.getReportFilter();
        }
        return this.reportFilter;
    }
    public ReportFilter getReportFilter()
    {
        if(this.reportFilter == null)
        {
            this.reportFilter = new ReportFilter();
        }
        return this.reportFilter;
    }

    public AuditTrailReportReq setReportFilter(ReportFilter reportFilter)
    {
        this.reportFilter = reportFilter;
        return this;
    }

    public TimeFrameType getTimeFrameType(boolean init)
    {
        if(init)
        {
            return this.getTimeFrameType();
        }
        return this.timeFrameType;
    }
    public TimeFrameType getTimeFrameType()
    {
        return this.timeFrameType;
    }

    public AuditTrailReportReq setTimeFrameType(TimeFrameType timeFrameType)
    {
        this.timeFrameType = timeFrameType;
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

    public AuditTrailReportReq setStartTime(Long startTime)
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

    public AuditTrailReportReq setEndTime(Long endTime)
    {
        this.endTime = endTime;
        return this;
    }

    public Integer getNumberOfPeriods(boolean init)
    {
        if(init)
        {
            return this.getNumberOfPeriods();
        }
        return this.numberOfPeriods;
    }
    public Integer getNumberOfPeriods()
    {
        if(this.numberOfPeriods == null)
        {
            this.numberOfPeriods = 0;
        }
        return this.numberOfPeriods;
    }

    public AuditTrailReportReq setNumberOfPeriods(Integer numberOfPeriods)
    {
        this.numberOfPeriods = numberOfPeriods;
        return this;
    }

    public RelTimeFreq getFrequency(boolean init)
    {
        if(init)
        {
            return this.getFrequency();
        }
        return this.frequency;
    }
    public RelTimeFreq getFrequency()
    {
        return this.frequency;
    }

    public AuditTrailReportReq setFrequency(RelTimeFreq frequency)
    {
        this.frequency = frequency;
        return this;
    }

    public Boolean getIncludeAllEntities(boolean init)
    {
        if(init)
        {
            return this.getIncludeAllEntities();
        }
        return this.includeAllEntities;
    }
    public Boolean getIncludeAllEntities()
    {
        if(this.includeAllEntities == null)
        {
            this.includeAllEntities = false;
        }
        return this.includeAllEntities;
    }

    public AuditTrailReportReq setIncludeAllEntities(Boolean includeAllEntities)
    {
        this.includeAllEntities = includeAllEntities;
        return this;
    }

    public SubclientFilter getReportEntities(boolean init)
    {
        if(init)
        {
            return this.getReportEntities();
        }
        return this.reportEntities;
    }
    public SubclientFilter getReportEntities()
    {
        if(this.reportEntities == null)
        {
            this.reportEntities = new SubclientFilter();
        }
        return this.reportEntities;
    }

    public AuditTrailReportReq setReportEntities(SubclientFilter reportEntities)
    {
        this.reportEntities = reportEntities;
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
    public AuditTrailReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AuditTrailReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AuditTrailReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupBy");
        list.add("distribution");
        list.add("criticalLevel");
        list.add("highLevel");
        list.add("mediumLevel");
        list.add("lowLevel");
        list.add("searchString");
        list.add("lastUpdateTime");
        list.add("includeAudit");
        list.add("includeEvent");
        list.add("users");
        list.add("reportFilter");
        list.add("timeFrameType");
        list.add("startTime");
        list.add("endTime");
        list.add("numberOfPeriods");
        list.add("frequency");
        list.add("includeAllEntities");
        list.add("reportEntities");
        return list;
    }

    public interface Fields
    {
        String GROUP_BY = "groupBy";
        String DISTRIBUTION = "distribution";
        String CRITICAL_LEVEL = "criticalLevel";
        String HIGH_LEVEL = "highLevel";
        String MEDIUM_LEVEL = "mediumLevel";
        String LOW_LEVEL = "lowLevel";
        String SEARCH_STRING = "searchString";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String INCLUDE_AUDIT = "includeAudit";
        String INCLUDE_EVENT = "includeEvent";
        String USERS = "users";
        String REPORT_FILTER = "reportFilter";
        String TIME_FRAME_TYPE = "timeFrameType";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String NUMBER_OF_PERIODS = "numberOfPeriods";
        String FREQUENCY = "frequency";
        String INCLUDE_ALL_ENTITIES = "includeAllEntities";
        String REPORT_ENTITIES = "reportEntities";
    }

}
