package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EDiscoverySubType implements CVEnum
{
    CASE_MANANGER(0),

    GDPR(1);

    int value;

    EDiscoverySubType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EDiscoverySubType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CASE_MANANGER;
            case 1:
                return GDPR;
            default:
                return null;
        }
    }
}
