package telnerex.msgs.web.JobManager;


public enum EJobType {
	ALLOPS(0);

	int value;

	private EJobType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
