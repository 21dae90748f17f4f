package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum DataUnits implements CVEnum
{
    KB(0);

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
            default:
                return null;
        }
    }
}
