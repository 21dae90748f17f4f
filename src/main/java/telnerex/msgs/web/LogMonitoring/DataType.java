package telnerex.msgs.web.LogMonitoring;


public enum DataType {
	STRING(0),
	INT(3),
	DATE(1),
	TIME(2),
	ENTITY(4),
	LIST(5);

	int value;

	private DataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
