package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum SortDir implements CVEnum
{
    DESCENDING(0),

    ASCENDING(1);

    int value;

    SortDir(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SortDir getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DESCENDING;
            case 1:
                return ASCENDING;
            default:
                return null;
        }
    }
}
