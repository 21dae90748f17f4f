package telnerex.msgs.web.App;


public enum PasswordOperationType {
	CHANGE_PWD(0),
	FORGOT_PWD(1);

	int value;

	private PasswordOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
