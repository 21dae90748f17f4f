package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DirectAccessChoice implements CVEnum
{
    USE_DIRECTACCESS_ON(0),

    USE_DIRECTACCESS_OFF(1),

    USE_DIRECTACCESS_SYSRECOM(2);

    int value;

    DirectAccessChoice(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DirectAccessChoice getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_DIRECTACCESS_ON;
            case 1:
                return USE_DIRECTACCESS_OFF;
            case 2:
                return USE_DIRECTACCESS_SYSRECOM;
            default:
                return null;
        }
    }
}
