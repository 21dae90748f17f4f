package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum EventSeverity implements CVEnum
{
    CRITICAL(3),

    MAJOR(0),

    MINOR(2),

    INFORMATION(1);

    int value;

    EventSeverity(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EventSeverity getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return CRITICAL;
            case 0:
                return MAJOR;
            case 2:
                return MINOR;
            case 1:
                return INFORMATION;
            default:
                return null;
        }
    }
}
