/*
 * Carries a serializable set of values for one attribute: a parentJobId, commCellId, vmClientId,
 * attribute name, type and value, and a clientJobId, plus a free-form metaInfo list of NameValue
 * entries. All fields start as null. Setters assign and return this, so calls chain. The
 * no-argument getters replace a null with a stored default: 0 for numbers and an empty string for
 * text. The boolean overloads return the raw field, and the copy constructor duplicates every set
 * field except metaInfo. getAllFields lists the seven property names.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//CV_IGNORE_NEXT_LINE
public class VmPropertiesInfo implements Serializable {
    /**
     * Constants hold the exact property spellings used in this type, such as commCellId with a
     * lower-case d, matching getAllFields.
     */
    public interface Fields {
        String PARENT_JOB_ID = "parentJobId" ; 
        String COMM_CELL_ID = "commCellId" ; 
        String VM_CLIENT_ID = "vmClientId" ; 
        String ATTR_NAME = "attrName" ; 
        String ATTR_TYPE = "attrType" ; 
        String ATTR_VAL = "attrVal" ; 
        String CLIENT_JOB_ID = "clientJobId" ; 
    }
    
 /**
 * Long
 */
    protected Long parentJobId=null;;

 /**
 * Integer
 */
    protected Integer commCellId=null;;

 /**
 * Integer
 */
    protected Integer vmClientId=null;;

 /**
 * String
 */
    protected String attrName=null;;

 /**
 * Integer
 */
    protected Integer attrType=null;;

 /**
 * String
 */
    protected String attrVal=null;;

 /**
 * Long
 */
    protected Long clientJobId=null;;
    /**
     * Default constructor,   creates an empty instance
     */
    public VmPropertiesInfo() {
    }
     
    /**
     * Copy constructor, creates an instance based on a deep copy of the provided instance
     * @param obj the instance to copy
     */
    public VmPropertiesInfo(VmPropertiesInfo obj) {
        // A null source leaves the new instance with every field null.
        if(obj == null) return;
        // Each set field is copied into a new boxed object, and unset ones stay null, so the copy
        // keeps which properties were actually provided.
        if(obj.parentJobId!=null) {
            parentJobId    =                  new Long(obj.parentJobId.   longValue()); 
        }
        if(obj.commCellId!=null) {
            commCellId    =                   new Integer(obj.commCellId.   intValue()); 
        }
        if(obj.vmClientId!=null) {
            vmClientId    =                   new Integer(obj.vmClientId.   intValue()); 
        }
        if(obj.attrName!=null) {
            // The name and value strings are copied as new String objects with the same
            // characters.
            attrName    =                   new String(obj.attrName); 
        }
        if(obj.attrType!=null) {
            attrType    =                   new Integer(obj.attrType.   intValue()); 
        }
        if(obj.attrVal!=null) {
            attrVal    =                   new String(obj.attrVal); 
        }
        if(obj.clientJobId!=null) {
            clientJobId    =                  new Long(obj.clientJobId.   longValue()); 
        }
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Long getParentJobId(boolean autoExpand) {
        // true routes through getParentJobId and stores 0 for a null field; false returns the
        // field as it is, null included.
        if (autoExpand) {
            return getParentJobId();
        } else {
            return parentJobId;
        }
    }
    
    public Long getParentJobId() {
        if(parentJobId==null) {
            // The default is written back, so the first read of an unset parentJobId permanently
            // sets it to 0.
            parentJobId    = new    Long(0);
        }
        return parentJobId;
    }
    
    public VmPropertiesInfo setParentJobId( Long parentJobId) {
        this.parentJobId    =    parentJobId;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Integer getCommCellId(boolean autoExpand) {
        if (autoExpand) {
            return getCommCellId();
        } else {
            return commCellId;
        }
    }
    
    public Integer getCommCellId() {
        if(commCellId==null) {
            // Unset commCellId and vmClientId both read as 0 and are kept as 0 after the call.
            commCellId    = new    Integer(0);
        }
        return commCellId;
    }
    
    public VmPropertiesInfo setCommCellId( Integer commCellId) {
        this.commCellId    =    commCellId;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Integer getVmClientId(boolean autoExpand) {
        if (autoExpand) {
            return getVmClientId();
        } else {
            return vmClientId;
        }
    }
    
    public Integer getVmClientId() {
        if(vmClientId==null) {
            vmClientId    = new    Integer(0);
        }
        return vmClientId;
    }
    
    public VmPropertiesInfo setVmClientId( Integer vmClientId) {
        this.vmClientId    =    vmClientId;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public String getAttrName(boolean autoExpand) {
        if (autoExpand) {
            return getAttrName();
        } else {
            return attrName;
        }
    }
    
    public String getAttrName() {
        if(attrName==null) {
            // An unset name becomes an empty string and is stored, so the getters never return
            // null for it afterwards unless a setter puts null back.
            attrName    = new    String("");
        }
        return attrName;
    }
    
    public VmPropertiesInfo setAttrName( String attrName) {
        this.attrName    =    attrName;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Integer getAttrType(boolean autoExpand) {
        if (autoExpand) {
            return getAttrType();
        } else {
            return attrType;
        }
    }
    
    public Integer getAttrType() {
        // attrType is a plain Integer with default 0.
        if(attrType==null) {
            attrType    = new    Integer(0);
        }
        return attrType;
    }
    
    public VmPropertiesInfo setAttrType( Integer attrType) {
        this.attrType    =    attrType;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public String getAttrVal(boolean autoExpand) {
        if (autoExpand) {
            return getAttrVal();
        } else {
            return attrVal;
        }
    }
    
    public String getAttrVal() {
        if(attrVal==null) {
            // Like attrName, an unset attrVal is replaced by an empty string and kept.
            attrVal    = new    String("");
        }
        return attrVal;
    }
    
    public VmPropertiesInfo setAttrVal( String attrVal) {
        // Stores the given string reference, null allowed, and returns this so further setters can
        // be chained.
        this.attrVal    =    attrVal;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Long getClientJobId(boolean autoExpand) {
        if (autoExpand) {
            return getClientJobId();
        } else {
            return clientJobId;
        }
    }
    
    public Long getClientJobId() {
        // Defaults to 0 on first read, the same as parentJobId; getClientJobId(false) is the way
        // to see whether it was set.
        if(clientJobId==null) {
            clientJobId    = new    Long(0);
        }
        return clientJobId;
    }
    
    public VmPropertiesInfo setClientJobId( Long clientJobId) {
        this.clientJobId    =    clientJobId;
        return this;
    }
 
   /*
    * Generic handling for MetaInfo. Does not need to be initialized.
    */ 
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public  List< telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        // metaInfo is created lazily and sits outside getAllFields and the copy constructor.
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
    public VmPropertiesInfo setMetaInfo( List<telnerex.msgs.web.CvEntities.NameValue> arrMetaInfo) {
        metaInfo= arrMetaInfo;
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param nvtoadd NameValue
     */
    public VmPropertiesInfo addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nvtoadd ) {
        // Adds the entry to the lazily created list without checking for duplicates or null.
        getMetaInfo().add(nvtoadd);
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param strName name of the entry
     * @param strVal value of the entry
     */
    public VmPropertiesInfo addMetaInfo( String strName, String strVal ) {
        // Builds a NameValue from the name and value and appends it through the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(strName).setValue(strVal));
     }

    // CV_IGNORE_NEXT_LINE
    public  static   List<String> getAllFields(){
        // CV_IGNORE_NEXT_LINE
        List<String> list= new ArrayList<String>();
        // Returns the seven property names in declaration order, without metaInfo, in a new list
        // on each call.
        list.add("parentJobId");
        list.add("commCellId");
        list.add("vmClientId");
        list.add("attrName");
        list.add("attrType");
        list.add("attrVal");
        list.add("clientJobId");
        return list;
    }
}
