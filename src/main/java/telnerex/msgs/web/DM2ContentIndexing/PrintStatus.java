package telnerex.msgs.web.DM2ContentIndexing;


/**
 * The codes 3 (printed on the reply's printer) and 4 (failed, with the reply's errors) are those that
 * WebPrintingHandler.sendPrintStatus tests; no file gives their names.
 */
public enum PrintStatus {
	Printed(3),
	Failed(4);

	int value;

	private PrintStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
