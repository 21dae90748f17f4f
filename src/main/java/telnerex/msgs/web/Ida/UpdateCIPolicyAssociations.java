/*
 * Carries one optional Long, filePolicyID, and a free-form NameValue list in a serializable
 * object. The field starts as null. getFilePolicyID() turns null into 0L and stores it, whereas
 * getFilePolicyID(false) returns the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateCIPolicyAssociations implements Serializable {

    public UpdateCIPolicyAssociations() {

    }

    /**
     * Copies filePolicyID only when it is set in the source. A null source or an unset field
     * leaves it null, and metaInfo is not copied.
     */
    public UpdateCIPolicyAssociations(UpdateCIPolicyAssociations obj) {
        if(obj == null) return;
        if(obj.filePolicyID != null) {
            this.filePolicyID = new Long(obj.filePolicyID);
        }
    }
    //names of all fields
    public interface Fields {
        final String FILE_POLICY_ID = "filePolicyID";
    }
    protected Long filePolicyID = null;
    /*
     * Arbitrary name-value pairs
     */
    protected List<NameValue> metaInfo;

    public Long getFilePolicyID(boolean init) {
        if(init) {
            return getFilePolicyID();
        }
        return filePolicyID;
    }
    /**
     * Example: on a new object this returns 0L and stores it, so a later getFilePolicyID(false)
     * returns 0L rather than null.
     */
    public Long getFilePolicyID() {
        if( this.filePolicyID == null ) {
            this.filePolicyID = 0L;
        }
        return filePolicyID;
    }
    public UpdateCIPolicyAssociations setFilePolicyID(Long filePolicyID) {
        this.filePolicyID = filePolicyID;
        return this;
    }
    /*
      * Arbitrary name-value pairs
      */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean ret) {
        if (ret == true) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public UpdateCIPolicyAssociations setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo, so a null list is created before the pair is appended.
     */
    public UpdateCIPolicyAssociations addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UpdateCIPolicyAssociations addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new single-element list naming filePolicyID; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filePolicyID");
        return list;
    }
}
