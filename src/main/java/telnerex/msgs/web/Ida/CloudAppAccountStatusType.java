package telnerex.msgs.web.Ida;


public enum CloudAppAccountStatusType {
	DISABLED(0),
	NONE(1);

	int value;

	private CloudAppAccountStatusType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
