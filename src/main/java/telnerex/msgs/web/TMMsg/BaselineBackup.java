package telnerex.msgs.web.TMMsg;


public enum BaselineBackup {
	NEW_FULL(0);

	int value;

	private BaselineBackup(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
