package telnerex.msgs.web.DM2ContentIndexing;


public enum WebConsoleApplications {
	SoftwareStore(0);

	int value;

	private WebConsoleApplications(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
