package telnerex.msgs.web.DM2ContentIndexing;


public enum ProviderServiceType {
	CommServ(0),
	ActiveDirectory(1),
	RemoteCS(2),
	LotusNotes(3),
	DynamicLDAP(4),
	Organization(5),
	Dummy(6);

	int value;

	private ProviderServiceType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}