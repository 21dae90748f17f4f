package telnerex.msgs.web.App;


public enum EdgeSystemDriveTypes {
	RECORDS_MANAGER(0),
	EDISCOVERY(1),
	NFS_OBJECT_STORE(2);

	int value;

	private EdgeSystemDriveTypes(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
