/*
 * Pairs a PlanEntity with the AzureResourceDiscoveryRuleDefinition it applies to, plus a metaInfo
 * list of name-value pairs. The no-argument getters create and store an empty PlanEntity,
 * definition or list when the field is null, so callers can fill nested fields directly, for
 * example getRuleDefinition().setValue(...). The init=false overloads return the field as it is,
 * possibly null. Setters return this for chaining, and getAllFields names only planEntity and
 * ruleDefinition.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* Define details for Azure Resource rule */
public class AzureResourceDiscoveryRuleEntity implements Serializable {
	
	protected PlanEntity planEntity;

	protected AzureResourceDiscoveryRuleDefinition ruleDefinition;

	protected List<NameValue> metaInfo;
	
    public AzureResourceDiscoveryRuleEntity () {
    	planEntity = null;
    	ruleDefinition = null;
    }
    
    /**
     * Builds separate nested objects through the PlanEntity and rule-definition copy constructors
     * rather than sharing them. metaInfo is left null, so entries added to the source are not
     * carried over.
     */
    public AzureResourceDiscoveryRuleEntity (final AzureResourceDiscoveryRuleEntity obj) {
    	planEntity = null;
    	ruleDefinition = null;
		if (obj == null)  {
			return;
		}
		if (obj.planEntity != null) {
			this.planEntity = new PlanEntity(obj.planEntity);
		}
		if (obj.ruleDefinition != null) {
			this.ruleDefinition = new AzureResourceDiscoveryRuleDefinition(obj.ruleDefinition);
		}
    }

	public PlanEntity getPlanEntity (boolean init) {
    	if (init) {
    		return getPlanEntity(); // get it with defaults applied, if then
    	}
    	return planEntity;
    }

	public PlanEntity getPlanEntity() {
		if (planEntity == null)
			this.planEntity = new PlanEntity();
		return this.planEntity;
	}

	public AzureResourceDiscoveryRuleEntity setPlanEntity(final PlanEntity planEntity) {
		this.planEntity = planEntity;
		return this;
	}

	/**
	 * Passing false lets a caller test whether a definition was ever set without creating one as a
	 * side effect.
	 */
	public AzureResourceDiscoveryRuleDefinition getRuleDefinition (boolean init) {
    	if (init) {
    		return getRuleDefinition(); // get it with defaults applied, if then
    	}
    	return ruleDefinition;
    }

	public AzureResourceDiscoveryRuleDefinition getRuleDefinition() {
		if (ruleDefinition == null)
			this.ruleDefinition = new AzureResourceDiscoveryRuleDefinition();
		return ruleDefinition;
	}

	public AzureResourceDiscoveryRuleEntity setRuleDefinition(final AzureResourceDiscoveryRuleDefinition ruleDefinition) {
		this.ruleDefinition = ruleDefinition;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); // get it with defaults applied, if then
		}
		return metaInfo;
	}

	public AzureResourceDiscoveryRuleEntity setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureResourceDiscoveryRuleEntity addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureResourceDiscoveryRuleEntity addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	/**
	 * Returns a new list on each call, so callers may change it freely; the metaInfo field is not
	 * among the names.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.PLAN_ENTITY);
		fields.add(Fields.RULE_DEFINITION);
		return fields;
	}	
	
	public interface Fields {
		public static final String PLAN_ENTITY = "planEntity";
		public static final String RULE_DEFINITION = "ruleDefinition";
	}	
}
