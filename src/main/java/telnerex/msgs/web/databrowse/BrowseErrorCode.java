package telnerex.msgs.web.databrowse;


public enum BrowseErrorCode {
	NOERROR(0),
	PASSKEY_AUTH_EXPIRED(1),
	PERMISSIONDENIED(2),
	GENERICERROR(3),
	NOBACKUPS(4),
	CSCONNECTIONERROR(5),
	MACONNECTIONERROR(6);

	int value;

	private BrowseErrorCode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
