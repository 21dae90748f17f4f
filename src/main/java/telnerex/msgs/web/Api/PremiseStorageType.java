package telnerex.msgs.web.Api;


public enum PremiseStorageType {
	OWN_STORAGE(0),
	HYBRID(1),
	RENTED(2);

	int value;

	private PremiseStorageType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
