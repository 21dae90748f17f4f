package telnerex.msgs.web.App;


public enum AuthorizationType {
	USE_PASSKEY(0),
	USE_LOGIN(1);

	int value;

	private AuthorizationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
