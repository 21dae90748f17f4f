package telnerex.msgs.web.WebReport;


public enum SLA_Type {
	BackupsetSLA(0),
	ByClient(1),
	ByAgentType(2);

	int value;

	private SLA_Type(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
