package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum WinBlockFilterDriverStatus implements CVEnum
{
    BLK_FILTER_FOREVER_FULL(0),

    BLK_FILTER_NOT_INSTALLED(1),

    BLK_FILTER_PENDING_RESTART(2);

    int value;

    WinBlockFilterDriverStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WinBlockFilterDriverStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BLK_FILTER_FOREVER_FULL;
            case 1:
                return BLK_FILTER_NOT_INSTALLED;
            case 2:
                return BLK_FILTER_PENDING_RESTART;
            default:
                return null;
        }
    }
}
