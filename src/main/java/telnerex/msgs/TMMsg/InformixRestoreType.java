package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InformixRestoreType implements CVEnum
{
    ENTIRE_INSTANCE_RESTORE(0),

    PARTIAL_RESTORE(1),

    WHOLE_SYSTEM_RESTORE(2),

    LOG_ONLY(3);

    int value;

    InformixRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InformixRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ENTIRE_INSTANCE_RESTORE;
            case 1:
                return PARTIAL_RESTORE;
            case 2:
                return WHOLE_SYSTEM_RESTORE;
            case 3:
                return LOG_ONLY;
            default:
                return null;
        }
    }
}
