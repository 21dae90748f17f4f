/*
 * Carries the option values of a Dynamics 365 restore request in nullable wrapper fields, so an
 * unset value stays distinct from a false or zero one until a getter is called. Each field has two
 * getters: the no-argument form replaces null with a default (false, 0, an empty string, an empty
 * list or a new search request) and stores it, while the init-flag form returns the raw field when
 * init is false. Setters return this for chaining, and the copy constructor builds fresh values
 * for every non-null field. getAllFields lists the field-name keys in declaration order.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates various restore options specific to Dynamics 365 restore operations
 */
@SuppressWarnings("all")
@Externalise(expandAll = true)
public class D365RestoreOptions implements Serializable {

    /**
     * Each constant's value equals the name of the protected field it describes, and getAllFields
     * returns all ten in this order.
     */
    public interface Fields {

        /**
         * The destination folder location where files should be restored.
         */
        static final String DEST_LOCATION = "destLocation";

        /**
         * Boolean flag indicating whether to overwrite items with the same name if they exist at the destination.
         */
        static final String OVER_WRITE_ITEMS = "overWriteItems";

        /**
         * Boolean Flag whether to set the restore option to restore to Dynamics 365.
         */
        static final String RESTORE_TO_DYNAMICS365 = "restoreToDynamics365";

        /**
         * Boolean flag indicating whether to use a find query to determine what items to restore.
         */
        static final String RESTORE_USING_FIND_QUERY = "restoreUsingFindQuery";

        /**
         * Boolean flag indicating whether this restore operation is at the field level
         */
        static final String IS_FIELD_LEVEL_RESTORE = "isFieldLevelRestore";

        /**
         * The search request query used to identify specific items for restoration.
         */
        static final String FIND_QUERY = "findQuery";

        /**
         * List names of specific fields available for restore.
         */
        static final String RESTORE_FIELDS = "restoreFields";

        /**
         * The restore destination.
         */
        static final String RESTORE_DESTINATION = "restoreDestination";

        /**
         * To restore all the items matching the same name.
         */
        static final String RESTORE_ALL_MATCHING = "restoreAllMatching";

        /**
         * Restore related Records Level is the max number of levels for restoring the related records.
         */
        static final String RESTORE_RELATED_RECORDS_LEVEL = "restoreRelatedRecordsLevel";

    }

    /**
     * Every field starts null, meaning unset; a no-argument getter ends that state, so after
     * getOverWriteItems() the field holds false and getOverWriteItems(false) no longer returns
     * null.
     */
    protected String destLocation = null;
    protected Boolean overWriteItems = null;
    protected Boolean restoreToDynamics365 = null;
    protected Boolean restoreUsingFindQuery = null;
    protected Boolean isFieldLevelRestore = null;
    protected CVSearchReq findQuery = null;
    protected List<String> restoreFields = null;
    protected D365RestoreDestination restoreDestination = null;
    protected Boolean restoreAllMatching = null;
    protected Integer restoreRelatedRecordsLevel = null;

    /**
     * Default Constructor
     */
    public D365RestoreOptions() {

    }

    /**
     * Constructor to initialize the fields from the passed in object.
     * @param obj
     */
    public D365RestoreOptions(D365RestoreOptions obj) {
        // A null source leaves every field null, the same as the default constructor.
        if (obj == null) return;
        // Only non-null fields are copied, so a field unset in obj stays unset here and its getter
        // default is applied later, not now.
        if (obj.destLocation != null) {
            this.destLocation  = new String(obj.destLocation);
        }
        if (obj.overWriteItems != null) {
            this.overWriteItems  = new Boolean(obj.overWriteItems);
        }
        if (obj.restoreToDynamics365 != null) {
            this.restoreToDynamics365  = new Boolean(obj.restoreToDynamics365);
        }
        if (obj.restoreUsingFindQuery != null) {
            this.restoreUsingFindQuery  = new Boolean(obj.restoreUsingFindQuery);
        }
        if (obj.isFieldLevelRestore != null) {
            this.isFieldLevelRestore  = new Boolean(obj.isFieldLevelRestore);
        }
        if (obj.findQuery != null) {
            // A new CVSearchReq is built from obj's query with its copy constructor instead of
            // sharing the reference.
            this.findQuery  = new CVSearchReq(obj.findQuery);
        }
        if (obj.restoreFields != null) {
            // The null check above means getRestoreFields() on obj returns the existing list and
            // creates nothing there; the new list is sized to it and each name is copied.
            this.restoreFields = new ArrayList<String>(obj.getRestoreFields().size());
            for (String listObj : obj.getRestoreFields()) {
                this.restoreFields.add(new String(listObj));
            }
        }
        // The reference is assigned directly with no new instance; a null source value stays null,
        // so no check is needed.
        this.restoreDestination = obj.restoreDestination;
        if (obj.restoreAllMatching != null) {
            this.restoreAllMatching  = new Boolean(obj.restoreAllMatching);
        }
        if (obj.restoreRelatedRecordsLevel != null) {
            this.restoreRelatedRecordsLevel  = new Integer(obj.restoreRelatedRecordsLevel);
        }
    }

    /**
     * Gets the destination folder location where files should be restored.
     * @param init
     * @return String
     */
    public String getDestLocation(boolean init) {
        // Example: on a new object getDestLocation(false) returns null; after
        // getDestLocation(true) or getDestLocation(), the field is set and getDestLocation(false)
        // returns that same stored value.
        if (init) {
            return getDestLocation();
        }

        return destLocation;
    }

    /**
     * Gets the destination folder location where files should be restored.
     * @return String
     */
    public String getDestLocation() {
        if ( destLocation == null ) {
            // The default is written into the field, not just returned, so every later read,
            // including the init-false form, sees it.
            destLocation = "";
        }
        return destLocation;
    }

    /**
     * Sets The destination folder location where files should be restored.
     * @param destLocation
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setDestLocation(String destLocation) {

        // Passing null puts the field back to unset, and the next getDestLocation() stores the
        // default again.
        this.destLocation  = destLocation;
        return this;
    }

    /**
     * Gets the Boolean flag indicating whether to overwrite items with the same name if they exist at the destination.
     * @param init
     * @return Boolean
     */
    public Boolean getOverWriteItems(boolean init) {
        // The same pattern holds for every Boolean below: init true forces the false default into
        // the field, init false may return null.
        if (init) {
            return getOverWriteItems();
        }

        return overWriteItems;
    }

    /**
     * Gets the Boolean flag indicating whether to overwrite items with the same name if they exist at the destination.
     * @return Boolean
     */
    public Boolean getOverWriteItems() {
        if ( overWriteItems == null ) {
            // Once false is stored here, the object can no longer tell an unset flag from one set
            // to false.
            overWriteItems = false;
        }
        return overWriteItems;
    }

    /**
     * Sets Boolean flag indicating whether to overwrite items with the same name if they exist at the destination.
     * @param overWriteItems
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setOverWriteItems(Boolean overWriteItems) {

        // Null is accepted and means unset.
        this.overWriteItems  = overWriteItems;
        return this;
    }

    /**
     * Gets the Boolean Flag whether to set the restore option to restore to Dynamics 365.
     * @param init
     * @return Boolean
     */
    public Boolean getRestoreToDynamics365(boolean init) {
        if (init) {
            return getRestoreToDynamics365();
        }

        return restoreToDynamics365;
    }

    /**
     * Gets the Boolean Flag whether to set the restore option to restore to Dynamics 365.
     * @return Boolean
     */
    public Boolean getRestoreToDynamics365() {
        // Stored like the other flag defaults, so a copy made after this call carries false rather
        // than null.
        if ( restoreToDynamics365 == null ) {
            restoreToDynamics365 = false;
        }
        return restoreToDynamics365;
    }

    /**
     * Sets Boolean Flag whether to set the restore option to restore to Dynamics 365.
     * @param restoreToDynamics365
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreToDynamics365(Boolean restoreToDynamics365) {

        this.restoreToDynamics365  = restoreToDynamics365;
        return this;
    }

    /**
     * Gets the Boolean flag indicating whether to use a find query to determine what items to restore.
     * @param init
     * @return Boolean
     */
    public Boolean getRestoreUsingFindQuery(boolean init) {
        if (init) {
            return getRestoreUsingFindQuery();
        }

        return restoreUsingFindQuery;
    }

    /**
     * Gets the Boolean flag indicating whether to use a find query to determine what items to restore.
     * @return Boolean
     */
    public Boolean getRestoreUsingFindQuery() {
        // Default false is stored on first read.
        if ( restoreUsingFindQuery == null ) {
            restoreUsingFindQuery = false;
        }
        return restoreUsingFindQuery;
    }

    /**
     * Sets the Boolean flag indicating whether to use a find query to determine what items to restore.
     * @param restoreUsingFindQuery
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreUsingFindQuery(Boolean restoreUsingFindQuery) {

        this.restoreUsingFindQuery  = restoreUsingFindQuery;
        return this;
    }

    /**
     * Gets the Boolean flag indicating whether this restore operation is at the field level
     * @param init
     * @return Boolean
     */
    public Boolean getIsFieldLevelRestore(boolean init) {
        if (init) {
            return getIsFieldLevelRestore();
        }

        return isFieldLevelRestore;
    }

    /**
     * Gets the Boolean flag indicating whether this restore operation is at the field level
     * @return Boolean
     */
    public Boolean getIsFieldLevelRestore() {
        // The default of false is written back, so the field is no longer unset after this call.
        if (isFieldLevelRestore == null) {
            isFieldLevelRestore = false;
        }
        return isFieldLevelRestore;
    }

    /**
     * Sets the Boolean flag indicating whether this restore operation is at the field level
     * @param isFieldLevelRestore
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setIsFieldLevelRestore(Boolean isFieldLevelRestore) {

        this.isFieldLevelRestore  = isFieldLevelRestore;
        return this;
    }

    /**
     * Gets the search request query used to identify specific items for restoration.
     * @param init
     * @return CVSearchReq
     */
    public CVSearchReq getFindQuery(boolean init) {
        // With init true a blank CVSearchReq is created and kept; with init false the result may
        // be null.
        if (init) {
            return getFindQuery();
        }

        return findQuery;
    }

    /**
     * Gets the search request query used to identify specific items for restoration.
     * @return CVSearchReq
     */
    public CVSearchReq getFindQuery() {
        if ( findQuery == null ) {
            // Storing the new request lets a caller fill the query in place through getFindQuery()
            // without calling setFindQuery.
            findQuery = new CVSearchReq();
        }
        return findQuery;
    }

    /**
     * Sets the search request query used to identify specific items for restoration.
     * @param findQuery
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setFindQuery(CVSearchReq findQuery) {

        this.findQuery  = findQuery;
        return this;
    }

    /**
     * Gets the list of restore field names with which to filter restore operation.
     * @param init
     * @return List
     */
    public List<String> getRestoreFields(boolean init) {
        // Init true creates the list when missing; init false returns whatever the field holds,
        // possibly null.
        if (init) {
            return getRestoreFields();
        }

        return restoreFields;
    }

    /**
     * Gets the list of restore field names with which to filter restore operation.
     * @return List
     */
    public List<String> getRestoreFields() {
        if ( restoreFields == null ) {
            // The stored empty list lets callers write getRestoreFields().add(name) without a null
            // check.
            restoreFields = new ArrayList<String>();
        }
        return restoreFields;
    }

    /**
     * Sets the list of restore field names with which to filter restore operation.
     * @param restoreFields
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreFields(List<String> restoreFields) {

        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up here.
        this.restoreFields  = restoreFields;
        return this;
    }

    /**
     * Gets the restore destination
     * @param init
     * @return D365RestoreDestination
     */
    public D365RestoreDestination getRestoreDestination(boolean init) {
        // Both branches end in the same value, because the no-argument form has no default; the
        // result may be null either way.
        if (init) {
            return getRestoreDestination();
        }

        return restoreDestination;
    }

    /**
     * Gets the restore destination
     * @return D365RestoreDestination
     */
    public D365RestoreDestination getRestoreDestination() {
        // Unlike the other getters, nothing is created here, so callers must handle null.
        return restoreDestination;
    }

    /**
     * Sets the restore destination
     * @param restoreDestination
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreDestination(D365RestoreDestination restoreDestination) {

        this.restoreDestination  = restoreDestination;
        return this;
    }

    /**
     * Gets Boolean flag to restore all the items matching the same name.
     * @param init
     * @return Boolean
     */
    public Boolean getRestoreAllMatching(boolean init) {
        if (init) {
            return getRestoreAllMatching();
        }

        return restoreAllMatching;
    }

    /**
     * Gets Boolean flag to restore all the items matching the same name.
     * @return Boolean
     */
    public Boolean getRestoreAllMatching() {
        // Default false is stored on first read.
        if ( restoreAllMatching == null ) {
            restoreAllMatching = false;
        }
        return restoreAllMatching;
    }

    /**
     * Sets Boolean flag to restore all the items matching the same name.
     * @param restoreAllMatching
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreAllMatching(Boolean restoreAllMatching) {

        this.restoreAllMatching  = restoreAllMatching;
        return this;
    }

    /**
     * Gets the max number of levels for restoring the related records.
     * @param init
     * @return Integer
     */
    public Integer getRestoreRelatedRecordsLevel(boolean init) {
        if (init) {
            return getRestoreRelatedRecordsLevel();
        }

        return restoreRelatedRecordsLevel;
    }

    /**
     * Gets the max number of levels for restoring the related records.
     * @return Integer
     */
    public Integer getRestoreRelatedRecordsLevel() {
        if ( restoreRelatedRecordsLevel == null ) {
            // With no level set, the field becomes 0 and keeps it, so later reads and copies see
            // 0, not null.
            restoreRelatedRecordsLevel = new Integer(0);
        }
        return restoreRelatedRecordsLevel;
    }

    /**
     * Sets the max number of levels for restoring the related records.
     * @param restoreRelatedRecordsLevel
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setRestoreRelatedRecordsLevel(Integer restoreRelatedRecordsLevel) {

        // Any Integer is stored as given, null included; no range is enforced here.
        this.restoreRelatedRecordsLevel  = restoreRelatedRecordsLevel;
        return this;
    }

    /**
     * Meta info for this instance of the class. A set of name value pairs can be used to pass additional values for the operations performed using this class.
     */
    protected List<NameValue> metaInfo;

    /**
     * Gets the meta info list, creating it if needed.
     * @return List
     */
    public List<NameValue> getMetaInfo() {
        // Creating and storing the list lets addMetaInfo append to it without a null check.
        if ( metaInfo == null ) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Meta info for this instance of the class. A set of name value pairs can be used to pass additional values for the operations performed using this class.
     * @param init
     * @return List
     */
    public List<NameValue> getMetaInfo(boolean init) {
        // Init false returns the raw field, which stays null until a getter with init true,
        // getMetaInfo() or an add call creates it.
        if (init) {
            return getMetaInfo();
        }

        return metaInfo;
    }

    /**
     * Sets The Meta info for this instance of the class. A set of name value pairs can be used to pass additional values for the operations performed using this class.
     * @param metaInfo
     * @return D365RestoreOptions
     */
    public D365RestoreOptions setMetaInfo(List<NameValue> metaInfo) {
        // The list is kept by reference; null returns the field to unset.
        this.metaInfo  = metaInfo;
        return this;
    }

    /**
     * Adds to the meta info list the object parameter.
     * @param nv
     * @return D365RestoreOptions
     */
    public D365RestoreOptions addMetaInfo(NameValue nv) {
        // The first add goes through getMetaInfo(), which creates the list, so adding never fails
        // on a null field; nv itself is appended even when null.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds to the meta info list the passed in name value arguments.
     * @param name
     * @param val
     * @return D365RestoreOptions
     */
    public D365RestoreOptions addMetaInfo(String name, String val) {
        // Builds the pair with chained setters and hands it to addMetaInfo(NameValue), so list
        // creation happens in one place.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * This method returns the complete list of field names
     * @return List of field names
     */
    public static List<String> getAllFields() {
        // A new list is built on each call, so callers may change the result without affecting
        // later calls; the order follows the Fields declarations.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DEST_LOCATION);
        list.add(Fields.OVER_WRITE_ITEMS);
        list.add(Fields.RESTORE_TO_DYNAMICS365);
        list.add(Fields.RESTORE_USING_FIND_QUERY);
        list.add(Fields.IS_FIELD_LEVEL_RESTORE);
        list.add(Fields.FIND_QUERY);
        list.add(Fields.RESTORE_FIELDS);
        list.add(Fields.RESTORE_DESTINATION);
        list.add(Fields.RESTORE_ALL_MATCHING);
        list.add(Fields.RESTORE_RELATED_RECORDS_LEVEL);
        return list;
    }
}
