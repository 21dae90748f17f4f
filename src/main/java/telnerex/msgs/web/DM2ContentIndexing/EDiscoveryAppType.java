package telnerex.msgs.web.DM2ContentIndexing;


public enum EDiscoveryAppType {
	;

	int value;

	private EDiscoveryAppType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
