package telnerex.msgs.web.Workflow;


public enum OutputFormat {
	JSON(0),
	XML(1);

	int value;

	private OutputFormat(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
