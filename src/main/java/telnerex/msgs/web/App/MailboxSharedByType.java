package telnerex.msgs.web.App;


public enum MailboxSharedByType {
	TELNEREX_SHARE_BY_ME(0),
	EXCHANGE_SHARE(1);

	int value;

	private MailboxSharedByType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
