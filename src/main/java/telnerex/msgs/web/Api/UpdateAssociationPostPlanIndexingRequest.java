/*
 * Describes a request that ties a plan to a list of storage pools and carries an enabled flag,
 * plus optional name/value meta entries. Each field has a raw getter taking init, a no-arg getter
 * that fills in an empty default, and a chained setter. The copy constructor deep-copies the plan,
 * each storage pool and the flag so that no mutable state is shared with the source. getAllFields
 * returns the three field names in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *   Represents UpdateAssociationPostPlanIndexingRequest object
 */
public class UpdateAssociationPostPlanIndexingRequest implements Serializable
{

    /**
     * Null until set or until getPlan() creates an empty PlanEntity.
     */
    protected PlanEntity plan = null;

    /**
     * Null and empty mean different things to getStoragePool(false), which returns null for a list
     * that was never set.
     */
    protected List<StoragePoolEntity> storagePool = null;

    /**
     * Three states: null when unset, or true or false; getIsEnabled() collapses null into false.
     */
    protected Boolean isEnabled = null;

    public interface Fields {

        /** Forms the plan instance */
        public final static String PLAN = "plan";
        /** List of storage pools for the plan */
        public final static String STORAGE_POOL = "storagePool";
        /** Enabled flag */
        public final static String IS_ENABLED = "isEnabled";
    }

    public UpdateAssociationPostPlanIndexingRequest()
    {
    }

    /**
     * A null source leaves every field null. metaInfo is not copied.
     */
    public UpdateAssociationPostPlanIndexingRequest(UpdateAssociationPostPlanIndexingRequest obj)
    {
        if (obj == null) {
            return ;
        }

        if (obj.plan != null)
        {
            this.plan = new PlanEntity(obj.plan);
        }
        if (obj.storagePool != null)
        {
            this.storagePool = new ArrayList<StoragePoolEntity>(obj.getStoragePool().size());
            // Calling obj.getStoragePool() cannot change the source here, because the null check
            // above has already run. Each pool is cloned. For example, a source holding two pools
            // gives a new list of capacity 2 that holds two new StoragePoolEntity copies.
            for (StoragePoolEntity listObj : obj.getStoragePool())
            {
                this.storagePool.add(new StoragePoolEntity(listObj));
            }
        }
        if (obj.isEnabled != null) {
            // Copies the boolean value into its own Boolean, so the copy's flag matches the
            // source's.
            this.isEnabled = new Boolean(obj.isEnabled.booleanValue());
        }
    }

    /**
     * @param init true, if the plan instance should be autoinitialized if null
     * @return the plan instance
     */
    public PlanEntity getPlan(boolean init) {
        if (init) {
            return getPlan();
        }
        return this.plan;
    }

    /**
     * @return the plan instance, auto initialized when null
     */
    public PlanEntity getPlan() {
        if (this.plan == null) {
            this.plan = new PlanEntity();
        }
        return this.plan;
    }

    /**
     * Setter method for the plan instance
     * @param plan - the plan instance
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest setPlan(PlanEntity plan) {
        this.plan = plan;
        return this;
    }

    /**
     * @param init true, if List of storage pools for the plan should be autoinitialized if null
     * @return List of storage pools for the plan
     */
    public List<StoragePoolEntity> getStoragePool(boolean init) {
        if (init) {
            return getStoragePool();
        }
        return this.storagePool;
    }

    /**
     * @return List of storage pools for the plan, auto initialized when null
     */
    public List<StoragePoolEntity> getStoragePool() {
        // The list created here is kept in the field, so later adds through the returned list
        // change this request.
        if (this.storagePool == null) {
            this.storagePool = new ArrayList<StoragePoolEntity>();
        }
        return this.storagePool;
    }

    /**
     * Setter method for List of storage pools for the plan
     * @param storagePool - List of storage pools for the plan
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest setStoragePool(List<StoragePoolEntity> storagePool) {
        // Shares the caller's list rather than copying it.
        this.storagePool = storagePool;
        return this;
    }

    /**
     * @param init true, if enabled flag should be autoinitialized if null
     * @return enabled flag
     */
    public Boolean getIsEnabled(boolean init) {
        if (init) {
            return getIsEnabled();
        }
        return this.isEnabled;
    }

    /**
     * @return enabled flag, auto initialized to false when null
     */
    public Boolean getIsEnabled() {
        // An unset flag reads as false, and that false is written back. After one call,
        // getIsEnabled(false) returns false instead of null, so call getIsEnabled(false) first to
        // test whether the flag was ever given.
        if (this.isEnabled == null) {
            this.isEnabled = false;
        }
        return this.isEnabled;
    }

    /**
     * Setter method for enabled flag
     * @param isEnabled - enabled flag
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    // Meta information
    protected List<NameValue> metaInfo;

    /**
     * @param init true, if meta information should be auto-initialized if null
     * @return meta information
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     * @return meta information - auto initialized if null
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Setter method for meta information
     * @param metaInfo - meta information
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds instance of NameValue
     * @param nv - instance of NameValue to be added
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest addMetaInfo(NameValue nv) {
        // Creates the list on the first add through getMetaInfo().
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds key-value pair
     * @param name - name of meta property
     * @param val  - value of meta property
     * @return this instance
     */
    public UpdateAssociationPostPlanIndexingRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of "plan", "storagePool" and "isEnabled" in that order; metaInfo is not
     * included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.PLAN);
        list.add(Fields.STORAGE_POOL);
        list.add(Fields.IS_ENABLED);
        return list;
    }
}
