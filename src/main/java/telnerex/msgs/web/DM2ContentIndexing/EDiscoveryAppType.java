package telnerex.msgs.web.DM2ContentIndexing;


/** The code of CLIENT is chosen in order of first use (no file gives it). */
public enum EDiscoveryAppType {
	CLIENT(0);

	int value;

	private EDiscoveryAppType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
