package telnerex.msgs.web.CVGui;


public enum RecipientType {
	TO(0);

	int value;

	private RecipientType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
