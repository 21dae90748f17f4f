package telnerex.web.dlo;

import telnerex.msgs.web.Api.PlanSummary;

public class PlanSummaryVO
{
	private PlanSummary planSummary;

	public PlanSummary getPlanSummary()
	{
		return planSummary;
	}
}
