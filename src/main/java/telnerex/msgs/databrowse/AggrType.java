package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum AggrType implements CVEnum
{
    COUNT(0),

    SUM(1);

    int value;

    AggrType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AggrType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return COUNT;
            case 1:
                return SUM;
            default:
                return null;
        }
    }
}
