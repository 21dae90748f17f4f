package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum IPFamily implements CVEnum
{
    IPv4(0);

    int value;

    IPFamily(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IPFamily getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return IPv4;
            default:
                return null;
        }
    }
}
