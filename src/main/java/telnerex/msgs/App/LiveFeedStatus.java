package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum LiveFeedStatus implements CVEnum
{
    NORMAL(0),

    IMPORTANT(1),

    IGNORE(2),

    UNREAD(3),

    READ(4);

    int value;

    LiveFeedStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LiveFeedStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NORMAL;
            case 1:
                return IMPORTANT;
            case 2:
                return IGNORE;
            case 3:
                return UNREAD;
            case 4:
                return READ;
            default:
                return null;
        }
    }
}
