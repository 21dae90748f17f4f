package telnerex.msgs.web.Ida;


/** The code of Running is chosen in order of first use (no file gives it). */
public enum VMState {
	Archived(0),
	Expired(1),
	Unavailable(2),
	Running(3);

	int value;

	private VMState(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
