package telnerex.msgs.web.App;


public enum CloudServiceOptionGroup {
	;

	int value;

	private CloudServiceOptionGroup(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
