package telnerex.msgs.web.Workflow;


public enum InteractionStatus {
	COMPLETED(0);

	int value;

	private InteractionStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
