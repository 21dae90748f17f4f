package telnerex.msgs.web.App;


public enum StoreUpdateMethod {
	LOCAL_CREATION(0),
	IMPORT(1),
	AUTO_UPDATE(2),
	MANUAL_INSTALL(3);

	int value;

	private StoreUpdateMethod(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
