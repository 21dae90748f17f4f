package telnerex.msgs.web.TMMsg;


public enum ReplicationType {
	PERIODIC(0),
	CONTINOUS(1);

	int value;

	private ReplicationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
