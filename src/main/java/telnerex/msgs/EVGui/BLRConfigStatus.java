package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum BLRConfigStatus implements CVEnum
{
    FAILED(0);

    int value;

    BLRConfigStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BLRConfigStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FAILED;
            default:
                return null;
        }
    }
}
