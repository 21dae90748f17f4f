package telnerex.msgs.web.TMMsg;


public enum ReplicationGroupContentOpType {
	ADD(0),
	DELETE(1);

	int value;

	private ReplicationGroupContentOpType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
