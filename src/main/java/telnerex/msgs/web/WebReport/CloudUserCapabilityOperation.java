/*
 * Maps each capability operation to a fixed integer code, which getEnumValue returns unchanged.
 */
package telnerex.msgs.web.WebReport;

public enum CloudUserCapabilityOperation
{
	NONE(0), ADMIN(1), NON_ADMIN(2),COMMSERVE_RECOVERY_MANAGER(3),NON_COMMSERVE_RECOVERY_MANAGER(4);

	int value;

	private CloudUserCapabilityOperation(int enumVal)
	{
		value = enumVal;

	}

	public int getEnumValue()
	{
		return value;
	}

}
