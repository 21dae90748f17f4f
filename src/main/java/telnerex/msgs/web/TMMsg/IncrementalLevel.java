package telnerex.msgs.web.TMMsg;


public enum IncrementalLevel {
	BEFORE_SYNTH(0);

	int value;

	private IncrementalLevel(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
