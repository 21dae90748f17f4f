package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum DateTimeFormat implements CVEnum
{
    DateOnly(0);

    int value;

    DateTimeFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DateTimeFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DateOnly;
            default:
                return null;
        }
    }
}
