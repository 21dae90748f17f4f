package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum Day implements CVEnum
{
    ;

    int value;

    Day(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Day getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
