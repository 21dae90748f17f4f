package telnerex.msgs.web.Ida;


public enum EmailStatusType {
	DELETED(0),
	DISABLED(1),
	DO_NOT_ARCHIVE(2),
	NONE(3);

	int value;

	private EmailStatusType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
