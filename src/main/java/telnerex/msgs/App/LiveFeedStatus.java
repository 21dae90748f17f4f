package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

/**
 * The status of a live feed is a set of these bits: IGNORE (1, deleted) and IMPORTANT (2, pinned) as the
 * web server reads them; UNREAD (4) and READ (8) chosen.
 */
public enum LiveFeedStatus implements CVEnum
{
    NORMAL(0),

    IMPORTANT(2),

    IGNORE(1),

    UNREAD(4),

    READ(8);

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
                return IGNORE;
            case 2:
                return IMPORTANT;
            case 4:
                return UNREAD;
            case 8:
                return READ;
            default:
                return null;
        }
    }
}
