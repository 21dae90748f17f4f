package telnerex.msgs.web.App;


public enum SCGPropType {
	SCGP_SELECTION(0),
	SCGP_SELECTION_V2(1);

	int value;

	private SCGPropType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
