package telnerex.web.vsa.model;

import telnerex.web.core.CapabilitiesWrapper;

/** Capabilities that decide which navigation items a user sees, with their capability codes. */
public enum NavCapability
{
	RESTORE_OUT_OF_PLACE(CapabilitiesWrapper.RESTORE_OUT_OF_PLACE);

	private final int capType;

	NavCapability(int capType)
	{
		this.capType = capType;
	}

	public int getCapType()
	{
		return capType;
	}
}
