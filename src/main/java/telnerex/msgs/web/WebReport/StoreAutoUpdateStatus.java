package telnerex.msgs.web.WebReport;


/** The codes of SERVICE_UNAVAILABLE, NO_ITEMS_TO_UPDATE, UNAUTHORIZED, UPDATE_FAILED are chosen in order of first use (no file gives them). */
public enum StoreAutoUpdateStatus {
	UNSUPPORTED_STORE(0),
	SUCCESS(1),
	GENERIC_ERROR(2),
	SERVICE_UNAVAILABLE(3),
	NO_ITEMS_TO_UPDATE(4),
	UNAUTHORIZED(5),
	UPDATE_FAILED(6);

	int value;

	private StoreAutoUpdateStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
