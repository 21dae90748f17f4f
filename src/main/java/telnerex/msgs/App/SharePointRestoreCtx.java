/*
 * Holds the state of one SharePoint restore job as a CTEProcessingModel: the target web's GUID,
 * path and state, the last processed access node, a failure reason, a restart flag, four item
 * counters and nested CI filter settings. Typed getters can replace a null field with a default
 * and store it, and typed setters report each change through firePropertyChange. getFieldValue,
 * setFieldValue and getBinaryFieldDefByID share one dispatch on the last decimal digit of a
 * numeric field id. The FieldDefs entries carry those same ids, so a field's id must stay
 * identical in all four places. The copy constructor duplicates another context field by field.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: SharePointRestoreCtx
 * @Description: Structure to contain context of SharePoint restore job
 *
 */
@TagId(30)
@Id(7799978)
public class SharePointRestoreCtx extends CTEProcessingModel implements CVClass {

    /* Protected Members */
    protected String                                      webGuid                  =  null; /* WebGUID of the web to restore */
    protected String                                      webPath                  =  null; /* Full path to web to restore */
    /**
     * Enum-typed state with no lazy default, so getWebState may return null; the copy constructor
     * shares this reference rather than building a new value.
     */
    protected SPRstWebState                               webState                 =  null; /* State of web to restore */
    /**
     * Null until set. The int getter turns null into 0 and stores it, so only
     * getProcessedAccessNodeId(false) or getFieldValue can tell "never set" apart from a real 0.
     */
    protected Integer                                     processedAccessNodeId    =  null; /* Last processed access node id*/
    protected String                                      failureReason            =  null; /* string to set restore failure reason */
    protected Boolean                                     isRestart                =  null; /* True if it is restart of job*/
    /**
     * The four counters are boxed so that null can mean unset. Each long getter stores 0L on first
     * read, and each setter takes a primitive, so once set through a setter a counter cannot
     * return to null except through setFieldValue.
     */
    protected Long                                        successfulItemsCount     =  null; /* Contains count of successful object */
    protected Long                                        failedItemsCount         =  null; /* Contains count of failed object */
    protected Long                                        skippedItemsCount        =  null; /* Contains count of skipped object */
    protected Long                                        totalItemsCount          =  null; /* Contains count of Total items processed */
    /**
     * Nested settings object. The no-arg getter creates an empty SharePointCIFilterSettings on
     * demand, so getSPCIFilters() never returns null.
     */
    protected SharePointCIFilterSettings                  SPCIFilters              =  null; /* CI Filter Settings for SharePoint */

    /**
     * Constructor
     */
    public SharePointRestoreCtx(){ // zero-arg constructor
        // All fields start null; defaults appear only when a no-arg getter is first called.
        super();
    }

    /**
     * Constructor
     *
     * @param def IN SharePointRestoreCtx object
     */
    public SharePointRestoreCtx(SharePointRestoreCtx def) {
        super();
        // A null source yields an instance with every field null, the same as the zero-arg
        // constructor.
        if (def == null) {
            return;
        }
        // processinginstructioninfo is inherited from CTEProcessingModel; it is rebuilt through
        // ProcessingInstructionInfo's copy constructor instead of sharing the source's reference.
        if (def.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(def.processinginstructioninfo);
        }
        // Only non-null fields are copied, so fields unset in the source stay null here rather
        // than taking the getters' defaults.
        if (def.webGuid != null) {
            this.webGuid = new String(def.webGuid);
        }
        if (def.webPath != null) {
            this.webPath = new String(def.webPath);
        }
        // Assigned without a null check or copy, so the enum constant is shared and a null
        // webState stays null.
        this.webState = def.webState;
        if (def.processedAccessNodeId != null) {
            this.processedAccessNodeId = new Integer(def.processedAccessNodeId);
        }
        if (def.failureReason != null) {
            this.failureReason = new String(def.failureReason);
        }
        if (def.isRestart != null) {
            this.isRestart = new Boolean(def.isRestart);
        }
        if (def.successfulItemsCount != null) {
            this.successfulItemsCount = new Long(def.successfulItemsCount);
        }
        if (def.failedItemsCount != null) {
            this.failedItemsCount = new Long(def.failedItemsCount);
        }
        if (def.skippedItemsCount != null) {
            this.skippedItemsCount = new Long(def.skippedItemsCount);
        }
        if (def.totalItemsCount != null) {
            this.totalItemsCount = new Long(def.totalItemsCount);
        }
        if (def.SPCIFilters != null) {
            // Builds a separate SharePointCIFilterSettings from the source's through its copy
            // constructor, so the two contexts do not hold the same filter object.
            this.SPCIFilters = new SharePointCIFilterSettings(def.SPCIFilters);
        }
    }

    /**
     * Getter for member: webGuid
     *
     * @param initIfNull default value
     * @return webGuid
     */
    public String getWebGuid(boolean initIfNull) {
        // With initIfNull true this delegates to getWebGuid(), which stores "" in place of null;
        // with false it returns the raw field, so null means never set. Every field except
        // webState follows this same pair of getters.
        if(initIfNull)
            return getWebGuid();
        else
            return this.webGuid; // NO I18N
    }

    /**
     * Getter for member: WebGUID
     *
     * @return WebGUID
     */
    public String getWebGuid() {
        // Initialize member variable if null
        if (this.webGuid == null) {
            // The default is written back into the field, so getWebGuid(false) and getFieldValue
            // return "" after this call; this write fires no property change.
            this.webGuid = "";
        }
        return this.webGuid; // NO I18N
    }

    /**
     * Setter for member: WebGUID
     *
     * @param val  IN value to be assigned to WebGUID
     */
    public void setWebGuid(String val) {
        String old = this.webGuid;
        this.webGuid = val;
        // The event carries the old and new values under the same name as Fields.WEB_GUID. Because
        // getter defaults fire nothing, old is null whenever the field was neither set nor filled
        // by a getter.
        firePropertyChange("webGuid", old, this.webGuid); // NO I18N
    }

    /**
     * Getter for member: webPath
     *
     * @param initIfNull default value
     * @return webPath
     */
    public String getWebPath(boolean initIfNull) {
        if(initIfNull)
            return getWebPath();
        else
            return this.webPath; // NO I18N
    }

    /**
     * Getter for member: webPath
     *
     * @return webPath
     */
    public String getWebPath() {
        // Initialize member variable if null
        if (this.webPath == null) {
            this.webPath = "";
        }
        return this.webPath; // NO I18N
    }

    /**
     * Setter for member: webPath
     *
     * @param val  IN value to be assigned to webPath
     */
    public void setWebPath(String val) {
        String old = this.webPath;
        this.webPath = val;
        firePropertyChange("webPath", old, this.webPath); // NO I18N
    }

    /**
     * Getter for member: webState
     *
     * @param initIfNull default value
     * @return webState
     */
    public SPRstWebState getWebState(boolean initIfNull) {
        // Both branches return the same field, since getWebState() has no default; passing true
        // can still return null.
        if(initIfNull)
            return getWebState();
        else
            return this.webState; // NO I18N
    }

    /**
     * Getter for member: webState
     *
     * @return webState
     */
    public SPRstWebState getWebState() {
        return this.webState; // NO I18N
    }

    /**
     * Setter for member: webState
     *
     * @param val  IN value to be assigned to webState
     */
    public void setWebState(SPRstWebState val) {
        SPRstWebState old = this.webState;
        this.webState = val;
        firePropertyChange("webState", old, this.webState); // NO I18N
    }

    /**
     * Getter for member: processedAccessNodeId
     *
     * @param initIfNull default value
     * @return processedAccessNodeId
     */
    public Integer getProcessedAccessNodeId(boolean initIfNull) {
        if(initIfNull)
            return getProcessedAccessNodeId();
        else
            return this.processedAccessNodeId; // NO I18N
    }

     /**
     *  <group>getProcessedAccessNodeId</group>
     * <g>Getter for member: processedAccessNodeId</g>
     *
     * @return processedAccessNodeId
     */
    public int getProcessedAccessNodeId() {
        // Initialize member variable if null
        if (this.processedAccessNodeId == null) {
            // The null check must come before the return, because unboxing a null Integer into the
            // int result would throw NullPointerException; the same holds for the boolean and long
            // getters below.
            this.processedAccessNodeId = 0;
        }
        return this.processedAccessNodeId; // NO I18N
    }

     /**
     *  <group>setProcessedAccessNodeId</group>
     * <g>Setter for member: processedAccessNodeId</g>
     *
     * @param val  IN value to be assigned to processedAccessNodeId
     */
    public void setProcessedAccessNodeId(int val) {
        Integer old = this.processedAccessNodeId;
        // The int argument is boxed, so this setter can never store null, though old may be null
        // if nothing was set or read before.
        this.processedAccessNodeId = val;
        firePropertyChange("processedAccessNodeId", old, this.processedAccessNodeId); // NO I18N
    }

     /**
     *  <group>getFailureReason</group>
     * <g>Getter for member: failureReason</g>
     *
     * @param initIfNull default value
     * @return  failureReason
     */
    public String getFailureReason(boolean initIfNull) {
        if(initIfNull)
            return getFailureReason();
        else
            return this.failureReason; // NO I18N
    }

     /**
     *  <group>getFailureReason</group>
     * <g>Getter for member: failureReason</g>
     *
     * @return   failureReason
     */
    public String getFailureReason() {
        // Initialize member variable if null
        if (this.failureReason == null) {
            this.failureReason = "";
        }
        return this.failureReason; // NO I18N
    }

     /**
     *  <group>setFailureReason</group>
     * <g>Setter for member: failureReason</g>
     *
     * @param val IN value to be assigned to  failureReason
     */
    public void setFailureReason(String val) {
        String old = this.failureReason;
        this.failureReason = val;
        firePropertyChange("failureReason", old, this.failureReason); // NO I18N
    }

     /**
     *  <group>getIsRestart</group>
     * <g>Getter for member: isRestart</g>
     *
     * @param initIfNull default value
     * @return   isRestart
     */
    public Boolean getIsRestart(boolean initIfNull) {
        // The primitive from getIsRestart() is re-boxed here, so this branch never returns null,
        // while the false branch can.
        if(initIfNull)
            return getIsRestart();
        else
            return this.isRestart; // NO I18N
    }

     /**
     *  <group>getIsRestart</group>
     * <g>Getter for member: isRestart</g>
     *
     * @return   isRestart
     */
    public boolean getIsRestart() {
        // Initialize member variable if null
        if (this.isRestart == null) {
            this.isRestart = false;
        }
        return this.isRestart; // NO I18N
    }

     /**
     *  <group>setIsRestart</group>
     * <g>Setter for member: isRestart</g>
     *
     * @param val IN value to be assigned to  isRestart
     */
    public void setIsRestart(boolean val) {
        Boolean old = this.isRestart;
        this.isRestart = val;
        firePropertyChange("isRestart", old, this.isRestart); // NO I18N
    }

    /**
     * <group>getSuccessfulItemsCount</group>
     * <g>Getter for member: successfulItemsCount</g>
     *
     * @param initIfNull default value
     * @return successfulItemsCount
     */
    public Long getSuccessfulItemsCount(boolean initIfNull) {
        // True yields a boxed copy of the stored default, so 0L rather than null when unset.
        if(initIfNull)
            return getSuccessfulItemsCount();
        else
            return this.successfulItemsCount; // NO I18N
    }

      /**
     * <group>getSuccessfulItemsCount</group>
     * <g>Getter for member: successfulItemsCount</g>
     *
     * @return successfulItemsCount
     */
    public long getSuccessfulItemsCount() {
        // Initialize member variable if null
        if (this.successfulItemsCount == null) {
            this.successfulItemsCount = 0L;
        }
        return this.successfulItemsCount; // NO I18N
    }

     /**
     * <group>setSuccessfulItemsCount</group>
     * <g>Setter for member: successfulItemsCount</g>
     *
     * @param val  IN value to be assigned to successfulItemsCount
     */
    public void setSuccessfulItemsCount(long val) {
        Long old = this.successfulItemsCount;
        this.successfulItemsCount = val;
        firePropertyChange("successfulItemsCount", old, this.successfulItemsCount); // NO I18N
    }


    /**
     * <group>getFailedItemsCount</group>
     * <g>Getter for member: failedItemsCount</g>
     *
     * @param initIfNull default value
     * @return failedItemsCount
     */
    public Long getFailedItemsCount(boolean initIfNull) {
        if(initIfNull)
            return getFailedItemsCount();
        else
            return this.failedItemsCount; // NO I18N
    }

      /**
     * <group>getFailedItemsCount</group>
     * <g>Getter for member: failedItemsCount</g>
     *
     * @return failedItemsCount
     */
    public long getFailedItemsCount() {
        // Initialize member variable if null
        if (this.failedItemsCount == null) {
            this.failedItemsCount = 0L;
        }
        return this.failedItemsCount; // NO I18N
    }

     /**
     * <group>setFailedItemsCount</group>
     * <g>Setter for member: failedItemsCount</g>
     *
     * @param val  IN value to be assigned to failedItemsCount
     */
    public void setFailedItemsCount(long val) {
        Long old = this.failedItemsCount;
        this.failedItemsCount = val;
        firePropertyChange("failedItemsCount", old, this.failedItemsCount); // NO I18N
    }


    /**
     * <group>getSkippedItemsCount</group>
     * <g>Getter for member: skippedItemsCount</g>
     *
     * @param initIfNull default value
     * @return skippedItemsCount
     */
    public Long getSkippedItemsCount(boolean initIfNull) {
        if(initIfNull)
            return getSkippedItemsCount();
        else
            return this.skippedItemsCount; // NO I18N
    }

      /**
     * <group>getSkippedItemsCount</group>
     * <g>Getter for member: skippedItemsCount</g>
     *
     * @return skippedItemsCount
     */
    public long getSkippedItemsCount() {
        // Initialize member variable if null
        if (this.skippedItemsCount == null) {
            this.skippedItemsCount = 0L;
        }
        return this.skippedItemsCount; // NO I18N
    }


     /**
     * <group>setSkippedItemsCount</group>
     * <g>Setter for member: skippedItemsCount</g>
     *
     * @param val  IN value to be assigned to skippedItemsCount
     */
    public void setSkippedItemsCount(long val) {
        Long old = this.skippedItemsCount;
        this.skippedItemsCount = val;
        firePropertyChange("skippedItemsCount", old, this.skippedItemsCount); // NO I18N
    }

    /**
     * <group>getTotalItemsCount</group>
     * <g>Getter for member: totalItemsCount</g>
     *
     * @param initIfNull default value
     * @return totalItemsCount
     */
    public Long getTotalItemsCount(boolean initIfNull) {
        if(initIfNull)
            return getTotalItemsCount();
        else
            return this.totalItemsCount; // NO I18N
    }


    /**
     * <group>getTotalItemsCount</group>
     * <g>Getter for member: totalItemsCount</g>
     *
     * @return totalItemsCount
     */
    public long getTotalItemsCount() {
        // Initialize member variable if null
        if (this.totalItemsCount == null) {
            this.totalItemsCount = 0L;
        }
        // Counters are stored independently; nothing here checks that successful, failed and
        // skipped add up to total. For example, 5, 2, 1 and 10 are kept exactly as given.
        return this.totalItemsCount; // NO I18N
    }

    /**
     *  <group>setTotalItemsCount</group>
     * <g>Setter for member: totalItemsCount</g>
     *
     * @param val  IN value to be assigned to totalItemsCount
     */
    public void setTotalItemsCount(long val) {
        Long old = this.totalItemsCount;
        this.totalItemsCount = val;
        firePropertyChange("totalItemsCount", old, this.totalItemsCount); // NO I18N
    }

    /**
     *<group>getSPCIFilters</group>
     * <g>Getter for member: SPCIFilters</g>
     *
     * @param initIfNull default value
     * @return SPCIFilters
     */
    public SharePointCIFilterSettings getSPCIFilters(boolean initIfNull) {
        if(initIfNull)
            return getSPCIFilters();
        else
            return this.SPCIFilters; // NO I18N
    }

    /**
     * <g>Getter for member: SPCIFilters</g>
     *
     * @return SPCIFilters
     */
    public SharePointCIFilterSettings getSPCIFilters() {
        // Initialize member variable if null
        if (this.SPCIFilters == null) {
            // A fresh empty settings object is created and kept, so repeated calls return the same
            // instance and changes made through it stay in this context.
            this.SPCIFilters = new SharePointCIFilterSettings();
        }
        return this.SPCIFilters; // NO I18N
    }

    /**
     * <g>Setter for member: SPCIFilters</g>
     *
     * @param val  IN value to be assigned to SPCIFilters
     */
    public void setSPCIFilters(SharePointCIFilterSettings val) {
        SharePointCIFilterSettings old = this.SPCIFilters;
        this.SPCIFilters = val;
        // Null is accepted here; a later getSPCIFilters() call then creates a new empty object in
        // its place.
        firePropertyChange("SPCIFilters", old, this.SPCIFilters); // NO I18N
    }

    // Constants for member variable names
    public interface Fields {
        /**
         * Names used by getAllFields and by FieldDefs. Each literal equals the property name
         * passed to firePropertyChange in the matching setter, so renaming one means changing the
         * setter's literal too.
         */
        public static final String WEB_GUID                   = "webGuid"; // NO I18N
        public static final String WEB_PATH                   = "webPath"; // NO I18N
        public static final String WEB_STATE                  = "webState"; // NO I18N
        public static final String PROCESSED_ACCESS_NODE_ID   = "processedAccessNodeId"; // NO I18N
        public static final String FAILURE_REASON             = "failureReason"; // NO I18N
        public static final String IS_RESTART                 = "isRestart"; // NO I18N
        public static final String SUCCESSFUL_ITEMS_COUNT     = "successfulItemsCount"; // NO I18N
        public static final String FAILED_ITEMS_COUNT         = "failedItemsCount"; // NO I18N
        public static final String SKIPPED_ITEMS_COUNT        = "skippedItemsCount"; // NO I18N
        public static final String TOTAL_ITEMS_COUNT          = "totalItemsCount"; // NO I18N
        public static final String _SPCIFILTERS               = "SPCIFilters"; // NO I18N
    }

     /**
     * <g>Getter all member names</g>
     *
     * @return all member names
     */
    public static List<String> getAllFields() {
        // Builds a new eleven-entry list on each call, in the order the fields are declared. It
        // omits the inherited processinginstructioninfo, which getAllFieldDefs includes.
        List<String> allFieldsList = new ArrayList<String>();

        allFieldsList.add(Fields.WEB_GUID);
        allFieldsList.add(Fields.WEB_PATH);
        allFieldsList.add(Fields.WEB_STATE);
        allFieldsList.add(Fields.PROCESSED_ACCESS_NODE_ID);
        allFieldsList.add(Fields.FAILURE_REASON);
        allFieldsList.add(Fields.IS_RESTART);
        allFieldsList.add(Fields.SUCCESSFUL_ITEMS_COUNT);
        allFieldsList.add(Fields.FAILED_ITEMS_COUNT);
        allFieldsList.add(Fields.SKIPPED_ITEMS_COUNT);
        allFieldsList.add(Fields.TOTAL_ITEMS_COUNT);
        allFieldsList.add(Fields._SPCIFILTERS);
        return allFieldsList;
    }


    /**
     * Getter for list of all field definitions
     *
     * @return  list of field definitions
     */
    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        // The order here differs from getAllFields. The list ends with the base class's
        // processinginstructioninfo definition, giving twelve entries.
        List<BinaryFieldDef> ret = new ArrayList<BinaryFieldDef> ();
        ret.add(FieldDefs.WebPath);
        ret.add(FieldDefs.SkippedItemsCount);
        ret.add(FieldDefs.TotalItemsCount);
        ret.add(FieldDefs.ProcessedAccessNodeId);
        ret.add(FieldDefs.FailedItemsCount);
        ret.add(FieldDefs.SuccessfulItemsCount);
        ret.add(FieldDefs.FailureReason);
        ret.add(FieldDefs.SPCIFilters);
        ret.add(FieldDefs.WebGuid);
        ret.add(FieldDefs.WebState);
        ret.add(FieldDefs.IsRestart);
        ret.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return ret;
    }



    /**
     * Getter for BinaryFieldDef from ID
     *
     * @param id IN id of member
     * @return BinaryFieldDef
     */
    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int id) {

        // Ids are bucketed by their last decimal digit. For example, 15325593 % 10 = 3 enters case
        // 3 and matches WebPath at once. Each id sits under the case of its own last digit, so
        // falling through only tries further ids before reaching null.
        int firstDigitId = id % 10;
        switch (firstDigitId) {
            // Ids ending in 2, 4 or 6 have no case, and a negative id gives a negative remainder
            // in Java, so both go straight to the final return null.
            case 0:
                if (id == 8479480) {
                    return FieldDefs.SPCIFilters;
                }
                // fall through
            case 1:
                if (id == 11781011) {
                    return FieldDefs.TotalItemsCount;
                }
                if (id == 4185961) {
                    return FieldDefs.SuccessfulItemsCount;
                }
                if (id == 8650141) {
                    return FieldDefs.WebState;
                }
                if (id == 14411141) {
                    return FieldDefs.IsRestart;
                }
                // fall through
            case 3:
                if (id == 15325593) {
                    return FieldDefs.WebPath;
                }
                // fall through
            case 5:
                if (id == 16734335) {
                    return FieldDefs.SkippedItemsCount;
                }
                // fall through
            case 7:
                if (id == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                // fall through
            case 8:
                if (id == 14637388) {
                    return FieldDefs.FailedItemsCount;
                }
                if (id == 5890158) {
                    return FieldDefs.FailureReason;
                }
                // fall through
            case 9:
                if (id == 16670639) {
                    return FieldDefs.ProcessedAccessNodeId;
                }
                if (id == 15076349) {
                    return FieldDefs.WebGuid;
                }
                // fall through
        }
        // Reached by any id not listed, including one that falls through every case without a
        // match.
        return null;
    }

    /**
     * <group>getIdValue</group>
     * <g>Getter method for CVClass id</g>
     *
     * @return CVClass id
     */
    @Override
    public int getIdValue() {return 7799978;}

     /**
     * <group>getTagIdValue</group>
     * <g>Getter method for CVClass tagId</g>
     *
     * @return CVClass tagId
     */
    @Override
    public int getTagIdValue() {return 30;}

    /**
     * <group>getFieldValue</group>
     * <g>Get the value for this field</g>
     * @param id IN  field id
     * @return the value of this field
    */
    @Override
    public Object getFieldValue(int id) {
        // Returns the raw fields without getter defaults, so an unset field yields null. For
        // example, id 16670639 ends in 9 and returns processedAccessNodeId as an Integer, or null
        // if unset.
        int firstDigitId = id % 10;
        switch (firstDigitId) {
            case 0:
                if (id == 8479480) {
                    return SPCIFilters;
                }
                // fall through
            case 1:
                if (id == 11781011) {
                    return totalItemsCount;
                }
                if (id == 4185961) {
                    return successfulItemsCount;
                }
                if (id == 8650141) {
                    return webState;
                }
                if (id == 14411141) {
                    return isRestart;
                }
                // fall through
            case 3:
                if (id == 15325593) {
                    return webPath;
                }
                // fall through
            case 5:
                if (id == 16734335) {
                    return skippedItemsCount;
                }
                // fall through
            case 7:
                if (id == 13288137) {
                    // The base-class getter is called with false, so this matches the raw reads of
                    // the other fields and returns null rather than a default.
                    return getProcessingInstructionInfo(false);
                }
                // fall through
            case 8:
                if (id == 14637388) {
                    return failedItemsCount;
                }
                if (id == 5890158) {
                    return failureReason;
                }
                // fall through
            case 9:
                if (id == 16670639) {
                    return processedAccessNodeId;
                }
                if (id == 15076349) {
                    return webGuid;
                }
                // fall through
        }
        return null;
    }

    /**
     * <g>Set the value of this field</g>
     * @param id  IN field id
     * @param o IN field value
     */
    @Override
    public void setFieldValue(int id, Object o) {
        // Writes fields directly, bypassing the typed setters, so no property change is fired and
        // null can be stored. The argument must match the field's type: id 11781011 needs a Long,
        // and an Integer there throws ClassCastException. An unknown id leaves everything
        // unchanged.
        int firstDigitId = id % 10;
        switch (firstDigitId) {
            case 0:
                if (id == 8479480) {
                    SPCIFilters = (SharePointCIFilterSettings) o;
                    // The break leaves the switch once the field is assigned; without it the later
                    // cases would still be compared, although none could match the same id.
                    break;
                }
                // fall through
            case 1:
                if (id == 11781011) {
                    totalItemsCount = (Long) o;
                    break;
                }
                if (id == 4185961) {
                    successfulItemsCount = (Long) o;
                    break;
                }
                if (id == 8650141) {
                    webState = (SPRstWebState) o;
                    break;
                }
                if (id == 14411141) {
                    isRestart = (Boolean) o;
                    break;
                }
                // fall through
            case 3:
                if (id == 15325593) {
                    webPath = (String) o;
                    break;
                }
                // fall through
            case 5:
                if (id == 16734335) {
                    skippedItemsCount = (Long) o;
                    break;
                }
                // fall through
            case 7:
                if (id == 13288137) {
                    // The inherited field is set through the base-class setter, which receives the
                    // value cast only to CVClass.
                    setProcessingInstructionInfo((CVClass) o);
                    break;
                }
                // fall through
            case 8:
                if (id == 14637388) {
                    failedItemsCount = (Long) o;
                    break;
                }
                if (id == 5890158) {
                    failureReason = (String) o;
                    break;
                }
                // fall through
            case 9:
                if (id == 16670639) {
                    // Passing null resets the field to null, which the typed int setter cannot do.
                    processedAccessNodeId = (Integer) o;
                    break;
                }
                if (id == 15076349) {
                    webGuid = (String) o;
                    break;
                }
                // fall through
        }
    }


    /**
     * Field definitions for this class
    */
    public interface FieldDefs {
        /**
         * Each definition ties a name from Fields to a wire type and to the id used by the
         * switches above. WebPath carries 15325593, the same id matched under case 3, so the id
         * must change in all four places together.
         */
        BinaryFieldDef WebPath = new BinaryFieldDef(Fields.WEB_PATH, "", // NO I18N
                "", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 15325593, false, false);
        /**
         * Counters are declared as ulong_ on the wire, while Java holds them in signed Long
         * fields.
         */
        BinaryFieldDef SkippedItemsCount = new BinaryFieldDef(Fields.SKIPPED_ITEMS_COUNT, "", // NO I18N
                "", BinaryPrimitiveType.ulong_.getEnumValue(),
                "ulong_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 16734335, false, false);
        BinaryFieldDef TotalItemsCount = new BinaryFieldDef(Fields.TOTAL_ITEMS_COUNT, "", // NO I18N
                "", BinaryPrimitiveType.ulong_.getEnumValue(),
                "ulong_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 11781011, false, false);
        BinaryFieldDef ProcessedAccessNodeId = new BinaryFieldDef(Fields.PROCESSED_ACCESS_NODE_ID, "", // NO I18N
                "", BinaryPrimitiveType.int_.getEnumValue(),
                "int_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 16670639, false, false);
        BinaryFieldDef FailedItemsCount = new BinaryFieldDef(Fields.FAILED_ITEMS_COUNT, "", // NO I18N
                "", BinaryPrimitiveType.ulong_.getEnumValue(),
                "ulong_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 14637388, false, false);
        BinaryFieldDef SuccessfulItemsCount = new BinaryFieldDef(Fields.SUCCESSFUL_ITEMS_COUNT, "", // NO I18N
                "", BinaryPrimitiveType.ulong_.getEnumValue(),
                "ulong_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 4185961, false, false);
        BinaryFieldDef FailureReason = new BinaryFieldDef(Fields.FAILURE_REASON, "", // NO I18N
                "", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 5890158, false, false);
        /**
         * Nested types are given by a numeric type id and a class name instead of a
         * BinaryPrimitiveType. This entry and WebState each set one boolean flag that the
         * primitive entries leave false, at different positions.
         */
        BinaryFieldDef SPCIFilters = new BinaryFieldDef(Fields._SPCIFILTERS, "", // NO I18N
                "", 512483538, "SharePointCIFilterSettings", // NO I18N
                0, 0, 0, false, false, false, // NO I18N
                true, 0, 8479480, false, false);
        BinaryFieldDef WebGuid = new BinaryFieldDef(Fields.WEB_GUID, "", // NO I18N
                "", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 15076349, false, false);
        BinaryFieldDef WebState = new BinaryFieldDef(Fields.WEB_STATE, "", // NO I18N
                "", 513706611, "SPRstWebState", // NO I18N
                0, 0, 0, false, true, false, // NO I18N
                false, 0, 8650141, false, false);
        BinaryFieldDef IsRestart = new BinaryFieldDef(Fields.IS_RESTART, "", // NO I18N
                "", BinaryPrimitiveType.boolean_.getEnumValue(),
                "boolean_", 0, 0, 0, false, false, false, // NO I18N
                false, 0, 14411141, false, false);

    }

}
