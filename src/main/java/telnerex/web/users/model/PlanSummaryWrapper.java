package telnerex.web.users.model;

import telnerex.msgs.web.Api.PlanSummary;

/**
 * A plan of an organization as the web pages receive it: a copy of the server's PlanSummary.
 */
public class PlanSummaryWrapper extends PlanSummary
{
	public PlanSummaryWrapper(PlanSummary plan)
	{
		super(plan);
	}
}
