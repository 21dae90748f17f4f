package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RestoreToDiskType implements CVEnum
{
    RESTORE_AS_ORIGINAL_FILE_FORMAT(0),

    RESTORE_AS_STAGED_FILES(1);

    int value;

    RestoreToDiskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestoreToDiskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_AS_ORIGINAL_FILE_FORMAT;
            case 1:
                return RESTORE_AS_STAGED_FILES;
            default:
                return null;
        }
    }
}
