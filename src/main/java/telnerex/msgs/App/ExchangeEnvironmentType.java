package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeEnvironmentType implements CVEnum
{
    EXCHANGE_ON_PREMISES(0),

    EXCHANGE_ONLINE_HYBRID(1),

    EXCHANGE_ONLINE_WITH_ONPREM_AD(2),

    EXCHANGE_ONLINE_ONLY(3);

    int value;

    ExchangeEnvironmentType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeEnvironmentType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXCHANGE_ON_PREMISES;
            case 1:
                return EXCHANGE_ONLINE_HYBRID;
            case 2:
                return EXCHANGE_ONLINE_WITH_ONPREM_AD;
            case 3:
                return EXCHANGE_ONLINE_ONLY;
            default:
                return null;
        }
    }
}
