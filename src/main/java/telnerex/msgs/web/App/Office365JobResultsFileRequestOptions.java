/*
 * Maps each results-file request option to a fixed integer code, 0 through 4 in declaration order,
 * returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum Office365JobResultsFileRequestOptions {

	JOB_SUCCESSFUL_ITEMS(0),
	JOB_SKIPPED_ITEMS(1),
	JOB_RELATED_ITEMS(2),
	TRUEUP_USER(3),
	TRUEUP_SUBCLIENT(4);

	int value;

	private Office365JobResultsFileRequestOptions(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return this.value;
	}
}
