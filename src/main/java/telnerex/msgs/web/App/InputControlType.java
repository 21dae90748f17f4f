package telnerex.msgs.web.App;


public enum InputControlType {
	TEXTBOX(0),
	DROPDOWN(1),
	CHECKBOX(2),
	RADIOBUTTON(3),
	FILE_PICKER(4),
	LISTBOX(5),
	CALENDAR(6),
	TIME_PICKER(7), DATETIME_PICKER(8), MULTILINE(9), RICHTEXT(10), SPINNER(11);

	int value;

	private InputControlType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
