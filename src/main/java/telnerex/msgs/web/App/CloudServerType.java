package telnerex.msgs.web.App;


public enum CloudServerType {
	IndexServerPool(0);

	int value;

	private CloudServerType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
