/*
 * Two plan-dashboard inclusion choices, each tied to a fixed int value.
 */
package telnerex.msgs.web.App;

public enum Office365PlanDashboardIncludePlanTypes {

	OFFICE365(0),

	OFFICE365_AND_EXCHANGE_ARCHIVING(1);

	int value;
	/**
	 * Each constant keeps the int passed here; getEnumValue returns it.
	 */
	private Office365PlanDashboardIncludePlanTypes(int enumVal) { value = enumVal; }

	public int getEnumValue() { return value; }
}
