package telnerex.msgs.web.Ida;


public enum EnterpriseAppsMsgType {
	ENTERPRISE_APPS_DISCOVER(0),
	ENTERPRISE_APPS_SAVE(1);

	int value;

	private EnterpriseAppsMsgType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
