package telnerex.msgs.web.App;


public enum CommcellEnvironmentType {
	METALLIC(0),
	ONPREM(1),
	RESELLER(2),
	NONE(3);

	int value;

	private CommcellEnvironmentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
