package telnerex.msgs.web.EVGui;


public enum WIASetupConfigType {
	;

	int value;

	private WIASetupConfigType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
