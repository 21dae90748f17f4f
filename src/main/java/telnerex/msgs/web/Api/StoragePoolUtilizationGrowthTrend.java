/*
 * Holds a storage pool growth trend: a Long estimated full time, a separate string form of it, an
 * Integer status code and a list of StoragePoolUtilizationGrowthTrendDetails entries. Each field
 * is null until set. The no-argument getter stores a default (0, an empty string or an empty
 * list), while the getter given false returns the raw value. Setters assign and return this. The
 * copy constructor rebuilds the details list element by element, and getAllFields and Fields give
 * the field names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here ties estimatedFullTime and estimatedFullTimeStr together, so each must be set on
 * its own.
 */
public class StoragePoolUtilizationGrowthTrend implements Serializable {

    /**
     * Constructor
     */
    public StoragePoolUtilizationGrowthTrend() {
    }

    /**
     * Initialize from a (deep) copy
     *
     * @param obj
     */
    public StoragePoolUtilizationGrowthTrend(StoragePoolUtilizationGrowthTrend obj) {
        // A null source leaves every field null.
        if (obj == null) {
            return;
        }
        if (obj.estimatedFullTime != null) {
            this.estimatedFullTime = new Long(obj.estimatedFullTime.longValue());
        }
        if (obj.estimatedFullTimeStr != null) {
            // new String gives the copy its own String instance with the same characters.
            this.estimatedFullTimeStr = new String(obj.estimatedFullTimeStr);
        }
        if (obj.spStatus != null) {
            this.spStatus = new Integer(obj.spStatus.intValue());
        }
        // The list is rebuilt with its capacity set to the source size, and each element goes
        // through its copy constructor in the same order, so adding to or removing from either
        // list leaves the other unchanged.
        if (obj.details != null) {
            // Calling getDetails here cannot allocate, because the branch only runs when details
            // is already non-null.
            this.details = new ArrayList<StoragePoolUtilizationGrowthTrendDetails>(obj.getDetails().size());
            for (telnerex.msgs.web.Api.StoragePoolUtilizationGrowthTrendDetails listObj : obj.getDetails()) {
                this.details.add(new StoragePoolUtilizationGrowthTrendDetails(listObj));
            }
        }
    }

    protected Long estimatedFullTime = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getEstimatedFullTime(boolean init) {
        if (init) {
            return getEstimatedFullTime();
        }
        return estimatedFullTime;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getEstimatedFullTime() {
        // An unset value reads as 0 here and as null through getEstimatedFullTime(false).
        if (estimatedFullTime == null) {
            estimatedFullTime = new Long(0);
        }
        return estimatedFullTime;
    }

    /**
     * Set the field
     *
     * @param estimatedFullTime
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend setEstimatedFullTime(Long estimatedFullTime) {
        this.estimatedFullTime = estimatedFullTime;
        return this;
    }

// end estimatedFullTime
    protected String estimatedFullTimeStr = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public String getEstimatedFullTimeStr(boolean init) {
        if (init) {
            return getEstimatedFullTimeStr();
        }
        return estimatedFullTimeStr;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public String getEstimatedFullTimeStr() {
        // An unset string becomes the empty string and is stored, so only a read with init false
        // can still see null.
        if (estimatedFullTimeStr == null) {
            estimatedFullTimeStr = "";
        }
        return estimatedFullTimeStr;
    }

    /**
     * Set the field
     *
     * @param estimatedFullTimeStr
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend setEstimatedFullTimeStr(String estimatedFullTimeStr) {
        this.estimatedFullTimeStr = estimatedFullTimeStr;
        return this;
    }

// end estimatedFullTimeStr
    protected Integer spStatus = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getSpStatus(boolean init) {
        if (init) {
            return getSpStatus();
        }
        return spStatus;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getSpStatus() {
        // Defaults to Integer zero when unset; the code is kept as given, with no mapping or
        // check.
        if (spStatus == null) {
            spStatus = new Integer(0);
        }
        return spStatus;
    }

    /**
     * Set the field
     *
     * @param spStatus
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend setSpStatus(Integer spStatus) {
        this.spStatus = spStatus;
        return this;
    }

// end spStatus
    protected List<StoragePoolUtilizationGrowthTrendDetails> details = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public List<StoragePoolUtilizationGrowthTrendDetails> getDetails(boolean init) {
        if (init) {
            return getDetails();
        }
        return details;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public List<StoragePoolUtilizationGrowthTrendDetails> getDetails() {
        // An empty ArrayList is stored on first use, so callers can add entries to the returned
        // list directly.
        if (details == null) {
            details = new ArrayList<StoragePoolUtilizationGrowthTrendDetails>();
        }
        return details;
    }

    /**
     * Set the field
     *
     * @param details
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend setDetails(List<StoragePoolUtilizationGrowthTrendDetails> details) {
        // Keeps the caller's list reference without copying it; passing null makes the list unset
        // again.
        this.details = details;
        return this;
    }

// end details
    protected List<NameValue> metaInfo;

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public List<NameValue> getMetaInfo() {
        // Lazily creates the metaInfo list, which the copy constructor never fills.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the value when null
     * @return The value of field
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Set the value of the metaInfo field
     *
     * @param metaInfo
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Append to the metaInfo list
     *
     * @param nv
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend addMetaInfo(NameValue nv) {
        // Appends through getMetaInfo so the list exists first; entries keep call order.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Append to the metaInfo list
     *
     * @param name The name for the entry
     * @param val The value for the entry
     * @return The updated object
     */
    public StoragePoolUtilizationGrowthTrend addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Get a list of all of the fields for the class
     *
     * @return The list of fields
     */
    public static List<String> getAllFields() {
        // Returns a new list of four names in declaration order, without metaInfo.
        ArrayList<String> list = new ArrayList<String>();
        list.add("estimatedFullTime");
        list.add("estimatedFullTimeStr");
        list.add("spStatus");
        list.add("details");
        return list;
    }

    /**
     * The constant values equal the field names and must change together with them.
     */
    public interface Fields {

        public static final String ESTIMATED_FULL_TIME = "estimatedFullTime";
        public static final String ESTIMATED_FULL_TIME_STR = "estimatedFullTimeStr";
        public static final String SP_STATUS = "spStatus";
        public static final String DETAILS = "details";
    };
}
