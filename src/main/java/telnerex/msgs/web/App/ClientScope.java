package telnerex.msgs.web.App;


public enum ClientScope {
	MyClients(0),
	SpecifiedClient(1),
	VMClient(2);

	int value;

	private ClientScope(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}