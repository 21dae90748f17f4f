package telnerex.msgs.web.App;


public enum FirewallConfigurationStatus {
	;

	int value;

	private FirewallConfigurationStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
