package telnerex.msgs.web.App;

/** The codes are chosen in order of first use (no file gives them). */
public enum DCOperationResult {
	Success(0);

	int value;

	private DCOperationResult(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
