package telnerex.msgs.web.Ida;

public enum ListPropertyLevels {
	BasicProperties(10),
	AllProperties(30);

	int value;

	private ListPropertyLevels(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
