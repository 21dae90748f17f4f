package telnerex.msgs.web.TMMsg;

/** The codes are those of telnerex.msgs.TMMsg.SharePointMetaDataType; those of SPBackupRestoreSharedServices, SPWebService, SPBackupRestoreSharedServicesApplications, SPAdministrationWebApplication are chosen in order of first use (no file gives them). */
public enum SharePointMetaDataType {
	Web(0),
	BackupGroup(1),
	SPContentDatabase(2),
	SPConfigurationDatabase(3),
	SPWebApplication(4),
	SearchServiceApplicationProxy(5),
	ExcelServerWebServiceApplication(6),
	BRAdminComponent(7),
	SharedServiceProvider_2k7(8),
	UserProfileApplication_2K7(9),
	SearchIndex_2k7(10),
	Farm(11),
	SearchAdminDatabase(12),
	SPFarm(13),
	ProfileDatabase(14),
	SynchronizationDatabase(15),
	SocialDatabase(16),
	BdcServiceDatabase(17),
	MetadataWebServiceDatabase(18),
	StateDatabase(19),
	WebAnalyticsStagerDatabase(20),
	WebAnalyticsWarehouseDatabase(21),
	BIMonitoringServiceDatabase(22),
	ApplicationRegistryServiceDatabase(23),
	SecureStoreServiceDatabase(24),
	SearchPropertyStoreDatabase(25),
	AccessServerWebServiceApplication(26),
	SecureStoreServiceApplication(27),
	BIMonitoringServiceApplication(28),
	VisioGraphicsServiceApplication(29),
	MetadataWebServiceApplication(30),
	WordServiceApplication(31),
	UserProfileApplication(32),
	BdcServiceApplication(33),
	SearchServiceApplication(34),
	BdcServiceApplicationProxy(35),
	WordServiceApplicationProxy(36),
	MetadataWebServiceApplicationProxy(37),
	BIMonitoringServiceApplicationProxy(38),
	SecureStoreServiceApplicationProxy(39),
	WebAnalyticsServiceApplicationProxy(40),
	UserProfileApplicationProxy(41),
	VisioGraphicsServiceApplicationProxy(42),
	BRCrawlComponent(43),
	BRQueryComponent(44),
	BRTopologyComponent(45),
	SPBackupRestoreSharedServices(46),
	SPWebService(47),
	SPBackupRestoreSharedServicesApplications(48),
	SPAdministrationWebApplication(49);

	int value;

	private SharePointMetaDataType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
