package telnerex.msgs.web.App;


public enum SybBrowseType {
	GetDatabases(0),
	GetDevices(1),
	GetDbStatus(2),
	GetDbChains(3);

	int value;

	private SybBrowseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
