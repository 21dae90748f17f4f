/*
 * Carries a plan, a storage policy, a list of storage pools, role names and two update flags for a
 * request, plus name/value pairs in metaInfo. Every field starts null. The no-argument getters
 * replace a null with an empty object, an empty ArrayList or false and store it. The boolean
 * getters return the raw field unless init is true. Setters store the given reference and return
 * this, so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * AutoSetupIndexServerForPlanRequest API Request
 */
public class AutoSetupIndexServerForPlanRequest implements Serializable {
	public interface Fields {
		static final public String PLAN = "plan";
		static final public String STORAGE = "storage";
		static final public String STORAGE_LIST = "storageList";
		static final public String ROLE_NAMES = "roleNames";
		static final public String UPDATE_ENTITY_ASSOCIATION = "updateEntityAssociation";
		static final public String UPDATE_PLAN = "updatePlan";
	}
	
    protected List<NameValue> metaInfo;

	protected PlanEntity plan = null;
	protected StoragePolicyInfoResp storage = null;
	protected List<StoragePoolEntity> storageList = null;
	protected List<String> roleNames = null;
	protected Boolean updateEntityAssociation = null;
	protected Boolean updatePlan = null;

	public AutoSetupIndexServerForPlanRequest() {
	}
	/**
	 * Gives nested entities new instances from their copy constructors and rebuilds each list
	 * element by element; a null argument leaves every field null.
	 */
	public AutoSetupIndexServerForPlanRequest(AutoSetupIndexServerForPlanRequest obj) {
		if (obj == null) {
			return;
		}
		if (obj.plan != null) {
			this.plan = new PlanEntity(obj.plan);
		}
		if (obj.storage != null) {
			this.storage = new StoragePolicyInfoResp(obj.storage);
		}
		if (obj.storageList != null) {
			// Because obj.storageList was checked for null, calling getStorageList() on obj only
			// returns the existing list and never creates one. Example: three pools give a list
			// pre-sized to 3 that holds three new StoragePoolEntity objects, so the two requests
			// hold separate lists.
			this.storageList = new ArrayList<StoragePoolEntity>(obj.getStorageList().size());
			for (StoragePoolEntity listObj: obj.getStorageList()) {
				this.storageList.add(new StoragePoolEntity(listObj));
			}
		}
		if (obj.roleNames != null) {
			this.roleNames = new ArrayList<String>(obj.getRoleNames().size());
			for (String listObj: obj.getRoleNames()) {
				// Each role name is copied with new String, which throws NullPointerException if
				// an element of obj's list is null.
				this.roleNames.add(new String(listObj));
			}
		}
		if (obj.updateEntityAssociation != null) {
			this.updateEntityAssociation = new Boolean(obj.updateEntityAssociation);
		}
		if (obj.updatePlan != null) {
			this.updatePlan = new Boolean(obj.updatePlan);
		}
	}
	public PlanEntity getPlan(boolean init) {
		if (init) {
			return getPlan();
		}
		return plan;
	}
	public PlanEntity getPlan() {
		if (plan == null){
			plan = new PlanEntity();
		}
		return plan;
	}
public AutoSetupIndexServerForPlanRequest setPlan(PlanEntity plan)
	{
		this.plan = plan;
		return this;
	}
	public StoragePolicyInfoResp getStorage(boolean init) {
		if (init) {
			return getStorage();
		}
		return storage;
	}
	public StoragePolicyInfoResp getStorage() {
		if (storage == null){
			storage = new StoragePolicyInfoResp();
		}
		return storage;
	}
public AutoSetupIndexServerForPlanRequest setStorage(StoragePolicyInfoResp storage)
	{
		this.storage = storage;
		return this;
	}
	public List<StoragePoolEntity> getStorageList(boolean init) {
		if (init) {
			return getStorageList();
		}
		return storageList;
	}
	/**
	 * Returns the live list, so adding to it changes this request; an unset list becomes an empty
	 * ArrayList that is kept.
	 */
	public List<StoragePoolEntity> getStorageList() {
		if (storageList == null){
			storageList = new ArrayList<StoragePoolEntity>();
		}
		return storageList;
	}
/**
 * Stores the caller's list by reference, so later changes to that list show up in this request.
 */
public AutoSetupIndexServerForPlanRequest setStorageList(List<StoragePoolEntity> storageList)
	{
		this.storageList = storageList;
		return this;
	}
	public List<String> getRoleNames(boolean init) {
		if (init) {
			return getRoleNames();
		}
		return roleNames;
	}
	public List<String> getRoleNames() {
		if (roleNames == null){
			roleNames = new ArrayList<String>();
		}
		return roleNames;
	}
public AutoSetupIndexServerForPlanRequest setRoleNames(List<String> roleNames)
	{
		this.roleNames = roleNames;
		return this;
	}
	public Boolean getUpdateEntityAssociation(boolean init) {
		if (init) {
			return getUpdateEntityAssociation();
		}
		return updateEntityAssociation;
	}
	/**
	 * After this call the field holds false, so getUpdateEntityAssociation(false) no longer
	 * returns null.
	 */
	public Boolean getUpdateEntityAssociation() {
		if (updateEntityAssociation == null){
			updateEntityAssociation = false;
		}
		return updateEntityAssociation;
	}
public AutoSetupIndexServerForPlanRequest setUpdateEntityAssociation(Boolean updateEntityAssociation)
	{
		this.updateEntityAssociation = updateEntityAssociation;
		return this;
	}
	public Boolean getUpdatePlan(boolean init) {
		if (init) {
			return getUpdatePlan();
		}
		return updatePlan;
	}
	public Boolean getUpdatePlan() {
		if (updatePlan == null){
			updatePlan = false;
		}
		return updatePlan;
	}
public AutoSetupIndexServerForPlanRequest setUpdatePlan(Boolean updatePlan)
	{
		this.updatePlan = updatePlan;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
 		if (this.metaInfo == null){
 			this.metaInfo = new java.util.ArrayList<NameValue>();
 		}
 		return this.metaInfo;
 	}
 	
 	public java.util.List<NameValue> getMetaInfo(boolean init) {
 		if (init)
 			return getMetaInfo();
 		
 		return this.metaInfo;
 	}
 	public AutoSetupIndexServerForPlanRequest setMetaInfo ( java.util.List<NameValue> metaInfo ) 
 	{
 		this.metaInfo = metaInfo;
 		return this;
 	}
 	
 	public AutoSetupIndexServerForPlanRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the name and value in a new NameValue and appends it through addMetaInfo(NameValue).
	 */
	public AutoSetupIndexServerForPlanRequest addMetaInfo( String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val) );
	}
	/**
	 * Returns a new list on each call, in the same order as Fields; metaInfo is not among the
	 * names.
	 */
	public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("plan");
		list.add("storage");
		list.add("storageList");
		list.add("roleNames");
		list.add("updateEntityAssociation");
		list.add("updatePlan");
        return list;
    }
}
