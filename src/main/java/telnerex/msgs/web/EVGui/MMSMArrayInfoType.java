package telnerex.msgs.web.EVGui;


public enum MMSMArrayInfoType {
	MMSM_AIT_AVAILABLE(0);

	int value;

	private MMSMArrayInfoType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
