/*
 * Groups three independent lists (VM property records, job data links and JMQinetixUpdate entries)
 * with optional name-value metadata into one serializable request. Each list is created lazily by
 * its no-argument getter and can be read raw through the boolean overload, so an unset list and an
 * empty list stay distinguishable until a plain getter runs. The copy constructor duplicates all
 * three lists element by element, and getAllFields and Fields name them in declaration order.
 */
package telnerex.msgs.web.JobManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SetVmPropertiesReq implements Serializable {

    /**
     * All three list fields begin null. A null field means the list was never set or requested,
     * whereas an empty list means a plain getter or a setter put one there.
     */
    protected List<VmPropertiesInfo> vmProperties = null;
    protected List<JMJobDataLink> jobList = null;
    protected List<JMQinetixUpdate> qUdateStatus = null;
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public SetVmPropertiesReq() { }

    /**
     * The three blocks are independent, and each copies its list only when obj's field is
     * non-null. So a source with only jobList set produces a copy whose vmProperties and
     * qUdateStatus stay null; metaInfo is never copied.
     */
    public SetVmPropertiesReq(SetVmPropertiesReq obj) {

        if(obj == null) {
            return;
        }

        if(obj.vmProperties != null) {
            // Calling getVmProperties() here allocates nothing, because the field was just checked
            // non-null and the getter simply returns it.
            this.vmProperties = new ArrayList<VmPropertiesInfo>(obj.getVmProperties().size());

            for (VmPropertiesInfo listObj : obj.getVmProperties()) {
                this.vmProperties.add(new VmPropertiesInfo(listObj));
            }
        }

        if(obj.jobList != null) {
            this.jobList = new ArrayList<JMJobDataLink>(obj.getJobList().size());

            for (JMJobDataLink listObj : obj.getJobList()) {
                this.jobList.add(new JMJobDataLink(listObj));
            }
        }

        if(obj.qUdateStatus != null) {
            this.qUdateStatus = new ArrayList<JMQinetixUpdate>(obj.getQUdateStatus().size());

            for (JMQinetixUpdate listObj : obj.getQUdateStatus()) {
                this.qUdateStatus.add(new JMQinetixUpdate(listObj));
            }
        }

    }

    public List<VmPropertiesInfo> getVmProperties(boolean init) {
        if (init) {
            return this.getVmProperties();
        }

        return vmProperties;
    }

    public List<VmPropertiesInfo> getVmProperties() {
        if (vmProperties == null) {
            vmProperties = new ArrayList<VmPropertiesInfo>();
        }

        return vmProperties;
    }

    public SetVmPropertiesReq setVmProperties(List<VmPropertiesInfo> vmProperties) {
        this.vmProperties = vmProperties;

        return this;
    }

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

    public SetVmPropertiesReq setJobList(List<JMJobDataLink> jobList) {
        this.jobList = jobList;

        return this;
    }

    /**
     * For example, on a new request getQUdateStatus(false) returns null, but after one call to
     * getQUdateStatus() it returns the empty list that call stored.
     */
    public List<JMQinetixUpdate> getQUdateStatus(boolean init) {
        if (init) {
            return this.getQUdateStatus();
        }

        return qUdateStatus;
    }

    public List<JMQinetixUpdate> getQUdateStatus() {
        if (qUdateStatus == null) {
            qUdateStatus = new ArrayList<JMQinetixUpdate>();
        }

        return qUdateStatus;
    }

    /**
     * Chaining works across fields, e.g. new SetVmPropertiesReq().setJobList(a).setQUdateStatus(b)
     * fills two lists in one expression.
     */
    public SetVmPropertiesReq setQUdateStatus(List<JMQinetixUpdate> qUdateStatus) {
        this.qUdateStatus = qUdateStatus;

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

    public SetVmPropertiesReq setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SetVmPropertiesReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public SetVmPropertiesReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String VM_PROPERTIES = "vmProperties";
        public static final String JOB_LIST = "jobList";
        public static final String Q_UDATE_STATUS = "qUdateStatus";


    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("vmProperties");
        list.add("jobList");
        list.add("qUdateStatus");

        return list;
    }


 
}
