package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum DFMServerVersion implements CVEnum
{
    OC5(0);

    int value;

    DFMServerVersion(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DFMServerVersion getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OC5;
            default:
                return null;
        }
    }
}
