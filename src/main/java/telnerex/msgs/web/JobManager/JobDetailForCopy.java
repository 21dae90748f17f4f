/*
 * Holds the details of one job copy: a job summary, three flags, two text fields and a free-form
 * list of name-value pairs. Every field starts null, meaning unset. The no-argument getters
 * replace null with a default and store it. The getters taking a boolean return the raw field when
 * passed false. Setters return the object so calls can be chained, and getAllFields lists the wire
 * names of the six typed fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailForCopy implements Serializable {
    protected JobSummary jobSumm = null;
    protected Boolean isDeduplicated = null;
    protected Boolean isEncrypted = null;
    protected Boolean isHWEncrypted = null;
    protected String retentionReason = null;
    protected String requiredByJobs = null;

    public JobDetailForCopy() {
    }

    /**
     * Copies another instance field by field, and a null argument yields an all-null object
     * instead of throwing. Only non-null fields are copied, and metaInfo stays null in the copy,
     * so name-value pairs on the source are not carried over.
     */
    public JobDetailForCopy(JobDetailForCopy obj) {
        if (obj == null) {
            return;
        }

        // The summary is rebuilt through JobSummary's copy constructor, so the copy holds its own
        // JobSummary instance rather than the source's reference.
        if (obj.jobSumm != null)
            this.jobSumm = new JobSummary(obj.jobSumm);
        if (obj.isDeduplicated != null)
            this.isDeduplicated = new Boolean(obj.isDeduplicated.booleanValue());
        if (obj.isEncrypted != null)
            this.isEncrypted = new Boolean(obj.isEncrypted.booleanValue());
        if (obj.isHWEncrypted != null)
            this.isHWEncrypted = new Boolean(obj.isHWEncrypted.booleanValue());
        if (obj.retentionReason != null)
            this.retentionReason = new String(obj.retentionReason);
        if (obj.requiredByJobs != null)
            this.requiredByJobs = new String(obj.requiredByJobs);
    }

    /**
     * With init true this defers to the lazy getter and may create a summary. With init false it
     * returns the field unchanged, possibly null, so callers can tell an unset summary from an
     * empty one without altering the object.
     */
    public JobSummary getJobSumm(boolean init) {
        if (init) {
            return getJobSumm();
        }
        return jobSumm;
    }

    /**
     * Creates and keeps an empty JobSummary on the first call, so every later call returns that
     * same instance and edits made through it persist.
     */
    public JobSummary getJobSumm() {
        if (this.jobSumm == null) {
            this.jobSumm = new JobSummary();
        }
        return this.jobSumm;
    }

    public JobDetailForCopy setJobSumm(JobSummary jobSumm) {
        this.jobSumm = jobSumm;
        return this;
    }
    /**
     * The constants equal the field names exactly, and getAllFields returns them in this order.
     */
    public interface Fields {
        final public static String JOB_SUMM = "jobSumm";
        final public static String IS_DEDUPLICATED = "isDeduplicated";
        final public static String IS_ENCRYPTED = "isEncrypted";
        final public static String IS_HWENCRYPTED = "isHWEncrypted";
        final public static String RETENTION_REASON = "retentionReason";
        final public static String REQUIRED_BY_JOBS = "requiredByJobs";
    }

    /**
     * Example: on a new object getIsDeduplicated(false) returns null. getIsDeduplicated() then
     * returns false and stores it, and after that getIsDeduplicated(false) also returns false.
     */
    public Boolean getIsDeduplicated(boolean init) {
        if (init) {
            return getIsDeduplicated();
        }
        return isDeduplicated;
    }

    public Boolean getIsDeduplicated() {
        if (this.isDeduplicated == null) {
            this.isDeduplicated = Boolean.valueOf(false);
        }
        return this.isDeduplicated;
    }

    /**
     * Passing null puts the flag back to unset, so the init-false getter returns null again.
     */
    public JobDetailForCopy setIsDeduplicated(Boolean isDeduplicated) {
        this.isDeduplicated = isDeduplicated;
        return this;
    }

    public Boolean getIsEncrypted(boolean init) {
        if (init) {
            return getIsEncrypted();
        }
        return isEncrypted;
    }

    public Boolean getIsEncrypted() {
        if (this.isEncrypted == null) {
            this.isEncrypted = Boolean.valueOf(false);
        }
        return this.isEncrypted;
    }

    public JobDetailForCopy setIsEncrypted(Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
        return this;
    }

    public Boolean getIsHWEncrypted(boolean init) {
        if (init) {
            return getIsHWEncrypted();
        }
        return isHWEncrypted;
    }

    public Boolean getIsHWEncrypted() {
        if (this.isHWEncrypted == null) {
            this.isHWEncrypted = Boolean.valueOf(false);
        }
        return this.isHWEncrypted;
    }

    public JobDetailForCopy setIsHWEncrypted(Boolean isHWEncrypted) {
        this.isHWEncrypted = isHWEncrypted;
        return this;
    }

    public String getRetentionReason(boolean init) {
        if (init) {
            return getRetentionReason();
        }
        return retentionReason;
    }

    /**
     * An unset reason reads as an empty string, and that string is stored, so afterward unset and
     * empty can no longer be told apart.
     */
    public String getRetentionReason() {
        if (this.retentionReason == null) {
            this.retentionReason = "";
        }
        return this.retentionReason;
    }

    public JobDetailForCopy setRetentionReason(String retentionReason) {
        this.retentionReason = retentionReason;
        return this;
    }

    public String getRequiredByJobs(boolean init) {
        if (init) {
            return getRequiredByJobs();
        }
        return requiredByJobs;
    }

    public String getRequiredByJobs() {
        if (this.requiredByJobs == null) {
            this.requiredByJobs = "";
        }
        return this.requiredByJobs;
    }

    public JobDetailForCopy setRequiredByJobs(String requiredByJobs) {
        this.requiredByJobs = requiredByJobs;
        return this;
    }
    /**
     * Extra name-value pairs kept beside the typed fields; this list has no Fields constant and
     * does not appear in getAllFields.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public JobDetailForCopy setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends through the lazy getter, so the list is created on first use. Entries with the same
     * name are kept side by side, not merged.
     */
    public JobDetailForCopy addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public JobDetailForCopy addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(JobDetailForCopy.Fields.JOB_SUMM);
        list.add(JobDetailForCopy.Fields.IS_DEDUPLICATED);
        list.add(JobDetailForCopy.Fields.IS_ENCRYPTED);
        list.add(JobDetailForCopy.Fields.IS_HWENCRYPTED);
        list.add(JobDetailForCopy.Fields.RETENTION_REASON);
        list.add(JobDetailForCopy.Fields.REQUIRED_BY_JOBS);
        return list;
    }
}
