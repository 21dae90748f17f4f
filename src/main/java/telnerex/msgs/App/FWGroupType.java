package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FWGroupType implements CVEnum
{
    External(0),

    Internal(1),

    Proxies(2),

    Proxy_Perimeter(3);

    int value;

    FWGroupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FWGroupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return External;
            case 1:
                return Internal;
            case 2:
                return Proxies;
            case 3:
                return Proxy_Perimeter;
            default:
                return null;
        }
    }
}
