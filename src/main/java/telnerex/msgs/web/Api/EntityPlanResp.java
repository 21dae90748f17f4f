/*
 * Holds a subclient, an old and a new PlanEntity, a PlanEntityRuleInfo, a GenericEntity in
 * defaultPlanParentEntity, and name/value metadata. Each no-argument getter creates an empty
 * object on first read and stores it, while the boolean getters with false return whatever is
 * stored, possibly null. Setters return this for chaining. EntityPlanAssociation's copy
 * constructor rebuilds every instance of this class through the copy constructor below.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityPlanResp implements Serializable {

	protected SubClientEntity subclient = null;
	protected PlanEntity oldPlan = null;
	protected PlanEntity newPlan = null;
	protected PlanEntityRuleInfo newRuleDetails = null;
	protected GenericEntity defaultPlanParentEntity = null;
	protected List<NameValue> metaInfo;
	
	public EntityPlanResp()
	{
	}
	
	/**
	 * Every non-null object field is rebuilt through its own type's copy constructor, so the copy
	 * shares nothing with the source; metaInfo stays null in the copy.
	 */
	public EntityPlanResp(EntityPlanResp obj)
	{
		if(obj == null)
		{
			return;
		}
		
		if(obj.subclient != null)
		{
			this.subclient = new SubClientEntity(obj.subclient);
		}
		
		if(obj.oldPlan != null)
		{
			this.oldPlan = new PlanEntity(obj.oldPlan);
		}
		
		if(obj.newPlan != null)
		{
			this.newPlan = new PlanEntity(obj.newPlan);
		}
		
		if(obj.newRuleDetails != null)
		{
			this.newRuleDetails = new PlanEntityRuleInfo(obj.newRuleDetails);
		}
		
		if(obj.defaultPlanParentEntity != null)
		{
			this.defaultPlanParentEntity = new GenericEntity(obj.defaultPlanParentEntity);
		}
	}
	
	public SubClientEntity getSubclient(boolean init)
	{
		if(init)
		{
			return getSubclient();
		}
		
		return this.subclient;
	}
	
	/**
	 * Reading an unset subclient stores a new SubClientEntity, so a later getSubclient(false) no
	 * longer returns null. Use the false form to test whether it was ever set.
	 */
	public SubClientEntity getSubclient()
	{
		if(this.subclient == null)
		{
			this.subclient = new SubClientEntity();
		}
		
		return this.subclient;
	}
	
	public EntityPlanResp setSubclient(SubClientEntity subclient)
	{
		this.subclient = subclient;
		return this;
	}
	
	public PlanEntity getOldPlan(boolean init)
	{
		if(init)
		{
			return getOldPlan();
		}
		
		return this.oldPlan;
	}
	
	/**
	 * oldPlan and newPlan each get their own default PlanEntity, so filling one never changes the
	 * other.
	 */
	public PlanEntity getOldPlan()
	{
		if(this.oldPlan == null)
		{
			this.oldPlan = new PlanEntity();
		}
		
		return this.oldPlan;
	}
	
	public EntityPlanResp setOldPlan(PlanEntity oldPlan)
	{
		this.oldPlan = oldPlan;
		return this;
	}
	
	public PlanEntity getNewPlan(boolean init)
	{
		if(init)
		{
			return getNewPlan();
		}
		
		return this.newPlan;
	}
	
	public PlanEntity getNewPlan()
	{
		if(this.newPlan == null)
		{
			this.newPlan = new PlanEntity();
		}
		
		return this.newPlan;
	}
	
	public EntityPlanResp setNewPlan(PlanEntity newPlan)
	{
		this.newPlan = newPlan;
		return this;
	}
	
	public PlanEntityRuleInfo getNewRuleDetails(boolean init)
	{
		if(init)
		{
			return getNewRuleDetails();
		}
		
		return this.newRuleDetails;
	}
	
	public PlanEntityRuleInfo getNewRuleDetails()
	{
		if(this.newRuleDetails == null)
		{
			this.newRuleDetails = new PlanEntityRuleInfo();
		}
		
		return this.newRuleDetails;
	}
	
	public EntityPlanResp setNewRuleDetails(PlanEntityRuleInfo newRuleDetails)
	{
		this.newRuleDetails = newRuleDetails;
		return this;
	}
	
	public GenericEntity getDefaultPlanParentEntity(boolean init)
	{
		if(init)
		{
			return getDefaultPlanParentEntity();
		}
		
		return this.defaultPlanParentEntity;
	}
	
	/**
	 * Follows the same lazy rule; a GenericEntity created here stays attached to this response.
	 */
	public GenericEntity getDefaultPlanParentEntity()
	{
		if(this.defaultPlanParentEntity == null)
		{
			this.defaultPlanParentEntity = new GenericEntity();
		}
		
		return this.defaultPlanParentEntity;
	}
	
	public EntityPlanResp setDefaultPlanParentEntity(GenericEntity defaultPlanParentEntity)
	{
		this.defaultPlanParentEntity = defaultPlanParentEntity;
		return this;
	}
	
 	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return this.getMetaInfo();
		}
		
		return metaInfo;
	}

	public EntityPlanResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Adds to the metadata list, creating it on the first call; two entries with the same name are
	 * both kept.
	 */
	public EntityPlanResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public EntityPlanResp addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String SUBCLIENT = "subclient";
		String OLD_PLAN = "oldPlan";
		String NEW_PLAN = "newPlan";
		String NEW_RULE_DETAILS = "newRuleDetails";
		String DEFAULT_PLAN_PARENT_ENTITY = "defaultPlanParentEntity";
	}
	
	/**
	 * Returns the five names in field order in a new list; metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("subclient");
		list.add("oldPlan");
		list.add("newPlan");
		list.add("newRuleDetails");
		list.add("defaultPlanParentEntity");
		
		return list;
	}
}
