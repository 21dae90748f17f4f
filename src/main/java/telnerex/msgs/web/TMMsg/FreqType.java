package telnerex.msgs.web.TMMsg;


public enum FreqType {
	Daily(0),
	Weekly(1),
	Monthly(2),
	Monthly_Relative(3),
	After_Job_Completes(4),
	Automatic_Schedule(5),
	One_Time(6);

	int value;

	private FreqType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
