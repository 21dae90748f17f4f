package telnerex.msgs.web.ReportPlus;


public enum DataType {
	String(0), Integer(1), Short(2), Long(3), Decimal(4), Double(5), Float(6), Boolean(7), Date(8), Time(9), TimeStamp(10);

	int value;

	private DataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
