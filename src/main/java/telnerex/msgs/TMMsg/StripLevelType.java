package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum StripLevelType implements CVEnum
{
    REMOVE_LEVEL(1),

    PRESERVE_LEVEL(0);

    int value;

    StripLevelType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StripLevelType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return REMOVE_LEVEL;
            case 0:
                return PRESERVE_LEVEL;
            default:
                return null;
        }
    }
}
