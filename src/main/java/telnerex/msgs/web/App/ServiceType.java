package telnerex.msgs.web.App;


public enum ServiceType {
	EXCHANGE_GLOBAL_ADMIN(0),
	All(1);

	int value;

	private ServiceType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
