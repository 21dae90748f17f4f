package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ImpersonateLevel implements CVEnum
{
    USE_LOCAL_SYS_ADMIN(0),

    USE_IMPERSONATION(1),

    NO_SELECTION(2);

    int value;

    ImpersonateLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ImpersonateLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_LOCAL_SYS_ADMIN;
            case 1:
                return USE_IMPERSONATION;
            case 2:
                return NO_SELECTION;
            default:
                return null;
        }
    }
}
