package telnerex.msgs.web.App;


public enum Compression {
	USE_STORAGE_POLICY_SETTINGS(0);

	int value;

	private Compression(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
