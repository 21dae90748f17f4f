package telnerex.msgs.web.Ida;


public enum VAppOperation {
	VirtualLab(1),
	LiveMount(0),
	Failover(2);

	int value;

	private VAppOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
