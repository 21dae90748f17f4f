package telnerex.msgs.web.Ida;


public enum VAppOperation {
	LiveMount(0);

	int value;

	private VAppOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
