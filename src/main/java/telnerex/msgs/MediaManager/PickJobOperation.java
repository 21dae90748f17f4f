package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.CVEnum;

public enum PickJobOperation implements CVEnum
{
    MAGNETICREFRESH(0);

    int value;

    PickJobOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PickJobOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MAGNETICREFRESH;
            default:
                return null;
        }
    }
}
