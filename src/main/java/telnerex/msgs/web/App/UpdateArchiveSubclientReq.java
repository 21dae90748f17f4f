/*
 * Holds a request made of a client id, a subclient id, a nested UpdateSubClientPropertiesRequest
 * and a free-form list of NameValue metadata. Every field starts null. The no-argument getters
 * fill in a default on first read and keep it, while the boolean getters let a caller see whether
 * a field was ever set. Setters and the metaInfo adders return this, so a request can be built in
 * one chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateArchiveSubclientReq implements Serializable {

    
    protected Integer clientId = null;
    protected Integer subclientId = null;
    protected UpdateSubClientPropertiesRequest updateSubClientPropertiesRequest = null;
    
    public UpdateArchiveSubclientReq(){}

    /**
     * Copies only clientId, subclientId and the nested request, and only when they are non-null,
     * so metaInfo stays null on the copy. A null source gives an object whose fields are all null.
     */
    public UpdateArchiveSubclientReq(UpdateArchiveSubclientReq obj){
        if(obj == null){
            return;
        }

        if(obj.clientId != null){
            clientId = new Integer(obj.clientId.intValue());
        }                
        if(obj.subclientId != null){
            subclientId = new Integer(obj.subclientId.intValue());
        }                
        if(obj.updateSubClientPropertiesRequest != null){
            updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest(obj.updateSubClientPropertiesRequest);
        }                
    }
        
    /**
     * With init false this returns the raw field, so a fresh object gives null. With init true it
     * goes through getClientId(), which stores 0, so a later getClientId(false) returns 0 instead
     * of null.
     */
    public Integer getClientId(boolean init){
        if(init)
            return getClientId();
        return this.clientId;
    }
    public Integer getClientId(){
        if(this.clientId == null){
            this.clientId = 0;
        }
        return this.clientId;
    }        
    public UpdateArchiveSubclientReq setClientId(Integer value){
        this.clientId = value;
        return this;
    }
    
    public Integer getSubclientId(boolean init){
        if(init)
            return getSubclientId();
        return this.subclientId;
    }
    public Integer getSubclientId(){
        if(this.subclientId == null){
            this.subclientId = 0;
        }
        return this.subclientId;
    }        
    public UpdateArchiveSubclientReq setSubclientId(Integer value){
        this.subclientId = value;
        return this;
    }
    
    public UpdateSubClientPropertiesRequest getUpdateSubClientPropertiesRequest(boolean init){
        if(init)
            return getUpdateSubClientPropertiesRequest();
        return this.updateSubClientPropertiesRequest;
    }
    public UpdateSubClientPropertiesRequest getUpdateSubClientPropertiesRequest(){
        // Creating the nested request here means chained calls on the result never meet null, but
        // it also marks the field as set for getUpdateSubClientPropertiesRequest(false).
        if(this.updateSubClientPropertiesRequest == null){
            this.updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest();
        }
        return this.updateSubClientPropertiesRequest;
    }        
    public UpdateArchiveSubclientReq setUpdateSubClientPropertiesRequest(UpdateSubClientPropertiesRequest value){
        this.updateSubClientPropertiesRequest = value;
        return this;
    }
    
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public UpdateArchiveSubclientReq setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    /**
     * Goes through getMetaInfo() so the first add creates the list. If setMetaInfo was given a
     * caller's list, the entry lands in that same list.
     */
    public UpdateArchiveSubclientReq addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    public UpdateArchiveSubclientReq addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }      


    /**
     * Builds a new list on every call, in declaration order, with the same strings as Fields;
     * metaInfo is not among them.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("subclientId");
        list.add("updateSubClientPropertiesRequest");
        return list;
    }     
    
    public interface Fields {
            public static final String CLIENT_ID = "clientId"; 
            public static final String SUBCLIENT_ID = "subclientId"; 
            public static final String UPDATE_SUB_CLIENT_PROPERTIES_REQUEST = "updateSubClientPropertiesRequest"; 
    }
    
}
