package telnerex.msgs.web.IdxMetadata;


public enum MailboxPropertyType {
	USERMBX_MAPI_PST(0);

	int value;

	private MailboxPropertyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}