package telnerex.msgs.web.DM2ContentIndexing;


public enum downloadOperationType {
	emailSharing(0);

	int value;

	private downloadOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
