/*
 * Response reporting a sub-client id with an error code and message, plus optional name/value
 * metadata. Every no-argument getter turns an unset field into a default and stores it: 0 for the
 * numbers, an empty string for the message, an empty list for the metadata. The matching boolean
 * getter with false returns the raw, possibly null, field. Setters and adders return this, so the
 * response can be filled by chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetEdgeDriveSubClientResp implements Serializable{

    protected Integer subClientId;
    protected Integer errorCode;
    protected String errorMessage;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetEdgeDriveSubClientResp() {
        subClientId = null;
        errorCode = null;
        errorMessage = null;
    }

    /**
     * Returns early on null, leaving all fields unset; set numbers are re-boxed and a set message
     * is copied into a new String.
     */
    public IGAppMgrGetEdgeDriveSubClientResp(IGAppMgrGetEdgeDriveSubClientResp obj) {
        if (obj == null) return;
        if (obj.subClientId != null)
        subClientId = new Integer (obj.subClientId.intValue());
        if (obj.errorCode != null)
        errorCode = new Integer (obj.errorCode.intValue());
        if (obj.errorMessage != null)
        errorMessage = new String (obj.errorMessage);
    }

    public Integer getSubClientId(boolean init) {
        if (init)
            return getSubClientId();
        return subClientId;
    }

    /**
     * Reading an unset id yields 0 and leaves 0 in the field, so afterwards the response no longer
     * shows the id as unset.
     */
    public Integer getSubClientId() {
        if (subClientId == null) {
            subClientId = 0;
        }
        return subClientId;
    }

    public IGAppMgrGetEdgeDriveSubClientResp setSubClientId(Integer subClientId) {
        this.subClientId = subClientId;
        return this;
    }

    public Integer getErrorCode(boolean init) {
        if (init)
            return getErrorCode();
        return errorCode;
    }

    public Integer getErrorCode() {
        if (errorCode == null) {
            errorCode = 0;
        }
        return errorCode;
    }

    public IGAppMgrGetEdgeDriveSubClientResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        if (init)
            return getErrorMessage();
        return errorMessage;
    }

    public String getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = "";
        }
        return errorMessage;
    }

    public IGAppMgrGetEdgeDriveSubClientResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public IGAppMgrGetEdgeDriveSubClientResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list first if it is null, so the first add
     * never meets a null list.
     */
    public IGAppMgrGetEdgeDriveSubClientResp addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    /**
     * Builds a NameValue from the pair by chained setters and passes it to the single-argument
     * addMetaInfo.
     */
    public IGAppMgrGetEdgeDriveSubClientResp addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.SUB_CLIENT_ID);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

    public interface Fields {
        public final static String SUB_CLIENT_ID = "subClientId";
        public final static String ERROR_CODE = "errorCode";
        public final static String ERROR_MESSAGE = "errorMessage";
    }
}
