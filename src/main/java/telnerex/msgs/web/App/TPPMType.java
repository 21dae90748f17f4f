package telnerex.msgs.web.App;


public enum TPPMType {
	AD_SERVER(0);

	int value;

	private TPPMType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
