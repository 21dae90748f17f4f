/*
 * Holds one storage pool's utilization record as a mutable bean of nullable fields: boxed Long,
 * Double and Integer values plus nested detail objects of sibling types. Every field follows the
 * same pattern. A getter given false returns the raw value, which may be null. The no-argument
 * getter replaces null with a default (zero, a fresh empty object or an empty list) and stores it.
 * A setter assigns the field and returns this, so calls can be chained. The copy constructor
 * builds a separate instance field by field, and getAllFields and Fields expose the field names as
 * strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Null in any field means unset. The no-argument getters are the only members that turn unset into
 * a default, so reading a field through them changes the object's state.
 */
public class StoragePoolUtilizationDetails implements Serializable {

    /**
     * Constructor
     */
    public StoragePoolUtilizationDetails() {
    }

    /**
     * Initialize from a (deep) copy
     *
     * @param obj
     */
    public StoragePoolUtilizationDetails(StoragePoolUtilizationDetails obj) {
        // A null source leaves every field null, giving the same result as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }
        // Nested objects go to their own types' copy constructors instead of being shared, so
        // replacing or editing the copy's pool object through this field does not touch the
        // source; how deep the copy goes below this level is decided by those constructors.
        if (obj.storagepool != null) {
            this.storagepool = new StoragePoolEntity(obj.storagepool);
        }
        // Each boxed number is re-wrapped with new Long, so the copy gets its own instance with
        // the same value. A null source field skips the branch and stays null, which keeps unset
        // apart from zero.
        if (obj.totaldiskcapmb != null) {
            this.totaldiskcapmb = new Long(obj.totaldiskcapmb.longValue());
        }
        if (obj.sizeondiskmb != null) {
            this.sizeondiskmb = new Long(obj.sizeondiskmb.longValue());
        }
        if (obj.freespacemb != null) {
            this.freespacemb = new Long(obj.freespacemb.longValue());
        }
        if (obj.logcacheszmb != null) {
            this.logcacheszmb = new Long(obj.logcacheszmb.longValue());
        }
        if (obj.reservedspacemb != null) {
            this.reservedspacemb = new Long(obj.reservedspacemb.longValue());
        }
        if (obj.appDataSizemb != null) {
            this.appDataSizemb = new Long(obj.appDataSizemb.longValue());
        }
        // Doubles are copied the same way; the value, including any NaN or negative number stored
        // by a setter, passes through unchanged.
        if (obj.deduperatio != null) {
            this.deduperatio = new Double(obj.deduperatio.doubleValue());
        }
        if (obj.numMediaAgents != null) {
            // Integer fields follow the same rule: a new instance when the source is set, null
            // otherwise.
            this.numMediaAgents = new Integer(obj.numMediaAgents.intValue());
        }
        if (obj.lastUpdated != null) {
            this.lastUpdated = new Integer(obj.lastUpdated.intValue());
        }
        if (obj.storagePoolType != null) {
            this.storagePoolType = new Integer(obj.storagePoolType.intValue());
        }
        if (obj.libraryType != null) {
            this.libraryType = new Integer(obj.libraryType.intValue());
        }
        if (obj.mountPathType != null) {
            this.mountPathType = new Integer(obj.mountPathType.intValue());
        }
        if (obj.deviceTypeId != null) {
            this.deviceTypeId = new Integer(obj.deviceTypeId.intValue());
        }
        // The remaining nested detail objects are each rebuilt through their own copy
        // constructors, in the order the fields are declared.
        if (obj.aggregate != null) {
            this.aggregate = new StoragePoolDataSizeDetails(obj.aggregate);
        }
        if (obj.utildetails != null) {
            this.utildetails = new StoragePoolUtilizationUsage(obj.utildetails);
        }
        if (obj.retaindetails != null) {
            this.retaindetails = new StoragePoolUtilizationRetentionTotal(obj.retaindetails);
        }
        if (obj.plandetails != null) {
            this.plandetails = new StoragePoolUtilizationPlanTotal(obj.plandetails);
        }
        if (obj.workloaddetails != null) {
            this.workloaddetails = new StoragePoolUtilizationWorkloadTotal(obj.workloaddetails);
        }
        if (obj.perfthroughput != null) {
            this.perfthroughput = new StoragePoolUtilizationPerformanceThroughput(obj.perfthroughput);
        }
        // metaInfo is not among the fields copied here, so a copy starts with metaInfo null even
        // when the source holds entries.
        if (obj.growthtrend != null) {
            this.growthtrend = new StoragePoolUtilizationGrowthTrend(obj.growthtrend);
        }
    }

    /**
     * Left null until a setter, the copy constructor or the no-argument getter fills it.
     */
    protected StoragePoolEntity storagepool = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolEntity getStoragepool(boolean init) {
        // With init false the raw field is returned, so a caller can tell an unset pool (null)
        // from an empty one. With init true it delegates to the lazy getter below.
        if (init) {
            return getStoragepool();
        }
        return storagepool;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolEntity getStoragepool() {
        // The first call on an unset field creates an empty StoragePoolEntity and keeps it, so
        // later calls return that same instance and changes made to it stay in this object.
        if (storagepool == null) {
            storagepool = new StoragePoolEntity();
        }
        return storagepool;
    }

    /**
     * Set the field
     *
     * @param storagepool
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setStoragepool(StoragePoolEntity storagepool) {
        // Stores the reference as given, without copying, so the caller and this object share it;
        // passing null returns the field to the unset state.
        this.storagepool = storagepool;
        return this;
    }

// end storagepool
    protected Long totaldiskcapmb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getTotaldiskcapmb(boolean init) {
        if (init) {
            return getTotaldiskcapmb();
        }
        return totaldiskcapmb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getTotaldiskcapmb() {
        // Example: on a new object getTotaldiskcapmb(false) returns null, getTotaldiskcapmb()
        // returns 0 and stores it, and a later getTotaldiskcapmb(false) then returns 0 instead of
        // null.
        if (totaldiskcapmb == null) {
            totaldiskcapmb = new Long(0);
        }
        return totaldiskcapmb;
    }

    /**
     * Set the field
     *
     * @param totaldiskcapmb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setTotaldiskcapmb(Long totaldiskcapmb) {
        // Accepts null, which undoes any default that the no-argument getter stored.
        this.totaldiskcapmb = totaldiskcapmb;
        return this;
    }

// end totaldiskcapmb
    protected Long sizeondiskmb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getSizeondiskmb(boolean init) {
        // Passing false is the only way to read this field without a side effect on an unset
        // value.
        if (init) {
            return getSizeondiskmb();
        }
        return sizeondiskmb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getSizeondiskmb() {
        // new Long(0) boxes zero as a fresh instance each time the field is filled in, so compare
        // values with equals or longValue, not with ==.
        if (sizeondiskmb == null) {
            sizeondiskmb = new Long(0);
        }
        return sizeondiskmb;
    }

    /**
     * Set the field
     *
     * @param sizeondiskmb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setSizeondiskmb(Long sizeondiskmb) {
        // Returns this, so for example new
        // StoragePoolUtilizationDetails().setSizeondiskmb(5L).setFreespacemb(3L) leaves those two
        // fields set and every other field null.
        this.sizeondiskmb = sizeondiskmb;
        return this;
    }

// end sizeondiskmb
    protected Long freespacemb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getFreespacemb(boolean init) {
        if (init) {
            return getFreespacemb();
        }
        return freespacemb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getFreespacemb() {
        // After this getter stores its zero, a later reader cannot tell a reported zero from a
        // value that was never set unless it first read with init false.
        if (freespacemb == null) {
            freespacemb = new Long(0);
        }
        return freespacemb;
    }

    /**
     * Set the field
     *
     * @param freespacemb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setFreespacemb(Long freespacemb) {
        this.freespacemb = freespacemb;
        return this;
    }

// end freespacemb
    protected Long logcacheszmb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getLogcacheszmb(boolean init) {
        if (init) {
            return getLogcacheszmb();
        }
        return logcacheszmb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getLogcacheszmb() {
        // No range or sign check is made here or in the setter, so a negative value stored by a
        // caller is returned as is.
        if (logcacheszmb == null) {
            logcacheszmb = new Long(0);
        }
        return logcacheszmb;
    }

    /**
     * Set the field
     *
     * @param logcacheszmb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setLogcacheszmb(Long logcacheszmb) {
        this.logcacheszmb = logcacheszmb;
        return this;
    }

// end logcacheszmb
    protected Long reservedspacemb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getReservedspacemb(boolean init) {
        if (init) {
            return getReservedspacemb();
        }
        // Same contract as the other boolean getters: false returns null when unset, true forces
        // the zero default.
        return reservedspacemb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getReservedspacemb() {
        if (reservedspacemb == null) {
            reservedspacemb = new Long(0);
        }
        return reservedspacemb;
    }

    /**
     * Set the field
     *
     * @param reservedspacemb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setReservedspacemb(Long reservedspacemb) {
        // No relation between this field and the other size fields is checked or kept, so each
        // setter can be called independently.
        this.reservedspacemb = reservedspacemb;
        return this;
    }

// end reservedspacemb
    protected Long appDataSizemb = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Long getAppDataSizemb(boolean init) {
        if (init) {
            return getAppDataSizemb();
        }
        return appDataSizemb;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Long getAppDataSizemb() {
        // Defaults to zero when unset; the default is stored, so the field is no longer null after
        // this call.
        if (appDataSizemb == null) {
            appDataSizemb = new Long(0);
        }
        return appDataSizemb;
    }

    /**
     * Set the field
     *
     * @param appDataSizemb
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setAppDataSizemb(Long appDataSizemb) {
        this.appDataSizemb = appDataSizemb;
        return this;
    }

// end appDataSizemb
    protected Double deduperatio = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Double getDeduperatio(boolean init) {
        if (init) {
            return getDeduperatio();
        }
        return deduperatio;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Double getDeduperatio() {
        // The Double default is 0.0, boxed as a fresh instance; no range is checked, so any value
        // a setter stored comes back unchanged.
        if (deduperatio == null) {
            deduperatio = new Double(0);
        }
        return deduperatio;
    }

    /**
     * Set the field
     *
     * @param deduperatio
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setDeduperatio(Double deduperatio) {
        this.deduperatio = deduperatio;
        return this;
    }

// end deduperatio
    protected Integer numMediaAgents = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getNumMediaAgents(boolean init) {
        if (init) {
            return getNumMediaAgents();
        }
        return numMediaAgents;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getNumMediaAgents() {
        // An unset count becomes Integer zero and stays stored.
        if (numMediaAgents == null) {
            numMediaAgents = new Integer(0);
        }
        return numMediaAgents;
    }

    /**
     * Set the field
     *
     * @param numMediaAgents
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setNumMediaAgents(Integer numMediaAgents) {
        this.numMediaAgents = numMediaAgents;
        // Returns this for chaining; null is accepted and clears the field.
        return this;
    }

// end numMediaAgents
    protected Integer lastUpdated = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getLastUpdated(boolean init) {
        if (init) {
            return getLastUpdated();
        }
        return lastUpdated;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getLastUpdated() {
        // Defaults to Integer zero when unset, in the same way as the other Integer fields.
        if (lastUpdated == null) {
            lastUpdated = new Integer(0);
        }
        return lastUpdated;
    }

    /**
     * Set the field
     *
     * @param lastUpdated
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setLastUpdated(Integer lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

// end lastUpdated
    protected Integer storagePoolType = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getStoragePoolType(boolean init) {
        if (init) {
            return getStoragePoolType();
        }
        return storagePoolType;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getStoragePoolType() {
        // The code is held as a plain Integer with default 0; this class keeps no mapping from
        // these codes to meanings.
        if (storagePoolType == null) {
            storagePoolType = new Integer(0);
        }
        return storagePoolType;
    }

    /**
     * Set the field
     *
     * @param storagePoolType
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setStoragePoolType(Integer storagePoolType) {
        this.storagePoolType = storagePoolType;
        return this;
    }

// end storagePoolType
    protected Integer libraryType = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getLibraryType(boolean init) {
        if (init) {
            return getLibraryType();
        }
        return libraryType;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getLibraryType() {
        // Same lazy zero default as the other Integer type codes; the setter validates nothing.
        if (libraryType == null) {
            libraryType = new Integer(0);
        }
        return libraryType;
    }

    /**
     * Set the field
     *
     * @param libraryType
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setLibraryType(Integer libraryType) {
        this.libraryType = libraryType;
        return this;
    }

// end libraryType
    protected Integer mountPathType = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getMountPathType(boolean init) {
        if (init) {
            return getMountPathType();
        }
        return mountPathType;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getMountPathType() {
        // An unset code reads as 0 through this getter and as null through
        // getMountPathType(false).
        if (mountPathType == null) {
            mountPathType = new Integer(0);
        }
        return mountPathType;
    }

    /**
     * Set the field
     *
     * @param mountPathType
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setMountPathType(Integer mountPathType) {
        this.mountPathType = mountPathType;
        return this;
    }

// end mountPathType
    protected Integer deviceTypeId = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public Integer getDeviceTypeId(boolean init) {
        if (init) {
            return getDeviceTypeId();
        }
        return deviceTypeId;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public Integer getDeviceTypeId() {
        // Defaults to zero when unset and stores that zero.
        if (deviceTypeId == null) {
            deviceTypeId = new Integer(0);
        }
        return deviceTypeId;
    }

    /**
     * Set the field
     *
     * @param deviceTypeId
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setDeviceTypeId(Integer deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
        return this;
    }

// end deviceTypeId
    protected StoragePoolDataSizeDetails aggregate = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolDataSizeDetails getAggregate(boolean init) {
        if (init) {
            return getAggregate();
        }
        return aggregate;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolDataSizeDetails getAggregate() {
        // Creates an empty StoragePoolDataSizeDetails when unset, so a caller can fill in the
        // returned object directly and the changes are kept here without a separate set call.
        if (aggregate == null) {
            aggregate = new StoragePoolDataSizeDetails();
        }
        return aggregate;
    }

    /**
     * Set the field
     *
     * @param aggregate
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setAggregate(StoragePoolDataSizeDetails aggregate) {
        this.aggregate = aggregate;
        return this;
    }

// end aggregate
    protected StoragePoolUtilizationUsage utildetails = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationUsage getUtildetails(boolean init) {
        if (init) {
            return getUtildetails();
        }
        // init false returns null for an unset usage object and creates nothing.
        return utildetails;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationUsage getUtildetails() {
        // The first call stores a new empty StoragePoolUtilizationUsage; later calls return that
        // same object.
        if (utildetails == null) {
            utildetails = new StoragePoolUtilizationUsage();
        }
        return utildetails;
    }

    /**
     * Set the field
     *
     * @param utildetails
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setUtildetails(StoragePoolUtilizationUsage utildetails) {
        this.utildetails = utildetails;
        return this;
    }

// end utildetails
    protected StoragePoolUtilizationRetentionTotal retaindetails = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationRetentionTotal getRetaindetails(boolean init) {
        if (init) {
            return getRetaindetails();
        }
        return retaindetails;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationRetentionTotal getRetaindetails() {
        // Lazily stores an empty retention total, so reading the field once makes it non-null from
        // then on.
        if (retaindetails == null) {
            retaindetails = new StoragePoolUtilizationRetentionTotal();
        }
        return retaindetails;
    }

    /**
     * Set the field
     *
     * @param retaindetails
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setRetaindetails(StoragePoolUtilizationRetentionTotal retaindetails) {
        // Shares the given object with the caller; later changes made through either reference
        // show up in both.
        this.retaindetails = retaindetails;
        return this;
    }

// end retaindetails
    protected StoragePoolUtilizationPlanTotal plandetails = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationPlanTotal getPlandetails(boolean init) {
        if (init) {
            return getPlandetails();
        }
        return plandetails;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationPlanTotal getPlandetails() {
        // Lazily stores an empty plan total on first access.
        if (plandetails == null) {
            plandetails = new StoragePoolUtilizationPlanTotal();
        }
        return plandetails;
    }

    /**
     * Set the field
     *
     * @param plandetails
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setPlandetails(StoragePoolUtilizationPlanTotal plandetails) {
        this.plandetails = plandetails;
        return this;
    }

// end plandetails
    protected StoragePoolUtilizationWorkloadTotal workloaddetails = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationWorkloadTotal getWorkloaddetails(boolean init) {
        if (init) {
            return getWorkloaddetails();
        }
        return workloaddetails;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationWorkloadTotal getWorkloaddetails() {
        // Lazily stores an empty workload total on first access.
        if (workloaddetails == null) {
            workloaddetails = new StoragePoolUtilizationWorkloadTotal();
        }
        return workloaddetails;
    }

    /**
     * Set the field
     *
     * @param workloaddetails
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setWorkloaddetails(StoragePoolUtilizationWorkloadTotal workloaddetails) {
        this.workloaddetails = workloaddetails;
        return this;
    }

// end workloaddetails
    protected StoragePoolUtilizationPerformanceThroughput perfthroughput = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationPerformanceThroughput getPerfthroughput(boolean init) {
        if (init) {
            return getPerfthroughput();
        }
        return perfthroughput;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationPerformanceThroughput getPerfthroughput() {
        // Lazily stores an empty throughput object on first access.
        if (perfthroughput == null) {
            perfthroughput = new StoragePoolUtilizationPerformanceThroughput();
        }
        return perfthroughput;
    }

    /**
     * Set the field
     *
     * @param perfthroughput
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setPerfthroughput(StoragePoolUtilizationPerformanceThroughput perfthroughput) {
        this.perfthroughput = perfthroughput;
        return this;
    }

// end perfthroughput
    protected StoragePoolUtilizationGrowthTrend growthtrend = null;

    /**
     * Default: Uninitialized=null
     *
     * @param init If true, then initialize the field when null
     * @return The value of field
     */
    public StoragePoolUtilizationGrowthTrend getGrowthtrend(boolean init) {
        if (init) {
            return getGrowthtrend();
        }
        return growthtrend;
    }

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public StoragePoolUtilizationGrowthTrend getGrowthtrend() {
        // Lazily stores an empty growth trend on first access; it is then the same instance that
        // later calls and setGrowthtrend(null) act on.
        if (growthtrend == null) {
            growthtrend = new StoragePoolUtilizationGrowthTrend();
        }
        return growthtrend;
    }

    /**
     * Set the field
     *
     * @param growthtrend
     * @return The updated object
     */
    public StoragePoolUtilizationDetails setGrowthtrend(StoragePoolUtilizationGrowthTrend growthtrend) {
        this.growthtrend = growthtrend;
        return this;
    }

// end growthtrend
    protected List<NameValue> metaInfo;

    /**
     * Default: Uninitialized=null
     *
     * @return The value of field
     */
    public List<NameValue> getMetaInfo() {
        // An empty ArrayList is created on first use, so callers of this getter never see null.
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
        // Same contract as the field getters, though declared after the no-argument form.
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
    public StoragePoolUtilizationDetails setMetaInfo(List<NameValue> metaInfo) {
        // Keeps the caller's list itself, so later addMetaInfo calls append to that same list and
        // the caller sees the additions.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Append to the metaInfo list
     *
     * @param nv
     * @return The updated object
     */
    public StoragePoolUtilizationDetails addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo so the list exists before appending. Entries keep call order,
        // and entries with the same name are not merged.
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
    public StoragePoolUtilizationDetails addMetaInfo(String name, String val) {
        // Builds a NameValue from the two strings with its chained setters, appends it, and
        // returns this.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Get a list of all of the fields for the class
     *
     * @return The list of fields
     */
    public static List<String> getAllFields() {
        // Builds a new list on each call, so callers may change it without affecting later calls.
        // It holds 21 names in declaration order, matching the Fields constants, and metaInfo is
        // not listed.
        ArrayList<String> list = new ArrayList<String>();
        list.add("storagepool");
        list.add("totaldiskcapmb");
        list.add("sizeondiskmb");
        list.add("freespacemb");
        list.add("logcacheszmb");
        list.add("reservedspacemb");
        list.add("appDataSizemb");
        list.add("deduperatio");
        list.add("numMediaAgents");
        list.add("lastUpdated");
        list.add("storagePoolType");
        list.add("libraryType");
        list.add("mountPathType");
        list.add("deviceTypeId");
        list.add("aggregate");
        list.add("utildetails");
        list.add("retaindetails");
        list.add("plandetails");
        list.add("workloaddetails");
        list.add("perfthroughput");
        list.add("growthtrend");
        return list;
    }

    /**
     * Each constant's value is the exact field name, so a field can be referred to without a
     * string literal. Keep these, getAllFields and the field declarations in step when adding or
     * renaming a field.
     */
    public interface Fields {

        public static final String STORAGEPOOL = "storagepool";
        public static final String TOTALDISKCAPMB = "totaldiskcapmb";
        public static final String SIZEONDISKMB = "sizeondiskmb";
        public static final String FREESPACEMB = "freespacemb";
        public static final String LOGCACHESZMB = "logcacheszmb";
        public static final String RESERVEDSPACEMB = "reservedspacemb";
        /**
         * The constant name uses underscores, but its value is the camel-case field name exactly.
         */
        public static final String APP_DATA_SIZEMB = "appDataSizemb";
        public static final String DEDUPERATIO = "deduperatio";
        public static final String NUM_MEDIA_AGENTS = "numMediaAgents";
        public static final String LAST_UPDATED = "lastUpdated";
        public static final String STORAGE_POOL_TYPE = "storagePoolType";
        public static final String LIBRARY_TYPE = "libraryType";
        public static final String MOUNT_PATH_TYPE = "mountPathType";
        public static final String DEVICE_TYPE_ID = "deviceTypeId";
        public static final String AGGREGATE = "aggregate";
        public static final String UTILDETAILS = "utildetails";
        public static final String RETAINDETAILS = "retaindetails";
        public static final String PLANDETAILS = "plandetails";
        public static final String WORKLOADDETAILS = "workloaddetails";
        public static final String PERFTHROUGHPUT = "perfthroughput";
        public static final String GROWTHTREND = "growthtrend";
    };
}
