/*
 * Carries the result of a plan-subclient query: a list of SubClientEntity items, the plan's
 * storage policy and a GenericResp error, plus name/value metaInfo. The no-argument getters create
 * an empty list or entity on first access. The boolean overloads let a caller read the raw,
 * possibly null, field instead. The copy constructor clones every nested value, so a copy can be
 * changed independently.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPlanSubclientsForStoragePolicyResponse implements Serializable {

	public static interface Fields{
		final public static String SUBCLIENTS = "subclients";
		final public static String PLAN_STORAGE_POLICY = "planStoragePolicy";
		final public static String ERROR = "error";
	}

	protected List<NameValue> metaInfo;
	/**
	 * Null means no list has been set; getSubclients() replaces it with an empty ArrayList on
	 * first call.
	 */
	protected List<SubClientEntity> subclients = null;
	protected StoragePolicyEntity planStoragePolicy = null;
	protected GenericResp error = null;
	public GetPlanSubclientsForStoragePolicyResponse () {}

	/**
	 * obj.getSubclients() is called only after the null check, so copying never creates a list on
	 * the source. The new list is pre-sized and each element is cloned: a source with 3 subclients
	 * yields a fresh list of 3 new SubClientEntity copies.
	 */
	public GetPlanSubclientsForStoragePolicyResponse(GetPlanSubclientsForStoragePolicyResponse obj) {
		if(obj == null) return;
		if(obj.subclients != null) {
			this.subclients = new ArrayList<>(obj.getSubclients().size());
			for(SubClientEntity listObj : obj.getSubclients()) {
				this.subclients.add(new SubClientEntity(listObj));
			}
		}
		if(obj.planStoragePolicy != null) {
			this.planStoragePolicy = new StoragePolicyEntity(obj.planStoragePolicy);
		}
		if(obj.error != null) {
			this.error = new GenericResp(obj.error);
		}
	}

	public List<SubClientEntity> getSubclients(boolean init){
		if(init){
			return getSubclients();
		}else{
			return subclients;
		}
	}

	public List<SubClientEntity> getSubclients() {
		if(subclients == null) subclients = new ArrayList<>();
		return subclients;
	}

	public  GetPlanSubclientsForStoragePolicyResponse setSubclients(List<SubClientEntity> subclients) {
		this.subclients = subclients;
		return this;
	}

	public StoragePolicyEntity getPlanStoragePolicy(boolean init){
		if(init){
			return getPlanStoragePolicy();
		}else{
			return planStoragePolicy;
		}
	}

	public StoragePolicyEntity getPlanStoragePolicy() {
		if(planStoragePolicy == null) planStoragePolicy = new StoragePolicyEntity ();
		return planStoragePolicy;
	}

	public  GetPlanSubclientsForStoragePolicyResponse setPlanStoragePolicy(StoragePolicyEntity planStoragePolicy) {
		this.planStoragePolicy = planStoragePolicy;
		return this;
	}

	public GenericResp getError(boolean init){
		if(init){
			return getError();
		}else{
			return error;
		}
	}

	/**
	 * Reading the error this way creates one, so after getError() a later getError(false) is
	 * non-null even when none was set; check presence with getError(false).
	 */
	public GenericResp getError() {
		if(error == null) error = new GenericResp ();
		return error;
	}

	public  GetPlanSubclientsForStoragePolicyResponse setError(GenericResp error) {
		this.error = error;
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
	 * Stores the caller's list itself, so later changes to that list show up in this response.
	 */
	public  GetPlanSubclientsForStoragePolicyResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public  GetPlanSubclientsForStoragePolicyResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public  GetPlanSubclientsForStoragePolicyResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static  List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SUBCLIENTS);
		list.add(Fields.PLAN_STORAGE_POLICY);
		list.add(Fields.ERROR);
		return list;
	}
}
