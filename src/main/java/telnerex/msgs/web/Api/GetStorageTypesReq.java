/*
 * Holds the inputs of a storage-type request: a workload, a cloud vendor, an operation type and a
 * source storage pool, plus metaInfo. workloadType and sourceStoragePool are entities that the
 * plain getters create empty on first call and that the copy constructor clones. vendor and
 * operationType are plain values that stay null until set and are shared by reference when copied.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.CloudVendor;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetStorageTypesReq implements Serializable {

	public static interface Fields{
		final public static String WORKLOAD_TYPE = "workloadType";
		final public static String VENDOR = "vendor";
		final public static String OPERATION_TYPE = "operationType";
		final public static String SOURCE_STORAGE_POOL = "sourceStoragePool";
	}

	protected List<NameValue> metaInfo;
	protected WorkloadEntity workloadType = null;
	protected CloudVendor vendor = null;
	protected StoragePoolDependentOperationType operationType = null;
	protected StoragePolicyEntity sourceStoragePool = null;
	public GetStorageTypesReq () {}

	/**
	 * A null obj yields an all-null request. Otherwise only the two entity fields get new
	 * instances, and metaInfo is not carried over.
	 */
	public GetStorageTypesReq(GetStorageTypesReq obj) {
		if(obj == null) return;
		if(obj.workloadType != null) {
			this.workloadType = new WorkloadEntity(obj.workloadType);
		}
		this.vendor = obj.vendor;
		this.operationType = obj.operationType;
		if(obj.sourceStoragePool != null) {
			this.sourceStoragePool = new StoragePolicyEntity(obj.sourceStoragePool);
		}
	}

	public WorkloadEntity getWorkloadType(boolean init){
		if(init){
			return getWorkloadType();
		}else{
			return workloadType;
		}
	}

	/**
	 * The first call stores a new empty WorkloadEntity, so getWorkloadType(false) is non-null from
	 * then on even if nothing was filled in.
	 */
	public WorkloadEntity getWorkloadType() {
		if(workloadType == null) workloadType = new WorkloadEntity ();
		return workloadType;
	}

	public  GetStorageTypesReq setWorkloadType(WorkloadEntity workloadType) {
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

	/**
	 * No default is created; getVendor() and getVendor(false) return the same value, null until
	 * setVendor is called.
	 */
	public CloudVendor getVendor() {
		return vendor;
	}

	public  GetStorageTypesReq setVendor(CloudVendor vendor) {
		this.vendor = vendor;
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

	public  GetStorageTypesReq setOperationType(StoragePoolDependentOperationType operationType) {
		this.operationType = operationType;
		return this;
	}

	public StoragePolicyEntity getSourceStoragePool(boolean init){
		if(init){
			return getSourceStoragePool();
		}else{
			return sourceStoragePool;
		}
	}

	/**
	 * Lazily creates an empty StoragePolicyEntity and returns that stored instance, so edits to it
	 * land in this request.
	 */
	public StoragePolicyEntity getSourceStoragePool() {
		if(sourceStoragePool == null) sourceStoragePool = new StoragePolicyEntity ();
		return sourceStoragePool;
	}

	public  GetStorageTypesReq setSourceStoragePool(StoragePolicyEntity sourceStoragePool) {
		this.sourceStoragePool = sourceStoragePool;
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
	 * Stores the given list itself; a later addMetaInfo appends to it, so it must accept add.
	 */
	public  GetStorageTypesReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public  GetStorageTypesReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public  GetStorageTypesReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns four names in declaration order, WORKLOAD_TYPE, VENDOR, OPERATION_TYPE,
	 * SOURCE_STORAGE_POOL, as a new list per call.
	 */
	public static  List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.WORKLOAD_TYPE);
		list.add(Fields.VENDOR);
		list.add(Fields.OPERATION_TYPE);
		list.add(Fields.SOURCE_STORAGE_POOL);
		return list;
	}
}
