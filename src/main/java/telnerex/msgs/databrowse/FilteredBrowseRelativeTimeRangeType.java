package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilteredBrowseRelativeTimeRangeType implements CVEnum
{
    ;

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
        switch(id)
        {
            default:
                return null;
        }
    }
}
