package telnerex.msgs.web.Ida;


public enum VMPolicyAction {
	CREATE(0),
	EDIT(1);

	int value;

	private VMPolicyAction(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
