/*
 * Carries one optional status Integer and an open list of NameValue extras in a chainable
 * Serializable bean. status stays null until it is set or until the no-argument getter fills in 0.
 * The copy constructor boxes a new Integer only when the source has a status.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsGetFlatNodeInfosReq implements Serializable {
    public static interface Fields {
        public static final String STATUS = "status";
    }

    public IGAppMgrAnalyticsGetFlatNodeInfosReq() { }

    public IGAppMgrAnalyticsGetFlatNodeInfosReq (IGAppMgrAnalyticsGetFlatNodeInfosReq obj){
        if (obj==null) return;
        if (obj.status != null) this.status = new Integer(obj.status);
    }

    protected Integer status = null;  
    
    public Integer getStatus(boolean init) {
        if (init) return getStatus();   
        return this.status;
    }
    
    /**
     * The 0 default is written into the field. Later getStatus(false) calls therefore return 0
     * instead of null, and the unset state comes back only after setStatus(null).
     */
    public Integer getStatus() {
        if (this.status == null) this.status = 0;
        return this.status;
    }
 
    public IGAppMgrAnalyticsGetFlatNodeInfosReq setStatus(Integer status) {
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
 
    public IGAppMgrAnalyticsGetFlatNodeInfosReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrAnalyticsGetFlatNodeInfosReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrAnalyticsGetFlatNodeInfosReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may change it freely. It names status only;
     * metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("status");
        return list;
    }
}
