package telnerex.msgs.web.App;


public enum SharepointBackupSetType {
	DATABASE(0),
	DOCUMENT(1),
	OFFICE365(2);

	int value;

	private SharepointBackupSetType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
