package telnerex.msgs.web.Workflow;


public enum PageControl {
	SELECTION(0);

	int value;

	private PageControl(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
