/*
 * A request holding a cloudId and a fetchOnlyConfigured value, each an Integer that stays null
 * until set, plus a NameValue list for extra pairs. The no-argument getters turn a null into 0 and
 * store it, so reading a field through them makes it count as set from then on. The boolean
 * getters, passed false, read without that side effect. getAllFields returns the two scalar names
 * that match the Fields constants.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsGetNodeInfoReq implements Serializable {
    public static interface Fields {
        public static final String CLOUD_ID = "cloudId";
        public static final String FETCH_ONLY_CONFIGURED = "fetchOnlyConfigured";
    }

    public IGAppMgrAnalyticsGetNodeInfoReq() { }

    /**
     * Each scalar present in obj is copied into a new Integer. Absent ones stay null, so a field
     * that is unset in obj is still unset in the copy rather than 0.
     */
    public IGAppMgrAnalyticsGetNodeInfoReq (IGAppMgrAnalyticsGetNodeInfoReq obj){
        if (obj==null) return;
        if (obj.cloudId != null) this.cloudId = new Integer(obj.cloudId);
        if (obj.fetchOnlyConfigured != null) this.fetchOnlyConfigured = new Integer(obj.fetchOnlyConfigured);
    }

    protected Integer cloudId = null;  
    
    public Integer getCloudId(boolean init) {
        if (init) return getCloudId();   
        return this.cloudId;
    }
    
    public Integer getCloudId() {
        if (this.cloudId == null) this.cloudId = 0;
        return this.cloudId;
    }
 
    public IGAppMgrAnalyticsGetNodeInfoReq setCloudId(Integer cloudId) {
        this.cloudId = cloudId;
        return this;
    }

    protected Integer fetchOnlyConfigured = null;  
    
    /**
     * Passing false is the only way to tell a fetchOnlyConfigured that was never set (null) from
     * one set to 0, because getFetchOnlyConfigured() maps both to 0.
     */
    public Integer getFetchOnlyConfigured(boolean init) {
        if (init) return getFetchOnlyConfigured();   
        return this.fetchOnlyConfigured;
    }
    
    public Integer getFetchOnlyConfigured() {
        if (this.fetchOnlyConfigured == null) this.fetchOnlyConfigured = 0;
        return this.fetchOnlyConfigured;
    }
 
    public IGAppMgrAnalyticsGetNodeInfoReq setFetchOnlyConfigured(Integer fetchOnlyConfigured) {
        this.fetchOnlyConfigured = fetchOnlyConfigured;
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
 
    /**
     * Stores the given list itself, not a copy. null is accepted; the next getMetaInfo() or
     * addMetaInfo call then starts a fresh empty list.
     */
    public IGAppMgrAnalyticsGetNodeInfoReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrAnalyticsGetNodeInfoReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrAnalyticsGetNodeInfoReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("cloudId");
        list.add("fetchOnlyConfigured");
        return list;
    }
}
