package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum OverrideDateTime implements CVEnum
{
    DATE_TIME(0),

    DATE(1),

    TIME(2),

    NONE(3);

    int value;

    OverrideDateTime(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OverrideDateTime getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATE_TIME;
            case 1:
                return DATE;
            case 2:
                return TIME;
            case 3:
                return NONE;
            default:
                return null;
        }
    }
}
