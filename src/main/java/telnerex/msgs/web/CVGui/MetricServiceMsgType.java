package telnerex.msgs.web.CVGui;


public enum MetricServiceMsgType {
	SUBMITCOMMAND(0),
	SUBMITTASK(1), DISCONNECT(2), REFRESH(3);

	int value;

	private MetricServiceMsgType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
