package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AutoFailoverStatus implements CVEnum
{
    MNTR_DISABLED(0),

    ONLINE(1),

    MNTR_STARTING(2),

    MNTR_NOT_CONFIGURED(3),

    MNTR_FAILED(4),

    MNTR_ENABLED(5);

    int value;

    AutoFailoverStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AutoFailoverStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MNTR_DISABLED;
            case 1:
                return ONLINE;
            case 2:
                return MNTR_STARTING;
            case 3:
                return MNTR_NOT_CONFIGURED;
            case 4:
                return MNTR_FAILED;
            case 5:
                return MNTR_ENABLED;
            default:
                return null;
        }
    }
}
