/*
 * Pairs a plan rule with a list of per-entity plan results, plus name/value metadata. Fields stay
 * null until set or read through a no-argument getter, which stores an empty PlanRuleEntity or
 * list. The boolean getters with false return the raw field. The copy constructor rebuilds the
 * rule and each EntityPlanResp, so a copy can be edited without touching the source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanRuleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityPlanAssociation implements Serializable {

	protected PlanRuleEntity planRule = null;
	protected List<EntityPlanResp> entityDetails = null;
	protected List<NameValue> metaInfo;
	
	public EntityPlanAssociation()
	{
	}
	
	/**
	 * A null source leaves every field null; metaInfo is not carried into the copy.
	 */
	public EntityPlanAssociation(EntityPlanAssociation obj)
	{
		if(obj == null)
		{
			return;
		}
		
		if(obj.planRule != null)
		{
			this.planRule = new PlanRuleEntity(obj.planRule);
		}
		
		if(obj.entityDetails != null)
		{
			// Each element is rebuilt with EntityPlanResp's copy constructor, which in turn
			// rebuilds its subclient, plans, rule details and parent entity.
			this.entityDetails = new ArrayList<EntityPlanResp>(obj.getEntityDetails().size());
			for(EntityPlanResp listObj : obj.getEntityDetails())
			{
				this.entityDetails.add(new EntityPlanResp(listObj));
			}
		}
	}
	
	public PlanRuleEntity getPlanRule(boolean init)
	{
		if(init)
		{
			return getPlanRule();
		}
		
		return this.planRule;
	}
	
	public PlanRuleEntity getPlanRule()
	{
		if(this.planRule == null)
		{
			this.planRule = new PlanRuleEntity();
		}
		
		return this.planRule;
	}
	
	public EntityPlanAssociation setPlanRule(PlanRuleEntity planRule)
	{
		this.planRule = planRule;
		return this;
	}
	
	public List<EntityPlanResp> getEntityDetails(boolean init)
	{
		if(init)
		{
			return getEntityDetails();
		}
		
		return this.entityDetails;
	}
	
	/**
	 * The stored list is returned, so callers add results by appending to it directly; a null list
	 * is first replaced by an empty one.
	 */
	public List<EntityPlanResp> getEntityDetails()
	{
		if(this.entityDetails == null)
		{
			this.entityDetails = new ArrayList<EntityPlanResp>();
		}
		
		return this.entityDetails;
	}
	
	public EntityPlanAssociation setEntityDetails(List<EntityPlanResp> entityDetails)
	{
		this.entityDetails = entityDetails;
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

	public EntityPlanAssociation setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EntityPlanAssociation addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public EntityPlanAssociation addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String PLAN_RULE = "planRule";
		String ENTITY_DETAILS = "entityDetails";
	}
	
	/**
	 * Names the two copied fields in declaration order; metaInfo is not listed, matching Fields.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("planRule");
		list.add("entityDetails");
		
		return list;
	}
}
