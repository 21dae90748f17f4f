package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InformixRestoreOptionType implements CVEnum
{
    LATEST(1),

    TIME(0),

    UPTOLOGICAL(2);

    int value;

    InformixRestoreOptionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InformixRestoreOptionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return LATEST;
            case 0:
                return TIME;
            case 2:
                return UPTOLOGICAL;
            default:
                return null;
        }
    }
}
