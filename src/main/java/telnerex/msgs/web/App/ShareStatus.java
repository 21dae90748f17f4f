package telnerex.msgs.web.App;


public enum ShareStatus {
	PRIVATE(0),
	PUBLICUPLOAD(1),
	PUBLIC(2),
	REVOKED(3),
	EXPIRED(4);

	int value;

	private ShareStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
