package telnerex.web.dlo;

import telnerex.msgs.web.Api.PlanInfo;

public class ProfileDetailResponse
{
	private PlanInfo profile;

	public PlanInfo getProfile()
	{
		return profile;
	}
}
