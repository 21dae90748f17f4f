package telnerex.msgs.web.TMMsg;


public enum CtrlandSpFileBackupType {
	AUTO_BACKUP(0);

	int value;

	private CtrlandSpFileBackupType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
