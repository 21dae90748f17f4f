package telnerex.msgs.web.App;


public enum ResponseType {
	RESPONSE_SUCCESS(0),
	RESPONSE_ERROR(1);

	int value;

	private ResponseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}