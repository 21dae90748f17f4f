package telnerex.msgs.web.Api;


public enum VirtualAppAction {
	CREATE(0),
	EDIT(1);

	int value;

	private VirtualAppAction(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
