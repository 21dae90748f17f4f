/*
 * Carries a serializable set of values: lists of ReservedMa and Afile objects, a list of
 * validAfiles integers, an indexAfileCtime long and three Boolean flags, plus a free-form metaInfo
 * list of NameValue entries. Every field starts as null. Chained setters fill fields, and
 * no-argument getters lazily store a default: an empty list, 0 or false. The boolean getter
 * overloads return the stored value without filling it, which is the only way to see that a field
 * was never set. The copy constructor copies set fields one by one, with list elements copied
 * through their own types' copy constructors.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//CV_IGNORE_NEXT_LINE
public class ValidAFsAndMasForJob implements Serializable {
    /**
     * Property name constants, each matching a field name and an entry in getAllFields.
     */
    public interface Fields {
        String RESERVED_MAS = "reservedMas" ; 
        String VALID_AFILES = "validAfiles" ; 
        String INDEX_AFILE_CTIME = "indexAfileCtime" ; 
        String PREVIOUS_JOB_CATALOGED = "previousJobCataloged" ; 
        String HAS_VALID_DATA = "hasValidData" ; 
        String AFILE_DETAILS = "afileDetails" ; 
        String USE_REMOTE_STASH = "useRemoteStash" ; 
    }
    
 /**
 * ReservedMa
 */
    protected List< ReservedMa > reservedMas=null;;

 /**
 * Integer
 */
    protected List< Integer > validAfiles=null;;

 /**
 * Long
 */
    protected Long indexAfileCtime=null;;

 /**
 * boolean
 */
    protected   Boolean previousJobCataloged=null;;

 /**
 * boolean
 */
    protected   Boolean hasValidData=null;;

 /**
 * Afile
 */
    protected List< Afile > afileDetails=null;;

 /**
 * boolean
 */
    protected   Boolean useRemoteStash=null;;
    /**
     * Default constructor,   creates an empty instance
     */
    public ValidAFsAndMasForJob() {
    }
     
    /**
     * Copy constructor, creates an instance based on a deep copy of the provided instance
     * @param obj the instance to copy
     */
    public ValidAFsAndMasForJob(ValidAFsAndMasForJob obj) {
        // A null source produces an instance with all fields unset.
        if(obj == null) return;
        if(obj.reservedMas!=null) {
            // The source list is non-null here, so its getter does not change it; each ReservedMa
            // is copied through its copy constructor, so the two objects share no elements.
            reservedMas   =                  new ArrayList<  ReservedMa >(obj.getReservedMas().size());
            for(ReservedMa listObj: obj.getReservedMas()) {
                reservedMas.add(                  new   ReservedMa(listObj));
            }
        }
        if(obj.validAfiles!=null) {
            // Each Integer is unboxed and boxed again; a null element would throw
            // NullPointerException at intValue.
            validAfiles   =                  new ArrayList<  Integer >(obj.getValidAfiles().size());
            for(Integer listObj: obj.getValidAfiles()) {
                validAfiles.add(                  new    Integer(listObj.   intValue()));
            }
        }
        // A set timestamp is copied as a new Long; an unset one stays null rather than becoming 0.
        if(obj.indexAfileCtime!=null) {
            indexAfileCtime    =                   new Long(obj.indexAfileCtime.   longValue()); 
        }
        // Flags are copied only when set, so an unset flag in the source is still unset, not
        // false, in the copy.
        if(obj.previousJobCataloged!=null) {
            previousJobCataloged    =                   new Boolean(obj.previousJobCataloged.booleanValue()); 
        }
        if(obj.hasValidData!=null) {
            hasValidData    =                   new Boolean(obj.hasValidData.booleanValue()); 
        }
        if(obj.afileDetails!=null) {
            // Each Afile is copied through Afile's own copy constructor, in the same order as the
            // source list.
            afileDetails   =                  new ArrayList<  Afile >(obj.getAfileDetails().size());
            for(Afile listObj: obj.getAfileDetails()) {
                afileDetails.add(                  new   Afile(listObj));
            }
        }
        // metaInfo is not among the copied fields, so the new instance starts with no metaInfo
        // list.
        if(obj.useRemoteStash!=null) {
            useRemoteStash    =                   new Boolean(obj.useRemoteStash.booleanValue()); 
        }
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public List<  ReservedMa > getReservedMas(boolean autoExpand) {
        // false returns the stored list, possibly null; true delegates to getReservedMas, which
        // creates and stores an empty list.
        if (autoExpand) {
            return getReservedMas();
        } else {
            return reservedMas;
        }
    }
    
    public List<  ReservedMa > getReservedMas() {
        // The list created here is kept and returned live, so callers add reserved entries
        // straight into this object.
        if(reservedMas==null) {
            reservedMas    = new ArrayList<  ReservedMa >();
        }
        return reservedMas;
    }
    
    public ValidAFsAndMasForJob setReservedMas( List<  ReservedMa > reservedMas) {
        this.reservedMas    =    reservedMas;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public List<  Integer > getValidAfiles(boolean autoExpand) {
        // Passing false lets a caller tell an unset list from an empty one without creating it.
        if (autoExpand) {
            return getValidAfiles();
        } else {
            return validAfiles;
        }
    }
    
    public List<  Integer > getValidAfiles() {
        if(validAfiles==null) {
            validAfiles    = new ArrayList<  Integer >();
        }
        return validAfiles;
    }
    
    public ValidAFsAndMasForJob setValidAfiles( List<  Integer > validAfiles) {
        // Stores the given reference, with no copy; null resets the field, so the next no-argument
        // getter returns a new empty list.
        this.validAfiles    =    validAfiles;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Long getIndexAfileCtime(boolean autoExpand) {
        // With true a null timestamp becomes 0 and stays 0; with false it stays null.
        if (autoExpand) {
            return getIndexAfileCtime();
        } else {
            return indexAfileCtime;
        }
    }
    
    public Long getIndexAfileCtime() {
        if(indexAfileCtime==null) {
            // For example, on a new instance getIndexAfileCtime() returns 0, and afterwards
            // getIndexAfileCtime(false) also returns 0.
            indexAfileCtime    = new    Long(0);
        }
        return indexAfileCtime;
    }
    
    public ValidAFsAndMasForJob setIndexAfileCtime( Long indexAfileCtime) {
        this.indexAfileCtime    =    indexAfileCtime;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Boolean getPreviousJobCataloged(boolean autoExpand) {
        if (autoExpand) {
            return getPreviousJobCataloged();
        } else {
            return previousJobCataloged;
        }
    }
    
    public Boolean getPreviousJobCataloged() {
        if(previousJobCataloged==null) {
            // An unset flag is stored as false on first read, so afterwards it can no longer be
            // told apart from an explicit false.
            previousJobCataloged    = new    Boolean(false);
        }
        return previousJobCataloged;
    }
    
    public ValidAFsAndMasForJob setPreviousJobCataloged( Boolean previousJobCataloged) {
        this.previousJobCataloged    =    previousJobCataloged;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Boolean getHasValidData(boolean autoExpand) {
        if (autoExpand) {
            return getHasValidData();
        } else {
            return hasValidData;
        }
    }
    
    public Boolean getHasValidData() {
        if(hasValidData==null) {
            // Same lazy default as the other flags: null becomes false and is kept.
            hasValidData    = new    Boolean(false);
        }
        return hasValidData;
    }
    
    public ValidAFsAndMasForJob setHasValidData( Boolean hasValidData) {
        this.hasValidData    =    hasValidData;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public List<  Afile > getAfileDetails(boolean autoExpand) {
        if (autoExpand) {
            return getAfileDetails();
        } else {
            return afileDetails;
        }
    }
    
    public List<  Afile > getAfileDetails() {
        // Returns the live Afile list, creating and keeping an empty one when the field is null.
        if(afileDetails==null) {
            afileDetails    = new ArrayList<  Afile >();
        }
        return afileDetails;
    }
    
    public ValidAFsAndMasForJob setAfileDetails( List<  Afile > afileDetails) {
        this.afileDetails    =    afileDetails;
        return this;
    }
 
    /** 
     * @param autoExpand If true, when this field is null it will auto instantiate it accordingly 
     */
    public Boolean getUseRemoteStash(boolean autoExpand) {
        if (autoExpand) {
            return getUseRemoteStash();
        } else {
            return useRemoteStash;
        }
    }
    
    public Boolean getUseRemoteStash() {
        if(useRemoteStash==null) {
            // Defaults to false; getUseRemoteStash(false) still returns null when the flag was
            // never set.
            useRemoteStash    = new    Boolean(false);
        }
        return useRemoteStash;
    }
    
    public ValidAFsAndMasForJob setUseRemoteStash( Boolean useRemoteStash) {
        this.useRemoteStash    =    useRemoteStash;
        return this;
    }
 
   /*
    * Generic handling for MetaInfo. Does not need to be initialized.
    */ 
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public  List< telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if (metaInfo == null) {
            // metaInfo is created lazily like the other lists and is not part of getAllFields or
            // the copy constructor.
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
    public ValidAFsAndMasForJob setMetaInfo( List<telnerex.msgs.web.CvEntities.NameValue> arrMetaInfo) {
        metaInfo= arrMetaInfo;
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param nvtoadd NameValue
     */
    public ValidAFsAndMasForJob addMetaInfo( telnerex.msgs.web.CvEntities.NameValue nvtoadd ) {
        // Appends to the list that getMetaInfo returns, creating it first if needed; returns this
        // for chaining.
        getMetaInfo().add(nvtoadd);
        return this;
    }
    /**
     * Adds one more entry to the metaInfo list
     * @param strName name of the entry
     * @param strVal value of the entry
     */
    public ValidAFsAndMasForJob addMetaInfo( String strName, String strVal ) {
        // Wraps the name and value in a new NameValue and delegates to the single-entry overload.
        return addMetaInfo(new NameValue().setName(strName).setValue(strVal));
     }

    // CV_IGNORE_NEXT_LINE
    public  static   List<String> getAllFields(){
        // CV_IGNORE_NEXT_LINE
        List<String> list= new ArrayList<String>();
        // Seven names in declaration order, with metaInfo left out; a fresh list is returned on
        // every call.
        list.add("reservedMas");
        list.add("validAfiles");
        list.add("indexAfileCtime");
        list.add("previousJobCataloged");
        list.add("hasValidData");
        list.add("afileDetails");
        list.add("useRemoteStash");
        return list;
    }
}
