package telnerex.msgs.web.DM2ContentIndexing;


public enum IRBooleanOperator {
	FTAny(0),
	FTNot(1),
	FTOr(2),
	FTAnd(3);

	int value;

	private IRBooleanOperator(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
