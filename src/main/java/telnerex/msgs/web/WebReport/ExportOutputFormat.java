package telnerex.msgs.web.WebReport;


public enum ExportOutputFormat {
	CSV(0),
	PDF(1),
	HTML(2),
	PRINT(3);

	int value;

	private ExportOutputFormat(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
