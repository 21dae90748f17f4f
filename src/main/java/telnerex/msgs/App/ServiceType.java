package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ServiceType implements CVEnum
{
    EXCHANGE_2013(2),

    EXCHANGE_ONLINE(3),

    SYSTEM_ACCOUNT(4),

    EXCHANGE_2007(5),

    EXCHANGE_2010(6),

    EXCHANGE_2016(7),

    EXCHANGE_2019(8),

    EXCHANGE_GLOBAL_ADMIN(0),

    All(1);

    int value;

    ServiceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ServiceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return EXCHANGE_2013;
            case 3:
                return EXCHANGE_ONLINE;
            case 4:
                return SYSTEM_ACCOUNT;
            case 5:
                return EXCHANGE_2007;
            case 6:
                return EXCHANGE_2010;
            case 7:
                return EXCHANGE_2016;
            case 8:
                return EXCHANGE_2019;
            case 0:
                return EXCHANGE_GLOBAL_ADMIN;
            case 1:
                return All;
            default:
                return null;
        }
    }
}
