package telnerex.msgs.web.LogMonitoring;


public enum ShareUserType {
	USER(0),
	COMMCELL_GROUP(1),
	EXTERNAL_GROUP(2);

	int value;

	private ShareUserType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
