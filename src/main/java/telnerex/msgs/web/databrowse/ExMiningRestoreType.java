package telnerex.msgs.web.databrowse;


public enum ExMiningRestoreType {
	EX_MINING_RESTORE_MAILBOX(0),
	EX_MINING_RESTORE_FOLDER(1),
	EX_MINING_RESTORE_MESSAGE(2);

	int value;

	private ExMiningRestoreType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
