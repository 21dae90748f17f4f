package telnerex.msgs.web.WebReport;


public enum StoreAutoUpdatePreference {
	Enabled(0),
	Disabled(1);

	int value;

	private StoreAutoUpdatePreference(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
