/*
 * Response adding an error code and message to whatever GroupList holds. getErrorCode() and
 * getErrorMessage() store 0 or an empty string when the field is unset, while the boolean
 * overloads with false return the raw field, which is null when never set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetGroupIdsOfUserResp extends GroupList{

    protected Integer errorCode;
    protected String errorMessage;
    
    public IGAppMgrGetGroupIdsOfUserResp() {
        errorCode = null;
        errorMessage = null;
    }

    /**
     * GroupList's copy runs before the null check; for a non-null source the code is re-boxed and
     * the message is copied into a new String.
     */
    public IGAppMgrGetGroupIdsOfUserResp(IGAppMgrGetGroupIdsOfUserResp obj) {
        super(obj);
        if (obj == null) return;
        if (obj.errorCode != null)
        errorCode = new Integer (obj.errorCode.intValue());
        if (obj.errorMessage != null)
        errorMessage = new String (obj.errorMessage);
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

    public IGAppMgrGetGroupIdsOfUserResp setErrorCode(Integer errorCode) {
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

    public IGAppMgrGetGroupIdsOfUserResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Lists only the names declared in this class's Fields, code first and then message.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

    public interface Fields {
        public final static String ERROR_CODE = "errorCode";
        public final static String ERROR_MESSAGE = "errorMessage";
    }
}
