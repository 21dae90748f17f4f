/*
 * Describes a filtered storage pool query built from type and vendor selectors, an operation type,
 * a property level, a workload, a region, a source storage pool, a list of media agents and paging
 * settings. Seven selector fields are plain values that stay null until set. The entity, list and
 * PageConfig fields are created empty by their no-argument getters on first access. The copy
 * constructor shares the plain values and clones every nested object, and getAllFields lists all
 * twelve field names in declaration order, without metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.CloudVendor;
import telnerex.msgs.web.App.PageConfig;
import telnerex.msgs.web.App.StorageDeviceType;
import telnerex.msgs.web.App.StorageSubType;
import telnerex.msgs.web.App.StorageType;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStoragePoolListReq implements Serializable {

	public static interface Fields{
		final public static String STORAGE_POOL_TYPE = "storagePoolType";
		final public static String STORAGE_TYPE = "storageType";
		final public static String STORAGE_SUB_TYPE = "storageSubType";
		final public static String VENDOR_TYPE = "vendorType";
		final public static String OPERATION_TYPE = "operationType";
		final public static String PROPERTY_LEVEL = "propertyLevel";
		final public static String WORKLOAD_TYPE = "workloadType";
		final public static String VENDOR = "vendor";
		final public static String REGION = "region";
		final public static String SOURCE_STORAGE_POOL = "sourceStoragePool";
		final public static String MEDIA_AGENTS = "mediaAgents";
		final public static String PAGE_CONFIG = "pageConfig";
	}

	protected List<NameValue> metaInfo;
	/**
	 * storagePoolType through propertyLevel, and vendor, are never created by a getter, so null is
	 * their only unset marker.
	 */
	protected StoragePoolType storagePoolType = null;
	protected StorageType storageType = null;
	protected StorageSubType storageSubType = null;
	protected StorageDeviceType vendorType = null;
	protected StoragePoolDependentOperationType operationType = null;
	protected ListPropertyLevels propertyLevel = null;
	protected WorkloadEntity workloadType = null;
	protected CloudVendor vendor = null;
	protected RegionEntity region = null;
	protected StoragePolicyEntity sourceStoragePool = null;
	/**
	 * Null and empty differ for readers using getMediaAgents(false). Null means the list was never
	 * set or read, and an empty list means getMediaAgents() was called or an empty list was set.
	 */
	protected List<MediaAgentEntity> mediaAgents = null;
	protected PageConfig pageConfig = null;
	public GetStoragePoolListReq () {}

	/**
	 * Plain-valued fields are assigned by reference. workloadType, region, sourceStoragePool,
	 * mediaAgents and pageConfig are cloned, so changing the copy's region or page settings leaves
	 * obj untouched.
	 */
	public GetStoragePoolListReq(GetStoragePoolListReq obj) {
		if(obj == null) return;
		this.storagePoolType = obj.storagePoolType;
		this.storageType = obj.storageType;
		this.storageSubType = obj.storageSubType;
		this.vendorType = obj.vendorType;
		this.operationType = obj.operationType;
		this.propertyLevel = obj.propertyLevel;
		if(obj.workloadType != null) {
			this.workloadType = new WorkloadEntity(obj.workloadType);
		}
		this.vendor = obj.vendor;
		if(obj.region != null) {
			this.region = new RegionEntity(obj.region);
		}
		if(obj.sourceStoragePool != null) {
			this.sourceStoragePool = new StoragePolicyEntity(obj.sourceStoragePool);
		}
		// Copies element by element into a list pre-sized to the source: two media agents in obj
		// give two new MediaAgentEntity instances here, not the same objects.
		if(obj.mediaAgents != null) {
			this.mediaAgents = new ArrayList<>(obj.getMediaAgents().size());
			for(MediaAgentEntity listObj : obj.getMediaAgents()) {
				this.mediaAgents.add(new MediaAgentEntity(listObj));
			}
		}
		if(obj.pageConfig != null) {
			this.pageConfig = new PageConfig(obj.pageConfig);
		}
	}

	/**
	 * Both branches return the same value, since getStoragePoolType() creates no default.
	 */
	public StoragePoolType getStoragePoolType(boolean init){
		if(init){
			return getStoragePoolType();
		}else{
			return storagePoolType;
		}
	}

	public StoragePoolType getStoragePoolType() {
		return storagePoolType;
	}

	public  GetStoragePoolListReq setStoragePoolType(StoragePoolType storagePoolType) {
		this.storagePoolType = storagePoolType;
		return this;
	}

	public StorageType getStorageType(boolean init){
		if(init){
			return getStorageType();
		}else{
			return storageType;
		}
	}

	public StorageType getStorageType() {
		return storageType;
	}

	public  GetStoragePoolListReq setStorageType(StorageType storageType) {
		this.storageType = storageType;
		return this;
	}

	public StorageSubType getStorageSubType(boolean init){
		if(init){
			return getStorageSubType();
		}else{
			return storageSubType;
		}
	}

	public StorageSubType getStorageSubType() {
		return storageSubType;
	}

	public  GetStoragePoolListReq setStorageSubType(StorageSubType storageSubType) {
		this.storageSubType = storageSubType;
		return this;
	}

	public StorageDeviceType getVendorType(boolean init){
		if(init){
			return getVendorType();
		}else{
			return vendorType;
		}
	}

	public StorageDeviceType getVendorType() {
		return vendorType;
	}

	public  GetStoragePoolListReq setVendorType(StorageDeviceType vendorType) {
		this.vendorType = vendorType;
		return this;
	}

	public StoragePoolDependentOperationType getOperationType(boolean init){
		if(init){
			return getOperationType();
		}else{
			return operationType;
		}
	}

	public StoragePoolDependentOperationType getOperationType() {
		return operationType;
	}

	public  GetStoragePoolListReq setOperationType(StoragePoolDependentOperationType operationType) {
		this.operationType = operationType;
		return this;
	}

	public ListPropertyLevels getPropertyLevel(boolean init){
		if(init){
			return getPropertyLevel();
		}else{
			return propertyLevel;
		}
	}

	public ListPropertyLevels getPropertyLevel() {
		return propertyLevel;
	}

	public  GetStoragePoolListReq setPropertyLevel(ListPropertyLevels propertyLevel) {
		this.propertyLevel = propertyLevel;
		return this;
	}

	public WorkloadEntity getWorkloadType(boolean init){
		if(init){
			return getWorkloadType();
		}else{
			return workloadType;
		}
	}

	/**
	 * Creates an empty WorkloadEntity on first call and keeps it, so the object a caller edits
	 * through the return value is the one stored here.
	 */
	public WorkloadEntity getWorkloadType() {
		if(workloadType == null) workloadType = new WorkloadEntity ();
		return workloadType;
	}

	public  GetStoragePoolListReq setWorkloadType(WorkloadEntity workloadType) {
		this.workloadType = workloadType;
		return this;
	}

	public CloudVendor getVendor(boolean init){
		if(init){
			return getVendor();
		}else{
			return vendor;
		}
	}

	public CloudVendor getVendor() {
		return vendor;
	}

	public  GetStoragePoolListReq setVendor(CloudVendor vendor) {
		this.vendor = vendor;
		return this;
	}

	public RegionEntity getRegion(boolean init){
		if(init){
			return getRegion();
		}else{
			return region;
		}
	}

	/**
	 * Calling this only to inspect the region leaves a non-null empty RegionEntity behind, which
	 * getRegion(false) will then report.
	 */
	public RegionEntity getRegion() {
		if(region == null) region = new RegionEntity ();
		return region;
	}

	public  GetStoragePoolListReq setRegion(RegionEntity region) {
		this.region = region;
		return this;
	}

	public StoragePolicyEntity getSourceStoragePool(boolean init){
		if(init){
			return getSourceStoragePool();
		}else{
			return sourceStoragePool;
		}
	}

	public StoragePolicyEntity getSourceStoragePool() {
		if(sourceStoragePool == null) sourceStoragePool = new StoragePolicyEntity ();
		return sourceStoragePool;
	}

	public  GetStoragePoolListReq setSourceStoragePool(StoragePolicyEntity sourceStoragePool) {
		this.sourceStoragePool = sourceStoragePool;
		return this;
	}

	public List<MediaAgentEntity> getMediaAgents(boolean init){
		if(init){
			return getMediaAgents();
		}else{
			return mediaAgents;
		}
	}

	/**
	 * Returns the live list, so adding to it changes this request directly.
	 */
	public List<MediaAgentEntity> getMediaAgents() {
		if(mediaAgents == null) mediaAgents = new ArrayList<>();
		return mediaAgents;
	}

	public  GetStoragePoolListReq setMediaAgents(List<MediaAgentEntity> mediaAgents) {
		this.mediaAgents = mediaAgents;
		return this;
	}

	public PageConfig getPageConfig(boolean init){
		if(init){
			return getPageConfig();
		}else{
			return pageConfig;
		}
	}

	/**
	 * Creates a default PageConfig on first access; use getPageConfig(false) to tell whether
	 * paging was set at all.
	 */
	public PageConfig getPageConfig() {
		if(pageConfig == null) pageConfig = new PageConfig ();
		return pageConfig;
	}

	public  GetStoragePoolListReq setPageConfig(PageConfig pageConfig) {
		this.pageConfig = pageConfig;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}else{
			return metaInfo;
		}
	}

	/**
	 * Keeps the reference passed in. A null argument clears the list, and the next getMetaInfo()
	 * starts a new empty one.
	 */
	public  GetStoragePoolListReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public  GetStoragePoolListReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue through its chained setters and hands it to addMetaInfo(NameValue), so
	 * both overloads share the lazy list creation.
	 */
	public  GetStoragePoolListReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * metaInfo is absent from the result because it has no Fields constant; a new list is built
	 * each call, so callers may modify it.
	 */
	public static  List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.STORAGE_POOL_TYPE);
		list.add(Fields.STORAGE_TYPE);
		list.add(Fields.STORAGE_SUB_TYPE);
		list.add(Fields.VENDOR_TYPE);
		list.add(Fields.OPERATION_TYPE);
		list.add(Fields.PROPERTY_LEVEL);
		list.add(Fields.WORKLOAD_TYPE);
		list.add(Fields.VENDOR);
		list.add(Fields.REGION);
		list.add(Fields.SOURCE_STORAGE_POOL);
		list.add(Fields.MEDIA_AGENTS);
		list.add(Fields.PAGE_CONFIG);
		return list;
	}
}
