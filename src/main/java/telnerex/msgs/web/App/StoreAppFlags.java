package telnerex.msgs.web.App;

/** Bit flags: the codes are chosen as bits in order of first use (no file gives them). */
public enum StoreAppFlags {
	DUMMY(1);

	int value;

	private StoreAppFlags(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
