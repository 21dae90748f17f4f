package telnerex.msgs.web.TMMsg;


public enum InformixRestoreOptionType {
	TIME(0);

	int value;

	private InformixRestoreOptionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
