package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RebootOption implements CVEnum
{
    RESUME(0),

    REBOOT(1);

    int value;

    RebootOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RebootOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESUME;
            case 1:
                return REBOOT;
            default:
                return null;
        }
    }
}
