package telnerex.msgs.web.databrowse;


public enum ExMiningLevel {
	EX_MINING_FOLDER(0),
	EX_MINING_FOLDERMESSAGE(1),
	EX_MINING_MESSAGE(2),
	EX_MINING_MAILBOX(3);

	int value;

	private ExMiningLevel(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
