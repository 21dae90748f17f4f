package telnerex.msgs.web.App;


public enum ExchangeEnvironmentType {
	EXCHANGE_ON_PREMISES(0),
	EXCHANGE_ONLINE_HYBRID(1),
	EXCHANGE_ONLINE_WITH_ONPREM_AD(2),
	EXCHANGE_ONLINE_ONLY(3);

	int value;

	private ExchangeEnvironmentType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
