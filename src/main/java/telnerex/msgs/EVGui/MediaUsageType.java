package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MediaUsageType implements CVEnum
{
    NumberOfMediaFreed(0),

    NumberOfMediaUsed(1),

    Spare(2);

    int value;

    MediaUsageType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MediaUsageType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NumberOfMediaFreed;
            case 1:
                return NumberOfMediaUsed;
            case 2:
                return Spare;
            default:
                return null;
        }
    }
}
