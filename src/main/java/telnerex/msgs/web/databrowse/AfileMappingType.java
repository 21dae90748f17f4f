package telnerex.msgs.web.databrowse;


public enum AfileMappingType {
	;

	int value;

	private AfileMappingType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
