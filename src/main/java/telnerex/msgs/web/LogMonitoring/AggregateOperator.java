package telnerex.msgs.web.LogMonitoring;


public enum AggregateOperator {
	COUNT(0), AVG(1), MAX(2), MIN(3);

	int value;

	private AggregateOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
