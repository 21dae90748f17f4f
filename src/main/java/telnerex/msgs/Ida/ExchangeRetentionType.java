package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeRetentionType implements CVEnum
{
    LAST_ARCHIVAL_TIME(1),

    MESSAGE_RECEIVED_TIME(0),

    SOURCE_DELETION_TIME(2);

    int value;

    ExchangeRetentionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeRetentionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return LAST_ARCHIVAL_TIME;
            case 0:
                return MESSAGE_RECEIVED_TIME;
            case 2:
                return SOURCE_DELETION_TIME;
            default:
                return null;
        }
    }
}
