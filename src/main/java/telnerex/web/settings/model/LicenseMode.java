/*
 * The CommCell's licence operating mode as the CommServe reports it (codes as the console reads
 * them: 1000 evaluation, 1002 production, 1004 disaster recovery production).
 */
package telnerex.web.settings.model;

public enum LicenseMode {
	EVALUATION(1000),
	PRODUCTION(1002),
	DR_PRODUCTION(1004);

	private final int value;

	LicenseMode(int value) {
		this.value = value;
	}

	public int getEnumValue() {
		return value;
	}
}
