/*
 * Summarizes one resource pool as a mutable, serializable bean: app type, pool, region, index
 * server, counts of data access nodes and associated plans, data access node group, storage pool,
 * associated plans, an indexing flag, permissions, access nodes and name/value meta entries. A
 * no-argument getter replaces null with a default and stores it (an empty entity or list, 0 for
 * the counts, false for the flag), the getter with an init flag does that only when asked, and
 * setters store the reference and return this. The copy constructor duplicates each non-null
 * property; Fields and getAllFields expose the property names.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.ResourcePoolEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @see this#associatedPlans
 * @see this#dataAccessNodeGroup
 * @see this#indexServer
 */
public class ResourcePoolSummary implements Serializable {
    // Fields
    protected ResourcePoolAppType appType = null;

    /**
     * Null until set or read through getResourcePool(), which stores a new empty entity.
     */
    protected ResourcePoolEntity resourcePool = null;

    /**
     * getRegion() creates and keeps an empty RegionEntity when this is null.
     */
    protected RegionEntity region = null;

    protected ClientEntity indexServer = null;

    /**
     * Held as its own value; no method here computes it from accessNodes or the data access node
     * group, so whoever fills the summary must set it.
     */
    protected Integer numDataAccessNodes = null;

    /**
     * Set independently of associatedPlans; changing one through its setter does not update the
     * other.
     */
    protected Integer numAssocPlans = null;

    /**
     * <pre>
     * eClient Group PluginObjSubtype
     * </pre>
     */
    protected ClientGroupEntity dataAccessNodeGroup = null;

    protected StoragePoolEntity storagePool = null;

    /**
     * getAssociatedPlans() lazily stores a new empty PlanList, so callers can fill it in place.
     */
    protected PlanList associatedPlans = null;

    /**
     * A Boolean rather than boolean so null can mean not reported; only
     * getIsIndexingEnabledOnAnyPlan() turns null into false.
     */
    protected Boolean isIndexingEnabledOnAnyPlan = null;

    /**
     * getPermissions() returns this live list, creating an empty ArrayList on first access.
     */
    protected List<PermissionEntity> permissions = null;

    /**
     * Lazily created as an empty AccessNodes by the no-argument getter.
     */
    protected AccessNodes accessNodes = null;

    protected List<NameValue> metaInfo;

    public ResourcePoolSummary() {
    }

    /**
     * A null obj leaves all fields null. appType is shared by reference, while every other
     * non-null property is rebuilt through a copy constructor or a new wrapper object.
     */
    @SuppressWarnings("javadoc")
    public ResourcePoolSummary(final ResourcePoolSummary obj) {
        if (obj == null)
            return;
        this.appType = obj.appType;
        if (obj.resourcePool != null)
            this.resourcePool = new ResourcePoolEntity(obj.resourcePool);
        if (obj.region != null)
            this.region = new RegionEntity(obj.region);
        if (obj.indexServer != null)
            this.indexServer = new ClientEntity(obj.indexServer);
        // Unboxes and reboxes the count, giving an Integer with the same value but a separate
        // instance; for obj holding 5 the copy also holds 5.
        if (obj.numDataAccessNodes != null)
            this.numDataAccessNodes = new Integer(obj.numDataAccessNodes.intValue());
        if (obj.numAssocPlans != null)
            this.numAssocPlans = new Integer(obj.numAssocPlans.intValue());
        if (obj.dataAccessNodeGroup != null)
            this.dataAccessNodeGroup = new ClientGroupEntity(obj.dataAccessNodeGroup);
        if (obj.storagePool != null)
            this.storagePool = new StoragePoolEntity(obj.storagePool);
        if (obj.associatedPlans != null)
            this.associatedPlans = new PlanList(obj.associatedPlans);
        // Rewraps the flag the same way as the counts, keeping true, false or leaving the field
        // null when obj's is null.
        if (obj.isIndexingEnabledOnAnyPlan != null)
            this.isIndexingEnabledOnAnyPlan = new Boolean(obj.isIndexingEnabledOnAnyPlan.booleanValue());
        if (obj.permissions != null)
        {
            // Sized to the source list and filled with one new PermissionEntity per element, in
            // order, so the copy's list can be changed without touching obj's.
            this.permissions = new ArrayList<PermissionEntity>(obj.getPermissions().size());
            for (PermissionEntity listObj: obj.getPermissions())
                this.permissions.add(new PermissionEntity(listObj));
        }
        if (obj.accessNodes != null)
            this.accessNodes = new AccessNodes(obj.accessNodes);
    }

    /**
     * Property names as strings, one per field except metaInfo, listed by getAllFields in this
     * order.
     */
    public interface Fields {
        final static String APP_TYPE = "appType";

        final static String RESOURCE_POOL = "resourcePool";

        final static String REGION = "region";

        final static String INDEX_SERVER = "indexServer";

        final static String NUM_DATA_ACCESS_NODES = "numDataAccessNodes";

        final static String NUM_ASSOC_PLANS = "numAssocPlans";

        final static String DATA_ACCESS_NODE_GROUP = "dataAccessNodeGroup";

        final static String STORAGE_POOL = "storagePool";

        final static String ASSOCIATED_PLANS = "associatedPlans";

        final static String IS_INDEXING_ENABLED_ON_ANY_PLAN = "isIndexingEnabledOnAnyPlan";

        final static String PERMISSIONS = "permissions";

        final static String ACCESS_NODES = "accessNodes";

    }

    public ResourcePoolAppType getAppType(boolean init) {
        if (init)
            return getAppType();
        return this.appType;
    }

    /**
     * Returns the field as is, never creating a default, so getAppType(true) can also return null.
     */
    public ResourcePoolAppType getAppType() {
        return this.appType;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setAppType(ResourcePoolAppType appType) {
        this.appType = appType;
        return this;
    }

    public ResourcePoolEntity getResourcePool(boolean init) {
        if (init)
            return getResourcePool();
        return this.resourcePool;
    }

    public ResourcePoolEntity getResourcePool() {
        if (this.resourcePool == null)
            this.resourcePool = new ResourcePoolEntity();
        return this.resourcePool;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setResourcePool(ResourcePoolEntity resourcePool) {
        this.resourcePool = resourcePool;
        return this;
    }

    public RegionEntity getRegion(boolean init) {
        if (init)
            return getRegion();
        return this.region;
    }

    public RegionEntity getRegion() {
        if (this.region == null)
            this.region = new RegionEntity();
        return this.region;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setRegion(RegionEntity region) {
        this.region = region;
        return this;
    }

    public ClientEntity getIndexServer(boolean init) {
        if (init)
            return getIndexServer();
        return this.indexServer;
    }

    public ClientEntity getIndexServer() {
        if (this.indexServer == null)
            this.indexServer = new ClientEntity();
        return this.indexServer;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setIndexServer(ClientEntity indexServer) {
        this.indexServer = indexServer;
        return this;
    }

    /**
     * Lets a caller see null for a count that was never set; on a fresh summary
     * getNumDataAccessNodes(false) gives null, getNumDataAccessNodes(true) gives 0 and stores it,
     * and a following call with false then gives 0.
     */
    public Integer getNumDataAccessNodes(boolean init) {
        if (init)
            return getNumDataAccessNodes();
        return this.numDataAccessNodes;
    }

    /**
     * Autoboxing turns the literal 0 into an Integer, which is stored, so the count reads as zero
     * from then on rather than unset.
     */
    public Integer getNumDataAccessNodes() {
        if (this.numDataAccessNodes == null)
            this.numDataAccessNodes = 0;
        return this.numDataAccessNodes;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setNumDataAccessNodes(Integer numDataAccessNodes) {
        this.numDataAccessNodes = numDataAccessNodes;
        return this;
    }

    public Integer getNumAssocPlans(boolean init) {
        if (init)
            return getNumAssocPlans();
        return this.numAssocPlans;
    }

    /**
     * Same lazy zero default as the data access node count, stored on first read.
     */
    public Integer getNumAssocPlans() {
        if (this.numAssocPlans == null)
            this.numAssocPlans = 0;
        return this.numAssocPlans;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setNumAssocPlans(Integer numAssocPlans) {
        this.numAssocPlans = numAssocPlans;
        return this;
    }

    public ClientGroupEntity getDataAccessNodeGroup(boolean init) {
        if (init)
            return getDataAccessNodeGroup();
        return this.dataAccessNodeGroup;
    }

    /**
     * <pre>
     * eClient Group PluginObjSubtype
     * </pre>
     */
    public ClientGroupEntity getDataAccessNodeGroup() {
        if (this.dataAccessNodeGroup == null)
            this.dataAccessNodeGroup = new ClientGroupEntity();
        return this.dataAccessNodeGroup;
    }

    /**
     * <pre>
     * eClient Group PluginObjSubtype
     * </pre>
     * 
     * 
     * @param dataAccessNodeGroup
     *            the dataAccessNodeGroup to set
     */
    public ResourcePoolSummary setDataAccessNodeGroup(ClientGroupEntity dataAccessNodeGroup) {
        this.dataAccessNodeGroup = dataAccessNodeGroup;
        return this;
    }

    public StoragePoolEntity getStoragePool(boolean init) {
        if (init)
            return getStoragePool();
        return this.storagePool;
    }

    public StoragePoolEntity getStoragePool() {
        if (this.storagePool == null)
            this.storagePool = new StoragePoolEntity();
        return this.storagePool;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setStoragePool(StoragePoolEntity storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    public PlanList getAssociatedPlans(boolean init) {
        if (init)
            return getAssociatedPlans();
        return this.associatedPlans;
    }

    /**
     * Returns the live PlanList, so plans added through it stay in this summary; numAssocPlans is
     * not updated by doing so.
     */
    public PlanList getAssociatedPlans() {
        if (this.associatedPlans == null)
            this.associatedPlans = new PlanList();
        return this.associatedPlans;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setAssociatedPlans(PlanList associatedPlans) {
        this.associatedPlans = associatedPlans;
        return this;
    }

    public Boolean getIsIndexingEnabledOnAnyPlan(boolean init) {
        if (init)
            return getIsIndexingEnabledOnAnyPlan();
        return this.isIndexingEnabledOnAnyPlan;
    }

    /**
     * Stores false on first read, so after this call the flag can no longer be told apart from an
     * explicit false by getIsIndexingEnabledOnAnyPlan(false).
     */
    public Boolean getIsIndexingEnabledOnAnyPlan() {
        if (this.isIndexingEnabledOnAnyPlan == null)
            this.isIndexingEnabledOnAnyPlan = false;
        return this.isIndexingEnabledOnAnyPlan;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setIsIndexingEnabledOnAnyPlan(Boolean isIndexingEnabledOnAnyPlan) {
        this.isIndexingEnabledOnAnyPlan = isIndexingEnabledOnAnyPlan;
        return this;
    }

    public List<PermissionEntity> getPermissions(boolean init) {
        if (init)
            return getPermissions();
        return this.permissions;
    }

    /**
     * A never-set list becomes an empty ArrayList that is kept and returned for callers to fill.
     */
    public List<PermissionEntity> getPermissions() {
        if (this.permissions == null)
            this.permissions = new ArrayList<PermissionEntity>();
        return this.permissions;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setPermissions(List<PermissionEntity> permissions) {
        this.permissions = permissions;
        return this;
    }

    public AccessNodes getAccessNodes(boolean init) {
        if (init)
            return getAccessNodes();
        return this.accessNodes;
    }

    /**
     * Creates and keeps an empty AccessNodes on first read.
     */
    public AccessNodes getAccessNodes() {
        if (this.accessNodes == null)
            this.accessNodes = new AccessNodes();
        return this.accessNodes;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolSummary setAccessNodes(AccessNodes accessNodes) {
        this.accessNodes = accessNodes;
        return this;
    }

    /**
     * Gets the {@link this#metaInfo} property.
     * 
     * @return the {@link this#metaInfo} property value, initialized to an empty list if never set
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Gets the {@link this#metaInfo} property.
     * 
     * @param init
     *            a boolean flag to initialize it before returning
     * 
     * @return the {@link this#metaInfo} property value or null if init param is false and it was never set
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * @param metaInfo
     *            the metaInfo to set
     */
    public ResourcePoolSummary setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list on first use through getMetaInfo() and appends; duplicate names are kept as
     * separate entries.
     */
    public ResourcePoolSummary addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps name and val in a new NameValue via its chained setters and returns this for chaining.
     */
    public ResourcePoolSummary addMetaInfo(String name, String  val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the twelve Fields names each call, in the same order as the Fields
     * interface.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.APP_TYPE);
        list.add(Fields.RESOURCE_POOL);
        list.add(Fields.REGION);
        list.add(Fields.INDEX_SERVER);
        list.add(Fields.NUM_DATA_ACCESS_NODES);
        list.add(Fields.NUM_ASSOC_PLANS);
        list.add(Fields.DATA_ACCESS_NODE_GROUP);
        list.add(Fields.STORAGE_POOL);
        list.add(Fields.ASSOCIATED_PLANS);
        list.add(Fields.IS_INDEXING_ENABLED_ON_ANY_PLAN);
        list.add(Fields.PERMISSIONS);
        list.add(Fields.ACCESS_NODES);
        return list;
    }
}
