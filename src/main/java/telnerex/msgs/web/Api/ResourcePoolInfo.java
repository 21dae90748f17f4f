/*
 * Holds the full description of a resource pool as a mutable, serializable bean: pool and
 * storage-pool entities, data access nodes, an index server and its members, an app type, Exchange
 * properties, a data access node group, extended properties, access nodes and name/value meta
 * entries. Each property has a no-argument getter that creates and stores a default when the field
 * is null, a getter with an init flag that does so only when the flag is true, and a setter that
 * stores the reference and returns this for chaining. The copy constructor rebuilds every non-null
 * property through its type's own copy constructor, and Fields with getAllFields give the property
 * names as strings.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.DoNotAudit;
import telnerex.msgs.web.App.InfrastructurePoolExtendedProps;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ResourcePoolEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances start with every property null, and reading through a no-argument getter is what fills
 * a property in, so a plain read changes what a later getX(false) call or a serializer sees.
 */
public class ResourcePoolInfo implements Serializable {
    /**
     * Null means never set; getResourcePool() replaces null with a new empty ResourcePoolEntity
     * and keeps it.
     */
    protected ResourcePoolEntity resourcePool = null;

    @DoNotAudit
    protected List<ClientEntity> dataAccessNodes = null;

    protected ClientEntity indexServer = null;

    @DoNotAudit
    protected List<ClientEntity> indexServerMembers = null;

    protected ResourcePoolAppType appType = null;

    protected ExchangeResourcePoolProp exchangeServerProps = null;

    protected StoragePoolEntity storagePool = null;

    protected ClientGroupEntity dataAccessNodeGroup = null;

    protected InfrastructurePoolExtendedProps extendedProp = null;

    protected AccessNodes accessNodes = null;

    /**
     * Has no explicit initializer, but as an instance field it still starts null like the others.
     */
    protected List<NameValue> metaInfo;

    public ResourcePoolInfo() {
    }

    /**
     * A null obj returns at once and leaves every field null, so new ResourcePoolInfo(null)
     * behaves like new ResourcePoolInfo(). Each non-null entity goes through its own copy
     * constructor, so the new object does not share those top-level instances with obj.
     */
    @SuppressWarnings("javadoc")
    public ResourcePoolInfo(final ResourcePoolInfo obj) {
        if (obj == null)
            return;
        if (obj.resourcePool != null)
            this.resourcePool = new ResourcePoolEntity(obj.resourcePool);
        if (obj.dataAccessNodes != null)
        {
            // The new list is sized to the source list, and each element is wrapped by new
            // ClientEntity; for a source of 3 nodes the copy gets 3 new ClientEntity objects in
            // the same order, and adding or removing nodes on the copy leaves obj's list
            // unchanged. The null check above means getDataAccessNodes() here only returns the
            // existing list and never creates one on obj.
            this.dataAccessNodes = new ArrayList<ClientEntity>(obj.getDataAccessNodes().size());
            for (ClientEntity listObj: obj.getDataAccessNodes())
                this.dataAccessNodes.add(new ClientEntity(listObj));
        }
        if (obj.indexServer != null)
            this.indexServer = new ClientEntity(obj.indexServer);
        if (obj.indexServerMembers != null)
        {
            // Same element-by-element copy as the data access nodes, keeping member order.
            this.indexServerMembers = new ArrayList<ClientEntity>(obj.getIndexServerMembers().size());
            for (ClientEntity listObj: obj.getIndexServerMembers())
                this.indexServerMembers.add(new ClientEntity(listObj));
        }
        // appType is assigned as the same reference rather than passed through a copy constructor,
        // so both objects refer to one ResourcePoolAppType value.
        this.appType = obj.appType;
        if (obj.exchangeServerProps != null)
            this.exchangeServerProps = new ExchangeResourcePoolProp(obj.exchangeServerProps);
        if (obj.storagePool != null)
            this.storagePool = new StoragePoolEntity(obj.storagePool);
        if (obj.dataAccessNodeGroup != null)
            this.dataAccessNodeGroup = new ClientGroupEntity(obj.dataAccessNodeGroup);
        if (obj.extendedProp != null)
            this.extendedProp = new InfrastructurePoolExtendedProps(obj.extendedProp);
        if (obj.accessNodes != null)
            this.accessNodes = new AccessNodes(obj.accessNodes);
    }

    /**
     * String names of the properties, spelled exactly like the fields; getAllFields returns them
     * in this order.
     */
    public interface Fields {
        final static String RESOURCE_POOL = "resourcePool";

        final static String DATA_ACCESS_NODES = "dataAccessNodes";

        final static String INDEX_SERVER = "indexServer";

        final static String INDEX_SERVER_MEMBERS = "indexServerMembers";

        final static String APP_TYPE = "appType";

        final static String EXCHANGE_SERVER_PROPS = "exchangeServerProps";

        final static String STORAGE_POOL = "storagePool";

        final static String DATA_ACCESS_NODE_GROUP = "dataAccessNodeGroup";

        final static String EXTENDED_PROP = "extendedProp";

        final static String ACCESS_NODES = "accessNodes";

    }

    /**
     * With init false this returns the raw field, possibly null, and has no side effect, which
     * lets a caller tell an unset pool apart from one set to an empty entity; with init true it
     * behaves like getResourcePool(). Every getX(boolean) below follows the same pattern.
     */
    public ResourcePoolEntity getResourcePool(boolean init) {
        if (init)
            return getResourcePool();
        return this.resourcePool;
    }

    /**
     * The first call on a null field stores a new empty ResourcePoolEntity, so later calls,
     * including getResourcePool(false), return that same instance and changes made through it stay
     * in this object.
     */
    public ResourcePoolEntity getResourcePool() {
        if (this.resourcePool == null)
            this.resourcePool = new ResourcePoolEntity();
        return this.resourcePool;
    }

    /**
     * Stores the reference as given, without copying, and null clears the property; returning this
     * allows chains such as new ResourcePoolInfo().setIndexServer(a).setStoragePool(b).
     */
    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setResourcePool(ResourcePoolEntity resourcePool) {
        this.resourcePool = resourcePool;
        return this;
    }

    public List<ClientEntity> getDataAccessNodes(boolean init) {
        if (init)
            return getDataAccessNodes();
        return this.dataAccessNodes;
    }

    /**
     * Returns the live list, so callers can add nodes directly; a never-set field becomes an empty
     * ArrayList that is kept.
     */
    public List<ClientEntity> getDataAccessNodes() {
        if (this.dataAccessNodes == null)
            this.dataAccessNodes = new ArrayList<ClientEntity>();
        return this.dataAccessNodes;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here too.
     */
    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setDataAccessNodes(List<ClientEntity> dataAccessNodes) {
        this.dataAccessNodes = dataAccessNodes;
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
    public ResourcePoolInfo setIndexServer(ClientEntity indexServer) {
        this.indexServer = indexServer;
        return this;
    }

    public List<ClientEntity> getIndexServerMembers(boolean init) {
        if (init)
            return getIndexServerMembers();
        return this.indexServerMembers;
    }

    public List<ClientEntity> getIndexServerMembers() {
        if (this.indexServerMembers == null)
            this.indexServerMembers = new ArrayList<ClientEntity>();
        return this.indexServerMembers;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setIndexServerMembers(List<ClientEntity> indexServerMembers) {
        this.indexServerMembers = indexServerMembers;
        return this;
    }

    public ResourcePoolAppType getAppType(boolean init) {
        if (init)
            return getAppType();
        return this.appType;
    }

    /**
     * Unlike the other no-argument getters this one creates nothing, so both getAppType() and
     * getAppType(true) return null while no app type has been set.
     */
    public ResourcePoolAppType getAppType() {
        return this.appType;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setAppType(ResourcePoolAppType appType) {
        this.appType = appType;
        return this;
    }

    public ExchangeResourcePoolProp getExchangeServerProps(boolean init) {
        if (init)
            return getExchangeServerProps();
        return this.exchangeServerProps;
    }

    /**
     * Creates an empty ExchangeResourcePoolProp on first access whatever the app type is, so a
     * read alone makes this property non-null.
     */
    public ExchangeResourcePoolProp getExchangeServerProps() {
        if (this.exchangeServerProps == null)
            this.exchangeServerProps = new ExchangeResourcePoolProp();
        return this.exchangeServerProps;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setExchangeServerProps(ExchangeResourcePoolProp exchangeServerProps) {
        this.exchangeServerProps = exchangeServerProps;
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
    public ResourcePoolInfo setStoragePool(StoragePoolEntity storagePool) {
        this.storagePool = storagePool;
        return this;
    }

    public ClientGroupEntity getDataAccessNodeGroup(boolean init) {
        if (init)
            return getDataAccessNodeGroup();
        return this.dataAccessNodeGroup;
    }

    public ClientGroupEntity getDataAccessNodeGroup() {
        if (this.dataAccessNodeGroup == null)
            this.dataAccessNodeGroup = new ClientGroupEntity();
        return this.dataAccessNodeGroup;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setDataAccessNodeGroup(ClientGroupEntity dataAccessNodeGroup) {
        this.dataAccessNodeGroup = dataAccessNodeGroup;
        return this;
    }

    public InfrastructurePoolExtendedProps getExtendedProp(boolean init) {
        if (init)
            return getExtendedProp();
        return this.extendedProp;
    }

    public InfrastructurePoolExtendedProps getExtendedProp() {
        if (this.extendedProp == null)
            this.extendedProp = new InfrastructurePoolExtendedProps();
        return this.extendedProp;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setExtendedProp(InfrastructurePoolExtendedProps extendedProp) {
        this.extendedProp = extendedProp;
        return this;
    }

    public AccessNodes getAccessNodes(boolean init) {
        if (init)
            return getAccessNodes();
        return this.accessNodes;
    }

    public AccessNodes getAccessNodes() {
        if (this.accessNodes == null)
            this.accessNodes = new AccessNodes();
        return this.accessNodes;
    }

    @SuppressWarnings("javadoc")
    public ResourcePoolInfo setAccessNodes(AccessNodes accessNodes) {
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
    public ResourcePoolInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list; entries are appended in call
     * order and names are not checked, so adding "a" twice keeps two entries.
     */
    public ResourcePoolInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters and delegates to addMetaInfo(NameValue),
     * returning this same instance for chaining.
     */
    public ResourcePoolInfo addMetaInfo(String name, String  val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may modify the result freely; it holds the ten
     * Fields names in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.RESOURCE_POOL);
        list.add(Fields.DATA_ACCESS_NODES);
        list.add(Fields.INDEX_SERVER);
        list.add(Fields.INDEX_SERVER_MEMBERS);
        list.add(Fields.APP_TYPE);
        list.add(Fields.EXCHANGE_SERVER_PROPS);
        list.add(Fields.STORAGE_POOL);
        list.add(Fields.DATA_ACCESS_NODE_GROUP);
        list.add(Fields.EXTENDED_PROP);
        list.add(Fields.ACCESS_NODES);
        return list;
    }
}
