package telnerex.msgs.web.WebReport;


public enum CustomerUsersInfoType {
	All(0), UserGroups(1);

	int value;

	private CustomerUsersInfoType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
