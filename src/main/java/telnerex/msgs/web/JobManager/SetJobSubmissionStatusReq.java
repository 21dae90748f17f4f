/*
 * Holds a list of JobSubmissionInfo entries and optional name-value metadata for a
 * submission-status request. Lists stay null until something asks for them: the plain getters
 * create and keep an empty list, whereas getSubmissionInfo(false) and getMetaInfo(false) report
 * the field untouched. All setters and adders hand back the same instance for chaining.
 */
package telnerex.msgs.web.JobManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SetJobSubmissionStatusReq implements Serializable {

    protected List<JobSubmissionInfo> submissionInfo = null;
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public SetJobSubmissionStatusReq() { }

    /**
     * Each entry passes through the JobSubmissionInfo copy constructor into a list presized to the
     * source count; obj's metaInfo is not carried over.
     */
    public SetJobSubmissionStatusReq(SetJobSubmissionStatusReq obj) {

        if(obj == null) {
            return;
        }

        if(obj.submissionInfo != null) {
            this.submissionInfo = new ArrayList<JobSubmissionInfo>(obj.getSubmissionInfo().size());

            for (JobSubmissionInfo listObj : obj.getSubmissionInfo()) {
                this.submissionInfo.add(new JobSubmissionInfo(listObj));
            }
        }

    }

    public List<JobSubmissionInfo> getSubmissionInfo(boolean init) {
        if (init) {
            return this.getSubmissionInfo();
        }

        return submissionInfo;
    }

    public List<JobSubmissionInfo> getSubmissionInfo() {
        if (submissionInfo == null) {
            submissionInfo = new ArrayList<JobSubmissionInfo>();
        }

        return submissionInfo;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show up
     * in this request. Passing null resets the field, and the next getSubmissionInfo() replaces it
     * with a new empty list.
     */
    public SetJobSubmissionStatusReq setSubmissionInfo(List<JobSubmissionInfo> submissionInfo) {
        this.submissionInfo = submissionInfo;

        return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {

        if (metaInfo == null) {
            metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }

        return metaInfo;

    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {

        if (init) {
            return this.getMetaInfo();
        }

        return metaInfo;
    }

    public SetJobSubmissionStatusReq setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SetJobSubmissionStatusReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public SetJobSubmissionStatusReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String SUBMISSION_INFO = "submissionInfo";


    }

    /**
     * Returns a fresh list on every call, naming the same field as Fields and leaving metaInfo
     * out.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("submissionInfo");

        return list;
    }


 
}
