/*
 * Holds the options for a report on jobs in storage policy copies as a serializable bean: group-by
 * and backup-level choices, a size unit, a set of Boolean include flags, and a free-form list of
 * name/value meta entries. Every field starts null, meaning unset. Each field has a setter that
 * returns this for chaining and two getters. The no-argument getter usually replaces null with a
 * default and stores it. The getter taking a boolean init flag either delegates to that defaulting
 * getter or returns the raw field. A copy constructor duplicates the typed fields, and static name
 * lists expose the field names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptJobsInSpCopiesInfo implements Serializable {
    /**
     * Unlike most fields, groupBy gets no default in either getter, so getGroupBy() can still
     * return null when nothing was set.
     */
    protected RptGroupByOption groupBy = null;
    /**
     * When unset, getBackupType() fills in BackupLevel.NONE and keeps it in the field.
     */
    protected BackupLevel backupType = null;
    /**
     * For every Boolean flag, null means unset. The defaulting getters use true for dataAvailable
     * and jobsToBeCopied and false for all the other flags.
     */
    protected Boolean associatedMedia = null;
    protected Boolean dataAvailable = null;
    protected Boolean jobsToBeCopied = null;
    protected Boolean jobsNotToBeCopied = null;
    protected Boolean includeAgedJob = null;
    protected Boolean includeUnagedJob = null;
    protected Boolean includeDataVerificationJobSummary = null;
    /**
     * The annotation attaches a text label to this field; what reads it is outside this class.
     */
    @Text(text = "Include Jobs in Storage Policy Summary")
    protected Boolean includeJobsinSpSummary = null;
    @Text(text = "Include Extended Retention Information")
    protected Boolean includeExtendedRetentionInfo = null;
    /**
     * sizeUnit, like groupBy, has no default, so both of its getters return null until a caller
     * sets it.
     */
    protected RptDataSizeUnit sizeUnit = null;
    protected Boolean includeDataWritten = null;

    public RptJobsInSpCopiesInfo() {
    }

    /**
     * Builds an independent copy of obj. A null argument returns at once and leaves every field
     * null, the same as the no-argument constructor.
     */
    public RptJobsInSpCopiesInfo(final RptJobsInSpCopiesInfo obj) {
        super();
        if (obj == null) {
            return;
        }
        // The enum-typed values are assigned by reference rather than rebuilt like the Boolean
        // fields below.
        groupBy = obj.groupBy;
        backupType = obj.backupType;
        // Each Boolean is rewrapped only when the source is non-null, so an unset flag stays unset
        // in the copy instead of taking its getter default.
        if (obj.associatedMedia != null) {
            associatedMedia = new Boolean(obj.associatedMedia.booleanValue());
        }
        if (obj.dataAvailable != null) {
            dataAvailable = new Boolean(obj.dataAvailable.booleanValue());
        }
        if (obj.jobsToBeCopied != null) {
            jobsToBeCopied = new Boolean(obj.jobsToBeCopied.booleanValue());
        }
        if (obj.jobsNotToBeCopied != null) {
            jobsNotToBeCopied = new Boolean(obj.jobsNotToBeCopied.booleanValue());
        }
        if (obj.includeAgedJob != null) {
            includeAgedJob = new Boolean(obj.includeAgedJob.booleanValue());
        }
        if (obj.includeUnagedJob != null) {
            includeUnagedJob = new Boolean(obj.includeUnagedJob.booleanValue());
        }
        if (obj.includeDataVerificationJobSummary != null) {
            includeDataVerificationJobSummary = new Boolean(obj.includeDataVerificationJobSummary.booleanValue());
        }
        if (obj.includeJobsinSpSummary != null) {
            includeJobsinSpSummary = new Boolean(obj.includeJobsinSpSummary.booleanValue());
        }
        if (obj.includeExtendedRetentionInfo != null) {
            includeExtendedRetentionInfo = new Boolean(obj.includeExtendedRetentionInfo.booleanValue());
        }
        sizeUnit = obj.sizeUnit;
        if (obj.includeDataWritten != null) {
            includeDataWritten = new Boolean(obj.includeDataWritten.booleanValue());
        }
    }

    /**
     * The init flag picks the behaviour: true routes through the defaulting getter, false returns
     * the raw field. For groupBy the two give the same result, because the no-argument getter adds
     * no default.
     */
    public RptGroupByOption getGroupBy(final boolean init) {
        if (init) {
            return getGroupBy();
        }
        return groupBy;
    }

    public RptGroupByOption getGroupBy() {
        return groupBy;
    }

    public RptJobsInSpCopiesInfo setGroupBy(final RptGroupByOption groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public BackupLevel getBackupType(final boolean init) {
        if (init) {
            return getBackupType();
        }
        return backupType;
    }

    /**
     * Reading with the no-argument getter changes the object's state. If backupType is null,
     * getBackupType(false) returns null, getBackupType() stores and returns NONE, and after that
     * getBackupType(false) returns NONE too. Callers that must tell "unset" from "NONE" should
     * check with init false before any defaulting read.
     */
    public BackupLevel getBackupType() {
        if (backupType == null) {
            backupType = BackupLevel.NONE;
        }
        return backupType;
    }

    public RptJobsInSpCopiesInfo setBackupType(final BackupLevel backupType) {
        this.backupType = backupType;
        return this;
    }

    public Boolean getAssociatedMedia(final boolean init) {
        if (init) {
            return getAssociatedMedia();
        }
        return associatedMedia;
    }

    /**
     * Defaults to false and writes that value back, so a later raw read no longer shows null.
     */
    public Boolean getAssociatedMedia() {
        if (associatedMedia == null) {
            associatedMedia = false;
        }
        return associatedMedia;
    }

    public RptJobsInSpCopiesInfo setAssociatedMedia(final Boolean associatedMedia) {
        this.associatedMedia = associatedMedia;
        return this;
    }

    public Boolean getDataAvailable(final boolean init) {
        if (init) {
            return getDataAvailable();
        }
        return dataAvailable;
    }

    /**
     * One of only two flags that default to true. An unset dataAvailable reads as true here, while
     * getDataAvailable(false) would have returned null.
     */
    public Boolean getDataAvailable() {
        if (dataAvailable == null) {
            dataAvailable = new Boolean(true);
        }
        return dataAvailable;
    }

    public RptJobsInSpCopiesInfo setDataAvailable(final Boolean dataAvailable) {
        this.dataAvailable = dataAvailable;
        return this;
    }

    public Boolean getJobsToBeCopied(final boolean init) {
        if (init) {
            return getJobsToBeCopied();
        }
        return jobsToBeCopied;
    }

    /**
     * Also defaults to true. It is stored separately from jobsNotToBeCopied, whose default is
     * false, and no code in this class ties the two values together.
     */
    public Boolean getJobsToBeCopied() {
        if (jobsToBeCopied == null) {
            jobsToBeCopied = new Boolean(true);
        }
        return jobsToBeCopied;
    }

    public RptJobsInSpCopiesInfo setJobsToBeCopied(final Boolean jobsToBeCopied) {
        this.jobsToBeCopied = jobsToBeCopied;
        return this;
    }

    public Boolean getJobsNotToBeCopied(final boolean init) {
        if (init) {
            return getJobsNotToBeCopied();
        }
        return jobsNotToBeCopied;
    }

    public Boolean getJobsNotToBeCopied() {
        if (jobsNotToBeCopied == null) {
            jobsNotToBeCopied = false;
        }
        return jobsNotToBeCopied;
    }

    public RptJobsInSpCopiesInfo setJobsNotToBeCopied(final Boolean jobsNotToBeCopied) {
        this.jobsNotToBeCopied = jobsNotToBeCopied;
        return this;
    }

    public Boolean getIncludeAgedJob(final boolean init) {
        if (init) {
            return getIncludeAgedJob();
        }
        return includeAgedJob;
    }

    /**
     * The aged and unaged job flags each default to false independently of each other.
     */
    public Boolean getIncludeAgedJob() {
        if (includeAgedJob == null) {
            includeAgedJob = false;
        }
        return includeAgedJob;
    }

    public RptJobsInSpCopiesInfo setIncludeAgedJob(final Boolean includeAgedJob) {
        this.includeAgedJob = includeAgedJob;
        return this;
    }

    public Boolean getIncludeUnagedJob(final boolean init) {
        if (init) {
            return getIncludeUnagedJob();
        }
        return includeUnagedJob;
    }

    public Boolean getIncludeUnagedJob() {
        if (includeUnagedJob == null) {
            includeUnagedJob = false;
        }
        return includeUnagedJob;
    }

    public RptJobsInSpCopiesInfo setIncludeUnagedJob(final Boolean includeUnagedJob) {
        this.includeUnagedJob = includeUnagedJob;
        return this;
    }

    public Boolean getIncludeDataVerificationJobSummary(final boolean init) {
        if (init) {
            return getIncludeDataVerificationJobSummary();
        }
        return includeDataVerificationJobSummary;
    }

    public Boolean getIncludeDataVerificationJobSummary() {
        if (includeDataVerificationJobSummary == null) {
            includeDataVerificationJobSummary = false;
        }
        return includeDataVerificationJobSummary;
    }

    public RptJobsInSpCopiesInfo setIncludeDataVerificationJobSummary(final Boolean includeDataVerificationJobSummary) {
        this.includeDataVerificationJobSummary = includeDataVerificationJobSummary;
        return this;
    }

    public Boolean getIncludeJobsinSpSummary(final boolean init) {
        if (init) {
            return getIncludeJobsinSpSummary();
        }
        return includeJobsinSpSummary;
    }

    /**
     * Same pattern as the other flags: null becomes false and is stored in the field.
     */
    public Boolean getIncludeJobsinSpSummary() {
        if (includeJobsinSpSummary == null) {
            includeJobsinSpSummary = false;
        }
        return includeJobsinSpSummary;
    }

    public RptJobsInSpCopiesInfo setIncludeJobsinSpSummary(final Boolean includeJobsinSpSummary) {
        this.includeJobsinSpSummary = includeJobsinSpSummary;
        return this;
    }

    public Boolean getIncludeExtendedRetentionInfo(final boolean init) {
        if (init) {
            return getIncludeExtendedRetentionInfo();
        }
        return includeExtendedRetentionInfo;
    }

    public Boolean getIncludeExtendedRetentionInfo() {
        if (includeExtendedRetentionInfo == null) {
            includeExtendedRetentionInfo = false;
        }
        return includeExtendedRetentionInfo;
    }

    public RptJobsInSpCopiesInfo setIncludeExtendedRetentionInfo(final Boolean includeExtendedRetentionInfo) {
        this.includeExtendedRetentionInfo = includeExtendedRetentionInfo;
        return this;
    }

    public RptDataSizeUnit getSizeUnit(final boolean init) {
        if (init) {
            return getSizeUnit();
        }
        return sizeUnit;
    }

    /**
     * Returns the raw field with no default, unlike the other typed getters in this class.
     */
    public RptDataSizeUnit getSizeUnit() {
        return sizeUnit;
    }

    public RptJobsInSpCopiesInfo setSizeUnit(final RptDataSizeUnit sizeUnit) {
        this.sizeUnit = sizeUnit;
        return this;
    }

    public Boolean getIncludeDataWritten(final boolean init) {
        if (init) {
            return getIncludeDataWritten();
        }
        return includeDataWritten;
    }

    /**
     * Defaults to false when unset, matching the other include flags.
     */
    public Boolean getIncludeDataWritten() {
        if (includeDataWritten == null) {
            includeDataWritten = false;
        }
        return includeDataWritten;
    }

    public RptJobsInSpCopiesInfo setIncludeDataWritten(final Boolean includeDataWritten) {
        this.includeDataWritten = includeDataWritten;
        return this;
    }

    /**
     * metaInfo sits outside the named report options: getAllFields and Fields do not list it.
     */
    protected List <NameValue> metaInfo;

    /**
     * Creates the list the first time it is needed, so this getter never returns null, while
     * getMetaInfo(false) can.
     */
    public List <NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List <NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later addMetaInfo calls append to that same
     * list object.
     */
    public RptJobsInSpCopiesInfo setMetaInfo(final List <NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so that the first add also creates the list.
     */
    public RptJobsInSpCopiesInfo addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * A convenience overload that wraps name and val in a new NameValue and appends it through the
     * single-argument overload.
     */
    public RptJobsInSpCopiesInfo addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh list on every call, so callers may change it freely. Its order is the
     * declaration order of the thirteen option fields, and metaInfo is left out.
     */
    public static List <String> getAllFields() {
        final ArrayList <String> list = new ArrayList<String>();
        list.add("groupBy");
        list.add("backupType");
        list.add("associatedMedia");
        list.add("dataAvailable");
        list.add("jobsToBeCopied");
        list.add("jobsNotToBeCopied");
        list.add("includeAgedJob");
        list.add("includeUnagedJob");
        list.add("includeDataVerificationJobSummary");
        list.add("includeJobsinSpSummary");
        list.add("includeExtendedRetentionInfo");
        list.add("sizeUnit");
        list.add("includeDataWritten");
        return list;
    }

    /**
     * These constants spell the same names as getAllFields. When a field is added or renamed, both
     * places and the getters must change together.
     */
    public static interface Fields {
        public static String GROUP_BY                              = "groupBy";
        public static String BACKUP_TYPE                           = "backupType";
        public static String ASSOCIATED_MEDIA                      = "associatedMedia";
        public static String DATA_AVAILABLE                        = "dataAvailable";
        public static String JOBS_TO_BE_COPIED                     = "jobsToBeCopied";
        public static String JOBS_NOT_TO_BE_COPIED                 = "jobsNotToBeCopied";
        public static String INCLUDE_AGED_JOB                      = "includeAgedJob";
        public static String INCLUDE_UNAGED_JOB                    = "includeUnagedJob";
        public static String INCLUDE_DATA_VERIFICATION_JOB_SUMMARY = "includeDataVerificationJobSummary";
        public static String INCLUDE_JOBSIN_SP_SUMMARY             = "includeJobsinSpSummary";
        public static String INCLUDE_EXTENDED_RETENTION_INFO       = "includeExtendedRetentionInfo";
        public static String SIZE_UNIT                             = "sizeUnit";
        public static String INCLUDE_DATA_WRITTEN                  = "includeDataWritten";
    }
}
