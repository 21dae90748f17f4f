package telnerex.msgs.web.Api;


public enum AnomalyType {
	FILE_ACTIVITY(1),
	FILE_TYPE(2),
	THREAT_ANALYSIS(3),
	FILE_DATA(4);

	int value;

	private AnomalyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
