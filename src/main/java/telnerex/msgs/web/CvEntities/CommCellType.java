package telnerex.msgs.web.CvEntities;


public enum CommCellType {
	GALAXY(0);

	int value;

	private CommCellType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
