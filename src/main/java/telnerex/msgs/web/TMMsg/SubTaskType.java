package telnerex.msgs.web.TMMsg;


public enum SubTaskType {
	BACKUP(0),
	RESTORE(1),
	ADMIN(2);

	int value;

	private SubTaskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
