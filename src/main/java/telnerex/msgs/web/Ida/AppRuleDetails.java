/*
 * Holds one rule definition: agent and rule type, an enabled flag, a self-service value, a
 * threshold, a list of filters and free-form metadata. Each plain getter replaces a null field
 * with a default and stores it. Each getter taking init returns the raw field when init is false.
 * Setters store their argument and return this for chaining, and getAllFields returns the six
 * field names in declaration order without metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppRuleDetails implements Serializable
{

	public interface Fields
	{
		String AGENT_TYPE = "agentType";
		String RULE_TYPE = "ruleType";
		String RULE_ENABLED = "ruleEnabled";
		String SELF_SERVICE_ENABLED = "selfServiceEnabled";
		String RULE_THRESHOLD = "ruleThreshold";
		String FILTERS = "filters";
	}

	protected AgentType agentType = null;
	protected RuleType ruleType = null;
	protected Boolean ruleEnabled = null;
	protected Integer selfServiceEnabled = null;
	protected Integer ruleThreshold = null;
	protected List<FilterDetails> filters = null;	
	protected List<NameValue> metaInfo;

	public AppRuleDetails()
	{
	}

	/**
	 * Type fields are shared by reference and boxed values get fresh wrappers. Each filter goes
	 * through the FilterDetails copy constructor into a fresh list. metaInfo is not copied.
	 */
	public AppRuleDetails(AppRuleDetails obj)
	{
		if(obj == null) return;

		agentType = obj.agentType;
		ruleType = obj.ruleType;
		if(obj.ruleEnabled != null) ruleEnabled = new Boolean(obj.ruleEnabled.booleanValue());
		if(obj.selfServiceEnabled != null) selfServiceEnabled = new Integer(obj.selfServiceEnabled.intValue());
		if(obj.ruleThreshold != null) ruleThreshold = new Integer(obj.ruleThreshold.intValue());

		if(obj.filters != null)
		{
			filters = new ArrayList<FilterDetails>(obj.getFilters().size());
			for(FilterDetails listObj : obj.getFilters())
			{
				filters.add(new FilterDetails(listObj));
			}
		}
	}

	/**
	 * The no-arg getter applies no default here, so both values of init yield the same field,
	 * which may be null.
	 */
	public AgentType getAgentType(boolean init)
	{
		if(init) return getAgentType();
		return this.agentType;
	}

	public AgentType getAgentType() 
	{
		return this.agentType;
	}

	public AppRuleDetails setAgentType(AgentType agentType)
	{
		this.agentType = agentType;
		return this;
	}

	public RuleType getRuleType(boolean init)
	{
		if(init) return getRuleType();
		return this.ruleType;
	}

	public RuleType getRuleType() 
	{
		return this.ruleType;
	}

	public AppRuleDetails setRuleType(RuleType ruleType)
	{
		this.ruleType = ruleType;
		return this;
	}

	public Boolean getRuleEnabled(boolean init)
	{
		if(init) return getRuleEnabled();
		return this.ruleEnabled;
	}

	/**
	 * Writes the default back to the field. On a fresh object getRuleEnabled(false) gives null and
	 * getRuleEnabled() gives false. After that, getRuleEnabled(false) also gives false.
	 */
	public Boolean getRuleEnabled()
	{
		if(this.ruleEnabled == null)
		{
			this.ruleEnabled = false;
		};
		return this.ruleEnabled;
	}

	public AppRuleDetails setRuleEnabled(Boolean ruleEnabled)
	{
		this.ruleEnabled = ruleEnabled;
		return this;
	}

	public Integer getSelfServiceEnabled(boolean init)
	{
		if(init) return getSelfServiceEnabled();
		return this.selfServiceEnabled;
	}

	/**
	 * Held as an Integer that defaults to 0, unlike ruleEnabled, which is a Boolean defaulting to
	 * false.
	 */
	public Integer getSelfServiceEnabled()
	{
		if(this.selfServiceEnabled == null)
		{
			this.selfServiceEnabled = 0;
		};
		return this.selfServiceEnabled;
	}

	public AppRuleDetails setSelfServiceEnabled(Integer selfServiceEnabled)
	{
		this.selfServiceEnabled = selfServiceEnabled;
		return this;
	}

	public Integer getRuleThreshold(boolean init)
	{
		if(init) return getRuleThreshold();
		return this.ruleThreshold;
	}

	/**
	 * Same pattern with a default of 0: a threshold explicitly set to null is replaced by 0, and
	 * stored, on the next no-arg read.
	 */
	public Integer getRuleThreshold()
	{
		if(this.ruleThreshold == null)
		{
			this.ruleThreshold = 0;
		};
		return this.ruleThreshold;
	}

	public AppRuleDetails setRuleThreshold(Integer ruleThreshold)
	{
		this.ruleThreshold = ruleThreshold;
		return this;
	}

	public List<FilterDetails> getFilters(boolean init)
	{
		if(init) return getFilters();
		return this.filters;
	}

	/**
	 * Returns the live list, so adding to it changes this object; setFilters stores the caller's
	 * list itself rather than a copy.
	 */
	public List<FilterDetails> getFilters()
	{
		if(this.filters == null)
		{
			this.filters = new ArrayList<FilterDetails>();
		}
		return this.filters;
	}

	public AppRuleDetails setFilters(List<FilterDetails> filters)
	{
		this.filters = filters;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return this.metaInfo;
	}

	public AppRuleDetails setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public AppRuleDetails addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the pair and delegates, which allocates the metadata list on first
	 * use.
	 */
	public AppRuleDetails addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Builds a new list on each call, so callers may modify the result without affecting later
	 * calls.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();

		list.add(Fields.AGENT_TYPE);
		list.add(Fields.RULE_TYPE);
		list.add(Fields.RULE_ENABLED);
		list.add(Fields.SELF_SERVICE_ENABLED);
		list.add(Fields.RULE_THRESHOLD);
		list.add(Fields.FILTERS);
		
		return list;
	}


}
