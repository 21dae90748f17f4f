package telnerex.msgs.web.WebReport;


public enum SLA_Category {
	Failed(0),
	NoJobFound(1),
	NoSchedule(2),
	SnapNoBackupCopy(3),
	DoNotBackupVM(4), BackupActivityDisabled(5), ExcludedFromSLAProperty(6), ExcludedServerType(7), LongtimeOffline(8), RecentlyInstalledNoJob(9);

	int value;

	private SLA_Category(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
