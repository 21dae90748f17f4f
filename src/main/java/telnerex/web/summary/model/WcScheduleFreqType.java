package telnerex.web.summary.model;

/**
 * Schedule frequency kinds, each tied to a fixed int that getEnumValue returns regardless of the
 * constant's ordinal.
 */
public enum WcScheduleFreqType {
	ONE_TIME(0x00000001),
	DAILY(0x00000004),
	WEEKLY(0x00000008),
	MONTHLY(0x00000010),
	MONTHLY_RELATIVE(0x00000020),
	AUTOMATIC_SCHEDULE(0x00000400);

	int value;

	WcScheduleFreqType(final int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
