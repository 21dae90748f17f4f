package telnerex.msgs.web.LogMonitoring;


public enum AggregateOperator {
	COUNT(0);

	int value;

	private AggregateOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
