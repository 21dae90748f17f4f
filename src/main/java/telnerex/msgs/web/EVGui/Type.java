package telnerex.msgs.web.EVGui;


public enum Type {
	;

	int value;

	private Type(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
