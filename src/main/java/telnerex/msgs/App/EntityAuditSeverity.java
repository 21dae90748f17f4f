package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EntityAuditSeverity implements CVEnum
{
    LOW(0),

    MEDIUM(1),

    HIGH(2),

    CRITICAL(3),

    NONE(4);

    int value;

    EntityAuditSeverity(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EntityAuditSeverity getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOW;
            case 1:
                return MEDIUM;
            case 2:
                return HIGH;
            case 3:
                return CRITICAL;
            case 4:
                return NONE;
            default:
                return null;
        }
    }
}
