/*
 * Four submission states, each carrying a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.JobManager;

public enum JobSubmissionStatus {
	/**
	 * Codes 0 to 3 follow declaration order, so they currently equal ordinal().
	 */
	STATUS_NEW(0),
	STATUS_MESSAGE_SENT(1),
	STATUS_COMPLETE(2),
	STATUS_ERROR(3);

	int value;

	JobSubmissionStatus(int enumVal)
	{
		this.value = enumVal;
	}

	public int getEnumValue()
	{
		return this.value;
	}

}
