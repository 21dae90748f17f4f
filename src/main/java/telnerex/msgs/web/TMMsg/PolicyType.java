package telnerex.msgs.web.TMMsg;


public enum PolicyType {
	DATA_PROTECTION(0),
	SINGLE_INSTANCING(1);

	int value;

	private PolicyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
