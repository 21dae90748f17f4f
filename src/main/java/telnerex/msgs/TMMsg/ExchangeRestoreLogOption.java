package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeRestoreLogOption implements CVEnum
{
    RESTORE_LOGS_TO_A_SEPERATE_LOCATION(0),

    RESTORE_ALL_THE_LOGS_IN_CYCLE(1),

    RESTORE_DATABASES_AND_LOGS_IN_SEPERATE_LOCATION(2);

    int value;

    ExchangeRestoreLogOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeRestoreLogOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_LOGS_TO_A_SEPERATE_LOCATION;
            case 1:
                return RESTORE_ALL_THE_LOGS_IN_CYCLE;
            case 2:
                return RESTORE_DATABASES_AND_LOGS_IN_SEPERATE_LOCATION;
            default:
                return null;
        }
    }
}
