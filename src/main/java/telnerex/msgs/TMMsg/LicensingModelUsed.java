package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum LicensingModelUsed implements CVEnum
{
    CAPACITY_BASED(0);

    int value;

    LicensingModelUsed(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LicensingModelUsed getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CAPACITY_BASED;
            default:
                return null;
        }
    }
}
