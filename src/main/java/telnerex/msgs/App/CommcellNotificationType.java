package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CommcellNotificationType implements CVEnum
{
    CRITICAL_FIX(0);

    int value;

    CommcellNotificationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CommcellNotificationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CRITICAL_FIX;
            default:
                return null;
        }
    }
}
