/*
 * Carries a serializable set of values: a jobID, a commCellID, a list of VMUpdateInfo objects, a
 * jobToken string, a regionBasedBackup flag and an appId, plus a free-form metaInfo list of
 * NameValue entries. Fields start as null and are filled through chained setters that return this.
 * The no-argument getters put a default into any null field and keep it: 0 for numbers, an empty
 * string, false and an empty list. The boolean overloads can instead expose the raw null so
 * callers can tell an unset field apart. The copy constructor rebuilds each set field, and
 * getAllFields lists the six property names.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//CV_IGNORE_NEXT_LINE
public class VMUpdateInfoReq implements Serializable {
    /**
     * String constants that name each property, spelled exactly as getAllFields returns them.
     */
    public interface Fields {
        String JOB_ID = "jobID" ; 
        String COMM_CELL_ID = "commCellID" ; 
        String VM_UPDATE_INFO_LIST = "vmUpdateInfoList" ; 
        String JOB_TOKEN = "jobToken" ; 
        String REGION_BASED_BACKUP = "regionBasedBackup" ; 
        String APP_ID = "appId" ; 
    }
    
 /**
 * Long
 */
    protected Long jobID=null;;

 /**
 * Integer
 */
    protected Integer commCellID=null;;

 /**
 * VMUpdateInfo
 */
    protected List< VMUpdateInfo > vmUpdateInfoList=null;;

 /**
 * String
 */
    protected String jobToken=null;;

 /**
 * boolean
 */
    protected   Boolean regionBasedBackup=null;;

 /**
 * Integer
 */
    protected Integer appId=null;;
    /**
     * Default constructor,   creates an empty instance
     */
    public VMUpdateInfoReq() {
    }
     
    /**
     * Copy constructor, creates an instance based on a deep copy of the provided instance
     * @param obj the instance to copy
     */
    public VMUpdateInfoReq(VMUpdateInfoReq obj) {
        // Copying from null yields an instance with every field null.
        if(obj == null) return;
        // Each non-null scalar is copied into a new boxed object; fields that are null in the
        // source stay null, and metaInfo is not carried over.
        if(obj.jobID!=null) {
            jobID    =                  new Long(obj.jobID.   longValue()); 
        }
        if(obj.commCellID!=null) {
            commCellID    =                   new Integer(obj.commCellID.   intValue()); 
        }
        if(obj.vmUpdateInfoList!=null) {
            // The new list is sized to the source, and each element is passed to VMUpdateInfo's
            // copy constructor rather than shared; a null element reaches that constructor as
            // null.
            vmUpdateInfoList   =                  new ArrayList<  VMUpdateInfo >(obj.getVmUpdateInfoList().size());
            for(VMUpdateInfo listObj: obj.getVmUpdateInfoList()) {
                vmUpdateInfoList.add(                  new   VMUpdateInfo(listObj));
            }
        }
        if(obj.jobToken!=null) {
            // new String makes a distinct String object with the same characters as the source
            // token.
            jobToken    =                   new String(obj.jobToken); 
        }
        if(obj.regionBasedBackup!=null) {
            // The copy keeps the distinction between false and unset, because only a non-null flag
            // is copied.
            regionBasedBackup    =                   new Boolean(obj.regionBasedBackup.booleanValue()); 
        }
        if(obj.appId!=null) {
            appId    =                   new Integer(obj.appId.   intValue()); 
        }
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Long getJobID(boolean autoExpand) {
        // With autoExpand true the call goes through getJobID, which stores 0 when the field is
        // null; with false a never-set jobID comes back as null.
        if (autoExpand) {
            return getJobID();
        } else {
            return jobID;
        }
    }
    
    public Long getJobID() {
        // Storing the default means the field is non-null from then on, so a later getJobID(false)
        // returns 0 as well.
        if(jobID==null) {
            jobID    = new    Long(0);
        }
        return jobID;
    }
    
    public VMUpdateInfoReq setJobID( Long jobID) {
        this.jobID    =    jobID;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Integer getCommCellID(boolean autoExpand) {
        if (autoExpand) {
            return getCommCellID();
        } else {
            return commCellID;
        }
    }
    
    public Integer getCommCellID() {
        if(commCellID==null) {
            // An unset commCellID reads as 0 and is then kept as 0 in the field.
            commCellID    = new    Integer(0);
        }
        return commCellID;
    }
    
    public VMUpdateInfoReq setCommCellID( Integer commCellID) {
        this.commCellID    =    commCellID;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public List<  VMUpdateInfo > getVmUpdateInfoList(boolean autoExpand) {
        if (autoExpand) {
            return getVmUpdateInfoList();
        } else {
            return vmUpdateInfoList;
        }
    }
    
    public List<  VMUpdateInfo > getVmUpdateInfoList() {
        // Returns the live list, so changes made by callers land in this request.
        if(vmUpdateInfoList==null) {
            vmUpdateInfoList    = new ArrayList<  VMUpdateInfo >();
        }
        return vmUpdateInfoList;
    }
    
    public VMUpdateInfoReq setVmUpdateInfoList( List<  VMUpdateInfo > vmUpdateInfoList) {
        // Keeps the caller's list reference, so later changes to that list are visible here; null
        // makes the next getter create an empty list.
        this.vmUpdateInfoList    =    vmUpdateInfoList;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public String getJobToken(boolean autoExpand) {
        if (autoExpand) {
            return getJobToken();
        } else {
            return jobToken;
        }
    }
    
    public String getJobToken() {
        if(jobToken==null) {
            // An unset token is replaced by an empty string and stored, so after this call
            // getJobToken(false) no longer returns null.
            jobToken    = new    String("");
        }
        return jobToken;
    }
    
    public VMUpdateInfoReq setJobToken( String jobToken) {
        this.jobToken    =    jobToken;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Boolean getRegionBasedBackup(boolean autoExpand) {
        if (autoExpand) {
            return getRegionBasedBackup();
        } else {
            return regionBasedBackup;
        }
    }
    
    public Boolean getRegionBasedBackup() {
        if(regionBasedBackup==null) {
            // Defaults to false; use getRegionBasedBackup(false) to tell an explicit false from a
            // flag that was never set.
            regionBasedBackup    = new    Boolean(false);
        }
        return regionBasedBackup;
    }
    
    public VMUpdateInfoReq setRegionBasedBackup( Boolean regionBasedBackup) {
        this.regionBasedBackup    =    regionBasedBackup;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Integer getAppId(boolean autoExpand) {
        if (autoExpand) {
            return getAppId();
        } else {
            return appId;
        }
    }
    
    public Integer getAppId() {
        if(appId==null) {
            appId    = new    Integer(0);
        }
        return appId;
    }
    
    public VMUpdateInfoReq setAppId( Integer appId ) {
        // Like the other setters, it accepts null and returns this so the next setter can be
        // chained.
        this.appId    =    appId;
        return this;
    }
 
   /*
    * Generic handling for MetaInfo. Does not need to be initialized.
    */ 
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public  List< telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList< telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;

    }

    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public  List< telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean autoExpand) {
        if (autoExpand) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    /**
     * Set the additional MetaInfo down the wire
     * @param arrMetaInfo list of NameValue entries
     */
    public VMUpdateInfoReq setMetaInfo( List<telnerex.msgs.web.CvEntities.NameValue> arrMetaInfo) {
        metaInfo= arrMetaInfo;
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param nvtoadd NameValue
     */
    public VMUpdateInfoReq addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nvtoadd ) {
        // getMetaInfo creates the list if needed; the entry is appended as given, duplicates
        // included.
        getMetaInfo().add(nvtoadd);
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param strName name of the entry
     * @param strVal value of the entry
     */
    public VMUpdateInfoReq addMetaInfo( String strName, String strVal ) {
        // Builds a NameValue from the two strings and sends it through the single-argument
        // overload, so both paths append to the same list.
        return addMetaInfo(new NameValue().setName(strName).setValue(strVal));
     }

    // CV_IGNORE_NEXT_LINE
    public  static   List<String> getAllFields(){
        // CV_IGNORE_NEXT_LINE
        List<String> list= new ArrayList<String>();
        // Lists the six properties in declaration order and leaves out metaInfo; each call returns
        // a new list.
        list.add("jobID");
        list.add("commCellID");
        list.add("vmUpdateInfoList");
        list.add("jobToken");
        list.add("regionBasedBackup");
        list.add("appId");
        return list;
    }
}
