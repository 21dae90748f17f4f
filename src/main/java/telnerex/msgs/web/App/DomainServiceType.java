package telnerex.msgs.web.App;


public enum DomainServiceType {
	UNKNOWN(0),
	COMMSERVE(1);

	int value;

	private DomainServiceType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
