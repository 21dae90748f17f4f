package telnerex.msgs.web.App;


public enum SecureEraseClientContentStatus {
	NOT_APPLICABLE(0);

	int value;

	private SecureEraseClientContentStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
