package telnerex.msgs.web.Common;


public enum CVDateFormat {
	DDMM(0),
	MMDD(1);

	int value;

	private CVDateFormat(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
