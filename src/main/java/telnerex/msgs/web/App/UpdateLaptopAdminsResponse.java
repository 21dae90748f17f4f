/*
 * Response holding one GenericResp in the error field plus a NameValue metadata list. Setters
 * return this for chaining, and getError() fills in an empty GenericResp when none was set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateLaptopAdminsResponse implements Serializable {

    
    protected GenericResp error = null;
    
    public UpdateLaptopAdminsResponse(){}

    /**
     * Builds its own GenericResp from the source's only when the source has one, so a source
     * without an error gives a copy whose getError(false) is null.
     */
    public UpdateLaptopAdminsResponse(UpdateLaptopAdminsResponse obj){
        if(obj == null){
            return;
        }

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
     * The created GenericResp is stored, so every later call returns that same instance and
     * getError(false) stops returning null.
     */
    public GenericResp getError(){
        if(this.error == null){
            this.error = new GenericResp();
        }
        return this.error;
    }        
    public UpdateLaptopAdminsResponse setError(GenericResp value){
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
    public UpdateLaptopAdminsResponse setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    /**
     * Appends through getMetaInfo(), so the list exists after the first add even if it was never
     * set.
     */
    public UpdateLaptopAdminsResponse addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    public UpdateLaptopAdminsResponse addMetaInfo(String name, String val){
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
