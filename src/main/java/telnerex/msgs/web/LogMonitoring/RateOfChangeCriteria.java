package telnerex.msgs.web.LogMonitoring;


public enum RateOfChangeCriteria {
	INCREASE_ABSOLUTE(0),
	INCREASE_PERCENTAGE(1),
	DECREASE_ABSOLUTE(2),
	DECREASE_PERCENTAGE(3),
	INCR_DECR_ABSOLUTE(4),
	INCR_DECR_PERCENTAGE(5);

	int value;

	private RateOfChangeCriteria(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
