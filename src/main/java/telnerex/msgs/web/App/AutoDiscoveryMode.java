package telnerex.msgs.web.App;


public enum AutoDiscoveryMode {
	REGEX(0),
	USER_GROUP(1);

	int value;

	private AutoDiscoveryMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
