/*
 * A response carrying a list of plan policy details on top of what GenericResp holds. The copy
 * constructor lets GenericResp copy its part first, then copies each detail entry through its own
 * copy constructor. The plain getter creates and keeps an empty list, while
 * getPlanPolicyDetails(false) can return null.
 */
package telnerex.msgs.web.Ida;

import java.util.ArrayList;
import java.util.List;

public class GetOffice365PoliciesResp extends GenericResp
{	
	protected List<Office365PlanPolicyDetails> planPolicyDetails;
	
	public interface Fields
	{

		public static final String PLAN_POLICY_DETAILS ="planPolicyDetails";
	}

	public GetOffice365PoliciesResp() {}

	public GetOffice365PoliciesResp(GetOffice365PoliciesResp obj)
	{
		super(obj);
		if(obj == null)
			return;

		if(obj.planPolicyDetails != null)
		{
			this.planPolicyDetails = new ArrayList<Office365PlanPolicyDetails>(obj.getPlanPolicyDetails().size());
			for(Office365PlanPolicyDetails listObj : obj.getPlanPolicyDetails())
				this.planPolicyDetails.add(new Office365PlanPolicyDetails(listObj));
		}
	}

public List<Office365PlanPolicyDetails> getPlanPolicyDetails(boolean init)
{
if(init)
{
	return getPlanPolicyDetails();
}
else
{
	return planPolicyDetails;
}
}

public List<Office365PlanPolicyDetails> getPlanPolicyDetails()
{
if(this.planPolicyDetails == null)
	this.planPolicyDetails = new ArrayList<Office365PlanPolicyDetails>();
return planPolicyDetails;
}

public GetOffice365PoliciesResp setPlanPolicyDetails(List<Office365PlanPolicyDetails> planPolicyDetails)
{
this.planPolicyDetails = planPolicyDetails;
return this;
}

	/**
	 * Lists only this class's field name, not any from GenericResp.
	 */
	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();
		list.add("planPolicyDetails");

		return list;
	}
}
