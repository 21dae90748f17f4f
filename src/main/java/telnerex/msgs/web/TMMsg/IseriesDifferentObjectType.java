package telnerex.msgs.web.TMMsg;


public enum IseriesDifferentObjectType {
	NONE(0);

	int value;

	private IseriesDifferentObjectType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
