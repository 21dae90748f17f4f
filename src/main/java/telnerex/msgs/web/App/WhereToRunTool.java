package telnerex.msgs.web.App;


public enum WhereToRunTool {
	CLIENT_MACHINE(0);

	int value;

	private WhereToRunTool(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
