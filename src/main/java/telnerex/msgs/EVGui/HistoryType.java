package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum HistoryType implements CVEnum
{
    DAYS(0);

    int value;

    HistoryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HistoryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DAYS;
            default:
                return null;
        }
    }
}
