package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.CVEnum;

public enum CVAlertSeverity implements CVEnum
{
    NONE(0);

    int value;

    CVAlertSeverity(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CVAlertSeverity getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            default:
                return null;
        }
    }
}
