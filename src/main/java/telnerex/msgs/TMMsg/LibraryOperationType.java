package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum LibraryOperationType implements CVEnum
{
    MM_LIBRARY_CATATLOG_TAPE(0),

    DISCOVER_INVENTORY(1),

    MM_LIBARAY_SCHEDULED_DRIVE_CLEANING(2),

    MM_SIDB_MOVE_FILES(3),

    FULL_ERASE(4),

    QUICK_ERASE(5),

    QUICK_INVENTORY(6),

    FULL_INVENTORY(7),

    MM_MAG_LIB_VOL_RECON(8),

    MM_MAG_LIB_MAINTENANCE(9),

    VERIFY_INVENTORY(10),

    OPERATION_RECALL_TAPES(11),

    MM_LIBRARY_STAMP_MEDIA(12),

    MM_LIBRARY_EXHAUSTIVE_DRIVE_VALIDATION(13);

    int value;

    LibraryOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LibraryOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MM_LIBRARY_CATATLOG_TAPE;
            case 1:
                return DISCOVER_INVENTORY;
            case 2:
                return MM_LIBARAY_SCHEDULED_DRIVE_CLEANING;
            case 3:
                return MM_SIDB_MOVE_FILES;
            case 4:
                return FULL_ERASE;
            case 5:
                return QUICK_ERASE;
            case 6:
                return QUICK_INVENTORY;
            case 7:
                return FULL_INVENTORY;
            case 8:
                return MM_MAG_LIB_VOL_RECON;
            case 9:
                return MM_MAG_LIB_MAINTENANCE;
            case 10:
                return VERIFY_INVENTORY;
            case 11:
                return OPERATION_RECALL_TAPES;
            case 12:
                return MM_LIBRARY_STAMP_MEDIA;
            case 13:
                return MM_LIBRARY_EXHAUSTIVE_DRIVE_VALIDATION;
            default:
                return null;
        }
    }
}
