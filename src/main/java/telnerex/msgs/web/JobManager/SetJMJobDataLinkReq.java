/*
 * Carries a list of job data links, plus optional name-value metadata, as a serializable request
 * object. Every list field starts null and is created empty on the first call to its no-argument
 * getter. The boolean getters let a caller choose between that lazy creation and reading the raw
 * field. Setters and adders return this, so a request can be built in one chained expression.
 */
package telnerex.msgs.web.JobManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SetJMJobDataLinkReq implements Serializable {

    protected List<JMJobDataLink> jobList = null;
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public SetJMJobDataLinkReq() { }

    /**
     * Copies jobList element by element through the JMJobDataLink copy constructor, so the new
     * request shares neither the list nor its elements with obj. A null obj yields an empty
     * request, and metaInfo is left unset.
     */
    public SetJMJobDataLinkReq(SetJMJobDataLinkReq obj) {

        if(obj == null) {
            return;
        }

        if(obj.jobList != null) {
            this.jobList = new ArrayList<JMJobDataLink>(obj.getJobList().size());

            for (JMJobDataLink listObj : obj.getJobList()) {
                this.jobList.add(new JMJobDataLink(listObj));
            }
        }

    }

    /**
     * With init false the field is returned as stored, possibly null, so a caller can test whether
     * a list was ever set without creating one.
     */
    public List<JMJobDataLink> getJobList(boolean init) {
        if (init) {
            return this.getJobList();
        }

        return jobList;
    }

    public List<JMJobDataLink> getJobList() {
        if (jobList == null) {
            jobList = new ArrayList<JMJobDataLink>();
        }

        return jobList;
    }

    public SetJMJobDataLinkReq setJobList(List<JMJobDataLink> jobList) {
        this.jobList = jobList;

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

    public SetJMJobDataLinkReq setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SetJMJobDataLinkReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public SetJMJobDataLinkReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String JOB_LIST = "jobList";


    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("jobList");

        return list;
    }


 
}
