package telnerex.msgs.web.App;


public enum TwoFactorAuthenticationMode {
	NOT_ENABLED(0);

	int value;

	private TwoFactorAuthenticationMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
