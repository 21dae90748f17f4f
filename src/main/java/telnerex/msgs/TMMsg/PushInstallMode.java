package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PushInstallMode implements CVEnum
{
    EXTERNAL_SOFTWARE(0),

    GALAXY(1),

    AGENTLESS_SRM(2);

    int value;

    PushInstallMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PushInstallMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXTERNAL_SOFTWARE;
            case 1:
                return GALAXY;
            case 2:
                return AGENTLESS_SRM;
            default:
                return null;
        }
    }
}
