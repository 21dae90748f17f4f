package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EdgeSystemDriveTypes implements CVEnum
{
    NFS_OBJECT_STORE(2),

    DEFAULT_EDGE_DRIVE(3),

    OUTLOOK_ADDIN_STORE(4),

    FILESTORE(5),

    RECORDS_MANAGER(0),

    EDGE_CONTENT_STORE(6),

    MIGRATION_STORE(7),

    EDISCOVERY(1);

    int value;

    EdgeSystemDriveTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EdgeSystemDriveTypes getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return NFS_OBJECT_STORE;
            case 3:
                return DEFAULT_EDGE_DRIVE;
            case 4:
                return OUTLOOK_ADDIN_STORE;
            case 5:
                return FILESTORE;
            case 0:
                return RECORDS_MANAGER;
            case 6:
                return EDGE_CONTENT_STORE;
            case 7:
                return MIGRATION_STORE;
            case 1:
                return EDISCOVERY;
            default:
                return null;
        }
    }
}
