/*
 * Holds a single GenericResp in the error field plus the NameValue metadata list. It uses the same
 * lazy defaults, chaining setters and boolean overloads as the request types.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateDeviceUserMappingResponse implements Serializable {

    
    protected GenericResp error = null;
    
    public UpdateDeviceUserMappingResponse(){}

    public UpdateDeviceUserMappingResponse(UpdateDeviceUserMappingResponse obj){
        if(obj == null){
            return;
        }

        // The new GenericResp is built from the source's instance through its one-argument
        // constructor, and metaInfo is left unset on the copy.
        if(obj.error != null){
            error = new GenericResp(obj.error);
        }                
    }
        
    public GenericResp getError(boolean init){
        if(init)
            return getError();
        return this.error;
    }
    /**
     * A response never given an error gets a fresh GenericResp here and keeps it, so only
     * getError(false) shows whether one was really set. On a fresh object getError(false) is null,
     * getError() is non-null, and getError(false) then returns that same instance.
     */
    public GenericResp getError(){
        if(this.error == null){
            this.error = new GenericResp();
        }
        return this.error;
    }        
    public UpdateDeviceUserMappingResponse setError(GenericResp value){
        this.error = value;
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
    public UpdateDeviceUserMappingResponse setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    public UpdateDeviceUserMappingResponse addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    public UpdateDeviceUserMappingResponse addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }      


    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        return list;
    }     
    
    public interface Fields {
            public static final String ERROR = "error"; 
    }
    
}
