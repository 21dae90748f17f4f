package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobReportReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer pageSize = null;
    protected PageDetails backupJobDetails = null;
    protected EntityType groupBy = null;
    protected EntityType distribution = null;
    protected Boolean backupJobs = null;
    protected Boolean archiveJobs = null;
    protected Boolean statusActive = null;
    protected Boolean statusCompleted = null;
    protected Boolean statusCompletedErr = null;
    protected Boolean statusCompletedWrn = null;
    protected Boolean statusDelayed = null;
    protected Boolean statusFailed = null;
    protected Boolean statusKilled = null;
    protected Boolean statusNoRun = null;
    protected Boolean statusCommitted = null;
    protected Boolean backupFull = null;
    protected Boolean backupDifferential = null;
    protected Boolean backupIncremental = null;
    protected Boolean backupSynthetic = null;
    protected Boolean backupTransactionLog = null;
    protected Boolean includeLogDeletedSubclients = null;
    protected Boolean includeDisabledSubClients = null;
    protected Boolean includeAgedJobs = null;
    protected Boolean includeMediaDeletedJobs = null;
    protected Boolean includeBackupCopyJobs = null;
    protected Boolean includeReferenceCopyJobs = null;
    protected Boolean lastJobOfEachSubclientOnly = null;
    protected RetentionType retentionType = null;
    protected ReportTable tableFilter = null;
    protected List<ReportFilters> filters = null;
    protected Long lastUpdateTime = null;
    protected ReportFilter reportFilter = null;
    protected TimeFrameType timeFrameType = null;
    protected RelTimeFreq frequency = null;
    protected Long startTime = null;
    protected Long endTime = null;
    protected Integer numberOfPeriods = null;
    protected EntityFilter clientFilter = null;
    protected EntityFilter agentFilter = null;
    protected EntityFilter clientGroupFilter = null;
    protected EntityFilter mediaAgentFilter = null;
    protected EntityFilter storagePolicyFilter = null;

    public JobReportReq()
    {
    }

    public Integer getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Integer getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0;
        }
        return this.pageSize;
    }

    public JobReportReq setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public PageDetails getBackupJobDetails(boolean init)
    {
        if(init)
        {
            return this.getBackupJobDetails();
        }
        return this.backupJobDetails;
    }
    public PageDetails getBackupJobDetails()
    {
        if(this.backupJobDetails == null)
        {
            this.backupJobDetails = new PageDetails();
        }
        return this.backupJobDetails;
    }

    public JobReportReq setBackupJobDetails(PageDetails backupJobDetails)
    {
        this.backupJobDetails = backupJobDetails;
        return this;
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

    public JobReportReq setGroupBy(EntityType groupBy)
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

    public JobReportReq setDistribution(EntityType distribution)
    {
        this.distribution = distribution;
        return this;
    }

    public Boolean getBackupJobs(boolean init)
    {
        if(init)
        {
            return this.getBackupJobs();
        }
        return this.backupJobs;
    }
    public Boolean getBackupJobs()
    {
        if(this.backupJobs == null)
        {
            this.backupJobs = false;
        }
        return this.backupJobs;
    }

    public JobReportReq setBackupJobs(Boolean backupJobs)
    {
        this.backupJobs = backupJobs;
        return this;
    }

    public Boolean getArchiveJobs(boolean init)
    {
        if(init)
        {
            return this.getArchiveJobs();
        }
        return this.archiveJobs;
    }
    public Boolean getArchiveJobs()
    {
        if(this.archiveJobs == null)
        {
            this.archiveJobs = false;
        }
        return this.archiveJobs;
    }

    public JobReportReq setArchiveJobs(Boolean archiveJobs)
    {
        this.archiveJobs = archiveJobs;
        return this;
    }

    public Boolean getStatusActive(boolean init)
    {
        if(init)
        {
            return this.getStatusActive();
        }
        return this.statusActive;
    }
    public Boolean getStatusActive()
    {
        if(this.statusActive == null)
        {
            this.statusActive = false;
        }
        return this.statusActive;
    }

    public JobReportReq setStatusActive(Boolean statusActive)
    {
        this.statusActive = statusActive;
        return this;
    }

    public Boolean getStatusCompleted(boolean init)
    {
        if(init)
        {
            return this.getStatusCompleted();
        }
        return this.statusCompleted;
    }
    public Boolean getStatusCompleted()
    {
        if(this.statusCompleted == null)
        {
            this.statusCompleted = false;
        }
        return this.statusCompleted;
    }

    public JobReportReq setStatusCompleted(Boolean statusCompleted)
    {
        this.statusCompleted = statusCompleted;
        return this;
    }

    public Boolean getStatusCompletedErr(boolean init)
    {
        if(init)
        {
            return this.getStatusCompletedErr();
        }
        return this.statusCompletedErr;
    }
    public Boolean getStatusCompletedErr()
    {
        if(this.statusCompletedErr == null)
        {
            this.statusCompletedErr = false;
        }
        return this.statusCompletedErr;
    }

    public JobReportReq setStatusCompletedErr(Boolean statusCompletedErr)
    {
        this.statusCompletedErr = statusCompletedErr;
        return this;
    }

    public Boolean getStatusCompletedWrn(boolean init)
    {
        if(init)
        {
            return this.getStatusCompletedWrn();
        }
        return this.statusCompletedWrn;
    }
    public Boolean getStatusCompletedWrn()
    {
        if(this.statusCompletedWrn == null)
        {
            this.statusCompletedWrn = false;
        }
        return this.statusCompletedWrn;
    }

    public JobReportReq setStatusCompletedWrn(Boolean statusCompletedWrn)
    {
        this.statusCompletedWrn = statusCompletedWrn;
        return this;
    }

    public Boolean getStatusDelayed(boolean init)
    {
        if(init)
        {
            return this.getStatusDelayed();
        }
        return this.statusDelayed;
    }
    public Boolean getStatusDelayed()
    {
        if(this.statusDelayed == null)
        {
            this.statusDelayed = false;
        }
        return this.statusDelayed;
    }

    public JobReportReq setStatusDelayed(Boolean statusDelayed)
    {
        this.statusDelayed = statusDelayed;
        return this;
    }

    public Boolean getStatusFailed(boolean init)
    {
        if(init)
        {
            return this.getStatusFailed();
        }
        return this.statusFailed;
    }
    public Boolean getStatusFailed()
    {
        if(this.statusFailed == null)
        {
            this.statusFailed = false;
        }
        return this.statusFailed;
    }

    public JobReportReq setStatusFailed(Boolean statusFailed)
    {
        this.statusFailed = statusFailed;
        return this;
    }

    public Boolean getStatusKilled(boolean init)
    {
        if(init)
        {
            return this.getStatusKilled();
        }
        return this.statusKilled;
    }
    public Boolean getStatusKilled()
    {
        if(this.statusKilled == null)
        {
            this.statusKilled = false;
        }
        return this.statusKilled;
    }

    public JobReportReq setStatusKilled(Boolean statusKilled)
    {
        this.statusKilled = statusKilled;
        return this;
    }

    public Boolean getStatusNoRun(boolean init)
    {
        if(init)
        {
            return this.getStatusNoRun();
        }
        return this.statusNoRun;
    }
    public Boolean getStatusNoRun()
    {
        if(this.statusNoRun == null)
        {
            this.statusNoRun = false;
        }
        return this.statusNoRun;
    }

    public JobReportReq setStatusNoRun(Boolean statusNoRun)
    {
        this.statusNoRun = statusNoRun;
        return this;
    }

    public Boolean getStatusCommitted(boolean init)
    {
        if(init)
        {
            return this.getStatusCommitted();
        }
        return this.statusCommitted;
    }
    public Boolean getStatusCommitted()
    {
        if(this.statusCommitted == null)
        {
            this.statusCommitted = false;
        }
        return this.statusCommitted;
    }

    public JobReportReq setStatusCommitted(Boolean statusCommitted)
    {
        this.statusCommitted = statusCommitted;
        return this;
    }

    public Boolean getBackupFull(boolean init)
    {
        if(init)
        {
            return this.getBackupFull();
        }
        return this.backupFull;
    }
    public Boolean getBackupFull()
    {
        if(this.backupFull == null)
        {
            this.backupFull = false;
        }
        return this.backupFull;
    }

    public JobReportReq setBackupFull(Boolean backupFull)
    {
        this.backupFull = backupFull;
        return this;
    }

    public Boolean getBackupDifferential(boolean init)
    {
        if(init)
        {
            return this.getBackupDifferential();
        }
        return this.backupDifferential;
    }
    public Boolean getBackupDifferential()
    {
        if(this.backupDifferential == null)
        {
            this.backupDifferential = false;
        }
        return this.backupDifferential;
    }

    public JobReportReq setBackupDifferential(Boolean backupDifferential)
    {
        this.backupDifferential = backupDifferential;
        return this;
    }

    public Boolean getBackupIncremental(boolean init)
    {
        if(init)
        {
            return this.getBackupIncremental();
        }
        return this.backupIncremental;
    }
    public Boolean getBackupIncremental()
    {
        if(this.backupIncremental == null)
        {
            this.backupIncremental = false;
        }
        return this.backupIncremental;
    }

    public JobReportReq setBackupIncremental(Boolean backupIncremental)
    {
        this.backupIncremental = backupIncremental;
        return this;
    }

    public Boolean getBackupSynthetic(boolean init)
    {
        if(init)
        {
            return this.getBackupSynthetic();
        }
        return this.backupSynthetic;
    }
    public Boolean getBackupSynthetic()
    {
        if(this.backupSynthetic == null)
        {
            this.backupSynthetic = false;
        }
        return this.backupSynthetic;
    }

    public JobReportReq setBackupSynthetic(Boolean backupSynthetic)
    {
        this.backupSynthetic = backupSynthetic;
        return this;
    }

    public Boolean getBackupTransactionLog(boolean init)
    {
        if(init)
        {
            return this.getBackupTransactionLog();
        }
        return this.backupTransactionLog;
    }
    public Boolean getBackupTransactionLog()
    {
        if(this.backupTransactionLog == null)
        {
            this.backupTransactionLog = false;
        }
        return this.backupTransactionLog;
    }

    public JobReportReq setBackupTransactionLog(Boolean backupTransactionLog)
    {
        this.backupTransactionLog = backupTransactionLog;
        return this;
    }

    public Boolean getIncludeLogDeletedSubclients(boolean init)
    {
        if(init)
        {
            return this.getIncludeLogDeletedSubclients();
        }
        return this.includeLogDeletedSubclients;
    }
    public Boolean getIncludeLogDeletedSubclients()
    {
        if(this.includeLogDeletedSubclients == null)
        {
            this.includeLogDeletedSubclients = false;
        }
        return this.includeLogDeletedSubclients;
    }

    public JobReportReq setIncludeLogDeletedSubclients(Boolean includeLogDeletedSubclients)
    {
        this.includeLogDeletedSubclients = includeLogDeletedSubclients;
        return this;
    }

    public Boolean getIncludeDisabledSubClients(boolean init)
    {
        if(init)
        {
            return this.getIncludeDisabledSubClients();
        }
        return this.includeDisabledSubClients;
    }
    public Boolean getIncludeDisabledSubClients()
    {
        if(this.includeDisabledSubClients == null)
        {
            this.includeDisabledSubClients = false;
        }
        return this.includeDisabledSubClients;
    }

    public JobReportReq setIncludeDisabledSubClients(Boolean includeDisabledSubClients)
    {
        this.includeDisabledSubClients = includeDisabledSubClients;
        return this;
    }

    public Boolean getIncludeAgedJobs(boolean init)
    {
        if(init)
        {
            return this.getIncludeAgedJobs();
        }
        return this.includeAgedJobs;
    }
    public Boolean getIncludeAgedJobs()
    {
        if(this.includeAgedJobs == null)
        {
            this.includeAgedJobs = false;
        }
        return this.includeAgedJobs;
    }

    public JobReportReq setIncludeAgedJobs(Boolean includeAgedJobs)
    {
        this.includeAgedJobs = includeAgedJobs;
        return this;
    }

    public Boolean getIncludeMediaDeletedJobs(boolean init)
    {
        if(init)
        {
            return this.getIncludeMediaDeletedJobs();
        }
        return this.includeMediaDeletedJobs;
    }
    public Boolean getIncludeMediaDeletedJobs()
    {
        if(this.includeMediaDeletedJobs == null)
        {
            this.includeMediaDeletedJobs = false;
        }
        return this.includeMediaDeletedJobs;
    }

    public JobReportReq setIncludeMediaDeletedJobs(Boolean includeMediaDeletedJobs)
    {
        this.includeMediaDeletedJobs = includeMediaDeletedJobs;
        return this;
    }

    public Boolean getIncludeBackupCopyJobs(boolean init)
    {
        if(init)
        {
            return this.getIncludeBackupCopyJobs();
        }
        return this.includeBackupCopyJobs;
    }
    public Boolean getIncludeBackupCopyJobs()
    {
        if(this.includeBackupCopyJobs == null)
        {
            this.includeBackupCopyJobs = false;
        }
        return this.includeBackupCopyJobs;
    }

    public JobReportReq setIncludeBackupCopyJobs(Boolean includeBackupCopyJobs)
    {
        this.includeBackupCopyJobs = includeBackupCopyJobs;
        return this;
    }

    public Boolean getIncludeReferenceCopyJobs(boolean init)
    {
        if(init)
        {
            return this.getIncludeReferenceCopyJobs();
        }
        return this.includeReferenceCopyJobs;
    }
    public Boolean getIncludeReferenceCopyJobs()
    {
        if(this.includeReferenceCopyJobs == null)
        {
            this.includeReferenceCopyJobs = false;
        }
        return this.includeReferenceCopyJobs;
    }

    public JobReportReq setIncludeReferenceCopyJobs(Boolean includeReferenceCopyJobs)
    {
        this.includeReferenceCopyJobs = includeReferenceCopyJobs;
        return this;
    }

    public Boolean getLastJobOfEachSubclientOnly(boolean init)
    {
        if(init)
        {
            return this.getLastJobOfEachSubclientOnly();
        }
        return this.lastJobOfEachSubclientOnly;
    }
    public Boolean getLastJobOfEachSubclientOnly()
    {
        if(this.lastJobOfEachSubclientOnly == null)
        {
            this.lastJobOfEachSubclientOnly = false;
        }
        return this.lastJobOfEachSubclientOnly;
    }

    public JobReportReq setLastJobOfEachSubclientOnly(Boolean lastJobOfEachSubclientOnly)
    {
        this.lastJobOfEachSubclientOnly = lastJobOfEachSubclientOnly;
        return this;
    }

    public RetentionType getRetentionType(boolean init)
    {
        if(init)
        {
            return this.getRetentionType();
        }
        return this.retentionType;
    }
    public RetentionType getRetentionType()
    {
        return this.retentionType;
    }

    public JobReportReq setRetentionType(RetentionType retentionType)
    {
        this.retentionType = retentionType;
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

    public JobReportReq setTableFilter(ReportTable tableFilter)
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

    public JobReportReq setFilters(List<ReportFilters> filters)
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

    public JobReportReq setLastUpdateTime(Long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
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

    public JobReportReq setReportFilter(ReportFilter reportFilter)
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

    public JobReportReq setTimeFrameType(TimeFrameType timeFrameType)
    {
        this.timeFrameType = timeFrameType;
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

    public JobReportReq setFrequency(RelTimeFreq frequency)
    {
        this.frequency = frequency;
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

    public JobReportReq setStartTime(Long startTime)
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

    public JobReportReq setEndTime(Long endTime)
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

    public JobReportReq setNumberOfPeriods(Integer numberOfPeriods)
    {
        this.numberOfPeriods = numberOfPeriods;
        return this;
    }

    public EntityFilter getClientFilter(boolean init)
    {
        if(init)
        {
            return this.getClientFilter();
        }
        return this.clientFilter;
    }
    public EntityFilter getClientFilter()
    {
        if(this.clientFilter == null)
        {
            this.clientFilter = new EntityFilter();
        }
        return this.clientFilter;
    }

    public JobReportReq setClientFilter(EntityFilter clientFilter)
    {
        this.clientFilter = clientFilter;
        return this;
    }

    public EntityFilter getAgentFilter(boolean init)
    {
        if(init)
        {
            return this.getAgentFilter();
        }
        return this.agentFilter;
    }
    public EntityFilter getAgentFilter()
    {
        if(this.agentFilter == null)
        {
            this.agentFilter = new EntityFilter();
        }
        return this.agentFilter;
    }

    public JobReportReq setAgentFilter(EntityFilter agentFilter)
    {
        this.agentFilter = agentFilter;
        return this;
    }

    public EntityFilter getClientGroupFilter(boolean init)
    {
        if(init)
        {
            return this.getClientGroupFilter();
        }
        return this.clientGroupFilter;
    }
    public EntityFilter getClientGroupFilter()
    {
        if(this.clientGroupFilter == null)
        {
            this.clientGroupFilter = new EntityFilter();
        }
        return this.clientGroupFilter;
    }

    public JobReportReq setClientGroupFilter(EntityFilter clientGroupFilter)
    {
        this.clientGroupFilter = clientGroupFilter;
        return this;
    }

    public EntityFilter getMediaAgentFilter(boolean init)
    {
        if(init)
        {
            return this.getMediaAgentFilter();
        }
        return this.mediaAgentFilter;
    }
    public EntityFilter getMediaAgentFilter()
    {
        if(this.mediaAgentFilter == null)
        {
            this.mediaAgentFilter = new EntityFilter();
        }
        return this.mediaAgentFilter;
    }

    public JobReportReq setMediaAgentFilter(EntityFilter mediaAgentFilter)
    {
        this.mediaAgentFilter = mediaAgentFilter;
        return this;
    }

    public EntityFilter getStoragePolicyFilter(boolean init)
    {
        if(init)
        {
            return this.getStoragePolicyFilter();
        }
        return this.storagePolicyFilter;
    }
    public EntityFilter getStoragePolicyFilter()
    {
        if(this.storagePolicyFilter == null)
        {
            this.storagePolicyFilter = new EntityFilter();
        }
        return this.storagePolicyFilter;
    }

    public JobReportReq setStoragePolicyFilter(EntityFilter storagePolicyFilter)
    {
        this.storagePolicyFilter = storagePolicyFilter;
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
    public JobReportReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobReportReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobReportReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pageSize");
        list.add("backupJobDetails");
        list.add("groupBy");
        list.add("distribution");
        list.add("backupJobs");
        list.add("archiveJobs");
        list.add("statusActive");
        list.add("statusCompleted");
        list.add("statusCompletedErr");
        list.add("statusCompletedWrn");
        list.add("statusDelayed");
        list.add("statusFailed");
        list.add("statusKilled");
        list.add("statusNoRun");
        list.add("statusCommitted");
        list.add("backupFull");
        list.add("backupDifferential");
        list.add("backupIncremental");
        list.add("backupSynthetic");
        list.add("backupTransactionLog");
        list.add("includeLogDeletedSubclients");
        list.add("includeDisabledSubClients");
        list.add("includeAgedJobs");
        list.add("includeMediaDeletedJobs");
        list.add("includeBackupCopyJobs");
        list.add("includeReferenceCopyJobs");
        list.add("lastJobOfEachSubclientOnly");
        list.add("retentionType");
        list.add("tableFilter");
        list.add("filters");
        list.add("lastUpdateTime");
        list.add("reportFilter");
        list.add("timeFrameType");
        list.add("frequency");
        list.add("startTime");
        list.add("endTime");
        list.add("numberOfPeriods");
        list.add("clientFilter");
        list.add("agentFilter");
        list.add("clientGroupFilter");
        list.add("mediaAgentFilter");
        list.add("storagePolicyFilter");
        return list;
    }

    public interface Fields
    {
        String PAGE_SIZE = "pageSize";
        String BACKUP_JOB_DETAILS = "backupJobDetails";
        String GROUP_BY = "groupBy";
        String DISTRIBUTION = "distribution";
        String BACKUP_JOBS = "backupJobs";
        String ARCHIVE_JOBS = "archiveJobs";
        String STATUS_ACTIVE = "statusActive";
        String STATUS_COMPLETED = "statusCompleted";
        String STATUS_COMPLETED_ERR = "statusCompletedErr";
        String STATUS_COMPLETED_WRN = "statusCompletedWrn";
        String STATUS_DELAYED = "statusDelayed";
        String STATUS_FAILED = "statusFailed";
        String STATUS_KILLED = "statusKilled";
        String STATUS_NO_RUN = "statusNoRun";
        String STATUS_COMMITTED = "statusCommitted";
        String BACKUP_FULL = "backupFull";
        String BACKUP_DIFFERENTIAL = "backupDifferential";
        String BACKUP_INCREMENTAL = "backupIncremental";
        String BACKUP_SYNTHETIC = "backupSynthetic";
        String BACKUP_TRANSACTION_LOG = "backupTransactionLog";
        String INCLUDE_LOG_DELETED_SUBCLIENTS = "includeLogDeletedSubclients";
        String INCLUDE_DISABLED_SUB_CLIENTS = "includeDisabledSubClients";
        String INCLUDE_AGED_JOBS = "includeAgedJobs";
        String INCLUDE_MEDIA_DELETED_JOBS = "includeMediaDeletedJobs";
        String INCLUDE_BACKUP_COPY_JOBS = "includeBackupCopyJobs";
        String INCLUDE_REFERENCE_COPY_JOBS = "includeReferenceCopyJobs";
        String LAST_JOB_OF_EACH_SUBCLIENT_ONLY = "lastJobOfEachSubclientOnly";
        String RETENTION_TYPE = "retentionType";
        String TABLE_FILTER = "tableFilter";
        String FILTERS = "filters";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String REPORT_FILTER = "reportFilter";
        String TIME_FRAME_TYPE = "timeFrameType";
        String FREQUENCY = "frequency";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String NUMBER_OF_PERIODS = "numberOfPeriods";
        String CLIENT_FILTER = "clientFilter";
        String AGENT_FILTER = "agentFilter";
        String CLIENT_GROUP_FILTER = "clientGroupFilter";
        String MEDIA_AGENT_FILTER = "mediaAgentFilter";
        String STORAGE_POLICY_FILTER = "storagePolicyFilter";
    }

}
