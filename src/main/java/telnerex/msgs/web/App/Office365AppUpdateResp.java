/*
 * Carries the result of an Office 365 app update as an error code and message, plus optional
 * name/value metadata. The no-argument getters turn a null code into 0 and a null message into "",
 * storing the result. getX(false) returns the raw field, so it can show whether the server set
 * either value. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365AppUpdateResp
    implements Serializable
{
    // ------------------------------------------------------------------------
    // Fields.
    // ------------------------------------------------------------------------

    public static interface Fields {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
    }

    protected Integer errorCode = null; // Error code.
    protected String errorMessage = null; // Error message.
    protected List<NameValue> metaInfo;
    
    // ------------------------------------------------------------------------
    // Constructors.
    // ------------------------------------------------------------------------
    
    public Office365AppUpdateResp()  {

    }

    /**
     * A null source gives an empty response. errorCode and errorMessage are rebuilt as new objects
     * with equal values, so the copy holds separate instances. metaInfo is not copied.
     */
    public Office365AppUpdateResp(Office365AppUpdateResp obj){
        if (obj == null) {
            return;
        }
        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode);
        }
        if (obj.errorMessage != null) {
            this.errorMessage = new String(obj.errorMessage);
        }
    }

    // ------------------------------------------------------------------------
    // Getters.
    // ------------------------------------------------------------------------

    public Integer getErrorCode(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getErrorCode();
        }
        return this.errorCode;
    }

    /**
     * Example: on a new response, getErrorCode() stores and returns 0, and from then on
     * getErrorCode(false) also returns 0 rather than null.
     */
    public Integer getErrorCode(){
        if (this.errorCode == null) {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public Office365AppUpdateResp setErrorCode(Integer errorCode){
        this.errorCode = errorCode;
        return this;
    }
    public String getErrorMessage(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getErrorMessage();
        }
        return this.errorMessage;
    }

    /**
     * The same pattern as getErrorCode(): a null message is stored as "" on first read, after
     * which the raw getter can no longer report it as unset.
     */
    public String getErrorMessage(){
        if (this.errorMessage == null) {
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public Office365AppUpdateResp setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean ignoreNull) {
        if (ignoreNull) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public Office365AppUpdateResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the metadata list on first use through getMetaInfo(), then appends without checking
     * for duplicate names.
     */
    public Office365AppUpdateResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public Office365AppUpdateResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    // ------------------------------------------------------------------------
    //   getAllFields()
    // ------------------------------------------------------------------------

    /**
     *  Get all fields of Office365AppUpdateResp
     */
    public static List<String> getAllFields(){
        // Lists only the two error fields. metaInfo is left out, matching the Fields interface.
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        return list;
    }
}
