package telnerex.msgs.web.Ida;


public enum VMState {
	Archived(0),
	Expired(1),
	Unavailable(2);

	int value;

	private VMState(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
