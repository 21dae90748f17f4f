package telnerex.msgs.web.LogMonitoring;


public enum LMAlertType {
	RATE_OF_CHANGE(0),
	INSTANT_FIELD_VALUE_FILTER(1),
	COMPARE_TOTAL_EVENTS(2),
	CONDITIONAL(3),
	VALUE_CHANGE(4),
	INSTANT(5);

	int value;

	private LMAlertType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
