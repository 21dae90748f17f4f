package telnerex.msgs.web.EVGui;


public enum MMSMArrayType {
	MMSM_ART_ARRAY(0);

	int value;

	private MMSMArrayType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
