package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum OfflineMiningRestoreType implements CVEnum
{
    RESTORE_TO_FILE_SYS(0);

    int value;

    OfflineMiningRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OfflineMiningRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_TO_FILE_SYS;
            default:
                return null;
        }
    }
}
