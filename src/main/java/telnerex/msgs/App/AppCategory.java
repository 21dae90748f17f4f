package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AppCategory implements CVEnum
{
    PROACTIVE_SUPPORT(0);

    int value;

    AppCategory(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AppCategory getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PROACTIVE_SUPPORT;
            default:
                return null;
        }
    }
}
