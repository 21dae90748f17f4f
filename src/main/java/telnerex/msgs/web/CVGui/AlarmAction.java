package telnerex.msgs.web.CVGui;


public enum AlarmAction {
	GET_LIST(0),
	TRIGGER_ALERT(1),
	CREATE(2),
	EDIT(3),
	DELETE(4),
	GET_SPECIFIC(5),
	ENABLE(6),
	DISABLE(7);

	int value;

	private AlarmAction(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
