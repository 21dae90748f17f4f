/*
 * Holds the inputs of a request naming a plan, a PlanEntities type, a storage policy and a plan
 * rule, plus name/value metaInfo. Callers build it with chained setters. The no-argument getters
 * create an empty entity on first access, so nested fields can be filled in place. A copy
 * constructor clones the entity fields, and getAllFields reports the names kept in Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.PlanRuleEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPlanSubclientsForStoragePolicyRequest implements Serializable {

	public static interface Fields{
		final public static String PLAN = "plan";
		final public static String TYPE = "type";
		final public static String STORAGE_POLICY = "storagePolicy";
		final public static String RULE = "rule";
	}

	/**
	 * Created lazily by getMetaInfo() and null until first read or add; it is neither listed in
	 * Fields nor copied by the copy constructor.
	 */
	protected List<NameValue> metaInfo;
	protected PlanEntity plan = null;
	protected PlanEntities type = null;
	protected StoragePolicyEntity storagePolicy = null;
	protected PlanRuleEntity rule = null;
	public GetPlanSubclientsForStoragePolicyRequest () {}

	/**
	 * Deep-copies each non-null entity through its own copy constructor, so edits to the copy do
	 * not reach obj's plan, storage policy or rule; type is shared by reference, and a null obj
	 * leaves every field null.
	 */
	public GetPlanSubclientsForStoragePolicyRequest(GetPlanSubclientsForStoragePolicyRequest obj) {
		if(obj == null) return;
		if(obj.plan != null) {
			this.plan = new PlanEntity(obj.plan);
		}
		this.type = obj.type;
		if(obj.storagePolicy != null) {
			this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
		}
		if(obj.rule != null) {
			this.rule = new PlanRuleEntity(obj.rule);
		}
	}

	/**
	 * With init true this calls getPlan(), which creates an empty PlanEntity when none is set;
	 * with false it returns the field as is, possibly null, so callers can test for presence
	 * without side effects.
	 */
	public PlanEntity getPlan(boolean init){
		if(init){
			return getPlan();
		}else{
			return plan;
		}
	}

	public PlanEntity getPlan() {
		if(plan == null) plan = new PlanEntity ();
		return plan;
	}

	public  GetPlanSubclientsForStoragePolicyRequest setPlan(PlanEntity plan) {
		this.plan = plan;
		return this;
	}

	public PlanEntities getType(boolean init){
		if(init){
			return getType();
		}else{
			return type;
		}
	}

	/**
	 * No default is created here, so getType(true) and getType(false) both return null until
	 * setType is called.
	 */
	public PlanEntities getType() {
		return type;
	}

	public  GetPlanSubclientsForStoragePolicyRequest setType(PlanEntities type) {
		this.type = type;
		return this;
	}

	public StoragePolicyEntity getStoragePolicy(boolean init){
		if(init){
			return getStoragePolicy();
		}else{
			return storagePolicy;
		}
	}

	public StoragePolicyEntity getStoragePolicy() {
		if(storagePolicy == null) storagePolicy = new StoragePolicyEntity ();
		return storagePolicy;
	}

	public  GetPlanSubclientsForStoragePolicyRequest setStoragePolicy(StoragePolicyEntity storagePolicy) {
		this.storagePolicy = storagePolicy;
		return this;
	}

	public PlanRuleEntity getRule(boolean init){
		if(init){
			return getRule();
		}else{
			return rule;
		}
	}

	public PlanRuleEntity getRule() {
		if(rule == null) rule = new PlanRuleEntity ();
		return rule;
	}

	public  GetPlanSubclientsForStoragePolicyRequest setRule(PlanRuleEntity rule) {
		this.rule = rule;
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

	public  GetPlanSubclientsForStoragePolicyRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the first add creates the list; a list passed to setMetaInfo
	 * is appended to directly, so it must accept add.
	 */
	public  GetPlanSubclientsForStoragePolicyRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public  GetPlanSubclientsForStoragePolicyRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on every call, in the order PLAN, TYPE, STORAGE_POLICY, RULE; metaInfo is
	 * not included.
	 */
	public static  List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.PLAN);
		list.add(Fields.TYPE);
		list.add(Fields.STORAGE_POLICY);
		list.add(Fields.RULE);
		return list;
	}
}
