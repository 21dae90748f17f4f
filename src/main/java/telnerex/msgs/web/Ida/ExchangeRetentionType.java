package telnerex.msgs.web.Ida;


public enum ExchangeRetentionType {
	MESSAGE_RECEIVED_TIME(0);

	int value;

	private ExchangeRetentionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
