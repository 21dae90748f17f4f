package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ResourcePoolAppType implements CVEnum
{
    @Text(text="Generic")
    GENERIC(0),

    O365(1),

    SALESFORCE(2),

    @Text(text="Exchange")
    EXCHANGE(3),

    SHAREPOINT(4),

    ONEDRIVE(5),

    TEAMS(6),

    DYNAMICS_365(7),

    @Text(text="Virtual Server")
    VSA(8),

    @Text(text="File System")
    FILESYSTEM(9),

    KUBERNETES(10),

    AZURE_AD(11),

    CLOUD_LAPTOP(12),

    FILE_STORAGE_OPTIMIZATION(13),

    DATA_GOVERNANCE(14),

    E_DISCOVERY(15),

    CLOUD_DB(16),

    OBJECT_STORAGE(17),

    GMAIL(18),

    GOOGLE_DRIVE(19),

    GOOGLE_WORKSPACE(20);

    int value;

    ResourcePoolAppType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ResourcePoolAppType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GENERIC;
            case 1:
                return O365;
            case 2:
                return SALESFORCE;
            case 3:
                return EXCHANGE;
            case 4:
                return SHAREPOINT;
            case 5:
                return ONEDRIVE;
            case 6:
                return TEAMS;
            case 7:
                return DYNAMICS_365;
            case 8:
                return VSA;
            case 9:
                return FILESYSTEM;
            case 10:
                return KUBERNETES;
            case 11:
                return AZURE_AD;
            case 12:
                return CLOUD_LAPTOP;
            case 13:
                return FILE_STORAGE_OPTIMIZATION;
            case 14:
                return DATA_GOVERNANCE;
            case 15:
                return E_DISCOVERY;
            case 16:
                return CLOUD_DB;
            case 17:
                return OBJECT_STORAGE;
            case 18:
                return GMAIL;
            case 19:
                return GOOGLE_DRIVE;
            case 20:
                return GOOGLE_WORKSPACE;
            default:
                return null;
        }
    }
}
