package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SharePointMetaDataType implements CVEnum
{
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

    BRTopologyComponent(45);

    int value;

    SharePointMetaDataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharePointMetaDataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Web;
            case 1:
                return BackupGroup;
            case 2:
                return SPContentDatabase;
            case 3:
                return SPConfigurationDatabase;
            case 4:
                return SPWebApplication;
            case 5:
                return SearchServiceApplicationProxy;
            case 6:
                return ExcelServerWebServiceApplication;
            case 7:
                return BRAdminComponent;
            case 8:
                return SharedServiceProvider_2k7;
            case 9:
                return UserProfileApplication_2K7;
            case 10:
                return SearchIndex_2k7;
            case 11:
                return Farm;
            case 12:
                return SearchAdminDatabase;
            case 13:
                return SPFarm;
            case 14:
                return ProfileDatabase;
            case 15:
                return SynchronizationDatabase;
            case 16:
                return SocialDatabase;
            case 17:
                return BdcServiceDatabase;
            case 18:
                return MetadataWebServiceDatabase;
            case 19:
                return StateDatabase;
            case 20:
                return WebAnalyticsStagerDatabase;
            case 21:
                return WebAnalyticsWarehouseDatabase;
            case 22:
                return BIMonitoringServiceDatabase;
            case 23:
                return ApplicationRegistryServiceDatabase;
            case 24:
                return SecureStoreServiceDatabase;
            case 25:
                return SearchPropertyStoreDatabase;
            case 26:
                return AccessServerWebServiceApplication;
            case 27:
                return SecureStoreServiceApplication;
            case 28:
                return BIMonitoringServiceApplication;
            case 29:
                return VisioGraphicsServiceApplication;
            case 30:
                return MetadataWebServiceApplication;
            case 31:
                return WordServiceApplication;
            case 32:
                return UserProfileApplication;
            case 33:
                return BdcServiceApplication;
            case 34:
                return SearchServiceApplication;
            case 35:
                return BdcServiceApplicationProxy;
            case 36:
                return WordServiceApplicationProxy;
            case 37:
                return MetadataWebServiceApplicationProxy;
            case 38:
                return BIMonitoringServiceApplicationProxy;
            case 39:
                return SecureStoreServiceApplicationProxy;
            case 40:
                return WebAnalyticsServiceApplicationProxy;
            case 41:
                return UserProfileApplicationProxy;
            case 42:
                return VisioGraphicsServiceApplicationProxy;
            case 43:
                return BRCrawlComponent;
            case 44:
                return BRQueryComponent;
            case 45:
                return BRTopologyComponent;
            default:
                return null;
        }
    }
}
