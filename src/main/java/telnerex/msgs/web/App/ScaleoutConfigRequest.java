/*
 * Holds one request as a mutable, serializable bean: a ScaleoutOperationType, a
 * ScaleoutConfiguration, a list of Storage entries, a StoragePolicyEntity, a description, a user
 * id, a FlagEnum for disableRootAccess and a name/value metaInfo list. The no-argument getters
 * replace a null field with a stored default, and the getters given false return the raw field.
 * Setters return this for chaining, and the copy constructor duplicates each present field.
 * operationType is the exception: it has no default and can stay null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScaleoutConfigRequest implements Serializable {

	protected ScaleoutOperationType operationType = null;
	protected ScaleoutConfiguration scaleoutConfig = null;
	protected List<Storage> storage = null;
	protected StoragePolicyEntity storagePolicy = null;
	protected String description = null;
	protected Integer userId = null;
	protected FlagEnum disableRootAccess = null;

	protected List<NameValue> metaInfo;

	public ScaleoutConfigRequest(){}
	/**
	 * Enum values are shared constants, so operationType and disableRootAccess are assigned
	 * directly, null included. Objects, strings, the Integer and each Storage element are copied
	 * into new instances.
	 */
	public ScaleoutConfigRequest(ScaleoutConfigRequest obj){
		if(obj == null) return;
		this.operationType = obj.operationType;
		if (obj.scaleoutConfig != null) {
			this.scaleoutConfig = new ScaleoutConfiguration(obj.scaleoutConfig);
		}

		if(obj.storage != null){
			// The source list is known to be non-null here, so getStorage() only returns it. The
			// copy is presized to its length and filled with new Storage copies in the same order.
			this.storage = new ArrayList<>(obj.getStorage().size());
			for	(Storage listObj : obj.getStorage()) {
				this.storage.add(new Storage(listObj));
			}
		}

		if (obj.storagePolicy != null) {
			this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
		}

		if(obj.description != null){
			this.description = new String(obj.description);
		}

		if(obj.userId != null){
			this.userId = new Integer(obj.userId);
		}

		this.disableRootAccess = obj.disableRootAccess;

	}
	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(){
		if(this.metaInfo == null){this.metaInfo = new ArrayList<>();}
		return this.metaInfo;
	}

	/**
	 * Getter function for the Name/Value List
	 */
	public List<NameValue> getMetaInfo(boolean init){
		if(init) return this.getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * Setter function for the Name/Value List
	 */
	public ScaleoutConfigRequest setMetaInfo(List<NameValue> meta){
		this.metaInfo = meta;
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public ScaleoutConfigRequest addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add function for the Name/Value List
	 */
	public ScaleoutConfigRequest addMetaInfo(String name, String val){
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public ScaleoutOperationType getOperationType(boolean init) {
		if (init) return this.getOperationType();
		return this.operationType;
	}

	/**
	 * Unlike the other getters, this one never supplies a default, so both forms return null when
	 * no operation type has been set.
	 */
	public ScaleoutOperationType getOperationType() {
		return this.operationType;
	}

	public ScaleoutConfigRequest setOperationType(ScaleoutOperationType operationType) {
		this.operationType = operationType;
		return this;
	}

	public ScaleoutConfiguration getScaleoutConfig(boolean init) {
		if (init) return this.getScaleoutConfig();
		return this.scaleoutConfig;
	}

	/**
	 * An unset config becomes a new empty ScaleoutConfiguration that stays stored, so a later
	 * getScaleoutConfig(false) returns it instead of null.
	 */
	public ScaleoutConfiguration getScaleoutConfig() {
		if(this.scaleoutConfig == null){
			this.scaleoutConfig = new ScaleoutConfiguration();
		}
		return this.scaleoutConfig;
	}

	public ScaleoutConfigRequest setScaleoutConfig(ScaleoutConfiguration scaleoutConfig) {
		this.scaleoutConfig = scaleoutConfig;
		return this;
	}

	public List<Storage> getStorage(boolean init) {
		if (init) return this.getStorage();
		return this.storage;
	}

	/**
	 * Returns the live list, so adding Storage entries through it changes this request.
	 */
	public List<Storage> getStorage() {
		if(this.storage == null){
			this.storage = new ArrayList<>();
		}
		return this.storage;
	}

	public ScaleoutConfigRequest setStorage(List<Storage> storage) {
		this.storage = storage;
		return this;
	}

	public StoragePolicyEntity getStoragePolicy(boolean init) {
		if (init) return this.getStoragePolicy();
		return this.storagePolicy;
	}

	public StoragePolicyEntity getStoragePolicy() {
		if(this.storagePolicy == null){
			this.storagePolicy = new StoragePolicyEntity();
		}
		return this.storagePolicy;
	}

	public ScaleoutConfigRequest setStoragePolicy(StoragePolicyEntity storagePolicy) {
		this.storagePolicy = storagePolicy;
		return this;
	}

	public String getDescription(boolean init) {
		if (init) return this.getDescription();
		return this.description;
	}

	public String getDescription() {
		if(this.description == null){
			this.description = "";
		}
		return this.description;
	}

	public ScaleoutConfigRequest setDescription(String description) {
		this.description = description;
		return this;
	}

	public Integer getUserId(boolean init) {
		if (init) return this.getUserId();
		return this.userId;
	}

	/**
	 * An unset user id is stored as 0, so later calls in either form return 0 until a setter
	 * changes it.
	 */
	public Integer getUserId() {
		if(this.userId == null){
			this.userId = 0;
		}
		return this.userId;
	}

	public ScaleoutConfigRequest setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}

	public FlagEnum getDisableRootAccess(boolean init) {
		if (init) return this.getDisableRootAccess();
		return this.disableRootAccess;
	}

	/**
	 * An unset value becomes FlagEnum.DO_NOT_CHANGE and is stored. getDisableRootAccess(false)
	 * returns null only before any such call or after null is set.
	 */
	public FlagEnum getDisableRootAccess() {
		if(this.disableRootAccess == null){
			this.disableRootAccess = FlagEnum.DO_NOT_CHANGE;
		}
		return this.disableRootAccess;
	}

	/**
	 * Null resets the field to unset, so the next no-argument get gives DO_NOT_CHANGE again.
	 */
	public ScaleoutConfigRequest setDisableRootAccess(FlagEnum disableRootAccess) {
		this.disableRootAccess = disableRootAccess;
		return this;
	}

	/**
	 * Returns a new list on each call, in declaration order, holding the strings from Fields.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.OPERATION_TYPE);
		list.add(Fields.SCALEOUT_CONFIG);
		list.add(Fields.STORAGE);
		list.add(Fields.STORAGE_POLICY);
		list.add(Fields.DESCRIPTION);
		list.add(Fields.USER_ID);
		list.add(Fields.DISABLE_ROOT_ACCESS);
		return list;
	}

	public interface Fields {
		public static final String OPERATION_TYPE = "operationType";
		public static final String SCALEOUT_CONFIG = "scaleoutConfig";
		public static final String STORAGE = "storage";
		public static final String STORAGE_POLICY = "storagePolicy";
		public static final String DESCRIPTION = "description";
		public static final String USER_ID = "userId";
		public static final String DISABLE_ROOT_ACCESS = "disableRootAccess";
	}

}
