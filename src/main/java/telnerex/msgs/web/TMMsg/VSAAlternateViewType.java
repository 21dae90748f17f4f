package telnerex.msgs.web.TMMsg;


public enum VSAAlternateViewType {
	DEFAULT(0);

	int value;

	private VSAAlternateViewType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
