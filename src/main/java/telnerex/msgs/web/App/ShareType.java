package telnerex.msgs.web.App;


/** The code of NONE is chosen in order of first use (no file gives it). */
public enum ShareType {
	MAILBOXSHARE(0),
	SHAREDWITHME(1),
	PUBLICSHARES(2),
	SHAREDBYME(3),
	COLLABORATIVESHARE(4),
	NONE(5);

	int value;

	private ShareType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
