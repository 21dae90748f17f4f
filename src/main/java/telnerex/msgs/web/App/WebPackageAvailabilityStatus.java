package telnerex.msgs.web.App;


public enum WebPackageAvailabilityStatus {
	COMPLETE(0);

	int value;

	private WebPackageAvailabilityStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
