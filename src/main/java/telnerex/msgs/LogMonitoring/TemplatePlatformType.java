package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum TemplatePlatformType implements CVEnum
{
    WIN(0),

    LINUX(1),

    HP(2),

    SOLARIS(3),

    MAC(4),

    ALL(5),

    AIX(6);

    int value;

    TemplatePlatformType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TemplatePlatformType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WIN;
            case 1:
                return LINUX;
            case 2:
                return HP;
            case 3:
                return SOLARIS;
            case 4:
                return MAC;
            case 5:
                return ALL;
            case 6:
                return AIX;
            default:
                return null;
        }
    }
}
