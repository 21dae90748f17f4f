package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DB2RollForwardType implements CVEnum
{
    TO_TIME(0),

    TO_END(1),

    TO_BACKUP(2);

    int value;

    DB2RollForwardType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DB2RollForwardType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TO_TIME;
            case 1:
                return TO_END;
            case 2:
                return TO_BACKUP;
            default:
                return null;
        }
    }
}
