package telnerex.msgs.web.App;


/** The codes are chosen in order of first use (no file gives them). */
public enum SecurityEntityType {
	CommCellUser(0),
	CommCellGroup(1),
	ExternalUser(2),
	ExternalGroup(3),
	Provider(4);

	int value;

	private SecurityEntityType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
