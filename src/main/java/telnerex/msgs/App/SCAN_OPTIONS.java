package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SCAN_OPTIONS implements CVEnum
{
    RECURSIVE_SCAN(0),

    CHANGE_JOURNAL(1),

    OPTIMAL_SCAN(2);

    int value;

    SCAN_OPTIONS(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SCAN_OPTIONS getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RECURSIVE_SCAN;
            case 1:
                return CHANGE_JOURNAL;
            case 2:
                return OPTIMAL_SCAN;
            default:
                return null;
        }
    }
}
