/*
 * Two plan-dashboard modes, each carrying a fixed int value.
 */
package telnerex.msgs.web.App;

public enum Office365PlanDashboardMode {

	DEFAULT(0),

	BACKUP_VERSIONS(1);

	int value;
	private Office365PlanDashboardMode(int enumVal) { value = enumVal; }

	/**
	 * Returns the fixed int, not ordinal().
	 */
	public int getEnumValue() { return value; }
}
