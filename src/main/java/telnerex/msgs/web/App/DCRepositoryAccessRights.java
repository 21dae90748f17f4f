package telnerex.msgs.web.App;

/** Bit flags: the codes are chosen as bits in order of first use (no file gives them). */
public enum DCRepositoryAccessRights {
	none(1),
	read(2),
	write(4),
	modify(8);

	int value;

	private DCRepositoryAccessRights(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
