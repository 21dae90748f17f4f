package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SysVolOptionsType implements CVEnum
{
    ER_PRIMARY(1),

    ER_AUTHORITATIVE(2),

    ER_NON_AUTHORITATIVE(0);

    int value;

    SysVolOptionsType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SysVolOptionsType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return ER_PRIMARY;
            case 2:
                return ER_AUTHORITATIVE;
            case 0:
                return ER_NON_AUTHORITATIVE;
            default:
                return null;
        }
    }
}
