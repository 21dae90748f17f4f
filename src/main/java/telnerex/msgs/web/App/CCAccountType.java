package telnerex.msgs.web.App;


public enum CCAccountType {
	GMAIL(0),
	FACEBOOK(1),
	GOOGLEDOCS(2),
	PICASA(3),
	YAHOO(4),
	FLICKR(5),
	TWITTER(6),
	DROPBOX(7);

	int value;

	private CCAccountType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
