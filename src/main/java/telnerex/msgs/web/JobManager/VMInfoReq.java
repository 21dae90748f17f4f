/*
 * Carries a serializable set of values: a jobID, a commCellID, a list of vmClientIdList integers
 * and an appId, plus a free-form metaInfo list of NameValue entries. Every field starts as null.
 * Setters store the value and return the same object, so calls can be chained. The no-argument
 * getters replace a null field with a default and keep it, so reading an unset field changes the
 * object. The boolean getter overloads can return the raw null instead, and the copy constructor
 * and getAllFields work over the same four properties.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//CV_IGNORE_NEXT_LINE
public class VMInfoReq implements Serializable {
    /**
     * String constants that hold the exact property names, spelled the same as the entries
     * getAllFields returns.
     */
    public interface Fields {
        String JOB_ID = "jobID" ; 
        String COMM_CELL_ID = "commCellID" ; 
        String VM_CLIENT_ID_LIST = "vmClientIdList" ; 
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
 * Integer
 */
    protected List< Integer > vmClientIdList=null;;

 /**
 * Integer
 */
    protected Integer appId=null;;
    /**
     * Default constructor,   creates an empty instance
     */
    public VMInfoReq() {
    }
     
    /**
     * Copy constructor, creates an instance based on a deep copy of the provided instance
     * @param obj the instance to copy
     */
    public VMInfoReq(VMInfoReq obj) {
        // A null source leaves every field null, which is the same state the default constructor
        // gives.
        if(obj == null) return;
        // Only non-null fields are copied, each into its own boxed object, so an unset field stays
        // unset in the copy instead of taking a default; metaInfo is not copied at all.
        if(obj.jobID!=null) {
            jobID    =                  new Long(obj.jobID.   longValue()); 
        }
        if(obj.commCellID!=null) {
            commCellID    =                   new Integer(obj.commCellID.   intValue()); 
        }
        if(obj.vmClientIdList!=null) {
            // The source list is known to be non-null here, so its getter returns it unchanged
            // rather than creating a list; a null element in it would throw NullPointerException
            // at intValue.
            vmClientIdList   =                  new ArrayList<  Integer >(obj.getVmClientIdList().size());
            for(Integer listObj: obj.getVmClientIdList()) {
                vmClientIdList.add(                  new    Integer(listObj.   intValue()));
            }
        }
        if(obj.appId!=null) {
            appId    =                   new Integer(obj.appId.   intValue()); 
        }
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Long getJobID(boolean autoExpand) {
        // With autoExpand false the stored field is returned as is, which is null if it was never
        // set; with true the call goes through getJobID and stores the default.
        if (autoExpand) {
            return getJobID();
        } else {
            return jobID;
        }
    }
    
    public Long getJobID() {
        // The 0 is written back into the field, so after the first call getJobID(false) also
        // returns 0 instead of null.
        if(jobID==null) {
            jobID    = new    Long(0);
        }
        return jobID;
    }
    
    public VMInfoReq setJobID( Long jobID) {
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
            // The default here is 2, not 0; for example, new VMInfoReq().getCommCellID() returns 2
            // and leaves commCellID set to 2.
            commCellID    = new    Integer(2);
        }
        return commCellID;
    }
    
    public VMInfoReq setCommCellID( Integer commCellID) {
        this.commCellID    =    commCellID;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public List<  Integer > getVmClientIdList(boolean autoExpand) {
        if (autoExpand) {
            return getVmClientIdList();
        } else {
            return vmClientIdList;
        }
    }
    
    public List<  Integer > getVmClientIdList() {
        // Returns the live list, so adding IDs to the returned list changes this object directly.
        if(vmClientIdList==null) {
            vmClientIdList    = new ArrayList<  Integer >();
        }
        return vmClientIdList;
    }
    
    public VMInfoReq setVmClientIdList( List<  Integer > vmClientIdList) {
        // Stores the caller's list reference without copying it; passing null makes the next
        // getVmClientIdList() create a new empty list.
        this.vmClientIdList    =    vmClientIdList;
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
    
    public VMInfoReq setAppId( Integer appId) {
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
    public VMInfoReq setMetaInfo( List<telnerex.msgs.web.CvEntities.NameValue> arrMetaInfo) {
        metaInfo= arrMetaInfo;
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param nvtoadd NameValue
     */
    public VMInfoReq addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nvtoadd ) {
        // getMetaInfo creates the list on first use, so entries can be added to a freshly built
        // instance.
        getMetaInfo().add(nvtoadd);
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param strName name of the entry
     * @param strVal value of the entry
     */
    public VMInfoReq addMetaInfo( String strName, String strVal ) {
        return addMetaInfo(new NameValue().setName(strName).setValue(strVal));
     }

    // CV_IGNORE_NEXT_LINE
    public  static   List<String> getAllFields(){
        // CV_IGNORE_NEXT_LINE
        List<String> list= new ArrayList<String>();
        // Names come in declaration order and leave out metaInfo; a new list is built on every
        // call, so callers may change it freely.
        list.add("jobID");
        list.add("commCellID");
        list.add("vmClientIdList");
        list.add("appId");
        return list;
    }
}
