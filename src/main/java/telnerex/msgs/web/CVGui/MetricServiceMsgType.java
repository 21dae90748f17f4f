package telnerex.msgs.web.CVGui;


public enum MetricServiceMsgType {
	SUBMITCOMMAND(0),
	SUBMITTASK(1);

	int value;

	private MetricServiceMsgType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
