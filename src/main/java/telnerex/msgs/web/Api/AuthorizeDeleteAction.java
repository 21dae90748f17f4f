package telnerex.msgs.web.Api;


public enum AuthorizeDeleteAction {
	YES(0),
	NO(1);

	int value;

	private AuthorizeDeleteAction(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
