/*
 * Holds the reply to adding a catalog job id for a backup job: an error code and message, a
 * previous catalog job id, a job status, and a name/value metadata list. Every field starts null.
 * The no-argument getters fill a missing value with a default (0, an empty string or an empty
 * list) and store it. The boolean overloads return the raw field unless asked to initialise it.
 * Setters return this so calls can be chained, and getAllFields reports the names held in Fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddVsaCatalogJobIdForBackupJobResp  implements Serializable
{
    public interface Fields
    {
        /**
         * These strings name the fields for callers that address them by string; getAllFields
         * returns them in the order listed here.
         */
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MSG = "errorMsg";
        public static final String PREV_CATALOG_JOB_ID = "prevCatalogJobId";
        public static final String JOB_STATUS = "jobStatus";
    }
    
    /**
     * Null means the value was never set; getErrorCode() replaces it with 0 on first read.
     */
    protected Integer errorCode = null;
    
    protected String errorMsg = null;
    
    protected Long prevCatalogJobId = null;
    
    protected Integer jobStatus = null;

    /**
     * Created lazily by getMetaInfo(); it stays null until a plain getter or an add call needs it.
     */
    protected List<NameValue> metaInfo;

    /** 
       Constructor for the AddVsaCatalogJobIdForBackupJobResp object 
    */ 
    public AddVsaCatalogJobIdForBackupJobResp()
    {
    }

    /** 
       Copy constructor for the AddVsaCatalogJobIdForBackupJobResp object 
       @param obj The object to copy.
    */ 
    public AddVsaCatalogJobIdForBackupJobResp(AddVsaCatalogJobIdForBackupJobResp obj)
    {
        // A null source yields an object whose fields are all still null.
        if(obj == null)
            return;
        // Each non-null value is rebuilt into a fresh wrapper, so the copy holds its own
        // instances; metaInfo is not carried over and starts null here.
        if (obj.errorCode != null)
            errorCode = new Integer(obj.errorCode.intValue());
        if (obj.errorMsg != null)
            errorMsg = new String(obj.errorMsg);
        if (obj.prevCatalogJobId != null)
            prevCatalogJobId = new Long(obj.prevCatalogJobId.longValue());
        if (obj.jobStatus != null)
            jobStatus = new Integer(obj.jobStatus.intValue());

    }
                                                         
    /** 
       Get the 'errorCode' field.
    */ 
    public Integer getErrorCode(boolean init)
    {
        // With init true the default-filling getter runs, so the field is written as a side
        // effect; with false a never-set field comes back as null, letting callers tell unset from
        // 0.
        if(init)
            return getErrorCode();
        return errorCode;
    }
    
    /** 
       Get the 'errorCode' field. 
    */ 
    public Integer getErrorCode()
    {
        if(errorCode == null)
        {
            
            // Storing the default means getErrorCode(false) afterwards returns 0 rather than null.
            errorCode = 0;
        }
        return errorCode;
    }

    /** 
       Sets the 'errorCode' field. 
       @param errorCode The errorCode to set.
    */ 
    public AddVsaCatalogJobIdForBackupJobResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }
                
    
    /** 
       Get the 'errorMsg' field.
    */ 
    public String getErrorMsg(boolean init)
    {
        if(init)
            return getErrorMsg();
        return errorMsg;
    }
    
    /** 
       Get the 'errorMsg' field. 
    */ 
    public String getErrorMsg()
    {
        if(errorMsg == null)
        {
            
            // The empty-string default is assigned back to the field, like the other defaults.
            errorMsg = "";
        }
        return errorMsg;
    }

    /** 
       Sets the 'errorMsg' field. 
       @param errorMsg The errorMsg to set.
    */ 
    public AddVsaCatalogJobIdForBackupJobResp setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
        return this;
    }
                
    
    /** 
       Get the 'prevCatalogJobId' field.
    */ 
    public Long getPrevCatalogJobId(boolean init)
    {
        if(init)
            return getPrevCatalogJobId();
        return prevCatalogJobId;
    }
    
    /** 
       Get the 'prevCatalogJobId' field. 
    */ 
    public Long getPrevCatalogJobId()
    {
        if(prevCatalogJobId == null)
        {
            
            // The default 0 is stored, so after this getter runs an unset id and an id explicitly
            // set to 0 look the same.
            prevCatalogJobId = new Long(0);
        }
        return prevCatalogJobId;
    }

    /** 
       Sets the 'prevCatalogJobId' field. 
       @param prevCatalogJobId The prevCatalogJobId to set.
    */ 
    public AddVsaCatalogJobIdForBackupJobResp setPrevCatalogJobId(Long prevCatalogJobId)
    {
        this.prevCatalogJobId = prevCatalogJobId;
        return this;
    }
                
    
    /** 
       Get the 'jobStatus' field.
    */ 
    public Integer getJobStatus(boolean init)
    {
        if(init)
            return getJobStatus();
        return jobStatus;
    }
    
    /** 
       Get the 'jobStatus' field. 
    */ 
    public Integer getJobStatus()
    {
        if(jobStatus == null)
        {
            
            jobStatus = 0;
        }
        return jobStatus;
    }

    /** 
       Sets the 'jobStatus' field. 
       @param jobStatus The jobStatus to set.
    */ 
    public AddVsaCatalogJobIdForBackupJobResp setJobStatus(Integer jobStatus)
    {
        this.jobStatus = jobStatus;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        // The new list is kept in the field, so items added through the returned list stay in this
        // object.
        if(metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
       Sets the 'metaInfo' field.
       @param metaInfo The metaInfo to set.
    */
    public AddVsaCatalogJobIdForBackupJobResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
       Adds a NameValue to the 'metaInfo' field.
       @param nv The NameValue to add.
    */
    public AddVsaCatalogJobIdForBackupJobResp addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so the first add creates the list; two adds on a fresh object
        // leave a list of size 2.
        getMetaInfo().add(nv);
        return this;
    }

    /**
       Creates and adds a NameValue to the 'metaInfo' field.
       @param name Name of the NameValue to add.
       @param val Value of the NameValue to add.
    */
    public AddVsaCatalogJobIdForBackupJobResp addMetaInfo(String name, String val)
    {
        // Builds the entry with chained NameValue setters and reuses the single-entry add,
        // returning this for further chaining.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /** 
       Static method to get a list of the names of all fields in this class 
       @return All field names in this class 
    */ 
    public static List<String> getAllFields()
    {
        // A new list is built on each call, so callers may change it freely; metaInfo has no
        // Fields constant and is not included.
        List<String> lst = new ArrayList<String>();

        lst.add(Fields.ERROR_CODE);

        lst.add(Fields.ERROR_MSG);

        lst.add(Fields.PREV_CATALOG_JOB_ID);

        lst.add(Fields.JOB_STATUS);

        return lst;
    }
}
