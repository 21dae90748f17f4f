package telnerex.msgs.web.DM2ContentIndexing;


/** The codes of Simplex, LongEdge, ShortEdge are chosen in order of first use (no file gives them). */
public enum PrintDuplex {
	Simplex(0),
	LongEdge(1),
	ShortEdge(2);

	int value;

	private PrintDuplex(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
