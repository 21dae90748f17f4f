package telnerex.msgs.web.IdxMetadata;


public enum AccessType {
	ReadOnly(0);

	int value;

	private AccessType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}