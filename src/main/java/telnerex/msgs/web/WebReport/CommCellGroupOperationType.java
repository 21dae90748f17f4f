package telnerex.msgs.web.WebReport;


public enum CommCellGroupOperationType {
	NONE(0),
	ADD(1),
	DELETE(2),
	MODIFY(3),
	SHOW_ITEMS(4);

	int value;

	private CommCellGroupOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
