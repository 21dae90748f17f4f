package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CopyType implements CVEnum
{
    SELECTIVE(0),

    NONE(1),

    MIRROR(2),

    VAULT(3);

    int value;

    CopyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CopyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SELECTIVE;
            case 1:
                return NONE;
            case 2:
                return MIRROR;
            case 3:
                return VAULT;
            default:
                return null;
        }
    }
}
