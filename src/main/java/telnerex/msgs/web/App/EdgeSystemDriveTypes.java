package telnerex.msgs.web.App;


public enum EdgeSystemDriveTypes {
	RECORDS_MANAGER(0),
	EDISCOVERY(1);

	int value;

	private EdgeSystemDriveTypes(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
