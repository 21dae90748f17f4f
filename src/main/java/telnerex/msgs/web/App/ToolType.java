package telnerex.msgs.web.App;


public enum ToolType {
	EXECUTABLE(0);

	int value;

	private ToolType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
