package telnerex.msgs.web.App;


public enum StoreAppStatus {
	OK(0),
	UNAVAILABLE(1),
	REVISION_MISMATCH(2);

	int value;

	private StoreAppStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
