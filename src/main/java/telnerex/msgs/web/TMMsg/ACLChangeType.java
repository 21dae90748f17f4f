package telnerex.msgs.web.TMMsg;


public enum ACLChangeType {
	ALLOW(0),
	DENY(1);

	int value;

	private ACLChangeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
