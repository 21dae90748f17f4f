package telnerex.msgs.web.databrowse;


public enum itemType {
	FILE(0),
	FOLDER(1),
	FILEFOLDER(2),
	MAILBOX(3);

	int value;

	private itemType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
