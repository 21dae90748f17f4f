package telnerex.msgs.web.App;


public enum UserType {
	ORGANIZATION_USER(0),
	GALAXY_USER(1),
	EXTERNAL_AD_USER(2);

	int value;

	private UserType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
