package telnerex.msgs.web.App;


public enum TDFSFSMSubType {
	FSIDA(0);

	int value;

	private TDFSFSMSubType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
