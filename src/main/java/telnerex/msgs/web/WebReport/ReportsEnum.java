/*
 * Enumerates report kinds, each carrying a fixed integer code from 1 to 22 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.WebReport;

public enum ReportsEnum {
	
	CommCellGrowth(1),
	JobSummary(2),
	Dedup(3),
	StorageInformation(4),
	Snapshots(5),
	SearchEngines(6),
	AuditTrail(7),
	CustomReports(8),
	SLA(9),
	FileAnalytics(10),
	Survey(11),
    EmailAnalytics(12),
    NASSysDiscovery(13),
    MSBackupStats(14),
    MSScorecardBackup(15),
    MSRestoreStats(16),
    MSScorecardRestore(17),
    WebAnalytics(18),
    MSBackupServerStatus(19),
    Clusters(20),
    HealthTile(21),
    CCReports(22)
    ;

    /**
     * The constructor sets the code once; this type provides no lookup from a code back to its
     * constant.
     */
    int value;

    ReportsEnum(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
