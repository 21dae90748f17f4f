package telnerex.web.dlo;

import telnerex.msgs.web.Api.PlanSummary;

import java.util.Map;

/** A plan of a plan list with what the user may do with it (permission name: granted). */
public class PlanSummaryVO
{
	private PlanSummary planSummary;
	private Map<String, Boolean> permissions;

	public PlanSummaryVO()
	{
	}

	public PlanSummaryVO(PlanSummary planSummary, Map<String, Boolean> permissions)
	{
		this.planSummary = planSummary;
		this.permissions = permissions;
	}

	public PlanSummary getPlanSummary()
	{
		return planSummary;
	}

	public Map<String, Boolean> getPermissions()
	{
		return permissions;
	}
}
