package telnerex.msgs.web.LogMonitoring;


public enum TemplateCreationType {
	DISCOVER(0),
	USERDEFINED(1),
	DELIMITED(2),
	FIXEDWIDTH(3);

	int value;

	private TemplateCreationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
