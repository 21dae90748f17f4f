package telnerex.msgs.web.App;


public enum DCPackageStatus {
	active(0),
	deleted(1),
	expired(2);

	int value;

	private DCPackageStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
