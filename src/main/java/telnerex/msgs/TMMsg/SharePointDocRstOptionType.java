package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SharePointDocRstOptionType implements CVEnum
{
    RESTORE_IN_CREATED_STEATE(0),

    RESTORE_IN_CHECKED_STATE(1),

    RESTORE_IN_PUBLISHED_STATE(2);

    int value;

    SharePointDocRstOptionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SharePointDocRstOptionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_IN_CREATED_STEATE;
            case 1:
                return RESTORE_IN_CHECKED_STATE;
            case 2:
                return RESTORE_IN_PUBLISHED_STATE;
            default:
                return null;
        }
    }
}
