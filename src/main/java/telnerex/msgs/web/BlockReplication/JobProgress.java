/*
 * Reports the progress of one job as a job id plus a list of BlrDROpPairProgress entries and
 * NameValue metadata. The no-argument getters fill null fields on demand, jobId with 0 and the
 * lists with new empty ArrayLists. The init-taking getters return the raw fields when init is
 * false. Setters return this, and getAllFields names the two data fields.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobProgress implements Serializable{

    protected List<NameValue> metaInfo;
    protected Long jobId = null;
    protected List<BlrDROpPairProgress> pairStatusList = null;

    public JobProgress() {
    }

    /**
     * Builds a deep copy of pairStatusList, sizing the new list to the source and copying each
     * entry through BlrDROpPairProgress's own copy constructor. Changes to the copy's entries
     * therefore do not reach the source. A null source list stays null, and metaInfo is not
     * copied.
     */
    public JobProgress(JobProgress obj) {
        if(obj == null) return ;
        if(obj.jobId != null)
            this.jobId = new Long(obj.jobId);
        if(obj.pairStatusList != null) {
            this.pairStatusList = new ArrayList<BlrDROpPairProgress>(obj.getPairStatusList().size());
            for(BlrDROpPairProgress listObj :obj.getPairStatusList() )
                this.pairStatusList.add(new BlrDROpPairProgress(listObj));
        }
    }
    public Long getJobId(boolean init) {
        if (init) {
            return this.getJobId();
        }
        return this.jobId;
    }
    public Long getJobId() {
        if(this.jobId == null)
            this.jobId = new Long(0L);
        return this.jobId;
    } 
    public JobProgress setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }	 

    public List<BlrDROpPairProgress> getPairStatusList(boolean init){
        if(init){
            return getPairStatusList();
        } else
            return this.pairStatusList;
    }

    public List<BlrDROpPairProgress> getPairStatusList(){
        if(pairStatusList == null)
            this.pairStatusList = new ArrayList<BlrDROpPairProgress>();
        return this.pairStatusList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public JobProgress setPairStatusList(List<BlrDROpPairProgress> pairStatusList){
        this.pairStatusList = pairStatusList;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public JobProgress setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public JobProgress addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public JobProgress addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.PAIR_STATUS_LIST);
        return allFields;
    }

    public static interface Fields {

        public static final String JOB_ID = "jobId";
        public static final String PAIR_STATUS_LIST = "pairStatusList";
    }
}
