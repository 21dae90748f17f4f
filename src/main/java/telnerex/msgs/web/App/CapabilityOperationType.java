package telnerex.msgs.web.App;


public enum CapabilityOperationType {
	CAP_ALERT(0);

	int value;

	private CapabilityOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
