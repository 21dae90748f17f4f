package telnerex.msgs.web.Ida;


public enum EnterpriseAppsAppType {
	ENTERPRISE_APPS_ORACLE_EBS(0);

	int value;

	private EnterpriseAppsAppType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
