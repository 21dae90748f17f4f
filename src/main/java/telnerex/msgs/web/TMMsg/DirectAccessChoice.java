package telnerex.msgs.web.TMMsg;


public enum DirectAccessChoice {
	USE_DIRECTACCESS_ON(0);

	int value;

	private DirectAccessChoice(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
