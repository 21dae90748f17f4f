package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventUserType {
	NONE(0),
	INVITED(1),
	CREATOR(2),
	MEMBER(3),
	ADMIN(4),
	JOINED(5);

	int value;

	private CvEventUserType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
