package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;

public enum InterOperator implements CVEnum
{
    AND(0),

    OR(1),

    NOT(2);

    int value;

    InterOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InterOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AND;
            case 1:
                return OR;
            case 2:
                return NOT;
            default:
                return null;
        }
    }
}
