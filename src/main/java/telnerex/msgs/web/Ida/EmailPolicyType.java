package telnerex.msgs.web.Ida;


public enum EmailPolicyType {
	ARCHIVE(0);

	int value;

	private EmailPolicyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
