package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RecoverTime implements CVEnum
{
    POINT_IN_TIME(0),

    RELATIVE_TO_SYSDATE(1),

    LATEST(2);

    int value;

    RecoverTime(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RecoverTime getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return POINT_IN_TIME;
            case 1:
                return RELATIVE_TO_SYSDATE;
            case 2:
                return LATEST;
            default:
                return null;
        }
    }
}
