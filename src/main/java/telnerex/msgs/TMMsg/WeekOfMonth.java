package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum WeekOfMonth implements CVEnum
{
    ;

    int value;

    WeekOfMonth(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WeekOfMonth getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
