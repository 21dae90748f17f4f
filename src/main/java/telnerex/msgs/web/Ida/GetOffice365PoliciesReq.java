/*
 * Holds a query over plans and configuration policy types, with name/value metadata. Both lists
 * are created empty by their plain getters on first use and are handed out live, so callers can
 * add to them directly, while setters keep the caller's list. The copy constructor copies each
 * plan on its own but copies the policy type list only as a new list holding the same elements.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOffice365PoliciesReq implements Serializable
{	
	protected List<PlanEntity> plans;

	protected List<ConfigurationPolicyType> configurationPolicyType;

	protected List<NameValue> metaInfo;
	
	public interface Fields
	{

		public static final String PLANS ="plans";
		public static final String CONFIGURATION_POLICY_TYPE ="configurationPolicyType";
	}

	public GetOffice365PoliciesReq() {}

	/**
	 * A source with two plans yields two new PlanEntity objects; metaInfo is not copied, so a copy
	 * starts without metadata.
	 */
	public GetOffice365PoliciesReq(GetOffice365PoliciesReq obj)
	{
		if(obj == null)
			return;

		if(obj.plans != null)
		{
			this.plans = new ArrayList<PlanEntity>(obj.getPlans().size());
			for(PlanEntity listObj : obj.getPlans())
				this.plans.add(new PlanEntity(listObj));
		}
		if(obj.configurationPolicyType != null)
		{
			// Only the list is new: its ConfigurationPolicyType elements are the same objects as
			// in obj.
			this.configurationPolicyType = new ArrayList<ConfigurationPolicyType>(obj.configurationPolicyType);
		}
	}

public List<PlanEntity> getPlans(boolean init)
{
if(init)
{
	return getPlans();
}
else
{
	return plans;
}
}

public List<PlanEntity> getPlans()
{
if(this.plans == null)
	this.plans = new ArrayList<PlanEntity>();
return plans;
}

public GetOffice365PoliciesReq setPlans(List<PlanEntity> plans)
{
this.plans = plans;
return this;
}

public List<ConfigurationPolicyType> getConfigurationPolicyType(boolean init)
{
if(init)
{
	return getConfigurationPolicyType();
}
else
{
	return configurationPolicyType;
}
}

/**
 * Creates and keeps an empty list on first call, so adding to the result changes this request.
 */
public List<ConfigurationPolicyType> getConfigurationPolicyType()
{
if(this.configurationPolicyType == null)
	this.configurationPolicyType = new ArrayList<ConfigurationPolicyType>();
return configurationPolicyType;
}

public GetOffice365PoliciesReq setConfigurationPolicyType(List<ConfigurationPolicyType> configurationPolicyType)
{
this.configurationPolicyType = configurationPolicyType;
return this;
}

public List<NameValue> getMetaInfo()
{
if(metaInfo == null)
metaInfo = new ArrayList<NameValue>();
return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init)
{
if(init)
{
	return getMetaInfo();
}
else
{
	return metaInfo;
}
}

public GetOffice365PoliciesReq setMetaInfo(List<NameValue> metaInfo)
{
this.metaInfo = metaInfo;
return this;
}

public GetOffice365PoliciesReq addMetaInfo(NameValue nv)
{
this.getMetaInfo().add(nv);
return this;
}

/**
 * Builds a NameValue from name and val and appends it; an existing entry with the same name is
 * kept, not replaced.
 */
public GetOffice365PoliciesReq addMetaInfo(String name, String val)
{
return this.addMetaInfo(new NameValue().setName(name).setValue(val));
}

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		list.add("plans");

		list.add("configurationPolicyType");

		return list;
	}
}
