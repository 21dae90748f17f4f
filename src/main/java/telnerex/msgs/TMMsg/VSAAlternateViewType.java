package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum VSAAlternateViewType implements CVEnum
{
    DEFAULT(0);

    int value;

    VSAAlternateViewType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSAAlternateViewType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DEFAULT;
            default:
                return null;
        }
    }
}
