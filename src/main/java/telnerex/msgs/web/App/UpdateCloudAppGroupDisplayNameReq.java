/*
 * Carries a subclient id, a cloudAppDiscoverByType number and a group display name, along with a
 * NameValue metadata list. The no-argument getters replace a null with 0, or with an empty string
 * for the name, and store it. The boolean overloads and chaining setters work as in the other
 * requests here, and the class also carries a StoredProcedure annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppUpdateCloudAppGroupDisplayName")
public class UpdateCloudAppGroupDisplayNameReq implements Serializable {

    
    protected Integer subClientId = null;
    protected Integer cloudAppDiscoverByType = null;
    protected String groupDisplayName = null;
    
    public UpdateCloudAppGroupDisplayNameReq(){}

    /**
     * The two Integers are rebuilt from their int values, and new String gives the copy its own
     * String object with the same characters. metaInfo is not carried over.
     */
    public UpdateCloudAppGroupDisplayNameReq(UpdateCloudAppGroupDisplayNameReq obj){
        if(obj == null){
            return;
        }

        if(obj.subClientId != null){
            subClientId = new Integer(obj.subClientId.intValue());
        }                
        if(obj.cloudAppDiscoverByType != null){
            cloudAppDiscoverByType = new Integer(obj.cloudAppDiscoverByType.intValue());
        }                
        if(obj.groupDisplayName != null){
            groupDisplayName = new String(obj.groupDisplayName);
        }                
    }
        
    public Integer getSubClientId(boolean init){
        if(init)
            return getSubClientId();
        return this.subClientId;
    }
    public Integer getSubClientId(){
        if(this.subClientId == null){
            this.subClientId = 0;
        }
        return this.subClientId;
    }        
    public UpdateCloudAppGroupDisplayNameReq setSubClientId(Integer value){
        this.subClientId = value;
        return this;
    }
    
    public Integer getCloudAppDiscoverByType(boolean init){
        if(init)
            return getCloudAppDiscoverByType();
        return this.cloudAppDiscoverByType;
    }
    /**
     * A missing type reads as 0 and is stored. After this runs, getCloudAppDiscoverByType(false)
     * can no longer tell an unset type from an explicit 0.
     */
    public Integer getCloudAppDiscoverByType(){
        if(this.cloudAppDiscoverByType == null){
            this.cloudAppDiscoverByType = 0;
        }
        return this.cloudAppDiscoverByType;
    }        
    public UpdateCloudAppGroupDisplayNameReq setCloudAppDiscoverByType(Integer value){
        this.cloudAppDiscoverByType = value;
        return this;
    }
    
    public String getGroupDisplayName(boolean init){
        if(init)
            return getGroupDisplayName();
        return this.groupDisplayName;
    }
    /**
     * Defaults to an empty string rather than null. For example, getGroupDisplayName(false) on a
     * fresh request returns null; after this call the same overload returns the stored empty
     * string.
     */
    public String getGroupDisplayName(){
        if(this.groupDisplayName == null){
            this.groupDisplayName = "";
        }
        return this.groupDisplayName;
    }        
    /**
     * Passing null makes the field unset again, so the next no-argument getter stores an empty
     * string once more.
     */
    public UpdateCloudAppGroupDisplayNameReq setGroupDisplayName(String value){
        this.groupDisplayName = value;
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
    public UpdateCloudAppGroupDisplayNameReq setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }    
    
    
    public UpdateCloudAppGroupDisplayNameReq addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }      
    /**
     * Builds the NameValue through chained setName and setValue calls, then appends it through
     * addMetaInfo(NameValue), which creates the list if needed.
     */
    public UpdateCloudAppGroupDisplayNameReq addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }      


    /**
     * Returns a fresh list on each call, so callers may change it freely. Its entries match the
     * Fields constants and leave out metaInfo.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientId");
        list.add("cloudAppDiscoverByType");
        list.add("groupDisplayName");
        return list;
    }     
    
    public interface Fields {
            public static final String SUB_CLIENT_ID = "subClientId"; 
            public static final String CLOUD_APP_DISCOVER_BY_TYPE = "cloudAppDiscoverByType"; 
            public static final String GROUP_DISPLAY_NAME = "groupDisplayName"; 
    }
    
}
