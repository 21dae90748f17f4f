package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum ExMiningRestoreDestinationType implements CVEnum
{
    EX_MINING_RESTORETO_EXCHANGE(1),

    EX_MINING_RESTORETO_PST(0);

    int value;

    ExMiningRestoreDestinationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExMiningRestoreDestinationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return EX_MINING_RESTORETO_EXCHANGE;
            case 0:
                return EX_MINING_RESTORETO_PST;
            default:
                return null;
        }
    }
}
