/*
 * Response type that adds a cloud storage instance ID and an attribute value to what PrintError
 * holds. Both fields start null, and the no-argument getters replace null with a stored 0, while
 * the boolean getters can return the raw value. The copy constructor copies the inherited state
 * first and then copies each field only when it is set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/** 
 *  This API provides methods to get the SE Admin information about the cloud storage instance
 */

public class IGAppMgrSEAGetCloudStorageInstanceInfoResp extends PrintError {

     // ---- memebers declarations ----
    /** 
     * Instance Id of the cloud storage library
     */
    protected Integer instanceId = null;

    /** 
     * Attribute value of the cloud storage instance
     */
    protected Integer attrVal = null;


    /**
     * default constructor
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfoResp() {}

    /**
     * copy constructor
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfoResp(IGAppMgrSEAGetCloudStorageInstanceInfoResp obj)
    {
        // super(obj) runs before the null check, so PrintError's copy constructor also receives a
        // null source.
        super (obj);
        if (obj == null)
            return;

        // Only fields that are set are copied, so null stays null in the copy instead of becoming
        // 0.
        if (obj.instanceId != null) {
            instanceId = new Integer(obj.instanceId);
        }
        if (obj.attrVal != null) {
            attrVal = new Integer(obj.attrVal);
        }
    }

    /**
     * Names of the fields of this class
     */
    public interface Fields {

        public static final String INSTANCE_ID	= "instanceId";

        public static final String ATTR_VAL	= "attrVal";

    };

    /**
     * Method to get instanceId
     * Returns Integer
     * Instance Id of the cloud storage library
     */
    public Integer getInstanceId(boolean init) {
        // With init false the raw value, possibly null, is returned without changing the object.
        return init ? getInstanceId () : instanceId;
    }

    /**
     * Method to get instanceId
     * Initializes the value to the default, if not set.
     */
    public Integer getInstanceId() {
        // A null instanceId becomes 0 and is stored, so 0 also stands for "not returned".
        if (instanceId == null)
            instanceId = 0;
        return instanceId;
    }

    /**
     * Method to set instanceId
     * Returns IGAppMgrSEAGetCloudStorageInstanceInfoResp
     * Instance Id of the cloud storage library
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfoResp setInstanceId(Integer param) {
        // Passing null clears the value back to unset.
        this.instanceId = param;
        return this;
    }

    /**
     * Method to get attrVal
     * Returns Integer
     * Attribute value of the cloud storage instance
     */
    public Integer getAttrVal(boolean init) {
        return init ? getAttrVal () : attrVal;
    }

    /**
     * Method to get attrVal
     * Initializes the value to the default, if not set.
     */
    public Integer getAttrVal() {
        // attrVal is returned unchanged except that null is replaced by a stored 0.
        if (attrVal == null)
            attrVal = 0;
        return attrVal;
    }

    /**
     * Method to set attrVal
     * Returns IGAppMgrSEAGetCloudStorageInstanceInfoResp
     * Attribute value of the cloud storage instance
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfoResp setAttrVal(Integer param) {
        this.attrVal = param;
        return this;
    }

    /**
     * Generates and returns a list of Strings containing all the fields of this class
     */
    public static List <String> getAllFields() { 
        // Builds a new list on each call, naming the two fields declared here and not any
        // inherited from PrintError.
        List <String> list = new ArrayList <String> ();
        list.add ("instanceId");
        list.add ("attrVal");
        return list; 
    }
}
