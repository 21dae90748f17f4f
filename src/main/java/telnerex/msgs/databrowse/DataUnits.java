package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum DataUnits implements CVEnum
{
    KB(0),

    MB(1),

    GB(2);

    int value;

    DataUnits(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataUnits getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return KB;
            case 1:
                return MB;
            case 2:
                return GB;
            default:
                return null;
        }
    }
}
