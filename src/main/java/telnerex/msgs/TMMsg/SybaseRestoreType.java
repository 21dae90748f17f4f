package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SybaseRestoreType implements CVEnum
{
    POINT_IN_TIME(0),

    STEP_BY_STEP(1);

    int value;

    SybaseRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SybaseRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return POINT_IN_TIME;
            case 1:
                return STEP_BY_STEP;
            default:
                return null;
        }
    }
}
