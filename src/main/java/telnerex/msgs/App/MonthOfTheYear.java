package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MonthOfTheYear implements CVEnum
{
    ;

    int value;

    MonthOfTheYear(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MonthOfTheYear getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
