package telnerex.msgs.web.App;


public enum EDiscoverySubType {
	CASE_MANANGER(0),
	GDPR(1);

	int value;

	private EDiscoverySubType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
