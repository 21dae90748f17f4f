/*
 * Request message that pairs a client-group operation type with the group's detail, an optional
 * custom script description, a property level and free-form metaInfo pairs. Fields start null and
 * are filled through chainable setters. The no-arg getters create an empty object, a default level
 * or an empty list on first read, while the boolean getters with init false return the raw field.
 * getAllFields lists the four request fields by their Fields names and leaves out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformClientGroupReq implements Serializable {

    public PerformClientGroupReq(){
    }
    /**
     * A null argument yields an empty request. The operation type and property level are assigned
     * as they are, while the detail and the script description are rebuilt through their own copy
     * constructors. metaInfo is not copied.
     */
    public PerformClientGroupReq(PerformClientGroupReq obj) {
        if(null == obj){
            return;
        }
        if(null != obj.clientGroupOperationType) {
            clientGroupOperationType = obj.clientGroupOperationType;
        }
        if(null != obj.clientGroupDetail) {
            clientGroupDetail = new ClientGroupInfo(obj.clientGroupDetail);
        }
        if(null != obj.customScriptDescription) {
            customScriptDescription = new CustomScriptDescription(obj.customScriptDescription);
        }
        if(null != obj.propertyLevel) {
            propertyLevel = obj.propertyLevel;
        }
    }


    public interface Fields {
        String CLIENT_GROUP_OPERATION_TYPE = "clientGroupOperationType";

        String CLIENT_GROUP_DETAIL = "clientGroupDetail";

        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";

        String PROPERTY_LEVEL = "propertyLevel";

    }

    protected ClientGroupOperationType clientGroupOperationType = null;

    public ClientGroupOperationType getClientGroupOperationType(boolean init) {
        if(init) {
            return getClientGroupOperationType();
        }
        return clientGroupOperationType;
    }
    /**
     * Unlike the other no-arg getters, this one supplies no default. It returns null for an unset
     * type and behaves the same as getClientGroupOperationType(false).
     */
    public ClientGroupOperationType getClientGroupOperationType( ) {
        return clientGroupOperationType;
    }
    public PerformClientGroupReq setClientGroupOperationType(ClientGroupOperationType clientGroupOperationType) {
        this.clientGroupOperationType = clientGroupOperationType;
        return this;
    }

    protected ClientGroupInfo clientGroupDetail = null;

    public ClientGroupInfo getClientGroupDetail(boolean init) {
        if(init) {
            return getClientGroupDetail();
        }
        return clientGroupDetail;
    }
    /**
     * Creates and keeps an empty ClientGroupInfo on first read, so callers can set nested values
     * on the returned object without calling the setter first.
     */
    public ClientGroupInfo getClientGroupDetail( ) {
        if(null == clientGroupDetail) {
            clientGroupDetail = new ClientGroupInfo();
        }
        return clientGroupDetail;
    }
    public PerformClientGroupReq setClientGroupDetail(ClientGroupInfo clientGroupDetail) {
        this.clientGroupDetail = clientGroupDetail;
        return this;
    }

    protected CustomScriptDescription customScriptDescription = null;

    public CustomScriptDescription getCustomScriptDescription(boolean init) {
        if(init) {
            return getCustomScriptDescription();
        }
        return customScriptDescription;
    }
    /**
     * Same lazy creation as the detail getter. Once this is called,
     * getCustomScriptDescription(false) returns the stored empty object instead of null.
     */
    public CustomScriptDescription getCustomScriptDescription( ) {
        if(null == customScriptDescription) {
            customScriptDescription = new CustomScriptDescription();
        }
        return customScriptDescription;
    }
    public PerformClientGroupReq setCustomScriptDescription(CustomScriptDescription customScriptDescription) {
        this.customScriptDescription = customScriptDescription;
        return this;
    }

    protected ListPropertyLevels propertyLevel = null;

    public ListPropertyLevels getPropertyLevel(boolean init) {
        if(init) {
            return getPropertyLevel();
        }
        return propertyLevel;
    }
    /**
     * An unset level reads as ExtendedProperties1, and that value is then stored, so
     * getPropertyLevel(false) stops returning null after this call.
     */
    public ListPropertyLevels getPropertyLevel( ) {
        if(null == propertyLevel) {
            propertyLevel = ListPropertyLevels.ExtendedProperties1;
        }
        return propertyLevel;
    }
    public PerformClientGroupReq setPropertyLevel(ListPropertyLevels propertyLevel) {
        this.propertyLevel = propertyLevel;
        return this;
    }

    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(null == metaInfo) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    
    /**
     * With init false this returns null when no metaInfo has been added or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
    	if(init) {
    		return getMetaInfo();
    	}
    	return metaInfo;
    }

    public PerformClientGroupReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list created on first use, or to whatever list was handed to setMetaInfo.
     */
    public PerformClientGroupReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public PerformClientGroupReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, in declaration order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CLIENT_GROUP_OPERATION_TYPE);
        list.add(Fields.CLIENT_GROUP_DETAIL);
        list.add(Fields.CUSTOM_SCRIPT_DESCRIPTION);
        list.add(Fields.PROPERTY_LEVEL);

        return list;
    }

}
