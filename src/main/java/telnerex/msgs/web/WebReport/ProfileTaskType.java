package telnerex.msgs.web.WebReport;


public enum ProfileTaskType {
	Normal(0),
	ReportProblem(1),
	Feedback(2),
	CVProject(3),
	CustomerProject(4);

	int value;

	private ProfileTaskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
