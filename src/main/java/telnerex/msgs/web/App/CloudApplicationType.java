package telnerex.msgs.web.App;


public enum CloudApplicationType {
	OAUTH(0);

	int value;

	private CloudApplicationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
