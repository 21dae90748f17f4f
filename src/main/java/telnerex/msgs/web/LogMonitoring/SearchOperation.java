package telnerex.msgs.web.LogMonitoring;


public enum SearchOperation {
	SET(0),
	MODIFY(1);

	int value;

	private SearchOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
