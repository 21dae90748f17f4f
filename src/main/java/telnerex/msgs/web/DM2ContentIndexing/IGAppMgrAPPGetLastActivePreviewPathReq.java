/*
 * Holds the request values subclientId, smptList and inputType, plus an open list of NameValue
 * extras, in a Serializable bean whose setters return the object so calls can be chained. Every
 * scalar starts as null, which means unset. The no-argument getters replace a null with a default
 * (0 or an empty string) and store it, while the boolean getters can still report null. The Fields
 * constants and getAllFields carry the same three string keys.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAPPGetLastActivePreviewPathReq implements Serializable {
    public static interface Fields {
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String SMPT_LIST = "smptList";
        public static final String INPUT_TYPE = "inputType";
    }

    public IGAppMgrAPPGetLastActivePreviewPathReq() { }

    /**
     * Each scalar that is set in obj is boxed into a new Integer or String, and a field that is
     * null in obj stays null here. A null obj returns at once, so the result is an object with
     * every field unset.
     */
    public IGAppMgrAPPGetLastActivePreviewPathReq (IGAppMgrAPPGetLastActivePreviewPathReq obj){
        if (obj==null) return;
        if (obj.subclientId != null) this.subclientId = new Integer(obj.subclientId);
        if (obj.smptList != null) this.smptList = new String(obj.smptList);
        if (obj.inputType != null) this.inputType = new Integer(obj.inputType);
    }

    protected Integer subclientId = null;  
    
    /**
     * With init false this returns the raw field, so null still means never set; with init true it
     * defers to getSubclientId(), which fills in 0. Example: on a fresh object
     * getSubclientId(false) is null, but after one getSubclientId() call it is 0.
     */
    public Integer getSubclientId(boolean init) {
        if (init) return getSubclientId();   
        return this.subclientId;
    }
    
    public Integer getSubclientId() {
        if (this.subclientId == null) this.subclientId = 0;
        return this.subclientId;
    }
 
    public IGAppMgrAPPGetLastActivePreviewPathReq setSubclientId(Integer subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    protected String smptList = null;  
    
    public String getSmptList(boolean init) {
        if (init) return getSmptList();   
        return this.smptList;
    }
    
    public String getSmptList() {
        if (this.smptList == null) this.smptList = "";
        return this.smptList;
    }
 
    public IGAppMgrAPPGetLastActivePreviewPathReq setSmptList(String smptList) {
        this.smptList = smptList;
        return this;
    }

    protected Integer inputType = null;  
    
    public Integer getInputType(boolean init) {
        if (init) return getInputType();   
        return this.inputType;
    }
    
    public Integer getInputType() {
        if (this.inputType == null) this.inputType = 0;
        return this.inputType;
    }
 
    public IGAppMgrAPPGetLastActivePreviewPathReq setInputType(Integer inputType) {
        this.inputType = inputType;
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
 
    public IGAppMgrAPPGetLastActivePreviewPathReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list. A list passed to setMetaInfo
     * is kept by reference, so adds here also change the caller's list.
     */
    public IGAppMgrAPPGetLastActivePreviewPathReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrAPPGetLastActivePreviewPathReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("subclientId");
        list.add("smptList");
        list.add("inputType");
        return list;
    }
}
