package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum ConditionsOperationType implements CVEnum
{
    AND(0),

    OR(1);

    int value;

    ConditionsOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ConditionsOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AND;
            case 1:
                return OR;
            default:
                return null;
        }
    }
}
