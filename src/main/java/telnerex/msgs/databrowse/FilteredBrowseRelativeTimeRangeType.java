package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilteredBrowseRelativeTimeRangeType implements CVEnum
{
    LastMonth(0),
    LastWeek(1),
    LastYear(2),
    ThisMonth(3),
    ThisWeek(4),
    ThisYear(5),
    Today(6),
    Yesterday(7),
    /** An explicit start and/or end time instead of a relative range: value chosen (the others as the web service's). */
    TimeRange(8);

    int value;

    FilteredBrowseRelativeTimeRangeType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilteredBrowseRelativeTimeRangeType getEnumByValue(int id)
    {
        for (FilteredBrowseRelativeTimeRangeType t : values())
        {
            if (t.value == id)
                return t;
        }
        return null;
    }
}
