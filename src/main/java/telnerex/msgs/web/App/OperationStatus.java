package telnerex.msgs.web.App;


public enum OperationStatus {
	SUCCESS(0);

	int value;

	private OperationStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
