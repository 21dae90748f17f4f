package telnerex.msgs.web.WebReport;


public enum CustomerUsersInfoType {
	;

	int value;

	private CustomerUsersInfoType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
