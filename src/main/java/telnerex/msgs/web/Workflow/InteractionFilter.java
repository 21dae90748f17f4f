package telnerex.msgs.web.Workflow;


public enum InteractionFilter {
	ALL(0),
	NEW(1),
	COMPLETED(2);

	int value;

	private InteractionFilter(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
