package telnerex.msgs.web.DM2ContentIndexing;

/** The codes are chosen in order of first use (no file gives them). */
public enum DM2GetEntityOptions {
	all(0);

	int value;

	private DM2GetEntityOptions(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
