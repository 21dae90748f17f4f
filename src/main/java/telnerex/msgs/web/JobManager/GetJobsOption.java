/*
 * Two job-listing option constants, each carrying the int from getEnumValue.
 */
package telnerex.msgs.web.JobManager;

public enum GetJobsOption {
	STORAGE_POLICY_COPY(0),
	STORAGE_POLICY(1);
	
	int value;
	private GetJobsOption(int val) {
		value = val;
	}
    public int getEnumValue() {
        return value;
    }
}
