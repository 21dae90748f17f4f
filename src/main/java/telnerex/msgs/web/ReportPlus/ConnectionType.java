package telnerex.msgs.web.ReportPlus;


public enum ConnectionType {
	COMMCELL(0),
	METRICS(1),
	MYSQL(2),
	ORACLE(3),
	SQLSERVER(4),
	HTTP(5);

	int value;

	private ConnectionType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
