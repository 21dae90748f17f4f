package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum CopyPrecedenceType implements CVEnum
{
    SYNCHRONOUS(0),

    SELECTIVE(1);

    int value;

    CopyPrecedenceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CopyPrecedenceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SYNCHRONOUS;
            case 1:
                return SELECTIVE;
            default:
                return null;
        }
    }
}
