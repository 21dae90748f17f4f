package telnerex.msgs.web.App;


public enum ShareType {
	MAILBOXSHARE(0),
	SHAREDWITHME(1),
	PUBLICSHARES(2),
	SHAREDBYME(3),
	COLLABORATIVESHARE(4);

	int value;

	private ShareType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
