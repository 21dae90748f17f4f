package telnerex.msgs.web.LogMonitoring;


public enum Operation {
	MODIFY(0),
	ADD(1);

	int value;

	private Operation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
