/*
 * Carries one data item as a serializable object. It holds a name and GUID, a previous job id,
 * five separate Integer time values, a priority, a server affinity list, EVCNameValue resource
 * details, an item type, a processing phase, a discovery type and a NameValue metadata list.
 * Fields start null for unset. Most no-argument getters store a default (0, empty string, empty
 * list) on first read. Priority, dataItemType and discoverByType have no default and stay null
 * until set. The copy constructor duplicates scalars and lists but shares the three typed
 * references and skips metaInfo.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Ida.CloudAppDiscoverByType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EVCDataItem implements Serializable {
    protected String strName = null;
    protected String strGUID = null;
    /**
     * getPrevJobID() reads this as 0L when it was never set.
     */
    protected Long prevJobID = null;
    /**
     * referenceTime, additionalReferenceTime, currReferenceTime, currAdditionalReferenceTime and
     * sortReferenceTime are independent. This class keeps no rule between them, and each defaults
     * to 0 through its own getter.
     */
    protected Integer referenceTime = null;
    /**
     * The field name starts with a capital P, and Fields and getAllFields use the same string, so
     * anything matching by field name must use Priority exactly.
     */
    protected EVCDataPriority Priority = null;
    protected List<String> serverAffinityList = null;
    /**
     * The copy constructor duplicates these entries one by one; metaInfo entries are not copied.
     */
    protected List<EVCNameValue> resourceDetails = null;
    protected Integer additionalReferenceTime = null;
    protected Integer currReferenceTime = null;
    protected Integer currAdditionalReferenceTime = null;
    protected Integer sortReferenceTime = null;
    /**
     * dataItemType, Priority and discoverByType have no default. Their getters return null when
     * unset, even with init true.
     */
    protected EVCDataItemType dataItemType = null;
    protected Integer dataProcessingPhase = null;
    protected CloudAppDiscoverByType discoverByType = null;
    protected List<NameValue> metaInfo;


    public EVCDataItem() {
    }

    /**
     * A null obj returns at once, leaving every field null.
     */
    public EVCDataItem(EVCDataItem obj) {
        if (obj == null) {
            return;
        }


        if (obj.strName != null) {
            strName = new String(obj.strName);
        }


        if (obj.strGUID != null) {
            strGUID = new String(obj.strGUID);
        }


        if (obj.prevJobID != null) {
            prevJobID = new Long(obj.prevJobID);
        }


        if (obj.referenceTime != null) {
            referenceTime = new Integer(obj.referenceTime);
        }


        // Assigned by reference with no null check. Null copies as null, and a non-null value is
        // shared by both items.
        Priority = obj.Priority;


        if (obj.serverAffinityList != null) {

            // The field is tested before the getter is called, so obj is never given an empty list
            // as a side effect.
            serverAffinityList = new ArrayList<String>(obj.getServerAffinityList().size());
            for (String listObj : obj.getServerAffinityList()) {
                // new String throws NullPointerException for a null element, so a
                // serverAffinityList holding null cannot be copied.
                serverAffinityList.add(new String(listObj));
            }
        }


        if (obj.resourceDetails != null) {

            resourceDetails = new ArrayList<EVCNameValue>(obj.getResourceDetails().size());
            for (EVCNameValue listObj : obj.getResourceDetails()) {
                // Each entry goes through EVCNameValue's copy constructor, so the copy's entries
                // are separate objects from obj's.
                resourceDetails.add(new EVCNameValue(listObj));
            }
        }


        if (obj.additionalReferenceTime != null) {
            additionalReferenceTime = new Integer(obj.additionalReferenceTime);
        }


        if (obj.currReferenceTime != null) {
            currReferenceTime = new Integer(obj.currReferenceTime);
        }


        if (obj.currAdditionalReferenceTime != null) {
            currAdditionalReferenceTime = new Integer(obj.currAdditionalReferenceTime);
        }


        if (obj.sortReferenceTime != null) {
            sortReferenceTime = new Integer(obj.sortReferenceTime);
        }


        // Shared by reference, as with Priority.
        dataItemType = obj.dataItemType;


        if (obj.dataProcessingPhase != null) {
            dataProcessingPhase = new Integer(obj.dataProcessingPhase);
        }


        // Shared by reference as well. metaInfo is not copied, so the new item starts with it
        // null.
        discoverByType = obj.discoverByType;


    }

    /**
     * True stores and returns the empty-string default. False returns null if strName was never
     * set.
     */
    public String getStrName(boolean init) {
        if (init) {
            return getStrName();
        } else {
            return strName;
        }
    }

    /**
     * This returns the value of strName from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * strName will have a valid value
     *
     * @return
     */

    public String getStrName() {
        // An unset name reads as an empty string. Only getStrName(false) tells unset apart from an
        // explicitly empty name.
        if (strName == null) {
            strName = "";
        }
        return strName;
    }

    public EVCDataItem setStrName(String strName) {
        this.strName = strName;
        return this;
    }

    public String getStrGUID(boolean init) {
        if (init) {
            return getStrGUID();
        } else {
            return strGUID;
        }
    }

    /**
     * This returns the value of strGUID from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * strGUID will have a valid value
     *
     * @return
     */

    public String getStrGUID() {
        if (strGUID == null) {
            strGUID = "";
        }
        return strGUID;
    }

    public EVCDataItem setStrGUID(String strGUID) {
        this.strGUID = strGUID;
        return this;
    }

    public Long getPrevJobID(boolean init) {
        if (init) {
            return getPrevJobID();
        } else {
            return prevJobID;
        }
    }

    /**
     * This returns the value of prevJobID from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * prevJobID will have a valid value
     *
     * @return
     */

    public Long getPrevJobID() {
        if (prevJobID == null) {
            // Boxes 0 as a Long to match the field type, so an item with no previous job id reads
            // as 0.
            prevJobID = new Long(0);
        }
        return prevJobID;
    }

    public EVCDataItem setPrevJobID(Long prevJobID) {
        this.prevJobID = prevJobID;
        return this;
    }

    public Integer getReferenceTime(boolean init) {
        if (init) {
            return getReferenceTime();
        } else {
            return referenceTime;
        }
    }

    /**
     * This returns the value of referenceTime from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * referenceTime will have a valid value
     *
     * @return
     */

    public Integer getReferenceTime() {
        if (referenceTime == null) {
            referenceTime = 0;
        }
        return referenceTime;
    }

    /**
     * Null resets the field to unset. Returning this lets the setters chain on one item.
     */
    public EVCDataItem setReferenceTime(Integer referenceTime) {
        this.referenceTime = referenceTime;
        return this;
    }

    /**
     * Both branches give the same result, because getPriority() stores no default. Passing true
     * does not make the return non-null.
     */
    public EVCDataPriority getPriority(boolean init) {
        if (init) {
            return getPriority();
        } else {
            return Priority;
        }
    }

    /**
     * This returns the value of Priority from the object; it has no default value and may be null.
     *
     * @return
     */

    public EVCDataPriority getPriority() {
        return Priority;
    }

    public EVCDataItem setPriority(EVCDataPriority Priority) {
        this.Priority = Priority;
        return this;
    }

    public List<String> getServerAffinityList(boolean init) {
        if (init) {
            return getServerAffinityList();
        } else {
            return serverAffinityList;
        }
    }

    /**
     * This returns the value of serverAffinityList from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * serverAffinityList will have a valid value
     *
     * @return
     */

    public List<String> getServerAffinityList() {
        // Returns the live list, so entries added to it stay in this item.
        if (serverAffinityList == null) {
            serverAffinityList = new ArrayList<String>();
        }
        return serverAffinityList;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes show up here. Null resets the
     * field to unset.
     */
    public EVCDataItem setServerAffinityList(List<String> serverAffinityList) {
        this.serverAffinityList = serverAffinityList;
        return this;
    }

    public List<EVCNameValue> getResourceDetails(boolean init) {
        if (init) {
            return getResourceDetails();
        } else {
            return resourceDetails;
        }
    }

    /**
     * This returns the value of resourceDetails from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * resourceDetails will have a valid value
     *
     * @return
     */

    public List<EVCNameValue> getResourceDetails() {
        // Creates and stores an empty list on first read, so the result can be added to directly.
        if (resourceDetails == null) {
            resourceDetails = new ArrayList<EVCNameValue>();
        }
        return resourceDetails;
    }

    public EVCDataItem setResourceDetails(List<EVCNameValue> resourceDetails) {
        this.resourceDetails = resourceDetails;
        return this;
    }

    public Integer getAdditionalReferenceTime(boolean init) {
        if (init) {
            return getAdditionalReferenceTime();
        } else {
            return additionalReferenceTime;
        }
    }

    /**
     * This returns the value of additionalReferenceTime from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * additionalReferenceTime will have a valid value
     *
     * @return
     */

    public Integer getAdditionalReferenceTime() {
        if (additionalReferenceTime == null) {
            additionalReferenceTime = 0;
        }
        return additionalReferenceTime;
    }

    public EVCDataItem setAdditionalReferenceTime(Integer additionalReferenceTime) {
        this.additionalReferenceTime = additionalReferenceTime;
        return this;
    }

    public Integer getCurrReferenceTime(boolean init) {
        if (init) {
            return getCurrReferenceTime();
        } else {
            return currReferenceTime;
        }
    }

    /**
     * This returns the value of currReferenceTime from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * currReferenceTime will have a valid value
     *
     * @return
     */

    public Integer getCurrReferenceTime() {
        if (currReferenceTime == null) {
            currReferenceTime = 0;
        }
        return currReferenceTime;
    }

    public EVCDataItem setCurrReferenceTime(Integer currReferenceTime) {
        this.currReferenceTime = currReferenceTime;
        return this;
    }

    public Integer getCurrAdditionalReferenceTime(boolean init) {
        if (init) {
            return getCurrAdditionalReferenceTime();
        } else {
            return currAdditionalReferenceTime;
        }
    }

    /**
     * This returns the value of currAdditionalReferenceTime from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * currAdditionalReferenceTime will have a valid value
     *
     * @return
     */

    public Integer getCurrAdditionalReferenceTime() {
        if (currAdditionalReferenceTime == null) {
            currAdditionalReferenceTime = 0;
        }
        return currAdditionalReferenceTime;
    }

    public EVCDataItem setCurrAdditionalReferenceTime(Integer currAdditionalReferenceTime) {
        this.currAdditionalReferenceTime = currAdditionalReferenceTime;
        return this;
    }

    public Integer getSortReferenceTime(boolean init) {
        if (init) {
            return getSortReferenceTime();
        } else {
            return sortReferenceTime;
        }
    }

    /**
     * This returns the value of sortReferenceTime from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * sortReferenceTime will have a valid value
     *
     * @return
     */

    public Integer getSortReferenceTime() {
        // Defaults to 0 like the other time fields, so every item with this value unset reads the
        // same 0.
        if (sortReferenceTime == null) {
            sortReferenceTime = 0;
        }
        return sortReferenceTime;
    }

    public EVCDataItem setSortReferenceTime(Integer sortReferenceTime) {
        this.sortReferenceTime = sortReferenceTime;
        return this;
    }

    /**
     * Like getPriority(boolean), both branches return the same value, which may be null.
     */
    public EVCDataItemType getDataItemType(boolean init) {
        if (init) {
            return getDataItemType();
        } else {
            return dataItemType;
        }
    }

    /**
     * This returns the value of dataItemType from the object; it has no default value and may be null.
     *
     * @return
     */

    public EVCDataItemType getDataItemType() {
        return dataItemType;
    }

    public EVCDataItem setDataItemType(EVCDataItemType dataItemType) {
        this.dataItemType = dataItemType;
        return this;
    }

    public Integer getDataProcessingPhase(boolean init) {
        if (init) {
            return getDataProcessingPhase();
        } else {
            return dataProcessingPhase;
        }
    }

    /**
     * This returns the value of dataProcessingPhase from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * dataProcessingPhase will have a valid value
     *
     * @return
     */

    public Integer getDataProcessingPhase() {
        if (dataProcessingPhase == null) {
            // Stores the same 0 default as the other Integer fields, so an unset phase and an
            // explicit 0 read alike.
            dataProcessingPhase = new Integer(0);
        }
        return dataProcessingPhase;
    }

    public EVCDataItem setDataProcessingPhase(Integer dataProcessingPhase) {
        this.dataProcessingPhase = dataProcessingPhase;
        return this;
    }

    /**
     * Both branches return the same value, which may be null, because getDiscoverByType() has no
     * default.
     */
    public CloudAppDiscoverByType getDiscoverByType(boolean init) {
        if (init) {
            return getDiscoverByType();
        } else {
            return discoverByType;
        }
    }

    /**
     * This returns the value of discoverByType from the object; it has no default value and may be null.
     *
     * @return
     */

    public CloudAppDiscoverByType getDiscoverByType() {
        return discoverByType;
    }

    public EVCDataItem setDiscoverByType(CloudAppDiscoverByType discoverByType) {
        this.discoverByType = discoverByType;
        return this;
    }

    /**
     * Returns the live metadata list, creating and storing an empty one on first use.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With init false, returns null when no metadata list was ever created or set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public EVCDataItem setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), creating the list if needed. Duplicate names are kept as
     * separate entries.
     */
    public EVCDataItem addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue and appends it through addMetaInfo(NameValue).
     */
    public EVCDataItem addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Implicitly final constants. _PRIORITY has a leading underscore in its name, but its value is
     * Priority, matching the field.
     */
    public interface Fields {
        public static String STR_NAME = "strName";
        public static String STR_GUID = "strGUID";
        public static String PREV_JOB_ID = "prevJobID";
        public static String REFERENCE_TIME = "referenceTime";
        public static String _PRIORITY = "Priority";
        public static String SERVER_AFFINITY_LIST = "serverAffinityList";
        public static String RESOURCE_DETAILS = "resourceDetails";
        public static String ADDITIONAL_REFERENCE_TIME = "additionalReferenceTime";
        public static String CURR_REFERENCE_TIME = "currReferenceTime";
        public static String CURR_ADDITIONAL_REFERENCE_TIME = "currAdditionalReferenceTime";
        public static String SORT_REFERENCE_TIME = "sortReferenceTime";
        public static String DATA_ITEM_TYPE = "dataItemType";
        public static String DATA_PROCESSING_PHASE = "dataProcessingPhase";
        public static String DISCOVER_BY_TYPE = "discoverByType";
    }

    /**
     * Lists the fourteen fields in declaration order, leaving out metaInfo. Returns a new mutable
     * list per call, so callers may change it freely.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList<String>();
        list.add("strName");
        list.add("strGUID");
        list.add("prevJobID");
        list.add("referenceTime");
        list.add("Priority");
        list.add("serverAffinityList");
        list.add("resourceDetails");
        list.add("additionalReferenceTime");
        list.add("currReferenceTime");
        list.add("currAdditionalReferenceTime");
        list.add("sortReferenceTime");
        list.add("dataItemType");
        list.add("dataProcessingPhase");
        list.add("discoverByType");
        return list;
    }


}
