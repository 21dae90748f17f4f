package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VMTargetType implements CVEnum
{
    OUTOFPLACE(0),

    INPLACE(1);

    int value;

    VMTargetType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMTargetType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OUTOFPLACE;
            case 1:
                return INPLACE;
            default:
                return null;
        }
    }
}
