package telnerex.msgs.web.DM2ContentIndexing;


public enum WebConsoleApplications {
	SoftwareStore(0),
	Analytics(1),
	CvEvents(2),
	DataMonitoring(3),
	Download(4),
	LaptopBackup(5),
	Reports(6),
	Survey(7),
	WorkFlow(8);

	int value;

	private WebConsoleApplications(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
