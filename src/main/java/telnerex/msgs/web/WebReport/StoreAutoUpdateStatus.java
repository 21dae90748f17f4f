package telnerex.msgs.web.WebReport;


public enum StoreAutoUpdateStatus {
	UNSUPPORTED_STORE(0),
	SUCCESS(1),
	GENERIC_ERROR(2);

	int value;

	private StoreAutoUpdateStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
