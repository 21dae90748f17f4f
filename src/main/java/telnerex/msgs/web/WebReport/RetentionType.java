package telnerex.msgs.web.WebReport;


public enum RetentionType {
	All(0),
	Basic(1),
	Extended(2),
	Manual(3);

	int value;

	private RetentionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
