package telnerex.msgs.web.App;


public enum TDFSFSMType {
	RESTOREV2(0);

	int value;

	private TDFSFSMType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
