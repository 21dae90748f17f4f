package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BackupRules implements CVEnum
{
    CONVERT_WITH_FILE_FILEGROUPS_ADDED(0),

    CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED(1),

    DONOT_CONVERT_WITH_FILE_FILEGROUPS_ADDED(2),

    DONOT_CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED(3),

    CONVERT_DISABLED(4);

    int value;

    BackupRules(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupRules getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONVERT_WITH_FILE_FILEGROUPS_ADDED;
            case 1:
                return CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED;
            case 2:
                return DONOT_CONVERT_WITH_FILE_FILEGROUPS_ADDED;
            case 3:
                return DONOT_CONVERT_WITH_FILE_FILEGROUPS_NOT_ADDED;
            case 4:
                return CONVERT_DISABLED;
            default:
                return null;
        }
    }
}
