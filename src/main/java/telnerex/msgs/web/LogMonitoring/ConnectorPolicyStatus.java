/*
 * Wraps a single integer policy status together with a name-value metadata list. The plain getter
 * turns a missing status into 0 and stores it, while getPolicyStatus(false) reports null when
 * nothing was set. Setters return the object for chaining, and the copy constructor copies only
 * the status.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorPolicyStatus implements Serializable {
    public ConnectorPolicyStatus() {
    }

    public ConnectorPolicyStatus(ConnectorPolicyStatus obj) {
        if(obj==null) {return;}

        // A new Integer is boxed from the source value; a null status stays null here rather than
        // becoming 0.
        if(obj.policyStatus!=null)
            this.policyStatus = new Integer(obj.policyStatus);
    }
    protected Integer policyStatus = null;
    public Integer getPolicyStatus(boolean init)
    {
        if (init)
            return getPolicyStatus();
        return policyStatus;
    }
    public Integer getPolicyStatus()
    {
        // An unset status reads as 0 and that 0 is kept in the field, so a later
        // getPolicyStatus(false) returns 0, not null.
        if (this.policyStatus == null) {
            this.policyStatus = 0;
        }
        return policyStatus;
    }
    public ConnectorPolicyStatus setPolicyStatus(Integer policyStatus)
    {
        this.policyStatus = policyStatus;
        return this;
    }
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo== null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public ConnectorPolicyStatus setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    /**
     * Goes through getMetaInfo so the list is created on first use; adding never needs a prior
     * setMetaInfo.
     */
    public ConnectorPolicyStatus addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConnectorPolicyStatus addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String POLICY_STATUS = "policyStatus";
    }
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("policyStatus");
        return list;
    }
}
