package telnerex.msgs.web.App;


/** The code of AUTO_INSTALL is chosen in order of first use (no file gives it). */
public enum StoreUpdateMethod {
	LOCAL_CREATION(0),
	IMPORT(1),
	AUTO_UPDATE(2),
	MANUAL_INSTALL(3),
	AUTO_INSTALL(4);

	int value;

	private StoreUpdateMethod(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
