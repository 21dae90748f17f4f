package telnerex.msgs.web.Common;


public enum SalesforceRestoreParentType {
	UNKNOWN(0);

	int value;

	private SalesforceRestoreParentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
