package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DeviceType implements CVEnum
{
    RMAN_UTIL(0),

    UTIL_FILE(1);

    int value;

    DeviceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DeviceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RMAN_UTIL;
            case 1:
                return UTIL_FILE;
            default:
                return null;
        }
    }
}
