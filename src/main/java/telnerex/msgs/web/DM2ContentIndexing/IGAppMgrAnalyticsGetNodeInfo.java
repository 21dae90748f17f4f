/*
 * Describes one node by a clientId and a status, both Integer and both null until set, plus a
 * NameValue list for extras. It is the element type that IGAppMgrAnalyticsGetNodeInfoList holds
 * and copies one by one through this class's copy constructor. The getters with no argument or
 * with true replace null with 0 and keep it. The getters with false return the stored value as is.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsGetNodeInfo implements Serializable {
    public static interface Fields {
        public static final String CLIENT_ID = "clientId";
        public static final String STATUS = "status";
    }

    public IGAppMgrAnalyticsGetNodeInfo() { }

    /**
     * A null obj returns at once and leaves clientId and status null. So when the list wrapper
     * copies a null element, it gets an empty node instead of failing.
     */
    public IGAppMgrAnalyticsGetNodeInfo (IGAppMgrAnalyticsGetNodeInfo obj){
        if (obj==null) return;
        if (obj.clientId != null) this.clientId = new Integer(obj.clientId);
        if (obj.status != null) this.status = new Integer(obj.status);
    }

    protected Integer clientId = null;  
    
    public Integer getClientId(boolean init) {
        if (init) return getClientId();   
        return this.clientId;
    }
    
    public Integer getClientId() {
        if (this.clientId == null) this.clientId = 0;
        return this.clientId;
    }
 
    public IGAppMgrAnalyticsGetNodeInfo setClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    protected Integer status = null;  
    
    public Integer getStatus(boolean init) {
        if (init) return getStatus();   
        return this.status;
    }
    
    public Integer getStatus() {
        if (this.status == null) this.status = 0;
        return this.status;
    }
 
    public IGAppMgrAnalyticsGetNodeInfo setStatus(Integer status) {
        this.status = status;
        return this;
    }

    protected List<NameValue> metaInfo;  
    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();   
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }
 
    public IGAppMgrAnalyticsGetNodeInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrAnalyticsGetNodeInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue built with chained setters and appends it like any other
     * entry. Names are not checked for duplicates, so the same name can appear twice in the list.
     */
    public IGAppMgrAnalyticsGetNodeInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the two scalar names in declaration order, matching the Fields constants.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("status");
        return list;
    }
}
