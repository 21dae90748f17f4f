package telnerex.msgs.web.CVGui;


public enum AlertType {
	;

	int value;

	private AlertType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
