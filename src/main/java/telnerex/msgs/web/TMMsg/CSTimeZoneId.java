package telnerex.msgs.web.TMMsg;


public enum CSTimeZoneId {
	CS_TZ(0),
	CLIENT_TZ(1);

	int value;

	private CSTimeZoneId(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
