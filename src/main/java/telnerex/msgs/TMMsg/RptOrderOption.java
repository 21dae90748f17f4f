package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptOrderOption implements CVEnum
{
    ASC(0),

    DESC(1);

    int value;

    RptOrderOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptOrderOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ASC;
            case 1:
                return DESC;
            default:
                return null;
        }
    }
}
