package telnerex.msgs.web.TMMsg;


public enum FileOperation {
	CHANGE_ACL(0),
	CHANGE_OWNER(1);

	int value;

	private FileOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
