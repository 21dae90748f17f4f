package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum LogicalOperator implements CVEnum
{
    AND(0),

    OR(1);

    int value;

    LogicalOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LogicalOperator getEnumByValue(int id)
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
