/*
 * A serializable result object that carries a job id, an error code, an error message and a list
 * of name/value pairs. Fields start null. The no-argument getters replace null with 0, 0 or an
 * empty string and store that default, while the boolean getters can return the raw null. Setters
 * return this for chaining, the copy constructor rebuilds the three named fields, and getAllFields
 * lists their names.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnDemandAnalyticsResp implements Serializable{
    protected List<NameValue> metaInfo;

    public OnDemandAnalyticsResp() {
    }

    /**
     * Copies jobId, errorCode and errorMessage into new wrapper and String objects when they are
     * non-null. Null source fields stay null, and a null source leaves every field null.
     */
    public OnDemandAnalyticsResp(OnDemandAnalyticsResp obj) {
        if(obj == null)
            return;

        if(obj.jobId != null)
            this.jobId = new Long(obj.jobId.longValue());
        if(obj.errorCode != null)
            this.errorCode = new Integer(obj.errorCode.intValue());
        if(obj.errorMessage != null)
            this.errorMessage = new String(obj.errorMessage);
    }

    public interface Fields
    {
        public static final String JOB_ID = "jobId";

        public static final String ERROR_CODE = "errorCode";

        public static final String ERROR_MESSAGE = "errorMessage";

    }

    protected Long jobId = null;

    /**
     * Only the false branch can return null, which lets a caller tell that no job id was ever set
     * apart from a stored 0.
     */
    public Long getJobId(boolean init){
        if(init)
            return getJobId();
        else
            return this.jobId;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public Long getJobId(){
        // Worked case: on a new response this returns 0 and writes 0 into the field, so
        // getJobId(false) then also gives 0.
        if(this.jobId == null){
            this.jobId = new Long(0);
        }
        return this.jobId;
    }

    public OnDemandAnalyticsResp setJobId(Long jobId){
        this.jobId = jobId;
        return this;
    }

    protected Integer errorCode = null;

    public Integer getErrorCode(boolean init){
        if(init)
            return getErrorCode();
        else
            return this.errorCode;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public Integer getErrorCode(){
        // An unset code reads as 0 and stays 0 afterwards, so reading it cannot tell an unset code
        // from an explicit 0.
        if(this.errorCode == null){
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public OnDemandAnalyticsResp setErrorCode(Integer errorCode){
        this.errorCode = errorCode;
        return this;
    }

    protected String errorMessage = null;

    public String getErrorMessage(boolean init){
        if(init)
            return getErrorMessage();
        else
            return this.errorMessage;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getErrorMessage(){
        // The empty string is stored, so after this call getErrorMessage(false) returns "" rather
        // than null.
        if(this.errorMessage == null){
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public OnDemandAnalyticsResp setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public List<NameValue> getMetaInfo(){
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * Keeps the given list by reference, so later addMetaInfo calls append to it, and null resets
     * it so the next getMetaInfo() creates a new empty list.
     */
    public OnDemandAnalyticsResp setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public OnDemandAnalyticsResp addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public OnDemandAnalyticsResp addMetaInfo(String name, String val){
        // Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue), with no
        // check for duplicate names.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of jobId, errorCode and errorMessage on every call.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        list.add(Fields.JOB_ID);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        return list;

    }

}
