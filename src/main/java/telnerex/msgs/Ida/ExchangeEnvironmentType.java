package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeEnvironmentType implements CVEnum
{
    EXCHANGE_ON_PREMISES(0);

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
            default:
                return null;
        }
    }
}
