package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ItemsSelectionOption implements CVEnum
{
    SELECT_ALL(0),

    SELECT_NEVER_PROCESSED(1),

    SELECT_MEETING_SLA_NOT_RECENTLY_BACKED_UP(7),

    SELECT_NOT_MEETING_SLA(6),

    SELECT_MEETING_SLA(2),

    SELECT_NOT_MEETING_SLA_PROCESSED_ATLEAST_ONCE(3),

    SELECT_FAILED_LAST_ATTEMPT(4),

    SELECT_PROCESSED_ATLEAST_ONCE(5);

    int value;

    ItemsSelectionOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ItemsSelectionOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SELECT_ALL;
            case 1:
                return SELECT_NEVER_PROCESSED;
            case 7:
                return SELECT_MEETING_SLA_NOT_RECENTLY_BACKED_UP;
            case 6:
                return SELECT_NOT_MEETING_SLA;
            case 2:
                return SELECT_MEETING_SLA;
            case 3:
                return SELECT_NOT_MEETING_SLA_PROCESSED_ATLEAST_ONCE;
            case 4:
                return SELECT_FAILED_LAST_ATTEMPT;
            case 5:
                return SELECT_PROCESSED_ATLEAST_ONCE;
            default:
                return null;
        }
    }
}
