package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum UserDeletedStubRetention implements CVEnum
{
    AFTER(0),

    NEVER(1);

    int value;

    UserDeletedStubRetention(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UserDeletedStubRetention getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AFTER;
            case 1:
                return NEVER;
            default:
                return null;
        }
    }
}
