package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum CLMRequestType implements CVEnum
{
    GET_STATUS(0),

    CHANGE_STATUS(1);

    int value;

    CLMRequestType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CLMRequestType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GET_STATUS;
            case 1:
                return CHANGE_STATUS;
            default:
                return null;
        }
    }
}
