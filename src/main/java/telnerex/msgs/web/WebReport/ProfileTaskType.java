package telnerex.msgs.web.WebReport;


public enum ProfileTaskType {
	Normal(0);

	int value;

	private ProfileTaskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
