/*
 * Plan states, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum PlanStatus {
	Enabled(0), Disabled(1), Incomplete(2), Hidden(32), Backup_Disabled(64);
	int value;

	PlanStatus(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return this.value;
	}
}
