/*
 * Wraps one list of DeviceUserInfo entries plus the NameValue metadata list. The list getter
 * creates and stores an empty ArrayList on first use, so callers can append through the returned
 * reference. The copy constructor rebuilds each entry so the copy and the source do not share a
 * list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateDeviceUserMappingRequest implements Serializable {

    
    protected List<DeviceUserInfo> deviceUserMapping = null;
    
    public UpdateDeviceUserMappingRequest(){}

    public UpdateDeviceUserMappingRequest(UpdateDeviceUserMappingRequest obj){
        if(obj == null){
            return;
        }

        // Each element goes through the DeviceUserInfo constructor that takes an existing
        // instance, into a list sized to the source's length. Calling obj.getDeviceUserMapping()
        // here never alters the source, because the field was checked non-null first.
        if(obj.deviceUserMapping != null){
            deviceUserMapping = new ArrayList(obj.getDeviceUserMapping().size());
            for(DeviceUserInfo listObj : obj.getDeviceUserMapping()){
                deviceUserMapping.add(new DeviceUserInfo(listObj));
            }                        
        }                
    }
        
    public List<DeviceUserInfo> getDeviceUserMapping(boolean init){
        if(init)
            return getDeviceUserMapping();
        return this.deviceUserMapping;
    }
    /**
     * Returns the stored list itself, not a copy, so changes by the caller change this request.
     * After setDeviceUserMapping(list), those changes also appear in the caller's list.
     */
    public List<DeviceUserInfo> getDeviceUserMapping(){
        if(this.deviceUserMapping == null){
            this.deviceUserMapping = new ArrayList();
        }
        return this.deviceUserMapping;
    }        
    /**
     * Keeps the given reference as is; null returns the field to unset, and
     * getDeviceUserMapping(false) then reports null.
     */
    public UpdateDeviceUserMappingRequest setDeviceUserMapping(List<DeviceUserInfo> value){
        this.deviceUserMapping = value;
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
    public UpdateDeviceUserMappingRequest setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    public UpdateDeviceUserMappingRequest addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    public UpdateDeviceUserMappingRequest addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }      


    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("deviceUserMapping");
        return list;
    }     
    
    public interface Fields {
            public static final String DEVICE_USER_MAPPING = "deviceUserMapping"; 
    }
    
}
