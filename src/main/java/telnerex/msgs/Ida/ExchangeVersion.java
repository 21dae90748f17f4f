package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeVersion implements CVEnum
{
    ;

    int value;

    ExchangeVersion(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeVersion getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
