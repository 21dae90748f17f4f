package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum IndexType implements CVEnum
{
    NONE(0),

    CONTENT(1),

    METADATA(2);

    int value;

    IndexType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IndexType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return CONTENT;
            case 2:
                return METADATA;
            default:
                return null;
        }
    }
}
