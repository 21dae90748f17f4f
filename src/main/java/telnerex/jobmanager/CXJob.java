package telnerex.jobmanager;

import java.awt.Component;
import telnerex.msgs.JobManager.JobDetailDetails;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.msgs.JobManager.BlockLvlBkpJob;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.JobManager.ExchDbJobInfo;
import telnerex.msgs.JobManager.ExchMbJobInfo;
import telnerex.msgs.JobManager.ExchangeOnePass;
import telnerex.msgs.JobManager.JMBackupLevel;
import telnerex.msgs.JobManager.SQLJobInfo;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;
import telnerex.components.StringBank;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.components.Utilities;
import telnerex.net.LongIdNameItem;
import java.util.HashMap;
import telnerex.msgs.JobManager.ForeCastInfo;
import telnerex.msgs.JobManager.GenericJobDetails;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.MySQLBkp;
import telnerex.msgs.JobManager.PGSQLBkp;
import telnerex.msgs.JobManager.RefCopyJobStats;
import telnerex.msgs.JobManager.SQLRestoreJobInfo;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.JobManager.SapHanaBkp;
import telnerex.net.DateNameItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * One job as the job controller and the job histories show it. The job is also the row of the
 * job controller's table: its elements are the cells, in the order of the table's columns
 * (see {@link #updateJobInfo()}).
 */
public class CXJob extends Vector implements CommCellAware
{
    private IContext context;
    private transient JobObserverInterface observer;

    /**
     * Set on the marker job that the job update observer sends when it has applied a burst of
     * cached updates: isFiringTableUpdate tells whether the burst still goes on, fireDataRefresh
     * whether the job controller's table must reload its data.
     */
    public boolean isFromSynchronizedCacheUpdate;
    public boolean isFiringTableUpdate;
    public boolean fireDataRefresh;

    public CXJob(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public void setObserver(JobObserverInterface observer)
    {
        this.observer = observer;
    }

    public boolean hasObserver()
    {
        return observer != null;
    }

    /**
     * Tells the job's detail view that the job changed.
     */
    public void notifyObserver(int updateValue)
    {
        if (observer != null)
            observer.updateFrame(updateValue);
    }

    /**
     * Takes over the state of a newer message about the same job; the cells are rebuilt by
     * {@link #updateJobInfo()}.
     */
    public void copyFrom(CXJob job)
    {
        for (Class c = job.getClass(); c != null && c != Vector.class; c = c.getSuperclass())
        {
            for (Field f : c.getDeclaredFields())
            {
                if (Modifier.isStatic(f.getModifiers()) || f.getName().equals("observer"))
                    continue;
                try
                {
                    f.setAccessible(true);
                    f.set(this, f.get(job));
                }
                catch (IllegalAccessException e)
                {
                    Logger.instance().println(Logger.ERROR, new Object[] { e });
                }
            }
        }
        notifyObserver(1);
    }

    /**
     * Fills the cells of the job controller's row from the job, in the order of the table's
     * columns (JobControllerTableModel.COLUMN_IDENTIFIERS, with the CommCell first in
     * multi-CommCell mode).
     */
    public void updateJobInfo()
    {
        removeAllElements();
        if (CX.ConsoleParams.multiCommCell)
            addElement(getCommcell());
        addElement(getAlertName());
        addElement(Long.valueOf(getJobId()));
        addElement(getJobTypeName());
        addElement(getClient());
        addElement(getDstClient());
        addElement(getClientGroup());
        addElement(getAppType());
        addElement(getInstance());
        addElement(getBackupSet());
        addElement(getSubClient());
        addElement(getBackupLevel());
        addElement(getCurrentPhase());
        addElement(getStoragePolicy());
        addElement(getMAName());
        addElement(getUser());
        addElement(Integer.valueOf(getPriority()));
        addElement(getJobStatus());
        addElement(getStartedTime());
        addElement(getDuration());
        addElement(Integer.valueOf(getPercentDone()));
        addElement(getLibraryType());
        addElement(getDriveName());
        addElement(getPendingCause());
        addElement(getFormattedLastJobUpdateTime());
        addElement(Long.valueOf(getBytesUncompressed()));
        addElement(Long.valueOf(getTransferSize()));
        addElement(formattedCompletionTime());
        addElement(getPendingCause());
        addElement(getAlertName());
        addElement(getInitiatedByName());
        addElement(Integer.valueOf(getNumOfStreams()));
        addElement(Integer.valueOf(getNumOfStreamsConsumed()));
        // retry interval, retry count and error code are not kept by the job
        addElement(null);
        addElement(null);
        addElement(null);
        addElement(getDescription());
        addElement(null);
        addElement(null);
        addElement(getAttemptStartTime());
        addElement(null);
        addElement(null);
        addElement(getSidbStoreItem());
        addElement(null);
        addElement(getSchedulePolicy());
        addElement(null);
        addElement(null);
        addElement(null);
        addElement(null);
        addElement(getCIEnigine());
        addElement(null);
        addElement(null);
        addElement(null);
        notifyObserver(1);
    }

    /**
     * The estimated time to completion, as hours, minutes and seconds; empty when not known.
     */
    public String formattedCompletionTime()
    {
        long seconds = getTimeToComplete();
        if (seconds < 0)
            return "";
        return String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Shows the events of the job.
     */
    public void showEvents()
    {
        new JobEventDialog(getContext(), getJobId()).setVisible(true);
    }

    /**
     * The throughput of a transfer of the given bytes in the given seconds, in GB per hour.
     */
    public static double getComputedThroughput(long seconds, long bytes)
    {
        if (seconds <= 0)
            return 0;
        return (bytes / (1024.0 * 1024.0 * 1024.0)) / (seconds / 3600.0);
    }

    public static double getComputedThroughput(int seconds, long bytes)
    {
        return getComputedThroughput((long) seconds, bytes);
    }

    /** A throughput in GB per hour, in MB per second. */
    public static double getThroughputInMbps(double gbPerHour)
    {
        return gbPerHour * 1024.0 / 3600.0;
    }

    // -- properties read and written by the property dialogs --

    protected long m_jobId;

    public long getJobId()
    {
        return m_jobId;
    }

    public void setJobId(long value)
    {
        m_jobId = value;
    }

    protected IdNameItem m_appType;

    public IdNameItem getAppType()
    {
        return m_appType;
    }

    public void setAppType(IdNameItem value)
    {
        m_appType = value;
    }

    protected int m_jobType;

    public int getJobType()
    {
        return m_jobType;
    }

    public void setJobType(int value)
    {
        m_jobType = value;
    }

    protected IdNameItem m_jobStatus;

    public IdNameItem getJobStatus()
    {
        return m_jobStatus;
    }

    public void setJobStatus(IdNameItem value)
    {
        m_jobStatus = value;
    }

    protected IdNameItem m_commcell;

    /** The job's CommCell (id and name): the one its messages named, else the CommCell of its context. */
    public IdNameItem getCommcell()
    {
        if (m_commcell == null && context != null)
            return telnerex.sys.CommCellRuntimeContext.instance(context).getCommCell();
        return m_commcell;
    }

    public void setCommcell(IdNameItem value)
    {
        m_commcell = value;
    }

    protected IdNameItem m_client;

    public IdNameItem getClient()
    {
        return m_client;
    }

    public void setClient(IdNameItem value)
    {
        m_client = value;
    }

    protected IdNameItem m_instance;

    public IdNameItem getInstance()
    {
        return m_instance;
    }

    public void setInstance(IdNameItem value)
    {
        m_instance = value;
    }

    protected IdNameItem m_jobTypeName;

    public IdNameItem getJobTypeName()
    {
        return m_jobTypeName;
    }

    public void setJobTypeName(IdNameItem value)
    {
        m_jobTypeName = value;
    }

    protected IdNameItem m_subClient;

    public IdNameItem getSubClient()
    {
        return m_subClient;
    }

    public void setSubClient(IdNameItem value)
    {
        m_subClient = value;
    }

    protected boolean m_disabled;

    public boolean isDisabled()
    {
        return m_disabled;
    }

    public void setDisabled(boolean value)
    {
        m_disabled = value;
    }

    protected IdNameItem m_backupSet;

    public IdNameItem getBackupSet()
    {
        return m_backupSet;
    }

    public void setBackupSet(IdNameItem value)
    {
        m_backupSet = value;
    }

    /** The job id as the job's messages show it. */
    public String getJobIdDisplayString()
    {
        return String.valueOf(getJobId());
    }

    protected boolean m_aged;

    public boolean isAged()
    {
        return m_aged;
    }

    public void setAged(boolean value)
    {
        m_aged = value;
    }

    protected IdNameItem m_cIEnigine;

    public IdNameItem getCIEnigine()
    {
        return m_cIEnigine;
    }

    public void setCIEnigine(IdNameItem value)
    {
        m_cIEnigine = value;
    }

    protected IdNameItem m_dataArchiveGroup;

    public IdNameItem getDataArchiveGroup()
    {
        return m_dataArchiveGroup;
    }

    public void setDataArchiveGroup(IdNameItem value)
    {
        m_dataArchiveGroup = value;
    }

    protected String m_pendingCause = "";

    public String getPendingCause()
    {
        return m_pendingCause;
    }

    public void setPendingCause(String value)
    {
        m_pendingCause = value;
    }

    protected String m_startedTime = "";

    public String getStartedTime()
    {
        return m_startedTime;
    }

    public void setStartedTime(String value)
    {
        m_startedTime = value;
    }

    /** The start time as the history gives it: its date text is shown. */
    public void setStartedTime(telnerex.cte.net.DateNameItem value)
    {
        m_startedTime = value == null ? "" : value.getDateString();
    }

    protected boolean m_jobMarkedBad;

    public void setJobMarkedBad(boolean value)
    {
        m_jobMarkedBad = value;
    }

    public boolean IsJobMarkedBad()
    {
        return m_jobMarkedBad;
    }

    protected int m_pickDoNotPickForArchiveCheckItem;

    public int getPickDoNotPickForArchiveCheckItem()
    {
        return m_pickDoNotPickForArchiveCheckItem;
    }

    public void setPickDoNotPickForArchiveCheckItem(int value)
    {
        m_pickDoNotPickForArchiveCheckItem = value;
    }

    protected int m_jobPickedForVerificationItem;

    public void setJobPickedForVerificationItem(int value)
    {
        m_jobPickedForVerificationItem = value;
    }

    protected int m_priority;

    public int getPriority()
    {
        return m_priority;
    }

    public void setPriority(int value)
    {
        m_priority = value;
    }

    protected boolean m_selectedForAuxCopy;

    public void setSelectedForAuxCopy(boolean value)
    {
        m_selectedForAuxCopy = value;
    }

    public boolean IsSelectedForAuxCopy()
    {
        return m_selectedForAuxCopy;
    }

    protected IdNameItem m_driveName;

    public IdNameItem getDriveName()
    {
        return m_driveName;
    }

    public void setDriveName(IdNameItem value)
    {
        m_driveName = value;
    }

    protected boolean m_jobAttemptLoading;

    public boolean isJobAttemptLoading()
    {
        return m_jobAttemptLoading;
    }

    public void setJobAttemptLoading(boolean value)
    {
        m_jobAttemptLoading = value;
    }

    /** The time of the job's last update, or "Not Applicable" before the first update arrives. */
    public String getFormattedLastJobUpdateTime()
    {
        if (m_lastJobUpdateTime <= 0)
            return StringBank.NOT_APPLICABLE.getI18n();
        return TimeChooser.formatUnixTimeInHour(m_lastJobUpdateTime);
    }

    public String getFormattedLastJobUpdateTime(Component parent)
    {
        return getFormattedLastJobUpdateTime();
    }

    protected String m_user = "";

    public String getUser()
    {
        return m_user;
    }

    public void setUser(String value)
    {
        m_user = value;
    }

    protected String m_initiatedByName = "";

    public String getInitiatedByName()
    {
        return m_initiatedByName;
    }

    /** The rows of the job's attempts table: each attempt's row, in the order of the attempts. */
    public Vector getAttemptVector()
    {
        Vector rows = new Vector();
        if (m_attempts != null)
            for (IJobAttempt attempt : m_attempts)
                rows.add(attempt.getTableRow());
        return rows;
    }

    protected String m_description = "";

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String value)
    {
        m_description = value;
    }

    protected String m_endTime = "";

    public String getEndTime()
    {
        return m_endTime;
    }

    public void setEndTime(String value)
    {
        m_endTime = value;
    }

    /** The end time as the history gives it: its date text is shown. */
    public void setEndTime(telnerex.cte.net.DateNameItem value)
    {
        m_endTime = value == null ? "" : value.getDateString();
    }

    protected long m_retentionDays;

    public long getRetentionDays()
    {
        return m_retentionDays;
    }

    public void setRetentionDays(long value)
    {
        m_retentionDays = value;
    }

    protected String m_xmlString = "";

    public String getXmlString()
    {
        return m_xmlString;
    }

    public void setXmlString(String value)
    {
        m_xmlString = value;
    }

    protected String m_oraControlFileBackupPiece = "";

    public String getOraControlFileBackupPiece()
    {
        return m_oraControlFileBackupPiece;
    }

    public void setOraControlFileBackupPiece(String value)
    {
        m_oraControlFileBackupPiece = value;
    }

    protected int m_percentDone;

    public int getPercentDone()
    {
        return m_percentDone;
    }

    public void setPercentDone(int value)
    {
        m_percentDone = value;
    }

    protected String m_currentPhase = "";

    public String getCurrentPhase()
    {
        return m_currentPhase;
    }

    public void setCurrentPhase(String value)
    {
        m_currentPhase = value;
    }

    protected String m_duration = "";

    public String getDuration()
    {
        return m_duration;
    }

    public void setDuration(String value)
    {
        m_duration = value;
    }

    protected int m_copyId;

    public int getCopyId()
    {
        return m_copyId;
    }

    public void setCopyId(int value)
    {
        m_copyId = value;
    }

    protected String m_storagePolicy = "";

    public String getStoragePolicy()
    {
        return m_storagePolicy;
    }

    public void setStoragePolicy(String value)
    {
        m_storagePolicy = value;
    }

    protected String m_jobFailReason = "";

    public String getJobFailReason()
    {
        return m_jobFailReason;
    }

    public void setJobFailReason(String value)
    {
        m_jobFailReason = value;
    }

    protected IdNameItem m_clientDisplay;

    public IdNameItem getClientDisplay()
    {
        return m_clientDisplay;
    }

    public void setClientDisplay(IdNameItem value)
    {
        m_clientDisplay = value;
    }

    protected String m_clientGroup = "";

    public String getClientGroup()
    {
        return m_clientGroup;
    }

    public void setClientGroup(String value)
    {
        m_clientGroup = value;
    }

    /**
     * The client groups of the job's client, shown as their names separated by commas.
     */
    public void setClientGroup(List<ClientGroupEntity> groups)
    {
        StringBuilder names = new StringBuilder();
        for (ClientGroupEntity group : groups)
        {
            if (names.length() > 0)
                names.append(", ");
            names.append(group.getClientGroupName());
        }
        m_clientGroup = names.toString();
    }

    protected int m_pickDoNotPickForJobRefreshString;

    public int getPickDoNotPickForJobRefreshString()
    {
        return m_pickDoNotPickForJobRefreshString;
    }

    public void setPickDoNotPickForJobRefreshString(int value)
    {
        m_pickDoNotPickForJobRefreshString = value;
    }

    protected Date m_endTimeAsDate;

    public Date getEndTimeAsDate()
    {
        return m_endTimeAsDate;
    }

    protected boolean m_pinnedForManualRetention;

    public void setPinnedForManualRetention(boolean value)
    {
        m_pinnedForManualRetention = value;
    }

    public boolean IsPinnedForManualRetention()
    {
        return m_pinnedForManualRetention;
    }

    protected IdNameItem m_libraryType;

    public IdNameItem getLibraryType()
    {
        return m_libraryType;
    }

    public void setLibraryType(IdNameItem value)
    {
        m_libraryType = value;
    }

    protected int m_exportedMediaCount;

    public int getExportedMediaCount()
    {
        return m_exportedMediaCount;
    }

    public void setExportedMediaCount(int value)
    {
        m_exportedMediaCount = value;
    }

    protected int m_failedToExportMediaCount;

    public int getFailedToExportMediaCount()
    {
        return m_failedToExportMediaCount;
    }

    public void setFailedToExportMediaCount(int value)
    {
        m_failedToExportMediaCount = value;
    }

    protected int m_totalMediaCount;

    public int getTotalMediaCount()
    {
        return m_totalMediaCount;
    }

    public void setTotalMediaCount(int value)
    {
        m_totalMediaCount = value;
    }

    protected boolean m_jobComplete;

    public boolean isJobComplete()
    {
        return m_jobComplete;
    }

    protected long m_bytesCompressed;

    public long getBytesCompressed()
    {
        return m_bytesCompressed;
    }

    public void setBytesCompressed(long value)
    {
        m_bytesCompressed = value;
    }

    protected long m_bytesUncompressed;

    public long getBytesUncompressed()
    {
        return m_bytesUncompressed;
    }

    public void setBytesUncompressed(long value)
    {
        m_bytesUncompressed = value;
    }

    protected String m_backupLevel = "";

    public String getBackupLevel()
    {
        return m_backupLevel;
    }

    public void setBackupLevel(String value)
    {
        m_backupLevel = value;
    }

    /**
     * Backup level as the job header items carry it (a backup type code), shown by its name.
     */
    public void setBackupLevel(int value)
    {
        JMBackupLevel level = JMBackupLevel.getEnumByValue(value);
        if (level == null)
        {
            m_backupLevel = "";
            return;
        }
        switch (level)
        {
            case FULL: m_backupLevel = StringBank.FULL.getI18n(); break;
            case INCREMANTAL: m_backupLevel = StringBank.INCREMENTAL.getI18n(); break;
            case ASR: m_backupLevel = StringBank.ASR_1.getI18n(); break;
            case DIFFERENTIAL: m_backupLevel = StringBank.DIFFERENTIAL.getI18n(); break;
            case SYNTHETIC_FULL:
            case SYNTHETIC_FULL_AND_INCR: m_backupLevel = StringBank.SYNTHETIC_FULL.getI18n(); break;
            case INCR_NOTRUNC: m_backupLevel = StringBank.TRANSACTION_LOG_NO_TRUNCATION.getI18n(); break;
            case SEL_OFFLINE_FULL: m_backupLevel = StringBank.OfflineFull.getI18n(); break;
            case SEL_ONLINE_FULL: m_backupLevel = StringBank.OnlineFull.getI18n(); break;
            case SNAPSHOTBKP: m_backupLevel = StringBank.Snapshot.getI18n(); break;
            case CREATEREPLICABKP: m_backupLevel = StringBank.CreateReplica.getI18n(); break;
            case UPDATEREPLICABKP: m_backupLevel = StringBank.UpdateReplica.getI18n(); break;
            default: m_backupLevel = ""; break;
        }
    }

    protected LinkModel m_linkModel;

    public LinkModel getLinkModel()
    {
        return m_linkModel;
    }

    protected boolean m_jobDropped;

    public boolean isJobDropped()
    {
        return m_jobDropped;
    }

    protected boolean m_pruned;

    public boolean isPruned()
    {
        return m_pruned;
    }

    public void setPruned(boolean value)
    {
        m_pruned = value;
    }

    protected int m_csVersion;

    public int getCsVersion()
    {
        return m_csVersion;
    }

    public void setCsVersion(int value)
    {
        m_csVersion = value;
    }

    protected boolean m_completedPendingConsolidation;

    public boolean isCompletedPendingConsolidation()
    {
        return m_completedPendingConsolidation;
    }

    public void setCompletedPendingConsolidation(boolean value)
    {
        m_completedPendingConsolidation = value;
    }

    protected boolean m_pinnableForManualRetention;

    public void setPinnableForManualRetention(boolean value)
    {
        m_pinnableForManualRetention = value;
    }

    public boolean IsPinnableForManualRetention()
    {
        return m_pinnableForManualRetention;
    }

    protected boolean m_jobMarkedBadByUser;

    public boolean getJobMarkedBadByUser()
    {
        return m_jobMarkedBadByUser;
    }

    public void setJobMarkedBadByUser(boolean value)
    {
        m_jobMarkedBadByUser = value;
    }

    protected boolean m_selectableForAuxCopy;

    public void setSelectableForAuxCopy(boolean value)
    {
        m_selectableForAuxCopy = value;
    }

    public boolean IsSelectableForAuxCopy()
    {
        return m_selectableForAuxCopy;
    }

    protected boolean m_childJobInfoApplicable;

    public boolean isChildJobInfoApplicable()
    {
        return m_childJobInfoApplicable;
    }

    protected long m_childJobInfoJobId;

    public long getChildJobInfoJobId()
    {
        return m_childJobInfoJobId;
    }

    protected DateNameItem m_manualRetEndTime;

    public DateNameItem getManualRetEndTime()
    {
        return m_manualRetEndTime;
    }

    public void setManualRetEndTime(DateNameItem value)
    {
        m_manualRetEndTime = value;
    }

    protected Date m_startedTimeAsDate;

    public Date getStartedTimeAsDate()
    {
        return m_startedTimeAsDate;
    }

    protected long m_numOfSuccess;

    public long getNumOfSuccess()
    {
        return m_numOfSuccess;
    }

    public void setNumOfSuccess(long value)
    {
        m_numOfSuccess = value;
    }

    protected String m_dstClientName = "";

    public String getDstClientName()
    {
        return m_dstClientName;
    }

    protected String m_currentDb = "";

    public String getCurrentDb()
    {
        return m_currentDb;
    }

    public void setCurrentDb(String value)
    {
        m_currentDb = value;
    }

    protected String m_clientName = "";

    /** The client's name as the history shows it: its display name, else the client's name. */
    public String getClientName()
    {
        if (m_clientName.isEmpty() && m_clientDisplay != null)
            return m_clientDisplay.getName();
        if (m_clientName.isEmpty() && m_client != null)
            return m_client.getName();
        return m_clientName;
    }

    protected long m_totalFiles2;

    public long getTotalFiles2()
    {
        return m_totalFiles2;
    }

    public void setTotalFiles2(long value)
    {
        m_totalFiles2 = value;
    }

    protected boolean m_allowSuspend;

    public boolean isAllowSuspend()
    {
        return m_allowSuspend;
    }

    public void setAllowSuspend(boolean value)
    {
        m_allowSuspend = value;
    }

    protected boolean m_restoreJob;

    public boolean isRestoreJob()
    {
        return m_restoreJob;
    }

    protected int m_jobFlagsOnCopy;

    public int getJobFlagsOnCopy()
    {
        return m_jobFlagsOnCopy;
    }

    public void setJobFlagsOnCopy(int value)
    {
        m_jobFlagsOnCopy = value;
    }

    protected boolean m_appAwareJob;

    public boolean isAppAwareJob()
    {
        return m_appAwareJob;
    }

    public void setAppAwareJob(boolean value)
    {
        m_appAwareJob = value;
    }

    protected int m_numOfStreams;

    public int getNumOfStreams()
    {
        return m_numOfStreams;
    }

    public void setNumOfStreams(int value)
    {
        m_numOfStreams = value;
    }

    protected int m_numOfCopies;

    public int getNumOfCopies()
    {
        return m_numOfCopies;
    }

    public void setNumOfCopies(int value)
    {
        m_numOfCopies = value;
    }

    protected int m_initiatedBy;

    public int getInitiatedBy()
    {
        return m_initiatedBy;
    }

    public void setInitiatedBy(int value)
    {
        m_initiatedBy = value;
    }

    protected String m_jobStartedBy = "";

    public String getJobStartedBy()
    {
        return m_jobStartedBy;
    }

    public void setJobStartedBy(String value)
    {
        m_jobStartedBy = value;
    }

    protected JMQinetixUpdateStatus m_jmQinetix;

    public JMQinetixUpdateStatus getJmQinetix()
    {
        return m_jmQinetix;
    }

    public void setJmQinetix(JMQinetixUpdateStatus value)
    {
        m_jmQinetix = value;
    }

    protected int m_contentIndexStatusFlag;

    public int getContentIndexStatusFlag()
    {
        return m_contentIndexStatusFlag;
    }

    public void setContentIndexStatusFlag(int value)
    {
        m_contentIndexStatusFlag = value;
    }

    protected int m_dataVerificationFlags;

    public int getDataVerificationFlags()
    {
        return m_dataVerificationFlags;
    }

    public void setDataVerificationFlags(int value)
    {
        m_dataVerificationFlags = value;
    }

    /** Whether the job may be suspended, resumed or killed: yes, unless its restore attributes (item 9564) say otherwise. */
    protected boolean m_allowOperations = true;

    public boolean isAllowOperations()
    {
        return m_allowOperations;
    }

    public void setAllowOperations(boolean value)
    {
        m_allowOperations = value;
    }

    protected ExchangeOnePass m_exchOnePass;

    public ExchangeOnePass getExchOnePass()
    {
        return m_exchOnePass;
    }

    public void setExchOnePass(ExchangeOnePass value)
    {
        m_exchOnePass = value;
    }

    protected String m_policyName = "";

    public String getPolicyName()
    {
        return m_policyName;
    }

    public void setPolicyName(String value)
    {
        m_policyName = value;
    }

    protected boolean m_childJob;

    public boolean isChildJob()
    {
        return m_childJob;
    }

    public void setChildJob(boolean value)
    {
        m_childJob = value;
    }

    protected String m_schedulePolicy = "";

    public String getSchedulePolicy()
    {
        return m_schedulePolicy;
    }

    public void setSchedulePolicy(String value)
    {
        m_schedulePolicy = value;
    }

    protected long m_contentIndexedItems;

    public long getContentIndexedItems()
    {
        return m_contentIndexedItems;
    }

    public void setContentIndexedItems(long value)
    {
        m_contentIndexedItems = value;
    }

    protected long m_jobAttributes;

    public long getJobAttributes()
    {
        return m_jobAttributes;
    }

    public void setJobAttributes(long value)
    {
        m_jobAttributes = value;
    }
    protected int m_jobAttributesint;

    public void setJobAttributes(int value)
    {
        m_jobAttributesint = value;
    }

    protected long m_numOfSkipped;

    public long getNumOfSkipped()
    {
        return m_numOfSkipped;
    }

    public void setNumOfSkipped(long value)
    {
        m_numOfSkipped = value;
    }

    protected long m_timeToComplete;

    public long getTimeToComplete()
    {
        return m_timeToComplete;
    }

    public void setTimeToComplete(long value)
    {
        m_timeToComplete = value;
    }

    protected long m_auxCopyTotalSize;

    public long getAuxCopyTotalSize()
    {
        return m_auxCopyTotalSize;
    }

    public void setAuxCopyTotalSize(long value)
    {
        m_auxCopyTotalSize = value;
    }

    protected int m_jobPhaseItem;

    public int getJobPhaseItem()
    {
        return m_jobPhaseItem;
    }

    public void setJobPhaseItem(int value)
    {
        m_jobPhaseItem = value;
    }

    protected long m_transferSize;

    public long getTransferSize()
    {
        return m_transferSize;
    }

    public void setTransferSize(long value)
    {
        m_transferSize = value;
    }

    protected boolean m_dDbDataVerificationJob;

    public boolean isDDbDataVerificationJob()
    {
        return m_dDbDataVerificationJob;
    }

    protected int m_optypeItem;

    public int getOptypeItem()
    {
        return m_optypeItem;
    }

    public void setOptypeItem(int value)
    {
        m_optypeItem = value;
    }

    protected IdNameItem m_dstClient;

    public IdNameItem getDstClient()
    {
        return m_dstClient;
    }

    public void setDstClient(IdNameItem value)
    {
        m_dstClient = value;
    }

    protected long m_numOfObjects;

    public long getNumOfObjects()
    {
        return m_numOfObjects;
    }

    public void setNumOfObjects(long value)
    {
        m_numOfObjects = value;
    }

    protected String m_mAName = "";

    public String getMAName()
    {
        return m_mAName;
    }

    public void setMAName(String value)
    {
        m_mAName = value;
    }

    protected SapHanaBkp m_hanaBkp;

    public SapHanaBkp getHanaBkp()
    {
        return m_hanaBkp;
    }

    public void setHanaBkp(SapHanaBkp value)
    {
        m_hanaBkp = value;
    }

    protected HashMap<String, String> m_clientReasonMap = new HashMap<String, String>();

    /**
     * Reasons per client, keyed by the client id as a string (as the update status panel looks
     * them up).
     */
    public HashMap<String, String> getClientReasonMap()
    {
        return m_clientReasonMap;
    }

    public void setClientReasonValue(int clientId, String reason)
    {
        m_clientReasonMap.put(String.valueOf(clientId), reason);
    }

    protected LongIdNameItem m_alertName;

    /**
     * The alert set on the job (id and name); null or an id below 1 when the job has none.
     */
    public LongIdNameItem getAlertName()
    {
        return m_alertName;
    }

    public void setAlertName(LongIdNameItem value)
    {
        m_alertName = value;
    }

    protected Vector m_streamVector;

    public Vector getStreamVector()
    {
        return m_streamVector;
    }

    public void setStreamVector(Vector value)
    {
        m_streamVector = value;
    }

    protected IdNameItem m_scanType;

    public IdNameItem getScanType()
    {
        return m_scanType;
    }

    public void setScanType(IdNameItem value)
    {
        m_scanType = value;
    }

    /**
     * Scan type code of the job's scan phase; 0 (none) keeps the name empty so that the detail
     * dialogs hide the row. Codes 1 to 4 follow the order of the job manager's scan type texts.
     */
    public void setScanType(int value)
    {
        String name;
        switch (value)
        {
            case 1: name = JobmanagerStringBank.Change_Journal.getI18n(); break;
            case 2: name = JobmanagerStringBank.Classic.getI18n(); break;
            case 3: name = JobmanagerStringBank.Mixed.getI18n(); break;
            case 4: name = JobmanagerStringBank.Optimized_Scan.getI18n(); break;
            default: name = ""; break;
        }
        m_scanType = new IdNameItem(value, name);
    }

    protected IdNameItem m_encryptionState;

    public IdNameItem getEncryptionState()
    {
        return m_encryptionState;
    }

    public void setEncryptionState(IdNameItem value)
    {
        m_encryptionState = value;
    }

    /**
     * 1 when the job's data is encrypted, else 0 (as the job items give it).
     */
    public void setEncryptionState(int value)
    {
        m_encryptionState = new IdNameItem(value, value == 1 ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
    }

    protected int m_attemptStartTime;

    public int getAttemptStartTime()
    {
        return m_attemptStartTime;
    }

    public void setAttemptStartTime(int value)
    {
        m_attemptStartTime = value;
    }

    protected compliancePolicyJobInfo m_compliancePolicyInfo;

    public compliancePolicyJobInfo getCompliancePolicyInfo()
    {
        return m_compliancePolicyInfo;
    }

    public void setCompliancePolicyInfo(compliancePolicyJobInfo value)
    {
        m_compliancePolicyInfo = value;
    }

    protected boolean m_blockLevel;

    public boolean isBlockLevel()
    {
        return m_blockLevel;
    }

    public void setBlockLevel(boolean value)
    {
        m_blockLevel = value;
    }

    protected boolean m_blocklevelJob;

    public boolean isblocklevelJob()
    {
        return m_blocklevelJob;
    }

    protected boolean m_edgeJob;

    public boolean isEdgeJob()
    {
        return m_edgeJob;
    }

    public void setEdgeJob(boolean value)
    {
        m_edgeJob = value;
    }

    protected ForeCastInfo m_forecastInfo;

    public ForeCastInfo getForecastInfo()
    {
        return m_forecastInfo;
    }

    public void setForecastInfo(ForeCastInfo value)
    {
        m_forecastInfo = value;
    }

    protected GenericJobDetails m_genericJobDetails;

    public GenericJobDetails getGenericJobDetails()
    {
        return m_genericJobDetails;
    }

    public void setGenericJobDetails(GenericJobDetails value)
    {
        m_genericJobDetails = value;
    }

    protected ExchMbJobInfo m_exchMBJobStatus;

    public ExchMbJobInfo getExchMBJobStatus()
    {
        return m_exchMBJobStatus;
    }

    public void setExchMBJobStatus(ExchMbJobInfo value)
    {
        m_exchMBJobStatus = value;
    }

    protected long m_numOfFolders;

    public long getNumOfFolders()
    {
        return m_numOfFolders;
    }

    public void setNumOfFolders(long value)
    {
        m_numOfFolders = value;
    }

    protected IdNameItem m_sidbStoreItem;

    public IdNameItem getSidbStoreItem()
    {
        return m_sidbStoreItem;
    }

    public void setSidbStoreItem(IdNameItem value)
    {
        m_sidbStoreItem = value;
    }

    protected boolean m_dvDashJob;

    public boolean isDvDashJob()
    {
        return m_dvDashJob;
    }

    protected long m_numOfFailures;

    public long getNumOfFailures()
    {
        return m_numOfFailures;
    }

    public void setNumOfFailures(long value)
    {
        m_numOfFailures = value;
    }

    protected int m_numOfStreamsConsumed;

    public int getNumOfStreamsConsumed()
    {
        return m_numOfStreamsConsumed;
    }

    public void setNumOfStreamsConsumed(int value)
    {
        m_numOfStreamsConsumed = value;
    }

    protected int m_startTimeAsInt;

    public int getStartTimeAsInt()
    {
        return m_startTimeAsInt;
    }

    public void setStartTimeAsInt(int value)
    {
        m_startTimeAsInt = value;
    }

    protected IdNameItem m_scanChange;

    public IdNameItem getScanChange()
    {
        return m_scanChange;
    }

    public void setScanChange(IdNameItem value)
    {
        m_scanChange = value;
    }

    protected SWCompressionType m_compType;

    public SWCompressionType isCompType()
    {
        return m_compType;
    }

    public void setCompType(SWCompressionType value)
    {
        m_compType = value;
    }

    protected long m_jobCategoryType;

    public long getJobCategoryType()
    {
        return m_jobCategoryType;
    }

    public void setJobCategoryType(long value)
    {
        m_jobCategoryType = value;
    }

    protected long m_messageTime;

    public long getMessageTime()
    {
        return m_messageTime;
    }

    public void setMessageTime(long value)
    {
        m_messageTime = value;
    }

    protected DateNameItem m_endTimeItem;

    public DateNameItem getEndTimeItem()
    {
        return m_endTimeItem;
    }

    protected DateNameItem m_startedTimeItem;

    public DateNameItem getStartedTimeItem()
    {
        return m_startedTimeItem;
    }

    protected String m_srcMaName = "";

    public String getSrcMaName()
    {
        return m_srcMaName;
    }

    public void setSrcMaName(String value)
    {
        m_srcMaName = value;
    }

    protected int m_installType;

    public int getInstallType()
    {
        return m_installType;
    }

    public void setInstallType(int value)
    {
        m_installType = value;
    }

    protected boolean m_metaDataCollection;

    public boolean isMetaDataCollection()
    {
        return m_metaDataCollection;
    }

    public void setMetaDataCollection(boolean value)
    {
        m_metaDataCollection = value;
    }

    protected int m_originalClientId;

    public int getOriginalClientId()
    {
        return m_originalClientId;
    }

    public void setOriginalClientId(int value)
    {
        m_originalClientId = value;
    }

    protected String m_summaryString = "";

    public String getSummaryString()
    {
        return m_summaryString;
    }

    protected boolean m_sILOBackup;

    public boolean isSILOBackup()
    {
        return m_sILOBackup;
    }

    public void setSILOBackup(boolean value)
    {
        m_sILOBackup = value;
    }

    protected long m_totalDataToCopy;

    public long getTotalDataToCopy()
    {
        return m_totalDataToCopy;
    }

    public void setTotalDataToCopy(long value)
    {
        m_totalDataToCopy = value;
    }

    protected String m_externalIdentifier = "";

    public String getExternalIdentifier()
    {
        return m_externalIdentifier;
    }

    public void setExternalIdentifier(String value)
    {
        m_externalIdentifier = value;
    }

    protected boolean m_blockVolumelevelRestoreFlag;

    public boolean isBlockVolumelevelRestoreFlag()
    {
        return m_blockVolumelevelRestoreFlag;
    }

    public void setBlockVolumelevelRestoreFlag(boolean value)
    {
        m_blockVolumelevelRestoreFlag = value;
    }

    protected IdNameItem m_arhiveGrpCopyItem;

    public IdNameItem getArhiveGrpCopyItem()
    {
        return m_arhiveGrpCopyItem;
    }

    public void setArhiveGrpCopyItem(IdNameItem value)
    {
        m_arhiveGrpCopyItem = value;
    }

    protected String m_ddbSrcMediaAgentName = "";

    public String getDdbSrcMediaAgentName()
    {
        return m_ddbSrcMediaAgentName;
    }

    public void setDdbSrcMediaAgentName(String value)
    {
        m_ddbSrcMediaAgentName = value;
    }

    protected String m_ddbSrcPartitionpath = "";

    public String getDdbSrcPartitionpath()
    {
        return m_ddbSrcPartitionpath;
    }

    public void setDdbSrcPartitionpath(String value)
    {
        m_ddbSrcPartitionpath = value;
    }

    protected String m_ddbDestMediaAgentName = "";

    public String getDdbDestMediaAgentName()
    {
        return m_ddbDestMediaAgentName;
    }

    public void setDdbDestMediaAgentName(String value)
    {
        m_ddbDestMediaAgentName = value;
    }

    protected String m_ddbDestPartitionpath = "";

    public String getDdbDestPartitionpath()
    {
        return m_ddbDestPartitionpath;
    }

    public void setDdbDestPartitionpath(String value)
    {
        m_ddbDestPartitionpath = value;
    }

    protected long m_copiedDatasize;

    public long getCopiedDatasize()
    {
        return m_copiedDatasize;
    }

    public void setCopiedDatasize(long value)
    {
        m_copiedDatasize = value;
    }

    protected boolean m_vmLevelSynthFull;

    public boolean isVmLevelSynthFull()
    {
        return m_vmLevelSynthFull;
    }

    public void setVmLevelSynthFull(boolean value)
    {
        m_vmLevelSynthFull = value;
    }

    protected RefCopyJobStats m_referenceCopyJobStatus;

    public RefCopyJobStats getReferenceCopyJobStatus()
    {
        return m_referenceCopyJobStatus;
    }

    public void setReferenceCopyJobStatus(RefCopyJobStats value)
    {
        m_referenceCopyJobStatus = value;
    }

    protected JobDetailDetails m_jobDetailDetails;

    public JobDetailDetails getJobDetailDetails()
    {
        return m_jobDetailDetails;
    }

    public void setJobDetailDetails(JobDetailDetails value)
    {
        m_jobDetailDetails = value;
    }

    protected int m_jobDetailJobOptionsFlag;

    public int getJobDetailJobOptionsFlag()
    {
        return m_jobDetailJobOptionsFlag;
    }

    public void setJobDetailJobOptionsFlag(int value)
    {
        m_jobDetailJobOptionsFlag = value;
    }

    protected Object m_syntheticFullTime;

    public Object getSyntheticFullTime()
    {
        return m_syntheticFullTime;
    }

    protected int m_backupFileFailures;

    public int getBackupFileFailures()
    {
        return m_backupFileFailures;
    }

    public void setBackupFileFailures(int value)
    {
        m_backupFileFailures = value;
    }

    protected boolean m_copyBackupOption;

    public void setCopyBackupOption(boolean value)
    {
        m_copyBackupOption = value;
    }

    protected boolean m_sQlNativeCompression;

    public boolean isSQlNativeCompression()
    {
        return m_sQlNativeCompression;
    }

    public void setSQlNativeCompression(boolean value)
    {
        m_sQlNativeCompression = value;
    }

    protected String m_destMaName = "";

    public String getDestMaName()
    {
        return m_destMaName;
    }

    public void setDestMaName(String value)
    {
        m_destMaName = value;
    }

    protected boolean m_allowCommit;

    public boolean isAllowCommit()
    {
        return m_allowCommit;
    }

    public void setAllowCommit(boolean value)
    {
        m_allowCommit = value;
    }

    protected IdNameItem m_reportTypeIdName;

    public IdNameItem getReportTypeIdName()
    {
        return m_reportTypeIdName;
    }

    public void setReportTypeIdName(IdNameItem value)
    {
        m_reportTypeIdName = value;
    }

    protected IdNameItem m_jPRParameters;

    public void setJPRParameters(IdNameItem value)
    {
        m_jPRParameters = value;
    }

    protected boolean m_isPerformaceJob;

    public void setIsPerformaceJob(boolean value)
    {
        m_isPerformaceJob = value;
    }

    protected boolean m_extendedRetention;

    public boolean isExtendedRetention()
    {
        return m_extendedRetention;
    }

    public void setExtendedRetention(boolean value)
    {
        m_extendedRetention = value;
    }

    protected ExchDbJobInfo m_exchJobStatus;

    public ExchDbJobInfo getExchJobStatus()
    {
        return m_exchJobStatus;
    }

    public void setExchJobStatus(ExchDbJobInfo value)
    {
        m_exchJobStatus = value;
    }

    protected long m_sizeOfbackup;

    public long getSizeOfbackup()
    {
        return m_sizeOfbackup;
    }

    public void setSizeOfbackup(long value)
    {
        m_sizeOfbackup = value;
    }

    protected IdNameItem m_contentIndexingPolicy;

    public IdNameItem getContentIndexingPolicy()
    {
        return m_contentIndexingPolicy;
    }

    public void setContentIndexingPolicy(IdNameItem value)
    {
        m_contentIndexingPolicy = value;
    }

    protected IdNameItem m_inventoryType;

    public IdNameItem getInventoryType()
    {
        return m_inventoryType;
    }

    public void setInventoryType(IdNameItem value)
    {
        m_inventoryType = value;
    }

    protected IdNameItem m_workflow;

    public IdNameItem getWorkflow()
    {
        return m_workflow;
    }

    public void setWorkflow(IdNameItem value)
    {
        m_workflow = value;
    }

    protected IdNameItem m_mediaAgentType;

    public IdNameItem getMediaAgentType()
    {
        return m_mediaAgentType;
    }

    public void setMediaAgentType(IdNameItem value)
    {
        m_mediaAgentType = value;
    }

    protected double m_currentThroughputInMbps;

    public double getCurrentThroughputInMbps()
    {
        return m_currentThroughputInMbps;
    }

    protected float m_currentThroughput;

    public float getCurrentThroughput()
    {
        return m_currentThroughput;
    }

    public void setCurrentThroughput(float value)
    {
        m_currentThroughput = value;
    }

    protected boolean m_exceededSizeLimit;

    public boolean isExceededSizeLimit()
    {
        return m_exceededSizeLimit;
    }

    public void setExceededSizeLimit(boolean value)
    {
        m_exceededSizeLimit = value;
    }

    protected int m_endTimeAsInt;

    public int getEndTimeAsInt()
    {
        return m_endTimeAsInt;
    }

    protected boolean m_jobMarkedDoNotCopy;

    public boolean isJobMarkedDoNotCopy()
    {
        return m_jobMarkedDoNotCopy;
    }

    public void setJobMarkedDoNotCopy(boolean value)
    {
        m_jobMarkedDoNotCopy = value;
    }

    protected boolean m_partiallyAuxCopied;

    public void setPartiallyAuxCopied(boolean value)
    {
        m_partiallyAuxCopied = value;
    }

    public boolean IsPartiallyAuxCopied()
    {
        return m_partiallyAuxCopied;
    }

    protected int m_oraSubBackupLevel;

    public int getOraSubBackupLevel()
    {
        return m_oraSubBackupLevel;
    }

    public void setOraSubBackupLevel(int value)
    {
        m_oraSubBackupLevel = value;
    }

    protected long m_jobNetWorkThrottleLevel;

    public long getJobNetWorkThrottleLevel()
    {
        return m_jobNetWorkThrottleLevel;
    }

    public void setJobNetWorkThrottleLevel(long value)
    {
        m_jobNetWorkThrottleLevel = value;
    }

    protected int m_backupType;

    public int getBackupType()
    {
        return m_backupType;
    }

    protected int m_storageAccelerator;

    public int getStorageAccelerator()
    {
        return m_storageAccelerator;
    }

    public void setStorageAccelerator(int value)
    {
        m_storageAccelerator = value;
    }

    protected double m_averageThroughputInMbps;

    public double getAverageThroughputInMbps()
    {
        return m_averageThroughputInMbps;
    }

    protected float m_averageThroughput;

    public float getAverageThroughput()
    {
        return m_averageThroughput;
    }

    public void setAverageThroughput(float value)
    {
        m_averageThroughput = value;
    }

    protected int m_transferTime;

    public int getTransferTime()
    {
        return m_transferTime;
    }

    public void setTransferTime(int value)
    {
        m_transferTime = value;
    }

    protected int m_idaVersion;

    public int getIdaVersion()
    {
        return m_idaVersion;
    }

    public void setIdaVersion(int value)
    {
        m_idaVersion = value;
    }

    protected String m_systemState = "";

    public String getSystemState()
    {
        return m_systemState;
    }

    protected String m_archiveGroupCopy = "";

    public String getArchiveGroupCopy()
    {
        return m_archiveGroupCopy;
    }

    public void setArchiveGroupCopy(String value)
    {
        m_archiveGroupCopy = value;
    }

    protected int m_scanFileFailures;

    public int getScanFileFailures()
    {
        return m_scanFileFailures;
    }

    public void setScanFileFailures(int value)
    {
        m_scanFileFailures = value;
    }

    protected int m_scanFolderFailures;

    public int getScanFolderFailures()
    {
        return m_scanFolderFailures;
    }

    public void setScanFolderFailures(int value)
    {
        m_scanFolderFailures = value;
    }

    protected int m_backupFolderFailures;

    public int getBackupFolderFailures()
    {
        return m_backupFolderFailures;
    }

    public void setBackupFolderFailures(int value)
    {
        m_backupFolderFailures = value;
    }

    protected boolean m_performaceJob;

    public boolean isPerformaceJob()
    {
        return m_performaceJob;
    }

    protected long m_embeddedObjs;

    public long getEmbeddedObjs()
    {
        return m_embeddedObjs;
    }

    public void setEmbeddedObjs(long value)
    {
        m_embeddedObjs = value;
    }

    protected boolean m_skipCatalogPhase;

    public boolean isSkipCatalogPhase()
    {
        return m_skipCatalogPhase;
    }

    public void setSkipCatalogPhase(boolean value)
    {
        m_skipCatalogPhase = value;
    }

    protected boolean m_dbBlockLevelTableRestore;

    public boolean isDbBlockLevelTableRestore()
    {
        return m_dbBlockLevelTableRestore;
    }

    public void setDbBlockLevelTableRestore(boolean value)
    {
        m_dbBlockLevelTableRestore = value;
    }

    protected long m_snapJobId;

    public long getSnapJobId()
    {
        return m_snapJobId;
    }

    public void setSnapJobId(long value)
    {
        m_snapJobId = value;
    }

    protected int m_reconstructdedupDB;

    public int getReconstructdedupDB()
    {
        return m_reconstructdedupDB;
    }

    public void setReconstructdedupDB(int value)
    {
        m_reconstructdedupDB = value;
    }

    protected String m_networkGateway = "";

    public void setNetworkGateway(String value)
    {
        m_networkGateway = value;
    }

    protected SQLRestoreJobInfo m_sqlRstStatusObj;

    public SQLRestoreJobInfo getSqlRstStatusObj()
    {
        return m_sqlRstStatusObj;
    }

    public void setSqlRstStatusObj(SQLRestoreJobInfo value)
    {
        m_sqlRstStatusObj = value;
    }

    protected SQLJobInfo m_sqlJobStatus;

    public SQLJobInfo getSqlJobStatus()
    {
        return m_sqlJobStatus;
    }

    public void setSqlJobStatus(SQLJobInfo value)
    {
        m_sqlJobStatus = value;
    }

    protected String m_agedTime = "";

    public void setAgedTime(String value)
    {
        m_agedTime = value;
    }

    protected String m_copiedTime = "";

    public void setCopiedTime(String value)
    {
        m_copiedTime = value;
    }

    protected long m_totalJobData;

    public long getTotalJobData()
    {
        return m_totalJobData;
    }

    public void setTotalJobData(long value)
    {
        m_totalJobData = value;
    }

    protected long m_estMediaSize;

    public long getEstMediaSize()
    {
        return m_estMediaSize;
    }

    public void setEstMediaSize(long value)
    {
        m_estMediaSize = value;
    }

    protected boolean m_singleInstanced;

    public void setSingleInstanced(boolean value)
    {
        m_singleInstanced = value;
    }

    public boolean IsSingleInstanced()
    {
        return m_singleInstanced;
    }

    protected boolean m_cRCchecked;

    public void setCRCchecked(boolean value)
    {
        m_cRCchecked = value;
    }

    public boolean IsCRCchecked()
    {
        return m_cRCchecked;
    }

    protected boolean m_userRetainedJob;

    public boolean isUserRetainedJob()
    {
        return m_userRetainedJob;
    }

    public void setUserRetainedJob(boolean value)
    {
        m_userRetainedJob = value;
    }

    protected boolean m_auxCopied;

    public void setAuxCopied(boolean value)
    {
        m_auxCopied = value;
    }

    public boolean IsAuxCopied()
    {
        return m_auxCopied;
    }

    protected boolean m_yetToBeAuxCopied;

    public void setYetToBeAuxCopied(boolean value)
    {
        m_yetToBeAuxCopied = value;
    }

    public boolean IsYetToBeAuxCopied()
    {
        return m_yetToBeAuxCopied;
    }

    protected IdIdItem m_contentVerificationStatus;

    public void setContentVerificationStatus(IdIdItem value)
    {
        m_contentVerificationStatus = value;
    }

    protected int m_newCIFlag;

    public void setNewCIFlag(int value)
    {
        m_newCIFlag = value;
    }

    protected String m_databaseName = "";

    public String getDatabaseName()
    {
        return m_databaseName;
    }

    public void setDatabaseName(String value)
    {
        m_databaseName = value;
    }

    protected Vector m_auxCopyProgressVector;

    public Vector getAuxCopyProgressVector()
    {
        return m_auxCopyProgressVector;
    }

    public void setAuxCopyProgressVector(Vector value)
    {
        m_auxCopyProgressVector = value;
    }

    protected long m_totalFileDownload;

    public long getTotalFileDownload()
    {
        return m_totalFileDownload;
    }

    public void setTotalFileDownload(long value)
    {
        m_totalFileDownload = value;
    }

    protected long m_fileDownloaded;

    public long getFileDownloaded()
    {
        return m_fileDownloaded;
    }

    public void setFileDownloaded(long value)
    {
        m_fileDownloaded = value;
    }

    protected long m_fileSizeDownloaded;

    public long getFileSizeDownloaded()
    {
        return m_fileSizeDownloaded;
    }

    public void setFileSizeDownloaded(long value)
    {
        m_fileSizeDownloaded = value;
    }

    protected boolean m_pruneGranular;

    public boolean isPruneGranular()
    {
        return m_pruneGranular;
    }

    protected Object m_clientReasonValue;

    protected IdNameItem m_destinationLibrary;

    public IdNameItem getDestinationLibrary()
    {
        return m_destinationLibrary;
    }

    public void setDestinationLibrary(IdNameItem value)
    {
        m_destinationLibrary = value;
    }

    protected IdNameItem m_ttcSourceMediaBarcode;

    public IdNameItem getTtcSourceMediaBarcode()
    {
        return m_ttcSourceMediaBarcode;
    }

    public void setTtcSourceMediaBarcode(IdNameItem value)
    {
        m_ttcSourceMediaBarcode = value;
    }

    protected IdNameItem m_ttcTargetMediaBarcode;

    public IdNameItem getTtcTargetMediaBarcode()
    {
        return m_ttcTargetMediaBarcode;
    }

    public void setTtcTargetMediaBarcode(IdNameItem value)
    {
        m_ttcTargetMediaBarcode = value;
    }

    protected IdIdItem m_driveReadWriteThroughputItem;

    public IdIdItem getDriveReadWriteThroughputItem()
    {
        return m_driveReadWriteThroughputItem;
    }

    public void setDriveReadWriteThroughputItem(IdIdItem value)
    {
        m_driveReadWriteThroughputItem = value;
    }

    protected boolean m_alertFromSchedule;

    public boolean isAlertFromSchedule()
    {
        return m_alertFromSchedule;
    }

    protected boolean m_indexBackUpJob;

    public boolean isIndexBackUpJob()
    {
        return m_indexBackUpJob;
    }

    protected boolean m_snaptoBackupCopy;

    public boolean isSnaptoBackupCopy()
    {
        return m_snaptoBackupCopy;
    }

    public void setSnaptoBackupCopy(boolean value)
    {
        m_snaptoBackupCopy = value;
    }

    protected int m_snapToTapeStatusFlag;

    public int getSnapToTapeStatusFlag()
    {
        return m_snapToTapeStatusFlag;
    }

    public void setSnapToTapeStatusFlag(int value)
    {
        m_snapToTapeStatusFlag = value;
    }

    protected boolean m_copyBackup;

    public boolean isCopyBackup()
    {
        return m_copyBackup;
    }

    protected String m_vmBackupLevel = "";

    public String getVmBackupLevel()
    {
        return m_vmBackupLevel;
    }

    public void setVmBackupLevel(String value)
    {
        m_vmBackupLevel = value;
    }

    /**
     * The virtual machine backup level (file, volume or disk) that a job's attribute bits hold.
     */
    public static String getVmBackupLevel(long jobAttributes)
    {
        return Utilities.getVmwareBackupLevel(jobAttributes);
    }

    protected boolean m_exchDBBlockLevelBackup;

    public boolean isExchDBBlockLevelBackup()
    {
        return m_exchDBBlockLevelBackup;
    }

    public void setExchDBBlockLevelBackup(boolean value)
    {
        m_exchDBBlockLevelBackup = value;
    }

    protected boolean m_oracleOnDemandInstanceJob;

    public boolean isOracleOnDemandInstanceJob()
    {
        return m_oracleOnDemandInstanceJob;
    }

    protected String m_jobRanOn = "";

    public String getJobRanOn()
    {
        return m_jobRanOn;
    }

    public void setJobRanOn(String value)
    {
        m_jobRanOn = value;
    }

    protected String m_currentWorkingFileName = "";

    public String getCurrentWorkingFileName()
    {
        return m_currentWorkingFileName;
    }

    public void setCurrentWorkingFileName(String value)
    {
        m_currentWorkingFileName = value;
    }

    protected boolean m_sRBackup;

    public boolean isSRBackup()
    {
        return m_sRBackup;
    }

    protected boolean m_incrementalAfterThisJob;

    public boolean isIncrementalAfterThisJob()
    {
        return m_incrementalAfterThisJob;
    }

    public void setIncrementalAfterThisJob(boolean value)
    {
        m_incrementalAfterThisJob = value;
    }

    protected MySQLBkp m_mysqlBkp;

    public MySQLBkp getMysqlBkp()
    {
        return m_mysqlBkp;
    }

    public void setMysqlBkp(MySQLBkp value)
    {
        m_mysqlBkp = value;
    }

    protected PGSQLBkp m_pgsqlBkp;

    public PGSQLBkp getPgsqlBkp()
    {
        return m_pgsqlBkp;
    }

    public void setPgsqlBkp(PGSQLBkp value)
    {
        m_pgsqlBkp = value;
    }

    protected long m_sourceJobId;

    public long getSourceJobId()
    {
        return m_sourceJobId;
    }

    public void setSourceJobId(long value)
    {
        m_sourceJobId = value;
    }

    protected IdIdItem m_inventoryCounter;

    public IdIdItem getInventoryCounter()
    {
        return m_inventoryCounter;
    }

    public void setInventoryCounter(IdIdItem value)
    {
        m_inventoryCounter = value;
    }

    protected BlockLvlBkpJob m_blockLvlDeatils;

    public BlockLvlBkpJob getBlockLvlDeatils()
    {
        return m_blockLvlDeatils;
    }

    public void setBlockLvlDeatils(BlockLvlBkpJob value)
    {
        m_blockLvlDeatils = value;
    }

    protected boolean m_jobCompleted;

    public void setJobCompleted(boolean value)
    {
        m_jobCompleted = value;
    }

    protected int m_numOfAttempts;

    public void setNumOfAttempts(int value)
    {
        m_numOfAttempts = value;
    }

    protected IdNameItem m_dstClientDisplay;

    public void setDstClientDisplay(IdNameItem value)
    {
        m_dstClientDisplay = value;
    }

    protected boolean m_onlineIncremental;

    public void setOnlineIncremental(boolean value)
    {
        m_onlineIncremental = value;
    }

    protected boolean m_logBackupSweep;

    public boolean isLogBackupSweep()
    {
        return m_logBackupSweep;
    }

    public void setLogBackupSweep(boolean value)
    {
        m_logBackupSweep = value;
    }

    protected String m_agentlessSRMPolicyName = "";

    public void setAgentlessSRMPolicyName(String value)
    {
        m_agentlessSRMPolicyName = value;
    }

    protected boolean m_granularPruned;

    public void setGranularPruned(boolean value)
    {
        m_granularPruned = value;
    }

    protected long m_syntheticFullTimeAsLong;

    public void setSyntheticFullTimeAsLong(long value)
    {
        m_syntheticFullTimeAsLong = value;
    }

    protected long m_parentJobId;

    public long getParentJobId()
    {
        return m_parentJobId;
    }

    public void setParentJobId(long value)
    {
        m_parentJobId = value;
    }

    protected boolean m_skipAndContinue;

    public boolean isSkipAndContinue()
    {
        return m_skipAndContinue;
    }

    protected boolean m_completedWithErrors;

    public boolean isCompletedWithErrors()
    {
        return m_completedWithErrors;
    }

    protected float m_readThroughput;

    public void setReadThroughput(float value)
    {
        m_readThroughput = value;
    }

    protected float m_writeThroughput;

    public void setWriteThroughput(float value)
    {
        m_writeThroughput = value;
    }

    protected float m_networkThroughput;

    public void setNetworkThroughput(float value)
    {
        m_networkThroughput = value;
    }

    protected float m_sidbLookupTime;

    public void setSidbLookupTime(float value)
    {
        m_sidbLookupTime = value;
    }

    protected float m_readAverageGetTime;

    public float getReadAverageGetTime()
    {
        return m_readAverageGetTime;
    }

    public void setReadAverageGetTime(float value)
    {
        m_readAverageGetTime = value;
    }

    protected float m_sidbAverageGetTime;

    public float getSidbAverageGetTime()
    {
        return m_sidbAverageGetTime;
    }

    public void setSidbAverageGetTime(float value)
    {
        m_sidbAverageGetTime = value;
    }

    protected float m_writeAverageGetTime;

    public float getWriteAverageGetTime()
    {
        return m_writeAverageGetTime;
    }

    public void setWriteAverageGetTime(float value)
    {
        m_writeAverageGetTime = value;
    }

    protected float m_networkAverageGetTime;

    public float getNetworkAverageGetTime()
    {
        return m_networkAverageGetTime;
    }

    public void setNetworkAverageGetTime(float value)
    {
        m_networkAverageGetTime = value;
    }

    protected ArrayList m_qrCopyJobEntryList;

    public ArrayList getQrCopyJobEntryList()
    {
        return m_qrCopyJobEntryList;
    }

    public void setQrCopyJobEntryList(ArrayList value)
    {
        m_qrCopyJobEntryList = value;
    }

    protected IdIdItem m_childJobInfoItem;

    public void setChildJobInfoItem(IdIdItem value)
    {
        m_childJobInfoItem = value;
    }

    protected int m_snapShotTypeFlag;

    public void setSnapShotTypeFlag(int value)
    {
        m_snapShotTypeFlag = value;
    }

    protected String m_oraBackupRefTime = "";

    public String getOraBackupRefTime()
    {
        return m_oraBackupRefTime;
    }

    public void setOraBackupRefTime(String value)
    {
        m_oraBackupRefTime = value;
    }

    protected String m_oraBackupLsn = "";

    public String getOraBackupLsn()
    {
        return m_oraBackupLsn;
    }

    public void setOraBackupLsn(String value)
    {
        m_oraBackupLsn = value;
    }

    protected long m_totalNoOfFilesTrans;

    public long getTotalNoOfFilesTrans()
    {
        return m_totalNoOfFilesTrans;
    }

    public void setTotalNoOfFilesTrans(long value)
    {
        m_totalNoOfFilesTrans = value;
    }

    protected IdIdItem m_cyclesNSequenceItem;

    public void setCyclesNSequenceItem(IdIdItem value)
    {
        m_cyclesNSequenceItem = value;
    }

    protected boolean m_encrypted;

    public void setEncrypted(boolean value)
    {
        m_encrypted = value;
    }

    public boolean IsEncrypted()
    {
        return m_encrypted;
    }

    protected boolean m_hWEncrypted;

    public void setHWEncrypted(boolean value)
    {
        m_hWEncrypted = value;
    }

    public boolean IsHWEncrypted()
    {
        return m_hWEncrypted;
    }

    protected String m_contentIndexTimeItem = "";

    public void setContentIndexTimeItem(String value)
    {
        m_contentIndexTimeItem = value;
    }

    protected int m_deferredCatalogStatusFlag;

    public int getDeferredCatalogStatusFlag()
    {
        return m_deferredCatalogStatusFlag;
    }

    public void setDeferredCatalogStatusFlag(int value)
    {
        m_deferredCatalogStatusFlag = value;
    }

    protected String m_snapToTapeStatus = "";

    public String getSnapToTapeStatus()
    {
        return m_snapToTapeStatus;
    }

    public void setSnapToTapeStatus(String value)
    {
        m_snapToTapeStatus = value;
    }

    protected String m_deferredCatalogStatus = "";

    public String getDeferredCatalogStatus()
    {
        return m_deferredCatalogStatus;
    }

    public void setDeferredCatalogStatus(String value)
    {
        m_deferredCatalogStatus = value;
    }

    protected String m_compPolicyFailureReason = "";

    public void setCompPolicyFailureReason(String value)
    {
        m_compPolicyFailureReason = value;
    }

    protected boolean m_manuallyPinned;

    public boolean isManuallyPinned()
    {
        return m_manuallyPinned;
    }

    public void setManuallyPinned(boolean value)
    {
        m_manuallyPinned = value;
    }

    protected int m_totalClients;

    public void setTotalClients(int value)
    {
        m_totalClients = value;
    }

    protected int m_successfulClients;

    public void setSuccessfulClients(int value)
    {
        m_successfulClients = value;
    }

    protected int m_partialSuccessClients;

    public void setPartialSuccessClients(int value)
    {
        m_partialSuccessClients = value;
    }

    protected int m_failedClients;

    public void setFailedClients(int value)
    {
        m_failedClients = value;
    }

    protected String m_parentJob = "";

    public void setParentJob(String value)
    {
        m_parentJob = value;
    }

    protected boolean m_indexBackUp;

    public void setIndexBackUp(boolean value)
    {
        m_indexBackUp = value;
    }

    protected boolean m_vssUsed;

    public boolean isVssUsed()
    {
        return m_vssUsed;
    }

    public void setVssUsed(boolean value)
    {
        m_vssUsed = value;
    }

    protected boolean m_incrementalBeforeThisJob;

    public boolean isIncrementalBeforeThisJob()
    {
        return m_incrementalBeforeThisJob;
    }

    public void setIncrementalBeforeThisJob(boolean value)
    {
        m_incrementalBeforeThisJob = value;
    }

    protected boolean m_sharePointDatabase;

    public void setSharePointDatabase(boolean value)
    {
        m_sharePointDatabase = value;
    }

    protected boolean m_trueUpForFSJob;

    public boolean isTrueUpForFSJob()
    {
        return m_trueUpForFSJob;
    }

    public void setTrueUpForFSJob(boolean value)
    {
        m_trueUpForFSJob = value;
    }

    protected boolean m_sharePointSiteCollection;

    public void setSharePointSiteCollection(boolean value)
    {
        m_sharePointSiteCollection = value;
    }

    protected String m_libraryItem = "";

    public void setLibraryItem(String value)
    {
        m_libraryItem = value;
    }

    protected String m_reportType = "";

    public String getReportType()
    {
        return m_reportType;
    }

    public void setReportType(String value)
    {
        m_reportType = value;
    }

    protected String m_eRBackupLevel = "";

    public String GetERBackupLevel()
    {
        return m_eRBackupLevel;
    }

    protected String m_drivesNameList = "";

    public String getDrivesNameList()
    {
        return m_drivesNameList;
    }

    public void setDrivesNameList(String value)
    {
        m_drivesNameList = value;
    }

    protected Object m_statusForAuxCopyJob;

    protected Vector m_mediaNotCopiedVector;

    public Vector getMediaNotCopiedVector()
    {
        return m_mediaNotCopiedVector;
    }

    public void setMediaNotCopiedVector(Vector value)
    {
        m_mediaNotCopiedVector = value;
    }

    protected long m_estimatedTimeToCompleteJob;

    public long getEstimatedTimeToCompleteJob()
    {
        return m_estimatedTimeToCompleteJob;
    }

    public void setEstimatedTimeToCompleteJob(long value)
    {
        m_estimatedTimeToCompleteJob = value;
    }

    protected boolean m_sharepointSiteCollectionBackupset;

    public boolean isSharepointSiteCollectionBackupset()
    {
        return m_sharepointSiteCollectionBackupset;
    }

    protected boolean m_sharepointDatabaseBackupset;

    public boolean isSharepointDatabaseBackupset()
    {
        return m_sharepointDatabaseBackupset;
    }

    protected long m_currentBytesUncompressed;

    public long getCurrentBytesUncompressed()
    {
        return m_currentBytesUncompressed;
    }

    public void setCurrentBytesUncompressed(long value)
    {
        m_currentBytesUncompressed = value;
    }

    protected long m_currentBytesCompressed;

    public long getCurrentBytesCompressed()
    {
        return m_currentBytesCompressed;
    }

    public void setCurrentBytesCompressed(long value)
    {
        m_currentBytesCompressed = value;
    }

    protected int m_currentTransferTime;

    public int getCurrentTransferTime()
    {
        return m_currentTransferTime;
    }

    protected long m_estimatedApplicationSize;

    public long getEstimatedApplicationSize()
    {
        return m_estimatedApplicationSize;
    }

    public void setEstimatedApplicationSize(long value)
    {
        m_estimatedApplicationSize = value;
    }

    protected int m_blkVolCount;

    public int getBlkVolCount()
    {
        return m_blkVolCount;
    }

    public void setBlkVolCount(int value)
    {
        m_blkVolCount = value;
    }

    protected String m_childJobInfoJobStatus = "";

    public String getChildJobInfoJobStatus()
    {
        return m_childJobInfoJobStatus;
    }

    protected long m_stubDataSize;

    public long getStubDataSize()
    {
        return m_stubDataSize;
    }

    public void setStubDataSize(long value)
    {
        m_stubDataSize = value;
    }

    protected int m_subclientStatus;

    public int getSubclientStatus()
    {
        return m_subclientStatus;
    }

    public void setSubclientStatus(int value)
    {
        m_subclientStatus = value;
    }

    protected ContentIndexCountersData m_contentIndexCountersData;

    public ContentIndexCountersData getContentIndexCountersData()
    {
        return m_contentIndexCountersData;
    }

    public void setContentIndexCountersData(ContentIndexCountersData value)
    {
        m_contentIndexCountersData = value;
    }

    /**
     * Content indexing counters of a job (job detail item 2767).
     */
    public static class ContentIndexCountersData
    {
        public int filesIndexed;
        public int filesFailedToIndex;
        public int filesSkippedForIndex;
        public long contentIndexDBSize;
    }

    /**
     * One source/destination volume pair of a QR copy job (job detail item 2768).
     */
    public static class QRCopyJobEntry
    {
        public long srcVolId;
        public long srcBlockCount;
        public long srcBlockSize;
        public long destVolId;
        public long destBlockCount;
        public long destBlockSize;
        public String entryName;

        public String getSrcVolDesc()
        {
            return describe(srcVolId, srcBlockCount, srcBlockSize);
        }

        public String getDestVolDesc()
        {
            return describe(destVolId, destBlockCount, destBlockSize);
        }

        private String describe(long volId, long blockCount, long blockSize)
        {
            String name = (entryName == null || entryName.length() == 0) ? "" : entryName + " ";
            return name + "[" + volId + "] " + Utilities.getUnitDisplayString(blockCount * blockSize);
        }
    }

    protected Vector m_contentIndexProgressVector;

    public Vector getContentIndexProgressVector()
    {
        return m_contentIndexProgressVector;
    }

    public void setContentIndexProgressVector(Vector value)
    {
        m_contentIndexProgressVector = value;
    }

    protected List<KBArticleInfo> m_errorCode;

    public List<KBArticleInfo> getErrorCode()
    {
        return m_errorCode;
    }

    /**
     * One error code of a job: subsystem number and message number.
     * inferred: the pane shows each as "[subSysNum:msgNum]" and links it to a support article.
     */
    public static class KBArticleInfo
    {
        public int subSysNum;
        public int msgNum;

        public KBArticleInfo(int subSysNum, int msgNum)
        {
            this.subSysNum = subSysNum;
            this.msgNum = msgNum;
        }
    }

    /**
     * inferred: the error codes named in a stream's info text, written as "subSysNum:msgNum".
     */
    public static List<KBArticleInfo> getErrorCode(String streamInfo)
    {
        List<KBArticleInfo> codes = new ArrayList<KBArticleInfo>();
        if (streamInfo == null)
        {
            return codes;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+):(\\d+)").matcher(streamInfo);
        while (m.find())
        {
            try
            {
                codes.add(new KBArticleInfo(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
            }
            catch (NumberFormatException e)
            {
                // too large to be a code; skip it
            }
        }
        return codes;
    }

    /**
     * inferred: the support search URL for an error code; the base is the setting "telnerex.kb.url".
     */
    public String createJPRSupportURL(KBArticleInfo code)
    {
        String base = System.getProperty("telnerex.kb.url", "");
        return base + "?errorcode=" + code.subSysNum + ":" + code.msgNum;
    }

    /**
     * inferred: the display text of an aux copy job's status; the server sends it as text.
     */
    public String getStatusForAuxCopyJob(String status)
    {
        return status == null ? "" : status;
    }

    protected boolean m_usingScalableOption;

    public boolean isUsingScalableOption()
    {
        return m_usingScalableOption;
    }

    protected int m_timeToCompleteInDays;

    public int getTimeToCompleteInDays()
    {
        return m_timeToCompleteInDays;
    }

    protected int m_totalRecords;

    public int getTotalRecords()
    {
        return m_totalRecords;
    }

    public void setTotalRecords(int value)
    {
        m_totalRecords = value;
    }

    protected int m_replayedRecords;

    public int getReplayedRecords()
    {
        return m_replayedRecords;
    }

    public void setReplayedRecords(int value)
    {
        m_replayedRecords = value;
    }

    protected int m_replayingRecords;

    public int getReplayingRecords()
    {
        return m_replayingRecords;
    }

    public void setReplayingRecords(int value)
    {
        m_replayingRecords = value;
    }

    protected int m_pendingRecords;

    public int getPendingRecords()
    {
        return m_pendingRecords;
    }

    public void setPendingRecords(int value)
    {
        m_pendingRecords = value;
    }

    protected int m_failedRecords;

    public int getFailedRecords()
    {
        return m_failedRecords;
    }

    public void setFailedRecords(int value)
    {
        m_failedRecords = value;
    }

    protected String m_gacpName = "";

    public String getGacpName()
    {
        return m_gacpName;
    }

    public void setGacpName(String value)
    {
        m_gacpName = value;
    }

    protected IdNameItem m_drivepoolType;

    public IdNameItem getDrivepoolType()
    {
        return m_drivepoolType;
    }

    public void setDrivepoolType(IdNameItem value)
    {
        m_drivepoolType = value;
    }

    protected IdNameItem m_mediaType;

    public IdNameItem getMediaType()
    {
        return m_mediaType;
    }

    public void setMediaType(IdNameItem value)
    {
        m_mediaType = value;
    }

    protected IdNameItem m_mediaUnique;

    public IdNameItem getMediaUnique()
    {
        return m_mediaUnique;
    }

    public void setMediaUnique(IdNameItem value)
    {
        m_mediaUnique = value;
    }

    protected boolean m_syntheticFullJob;

    public boolean isSyntheticFullJob()
    {
        return m_syntheticFullJob;
    }

    protected String m_activeFileName = "";

    public String getActiveFileName()
    {
        return m_activeFileName;
    }

    public void setActiveFileName(String value)
    {
        m_activeFileName = value;
    }

    protected IdNameItem m_currentStatus;

    public IdNameItem getCurrentStatus()
    {
        return m_currentStatus;
    }

    public void setCurrentStatus(IdNameItem value)
    {
        m_currentStatus = value;
    }

    protected List m_quinetxUpdateList;

    public List getQuinetxUpdateList()
    {
        return m_quinetxUpdateList;
    }

    protected int m_messageType;

    public int getMessageType()
    {
        return m_messageType;
    }

    public void setMessageType(int value)
    {
        m_messageType = value;
    }

    protected boolean m_foreCast;

    public boolean isForeCast()
    {
        return m_foreCast;
    }

    public void setForeCast(boolean value)
    {
        m_foreCast = value;
    }

    protected boolean m_isUsingScalableResourceOption;

    public void setIsUsingScalableResourceOption(boolean value)
    {
        m_isUsingScalableResourceOption = value;
    }

    protected IdNameItem m_company;

    public void setCompany(IdNameItem value)
    {
        m_company = value;
    }

    protected IdNameItem m_pendingCategory;

    public void setPendingCategory(IdNameItem value)
    {
        m_pendingCategory = value;
    }

    protected String m_alertToolTip = "";

    public void setAlertToolTip(String value)
    {
        m_alertToolTip = value;
    }

    protected int m_jobAlertLevel;

    public void setJobAlertLevel(int value)
    {
        m_jobAlertLevel = value;
    }

    protected String m_drivesBeingUsed = "";

    public void setDrivesBeingUsed(String value)
    {
        m_drivesBeingUsed = value;
    }

    protected String m_librariesBeingUsed = "";

    public void setLibrariesBeingUsed(String value)
    {
        m_librariesBeingUsed = value;
    }

    protected int m_lastJobUpdateTime;

    public void setLastJobUpdateTime(int value)
    {
        m_lastJobUpdateTime = value;
    }

    protected boolean m_isCDMBackup;

    public void setIsCDMBackup(boolean value)
    {
        m_isCDMBackup = value;
    }

    protected boolean m_scheduledAlert;

    public void setScheduledAlert(boolean value)
    {
        m_scheduledAlert = value;
    }

    protected int m_numRetries;

    public void setNumRetries(int value)
    {
        m_numRetries = value;
    }

    protected int m_restartInteval;

    public void setRestartInteval(int value)
    {
        m_restartInteval = value;
    }

    protected JobRelatedExtendedOptions m_taskExtendedOptions;

    public void setTaskExtendedOptions(JobRelatedExtendedOptions value)
    {
        m_taskExtendedOptions = value;
    }

    protected boolean m_quickDMRestore;

    public boolean isQuickDMRestore()
    {
        return m_quickDMRestore;
    }

    protected boolean m_sRRestore;

    public boolean isSRRestore()
    {
        return m_sRRestore;
    }

    protected String m_stubRecallName = "";

    public String getStubRecallName()
    {
        return m_stubRecallName;
    }

    public void setStubRecallName(String value)
    {
        m_stubRecallName = value;
    }

    protected String m_stubRestorePath = "";

    public void setStubRestorePath(String value)
    {
        m_stubRestorePath = value;
    }

    protected long m_stubRecallId;

    public void setStubRecallId(long value)
    {
        m_stubRecallId = value;
    }

    protected String m_mediaBarcode = "";

    public void setMediaBarcode(String value)
    {
        m_mediaBarcode = value;
    }

    protected int m_newDAFlag;

    public void setNewDAFlag(int value)
    {
        m_newDAFlag = value;
    }

    protected String m_dependentJobIds = "";

    public String getDependentJobIds()
    {
        return m_dependentJobIds;
    }

    public void setDependentJobIds(String value)
    {
        m_dependentJobIds = value;
    }

    protected long m_blkFileCount;

    public void setBlkFileCount(long value)
    {
        m_blkFileCount = value;
    }

    protected long m_blkFolderCount;

    public void setBlkFolderCount(long value)
    {
        m_blkFolderCount = value;
    }

    protected IdNameItem m_indexToEngine;

    public void setIndexToEngine(IdNameItem value)
    {
        m_indexToEngine = value;
    }

    protected telnerex.cte.net.DateNameItem m_pointInTimeValue;

    public void setPointInTimeValue(telnerex.cte.net.DateNameItem value)
    {
        m_pointInTimeValue = value;
    }

    protected IJobAttempt[] m_attempts;

    public void setAttempts(IJobAttempt[] value)
    {
        m_attempts = value;
    }

    protected DateNameItem m_oraRmanEndTime;

    public void setOraRmanEndTime(DateNameItem value)
    {
        m_oraRmanEndTime = value;
    }


    /**
     * Resubmits the job: one RESUBMIT_JOB task request for it, initiated from the GUI. A failure
     * (no reply, a reply with an error code, a network error) is shown to the user.
     */
    /**
     * inferred: the flag tells whether the job was in the state with id 2; the request to resubmit it is the same.
     */
    public static void submitJob(IContext context, int jobId, boolean isState2)
    {
        submitJob(context, (long) jobId);
    }

    public static void submitJob(IContext context, long jobId)
    {
        telnerex.msgs.TMMsg.TaskOperationReq req = new telnerex.msgs.TMMsg.TaskOperationReq();
        req.setInitiatedFrom(telnerex.msgs.TMMsg.InitFromType.GUI);
        req.setOpType(telnerex.msgs.TMMsg.TaskOpType.RESUBMIT_JOB);
        List<telnerex.msgs.TMMsg.OperationEntity> entities = new ArrayList<telnerex.msgs.TMMsg.OperationEntity>();
        telnerex.msgs.TMMsg.OperationEntity entity = new telnerex.msgs.TMMsg.OperationEntity();
        entity.setJobId(jobId);
        entities.add(entity);
        req.setOperationEntities(entities);
        try
        {
            Object resp = telnerex.net.XMLServerObject.getInstance(context).requestServer(req);
            if (resp instanceof telnerex.msgs.TMMsg.GenericResp
                    && ((telnerex.msgs.TMMsg.GenericResp) resp).getErrorCode() > 0)
            {
                Utilities.showErrorMessage(((telnerex.msgs.TMMsg.GenericResp) resp).getErrorMessage());
            }
        }
        catch (java.rmi.RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }
    }
}
