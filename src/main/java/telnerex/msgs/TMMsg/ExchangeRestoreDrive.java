package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeRestoreDrive implements CVEnum
{
    LOCAL_DRIVE(0),

    NETWORK(1);

    int value;

    ExchangeRestoreDrive(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeRestoreDrive getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOCAL_DRIVE;
            case 1:
                return NETWORK;
            default:
                return null;
        }
    }
}
