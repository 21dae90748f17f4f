package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EventSeverity implements CVEnum
{
    MAJOR(0),

    INFO(1),

    MINOR(2),

    CRITICAL(3);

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
            case 0:
                return MAJOR;
            case 1:
                return INFO;
            case 2:
                return MINOR;
            case 3:
                return CRITICAL;
            default:
                return null;
        }
    }
}
