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

    SPFarm(13);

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
            default:
                return null;
        }
    }
}
