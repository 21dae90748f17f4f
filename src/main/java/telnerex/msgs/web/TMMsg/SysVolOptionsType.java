package telnerex.msgs.web.TMMsg;


public enum SysVolOptionsType {
	ER_NON_AUTHORITATIVE(0);

	int value;

	private SysVolOptionsType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
