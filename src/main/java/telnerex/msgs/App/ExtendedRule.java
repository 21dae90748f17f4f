package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExtendedRule implements CVEnum
{
    EXTENDED_HOUR(0);

    int value;

    ExtendedRule(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExtendedRule getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXTENDED_HOUR;
            default:
                return null;
        }
    }
}
