package telnerex.msgs.web.TMMsg;


public enum RestoreACLsType {
	ACL_DATA(0),
	DATA_ONLY(1);

	int value;

	private RestoreACLsType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
