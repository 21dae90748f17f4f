package telnerex.msgs.web.App;


public enum ShareUserStatus {
	EXCLUDED(0);

	int value;

	private ShareUserStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
