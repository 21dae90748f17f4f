/*
 * Carries a request for job stream details: a selectOutput flag and a JobFilter, plus a list of
 * name-value pairs. Fields start null for unset. The plain getters fill in false, a new JobFilter
 * or an empty list and keep it, while the boolean-taking getters return the raw field when passed
 * false. Setters return the object for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobDetailStreamRequestForO365 implements Serializable {
    protected Boolean selectOutput = null;
    protected JobFilter jobFilter = null;

    public JobDetailStreamRequestForO365() {
    }

    /**
     * A null source gives an empty request. The filter is rebuilt with JobFilter's copy
     * constructor, and metaInfo stays null in the copy.
     */
    public JobDetailStreamRequestForO365(JobDetailStreamRequestForO365 obj) {
        if (obj == null) {
            return;
        }

        if (obj.selectOutput != null)
            this.selectOutput = new Boolean(obj.selectOutput.booleanValue());
        if (obj.jobFilter != null)
            this.jobFilter = new JobFilter(obj.jobFilter);
    }

    public Boolean getSelectOutput(boolean init) {
        if (init) {
            return getSelectOutput();
        }
        return selectOutput;
    }

    /**
     * The default is made with new Boolean, so the stored value is a distinct instance. Compare it
     * with equals or booleanValue, not ==.
     */
    public Boolean getSelectOutput() {
        if (this.selectOutput == null) {
            this.selectOutput = new Boolean(false);
        }
        return this.selectOutput;
    }

    public JobDetailStreamRequestForO365 setSelectOutput(Boolean selectOutput) {
        this.selectOutput = selectOutput;
        return this;
    }

    /**
     * With init false, an unset filter comes back as null and no filter is created.
     */
    public JobFilter getJobFilter(boolean init) {
        if (init) {
            return getJobFilter();
        }
        return jobFilter;
    }

    public JobFilter getJobFilter() {
        if (this.jobFilter == null) {
            this.jobFilter = new JobFilter();
        }
        return this.jobFilter;
    }

    public JobDetailStreamRequestForO365 setJobFilter(JobFilter jobFilter) {
        this.jobFilter = jobFilter;
        return this;
    }
    public interface Fields {
        final public static String SELECT_OUTPUT = "selectOutput";
        final public static String JOB_FILTER = "jobFilter";
    }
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

    public JobDetailStreamRequestForO365 setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends to the lazily created list, and duplicate names are kept.
     */
    public JobDetailStreamRequestForO365 addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public JobDetailStreamRequestForO365 addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists only the two typed fields, in Fields order; metaInfo has no entry.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(JobDetailStreamRequestForO365.Fields.SELECT_OUTPUT);
        list.add(JobDetailStreamRequestForO365.Fields.JOB_FILTER);
        return list;
    }
}
