package telnerex.msgs.web.App;


public enum ExchangeOnePassBackupsetType {
	USER_MAILBOXES(0),
	CONTENTSTORE_MAILBOX(1);

	int value;

	private ExchangeOnePassBackupsetType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
